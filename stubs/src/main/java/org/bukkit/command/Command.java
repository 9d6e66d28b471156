/* Stand-in for Bukkit's PluginCommand. */
package org.bukkit.command;

import lombok.Value;

import org.bukkit.plugin.java.JavaPlugin;

@Value
public class Command {
    String name;
    JavaPlugin plugin;
}
