/*
 * Heals the target by amount scaled with proficiency and returns the healing message; being a
 * CountedMove, its amount can be changed later through setAmount.
 */
package moves.custom;

import app.arena.util.TextFormatter;
import combat.DamageCalculator;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

public final class MightTrigger extends CountedMove {

    /**
     * Calls setUpgradable, which the one-argument CountedMove constructor leaves out.
     */
    public MightTrigger(int _amount) {
        super(_amount);
        setUpgradable();
    }

    @Override
    public String getDescription() {
        return "Restores up to " + DamageCalculator.scaleByProficiency(getAmount(), getProficiency()) + " health.";
    }

    @Override
    public String runCustomTrigger(CombatMove _move, Combatant _target, Combatant _triggerHolder, CombatLog log) {
        return TextFormatter.healingMessage(_target, _target.takeHealing_WithEfficiency_LogOverHeal(
                DamageCalculator.scaleByProficiency(getAmount(), getProficiency())
        ));
    }

    // Variant that is not made upgradable; the second argument is ignored
    public MightTrigger(int _amount, int _marker) {
        super(_amount);
    }
}
