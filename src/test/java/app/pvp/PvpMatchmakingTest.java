package app.pvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.CombatActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.PVPLobbyActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.GameState;
import lobby.PvpStartFragment;
import prefs.PreferenceStore;

/**
 * Two players meet in a PvP room: A searches from the lobby and, finding no room, creates one;
 * B searches next and joins it; both combat screens then hold the room with both teams.
 */
@RunWith(RobolectricTestRunner.class)
public class PvpMatchmakingTest {

    @Test
    public void secondPlayerJoinsTheFirstPlayersRoom() {
        try { org.robolectric.shadows.ShadowLog.stream = new java.io.PrintStream(new java.io.FileOutputStream("target/pvp-log.txt"), true); } catch (Exception e) { }
        CombatActivity a = search(player("Arlen", "account-a"));
        assertNotNull(a.ongoingRoom);
        assertEquals(1, a.ongoingRoom.getTeam1().size());
        assertEquals(0, a.ongoingRoom.getTeam2().size());

        CombatActivity b = search(player("Brisa", "account-b"));
        System.out.println("DBG room team2 after B: " + com.google.firebase.firestore.FirebaseFirestore.getInstance().collection("prod_pvp_10_15_0_v343").document(a.ongoingRoom.getDocumentId()).get().getResult().getData().get("team2"));
        System.out.println("DBG looper idle? " + shadowOf(Looper.getMainLooper()).isIdle() + " next " + shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        System.out.println("DBG b room " + b.ongoingRoom + " toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(a.ongoingRoom.getDocumentId(), b.ongoingRoom.getDocumentId());
        assertEquals(1, a.ongoingRoom.getTeam2().size());
        assertEquals("Brisa", a.ongoingRoom.getTeam2().get(0).getName());
        assertEquals("Arlen", b.ongoingRoom.getTeam1().get(0).getName());
    }

    /** Loads the player as the selection screen does, then searches from the lobby's Contest tab. */
    private static CombatActivity search(Player player) {
        GameState.character = player;
        PreferenceStore.of(RuntimeEnvironment.getApplication()).putString("acc_id_key", player.getAccountIdentifier());
        PreferenceStore.of(RuntimeEnvironment.getApplication()).putString("character_id_key", player.getDocumentId());
        PVPLobbyActivity lobby = Robolectric.buildActivity(PVPLobbyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PvpStartFragment start = (PvpStartFragment) lobby.getSupportFragmentManager().getFragments().get(0);
        start.searchButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(lobby).getNextStartedActivityForResult().intent;
        CombatActivity combat = Robolectric.buildActivity(CombatActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return combat;
    }

    private static Player player(String name, String account) {
        Player player = new Player("portrait_1", name, 10);
        player.setAccountIdentifier(account);
        player.setDocumentId(name + "_doc");
        return player;
    }
}
