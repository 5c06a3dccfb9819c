// Stand-in for the Bukkit server API: only what the plugin and its console call.
package org.bukkit.entity;

public class Entity {
}
