// Stand-in for the Minecraft server's Bukkit API.
package org.bukkit.advancement;

import org.bukkit.NamespacedKey;

public interface Advancement {
    NamespacedKey getKey();
}
