/*
 * Gives a level-1 Warrior five Silver Chalices, opens MainActivity and switches to the Quests tab.
 * It then finds the row titled Plundering the Plunderers and taps its finish button. The chalices
 * must be gone, one Resources Rucksack added, the assignment id recorded as completed, the row
 * removed and the list not left empty. rowTitled lays out the root view before scanning the
 * RecyclerView's attached children, so only rows that are laid out can be found, and count sums
 * quantities by name.
 */
package adventure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.items.ItemCatalog2;
import app.ui.GameState;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import testutil.Play;

/** The Quests tab for a one-class character: its assignments list, and one finished through its button. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuestsTabTest {

    @After
    public void tearDown() {
        GameState.character = null;
    }

    @Test
    public void aOneClassCharacterFinishesAnAssignmentThroughItsButton() throws Exception {
        Play.signApp();
        Player player = new Player("portrait_1", "Arlen", 1);
        player.setClazzFirst("Warrior");
        // All five chalices are consumed by finishing the assignment; the count below expects none
        // left.
        player.addItemToInventoryOrMailbox(ItemCatalog2.createSilverChalice(5));
        Play.pick(player, "ADVENTURE_TAB_ID", "QUESTS_TAB_ID");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Play.waitMs(400);
        QuestsListFragment quests = Play.tab(activity, activity.questsTabBtn);
        Play.screenshot(activity, "quests_tab");

        RecyclerView list = quests.assignmentsRecycler;
        View row = rowTitled(list, "Plundering the Plunderers");
        assertNotNull(row);
        View finish = row.findViewById(R.id.finish_q_btn);
        assertEquals(View.VISIBLE, finish.getVisibility());
        // The finish button must be visible before it is clicked.
        finish.performClick();
        Play.waitMs(400);

        assertEquals(0, count(player, "Silver Chalice"));
        // The reward's name is read from a freshly built rucksack, so the check follows the
        // catalog's own name.
        assertEquals(1, count(player, ItemCatalog2.createResourcesRucksack(1).getName()));
        assertTrue(player.getQuestsCompleted().contains("ASSIGNMENT_QUEST_ID_0"));
        assertNull(rowTitled(quests.assignmentsRecycler, "Plundering the Plunderers"));
        // Other assignments stay listed after this one is removed.
        assertFalse(quests.assignmentsRecycler.getAdapter().getItemCount() == 0);
    }

    private static View rowTitled(RecyclerView list, String title) {
        // Returns null when no laid-out row carries the title, and that null is how the finished
        // row is shown to be gone; contentEquals compares against the TextView's CharSequence
        // without converting it.
        Play.layout(list.getRootView());
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.item_item_name_tv);
            if (name != null && title.contentEquals(name.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static int count(Player player, String name) {
        // Sums stack quantities by name and skips empty slots.
        int n = 0;
        for (ItemAbs item : player.getInventory()) {
            if (item != null && item.getName().equals(name)) n += item.getQuantity();
        }
        return n;
    }
}
