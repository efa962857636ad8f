// Bukkit API stand-in.
package org.bukkit.plugin;

/**
 * Four of Bukkit's Plugin methods; the real interface also has getDataFolder, getConfig and
 * others.
 */
public interface Plugin {
    PluginDescriptionFile getDescription();

    boolean isEnabled();

    void onEnable();

    void onDisable();
}
