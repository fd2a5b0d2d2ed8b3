// Stand-in API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.PlayerInventory;

/**
 * Fixed position, unlike a live Bukkit player.
 */
public record Player(String getName, Location getLocation, PlayerInventory getInventory) implements HumanEntity { }
