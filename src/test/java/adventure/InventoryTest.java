/*
 * Three Robolectric tests share one level-6 Warrior built by player(): Basic Gloves in bag slot 0,
 * a Chronometer in slot 1, five Copper Ore in slot 2, and a Gloves entry in the equipment with no
 * item. Each test opens the inventory through Bag.open, taps slots and buttons on the latest
 * ItemDialog, and then checks the player's bag and equipment directly rather than the views.
 * tapGlovesSlot and slot find slot views by type or by index after a layout pass. touch turns a
 * screen point into the drag layer's own coordinates, and count totals an item's quantities by
 * name. tearDown clears the static current character between tests.
 */
package adventure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.MotionEvent;

import com.sollaro.duels.rpg.pvp.arena.gui.inventory.InvSlotView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.util.dragndrop.DragLayer;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.item.ItemDialog;
import app.items.ItemCatalog2;
import app.ui.GameState;
import clazz.ClazzCatalog;
import testutil.Bag;
import testutil.Play;

/** The inventory tab (selling opens at level 6): gloves put on and taken off, a chronometer used, ore sold; a full bag keeps the gloves on; ore dragged out of a grown bag stays in it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InventoryTest {

    @After
    public void tearDown() {
        GameState.character = null;
    }

    @Test
    public void gearIsWornAndTakenOffItemsAreUsedAndSold() throws Exception {
        Player player = player();
        ItemAbs gloves = player.getInventory().get(0);
        InventoryFragment inventory = Bag.open();
        Play.screenshot(inventory.getActivity(), "inventory");

        // Tapping a gear slot opens its item dialog; here the action button puts the gloves on,
        // leaving bag slot 0 empty.
        Bag.tapSlot(inventory, 0);
        Play.tap(dialog().actionButton);
        assertSame(gloves, player.getEquipment().get("Gloves"));
        assertNull(player.getInventory().get(0));

        // The equipment grid's Gloves slot takes them off again, and they go back into the bag
        // exactly once.
        tapGlovesSlot(inventory);
        Play.tap(dialog().actionButton);
        assertNull(player.getEquipment().get("Gloves"));
        assertEquals(1, count(player, "Basic Gloves"));

        // Tapping the Chronometer uses it at once with no dialog: chronos rise by one and none is
        // left in the bag.
        int chronos = player.getChronos();
        Bag.tapSlot(inventory, 1);
        assertEquals(chronos + 1, player.getChronos());
        assertEquals(0, count(player, "Chronometer"));

        // The sell button sells a single ore at its currency price: 5 ore become 4 and the gold
        // rises by that price once.
        int gold = player.getMoney();
        ItemAbs ore = player.getInventory().get(2);
        Bag.tapSlot(inventory, 2);
        Play.tap(dialog().sellButton);
        assertEquals(gold + ore.getPriceCurrency().getValue(), player.getMoney());
        assertEquals(4, count(player, "Copper Ore"));
    }

    @Test
    public void aFullBagRefusesToTakeGearOff() throws Exception {
        Player player = player();
        ItemAbs gloves = player.getInventory().get(0);
        // The gloves are moved from the bag into the equipment by hand, and every empty slot, slot
        // 0 included, gets one ore, so the bag has no room at all.
        player.getInventory().set(0, null);
        player.getEquipment().put("Gloves", (com.sollaro.duels.rpg.pvp.arena.model.item.Equipment) gloves);
        for (int i = 0; i < player.getInventory().size(); i++) {
            if (player.getInventory().get(i) == null) player.getInventory().set(i, ItemCatalog2.getCopperOre(1));
        }
        InventoryFragment inventory = Bag.open();

        tapGlovesSlot(inventory);
        // Taking the gloves off with a full bag must leave the same object equipped and add no
        // copy to the bag.
        Play.tap(dialog().actionButton);
        assertSame(gloves, player.getEquipment().get("Gloves"));
        assertEquals(0, count(player, "Basic Gloves"));
    }

    @Test
    public void anItemDroppedOutsideTheGrownBagStaysInIt() throws Exception {
        Player player = player();
        player.getInventory().set(0, ItemCatalog2.inventoryPlusOne());
        // The size is read before the item is used, so the grown bag can be checked as slots + 1.
        int slots = player.getInventory().size();
        InventoryFragment inventory = Bag.open();

        // the bag grows by one slot, so its grid is drawn anew
        Bag.tapSlot(inventory, 0);
        Play.tap(dialog().actionButton);
        assertEquals(slots + 1, player.getInventory().size());

        // the ore is held down, dragged off the bag and let go in the screen's top left corner
        Play.layout(inventory.getActivity().getWindow().getDecorView());
        InvSlotView ore = slot(inventory, 2);
        int[] at = new int[2];
        ore.getLocationOnScreen(at);
        DragLayer layer = inventory.inventoryView.dragLayer;
        // The down event comes before the long click so the drag layer has a start point; the move
        // and up events at 5, 5 end the drag outside the grid.
        touch(layer, MotionEvent.ACTION_DOWN, at[0] + 10, at[1] + 10);
        ore.performLongClick();
        touch(layer, MotionEvent.ACTION_MOVE, 5, 5);
        touch(layer, MotionEvent.ACTION_UP, 5, 5);
        Play.waitMs(400);

        // All five ore are still counted in the bag after the drop.
        assertEquals(5, count(player, "Copper Ore"));
    }

    private static Player player() {
        // Gloves goes into the equipment with no item, so the gloves slot starts empty; the three
        // bag items fill slots 0 to 2 that the tests index by number.
        Player player = new Player("portrait_1", "Arlen", 6);
        player.setClazzFirst(ClazzCatalog.warrior().getName());
        player.getEquipment().put("Gloves", null);
        player.getInventory().set(0, ItemCatalog2.basicGloves());
        player.getInventory().set(1, ItemCatalog2.createChronometer());
        player.getInventory().set(2, ItemCatalog2.getCopperOre(5));
        Play.pick(player, "ADVENTURE_TAB_ID", "INVENTORY_TAB_ID");
        return player;
    }

    private static void tapGlovesSlot(InventoryFragment inventory) {
        // The whole window is laid out first, since the GridView has no child views before a
        // layout pass; the test fails, naming the child count, if no slot reports the Gloves type.
        Play.layout(inventory.getActivity().getWindow().getDecorView());
        android.widget.GridView grid = inventory.equipmentView.equipmentGrid;
        for (int i = 0; i < grid.getChildCount(); i++) {
            InvSlotView slot = (InvSlotView) grid.getChildAt(i);
            if ("Gloves".equals(slot.getSlotType())) {
                Play.tap(slot);
                return;
            }
        }
        throw new AssertionError("no gloves slot among " + grid.getChildCount());
    }

    private static InvSlotView slot(InventoryFragment inventory, int index) {
        // Searches every row by each slot view's own index rather than by its position, so it
        // still finds a slot after the grid is redrawn; the caller must already have laid out the
        // window.
        android.view.ViewGroup rows = inventory.inventoryView.backContainer;
        for (int i = 0; i < rows.getChildCount(); i++) {
            android.view.ViewGroup row = (android.view.ViewGroup) rows.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                InvSlotView slot = (InvSlotView) row.getChildAt(j);
                if (slot.getIndex() == index) return slot;
            }
        }
        throw new AssertionError("no bag slot " + index);
    }

    /** A finger on the screen at x, y, as the drag layer gets it. */
    private static void touch(DragLayer layer, int action, int x, int y) {
        // obtain sets both raw and local coordinates to the screen point, and setLocation then
        // shifts only the local ones by the layer's screen offset; for a layer at (0, 80), a touch
        // at (5, 5) reaches it as (5, -75).
        int[] at = new int[2];
        layer.getLocationOnScreen(at);
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        event.setLocation(x - at[0], y - at[1]);
        layer.dispatchTouchEvent(event);
        event.recycle();
    }

    private static ItemDialog dialog() {
        // Returns the dialog shown most recently; callers cast it on the assumption that their
        // last tap opened an item dialog.
        return (ItemDialog) ShadowDialog.getLatestDialog();
    }


    private static int count(Player player, String name) {
        // Sums quantities across stacks, so five ore in one slot count as 5, and null slots are
        // skipped.
        int n = 0;
        for (ItemAbs item : player.getInventory()) {
            if (item != null && item.getName().equals(name)) n += item.getQuantity();
        }
        return n;
    }
}
