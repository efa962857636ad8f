// Stand-in for a Bukkit server: reads server.yml, loads the plug-in jars in plugins/ and runs
// the command lines typed on standard input, as the console or as a listed player.
package standin;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.jar.JarFile;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.*;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager, CommandSender {
    private final PrintStream out;
    private final Map<String, Object> settings;
    private final List<Player> players = new ArrayList<>();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();

    @SuppressWarnings("unchecked")
    public StandInServer(File folder, PrintStream out) throws IOException
    {
        this.out = out;
        settings = new Yaml().load(Files.readString(new File(folder, "server.yml").toPath()));
        for (Object player : settings.get("players") instanceof List<?> list ? list : List.of()) {
            players.add(new StandInPlayer((Map<String, Object>) player, this));
        }
        // Each new StandInServer takes over the Bukkit singleton, which only this stub's setServer
        // allows.
        Bukkit.setServer(this);
        // Plug-ins load in directory-listing order with no sorting; Bukkit's plug-in manager
        // orders them by depend and softdepend.
        File[] jars = new File(folder, "plugins").listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            try (JarFile file = new JarFile(jar)) {
                PluginDescriptionFile description = new PluginDescriptionFile(file.getInputStream(file.getEntry("plugin.yml")));
                PluginClassLoader loader = new PluginClassLoader(jar.toURI().toURL(), description, new File(jar.getParentFile(), description.getName()));
                JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
                // Registers each command under its plugin.yml name only; aliases and the
                // plug-in-prefixed names that Bukkit's command map adds are not registered.
                description.getCommands().forEach((name, command) -> commands.put(name, new PluginCommand(name, (String) command.get("usage"), plugin)));
                plugins.add(plugin);
                plugin.setEnabled(true);
            } catch (Exception e) {
                print("Could not load " + jar);
                e.printStackTrace(out);
            }
        }
    }

    /** Prints a message without its colour codes. */
    void print(String message) { out.println(message.replaceAll("\u00a7.", "")); }

    /** Runs "command args" as the console, or "Name: command args" as that player. */
    public void run(String line)
    {
        CommandSender sender = this;
        String[] named = line.split(": ", 2);
        if (named.length == 2) {
            sender = getPlayer(named[0]);
            line = named[1];
        }
        String[] words = line.replaceFirst("^/", "").split(" ");
        PluginCommand command = commands.get(words[0].toLowerCase());
        // Unknown commands and player names print one line to the console, whereas Bukkit answers
        // an unknown command to its sender.
        if (sender == null || command == null) {
            print("Unknown player or command: " + line);
            return;
        }
        try {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (RuntimeException e) {
            sender.sendMessage("An internal error occurred while attempting to perform this command");
            e.printStackTrace(out);
        }
    }

    public static void main(String[] args) throws IOException
    {
        StandInServer server = new StandInServer(new File("."), System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine()) {
            server.run(line);
        }
        server.plugins.forEach(server::disablePlugin);
    }

    public String getBukkitVersion() { return String.valueOf(settings.get("version")); }
    public CommandSender getConsoleSender() { return this; }
    /**
     * Exact match ignoring case only; Bukkit's getPlayer(String) also falls back to an online
     * player whose name starts with the text.
     */
    public Player getPlayer(String name) { return players.stream().filter(p -> p.getName().equalsIgnoreCase(name)).findFirst().orElse(null); }
    /**
     * Hands out the live list, while Bukkit's online-player collection is an unmodifiable view.
     */
    public List<Player> getOnlinePlayers() { return players; }
    public int getViewDistance() { return (Integer) settings.getOrDefault("view-distance", 10); }
    public PluginManager getPluginManager() { return this; }
    public PluginCommand getPluginCommand(String name) { return commands.get(name); }
    /**
     * Only switches the enabled flag; Bukkit's disablePlugin also cancels the plug-in's tasks and
     * unregisters its listeners and services.
     */
    public void disablePlugin(Plugin plugin) { ((JavaPlugin) plugin).setEnabled(false); }
    public void sendMessage(String message) { print(message); }
    public boolean hasPermission(String name) { return true; }
}
