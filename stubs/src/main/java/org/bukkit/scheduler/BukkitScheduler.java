// Bukkit API stand-in.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public interface BukkitScheduler {
    /** Runs the task on another thread. */
    void runTaskAsynchronously(Plugin plugin, Runnable task);
}
