/*
 * Callback that receives the Guardian confirmed in MissionDialog's guardian mode.
 */
package app.dialog;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;

public interface GuardianCallback {
    void onGuardianChosen(Guardian guardian);
}
