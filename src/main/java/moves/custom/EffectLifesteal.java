/*
 * Move effect that damages the target for each effect it carries, capped at three, then heals the
 * caster by the damage the target actually took. The bases 16 and 8 are fixed in the constructor
 * and scaled by proficiency in both the description and the trigger. The trigger returns null when
 * the target has no effects.
 */
package moves.custom;

import app.arena.util.TextFormatter;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import chat.HealResult;
import combat.DamageCalculator;

public final class EffectLifesteal extends CustomTrigger2 {
    public final int stealPerEffect;
    public final int shapeshiftBonusSteal;

    public EffectLifesteal() {
        this.stealPerEffect = 16;
        this.shapeshiftBonusSteal = 8;
        this.setUpgradable();
    }

    @Override
    public final String getDescription() {
        return "Steals " + DamageCalculator.scaledValue(this.stealPerEffect, this.getProficiency())
                + " health for each effect on enemy up to max 3 effects.<br><br>+"
                + DamageCalculator.scaledValue(this.shapeshiftBonusSteal, this.getProficiency())
                + " bonus lifesteal if caster has any Shapeshift.";
    }

    @Override
    public final String runCustomTrigger(CombatMove move, Combatant caster, Combatant target, CombatLog log) {
        int perEffect = DamageCalculator.scaledValue(this.stealPerEffect, this.getProficiency());
        int bonusAmount = DamageCalculator.scaledValue(this.shapeshiftBonusSteal, this.getProficiency());
        int amount = target.getOverturners().size();
        if (amount > 0) {
            // 4 effects at 16 each give 48, since the count is clamped to 3; a caster with any
            // shapeshift adds the scaled bonus, for example 8, making 56.
            int damage = perEffect * (amount > 3 ? 3 : amount);
            int damageTaken = target.takeDamage(caster.getAnyShapeshift() != null ? damage + bonusAmount : damage);
            // Healing uses the value takeDamage returned rather than the requested damage, so
            // takeDamage must run first.
            HealResult result = caster.takeHealing_WithEfficiency_LogOverHeal(damageTaken);
            return target.getName() + " suffered " + damageTaken + " armor penetrating damage.<br>"
                    + TextFormatter.healingMessage(caster, result);
        }
        return null;
    }
}
