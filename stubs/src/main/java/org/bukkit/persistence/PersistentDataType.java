// Stand-in API.
package org.bukkit.persistence;

/**
 * Only a class, without Bukkit's primitive conversions.
 */
public record PersistentDataType<C>(Class<C> type) {
    public static final PersistentDataType<String> STRING = new PersistentDataType<>(String.class);
}
