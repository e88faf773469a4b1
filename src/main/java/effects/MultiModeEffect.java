/*
 * Carries six behaviours picked by mode. Mode 0 damages the target by a percentage of its maximum
 * health per caster guardian. Modes 1 and 2 add a random percent bonus to the current attack per
 * guardian on the caster or on the target. Mode 3 steals mana from the target every time, mode 4
 * only on a critical strike. Any other mode is a food heal that depends on the caster's race. The
 * active flag picks active or inactive guardians in modes 0 to 2, enables a coin flip that doubles
 * stolen mana in modes 3 and 4, and reverses which races benefit in the food mode. The no-argument
 * constructor builds the upgradable food variant.
 */
package effects;

import combat.DamageCalculator;
import chat.HealResult;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import app.arena.util.TextFormatter;
import logging.LogTags;
import math.PercentMath;
import app.ads.resolve.RaceCatalog;
import app.arena.spawn.EnemyFactory;

public final class MultiModeEffect extends MoveSkill {
	public final int mode;
	/**
	 * Public and not final, like amount, so changing it after construction alters both the
	 * description and the trigger's behaviour.
	 */
	public boolean active;
	public int amount;

	public MultiModeEffect(final int amount, boolean active, final int mode) {
		this.mode = mode;
		this.amount = amount;
		
		this.active = active;
	}

	public MultiModeEffect() {
		super();
		// amount is left at the int default of 0 here unless assigned later.
		mode = 5;
		active = true;
		this.setUpgradable();
	}

	@Override
	public final String getDescription() {
		switch (mode) {
		case 0:
			return "Deals " + amount + "% of enemy's max health as armor "
					+ "penetrating damage for for each " + (active ? "active" : "inactive")
					+ " Guardian on caster's side.";
		case 1:
			return "Gains random bonus damage up to " + amount + "% of base damage for every " + (active ? "active" : "inactive") + " Guardians on caster.";
		case 2:
			return "Gains random bonus damage up to " + amount + "% of base damage for every " + (active ? "active" : "inactive") + " Guardians on enemy.";
		case 3:
			return active ? "Steals " + amount
					+ "% of target's maximum Mana. Gives 50% chance to double" + " the stolen amount."
					: "Steals " + amount + "% of target's maximum Mana.";
		case 4:
			return active ? "On critical strike steals " + amount
					+ "% of target's maximum Mana. Gives 50% chance to double" + " the stolen amount."
					: "On critical strike steals " + amount + "% of target's maximum Mana.";
		default:
			return "Restores " + DamageCalculator.scaleByProficiency(amount, getProficiency()) + " health.";
		}
	}

	@Override
	public final String runCustomTrigger(final CombatMove activeMove, final Combatant caster, final Combatant target,
								   final CombatLog log) {
		String extra = null;
		switch (mode) {
		case 0:
			final int guardianCount;
			// Mode 0 reads the dedicated active or inactive guardian list, whereas modes 1 and 2
			// count by filtering the health and mana guardian lists themselves.
			if (active)
				guardianCount = caster.getActiveGuardians().size();
			else
				guardianCount = caster.getInactiveGuardians().size();
			if (guardianCount > 0) {
				// The percentage grows linearly, e.g. 3 guardians at amount 4 deal 12% of the
				// target's maximum health; the message shows the value takeDamage returns.
				final int percent = guardianCount * amount;
				extra = target.takeDamage(PercentMath.percentOf(target.getMaxHealth(), percent))
						+ " extra damage for each " + (!active ? "inactive" : "active")
						+ " Guardian on caster's side (armor penetration).";
			}
			break;
		case 1:
			if (activeMove instanceof Attack) {
				int guardians = 0;
				for (final Guardian guardian : caster.getHpGuardians()) {
					// A guardian counts only when its isActive matches the active flag.
					if (active && guardian.isActive() || !active && !guardian.isActive())
						guardians++;
				}
				for (final Guardian guardian : caster.getManaGuardians()) {
					if (active && guardian.isActive() || !active && !guardian.isActive())
						guardians++;
				}
				if (guardians > 0) {
					Attack attack = (Attack) activeMove;
					// nextInt(amount*guardians + 1) + 1 yields 1 to amount*guardians+1, e.g.
					// amount 10 and 2 guardians give a 1% to 21% bonus, applied to the attack's
					// damage through applyPercentBonus.
					int randomMod = EnemyFactory.getRandom().nextInt(amount * guardians + 1) + 1;
					attack.setDamage(PercentMath.applyPercentBonus(randomMod, attack.getDamage()));
					if (guardians == 1)
						extra = "+" + randomMod + "% damage because caster have " + guardians + " "
								+ (!active ? "inactive" : "active") + " Guardian.";
					else
						extra = "+" + randomMod + "% damage because caster have " + guardians + " "
								+ (!active ? "inactive" : "active") + " Guardians.";
				}
			}
			break;
		case 2:
			if (activeMove instanceof Attack) {
				int guardians = 0;
				for (final Guardian guardian : target.getHpGuardians()) {
					if (active && guardian.isActive() || !active && !guardian.isActive())
						guardians++;
				}
				for (final Guardian guardian : target.getManaGuardians()) {
					if (active && guardian.isActive() || !active && !guardian.isActive())
						guardians++;
				}
				if (guardians > 0) {
					Attack attack = (Attack) activeMove;
					int randomMod = amount * guardians;
					// Unlike mode 1, the bonus percentage comes from LogTags.roll with the product
					// and 1 rather than from nextInt.
					randomMod = LogTags.roll(randomMod, 1);
					attack.setDamage(PercentMath.applyPercentBonus(randomMod, attack.getDamage()));
					if (guardians == 1)
						extra = "+" + randomMod + "% damage because caster have " + guardians + " "
								+ (!active ? "inactive" : "active") + " Guardian.";
					else
						extra = "+" + randomMod + "% damage because caster have " + guardians + " "
								+ (!active ? "inactive" : "active") + " Guardians.";
				}
			}
			break;
		case 3:
			int manaBurn = target.takeManaBurn(PercentMath.percentOf(target.getMaxMana(), amount));
			// The caster's share uses the absolute value of takeManaBurn's result, while the
			// target's message keeps the signed value.
			int stolen = Math.abs(manaBurn);
			boolean doubled = false;
			if (active) {
				// When active, nextBoolean gives an even chance to double only the caster's gain;
				// the target still loses the undoubled amount.
				if (EnemyFactory.getRandom().nextBoolean()) {
					doubled = true;
					stolen *= 2;
				}
			}
			int manaRegen = caster.takeManaRegen(stolen);
			if (doubled)
				extra = TextFormatter.manaMessage(target, manaBurn) + "<br>" + TextFormatter.manaMessage(caster, manaRegen) + " (Amount doubled)";
			else
				extra = TextFormatter.manaMessage(target, manaBurn) + "<br>" + TextFormatter.manaMessage(caster, manaRegen);
			break;
		case 4:
			if (activeMove instanceof Attack) {
				Attack attack = (Attack) activeMove;
				if (attack.isCriticalStrike()) {
					// These locals were declared in case 3 and are only reassigned here, because
					// the switch body is one scope; changing case 3's declarations requires
					// declaring them in this case too.
					manaBurn = target.takeManaBurn(PercentMath.percentOf(target.getMaxMana(), amount));
					stolen = Math.abs(manaBurn);
					doubled = false;
					if (active) {
						if (EnemyFactory.getRandom().nextBoolean()) {
							doubled = true;
							stolen *= 2;
						}
					}
					manaRegen = caster.takeManaRegen(stolen);
					if (doubled)
						extra = TextFormatter.manaMessage(target, manaBurn) + "<br>" + TextFormatter.manaMessage(caster, manaRegen)
								+ " (Amount doubled)";
					else
						extra = TextFormatter.manaMessage(target, manaBurn) + "<br>" + TextFormatter.manaMessage(caster, manaRegen);
				}
			}
			break;
		default:
			// living races eat ordinary food, Risen ones do not
			if (active && RaceCatalog.findRace(caster.getRace()).living) {
				final int raw = DamageCalculator.scaleByProficiency(amount, getProficiency());
				// Food heals go through takeFoodHealing instead of the efficiency-based healing
				// used by the other modes.
				final HealResult result = caster.takeFoodHealing(raw);
				extra = TextFormatter.healingMessage(caster, result);
			} else if (active && !RaceCatalog.findRace(caster.getRace()).living) {
				extra = "Nothing happened. Ordinary food has no effect on Risen characters.";
			} else if (!active && !RaceCatalog.findRace(caster.getRace()).living) {
				final int raw = DamageCalculator.scaleByProficiency(amount, getProficiency());
				final HealResult result = caster.takeFoodHealing(raw);
				extra = TextFormatter.healingMessage(caster, result);
			} else if (!active && RaceCatalog.findRace(caster.getRace()).living) {
				extra = "You feel sick.";
			}
			break;
		}
		return extra;
	}
}
