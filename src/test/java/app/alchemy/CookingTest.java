/*
 * Drives the cooking screen end to end under Robolectric. A player with three of each ingredient,
 * and only the cooking screen unlocked, becomes the picked character. The activity opens on its
 * crafting tab, the three slots are filled by taps, and two bulk crafts follow. Assertions check
 * inventory counts, the learned recipe, the recipes dialog's single row and the experience totals
 * after each craft.
 */
package app.alchemy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ArenaDialog;
import app.dialog.BulkCraftDialog;
import app.items.ItemCatalog;
import app.items.ItemCatalog2;
import app.ui.GameState;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.professions.views.MaterialView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import testutil.Play;

/** Cooking: pork, rice and pepper in the three slots make Crispy Pork, and the recipes list opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CookingTest {

    /**
     * Clears the shared static character after each test so that a later test starting the
     * activity does not find this player.
     */
    @After
    public void tearDown() {
        GameState.character = null;
    }

    @Test
    public void aMealIsCookedAndItsRecipeListed() throws Exception {
        Play.signApp();
        Player player = new Player("portrait_1", "Arlen", 1);
        ArrayList<String> screens = new ArrayList<>();
        // Only the cooking screen is unlocked, which is why the crafting tab's inner container is
        // cast to CookingFragment below.
        screens.add("CRAFTING_COOKING");
        player.setCraftingScreensUnlocked(screens);
        player.setClazzFirst("Warrior");
        player.setMoney(1000);
        player.addItemToInventoryOrMailbox(ItemCatalog2.orcPork(3));
        player.addItemToInventoryOrMailbox(ItemCatalog.createBowlOfRice(3));
        player.addItemToInventoryOrMailbox(ItemCatalog2.hillPepper(3));
        Play.pick(player, "ADVENTURE_TAB_ID", "CRAFTING_TAB_ID");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Play.waitMs(400);
        CraftingFragment crafting = Play.tab(activity, activity.craftingTabBtn);
        CookingFragment cooking = (CookingFragment) crafting.getChildFragmentManager()
                .findFragmentById(R.id.crafting_innner_cont);

        String[] ingredients = {"Orc Pork", "Bowl of Rice", "Hill Pepper"};
        // Slot i gets ingredients[i], so the array order has to match the slot order the fragment
        // lays out.
        for (int slot = 0; slot < 3; slot++) {
            CraftingJobTest.tap(((MaterialView) cooking.views.get(slot)).slotView);
            CraftingJobTest.pick(ingredients[slot]);
        }
        Play.screenshot(activity, "cooking");
        CraftingJobTest.tap(cooking.doButton);
        BulkCraftDialog bulk = (BulkCraftDialog) ShadowDialog.getLatestDialog();
        // With three of each ingredient, progress 1 has to mean two crafts: the assertion below
        // expects one Orc Pork left, that is 3 - 2.
        bulk.quantitySeekBar.setProgress(1);
        CraftingJobTest.tap(bulk.actionButton);

        // Checked as at least two rather than an exact count, so any yield of one or more per
        // craft passes.
        assertTrue(count(player, "Crispy Pork") >= 2);
        assertEquals(1, count(player, "Orc Pork"));
        assertTrue(player.getLearnedCookingRecipes().contains("Crispy Pork"));

        Play.waitMs(400);
        assertEquals(View.VISIBLE, cooking.recipesButton.getVisibility());
        CraftingJobTest.tap(cooking.recipesButton);
        ArenaDialog recipes = (ArenaDialog) ShadowDialog.getLatestDialog();
        assertTrue(recipes.isShowing());
        // The recipes dialog's body is a RecyclerView, and it has one row because only Crispy Pork
        // has been learned.
        assertEquals(1, ((RecyclerView) recipes.bodyView).getAdapter().getItemCount());

        // cooking the last of each ingredient empties the slots and still earns experience
        recipes.dismiss();
        // Five experience is the total after the two-craft batch; the later assertion adds three
        // to it.
        assertEquals(5, player.getCookingExperience());
        Play.waitMs(400);
        CraftingJobTest.tap(cooking.doButton);
        CraftingJobTest.tap(((BulkCraftDialog) ShadowDialog.getLatestDialog()).actionButton);
        assertEquals(0, count(player, "Orc Pork"));
        assertEquals(5 + 3, player.getCookingExperience());
    }

    /**
     * Sums the quantities of every inventory stack with exactly this name, skipping empty (null)
     * slots; returns 0 when none match.
     */
    private static int count(Player player, String name) {
        int n = 0;
        for (ItemAbs item : player.getInventory()) {
            if (item != null && item.getName().equals(name)) n += item.getQuantity();
        }
        return n;
    }
}
