/*
 * Builds and opens the freeze menu: a nine-slot inventory titled from config, holding two paper
 * items whose names and lore come from config with & colour codes translated. A fresh inventory is
 * built on each open, so config edits show at the next opening.
 */
package fr.raldaren.items;

import fr.raldaren.RaldaRen;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitTask;

public class Items {

    private RaldaRen raldaRen;
    public Items(RaldaRen raldaRen) {this.raldaRen = raldaRen;}

    private Inventory customInventory() {
        // A null holder is used, so the menu can be recognised only by its title.
        Inventory inv = Bukkit.createInventory(null, 9, ChatColor.translateAlternateColorCodes('&', raldaRen.getConfig().getString("inventory.name")));

        List<String> paper1Lore = new ArrayList<>();
        for (String s : raldaRen.getConfig().getStringList("inventory.paper1lore")) {
            paper1Lore.add(ChatColor.translateAlternateColorCodes('&', s));
        }

        List<String> paper2Lore = new ArrayList<>();
        for (String s : raldaRen.getConfig().getStringList("inventory.paper2lore")) {
            paper2Lore.add(ChatColor.translateAlternateColorCodes('&', s));
        }

        final ItemStack paper1 = new ItemBuilder(Material.PAPER).setName(ChatColor.translateAlternateColorCodes('&', raldaRen.getConfig().getString("inventory.paper1"))).setCount(1).setLore(paper1Lore).toItemStack();
        final ItemStack paper2 = new ItemBuilder(Material.PAPER).setName(ChatColor.translateAlternateColorCodes('&', raldaRen.getConfig().getString("inventory.paper2"))).setCount(1).setLore(paper2Lore).toItemStack();

        // Slots 2 and 6 sit two places either side of the middle slot 4 in the single row.
        inv.setItem(2, paper1);
        inv.setItem(6, paper2);

        return inv;
    }

    public void openInventory(Player player) {
        player.openInventory(customInventory());
    }

    public BukkitTask unclosableInventory(Player player){
        // The 1-tick delay lets the closing inventory finish before the menu opens again; the
        // returned task can be cancelled by the caller.
        return Bukkit.getScheduler().runTaskLater(raldaRen, () -> {
            player.openInventory(customInventory());
        }, 1L);
    }
}
