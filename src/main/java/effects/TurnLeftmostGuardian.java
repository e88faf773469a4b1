/*
 * Takes a Guardian from the target and gives an active copy of it to the caster, subject to a
 * percentage roll.
 */
package effects;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import app.arena.spawn.EnemyFactory;

/**
 * Take control of the leftmost Guardian.
 */
public final class TurnLeftmostGuardian extends MoveSkill {

    public final int chance;

    public TurnLeftmostGuardian() {
        // Fixed at 100, so the description always uses the unconditional wording.
        chance = 100;
    }

    @Override
    public final String getDescription() {
        String result = null;
        if (chance != 100) {
            result = "Gives " + chance + "% chance to turn the leftmost enemy Guardian to caster's side. Also reactivates it.";
        } else {
            result = "Turns the leftmost enemy Guardian to caster's side. Also reactivates it.";
        }
        return result;
    }

    @Override
    public final String runCustomTrigger(final CombatMove combatMove, final Combatant caster,
                                         final Combatant target, final CombatLog combatLog) {
        String result = null;

        // The skill proceeds only when the roll from nextInt(100) is below chance.
        if (chance > EnemyFactory.getRandom().nextInt(100)) {
            // The Guardian is removed from the target before the caster tries to take it, so if
            // applyGuardian refuses, the Guardian has left both sides.
            Guardian g = target.removeGuardian(combatLog);
            if (g != null) {
                Guardian guardian = new Guardian(g);
                // The copy is set active regardless of the state it had on the target.
                guardian.setActive(true);
                if (caster.applyGuardian(guardian, combatLog)) {
                    result = guardian.getName() + " changed side.";
                } else {
                    result = guardian.getName() + " has abandoned the battlefield.";
                }
            }
        }

        // Null when the roll fails or the target had no Guardian to give.
        return result;
    }
}
