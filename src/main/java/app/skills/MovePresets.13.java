package app.skills;
import android.net.Uri;
import android.view.InputEvent;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.SpecialMove;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatModifier;
import java.util.ArrayList;

import async.ResumeCallback;
import chat.DamageType;
import chat.MoveType;
import effects.ChanceTrigger;
import effects.DamageVsOverturnerType;
import effects.RemoveGuardianMove;
import effects.SwapSkillMove;
import game.stats.StatTypes;
import moveai.BasicMoveAI;
import moveai.TimedMoveAI;
import orbs.OrbMoveFactory;
import random.RandomSource;
import app.school.SchoolTypes;
import arena.bestiary.HealAI;
import arena.bestiary.SummonAITiming;
import util.Skills;

import moves.custom.DebuffManaRecharge;

/**
 * Preset moves, orb skills and talent effect lists
 */
public abstract class MovePresets {

    public static Preparation createSplittingOrb() {
        // Orb skills pass a code name and an "Orbs - ..." group to the factory. The enemy effect
        // keeps the same code name, so the player-facing name is set through setDisplayName.
        Preparation prep = OrbMoveFactory.createOrbSkill(R.drawable.fire_cut_stone, "Orb Skill EEES", 5, "Orbs - Splitting");
        HarmfulMove overturner = new HarmfulMove(R.drawable.fire_cut_stone, "Orb Skill EEES", 3);
        overturner.setDisplayName("Splitting");
        overturner.setPercentPhysicalArmorPlus(-20);
        overturner.setPercentMagicArmorPlus(-20);
        // Lowers both physical and magic armor by 20% for 3 turns, applied on every successful
        // weapon attack.
        prep.setOverturnerEnemyTarget(overturner);
        prep.setDescription("Activates on every successful weapon attack.");
        prep.setOrbMove(true);
        return prep;
    }

    public static Attack createLesserHailstorm() {
        Attack attack = new Attack(R.drawable.ele_frost_talent_blizzard, "Lesser Hailstorm", StatTypes.magicDamage, 32, MoveType.magic);
        attack.setSound(R.raw.se_blizzard);
        attack.setUpgradeDisabled(true);
        HarmfulMove overturner = new HarmfulMove(R.drawable.ele_frost_talent_blizzard, "Lesser Hailstorm", 3);
        overturner.setFreezing(true);
        overturner.setPercentPhysicalArmorPlus(-5);
        overturner.setPercentMagicArmorPlus(-5);
        overturner.setManaRegenPercent(-5);
        attack.setOverturnerEnemyTarget(overturner);
        attack.setManaCost(48);

        // The cooldown is 6 turns here, while Blizzard at the end of the chain uses 3.
        attack.initCooldown(6);

        attack.setElement("Frost");

        // Swaps this skill for the next hailstorm stage when cast
        attack.setCustomTrigger(new SwapSkillMove("Moderate Hailstorm", 0));

        attack.setAiPoints(60);
        attack.setDescription("This skill can be replaced by three times upon casting, resulting in a faster and more powerful version of it.");
        attack.setSchoolType(SchoolTypes.elementalistType);
        return attack;
    }

    /**
     * The idle variant has the same icon and sound as Living Storm, but no trigger and no move AI.
     */
    public static SpecialMove createLivingStormIdle() {
        SpecialMove move = new SpecialMove(R.drawable.living_storm, "Living Storm - Idle");
        move.setDisplayName("Living Storm");
        move.setSound(R.raw.se_thunder_big);
        move.setManaCost(0);
        move.initCooldown(0);
        move.setAiPoints(50);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Attack createScorpion() {
        Attack attack = new Attack(R.drawable.scorpion_1, "Scorpion", StatTypes.physicalDamage, 40, MoveType.melee);
        // The enemy effect comes from the shared level-1 skill, not from an effect built here.
        attack.setOverturnerEnemyTarget(Skills.forLevel(1));
        // Marks this attack as a guardian move, the kind that Hellfire's RemoveGuardianMove
        // trigger clears.
        attack.setGuardianMove(true);
        return attack;
    }

    public static Preparation createWallForm() {
        Preparation prep = new Preparation(R.drawable.stone_wall, "Wall Form");

        // Lasts 2 turns on the caster. Invulnerability and the stone wall shapeshift are applied
        // together as a single self-targeted effect.
        Overturner wall = new BenignMove(R.drawable.stone_wall, "Wall Form", 2); // Invulnerable
        wall.setInvulnerable(true);
        wall.setShapeshift(true, "stone_wall");

        // Written as a sum, 5 + 15 = 20 AI points.
        prep.setAiPoints(5+15);
        prep.setOverturnerSelfTarget(wall);
        // Written as a sum, 16 + 32 = 48 mana.
        prep.setManaCost(16+32);
        prep.initCooldown(7);
        prep.setSchoolType(SchoolTypes.generalType);

        return prep;
    }

    public static BenignMove createWintersBoon() {
        BenignMove move = new BenignMove(R.drawable.ele_frost_talent_winter, "Winter's Boon", 31);
        // Stacks by intensity, never expires and cannot be removed. The 31 is passed as the
        // constructor's third argument.
        move.setStacksIntensity(true);
        move.setInfinite(true);
        move.setRemovable(false);
        move.setPercentPhysicalDamagePlus(10);
        move.setPercentMagicDamagePlus(10);
        return move;
    }

    /**
     * Returns a raw list that mixes prebuilt talent effects with inline variants. Callers get a
     * new list on each call.
     */
    public static ArrayList createSupportTalentEffects() {
        ArrayList list = new ArrayList<>();
        list.add(createUnholySpark());
        StatModifier greaterSpark = new BenignMove(R.drawable.purple_spark_1, "Greater Unholy Spark", 7);
        greaterSpark.setMagicCritChance(10);
        greaterSpark.setPercentMagicArmorPlus(25);
        list.add(greaterSpark);
        list.add(createLesserMending());
        StatModifier mending = new BenignMove(R.drawable.mending, "Mending", 7);
        mending.setHealingEfficiencyPercent(60);
        mending.setDividesWoundTurns(true);
        mending.setVenomImmunity(true);
        list.add(mending);
        list.add(createFlameskin());
        StatModifier flameskin = new BenignMove(R.drawable.flameskin, "Scorching Flameskin", 8);
        flameskin.setReactiveDamagePercent(25);
        list.add(flameskin);
        list.add(createSupportBoon());
        list.add(createSupportAura());
        list.add(createSupportWard());
        BenignMove amberlight = new BenignMove(R.drawable.amberlight, "Amberlight", 4);
        amberlight.setMeleeCritChance(10);
        amberlight.setHealingRegenPercent(1);
        list.add(amberlight);
        BenignMove sunwielder = new BenignMove(R.drawable.amber_spell, "Sunwielder", 4);
        sunwielder.setMeleeCritChance(12);
        sunwielder.setHealingRegenPercent(2);
        sunwielder.setVigilance(4);
        list.add(sunwielder);
        return list;
    }

    public static SpecialMove createSpiderConfusion() {
        SpecialMove move = new SpecialMove("Spider - Confusion");
        move.setDisplayName("Confusion");
        move.addChat("???");
        move.setMoveAI(new TimedMoveAI(20));
        move.setManaCost(0);
        // A cooldown of 999 keeps this move from coming off cooldown within a fight once it has
        // been used. Its timing is handled by TimedMoveAI(20).
        move.initCooldown(999);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Preparation createOverlordOrb() {
        Preparation prep = OrbMoveFactory.createOrbSkill(R.drawable.unholy_overlord_1, "Orb Skill EEEU", 5, "Orbs - Overlord");
        // Gives the wielder immunity to unconsciousness for 4 turns, applied to self rather than
        // to the enemy.
        BenignMove overturner = new BenignMove(R.drawable.unholy_overlord_1, "Orb Skill EEEU", 4);
        overturner.setDisplayName("Overlord");
        overturner.setUnconsciousImmunity(true);
        prep.setOverturnerSelfTarget(overturner);
        prep.setDescription("Activates on every successful weapon attack.");
        prep.setOrbMove(true);
        return prep;
    }

    public static Attack createBlizzard() {
        Attack attack = new Attack(R.drawable.ele_frost_talent_blizzard, "Blizzard", StatTypes.magicDamage, 48, MoveType.magic);
        attack.setSound(R.raw.se_blizzard);
        attack.setUpgradeDisabled(true);
        HarmfulMove overturner = new HarmfulMove(R.drawable.ele_frost_talent_blizzard, "Blizzard", 6);
        overturner.setFreezing(true);
        overturner.setPercentPhysicalArmorPlus(-20);
        overturner.setPercentMagicArmorPlus(-20);
        overturner.setManaRegenPercent(-20);
        attack.setOverturnerEnemyTarget(overturner);
        // Adds 30 against targets under an effect named "Freezing". The effect this attack applies
        // sets freezing, so later casts on the same target can meet this condition.
        attack.setCustomTrigger(new DamageVsOverturnerType(30, "Freezing"));
        attack.setAiPoints(60);
        attack.setManaCost(105);

        attack.initCooldown(3);
        attack.setElement("Frost");

        attack.setDescription("This skill has reached its maximum potential. Time has come for an early Winter.");
        attack.setSchoolType(SchoolTypes.elementalistType);
        return attack;
    }

    public static SpecialMove createLivingStorm() {
        SpecialMove move = new SpecialMove(R.drawable.living_storm, "Living Storm");
        // ChanceTrigger is given 100 as its first argument, with 1 and 0 after it.
        move.setCustomTrigger(new ChanceTrigger(100, 1, 0));
        move.setMoveAI(new BasicMoveAI(21));
        move.setSound(R.raw.se_thunder_big);
        move.setManaCost(0);
        move.initCooldown(0);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Attack createElementalSmite() {
        Attack attack = new Attack(R.drawable.shaman_axe, "Elemental Smite", StatTypes.magicDamage, 32, MoveType.melee);
        // Applies the 50 bonus when the target carries any one of the four listed effect names.
        // The names must match the effect names exactly.
        attack.setCustomTrigger(new DamageVsOverturnerType(50, "Shock", "Burning", "Freezing", "Unconscious"));
        attack.setMoveAI(new SummonAITiming(27));
        // Written as a sum, 48 + 57 = 105 mana, the same cost as Blizzard.
        attack.setManaCost(48+57);
        attack.initCooldown(6);
        attack.setSchoolType(SchoolTypes.shamanType);
        return attack;
    }

    public static SpecialMove createFreezeTime() {
        SpecialMove move = new SpecialMove(R.drawable.freeze_time, "Freeze Time");
        Overturner overturner = new HarmfulMove(R.drawable.freeze_time, "Freeze Time", 3);
        overturner.setStopCooldown(true);
        move.setOverturnerEnemyTarget(overturner);
        move.setManaCost(140);
        move.initCooldown(12);
        // The AI weight is drawn once, when this factory runs, so each created instance keeps its
        // own value in the range 0 to 49.
        move.setAiPoints(RandomSource.get().nextInt(50));
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    /**
     * The four hailstorm entries step up together: 3/4/5/6 turns, each with -5/-10/-15/-20 to both
     * armors and to mana regen. Lesser and Blizzard repeat the enemy effects built in
     * createLesserHailstorm and createBlizzard, so any change has to be kept in step in both
     * places.
     */
    public static ArrayList createElementalistTalentEffects() {
        ArrayList list = new ArrayList<>();
        list.add(createElementalistBoon());
        list.add(createElementalistAura());
        list.add(createElementalistFocus());
        BenignMove polymage = new BenignMove(R.drawable.poly_icon, "Polymage Artist", 7);
        polymage.setPercentMagicDamagePlus(5);
        polymage.setStacksIntensity(true);
        list.add(polymage);
        list.add(createElementalAffliction());
        // Built without a duration argument. It stacks and cannot be removed.
        BenignMove battleMage = new BenignMove(R.drawable.tome_mastery, "Battle Mage");
        battleMage.setPercentMagicDamagePlus(2);
        battleMage.setMeleeCritDamagePercentBonus(4);
        battleMage.setStacksIntensity(true);
        battleMage.setRemovable(false);
        list.add(battleMage);
        list.add(createElementalHex());
        // The duration comes from firstArgOrDefault(), not from a literal like the other entries.
        StatModifier lavaField = new BenignMove(R.drawable.ele_fire_talent_lava, "Lava Field", firstArgOrDefault());
        lavaField.setReactiveDamagePercent(20);
        list.add(lavaField);
        list.add(createElementalCurse());
        list.add(createElementalistWard());
        BenignMove eruption = new BenignMove(R.drawable.eruption, "Eruption", 6);
        eruption.setReactiveDamagePercent(10);
        eruption.setRemovable(false);
        eruption.setUnconsciousImmunity(true);
        list.add(eruption);
        HarmfulMove lesserHailstorm = new HarmfulMove(R.drawable.ele_frost_talent_blizzard, "Lesser Hailstorm", 3);
        lesserHailstorm.setFreezing(true);
        lesserHailstorm.setPercentPhysicalArmorPlus(-5);
        lesserHailstorm.setPercentMagicArmorPlus(-5);
        lesserHailstorm.setManaRegenPercent(-5);
        list.add(lesserHailstorm);
        HarmfulMove moderateHailstorm = new HarmfulMove(R.drawable.ele_frost_talent_blizzard, "Moderate Hailstorm", 4);
        moderateHailstorm.setFreezing(true);
        moderateHailstorm.setPercentPhysicalArmorPlus(-10);
        moderateHailstorm.setPercentMagicArmorPlus(-10);
        moderateHailstorm.setManaRegenPercent(-10);
        list.add(moderateHailstorm);
        HarmfulMove devastatingHailstorm = new HarmfulMove(R.drawable.ele_frost_talent_blizzard, "Devastating Hailstorm", 5);
        devastatingHailstorm.setFreezing(true);
        devastatingHailstorm.setPercentPhysicalArmorPlus(-15);
        devastatingHailstorm.setPercentMagicArmorPlus(-15);
        devastatingHailstorm.setManaRegenPercent(-15);
        list.add(devastatingHailstorm);
        HarmfulMove blizzard = new HarmfulMove(R.drawable.ele_frost_talent_blizzard, "Blizzard", 6);
        blizzard.setFreezing(true);
        blizzard.setPercentPhysicalArmorPlus(-20);
        blizzard.setPercentMagicArmorPlus(-20);
        blizzard.setManaRegenPercent(-20);
        list.add(blizzard);
        list.add(createFrostBoon());
        return list;
    }

    public static SpecialMove createSpiderStare() {
        SpecialMove move = new SpecialMove("Spider - Stare");
        move.setDisplayName("Stare");
        // An AI weight of 0 with no cost and no cooldown.
        move.setAiPoints(0);
        move.setManaCost(0);
        move.initCooldown(0);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Preparation createFrozenHeartOrb() {
        Preparation prep = OrbMoveFactory.createOrbSkill(R.drawable.frost_heart_crystal, "Orb Skill EEEW", 5, "Orbs - Frozen Heart");
        HarmfulMove overturner = new HarmfulMove(R.drawable.frost_heart_crystal, "Orb Skill EEEW", 4);
        overturner.setDisplayName("Frozen Heart");
        // Halves the enemy's healing for 4 turns.
        overturner.setHealingEfficiencyPercent(-50);
        prep.setOverturnerEnemyTarget(overturner);
        prep.setDescription("Activates on every successful weapon attack.");
        prep.setOrbMove(true);
        return prep;
    }

    public static Attack createHellfire() {
        DamageType type = StatTypes.magicDamage;
        Attack attack = new Attack(R.drawable.hellfire, "Hellfire", type, 40, MoveType.magic);
        // The burn uses the same magic damage type as the hit. It lasts 5 turns with a strength of
        // 16.
        Overturner overturner = new HarmfulMove(R.drawable.hellfire, "Hellfire", 5, type, 16);
        overturner.setBurning(true);
        attack.setOverturnerEnemyTarget(overturner);
        attack.setMoveAI(new SummonAITiming(14));
        attack.setManaCost(140);
        attack.initCooldown(12);
        attack.setSound(R.raw.se_fire_falling_spell_effect);
        // Besides its damage and 5-turn burn, this attack also clears the target's guardian move.
        attack.setCustomTrigger(new RemoveGuardianMove());
        attack.setElement("Fire");
        attack.setSchoolType(SchoolTypes.elementalistType);
        return attack;
    }

    public static Attack createAbolition() {
        Attack attack = new Attack(R.drawable.grey_explosion, "Abolition", StatTypes.magicDamage, 24, MoveType.magic);
        Overturner overturner = new HarmfulMove(R.drawable.grey_explosion, "Abolition", 2);
        overturner.setRage(true);
        attack.setOverturnerEnemyTarget(overturner);
        attack.setDisplayName("Abolition");
        attack.setManaCost(80);
        attack.initCooldown(10);
        attack.setAiPoints(1);
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    public static Preparation createCleansing() {
        // Builds the base preparation with this icon, name and sound, then overrides its mana
        // cost, cooldown, trigger, AI and school below.
        Preparation prep = com.google.android.gms.internal.ads.b_2.i(R.drawable.cleansing, "Cleansing", R.raw.se_water);
        // Written as a sum, 16 + 32 = 48 mana, the same as Wall Form.
        prep.setManaCost(16 + 32);
        prep.initCooldown(10);
        prep.setCustomTrigger(new DebuffManaRecharge(2, 16));
        prep.setMoveAI(new HealAI(27));
        prep.setSchoolType(SchoolTypes.shamanType);
        return prep;
    }

    public static Attack createStunningHammer() {
        Attack attack = new Attack(R.drawable.stunning_hammer, "Stunning Hammer", StatTypes.magicDamage, 32, MoveType.magic);
        attack.setSound(R.raw.se_skill_physical_earth_brutal);
        attack.setMoveAI(new BasicMoveAI(22));
        attack.setOverturnerEnemyTarget(Skills.createStunEffect(4));
        attack.setManaCost(140);
        attack.initCooldown(16);
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    // Asynchronous operations; the outcome is delivered through the callback
    public abstract Object fetchStatus(ResumeCallback callback);

    public abstract Object registerUriWithEvent(Uri uri, InputEvent inputEvent, ResumeCallback callback);

    public abstract Object registerUri(Uri uri, ResumeCallback callback);
}
