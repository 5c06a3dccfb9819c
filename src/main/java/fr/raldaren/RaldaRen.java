/*
 * Holds state shared by the freeze command and listeners: the frozen-player map, the item helper
 * and the config. On enable the item helper is built before the listeners and the command, which
 * use it. On disable the config is saved, frozen players' screens are closed and the map is
 * emptied.
 */
package fr.raldaren;

import fr.raldaren.commands.CommandManager;
import fr.raldaren.events.ListenerManager;
import fr.raldaren.items.Items;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class RaldaRen extends JavaPlugin {

    public static RaldaRen instance;

    public Items items;

    /**
     * Frozen players, keyed by Player with their UUID as the value; other code tests membership
     * with containsValue on the UUID.
     */
    public Map<Player, UUID> freeze = new HashMap<>();

    /**
     * Read once when the plugin object is constructed, so later config edits don't change it.
     */
    public boolean bancommand = getConfig().getBoolean("bancommand.active");

    public void onEnable() {
        instance = this;

        items = new Items(this);

        System.out.println("[RaldaRen] -> Enabled.");

        new ListenerManager(this);

        new CommandManager(this);

        loadConfiguration();
    }

    public void onDisable() {
        saveConfig();

        closeInventory();

        freeze.clear();

        System.out.println("[RaldaRen] -> Disabled.");
    }

    public void loadConfiguration() {
        getConfig().options().copyDefaults(true);
        saveConfig();
    }

    public void closeInventory() {
        if (!freeze.isEmpty()) {
            for (UUID uuid : getAllPlayers()) {
                Bukkit.getPlayer(uuid).closeInventory();
            }
        }
    }

    public UUID[] getAllPlayers() {
        if (!freeze.isEmpty()) {
            return freeze.values().toArray(new UUID[freeze.size()]);
        }
        return null;
    }
}
