/*
 * Announces to the server when a player crafts the plugin's fragment recipe. The plugin passes in
 * the recipe's key at construction. Each craft event is filtered by recipe type, then by that key,
 * then by who clicked, before a styled message is broadcast.
 */
package com.prilalia.listeners;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;
import net.kyori.adventure.text.format.TextDecoration;

import org.bukkit.Bukkit;
import org.bukkit.NamespacedKey;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.ShapedRecipe;

public class FragmentCraftListener implements Listener {

    /**
     * This key identifies the one recipe this listener reacts to.
     */
    private final NamespacedKey recipeKey;

    public FragmentCraftListener(NamespacedKey recipeKey) {
        this.recipeKey = recipeKey;
    }

    @EventHandler
    public void onCraftItem(CraftItemEvent event) {
    if (!(event.getRecipe() instanceof ShapedRecipe recipe)) return;
    // Keys compare by namespace and name, so only the recipe registered under this plugin's
    // namespace matches, not vanilla recipes with the same result.
    if (!recipe.getKey().equals(recipeKey)) return;

        // The clicker is a HumanEntity, and only players pass on, since the message needs a player
        // name.
        if (!(event.getWhoClicked() instanceof Player player)) return;

        // Broadcast styled message
        Component msg = Component.text("✦ ", NamedTextColor.LIGHT_PURPLE)
                .append(Component.text(player.getName(), NamedTextColor.GOLD))
                .append(Component.text(" has reforged the shattered fragments into a ", NamedTextColor.GRAY))
                .append(Component.text("Netherite Upgrade Template", NamedTextColor.DARK_PURPLE)
                        .decoration(TextDecoration.BOLD, true))
                .append(Component.text("!", NamedTextColor.GRAY));

        Bukkit.broadcast(msg);
    }
}
