/*
 * Keeps advancements.yml as a static YAML configuration that maps each advancement key, with
 * slashes turned into dots, to a custom announcement message. setup must run first, since it
 * assigns the file and messages fields that get, getMessage, save and reload all use.
 * generateDefaults adds an empty entry for each non-recipe advancement and writes the file back.
 */
package me.Norralix.FoxAnnounce.dataStorage;

import java.io.File;
import java.util.Iterator;

import me.Norralix.FoxAnnounce.utils.misc;
import me.Norralix.FoxAnnounce.utils.report;

import org.bukkit.advancement.Advancement;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class advancementsConf {
    private static File file;
    private static FileConfiguration messages;

    public static void setup(){
        file = new File(misc.getPlugin().getDataFolder(), "advancements.yml");

        if (!file.exists()) {
            try {
                // On failure only the two errors are logged; loading below still runs on the same
                // file object.
                file.createNewFile();
            } catch (Exception e) {
                report.error("Couldnt create advancements.yml");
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
            report.error("Couldnt save advancements.yml");
        }
    }

    public static void reload() {
        messages = YamlConfiguration.loadConfiguration(file);
    }

    public static String getMessage(String cesta) {
        return get().getString(cesta);
    }

    public static void generateDefaults() {
        Iterator<Advancement> a = misc.getPlugin().getServer().advancementIterator();
        while(a.hasNext()) {
            // Example: the key story/mine_stone becomes story.mine_stone, so each slash turns into
            // a nested YAML section.
            String ann = a.next().getKey().getKey().replaceAll("/",".");
            if(ann.contains("recipes.")) {
                continue; //Avoiding loading Recipes
            }
            get().addDefault(ann,"");
        }
        get().options().copyDefaults(true);
        save();
    }
}
