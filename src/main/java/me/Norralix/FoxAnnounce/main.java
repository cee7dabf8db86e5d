/*
 * Plugin entry point. On enable it prepares the main config and both message files, then registers
 * the two listeners and the foxannounce command executor.
 */
package me.Norralix.FoxAnnounce;

import me.Norralix.FoxAnnounce.commands.foxAnnounce;
import me.Norralix.FoxAnnounce.dataStorage.advancementsConf;
import me.Norralix.FoxAnnounce.dataStorage.deathsConf;
import me.Norralix.FoxAnnounce.events.Advancements;
import me.Norralix.FoxAnnounce.events.Deaths;
import me.Norralix.FoxAnnounce.utils.report;

import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

    @Override //Enabling the plugin
    public void onEnable() {
        //setting up
        setupConfigs();
        setupEvents();
        setupCommands();

        report.success("Plugin load complete.");
    }

    @Override //Disabling the plugin
    public void onDisable() {
        report.success("Plugin disabled.");
    }

    public void setupConfigs() {
        // saveDefaultConfig writes the bundled config.yml only when none exists on disk.
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();
        // Each setup call has to come before its generateDefaults, which adds to and saves the
        // configuration that setup loaded.
        advancementsConf.setup();
        advancementsConf.generateDefaults();
        deathsConf.setup();
        deathsConf.generateDefaults();
    }

    public void setupEvents() {
        getServer().getPluginManager().registerEvents(new Advancements(),this);
        getServer().getPluginManager().registerEvents(new Deaths(),this);
    }

    public void setupCommands() {
        getCommand("foxannounce").setExecutor(new foxAnnounce());
    }
}
