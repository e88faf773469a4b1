/*
 * Drives the witchery screen under Robolectric in the same way the cooking test does. With only
 * witchery unlocked and three of each material, it first checks that crafting with empty slots
 * opens no bulk dialog. It then fills the slots, crafts twice in one batch, and checks the salves,
 * leftovers, spent money and learned recipe. Finally it reloads the recipe from the recipes dialog
 * to refill the slots, crafts once more, and checks the salve total and the experience gain.
 */
package app.alchemy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ArenaDialog;
import app.dialog.BulkCraftDialog;
import app.items.ItemCatalog2;
import app.ui.GameState;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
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

/** Witchery: a zombie hand, a skeleton hand and a demon larva make five Grave Salves a craft. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WitcheryTest {

    /**
     * Resets the static character so the next test starts without this player.
     */
    @After
    public void tearDown() {
        GameState.character = null;
    }

    @Test
    public void aSalveIsMadeAndItsRecipeListed() throws Exception {
        Play.signApp();
        Player player = new Player("portrait_1", "Arlen", 1);
        ArrayList<String> screens = new ArrayList<>();
        // Only witchery is unlocked, so the inner container is expected to hold WitcheryFragment.
        screens.add("CRAFTING_WITCHERY");
        player.setCraftingScreensUnlocked(screens);
        player.setClazzFirst("Warrior");
        player.setMoney(1000);
        player.addItemToInventoryOrMailbox(ItemCatalog2.createZombieHand(3));
        player.addItemToInventoryOrMailbox(ItemCatalog2.createSkeletonHand(3));
        player.addItemToInventoryOrMailbox(ItemCatalog2.createInventoryDemonLarva(3));
        Play.pick(player, "ADVENTURE_TAB_ID", "CRAFTING_TAB_ID");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Play.waitMs(400);
        CraftingFragment crafting = Play.tab(activity, activity.craftingTabBtn);
        WitcheryFragment witchery = (WitcheryFragment) crafting.getChildFragmentManager()
                .findFragmentById(R.id.crafting_innner_cont);
        Play.screenshot(activity, "witchery_empty");
        // an empty slot crafts nothing
        CraftingJobTest.tap(witchery.doButton);
        // Only rules out a bulk dialog; the latest dialog may be null or any other kind.
        assertFalse(ShadowDialog.getLatestDialog() instanceof BulkCraftDialog);

        String[] materials = {"Zombie Hand", "Skeleton Hand", "Inventory Demon Larva"};
        for (int slot = 0; slot < 3; slot++) {
            CraftingJobTest.tap(witchery.materialViews.get(slot).slotView);
            CraftingJobTest.pick(materials[slot]);
        }
        Play.screenshot(activity, "witchery");
        CraftingJobTest.tap(witchery.doButton);
        BulkCraftDialog bulk = (BulkCraftDialog) ShadowDialog.getLatestDialog();
        // Progress 1 gives two crafts here: three of each material drop to one, and 2 x 5 = 10
        // salves.
        bulk.quantitySeekBar.setProgress(1);
        CraftingJobTest.tap(bulk.actionButton);

        assertEquals(10, AlchemyTest.count(player, "Grave Salve"));
        assertEquals(1, AlchemyTest.count(player, "Zombie Hand"));
        assertEquals(1, AlchemyTest.count(player, "Inventory Demon Larva"));
        // The craft has to cost some money, but the exact price is not pinned.
        assertTrue(player.getMoney() < 1000);
        assertTrue(player.getLearnedWitcheryRecipes().contains("Grave Salve"));

        Play.waitMs(400);
        Play.tap(witchery.witcheryRecipesButton);
        ArenaDialog recipes = (ArenaDialog) ShadowDialog.getLatestDialog();
        assertTrue(recipes.isShowing());
        RecyclerView list = (RecyclerView) recipes.bodyView;
        // One row, for Grave Salve, the only recipe learned so far.
        assertEquals(1, list.getAdapter().getItemCount());
        Play.screenshot(activity, "witchery_made");

        // the listed recipe puts what is left of its materials back in the slots
        Play.layout(list);
        // The layout call just before this is what gives the list a child at position 0 to tap.
        CraftingJobTest.tap(list.getChildAt(0).findViewById(R.id.consumable_move_view));
        for (int slot = 0; slot < 3; slot++) {
            // Each slot gets back the same material as before, in the same order as the materials
            // array.
            assertEquals(materials[slot], witchery.materialViews.get(slot).getMaterial().getName());
        }
        // Taken before the last craft so the experience check after it is relative.
        int xp = player.getWitcheryExperience();
        CraftingJobTest.tap(witchery.doButton);
        CraftingJobTest.tap(((BulkCraftDialog) ShadowDialog.getLatestDialog()).actionButton);
        // Ten from the batch plus five from this single craft, which uses the last unit of each
        // material.
        assertEquals(15, AlchemyTest.count(player, "Grave Salve"));
        // that craft used up every slot and still earned 3 slots x 5 salves of experience
        assertEquals(xp + 15, player.getWitcheryExperience());
    }
}
