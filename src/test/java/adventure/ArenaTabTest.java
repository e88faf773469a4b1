/*
 * Tests the hub's Arena tab with native graphics so the screenshots render. openArenaTab signs in
 * a level 10 warrior, builds MainActivity, switches to the Arena tab and stores the hub and the
 * tab's fragment in fields that both tests and row() read, so it must run first in each test. One
 * test clicks the lobby row and builds the PvP lobby from the intent the hub started. The other
 * confirms a watch-ad purchase, runs the no-fill screen until its close button shows, hands that
 * screen's result back to the hub and checks the deed count rose. tearDown clears static state:
 * the character, the fragment's purchaseHelper and the Firestore client.
 */
package adventure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.ads.RewardedAdsNoFillActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.PVPLobbyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.ConfirmDialog;
import app.items.ItemCatalog2;
import app.ui.GameState;
import testutil.Play;

/**
 * The Arena tab as the hub opens it: its list shows the lobby entry and the watch-ad rows; the
 * lobby entry opens the PvP lobby, and a watch-ad row with no ad to show ends, through the no-fill
 * screen, in its reward.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArenaTabTest {

    /**
     * Both fields are null until openArenaTab runs.
     */
    MainActivity hub;
    SupportFragment arena;

    @After
    public void tearDown() {
        GameState.character = null;
        SupportFragment.purchaseHelper = null;
        FirebaseFirestore.getInstance().client = null;
    }

    @Test
    public void theLobbyRowOpensThePvpLobby() throws Exception {
        openArenaTab();
        Play.screenshot(hub, "arena_tab");
        View lobbyRow = row("Enter Arena Lobby");

        lobbyRow.performClick();
        Play.waitMs(400);
        // The lobby is a plain start, not a start-for-result as in the watch-ad path.
        Intent lobby = shadowOf(hub).getNextStartedActivity();
        assertEquals(PVPLobbyActivity.class.getName(), lobby.getComponent().getClassName());
        // Building the lobby from the very intent the hub sent means whatever the hub put into it
        // reaches the screen under test.
        PVPLobbyActivity screen = Robolectric.buildActivity(PVPLobbyActivity.class, lobby).setup().get();
        Play.screenshot(screen, "arena_lobby");
    }

    @Test
    public void aWatchAdRowWithNoFillGrantsItsReward() throws Exception {
        openArenaTab();
        // The baseline is read before the click, so deeds already held do not skew the final
        // count.
        int deeds = count(ItemCatalog2.deed().getName());

        row("Watch Ad to earn Deed").performClick();
        Play.waitMs(400);
        // The row first opens a confirm dialog; only its buy button starts the ad flow.
        ConfirmDialog confirm = (ConfirmDialog) ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.iap_buy_btn).performClick();
        Play.waitMs(400);

        ShadowActivity.IntentForResult noFill = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals(RewardedAdsNoFillActivity.class.getName(), noFill.intent.getComponent().getClassName());
        RewardedAdsNoFillActivity wait = Robolectric.buildActivity(RewardedAdsNoFillActivity.class, noFill.intent).setup().get();
        // The close button starts hidden and must become visible after the long wait; both states
        // are asserted.
        assertEquals(View.INVISIBLE, wait.closeButton.getVisibility());
        Play.waitMs(15000);
        Play.screenshot(wait, "rewarded_ads_no_fill");
        assertEquals(View.VISIBLE, wait.closeButton.getVisibility());
        wait.closeButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(wait).getResultCode());

        // The no-fill screen's own result code and intent are delivered to the hub, as the system
        // would do when it finishes.
        shadowOf(hub).receiveResult(noFill.intent, shadowOf(wait).getResultCode(), shadowOf(wait).getResultIntent());
        Play.waitMs(400);
        // Expected total is baseline plus the fragment's deedCount plus one; with 2 deeds before
        // and a deedCount of 3, the bag must hold 6.
        assertEquals(deeds + arena.deedCount + 1, count(ItemCatalog2.deed().getName()));
    }

    /** A level 10 character with the Arena tab unlocked taps the tab, as on the hub. */
    private void openArenaTab() {
        Player player = new Player("portrait_1", "Arlen", 10);
        player.setClazzFirst("Warrior");
        player.setAccountIdentifier("account-1");
        Play.pick(player, "ADVENTURE_TAB_ID", "ARENA_TAB_ID");

        hub = Robolectric.buildActivity(MainActivity.class).setup().get();
        Play.waitMs(400);
        // A non-null adapter shows the tab's list was set up before rows are searched.
        arena = Play.tab(hub, hub.arenaTabBtn);
        assertNotNull(arena.recyclerView.getAdapter());
        // Rows need a layout pass to get a size, which row() asserts before returning a clicker.
        Play.layout(hub.getWindow().getDecorView());
    }

    /** The clicker of the listed row showing the text. */
    private View row(String text) {
        RecyclerView list = arena.recyclerView;
        // Only the list's attached children are searched, so a row that is not laid out is not
        // found and the method fails.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row carries its text in one of two label ids; a missing id gives null and is
            // skipped.
            for (int id : new int[]{R.id.item_list_support_duel_left_tv, R.id.item_list_support_name_tv}) {
                TextView label = row.findViewById(id);
                // contentEquals compares with any CharSequence, so styled label text still matches
                // the plain string.
                if (label != null && text.contentEquals(label.getText())) {
                    View clicker = row.findViewById(R.id.list_support_item_clicker);
                    // A zero-sized clicker could be clicked in code though nobody could tap it, so
                    // the test insists on a real size.
                    assertTrue(clicker.getWidth() > 0 && clicker.getHeight() > 0);
                    return clicker;
                }
            }
        }
        throw new AssertionError("no row shows " + text + " among " + list.getChildCount() + " rows");
    }

    private static int count(String name) {
        int n = 0;
        // Deeds may sit in several stacks; every matching stack's quantity is added, and empty
        // slots are skipped.
        for (ItemAbs item : GameState.character.getInventory()) {
            if (item != null && item.getName().equals(name)) {
                n += item.getQuantity();
            }
        }
        return n;
    }
}
