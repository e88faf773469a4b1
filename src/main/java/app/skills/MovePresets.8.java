package app.skills;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import chat.ChatLine;
import chat.MoveType;
import app.arena.presets.ArenaPresets;
import app.arena.spawn.EnemyFactory;
import app.school.SchoolTypes;
import boss.vaarg.ActionScoringAi;
import boss.vaarg.TargetScoringAi;
import game.stats.StatTypes;
import moves.custom.DebuffCleanseHeal;
import effects.ConditionalRandomOverturnerEffect;
import effects.DamageVsOverturnerType;
import effects.HealEffect;
import effects.MoveEffect;
import effects.RandomOverturnerEffect;
import effects.RemoveBuffsMove;
import effects.StealBuffMove;
import util.Skills;

public abstract class MovePresets {
    public static HarmfulMove createWeakPresenceMove() {
        final HarmfulMove trota1 = new HarmfulMove(R.drawable.afuyg_the_thorch_spirit, "Weak Presence");
        trota1.setRemovable(false);
        // With stacking intensity, each new application adds to this effect's strength. A negative
        // regen percent then grows with every stack.
        trota1.setStacksIntensity(true);
        // A negative value turns the healing regen into a drain, and the drain cannot be removed,
        // because of setRemovable(false).
        trota1.setHealingRegenPercent(-1);

        trota1.setAnimation("Weak Presence", R.drawable.fire_fog, R.drawable.fire_fog, R.anim.avatar_rotate_effect_normal, R.anim.avatar_rotate_effect_very_very_slow, 0.1f, 0.1f);
        trota1.setDescription("The heat of the Torch Spirit haunts you.");
        return trota1;
    }

    public static BenignMove createSmokeFormMove() {
        final BenignMove smoke = new BenignMove(R.drawable.smoke_elemental, "Smoke Form");
        // A flat 1000 to physical armor is far above the damage values of 4 to 120 used in this
        // file.
        smoke.modifyStatAtom(StatTypes.physicalArmor, 1000);
        smoke.setUnconsciousImmunity(true);
        // The string names the shapeshift form and matches the drawable used for the move's icon.
        smoke.setShapeshift(true, "smoke_elemental");
        smoke.setRemovable(false);
        return smoke;
    }

    public static Attack createReanimatedTreeTrunkMove() {
        final Attack trunk = new Attack(R.drawable.reanimated_tree_trunk, "Reanimated Tree Trunk", StatTypes.physicalDamage, 32, MoveType.melee);
        trunk.setOverturnerEnemyTarget(Skills.createStunDebuff(2));
        trunk.setGuardianMove(true);
        return trunk;
    }

    public static void checkNotEmpty(String value) {
        // TextUtils.isEmpty treats both null and "" as empty, so neither can pass this check.
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    public static Talent createVenomArrowMasteryTalent() {
        final Talent venom = com.google.android.gms.internal.ads.b_2.j(R.drawable.venom_arrow, "HUNTER_RANGER_TALENT_3", "Hunter", "Ranger", "Venom Arrow Mastery");
        venom.addCritChanceForAbility("Venom Arrow", 3);
        venom.addOverturnerCastByChance("Venom Arrow", 4, Skills.createPoisonDebuff(2));
        return venom;
    }

    public static Attack createCobraMove() {
        final Attack dmg = new Attack(R.drawable.cobra_green, "Cobra", StatTypes.physicalDamage, 16, MoveType.melee);
        // The custom trigger uses 40 together with the "Venom" condition type, which ties this
        // move's bonus to targets carrying a Venom effect.
        dmg.setCustomTrigger(new DamageVsOverturnerType(40, "Venom"));
        dmg.setGuardianMove(true);
        return dmg;
    }


    public static Attack createToxicBoltMove() {
        final Attack s1 = new Attack(R.drawable.green_bolt_2, "Elemental Toxic Bolt", StatTypes.magicDamage, 32, MoveType.magic);
        s1.setDisplayName("Toxic Bolt");
        s1.setAiPoints(50);
        s1.setManaCost(48);
        s1.initCooldown(2);
        s1.setOverturnerEnemyTarget(Skills.createPoisonDebuff(2));
        s1.setSchoolType(SchoolTypes.generalType);
        return s1;
    }


    public static Preparation createHurryMove() {
        final Preparation b1 = new Preparation(R.drawable.hurry_ic, "Hurry");
        // This effect lasts 3 turns. The haste buff is granted by the trigger that runs in its
        // last turn, so it takes effect only after the wrapper expires.
        final Overturner trota = new BenignMove(R.drawable.hurry_ic, "Hurry", 3);
        trota.setCustomTriggerInLastTurn(new ConditionalRandomOverturnerEffect(Skills.createHasteBuff(2)));
        // An extra tick of 1 speeds up cooldown recovery while this effect is active.
        trota.setExtraCooldownTick(1);
        b1.setOverturnerSelfTarget(trota);
        // The 14-turn cooldown is the longest in this file. It balances the delayed haste chain.
        b1.initCooldown(14);
        b1.setManaCost(48);
        b1.setSchoolType(SchoolTypes.generalType);
        return b1;
    }

    public static Preparation createPriestHealingNpcMove() {
        final Preparation b1 = new Preparation(R.drawable.npc_skill_priest, "Priest NPC Healing");
        b1.setDisplayName("Priest's Healing");
        b1.addChat("As you wish Sire!");
        b1.addChat("Yes my Lord!");
        b1.setSound(R.raw.se_heal);
        // The heal fires once, when the move is used. The 4-turn buff below adds 5% regen per turn
        // on top of it.
        b1.setCustomTrigger(new HealEffect(5, 0));
        final BenignMove trota = new BenignMove(R.drawable.simple_healing, "Priest NPC Healing Buff", 4);
        trota.setDisplayName("Priest's Healing");
        trota.setHealingRegenPercent(5);
        b1.setOverturnerSelfTarget(trota);
        // The number passed here sets how this move's targets are scored. Other presets use values
        // such as 5 and 29 with the same class.
        b1.setMoveAI(new TargetScoringAi(29));
        b1.initCooldown(10);
        b1.setManaCost(105);
        b1.setSchoolType(SchoolTypes.generalType);
        return b1;
    }

    public static Attack createSmokescreenMove() {
        final Attack s1 = new Attack(R.drawable.smokescreen, "Smokescreen", StatTypes.magicDamage, 32, MoveType.magic);
        final Overturner ov = new HarmfulMove(R.drawable.smokescreen, "Smokescreen", 3);
        ov.setBlindness(true);
        ov.setAnimation("Smokescreen", R.drawable.smokescreen, R.drawable.smokescreen, R.anim.avatar_rotate_effect_normal, R.anim.avatar_rotate_effect_very_very_slow, 0.5f, 0.7f);
        s1.setOverturnerEnemyTarget(ov);
        s1.setManaCost(140);
        s1.initCooldown(9);
        s1.setAiPoints(60);
        s1.setSchoolType(SchoolTypes.generalType);
        return s1;
    }

    public static BenignMove createUnholySparkBuff() {
        final BenignMove brit = new BenignMove(R.drawable.purple_spark_1, "Unholy Spark", 6);
        brit.setMagicCritChance(8);
        brit.setPercentMagicArmorPlus(20);
        return brit;
    }

    public static void checkNotEmptyWithMessage(String errorMessage, String value) {
        // Same rule as checkNotEmpty: null and "" both fail. The caller's message replaces the
        // default text.
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static Talent createJungleRemedyTalent() {
        final Talent jungle = new Talent(R.drawable.hunter_talent_jungle, "HUNTER_RANGER_TALENT_4", "Hunter", "Ranger");
        // Each stack of this talent can be taken at most twice. The Pair holds the drop chance of
        // 5 and the material type, "Herb".
        jungle.setMaxStacks(2);
        jungle.setDisplayName("Jungle Remedy");
        jungle.setHealingEfficiencyPercent(5);
        jungle.setChanceToDropExtraMaterialType(new Pair<>(5, "Herb"));
        return jungle;
    }

    public static Attack createColdlingMove() {
        final Attack s1 = new Attack(R.drawable.frost_spawn_monster, "Coldling", StatTypes.physicalDamage, 4, MoveType.melee);
        s1.setGuardianMove(true);
        // The bonus of 100 applies against either "Freezing" or "Venom" effects. It makes up for
        // the low base damage of 4.
        s1.setCustomTrigger(new DamageVsOverturnerType(100, "Freezing", "Venom"));
        s1.setElement("Frost");
        return s1;
    }


    public static Attack createGreaterToxicBoltMove() {
        // This is the stronger version of createToxicBoltMove: base damage goes from 32 to 40,
        // mana from 48 to 105, and cooldown from 2 to 5. The same display name is kept, so players
        // see both as "Toxic Bolt".
        final Attack s1 = new Attack(R.drawable.green_bolt_2, "Greater Elemental Toxic Bolt", StatTypes.magicDamage, 40, MoveType.magic);
        s1.setDisplayName("Toxic Bolt");
        s1.setAiPoints(50);
        s1.setManaCost(105);
        s1.initCooldown(5);
        s1.setOverturnerEnemyTarget(Skills.createPoisonDebuff(2));
        s1.setSchoolType(SchoolTypes.generalType);
        return s1;
    }


    public static UtilityMove createDrowningMove() {
        final UtilityMove b1 = new UtilityMove(R.drawable.drowning, "Drowning");
        b1.setSound(R.raw.se_water);

        final ChatLine line1 = new ChatLine();
        line1.speakerName = null;
        line1.text = "MEET THE TIDES!";
        line1.speakerImage = null;
        line1.fontName = "Help Me";
        line1.fontRes = R.font.help_me_font;
        b1.addChat(line1);
        final ChatLine line2 = new ChatLine();
        line2.speakerName = null;
        line2.text = "FROM THE DEPTHS, I'VE COME!";
        line2.speakerImage = null;
        line2.fontName = "Help Me";
        line2.fontRes = R.font.help_me_font;
        b1.addChat(line2);
        final ChatLine line3 = new ChatLine();
        line3.speakerName = null;
        line3.text = "DIVE! DROWN! DIE!";
        line3.speakerImage = null;
        line3.fontName = "Help Me";
        line3.fontRes = R.font.help_me_font;
        b1.addChat(line3);
        final ChatLine line4 = new ChatLine();
        line4.speakerName = null;
        line4.text = "BY WATER, BE PURGED!";
        line4.speakerImage = null;
        line4.fontName = "Help Me";
        line4.fontRes = R.font.help_me_font;
        b1.addChat(line4);

        final HarmfulMove ov = new HarmfulMove(R.drawable.drowning, "Drowning");
        ov.setStacksIntensity(true);
        // Mana and healing regen both drop by 3% per stack, because stacking intensity is on.
        ov.setManaRegenPercent(-3);
        ov.setHealingRegenPercent(-3);
        b1.setOverturnerEnemyTarget(ov);

        // The self buff has no duration argument, unlike the timed BenignMove instances elsewhere
        // in this file.
        final Overturner ov2 = new BenignMove(R.drawable.diving, "Diving");
        ov2.setStacksIntensity(true);
        ov2.setHealingRegenPercent(1);
        b1.setOverturnerSelfTarget(ov2);

        // The AI score is drawn once, when the move is built, from a value in 0..99, so each copy
        // of this move gets its own fixed weight. Calling the factory again gives a new draw.
        b1.setAiPoints(EnemyFactory.getRandom().nextInt(100));
        b1.setManaCost(16);
        b1.initCooldown(7);
        b1.setSchoolType(SchoolTypes.generalType);
        return b1;
    }

    public static Preparation createPrimalStrengthMove() {
        final Preparation b1 = new Preparation(R.drawable.green_muscles, "Primal Strength");

        // The cleanse-and-heal effect runs when the move is used. The 3-turn buff then gives sleep
        // and unconscious immunity.
        b1.setCustomTrigger(new DebuffCleanseHeal(2, 48));

        final BenignMove trota = new BenignMove(R.drawable.green_muscles, "Primal Strength", 3);
        trota.setUnconsciousImmunity(true);
        trota.setSleepImmunity(true);
        trota.setHealingRegenPercent(5);
        b1.setOverturnerSelfTarget(trota);
        b1.setMoveAI(new TargetScoringAi(5));
        b1.setManaCost(48);
        b1.initCooldown(7);
        b1.setSchoolType(SchoolTypes.generalType);
        return b1;
    }

    public static Attack createTamedTigerMove() {
        final Attack s1 = new Attack(R.drawable.tiger, "Tamed Tiger", StatTypes.physicalDamage, 120, MoveType.melee);
        s1.setOverturnerEnemyTarget(Skills.createBleedDebuff(7));
        s1.setGuardianMove(true);
        s1.setSound(R.raw.se_beast_1);
        return s1;
    }


    public static BenignMove createVampirismBuff() {
        final BenignMove ov = new BenignMove(R.drawable.red_sword_vampirism, "Vampirism", 5);
        ov.setCustomTriggerForWeaponAttacks(new HealEffect(3, 0));
        return ov;
    }

    public static void checkNotOnGoogleApiHandlerThread() {
        Looper looper = Looper.myLooper();
        // A thread with no Looper cannot be the named handler thread, so this check passes without
        // reading any thread name.
        if (looper != null) {
            String name = looper.getThread().getName();
            // The reference comparison is only a shortcut for the same String instance. The equals
            // call catches an equal name held in a different object, and the null check guards it,
            // since a thread name may be null.
            if (name == "GoogleApiHandler" || name != null && name.equals("GoogleApiHandler")) {
                throw new IllegalStateException("Must not be called on GoogleApiHandler thread.");
            }
        }
    }

    public static Talent createRainOfArrowsTalent() {
        final Talent venom = com.google.android.gms.internal.ads.b_2.j(R.drawable.hunter_talent_4, "HUNTER_RANGER_TALENT_5", "Hunter", "Ranger", "Rain of Arrows");
        // The rain of arrows is added when a ranged attack does not take effect because the target
        // has Stealth, Blindness or Untouchable. The value 1 is passed along with it.
        venom.addAddOverturnerForIneffectiveRangedAttack(ArenaPresets.createRainOfArrows(), 1, "Stealth", "Blindness", "Untouchable");
        return venom;
    }


    public static Attack createInfantryShoutMove() {
        final Attack s1 = new Attack(R.drawable.infantry_2, "Commanding Shout - Infantry", StatTypes.physicalDamage, 16, MoveType.melee);
        s1.setDisplayName("Infantry");
        s1.setGuardianMove(true);

        // One of the three 4-turn debuffs is picked at random on each hit.
        s1.setCustomTrigger(new RandomOverturnerEffect(Skills.createBleedDebuff(4), Skills.createArmorBreakDebuff(4), Skills.createWeaknessDebuff(4)));
        return s1;
    }


    public static Attack createFlushMove() {
        final Attack s1 = new Attack(R.drawable.flush, "Flush", StatTypes.magicDamage, 36, MoveType.magic);
        s1.setSound(R.raw.se_frost_generic_2);
        // This removes the target's buffs alongside the 36 magic damage.
        s1.setCustomTrigger(new RemoveBuffsMove());
        s1.setMoveAI(new ActionScoringAi(16));
        s1.setManaCost(64);
        s1.initCooldown(5);
        s1.setSchoolType(SchoolTypes.generalType);
        return s1;
    }


    public static Preparation createReshapingMove() {
        final Preparation b1 = new Preparation(R.drawable.reshaping2, "Hydraxus - Reshaping - Ethereal");
        b1.setDisplayName("Reshaping");
        b1.setSound(R.raw.se_water);
        final ChatLine line1 = new ChatLine();
        line1.speakerName = null;
        line1.text = "INTERESTING SHAPE... LET ME TRY ON...";
        line1.speakerImage = null;
        line1.fontName = "Help Me";
        line1.fontRes = R.font.help_me_font;
        b1.addChat(line1);
        // Only buffs named "Ethereal" are taken from the target. The internal move name carries
        // the same tag.
        b1.setCustomTrigger(new StealBuffMove(new String[]{"Ethereal"}));
        b1.setMoveAI(new ActionScoringAi(15));
        b1.setManaCost(16);
        b1.initCooldown(12);
        b1.setSchoolType(SchoolTypes.generalType);
        return b1;
    }


    public static Attack createOrcPunchMove() {
        final Attack s1 = new Attack(R.drawable.orc_punch, "Orc Punch", StatTypes.physicalDamage, 32, MoveType.melee);
        s1.setDisplayName("Punch");
        s1.setOverturnerEnemyTarget(Skills.createStunDebuff(2));
        s1.setAiPoints(50);
        s1.setManaCost(48);
        s1.initCooldown(4);
        s1.setSchoolType(SchoolTypes.generalType);
        return s1;
    }


    public static Attack createSoulSnakeMove() {
        final Attack dmg = new Attack(R.drawable.soul_snake, "Soul Snake", StatTypes.physicalDamage, 40, MoveType.melee);
        // The values 10, 1 and 0 are passed to the generic MoveEffect.
        dmg.setCustomTrigger(new MoveEffect(10, 1, 0));
        dmg.setGuardianMove(true);
        return dmg;
    }


    public static BenignMove createGreaterVampirismBuff() {
        // This is the stronger version of Vampirism: the heal on weapon attacks goes from 3 to 5,
        // and the duration from 5 to 7 turns.
        final BenignMove ov = new BenignMove(R.drawable.red_sword_vampirism, "Greater Vampirism", 7);
        ov.setCustomTriggerForWeaponAttacks(new HealEffect(5, 0));
        return ov;
    }

    public static void checkNotOnMainThread(String errorMessage) {
        // This compares Looper instances. A background thread with no Looper returns null from
        // myLooper, which never equals the main Looper, so such threads pass.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(errorMessage);
        }
    }

    public static Talent createHuntTalent() {
        final Talent hunt = new Talent(R.drawable.hunter_talent_night, "HUNTER_RANGER_TALENT_6", "Hunter", "Ranger");
        // This talent can be stacked up to 3 times. Each stack adds 2 crit chance to each of the
        // three listed abilities.
        hunt.setMaxStacks(3);
        hunt.setDisplayName("Hunt");
        hunt.addCritChanceForAbility("Frost Arrow", 2);
        hunt.addCritChanceForAbility("Venom Arrow", 2);
        hunt.addCritChanceForAbility("Bash", 2);
        return hunt;
    }


    public static Preparation createJellyMove() {
        final Preparation b1 = new Preparation("Jelly");
        b1.setSound(R.raw.goblin_laugh);
        final ChatLine line1 = new ChatLine();
        line1.speakerName = null;
        line1.text = "DESERT IS SERVED!";
        line1.speakerImage = null;
        line1.fontName = null;
        line1.fontRes = R.font.bad_comic;
        final ChatLine line2 = com.google.android.gms.internal.ads.b_2.r(b1, line1);
        line2.speakerName = null;
        line2.text = "WOULD YOU LIKE A TASTE?";
        line2.speakerImage = null;
        line2.fontName = null;
        line2.fontRes = R.font.bad_comic;
        b1.addChat(line2);
        final BenignMove ov = new BenignMove(R.drawable.jelly, "Jelly", 4);
        final Overturner ov2 = new HarmfulMove(R.drawable.jelly, "Got Jellied!");
        ov2.setDisarm(true);
        // The 4-turn self buff applies the disarm debuff to whoever is hit in melee. The buff
        // itself is not a debuff.
        ov.setOvAddUponMeleeHit(ov2);
        ov.setDescription("Delicious but sticky!");
        b1.setOverturnerSelfTarget(ov);
        // The score is drawn once per built move, from 0..29, which keeps this move's weight below
        // the fixed 50 and 60 given to other presets.
        b1.setAiPoints(EnemyFactory.getRandom().nextInt(30));
        b1.setManaCost(64);
        b1.initCooldown(7);
        b1.setSchoolType(SchoolTypes.generalType);
        return b1;
    }
}
