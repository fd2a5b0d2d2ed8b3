// Stand-in API.
package org.bukkit.inventory;

import java.util.function.Predicate;

public interface RecipeChoice extends Predicate<ItemStack> {

    /**
     * One item only; Bukkit's can hold several.
     */
    record ExactChoice(ItemStack item) implements RecipeChoice {
        @Override
        public boolean test(ItemStack other) { return item.isSimilar(other); }
    }
}
