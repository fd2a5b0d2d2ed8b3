// Stand-in API.
package org.bukkit.command;

import net.kyori.adventure.text.Component;

public class Command {

    private final String usage;
    private CommandExecutor executor;

    public Command(String usage) { this.usage = usage; }

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    /** Runs the executor; when it returns false, the sender is shown the usage. */
    public void execute(CommandSender sender, String label, String[] args) {
        if (!executor.onCommand(sender, this, label, args)) sender.sendMessage(Component.text(usage.replace("<command>", label)));
    }
}
