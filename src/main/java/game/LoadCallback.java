package game;

import app.callbacks.ResultCallback;
import app.ui.GameState;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;

/**
 * Hears the save being loaded for MainActivity: action 2 (from onCreate) shows the game once the
 * player is loaded, action 0 (loadPlayerData) redraws the top bar. Either way the loaded player
 * becomes GameState.character first.
 */
public final class LoadCallback extends ResultCallback {

    public final MainActivity activity;
    public final int action;

    public LoadCallback(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onResult(Object... result) {
        GameState.character = (Player) result[0];
        if (action == 2) {
            activity.showMainContent();
        } else {
            activity.topBar.refresh(GameState.character);
        }
    }
}
