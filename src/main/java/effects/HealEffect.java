/*
 * Heals the caster in one of five ways picked by mode. Mode 0 restores a percentage of maximum
 * health. Mode 1 multiplies a random roll by the number of the target's overturners. Mode 2 gives
 * a flat heal when the target is disarmed, silenced or under pacifism. Mode 3 heals by the damage
 * dealt to the target. Any other mode heals by a random roll scaled by how many guardians were
 * removed from both sides. Every mode except 0 scales amount by the current proficiency through
 * DamageCalculator first. runCustomTrigger returns the combat text, or null when the chosen mode
 * had nothing to report.
 */
package effects;

import combat.DamageCalculator;
import chat.HealResult;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import moves.custom.CustomTrigger2;
import app.arena.util.TextFormatter;
import math.PercentMath;
import app.arena.spawn.EnemyFactory;

public final class HealEffect extends CustomTrigger2 {
	/**
	 * Base value: a percentage of maximum health in mode 0, otherwise a figure that is scaled by
	 * proficiency before use.
	 */
	public final int amount;
	public final int mode;

	public HealEffect(final int amount, final int mode) {
		this.mode = mode;
		this.amount = amount;

		// Only modes 1 to 4 are marked upgradable; mode 0, negative modes and modes of 5 or more
		// are not.
		if (mode > 0 && mode < 5)
			setUpgradable();
	}

	@Override
	public final String getDescription() {
		switch (mode) {
		case 0:
			return "Restores " + amount + "% of maximum health.";
		case 1:
			return "Restores 1-" + DamageCalculator.scaleByProficiency(amount, getProficiency())
					+ " health for every effect on enemy.";
		case 2:
			return "Restores " + DamageCalculator.scaleByProficiency(amount, getProficiency())
					+ " health if enemy is Disarmed, Silenced or have Pacifism.";
		case 3:
			return "Steals " + DamageCalculator.scaleByProficiency(amount, getProficiency()) + " health from enemy.";
		default:
			return "Restores 1-" + DamageCalculator.scaleByProficiency(amount, getProficiency())
					+ " health for every Guardian on the battlefield then removes them.";
		}
	}

	@Override
	public final String runCustomTrigger(final CombatMove activeMove, final Combatant caster, final Combatant target,
								   final CombatLog log) {
		String extra = null;
		HealResult healResult;
		switch (mode) {
		case 1:
			// extraEffects is declared here but is also reused by the default branch, because all
			// cases share the switch body's single scope.
			int extraEffects = target.getOverturners().size();
			final int amount = DamageCalculator.scaleByProficiency(this.amount, getProficiency());
			// A roll from 1 to the scaled amount is multiplied by the effect count, e.g. amount 6,
			// roll 4 and 3 effects heal 12; with no effects the heal is 0 and no message is set.
			healResult = caster.takeHealing_WithEfficiency_LogOverHeal(
					(EnemyFactory.getRandom().nextInt(amount) + 1) * extraEffects);
			if (extraEffects == 1)
				extra = extraEffects + " effect on " + target.getName() + ".<br>"
						+ TextFormatter.healingMessage(caster, healResult);
			else if (extraEffects > 1)
				extra = extraEffects + " effects on " + target.getName() + ".<br>"
						+ TextFormatter.healingMessage(caster, healResult);
			break;
		case 2:
			final int regen = DamageCalculator.scaleByProficiency(this.amount, getProficiency());
			// Only the first matching condition heals, so a target that is both disarmed and
			// silenced still gives one heal; with none of them nothing is healed and null is
			// returned.
			if (target.getAnyDisarm() != null) {
				healResult = caster.takeHealing_WithEfficiency_LogOverHeal(regen);
				extra = target.getName() + " is Disarmed. " + TextFormatter.healingMessage(caster, healResult);
			} else if (target.getAnySilence() != null) {
				healResult = caster.takeHealing_WithEfficiency_LogOverHeal(regen);
				extra = target.getName() + " is Silenced. " + TextFormatter.healingMessage(caster, healResult);
			} else if (target.getAnyPacifism() != null) {
				healResult = caster.takeHealing_WithEfficiency_LogOverHeal(regen);
				extra = target.getName() + " have Pacifism. " + TextFormatter.healingMessage(caster, healResult);
			}
			break;
		case 3:
			int damage = this.amount;
			damage = DamageCalculator.scaleByProficiency(damage, getProficiency());
			// The caster heals by what takeDamage returns, not by the requested amount, and the
			// message reports that same figure.
			damage = target.takeDamage(damage);
			healResult = caster.takeHealing_WithEfficiency_LogOverHeal(damage);
			extra = target.getName() + " suffered " + damage + " armor penetrating damage.<br>"
					+ TextFormatter.healingMessage(caster, healResult);
			break;
		default:
			extraEffects = 0;
			// Guardians are removed one at a time until each list is empty, counting every
			// removal; the caster's are cleared before the target's, and log is passed to each
			// removal.
			while (caster.getAllGuardians().size() > 0) {
				caster.removeGuardian(log);
				extraEffects++;
			}
			while (target.getAllGuardians().size() > 0) {
				target.removeGuardian(log);
				extraEffects++;
			}
			int baseHealing = DamageCalculator.scaleByProficiency(this.amount, getProficiency());
			healResult = caster.takeHealing_WithEfficiency_LogOverHeal(
					EnemyFactory.getRandom().nextInt(1 + baseHealing * extraEffects) + 1);
			if (extraEffects == 1)
				extra = extraEffects + " Guardian scared away.<br>" + TextFormatter.healingMessage(caster, healResult);
			else if (extraEffects > 1)
				extra = extraEffects + " Guardians scared away.<br>" + TextFormatter.healingMessage(caster, healResult);
			break;
		// Although listed after default, this label still catches mode 0, since a switch matches
		// labels regardless of their order.
		case 0:
			healResult = caster.takeHealing_WithEfficiency_LogOverHeal(
					PercentMath.percentOf(caster.getMaxHealth(), this.amount));
			extra = TextFormatter.healingMessage(caster, healResult);
			break;
		}
		return extra;
	}
}
