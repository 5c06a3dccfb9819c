// Stand-in for the Bukkit server API: only what the plugin and its console call.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

    private final List<BukkitTask> tasks = new ArrayList<>();
    private long tick;

    public BukkitTask runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
        BukkitTask queued = new BukkitTask(task, tick + delay);
        tasks.add(queued);
        return queued;
    }

    /**
     * Advances one tick and runs, in order, the tasks that have come due.
     */
    public void tick() {
        tick++;
        List<BukkitTask> due = new ArrayList<>();
        for (BukkitTask task : tasks) {
            if (task.dueTick <= tick) {
                due.add(task);
            }
        }
        tasks.removeAll(due);
        due.forEach(task -> task.task.run());
    }
}
