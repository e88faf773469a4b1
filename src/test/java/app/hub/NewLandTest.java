/*
 * Drives the New Land map inside MainActivity through the testutil NewLand and Play helpers. The
 * tests cover buying a cloud-covered region, meeting the Rustfall figure in region 0 as a friend
 * and as a foe, attacking the tyrant in cell 98 and finding the damage record stored in Firestore,
 * and where the daily falcon events may land. Cells are numbered on a ten-wide grid: the column is
 * index % 10 and the row is index / 10. The fields main and map are set by openNewLand (the ronans
 * test sets them by calling it too), and the tap and region helpers rely on that having happened
 * first.
 */
package app.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.cart.CartographyView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import android.app.Activity;
import android.app.Dialog;

import app.arena.presets.ArenaPresets;
import app.arena.ui2.AdventureItemView;
import app.arena.ui2.ItemWrapper;
import app.arena.ui2.RegionView;
import app.arena.ui2.TyrantRecordView;
import app.dialog.MapEnemyDialog;
import app.dialog.TyrantDialog;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.android.gms.tasks.Task;
import com.sollaro.duels.rpg.pvp.arena.model.tyrant.Tyrant;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.CombatActivity;
import android.content.Intent;
import app.skills.MovePresets;
import static org.robolectric.Shadows.shadowOf;
import app.ui.GameState;
import testutil.NewLand;
import testutil.Play;

/** New Land: the hub's tab opens at level 8, its map's figures answer a tap, a region is bought once. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewLandTest {

    /**
     * ArenaPresets.entries is reset along with the hub statics because the falcon test replaces it
     * with a fixed list.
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
     * Builds the character with the given gold and extra open regions, opens the hub on it, and
     * returns the player so the test can check money, regions and reputations.
     */
    private Player openNewLand(int gold, int... openRegions) throws Exception {
        Player player = NewLand.character(gold, openRegions);
        openNewLand();
        return player;
    }

    /** The hub opens and the player taps its New Land tab. */
    private void openNewLand() throws Exception {
        main = NewLand.open();
        assertFalse("New Land opens at level 8", main.newLandTabBtn.locked);
        map = NewLand.map(main);
    }

    /**
     * Taps the centre of a cell in container coordinates. For example, at xxhdpi (density 3) index
     * 2 gives column 2 and row 0, so the tap lands at x = 2.5 × cell − scrollX and y = 0.5 × cell
     * − scrollY.
     */
    private void tapRegion(int index) {
        float cell = CartographyView.rectangleSize * main.getResources().getDisplayMetrics().density;
        NewLand.tap(map, (index % 10 + 0.5f) * cell - map.cartographyContainer.getScrollX(),
                (index / 10 + 0.5f) * cell - map.cartographyContainer.getScrollY());
    }

    /**
     * The map's region views are indexed by cell number.
     */
    private RegionView region(int index) {
        return map.getRegionViews().get(index);
    }

    @Test
    public void newLandOpensAtItsLevelAndARegionIsBoughtOnceAndShownAtOnce() throws Exception {
        // The player starts with 25 gold and no extra regions, so region 2 is still covered by
        // clouds.
        Player player = openNewLand(25);
        Play.screenshot(main, "new_land_map");
        assertEquals(View.VISIBLE, region(2).cloudsImage.getVisibility());

        tapRegion(2);
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertTrue(unlock.isShowing());
        Play.screenshot(unlock, "new_land_unlock_dialog");
        // Confirms the unlock; the wait and the layout pass let the map redraw region 2 before it
        // is checked.
        unlock.findViewById(R.id.dialog_ok_btn).performClick();
        Play.waitMs(400);
        Play.layout(main.getWindow().getDecorView());

        // Gold goes from 25 to 15, so the region cost 10. The list [1, 2] shows that region 1 is
        // open from the start.
        assertEquals(15, player.getMoney());
        assertEquals(Arrays.asList(1, 2), player.getUnlockedRegions());
        assertEquals(View.GONE, region(2).cloudsImage.getVisibility());
        Play.screenshot(main, "new_land_region_2_open");

        // A second tap on the bought region must neither charge again nor add region 2 a second
        // time.
        tapRegion(2);
        assertEquals(15, player.getMoney());
        assertEquals(Arrays.asList(1, 2), player.getUnlockedRegions());
    }

    @Test
    public void talkingToGrogaThroughHisDialogCompletesHisFirstStep() throws Exception {
        Player player = openNewLand(0);
        // The Rustfall figure is the first child of POI holder 8 in region 0.
        View groga = region(0).getPoiHolders().get(8).getChildAt(0);
        NewLand.tapView(map, groga);
        MapEnemyDialog meeting = (MapEnemyDialog) ShadowDialog.getLatestDialog();
        assertEquals("Groga - Earl of Rustfall", meeting.enemyNameText.getText().toString());
        Play.screenshot(meeting, "new_land_groga_first_meeting");

        meeting.rightButton.performClick(); // Act Friendly
        // The 1200 ms wait lets the follow-up dialog appear; it must be a different dialog
        // instance from the first meeting.
        Play.waitMs(1200);
        MapEnemyDialog talk = (MapEnemyDialog) ShadowDialog.getLatestDialog();
        assertTrue(talk != meeting && talk.isShowing());
        assertEquals("Next", talk.rightButton.getText().toString());
        Play.screenshot(talk, "new_land_groga_talk");
        talk.rightButton.performClick();
        Play.waitMs(1200);

        // Pressing Next in the talk dialog records GROGA_QUEST_1 as completed.
        assertTrue(player.getQuestsCompleted().contains("GROGA_QUEST_1"));
    }

    @Test
    public void aFightOnTheMapThatComesBackWithNoResultCountsAsLost() throws Exception {
        // The first tap and the hostile choice change the figure's stance, so the second tap opens
        // a dialog whose left button reads Attack.
        Player player = openNewLand(0);
        NewLand.tapView(map, region(0).getPoiHolders().get(8).getChildAt(0));
        ((MapEnemyDialog) ShadowDialog.getLatestDialog()).leftButton.performClick(); // Act Hostile
        Play.waitMs(1200);
        NewLand.tapView(map, region(0).getPoiHolders().get(8).getChildAt(0));
        MapEnemyDialog hostile = (MapEnemyDialog) ShadowDialog.getLatestDialog();
        assertEquals("Attack", hostile.leftButton.getText().toString());
        // The reputation is taken before the fight so the loss can be compared afterwards.
        int standing = player.getReputations().get("Rustfall");
        hostile.leftButton.performClick();
        // Attacking starts CombatActivity, and the test captures that intent rather than running
        // the fight.
        Intent fight = shadowOf(main).getNextStartedActivity();
        assertEquals(CombatActivity.class.getName(), fight.getComponent().getClassName());

        // the combat screen closes without handing back a result
        shadowOf(main).receiveResult(fight, Activity.RESULT_CANCELED, null);
        Play.waitMs(400);

        // The static prepared enemy must be cleared once the empty result has been handled.
        assertEquals(null, CombatActivity.preparedEnemy);
        assertTrue(player.getReputations().get("Rustfall") < standing);
    }

    @Test
    public void theTyrantIsAttackedAndTheDamageIsRecorded() throws Exception {
        // Clears the Firestore instance's client before this test writes and reads the tyrant
        // records.
        FirebaseFirestore.getInstance().client = null;
        // Cell 98 is opened on top of the starting region, so the tyrant's cell is reachable.
        Player player = openNewLand(0, 98);
        player.setLevel(25); // the tyrants are fought by players at the top level
        // the player drags the map to its bottom right corner
        long t = SystemClock.uptimeMillis();
        // The drag starts at (1000, 1000), makes 40 moves of 100 px each up and to the left, and
        // releases at (−3000, −3000). That is a 4000 px drag, which scrolls the container towards
        // the bottom-right of the map.
        map.cartographyContainer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1000, 1000, 0));
        for (int step = 1; step <= 40; step++) {
            map.cartographyContainer.dispatchTouchEvent(MotionEvent.obtain(t, t + step, MotionEvent.ACTION_MOVE, 1000 - step * 100, 1000 - step * 100, 0));
        }
        map.cartographyContainer.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, -3000, -3000, 0));
        Play.waitMs(400);
        Play.layout(main.getWindow().getDecorView());
        TyrantRecordView tyrantView = region(98).getTyrantRecordView();
        Play.screenshot(main, "new_land_tyrant");
        NewLand.tapView(map, tyrantView);
        TyrantDialog dialog = (TyrantDialog) ShadowDialog.getLatestDialog();
        Tyrant tyrant = dialog.tyrant;
        // The tyrant's health before the fight is kept to compare with the stored record.
        int healthBefore = tyrant.getCurrentHealth();
        Play.screenshot(dialog, "new_land_tyrant_dialog");

        dialog.centerButton.performClick();
        Intent fight = shadowOf(main).getNextStartedActivity();
        // The captured intent is turned into a real CombatActivity so the fight can actually be
        // played.
        CombatActivity combat = Robolectric.buildActivity(CombatActivity.class, fight).setup().get();
        Play.waitMs(1000);
        // The loop plays at most 60 turns and stops once the leave container is visible. It cycles
        // through the move buttons with turn % childCount.
        for (int turn = 0; turn < 60 && combat.leaveContainer.getVisibility() != View.VISIBLE; turn++) {
            // the warrior's skills in turn: his plain weapon attack glances off the tyrant's armour
            combat.castbar.movesContainer.getChildAt(turn % combat.castbar.movesContainer.getChildCount()).performClick();
            Play.waitMs(1000);
        }
        (combat.winButton.getVisibility() == View.VISIBLE ? combat.winButton : combat.defeatButton).performClick();
        Play.waitMs(400);

        // The record's path is the collection named by globalVariableKey, then the document
        // tyrant_records, its subcollection, and a document named after the tyrant's enemy
        // instance.
        Task<DocumentSnapshot> read = FirebaseFirestore.getInstance().collection(MovePresets.globalVariableKey(main))
                .document("tyrant_records").collection("tyrant_records_collection")
                .document(tyrant.getEnemyInstance().getName()).get();
        // The wait lets the read finish before getResult is called.
        Play.waitMs(400);
        Tyrant stored = read.getResult().toObject(Tyrant.class);
        assertTrue(stored.isPlayerOnDamageRecordList(player));
        assertTrue(stored.getCurrentHealth() < healthBefore);
    }

    /**
     * True when any event in the region's list has a name that starts with FALCON_.
     */
    private boolean holdsFalcon(int index) {
        for (ItemWrapper event : region(index).getRegion().events) {
            if (event.getName().startsWith("FALCON_")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void ronansFalconsKeepOutOfTheTyrantsAndTheAdventuresHolder() throws Exception {
        FirebaseFirestore.getInstance().client = null;
        // a day whose six falcon cells take in the tyrant's cell and the Echoing Caverns' cell
        ArenaPresets.entries = new ArrayList<>(Arrays.asList(98, 27, 96, 3, 97, 99));
        // Cells 98, 27, 96, 3 and 97 are opened, while 99 stays closed.
        Player player = NewLand.character(0, 98, 27, 96, 3, 97);
        player.setLevel(25);
        // The falcon placement is tested with RONAN_QUEST_4 already completed.
        player.getQuestsCompleted().add("RONAN_QUEST_4");
        openNewLand();
        Play.waitMs(400); // the tyrant's record comes back

        // The tyrant's cell and the adventure's cell get no falcon and keep their own view in POI
        // holder 4, while cell 97 does get one.
        assertFalse(holdsFalcon(98));
        assertFalse(holdsFalcon(27));
        assertTrue(holdsFalcon(97));
        assertTrue(region(98).getPoiHolders().get(4).getChildAt(0) instanceof TyrantRecordView);
        assertTrue(region(27).getPoiHolders().get(4).getChildAt(0) instanceof AdventureItemView);
        // The cell size in whole pixels, used to scroll the map container by whole cells.
        int cell = (int) (CartographyView.rectangleSize * main.getResources().getDisplayMetrics().density);
        map.cartographyContainer.scrollTo(6 * cell, cell); // cell 27 in the middle
        Play.screenshot(main, "new_land_falcon_day_adventure");
        map.cartographyContainer.scrollTo(7 * cell, 7 * cell); // cells 97 to 99 at the bottom
        Play.screenshot(main, "new_land_falcon_day_tyrant");
    }
}
