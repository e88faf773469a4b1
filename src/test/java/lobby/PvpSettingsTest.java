/*
 * Opens the PvP lobby for a level-10 Warrior and follows the start fragment's settings button into
 * PVPSettingsActivity. Ticking the hide-name box there must set the flag on the same Player object
 * given to Play.pick. After the settings screen finishes, a local webhook receiver is opened and a
 * search is started from the lobby. The search must queue the combat screen, and the body the
 * webhook receives must say Anonymous and not the character's name.
 */
package lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.firebase.firestore.FirebaseFirestore;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.PVPSettingsActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.CombatActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.PVPLobbyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.ui.GameState;
import clazz.ClazzCatalog;
import testutil.LocalWebhook;
import testutil.Play;

/** The PvP lobby's settings: hiding the character's name, and the next search's announcement saying "Anonymous". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PvpSettingsTest {

    @After
    public void tearDown() {
        GameState.character = null;
        PvpStartFragment.lastMatchTime = 0;
        FirebaseFirestore.getInstance().client = null;
    }

    @Test
    public void aHiddenNameIsAnnouncedAsAnonymous() throws Exception {
        Player player = new Player("portrait_1", "Arlen", 10);
        player.setClazzFirst(ClazzCatalog.warrior().getName());
        Play.pick(player);

        PVPLobbyActivity lobby = Robolectric.buildActivity(PVPLobbyActivity.class).setup().get();
        Play.waitMs(100);
        PvpStartFragment start = (PvpStartFragment) lobby.getSupportFragmentManager()
                .findFragmentById(R.id.pvp_inner_fragment_cont);
        start.settingsButton.performClick();
        Intent open = shadowOf(lobby).getNextStartedActivity();
        assertEquals(PVPSettingsActivity.class.getName(), open.getComponent().getClassName());

        PVPSettingsActivity settings = Robolectric.buildActivity(PVPSettingsActivity.class, open).setup().get();
        // The hide-name box starts unticked for a new character.
        assertFalse(settings.hideNameCheckBox.isChecked());
        settings.hideNameCheckBox.performClick();
        Play.waitMs(500);
        Play.screenshot(settings, "pvp_settings_hidden");
        // The flag is read from the test's own Player, which shows that the settings screen
        // changed that instance.
        assertTrue(player.isHidePVPDiscordLog());
        settings.finish();

        // The try block closes the webhook receiver even when an assertion fails.
        try (LocalWebhook webhook = new LocalWebhook()) {
            // The field is zeroed again right before the search, so no match time from earlier
            // steps stays on the fragment's static field.
            PvpStartFragment.lastMatchTime = 0;
            start.searchButton.performClick();
            Play.waitMs(500);
            assertEquals(CombatActivity.class.getName(),
                    shadowOf(lobby).getNextStartedActivity().getComponent().getClassName());
            // Waits up to 5000 ms for the next body; if none arrives, the null check fails.
            String body = webhook.next(5000);
            assertNotNull(body);
            // The body is passed as the assertion message, so a failure shows what was sent.
            assertTrue(body, body.contains("Anonymous"));
            assertFalse(body, body.contains("Arlen"));
        }
    }
}
