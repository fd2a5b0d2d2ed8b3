// Stand-in API.
package org.bukkit.inventory.meta;

import java.util.*;
import net.kyori.adventure.text.Component;
import org.bukkit.NamespacedKey;
import org.bukkit.persistence.PersistentDataType;

/** Name, lore, stack size and tags in one map: equal when the maps are. */
public class ItemMeta extends HashMap<Object, Object> {

    public Component displayName() { return (Component) get("displayName"); }

    public void displayName(Component name) { put("displayName", name); }

    public void lore(List<Component> lore) { put("lore", lore); }

    public void setMaxStackSize(Integer max) { put("maxStackSize", max); }

    /** Its own tag container. */
    public ItemMeta getPersistentDataContainer() { return this; }

    public <C> void set(NamespacedKey key, PersistentDataType<C> type, C value) { put(key, value); }

    public <C> C get(NamespacedKey key, PersistentDataType<C> type) { return type.type().cast(get(key)); }
}
