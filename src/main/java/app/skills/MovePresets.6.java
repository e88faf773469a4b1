package app.skills;

import app.ads.AdWrapperException;
import app.ads.Transformer;

import boss.vaarg.ActionScoringAi;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Parcel;
import android.text.TextUtils;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import java.util.HashSet;

import combat.MoveType;
import effects.DamageVsOverturnerType;
import effects.HealOrReactivateGuardian;
import effects.MoveEffect;
import effects.RandomOverturnerEffect;
import effects.RandomOverturnerEffect2;
import effects.VariantEffectMove;
import app.arena.spawn.EnemyFactory;
import logging.AppLogger;
import logging.DatabaseLogger;
import arena.bestiary.MonsterCatalog;
import app.school.SchoolTypes;
import skills.Skills;
import game.stats.StatTypes;
import app.support.GameUtils;

/**
 * Static factories for moves, talents and buffs, plus a few unrelated static helpers. Each factory
 * builds a new object on every call, so callers can change the result without touching other
 * copies.
 */
public abstract class MovePresets {

    /**
     * Each rank adds 5 more damage against "Burning": rank 1 gives 5 and rank 5 gives 25.
     */
    public static Talent createMeltingTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.ele_fire_talent_melt, "FIRE_TALENT_8", "Elementalist", "Elemental Fire", "Melting");
        talent.setCustomTriggerForEveryAttack(1, "Fire", new DamageVsOverturnerType(5, "Burning"));
        talent.setCustomTriggerForEveryAttack(2, "Fire", new DamageVsOverturnerType(10, "Burning"));
        talent.setCustomTriggerForEveryAttack(3, "Fire", new DamageVsOverturnerType(15, "Burning"));
        talent.setCustomTriggerForEveryAttack(4, "Fire", new DamageVsOverturnerType(20, "Burning"));
        talent.setCustomTriggerForEveryAttack(5, "Fire", new DamageVsOverturnerType(25, "Burning"));
        return talent;
    }

    /**
     * The high, medium and low fireballs share mana cost, cooldown and self buff. Damage rises 24,
     * 32, 40 as AI points fall 90, 80, 70, so the weaker cast gets the higher AI score.
     */
    public static Attack createHighFireball() {
        Attack attack = new Attack(R.drawable.fireball_high, "High Fireball - Campfire Spirit", StatTypes.magicDamage, 40, MoveType.magic);
        attack.setDisplayName("Fireball");
        attack.setOverturnerSelfTarget(buildUnbearableHeatBuff());
        attack.setManaCost(80);
        attack.initCooldown(5);
        attack.setAiPoints(70);
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    public static Attack createGlacierStrike() {
        Attack attack = new Attack(R.drawable.blue_magic_1, "Glacier Strike", StatTypes.magicDamage, 44, MoveType.magic);
        attack.setSound(R.raw.se_frost_generic_2);
        // The shield's last argument is 3, and it blocks both magic and melee hits.
        Overturner blueBuff = new BenignMove(R.drawable.frost_shield_1, "Glacier Shield", 3);
        blueBuff.setMagicBlock(true);
        blueBuff.setMeleeBlock(true);
        attack.setOverturnerSelfTarget(blueBuff);
        // AI points are rolled once per created attack, from 0 to 99, and then stay fixed for that
        // instance.
        attack.setAiPoints(EnemyFactory.getRandom().nextInt(100));
        attack.setManaCost(80);
        attack.initCooldown(7);
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    public static BenignMove createGhostlyFriends() {
        BenignMove move = new BenignMove(R.drawable.ghost_frens, "Ghostly Friends");
        move.setRemovable(false);
        // Up to 20 stacks, each adding 25 to both armor types, so a full stack gives 500 of each.
        move.setMaxStacks(20);
        move.setStacksIntensity(true);
        move.setStacksAutomatically(true);
        move.modifyStatAtom(StatTypes.physicalArmor, 25);
        move.modifyStatAtom(StatTypes.magicArmor, 25);
        move.setDescription("You glow in a soothing green aura.");
        return move;
    }

    public static Preparation createBlindingLightOrbSkill() {
        Preparation move = GameUtils.createSkill(R.drawable.orb_skill_nsss, "Orb Skill NSSS", 5, "Orbs - Blinding Light");
        // The single-element array means the random effect can only ever apply Blinding Light.
        move.setCustomTrigger(new RandomOverturnerEffect2(15, new Overturner[]{Skills.createBlindingLightOverturner()}, 0));
        move.setDescription("Activates on every successful weapon attack.");
        move.setOrbMove(true);
        return move;
    }

    public static Talent createPursuanceTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.trap_3, "SHROUD_TALENT_7", "Assassin", "Shroud", "Pursuance");
        // A chance of 100 means this applies on every "Spikes" cast.
        talent.addOverturnerCastByChance("Spikes", 100, MovePresets.createManaGeyserBuff());
        talent.setMaxStacks(1);
        return talent;
    }

    public static UtilityMove createTeranosInBush() {
        UtilityMove move = new UtilityMove(R.drawable.thick_vegetation, "Teranos - In Bush 2");
        move.setSound(R.raw.se_prep_new);
        move.setDisplayName("Standing Up");
        move.addChat("I can't believe people can't even do their thing even here in the wilderness...");
        move.setManaCost(0);
        move.initCooldown(999);
        move.setAiPoints(99);
        // Using this move applies the revealed form to the caster, which takes on the "teranos"
        // shapeshift.
        move.setOverturnerSelfTarget(createRevealedTeranos());
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    // Creates the table when it is missing, then checks its required columns and adds missing optional ones.
    public static void verifyTable(AppLogger appLogger, SQLiteDatabase database, String tableName, String creationSql, String columnListCsv, String[] columnMigrations) {
        // Database problems go to the database logger, while a failed column check goes to the
        // error reporter before it is rethrown.
        DatabaseLogger logger = appLogger.databaseLogger;
        Cursor cursor = null;
        boolean tableExists = false;
        try {
            // SQLITE_MASTER lists every table by name, so any matching row means the table exists.
            cursor = database.query("SQLITE_MASTER",
                    new String[]{"name"},
                    "name=?",
                    new String[]{tableName},
                    null, null, null);
            // If the lookup throws, tableExists stays false and creationSql still runs.
            tableExists = cursor.moveToFirst();
        } catch (SQLiteException error) {
            logger.logError(tableName, "Error querying for table", error);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (!tableExists) {
            database.execSQL(creationSql);
        }

        try {
            // The set holds the table's actual columns. Each match below is removed, so whatever
            // is left at the end is a column nobody declared.
            HashSet<String> expectedColumns = queryColumnNames(database, tableName);
            // The CSV is split on bare commas, so it must not contain spaces around names. If a
            // name appears twice, the second copy fails because the first already removed it from
            // the set.
            String[] requiredColumns = columnListCsv.split(",");
            for (String column : requiredColumns) {
                // A missing required column is fatal. It cannot be added automatically the way
                // migration columns are.
                if (!expectedColumns.remove(column)) {
                    throw new SQLiteException("Table " + tableName + " is missing required column: " + column);
                }
            }
            // columnMigrations is a flat list of pairs: a column name, then the SQL that adds it.
            // Its length must be even or the i + 1 read goes past the end.
            if (columnMigrations != null) {
                for (int i = 0; i < columnMigrations.length; i = i + 2) {
                    // The migration SQL runs only when its column is absent, so calling this on an
                    // up-to-date table changes nothing.
                    if (!expectedColumns.remove(columnMigrations[i])) {
                        database.execSQL(columnMigrations[i + 1]);
                    }
                }
            }
            // Extra columns are only logged and never fail verification.
            if (!expectedColumns.isEmpty()) {
                logger.logError(tableName, "Table has extra columns. table, columns", TextUtils.join(", ", expectedColumns));
            }
        } catch (SQLiteException e) {
            // Every SQLiteException from the column checks or migrations is reported and then
            // rethrown, so the caller still sees the failure.
            appLogger.errorReporter.report("Failed to verify columns on table that was just created", tableName);
            throw e;
        }
    }

    /**
     * Each talent rank maps to its own spirit version, from rank 1 to rank 5.
     */
    public static Talent createTamedFireSpiritTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.ele_fire_talent_spirit, "FIRE_TALENT_9", "Elementalist", "Elemental Fire", "Tamed Fire Spirit");
        // Ranks 1 to 5 each use a different MonsterCatalog factory. Adding a rank needs a matching
        // createTamedFireSpirit method.
        talent.addGuardianToStartCombat(1, MonsterCatalog.createTamedFireSpirit1());
        talent.addGuardianToStartCombat(2, MonsterCatalog.createTamedFireSpirit2());
        talent.addGuardianToStartCombat(3, MonsterCatalog.createTamedFireSpirit3());
        talent.addGuardianToStartCombat(4, MonsterCatalog.createTamedFireSpirit4());
        talent.addGuardianToStartCombat(5, MonsterCatalog.createTamedFireSpirit5());
        return talent;
    }

    public static Attack createLowFireball() {
        Attack attack = new Attack(R.drawable.fireball_low, "Low Fireball - Campfire Spirit", StatTypes.magicDamage, 24, MoveType.magic);
        attack.setDisplayName("Fireball");
        attack.setOverturnerSelfTarget(buildUnbearableHeatBuff());
        attack.setManaCost(80);
        attack.initCooldown(5);
        attack.setAiPoints(90);
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    public static Attack createMananomaly() {
        Attack attack = new Attack(R.drawable.blue_mana_spell_1, "Mananomaly", StatTypes.magicDamage, 32, MoveType.magic);
        attack.setCustomTrigger(new VariantEffectMove(140, 48, 5));
        attack.setMoveAI(new ActionScoringAi(13));
        attack.setManaCost(72);
        attack.initCooldown(4);
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    public static Attack createGoblinHenchman() {
        Attack attack = new Attack(R.drawable.goblin_cutpurse, "Goblin Henchman", StatTypes.physicalDamage, 32, MoveType.melee);
        attack.setGuardianMove(true);
        // The three numbers are passed to MoveEffect as they stand. Changing them changes this
        // henchman's trigger only.
        attack.setCustomTrigger(new MoveEffect(5, 18, 0));
        return attack;
    }

    public static Preparation createWintersWrathOrbSkill() {
        // The skill and its self buff share the name "Orb Skill N_WWW". The display name is set
        // separately to "Winter's Wrath".
        Preparation move = GameUtils.createSkill(R.drawable.winter_wrath, "Orb Skill N_WWW", 5, "Orbs - Winter's Wrath");
        BenignMove overturner = new BenignMove(R.drawable.winter_wrath, "Orb Skill N_WWW");
        overturner.setDisplayName("Winter's Wrath");
        overturner.setRemovable(false);
        overturner.setStacksIntensity(true);
        // Each stack adds 1 percent to physical and magic damage because intensity stacks.
        overturner.setPercentPhysicalDamagePlus(1);
        overturner.setPercentMagicDamagePlus(1);
        move.setOverturnerSelfTarget(overturner);
        move.setDescription("Activates on every successful weapon attack.");
        move.setOrbMove(true);
        return move;
    }

    public static Talent createVenomMasteryTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.toxin2, "SHROUD_TALENT_8", "Assassin", "Shroud", "Venom Mastery");
        talent.setMaxStacks(1);
        talent.addOverturnerChanceForWeaponAttack(10, Skills.createVenomOverturner(3));
        return talent;
    }

    public static BenignMove createRevealedTeranos() {
        BenignMove move = new BenignMove(R.drawable.teranos, "Revealed - Teranos");
        move.setDisplayName("Revaled");
        move.setRemovable(false);
        move.setRevealed(true);
        move.setShapeshift(true, "teranos");
        move.setDescription("You've revealed someone crouching in the bushes.");
        return move;
    }

    public static Object invokeServiceCall(Context context, String channelId, Transformer channel) throws AdWrapperException {
        try {
            // Failures from loading the module, fetching the ad or transforming the result all
            // arrive as one AdWrapperException.
            return channel.transform(loadAdsModule(context).fetchAd(channelId));
        } catch (Exception e) {
            // The original exception is passed in as the cause, so it stays available to whoever
            // catches the wrapper.
            throw new AdWrapperException(e);
        }
    }

    public static Talent createSurgeTalent2() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.ele_fire_talent_fusion_full, "FIRE_TALENT_11", "Elementalist", "Elemental Fire", "Surge");
        talent.setMaxStacks(1);
        // The talent adds the fusion buff based on stacks from a Surge talent instance. The two
        // Surge factories are separate, and createSurgeTalent2 builds on the other.
        talent.setAddOverturnerIfHasStackFromOverturnerInstance(7, MovePresets.createFusionBuff(), MovePresets.createSurgeTalent());
        return talent;
    }

    public static Attack createMediumFireball() {
        Attack attack = new Attack(R.drawable.fireball_medium, "Medium Fireball - Campfire Spirit", StatTypes.magicDamage, 32, MoveType.magic);
        attack.setDisplayName("Fireball");
        attack.setOverturnerSelfTarget(buildUnbearableHeatBuff());
        attack.setManaCost(80);
        attack.initCooldown(5);
        attack.setAiPoints(80);
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    public static Preparation createMoltenHeart() {
        Preparation moltenHeartPreparation = new Preparation(R.drawable.molten_heart, "Molten Heart");
        moltenHeartPreparation.setSound(R.raw.se_fire_generic_spell_2);
        moltenHeartPreparation.setAiPoints(20);
        moltenHeartPreparation.setManaCost(105);
        moltenHeartPreparation.initCooldown(7);

        BenignMove branchMove = new BenignMove(R.drawable.molten_heart, "Molten Heart", 4);
        // Molten Heart reflects 70 percent over 4 turns. Exploding Heart below reflects 300
        // percent over 3 turns with a shorter cooldown.
        branchMove.setReactiveDamagePercent(70);
        moltenHeartPreparation.setOverturnerSelfTarget(branchMove);

        moltenHeartPreparation.setSchoolType(SchoolTypes.generalType);

        return moltenHeartPreparation;
    }

    public static Attack createIronhideGorilla() {
        // The internal name keeps the "Ironhode" spelling. Only the display name reads "Ironhide".
        Attack move = new Attack(R.drawable.gorilla_1, "Ironhode Gorilla", StatTypes.physicalDamage, 10, MoveType.melee);
        move.setDisplayName("Ironhide Gorilla");
        move.setCustomTrigger(new RandomOverturnerEffect(Skills.createIronhideOverturner(1)));
        move.setSound(R.raw.se_beast_1);
        move.setGuardianMove(true);
        move.setSound(R.raw.se_beast_1);
        return move;
    }

    public static Attack createNeglectOrbs() {
        Attack attack = new Attack(R.drawable.neglect_orbs, "Neglect Orbs", StatTypes.magicDamage, 24, MoveType.magic);
        Overturner disarm = new HarmfulMove(R.drawable.neglect_orbs, "Neglect Orbs", 10);
        // The 10-turn orb lockout does not stack its turns when it is reapplied.
        disarm.setStackTurns(false);
        disarm.setNeglectOrbSkills(true);
        attack.setOverturnerEnemyTarget(disarm);
        attack.setManaCost(140);
        attack.initCooldown(8);
        attack.setAiPoints(30);
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    public static Talent createToxicityTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.poison_drops, "SHROUD_TALENT_9", "Assassin", "Shroud", "Toxicity");
        talent.setMeleeCritChance(1);
        talent.setBlockedMoveAddOverturner(MoveType.melee, 20, Skills.createVenomOverturner(4));
        return talent;
    }

    public static Attack createTerror() {
        Attack attack = new Attack(R.drawable.terror_new_icon, "Terror", StatTypes.magicDamage, 24, MoveType.magic);
        Overturner disarm = new HarmfulMove(R.drawable.terror_new_icon, "Terror", 2);
        // Besides disarming, the effect lowers healing and regeneration by 3 percent for 2 turns.
        disarm.setHealingRegenPercent(-3);
        disarm.setDisarm(true);
        attack.setOverturnerEnemyTarget(disarm);
        attack.setAiPoints(30);
        attack.setManaCost(72);
        attack.initCooldown(8);
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    public static void writeLengthPrefix(int position, Parcel dest) {
        // By the time this is called, the caller has reserved a 4-byte int just before position
        // and has written the block after it.
        int offsetAfterBlock = dest.dataPosition();
        // The int slot just before position receives the size of the block written since then.
        dest.setDataPosition(position - 4);
        // Example: position 100 with data now ending at 140 writes 40 into offset 96, then moves
        // back to 140 so later writes continue after the block.
        dest.writeInt(offsetAfterBlock - position);
        dest.setDataPosition(offsetAfterBlock);
    }

    public static Talent createPhoenixMasteryTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.phoenix_shot, "FIRE_TALENT_12", "Elementalist", "Elemental Fire", "Phoenix Mastery");
        talent.setCustomTriggerPair("Invoke Phoenix", 20, new HealOrReactivateGuardian(5));
        return talent;
    }

    public static Preparation createCampfireSpiritTaunt() {
        // The taunt costs no mana and has no cooldown. Its AI score of 1 makes it the
        // lowest-scored choice among these moves.
        Preparation taunt = new Preparation("Campfire Spirit Taunt");
        taunt.setDisplayName("Taunt");
        taunt.addChat("OTNABBOR, HEAR MY PRAYER!");
        taunt.setAiPoints(1);
        taunt.setManaCost(0);
        taunt.initCooldown(0);
        taunt.setSchoolType(SchoolTypes.generalType);
        return taunt;
    }

    public static Preparation createExplodingHeart() {
        Preparation moltenHeartPreparation = new Preparation(R.drawable.molten_heart, "Exploding Heart");
        moltenHeartPreparation.setSound(R.raw.se_fire_generic_spell_2);
        moltenHeartPreparation.setAiPoints(20);
        moltenHeartPreparation.setManaCost(105);
        moltenHeartPreparation.initCooldown(5);

        BenignMove branchMove = new BenignMove(R.drawable.molten_heart, "Exploding Heart", 3);
        branchMove.setReactiveDamagePercent(300);
        moltenHeartPreparation.setOverturnerSelfTarget(branchMove);

        moltenHeartPreparation.setSchoolType(SchoolTypes.generalType);

        return moltenHeartPreparation;
    }

    public static Attack createSpiderBite2() {
        Attack poison = new Attack(R.drawable.green_bite, "Spider - Bite", StatTypes.physicalDamage, 32, MoveType.melee);
        poison.setDisplayName("Bite");
        // Bite adds 50 damage against "Venom" targets.
        poison.setCustomTrigger(new DamageVsOverturnerType(50, "Venom"));
        poison.setAiPoints(20);
        poison.setManaCost(64);
        poison.initCooldown(3);
        poison.setSchoolType(SchoolTypes.generalType);
        return poison;
    }

    public static Attack createBansheeMove() {
        Attack attack = new Attack(R.drawable.banshee_1, "Banshee", StatTypes.magicDamage, 32, MoveType.magic);
        attack.setGuardianMove(true);
        attack.setSound(R.raw.se_beast_1);
        attack.setSound(R.raw.se_zombie_spawn_cast);
        return attack;
    }

    public static Talent createCautionTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.caution, "SHROUD_TALENT_11", "Assassin", "Shroud", "Caution");
        // The numbers 10 and 2 go to the combat-start buff, and the talent can stack up to 3
        // times.
        talent.setCombatStartOverturner(Skills.createCautionOverturner(), 10, 2);
        talent.setMaxStacks(3);
        return talent;
    }
}
