/*
 * Tests the alchemy screen end to end under Robolectric: a player is given ingredients, the real
 * main activity is opened on the crafting tab, and brewing is driven by taps on slots and dialogs.
 * The open helper prepares the player and stores the activity and the alchemy fragment in fields
 * that brew and the tests then share. The brew helper fills all three slots, sets the bulk
 * quantity, confirms, and opens the list of learned recipes. Results are checked through inventory
 * counts by item name, gold and alchemy level.
 */
package app.alchemy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ArenaDialog;
import app.dialog.BulkCraftDialog;
import app.items.ItemCatalog2;
import app.ui.GameState;

import com.sollaro.duels.rpg.pvp.arena.R;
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

/** Alchemy: two herbs and a liquid in the three slots brew a potion, whose recipe is then listed. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlchemyTest {

    private MainActivity activity;
    private AlchemyFragment alchemy;

    @After
    public void tearDown() {
        // Clears the shared static character so the next test does not inherit it.
        GameState.character = null;
    }

    @Test
    public void aPotionIsBrewedAndItsRecipeBrewsAgain() throws Exception {
        Player player = open(ItemCatalog2.createCommonMint(3), ItemCatalog2.moonpetal(3),
                ItemCatalog2.createDistilledWater(3));
        Play.screenshot(activity, "alchemy_empty");
        // a slot left empty brews nothing
        CraftingJobTest.tap(alchemy.brewButton);
        // Either no dialog was ever shown or the last one is closed, meaning the brew did not open
        // its quantity dialog.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        String[] ingredients = {"Common Mint", "Moonpetal", "Distilled Water"};
        ArenaDialog recipes = brew(ingredients);
        // Slider progress 1 brews two here: Moonpetal and Distilled Water each drop from 3 to 1.
        assertTrue(count(player, "Lesser Mana Potion") >= 2);
        assertEquals(1, count(player, "Moonpetal"));
        assertEquals(1, count(player, "Distilled Water"));
        // Starting gold was 1000, so any cost charged for brewing leaves less.
        assertTrue(player.getMoney() < 1000);

        // the listed recipe puts what is left of its ingredients back in the slots
        RecyclerView list = (RecyclerView) recipes.bodyView;
        Play.layout(list);
        // Tapping the first listed recipe must refill all three slots, in order, with the same
        // ingredients.
        CraftingJobTest.tap(list.getChildAt(0).findViewById(R.id.consumable_move_view));
        for (int slot = 0; slot < 3; slot++) {
            assertEquals(ingredients[slot], alchemy.materialViews.get(slot).getMaterial().getName());
        }
        Play.screenshot(activity, "alchemy_refilled");
        CraftingJobTest.tap(alchemy.brewButton);
        // The slider is left untouched this time; one more brew takes the last Moonpetal, 1 to 0,
        // and adds a potion.
        CraftingJobTest.tap(((BulkCraftDialog) ShadowDialog.getLatestDialog()).actionButton);
        assertTrue(count(player, "Lesser Mana Potion") >= 3);
        assertEquals(0, count(player, "Moonpetal"));
    }

    /** The catalog's own brews: Ember Draught takes distilled water and is found by name after. */
    @Test
    public void anEmberDraughtIsBrewedAndListed() throws Exception {
        Player player = open(ItemCatalog2.emberRoot(1), ItemCatalog2.hillPepper(1),
                ItemCatalog2.createDistilledWater(1));
        // One of each ingredient allows a single brew.
        brew(new String[] {"Ember Root", "Hill Pepper", "Distilled Water"});
        assertEquals(1, count(player, "Ember Draught"));
        // the brew used up every slot and still earned experience (3 reaches level 2)
        assertEquals(2, player.getAlchemyLevel());
    }

    private Player open(ItemAbs... items) {
        // Play.signApp runs before the player and activity are created.
        Play.signApp();
        Player player = new Player("portrait_1", "Arlen", 1);
        ArrayList<String> screens = new ArrayList<>();
        screens.add("CRAFTING_ALCHEMY");
        // The alchemy screen must be unlocked or the crafting tab would not hold an alchemy
        // fragment.
        player.setCraftingScreensUnlocked(screens);
        player.setClazzFirst("Warrior");
        player.setMoney(1000);
        for (ItemAbs item : items) {
            // Items go to the inventory or, if it has no room, to the mailbox; the counts only see
            // the inventory.
            player.addItemToInventoryOrMailbox(item);
        }
        Play.pick(player, "ADVENTURE_TAB_ID", "CRAFTING_TAB_ID");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits 400 ms after setup before the crafting tab is opened.
        Play.waitMs(400);
        CraftingFragment crafting = Play.tab(activity, activity.craftingTabBtn);
        // The alchemy fragment is the crafting fragment's child in its inner container; it is kept
        // in a field for brew and the tests.
        alchemy = (AlchemyFragment) crafting.getChildFragmentManager()
                .findFragmentById(R.id.crafting_innner_cont);
        return player;
    }

    /** Fills the slots, brews as many as the slider allows, and opens the learned recipes. */
    private ArenaDialog brew(String[] ingredients) throws Exception {
        for (int slot = 0; slot < 3; slot++) {
            // Each slot is tapped, then the ingredient is chosen by name from the picker that
            // opens.
            CraftingJobTest.tap(alchemy.materialViews.get(slot).slotView);
            CraftingJobTest.pick(ingredients[slot]);
        }
        Play.screenshot(activity, "alchemy");
        CraftingJobTest.tap(alchemy.brewButton);
        BulkCraftDialog bulk = (BulkCraftDialog) ShadowDialog.getLatestDialog();
        // Progress 1 on the quantity slider; the first test shows this brews two.
        bulk.quantitySeekBar.setProgress(1);
        CraftingJobTest.tap(bulk.actionButton);

        Play.waitMs(400);
        Play.tap(alchemy.recipesButton);
        ArenaDialog recipes = (ArenaDialog) ShadowDialog.getLatestDialog();
        assertTrue(recipes.isShowing());
        // Exactly one recipe must be listed after a single kind of brew.
        assertEquals(1, ((RecyclerView) recipes.bodyView).getAdapter().getItemCount());
        return recipes;
    }

    /**
     * Sums stack quantities by internal name, skipping empty slots.
     */
    static int count(Player player, String name) {
        int n = 0;
        for (ItemAbs item : player.getInventory()) {
            if (item != null && item.getName().equals(name)) n += item.getQuantity();
        }
        return n;
    }
}
