// Stand-in for the Minecraft server's Bukkit API: loads the plug-in jars in plugins/ and reads console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.advancement.Advancement;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerAdvancementDoneEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
    /**
     * Unlike a real server, which iterates every loaded advancement, advancementIterator yields
     * only these five keys.
     */
    static final List<String> ADVANCEMENTS = List.of("story/root", "story/mine_stone", "story/smelt_iron", "nether/root", "recipes/building_blocks/oak_planks");

    final BukkitScheduler scheduler = new BukkitScheduler();
    final Map<String, Player> players = new LinkedHashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    final List<JavaPlugin> plugins = new ArrayList<>();
    // The console holds every permission and prints what it is sent.
    private final CommandSender console = new CommandSender() {
        @Override
        public boolean hasPermission(String permission) {
            return true;
        }

        @Override
        public void sendMessage(String message) {
            System.out.println(message);
        }
    };

    public Server() {
        Bukkit.server = this;
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "%5$s%n");
        Server server = new Server();
        File folder = new File("plugins");
        File[] jars = folder.listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            server.load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader()), folder);
        }
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            try {
                server.run(line);
            } catch (RuntimeException e) {
                System.out.println(e);
            }
        }
        for (JavaPlugin plugin : server.plugins) {
            plugin.onDisable();
        }
    }

    // Loads the plug-in whose plugin.yml the loader holds, registers it under its name and enables it.
    public void load(ClassLoader loader, File folder) throws IOException, ReflectiveOperationException {
        YamlConfiguration description = new YamlConfiguration();
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description.loadFromString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        String name = description.getString("name");
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main"), true, loader).getConstructor().newInstance();
        plugin.init(new File(folder, name));
        pluginManager.register(name, plugin);
        if (description.get("commands") instanceof Map<?, ?> listed) {
            for (Object command : listed.keySet()) {
                // Only the command names are read from plugin.yml; Bukkit also takes aliases,
                // permission and usage, and makes the plug-in the default executor.
                commands.put(command.toString().toLowerCase(), new PluginCommand());
            }
        }
        plugins.add(plugin);
        plugin.onEnable();
    }

    public void run(String line) throws InterruptedException {
        String[] w = line.trim().split("\\s+");
        switch (w[0]) {
            case "" -> { }
            case "join" -> players.put(w[1], new Player(w[1], Set.of(Arrays.copyOfRange(w, 2, w.length))));
            case "advancement" -> pluginManager.callEvent(new PlayerAdvancementDoneEvent(players.get(w[1]), advancement(w[2])));
            case "death" -> {
                Player player = players.get(w[1]);
                EntityDamageEvent.DamageCause cause = w.length > 2 ? EntityDamageEvent.DamageCause.valueOf(w[2]) : null;
                player.setLastDamageCause(cause == null ? null : w.length > 3 ? new EntityDamageByEntityEvent(() -> EntityType.valueOf(w[3]), cause) : new EntityDamageEvent(cause));
                pluginManager.callEvent(new PlayerDeathEvent(player));
            }
            case "as" -> command(players.get(w[1]), Arrays.copyOfRange(w, 2, w.length));
            default -> command(console, w);
        }
        // Unlike a real scheduler, each line waits here for every asynchronous task to finish, so
        // their output is printed before run returns.
        scheduler.await();
    }

    private void command(CommandSender sender, String[] w) {
        PluginCommand command = getPluginCommand(w[0]);
        if (command == null) {
            System.out.println("Unknown command: " + w[0]);
        } else {
            command.execute(sender, w[0], Arrays.copyOfRange(w, 1, w.length));
        }
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    public Iterator<Advancement> advancementIterator() {
        return ADVANCEMENTS.stream().map(Server::advancement).iterator();
    }

    private static Advancement advancement(String key) {
        return () -> new NamespacedKey("minecraft", key);
    }
}
