// Stand-in for the Minecraft server's Bukkit API: an online player who prints what it sees on the console.
package org.bukkit.entity;

import java.util.Set;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.EntityDamageEvent;

public class Player implements Entity, CommandSender {
    private final String name;
    private final Set<String> permissions;
    private EntityDamageEvent lastDamageCause;

    public Player(String name, Set<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public String getName() {
        return name;
    }

    @Override
    public EntityType getType() {
        return EntityType.PLAYER;
    }

    @Override
    public boolean hasPermission(String permission) {
        // Only the exact names given at join count; Bukkit also applies permission defaults,
        // children and operator status.
        return permissions.contains(permission);
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        // Prints a line instead; the three timings are ignored.
        sendMessage("(title) " + title + " / " + subtitle);
    }

    public Spigot spigot() {
        return new Spigot();
    }

    public EntityDamageEvent getLastDamageCause() {
        return lastDamageCause;
    }

    public void setLastDamageCause(EntityDamageEvent event) {
        lastDamageCause = event;
    }

    public class Spigot {
        public void sendMessage(ChatMessageType type, BaseComponent... components) {
            Player.this.sendMessage("(" + type.name().toLowerCase() + ") " + BaseComponent.toLegacyText(components));
        }
    }
}
