package testutil;

import android.view.ViewGroup;

import adventure.InventoryFragment;

import com.sollaro.duels.rpg.pvp.arena.gui.inventory.InvSlotView;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;

import org.robolectric.Robolectric;

/** The Inventory tab as a player uses it: the hub opened on it, a bag slot tapped. */
public final class Bag {

    private Bag() {}

    /** The hub opens and the player taps its Inventory tab. */
    public static InventoryFragment open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Play.tab taps the Inventory tab and returns its fragment.
        InventoryFragment inventory = Play.tab(main, main.inventoryTabBtn);
        // Lays the hub out so the bag's slot views exist before they are tapped.
        Play.layout(main.getWindow().getDecorView());
        return inventory;
    }

    /** Taps the bag's slot that holds the given inventory index. */
    public static void tapSlot(InventoryFragment inventory, int index) {
        // The bag is rows of slots; a slot's getIndex() is the inventory index it holds, not its
        // place in the grid.
        ViewGroup rows = inventory.inventoryView.backContainer;
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) rows.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                InvSlotView slot = (InvSlotView) row.getChildAt(j);
                if (slot.getIndex() == index) {
                    Play.tap(slot);
                    return;
                }
            }
        }
        // Fails the test if no slot holds that index.
        throw new AssertionError("no bag slot " + index);
    }

    /** The equipment grid's slot of the given type ("Chest", "Weapon", ...), laid out to be tapped. */
    public static InvSlotView equipped(InventoryFragment inventory, String type) {
        // The grid's slot views exist only after a layout pass.
        Play.layout(inventory.getActivity().getWindow().getDecorView());
        android.widget.GridView grid = inventory.equipmentView.equipmentGrid;
        for (int i = 0; i < grid.getChildCount(); i++) {
            InvSlotView slot = (InvSlotView) grid.getChildAt(i);
            if (type.equals(slot.getSlotType())) {
                return slot;
            }
        }
        // Fails the test if the grid has no slot of that type.
        throw new AssertionError("no " + type + " slot");
    }
}
