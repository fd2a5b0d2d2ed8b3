/*
 * Runs the built plug-in end to end through ConsoleHost, feeding console lines on standard input
 * and checking substrings of what it prints: barter drops and who is named, crafting the template,
 * both commands with their usage replies, the startup and shutdown logs, and the fragment check in
 * CustomItems.
 */
package com.prilalia;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.*;

import com.prilalia.items.CustomItems;
import java.io.*;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;
import standin.ConsoleHost;

class PiglinFragmentsTest {

    /**
     * The outcome line after a drop: one NETHERITE_SCRAP shown with the fragment's display name.
     */
    static final String DROP = "\nBarter outcome: [NETHERITE_SCRAP x1 Broken Netherite Fragment]";

    /** What the console host prints for these input lines. */
    static String run(String... lines) throws Exception {
        var out = new ByteArrayOutputStream();
        // Each run replaces System.in and System.out, so the captured text holds only this run;
        // the classes and plugin.yml are read from target/classes.
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes(UTF_8)));
        System.setOut(new PrintStream(out, true, UTF_8));
        ConsoleHost.main(new String[] {"target/classes"});
        return out.toString(UTF_8);
    }

    @Test
    void barterDropNamesTheNearestPlayerInTheBox() throws Exception {
        // Near (squared distance 9 from the origin) is named over Far (198); at z 13 nobody is
        // named, and rate 0 leaves the outcome empty.
        String out = run("join Far 9 6 -9", "join Near 3 0 0", "fragmentdroprate 1", "barter 0 0 0", "barter 0 0 13",
                "fragmentdroprate 0", "barter 0 0 0");
        assertTrue(out.contains("⚒ Near has unearthed a Broken Netherite Fragment from a piglin's hoard!" + DROP
                + "\n⚒ A Broken Netherite Fragment has surfaced from a piglin's hoard!" + DROP));
        assertTrue(out.contains("outcome: []"));
    }

    @Test
    void nineFragmentsCraftTheTemplateAndAnnounceIt() throws Exception {
        assertTrue(run("join S 0 0 0", "givefragment S 9", "craft S").contains("✦ S has reforged the shattered fragments"
                + " into a Netherite Upgrade Template!\nCrafted: NETHERITE_UPGRADE_SMITHING_TEMPLATE x1"));
        // Seven plus one fragments and a plain scrap fill nine slots, but the plain scrap fails
        // the exact match.
        assertTrue(run("join S 0 0 0", "givefragment S 7", "givefragment S", "give S netherite_scrap", "craft S").contains("No recipe matches."));
    }

    @Test
    void giveFragment() throws Exception {
        String usage = "/givefragment <player> [amount]\n";
        // Expected in order: the confirmation, one stack of 3, the offline message, then usage for
        // no name, amount 0 and amount x.
        assertTrue(run("join S 0 0 0", "givefragment S 3", "inv S", "givefragment Bob", "givefragment", "givefragment S 0",
                "givefragment S x").contains("to S.\nInventory: [NETHERITE_SCRAP x3 Broken Netherite Fragment]\n"
                + "Bob is not online.\n" + usage + usage + usage));
    }

    @Test
    void fragmentDropRate() throws Exception {
        String out = run("fragmentdroprate 0.5", "fragmentdroprate", "fragmentdroprate x", "fragmentdroprate 1", "barter 0 0 0");
        // "x" shows the usage line from plugin.yml, and "1" is echoed as 1.0.
        assertTrue(out.contains("chance: 0.5\n/fragmentdroprate [chance, 0.0125 = 1.25%]\nFragment drop chance set to 1.0\n"));
        assertTrue(out.contains(DROP));
    }

    @Test
    void enablesAndTellsFragments() throws Exception {
        // stop ends the loop before "x" is read, so only the two log lines print.
        assertEquals("[PiglinFragments] PiglinFragments enabled: bartering drop + recipe registered.\n"
                + "[PiglinFragments] PiglinFragments disabled.\n", run("stop", "x"));
        assertTrue(CustomItems.isBrokenNetheriteFragment(CustomItems.createBrokenNetheriteFragment()));
        assertFalse(CustomItems.isBrokenNetheriteFragment(null));
        assertFalse(CustomItems.isBrokenNetheriteFragment(new ItemStack(Material.NETHERITE_SCRAP, 1)));
    }
}
