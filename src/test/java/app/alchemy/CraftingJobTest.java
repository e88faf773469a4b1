package app.alchemy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;

import java.util.ArrayList;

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
        ShadowLooper.idleMainLooper();
        activity.craftingTabBtn.performClick();
        ShadowLooper.idleMainLooper();

        CraftingFragment crafting = (CraftingFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_cont);
        ProcessingFragment processing = (ProcessingFragment) crafting.getChildFragmentManager()
                .findFragmentById(R.id.crafting_innner_cont);
        assertNotNull(processing);

        // pick the ore for the raw material slot
        ((com.sollaro.duels.rpg.pvp.arena.gui.professions.views.MaterialView)
                processing.materialViews.get(0)).slotView.performClick();
        ShadowLooper.idleMainLooper();
        ProcessingDialog picker = (ProcessingDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = picker.listView;
        System.out.println("DBG before children " + list.getChildCount() + " w " + list.getWidth());
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 800);
        list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.list_item_item_clicker).performClick();
        ShadowLooper.idleMainLooper();

        System.out.println("DBG mat " + ((com.sollaro.duels.rpg.pvp.arena.gui.professions.views.MaterialView) processing.materialViews.get(0)).getMaterial() + " dlg " + picker + " latest " + ShadowDialog.getLatestDialog() + " n " + list.getAdapter().getItemCount() + " toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + " processing " + processing + " added " + processing.isAdded());
        processing.doButton.performClick();
        ShadowLooper.idleMainLooper();
        BulkCraftDialog bulk = (BulkCraftDialog) ShadowDialog.getLatestDialog();
        bulk.quantitySeekBar.setProgress(1);
        bulk.actionButton.performClick();
        ShadowLooper.idleMainLooper();

        int ore = 0;
        int bars = 0;
        for (ItemAbs item : player.getInventory()) {
            if (item == null) continue;
            if (item.getName().equals("Copper Ore")) ore += item.getQuantity();
            if (item.getName().equals("Copper Bar")) bars += item.getQuantity();
        }
        assertEquals(3, ore);
        assertTrue(bars >= 2);
        assertTrue(player.getMoney() < 1000);
        assertTrue(player.getProcessingExperience() > 0);
    }
}
