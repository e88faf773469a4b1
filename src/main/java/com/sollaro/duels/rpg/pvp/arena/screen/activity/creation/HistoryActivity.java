/*
 * Runs the origin step of character creation, between the class step and the portrait step. The
 * choices are the chosen race's historyKeys, each turned into a HistoryDefinition and listed in
 * key order. Picking one shows its icon and name and enables Next, which stores it in
 * PortraitActivity's static selectedHistoryData and opens the portrait step. Back returns to the
 * class step, and with no race chosen the screen goes to the race step instead.
 */
package com.sollaro.duels.rpg.pvp.arena.screen.activity.creation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.arena.selection.ArenaSupportAdapter;
import app.arena.selection.IndexListener;
import listeners.ArenaListener;


import com.sollaro.duels.rpg.pvp.arena.R;

import java.util.ArrayList;

import history.HistoryDefinition;

import util.Skills;

import app.ui.GameState;

public class HistoryActivity extends GameState implements IndexListener, View.OnClickListener {
    public Button nextButton;
    public ImageView selectedIcon;
    public TextView selectedName;
    public RecyclerView historyRecycler;
    public ArenaSupportAdapter historyAdapter;
    public HistoryDefinition selectedHistory;

    @Override
    public final void onIndexSelected(int index) {
        // Reads the tapped entry from the adapter's own list, then rebinds every row to show the
        // new selection.
        this.selectedHistory = (HistoryDefinition) this.historyAdapter.items.get(index);
        this.historyAdapter.notifyDataSetChanged();

        this.selectedIcon.setImageResource(this.selectedHistory.getIcon());
        this.selectedIcon.setVisibility(View.VISIBLE);

        Animation zoomOnce = AnimationUtils.loadAnimation(this, R.anim.zoom_lightly_once);
        this.selectedIcon.startAnimation(zoomOnce);

        this.nextButton.setVisibility(View.VISIBLE);
        this.nextButton.setEnabled(true);
        this.nextButton.setText("Next");
        this.nextButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoom_lightly_once));

        this.selectedName.setVisibility(View.VISIBLE);
        this.selectedName.setText(this.selectedHistory.getName());
    }

    @Override
    public final void onBackPressed() {
        // Back moves one step earlier in the flow and closes this screen, so steps do not stack.
        Intent intent = new Intent(this, ClazzActivity.class);
        this.startActivity(intent);
        this.finish();
    }

    @Override
    public void onClick(View v) {
        ArenaListener.trackClick(this);
        Intent intent = null;
        if (v.equals(this.nextButton)) {
            // Next does nothing but warn until a row has been picked.
            if (this.selectedHistory == null) {
                Skills.showMessage(this, "Select your history first.");
            } else {
                // Stored statically for the portrait step, where the creation flow continues.
                PortraitActivity.selectedHistoryData = this.selectedHistory;
                intent = new Intent(this, PortraitActivity.class);
                this.startActivity(intent);
                this.finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list below is built from the race, so the screen cannot run without one.
        if (PortraitActivity.selectedRace == null) {
            this.startActivity(new Intent(this, RacesActivity.class));
            this.finish();
            return;
        }
        setContentView(R.layout.activity_cc);
        TextView screenTitleTV = (TextView) this.findViewById(R.id.cc_screen_title_tv);
        screenTitleTV.setText("Select your character's Origin");

        this.selectedIcon = (ImageView) this.findViewById(R.id.cc_selected_iv);
        this.selectedName = (TextView) this.findViewById(R.id.cc_selected_tv);

        this.historyRecycler = (RecyclerView) this.findViewById(R.id.cc_rv);
        this.historyRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        this.nextButton = (Button) this.findViewById(R.id.cc_next_btn);
        this.nextButton.setOnClickListener(this);
        this.nextButton.setText("Select Origin");

        ArrayList transformed = new ArrayList<>();

        // One entry per key, in the race's order; duplicate keys give duplicate rows, and an empty
        // key list leaves the list empty with no way past Next.
        for (String line : PortraitActivity.selectedRace.historyKeys)
            transformed.add(HistoryDefinition.fromName(line));

        this.historyAdapter = new ArenaSupportAdapter(this, transformed, this);
        this.historyRecycler.setAdapter(this.historyAdapter);
    }
}
