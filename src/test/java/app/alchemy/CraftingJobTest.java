/*
 * Exercises the crafting hub through its views. The first test builds a level-1 warrior with the
 * crafting tab, the processing screen and five copper ores, opens Processing and picks the ore for
 * the raw-material slot through the picker dialog. It then sets the bulk dialog's seek bar to 1
 * and confirms, expecting three ores left, at least two bars, less money and some processing
 * experience. The second test expects the crafting tab to show no categories. The tap and pick
 * helpers are package-visible and reused by WeaponSmithCraftTest.
 */
package app.alchemy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.professions.views.MaterialView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;

import java.util.ArrayList;

import testutil.Play;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;

import prefs.PreferenceStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.dialog.BulkCraftDialog;
import app.dialog.ProcessingDialog;
import app.items.ItemCatalog2;
import app.ui.GameState;

/** Crafting: the crafting tab opens Processing, two copper ores become two copper bars. */
@RunWith(RobolectricTestRunner.class)
public class CraftingJobTest {

    @After
    public void tearDown() {
        GameState.character = null;
    }

    /** A player's tap a while after the last dialog (BaseDialog drops dialogs within 300 ms). */
    static void tap(View view) {
        // 400 ms is longer than the 300 ms window, so the click counts as a fresh tap instead of
        // being dropped.
        Play.waitMs(400);
        view.performClick();
        // Idling runs what the click posted, such as showing the next dialog, before the caller
        // reads ShadowDialog.getLatestDialog.
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the picker's row that shows the named item, as a player taps it. */
    static void pick(String name) {
        RecyclerView list = ((ProcessingDialog) ShadowDialog.getLatestDialog()).listView;
        // A RecyclerView that was never laid out has no children; a fixed 800 by 800 pass binds
        // its visible rows, and only those rows are searched.
        if (list.getChildCount() == 0) {
            list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 800, 800);
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView label = row.findViewById(R.id.item_list_item_name_tv);
            // Rows without the name TextView are skipped by the null check.
            if (label != null && name.equals(label.getText().toString())) {
                tap(row.findViewById(R.id.list_item_item_clicker));
                return;
            }
        }
        // The message names the row count and the dialog, showing what the picker held when the
        // item was missing.
        throw new AssertionError("no row for " + name + " among " + list.getChildCount() + " rows of "
                + ShadowDialog.getLatestDialog());
    }

    @Test
    public void processingTurnsOreIntoBarsThroughTheScreen() {
        Player player = new Player("portrait_1", "Arlen", 1);
        ArrayList<String> menus = new ArrayList<>();
        menus.add("ADVENTURE_TAB_ID");
        menus.add("CRAFTING_TAB_ID");
        player.setMenusUnlocked(menus);
        ArrayList<String> screens = new ArrayList<>();
        screens.add("CRAFTING_PROCESSING");
        player.setCraftingScreensUnlocked(screens);
        player.setClazzFirst("Warrior");
        player.setMoney(1000);
        player.addItemToInventoryOrMailbox(ItemCatalog2.getCopperOre(5));
        GameState.character = player;
        // as the character selection does on load: the ids the saver reads
        player.setDocumentId("character-1");
        PreferenceStore.of(RuntimeEnvironment.getApplication()).putString("acc_id_key", "account-1");
        PreferenceStore.of(RuntimeEnvironment.getApplication()).putString("character_id_key", "character-1");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the activity's posted startup work finish before the tab button is clicked.
        ShadowLooper.idleMainLooper();
        activity.craftingTabBtn.performClick();
        ShadowLooper.idleMainLooper();

        CraftingFragment crafting = (CraftingFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_cont);
        ProcessingFragment processing = (ProcessingFragment) crafting.getChildFragmentManager()
                .findFragmentById(R.id.crafting_innner_cont);
        // A null here means the inner container shows some fragment other than Processing.
        assertNotNull(processing);

        // pick the ore for the raw material slot
        tap(((MaterialView) processing.materialViews.get(0)).slotView);
        pick("Copper Ore");
        assertNotNull(((MaterialView) processing.materialViews.get(0)).getMaterial());

        tap(processing.doButton);
        BulkCraftDialog bulk = (BulkCraftDialog) ShadowDialog.getLatestDialog();
        // With progress 1, the checks below expect two of the five ores to be used (5 - 2 = 3) and
        // at least two bars to appear.
        bulk.quantitySeekBar.setProgress(1);
        tap(bulk.actionButton);

        int ore = 0;
        int bars = 0;
        for (ItemAbs item : player.getInventory()) {
            if (item == null) continue;
            if (item.getName().equals("Copper Ore")) ore += item.getQuantity();
            if (item.getName().equals("Copper Bar")) bars += item.getQuantity();
        }
        assertEquals(3, ore);
        // The bar count is a lower bound, so a yield above two also passes.
        assertTrue(bars >= 2);
        assertTrue(player.getMoney() < 1000);
        assertTrue(player.getProcessingExperience() > 0);
    }

    @Test
    public void theCraftingTabOpensWithNoCategoryUnlocked() {
        Player player = new Player("portrait_1", "Arlen", 1);
        player.setClazzFirst("Warrior");
        // Unlike the first test, this player gets no setCraftingScreensUnlocked call.
        Play.pick(player, "ADVENTURE_TAB_ID", "CRAFTING_TAB_ID");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Play.waitMs(400);
        CraftingFragment crafting = Play.tab(activity, activity.craftingTabBtn);

        assertNotNull(crafting.getView());
        // Zero children means no crafting category button was added for this player.
        assertEquals(0, crafting.categoryContainer.getChildCount());
    }
}
