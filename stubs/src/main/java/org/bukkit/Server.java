// Bukkit API stand-in.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {

    public final File plugins;
    final Map<String, Player> players = new HashMap<>();
    final PluginManager pluginManager = new PluginManager();
    final BukkitScheduler scheduler = new BukkitScheduler();
    private final CommandSender console = System.out::println;
    private JavaPlugin plugin;

    public Server(File plugins) {
        this.plugins = plugins;
        // Silently replaces any earlier server; Bukkit.setServer refuses to redefine the
        // singleton.
        Bukkit.server = this;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        server.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop"); ) {
            try {
                server.console(line);
            } catch (RuntimeException e) {
                System.out.println(e);
            }
        }
        server.stop();
    }

    public void start() throws ReflectiveOperationException {
        plugin = (JavaPlugin) Class.forName((String) JavaPlugin.description().get("main")).newInstance();
        plugin.onEnable();
    }

    public void stop() {
        plugin.onDisable();
    }

    public void console(String line) {
        String[] words = line.trim().split(" +");
        Player player = words.length > 1 ? players.get(words[1]) : null;
        switch (words[0]) {
            case "join":
                players.putIfAbsent(words[1], new Player(words[1]));
                break;
            case "quit":
                pluginManager.callEvent(new PlayerQuitEvent(player));
                players.remove(words[1]);
                break;
            case "close":
                player.closeInventory();
                break;
            case "click":
                System.out.println("cancelled: " + pluginManager.callEvent(new InventoryClickEvent(player)).isCancelled());
                break;
            case "damage":
                System.out.println("cancelled: " + pluginManager.callEvent(new EntityDamageEvent(player, DamageCause.valueOf(words[2]))).isCancelled());
                break;
            case "hit":
                Entity target = words[2].equals("mob") ? new Entity() : players.get(words[2]);
                System.out.println("cancelled: " + pluginManager.callEvent(new EntityDamageByEntityEvent(player, target, DamageCause.ENTITY_ATTACK)).isCancelled());
                break;
            case "tick":
                scheduler.tick();
                break;
            default:
                dispatchCommand(console, line.trim());
        }
    }

    public CommandSender getConsoleSender() {
        return console;
    }

    public boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split(" +");
        Command command = plugin.getCommand(words[0]);
        // A name that is not a plugin command is only printed as "Server runs: " plus the line and
        // returns false, whereas a real server would try its own commands.
        if (command == null) {
            System.out.println("Server runs: " + line);
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
}
