/*
 * Lets a command sender read or set the fragment drop chance through PiglinBarterListener's static
 * getter and setter, answering in chat.
 */
package com.prilalia.commands;

import com.prilalia.listeners.PiglinBarterListener;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class FragmentDropRateCommand implements CommandExecutor {

    // /fragmentdroprate [chance]; the chance is a fraction as stored, 0.0125 is 1.25%
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // With no argument it only reports the value, e.g. 0.5 after "fragmentdroprate 0.5".
        if (args.length == 0) {
            sender.sendMessage(Component.text("Fragment drop chance: " + PiglinBarterListener.getDropChance(), NamedTextColor.YELLOW));
            return true;
        }
        try {
            PiglinBarterListener.setDropChance(Double.parseDouble(args[0]));
        } catch (NumberFormatException e) {
            // A non-number such as "x" returns false, so the usage is shown instead of a reply.
            return false;
        }
        // Rereads the getter, so the reply shows the stored double, e.g. "1" is reported as 1.0.
        sender.sendMessage(Component.text("Fragment drop chance set to " + PiglinBarterListener.getDropChance(), NamedTextColor.GREEN));
        return true;
    }
}
