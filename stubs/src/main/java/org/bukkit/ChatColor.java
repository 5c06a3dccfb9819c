// Bukkit API stand-in.
package org.bukkit;

public final class ChatColor {

    public static String translateAlternateColorCodes(char altChar, String text) {
        // Unlike Bukkit, keeps the code letter's case.
        return text.replaceAll("\\Q" + altChar + "\\E(?=[0-9A-FK-ORa-fk-or])", "\u00a7");
    }
}
