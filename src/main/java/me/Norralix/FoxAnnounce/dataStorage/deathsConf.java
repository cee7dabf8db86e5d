/*
 * Keeps deaths.yml as a static YAML configuration that maps death causes to custom messages, in
 * the same setup, get, save and reload pattern as the advancement file. setup must run before the
 * other methods because it assigns the file and messages fields. generateDefaults writes an empty
 * entry for every damage cause, with ENTITY_ATTACK replaced by one ENTITY_ATTACK.<entity type>
 * entry per entity type.
 */
package me.Norralix.FoxAnnounce.dataStorage;

import java.io.File;

import me.Norralix.FoxAnnounce.utils.misc;
import me.Norralix.FoxAnnounce.utils.report;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.event.entity.EntityDamageEvent;

public class deathsConf {
    private static File file;
    private static FileConfiguration messages;

    public static void setup(){
        file = new File(misc.getPlugin().getDataFolder(), "deaths.yml");

        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Exception e) {
                report.error("Couldnt create deaths.yml");
                report.error(e.getMessage());
            }
        }

        messages = YamlConfiguration.loadConfiguration(file);
    }

    public static FileConfiguration get() {
        return messages;
    }

    public static void save() {
        try {
            messages.save(file);
        } catch (Exception e) {
            report.error("Couldnt save deaths.yml");
        }
    }

    public static void reload() {
        messages = YamlConfiguration.loadConfiguration(file);
    }

    public static String getMessage(String cesta) {
        return get().getString(cesta);
    }

    public static void generateDefaults() {
        for(EntityDamageEvent.DamageCause d : EntityDamageEvent.DamageCause.values()) {
            // ENTITY_ATTACK gets no flat entry of its own; its per-type keys, such as
            // ENTITY_ATTACK.ZOMBIE, form a nested section that the death listener reads.
            if(d.equals(EntityDamageEvent.DamageCause.ENTITY_ATTACK)) {
                //Specific entity killed
                for(EntityType e : EntityType.values()) {
                    // Types are compared by their name strings, so a listed name that the server's
                    // EntityType has no constant for simply never matches.
                    if(e.name().equals("DROPPED_ITEM") || e.name().equals("EXPERIENCE_ORB") || e.name().equals("PAINTING") || e.name().equals("ITEM_FRAME")) {
                        continue;
                    }
                    get().addDefault("ENTITY_ATTACK."+e.name(),"");
                }
                continue;
            }
            if(d.equals(EntityDamageEvent.DamageCause.ENTITY_SWEEP_ATTACK)) {
                continue;
            }
            //1 object to track
            get().addDefault(d.name(),"");
        }
        get().options().copyDefaults(true);
        save();
    }
}
