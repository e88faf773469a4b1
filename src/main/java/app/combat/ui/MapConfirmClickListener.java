/*
 * Dialog click listener that, for either stored code, asks the map screen to leave the current
 * map.
 */
package app.combat.ui;

import android.content.DialogInterface;

import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.MapActivity;

import game.layers.EnemyUnit;

public final class MapConfirmClickListener implements DialogInterface.OnClickListener {

    public final int i;
    public final MapActivity mapActivity;

    public MapConfirmClickListener(MapActivity mapActivity, int arg) {
        this.i = arg;
        this.mapActivity = mapActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The switch uses the code given at construction, not the clicked button index passed to
        // onClick, and both branches end in leaveMap.
        switch (this.i) {
            case 0: {
                EnemyUnit enemyUnit = MapActivity.currentMap;
                this.mapActivity.leaveMap();
                break;
            }
            default: {
                EnemyUnit enemyUnit = MapActivity.currentMap;
                this.mapActivity.leaveMap();
            }
        }
    }
}
