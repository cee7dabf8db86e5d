// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit;

public final class ChatColor {
    static final String CODES = "0123456789AaBbCcDdEeFfKkLlMmNnOoRrXx";

    // altChar followed by a code character becomes § and that code; any other altChar stays.
    public static String translateAlternateColorCodes(char altChar, String text) {
        char[] c = text.toCharArray();
        for (int i = 0; i < c.length - 1; i++) {
            if (c[i] == altChar && CODES.indexOf(c[i + 1]) > -1) {
                c[i] = '§';
                c[i + 1] = Character.toLowerCase(c[i + 1]);
            }
        }
        return new String(c);
    }
}
