// Stand-in API.
package org.bukkit;

public enum Material { KNOWLEDGE_BOOK, NETHERITE_UPGRADE_SMITHING_TEMPLATE }
