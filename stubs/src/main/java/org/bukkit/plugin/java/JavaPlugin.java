// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class JavaPlugin {
    /**
     * Bukkit gives a PluginLogger; this is the class-named JDK logger.
     */
    private final Logger logger = Logger.getLogger(getClass().getName());

    public Logger getLogger() { return logger; }

    public void onEnable() {}

    public void onDisable() {}

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
