/*
 * Sends one of three configured help lists. The console gets the console list, admins or holders
 * of cmd.* get the admin list, and holders of cmd.help get the player list. Anyone else gets
 * ERROR_PERMS.
 */
package ru.welmerex.dtpmoreinfo.commands;

import org.bukkit.entity.Player;

import ru.welmerex.dtpmoreinfo.Func;
import ru.welmerex.dtpmoreinfo.MsgUtils;
import ru.welmerex.dtpmoreinfo.configs.CfgVars;

public class CmdHelp {

    public static void main(Player p)
    {
        if (p == null)
        {
            MsgUtils.sendMsgs(p, CfgVars.COMMANDS_LIST_CONSOLE);
        }
        else if (Func.isAdmin(p) || Func.checkPerm(p, "cmd.*"))
        {
            MsgUtils.sendMsgs(p, CfgVars.COMMANDS_LIST_ADMIN);
        }
        else if (Func.checkPerm(p, "cmd.help"))
        {
            MsgUtils.sendMsgs(p, CfgVars.COMMANDS_LIST_PLAYER);
        }
        else
        {
            MsgUtils.sendMsg(p, CfgVars.ERROR_PERMS);
        }
    }
}
