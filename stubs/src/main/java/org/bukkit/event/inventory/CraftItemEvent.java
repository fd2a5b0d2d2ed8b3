// Stand-in API.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;

/**
 * Not cancellable, unlike Bukkit's event.
 */
public record CraftItemEvent(Object getRecipe, HumanEntity getWhoClicked) { }
