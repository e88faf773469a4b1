/*
 * Scores one AI option for a combatant facing an opponent. The strategy code fixed at construction
 * picks a case in returnAIPoints. That case reads both combatants' state (effects, equipped
 * weapon, health, mana, level, guardians, removable buffs) and returns a score. Many cases return
 * -1 when their conditions fail, while others return 0 instead. Cases 9, 10 and 28 draw from
 * RandomSource, and several others call Dice.roll, so repeated calls on the same state can give
 * different scores.
 */
package app.items;

import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import dice.Dice;
import app.arena.presets.ArenaPresets;
import game.stats.StatTypes;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import random.RandomSource;

final public class AiPointCalculator implements AiPointsEvaluator {

	/**
	 * Selects the case in returnAIPoints; a code outside 0 to 28 falls to the default, which
	 * yields 100 when the combatant already has haste and 0 otherwise.
	 */
	final public int strategy;

	public AiPointCalculator(final int strategy) {
		this.strategy = strategy;
	}

	@Override
	final public int returnAIPoints(final Combatant me, final Combatant opponent) {
		switch (strategy) {
		case 0:
			// Cases 0 to 7 all refuse with -1 while an Elixir-type or a Haste-type effect is on
			// the combatant, and most also refuse when one specific elixir is already present.
			if (me.hasOverturnerWithType("Elixir")) return -1;
			else {
				// Case 0 reads the opponent's weapon slot, case 2 the combatant's own; an empty or
				// non-weapon slot fails the instanceof test, so getAttack is never called on it.
				final Equipment statAtom = opponent.getEquipment().get("Weapon");
				if (statAtom instanceof WeaponItem
					&& ((WeaponItem) statAtom).getAttack().getDamageType().equals(StatTypes.physicalDamage)
					&& !me.hasOverturner(ArenaPresets.createLesserPhysicalProtectionElixir())
					&& !me.hasOverturnerWithType("Haste")) {
					return Dice.roll(40, 30);
				} else return -1;
			}
		case 1:
			return !me.hasOverturnerWithType("Elixir")
				   && !me.hasOverturner(named("Hakrash The Stormbringer"))
				   && !me.hasOverturnerWithType("Haste") ?
				   Dice.roll(40, 30) : -1;
		case 2:
			if (me.hasOverturnerWithType("Elixir")) return -1;
			else {
				final Equipment statAtom = me.getEquipment().get("Weapon");
				return statAtom instanceof WeaponItem
					   && ((WeaponItem) statAtom).getAttack().getDamageType().equals(StatTypes.physicalDamage)
					   && !me.hasOverturner(ArenaPresets.createMightElixir())
					   && !me.hasOverturnerWithType("Haste") ?
					   Dice.roll(40, 30) : -1;
			}
		case 3:
			return !me.hasOverturnerWithType("Elixir") && me.getAnyVenom() != null && me.getHealthPercent() < 40
				   && !me.hasOverturnerWithType("Haste") ?
				   Dice.roll(40, 40) : -1;
		case 4:
			return !me.hasOverturnerWithType("Elixir")
				   && !me.hasOverturner(ArenaPresets.createRegenerationElixir())
				   && !me.hasOverturnerWithType("Haste") ?
				   Dice.roll(40, 30) : -1;
		case 5:
			return !me.hasOverturnerWithType("Elixir")
				   && !me.hasOverturner(ArenaPresets.createFrostboundElixir())
				   && !me.hasOverturnerWithType("Haste") ?
				   Dice.roll(40, 30) : -1;
		case 6:
			return !me.hasOverturnerWithType("Elixir")
				   && !me.hasOverturner(ArenaPresets.createLesserProtectionElixir())
				   && !me.hasOverturnerWithType("Haste") ?
				   Dice.roll(40, 30) : -1;
		case 7:
			return !me.hasOverturnerWithType("Elixir")
				   && !me.hasOverturner(ArenaPresets.createSpellpowerElixir())
				   && !me.hasOverturnerWithType("Haste") ?
				   Dice.roll(40, 30) : -1;
		case 8:
			return me.hasOverturnerWithType("Curse") ? Dice.roll(30, 60) : -1;
		case 9:
			// Health is compared with a fresh draw on each call, so a combatant at 30 percent
			// health scores only when that draw is above 30; the score itself is a second,
			// separate draw.
			return me.getHealthPercent() < RandomSource.getRandom().nextInt(70) ? RandomSource.getRandom().nextInt(50) : -1;
		case 10:
			// Same test as case 9, but only below level 8; because && short-circuits, no random
			// draw is made at level 8 or above.
			return me.getLevel() < 8 && me.getHealthPercent() < RandomSource.getRandom().nextInt(70) ? RandomSource.getRandom().nextInt(50) : -1;
		case 11:
			// Scores 90 when the opponent has any guardian and 0, not -1, otherwise.
			return opponent.getAllGuardians().size() > 0 ? 90 : 0;
		case 12:
			// Rises as health falls: 25 percent health gives 75 and full health gives 0; case 22
			// uses the same formula.
			return 100 - me.getHealthPercent();
		case 13:
			return opponent.getAnyStealth() != null ? 80 : 40;
		case 14:
			return opponent.hasOverturner(named("Discovery")) ? Dice.roll(50, 50) : 0;
		case 15:
			return opponent.hasOverturner(named("Denaturalization")) ? -1 : 80;
		case 16:
			return opponent.hasOverturner(named("Dedeadication")) ? -1 : 80;
		case 17:
			return me.getHealthPercent() < 60 ? 99 : -1;
		case 18:
			// Only below 40 percent health and without haste does this score 90; every other state
			// scores 0.
			return me.getHealthPercent() < 40 ?
				   (me.getAnyHaste() == null ? 90 : 0) :
				   0;
		case 19:
			if (me.getHealthPercent() < 50) {
				return 70;
			} else return 20;
		case 20:
			if (me.getAnyStealth() != null) {
				return 90;
			} else return me.getHealthPercent() < 50 || me.getManaPercent() < 50 ? 10 : 0;
		case 21:
			return opponent.hasOverturnerWithType("Stealth") ? 95 : -1;
		case 22:
			return 100 - me.getHealthPercent();
		case 23:
			return opponent.getRemovableBuffs().size() > 0 ? 30 : 3;
		case 24:
			// Three bands: below 30 percent gives 40, 30 to 49 gives 20, 50 and above gives 10.
			return me.getHealthPercent() < 30 ? 40 : (me.getHealthPercent() < 50 ? 20 : 10);
		case 25:
			return me.getAnyHaste() == null ? 80 : 0;
		case 26:
			return me.getAnyHaste() == null ? 60 : 0;
		case 27:
			// Needs the opponent to have at least one guardian and the combatant fewer than four
			// guardians of its own.
			return opponent.getAllGuardians().size() > 0 && me.getAllGuardians().size() < 4 ? 90 : -1;
		case 28:
			return me.getActiveGuardians().size() < 4 ? RandomSource.getRandom().nextInt(50) : 0;
		default:
			return me.getAnyHaste() == null ? 0 : 100;
		}
	}

	/**
	 * Effects are told apart by name, so a probe of the same name finds the opponent's or the
	 * combatant's own effect.
	 */
	private static Overturner named(final String name) {
		// A new BenignMove with the question-mark icon is built on each call, so each evaluation
		// of cases 1, 14, 15 and 16 creates one probe.
		return new BenignMove(R.drawable.question_mark, name);
	}
}
