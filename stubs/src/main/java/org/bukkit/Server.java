// Stand-in for a Minecraft server: enables the plugin that plugin.yml names and runs one player's console lines.
package org.bukkit;

import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface; here it is a plain class, and Bukkit.getServer returns the last
 * one constructed.
 */
public class Server {
    public final Player player = new Player();
    private final PluginManager pluginManager = new PluginManager();
    private final Map<?, ?> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
    private final JavaPlugin plugin;

    public Server() throws Exception {
        Bukkit.server = this;
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    public PluginManager getPluginManager() { return pluginManager; }

    public void run(String line) {
        String[] words = line.split(" ");
        String name = words[0].replaceFirst("/", "");
        try {
            if (words[0].equals("click")) {
                int slot = Integer.parseInt(words[1]);
                Inventory inventory = slot < 0 ? null : player.getOpenInventory();
                // Bukkit raises click events itself from a view and slot; here each line builds
                // one by hand, with a negative slot giving a null inventory.
                pluginManager.callEvent(new InventoryClickEvent(player, inventory, inventory == null ? null : inventory.getItem(slot)));
            } else if (words[0].equals("put")) {
                ItemStack item = new ItemStack(Material.valueOf(words[2]));
                if (words.length > 3) item.setDurability(Short.parseShort(words[3]));
                player.getOpenInventory().setItem(Integer.parseInt(words[1]), item);
            } else if (words[0].equals("stop")) {
                plugin.onDisable();
            } else if (line.startsWith("/") && ((Map<?, ?>) yml.get("commands")).containsKey(name)) {
                plugin.onCommand(player, new Command(name), name, Arrays.copyOfRange(words, 1, words.length));
            } else {
                System.out.println("Unknown command");
            }
        } catch (Exception e) {
            e.printStackTrace(System.out);
        }
        System.out.println(player.getOpenInventory() + "\n" + player.getInventory());
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Scanner in = new Scanner(System.in);
        String line = "";
        while (!line.equals("stop")) server.run(line = in.hasNextLine() ? in.nextLine() : "stop");
    }
}
