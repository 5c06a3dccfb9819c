// Stand-in for the Bukkit server API: only what the plugin and its console call.
package org.bukkit.command;

public interface CommandExecutor {

    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
