/*
 * Routes /dtpmoreinfo. onCommand turns a player sender into p while the console stays null,
 * validates every argument, then dispatches on args[0] to the Cmd classes, each of which does its
 * own permission check.
 */
package ru.welmerex.dtpmoreinfo.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import ru.welmerex.dtpmoreinfo.Main;
import ru.welmerex.dtpmoreinfo.MsgUtils;
import ru.welmerex.dtpmoreinfo.configs.CfgVars;

public class Commands implements CommandExecutor {
    public static void register()
    {
        // Binds this executor to the dtpmoreinfo command declared by the plugin. It is called from
        // Main.onEnable only after the configuration loads.
        Main.getInstance().getCommand("dtpmoreinfo").setExecutor(new Commands());
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        Player p = null;

        if (sender instanceof Player)
        {
            p = (Player) sender;
        }

        // Non-blank arguments may contain only letters, digits and underscores. One bad argument,
        // such as "St-eve", stops the command with FORBIDDEN_CHARS and returns false. Blank ones
        // only trigger INCORRECT_ARG, and processing continues.
        for (String arg : args)
        {
            if (arg != null && !arg.trim().isEmpty()) {
                if (!arg.matches("[A-Za-z0-9_]+")) {
                    MsgUtils.sendMsg(p, CfgVars.FORBIDDEN_CHARS + arg);
                    return false;
                }
            } else {
                MsgUtils.sendMsg(p, CfgVars.INCORRECT_ARG + arg);
            }
        }

        if (cmd.getName().equalsIgnoreCase("dtpmoreinfo"))
        {
            // Subcommand names match case-insensitively. With no arguments, PLUGIN_INFO is shown
            // instead.
            if (args.length > 0)
            {
                if (args[0].equalsIgnoreCase("help"))
                {
                    CmdHelp.main(p);
                }
                else if (args[0].equalsIgnoreCase("reload"))
                {
                    CmdReload.main(p);
                }
                else if (args[0].equalsIgnoreCase("online"))
                {
                    CmdOnline.main(p);
                }
                else if (args[0].equalsIgnoreCase("user"))
                {
                    // The full args array is passed so CmdUser can read the target name at index
                    // 1.
                    CmdUser.main(p, args);
                }
                else if (args[0].equalsIgnoreCase("item"))
                {
                    CmdItem.main(p);
                }
                else if (args[0].equalsIgnoreCase("block"))
                {
                    CmdBlock.main(p);
                }
                else
                {
                    MsgUtils.sendMsg(p, CfgVars.INCORRECT_ARG + args[0]);
                }
            } else {
                MsgUtils.sendMsgs(p, CfgVars.PLUGIN_INFO);
            }
        } else {
            MsgUtils.sendMsg(p, CfgVars.UNKNOW_CMD + cmd.getName());
            // Returning false makes Bukkit show the command's usage text.
            return false;
        }

        return true;
    }
}
