// Bukkit API stand-in.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

    private final Map<Runnable, Long> dueTicks = new LinkedHashMap<>();
    private long tick;

    public BukkitTask runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
        // Rescheduling the same Runnable replaces its pending run; Bukkit would queue both.
        dueTicks.put(task, tick + delay);
        return new BukkitTask();
    }

    public void tick() {
        tick++;
        for (Runnable task : new ArrayList<>(dueTicks.keySet())) {
            if (dueTicks.get(task) <= tick) {
                dueTicks.remove(task);
                task.run();
            }
        }
    }
}
