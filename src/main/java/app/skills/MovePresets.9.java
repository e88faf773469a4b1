package app.skills;

import android.content.Context;
import android.os.Looper;

import ui.HostActivity;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Buff;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Debuff;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.EffectMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Skill;
import com.google.android.gms.common.api.internal.o_2;

import app.util.AppHelpers;
import app.school.SchoolTypes;
import app.items.ItemCatalog2;
import app.support.GameUtils;
import app.loot.LootTable;
import app.arena.ui2.ItemWrapper;
import arena.bestiary.HealAI;
import arena.bestiary.SummonAITiming;
import boss.vaarg.ScoredAiPoints;
import boss.vaarg.TargetScoringAi;
import boss.vaarg.ActionScoringAi;
import chat.MoveType;
import game.stats.StatTypes;
import util.Skills;
import checks.Equality;
import effects.DamageVsOverturnerType;
import effects.MultiEffectMove;
import effects.SwapSkillMove;
import callbacks.ArenaCallback;

import java.util.ArrayList;

public abstract class MovePresets {

	/**
	 * Levels 5 to 24 share a key per five-level band and 25 gets its own key; any other level,
	 * below 5 or above 25, keys on its own number, e.g. level 3 gives "prod_time_notif_3_"
	 * followed by the hash and level 30 gives "prod_time_notif_30_" followed by the hash.
	 */
	public static String getNotificationKey(HostActivity hostActivity, int level){
		String levelStr = level+"";
		if(level >= 5 && level < 10)
			levelStr = "5_10";
		else if(level >= 10 && level < 15)
			levelStr = "10_15";
		else if(level >= 15 && level < 20)
			levelStr = "15_20";
		else if(level >= 20 && level < 25)
			levelStr = "20_24";
		else if(level == 25)
			levelStr = "25";

		// The signature hash is appended so the key differs between builds that are signed
		// differently.
		return "prod_time_notif_"+levelStr+"_"+ AppHelpers.getSignatureHash(hostActivity);
	}
	
	public static Buff createInfiniteMoment(){
		Buff m = new Buff(R.drawable.hourglass_blue, "Infinite Moment", 4);
		m.setExtraCooldownTick(1);
		return m;
	}
	
	public static EffectMove createStormy(){
		EffectMove m = new EffectMove(R.drawable.living_storm, "Stormy - Self");
		m.setDisplayName("Stormy");
		m.setSound(R.raw.se_thunder_big);
		// The buff on the caster and the debuff on the enemy carry the same values and both stack
		// intensity, so repeated casts add up on both sides.
		Buff b = new Buff(R.drawable.living_storm, "Stormy - Self");
		b.setRage(true);
		b.setDisplayName("Stormy (Buff)");
		b.setMagicCritChance(10);
		b.setReactiveDamagePercent(5);
		b.setStacksIntensity(true);
		// The self buff and enemy debuff are separate objects, so tuning one side leaves the other
		// as it is.
		m.setOverturnerSelfTarget(b);
		Debuff d = new Debuff(R.drawable.living_storm, "Stormy - Enemy");
		d.setRage(true);
		d.setDisplayName("Stormy (Debuff)");
		d.setMagicCritChance(10);
		d.setReactiveDamagePercent(5);
		d.setStacksIntensity(true);
		m.setOverturnerEnemyTarget(d);
		m.setMoveAI(new ArenaCallback(m, 24));
		m.setManaCost(140);
		m.initCooldown(3);
		m.setSchoolType(SchoolTypes.generalType);
		return m;
	}
	
	public static Attack createKick(){
		Attack m = new Attack(R.drawable.goblin_kick, "Kick", StatTypes.physicalDamage, 8, MoveType.melee);
		m.setDisplayName("Kick");
		m.setOverturnerEnemyTarget(Skills.createKickDebuff(2));
		m.setMoveAI(new TargetScoringAi(7));
		m.setManaCost(80);
		m.initCooldown(12);
		m.setSchoolType(SchoolTypes.generalType);
		return m;
	}
	
	public static ItemWrapper createWoodBundle(Player player) {
		ArrayList<LootTable> tables = new ArrayList<LootTable>();
		
		// initial loot
		LootTable table1 = new LootTable();
		table1.addItem(ItemCatalog2.createBundleOfWood());
		tables.add(table1);
		
		// extra loots by quests
		int woodBonusCount = 0;
		// The quest id only has to contain "WOOD_BONUS", and each matching entry counts, so two
		// such quests yield 3 tables, the base one plus two bonus ones.
		for(String questId : player.getQuestsCompleted())
			if(questId.contains("WOOD_BONUS"))
				++woodBonusCount;
		// Each bonus gets its own table rather than a second item in the first table, so every
		// bundle is rolled separately.
		for(int i = 0; i < woodBonusCount; ++i){
			LootTable table = new LootTable();
			table.addItem(ItemCatalog2.createBundleOfWood());
			tables.add(table);
		}
		
		// The array is sized to the list before copying so toArray fills this array and returns no
		// new one.
		LootTable[] lootTables = new LootTable[tables.size()];
		tables.toArray(lootTables);
		ItemWrapper i = new ItemWrapper("RUSTFALL_WOOD_BUNDLE_1", "Bundle of Wood", R.drawable.bundle_of_wood, lootTables);
		i.setPreferredPosition(3);
		return i;
	}
	
	public static Buff createSpiderForm(){
		Buff m = new Buff(R.drawable.spider_form, "Spider Form", 5);
		m.setShapeshift(true, "spider_form");
		// The shapeshift cannot be removed and never expires, so it lasts for the whole fight.
		m.setRemovable(false);
		m.setInfinite(true);
		return m;
	}
	
	public static Debuff createVolcano(Integer... volcanoStacks){
		// With no argument given the debuff starts at 1 stack.
		Debuff m = new Debuff(R.drawable.ele_fire_talent_volcano, "Volcano", firstArgOrDefault(volcanoStacks), StatTypes.magicDamage, 10);
		m.setOvAddOnEachTurn(Skills.createTurnEffect(2));
		return m;
	}
	
	public static boolean arrayContains(Object[] a, Object e){
		// A null array is treated as empty and gives false; elements are compared with
		// Equality.areEqual, not ==.
		for(int i = 0, count = a != null ? a.length : 0; i < count; ++i)
			if(Equality.areEqual(a[i], e))
				return true;
		return false;
	}
	
	// the single given value, or 1 when none or several are given
	public static int firstArgOrOne(Integer... args){
		// A single null element throws on unboxing, and a null array throws on reading its length.
		return args.length == 1 ? args[0] : 1;
	}

	public static Buff createTownGate(){
		Buff m = new Buff(R.drawable.town_gate, "The Best of Goblin Engineering");
		// Not removable and invulnerable, so this buff cannot be stripped and the gate takes no
		// damage while it is on.
		m.setRemovable(false);
		m.setInvulnerable(true);
		m.setDescription("These gates are the only entry point to Craghorn. You are missing two things: An invitation and a key, but maybe there is a third way?");
		return m;
	}

	public static Skill createBarrier(){
		Skill m = com.google.android.gms.internal.ads.b_2.i(R.drawable.magic_shield, "Barrier", R.raw.se_barrier);
		m.setMoveAI(new SummonAITiming(12));
		Buff b = new Buff(R.drawable.magic_shield, "Barrier", 3);
		b.setBarrier(true);
		m.setOverturnerSelfTarget(b);
		m.setManaCost(72);
		m.initCooldown(10);
		m.setSchoolType(SchoolTypes.elementalistType);
		return m;
	}

	public static EffectMove createButterflies(){
		EffectMove m = new EffectMove(R.drawable.laughing_sister, "Butterflies");
		m.addChat("Dancing and singing! Singing and dancing! This is what I live for!");
		m.addChat("There is so much fun in the world! Why don't you sing with me?");
		m.addChat("Do you believe in miracles, stranger?");
		m.addChat("Sing! Ha ha! Sing and laugh!");
		m.addChat("Look how beautiful is everything in this glade!");
		m.addChat("Sing and dance with me stranger! There is no place for hostility in here!");
		m.addChat("Why such reckless hate? Why don't you sing with me?");
		ScoredAiPoints ai = new ScoredAiPoints(26);
		m.setMoveAI(ai);
		Buff b = new Buff(R.drawable.green_butterfly, "Butterflies", 2);
		b.setHealingRegenPercent(15);
		b.setManaRegenPercent(15);
		b.setPacifism(true);
		// With turn stacking off, recasting while active does not add to the two-turn duration.
		b.setStackTurns(false);
		m.setOverturnerEnemyTarget(b);
		// Zero mana cost and zero cooldown mean the move is limited only by its AI scoring.
		m.setManaCost(0);
		m.initCooldown(0);
		m.setSchoolType(SchoolTypes.generalType);
		return m;
	}
	
	public static Skill createSkullOfDoomOrb(){
		Skill s = GameUtils.createSkill(R.drawable.orb_skill_ssss, "Orb Skill SSSS", 5, "Orbs - Skull of Doom");
		Buff b = new Buff(R.drawable.orb_skill_ssss, "Orb Skill SSSS", 3);
		b.setDisplayName("Skull of Doom");
		b.setPercentMagicDamagePlus(20);
		b.setPercentPhysicalDamagePlus(20);
		s.setOverturnerSelfTarget(b);
		s.setDescription("Activates on every successful weapon attack.");
		// Marked as an orb move, this runs off the weapon-attack trigger named in its description
		// rather than being picked as a normal cast.
		s.setOrbMove(true);
		return s;
	}
	
	public static Attack createSpiderling(){
		Attack m = new Attack(R.drawable.spider_spell, "Spiderling", StatTypes.physicalDamage, 32, MoveType.melee);
		m.setGuardianMove(true);
		m.setOverturnerEnemyTarget(Skills.createVenomDebuff(4));
		return m;
	}
	
	public static EffectMove createCrazedVoodooist(){
		EffectMove m = new EffectMove("Crazed - Crazed Vooodooist");
		m.setDisplayName("Crazed");
		m.addChat("AAAAAAAAAAAARGH!");
		Buff b = new Buff(R.drawable.voodoo_lady, "Crazed - Crazed Vooodooist");
		b.setRemovable(false);
		b.setDisplayName("Crazed");
		b.setMagicCritChance(50);
		b.setPercentMagicDamagePlus(20);
		b.setDescription("This lady is going nuts.");
		m.setOverturnerSelfTarget(b);
		m.setManaCost(0);
		// A cooldown of 999 turns keeps this from being cast again in a normal fight once used.
		m.initCooldown(999);
		ActionScoringAi ai = new ActionScoringAi(14);
		m.setMoveAI(ai);
		m.setSchoolType(SchoolTypes.generalType);
		return m;
	}

	public static o_2 createListenerHolder(Looper looper, Object listener, String listenerType){
		// Arguments are checked in this order, so when several are null the message names the
		// listener first, then the looper.
		if(listener == null)
			throw new NullPointerException("Listener must not be null");
		if(looper == null)
			throw new NullPointerException("Looper must not be null");
		if(listenerType == null)
			throw new NullPointerException("Listener type must not be null");
		return new o_2(looper, listener, listenerType);
	}

	// the single given value, or 1 when none or several are given
	public static int firstArgOrDefault(Integer... args){
		// Same rule as firstArgOrOne, including the exception on a single null element.
		return args.length == 1 ? args[0] : 1;
	}

	public static Attack createCrocodile(){
		Attack m = new Attack(R.drawable.crocodile, "Crocodile", StatTypes.physicalDamage, 16, MoveType.melee);
		m.setOverturnerEnemyTarget(Skills.createBiteDebuff(1));
		m.setGuardianMove(true);
		m.setSound(R.raw.se_beast_1);;
		return m;
	}
	
	public static Attack createCatalyze(){
		Attack m = new Attack(R.drawable.catalyze, "Catalyze", StatTypes.magicDamage, 20, MoveType.magic);
		// The same kind of trigger as Cold Touch, here with the value 35 against a "Burning"
		// overturner.
		DamageVsOverturnerType cust = new DamageVsOverturnerType(35, "Burning");
		m.setCustomTrigger(cust);;
		m.setSound(R.raw.se_fire_generic_spell_2);
		HealAI ai = new HealAI(13);
		m.setMoveAI(ai);
		m.setManaCost(105);
		m.initCooldown(4);
		m.setElement("Fire");
		m.setSchoolType(SchoolTypes.elementalistType);
		return m;
	}
	
	public static Skill createWickedSister(){
		Skill m = new Skill(R.drawable.laughing_sister_demon_form, "Wicked Sister");
		m.addChat("FINALLY... I'M OUT!");
		m.addChat("THE FOREST IS OURS!");
		m.addChat("ONLY A BAD DREAM... YOU WISH.");
		m.addChat("WHEN YOU CALL FOR DARKNESS, I ANSWER.");
		m.addChat("LAUGHING SISTER IS NO MORE, MEET THE WICKED ONE.");
		m.addChat("MY CHILDREN WILL FEAST ON YOUR VERY SOUL!");
		ScoredAiPoints ai = new ScoredAiPoints(27);
		m.setMoveAI(ai);
		// The self overturner comes from createWickedSister2, so the buff it grants is defined
		// there.
		m.setOverturnerSelfTarget(createWickedSister2());
		m.setManaCost(0);;
		m.initCooldown(5);
		m.setSchoolType(SchoolTypes.generalType);
		return m;
	}
	
	public static Skill createMaleficOrb(){
		Skill s = GameUtils.createSkill(R.drawable.unholy_fire_robe, "Orb Skill SSSU", 5, "Orbs - Malefic");
		Buff b = new Buff(R.drawable.unholy_fire_robe, "Orb Skill SSSU", 4);
		b.setDisplayName("Malefic");
		b.setReactiveDamagePercent(10);
		b.setMeleeCritChance(10);
		s.setOverturnerSelfTarget(b);
		s.setDescription("Activates on every successful weapon attack.");
		s.setOrbMove(true);
		return s;
	}

	public static Attack createSpitVenom(){
		Attack m = new Attack(R.drawable.spit_venom, "Spider - Spit Venom", StatTypes.physicalDamage, 32, MoveType.ranged);
		m.setDisplayName("Spit Venom");
		m.setAiPoints(30);
		m.setManaCost(48);
		m.initCooldown(4);
		m.setOverturnerEnemyTarget(Skills.createVenomDebuff(2));
		m.setSchoolType(SchoolTypes.generalType);
		return m;
	}
	
	public static Attack createHurricane(){
		Attack m = new Attack(R.drawable.hurricane, "Hurricane - Crazed Vooodooist", StatTypes.magicDamage, 40, MoveType.magic);
		m.setDisplayName("Hurricane");
		MultiEffectMove cust = new MultiEffectMove(1);
		m.setCustomTrigger(cust);
		m.addChat("DIE ALREADY!");
		m.addChat("DIE!");
		m.addChat("NOW YOU WILL GO DOWN!");
		m.setManaCost(64);
		m.initCooldown(0);
		// The required self overturner is taken from a freshly built Crazed move, so Hurricane can
		// only be cast while the Crazed buff is on the caster, and any change to that buff carries
		// over here.
		m.setOverturnerSelfNeededForCast(createCrazedVoodooist().getOverturnerSelfTarget());
		// The 99 AI points make this the preferred cast whenever its Crazed condition holds.
		m.setAiPoints(99);
		m.setSchoolType(SchoolTypes.generalType);
		return m;
	}

	public static ArrayList createAllSkills(){
		// The list is raw because it holds Attack and Skill moves together; entries keep this
		// insertion order.
		ArrayList moves = new ArrayList<>();
		moves.add(fireball());
		moves.add(createCatalyze());
		moves.add(createBarrier());
		moves.add(createEruption());
		moves.add(createInvokePhoenix());
		moves.add(frostBlade());
		moves.add(createColdTouch());
		moves.add(flamestrike());
		moves.add(createHellfire());
		moves.add(createMarkTraps());
		moves.add(createFrozenShield());
		moves.add(createLesserHailstorm());
		
		// Moderate Hailstorm is built inline instead of by its own factory, and upgrades are
		// disabled so the swap chain keeps its fixed values.
		Attack m = new Attack(R.drawable.ele_frost_talent_blizzard, "Moderate Hailstorm", StatTypes.magicDamage, 40, MoveType.magic);
		m.setSound(R.raw.se_blizzard);
		m.setUpgradeDisabled(true);
		Debuff db = new Debuff(R.drawable.ele_frost_talent_blizzard, "Moderate Hailstorm", 4);
		db.setFreezing(true);
		db.setPercentPhysicalArmorPlus(-10);
		db.setPercentMagicArmorPlus(-10);
		db.setManaRegenPercent(-10);
		m.setOverturnerEnemyTarget(db);
		m.setManaCost(64);
		m.initCooldown(5);
		m.setElement("Frost");
		m.setAiPoints(60);
		// The swap target is looked up by name, so it must match the name of the Devastating
		// Hailstorm move built below exactly.
		SwapSkillMove cust = new SwapSkillMove("Devastating Hailstorm", 0);
		m.setCustomTrigger(cust);
		m.setDescription("This skill can be replaced by three times upon casting, resulting in a faster and more powerful version of it.");
		m.setSchoolType(SchoolTypes.elementalistType);
		moves.add(m);
		
		// dependent on the previous
		SwapSkillMove cust2 = new SwapSkillMove("Blizzard", 0);
		// Compared with Moderate Hailstorm this costs more, cools down a turn faster, hits harder
		// and lasts a turn longer, with each debuff penalty raised from 10 to 15 percent.
		Attack s = new Attack(R.drawable.ele_frost_talent_blizzard, "Devastating Hailstorm", StatTypes.magicDamage, 44, MoveType.magic);
		s.setSound(R.raw.se_blizzard);
		s.setUpgradeDisabled(true);
		Debuff d = new Debuff(R.drawable.ele_frost_talent_blizzard, "Devastating Hailstorm", 5);
		d.setFreezing(true);
		d.setPercentPhysicalArmorPlus(-15);
		d.setPercentMagicArmorPlus(-15);
		d.setManaRegenPercent(-15);
		s.setOverturnerEnemyTarget(d);
		s.setManaCost(80);
		s.initCooldown(4);
		s.setElement("Frost");
		s.setAiPoints(60);
		s.setCustomTrigger(cust2);
		s.setDescription("This skill can be replaced by three times upon casting, resulting in a faster and more powerful version of it.");
		s.setSchoolType(SchoolTypes.elementalistType);
		moves.add(s);
		
		moves.add(createBlizzard());
		moves.add(createVisageOfOtnabbor());
		return moves;
	}
	
	public static String getReleaseUsersKey(Context context){
		return "release_users_"+ AppHelpers.getSignatureHash(context);
	}

	public static Skill createDisharmoniousOrb(){
		Skill s = GameUtils.createSkill(R.drawable.orb_skill_default, "Orb Skill Default", 5, "Orbs - Disharmonious Orbs");
		Buff b = new Buff(R.drawable.orb_skill_default, "Orb Skill Default", 3);
		b.setDisplayName("Disharmonious Orbs");
		b.setPercentMagicDamagePlus(5);
		b.setPercentPhysicalDamagePlus(5);
		s.setOverturnerSelfTarget(b);
		s.setDescription("Activates on every successful weapon attack.");
		s.setOrbMove(true);
		return s;
	}

	public static Attack createColdTouch(){
		Attack m = new Attack(R.drawable.cold_touch, "Cold Touch", StatTypes.magicDamage, 16, MoveType.melee);
		m.setMoveAI(new SummonAITiming(13));
		// The custom trigger applies the value 60 against targets carrying a "Freezing"
		// overturner, matched by that name.
		m.setCustomTrigger(new DamageVsOverturnerType(60, "Freezing"));
		m.setSound(R.raw.se_frost_generic_2);
		Debuff d = new Debuff(R.drawable.cold_touch, "Cold Touch", 2);
		d.setSilence(true);
		m.setOverturnerEnemyTarget(d);
		m.setManaCost(72);
		m.initCooldown(10);
		m.setElement("Frost");
		m.setSchoolType(SchoolTypes.elementalistType);
		return m;
	}
}
