package adventure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;


import com.sollaro.duels.rpg.pvp.arena.gui.inventory.InvSlotView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;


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

/** The inventory tab (selling opens at level 6): gloves put on and taken off, a chronometer used, ore sold; a full bag keeps the gloves on. */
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

        Bag.tapSlot(inventory, 0);
        Play.tap(dialog().actionButton);
        assertSame(gloves, player.getEquipment().get("Gloves"));
        assertNull(player.getInventory().get(0));

        tapGlovesSlot(inventory);
        Play.tap(dialog().actionButton);
        assertNull(player.getEquipment().get("Gloves"));
        assertEquals(1, count(player, "Basic Gloves"));

        int chronos = player.getChronos();
        Bag.tapSlot(inventory, 1);
        assertEquals(chronos + 1, player.getChronos());
        assertEquals(0, count(player, "Chronometer"));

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
        player.getInventory().set(0, null);
        player.getEquipment().put("Gloves", (com.sollaro.duels.rpg.pvp.arena.model.item.Equipment) gloves);
        for (int i = 0; i < player.getInventory().size(); i++) {
            if (player.getInventory().get(i) == null) player.getInventory().set(i, ItemCatalog2.getCopperOre(1));
        }
        InventoryFragment inventory = Bag.open();

        tapGlovesSlot(inventory);
        Play.tap(dialog().actionButton);
        assertSame(gloves, player.getEquipment().get("Gloves"));
        assertEquals(0, count(player, "Basic Gloves"));
    }

    private static Player player() {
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

    private static ItemDialog dialog() {
        return (ItemDialog) ShadowDialog.getLatestDialog();
    }


    private static int count(Player player, String name) {
        int n = 0;
        for (ItemAbs item : player.getInventory()) {
            if (item != null && item.getName().equals(name)) n += item.getQuantity();
        }
        return n;
    }
}
