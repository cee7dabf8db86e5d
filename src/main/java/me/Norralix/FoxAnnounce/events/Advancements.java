/*
 * Announces completed advancements to every online player holding
 * foxannounce.recieve.advancements, but only while announce-advancements is enabled. The key is
 * converted the same way advancementsConf builds its defaults, so a configured message is found
 * under the dotted key. Without one, general-advancement-message is used with %player% and
 * %advancement% filled in. Both paths prepend advancement-message-prefix and expand & color codes.
 */
package me.Norralix.FoxAnnounce.events;

import me.Norralix.FoxAnnounce.dataStorage.advancementsConf;
import me.Norralix.FoxAnnounce.utils.chat;
import me.Norralix.FoxAnnounce.utils.misc;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerAdvancementDoneEvent;
import org.bukkit.plugin.Plugin;

public class Advancements implements Listener {
    //get actual plugin
    Plugin pl = misc.getPlugin();

    @EventHandler
    public void onPlayerAdvancementDone(PlayerAdvancementDoneEvent e) {
        // The flag is read on every event, so a config reload takes effect at once.
        if(!pl.getConfig().getBoolean("announce-advancements")) {
            return;
        }
        //we are running the operation on another thread
        Bukkit.getScheduler().runTaskAsynchronously(pl,() -> {
            String a = e.getAdvancement().getKey().getKey().replaceAll("/",".");
            if(a.contains("recipes.")) {
                return; //Avoiding loading Recipes
            }
            // A message of one character or less counts as unset, so the empty defaults fall
            // through to the general message.
            if(advancementsConf.get().contains(a) && advancementsConf.getMessage(a).length() > 1) {
                //sends custom message
                for(Player p : Bukkit.getOnlinePlayers()) {
                    if(p.hasPermission("foxannounce.recieve.advancements")) {
                        chat.sendColorMessage(p,misc.getPlugin().getConfig().getString("advancement-message-prefix") + advancementsConf.getMessage(a).replace("%player%",e.getPlayer().getName()));
                    }
                }
            }else{
                //sends general message
                for(Player p : Bukkit.getOnlinePlayers()) {
                    if(p.hasPermission("foxannounce.recieve.advancements")) {
                        // %advancement% gets the key after its first dot. "story.mine_stone"
                        // gives "mine_stone", which formatGeneralName then title-cases.
                        chat.sendColorMessage(p,misc.getPlugin().getConfig().getString("advancement-message-prefix") +  pl.getConfig().getString("general-advancement-message").replace("%player%",e.getPlayer().getName()).replace("%advancement%",chat.formatGeneralName(a.substring(a.indexOf(".") + 1))));
                    }
                }
            }
        });
    }

}
