/*
 * End-to-end tests that copy the built plug-in jar into a temporary server folder, start a
 * StandInServer over it and compare what typed command lines print. start writes server.yml from
 * OLD plus player entries and builds a new server. Within one test the plug-in's config.yml under
 * plugins/DTPMoreInfo survives from one start to the next, so edits made by editConfig after a
 * first start are read at the next start or reload. run captures the output of one line, sent as
 * the console or, written as "Name: command", as that listed player.
 */
package ru.welmerex.dtpmoreinfo;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandInServer;

public class DTPMoreInfoTest {
    /**
     * Header of server.yml: the version text is what getBukkitVersion returns, and each player
     * constant appended after it adds one entry to the players list.
     */
    static final String OLD = "version: 1.12.2-R0.1-SNAPSHOT\nplayers:\n";
    /**
     * Alice's x 1.5 and z -0.5 are expected as 1 and -1 in the user test, which is the floor that
     * Location.getBlockX and getBlockZ apply.
     */
    static final String ALICE = "- {name: Alice, perms: [dtpmoreinfo.admin], health: 19.7, max-health: 20, food: 17, x: 1.5, y: 64, z: -0.5,"
        + " fly: true, gamemode: CREATIVE, item: {type: DIAMOND_SWORD, data: 3}, block: {type: DIRT, data: 1}}\n";
    static final String BOB = "- {name: Bob, perms: [dtpmoreinfo.cmd.help]}\n";
    /**
     * StandInPlayer.hasPermission compares node names as exact text, so this wildcard is granted
     * only where the plug-in checks that literal node.
     */
    static final String DAVE = "- {name: Dave, perms: [dtpmoreinfo.cmd.*]}\n";
    static final String DENIED = "You do not have permission to do this.\n";

    /**
     * JUnit gives each test a fresh temporary folder, so no config.yml carries over from one test
     * to the next.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private StandInServer server;

    private String start(String yml) throws IOException
    {
        Path plugins = Files.createDirectories(tmp.getRoot().toPath().resolve("plugins"));
        Files.writeString(plugins.resolveSibling("server.yml"), yml);
        // Needs the packaged jar in target; REPLACE_EXISTING lets a second start in the same test
        // copy it again.
        Files.copy(Path.of("target/dtpmoreinfo-1.0.jar"), plugins.resolve("dtpmoreinfo.jar"), StandardCopyOption.REPLACE_EXISTING);
        out.reset();
        // The constructor loads and enables the jar, so the captured text is the start-up log.
        server = new StandInServer(tmp.getRoot(), new PrintStream(out, true));
        return out.toString();
    }

    private String run(String line)
    {
        out.reset();
        server.run(line);
        // Strips the plug-in's tag so assertions see message bodies; a player's reply keeps the
        // server's [Name] tag.
        return out.toString().replace("[DTPMoreInfo] ", "");
    }

    private void editConfig(String from, String to) throws IOException
    {
        Path config = tmp.getRoot().toPath().resolve("plugins/DTPMoreInfo/config.yml");
        Files.writeString(config, Files.readString(config).replace(from, to));
    }

    @Test
    public void enableLogsStartUpLinesAndBrokenConfigDisables() throws IOException
    {
        String log = start(OLD);
        assertTrue(log, log.contains("] Version: 1.0\n") && log.contains("] Authors: welmerex\n") && log.contains("] Website: https://example.com/dtpmoreinfo\n"));
        assertFalse(log.contains("OS: "));
        editConfig("debug: false", "debug: true");
        log = start(OLD);
        assertTrue(log, log.contains("] OS: " + System.getProperty("os.name")) && log.contains("] Server: 1.12.2-R0.1-SNAPSHOT\n"));
        // An unclosed [ makes the YAML unparsable, so CfgUtils.main returns false and the plug-in
        // ends up disabled; PluginCommand.execute then answers with its disabled message.
        editConfig("prefix:", "prefix: [");
        assertTrue(start(OLD).contains("The plugin is disabled"));
        assertTrue(run("dtpmoreinfo").contains("DTPMoreInfo is disabled"));
    }

    @Test
    public void noArgumentShowsPluginInfo() throws IOException
    {
        start(OLD);
        assertEquals("DTPMoreInfo shows players, items and blocks.\nType /dtpmoreinfo help for its commands.\n", run("dtpmoreinfo"));
    }

    @Test
    public void helpListDependsOnSender() throws IOException
    {
        start(OLD + ALICE + BOB + DAVE + "- {name: Carol}\n");
        String console = run("dtpmoreinfo help");
        assertTrue(console, console.contains("/dtpmoreinfo user <name>\n") && !console.contains("item"));
        for (String admin : new String[] {"Alice", "Dave"}) {
            assertTrue(run(admin + ": dtpmoreinfo help").endsWith("/dtpmoreinfo block\n"));
        }
        assertEquals("[Bob] /dtpmoreinfo help\n", run("Bob: dtpmoreinfo help"));
        assertEquals("[Carol] " + DENIED, run("Carol: dtpmoreinfo help"));
    }

    @Test
    public void reloadReadsEditedConfig() throws IOException
    {
        start(OLD + ALICE);
        // Edited after start, so the next online still shows the old text until reload reads the
        // file again.
        editConfig("'Online: ", "'Here now: ");
        assertEquals("Online: Alice.\n", run("dtpmoreinfo online"));
        assertEquals("The config is reloaded.\n", run("dtpmoreinfo reload"));
        assertEquals("Here now: Alice.\n", run("dtpmoreinfo online"));
    }

    @Test
    public void onlineListsPlayersOrNone() throws IOException
    {
        start(OLD + ALICE + BOB);
        assertEquals("Online: Alice, Bob.\n", run("dtpmoreinfo online"));
        start(OLD);
        assertEquals("No players online.\n", run("dtpmoreinfo online"));
    }

    @Test
    public void userShowsInfoOrNotFound() throws IOException
    {
        start(OLD + ALICE + BOB);
        // A lower-case name still finds Alice because StandInServer.getPlayer ignores case.
        String info = run("dtpmoreinfo user alice");
        for (String line : new String[] {"Name: Alice", "Health: 19/20", "Hunger: 17/20", "Coordinates: world, 1, 64, -1", "IP: 127.0.0.1",
            "Operator: disabled", "Game mode: CREATIVE", "Fly: enabled", "Full admin: enabled", "First played: " + new Date(0)}) {
            assertTrue(line, info.contains("\n" + line + "\n"));
        }
        assertTrue(run("dtpmoreinfo user Bob").contains("\nFull admin: disabled\n"));
        assertEquals("Player not found.\n", run("dtpmoreinfo user Zed"));
        assertEquals("Not enough arguments: user <name>\n", run("dtpmoreinfo user"));
    }

    /** The found and none answers of item or block, none for the console, and no numeric id on 1.20. */
    private void assertLookup(String sub, String found, String none) throws IOException
    {
        start(OLD + ALICE + DAVE);
        assertEquals("[Alice] " + found, run("Alice: dtpmoreinfo " + sub));
        assertEquals("[Dave] " + none, run("Dave: dtpmoreinfo " + sub));
        assertEquals(none, run("dtpmoreinfo " + sub));
        start(OLD.replace("1.12.2", "1.20.4") + ALICE);
        assertFalse(run("Alice: dtpmoreinfo " + sub).contains("ID"));
    }

    @Test
    public void itemShowsNumericIdBefore113Only() throws IOException
    {
        assertLookup("item", "Item in hand:\nType: DIAMOND_SWORD\nID: 276\nData: 3\n\n", "Your hand is empty.\n");
    }

    @Test
    public void blockShowsNumericIdBefore113Only() throws IOException
    {
        assertLookup("block", "Target block:\nType: DIRT\nID: 3\nData: 1\n\n", "No block in sight.\n");
    }

    @Test
    public void argumentRules() throws IOException
    {
        start(OLD);
        // The second line is plugin.yml's usage, which PluginCommand.execute prints when onCommand
        // returns false.
        assertEquals("Forbidden characters in: Al-ice\n/dtpmoreinfo [help|reload|online|user <name>|item|block]\n", run("dtpmoreinfo user Al-ice"));
        // Two spaces make split(" ") yield an empty second argument, reported as Incorrect
        // argument with nothing after it.
        String blank = run("dtpmoreinfo help  x");
        assertTrue(blank, blank.startsWith("Incorrect argument: \n") && blank.endsWith("/dtpmoreinfo user <name>\n"));
        assertEquals("Incorrect argument: fly\n", run("dtpmoreinfo fly"));
        assertTrue(run("dtpmoreinfo HeLp").endsWith("/dtpmoreinfo user <name>\n"));
    }

    @Test
    public void permissions() throws IOException
    {
        // '*' is quoted because a bare * starts a YAML alias.
        start(OLD + "- {name: Carol}\n- {name: Eve, perms: ['*']}\n- {name: Finn, perms: [dtpmoreinfo.*]}\n");
        for (String sub : new String[] {"reload", "online", "user Eve", "item", "block"}) {
            assertEquals(sub, "[Carol] " + DENIED, run("Carol: dtpmoreinfo " + sub));
        }
        for (String admin : new String[] {"Eve", "Finn"}) {
            assertTrue(run(admin + ": dtpmoreinfo help").endsWith("/dtpmoreinfo block\n"));
        }
    }
}
