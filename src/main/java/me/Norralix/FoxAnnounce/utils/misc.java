/*
 * Looks up the running plugin instance by the registered name FoxAnnounce.
 */
package me.Norralix.FoxAnnounce.utils;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class misc {
    public static Plugin getPlugin() {
        return Bukkit.getPluginManager().getPlugin("FoxAnnounce");
    }
}
