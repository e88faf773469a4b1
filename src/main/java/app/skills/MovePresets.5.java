package app.skills;

import logging.AppLogger;
import logging.DatabaseLogger;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Parcel;
import android.os.StrictMode;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.sollaro.duels.rpg.pvp.arena.network.WantedQuestFactory;
import com.google.android.gms.internal.ads.zzbwj;

import app.ads.AdsLogger;
import app.arena.spawn.EnemyFactory;
import items.ItemCatalog;
import app.loot.LootTable;
import app.school.SchoolTypes;
import app.support.GameUtils;
import app.arena.ui2.ItemWrapper;
import arena.bestiary.MonsterCatalog;
import arena.bestiary.SummonAITiming;
import boss.vaarg.StrategyAiPoints;
import chat.MoveType;
import effects.DamageVsOverturnerType;
import effects.RandomGuardianSummon;
import effects.RandomOverturnerEffect;
import game.stats.StatTypes;
import moves.custom.ManaRestore;
import util.Skills;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.Callable;

public abstract class MovePresets
{

	/*** Skill that inflicts Chill and small damage. */
	public static Attack createFrostbolt()
	{
		Attack skill = new Attack(R.drawable.frostbolt, "Elemental Frostbolt", StatTypes.magicDamage, 8, MoveType.magic);

		skill.setDisplayName("Frostbolt");
		skill.setSound(R.raw.se_frost_generic_2);
		skill.setAiPoints(50);
		skill.setManaCost(48);
		skill.initCooldown(2);
		
		// Chill lasts 3 turns, while the cooldown is 2, so the chill effect can be applied again
		// before the previous one ends.
		skill.setOverturnerEnemyTarget(Skills.chillEffect(3));
		
		skill.setSchoolType(SchoolTypes.generalType);

		return skill;
	}	
	
	
	/*** Retrieved through "Elemental Fire", stacks intensity */
	public static BenignMove createFusionBuff()
	{
		BenignMove move = new BenignMove(R.drawable.ele_fire_talent_fusion_empty, "Fusion");
		// Being non-removable and stacking intensity, each application adds another 2% physical
		// and magic damage. For example, 3 stacks give +6% each.
		move.setStacksIntensity(true);
		move.setRemovable(false);
		
		move.setPercentPhysicalDamagePlus(2);
		move.setPercentMagicDamagePlus(2);
		
		return move;
	}
	
	
	public static Preparation createBloomingOrbSkill()
	{
		Preparation orbSkill = GameUtils.createSkill(R.drawable.orb_skill_nnns, "Orb Skill NNNS", 5, "Orbs - Blooming");
		
		BenignMove move = new BenignMove(R.drawable.orb_skill_nnns, "Orb Skill NNNS", 5);
		move.setDisplayName("Blooming");
		move.setHealingEfficiencyPercent(30);
		
		orbSkill.setOverturnerSelfTarget(move);
		orbSkill.setDescription("Activates on every successful weapon attack.");
		orbSkill.setOrbMove(true);
		
		return orbSkill;
	}
	
	
	public static Talent createShroudVenomTalent()
	{
		Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.toxin1, "SHROUD_TALENT_3", "Assassin", "Shroud", "Venom");
		talent.addOverturnerChanceForWeaponAttack(3, Skills.poisonEffect(3));
		return talent;
	}
	
	
	public static Attack createTamedFireSpirit()
	{
		Attack attack = new Attack(R.drawable.ele_fire_talent_spirit, "Tamed Fire Spirit", StatTypes.magicDamage, 36, MoveType.magic);
		attack.setCustomTrigger(new DamageVsOverturnerType(25, "Burning"));
		attack.setElement("Fire");
		attack.setGuardianMove(true);
		return attack;
	}
	
	
	/**
	 * Sets the upper 16 bits of the value, then writes a zero int after it. Returns the parcel
	 * position after both writes. For example, 5 is written as 0xffff0005 followed by 0, and the
	 * position moves forward by 8 bytes.
	 */
	public static int writeMaskedInt(int value, Parcel parcel)
	{
		parcel.writeInt(value | 0xffff0000);
		parcel.writeInt(0);
		return parcel.dataPosition();
	}
	
	
	public static Talent createElementalistTalent()
	{
		Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.ele_fire_talent_fusion_empty, "FIRE_TALENT_5", "Elementalist", "Elemental Fire", "Fusion");
		// The 20 passed with the school type "Fire" is the value that decides when moves of that
		// school cast the Fusion buff on the caster.
		talent.setOverturnerCastByMoveSchoolType("Fire", 20, createFusionBuff());
		return talent;
	}
	
	
	public static UtilityMove createCallForRanger()
	{
		UtilityMove skill = new UtilityMove("Call for Ranger");
			
		skill.addChat("RANGERS, FIRE AT WILL!");
		
		// The AI weight is drawn once when the move is built, from 0 to 49, and does not change
		// afterwards.
		skill.setAiPoints(EnemyFactory.getRandom().nextInt(50));
		skill.initCooldown(10);
		skill.setManaCost(105);
		skill.setSchoolType(SchoolTypes.generalType);
		    			
		return skill;
	}
	
	
	public static Preparation createStickyGoo()
	{
		Preparation skill = new Preparation(R.drawable.goo_icon, "Sticky Goo");
		skill.setAiPoints(40);
		skill.setManaCost(105);
		skill.initCooldown(3);
		
		BenignMove buff = new BenignMove(R.drawable.goo_icon, "Sticky Goo", 2);
		
		HarmfulMove deBuff = new HarmfulMove(R.drawable.goo_weapon, "Sticky Goo - Disarmed", 2);
		deBuff.setDisplayName("Sticky Goo");
		deBuff.setDisarm(true);
		
		// The disarm debuff is not applied directly. It is put on the attacker each time the buff
		// holder is hit in melee during the buff's 2 turns.
		buff.setOvAddUponMeleeHit(deBuff);
		buff.setDescription("Sticky and stinky.");
		skill.setOverturnerSelfTarget(buff);
		
		skill.setSchoolType(SchoolTypes.generalType);
		    			
		return skill;
	}
	
	
	public static Preparation createManaGeyser()
	{
		Preparation skill = new Preparation(R.drawable.mana_geyser, "Mana Geyser");
		skill.setOverturnerSelfTarget(createManaGeyserBuff());
		skill.setMoveAI(new SummonAITiming(0));
		skill.setSound(R.raw.se_geyser);
		skill.setCustomTrigger(new ManaRestore(48));
		skill.initCooldown(12);
		skill.setManaCost(0);
		skill.setSchoolType(SchoolTypes.generalType);
		return skill;
	}
	
	
	public static Preparation createAcidRainOrbSkill()
	{		
		Preparation orbSkill = GameUtils.createSkill(R.drawable.orb_skill_nnnw, "Orb Skill NNN_W", 5, "Orbs - Acid Rain");	
		HarmfulMove move = new HarmfulMove(R.drawable.orb_skill_nnnw, "Orb Skill NNN_W", 3);		
		
		move.setDisplayName("Acid Rain");
		move.setPercentPhysicalArmorPlus(-30);
		
		orbSkill.setOverturnerEnemyTarget(move);
		orbSkill.setDescription("Activates on every successful weapon attack.");
		orbSkill.setOrbMove(true);
		
		return orbSkill;
	}
	
	
	public static Talent createForestDwellerTalent()
	{
		Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.green_shrooms, "SHROUD_TALENT_4", "Assassin", "Shroud", "Forest Dweller");
		talent.setIncreaseDropChanceOfExactItemByPercent("Widow's Cap", 10);
		talent.setMagicCritChance(1);
		talent.setMeleeCritChance(1);
		return talent;
	}
	
	
	public static Attack createTamedRaptor()
	{
		Attack skill = new Attack(R.drawable.tamed_raptor, "Tamed Raptor", StatTypes.physicalDamage, 32, MoveType.melee);
		skill.setOverturnerEnemyTarget(Skills.bleedEffect(5));
		skill.setSound(R.raw.se_beast_1);
		skill.setGuardianMove(true);
		
		return skill;
	}
	
	
	/**
	 * Runs the action with disk reads and writes allowed under StrictMode on the calling thread,
	 * then puts the caller's policy back. Any Throwable from the action is logged and reported,
	 * and null is returned, so null can mean either a failure or a null result from the action.
	 */
	public static Object runWithLaxStrictMode(Context context, Callable action)
	{
		try
		{
			StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
			
			try
			{
				// The builder starts from the current policy, so every other check the caller
				// enabled stays as it was; only the disk read and write permissions are added.
				StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy)
				.permitDiskReads()
				.permitDiskWrites()
				.build()
				);
				
				return action.call();
			} 
			finally
			{
				// Restoring in finally puts the caller's original policy back even when the action
				// throws, so the relaxed policy never outlives this call.
				StrictMode.setThreadPolicy(threadPolicy);
			}
		}
		catch (Throwable t)
		{
			AdsLogger.errorWithThrowable("Unexpected exception.", t);
			zzbwj.zza(context).zzh(t, "StrictModeUtil.runWithLaxStrictMode");
			return null;
		}
	}
	
	
	public static Talent createElementalBindingTalent()
	{
		Talent skill = com.google.android.gms.internal.ads.b_2.j(R.drawable.school_type_elementalist, "FIRE_TALENT_6", "Elementalist", "Elemental Fire", "Elemental Binding");
		skill.setHealingEfficiencyPercent(1);
		skill.addCritChanceForAbility("Fireball", 1);
		skill.addCritChanceForAbility("Frostbolt", 1);
		return skill;
	}
	
	
	public static Preparation createBrigadeCall()
	{
		Preparation skill = com.google.android.gms.internal.ads.b_2.i(R.drawable.goblin_roar, "Brigade Call", R.raw.goblin_laugh);
		
		// Only one guardian is in the pool, so the random summon always picks the Goblin Henchman.
		// The monsters map read on the next line is never used.
		Guardian[] guardians = new Guardian[1];
		HashMap monsters = MonsterCatalog.monsters;
		Guardian guardian = new Guardian(R.drawable.goblin_cutpurse, "goblin_cutpurse", "Goblin Henchman");
        guardian.setMoveToCast(createGoblinHenchman());
        guardians[0] = guardian;
        
        skill.setCustomTrigger(new RandomGuardianSummon(guardians));      
        skill.setMoveAI(new StrategyAiPoints(7));
        
        skill.addChat("COME! HERE!");
        skill.addChat("LADS! COME HERE!");
        skill.addChat("HELP ME!");
        // The three empty chat entries dilute the three lines above, so in this chat list a shout
        // has about a 50% chance.
        skill.addEmptyChat(3);
        
        skill.setManaCost(80);
        skill.initCooldown(4);
		skill.setSchoolType(SchoolTypes.generalType);
		return skill;
	}
	
	
	public static Attack createHipochondriaMove()
	{
		Attack attack = new Attack(R.drawable.purple_skull, "Hipochondria", StatTypes.magicDamage, 32, MoveType.magic);
		attack.setAiPoints(30);
		attack.setManaCost(105);
		attack.initCooldown(2);
		
		final int durations = 4;
		// One of the five effects is chosen per trigger. Curse uses 2 turns while the other four
		// share the 4 in durations.
		attack.setCustomTrigger(new RandomOverturnerEffect(Skills.bleedEffect(durations), Skills.fearEffect(durations), Skills.slowEffect(durations), Skills.stunEffect(durations), Skills.curseEffect(2)));
		
		attack.setSchoolType(SchoolTypes.generalType);
		return attack;
	}
	
	
	/*
	 * Turn off stacking
	 */
	public static BenignMove createManaGeyserBuff()
	{
		BenignMove buff = new BenignMove(R.drawable.mana_geyser, "Mana Geyser", 4);
		// With turn stacking off, casting the buff again does not add to the remaining turns of
		// one already active.
		buff.setStackTurns(false);
		
		buff.setManaRegenPercent(50);
		
		return buff;
	}
	
	
	public static Preparation createFlamingVenomOrbSkill()
	{
		Preparation orbSkill = GameUtils.createSkill(R.drawable.orb_skill_nnss, "Orb Skill NNSS", 5, "Orbs - Flaming Venom");
		
		HarmfulMove move = new HarmfulMove(R.drawable.orb_skill_nnss, "Orb Skill NNSS", 3);
		
		move.setDisplayName("Flaming Venom");
		move.setBurning(true);
		move.setOvAddOnEachTurn(Skills.poisonEffect(2));
		orbSkill.setOverturnerEnemyTarget(move);
		
		orbSkill.setDescription("Activates on every successful weapon attack.");
		orbSkill.setOrbMove(true);
		
		return orbSkill;	
	}
	
	
	public static Talent createBackstabMasteryTalent()
	{
		Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.backstab_new, "SHROUD_TALENT_5", "Assassin", "Shroud", "Backstab Mastery");
		talent.addCritChanceForAbility("Backstab", 15);
		talent.addCritChanceForAbility("Execution", 15);
		return talent;
	}
	
	
	public static ItemWrapper createTaupeGem()
	{
		ArrayList<LootTable> mixedDrops = new ArrayList<LootTable>();
		
		LootTable lootTable = new LootTable();
		lootTable.addItem(ItemCatalog.createDropItem());
		mixedDrops.add(lootTable);
		
		lootTable = new LootTable();
		lootTable.addItem(ItemCatalog.createDropItem());
		mixedDrops.add(lootTable);
		
		lootTable = new LootTable();
		lootTable.addItem(ItemCatalog.createDropItem());
		mixedDrops.add(lootTable);
		
		// Converts the three single-item tables into an array, as the ItemWrapper constructor
		// requires. Each table gets its own drop item created separately.
		LootTable mixedDropsArray[] = new LootTable[mixedDrops.size()];
		mixedDrops.toArray(mixedDropsArray);
		
		ItemWrapper taupeGem = new ItemWrapper("TAUPE_GEM_1", "Taupe Gem", R.drawable.taupe_gem, mixedDropsArray);
		taupeGem.subtitle = "TAUPE_GEM_QUARRY_FOUND";
		taupeGem.setPreferredPosition(1);
		
		return taupeGem;
	}
	
	
	/**
	 * Returns the column names of the given table
	 */
	public static HashSet queryColumnNames(SQLiteDatabase database, String tableName)
	{
		HashSet<String> set = new HashSet<String>();
		Cursor cursor = database.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
		
		try
		{
			Collections.addAll(set, cursor.getColumnNames());
		} 
		finally
		{
			// Closing in finally releases the cursor even if reading the column names throws.
			cursor.close();
		}
		
		return set;
	}
	
	
	public static Talent createVolcanoTalent()
	{
		Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.ele_fire_talent_volcano, "FIRE_TALENT_7", "Elementalist", "Elemental Fire", "Volcano");
		// Chance 100 means Eruption is cast every time the talent is checked. The max stacks of 1
		// keeps the talent from being counted more than once.
		talent.addOverturnerCastByChance("Eruption", 100, createVolcano(4));
		talent.setMaxStacks(1);
		return talent;
	}
	
	
	public static Preparation createExplosionForm()
	{
		Preparation skill = new Preparation(R.drawable.explosion_form, "Explosion Form");
		skill.addChat("OTNABBOR, AID ME!");
		
		// Infinite duration and non-removable keep the shapeshift for the whole fight. The 31
		// passed here is a duration that infinite overrides.
		BenignMove buff = new BenignMove(R.drawable.explosion_form, "Explosion Form", 31);
		buff.setShapeshift(true, "explosion_form");
		buff.setInfinite(true);
		buff.setRemovable(false);
		buff.setPercentMagicDamagePlus(20);
		buff.setReactiveDamagePercent(50);
		buff.setDescription("This creature is constantly exploding.");
		
		skill.setOverturnerSelfTarget(buff);
		skill.setManaCost(0);
		// A cooldown of 999 turns effectively makes the skill usable only once per fight. The mana
		// cost of 0 means mana never blocks that one cast.
		skill.initCooldown(999);
		skill.setMoveAI(new WantedQuestFactory(1));
		
		skill.setSchoolType(SchoolTypes.generalType);
		return skill;
	}
	
	
	public static Attack createLavaBurst()
	{
		Attack skill = new Attack(R.drawable.lava_burst, "Lava Burst", StatTypes.magicDamage, 48, MoveType.magic);
		BenignMove move = new BenignMove(R.drawable.lava_burst, "Lava Burst", 3);
		move.setReactiveDamagePercent(20);
		// Adds 100 to magic damage for the 3 turns the self-buff lasts.
		move.modifyStatAtom(StatTypes.magicDamage, 100);
		skill.setOverturnerSelfTarget(move);
		
		skill.setAiPoints(30);
		skill.setManaCost(105);
		skill.initCooldown(4);
		skill.setCustomTrigger(new RandomOverturnerEffect(Skills.scorchEffect(3), Skills.ignitionEffect(2)));
		
		skill.setSchoolType(SchoolTypes.generalType);
		return skill;		
	}
	
	
	public static Attack createGhostlyArrow()
	{
		Attack skill = new Attack(R.drawable.ghostly_arrow, "Ghostly Arrow", StatTypes.magicDamage, 44, MoveType.ranged);
		
		HarmfulMove move = new HarmfulMove(R.drawable.ghostly_arrow, "Ghostly Arrow", 4);
		// -100% physical and magic armor removes the target's armor completely for 4 turns.
		move.setPercentPhysicalArmorPlus(-100);
		move.setPercentMagicArmorPlus(-100);
		skill.setOverturnerEnemyTarget(move);
		
		skill.setAiPoints(95);
		skill.setManaCost(64);
		skill.initCooldown(4);
		
		skill.setSchoolType(SchoolTypes.generalType);
		return skill;		
	}	
	
	
	public static Preparation createStormOrbSkill()
	{		
		Preparation orbSkill = GameUtils.createSkill(R.drawable.orb_skill_nnww, "Orb Skill NN_WW", 5, "Orbs - Storm");
		
		HarmfulMove move = new HarmfulMove(R.drawable.orb_skill_nnww, "Orb Skill NN_WW", 3);
		
		move.setDisplayName("Storm");
		move.setOvAddOnEachTurn(Skills.chillEffect(2));
		orbSkill.setOverturnerEnemyTarget(move);
		
		orbSkill.setDescription("Activates on every successful weapon attack.");
		orbSkill.setOrbMove(true);
		
		return orbSkill;	
	}	
	
	
	public static Talent createExecutionTalent()
	{
		Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.execution, "SHROUD_TALENT_6", "Assassin", "Shroud", "Execution");
		talent.setChanceToReplaceSkillOnCast(50, "Backstab", "Execution");
		talent.setMaxStacks(1);
		return talent;
	}
	
    
    public static UtilityMove createCrouchingMove()
    {
    	UtilityMove skill = new UtilityMove(R.drawable.thick_vegetation, "Teranos - In Bush 1");
    	skill.setDisplayName("Crouching");
    	skill.addChat("*Wiping*");
    	skill.setManaCost(0);
    	skill.initCooldown(999);
    	// AI points of 100 with a 999-turn cooldown make this the AI's first pick, used once.
    	skill.setAiPoints(100);  	    	
    	
    	skill.setSchoolType(SchoolTypes.generalType);
    	    	
        return skill;
    }
    
    
    /**
     * Clears read and write for everyone, then grants both back to the owner only, so the file
     * ends up owner-only. Each step that fails only logs a warning and the later steps still run,
     * so a failure can leave the file with fewer permissions than intended.
     */
    public static void restrictDatabaseFilePermissions(AppLogger logger, SQLiteDatabase db)
	{
		File file = new File(db.getPath());
		boolean readableCleared = file.setReadable(false, false);
		DatabaseLogger databaseLogger = logger.databaseLogger;
		    	
		if (!readableCleared)
		{
			databaseLogger.warn("Failed to turn off database read permission");
		}
		
		// The second argument false applies the change to all users, not only the owner; it must
		// come before the owner grants, or it would clear them again.
		if (!file.setWritable(false, false))
		{
			databaseLogger.warn("Failed to turn off database write permission");
		}
		
		// The second argument true limits the grant to the owner.
		if (!file.setReadable(true, true))
		{
			databaseLogger.warn("Failed to turn on database read permission for owner");
		}
		
		if (!file.setWritable(true, true))
		{
			databaseLogger.warn("Failed to turn on database write permission for owner");
		}
	}
}
