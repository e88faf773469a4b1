package testutil;

import android.os.SystemClock;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import app.hub.WorldFragment;
import app.ui.GameState;
import chat.ClassDefinition;
import clazz.ClazzCatalog;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.cart.CartographyView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import prefs.PreferenceStore;

/** New Land as a player reaches it: a level-8 warrior, the hub's New Land tab, a finger on the map. */
public final class NewLand {

    private NewLand() {}

    /** A level-8 warrior with the given gold and regions (region 1 is opened through Groga's blessing), picked as the game's character. */
    public static Player character(int gold, int... openRegions) {
        Player player = new Player("portrait_1", "Arlen", 8);
        player.setLevel(8);
        ClassDefinition warrior = ClazzCatalog.forClazz("Warrior");
        player.setClazzFirst(warrior.getName());
        player.getEquipment().put("Weapon", (Equipment) warrior.weapon);
        player.getEquipment().put("Off Hand", (Equipment) warrior.offHand);
        // List.set only replaces existing entries, so the player's skill list must already hold as
        // many slots as the class has skills.
        for (int i = 0; i < warrior.skills.size(); i++) {
            player.getSkills().set(i, warrior.skills.get(i));
        }
        player.setMoney(gold);
        player.setDocumentId("character-1");
        player.addVariables(new Pair<>("NEW_WORLD_DIALOG_SHOWN", "done"));
        player.setMenusUnlocked(new ArrayList<>(Arrays.asList("QUESTS_TAB_ID")));
        // Region 1 is always unlocked, whatever openRegions holds.
        player.unlockRegion(1);
        for (int region : openRegions) {
            player.unlockRegion(region);
        }
        GameState.character = player;
        // These ids match the document id set above; Play.pick stores the same keys but takes the
        // account id from the current user.
        PreferenceStore.of(RuntimeEnvironment.getApplication()).putString("acc_id_key", "account-1");
        PreferenceStore.of(RuntimeEnvironment.getApplication()).putString("character_id_key", "character-1");
        return player;
    }

    /** The hub opens and the player taps its New Land tab (a fresh start: it opens on Explore, whatever tab an earlier test left). */
    public static MainActivity open() throws Exception {
        // A static field outlives each test, so it is reset before the activity is built.
        WorldFragment.selectedTab = -1;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Lets the startup work posted by setup() run before the tab is tapped.
        Play.waitMs(400);
        main.newLandTabBtn.performClick();
        Play.waitMs(400);
        Play.layout(main.getWindow().getDecorView());
        return main;
    }

    public static CartographyView map(MainActivity main) {
        return main.findViewById(R.id.cart_view);
    }

    /** Scrolls the map so that the given column and row of cells start at its top left corner. */
    public static void scrollTo(MainActivity main, int column, int row) {
        // Cell size in pixels, truncated: a size of 40 at density 2.0 gives 80 px, so column 3
        // scrolls to x = 240.
        int cell = (int) (CartographyView.rectangleSize * main.getResources().getDisplayMetrics().density);
        map(main).cartographyContainer.scrollTo(column * cell, row * cell);
        Play.layout(main.getWindow().getDecorView());
    }

    /** A finger put down and lifted at (x, y) of the map. */
    public static void tap(CartographyView map, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Both events share the down time t; the lift comes 50 ms later, well short of a long
        // press.
        map.cartographyContainer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        map.cartographyContainer.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Lets the tap's posted work run and spaces it from the next tap.
        Play.waitMs(400);
    }

    /** A tap on a figure of the map. */
    public static void tapView(CartographyView map, View view) {
        int[] at = new int[2];
        int[] mapAt = new int[2];
        view.getLocationOnScreen(at);
        map.getLocationOnScreen(mapAt);
        // Subtracting the map's screen position gives the view's centre in the map's own
        // coordinates.
        tap(map, at[0] - mapAt[0] + view.getWidth() / 2f, at[1] - mapAt[1] + view.getHeight() / 2f);
    }
}
