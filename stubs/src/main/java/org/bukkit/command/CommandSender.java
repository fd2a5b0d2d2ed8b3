// Stand-in API.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(net.kyori.adventure.text.Component message);
}
