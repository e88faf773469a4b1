/*
 * Doubles an attack's damage when the caster has any Shapeshift or any Barrier, and reports which
 * of the two caused it.
 */
package effects;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import app.support.GameUtils;

/**
 * Gives bonus damage if caster has shapeshift on itself or is behind a barrier
 */
public final class DamageIfShapeshiftOrBarrier extends MoveSkill {

    public final int bonusPercent;

    public DamageIfShapeshiftOrBarrier() {
        // 100 percent, so the damage multiplier is 2.
        bonusPercent = 100;
    }

    @Override
    public final String getDescription() {
        return GameUtils.appendIntAndString(new StringBuilder("+"), bonusPercent, "% damage if caster the has Shapeshift or is behind a Barrier.");
    }

    @Override
    public final String runCustomTrigger(final CombatMove combatMove, final Combatant caster,
                                         final Combatant target, final CombatLog combatLog) {
        String result = null;

        if (combatMove instanceof Attack) {
            if (caster.getAnyShapeshift() != null || caster.getAnyBarrier() != null) {
                Attack a = (Attack) combatMove;
                // Multiplies in float and truncates on the int cast; for example, 45 damage times
                // 2.0 gives 90.
                a.setDamage((int) (a.getDamage() * (1 + bonusPercent / 100.0f)));
                // Shapeshift is checked first, so when the caster has both, the message names only
                // Shapeshift; the bonus is applied once either way.
                if (caster.getAnyShapeshift() != null) {
                    result = "+" + bonusPercent + "% damage because the caster has Shapeshift.";
                } else if (caster.getAnyBarrier() != null) {
                    result = "+" + bonusPercent + "% damage because the caster is behind a Barrier.";
                }
            }
        }

        // Null for non-attacks or when neither condition holds.
        return result;
    }
}
