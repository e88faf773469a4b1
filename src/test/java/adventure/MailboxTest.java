/*
 * Fills every bag slot of a level-6 Warrior with a single ore and puts a push bundle carrying the
 * inactivity-gift key into GameState.sharedBundle. It then opens the inventory, where the gift
 * ends up in the mailbox because the bag has no room. Selling the ore in slot 0 frees a slot, and
 * tapping the new-mail button must move the chest there, empty the mailbox and hide the mailbox
 * panel. The static character and bundle are cleared after the test.
 */
package adventure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;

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

/** The inactivity gift of a push lands in the mailbox of a full bag; the player sells ore and takes the mail. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MailboxTest {

    @After
    public void tearDown() {
        GameState.character = null;
        GameState.sharedBundle = null;
    }

    @Test
    public void aGiftForAFullBagIsCollectedFromTheMailbox() throws Exception {
        Player player = new Player("portrait_1", "Arlen", 6);
        player.setClazzFirst(ClazzCatalog.warrior().getName());
        for (int i = 0; i < player.getInventory().size(); i++) {
            player.getInventory().set(i, ItemCatalog2.getCopperOre(1));
        }
        Play.pick(player, "ADVENTURE_TAB_ID", "INVENTORY_TAB_ID");
        Bundle push = new Bundle();
        push.putString("PUSH_DATA_INACTIVITY_GIFT_KEY", "gift");
        // The bundle must be in place before the inventory opens, since opening it is where the
        // gift key is read.
        GameState.sharedBundle = push;
        InventoryFragment inventory = Bag.open();
        MainActivity main = (MainActivity) inventory.getActivity();
        Play.screenshot(main, "mailbox-count");

        // One mail shows as the text "1" with the mailbox panel visible.
        assertEquals(1, player.getMailbox().size());
        assertEquals("1", inventory.mailCountText.getText().toString());
        assertEquals(View.VISIBLE, inventory.mailboxParent.getVisibility());

        // Selling the single ore empties slot 0, which gives the mail a free slot to land in.
        Bag.tapSlot(inventory, 0);
        Play.tap(((ItemDialog) ShadowDialog.getLatestDialog()).sellButton);
        Play.tap(inventory.newMailButton);

        assertTrue(player.getInventory().get(0) instanceof ChestItem);
        assertEquals(0, player.getMailbox().size());
        // The panel becomes INVISIBLE, not GONE, once the last mail is taken.
        assertEquals(View.INVISIBLE, inventory.mailboxParent.getVisibility());
        Play.screenshot(main, "mailbox-collected");
    }
}
