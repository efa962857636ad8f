// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
    /**
     * A plug-in built outside PluginClassLoader fails here with ClassCastException; Bukkit throws
     * IllegalStateException instead.
     */
    private final PluginClassLoader loader = (PluginClassLoader) getClass().getClassLoader();
    private boolean enabled;

    public PluginDescriptionFile getDescription() { return loader.description; }

    public File getDataFolder() { return loader.dataFolder; }

    public Server getServer() { return Bukkit.getServer(); }

    /**
     * Returns any plug-in's command by name; Bukkit also tries the plug-in-prefixed name and
     * returns null when another plug-in owns the command.
     */
    public PluginCommand getCommand(String name) { return getServer().getPluginCommand(name); }

    /** Copies the jar's config.yml into the data folder unless one is there. */
    public void saveDefaultConfig()
    {
        File file = new File(getDataFolder(), "config.yml");
        if (!file.exists()) {
            // A jar without config.yml fails on the null resource, and a failed copy throws
            // UncheckedIOException; Bukkit's saveResource throws IllegalArgumentException for the
            // first and logs the second.
            try (InputStream in = loader.findResource("config.yml").openStream()) {
                getDataFolder().mkdirs();
                Files.copy(in, file.toPath());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public boolean isEnabled() { return enabled; }

    /** Called by the server: onEnable or onDisable runs when the state changes. */
    public final void setEnabled(boolean enabled)
    {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            if (enabled) {
                onEnable();
            } else {
                onDisable();
            }
        }
    }

    public void onEnable() { }

    public void onDisable() { }
}
