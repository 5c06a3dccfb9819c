// Stand-in for the Bukkit server API: only what the plugin and its console call.
package org.bukkit.scheduler;

public class BukkitTask {

    final Runnable task;
    final long dueTick;

    BukkitTask(Runnable task, long dueTick) {
        this.task = task;
        this.dueTick = dueTick;
    }
}
