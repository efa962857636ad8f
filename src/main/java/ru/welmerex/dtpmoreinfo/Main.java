/*
 * Plugin entry point. On enable it stores the singleton and runs CfgUtils.main(). When that
 * returns true, it registers the command executor and logs the version, authors and website to the
 * console, plus the OS and server version when CfgVars.DEBUG is set. When it returns false, the
 * plugin disables itself.
 */
package ru.welmerex.dtpmoreinfo;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import ru.welmerex.dtpmoreinfo.commands.Commands;
import ru.welmerex.dtpmoreinfo.configs.CfgUtils;
import ru.welmerex.dtpmoreinfo.configs.CfgVars;

public class Main extends JavaPlugin {

    private static Main instance;

    public static String PREFIX = "&b[&aDTP&fMoreInfo&b] &f";

    /**
     * These instance fields are filled during construction from the plugin description and the
     * running server, before onEnable runs.
     */
    List<String> GETAUTHORS = getDescription().getAuthors();

    String VERSION = getDescription().getVersion();
    String NAME = getDescription().getName();
    String URL = getDescription().getWebsite();

    String SERVER = Bukkit.getBukkitVersion();
    String OS = System.getProperty("os.name");

    String AUTHORS = String.join(",", GETAUTHORS);

    @Override
    public void onEnable()
    {
        // Must be set before Commands.register, which looks the plugin up through getInstance.
        instance = this;

        if (CfgUtils.main()) {
            Commands.register();
            if (CfgVars.DEBUG) {
                MsgUtils.sendMsg(null, CfgVars.SYS_OS + OS);

                MsgUtils.sendMsg(null, CfgVars.SYS_SERVER + SERVER);
            }
            MsgUtils.sendMsg(null, CfgVars.SYS_VERSION + VERSION);

            MsgUtils.sendMsg(null, CfgVars.SYS_AUTHORS + AUTHORS);

            MsgUtils.sendMsg(null, CfgVars.SYS_URL + URL);
        } else {
            pluginDisable();
        }
    }

    public void pluginDisable()
    {
        MsgUtils.sendMsg(null, "&cThe plugin is disabled because an error occurred during its operation. Contact the developer");
        getServer().getPluginManager().disablePlugin(instance);
    }

    public static Main getInstance() {
        return instance;
    }
}
