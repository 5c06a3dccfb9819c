/*
 * Toggles whether the named player is frozen: freezing adds them to the shared map and opens the
 * locked menu, and unfreezing removes them and closes it.
 */
package fr.raldaren.commands;

import fr.raldaren.RaldaRen;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandFreeze implements CommandExecutor {

    private RaldaRen raldaRen;
    public CommandFreeze(RaldaRen raldaRen) {this.raldaRen = raldaRen;}

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (args.length >= 1) {

            final Player target = Bukkit.getPlayerExact(args[0]);

            if (target == null || !target.isOnline()) {
                sender.sendMessage(raldaRen.getConfig().getString("target.offline"));
                // Returning false makes Bukkit also show the command's usage text.
                return false;
            }

            if (raldaRen.freeze.containsValue(target.getUniqueId())) {
                // Removal must come before closing, because the close listener reopens the menu
                // for anyone still in the map.
                raldaRen.freeze.remove(target, target.getUniqueId());
                target.closeInventory();
            } else {
                raldaRen.freeze.put(target, target.getUniqueId());
                raldaRen.items.openInventory(target);
            }
        } else {
            sender.sendMessage(raldaRen.getConfig().getString("correctusage"));
        }
        return true;
    }
}
