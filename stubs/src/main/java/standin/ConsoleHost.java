// Stand-in game server: loads the plug-in and runs console lines.
package standin;

import java.io.File;
import java.net.*;
import java.util.*;
import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer;
import org.bukkit.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.PiglinBarterEvent;
import org.bukkit.event.inventory.CraftItemEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class ConsoleHost {

    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        var loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, ConsoleHost.class.getClassLoader());
        Map<String, Object> yml = new Yaml().load(loader.findResource("plugin.yml").openStream());
        var plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
        Server server = plugin.server = Bukkit.server = new Server();
        plugin.name = (String) yml.get("name");
        ((Map<String, Map<String, String>>) yml.get("commands")).forEach((k, v) -> plugin.commands.put(k, new Command(v.get("usage"))));
        plugin.onEnable();
        for (var in = new Scanner(System.in); in.hasNextLine(); ) {
            // A leading slash is dropped, so "/cmd" and "cmd" behave alike.
            String[] w = in.nextLine().strip().replaceFirst("^/", "").split("\\s+");
            Player player = w.length > 1 ? Bukkit.getPlayerExact(w[1]) : null;
            if (w[0].equals("stop")) break;
            switch (w[0]) {
                case "join" -> server.world.add(new Player(w[1], at(w, 2), new PlayerInventory()));
                case "barter" -> {
                    Location spot = at(w, 1);
                    var event = new PiglinBarterEvent(() -> spot, new ArrayList<>());
                    server.pluginManager.callEvent(event);
                    System.out.println("Barter outcome: " + event.getOutcome());
                }
                case "give" -> player.getInventory().addItem(new ItemStack(Material.valueOf(w[2].toUpperCase()), 1));
                case "craft" -> craft(player);
                case "inv" -> System.out.println("Inventory: " + player.getInventory());
                default -> {
                    Command command = plugin.commands.get(w[0]);
                    if (command == null) System.out.println("Unknown command: " + w[0]);
                    else command.execute(m -> System.out.println(plain(m)), w[0], Arrays.copyOfRange(w, 1, w.length));
                }
            }
        }
        plugin.onDisable();
    }

    public static String plain(Component message) { return PlainTextComponentSerializer.plainText().serialize(message); }

    private static Location at(String[] w, int i) {
        return new Location(Bukkit.server.world, Double.parseDouble(w[i]), Double.parseDouble(w[i + 1]), Double.parseDouble(w[i + 2]));
    }

    /** The 3x3 grid takes the first nine single items of the inventory. */
    private static void craft(Player player) throws ReflectiveOperationException {
        List<ItemStack> contents = player.getInventory(), grid = new ArrayList<>();
        for (ItemStack stack : contents) for (int i = 0; i < stack.getAmount() && grid.size() < 9; i++) grid.add(stack);
        for (ShapedRecipe recipe : Bukkit.server.recipes) {
            if (recipe.matches(grid)) {
                // The event cannot be cancelled here, so the craft always goes on; on a server a
                // cancelled CraftItemEvent stops it.
                Bukkit.server.pluginManager.callEvent(new CraftItemEvent(recipe, player));
                // Crafts straight from the inventory rather than a crafting grid: a stack filling
                // n slots loses n, so 9 fragments drop to 0 and are removed.
                grid.forEach(stack -> stack.setAmount(stack.getAmount() - 1));
                contents.removeIf(stack -> stack.getAmount() == 0);
                player.getInventory().addItem(recipe.getResult());
                System.out.println("Crafted: " + recipe.getResult());
                return;
            }
        }
        System.out.println("No recipe matches.");
    }
}
