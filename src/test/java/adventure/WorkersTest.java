/*
 * Runs a worker job through the New Land screen. A Trader warrior with Roderick among its workers
 * opens the workers view, taps the first job and closes the start dialog with its cancel button,
 * after which the job counts as started but not done. The activity is paused and resumed, then the
 * test waits the job's duration plus the fragment's refresh delay. A second tap on the same row
 * must end the job and add the product's quantity to the inventory. The product and its prior
 * count come from the first visible job's ItemReward before anything is tapped.
 */
package adventure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.MissionDialog;
import app.hub.WorldFragment;
import app.rewards.ItemReward;
import app.skills.MovePresets;
import app.ui.GameState;
import clazz.ClazzCatalog;
import testutil.Play;
import jobs.CellView;

/** New Land's workers: Roderick's first job started, its time waited out, and its product collected into the inventory. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkersTest {

    @After
    public void tearDown() {
        GameState.character = null;
        // selectedTab is static; -1 clears the tab this test selected.
        WorldFragment.selectedTab = -1;
        FirebaseFirestore.getInstance().client = null;
    }

    @Test
    public void aStartedJobIsCollectedWithItsProductOnceItsTimeHasPassed() throws Exception {
        Player player = new Player("portrait_1", "Arlen", 10);
        player.setClazzFirst(ClazzCatalog.warrior().getName());
        player.setHistory("Trader");
        player.setMoney(100000);
        player.getWorkers().add(MovePresets.createWorkerByName("Roderick"));
        Play.pick(player, "ADVENTURE_TAB_ID", "WORLD_TAB_ID");

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        WorldFragment world = Play.tab(main, main.newLandTabBtn);
        Play.tap(world.workersSwitch);
        WorkersFragment workers = (WorkersFragment) world.getChildFragmentManager()
                .findFragmentById(R.id.world_inner_fragment_cont);
        RecyclerView jobs = workers.jobsRecyclerView;
        Play.layout(main.getWindow().getDecorView());
        Play.screenshot(main, "workers");
        // The job under test is the presenter's first visible job, which the taps below address as
        // adapter position 0.
        CellView job = (CellView) workers.hurryPresenter.visibleJobs.get(0);
        // The cast assumes the reward is an ItemReward; any other reward type throws
        // ClassCastException.
        ItemAbs product = ((ItemReward) job.reward).item;
        // Counting first lets the final check pass even when the inventory already holds some of
        // the product.
        int before = count(player, product.getName());

        Play.tap(jobs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mission_main_clicker));
        MissionDialog start = (MissionDialog) ShadowDialog.getLatestDialog();
        // The job counts as started once the start dialog's cancel button is tapped, as the next
        // assertion checks.
        Play.tap(start.cancelButton);
        assertTrue(player.isJobStarted(job));
        // isJobDone is given the current time, so right after starting, the duration has not yet
        // passed.
        assertFalse(player.isJobDone(job, System.currentTimeMillis()));

        // The player leaves the game and comes back; the screen counts the job's time down.
        controller.pause().resume();
        // Waiting the duration plus refreshDelay means the screen has refreshed after the job's
        // time ran out before the row is tapped again.
        Play.waitMs(job.durationMillis + workers.refreshDelay);
        Play.layout(main.getWindow().getDecorView());
        Play.tap(jobs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mission_main_clicker));
        assertFalse(player.isJobStarted(job));
        // For example, before 0 and a product quantity of 3 must give 3 after collection.
        assertEquals(before + product.getQuantity(), count(player, product.getName()));
    }


    private static int count(Player player, String name) {
        int n = 0;
        for (ItemAbs item : player.getInventory()) {
            // Null inventory slots are skipped, and stacks with the same name in different slots
            // are summed.
            if (item != null && item.getName().equals(name)) n += item.getQuantity();
        }
        return n;
    }
}
