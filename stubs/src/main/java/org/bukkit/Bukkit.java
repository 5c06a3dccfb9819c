// Bukkit API stand-in.
package org.bukkit;

import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

    static Server server;

    public static Server getServer() {
        return server;
    }

    public static PluginManager getPluginManager() {
        return server.pluginManager;
    }

    public static BukkitScheduler getScheduler() {
        return server.scheduler;
    }

    public static Player getPlayerExact(String name) {
        // Case-sensitive here; Bukkit's exact lookup ignores case.
        return server.players.get(name);
    }

    public static Player getPlayer(UUID id) {
        return server.players.values().stream().filter(p -> p.getUniqueId().equals(id)).findFirst().orElse(null);
    }

    public static Inventory createInventory(Object owner, int size, String title) {
        // The owner is ignored, unlike Bukkit.
        return new Inventory(size, title);
    }
}
