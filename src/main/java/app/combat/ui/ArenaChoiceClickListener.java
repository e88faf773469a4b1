/*
 * Dialog button handler that ends an adventure on the stored activity. The mode fixed at
 * construction picks the outcome: mode 0 calls finishAdventure(true), and every other mode calls
 * finishAdventure(false).
 */
package app.combat.ui;

import android.content.DialogInterface;

import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.AdventureActivity;

public final class ArenaChoiceClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final AdventureActivity activity;

    public ArenaChoiceClickListener(AdventureActivity adventureActivity, int i) {
        this.mode = i;
        this.activity = adventureActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The pressed button index i is never read, so every button of the dialog gives the same
        // result for a given mode.
        int i2 = this.mode;
        AdventureActivity adventureActivity = this.activity;
        switch (i2) {
            case 0:
                Combatant combatant = AdventureActivity.player;
                adventureActivity.finishAdventure(true);
                return;
            default:
                Combatant combatant2 = AdventureActivity.player;
                adventureActivity.finishAdventure(false);
                return;
        }
    }
}
