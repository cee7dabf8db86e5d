// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit.plugin;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {
    FileConfiguration getConfig();

    void reloadConfig();

    File getDataFolder();

    Server getServer();

    Logger getLogger();
}
