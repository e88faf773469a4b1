/*
 * Builds the game's combat content and a set of platform helpers from static methods that keep no
 * state between calls. The move, overturner and talent factories create an object, configure it
 * through setters and return it. Several reuse others here: summons whose guardian casts a sibling
 * factory's attack, hailstorm stages that name the next stage to swap to, and numbered wrappers
 * near the end that only forward to an earlier factory. Beside them sit Parcel field writers,
 * level-bucketed key builders, SQLite table checks, thread and argument guards and an ads-module
 * call. A Parcel field opened with beginField or writeMaskedInt must be closed by passing the
 * returned position to finishField or writeLengthPrefix once its payload is written.
 */
package app.skills;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import com.sollaro.duels.rpg.pvp.arena.R;
import app.arena.ai.TraceCompressingAi;
import app.arena.spawn.EnemyFactory;
import app.school.SchoolTypes;
import app.support.GameUtils;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import app.util.AppHelpers;
import arena.bestiary.HealAI;
import arena.bestiary.MonsterCatalog;
import arena.bestiary.SummonAITiming;
import boss.vaarg.ActionScoringAi;
import chat.MoveType;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Trap;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import game.stats.StatTypes;
import java.util.HashMap;
import moves.custom.AttackTrigger;
import effects.CooldownAdjust;
import effects.DamageIfShapeshiftOrBarrier;
import effects.MoveEffect;
import effects.MultiEffectMove;
import effects.RandomOverturnerEffect;
import effects.RemoveGuardianMove;
import effects.StealLastSkill;
import effects.SummonIfNoGuardians;
import effects.TrapDisarmEffect;
import util.Skills;
import android.os.IBinder;
import com.google.android.gms.internal.ads.b_2;
import app.items.ItemCatalog2;
import app.loot.LootTable;
import app.arena.ui2.ItemWrapper;
import boss.vaarg.StrategyAiPoints;
import moves.custom.CustomTrigger;
import effects.DamageVsOverturnerType;
import effects.RandomGuardianSummon;
import effects.RemoveBuffsMove;
import effects.TurnLeftmostGuardian;
import java.util.ArrayList;
import java.util.List;
import android.os.Parcelable;
import boss.vaarg.ScoredAiPoints;
import app.arena.ai.SkillAiRules;
import chat.ChatLine;
import moves.custom.PacifismHeal;
import effects.HealEffect;
import effects.RandomOverturnerEffect2;
import effects.RevealAndDisarmMove;
import effects.VariantEffectMove;
import app.arena.ai.MoveAiRules;
import behavior.BoundMoveAi;
import effects.CleanseDebuffs;
import effects.RemoveHasteMove;
import effects.MoveEffect;
import java.util.Set;
import logging.AppLogger;
import logging.DatabaseLogger;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.StrictMode;
import com.sollaro.duels.rpg.pvp.arena.network.WantedQuestFactory;
import com.google.android.gms.internal.ads.zzbwj;
import app.ads.AdsLogger;
import app.items.ItemCatalog;
import moves.custom.ManaRestore;
import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.Callable;
import app.ads.AdWrapperException;
import app.ads.Transformer;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import effects.HealOrReactivateGuardian;
import android.util.Pair;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.util.AdventureRecord;
import com.google.firebase.firestore.FirebaseFirestore;
import app.ads.resolve.AdsService;
import app.callbacks.ResultCallback;
import catalog.MoveCatalog;
import app.callbacks2.LogSuccessHandler;
import boss.vaarg.RuneDialogueAi;
import effects.ConditionalDamageEffect;
import effects.StealBuffMove;
import moves.custom.MightTrigger;
import chat.DamageType;
import ua.d0_2;
import ua.f_2;
import android.os.Looper;
import app.arena.presets.ArenaPresets;
import boss.vaarg.TargetScoringAi;
import moves.custom.DebuffCleanseHeal;
import effects.ConditionalRandomOverturnerEffect;
import effects.StealBuffMove;
import host.HostActivity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Buff;
import com.google.android.gms.common.api.internal.o_2;
import effects.SwapSkillMove;
import app.library.ArenaCallback;
import com.sollaro.duels.rpg.pvp.arena.model.entities.AcquisitionType;
import com.sollaro.duels.rpg.pvp.arena.network.ManaCostAI;
import behaviour.OnUsedMoveAI;
import behaviour.TurnCounterAI;
import effects.DamageIfMoveOnCastbar;
import effects.InterruptEnemyMove;
import effects.GlobalCooldownEffect;
import effects.MultiOverturnerEffect;
import effects.MultiModeEffect;
import tactics.StrongerMoveAI;
import moves.custom.GuardianManaRestore;
import work.Worker;
import static chat.MoveType.magic;
import static chat.MoveType.melee;
import static chat.MoveType.ranged;
import static app.school.SchoolTypes.duelistType;
import static app.school.SchoolTypes.elementalistType;
import static app.school.SchoolTypes.generalType;
import static app.school.SchoolTypes.shamanType;
import static game.stats.StatTypes.magicDamage;
import static game.stats.StatTypes.physicalDamage;
import static game.stats.StatTypes.voidDamage;
import static stats.StatType.STAT_MAGIC_ARMOR;
import static stats.StatType.STAT_MAGIC_DAM;
import static stats.StatType.STAT_PHYSICAL_ARMOR;
import static stats.StatType.STAT_PHYSICAL_DAMAGE;
import static stats.StatType.STAT_VOID_DAM;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatModifier;
import effects.ChargeTrigger;
import effects.MultiEffectMove;
import effects.OverturnerMove;
import overturners.OverturnerPresets;
import app.items.LevelUpPackages;
import effects.CooldownAdjust;
import custom.BuffTrigger;
import moves.custom.EffectHeal;
import android.net.Uri;
import android.view.InputEvent;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.SpecialMove;
import coroutines.Continuation;
import effects.HealManaEffect;
import moveai.BasicMoveAI;
import moveai.TimedMoveAI;
import orbs.OrbMoveFactory;
import random.RandomSource;
import moves.custom.DebuffManaRecharge;
import boss.vaarg.TreeDialogueAi;
import effects.RemoveBlindness;
import effects.SkillReplaceEffect;

/**
 * Factories for move and talent presets, plus null-aware Parcel write helpers.
 */
/**
 * Preset moves, orb skills and talent effect lists
 */
public abstract class MovePresets {

    /**
     * Picks a level bucket for the key. 5 to 9 map to "5_10", 10 to 14 to "10_15", 15 to 19 to
     * "15_20", 20 to 24 to "20_24" and exactly 25 to "25". Any other value, including 0, negatives
     * and anything above 25, is handed with an empty string to b_2.l instead. For example, 12
     * fails the first test and takes "10_15". The label for 20 to 24 names its own last member,
     * while the lower labels name the next multiple of five.
     */
    public static String buildPvpKey(Context c, int unitStarRule) {

        int rule = unitStarRule;

        String unitStar;

        // Each lower bound is inclusive and each upper bound exclusive, so a boundary such as 10
        // lands in "10_15" and never in "5_10". The same ladder appears in buildProdCloneKey and
        // getNotificationKey.
        if (rule >= 5 && rule < 10) unitStar = "5_10";
        else if (rule >= 10 && rule < 15) unitStar = "10_15";
        else if (rule >= 15 && rule < 20) unitStar = "15_20";
        else if (rule >= 20 && rule < 25) unitStar = "20_24";
        else if (rule == 25) unitStar = "25";
        else unitStar = com.google.android.gms.internal.ads.b_2.l("", rule);

        // The prefix, the bucket and a separator go to b_2.q. Its builder then receives
        // AppHelpers.getKeySuffix and a fixed trailing tag. Unlike the clone and notification
        // keys, this key does not use the signature hash.
        return com.google.android.gms.internal.ads.b_2.q("prod_pvp_", unitStar, "_")
                .append(AppHelpers.getKeySuffix(c)).append("_v343").toString();
    }

    /**
     * A 40-point physical melee bite that can only be cast while the caster holds the overturner
     * built by createSpiderForm; a new spider form is made here just to state that requirement. It
     * costs 105 mana, has cooldown 2 and scores 50 AI points.
     */
    public static Attack createSpiderBite() {
        Attack spiderBite = new Attack(R.drawable.grey_bite, "Atula Bite", StatTypes.physicalDamage, 40, MoveType.melee);
        spiderBite.setDisplayName("Spider Bite");
        spiderBite.setCustomTrigger(new MoveEffect(3, 1, 0));
        spiderBite.setOverturnerSelfNeededForCast(createSpiderForm());
        spiderBite.setAiPoints(50);
        spiderBite.setManaCost(105);
        spiderBite.initCooldown(2);

        // The random pool holds five presets from Skills: the war cry built with 2 and four others
        // built with 4.
        spiderBite.setCustomTrigger(new RandomOverturnerEffect(Skills.createWarCry(2),
                Skills.coldbringerOrb(4),
                Skills.createTruthOfSecondRune(4),
                Skills.wakingSpirits(4),
                Skills.soulFreezingOrb(4)));
        // Shares the atula school with createSpiderFormMove, the move that grants the form this
        // bite requires.
        spiderBite.setSchoolType(SchoolTypes.atulaType);
        return spiderBite;
    }

    /**
     * An orb trap triggered by preparation-type moves. Unlike most orb factories it starts from
     * new Trap rather than GameUtils.createSkill, so the cooldown 5 and the "Orbs - " display name
     * that those factories pass in are set here by hand.
     */
    public static Trap createLavaTrapOrb() {
        Trap trap = new Trap(R.drawable.fire_lava_surge, "Orb Skill EESS");
        trap.setDisplayName("Orbs - Lava Trap");
        trap.initCooldown(5);
        trap.addTriggeringMoveType(MoveType.preparation);
        trap.setCustomTrigger(new MoveEffect(5, 5, 0));
        trap.setDescription("Activates on every successful weapon attack.");
        trap.setOrbMove(true);
        return trap;
    }

    /**
     * A fire elementalist utility whose TrapDisarmEffect carries the overturner from
     * Skills.createEmeraldRocTalent, the same preset createThunderingHammer puts on its target.
     * createAllSkills lists this move among the elementalist skills.
     */
    public static UtilityMove createMarkTraps() {
        UtilityMove markTrapsMove = new UtilityMove(R.drawable.mark_traps, "Mark Traps");
        // SummonAITiming with 10 drives this move's AI; the same AI class with other numbers
        // drives Barrier, Cold Touch, Hellfire, Frost Blade and more.
        markTrapsMove.setMoveAI(new SummonAITiming(10));
        markTrapsMove.setManaCost(16);
        markTrapsMove.initCooldown(8);
        markTrapsMove.setSound(R.raw.se_melt_traps);
        markTrapsMove.setCustomTrigger(new TrapDisarmEffect(Skills.createEmeraldRocTalent()));
        markTrapsMove.setElement("Fire");
        markTrapsMove.setSchoolType(SchoolTypes.elementalistType);
        return markTrapsMove;
    }

    /**
     * First of seven spellsteal variants that differ only in the name handed to
     * GameUtils.createNamedSkill. All take StealLastSkill, 80 mana, cooldown 2 and the general
     * school. Variants 1 to 4 take their AI from a move built by Skills.createThrive, and variants
     * 5 to 7 from one built by Skills.createSpellstealMove.
     */
    public static Preparation createSpellstealLostSpirit1() {
        Preparation preparation = GameUtils.createNamedSkill(R.drawable.grey_spellsteal, "Lost Spirit - Spellsteal - 1", "Spellsteal");
        preparation.setCustomTrigger(new StealLastSkill());
        // A whole move is built only to read its AI object; the move itself is dropped at once, so
        // the AI is the one that preset created.
        preparation.setMoveAI(Skills.createThrive().getMoveAI());
        preparation.setManaCost(80);
        preparation.initCooldown(2);
        preparation.setSchoolType(SchoolTypes.generalType);
        return preparation;
    }


    /**
     * The attack the Forest Spirit guardian casts, installed by createForestSpiritSummonMove: 8
     * physical melee damage plus CooldownAdjust with 100, melee and 1. createManaSpiritMove is the
     * magic counterpart with the same numbers.
     */
    public static Attack createForestSpirit() {
        Attack attack = new Attack(R.drawable.forest_spirit, "Forest Spirit", StatTypes.physicalDamage, 8, MoveType.melee);
        attack.setGuardianMove(true);
        attack.setCustomTrigger(new CooldownAdjust(100, MoveType.melee, 1));
        return attack;
    }


    /**
     * Despite its name this returns a BenignMove, not a Talent. It is a 4-turn buff whose turns do
     * not stack, with 30 percent more physical and magic damage and a reactive damage percent of
     * 40. createSurgeTalent2 passes it to the talent's stack setter together with 7 and a Fusion
     * buff.
     */
    public static BenignMove createSurgeTalent() {
        BenignMove talent = new BenignMove(R.drawable.ele_fire_talent_fusion_full, "Surge", 4);
        talent.setStackTurns(false);
        talent.setPercentPhysicalDamagePlus(30);
        talent.setPercentMagicDamagePlus(30);
        talent.setReactiveDamagePercent(40);
        talent.setDescription("You are pulsing with powerful but temporal energies.");

        return talent;
    }

    /**
     * The flags parameter is used as the field id. A null Boolean writes nothing; otherwise a
     * packed header with size 4 comes before one int, 1 for true and 0 for false. For id 2 and
     * true, the two ints written are 0x00040002 and 1.
     */
    public static void writeBooleanNullable(Parcel parcel, int flags, Boolean b) {
        if (b == null) return;
        writeHeader(parcel, flags, 4);
        parcel.writeInt(b ? 1 : 0);
    }

    /**
     * Berserker talent 1 adds 1 to melee crit chance; unlike most berserker talents here, it sets
     * no max stacks.
     */
    public static Talent createBerserkerTalent1() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.talent_guardian_charge, "WARRIOR_BERSERKER_TALENT_1", "Warrior", "Berserker", "Critical Strike");
        talent.setMeleeCritChance(1);
        return talent;
    }

    /**
     * A 32-point ranged barrel throw. It puts the preset from
     * Skills.createWeaponsmithToolsTalent1(1) on its target and also offers two presets built with
     * 3 through RandomOverturnerEffect.
     */
    public static Attack createThrowBarrel() {
        Attack attack = new Attack(R.drawable.barrel, "Throw Barrel", StatTypes.physicalDamage, 32, MoveType.ranged);
        attack.setOverturnerEnemyTarget(Skills.createWeaponsmithToolsTalent1(1));
        attack.setCustomTrigger(new RandomOverturnerEffect(Skills.soulFreezingOrb(3), Skills.wakingSpirits(3)));

        attack.setSound(R.raw.se_barrel_throw);

        attack.setAiPoints(60);
        attack.setManaCost(80);
        attack.initCooldown(4);
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    /**
     * Orb attacks such as this one, Fiery Rock, Frozen Rock and Flying Skull are Attack objects
     * with 25 void damage, so they hit on their own, while the Preparation orbs only apply an
     * overturner or a trigger. Cooldown and display name are set directly because no orb builder
     * is used.
     */
    public static Attack createTaintedShardsOrb() {
        Attack taintedShards = new Attack(R.drawable.unholy_shards_1, "Orb Skill EEUU", StatTypes.voidDamage, 25, MoveType.ranged);
        taintedShards.initCooldown(5);
        taintedShards.setDisplayName("Orbs - Tainted Shards");
        taintedShards.setCustomTrigger(new MoveEffect(2, 2, 0));
        taintedShards.setDescription("Activates on every successful weapon attack.");
        taintedShards.setOrbMove(true);

        return taintedShards;
    }

    /**
     * A fire elementalist magic attack with AttackTrigger(80) and TraceCompressingAi(40, 0, 0).
     * createPhoenixMasteryTalent names "Invoke Phoenix", the name given here, and createAllSkills
     * lists the move.
     */
    public static Attack createInvokePhoenix() {
        Attack attack = new Attack(R.drawable.phoenix_shot, "Invoke Phoenix", StatTypes.magicDamage, 24, MoveType.magic);
        attack.setCustomTrigger(new AttackTrigger(80));


        attack.setMoveAI(new TraceCompressingAi(40, 0, 0));

        attack.setManaCost(72);
        attack.initCooldown(10);
        attack.setElement("Fire");
        attack.setSchoolType(SchoolTypes.elementalistType);
        return attack;
    }


    /**
     * Variant 2 of the spellsteal set; see createSpellstealLostSpirit1. createCreatureMove5
     * returns it.
     */
    public static Preparation createSpellstealLostSpirit2() {
        Preparation preparation = GameUtils.createNamedSkill(R.drawable.grey_spellsteal, "Lost Spirit - Spellsteal - 2", "Spellsteal");
        preparation.setCustomTrigger(new StealLastSkill());
        preparation.setMoveAI(Skills.createThrive().getMoveAI());
        preparation.setManaCost(80);
        preparation.initCooldown(2);
        preparation.setSchoolType(SchoolTypes.generalType);
        return preparation;
    }


    /**
     * Gives the caster a 3-turn overturner that is both a barrier and a shapeshift into
     * "ghost_wolf". createGhostlyStrike, which sits beside it in buildMoveList, carries
     * DamageIfShapeshiftOrBarrier, and this buff sets both of those flags.
     */
    public static Preparation createGhostWolf() {
        Preparation ghostWolf = com.google.android.gms.internal.ads.b_2.i(R.drawable.ghost_wolf, "Ghost Wolf", R.raw.se_barrier);
        // Declared as Overturner although built as a BenignMove, so only Overturner's setters are
        // used on it here.
        Overturner overturner = new BenignMove(R.drawable.ghost_wolf, "Ghost Wolf", 3);
        overturner.setBarrier(true);
        overturner.setShapeshift(true, "ghost_wolf");
        ghostWolf.setOverturnerSelfTarget(overturner);
        ghostWolf.setManaCost(105);
        ghostWolf.initCooldown(10);
        ghostWolf.setSchoolType(SchoolTypes.shamanType);
        return ghostWolf;
    }

    /**
     * Internally "Stone Golem Swap" but shown as "Taunt". It costs nothing, and its cooldown of
     * 999 is shared by several moves here and far above 20, the next highest. Its effect comes
     * from MultiEffectMove(8) and its timing from ActionScoringAi(18).
     */
    public static UtilityMove createStoneGolemSwap() {
        UtilityMove move = new UtilityMove("Stone Golem Swap");
        move.setDisplayName("Taunt");
        move.setCustomTrigger(new MultiEffectMove(8));
        move.setMoveAI(new ActionScoringAi(18));
        move.setManaCost(0);
        move.initCooldown(999);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    /**
     * A null bundle writes an empty size-0 header when skipNulls is true, and nothing otherwise. A
     * present bundle is framed: writeMaskedInt writes the marked id and a zero length slot and
     * returns where the payload starts, and after writeBundle the payload's byte count is patched
     * into that slot.
     */
    public static void writeBundleNullable(Parcel parcel, int flags, Bundle b, boolean skipNulls) {
        if (b == null) {
            if (skipNulls) writeHeader(parcel, flags, 0);
            return;
        }
        // flags is overwritten with the payload start here and serves only as that position from
        // now on.
        flags = writeMaskedInt(flags, parcel);
        parcel.writeBundle(b);
        writeLengthPrefix(flags, parcel);
    }

    /**
     * Unstoppable, at most five stacks, adds the overturner from Skills.createOrbSkillWwuu with 1
     * when an attack fails against "Block", "Blindness" or "Trap".
     */
    public static Talent createUnstoppableTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.unstoppable, "WARRIOR_BERSERKER_TALENT_11", "Warrior", "Berserker", "Unstoppable");
        talent.setMaxStacks(5);
        talent.addAddOverturnerForIneffectiveAttack(Skills.createOrbSkillWwuu(), 1, "Block", "Blindness", "Trap");
        return talent;
    }

    /**
     * A bat guardian's 32-point ranged attack. Its Paranoia debuff lasts 3 turns, stacks by
     * intensity and lowers physical armor through a -70 stat atom.
     */
    public static Attack createSwarmOfBats() {
        Attack bats = new Attack(R.drawable.bats, "Swarm of Bats", StatTypes.physicalDamage, 32, MoveType.ranged);
        HarmfulMove paranoia = new HarmfulMove(R.drawable.human_shout, "Paranoia", 3);
        paranoia.setStacksIntensity(true);
        paranoia.modifyStatAtom(StatTypes.physicalArmor, -70);
        bats.setOverturnerEnemyTarget(paranoia);
        bats.setGuardianMove(true);
        return bats;
    }



    /**
     * An orb whose trigger is SummonIfNoGuardians, holding a single Coldling guardian that casts
     * createColdlingMove.
     */
    public static Preparation createColdlingOrb() {
        Preparation preparation = GameUtils.createSkill(R.drawable.frost_spawn_monster, "Orb Skill EEWW", 5, "Orbs - Spawn Coldling");
        // Reads the monster catalog; the value itself is not used here.
        HashMap monsters = MonsterCatalog.monsters;
        // The second string repeats the drawable's resource name, a pattern every guardian built
        // in this class follows.
        Guardian coldling = new Guardian(R.drawable.frost_spawn_monster, "frost_spawn_monster", "Coldling");
        coldling.setMoveToCast(createColdlingMove());
        preparation.setCustomTrigger(new SummonIfNoGuardians(coldling));
        preparation.setDescription("Activates on every successful weapon attack.");
        preparation.setOrbMove(true);
        return preparation;
    }

    /**
     * A fire elementalist preparation castable only while the caster carries an overturner of type
     * "Burning". The 5-turn Visage shapeshift cannot be removed and gives 100 magic crit chance,
     * 50 mana regen and unconscious immunity. It is flagged for removal when a preparation is
     * cast.
     */
    public static Preparation createVisageOfOtnabbor() {
        Preparation preparation = com.google.android.gms.internal.ads.b_2.i(R.drawable.ele_firelord, "Visage of Otnabbor", R.raw.se_otnabbor);
        BenignMove overturner = new BenignMove(R.drawable.ele_firelord, "Visage of Otnabbor", 5);
        overturner.setShapeshift(true, "ele_firelord");
        overturner.setRemovable(false);
        overturner.setMagicCritChance(100);
        overturner.setManaRegenPercent(50);
        overturner.setRemovedOnPreparationCast(true);
        overturner.setUnconsciousImmunity(true);
        preparation.setOverturnerSelfTarget(overturner);
        // The animation uses the same drawable for both frames, two rotation animations and the
        // values 0.3 and 0.4.
        overturner.setAnimation("Visage of Otnabbor", R.drawable.wolf_summer_circle, R.drawable.wolf_summer_circle, R.anim.avatar_rotate_effect_very_slow, R.anim.avatar_rotate_effect_very_very_slow, 0.3f, 0.4f);
        preparation.setOverturnerTypeNeededForSelfCast("Burning", R.drawable.burning);
        preparation.setManaCost(105);
        preparation.initCooldown(14);
        preparation.setElement("Fire");
        preparation.setMoveAI(new HealAI(12));
        preparation.setSchoolType(SchoolTypes.elementalistType);
        return preparation;
    }

    /**
     * Variant 3 of the spellsteal set; see createSpellstealLostSpirit1.
     */
    public static Preparation createSpellstealLostSpirit3() {
        Preparation preparation = GameUtils.createNamedSkill(R.drawable.grey_spellsteal, "Lost Spirit - Spellsteal - 3", "Spellsteal");
        preparation.setCustomTrigger(new StealLastSkill());
        preparation.setMoveAI(Skills.createThrive().getMoveAI());
        preparation.setManaCost(80);
        preparation.initCooldown(2);
        preparation.setSchoolType(SchoolTypes.generalType);
        return preparation;
    }

    /**
     * A 40-point magic melee strike for shamans whose DamageIfShapeshiftOrBarrier trigger pairs
     * with the barrier-and-shapeshift buff that createGhostWolf grants.
     */
    public static Attack createGhostlyStrike() {
        Attack attack = new Attack(R.drawable.ghostly_strike, "Ghostly Strike", StatTypes.magicDamage, 40, MoveType.melee);
        attack.setCustomTrigger(new DamageIfShapeshiftOrBarrier());

        attack.setManaCost(72);
        attack.initCooldown(5);
        attack.setSchoolType(SchoolTypes.shamanType);
        return attack;
    }

    /**
     * Armorsmith talent 1 is a bare Talent with only an equipment smith modifier of 1;
     * createWeaponsmithToolsTalent1 is its weapon counterpart.
     */
    public static Talent createArmorsmithTalent() {
        Talent talent = new Talent("ARMORSMITH_TOOLS_TALENTS_1");
        talent.setEquipmentSmithModifier(1);

        return talent;
    }



    /**
     * Same framing as writeBundleNullable. Null writes nothing, or a size-0 header when skipNulls
     * is true; a present array goes between a marked header and a back-patched length.
     */
    public static void writeByteArrayNullable(Parcel parcel, int flags, byte[] b, boolean skipNulls) {
        if (b == null) {
            if (skipNulls) writeHeader(parcel, flags, 0);
            return;
        }
        flags = writeMaskedInt(flags, parcel);
        parcel.writeByteArray(b);
        writeLengthPrefix(flags, parcel);
    }


    /**
     * Blazing Sword: at stack 1, attacks tied to "Fire" get MoveEffect(3, 1, 0). Max stacks of 1
     * means that is the only level.
     */
    public static Talent createBlazingSwordTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.blazing_sword, "WARRIOR_BERSERKER_TALENT_12", "Warrior", "Berserker", "Blazing Sword");
        talent.setCustomTriggerForEveryAttack(1, "Fire", new MoveEffect(3, 1, 0));
        talent.setMaxStacks(1);
        return talent;
    }

    /**
     * A forest creature's preparation that puts Skills.createStomp(2) on its target, the same
     * preset and argument createEmeraldRoc uses; createBlindingPlant passes 3 instead.
     */
    public static Preparation createBlindingGas() {
        Preparation preparation = new Preparation(R.drawable.gas_green, "Forest Creature - Blinding Gas");
        preparation.setDisplayName("Blinding Gas");
        preparation.setAiPoints(15);
        preparation.setOverturnerEnemyTarget(Skills.createStomp(2));
        preparation.setManaCost(48);
        preparation.initCooldown(7);
        preparation.setSchoolType(SchoolTypes.generalType);
        return preparation;
    }

    /**
     * Fiery Rock orb, held in a variable named fierySpirit. Its RemoveGuardianMove trigger is the
     * same one Hellfire and Lioness carry.
     */
    public static Attack createFieryRockOrb() {
        Attack fierySpirit = new Attack(R.drawable.fire_stone_shot, "Orb Skill ESSS", StatTypes.voidDamage, 25, MoveType.ranged);
        fierySpirit.initCooldown(5);
        fierySpirit.setDisplayName("Orbs - Fiery Rock");
        fierySpirit.setCustomTrigger(new RemoveGuardianMove());
        fierySpirit.setElement("Fire");
        fierySpirit.setDescription("Activates on every successful weapon attack.");
        fierySpirit.setOrbMove(true);

        return fierySpirit;
    }

    /**
     * The Emerald Roc guardian's attack: 32 physical melee with Skills.createStomp(2).
     */
    public static Attack createEmeraldRoc() {
        Attack attack = new Attack(R.drawable.emerald_roc, "Emerald Roc", StatTypes.physicalDamage, 32, MoveType.melee);
        attack.setOverturnerEnemyTarget(Skills.createStomp(2));
        attack.setGuardianMove(true);

        return attack;
    }

    /**
     * Variant 4 of the spellsteal set, the last one that reads its AI from Skills.createThrive.
     */
    public static Preparation createSpellstealLostSpirit4() {
        Preparation preparation = GameUtils.createNamedSkill(R.drawable.grey_spellsteal, "Lost Spirit - Spellsteal - 4", "Spellsteal");
        preparation.setCustomTrigger(new StealLastSkill());
        preparation.setMoveAI(Skills.createThrive().getMoveAI());
        preparation.setManaCost(80);
        preparation.initCooldown(2);
        preparation.setSchoolType(SchoolTypes.generalType);
        return preparation;
    }

    /**
     * A shaman hammer whose AI points are drawn when the move is built. nextInt(50) plus 20 gives
     * 20 to 69 with the usual exclusive bound, and each copy keeps its own value.
     */
    public static Attack createThunderingHammer() {
        Attack attack = new Attack(R.drawable.shaman_hammer, "Thundering Hammer", StatTypes.magicDamage, 32, MoveType.melee);

        attack.setSound(R.raw.se_hammer);
        // Same preset as the trigger of createMarkTraps.
        attack.setOverturnerEnemyTarget(Skills.createEmeraldRocTalent());
        attack.setAiPoints(EnemyFactory.getRandom().nextInt(50) + 20);
        attack.setManaCost(105);
        attack.initCooldown(6);
        attack.setSchoolType(SchoolTypes.shamanType);
        return attack;
    }

    /**
     * Weaponsmith tools talents give back material after a weapon craft. Talents 11, 12 and 13
     * give 7, 10 and 15 Basic Material; 16, 17 and 18 give 10, 15 and 20 Gem; 6, 7, 8 and 9 give
     * 5, 10, 15 and 20 Trophy. This one is number 12.
     */
    public static Talent createWeaponsmithTalent() {
        Talent talent = new Talent("WEAPONSMITH_TOOLS_TALENTS_12");
        talent.setGetBackMaterialAfterCraft("weapon", "Basic Material", 10);
        return talent;
    }

    /**
     * Like writeBooleanNullable, null writes nothing; otherwise a header with size 8 precedes the
     * double. Id 5 gives the header 0x00080005.
     */
    public static void writeDoubleNullable(Parcel parcel, int flags, Double b) {
        if (b == null) return;
        writeHeader(parcel, flags, 8);
        parcel.writeDouble(b);
    }

    /**
     * Berserker talent 13 passes 3 and 1 to the missing-health melee crit setter and is capped at
     * one stack.
     */
    public static Talent createBerserkerTalent13() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.talent_berserker_killing_machine, "WARRIOR_BERSERKER_TALENT_13", "Warrior", "Berserker", "Berserker");
        talent.setMissingHealthPercentIncreaseMeleeCritChancePercent(3, 1);
        talent.setMaxStacks(1);
        return talent;
    }

    /**
     * The Blinding Plant guardian's attack: 40 physical melee with Skills.createStomp(3).
     */
    public static Attack createBlindingPlant() {
        Attack attack = new Attack(R.drawable.carn_plant, "Blinding Plant", StatTypes.physicalDamage, 40, MoveType.melee);
        attack.setOverturnerEnemyTarget(Skills.createStomp(3));
        attack.setGuardianMove(true);
        return attack;
    }

    /**
     * The Void orb gives the caster a 2-turn buff that sets all three block flags, ranged, magic
     * and melee. Its turns do not stack.
     */
    public static Preparation createVoidOrbMove(){
        Preparation preparation = GameUtils.createSkill(R.drawable.unholy_sphere_1, "Orb Skill EUUU",
                5, "Orbs - Void");
        BenignMove m = new BenignMove(R.drawable.unholy_sphere_1, "Orb Skill EUUU", 2);
        m.setStackTurns(false);
        m.setDisplayName("Void");
        m.setRangedBlock(true);
        m.setMagicBlock(true);
        m.setMeleeBlock(true);
        preparation.setOverturnerSelfTarget(m);
        preparation.setDescription("Activates on every successful weapon attack.");
        preparation.setOrbMove(true);
        return preparation;
    }

    /**
     * Gluttony has no icon and puts Skills.createGluttonyDebuff on the target, with a shouted chat
     * line.
     */
    public static Preparation createGluttonyMove(){
        Preparation p = new Preparation("Gluttony");
        p.addChat("STARVE, MAGGOT!");
        p.setAiPoints(70);
        p.setOverturnerEnemyTarget(Skills.createGluttonyDebuff());
        p.setManaCost(64);
        p.initCooldown(7);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    /**
     * Spellsteal variant 5, the first whose AI comes from Skills.createSpellstealMove.
     */
    public static Preparation createLostSpiritSpellsteal5(){
        Preparation p = GameUtils.createNamedSkill(R.drawable.grey_spellsteal, "Lost Spirit - Spellsteal - 5", "Spellsteal");
        p.setCustomTrigger(new StealLastSkill());
        p.setMoveAI(Skills.createSpellstealMove().getMoveAI());
        p.setManaCost(80);
        p.initCooldown(2);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    /**
     * The Mana Spirit guardian's attack, the magic twin of createForestSpirit, with
     * CooldownAdjust(100, magic, 1).
     */
    public static Attack createManaSpiritMove(){
        Attack g = new Attack(R.drawable.mana_spirit, "Mana Spirit", StatTypes.magicDamage, 8, MoveType.magic);
        g.setGuardianMove(true);
        g.setCustomTrigger(new CooldownAdjust(100, MoveType.magic, 1));
        return g;
    }

    /**
     * Weaponsmith talent 13: 15 Basic Material back after a weapon craft.
     */
    public static Talent createWeaponsmithTools13Talent() {
        Talent t = new Talent("WEAPONSMITH_TOOLS_TALENTS_13");
        t.setGetBackMaterialAfterCraft("weapon", "Basic Material", 15);
        return t;
    }

    // Writes the binder as a field with a length header; nothing is written for null.
    public static void writeNullableStrongBinder(Parcel out, int position, IBinder v) {
        // The binder sits between a marked header and a back-patched length, the framing the
        // Bundle and byte-array writers also use. Unlike those writers, there is no option to emit
        // an empty header.
        if (v == null) return;
        int p = writeMaskedInt(position, out);
        out.writeStrongBinder(v);
        writeLengthPrefix(p, out);
    }

    /**
     * b_2 here is the same imported class the other talents reach through its full name. Blade
     * Dancer adds 7 vigilance and 7 melee crit chance, with a single stack.
     */
    public static Talent createBladeDancerTalent(){
        Talent t = b_2.j(R.drawable.blade_dancer, "WARRIOR_BERSERKER_TALENT_14", "Warrior", "Berserker", "Blade Dancer");
        t.setVigilance(7);
        t.setMeleeCritChance(7);
        t.setMaxStacks(1);
        return t;
    }

    /**
     * Blinding Strike: 8 physical melee with Skills.createBlindDebuff(1).
     * createAdvancedBlindingStrikeMove keeps the same numbers under its own internal name and sets
     * no AI points.
     */
    public static Attack createBlindingStrikeMove(){
        Attack m = new Attack(R.drawable.effect_blind, "Blinding Strike", StatTypes.physicalDamage, 8, MoveType.melee);
        m.setOverturnerEnemyTarget(Skills.createBlindDebuff(1));
        m.setAiPoints(50);
        m.setManaCost(64);
        m.initCooldown(7);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    /**
     * Frozen Rock orb: 25 void ranged damage plus one of four frost presets, the frozen rock one
     * built with 3 and the others with 2.
     */
    public static Attack createFrostOrbMove(){
        Attack m = new Attack(R.drawable.frost_stone_shot, "Orb Skill EWWW", StatTypes.voidDamage, 25, MoveType.ranged);
        m.initCooldown(5);
        m.setDisplayName("Orbs - Frozen Rock");
        m.setCustomTrigger(new RandomOverturnerEffect(Skills.createFrozenRockDebuff(3), Skills.createSharedDebuff(2),
                Skills.createAlternateDebuff(2), Skills.createExtraDebuff(2)));
        m.setElement("Frost");
        m.setDescription("Activates on every successful weapon attack.");
        m.setOrbMove(true);
        return m;
    }

    /**
     * Eternal Fire has no duration argument, is burning, cannot be removed, stacks intensity
     * automatically and adds 15 magic damage through a stat atom. getWinterMoves lists it.
     */
    public static BenignMove createEternalFireBuff(){
        BenignMove m = new BenignMove(R.drawable.eternal_fire, "Eternal Fire");
        m.setBurning(true);
        m.setRemovable(false);
        m.setStacksIntensity(true);
        m.setStacksAutomatically(true);
        m.setReactiveDamagePercent(4);
        m.modifyStatAtom(StatTypes.magicDamage, 15);
        m.setDescription("Unquenchable fiery hot energies merging inside this entity.");
        return m;
    }

    /**
     * Spellsteal variant 6.
     */
    public static Preparation createLostSpiritSpellsteal6(){
        Preparation p = GameUtils.createNamedSkill(R.drawable.grey_spellsteal, "Lost Spirit - Spellsteal - 6", "Spellsteal");
        p.setCustomTrigger(new StealLastSkill());
        p.setMoveAI(Skills.createSpellstealMove().getMoveAI());
        p.setManaCost(80);
        p.initCooldown(2);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    /**
     * Pacifism puts a 2-turn pacifism debuff on the target and fires TurnLeftmostGuardian.
     * createElementalistControl uses that same trigger class as its craft-quality trigger.
     */
    public static Preparation createPacifismMove(){
        Preparation s = new Preparation(R.drawable.pacifism_flower, "Pacifism");
        Overturner o = new HarmfulMove(R.drawable.pacifism_flower, "Pacifism", 2);
        o.setPacifism(true);
        s.setOverturnerEnemyTarget(o);
        s.setCustomTrigger(new TurnLeftmostGuardian());
        s.setManaCost(32);
        s.initCooldown(12);
        s.setSchoolType(SchoolTypes.shamanType);
        return s;
    }

    /**
     * Weaponsmith talent 11: 7 Basic Material.
     */
    public static Talent createWeaponsmithTools11Talent() {
        Talent t = new Talent("WEAPONSMITH_TOOLS_TALENTS_11");
        t.setGetBackMaterialAfterCraft("weapon", "Basic Material", 7);
        return t;
    }

    // For a null array only an empty header is written, and only when requested.
    public static void writeNullableIntArray(Parcel out, int position, int[] v, boolean zeroTerminated) {
        // With zeroTerminated true, the empty header is writePackedInts with size 0, so a position
        // of 7 writes the single int 7.
        if (v == null) {
            if (zeroTerminated) writePackedInts(out, position, 0);
            return;
        }
        // A present array is framed like the other variable-size fields: marked header, payload,
        // then its byte count patched in.
        int p = writeMaskedInt(position, out);
        out.writeIntArray(v);
        writeLengthPrefix(p, out);
    }

    /**
     * Bonebreaker Mastery allows two stacks and gives 5 more crit chance to the ability named
     * "Bonebreaker".
     */
    public static Talent createBonebreakerTalent(){
        Talent t = b_2.j(R.drawable.bonebreaker, "WARRIOR_BERSERKER_TALENT_2", "Warrior", "Berserker", "Bonebreaker Mastery");
        t.setMaxStacks(2);
        t.addCritChanceForAbility("Bonebreaker", 5);
        return t;
    }

    /**
     * The advanced Blinding Strike shows the same "Blinding Strike" name and uses the same numbers
     * as createBlindingStrikeMove.
     */
    public static Attack createAdvancedBlindingStrikeMove(){
        Attack m = new Attack(R.drawable.effect_blind, "Blinding Strike - Advanced", StatTypes.physicalDamage, 8, MoveType.melee);
        m.setDisplayName("Blinding Strike");
        m.setOverturnerEnemyTarget(Skills.createBlindDebuff(1));
        m.setManaCost(64);
        m.initCooldown(7);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    /**
     * Gives the caster a 2-turn Spell Vortex buff. Through setOvAddUponMagicHit it carries a
     * 3-turn debuff that silences and sets mana regen to -100 percent. The debuff's internal name
     * adds " - Silenced", while its display name matches the buff.
     */
    public static Preparation createSpellVortexMove(){
        Preparation p = new Preparation(R.drawable.purple_vortex, "Spell Vortex");
        p.setAiPoints(40);
        p.setManaCost(105);
        p.initCooldown(3);
        Overturner b = new BenignMove(R.drawable.purple_vortex, "Spell Vortex", 2);
        HarmfulMove h = new HarmfulMove(R.drawable.purple_vortex, "Spell Vortex - Silenced", 3);
        h.setDisplayName("Spell Vortex");
        h.setSilence(true);
        h.setManaRegenPercent(-100);
        b.setOvAddUponMagicHit(h);
        p.setOverturnerSelfTarget(b);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    /**
     * The Eternal Gem gathering wrapper, built from three loot tables that each hold one freshly
     * created Eternal Gem drop. Preferred positions in this class are 0 here, 1 for Taupe Gem, 2
     * for Limestone, 3 for the wood bundle and 6 for wheat.
     */
    public static ItemWrapper createEternalGemItem(){
        List<LootTable> results = new ArrayList<>();
        LootTable lt = new LootTable();
        lt.addItem(ItemCatalog2.createEternalGemDrop());
        results.add(lt);
        // The variable is pointed at a new table each time, so the three entries stay separate
        // objects.
        lt = new LootTable();
        lt.addItem(ItemCatalog2.createEternalGemDrop());
        results.add(lt);
        lt = new LootTable();
        lt.addItem(ItemCatalog2.createEternalGemDrop());
        results.add(lt);
        // The array is sized to the list, 3 here, so toArray fills it in place.
        LootTable[] tables = new LootTable[results.size()];
        results.toArray(tables);
        ItemWrapper iw = new ItemWrapper("ETERNAL_GEM_1", "Eternal Gem", R.drawable.eternal_gem, tables);
        iw.subtitle = "ETERNAL_GEM_QUARRY_FOUND";
        iw.setPreferredPosition(0);
        return iw;
    }

    /**
     * Spellsteal variant 7, the last of the set.
     */
    public static Preparation createLostSpiritSpellsteal7(){
        Preparation p = GameUtils.createNamedSkill(R.drawable.grey_spellsteal, "Lost Spirit - Spellsteal - 7", "Spellsteal");
        p.setCustomTrigger(new StealLastSkill());
        p.setMoveAI(Skills.createSpellstealMove().getMoveAI());
        p.setManaCost(80);
        p.initCooldown(2);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    /**
     * Summons a Forest Spirit through RandomGuardianSummon over a one-element array, so that
     * guardian is the only candidate. The guardian is a mana guardian and casts
     * createForestSpirit.
     */
    public static Preparation createForestSpiritSummonMove(){
        Preparation g = b_2.i(R.drawable.forest_spirit, "Summon Forest Spirit", R.raw.se_shaman_summon);
        Guardian[] guardians = new Guardian[1];
        // Reads the monster catalog; the value itself is not used.
        HashMap catalog = MonsterCatalog.monsters;
        // Before the guardian is placed in the array, it is made a mana guardian and given its
        // move.
        Guardian guardian = new Guardian(R.drawable.forest_spirit, "forest_spirit", "Forest Spirit");
        guardian.setManaGuardian(true);
        guardian.setMoveToCast(createForestSpirit());
        guardians[0] = guardian;
        g.setCustomTrigger(new RandomGuardianSummon(guardians));
        g.setAiPoints(30);
        g.setManaCost(72);
        g.initCooldown(7);
        g.setSchoolType(SchoolTypes.shamanType);
        return g;
    }

    public static Talent createWeaponsmithTools16Talent() {
        Talent t = new Talent("WEAPONSMITH_TOOLS_TALENTS_16");
        t.setGetBackMaterialAfterCraft("weapon", "Gem", 10);
        return t;
    }

    /**
     * A null Integer writes nothing; otherwise a size-4 header precedes the int, for example
     * 0x00040003 for position 3.
     */
    public static void writeNullableInt(Parcel out, int position, Integer v) {
        if (v == null) return;
        writePackedInts(out, position, 4);
        out.writeInt(v);
    }

    /**
     * War Drums allows up to three stacks and passes physical damage, melee and 2 to the
     * cooldown-based stat setter.
     */
    public static Talent createWarDrumsTalent(){
        Talent t = b_2.j(R.drawable.talent_berserker_war_drums, "WARRIOR_BERSERKER_TALENT_3", "Warrior", "Berserker", "War Drums");
        t.setMaxStacks(3);
        t.setMoveTypeOnCooldownIncreaseStatByPercent(StatTypes.physicalDamage, MoveType.melee, 2);
        return t;
    }

    /**
     * Blood Skull's 2-turn debuff on the target deals 24 to its bearer when it uses a preparation.
     * DamageVsOverturnerType(30) lists "Feeble", "Wound" and "Burning".
     */
    public static Attack createBloodSkullMove(){
        Attack m = new Attack(R.drawable.blood_skull, "Blood Skull", StatTypes.magicDamage, 32, MoveType.magic);
        m.setSound(R.raw.se_blood_skull);
        m.setManaCost(64);
        m.initCooldown(7);
        Overturner f = new HarmfulMove(R.drawable.blood_skull, "Blood Skull", 2);
        f.setSelfDamageWhenUsingPreparation(24);
        m.setOverturnerEnemyTarget(f);
        m.setMoveAI(new HealAI(3));
        m.setCustomTrigger(new DamageVsOverturnerType(30, "Feeble", "Wound", "Burning"));
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    /**
     * Blazeblade uses RemoveBuffsMove with no argument, unlike Fiery Hand (2) and Thunderstrike
     * (1).
     */
    public static Attack createElementalBlazebladeMove(){
        Attack m = new Attack(R.drawable.ablaze, "Elemental Blazeblade", StatTypes.magicDamage, 40, MoveType.melee);
        m.setDisplayName("Blazeblade");
        m.setSound(R.raw.se_fire_generic_spell_2);
        m.setAiPoints(60);
        m.setCustomTrigger(new RemoveBuffsMove());
        m.setManaCost(72);
        m.initCooldown(2);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    /**
     * Elemental Overload puts a 2-turn harmful overturner on the caster itself, with 60 exploding
     * damage and CustomTrigger(360) in its last turn. getWinterMoves rebuilds the same overturner
     * with the same numbers.
     */
    public static Preparation createElementalOverloadMove(){
        Preparation p = new Preparation(R.drawable.exploding, "Elemental Overload");
        Overturner o = new HarmfulMove(R.drawable.exploding, "Elemental Overload", 2);
        o.setExplodingDamage(60);
        o.setCustomTriggerInLastTurn(new CustomTrigger(360));
        p.setOverturnerSelfTarget(o);
        p.setManaCost(140);
        p.initCooldown(4);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    /**
     * The mage NPC's stun, shown as "Mage's Stun": 40 magic damage with Skills.createStunDebuff(2)
     * and StrategyAiPoints(27).
     */
    public static Attack createMageStunMove(){
        Attack m = new Attack(R.drawable.npc_skill_mage, "Mage NPC Stun", StatTypes.magicDamage, 40, MoveType.magic);
        m.setSound(R.raw.se_fire_generic_spell_2);
        m.setDisplayName("Mage's Stun");
        m.addChat("Yes Sire!");
        m.setOverturnerEnemyTarget(Skills.createStunDebuff(2));
        m.setMoveAI(new StrategyAiPoints(27));
        m.initCooldown(10);
        m.setManaCost(105);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    /**
     * Mana Spirit summon, the twin of createForestSpiritSummonMove; its guardian casts
     * createManaSpiritMove.
     */
    public static Preparation createManaSpiritSummonMove(){
        Preparation g = b_2.i(R.drawable.mana_spirit, "Summon Mana Spirit", R.raw.se_shaman_summon);
        Guardian[] guardians = new Guardian[1];
        // Reads the monster catalog; the value itself is not used.
        HashMap catalog = MonsterCatalog.monsters;
        Guardian guardian = new Guardian(R.drawable.mana_spirit, "mana_spirit", "Mana Spirit");
        guardian.setManaGuardian(true);
        guardian.setMoveToCast(createManaSpiritMove());
        guardians[0] = guardian;
        g.setCustomTrigger(new RandomGuardianSummon(guardians));
        g.setAiPoints(30);
        g.setManaCost(72);
        g.initCooldown(7);
        g.setSchoolType(SchoolTypes.shamanType);
        return g;
    }

    /**
     * Weaponsmith talent 17: 15 Gem.
     */
    public static Talent createWeaponsmithTools17Talent() {
        Talent t = new Talent("WEAPONSMITH_TOOLS_TALENTS_17");
        t.setGetBackMaterialAfterCraft("weapon", "Gem", 15);
        return t;
    }

    /**
     * A null Long writes nothing; otherwise a size-8 header precedes the eight bytes.
     */
    public static void writeNullableLong(Parcel out, int position, Long v) {
        if (v == null) return;
        writePackedInts(out, position, 8);
        out.writeLong(v);
    }

    /**
     * Dismember Mastery gives the "Dismember" ability 20 with one of four presets built with 3,
     * drawn by RandomOverturnerEffect.
     */
    public static Talent createDismemberTalent(){
        Talent t = b_2.j(R.drawable.dismember, "WARRIOR_BERSERKER_TALENT_4", "Warrior", "Berserker", "Dismember Mastery");
        Overturner o1 = Skills.createDismemberDebuff(3);
        Overturner o2 = Skills.createAlternateDebuff(3);
        Overturner o3 = Skills.createExtraDebuff(3);
        Overturner o4 = Skills.createSharedDebuff(3);
        t.setCustomTriggerPair("Dismember", 20, new RandomOverturnerEffect(o1, o2, o3, o4));
        return t;
    }

    /**
     * The Bloodbeak chick guardian's attack: 24 physical melee and one of two bloodbeak debuffs.
     * createCreatureMove1 returns it.
     */
    public static Attack createBloodbeakChickMove(){
        Attack s = new Attack(R.drawable.blood_beak, "Bloodbeak Chick", StatTypes.physicalDamage, 24, MoveType.melee);
        s.setGuardianMove(true);
        s.setSound(R.raw.se_vimpus_adult);
        s.setSound(R.raw.se_beast_1);
        s.setCustomTrigger(new RandomOverturnerEffect(Skills.createBloodbeakDebuff(), Skills.createBloodbeakSecondaryDebuff()));
        return s;
    }
    /**
     * Freezing Amplifier's RandomOverturnerEffect2 gets 40, two candidates and 2. The second
     * candidate is read off a whole createFreezeArmor attack, so it is Freeze Armor's 5-turn
     * debuff with its armor and healing cuts.
     */
    public static Attack createFreezingAmplifier() {
        Attack ca = new Attack(R.drawable.freezing, "Elemental Freezing Amplifier", StatTypes.magicDamage, 24, MoveType.magic);
        ca.setDisplayName("Freezing Amplifier");
        ca.setSound(R.raw.se_frost_generic_2);
        ca.setCustomTrigger(new RandomOverturnerEffect2(40,
                new Overturner[]{Skills.createFreeze(), createFreezeArmor().getOverturnerEnemyTarget()}, 2));
        ca.setMoveAI(new ScoredAiPoints(17));
        ca.setManaCost(16);
        ca.initCooldown(1);
        ca.setSchoolType(SchoolTypes.generalType);
        return ca;
    }

    /**
     * The Eyeling guardian's attack: 40 physical melee with Skills.createBlind(2).
     */
    public static Attack createEyeling() {
        Attack ca = new Attack(R.drawable.eyeling, "Eyeling", StatTypes.physicalDamage, 40, MoveType.melee);
        ca.setOverturnerEnemyTarget(Skills.createBlind(2));
        ca.setGuardianMove(true);
        return ca;
    }

    // cd 7
    public static Attack createManaBurn() {
        // Mana Burn's enemy overturner cuts mana regen by 5 percent for 3 turns, and its trigger
        // is VariantEffectMove(64, 16, 5). At most two copies may sit on the skill bar.
        Attack ca = new Attack(R.drawable.burn_mana, "Mana Burn", StatTypes.magicDamage, 24, MoveType.magic);

        HarmfulMove burn = new HarmfulMove(R.drawable.burn_mana, "Mana Burn", 3);
        burn.setManaRegenPercent(-5);
        ca.setOverturnerEnemyTarget(burn);
        VariantEffectMove effect = new VariantEffectMove(64, 16, 5);
        ca.setCustomTrigger(effect);
        ca.setMaxCountOnSkillBar(2);

        // ArenaCallback is given the move itself, so the AI is created only after the move exists.
        ca.setMoveAI(new ArenaCallback(ca, 26));

        ca.setManaCost(105);
        ca.initCooldown(7);
        ca.setSchoolType(SchoolTypes.generalType);
        return ca;
    }

    /**
     * Thrive heals through PacifismHeal with HealAI(28) and allows two copies on the bar. The
     * spellsteal variants 1 to 4 read their AI from Skills.createThrive, not from this method.
     */
    public static Preparation createThrive() {
        Preparation ca = new Preparation(R.drawable.double_healing, "Thrive");
        ca.setMaxCountOnSkillBar(2);
        ca.setSound(R.raw.se_heal);
        ca.setCustomTrigger(new PacifismHeal());
        ca.setMoveAI(new HealAI(28));
        ca.setManaCost(72);
        ca.initCooldown(12);
        ca.setSchoolType(SchoolTypes.shamanType);
        return ca;
    }

    /**
     * Weaponsmith talent 18: 20 Gem.
     */
    public static Talent createWeaponsmithToolsTalent18() {
        Talent t = new Talent("WEAPONSMITH_TOOLS_TALENTS_18");
        t.setGetBackMaterialAfterCraft("weapon", "Gem", 20);
        return t;
    }

    // Writes a length-prefixed field; a null value writes an empty header only when requested.
    public static void writeParcelable(Parcel parcel, int fieldId, Parcelable parcelable, int flags, boolean writeNull) {
        if (parcelable == null) {
            if (writeNull) {
                writeHeader(parcel, fieldId, 0);
            }
            return;
        }
        // The parcelable writes itself with the caller's flags, between the marked header and the
        // back-patched length.
        int start = beginField(fieldId, parcel);
        parcelable.writeToParcel(parcel, flags);
        finishField(start, parcel);
    }

    /**
     * Shieldbreaker adds 1 percent physical damage. When a melee move is blocked, it applies 20
     * with a 4-turn debuff of -30 percent physical and -20 percent magic armor.
     */
    public static Talent createBerserkerTalent5() {
        Talent t = com.google.android.gms.internal.ads.b_2.j(R.drawable.talent_berserker_shield_melt, "WARRIOR_BERSERKER_TALENT_5", "Warrior", "Berserker", "Shieldbreaker");
        t.setPercentPhysicalDamagePlus(1);
        HarmfulMove opp = new HarmfulMove(R.drawable.talent_berserker_shield_melt, "Shieldbreaker", 4);
        opp.setPercentPhysicalArmorPlus(-30);
        opp.setPercentMagicArmorPlus(-20);
        t.setBlockedMoveAddOverturner(MoveType.melee, 20, opp);
        return t;
    }


    /**
     * The forest creature taunt has one generic chat line and five more, each with a requiredRace:
     * Townsfolk, Orc, Dirklet, Goblin and Risen. Its AI points are drawn from nextInt(50), 0 to
     * 49, when built. Its cooldown of 20 is the highest here apart from the 999 ones.
     */
    public static UtilityMove createForestCreatureTaunt() {
        UtilityMove ca = new UtilityMove("Forest Creature - Taunt");

        ca.addChat("The forest is ours... GET OUT!");

        // Each race line is its own ChatLine with school and font name null and the bad_comic
        // font; only requiredRace and text change.
        ChatLine townsfolkLine = new ChatLine();
        townsfolkLine.requiredRace = "Townsfolk";
        townsfolkLine.text = "Humans rarely ever wander in our forests. However they never wander out of it...";
        townsfolkLine.requiredSchool = null;
        townsfolkLine.fontName = null;
        townsfolkLine.font = R.font.bad_comic;
        ca.addChat(townsfolkLine);
        ChatLine orcLine = new ChatLine();
        orcLine.requiredRace = "Orc";
        orcLine.text = "Children of Autumn you call yourselves... But you are no better than Humans...";
        orcLine.requiredSchool = null;
        orcLine.fontName = null;
        orcLine.font = R.font.bad_comic;
        ca.addChat(orcLine);
        ChatLine dirkletLine = new ChatLine();
        dirkletLine.requiredRace = "Dirklet";
        dirkletLine.text = "Your greed makes you blind, Dirklet. Let me help you with that!";
        dirkletLine.requiredSchool = null;
        dirkletLine.fontName = null;
        dirkletLine.font = R.font.bad_comic;
        ca.addChat(dirkletLine);
        ChatLine goblinLine = new ChatLine();
        goblinLine.requiredRace = "Goblin";
        goblinLine.text = "We have enough problem with Goblins already. GET OUT OF OUR FOREST! ";
        goblinLine.requiredSchool = null;
        goblinLine.fontName = null;
        goblinLine.font = R.font.bad_comic;
        ca.addChat(goblinLine);
        ChatLine risenLine = new ChatLine();
        risenLine.requiredRace = "Risen";
        risenLine.text = "Nature is justice. And you are... Unnatural. Therefore, you shouldn't be alive.";
        risenLine.requiredSchool = null;
        risenLine.fontName = null;
        risenLine.font = R.font.bad_comic;
        ca.addChat(risenLine);

        ca.setDisplayName("Taunt");

        ca.setAiPoints(EnemyFactory.getRandom().nextInt(50));

        ca.setManaCost(48);
        ca.initCooldown(20);
        ca.setSchoolType(SchoolTypes.generalType);
        return ca;
    }

    /**
     * Heat Wave: a 4-turn self buff that stacks intensity, adds one extra haste count and adds 8
     * magic damage through a stat atom.
     */
    public static Preparation createHeatWave() {
        Preparation ca = new Preparation(R.drawable.fireballs_combo, "Heat Wave");

        BenignMove heatWave = new BenignMove(R.drawable.fireballs_combo, "Heat Wave", 4);
        heatWave.setStacksIntensity(true);
        heatWave.setExtraHasteCount(1);
        heatWave.modifyStatAtom(StatTypes.magicDamage, 8);

        ca.setAiPoints(80);
        ca.setOverturnerSelfTarget(heatWave);
        ca.setManaCost(64);
        ca.initCooldown(3);

        ca.setSchoolType(SchoolTypes.generalType);
        return ca;
    }

    /**
     * Fiery Hand: 44 magic melee, RemoveBuffsMove(2), and a 3-turn silence that lowers healing
     * regen by 10 percent. The overturner is built before the trigger but attached after it.
     */
    public static Attack createFieryHand() {
        Attack ca = new Attack(R.drawable.fiery_hand, "Fiery Hand", StatTypes.magicDamage, 44, MoveType.melee);
        ca.setManaCost(64);
        ca.initCooldown(5);
        ca.setAiPoints(15);

        Overturner o = new HarmfulMove(R.drawable.fiery_hand, "Fiery Hand", 3);
        o.setSilence(true);
        o.setHealingRegenPercent(-10);

        ca.setCustomTrigger(new RemoveBuffsMove(2));

        ca.setOverturnerEnemyTarget(o);
        ca.setSchoolType(SchoolTypes.generalType);
        return ca;
    }

    /**
     * Mark of Gis'Rah is the only native-school move here. It gives the caster 6 turns of 4
     * percent healing regen and carries RevealAndDisarmMove, the trigger the golem list's Ice
     * Barrier also uses.
     */
    public static UtilityMove createMarkOfGisrah() {
        UtilityMove ca = new UtilityMove(R.drawable.mark_of_gisrol, "Mark of Gis'Rah");
        Overturner o = new BenignMove(R.drawable.mark_of_gisrol, "Mark of Gis'Rah", 6);
        o.setHealingRegenPercent(4);
        ca.setOverturnerSelfTarget(o);
        ca.setManaCost(16);
        ca.initCooldown(12);
        ca.setMoveAI(new SkillAiRules(17));
        ca.setCustomTrigger(new RevealAndDisarmMove());
        ca.setDescription("'The Ever-Spirit sees everything. Gift him... or fear him.' - Old native proverb.");
        ca.setSchoolType(SchoolTypes.nativeType);
        return ca;
    }


    /**
     * Thunderstrike: 32 magic, RemoveBuffsMove(1) and Skills.createShock(2) on the target; a
     * shaman move listed in buildMoveList.
     */
    public static Attack createThunderstrike() {
        Attack ca = new Attack(R.drawable.electric_shock, "Thunderstrike", StatTypes.magicDamage, 32, MoveType.magic);
        ca.setSound(R.raw.se_electric);

        RemoveBuffsMove buffRemove = new RemoveBuffsMove(1);
        ca.setCustomTrigger(buffRemove);

        Overturner enemy = Skills.createShock(2);
        ca.setOverturnerEnemyTarget(enemy);

        ca.setManaCost(105);
        ca.initCooldown(6);
        ca.setAiPoints(60);
        ca.setSchoolType(SchoolTypes.shamanType);
        return ca;
    }

    /**
     * Weaponsmith talent 7: 10 Trophy.
     */
    public static Talent createWeaponsmithToolsTalent7() {
        Talent t = new Talent("WEAPONSMITH_TOOLS_TALENTS_7");
        t.setGetBackMaterialAfterCraft("weapon", "Trophy", 10);
        return t;
    }

    public static void writeString(Parcel parcel, int fieldId, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeHeader(parcel, fieldId, 0);
            }
            return;
        }
        // Same framing as writeParcelable; a null value writes a size-0 header only when writeNull
        // is true.
        int start = beginField(fieldId, parcel);
        parcel.writeString(value);
        finishField(start, parcel);
    }

    /**
     * Relentless adds a 3-turn buff, with 2 as the count argument, when an attack is ineffective
     * because of "Stealth", "Barrier" or "Untouchable". The buff gives 15 percent physical and
     * magic damage and 10 weapon crit chance.
     */
    public static Talent createBerserkerTalent8() {
        Talent t = com.google.android.gms.internal.ads.b_2.j(R.drawable.talent_berserker_relentless, "WARRIOR_BERSERKER_TALENT_8", "Warrior", "Berserker", "Relentless");
        BenignMove o = new BenignMove(R.drawable.talent_berserker_relentless, "Relentless", 3);
        o.setPercentPhysicalDamagePlus(15);
        o.setPercentMagicDamagePlus(15);
        o.setWeaponCritChance(10);
        t.addAddOverturnerForIneffectiveAttack(o, 2, "Stealth", "Barrier", "Untouchable");
        return t;
    }

    /**
     * Bloodhaze has no icon on the move and no duration on the buff. The buff cannot be removed,
     * stacks intensity and gives 20 percent magic damage, 12 exploding damage and 20 percent
     * healing efficiency.
     */
    public static Preparation createBloodhaze() {
        Preparation t = new Preparation("Bloodhaze");
        BenignMove haste = new BenignMove(R.drawable.orc_blood_shaman, "Bloodhaze");
        haste.setRemovable(false);
        haste.setStacksIntensity(true);
        haste.setPercentMagicDamagePlus(20);
        haste.setExplodingDamage(12);
        haste.setHealingEfficiencyPercent(20);
        t.setOverturnerSelfTarget(haste);
        t.setAiPoints(10);
        t.setManaCost(48);
        t.initCooldown(2);
        t.setSchoolType(SchoolTypes.generalType);
        return t;
    }

    /**
     * "Elemental Fireball", shown as "Fireball": 16 magic with Skills.createBurn(2). It is not
     * fireball(), whose internal name is "Fireball" and which deals 12.
     */
    public static Attack createFireball() {
        Attack ca = new Attack(R.drawable.fireball, "Elemental Fireball", StatTypes.magicDamage, 16, MoveType.magic);
        ca.setDisplayName("Fireball");
        ca.setSound(R.raw.se_fire_generic_spell_2);
        ca.setAiPoints(50);
        ca.setManaCost(72);
        ca.initCooldown(2);
        ca.setOverturnerEnemyTarget(Skills.createBurn(2));
        ca.setSchoolType(SchoolTypes.generalType);
        return ca;
    }

    /**
     * The Flame Drake guardian's attack: 44 magic with Skills.createBurn(6).
     */
    public static Attack createFlameDrake() {
        Attack ca = new Attack(R.drawable.fire_dragon_small, "Flame Drake", StatTypes.magicDamage, 44, MoveType.magic);
        ca.setGuardianMove(true);
        ca.setOverturnerEnemyTarget(Skills.createBurn(6));
        return ca;
    }


    /**
     * Mysticism: a 6-turn healing buff of 5 percent regen whose turns do not stack, plus an
     * immediate HealEffect(15, 0), with cooldown 16.
     */
    public static Preparation createMysticism() {
        Preparation ca = new Preparation(R.drawable.mysticism, "Mysticism");

        Overturner o = new BenignMove(R.drawable.mysticism, "Mysticism", 6);
        o.setHealing(true);
        o.setStackTurns(false);
        o.setHealingRegenPercent(5);

        ca.setOverturnerSelfTarget(o);

        ca.setSound(R.raw.se_heal);
        ca.setCustomTrigger(new HealEffect(15, 0));

        ca.setMoveAI(new StrategyAiPoints(29));
        ca.initCooldown(16);
        ca.setManaCost(48);
        ca.setSchoolType(SchoolTypes.generalType);
        return ca;
    }


    /**
     * Envenom for shamans: 40 magic ranged with Skills.createPoison(5) and 140 mana.
     */
    public static Attack createEnvenom() {
        Attack ca = new Attack(R.drawable.envenom, "Envenom", StatTypes.magicDamage, 40, MoveType.ranged);
        ca.setSound(R.raw.se_venom);
        ca.setAiPoints(30);
        ca.setOverturnerEnemyTarget(Skills.createPoison(5));
        ca.setManaCost(140);
        ca.initCooldown(5);
        ca.setSchoolType(SchoolTypes.shamanType);
        return ca;
    }

    /**
     * Weaponsmith talent 8: 15 Trophy.
     */
    public static Talent createWeaponsmithToolsTalent8() {
        Talent t = new Talent("WEAPONSMITH_TOOLS_TALENTS_8");
        t.setGetBackMaterialAfterCraft("weapon", "Trophy", 15);
        return t;
    }

    public static void writeStringArray(Parcel parcel, int fieldId, String[] values, boolean writeNull) {
        if (values == null) {
            if (writeNull) {
                writeHeader(parcel, fieldId, 0);
            }
            return;
        }
        // The array is framed the same way as writeString's value.
        int start = beginField(fieldId, parcel);
        parcel.writeStringArray(values);
        finishField(start, parcel);
    }

    /**
     * Runic Blade gives weapon attacks a chance of 3 to add Skills.createBlind().
     */
    public static Talent createBerserkerTalent9() {
        Talent t = com.google.android.gms.internal.ads.b_2.j(R.drawable.talent_berserker_blinding, "WARRIOR_BERSERKER_TALENT_9", "Warrior", "Berserker", "Runic Blade");
        t.addOverturnerChanceForWeaponAttack(3, Skills.createBlind());
        return t;
    }


    /**
     * The Bloodhound guardian's attack: 16 physical melee with MultiEffectMove(1).
     */
    public static Attack createBloodhound() {
        Attack ca = new Attack(R.drawable.bloodhound, "Bloodhound", StatTypes.physicalDamage, 16, MoveType.melee);
        ca.setCustomTrigger(new MultiEffectMove(1));
        ca.setGuardianMove(true);
        ca.setSound(R.raw.se_beast_1);
        return ca;
    }

    /**
     * Flame Pillar: 40 magic, a 2-turn 4 percent healing regen cut on the target and
     * MoveEffect(10, 4, 0).
     */
    public static Attack createFlamePillar() {
        Attack ca = new Attack(R.drawable.yellow_flamepillar, "Flame Pillar", StatTypes.magicDamage, 40, MoveType.magic);
        ca.setSound(R.raw.se_fire_generic_spell_2);

        Overturner burn = new HarmfulMove(R.drawable.yellow_flamepillar, "Flame Pillar", 2);
        burn.setHealingRegenPercent(-4);
        ca.setOverturnerEnemyTarget(burn);

        ca.setAiPoints(50);
        ca.setManaCost(72);
        ca.initCooldown(2);

        ca.setCustomTrigger(new MoveEffect(10, 4, 0));
        ca.setSchoolType(SchoolTypes.generalType);
        return ca;
    }


    /**
     * Flameskin: 7 turns of 10 reactive damage. createSupportTalentEffects lists it next to
     * Scorching Flameskin, which has 8 turns and 25.
     */
    public static BenignMove createFlameskin() {
        BenignMove haste = new BenignMove(R.drawable.flameskin, "Flameskin", 7);
        haste.setReactiveDamagePercent(10);
        return haste;
    }


    /**
     * Healing Wave orb: HealEffect(1, 0) at once and 5 turns of 1 percent healing regen on the
     * caster.
     */
    public static Preparation createOrbSkill() {
        Preparation p = GameUtils.createSkill(R.drawable.orb_skill_neee, "Orb Skill NEEE", 5, "Orbs - Healing Wave");
        p.setCustomTrigger(new HealEffect(1, 0));

        BenignMove o = new BenignMove(R.drawable.orb_skill_neee, "Orb Skill NEEE", 5);
        o.setDisplayName("Healing Wave");
        o.setHealingRegenPercent(1);

        p.setOverturnerSelfTarget(o);
        p.setDescription("Activates on every successful weapon attack.");
        p.setOrbMove(true);
        return p;
    }

	/**
	 * Shard Shot turns the target into "frozen_body" for 3 turns, freezing it and stopping its
	 * cooldowns. CooldownAdjust here takes the two-argument form (2, 0).
	 */
	public static Attack createShardShot() {
		Attack a = new Attack(R.drawable.blue_crystal_shot, "Elemental Shard Shot", StatTypes.magicDamage, 24, MoveType.magic);
		a.setDisplayName("Shard Shot");
		a.setSound(R.raw.se_frost_generic_2);
		a.setCustomTrigger(new CooldownAdjust(2, 0));
		HarmfulMove h = new HarmfulMove(R.drawable.frozen_body, "Elemental Shard Shot", 3);
		h.setDisplayName("Frozen");
		h.setShapeshift(true, "frozen_body");
		h.setStopCooldown(true);
		h.setFreezing(true);
		a.setOverturnerEnemyTarget(h);
		a.setAiPoints(40);
		a.setManaCost(64);
		a.initCooldown(5);
		a.setSchoolType(SchoolTypes.generalType);
		return a;
	}

	/**
	 * Weaponsmith talent 9: 20 Trophy.
	 */
	public static Talent createWeaponsmithToolsTalent9() {
		Talent t = new Talent("WEAPONSMITH_TOOLS_TALENTS_9");
		t.setGetBackMaterialAfterCraft("weapon", "Trophy", 20);
		return t;
	}

	/**
	 * A null list writes nothing, with no option for an empty header; otherwise the strings sit
	 * between a marked header and a back-patched length.
	 */
	public static void writeStringList(Parcel parcel, int id, List list) {
		if (list == null) {
			return;
		}
		int start = beginField(id, parcel);
		parcel.writeStringList(list);
		finishField(start, parcel);
	}

	/**
	 * Same level ladder as buildPvpKey, but with the "prod_clone_" prefix and
	 * AppHelpers.getSignatureHash instead of the key suffix. Level 25 takes bucket "25", while
	 * level 3 skips every bucket and is handed to b_2.l. getCloneKeyLetterForPlayer forwards here.
	 */
	public static String buildProdCloneKey(Context context, int level) {
		String levelRange;
		if (level >= 5 && level < 10) {
			levelRange = "5_10";
		} else if (level >= 10 && level < 15) {
			levelRange = "10_15";
		} else if (level >= 15 && level < 20) {
			levelRange = "15_20";
		} else if (level >= 20 && level < 25) {
			levelRange = "20_24";
		} else if (level == 25) {
			levelRange = "25";
		} else {
			levelRange = com.google.android.gms.internal.ads.b_2.l("", level);
		}
		StringBuilder sb = com.google.android.gms.internal.ads.b_2.q("prod_clone_", levelRange, "_").append(AppHelpers.getSignatureHash(context)).append("_v343");
		return sb.toString();
	}

	/**
	 * The Bloodwolf guardian's attack: 10 physical melee with CooldownAdjust(1, 2).
	 */
	public static Attack createBloodwolf() {
		Attack a = new Attack(R.drawable.blood_wolf, "Bloodwolf", StatTypes.physicalDamage, 10, MoveType.melee);
		a.setCustomTrigger(new CooldownAdjust(1, 2));
		a.setGuardianMove(true);
		a.setSound(R.raw.se_beast_1);
		return a;
	}

	/**
	 * Freeze Armor puts a 5-turn freezing rage debuff on the target, with -2 percent healing regen
	 * and -20 percent to both armors. createFreezingAmplifier reads this overturner out of a built
	 * copy.
	 */
	public static Attack createFreezeArmor() {
		Attack a = new Attack(R.drawable.blue_freeze_armor, "Freeze Armor", StatTypes.magicDamage, 24, MoveType.magic);
		a.setSound(R.raw.se_frost_generic_2);
		a.setAiPoints(65);
		a.setManaCost(72);
		a.initCooldown(8);
		HarmfulMove h = new HarmfulMove(R.drawable.blue_freeze_armor, "Freeze Armor", 5);
		h.setFreezing(true);
		h.setHealingRegenPercent(-2);
		h.setPercentPhysicalArmorPlus(-20);
		h.setPercentMagicArmorPlus(-20);
		h.setRage(true);
		a.setOverturnerEnemyTarget(h);
		a.setSchoolType(SchoolTypes.generalType);
		return a;
	}

	/**
	 * Orc Fortify: MoveEffect(1, 17, 0) plus a stacking self buff of 20 physical damage and an
	 * exact 10 healing regen, both shown as "Fortify".
	 */
	public static Preparation createFortifyOrc() {
		Preparation p = new Preparation(R.drawable.muscles_up_green, "Fortify - Orc");
		p.setCustomTrigger(new MoveEffect(1, 17, 0));
		p.setDisplayName("Fortify");
		p.setAiPoints(70);
		BenignMove b = new BenignMove(R.drawable.muscles_up_green, "Fortify - Orc");
		b.setStacksIntensity(true);
		b.modifyStatAtom(StatTypes.physicalDamage, 20);
		b.setHealingRegenExact(10);
		b.setDisplayName("Fortify");
		p.setOverturnerSelfTarget(b);
		p.setManaCost(140);
		p.initCooldown(3);
		p.setSchoolType(SchoolTypes.generalType);
		return p;
	}

	/**
	 * Outpace orb: RemoveHasteMove and 2 turns of 2 percent healing regen on the caster.
	 */
	public static Preparation createOrbSkillNnee() {
		Preparation p = GameUtils.createSkill(R.drawable.orb_skill_nnee, "Orb Skill NNEE", 5, "Orbs - Outpace");
		p.setCustomTrigger(new RemoveHasteMove());
		BenignMove b = new BenignMove(R.drawable.orb_skill_nnee, "Orb Skill NNEE", 2);
		b.setDisplayName("Outpace");
		b.setHealingRegenPercent(2);
		p.setOverturnerSelfTarget(b);
		p.setDescription("Activates on every successful weapon attack.");
		p.setOrbMove(true);
		return p;
	}

	/**
	 * Only the first vararg is read, as the duration, through firstArgOrDefault.
	 * createShattering(4) lasts 4 turns, while no argument or two arguments give 1. Each stack
	 * lowers both armors by 5 percent, up to 10 stacks.
	 */
	public static HarmfulMove createShattering(Integer... durationAndStacks) {
		HarmfulMove h = new HarmfulMove(R.drawable.ele_frost_talent_strike, "Shattering", firstArgOrDefault(durationAndStacks));
		h.setPercentPhysicalArmorPlus(-5);
		h.setPercentMagicArmorPlus(-5);
		h.setStacksIntensity(true);
		h.setMaxStacks(10);
		return h;
	}

	/**
	 * Weaponsmith talent 6: 5 Trophy.
	 */
	public static Talent createWeaponsmithToolsTalent6() {
		Talent t = new Talent("WEAPONSMITH_TOOLS_TALENTS_6");
		t.setGetBackMaterialAfterCraft("weapon", "Trophy", 5);
		return t;
	}

	// Writes the map as a JSON object with string values; values are not escaped
	public static void appendJsonMap(StringBuilder builder, HashMap map) {
		// Keys are cast to String and written raw. A null value becomes the bare word null, and an
		// empty map gives {}. For a map of a to "1" and b to null, the builder receives
		// {"a":"1","b":null}, in HashMap iteration order.
		builder.append("{");
		boolean first = true;
		for (String key : (Set<String>) map.keySet()) {
			// first turns false after the first entry, so every later entry is preceded by a comma
			// and none trails.
			if (!first) {
				builder.append(",");
			}
			String value = (String) map.get(key);
			builder.append("\"");
			builder.append(key);
			builder.append("\":");
			if (value == null) {
				builder.append("null");
			} else {
				builder.append("\"");
				builder.append(value);
				builder.append("\"");
			}
			first = false;
		}
		builder.append("}");
	}

	/**
	 * Control for the duelist elementalist: StealLastSkill as the trigger, TurnLeftmostGuardian as
	 * the craft-quality trigger and cooldown 0. buildEarthGolemMoveList builds four separate
	 * copies, one for the list and three that other triggers hold.
	 */
	public static Preparation createElementalistControl() {
		Preparation p = GameUtils.createNamedSkill(R.drawable.blue_spellsteal, "Duelist Elementalist Control", "Control");
		p.setMoveAI(new MoveAiRules(5));
		p.setSound(R.raw.se_spellsteal);
		p.setManaCost(140);
		p.initCooldown(0);
		p.setCustomTrigger(new StealLastSkill());
		p.setCraftQualityCustomTrigger(new TurnLeftmostGuardian());
		p.setSchoolType(SchoolTypes.duelistType);
		return p;
	}

	/**
	 * The Brown Lurker guardian's attack: 16 physical melee with one of two lurker presets, built
	 * with 2 and 3.
	 */
	public static Attack createBrownLurker() {
		Attack a = new Attack(R.drawable.brown_lurker, "Brown Lurker", StatTypes.physicalDamage, 16, MoveType.melee);
		a.setSound(R.raw.se_beast_1);
		a.setCustomTrigger(new RandomOverturnerEffect(Skills.createLurkerEffect(2), Skills.createLurkerAltEffect(3)));
		a.setGuardianMove(true);
		return a;
	}

	/**
	 * BoundMoveAi receives the move itself and 19, so the AI is created after the move.
	 */
	public static Preparation createFreezingPathway() {
		Preparation p = new Preparation(R.drawable.boots_freezing, "Freezing Pathway");
		p.setMoveAI(new BoundMoveAi(p, 19));
		p.setManaCost(80);
		p.initCooldown(5);
		p.setOverturnerEnemyTarget(Skills.createFreezingPathwayEffect(2));
		p.setSchoolType(SchoolTypes.generalType);
		return p;
	}

	/**
	 * Freeze Weapon: a 3-turn disarm and freeze that cuts physical damage by 50 percent, with
	 * ActionScoringAi(17).
	 */
	public static Attack createFreezeWeapon() {
		Attack a = new Attack(R.drawable.freeze_weapon, "Elemental Freeze Weapon", StatTypes.magicDamage, 32, MoveType.magic);
		a.setDisplayName("Freeze Weapon");
		a.setSound(R.raw.se_frost_generic_2);
		HarmfulMove h = new HarmfulMove(R.drawable.freeze_weapon, "Elemental Freeze Weapon", 3);
		h.setDisplayName("Freeze Weapon");
		h.setDisarm(true);
		h.setFreezing(true);
		h.setPercentPhysicalDamagePlus(-50);
		a.setOverturnerEnemyTarget(h);
		a.setMoveAI(new ActionScoringAi(17));
		a.setManaCost(64);
		a.initCooldown(6);
		a.setSchoolType(SchoolTypes.generalType);
		return a;
	}

	/**
	 * Spring's Creeps orb: RandomGuardianSummon over three catalog guardians, salamander, snail
	 * and wasp.
	 */
	public static Preparation createOrbSkillNnne() {
		Preparation p = GameUtils.createSkill(R.drawable.orb_skill_nnne, "Orb Skill NNNE", 5, "Orbs - Spring's Creeps");
		p.setCustomTrigger(new RandomGuardianSummon(MonsterCatalog.createSalamander(), MonsterCatalog.createSnail(), MonsterCatalog.createWasp()));
		p.setDescription("Activates on every successful weapon attack.");
		p.setOrbMove(true);
		return p;
	}

	/**
	 * Acid Shuriken Mastery: stack k adds MoveEffect(k, 1, 0) to "Acid Shuriken", so stack 2
	 * passes 2. Stacks stop at 3.
	 */
	public static Talent createShroudTalent1() {
		Talent t = com.google.android.gms.internal.ads.b_2.j(R.drawable.shuriken, "SHROUD_TALENT_1", "Assassin", "Shroud", "Acid Shuriken Mastery");
		t.addCustomTriggerForStack("Acid Shuriken", 1, new MoveEffect(1, 1, 0));
		t.addCustomTriggerForStack("Acid Shuriken", 2, new MoveEffect(2, 1, 0));
		t.addCustomTriggerForStack("Acid Shuriken", 3, new MoveEffect(3, 1, 0));
		t.setMaxStacks(3);
		return t;
	}

	/**
	 * Weaponsmith talent 1 sets the weapon smith modifier to 1; talent 2 sets it to 2.
	 */
	public static Talent createWeaponsmithToolsTalent1() {
		Talent t = new Talent("WEAPONSMITH_TOOLS_TALENTS_1");
		t.setWeaponSmithModifier(1);
		return t;
	}

	// Each element is written as a presence flag, then its byte size, then its data
	public static void writeParcelableArray(Parcel parcel, int id, Parcelable[] parcelables, int flags) {
		// A null array writes nothing. Otherwise the framed payload is the element count followed
		// by one record per element.
		if (parcelables == null) {
			return;
		}
		int start = beginField(id, parcel);
		int length = parcelables.length;
		parcel.writeInt(length);
		for (int index = 0; index < length; index++) {
			Parcelable parcelable = parcelables[index];
			// A null element is recorded as a lone 0.
			if (parcelable == null) {
				parcel.writeInt(0);
			} else {
				// The 1 written next is a placeholder. Once the element has written itself, the
				// cursor returns to it and overwrites it with the element's byte count, so a
				// present element ends up as its size followed by its data. An element that writes
				// no bytes therefore also leaves 0.
				int sizePosition = parcel.dataPosition();
				parcel.writeInt(1);
				int dataStart = parcel.dataPosition();
				parcelable.writeToParcel(parcel, flags);
				int dataEnd = parcel.dataPosition();
				parcel.setDataPosition(sizePosition);
				parcel.writeInt(dataEnd - dataStart);
				// The cursor goes back to the end of the element, so the next record follows it.
				parcel.setDataPosition(dataEnd);
			}
		}
		finishField(start, parcel);
	}

	/**
	 * Lava Field gives "Eruption" 20 with a 4-turn buff of 20 reactive damage, since
	 * firstArgOrDefault on the one-element array {4} returns 4. createElementalistTalentEffects
	 * builds its Lava Field with no argument, so that one has 1 turn.
	 */
	public static Talent createFireTalentLavaField() {
		Talent t = com.google.android.gms.internal.ads.b_2.j(R.drawable.ele_fire_talent_lava, "FIRE_TALENT_1", "Elementalist", "Elemental Fire", "Lava Field");
		BenignMove b = new BenignMove(R.drawable.ele_fire_talent_lava, "Lava Field", firstArgOrDefault(new Integer[] { 4 }));
		b.setReactiveDamagePercent(20);
		t.addOverturnerCastByChance("Eruption", 20, b);
		return t;
	}

	/**
	 * The call for a mage is only a shouted line, with random AI points from nextInt(50), cooldown
	 * 10 and mana 105.
	 */
	public static UtilityMove createCallForMage() {
		UtilityMove mk = new UtilityMove("Call for Mage");
		mk.addChat("MAGE, STUN, NOW!");
		mk.setAiPoints(EnemyFactory.getRandom().nextInt(50));
		mk.initCooldown(10);
		mk.setManaCost(105);
		mk.setSchoolType(SchoolTypes.generalType);
		return mk;
	}

	/**
	 * "Elemental Frost Blade", shown as "Frost Blade": a 4-turn debuff of -8 magic and -6 physical
	 * armor atoms plus RemoveHasteMove. frostBlade() builds a different move whose internal name
	 * is "Frost Blade".
	 */
	public static Attack createFrostBlade() {
		Attack a = new Attack(R.drawable.frost_blade, "Elemental Frost Blade", StatTypes.physicalDamage, 24, MoveType.melee);
		a.setDisplayName("Frost Blade");
		a.setSound(R.raw.se_frost_generic_2);
		HarmfulMove h = new HarmfulMove(R.drawable.frost_blade, "Elemental Frost Blade", 4);
		h.setDisplayName("Frost Blade");
		h.modifyStatAtom(StatTypes.magicArmor, -8);
		h.modifyStatAtom(StatTypes.physicalArmor, -6);
		a.setOverturnerEnemyTarget(h);
		a.setCustomTrigger(new RemoveHasteMove());
		a.setManaCost(105);
		a.initCooldown(8);
		a.setElement("Frost");
		a.setSchoolType(SchoolTypes.generalType);
		return a;
	}

	/**
	 * Frostfire has two Help Me lines and three empty chats, and its CleanseDebuffs gets 2,
	 * "Freezing" and 2.
	 */
	public static Attack createFrostfire() {
		Attack a = new Attack(R.drawable.frostfire, "Frostfire", StatTypes.magicDamage, 44, MoveType.magic);
		ChatLine chl = new ChatLine();
		chl.requiredRace = null;
		chl.text = "How dare you bring the power of Winter to this place?!";
		chl.requiredSchool = null;
		chl.fontName = "Help Me";
		chl.font = R.font.help_me_font;
		// The second line is the ChatLine that GameUtils.attachChat returns for this move and the
		// first line; it is filled in and then passed to addChat.
		ChatLine chl2 = GameUtils.attachChat(a, chl);
		chl2.requiredRace = null;
		chl2.text = "NO! MORE! FREEZING!";
		chl2.requiredSchool = null;
		chl2.fontName = "Help Me";
		chl2.font = R.font.help_me_font;
		a.addChat(chl2);
		a.addEmptyChat(3);
		a.setCustomTrigger(new CleanseDebuffs(2, "Freezing", 2));
		a.setMoveAI(new ActionScoringAi(21));
		a.setManaCost(140);
		a.initCooldown(9);
		a.setAiPoints(60);
		a.setSchoolType(SchoolTypes.generalType);
		return a;
	}

	/**
	 * Venom Ray orb: a 3-turn venom debuff with -4 percent healing regen and -10 percent healing
	 * efficiency.
	 */
	public static Preparation createOrbSkillNnnn() {
		Preparation p = GameUtils.createSkill(R.drawable.rotting_ray, "Orb Skill NNNN", 5, "Orbs - Venom Ray");
		HarmfulMove h = new HarmfulMove(R.drawable.rotting_ray, "Orb Skill NNNN", 3);
		h.setDisplayName("Venom Ray");
		h.setVenom(true);
		h.setHealingRegenPercent(-4);
		h.setHealingEfficiencyPercent(-10);
		p.setOverturnerEnemyTarget(h);
		p.setDescription("Activates on every successful weapon attack.");
		p.setOrbMove(true);
		return p;
	}

	/**
	 * Stealth Mastery: stack k adds the two-argument MoveEffect(k, 0) to "Stealth", for k from 1
	 * to 5. No max stacks is set, unlike Acid Shuriken Mastery.
	 */
	public static Talent createStealthMasteryTalent() {
		Talent t = com.google.android.gms.internal.ads.b_2.j(R.drawable.effect_hidden, "SHROUD_TALENT_2", "Assassin", "Shroud", "Stealth Mastery");
		t.addCustomTriggerForStack("Stealth", 1, new MoveEffect(1, 0));
		t.addCustomTriggerForStack("Stealth", 2, new MoveEffect(2, 0));
		t.addCustomTriggerForStack("Stealth", 3, new MoveEffect(3, 0));
		t.addCustomTriggerForStack("Stealth", 4, new MoveEffect(4, 0));
		t.addCustomTriggerForStack("Stealth", 5, new MoveEffect(5, 0));
		return t;
	}

	/**
	 * Weaponsmith talent 2 sets the weapon smith modifier to 2.
	 */
	public static Talent createWeaponsmithToolsTalent2() {
		Talent t = new Talent("WEAPONSMITH_TOOLS_TALENTS_2");
		t.setWeaponSmithModifier(2);
		return t;
	}

	// Each element is written as a presence flag, then its byte size, then its data
	public static void writeParcelableList(Parcel parcel, int id, List list, boolean writeNull) {
		// Same record layout as writeParcelableArray, but each element writes itself with flags 0,
		// and a null list can leave a size-0 header when writeNull is true.
		if (list == null) {
			if (writeNull) {
				writeHeader(parcel, id, 0);
			}
			return;
		}
		int start = beginField(id, parcel);
		int size = list.size();
		parcel.writeInt(size);
		for (int index = 0; index < size; index++) {
			// The cast throws ClassCastException for any element that is not Parcelable.
			Parcelable parcelable = (Parcelable) list.get(index);
			if (parcelable == null) {
				parcel.writeInt(0);
			} else {
				int sizePosition = parcel.dataPosition();
				parcel.writeInt(1);
				int dataStart = parcel.dataPosition();
				parcelable.writeToParcel(parcel, 0);
				int dataEnd = parcel.dataPosition();
				parcel.setDataPosition(sizePosition);
				parcel.writeInt(dataEnd - dataStart);
				parcel.setDataPosition(dataEnd);
			}
		}
		finishField(start, parcel);
	}

	/**
	 * Catalyze Mastery gives "Catalyze", the name of createCatalyze's move, 100 with
	 * Skills.createCatalyzeEffect(2); one stack only.
	 */
	public static Talent createCatalyzeMasteryTalent() {
		Talent t = com.google.android.gms.internal.ads.b_2.j(R.drawable.catalyze, "FIRE_TALENT_4", "Elementalist", "Elemental Fire", "Catalyze Mastery");
		t.addOverturnerCastByChance("Catalyze", 100, Skills.createCatalyzeEffect(2));
		t.setMaxStacks(1);
		return t;
	}

	/**
	 * The call for a priest: two shouted lines and StrategyAiPoints(28).
	 */
	public static UtilityMove createCallForPriest() {
		UtilityMove mk = new UtilityMove("Call for Priest");
		mk.addChat("PRIEST, HEAL ME... NOW!");
		mk.addChat("PRIEST, HEAL ME!");
		mk.setMoveAI(new StrategyAiPoints(28));
		mk.initCooldown(10);
		mk.setManaCost(105);
		mk.setSchoolType(SchoolTypes.generalType);
		return mk;
	}

	/*** Skill that inflicts Chill and small damage. */
	public static Attack createFrostbolt()
	{
		// Internally "Elemental Frostbolt", with 8 magic damage and Skills.chillEffect(3).
		// createFrostbolt2 is the elementalist's "Frostbolt" with 10.
		Attack skill = new Attack(R.drawable.frostbolt, "Elemental Frostbolt", StatTypes.magicDamage, 8, MoveType.magic);

		skill.setDisplayName("Frostbolt");
		skill.setSound(R.raw.se_frost_generic_2);
		skill.setAiPoints(50);
		skill.setManaCost(48);
		skill.initCooldown(2);
		
		skill.setOverturnerEnemyTarget(Skills.chillEffect(3));
		
		skill.setSchoolType(SchoolTypes.generalType);

		return skill;
	}	
	
	
	/*** Retrieved through "Elemental Fire", stacks intensity */
	public static BenignMove createFusionBuff()
	{
		// Fusion has no duration argument, cannot be removed and adds 2 percent to both damages.
		// FIRE_TALENT_5, Surge and Chain Reaction each build their own copy.
		BenignMove move = new BenignMove(R.drawable.ele_fire_talent_fusion_empty, "Fusion");
		move.setStacksIntensity(true);
		move.setRemovable(false);
		
		move.setPercentPhysicalDamagePlus(2);
		move.setPercentMagicDamagePlus(2);
		
		return move;
	}
	
	
	/**
	 * Blooming orb: 5 turns of 30 percent healing efficiency on the caster.
	 */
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
	
	
	/**
	 * Shroud Venom gives weapon attacks a chance of 3 to add Skills.poisonEffect(3).
	 */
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
	
	
	public static int writeMaskedInt(int value, Parcel parcel)
	{
		parcel.writeInt(value | 0xffff0000);
		parcel.writeInt(0);
		return parcel.dataPosition();
	}
	
	
	public static Talent createElementalistTalent()
	{
		Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.ele_fire_talent_fusion_empty, "FIRE_TALENT_5", "Elementalist", "Elemental Fire", "Fusion");
		talent.setOverturnerCastByMoveSchoolType("Fire", 20, createFusionBuff());
		return talent;
	}
	
	
	public static UtilityMove createCallForRanger()
	{
		UtilityMove skill = new UtilityMove("Call for Ranger");
			
		skill.addChat("RANGERS, FIRE AT WILL!");
		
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
	
	
	public static Object runWithLaxStrictMode(Context context, Callable action)
	{
		try
		{
			StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
			
			try
			{
				StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy)
				.permitDiskReads()
				.permitDiskWrites()
				.build()
				);
				
				return action.call();
			} 
			finally
			{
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
			cursor.close();
		}
		
		return set;
	}
	
	
	public static Talent createVolcanoTalent()
	{
		Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.ele_fire_talent_volcano, "FIRE_TALENT_7", "Elementalist", "Elemental Fire", "Volcano");
		talent.addOverturnerCastByChance("Eruption", 100, createVolcano(4));
		talent.setMaxStacks(1);
		return talent;
	}
	
	
	public static Preparation createExplosionForm()
	{
		Preparation skill = new Preparation(R.drawable.explosion_form, "Explosion Form");
		skill.addChat("OTNABBOR, AID ME!");
		
		BenignMove buff = new BenignMove(R.drawable.explosion_form, "Explosion Form", 31);
		buff.setShapeshift(true, "explosion_form");
		buff.setInfinite(true);
		buff.setRemovable(false);
		buff.setPercentMagicDamagePlus(20);
		buff.setReactiveDamagePercent(50);
		buff.setDescription("This creature is constantly exploding.");
		
		skill.setOverturnerSelfTarget(buff);
		skill.setManaCost(0);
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
    	skill.setAiPoints(100);  	    	
    	
    	skill.setSchoolType(SchoolTypes.generalType);
    	    	
        return skill;
    }
    
    
    public static void restrictDatabaseFilePermissions(AppLogger logger, SQLiteDatabase db)
	{
		File file = new File(db.getPath());
		boolean readableCleared = file.setReadable(false, false);
		DatabaseLogger databaseLogger = logger.databaseLogger;
		    	
		if (!readableCleared)
		{
			databaseLogger.warn("Failed to turn off database read permission");
		}
		
		if (!file.setWritable(false, false))
		{
			databaseLogger.warn("Failed to turn off database write permission");
		}
		
		if (!file.setReadable(true, true))
		{
			databaseLogger.warn("Failed to turn on database read permission for owner");
		}
		
		if (!file.setWritable(true, true))
		{
			databaseLogger.warn("Failed to turn on database write permission for owner");
		}
	}

    public static Talent createMeltingTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.ele_fire_talent_melt, "FIRE_TALENT_8", "Elementalist", "Elemental Fire", "Melting");
        talent.setCustomTriggerForEveryAttack(1, "Fire", new DamageVsOverturnerType(5, "Burning"));
        talent.setCustomTriggerForEveryAttack(2, "Fire", new DamageVsOverturnerType(10, "Burning"));
        talent.setCustomTriggerForEveryAttack(3, "Fire", new DamageVsOverturnerType(15, "Burning"));
        talent.setCustomTriggerForEveryAttack(4, "Fire", new DamageVsOverturnerType(20, "Burning"));
        talent.setCustomTriggerForEveryAttack(5, "Fire", new DamageVsOverturnerType(25, "Burning"));
        return talent;
    }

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
        Overturner blueBuff = new BenignMove(R.drawable.frost_shield_1, "Glacier Shield", 3);
        blueBuff.setMagicBlock(true);
        blueBuff.setMeleeBlock(true);
        attack.setOverturnerSelfTarget(blueBuff);
        attack.setAiPoints(EnemyFactory.getRandom().nextInt(100));
        attack.setManaCost(80);
        attack.initCooldown(7);
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    public static BenignMove createGhostlyFriends() {
        BenignMove move = new BenignMove(R.drawable.ghost_frens, "Ghostly Friends");
        move.setRemovable(false);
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
        move.setCustomTrigger(new RandomOverturnerEffect2(15, new Overturner[]{Skills.createBlindingLightOverturner()}, 0));
        move.setDescription("Activates on every successful weapon attack.");
        move.setOrbMove(true);
        return move;
    }

    public static Talent createPursuanceTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.trap_3, "SHROUD_TALENT_7", "Assassin", "Shroud", "Pursuance");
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
        move.setOverturnerSelfTarget(createRevealedTeranos());
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    // Creates the table when it is missing, then checks its required columns and adds missing optional ones.
    public static void verifyTable(AppLogger appLogger, SQLiteDatabase database, String tableName, String creationSql, String columnListCsv, String[] columnMigrations) {
        DatabaseLogger logger = appLogger.databaseLogger;
        Cursor cursor = null;
        boolean tableExists = false;
        try {
            cursor = database.query("SQLITE_MASTER",
                    new String[]{"name"},
                    "name=?",
                    new String[]{tableName},
                    null, null, null);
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
            HashSet<String> expectedColumns = queryColumnNames(database, tableName);
            String[] requiredColumns = columnListCsv.split(",");
            for (String column : requiredColumns) {
                if (!expectedColumns.remove(column)) {
                    throw new SQLiteException("Table " + tableName + " is missing required column: " + column);
                }
            }
            if (columnMigrations != null) {
                for (int i = 0; i < columnMigrations.length; i = i + 2) {
                    if (!expectedColumns.remove(columnMigrations[i])) {
                        database.execSQL(columnMigrations[i + 1]);
                    }
                }
            }
            if (!expectedColumns.isEmpty()) {
                logger.logError(tableName, "Table has extra columns. table, columns", TextUtils.join(", ", expectedColumns));
            }
        } catch (SQLiteException e) {
            appLogger.errorReporter.report("Failed to verify columns on table that was just created", tableName);
            throw e;
        }
    }

    public static Talent createTamedFireSpiritTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.ele_fire_talent_spirit, "FIRE_TALENT_9", "Elementalist", "Elemental Fire", "Tamed Fire Spirit");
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
        attack.setCustomTrigger(new MoveEffect(5, 18, 0));
        return attack;
    }

    public static Preparation createWintersWrathOrbSkill() {
        Preparation move = GameUtils.createSkill(R.drawable.winter_wrath, "Orb Skill N_WWW", 5, "Orbs - Winter's Wrath");
        BenignMove overturner = new BenignMove(R.drawable.winter_wrath, "Orb Skill N_WWW");
        overturner.setDisplayName("Winter's Wrath");
        overturner.setRemovable(false);
        overturner.setStacksIntensity(true);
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
            return channel.transform(loadAdsModule(context).fetchAd(channelId));
        } catch (Exception e) {
            throw new AdWrapperException(e);
        }
    }

    public static Talent createSurgeTalent2() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.ele_fire_talent_fusion_full, "FIRE_TALENT_11", "Elementalist", "Elemental Fire", "Surge");
        talent.setMaxStacks(1);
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
        branchMove.setReactiveDamagePercent(70);
        moltenHeartPreparation.setOverturnerSelfTarget(branchMove);

        moltenHeartPreparation.setSchoolType(SchoolTypes.generalType);

        return moltenHeartPreparation;
    }

    public static Attack createIronhideGorilla() {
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
        int offsetAfterBlock = dest.dataPosition();
        // The int slot just before position receives the size of the block written since then.
        dest.setDataPosition(position - 4);
        dest.writeInt(offsetAfterBlock - position);
        dest.setDataPosition(offsetAfterBlock);
    }

    public static Talent createPhoenixMasteryTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.phoenix_shot, "FIRE_TALENT_12", "Elementalist", "Elemental Fire", "Phoenix Mastery");
        talent.setCustomTriggerPair("Invoke Phoenix", 20, new HealOrReactivateGuardian(5));
        return talent;
    }

    public static Preparation createCampfireSpiritTaunt() {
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
        talent.setCombatStartOverturner(Skills.createCautionOverturner(), 10, 2);
        talent.setMaxStacks(3);
        return talent;
    }

    public static String globalVariableKey(final Context context) {
        return "prod_global_variable_".concat(AppHelpers.getSignatureHash(context));
    }

    public static void saveDiscordLog(String documentName, AdventureRecord data, final String mDocumentId, final ResultCallback callback) {
        data.setDocumentId(mDocumentId);
        FirebaseFirestore firestore = FirebaseFirestore.d();
        f_2 reference;
        if (mDocumentId != null) {
            reference =
                    firestore.a(documentName)
                            .d("discord_logs_document")
                            .c("discord_logs")
                            .d(mDocumentId);
        } else {
            // No id given: let the store create a new document
            reference =
                    firestore.a(documentName)
                            .d("discord_logs_document")
                            .c("discord_logs")
                            .c();
        }
        data.setDocumentId(reference.f());
        reference
                .g(data, d0_2.c)
                .addOnSuccessListener(new LogSuccessHandler(callback, 4))
                .addOnFailureListener(new LogSuccessHandler(callback, 4));
    }

    // Writes a header holding the id in the low 16 bits and the size in the high bits
    public static void writePackedInts(Parcel dest, int id, int size) {
        int packed = id;
        packed |= size << 16;
        dest.writeInt(packed);
    }

    public static AdsService loadAdsModule(Context context) throws AdWrapperException {
        try {
            return AdsService.load(
                    context, AdsService.DEFAULT_POLICY, "com.google.android.gms.ads.dynamite");
        } catch (Exception e) {
            throw new AdWrapperException(e);
        }
    }

    public static void checkArgument(final String message, final boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    public static BenignMove createLuckyBuff() {
        BenignMove lucky = new BenignMove(R.drawable.lucky_icon, "Luck - Adventure");
        lucky.setDisplayName("Lucky");
        lucky.setHealingRegenPercent(1);
        lucky.setInfinite(true);
        lucky.setRemovable(false);
        lucky.setStacksIntensity(true);
        lucky.setDescription("A lucky choice. You picked a non-toxic pathway among the bushes.");
        return lucky;
    }

    public static Attack createZombieMove() {
        Attack zombieMove = new Attack(R.drawable.occultist_zombie_1, "Zombie", DamageType.physicalDamage, 24, MoveType.melee);
        zombieMove.setGuardianMove(true);
        zombieMove.setSound(R.raw.se_beast_1);
        zombieMove.setSound(R.raw.se_zombie_spawn_cast);
        zombieMove.setSchoolType(SchoolTypes.occultistType);
        return zombieMove;
    }

    public static Talent createChainReactionTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.ele_fire_talent_self_destruct,
                "FIRE_TALENT_14", "Elementalist", "Elemental Fire", "Chain Reaction");
        talent.setAddOverturnerIfHasStackFromOverturnerInstance(10, createFusionBuff(), createChainReactionBuff());
        talent.setMaxStacks(1);
        return talent;
    }

    public static BenignMove createChainReactionBuff() {
        BenignMove chainReaction = new BenignMove(R.drawable.ele_fire_talent_self_destruct, "Chain Reaction");
        chainReaction.setStacksAutomatically(true);
        chainReaction.setHealingRegenPercent(-2);
        chainReaction.setReactiveDamagePercent(5);
        chainReaction.setPercentMagicDamagePlus(10);
        chainReaction.setStacksIntensity(true);
        return chainReaction;
    }

    public static UtilityMove createFirstRuneTruth() {
        UtilityMove firstRuneCast = new UtilityMove("Truth of the First Rune");
        firstRuneCast.setManaCost(0);
        firstRuneCast.initCooldown(999);
        firstRuneCast.setMoveAI(new RuneDialogueAi(firstRuneCast, 3));
        firstRuneCast.setSchoolType(SchoolTypes.generalType);
        return firstRuneCast;
    }

    public static BenignMove createFrostContrastMove() {
        BenignMove contrast = new BenignMove(R.drawable.poly_face_frost, "Polymage Contrast - Frost");
        contrast.setStacksIntensity(true);
        contrast.setRemovable(false);
        contrast.setPercentIncreaseByElementType(new Pair<>("Frost", 5));
        return contrast;
    }

    public static Attack createOrcAxeMove() {
        Attack axe = new Attack(R.drawable.orc_quickstrike, "Orc - Chaos Blade", DamageType.physicalDamage, 44, MoveType.melee);
        axe.setDisplayName("Chaos Blade");
        BenignMove buff = new BenignMove(R.drawable.orc_quickstrike, "Orc - Chaos Blade");
        buff.setStacksIntensity(true);
        buff.setPercentPhysicalDamagePlus(10);
        buff.setMeleeCritChance(10);
        axe.setOverturnerSelfTarget(buff);
        axe.setCustomTrigger(new MoveEffect(7, 1, 0));
        axe.setAiPoints(70);
        axe.setManaCost(140);
        axe.initCooldown(4);
        axe.setSchoolType(SchoolTypes.generalType);
        return axe;
    }

    public static Attack createWinterSpiritGuardian() {
        Attack duringCastMove = new Attack(R.drawable.ele_frost_talent_winter_spirit, "Guardian Winter Spirit", DamageType.magicDamage, 32, MoveType.magic);
        duringCastMove.setGuardianMove(true);
        duringCastMove.setOverturnerEnemyTarget(MoveCatalog.createSoulSnakeMove(2));
        duringCastMove.setElement("Frost");
        return duringCastMove;
    }

    public static Preparation createOrcParryMove() {
        Preparation orcParryMove = GameUtils.createNamedSkill(R.drawable.parry_1, "Orc Parry", "Parry");
        orcParryMove.setCustomTrigger(new MightTrigger(10, 0));
        orcParryMove.setMoveAI(new StrategyAiPoints(6));
        BenignMove orcParry = new BenignMove(R.drawable.parry_1, "Orc Parry", 3);
        orcParry.setVigilance(30);
        orcParry.setReactiveDamagePercent(40);
        orcParry.setDisplayName("Parry");
        orcParryMove.setOverturnerSelfTarget(orcParry);
        orcParryMove.setManaCost(105);
        orcParryMove.initCooldown(6);
        orcParryMove.setSchoolType(SchoolTypes.generalType);
        return orcParryMove;
    }

    public static Talent createDayMasterTalent() {
        Talent seasonal = com.google.android.gms.internal.ads.b_2.j(R.drawable.hunter_talent_6,
                "HUNTER_RANGER_TALENT_1", "Hunter", "Ranger", "Steady");
        seasonal.setRangedCritChance(1);
        Overturner condition = new Overturner();
        condition.setStealth(true);
        seasonal.setOverturnerConditionForDamageBoost(condition, 5, DamageType.physicalDamage);
        seasonal.setRangedCritChance(1);
        return seasonal;
    }

    public static Talent createToxicTwinBladesTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.toxin3,
                "SHROUD_TALENT_14", "Assassin", "Shroud", "Toxic Twin Blades");
        talent.setCustomTriggerPair("Twin Blades", 100, new MoveEffect(3, 1, 0));
        talent.setMaxStacks(1);
        return talent;
    }

    public static UtilityMove createSpiderFormRune() {
        UtilityMove cast = new UtilityMove(createSpiderFormMove().getIcon(), "Truth of the Fourth Rune - Spider Form");
        cast.setDisplayName("Truth of the Fourth Rune");
        cast.setOverturnerSelfNeededForCast(createSpiderForm());
        cast.setManaCost(0);
        cast.initCooldown(999);
        cast.setMoveAI(new RuneDialogueAi(cast, 4));
        cast.setSchoolType(SchoolTypes.generalType);
        return cast;
    }

    public static Talent createShadowTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.shroud_mastery,
                "SHROUD_TALENT_13", "Assassin", "Shroud", "Shadow");
        talent.setMoveToLearn(MoveCatalog.createShadowMove());
        talent.setMaxStacks(1);
        return talent;
    }

    public static Talent createFirelordTalent() {
        Talent talent = new Talent(R.drawable.ele_firelord,
                "FIRE_TALENT_13", "Elementalist", "Elemental Fire");
        talent.setMoveToLearn(createFirelordMove());
        talent.setMaxStacks(1);
        return talent;
    }

    public static BenignMove createUnbearableHeat() {
        BenignMove heat = new BenignMove(R.drawable.burning_hand, "Unbearable Heat", 31);
        heat.setStacksIntensity(true);
        heat.setInfinite(true);
        heat.setReactiveDamagePercent(5);
        heat.setMagicCritChance(5);
        return heat;
    }

    public static Preparation createRigor() {
        Preparation rigorCast = new Preparation(R.drawable.rigor, "Rigor");
        rigorCast.setSound(R.raw.se_frost_generic_2);
        rigorCast.setAiPoints(40);
        rigorCast.setManaCost(105);
        rigorCast.initCooldown(3);
        BenignMove rigor = new BenignMove(R.drawable.rigor, "Rigor", 2);
        rigor.setReactiveDamagePercent(200);
        rigorCast.setOverturnerSelfTarget(rigor);
        rigorCast.setSchoolType(SchoolTypes.generalType);
        return rigorCast;
    }

    public static Attack createSpoilingTouch() {
        Attack touch = new Attack(R.drawable.green_touch, "Spoiling Touch", DamageType.magicDamage, 32, MoveType.melee);
        HarmfulMove spoiled = new HarmfulMove(R.drawable.green_touch, "Spoiling Touch", 6);
        spoiled.setHealingEfficiencyPercent(-10);
        spoiled.setManaRegenPercent(-10);
        spoiled.setStacksIntensity(true);
        touch.setOverturnerEnemyTarget(spoiled);
        touch.setAiPoints(85);
        touch.setManaCost(48);
        touch.initCooldown(3);
        touch.setSchoolType(SchoolTypes.generalType);
        return touch;
    }

    public static Talent createParasiteTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.green_parasite,
                "SHROUD_TALENT_12", "Assassin", "Shroud", "Parasite");
        talent.setMoveToLearn(MoveCatalog.createParasiteMove());
        talent.setMaxStacks(1);
        return talent;
    }

    public static Attack createGoblinThrowDagger() {
        Attack dagger = new Attack(R.drawable.green_throw_dagger, "Goblin Henchman - Throw Dagger", DamageType.physicalDamage, 24, MoveType.ranged);
        dagger.setDisplayName("Throw Dagger");
        dagger.setOverturnerEnemyTarget(MoveCatalog.createThrowDaggerEffect(3));
        dagger.setAiPoints(60);
        dagger.setManaCost(80);
        dagger.initCooldown(5);
        dagger.setSchoolType(SchoolTypes.generalType);
        return dagger;
    }

    public static UtilityMove createFourthRuneTruth() {
        UtilityMove fourthRuneCast = new UtilityMove("Truth of the Fourth Rune");
        fourthRuneCast.addOverturnersBlockThisMoveFromBeingCast(createSpiderForm());
        fourthRuneCast.setManaCost(0);
        fourthRuneCast.initCooldown(999);
        fourthRuneCast.setMoveAI(new RuneDialogueAi(fourthRuneCast, 2));
        fourthRuneCast.setSchoolType(SchoolTypes.generalType);
        return fourthRuneCast;
    }

    public static Attack createFlameWhip() {
        Attack flameWhip = new Attack(R.drawable.flame_lash, "Flame Whip", DamageType.magicDamage, 48, MoveType.magic);
        ChatLine firstChat = new ChatLine();
        firstChat.requiredRace = null;
        firstChat.text = "NOT SO FAST! HA HA HA!";
        firstChat.requiredSchool = null;
        firstChat.fontName = "Help Me";
        firstChat.font = R.font.help_me_font;
        ChatLine secondChat = GameUtils.addChatAndCreateNext(flameWhip, firstChat);
        secondChat.requiredRace = null;
        secondChat.text = "BURN... BUUUURN!";
        secondChat.requiredSchool = null;
        secondChat.fontName = "Help Me";
        secondChat.font = R.font.help_me_font;
        flameWhip.addChat(secondChat);
        flameWhip.setOverturnerSelfTarget(MoveCatalog.createHasteBuff(2));
        Overturner whipDebuff = new HarmfulMove(R.drawable.flame_whip_ov, "Flame Whip", 2);
        whipDebuff.setStopCooldown(true);
        flameWhip.setOverturnerEnemyTarget(whipDebuff);
        flameWhip.setAiPoints(10);
        flameWhip.setManaCost(140);
        flameWhip.initCooldown(6);
        flameWhip.setAiPoints(20);
        flameWhip.setSchoolType(SchoolTypes.generalType);
        return flameWhip;
    }

    public static Attack createChaosMove() {
        Attack chaos = new Attack(R.drawable.chaos, "Chaos", DamageType.magicDamage, 24, MoveType.magic);
        chaos.setManaCost(80);
        Overturner chaosBuff = new BenignMove(R.drawable.chaos, "Chaos", 2);
        chaosBuff.setAnimation("Chaos", R.drawable.chaos, R.drawable.chaos, R.anim.avatar_rotate_effect_very_slow,
                R.anim.avatar_rotate_effect_very_slow, 0.4F, 0.5F);
        chaosBuff.setExtraCooldownTick(1);
        chaosBuff.setHealingRegenPercent(-5);
        // Names of the moves that trigger the chaos effect
        ArrayList triggerNames = new ArrayList<>();
        for (CombatMove move : (ArrayList<CombatMove>) MoveCatalog.getTriggerMoves()) {
            triggerNames.add(move.getName());
        }
        chaos.setCustomTrigger(new StealBuffMove(triggerNames));
        chaos.setOverturnerSelfTarget(chaosBuff);
        chaos.setMaxCountOnSkillBar(3);
        chaos.setAiPoints(5);
        chaos.setSchoolType(SchoolTypes.generalType);
        return chaos;
    }

    public static Preparation createHasteOneTurn() {
        Preparation haste = new Preparation(R.drawable.haste_general_icon, "Haste - 1 turn");
        haste.setDisplayName("Haste");
        haste.setAiPoints(90);
        haste.setOverturnerSelfTarget(MoveCatalog.createHasteBuff(2));
        haste.setManaCost(48);
        haste.initCooldown(6);
        haste.setSchoolType(SchoolTypes.generalType);
        return haste;
    }

    public static BenignMove createPolymageFireContrast() {
        BenignMove contrast = new BenignMove(R.drawable.poly_face_fire, "Polymage Contrast - Fire");
        contrast.setStacksIntensity(true);
        contrast.setRemovable(false);
        contrast.setPercentIncreaseByElementType(new Pair<>("Fire", 5));
        return contrast;
    }

    public static Attack createTormentedSpiritGuardian() {
        Attack spirit = new Attack(R.drawable.tormented_spirit, "Tormented Spirit", DamageType.magicDamage, 40, MoveType.magic);
        spirit.setGuardianMove(true);
        spirit.setCustomTrigger(new ConditionalDamageEffect(new String[]{"Curse"}, 20, 2));
        return spirit;
    }

    public static Preparation createHaste() {
        Preparation haste = new Preparation(R.drawable.haste_general_icon, "Haste");
        haste.setAiPoints(90);
        haste.setOverturnerSelfTarget(MoveCatalog.createHasteBuff(3));
        haste.setManaCost(48);
        haste.initCooldown(6);
        haste.setSchoolType(SchoolTypes.generalType);
        return haste;
    }

    public static Attack createSiphonBlood() {
        Attack siphon = new Attack(R.drawable.siphon_blood, "Siphon Blood", DamageType.magicDamage, 32, MoveType.magic);
        siphon.setCustomTrigger(new MightTrigger(32, 3));
        siphon.setOverturnerEnemyTarget(MoveCatalog.createSiphonBloodEffect(2));
        siphon.setAiPoints(5);
        siphon.setManaCost(48);
        siphon.initCooldown(2);
        siphon.setSchoolType(SchoolTypes.generalType);
        return siphon;
    }

    public static HarmfulMove createToxicSecretion(Integer... durations) {
        HarmfulMove secretion = new HarmfulMove(R.drawable.toxic_bushes, "Toxic Secretion", firstArgOrOne(durations));
        secretion.setRemovable(false);
        secretion.setDisplayName("Toxic Secretion");
        secretion.setStacksIntensity(true);
        secretion.setHealingRegenPercent(-8);
        secretion.setManaRegenPercent(-8);
        secretion.setDescription("By wading through the vegetation you unintentionally applied toxins on your skin.");
        return secretion;
    }
    public static HarmfulMove createWeakPresenceMove() {
        final HarmfulMove trota1 = new HarmfulMove(R.drawable.afuyg_the_thorch_spirit, "Weak Presence");
        trota1.setRemovable(false);
        trota1.setStacksIntensity(true);
        trota1.setHealingRegenPercent(-1);

        trota1.setAnimation("Weak Presence", R.drawable.fire_fog, R.drawable.fire_fog, R.anim.avatar_rotate_effect_normal, R.anim.avatar_rotate_effect_very_very_slow, 0.1f, 0.1f);
        trota1.setDescription("The heat of the Torch Spirit haunts you.");
        return trota1;
    }

    public static BenignMove createSmokeFormMove() {
        final BenignMove smoke = new BenignMove(R.drawable.smoke_elemental, "Smoke Form");
        smoke.modifyStatAtom(StatTypes.physicalArmor, 1000);
        smoke.setUnconsciousImmunity(true);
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
        final Overturner trota = new BenignMove(R.drawable.hurry_ic, "Hurry", 3);
        trota.setCustomTriggerInLastTurn(new ConditionalRandomOverturnerEffect(Skills.createHasteBuff(2)));
        trota.setExtraCooldownTick(1);
        b1.setOverturnerSelfTarget(trota);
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
        b1.setCustomTrigger(new HealEffect(5, 0));
        final BenignMove trota = new BenignMove(R.drawable.simple_healing, "Priest NPC Healing Buff", 4);
        trota.setDisplayName("Priest's Healing");
        trota.setHealingRegenPercent(5);
        b1.setOverturnerSelfTarget(trota);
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
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static Talent createJungleRemedyTalent() {
        final Talent jungle = new Talent(R.drawable.hunter_talent_jungle, "HUNTER_RANGER_TALENT_4", "Hunter", "Ranger");
        jungle.setMaxStacks(2);
        jungle.setDisplayName("Jungle Remedy");
        jungle.setHealingEfficiencyPercent(5);
        jungle.setChanceToDropExtraMaterialType(new Pair<>(5, "Herb"));
        return jungle;
    }

    public static Attack createColdlingMove() {
        final Attack s1 = new Attack(R.drawable.frost_spawn_monster, "Coldling", StatTypes.physicalDamage, 4, MoveType.melee);
        s1.setGuardianMove(true);
        s1.setCustomTrigger(new DamageVsOverturnerType(100, "Freezing", "Venom"));
        s1.setElement("Frost");
        return s1;
    }


    public static Attack createGreaterToxicBoltMove() {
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
        line1.requiredRace = null;
        line1.text = "MEET THE TIDES!";
        line1.requiredSchool = null;
        line1.fontName = "Help Me";
        line1.font = R.font.help_me_font;
        b1.addChat(line1);
        final ChatLine line2 = new ChatLine();
        line2.requiredRace = null;
        line2.text = "FROM THE DEPTHS, I'VE COME!";
        line2.requiredSchool = null;
        line2.fontName = "Help Me";
        line2.font = R.font.help_me_font;
        b1.addChat(line2);
        final ChatLine line3 = new ChatLine();
        line3.requiredRace = null;
        line3.text = "DIVE! DROWN! DIE!";
        line3.requiredSchool = null;
        line3.fontName = "Help Me";
        line3.font = R.font.help_me_font;
        b1.addChat(line3);
        final ChatLine line4 = new ChatLine();
        line4.requiredRace = null;
        line4.text = "BY WATER, BE PURGED!";
        line4.requiredSchool = null;
        line4.fontName = "Help Me";
        line4.font = R.font.help_me_font;
        b1.addChat(line4);

        final HarmfulMove ov = new HarmfulMove(R.drawable.drowning, "Drowning");
        ov.setStacksIntensity(true);
        ov.setManaRegenPercent(-3);
        ov.setHealingRegenPercent(-3);
        b1.setOverturnerEnemyTarget(ov);

        final Overturner ov2 = new BenignMove(R.drawable.diving, "Diving");
        ov2.setStacksIntensity(true);
        ov2.setHealingRegenPercent(1);
        b1.setOverturnerSelfTarget(ov2);

        b1.setAiPoints(EnemyFactory.getRandom().nextInt(100));
        b1.setManaCost(16);
        b1.initCooldown(7);
        b1.setSchoolType(SchoolTypes.generalType);
        return b1;
    }

    public static Preparation createPrimalStrengthMove() {
        final Preparation b1 = new Preparation(R.drawable.green_muscles, "Primal Strength");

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
        if (looper != null) {
            String name = looper.getThread().getName();
            if (name == "GoogleApiHandler" || name != null && name.equals("GoogleApiHandler")) {
                throw new IllegalStateException("Must not be called on GoogleApiHandler thread.");
            }
        }
    }

    public static Talent createRainOfArrowsTalent() {
        final Talent venom = com.google.android.gms.internal.ads.b_2.j(R.drawable.hunter_talent_4, "HUNTER_RANGER_TALENT_5", "Hunter", "Ranger", "Rain of Arrows");
        venom.addAddOverturnerForIneffectiveRangedAttack(ArenaPresets.createRainOfArrows(), 1, "Stealth", "Blindness", "Untouchable");
        return venom;
    }


    public static Attack createInfantryShoutMove() {
        final Attack s1 = new Attack(R.drawable.infantry_2, "Commanding Shout - Infantry", StatTypes.physicalDamage, 16, MoveType.melee);
        s1.setDisplayName("Infantry");
        s1.setGuardianMove(true);

        s1.setCustomTrigger(new RandomOverturnerEffect(Skills.createBleedDebuff(4), Skills.createArmorBreakDebuff(4), Skills.createWeaknessDebuff(4)));
        return s1;
    }


    public static Attack createFlushMove() {
        final Attack s1 = new Attack(R.drawable.flush, "Flush", StatTypes.magicDamage, 36, MoveType.magic);
        s1.setSound(R.raw.se_frost_generic_2);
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
        line1.requiredRace = null;
        line1.text = "INTERESTING SHAPE... LET ME TRY ON...";
        line1.requiredSchool = null;
        line1.fontName = "Help Me";
        line1.font = R.font.help_me_font;
        b1.addChat(line1);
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
        dmg.setCustomTrigger(new MoveEffect(10, 1, 0));
        dmg.setGuardianMove(true);
        return dmg;
    }


    public static BenignMove createGreaterVampirismBuff() {
        final BenignMove ov = new BenignMove(R.drawable.red_sword_vampirism, "Greater Vampirism", 7);
        ov.setCustomTriggerForWeaponAttacks(new HealEffect(5, 0));
        return ov;
    }

    public static void checkNotOnMainThread(String errorMessage) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(errorMessage);
        }
    }

    public static Talent createHuntTalent() {
        final Talent hunt = new Talent(R.drawable.hunter_talent_night, "HUNTER_RANGER_TALENT_6", "Hunter", "Ranger");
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
        line1.requiredRace = null;
        line1.text = "DESERT IS SERVED!";
        line1.requiredSchool = null;
        line1.fontName = null;
        line1.font = R.font.bad_comic;
        final ChatLine line2 = com.google.android.gms.internal.ads.b_2.r(b1, line1);
        line2.requiredRace = null;
        line2.text = "WOULD YOU LIKE A TASTE?";
        line2.requiredSchool = null;
        line2.fontName = null;
        line2.font = R.font.bad_comic;
        b1.addChat(line2);
        final BenignMove ov = new BenignMove(R.drawable.jelly, "Jelly", 4);
        final Overturner ov2 = new HarmfulMove(R.drawable.jelly, "Got Jellied!");
        ov2.setDisarm(true);
        ov.setOvAddUponMeleeHit(ov2);
        ov.setDescription("Delicious but sticky!");
        b1.setOverturnerSelfTarget(ov);
        b1.setAiPoints(EnemyFactory.getRandom().nextInt(30));
        b1.setManaCost(64);
        b1.initCooldown(7);
        b1.setSchoolType(SchoolTypes.generalType);
        return b1;
    }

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

		return "prod_time_notif_"+levelStr+"_"+ AppHelpers.getSignatureHash(hostActivity);
	}
	
	public static Buff createInfiniteMoment(){
		Buff m = new Buff(R.drawable.hourglass_blue, "Infinite Moment", 4);
		m.setExtraCooldownTick(1);
		return m;
	}
	
	public static UtilityMove createStormy(){
		UtilityMove m = new UtilityMove(R.drawable.living_storm, "Stormy - Self");
		m.setDisplayName("Stormy");
		m.setSound(R.raw.se_thunder_big);
		Buff b = new Buff(R.drawable.living_storm, "Stormy - Self");
		b.setRage(true);
		b.setDisplayName("Stormy (Buff)");
		b.setMagicCritChance(10);
		b.setReactiveDamagePercent(5);
		b.setStacksIntensity(true);
		m.setOverturnerSelfTarget(b);
		HarmfulMove d = new HarmfulMove(R.drawable.living_storm, "Stormy - Enemy");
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
		for(String questId : player.getQuestsCompleted())
			if(questId.contains("WOOD_BONUS"))
				++woodBonusCount;
		for(int i = 0; i < woodBonusCount; ++i){
			LootTable table = new LootTable();
			table.addItem(ItemCatalog2.createBundleOfWood());
			tables.add(table);
		}
		
		LootTable[] lootTables = new LootTable[tables.size()];
		tables.toArray(lootTables);
		ItemWrapper i = new ItemWrapper("RUSTFALL_WOOD_BUNDLE_1", "Bundle of Wood", R.drawable.bundle_of_wood, lootTables);
		i.setPreferredPosition(3);
		return i;
	}
	
	public static Buff createSpiderForm(){
		Buff m = new Buff(R.drawable.spider_form, "Spider Form", 5);
		m.setShapeshift(true, "spider_form");
		m.setRemovable(false);
		m.setInfinite(true);
		return m;
	}
	
	public static HarmfulMove createVolcano(Integer... volcanoStacks){
		HarmfulMove m = new HarmfulMove(R.drawable.ele_fire_talent_volcano, "Volcano", firstArgOrDefault(volcanoStacks), StatTypes.magicDamage, 10);
		m.setOvAddOnEachTurn(Skills.createTurnEffect(2));
		return m;
	}
	
	public static boolean arrayContains(Object[] a, Object e){
		for(int i = 0, count = a != null ? a.length : 0; i < count; ++i)
			if(java.util.Objects.equals(a[i], e))
				return true;
		return false;
	}
	
	// the single given value, or 1 when none or several are given
	public static int firstArgOrOne(Integer... args){
		return args.length == 1 ? args[0] : 1;
	}

	public static Buff createTownGate(){
		Buff m = new Buff(R.drawable.town_gate, "The Best of Goblin Engineering");
		m.setRemovable(false);
		m.setInvulnerable(true);
		m.setDescription("These gates are the only entry point to Craghorn. You are missing two things: An invitation and a key, but maybe there is a third way?");
		return m;
	}

	public static Preparation createBarrier(){
		Preparation m = com.google.android.gms.internal.ads.b_2.i(R.drawable.magic_shield, "Barrier", R.raw.se_barrier);
		m.setMoveAI(new SummonAITiming(12));
		Buff b = new Buff(R.drawable.magic_shield, "Barrier", 3);
		b.setBarrier(true);
		m.setOverturnerSelfTarget(b);
		m.setManaCost(72);
		m.initCooldown(10);
		m.setSchoolType(SchoolTypes.elementalistType);
		return m;
	}

	public static UtilityMove createButterflies(){
		UtilityMove m = new UtilityMove(R.drawable.laughing_sister, "Butterflies");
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
		b.setStackTurns(false);
		m.setOverturnerEnemyTarget(b);
		m.setManaCost(0);
		m.initCooldown(0);
		m.setSchoolType(SchoolTypes.generalType);
		return m;
	}
	
	public static Preparation createSkullOfDoomOrb(){
		Preparation s = GameUtils.createSkill(R.drawable.orb_skill_ssss, "Orb Skill SSSS", 5, "Orbs - Skull of Doom");
		Buff b = new Buff(R.drawable.orb_skill_ssss, "Orb Skill SSSS", 3);
		b.setDisplayName("Skull of Doom");
		b.setPercentMagicDamagePlus(20);
		b.setPercentPhysicalDamagePlus(20);
		s.setOverturnerSelfTarget(b);
		s.setDescription("Activates on every successful weapon attack.");
		s.setOrbMove(true);
		return s;
	}
	
	public static Attack createSpiderling(){
		Attack m = new Attack(R.drawable.spider_spell, "Spiderling", StatTypes.physicalDamage, 32, MoveType.melee);
		m.setGuardianMove(true);
		m.setOverturnerEnemyTarget(Skills.createVenomDebuff(4));
		return m;
	}
	
	public static UtilityMove createCrazedVoodooist(){
		UtilityMove m = new UtilityMove("Crazed - Crazed Vooodooist");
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
		m.initCooldown(999);
		ActionScoringAi ai = new ActionScoringAi(14);
		m.setMoveAI(ai);
		m.setSchoolType(SchoolTypes.generalType);
		return m;
	}

	public static o_2 createListenerHolder(Looper looper, Object listener, String listenerType){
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
	
	public static Preparation createWickedSister(){
		Preparation m = new Preparation(R.drawable.laughing_sister_demon_form, "Wicked Sister");
		m.addChat("FINALLY... I'M OUT!");
		m.addChat("THE FOREST IS OURS!");
		m.addChat("ONLY A BAD DREAM... YOU WISH.");
		m.addChat("WHEN YOU CALL FOR DARKNESS, I ANSWER.");
		m.addChat("LAUGHING SISTER IS NO MORE, MEET THE WICKED ONE.");
		m.addChat("MY CHILDREN WILL FEAST ON YOUR VERY SOUL!");
		ScoredAiPoints ai = new ScoredAiPoints(27);
		m.setMoveAI(ai);
		m.setOverturnerSelfTarget(createWickedSister2());
		m.setManaCost(0);;
		m.initCooldown(5);
		m.setSchoolType(SchoolTypes.generalType);
		return m;
	}
	
	public static Preparation createMaleficOrb(){
		Preparation s = GameUtils.createSkill(R.drawable.unholy_fire_robe, "Orb Skill SSSU", 5, "Orbs - Malefic");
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
		m.setOverturnerSelfNeededForCast(createCrazedVoodooist().getOverturnerSelfTarget());
		m.setAiPoints(99);
		m.setSchoolType(SchoolTypes.generalType);
		return m;
	}

	public static ArrayList createAllSkills(){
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
		
		Attack m = new Attack(R.drawable.ele_frost_talent_blizzard, "Moderate Hailstorm", StatTypes.magicDamage, 40, MoveType.magic);
		m.setSound(R.raw.se_blizzard);
		m.setUpgradeDisabled(true);
		HarmfulMove db = new HarmfulMove(R.drawable.ele_frost_talent_blizzard, "Moderate Hailstorm", 4);
		db.setFreezing(true);
		db.setPercentPhysicalArmorPlus(-10);
		db.setPercentMagicArmorPlus(-10);
		db.setManaRegenPercent(-10);
		m.setOverturnerEnemyTarget(db);
		m.setManaCost(64);
		m.initCooldown(5);
		m.setElement("Frost");
		m.setAiPoints(60);
		SwapSkillMove cust = new SwapSkillMove("Devastating Hailstorm", 0);
		m.setCustomTrigger(cust);
		m.setDescription("This skill can be replaced by three times upon casting, resulting in a faster and more powerful version of it.");
		m.setSchoolType(SchoolTypes.elementalistType);
		moves.add(m);
		
		// dependent on the previous
		SwapSkillMove cust2 = new SwapSkillMove("Blizzard", 0);
		Attack s = new Attack(R.drawable.ele_frost_talent_blizzard, "Devastating Hailstorm", StatTypes.magicDamage, 44, MoveType.magic);
		s.setSound(R.raw.se_blizzard);
		s.setUpgradeDisabled(true);
		HarmfulMove d = new HarmfulMove(R.drawable.ele_frost_talent_blizzard, "Devastating Hailstorm", 5);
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
		moves.add(createFirelordMove());
		moves.add(createHailstorm());
		return moves;
	}
	
	public static String getReleaseUsersKey(Context context){
		return "release_users_"+ AppHelpers.getSignatureHash(context);
	}

	public static Preparation createDisharmoniousOrb(){
		Preparation s = GameUtils.createSkill(R.drawable.orb_skill_default, "Orb Skill Default", 5, "Orbs - Disharmonious Orbs");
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
		m.setCustomTrigger(new DamageVsOverturnerType(60, "Freezing"));
		m.setSound(R.raw.se_frost_generic_2);
		HarmfulMove d = new HarmfulMove(R.drawable.cold_touch, "Cold Touch", 2);
		d.setSilence(true);
		m.setOverturnerEnemyTarget(d);
		m.setManaCost(72);
		m.initCooldown(10);
		m.setElement("Frost");
		m.setSchoolType(SchoolTypes.elementalistType);
		return m;
	}

	public static BenignMove createWickedSister2(){
		BenignMove move = new BenignMove(R.drawable.laughing_sister_demon_form, "Wicked Sister", 4);
		move.setPercentMagicDamagePlus(40);
		move.setShapeshift(true, "laughing_sister_demon_form");
		move.setRemovable(false);
		move.setDescription("Something is odd with this creature...");
		return move;
	}

	public static Preparation createOrbSkillSssw(){
		Preparation move = GameUtils.createSkill(R.drawable.orb_skill_sssw, "Orb Skill SSSW", 5, "Orbs - Empowered");
		BenignMove overturner = new BenignMove(R.drawable.orb_skill_sssw, "Orb Skill SSSW", 3);
		overturner.setDisplayName("Empowered");
		overturner.setPercentMagicDamagePlus(25);
		overturner.setPercentPhysicalDamagePlus(15);
		move.setOverturnerSelfTarget(overturner);
		move.setDescription("Activates on every successful weapon attack.");
		move.setOrbMove(true);
		return move;
	}

	public static Preparation createSpringSpiritForm(){
		Preparation move = new Preparation(R.drawable.spring_spirit_form, "Spring Spirit Form");
		BenignMove overturner = new BenignMove(R.drawable.spring_spirit_form, "Spring Spirit Form", 2);
		overturner.setShapeshift(true, "spring_spirit_form");
		overturner.setHealingEfficiencyPercent(30);
		move.setCustomTrigger(new MoveEffect(1, 22, 0));
		move.setOverturnerSelfTarget(overturner);
		move.setMoveAI(new SummonAITiming(26));
		move.setManaCost(72);
		move.initCooldown(7);
		move.setSchoolType(shamanType);
		return move;
	}

	public static Attack createOrbSkillWuuu(){
		Attack move = new Attack(R.drawable.unholy_skull_1, "Orb Skill WUUU", voidDamage, 25, magic);
		move.initCooldown(5);
		move.setDisplayName("Orbs - Flying Skull");
		move.setCustomTrigger(new MultiEffectMove(1));
		move.setDescription("Activates on every successful weapon attack.");
		move.setOrbMove(true);
		return move;
	}

	public static ArrayList buildMoveList(){
		ArrayList list = new ArrayList();
		list.add(createThunderstrike());
		list.add(createThrive());
		list.add(createGhostWolf());
		list.add(createGhostlyStrike());
		list.add(createElementalSmite());
		list.add(createThunderingHammer());
		list.add(createEnvenom());
		list.add(createPacifismMove());
		list.add(createSpringSpiritForm());
		list.add(createForestSpiritSummonMove());
		list.add(createCleansing());
		
		Preparation move = new Preparation(R.drawable.mana_surge, "Surge");
		move.setCustomTrigger(new GuardianManaRestore(64, 32));
		move.setManaCost(0);
		move.initCooldown(12);
		move.setSchoolType(shamanType);
		list.add(move);

		list.add(createManaSpiritSummonMove());

		return list;
	}
	
	public static Worker createWorkerByName(String key){
		if (key.equals("Roderick")){
			return new Worker(R.drawable.roderick, "Roderick");
		} else if (key.equals("Itera")){
			return new Worker(R.drawable.itera, "Itera");
		} else if (key.equals("Jasper The Collector")){
			return new Worker(R.drawable.jasper_icon, "Jasper The Collector");
		} else if (key.equals("Zanta")) {
			return new Worker(R.drawable.icon_zanta, "Zanta");
		} else if (key.equals("Liora")) {
			Worker worker = new Worker(R.drawable.liora_icon, "Liora");
			worker.acquisitionType = AcquisitionType.DEED;
			return worker;
		}

		throw new RuntimeException("Not found worker by name " + key);
	}

	public static UtilityMove createAcidWeb(){
		UtilityMove move = new UtilityMove(R.drawable.spider_web, "Acid Web");

		HarmfulMove overturner = new HarmfulMove(R.drawable.spider_web, "Acid Web", 2);
		overturner.setReactiveDamagePercent(500);
		overturner.setOvAddUponMeleeHit(Skills.createAcid(5));
		move.setOverturnerSelfTarget(overturner);

		move.setManaCost(0);
		move.initCooldown(2);
		move.setSchoolType(generalType);

		return move;
	}
	public static Preparation createEruption() {
		Preparation move = com.google.android.gms.internal.ads.b_2.i(R.drawable.eruption, "Eruption", R.raw.se_fire_generic_spell_2);
		move.setMoveAI(new HealAI(11));
		move.setOverturnerEnemyTarget(Skills.createBurning(4));
		move.setCastableDuringUnconscious(true);

		BenignMove overturner = new BenignMove(R.drawable.eruption, "Eruption", 6);
		overturner.setReactiveDamagePercent(10);
		overturner.setRemovable(false);
		overturner.setUnconsciousImmunity(true);

		move.setCustomTrigger(new MultiOverturnerEffect(16, overturner));

		move.setManaCost(32);
		move.setElement("Fire");
		move.initCooldown(12);
		move.setSchoolType(elementalistType);


		return move;
	}
	public static UtilityMove createIncomprehension(){
		UtilityMove move = new UtilityMove(R.drawable.laughing_sister, "Wicked Sister - Incomprehension");
		move.setOverturnerSelfNeededForCast(createWickedSister2());
		move.setDisplayName("Incomprehension");
		move.addChat("What happened? Anyway...");
		move.addChat("My head hurts... Anyway...");
		move.addChat("Did I fall asleep? Anyway...");
		move.setMoveAI(new StrongerMoveAI(26));
		move.setManaCost(0);
		move.initCooldown(5);
		move.setSchoolType(generalType);
		return move;
	}
	public static Preparation createOrbSkillSsuu(){
		Preparation move = GameUtils.createSkill(R.drawable.tainted_burning, "Orb Skill SSUU", 5, "Orbs - Tainted Burning");
		HarmfulMove overturner = new HarmfulMove(R.drawable.tainted_burning, "Orb Skill SSU", 6);
		overturner.setDisplayName("Tainted Burning");
		overturner.setBurning(true);
		overturner.setManaRegenPercent(-30);
		overturner.setOvAddOnEachTurn(Skills.createBurning(2));
		move.setOverturnerEnemyTarget(overturner);
		move.setDescription("Activates on every successful weapon attack.");
		move.setOrbMove(true);
		return move;
	}
	public static Attack createAlgidArrow(){
		Attack move = new Attack(R.drawable.frost_arrow_2, "Goblin Archer - Algid Arrow", physicalDamage, 32, ranged);
		move.setDisplayName("Algid Arrow");

		HarmfulMove overturner = new HarmfulMove(R.drawable.frost_arrow_2, "Goblin Archer - Algid Arrow", 7);
		overturner.setDisplayName("Algid Arrow");
		overturner.setFreezing(true);
		overturner.setPercentPhysicalArmorPlus(-10);
		overturner.setPercentMagicArmorPlus(-10);
		overturner.setManaRegenPercent(-10);
		overturner.setStacksIntensity(true);
		move.setOverturnerEnemyTarget(overturner);
		move.setAiPoints(60);

		move.setManaCost(80);
		move.initCooldown(3);
		move.setSchoolType(generalType);
		
		return move;
	}
	public static Preparation createOrbSkillWwuu(){
		Preparation move = GameUtils.createSkill(R.drawable.unholy_ghost_1, "Orb Skill WWUU", 5, "Orbs - Wraith");

		BenignMove overturner = new BenignMove(R.drawable.unholy_ghost_1, "Orb Skill WWUU", 4);
		overturner.setDisplayName("Wraith");
		overturner.setRangedCritChance(8);
		overturner.setOvAddUponMeleeHit(Skills.createHaunt(2));
		move.setOverturnerSelfTarget(overturner);
		
		move.setDescription("Activates on every successful weapon attack.");
		move.setOrbMove(true);
		return move;
	}
	public static ArrayList buildEarthGolemMoveList(){
		ArrayList list = new ArrayList();

		list.add(createElementalistControl());
		Attack move;
		
		move = new Attack(R.drawable.golem_rock_throw_left, "Rock Throw Active", physicalDamage, 16, ranged);
		move.setDisplayName("Rock Throw");
		move.setCustomTrigger(new MultiModeEffect(20, true, 1));
		move.setMoveAI(new ManaCostAI(8));
		move.setAiPoints(30);
		move.initCooldown(3);
		move.setManaCost(140);
		move.setSchoolType(duelistType);
		list.add(move);
		
		move = new Attack(R.drawable.golem_rock_throw, "Rock Throw Inactive", physicalDamage, 16, ranged);
		move.setDisplayName("Rock Throw");
		move.setCustomTrigger(new MultiModeEffect(20, false, 1));
		move.setMoveAI(new ManaCostAI(9));
		move.initCooldown(3);
		move.setManaCost(140);
		move.setSchoolType(duelistType);
		list.add(move);
		
		Preparation smove = new Preparation(R.drawable.golem_form, "Summon Golem");
		smove.setSound(R.raw.se_skill_rock_monster);
		smove.setMoveAI(new TurnCounterAI(7));
		Guardian[] guardians = new Guardian[1];
		HashMap bestiary = MonsterCatalog.monsters;
		Guardian golem = new Guardian(R.drawable.golem_form, "golem_form", "Earth Golem");
		golem.setMoveToCast(earthGolem());
		guardians[0] = golem;
		smove.setCustomTrigger(new RandomGuardianSummon(guardians));
		smove.initCooldown(5);
		smove.setManaCost(72);
		smove.setSchoolType(duelistType);
		list.add(smove);
		
		Trap trap = new Trap(R.drawable.golem_vines, "Dirt Vines");
		BenignMove trapChild = new BenignMove(R.drawable.golem_plant, "Earth's Calling - From Trap", 4);
		trapChild.setDisplayName("Earth's Calling");
		trapChild.setRangedCritChance(20);
		trapChild.modifyStatAtom(StatTypes.physicalDamage, 2);
		trap.setOverturnerSelfTarget(trapChild);
		trap.addTriggeringMoveType(MoveType.preparation);
		trap.addTriggeringMoveType(MoveType.melee);
		trap.addTriggeringMoveType(MoveType.magic);
		trap.setMoveAI(new OnUsedMoveAI(6));
		trap.initCooldown(6);
		trap.setManaCost(105);
		trap.setCustomTrigger(new InterruptEnemyMove());
		trap.setSchoolType(duelistType);
		list.add(trap);
		
		CombatMove spikeSkin = new Preparation(R.drawable.golem_skin, "Spike Skin");
		Overturner[] overturners = new Overturner[1];
		BenignMove overturnerMove = new BenignMove(R.drawable.golem_plant, "Earth's Calling - From Spike Skin", 4);
		overturnerMove.setDisplayName("Earth's Calling");
		overturnerMove.setRangedCritChance(20);
		overturnerMove.modifyStatAtom(StatTypes.physicalDamage, 2);
		overturners[0] = overturnerMove;
		spikeSkin.setCustomTrigger(new ConditionalRandomOverturnerEffect(overturners));
		BenignMove overturner = new BenignMove(R.drawable.golem_skin, "Spike Skin", 4);
		overturner.setReactiveDamagePercent(50);
		spikeSkin.setOverturnerSelfTarget(overturner);
		spikeSkin.setMoveAI(new TurnCounterAI(6));
		spikeSkin.initCooldown(4);
		spikeSkin.setManaCost(48);
		spikeSkin.setSchoolType(duelistType);
		list.add(spikeSkin);
		
		CombatMove hammer = new Attack(R.drawable.blue_hammer_strike, "Thunderous Hammer", physicalDamage, 16, melee);
		hammer.setOverturnerEnemyTarget(Skills.createShock(1));
		Preparation elmctrl = createElementalistControl();
		DamageIfMoveOnCastbar damageIfOnCastbar = new DamageIfMoveOnCastbar(60, elmctrl);
		hammer.setCustomTrigger(damageIfOnCastbar);
		hammer.setMoveAI(new TurnCounterAI(5));
		hammer.initCooldown(6);
		hammer.setManaCost(140);
		hammer.setSchoolType(duelistType);
		list.add(hammer);
		
		CombatMove manaThrust = new Attack(R.drawable.blue_sword_magic, "Mana Thrust", magicDamage, 24, melee);
		int siphonCount = 3;
		MultiModeEffect effect = new MultiModeEffect(10, true, siphonCount);
		manaThrust.setCustomTrigger(effect);
		Preparation elmctrl2 = createElementalistControl();
		DamageIfMoveOnCastbar craftQualityMove = new DamageIfMoveOnCastbar(30, elmctrl2);
		manaThrust.setCraftQualityCustomTrigger(craftQualityMove);
		manaThrust.setMoveAI(new OnUsedMoveAI(4));
		manaThrust.initCooldown(6);
		manaThrust.setManaCost(72);
		manaThrust.setSchoolType(duelistType);
		list.add(manaThrust);
		
		smove = new Preparation(R.drawable.blue_spellshield, "Duelist Elementalist Ice Barrier");
		smove.setDisplayName("Nullify Field");
		smove.setSound(R.raw.se_barrier);
		smove.setMoveAI(new TurnCounterAI(4));
		smove.setManaCost(140);
		smove.initCooldown(7);
		smove.setAiPoints(15);
		
		overturner = new BenignMove(R.drawable.blue_spellshield, "Duelist Elementalist Ice Barrier", 3);
		overturner.setDisplayName("Ice Barrier");
		overturner.setBarrier(true);
		overturner.setRangedCritChance(30);
		smove.setOverturnerSelfTarget(overturner);
		smove.setCustomTrigger(new RevealAndDisarmMove());
		smove.setSchoolType(duelistType);
		list.add(smove);

		move = new Attack(R.drawable.blue_punch, "Duelist Elementalist Swift Punch", physicalDamage, 8, melee);
		move.setDisplayName("Swift Punch");
		overturner = new BenignMove(R.drawable.blue_punch, "Duelist Elementalist Swift Punch", 2);
		overturner.setDisplayName("Swiftness");
		overturner.setExtraHasteCount(1);
		overturner.setMeleeCritChance(20);
		move.setOverturnerSelfTarget(overturner);
		Preparation elementalistControl = createElementalistControl();
		GlobalCooldownEffect customMoveEffect = new GlobalCooldownEffect(elementalistControl);
		move.setCustomTrigger(customMoveEffect);
		RemoveGuardianMove customMoveEffect2 = new RemoveGuardianMove();
		move.setCraftQualityCustomTrigger(customMoveEffect2);
		
		move.setMoveAI(new OnUsedMoveAI(3));
		move.setManaCost(140);
		move.initCooldown(5);
		move.setAiPoints(15);
		move.setSchoolType(duelistType);
		list.add(move);
		
		UtilityMove mt = new UtilityMove("Support Duelist Taunt");
		mt.setDisplayName("Taunt");
		mt.initCooldown(999);
		mt.setAiPoints(100);
		ChatLine chatLine = new ChatLine();
		chatLine.requiredRace = null;
		chatLine.text = "Prepare to fight!";
		chatLine.requiredSchool = null;
		chatLine.fontName = null;
		chatLine.font = R.font.bad_comic;
		mt.addChat(chatLine);
		mt.setSchoolType(duelistType);
		list.add(mt);

		return list;
	}
	public static Attack createAcidSkeleton(){
		Attack move = new Attack(R.drawable.acid_skeleton, "Acid Skeleton", magicDamage, 40, magic);
		move.setGuardianMove(true);
		move.setSound(R.raw.se_beast_1);
		move.setOverturnerEnemyTarget(Skills.createAcid(2));
		move.setSound(R.raw.venom_light_attack);
		return move;
	}

    public static Attack dissolveBeam(){
        Attack dissolveBeam = new Attack(R.drawable.green_beam,"Dissolve Beam",STAT_MAGIC_DAM,24, MoveType.magic);
        dissolveBeam.setCustomTrigger(new ChargeTrigger());
        HarmfulMove dissolveBeam2 = new HarmfulMove(R.drawable.green_beam,"Dissolve Beam",3);
        dissolveBeam2.setPercentPhysicalArmorPlus(-15);
        dissolveBeam2.setPercentMagicArmorPlus(-15);
        dissolveBeam.setOverturnerEnemyTarget(dissolveBeam2);
        dissolveBeam.setMoveAI(new HealAI(1));
        dissolveBeam.setManaCost(105);
        dissolveBeam.initCooldown(9);
        dissolveBeam.setSchoolType(SchoolTypes.generalType);
        return dissolveBeam;
    }

    public static Attack fireball(){
        Attack fireball = new Attack(R.drawable.fireball,"Fireball",STAT_MAGIC_DAM,12, MoveType.magic);
        fireball.setSound(R.raw.se_fire_generic_spell_2);
        fireball.setAiPoints(50);
        fireball.setManaCost(72);
        fireball.initCooldown(2);
        fireball.setOverturnerEnemyTarget(OverturnerPresets.burnDebuff(2));
        fireball.setCustomTrigger(new SwapSkillMove("Frostbolt",0));
        fireball.setElement("Fire");
        fireball.setSchoolType(SchoolTypes.elementalistType);
        return fireball;
    }

    public static Attack flamingClaws(){
        Attack flamingClaws = new Attack(R.drawable.flame_claw,"Flaming Claws",STAT_MAGIC_DAM ,40, MoveType.melee);
        flamingClaws.setMoveAI(new ActionScoringAi(25));
        HarmfulMove flamingClaws2 = new HarmfulMove(R.drawable.flame_claw,"Flaming Claws",3);
        flamingClaws2.setPercentMagicArmorPlus(25);
        flamingClaws2.setOvAddOnEachTurn(OverturnerPresets.burnDebuff(2));
        flamingClaws.setOverturnerSelfTarget(flamingClaws2);
        flamingClaws.setManaCost(48);
        flamingClaws.initCooldown(2);
        flamingClaws.setSchoolType(SchoolTypes.generalType);
        return flamingClaws;
    }

    public static Preparation polymageBalanceOrb(){
        Preparation orbSkill = GameUtils.createSkill(
                R.drawable.school_type_elementalist,
                "Orb Skill SSWW",5,"Orbs - Polymage Balance");
        BenignMove polymageBalanceOrb = new BenignMove(R.drawable.school_type_elementalist,"Orb Skill SSWW",3);
        polymageBalanceOrb.setDisplayName("Polymage Balance");
        polymageBalanceOrb.setPercentMagicDamagePlus(30);
        orbSkill.setOverturnerSelfTarget(polymageBalanceOrb);
        orbSkill.setDescription("Activates on every successful weapon attack.");
        orbSkill.setOrbMove(true);
        return orbSkill;
    }

    public static Preparation stealVision(){
        Preparation stealVision = new Preparation(R.drawable.steal_vision,"Steal Vision");
        stealVision.setCustomTrigger(new OverturnerMove(OverturnerPresets.visionDebuff() ,3));
        stealVision.setMoveAI(new StrategyAiPoints(5));
        stealVision.setOverturnerEnemyTarget(OverturnerPresets.visionDebuff());
        stealVision.setManaCost(105);
        stealVision.initCooldown(6);
        stealVision.setSchoolType(SchoolTypes.generalType);
        return stealVision;
    }

    public static Preparation soulFreezingOrb(){
        Preparation orbSkill = GameUtils.createSkill(
                R.drawable.unholy_freezing_1,
                "Orb Skill WWWU",5,"Orbs - Soul Freezing");
        HarmfulMove soulFreeze = new HarmfulMove(R.drawable.unholy_freezing_1,"Orb Skill WWWU",2);
        soulFreeze.setFreezing(true);
        soulFreeze.setDisplayName("Soul Freezing");
        soulFreeze.setManaRegenPercent(-60);
        orbSkill.setOverturnerEnemyTarget(soulFreeze);
        orbSkill.setDescription("Activates on every successful weapon attack.");
        orbSkill.setOrbMove(true);
        return orbSkill;
    }

    public static ArrayList golemBuffList(){
        ArrayList golemBuffs = new ArrayList<>();
        BenignMove golemBuff1 = new BenignMove(R.drawable.golem_plant,"Earth's Calling - From Trap",4);
        golemBuff1.setDisplayName("Earth's Calling");
        golemBuff1.setRangedCritChance(20);
        golemBuff1.modifyStatAtom(STAT_PHYSICAL_DAMAGE, 2);
        golemBuffs.add(golemBuff1);

        StatModifier golemBuff2 = new BenignMove(R.drawable.golem_skin,"Spike Skin",4);
        golemBuff2.setReactiveDamagePercent(50);
        golemBuffs.add(golemBuff2);

        BenignMove golemBuff3 = new BenignMove(R.drawable.blue_spellshield,"Duelist Elementalist Ice Barrier",3);
        golemBuff3.setDisplayName("Ice Barrier");
        golemBuff3.setBarrier(true);
        golemBuff3.setRangedCritChance(30);
        golemBuffs.add(golemBuff3);

        BenignMove golemBuff4 = new BenignMove(R.drawable.golem_plant,"Earth's Calling - From Spike Skin",4);
        golemBuff4.setDisplayName("Earth's Calling");
        golemBuff4.setRangedCritChance(20);
        golemBuff4.modifyStatAtom(STAT_PHYSICAL_DAMAGE, 2);
        golemBuffs.add(golemBuff4);

        return golemBuffs;
    }

    public static UtilityMove taunt(){
        UtilityMove tauntMove = new UtilityMove("Taunt - Afuyg");
        tauntMove.setDisplayName("Taunt");
        ChatLine tauntLine1 = new ChatLine();
        tauntLine1.requiredRace = null;
        tauntLine1.text = "BURN!";
        tauntLine1.requiredSchool = null;
        tauntLine1.fontName = "Help Me";
        tauntLine1.font = R.font.help_me_font;
        tauntMove.addChat(tauntLine1);

        ChatLine tauntLine2 = new ChatLine();
        tauntLine2.requiredRace = null;
        tauntLine2.text = "MANY HAS FALLEN BEFORE YOU!";
        tauntLine2.requiredSchool = null;
        tauntLine2.fontName = "Help Me";
        tauntLine2.font = R.font.help_me_font;
        tauntMove.addChat(tauntLine2);

        ChatLine tauntLine3 = new ChatLine();
        tauntLine3.requiredRace = null;
        tauntLine3.text = "YOU WILL GO DOWN!";
        tauntLine3.requiredSchool = null;
        tauntLine3.fontName = "Help Me";
        tauntLine3.font = R.font.help_me_font;
        tauntMove.addChat(tauntLine3);

        tauntMove.setAiPoints(1);
        tauntMove.setSchoolType(SchoolTypes.generalType);
        return tauntMove;
    }

    public static Preparation dreamwalking(){
        Preparation dreamwalking = new Preparation(R.drawable.dreamwalking,"Dreamwalking");
        dreamwalking.setManaCost(0);
        dreamwalking.initCooldown(10);
        BenignMove dreamwalking2 = new BenignMove(R.drawable.dreamwalking,"Dreamwalking",5);
        dreamwalking2.setManaRegenPercent(60);
        dreamwalking2.setSleepImmunity(true);
        dreamwalking.setOverturnerSelfTarget(dreamwalking2);
        dreamwalking.setCastableDuringNightmare(true);
        dreamwalking.setMoveAI(new SummonAITiming(1));
        dreamwalking.setCustomTrigger(new CleanseDebuffs(1,"Sleeping",2));
        dreamwalking.setSchoolType(SchoolTypes.generalType);
        return dreamwalking;
    }

    public static Attack flamestrike(){
        Attack flamestrike = new Attack(R.drawable.flamestrike,"Flamestrike",STAT_PHYSICAL_DAMAGE,40, MoveType.melee);
        BenignMove flamestrike2 = new BenignMove(R.drawable.flamestrike,"Flamestrike",6);
        flamestrike2.setMagicCritChance(10);
        flamestrike2.setWeaponCritChance(10);
        flamestrike.setOverturnerSelfTarget(flamestrike2);
        flamestrike.setSound(R.raw.se_fire_generic_spell_2);
        flamestrike.setAiPoints(90);
        flamestrike.setManaCost(140);
        flamestrike.initCooldown(6);
        flamestrike.setElement("Fire");
        flamestrike.setSchoolType(SchoolTypes.elementalistType);
        return flamestrike;
    }

    public static Attack channelingHighDamage(){
        Attack channeling = new Attack(R.drawable.green_bolt_2,"Channeling - High Damage",STAT_MAGIC_DAM,24, MoveType.magic);
        channeling.setDisplayName("Channelling");
        HarmfulMove channeling2 = new HarmfulMove(R.drawable.green_bolt_2,"Channeling Life Magic - High");
        channeling2.setDisplayName("Channeling Life Magic");
        channeling2.setStacksIntensity(true);
        channeling2.setHealingRegenPercent(1);
        channeling2.setPercentMagicDamagePlus(10);
        channeling2.setPercentPhysicalDamagePlus(10);
        channeling2.setRemovable(false);
        channeling.setOverturnerSelfTarget(channeling2);
        HarmfulMove channeling3 = new HarmfulMove(R.drawable.green_bolt_2,"Channeling Death Magic - High");
        channeling3.setDisplayName("Channeling Death Magic");
        channeling3.setStacksIntensity(true);
        channeling3.setHealingRegenPercent(-1);
        channeling3.setPercentMagicDamagePlus(-10);
        channeling3.setPercentPhysicalDamagePlus(-10);
        channeling3.setRemovable(false);
        channeling.setOverturnerEnemyTarget(channeling3);
        channeling.setAiPoints(50);
        channeling.setManaCost(48);
        channeling.initCooldown(0);
        channeling.setSchoolType(SchoolTypes.generalType);
        return channeling;
    }

    public static Preparation assimilationOrb(){
        Preparation orbSkill = GameUtils.createSkill(
                R.drawable.unholy_hand,
                "Orb Skill SUUU",5, "Orbs - Assimilation");
        MoveEffect assEffect = new MoveEffect(1,22,0);
        orbSkill.setCustomTrigger(assEffect);
        orbSkill.setDescription("Activates on every successful weapon attack.");
        orbSkill.setOrbMove(true);
        return orbSkill;
    }

    public static Attack crush(){
        Attack crush = new Attack(R.drawable.stone_smash,"Crush",STAT_VOID_DAM,44,MoveType.melee);
        crush.setManaCost(64);
        crush.initCooldown(3);
        crush.setCustomTrigger(new ChargeTrigger(2));
        crush.setMoveAI(new ScoredAiPoints(20));
        crush.setSchoolType(SchoolTypes.generalType);
        return crush;
    }

    public static Preparation coldbringerOrb(){
        Preparation orbSkill2 = GameUtils.createSkill(
                R.drawable.orb_skill_wwww,
                "Orb Skill WWWW",5,"Orbs - Coldbringer");
        BenignMove coldbringer = new BenignMove(R.drawable.orb_skill_wwww,"Orb Skill WWWW",3);
        coldbringer.setDisplayName("Coldbringer");
        coldbringer.setPercentMagicDamagePlus(15);
        coldbringer.setPercentPhysicalDamagePlus(25);
        orbSkill2.setOverturnerSelfTarget(coldbringer);
        orbSkill2.setDescription("Activates on every successful weapon attack.");
        orbSkill2.setOrbMove(true);
        return orbSkill2;
    }

    public static ArrayList placeholderList(){
        ArrayList list  = new ArrayList<>();
        Entity amberMonster = new BenignMove(R.drawable.yulruba,"B");
        amberMonster.setDescription("An ov.");
        list.add(amberMonster);
        return list;
    }

    public static BenignMove aid(){
        BenignMove heal = new BenignMove(R.drawable.green_aid,"Aid",6);
        heal.setHealingEfficiencyPercent(50);
        return heal;
    }

    public static Attack earthGolem(){
        Attack mirandaMove2 = new Attack(R.drawable.golem_hit,"Earth Golem",STAT_PHYSICAL_DAMAGE,32, MoveType.melee);
        mirandaMove2.setGuardianMove(true);
        mirandaMove2.setSound(R.raw.se_beast_1);
        mirandaMove2.setSound(R.raw.se_skill_physical_earth_brutal);
        mirandaMove2.setCustomTrigger(new ChargeTrigger(1));
        return mirandaMove2;
    }

    public static Attack frostBlade(){
        Attack frostBlade = new Attack(R.drawable.frost_blade,"Frost Blade",STAT_PHYSICAL_DAMAGE,24,MoveType.melee);
        frostBlade.setSound(R.raw.se_frost_generic_2);
        HarmfulMove frostBlade2 = new HarmfulMove(R.drawable.frost_blade,"Frost Blade",5);
        frostBlade2.modifyStatAtom(STAT_MAGIC_ARMOR,-20);
        frostBlade2.modifyStatAtom(STAT_PHYSICAL_ARMOR,-15);
        frostBlade.setOverturnerEnemyTarget(frostBlade2);
        frostBlade.setMoveAI(new SummonAITiming(11));
        frostBlade.setCustomTrigger(new MultiEffectMove(4));
        frostBlade.setManaCost(105);
        frostBlade.initCooldown(8);
        frostBlade.setElement("Frost");
        frostBlade.setSchoolType(SchoolTypes.elementalistType);
        return frostBlade;
    }

    public static Attack channelingModerateDamage(){
        Attack channeling = new Attack(R.drawable.green_bolt_2,"Channeling - Moderate Damage",STAT_MAGIC_DAM,24, MoveType.magic);
        channeling.setDisplayName("Channelling");
        BenignMove channeling2 = new BenignMove(R.drawable.green_bolt_2,"Channeling Life Magic - Moderate");
        channeling2.setDisplayName("Channeling Life Magic");
        channeling2.setStacksIntensity(true);
        channeling2.setHealingRegenPercent(1);
        channeling2.setPercentMagicDamagePlus(5);
        channeling2.setPercentPhysicalDamagePlus(5);
        channeling2.setRemovable(false);
        channeling.setOverturnerSelfTarget(channeling2);
        HarmfulMove channeling3 = new HarmfulMove(R.drawable.green_bolt_2,"Channeling Death Magic - Moderate");
        channeling3.setDisplayName("Channeling Death Magic");
        channeling3.setStacksIntensity(true);
        channeling3.setHealingRegenPercent(-1);
        channeling3.setPercentMagicDamagePlus(-5);
        channeling3.setPercentPhysicalDamagePlus(-5);
        channeling3.setRemovable(false);
        channeling.setOverturnerEnemyTarget(channeling3);
        channeling.setAiPoints(50);
        channeling.setManaCost(48);
        channeling.initCooldown(0);
        channeling.setSchoolType(SchoolTypes.generalType);
        return channeling;
    }

    public static Preparation infirmityOrb(){
        Preparation orbSkill1 = GameUtils.createSkill(
                R.drawable.orb_skill_swww,
                "Orb Skill SWWW",5,"Orbs - Infirmity");
        HarmfulMove infirmity = new HarmfulMove(R.drawable.orb_skill_swww,"Orb Skill SWWW",3);
        infirmity.setDisplayName("Infirmity");
        infirmity.setPercentMagicDamagePlus(-20);
        infirmity.setPercentPhysicalDamagePlus(-20);
        orbSkill1.setOverturnerEnemyTarget(infirmity);
        orbSkill1.setDescription("Activates on every successful weapon attack.");
        orbSkill1.setOrbMove(true);
        return orbSkill1;
    }

    public static UtilityMove destroy(){
        UtilityMove mark = new UtilityMove(R.drawable.stone_rumble,"Destroy");
        BenignMove mark2 = new BenignMove(R.drawable.stone_rumble,"Destroy",4);
        mark2.setStacksIntensity(true);
        mark2.modifyStatAtom(STAT_VOID_DAM, 10);
        mark2.setRemovable(false);
        mark.setCustomTrigger(new MultiEffectMove(7));
        mark.setDescription("Destroys almost everything. Especially wooden gates.");
        mark.setOverturnerSelfTarget(mark2);
        mark.setAiPoints(80);
        mark.setManaCost(48);
        mark.initCooldown(3);
        mark.setSchoolType(SchoolTypes.generalType);
        return mark;
    }

    public static BenignMove wakingSpirits(){
        BenignMove wakingSpirits = new BenignMove(R.drawable.mana_spirit_reversed,"Waking Spirits");
        wakingSpirits.setManaRegenPercent(-4);
        wakingSpirits.modifyStatAtom(STAT_PHYSICAL_DAMAGE, 6);
        wakingSpirits.modifyStatAtom(STAT_MAGIC_DAM, 6);
        wakingSpirits.setStacksIntensity(true);
        wakingSpirits.setStacksAutomatically(true);
        wakingSpirits.setRemovable(false);
        return wakingSpirits;
    }

    public static Attack createStoneFist() {
        Attack att = new Attack(R.drawable.stone_fist, "Stone Fist", StatTypes.trueDamage, 32, MoveType.melee);
        att.setManaCost(48);
        att.initCooldown(3);
        att.setAiPoints(5);
        att.setSchoolType(SchoolTypes.generalType);
        return att;
    }

    public static Preparation createAkarabaTaunt() {
        Preparation akarabaTaunt = new Preparation("Akaraba Taunt");
        akarabaTaunt.setDisplayName("Taunt");
        akarabaTaunt.setMoveAI(new WantedQuestFactory(2));
        ChatLine firstLine = new ChatLine();
        firstLine.requiredRace = null;
        firstLine.text = "NO! NO BIRDS!";
        firstLine.requiredSchool = null;
        firstLine.fontName = null;
        firstLine.font = R.font.bad_comic;
        ChatLine secondLine = com.google.android.gms.internal.ads.b_2.r(akarabaTaunt, firstLine);
        secondLine.requiredRace = null;
        secondLine.text = "FEATHERY BEASTS! I HATE 'EM";
        secondLine.requiredSchool = null;
        secondLine.fontName = null;
        secondLine.font = R.font.bad_comic;
        ChatLine thirdLine = com.google.android.gms.internal.ads.b_2.r(akarabaTaunt, secondLine);
        thirdLine.requiredRace = null;
        thirdLine.text = "ME HATE PARROTS!";
        thirdLine.requiredSchool = null;
        thirdLine.fontName = null;
        thirdLine.font = R.font.bad_comic;
        akarabaTaunt.addChat(thirdLine);
        akarabaTaunt.setManaCost(0);
        akarabaTaunt.initCooldown(0);
        akarabaTaunt.setSchoolType(SchoolTypes.generalType);
        return akarabaTaunt;
    }

    public static Attack createImpostor() {
        Attack impos = new Attack(R.drawable.red_hand_cast, "Impostor", StatTypes.physicalDamage,
                4, MoveType.melee);
        impos.setGuardianMove(true);
        impos.setCustomTrigger(new MoveEffect(1, 4, 0));
        return impos;
    }

    public static ArrayList getWinterMoves() {
        ArrayList moves = new ArrayList();
        HarmfulMove beams2 = new HarmfulMove(R.drawable.arcane_grey, "Beams - 2", 2);
        beams2.setDisplayName("Beams - Muscle");
        beams2.setDisarm(true);
        moves.add(beams2);
        HarmfulMove beams1 = new HarmfulMove(R.drawable.arcane_grey, "Beams - 1", 2);
        beams1.setDisplayName("Beams - Mind");
        beams1.setSilence(true);
        moves.add(beams1);
        BenignMove unbearableHeatBuff = buildUnbearableHeatBuff();
        moves.add(unbearableHeatBuff);
        Overturner elementalOverload = new HarmfulMove(R.drawable.exploding, "Elemental Overload", 2);
        elementalOverload.setExplodingDamage(60);
        elementalOverload.setCustomTriggerInLastTurn(new CustomTrigger(360));
        moves.add(elementalOverload);
        BenignMove revealedTeranos = createRevealedTeranos();
        moves.add(revealedTeranos);
        BenignMove winterVisit = new BenignMove(R.drawable.terrible_ice, "Winter's Rare Visitor");
        winterVisit.setRemovable(false);
        winterVisit.setInfinite(true);
        winterVisit.setDescription("Such creatures can only be seen on Winter.");
        moves.add(winterVisit);
        BenignMove iceShapeBuff = createFrozenFormMove();
        moves.add(iceShapeBuff);
        BenignMove iceSkeleton = new BenignMove(R.drawable.winter_skeleton_1, "Skeleton Form");
        iceSkeleton.setDescription("This creature melted from the ice.");
        iceSkeleton.setShapeshift(true, "winter_skeleton_1");
        iceSkeleton.setRemovable(false);
        moves.add(iceSkeleton);
        HarmfulMove winterCold = createStrongPresence();
        moves.add(winterCold);
        HarmfulMove winterColdMod = createModeratePresence();
        moves.add(winterColdMod);
        HarmfulMove godlyCold = createWeakPresenceMove();
        moves.add(godlyCold);
        BenignMove fireBuff = createEternalFireBuff();
        moves.add(fireBuff);
        return moves;
    }

    public static ArrayList getJellyMoves() {
        ArrayList moves = new ArrayList();
        Overturner jellied = new HarmfulMove(R.drawable.jelly, "Got Jellied!");
        jellied.setDisarm(true);
        moves.add(jellied);
        BenignMove panStuck = createIngredientBuff();
        moves.add(panStuck);
        return moves;
    }

    public static ArrayList getGuardMoves() {
        ArrayList moves = new ArrayList();
        moves.add(createWickedSister2());
        moves.add(wakingSpirits());
        return moves;
    }

    public static Preparation createOrbHardenedSkin() {
        Preparation strengthOrb = new Preparation(R.drawable.golem_skin, "Orb Skill EEEE");
        strengthOrb.setDisplayName("Orbs - Hardened Skin");
        strengthOrb.initCooldown(5);
        BenignMove hardenedSkinBuff = new BenignMove(R.drawable.golem_skin, "Orb Skill EEEE", 3);
        hardenedSkinBuff.setDisplayName("Hardened Skin");
        hardenedSkinBuff.setReactiveDamagePercent(30);
        strengthOrb.setOverturnerSelfTarget(hardenedSkinBuff);
        strengthOrb.setDescription("Activates on every successful weapon attack.");
        strengthOrb.setOrbMove(true);
        return strengthOrb;
    }

    public static Preparation createOrbRottingVines() {
        Preparation rottingVinesOrb = GameUtils.createSkill(R.drawable.orb_skill_nuuu, "Orb Skill NUUU", 5, "Orbs - Rotting Vines");
        BenignMove vineBuff = new BenignMove(R.drawable.orb_skill_nuuu, "Orb Skill NUUU", 3);
        vineBuff.setDisplayName("Rotting Vines");
        vineBuff.setReactiveDamagePercent(40);
        vineBuff.setHealingEfficiencyPercent(-70);
        rottingVinesOrb.setOverturnerSelfTarget(vineBuff);
        rottingVinesOrb.setDescription("Activates on every successful weapon attack.");
        rottingVinesOrb.setOrbMove(true);
        return rottingVinesOrb;
    }

    public static Preparation createOrbLifeMagic() {
        Preparation lifeMagicOrb = GameUtils.createSkill(R.drawable.orb_skill_nnuu, "Orb Skill NNUU", 5, "Orbs - Life Magic");
        BenignMove lifeGeneration = new BenignMove(R.drawable.orb_skill_nnuu, "Orb Skill NNUU", 2);
        lifeGeneration.setDisplayName("Life Magic");
        lifeGeneration.setHealingRegenPercent(3);
        lifeGeneration.setHealing(true);
        lifeMagicOrb.setOverturnerSelfTarget(lifeGeneration);
        lifeMagicOrb.setDescription("Activates on every successful weapon attack.");
        lifeMagicOrb.setOrbMove(true);
        return lifeMagicOrb;
    }

    public static Preparation createOrbCorruption() {
        Preparation corruptionOrb = GameUtils.createSkill(R.drawable.orb_skill_nnnu, "Orb Skill NNNU",
                5, "Orbs - Corruption");
        HarmfulMove corruptionDebuff = new HarmfulMove(R.drawable.orb_skill_nnnu, "Orb Skill NNNU", 3);
        corruptionDebuff.setDisplayName("Corruption");
        corruptionDebuff.setPercentMagicDamagePlus(-10);
        corruptionDebuff.setPercentPhysicalDamagePlus(-10);
        corruptionDebuff.setHealingRegenPercent(-2);
        corruptionDebuff.setHealingEfficiencyPercent(-25);
        corruptionOrb.setOverturnerEnemyTarget(corruptionDebuff);
        corruptionOrb.setDescription("Activates on every successful weapon attack.");
        corruptionOrb.setOrbMove(true);
        return corruptionOrb;
    }

    //LOOT

    public static ItemWrapper createLimestone() {
        ArrayList<LootTable> lootTables = new ArrayList<>();
        LootTable table = new LootTable();
        table.addItem(ItemCatalog2.createLimestone());
        lootTables.add(table);
        table = new LootTable();
        table.addItem(ItemCatalog2.createLimestone());
        lootTables.add(table);
        table = new LootTable();
        table.addItem(ItemCatalog2.createLimestone());
        lootTables.add(table);
        LootTable[] lootTableArray = new LootTable[lootTables.size()];
        lootTables.toArray(lootTableArray);
        ItemWrapper wrapper = new ItemWrapper("LIMESTONE_1", "Limestone", R.drawable.limestone, lootTableArray);
        wrapper.subtitle = "LIMESTONE_QUARRY_FOUND";
        wrapper.setPreferredPosition(2);
        return wrapper;
    }

    public static Attack createFrostbolt2() {
        Attack frostbolt = new Attack(R.drawable.frostbolt, "Frostbolt", StatTypes.magicDamage, 10, MoveType.magic);
        frostbolt.setSound(R.raw.se_frost_generic_2);
        frostbolt.setAiPoints(50);
        frostbolt.setManaCost(48);
        frostbolt.initCooldown(2);
        frostbolt.setOverturnerEnemyTarget(Skills.createChill(2));
        frostbolt.setCustomTrigger(new SwapSkillMove("Fireball", 0));
        frostbolt.addCharmTypesForSecretCustomTrigger(LevelUpPackages.fireCharm);
        frostbolt.addCharmTypesForSecretCustomTrigger(LevelUpPackages.fireCharm);
        frostbolt.addCharmTypesForSecretCustomTrigger(LevelUpPackages.frostCharm);
        frostbolt.addCharmTypesForSecretCustomTrigger(LevelUpPackages.frostCharm);
        Overturner[] secretBuffs = new Overturner[1];
        BenignMove polymageArtistBuff = new BenignMove(R.drawable.poly_icon, "Polymage Artist", 7);
        polymageArtistBuff.setPercentMagicDamagePlus(5);
        polymageArtistBuff.setStacksIntensity(true);
        secretBuffs[0] = polymageArtistBuff;
        frostbolt.setSecretCustomTrigger(new ConditionalRandomOverturnerEffect(secretBuffs));
        frostbolt.setElement("Frost");
        frostbolt.setSchoolType(SchoolTypes.elementalistType);
        return frostbolt;
    }

    public static Preparation createSalamander() {
        Preparation salamander3 = new Preparation(R.drawable.salamander, "Salamander");
        salamander3.setCustomTrigger(new HealEffect(3, 0));
        salamander3.setGuardianMove(true);
        salamander3.setSound(R.raw.se_heal);
        return salamander3;
    }

    public static Preparation createWarCry() {
        Preparation warCry = new Preparation(R.drawable.war_cry, "War Cry");
        warCry.setManaCost(16);
        warCry.initCooldown(7);
        warCry.setCustomTrigger(new BuffTrigger(3, 8));
        warCry.setMoveAI(new SkillAiRules(18));
        warCry.setSchoolType(SchoolTypes.warriorType);
        return warCry;
    }

    public static Attack createWasp() {
        Attack att = new Attack(R.drawable.wasp, "Wasp", StatTypes.physicalDamage, 24, MoveType.melee);
        att.setOverturnerEnemyTarget(Skills.createPoison(3));
        att.setGuardianMove(true);
        att.setSound(R.raw.se_venom);
        return att;
    }

    public static Attack createLion() {
        Attack att = new Attack(R.drawable.lion, "Lion", StatTypes.physicalDamage, 24, MoveType.melee);
        att.setOverturnerEnemyTarget(Skills.createBleeding(4));
        att.setSound(R.raw.se_beast_1);
        att.setGuardianMove(true);
        att.setSound(R.raw.se_beast_1);
        return att;
    }

    public static Attack createLioness() {
        Attack att = new Attack(R.drawable.lioness, "Lioness", StatTypes.physicalDamage, 40, MoveType.melee);
        att.setCustomTrigger(new RemoveGuardianMove());
        att.setSound(R.raw.se_beast_1);
        att.setGuardianMove(true);
        return att;
    }

    public static Attack createBackwashZilla() {
        Attack att = new Attack(R.drawable.water_lizard_1, "Backwash Zilla", StatTypes.physicalDamage, 16, MoveType.melee);
        att.setOverturnerEnemyTarget(Skills.createChill(3));
        att.setSound(R.raw.se_beast_1);
        att.setGuardianMove(true);
        return att;
    }

    public static Attack createSandRunner() {
        Attack att = new Attack(R.drawable.sand_beast, "Sand Runner", StatTypes.physicalDamage, 16, MoveType.melee);
        att.setOverturnerEnemyTarget(Skills.createBleeding(3));
        att.setSound(R.raw.se_beast_1);
        att.setGuardianMove(true);
        return att;
    }

    public static Attack createRisenInfantry() {
        Attack att = new Attack(R.drawable.green_zombie_1, "Risen Infantry", StatTypes.physicalDamage, 28, MoveType.melee);
        att.setGuardianMove(true);
        att.setSound(R.raw.se_beast_1);
        att.setSound(R.raw.se_zombie_spawn_cast);
        return att;
    }

    public static UtilityMove createSamsonGuarding() {
        UtilityMove guarding = new UtilityMove("Samson - Guarding");
        guarding.setDisplayName("Guarding");
        guarding.setCustomTrigger(new CooldownAdjust(4, MoveType.melee, 2));
        guarding.addChat("NO ONE WILL ENTER BESIDES TRUE DUELISTS!");
        guarding.addChat("TRY HARDER!");
        guarding.addChat("IS THAT ALL WHAT YOU'VE GOT?");
        guarding.addChat("KEEP PUSHING, ROOKIE!");
        guarding.addEmptyChat(3);
        BenignMove guardingBuff = new BenignMove(R.drawable.samson_the_massive, "Guarding");
        guardingBuff.setStacksIntensity(true);
        guardingBuff.modifyStatAtom(StatTypes.physicalDamage, 40);
        guardingBuff.modifyStatAtom(StatTypes.physicalArmor, 40);
        guardingBuff.modifyStatAtom(StatTypes.magicArmor, 40);
        guarding.setOverturnerSelfTarget(guardingBuff);
        guarding.initCooldown(3);
        guarding.setAiPoints(5);
        guarding.setSchoolType(SchoolTypes.generalType);
        return guarding;
    }

    public static Preparation createStoneheart() {
        Preparation missingMana = new Preparation(R.drawable.stone_heart, "Stoneheart");
        missingMana.setCustomTrigger(new EffectHeal(32, 80));
        missingMana.setMoveAI(new ActionScoringAi(20));
        missingMana.setManaCost(80);
        missingMana.initCooldown(7);
        missingMana.setSchoolType(SchoolTypes.generalType);
        return missingMana;
    }

    public static HarmfulMove createFrostbite() {
        HarmfulMove frostbite = new HarmfulMove(R.drawable.ele_frost_talent_ice, "Frostbite", 3, StatTypes.magicDamage, 8);
        frostbite.setHealingRegenPercent(-1);
        frostbite.setMaxStacks(10);
        frostbite.setFreezing(true);
        frostbite.setStacksIntensity(true);
        return frostbite;
    }

    public static BenignMove createStoneGolemSpirit(Integer... ints) {
        BenignMove stoneGolemBuff = new BenignMove(R.drawable.stone_golem_1, "Free Stone Golem Spirit", firstArgOrOne(ints));
        stoneGolemBuff.setDescription("To express its gratitude a Free Stone Golem Spirit helps you with a" +
                " transformation magic. You have sufficient powers to smash! Especially wooden gates...");
        return stoneGolemBuff;
    }

    public static Preparation createFrozenShield() {
        Preparation frozenShield = new Preparation(R.drawable.frozen_shield, "Frozen Shield");
        frozenShield.setAiPoints(20);
        frozenShield.setCustomTrigger(new CustomTrigger(32));
        Overturner shieldBuff = new BenignMove(R.drawable.frozen_shield, "Frozen Shield", firstArgOrDefault(3));
        shieldBuff.setMagicBlock(true);
        shieldBuff.setMeleeBlock(true);
        frozenShield.setOverturnerSelfTarget(shieldBuff);
        frozenShield.setManaCost(72);
        frozenShield.initCooldown(7);
        frozenShield.setElement("Frost");
        frozenShield.setMoveAI(new HealAI(14));
        frozenShield.setSchoolType(SchoolTypes.elementalistType);
        return frozenShield;
    }

    public static ArrayList getDebuffMoves() {
        ArrayList moves = new ArrayList();
        moves.add(createPhysicalInjury());
        HarmfulMove magicInjury = new HarmfulMove(R.drawable.heart_red_2, "Injury: Magical", firstArgOrOne());
        magicInjury.setPercentMagicArmorPlus(-80);
        magicInjury.setPercentPhysicalArmorPlus(-50);
        magicInjury.setDescription("The weak points in your armor are exposed.");
        moves.add(magicInjury);
        moves.add(buildToxicSecretionMove());
        moves.add(createLuckyBuff());
        moves.add(createStoneGolemSpirit());
        moves.add(createTownGate());
        moves.add(createGhostlyFriends());
        HarmfulMove maturalBuff = new HarmfulMove(R.drawable.curse_1, "Bad Luck", firstArgOrOne());
        maturalBuff.setCurse(true);
        maturalBuff.setHealingRegenPercent(-3);
        maturalBuff.setPercentMagicArmorPlus(-15);
        maturalBuff.setPercentPhysicalArmorPlus(-15);
        maturalBuff.setDescription("You feel like nothing makes sense.");
        moves.add(maturalBuff);
        return moves;
    }

    public static Preparation createSplittingOrb() {
        Preparation prep = OrbMoveFactory.createOrbSkill(R.drawable.fire_cut_stone, "Orb Skill EEES", 5, "Orbs - Splitting");
        HarmfulMove overturner = new HarmfulMove(R.drawable.fire_cut_stone, "Orb Skill EEES", 3);
        overturner.setDisplayName("Splitting");
        overturner.setPercentPhysicalArmorPlus(-20);
        overturner.setPercentMagicArmorPlus(-20);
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

        attack.initCooldown(6);

        attack.setElement("Frost");

        // Swaps this skill for the next hailstorm stage when cast
        attack.setCustomTrigger(new SwapSkillMove("Moderate Hailstorm", 0));

        attack.setAiPoints(60);
        attack.setDescription("This skill can be replaced by three times upon casting, resulting in a faster and more powerful version of it.");
        attack.setSchoolType(SchoolTypes.elementalistType);
        return attack;
    }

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
        attack.setOverturnerEnemyTarget(Skills.forLevel(1));
        attack.setGuardianMove(true);
        return attack;
    }

    public static Preparation createWallForm() {
        Preparation prep = new Preparation(R.drawable.stone_wall, "Wall Form");

        Overturner wall = new BenignMove(R.drawable.stone_wall, "Wall Form", 2); // Invulnerable
        wall.setInvulnerable(true);
        wall.setShapeshift(true, "stone_wall");

        prep.setAiPoints(5+15);
        prep.setOverturnerSelfTarget(wall);
        prep.setManaCost(16+32);
        prep.initCooldown(7);
        prep.setSchoolType(SchoolTypes.generalType);

        return prep;
    }

    public static BenignMove createWintersBoon() {
        BenignMove move = new BenignMove(R.drawable.ele_frost_talent_winter, "Winter's Boon", 31);
        move.setStacksIntensity(true);
        move.setInfinite(true);
        move.setRemovable(false);
        move.setPercentPhysicalDamagePlus(10);
        move.setPercentMagicDamagePlus(10);
        return move;
    }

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
        move.initCooldown(999);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Preparation createOverlordOrb() {
        Preparation prep = OrbMoveFactory.createOrbSkill(R.drawable.unholy_overlord_1, "Orb Skill EEEU", 5, "Orbs - Overlord");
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
        move.setCustomTrigger(new HealManaEffect(100, 1, 0));
        move.setMoveAI(new BasicMoveAI(21));
        move.setSound(R.raw.se_thunder_big);
        move.setManaCost(0);
        move.initCooldown(0);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Attack createElementalSmite() {
        Attack attack = new Attack(R.drawable.shaman_axe, "Elemental Smite", StatTypes.magicDamage, 32, MoveType.melee);
        attack.setCustomTrigger(new DamageVsOverturnerType(50, "Shock", "Burning", "Freezing", "Unconscious"));
        attack.setMoveAI(new SummonAITiming(27));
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
        move.setAiPoints(RandomSource.get().nextInt(50));
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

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
        BenignMove battleMage = new BenignMove(R.drawable.tome_mastery, "Battle Mage");
        battleMage.setPercentMagicDamagePlus(2);
        battleMage.setMeleeCritDamagePercentBonus(4);
        battleMage.setStacksIntensity(true);
        battleMage.setRemovable(false);
        list.add(battleMage);
        list.add(createElementalHex());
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
        overturner.setHealingEfficiencyPercent(-50);
        prep.setOverturnerEnemyTarget(overturner);
        prep.setDescription("Activates on every successful weapon attack.");
        prep.setOrbMove(true);
        return prep;
    }

    public static Attack createHellfire() {
        DamageType type = StatTypes.magicDamage;
        Attack attack = new Attack(R.drawable.hellfire, "Hellfire", type, 40, MoveType.magic);
        Overturner overturner = new HarmfulMove(R.drawable.hellfire, "Hellfire", 5, type, 16);
        overturner.setBurning(true);
        attack.setOverturnerEnemyTarget(overturner);
        attack.setMoveAI(new SummonAITiming(14));
        attack.setManaCost(140);
        attack.initCooldown(12);
        attack.setSound(R.raw.se_fire_falling_spell_effect);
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
        Preparation prep = com.google.android.gms.internal.ads.b_2.i(R.drawable.cleansing, "Cleansing", R.raw.se_water);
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
    public abstract Object handleRequest(Continuation callback);

    public abstract Object handleUriInput(Uri uri, InputEvent inputEvent, Continuation callback);

    public abstract Object handleUri(Uri uri, Continuation callback);

    public static Attack createManaStorm() {
        Attack move = new Attack(R.drawable.grey_wind_storm, "Mana Storm", StatTypes.magicDamage, 16, MoveType.magic);
        move.setSound(R.raw.se_wind_spell_1);
        move.setCustomTrigger(new VariantEffectMove(140, 48, 5));
        move.setAiPoints(30);
        move.setManaCost(72);
        move.initCooldown(2);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Preparation createReshapingMove2() {
        Preparation move = new Preparation(R.drawable.reshaping2, "Hydraxus - Reshaping - Shapeshift");
        move.setDisplayName("Reshaping");
        move.setSound(R.raw.se_water);
        ChatLine chat = new ChatLine();
        chat.requiredRace = null;
        chat.text = "INTERESTING SHAPE... LET ME TRY ON...";
        chat.requiredSchool = null;
        chat.fontName = "Help Me";
        chat.font = R.font.help_me_font;
        move.addChat(chat);
        move.setCustomTrigger(new StealBuffMove(new String[]{"Shapeshift"}));
        move.setMoveAI(new ScoredAiPoints(16));
        move.setManaCost(16);
        move.initCooldown(12);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Attack createRangerArrowShot(){
        Attack move = new Attack(R.drawable.npc_skill_ranger, "Ranger NPC Arrow Shot", StatTypes.physicalDamage, 40, MoveType.ranged);
        move.setSound(R.raw.se_barrage);
        move.setDisplayName("Ranger's Barrage");
        move.addChat("Yes Sire!");
        move.setMoveAI(new TargetScoringAi(28));
        move.initCooldown(10);
        move.setManaCost(105);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Preparation createSpawnSpiderling(){
        Preparation move = new Preparation(R.drawable.spider_spell, "Spawn Spiderling");
        Guardian[] guardians = new Guardian[1];
        HashMap monsters = MonsterCatalog.monsters;
        Guardian g = new Guardian(R.drawable.spider_spell, "spider_spell", "Spiderling");
        g.setMoveToCast(MovePresets.createSpiderling());
        guardians[0] = g;
        move.setCustomTrigger(new RandomGuardianSummon(guardians));
        move.setManaCost(48);
        move.initCooldown(4);
        move.setMoveAI(new StrategyAiPoints(19));
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Attack createRandomVenomMove(){
        Attack move = new Attack(R.drawable.envenom, "Forest Creature - Random Venom", StatTypes.physicalDamage, 8, MoveType.melee);
        move.setDisplayName("Envenom");
        move.setAiPoints(50);
        move.setManaCost(32);
        move.initCooldown(2);
        move.setCustomTrigger(new RandomOverturnerEffect(Skills.createVenomDebuff(3), Skills.createWeakeningVenom(2)));
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static Talent createTrapMasteryTalent(){
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.hunter_trap_talent, "HUNTER_RANGER_TALENT_8", "Hunter", "Ranger", "Trap Mastery");
        MoveType myType = MoveType.trap;
        talent.setCastCustomTriggerOnMoveType(1, myType, new HealEffect(1, 0));
        talent.setCastCustomTriggerOnMoveType(2, myType, new HealEffect(2, 0));
        talent.setCastCustomTriggerOnMoveType(3, myType, new HealEffect(3, 0));
        talent.setCastCustomTriggerOnMoveType(4, myType, new HealEffect(4, 0));
        talent.setCastCustomTriggerOnMoveType(5, myType, new HealEffect(5, 0));
        return talent;
    }

    public static Attack createIngredientMove(){
        Attack move = new Attack(R.drawable.guardian_trophy, "Ingredient?", StatTypes.physicalDamage, 32, MoveType.ranged);
        move.addChat("YOU GONNA EAT THAT?");
        move.setCustomTrigger(new OverturnerMove(createIngredientBuff(), 1));
        move.setMoveAI(new StrategyAiPoints(8));
        move.setManaCost(80);
        move.initCooldown(3);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Attack createCarryMove(){
        Attack move = new Attack(R.drawable.grey_wind_gust_1, "Carry", StatTypes.magicDamage, 40, MoveType.ranged);
        move.setSound(R.raw.se_wind_spell_1);
        move.setCustomTrigger(new MoveEffect(2, 22, 0));
        move.setMoveAI(new ScoredAiPoints(14));
        move.setManaCost(72);
        move.initCooldown(3);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static UtilityMove createTauntMove(){
        UtilityMove move = new UtilityMove("Taunt - Hydraxus");
        move.setDisplayName("Taunt");
        ChatLine chat = new ChatLine();
        chat.requiredRace = null;
        chat.text = "THESE WATERS WILL BE YOUR GRAVE...";
        chat.requiredSchool = null;
        chat.fontName = "Help Me";
        chat.font = R.font.help_me_font;
        move.addChat(chat);

        ChatLine chat2 = new ChatLine();
        chat2.requiredRace = null;
        chat2.text = "INTO THE MURKY DEPTHS YOU GO...";
        chat2.requiredSchool = null;
        chat2.fontName = "Help Me";
        chat2.font = R.font.help_me_font;
        move.addChat(chat2);

        ChatLine chat3 = new ChatLine();
        chat3.requiredRace = null;
        chat3.text = "THE OLD ONES SHALL FEED ON YOU...";
        chat3.requiredSchool = null;
        chat3.fontName = "Help Me";
        chat3.font = R.font.help_me_font;
        move.addChat(chat3);

        ChatLine chat4 = new ChatLine();
        chat4.requiredRace = null;
        chat4.text = "YOU... WILL... DROWN!";
        chat4.requiredSchool = null;
        chat4.fontName = "Help Me";
        chat4.font = R.font.help_me_font;
        move.addChat(chat4);

        move.setCustomTrigger(new CooldownAdjust(2, 2));
        move.setAiPoints(1);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Attack createRatbatMove(){
        Attack move = new Attack(R.drawable.rat_bat, "Ratbat", StatTypes.magicDamage, 32, MoveType.melee);
        move.setGuardianMove(true);
        move.setCustomTrigger(new RandomOverturnerEffect(Skills.createRatbatBite(), Skills.createRatbatSwarm(), Skills.createRatbatFever(3)));
        return move;
    }

    public static UtilityMove createTelepathyMove(){
        UtilityMove move = new UtilityMove("Speaking Tree - Speech");
        move.setDisplayName("Telepathy");
        move.setManaCost(0);
        move.initCooldown(0);
        move.setMoveAI(new TreeDialogueAi(move, 0));
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Attack createEnvenomMove(){
        Attack move = new Attack(R.drawable.envenom, "Forest Creature - Envenom", StatTypes.magicDamage, 40, MoveType.ranged);
        move.setDisplayName("Envenom");
        move.setSound(R.raw.se_venom);
        move.setAiPoints(30);
        move.setOverturnerEnemyTarget(Skills.createVenomDebuff(7));
        move.setManaCost(48);
        move.initCooldown(5);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static void checkNotNullWithMessage(Object reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
    }

    public static Talent createHeadshotTalent(){
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.hunter_talent_3, "HUNTER_RANGER_TALENT_9", "Hunter", "Ranger", "Headshot");
        talent.setMaxStacks(1);
        talent.setCustomTriggerPair("Venom Arrow", 10, new MoveEffect(15, 1, 0));
        return talent;
    }

    public static Preparation createRationMove(){
        Preparation move = new Preparation(R.drawable.meat_plus, "Ration");
        move.setCustomTrigger(new DebuffCleanseHeal(1, 64));
        BenignMove buff = new BenignMove(R.drawable.meat_plus, "Ration");
        buff.setPercentPhysicalDamagePlus(10);
        buff.setHealingRegenPercent(2);
        buff.setStacksIntensity(true);
        move.setOverturnerSelfTarget(buff);
        move.setMoveAI(new TargetScoringAi(9));
        move.setManaCost(64);
        move.initCooldown(5);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Attack createWindVortexMove(){
        Attack move = new Attack(R.drawable.grey_wind_vortex, "Wind Vortex", StatTypes.magicDamage, 24, MoveType.magic);
        move.setSound(R.raw.se_wind_spell_1);
        move.setCustomTrigger(new SkillReplaceEffect(0, createManaGeyser()));
        move.setAiPoints(10);
        move.setManaCost(72);
        move.initCooldown(4);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static BenignMove createFrozenFormMove(){
        BenignMove move = new BenignMove(R.drawable.ice_cube_large, "Frozen Form", 5);
        move.setUnconscious(true);
        move.setShapeshift(true, "ice_cube_large");
        move.setRemovable(false);
        Overturner[] forms = new Overturner[1];
        BenignMove next = new BenignMove(R.drawable.winter_skeleton_1, "Skeleton Form");
        next.setDescription("This creature melted from the ice.");
        next.setShapeshift(true, "winter_skeleton_1");
        next.setRemovable(false);
        forms[0] = next;
        move.setCustomTriggerInLastTurn(new ConditionalRandomOverturnerEffect(forms));
        return move;
    }

    public static Attack createRecklessAssaultMove(){
        Attack move = new Attack(R.drawable.reckless_assault, "Reckless Assault", StatTypes.physicalDamage, 44, MoveType.melee);
        move.setSound(R.raw.se_blood_flow);
        move.setManaCost(32);
        move.initCooldown(10);

        BenignMove buff = new BenignMove(R.drawable.reckless_assault, "Reckless Assault", 3);
        buff.setSleepImmunity(true);
        buff.setUnconsciousImmunity(true);
        buff.setAnimation("Reckless Assault", R.drawable.reckless_ic_1, R.drawable.reckless_ic_2, R.anim.avatar_rotate_effect_very_slow, R.anim.avatar_rotate_effect_very_very_slow, 0.3f, 0.4f);
        buff.setRage(true);
        buff.setCustomTriggerForWeaponAttacks(new HealEffect(35, 3));

        move.setOverturnerSelfTarget(buff);
        move.setCustomTrigger(new MoveEffect(40, 14, 0));
        move.setMoveAI(new HealAI(2));
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Attack createSpellWormMove(){
        Attack move = new Attack(R.drawable.tiny_spell_worm, "Spell Worm", StatTypes.magicDamage, 40, MoveType.magic);
        move.setManaCost(105);
        move.initCooldown(7);

        HarmfulMove deBuff = new HarmfulMove(R.drawable.tiny_spell_worm, "Spell Worm", 4);
        deBuff.setExtraCooldownTick(2);
        deBuff.setHealingRegenPercent(-5);
        deBuff.setDescription("A very unpleasant feeling engulfs your soul. You feel both energized and harmed.");
        move.setOverturnerEnemyTarget(deBuff);
        move.setMoveAI(new ScoredAiPoints(19));
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Attack createVimpusMove(){
        Attack move = new Attack(R.drawable.vimpus_parrot, "Vimpus", StatTypes.physicalDamage, 24, MoveType.melee);
        move.setGuardianMove(true);
        move.setSound(R.raw.se_vimpus_adult);
        move.setCustomTrigger(new VariantEffectMove(1, 64, 6));
        return move;
    }

    public static void checkStateWithMessage(String errorMessage, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static Attack createSpillOilMove() {
        Attack move = new Attack(R.drawable.oil_cauldron, "Spill Oil", StatTypes.physicalDamage, 32, MoveType.ranged);
        move.setCustomTrigger(new DamageVsOverturnerType(100, "Burning"));
        move.setSound(R.raw.se_barrel_throw);
        move.setMoveAI(new TargetScoringAi(8));
        move.setManaCost(80);
        move.initCooldown(5);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Preparation createWintersBoonMove() {
        Preparation move = new Preparation(R.drawable.ele_frost_talent_winter, "Winter's Boon");
        move.setMoveAI(new ScoredAiPoints(15));
        move.setOverturnerSelfTarget(MovePresets.createWintersBoon());
        move.setOverturnerPassiveOnHit(MovePresets.createWintersBoon());
        move.setManaCost(32);
        move.initCooldown(8);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static BenignMove createIngredientBuff(){
        BenignMove m = new BenignMove(R.drawable.guardian_trophy, "Ingredient?");
        m.setRemovable(false);
        m.setStacksIntensity(true);
        m.setPercentPhysicalDamagePlus(30);
        m.setHealingRegenPercent(5);
        m.setDescription("Looks like these Goblins eat almost anything.");
        return m;
    }

    public static ItemWrapper createWheatCrop(Player player){
        ArrayList<LootTable> tables = new ArrayList<>();
        LootTable bundle_1 = new LootTable();
        bundle_1.addItem(ItemCatalog2.createWheat());
        tables.add(bundle_1);
        if(player.getQuestsCompleted().contains("GARRICK_QUEST_5")){
            LootTable bundle_2 = new LootTable();
            bundle_2.addItem(ItemCatalog2.createWheat());
            tables.add(bundle_2);
        }
        if(player.getQuestsCompleted().contains("GARRICK_QUEST_6")){
            LootTable bundle_3 = new LootTable();
            bundle_3.addItem(ItemCatalog2.createWheat());
            tables.add(bundle_3);
        }
        if(player.getQuestsCompleted().contains("GARRICK_QUEST_7")){
            LootTable bundle_4 = new LootTable();
            bundle_4.addItem(ItemCatalog2.createWheat());
            tables.add(bundle_4);
        }
        LootTable[] bundles = new LootTable[tables.size()];
        tables.toArray(bundles);
        ItemWrapper wheat = new ItemWrapper("RUSTFALL_WHEAT_1", "Wheat", R.drawable.wheat, bundles);
        wheat.setPreferredPosition(6);
        return wheat;
    }

    public static Preparation createSpiderFormMove(){
        Preparation move = new Preparation(R.drawable.spider_form, "Spider Form");
        move.setOverturnerSelfTarget(createSpiderForm());
        move.setManaCost(48);
        move.initCooldown(5);
        move.setMoveAI(new MoveAiRules(15));
        move.setCustomTrigger(new RemoveBlindness());
        move.setSchoolType(SchoolTypes.atulaType);
        return move;
    }

    public static Preparation createGrowVoidCrystalMove(){
        Preparation move = new Preparation(R.drawable.void_crystal, "Grow Void Crystal");
        move.setCustomTrigger(new HealEffect(15, 0));
        move.setGuardianMove(true);
        move.setSound(R.raw.se_heal);
        return move;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    // The parcel writers' field framing, under the names the writers call it by.
    public static void writeHeader(Parcel parcel, int fieldId, int size) {
        writePackedInts(parcel, fieldId, size);
    }

    public static int beginField(int fieldId, Parcel parcel) {
        return writeMaskedInt(fieldId, parcel);
    }

    public static void finishField(int start, Parcel parcel) {
        writeLengthPrefix(start, parcel);
    }

    // ---------------------------------------------------------------------------------------
    // Names the registry, the presets and the catalogs call for moves that stand above under
    // another name.
    // ---------------------------------------------------------------------------------------

    public static BenignMove buildUnbearableHeatBuff() {
        return createUnbearableHeat();
    }

    public static BenignMove createUnholySpark() {
        return createUnholySparkBuff();
    }

    public static HarmfulMove buildToxicSecretionMove() {
        return createToxicSecretion();
    }

    public static Attack buildZombieMove() {
        return createZombieMove();
    }

    public static Attack buildWinterSpiritGuardian() {
        return createWinterSpiritGuardian();
    }

    public static Attack buildTormentedSpiritGuardian() {
        return createTormentedSpiritGuardian();
    }

    public static Attack createTormentedSpiritMove() {
        return createTormentedSpiritGuardian();
    }

    public static Attack buildChaosMove() {
        return createChaosMove();
    }

    public static Preparation buildHasteMove() {
        return createHaste();
    }

    public static Preparation buildHasteMoveSimple() {
        return createHasteOneTurn();
    }

    public static Attack createBloodwolfMove() {
        return createBloodwolf();
    }

    public static Attack createLionMove() {
        return createLion();
    }

    public static Attack createLionessMove() {
        return createLioness();
    }

    public static Attack createScorpionMove() {
        return createScorpion();
    }

    public static Attack createSpiderlingMove() {
        return createSpiderling();
    }

    public static Attack createFlameDrakeMove() {
        return createFlameDrake();
    }

    public static Attack createEmeraldRocMove() {
        return createEmeraldRoc();
    }

    public static Attack createTigerMove() {
        return createTamedTigerMove();
    }

    public static Talent createFireTalent6() {
        return createElementalBindingTalent();
    }

    public static Talent buildElementalistTalent() {
        return createFirelordTalent();
    }

    public static Talent buildChainReactionTalent() {
        return createChainReactionTalent();
    }

    public static Talent buildSteadyTalent() {
        return createDayMasterTalent();
    }

    // The talent effect lists: MoveRegistry registers their overturners by name.
    public static ArrayList createTalentsSetA() {
        return createSupportTalentEffects();
    }

    public static ArrayList createTalentsSetB() {
        return createElementalistTalentEffects();
    }

    public static ArrayList createTalentsSetC() {
        return getWinterMoves();
    }

    public static ArrayList createTalentsSetD() {
        return getGuardMoves();
    }

    // ---------------------------------------------------------------------------------------
    // Guardian moves: what each summoned creature casts when it acts.
    // ---------------------------------------------------------------------------------------

    public static Attack createTunAkana() {
        Attack m = new Attack(R.drawable.hunter_bull_1, "Tun'Akana", StatTypes.physicalDamage, 32, MoveType.melee);
        m.setGuardianMove(true);
        m.setSound(R.raw.se_beast_1);
        return m;
    }

    public static Attack createVukkMove() {
        Attack m = new Attack(R.drawable.hunter_fox, "Vukk", StatTypes.physicalDamage, 16, MoveType.melee);
        m.setOverturnerEnemyTarget(Skills.createBleeding(2));
        m.setGuardianMove(true);
        m.setSound(R.raw.se_beast_1);
        return m;
    }

    public static Attack createVukk() {
        return createVukkMove();
    }

    public static Attack createVenombeak() {
        Attack m = new Attack(R.drawable.hunter_roc, "Venombeak", StatTypes.physicalDamage, 16, MoveType.melee);
        m.setOverturnerEnemyTarget(Skills.createVenomDebuff(3));
        m.setGuardianMove(true);
        m.setSound(R.raw.se_eagle);
        return m;
    }

    public static Attack createPlainTuwanka() {
        Attack m = new Attack(R.drawable.mountain_tuwanka, "Plain Tuwanka", StatTypes.physicalDamage, 24, MoveType.melee);
        m.setOverturnerEnemyTarget(Skills.createStunEffect(1));
        m.setGuardianMove(true);
        m.setSound(R.raw.se_beast_1);
        return m;
    }

    public static Attack buildScorpionGuardian() {
        Attack m = new Attack(R.drawable.scorpion_1, "Scorpion Sting", StatTypes.physicalDamage, 16, MoveType.melee);
        m.setOverturnerEnemyTarget(Skills.createVenomDebuff(3));
        m.setGuardianMove(true);
        return m;
    }

    public static Attack treeTrunkMove() {
        Attack m = new Attack(R.drawable.reanimated_tree_trunk, "Reanimated Tree Trunk", StatTypes.physicalDamage, 24, MoveType.melee);
        m.setOverturnerEnemyTarget(Skills.createStunEffect(1));
        m.setGuardianMove(true);
        return m;
    }

    // ---------------------------------------------------------------------------------------
    // Moves the registry, the quests and the NPCs learn.
    // ---------------------------------------------------------------------------------------

    /** Calms the mind: a lasting regeneration of health and mana. */
    public static Preparation createTranquility() {
        Preparation p = new Preparation(R.drawable.tranquility, "Tranquility");
        BenignMove o = new BenignMove(R.drawable.tranquility, "Tranquility", 5);
        o.setHealing(true);
        o.setStackTurns(false);
        o.setHealingRegenPercent(4);
        o.setManaRegenPercent(10);
        p.setOverturnerSelfTarget(o);
        p.setSound(R.raw.se_heal);
        p.setMoveAI(new HealAI(0));
        p.setManaCost(48);
        p.initCooldown(10);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    /** A healing circle on the ground: a heal now and a regeneration while it lasts. */
    public static Preparation createHealingZone() {
        Preparation p = new Preparation(R.drawable.green_tree_healing, "Healing Zone");
        BenignMove o = new BenignMove(R.drawable.green_tree_healing, "Healing Zone", 4);
        o.setHealing(true);
        o.setStackTurns(false);
        o.setHealingRegenPercent(6);
        p.setOverturnerSelfTarget(o);
        p.setCustomTrigger(new HealEffect(10, 0));
        p.setSound(R.raw.se_heal);
        p.setMoveAI(new HealAI(0));
        p.setManaCost(105);
        p.initCooldown(12);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    /** A thrown flask of fumes that chokes the enemy: weaker healing and no spells for a turn. */
    public static Preparation createChokingConcoction() {
        Preparation p = new Preparation(R.drawable.disease_flask, "Choking Concoction");
        HarmfulMove o = new HarmfulMove(R.drawable.gas_green, "Choking Concoction", 3);
        o.setHealingEfficiencyPercent(-30);
        o.setHealingRegenPercent(-3);
        p.setOverturnerEnemyTarget(o);
        p.setAiPoints(60);
        p.setManaCost(72);
        p.initCooldown(6);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    /** The supporting ally's blessing: more damage and armor for a few turns. */
    public static Preparation createSupportMove() {
        Preparation p = new Preparation(R.drawable.amber_spell, "Support");
        BenignMove o = new BenignMove(R.drawable.amber_spell, "Support", 4);
        o.setPercentPhysicalDamagePlus(10);
        o.setPercentMagicDamagePlus(10);
        o.setPercentPhysicalArmorPlus(10);
        o.setPercentMagicArmorPlus(10);
        p.setOverturnerSelfTarget(o);
        p.setAiPoints(70);
        p.setManaCost(72);
        p.initCooldown(8);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    /** A plain strike that stands on its own, with no school behind it. */
    public static Attack createStandaloneMove() {
        Attack m = new Attack(R.drawable.quick_strike, "Quick Strike", StatTypes.physicalDamage, 16, MoveType.melee);
        m.setAiPoints(40);
        m.setManaCost(32);
        m.initCooldown(2);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    /** The haste that quest NPCs learn: the standard Haste cast. */
    public static Preparation createBuffHaste() {
        return createHaste();
    }

    /** The move that Combatant reads the preset preparation self buff from. */
    public static Preparation preparationMove() {
        Preparation p = new Preparation(R.drawable.focus_magic, "Preparation");
        BenignMove o = new BenignMove(R.drawable.focus_magic, "Prepared", 1);
        o.setMeleeCritChance(5);
        o.setMagicCritChance(5);
        o.setRangedCritChance(5);
        p.setOverturnerSelfTarget(o);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    /** A Preparation shown under its display name (a scroll, a note ...). */
    public static Preparation preparationWithDisplayName(int icon, String name, String displayName) {
        Preparation p = new Preparation(icon, name);
        p.setDisplayName(displayName);
        return p;
    }

    public static Attack lioraPrimarySkill() {
        Attack m = new Attack(R.drawable.liora_icon, "Liora - Amber Bolt", StatTypes.magicDamage, 24, MoveType.magic);
        m.setDisplayName("Amber Bolt");
        m.setAiPoints(60);
        m.setManaCost(48);
        m.initCooldown(1);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static Attack lioraSecondarySkill() {
        Attack m = new Attack(R.drawable.liora_icon, "Liora - Searing Light", StatTypes.magicDamage, 32, MoveType.magic);
        m.setDisplayName("Searing Light");
        m.setOverturnerEnemyTarget(Skills.createWeakenEffect(2));
        m.setAiPoints(50);
        m.setManaCost(72);
        m.initCooldown(4);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static Preparation lioraSupportSkill() {
        Preparation p = new Preparation(R.drawable.amberlight, "Liora - Amberlight");
        p.setDisplayName("Amberlight");
        BenignMove o = new BenignMove(R.drawable.amberlight, "Liora - Amberlight", 4);
        o.setDisplayName("Amberlight");
        o.setMeleeCritChance(10);
        o.setHealingRegenPercent(2);
        p.setOverturnerSelfTarget(o);
        p.setSound(R.raw.se_heal);
        p.setMoveAI(new HealAI(0));
        p.setManaCost(72);
        p.initCooldown(6);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    public static Attack lioraFinalSkill() {
        Attack m = new Attack(R.drawable.liora_icon, "Liora - Sunburst", StatTypes.magicDamage, 48, MoveType.magic);
        m.setDisplayName("Sunburst");
        m.setAiPoints(30);
        m.setManaCost(140);
        m.initCooldown(8);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static Attack malrikPrimarySkill() {
        Attack m = new Attack(R.drawable.blue_claws, "Malrik - Rotting Claws", StatTypes.physicalDamage, 24, MoveType.melee);
        m.setDisplayName("Rotting Claws");
        m.setOverturnerEnemyTarget(Skills.createBleeding(2));
        m.setAiPoints(60);
        m.setManaCost(32);
        m.initCooldown(1);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static Attack malrikSecondarySkill() {
        Attack m = new Attack(R.drawable.curse_1, "Malrik - Grave Curse", StatTypes.magicDamage, 32, MoveType.magic);
        m.setDisplayName("Grave Curse");
        m.setOverturnerEnemyTarget(Skills.createWeakenEffect(3));
        m.setAiPoints(50);
        m.setManaCost(72);
        m.initCooldown(4);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static Preparation malrikSupportSkill() {
        Preparation p = new Preparation(R.drawable.oc_creeping_aura, "Malrik - Undying");
        p.setDisplayName("Undying");
        BenignMove o = new BenignMove(R.drawable.oc_creeping_aura, "Malrik - Undying", 4);
        o.setDisplayName("Undying");
        o.setHealingRegenPercent(4);
        o.setPercentPhysicalArmorPlus(15);
        p.setOverturnerSelfTarget(o);
        p.setMoveAI(new HealAI(0));
        p.setManaCost(72);
        p.initCooldown(7);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    public static Preparation malrikUtilitySkill() {
        Preparation p = new Preparation(R.drawable.harvest_curse, "Malrik - Withering");
        p.setDisplayName("Withering");
        HarmfulMove o = new HarmfulMove(R.drawable.harvest_curse, "Malrik - Withering", 3);
        o.setDisplayName("Withering");
        o.setHealingEfficiencyPercent(-25);
        o.setManaRegenPercent(-10);
        p.setOverturnerEnemyTarget(o);
        p.setAiPoints(40);
        p.setManaCost(48);
        p.initCooldown(5);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    /** The guard that Liora and Malrik both learn: blocks the next melee hit. */
    public static Preparation sharedSupportSkill() {
        Preparation p = new Preparation(R.drawable.frost_shield_1, "Warding Stance");
        BenignMove o = new BenignMove(R.drawable.frost_shield_1, "Warding Stance", 2);
        o.setMeleeBlock(true);
        o.setStackTurns(false);
        p.setOverturnerSelfTarget(o);
        p.setAiPoints(40);
        p.setManaCost(48);
        p.initCooldown(5);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    public static Preparation stoneGuard() {
        Preparation p = new Preparation(R.drawable.golem_skin, "Stone Guard");
        BenignMove o = new BenignMove(R.drawable.golem_skin, "Stone Guard", 4);
        o.setPercentPhysicalArmorPlus(30);
        o.setPercentMagicArmorPlus(15);
        p.setOverturnerSelfTarget(o);
        p.setAiPoints(50);
        p.setManaCost(72);
        p.initCooldown(7);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    public static Attack earthquake() {
        Attack m = new Attack(R.drawable.brown_mark_of_earth, "Earthquake", StatTypes.physicalDamage, 32, MoveType.magic);
        m.setOverturnerEnemyTarget(Skills.createStunEffect(1));
        m.setAiPoints(40);
        m.setManaCost(105);
        m.initCooldown(6);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static Attack rockThrow() {
        Attack m = new Attack(R.drawable.golem_rock_throw, "Rock Throw", StatTypes.physicalDamage, 16, MoveType.ranged);
        m.setAiPoints(60);
        m.setManaCost(32);
        m.initCooldown(1);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static Preparation createDemonSkinOrb() {
        Preparation s = GameUtils.createSkill(R.drawable.unholy_fire_robe, "Orb Skill UUUU", 5, "Orbs - Demon Skin");
        BenignMove b = new BenignMove(R.drawable.unholy_fire_robe, "Orb Skill UUUU", 3);
        b.setDisplayName("Demon Skin");
        b.setReactiveDamagePercent(20);
        b.setPercentMagicArmorPlus(20);
        s.setOverturnerSelfTarget(b);
        s.setDescription("Activates on every successful weapon attack.");
        s.setOrbMove(true);
        return s;
    }

    /** The firelord's move, learned from FIRE_TALENT_13: a blaze that leaves the caster burning hot. */
    public static Attack createFirelordMove() {
        Attack m = new Attack(R.drawable.ele_firelord, "Firelord", StatTypes.magicDamage, 40, MoveType.magic);
        m.setElement("Fire");
        m.setOverturnerSelfTarget(createUnbearableHeat());
        m.setAiPoints(60);
        m.setManaCost(105);
        m.initCooldown(5);
        m.setSchoolType(SchoolTypes.elementalistType);
        return m;
    }

    // ---------------------------------------------------------------------------------------
    // Ranger talents (HUNTER_RANGER_TALENT_11 to 14).
    // ---------------------------------------------------------------------------------------

    public static Talent createRangersMarkTalent() {
        Talent t = com.google.android.gms.internal.ads.b_2.j(R.drawable.hunter_talent_2, "HUNTER_RANGER_TALENT_11", "Hunter", "Ranger", "Ranger's Mark");
        HarmfulMove mark = new HarmfulMove(R.drawable.hunter_talent_2, "Ranger's Mark", 10);
        mark.setStacksIntensity(true);
        mark.setPercentPhysicalArmorPlus(-2);
        mark.setPercentMagicArmorPlus(-2);
        mark.setStacksOnGettingHit(true);
        t.addOverturnerChanceForWeaponAttack(20, mark);
        t.setMaxStacks(1);
        return t;
    }

    public static Talent createVolleyTalent() {
        Talent t = com.google.android.gms.internal.ads.b_2.j(R.drawable.hunter_talent_12, "HUNTER_RANGER_TALENT_12", "Hunter", "Ranger", "Volley");
        t.setIncreaseDamageForAttack("Rain of Arrows", 10);
        t.setMaxStacks(3);
        return t;
    }

    public static Talent createMarksmanTalent() {
        Talent t = com.google.android.gms.internal.ads.b_2.j(R.drawable.hunter_talent_11, "HUNTER_RANGER_TALENT_13", "Hunter", "Ranger", "Marksman");
        t.addCritChanceForAbility("Frost Arrow", 10);
        t.addCritChanceForAbility("Venom Arrow", 10);
        t.setMaxStacks(1);
        return t;
    }

    public static Talent createBarrageMasteryTalent() {
        Talent t = com.google.android.gms.internal.ads.b_2.j(R.drawable.barrage, "HUNTER_RANGER_TALENT_14", "Hunter", "Ranger", "Barrage Mastery");
        t.setIncreaseDamageForAttack("Barrage", 10);
        t.addCritChanceForAbility("Barrage", 5);
        t.setMaxStacks(3);
        return t;
    }

    // ---------------------------------------------------------------------------------------
    // Overturners the talent and debuff lists hold.
    // ---------------------------------------------------------------------------------------

    public static HarmfulMove createPhysicalInjury(Integer... turns) {
        HarmfulMove injury = new HarmfulMove(R.drawable.heart_red_2, "Injury: Physical", firstArgOrOne(turns));
        injury.setPercentPhysicalArmorPlus(-80);
        injury.setPercentMagicArmorPlus(-50);
        injury.setDescription("Your wounds leave your body exposed.");
        return injury;
    }

    public static HarmfulMove createStrongPresence() {
        HarmfulMove presence = new HarmfulMove(R.drawable.afuyg_the_thorch_spirit, "Strong Presence");
        presence.setRemovable(false);
        presence.setStacksIntensity(true);
        presence.setHealingRegenPercent(-3);
        return presence;
    }

    public static HarmfulMove createModeratePresence() {
        HarmfulMove presence = new HarmfulMove(R.drawable.afuyg_the_thorch_spirit, "Moderate Presence");
        presence.setRemovable(false);
        presence.setStacksIntensity(true);
        presence.setHealingRegenPercent(-2);
        return presence;
    }

    public static BenignMove createLesserMending() {
        BenignMove mending = new BenignMove(R.drawable.mending, "Lesser Mending", 7);
        mending.setHealingEfficiencyPercent(30);
        mending.setDividesWoundTurns(true);
        return mending;
    }

    public static BenignMove createSupportBoon() {
        BenignMove boon = new BenignMove(R.drawable.amber_spell, "Support Boon", 5);
        boon.setHealingRegenPercent(2);
        boon.setManaRegenPercent(5);
        return boon;
    }

    public static BenignMove createSupportAura() {
        BenignMove aura = new BenignMove(R.drawable.amberlight, "Support Aura", 5);
        aura.setPercentPhysicalArmorPlus(10);
        aura.setPercentMagicArmorPlus(10);
        return aura;
    }

    public static BenignMove createSupportWard() {
        BenignMove ward = new BenignMove(R.drawable.frost_shield_1, "Support Ward", 3);
        ward.setUnconsciousImmunity(true);
        ward.setPercentMagicArmorPlus(15);
        return ward;
    }

    public static BenignMove createElementalistBoon() {
        BenignMove boon = new BenignMove(R.drawable.ele_frost_talent_magic, "Elementalist Boon", 5);
        boon.setManaRegenPercent(10);
        return boon;
    }

    public static BenignMove createElementalistAura() {
        BenignMove aura = new BenignMove(R.drawable.ele_fire_talent_spirit, "Elementalist Aura", 5);
        aura.setPercentMagicDamagePlus(5);
        aura.setReactiveDamagePercent(5);
        return aura;
    }

    public static BenignMove createElementalistFocus() {
        BenignMove focus = new BenignMove(R.drawable.focus_magic, "Elementalist Focus", 3);
        focus.setMagicCritChance(10);
        return focus;
    }

    public static BenignMove createElementalistWard() {
        BenignMove ward = new BenignMove(R.drawable.frost_shield_2, "Elementalist Ward", 4);
        ward.setPercentMagicArmorPlus(20);
        return ward;
    }

    public static BenignMove createFrostBoon() {
        BenignMove boon = new BenignMove(R.drawable.ele_frost_talent_winter, "Frost Boon", 5);
        boon.setPercentMagicDamagePlus(5);
        boon.setPercentPhysicalArmorPlus(10);
        return boon;
    }

    public static HarmfulMove createElementalAffliction() {
        HarmfulMove affliction = new HarmfulMove(R.drawable.ele_fire_talent_melt, "Elemental Affliction", 3);
        affliction.setPercentMagicArmorPlus(-10);
        affliction.setStacksIntensity(true);
        return affliction;
    }

    public static HarmfulMove createElementalHex() {
        HarmfulMove hex = new HarmfulMove(R.drawable.ele_frost_talent_dust, "Elemental Hex", 3);
        hex.setManaRegenPercent(-10);
        hex.setPercentMagicDamagePlus(-10);
        return hex;
    }

    public static HarmfulMove createElementalCurse() {
        HarmfulMove curse = new HarmfulMove(R.drawable.curse_1, "Elemental Curse", 4);
        curse.setHealingRegenPercent(-2);
        curse.setPercentPhysicalArmorPlus(-10);
        curse.setPercentMagicArmorPlus(-10);
        return curse;
    }


    // ---------------------------------------------------------------------------------------
    // Names the other presets, the quests and the screens call, joined to what stands above.
    // ---------------------------------------------------------------------------------------

    public static BenignMove buildPolymageFireContrast() {
        return createPolymageFireContrast();
    }

    /** Frost casts leave the polymage's frost contrast: 5% more to frost per stack. */
    public static BenignMove buildPolymageFrostContrast() {
        BenignMove contrast = new BenignMove(R.drawable.poly_face_frost, "Polymage Contrast - Frost");
        contrast.setStacksIntensity(true);
        contrast.setRemovable(false);
        contrast.setPercentIncreaseByElementType(new Pair<>("Frost", 5));
        return contrast;
    }

    public static Buff spiderForm() {
        return createSpiderForm();
    }

    public static Attack buildThrowDaggerMove() {
        return createGoblinThrowDagger();
    }

    public static Preparation buildRigorMove() {
        return createRigor();
    }

    /** The Figure of Spring's thorns: a lash of spring growth that leaves venom behind. */
    public static Attack createSpringFigureSkill() {
        Attack a = new Attack(R.drawable.green_tree_touch, "Figure of Spring - Spring Thorns", StatTypes.magicDamage, 36, MoveType.magic);
        a.setDisplayName("Spring Thorns");
        a.setOverturnerEnemyTarget(Skills.createVenomDebuff(3));
        a.setAiPoints(50);
        a.setManaCost(48);
        a.initCooldown(2);
        a.setSchoolType(SchoolTypes.generalType);
        return a;
    }

    public static Attack createFlameWhipMove() {
        return createFlameWhip();
    }

    public static Attack createAgingTouch() {
        return ArenaPresets.createAgingTouch();
    }

    // Old Rustgill, the rusted mushroom: his own strikes beside the spores and the cap slam.
    public static Attack createRustgillMove() {
        Attack a = new Attack(R.drawable.mushroom_glocium, "Old Rustgill - Rusty Lash", StatTypes.physicalDamage, 24, MoveType.melee);
        a.setDisplayName("Rusty Lash");
        a.setOverturnerEnemyTarget(Skills.createBleeding(2));
        a.setAiPoints(50);
        a.setManaCost(16);
        a.initCooldown(1);
        a.setSchoolType(SchoolTypes.generalType);
        return a;
    }

    public static Preparation createRustgillExtraMove() {
        Preparation p = new Preparation(R.drawable.malignant_spore, "Old Rustgill - Spore Cloud");
        p.setDisplayName("Spore Cloud");
        p.setOverturnerEnemyTarget(Skills.createBlindDebuff(2));
        p.setAiPoints(35);
        p.setManaCost(48);
        p.initCooldown(6);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    public static Attack challengerFirstMove() {
        return Skills.orcChallengerFirstSkill();
    }

    public static Preparation challengerSecondMove() {
        return Skills.orcChallengerSecondSkill();
    }

    /** The arcane stones' craft effects: Feeble and Freezing. */
    public static HarmfulMove feebleMove() {
        return Skills.makeFeeble(2);
    }

    public static HarmfulMove freezingMove() {
        return Skills.createFreeze(2);
    }

    /** The moves the combat hints name: the one that applies Burning and the one that chills. */
    public static Attack getBurningMove() {
        return fireball();
    }

    public static Attack getFreezingMove() {
        return createFrostbolt2();
    }

    public static void requireNonEmpty(String value) {
        checkNotEmpty(value);
    }

    public static void checkNotNull(Object reference, String errorMessage) {
        checkNotNullWithMessage(reference, errorMessage);
    }

    public static void requireNotNull(Object reference) {
        checkNotNull(reference);
    }

    /** The account key an ad-reward request reads the player's characters under (the users' collection). */
    public static String forActivity(Activity activity) {
        return getReleaseUsersKey(activity);
    }

    /** The root collection of the players' saved characters. */
    public static String firestoreKey(Context context) {
        return getReleaseUsersKey(context);
    }

    /** The PvP key of the player's level bucket, under which clones and time notifications live. */
    public static String getCloneKeyLetterForPlayer(Context context, int level) {
        return buildProdCloneKey(context, level);
    }

    /** Where a search's TimeNotification is written (getNotificationKey), so the hub hears it. */
    public static String getNotificationCollection(Context context, int level) {
        return getNotificationKey((HostActivity) context, level);
    }

    /** The skill the Gift Skill Book teaches: a gift of gold that lifts the caster's spirits. */
    public static Preparation giftSkill() {
        Preparation gift = new Preparation(R.drawable.gift_treasure, "Gift");
        BenignMove cheer = new BenignMove(R.drawable.gift_treasure, "Gift", 3);
        cheer.setHealingRegenPercent(3);
        cheer.setManaRegenPercent(5);
        gift.setOverturnerSelfTarget(cheer);
        gift.setAiPoints(30);
        gift.setManaCost(32);
        gift.initCooldown(8);
        gift.setSchoolType(SchoolTypes.generalType);
        return gift;
    }

    // ---------------------------------------------------------------------------------------
    // The assassin's and the risen's class kits (slots 1 to 8, ArenaPresets.findMoveByIndex).
    // ---------------------------------------------------------------------------------------

    public static Attack createAssassinMove1() {
        return Skills.createBackstab();
    }

    public static Attack createAssassinMove2() {
        return Skills.twinBladesMove();
    }

    public static Attack createAssassinMove3() {
        return Skills.createAcidShuriken();
    }

    public static UtilityMove createAssassinMove4() {
        return Skills.evasionMove();
    }

    public static Preparation createAssassinMove5() {
        return Skills.createStealthMove();
    }

    public static Attack createAssassinMove6() {
        return Skills.createQuickstrike();
    }

    public static Attack createAssassinMove7() {
        return Skills.createExecution();
    }

    public static Preparation createAssassinMove8() {
        return Skills.createShadowPreparation();
    }

    private static Attack risenAttack(int icon, String name, DamageType type, int damage, MoveType moveType,
                                      int mana, int cooldown, int aiPoints) {
        Attack a = new Attack(icon, name, type, damage, moveType);
        a.setManaCost(mana);
        a.initCooldown(cooldown);
        a.setAiPoints(aiPoints);
        a.setSchoolType(SchoolTypes.risenType);
        return a;
    }

    public static Attack createRisenMove1() {
        Attack a = risenAttack(R.drawable.risen_1, "Rotting Strike", StatTypes.physicalDamage, 24, MoveType.melee, 32, 1, 50);
        a.setOverturnerEnemyTarget(Skills.createBleeding(2));
        return a;
    }

    public static Attack createRisenMove2() {
        Attack a = risenAttack(R.drawable.risen_2, "Grave Chill", StatTypes.magicDamage, 28, MoveType.magic, 48, 3, 45);
        a.setOverturnerEnemyTarget(Skills.createChill(2));
        return a;
    }

    public static Preparation createRisenMove3() {
        return Skills.createRisenSkill();
    }

    public static Preparation createRisenMove4() {
        return Skills.createRise();
    }

    public static Preparation createRisenMove5() {
        Preparation p = new Preparation(R.drawable.risen_3, "Bone Shield");
        BenignMove shield = new BenignMove(R.drawable.risen_3, "Bone Shield", 4);
        shield.setPercentPhysicalArmorPlus(30);
        shield.setPercentMagicArmorPlus(15);
        p.setOverturnerSelfTarget(shield);
        p.setAiPoints(40);
        p.setManaCost(72);
        p.initCooldown(7);
        p.setSchoolType(SchoolTypes.risenType);
        return p;
    }

    public static Attack createRisenMove6() {
        Attack a = risenAttack(R.drawable.risen_4, "Plague Touch", StatTypes.magicDamage, 16, MoveType.melee, 48, 4, 45);
        a.setOverturnerEnemyTarget(Skills.createVenomDebuff(4));
        return a;
    }

    public static Attack createRisenMove7() {
        Attack a = risenAttack(R.drawable.risen_6, "Death Grip", StatTypes.physicalDamage, 32, MoveType.melee, 72, 6, 40);
        a.setOverturnerEnemyTarget(Skills.createStunEffect(1));
        return a;
    }

    /** Steals health from the opponent. */
    public static Attack createRisenMove8() {
        Attack a = risenAttack(R.drawable.risen_7, "Soul Harvest", StatTypes.voidDamage, 40, MoveType.magic, 105, 8, 35);
        a.setCustomTrigger(new HealEffect(20, 3));
        return a;
    }

    // ---------------------------------------------------------------------------------------
    // Quest enemies' moves.
    // ---------------------------------------------------------------------------------------

    // The frost sorcerer at the end of the winter quest line.
    public static Attack frostSkill() {
        Attack a = new Attack(R.drawable.frost_stone_shot, "Frost Shard", StatTypes.magicDamage, 32, MoveType.magic);
        a.setOverturnerEnemyTarget(Skills.createChill(2));
        a.setElement("Frost");
        a.setAiPoints(60);
        a.setManaCost(32);
        a.initCooldown(1);
        a.setSchoolType(SchoolTypes.generalType);
        return a;
    }

    public static Preparation snowfallSkill() {
        Preparation p = new Preparation(R.drawable.ele_frost_talent_sky, "Snowfall");
        HarmfulMove snow = new HarmfulMove(R.drawable.ele_frost_talent_sky, "Snowfall", 3);
        snow.setFreezing(true);
        snow.setManaRegenPercent(-10);
        p.setOverturnerEnemyTarget(snow);
        p.setAiPoints(40);
        p.setManaCost(72);
        p.initCooldown(5);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    public static Preparation iceSkill() {
        Preparation p = new Preparation(R.drawable.blue_ice_block, "Ice Armor");
        BenignMove armor = new BenignMove(R.drawable.blue_ice_block, "Ice Armor", 4);
        armor.setPercentPhysicalArmorPlus(30);
        armor.setPercentMagicArmorPlus(30);
        p.setOverturnerSelfTarget(armor);
        p.setAiPoints(40);
        p.setManaCost(72);
        p.initCooldown(7);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    public static Attack chillSkill() {
        Attack a = new Attack(R.drawable.ice_shards, "Chilling Shards", StatTypes.magicDamage, 24, MoveType.ranged);
        a.setOverturnerEnemyTarget(Skills.createChill(3));
        a.setElement("Frost");
        a.setAiPoints(50);
        a.setManaCost(48);
        a.initCooldown(3);
        a.setSchoolType(SchoolTypes.generalType);
        return a;
    }

    public static Attack blizzardSkill() {
        Attack a = new Attack(R.drawable.ele_frost_talent_blizzard, "Winter's Blizzard", StatTypes.magicDamage, 48, MoveType.magic);
        HarmfulMove blizzard = new HarmfulMove(R.drawable.ele_frost_talent_blizzard, "Winter's Blizzard", 3);
        blizzard.setFreezing(true);
        blizzard.setPercentPhysicalArmorPlus(-15);
        blizzard.setPercentMagicArmorPlus(-15);
        a.setOverturnerEnemyTarget(blizzard);
        a.setSound(R.raw.se_blizzard);
        a.setElement("Frost");
        a.setAiPoints(30);
        a.setManaCost(140);
        a.initCooldown(8);
        a.setSchoolType(SchoolTypes.generalType);
        return a;
    }

    public static Attack hailSkill() {
        Attack a = new Attack(R.drawable.ele_frost_talent_ice, "Hail", StatTypes.physicalDamage, 40, MoveType.ranged);
        a.setOverturnerEnemyTarget(Skills.createStunEffect(1));
        a.setElement("Frost");
        a.setAiPoints(35);
        a.setManaCost(105);
        a.initCooldown(6);
        a.setSchoolType(SchoolTypes.generalType);
        return a;
    }

    /** FROST_TALENT_14's move: the hailstorm at its moderate stage, with the moderate debuff. */
    public static Attack createHailstorm() {
        Attack attack = new Attack(R.drawable.ele_frost_talent_blizzard, "Hailstorm", StatTypes.magicDamage, 40, MoveType.magic);
        attack.setSound(R.raw.se_blizzard);
        HarmfulMove overturner = new HarmfulMove(R.drawable.ele_frost_talent_blizzard, "Moderate Hailstorm", 4);
        overturner.setFreezing(true);
        overturner.setPercentPhysicalArmorPlus(-10);
        overturner.setPercentMagicArmorPlus(-10);
        overturner.setManaRegenPercent(-10);
        attack.setOverturnerEnemyTarget(overturner);
        attack.setManaCost(72);
        attack.initCooldown(5);
        attack.setElement("Frost");
        attack.setAiPoints(60);
        attack.setSchoolType(SchoolTypes.elementalistType);
        return attack;
    }

    public static Attack createIceBreath() {
        Attack a = new Attack(R.drawable.gem_glacid, "Ice Breath", StatTypes.magicDamage, 40, MoveType.magic);
        a.setOverturnerEnemyTarget(Skills.createChill(3));
        a.setElement("Frost");
        a.setAiPoints(50);
        a.setManaCost(72);
        a.initCooldown(4);
        a.setSchoolType(SchoolTypes.generalType);
        return a;
    }

    // The orc brawlers of Craghorn.
    public static Attack brawlerFirstMove() {
        Attack a = new Attack(R.drawable.blue_punch, "Brawler's Jab", StatTypes.physicalDamage, 16, MoveType.melee);
        a.setAiPoints(60);
        a.setManaCost(16);
        a.initCooldown(1);
        a.setSchoolType(SchoolTypes.generalType);
        return a;
    }

    public static Attack brawlerSecondMove() {
        Attack a = new Attack(R.drawable.orc_quickstrike, "Brawler's Hook", StatTypes.physicalDamage, 32, MoveType.melee);
        a.setOverturnerEnemyTarget(Skills.createStunEffect(1));
        a.setAiPoints(40);
        a.setManaCost(48);
        a.initCooldown(5);
        a.setSchoolType(SchoolTypes.generalType);
        return a;
    }

    public static Preparation orcSharedMove() {
        Preparation p = new Preparation(R.drawable.red_claws, "Orc Bloodrage");
        BenignMove rage = new BenignMove(R.drawable.red_claws, "Orc Bloodrage", 3);
        rage.setPercentPhysicalDamagePlus(20);
        p.setOverturnerSelfTarget(rage);
        p.setAiPoints(40);
        p.setManaCost(32);
        p.initCooldown(6);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    // The orc golem tamers.
    public static Preparation golemCommandSkill() {
        Preparation p = new Preparation(R.drawable.golem_form, "Golem Command");
        BenignMove command = new BenignMove(R.drawable.golem_form, "Golem Command", 3);
        command.setPercentPhysicalDamagePlus(15);
        command.setPercentPhysicalArmorPlus(15);
        p.setOverturnerSelfTarget(command);
        p.setAiPoints(40);
        p.setManaCost(48);
        p.initCooldown(5);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    public static Preparation golemBindSkill() {
        Preparation p = new Preparation(R.drawable.golem_vines, "Golem Bind");
        HarmfulMove bind = new HarmfulMove(R.drawable.golem_vines, "Golem Bind", 2);
        bind.setDisarm(true);
        p.setOverturnerEnemyTarget(bind);
        p.setAiPoints(40);
        p.setManaCost(72);
        p.initCooldown(6);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    /** Calls a stone golem to the tamer's side while none stands there. */
    public static Preparation golemCallSkill() {
        Preparation p = new Preparation(R.drawable.golem_form, "Call Golem");
        Guardian golem = new Guardian(R.drawable.golem_form, "golem_form", "Earth Golem");
        golem.setMoveToCast(earthGolem());
        p.setCustomTrigger(new RandomGuardianSummon(golem));
        p.setMoveAI(new SummonAITiming(5));
        p.setManaCost(105);
        p.initCooldown(8);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    /** The slain golems' freed spirits bless the passer-by. */
    public static BenignMove freedSpiritsBlessing(int turns) {
        BenignMove blessing = new BenignMove(R.drawable.blessing, "Freed Spirits' Blessing", turns);
        blessing.setHealingRegenPercent(2);
        blessing.setPercentPhysicalArmorPlus(10);
        blessing.setPercentMagicArmorPlus(10);
        return blessing;
    }

    // Craghorn's gate and its guard.
    public static Attack gateGuardSkill() {
        Attack a = new Attack(R.drawable.stunning_hammer, "Gate Guard's Blow", StatTypes.physicalDamage, 24, MoveType.melee);
        a.setOverturnerEnemyTarget(Skills.createStunEffect(1));
        a.setAiPoints(50);
        a.setManaCost(48);
        a.initCooldown(4);
        a.setSchoolType(SchoolTypes.generalType);
        return a;
    }

    /** The gate stands: a wall that takes little from any blow, for the whole fight. */
    public static BenignMove gateCombatStarterOverturner() {
        BenignMove gate = new BenignMove(R.drawable.reality_block, "Fortified Gate", 99);
        gate.setDisplayName("Fortified");
        gate.setPercentPhysicalArmorPlus(50);
        gate.setPercentMagicArmorPlus(50);
        gate.setRemovable(false);
        return gate;
    }

    /** Ablazus starts every fight wrapped in fire that burns back whoever strikes him. */
    public static BenignMove createFireShield() {
        BenignMove shield = new BenignMove(R.drawable.fire_shield_big, "Fire Shield", 99);
        shield.setReactiveDamagePercent(20);
        shield.setRemovable(false);
        return shield;
    }

    // Trasting, the smoke spirit.
    public static Preparation createSmokeForm() {
        Preparation p = new Preparation(R.drawable.fire_fog, "Smoke Form");
        p.setOverturnerSelfTarget(createSmokeFormMove());
        p.setAiPoints(40);
        p.setManaCost(72);
        p.initCooldown(8);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    public static Attack createSpiritFlame() {
        Attack a = new Attack(R.drawable.fireball, "Spirit Flame", StatTypes.magicDamage, 32, MoveType.magic);
        a.setOverturnerEnemyTarget(Skills.createBurning(2));
        a.setElement("Fire");
        a.setAiPoints(50);
        a.setManaCost(48);
        a.initCooldown(2);
        a.setSchoolType(SchoolTypes.generalType);
        return a;
    }

    // Skeletons, gardeners, alchemists and the talking tree.
    public static Attack createRisenSkeletonMove() {
        Attack a = new Attack(R.drawable.skeleton_attack_2, "Skeleton Slash", StatTypes.physicalDamage, 24, MoveType.melee);
        a.setAiPoints(60);
        a.setManaCost(16);
        a.initCooldown(1);
        a.setSchoolType(SchoolTypes.generalType);
        return a;
    }

    public static Attack createRisenSkeletonExtraMove() {
        Attack a = new Attack(R.drawable.skeleton_weaken, "Bone Rattle", StatTypes.magicDamage, 16, MoveType.magic);
        a.setOverturnerEnemyTarget(Skills.createWeakenEffect(2));
        a.setAiPoints(40);
        a.setManaCost(48);
        a.initCooldown(4);
        a.setSchoolType(SchoolTypes.generalType);
        return a;
    }

    public static Attack createGardenerMove() {
        Attack a = new Attack(R.drawable.green_tree_touch, "Pruning Shears", StatTypes.physicalDamage, 24, MoveType.melee);
        a.setOverturnerEnemyTarget(Skills.createBleeding(2));
        a.setAiPoints(50);
        a.setManaCost(32);
        a.initCooldown(2);
        a.setSchoolType(SchoolTypes.generalType);
        return a;
    }

    /** The crazed alchemist's last flask: a burst of burning poison. */
    public static Attack alchemistFinisherSkill() {
        Attack a = new Attack(R.drawable.alchemy_bag, "Volatile Flask", StatTypes.magicDamage, 48, MoveType.ranged);
        a.setOverturnerEnemyTarget(Skills.createPoisonDebuff(3));
        a.setAiPoints(30);
        a.setManaCost(105);
        a.initCooldown(6);
        a.setSchoolType(SchoolTypes.generalType);
        return a;
    }

    /** The Lone Summer Tree only talks: its one move passes the turn with a line of speech. */
    public static UtilityMove treeSkill() {
        UtilityMove m = new UtilityMove(R.drawable.golden_tree, "Rustling Leaves");
        m.addChat("*The leaves rustle softly.*");
        m.setAiPoints(10);
        m.setManaCost(0);
        m.initCooldown(0);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    // ---------------------------------------------------------------------------------------
    // Moves and overturners whose effects the combat header shows over the opponent's portrait
    // (each with an animation), and Vaarg's coal form.
    // ---------------------------------------------------------------------------------------

    private static BenignMove animated(int icon, String name, int turns) {
        BenignMove o = new BenignMove(icon, name, turns);
        o.setAnimation(name, icon, icon, R.anim.avatar_rotate_effect_normal, R.anim.avatar_rotate_effect_very_slow, 0.3F, 0.4F);
        return o;
    }

    public static Preparation createStanceMove() {
        Preparation p = new Preparation(R.drawable.blue_freeze_armor, "Defensive Stance");
        BenignMove stance = animated(R.drawable.blue_freeze_armor, "Defensive Stance", 3);
        stance.setPercentPhysicalArmorPlus(25);
        stance.setMeleeBlock(true);
        p.setOverturnerSelfTarget(stance);
        p.setAiPoints(40);
        p.setManaCost(48);
        p.initCooldown(6);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    /** Marks the opponent; the mark is the enemy-target part. */
    public static Preparation createMarkMove() {
        Preparation p = new Preparation(R.drawable.mark_traps, "Hunter's Mark");
        HarmfulMove mark = new HarmfulMove(R.drawable.mark_traps, "Hunter's Mark", 4);
        mark.setAnimation("Hunter's Mark", R.drawable.mark_traps, R.drawable.mark_traps, R.anim.avatar_rotate_effect_normal, R.anim.avatar_rotate_effect_very_slow, 0.3F, 0.4F);
        mark.setPercentPhysicalArmorPlus(-10);
        mark.setRevealed(true);
        p.setOverturnerEnemyTarget(mark);
        p.setAiPoints(50);
        p.setManaCost(32);
        p.initCooldown(5);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    public static BenignMove createFlowOverturner() {
        BenignMove flow = animated(R.drawable.bloodflow, "Flow", 3);
        flow.setManaRegenPercent(10);
        return flow;
    }

    public static BenignMove createEmberOverturner() {
        BenignMove ember = animated(R.drawable.ember_circle, "Embers", 3);
        ember.setReactiveDamagePercent(10);
        return ember;
    }

    public static BenignMove createTideOverturner() {
        BenignMove tide = animated(R.drawable.blue_freezing_2, "Tide", 3);
        tide.setHealingRegenPercent(3);
        return tide;
    }

    public static Preparation createFortifyMove() {
        Preparation p = new Preparation(R.drawable.green_shield_armor, "Fortify");
        BenignMove fortify = animated(R.drawable.green_shield_armor, "Fortify", 4);
        fortify.setPercentPhysicalArmorPlus(20);
        fortify.setPercentMagicArmorPlus(20);
        p.setOverturnerSelfTarget(fortify);
        p.setAiPoints(40);
        p.setManaCost(48);
        p.initCooldown(6);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    public static Preparation createChannelMove() {
        Preparation p = new Preparation(R.drawable.focus_magic, "Channel");
        BenignMove channel = animated(R.drawable.focus_magic, "Channel", 2);
        channel.setPercentMagicDamagePlus(25);
        channel.setMagicCritChance(10);
        p.setOverturnerSelfTarget(channel);
        p.setAiPoints(40);
        p.setManaCost(48);
        p.initCooldown(5);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    /** Vaarg's coal form: a hardened, smouldering body. */
    public static BenignMove createCoalFormBuff() {
        BenignMove coal = new BenignMove(R.drawable.coal, "Coal Form", 4);
        coal.setShapeshift(true, "coal");
        coal.setPercentPhysicalArmorPlus(30);
        coal.setReactiveDamagePercent(10);
        return coal;
    }


    // MoveRegistry registers these numbered moves. Each is one of the first commit's own
    // factories that nothing else registers (creature moves, encounter moves, then the rest), so a
    // saved or learned move of that name is found in MoveRegistry.movesByName.
    public static Attack createCreatureMove1() {
        return createBloodbeakChickMove();
    }

    public static Preparation createCreatureMove2() {
        return createSpellstealLostSpirit1();
    }

    public static Attack createCreatureMove3() {
        return createThrowBarrel();
    }

    public static Attack createCreatureMove4() {
        return createTaintedShardsOrb();
    }

    public static Preparation createCreatureMove5() {
        return createSpellstealLostSpirit2();
    }

    public static UtilityMove createCreatureMove6() {
        return createStoneGolemSwap();
    }

    public static Preparation createCreatureMove7() {
        return createColdlingOrb();
    }

    public static Preparation createCreatureMove8() {
        return createSpellstealLostSpirit3();
    }

    public static Attack createCreatureMove9() {
        return createFieryRockOrb();
    }

    public static Preparation createCreatureMove10() {
        return createSpellstealLostSpirit4();
    }

    public static Preparation createCreatureMove11() {
        return createSpellVortexMove();
    }

    public static Attack createCreatureMove12() {
        return createElementalBlazebladeMove();
    }

    public static Preparation createCreatureMove13() {
        return createElementalOverloadMove();
    }

    public static Preparation createCreatureMove14() {
        return createHeatWave();
    }

    public static Attack createCreatureMove15() {
        return createFireball();
    }

    public static Attack createCreatureMove16() {
        return createFlamePillar();
    }

    public static Attack createCreatureMove17() {
        return createFreezeArmor();
    }

    public static Attack createCreatureMove18() {
        return createFrostBlade();
    }

    public static Attack createCreatureMove19() {
        return createFrostfire();
    }

    public static Attack createCreatureMove20() {
        return createFrostbolt();
    }

    public static Preparation createCreatureMove21() {
        return createStickyGoo();
    }

    public static Preparation createCreatureMove22() {
        return createBrigadeCall();
    }

    public static Attack createCreatureMove23() {
        return createHipochondriaMove();
    }

    public static Attack createCreatureMove24() {
        return createLavaBurst();
    }

    public static Attack createCreatureMove25() {
        return createHighFireball();
    }

    public static UtilityMove createCreatureMove26() {
        return createTeranosInBush();
    }

    public static Attack createCreatureMove27() {
        return createLowFireball();
    }

    public static Attack createCreatureMove28() {
        return createMananomaly();
    }

    public static Attack createCreatureMove29() {
        return createMediumFireball();
    }

    public static Preparation createCreatureMove30() {
        return createMoltenHeart();
    }

    public static Attack createCreatureMove31() {
        return createOrcAxeMove();
    }

    public static Preparation createCreatureMove32() {
        return createOrcParryMove();
    }

    public static UtilityMove createCreatureMove33() {
        return createSpiderFormRune();
    }

    public static Attack createCreatureMove34() {
        return createSpoilingTouch();
    }

    public static Attack createCreatureMove35() {
        return createSiphonBlood();
    }

    public static Attack createCreatureMove36() {
        return createToxicBoltMove();
    }

    public static Attack createEncounterMove1() {
        return createSmokescreenMove();
    }

    public static Attack createEncounterMove2() {
        return createGreaterToxicBoltMove();
    }

    public static Preparation createEncounterMove3() {
        return createPrimalStrengthMove();
    }

    public static Attack createEncounterMove4() {
        return createOrcPunchMove();
    }

    public static Preparation createEncounterMove5() {
        return createJellyMove();
    }

    public static Attack createEncounterMove6() {
        return createKick();
    }

    public static UtilityMove createEncounterMove7() {
        return createCrazedVoodooist();
    }

    public static Attack createEncounterMove8() {
        return createHurricane();
    }

    public static Preparation createEncounterMove9() {
        return stealVision();
    }

    public static UtilityMove createEncounterMove10() {
        return taunt();
    }

    public static Attack createEncounterMove11() {
        return crush();
    }

    public static Attack createEncounterMove12() {
        return createStoneFist();
    }

    public static UtilityMove createEncounterMove13() {
        return createSamsonGuarding();
    }

    public static Preparation createEncounterMove14() {
        return createStoneheart();
    }

    public static SpecialMove createEncounterMove15() {
        return createLivingStormIdle();
    }

    public static Preparation createEncounterMove16() {
        return createWallForm();
    }

    public static SpecialMove createEncounterMove17() {
        return createLivingStorm();
    }

    public static Attack createEncounterMove18() {
        return createStunningHammer();
    }

    public static Attack createEncounterMove19() {
        return createManaStorm();
    }

    public static Attack createEncounterMove20() {
        return createIngredientMove();
    }

    public static Attack createEncounterMove21() {
        return createCarryMove();
    }

    public static UtilityMove createEncounterMove22() {
        return createTelepathyMove();
    }

    public static Preparation createEncounterMove23() {
        return createRationMove();
    }

    public static Attack createEncounterMove24() {
        return createWindVortexMove();
    }

    public static Attack createCommonMove1() {
        return createSpillOilMove();
    }

    public static Trap createCommonMove2() {
        return createLavaTrapOrb();
    }

    public static Preparation createCommonMove3() {
        return createVoidOrbMove();
    }

    public static Preparation createCommonMove4() {
        return createLostSpiritSpellsteal5();
    }

    public static Attack createCommonMove5() {
        return createFrostOrbMove();
    }

    public static Preparation createCommonMove6() {
        return createLostSpiritSpellsteal6();
    }

    public static Preparation createCommonMove7() {
        return createLostSpiritSpellsteal7();
    }

    public static Preparation createCommonMove8() {
        return createOrbSkill();
    }

    public static Attack createCommonMove9() {
        return createShardShot();
    }

    public static Preparation createCommonMove10() {
        return createOrbSkillNnee();
    }

    public static Preparation createCommonMove11() {
        return createOrbSkillNnne();
    }

    public static Preparation createCommonMove12() {
        return createOrbSkillNnnn();
    }

    public static Preparation createCommonMove13() {
        return createBloomingOrbSkill();
    }

    public static Preparation createCommonMove14() {
        return createAcidRainOrbSkill();
    }

    public static Preparation createCommonMove15() {
        return createFlamingVenomOrbSkill();
    }

    public static Preparation createCommonMove16() {
        return createStormOrbSkill();
    }

    public static Preparation createCommonMove17() {
        return createBlindingLightOrbSkill();
    }

    public static Preparation createCommonMove18() {
        return createWintersWrathOrbSkill();
    }

    public static Attack createCommonMove19() {
        return createNeglectOrbs();
    }

    public static Preparation createCommonMove20() {
        return createRigor();
    }

    public static Preparation createCommonMove21() {
        return createReshapingMove();
    }

    public static UtilityMove createCommonMove22() {
        return createStormy();
    }

    public static Preparation createCommonMove23() {
        return createSkullOfDoomOrb();
    }

    public static Preparation createCommonMove24() {
        return createMaleficOrb();
    }

    public static Preparation createCommonMove25() {
        return createDisharmoniousOrb();
    }

    public static Preparation createCommonMove26() {
        return createOrbSkillSssw();
    }

    public static Attack createCommonMove27() {
        return createOrbSkillWuuu();
    }

    public static Preparation createCommonMove28() {
        return createOrbSkillSsuu();
    }

    public static Preparation createCommonMove29() {
        return createOrbSkillWwuu();
    }

    public static Preparation createCommonMove30() {
        return polymageBalanceOrb();
    }

    public static Preparation createCommonMove31() {
        return soulFreezingOrb();
    }

    public static Preparation createCommonMove32() {
        return assimilationOrb();
    }

    public static Preparation createCommonMove33() {
        return coldbringerOrb();
    }

    public static Attack createCommonMove34() {
        return channelingModerateDamage();
    }

    public static Preparation createCommonMove35() {
        return infirmityOrb();
    }

    public static UtilityMove createCommonMove36() {
        return destroy();
    }

    public static Preparation createCommonMove37() {
        return createOrbHardenedSkin();
    }

    public static Preparation createCommonMove38() {
        return createOrbRottingVines();
    }

    public static Preparation createCommonMove39() {
        return createOrbLifeMagic();
    }

    public static Preparation createCommonMove40() {
        return createOrbCorruption();
    }

    public static Preparation createCommonMove41() {
        return createSplittingOrb();
    }

    public static Preparation createCommonMove42() {
        return createOverlordOrb();
    }

    public static Preparation createCommonMove43() {
        return createFrozenHeartOrb();
    }

    public static Preparation createCommonMove44() {
        return createReshapingMove2();
    }

    public static Attack createCommonMove45() {
        return createSpellWormMove();
    }

    public static Preparation createCommonMove46() {
        return createWintersBoonMove();
    }

    public static Preparation createCommonMove47() {
        return Skills.createRavagerIntimidationMove();
    }

    public static Preparation createCommonMove48() {
        return Skills.mirrorWorldMove();
    }

    public static Attack createCommonMove49() {
        return Skills.lethargyMove();
    }

    public static Preparation createCommonMove50() {
        return Skills.degenerationMove();
    }

    public static Preparation createCommonMove51() {
        return Skills.greedMove();
    }

    public static Preparation createCommonMove52() {
        return Skills.reanimateTreeTrunkMove();
    }

    public static Attack createCommonMove53() {
        return Skills.oblationMove();
    }

    public static Preparation createCommonMove54() {
        return Skills.createDreadfaceForm();
    }

    public static UtilityMove createCommonMove55() {
        return Skills.createMortality();
    }

    public static Preparation createCommonMove56() {
        return Skills.createRise();
    }

    public static Attack createCommonMove57() {
        return Skills.createBiteMove();
    }

    public static Preparation createCommonMove58() {
        return Skills.createGrownInventoryDemon();
    }

    public static Attack createCommonMove59() {
        return Skills.createAvengeMove();
    }

    public static Attack createCommonMove60() {
        return Skills.createBonebreakerMove();
    }

    public static Preparation createCommonMove61() {
        return Skills.createBravery();
    }

    public static Preparation createCommonMove62() {
        return Skills.createBreakFree();
    }

    public static Attack createCommonMove63() {
        return Skills.createCleave();
    }

    public static Preparation createCommonMove64() {
        return Skills.makeManaShield();
    }

    public static Preparation createCommonMove65() {
        return Skills.makeMurderousFury();
    }

    public static Preparation createCommonMove66() {
        return Skills.createMassFearSkill();
    }

    public static Preparation createCommonMove67() {
        return Skills.createGrowingMagicSkill();
    }

    public static Attack createCommonMove68() {
        return Skills.createHeavyBlowMove();
    }

    public static Preparation createCommonMove69() {
        return Skills.createGrowingMightSkill();
    }

    public static Attack createCommonMove70() {
        return Skills.unholyClaws();
    }

    public static Attack createCommonMove71() {
        return Skills.slash();
    }

    public static Attack createCommonMove72() {
        return Skills.keenArrow();
    }

    public static Attack createCommonMove73() {
        return Skills.lesserDrain();
    }

    public static Preparation createCommonMove74() {
        return Skills.lastRefuge();
    }

    public static Preparation createCommonMove75() {
        return Skills.clumsy();
    }

    public static UtilityMove createCommonMove76() {
        return Skills.falseSinging();
    }

    public static Preparation createCommonMove77() {
        return Skills.weaken();
    }

    public static Attack createCommonMove78() {
        return Skills.createSoulSiphonMove();
    }

    public static Preparation createCommonMove79() {
        return Skills.createMagicBlockMove();
    }

    public static Preparation createCommonMove80() {
        return Skills.createDashMove();
    }
}
