package app.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.SystemClock;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.cart.CartographyView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.arena.presets.ArenaPresets;
import app.arena.ui2.ItemView2;
import app.dialog.ArenaDialog;
import app.item.ItemDialog;
import app.ui.GameState;
import chat.ClassDefinition;
import clazz.ClazzCatalog;
import prefs.PreferenceStore;
import testutil.Play;

/** A resource spot on New Land: the wheat field of cell 3 gives its wheat once, then waits out its day. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResourceSpotTest {

    @After
    public void tearDown() {
        GameState.character = null;
        WorldFragment.selectedTab = -1;
        ArenaPresets.entries = null;
    }

    private MainActivity main;
    private CartographyView map;

    /** A level-8 warrior (as NewLandTest makes him) who has bought cells 2 and 3. */
    private Player character() {
        Player player = new Player("portrait_1", "Arlen", 8);
        player.setLevel(8);
        ClassDefinition warrior = ClazzCatalog.forClazz("Warrior");
        player.setClazzFirst(warrior.getName());
        player.getEquipment().put("Weapon", (Equipment) warrior.weapon);
        player.getEquipment().put("Off Hand", (Equipment) warrior.offHand);
        for (int i = 0; i < warrior.skills.size(); i++) {
            player.getSkills().set(i, warrior.skills.get(i));
        }
        player.setDocumentId("character-1");
        player.addVariables(new Pair<>("NEW_WORLD_DIALOG_SHOWN", "done"));
        player.setMenusUnlocked(new ArrayList<>(Arrays.asList("QUESTS_TAB_ID")));
        player.unlockRegion(1);
        player.unlockRegion(2);
        player.unlockRegion(3);
        GameState.character = player;
        PreferenceStore.of(RuntimeEnvironment.getApplication()).putString("acc_id_key", "account-1");
        PreferenceStore.of(RuntimeEnvironment.getApplication()).putString("character_id_key", "character-1");
        return player;
    }

    /** A tap on a figure of the map. */
    private void tapView(View view) {
        int[] at = new int[2];
        int[] mapAt = new int[2];
        view.getLocationOnScreen(at);
        map.getLocationOnScreen(mapAt);
        float x = at[0] - mapAt[0] + view.getWidth() / 2f;
        float y = at[1] - mapAt[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        map.cartographyContainer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        map.cartographyContainer.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Play.waitMs(400);
    }

    private ItemView2 wheatField() {
        return (ItemView2) map.getRegionViews().get(3).getPoiHolders().get(6).getChildAt(0);
    }

    @Test
    public void theWheatFieldGivesItsWheatOnceADay() throws Exception {
        Player player = character();
        Play.signApp();
        WorldFragment.selectedTab = -1;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Play.waitMs(400);
        main.newLandTabBtn.performClick();
        Play.waitMs(400);
        map = main.findViewById(R.id.cart_view);
        int cell = (int) (CartographyView.rectangleSize * main.getResources().getDisplayMetrics().density);
        map.cartographyContainer.scrollTo(2 * cell, 0); // cell 3 in the middle
        Play.layout(main.getWindow().getDecorView());
        assertEquals("Ready", wheatField().cooldownText.getText().toString());
        Play.screenshot(main, "resource_wheat_ready");

        tapView(wheatField());
        Dialog loot = ShadowDialog.getLatestDialog();
        assertTrue(loot instanceof ItemDialog && loot.isShowing());
        Play.screenshot(loot, "resource_wheat_gathered");
        assertEquals("Wheat", player.getInventory().get(0).getDisplayName());
        loot.dismiss();
        Play.waitMs(400);
        Play.layout(main.getWindow().getDecorView());
        assertEquals("23 hours", wheatField().cooldownText.getText().toString());
        assertNotNull(wheatField().icon.getColorFilter()); // greyed out for the day
        Play.screenshot(main, "resource_wheat_used");

        tapView(wheatField());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ArenaDialog); // "still on cooldown for 23 hours"
        assertNull(player.getInventory().get(1));
        assertEquals(1, player.getInventory().get(0).getQuantity());
    }
}
