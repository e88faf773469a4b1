/*
 * Long-press handler that CharacterAdapter creates for each bound row, holding the Player shown in
 * that row.
 */
package app.arena.selection;

import android.view.View;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.creation.CharacterSelectionActivity;

import app.core.SwitchingHandler;
import app.dialog.ConfirmDialog;
import app.ui.GameState;

/**
 * Long press on a character row: clears GameState.character, then asks for confirmation before
 * SwitchingHandler acts on that character.
 */
public final class CharacterLongClickListener implements View.OnLongClickListener {
    public final CharacterAdapter adapter;
    public final Player character;

    public CharacterLongClickListener(CharacterAdapter adapter, Player character) {
        this.adapter = adapter;
        this.character = character;
    }

    @Override
    public boolean onLongClick(View view) {
        // The adapter's listener must be a CharacterSelectionActivity; otherwise this cast throws
        // ClassCastException.
        CharacterSelectionActivity screen = (CharacterSelectionActivity) adapter.listener;
        GameState.character = null;
        Player target = character;
        SwitchingHandler handler = new SwitchingHandler(12, screen, target);
        new ConfirmDialog(screen, target, handler).show();
        // Returning true consumes the long press, so the row's click listener does not also fire.
        return true;
    }
}
