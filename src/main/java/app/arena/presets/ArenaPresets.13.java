package app.arena.presets;

import android.util.Pair;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.google.android.gms.internal.ads.b_2;

import java.util.ArrayList;

import boss.vaarg.ActionScoringAi;
import boss.vaarg.ScoredAiPoints;
import boss.vaarg.StrategyAiPoints;
import chat.ChatLine;
import chat.DamageType;
import chat.MoveType;
import moves.custom.DebuffManaRecharge;
import app.school.SchoolTypes;
import app.arena.spawn.EnemyFactory;
import game.stats.StatTypes;
import app.support.GameUtils;
import effects.DamageVsOverturnerType;
import effects.MoveEffect;
import effects.MultiEffectMove;
import effects.MultiOverturnerEffect;
import effects.RandomOverturnerEffect;
import util.Skills;
import app.work.GeneralHelper;

// Factory methods for the talents, moves, buffs and creatures used in the arena.
public abstract class ArenaPresets {
    public static Talent searcherTalent() {
        Talent talent141 = new Talent(R.drawable.searcher, "UTILITY_TALENT_BOTTOM_13", "Classless", "Material");
        talent141.setMaxStacks(1);
        talent141.setChronosCost(1);
        // This talent and the other material talents each carry a pair of a number and a material
        // name. Searcher gives 7 for "Raw Material", Scavenger 3, Dapper 4 for "Cloth" and Farming
        // 10 for "Herb". The name must match the material type's name exactly.
        talent141.setChanceToDropExtraMaterialType(new Pair<>(7, "Raw Material"));
        talent141.setDisplayName("Searcher");
        return talent141;
    }

    public static BenignMove certainUncertaintyMove() {
        BenignMove certainUncertainty = new BenignMove(R.drawable.purple_enhance, "Certain Uncertainty", 31);
        // This buff never expires, stacks in intensity and cannot be removed, so every application
        // permanently adds +15 magic crit chance and -15% mana regen. After three applications
        // that is +45 crit and -45% regen.
        certainUncertainty.setInfinite(true);
        certainUncertainty.setStacksIntensity(true);
        certainUncertainty.setRemovable(false);

        certainUncertainty.setMagicCritChance(15);
        certainUncertainty.setManaRegenPercent(-15);
        return certainUncertainty;
    }

    public static UtilityMove fishmanTauntMove() {
        UtilityMove taunt = new UtilityMove("Taunt - Fishman");
        taunt.setDisplayName("Taunt");

        // The three lines are added one by one in this order. Each gets a null color and speaker
        // and the same "Help Me" font, named both by its font name and by its resource id, so keep
        // the two fields in step if the font changes.
        ChatLine line1 = new ChatLine();
        line1.color = null;
        line1.text = "ALL PRAISE HYDRAXUS!";
        line1.speaker = null;
        line1.fontName = "Help Me";
        line1.fontResId = R.font.help_me_font;
        taunt.addChat(line1);
        ChatLine line2 = new ChatLine();
        line2.color = null;
        line2.text = "DIE, LANDWALKER!";
        line2.speaker = null;
        line2.fontName = "Help Me";
        line2.fontResId = R.font.help_me_font;
        taunt.addChat(line2);
        ChatLine line3 = new ChatLine();
        line3.color = null;
        line3.text = "MEET YOUR END, LANDWALKER!";
        line3.speaker = null;
        line3.fontName = "Help Me";
        line3.fontResId = R.font.help_me_font;
        taunt.addChat(line3);

        BenignMove taunting = new BenignMove(R.drawable.fishman_1, "Taunting - Fishman");
        taunting.setDisplayName("Taunting");
        taunting.setPercentPhysicalDamagePlus(15);
        taunting.setMeleeCritChance(10);
        taunting.setMeleeCritDamagePercentBonus(5);
        // The 99 AI points are set on the taunt itself, not on the taunting buff, even though the
        // statement sits among the buff's setters.
        taunt.setAiPoints(99);
        // Because intensity stacks, each recast of the taunt adds another +15% physical damage,
        // +10 melee crit chance and +5% crit damage to the caster, on top of the copies still
        // running.
        taunting.setStacksIntensity(true);
        taunt.setOverturnerSelfTarget(taunting);

        taunt.setManaCost(64);
        taunt.initCooldown(3);
        taunt.setSchoolType(SchoolTypes.generalType);
        return taunt;
    }

    public static Talent infinusTalent4() {
        // The four Infinus talents are built the same way: +1 melee crit per stack, up to 5
        // stacks, and 1 infinity point per stack. At full stacks that is +5 crit for 5 points.
        Talent infinusTalent4 = b_2.j(R.drawable.blue_axe_1, "INFINUS_TALENT_4", "Anomaly", "Infinus", "TODO Infinus");
        infinusTalent4.setMeleeCritChance(1);
        infinusTalent4.setMaxStacks(5);
        infinusTalent4.setInfinityCost(1);
        return infinusTalent4;
    }

    public static Attack rampageMove() {
        DamageType physicalDamage = StatTypes.physicalDamage;
        MoveType melee = MoveType.melee;
        Attack rampage = new Attack(R.drawable.deep_wound_rampage, "Rampage", physicalDamage, 40, melee);
        rampage.setManaCost(105);
        rampage.initCooldown(1);
        // One of the six listed debuffs is applied per trigger. The number passed to each debuff
        // factory differs (2 for cripple, 1 for stun, 6 for the rest), so changing one weight or
        // duration does not affect the others.
        rampage.setCustomTrigger(new RandomOverturnerEffect(Skills.crippleDebuff(2), Skills.bleedDebuff(6), Skills.deepWoundDebuff(6), Skills.ruptureDebuff(6), Skills.lacerationDebuff(6), Skills.stunDebuff(1) ));
        rampage.setMoveAI(new ScoredAiPoints(6));
        rampage.setSchoolType(SchoolTypes.generalType);
        return rampage;
    }

    public static Attack redSpiderPounceMove() {
        Attack attack = new Attack(R.drawable.red_pounce, "Red Spider Pounce", StatTypes.physicalDamage, 32, MoveType.melee);
        attack.setDisplayName("Pounce");
        attack.setAiPoints(50);
        // Pounce is usable only while the caster carries the self overturner that
        // bloodSpiderMove() builds. Each call builds a fresh Preparation, so the required
        // overturner is a new instance whose name matches the spider form's name, "Vyvien's Spider
        // Form". Renaming that form in bloodSpiderMove changes this requirement with it.
        attack.setOverturnerSelfNeededForCast(bloodSpiderMove().getOverturnerSelfTarget());

        attack.setManaCost(72);
        attack.initCooldown(3);
        // A hit triggers either a 3 bleed or a 3 cripple, chosen by RandomOverturnerEffect.
        attack.setCustomTrigger(new RandomOverturnerEffect(Skills.bleedDebuff(3), Skills.crippleDebuff(3)));
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    /**
     * This builds the seven base buffs in a fixed insertion order. Any code that reads this list
     * by index depends on that order.
     */
    public static ArrayList buildBaseList() {
        ArrayList entities = new ArrayList();
        entities.add(shadewoodTerrorBuff());
        entities.add(wolfPackGlobalBuff());
        entities.add(riverbaneBuff());
        entities.add(ironfangTributeBuff());
        entities.add(echoingCavernsBuff());
        entities.add(scorchwindMawBuff());
        entities.add(mountainTuwankaBuff());
        return entities;
    }

    public static Talent farmingTalent() {
        Talent talent = b_2.j(R.drawable.farming, "UTILITY_TALENT_BOTTOM_14", "Classless", "Material", "Farming");
        talent.setChronosCost(1);
        talent.setChanceToDropExtraMaterialType(new Pair<>(10, "Herb"));
        talent.setMaxStacks(1);
        return talent;
    }

    public static Preparation chillOutMove() {
        Preparation chillOut = new Preparation("Chill Out");
        GeneralHelper chillOutAi = new GeneralHelper(20);
        chillOut.setMoveAI(chillOutAi);
        // Zero mana and zero cooldown let the AI pick this move every turn, weighted by the
        // helper's 20.
        chillOut.setManaCost(0);
        chillOut.initCooldown(0);
        chillOut.setSchoolType(SchoolTypes.generalType);
        return chillOut;
    }

    public static Attack fishmanCaptureMove() {
        Attack capture = new Attack(R.drawable.blue_hand_2, "Capture - Fishman", StatTypes.magicDamage, 40, MoveType.magic);
        capture.setDisplayName("Capture");
        // The three MoveEffect arguments (2, 22, 0) are passed through without a label, and their
        // meaning lives in MoveEffect.
        MoveEffect captureEffect = new MoveEffect(2, 22, 0);
        capture.setCustomTrigger(captureEffect);
        capture.setMoveAI(new StrategyAiPoints(9));
        capture.setManaCost(64);
        capture.initCooldown(5);
        capture.setSchoolType(SchoolTypes.generalType);
        return capture;
    }

    public static Talent infinusTalent5() {
        Talent talent = b_2.j(R.drawable.blue_axe_1, "INFINUS_TALENT_5", "Anomaly", "Infinus", "TODO Infinus");
        talent.setMeleeCritChance(1);
        talent.setMaxStacks(5);
        talent.setInfinityCost(1);
        return talent;
    }

    public static Attack spoilingMove() {
        Attack attack = new Attack(R.drawable.green_sphere_magic, "Spoiling", StatTypes.magicDamage, 32, MoveType.magic);
        attack.setCustomTrigger(new RandomOverturnerEffect(Skills.stunDebuff(1), Skills.rotDebuff(3)));
        attack.setManaCost(72);
        attack.initCooldown(3);
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    public static Attack sightHinderingMove() {
        Attack sightHindering = new Attack(R.drawable.blood_eye, "Sight Hindering", StatTypes.magicDamage, 16, MoveType.magic);
        sightHindering.setAiPoints(10);

        sightHindering.setManaCost(140);
        sightHindering.initCooldown(5);
        sightHindering.setOverturnerEnemyTarget(Skills.hinderedSightDebuff(2));

        sightHindering.setSchoolType(SchoolTypes.generalType);
        return sightHindering;
    }

    /**
     * Insertion order here mixes buffs from helper methods with buffs built inline. The inline
     * ones turn off turn stacking, so reapplying them does not extend their duration, and they
     * cannot be removed.
     */
    public static ArrayList buildBeastList() {
        ArrayList entities = new ArrayList();
        entities.add(sunbarkApples());
        BenignMove spirited = new BenignMove(R.drawable.spirited, "Spirited", 6);
        spirited.setStackTurns(false);
        spirited.setHealingEfficiencyPercent(30);
        spirited.setRemovable(false);
        entities.add(spirited);
        entities.add(anatomyStudies());
        BenignMove concentration = new BenignMove(R.drawable.concentration, "Concentration", 6);
        concentration.setStackTurns(false);
        concentration.setManaRegenPercent(40);
        concentration.setRemovable(false);
        entities.add(concentration);
        entities.add(warStudiesBuff());
        entities.add(belongingBuff());
        entities.add(superstitious());

        BenignMove sturdy = new BenignMove(R.drawable.sturdy, "Sturdy", 4);
        sturdy.setStackTurns(false);
        sturdy.setDebuffImmunity(true);
        sturdy.setDescription("The time you've spent in the harsh environment of the Endless Steppes were worth it after all.");
        sturdy.setRemovable(false);
        entities.add(sturdy);

        BenignMove adaptation = new BenignMove(R.drawable.adaptation, "Adaptation", 4);
        adaptation.setStackTurns(false);
        // With one extra cooldown tick per turn, cooldowns run down faster while Adaptation is
        // active.
        adaptation.setExtraCooldownTick(1);
        adaptation.setDescription("You always knew how to make the most from certain situations.");
        adaptation.setRemovable(false);
        entities.add(adaptation);
        entities.add(talurAndVorn());

        BenignMove blackPack = new BenignMove(R.drawable.wolves_1, "The Black Pack", 3);
        blackPack.setStackTurns(false);
        blackPack.setMeleeBlock(true);
        blackPack.setDescription("One for all, all for one.");
        blackPack.setRemovable(false);
        entities.add(blackPack);

        entities.add(aimingMindset());
        return entities;
    }

    public static Talent scavengerTalent() {
        Talent talent96 = GameUtils.createTalent(R.drawable.scavenger, "UTILITY_TALENT_BOTTOM_4", "Classless", "Material", 1);
        talent96.setChanceToDropExtraMaterialType(new Pair<>(3, "Raw Material"));
        talent96.setDisplayName("Scavenger");
        return talent96;
    }

    public static Preparation beastCleansingMove() {
        Preparation cleansing = new Preparation(R.drawable.cleansing, "Beast Cleansing");
        cleansing.setDisplayName("Cleansing");
        cleansing.setSound(R.raw.se_water);
        // The purification's two values are handed straight to DebuffManaRecharge. The 10-turn
        // cooldown limits how often it can fire.
        DebuffManaRecharge purification = new DebuffManaRecharge(2, 16);
        cleansing.setCustomTrigger(purification);
        cleansing.setMoveAI(new ScoredAiPoints(7));
        cleansing.setManaCost(48);
        cleansing.initCooldown(10);
        cleansing.setSchoolType(SchoolTypes.generalType);
        return cleansing;
    }

    public static Attack manaTridentMove() {
        Attack mana_trident = new Attack(R.drawable.blue_trident, "Trident - Fishman", StatTypes.physicalDamage, 32, MoveType.melee);
        mana_trident.setDisplayName("Mana Trident");
        // AI points are rolled once, when the move is created, and fall in 50..99 inclusive,
        // because nextInt(50) yields 0..49. Two tridents built from this factory can therefore
        // score differently, and a run repeats only if EnemyFactory's random source is
        // reproducible.
        mana_trident.setAiPoints(EnemyFactory.getRandom().nextInt(50) + 50);
        // The debuff deliberately reuses the icon and internal name of the attack, "Trident -
        // Fishman", while the display name stays "Mana Trident" for both the attack and the
        // debuff.
        HarmfulMove mana_trident_overturner = new HarmfulMove(R.drawable.blue_trident, "Trident - Fishman", 2);
        mana_trident_overturner.setDisplayName("Mana Trident");
        // A regen change of -150 percent turns the target's mana regeneration negative rather than
        // just stopping it, so the debuff drains mana for its 2 turns.
        mana_trident_overturner.setManaRegenPercent(-150);
        mana_trident_overturner.setSelfDamageWhenUsingPreparation(100);
        mana_trident.setOverturnerEnemyTarget(mana_trident_overturner);
        mana_trident.setManaCost(64);
        mana_trident.initCooldown(5);
        mana_trident.setSchoolType(SchoolTypes.generalType);
        return mana_trident;
    }

    public static Talent infinusTalent6() {
        Talent talent = b_2.j(R.drawable.blue_axe_1, "INFINUS_TALENT_6", "Anomaly", "Infinus", "TODO Infinus");
        talent.setMeleeCritChance(1);
        talent.setMaxStacks(5);
        talent.setInfinityCost(1);
        return talent;
    }

    public static Guardian ratEntity() {
        Guardian rat = new Guardian(R.drawable.rat_1, "rat_1", "Rat");
        // The rat's basic attack reuses the rat's icon and name and is flagged as a guardian move.
        // Its special move is the luring scent.
        CombatMove atack = new Attack(R.drawable.rat_1, "Rat", StatTypes.physicalDamage, 4, MoveType.melee);
        atack.setGuardianMove(true);
        rat.setMoveToCast(atack);
        rat.setSpecialMoveToCast(luringScent());
        return rat;
    }

    public static Preparation bloodSpiderMove() {
        Preparation ps = new Preparation(R.drawable.vyvien_spider_form, "Vyvien's Spider Form");
        ps.addChat("*SCREEEEECH*");
        ps.setDisplayName("Blood Spider");
        ps.setMoveAI(new ActionScoringAi(23));
        BenignMove spider = new BenignMove(R.drawable.vyvien_spider_form, "Vyvien's Spider Form", 7);
        // The form is visual as well, with the sprite key "vyvien_spider_form". While it lasts,
        // the caster regains an exact 20 health per tick for 7 turns.
        spider.setShapeshift(true, "vyvien_spider_form");
        spider.setDisplayName("Blood Spider");
        spider.setHealingRegenExact(20);
        ps.setOverturnerSelfTarget(spider);
        ps.setManaCost(105);
        // With a 15-turn cooldown, the spider form, which Pounce requires, is available at most
        // about every 15 turns.
        ps.initCooldown(15);
        ps.setSchoolType(SchoolTypes.generalType);
        return ps;
    }

    /**
     * The ranger entries are returned in insertion order. Ranger's Mark stacks intensity when the
     * bearer is hit, lowering both armor types by 2% per stack.
     */
    public static ArrayList buildRangerList() {
        ArrayList entities = new ArrayList();
        entities.add(rainOfArrows());
        entities.add(glacierArrowDebuff());

        HarmfulMove rangersMark = new HarmfulMove(R.drawable.hunter_talent_2, "Ranger's Mark", 10);
        rangersMark.setStacksIntensity(true);
        rangersMark.setPercentPhysicalArmorPlus(-2);
        rangersMark.setPercentMagicArmorPlus(-2);
        rangersMark.setStacksOnGettingHit(true);
        entities.add(rangersMark);

        Overturner companionship = new BenignMove(R.drawable.summon_pet, "Companionship", 6);
        // The MultiEffectMove fires only in the buff's last turn, which is turn 6 of 6, not when
        // the buff is applied.
        companionship.setCustomTriggerInLastTurn(new MultiEffectMove(6));
        companionship.setStackTurns(false);
        entities.add(companionship);

        StatBlock eyeOfTheBeast = new BenignMove(R.drawable.eye_of_the_beast, "Eye of the Beast", 5);
        eyeOfTheBeast.setRangedCritChance(5);
        eyeOfTheBeast.setMeleeCritChance(5);
        eyeOfTheBeast.setMagicCritChance(5);
        // This adds crit chance per inactive guardian, next to the flat +5 in each of ranged,
        // melee and magic crit.
        eyeOfTheBeast.setCriticalChanceByInactiveGuardian(2);
        entities.add(eyeOfTheBeast);

        return entities;
    }

    public static Talent dapperTalent() {
        Talent talent97 = GameUtils.createTalent(R.drawable.dapper, "UTILITY_TALENT_BOTTOM_5", "Classless", "Material", 1);
        talent97.setChanceToDropExtraMaterialType(new Pair<>(4, "Cloth"));
        talent97.setDisplayName("Dapper");
        return talent97;
    }

    public static UtilityMove zoeBoyfriendMove() {
        UtilityMove zoeBoyfriend = new UtilityMove(R.drawable.moo_warrior, "Moo - Boyfriend Form");
        zoeBoyfriend.addChat("*Moo*");
        zoeBoyfriend.setDisplayName("Zoe's Boyfriend");
        BenignMove shapeshift = new BenignMove(R.drawable.moo_warrior, "Moo - Boyfriend Form");
        shapeshift.setDisplayName("Zoe's Boyfriend");
        shapeshift.setShapeshift(true, "moo_warrior");
        shapeshift.setRemovable(false);
        shapeshift.setInvulnerable(true);
        // Adding 2000 to both damage stats while invulnerable and unremovable makes this form
        // decisive. The 999-turn cooldown keeps it effectively once per fight.
        shapeshift.modifyStatAtom(StatTypes.magicDamage, 2000);
        shapeshift.modifyStatAtom(StatTypes.physicalDamage, 2000);
        zoeBoyfriend.setOverturnerSelfTarget(shapeshift);
        zoeBoyfriend.setSound(R.raw.se_cow_deep);
        // The mana cost is never set here, so the cost is whatever UtilityMove uses by default.
        zoeBoyfriend.initCooldown(999);
        zoeBoyfriend.setMoveAI(new ActionScoringAi(2));
        zoeBoyfriend.setSchoolType(SchoolTypes.generalType);
        return zoeBoyfriend;
    }

    public static Attack flameSmiteMove() {
        Attack attack = new Attack(R.drawable.flame_smite, "Flame Smite", StatTypes.magicDamage, 44, MoveType.melee);
        // This adds a 20 bonus against targets carrying an overturner of type "Burning". The
        // string must match that type's name exactly.
        DamageVsOverturnerType damageVsOverturnerType = new DamageVsOverturnerType(20, "Burning");
        attack.setCustomTrigger(damageVsOverturnerType);
        HarmfulMove overturner = new HarmfulMove(R.drawable.flame_smite, "Flame Smite", 3);
        // After the hit, the target's magic armor is lowered by 30% for 3 turns.
        overturner.setPercentMagicArmorPlus(-30);
        attack.setOverturnerEnemyTarget(overturner);

        attack.setManaCost(64);
        attack.initCooldown(4);
        attack.setAiPoints(60);

        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    public static Talent infinusTalent7() {
        Talent talent = b_2.j(R.drawable.blue_axe_1, "INFINUS_TALENT_7", "Anomaly", "Infinus", "TODO Infinus");
        talent.setMeleeCritChance(1);
        talent.setMaxStacks(5);
        talent.setInfinityCost(1);
        return talent;
    }

    public static Preparation ignitionMove() {
        Preparation ig = GameUtils.createNamedSkill(R.drawable.ignition, "Razok's Ignition", "Ignition");
        // The arguments 5 and 4 are passed to MultiOverturnerEffect together with the
        // devastating-flames effect. That effect is built anew on each call to ignitionMove.
        ig.setCustomTrigger(new MultiOverturnerEffect(5, 4, devastatingFlamesEffect()));
        ig.setManaCost(105);
        ig.initCooldown(4);
        ig.setSchoolType(SchoolTypes.generalType);
        return ig;
    }

}
