/*
 * Holds one talent: a stat block extended with many optional effect slots, a rank counter (stacks,
 * capped by maxStacks) and a one-currency unlock cost. Each effect slot is filled through its
 * setter or add method, most of which pack their arguments into nested Pair values or lazily
 * created maps. getDescription walks every slot in a fixed order, skips the empty ones, scales
 * most numbers by the current stack count and joins the resulting sentences with HTML line breaks.
 * toString and the copy constructor read the same state; getStacks throws whenever stacks exceeds
 * maxStacks, so the rank must stay within its cap.
 */
package com.sollaro.duels.rpg.pvp.arena.model.talent;

import android.util.Pair;

import annotation.Exposed;
import chat.DamageType;
import chat.MoveType;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;
import com.google.android.gms.internal.ads.b_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

import logging.LogTags;

import app.arena.spawn.EnemyFactory;

import text.StringConcat;

import text.TextBuilder;

import util.Skills;

/**
 * Inherits name, icon and the shared stat values (crit chances, armor, regeneration and so on)
 * from StatBlock; this class adds the talent-only slots and a rule that stacks may never be read
 * while above maxStacks.
 */
public final class Talent extends StatBlock {

	/**
	 * Flat fishing modifier printed as is; zero means the talent has no such effect and the
	 * description skips it.
	 */
	@Exposed
	int fishingSpeedMinus = 0;

	@Exposed
	int fishingFishEscapeSpeedMinus = 0;

	/**
	 * Stored ten times finer than it is shown: the description divides by 10 with integer
	 * division, so 25 shows as 2 and any value from 1 to 9 shows as 0.
	 */
	@Exposed
	int fishingFishDistanceMinus = 0;

	/**
	 * Percent chance, printed as is and not scaled by stacks.
	 */
	@Exposed
	int fishingChanceToStop = 0;

	/**
	 * Item-based unlock cost; setItemCost zeroes the essence, chronos, dragon and infinity costs
	 * whenever it sets this.
	 */
	@Exposed
	ItemAbs itemCost = null;

	/**
	 * Starts at 1, so a new talent costs one essence until another cost setter replaces it.
	 */
	@Exposed
	int essenceCost = 1;

	/**
	 * Cleared to 0 by setItemCost, setEssenceCost and setDragonCost.
	 */
	@Exposed
	int chronosCost = 0;

	/**
	 * Cleared to 0 by setItemCost, setEssenceCost and setChronosCost.
	 */
	@Exposed
	int dragonCost = 0;

	/**
	 * Cleared to 0 by the other four cost setters, while setInfinityCost itself leaves the other
	 * costs untouched.
	 */
	@Exposed
	int infinityCost = 0;

	/**
	 * Current rank; getDescription multiplies most of its numbers by this value, so a rank of 0
	 * still lists the effects but with zero amounts.
	 */
	@Exposed
	int stacks = 0;

	/**
	 * Cap for stacks; getStacks throws a RuntimeException while stacks is above it.
	 */
	@Exposed
	int maxStacks = 5;

	/**
	 * Free-text group label shown in toString; the name-only constructor sets it to "Tools".
	 */
	@Exposed
	String clazz;

	/**
	 * Free-text type label shown in toString; the name-only constructor sets it to "Crafting
	 * Tool".
	 */
	String talentType;

	/**
	 * first is the missing-health step in percent, printed unscaled; second is the melee crit gain
	 * per step, multiplied by stacks in the description.
	 */
	@Exposed
	Pair<Integer, Integer> missingHealthPercentIncreaseMeleeCritChancePercent;

	/**
	 * Keyed by an integer that the setter calls castInSequence; getDescription looks up the entry
	 * whose key equals the current stack count.
	 */
	@Exposed
	HashMap<Integer, Pair<MoveType, MoveSkill>> castCustomTriggerOnMoveType;

	/**
	 * getDescription reads only second, turning it into a multiplier as second * stacks / 100;
	 * first is carried but not shown.
	 */
	@Exposed
	Pair<String, Integer> rangedCritDamageBonusForConsecutiveRangedAttacks;

	/**
	 * first is the replace chance in percent (scaled by stacks), second.first the skill being cast
	 * and second.second the skill put in its place.
	 */
	@Exposed
	Pair<Integer, Pair<String, String>> chanceToReplaceSkillOnCast;

	/**
	 * Holds only the move's name, as taken by setMoveToLearn from a CombatMove.
	 */
	@Exposed
	String moveToLearn;

	/**
	 * first is the overturner, second.first its turn count and second.second its stack count; a
	 * stack count of 0 drops the stack wording in the description.
	 */
	@Exposed
	Pair<Overturner, Pair<Integer, Integer>> combatStartOverturner;

	/**
	 * Item name and drop-chance bonus in percent; the percent is multiplied by stacks when shown.
	 */
	@Exposed
	Pair<String, Integer> increaseDropChanceOfExactItemByPercent;

	/**
	 * Crafting category name and the extra-item chance in percent, scaled by stacks when shown.
	 */
	@Exposed
	Pair<String, Integer> addExtraCraftedItemInCraftingCategory;

	/**
	 * Percent bonus to weapon quality; for example 4 at 3 stacks is shown as "+12%".
	 */
	@Exposed
	int weaponSmithModifier;

	/**
	 * Same as weaponSmithModifier but for armor crafting.
	 */
	@Exposed
	int equipmentSmithModifier;

	/**
	 * first is a quality code and second a percent; only quality 2 produces a real sentence in
	 * getDescription.
	 */
	@Exposed
	Pair<Integer, Integer> increaseDropChanceOfQualityItemsByPercent;

	/**
	 * first is the category, second.first a material name snippet and second.second the percent
	 * reduction before stack scaling.
	 */
	@Exposed
	Pair<String, Pair<String, Integer>> decreaseCraftingMaterialType;

	/**
	 * Extra field steps per stack; the description uses the singular "Step" only when the scaled
	 * total is exactly 1.
	 */
	@Exposed
	int extraStepsDuringFields;

	/**
	 * first is "weapon", "armor" or any other place string, which selects the sentence; second
	 * holds the material name snippet and the recycle chance.
	 */
	@Exposed
	Pair<String, Pair<String, Integer>> getBackMaterialAfterCraft;

	/**
	 * Attack-type name, overturner to apply and chance in percent; after scaling by stacks a total
	 * of exactly 100 switches to the unconditional wording.
	 */
	@Exposed
	Pair<String, Pair<Overturner, Integer>> overturnerForElementTypeAttack;

	/**
	 * Percent discount on processing, multiplied by stacks when shown.
	 */
	@Exposed
	int decreaseProcessingPricePercent;

	/**
	 * Move name and damage bonus in percent, scaled by stacks when shown.
	 */
	@Exposed
	Pair<String, Integer> increaseDamageForAttack;

	/**
	 * Percent gold bonus, multiplied by stacks when shown.
	 */
	@Exposed
	int increaseGoldByPercentForQuest;

	/**
	 * Only positive values appear in the description; the chance is multiplied by stacks.
	 */
	@Exposed
	int chanceToGrantExtraDeedOnWantedQuest;

	/**
	 * Keyed by stack count; getDescription reads the guardian stored under the current stacks
	 * value, so that key must exist whenever the map is non-null.
	 */
	@Exposed
	HashMap<Integer, Guardian> guardianToStartCombat;

	/**
	 * Only positive values are described; scaled by stacks.
	 */
	@Exposed
	int decreaseAdventureGoldCostByPercent;

	/**
	 * Only positive values are described; scaled by stacks.
	 */
	@Exposed
	int decreaseDuelistSuppCombatGoldCostByPercent;

	//Integer is stack
	@Exposed
	HashMap<Integer, Pair<String, MoveSkill>> customTriggerForEveryAttackWithElement;

	/**
	 * The description shows only the percent, scaled by stacks; the skill name in first is not
	 * printed.
	 */
	@Exposed
	Pair<String, Integer> skillChanceToStealHaste;

	//Integer is percent
	@Exposed
	Pair<Integer, Guardian[]> chanceToSummonGuardianWhenSummoningGuardian;

	/**
	 * first is the missing-mana step in percent; second is a float bonus that the description
	 * multiplies by stacks.
	 */
	@Exposed
	Pair<Integer, Float> missingManaIncreaseAllDamage;

	/**
	 * Flag with no stack scaling; when true the description adds one fixed sentence.
	 */
	@Exposed
	boolean canDualWield;

	/**
	 * Percent chance, scaled by stacks in the description.
	 */
	@Exposed
	int chanceToGrantOneEatableGoldAfterChallenge;

	/**
	 * Percent chance, scaled by stacks in the description.
	 */
	@Exposed
	int chanceToGrantOneEssenceAfterField;

	/**
	 * Percent chance; when the scaled value is exactly 100 the description uses the guaranteed
	 * wording instead of a percent.
	 */
	@Exposed
	int chanceToGrantOneChronosAfterAdventure;

	/**
	 * Percent chance, scaled by stacks in the description.
	 */
	@Exposed
	int chanceToGrantOneRandomArcaneAfterCraftingWeapon;

	/**
	 * Percent chance, scaled by stacks in the description.
	 */
	@Exposed
	int chanceToGrantRandomArcaneAfterCraftingArmor;

	/**
	 * Keyed by an integer id; getDescription reads the entry under the current stack count, and
	 * the percent in each pair is shown without stack scaling.
	 */
	@Exposed
	HashMap<Integer, Pair<Integer, MoveSkill>> runCustomTriggerOnGuardianAttack;

	/**
	 * Applied on non-critical attacks per the description; no chance or stack number is attached.
	 */
	@Exposed
	Overturner overturnerAddIfAttackWasNotCritical;

	/**
	 * Percent reactive damage, scaled by stacks and described only when positive.
	 */
	@Exposed
	int reactiveDamageWhileShieldIsInCooldown;

	/**
	 * first is the triggering name, second.first the chance in percent and second.second the skill
	 * to trigger.
	 */
	@Exposed
	Pair<String, Pair<Integer, MoveSkill>> customTriggerPair;

	/**
	 * first is the triggering name; the map gives the skill to describe for each stack count, and
	 * only the entry for the current stacks is read.
	 */
	@Exposed
	Pair<String, HashMap<Integer, MoveSkill>> customTriggerForStack;

	/**
	 * first is the chance in percent, second.first the name the target must have and second.second
	 * the overturner to apply.
	 */
	@Exposed
	Pair<Integer, Pair<String, Overturner>> overturnerAddIfHaveOverturner;

	/**
	 * The overturner only serves as a condition: getDescription writes a sentence when it is a
	 * barrier or stealth and nothing otherwise.
	 */
	@Exposed
	Pair<Overturner, Pair<Integer, DamageType>> overturnerConditionForDamageBoost;

	/**
	 * Damage type to raise, move type to count on cooldown and the percent per counted move,
	 * scaled by stacks.
	 */
	@Exposed
	Pair<DamageType, Pair<MoveType, Integer>> moveTypeOnCooldownIncreaseStatByPercent;

	/**
	 * Guardian name, chance in percent and overturner applied when that guardian activates.
	 */
	@Exposed
	Pair<String, Pair<Integer, Overturner>> overturnerChanceWhenGuardianHit;

	/**
	 * Move type that gets blocked, chance in percent and overturner applied then.
	 */
	@Exposed
	Pair<MoveType, Pair<Integer, Overturner>> blockedMoveAddOverturner;

	/**
	 * Move school name, chance in percent and overturner applied when a skill of that school is
	 * cast.
	 */
	@Exposed
	Pair<String, Pair<Integer, Overturner>> overturnerCastForElementTypeByChance;

	/**
	 * Chance in percent and overturner applied by weapon attacks; replaced, not merged, by
	 * addOverturnerChanceForWeaponAttack.
	 */
	@Exposed
	Pair<Integer, Overturner> overturnerCastForWeaponAttackByChance;

	/**
	 * Names listed in the description, plus the overturner and its turn count, which is scaled by
	 * stacks.
	 */
	@Exposed
	Pair<ArrayList<String>, Pair<Overturner, Integer>> addOverturnerForIneffectiveAttack;

	/**
	 * Same layout as addOverturnerForIneffectiveAttack, described for ranged attacks.
	 */
	@Exposed
	Pair<ArrayList<String>, Pair<Overturner, Integer>> addOverturnerForIneffectiveRangedAttack;

	/**
	 * Name snippet, chance in percent and overturner; the description puts the name at the start
	 * of the sentence.
	 */
	@Exposed
	Pair<String, Pair<Integer, Overturner>> overturnerCastByChance;

	//String moveName
	//Integer is percent
	@Exposed
	ArrayList<Pair<String, Integer>> critChanceForAbility;

	/**
	 * Percent chance, scaled by stacks; exactly 100 after scaling drops the percent from the
	 * sentence.
	 */
	@Exposed
	int chanceToEnemyLoseBuffWhenBlock;

	/**
	 * Chance in percent and overturner applied on offhand use; scaled by stacks when shown.
	 */
	@Exposed
	Pair<Integer, Overturner> addOvOnOffhandPreparationCast;

	//Integer is stack, Overturner1 is first overturner, Overturner2 is second
	@Exposed
	Pair<Integer, Pair<Overturner, Overturner>> addOverturnerIfHasStackFromOverturnerInstance;

	/**
	 * Flag with no stack scaling; adds one fixed sentence when true.
	 */
	@Exposed
	boolean getRandomBuffWhenBurnCorpse;

	/**
	 * Sets the same rank values as the field initializers: rank 0 of a maximum of 5.
	 */
	public Talent() {
		stacks = 0;
		maxStacks = 5;
	}

	/**
	 * Compares by name alone, so two talents with the same name but different stacks or effects
	 * are equal; any object that is not a Talent, null included, gives false.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Talent) {
			return ((Talent)obj).getName().equals(this.getName());
		}
		return false;
	}

	// Separates entries with a blank line
	private void sbAppend(StringBuilder sb, String toAppend) {
		// The first entry goes in bare and every later one gets a separator before it, so "A" then
		// "B" yields "A<br><br>B".
		if (sb.toString().length() > 0) {
			sb.append("<br><br>" + toAppend);
		} else {
			sb.append(toAppend);
		}
	}

	/**
	 * Builds the player-facing HTML text by testing each effect slot in a fixed order and
	 * appending one sentence per slot in use; returns an empty string when no slot is set. Most
	 * amounts are multiplied by getStacks(), which throws when stacks exceeds maxStacks, so the
	 * whole call fails in that state.
	 */
	@Override
	@Exposed
	public String getDescription() {

		// Shared accumulator; sbAppend inspects its length to decide whether a separator is
		// needed.
		StringBuilder sb = new StringBuilder();

		// The fishing values are shown without stack scaling.
		if (fishingSpeedMinus != 0) {
			sbAppend(sb, "Reduces speed of fish by " + fishingSpeedMinus);
		}

		if (fishingChanceToStop != 0) {
			sbAppend(sb, TextBuilder.appendIntAndString(new StringBuilder(), fishingChanceToStop, "% chance to temporarily freeze the fishing bar"));
		}

		if (fishingFishEscapeSpeedMinus != 0) {
			sbAppend(sb, "Reduces fighting strength of fish by " + fishingFishEscapeSpeedMinus);
		}

		if (fishingFishDistanceMinus != 0) {
			// Integer division by 10; for example 37 prints as 3.
			sbAppend(sb, "Reduces the distance of fish by " + fishingFishDistanceMinus / 10);
		}

		if (missingHealthPercentIncreaseMeleeCritChancePercent != null) {
			// Only the crit part scales: with first 10, second 2 and stacks 3 the text reads every
			// 10% of missing health for 6%.
			sbAppend(sb, TextBuilder.concatMixed("Every ", missingHealthPercentIncreaseMeleeCritChancePercent.first, "% of missing health of yours increase Melee critical strike chance by ", missingHealthPercentIncreaseMeleeCritChancePercent.second * stacks, "%"));
		}

		if (increaseDamageForAttack != null) {
			// Percent scaled by stacks; for example 5 at 4 stacks prints 20%.
			sbAppend(sb, (new StringBuilder("Increase ")).append(increaseDamageForAttack.first).append("'s damage by ").append(increaseDamageForAttack.second * getStacks()).append("%").toString());
		}

		if (extraStepsDuringFields != 0) {
			// Scaled once and reused for both the singular test and the text.
			int number = extraStepsDuringFields * getStacks();
			// Exactly 1 takes the singular "Step"; any other value, including 0 or negatives,
			// takes "Steps".
			if (number == 1) {
				sbAppend(sb, b_2.m("Adds +", number, " extra Step while you are on a Field."));
			} else {
				sbAppend(sb, b_2.m("Adds +", number, " extra Steps while you are on a Field."));
			}
		}

		// Vigilance comes from StatBlock and is scaled by stacks here like the talent's own
		// fields.
		if (getVigilance() != 0) {
			int i = getVigilance();
			sbAppend(sb, "Decrease enemy's critical strike efficiency by " + (i * getStacks()) + "%");
		}

		if (getCastCustomTriggerOnMoveType() != null) {
			// The map must hold an entry for the current stack count: a missing key makes get
			// return null and reading first throws a NullPointerException.
			MoveType mt = getCastCustomTriggerOnMoveType().get(getStacks()).first;
			MoveSkill skill = getCastCustomTriggerOnMoveType().get(getStacks()).second;
			// The triggered skill's own description is nested after a line break so its text
			// follows this sentence.
			sbAppend(sb, "Triggers the following effect whenever you use a " + Skills.moveTypeName(mt) + ":<br><br>" + skill.getDescription());
		}

		if (getRangedCritDamageBonusForConsecutiveRangedAttacks() != null) {
			// Only the second value is used; for example 15 at 2 stacks gives (2 * 15) / 100.0f =
			// 0.3 as the multiplier handed to formatDecimal.
			int i = getRangedCritDamageBonusForConsecutiveRangedAttacks().second;
			sbAppend(sb, StringConcat.concatThree("+", EnemyFactory.formatDecimal((getStacks() * i) / 100.0f), " damage multiplier for Ranged critical strikes for each successful consecutive Ranged Attack. Resets to zero when the consecutiveness is broken."));
		}

		if (getChanceToReplaceSkillOnCast() != null) {
			// The chance is scaled by stacks while both skill names are printed as stored.
			sbAppend(sb, StringConcat.appendTwo(new StringBuilder("Gives ").append(getChanceToReplaceSkillOnCast().first * stacks).append("% chance to replace ").append(getChanceToReplaceSkillOnCast().second.first).append(" with "), getChanceToReplaceSkillOnCast().second.second, " on cast."));
		}

		if (getMoveToLearn() != null) {
			// Prints the stored move name; no stack scaling applies.
			sbAppend(sb, "Learns you the " + getMoveToLearn() + " skill.");
		}

		// Plain flag; the sentence does not change with stacks.
		if (getRandomBuffWhenBurnCorpse) {
			sbAppend(sb, "Applies a buff whenever you remove a Guardian with Burn Corpse. The Guardian type determines its buff.");
		}

		if (addOverturnerIfHasStackFromOverturnerInstance != null) {
			// Neither the stack threshold nor the two overturners are scaled by the talent's
			// stacks.
			int stackNum = addOverturnerIfHasStackFromOverturnerInstance.first;
			Overturner ov1 = addOverturnerIfHasStackFromOverturnerInstance.second.first;
			Overturner ov2 = addOverturnerIfHasStackFromOverturnerInstance.second.second;
			sbAppend(sb, TextBuilder.buildString("Every time you have ", stackNum, " stacks with ").append(ov1.getDisplayName()).append(" you applies ").append(ov2.getDisplayName()).toString());

		}

		if (getBackMaterialAfterCraft != null) {
			String place = getBackMaterialAfterCraft.first;
			String name = getBackMaterialAfterCraft.second.first;
			int num = getBackMaterialAfterCraft.second.second;
			// Scaled in place so the three branches below share the multiplied value.
			num *= getStacks();
			// String comparison on the stored place: "weapon" and "armor" name the crafting kind,
			// anything else gives the generic sentence.
			if (place.equals("weapon")) {
				sbAppend(sb, "+" + num + "% to recycle a " + name + " on weapon crafting.");
			} else if (place.equals("armor")) {
				sbAppend(sb, "+" + num + "% to recycle a " + name + " on armor crafting.");
			} else {
				sbAppend(sb, "+" + num + "% to recycle a " + name + ".");
			}
		}

		if (overturnerForElementTypeAttack != null) {
			String attackType = overturnerForElementTypeAttack.first;
			Overturner ov = overturnerForElementTypeAttack.second.first;
			int chance = overturnerForElementTypeAttack.second.second;
			// For example a base chance of 20 at 5 stacks reaches 100 and takes the unconditional
			// wording.
			chance *= getStacks();
			// Only an exact product of 100 drops the percent from the sentence.
			if (chance == 100) {
				sbAppend(sb, b_2.q("Your successful ", attackType, " attacks applies ").append(ov.getDisplayName()).toString());
			} else {
				sbAppend(sb, "Your successful " + attackType + " attacks have " + chance + "% chance to apply " + ov.getDisplayName());
			}
		}

		if (addOvOnOffhandPreparationCast != null) {
			int num = addOvOnOffhandPreparationCast.first;
			// Scaled in place; exactly 100 selects the wording without a chance.
			num *= getStacks();
			Overturner ov = addOvOnOffhandPreparationCast.second;
			if (num == 100) {
				sbAppend(sb, LogTags.describeOverturner(ov, new StringBuilder("Applies "), " whenever you use a Tome, Book or Grimoire."));
			} else {
				sbAppend(sb, LogTags.describeOverturner(ov, TextBuilder.buildString("Gives ", num, "% chance to apply "), " whenever you use a Tome, Book or Grimoire."));
			}
		}

		if (decreaseCraftingMaterialType != null) {
			String category = decreaseCraftingMaterialType.first;
			String namePart = decreaseCraftingMaterialType.second.first;
			int percent = decreaseCraftingMaterialType.second.second;
			// For example 10 at 3 stacks states a reduction of 30.
			percent *= getStacks();
			sbAppend(sb, TextBuilder.appendIntAndString(LogTags.concatFour("Decrease the ", namePart, " requirement of ", category, " by "), percent, "."));
		}

		if (increaseDropChanceOfQualityItemsByPercent != null) {
			int quality = increaseDropChanceOfQualityItemsByPercent.first;
			int percent = increaseDropChanceOfQualityItemsByPercent.second;
			percent *= getStacks();
			// Quality 2 is the only value given a sentence; every other quality appends the fixed
			// error text instead.
			if (quality == 2) {
				sbAppend(sb, "Increase the drop chance of <font color=\"#76FF03\"><strong>" + Skills.qualityName(quality).toUpperCase() + "</strong></font> items by " + percent + "%");
			} else {
				sbAppend(sb, "Error: <Missing description>");
			}
		}

		// Comes from StatBlock and is shown as is, without stack scaling; only positive values are
		// listed.
		int holdTurns = getExtraUnconsciousTurns();
		if (holdTurns > 0) {
			// Exactly 1 uses the singular "Turn".
			if (holdTurns == 1) {
				sbAppend(sb, b_2.m("Adds +", holdTurns, " Turn for Unconscious"));
			} else {
				sbAppend(sb, b_2.m("Adds +", holdTurns, " Turns for Unconscious"));
			}
		}

		if (addExtraCraftedItemInCraftingCategory != null) {
			// The category name leads the sentence; the percent is scaled by stacks.
			sbAppend(sb, addExtraCraftedItemInCraftingCategory.first + ": Chance to craft additional items: +" + (addExtraCraftedItemInCraftingCategory.second * getStacks()) + "%");
		}

		if (increaseDropChanceOfExactItemByPercent != null) {
			// The item name is printed as stored; the percent is scaled by stacks.
			sbAppend(sb, "Increase the drop chance of " + increaseDropChanceOfExactItemByPercent.first + " by " + (increaseDropChanceOfExactItemByPercent.second * getStacks()) + "%");
		}

		if (decreaseProcessingPricePercent != 0) {
			// This block and several below multiply by the stacks field directly instead of
			// calling getStacks().
			sbAppend(sb, "Decrease the cost of processing materials by " + (decreaseProcessingPricePercent * stacks) + "%");
		}

		if (weaponSmithModifier != 0) {
			// For example 4 at 3 stacks prints "+12%".
			sbAppend(sb, "+" + ((weaponSmithModifier * stacks)) + "% to craft better quality weapons.");
		}

		if (equipmentSmithModifier != 0) {
			sbAppend(sb, "+" + ((equipmentSmithModifier * stacks)) + "% to craft better quality armor.");
		}

		// The drop-extra-material pair is read from StatBlock; its first value is the chance,
		// scaled by stacks, and second the material name.
		if (getChanceToDropExtraMaterialType() != null) {
			sbAppend(sb, StringConcat.appendTwo(new StringBuilder("Gives ").append(getChanceToDropExtraMaterialType().first * stacks).append("% chance to add +1 quantity to every "), getChanceToDropExtraMaterialType().second, " drop when collecting loot from an enemy."));
		}

		if (increaseGoldByPercentForQuest != 0) {
			sbAppend(sb, ("Increase Gold reward for every Quest and Field Challenge by +" + (increaseGoldByPercentForQuest * stacks) + "%"));
		}

		// Only a positive base value is described; zero or negative values add nothing.
		if (chanceToGrantExtraDeedOnWantedQuest > 0) {
			sbAppend(sb, ("Gives " + (chanceToGrantExtraDeedOnWantedQuest * stacks) + "% chance to earn you a Deed when you complete a Wanted Quest or a Wanted Challenge on a Field."));
		}

		if (decreaseDuelistSuppCombatGoldCostByPercent > 0) {
			sbAppend(sb, ("Decrease the Gold cost of Duelist Fights by " + (decreaseDuelistSuppCombatGoldCostByPercent * stacks) + "%"));
		}

		if (decreaseAdventureGoldCostByPercent > 0) {
			sbAppend(sb, ("Decrease the Gold cost of your Adventures by " + (decreaseAdventureGoldCostByPercent * stacks) + "%"));
		}

		if (chanceToGrantOneEatableGoldAfterChallenge != 0) {
			sbAppend(sb, ("Gives " + (chanceToGrantOneEatableGoldAfterChallenge * stacks) + "% chance to earn you extra Gold Coins when you accomplish a Challenge on a Field."));
		}

		// Scaled once so the guaranteed and chance branches below compare the same number; for
		// example 25 at 4 stacks equals 100.
		int chanceToGrantOneChronosAfterAdventureStacked = chanceToGrantOneChronosAfterAdventure * stacks;
		// An exact 100 gives the guaranteed sentence, any other positive value the percent
		// sentence, and zero or less adds nothing.
		if (chanceToGrantOneChronosAfterAdventureStacked == 100) {
			sbAppend(sb, "Grants you a Chronometer when you embark on an adventure.");
		} else if (chanceToGrantOneChronosAfterAdventureStacked > 0) {
			sbAppend(sb, ("Gives " + (chanceToGrantOneChronosAfterAdventure * stacks) + "% chance to earn you a Chronometer when you embark on an adventure."));
		}

		if (chanceToGrantOneRandomArcaneAfterCraftingWeapon != 0) {
			sbAppend(sb, ("Gives " + (chanceToGrantOneRandomArcaneAfterCraftingWeapon * stacks) + "% chance to earn you an Arcane Spark when you craft a <font color=\"#00B0FF\"><strong>RARE</strong></font> or better quality weapon."));
		}

		if (chanceToGrantRandomArcaneAfterCraftingArmor != 0) {
			sbAppend(sb, ("Gives " + (chanceToGrantRandomArcaneAfterCraftingArmor * stacks) + "% chance to earn you an Arcane Spark when you craft a <font color=\"#00B0FF\"><strong>RARE</strong></font> or better quality armor."));
		}

		if (chanceToGrantOneEssenceAfterField != 0) {
			sbAppend(sb, ("Gives " + (chanceToGrantOneEssenceAfterField * stacks) + "% chance to earn you a Deed when you enter a Field."));
		}

		// No amount applies, so stacks do not affect this sentence.
		if (canDualWield) {
			sbAppend(sb, "Enables to equip weapons in both hands.");
		}

		if (getRunCustomTriggerOnGuardianAttack() != null) {
			// Reads the entry keyed by the current stacks value; if that key is missing, pair is
			// null and reading first throws.
			Pair<Integer, MoveSkill> pair = getRunCustomTriggerOnGuardianAttack().get(stacks);
			int percent = pair.first;
			MoveSkill skill = pair.second;
			// The chance stored in the pair is compared and printed without stack scaling.
			if (percent == 100) {
				sbAppend(sb, "Casts the following effect on successful Guardian attacks:<br><br>" + skill.getDescription());
			} else {
				sbAppend(sb, TextBuilder.buildString("Gives ", percent, "% chance to cast the following effect on successful Guardian attacks:<br><br>").append(skill.getDescription()).toString());
			}
		}

		if (getGuardianToStartCombat() != null) {
			// The guardian for the current stack count must be present, otherwise g is null and
			// the following line throws.
			Guardian g = getGuardianToStartCombat().get(stacks);
			sbAppend(sb, ("You start every combat with a " + g.getDisplayName() + ".<br><br>" + g.getDescription()));
		}

		if (getCustomTriggerForEveryAttackWithElement() != null) {
			// The map lookup runs twice with the same key, so both values come from the same stack
			// entry.
			String school = getCustomTriggerForEveryAttackWithElement().get(stacks).first;
			MoveSkill skill = getCustomTriggerForEveryAttackWithElement().get(stacks).second;
			sbAppend(sb, b_2.q("Your successful ", school, " attacks triggers the following effect:<br><br>").append(skill.getDescription()).toString());
		}

		if (getSkillChanceToStealHaste() != null) {
			int chance = getSkillChanceToStealHaste().second;
			// Only the stored percent is scaled; the skill name in the pair is not shown.
			sbAppend(sb, b_2.m("Gives ", getStacks() * chance, "% chance to steal Haste from enemy."));
		}

		if (getOverturnerAddIfAttackWasNotCritical() != null) {
			// Names the overturner with no chance or stack number because the slot holds only the
			// overturner.
			sbAppend(sb, LogTags.describeOverturner(getOverturnerAddIfAttackWasNotCritical(), new StringBuilder("Applies "), " whenever your attack is not a critical strike. It gets removed on critical strikes."));
		}

		// Only positive regeneration is described; the percent comes from StatBlock and is scaled
		// by stacks.
		if (getHealingRegenPercent() > 0) {
			int percent = getHealingRegenPercent();
			sbAppend(sb, "Grants " + (getStacks() * percent) + "% base health regeneration.");
		}

		if (getReactiveDamageWhileShieldIsInCooldown() > 0) {
			int percent = getReactiveDamageWhileShieldIsInCooldown();
			sbAppend(sb, "Grants " + (getStacks() * percent) + "% reactive damage while your offhand item is on cooldown.");
		}

		if (getMagicCritDamagePercentBonus() > 0) {
			// Float division keeps fractions: 25 becomes 0.25, then at 2 stacks 0.5 is passed to
			// formatDecimal.
			float present = getMagicCritDamagePercentBonus() / 100.0f;
			present *= getStacks();
			sbAppend(sb, "+" + (EnemyFactory.formatDecimal((present))) + " damage multiplier for Magic critical strikes");
		}

		if (getMeleeCritDamagePercentBonus() > 0) {
			// Same conversion as the magic block: percent divided by 100 as a float, then
			// multiplied by stacks.
			float present = getMeleeCritDamagePercentBonus() / 100.0f;
			present *= getStacks();
			sbAppend(sb, "+" + (EnemyFactory.formatDecimal((present))) + " damage multiplier for Melee critical strikes");
		}

		if (getRangedCritDamagePercentBonus() > 0) {
			// Same conversion for ranged crit damage.
			float present = getRangedCritDamagePercentBonus() / 100.0f;
			present *= getStacks();
			sbAppend(sb, "+" + (EnemyFactory.formatDecimal((present))) + " damage multiplier for Ranged critical strikes");
		}

		// Crit chance values come from StatBlock and are printed as whole percents scaled by
		// stacks.
		if (getMagicCritChance() > 0) {
			int present = getMagicCritChance();
			sbAppend(sb, "Increase your Magic critical strike chance by " + (present * getStacks()) + "%");
		}

		if (getMeleeCritChance() > 0) {
			int present = getMeleeCritChance();
			sbAppend(sb, "Increase your Melee critical strike chance by " + (present * getStacks()) + "%");
		}

		if (getRangedCritChance() > 0) {
			int present = getRangedCritChance();
			sbAppend(sb, "Increase your Ranged critical strike chance by " + (present * getStacks()) + "%");
		}

		if (getWeaponCritChance() > 0) {
			int present = getWeaponCritChance();
			sbAppend(sb, "Increase your Weapon only critical strike chance by " + (present * getStacks()) + "%");
		}

		// The per-guardian crit bonus is scaled by stacks, not by any guardian count.
		if (getCriticalChanceByInactiveGuardian() > 0) {
			int present = getCriticalChanceByInactiveGuardian();
			sbAppend(sb, "Increase your critical strike chance by " + (present * getStacks()) + "% for every inactive Guardian");
		}

		if (getChanceToSummonGuardianWhenSummoningGuardian() != null) {
			int chance = getChanceToSummonGuardianWhenSummoningGuardian().first;
			// The chance is scaled before the four-way choice below.
			chance *= getStacks();
			Guardian[] guardianArray = getChanceToSummonGuardianWhenSummoningGuardian().second;
			// Four cases: a guaranteed or percent chance, each with one named guardian or a
			// random-guardian sentence; an array of zero or several guardians takes the random
			// wording.
			if (chance == 100) {
				if (guardianArray.length == 1) {
					// With exactly one guardian its description is appended after a line break.
					sbAppend(sb, "Summons a " + (guardianArray[0]).getDisplayName() + " whenever you summon a Guardian with a skill or an item.<br><br>" + (guardianArray[0]).getDescription());
				} else {
					sbAppend(sb, "Summons a random Guardian whenever you summon a Guardian with a skill or an item.");
				}
			} else {
				if (guardianArray.length == 1) {
					sbAppend(sb, TextBuilder.buildString("Gives ", chance, "% chance to summon a ").append(guardianArray[0].getDisplayName()).append(" whenever you summon a Guardian with a skill or an item.<br><br>").append(guardianArray[0].getDescription()).toString());
				} else {
					sbAppend(sb, b_2.m("Gives ", chance, "% chance to summon a random Guardian whenever you summon a Guardian with a skill or an item."));
				}
			}
		}

		if (getOverturnerAddIfHaveOverturner() != null) {
			// The getter has already shown the field is non-null, so it is read directly here.
			int chance = overturnerAddIfHaveOverturner.first;
			chance *= getStacks();
			String requiredOilName = overturnerAddIfHaveOverturner.second.first;
			Overturner ov = overturnerAddIfHaveOverturner.second.second;
			// Unlike the blocks that test for exactly 100, here any scaled chance of 100 or more
			// takes the unconditional wording.
			if (chance < 100) {
				sbAppend(sb, TextBuilder.buildString("Gives ", chance, "% chance to apply ").append(ov.getDisplayName()).append(" on attacks if target has ").append(requiredOilName).append(".").toString());
			} else {
				sbAppend(sb, "Applies " + ov.getDisplayName() + " on attacks if target has " + requiredOilName + ".");
			}

		}

		if (getMissingManaIncreaseAllDamage() != null) {
			int percent = getMissingManaIncreaseAllDamage().first;
			float damageMult = getMissingManaIncreaseAllDamage().second;
			// The float bonus is scaled by stacks before both the two-decimal figure and the
			// percent cap.
			damageMult *= getStacks();
			// For example a bonus of 0.25 at 2 stacks becomes 0.5, printed as "+0.50" and, after
			// multiplying by 100 and casting to int, as a 50% cap; the missing-mana step itself is
			// printed unscaled.
			sbAppend(sb, "+" + String.format(Locale.getDefault(), "%.2f", damageMult) + "% to Magic and Physical damage for every " + percent + "% missing Mana. (" + ((int)(damageMult * 100)) + "% max when your Mana is fully depleted.)");
		}

		if (getOverturnerCastForWeaponAttackByChance() != null) {
			int percent = getOverturnerCastForWeaponAttackByChance().first;
			// Scaled in place; exactly 100 selects the unconditional wording.
			percent *= getStacks();
			Overturner ov = getOverturnerCastForWeaponAttackByChance().second;
			if (percent == 100) {
				sbAppend(sb, LogTags.describeOverturner(ov, new StringBuilder("Your weapon attacks applies "), "."));
			} else {
				sbAppend(sb, LogTags.describeOverturner(ov, TextBuilder.buildString("Your weapon attacks gives ", percent, "% chance to apply "), "."));
			}
		}

		if (getAddOverturnerForIneffectiveAttack() != null) {
			ArrayList<String> pos = getAddOverturnerForIneffectiveAttack().first;
			Overturner ov = getAddOverturnerForIneffectiveAttack().second.first;
			int turns = getAddOverturnerForIneffectiveAttack().second.second;
			// Only the turn count is scaled by stacks; the names list is joined by
			// Skills.joinNames.
			turns *= getStacks();
			// The overturner's plain name is used here, and the unit is "turn" only when the
			// scaled count is exactly 1.
			sbAppend(sb, b_2.q("Whenever your attack is ineffective due to ", Skills.joinNames(pos), " you apply ").append(ov.getName()).append(" for ").append(turns).append(" ").append(turns == 1 ? "turn" : "turns").toString());
		}

		if (getAddOverturnerForIneffectiveRangedAttack() != null) {
			ArrayList<String> pos = getAddOverturnerForIneffectiveRangedAttack().first;
			Overturner ov = getAddOverturnerForIneffectiveRangedAttack().second.first;
			int turns = getAddOverturnerForIneffectiveRangedAttack().second.second;
			// Same scaling and singular rule as the non-ranged block above.
			turns *= getStacks();
			sbAppend(sb, b_2.q("Whenever your Ranged Attack is ineffective due to ", Skills.joinNames(pos), " you apply ").append(ov.getName()).append(" for ").append(turns).append(" ").append(turns == 1 ? "turn" : "turns").toString());
		}

		if (getChanceToEnemyLoseBuffWhenBlock() != 0) {
			int chance = getChanceToEnemyLoseBuffWhenBlock();
			// Scaled before the exact-100 test.
			chance *= getStacks();
			if (chance == 100) {
				sbAppend(sb, "Whenever you block an attack you also remove a buff from enemy");
			} else {
				sbAppend(sb, b_2.m("Whenever you block an attack you have ", chance, "% chance to remove a buff from enemy"));
			}
		}

		// A null list adds nothing; otherwise each stored pair gives its own sentence in insertion
		// order, duplicates included.
		if (getCritChanceForAbilities() != null) {
			String moveName;
			int bonus;
			for (Pair<String, Integer> pair : getCritChanceForAbilities()) {
				moveName = pair.first;
				bonus = pair.second;
				// Each bonus is scaled separately; for example 5 at 3 stacks gives 15%.
				bonus *= getStacks();
				sbAppend(sb, "Adds " + bonus + "% critical strike chance to " + moveName + ".");
			}
		}

		if (getOverturnerChanceWhenGuardianHit() != null) {
			String guardianName = getOverturnerChanceWhenGuardianHit().first;
			int chance = getOverturnerChanceWhenGuardianHit().second.first;
			// Scaled before the exact-100 test; the guardian name is printed as stored.
			chance *= getStacks();
			Overturner ov = getOverturnerChanceWhenGuardianHit().second.second;
			if (chance == 100) {
				sbAppend(sb, b_2.q("Whenever your ", guardianName, " activates it applies ").append(ov.getDisplayName()).toString());
			} else {
				// The chance wording uses the overturner's plain name, while the guaranteed
				// wording above uses its display name.
				sbAppend(sb, "Whenever your " + guardianName + " activates it has " + chance + "% chance to apply " + ov.getName());
			}
		}

		if (getCustomTriggerForStack() != null) {
			String attackingOil = getCustomTriggerForStack().first;
			HashMap<Integer, MoveSkill> effects = getCustomTriggerForStack().second;
			// Only the skill stored under the current stack count is described; a missing key
			// makes get return null and the getDescription call on it throws.
			sbAppend(sb, b_2.q("Your ", attackingOil, " casts triggers the following:<br><br>").append(effects.get(getStacks()).getDescription()).toString());
		}

		// Damage bonuses from StatBlock are described whenever they are non-zero, negative values
		// included.
		if (getPercentMagicDamagePlus() != 0) {
			int percent = getPercentMagicDamagePlus();
			sbAppend(sb, "Increase your Magic Damage by " + (percent * getStacks()) + "%");
		}

		if (getPercentPhysicalDamagePlus() != 0) {
			int percent = getPercentPhysicalDamagePlus();
			sbAppend(sb, "Increase your Physical Damage by " + (percent * getStacks()) + "%");
		}

		// The sign picks the verb: a positive percent gives "Increase", a negative one "Decrease",
		// and zero adds nothing.
		if (getPercentMagicArmorPlus() > 0) {
			int percent = getPercentMagicArmorPlus();
			sbAppend(sb, "Increase your Magic Armor by " + (percent * getStacks()) + "%");
		} else if (getPercentMagicArmorPlus() < 0) {
			int percent = getPercentMagicArmorPlus();
			sbAppend(sb, "Decrease your Magic Armor by " + (percent * getStacks()) + "%");
		}

		// Same sign split as the magic armor block.
		if (getPercentPhysicalArmorPlus() > 0) {
			int percent = getPercentPhysicalArmorPlus();
			sbAppend(sb, "Increase your Physical Armor by " + (percent * getStacks()) + "%");
		} else if (getPercentPhysicalArmorPlus() < 0) {
			int percent = getPercentPhysicalArmorPlus();
			sbAppend(sb, "Decrease your Physical Armor by " + (percent * getStacks()) + "%");
		}

		// Any non-zero value is described and scaled by stacks.
		if (getHealingEfficiencyPercent() != 0) {
			int percent = getHealingEfficiencyPercent();
			sbAppend(sb, "Increase your healing efficiency by " + (percent * getStacks()) + "%");
		}

		// Any non-zero value is described and scaled by stacks.
		if (getManaRegenPercent() != 0) {
			int percent = getManaRegenPercent();
			sbAppend(sb, "Increase your Mana regeneration by " + (percent * getStacks()) + "%");
		}

		if (getCustomTriggerPair() != null) {
			String attackingOil = getCustomTriggerPair().first;
			int chance = getCustomTriggerPair().second.first;
			// Scaled in place; exactly 100 leaves the chance out of the sentence.
			chance *= getStacks();
			MoveSkill skill = getCustomTriggerPair().second.second;
			if (chance == 100) {
				sbAppend(sb, b_2.q("Your ", attackingOil, " casts triggers the following:<br><br>").append(skill.getDescription()).toString());
			} else {
				sbAppend(sb, b_2.q("Your ", attackingOil, " casts gives ").append(chance).append("% chance to trigger the following:<br><br>").append(skill.getDescription()).toString());
			}
		}

		if (getOverturnerCastForElementTypeByChance() != null) {
			String moveSchoolName = getOverturnerCastForElementTypeByChance().first;
			int chance = getOverturnerCastForElementTypeByChance().second.first;
			// Scaled in place; exactly 100 selects the unconditional wording.
			chance *= getStacks();
			Overturner ov = getOverturnerCastForElementTypeByChance().second.second;
			if (chance == 100) {
				sbAppend(sb, b_2.q("Whenever you cast a ", moveSchoolName, " skill you apply ").append(ov.getDisplayName()).toString());
			} else {
				sbAppend(sb, b_2.q("Whenever you cast a ", moveSchoolName, " skill you have ").append(chance).append("% chance to apply ").append(ov.getDisplayName()).toString());
			}
		}

		if (getOverturnerCastByChance() != null) {
			String attackingOil = getOverturnerCastByChance().first;
			int chance = getOverturnerCastByChance().second.first;
			// Scaled in place; the name snippet opens the sentence in both branches.
			chance *= getStacks();
			Overturner ov = getOverturnerCastByChance().second.second;
			if (chance == 100) {
				sbAppend(sb, b_2.p(attackingOil, " applies ").append(ov.getDisplayName()).toString());
			} else {
				sbAppend(sb, b_2.p(attackingOil, " have ").append(chance).append("% chance to apply ").append(ov.getName()).toString());
			}
		}

		if (getOverturnerConditionForDamageBoost() != null) {
			Overturner ov = getOverturnerConditionForDamageBoost().first;
			int percent = getOverturnerConditionForDamageBoost().second.first;
			DamageType dt = getOverturnerConditionForDamageBoost().second.second;
			// Only barrier and stealth overturners produce a sentence; any other overturner leaves
			// this slot out of the description.
			if (ov.isBarrier()) {
				sbAppend(sb, "Increase " + dt.getName() + " by " + (percent * getStacks()) + "% if you are attacking from behind a Barrier.");
			} else if (ov.isStealth()) {
				sbAppend(sb, "Increase " + dt.getName() + " by " + (percent * getStacks()) + "% if you have Stealth.");
			}
		}

		if (getMoveTypeOnCooldownIncreaseStatByPercent() != null) {
			DamageType statGetsAffect = getMoveTypeOnCooldownIncreaseStatByPercent().first;
			MoveType moveTypeOnCD = getMoveTypeOnCooldownIncreaseStatByPercent().second.first;
			int percent = getMoveTypeOnCooldownIncreaseStatByPercent().second.second;
			// The percent is scaled by stacks; the damage type and move type are printed by name.
			sbAppend(sb, "Increase " + statGetsAffect.getName() + " by " + (percent * getStacks()) + "% for every " + Skills.moveTypeName(moveTypeOnCD) + " on cooldown.");
		}

		if (getBlockedMoveAddOverturner() != null) {
			MoveType blockedMoveType = getBlockedMoveAddOverturner().first;
			int chance = getBlockedMoveAddOverturner().second.first;
			// Scaled in place; exactly 100 selects the unconditional wording.
			chance *= getStacks();
			Overturner ov = getBlockedMoveAddOverturner().second.second;
			if (chance == 100) {
				sbAppend(sb, "Your blocked " + Skills.moveTypeName(blockedMoveType) + "s applies " + ov.getDisplayName());
			} else {
				sbAppend(sb, "Your blocked " + Skills.moveTypeName(blockedMoveType) + "s gives " + chance + "% chance to apply " + ov.getDisplayName());
			}
		}

		if (getCombatStartOverturner() != null) {
			Overturner ov = getCombatStartOverturner().first;
			int turns = getCombatStartOverturner().second.first;
			// Stack count of the overturner itself, separate from the talent's stacks, which scale
			// both it and the turns below.
			int stack = getCombatStartOverturner().second.second;

			// Infinite overturners never print a turn count; a stack count of 0 leaves out the
			// stack wording in both branches.
			if (ov.isInfinite()) {
				if (stack == 0) {
					sbAppend(sb, LogTags.describeOverturner(ov, new StringBuilder("You start every combat with "), " for infinite turns."));
				} else {
					sbAppend(sb, "You start every combat with " + ov.getDisplayName() + " on " + stack * getStacks() + " stacks for infinite turns.");
				}
			} else {
				if (stack == 0) {
					sbAppend(sb, "You start every combat with " + ov.getDisplayName() + " for " + turns * getStacks() + " turns.");
				} else {
					// For example turns 2, stack 1 at 3 stacks prints 3 stacks for 6 turns.
					sbAppend(sb, "You start every combat with " + ov.getDisplayName() + " on " + stack * getStacks() + " stacks for " + turns * getStacks() + " turns.");
				}
			}
		}

		// An empty string means no effect slot was set.
		return sb.toString();
	}

	@Exposed
	public Pair<Overturner, Pair<Integer, Integer>> getCombatStartOverturner() {
		return combatStartOverturner;
	}

	/**
	 * Builds a fresh nested pair each call, so any earlier value is replaced rather than merged.
	 */
	public void setCombatStartOverturner(Overturner overturner, int turns, int stackCount) {
		this.combatStartOverturner = new Pair<>(overturner, new Pair<>(turns, stackCount));
	}

	/**
	 * Returns the StatBlock value unchanged.
	 */
	@Override
	@Exposed
	public int getOvIntensityStack() {
		return super.getOvIntensityStack();
	}

	@Override
	public String toString() {
		// Calls getStacks, so it throws when stacks exceeds maxStacks; for example a rank 1 of 5
		// tool shows "(Name, Clazz: Tools, Talent Type: Crafting Tool, 1/5) " followed by the
		// description.
		return "(" + getName() + ", Clazz: " + getClazz() + ", Talent Type: " + getTalentType() + ", " + getStacks() + "/" + getMaxStacks() + ") " + getDescription();
	}

	/**
	 * Starts at rank 0 of 5 with the given labels; icon and name go to StatBlock.
	 */
	public Talent(int iconResourceId, String name, String clazz, String type) {
		super(iconResourceId, name);
		this.clazz = clazz;
		this.talentType = type;
		stacks = 0;
		maxStacks = 5;
	}

	/**
	 * Field assignment copies references, so the new talent shares the same Pair, HashMap,
	 * ArrayList, array and overturner objects with t2; an add method that puts into an existing
	 * map affects both talents. Reading t2.getStacks() throws if t2's stacks exceed its maxStacks.
	 */
	public Talent(Talent t2) {
		super(t2);
		this.missingHealthPercentIncreaseMeleeCritChancePercent = t2.missingHealthPercentIncreaseMeleeCritChancePercent;
		this.castCustomTriggerOnMoveType = t2.castCustomTriggerOnMoveType;
		this.rangedCritDamageBonusForConsecutiveRangedAttacks = t2.rangedCritDamageBonusForConsecutiveRangedAttacks;
		this.chanceToReplaceSkillOnCast = t2.chanceToReplaceSkillOnCast;
		this.moveToLearn = t2.moveToLearn;
		this.combatStartOverturner = t2.combatStartOverturner;
		// Read through getters; for stacks this applies the maxStacks check on the source talent.
		this.clazz = t2.getClazz();
		this.talentType = t2.getTalentType();
		this.stacks = t2.getStacks();
		this.fishingSpeedMinus = t2.fishingSpeedMinus;
		this.fishingFishEscapeSpeedMinus = t2.fishingFishEscapeSpeedMinus;
		this.fishingFishDistanceMinus = t2.fishingFishDistanceMinus;
		this.fishingChanceToStop = t2.fishingChanceToStop;
		this.increaseDropChanceOfExactItemByPercent = t2.increaseDropChanceOfExactItemByPercent;
		this.addExtraCraftedItemInCraftingCategory = t2.addExtraCraftedItemInCraftingCategory;
		this.weaponSmithModifier = t2.weaponSmithModifier;
		this.equipmentSmithModifier = t2.equipmentSmithModifier;
		this.increaseDropChanceOfQualityItemsByPercent = t2.increaseDropChanceOfQualityItemsByPercent;
		this.decreaseCraftingMaterialType = t2.decreaseCraftingMaterialType;
		// The costs are copied as five values, so any combination present on t2 carries over,
		// including one that the cost setters would not leave in place.
		this.itemCost = t2.getItemCost();
		this.essenceCost = t2.getEssenceCost();
		this.chronosCost = t2.getChronosCost();
		this.dragonCost = t2.getDragonCost();
		this.infinityCost = t2.getInfinityCost();
		this.maxStacks = t2.getMaxStacks();
		this.extraStepsDuringFields = t2.extraStepsDuringFields;
		this.getBackMaterialAfterCraft = t2.getBackMaterialAfterCraft;
		this.overturnerForElementTypeAttack = t2.overturnerForElementTypeAttack;
		this.decreaseProcessingPricePercent = t2.decreaseProcessingPricePercent;
		this.increaseDamageForAttack = t2.increaseDamageForAttack;
		this.increaseGoldByPercentForQuest = t2.increaseGoldByPercentForQuest;
		this.chanceToGrantExtraDeedOnWantedQuest = t2.chanceToGrantExtraDeedOnWantedQuest;
		this.guardianToStartCombat = t2.guardianToStartCombat;
		this.decreaseAdventureGoldCostByPercent = t2.decreaseAdventureGoldCostByPercent;
		this.decreaseDuelistSuppCombatGoldCostByPercent = t2.decreaseDuelistSuppCombatGoldCostByPercent;
		this.customTriggerForEveryAttackWithElement = t2.customTriggerForEveryAttackWithElement;
		this.skillChanceToStealHaste = t2.skillChanceToStealHaste;
		this.chanceToSummonGuardianWhenSummoningGuardian = t2.chanceToSummonGuardianWhenSummoningGuardian;
		this.missingManaIncreaseAllDamage = t2.missingManaIncreaseAllDamage;
		this.canDualWield = t2.canDualWield;
		this.chanceToGrantOneEatableGoldAfterChallenge = t2.chanceToGrantOneEatableGoldAfterChallenge;
		this.chanceToGrantOneEssenceAfterField = t2.chanceToGrantOneEssenceAfterField;
		this.chanceToGrantOneChronosAfterAdventure = t2.chanceToGrantOneChronosAfterAdventure;
		this.chanceToGrantOneRandomArcaneAfterCraftingWeapon = t2.chanceToGrantOneRandomArcaneAfterCraftingWeapon;
		this.chanceToGrantRandomArcaneAfterCraftingArmor = t2.chanceToGrantRandomArcaneAfterCraftingArmor;
		this.runCustomTriggerOnGuardianAttack = t2.runCustomTriggerOnGuardianAttack;
		this.overturnerAddIfAttackWasNotCritical = t2.overturnerAddIfAttackWasNotCritical;
		this.reactiveDamageWhileShieldIsInCooldown = t2.reactiveDamageWhileShieldIsInCooldown;
		this.customTriggerPair = t2.customTriggerPair;
		this.customTriggerForStack = t2.customTriggerForStack;
		this.overturnerAddIfHaveOverturner = t2.overturnerAddIfHaveOverturner;
		this.overturnerConditionForDamageBoost = t2.overturnerConditionForDamageBoost;
		this.moveTypeOnCooldownIncreaseStatByPercent = t2.moveTypeOnCooldownIncreaseStatByPercent;
		this.overturnerChanceWhenGuardianHit = t2.overturnerChanceWhenGuardianHit;
		this.blockedMoveAddOverturner = t2.blockedMoveAddOverturner;
		this.overturnerCastForElementTypeByChance = t2.overturnerCastForElementTypeByChance;
		this.overturnerCastForWeaponAttackByChance = t2.overturnerCastForWeaponAttackByChance;
		this.addOverturnerForIneffectiveAttack = t2.addOverturnerForIneffectiveAttack;
		this.addOverturnerForIneffectiveRangedAttack = t2.addOverturnerForIneffectiveRangedAttack;
		this.overturnerCastByChance = t2.overturnerCastByChance;
		this.critChanceForAbility = t2.critChanceForAbility;
		this.chanceToEnemyLoseBuffWhenBlock = t2.chanceToEnemyLoseBuffWhenBlock;
		this.addOvOnOffhandPreparationCast = t2.addOvOnOffhandPreparationCast;
		this.addOverturnerIfHasStackFromOverturnerInstance = t2.addOverturnerIfHasStackFromOverturnerInstance;
		this.getRandomBuffWhenBurnCorpse = t2.getRandomBuffWhenBurnCorpse;
	}

	/**
	 * Builds a crafting-tool talent that starts at rank 1 of 5 with the crafting category icon.
	 */
	public Talent(String name) {
		super(R.drawable.crafting_category, name);
		this.maxStacks = 5;
		this.clazz = "Tools";
		this.talentType = "Crafting Tool";
		this.stacks = 1;
	}

	@Exposed
	public Pair<Integer, Integer> getMissingHealthPercentIncreaseMeleeCritChancePercent() {
		return missingHealthPercentIncreaseMeleeCritChancePercent;
	}

	@Exposed
	public Pair<String, Integer> getIncreaseDamageForAttack() {
		return increaseDamageForAttack;
	}

	/**
	 * Boxes both ints into a new pair, replacing any earlier value.
	 */
	public void setMissingHealthPercentIncreaseMeleeCritChancePercent(int missingHealthPercent, int critChancePercent) {
		this.missingHealthPercentIncreaseMeleeCritChancePercent = new Pair<Integer, Integer>(missingHealthPercent, critChancePercent);
	}

	/**
	 * Enforces the cap on read rather than on write: setStacks and setMaxStacks accept any value,
	 * and the failure surfaces here, in getDescription or in toString.
	 */
	public int getStacks() {
		if (stacks > maxStacks) {
			throw new RuntimeException("Talent stacks cannot go above maxStacks which is: " + maxStacks + " for " + getName());
		}
		return stacks;
	}

	/**
	 * Replaces any earlier move and percent.
	 */
	public void setIncreaseDamageForAttack(String moveName, int percent) {
		this.increaseDamageForAttack = new Pair<String, Integer>(moveName, percent);
	}

	@Exposed
	public String getMoveToLearn() {
		return moveToLearn;
	}

	/**
	 * Keeps only the move's name; passing null throws when getName is called.
	 */
	public void setMoveToLearn(CombatMove move) {
		this.moveToLearn = move.getName();
	}

	@Exposed
	public Pair<String, Integer> getRangedCritDamageBonusForConsecutiveRangedAttacks() {
		return rangedCritDamageBonusForConsecutiveRangedAttacks;
	}

	public void setRangedCritDamageBonusForConsecutiveRangedAttacks(Pair<String, Integer> rangedCritDamageBonusForConsecutiveRangedAttacks) {
		this.rangedCritDamageBonusForConsecutiveRangedAttacks = rangedCritDamageBonusForConsecutiveRangedAttacks;
	}

	/**
	 * Creates the map on first use; a repeated id overwrites the earlier pair. getDescription
	 * reads the entry whose id equals the current stack count.
	 */
	public void addRunCustomTriggerOnGuardianAttack(int customTriggerId, int percentChance, MoveSkill triggerSkill) {
		if (runCustomTriggerOnGuardianAttack == null) {
			runCustomTriggerOnGuardianAttack = new HashMap<>();
		}
		this.runCustomTriggerOnGuardianAttack.put(customTriggerId, new Pair<>(percentChance, triggerSkill));
	}

	@Exposed
	public Pair<Integer, Pair<String, String>> getChanceToReplaceSkillOnCast() {
		return chanceToReplaceSkillOnCast;
	}

	@Exposed
	public HashMap<Integer, Pair<MoveType, MoveSkill>> getCastCustomTriggerOnMoveType() {
		return castCustomTriggerOnMoveType;
	}

	/**
	 * Builds a new nested pair, replacing any earlier replacement rule.
	 */
	public void setChanceToReplaceSkillOnCast(int chance, String skillInUse, String skillReplacement) {
		this.chanceToReplaceSkillOnCast = new Pair<>(chance, new Pair<>(skillInUse, skillReplacement));
	}

	@Exposed
	public Pair<String, Integer> getAddExtraCraftedItemInCraftingCategory() {
		return addExtraCraftedItemInCraftingCategory;
	}

	@Exposed
	public Pair<String, Integer> getIncreaseDropChanceOfExactItemByPercent() {
		return increaseDropChanceOfExactItemByPercent;
	}

	/**
	 * Replaces any earlier category and chance.
	 */
	public void setAddExtraCraftedItemInCraftingCategory(String craftingCategory, int percentChance) {
		this.addExtraCraftedItemInCraftingCategory = new Pair<>(craftingCategory, percentChance);
	}

	@Exposed
	public String getClazz() {
		return clazz;
	}

	public void setClazz(String clazz) {
		this.clazz = clazz;
	}

	public String getTalentType() {
		return talentType;
	}

	public void setTalentType(String talentType) {
		this.talentType = talentType;
	}

	@Exposed
	public int getWeaponSmithModifier() {
		return weaponSmithModifier;
	}

	public void setWeaponSmithModifier(int weaponSmithModifier) {
		this.weaponSmithModifier = weaponSmithModifier;
	}

	@Exposed
	public int getEquipmentSmithModifier() {
		return equipmentSmithModifier;
	}

	@Exposed
	public Pair<Integer, Integer> getIncreaseDropChanceOfQualityItemsByPercent() {
		return increaseDropChanceOfQualityItemsByPercent;
	}

	@Exposed
	public Pair<String, Pair<String, Integer>> getDecreaseCraftingMaterialType() {
		return decreaseCraftingMaterialType;
	}

	public void setEquipmentSmithModifier(int equipmentSmithModifier) {
		this.equipmentSmithModifier = equipmentSmithModifier;
	}

	/**
	 * Quality 2 is the only code that gets a real sentence in getDescription.
	 */
	public void setIncreaseDropChanceOfQualityItemsByPercent(int quality, int percent) {
		this.increaseDropChanceOfQualityItemsByPercent = new Pair<>(quality, percent);
	}

	public void setIncreaseDropChanceOfExactItemByPercent(String itemName, int percent) {
		this.increaseDropChanceOfExactItemByPercent = new Pair<>(itemName, percent);
	}

	/**
	 * The first argument is stored as the category shown first in the description, the snippet as
	 * the material part.
	 */
	public void setDecreaseCraftingMaterialType(String skillName, String materialNameSnippet, int percent) {
		this.decreaseCraftingMaterialType = new Pair<>(skillName, new Pair<>(materialNameSnippet, percent));
	}

	@Exposed
	public ItemAbs getItemCost() {
		return itemCost;
	}

	@Exposed
	public int getEssenceCost() {
		return essenceCost;
	}

	@Exposed
	public int getChronosCost() {
		return chronosCost;
	}

	@Exposed
	public int getDragonCost() {
		return dragonCost;
	}

	@Exposed
	public int getInfinityCost() {
		return infinityCost;
	}

	/**
	 * No range check here; a value above maxStacks makes later getStacks calls throw.
	 */
	public void setStacks(int stacks) {
		this.stacks = stacks;
	}

	@Exposed
	public int getMaxStacks() {
		return maxStacks;
	}

	/**
	 * Lowering the cap below the current stacks makes getStacks throw until one of the two is
	 * changed.
	 */
	public void setMaxStacks(int maxStacks) {
		this.maxStacks = maxStacks;
	}

	/**
	 * Makes the item the only cost: all four currency amounts are zeroed, essence included, even
	 * though essence starts at 1.
	 */
	public void setItemCost(ItemAbs equipment) {
		this.itemCost = equipment;

		this.chronosCost = 0;
		this.dragonCost = 0;
		this.essenceCost = 0;
		this.infinityCost = 0;
	}

	/**
	 * Makes essence the only cost by clearing the item and the other three currencies.
	 */
	public void setEssenceCost(int essenceCost) {
		this.essenceCost = essenceCost;

		this.itemCost = null;
		this.chronosCost = 0;
		this.dragonCost = 0;
		this.infinityCost = 0;
	}

	/**
	 * Makes chronos the only cost by clearing the item, essence, dragon and infinity costs.
	 */
	public void setChronosCost(int chronosCost) {
		this.chronosCost = chronosCost;

		this.itemCost = null;
		this.essenceCost = 0;
		this.dragonCost = 0;
		this.infinityCost = 0;
	}

	/**
	 * Makes dragon the only cost by clearing the item, essence, chronos and infinity costs.
	 */
	public void setDragonCost(int dragonCost) {
		this.dragonCost = dragonCost;

		this.itemCost = null;
		this.essenceCost = 0;
		this.chronosCost = 0;
		this.infinityCost = 0;
	}

	/**
	 * Changes only the infinity amount; the item and other currency costs keep their values.
	 */
	public void setInfinityCost(int infinityCost) {
		this.infinityCost = infinityCost;
	}

	@Exposed
	public int getDecreaseProcessingPricePercent() {
		return decreaseProcessingPricePercent;
	}

	/**
	 * Creates the map on first use; the key is what getDescription compares with the current stack
	 * count, and a repeated key replaces the earlier pair.
	 */
	public void setCastCustomTriggerOnMoveType(int castInSequence, MoveType moveType, MoveSkill skill) {
		if (castCustomTriggerOnMoveType == null) {
			castCustomTriggerOnMoveType = new HashMap<>();
		}
		castCustomTriggerOnMoveType.put(castInSequence, new Pair<>(moveType, skill));
	}

	public void setDecreaseProcessingPricePercent(int decreaseProcessingPricePercent) {
		this.decreaseProcessingPricePercent = decreaseProcessingPricePercent;
	}

	@Exposed
	public int getFishingSpeedMinus() {
		return fishingSpeedMinus;
	}

	@Exposed
	public int getFishingFishEscapeSpeedMinus() {
		return fishingFishEscapeSpeedMinus;
	}

	@Exposed
	public int getFishingFishDistanceMinus() {
		return fishingFishDistanceMinus;
	}

	public void setFishingSpeedMinus(int fishingSpeedMinus) {
		this.fishingSpeedMinus = fishingSpeedMinus;
	}

	@Exposed
	public int getIncreaseGoldByPercentForQuest() {
		return increaseGoldByPercentForQuest;
	}

	public void setIncreaseGoldByPercentForQuest(int increaseGoldByPercentForQuest) {
		this.increaseGoldByPercentForQuest = increaseGoldByPercentForQuest;
	}

	public void setFishingFishEscapeSpeedMinus(int fishingFishEscapeSpeedMinus) {
		this.fishingFishEscapeSpeedMinus = fishingFishEscapeSpeedMinus;
	}

	public void setFishingFishDistanceMinus(int fishingFishDistanceMinus) {
		this.fishingFishDistanceMinus = fishingFishDistanceMinus;
	}

	@Exposed
	public int getFishingChanceToStop() {
		return fishingChanceToStop;
	}

	public void setFishingChanceToStop(int fishingChanceToStop) {
		this.fishingChanceToStop = fishingChanceToStop;
	}

	@Exposed
	public int getExtraStepsDuringFields() {
		return extraStepsDuringFields;
	}
	@Exposed
	public Pair<String, Pair<String, Integer>> getGetBackMaterialAfterCraft() {
		return getBackMaterialAfterCraft;
	}

	public void setExtraStepsDuringFields(int extraStepsDuringFields) {
		this.extraStepsDuringFields = extraStepsDuringFields;
	}

	/**
	 * place should be "weapon" or "armor" for the specific sentences; any other string yields the
	 * generic recycle sentence.
	 */
	public void setGetBackMaterialAfterCraft(String place, String nameSnippet, int chancePercent) {
		this.getBackMaterialAfterCraft = new Pair<>(place, new Pair<>(nameSnippet, chancePercent));
	}

	@Exposed
	public Pair<String, Pair<Overturner, Integer>> getOverturnerForElementTypeAttack() {
		return overturnerForElementTypeAttack;
	}

	/**
	 * Despite its parameter name, the second argument is an Overturner object, not a name.
	 */
	public void setOverturnerForElementTypeAttack(String attackTypeNameSnippet, Overturner overturnerName, int percent) {
		this.overturnerForElementTypeAttack = new Pair<>(attackTypeNameSnippet, new Pair<>(overturnerName, percent));
	}

	@Exposed
	public int getChanceToGrantExtraDeedOnWantedQuest() {
		return chanceToGrantExtraDeedOnWantedQuest;
	}

	public void setChanceToGrantExtraDeedOnWantedQuest(int chanceToGrantExtraDeedOnWantedQuest) {
		this.chanceToGrantExtraDeedOnWantedQuest = chanceToGrantExtraDeedOnWantedQuest;
	}

	@Exposed
	public HashMap<Integer, Guardian> getGuardianToStartCombat() {
		return guardianToStartCombat;
	}

	/**
	 * Creates the map on first use; stackNumber is the key that getDescription matches against the
	 * current stack count, and a repeated number replaces the guardian.
	 */
	public void addGuardianToStartCombat(int stackNumber, Guardian guardian) {
		if (guardianToStartCombat == null) {
			this.guardianToStartCombat = new HashMap<>();
		}
		this.guardianToStartCombat.put(stackNumber, guardian);
	}

	@Exposed
	public int getDecreaseAdventureGoldCostByPercent() {
		return decreaseAdventureGoldCostByPercent;
	}

	public void setDecreaseAdventureGoldCostByPercent(int decreaseAdventureGoldCostByPecent) {
		this.decreaseAdventureGoldCostByPercent = decreaseAdventureGoldCostByPecent;
	}

	@Exposed
	public int getDecreaseDuelistSuppCombatGoldCostByPercent() {
		return decreaseDuelistSuppCombatGoldCostByPercent;
	}

	public void setDecreaseDuelistSuppCombatGoldCostByPercent(int decreaseDuelistSuppCombatGoldCostByPercent) {
		this.decreaseDuelistSuppCombatGoldCostByPercent = decreaseDuelistSuppCombatGoldCostByPercent;
	}

	@Exposed
	public HashMap<Integer, Pair<String, MoveSkill>> getCustomTriggerForEveryAttackWithElement() {
		return customTriggerForEveryAttackWithElement;
	}

	/**
	 * Fills the stack-keyed map read by getDescription; a repeated stack number replaces the
	 * earlier pair.
	 */
	public void setCustomTriggerForEveryAttack(int stack, String oilToLookFor, MoveSkill skill) {
		if (customTriggerForEveryAttackWithElement == null) {
			customTriggerForEveryAttackWithElement = new HashMap<>();
		}
		this.customTriggerForEveryAttackWithElement.put(stack, new Pair<>(oilToLookFor, skill));
	}

	@Exposed
	public Pair<String, Integer> getSkillChanceToStealHaste() {
		return skillChanceToStealHaste;
	}

	/**
	 * Only the percent appears in the description; the skill name is kept in first.
	 */
	public void setSkillChanceToStealHaste(String skillName, int percent) {
		this.skillChanceToStealHaste = new Pair<>(skillName, percent);
	}

	/**
	 * Stores the varargs array as passed; one guardian gives the named sentence in getDescription,
	 * while zero or several give the random-guardian wording.
	 */
	public void setChanceToSummonGuardianWhenSummoningGuardian(int percent, Guardian... guardians) {
		this.chanceToSummonGuardianWhenSummoningGuardian = new Pair<>(percent, guardians);
	}

	@Exposed
	public Pair<Integer, Guardian[]> getChanceToSummonGuardianWhenSummoningGuardian() {
		return chanceToSummonGuardianWhenSummoningGuardian;
	}

	@Exposed
	public Pair<Integer, Float> getMissingManaIncreaseAllDamage() {
		return missingManaIncreaseAllDamage;
	}

	/**
	 * The multiplier stays a float so fractional bonuses survive; it is scaled by stacks only when
	 * described.
	 */
	public void setMissingManaIncreaseAllDamage(int missingManaPercent, float damageMultiplier) {
		this.missingManaIncreaseAllDamage = new Pair<>(missingManaPercent, damageMultiplier);
	}

	@Exposed
	public boolean isCanDualWield() {
		return canDualWield;
	}

	public void setCanDualWield(boolean canDualWield) {
		this.canDualWield = canDualWield;
	}

	@Exposed
	public int getChanceToGrantOneEatableGoldAfterChallenge() {
		return chanceToGrantOneEatableGoldAfterChallenge;
	}

	public void setChanceToGrantOneEatableGoldAfterChallenge(int chanceToGrantOneEatableGoldAfterChallenge) {
		this.chanceToGrantOneEatableGoldAfterChallenge = chanceToGrantOneEatableGoldAfterChallenge;
	}

	@Exposed
	public int getChanceToGrantOneEssenceAfterField() {
		return chanceToGrantOneEssenceAfterField;
	}

	public void setChanceToGrantOneEssenceAfterField(int chanceToGrantOneEssenceAfterField) {
		this.chanceToGrantOneEssenceAfterField = chanceToGrantOneEssenceAfterField;
	}

	@Exposed
	public int getChanceToGrantOneChronosAfterAdventure() {
		return chanceToGrantOneChronosAfterAdventure;
	}

	public void setChanceToGrantOneChronosAfterAdventure(int chanceToGrantOneChronosAfterAdventure) {
		this.chanceToGrantOneChronosAfterAdventure = chanceToGrantOneChronosAfterAdventure;
	}

	@Exposed
	public int getChanceToGrantOneRandomArcaneAfterCraftingWeapon() {
		return chanceToGrantOneRandomArcaneAfterCraftingWeapon;
	}

	public void setChanceToGrantOneRandomArcaneAfterCraftingWeapon(int chanceToGrantOneRandomArcaneAfterCraftingWeapon) {
		this.chanceToGrantOneRandomArcaneAfterCraftingWeapon = chanceToGrantOneRandomArcaneAfterCraftingWeapon;
	}

	@Exposed
	public int getChanceToGrantRandomArcaneAfterCraftingArmor() {
		return chanceToGrantRandomArcaneAfterCraftingArmor;
	}

	public void setChanceToGrantRandomArcaneAfterCraftingArmor(int chanceToGrantRandomArcaneAfterCraftingArmor) {
		this.chanceToGrantRandomArcaneAfterCraftingArmor = chanceToGrantRandomArcaneAfterCraftingArmor;
	}

	@Exposed
	public HashMap<Integer, Pair<Integer, MoveSkill>> getRunCustomTriggerOnGuardianAttack() {
		return runCustomTriggerOnGuardianAttack;
	}

	@Exposed
	public Overturner getOverturnerAddIfAttackWasNotCritical() {
		return overturnerAddIfAttackWasNotCritical;
	}

	public void setOverturnerAddIfAttackWasNotCritical(Overturner overturnerAddIfAttackWasNotCritical) {
		this.overturnerAddIfAttackWasNotCritical = overturnerAddIfAttackWasNotCritical;
	}

	@Exposed
	public int getReactiveDamageWhileShieldIsInCooldown() {
		return reactiveDamageWhileShieldIsInCooldown;
	}

	public void setReactiveDamageWhileShieldIsInCooldown(int reactiveDamageWhileShieldIsInCooldown) {
		this.reactiveDamageWhileShieldIsInCooldown = reactiveDamageWhileShieldIsInCooldown;
	}

	@Exposed
	public Pair<String, Pair<Integer, MoveSkill>> getCustomTriggerPair() {
		return customTriggerPair;
	}

	/**
	 * Boxed Integer parameter; the chance is scaled by stacks in the description.
	 */
	public void setCustomTriggerPair(String itemName, Integer chancePercent, MoveSkill onTriggerSkill) {
		this.customTriggerPair = new Pair<>(itemName, new Pair<>(chancePercent, onTriggerSkill));
	}

	@Exposed
	public Pair<String, HashMap<Integer, MoveSkill>> getCustomTriggerForStack() {
		return customTriggerForStack;
	}

	/**
	 * The first call fixes the name; later calls ignore oilName and only add or replace the skill
	 * for stackNumber in the existing map.
	 */
	public void addCustomTriggerForStack(String oilName, int stackNumber, MoveSkill skillToCast) {
		if (customTriggerForStack == null) {
			HashMap<Integer, MoveSkill> h = new HashMap<>();
			h.put(stackNumber, skillToCast);
			this.customTriggerForStack = new Pair<>(oilName, h);
		} else {
			this.customTriggerForStack.second.put(stackNumber, skillToCast);
		}
	}

	@Exposed
	public Pair<Integer, Pair<String, Overturner>> getOverturnerAddIfHaveOverturner() {
		return overturnerAddIfHaveOverturner;
	}

	/**
	 * Replaces any earlier rule; the chance is scaled by stacks only when described.
	 */
	public void setOverturnerAddIfHaveOverturner(int percentChance, String requiredOilToApply, Overturner ov) {
		this.overturnerAddIfHaveOverturner = new Pair<>(percentChance, new Pair<>(requiredOilToApply, ov));
	}

	@Exposed
	public Pair<Overturner, Pair<Integer, DamageType>> getOverturnerConditionForDamageBoost() {
		return overturnerConditionForDamageBoost;
	}

	/**
	 * Only barrier or stealth overturners make this rule appear in getDescription.
	 */
	public void setOverturnerConditionForDamageBoost(Overturner overturner, int percent, DamageType damageType) {
		this.overturnerConditionForDamageBoost = new Pair<>(overturner, new Pair<>(percent, damageType));
	}

	@Exposed
	public Pair<DamageType, Pair<MoveType, Integer>> getMoveTypeOnCooldownIncreaseStatByPercent() {
		return moveTypeOnCooldownIncreaseStatByPercent;
	}

	/**
	 * Stored as damage type, then move type and percent, matching the order read by
	 * getDescription.
	 */
	public void setMoveTypeOnCooldownIncreaseStatByPercent(DamageType statGetsAffectedName, MoveType moveTypeOnCD, int percent) {
		this.moveTypeOnCooldownIncreaseStatByPercent = new Pair<>(statGetsAffectedName, new Pair<>(moveTypeOnCD, percent));
	}

	@Exposed
	public Pair<String, Pair<Integer, Overturner>> getOverturnerChanceWhenGuardianHit() {
		return overturnerChanceWhenGuardianHit;
	}

	/**
	 * The name is shown as the guardian that activates the effect.
	 */
	public void setOverturnerForGuardianHit(String engineName, int percentChance, Overturner overturner) {
		this.overturnerChanceWhenGuardianHit = new Pair<>(engineName, new Pair<>(percentChance, overturner));
	}

	@Exposed
	public Pair<MoveType, Pair<Integer, Overturner>> getBlockedMoveAddOverturner() {
		return blockedMoveAddOverturner;
	}

	/**
	 * Boxed Integer parameter stored as the chance.
	 */
	public void setBlockedMoveAddOverturner(MoveType blockedMoveType, Integer percent, Overturner ov) {
		this.blockedMoveAddOverturner = new Pair<>(blockedMoveType, new Pair<>(percent, ov));
	}

	@Exposed
	public Pair<String, Pair<Integer, Overturner>> getOverturnerCastForElementTypeByChance() {
		return overturnerCastForElementTypeByChance;
	}

	/**
	 * Fills overturnerCastForElementTypeByChance; the school name is printed in the skill
	 * sentence.
	 */
	public void setOverturnerCastByMoveSchoolType(String moveSchollName, int chancePercent, Overturner ov) {
		this.overturnerCastForElementTypeByChance = new Pair<>(moveSchollName, new Pair<>(chancePercent, ov));
	}

	@Exposed
	public Pair<Integer, Overturner> getOverturnerCastForWeaponAttackByChance() {
		return overturnerCastForWeaponAttackByChance;
	}

	@Exposed
	public Pair<ArrayList<String>, Pair<Overturner, Integer>> getAddOverturnerForIneffectiveAttack() {
		return addOverturnerForIneffectiveAttack;
	}

	@Exposed
	public Pair<ArrayList<String>, Pair<Overturner, Integer>> getAddOverturnerForIneffectiveRangedAttack() {
		return addOverturnerForIneffectiveRangedAttack;
	}

	/**
	 * Replaces any previous weapon-attack rule rather than adding a second one.
	 */
	public void addOverturnerChanceForWeaponAttack(int chance, Overturner ov) {
		this.overturnerCastForWeaponAttackByChance = new Pair<>(chance, ov);
	}

	/**
	 * Copies the varargs into a new ArrayList and replaces any earlier rule; the names are later
	 * joined for the description.
	 */
	public void addAddOverturnerForIneffectiveAttack(Overturner ov, int numberOfTurns, String... meleePunchAndShoot) {
		this.addOverturnerForIneffectiveAttack = new Pair<>(new ArrayList<>(Arrays.asList(meleePunchAndShoot)), new Pair<>(ov, numberOfTurns));
	}

	/**
	 * Same layout as the non-ranged version, replacing any earlier ranged rule.
	 */
	public void addAddOverturnerForIneffectiveRangedAttack(Overturner ov, int numberOfTurns, String... skillNames) {
		this.addOverturnerForIneffectiveRangedAttack = new Pair<>(new ArrayList<>(Arrays.asList(skillNames)), new Pair<>(ov, numberOfTurns));
	}

	@Exposed
	public Pair<String, Pair<Integer, Overturner>> getOverturnerCastByChance() {
		return overturnerCastByChance;
	}

	/**
	 * Replaces any earlier rule; the snippet opens the description sentence.
	 */
	public void addOverturnerCastByChance(String nameSnippet, int chancePercent, Overturner ov) {
		this.overturnerCastByChance = new Pair<>(nameSnippet, new Pair<>(chancePercent, ov));
	}

	@Exposed
	public ArrayList<Pair<String, Integer>> getCritChanceForAbilities() {
		return critChanceForAbility;
	}

	/**
	 * Creates the list on first use and appends, so the same move name added twice yields two
	 * description lines.
	 */
	public void addCritChanceForAbility(String moveName, int percent) {
		if (critChanceForAbility == null) {
			critChanceForAbility = new ArrayList<>();
		}
		this.critChanceForAbility.add(new Pair<>(moveName, percent));
	}

	@Exposed
	public int getChanceToEnemyLoseBuffWhenBlock() {
		return chanceToEnemyLoseBuffWhenBlock;
	}

	public void setChanceToEnemyLoseBuffWhenBlock(int chanceToEnemyLoseBuffWhenBlock) {
		this.chanceToEnemyLoseBuffWhenBlock = chanceToEnemyLoseBuffWhenBlock;
	}

	@Exposed
	public Pair<Integer, Overturner> getAddOvOnOffhandPreparationCast() {
		return addOvOnOffhandPreparationCast;
	}

	/**
	 * Replaces any earlier offhand rule; only an exact scaled chance of 100 drops the percent in
	 * the description.
	 */
	public void setAddOvOnOffhandPreparationCast(int percentChance, Overturner overturnerToApply) {
		this.addOvOnOffhandPreparationCast = new Pair<>(percentChance, overturnerToApply);
	}

	@Exposed
	public Pair<Integer, Pair<Overturner, Overturner>> getAddOverturnerIfHasStackFromOverturnerInstance() {
		return addOverturnerIfHasStackFromOverturnerInstance;
	}

	/**
	 * The threshold and both overturners are printed without stack scaling.
	 */
	public void setAddOverturnerIfHasStackFromOverturnerInstance(int stackNumber, Overturner ov, Overturner ovToGrant) {
		this.addOverturnerIfHasStackFromOverturnerInstance = new Pair<>(stackNumber, new Pair<>(ov, ovToGrant));
	}

	@Exposed
	public boolean isGetRandomBuffWhenBurnCorpse() {
		return getRandomBuffWhenBurnCorpse;
	}

	/**
	 * Plain flag; the description sentence is fixed text.
	 */
	public void setGetRandomBuffWhenBurnCorpse(boolean getRandomBuffWhenBurnCorpse) {
		this.getRandomBuffWhenBurnCorpse = getRandomBuffWhenBurnCorpse;
	}

}
