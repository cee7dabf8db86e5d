/*
 * Static helpers that translate & color codes and send text to a player as chat, action bar or
 * title. Two more helpers turn identifiers into capitalized words.
 */
package me.Norralix.FoxAnnounce.utils;

import java.util.Locale;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class chat {

    public static void sendColorMessage(Player player, String message) {
        player.sendMessage(ChatColor.translateAlternateColorCodes('&',message));
    }

    public static void sendActionBarMessage(Player player, String message) {
        player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(ChatColor.translateAlternateColorCodes('&',message)));
    }

    /**
     * moveIn, stay and moveOut are the fade-in, display and fade-out times, in ticks, passed
     * straight to sendTitle.
     */
    public static void sendTitleMessage(Player player, String mainMessage, String secondaryMessage,int moveIn,int stay,int moveOut) {
        player.sendTitle(ChatColor.translateAlternateColorCodes('&',mainMessage),ChatColor.translateAlternateColorCodes('&',secondaryMessage),moveIn,stay,moveOut);
    }

    public static String barevne(String zprava) {
        return ChatColor.translateAlternateColorCodes('&',zprava);
    }

    public static String formatItemName(ItemStack item) {
        // Example: 3 of STONE_BRICKS gives "3x Stone Bricks ", with a space after each word,
        // including the last.
        String nazevItemu = String.valueOf(item.getAmount()) + "x ";
        for(String slovo : item.getType().toString().split("_")) {
            nazevItemu += slovo.substring(0,1).toUpperCase(Locale.ROOT) + slovo.substring(1).toLowerCase(Locale.ROOT) + " ";
        }
        return nazevItemu;
    }

    public static String formatGeneralName(String item) {
        String nazevItemu = "";
        // Splits on spaces only, so "mine_stone" stays one word and becomes "Mine_stone "; an
        // empty input gives one empty word, and substring(0,1) throws on it.
        for(String slovo : item.split(" ")) {
            nazevItemu += slovo.substring(0,1).toUpperCase(Locale.ROOT) + slovo.substring(1).toLowerCase(Locale.ROOT) + " ";
        }
        return nazevItemu;
    }
}
