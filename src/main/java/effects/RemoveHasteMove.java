/*
 * Removes one haste effect from the opponent and reports which one.
 */
package effects;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

public final class RemoveHasteMove
extends MoveSkill {
    @Override
    public final String getDescription() {
        return "Removes a Haste from the enemy.";
    }

    @Override
    public final String runCustomTrigger(CombatMove combatMove, Combatant combatant, Combatant opponent, CombatLog combatLog) {
        // getAnyHaste picks the haste to target. Its name is returned only when removeOverturner
        // reports success; otherwise the result is null and no message is shown.
        Overturner overturner = opponent.getAnyHaste();
        return opponent.removeOverturner(overturner, combatLog) ? overturner.getDisplayName() + " removed." : null;
    }
}
