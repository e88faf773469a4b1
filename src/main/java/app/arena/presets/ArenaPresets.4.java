package app.arena.presets;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;

import boss.vaarg.ActionScoringAi;
import boss.vaarg.ScoredAiPoints;
import arena.bestiary.HealAI;
import arena.bestiary.MonsterCatalog;
import chat.ChatLine;
import chat.MoveType;
import effects.ConditionalDamageEffect;
import effects.DamageVsOverturnerType;
import effects.RandomGuardianSummon;
import effects.RandomOverturnerEffect;
import effects.TrapDamageBonus;
import overturners.OverturnerPresets;
import app.quest.QuestFactory;
import app.school.SchoolTypes;
import app.skills.MovePresets;
import app.arena.spawn.EnemyFactory;
import app.effects.SpecialEffectsUtils;
import game.stats.StatTypes;
import app.support.GameUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Static factories for arena moves, buffs, talents and guardians; every call builds a fresh
 * object, so callers may change what they get back without touching other callers.
 */
public abstract class ArenaPresets{

    public static ArrayList entries;

    public static Attack createHookedNet(){
        Attack a = new Attack(R.drawable.hooked_net, "Hooked Net", StatTypes.physicalDamage, 32, MoveType.ranged);
        // AI points are drawn per call, from 50 to 99, so two Hooked Nets made separately can rank
        // differently for the AI.
        a.setAiPoints(EnemyFactory.getRandom().nextInt(50) + 50);
        // The net's effect lasts 2 and disarms, obstructs and silences at once; all three flags
        // sit on one overturner, so they start and expire together.
        Overturner ov = new HarmfulMove(R.drawable.hooked_net, "Hooked Net", 2);
        ov.setDisarm(true);
        ov.setObstacle(true);
        ov.setSilence(true);
        a.setOverturnerEnemyTarget(ov);
        a.setManaCost(105);
        a.initCooldown(8);
        a.setSchoolType(SchoolTypes.generalType);
        return a;
    }
    public static BenignMove createLesserRegenElixir(){
        BenignMove bm = SpecialEffectsUtils.createMoveElixir(R.drawable.elixir_green_2, "Lesser Regeneration Elixir", 30, true, false);
        bm.setBonusXpOnWin(5);
        bm.setHealingRegenExact(16);
        bm.setHealingEfficiencyPercent(30);
        return bm;
    }

    public static Attack createSmite(){
        Attack a = new Attack(R.drawable.holy_smite, "Smite", StatTypes.magicDamage, 24, MoveType.magic);
        // Damage gains a conditional bonus tied to "Prayer", a name matched by string, so renaming
        // that move elsewhere silently drops the bonus.
        a.setCustomTrigger(new ConditionalDamageEffect(new String[]{"Prayer"}, 30, 0));
        HarmfulMove overturner = new HarmfulMove(R.drawable.holy_smite, "Smite", 4);
        // Stacking intensity means repeated Smites deepen the armor loss: with -5 per stack, three
        // live stacks take 15 percent off each armor type.
        overturner.setStacksIntensity(true);
        overturner.setPercentMagicArmorPlus(-5);
        overturner.setPercentPhysicalArmorPlus(-5);
        a.setOverturnerEnemyTarget(overturner);
        // The AI weight for this move is set through a scoring object rather than a flat
        // setAiPoints value.
        a.setMoveAI(new ActionScoringAi(28));
        a.setManaCost(64);
        a.initCooldown(3);
        a.setSchoolType(SchoolTypes.generalType);
        return a;
    }

    /**
     * Rapidity 2 to 5 share one pattern; only the extra haste count and the AI argument differ.
     * The buff always lasts 2 and the cooldown of 999 lets it be cast at most once in a normal
     * fight.
     */
    public static Preparation createRapidity2(){
        Preparation m = GameUtils.createNamedSkill(R.drawable.blue_haste_mark, "Rapidity - 2", "Rapidity");
        BenignMove bm = new BenignMove(R.drawable.blue_haste_mark, "Rapidity - 2", 2);
        // The internal name carries the tier suffix so each tier stays distinct, while the player
        // only sees "Rapidity".
        bm.setDisplayName("Rapidity");
        bm.setExtraHasteCount(2);
        m.setMoveAI(new QuestFactory(27));
        m.setOverturnerSelfTarget(bm);
        m.initCooldown(999);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static Talent createFrostTalent11(){
        Talent t = com.google.android.gms.internal.ads.b_2.j(R.drawable.tome_mastery, "FROST_TALENT_11", "Elementalist", "Elemental Frost", "Battle Mage");
        BenignMove ov = new BenignMove(R.drawable.tome_mastery, "Battle Mage");
        ov.setPercentMagicDamagePlus(2);
        ov.setMeleeCritDamagePercentBonus(4);
        // Stacks up to the talent's limit of 5, so at full stacks the buff gives 10 percent magic
        // damage and 20 percent melee crit damage.
        ov.setStacksIntensity(true);
        // Not removable, so dispels cannot strip the stacks earned from off-hand preparation
        // casts.
        ov.setRemovable(false);
        // 20 is passed with the overturner to the off-hand preparation trigger.
        t.setAddOvOnOffhandPreparationCast(20, ov);
        t.setMaxStacks(5);
        return t;
    }

    public static Attack createBlizzard(){
        // The internal name "Blizzard - Beast" keeps this version apart from the talent Blizzard;
        // the display name hides the suffix.
        Attack a = new Attack(R.drawable.ele_frost_talent_blizzard, "Blizzard - Beast", StatTypes.magicDamage, 48, MoveType.magic);
        a.setDisplayName("Blizzard");
        a.setSound(R.raw.se_blizzard);
        HarmfulMove m = new HarmfulMove(R.drawable.ele_frost_talent_blizzard, "Blizzard", 6);
        m.setFreezing(true);
        m.setPercentPhysicalArmorPlus(-20);
        m.setPercentMagicArmorPlus(-20);
        m.setManaRegenPercent(-20);
        a.setOverturnerEnemyTarget(m);
        // The bonus keys on the "Freezing" overturner type, which the debuff above applies, so a
        // second Blizzard on a frozen target gets it.
        a.setCustomTrigger(new DamageVsOverturnerType(30, "Freezing"));
        a.setAiPoints(60);
        a.setManaCost(105);
        a.initCooldown(4);
        a.setSchoolType(SchoolTypes.generalType);
        return a;
    }

    public static UtilityMove createDragonShriek(){
        UtilityMove m = new UtilityMove("Shriek - Dragon");
        m.setDisplayName("Awakening");
        m.addChat("*SHRIEEEEEEEEEK*");
        m.setMoveAI(new ScoredAiPoints(2));
        // A cooldown of 9999 makes the shriek effectively once per fight; it only speaks and
        // applies no effect.
        m.initCooldown(9999);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static Preparation createAim(){
        Preparation m = com.google.android.gms.internal.ads.b_2.i(R.drawable.aim, "Aim", R.raw.se_aim);
        m.setOverturnerSelfTarget(createAimBuff());
        m.setAiPoints(20);
        // Casting Aim does not break stealth, so a hunter can prepare from hiding.
        m.setRemovesStealth(false);
        m.setManaCost(48);
        m.initCooldown(12);
        m.setSchoolType(SchoolTypes.hunterType);
        return m;
    }

    public static BenignMove createLesserSpellpowerElixir(){
        BenignMove bm = SpecialEffectsUtils.createMoveElixir(R.drawable.elixir_of_lesser_spellpower, "Lesser Spellpower Elixir", 30, true, false);
        bm.setBonusXpOnWin(5);
        bm.modifyStatAtom(StatTypes.magicDamage, 16);
        return bm;
    }

    public static Preparation createTamedTiger(){
        Preparation m = GameUtils.createNamedSkill(R.drawable.command_finger_yellow, "Soma's Tamed Tiger", "Command Beast");
        // A single-entry array means the "random" summon always picks the tiger.
        Guardian[] guardians = new Guardian[1];
        // reading the catalog makes sure it is loaded before the guardian is built
        HashMap monsters = MonsterCatalog.monsters;
        Guardian tiger = new Guardian(R.drawable.tiger, "tiger", "Tamed Tiger");
        tiger.setMoveToCast(MovePresets.createTigerMove());
        guardians[0] = tiger;
        m.setCustomTrigger(new RandomGuardianSummon(guardians));
        m.setAiPoints(90);
        m.addChat("Let's see how you deal with something really exotic!");
        m.setManaCost(140);
        m.initCooldown(999);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static Preparation createRapidity3(){
        Preparation m = GameUtils.createNamedSkill(R.drawable.blue_haste_mark, "Rapidity - 3", "Rapidity");
        BenignMove bm = new BenignMove(R.drawable.blue_haste_mark, "Rapidity - 3", 2);
        bm.setDisplayName("Rapidity");
        bm.setExtraHasteCount(3);
        m.setMoveAI(new QuestFactory(24));
        m.setOverturnerSelfTarget(bm);
        m.initCooldown(999);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static Talent createFrostbiteTalent(){
        Talent t = com.google.android.gms.internal.ads.b_2.j(R.drawable.ele_frost_talent_ice, "FROST_TALENT_12", "Elementalist", "Elemental Frost", "Frostbite");
        t.setMaxStacks(5);
        // Frostbite is attached only to attacks of element type "Frost", with 20 passed alongside
        // it.
        t.setOverturnerForElementTypeAttack("Frost", MovePresets.createFrostbiteOverturner(), 20);
        return t;
    }

    
    public static Preparation createUnstoppableFury(){
        Preparation fury= new Preparation(R.drawable.gorilla_cry, "Unstoppable Fury");
        BenignMove furyOverturner = new BenignMove(R.drawable.gorilla_cry, "Unstoppable Fury", 3);
        // A trade-off buff lasting 3: doubles physical damage as a flat atom while cutting both
        // armors by 50.
        furyOverturner.modifyStatAtom(StatTypes.physicalDamage, 100);
        furyOverturner.modifyStatAtom(StatTypes.physicalArmor, -50);
        furyOverturner.modifyStatAtom(StatTypes.magicArmor, -50);
        fury.setOverturnerSelfTarget(furyOverturner);
        fury.setAiPoints(70);
        fury.setManaCost(80);
        fury.initCooldown(5);
        fury.setSchoolType(SchoolTypes.generalType);
        return fury;
    }

    public static Attack createDragonBite(){
        Attack a = new Attack(R.drawable.blue_bite, "Bite - Dragon", StatTypes.physicalDamage, 40, MoveType.melee);
        a.setDisplayName("Bite");
        a.setAiPoints(10);
        a.setManaCost(105);
        a.initCooldown(3);
        // One of five effects is chosen per trigger; only the stun lasts 2, the rest last 4.
        a.setCustomTrigger(new RandomOverturnerEffect(
                OverturnerPresets.createStunEffect(2), OverturnerPresets.createBleedEffect(4), OverturnerPresets.createPoisonEffect(4), OverturnerPresets.createWeakenEffect(4), OverturnerPresets.createSlowEffect(4)));
        a.setSchoolType(SchoolTypes.generalType);
        return a;
    }

    /**
     * Kept public and separate so createAim can attach a fresh copy on each call.
     */
    public static BenignMove createAimBuff(){
        BenignMove bm = new BenignMove(R.drawable.aim, "Aim", 5);
        bm.setRangedCritChance(60);
        bm.modifyStatAtom(StatTypes.physicalDamage, 10);
        bm.modifyStatAtom(StatTypes.magicDamage, 6);
        return bm;
    }

    public static BenignMove createWaterElementalElixir(){
        BenignMove bm = new BenignMove(R.drawable.water_elemental, "Lesser Water Elemental Elixir", 10);
        // The soak trigger applies only to weapon attacks, not spells.
        bm.setCustomTriggerForWeaponAttacks(new RandomOverturnerEffect(OverturnerPresets.createSoakEffect(2)));
        bm.setShapeshift(true, "water_elemental");
        bm.modifyStatAtom(StatTypes.magicDamage, 8);
        bm.setHealingRegenExact(10);
        // Below 30 percent health the 10 regeneration is doubled, to 20.
        bm.setDoublesHealingRegenExactBelowHealthPercent(30);
        bm.setElixir(true);
        // Marked as an elixir and not removable, so it persists through the fight once consumed.
        bm.setRemovable(false);
        return bm;
    }

    public static Preparation createTaunt(){
        Preparation m = new Preparation("Somga The Collector Taunt");
        m.setDisplayName("Taunt");
        m.setAiPoints(90);
        m.addChat("I bet you don't know who you are working for... You are just an ignorant servant.");
        // Costs nothing and has a 999 cooldown; it exists to deliver the taunt line once.
        m.setManaCost(0);
        m.initCooldown(999);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static Preparation createRapidity4(){
        Preparation m = GameUtils.createNamedSkill(R.drawable.blue_haste_mark, "Rapidity - 4", "Rapidity");
        BenignMove bm = new BenignMove(R.drawable.blue_haste_mark, "Rapidity - 4", 2);
        bm.setDisplayName("Rapidity");
        bm.setExtraHasteCount(4);
        m.setMoveAI(new QuestFactory(28));
        m.setOverturnerSelfTarget(bm);
        m.initCooldown(999);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static Talent createDeterminismTalent(){
        Talent t = com.google.android.gms.internal.ads.b_2.j(R.drawable.ele_frost_talent_sky, "FROST_TALENT_13", "Elementalist", "Elemental Frost", "Determinism");
        // The arguments 1 and .2f feed a damage bonus scaled by missing mana, capped at one stack.
        t.setMissingManaIncreaseAllDamage(1, .2f);
        t.setMaxStacks(1);
        return t;
    }

    public static Preparation createGrowingMight(){
        Preparation m = new Preparation(R.drawable.might_yellow, "Growing Might - Beast");
        m.setDisplayName("Growing Might");
        m.setAiPoints(50);
        // The 31 passed here does not limit it, because setInfinite keeps the buff running; each
        // cast adds a non-removable 2 percent physical damage stack with no maximum set here.
        BenignMove bm = new BenignMove(R.drawable.might_yellow, "Growing Might - Beast", 31);
        bm.setDisplayName("Growing Might");
        bm.setStacksIntensity(true);
        bm.setInfinite(true);
        bm.setRemovable(false);
        bm.setPercentPhysicalDamagePlus(2);
        m.setOverturnerSelfTarget(bm);
        m.setManaCost(72);
        m.initCooldown(4);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static Attack createHypnotize(){
        Attack a = new Attack(R.drawable.hypnotize, "Dragon - Hypnotize", StatTypes.magicDamage, 44, MoveType.melee);
        a.setDisplayName("Hypnotize");
        // %CLAZZ% and %RACE% are placeholders filled in with the opponent's details when the line
        // is shown.
        a.addChat("%CLAZZ% TAKE NO TREASURE!");
        a.addChat("YOUR LIFELESS BODY WILL SERVE ME!");
        ChatLine line = new ChatLine();
        // Null fields leave color, speaker and sound to their defaults; only the font is
        // overridden.
        line.color = null;
        line.text = "DIE %RACE%!";
        line.speakerName = null;
        line.sound = null;
        line.fontRes = R.font.bad_comic;
        a.addChat(line);
        // Two empty chat slots are added after the three lines.
        a.addEmptyChat(2);
        HarmfulMove m = new HarmfulMove(R.drawable.hypnotize, "Dragon - Hypnotize", 2);
        m.setShapeshift(true, "hypnotize");
        m.setMystify(true);
        m.setDisplayName("Hypnotize");
        m.setDescription("Slowly you are turning into a mindless servant of Varmythius.");
        a.setOverturnerEnemyTarget(m);
        a.setManaCost(105);
        a.initCooldown(6);
        a.setAiPoints(20);
        a.setSchoolType(SchoolTypes.generalType);
        return a;
    }

    public static Attack createBarrage(){
        Attack a = new Attack(R.drawable.barrage, "Barrage", StatTypes.physicalDamage, 40, MoveType.ranged);
        a.setSound(R.raw.se_barrage);
        a.setMoveAI(new HealAI(18));
        // Barrage gains 40 from the trap bonus trigger.
        a.setCustomTrigger(new TrapDamageBonus(40));
        a.setManaCost(105);
        a.initCooldown(12);
        a.setSchoolType(SchoolTypes.hunterType);
        return a;
    }

    public static Guardian createLion(){
        Guardian g = new Guardian(R.drawable.lion, "lion", "Lion");
        g.setMoveToCast(MovePresets.createLionMove());
        // The lion has a regular move and a separate special move for chases.
        g.setSpecialMoveToCast(createChaseMove());
        return g;
    }

    public static BenignMove createSpellpowerElixir(){
        BenignMove bm = SpecialEffectsUtils.createMoveElixir(R.drawable.spellpower_elixir, "Spellpower Elixir", 30, true, false);
        bm.setMagicCritChance(2);
        bm.setBonusXpOnWin(5);
        bm.modifyStatAtom(StatTypes.magicDamage, 36);
        return bm;
    }

    public static Preparation createRapidity5(){
        Preparation m = GameUtils.createNamedSkill(R.drawable.blue_haste_mark, "Rapidity - 5", "Rapidity");
        BenignMove bm = new BenignMove(R.drawable.blue_haste_mark, "Rapidity - 5", 2);
        bm.setDisplayName("Rapidity");
        bm.setExtraHasteCount(5);
        m.setMoveAI(new QuestFactory(26));
        m.setOverturnerSelfTarget(bm);
        m.initCooldown(999);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static Talent createHailstormTalent(){
        Talent t = com.google.android.gms.internal.ads.b_2.j(R.drawable.ele_frost_talent_blizzard, "FROST_TALENT_14", "Elementalist", "Elemental Frost", "Hailstorm");
        t.setMoveToLearn(MovePresets.createHailstorm());
        t.setMaxStacks(1);
        return t;
    }

    public static Preparation createBeastCharge(){
        Preparation p = new Preparation(R.drawable.beast_haste, "Beast Charge");
        Overturner bm = new BenignMove(R.drawable.beast_haste, "Beast Charge", 3);
        bm.setExtraHasteCount(1);
        p.setOverturnerSelfTarget(bm);
        p.setAiPoints(30);
        p.setManaCost(0);
        p.initCooldown(5);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    public static UtilityMove createDormantDragon(){
        UtilityMove m = new UtilityMove(R.drawable.sleep_blue, "Dormant - Dragon Form");
        m.setDisplayName("Dormant");
        // An AI score of 1 makes dormancy the lowest-priority choice whenever anything else is
        // available.
        m.setMoveAI(new ActionScoringAi(1));
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

}
