/*
 * Treats a frozen player logging out as leaving the freeze: they are dropped from the map and, if
 * the ban option is on, a configured command is run from the console against them.
 */
package fr.raldaren.events.player;

import fr.raldaren.RaldaRen;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuit implements Listener {

    private RaldaRen raldaRen;
    public PlayerQuit(RaldaRen raldaRen) {this.raldaRen = raldaRen;}

    @EventHandler
    public void onQuit(PlayerQuitEvent event) {
        final Player player = event.getPlayer();

        if (raldaRen.freeze.containsValue(player.getUniqueId())) {
            raldaRen.freeze.remove(player, player.getUniqueId());

            if (raldaRen.bancommand) {
                // Example: the template "ban %PLAYER% &cLeft while frozen" for Steve becomes "ban
                // Steve §cLeft while frozen".
                String command = ChatColor.translateAlternateColorCodes('&', raldaRen.getConfig().getString("bancommand.command")).replace("%PLAYER%", player.getName());
                Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), command);
            }
        }
    }
}
