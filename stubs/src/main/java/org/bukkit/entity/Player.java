// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;

public class Player extends Entity implements CommandSender {

    private final String name;
    private final UUID id = UUID.randomUUID();
    private final Inventory inventory = new Inventory(36, "Inventory");
    private Inventory open = inventory;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public UUID getUniqueId() {
        return id;
    }

    public boolean isOnline() {
        return Bukkit.getPlayerExact(name) == this;
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Inventory getOpenInventory() {
        return open;
    }

    public void openInventory(Inventory inventory) {
        // Fires no events and does not close the previous view first, unlike Bukkit.
        open = inventory;
        System.out.println(name + " sees " + inventory);
    }

    public void closeInventory() {
        Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(this));
        System.out.println(name + " closes " + open.getTitle());
        open = inventory;
    }
}
