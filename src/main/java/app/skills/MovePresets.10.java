package app.skills;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.AcquisitionType;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Move;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Trap;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.network.ManaCostAI;
import java.util.ArrayList;
import java.util.HashMap;

import ai.Bestiary;
import arena.bestiary.HealAI;
import arena.bestiary.SummonAITiming;
import behaviour.OnUsedMoveAI;
import behaviour.TurnCounterAI;
import core.ChatLine;
import core.MoveType;
import effects.ConditionalRandomOverturnerEffect;
import effects.DamageIfMoveOnCastbar;
import effects.InterruptEnemyMove;
import effects.GlobalCooldownEffect;
import effects.MoveEffect;
import effects.MultiOverturnerEffect;
import effects.RemoveGuardianMove;
import effects.MultiEffectMove;
import effects.RevealAndDisarmMove;
import effects.MultiModeEffect;
import effects.RandomGuardianSummon;
import overturners.Skills;
import game.stats.StatTypes;
import tactics.StrongerMoveAI;
import moves.custom.GuardianManaRestore;
import app.support.GameUtils;
import workers.Worker;

import static core.MoveType.magic;
import static core.MoveType.melee;
import static core.MoveType.ranged;
import static app.school.SchoolTypes.duelistType;
import static app.school.SchoolTypes.elementalistType;
import static app.school.SchoolTypes.generalType;
import static app.school.SchoolTypes.shamanType;
import static game.stats.StatTypes.magicDamage;
import static game.stats.StatTypes.physicalDamage;
import static game.stats.StatTypes.voidDamage;

public abstract class MovePresets {

	/**
	 * Shapeshifts into the named drawable, raises magic damage by 40% for 4 turns, and cannot be
	 * removed. Used as the cast requirement of Incomprehension.
	 */
	public static BenignMove createWickedSister2(){
		BenignMove move = new BenignMove(R.drawable.laughing_sister_demon_form, "Wicked Sister", 4);
		move.setPercentMagicDamagePlus(40);
		move.setShapeshift(true, "laughing_sister_demon_form");
		move.setRemovable(false);
		move.setDescription("Something is odd with this creature...");
		return move;
	}

	public static Preparation createOrbSkillSssw(){
		// All orb skills set the orb flag and share the same activation description. The trailing
		// string names the orb display entry.
		Preparation move = GameUtils.createSkill(R.drawable.orb_skill_sssw, "Orb Skill SSSW", 5, "Orbs - Empowered");
		BenignMove overturner = new BenignMove(R.drawable.orb_skill_sssw, "Orb Skill SSSW", 3);
		overturner.setDisplayName("Empowered");
		overturner.setPercentMagicDamagePlus(25);
		overturner.setPercentPhysicalDamagePlus(15);
		move.setOverturnerSelfTarget(overturner);
		move.setDescription("Activates on every successful weapon attack.");
		move.setOrbMove(true);
		return move;
	}

	public static Preparation createSpringSpiritForm(){
		Preparation move = new Preparation(R.drawable.spring_spirit_form, "Spring Spirit Form");
		BenignMove overturner = new BenignMove(R.drawable.spring_spirit_form, "Spring Spirit Form", 2);
		overturner.setShapeshift(true, "spring_spirit_form");
		overturner.setHealingEfficiencyPercent(30);
		// The custom trigger carries the numbers 1, 22 and 0. The 2-turn shapeshift with 30%
		// healing efficiency is applied to self separately.
		move.setCustomTrigger(new MoveEffect(1, 22, 0));
		move.setOverturnerSelfTarget(overturner);
		move.setMoveAI(new SummonAITiming(26));
		move.setManaCost(72);
		move.initCooldown(7);
		move.setSchoolType(shamanType);
		return move;
	}

	public static Attack createOrbSkillWuuu(){
		Attack move = new Attack(R.drawable.unholy_skull_1, "Orb Skill WUUU", voidDamage, 25, magic);
		move.initCooldown(5);
		move.setDisplayName("Orbs - Flying Skull");
		move.setCustomTrigger(new MultiEffectMove(1));
		move.setDescription("Activates on every successful weapon attack.");
		move.setOrbMove(true);
		return move;
	}

	/**
	 * Builds a new list of new move instances on every call, so callers can change the returned
	 * moves without affecting later calls. Insertion order is the order the list presents.
	 */
	public static ArrayList buildMoveList(){
		ArrayList list = new ArrayList();
		list.add(createThunderstrike());
		list.add(createThrive());
		list.add(createGhostWolf());
		list.add(createGhostlyStrike());
		list.add(createElementalSmite());
		list.add(createThunderingHammer());
		list.add(createEnvenom());
		list.add(createPacifismMove());
		list.add(createSpringSpiritForm());
		list.add(createForestSpiritSummonMove());
		list.add(createCleansing());
		
		// Surge is built inline rather than through its own factory, so it can only be obtained
		// through this list.
		Preparation move = new Preparation(R.drawable.mana_surge, "Surge");
		move.setCustomTrigger(new GuardianManaRestore(64, 32));
		move.setManaCost(0);
		move.initCooldown(12);
		move.setSchoolType(shamanType);
		list.add(move);

		list.add(createManaSpiritSummonMove());

		return list;
	}
	
	/**
	 * Matching is exact and case-sensitive on the full name, so "Jasper The Collector" must be
	 * passed with its spaces and capitals. A null key throws a NullPointerException from equals
	 * before any branch is tried.
	 */
	public static Worker createWorkerByName(String key){
		if (key.equals("Roderick")){
			return new Worker(R.drawable.roderick, "Roderick");
		} else if (key.equals("Itera")){
			return new Worker(R.drawable.itera, "Itera");
		} else if (key.equals("Jasper The Collector")){
			return new Worker(R.drawable.jasper_icon, "Jasper The Collector");
		} else if (key.equals("Zanta")) {
			return new Worker(R.drawable.icon_zanta, "Zanta");
		} else if (key.equals("Liora")) {
			// Liora is the only worker whose acquisition type is set here; the others keep
			// whatever the Worker constructor gives them.
			Worker worker = new Worker(R.drawable.liora_icon, "Liora");
			worker.acquisitionType = AcquisitionType.DEED;
			return worker;
		}

		// Any name not listed above ends here, so callers get an exception rather than null and
		// need not null-check the result.
		throw new RuntimeException("Not found worker by name " + key);
	}

	public static UtilityMove createAcidWeb(){
		UtilityMove move = new UtilityMove(R.drawable.spider_web, "Acid Web");

		HarmfulMove overturner = new HarmfulMove(R.drawable.spider_web, "Acid Web", 2);
		// A 500% reactive damage rate, plus 5 acid added to each melee attacker, for 2 turns at no
		// mana cost.
		overturner.setReactiveDamagePercent(500);
		overturner.setOvAddUponMeleeHit(Skills.createAcid(5));
		move.setOverturnerSelfTarget(overturner);

		move.setManaCost(0);
		move.initCooldown(2);
		move.setSchoolType(generalType);

		return move;
	}
	public static Preparation createEruption() {
		Preparation move = com.google.android.gms.internal.ads.b_2.i(R.drawable.eruption, "Eruption", R.raw.se_fire_generic_spell_2);
		move.setMoveAI(new HealAI(11));
		// Burning goes to the enemy, and MultiOverturnerEffect with 16 carries a separate 6-turn
		// self buff. Eruption can be cast while unconscious, and that buff also grants unconscious
		// immunity.
		move.setOverturnerEnemyTarget(Skills.createBurning(4));
		move.setCastableDuringUnconscious(true);

		BenignMove overturner = new BenignMove(R.drawable.eruption, "Eruption", 6);
		overturner.setReactiveDamagePercent(10);
		overturner.setRemovable(false);
		overturner.setUnconsciousImmunity(true);

		move.setCustomTrigger(new MultiOverturnerEffect(16, overturner));

		move.setManaCost(32);
		move.setElement("Fire");
		move.initCooldown(12);
		move.setSchoolType(elementalistType);


		return move;
	}
	public static UtilityMove createIncomprehension(){
		UtilityMove move = new UtilityMove(R.drawable.laughing_sister, "Wicked Sister - Incomprehension");
		// Incomprehension can only be cast while the Wicked Sister form is on the caster. That
		// form is non-removable, so it stays until its 4-turn duration ends.
		move.setOverturnerSelfNeededForCast(createWickedSister2());
		move.setDisplayName("Incomprehension");
		move.addChat("What happened? Anyway...");
		move.addChat("My head hurts... Anyway...");
		move.addChat("Did I fall asleep? Anyway...");
		move.setMoveAI(new StrongerMoveAI(26));
		move.setManaCost(0);
		move.initCooldown(5);
		move.setSchoolType(generalType);
		return move;
	}
	public static Preparation createOrbSkillSsuu(){
		Preparation move = GameUtils.createSkill(R.drawable.tainted_burning, "Orb Skill SSUU", 5, "Orbs - Tainted Burning");
		// The internal name here differs from the skill's, so lookups by name do not treat them as
		// one.
		HarmfulMove overturner = new HarmfulMove(R.drawable.tainted_burning, "Orb Skill SSU", 6);
		overturner.setDisplayName("Tainted Burning");
		overturner.setBurning(true);
		overturner.setManaRegenPercent(-30);
		overturner.setOvAddOnEachTurn(Skills.createBurning(2));
		move.setOverturnerEnemyTarget(overturner);
		move.setDescription("Activates on every successful weapon attack.");
		move.setOrbMove(true);
		return move;
	}
	public static Attack createAlgidArrow(){
		Attack move = new Attack(R.drawable.frost_arrow_2, "Goblin Archer - Algid Arrow", physicalDamage, 32, ranged);
		move.setDisplayName("Algid Arrow");

		HarmfulMove overturner = new HarmfulMove(R.drawable.frost_arrow_2, "Goblin Archer - Algid Arrow", 7);
		overturner.setDisplayName("Algid Arrow");
		overturner.setFreezing(true);
		overturner.setPercentPhysicalArmorPlus(-10);
		overturner.setPercentMagicArmorPlus(-10);
		overturner.setManaRegenPercent(-10);
		// With intensity stacking, each hit adds another -10% to both armors and to mana
		// regeneration.
		overturner.setStacksIntensity(true);
		move.setOverturnerEnemyTarget(overturner);
		move.setAiPoints(60);

		move.setManaCost(80);
		move.initCooldown(3);
		move.setSchoolType(generalType);
		
		return move;
	}
	public static Preparation createOrbSkillWwuu(){
		Preparation move = GameUtils.createSkill(R.drawable.unholy_ghost_1, "Orb Skill WWUU", 5, "Orbs - Wraith");

		BenignMove overturner = new BenignMove(R.drawable.unholy_ghost_1, "Orb Skill WWUU", 4);
		overturner.setDisplayName("Wraith");
		overturner.setRangedCritChance(8);
		overturner.setOvAddUponMeleeHit(Skills.createHaunt(2));
		move.setOverturnerSelfTarget(overturner);
		
		move.setDescription("Activates on every successful weapon attack.");
		move.setOrbMove(true);
		return move;
	}
	/**
	 * Returns a new list each time. createElementalistControl is called again wherever a control
	 * move is needed, so each entry and effect gets the result of its own call.
	 */
	public static ArrayList buildEarthGolemMoveList(){
		ArrayList list = new ArrayList();

		list.add(createElementalistControl());
		Attack move;
		
		// The two Rock Throw entries share display name, damage, cooldown and mana cost. They
		// differ only in the MultiModeEffect flag (true here, false below), the AI value (8
		// against 9) and the AI points set on this one.
		move = new Attack(R.drawable.golem_rock_throw_left, "Rock Throw Active", physicalDamage, 16, ranged);
		move.setDisplayName("Rock Throw");
		move.setCustomTrigger(new MultiModeEffect(20, true, 1));
		move.setMoveAI(new ManaCostAI(8));
		move.setAiPoints(30);
		move.initCooldown(3);
		move.setManaCost(140);
		move.setSchoolType(duelistType);
		list.add(move);
		
		move = new Attack(R.drawable.golem_rock_throw, "Rock Throw Inactive", physicalDamage, 16, ranged);
		move.setDisplayName("Rock Throw");
		move.setCustomTrigger(new MultiModeEffect(20, false, 1));
		move.setMoveAI(new ManaCostAI(9));
		move.initCooldown(3);
		move.setManaCost(140);
		move.setSchoolType(duelistType);
		list.add(move);
		
		Preparation smove = new Preparation(R.drawable.golem_form, "Summon Golem");
		smove.setSound(R.raw.se_skill_rock_monster);
		smove.setMoveAI(new TurnCounterAI(7));
		// With a single-element array, RandomGuardianSummon has only the golem to pick from.
		Guardian[] guardians = new Guardian[1];
		HashMap bestiary = Bestiary.entries;
		Guardian golem = new Guardian(R.drawable.golem_form, "golem_form", "Earth Golem");
		// The golem casts the move returned by earthGolem(), so changes there change what the
		// summoned guardian does.
		golem.setMoveToCast(earthGolem());
		guardians[0] = golem;
		smove.setCustomTrigger(new RandomGuardianSummon(guardians));
		smove.initCooldown(5);
		smove.setManaCost(72);
		smove.setSchoolType(duelistType);
		list.add(smove);
		
		Trap trap = new Trap(R.drawable.golem_vines, "Dirt Vines");
		BenignMove trapChild = new BenignMove(R.drawable.golem_plant, "Earth's Calling - From Trap", 4);
		trapChild.setDisplayName("Earth's Calling");
		trapChild.setRangedCritChance(20);
		trapChild.modifyStatAtom(StatTypes.physicalDamage, 2);
		trap.setOverturnerSelfTarget(trapChild);
		// Only preparation, melee and magic moves trigger the trap. Ranged moves such as Rock
		// Throw do not.
		trap.addTriggeringMoveType(MoveType.preparation);
		trap.addTriggeringMoveType(MoveType.melee);
		trap.addTriggeringMoveType(MoveType.magic);
		trap.setMoveAI(new OnUsedMoveAI(6));
		trap.initCooldown(6);
		trap.setManaCost(105);
		// Besides granting Earth's Calling to its owner, the trap interrupts the enemy move that
		// sprang it.
		trap.setCustomTrigger(new InterruptEnemyMove());
		trap.setSchoolType(duelistType);
		list.add(trap);
		
		Move spikeSkin = new Preparation(R.drawable.golem_skin, "Spike Skin");
		Overturner[] overturners = new Overturner[1];
		// This has the same display name and stats as the trap's Earth's Calling but a different
		// internal name, so the two are separate objects. Tuning one does not change the other.
		BenignMove overturnerMove = new BenignMove(R.drawable.golem_plant, "Earth's Calling - From Spike Skin", 4);
		overturnerMove.setDisplayName("Earth's Calling");
		overturnerMove.setRangedCritChance(20);
		overturnerMove.modifyStatAtom(StatTypes.physicalDamage, 2);
		overturners[0] = overturnerMove;
		// The conditional random effect picks from this one-element array, so Earth's Calling is
		// the only possible extra. The 50% reactive damage buff below is applied as well.
		spikeSkin.setCustomTrigger(new ConditionalRandomOverturnerEffect(overturners));
		BenignMove overturner = new BenignMove(R.drawable.golem_skin, "Spike Skin", 4);
		overturner.setReactiveDamagePercent(50);
		spikeSkin.setOverturnerSelfTarget(overturner);
		spikeSkin.setMoveAI(new TurnCounterAI(6));
		spikeSkin.initCooldown(4);
		spikeSkin.setManaCost(48);
		spikeSkin.setSchoolType(duelistType);
		list.add(spikeSkin);
		
		Move hammer = new Attack(R.drawable.blue_hammer_strike, "Thunderous Hammer", physicalDamage, 16, melee);
		hammer.setOverturnerEnemyTarget(Skills.createShock(1));
		Preparation elmctrl = createElementalistControl();
		// Bonus damage of 60 depends on the elementalist control move being on the cast bar; the
		// base hit is 16.
		DamageIfMoveOnCastbar damageIfOnCastbar = new DamageIfMoveOnCastbar(60, elmctrl);
		hammer.setCustomTrigger(damageIfOnCastbar);
		hammer.setMoveAI(new TurnCounterAI(5));
		hammer.initCooldown(6);
		hammer.setManaCost(140);
		hammer.setSchoolType(duelistType);
		list.add(hammer);
		
		Move manaThrust = new Attack(R.drawable.blue_sword_magic, "Mana Thrust", magicDamage, 24, melee);
		// Passed as the count argument of MultiModeEffect; the Rock Throws pass 1.
		int siphonCount = 3;
		MultiModeEffect effect = new MultiModeEffect(10, true, siphonCount);
		manaThrust.setCustomTrigger(effect);
		Preparation elmctrl2 = createElementalistControl();
		// This check sits in the craft-quality trigger, not the main custom trigger, so it is
		// separate from the siphon effect above.
		DamageIfMoveOnCastbar craftQualityMove = new DamageIfMoveOnCastbar(30, elmctrl2);
		manaThrust.setCraftQualityCustomTrigger(craftQualityMove);
		manaThrust.setMoveAI(new OnUsedMoveAI(4));
		manaThrust.initCooldown(6);
		manaThrust.setManaCost(72);
		manaThrust.setSchoolType(duelistType);
		list.add(manaThrust);
		
		smove = new Preparation(R.drawable.blue_spellshield, "Duelist Elementalist Ice Barrier");
		smove.setDisplayName("Nullify Field");
		smove.setSound(R.raw.se_barrier);
		smove.setMoveAI(new TurnCounterAI(4));
		smove.setManaCost(140);
		smove.initCooldown(7);
		smove.setAiPoints(15);
		
		// The overturner variable is reused here and for Swiftness below. Each assignment creates
		// a new BenignMove, so earlier moves keep their own objects.
		overturner = new BenignMove(R.drawable.blue_spellshield, "Duelist Elementalist Ice Barrier", 3);
		overturner.setDisplayName("Ice Barrier");
		overturner.setBarrier(true);
		overturner.setRangedCritChance(30);
		smove.setOverturnerSelfTarget(overturner);
		smove.setCustomTrigger(new RevealAndDisarmMove());
		smove.setSchoolType(duelistType);
		list.add(smove);

		move = new Attack(R.drawable.blue_punch, "Duelist Elementalist Swift Punch", physicalDamage, 8, melee);
		move.setDisplayName("Swift Punch");
		overturner = new BenignMove(R.drawable.blue_punch, "Duelist Elementalist Swift Punch", 2);
		overturner.setDisplayName("Swiftness");
		overturner.setExtraHasteCount(1);
		overturner.setMeleeCritChance(20);
		move.setOverturnerSelfTarget(overturner);
		Preparation elementalistControl = createElementalistControl();
		// Swift Punch's global cooldown effect is tied to its own elementalist control instance,
		// separate from the ones used by the hammer and Mana Thrust.
		GlobalCooldownEffect customMoveEffect = new GlobalCooldownEffect(elementalistControl);
		move.setCustomTrigger(customMoveEffect);
		RemoveGuardianMove customMoveEffect2 = new RemoveGuardianMove();
		move.setCraftQualityCustomTrigger(customMoveEffect2);
		
		move.setMoveAI(new OnUsedMoveAI(3));
		move.setManaCost(140);
		move.initCooldown(5);
		move.setAiPoints(15);
		move.setSchoolType(duelistType);
		list.add(move);
		
		UtilityMove mt = new UtilityMove("Support Duelist Taunt");
		mt.setDisplayName("Taunt");
		// A 999-turn cooldown means in practice one use per fight; the AI points of 100 are the
		// highest set in this list.
		mt.initCooldown(999);
		mt.setAiPoints(100);
		ChatLine chatLine = new ChatLine();
		// Null fields are set explicitly, so only the text and font of this chat line are
		// customised.
		chatLine.textColor = null;
		chatLine.text = "Prepare to fight!";
		chatLine.background = null;
		chatLine.icon = null;
		chatLine.font = R.font.bad_comic;
		mt.addChat(chatLine);
		mt.setSchoolType(duelistType);
		list.add(mt);

		return list;
	}
	public static Attack createAcidSkeleton(){
		Attack move = new Attack(R.drawable.acid_skeleton, "Acid Skeleton", magicDamage, 40, magic);
		move.setGuardianMove(true);
		move.setSound(R.raw.se_beast_1);
		move.setOverturnerEnemyTarget(Skills.createAcid(2));
		move.setSound(R.raw.venom_light_attack);
		return move;
	}
}
