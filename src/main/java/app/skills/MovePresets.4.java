package app.skills;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;

import app.util.AppHelpers;
import app.school.SchoolTypes;
import app.support.GameUtils;
import app.arena.ai.MoveAiRules;
import arena.bestiary.MonsterCatalog;
import boss.vaarg.ActionScoringAi;
import boss.vaarg.StrategyAiPoints;
import chat.ChatLine;
import chat.MoveType;
import game.stats.StatTypes;
import behavior.BoundMoveAi;
import rng.RandomHolder;
import effects.CleanseDebuffs;
import effects.CooldownAdjust;
import effects.MoveEffect;
import effects.RandomGuardianSummon;
import effects.RandomOverturnerEffect;
import effects.RemoveHasteMove;
import effects.StealLastSkill;
import effects.StealthTrigger;
import effects.TurnLeftmostGuardian;
import moves.Skills;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public abstract class MovePresets {

	public static Attack createShardShot() {
		Attack a = new Attack(R.drawable.blue_crystal_shot, "Elemental Shard Shot", StatTypes.magicDamage, 24, MoveType.magic);
		a.setDisplayName("Shard Shot");
		a.setSound(R.raw.se_frost_generic_2);
		// Shard Shot and the freeze that follows share the move name, so the debuff is tied to
		// this attack when its effect is applied.
		a.setCustomTrigger(new CooldownAdjust(2, 0));
		HarmfulMove h = new HarmfulMove(R.drawable.frozen_body, "Elemental Shard Shot", 3);
		h.setDisplayName("Frozen");
		// The frozen state both swaps the target's look and stops its cooldowns for the 3 turns
		// given to the harmful move.
		h.setShapeshift(true, "frozen_body");
		h.setStopCooldown(true);
		h.setFreezing(true);
		a.setOverturnerEnemyTarget(h);
		a.setAiPoints(40);
		a.setManaCost(64);
		a.initCooldown(5);
		a.setSchoolType(SchoolTypes.generalType);
		return a;
	}

	public static Talent createWeaponsmithToolsTalent9() {
		Talent t = new Talent("WEAPONSMITH_TOOLS_TALENTS_9");
		t.setGetBackMaterialAfterCraft("weapon", "Trophy", 20);
		return t;
	}

	/**
	 * A null list writes no field at all, not even a header.
	 */
	public static void writeStringList(Parcel parcel, int id, List list) {
		if (list == null) {
			return;
		}
		int start = beginField(id, parcel);
		parcel.writeStringList(list);
		finishField(start, parcel);
	}

	public static String buildProdCloneKey(Context context, int level) {
		String levelRange;
		// Each band includes its lower bound and excludes its upper one, e.g. level 12 maps to
		// "10_15" and level 24 to "20_24".
		if (level >= 5 && level < 10) {
			levelRange = "5_10";
		} else if (level >= 10 && level < 15) {
			levelRange = "10_15";
		} else if (level >= 15 && level < 20) {
			levelRange = "15_20";
		} else if (level >= 20 && level < 25) {
			levelRange = "20_24";
		} else if (level == 25) {
			levelRange = "25";
		} else {
			levelRange = com.google.android.gms.internal.ads.b_2.l("", level);
		}
		// The key combines the level band, the app signature hash and a fixed suffix, so it
		// changes whenever any of those three changes.
		StringBuilder sb = com.google.android.gms.internal.ads.b_2.q("prod_clone_", levelRange, "_").append(AppHelpers.getSignatureHash(context)).append("_v343");
		return sb.toString();
	}

	public static Attack createBloodwolf() {
		Attack a = new Attack(R.drawable.blood_wolf, "Bloodwolf", StatTypes.physicalDamage, 10, MoveType.melee);
		a.setCustomTrigger(new CooldownAdjust(1, 2));
		a.setGuardianMove(true);
		a.setSound(R.raw.se_beast_1);
		return a;
	}

	public static Attack createFreezeArmor() {
		Attack a = new Attack(R.drawable.blue_freeze_armor, "Freeze Armor", StatTypes.magicDamage, 24, MoveType.magic);
		a.setSound(R.raw.se_frost_generic_2);
		a.setAiPoints(65);
		a.setManaCost(72);
		a.initCooldown(8);
		HarmfulMove h = new HarmfulMove(R.drawable.blue_freeze_armor, "Freeze Armor", 5);
		h.setFreezing(true);
		// Negative values here are penalties: the target loses 2 percent healing regen and 20
		// percent of each armor type for 5 turns.
		h.setHealingRegenPercent(-2);
		h.setPercentPhysicalArmorPlus(-20);
		h.setPercentMagicArmorPlus(-20);
		h.setRage(true);
		a.setOverturnerEnemyTarget(h);
		a.setSchoolType(SchoolTypes.generalType);
		return a;
	}

	public static Preparation createFortifyOrc() {
		Preparation p = new Preparation(R.drawable.muscles_up_green, "Fortify - Orc");
		p.setCustomTrigger(new MoveEffect(1, 17, 0));
		p.setDisplayName("Fortify");
		p.setAiPoints(70);
		BenignMove b = new BenignMove(R.drawable.muscles_up_green, "Fortify - Orc");
		// With intensity stacking, each cast adds another 20 physical damage and 10 regen instead
		// of only refreshing the duration.
		b.setStacksIntensity(true);
		b.modifyStatAtom(StatTypes.physicalDamage, 20);
		b.setHealingRegenExact(10);
		b.setDisplayName("Fortify");
		p.setOverturnerSelfTarget(b);
		p.setManaCost(140);
		p.initCooldown(3);
		p.setSchoolType(SchoolTypes.generalType);
		return p;
	}

	public static Preparation createOrbSkillNnee() {
		Preparation p = GameUtils.createSkill(R.drawable.orb_skill_nnee, "Orb Skill NNEE", 5, "Orbs - Outpace");
		p.setCustomTrigger(new RemoveHasteMove());
		BenignMove b = new BenignMove(R.drawable.orb_skill_nnee, "Orb Skill NNEE", 2);
		b.setDisplayName("Outpace");
		b.setHealingRegenPercent(2);
		p.setOverturnerSelfTarget(b);
		p.setDescription("Activates on every successful weapon attack.");
		p.setOrbMove(true);
		return p;
	}

	public static HarmfulMove createShattering(Integer... durationAndStacks) {
		// Duration comes from the first vararg when given, so createShattering() with no arguments
		// relies on firstArgOrDefault's fallback.
		HarmfulMove h = new HarmfulMove(R.drawable.ele_frost_talent_strike, "Shattering", firstArgOrDefault(durationAndStacks));
		h.setPercentPhysicalArmorPlus(-5);
		h.setPercentMagicArmorPlus(-5);
		h.setStacksIntensity(true);
		// Each stack takes 5 percent off both armor types, so 10 stacks reach the largest
		// reduction, 50 percent.
		h.setMaxStacks(10);
		return h;
	}

	public static Talent createWeaponsmithToolsTalent6() {
		Talent t = new Talent("WEAPONSMITH_TOOLS_TALENTS_6");
		t.setGetBackMaterialAfterCraft("weapon", "Trophy", 5);
		return t;
	}

	// Writes the map as a JSON object with string values; values are not escaped
	public static void appendJsonMap(StringBuilder builder, HashMap map) {
		builder.append("{");
		boolean first = true;
		// Entries come out in HashMap iteration order, which is not stable across insertions, so
		// callers must not depend on key order.
		for (String key : (Set<String>) map.keySet()) {
			if (!first) {
				builder.append(",");
			}
			// Values are cast to String, so a map holding any other value type fails here with
			// ClassCastException.
			String value = (String) map.get(key);
			builder.append("\"");
			builder.append(key);
			builder.append("\":");
			// A null value becomes a JSON null, not the string "null"; keys are written
			// unquoted-escaped the same way as values.
			if (value == null) {
				builder.append("null");
			} else {
				builder.append("\"");
				builder.append(value);
				builder.append("\"");
			}
			first = false;
		}
		builder.append("}");
	}

	public static Preparation createElementalistControl() {
		Preparation p = GameUtils.createNamedSkill(R.drawable.blue_spellsteal, "Duelist Elementalist Control", "Control");
		p.setMoveAI(new MoveAiRules(5));
		p.setSound(R.raw.se_spellsteal);
		p.setManaCost(140);
		// Zero cooldown means this move can be used every turn; its own MoveAiRules decides when
		// it is worth casting.
		p.initCooldown(0);
		p.setCustomTrigger(new StealLastSkill());
		p.setCraftQualityCustomTrigger(new TurnLeftmostGuardian());
		p.setSchoolType(SchoolTypes.duelistType);
		return p;
	}

	public static Attack createBrownLurker() {
		Attack a = new Attack(R.drawable.brown_lurker, "Brown Lurker", StatTypes.physicalDamage, 16, MoveType.melee);
		a.setSound(R.raw.se_beast_1);
		a.setCustomTrigger(new RandomOverturnerEffect(Skills.createLurkerEffect(2), Skills.createLurkerAltEffect(3)));
		a.setGuardianMove(true);
		return a;
	}

	public static Preparation createFreezingPathway() {
		Preparation p = new Preparation(R.drawable.boots_freezing, "Freezing Pathway");
		p.setMoveAI(new BoundMoveAi(p, 19));
		p.setManaCost(80);
		p.initCooldown(5);
		p.setOverturnerEnemyTarget(Skills.createFreezingPathwayEffect(2));
		p.setSchoolType(SchoolTypes.generalType);
		return p;
	}

	public static Attack createFreezeWeapon() {
		Attack a = new Attack(R.drawable.freeze_weapon, "Elemental Freeze Weapon", StatTypes.magicDamage, 32, MoveType.magic);
		a.setDisplayName("Freeze Weapon");
		a.setSound(R.raw.se_frost_generic_2);
		HarmfulMove h = new HarmfulMove(R.drawable.freeze_weapon, "Elemental Freeze Weapon", 3);
		h.setDisplayName("Freeze Weapon");
		h.setDisarm(true);
		h.setFreezing(true);
		h.setPercentPhysicalDamagePlus(-50);
		a.setOverturnerEnemyTarget(h);
		a.setMoveAI(new ActionScoringAi(17));
		a.setManaCost(64);
		a.initCooldown(6);
		a.setSchoolType(SchoolTypes.generalType);
		return a;
	}

	public static Preparation createOrbSkillNnne() {
		Preparation p = GameUtils.createSkill(R.drawable.orb_skill_nnne, "Orb Skill NNNE", 5, "Orbs - Spring's Creeps");
		p.setCustomTrigger(new RandomGuardianSummon(MonsterCatalog.createSalamander(), MonsterCatalog.createSnail(), MonsterCatalog.createWasp()));
		p.setDescription("Activates on every successful weapon attack.");
		p.setOrbMove(true);
		return p;
	}

	public static Talent createShroudTalent1() {
		Talent t = com.google.android.gms.internal.ads.b_2.j(R.drawable.shuriken, "SHROUD_TALENT_1", "Assassin", "Shroud", "Acid Shuriken Mastery");
		// Stack counts 1 to 3 each map to their own trigger, matching the cap of 3 set below.
		t.addCustomTriggerForStack("Acid Shuriken", 1, new MoveEffect(1, 1, 0));
		t.addCustomTriggerForStack("Acid Shuriken", 2, new MoveEffect(2, 1, 0));
		t.addCustomTriggerForStack("Acid Shuriken", 3, new MoveEffect(3, 1, 0));
		t.setMaxStacks(3);
		return t;
	}

	public static Talent createWeaponsmithToolsTalent1() {
		Talent t = new Talent("WEAPONSMITH_TOOLS_TALENTS_1");
		t.setWeaponSmithModifier(1);
		return t;
	}

	// Each element is written as a presence flag, then its byte size, then its data
	public static void writeParcelableArray(Parcel parcel, int id, Parcelable[] parcelables, int flags) {
		if (parcelables == null) {
			return;
		}
		// Field length is filled in by finishField from this start position, so nothing may be
		// written to the parcel between these calls except the field body.
		int start = beginField(id, parcel);
		int length = parcelables.length;
		// The count comes first so the reader knows how many flag-or-size entries follow; an empty
		// array writes just 0.
		parcel.writeInt(length);
		for (int index = 0; index < length; index++) {
			Parcelable parcelable = parcelables[index];
			// A null element takes a single int 0 and no size or data, so readers must check the
			// first int before reading further.
			if (parcelable == null) {
				parcel.writeInt(0);
			} else {
				// Remember where the presence flag goes so it can be overwritten with the byte
				// size once the element's length is known.
				int sizePosition = parcel.dataPosition();
				parcel.writeInt(1);
				int dataStart = parcel.dataPosition();
				// Size is the bytes this element wrote, e.g. dataStart 100 and dataEnd 148 give
				// 48, so a reader can skip an element it cannot parse.
				parcelable.writeToParcel(parcel, flags);
				int dataEnd = parcel.dataPosition();
				// Go back, replace the presence flag with the size, then return to the end so the
				// next element follows this one's data.
				parcel.setDataPosition(sizePosition);
				parcel.writeInt(dataEnd - dataStart);
				parcel.setDataPosition(dataEnd);
			}
		}
		finishField(start, parcel);
	}

	public static Talent createFireTalentLavaField() {
		Talent t = com.google.android.gms.internal.ads.b_2.j(R.drawable.ele_fire_talent_lava, "FIRE_TALENT_1", "Elementalist", "Elemental Fire", "Lava Field");
		BenignMove b = new BenignMove(R.drawable.ele_fire_talent_lava, "Lava Field", firstArgOrDefault(new Integer[] { 4 }));
		b.setReactiveDamagePercent(20);
		t.addOverturnerCastByChance("Eruption", 20, b);
		return t;
	}

	public static UtilityMove createCallForMage() {
		UtilityMove mk = new UtilityMove("Call for Mage");
		mk.addChat("MAGE, STUN, NOW!");
		// AI weight is drawn once when the move is built, from 0 to 49, so each created copy may
		// be preferred differently.
		mk.setAiPoints(RandomHolder.get().nextInt(50));
		mk.initCooldown(10);
		mk.setManaCost(105);
		mk.setSchoolType(SchoolTypes.generalType);
		return mk;
	}

	public static Attack createFrostBlade() {
		Attack a = new Attack(R.drawable.frost_blade, "Elemental Frost Blade", StatTypes.physicalDamage, 24, MoveType.melee);
		a.setDisplayName("Frost Blade");
		a.setSound(R.raw.se_frost_generic_2);
		HarmfulMove h = new HarmfulMove(R.drawable.frost_blade, "Elemental Frost Blade", 4);
		h.setDisplayName("Frost Blade");
		h.modifyStatAtom(StatTypes.magicArmor, -8);
		h.modifyStatAtom(StatTypes.physicalArmor, -6);
		a.setOverturnerEnemyTarget(h);
		a.setCustomTrigger(new RemoveHasteMove());
		a.setManaCost(105);
		a.initCooldown(8);
		a.setElement("Frost");
		a.setSchoolType(SchoolTypes.generalType);
		return a;
	}

	public static Attack createFrostfire() {
		Attack a = new Attack(R.drawable.frostfire, "Frostfire", StatTypes.magicDamage, 44, MoveType.magic);
		ChatLine chl = new ChatLine();
		// Null size and color leave these to the chat defaults while the custom font is still
		// applied.
		chl.textSize = null;
		chl.text = "How dare you bring the power of Winter to this place?!";
		chl.textColor = null;
		chl.fontName = "Help Me";
		chl.fontRes = R.font.help_me_font;
		ChatLine chl2 = GameUtils.attachChat(a, chl);
		chl2.textSize = null;
		chl2.text = "NO! MORE! FREEZING!";
		chl2.textColor = null;
		chl2.fontName = "Help Me";
		chl2.fontRes = R.font.help_me_font;
		a.addChat(chl2);
		// Three empty lines pad the chat so the spoken lines come up only some of the time the
		// move is used.
		a.addEmptyChat(3);
		a.setCustomTrigger(new CleanseDebuffs(2, "Freezing", 2));
		a.setMoveAI(new ActionScoringAi(21));
		a.setManaCost(140);
		a.initCooldown(9);
		a.setAiPoints(60);
		a.setSchoolType(SchoolTypes.generalType);
		return a;
	}

	public static Preparation createOrbSkillNnnn() {
		Preparation p = GameUtils.createSkill(R.drawable.rotting_ray, "Orb Skill NNNN", 5, "Orbs - Venom Ray");
		HarmfulMove h = new HarmfulMove(R.drawable.rotting_ray, "Orb Skill NNNN", 3);
		h.setDisplayName("Venom Ray");
		h.setVenom(true);
		h.setHealingRegenPercent(-4);
		h.setHealingEfficiencyPercent(-10);
		p.setOverturnerEnemyTarget(h);
		p.setDescription("Activates on every successful weapon attack.");
		p.setOrbMove(true);
		return p;
	}

	public static Talent createStealthMasteryTalent() {
		Talent t = com.google.android.gms.internal.ads.b_2.j(R.drawable.effect_hidden, "SHROUD_TALENT_2", "Assassin", "Shroud", "Stealth Mastery");
		t.addCustomTriggerForStack("Stealth", 1, new StealthTrigger(1, 0));
		t.addCustomTriggerForStack("Stealth", 2, new StealthTrigger(2, 0));
		t.addCustomTriggerForStack("Stealth", 3, new StealthTrigger(3, 0));
		t.addCustomTriggerForStack("Stealth", 4, new StealthTrigger(4, 0));
		t.addCustomTriggerForStack("Stealth", 5, new StealthTrigger(5, 0));
		return t;
	}

	public static Talent createWeaponsmithToolsTalent2() {
		Talent t = new Talent("WEAPONSMITH_TOOLS_TALENTS_2");
		t.setWeaponSmithModifier(2);
		return t;
	}

	// Each element is written as a presence flag, then its byte size, then its data
	public static void writeParcelableList(Parcel parcel, int id, List list, boolean writeNull) {
		// A null list writes nothing unless writeNull is set, in which case only a header of
		// length 0 is written, so readers see an empty field instead of none.
		if (list == null) {
			if (writeNull) {
				writeHeader(parcel, id, 0);
			}
			return;
		}
		int start = beginField(id, parcel);
		int size = list.size();
		parcel.writeInt(size);
		for (int index = 0; index < size; index++) {
			Parcelable parcelable = (Parcelable) list.get(index);
			if (parcelable == null) {
				parcel.writeInt(0);
			} else {
				// Same back-patching as the array writer: the flag slot is reused for the
				// element's byte length.
				int sizePosition = parcel.dataPosition();
				parcel.writeInt(1);
				int dataStart = parcel.dataPosition();
				// List elements are always written with flags 0, unlike the array writer, which
				// passes its caller's flags on.
				parcelable.writeToParcel(parcel, 0);
				int dataEnd = parcel.dataPosition();
				parcel.setDataPosition(sizePosition);
				parcel.writeInt(dataEnd - dataStart);
				parcel.setDataPosition(dataEnd);
			}
		}
		finishField(start, parcel);
	}

	public static Talent createCatalyzeMasteryTalent() {
		Talent t = com.google.android.gms.internal.ads.b_2.j(R.drawable.catalyze, "FIRE_TALENT_4", "Elementalist", "Elemental Fire", "Catalyze Mastery");
		// A chance of 100 means Catalyze always applies this effect.
		t.addOverturnerCastByChance("Catalyze", 100, Skills.createCatalyzeEffect(2));
		t.setMaxStacks(1);
		return t;
	}

	public static UtilityMove createCallForPriest() {
		UtilityMove mk = new UtilityMove("Call for Priest");
		mk.addChat("PRIEST, HEAL ME... NOW!");
		mk.addChat("PRIEST, HEAL ME!");
		mk.setMoveAI(new StrategyAiPoints(28));
		mk.initCooldown(10);
		mk.setManaCost(105);
		mk.setSchoolType(SchoolTypes.generalType);
		return mk;
	}

}
