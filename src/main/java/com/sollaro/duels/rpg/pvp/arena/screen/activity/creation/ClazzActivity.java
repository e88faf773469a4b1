/*
 * Runs the class step of character creation, shown between the race and origin steps. It lists
 * every class from DamageCalculator, marking each with level 1 if the chosen race allows it and 0
 * if not, and puts them in a selectable list. Choosing an entry fills the preview icon and name
 * and enables Next; Next saves the choice into PortraitActivity's static selectedClassData and
 * opens the origin step. Without a chosen race the screen goes straight back to the race step.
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

import chat.ClassDefinition;

import com.sollaro.duels.rpg.pvp.arena.R;

import combat.DamageCalculator;

import java.util.ArrayList;

import util.Skills;

import app.ui.GameState;

public class ClazzActivity extends GameState implements IndexListener, View.OnClickListener {
    public Button nextButton;
    public TextView selectedName;
    public ImageView selectedIcon;
    public RecyclerView classRecycler;
    public ArenaSupportAdapter classAdapter;
    public ClassDefinition selectedClass;

    @Override
    public final void onIndexSelected(int index) {
        // The index comes from the adapter callback and is read from the same items list the
        // adapter shows, so it matches the tapped row.
        this.selectedClass = (ClassDefinition) this.classAdapter.items.get(index);
        // Rebinds all rows so the list reflects the new selection.
        this.classAdapter.notifyDataSetChanged();

        this.selectedIcon.setImageResource(this.selectedClass.getIcon());
        this.selectedIcon.setVisibility(View.VISIBLE);

        Animation zoomOnce = AnimationUtils.loadAnimation(this, R.anim.zoom_lightly_once);
        this.selectedIcon.startAnimation(zoomOnce);

        this.nextButton.setVisibility(View.VISIBLE);
        this.nextButton.setEnabled(true);
        this.nextButton.setText("Next");
        this.nextButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoom_lightly_once));

        this.selectedName.setVisibility(View.VISIBLE);
        this.selectedName.setText(this.selectedClass.getName());
    }

    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(this, RacesActivity.class);
        this.startActivity(intent);
        this.finish();
    }

    @Override
    public void onClick(View v) {
        ArenaListener.trackClick(this);
        Intent intent = null;
        if (v.equals(this.nextButton)) {
            // Guards against Next before any pick; the text and enabled state changed in
            // onIndexSelected do not stop this click.
            if (this.selectedClass == null) {
                Skills.showMessage(this, "Select a class first.");
            } else {
                // Passes the choice forward through a static field that the later creation screens
                // can read.
                PortraitActivity.selectedClassData = this.selectedClass;
                intent = new Intent(this, HistoryActivity.class);
                this.startActivity(intent);
                this.finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a race, nothing below can run, since the level marks depend on the race's name.
        if (PortraitActivity.selectedRace == null) {
            this.startActivity(new Intent(this, RacesActivity.class));
            this.finish();
            return;
        }
        setContentView(R.layout.activity_cc);
        TextView screenTitleTV = (TextView) this.findViewById(R.id.cc_screen_title_tv);
        screenTitleTV.setText("Select your character's Class");

        this.selectedIcon = (ImageView) this.findViewById(R.id.cc_selected_iv);
        this.selectedName = (TextView) this.findViewById(R.id.cc_selected_tv);

        this.classRecycler = (RecyclerView) this.findViewById(R.id.cc_rv);
        this.classRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        this.nextButton = (Button) this.findViewById(R.id.cc_next_btn);
        this.nextButton.setOnClickListener(this);
        // Stays in this label until a class is picked; onIndexSelected changes it to "Next".
        this.nextButton.setText("Select class");

        // The cast requires getClasses to return an ArrayList.
        ArrayList<ClassDefinition> classes = (ArrayList<ClassDefinition>) DamageCalculator.getClasses();
        ArrayList transformedClasses = new ArrayList<>();

        // Classes the selected race may take are marked with level 1
        for (ClassDefinition def : classes) {
            // Requires selectedRace set by the race step; onCreate goes back to that step when it is
            // unset. The level is set on
            // the definitions the list holds, so the level marks stay on them afterwards.
            if (def.allowedRaces.contains(PortraitActivity.selectedRace.getName()))
                def.setLevel(1);
            else
                def.setLevel(0);
            // Every class is added, so classes barred for this race stay in the list, carrying
            // level 0.
            transformedClasses.add(def);
        }

        // Passing this as the listener routes row taps to onIndexSelected.
        this.classAdapter = new ArenaSupportAdapter(this, transformedClasses, this);
        this.classRecycler.setAdapter(this.classAdapter);
    }
}
