// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit.event.entity;

public class EntityDamageEvent {
    private final DamageCause cause;

    public EntityDamageEvent(DamageCause cause) {
        this.cause = cause;
    }

    public DamageCause getCause() {
        return cause;
    }

    /**
     * Only eight causes exist here, far fewer than in Bukkit, so valueOf of any other name throws.
     */
    public enum DamageCause {
        ENTITY_ATTACK, ENTITY_SWEEP_ATTACK, PROJECTILE, FALL, FIRE, LAVA, DROWNING, VOID
    }
}
