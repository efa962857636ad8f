/*
 * Permission checks shared by every subcommand: node names are built by prefixing PERM to a
 * suffix, and isAdmin is the catch-all rule that grants any command.
 */
package ru.welmerex.dtpmoreinfo;

import org.bukkit.entity.Player;

public class Func {

    public static String PERM = "dtpmoreinfo.";

    /**
     * Tests "dtpmoreinfo." + arg, so arg "cmd.block" checks the node dtpmoreinfo.cmd.block.
     */
    public static boolean checkPerm(Player p, String arg)
    {
        if (p.hasPermission(PERM + arg))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public static boolean isAdmin(Player p)
    {
        if (p.hasPermission("*") || p.hasPermission(PERM + "*") || p.hasPermission(PERM + "admin"))
        {
            return true;
        } else {
            return false;
        }
    }
}
