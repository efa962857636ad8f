/*
 * Reports the block the player is looking at. main checks permissions, and action builds one
 * multi-line message with the string id, the data value and, on older servers, the numeric id.
 */
package ru.welmerex.dtpmoreinfo.commands;

import org.bukkit.Bukkit;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;

import ru.welmerex.dtpmoreinfo.Func;
import ru.welmerex.dtpmoreinfo.MsgUtils;
import ru.welmerex.dtpmoreinfo.configs.CfgVars;

public class CmdBlock {

    public static void main(Player p)
    {
        // Console senders skip the permission check, but action then finds no block and replies
        // BLOCK_NOTFOUND.
        if (p == null)
        {
            action(p);
        }
        else if (Func.isAdmin(p) || Func.checkPerm(p, "cmd.*")|| Func.checkPerm(p, "cmd.block"))
        {
            action(p);
        }
        else
        {
            MsgUtils.sendMsg(p, CfgVars.ERROR_PERMS);
        }
    }

    public static void action(Player p) {
        // Follows the player's line of sight up to Bukkit.getViewDistance() blocks.
        Block block = p == null ? null : p.getTargetBlock(null, Bukkit.getViewDistance());

        if (block != null) {
            String str = "";
            str = str + CfgVars.BLOCK_INFO_HEAD + "\n";
            str = str + CfgVars.STRING_ID + block.getType() + "\n";
            // For a version string shaped major.minor.patch-suffix, splitting on dots and dashes
            // puts the minor number at index 1. A minor of 12 passes the check below, while 13 or
            // higher does not.
            String ver = Bukkit.getBukkitVersion();

            // Numeric type ids were dropped in 1.13. They are appended only on older
            // minor versions.
            if (Integer.parseInt(ver.split("[.-]")[1]) < 13)
            {
                str = str + CfgVars.NUMBER_ID + block.getTypeId() + "\n";
            }

            str = str + CfgVars.DATA + block.getData() + "\n";

            MsgUtils.sendMsg(p, str);
        } else {
            MsgUtils.sendMsg(p, CfgVars.BLOCK_NOTFOUND);
        }
    }
}
