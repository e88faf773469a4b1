package app.presets;

import app.arena.ai.SkillAiRules;
import app.quest.QuestFactory;
import app.school.SchoolTypes;
import app.support.GameUtils;
import chat.ChatLine;
import listeners.SuccessListener;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Currencies;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;
import com.sollaro.duels.rpg.pvp.arena.network.WantedQuestFactory;
import com.google.firebase.firestore.FirebaseFirestore;
import effects.HealEffect;
import effects.MoveEffect;
import game.stats.StatTypes;
import java.util.ArrayList;
import java.util.Random;

import registry.ArenaRegistry;

import callbacks.ResultCallback;
import data.FirestoreSource;
import npc.Worker;
import util.EntityLists;

// Preset moves, helmets, soul infusions and NPC jobs.
public abstract class Skills implements ArenaRegistry {

	/**
	 * A general-school preparation that puts the silence from makeSilence(3) on the enemy target.
	 * It costs 140 mana and has a cooldown of 7.
	 */
	public static Preparation createForbiddenArts() {
		Preparation entity = new Preparation(R.drawable.dewhold_magic_silence, "Forbidden Arts");
		entity.setAiPoints(75);
		entity.setOverturnerEnemyTarget(makeSilence(3));
		entity.setManaCost(140);
		entity.initCooldown(7);
		entity.setSchoolType(SchoolTypes.generalType);
		return entity;
	}

	// Picks one cloth helmet of the given tier, seeded by index.
	public static Entity createHelmet(int index, int level) {
		ArrayList<Entity> entries = new ArrayList<>();
		// Only levels 1 to 6 add entries. Any other level leaves the list empty before the pick.
		if (level == 1) {
			EntityLists.addEntityPair(R.drawable.helmet_tier_1_cloth_1, "helmet_tier_1_cloth_1", entries,
					R.drawable.helmet_tier_1_cloth_2, "helmet_tier_1_cloth_2");
		} else if (level == 2) {
			entries.add(new Entity(R.drawable.helmet_tier_2_cloth_1, "helmet_tier_2_cloth_1"));
			entries.add(new Entity(R.drawable.helmet_tier_2_cloth_2, "helmet_tier_2_cloth_2"));
			EntityLists.addEntity(R.drawable.helmet_tier_2_cloth_3, "helmet_tier_2_cloth_3", entries);
		} else if (level == 3) {
			entries.add(new Entity(R.drawable.helmet_tier_3_cloth_1, "helmet_tier_3_cloth_1"));
			entries.add(new Entity(R.drawable.helmet_tier_3_cloth_2, "helmet_tier_3_cloth_2"));
			EntityLists.addEntityPair(R.drawable.helmet_tier_3_cloth_3, "helmet_tier_3_cloth_3", entries,
					R.drawable.helmet_tier_3_cloth_4, "helmet_tier_3_cloth_4");
		} else if (level == 4) {
			entries.add(new Entity(R.drawable.helmet_tier_4_cloth_1, "helmet_tier_4_cloth_1"));
			entries.add(new Entity(R.drawable.helmet_tier_4_cloth_2, "helmet_tier_4_cloth_2"));
			entries.add(new Entity(R.drawable.helmet_tier_4_cloth_3, "helmet_tier_4_cloth_3"));
			entries.add(new Entity(R.drawable.helmet_tier_4_cloth_4, "helmet_tier_4_cloth_4"));
			EntityLists.addEntity(R.drawable.helmet_tier_4_cloth_5, "helmet_tier_4_cloth_5", entries);
		} else if (level == 5) {
			EntityLists.addEntityPair(R.drawable.helmet_tier_5_cloth_1, "helmet_tier_5_cloth_1", entries,
					R.drawable.helmet_tier_5_cloth_2, "helmet_tier_5_cloth_2");
		} else if (level == 6) {
			EntityLists.addEntity(R.drawable.helmet_tier_6_cloth_1, "helmet_tier_6_cloth_1", entries);
		}
		// Seeding with index means the same index and level draw from the same sequence, so repeat
		// calls can give back the same helmet. Reordering the entries in a tier changes which
		// helmet a given index gets.
		return (Entity) GameUtils.pickRandom(entries, new Random(index));
	}

	/**
	 * An occultist preparation that targets its own caster with the abomination buff. Its AI
	 * points are low, at 20.
	 */
	public static Preparation createUnholyAbomination() {
		Preparation entity = com.google.android.gms.internal.ads.b_2.i(R.drawable.abomination_purple, "Unholy Abomination", R.raw.se_monster_shapeshift);
		entity.setOverturnerSelfTarget(createAbominationBuff());
		entity.setAiPoints(20);
		entity.setManaCost(105);
		entity.initCooldown(8);
		entity.setSchoolType(SchoolTypes.occultistType);
		return entity;
	}

	/**
	 * A taunt with no mana cost. Its AI points of 100 are the highest among the presets here, and
	 * its cooldown of 999 is far above the 7 and 8 used by the spell preparations.
	 */
	public static UtilityMove createFlintTaunt() {
		UtilityMove move = new UtilityMove("Flint - Taunt");
		move.setDisplayName("Taunt");
		ChatLine line = new ChatLine();
		line.image = null;
		// The %race% token is stored as written. Nothing in this method fills it in.
		line.text = "So you've chose death, %race%. So be it.";
		line.label = null;
		line.style = null;
		line.fontId = R.font.bad_comic;
		move.addChat(line);
		move.setAiPoints(100);
		move.setManaCost(0);
		move.initCooldown(999);
		move.setSchoolType(SchoolTypes.generalType);
		return move;
	}

	/**
	 * Saves a tyrant record under reference. The Task listeners fire later, so this method returns
	 * before either one runs.
	 */
	public static void saveTyrantRecord(String reference, int points, Combatant combatant, ResultCallback callback) {
		FirebaseFirestore.d().a(reference)
			.d("tyrant_records")
			.c("tyrant_records_collection")
			.a(FirestoreSource.SERVER)
			.addOnSuccessListener(new SuccessListener(combatant, points, callback, 1))
			.addOnFailureListener(new SkillAiRules(20));
	}

	/**
	 * Returns the 20 soul infusions in a fixed order. The list is a raw ArrayList, so element
	 * types are not checked.
	 */
	public static ArrayList createSoulInfusions() {
		ArrayList moves = new ArrayList<>();
		// Each entry is a BenignMove. The declared type (Overturner, StatBlock or BenignMove) only
		// has to offer the setters called on that entry.
		Overturner move = new BenignMove(R.drawable.soul_infusion, "Soul Infusion");
		move.setHealingRegenPercent(2);
		move.setStacksIntensity(true);
		moves.add(move);

		BenignMove benignMove = new BenignMove(R.drawable.occultist_zombie_1, "Zombie Soul Infusion");
		benignMove.setPercentPhysicalDamagePlus(5);
		benignMove.setStacksIntensity(true);
		moves.add(benignMove);

		BenignMove benignMove2 = new BenignMove(R.drawable.salamander, "Salamander Soul Infusion");
		benignMove2.setHealingEfficiencyPercent(20);
		benignMove2.setStacksIntensity(true);
		moves.add(benignMove2);

		BenignMove benignMove3 = new BenignMove(R.drawable.banshee_1, "Banshee Soul Infusion");
		benignMove3.setPercentMagicDamagePlus(5);
		benignMove3.setStacksIntensity(true);
		moves.add(benignMove3);

		BenignMove benignMove4 = new BenignMove(R.drawable.ele_fire_talent_spirit, "Fire Spirit Soul Infusion");
		benignMove4.setPercentMagicDamagePlus(5);
		benignMove4.setPercentPhysicalDamagePlus(5);
		// Fire Spirit is the only infusion that combines magic damage, physical damage and
		// reactive damage bonuses.
		benignMove4.setReactiveDamagePercent(7);
		benignMove4.setStacksIntensity(true);
		moves.add(benignMove4);

		BenignMove benignMove5 = new BenignMove(R.drawable.ele_frost_talent_winter_spirit, "Winter Spirit Soul Infusion");
		benignMove5.setPercentMagicDamagePlus(4);
		benignMove5.setPercentPhysicalDamagePlus(4);
		benignMove5.setHealingRegenPercent(2);
		benignMove5.setStacksIntensity(true);
		moves.add(benignMove5);

		BenignMove benignMove6 = new BenignMove(R.drawable.infantry_2, "Infantry Soul Infusion");
		benignMove6.setPercentPhysicalDamagePlus(8);
		benignMove6.setStacksIntensity(true);
		moves.add(benignMove6);

		// Rat, Eagle, Blackwash Zilla, Bloodhound, Crocodile and Bloodwolf do not call
		// setStacksIntensity. All the other infusions set it to true.
		StatBlock statBlock = new BenignMove(R.drawable.rat_1, "Rat Soul Infusion");
		statBlock.setDividesVenomTurns(true);
		moves.add(statBlock);

		BenignMove benignMove7 = new BenignMove(R.drawable.snail, "Snail Soul Infusion");
		benignMove7.setPercentMagicDamagePlus(8);
		benignMove7.setStacksIntensity(true);
		moves.add(benignMove7);

		StatBlock statBlock2 = new BenignMove(R.drawable.eagle, "Eagle Soul Infusion");
		statBlock2.setBlindnessImmunity(true);
		moves.add(statBlock2);

		BenignMove benignMove8 = new BenignMove(R.drawable.warthog, "Warthog Soul Infusion");
		benignMove8.setPercentPhysicalDamagePlus(6);
		benignMove8.setStacksIntensity(true);
		moves.add(benignMove8);

		// This one and the Bloodhound, Crocodile and Bloodwolf infusions use the three-argument
		// constructor. The rest use the two-argument one.
		StatBlock statBlock3 = new BenignMove(R.drawable.water_lizard_1, "Blackwash Zilla Soul Infusion", 10);
		statBlock3.setMagicCritDamagePercentBonus(12);
		statBlock3.setManaRegenPercent(30);
		moves.add(statBlock3);

		BenignMove benignMove9 = new BenignMove(R.drawable.sand_beast, "Sand Runner Soul Infusion");
		benignMove9.setPercentPhysicalDamagePlus(5);
		benignMove9.setStacksIntensity(true);
		moves.add(benignMove9);

		BenignMove benignMove10 = new BenignMove(R.drawable.brown_lurker, "Brown Lurker Soul Infusion");
		benignMove10.setPercentPhysicalDamagePlus(4);
		benignMove10.setStacksIntensity(true);
		moves.add(benignMove10);

		BenignMove benignMove11 = new BenignMove(R.drawable.lion, "Lion Soul Infusion");
		benignMove11.setReactiveDamagePercent(12);
		benignMove11.setStacksIntensity(true);
		moves.add(benignMove11);

		BenignMove benignMove12 = new BenignMove(R.drawable.gorilla_1, "Gorilla Soul Infusion");
		benignMove12.setPercentPhysicalDamagePlus(6);
		benignMove12.setStacksIntensity(true);
		moves.add(benignMove12);

		// The heal is tied to weapon attacks. Crocodile and Bloodwolf instead trigger their
		// effects in the last turn.
		Overturner overturner = new BenignMove(R.drawable.bloodhound, "Bloodhound Soul Infusion", 8);
		overturner.setCustomTriggerForWeaponAttacks(new HealEffect(3, 0));
		moves.add(overturner);

		Overturner overturner2 = new BenignMove(R.drawable.crocodile, "Crocodile Soul Infusion", 3);
		overturner2.setCustomTriggerInLastTurn(new MoveEffect(4, 1, 0));
		moves.add(overturner2);

		Overturner overturner3 = new BenignMove(R.drawable.blood_wolf, "Bloodwolf Soul Infusion", 3);
		overturner3.setCustomTriggerInLastTurn(new HealEffect(4, 0));
		moves.add(overturner3);

		BenignMove benignMove13 = new BenignMove(R.drawable.wasp, "Wasp Soul Infusion");
		benignMove13.setPercentPhysicalDamagePlus(4);
		benignMove13.setReactiveDamagePercent(10);
		benignMove13.setStacksIntensity(true);
		moves.add(benignMove13);

		return moves;
	}

	/**
	 * Builds every NPC job in a fixed order: Roderick, Itera, Zanta, Jasper, then Liora, levels 1
	 * to 10 within each. Each worker instance is shared by all of its jobs. Across the calls, each
	 * QuestFactory number from 0 to 29 is used exactly once, as is each WantedQuestFactory number
	 * from 10 to 29. Keep that when adding jobs.
	 */
	public static ArrayList createJobs(Player player, Worker worker) {
		ArrayList arrayList = new ArrayList();

		Worker roderickNPC = new Worker(R.drawable.roderick, "Roderick");
		Skills.addLeveledEntity(arrayList, new WantedQuestFactory(10), "RODERICK_JOB_1", 1, player, worker, roderickNPC);
		Skills.addLeveledEntity(arrayList, new WantedQuestFactory(21), "RODERICK_JOB_2", 2, player, worker, roderickNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(2), "RODERICK_JOB_3", 3, player, worker, roderickNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(13), "RODERICK_JOB_4", 4, player, worker, roderickNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(24), "RODERICK_JOB_5", 5, player, worker, roderickNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(25), "RODERICK_JOB_6", 6, player, worker, roderickNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(26), "RODERICK_JOB_7", 7, player, worker, roderickNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(27), "RODERICK_JOB_8", 8, player, worker, roderickNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(28), "RODERICK_JOB_9", 9, player, worker, roderickNPC);
		// Only Roderick and Itera gate their tenth job on isInfinityOk. Zanta, Jasper and Liora
		// always get all ten, so the list holds 48 or 50 entries.
		if (player.isInfinityOk()) {
			Skills.addLeveledEntity(arrayList, new QuestFactory(29), "RODERICK_JOB_10", 10, player, worker, roderickNPC);
		}

		Worker iteraNPC = new Worker(R.drawable.itera, "Itera");
		Skills.addLeveledEntity(arrayList, new WantedQuestFactory(11), "ITERA_JOB_1", 1, player, worker, iteraNPC);
		Skills.addLeveledEntity(arrayList, new WantedQuestFactory(12), "ITERA_JOB_2", 2, player, worker, iteraNPC);
		Skills.addLeveledEntity(arrayList, new WantedQuestFactory(13), "ITERA_JOB_3", 3, player, worker, iteraNPC);
		Skills.addLeveledEntity(arrayList, new WantedQuestFactory(14), "ITERA_JOB_4", 4, player, worker, iteraNPC);
		Skills.addLeveledEntity(arrayList, new WantedQuestFactory(15), "ITERA_JOB_5", 5, player, worker, iteraNPC);
		Skills.addLeveledEntity(arrayList, new WantedQuestFactory(16), "ITERA_JOB_6", 6, player, worker, iteraNPC);
		Skills.addLeveledEntity(arrayList, new WantedQuestFactory(17), "ITERA_JOB_7", 7, player, worker, iteraNPC);
		Skills.addLeveledEntity(arrayList, new WantedQuestFactory(18), "ITERA_JOB_8", 8, player, worker, iteraNPC);
		Skills.addLeveledEntity(arrayList, new WantedQuestFactory(19), "ITERA_JOB_9", 9, player, worker, iteraNPC);
		if (player.isInfinityOk()) {
			Skills.addLeveledEntity(arrayList, new WantedQuestFactory(20), "ITERA_JOB_10", 10, player, worker, iteraNPC);
		}

		Worker zantaNPC = new Worker(R.drawable.icon_zanta, "Zanta");
		Skills.addLeveledEntity(arrayList, new WantedQuestFactory(22), "ZANTA_JOB_1", 1, player, worker, zantaNPC);
		Skills.addLeveledEntity(arrayList, new WantedQuestFactory(23), "ZANTA_JOB_2", 2, player, worker, zantaNPC);
		Skills.addLeveledEntity(arrayList, new WantedQuestFactory(24), "ZANTA_JOB_3", 3, player, worker, zantaNPC);
		Skills.addLeveledEntity(arrayList, new WantedQuestFactory(25), "ZANTA_JOB_4", 4, player, worker, zantaNPC);
		Skills.addLeveledEntity(arrayList, new WantedQuestFactory(26), "ZANTA_JOB_5", 5, player, worker, zantaNPC);
		Skills.addLeveledEntity(arrayList, new WantedQuestFactory(27), "ZANTA_JOB_6", 6, player, worker, zantaNPC);
		Skills.addLeveledEntity(arrayList, new WantedQuestFactory(28), "ZANTA_JOB_7", 7, player, worker, zantaNPC);
		Skills.addLeveledEntity(arrayList, new WantedQuestFactory(29), "ZANTA_JOB_8", 8, player, worker, zantaNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(0), "ZANTA_JOB_9", 9, player, worker, zantaNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(1), "ZANTA_JOB_10", 10, player, worker, zantaNPC);

		Worker jasperNPC = new Worker(R.drawable.jasper_icon, "Jasper The Collector");
		Skills.addLeveledEntity(arrayList, new QuestFactory(3), "JASPER_JOB_1", 1, player, worker, jasperNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(4), "JASPER_JOB_2", 2, player, worker, jasperNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(5), "JASPER_JOB_3", 3, player, worker, jasperNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(6), "JASPER_JOB_4", 4, player, worker, jasperNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(7), "JASPER_JOB_5", 5, player, worker, jasperNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(8), "JASPER_JOB_6", 6, player, worker, jasperNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(9), "JASPER_JOB_7", 7, player, worker, jasperNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(10), "JASPER_JOB_8", 8, player, worker, jasperNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(11), "JASPER_JOB_9", 9, player, worker, jasperNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(12), "JASPER_JOB_10", 10, player, worker, jasperNPC);

		Worker lioraNPC = new Worker(R.drawable.liora_icon, "Liora");
		// Liora is the only worker here given a currency. It is set before any of her jobs are
		// added.
		lioraNPC.currency = Currencies.DEED;
		Skills.addLeveledEntity(arrayList, new QuestFactory(14), "LIORA_JOB_1", 1, player, worker, lioraNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(15), "LIORA_JOB_2", 2, player, worker, lioraNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(16), "LIORA_JOB_3", 3, player, worker, lioraNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(17), "LIORA_JOB_4", 4, player, worker, lioraNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(18), "LIORA_JOB_5", 5, player, worker, lioraNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(19), "LIORA_JOB_6", 6, player, worker, lioraNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(20), "LIORA_JOB_7", 7, player, worker, lioraNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(21), "LIORA_JOB_8", 8, player, worker, lioraNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(22), "LIORA_JOB_9", 9, player, worker, lioraNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(23), "LIORA_JOB_10", 10, player, worker, lioraNPC);

		return arrayList;
	}

	/**
	 * Gives unconsciousness immunity plus flat stat changes: physical damage +8 and magic damage
	 * +6. It does not set stacking.
	 */
	public static BenignMove createMockingMove() {
		BenignMove move = new BenignMove(R.drawable.mocking, "Mocking", 4);
		move.setUnconsciousImmunity(true);
		move.modifyStatAtom(StatTypes.physicalDamage, 8);
		move.modifyStatAtom(StatTypes.magicDamage, 6);
		return move;
	}

	/**
	 * A three-line taunt with the same cost and cooldown as Flint's, but with lower AI points (90
	 * against 100). Only the display name "Taunt" is shared.
	 */
	public static Preparation createDewholdInfantryTaunt() {
		Preparation preparation = new Preparation("Dewhold Infantry Taunt");
		preparation.setDisplayName("Taunt");
		preparation.setAiPoints(90);

		ChatLine line = new ChatLine();
		line.image = null;
		line.text = "The Earl of Dewhold does not accept any visitors!";
		line.label = null;
		line.style = null;
		line.fontId = R.font.bad_comic;
		// Adds the given line to the move and hands back a fresh line to fill in.
		ChatLine line2 = com.google.android.gms.internal.ads.b_2.r(preparation, line);
		line2.image = null;
		line2.text = "Turn back while you can, intruder!";
		line2.label = null;
		line2.style = null;
		line2.fontId = R.font.bad_comic;
		ChatLine line3 = com.google.android.gms.internal.ads.b_2.r(preparation, line2);
		line3.image = null;
		line3.text = "The Earl is... Tired... Go home you fool!";
		line3.label = null;
		line3.style = null;
		line3.fontId = R.font.bad_comic;
		// The last line has no following b_2.r call to attach it, so it is added here directly.
		// Without this the move keeps only the first two lines. The lines stay in the order they
		// are chained.
		preparation.addChat(line3);
		preparation.setManaCost(0);
		preparation.initCooldown(999);
		preparation.setSchoolType(SchoolTypes.generalType);

		return preparation;
	}

}
