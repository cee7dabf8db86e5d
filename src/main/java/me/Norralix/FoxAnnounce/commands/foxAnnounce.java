/*
 * Handles the foxannounce command. A player with no arguments gets a short colored info line. A
 * sender with foxannounce.admin who passes exactly "reload" makes both message files and the main
 * config be read again from disk.
 */
package me.Norralix.FoxAnnounce.commands;

import me.Norralix.FoxAnnounce.dataStorage.advancementsConf;
import me.Norralix.FoxAnnounce.dataStorage.deathsConf;
import me.Norralix.FoxAnnounce.utils.chat;
import me.Norralix.FoxAnnounce.utils.misc;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class foxAnnounce implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args) {
        if(sender instanceof Player player) {
            if(args.length == 0) {
                chat.sendColorMessage(player,"&eFoxAnnounce &7| Redtail");
            }
        }
        if(args.length == 1 && args[0].equalsIgnoreCase("reload") && sender.hasPermission("foxannounce.admin")) {
            advancementsConf.reload();
            deathsConf.reload();
            misc.getPlugin().reloadConfig();
            sender.sendMessage("Plugin reloaded.");
        }
        // Returning true in every case means Bukkit never prints the command's usage text.
        return true;
    }
}
