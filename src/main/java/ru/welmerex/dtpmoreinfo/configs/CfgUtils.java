package ru.welmerex.dtpmoreinfo.configs;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;

import ru.welmerex.dtpmoreinfo.Main;

public class CfgUtils {
    /**
     * Writes the default config.yml if the data folder has none, then loads it into CfgVars.
     * Returns false when the file can't be read or parsed.
     */
    public static boolean main()
    {
        Main.getInstance().saveDefaultConfig();
        YamlConfiguration cfg = new YamlConfiguration();

        try
        {
            cfg.load(new File(Main.getInstance().getDataFolder(), "config.yml"));

            for (Field field : CfgVars.class.getFields())
            {
                String key = field.getName().toLowerCase();

                if (field.getType() == String.class)
                {
                    field.set(null, cfg.getString(key));
                }
                else if (field.getType() == List.class)
                {
                    field.set(null, cfg.getStringList(key));
                }
            }
            CfgVars.DEBUG = cfg.getBoolean("debug");
        }
        catch (Exception e)
        {
            return false;
        }

        CfgVars.config = cfg;
        return true;
    }
}
