/*
 * Builds the hub screen for a level-15 Warrior of account-1 and checks its top bar's Event button.
 * Tapping the button must start PVPLobbyActivity. Once built from that intent, the lobby must
 * queue a CombatActivity start without its search button being tapped. Separately, a
 * TimeNotification written from another account into the level's notification collection must turn
 * on the bar's notice flag and show its container.
 */
package lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.firebase.firestore.FirebaseFirestore;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.TimeNotification;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.CombatActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.PVPLobbyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.skills.MovePresets;
import app.ui.GameState;
import java.util.Date;
import testutil.Play;

/** The top bar's Event button: another player's search makes it pulse; tapped, the PvP lobby opens and searches at once. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EventButtonTest {

    @After
    public void tearDown() {
        // The statics shared by the hub, lobby and combat screens are reset after each test.
        GameState.character = null;
        PvpStartFragment.lastMatchTime = 0;
        CombatActivity.preparedEnemy = null;
        PVPLobbyActivity.pvpRecord = null;
        FirebaseFirestore.getInstance().client = null;
    }

    /** A level-15 warrior of account-1 on the hub. */
    private static MainActivity hub() throws Exception {
        Player player = new Player("portrait_1", "Arlen", 15);
        player.setClazzFirst("Warrior");
        player.setAccountIdentifier("account-1");
        Play.signApp();
        Play.pick(player, "ADVENTURE_TAB_ID", "ARENA_TAB_ID");
        MainActivity hub = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The short wait lets the hub finish its startup work before the tests read the top bar.
        Play.waitMs(400);
        return hub;
    }

    @Test
    public void theEventButtonOpensTheLobbyAndItsSearch() throws Exception {
        MainActivity hub = hub();
        Play.screenshot(hub, "event_hub");

        Play.tap(hub.topBar.eventButton);
        Intent open = shadowOf(hub).getNextStartedActivity();
        assertEquals(PVPLobbyActivity.class.getName(), open.getComponent().getClassName());
        // The lobby is built from the intent the Event button produced, so any extra that intent
        // carries reaches it.
        PVPLobbyActivity lobby = Robolectric.buildActivity(PVPLobbyActivity.class, open).setup().get();
        Play.waitMs(500);
        Play.screenshot(lobby, "event_lobby");
        // No tap on the lobby's search button: the search's combat screen is already on its way.
        Intent search = shadowOf(lobby).getNextStartedActivity();
        // The combat start is read from the lobby's shadow right after setup and the wait.
        assertEquals(CombatActivity.class.getName(), search.getComponent().getClassName());
    }

    @Test
    public void anotherPlayersSearchPulsesTheEventButton() throws Exception {
        MainActivity hub = hub();
        // The notice flag starts off, so turning on later can only come from the written notice.
        assertFalse(hub.topBar.notifShown);

        // What a search that finds nobody writes (DispatchingCallback), from another account.
        TimeNotification notice = new TimeNotification();
        // The timestamp is a j9.o_2 built from the current Date.
        notice.setTimestamp(new j9.o_2(new Date()));
        notice.setAccountId("account-2");
        // The collection key is built for level 15, the hub player's level, and the document id is
        // TimeNotification. The notice's account-2 differs from the player's account-1.
        FirebaseFirestore.getInstance().collection(MovePresets.getNotificationKey(hub, 15))
                .document("TimeNotification").set(notice);
        // The wait gives the hub time to see the write before the flag is checked.
        Play.waitMs(400);
        assertTrue(hub.topBar.notifShown);
        assertTrue(hub.topBar.pvpNotifCont.isShown());
        Play.screenshot(hub, "event_notice");
    }
}
