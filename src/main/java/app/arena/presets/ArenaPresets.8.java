package app.arena.presets;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.google.android.gms.internal.ads.b_2;

import app.effects.SpecialEffectsUtils;
import app.school.SchoolTypes;
import app.skills.MovePresets;
import app.support.GameUtils;
import arena.bestiary.HealAI;
import arena.bestiary.MonsterCatalog;
import arena.bestiary.SummonAITiming;
import app.arena.ui2.FishingWrapper;
import app.arena.ui2.QuestGiver;
import app.arena.ui2.ResurrectionManager;
import boss.vaarg.ActionScoringAi;
import boss.vaarg.ScoredAiPoints;
import boss.vaarg.StrategyAiPoints;
import chat.ChatLine;
import chat.MoveType;
import game.stats.StatTypes;
import effects.ConditionalRandomOverturnerEffect;
import effects.MoveEffect;
import effects.RandomGuardianSummon;
import effects.RandomOverturnerEffect;
import effects.SummonPetGuardian;
import util.Skills;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Random;

// Builders for preset arena moves, talents and guardians, plus the generator for titled names.
public abstract class ArenaPresets {

	// Type 4 prefixes the name with a seeded adjective and moniker; type 5 and above replaces it with a seeded title.
	public static String generateTitledName(int clvl, int type, String baseName, String heroName) {
		if (baseName.toLowerCase().contains(" bar")) {
			// Cuts the last four characters, assuming " bar" ends the name; contains() matches
			// anywhere, so a name with " bar" in the middle loses its real tail instead. The check
			// is case-insensitive but the cut is by length only.
			baseName = baseName.substring(0, baseName.length()-4);
		} else if (baseName.toLowerCase().contains(" branch")) {
			// Cuts seven characters, the length of " branch"; like the bar case it only removes
			// the suffix when " branch" is the ending. " bar" is tested first, so a name holding
			// both only loses four characters.
			baseName = baseName.substring(0, baseName.length()-7);
		}
		// The hero name is appended here for every type, but type 4 rebuilds the name from the
		// hero name alone and type 5 and above drops it, so this result survives only for types
		// below 4.
		baseName += " " + heroName;
		
		if (type == 4) {
			// Entries repeat (for example "Celestial" and "Luminous"), so repeated words are
			// proportionally more likely to be picked.
			ArrayList<String> names = new ArrayList<String>(Arrays.asList(
					"Ancient", "Mystic", "Cursed", "Divine", "Forgotten", "Shadowy", "Glorious", "Celestial",
					"Heroic", "Vengeful", "Arcane", "Eternal", "Sacred", "Wicked", "Fabled", "Infernal", "Phantom",
					"Stellar", "Majestic", "Runic", "Mythic", "Venerated", "Eldritch", "Haunted", "Supreme", "Radiant",
					"Gloomy", "Illustrious", "Spectral", "Transcendent", "Unyielding", "Resolute", "Vigilant", "Valiant",
					"Noble", "Exalted", "Hallowed", "Dreaded", "Infinite", "Arcadian", "Sovereign", "Magnificent",
					"Abyssal", "Glowing", "Mystical", "Eclipsed", "Heavenly", "Celestial", "Radiant", "Blazing", "Frozen",
					"Infernal", "Luminous", "Shadowed", "Haunting", "Exalted", "Phantasmal", "Transcendent", "Spectral",
					"Haunted", "Cryptic", "Mystical", "Majestic", "Twilight", "Sacred", "Stellar", "Phantom", "Mythical",
					"Venerated", "Hallowed", "Wicked", "Celestial", "Infinite", "Sovereign", "Magnificent",
					"Whimsical", "Dreamy", "Luminous", "Serene", "Radiant", "Mystical", "Velvet", "Crimson", "Verdant",
					"Celestial", "Enigmatic", "Translucent", "Nocturnal", "Ephemeral", "Iridescent", "Resplendent",
					"Quixotic", "Phantasmic", "Aetherial", "Spectral", "Elusive", "Mirage", "Glittering", "Zephyr",
					"Nebulous", "Arcadian", "Brilliant", "Harmonious", "Majestic", "Starlit", "Whispering", "Mystic",
					"Luminous", "Blissful", "Resplendent", "Illuminated", "Halcyon", "Auroral", "Twinkling", "Hushed",
					"Celestial", "Stellar", "Crystalline", "Seraphic", "Dazzling", "Abyssal", "Sylvan", "Misty",
					"Verdant", "Harmonic", "Shimmering", "Mirrored", "Transcendent", "Unfathomable", "Effulgent",
					"Enigmatic", "Velvet", "Luminous", "Mystical", "Resplendent", "Elusive", "Crystalline", "Aetherial",
					"Phantasmic", "Seraphic", "Auroral", "Nocturnal", "Gossamer", "Ephemeral", "Nebulous", "Twinkling",
					"Hushed", "Harmonic", "Dazzling", "Brilliant", "Zephyr", "Sublime", "Mirage", "Whimsical",
					"Translucent", "Glimmering", "Abyssal", "Dreamlike", "Piebald", "Crystalized", "Ancient-Forged",
					"Unbreakable", "Tremendous", "Unbelievable", "Unstoppable", "Impending", "Eternal", "Unfair",
					"Celestial", "Hatred", "Dread", "Manic", "Conqueror", "Brave", "Bold", "Valiant", "Indomitable",
					"Fierce", "Mighty", "Fearless", "Relentless", "Dauntless"
					));
			// Duplicates such as "Graveheart" and "Runebinder" also weight this list; entries are
			// added in order, so inserting or removing one shifts which moniker a given clvl
			// selects.
			ArrayList<String> monniker = new ArrayList<String>();
			monniker.add("Convergence");
			monniker.add("Peacemaker");
			monniker.add("Rites");
			monniker.add("Phantomsong");
			monniker.add("Doomguard");
			GameUtils.addAllStrings(monniker, "Doomward", "Dreamkiss", "Soulkeeper", "Soulsliver");
			GameUtils.addAllStrings(monniker, "Bonefinder", "Soulbinder", "Willbreaker", "Stormstriker");
			GameUtils.addAllStrings(monniker, "Vindicator", "Beastcaller", "Graveheart", "Blightbringer");
			GameUtils.addAllStrings(monniker, "Dreadhowl", "Runebinder", "Whisperwind", "Doomcry");
			GameUtils.addAllStrings(monniker, "Phantomreach", "Gloomreaper", "Starfury", "Aetherforge");
			GameUtils.addAllStrings(monniker, "Soulrender", "Deathwhisper", "Nightshade", "Voidcleaver");
			GameUtils.addAllStrings(monniker, "Graveheart", "Gloomreaper", "Phantomreach", "Runebinder");
			GameUtils.addAllStrings(monniker, "Starfury", "Aetherforge", "Bloodbane", "Voidbringer");
			GameUtils.addAllStrings(monniker, "Wraithcaller", "Doombringer", "Gravebound", "Bloodreaper");
			GameUtils.addAllStrings(monniker, "Voidcleaver", "Duskbringer", "Grimshade", "Dreadhowl");
			GameUtils.addAllStrings(monniker, "Starcry", "Nightwing", "Impurity", "Cry");
			GameUtils.addAllStrings(monniker, "Vengeance", "Tranquility", "Pestilence", "Malevolence");
			GameUtils.addAllStrings(monniker, "Charming", "Devotion", "Genesis", "Damnation");
			GameUtils.addAllStrings(monniker, "Pandemonium", "Warding", "Scourge", "Benediction");
			GameUtils.addAllStrings(monniker, "Agony", "Isolation", "Malediction", "Decay");
			GameUtils.addAllStrings(monniker, "Hatred's", "Necrotic", "Dreamkiller", "Doom");
			monniker.add("Worldbreaker");
			monniker.add("Victory");
			monniker.add("Justice");
			
			// each pick uses a fresh generator with the same seed
			String name = GameUtils.pickRandom(names, new Random(clvl));
			// Both generators are seeded with clvl, so the same level always yields the same
			// adjective and moniker. Because both draw their first value from an identical
			// sequence, the two picks are correlated rather than independent.
			String monnikerString = GameUtils.pickRandom(monniker, new Random(clvl));
			
			// Produces "<adjective> <moniker> <heroName>"; the trimmed base name from above is
			// discarded entirely for this type.
			baseName = SpecialEffectsUtils.appendThree(new StringBuilder().append(name).append(" "), monnikerString, " ", heroName);
			
		} else if (type >= 5) {
			String name = "";
			ArrayList<String> names = new ArrayList<String>();
			names.add("The Last Word");
			names.add("The Bravest Edge");
			names.add("Everybody's Nightmare");
			names.add("Unbreakable Force");
			names.add("Unreal Starseeker");
			GameUtils.addAllStrings(names, "The Whisperer", "Howling Fleshreaper",
											"Hungry Soulsniper", "Afterlife Invitation");
			names.add("Last Resort");
			names.add("Unbidden Sigh");
			names.add("Truth Seeker");
			
			// Seeded with clvl, so a given level always maps to the same title; adding or
			// reordering titles changes the title of existing levels.
			name = GameUtils.pickRandom(names, new Random(clvl));
			
			// Type 5 and above drop both the base name and the hero name.
			baseName = name;
		}
		// Types below 4 return the trimmed base name followed by a space and the hero name.
		return baseName;
	}
	
	public static Attack createUnfocusedAggression() {
		Attack m = new Attack(R.drawable.aggressive, "Unfocused Aggression", StatTypes.magicDamage, 44, MoveType.magic);
		
		ChatLine line = new ChatLine();
			line.speaker = null; line.text = "SHOW WHAT YOU GOT! HA HA HA!"; line.portrait = null; line.fontName = "Help Me"; line.fontRes = R.font.help_me_font;
		m.addChat(line);
		m.addEmptyChat(3);
		
		HarmfulMove chOv = new HarmfulMove(R.drawable.aggressive, "Unfocused Aggression", 3);
			// A rage debuff on the enemy that also cuts both its physical and magic damage by 80
			// percent for the three turns.
			chOv.setRage(true); chOv.setPercentPhysicalDamagePlus(-80); chOv.setPercentMagicDamagePlus(-80);
			// Runs an extra effect when the debuff reaches its last turn.
			chOv.setCustomTriggerInLastTurn(new MoveEffect(10, 4, 0));
		m.setOverturnerEnemyTarget(chOv);
		// Cooldown 7 matches the AI value passed here.
		m.setMoveAI(new ActionScoringAi(7));
		m.setManaCost(64);
		m.initCooldown(7);
		m.setSchoolType(SchoolTypes.generalType);
		return m;
	}

	public static Preparation createBearForm2() {
		Preparation bf = GameUtils.createNamedSkill(R.drawable.icon_shapeshift_general, "Bear Form - Emberford Mystic", "Bear Form");
		bf.setMoveAI(new ScoredAiPoints(24));
		// Wraps the self-targeted bear form overturner in a preparation; a cooldown of 999 makes
		// it effectively once per fight.
		bf.setOverturnerSelfTarget(createBearForm());
		bf.setManaCost(105); bf.initCooldown(999); bf.addChat("Let me show you a trick I've learned from the natives...");
		bf.addEmptyChat(3);
		bf.setSchoolType(SchoolTypes.generalType);
		return bf;
	}
	
	public static Preparation createSummonTunAkana() {
		Preparation m = b_2.i(R.drawable.hunter_bull_1, "Summon Tun'Akana", R.raw.se_beast_1);
		// reads the monster catalog before the guardian is built
		HashMap monsters = MonsterCatalog.monsters;
		Guardian tunAkana = new Guardian(R.drawable.hunter_bull_1, "hunter_bull_1", "Tun'Akana");
		tunAkana.setMoveToCast(MovePresets.createTunAkana());
		// A one-element array makes the random summon always choose Tun'Akana.
		m.setCustomTrigger(new RandomGuardianSummon(new Guardian[] { tunAkana })); m.setMoveAI(new HealAI(16));
		m.setManaCost(105); m.initCooldown(16);
		m.setSchoolType(SchoolTypes.hunterType);
		return m;
	}

	public static UtilityMove createNorgalBloodlust() {
		UtilityMove m = new UtilityMove("Norgal's Bloodlust");
			m.setDisplayName("Bloodlust");
			ChatLine line1 = new ChatLine();
				line1.speaker = null; line1.text = "ARRRGH!"; line1.portrait = null; line1.fontName = "Help Me"; line1.fontRes = R.font.help_me_font;
			m.addChat(line1);
			ChatLine line2 = new ChatLine();
				line2.speaker = null; line2.text = "DIE!"; line2.portrait = null; line2.fontName = "Help Me"; line2.fontRes = R.font.help_me_font;
			m.addChat(line2);
			ChatLine line3 = new ChatLine();
				line3.speaker = null; line3.text = "NORGAL IS HUNGRY!"; line3.portrait = null; line3.fontName = "Help Me"; line3.fontRes = R.font.help_me_font;
			m.addChat(line3);
			ChatLine line4 = new ChatLine();
				line4.speaker = null; line4.text = "ME SMASH SKULL!"; line4.portrait = null; line4.fontName = "Help Me"; line4.fontRes = R.font.help_me_font;
			m.addChat(line4);
		BenignMove bl = new BenignMove(R.drawable.norgal, "Norgal's Bloodlust", 6);
			bl.modifyStatAtom(StatTypes.physicalDamage, 35);
			// Negative exact regeneration drains 3 health per turn while the buff lasts.
			bl.setHealingRegenExact(-3);
			// Intensity stacks, so each recast adds another 35 physical damage on top of the
			// existing stacks.
			bl.setStacksIntensity(true);
		m.setMoveAI(new ActionScoringAi(3));
		m.setOverturnerSelfTarget(bl);
		m.initCooldown(3);
		m.setSchoolType(SchoolTypes.generalType);
		return m;
	}

	public static Attack createTamedViperBite() {
		Attack m = new Attack(R.drawable.bite_yellow, "Tamed Viper Bite", StatTypes.physicalDamage, 8, MoveType.melee);
			m.setDisplayName("Bite");
			m.setAiPoints(80); m.setManaCost(32); m.initCooldown(1);
			// The 3 percent chance picks among four overturners; each venom variant appears twice,
			// so both are equally likely.
			m.setCustomTrigger(new RandomOverturnerEffect(Skills.chance(3), createSunViperVenom(), createSunViperVenom(), createSunViperVenom2(), createSunViperVenom2()));
			m.setSchoolType(SchoolTypes.generalType);
		return m;
	}
	
	public static Talent createDrainMasteryTalent() {
		Talent t = b_2.j(R.drawable.drain, "RITUALIST_TALENT_1", "Occultist", "Ritualist", "Drain Mastery");
			t.addCritChanceForAbility("Drain", 5);
		return t;
	}

	public static Guardian createBloodwolf() {
		Guardian g = new Guardian(R.drawable.blood_wolf, "blood_wolf", "Bloodwolf");
		g.setMoveToCast(MovePresets.createBloodwolfMove());
		g.setSpecialMoveToCast(createBattueMove());
		
		return g;
	}

	public static Preparation createEmberfordTaunt() {
		Preparation m = new Preparation("Emberford Mystic Taunt");
			m.setDisplayName("Taunt");
			m.setAiPoints(90);
		m.addChat("Emberford is not a place for the weak.");
		m.addChat("You shouldn't have come here, %clazz%.");
		m.addChat("Show what you got!");
		// Free and effectively once per fight, so it only delivers the taunt lines; %clazz% is a
		// placeholder filled in elsewhere.
		m.setManaCost(0); m.initCooldown(999);
		m.setSchoolType(SchoolTypes.generalType);
		return m;
	}

	public static Preparation createSummonVukk() {
		Preparation m = b_2.i(R.drawable.hunter_fox, "Summon Vukk", R.raw.se_beast_1);
		// reads the monster catalog before the guardian is built
		HashMap monsters = MonsterCatalog.monsters;
		Guardian vukk = new Guardian(R.drawable.hunter_fox, "hunter_fox", "Vukk");
		vukk.setMoveToCast(MovePresets.createVukkMove());
		// Single-guardian array, so the summon always produces Vukk.
		m.setCustomTrigger(new RandomGuardianSummon(new Guardian[] { vukk })); m.setManaCost(105); m.initCooldown(16); m.setMoveAI(new SummonAITiming(16));
		m.setSchoolType(SchoolTypes.hunterType);
		return m;
	}

	public static Preparation createNightSpirits() {
		Preparation p = new Preparation(R.drawable.green_tree_healing, "Night Spirits");
		Overturner chOv;
		chOv = new BenignMove(R.drawable.green_tree_healing, "Night Spirits", 4);
			chOv.setHealingRegenPercent(10);
		p.setOverturnerSelfTarget(chOv);
		p.setSound(R.raw.se_heal);
		p.setManaCost(140); p.initCooldown(8); p.setMoveAI(new StrategyAiPoints(22));
		p.setSchoolType(SchoolTypes.generalType);
		return p;
	}

	public static UtilityMove createGeneralTaunt() {
		UtilityMove m = new UtilityMove("Taunt - General");
		m.setDisplayName("Taunt");
		m.setSchoolType(SchoolTypes.generalType);
		return m;
	}

	public static boolean hasNoBlockingEnemies(ResurrectionManager pending, Player player) {
		// Blocking is sticky: any one match keeps the result false, so the loops never need to
		// break early.
		boolean ok = true;
		ArrayList<QuestGiver> qgs = pending.buildFailedResurrections(player);
		for (QuestGiver qg : qgs) {
			if (qg.enemyType.isBoss()) {
				ok = false;
			}
			// Queued resurrections block when the enemy is a boss or prefers position 1, 4 or 7.
			if (contains2(qg.preferredPosition, 1, 4, 7)) {
				ok = false;
			}
		}
		for (FishingWrapper fw : pending.pending) {
			// Pending entries only block on position 4.
			if (contains2(fw.preferredPosition, 4)) {
				ok = false;
			}
		}
		return ok;
	}

	public static Talent createUnholyMightTalent() {
		Talent t = b_2.j(R.drawable.occ_ritualist_talent_smite, "RITUALIST_TALENT_2", "Occultist", "Ritualist", "Unholy Might");
			t.setMaxStacks(3); t.setPercentMagicDamagePlus(1); t.setPercentPhysicalDamagePlus(1);
		return t;
	}
	
	public static BenignMove createBlueBloodElixir() {
		BenignMove elixir = new BenignMove(R.drawable.potion_dark_blue, "Blue Blood Elixir", 30);
			// setDividesWoundTurns is set twice; the second call repeats the same value.
			elixir.setDividesWoundTurns(true); elixir.setHealingRegenExact(5);
			elixir.setManaRegenPercent(20); elixir.setDividesWoundTurns(true);
			// Lasts 30 turns and cannot be removed, and it grants bonus XP on a win.
			elixir.setBonusXpOnWin(5); elixir.setElixir(true); elixir.setRemovable(false);
		return elixir;
	}

	public static Preparation createHexEffigy() {
		Preparation p = new Preparation(R.drawable.skull_hex_ward, "Hex Effigy");
		p.setMoveAI(new ScoredAiPoints(25));
		Overturner chOverturner = new HarmfulMove(R.drawable.skull_hex_ward, "Hex Effigy", 4);
			HarmfulMove wAove = new HarmfulMove(R.drawable.vimpus_baby, "Emberford Hex", 3);
				// The inner debuff turns the target into a vimpus chick that is pacified and
				// enraged for three turns.
				wAove.setShapeshift(true, "vimpus_baby");
				wAove.setPacifism(true);
				wAove.setRage(true);
				wAove.setDisplayName("Hex - Vimpus Chick");
			// This debuff is applied only through weapon attacks, via the conditional random
			// effect.
			chOverturner.setCustomTriggerForWeaponAttacks(new ConditionalRandomOverturnerEffect(wAove));
		p.setOverturnerEnemyTarget(chOverturner);
		p.setManaCost(105); p.initCooldown(7);
		p.setSchoolType(SchoolTypes.generalType);
		
		return p;
	}

	public static UtilityMove createSummonPet() {
		UtilityMove m = new UtilityMove(R.drawable.summon_pet, "Summon Pet");
		m.setCustomTrigger(new SummonPetGuardian());
		m.setSound(R.raw.se_summon_pet);
		m.setMoveAI(new SummonAITiming(18));
		m.setManaCost(56); m.initCooldown(7);
		m.setSchoolType(SchoolTypes.hunterType);
		return m;
	}

	public static BenignMove createIronfangTributeBuff() {
		// No duration is given, unlike the other buffs, and it cannot be removed, so it persists
		// as a standing tribute.
		BenignMove buff = new BenignMove(R.drawable.orc_champion, "Ironfang Spirit Champion Buff");
			buff.setDisplayName("Tribute: Ironfang Spirit Champion");
			buff.setRemovable(false);
			buff.setMeleeCritChance(2); buff.setVigilance(1);
		buff.setDescription("This character has the most victories against the Ironfang Spirit Champion. As a tribute to their accomplishments, "
				+ "they have received this buff.");
		return buff;
	}

	public static BenignMove createStrangeAllyBuff() {
		BenignMove buff = new BenignMove(R.drawable.the_beast, "Strange Ally", 2);
			// A two-turn buff that raises both damage kinds by 50 percent.
			buff.setPercentMagicDamagePlus(50); buff.setPercentPhysicalDamagePlus(50);
		buff.setDescription("You are fighting side by side with The Beast.");
		return buff;
	}
	
}
