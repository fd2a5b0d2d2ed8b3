/*
 * Gives a named online player one stack of the Broken Netherite Fragment item from CustomItems and
 * confirms to the sender.
 */
package com.prilalia.commands;

import com.prilalia.items.CustomItems;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class GiveFragmentCommand implements CommandExecutor {

    // /givefragment <player> [amount]; false makes the server show the usage
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        int amount;
        try {
            // The amount is parsed before the argument check, so a bad amount like "x" and a
            // missing name both end in usage; with no second argument the amount is 1.
            amount = args.length > 1 ? Integer.parseInt(args[1]) : 1;
        } catch (NumberFormatException e) {
            return false;
        }
        // An amount of 0 or below also gives usage.
        if (args.length == 0 || amount < 1) return false;

        Player target = Bukkit.getPlayerExact(args[0]);
        // An exact name that is not online gets a red message and true, so no usage follows.
        if (target == null) {
            sender.sendMessage(Component.text(args[0] + " is not online.", NamedTextColor.RED));
            return true;
        }
        ItemStack fragments = CustomItems.createBrokenNetheriteFragment();
        fragments.setAmount(amount);
        target.getInventory().addItem(fragments);
        sender.sendMessage(Component.text("Gave " + amount + " Broken Netherite Fragment(s) to " + args[0] + ".", NamedTextColor.GREEN));
        return true;
    }
}
