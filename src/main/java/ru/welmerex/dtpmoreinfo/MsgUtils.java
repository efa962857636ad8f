/*
 * Output helpers. Each line gets the prefix and has &-codes turned into colours, and it goes to
 * the console when the player is null.
 */
package ru.welmerex.dtpmoreinfo;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

import ru.welmerex.dtpmoreinfo.configs.CfgVars;

public class MsgUtils {
    static String PREFIX = null;
    /**
     * While CfgVars.config is null, the built-in Main.PREFIX is used, so messages sent before
     * configuration loads still carry a prefix.
     */
    public static String getPrefix()
    {
        if (CfgVars.config == null)
        {
            return Main.PREFIX;
        }
        else
        {
            return CfgVars.PREFIX;
        }
    }

    public static void sendMsg(Player p, String msg)
    {
        if (p == null)
        {
            Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', MsgUtils.getPrefix() + msg));
        } else {
            p.sendMessage(ChatColor.translateAlternateColorCodes('&', MsgUtils.getPrefix() + msg));
        }
    }

    /**
     * Each list entry is sent as its own message with its own prefix. A single string containing
     * newlines gets the prefix only once.
     */
    public static void sendMsgs(Player p, List<String> msg)
    {
        if (p == null)
        {
            for (String message : msg)
            {
                Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', MsgUtils.getPrefix() + message));
            }
        } else {
            for (String message : msg)
            {
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', MsgUtils.getPrefix() + message));
            }
        }
    }
}
