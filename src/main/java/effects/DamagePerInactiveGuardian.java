/*
 * Scales an attack's damage by a fixed percentage for each inactive Guardian on the caster. The
 * percentages add up linearly rather than compounding.
 */
package effects;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import app.support.GameUtils;

/**
 * Gives a percentage of bonus damage for every inactive Guardian on caster.
 */
public final class DamagePerInactiveGuardian extends MoveSkill {


    public final int percentPerGuardian;

    public DamagePerInactiveGuardian(final int percentPerGuardian) {
        this.percentPerGuardian = percentPerGuardian;
    }

    @Override
    public final String getDescription() {
        return GameUtils.appendIntAndString(new StringBuilder("+"), percentPerGuardian, "% damage for every inactive Guardian on caster.");
    }

    @Override
    public final String runCustomTrigger(final CombatMove combatMove, final Combatant caster,
                                         final Combatant target, final CombatLog combatLog) {
        String result = null;

        if (combatMove instanceof Attack) {
            int size = caster.getInactiveGuardians().size();
            if (size > 0) {
                Attack a = (Attack) combatMove;
                // Linear sum: for example, 3 inactive Guardians at 25% each give 75%.
                int percent = (size * percentPerGuardian);
                // Continuing the example, 40 damage becomes 40 * 1.75 = 70; any fractional result
                // is truncated by the int cast.
                a.setDamage((int) (a.getDamage() * (1 + percent / 100.0f)));
                // Singular wording is used for exactly one Guardian.
                result = "+" + percent + "% damage because of " + size + (size == 1 ? " inactive Guardian on caster." : " inactive Guardians on caster.");
            }
        }

        // Null when the move is not an Attack or the caster has no inactive Guardians.
        return result;
    }
}
