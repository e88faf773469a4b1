package app.presets;

import android.util.Pair;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import java.util.HashMap;

import registry.ArenaRegistry;

import chat.MoveType;

import effects.DamagePerInactiveGuardian;
import effects.HealManaEffect;
import effects.MoveEffect;
import effects.MultiEffectMove;
import effects.RandomGuardianSummon;
import effects.RemoveBlockEffect;
import effects.SwapSkillMove;
import moves.custom.EffectHeal;

import app.school.SchoolTypes;
import game.stats.StatTypes;
import app.arena.util.ExpTiers;
import app.arena.ai.MoveAiRules;
import app.arena.ai.SkillAiRules;
import arena.bestiary.MonsterCatalog;
import arena.bestiary.SummonAITiming;
import boss.vaarg.StrategyAiPoints;
import boss.vaarg.TargetScoringAi;
import app.skills.MovePresets;
import app.support.GameUtils;

/**
 * Static factories for moves, talents and reputation lookups. Each factory that calls a
 * constructor builds fresh objects, so callers can change what they get back without affecting
 * later calls.
 */
public abstract class Skills implements ArenaRegistry {

    /**
     * First of the Swordhand stages. Per stage, base damage rises by 4 (28, 32, 36), the
     * self-buff's melee crit chance rises by 10 (70, 80, 90), and the first MoveEffect argument
     * rises by 1 (7, 8, 9). Cost stays 72 and cooldown stays 0.
     */
    public static Attack swordhandVII() {
        Attack attack = new Attack(R.drawable.blue_sword, "Swordhand - VII.", StatTypes.physicalDamage, 28, MoveType.melee);
        BenignMove benignMove = new BenignMove(R.drawable.blue_sword, "Swordhand VII.", 2);
        benignMove.setMeleeCritChance(70);
        attack.setOverturnerSelfTarget(benignMove);
        // Builds the whole next stage only to read its name. Building VII therefore also builds
        // VIII, IX and whatever makeSwordhandX builds. A later stage must never call an earlier
        // stage's factory, or construction recurses without end.
        attack.setCustomTrigger(new SwapSkillMove(swordhandVIII().getName(), 0));
        attack.setCraftQualityCustomTrigger(new MoveEffect(7, 4, 0));
        attack.setAiPoints(15);
        attack.initCooldown(0);
        attack.setManaCost(72);
        attack.setSchoolType(SchoolTypes.warpathType);
        return attack;
    }

    /**
     * Returns the sole value only when exactly one is passed; none, or two or more, give 1.
     * Examples: singleOrOne() is 1, singleOrOne(5) is 5, singleOrOne(3, 4) is 1. A single null
     * element, or a null array, throws NullPointerException.
     */
    public static int singleOrOne(Integer... values) {
        return values.length == 1 ? values[0].intValue() : 1;
    }

    public static Attack unholyClaws() {
        Attack attack = new Attack(R.drawable.claw_purple, "Unholy Claws", StatTypes.physicalDamage, 40, MoveType.melee);
        HarmfulMove overturner = new HarmfulMove(R.drawable.claw_purple, "Unholy Claws", 7);
        // Marked to stack intensity, so reapplying Unholy Claws is not just a refresh of the -5
        // mana and healing regen.
        overturner.setStacksIntensity(true);
        overturner.setManaRegenPercent(-5);
        overturner.setHealingRegenPercent(-5);
        attack.setOverturnerEnemyTarget(overturner);
        attack.setAiPoints(10);
        attack.setManaCost(105);
        attack.initCooldown(3);
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    public static Talent throwingKnivesTalent() {
        // The talent teaches nothing; it adds 3 crit chance to three named abilities plus 1
        // general ranged crit chance. The names must match those moves' names exactly.
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.red_throw_knives, "FOCUS_TALENT_5", "Assassin", "Focus", "Throwing Knives");
        talent.addCritChanceForAbility("Acid Shuriken", 3);
        talent.addCritChanceForAbility("Snipe", 3);
        talent.addCritChanceForAbility("Lance", 3);
        talent.setRangedCritChance(1);
        return talent;
    }

    public static HarmfulMove nightmare() {
        HarmfulMove overturner = new HarmfulMove(R.drawable.sleep_unholy, "Nightmare", 1);
        overturner.setHealingRegenPercent(-5);
        overturner.setStopCooldown(true);
        overturner.setSleep(true);
        return overturner;
    }

    public static Attack slash() {
        Attack attack = new Attack(R.drawable.quick_strike, "Slash", StatTypes.physicalDamage, 16, MoveType.melee);
        HarmfulMove overturner = new HarmfulMove(R.drawable.quick_strike, "Slashed", 4);
        overturner.setHealingRegenPercent(-4);
        overturner.setPercentPhysicalArmorPlus(-50);
        attack.setOverturnerEnemyTarget(overturner);
        attack.setAiPoints(30);
        attack.setSound(R.raw.se_hit_physical_small);
        attack.setManaCost(48);
        attack.initCooldown(4);
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    public static Attack keenArrow() {
        Attack attack = new Attack(R.drawable.arrow_warrior, "Keen Arrow", StatTypes.physicalDamage, 16, MoveType.ranged);
        attack.setSound(R.raw.se_arrow_new);
        attack.setCustomTrigger(new RemoveBlockEffect(false, true));
        attack.setMoveAI(new SummonAITiming(28));
        attack.setManaCost(72);
        attack.initCooldown(10);
        attack.setSchoolType(SchoolTypes.warriorType);
        return attack;
    }

    /**
     * Same shape as swordhandVII, one stage higher; see the numbers there.
     */
    public static Attack swordhandVIII() {
        Attack attack = new Attack(R.drawable.blue_sword, "Swordhand - VIII.", StatTypes.physicalDamage, 32, MoveType.melee);
        BenignMove benignMove = new BenignMove(R.drawable.blue_sword, "Swordhand VIII.", 2);
        benignMove.setMeleeCritChance(80);
        attack.setOverturnerSelfTarget(benignMove);
        attack.setCustomTrigger(new SwapSkillMove(swordhandIX().getName(), 0));
        attack.setCraftQualityCustomTrigger(new MoveEffect(8, 4, 0));
        attack.setAiPoints(15);
        attack.initCooldown(0);
        attack.setManaCost(72);
        attack.setSchoolType(SchoolTypes.warpathType);
        return attack;
    }

    public static Talent clearMindTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.clear_mind, "UTILITY_TALENT_TOP_1", "Classless", "Spiritual", "Clear Mind");
        talent.setChanceToGrantOneEssenceAfterField(5);
        talent.setChronosCost(1);
        return talent;
    }

    public static BenignMove cloneMove() {
        BenignMove benignMove = new BenignMove(R.drawable.cloned_icon, "Clone 0");
        benignMove.setDisplayName("Clone");
        benignMove.setStacksIntensity(true);
        // Cannot be removed and stacks intensity, so each application adds a further 4 percent
        // physical and magic damage.
        benignMove.setRemovable(false);
        benignMove.setPercentPhysicalDamagePlus(4);
        benignMove.setPercentMagicDamagePlus(4);
        benignMove.setDescription("The cloning procedure boosted this character's physical and magical abilities but left their mind clouded, weakening their intelligence and strategic thinking.");
        return benignMove;
    }

    public static Talent meditationTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.meditation, "FOCUS_TALENT_6", "Assassin", "Focus", "Meditation");
        // A new Meditation move is built on every call; max stacks of 1 means the talent is taken
        // once.
        talent.setMoveToLearn(createMeditation());
        talent.setMaxStacks(1);
        return talent;
    }

    public static Attack lesserDrain() {
        Attack attack = new Attack(R.drawable.drain,"Lesser Drain", StatTypes.magicDamage, 24, MoveType.magic);
        attack.setSound(R.raw.se_drain);
        attack.setMoveAI(new StrategyAiPoints(4));
        // The drain's healing comes only from this trigger; Attack itself is only given magic
        // damage.
        attack.setCustomTrigger(new EffectHeal(16, 8));
        attack.setManaCost(105);
        attack.initCooldown(5);
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    public static Preparation summonAcidSkeleton() {
        Preparation preparation = new Preparation(R.drawable.acid_skeleton, "Summon Acid Skeleton");
        preparation.setCustomTrigger(new RandomGuardianSummon(MonsterCatalog.createAcidSkeleton()));
        preparation.setAiPoints(30);
        preparation.setSound(R.raw.se_summon_venom_swamp_like);
        preparation.setManaCost(140);
        preparation.initCooldown(5);
        preparation.setSchoolType(SchoolTypes.generalType);
        return preparation;
    }

    public static Preparation lastRefuge() {
        Preparation preparation = new Preparation(R.drawable.final_refuge, "Last Refuge");
        preparation.setCustomTrigger(new HealManaEffect(30, 5, 1));
        // Typed as Overturner even though it is a BenignMove; the setters used here are reached
        // through that type.
        Overturner benignMove = new BenignMove(R.drawable.final_refuge, "Last Refuge", 3);
        // Blocks all three move types, melee, ranged and magic, for the buff's span.
        benignMove.setMeleeBlock(true);
        benignMove.setRangedBlock(true);
        benignMove.setMagicBlock(true);
        preparation.setOverturnerSelfTarget(benignMove);
        preparation.setManaCost(0);
        preparation.initCooldown(14);
        preparation.setMoveAI(new MoveAiRules(0));
        preparation.setSchoolType(SchoolTypes.warriorType);
        return preparation;
    }

    public static Attack swordhandIX() {
        Attack attack = new Attack(R.drawable.blue_sword, "Swordhand - IX.", StatTypes.physicalDamage, 36, MoveType.melee);
        BenignMove benignMove = new BenignMove(R.drawable.blue_sword, "Swordhand IX.", 2);
        benignMove.setMeleeCritChance(90);
        attack.setOverturnerSelfTarget(benignMove);
        attack.setCustomTrigger(new SwapSkillMove(makeSwordhandX().getName(), 0));
        attack.setCraftQualityCustomTrigger(new MoveEffect(9, 4, 0));
        attack.setAiPoints(15);
        attack.initCooldown(0);
        attack.setManaCost(72);
        attack.setSchoolType(SchoolTypes.warpathType);
        return attack;
    }

    public static Talent cultivationTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.cultivation, "UTILITY_TALENT_TOP_10", "Classless", "Spiritual", "Cultivation");
        talent.setChanceToDropExtraMaterialType(new Pair(5, "Herb"));
        talent.setChronosCost(1);
        return talent;
    }

    public static Preparation clumsy() {
        Preparation preparation = new Preparation(R.drawable.clumsy, "Clumsy");
        preparation.setAiPoints(50);
        Overturner overturner = new HarmfulMove(R.drawable.clumsy, "Clumsy", 5);
        overturner.setClumsy(true);
        preparation.setOverturnerEnemyTarget(overturner);
        preparation.setManaCost(72);
        preparation.initCooldown(10);
        preparation.setSchoolType(SchoolTypes.generalType);
        return preparation;
    }

    public static Talent cobraStrikeTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.cobra_green, "FOCUS_TALENT_7", "Assassin", "Focus", "Cobra Strike");
        // Teaches the same move cobraStrike builds, so changing cobraStrike changes what this
        // talent grants.
        talent.setMoveToLearn(cobraStrike());
        talent.setMaxStacks(1);
        return talent;
    }

    public static UtilityMove falseSinging() {
        UtilityMove utilityMove = new UtilityMove("False Singing");
        utilityMove.addChat("🎵 It was pale and it was white! La la la la! 🎶");
        utilityMove.addChat("🎵 They say it's real but not alive! La la la la! 🎶");
        utilityMove.addChat("🎵 Can we see it? No we can't! La la la la! 🎶");
        utilityMove.addChat("🎵 Can we name it? No we can't! La la la la! 🎶");
        HarmfulMove harmfulMove = new HarmfulMove(R.drawable.false_singing, "False Singing", 2);
        harmfulMove.setDescription("It's absolutely the worst singing you've ever heard in your life.");
        // A -100 percent healing efficiency cuts the target's healing by the full amount while it
        // lasts.
        harmfulMove.setHealingEfficiencyPercent(-100);
        utilityMove.setOverturnerEnemyTarget(harmfulMove);
        utilityMove.setMoveAI(new TargetScoringAi(4));
        utilityMove.setManaCost(0);
        utilityMove.initCooldown(2);
        utilityMove.setSchoolType(SchoolTypes.generalType);
        return utilityMove;
    }

    public static Preparation weaken() {
        Preparation preparation = new Preparation(R.drawable.skeleton_weaken, "Weaken");
        HarmfulMove overturner = new HarmfulMove(R.drawable.skeleton_weaken, "Weaken", 7);
        overturner.setHealingEfficiencyPercent(-30);
        overturner.setPercentPhysicalArmorPlus(-30);
        preparation.setOverturnerEnemyTarget(overturner);
        preparation.setAiPoints(100);
        preparation.setManaCost(72);
        preparation.initCooldown(7);
        preparation.setSchoolType(SchoolTypes.generalType);
        return preparation;
    }

    public static BenignMove unstoppable() {
        BenignMove benignMove = new BenignMove(R.drawable.unstoppable, "Unstoppable", 7);
        benignMove.setPercentPhysicalDamagePlus(10);
        benignMove.setPercentMagicDamagePlus(10);
        benignMove.setUnconsciousImmunity(true);
        benignMove.setBlindnessImmunity(true);
        return benignMove;
    }

    public static int reputationFromName(String str) {
        // Exact, case-sensitive match on the display names that reputationName returns. A null
        // name throws NullPointerException, and any unknown name throws "Reputation error 102".
        // Round-trips with reputationName only while the ExpTiers constants keep the descending
        // order that method relies on.
        if (str.equals("U N F O R G I V I N G")) {
            return ExpTiers.LOWEST;
        }
        if (str.equals("Hostile")) {
            return ExpTiers.NEG_999;
        }
        if (str.equals("Outcast")) {
            return ExpTiers.NEG_600;
        }
        if (str.equals("Unwelcome")) {
            return ExpTiers.NEG_200;
        }
        if (str.equals("Neutral")) {
            return ExpTiers.ZERO;
        }
        if (str.equals("Trusted")) {
            return ExpTiers.POS_200;
        }
        if (str.equals("Honored")) {
            return ExpTiers.POS_600;
        }
        if (str.equals("Exalted")) {
            return ExpTiers.HIGHEST;
        }
        throw new RuntimeException("Reputation error 102");
    }

    public static Talent spoilTalent() {
        // This constructor takes no name, so the display name is set separately below.
        Talent talent = new Talent(R.drawable.spoil, "UTILITY_TALENT_TOP_11", "Classless", "Spiritual");
        talent.setMaxStacks(1);
        talent.setChronosCost(1);
        talent.setChanceToDropExtraMaterialType(new Pair(7, "Trophy"));
        talent.setDisplayName("Spoil");
        return talent;
    }

    public static Attack cobraStrike() {
        Attack attack = new Attack(R.drawable.cobra_green, "Cobra Strike", StatTypes.physicalDamage, 16, MoveType.melee);
        // Reads the guardian catalog; the value is not used.
        HashMap guardianCatalog = MonsterCatalog.catalog;
        // A new one-element guardian array is built on each call, so summons from separate Cobra
        // Strike instances never share a Guardian. The guardian is given its move before it is
        // handed to the summon effect.
        Guardian[] guardians = {new Guardian(R.drawable.cobra_green, "cobra_green", "Cobra")};
        guardians[0].setMoveToCast(MovePresets.createCobraMove());
        attack.setCustomTrigger(new RandomGuardianSummon(guardians));
        attack.setMoveAI(new SummonAITiming(9));
        attack.setSound(R.raw.se_venom);
        attack.initCooldown(6);
        attack.setManaCost(72);
        attack.setSchoolType(SchoolTypes.assassinType);
        return attack;
    }

    public static Talent sentientLotusTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.sentient_lotus, "FOCUS_TALENT_9", "Assassin", "Focus", "Sentient Lotus");
        talent.setCombatStartOverturner(createSentientLotusBuff(), 4, 0);
        talent.setMaxStacks(1);
        return talent;
    }

    public static Attack boneArrow() {
        Attack attack = new Attack(R.drawable.bone_arrow, "Bone Arrow", StatTypes.physicalDamage, 24, MoveType.ranged);
        attack.setSound(R.raw.se_arrow_new);
        attack.setCustomTrigger(new DamagePerInactiveGuardian(25));
        attack.setMoveAI(new SummonAITiming(21));
        attack.setManaCost(72);
        attack.initCooldown(10);
        attack.setSchoolType(SchoolTypes.occultistType);
        return attack;
    }

    public static Preparation wrath() {
        Preparation preparation = new Preparation(R.drawable.skeleton_wrath, "Wrath");
        preparation.setAiPoints(90);
        Overturner overturner = new BenignMove(R.drawable.skeleton_wrath, "Wrath", 2);
        overturner.setExtraHasteCount(1);
        preparation.setOverturnerSelfTarget(overturner);
        preparation.setSound(R.raw.se_skeleton_roar);
        preparation.setManaCost(48);
        preparation.initCooldown(3);
        preparation.setSchoolType(SchoolTypes.generalType);
        return preparation;
    }

    public static HarmfulMove concussion(Integer... values) {
        // The HarmfulMove's third constructor argument comes from the optional values through
        // singleOrDefault.
        HarmfulMove overturner = new HarmfulMove(R.drawable.concussion, "Concussion", singleOrDefault(values));
        overturner.setWound(true);
        overturner.setManaRegenPercent(-60);
        return overturner;
    }

    public static String reputationName(int i) {
        // Only an exact HIGHEST gives "Exalted". Every other value at or above POS_600 falls to
        // "Honored".
        if (i == ExpTiers.HIGHEST) {
            return "Exalted";
        }
        // Each band is a lower bound, so the checks must run from highest to lowest. Moving a
        // check up would swallow the bands below it.
        if (i >= ExpTiers.POS_600) {
            return "Honored";
        }
        if (i >= ExpTiers.POS_200) {
            return "Trusted";
        }
        if (i >= ExpTiers.ZERO) {
            return "Neutral";
        }
        if (i >= ExpTiers.NEG_200) {
            return "Unwelcome";
        }
        if (i >= ExpTiers.NEG_600) {
            return "Outcast";
        }
        if (i >= ExpTiers.NEG_999) {
            return "Hostile";
        }
        // Anything below NEG_999 other than exactly LOWEST throws "Reputation error 103".
        if (i == ExpTiers.LOWEST) {
            return "U N F O R G I V I N G";
        }
        throw new RuntimeException("Reputation error 103");
    }

    public static Talent tanneryTalent() {
        Talent talent = GameUtils.createTalent(R.drawable.tannery, "UTILITY_TALENT_TOP_12", "Classless", "Spiritual", 1);
        talent.setChanceToDropExtraMaterialType(new Pair(5, "Leather"));
        talent.setDisplayName("Tannery");
        return talent;
    }

    public static Preparation ignorePain() {
        Preparation preparation = com.google.android.gms.internal.ads.b_2.i(R.drawable.ignore_pain, "Ignore Pain", R.raw.se_invulnerable);
        preparation.setCustomTrigger(new MultiEffectMove(2));
        preparation.setMoveAI(new SkillAiRules(3));
        BenignMove benignMove = new BenignMove(R.drawable.ignore_pain, "Ignore Pain", 2);
        benignMove.setInvulnerable(true);
        benignMove.setDebuffImmunity(true);
        preparation.setOverturnerSelfTarget(benignMove);
        preparation.setManaCost(105);
        preparation.initCooldown(14);
        preparation.setSchoolType(SchoolTypes.warriorType);
        return preparation;
    }

    /**
     * Throws a NullPointerException with no message. Like the other checks below, it passes this
     * class's name to trimStackTrace before throwing, and does nothing when obj is not null.
     */
    public static void requireNotNull(Object obj) {
        if (obj == null) {
            NullPointerException nullPointerException = new NullPointerException();
            trimStackTrace(Skills.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    /**
     * The caller's text becomes the exception message as given.
     */
    public static void requireNotNullWithMessage(Object obj, String str) {
        if (obj == null) {
            NullPointerException nullPointerException = new NullPointerException(str);
            trimStackTrace(Skills.class.getName(), nullPointerException);
            throw nullPointerException;
        }
    }

    /**
     * The name is read only when obj is null; a null name then fails in concat with its own
     * NullPointerException.
     */
    public static void requireNotNullNamed(Object obj, String name) {
        if (obj == null) {
            NullPointerException ex = new NullPointerException(name.concat(" must not be null"));
            trimStackTrace(Skills.class.getName(), ex);
            throw ex;
        }
    }

    /**
     * The only check here that throws IllegalArgumentException instead of NullPointerException;
     * its message comes from buildNullParameterMessage.
     */
    public static void requireNotNullArgument(Object obj, String name) {
        if (obj == null) {
            IllegalArgumentException ex = new IllegalArgumentException(buildNullParameterMessage(name));
            trimStackTrace(Skills.class.getName(), ex);
            throw ex;
        }
    }

    /**
     * Same message as requireNotNullArgument, but thrown as a NullPointerException.
     */
    public static void requireNotNullWrapped(Object obj, String name) {
        if (obj == null) {
            NullPointerException e = new NullPointerException(buildNullParameterMessage(name));
            trimStackTrace(Skills.class.getName(), e);
            throw e;
        }
    }
}
