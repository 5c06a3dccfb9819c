// Bukkit API stand-in.
package org.bukkit.enchantments;

public enum Enchantment {
    DURABILITY
}
