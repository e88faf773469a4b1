/*
 * Dialog button handler for the combat screen. Mode 0 closes the activity with finish(), and any
 * other mode runs finishCombat(); the pressed button index is never read.
 */
package app.combat.ui;

import android.content.DialogInterface;

import com.sollaro.duels.rpg.pvp.arena.model.tyrant.Tyrant;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.CombatActivity;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final CombatActivity activity;

    public ConfirmDialogListener(CombatActivity combatActivity, int i) {
        this.mode = i;
        this.activity = combatActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.mode;
        CombatActivity combatActivity = this.activity;
        switch (i2) {
            case 0:
                combatActivity.finish();
                return;
            default:
                Tyrant tyrant = CombatActivity.tyrantEncounter;
                // Unlike mode 0, this path goes through the activity's finishCombat rather than a
                // bare finish().
                combatActivity.finishCombat();
                return;
        }
    }
}
