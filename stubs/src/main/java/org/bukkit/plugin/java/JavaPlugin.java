// Stand-in for the Minecraft server's Bukkit API: a plug-in with a data folder and a config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {
    private File dataFolder;
    private FileConfiguration config;

    // Called by the server before onEnable.
    public final void init(File dataFolder) {
        this.dataFolder = dataFolder;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    @Override
    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    // Reads config.yml from the data folder, with the jar's bundled config.yml as defaults.
    @Override
    public void reloadConfig() {
        config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
        FileConfiguration defaults = new YamlConfiguration();
        defaults.loadFromString(bundledConfig());
        config.setDefaults(defaults);
    }

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        if (!file.exists()) {
            dataFolder.mkdirs();
            try {
                // A jar without config.yml gives an empty file here, where Bukkit throws
                // IllegalArgumentException.
                Files.writeString(file.toPath(), bundledConfig());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    private String bundledConfig() {
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
            return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public File getDataFolder() {
        return dataFolder;
    }

    @Override
    public Server getServer() {
        return Bukkit.getServer();
    }

    @Override
    public Logger getLogger() {
        return Logger.getLogger(dataFolder.getName());
    }

    public PluginCommand getCommand(String name) {
        // Any plug-in's command is returned here, while Bukkit returns null for a command that
        // another plug-in owns.
        return getServer().getPluginCommand(name);
    }
}
