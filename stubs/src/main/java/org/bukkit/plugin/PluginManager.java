// Bukkit API stand-in.
package org.bukkit.plugin;

public interface PluginManager {
    /** Calls onDisable and marks the plug-in disabled. */
    void disablePlugin(Plugin plugin);
}
