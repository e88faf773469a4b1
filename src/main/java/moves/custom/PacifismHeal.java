/*
 * Move effect that heals the caster a base of 64, plus 80 more when the target has any pacifism,
 * both scaled by proficiency. The combined amount is sent in a single heal call, for example 64 +
 * 80 = 144 if scaling leaves both unchanged, rather than as two separate heals.
 */
package moves.custom;

import app.arena.util.TextFormatter;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import combat.DamageCalculator;

public final class PacifismHeal extends CustomTrigger2 {
    public final int healAmount;
    public final int bonusHealAmount;

    public PacifismHeal() {
        this.healAmount = 64;
        this.bonusHealAmount = 80;
        this.setUpgradable();
    }

    @Override
    public final String getDescription() {
        return "Restores " + DamageCalculator.scaledValue(this.healAmount, this.getProficiency())
                + " health.<br>+" + DamageCalculator.scaledValue(this.bonusHealAmount, this.getProficiency())
                + " bonus healing if enemy has Pacifism.";
    }

    @Override
    public final String runCustomTrigger(CombatMove move, Combatant caster, Combatant target, CombatLog log) {
        int healing = DamageCalculator.scaledValue(this.healAmount, this.getProficiency());
        int bonusAmount = DamageCalculator.scaledValue(this.bonusHealAmount, this.getProficiency());
        // A non-null result from getAnyPacifism is the only condition for the bonus.
        if(target.getAnyPacifism() != null) {
            return TextFormatter.healingMessage(caster,
                    caster.takeHealing_WithEfficiency_LogOverHeal(healing + bonusAmount));
        }
        return TextFormatter.healingMessage(caster, caster.takeHealing_WithEfficiency_LogOverHeal(healing));
    }
}
