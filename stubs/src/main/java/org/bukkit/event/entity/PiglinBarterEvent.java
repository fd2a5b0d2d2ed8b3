// Stand-in API.
package org.bukkit.event.entity;

import java.util.List;
import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

/**
 * No input item or cancelling, unlike Bukkit's event.
 */
public record PiglinBarterEvent(Entity getEntity, List<ItemStack> getOutcome) { }
