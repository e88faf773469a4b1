/*
 * Saves one character for the current user, opens the character list, logs out through its confirm
 * dialog, then signs in again and checks that the same user id and the saved character come back.
 * Robolectric records the activities a screen starts instead of launching them, so the test builds
 * each next screen itself from the intent that started() finds. The sign-in screen's result is
 * handed back to the login screen by hand. The static character and the shared Firestore
 * instance's client are cleared after each test.
 */
package signin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ResultCallback;
import app.dispatch.CharacterSaver;
import app.skills.MovePresets;
import app.ui.GameState;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.LoginActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.creation.CharacterSelectionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import testutil.Play;

/** Log out, then LOG IN: the device's account signs in as the same user, whose characters are listed again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInTest {

    @After
    public void leaveNothingBehind() {
        // Both are static, so a later test in the same run would otherwise inherit them.
        FirebaseFirestore.getInstance().client = null;
        GameState.character = null;
    }

    @Test
    public void logOutThenLogInListsTheSameCharacters() throws Exception {
        // Cleared at the start as well, so the test doesn't begin with a client an earlier test
        // left set.
        FirebaseFirestore.getInstance().client = null;
        String user = GameState.getCurrentUserId();
        Player existing = new Player("portrait_1", "Bramwell", 1);
        existing.setDocumentId("Bramwell_1");
        existing.setClazzFirst("Warrior");
        // The saver is keyed by the release users key and the current user id; the empty callback
        // ignores the outcome, so the test waits instead.
        new CharacterSaver(MovePresets.getReleaseUsersKey(RuntimeEnvironment.getApplication()), user, existing)
                .save(new ResultCallback() {});
        Play.waitMs(100);

        CharacterSelectionActivity selection = Robolectric.buildActivity(CharacterSelectionActivity.class).setup().get();
        // Gives the character list time to load from the store before the log-out button is
        // tapped.
        Play.waitMs(3000);
        selection.findViewById(R.id.log_out_btn).performClick();
        Play.waitMs(400);
        // The log-out button opens a confirm dialog; its OK button is what starts the login
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok_btn).performClick();
        // The login screen is built from the intent the list actually started, not from a fresh
        // one.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started(selection, LoginActivity.class)).setup().get();
        Play.screenshot(login, "signin-login");

        login.findViewById(R.id.log_in_btn).performClick();
        // The log-in button starts sign-in for a result; whichever activity class that intent
        // names is built with it.
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        Activity hub = Robolectric.buildActivity(Class.forName(signIn.intent.getComponent().getClassName())
                .asSubclass(Activity.class), signIn.intent).setup().get();
        // Feeds the sign-in screen's result code and data back to the login screen, as the system
        // would on return.
        shadowOf(login).receiveResult(signIn.intent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        Play.waitMs(3000);
        assertEquals(user, GameState.getCurrentUserId());

        CharacterSelectionActivity again = Robolectric.buildActivity(CharacterSelectionActivity.class,
                started(login, CharacterSelectionActivity.class)).setup().get();
        Play.waitMs(3000);
        Play.screenshot(again, "signin-characters-again");
        RecyclerView list = again.charactersRecyclerView;
        // Lays out the list so findViewHolderForAdapterPosition returns a bound holder rather than
        // null.
        Play.layout(list);
        // Two adapter items are expected, with the saved character's name shown at position 0.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Bramwell", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.cc_desc)).getText().toString());
    }

    /** The intent of the screen that activity started, among the ones it started. */
    private static Intent started(Activity activity, Class<?> screen) {
        // getNextStartedActivity consumes intents one at a time and returns null once none are
        // left, so intents skipped here can't be read again.
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null;
                next = shadowOf(activity).getNextStartedActivity()) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                return next;
            }
        }
        // Fails the test when none of the started intents names the given screen.
        throw new AssertionError(activity + " started no " + screen.getSimpleName());
    }
}
