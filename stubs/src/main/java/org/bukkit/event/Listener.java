// Stand-in API.
package org.bukkit.event;

public interface Listener { }
