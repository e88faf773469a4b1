/*
 * Runs the race step of character creation. onCreate fills a vertical list with each catalog race
 * whose available flag is set, and a tap reaches onIndexSelected, which records the race and shows
 * its icon, name and the Next button. Next copies the choice into PortraitActivity's static
 * selectedRace and opens ClazzActivity. Back opens CharacterSelectionActivity. Both paths finish
 * this screen, so it does not stay on the back stack.
 */
package com.sollaro.duels.rpg.pvp.arena.screen.activity.creation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.Skills;

import com.sollaro.duels.rpg.pvp.arena.R;

import app.arena.util.SoundEffects;

import java.util.ArrayList;

import chat.Race;

import app.arena.selection.ArenaSupportAdapter;
import app.arena.selection.IndexListener;

import app.ads.resolve.RaceCatalog;

import app.ui.GameState;

public class RacesActivity extends GameState implements IndexListener, View.OnClickListener {
    public ArenaSupportAdapter adapter;
    public RecyclerView raceList;

    public ImageView selectedIcon;
    public TextView selectedName;
    /**
     * Null until the first tap, so onClick must check it before handing the race on.
     */
    public Race selectedRace;
    public Button nextButton;

    @Override
    public final void onIndexSelected(int i) {
        // The index is a position in the adapter's items list, which is the Race list built in
        // onCreate, so the cast holds.
        selectedRace = (Race)adapter.items.get(i);
        // Redraws every row so the list can show the new selection.
        adapter.notifyDataSetChanged();
        selectedIcon.setImageResource(selectedRace.getIcon());
        selectedIcon.setVisibility(View.VISIBLE);
        selectedIcon.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoom_lightly_once));
        // Shows and enables Next on each selection, and the zoom animation replays on every tap.
        nextButton.setVisibility(View.VISIBLE);
        nextButton.setEnabled(true);
        nextButton.setText("Next");
        nextButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoom_lightly_once));
        selectedName.setVisibility(View.VISIBLE);
        selectedName.setText(selectedRace.getName());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cc);
        TextView cv = (TextView) findViewById(R.id.cc_screen_title_tv);
        cv.setText("Select your character's Race");
        selectedIcon = (ImageView) findViewById(R.id.cc_selected_iv);
        selectedName = (TextView) findViewById(R.id.cc_selected_tv);
        raceList = (RecyclerView) findViewById(R.id.cc_rv);
        raceList.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false));
        nextButton = (Button) findViewById(R.id.cc_next_btn);
        nextButton.setOnClickListener(this);

        ArrayList<Race> all = new ArrayList<>();
        ArrayList<Race> availableRaces = new ArrayList<>();
        // Each factory is called once to read its available flag and, if the flag is set, again
        // for the instance that is added. The order of these lines is the order of the list.
        if(RaceCatalog.createTownsfolkRace().available)availableRaces.add(RaceCatalog.createTownsfolkRace());
        if(RaceCatalog.createRisenRace().available)availableRaces.add(RaceCatalog.createRisenRace());
        if(RaceCatalog.createOrcRace().available)availableRaces.add(RaceCatalog.createOrcRace());
        if(RaceCatalog.createGoblinRace().available)availableRaces.add(RaceCatalog.createGoblinRace());
        if(RaceCatalog.createDirkletRace().available)availableRaces.add(RaceCatalog.createDirkletRace());
        if(RaceCatalog.createNativeRace().available)availableRaces.add(RaceCatalog.createNativeRace());
        if(RaceCatalog.createAtulaRace().available)availableRaces.add(RaceCatalog.createAtulaRace());
        for(Race r : availableRaces)
            all.add(r);
        adapter = new ArenaSupportAdapter(this, all, this);
        raceList.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        SoundEffects.playSimpleButton(this);
        if(view.equals(nextButton)){
            // With no row chosen, Next only shows a message and the screen stays open.
            if(selectedRace==null) Skills.showMessage(this,"Select a race first.");
            else {
                // The race is passed through a static field, not the Intent, so it is set before
                // ClazzActivity is started.
                PortraitActivity.selectedRace = selectedRace;
                startActivity(new Intent(this, ClazzActivity.class));
                finish();
            }
        }
    }

    @Override
    public final void onBackPressed(){
        startActivity(new Intent(this, CharacterSelectionActivity.class));
        finish();
    }
}
