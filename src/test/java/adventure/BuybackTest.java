/*
 * Sells gloves from the first bag slot through the item dialog, then buys them back from the
 * inventory's Buyback list. The sale price is measured as the gold gained rather than fixed, and
 * the buyback must cost exactly that, because gold must end at its pre-sale amount. It also checks
 * the gloves return to slot 0, the Buyback list empties and its dialog closes.
 */
package adventure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.ProcessingDialog;
import app.item.ItemDialog;
import app.items.ItemCatalog2;
import app.ui.GameState;
import clazz.ClazzCatalog;
import testutil.Bag;
import testutil.Play;

/** Gloves sold from the bag are bought back from the inventory's Buyback list for what they sold for. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BuybackTest {

    @After
    public void tearDown() {
        GameState.character = null;
    }

    @Test
    public void soldGlovesAreBoughtBack() throws Exception {
        Player player = new Player("portrait_1", "Arlen", 6);
        player.setClazzFirst(ClazzCatalog.warrior().getName());
        // The Gloves slot is emptied so the only gloves in play are the pair in bag slot 0.
        player.getEquipment().put("Gloves", null);
        player.getInventory().set(0, ItemCatalog2.basicGloves());
        Play.pick(player, "ADVENTURE_TAB_ID", "INVENTORY_TAB_ID");
        InventoryFragment inventory = Bag.open();
        MainActivity main = (MainActivity) inventory.getActivity();

        int gold = player.getMoney();
        Bag.tapSlot(inventory, 0);
        Play.tap(((ItemDialog) ShadowDialog.getLatestDialog()).sellButton);
        // Price is gold after the sale minus gold before; 100 before and 125 after gives 25.
        int price = player.getMoney() - gold;
        assertTrue(price > 0);
        assertNull(player.getInventory().get(0));
        Play.screenshot(main, "buyback-inventory");

        Play.tap(inventory.buybackButton);
        ProcessingDialog list = (ProcessingDialog) ShadowDialog.getLatestDialog();
        Play.screenshot(list, "buyback-list");
        // List rows only exist after layout, so child 0 is read after this pass.
        Play.layout(list.getWindow().getDecorView());
        Play.tap(list.listView.getChildAt(0).findViewById(R.id.list_item_item_clicker));
        ItemDialog buy = (ItemDialog) ShadowDialog.getLatestDialog();
        Play.screenshot(buy, "buyback-buy");
        // The item dialog reuses its sell button for buying; in buyback it must read "Buy".
        assertEquals("Buy", buy.sellButton.getText().toString());
        Play.tap(buy.sellButton);

        // Gold back at the pre-sale amount shows the buyback cost exactly what the sale paid.
        assertEquals(gold, player.getMoney());
        ItemAbs back = player.getInventory().get(0);
        assertEquals("Basic Gloves", back.getName());
        assertEquals(0, player.getBuyback().size());
        assertTrue(!list.isShowing());
    }
}
