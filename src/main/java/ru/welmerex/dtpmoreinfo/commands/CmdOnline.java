/*
 * Lists the names of online players in one message, or sends ONLINE_LIST_NOTFOUND when nobody is
 * online.
 */
package ru.welmerex.dtpmoreinfo.commands;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

import ru.welmerex.dtpmoreinfo.Func;
import ru.welmerex.dtpmoreinfo.MsgUtils;
import ru.welmerex.dtpmoreinfo.configs.CfgVars;

public class CmdOnline {

    public static void main(Player p)
    {
        if (p == null)
        {
            action(p);
        }
        else if (Func.isAdmin(p) || Func.checkPerm(p, "cmd.*")|| Func.checkPerm(p, "cmd.online"))
        {
            action(p);
        } else {
            MsgUtils.sendMsg(p, CfgVars.ERROR_PERMS);
        }
    }

    public static void action(Player p)
    {
        if (Bukkit.getOnlinePlayers().size() != 0)
        {
            String str = "";

            String sep = ", ";
            // i counts the players visited. Once it equals the online count, the separator
            // switches to "&a." so the last name closes the list: for players A and B the text is
            // "A, B&a.".
            int i = 1;

            for (Player pl : Bukkit.getOnlinePlayers())
            {
                // i advances even for a null entry, so it stays aligned with the collection size.
                if (pl != null)
                {
                    if (i == Bukkit.getOnlinePlayers().size())
                    {
                        sep = "&a.";
                    }
                    str = str + pl.getName() + sep;
                }
                i++;
            }

            MsgUtils.sendMsg(p, CfgVars.ONLINE_LIST + str);
        } else {
            MsgUtils.sendMsg(p, CfgVars.ONLINE_LIST_NOTFOUND);
        }
    }
}
