/*
 * Opens two chests from the first bag slot and solves each through its dialog. playerWith puts a
 * chest in slot 0, and useFirstSlot builds the hub, switches to the inventory tab, taps slot 0 and
 * returns the dialog shown. For the locked chest, each of the four wheels is stepped up until it
 * shows its entry of the combination. For the puzzle chest, the tiles are ordered by the number
 * ending their icon name with a selection sort, each swap made by clicking two tiles. Both tests
 * expect the dialog closed, slot 0 empty and one item in the bag.
 */
package adventure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import app.dialog.LockPickDialog;
import app.dialog.TiliToliDialog;
import app.items.ItemCatalog2;
import app.ui.GameState;
import clazz.ClazzCatalog;

import com.sollaro.duels.rpg.pvp.arena.gui.inventory.InvSlotView;
import com.sollaro.duels.rpg.pvp.arena.gui.lock.LockView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import testutil.Play;

/** Chests used from the bag: a locked one opens once its wheels show the combination, a puzzle one once its tiles are in order. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChestTest {

    @After
    public void tearDown() {
        GameState.character = null;
    }

    @Test
    public void aLockedChestOpensWithItsCombination() throws Exception {
        Player player = playerWith(ItemCatalog2.createLoneTreeChest());
        LockPickDialog lock = (LockPickDialog) useFirstSlot();
        LockView[] wheels = {lock.wheel1, lock.wheel2, lock.wheel3, lock.wheel4};
        for (int i = 0; i < wheels.length; i++) {
            // Wheel i is compared with combination entry i through equals, so the wheels must be
            // matched in the combination's order.
            while (!wheels[i].getCurrent().equals(lock.lockCombo.combination.get(i))) {
                wheels[i].upButton.performClick();
            }
        }
        Play.tap(lock.pickButton);
        Play.waitMs(3500);
        assertFalse(lock.isShowing());
        assertNull(player.getInventory().get(0));
        // Slot 0 is empty yet one item is counted, so the chest was replaced by exactly one item
        // in another slot.
        assertEquals(1, items(player));
    }

    @Test
    public void aPuzzleChestOpensOnceItsTilesAreInOrder() throws Exception {
        Player player = playerWith(ItemCatalog2.createVoodooPainting());
        TiliToliDialog puzzle = (TiliToliDialog) useFirstSlot();
        Play.layout(puzzle.getWindow().getDecorView());
        ViewGroup grid = puzzle.tileGrid;
        View last = grid.getChildAt(grid.getChildCount() - 1);
        // The last tile's bottom fitting within the grid's width and its right edge lying past one
        // tile width mean the tiles wrap into a grid rather than a single row or column.
        assertTrue("the tiles lie in a square", last.getBottom() <= grid.getWidth() && last.getRight() > last.getWidth());
        // Selection sort: for tiles numbered 3,1,2, i=0 finds the 1 at index 1 and swaps to 1,3,2,
        // then i=1 finds the 2 at index 2 and swaps to 1,2,3; the test relies on two clicks
        // swapping the tiles.
        for (int i = 0; i < grid.getChildCount(); i++) {
            int lowest = i;
            for (int j = i + 1; j < grid.getChildCount(); j++) {
                if (number(puzzle, j) < number(puzzle, lowest)) lowest = j;
            }
            if (lowest != i) {
                grid.getChildAt(i).performClick();
                grid.getChildAt(lowest).performClick();
            }
        }
        Play.tap(puzzle.openButton);
        assertFalse(puzzle.isShowing());
        assertNull(player.getInventory().get(0));
        assertEquals(1, items(player));
    }

    private static Player playerWith(ItemAbs chest) {
        Player player = new Player("portrait_1", "Arlen", 6);
        player.setClazzFirst(ClazzCatalog.warrior().getName());
        player.getInventory().set(0, chest);
        Play.pick(player, "ADVENTURE_TAB_ID", "INVENTORY_TAB_ID");
        return player;
    }

    /** Opens the inventory tab and taps the bag's first slot; gives the dialog it opens. */
    private static android.app.Dialog useFirstSlot() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        InventoryFragment inventory = Play.tab(main, main.inventoryTabBtn);
        Play.layout(main.getWindow().getDecorView());
        // The first child of backContainer is the first slot row, and its first child must be slot
        // index 0, as asserted below.
        ViewGroup firstRow = (ViewGroup) inventory.inventoryView.backContainer.getChildAt(0);
        InvSlotView slot = (InvSlotView) firstRow.getChildAt(0);
        assertEquals(0, slot.getIndex());
        Play.tap(slot);
        return ShadowDialog.getLatestDialog();
    }

    /** The number a tile's picture carries: in order, they count up by one. */
    private static int number(TiliToliDialog puzzle, int tile) {
        // The icon name is split on underscores and its last part parsed, so a name ending in _7
        // gives 7; a name without a numeric tail would throw.
        String[] parts = puzzle.puzzle.getTiles().get(tile).getIconStr().split("_");
        return Integer.parseInt(parts[parts.length - 1]);
    }

    private static int items(Player player) {
        int n = 0;
        for (ItemAbs item : player.getInventory()) {
            if (item != null) n++;
        }
        return n;
    }
}
