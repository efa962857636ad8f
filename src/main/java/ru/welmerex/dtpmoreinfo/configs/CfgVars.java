/*
 * Static holders for config.yml values, filled by CfgUtils.main. Its reflective loop sets each
 * public String field with getString and each List field with getStringList, keyed by the field
 * name in lower case, so PREFIX reads key prefix and renaming a field changes the key it reads.
 * The loop skips fields of any other type, here DEBUG and config: DEBUG is then set from key
 * debug, and config is set only after a successful load. When load throws, CfgUtils returns false
 * before any field changes, so earlier values stay.
 */
package ru.welmerex.dtpmoreinfo.configs;

import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * Values read from config.yml by CfgUtils; each field's key is its name in lower case.
 */
public class CfgVars {
    // Null until a config has loaded.
    public static FileConfiguration config;

    public static boolean DEBUG;
    public static String PREFIX;

    public static String SYS_OS;
    public static String SYS_SERVER;
    public static String SYS_VERSION;
    public static String SYS_AUTHORS;
    public static String SYS_URL;

    public static String ERROR_PERMS;
    public static String FORBIDDEN_CHARS;
    public static String INCORRECT_ARG;
    public static String UNKNOW_CMD;
    public static String NOT_ENOUGH_ARGS;

    /**
     * Declared as List so the loop's getType() == List.class test matches; a field declared as
     * ArrayList would be skipped.
     */
    public static List<String> PLUGIN_INFO;
    public static List<String> COMMANDS_LIST_CONSOLE;
    public static List<String> COMMANDS_LIST_ADMIN;
    public static List<String> COMMANDS_LIST_PLAYER;

    public static String PLUGIN_RELOADED;

    public static String ONLINE_LIST;
    public static String ONLINE_LIST_NOTFOUND;

    public static String USER_INFO_HEAD;
    public static String USER_NAME;
    public static String USER_HEALTH;
    public static String USER_HUNGER;
    public static String USER_EXP;
    public static String USER_LVL;
    public static String USER_COORDS;
    public static String USER_IP;
    public static String USER_ISOP;
    public static String USER_GAMEMODE;
    public static String USER_FLY;
    public static String USER_FULLADMIN;
    public static String USER_FIRSTPLAYED;
    public static String USER_LASTDATE;
    public static String USER_NOTFOUND;
    public static String ENABLE;
    public static String DISABLE;

    public static String ITEM_INFO_HEAD;
    public static String ITEM_NOTFOUND;
    public static String BLOCK_INFO_HEAD;
    public static String BLOCK_NOTFOUND;
    public static String STRING_ID;
    public static String NUMBER_ID;
    public static String DATA;
}
