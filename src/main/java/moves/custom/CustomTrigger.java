/*
 * Heals the target by amount scaled with the move's proficiency, with no condition, and returns
 * the formatted healing message; the description shows the same scaled figure.
 */
package moves.custom;

import app.arena.util.TextFormatter;
import combat.DamageCalculator;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

public final class CustomTrigger extends CustomTrigger2 {

    /**
     * Raw, unscaled heal; both uses pass it through DamageCalculator.scaleByProficiency first.
     */
    public final int amount;

    public CustomTrigger(int _healing) {
        amount = _healing;
        setUpgradable();
    }

    @Override
    public String getDescription() {
        return "Restores " + DamageCalculator.scaleByProficiency(amount, getProficiency()) + " health.";
    }

    @Override
    public String runCustomTrigger(CombatMove _move, Combatant _target, Combatant _triggerHolder, CombatLog log) {
        return TextFormatter.healingMessage(_target, _target.takeHealing_WithEfficiency_LogOverHeal(
                DamageCalculator.scaleByProficiency(amount, getProficiency())
        ));
    }
}
