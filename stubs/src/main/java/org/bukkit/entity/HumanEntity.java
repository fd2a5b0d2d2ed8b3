// Stand-in API.
package org.bukkit.entity;

public interface HumanEntity extends Entity { }
