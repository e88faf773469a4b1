/*
 * Runs the story letter screen: the layout's letter text has every "#" replaced with the chosen
 * race's name, and the start button opens MainActivity and closes this screen. Back does not leave
 * directly but shows a confirmation with two listeners, for modes 0 and 1. Without a chosen race
 * it goes to character selection.
 */
package com.sollaro.duels.rpg.pvp.arena.screen.activity.creation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import listeners.ArenaListener;
import app.ui.listeners.LetterBriefingClickListener;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;

import util.Skills;

import app.ui.GameState;

public class LetterBriefingActivity extends GameState implements View.OnClickListener {
    public TextView letterText;
    public Button startGameButton;
    public static final int STATE_UNUSED = 0;

    @Override
    public final void onBackPressed() {
        // Both confirmation choices go to LetterBriefingClickListener, told apart by mode 0 or 1;
        // nothing here finishes the activity.
        Skills.showConfirm(this, new LetterBriefingClickListener(this, 0), new LetterBriefingClickListener(this, 1));
    }

    @Override
    public void onClick(View v) {
        ArenaListener.trackClick(this);
        Intent intent = null;
        if (v.equals(this.startGameButton)) {
            intent = new Intent(this, MainActivity.class);
            this.startActivity(intent);
            this.finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the earlier creation steps, a missing race sends the user to character selection,
        // not to the race step.
        if (PortraitActivity.selectedRace == null) {
            this.startActivity(new Intent(this, CharacterSelectionActivity.class));
            this.finish();
            return;
        }

        setContentView(R.layout.activity_letter_briefing);
        this.letterText = (TextView) this.findViewById(R.id.story_letter_tv);
        this.startGameButton = (Button) this.findViewById(R.id.letter_start_game_btn);
        this.startGameButton.setOnClickListener(this);
        String text = this.letterText.getText().toString();

        // Every "#" is replaced; with a race named "Orc", "Welcome, #!" becomes "Welcome, Orc!".
        text = text.replace("#", new StringBuffer().append(PortraitActivity.selectedRace.getName()).toString());
        this.letterText.setText(text);
    }
}
