/*
 * Dialog button handler whose action code sets both the target's type and what a click does.
 * Action 0 closes the main screen, action 1 opens character selection and then closes the main
 * screen, and any other code dismisses an arena dialog.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

import app.dialog.ArenaDialog;

import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.creation.CharacterSelectionActivity;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {

    public final Object target;
    public final int action;

    public ConfirmClickListener(Object target, int action) {this.action = action;this.target = target;
    }

    /**
     * Each arm casts target to its own type, so the action must match the object passed in or the
     * click throws ClassCastException.
     */
    @Override
    public final void onClick(DialogInterface di, int i) {switch (action) {
            case 0 -> {MainActivity activity = (MainActivity) this.target;
                int avatar = MainActivity.DEFAULT_INDEX;
                activity.finish();}
            case 1 -> {MainActivity activity = (MainActivity) this.target;
            int avatar = MainActivity.DEFAULT_INDEX;
            Intent createCharIntent = new Intent(activity, CharacterSelectionActivity.class);
            activity.startActivity(createCharIntent);
            activity.finish();}
            default -> {ArenaDialog dialog = (ArenaDialog) this.target;
                dialog.dismiss();}
        }
    }

}
