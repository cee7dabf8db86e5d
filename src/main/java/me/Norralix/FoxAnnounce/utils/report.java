/*
 * Logging helpers that prefix each message with a colored FoxAnnounce tag and write it through the
 * plugin's logger at info level. debug output appears only when show-debug is true.
 */
package me.Norralix.FoxAnnounce.utils;

import org.bukkit.plugin.Plugin;

public class report {

    /**
     * Set once, when the class first loads.
     */
    static Plugin plugin = misc.getPlugin();

    public static void success(String message) {
        plugin.getLogger().info(chat.barevne("&a[FoxAnnounce] " + message));
    }

    public static void warn(String message) {
        plugin.getLogger().info(chat.barevne("&e[FoxAnnounce] " + message));
    }

    public static void error(String message) {
        plugin.getLogger().info(chat.barevne("&c[FoxAnnounce] " + message));
    }

    public static void debug(String message) {
        if(plugin.getConfig().getBoolean("show-debug")) {
            plugin.getLogger().info(chat.barevne("&5[FoxAnnounce DEBUG] " + message));
        }
    }
}
