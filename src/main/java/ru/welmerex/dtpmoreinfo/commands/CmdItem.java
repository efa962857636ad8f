/*
 * Reports the item in the player's hand. main checks permissions, and action builds one multi-line
 * message with the material, the data value and, on older servers, the numeric id.
 */
package ru.welmerex.dtpmoreinfo.commands;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import ru.welmerex.dtpmoreinfo.Func;
import ru.welmerex.dtpmoreinfo.MsgUtils;
import ru.welmerex.dtpmoreinfo.configs.CfgVars;

public class CmdItem {
    public static void main(Player p)
    {
        if (p == null)
        {
            // The console has no hand, so action receives a null item and replies ITEM_NOTFOUND.
            action(p);
        }
        else if (Func.isAdmin(p) || Func.checkPerm(p, "cmd.*")|| Func.checkPerm(p, "cmd.item"))
        {
            action(p);
        }
        else
        {
            MsgUtils.sendMsg(p, CfgVars.ERROR_PERMS);
        }
    }

    public static void action(Player p) {
        ItemStack item = p == null ? null : p.getItemInHand();

        if (item != null) {
            String str = "";
            str = str + CfgVars.ITEM_INFO_HEAD + "\n";
            str = str + CfgVars.STRING_ID + item.getData().getItemType() + "\n";
            // Splitting on dots and dashes puts the minor version at index 1, so
            // major.minor.patch-suffix with minor 12 adds the numeric id and minor 13 or higher
            // does not.
            String ver = Bukkit.getBukkitVersion();

            // Numeric type ids were dropped in 1.13, so they are shown only on
            // older minor versions.
            if (Integer.parseInt(ver.split("[.-]")[1]) < 13)
            {
                str = str + CfgVars.NUMBER_ID + item.getData().getItemTypeId() + "\n";
            }

            str = str + CfgVars.DATA + item.getData().getData() + "\n";

            MsgUtils.sendMsg(p, str);
        } else {
            MsgUtils.sendMsg(p, CfgVars.ITEM_NOTFOUND);
        }
    }
}
