/*
 * Blocks what a frozen player could do with inventory clicks and combat: clicks inside the freeze
 * menu or by any frozen player are cancelled, frozen players take no melee damage from entities,
 * and they can't hurt other players.
 */
package fr.raldaren.events.player;

import fr.raldaren.RaldaRen;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.inventory.InventoryClickEvent;

public class PlayerInteract implements Listener {

    private RaldaRen raldaRen;
    public PlayerInteract(RaldaRen raldaRen) {this.raldaRen = raldaRen;}

    @EventHandler
    public void onClick(InventoryClickEvent event) {
        final Player player = (Player) event.getWhoClicked();

        // Compares against the same colour-translated config title the menu is built with, so the
        // menu's items can't be taken even by a player who is not in the map.
        if (player.getOpenInventory().getTitle().equals(ChatColor.translateAlternateColorCodes('&', raldaRen.getConfig().getString("inventory.name")))) {
            event.setCancelled(true);
        }

        if (raldaRen.freeze.containsValue(player.getUniqueId())) {
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void onAttack(EntityDamageEvent event) {
        if (!(event.getEntity() instanceof Player)) {
            return;
        }
        final Player player = (Player) event.getEntity();

        // Only direct entity attacks are cancelled; other damage such as falls or fire still
        // applies.
        if (raldaRen.freeze.containsValue(player.getUniqueId()) && event.getCause().equals(EntityDamageEvent.DamageCause.ENTITY_ATTACK)) {
            event.setCancelled(true);
        }
    }

    @EventHandler
    public void onPlayerAttack(EntityDamageByEntityEvent event) {
        if (!(event.getDamager() instanceof Player)) {
            return;
        }
        final Player player = (Player) event.getDamager();

        if (event.getEntity() instanceof Player) {
            if (raldaRen.freeze.containsValue(player.getUniqueId())) {
                event.setCancelled(true);
            }
        }
    }

}
