// Stand-in for the Bukkit server API: only what the plugin and its console call.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {

    private final Map<String, Object> description = description();
    private final Map<String, Command> commands = new HashMap<>();
    private FileConfiguration config;

    public JavaPlugin() {
        Object declared = description.get("commands");
        if (declared instanceof Map) {
            ((Map<?, ?>) declared).keySet().forEach(name -> commands.put(String.valueOf(name), new Command()));
        }
    }

    /**
     * The plugin.yml found on the classpath.
     */
    public static Map<String, Object> description() {
        return FileConfiguration.load(JavaPlugin.class.getClassLoader().getResourceAsStream("plugin.yml"));
    }

    private File configFile() {
        return new File(new File(Bukkit.getServer().plugins, String.valueOf(description.get("name"))), "config.yml");
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    /**
     * Loaded on first use, so it already works while the plugin is being constructed.
     */
    public FileConfiguration getConfig() {
        if (config == null) {
            config = new FileConfiguration(getClass().getClassLoader().getResourceAsStream("config.yml"), configFile());
        }
        return config;
    }

    public void saveConfig() {
        getConfig().save(configFile());
    }

    public Command getCommand(String name) {
        return commands.get(name);
    }
}
