/*
 * Keeps frozen players inside the freeze menu: whenever one closes any inventory, the menu is
 * scheduled to reopen a tick later.
 */
package fr.raldaren.events.player;

import fr.raldaren.RaldaRen;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;

public class PlayerInventory implements Listener {

    private RaldaRen raldaRen;
    public PlayerInventory(RaldaRen raldaRen) {this.raldaRen = raldaRen;}

    @EventHandler
    public void onClose(InventoryCloseEvent e) {
        final Player player = (Player) e.getPlayer();

        if (raldaRen.freeze.containsValue(player.getUniqueId())) {
            // Reopening is deferred rather than done inside the close event itself.
            raldaRen.items.unclosableInventory(player);
        }
    }
}
