package com.prilalia.items;

import com.prilalia.PiglinFragmentsPlugin;

import java.util.List;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;
import net.kyori.adventure.text.format.TextDecoration;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;

/**
 * CUSTOM_ITEM_KEY is created when this class first loads and reads the plugin instance at that
 * moment. Nothing may touch this class before onEnable has assigned it.
 */
public class CustomItems {

    /** Key under which custom item IDs are stored */
    public static final NamespacedKey CUSTOM_ITEM_KEY = new NamespacedKey(PiglinFragmentsPlugin.getInstance(), "custom_item_id");

    public static final String BROKEN_NETHERITE_FRAGMENT_ID = "broken_netherite_fragment";

    /**
     * Create the Broken Netherite Fragment item with named component and PDC.
     */
    public static ItemStack createBrokenNetheriteFragment() {
        // The stored ID alone marks the item as a fragment. The detection check never looks at the
        // material.
        ItemStack item = new ItemStack(Material.NETHERITE_SCRAP, 1);
        ItemMeta meta = item.getItemMeta();

    // Name
    meta.displayName(Component.text("Broken Netherite Fragment").color(NamedTextColor.GRAY).decoration(TextDecoration.ITALIC, false));

    // Lore
    meta.lore(List.of(
        Component.text("A powerful piglin split one into many")
            .color(NamedTextColor.DARK_GRAY).decoration(TextDecoration.ITALIC, false),
        Component.text("pieces so that no one could hold its power.")
            .color(NamedTextColor.DARK_GRAY).decoration(TextDecoration.ITALIC, false)
    ));

        // Persistent data tag for detection
        meta.getPersistentDataContainer().set(CUSTOM_ITEM_KEY, PersistentDataType.STRING, BROKEN_NETHERITE_FRAGMENT_ID);

        // Allow stacking up to 64
        meta.setMaxStackSize(64);

        // getItemMeta hands back a copy, so the edits reach the stack only once written back here.
        item.setItemMeta(meta);
        return item;
    }

    /**
     * Check whether an ItemStack is a Broken Netherite Fragment by PDC value.
     */
    public static boolean isBrokenNetheriteFragment(ItemStack item) {
        if (item == null || !item.hasItemMeta()) return false;
        ItemMeta meta = item.getItemMeta();
        String id = meta.getPersistentDataContainer().get(CUSTOM_ITEM_KEY, PersistentDataType.STRING);
        // Comparing from the constant side gives false when the tag is absent and get yields null.
        return BROKEN_NETHERITE_FRAGMENT_ID.equals(id);
    }
}
