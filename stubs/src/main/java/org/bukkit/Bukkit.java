// Stand-in API.
package org.bukkit;

import net.kyori.adventure.text.Component;
import org.bukkit.entity.*;
import standin.ConsoleHost;

public final class Bukkit {

    public static Server server;

    public static void broadcast(Component message) { System.out.println(ConsoleHost.plain(message)); }

    public static Player getPlayerExact(String name) {
        // Case-sensitive here, unlike Bukkit, which ignores case.
        for (Entity e : server.world) if (e instanceof Player p && p.getName().equals(name)) return p;
        return null;
    }
}
