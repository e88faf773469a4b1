/*
 * Shows one worker as a round portrait badge inside a worker screen. A click casts the owning
 * screen to WorkersFragment and records this worker and its index there. It then un-picks every
 * badge in the fragment's container, picks this one, and installs a freshly built job list adapter
 * into the fragment's recycler. A long click is handed to the screen instead. worker,
 * parentScreen, index and portraitView are plain fields that the caller must fill before these
 * handlers or setPicked run.
 */
package com.sollaro.duels.rpg.pvp.arena.gui.worker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;

import de.hdodenhof.circleimageview.CircleImageView;

import screen.ParentScreen;

import java.util.ArrayList;

import work.Worker;

import app.arena.selection.JobListAdapter;

import util.Skills;

import app.ui.GameState;

import adventure.WorkersFragment;

public class WorkerBadgeView extends FrameLayout implements View.OnClickListener, View.OnLongClickListener {

    public Worker worker;
    public CircleImageView portraitView;

    public ParentScreen parentScreen;
    public int index;

    public Worker getWorker() {
        return worker;
    }

    /**
     * Unlike the attribute constructor, this one inflates no layout.
     */
    public WorkerBadgeView(Context context) {
        super(context);
    }

    public WorkerBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        final Context ctx = getContext();

        View.inflate(ctx, R.layout.view_worker_badge, this);
    }

    @Override
    public final boolean onLongClick(View v) {
        parentScreen.workerBadgeLongClick(WorkerBadgeView.this);
        // Returning true consumes the long press, so no click follows it.
        return true;
    }

    @Override
    public final void onClick(View v) {
        // Throws ClassCastException if the screen is not a WorkersFragment.
        WorkersFragment parent = (WorkersFragment) parentScreen;
        Worker selectedWorker = worker;
        parent.selectedWorker = selectedWorker;
        // selectedIndex is static, so it is shared by every WorkersFragment instance.
        WorkersFragment.selectedIndex = index;

        parent.updateCraftingBadge();
        parent.hurryCostImage.setImageResource(parent.selectedWorker.hurryCurrency.getIcon());

        // Every child of workersContainer must be a WorkerBadgeView or the cast fails; resetting
        // all of them first leaves exactly one picked badge, this one.
        for (int i = 0; i < parent.workersContainer.getChildCount(); i++) {
            WorkerBadgeView wv = (WorkerBadgeView) parent.workersContainer.getChildAt(i);
            wv.setPicked(false);
        }

        setPicked(true);

        ArrayList productionJobs = Skills.getProductionJobs(GameState.character, selectedWorker);

        Context parentContext = parent.requireContext();
        JobListAdapter adapter = new JobListAdapter();
        adapter.visibleJobs = new ArrayList<>();
        adapter.context = parentContext;
        adapter.setData(GameState.character, parent.selectedWorker,
                ServerTime.getCachedServerTime() + parent.hurryStartOffset, productionJobs);
        adapter.host = parent;
        // The adapter is stored on the fragment as hurryPresenter and then read back to attach it,
        // so both refer to the same object.
        parent.hurryPresenter = adapter;
        RecyclerView jobsView = parent.jobsRecyclerView;
        jobsView.setLayoutManager(new LinearLayoutManager(parent.requireContext()));
        parent.jobsRecyclerView.setAdapter(parent.hurryPresenter);
    }

    public void setPicked(boolean picked) {
        // Reads worker.name, so worker must be set before this runs.
        Log.i("LOLZ_", "setting picked: " + picked + ", " + worker.name);
        Resources rsc = getContext().getResources();

        // 8 dp converted to pixels for the current screen density; at density 2.0 this is 16 px.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, rsc.getDisplayMetrics());
        CircleImageView myImageView = portraitView;
        if (picked) {
            // Picked badges are 80 dp square, 160 px at density 2.0, versus 64 dp (128 px) when
            // not picked.
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, rsc.getDisplayMetrics());

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
            params.setMargins(margin, margin, margin, margin);
            // LinearLayout params assume the badge sits in a LinearLayout.
            setLayoutParams(params);

            FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(width, width);
            myImageView.setLayoutParams(imageParams);

            myImageView.setBorderColor(Color.WHITE);
            myImageView.setBorderWidth(3);

            myImageView.setAlpha(1F);
        } else {
            int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, rsc.getDisplayMetrics());

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
            params.setMargins(margin, margin, margin, margin);
            // Only the unpicked state sets centered gravity.
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
            setLayoutParams(params);

            FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(width, width);
            myImageView.setLayoutParams(imageParams);

            myImageView.setBorderColor(Color.GRAY);
            myImageView.setBorderWidth(2);

            myImageView.setAlpha(0.55F);
        }
    }

}
