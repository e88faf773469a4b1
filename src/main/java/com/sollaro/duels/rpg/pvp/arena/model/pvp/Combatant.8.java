package com.sollaro.duels.rpg.pvp.arena.model.pvp;
import android.util.Log;
import android.util.Pair;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.item.Charm;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.Item;
import com.sollaro.duels.rpg.pvp.arena.model.item.OffHandItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.Weapon;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Trap;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import annotations.Exposed;
import comparators.PairComparator;
import effects.RandomGuardianSummon;
import effects.SummonPetGuardian;
import items.ItemCatalog;
import moves.custom.HealingTrigger;
import app.school.SchoolTypes;
import game.stats.StatTypes;
import types.MoveType;
import types.SchoolType;

public final class Combatant implements Serializable {

	ArrayList<Guardian> hpGuardians = new ArrayList<Guardian>();
	ArrayList<Guardian> manaGuardians = new ArrayList<Guardian>();
	@Exposed
	Random random;

	boolean isAI;

	public String logHealth() {
		return getHealth() + "/" + getMaxHealth() + ", (" + getHealthPercent() + "%)";
	}

	public void overrideAiPointsByCleverness(CombatMove move, Combatant opp) {
		int hpHash = this.getHealth();
		int manaHash = this.getMana();
		int allHash = manaHash * hpHash;
		int absRes = Math.abs(allHash);
		// Seed is the current clock second plus |mana*health|, e.g. at second 7 with 40 mana and
		// 100 health the seed is 4007. The same state in the same second gives the same roll. The
		// product can overflow int, and Math.abs of Integer.MIN_VALUE stays negative, which is
		// still a valid seed.
		int randomnseed = Calendar.getInstance().get(Calendar.SECOND) + absRes;
		random = new Random(randomnseed);
		boolean aiSmartWill;
		int rndValue = random.nextInt(100);
		// nextInt(100) yields 0..99, so a cleverness of 30 means a clever roll 30% of the time, 0
		// never, and 100 or more always.
		if(this.getAiCleverness() > rndValue) {
			aiSmartWill = true;
		} else {
			aiSmartWill = false;
		}
		if(isAI) {
			if(aiSmartWill) {
				Log.i("AI_VAL", this.getName() + " is CLEVER with move: " + move.getName() + " because aiCleverness: " + this.getAiCleverness() + " > rndValue: " + rndValue + " (seed was: "+randomnseed+")");
			} else {
				Log.i("AI_VAL", this.getName() + " is STUPID with move: " + move.getName() + " because aiCleverness: " + this.getAiCleverness() + " <= rndValue: " + rndValue + " (seed was: "+randomnseed+")");
			}
		}
		// The roll is made and logged for every combatant, but the logging happens only for AI.
		// The pruning below runs on any clever roll and only ever lowers points to 0 or sets them
		// to 1; it never raises a move.
		if(aiSmartWill) {
			if(move.getCustomTrigger()!=null) {
				// With haste active, summon moves are given 0 points.
				if((move.getCustomTrigger() instanceof RandomGuardianSummon || move.getCustomTrigger() instanceof SummonPetGuardian) && getAnyHaste()!=null) {
					move.setAiPoints(0);
				}
				if(move.getCustomTrigger() instanceof HealingTrigger && getAnyCantHeal()!=null) {
					move.setAiPoints(0);
				}
			}
			// Self-heal overturners are given 0 points above 80% health or while hasted.
			if(move.getOverturnerSelfTarget()!=null && (move.getOverturnerSelfTarget().getHealingRegenPercent() > 0 || move.getOverturnerSelfTarget().getHealingRegenExact() > 0) && (this.getHealthPercent() > 80 || this.getAnyHaste()!=null)) {
				move.setAiPoints(0);
			}
			Overturner ov = move.getOverturnerSelfTarget();
			if(ov!=null) {
				boolean desiredOv = ov.isBarrier() || ov.isEthereal() || ov.isInvulnerable() || ov.isAnyBlock() || ov.isUntouchable() || ov.isMirage();
				boolean existingOv = this.getAnyBarrier()!=null || this.getAnyEthereal()!=null || this.getAnyInvulnerable()!=null || this.hasAnyBlock() || this.getAnyUntouchable()!=null || this.getAnyMirage()!=null;
				// A move that would add a protective overturner while one is already active keeps
				// a token 1 point rather than 0. A later rule in this method can still zero it for
				// an attack.
				if(desiredOv && existingOv) {
					move.setAiPoints(1);
				}
			}
			if(move instanceof Attack) {
				// Any of these states on the opponent zeroes every attack, whatever its move type.
				if(opp.getAnyUntouchable()!=null || opp.getAnyStealth()!=null || opp.getAnyBarrier()!=null || opp.getAnyInvulnerable()!=null || opp.getAnyEthereal()!=null) {
					move.setAiPoints(0);
				}
				// The type-specific block checks are skipped while hasted.
				if(this.getAnyHaste()==null) {
					if(move.getMoveType().equals(MoveType.melee) && opp.getAnyMeleeBlock()!=null) {
						move.setAiPoints(0);
					}
					if(move.getMoveType().equals(MoveType.ranged) && opp.getAnyRangedBlock()!=null) {
						move.setAiPoints(0);
					}
					if(move.getMoveType().equals(MoveType.magic) && opp.getAnyMagicBlock()!=null) {
						move.setAiPoints(0);
					}
				}
				if(this.getAnyBlindness()!=null) {
					move.setAiPoints(0);
				}
				if(this.isUnconscious()) {
					move.setAiPoints(0);
				}
				if(this.isSleeping()) {
					move.setAiPoints(0);
				}
			}
		}
	}

	@Exposed
	public boolean isUnconscious() {
		for (Overturner ov : this.getOverturners()) {
			if (ov.isUnconscious())
				return true;
		}
		return false;
	}

	@Exposed
	public boolean isSleeping() {
		for (Overturner ov : this.getOverturners()) {
			if (ov.isSleep())
				return true;
		}
		return false;
	}

	@Exposed
	public boolean isMystified() {
		for (Overturner ov : this.getOverturners()) {
			if (ov.isMystified())
				return true;
		}
		return false;
	}

	@Exposed
	public boolean isNothingCastable() {
		// Returns true for an empty skill list too, since no move is castable.
		for (CombatMove move : this.getNonNullSkillsWithEquipment()) {
			if (Enchantment.isCastable(this, move))
				return false;
		}
		return true;
	}

	/**
	 * The move is copied, so changes to the learned skill do not reach the passed-in template. A
	 * move of any other subclass is silently not learned, but for AI the class recomputation below
	 * still runs.
	 */
	public void learnSkill(CombatMove m) {
		if (m instanceof Attack) {
			Attack a1 = new Attack((Attack) m);
			if (isAI) {
				a1.setProficiency(this.getLevel()); // for AI only
			}
			getSkills().add(a1);
		} else if (m instanceof Preparation) {
			Preparation a1 = new Preparation((Preparation) m);
			if (isAI) {
				a1.setProficiency(this.getLevel()); // for AI only
			}
			getSkills().add(a1);
		} else if (m instanceof Trap) {
			Trap a1 = new Trap((Trap) m);
			if (isAI) {
				a1.setProficiency(this.getLevel()); // for AI only
			}
			getSkills().add(a1);
		} else if (m instanceof UtilityMove) {
			UtilityMove a1 = new UtilityMove((UtilityMove) m);
			if (isAI) {
				a1.setProficiency(this.getLevel()); // for AI only
			}
			getSkills().add(a1);
		}

		// Counts AI skills per school, ignoring the general school, and names the class after the
		// highest counts. The code takes the top from the end of the sorted list, so it relies on
		// PairComparator(12) ordering ascending by count. Ties fall to whatever order the
		// comparator and HashMap iteration give. With no non-general skills neither class is set.
		// With exactly one school the second class keeps its previous value.
		if (isAI) {
			HashMap<SchoolType, Integer> tmpStats = new HashMap<SchoolType, Integer>();
			for (CombatMove m2 : this.getNonNullSkills()) {
				if (m2.getSchoolType().equals(SchoolTypes.generalType)) // ignore general type
					continue;
				Integer points = tmpStats.get(m2.getSchoolType());
				if (points == null)
					tmpStats.put(m2.getSchoolType(), 1);
				else {
					tmpStats.put(m2.getSchoolType(), points + 1);
				}
			}
			// first list the points into pairs for sort
			List<Pair<SchoolType, Integer>> list = new ArrayList<Pair<SchoolType, Integer>>();
			for (Map.Entry<SchoolType, Integer> e : tmpStats.entrySet()) {
				list.add(new Pair<SchoolType, Integer>(e.getKey(), e.getValue()));
			}
			Collections.sort(list, new PairComparator(12));
			if (list.size() == 1) {
				this.setClazzFirst(list.get(0).first.getName());
			} else if (list.size() >= 2) {
				this.setClazzFirst(list.get(list.size() - 1).first.getName());
				this.setClazzSecond(list.get(list.size() - 2).first.getName());
			}
		}
	}

	/**
	 * Null equipment slots and null charms are skipped. The slot order follows the equipment map's
	 * iteration order.
	 */
	public List<Equipment> listEquipables() {
		ArrayList<Equipment> list = new ArrayList<Equipment>();
		for (Map.Entry<String, Equipment> entry : getEquipment().entrySet()) {
			if (entry.getValue() != null) {
				list.add(entry.getValue());
			}
		}
		for (Charm charm : getCharms()) {
			if (charm != null) {
				list.add(charm);
			}
		}
		return list;
	}

	/**
	 * The magical stat gets the same power as the physical one. That mirrors makeSword, while
	 * makeStaff swaps the two.
	 */
	public void makeBow(int power) {
		// Seeding by the name hash means a given name always gets the same icon. Two names with
		// equal hashes share one. nextInt(4) must match the array length.
		int[] icons = {R.drawable.bow_1_quality_2, R.drawable.bow_2, R.drawable.bow_4_quality_4,
				R.drawable.bow_4_quality_3};
		// the icon is chosen with the name as seed, so a combatant always gets the same one
		Weapon weapon = new Weapon(icons[new Random(Math.abs(getName().hashCode())).nextInt(4)],
				getName() + "'s Weapon Attack", StatTypes.physicalStat, power, MoveType.ranged, 1);
		weapon.setDisplayName("Bow Attack");
		weapon.getAttack().setDisplayName("Bow Attack");
		weapon.getAttack().setAiPoints(1);
		weapon.getAttack().initCooldown(3);
		weapon.getAttack().setManaCost(64);
		weapon.modifyStatAtom(StatTypes.magicalStat, power);
		ItemCatalog.register(weapon);
		// This replaces any existing weapon in the "Weapon" slot; the key must match the lookup in
		// refreshWeaponAndOffhandCds.
		getEquipment().put("Weapon", weapon);
	}

	public void makeShield() {
		// One name-seeded Random drives the icon, duration and block type in this fixed order.
		// Reordering the calls changes which shield each name gets.
		Random random = new Random(Math.abs(getName().hashCode()));
		int icon = (new int[]{R.drawable.shield_1_quality_1, R.drawable.shield_1_quality_3, R.drawable.shield_1_quality_6,
				R.drawable.shield_2_quality_11})[random.nextInt(4)];
		Preparation preparation = new Preparation(icon, getName() + "'s Shield");
		preparation.setDisplayName("Shield");
		preparation.setMoveAI(new ShieldMoveAI(this));
		preparation.initCooldown(4);
		preparation.setManaCost(72);
		// The duration is 3 or 4 turns.
		int duration = random.nextInt(2) + 3;
		Overturner overturner = new Overturner(icon, getName() + "'s Shield", duration);
		overturner.setDisplayName("Shield");
		// Melee block is always set, plus either ranged or magic block.
		overturner.setMeleeBlock(true);
		if (random.nextBoolean()) {
			overturner.setRangedBlock(true);
		} else {
			overturner.setMagicBlock(true);
		}
		preparation.setOverturnerSelfTarget(overturner);
		OffHandItem shield = new OffHandItem(icon, getName() + "'s Shield", preparation, "Shield", 1);
		shield.setDisplayName("Shield");
		ItemCatalog.register(shield);
		getEquipment().put("Off Hand", shield);
	}

	public void makeStaff(int power) {
		int[] icons = {R.drawable.staff1, R.drawable.staff2, R.drawable.staff3, R.drawable.staff4};
		Weapon weapon = new Weapon(icons[new Random(Math.abs(getName().hashCode())).nextInt(4)],
				getName() + "'s Weapon Attack", StatTypes.magicalStat, power, MoveType.magic, 1);
		weapon.setDisplayName("Staff Attack");
		weapon.getAttack().setDisplayName("Staff Attack");
		weapon.getAttack().setAiPoints(1);
		weapon.getAttack().initCooldown(3);
		weapon.getAttack().setManaCost(64);
		weapon.modifyStatAtom(StatTypes.physicalStat, power);
		ItemCatalog.register(weapon);
		getEquipment().put("Weapon", weapon);
	}

	public void makeSword(int power) {
		int[] icons = {R.drawable.sword_bronze_1_quality_3, R.drawable.sword_iron_3_quality_1,
				R.drawable.sword_copper_1_quality_3, R.drawable.sword_bronze_2_quality_4};
		Weapon weapon = new Weapon(icons[new Random(Math.abs(getName().hashCode())).nextInt(4)],
				getName() + "'s Weapon Attack", StatTypes.physicalStat, power, MoveType.melee, 1);
		weapon.setDisplayName("Sword Attack");
		weapon.getAttack().setDisplayName("Sword Attack");
		weapon.getAttack().setAiPoints(1);
		weapon.getAttack().initCooldown(3);
		weapon.getAttack().setManaCost(64);
		weapon.modifyStatAtom(StatTypes.magicalStat, power);
		ItemCatalog.register(weapon);
		getEquipment().put("Weapon", weapon);
	}

	public void refreshWeaponAndOffhandCds() {
		// The cast is unchecked, so a non-Weapon item in the "Weapon" slot throws
		// ClassCastException.
		Item weapon = (Weapon) getEquipment().get("Weapon");
		if (weapon != null) {
			// Setting the cooldown to its max puts the item on full cooldown; it does not clear
			// it.
			weapon.getAttack().setCooldown(weapon.getAttack().getMaxCooldown(), "j");
		}
		Equipment offHand = getEquipment().get("Off Hand");
		if (offHand instanceof Weapon) {
			Item offHandWeapon = (Weapon) getEquipment().get("Off Hand");
			if (offHandWeapon != null) {
				offHandWeapon.getAttack().setCooldown(offHandWeapon.getAttack().getMaxCooldown(), "m");
			}
		} else if (offHand instanceof OffHandItem) {
			Item offHandItem = (OffHandItem) getEquipment().get("Off Hand");
			if (offHandItem != null) {
				offHandItem.getPreparation().setCooldown(offHandItem.getPreparation().getMaxCooldown(), "n");
			}
		}
	}

	/**
	 * The name aside, this removes only the first barrier overturner and ignores isRemovable. The
	 * result must be non-null here, unlike in the sibling methods.
	 */
	public boolean removeEveryOverturnerWithBarrier(TurnResult result) {
		Iterator<Overturner> iterator = getOverturners().iterator();
		while (iterator.hasNext()) {
			Overturner ov = iterator.next();
			if (ov.isBarrier()) {
				result.addOverturnerRemoved(ov);
				iterator.remove();
				return true;
			}
		}
		return false;
	}

	/**
	 * This removes only the first removable stealth overturner.
	 */
	public boolean removeEveryStealth(TurnResult result) {
		Iterator<Overturner> iterator = getOverturners().iterator();
		while (iterator.hasNext()) {
			Overturner ov = iterator.next();
			if (ov.isStealth() && ov.isRemovable()) {
				if (result != null) {
					result.addOverturnerRemoved(ov);
				}
				iterator.remove();
				return true;
			}
		}
		return false;
	}

	/**
	 * A buff here means removable and not harmful; the first in list order is taken.
	 */
	public Overturner removeFirstBuff(TurnResult result) {
		Iterator<Overturner> iterator = getOverturners().iterator();
		while (iterator.hasNext()) {
			Overturner ov = iterator.next();
			if (ov.isRemovable() && !ov.isHarmful()) {
				if (result != null) {
					result.addOverturnerRemoved(ov);
				}
				iterator.remove();
				return ov;
			}
		}
		return null;
	}

	/**
	 * A match on any of the given types qualifies. A null types list throws only when the
	 * overturner has types, and an empty list never matches.
	 */
	public Overturner removeFirstBuffWithType(TurnResult result, ArrayList<String> types) {
		Iterator<Overturner> iterator = getOverturners().iterator();
		while (iterator.hasNext()) {
			Overturner ov = iterator.next();
			ArrayList<String> ovTypes = ov.getOvTypes();
			boolean typeMatches = false;
			if (ovTypes != null) {
				for (String type : types) {
					for (String ovType : ov.getOvTypes()) {
						if (type.equals(ovType)) {
							typeMatches = true;
							break;
						}
					}
				}
			}
			if (ov.isRemovable() && !ov.isHarmful() && typeMatches) {
				if (result != null) {
					result.addOverturnerRemoved(ov);
				}
				iterator.remove();
				return ov;
			}
		}
		return null;
	}

	public void removeFromInventory(Item item) {
		removeFromInventory(item, 0);
	}

	public Guardian removeGuardian(TurnResult result) {
		// HP guardians are removed before mana guardians, newest first. The result must be
		// non-null when a guardian exists.
		if (this.hpGuardians.size() > 0) {
			Guardian guardian = this.hpGuardians.get(this.hpGuardians.size() - 1);
			// The list is rebuilt as a copy rather than having an element removed, which leaves
			// the old list untouched for anyone still holding it.
			setHpGuardians(new ArrayList<Guardian>(this.hpGuardians.subList(0, this.hpGuardians.size() - 1)));
			result.addGuardianRemoved(guardian);
			return guardian;
		}
		if (this.manaGuardians.size() > 0) {
			Guardian guardian = this.manaGuardians.get(this.manaGuardians.size() - 1);
			setManaGuardians(new ArrayList<Guardian>(this.manaGuardians.subList(0, this.manaGuardians.size() - 1)));
			result.addGuardianRemoved(guardian);
			return guardian;
		}
		return null;
	}

	public boolean removeOverturner(Overturner overturner, TurnResult result, boolean force) {
		Iterator<Overturner> iterator = getOverturners().iterator();
		while (iterator.hasNext()) {
			Overturner ov = iterator.next();
			// Matching uses equals and only the first match is removed; force bypasses
			// isRemovable.
			if (ov.equals(overturner) && (ov.isRemovable() || force)) {
				if (result != null) {
					result.addOverturnerRemoved(ov);
				}
				iterator.remove();
				return true;
			}
		}
		return false;
	}

}
