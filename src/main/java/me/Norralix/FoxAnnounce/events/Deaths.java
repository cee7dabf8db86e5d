/*
 * Announces player deaths while announce-death-messages is enabled. A message is picked from
 * deaths.yml by the last damage cause, with general-death-message as the fallback. %player% is
 * replaced with the dead player's name. sendMessage then prepends death-message-prefix and
 * delivers the text to each online player holding foxannounce.recieve.deaths.
 */
package me.Norralix.FoxAnnounce.events;

import me.Norralix.FoxAnnounce.dataStorage.deathsConf;
import me.Norralix.FoxAnnounce.utils.chat;
import me.Norralix.FoxAnnounce.utils.misc;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;

public class Deaths implements Listener {
    @EventHandler
    public void onPlayerDeath(PlayerDeathEvent e) {

        if(!misc.getPlugin().getConfig().getBoolean("announce-death-messages")) {
            //check if they have these notifications enabled
            return;
        }

        // The cause is null when no damage event was recorded for the player; the null check below
        // handles that case.
        EntityDamageEvent.DamageCause cause = e.getEntity().getLastDamageCause() == null ? null : e.getEntity().getLastDamageCause().getCause();

        // Any death from entity damage uses the ENTITY_ATTACK.<damager type> key. Other deaths use
        // the plain cause name, and a death with no recorded cause the general message.
        if(e.getEntity().getLastDamageCause() instanceof EntityDamageByEntityEvent) {
            EntityDamageByEntityEvent DbyE = (EntityDamageByEntityEvent) e.getEntity().getLastDamageCause();
            // Example: a zombie kill looks up ENTITY_ATTACK.ZOMBIE. A value of one character or
            // less, such as the empty default, sends the general message instead.
            if(deathsConf.getMessage("ENTITY_ATTACK." + DbyE.getDamager().getType().name()).length() > 1) {
                sendMessage(deathsConf.getMessage("ENTITY_ATTACK." + DbyE.getDamager().getType().name()).replace("%player%",e.getEntity().getName()));
            }else{
                /*
                 *Send general
                 */
                sendMessage(misc.getPlugin().getConfig().getString("general-death-message").replace("%player%",e.getEntity().getName()));
            }
        }else{
            if(cause != null && deathsConf.getMessage(cause.name()).length() > 1) {
                sendMessage(deathsConf.getMessage(cause.name()).replace("%player%",e.getEntity().getName()));
            }else{
                /*
                 * Send general
                 */
                sendMessage(misc.getPlugin().getConfig().getString("general-death-message").replace("%player%",e.getEntity().getName()));
            }
        }
    }

    /**
     * The prefix is read from the config on each call, so it follows the latest reload.
     */
    private static void sendMessage(String message) {
        for(Player p : Bukkit.getOnlinePlayers()) {
            if(p.hasPermission("foxannounce.recieve.deaths")) {
                chat.sendColorMessage(p,misc.getPlugin().getConfig().getString("death-message-prefix") + message);
            }
        }
    }
}
