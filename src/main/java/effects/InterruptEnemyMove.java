/*
 * Cancels the triggering move by marking it ineffective with the ineffectiveness type "Trap", then
 * returns a message naming that move.
 */
package effects;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

/**
 * Interrupts the enemy's move upon triggering.
 */
public final class InterruptEnemyMove extends MoveSkill {

    @Override
    public final String getDescription() {
        return "Interrupts enemy's move upon triggering.";
    }

    @Override
    public final String runCustomTrigger(final CombatMove combatMove, final Combatant caster, final Combatant target,
                                         final CombatLog combatLog) {
        combatMove.setIneffective(true);
        combatMove.setIneffectivenessType("Trap");
        // The message combines the caster parameter's name with the interrupted move's display
        // name; this method never returns null.
        String result = caster.getName() + "'s " + combatMove.getDisplayName() + " was interrupted.";
        return result;
    }
}
