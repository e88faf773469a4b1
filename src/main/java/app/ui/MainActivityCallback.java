/*
 * Result handler for a MainActivity request. Every error shows the same Oops dialog with the
 * description. Every result stores the first value as the current character, then refreshes the
 * top bar for actions 0 and 1, or shows the main content for any other action.
 */
package app.ui;

import app.callbacks.ResultCallback;
import util.Skills;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;

public final class MainActivityCallback extends ResultCallback {

    public final MainActivity activity;
    public final int action;

    public MainActivityCallback(MainActivity activity, int action) {this.action = action;this.activity = activity;
    }


    @Override
    public final void onError(String description) {
        switch (action) {
            case 0 -> {Skills.showMessageDialog(this.activity, "Oops", description);}
            default -> {Skills.showMessageDialog(this.activity, "Oops", description);}
            // This arm is written after default, but an arrow switch matches by value, so action 2
            // still lands here; all three arms act the same.
            case 2 -> {Skills.showMessageDialog(this.activity, "Oops", description);}
        }
    }


    @Override
    public final void onResult(Object...values) {
        switch (action) {
            // values[0] must be a Player, or the cast throws.
            case 0 -> {Player player = (Player)values[0];
                GameState.character = player;
                this.activity.topBar.refresh(player);}
            case 1 -> {Player player = (Player)values[0];
                GameState.character = player;
                com.sollaro.duels.rpg.pvp.arena.gui.general.TopBar topBar = this.activity.topBar;
                topBar.refresh(player);}
            default -> {Player player = (Player)values[0];
                GameState.character = player;
                int defaultPage = MainActivity.DEFAULT_INDEX;
                this.activity.showMainContent();}
        }
    }

}
