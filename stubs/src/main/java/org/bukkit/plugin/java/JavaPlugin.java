// Stand-in API.
package org.bukkit.plugin.java;

import java.util.*;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.Command;

/** The host sets server, name and the commands of plugin.yml. */
public class JavaPlugin {

    public Server server;
    public String name;
    public final Map<String, Command> commands = new HashMap<>();

    public Server getServer() { return server; }

    public String getName() { return name; }

    public Command getCommand(String name) { return commands.get(name); }

    /**
     * Prints "[name] message" to standard output; Bukkit logs through the server's logger.
     */
    public Logger getLogger() {
        return new Logger(name, null) {
            @Override
            public void info(String message) { System.out.println("[" + name + "] " + message); }
        };
    }

    public void onEnable() { }

    public void onDisable() { }
}
