// Bukkit API stand-in.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

/**
 * Declares seven of the many methods of Bukkit's Server interface.
 */
public interface Server {
    String getBukkitVersion();

    CommandSender getConsoleSender();

    Player getPlayer(String name);

    Collection<? extends Player> getOnlinePlayers();

    int getViewDistance();

    PluginManager getPluginManager();

    PluginCommand getPluginCommand(String name);
}
