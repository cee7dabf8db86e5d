// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit.entity;

public enum EntityType {
    PLAYER, ZOMBIE, SKELETON, CREEPER, ARROW, DROPPED_ITEM, EXPERIENCE_ORB, PAINTING, ITEM_FRAME
}
