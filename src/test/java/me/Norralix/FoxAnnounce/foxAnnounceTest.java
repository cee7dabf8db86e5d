/*
 * Checks the foxannounce info line, and that reload works only for PlayerC, the one player joined
 * with foxannounce.admin.
 */
package me.Norralix.FoxAnnounce;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class foxAnnounceTest extends serverTest {
    @Test
    void infoLineAndReloadWithThePermissionOnly() throws Exception {
        assertEquals("[PlayerA] §eFoxAnnounce §7| Redtail\n", start("as PlayerA foxannounce", "foxannounce"));
        edit("deaths.yml", "FALL: ''", "FALL: '%player% fell'");
        // PlayerB lacks the admin permission, so the edited FALL message stays unused until
        // PlayerC reloads, even with the command typed in upper case.
        assertEquals("[PlayerA] §c[Death] §r§7PlayerA died\n", run("as PlayerB foxannounce reload", "death PlayerA FALL"));
        assertEquals("[PlayerC] Plugin reloaded.\n[PlayerA] §c[Death] §rPlayerA fell\n", run("as PlayerC FOXANNOUNCE reload", "death PlayerA FALL"));
    }
}
