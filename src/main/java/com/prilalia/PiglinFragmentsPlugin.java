/*
 * Bootstraps the plugin. On enable it stores itself as a static singleton, registers the barter
 * and crafting listeners and the shaped recipe, and binds two command executors. On disable it
 * only logs.
 */
package com.prilalia;

import com.prilalia.commands.FragmentDropRateCommand;
import com.prilalia.commands.GiveFragmentCommand;
import com.prilalia.items.CustomRecipes;
import com.prilalia.listeners.FragmentCraftListener;
import com.prilalia.listeners.PiglinBarterListener;

import org.bukkit.NamespacedKey;
import org.bukkit.plugin.java.JavaPlugin;

public class PiglinFragmentsPlugin extends JavaPlugin {

    private static PiglinFragmentsPlugin instance;

    @Override
    public void onEnable() {
        // This must run before anything touches CustomItems, because that class builds its static
        // key from getInstance(). The recipe registration below loads that class, so moving this
        // line later would hand null to the key in place of the plugin.
        instance = this;
        // Listeners
        getServer().getPluginManager().registerEvents(new PiglinBarterListener(), this);
        // Register recipe
        CustomRecipes.registerRecipes(this);
        // Crafting listener for Netherite Upgrade recipe
        var recipeKey = new NamespacedKey(this, CustomRecipes.NETHERITE_UPGRADE_RECIPE_ID);
        // The key is built from this plugin and the same ID that CustomRecipes uses, so it equals
        // the registered recipe's key that the listener compares against.
        getServer().getPluginManager().registerEvents(new FragmentCraftListener(recipeKey), this);
        // Commands
        getCommand("givefragment").setExecutor(new GiveFragmentCommand());
        // Both command names must be declared in the plugin's descriptor for getCommand to find
        // them.
        getCommand("fragmentdroprate").setExecutor(new FragmentDropRateCommand());
        getLogger().info("PiglinFragments enabled: bartering drop + recipe registered.");
    }

    @Override
    public void onDisable() {
        getLogger().info("PiglinFragments disabled.");
    }

    public static PiglinFragmentsPlugin getInstance() {
        return instance;
    }
}
