// Stand-in API.
package org.bukkit;

import java.util.*;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;

public class Server {

    public final PluginManager pluginManager = new PluginManager();
    public final List<ShapedRecipe> recipes = new ArrayList<>();
    /**
     * One world here; a Bukkit server holds several.
     */
    public final World world = new World();

    public PluginManager getPluginManager() { return pluginManager; }

    public void addRecipe(ShapedRecipe recipe) { recipes.add(recipe); }
}
