/*
 * Drives the hub through a lost adventure and checks the notice it then shows. The test signs in a
 * level 1 warrior with 1000 gold, builds MainActivity, clicks the first adventure row and checks
 * that an AdventureActivity was started for a result. It hands that request back with a result
 * whose adventure_completed extra is false, between pausing and resuming the hub, and expects the
 * newest toast to read "Adventure Failed!". tearDown clears GameState after each run.
 */
package adventure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.GameState;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.AdventureActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import testutil.Play;

/** A notice raised while the hub is returned to (a failed adventure) shows on the resumed hub. */
@RunWith(RobolectricTestRunner.class)
public class AdventureNoticeTest {

    /**
     * GameState is static and outlives the test, so the player set up here would otherwise still
     * be there for the next test class.
     */
    @After
    public void tearDown() {
        GameState.character = null;
        GameState.resetState();
    }

    @Test
    public void aFailedAdventureIsNoticedOnTheResumedHub() {
        Play.signApp();
        Player player = new Player("portrait_1", "Arlen", 1);
        player.setClazzFirst("Warrior");
        player.setMoney(1000);
        Play.pick(player, "ADVENTURE_TAB_ID");

        // setup() takes the hub through create, start and resume, so the tab fragment is attached
        // before it is looked up by container id.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Play.waitMs(400);
        AdventureFragment adventures = (AdventureFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_cont);
        Play.layout(main.getWindow().getDecorView());
        // The row's views only have a size after the layout pass above; the click on its main
        // container is what starts the adventure screen.
        adventures.adventureList.getChildAt(0).findViewById(R.id.adv_full_main_cont).performClick();
        // Robolectric records each start-for-result; a null here would mean the click started
        // nothing.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AdventureActivity.class.getName(), started.intent.getComponent().getClassName());

        // The adventure is lost: the hub gets the result while still paused, then resumes.
        controller.pause();
        // With RESULT_OK, the false adventure_completed extra is the only thing marking the
        // adventure as lost in this result.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("adventure_completed", false));
        controller.resume();
        Play.waitMs(400);

        ViewGroup toasts = main.findViewById(R.id.custom_toast_holder_container);
        assertTrue(toasts.getChildCount() > 0);
        // The newest toast is the holder's last child, so toasts raised earlier do not affect the
        // check.
        TextView text = toasts.getChildAt(toasts.getChildCount() - 1).findViewById(R.id.toast_text);
        assertEquals("Adventure Failed!", text.getText().toString());
    }
}
