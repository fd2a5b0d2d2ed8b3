// Stand-in API.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.NamespacedKey;

public record ShapedRecipe(NamespacedKey getKey, ItemStack getResult, Map<Character, RecipeChoice> choices, List<String> rows) {

    public ShapedRecipe(NamespacedKey key, ItemStack result) { this(key, result, new HashMap<>(), new ArrayList<>()); }

    public void shape(String... rows) { this.rows.addAll(List.of(rows)); }

    public void setIngredient(char key, RecipeChoice choice) { choices.put(key, choice); }

    /** Whether the nine slots of a 3x3 grid, row by row, fill this 3x3 shape. */
    public boolean matches(List<ItemStack> grid) {
        String shape = String.join("", rows);
        for (int i = 0; i < 9; i++) if (grid.size() <= i || !choices.get(shape.charAt(i)).test(grid.get(i))) return false;
        return true;
    }
}
