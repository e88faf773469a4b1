/*
 * Opens the developer item giver and state screens from their intents, with a one-class character
 * holding one catalogue item picked before each test and cleared after. The item giver test
 * searches by name, adds and removes through a row's buttons, then uses the bulk add and counts
 * Boots equipment. The state test checks adventure labels and marks a quest done through its
 * checkbox.
 */
package com.sollaro.duels.rpg.pvp.arena.screen.activity.dev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import app.items.ItemCatalog2;
import app.ui.GameState;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testutil.Play;

/** The developer screens, opened from their intents for a one-class character. */
@RunWith(RobolectricTestRunner.class)
public class DevScreensTest {

    private Player player;

    @Before
    public void oneClassCharacter() {
        Play.signApp();
        player = new Player("portrait_1", "Arlen", 1);
        player.setClazzFirst("Warrior");
        // A loaded character's items come from the catalogue, which is built by then.
        player.addItemToInventoryOrMailbox(ItemCatalog2.createWheat(1));
        Play.pick(player);
    }

    @After
    public void tearDown() {
        GameState.character = null;
    }

    @Test
    public void theItemGiverFindsAnItemByNameGivesAndTakesItAndBoots() throws Exception {
        DevItemGiverActivity giver = Robolectric.buildActivity(DevItemGiverActivity.class).setup().get();
        giver.searchEdit.setText("bowl of rice");
        // The search filter answers asynchronously, so this polls up to 50 rounds until exactly
        // one item is shown.
        for (int i = 0; i < 50 && giver.adapter.getItemCount() != 1; i++) {
            Thread.sleep(50);
            Play.waitMs(50);
        }
        assertEquals(1, giver.adapter.getItemCount());
        Play.layout(giver.getWindow().getDecorView());
        View row = giver.itemList.getChildAt(0);
        // Each add click adds one, so two clicks give a quantity of 2.
        row.findViewById(R.id.filter_item_add_to_inv).performClick();
        row.findViewById(R.id.filter_item_add_to_inv).performClick();
        assertEquals(2, count("Bowl of Rice"));
        // Removing ten with only 2 held leaves a count of 0, not below.
        row.findViewById(R.id.filter_item_remove_ten_from_inv).performClick();
        assertEquals(0, count("Bowl of Rice"));

        giver.addItemsButton.performClick();
        // Counts Boots-slot equipment in the inventory plus every mailbox entry; the test expects
        // 12 in all.
        int boots = 0;
        for (ItemAbs item : player.getInventory()) {
            if (item instanceof Equipment && "Boots".equals(((Equipment) item).getSlotType())) boots++;
        }
        assertEquals(12, boots + player.getMailbox().size());
    }

    @Test
    public void theStateScreenNamesAdventuresAndSetsAQuestDone() {
        DevStateActivity state = Robolectric.buildActivity(DevStateActivity.class).setup().get();
        CheckBox firstAdventure = (CheckBox) state.adventuresContainer.getChildAt(0);
        // Fails if an adventure label was built from a null name.
        assertFalse(firstAdventure.getText().toString().equals("null"));
        CheckBox quest = null;
        // Finds the quest box by its label; if none matches, quest stays null and the click below
        // throws.
        for (int i = 0; i < state.questsContainer.getChildCount(); i++) {
            CheckBox box = (CheckBox) state.questsContainer.getChildAt(i);
            if (box.getText().toString().equals("ASSIGNMENT_QUEST_ID_0")) quest = box;
        }
        quest.performClick();
        assertTrue(quest.isChecked());
        // The click writes the quest into the player's completed list, not only the checkbox
        // state.
        assertTrue(player.getQuestsCompleted().contains("ASSIGNMENT_QUEST_ID_0"));
    }

    private int count(String name) {
        int n = 0;
        for (ItemAbs item : player.getInventory()) {
            // Sums quantities across matching stacks and skips null inventory slots.
            if (item != null && item.getName().equals(name)) n += item.getQuantity();
        }
        return n;
    }
}
