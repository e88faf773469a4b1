/*
 * Builds a level 8 Warrior who has region 1 open, Rustfall at 0 reputation and three iron ore. It
 * opens MainActivity, switches the World tab to its Council child fragment, and turns in the first
 * standing task listed under Rustfall's row. The test then checks that all the ore was taken, that
 * the reputation and the row's label rose to 10, and that the reputation-change view is shown and
 * later becomes GONE. Screenshots are taken before, during and after the turn-in.
 */
package app.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Pair;
import android.view.View;
import android.widget.ScrollView;

import app.arena.ui2.FactionView;
import app.items.ItemCatalog2;
import app.ui.GameState;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import testutil.Play;

/** The World hub's Council tab: the towns' reputation rows, and a town's standing task turned in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CouncilTest {

    /**
     * GameState.character and WorldFragment.selectedTab are static, so they are reset here to keep
     * them from carrying into the next test in the same JVM.
     */
    @After
    public void tearDown() {
        GameState.character = null;
        WorldFragment.selectedTab = -1;
    }

    @Test
    public void aTownsStandingTaskIsTurnedInForItsInfluence() throws Exception {
        Player player = new Player("portrait_1", "Arlen", 8);
        player.setLevel(8);
        player.setClazzFirst("Warrior");
        player.addVariables(new Pair<>("NEW_WORLD_DIALOG_SHOWN", "done"));
        player.unlockRegion(1);
        player.getReputations().put("Rustfall", 0);
        // Three ore are given, and the test later expects a count of 0, so the turn-in takes the
        // whole stack.
        player.addItemToInventoryOrMailbox(ItemCatalog2.createIronOre(3));
        Play.pick(player, "QUESTS_TAB_ID");
        Play.signApp();

        // The selected tab is cleared again just before MainActivity is built, after the setup
        // calls above have run.
        WorldFragment.selectedTab = -1;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Gives the hub 400 ms to settle before its World tab is tapped.
        Play.waitMs(400);
        WorldFragment world = Play.tab(main, main.newLandTabBtn);
        Play.tap(world.councilSwitch);
        // After the council switch is tapped, the Council screen is the child fragment held in
        // world_inner_fragment_cont.
        CouncilFragment council = (CouncilFragment) world.getChildFragmentManager()
                .findFragmentById(R.id.world_inner_fragment_cont);
        Play.screenshot(main, "council");

        // the town the player knows comes first, with today's standing task under its bar
        FactionView rustfall = (FactionView) council.factionsContainer.getChildAt(0);
        assertEquals("Rustfall", rustfall.nameText.getText().toString());
        assertEquals("0 Influence", rustfall.progressText.getText().toString());
        ScrollView list = (ScrollView) council.factionsContainer.getParent();
        // Scrolls the list so the standing task's recycler is on screen for the screenshot and the
        // tap.
        list.scrollTo(0, rustfall.questRecycler.getTop());
        Play.screenshot(main, "council_standing_task");
        Play.tap(rustfall.questRecycler.getChildAt(0).findViewById(R.id.finish_q_btn));
        // A layout pass after the tap, so the redrawn row is measured before it is captured and
        // read again.
        Play.layout(main.getWindow().getDecorView());
        Play.screenshot(main, "council_standing_done");

        assertEquals(0, player.getItemCountInInventory(ItemCatalog2.createIronOre(1)));
        assertEquals(10, (int) player.getReputations().get("Rustfall"));
        // The row is fetched again because the container may hold a new view after the turn-in,
        // and the old reference would not show the new text.
        rustfall = (FactionView) council.factionsContainer.getChildAt(0);
        assertEquals("10 Influence", rustfall.progressText.getText().toString());
        assertTrue(council.repuChangeView.isShown());
        // 4100 ms runs just past four seconds, after which the banner is expected to be hidden.
        Play.waitMs(4100);
        assertEquals(View.GONE, council.repuChangeView.getVisibility());
    }
}
