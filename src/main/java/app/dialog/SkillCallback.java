/*
 * Callback that passes a chosen CombatMove to its implementer.
 */
package app.dialog;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;

public interface SkillCallback {
    void onSkillChosen(CombatMove combatMove);
}
