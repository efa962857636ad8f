/*
 * Shows a status report for a named online player. main checks the sender's permissions, and
 * action resolves args[1]. It then assembles health, hunger, experience, position, address,
 * operator and flight flags, admin status and play dates into one message.
 */
package ru.welmerex.dtpmoreinfo.commands;

import java.util.Date;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import ru.welmerex.dtpmoreinfo.Func;
import ru.welmerex.dtpmoreinfo.MsgUtils;
import ru.welmerex.dtpmoreinfo.configs.CfgVars;

public class CmdUser {
    public static void main(Player p, String[] args)
    {
        if (p == null)
        {
            action(p, args);
        }
        else if (Func.isAdmin(p) || Func.checkPerm(p, "cmd.*")|| Func.checkPerm(p, "cmd.user"))
        {
            action(p, args);
        }
        else
        {
            MsgUtils.sendMsg(p, CfgVars.ERROR_PERMS);
        }
    }

    public static void action(Player p, String[] args)
    {
        // args[0] is the subcommand word "user", so the target name is the second argument.
        // "/dtpmoreinfo user" on its own gets NOT_ENOUGH_ARGS.
        if (args.length >= 2)
        {
            Player user = Bukkit.getPlayer(args[1]);

            // USER_NOTFOUND covers names with no matching online player.
            if (user != null) {

                String str = "";
                String fly = "";
                String op = "";
                String fullAdmin = "";

                if (user.getAllowFlight()) {
                    fly = CfgVars.ENABLE;
                } else {
                    fly = CfgVars.DISABLE;
                }

                if (user.isOp())
                {
                    op = CfgVars.ENABLE;
                } else {
                    op = CfgVars.DISABLE;
                }

                // Applies the same isAdmin rule used for command access, but to the target rather
                // than the sender.
                if (Func.isAdmin(user)) {
                    fullAdmin = CfgVars.ENABLE;
                } else {
                    fullAdmin = CfgVars.DISABLE;
                }

                // Both play times are milliseconds since the epoch. Date prints them through
                // toString in the JVM's default time zone.
                Date firstDate = new Date(user.getFirstPlayed());
                Date lastDate = new Date(user.getLastPlayed());

                str = str + CfgVars.USER_INFO_HEAD + "\n";
                str = str + CfgVars.USER_NAME + user.getName() + "\n";
                // The casts truncate, so 19.5 of 20.0 health shows as 19/20.
                str = str + CfgVars.USER_HEALTH + (int) user.getHealth() + "&6/&f" + (int) user.getMaxHealth() + "\n";
                // Hunger is shown against a fixed maximum of 20.
                str = str + CfgVars.USER_HUNGER + user.getFoodLevel() + "&6/&f20" + "\n";
                str = str + CfgVars.USER_EXP + user.getTotalExperience() + "\n";
                str = str + CfgVars.USER_LVL + user.getLevel() + "\n";
                str = str + CfgVars.USER_COORDS + user.getWorld().getName() + ", " + user.getLocation().getBlockX() + ", " + user.getLocation().getBlockY() + ", " + user.getLocation().getBlockZ() + "\n";
                str = str + CfgVars.USER_IP + user.getAddress().getAddress().getHostAddress() + "\n";
                str = str + CfgVars.USER_ISOP + op + "\n";
                str = str + CfgVars.USER_GAMEMODE + user.getGameMode().toString() + "\n";
                str = str + CfgVars.USER_FLY + fly + "\n";
                str = str + CfgVars.USER_FULLADMIN + fullAdmin + "\n";
                str = str + CfgVars.USER_FIRSTPLAYED + firstDate + "\n";
                // The last line has no trailing newline. The whole report is one message, so only
                // its first line gets the prefix.
                str = str + CfgVars.USER_LASTDATE + lastDate;
                MsgUtils.sendMsg(p, str);
            } else {
                MsgUtils.sendMsg(p, CfgVars.USER_NOTFOUND);
            }
        } else {
            MsgUtils.sendMsg(p, CfgVars.NOT_ENOUGH_ARGS);
        }
    }
}
