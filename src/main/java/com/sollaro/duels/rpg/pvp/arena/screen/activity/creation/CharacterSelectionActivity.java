/*
 * Runs the character selection screen: it wires the buttons for the invite link, sign out,
 * settings and character creation, and shows a vertical list of characters. showLoading swaps
 * between a loading view (text and progress bar) and the list with its menu controls. Each
 * onCreate increments an app start counter kept in PreferenceStore, and every onResume sends a ban
 * status request whose result goes to CharacterSelectionCallback.
 */
package com.sollaro.duels.rpg.pvp.arena.screen.activity.creation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.arena.selection.SelectionScreen;
import listeners.ArenaListener;
import app.dialog.ArenaDialog;
import app.ui.listeners.CharacterSelectionCallback;
import app.ui.listeners.DialogClickListener;
import prefs.PreferenceStore;
import app.callbacks2.FirestoreRequest;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.SettingsActivity;

import app.ui.GameState;

public class CharacterSelectionActivity extends GameState implements android.view.View.OnClickListener, SelectionScreen {
    public TextView loadingText;
    public ProgressBar loadingProgress;
    public View discordClickerOne;
    public View discordClickerTwo;
    public RecyclerView charactersRecyclerView;
    public ViewGroup mainMenuControl;
    public ImageView logOutButton;
    public ImageView settingsButton;
    public Button createCharButton;

    /**
     * Dialog slot for the ban status.
     */
    public ArenaDialog bannedDialog;

    public static final int NONE_STATE = 0;

    /**
     * The two states are exact opposites, so one call always leaves either the loading views or
     * the list plus menu visible, never both.
     */
    public final void showLoading(boolean v) {
        if (v) {
            this.loadingText.setVisibility(View.VISIBLE);
            this.charactersRecyclerView.setVisibility(View.GONE);
            this.mainMenuControl.setVisibility(View.GONE);
            this.loadingProgress.setVisibility(View.VISIBLE);
        } else {
            this.loadingText.setVisibility(View.GONE);
            this.charactersRecyclerView.setVisibility(View.VISIBLE);
            this.mainMenuControl.setVisibility(View.VISIBLE);
            this.loadingProgress.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Every click is reported, including clicks that match none of the branches below.
        ArenaListener.trackClick(this);
        android.content.Intent intent = null;

        // Independent of the chain below; it opens the invite link with ACTION_VIEW, letting the
        // system choose the app that handles it.
        if (v.equals(discordClickerOne) || v.equals(discordClickerTwo)) {
            intent = new android.content.Intent(android.content.Intent.ACTION_VIEW);
            Uri webAddress = Uri.parse("https://discord.gg/exampleInvite");
            intent.setData(webAddress);
            startActivity(intent);
        }

        if (v.equals(logOutButton)) {
            DialogClickListener logoutListener = new DialogClickListener(this, 1);
            // Does nothing while the activity is finishing or destroyed, so no dialog is attached
            // to a window that is going away.
            if (!this.isDestroyed() && !this.isFinishing()) {
                ArenaDialog logoutDialog = new ArenaDialog(this, "Signing out", "Are you sure you want to sign out from this account?");
                // The sign-out listener (mode 1) is handed to the dialog through its artworkView
                // field.
                logoutDialog.artworkView = logoutListener;
                logoutDialog.show();
            }
        } else if (v.equals(settingsButton)) {
            intent = new android.content.Intent(this, SettingsActivity.class);
            startActivity(intent);
        } else if (v.equals(createCharButton)) {
            intent = new android.content.Intent(this, RacesActivity.class);
            startActivity(intent);
            // Finishing here means back from the race screen does not come back to this one.
            finish();
        }
    }

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charcater_selection);
        this.loadingText = (TextView) findViewById(R.id.char_loading_tv);

        this.mainMenuControl = (ViewGroup) findViewById(R.id.main_menu_control);
        this.mainMenuControl.setOnClickListener(this);

        this.loadingProgress = (ProgressBar) findViewById(R.id.pb);
        this.discordClickerOne = findViewById(R.id.char_sel_join_discord_clicker_1);
        this.discordClickerOne.setOnClickListener(this);

        this.discordClickerTwo = findViewById(R.id.char_sel_join_discord_clicker_2);
        this.discordClickerTwo.setOnClickListener(this);

        this.logOutButton = (ImageView) findViewById(R.id.log_out_btn);
        this.logOutButton.setOnClickListener(this);
        
        this.settingsButton = (ImageView) findViewById(R.id.game_settings_btn);
        this.settingsButton.setOnClickListener(this);

        this.createCharButton = (Button) findViewById(R.id.create_char_btn);
        this.createCharButton.setOnClickListener(this);

        this.charactersRecyclerView = (RecyclerView) findViewById(R.id.characters_recycler_view);
        this.charactersRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        PreferenceStore prefStore = PreferenceStore.getInstance(this);
        // The count is read as a string; an empty string means nothing stored yet and is counted
        // as zero.
        String timesStartedValue = prefStore.getString("KEY_APP_START_COUNT");
        int timesStarted = 0;
        if (!timesStartedValue.equals("")) {
            timesStarted = Integer.parseInt(timesStartedValue);
        }

        // Example: stored "5" parses to 5 and 6 is written back; an empty value becomes 0 and 1 is
        // written.
        timesStarted++;
        PreferenceStore.getInstance(this).putInt(timesStarted, "KEY_APP_START_COUNT");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every return to the screen, not just the first, so the ban status is requested
        // again each time.
        loadBannedStatus();
    }

    public final void loadBannedStatus() {
        // Requests the current user's entry under "prod_banned"; the callback with mode 0 handles
        // the result.
        FirestoreRequest request = new FirestoreRequest("prod_banned", GameState.getCurrentUserId(), 0);
        request.execute(new CharacterSelectionCallback(this, 0));
    }
}
