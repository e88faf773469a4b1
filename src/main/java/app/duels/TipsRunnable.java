package app.duels;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;

import app.callbacks2.ResultCallback;
import app.ui.GameState;
import loader.TalentLoader;

/**
 * Runs after the tip on the selection screen has been shown (kind 19): loads the picked character
 * (payload) of the signed-in account; ResultCallback 19 then checks it against the picked one and
 * starts the game on the selection screen (target).
 */
public final class TipsRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public TipsRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        // payload must be a Player; its document id picks the character to load.
        Player picked = (Player) payload;
        CharacterLoadState loadState = new CharacterLoadState(target, picked);
        // ResultCallback 19 gets the load state, so it can compare the loaded character with the
        // picked one and start the game on the screen.
        new TalentLoader(GameState.getCurrentUserId(), picked.getDocumentId()).load(new ResultCallback(loadState, 19));
    }
}
