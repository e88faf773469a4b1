/*
 * Strips one Guardian from the target and returns a log line only when removeGuardian returns a
 * Guardian.
 */
package effects;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

/**
 * Removes the target's newest Guardian (health Guardians before mana Guardians).
 */
public final class RemoveGuardianMove extends MoveSkill {

    @Override
    public String getDescription() {
        return "Removes a Guardian from enemy.";
    }

    @Override
    public String runCustomTrigger(CombatMove move, Combatant caster, Combatant target, CombatLog log) {
        // A null from removeGuardian gives a null result, the same value the other triggers here
        // return when they do nothing.
        if (target.removeGuardian(log) != null) {
            return "Removing a Guardian.";
        }
        return null;
    }
}
