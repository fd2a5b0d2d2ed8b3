package com.prilalia.items;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.RecipeChoice;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class CustomRecipes {

    public static final String NETHERITE_UPGRADE_RECIPE_ID = "netherite_upgrade_from_fragments";

    /**
     * Registers a shaped recipe crafting 1 Netherite Upgrade Template
     * using a 3x3 grid where every slot is a Broken Netherite Fragment.
     */
    public static void registerRecipes(JavaPlugin plugin) {
        NamespacedKey key = new NamespacedKey(plugin, NETHERITE_UPGRADE_RECIPE_ID);
        ItemStack result = new ItemStack(Material.NETHERITE_UPGRADE_SMITHING_TEMPLATE, 1);
        // ExactChoice compares the whole item, including name and lore. Editing the fragment's
        // display text stops fragments made earlier from matching.
        ShapedRecipe recipe = new ShapedRecipe(key, result);
        // All nine slots use F, so each craft consumes nine fragments for one template.
        recipe.shape("FFF", "FFF", "FFF");
        // Use ExactChoice so only items that exactly match our custom fragment are accepted
        recipe.setIngredient('F', new RecipeChoice.ExactChoice(CustomItems.createBrokenNetheriteFragment()));
        plugin.getServer().addRecipe(recipe);
    }
}
