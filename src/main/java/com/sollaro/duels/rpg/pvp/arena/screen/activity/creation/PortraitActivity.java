/*
 * Runs the last creation step: picking a portrait and entering a name. Its static fields carry the
 * choices of the race, class and origin steps from screen to screen. The create button checks the
 * input in a fixed order (portrait, length, formatter check, reserved names, spaces, letters) and
 * stops at the first failure, showing a message and enabling the button again. Only a name that
 * passes every check goes to ProfanityCheckTask, with the loading state on and the button left
 * disabled; the result goes to ListenerHub.
 */
package com.sollaro.duels.rpg.pvp.arena.screen.activity.creation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.arena.selection.PortraitGridAdapter;
import app.arena.selection.PortraitPickListener;
import listeners.ArenaListener;
import app.arena.util.TextFormatter;
import app.callbacks2.ListenerHub;
import app.support.GameUtils;
import app.profanity.ProfanityCheckTask;

import chat.ClassDefinition;
import history.HistoryDefinition;
import chat.Race;

import com.sollaro.duels.rpg.pvp.arena.R;

import java.util.ArrayList;

import util.Skills;

import app.ui.GameState;

public class PortraitActivity extends GameState implements View.OnClickListener, PortraitPickListener {
    public GridView portraitGrid;
    /**
     * Class picked in ClazzActivity.
     */
    public static ClassDefinition selectedClassData;
    /**
     * Checked by every creation screen's onCreate; null sends the user back.
     */
    public static Race selectedRace;
    /**
     * Origin picked in HistoryActivity.
     */
    public static HistoryDefinition selectedHistoryData;
    public PortraitGridAdapter portraitAdapter;
    /**
     * Null means no portrait has been picked, and the create button refuses to go on.
     */
    public String selectedPortrait;
    public Button createButton;
    public EditText nameEditText;
    public ProgressBar progressBar;

    /**
     * Swaps the button and spinner with INVISIBLE rather than GONE, so the layout keeps its space
     * while loading.
     */
    public final void setLoading(boolean loading) {
        if (loading) {
            this.createButton.setVisibility(View.INVISIBLE);
            this.progressBar.setVisibility(View.VISIBLE);
        } else {
            this.createButton.setVisibility(View.VISIBLE);
            this.progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(this, HistoryActivity.class);
        this.startActivity(intent);
        this.finish();
    }

    @Override
    public void onClick(View v) {
        ArenaListener.trackClick(this);

        if (v.equals(this.createButton)) {
            // Disabled at once to stop double taps; every rejecting branch below enables it again,
            // while the profanity check path leaves it disabled.
            this.createButton.setEnabled(false);
            String playerName = this.nameEditText.getText().toString();

            if (this.selectedPortrait == null) {
                Skills.showMessage(this, "Select a portrait first.");
                this.createButton.setEnabled(true);
            } else if (playerName.length() >= 4) {
                if (playerName.length() <= 14) {
                    // A null message from the formatter means the name passed; otherwise that same
                    // message is shown to the user.
                    if (TextFormatter.nameRejectionMessage(playerName) == null) {
                        // Names players may not take
                        ArrayList<String> allUsedFirstNames = new ArrayList<>();

                        allUsedFirstNames.add("Orwin");
                        allUsedFirstNames.add("Rudolph");
                        allUsedFirstNames.add("Mentor");

                        allUsedFirstNames.add("Anonymous");
                        allUsedFirstNames.add("Anonymos");
                        GameUtils.addAllStrings(allUsedFirstNames, "Anonymus", "Algor", "Krauz", "Fedelm");
                        GameUtils.addAllStrings(allUsedFirstNames, "Amata", "Adele", "Ulurba", "Brutus");
                        GameUtils.addAllStrings(allUsedFirstNames, "ElderSage", "Smaf", "Tormod", "Tormund");

                        GameUtils.addAllStrings(allUsedFirstNames, "Tormud", "Dirou", "Trenkar", "Morna");
                        GameUtils.addAllStrings(allUsedFirstNames, "Highriver", "Goldfang", "Emyr", "Berit");
                        GameUtils.addAllStrings(allUsedFirstNames, "Jim", "Yatcha", "Ector", "Farun");

                        GameUtils.addAllStrings(allUsedFirstNames, "Navid", "Vale", "Moris", "Cled");
                        GameUtils.addAllStrings(allUsedFirstNames, "Sasa", "Nameless", "Bloodstorm", "Xalur");
                        GameUtils.addAllStrings(allUsedFirstNames, "Greenway", "Gerard", "Stiggur", "Ralph");

                        GameUtils.addAllStrings(allUsedFirstNames, "Balti", "Andalo", "Doctor", "Shaman");
                        GameUtils.addAllStrings(allUsedFirstNames, "Warrior", "Assassin", "Occultist", "Hunter");
                        GameUtils.addAllStrings(allUsedFirstNames, "Elementalist", "Mage", "Lich", "Arthas");

                        GameUtils.addAllStrings(allUsedFirstNames, "Jaina", "Thrall", "Nordin", "Ulor");
                        GameUtils.addAllStrings(allUsedFirstNames, "Juna", "Akaraba", "Satigaliv", "Sotjuyg");
                        GameUtils.addAllStrings(allUsedFirstNames, "Otnabbor", "Sytha", "Sytha", "Aden");

                        GameUtils.addAllStrings(allUsedFirstNames, "Raka", "Durn", "Gawain", "Fletcher");
                        GameUtils.addAllStrings(allUsedFirstNames, "Crera", "Lezzutazstajen", "Otjuygno", "Erun");
                        GameUtils.addAllStrings(allUsedFirstNames, "Tyrus", "Waltar", "Cowin", "Mojah");

                        GameUtils.addAllStrings(allUsedFirstNames, "Volachron", "Aspen", "Hitler", "Stalin");
                        allUsedFirstNames.add("Maocetung");
                        allUsedFirstNames.add("Demon");
                        allUsedFirstNames.add("Traul");

                        // ArrayList.contains compares with equals, so the match is exact and
                        // case-sensitive and uses the untrimmed text.
                        if (!allUsedFirstNames.contains(playerName)) {
                            // Trimming removes only leading and trailing whitespace; the loop
                            // below then rejects any space left inside.
                            playerName = playerName.trim();

                            for (int i = 0; i < playerName.length(); i++) {
                                if (playerName.charAt(i) == ' ') {
                                    Skills.showMessage(this, "Character's name can't contain space.");
                                    this.createButton.setEnabled(true);
                                    return;
                                }
                            }

                            // Together these calls fill the list with all 26 lowercase letters a
                            // to z, one string each.
                            ArrayList<String> englishLetters = new ArrayList<>();
                            englishLetters.add("q");
                            englishLetters.add("w");
                            englishLetters.add("e");
                            englishLetters.add("r");
                            englishLetters.add("t");

                            GameUtils.addAllStrings(englishLetters, "z", "u", "i", "o");
                            GameUtils.addAllStrings(englishLetters, "p", "a", "s", "d");
                            GameUtils.addAllStrings(englishLetters, "f", "g", "h", "j");
                            GameUtils.addAllStrings(englishLetters, "k", "l", "y", "x");
                            GameUtils.addAllStrings(englishLetters, "c", "v", "b", "n");
                            englishLetters.add("m");

                            // Can only be empty when the input was all whitespace: "    " passes
                            // the length check with 4 characters, trims to "", and gets the
                            // letters message.
                            if (!playerName.isEmpty()) {
                                for (int i = 0; i < playerName.length(); i++) {
                                    String t = "" + playerName.charAt(i);
                                    // Each character is lowercased before the lookup, so "Kael" is
                                    // checked as k, a, e, l and passes, while "Kael2" fails on
                                    // "2".
                                    String p = new String(t).toLowerCase();

                                    if (!englishLetters.contains(p)) {
                                        Skills.showMessage(this, "Character's name can only contain English letters.");
                                        this.createButton.setEnabled(true);
                                        return;
                                    }
                                }

                                this.setLoading(true);
                                // Mode 11 selects how ListenerHub handles the profanity check
                                // result.
                                ListenerHub listener = new ListenerHub(this, 11);
                                ProfanityCheckTask task = new ProfanityCheckTask();
                                // The trimmed name is what gets checked.
                                task.comment = playerName;
                                task.callback = listener;
                                task.execute();
                            } else {
                                Skills.showMessage(this, "Character's name can only contain English letters.");
                                this.createButton.setEnabled(true);
                            }
                        } else {
                            Skills.showMessage(this, "That name is unavailable.\n\nTry a different character name.");
                            this.createButton.setEnabled(true);
                        }
                    } else {
                        Skills.showMessage(this, TextFormatter.nameRejectionMessage(playerName));
                        this.createButton.setEnabled(true);
                    }
                } else {
                    Skills.showMessage(this, "Character's name is too long.");
                    this.createButton.setEnabled(true);
                }
            } else {
                Skills.showMessage(this, "Character's name is too short.");
                this.createButton.setEnabled(true);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PortraitActivity.selectedRace == null) {
            this.startActivity(new Intent(this, RacesActivity.class));
            this.finish();
            return;
        }
        setContentView(R.layout.activity_portrait_2);
        this.progressBar = (ProgressBar) this.findViewById(R.id.char_creation_pb);

        this.nameEditText = (EditText) this.findViewById(R.id.create_character_edit_text);
        this.createButton = (Button) this.findViewById(R.id.create_character_btn);
        this.createButton.setOnClickListener(this);

        TextView raceDescriptionTV = (TextView) this.findViewById(R.id.race_desc_tv);
        raceDescriptionTV.setText(PortraitActivity.selectedRace.description);
        this.portraitGrid = (GridView) this.findViewById(R.id.portrait_grid_view);
        ArrayList systemPortraits = PortraitActivity.selectedRace.portraits;
        PortraitGridAdapter adapter = new PortraitGridAdapter();
        new ArrayList<>();
        // -1 matches no grid position, so no portrait shows as selected at start.
        adapter.selectedIndex = -1;
        adapter.context = this;
        adapter.listener = this;
        adapter.portraits = systemPortraits;
        // "layout_inflater" is the string value of Context.LAYOUT_INFLATER_SERVICE.
        adapter.inflater = (LayoutInflater) getSystemService("layout_inflater");
        this.portraitAdapter = adapter;
        this.portraitGrid.setAdapter(adapter);
    }
}
