// Stand-in API.
package org.bukkit;

/**
 * Only two constants here; Bukkit lists every material.
 */
public enum Material { NETHERITE_SCRAP, NETHERITE_UPGRADE_SMITHING_TEMPLATE }
