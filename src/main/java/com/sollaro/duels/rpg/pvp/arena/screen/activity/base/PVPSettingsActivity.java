/*
 * Holds one checkbox that sets whether the current character's name is left out of PVP
 * announcements. The label includes the name, and the box starts from the character's stored flag.
 */
package com.sollaro.duels.rpg.pvp.arena.screen.activity.base;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.sollaro.duels.rpg.pvp.arena.R;

import app.ui.GameState;

public class PVPSettingsActivity extends GameState
        implements CompoundButton.OnCheckedChangeListener {

    public CheckBox hideNameCheckBox;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pvp_activity_settings);

        hideNameCheckBox = findViewById(R.id.hide_character_in_discord_cb);
        hideNameCheckBox.setText("Hide this character's name (" + character.getName()
                + ") from PVP announcements in Discord.");
        hideNameCheckBox.setChecked(character.isHidePVPDiscordLog());
        // The listener is attached after setChecked, so setting the starting state does not write
        // anything.
        hideNameCheckBox.setOnCheckedChangeListener(this);
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if(buttonView.equals(hideNameCheckBox)) {
            character.setHidePVPDiscordLog(isChecked);
            // Each change updates the character and calls verifyCharacter straight away; there is
            // no separate save step.
            verifyCharacter();
        }
    }
}
