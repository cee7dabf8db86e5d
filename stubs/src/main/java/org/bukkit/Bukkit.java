// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Unlike Bukkit, there is no setServer method; only code in this package can assign server.
 */
public final class Bukkit {
    static Server server;

    public static Server getServer() {
        return server;
    }

    public static BukkitScheduler getScheduler() {
        return server.scheduler;
    }

    public static Collection<Player> getOnlinePlayers() {
        return server.players.values();
    }

    public static PluginManager getPluginManager() {
        return server.getPluginManager();
    }
}
