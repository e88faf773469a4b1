/*
 * Opens New Land with 300 gold and cells 2 and 3 open, scrolls so cell 3 is centred, and taps the
 * wheat field twice. The first tap shows an ItemDialog, puts Wheat in inventory slot 0, and leaves
 * the field greyed out with "23 hours" on its cooldown. The second tap shows an ArenaDialog and
 * changes nothing in the inventory. The fields main and map are set at the start of the test and
 * are read by wheatField.
 */
package app.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.sollaro.duels.rpg.pvp.arena.gui.cart.CartographyView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.arena.presets.ArenaPresets;
import app.arena.ui2.ItemView2;
import app.dialog.ArenaDialog;
import app.item.ItemDialog;
import app.ui.GameState;
import testutil.NewLand;
import testutil.Play;

/** A resource spot on New Land: the wheat field of cell 3 gives its wheat once, then waits out its day. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResourceSpotTest {

    /**
     * These statics outlive the test, so they are cleared to keep the next test's hub state from
     * depending on this one.
     */
    @After
    public void tearDown() {
        GameState.character = null;
        WorldFragment.selectedTab = -1;
        ArenaPresets.entries = null;
    }

    private MainActivity main;
    private CartographyView map;

    /**
     * The field is the first child of POI holder 6 in cell 3. It is looked up again on each call
     * because the map may replace the view when it redraws.
     */
    private ItemView2 wheatField() {
        return (ItemView2) map.getRegionViews().get(3).getPoiHolders().get(6).getChildAt(0);
    }

    @Test
    public void theWheatFieldGivesItsWheatOnceADay() throws Exception {
        Player player = NewLand.character(300, 2, 3);
        Play.signApp();
        main = NewLand.open();
        map = NewLand.map(main);
        NewLand.scrollTo(main, 2, 0); // cell 3 in the middle
        // Before any gathering, the field's cooldown label reads Ready.
        assertEquals("Ready", wheatField().cooldownText.getText().toString());
        Play.screenshot(main, "resource_wheat_ready");

        // Tapping the field gathers its wheat at once and shows what was gathered in an
        // ItemDialog.
        NewLand.tapView(map, wheatField());
        Dialog loot = ShadowDialog.getLatestDialog();
        assertTrue(loot instanceof ItemDialog && loot.isShowing());
        Play.screenshot(loot, "resource_wheat_gathered");
        assertEquals("Wheat", player.getInventory().get(0).getDisplayName());
        // Closes the loot dialog, then waits and lays out again so the field's cooldown label and
        // icon are refreshed before they are read.
        loot.dismiss();
        Play.waitMs(400);
        Play.layout(main.getWindow().getDecorView());
        assertEquals("23 hours", wheatField().cooldownText.getText().toString());
        // A colour filter on the icon is how the used field shows it is waiting out its day.
        assertNotNull(wheatField().icon.getColorFilter()); // greyed out for the day
        Play.screenshot(main, "resource_wheat_used");

        NewLand.tapView(map, wheatField());
        assertTrue(ShadowDialog.getLatestDialog() instanceof ArenaDialog); // "still on cooldown for 23 hours"
        // Slot 1 stays empty and slot 0 still holds one Wheat, so the refused tap neither added a
        // new stack nor grew the old one.
        assertNull(player.getInventory().get(1));
        assertEquals(1, player.getInventory().get(0).getQuantity());
    }
}
