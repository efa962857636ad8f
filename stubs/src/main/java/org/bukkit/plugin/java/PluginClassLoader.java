// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.plugin.PluginDescriptionFile;

/** Loads one plug-in jar; the plug-in it builds takes its description and data folder. */
public final class PluginClassLoader extends URLClassLoader {
    final PluginDescriptionFile description;
    final File dataFolder;

    public PluginClassLoader(URL jar, PluginDescriptionFile description, File dataFolder)
    {
        super(new URL[] {jar}, PluginClassLoader.class.getClassLoader());
        this.description = description;
        this.dataFolder = dataFolder;
    }
}
