package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.GameState;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;

import org.robolectric.RuntimeEnvironment;

import prefs.PreferenceStore;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** What a player does between taps: waits, lets the screen lay out, and looks at it. */
public final class Play {

    private Play() {
    }

    /**
     * Lets the main looper run for the given time, as a player waits. BaseDialog drops a dialog
     * shown within 300 ms of the last one by the wall clock, which the looper's clock doesn't move:
     * so the wait also passes on the wall clock, up to that window.
     */
    public static void waitMs(long millis) {
        // idleFor moves the looper's own clock forward and runs every task that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        try {
            // Capped at 310 ms, just past the 300 ms window: waitMs(400) idles 400 ms on the
            // looper but sleeps only 310.
            Thread.sleep(Math.min(millis, 310));
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see it.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * As the character list does when a character is picked: it becomes the game's character and
     * the ids the saver reads are stored. The tabs named are the ones it has unlocked.
     */
    public static void pick(Player player, String... tabs) {
        player.setDocumentId("character-1");
        // With no tabs named, the player's unlocked menus stay as they were.
        if (tabs.length > 0) {
            player.setMenusUnlocked(new ArrayList<>(Arrays.asList(tabs)));
        }
        GameState.character = player;
        PreferenceStore store = PreferenceStore.of(RuntimeEnvironment.getApplication());
        // Taken from the current user, unlike NewLand.character, which stores a fixed account id.
        store.putString("acc_id_key", GameState.getCurrentUserId());
        store.putString("character_id_key", "character-1");
    }

    /** Signs the app as an installed one is: the save path keys its store by the signature. */
    public static void signApp() {
        Application app = RuntimeEnvironment.getApplication();
        // The shadow's own PackageInfo, so the change shows in later package lookups of the app.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // A fixed value, so every run keys the store the same way.
        info.signatures = new Signature[] {new Signature("0102030405")};
    }

    /** Taps one of the hub's tab buttons, waits, and gives the fragment the tab shows. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T tab(MainActivity hub, View button) {
        button.performClick();
        waitMs(400);
        // The cast is unchecked: a wrong T fails with ClassCastException where the caller assigns
        // the result, not here.
        return (T) hub.getSupportFragmentManager().findFragmentById(R.id.fragment_cont);
    }

    /** A player's tap, a while after the last one: only on a view that shows and answers. */
    public static void tap(View view) {
        // The wait comes first, so a tap right after another is still spaced as a player's would
        // be.
        waitMs(400);
        // isShown is false when the view or any ancestor is hidden or the view is not attached.
        org.junit.Assert.assertTrue("a player can tap it", view.isShown() && view.isEnabled());
        view.performClick();
        // Runs what the click posted, so its effects are in place when this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Measures and lays the view out on a 1080x1920 screen, after the pending main-thread work. */
    public static void layout(View view) {
        // Runs pending work first, so views it adds or changes are measured too.
        shadowOf(Looper.getMainLooper()).idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Draws the activity's window into target/screenshots/NAME.png (needs @GraphicsMode(NATIVE)). */
    public static void screenshot(Activity activity, String name) throws Exception {
        screenshot(activity.getWindow(), name);
    }

    /** Draws a dialog's own window into target/screenshots/NAME.png (needs @GraphicsMode(NATIVE)). */
    public static void screenshot(android.app.Dialog dialog, String name) throws Exception {
        screenshot(dialog.getWindow(), name);
    }

    private static void screenshot(android.view.Window window, String name) throws Exception {
        View root = window.getDecorView();
        layout(root);
        // Same size as layout() gives the window, so the whole window is drawn.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        // If the folder cannot be made, opening the file below throws.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
