package app.arena.presets;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Trap;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;

import java.util.ArrayList;
import java.util.HashMap;

import combat.MoveType;
import common.RandomProvider;
import effects.ChanceOverturnerEffect;
import effects.ConditionalDamageEffect;
import effects.CooldownEffect;
import effects.HealEffect;
import effects.HealManaEffect;
import effects.MoveEffect;
import effects.MultiEffectMove;
import effects.RandomGuardianSummon;
import effects.RandomOverturnerEffect;
import effects.RandomOverturnerEffect2;
import effects.RemoveBlockEffect;
import effects.RemoveBuffsMove;
import elixirs.Elixirs;
import app.support.GameUtils;
import app.work.GeneralHelper;
import hunterai.AiRegistry;
import arena.bestiary.HealAI;
import arena.bestiary.SummonAITiming;
import boss.vaarg.ActionScoringAi;
import boss.vaarg.ScoredAiPoints;
import boss.vaarg.TargetScoringAi;
import app.skills.MovePresets;
import app.school.SchoolTypes;
import game.stats.StatTypes;

// Builds preset talents, moves and guardians.
public abstract class ArenaPresets{
	public static Talent createCreepingAuraTalent(){
		Talent sr=com.google.android.gms.internal.ads.b_2.j(R.drawable.oc_creeping_aura, "RITUALIST_TALENT_4", "Occultist", "Ritualist", "Creeping Aura");
		HarmfulMove o2=new HarmfulMove(R.drawable.oc_creeping_aura, "Creeping Aura", 5);
		o2.setPercentMagicArmorPlus(-20);
		o2.setPercentPhysicalArmorPlus(-20);
		// Applies a -20 percent magic and physical armor debuff lasting 5 with a 20 chance when
		// "Unholy Abomination" is cast.
		sr.addOverturnerCastByChance("Unholy Abomination", 20, o2);
		return sr;
	}
	public static UtilityMove createBreakChains(){
		UtilityMove moar=new UtilityMove(R.drawable.green_chains, "Break Chains");
		BenignMove sr=new BenignMove(R.drawable.green_chains, "Break Chains", 4);
		// The 4-turn self buff grants immunity to being unconscious.
		sr.setUnconsciousImmunity(true);
		
		moar.setOverturnerSelfTarget(sr);
		moar.setMoveAI(new TargetScoringAi(21));
		moar.setManaCost(16);
		moar.initCooldown(8);
		moar.setSound(R.raw.se_chains);
		// The Weaponsmith Tools talent is also run through RandomOverturnerEffect2 as a custom
		// trigger.
		moar.setCustomTrigger(new RandomOverturnerEffect2(util.Skills.createWeaponsmithToolsTalent1()));
		moar.setSchoolType(SchoolTypes.generalType);
		return moar;
	}
	
	
	public static Preparation createBigBadBomb(){
		Preparation moar=new Preparation(R.drawable.big_bad_bomb, "Emberford Big Bad Bomb");
		moar.setDisplayName("Big Bad Bomb");
		moar.setSound(R.raw.se_big_bad_bomb);
		moar.setMoveAI(new ScoredAiPoints(23));
		
		HarmfulMove sr=new HarmfulMove(R.drawable.big_bad_bomb, "Emberford Big Bad Bomb", 3);
		sr.setDisplayName("Big Bad Bomb");
		// The user of the preparation takes 700 self-damage; Parasitic Hunger uses 100 and
		// Intestinal Worms 50.
		sr.setSelfDamageWhenUsingPreparation(700);
		
		moar.setOverturnerEnemyTarget(sr);
		moar.setManaCost(105);
		moar.initCooldown(3);
		moar.setSchoolType(SchoolTypes.generalType);
		return moar;
	}
	
	public static Preparation createSummonVenombeak(){
		// b_2.i builds the preparation with its icon, name and sound in one call.
		Preparation moar=com.google.android.gms.internal.ads.b_2.i(R.drawable.hunter_roc, "Summon Venombeak", R.raw.se_eagle);
		// A single-entry array, so RandomGuardianSummon can only pick Venombeak.
		Guardian[] guardians=new Guardian[1];
		HashMap registry=AiRegistry.registry;
		Guardian venombeak=new Guardian(R.drawable.hunter_roc, "hunter_roc", "Venombeak");
		venombeak.setMoveToCast(MovePresets.createVenombeak());
		guardians[0]=venombeak;
		moar.setCustomTrigger(new RandomGuardianSummon(guardians));
		moar.setManaCost(105);
		moar.initCooldown(16);
		moar.setMoveAI(new HealAI(17));
		moar.setSchoolType(SchoolTypes.hunterType);
		return moar;		
	}
	public static Preparation createParasiticHunger(){
		Preparation moar=new Preparation(R.drawable.red_parasite, "Parasitic Hunger");
		Overturner sr=new HarmfulMove(R.drawable.red_parasite, "Parasitic Hunger", 6);
		sr.setSelfDamageWhenUsingPreparation(100);
		moar.setOverturnerEnemyTarget(sr);
		moar.setAiPoints(30);
		moar.setManaCost(140);
		moar.initCooldown(7);
		moar.setSchoolType(SchoolTypes.generalType);
		return moar;
	}
	public static HarmfulMove createAttackedByBeast(){
		HarmfulMove moar=new HarmfulMove(R.drawable.beast_bite, "Attacked by The Beast");
		// The same Strange Ally buff is added on melee, magic and ranged hits; each setter gets
		// its own instance.
		moar.setOvAddUponMeleeHit(createStrangeAllyBuff());
		moar.setOvAddUponMagicHit(createStrangeAllyBuff());
		moar.setOvAddUponRangedHit(createStrangeAllyBuff());
		// Not removable, so buff or debuff clearing leaves this marker in place.
		moar.setRemovable(false);
		moar.setDescription("This creature is being attacked not just by you but The Beast itself.");
		return moar;
	}
	public static Talent createImpetusTalent(){
		Talent sr=com.google.android.gms.internal.ads.b_2.j(R.drawable.occ_summoner_talent_healing, "RITUALIST_TALENT_5", "Occultist", "Ritualist", "Impetus");
		// Two stacks of this talent, each cast with a 50 chance on "Drain".
		int maxStacks=2;
		sr.setMaxStacks(maxStacks);
		BenignMove moar=new BenignMove(R.drawable.occ_summoner_talent_healing, "Impetus", 3);
		moar.setHealingRegenPercent(5);
		moar.setPercentMagicDamagePlus(5);
		moar.setPercentPhysicalDamagePlus(5);
		// Marked as healing so the buff is treated as a heal and not only as a stat boost.
		moar.setDividesWoundTurns(true);
		moar.setHealing(true);
		
		sr.addOverturnerCastByChance("Drain", 50, moar);
		return sr;
	}
	public static Attack createBreakShield(){
		Attack moar=new Attack(R.drawable.break_shield, "Break Shield", StatTypes.magicDamage, 36, MoveType.magic);
		// Removes block when it hits, using the flags true and false.
		moar.setCustomTrigger(new RemoveBlockEffect(true, false));
		moar.setMoveAI(new ScoredAiPoints(29));
		moar.setManaCost(140);
		moar.initCooldown(8);
		moar.setSchoolType(SchoolTypes.generalType);
		return moar;
	}
	
	
	
	public static Attack createEmberfordBomb(){
		Attack moar=new Attack(R.drawable.bomb, "Emberford Bomb", StatTypes.physicalDamage, 40, MoveType.ranged);
		moar.setDisplayName("Petard");
		moar.setSound(R.raw.se_bomb_small);
		moar.setMoveAI(new ActionScoringAi(22));
		moar.setManaCost(72);
		moar.initCooldown(3);
		// Reuses the enemy-target overturner built by createBigBadBomb, so the petard's proc
		// applies the same 700 self-damage preparation effect as the full bomb.
		Overturner sr=createBigBadBomb().getOverturnerEnemyTarget();
		
		// The enemy-target overturner from the Big Bad Bomb is attached through a
		// ChanceOverturnerEffect with arguments 30 and 1.
		moar.setCustomTrigger(new ChanceOverturnerEffect(30, new Overturner[]{sr}, 1));
		moar.setSchoolType(SchoolTypes.generalType);
		return moar;
	}
	
	public static Trap createSwampTrap(){
		Trap moar=new Trap(R.drawable.swamp_trap, "Swamp Trap");
	
		moar.addTriggeringMoveType(MoveType.melee);
		moar.addTriggeringMoveType(MoveType.magic);
		moar.addTriggeringMoveType(MoveType.ranged);
		Overturner sr=util.Skills.createRevealedTeranos(4);

		moar.setOverturnerEnemyTarget(sr);
		
		moar.setManaCost(105);
		moar.initCooldown(7);
		moar.setAiPoints(70);
		moar.setRemovesStealth(false);
		moar.setSchoolType(SchoolTypes.hunterType);
		
	
		return moar;
	}
	public static Preparation createIntestinalWorms(){
		Preparation moar=new Preparation(R.drawable.red_teeth_many, "Intestinal Worms");
		Overturner sr=new HarmfulMove(R.drawable.red_teeth_many, "Intestinal Worms", 4);
		sr.setSelfDamageWhenUsingPreparation(50);
		moar.setOverturnerEnemyTarget(sr);
		moar.setAiPoints(40);
		moar.setManaCost(140);
		moar.initCooldown(5);
		moar.setSchoolType(SchoolTypes.generalType);
		return moar;
	}
	public static Attack createEarthFist(){
		Attack moar=new Attack(R.drawable.fist_earth, "Earth Fist", StatTypes.physicalDamage, 40, MoveType.melee);
		
		moar.setAiPoints(75);
		moar.setManaCost(105);
		moar.initCooldown(5);
		moar.addChat("*RAAAAARRGH*");
		moar.setSound(R.raw.se_skill_physical_earth_brutal);
		Integer tagID=1;
		HarmfulMove sr=new HarmfulMove(R.drawable.fist_earth, "Earth Fist");
		sr.setPercentPhysicalArmorPlus(-10);
		
		// With intensity stacking, repeated hits add together; two stacks give -20 percent
		// physical armor.
		sr.setStacksIntensity(true);
		moar.setOverturnerEnemyTarget(sr);
	
		// RandomOverturnerEffect is given five overturners: four built with tagID 1, plus the
		// armor-reduction debuff above, which is also the fixed enemy target.
		moar.setCustomTrigger(new RandomOverturnerEffect(util.Skills.createWeaponsmithToolsTalent1(tagID),util.Skills.createWarCry(tagID), util.Skills.wakingSpirits(tagID), util.Skills.soulFreezingOrb(tagID), sr));
		
		moar.setSchoolType(SchoolTypes.generalType);
		return moar;
	}
	
	public static Talent createDestroyFleshTalent(){
		Talent talent=com.google.android.gms.internal.ads.b_2.j(R.drawable.occ_ritualist_talent_armor_pen, "RITUALIST_TALENT_6", "Occultist", "Ritualist", "Destroy Flesh");
		// On "Drain", with a 50 chance, runs a MoveEffect with arguments 8, 3 and 0.
		talent.setCustomTriggerPair("Drain", 50, new MoveEffect(8, 3, 0));
		talent.setMaxStacks(2);
		
		return talent;
	}
	
	public static UtilityMove createBreakTrap(){
		UtilityMove moar=new UtilityMove(R.drawable.break_trap, "Break Trap");
	
		moar.setManaCost(80);
		moar.initCooldown(7);
		moar.setCustomTrigger(new MultiEffectMove(5));
		moar.setMoveAI(new ScoredAiPoints(9));
		moar.setSchoolType(SchoolTypes.generalType);
		return moar;
	}
	public static BenignMove createYarr(){
		BenignMove sr=new BenignMove(R.drawable.pirate_flag, "Yarr!");
		// Stacks automatically and in intensity, so each added stack raises the 5 exact healing
		// regeneration.
		sr.setStacksAutomatically(true);
		sr.setStacksIntensity(true);
		sr.setRemovable(false);
		sr.setHealingRegenExact(5);
		// Weapon attacks also trigger a HealEffect with arguments 1 and 0.
		sr.setCustomTriggerForWeaponAttacks(new HealEffect(1, 0));
		sr.setDescription("The Emberford Outlaws are plundering!");
		
		return sr;
	}
	public static Attack createVenomArrow(){
		Attack moar=new Attack(R.drawable.venom_arrow, "Venom Arrow", StatTypes.physicalDamage, 8, MoveType.ranged);
		HarmfulMove sr=new HarmfulMove(R.drawable.venom_arrow, "Venom Arrow", 3);
		sr.setVenom(true);
		// -4 percent healing regeneration for 3, on top of the venom flag.
		sr.setHealingRegenPercent(-4);
		
		moar.setOverturnerEnemyTarget(sr);
		moar.setSound(R.raw.se_arrow_new);
		moar.setMoveAI(new SummonAITiming(15));
		moar.setManaCost(72);
		moar.initCooldown(12);
		// The hit also removes one buff from the target.
		moar.setCustomTrigger(new RemoveBuffsMove(1));
		moar.setSchoolType(SchoolTypes.hunterType);
		return moar;
	}
	
	public static Attack createFeedingPiranha(){
		Attack moar=new Attack(R.drawable.red_bite, "Feeding - Piranha", StatTypes.physicalDamage, 40, MoveType.melee);
		moar.setDisplayName("Feeding");
		Integer tagID=4;
		moar.setOverturnerEnemyTarget(util.Skills.coldbringerOrb(tagID));
	
		
		// The second setOverturnerEnemyTarget call replaces the one above, so the move applies the
		// War Cry overturner from util.Skills with tag 4.
		moar.setOverturnerEnemyTarget(util.Skills.createWarCry(tagID));
		
		moar.setMoveAI(new ActionScoringAi(0));
		// Costs no mana and has a 2 cooldown; it heals through HealEffect(16, 3).
		moar.setManaCost(0);
		moar.initCooldown(2);
		moar.setCustomTrigger(new HealEffect(16, 3));
		
		moar.setSchoolType(SchoolTypes.generalType);
		return moar;
	}
	public static Preparation createThorns(){
		Preparation trap=new Preparation(R.drawable.thorns, "Thorns");
		BenignMove sr=new BenignMove(R.drawable.thorns, "Thorns", 3);
		sr.setStacksIntensity(true);
		sr.setReactiveDamagePercent(20);
		trap.setOverturnerSelfTarget(sr);
		
		// AI points are drawn once, when the preset is built, from 0 to 29; a preset built again
		// gets a new value.
		trap.setAiPoints(RandomProvider.getRandom().nextInt(30));
		trap.setManaCost(72);
		trap.initCooldown(2);
		
		trap.setSchoolType(SchoolTypes.generalType);
		return trap;
	}
	
	public static Guardian createBrownLurker(){
		Guardian moar=new Guardian(R.drawable.brown_lurker, "brown_lurker", "Brown Lurker");
		moar.setMoveToCast(MovePresets.createBrownLurker());
		// The special move is the Battue move, in addition to the regular move from MovePresets.
		moar.setSpecialMoveToCast(createBattueMove());
		return moar;
	}
	public static Attack createRampage(){
		Attack moar=new Attack(R.drawable.deep_wound_rampage, "Rampage - Emerald Crane", StatTypes.physicalDamage, 40, MoveType.melee);
		moar.setDisplayName("Rampage");
		moar.setAiPoints(50);
		
		moar.setManaCost(105);
		moar.initCooldown(1);

		moar.setCustomTrigger(new RandomOverturnerEffect(createEmeraldCraneEffect1(), createEmeraldCraneEffect2(), createEmeraldCraneEffect3(), createFlockOfBirds()));
		// This later call wins over the setAiPoints(50) above, so Rampage ends with 10 AI points.
		moar.setAiPoints(10);
		moar.setSchoolType(SchoolTypes.generalType);
		return moar;
	}
	
	public static Talent createMenaceTalent(){
		Talent talent=com.google.android.gms.internal.ads.b_2.j(R.drawable.omen, "RITUALIST_TALENT_7", "Occultist", "Ritualist", "Menace");
		// Adds 10 crit chance to the ability named "Omen" only.
		talent.addCritChanceForAbility("Omen", 10);
		talent.setMaxStacks(2);
		
		// On "Drain", with a 50 chance, a CooldownEffect with argument 2 acts on the Thundering
		// Hammer move.
		talent.setCustomTriggerPair("Drain", 50, new CooldownEffect(2, util.Skills.createThunderingHammer()));
		
		return talent;
	}
	public static Preparation createHypnotizeSelfHarm(){
		Preparation trap=new Preparation(R.drawable.green_amazed, "Hypnotize Self Harm");
		BenignMove sr=new BenignMove(R.drawable.green_amazed, "Hypnotize Self Harm", 2);
		sr.setStacksIntensity(true);
		// Reactive damage of 300 percent, against 20 for Thorns, with the same intensity stacking.
		sr.setReactiveDamagePercent(300);
		trap.setOverturnerSelfTarget(sr);
		
		// AI points are drawn once per build, from 0 to 89.
		trap.setAiPoints(RandomProvider.getRandom().nextInt(90));
		trap.setManaCost(72);
		trap.initCooldown(5);
		
		trap.setSchoolType(SchoolTypes.generalType);
		return trap;
	}
	public static BenignMove createPocketWinterElixir(){
		BenignMove sr=Elixirs.createMoveElixir(R.drawable.ice_potion, "Pocket Winter Elixir", 15, true, false);
		sr.setBonusXpOnWin(5);
		// Weapon attacks deal conditional damage of 27 when the target has "Freezing".
		sr.setCustomTriggerForWeaponAttacks(new ConditionalDamageEffect(new String[]{"Freezing"}, 27, 1));
		return sr;
	}
	public static BenignMove createThornsElixir(){
		BenignMove sr=Elixirs.createMoveElixir(R.drawable.thorns_elixir, "Thorns Elixir", 30, true, false);
		sr.setBonusXpOnWin(5);
		sr.setReactiveDamageExact(20);
		return sr;
	}
	
	// Whether targetId is one of the given options.
	public static boolean contains2(int targetId, Integer... options){
		return MovePresets.arrayContains(options, targetId);
	}
	
	/**
	 * A new list is built on every call, so callers may change it without affecting others.
	 */
	public static ArrayList getDefaultMoves(){
		ArrayList moves=new ArrayList();
		
		moves.add(createStealForce());
		moves.add(createGoldenLantern());
		moves.add(createBreakShield());
		moves.add(createPushbackMove());
		moves.add(createHolyPrayer());
		moves.add(createSmite());
			
		return moves;
		
	}
	
	
	
	public static Talent createUnholyGreedTalent(){
		Talent talent=new Talent(R.drawable.greed_purple, "RITUALIST_TALENT_9", "Occultist", "Ritualist");
		// The highest stack number given to addCustomTriggerForStack below is 3, the same as this
		// limit.
		talent.setMaxStacks(3);
		talent.setDisplayName("Unholy Greed");
		// Each stack count has its own HealManaEffect; stacks 1 to 3 scale the arguments from (2,
		// -3) to (4, -5). The upper count matches setMaxStacks(3).
		talent.addCustomTriggerForStack("Drain", 1, new HealManaEffect(2, -3, 0));
		talent.addCustomTriggerForStack("Drain", 2, new HealManaEffect(3, -4, 0));
		talent.addCustomTriggerForStack("Drain", 3, new HealManaEffect(4, -5, 0));
		
		return talent;
	}
	
	public static Preparation createPlainTuwankaCharge(){
		Preparation charge=GameUtils.createNamedSkill(R.drawable.beast_haste, "Plain Tuwanka - Charge - 1", "Charging 1x");
		BenignMove haste=new BenignMove(R.drawable.beast_haste, "Plain Tuwanka - Charge - 1", 2);
		haste.setDisplayName("Charging 1x");
		// One extra haste for 2, matching the "Charging 1x" display name.
		haste.setExtraHasteCount(1);
		
		charge.setOverturnerSelfTarget(haste);
		
		charge.setManaCost(64);
		// Written as 3+5, which gives a cooldown of 8.
		charge.initCooldown(3+5);
		charge.setMoveAI(new GeneralHelper(25));
		charge.setSchoolType(SchoolTypes.generalType);
		return charge;

	}
	
}
