// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit;

public final class NamespacedKey {
    private final String key;

    public NamespacedKey(String namespace, String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
