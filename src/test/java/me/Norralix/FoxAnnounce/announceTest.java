/*
 * Feeds console lines to the server and compares what players are sent for advancements and
 * deaths. Only PlayerA joins with both receive permissions, so every expected line carries the
 * [PlayerA] prefix that Player.sendMessage adds.
 */
package me.Norralix.FoxAnnounce;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class announceTest extends serverTest {
    @Test
    void advancementGoesToPermittedPlayers() throws Exception {
        assertEquals("[PlayerA] §6[Advancement] §r§ePlayerA has made the advancement §aMine_stone \n", start("advancement PlayerA story/mine_stone"));
    }

    @Test
    void deathGoesToPermittedPlayers() throws Exception {
        assertEquals("[PlayerA] §c[Death] §r§7PlayerB died\n", start("death PlayerB FALL"));
    }

    @Test
    void customMessagesAndTheDamagerKey() throws Exception {
        // Enables the plug-in once so the message files exist for edit; the next start builds a
        // new server that reads the edited files.
        start();
        edit("advancements.yml", "mine_stone: ''", "mine_stone: '&b%player% mined stone'");
        edit("deaths.yml", "FALL: ''", "FALL: '%player% fell'");
        edit("deaths.yml", "ARROW: ''", "ARROW: '%player% was shot'");
        // A PROJECTILE death by an ARROW uses the ARROW entry, while ZOMBIE has no message set and
        // gives the default died line.
        assertEquals("[PlayerA] §6[Advancement] §r§bPlayerA mined stone\n"
                + "[PlayerA] §c[Death] §rPlayerA fell\n"
                + "[PlayerA] §c[Death] §rPlayerA was shot\n"
                + "[PlayerA] §c[Death] §r§7PlayerA died\n",
                start("advancement PlayerA story/mine_stone", "death PlayerA FALL", "death PlayerA PROJECTILE ARROW", "death PlayerA ENTITY_ATTACK ZOMBIE"));
    }

    @Test
    void nothingForRecipesOrWhenSwitchedOff() throws Exception {
        assertEquals("", start("advancement PlayerA recipes/building_blocks/oak_planks"));
        // The start above already wrote config.yml, so both switches take effect from the next
        // start.
        edit("config.yml", "announce-advancements: true", "announce-advancements: false");
        edit("config.yml", "announce-death-messages: true", "announce-death-messages: false");
        assertEquals("", start("advancement PlayerA story/mine_stone", "death PlayerA FALL"));
    }
}
