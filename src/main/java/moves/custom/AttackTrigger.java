/*
 * Heals the target by a proficiency-scaled amount, but only while the target's health percentage
 * is under a fixed threshold; otherwise the trigger does nothing and returns null. getDescription
 * and runCustomTrigger scale amount the same way, so the text matches the effect.
 */
package moves.custom;

import app.arena.util.TextFormatter;
import app.support.GameUtils;
import combat.DamageCalculator;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

public final class AttackTrigger extends CustomTrigger2 {

    public final int amount;
    /**
     * Fixed at 40 by the constructor; the check is strict, so 39% health heals and exactly 40%
     * returns null.
     */
    public final int thresholdPercent;

    public AttackTrigger(int _healing) {
        amount = _healing;
        thresholdPercent = 40;
        setUpgradable();
    }

    @Override
    public String getDescription() {
        return GameUtils.appendIntAndString(new StringBuilder("Heals for ").append(DamageCalculator.scaleByProficiency(amount, getProficiency())).append(" if caster is below "),
                thresholdPercent, "% health.");
    }

    @Override
    public String runCustomTrigger(CombatMove _move, Combatant _target, Combatant _triggerHolder, CombatLog log) {
        // Health is read from _target, the same combatant that receives the heal; _triggerHolder
        // is not consulted.
        if (_target.getHealthPercent() < thresholdPercent){
            return TextFormatter.healingMessage(_target, _target.takeHealing_WithEfficiency_LogOverHeal(
                    DamageCalculator.scaleByProficiency(amount, getProficiency())));
        }
        return null;
    }
}
