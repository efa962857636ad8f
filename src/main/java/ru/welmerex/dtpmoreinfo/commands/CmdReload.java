/*
 * Handles the reload subcommand. After the permission check it reruns CfgUtils.main() and confirms
 * with PLUGIN_RELOADED on success. On failure it disables the whole plugin through
 * Main.pluginDisable.
 */
package ru.welmerex.dtpmoreinfo.commands;

import org.bukkit.entity.Player;

import ru.welmerex.dtpmoreinfo.Func;
import ru.welmerex.dtpmoreinfo.Main;
import ru.welmerex.dtpmoreinfo.MsgUtils;
import ru.welmerex.dtpmoreinfo.configs.CfgUtils;
import ru.welmerex.dtpmoreinfo.configs.CfgVars;

public class CmdReload {
    /**
     * Package-private; in this code it is reached only through Commands.onCommand.
     */
    static void main(Player p)
    {
        if (p == null)
        {
            action(p);
        } else {
            if (Func.isAdmin(p) || Func.checkPerm(p, "cmd.reload") || Func.checkPerm(p, "cmd.*"))
            {
                action(p);
            }
            else
            {
                MsgUtils.sendMsg(p, CfgVars.ERROR_PERMS);
            }
        }
    }
    static void action(Player p)
    {
        if (CfgUtils.main())
        {
            MsgUtils.sendMsg(p, CfgVars.PLUGIN_RELOADED);
        } else {
            Main.getInstance().pluginDisable();
        }
    }
}
