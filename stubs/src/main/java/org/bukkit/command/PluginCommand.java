// Bukkit API stand-in.
package org.bukkit.command;

import org.bukkit.plugin.Plugin;

public final class PluginCommand extends Command {
    private final String usage;
    private final Plugin plugin;
    private CommandExecutor executor;

    /**
     * Takes the usage here; Bukkit's constructor takes only name and owner, and the usage is set
     * through setUsage.
     */
    public PluginCommand(String name, String usage, Plugin plugin)
    {
        super(name);
        this.usage = usage;
        this.plugin = plugin;
    }

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    /** Runs the executor; a false result shows the usage, a disabled plug-in says so. */
    public boolean execute(CommandSender sender, String label, String[] args)
    {
        // Bukkit throws a CommandException for a disabled plug-in instead of messaging the sender
        // and returning true.
        if (!plugin.isEnabled()) {
            sender.sendMessage("Cannot execute command '" + label + "': plugin " + plugin.getDescription().getName() + " is disabled.");
            return true;
        }
        // A null executor counts as failure, and no command permission is tested; Bukkit's
        // executor defaults to the owning plug-in and testPermission runs first.
        boolean ok = executor != null && executor.onCommand(sender, this, label, args);
        if (!ok && usage != null) {
            for (String line : usage.replace("<command>", label).split("\n")) {
                sender.sendMessage(line);
            }
        }
        return ok;
    }
}
