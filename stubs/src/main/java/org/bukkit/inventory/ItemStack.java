// Stand-in API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import standin.ConsoleHost;

public class ItemStack {

    private final Material type;
    private int amount;
    private ItemMeta meta = new ItemMeta();

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public int getAmount() { return amount; }

    public void setAmount(int amount) { this.amount = amount; }

    public boolean hasItemMeta() { return !meta.isEmpty(); }

    /** A copy: edits reach the stack only through setItemMeta. */
    public ItemMeta getItemMeta() { return (ItemMeta) meta.clone(); }

    public void setItemMeta(ItemMeta meta) { this.meta = (ItemMeta) meta.clone(); }

    /** Same type and meta, amount aside. */
    public boolean isSimilar(ItemStack o) { return o != null && type == o.type && meta.equals(o.meta); }

    /**
     * Prints type, amount and plain name; Bukkit's text differs, and the tests match this format.
     */
    @Override
    public String toString() { return type + " x" + amount + (hasItemMeta() ? " " + ConsoleHost.plain(meta.displayName()) : ""); }
}
