/*
 * Checks chat's helpers: names come back capitalised with a trailing space, and barevne turns
 * &-codes into lower-case §-codes but leaves other & untouched.
 */
package me.Norralix.FoxAnnounce.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class chatTest {
    @Test
    void formatting() {
        assertEquals("3x Oak Log ", chat.formatItemName(new ItemStack(Material.OAK_LOG, 3)));
        assertEquals("Hello World ", chat.formatGeneralName("hello world"));
        assertEquals("§aHi §lthere & &z", chat.barevne("&aHi &Lthere & &z"));
    }
}
