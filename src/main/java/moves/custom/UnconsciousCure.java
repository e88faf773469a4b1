/*
 * Move effect that, when the caster carries Unconscious, removes it and heals a proficiency-scaled
 * 32. Removal comes first and gates the heal: when removeOverturner returns false, no healing
 * happens and null is returned.
 */
package moves.custom;

import app.arena.util.TextFormatter;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import combat.DamageCalculator;
import util.Skills;

public final class UnconsciousCure extends MoveSkill {
    public final int healAmount;

    public UnconsciousCure() {
        this.healAmount = 32;
        this.setUpgradable();
    }

    @Override
    public final String getDescription() {
        return "If caster has Unconscious removes it and restores "
                + DamageCalculator.scaledValue(this.healAmount, this.getProficiency()) + " health.";
    }

    @Override
    public final String runCustomTrigger(CombatMove move, Combatant caster, Combatant target, CombatLog log) {
        int healing = DamageCalculator.scaledValue(this.healAmount, this.getProficiency());
        // Id 1 is the Unconscious effect
        if (caster.removeOverturner(Skills.getById(Integer.valueOf(1)),
                log)) {
            // replace strips every period from the healing message, not only the final one, before
            // the removal clause is appended.
            return TextFormatter.healingMessage(caster, caster.takeHealing_WithEfficiency_LogOverHeal(healing)).replace(".",
                    "") + " and removed Unconscious.";
        }
        return null;
    }
}
