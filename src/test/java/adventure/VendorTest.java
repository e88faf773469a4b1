/*
 * Drives the real main activity under Robolectric to check the vendors tab against a player's gold
 * and inventory. The helper player builds a character with a chosen amount of gold, open starts
 * the activity on the vendors tab, and wares digs through the settlement fragment to the shop's
 * list. The buy and shownPrice helpers read and tap list rows by adapter position, while count and
 * indexOf look items up in the inventory by display name. The third test skips the UI and calls
 * the shop's filter directly.
 */
package adventure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.inventory.InvSlotView;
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

import app.core.SwitchingHandler;
import app.item.ItemDialog;
import app.items.ItemCatalog2;
import app.ui.GameState;
import clazz.ClazzCatalog;
import testutil.Play;

/** The vendors tab: two wares bought and one sold back in the inventory, gold moving by the prices shown; too little gold buys nothing. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VendorTest {

    @After
    public void tearDown() {
        // Clears the shared static character after each test so the next test does not start with
        // it.
        GameState.character = null;
    }

    @Test
    public void waresAreBoughtAndSoldForTheirPrices() throws Exception {
        Player player = player(10000);
        MainActivity main = open(player);
        RecyclerView wares = wares(main);
        Play.screenshot(main, "vendors_general");

        // Prices are read from the rows before any purchase, so the gold checks compare against
        // exactly what the list displayed.
        int firstPrice = shownPrice(wares, 0);
        int secondPrice = shownPrice(wares, 1);
        String first = buy(wares, 0);
        assertEquals(10000 - firstPrice, player.getMoney());
        String second = buy(wares, 1);
        assertEquals(10000 - firstPrice - secondPrice, player.getMoney());
        // One of each was bought, so each name must total a quantity of exactly 1 across all
        // stacks.
        assertEquals(1, count(player, first));
        assertEquals(1, count(player, second));

        // The inventory tab's fragment is returned by Play.tab, and the layout pass that follows
        // gives its slot views sizes before they are tapped.
        InventoryFragment inventory = Play.tab(main, main.inventoryTabBtn);
        Play.layout(main.getWindow().getDecorView());
        // Gold is captured after both purchases and before the sale, so the later check isolates
        // what selling added.
        int gold = player.getMoney();
        int index = indexOf(player, first);
        ItemAbs sold = player.getInventory().get(index);
        // The inventory grid is rows of slot views; every slot is scanned and the one whose index
        // matches the bought item is tapped to open its dialog.
        for (int i = 0; i < inventory.inventoryView.backContainer.getChildCount(); i++) {
            android.view.ViewGroup row = (android.view.ViewGroup) inventory.inventoryView.backContainer.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                if (((InvSlotView) row.getChildAt(j)).getIndex() == index) Play.tap(row.getChildAt(j));
            }
        }
        Play.tap(((ItemDialog) ShadowDialog.getLatestDialog()).sellButton);
        // The sale credits the item's own price currency value, which is read from the item rather
        // than from the shown buy price.
        assertEquals(gold + sold.getPriceCurrency().getValue(), player.getMoney());
        assertEquals(0, count(player, first));
    }

    @Test
    public void tooLittleGoldBuysNothing() throws Exception {
        // With 0 gold any ware costs more than the player has.
        Player player = player(0);
        RecyclerView wares = wares(open(player));
        // The same buy helper is used, so the dialog's action is tapped even though the purchase
        // must fail.
        String name = buy(wares, 0);
        assertEquals(0, player.getMoney());
        assertEquals(0, count(player, name));
        // The latest dialog should now be the refusal; its title text is reported in the failure
        // message, or null when the view is missing.
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.up_title_tv);
        assertTrue(String.valueOf(message == null ? null : message.getText()),
                message != null && message.getText().toString().startsWith("You don't have enough"));
    }

    /** A crafting book is on offer until the player has its crafting screen. */
    @Test
    public void aCraftingBookIsOfferedUntilItsScreenIsUnlocked() {
        Player player = player(0);
        // A shop is built directly and the book is pushed into its owner list, so the filter is
        // tested without any screen.
        SwitchingHandler shop = new SwitchingHandler("Default Shop");
        ItemAbs book = ItemCatalog2.findItem("Crafting Book: Witchery");
        ((ArrayList<ItemAbs>) shop.owner).add(book);
        assertTrue(shop.filterShopItems(player).contains(book));
        // Unlocking the book's crafting screen must remove the book from the filtered list.
        player.addCraftingScreenUnlocked("CRAFTING_WITCHERY");
        assertFalse(shop.filterShopItems(player).contains(book));
    }

    /**
     * Builds a fixed warrior trader holding the given gold; the same player is then checked for
     * gold and inventory changes.
     */
    private static Player player(int gold) {
        Player player = new Player("portrait_1", "Arlen", 6);
        player.setClazzFirst(ClazzCatalog.warrior().getName());
        player.setHistory("Trader");
        player.setMoney(gold);
        Play.pick(player, "ADVENTURE_TAB_ID", "TOWN_TAB_ID", "INVENTORY_TAB_ID");
        return player;
    }

    private static MainActivity open(Player player) {
        // The activity is built and set up fresh; the vendors tab is opened before any rows are
        // read.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Play.tab(main, main.vendorsTabBtn);
        return main;
    }

    private static RecyclerView wares(MainActivity main) {
        // The vendors screen is the settlement fragment in the main container, and the shop
        // fragment sits in its inner container.
        SettlementFragment settlement = (SettlementFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_cont);
        ShopFragment shop = (ShopFragment) settlement.getChildFragmentManager()
                .findFragmentById(R.id.settlement_inner_fragment_cont);
        // Lays out the whole window so the list has bound rows before a caller looks one up.
        Play.layout(main.getWindow().getDecorView());
        return shop.recyclerView;
    }

    /** Taps the ware's row and its dialog's action; returns the ware's name. */
    private static String buy(RecyclerView wares, int position) {
        // RecyclerView only has view holders for rows it has laid out; without this the lookup by
        // position can come back null.
        Play.layout(wares);
        View row = wares.findViewHolderForAdapterPosition(position).itemView;
        String name = ((TextView) row.findViewById(R.id.item_list_item_name_tv)).getText().toString();
        View clicker = row.findViewById(R.id.list_item_item_clicker);
        // Checks that the clicker spans the row's full height, so tapping it stands in for tapping
        // the row.
        assertEquals("the clicker covers the row", row.getHeight(), clicker.getHeight());
        Play.tap(clicker);
        // The latest dialog is the item dialog the row tap just opened; its action button performs
        // the purchase.
        Play.tap(((ItemDialog) ShadowDialog.getLatestDialog()).actionButton);
        return name;
    }

    private static int shownPrice(RecyclerView wares, int position) {
        Play.layout(wares);
        View row = wares.findViewHolderForAdapterPosition(position).itemView;
        // Drops the first character and strips spaces before parsing, so a shown price whose
        // digits read "1 250" after that first character yields 1250.
        return Integer.parseInt(((TextView) row.findViewById(R.id.item_price_tv)).getText().toString()
                .substring(1).replace(" ", ""));
    }


    /**
     * Returns the first inventory slot whose item has this display name, skipping empty slots, or
     * -1 when none matches.
     */
    private static int indexOf(Player player, String displayName) {
        for (int i = 0; i < player.getInventory().size(); i++) {
            ItemAbs item = player.getInventory().get(i);
            if (item != null && item.getDisplayName().equals(displayName)) return i;
        }
        return -1;
    }

    /**
     * Sums quantities over every matching stack, skipping empty slots, so 0 means the item is
     * absent.
     */
    private static int count(Player player, String displayName) {
        int n = 0;
        for (ItemAbs item : player.getInventory()) {
            if (item != null && item.getDisplayName().equals(displayName)) n += item.getQuantity();
        }
        return n;
    }
}
