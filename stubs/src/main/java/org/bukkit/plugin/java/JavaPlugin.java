// Bukkit API stand-in.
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
    private final File configFile = new File(new File(Bukkit.getServer().plugins, (String) description.get("name")), "config.yml");
    private FileConfiguration config;

    public static Map<String, Object> description() {
        return FileConfiguration.load(JavaPlugin.class.getClassLoader().getResourceAsStream("plugin.yml"));
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    // Loaded on first use, as the plugin reads it while it is being constructed.
    public FileConfiguration getConfig() {
        if (config == null) {
            config = new FileConfiguration(getClass().getClassLoader().getResourceAsStream("config.yml"), configFile);
        }
        return config;
    }

    /**
     * Write failures throw UncheckedIOException here, where Bukkit logs them.
     */
    public void saveConfig() {
        getConfig().save(configFile);
    }

    public Command getCommand(String name) {
        // A plugin.yml without a commands section throws here instead of giving null.
        Map<?, ?> declared = (Map<?, ?>) ((Map<?, ?>) description.get("commands")).get(name);
        return declared == null ? null : commands.computeIfAbsent(name, key -> new Command((String) declared.get("usage")));
    }
}
