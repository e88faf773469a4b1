/*
 * Drives MainActivity into the Arena tab's shop through the Play helpers, then finds the row whose
 * product id is "iap_inventory" and checks the price it shows. It then taps that row and confirms
 * the purchase in the ConfirmDialog. The test passes when the dialog that follows reports a cancel
 * and the player's count of inventory-slot consumables is unchanged. The helpers count sums item
 * quantities by name, and text gathers the text of a view tree.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adventure.SupportFragment;

import app.dialog.ConfirmDialog;
import app.ui.GameState;

import chat.ShopItem;

import com.google.firebase.firestore.FirebaseFirestore;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import testutil.Play;

/** The Arena tab's shop: the store's products are listed with their prices, and a purchase is answered unpaid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BillingTest {

    /**
     * Static fields outlive a single test in the same runner process, so the character, purchase
     * helper and store client are cleared for whatever test runs next.
     */
    @After
    public void leaveNothingBehind() {
        GameState.character = null;
        SupportFragment.purchaseHelper = null;
        FirebaseFirestore.getInstance().client = null;
    }

    @Test
    public void arenaTabListsTheProductsAndAPurchaseIsAnsweredUnpaid() throws Exception {
        FirebaseFirestore.getInstance().client = null;
        Player player = new Player("portrait_1", "Arlen", 1);
        player.setClazzFirst("Warrior");
        Play.pick(player, "ADVENTURE_TAB_ID", "ARENA_TAB_ID");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Play.waitMs(400);
        SupportFragment shop = Play.tab(main, main.arenaTabBtn);
        Play.waitMs(1600);
        RecyclerView rows = shop.recyclerView;
        Play.layout(main.getWindow().getDecorView());
        Play.screenshot(main, "billing-arena-tab");

        // Stays -1 if no row carries the product, so the assertion below fails and prints the row
        // count; with duplicate ids the last match wins.
        int inventory = -1;
        for (int i = 0; i < shop.listItems.size(); i++) {
            ShopItem item = (ShopItem) shop.listItems.get(i);
            // Rows without a product are skipped before their id field is compared, which keeps
            // the equals call off a null product.
            if (item.product != null && item.product.c.equals("iap_inventory")) {
                inventory = i;
            }
        }
        assertTrue("rows: " + shop.listItems.size(), inventory >= 0);
        // A RecyclerView only binds holders for laid-out positions, so the scroll and layout come
        // first; otherwise findViewHolderForAdapterPosition would give null.
        rows.scrollToPosition(inventory);
        Play.layout(rows);
        View row = rows.findViewHolderForAdapterPosition(inventory).itemView;
        assertEquals("$1.99", ((TextView) row.findViewById(R.id.iap_price_item_tv)).getText().toString());

        // Taken before the click so the count can be compared once the purchase has been answered.
        int slots = count(player, app.items.ItemCatalog2.inventorySlotConsumable().getName());
        row.findViewById(R.id.list_support_item_clicker).performClick();
        Play.waitMs(2000);
        ConfirmDialog buy = (ConfirmDialog) ShadowDialog.getLatestDialog();
        Play.waitMs(400);
        buy.findViewById(R.id.iap_buy_btn).performClick();
        Thread.sleep(300);
        Play.waitMs(1000);
        String shown = text(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // The purchase comes back as a user cancel, and its reason is searched for anywhere in the
        // latest dialog's text.
        assertTrue(shown, shown.contains("Reason: User canceled."));
        assertEquals(slots, count(player, app.items.ItemCatalog2.inventorySlotConsumable().getName()));
    }

    /**
     * Sums getQuantity over non-null items with the exact name, so stacks of 1 and 2 give 3, and
     * no match gives 0.
     */
    private static int count(Player player, String name) {
        int n = 0;
        for (com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs item : player.getInventory()) {
            if (item != null && item.getName().equals(name)) {
                n += item.getQuantity();
            }
        }
        return n;
    }

    /**
     * Walks the tree depth-first and appends each TextView's text plus a newline in child order;
     * views that are neither a TextView nor a group add nothing.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                all.append(text(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
