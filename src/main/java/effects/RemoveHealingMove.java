/*
 * Removes one healing regeneration effect from the opponent and reports its name.
 */
package effects;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

public final class RemoveHealingMove
extends MoveSkill {
    @Override
    public final String getDescription() {
        return "Removes a Healing from enemy.";
    }

    @Override
    public final String runCustomTrigger(CombatMove combatMove, Combatant combatant, Combatant opponent, CombatLog combatLog) {
        Overturner overturner = opponent.getAnyHealingRegen();
        if (overturner == null) {
            overturner = opponent.getAnyHealingRegen();
        }
        // removeOverturner also receives the combat log. Its boolean result decides between the
        // "<name> removed." text and null, which means no message.
        return opponent.removeOverturner(overturner, combatLog) ? overturner.getDisplayName() + " removed." : null;
    }
}
