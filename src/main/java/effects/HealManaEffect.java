/*
 * Restores health and mana to the caster, sometimes at the target's expense, in one of four modes.
 * Mode 0 restores percentages of maximum health and mana. Mode 1 gives a heal that grows with the
 * caster's debuffs and puts an off-hand item on cooldown. Mode 2 steals health and mana as a share
 * of the current attack's damage. Mode 3, and any other value, restores fixed amounts scaled by
 * proficiency. The two-argument constructor selects mode 3 and is the only one that marks the
 * effect upgradable. runCustomTrigger returns the combat text, or null when mode 1 finds no
 * suitable item or mode 2 runs outside an attack.
 */
package effects;

import combat.DamageCalculator;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.OffHandItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatLog;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import chat.HealResult;
import moves.custom.CustomTrigger2;
import app.arena.util.TextFormatter;
import math.PercentMath;

public final class HealManaEffect extends CustomTrigger2 {
	/**
	 * Meaning depends on mode: percent of max health in modes 0 and 1, percent of attack damage in
	 * mode 2, otherwise flat health before proficiency scaling.
	 */
	public final int healthPercent;
	/**
	 * Percent of max mana in mode 0 (the description treats a negative value as a burn), extra
	 * heal percent per debuff in mode 1, percent of attack damage taken as mana in mode 2,
	 * otherwise flat mana.
	 */
	public final int manaPercent;
	public final int mode;

	public HealManaEffect(final int healthPercent, final int manaPercent) {
		mode = 3;
		this.healthPercent = healthPercent;
		this.manaPercent = manaPercent;

		this.setUpgradable();
	}

	public HealManaEffect(final int healthPercent, final int manaPercent, final int mode) {
		this.mode = mode;
		this.healthPercent = healthPercent;
		this.manaPercent = manaPercent;
	}

	@Override
	public final String getDescription() {
		switch (mode) {
		case 0:
			if (manaPercent < 0)
				return "Restores " + healthPercent + "% of maximum health but burns " + manaPercent
						* -1 + "% of maximum Mana.";
			else
				return "Restores " + healthPercent + "% of maximum health and " + manaPercent
						+ "% of maximum Mana.";
		case 1:
			return "Sets caster's offhand item to cooldown then restores " + healthPercent + "% of max "
					+ "health. +" + manaPercent + "% bonus healing for every debuff.";
		case 2:
			if (healthPercent == manaPercent)
				return "Steals " + healthPercent + "% health and Mana based on damage, excluding armor"
						+ " reduction.";
			return "Steals " + healthPercent + "% health and " + manaPercent + "% Mana based on damage, excluding armor"
					+ " reduction.";
		default:
			return "Restores up to " + DamageCalculator.scaleByProficiency(healthPercent, getProficiency()) + " health and " + DamageCalculator.scaleByProficiency(manaPercent, getProficiency())
					+ " Mana.";
		}
	}

	@Override
	public final String runCustomTrigger(final CombatMove activeMove, final Combatant caster, final Combatant target,
								   final CombatLog log) {
		String extra = null;
		switch (mode) {
		case 1:
			// The slot is looked up under the "Off Hand" key; an empty slot or an item that is
			// neither an OffHandItem nor a WeaponItem skips the heal entirely.
			final Equipment equipment = caster.getEquipment().get("Off Hand");
			if (equipment != null) {
				boolean test = false;
				String item = null;
				if (equipment instanceof OffHandItem) {
					final OffHandItem offHand = (OffHandItem) equipment;
					test = true;
					// An item without a cooldown is left as it is but still allows the heal; item
					// then stays null, so the message leaves out the cooldown note.
					if (offHand.getPreparation().getMaxCooldown() > 0) {
						offHand.getPreparation().setCooldown(1, "c");
						item = offHand.getDisplayName();
					}
				} else if (equipment instanceof WeaponItem) {
					final WeaponItem weapon = (WeaponItem) equipment;
					test = true;
					if (weapon.getAttack().getMaxCooldown() > 0) {
						weapon.getAttack().setCooldown(1, "d");
						item = weapon.getDisplayName();
					}
				}
				if (test) {
					// Each debuff on the caster adds manaPercent to the heal percentage, e.g. base
					// 10 with 3 debuffs at 5 gives 25% of maximum health.
					final int mod = healthPercent + caster.getDebuffs().size() * manaPercent;
					final HealResult result = caster.takeHealing_WithEfficiency_LogOverHeal(
							PercentMath.percentOf(caster.getMaxHealth(), mod));
					if (item != null)
						extra = TextFormatter.healingMessage(caster, result) + "<br>" + item
								+ " has been set on cooldown.";
					else
						extra = TextFormatter.healingMessage(caster, result);
				}
			}
			break;
		case 2:
			if (activeMove instanceof Attack) {
				final Attack attack = (Attack) activeMove;
				// Both amounts come from the attack's current damage, e.g. damage 80 with 25 and
				// 10 gives 20 health and 8 mana.
				final int healthBurn = PercentMath.percentOf(attack.getDamage(), healthPercent);
				final int manaBurn = PercentMath.percentOf(attack.getDamage(), manaPercent);
				final int realHealthBurn = target.takeDamage(healthBurn);
				// Healing uses the damage that takeDamage returns, while the caster's mana regen
				// receives the full computed burn and ignores takeManaBurn's return; the message
				// shows takeManaRegen's result.
				final HealResult result = caster.takeHealing_WithEfficiency_LogOverHeal(realHealthBurn);
				target.takeManaBurn(manaBurn);
				final int manaRegen = caster.takeManaRegen(manaBurn);
				extra = target.getName() + " suffered " + realHealthBurn + " armor penetrating damage. "
						+ caster.getName() + " stole " + manaRegen + " Mana.<br>" + TextFormatter.healingMessage(caster, result);
			}
			break;
		default:
			final int adj1 = DamageCalculator.scaleByProficiency(healthPercent, getProficiency());
			int adj2 = DamageCalculator.scaleByProficiency(manaPercent, getProficiency());
			final HealResult healResult = caster.takeHealing_WithEfficiency_LogOverHeal(adj1);
			// adj2 is overwritten with takeManaRegen's returned value, so the message shows that
			// figure rather than the scaled request.
			adj2 = caster.takeManaRegen(adj2);
			extra = TextFormatter.healingMessage(caster, healResult) + "<br>" + TextFormatter.manaMessage(caster, adj2);
			break;
		case 0:
			// Mana is applied before health here, the reverse of the default branch; this label
			// sits after default but still only matches mode 0.
			final int manaRestore = caster.takeManaRegen(
					PercentMath.percentOf(caster.getMaxMana(), manaPercent));
			final HealResult hpResult = caster.takeHealing_WithEfficiency_LogOverHeal(
					PercentMath.percentOf(caster.getMaxHealth(), healthPercent));
			extra = TextFormatter.healingMessage(caster, hpResult) + "<br>" + TextFormatter.manaMessage(caster, manaRestore);
			break;
		}
		return extra;
	}
}
