/*
 * Move effect that heals the caster by a scaled amount for each effect on the target, counting at
 * most three, plus a flat scaled bonus when the caster has any shapeshift. Effects are counted as
 * the size of target.getOverturners(). The trigger returns null when that list is empty, so the
 * shapeshift bonus alone never heals.
 */
package moves.custom;

import app.arena.util.TextFormatter;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import combat.DamageCalculator;

public final class EffectHeal extends CustomTrigger2 {
    public final int healPerEffect;
    public final int shapeshiftBonusHeal;

    public EffectHeal(int healPerEffect, int shapeshiftBonusHeal) {
        this.healPerEffect = healPerEffect;
        this.shapeshiftBonusHeal = shapeshiftBonusHeal;
        this.setUpgradable();
    }

    @Override
    public final String getDescription() {
        return "<br><br>Restores " + DamageCalculator.scaledValue(this.healPerEffect, this.getProficiency())
                + " health for each effect on enemy up to max 3 effects." +
                "<br><br>+" + DamageCalculator.scaledValue(this.shapeshiftBonusHeal, this.getProficiency()) + " bonus healing if caster has any Shapeshift.";
    }

    @Override
    public final String runCustomTrigger(CombatMove move, Combatant caster, Combatant target, CombatLog log) {
        int perEffect = DamageCalculator.scaledValue(this.healPerEffect, this.getProficiency());
        int bonusAmount = DamageCalculator.scaledValue(this.shapeshiftBonusHeal, this.getProficiency());
        int amount = target.getOverturners().size();
        if (amount > 0) {
            // The count is clamped at 3: 5 effects at 10 each heal 30, and a shapeshifted caster
            // with a bonus of 8 heals 38.
            int healing = perEffect * (amount > 3 ? 3 : amount);
            return TextFormatter.healingMessage(caster, caster.takeHealing_WithEfficiency_LogOverHeal(
                    caster.getAnyShapeshift() != null ? healing + bonusAmount : healing));
        }
        return null;
    }
}
