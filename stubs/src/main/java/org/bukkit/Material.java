// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit;

public enum Material {
    STONE, OAK_LOG, OAK_PLANKS, IRON_INGOT, DIAMOND_SWORD
}
