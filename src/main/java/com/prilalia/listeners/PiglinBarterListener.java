/*
 * Gives each piglin barter a small random chance to add a Broken Netherite Fragment to the
 * outcome, then broadcasts the find. The message credits the closest player near the piglin when
 * there is one. The chance sits in a static field shared by every listener instance and is read
 * and replaced through the static accessors.
 */
package com.prilalia.listeners;

import com.prilalia.items.CustomItems;

import java.util.Collection;
import java.util.concurrent.ThreadLocalRandom;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;
import net.kyori.adventure.text.format.TextDecoration;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PiglinBarterEvent;

public class PiglinBarterListener implements Listener {

    // Default drop chance; configurable at runtime via /fragmentdroprate
    private static double dropChance = 0.0125; // 1.25%
    /**
     * This is the half-extent of the search box on each axis, so the box is 24 blocks wide.
     */
    private static final double NEARBY_PLAYER_RADIUS = 12.0;

    public static double getDropChance() {
        return dropChance;
    }

    /**
     * There is no range check here. Since the roll falls in [0,1), a value of 0 or below stops all
     * drops, and a value of 1 or more makes every barter drop.
     */
    public static void setDropChance(double newChance) {
        dropChance = newChance;
    }

    /**
     * nextDouble is uniform in [0,1). With a chance of 0.0125, a roll of 0.01 adds a fragment,
     * while 0.0125 or above returns early, so about one barter in eighty drops one.
     */
    @EventHandler
    public void onPiglinBarter(PiglinBarterEvent event) {
        // Roll chance per barter
        if (ThreadLocalRandom.current().nextDouble() >= dropChance) return;

        // Add our custom item to the outcome
        event.getOutcome().add(CustomItems.createBrokenNetheriteFragment());

        // Try to find nearest player to attribute discovery
        Player nearest = findNearestPlayer(event.getEntity().getLocation());

        // When no player is inside the box, this falls back to an anonymous message.
        Component base = nearest != null
                ? Component.text("⚒ ", NamedTextColor.DARK_GRAY)
                .append(Component.text(nearest.getName(), NamedTextColor.GOLD))
                .append(Component.text(" has unearthed a ", NamedTextColor.GRAY))
                .append(Component.text("Broken Netherite Fragment", NamedTextColor.LIGHT_PURPLE)
                        .decoration(TextDecoration.BOLD, true))
                .append(Component.text(" from a piglin's hoard!", NamedTextColor.GRAY))
                : Component.text("⚒ A ", NamedTextColor.DARK_GRAY)
                .append(Component.text("Broken Netherite Fragment", NamedTextColor.LIGHT_PURPLE)
                        .decoration(TextDecoration.BOLD, true))
                .append(Component.text(" has surfaced from a piglin's hoard!", NamedTextColor.GRAY));

        Bukkit.broadcast(base);
    }

    private Player findNearestPlayer(Location loc) {
        // getNearbyEntities searches an axis-aligned box, not a sphere, so a player at a corner
        // can be about 20.8 blocks away (12 times the square root of 3).
        final Collection<Entity> nearby = loc.getWorld()
                .getNearbyEntities(loc, NEARBY_PLAYER_RADIUS, NEARBY_PLAYER_RADIUS, NEARBY_PLAYER_RADIUS);
        Player closest = null;
        // Starting at the largest double ensures the first player found always replaces it. The
        // result stays null when no player is found.
        double bestDist2 = Double.MAX_VALUE;
        for (Entity e : nearby) {
            if (e instanceof Player p) {
                // Squared distance skips the square root and keeps the same ordering. On a tie,
                // the first player seen is kept.
                double d2 = p.getLocation().distanceSquared(loc);
                if (d2 < bestDist2) {
                    bestDist2 = d2;
                    closest = p;
                }
            }
        }
        return closest;
    }
}
