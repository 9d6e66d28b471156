/* Stand-in for Bukkit's JavaPlugin. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;

import lombok.Getter;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public abstract class JavaPlugin {
    private static File nextDataFolder;
    @Getter
    private final File dataFolder = nextDataFolder;
    /**
     * The config is read when the plugin is built and without the jar's config.yml defaults, while
     * Bukkit loads it lazily and applies those defaults.
     */
    @Getter
    private final FileConfiguration config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));

    public static JavaPlugin create(Class<?> main, File dataFolder) throws ReflectiveOperationException {
        nextDataFolder = dataFolder;
        return (JavaPlugin) main.getDeclaredConstructor().newInstance();
    }

    public void saveConfig() {
        try {
            config.save(new File(dataFolder, "config.yml"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void onEnable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }
}
