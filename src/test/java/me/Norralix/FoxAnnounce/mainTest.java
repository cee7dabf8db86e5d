/*
 * Checks the files the plug-in writes on enable. config.yml must equal the bundled resource, and
 * the message files must list the server's advancement and death keys, without recipes or some
 * causes and entity types. An edited message must survive a restart.
 */
package me.Norralix.FoxAnnounce;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class mainTest extends serverTest {
    @Test
    void enableWritesTheFilesAndKeepsEditedMessages() throws Exception {
        start();
        assertEquals(Files.readString(Path.of("src/main/resources/config.yml")), Files.readString(file("config.yml")));
        String advancements = Files.readString(file("advancements.yml"));
        // Advancement keys nest by their path: story/mine_stone becomes mine_stone under story,
        // with an empty message.
        assertTrue(advancements.contains("story:\n  root: ''\n  mine_stone: ''"));
        assertFalse(advancements.contains("recipes"));
        String deaths = Files.readString(file("deaths.yml"));
        assertTrue(deaths.contains("\nFALL: ''") && deaths.contains("ENTITY_ATTACK:\n  PLAYER: ''\n  ZOMBIE: ''"));
        assertFalse(deaths.contains("ENTITY_SWEEP_ATTACK") || deaths.contains("PAINTING"));

        edit("advancements.yml", "mine_stone: ''", "mine_stone: mined");
        // A second start reads the edited file, and the entry must keep its value rather than be
        // reset to empty.
        start();
        assertTrue(Files.readString(file("advancements.yml")).contains("  mine_stone: mined\n"));
    }
}
