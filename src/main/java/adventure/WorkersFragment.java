/*
 * Shows the character's workers as clickable badges and, for the selected worker, a list of
 * available jobs timed against server time. On view creation it loads jobs and talents if no
 * character exists yet, then draws the badges and clicks the one at selectedIndex. On resume it
 * fetches server time and, while a job still has time left, redraws the job list every 15 s. Each
 * redraw adds 15 s to a local offset rather than refetching, and pausing stops the loop and clears
 * the offset. Tapping the hurry image opens a dialog for the selected worker with this fragment as
 * callback.
 */
package adventure;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Handler;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.gui.craft.CraftingBadgeView;
import com.sollaro.duels.rpg.pvp.arena.gui.worker.WorkerBadgeView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.AppHelpers;

import app.arena.selection.ScreenRef;
import app.arena.selection.JobListAdapter;

import app.dialog.GraveyardDialog;
import app.dialog.DialogCallback;

import app.arena.util.SoundEffects;

import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;

import app.ui.GameState;

import work.Worker;

import screen.ParentScreen;

import loader.TalentLoader;

import app.skills.MovePresets;

import util.Skills;

import java.util.function.Consumer;

public class WorkersFragment extends BaseArenaFragment implements ParentScreen, ScreenRef, View.OnClickListener, DialogCallback {

    /**
     * Static, so the value is shared across instances and kept when the view is rebuilt;
     * drawWorkers2 needs it to be a valid badge position.
     */
    public static int selectedIndex;
    public ViewGroup workersContainer;
    public RecyclerView jobsRecyclerView;
    public ProgressBar progressBar;
    public ViewGroup contentHolder;
    public CircleImageView hurryImage;
    public JobListAdapter hurryPresenter;
    public Worker selectedWorker;
    /**
     * Built with no Looper argument, so it posts to the looper of the thread that created the
     * fragment.
     */
    public final Handler handler = new Handler();
    /**
     * Lets the asynchronous server-time reply see whether the fragment was paused before the reply
     * arrived.
     */
    private boolean resumed;
    /**
     * Milliseconds between refreshes, and also the amount added to the offset on each tick.
     */
    public final long refreshDelay = 15000;
    /**
     * Estimated time since the last server-time fetch, built from refresh ticks; after two ticks
     * it is 30000.
     */
    public long hurryStartOffset = 0;
    public ImageView hurryCostImage;
    public View hurrySeparator;
    public View hurryContainer;
    public CraftingBadgeView craftingBadgeView;

    // Periodically advances the local time offset and redraws the job list
    public final Runnable refreshRunnable = () -> {
        // The offset grows before redrawing, so the first tick shows cached server time plus
        // 15000.
        hurryStartOffset += refreshDelay;
        startHurry();
        this.handler.postDelayed(this.refreshRunnable, this.refreshDelay);
    };

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Log.i("WorkersFragment_", "onCreateView()");
        View view = inflater.inflate(R.layout.fragment_workers, container, false);
        hurryCostImage = view.findViewById(R.id.hurry_cost_mini_iv);
        jobsRecyclerView = view.findViewById(R.id.jobs_rv);
        workersContainer = view.findViewById(R.id.workers_cont);
        progressBar = view.findViewById(R.id.workers_pb);
        contentHolder = view.findViewById(R.id.workers_content_holder);
        craftingBadgeView = view.findViewById(R.id.worker_badge_view);
        // updateCraftingBadge compares the worker's level against this value to show "Max Level".
        craftingBadgeView.setMaxLevel(10);
        hurrySeparator = view.findViewById(R.id.hurry_separator);
        hurryContainer = view.findViewById(R.id.hurry_cont);
        hurryImage = view.findViewById(R.id.hurry_iv);
        hurryImage.setOnClickListener(this);
        // With no character loaded, jobs and talents are loaded first, and drawing is routed
        // through runOnMainThread so a detached screen skips it.
        if (GameState.character == null) {
            TalentLoader talentLoader = new TalentLoader(Skills.loadJobs(requireContext()), Skills.loadTalents(requireContext()));
            talentLoader.load(() -> runOnMainThread(v -> drawWorkers2()));
        } else {
            drawWorkers2();
        }
        return view;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Reset so the next resume counts from a newly fetched server time rather than a stale
        // estimate.
        hurryStartOffset = 0;
        resumed = false;
        Log.i("WorkersFragment_", "onPause()");
        // Drops any pending tick so no refresh runs while paused.
        handler.removeCallbacks(refreshRunnable);
        Log.i("WorkersFragment_", "handler.removeCallbacks(runnable)");
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.i("WorkersFragment_", "onResume()");
        resumed = true;

        ServerTime.fetchServerTime(serverTime -> runOnMainThread(v -> {
            // The resumed check is needed because a pause can happen while the fetch is in flight.
            if (resumed && GameState.character.isJobInProgress()) {
                // A job whose time has already run out gets no refresh loop.
                if (GameState.character.getJobLeftMillis(ServerTime.getCachedServerTime()) > 0) {
                    startHurry();
                    // The first redraw happens right away and the next one after 15 s; the offset
                    // is still 0 at this point.
                    handler.postDelayed(refreshRunnable, refreshDelay);
                    Log.i("WorkersFragment_", "handler.post(refreshRunnable)");
                }
            }
        }));
    }

    @Override
    public final void onClick(View view) {
        if (view.equals(hurryImage)) {
            GraveyardDialog farmDialog = new GraveyardDialog(getHostActivity(), GameState.character, selectedWorker, this);
            farmDialog.show();
            SoundEffects.playSimpleButton(requireContext());
        }
    }

    public final void drawWorkers2() {
        Log.i("WorkersFragment_", "loadAndDrawEverything()");
        Log.i("WorkersFragment_", "drawWorkers()");
        workersContainer.removeAllViews();
        for (int i = 0; i < GameState.character.getWorkers().size(); i++) {
            Worker w = GameState.character.getWorkers().get(i);
            // A fresh worker built from the saved name is given the saved xp and level, so the
            // badge pairs the template's fields, such as the icon, with the player's progress.
            Worker c = MovePresets.createWorkerByName(w.name);
            c.xp = w.xp;
            c.level = w.level;
            WorkerBadgeView badge = new WorkerBadgeView(getViewContext());
            View.inflate(badge.getContext(), R.layout.view_worker_badge, badge);
            badge.worker = c;
            badge.parentScreen = this;
            badge.index = i;
            badge.portraitView = badge.findViewById(R.id.worker_iv);
            badge.portraitView.setImageResource(c.iconRes);
            badge.setOnClickListener(badge);
            workersContainer.addView(badge);
        }
        // Clicking the child at selectedIndex runs the badge's own listener, so the initial
        // selection takes the same path as a user tap.
        WorkerBadgeView badgeView = (WorkerBadgeView) workersContainer.getChildAt(selectedIndex);
        badgeView.performClick();
        GameState.character.printJobs("loadAndDrawEverything");
        // The variable acts as a one-time flag, so the result is submitted only on the first
        // visit.
        if (!GameState.character.hasVariable("SCREEN_VISITED_WORKERS_SCREEN")) {
            GameState.character.addVariables(new Pair<>("SCREEN_VISITED_WORKERS_SCREEN", "1"));
            submitAdventureResult();
        }
        // Only shown here, never hidden, so the hurry controls stay visible once made so.
        if (GameState.character.isInfinityOk()) {
            hurrySeparator.setVisibility(View.VISIBLE);
            hurryContainer.setVisibility(View.VISIBLE);
        }
    }

    /** Runs the step on the main thread with the host activity; a detached screen skips it. */
    public final void runOnMainThread(Consumer<Activity> step) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.runOnUiThread(() -> step.accept(activity));
        }
    }

    public final void startHurry() {
        // Job timing uses cached server time plus the local offset; for example, a cached
        // 1,000,000 after one tick gives 1,015,000.
        hurryPresenter.setData(GameState.character, selectedWorker, ServerTime.getCachedServerTime() + hurryStartOffset, Skills.getAvailableJobs(GameState.character, selectedWorker));
        hurryPresenter.notifyDataSetChanged();
    }

    public final void updateCraftingBadge() {
        CraftingBadgeView craftingBadgeView = this.craftingBadgeView;
        Worker selectedWorker = this.selectedWorker;
        String title = selectedWorker.name + " - Level " + selectedWorker.level;
        craftingBadgeView.nameText.setText(title);
        craftingBadgeView.leftIcon.setImageResource(selectedWorker.iconRes);
        craftingBadgeView.rightIcon.setImageResource(R.drawable.crafting_tab);
        // The XP cap is level times 100; level 3 with 150 XP gives the label "XP 150/300" followed
        // by the helper's percent.
        int percent = AppHelpers.getXpPercent(selectedWorker.level * 100, selectedWorker.xp);
        String xpLabel = "XP " + selectedWorker.xp + "/" + selectedWorker.level * 100 + " (" + percent + "%)";
        TextView xpText = craftingBadgeView.xpText;
        xpText.setText(xpLabel);
        int maxXp = selectedWorker.level * 100;
        ProgressBar xpProgress = craftingBadgeView.xpBar;
        xpProgress.setMax(maxXp);
        xpProgress.setProgress(selectedWorker.xp);
        int maxLevel = craftingBadgeView.maxLevel;
        // A maxLevel of 0 turns the check off; at the cap, the bar is shown full with a separate
        // drawable and the XP text is replaced.
        if (maxLevel != 0 && selectedWorker.level == maxLevel) {
            xpText.setText("Max Level");
            xpProgress.setMax(100);
            xpProgress.setProgress(100);
            Resources resources = craftingBadgeView.getResources();
            xpProgress.setProgressDrawable(ResourcesCompat.getDrawable(resources, R.drawable.xp_progress_xml_drawable, null));
        }
    }
}
