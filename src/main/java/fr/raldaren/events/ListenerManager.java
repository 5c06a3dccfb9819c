/*
 * Registers the three player listeners with Bukkit's plugin manager as soon as it is constructed.
 * Each gets the plugin, so they share its frozen-player map and item helper, and each is owned by
 * the plugin, so Bukkit drops them when it is disabled.
 */
package fr.raldaren.events;

import fr.raldaren.RaldaRen;
import fr.raldaren.events.player.PlayerInteract;
import fr.raldaren.events.player.PlayerInventory;
import fr.raldaren.events.player.PlayerQuit;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;

public class ListenerManager {

    private RaldaRen raldaRen;
    private PluginManager pluginManager;

    public ListenerManager(RaldaRen raldaRen) {
        this.raldaRen = raldaRen;
        this.pluginManager = Bukkit.getPluginManager();

        registerListeners();
    }

    public void registerListeners() {
        pluginManager.registerEvents(new PlayerInventory(raldaRen), raldaRen);
        pluginManager.registerEvents(new PlayerInteract(raldaRen), raldaRen);
        pluginManager.registerEvents(new PlayerQuit(raldaRen), raldaRen);
    }
}
