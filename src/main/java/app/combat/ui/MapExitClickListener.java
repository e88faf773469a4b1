/*
 * Dialog click listener that closes its ArenaDialog and then either finishes the map screen (code
 * 0) or leaves the current map (any other code).
 */
package app.combat.ui;

import android.app.Dialog;
import android.content.DialogInterface;

import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.MapActivity;

import app.dialog.ArenaDialog;
import game.layers.EnemyUnit;

public final class MapExitClickListener implements DialogInterface.OnClickListener {

    public final int i;
    public final MapActivity mapActivity;
    public final ArenaDialog localDialog;

    public MapExitClickListener(MapActivity mapActivity, ArenaDialog localDialog, int arg) {
        this.i = arg;
        this.mapActivity = mapActivity;
        this.localDialog = localDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Dispatches on the constructor code; the clicked button index passed to onClick is not
        // consulted.
        switch (this.i) {
            case 0: {
                Dialog d = this.localDialog;
                // Dismissing before finish keeps the dialog's window from outliving the activity
                // that owns it.
                d.dismiss();
                this.mapActivity.finish();
                break;
            }
            default: {
                this.localDialog.dismiss();
                EnemyUnit enemyUnit = MapActivity.currentMap;
                this.mapActivity.leaveMap();
            }
        }
    }
}
