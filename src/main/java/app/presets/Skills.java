package app.presets;

import app.arena.spawn.EnemyFactory;
import android.content.Context;
import android.util.Log;
import android.util.Pair;
import app.school.SchoolTypes;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.sollaro.duels.rpg.pvp.arena.network.WantedQuestFactory;
import plugins.GuardianSelectListener;
import de.ShopController;
import app.util.XpCalculator;
import app.support.GameUtils;
import boss.vaarg.TargetScoringAi;
import java.util.ArrayList;
import java.util.Random;
import arena.bestiary.HealAI;
import arena.bestiary.SummonAITiming;
import app.arena.presets.ArenaPresets;
import game.stats.StatTypes;
import effects.DamageVsOverturnerType;
import effects.MoveEffect;
import effects.MultiEffectMove;
import effects.RevealAndDisarmMove;
import app.arena.ai.MoveAiRules;
import app.arena.ai.SkillAiRules;
import beasts.BeastPresets;
import bestiary.AttackAI;
import arena.bestiary.MonsterCatalog;
import chat.ChatLine;
import chat.MoveType;
import chat.SchoolType;
import stats.StatType;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Trap;
import coroutines.Continuation;
import effects.ChanceEffect;
import effects.ConditionalDamageEffect;
import effects.DamagePerInactiveGuardian;
import effects.EnemyGuardianSummon;
import effects.FeebleDamageEffect;
import effects.RandomGuardianSummon;
import effects.MarkerTrapEffect;
import effects.ConditionalApply;
import effects.MultiModeEffect;
import effects.ShurikenEffect;
import effects.SwapSkillMove;
import java.util.HashMap;
import jvminternal.ContinuationImpl;
import registry.ArenaRegistry;
import boss.vaarg.ActionScoringAi;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import java.util.Iterator;
import java.util.Map;
import effects.VariantEffectMove;
import effects.SkillReplaceEffect;
import effects.HealEffect;
import effects.StealLastSkill;
import effects.ApplyPerActiveGuardian;
import boss.vaarg.StrategyAiPoints;
import app.skills.MovePresets;
import moveai.BasicMoveAI;
import bestiary.PriorityMoveAI;
import bestiary.Summons;
import catalog.MoveCatalog;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;
import contexts.ContextUtils;
import coroutinecontext.AbstractContextElement;
import coroutinecontext.ContinuationKey;
import coroutinecontext.EmptyContext;
import coroutines.CoroutineScope;
import coroutines.Dispatchers;
import coroutines.LazyStandaloneCoroutine;
import coroutines.StandaloneCoroutine;
import chat.DamageType;
import functions.BinaryFunction;
import functions.Initializer;
import jvmreflection.ClassBasedContainer;
import lazyinit.Lazy;
import lazyinit.SynchronizedLazy;
import lazyinit.UninitializedValue;
import lazyinit.UnsafeLazy;
import npc.SettlementMoveAI;
import reflection.KClass;
import scheduling.DefaultScheduler;
import effects.ApplyAndRevealMove;
import effects.HealManaEffect;
import moves.custom.MightTrigger;
import app.quest.QuestFactory;
import listeners.SuccessListener;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Currencies;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.google.firebase.firestore.FirebaseFirestore;
import app.callbacks.ResultCallback;
import app.store.FirestoreSource;
import work.Worker;
import util.EntityLists;
import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Buff;
import l0.ViewAttachListener;
import stats.Stat;
import utils.RandomUtils;
import com.google.android.gms.internal.ads.b_2;
import talentfactory.TalentFactory;
import androidx.core.content.ContextCompat;
import com.sollaro.duels.rpg.pvp.arena.model.item.Charm;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatModifier;
import session.FirestoreSession;
import effects.RemoveBuffsMove;
import effects.MultiEffectMove;
import effects.MultiOverturnerEffect;
import effects.RandomOverturnerEffect;
import app.items.LevelUpPackages;
import boss.vaarg.ScoredAiPoints;
import moves.custom.GuardianRemoval;
import android.app.Activity;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.SpecialMove;
import app.dialog.SkillDialog;
import app.item.ItemDialog;
import app.quest2.Quest2;
import results.CompletedFailure;
import resources.ColorResources;
import ranges.IntRange;
import effects.HealEffect;
import effects.InterruptEnemyMove;
import effects.OverturnerMove;
import app.arena.spawn.RuntimeHelpers;
import de.CoroutineDispatchers;
import de.ThreadLocalEventLoop;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.locks.LockSupport;
import md.ElementContext;
import td.Function2;
import effects.DebuffDamageBonus;
import prefs.PreferenceStore;
import android.content.DialogInterface;
import app.dialog.ArenaDialog;
import effects.HealOrReactivateGuardian;
import android.text.Spanned;
import java.util.List;
import effects.HealManaEffect;
import coroutine.BaseCoroutine;
import dispatch.DispatchSupport;
import results.UnitValue;
import effects.BlockOrInactiveGuardianDamage;
import effects.CooldownAdjust;
import effects.ConditionalRandomOverturnerEffect;
import effects.RandomOverturnerEffect2;
import effects.RemoveHealingMove;
import android.os.Build;
import com.sollaro.duels.rpg.pvp.arena.model.item.CraftingTool;
import com.sollaro.duels.rpg.pvp.arena.model.tyrant.Tyrant;
import com.sollaro.duels.rpg.pvp.arena.model.util.EnemyRecord;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;
import app.util.AppHelpers;
import app.skills.Timestamp;
import java.util.Date;
import coroutines.ContextElement;
import coroutines.CoroutineContext;
import coroutines.Interceptor;
import pay.PayContext;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.SetOptions;
import effects.OverturnBoostEffect;
import moves.custom.ManaRestore;
import app.callbacks2.LogSuccessHandler;
import app.callbacks2.TaskResultCallback;
import scheduling.Delayer;
import scheduling.Delays;
import app.arena.ai.TraceCompressingAi;
import system.PropertyDefaults;
import app.effects.SpecialEffectsUtils;
import app.factory.CellFactory;
import app.items.ItemCatalog2;
import app.errors.ErrorHandler;
import jobs.CellView;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Price;
import coroutines.context.UnconfinedContext;
import java.util.LinkedHashMap;
import functions.Continuation2;
import effects.ApplyOnDebuffedEnemy;
import effects.ConsumableTypeTrigger;
import effects.OverturnerDamageBonus;
import stats.StatAtom;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Reward;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.MoveSkill;
import com.sollaro.duels.rpg.pvp.arena.model.util.DiscordAnnouncements;
import com.sollaro.duels.rpg.pvp.arena.network.WebhookClient;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;
import com.google.android.gms.tasks.Task;
import app.arena.util.DialogQueue;
import app.arena.util.ItemPickListener;
import app.arena.util.SoundEffects;
import java.util.concurrent.CancellationException;
import effects.RemoveGuardianMove;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import intrinsics.CoroutineMarkers;
import jobs.CopyableElementFold;
import jobs.CoroutineResult;
import jobs.DispatchedCoroutine;
import jobs.UndispatchedCoroutine;
import scopes.ScopeCoroutine;
import scopes.ThreadContextUtil;
import effects.ManaManipulationDamage;
import effects.MultiModeEffect;
import effects.SummonIfNoGuardians;
import effects.TrapDamageBonus;
import effects.TurnLeftmostGuardian;
import moves.custom.DebuffCleanseHeal;
import moves.custom.DebuffManaRecharge;
import effects.RemoveBlockEffect;
import moves.custom.EffectHeal;
import app.arena.util.ExpTiers;
import java.io.Closeable;
import chat.CharmTypeSource;
import continuations.CreatableFunction;
import intrinsics.ContextCoroutine;
import intrinsics.UnconfinedCoroutine;
import moves.custom.EffectLifesteal;
import time.TimeUnitHolder;
import effects.BurnGuardianMove;
import effects.HealDoubledIfAffected;
import effects.TrapDisarmEffect;
import work.Work;
import work.WorkKey;
import work.WorkSupport;
import execution.ExecutionContext;
import moves.custom.UnconsciousCure;
import logging.LogTags;

/**
 * Static factories for moves, talents and glove entities, plus small lookup and game helpers.
 * Every factory call returns new objects.
 */
/**
 * Static factories for moves, talents and move lists, plus a few list and character helpers. Each
 * factory call builds new objects, so callers can change what they get back without affecting
 * other callers.
 */
/*
 * Factory methods for moves, effects and preset lists, plus a few small helpers.
 */
// Preset moves, helmets, soul infusions and NPC jobs.
/**
 * Static factories for moves, buffs, effects and sprites; every call builds new objects, so
 * callers can change what they get back without affecting other callers.
 */
// Available talents are hardcoded here.
/**
 * Every move or effect built directly here is a new instance on each call, so a caller can change
 * the one it gets without touching moves returned by earlier calls.
 */
/**
 * Most factories here build a new object with new on each call, so two calls never share one move,
 * buff or talent instance.
 */
/**
 * Static factories for the preset staffs, boots, moves, forms and talents, plus two dialog helpers
 * that return early when no usable window exists.
 */
// This file shows part of the class Skills, the builders for preset moves and talents.
// The members below are declared in other parts of the class and are used here:
//   public static Attack createUnholyOutburst()
//   public static HarmfulMove createUnconsciousEffect(Integer... integers)
//   public static void trimStackTrace(String message, RuntimeException exception)
//   public static HarmfulMove createBleedingEffect(Integer... integers)
//   public static HarmfulMove createBonebreakerEffect()
//   public static HarmfulMove createBlindness(Integer... integers)
//   public static HarmfulMove createFalseSisterhood()
//   public static Attack createSwordhandFourMove()
//   public static void checkNotNull(Object o, String s)
//   public static int singleOrDefault(Integer... integers)
//   public static void requireNotNullNamed(Object o, String s)
//   public static HarmfulMove createLooseTeeth(Integer... integers)
/**
 * Factory helpers for combat moves, talents, tome loot, crafted weapons and quest completion.
 */
/*
 * This file holds one part of the Skills class. The part builds randomized move
 * sets for equipment and provides factory methods for named moves, talents and
 * effects. The members it uses from the rest of the class are listed below.
 *
 *   public static boolean isLessThan(int i, int i1)
 *   public static HarmfulMove venomMove(Integer... integers)
 *   public static void trimStackTrace(String s, RuntimeException e)
 *   public static void runCoroutineBlock(Continuation2 block, AbstractCoroutine receiver, AbstractCoroutine completion)
 *   public static HarmfulMove createBleedingEffect(Integer... integers)
 *   public static HarmfulMove createShock(Integer... integers)
 *   public static HarmfulMove makeFeeble(Integer... integers)
 *   public static boolean equalsNullSafe(Object o, Object o1)
 *   public static HarmfulMove createBurningEffect(Integer... integers)
 *   public static Attack swordhandVII()
 *   public static HarmfulMove createDeepWound(Integer... integers)
 *   public static HarmfulMove createLooseTeeth(Integer... integers)
 *   public static final void throwIfFailed(CoroutineContext context)
 *   public static HarmfulMove createFreezingCurse(Integer... integers)
 *   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
 */
/**
 * Static factories for moves, talents and reputation lookups. Each factory that calls a
 * constructor builds fresh objects, so callers can change what they get back without affecting
 * later calls.
 */
/**
 * Static move and talent factories. Each call that uses "new" builds a fresh object, so callers
 * can modify the result without affecting later calls.
 */
public abstract class Skills implements ArenaRegistry, ViewAttachListener {
    /**
     * This field and the next are public, static and mutable, so any class can change them.
     * enabled starts as true.
     */
    public static FirestoreSession defaultSettings;

    /**
     * Shared by every caller of setLayoutSuppressed; it starts true and is only ever cleared.
     */
    public static boolean enabled = true;

    /**
     * Equal chars match even when ignoreCase is false. Otherwise both upper-case forms are
     * compared, and then the lower-case forms of those. Some characters only agree after this
     * second step, so dropping it would miss case-insensitive matches.
     */
    public static final boolean charsMatch(char c1, char c2, boolean ignoreCase) {
        boolean match = false;
        if (c1 != c2) {
            if (ignoreCase) {
                char u1 = Character.toUpperCase(c1);
                char u2 = Character.toUpperCase(c2);

                if(u1 == u2 || Character.toLowerCase(u1) == Character.toLowerCase(u2)){
                    match = true;
                }
            }

        } else {
            match = true;
        }
        return match;
    }

    public static Talent createLuringScentTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.luring_scent, "HUNTER_BEASTMASTER_TALENT_15", "Hunter", "Beastmaster", "Luring Scent");
        talent.setMoveToLearn(ArenaPresets.createLuringScent());
        talent.setMaxStacks(1);
        return talent;
    }

    /**
     * XP is only given when the destination level is at most 3 above the source level. For source
     * 10, destination 13 passes (14 > 13) but destination 14 gives 0. Lower destination levels
     * always pass the check.
     */
    public static int computeXpDrop(int baseXp, int destinationLevel, int sourceLevel) {
        int xpDrop = 0;

        if (sourceLevel + 4 > destinationLevel) {
            Log.i("XP_", "baseXp: " + baseXp);
            Log.i("XP_", "levelDifference: " + (destinationLevel - sourceLevel));

            xpDrop = XpCalculator.percentOf(baseXp, XpCalculator.getXpPercent(destinationLevel, sourceLevel));
            // A negative percentage result is clamped, so the drop is never below 0.
            if (xpDrop < 0) {
                xpDrop = 0;
            }

            Log.i("XP_", "xpDrop: " + xpDrop + ", destinationLevel: " + destinationLevel + ", sourceLevel: " + sourceLevel);
        }
        return xpDrop;
    }

    public static Attack createIncapacitatingShotMove() {
        Attack move = new Attack(R.drawable.red_arrow_1, "Incapacitating Shot", StatTypes.physicalDamage, 40, MoveType.ranged);
        move.setSound(R.raw.se_arrow_new);

        // The wound has the same name as the attack, lasts 12, and reduces healing regen by 10
        // percent.
        Overturner wound = new HarmfulMove(R.drawable.red_wound_arrow_1, "Incapacitating Shot", 12);
        wound.setStopCooldown(true);
        wound.setHealingRegenPercent(-10);
        wound.setWound(true);

        move.setMoveAI(new WantedQuestFactory(3));
        move.setOverturnerEnemyTarget(wound);
        move.setAiPoints(50);
        move.setManaCost(72);
        move.initCooldown(12);
        move.setSchoolType(SchoolTypes.generalType);

        return move;
    }

    /**
     * The fresh Random seeded with rand produces the same sequence for the same rand, so the pick
     * repeats only while each tier's list keeps the same entries in the same order. Tiers outside
     * 1 to 6 leave the list empty before it reaches pickRandom.
     */
    public static Entity createClothGloves(int rand, int tier) {
        ArrayList<Entity> list = new ArrayList<Entity>();

        if (tier == 1) {
            list.add(new Entity(R.drawable.gloves_tier_1_cloth_1, ""));
            list.add(new Entity(R.drawable.gloves_tier_1_cloth_2, ""));
            LogTags.addEntityPair(R.drawable.gloves_tier_1_cloth_3, "", list, R.drawable.gloves_tier_1_cloth_4, "");
        }
        else if (tier == 2) {
            list.add(new Entity(R.drawable.gloves_tier_2_cloth_1, ""));
            list.add(new Entity(R.drawable.gloves_tier_2_cloth_6, ""));
            LogTags.addEntityPair(R.drawable.gloves_tier_2_cloth_7, "", list, R.drawable.gloves_tier_2_cloth_8, "");
        }
        else if (tier == 3) {
            list.add(new Entity(R.drawable.gloves_tier_3_cloth_1, ""));
            list.add(new Entity(R.drawable.gloves_tier_3_cloth_3, ""));
            list.add(new Entity(R.drawable.gloves_tier_3_cloth_4, ""));
            list.add(new Entity(R.drawable.gloves_tier_3_cloth_6, ""));
            LogTags.addEntityPair(R.drawable.gloves_tier_3_cloth_7, "", list, R.drawable.gloves_tier_3_cloth_8, "");
        }
        else if (tier == 4) {
            list.add(new Entity(R.drawable.gloves_tier_3_cloth_2, "gloves_tier_3_cloth_2"));
            list.add(new Entity(R.drawable.gloves_tier_4_cloth_3, "gloves_tier_4_cloth_3"));
            LogTags.addEntityPair(R.drawable.gloves_tier_4_cloth_5, "gloves_tier_4_cloth_5", list, R.drawable.gloves_tier_3_cloth_5,
                    "gloves_tier_3_cloth_5");

        }
        else if (tier == 5) {
            LogTags.addEntity(R.drawable.gloves_tier_5_cloth_1, "gloves_tier_5_cloth_1", list);
        }
        else if (tier == 6) {
            LogTags.addEntity(R.drawable.gloves_tier_6_cloth_1, "gloves_tier_6_cloth_1", list);
        }
        return GameUtils.pickRandom(list, new Random(rand));
    }

    public static Preparation createMystifyMove() {
        Preparation stance = new Preparation(R.drawable.avatar_effect_mystify_1, "Mystify");
        // Takes a fresh effect from createMystifyEffect, not a shared one.
        stance.setOverturnerEnemyTarget(createMystifyEffect());
        stance.setMoveAI(new SummonAITiming(24));
        stance.setManaCost(105);
        stance.initCooldown(10);
        stance.setSchoolType(SchoolTypes.occultistType);
        return stance;
    }

    /**
     * Variants 2, 3 and 4 share one display name for the move and the curse. They differ only in
     * icon, internal name and the stat penalty on the effect.
     */
    public static Preparation createCursedPumpkin2Move() {
        Preparation stance = new Preparation(R.drawable.cursed_pumpkin_2, "Cursed Pumpkin - 2");
        HarmfulMove effect = new HarmfulMove(R.drawable.cursed_pumpkin_2, "Cursed Pumpkin - 2");
        effect.setCurse(true);
        effect.setDisplayName("Cursed Pumpkin");
        effect.setHealingEfficiencyPercent(-30);

        stance.setOverturnerEnemyTarget(effect);

        stance.setDisplayName("Plant Cursed Pumpkin");
        // AI points are drawn from 0 to 99 on every call from the shared EnemyFactory random, so
        // two pumpkins built one after another usually differ.
        stance.setAiPoints(EnemyFactory.getRandom().nextInt(100));
        stance.setManaCost(105);
        stance.initCooldown(999);
        stance.setSchoolType(SchoolTypes.generalType);
        return stance;
    }

    public static Attack createDazeMindMove() {
        Attack attack = new Attack(R.drawable.octopus_arm_yellow, "Daze Mind", StatTypes.magicDamage, 32, MoveType.melee);
        attack.addChat("%CLAZZ% TAKE NO TREASURE!");
        attack.addChat("ALL THE TREASURE IS MINE!");
        // This line sets its own font, and its other styling fields are explicitly null.
        ChatLine chatLine = new ChatLine();
        chatLine.requiredRace = null;
        chatLine.text = "DID YOU KNOW %RACE%? ALL THAT GLITTERS IS NOT GOLD...";
        chatLine.requiredSchool = null;
        chatLine.fontName = null;
        chatLine.font = R.font.bad_comic;
        attack.addChat(chatLine);
        // Adds 2 empty chat entries after the three real lines.
        attack.addEmptyChat(2);

        // The stun reuses the attack's icon and name, lasts 2, and is flagged as mystify.
        Overturner stun = new HarmfulMove(R.drawable.octopus_arm_yellow, "Daze Mind", 2);
        stun.setMystify(true);
        attack.setOverturnerEnemyTarget(stun);
        attack.setManaCost(105);
        attack.initCooldown(6);
        attack.setAiPoints(20);
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    /**
     * An empty stored account id is treated as missing and throws instead of being returned.
     * Callers get either a non-empty id or an exception.
     */
    public static String getAccountId(Context context) {
        PreferenceStore sp = PreferenceStore.getInstance(context);
        String accountId = sp.getString("acc_id_key");
        if (accountId.equals("")) {
            throw new RuntimeException("Nincs elmentve az account identifier, ez hogyan lehetséges?");
        }else {
            return accountId;
        }
    }

    public static Talent createBashMasteryTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.bash, "HUNTER_BEASTMASTER_TALENT_2", "Hunter", "Beastmaster", "Bash Mastery");
        talent.setMoveTypeOnCooldownIncreaseStatByPercent(StatTypes.physicalDamage, MoveType.ranged, 1);
        talent.addCritChanceForAbility("Bash", 4);
        return talent;
    }

    public static BenignMove createWellEquippedMove(Integer... duration) {
        BenignMove move = new BenignMove(R.drawable.grey_armor_glove, "Well Equipped", Skills.singleOrDefault(duration));
        move.setDividesUnconsciousTurns(true);
        return move;
    }

    public static BenignMove createDeterminedMove() {
        // Determined stacks in intensity, never expires and cannot be removed.
        BenignMove move = new BenignMove(R.drawable.determined, "Determined", 6);
        move.setPercentPhysicalDamagePlus(10);
        move.setManaRegenPercent(10);
        move.setStacksIntensity(true);
        move.setInfinite(true);
        move.setRemovable(false);
        return move;
    }

    /**
     * Same seeding and tier rules as the cloth gloves: list order is part of which glove a given
     * rand yields, and unknown tiers give an empty list.
     */
    public static Entity createLeatherGloves(int rand, int tier) {
        ArrayList<Entity> list = new ArrayList<Entity>();

        if (tier == 1) {
            LogTags.addEntityPair(R.drawable.gloves_tier_1_leather_1, "", list, R.drawable.gloves_tier_1_leather_2, "");
        }
        else if (tier == 2) {
            list.add(new Entity(R.drawable.gloves_tier_2_leather_1, ""));
            list.add(new Entity(R.drawable.gloves_tier_2_leather_2, ""));
            LogTags.addEntity(R.drawable.gloves_tier_2_leather_3, "", list);
        }
        else if (tier == 3) {
            list.add(new Entity(R.drawable.gloves_tier_3_leather_1, ""));
            list.add(new Entity(R.drawable.gloves_tier_3_leather_2, ""));
            LogTags.addEntity(R.drawable.gloves_tier_3_leather_3, "", list);
        }
        else if (tier == 4) {
            list.add(new Entity(R.drawable.gloves_tier_4_leather_1, "gloves_tier_4_leather_1"));
            list.add(new Entity(R.drawable.gloves_tier_4_leather_2, "gloves_tier_4_leather_2"));
            LogTags.addEntityPair(R.drawable.gloves_tier_4_leather_3, "gloves_tier_4_leather_3", list,
                    R.drawable.gloves_tier_4_leather_4, "gloves_tier_4_leather_4");
        }
        else if (tier == 5) {
            LogTags.addEntity(R.drawable.gloves_tier_5_leather_1, "gloves_tier_5_leather_1", list);
        }
        else if (tier == 6) {
            LogTags.addEntity(R.drawable.gloves_tier_6_leather_1, "gloves_tier_6_leather_1", list);
        }
        return GameUtils.pickRandom(list, new Random(rand));
    }

    /**
     * A new effect is built on every call, so moves never share one effect object.
     */
    public static HarmfulMove createMystifyEffect() {
        HarmfulMove stance = new HarmfulMove(R.drawable.avatar_effect_mystify_1, "Mystify", 2);
        stance.setMystify(true);
        return stance;
    }

    public static Preparation createCursedPumpkin3Move() {
        Preparation stance = new Preparation(R.drawable.cursed_pumpkin_3, "Cursed Pumpkin - 3");
        HarmfulMove effect = new HarmfulMove(R.drawable.cursed_pumpkin_3, "Cursed Pumpkin - 3");
        effect.setCurse(true);
        effect.setDisplayName("Cursed Pumpkin");
        effect.setHealingRegenPercent(-10);

        stance.setOverturnerEnemyTarget(effect);

        stance.setDisplayName("Plant Cursed Pumpkin");
        stance.setAiPoints(EnemyFactory.getRandom().nextInt(100));
        stance.setManaCost(105);
        stance.initCooldown(999);
        stance.setSchoolType(SchoolTypes.generalType);
        return stance;
    }

    /**
     * Uses the handler found in the context under ShopController.INSTANCE when there is one. If it
     * is absent, or the lookup, cast or handler throws, the exception goes to
     * EnemyFactory.handleCoroutineException instead, so every exception reaches one of the two.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        try {
            GuardianSelectListener handler = (GuardianSelectListener) context.get(ShopController.INSTANCE);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerException) {
            // If the handler threw the very exception being handled, it is passed on unwrapped.
            // Otherwise it would be attached as suppressed to a wrapper around itself. Any other
            // handler failure becomes the cause of a new exception that carries the original as
            // suppressed.
            if (exception != handlerException) {
                RuntimeException ex = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                EnemyFactory.addSuppressedException(ex, exception);
                exception = ex;
            }
            EnemyFactory.handleCoroutineException(context, exception);
            return;
        }
        EnemyFactory.handleCoroutineException(context, exception);
    }

    /**
     * The returned list keeps this insertion order. Distraction and Toxic Blades are built inline
     * here, not by factory methods.
     */
    public static ArrayList createDefaultMoveList() {
        ArrayList moves = new ArrayList<>();

        moves.add(createAcidShuriken());
        moves.add(twinBladesMove());
        moves.add(createStealthMove());
        moves.add(createBackstab());
        moves.add(createBoobyTrap());

        moves.add(createSnipe());
        moves.add(createSpikesTrap());
        moves.add(createLance());
        moves.add(evasionMove());
        moves.add(createStenchDemon());

        CombatMove distraction = new Preparation(R.drawable.distraction, "Distraction");
        distraction.setOverturnerEnemyTarget(createUnconsciousEffect());
        // The late trigger is set on Distraction in addition to the unconscious effect on the
        // target.
        distraction.setLateCustomTrigger(new MoveEffect(1, 0, 0));
        distraction.setMoveAI(new HealAI(6));
        distraction.setRemovesStealth(false);
        distraction.initCooldown(8);
        distraction.setManaCost(0);
        distraction.setSchoolType(SchoolTypes.assassinType);

        moves.add(distraction);
        moves.add(createMocking());
        moves.add(cobraStrike());

        moves.add(createMeditation());
        moves.add(createExecution());
        moves.add(createShadowPreparation());
        moves.add(createParasiteMove());
        moves.add(createQuickstrike());
        moves.add(createStealWeaponMove());
        Attack toxicBlades = new Attack(R.drawable.toxin3, "Toxic Blades", StatTypes.physicalDamage, 32, MoveType.melee);
        toxicBlades.setSound(R.raw.se_bloody_strike);
        // Toxic Blades' bonus is tied to effects named "Venom", so it depends on that exact name.
        toxicBlades.setCustomTrigger(new DamageVsOverturnerType(70, "Venom"));
        // Toxic Blades can sit on the skill bar at most twice.
        toxicBlades.setMaxCountOnSkillBar(2);
        toxicBlades.initCooldown(7);
        toxicBlades.setManaCost(105);
        toxicBlades.setSchoolType(SchoolTypes.assassinType);
        moves.add(toxicBlades);

        return moves;
    }

    public static Talent createHideExpertTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.hide_expert, "HUNTER_BEASTMASTER_TALENT_3", "Hunter", "Beastmaster", "Hide Expert");
        talent.setPercentPhysicalDamagePlus(1);
        talent.setChanceToDropExtraMaterialType(new Pair<>(5, "Leather"));
        return talent;
    }

    public static UtilityMove createParasiticEyesMove() {
        UtilityMove stance = new UtilityMove(R.drawable.eyes_purple, "Parasitic Eyes");
        stance.setCustomTrigger(new RevealAndDisarmMove());
        stance.setMoveAI(new TargetScoringAi(3));

        // The revealing effect lasts 5 and carries its own trigger for its last turn, separate
        // from the move's immediate trigger.
        Overturner coolDown = new HarmfulMove(R.drawable.eyes_purple, "Parasitic Eyes", 5);
        coolDown.setRevealed(true);
        coolDown.setCustomTriggerInLastTurn(new MoveEffect(10, 4, 0));
        stance.setOverturnerEnemyTarget(coolDown);
        stance.setManaCost(105);
        stance.initCooldown(8);
        stance.setSchoolType(SchoolTypes.generalType);
        return stance;
    }

    public static Attack createAxeStrikeMove() {
        // The internal name keeps the "Dewhold - Axe Strike" form, and only the display name is
        // shortened.
        Attack move = new Attack(R.drawable.blue_axe_1, "Dewhold -" +
                " Axe Strike", StatTypes.physicalDamage, 40, MoveType.melee);

        move.setDisplayName("Axe Strike");
        move.setCustomTrigger(new MultiEffectMove(1));
        move.setManaCost(105);
        move.initCooldown(5);
        move.setAiPoints(25);
        move.setSchoolType(SchoolTypes.generalType);

        return move;
    }

    /**
     * Same seeding and tier rules as the cloth gloves: list order is part of which glove a given
     * rand yields, and unknown tiers give an empty list.
     */
    public static Entity createMetalGloves(int rand, int tier) {
        ArrayList<Entity> list = new ArrayList<Entity>();

        if (tier == 1) {
            LogTags.addEntityPair(R.drawable.gloves_tier_1_metal_1, "", list, R.drawable.gloves_tier_1_metal_2, "");
        }
        else if (tier == 2) {
            list.add(new Entity(R.drawable.gloves_tier_2_metal_1, ""));
            list.add(new Entity(R.drawable.gloves_tier_2_metal_2, ""));
            LogTags.addEntity(R.drawable.gloves_tier_2_metal_3, "", list);
        }
        else if (tier == 3) {
            list.add(new Entity(R.drawable.gloves_tier_3_metal_1, ""));
            list.add(new Entity(R.drawable.gloves_tier_3_metal_2, ""));
            LogTags.addEntityPair(R.drawable.gloves_tier_3_metal_3, "", list, R.drawable.gloves_tier_3_metal_4, "");
        }
        else if (tier == 4) {
            list.add(new Entity(R.drawable.gloves_tier_4_metal_1, "gloves_tier_4_metal_1"));
            list.add(new Entity(R.drawable.gloves_tier_4_metal_2, "gloves_tier_4_metal_2"));
            LogTags.addEntityPair(R.drawable.gloves_tier_4_metal_3, "gloves_tier_4_metal_3", list, R.drawable.gloves_tier_4_metal_4,
                    "gloves_tier_4_metal_4");
        }
        else if (tier == 5) {
            LogTags.addEntity(R.drawable.gloves_tier_5_metal_1, "gloves_tier_5_metal_1", list);
        }
        else if (tier == 6) {
            LogTags.addEntity(R.drawable.gloves_tier_6_metal_1, "gloves_tier_6_metal_1", list);
        }
        return GameUtils.pickRandom(list, new Random(rand));
    }

    public static Preparation createNightmareMove() {
        Preparation stance = com.google.android.gms.internal.ads.b_2.i(R.drawable.sleep_unholy, "Nightmare", R.raw.se_nightmare);
        stance.setOverturnerEnemyTarget(nightmare());
        stance.setMoveAI(new HealAI(24));
        stance.setManaCost(105);
        stance.initCooldown(8);
        stance.setSchoolType(SchoolTypes.occultistType);
        return stance;
    }

    public static Preparation createCursedPumpkin4Move() {
        Preparation stance = new Preparation(R.drawable.cursed_pumpkin_4, "Cursed Pumpkin - 4");
        HarmfulMove effect = new HarmfulMove(R.drawable.cursed_pumpkin_4, "Cursed Pumpkin - 4");
        effect.setCurse(true);
        effect.setDisplayName("Cursed Pumpkin");
        effect.setPercentMagicDamagePlus(-50);

        stance.setOverturnerEnemyTarget(effect);

        stance.setDisplayName("Plant Cursed Pumpkin");
        stance.setAiPoints(EnemyFactory.getRandom().nextInt(100));
        stance.setManaCost(105);
        stance.initCooldown(999);
        stance.setSchoolType(SchoolTypes.generalType);
        return stance;
    }

    /**
     * For a Collectible, quantities of every equal Collectible in the inventory are summed across
     * stacks until the required amount is met. For example, needing 10 with stacks of 4 and 7
     * returns true at the second stack (10 - 4 - 7 = -1). The check only runs after a match, so
     * even a required quantity of 0 needs at least one equal stack. An empty inventory always
     * gives false.
     */
    public static boolean hasEnoughItems(ItemAbs item, ArrayList inventory) {
        if (item instanceof Collectible) {
            ItemAbs c = (Collectible) item;
            int required = c.getQuantity();

            for (ItemAbs i : (ArrayList<ItemAbs>) inventory) {
                if (i instanceof Collectible) {
                    ItemAbs owned = (Collectible) i;
                    if (owned.equals(c)) {
                        required -= owned.getQuantity();

                        if (required <= 0) {
                            return true;
                        }
                    }
                }
            }
        } else {
            // Non-collectibles ignore quantity and need just one equal entry.
            for (ItemAbs i : (ArrayList<ItemAbs>) inventory) {
                if (item.equals(i)) {
                    return true;
                }
            }
        }
        return false;
    }
    public static ArrayList buildSkillSetOne(){
        ArrayList moveList = new ArrayList();
        moveList.add(createDrainMove());
        moveList.add(createFeebleMove());
        moveList.add(createOmen());
        moveList.add(createUnholyAbomination());
        moveList.add(createSummonBanshee());
        moveList.add(createBurnCorpseMove());
        moveList.add(boneArrow());
        moveList.add(createSummonZombie());
        moveList.add(createSpellsteal());
        moveList.add(createShieldWallSpell());
        moveList.add(createNightmareMove());
        moveList.add(createEtherealMove());
        moveList.add(createMystifyMove());
        moveList.add(createUnholyOutburst());
        return moveList;
    }

    /**
     * Each Beastmaster talent is identified by its key string. The key must stay unique across
     * talents.
     */
    public static Talent createHunterTalent4(){
        Talent talent =
                com.google.android.gms.internal.ads.b_2.j(
                        R.drawable.hunter_leaf,
                        "HUNTER_BEASTMASTER_TALENT_4",
                        "Hunter", "Beastmaster", "Spring's Dweller");

        talent.setPercentPhysicalArmorPlus(1);
        talent.setPercentMagicArmorPlus(2);
        talent.setHealingEfficiencyPercent(1);

        return talent;
    }

    public static HarmfulMove createOrganizersPressure(){
        HarmfulMove pressure = new HarmfulMove(
                R.drawable.organizers_pressure,
                "Organizer's Pressure");
        // The pressure cannot be dispelled. Its stacking intensity lets repeated applications pile
        // up the healing-regen penalty.
        pressure.setRemovable(false);
        pressure.setHealingRegenPercent(-1);
        pressure.setStacksIntensity(true);
        pressure.setDescription("The organizers have decided to accelerate " +
                "the fight with unjust external elements after the " +
                "Arena's audience " +
                "expressed dissatisfaction with the prolonged monotony " +
                "of this battle.");
        return pressure;
    }

    public static Attack createChainSlash(){
        Attack slash = new Attack(
                R.drawable.blue_dual_wield_1,
                "Chain Slash",
                StatTypes.physicalDamage,
                24,
                MoveType.melee);
        slash.setAiPoints(10);
        BenignMove selfBuff = new BenignMove(
                R.drawable.blue_dual_wield_1,
                "Chain Slash");
        selfBuff.modifyStatAtom(StatTypes.physicalDamage, 8);
        selfBuff.setMeleeCritChance(10);
        // Without this flag, a second cast would not add another layer of the buff.
        selfBuff.setStacksIntensity(true);
        // Stacking intensity lets repeated casts of Chain Slash build up this self buff rather
        // than replace it. Each layer adds 8 physical damage and 10 melee crit chance.
        slash.setOverturnerSelfTarget(selfBuff);
        slash.setManaCost(140);
        slash.initCooldown(4);
        slash.setSchoolType(SchoolTypes.generalType);
        return slash;
    }

    public static Preparation createDormantGargoyleCub(){
        Preparation summon = GameUtils.createNamedSkill(
                R.drawable.stone_egg,
                "Dormant Gargoyle Cub", "Spawn");

        HashMap monsters = MonsterCatalog.monsters;

        Guardian cub = new Guardian(
                R.drawable.gargoyle_baby_sleeping,
                "gargoyle_baby_sleeping",
                "Dormant Gargoyle Cub");
        CombatMove awaken = new Preparation(
                R.drawable.gargoyle_baby_sleeping,
                "Awakening Gargoyle Cub");
        // The awakening move is flagged as a guardian move and is handed to the cub to cast.
        awaken.setGuardianMove(true);
        awaken.setCustomTrigger(new MoveEffect(-35, 15, 0));
        cub.setMoveToCast(awaken);
        // The cub is placed through EnemyGuardianSummon, and its only move is the awakening set
        // just above.
        summon.setCustomTrigger(new EnemyGuardianSummon(cub));
        summon.setMoveAI(new TargetScoringAi(16));
        summon.setManaCost(48);
        summon.initCooldown(5);
        summon.setSchoolType(SchoolTypes.generalType);
        return summon;
    }

    public static Attack createOmen(){
        Attack omen = new Attack(
                R.drawable.omen,
                "Omen",
                StatTypes.magicDamage,
                40, MoveType.magic);
        Overturner transform = new HarmfulMove(
                R.drawable.omen,
                "Omen",
                3,
                StatTypes.voidDamage,
                20);
        // The self damage sits on the effect placed on the enemy, not on the caster of Omen.
        transform.setSelfDamageWhenUsingPreparation(24);
        // The transform is attached before the custom trigger. Each setter stores its own part, so
        // their order is not relied on here.
        omen.setOverturnerEnemyTarget(transform);
        omen.setCustomTrigger(new FeebleDamageEffect());
        omen.setMoveAI(new HealAI(22));
        omen.setManaCost(72);
        omen.initCooldown(10);
        omen.setSchoolType(SchoolTypes.occultistType);
        return  omen;
    }

    public static Preparation createCursedPumpkin5(){
        Preparation plantPumpkin = new Preparation(
                R.drawable.cursed_pumpkin_5,
                "Cursed Pumpkin - 5");
        HarmfulMove activation = new HarmfulMove(
                R.drawable.cursed_pumpkin_5,
                "Cursed Pumpkin - 5");
        activation.setCurse(true);
        activation.setDisplayName("Cursed Pumpkin");
        activation.setPercentPhysicalDamagePlus(-50);
        plantPumpkin.setOverturnerEnemyTarget(activation);
        plantPumpkin.setDisplayName("Plant Cursed Pumpkin");
        // The AI points are drawn anew on every call, so two pumpkins built by this method can
        // carry different priorities.
        plantPumpkin.setAiPoints(EnemyFactory.getRandom().nextInt(100));
        plantPumpkin.setManaCost(105);
        plantPumpkin.initCooldown(999);
        plantPumpkin.setSchoolType(SchoolTypes.generalType);

        return plantPumpkin;
    }

    // Returns the intercepted continuation when there is one, else the given continuation.
    public static Continuation intercepted(Continuation continuation){
        requireNotNullWrapped(continuation, "<this>");
        ContinuationImpl continuationImpl;
        // Only a ContinuationImpl can supply an intercepted form. Any other continuation is
        // returned as given.
        if (continuation instanceof ContinuationImpl){
            continuationImpl = (ContinuationImpl) continuation;
        } else {
            continuationImpl = null;
        }
        if (continuationImpl != null){
            Continuation interceptedContinuation = continuationImpl.intercepted();
            // A null intercepted result falls back to the original continuation, so this method
            // never swaps a continuation for null.
            if (interceptedContinuation != null){
                continuation = interceptedContinuation;
            }
        }
        return continuation;
    }

    public static ArrayList buildWarriorSkillSet(){
        ArrayList moveList = new ArrayList();
        moveList.add(createRendingStrike());
        moveList.add(createBattleShout());
        moveList.add(createShieldBash());
        moveList.add(createOverpower());
        moveList.add(createWarCry());
        moveList.add(createIntimidate());
        moveList.add(createBerserk());
        moveList.add(createLastStand());
        moveList.add(createCharge());
        moveList.add(createWhirlwind());
        // Devastating Blow is built inline and added between Whirlwind and Enrage, so the list
        // order follows the add calls.
        Attack devastatingBlow = new Attack(
                R.drawable.devastating_blow,
                "Devastating Blow",
                StatTypes.physicalDamage,
                36,
                MoveType.melee);
        devastatingBlow.setSound(R.raw.se_skill_physical_earth_brutal);
        devastatingBlow.setOverturnerEnemyTarget(createUnconsciousEffect(2));
        devastatingBlow.initCooldown(10);
        devastatingBlow.setManaCost(72);
        devastatingBlow.setSchoolType(SchoolTypes.warriorType);
        moveList.add(devastatingBlow);
        moveList.add(createEnrage());
        moveList.add(createSecondWind());
        return moveList;
    }

    /**
     * Autumn's Dweller mirrors Spring's Dweller with the armor split reversed: 2 physical and 1
     * magic instead of 1 and 2.
     */
    public static Talent createHunterTalent5(){
        Talent talent =
                com.google.android.gms.internal.ads.b_2.j(
                        R.drawable.hunter_leaf_blue,
                        "HUNTER_BEASTMASTER_TALENT_5",
                        "Hunter", "Beastmaster", "Autumn's Dweller");

        talent.setPercentPhysicalArmorPlus(2);
        talent.setPercentMagicArmorPlus(1);
        talent.setManaRegenPercent(1);

        return talent;
    }

    public static Attack createAcidShuriken(){
        Attack shuriken = new Attack(
                R.drawable.shuriken,
                "Acid Shuriken",
                StatTypes.physicalDamage,
                16,
                MoveType.ranged);
        shuriken.setOverturnerEnemyTarget(createBlindness(1));
        shuriken.setSound(R.raw.se_skill_physical_ranged_throw);
        shuriken.setMoveAI(new AttackAI(8));
        shuriken.initCooldown(8);
        shuriken.setManaCost(105);
        // Throwing this shuriken does not remove the caster's stealth.
        shuriken.setRemovesStealth(false);
        shuriken.setSchoolType(SchoolTypes.rogueType);

        return shuriken;
    }

    public static Attack createPowerOfTheCrowd(){
        Attack powerOfTheCrowd = new Attack(
                R.drawable.blue_hammer_1,
                "Power of the Crowd",
                StatTypes.physicalDamage,
                32,
                MoveType.melee);
        ChatLine shout = new ChatLine();
        // Only text and font are set on this chat line. Icon, speaker and color are left null on
        // purpose, as in the Dewhold report line.
        shout.requiredRace = null;
        shout.text = "ATTACK YOU COWARDS!";
        shout.requiredSchool = null;
        shout.fontName = null;
        shout.font = R.font.bad_comic;
        powerOfTheCrowd.addChat(shout);
        // Two empty chat entries follow the shout.
        powerOfTheCrowd.addEmptyChat(2);
        // Extra damage from this effect scales with the number of inactive guardians, 30 per
        // guardian as passed.
        powerOfTheCrowd.setCustomTrigger(new DamagePerInactiveGuardian(30));
        powerOfTheCrowd.setManaCost(105);
        powerOfTheCrowd.initCooldown(6);
        powerOfTheCrowd.setAiPoints(15);
        powerOfTheCrowd.setSchoolType(SchoolTypes.generalType);

        return powerOfTheCrowd;
    }

    public static Preparation createGargoyleStoneForm(){
        Preparation stoneForm = GameUtils.createNamedSkill(
                R.drawable.gargoyle_stoneform,
                "Gargoyle Stone Form", "Stone Form");
        BenignMove stoneSkin = new BenignMove(
                R.drawable.gargoyle_stoneform,
                "Gargoyle Stone Form",
                3);
        stoneSkin.setDisplayName("Stone Form");
        stoneSkin.setInvulnerable(true);
        stoneSkin.setDebuffImmunity(true);
        // The shapeshift key here matches the drawable name used for the icon.
        stoneSkin.setShapeshift(true, "gargoyle_stoneform");
        // The stone skin cannot be removed, so invulnerability and debuff immunity last as long as
        // the effect itself.
        stoneSkin.setRemovable(false);
        stoneSkin.setDescription("The thick stone skin of the Gargoyle is impenetrable.");
        stoneForm.setOverturnerSelfTarget(stoneSkin);
        stoneForm.setAiPoints(65);
        stoneForm.setManaCost(72);
        stoneForm.initCooldown(6);
        stoneForm.setSchoolType(SchoolTypes.generalType);

        return stoneForm;
    }

    public static Attack createUnholyOutburst(){
        Attack outburst = new Attack(
                R.drawable.unholy_outburst,
                "Unholy Outburst",
                StatTypes.magicDamage,
                40,
                MoveType.magic);
        outburst.setOverturnerEnemyTarget(new HarmfulMove(
                R.drawable.unholy_outburst,
                "Unholy Outburst",
                5,
                StatTypes.voidDamage,
                16));
        outburst.setCustomTrigger(new MoveEffect(20, 21, 0));
        outburst.setMoveAI(new AttackAI(23));
        outburst.setManaCost(105);
        outburst.initCooldown(7);
        outburst.setSchoolType(SchoolTypes.occultistType);

        return outburst;
    }

    public static Preparation createCursedPumpkin6(){
        Preparation plantPumpkin = new Preparation(
                R.drawable.cursed_pumpkin_6,
                "Cursed Pumpkin - 6");
        HarmfulMove activation = new HarmfulMove(
                R.drawable.cursed_pumpkin_6,
                "Cursed Pumpkin - 6");
        activation.setCurse(true);
        activation.setDisplayName("Cursed Pumpkin");
        activation.setPercentMagicArmorPlus(-60);
        plantPumpkin.setOverturnerEnemyTarget(activation);
        plantPumpkin.setDisplayName("Plant Cursed Pumpkin");
        // The AI points are drawn per call, as with the fifth pumpkin, so priority varies between
        // built instances.
        plantPumpkin.setAiPoints(EnemyFactory.getRandom().nextInt(100));
        plantPumpkin.setManaCost(105);
        plantPumpkin.initCooldown(999);
        plantPumpkin.setSchoolType(SchoolTypes.generalType);

        return plantPumpkin;
    }

    public static boolean isLessThan(int first, int second){
        return first < second;
    }

    public static ArrayList buildSkeletonDuelistSkillSet(){
        ArrayList moveList = new ArrayList();
        CombatMove iceBlock = new Preparation(
                R.drawable.blue_ice_block,
                "Ice Block");
        iceBlock.setAiPoints(50);
        Overturner iceBlockSelf = new BenignMove(
                R.drawable.blue_ice_block,
                "Ice Block",
                3);
        // While this buff runs, the caster's cooldowns are halted.
        iceBlockSelf.setStopCooldown(true);
        BenignMove frozen = createIceBlockEnemyTarget();
        // Ice Block applies a pair of effects: the stop-cooldown buff on the caster and a frozen
        // effect built by createIceBlockEnemyTarget.
        iceBlock.setCustomTrigger(new ConditionalApply(iceBlockSelf, frozen, 0));
        iceBlock.initCooldown(4);
        iceBlock.setManaCost(72);
        SchoolType duelistType = SchoolTypes.duelistType;
        iceBlock.setSchoolType(duelistType);
        moveList.add(iceBlock);

        DamageType magicDamage = StatTypes.magicDamage;
        MoveType magic = MoveType.magic;
        CombatMove frozenSkull = new Attack(
                R.drawable.blue_skull_bolt,
                "Frozen Skull",
                magicDamage,
                16,
                magic);
        frozenSkull.setMoveAI(new SkillAiRules(15));
        frozenSkull.setCustomTrigger(new ChanceEffect(20, 1));
        // The crafted-quality bonus for the single skull is one third of the triple version: 50
        // here against 150.
        frozenSkull.setCraftQualityCustomTrigger(new MultiModeEffect(50, true, 2));
        frozenSkull.initCooldown(4);
        frozenSkull.setManaCost(48);
        frozenSkull.setSchoolType(duelistType);
        moveList.add(frozenSkull);

        CombatMove tripleFrozenSkull = new Attack(
                R.drawable.blue_skull_bolts,
                "Triple Frozen Skull",
                magicDamage,
                48,
                magic);
        tripleFrozenSkull.setMoveAI(new MoveAiRules(14));
        tripleFrozenSkull.setCustomTrigger(new ChanceEffect(50, 1));
        // The triple skull is scaled to three single skulls. Base damage is 48 = 3 × 16 and the
        // crafted scaling is 150 = 3 × 50, while the chance effect rises from 20 to 50.
        tripleFrozenSkull.setCraftQualityCustomTrigger(new MultiModeEffect(150, true, 2));
        tripleFrozenSkull.initCooldown(12);
        tripleFrozenSkull.setManaCost(145);
        tripleFrozenSkull.setSchoolType(duelistType);
        moveList.add(tripleFrozenSkull);

        CombatMove riseInfantry = com.google.android.gms.internal.ads.b_2.i(
                R.drawable.green_zombie_1,
                "Rise Infantry",
                R.raw.se_zombie_spawn_cast);
        riseInfantry.setMoveAI(new MoveAiRules(13));
        Guardian[] infantry = {MonsterCatalog.createRisenInfantry()};
        riseInfantry.setCustomTrigger(new RandomGuardianSummon(infantry));
        riseInfantry.initCooldown(6);
        riseInfantry.setManaCost(140);
        // The block guardian comes from its own createZombieInfantry call, separate from the one
        // passed to the group summon.
        riseInfantry.setGuardianOnBlock(MonsterCatalog.createRisenInfantry());
        riseInfantry.setSchoolType(duelistType);
        moveList.add(riseInfantry);

        DamageType physicalDamage = StatTypes.physicalDamage;
        MoveType ranged = MoveType.ranged;
        Attack shuriken = new Attack(
                R.drawable.shuriken_grey,
                "Shuriken",
                physicalDamage,
                24,
                ranged);
        shuriken.setCustomTrigger(new ShurikenEffect());
        shuriken.setSound(R.raw.se_skill_physical_ranged_throw);
        shuriken.setMoveAI(new SkillAiRules(13));
        shuriken.initCooldown(8);
        shuriken.setManaCost(140);
        shuriken.setSchoolType(duelistType);
        moveList.add(shuriken);

        CombatMove impostor = new Preparation(
                R.drawable.red_hand_cast,
                "Impostor");
        Guardian impostorGuardian = MonsterCatalog.createImpostor();
        impostor.setCustomTrigger(new EnemyGuardianSummon(impostorGuardian));
        impostor.setMoveAI(new MoveAiRules(12));
        impostor.setManaCost(140);
        impostor.initCooldown(7);
        impostor.setSchoolType(duelistType);
        moveList.add(impostor);

        CombatMove toxicCloud = com.google.android.gms.internal.ads.b_2.i(
                R.drawable.green_toxic_cloud,
                "Toxic Cloud",
                R.raw.se_venom_cloud);
        toxicCloud.setMoveAI(new SkillAiRules(12));
        toxicCloud.setCustomTrigger(new VariantEffectMove(10, 60, 4, 0));
        toxicCloud.initCooldown(8);
        toxicCloud.setManaCost(140);
        // At most two Toxic Cloud copies may sit on the skill bar.
        toxicCloud.setMaxCountOnSkillBar(2);
        toxicCloud.setSchoolType(duelistType);
        moveList.add(toxicCloud);

        Trap markerTrap = new Trap(
                R.drawable.trap_metal,
                "Marker Trap");
        Overturner marked = new HarmfulMove(
                R.drawable.red_target,
                "Marked",
                5);
        marked.setRevealed(true);
        markerTrap.setOverturnerEnemyTarget(marked);
        MoveType preparation = MoveType.preparation;
        // The Marker Trap is set off by preparation, melee and magic moves. Ranged is not added,
        // and the order of these adds is not relied on here.
        markerTrap.addTriggeringMoveType(preparation);
        MoveType melee = MoveType.melee;
        markerTrap.addTriggeringMoveType(melee);
        // This reuses the magic move type taken for the Frozen Skull section.
        markerTrap.addTriggeringMoveType(magic);
        markerTrap.setMoveAI(new MoveAiRules(11));
        markerTrap.initCooldown(6);
        markerTrap.setManaCost(105);
        markerTrap.setCustomTrigger(new MarkerTrapEffect());
        markerTrap.setSchoolType(duelistType);
        moveList.add(markerTrap);

        Trap freezingTrap = new Trap(
                R.drawable.blue_trap_1,
                "Skeleton Duelist Freezing Trap");
        freezingTrap.setDisplayName("Freezing Trap");
        // The freezing trap gets its own frozen effect from a fresh call instead of sharing the
        // one Ice Block uses.
        freezingTrap.setOverturnerEnemyTarget(createIceBlockEnemyTarget());
        // The freezing trap reacts to preparations and to traps, a different set from the Marker
        // Trap.
        freezingTrap.addTriggeringMoveType(preparation);
        freezingTrap.addTriggeringMoveType(MoveType.trap);
        freezingTrap.setAiPoints(5);
        freezingTrap.setMoveAI(new SkillAiRules(14));
        freezingTrap.initCooldown(6);
        freezingTrap.setManaCost(72);
        freezingTrap.setCustomTrigger(new MoveEffect(5, 23, 0));
        // Like the acid shuriken, this trap leaves the caster's stealth in place.
        freezingTrap.setRemovesStealth(false);
        freezingTrap.setSchoolType(duelistType);
        moveList.add(freezingTrap);

        CombatMove swordhandI = new Attack(
                R.drawable.blue_sword,
                "Swordhand - I.",
                physicalDamage,
                6,
                melee);
        // The swap target is looked up by name, so only the name of this throwaway Swordhand II is
        // used. The instance added to the list later is built by a separate call, and renaming in
        // makeSwordhandII keeps both in step.
        String swordhandII = makeSwordhandII().getName();
        swordhandI.setCustomTrigger(new SwapSkillMove(swordhandII, 0));
        swordhandI.setCraftQualityCustomTrigger(new MoveEffect(1, 4, 0));
        BenignMove sh1ElementPack = new BenignMove(
                R.drawable.blue_sword,
                "Swordhand I.",
                2
        );
        sh1ElementPack.setMeleeCritChance(10);
        swordhandI.setOverturnerSelfTarget(
                sh1ElementPack
        );
        swordhandI.setAiPoints(15);
        swordhandI.initCooldown(0);
        swordhandI.setManaCost(72);
        swordhandI.setSchoolType(duelistType);
        moveList.add(swordhandI);

        moveList.add(makeSwordhandII());
        moveList.add(makeSwordhandIII());
        moveList.add(createSwordhandFourMove());
        moveList.add(createSwordhandFiveMove());
        moveList.add(createSwordhandMove());
        moveList.add(swordhandVII());
        moveList.add(swordhandVIII());
        moveList.add(swordhandIX());
        moveList.add(makeSwordhandX());
        return moveList;
    }

    public static Talent createHunterTalent6(){
        Talent talent =
                com.google.android.gms.internal.ads.b_2.j(
                        R.drawable.track_beast,
                        "HUNTER_BEASTMASTER_TALENT_6",
                        "Hunter", "Beastmaster", "Track Beast");

        // With the chance set to 100, summoning a guardian always brings one of these three beasts
        // along. Max stacks of 1 keeps the talent from applying more than once.
        talent.setChanceToSummonGuardianWhenSummoningGuardian(100,
                BeastPresets.createBeastCompanion(),
                BeastPresets.createBeastStalker(),
                BeastPresets.createBeastProwler());
        talent.setMaxStacks(1);

        return talent;
    }

    public static Attack createBackstab(){
        Attack backstab = new Attack(
                R.drawable.backstab_new,
                "Backstab",
                StatTypes.physicalDamage,
                32,
                MoveType.melee);
        backstab.setMoveAI(new AttackAI(3));
        backstab.setSound(R.raw.se_backstab);
        backstab.setCustomTrigger(new ConditionalDamageEffect());
        backstab.initCooldown(7);
        backstab.setManaCost(105);
        backstab.setSchoolType(SchoolTypes.rogueType);

        return backstab;
    }

    public static Preparation createSummonDewholdInfantry(){
        Preparation summon = GameUtils.createNamedSkill(
                R.drawable.dewhold_infantry,
                "Summon Dewhold Infantry", "Command");
        summon.setMoveAI(new ActionScoringAi(12));
        ChatLine report = new ChatLine();
        report.requiredRace = null;
        report.text = "Reporting for duty!";
        report.requiredSchool = null;
        report.fontName = null;
        report.font = R.font.bad_comic;
        summon.addChat(report);
        // This one-slot array is filled before it reaches GuardianGroupSummon, so the effect never
        // receives an empty slot. The group summoned here is exactly one guardian.
        Guardian[] infantry = new Guardian[1];

        HashMap monsters = MonsterCatalog.monsters;

        Guardian dewholdInfantry = new Guardian(
                R.drawable.dewhold_infantry,
                "dewhold_infantry",
                "Dewhold Infantry");
        DamageType physicalDamage = StatTypes.physicalDamage;
        MoveType melee = MoveType.melee;
        CombatMove strike = new Attack(
                R.drawable.dewhold_infantry,
                "Dewhold Infantry",
                physicalDamage,
                16,
                melee);
        // The infantry's strike is flagged as a guardian move so the summoned unit casts it.
        strike.setGuardianMove(true);
        dewholdInfantry.setMoveToCast(strike);
        // Must stay before the GuardianGroupSummon is built, since the array is passed in on the
        // next line.
        infantry[0] = dewholdInfantry;
        summon.setCustomTrigger(new RandomGuardianSummon(infantry));
        summon.setManaCost(140);
        summon.initCooldown(6);
        summon.setSchoolType(SchoolTypes.generalType);

        return summon;
    }
    public static BenignMove createDeathless() {
        BenignMove benignMove = new BenignMove(R.drawable.death_tip_art_icon, "Deathless");
        // The stack cap is Integer.MAX_VALUE, so the cap never limits how many times this stacks.
        benignMove.setMaxStacks(Integer.MAX_VALUE);
        // Shown together with setStacksIntensity and setRemovable(false), this buff keeps growing
        // across victories and cannot be taken off.
        benignMove.setStackWrittenWithHashTag(true);
        benignMove.setRemovable(false);
        benignMove.modifyStatAtom(StatTypes.magicDamage, 8);
        benignMove.modifyStatAtom(StatTypes.physicalDamage, 8);
        benignMove.modifyStatAtom(StatTypes.physicalArmor, 4);
        benignMove.modifyStatAtom(StatTypes.magicArmor, 4);
        benignMove.setStacksIntensity(true);
        benignMove.setDescription("This opponent comes back stronger after each of your victories.");
        return benignMove;
    }

    public static Attack createRightVoidArm() {
        Attack attack = new Attack(R.drawable.purple_squid_arm_right, "Right Void Arm", StatTypes.magicDamage, 40, MoveType.melee);
        attack.setOverturnerSelfTarget(createBrokenRealityAura());
        attack.setManaCost(64);
        attack.initCooldown(8);
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }


    public static BenignMove createHatchingScorpion() {
        BenignMove benignMove = new BenignMove(R.drawable.scorpion_1, "Hatching Scorpion", 3);
        benignMove.setStackTurns(false);
        // The summon is given a one-element array, so the single scorpion is always the guardian
        // chosen.
        Guardian[] guardians = new Guardian[1];
        HashMap monsters = MonsterCatalog.monsters;
        Guardian guardian = new Guardian(R.drawable.scorpion_1, "scorpion_1", "Scorpion");
        guardian.setMoveToCast(MovePresets.buildScorpionGuardian());
        guardians[0] = guardian;
        // The summon runs on the last of the buff's 3 turns.
        benignMove.setCustomTriggerInLastTurn(new RandomGuardianSummon(guardians));
        return benignMove;
    }

    /**
     * Returns true as soon as any element of aList equals any element of bList. This is a nested
     * scan costing size(a) × size(b) comparisons. Either list being empty gives false. Elements
     * must be Strings or the casts throw ClassCastException. A null in aList throws
     * NullPointerException, while a null in bList only fails to match.
     */
    public static boolean hasCommonString(ArrayList aList, ArrayList bList) {
        for (String a : (ArrayList<String>)aList) {
            for (String b : (ArrayList<String>)bList) {
                if (a.equals(b)) {
                    return true;
                }
            }
        }
        return false;
    }


    public static ArrayList getIceBlockMoves() {
        ArrayList moves = new ArrayList<>();
        Overturner icyMove = new BenignMove(R.drawable.blue_ice_block, "Ice Block", 3);
        icyMove.setStopCooldown(true);
        moves.add(icyMove);
        moves.add(Skills.createIceBlockEnemyTarget());
        return moves;
    }

    public static Talent createBeastmasterInterceptionTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.hunter_talent_12, "HUNTER_BEASTMASTER_TALENT_7", "Hunter", "Beastmaster", "Interception");
        talent.setMoveToLearn(ArenaPresets.createInterceptionMove());
        talent.setMaxStacks(1);
        return talent;
    }

    public static Trap createBoobyTrap() {
        Trap trap = new Trap(R.drawable.booby_trap_new, "Booby Trap");
        // The trap fires on preparation and trap move types only.
        trap.addTriggeringMoveType(MoveType.preparation);
        trap.addTriggeringMoveType(MoveType.trap);
        Overturner harmfulMove = new HarmfulMove(R.drawable.booby_trap_new, "Booby Trap", 3);
        // A negative regen percent drains the target's health while the 3-turn debuff lasts.
        harmfulMove.setHealingRegenPercent(-7);
        trap.setOverturnerEnemyTarget(harmfulMove);
        trap.setAiPoints(15);
        trap.initCooldown(5);
        trap.setManaCost(50);
        trap.setRemovesStealth(false);
        trap.setSchoolType(SchoolTypes.assassinType);
        return trap;
    }

    public static Preparation createEnergizingCup() {
        Preparation preparation = new Preparation(R.drawable.chalice_blue_liquid, "Energizing Cup");
        BenignMove benignMove = new BenignMove(R.drawable.chalice_blue_liquid, "Energizing Cup");
        benignMove.setStacksIntensity(true);
        benignMove.setMaxStacks(10);
        benignMove.modifyStatAtom(StatTypes.physicalDamage, 12);
        benignMove.modifyStatAtom(StatTypes.magicDamage, 6);
        preparation.setOverturnerSelfTarget(benignMove);
        preparation.setManaCost(72);
        preparation.initCooldown(5);
        preparation.setAiPoints(30);
        preparation.setSchoolType(SchoolTypes.generalType);
        return preparation;
    }

    public static Preparation createGhostlySkin() {
        Preparation preparation = new Preparation(R.drawable.unholy_skin, "Ghostly Skin");
        BenignMove benignMove = new BenignMove(R.drawable.unholy_skin, "Ghoslty Skin");
        benignMove.setVigilance(20);
        benignMove.setHealingRegenExact(25);
        preparation.setOverturnerSelfTarget(benignMove);
        benignMove.setStacksIntensity(true);
        preparation.setAiPoints(50);
        preparation.setManaCost(72);
        preparation.initCooldown(5);
        preparation.setSchoolType(SchoolTypes.generalType);
        return preparation;
    }

    public static Preparation createShieldWallSpell() {
        Preparation preparation = new Preparation(R.drawable.purple_shield, "Shield Wall");
        // createShieldWallMove is called twice, so the self buff and the per-guardian trigger each
        // hold their own instance rather than sharing one.
        preparation.setOverturnerSelfTarget(Skills.createShieldWallMove());
        preparation.setMoveAI(new SummonAITiming(25));
        preparation.setCustomTrigger(new ApplyPerActiveGuardian(Skills.createShieldWallMove()));
        preparation.setManaCost(72);
        preparation.initCooldown(8);
        preparation.setSchoolType(SchoolTypes.occultistType);
        return preparation;
    }

    public static Preparation createTormentedSpiritSummon() {
        Preparation preparation = new Preparation(R.drawable.tormented_spirit, "Summon Tormented Spirit");
        HashMap monsters = MonsterCatalog.monsters;
        Guardian guardian = new Guardian(R.drawable.tormented_spirit, "tormented_spirit", "Tormented Spirit");
        guardian.setMoveToCast(MovePresets.buildTormentedSpiritGuardian());
        preparation.setCustomTrigger(new EnemyGuardianSummon(guardian));
        preparation.setMoveAI(new StrategyAiPoints(17));
        preparation.setManaCost(48);
        preparation.initCooldown(2);
        preparation.setSchoolType(SchoolTypes.generalType);
        return preparation;
    }

    /**
     * isWhitespace covers tabs and line breaks but excludes no-break spaces such as U+00A0.
     * isSpaceChar covers Unicode space separators, including those. Together they treat both kinds
     * as blank.
     */
    public static final boolean isBlankChar(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    public static ArrayList getDewholdScoutingMoves() {
        ArrayList moves = new ArrayList<>();
        // The internal name is unique to this tower effect, while the display name shows only
        // "Targeted".
        HarmfulMove harmfulMove = new HarmfulMove(R.drawable.blue_targeted, "Dewhold Scouting Tower - Targeted", 10);
        harmfulMove.setDisplayName("Targeted");
        harmfulMove.modifyStatAtom(StatTypes.physicalArmor, -6);
        harmfulMove.setRevealed(true);
        moves.add(harmfulMove);
        BenignMove mindControl = new BenignMove(R.drawable.yulruba, "Yulruba's Mind Control");
        mindControl.setRemovable(false);
        // The mind control adds one extra haste count and 25 percent mana regen, and cannot be
        // removed.
        mindControl.setExtraHasteCount(1);
        mindControl.setManaRegenPercent(25);
        mindControl.setDescription("This entity is controlled by a nearby Yulruba.");
        moves.add(mindControl);
        moves.add(createMastermindMove());
        moves.add(createMarkOfYolrubaBuff());
        return moves;
    }

    public static Talent createSerenityMasteryTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.serenity, "HUNTER_BEASTMASTER_TALENT_8", "Hunter", "Beastmaster", "Serenity Mastery");
        BenignMove benignMove = new BenignMove(R.drawable.eye_of_the_beast, "Eye of the Beast", 5);
        benignMove.setRangedCritChance(5);
        benignMove.setMeleeCritChance(5);
        benignMove.setMagicCritChance(5);
        benignMove.setCriticalChanceByInactiveGuardian(2);
        talent.addOverturnerCastByChance("Serenity", 20, benignMove);
        return talent;
    }

    public static Attack createExecution() {
        Attack attack = new Attack(R.drawable.execution, "Execution", StatTypes.physicalDamage, 40, MoveType.melee);
        attack.setMoveAI(new HealAI(4));
        attack.setOverturnerEnemyTarget(createDeepWound(5));
        attack.setSound(R.raw.se_backstab);
        attack.setCustomTrigger(new VariantEffectMove());
        attack.initCooldown(7);
        attack.setManaCost(105);
        attack.setSchoolType(SchoolTypes.assassinType);
        return attack;
    }

    public static Preparation createEverlastingAttachment() {
        Preparation preparation = new Preparation(R.drawable.greeder_golden_heal, "Everlasting Attachment");
        Overturner overturner = new BenignMove(R.drawable.greeder_golden_heal, "Everlasting Attachment", 2);
        // A 2-turn buff that heals an exact 50 and stacks intensity on repeated casts.
        overturner.setHealingRegenExact(50);
        overturner.setStacksIntensity(true);
        preparation.setOverturnerSelfTarget(overturner);
        preparation.setManaCost(140);
        preparation.initCooldown(8);
        preparation.setAiPoints(5);
        preparation.setSchoolType(SchoolTypes.generalType);
        return preparation;
    }

    public static BenignMove createGiant() {
        BenignMove benignMove = new BenignMove(R.drawable.giant_icon, "Giant");
        benignMove.setUnconsciousImmunity(true);
        // Infinite together with non-removable means this marker stays for the whole fight.
        benignMove.setInfinite(true);
        benignMove.setRemovable(false);
        benignMove.setDescription("This creature is... HUGE!");
        return benignMove;
    }

    public static BenignMove createShieldWallMove() {
        BenignMove benignMove = new BenignMove(R.drawable.purple_shield, "Shield Wall", 2);
        // Shield Wall blocks melee and ranged for 2 turns but not magic, and adds a small 2
        // percent regen.
        benignMove.setHealingRegenPercent(2);
        benignMove.setMeleeBlock(true);
        benignMove.setRangedBlock(true);
        return benignMove;
    }

    public static Preparation createGrowInventoryDemon() {
        Preparation preparation = new Preparation(R.drawable.inventory_demon, "Grow Inventory Demon");
        preparation.setCustomTrigger(new SkillReplaceEffect(0, Skills.createGrownInventoryDemon()));
        preparation.setMoveAI(new TargetScoringAi(17));
        preparation.setManaCost(64);
        preparation.initCooldown(2);
        preparation.setSchoolType(SchoolTypes.generalType);
        return preparation;
    }


    // Copies the items, sums up the quantities of equal stackable items and
    // splits the totals again into stacks no larger than their max quantity.
    public static ArrayList splitItemStacks(ArrayList items) {
        ArrayList copies = new ArrayList<>();
        // The list is raw, so an element that is not an ItemAbs throws ClassCastException here.
        for (ItemAbs item : (ArrayList<ItemAbs>) items) {
            copies.add(EnemyFactory.copyItem2(item));
        }
        ArrayList nonStackables = new ArrayList<>();
        ArrayList stackables = new ArrayList<ItemAbs>();
        Iterator<ItemAbs> iterator = copies.iterator();
        while (iterator.hasNext()) {
            ItemAbs itemAbs = iterator.next();
            // The Eatable and Collectible branches apply the same rule. A max quantity of 1 means
            // the item passes through unchanged. Any other item type also passes through without
            // merging.
            if (itemAbs instanceof Eatable) {
                Eatable eatable = (Eatable)itemAbs;
                if (eatable.getMaxQuantity() == 1) {
                    nonStackables.add(eatable);
                } else {
                    stackables.add(eatable);
                }
                continue;
            }
            if (itemAbs instanceof Collectible) {
                Collectible collectible = (Collectible)itemAbs;
                if (collectible.getMaxQuantity() == 1) {
                    nonStackables.add(collectible);
                } else {
                    stackables.add(collectible);
                }
                continue;
            }
            nonStackables.add(itemAbs);
        }
        // Merging relies on how Collectible defines equals and hashCode. With identity equality,
        // every copy keeps its own entry and nothing is summed. The first copy seen becomes the
        // key for its group.
        HashMap<Collectible, Integer> hashMap = new HashMap<Collectible, Integer>();
        Iterator<ItemAbs> iterator2 = stackables.iterator();
        while (iterator2.hasNext()) {
            Collectible collectible = (Collectible)iterator2.next();
            if (hashMap.get(collectible) != null) {
                hashMap.put(collectible, hashMap.get(collectible) + collectible.getQuantity());
                continue;
            }
            hashMap.put(collectible, collectible.getQuantity());
        }
        // HashMap iteration order is unspecified, so the order of the merged stacks in the result
        // is not stable between runs.
        for (Map.Entry<Collectible, Integer> entry : hashMap.entrySet()) {
            int n = entry.getValue();
            Collectible collectible2 = entry.getKey();
            // A total below the max reuses the key object as the single stack. For example, max 20
            // and total 12 gives one stack of 12.
            if (n < collectible2.getMaxQuantity()) {
                collectible2.setQuantity(n);
                nonStackables.add(collectible2);
                continue;
            }
            // Full stacks plus a remainder. Max 20 and total 45 gives two new stacks of 20 and one
            // of 5. In this branch the key object itself is not added to the result. A max
            // quantity of 0 reaches this division and throws ArithmeticException.
            int n2 = n / collectible2.getMaxQuantity();
            int n3 = n % collectible2.getMaxQuantity();
            for (int i = 0; i < n2; ++i) {
                if (collectible2 instanceof Eatable) {
                    // The Eatable copy constructor keeps the result an Eatable. The Collectible
                    // path would drop the subtype.
                    Eatable eatable2 = new Eatable((Eatable)collectible2);
                    eatable2.setQuantity(eatable2.getMaxQuantity());
                    nonStackables.add(eatable2);
                    continue;
                }
                Collectible collectible3 = new Collectible(collectible2);
                collectible3.setQuantity(collectible3.getMaxQuantity());
                nonStackables.add(collectible3);
            }
            // A total that is an exact multiple of the max leaves no remainder, so no empty stack
            // is added. Max 20 and total 40 gives exactly two stacks of 20.
            if (n3 <= 0) continue;
            if (collectible2 instanceof Eatable) {
                Eatable eatable3 = new Eatable((Eatable)collectible2);
                eatable3.setQuantity(n3);
                nonStackables.add(eatable3);
                continue;
            }
            Collectible collectible4 = new Collectible(collectible2);
            collectible4.setQuantity(n3);
            nonStackables.add(collectible4);
        }
        return nonStackables;
    }


    public static ArrayList getInvasiveVoidMoves() {
        ArrayList deathlyMove = new ArrayList<>();
        BenignMove invasiveVoid = new BenignMove(R.drawable.unholy_sphere_1, "Invasive Void - I.");
        invasiveVoid.setDisplayName("Invasive Void");
        invasiveVoid.setMagicBlock(true);
        invasiveVoid.setRangedBlock(true);
        invasiveVoid.setMeleeBlock(true);
        deathlyMove.add(invasiveVoid);
        BenignMove invasiveVoid2 = new BenignMove(R.drawable.unholy_sphere_1, "Invasive Void - II.");
        invasiveVoid2.setDisplayName("Invasive Void");
        invasiveVoid2.setMagicBlock(true);
        invasiveVoid2.setRangedBlock(true);
        invasiveVoid2.setMeleeBlock(true);
        deathlyMove.add(invasiveVoid2);
        BenignMove invasiveVoid3 = new BenignMove(R.drawable.unholy_sphere_1, "Invasive Void - III.");
        invasiveVoid3.setDisplayName("Invasive Void");
        invasiveVoid3.setMagicBlock(true);
        invasiveVoid3.setRangedBlock(true);
        invasiveVoid3.setMeleeBlock(true);
        deathlyMove.add(invasiveVoid3);
        BenignMove invasiveVoid4 = new BenignMove(R.drawable.unholy_sphere_1, "Invasive Void - IV.");
        invasiveVoid4.setDisplayName("Invasive Void");
        invasiveVoid4.setMagicBlock(true);
        invasiveVoid4.setRangedBlock(true);
        invasiveVoid4.setMeleeBlock(true);
        deathlyMove.add(invasiveVoid4);
        HarmfulMove harmfulMove = new HarmfulMove(R.drawable.otherside, "Temporal Shift");
        harmfulMove.setRemovable(false);
        // A negative regen percent drains health each turn. Removable is false, so the drain lasts
        // as long as the creature does.
        harmfulMove.setHealingRegenPercent(-5);
        harmfulMove.setDescription("This creature came from another dimension. Its existence in this plane of being is ephemeral.");
        deathlyMove.add(harmfulMove);
        deathlyMove.add(Skills.createTaintedStatus());
        deathlyMove.add(Skills.createMirageEffect());
        deathlyMove.add(Skills.createBrokenRealityAura());
        return deathlyMove;
    }

    public static Talent createSpiritLinkTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.spirit_link, "HUNTER_BEASTMASTER_TALENT_9", "Hunter", "Beastmaster", "Spirit Link");
        // The second argument climbs by 20 for each step of the first, from 20 at 1 to 100 at 5.
        // Every step uses an identical HealEffect.
        talent.addRunCustomTriggerOnGuardianAttack(1, 20, new HealEffect(3, 0));
        talent.addRunCustomTriggerOnGuardianAttack(2, 40, new HealEffect(3, 0));
        talent.addRunCustomTriggerOnGuardianAttack(3, 60, new HealEffect(3, 0));
        talent.addRunCustomTriggerOnGuardianAttack(4, 80, new HealEffect(3, 0));
        talent.addRunCustomTriggerOnGuardianAttack(5, 100, new HealEffect(3, 0));
        return talent;
    }

    public static Trap createStenchDemon() {
        Trap trap = new Trap(R.drawable.gas_demon, "Stench Demon");
        trap.addTriggeringMoveType(MoveType.preparation);
        trap.setCustomTrigger(new MoveEffect(3, 23, 0));
        HarmfulMove harmfulMove = new HarmfulMove(R.drawable.gas_demon, "Stench Demon", 5);
        // -50 halves healing efficiency for the 5 turns of the debuff.
        harmfulMove.setHealingEfficiencyPercent(-50);
        trap.setOverturnerEnemyTarget(harmfulMove);
        trap.initCooldown(7);
        trap.setManaCost(30);
        trap.setMoveAI(new SummonAITiming(4));
        trap.setRemovesStealth(false);
        trap.setSchoolType(SchoolTypes.assassinType);
        return trap;
    }

    public static Preparation createMoltenGold() {
        Preparation preparation = new Preparation(R.drawable.ele_fire_talent_lava, "Molten Gold");
        BenignMove benignMove = new BenignMove(R.drawable.ele_fire_talent_lava, "Molten Gold", 2);
        // Reactive damage is set to 200 percent on a 2-turn buff.
        benignMove.setReactiveDamagePercent(200);
        preparation.addChat("IF YOU CAME FOR GOLD THEN TAKE IT!");
        preparation.addChat("KIND OF HOT, ISN'T IT?");
        preparation.addEmptyChat(3);
        benignMove.setStacksIntensity(true);
        preparation.setOverturnerSelfTarget(benignMove);
        preparation.setManaCost(140);
        preparation.initCooldown(5);
        preparation.setAiPoints(70);
        preparation.setSchoolType(SchoolTypes.generalType);
        return preparation;
    }

    public static Attack createSkeletonVenomBolt() {
        // The " - 2 CD" suffix in the internal name matches initCooldown(2) below. Keep the two in
        // step, because the display name hides the suffix.
        Attack attack = new Attack(R.drawable.green_bolt, "Skeleton Venom Bolt - 2 CD", StatTypes.magicDamage, 40, MoveType.magic);
        attack.setDisplayName("Venom Bolt");
        attack.setAiPoints(50);
        attack.setManaCost(72);
        attack.initCooldown(2);
        attack.setOverturnerEnemyTarget(venomMove(2));
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    public static Preparation createSpellsteal() {
        Preparation preparation = new Preparation(R.drawable.spell_steal, "Spellsteal");
        preparation.setSound(R.raw.se_spellsteal);
        preparation.setManaCost(32);
        // A cooldown of 0 lets Spellsteal be cast again on the next turn, limited only by its mana
        // cost of 32.
        preparation.initCooldown(0);
        preparation.setCustomTrigger(new StealLastSkill());
        preparation.setMoveAI(new HealAI(26));
        preparation.setSchoolType(SchoolTypes.occultistType);
        return preparation;
    }

    public static BenignMove createTaintedDust() {
        BenignMove dust = new BenignMove(R.drawable.tainted_dust, "Tainted Dust", 30);
        dust.setRemovable(false);
        dust.setFood(true);
        dust.setBonusXpOnWin(5);
        dust.modifyStatAtom(StatTypes.magicDamage, 12);
        return dust;
    }

    // Bit 1 of the mask selects the empty context, bit 2 the default start mode.
    public static StandaloneCoroutine launch(CoroutineScope scope, AbstractContextElement context, BinaryFunction block,
            int defaultsMask) {
        // The caller's context is dropped whenever bit 1 is set, so with a mask of 1 or 3 the
        // value passed here has no effect on the coroutine.
        CoroutineContext requested = context;
        if ((defaultsMask & 1) != 0) {
            requested = EmptyContext.INSTANCE;
        }
        // Only 0 and 1 come out of the mask: 0 when bit 2 is clear, 1 when it is set. For example,
        // a mask of 3 gives the empty context and mode 1, and a mask of 0 keeps the caller's
        // context with mode 0.
        int startMode;
        if ((defaultsMask & 2) != 0) {
            startMode = 1;
        } else {
            startMode = 0;
        }
        // The scope's context is merged with the requested one, so the coroutine carries the
        // scope's elements as well as any it was given.
        CoroutineContext combined = ContextUtils.combine(scope.getCoroutineContext(), requested, true);
        DefaultScheduler defaultDispatcher = Dispatchers.defaultDispatcher;
        // The default dispatcher is added only when the merged context has no ContinuationKey
        // element, so an interceptor coming from the scope or from the caller is kept. The
        // identity check skips this when the merged context is the default dispatcher itself.
        if (combined != defaultDispatcher && combined.get(ContinuationKey.INSTANCE) == null) {
            combined = combined.plus(defaultDispatcher);
        }
        StandaloneCoroutine coroutine;
        if (startMode == 2) {
            coroutine = new LazyStandaloneCoroutine(combined, block);
        } else {
            coroutine = new StandaloneCoroutine(combined, true);
        }
        // The mode picked from the mask is passed to start unchanged, and the coroutine is
        // returned to the caller already started with it.
        coroutine.start(startMode, coroutine, block);
        return coroutine;
    }

    /**
     * Returns a new list on each call, holding a single entry.
     */
    public static ArrayList createRatakaAngerList() {
        ArrayList list = new ArrayList<>();
        list.add(createRatakaAngerEffect());
        return list;
    }

    /**
     * Types are compared with equals on the argument, so a null type throws before any icon is
     * chosen.
     */
    public static int getMoveTypeIcon(MoveType type) {
        if (type.equals(MoveType.magic)) {
            return R.drawable.ic_magic_mini_trans;
        }
        if (type.equals(MoveType.melee)) {
            return R.drawable.ic_melee_mini_trans;
        }
        if (type.equals(MoveType.ranged)) {
            return R.drawable.ic_ranged_mini_trans;
        }
        if (type.equals(MoveType.preparation)) {
            return R.drawable.ic_prep_mini_trans;
        }
        if (type.equals(MoveType.trap)) {
            return R.drawable.ic_trap_mini_trans;
        }
        if (type.equals(MoveType.utility)) {
            return R.drawable.ic_utility_mini_trans;
        }
        if (type.equals(MoveType.consumable)) {
            return R.drawable.ic_consumable_mini_trans;
        }
        if (type.equals(MoveType.meal)) {
            return R.drawable.ic_meal_mini_trans;
        }
        // Any type not matched above gets a transparent color resource, so every call returns a
        // usable resource id.
        return android.R.color.transparent;
    }

    public static Attack createLance() {
        Attack lance = new Attack(R.drawable.lance, "Lance", StatTypes.physicalDamage, 24, MoveType.ranged);
        lance.setOverturnerEnemyTarget(venomMove(3));
        lance.setSound(R.raw.se_arrow_new);
        lance.setCustomTrigger(new MightTrigger(30));
        lance.setMoveAI(new PriorityMoveAI(7));
        lance.initCooldown(8);
        lance.setManaCost(48);
        lance.setSchoolType(SchoolTypes.commonType);
        return lance;
    }

    public static UtilityMove createDewholdScoutingTower() {
        UtilityMove tower = new UtilityMove(R.drawable.settlement_dewhold, "Dewhold Scouting Tower");
        HarmfulMove targeted = new HarmfulMove(R.drawable.blue_targeted, "Dewhold Scouting Tower - Targeted", 10);
        targeted.setDisplayName("Targeted");
        targeted.modifyStatAtom(StatTypes.armor, -6);
        targeted.setRevealed(true);
        // The Targeted effect reaches the enemy only through this trigger; the tower sets no enemy
        // overturner of its own.
        tower.setCustomTrigger(new ApplyAndRevealMove(targeted));
        tower.setMoveAI(new SettlementMoveAI(11));
        ChatLine shout = new ChatLine();
        // Speaker, portrait and fontName are left null, so only the font resource styles these
        // lines.
        shout.requiredRace = null;
        shout.text = "OVER THERE!";
        shout.requiredSchool = null;
        shout.fontName = null;
        shout.font = R.font.bad_comic;
        tower.addChat(shout);
        ChatLine warning = new ChatLine();
        warning.requiredRace = null;
        warning.text = "WATCH OUT FROM BEHIND!";
        warning.requiredSchool = null;
        warning.fontName = null;
        warning.font = R.font.bad_comic;
        tower.addChat(warning);
        tower.setManaCost(0);
        // Zero mana cost with a cooldown of 999: the move is free to cast, but once used it does
        // not come back for 999 turns.
        tower.initCooldown(999);
        tower.setSchoolType(SchoolTypes.uniqueType);
        return tower;
    }

    public static Attack createGreyBite() {
        DamageType damageStat;
        Attack bite = new Attack(R.drawable.grey_bite,
                "Grey Bite", damageStat = StatTypes.physicalDamage, 32, MoveType.melee);
        bite.setAiPoints(60);
        bite.setManaCost(72);
        bite.initCooldown(5);
        HarmfulMove weakness = new HarmfulMove(R.drawable.grey_bite, "Grey Bite");
        weakness.setStacksIntensity(true);
        weakness.setRemovable(false);
        weakness.modifyStatAtom(StatTypes.magicDamage, -6);
        // damageStat is the stat the bite itself deals, so the weakness lowers that stat and magic
        // damage by 6 each.
        weakness.modifyStatAtom(damageStat, -6);
        bite.setOverturnerEnemyTarget(weakness);
        bite.setSchoolType(SchoolTypes.uniqueType);
        return bite;
    }

    public static Preparation createSummonBanshee() {
        Preparation summon = com.google.android.gms.internal.ads.b_2.i(R.drawable.banshee_1, "Summon Banshee",
                R.raw.se_zombie_spawn_cast);
        summon.setCustomTrigger(new RandomGuardianSummon(Summons.banshee()));
        summon.setMoveAI(new PriorityMoveAI(20));
        summon.setManaCost(105);
        summon.initCooldown(10);
        summon.setSchoolType(SchoolTypes.occultistType);
        return summon;
    }

    public static HarmfulMove createTainted() {
        HarmfulMove tainted = new HarmfulMove(R.drawable.tainted_symbol, "Tainted");
        // Capped at 20 stacks. The effect also stacks on its own and cannot be removed, so the cap
        // is what bounds it.
        tainted.setMaxStacks(20);
        tainted.setRemovable(false);
        tainted.setStacksIntensity(true);
        tainted.setStacksAutomatically(true);
        tainted.setHealingRegenPercent(-1);
        tainted.setPercentPhysicalDamagePlus(2);
        tainted.setPercentMagicDamagePlus(2);
        tainted.setDescription("This creature was a victim of Life Magic experiments.");
        return tainted;
    }

    /**
     * Unlike lazySynchronized, the initializer is not checked for null before it is stored.
     */
    public static Lazy lazyUnsafe(Initializer initializer) {
        UninitializedValue uninitialized = UninitializedValue.INSTANCE;
        UnsafeLazy holder = new UnsafeLazy();
        holder.initializer = initializer;
        // The value starts as the shared UninitializedValue sentinel instead of null, so not yet
        // computed is told apart from a null result.
        holder.value = uninitialized;
        return holder;
    }

    /**
     * Returns a new list on each call, holding a single entry.
     */
    public static ArrayList createSingleRankList() {
        ArrayList results = new ArrayList<>();
        results.add(createLeakingSoul());
        return results;

    }

    // Falls back to a question mark icon when the name is missing or the lookup fails.
    public static int getDrawableId(Context context, String name) {
        if (name != null) {
            try {
                // getIdentifier does not throw for an unknown name; it returns 0, and that 0 is
                // handed back to the caller as is. The catch only covers failures raised while
                // reaching the resources.
                return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
            } catch (Exception e) {
                return R.drawable.question_mark;
            }
        }
        return R.drawable.question_mark;
    }

    public static Preparation createMeditation() {
        Preparation meditation = new Preparation(R.drawable.meditation, "Meditation");
        meditation.setCustomTrigger(new HealManaEffect(10, 0));
        meditation.setCastableDuringUnconscious(true);
        Overturner calm = new BenignMove(R.drawable.meditation, "Meditation", 7);
        calm.setHealingRegenPercent(4);
        meditation.setOverturnerSelfTarget(calm);
        meditation.setCustomTrigger(new ConditionalApply(MoveCatalog.meditationEffect(),
                new String[]{"Invulnerable", "Barrier", "Unconscious", "Stealth"}, 1));
        meditation.setMoveAI(new BasicMoveAI(9));
        meditation.setSound(R.raw.se_heal);
        meditation.initCooldown(7);
        meditation.setManaCost(48);
        meditation.setRemovesStealth(false);
        meditation.setSchoolType(SchoolTypes.commonType);
        return meditation;
    }

    public static Preparation createNoticeToLeave() {
        Preparation scroll = MovePresets.preparationWithDisplayName(R.drawable.notice_to_leave, "Dewhold's Scroll",
                "Notice to Leave");
        // The effect uses the scroll's internal name, and both set Notice to Leave as the name
        // shown.
        HarmfulMove notice = new HarmfulMove(R.drawable.notice_to_leave, "Dewhold's Scroll");
        notice.setDisplayName("Notice to Leave");
        notice.setDescription("You are clearly not welcomed in these lands.");
        notice.setStacksIntensity(true);
        notice.setHealingEfficiencyPercent(-10);
        // Capped at 5 stacks of the -10 healing efficiency setting.
        notice.setMaxStacks(5);
        scroll.setOverturnerEnemyTarget(notice);
        scroll.setManaCost(105);
        scroll.initCooldown(5);
        scroll.setAiPoints(80);
        scroll.setSchoolType(SchoolTypes.uniqueType);
        return scroll;
    }

    public static BenignMove createAutumnsBoon() {
        BenignMove boon = new BenignMove(R.drawable.grey_feathers, "Autumn's Boon");
        boon.setMagicCritChance(10);
        boon.setHealingRegenExact(3);
        boon.setStacksIntensity(true);
        boon.setRemovable(false);
        return boon;
    }

    public static Preparation createSummonZombie() {
        Preparation summon = new Preparation(R.drawable.occultist_zombie_1, "Summon Zombie");
        summon.setSound(R.raw.se_zombie_spawn_cast);
        summon.setManaCost(105);
        summon.initCooldown(10);
        summon.setCustomTrigger(new RandomGuardianSummon(Summons.zombie()));
        summon.setMoveAI(new BasicMoveAI(20));
        summon.setSchoolType(SchoolTypes.occultistType);
        return summon;
    }

    public static UtilityMove createTidalokTrueForm() {
        UtilityMove trueForm = new UtilityMove(R.drawable.tidalok, "True Form - Tidalok");
        trueForm.setDisplayName("True Form");
        BenignMove form = new BenignMove(R.drawable.tidalok, "True Form - Tidalok");
        form.setRemovable(false);
        form.setShapeshift(true, "tidalok");
        form.setHealingRegenExact(10);
        form.setDividesWoundTurns(true);
        form.setDividesVenomTurns(true);
        form.setDisplayName("True Form");
        form.setDescription("It turned out that Flint was not a little boy after all.");
        trueForm.setOverturnerSelfTarget(form);
        ChatLine groan = new ChatLine();
        groan.requiredRace = null;
        groan.text = "URGH...";
        groan.requiredSchool = null;
        // Unlike the tower's lines, this one sets a font name alongside the font resource.
        groan.fontName = "Help Me";
        groan.font = R.font.help_me_font;
        trueForm.addChat(groan);
        trueForm.setAiPoints(99);
        trueForm.setManaCost(0);
        // Same pattern as the scouting tower: no mana cost and a 999 cooldown.
        trueForm.initCooldown(999);
        trueForm.setSchoolType(SchoolTypes.uniqueType);
        return trueForm;
    }

    public static SynchronizedLazy lazySynchronized(Initializer initializer) {
        // A null initializer is rejected here, before any SynchronizedLazy is built.
        requireNotNullWrapped(initializer, "initializer");
        return new SynchronizedLazy(initializer);
    }

    public static ArrayList createEffectList() {
        ArrayList list = new ArrayList<>();
        // Ranks are added in ascending order of victories: 10, 25, 50, 100, 250, 500, 1000, 2000.
        // Every other rank comes from the b_2.h helper; the rest are built inline as non-removable
        // BenignMoves with a display name and a description.
        list.add(com.google.android.gms.internal.ads.b_2.h(R.drawable.pvp_exp_white, "PVP Rank - Adept", "Adept", false,
                "10 or more victories against players."));
        BenignMove eliteRank = new BenignMove(R.drawable.pvp_exp_green, "PVP Rank - Elite");
        eliteRank.setDisplayName("Elite");
        eliteRank.setRemovable(false);
        eliteRank.setDescription("25 or more victories against players.");
        list.add(eliteRank);
        list.add(com.google.android.gms.internal.ads.b_2.h(R.drawable.pvp_exp_blue, "PVP Rank - Mentor", "Mentor",
                false, "50 or more victories against players."));
        BenignMove masterRank = new BenignMove(R.drawable.pvp_exp_purple, "PVP Rank - Master");
        masterRank.setDisplayName("Master");
        masterRank.setRemovable(false);
        masterRank.setDescription("100 or more victories against players.");
        list.add(masterRank);
        list.add(com.google.android.gms.internal.ads.b_2.h(R.drawable.pvp_exp_yellow, "PVP Rank - Ascended", "Ascended",
                false, "250 or more victories against players."));
        BenignMove watchfulRank = new BenignMove(R.drawable.pvp_exp_red, "PVP Rank - Watchful Duelist");
        watchfulRank.setDisplayName("Watchful Duelist");
        watchfulRank.setRemovable(false);
        watchfulRank.setDescription("500 or more victories against players.");
        list.add(watchfulRank);
        list.add(com.google.android.gms.internal.ads.b_2.h(R.drawable.pvp_exp_dark_grey, "PVP Rank - Ancient",
                "Ancient", false, "1000 or more victories against players."));
        BenignMove dragonKnightRank = new BenignMove(R.drawable.pvp_exp_black, "PVP Rank - Dragon Knight");
        dragonKnightRank.setDisplayName("Dragon Knight");
        dragonKnightRank.setRemovable(false);
        dragonKnightRank.setDescription("2000 or more victories against players.");
        list.add(dragonKnightRank);
        list.add(cloneMove());
        list.add(victoriousMove());
        list.add(createGluttonyEffect());
        list.add(makeBoneguard());
        list.add(createBloodusForm());
        list.add(createBearFormMove());
        Overturner tribalKilt = new BenignMove(R.drawable.pants_6, "Tribal Kilt", 3);
        tribalKilt.setHealingRegenPercent(2);
        list.add(tribalKilt);
        list.add(createDeterminedMove());
        list.add(makeFocusMagic());
        Integer[] defaultTurns = new Integer[0];
        // Seven morale tiers follow, from Very Very Good to Very Very Bad, all infinite and
        // non-removable. Healing regen percent runs +3, +2, +1, none, -1, -2, -3, and the three
        // bad tiers are HarmfulMoves.
        Overturner moraleVeryVeryGood = new BenignMove(R.drawable.morale_7,
                "Morale - Very Very Good", singleOrDefault(defaultTurns));
        moraleVeryVeryGood.setInfinite(true);
        moraleVeryVeryGood.setRemovable(false);
        moraleVeryVeryGood.setHealingRegenPercent(3);
        list.add(moraleVeryVeryGood);
        Integer[] defaultTurns1 = new Integer[0];
        Overturner moraleVeryGood = new BenignMove(R.drawable.morale_6, "Morale - Very Good",
                singleOrDefault(defaultTurns1));
        moraleVeryGood.setInfinite(true);
        moraleVeryGood.setRemovable(false);
        moraleVeryGood.setHealingRegenPercent(2);
        list.add(moraleVeryGood);
        Integer[] defaultTurns2 = new Integer[0];
        Overturner moraleGood = new BenignMove(R.drawable.morale_5, "Morale - Good",
                singleOrDefault(defaultTurns2));
        moraleGood.setInfinite(true);
        moraleGood.setRemovable(false);
        moraleGood.setHealingRegenPercent(1);
        list.add(moraleGood);
        Integer[] defaultTurns3 = new Integer[0];
        Overturner moraleNeutral = new BenignMove(R.drawable.morale_4, "Morale - Neutral",
                singleOrDefault(defaultTurns3));
        moraleNeutral.setInfinite(true);
        moraleNeutral.setRemovable(false);
        list.add(moraleNeutral);
        Integer[] defaultTurns4 = new Integer[0];
        Overturner moraleBad = new HarmfulMove(R.drawable.morale_3, "Morale - Bad", singleOrDefault(defaultTurns4));
        moraleBad.setInfinite(true);
        moraleBad.setRemovable(false);
        moraleBad.setHealingRegenPercent(-1);
        list.add(moraleBad);
        Integer[] defaultTurns5 = new Integer[0];
        Overturner moraleVeryBad = new HarmfulMove(R.drawable.morale_2, "Morale - Very Bad",
                singleOrDefault(defaultTurns5));
        moraleVeryBad.setInfinite(true);
        moraleVeryBad.setRemovable(false);
        moraleVeryBad.setHealingRegenPercent(-2);
        list.add(moraleVeryBad);
        Integer[] defaultTurns6 = new Integer[0];
        Overturner moraleVeryVeryBad = new HarmfulMove(R.drawable.morale_1, "Morale - Very Very Bad",
                singleOrDefault(defaultTurns6));
        moraleVeryVeryBad.setInfinite(true);
        moraleVeryVeryBad.setRemovable(false);
        moraleVeryVeryBad.setHealingRegenPercent(-3);
        list.add(moraleVeryVeryBad);
        list.add(createBlindingVenomEffect());
        list.add(createLastBloodEffect());
        list.add(createLooseTeeth());
        list.add(concussion());
        list.add(createDeepWound());
        list.add(createOrganFailure());
        list.add(createIgnite());
        list.add(makeSilence());
        Integer[] defaultTurns7 = new Integer[0];
        BenignMove treebloodBoon = new BenignMove(R.drawable.treeblood,
                "Treeblood Boon", singleOrDefault(defaultTurns7));
        treebloodBoon.setHealingRegenExact(4);
        treebloodBoon.setDoublesHealingRegenExactBelowHealthPercent(30);
        list.add(treebloodBoon);
        list.add(createMagicShieldRitual());
        list.add(flameCapeMove());
        BenignMove markOfEarth = new BenignMove(R.drawable.brown_mark_of_earth, "Mark of Earth");
        markOfEarth.setMeleeCritChance(20);
        markOfEarth.setStacksIntensity(true);
        markOfEarth.setRemovable(false);
        list.add(markOfEarth);
        list.add(createAutumnsBoon());
        list.add(createSummersBlessingMove());
        list.add(createMagicVoidField());
        list.add(createSturdyBoon());
        Integer[] defaultTurns8 = new Integer[0];
        Overturner summonedShield = new BenignMove(R.drawable.frost_shield_2,
                "Summoned Magic Shield", singleOrDefault(defaultTurns8));
        summonedShield.setMagicBlock(true);
        summonedShield.setStackTurns(false);
        list.add(summonedShield);
        list.add(createWellEquippedMove());
        Integer[] defaultTurns9 = new Integer[0];
        BenignMove madness = new BenignMove(R.drawable.green_mask, "Madness", singleOrDefault(defaultTurns9));
        madness.setUnconsciousImmunity(true);
        madness.setCustomTriggerForWeaponAttacks(new HealManaEffect(25, 3));
        list.add(madness);
        list.add(createSoulKey());
        // The two amplifiers share the same third argument and differ in icon, name and the size
        // of the magic damage bonus: 6 versus 12.
        StatBlock lesserAmplifier = new BenignMove(R.drawable.sigil_magic_amp, "Lesser Magic Amplifier", 6);
        lesserAmplifier.modifyStatAtom(StatTypes.magicDamage, 6);
        list.add(lesserAmplifier);
        StatBlock majorAmplifier = new BenignMove(R.drawable.sigil_magic_amp_big, "Major Magic Amplifier", 6);
        majorAmplifier.modifyStatAtom(StatTypes.magicDamage, 12);
        list.add(majorAmplifier);
        list.add(createGiant());
        list.add(createHeartShrinkingEffect());
        list.add(createHatchingScorpion());
        list.add(createAcidSkeletonMove());
        list.add(createDeathless());
        BenignMove bossDeathless = new BenignMove(R.drawable.death_tip_art_icon, "Deathless - Boss");
        bossDeathless.setDisplayName("Deathless");
        // With Integer.MAX_VALUE as the cap, the stack count is bounded only by int range, and the
        // count is written with a hash tag.
        bossDeathless.setMaxStacks(Integer.MAX_VALUE);
        bossDeathless.setStackWrittenWithHashTag(true);
        bossDeathless.setRemovable(false);
        bossDeathless.modifyStatAtom(StatTypes.magicDamage, 16);
        bossDeathless.modifyStatAtom(StatTypes.physicalDamage, 16);
        bossDeathless.modifyStatAtom(StatTypes.armor, 8);
        bossDeathless.modifyStatAtom(StatTypes.resistance, 8);
        bossDeathless.setStacksIntensity(true);
        bossDeathless.setDescription("This opponent comes back stronger after each of your victories.");
        list.add(bossDeathless);
        BenignMove debuffImmunity = new BenignMove(R.drawable.debuff_immunity, "Immunity - Debuffs");
        debuffImmunity.setDisplayName("Immunity");
        debuffImmunity.setRemovable(false);
        debuffImmunity.setDebuffImmunity(true);
        list.add(debuffImmunity);
        list.add(createOrganizersPressure());
        list.add(dragonMove());
        list.add(createSandstormAura());
        return list;
    }

    /**
     * Maps a primitive class to its wrapper, e.g. int to Integer and void to Void; reference types
     * come back unchanged.
     */
    public static final Class<?> toBoxedClass(KClass Kt) {
        requireNotNullWrapped(Kt, "<this>");
        // The cast means only a KClass backed by ClassBasedContainer is accepted; any other
        // implementation throws ClassCastException here.
        Class<?> type = ((ClassBasedContainer)Kt).getJClass();
        return (!type.isPrimitive()) ? type :
                switch (type.getName()) {
                    case "byte" -> java.lang.Byte.class;
                    case "short" -> java.lang.Short.class;
                    case "int" -> java.lang.Integer.class;
                    case "float" -> java.lang.Float.class;
                    case "long" -> java.lang.Long.class;
                    case "double" -> java.lang.Double.class;
                    case "boolean" -> java.lang.Boolean.class;
                    case "char" -> java.lang.Character.class;
                    case "void" -> java.lang.Void.class;
                    // All nine primitive names, void included, are listed above, so this branch is
                    // never reached for a primitive type.
                    default -> type;
                };
    }

    public static Preparation createMockingSkill() {
        Preparation mocking = com.google.android.gms.internal.ads.b_2.i(R.drawable.mocking, "Mocking", R.raw.se_laugh);
        mocking.setMoveAI(new BasicMoveAI(7));
        mocking.setCustomTrigger(new HealManaEffect(64, 2));
        mocking.setOverturnerSelfTarget(createMockingMove());
        mocking.initCooldown(10);
        mocking.setManaCost(32);
        mocking.setSchoolType(SchoolTypes.commonType);
        return mocking;
    }

	/**
	 * A general-school preparation that puts the silence from makeSilence(3) on the enemy target.
	 * It costs 140 mana and has a cooldown of 7.
	 */
	public static Preparation createForbiddenArts() {
		Preparation entity = new Preparation(R.drawable.dewhold_magic_silence, "Forbidden Arts");
		entity.setAiPoints(75);
		entity.setOverturnerEnemyTarget(makeSilence(3));
		entity.setManaCost(140);
		entity.initCooldown(7);
		entity.setSchoolType(SchoolTypes.generalType);
		return entity;
	}

	// Picks one cloth helmet of the given tier, seeded by index.
	public static Entity createHelmet(int index, int level) {
		ArrayList<Entity> entries = new ArrayList<>();
		// Only levels 1 to 6 add entries. Any other level leaves the list empty before the pick.
		if (level == 1) {
			EntityLists.addEntityPair(R.drawable.helmet_tier_1_cloth_1, "helmet_tier_1_cloth_1", entries,
					R.drawable.helmet_tier_1_cloth_2, "helmet_tier_1_cloth_2");
		} else if (level == 2) {
			entries.add(new Entity(R.drawable.helmet_tier_2_cloth_1, "helmet_tier_2_cloth_1"));
			entries.add(new Entity(R.drawable.helmet_tier_2_cloth_2, "helmet_tier_2_cloth_2"));
			EntityLists.addEntity(R.drawable.helmet_tier_2_cloth_3, "helmet_tier_2_cloth_3", entries);
		} else if (level == 3) {
			entries.add(new Entity(R.drawable.helmet_tier_3_cloth_1, "helmet_tier_3_cloth_1"));
			entries.add(new Entity(R.drawable.helmet_tier_3_cloth_2, "helmet_tier_3_cloth_2"));
			EntityLists.addEntityPair(R.drawable.helmet_tier_3_cloth_3, "helmet_tier_3_cloth_3", entries,
					R.drawable.helmet_tier_3_cloth_4, "helmet_tier_3_cloth_4");
		} else if (level == 4) {
			entries.add(new Entity(R.drawable.helmet_tier_4_cloth_1, "helmet_tier_4_cloth_1"));
			entries.add(new Entity(R.drawable.helmet_tier_4_cloth_2, "helmet_tier_4_cloth_2"));
			entries.add(new Entity(R.drawable.helmet_tier_4_cloth_3, "helmet_tier_4_cloth_3"));
			entries.add(new Entity(R.drawable.helmet_tier_4_cloth_4, "helmet_tier_4_cloth_4"));
			EntityLists.addEntity(R.drawable.helmet_tier_4_cloth_5, "helmet_tier_4_cloth_5", entries);
		} else if (level == 5) {
			EntityLists.addEntityPair(R.drawable.helmet_tier_5_cloth_1, "helmet_tier_5_cloth_1", entries,
					R.drawable.helmet_tier_5_cloth_2, "helmet_tier_5_cloth_2");
		} else if (level == 6) {
			EntityLists.addEntity(R.drawable.helmet_tier_6_cloth_1, "helmet_tier_6_cloth_1", entries);
		}
		// Seeding with index means the same index and level draw from the same sequence, so repeat
		// calls can give back the same helmet. Reordering the entries in a tier changes which
		// helmet a given index gets.
		return GameUtils.pickRandom(entries, new Random(index));
	}

	/**
	 * An occultist preparation that targets its own caster with the abomination buff. Its AI
	 * points are low, at 20.
	 */
	public static Preparation createUnholyAbomination() {
		Preparation entity = com.google.android.gms.internal.ads.b_2.i(R.drawable.abomination_purple, "Unholy Abomination", R.raw.se_monster_shapeshift);
		entity.setOverturnerSelfTarget(createAbominationBuff());
		entity.setAiPoints(20);
		entity.setManaCost(105);
		entity.initCooldown(8);
		entity.setSchoolType(SchoolTypes.occultistType);
		return entity;
	}

	/**
	 * A taunt with no mana cost. Its AI points of 100 are the highest among the presets here, and
	 * its cooldown of 999 is far above the 7 and 8 used by the spell preparations.
	 */
	public static UtilityMove createFlintTaunt() {
		UtilityMove move = new UtilityMove("Flint - Taunt");
		move.setDisplayName("Taunt");
		ChatLine line = new ChatLine();
		line.requiredRace = null;
		// The %race% token is stored as written. Nothing in this method fills it in.
		line.text = "So you've chose death, %race%. So be it.";
		line.requiredSchool = null;
		line.fontName = null;
		line.font = R.font.bad_comic;
		move.addChat(line);
		move.setAiPoints(100);
		move.setManaCost(0);
		move.initCooldown(999);
		move.setSchoolType(SchoolTypes.generalType);
		return move;
	}

	/**
	 * Saves a tyrant record under reference. The Task listeners fire later, so this method returns
	 * before either one runs.
	 */
	public static void saveTyrantRecord(String reference, int points, Combatant combatant, ResultCallback callback) {
		FirebaseFirestore.d().a(reference)
			.d("tyrant_records")
			.c("tyrant_records_collection")
			.a(FirestoreSource.SERVER)
			.addOnSuccessListener(new SuccessListener(combatant, points, callback, 1))
			.addOnFailureListener(new SkillAiRules(20));
	}

	/**
	 * Returns the 20 soul infusions in a fixed order. The list is a raw ArrayList, so element
	 * types are not checked.
	 */
	public static ArrayList createSoulInfusions() {
		ArrayList moves = new ArrayList<>();
		// Each entry is a BenignMove. The declared type (Overturner, StatBlock or BenignMove) only
		// has to offer the setters called on that entry.
		Overturner move = new BenignMove(R.drawable.soul_infusion, "Soul Infusion");
		move.setHealingRegenPercent(2);
		move.setStacksIntensity(true);
		moves.add(move);

		BenignMove benignMove = new BenignMove(R.drawable.occultist_zombie_1, "Zombie Soul Infusion");
		benignMove.setPercentPhysicalDamagePlus(5);
		benignMove.setStacksIntensity(true);
		moves.add(benignMove);

		BenignMove benignMove2 = new BenignMove(R.drawable.salamander, "Salamander Soul Infusion");
		benignMove2.setHealingEfficiencyPercent(20);
		benignMove2.setStacksIntensity(true);
		moves.add(benignMove2);

		BenignMove benignMove3 = new BenignMove(R.drawable.banshee_1, "Banshee Soul Infusion");
		benignMove3.setPercentMagicDamagePlus(5);
		benignMove3.setStacksIntensity(true);
		moves.add(benignMove3);

		BenignMove benignMove4 = new BenignMove(R.drawable.ele_fire_talent_spirit, "Fire Spirit Soul Infusion");
		benignMove4.setPercentMagicDamagePlus(5);
		benignMove4.setPercentPhysicalDamagePlus(5);
		// Fire Spirit is the only infusion that combines magic damage, physical damage and
		// reactive damage bonuses.
		benignMove4.setReactiveDamagePercent(7);
		benignMove4.setStacksIntensity(true);
		moves.add(benignMove4);

		BenignMove benignMove5 = new BenignMove(R.drawable.ele_frost_talent_winter_spirit, "Winter Spirit Soul Infusion");
		benignMove5.setPercentMagicDamagePlus(4);
		benignMove5.setPercentPhysicalDamagePlus(4);
		benignMove5.setHealingRegenPercent(2);
		benignMove5.setStacksIntensity(true);
		moves.add(benignMove5);

		BenignMove benignMove6 = new BenignMove(R.drawable.infantry_2, "Infantry Soul Infusion");
		benignMove6.setPercentPhysicalDamagePlus(8);
		benignMove6.setStacksIntensity(true);
		moves.add(benignMove6);

		// Rat, Eagle, Blackwash Zilla, Bloodhound, Crocodile and Bloodwolf do not call
		// setStacksIntensity. All the other infusions set it to true.
		StatBlock statBlock = new BenignMove(R.drawable.rat_1, "Rat Soul Infusion");
		statBlock.setDividesVenomTurns(true);
		moves.add(statBlock);

		BenignMove benignMove7 = new BenignMove(R.drawable.snail, "Snail Soul Infusion");
		benignMove7.setPercentMagicDamagePlus(8);
		benignMove7.setStacksIntensity(true);
		moves.add(benignMove7);

		StatBlock statBlock2 = new BenignMove(R.drawable.eagle, "Eagle Soul Infusion");
		statBlock2.setBlindnessImmunity(true);
		moves.add(statBlock2);

		BenignMove benignMove8 = new BenignMove(R.drawable.warthog, "Warthog Soul Infusion");
		benignMove8.setPercentPhysicalDamagePlus(6);
		benignMove8.setStacksIntensity(true);
		moves.add(benignMove8);

		// This one and the Bloodhound, Crocodile and Bloodwolf infusions use the three-argument
		// constructor. The rest use the two-argument one.
		StatBlock statBlock3 = new BenignMove(R.drawable.water_lizard_1, "Blackwash Zilla Soul Infusion", 10);
		statBlock3.setMagicCritDamagePercentBonus(12);
		statBlock3.setManaRegenPercent(30);
		moves.add(statBlock3);

		BenignMove benignMove9 = new BenignMove(R.drawable.sand_beast, "Sand Runner Soul Infusion");
		benignMove9.setPercentPhysicalDamagePlus(5);
		benignMove9.setStacksIntensity(true);
		moves.add(benignMove9);

		BenignMove benignMove10 = new BenignMove(R.drawable.brown_lurker, "Brown Lurker Soul Infusion");
		benignMove10.setPercentPhysicalDamagePlus(4);
		benignMove10.setStacksIntensity(true);
		moves.add(benignMove10);

		BenignMove benignMove11 = new BenignMove(R.drawable.lion, "Lion Soul Infusion");
		benignMove11.setReactiveDamagePercent(12);
		benignMove11.setStacksIntensity(true);
		moves.add(benignMove11);

		BenignMove benignMove12 = new BenignMove(R.drawable.gorilla_1, "Gorilla Soul Infusion");
		benignMove12.setPercentPhysicalDamagePlus(6);
		benignMove12.setStacksIntensity(true);
		moves.add(benignMove12);

		// The heal is tied to weapon attacks. Crocodile and Bloodwolf instead trigger their
		// effects in the last turn.
		Overturner overturner = new BenignMove(R.drawable.bloodhound, "Bloodhound Soul Infusion", 8);
		overturner.setCustomTriggerForWeaponAttacks(new HealEffect(3, 0));
		moves.add(overturner);

		Overturner overturner2 = new BenignMove(R.drawable.crocodile, "Crocodile Soul Infusion", 3);
		overturner2.setCustomTriggerInLastTurn(new MoveEffect(4, 1, 0));
		moves.add(overturner2);

		Overturner overturner3 = new BenignMove(R.drawable.blood_wolf, "Bloodwolf Soul Infusion", 3);
		overturner3.setCustomTriggerInLastTurn(new HealEffect(4, 0));
		moves.add(overturner3);

		BenignMove benignMove13 = new BenignMove(R.drawable.wasp, "Wasp Soul Infusion");
		benignMove13.setPercentPhysicalDamagePlus(4);
		benignMove13.setReactiveDamagePercent(10);
		benignMove13.setStacksIntensity(true);
		moves.add(benignMove13);

		return moves;
	}

	/**
	 * Builds every NPC job in a fixed order: Roderick, Itera, Zanta, Jasper, then Liora, levels 1
	 * to 10 within each. Each worker instance is shared by all of its jobs. Across the calls, each
	 * QuestFactory number from 0 to 29 is used exactly once, as is each WantedQuestFactory number
	 * from 10 to 29. Keep that when adding jobs.
	 */
	public static ArrayList createJobs(Player player, Worker worker) {
		ArrayList arrayList = new ArrayList();

		Worker roderickNPC = new Worker(R.drawable.roderick, "Roderick");
		Skills.addLeveledEntity(arrayList, new WantedQuestFactory(10), "RODERICK_JOB_1", 1, player, worker, roderickNPC);
		Skills.addLeveledEntity(arrayList, new WantedQuestFactory(21), "RODERICK_JOB_2", 2, player, worker, roderickNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(2), "RODERICK_JOB_3", 3, player, worker, roderickNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(13), "RODERICK_JOB_4", 4, player, worker, roderickNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(24), "RODERICK_JOB_5", 5, player, worker, roderickNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(25), "RODERICK_JOB_6", 6, player, worker, roderickNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(26), "RODERICK_JOB_7", 7, player, worker, roderickNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(27), "RODERICK_JOB_8", 8, player, worker, roderickNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(28), "RODERICK_JOB_9", 9, player, worker, roderickNPC);
		// Only Roderick and Itera gate their tenth job on isInfinityOk. Zanta, Jasper and Liora
		// always get all ten, so the list holds 48 or 50 entries.
		if (player.isInfinityOk()) {
			Skills.addLeveledEntity(arrayList, new QuestFactory(29), "RODERICK_JOB_10", 10, player, worker, roderickNPC);
		}

		Worker iteraNPC = new Worker(R.drawable.itera, "Itera");
		Skills.addLeveledEntity(arrayList, new WantedQuestFactory(11), "ITERA_JOB_1", 1, player, worker, iteraNPC);
		Skills.addLeveledEntity(arrayList, new WantedQuestFactory(12), "ITERA_JOB_2", 2, player, worker, iteraNPC);
		Skills.addLeveledEntity(arrayList, new WantedQuestFactory(13), "ITERA_JOB_3", 3, player, worker, iteraNPC);
		Skills.addLeveledEntity(arrayList, new WantedQuestFactory(14), "ITERA_JOB_4", 4, player, worker, iteraNPC);
		Skills.addLeveledEntity(arrayList, new WantedQuestFactory(15), "ITERA_JOB_5", 5, player, worker, iteraNPC);
		Skills.addLeveledEntity(arrayList, new WantedQuestFactory(16), "ITERA_JOB_6", 6, player, worker, iteraNPC);
		Skills.addLeveledEntity(arrayList, new WantedQuestFactory(17), "ITERA_JOB_7", 7, player, worker, iteraNPC);
		Skills.addLeveledEntity(arrayList, new WantedQuestFactory(18), "ITERA_JOB_8", 8, player, worker, iteraNPC);
		Skills.addLeveledEntity(arrayList, new WantedQuestFactory(19), "ITERA_JOB_9", 9, player, worker, iteraNPC);
		if (player.isInfinityOk()) {
			Skills.addLeveledEntity(arrayList, new WantedQuestFactory(20), "ITERA_JOB_10", 10, player, worker, iteraNPC);
		}

		Worker zantaNPC = new Worker(R.drawable.icon_zanta, "Zanta");
		Skills.addLeveledEntity(arrayList, new WantedQuestFactory(22), "ZANTA_JOB_1", 1, player, worker, zantaNPC);
		Skills.addLeveledEntity(arrayList, new WantedQuestFactory(23), "ZANTA_JOB_2", 2, player, worker, zantaNPC);
		Skills.addLeveledEntity(arrayList, new WantedQuestFactory(24), "ZANTA_JOB_3", 3, player, worker, zantaNPC);
		Skills.addLeveledEntity(arrayList, new WantedQuestFactory(25), "ZANTA_JOB_4", 4, player, worker, zantaNPC);
		Skills.addLeveledEntity(arrayList, new WantedQuestFactory(26), "ZANTA_JOB_5", 5, player, worker, zantaNPC);
		Skills.addLeveledEntity(arrayList, new WantedQuestFactory(27), "ZANTA_JOB_6", 6, player, worker, zantaNPC);
		Skills.addLeveledEntity(arrayList, new WantedQuestFactory(28), "ZANTA_JOB_7", 7, player, worker, zantaNPC);
		Skills.addLeveledEntity(arrayList, new WantedQuestFactory(29), "ZANTA_JOB_8", 8, player, worker, zantaNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(0), "ZANTA_JOB_9", 9, player, worker, zantaNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(1), "ZANTA_JOB_10", 10, player, worker, zantaNPC);

		Worker jasperNPC = new Worker(R.drawable.jasper_icon, "Jasper The Collector");
		Skills.addLeveledEntity(arrayList, new QuestFactory(3), "JASPER_JOB_1", 1, player, worker, jasperNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(4), "JASPER_JOB_2", 2, player, worker, jasperNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(5), "JASPER_JOB_3", 3, player, worker, jasperNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(6), "JASPER_JOB_4", 4, player, worker, jasperNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(7), "JASPER_JOB_5", 5, player, worker, jasperNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(8), "JASPER_JOB_6", 6, player, worker, jasperNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(9), "JASPER_JOB_7", 7, player, worker, jasperNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(10), "JASPER_JOB_8", 8, player, worker, jasperNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(11), "JASPER_JOB_9", 9, player, worker, jasperNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(12), "JASPER_JOB_10", 10, player, worker, jasperNPC);

		Worker lioraNPC = new Worker(R.drawable.liora_icon, "Liora");
		// Liora is the only worker here given a currency. It is set before any of her jobs are
		// added.
		lioraNPC.currency = Currencies.DEED;
		Skills.addLeveledEntity(arrayList, new QuestFactory(14), "LIORA_JOB_1", 1, player, worker, lioraNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(15), "LIORA_JOB_2", 2, player, worker, lioraNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(16), "LIORA_JOB_3", 3, player, worker, lioraNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(17), "LIORA_JOB_4", 4, player, worker, lioraNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(18), "LIORA_JOB_5", 5, player, worker, lioraNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(19), "LIORA_JOB_6", 6, player, worker, lioraNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(20), "LIORA_JOB_7", 7, player, worker, lioraNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(21), "LIORA_JOB_8", 8, player, worker, lioraNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(22), "LIORA_JOB_9", 9, player, worker, lioraNPC);
		Skills.addLeveledEntity(arrayList, new QuestFactory(23), "LIORA_JOB_10", 10, player, worker, lioraNPC);

		return arrayList;
	}

	/**
	 * Gives unconsciousness immunity plus flat stat changes: physical damage +8 and magic damage
	 * +6. It does not set stacking.
	 */
	public static BenignMove createMockingMove() {
		BenignMove move = new BenignMove(R.drawable.mocking, "Mocking", 4);
		move.setUnconsciousImmunity(true);
		move.modifyStatAtom(StatTypes.physicalDamage, 8);
		move.modifyStatAtom(StatTypes.magicDamage, 6);
		return move;
	}

	/**
	 * A three-line taunt with the same cost and cooldown as Flint's, but with lower AI points (90
	 * against 100). Only the display name "Taunt" is shared.
	 */
	public static Preparation createDewholdInfantryTaunt() {
		Preparation preparation = new Preparation("Dewhold Infantry Taunt");
		preparation.setDisplayName("Taunt");
		preparation.setAiPoints(90);

		ChatLine line = new ChatLine();
		line.requiredRace = null;
		line.text = "The Earl of Dewhold does not accept any visitors!";
		line.requiredSchool = null;
		line.fontName = null;
		line.font = R.font.bad_comic;
		// Adds the given line to the move and hands back a fresh line to fill in.
		ChatLine line2 = com.google.android.gms.internal.ads.b_2.r(preparation, line);
		line2.requiredRace = null;
		line2.text = "Turn back while you can, intruder!";
		line2.requiredSchool = null;
		line2.fontName = null;
		line2.font = R.font.bad_comic;
		ChatLine line3 = com.google.android.gms.internal.ads.b_2.r(preparation, line2);
		line3.requiredRace = null;
		line3.text = "The Earl is... Tired... Go home you fool!";
		line3.requiredSchool = null;
		line3.fontName = null;
		line3.font = R.font.bad_comic;
		// The last line has no following b_2.r call to attach it, so it is added here directly.
		// Without this the move keeps only the first two lines. The lines stay in the order they
		// are chained.
		preparation.addChat(line3);
		preparation.setManaCost(0);
		preparation.initCooldown(999);
		preparation.setSchoolType(SchoolTypes.generalType);

		return preparation;
	}

    public static Entity leatherHelmet(int seed, int tier) {
        ArrayList list = new ArrayList<>();
        // Tiers outside 1 to 6 add nothing, so RandomUtils.pick is handed an empty list.
        if (tier == 1) {
            EntityLists.addEntityPair(R.drawable.helmet_tier_1_leather_1, "helmet_tier_1_leather_1", list,
                    R.drawable.helmet_tier_1_leather_2, "helmet_tier_1_leather_2");
        } else if (tier == 2) {
            list.add(new Entity(R.drawable.helmet_tier_2_leather_1, "helmet_tier_2_leather_1"));
            list.add(new Entity(R.drawable.helmet_tier_2_leather_2, "helmet_tier_2_leather_2"));
            EntityLists.addEntityPair(R.drawable.helmet_tier_2_leather_3, "helmet_tier_2_leather_3", list,
                    R.drawable.helmet_tier_2_leather_4, "helmet_tier_2_leather_4");
        } else if (tier == 3) {
            list.add(new Entity(R.drawable.helmet_tier_3_leather_1, "helmet_tier_3_leather_1"));
            list.add(new Entity(R.drawable.helmet_tier_3_leather_2, "helmet_tier_3_leather_2"));
            EntityLists.addEntity(R.drawable.helmet_tier_3_leather_3, "helmet_tier_3_leather_3", list);
        } else if (tier == 4) {
            list.add(new Entity(R.drawable.helmet_tier_4_leather_1, "helmet_tier_4_leather_1"));
            list.add(new Entity(R.drawable.helmet_tier_4_leather_2, "helmet_tier_4_leather_2"));
            EntityLists.addEntityPair(R.drawable.helmet_tier_4_leather_3, "helmet_tier_4_leather_3", list,
                    R.drawable.helmet_tier_4_leather_4, "helmet_tier_4_leather_4");
        } else if (tier == 5) {
            EntityLists.addEntity(R.drawable.helmet_tier_5_leather_1, "helmet_tier_5_leather_1", list);
        } else if (tier == 6) {
            EntityLists.addEntity(R.drawable.helmet_tier_6_leather_1, "helmet_tier_6_leather_1", list);
        }
        // the seed keeps the pick stable for the same owner
        return (Entity) RandomUtils.pick(list, new Random(seed));
    }
	
	public static Preparation parasite() {
		Preparation m = new Preparation(R.drawable.green_parasite, "Parasite");

		HarmfulMove overturnerEffect = new HarmfulMove(R.drawable.green_parasite, "Parasite", 10);
		overturnerEffect.setHealingRegenPercent(-3);
		overturnerEffect.setHealingEfficiencyPercent(-20);
		m.setOverturnerEnemyTarget(overturnerEffect);
		overturnerEffect.setCustomTriggerInLastTurn(new MoveEffect(20, 4, 0));

		m.setOverturnerSelfNeededForCast(hostBuff());

		m.setSound(R.raw.se_parasite);
		m.setAiPoints(80);
		m.initCooldown(12);
		m.setManaCost(64);
		m.setSchoolType(SchoolType.NATURE);

		return m;
	}

	public static Buff unholyAbomination() {
		Buff buff = new Buff(R.drawable.abomination_purple, "Unholy Abomination", 5);
		buff.setShapeshift(true, "abomination_purple");
		buff.setUnconsciousImmunity(true);
		buff.setStacksAutomatically(true);
		buff.setStacksIntensity(true);
		buff.setMaxStacks(20);

		buff.setPercentPhysicalDamagePlus(2);
		buff.setPercentMagicDamagePlus(2);

		buff.setCustomTriggerInLastTurn(new HealEffect(20, 0));

		return buff;
	}

	public static SpecialMove tired() {
		SpecialMove p = new SpecialMove(R.drawable.cooldown_icon, "Tired - All skills on cooldown");
		p.setSound(R.raw.se_skill_cannot_move);
		p.setSchoolType(SchoolType.GENERAL);

		return p;
	}

    // Picks the fragment's enter/exit animation, falling back to the transition's default animator.
    public static b1.AnimationOrAnimator loadFragmentAnimation(Context context, b1.BaseFragment fragment, boolean enter, boolean pop) {
        // With no animation info, both the transition and the animation id stay 0, so nothing is
        // loaded unless a default applies.
        b1.AnimationInfo animationInfo = fragment.animationInfo;
        int transition;
        if (animationInfo == null) {
            transition = 0;
        } else {
            transition = animationInfo.transition;
        }
        int animationRes;
        // A pop takes its ids from popEnterAnim and popExitAnim, a normal enter or exit from enterAnim and exitAnim.
        if (pop) {
            if (enter) {
                if (animationInfo != null) {
                    animationRes = animationInfo.popEnterAnim;
                } else {
                    animationRes = 0;
                }
            } else if (animationInfo != null) {
                animationRes = animationInfo.popExitAnim;
            } else {
                animationRes = 0;
            }
        } else if (enter) {
            if (animationInfo != null) {
                animationRes = animationInfo.enterAnim;
            } else {
                animationRes = 0;
            }
        } else if (animationInfo != null) {
            animationRes = animationInfo.exitAnim;
        } else {
            animationRes = 0;
        }
        fragment.setCustomAnimations(0, 0, 0, 0);
        View view = fragment.viewContainer;
        // The tag is cleared whenever it is set, even if the method then returns early.
        if (view != null && view.getTag(R.id.visible_removing_fragment_view_tag) != null) {
            fragment.viewContainer.setTag(R.id.visible_removing_fragment_view_tag, null);
        }
        ViewGroup group = fragment.viewContainer;
        // A view with its own LayoutTransition gets no fragment animation at all, even when an id
        // is set.
        if (group != null && group.getLayoutTransition() != null) {
            return null;
        }
        // Defaults apply only when no explicit id was given: 4097 (0x1001) maps to open, 4099
        // (0x1003) to fade, 8194 (0x2002) to close. Any other nonzero transition becomes -1.
        if (animationRes == 0 && transition != 0) {
            if (transition != 4097) {
                if (transition != 4099) {
                    if (transition != 8194) {
                        animationRes = -1;
                    } else {
                        animationRes = enter ? R.animator.fragment_close_enter : R.animator.fragment_close_exit;
                    }
                } else if (enter) {
                    animationRes = R.animator.fragment_fade_enter;
                } else {
                    animationRes = R.animator.fragment_fade_exit;
                }
            } else if (enter) {
                animationRes = R.animator.fragment_open_enter;
            } else {
                animationRes = R.animator.fragment_open_exit;
            }
        }
        if (animationRes != 0) {
            // Resources of type "anim" are tried as view Animations first; all other types go
            // straight to AnimatorInflater.
            boolean isAnim = "anim".equals(context.getResources().getResourceTypeName(animationRes));
            if (isAnim) {
                try {
                    Animation animation = AnimationUtils.loadAnimation(context, animationRes);
                    if (animation != null) {
                        return new b1.AnimationOrAnimator(animation);
                    }
                    // A null Animation ends the lookup here; the Animator path is not tried.
                    return null;
                } catch (Resources.NotFoundException e) {
                    throw e;
                } catch (RuntimeException e) {}
            }
            try {
                Animator animator = AnimatorInflater.loadAnimator(context, animationRes);
                if (animator != null) {
                    return new b1.AnimationOrAnimator(animator);
                }
            } catch (RuntimeException e) {
                // An "anim" resource that also fails as an Animator rethrows. Other types get one
                // last try as a view Animation.
                if (isAnim) {
                    throw e;
                }
                Animation animation = AnimationUtils.loadAnimation(context, animationRes);
                if (animation != null) {
                    return new b1.AnimationOrAnimator(animation);
                }
            }
        }
        return null;
    }

	public static Attack voidBite() {
		Attack a = new Attack(R.drawable.purple_bite_1, "Void Bite", StatTypes.strength, 60, MoveType.melee);

		a.setCustomTrigger(new MoveEffect(7, 1, 0));
		a.setManaCost(48);
		a.initCooldown(2);
		a.setSchoolType(SchoolType.GENERAL);

		return a;
	}

	public static Attack harvestCurse() {
		Attack s = new Attack(R.drawable.harvest_curse, "Harvest Curse", StatTypes.intelligence, 24, MoveType.melee);
		s.setCustomTrigger(new MoveEffect(20, 8, 0));

		s.setManaCost(105);
		s.initCooldown(4);
		s.setSchoolType(SchoolType.GENERAL);

		return s;
	}

	public static Attack tossGold() {
		Attack a = new Attack(R.drawable.toss_gold, "Toss Gold", StatTypes.strength, 24, MoveType.ranged);

		a.addChat("EAT THIS, %RACE%!");
		a.addChat("TAKE THIS!");
		a.addChat("TAKE THE CHANGE BUT THE TREASURE IS OURS!");
		a.addEmptyChat(10);

		a.setManaCost(48);
		a.initCooldown(2);

		a.setAiPoints(10);

		a.setSchoolType(SchoolType.GENERAL);

		return a;
	}

    public static ArrayList equipmentBuffs() {
        ArrayList list = new ArrayList<>();
        Buff m = new Buff(R.drawable.thorny_gauntlets, "Thorny Gauntlets Buff", 3);
        m.setDisplayName("Thorny");
        m.setReactiveDamageExact(7);
        list.add(m);
        Buff m2 = new Buff(R.drawable.belt_3, "Krakor Leather Belt Buff", 3);
        m2.setDisplayName("Strengthening");
        m2.modifyStatAtom(StatTypes.strength, 4);
        list.add(m2);
        Buff m3 = new Buff(R.drawable.belt_4, "Strap of Fortune Buff", 3);
        m3.setDisplayName("Fortunate");
        m3.setWeaponCritChance(1);
        m3.setHealingRegenPercent(2);
        list.add(m3);
        Buff m4 = new Buff(R.drawable.belt_5, "Primal Heavy Sash Buff", 3);
        m4.setDisplayName("Primal");
        m4.modifyStatAtom(Stat.AGILITY, 4);
        m4.modifyStatAtom(Stat.STAMINA, 5);
        list.add(m4);
        return list;
    }

    // Copies the materials matching the given types and sums the quantities of equal ones.
    public static ArrayList mergeMaterials(ArrayList materials, ArrayList matTypes) {
        ArrayList selectedList = new ArrayList<>();
        Map<Collectible, Integer> queriedMaterials = new HashMap<>();
        for (Collectible m : (ArrayList<Collectible>) materials) {
            if (m != null && (matTypes == null || matTypes.size() == 0 || sharesMaterialType(matTypes, m.getMaterialTypes()))) {
                // Quantities are set on copies, so the caller's Material objects keep their
                // original counts.
                Collectible m2 = (Collectible) EnemyFactory.copyItem(m);
                // Merging relies on Material equality. For example, equal materials with
                // quantities 3 and 5 give one entry of 8.
                Integer count = queriedMaterials.get(m2);
                if (count == null) {
                    queriedMaterials.put(m2, m2.getQuantity());
                } else {
                    // put on an existing key keeps the first copy as the key and only replaces the
                    // count, so the returned object is the first matching copy.
                    queriedMaterials.put(m2, count + m2.getQuantity());
                }
            }
        }
        // The result follows HashMap iteration order, not the input order.
        for (Map.Entry<Collectible, Integer> e : queriedMaterials.entrySet()) {
            Collectible m3 = e.getKey();
            m3.setQuantity(e.getValue());
            selectedList.add(m3);
        }
        return selectedList;
    }

	public static HarmfulMove unconscious(Integer... deathTurns) {
		HarmfulMove effect = new HarmfulMove(R.drawable.effect_unconscious, "Unconscious", turnsOrDefault(deathTurns));
		effect.setUnconscious(true);
		effect.setStackTurns(false);

		return effect;
	}

    // Builds the talent registered under the given id; unknown ids throw.
    public static Talent createTalent(String talent) {
        // Matching is exact and case-sensitive through String.equals, with no trimming. A null id
        // throws NullPointerException here, before the "not found" error can be reached. Every
        // matching branch returns, so the first match wins. A second branch with the same id would
        // never run, so ids must stay unique.
        if(talent.equals("WARRIOR_GUARDIAN_TALENT_1")) {
            // The id passed in must equal the key tested just above it. A copied branch that keeps
            // the old id would return a talent that reports a different id from the one that was
            // asked for.
            Talent t = b_2.j(R.drawable.guardian_talent_sword, "WARRIOR_GUARDIAN_TALENT_1", "Warrior", "Guardian", "Sword Mastery");
            t.setWeaponCritChance(2);
            return t;
        }
        if(talent.equals("WARRIOR_GUARDIAN_TALENT_2")) {
            Talent t = b_2.j(R.drawable.guardian_talent_shield_with_axe, "WARRIOR_GUARDIAN_TALENT_2", "Warrior", "Guardian", "Demoralize");
            t.setChanceToEnemyLoseBuffWhenBlock(5);
            return t;
        }
        if(talent.equals("WARRIOR_GUARDIAN_TALENT_3")) {
            return ArenaPresets.createTrainedTalent();
        }
        if(talent.equals("WARRIOR_GUARDIAN_TALENT_4")) {
            return ArenaPresets.createIndestructibleTalent();
        }
        // This needs its own branch because equals compares whole strings: the "_4" test above
        // does not match "_4_0". The same holds for "SUMMONER_TALENT_8_1" against "_8".
        if(talent.equals("WARRIOR_GUARDIAN_TALENT_4_0")) {
            return ArenaPresets.createCrushingBlowMasteryTalent();
        }
        if(talent.equals("WARRIOR_GUARDIAN_TALENT_5")) {
            Talent t = b_2.j(R.drawable.guardian_talent_thick_armor, "WARRIOR_GUARDIAN_TALENT_5", "Warrior", "Guardian", "Guard");
            // Only Guard, Muscular and Dual Wield call setMaxStacks in this method. Guard allows
            // 5, the other two allow 1. All other inline branches keep whatever the talent starts
            // with.
            t.setMaxStacks(5);
            t.setReactiveDamageWhileShieldIsInCooldown(3);
            return t;
        }
        if(talent.equals("WARRIOR_GUARDIAN_TALENT_6")) {
            return ArenaPresets.createAvengerTalent();
        }
        if(talent.equals("WARRIOR_GUARDIAN_TALENT_7")) {
            return ArenaPresets.createCleaveMasteryTalent();
        }
        if(talent.equals("WARRIOR_GUARDIAN_TALENT_8")) {
            Talent t = b_2.j(R.drawable.guardian_talent_body, "WARRIOR_GUARDIAN_TALENT_8", "Warrior", "Guardian", "Muscular");
            t.setMaxStacks(1);
            t.setHealingRegenPercent(1);
            return t;
        }
        if(talent.equals("WARRIOR_GUARDIAN_TALENT_9")) {
            return ArenaPresets.createDevastatingBlowTalent();
        }
        if(talent.equals("WARRIOR_GUARDIAN_TALENT_10")) {
            return ArenaPresets.createWarriorGuardianTalent10();
        }
        if(talent.equals("WARRIOR_GUARDIAN_TALENT_11")) {
            return ArenaPresets.createWarriorGuardianTalent11();
        }
        if(talent.equals("WARRIOR_GUARDIAN_TALENT_12")) {
            return ArenaPresets.createWarriorGuardianTalent12();
        }
        if(talent.equals("WARRIOR_GUARDIAN_TALENT_13")) {
            return ArenaPresets.createWarriorGuardianTalent13();
        }
        if(talent.equals("WARRIOR_GUARDIAN_TALENT_14")) {
            return ArenaPresets.createLastRefugeTalent();
        }
        // Most berserker ids are built by MovePresets. Only Dual Wield, Advance and Rations are
        // configured inline below.
        if(talent.equals("WARRIOR_BERSERKER_TALENT_1")) {
            return MovePresets.createBerserkerTalent1();
        }
        if(talent.equals("WARRIOR_BERSERKER_TALENT_2")) {
            return MovePresets.createBonebreakerTalent();
        }
        if(talent.equals("WARRIOR_BERSERKER_TALENT_3")) {
            return MovePresets.createWarDrumsTalent();
        }
        if(talent.equals("WARRIOR_BERSERKER_TALENT_4")) {
            return MovePresets.createDismemberTalent();
        }
        if(talent.equals("WARRIOR_BERSERKER_TALENT_5")) {
            return MovePresets.createBerserkerTalent5();
        }
        if(talent.equals("WARRIOR_BERSERKER_TALENT_6")) {
            Talent t = b_2.j(R.drawable.talent_berserker_dual_wield, "WARRIOR_BERSERKER_TALENT_6", "Warrior", "Berserker", "Dual Wield");
            t.setCanDualWield(true);
            t.setMaxStacks(1);
            return t;
        }
        if(talent.equals("WARRIOR_BERSERKER_TALENT_7")) {
            Talent t = b_2.j(R.drawable.talent_advance, "WARRIOR_BERSERKER_TALENT_7", "Warrior", "Berserker", "Advance");
            // The move reuses the talent's drawable and name. Its extra cooldown tick is set
            // before it is handed to the talent, so the move is attached in its finished state.
            Overturner o = new BenignMove(R.drawable.talent_advance, "Advance", 2);
            o.setExtraCooldownTick(1);
            // The first argument is the chance paired with the move, as the method name indicates.
            // Here that gives 20 for Advance.
            t.addOverturnerChanceForWeaponAttack(20, o);
            return t;
        }
        if(talent.equals("WARRIOR_BERSERKER_TALENT_8")) {
            return MovePresets.createBerserkerTalent8();
        }
        if(talent.equals("WARRIOR_BERSERKER_TALENT_9")) {
            return MovePresets.createBerserkerTalent9();
        }
        if(talent.equals("WARRIOR_BERSERKER_TALENT_10")) {
            Talent t = b_2.j(R.drawable.rations, "WARRIOR_BERSERKER_TALENT_10", "Warrior", "Berserker", "Rations");
            // The rations overturner comes from makeRations() each time this branch runs. The two
            // numbers after it are passed exactly as given, 2 then 1.
            t.setCombatStartOverturner(makeRations(), 2, 1);
            return t;
        }
        if(talent.equals("WARRIOR_BERSERKER_TALENT_11")) {
            return MovePresets.createUnstoppableTalent();
        }
        if(talent.equals("WARRIOR_BERSERKER_TALENT_12")) {
            return MovePresets.createBlazingSwordTalent();
        }
        if(talent.equals("WARRIOR_BERSERKER_TALENT_13")) {
            return MovePresets.createBerserkerTalent13();
        }
        if(talent.equals("WARRIOR_BERSERKER_TALENT_14")) {
            return MovePresets.createBladeDancerTalent();
        }


        // Unqualified calls such as this one resolve to static methods of Skills itself. The same
        // applies to the beastmaster, focus, crafting-bottom and summoner branches and to
        // makeRations.
        if(talent.equals("UTILITY_TALENT_TOP_1")) {
            return clearMindTalent();
        }
        if(talent.equals("UTILITY_TALENT_TOP_2")) {
            return createMeticulousnessTalent();
        }
        if(talent.equals("UTILITY_TALENT_TOP_3")) {
            // TalentFactory.create is not given the display name. Every branch that uses it sets
            // the name by a separate setDisplayName call on the returned talent, so a new branch
            // must not drop that call.
            Talent t = TalentFactory.create(R.drawable.hourglass_x_1, "UTILITY_TALENT_TOP_3", "Classless", "Spiritual", 1);
            t.setDisplayName("Here and Now");
            t.setChanceToGrantOneChronosAfterAdventure(20);
            return t;
        }
        if(talent.equals("UTILITY_TALENT_TOP_4")) {
            Talent t = TalentFactory.create(R.drawable.skull_potion_ic, "UTILITY_TALENT_TOP_4", "Classless", "Spiritual", 1);
            // Two values are passed here, 2 then 1, in that order.
            t.setIncreaseDropChanceOfQualityItemsByPercent(2, 1);
            t.setDisplayName("Reliquary");
            return t;
        }
        if(talent.equals("UTILITY_TALENT_TOP_5")) {
            return createTrophyCollectorTalent();
        }
        if(talent.equals("UTILITY_TALENT_TOP_6")) {
            return createSixthSenseTalent();
        }
        if(talent.equals("UTILITY_TALENT_TOP_7")) {
            return createLastRespectTalent();
        }
        if(talent.equals("UTILITY_TALENT_TOP_8")) {
            Talent t = TalentFactory.create(R.drawable.quests_tab_and_conditions_met, "UTILITY_TALENT_TOP_8", "Classless", "Spiritual", 1);
            t.setIncreaseGoldByPercentForQuest(4);
            t.setDisplayName("Trustworthy");
            return t;
        }
        if(talent.equals("UTILITY_TALENT_TOP_9")) {
            return createVenisonExpertTalent();
        }
        if(talent.equals("UTILITY_TALENT_TOP_10")) {
            return cultivationTalent();
        }
        if(talent.equals("UTILITY_TALENT_TOP_11")) {
            return spoilTalent();
        }
        if(talent.equals("UTILITY_TALENT_TOP_12")) {
            return tanneryTalent();
        }
        if(talent.equals("UTILITY_TALENT_TOP_13")) {
            return createManifestationTalent();
        }
        if(talent.equals("UTILITY_TALENT_TOP_14")) {
            return createSacredGemsTalent();
        }
        // The bottom utility talents use "Material" as the fourth argument, where the top ones use
        // "Spiritual". The split between the two rows follows that argument.
        if(talent.equals("UTILITY_TALENT_BOTTOM_1")) {
            Talent t = TalentFactory.create(R.drawable.toss_gold, "UTILITY_TALENT_BOTTOM_1", "Classless", "Material", 1);
            t.setDisplayName("Thrifty");
            // Thrifty gives 2 to setIncreaseGoldByPercentForQuest, half the 4 that Trustworthy
            // gives in the top row.
            t.setIncreaseGoldByPercentForQuest(2);
            return t;
        }
        if(talent.equals("UTILITY_TALENT_BOTTOM_2")) {
            Talent t = TalentFactory.create(R.drawable.challenger, "UTILITY_TALENT_BOTTOM_2", "Classless", "Material", 1);
            t.setChanceToGrantOneEatableGoldAfterChallenge(10);
            t.setDisplayName("Challenger");
            return t;
        }
        if(talent.equals("UTILITY_TALENT_BOTTOM_3")) {
            Talent t = TalentFactory.create(R.drawable.ic_cave_with_eyes, "UTILITY_TALENT_BOTTOM_3", "Classless", "Material", 1);
            t.setDisplayName("Adventurer");
            t.setDecreaseAdventureGoldCostByPercent(10);
            return t;
        }
        if(talent.equals("UTILITY_TALENT_BOTTOM_4")) {
            return ArenaPresets.scavengerTalent();
        }
        if(talent.equals("UTILITY_TALENT_BOTTOM_5")) {
            return ArenaPresets.dapperTalent();
        }
        if(talent.equals("UTILITY_TALENT_BOTTOM_6")) {
            Talent t = TalentFactory.create(R.drawable.ic_rip, "UTILITY_TALENT_BOTTOM_6", "Classless", "Material", 1);
            t.setDisplayName("Hitman");
            t.setChanceToGrantExtraDeedOnWantedQuest(3);
            return t;
        }
        if(talent.equals("UTILITY_TALENT_BOTTOM_7")) {
            return ArenaPresets.createHarvestTalent();
        }
        if(talent.equals("UTILITY_TALENT_BOTTOM_8")) {
            return ArenaPresets.createPathfinderTalent();
        }
        if(talent.equals("UTILITY_TALENT_BOTTOM_9")) {
            return ArenaPresets.createLumberjackTalent();
        }
        if(talent.equals("UTILITY_TALENT_BOTTOM_10")) {
            return ArenaPresets.createLightfootTalent();
        }
        if(talent.equals("UTILITY_TALENT_BOTTOM_11")) {
            return ArenaPresets.createTreasureCollectorTalent();
        }
        if(talent.equals("UTILITY_TALENT_BOTTOM_12")) {
            return ArenaPresets.createProspectingTalent();
        }
        if(talent.equals("UTILITY_TALENT_BOTTOM_13")) {
            return ArenaPresets.searcherTalent();
        }
        if(talent.equals("UTILITY_TALENT_BOTTOM_14")) {
            return ArenaPresets.farmingTalent();
        }





        if(talent.equals("HUNTER_RANGER_TALENT_1")) {
            return MovePresets.buildSteadyTalent();
        }
        if(talent.equals("HUNTER_RANGER_TALENT_2")) {
            Talent t = b_2.j(R.drawable.hunter_talent_11, "HUNTER_RANGER_TALENT_2", "Hunter", "Ranger", "Determination");
            t.setManaRegenPercent(1);
            t.setWeaponCritChance(1);
            return t;
        }
        if(talent.equals("HUNTER_RANGER_TALENT_3")) {
            return MovePresets.createVenomArrowMasteryTalent();
        }
        if(talent.equals("HUNTER_RANGER_TALENT_4")) {
            return MovePresets.createJungleRemedyTalent();
        }
        if(talent.equals("HUNTER_RANGER_TALENT_5")) {
            return MovePresets.createRainOfArrowsTalent();
        }
        if(talent.equals("HUNTER_RANGER_TALENT_6")) {
            return MovePresets.createHuntTalent();
        }
        if(talent.equals("HUNTER_RANGER_TALENT_7")) {
            Talent t = b_2.j(R.drawable.lightning_reflexes, "HUNTER_RANGER_TALENT_7", "Hunter", "Ranger", "Lightning Reflexes");
            t.setVigilance(2);
            return t;
        }
        if(talent.equals("HUNTER_RANGER_TALENT_8")) {
            return MovePresets.createTrapMasteryTalent();
        }
        if(talent.equals("HUNTER_RANGER_TALENT_9")) {
            return MovePresets.createHeadshotTalent();
        }
        if(talent.equals("HUNTER_RANGER_TALENT_10")) {
            Talent t = b_2.j(R.drawable.glacier_arrow, "HUNTER_RANGER_TALENT_10", "Hunter", "Ranger", "Glacier Arrow");
            // Both ability names are literal strings, so the compiler cannot catch a misspelling.
            // The chance comes first and the replaced and replacing names follow, in that order.
            t.setChanceToReplaceSkillOnCast(5, "Frost Arrow", "Glacier Arrow");
            return t;
        }
        if(talent.equals("HUNTER_RANGER_TALENT_11")) {
            return MovePresets.createRangersMarkTalent();
        }
        if(talent.equals("HUNTER_RANGER_TALENT_12")) {
            return MovePresets.createVolleyTalent();
        }
        if(talent.equals("HUNTER_RANGER_TALENT_13")) {
            return MovePresets.createMarksmanTalent();
        }
        if(talent.equals("HUNTER_RANGER_TALENT_14")) {
            return MovePresets.createBarrageMasteryTalent();
        }


        if(talent.equals("HUNTER_BEASTMASTER_TALENT_1")) {
            return createCompanionshipTalent();
        }
        if(talent.equals("HUNTER_BEASTMASTER_TALENT_2")) {
            return createBashMasteryTalent();
        }
        if(talent.equals("HUNTER_BEASTMASTER_TALENT_3")) {
            return createHideExpertTalent();
        }
        if(talent.equals("HUNTER_BEASTMASTER_TALENT_4")) {
            return createHunterTalent4();
        }
        if(talent.equals("HUNTER_BEASTMASTER_TALENT_5")) {
            return createHunterTalent5();
        }
        if(talent.equals("HUNTER_BEASTMASTER_TALENT_6")) {
            return createTrackBeastTalent();
        }
        if(talent.equals("HUNTER_BEASTMASTER_TALENT_7")) {
            return createBeastmasterInterceptionTalent();
        }
        if(talent.equals("HUNTER_BEASTMASTER_TALENT_8")) {
            return createSerenityMasteryTalent();
        }
        if(talent.equals("HUNTER_BEASTMASTER_TALENT_9")) {
            return createSpiritLinkTalent();
        }
        if(talent.equals("HUNTER_BEASTMASTER_TALENT_10")) {
            return createSummonTunAkanaTalent();
        }
        if(talent.equals("HUNTER_BEASTMASTER_TALENT_11")) {
            return createSummonVukkTalent();
        }
        if(talent.equals("HUNTER_BEASTMASTER_TALENT_12")) {
            return createSummonVenombeakTalent();
        }
        if(talent.equals("HUNTER_BEASTMASTER_TALENT_13")) {
            return createFrostArrowMasteryTalent();
        }
        if(talent.equals("HUNTER_BEASTMASTER_TALENT_14")) {
            return createPackLeaderTalent();
        }
        // Beastmaster is the only tree here that reaches a fifteenth id. The other trees stop at
        // 14 or lower.
        if(talent.equals("HUNTER_BEASTMASTER_TALENT_15")) {
            return createLuringScentTalent();
        }


        // From here on the ids carry only the branch name, such as SHROUD or FIRE. The class
        // appears only as the third argument, for example "Assassin" for Shroud and Focus.
        if(talent.equals("SHROUD_TALENT_1")) {
            return MovePresets.createShroudTalent1();
        }
        if(talent.equals("SHROUD_TALENT_2")) {
            return MovePresets.createStealthMasteryTalent();
        }
        if(talent.equals("SHROUD_TALENT_3")) {
            return MovePresets.createShroudVenomTalent();
        }
        if(talent.equals("SHROUD_TALENT_4")) {
            return MovePresets.createForestDwellerTalent();
        }
        if(talent.equals("SHROUD_TALENT_5")) {
            return MovePresets.createBackstabMasteryTalent();
        }
        if(talent.equals("SHROUD_TALENT_6")) {
            return MovePresets.createExecutionTalent();
        }
        if(talent.equals("SHROUD_TALENT_7")) {
            return MovePresets.createPursuanceTalent();
        }
        if(talent.equals("SHROUD_TALENT_8")) {
            return MovePresets.createVenomMasteryTalent();
        }
        if(talent.equals("SHROUD_TALENT_9")) {
            return MovePresets.createToxicityTalent();
        }
        if(talent.equals("SHROUD_TALENT_10")) {
            Talent t = b_2.j(R.drawable.green_blade, "SHROUD_TALENT_10", "Assassin", "Shroud", "Mageblade");
            t.setPercentPhysicalDamagePlus(2);
            t.setPercentMagicDamagePlus(2);
            return t;
        }
        if(talent.equals("SHROUD_TALENT_11")) {
            return MovePresets.createCautionTalent();
        }
        if(talent.equals("SHROUD_TALENT_12")) {
            return MovePresets.createParasiteTalent();
        }
        if(talent.equals("SHROUD_TALENT_13")) {
            return MovePresets.createShadowTalent();
        }
        if(talent.equals("SHROUD_TALENT_14")) {
            return MovePresets.createToxicTwinBladesTalent();
        }




        if(talent.equals("FOCUS_TALENT_1")) {
            return makeVantageTalent();
        }
        if(talent.equals("FOCUS_TALENT_2")) {
            return createTwinBladesTalent();
        }
        if(talent.equals("FOCUS_TALENT_3")) {
            return createTwinBladesTalent2();
        }
        if(talent.equals("FOCUS_TALENT_4")) {
            return createOpportunistTalent();
        }
        if(talent.equals("FOCUS_TALENT_5")) {
            return throwingKnivesTalent();
        }
        if(talent.equals("FOCUS_TALENT_6")) {
            return meditationTalent();
        }
        if(talent.equals("FOCUS_TALENT_7")) {
            return cobraStrikeTalent();
        }
        if(talent.equals("FOCUS_TALENT_8")) {
            Talent t = b_2.j(R.drawable.green_dice, "FOCUS_TALENT_8", "Assassin", "Focus", "Chaos Dice");
            t.setMeleeCritDamagePercentBonus(2);
            t.setMagicCritDamagePercentBonus(2);
            return t;
        }
        if(talent.equals("FOCUS_TALENT_9")) {
            return sentientLotusTalent();
        }
        if(talent.equals("FOCUS_TALENT_10")) {
            return createElementalEvasionTalent();
        }
        if(talent.equals("FOCUS_TALENT_11")) {
            Talent t = b_2.j(R.drawable.green_man, "FOCUS_TALENT_11", "Assassin", "Focus", "Agile");
            t.setVigilance(2);
            t.setMeleeCritDamagePercentBonus(2);
            return t;
        }
        if(talent.equals("FOCUS_TALENT_12")) {
            return createLethalProximityTalent();
        }
        if(talent.equals("FOCUS_TALENT_13")) {
            return createQuickstrikeTalent();
        }
        if(talent.equals("FOCUS_TALENT_14")) {
            return createStealWeaponTalent();
        }


        // FIRE and FROST ids both pass "Elementalist" as the third argument. "Elemental Fire" and
        // "Elemental Frost" tell them apart.
        if(talent.equals("FIRE_TALENT_1")) {
            return MovePresets.createFireTalentLavaField();
        }
        if(talent.equals("FIRE_TALENT_2")) {
            Talent t = b_2.j(R.drawable.fireball, "FIRE_TALENT_2", "Elementalist", "Elemental Fire", "Fireball Mastery");
            // The ability is named by a literal string, so renaming the ability means editing this
            // literal too. The same is true of "Omen" in RITUALIST_TALENT_8.
            t.addCritChanceForAbility("Fireball", 5);
            return t;
        }
        if(talent.equals("FIRE_TALENT_3")) {
            Talent t = b_2.j(R.drawable.ele_fire_talent_smite, "FIRE_TALENT_3", "Elementalist", "Elemental Fire", "Critical Strike");
            t.setMagicCritChance(1);
            return t;
        }
        if(talent.equals("FIRE_TALENT_4")) {
            return MovePresets.createCatalyzeMasteryTalent();
        }
        if(talent.equals("FIRE_TALENT_5")) {
            return MovePresets.createElementalistTalent();
        }
        if(talent.equals("FIRE_TALENT_6")) {
            return MovePresets.createFireTalent6();
        }
        if(talent.equals("FIRE_TALENT_7")) {
            return MovePresets.createVolcanoTalent();
        }
        if(talent.equals("FIRE_TALENT_8")) {
            return MovePresets.createMeltingTalent();
        }
        if(talent.equals("FIRE_TALENT_9")) {
            return MovePresets.createTamedFireSpiritTalent();
        }
        if(talent.equals("FIRE_TALENT_10")) {
            Talent t = b_2.j(R.drawable.ele_fire_arrows, "FIRE_TALENT_10", "Elementalist", "Elemental Fire", "Precise Destruction");
            t.setRangedCritChance(2);
            t.setPercentMagicDamagePlus(1);
            return t;
        }
        if(talent.equals("FIRE_TALENT_11")) {
            return MovePresets.createSurgeTalent2();
        }
        if(talent.equals("FIRE_TALENT_12")) {
            return MovePresets.createPhoenixMasteryTalent();
        }
        if(talent.equals("FIRE_TALENT_13")) {
            return MovePresets.buildElementalistTalent();
        }
        if(talent.equals("FIRE_TALENT_14")) {
            return MovePresets.buildChainReactionTalent();
        }



        if(talent.equals("FROST_TALENT_1")) {
            return ArenaPresets.createFrostboltMasteryTalent();
        }
        if(talent.equals("FROST_TALENT_2")) {
            Talent t = b_2.j(R.drawable.ele_frost_talent_winter, "FROST_TALENT_2", "Elementalist", "Elemental Frost", "Frozen Blood");
            t.setPercentMagicArmorPlus(4);
            return t;
        }
        if(talent.equals("FROST_TALENT_3")) {
            Talent t = b_2.j(R.drawable.ele_frost_talent_magic, "FROST_TALENT_3", "Elementalist", "Elemental Frost", "Winter's Wrath");
            t.setPercentMagicDamagePlus(1);
            return t;
        }
        if(talent.equals("FROST_TALENT_4")) {
            return ArenaPresets.createFrostTalent4();
        }
        if(talent.equals("FROST_TALENT_5")) {
            return ArenaPresets.createBarrierMasteryTalent();
        }
        // The polymage ids sit between FROST_TALENT_5 and FROST_TALENT_6. Because branch order
        // does not affect which branch matches, their place here is only for grouping.
        if(talent.equals("FROST_TALENT_POLYMAGE_1")) {
            return ArenaPresets.createPolymageFrostTalent();
        }
        if(talent.equals("FROST_TALENT_POLYMAGE_2")) {
            return ArenaPresets.createPolymageFireTalent();
        }
        if(talent.equals("FROST_TALENT_6")) {
            return ArenaPresets.createFrostTalentSix();
        }
        if(talent.equals("FROST_TALENT_7")) {
            Talent t = b_2.j(R.drawable.ele_frost_talent_dust, "FROST_TALENT_7", "Elementalist", "Elemental Frost", "Mana Blessing");
            t.setMissingManaIncreaseAllDamage(1, 0.1f);
            return t;
        }
        if(talent.equals("FROST_TALENT_8")) {
            return ArenaPresets.createFrostTalentEight();
        }
        if(talent.equals("FROST_TALENT_9")) {
            return ArenaPresets.createFrostTalentNine();
        }
        if(talent.equals("FROST_TALENT_10")) {
            return ArenaPresets.createFreezingGraspTalent();
        }
        if(talent.equals("FROST_TALENT_11")) {
            return ArenaPresets.createFrostTalent11();
        }
        if(talent.equals("FROST_TALENT_12")) {
            return ArenaPresets.createFrostbiteTalent();
        }
        if(talent.equals("FROST_TALENT_13")) {
            return ArenaPresets.createDeterminismTalent();
        }
        if(talent.equals("FROST_TALENT_14")) {
            return ArenaPresets.createHailstormTalent();
        }




        // Only this branch and CRAFTING_BOTTOM_TALENT_10 set a chronos cost in this method. Both
        // set it to 1.
        if(talent.equals("CRAFTING_TOP_TALENT_1")) {
            Talent t = b_2.j(R.drawable.artifice, "CRAFTING_TOP_TALENT_1", "Crafting", "Innovation", "Artifice");
            t.setChronosCost(1);
            t.setChanceToGrantRandomArcaneAfterCraftingArmor(1);
            return t;
        }
        if(talent.equals("CRAFTING_TOP_TALENT_2")) {
            return ArenaPresets.createForgeryTalent();
        }
        if(talent.equals("CRAFTING_TOP_TALENT_3")) {
            return ArenaPresets.createEfficiencyTalent();
        }
        if(talent.equals("CRAFTING_TOP_TALENT_4")) {
            Talent t3 = TalentFactory.create(R.drawable.infinite_precision, "CRAFTING_TOP_TALENT_4", "Crafting", "Innovation", 1);
            t3.setDisplayName("Infinite Precision");
            t3.setWeaponSmithModifier(1);
            return t3;
        }
        if(talent.equals("CRAFTING_TOP_TALENT_5")) {
            // no talent is built for this id; it ends in the "not found" error below
        }
        if(talent.equals("CRAFTING_TOP_TALENT_6")) {
            Talent t2 = TalentFactory.create(R.drawable.ic_inventive, "CRAFTING_TOP_TALENT_6", "Crafting", "Innovation", 1);
            t2.setDisplayName("Inventive");
            t2.setChanceToGrantOneRandomArcaneAfterCraftingWeapon(4);
            return t2;
        }
        if(talent.equals("CRAFTING_TOP_TALENT_7")) {
            Talent t = TalentFactory.create(R.drawable.chalice_silver, "CRAFTING_TOP_TALENT_7", "Crafting", "Innovation", 1);
            t.setDisplayName("TODO: PERK D");
            return t;
        }
        if(talent.equals("CRAFTING_TOP_TALENT_8")) {
            return ArenaPresets.createReshapingTalent();
        }
        if(talent.equals("CRAFTING_TOP_TALENT_9")) {
            return ArenaPresets.createScalingTalent();
        }
        if(talent.equals("CRAFTING_TOP_TALENT_10")) {
            return ArenaPresets.createMassProductionTalent();
        }
        if(talent.equals("CRAFTING_TOP_TALENT_11")) {
            return ArenaPresets.createEngineeringTalent();
        }
        if(talent.equals("CRAFTING_TOP_TALENT_12")) {
            return ArenaPresets.createPatternsTalent();
        }


        // The crafting bottom row uses "Tradition" as the fourth argument, where the top row uses
        // "Innovation".
        if(talent.equals("CRAFTING_BOTTOM_TALENT_1")) {
            Talent t = TalentFactory.create(R.drawable.moderation, "CRAFTING_BOTTOM_TALENT_1", "Crafting", "Tradition", 1);
            t.setDisplayName("Moderation");
            t.setDecreaseProcessingPricePercent(1);
            return t;
        }
        if(talent.equals("CRAFTING_BOTTOM_TALENT_2")) {
            return austerityTalent();
        }
        if(talent.equals("CRAFTING_BOTTOM_TALENT_3")) {
            return fastingTalent();
        }
        if(talent.equals("CRAFTING_BOTTOM_TALENT_4")) {
            return armorsmithTalent();
        }
        if(talent.equals("CRAFTING_BOTTOM_TALENT_5")) {
            return createCraftingTalent();
        }
        if(talent.equals("CRAFTING_BOTTOM_TALENT_6")) {
            return createSeparationTalent();
        }
        if(talent.equals("CRAFTING_BOTTOM_TALENT_7")) {
            Talent t = TalentFactory.create(R.drawable.green_hammer, "CRAFTING_BOTTOM_TALENT_7", "Crafting", "Tradition", 1);
            // Arcanist sets 5 on the same armor-crafting chance that Artifice sets to 1.
            t.setChanceToGrantRandomArcaneAfterCraftingArmor(5);
            t.setDisplayName("Arcanist");
            return t;
        }
        if(talent.equals("CRAFTING_BOTTOM_TALENT_8")) {
            return createAbundanceTalent();
        }
        if(talent.equals("CRAFTING_BOTTOM_TALENT_9")) {
            Talent t = TalentFactory.create(R.drawable.chalice_silver, "CRAFTING_BOTTOM_TALENT_9", "Crafting", "Tradition", 1);
            t.setDisplayName("PERK C");
            return t;
        }
        if(talent.equals("CRAFTING_BOTTOM_TALENT_10")) {
            // Engraving sets the same weapon smith modifier as Infinite Precision, 1, and adds a
            // chronos cost of 1.
            Talent t = b_2.j(R.drawable.engraving, "CRAFTING_BOTTOM_TALENT_10", "Crafting", "Tradition", "Engraving");
            t.setWeaponSmithModifier(1);
            t.setChronosCost(1);
            return t;
        }
        if(talent.equals("CRAFTING_BOTTOM_TALENT_11")) {
            Talent t = TalentFactory.create(R.drawable.lasting_attempt, "CRAFTING_BOTTOM_TALENT_11", "Crafting", "Tradition", 1);
            t.setEquipmentSmithModifier(1);
            t.setDisplayName("Lasting Attempt");
            return t;
        }
        if(talent.equals("CRAFTING_BOTTOM_TALENT_12")) {
            return createPreservationTalent();
        }
        if(talent.equals("CRAFTING_BOTTOM_TALENT_13")) {
            return createAncientPracticesTalent();
        }




        // Summoner and Ritualist ids both pass "Occultist" as the third argument. They differ only
        // in the fourth argument.
        if(talent.equals("SUMMONER_TALENT_1")) {
            return createOccultistTalent();
        }
        if(talent.equals("SUMMONER_TALENT_2")) {
            Talent t = b_2.j(R.drawable.occ_summoner_talent_staff, "SUMMONER_TALENT_2", "Occultist", "Summoner", "Staff Mastery");
            t.setWeaponCritChance(2);
            return t;
        }
        if(talent.equals("SUMMONER_TALENT_3")) {
            Talent t = b_2.j(R.drawable.purple_skull, "SUMMONER_TALENT_3", "Occultist", "Summoner", "Aspiration");
            t.setCriticalChanceByInactiveGuardian(1);
            return t;
        }
        if(talent.equals("SUMMONER_TALENT_4")) {
            return createZombieMasteryTalent();
        }
        if(talent.equals("SUMMONER_TALENT_5")) {
            return createBansheeMasteryTalent();
        }
        if(talent.equals("SUMMONER_TALENT_6")) {
            return createBurnCorpseMasteryTalent();
        }
        if(talent.equals("SUMMONER_TALENT_7")) {
            return createFeebleMasteryTalent();
        }
        if(talent.equals("SUMMONER_TALENT_8")) {
            return createSummonerTalent8();
        }
        if(talent.equals("SUMMONER_TALENT_8_1")) {
            return createBoneArrowMastery();
        }
        if(talent.equals("SUMMONER_TALENT_9")) {
            return createSoulInfusion();
        }
        if(talent.equals("SUMMONER_TALENT_10")) {
            return createUnholyFlamesTalent();
        }
        if(talent.equals("SUMMONER_TALENT_11")) {
            return makeSacrificeTalent();
        }
        if(talent.equals("SUMMONER_TALENT_12")) {
            return makeUnholyOutburstTalent();
        }
        if(talent.equals("SUMMONER_TALENT_13")) {
            return makeFalseSisterhoodTalent();
        }
        if(talent.equals("RITUALIST_TALENT_1")) {
            return ArenaPresets.createDrainMasteryTalent();
        }
        if(talent.equals("RITUALIST_TALENT_2")) {
            return ArenaPresets.createUnholyMightTalent();
        }
        if(talent.equals("RITUALIST_TALENT_3")) {
            Talent t = b_2.j(R.drawable.occ_ritualist_abundance, "RITUALIST_TALENT_3", "Occultist", "Ritualist", "Abundance");
            t.setManaRegenPercent(3);
            return t;
        }
        if(talent.equals("RITUALIST_TALENT_4")) {
            return ArenaPresets.createCreepingAuraTalent();
        }
        if(talent.equals("RITUALIST_TALENT_5")) {
            return ArenaPresets.createImpetusTalent();
        }
        if(talent.equals("RITUALIST_TALENT_6")) {
            return ArenaPresets.createDestroyFleshTalent();
        }
        if(talent.equals("RITUALIST_TALENT_7")) {
            return ArenaPresets.createMenaceTalent();
        }
        if(talent.equals("RITUALIST_TALENT_8")) {
            Talent t = b_2.j(R.drawable.occ_ritualist_face, "RITUALIST_TALENT_8", "Occultist", "Ritualist", "Evildoer");
            t.addCritChanceForAbility("Omen", 5);
            return t;
        }
        if(talent.equals("RITUALIST_TALENT_9")) {
            return ArenaPresets.createUnholyGreedTalent();
        }
        if(talent.equals("RITUALIST_TALENT_10")) {
            Talent t = b_2.j(R.drawable.purple_grow_magic, "RITUALIST_TALENT_10", "Occultist", "Ritualist", "Overtuned");
            t.setMagicCritDamagePercentBonus(4);
            return t;
        }
        if(talent.equals("RITUALIST_TALENT_11")) {
            return ArenaPresets.createOccultistSpellstealTalent();
        }
        if(talent.equals("RITUALIST_TALENT_12")) {
            return ArenaPresets.createMystifyTalent();
        }
        if(talent.equals("RITUALIST_TALENT_13")) {
            return ArenaPresets.createEtherealTalent();
        }
        if(talent.equals("RITUALIST_TALENT_14")) {
            return ArenaPresets.createNightmareTalent();
        }
        // All Infinus ids are built by ArenaPresets. None is configured inline.
        if(talent.equals("INFINUS_TALENT_1")) {
            return ArenaPresets.createInfinusTalent1();
        }
        if(talent.equals("INFINUS_TALENT_2")) {
            return ArenaPresets.createInfinusTalent2();
        }
        if(talent.equals("INFINUS_TALENT_3")) {
            return ArenaPresets.createInfinusTalent3();
        }
        if(talent.equals("INFINUS_TALENT_4")) {
            return ArenaPresets.infinusTalent4();
        }
        if(talent.equals("INFINUS_TALENT_5")) {
            return ArenaPresets.infinusTalent5();
        }
        if(talent.equals("INFINUS_TALENT_6")) {
            return ArenaPresets.infinusTalent6();
        }
        if(talent.equals("INFINUS_TALENT_7")) {
            return ArenaPresets.infinusTalent7();
        }
        if(talent.equals("INFINUS_TALENT_8")) {
            return ArenaPresets.createInfinusTalentEight();
        }
        if(talent.equals("INFINUS_TALENT_9")) {
            return ArenaPresets.createInfinusTalentNine();
        }
        if(talent.equals("INFINUS_TALENT_10")) {
            return ArenaPresets.createInfinusTalentTen();
        }
        if(talent.equals("INFINUS_TALENT_11")) {
            return ArenaPresets.createInfinusTalentEleven();
        }
        if(talent.equals("INFINUS_TALENT_12")) {
            return ArenaPresets.createAnomalyTalent();
        }
        if(talent.equals("CATALUS_TALENT_1")) {
            Talent t = b_2.j(R.drawable.perk_catalus_1, "CATALUS_TALENT_1", "Anomaly", "Catalus", "TODO Catalus");
            t.setMagicCritChance(1);
            // The Catalus branches are the only ones here that set an infinity cost. Each sets it
            // to 1, together with a magic crit chance of 1.
            t.setInfinityCost(1);
            return t;
        }
        if(talent.equals("CATALUS_TALENT_2")) {
            Talent t = b_2.j(R.drawable.red_dagger_strike, "CATALUS_TALENT_2", "Anomaly", "Catalus", "TODO Catalus");
            t.setMagicCritChance(1);
            t.setInfinityCost(1);
            return t;
        }
        if(talent.equals("CATALUS_TALENT_3")) {
            Talent t = b_2.j(R.drawable.red_dagger_strike, "CATALUS_TALENT_3", "Anomaly", "Catalus", "TODO Catalus");
            t.setMagicCritChance(1);
            t.setInfinityCost(1);
            return t;
        }
        if(talent.equals("CATALUS_TALENT_4")) {
            Talent t = b_2.j(R.drawable.red_dagger_strike, "CATALUS_TALENT_4", "Anomaly", "Catalus", "TODO Catalus");
            t.setMagicCritChance(1);
            t.setInfinityCost(1);
            return t;
        }
        if(talent.equals("CATALUS_TALENT_5")) {
            Talent t = b_2.j(R.drawable.red_dagger_strike, "CATALUS_TALENT_5", "Anomaly", "Catalus", "TODO Catalus");
            t.setMagicCritChance(1);
            t.setInfinityCost(1);
            return t;
        }
        if(talent.equals("CATALUS_TALENT_6")) {
            Talent t = b_2.j(R.drawable.red_dagger_strike, "CATALUS_TALENT_6", "Anomaly", "Catalus", "TODO Catalus");
            t.setMagicCritChance(1);
            t.setInfinityCost(1);
            return t;
        }
        if(talent.equals("CATALUS_TALENT_7")) {
            Talent t = b_2.j(R.drawable.red_dagger_strike, "CATALUS_TALENT_7", "Anomaly", "Catalus", "TODO Catalus");
            t.setMagicCritChance(1);
            t.setInfinityCost(1);
            return t;
        }
        if(talent.equals("CATALUS_TALENT_8")) {
            Talent t = b_2.j(R.drawable.red_dagger_strike, "CATALUS_TALENT_8", "Anomaly", "Catalus", "TODO Catalus");
            t.setMagicCritChance(1);
            t.setInfinityCost(1);
            return t;
        }
        if(talent.equals("CATALUS_TALENT_9")) {
            Talent t = b_2.j(R.drawable.red_dagger_strike, "CATALUS_TALENT_9", "Anomaly", "Catalus", "TODO Catalus");
            t.setMagicCritChance(1);
            t.setInfinityCost(1);
            return t;
        }
        if(talent.equals("CATALUS_TALENT_10")) {
            Talent t = b_2.j(R.drawable.red_dagger_strike, "CATALUS_TALENT_10", "Anomaly", "Catalus", "TODO Catalus");
            t.setMagicCritChance(1);
            t.setInfinityCost(1);
            return t;
        }
        if(talent.equals("CATALUS_TALENT_11")) {
            Talent t = b_2.j(R.drawable.red_dagger_strike, "CATALUS_TALENT_11", "Anomaly", "Catalus", "TODO Catalus");
            t.setMagicCritChance(1);
            t.setInfinityCost(1);
            return t;
        }
        if(talent.equals("CATALUS_TALENT_12")) {
            Talent t = b_2.j(R.drawable.red_dagger_strike, "CATALUS_TALENT_12", "Anomaly", "Catalus", "TODO Catalus");
            t.setMagicCritChance(1);
            t.setInfinityCost(1);
            return t;
        }

        // Any id that no branch returns for ends here, including an empty string and wrong-case
        // ids. RuntimeException is unchecked, so callers are not forced to handle it. The raw id
        // is appended so the failing key shows in the message.
        throw new RuntimeException("Talent not found: " + talent);
    }

    /**
     * Returns a raw ArrayList, so callers receive untyped elements. The entries keep the order in
     * which they are added.
     */
    public static ArrayList createFoods() {
        ArrayList list = new ArrayList<>();

        // This entry and the ones built inline below are non-removable and flagged as food.
        BenignMove overturner = new BenignMove(R.drawable.thorny_hook_mash, "Thorny Hook Mash", 6);
        overturner.setDebuffImmunity(true);
        overturner.setRemovable(false);
        overturner.setFood(true);
        list.add(overturner);

        overturner = new BenignMove(R.drawable.herb_thorny_1, "Thorny Hook", 25);
        // Several foods share the display name "Satiated" while keeping distinct internal names.
        overturner.setDisplayName("Satiated");
        overturner.setReactiveDamagePercent(10);
        overturner.setRemovable(false);
        overturner.setFood(true);
        list.add(overturner);

        overturner = new BenignMove(R.drawable.mushroom_glocium, "Glocium", 25);
        overturner.setDisplayName("Satiated");
        overturner.setRemovable(false);
        overturner.setFood(true);
        overturner.setHealingRegenExact(5);
        // Below 30% health the exact regen of 5 is doubled.
        overturner.setDoublesHealingRegenExactBelowHealthPercent(30);
        list.add(overturner);

        overturner = new BenignMove(R.drawable.ice_radish, "Ice Radish", 25);
        overturner.setDisplayName("Satiated");
        overturner.setRemovable(false);
        overturner.setFood(true);
        overturner.setPercentMagicDamagePlus(10);
        list.add(overturner);

        list.add(makeBoneSoup());

        list.add(createCauldronMove());
        list.add(createOrganicBalm());
        list.add(createPreservedEssenceItem());
        list.add(createTaintedDust());
        list.add(createCorrosiveBalm());
        list.add(createRisenBalmItem());
        list.add(createAgingEffigy());
        list.add(createFickleEffigy());
        list.add(createInjuredEffigy());
        list.add(createBountifulBoneSoup());
        // This entry triggers a DelayTrigger(6) in its last turn and scales critical chance by 5
        // per inactive guardian.
        overturner = new BenignMove(R.drawable.urn_of_death, "Urn of Reanimation", 5);
        overturner.setCriticalChanceByInactiveGuardian(5);
        overturner.setCustomTriggerInLastTurn(new MultiEffectMove(6));
        list.add(overturner);
        list.add(createShrinkingBalm());
        list.add(createManaBalm());
        return list;
    }

    public static String describeMoveType(MoveType moveType) {
        // A null moveType throws NullPointerException on this call. Any type not listed below
        // gives "Unknown Type".
        if (moveType.equals(MoveType.magic)) {
            return "Magic Attack";
        } else if (moveType.equals(MoveType.melee)) {
            return "Melee Attack";
        } else if (moveType.equals(MoveType.ranged)) {
            return "Ranged Attack";
        } else if (moveType.equals(MoveType.preparation)) {
            return "Preparation";
        } else if (moveType.equals(MoveType.trap)) {
            return "Trap";
        } else if (moveType.equals(MoveType.utility)) {
            return "Utility";
        } else if (moveType.equals(MoveType.consumable)) {
            return "Consumable";
        } else if (moveType.equals(MoveType.meal)) {
            return "Meal";
        }
        return "Unknown Type";
    }

    public static Attack createQuickstrike() {
        Attack skill = new Attack(R.drawable.quickstrike, "Quickstrike", StatTypes.physicalDamage, 8, MoveType.melee);
        // Using this also gives the user Haste for 2 turns.
        skill.setOverturnerSelfTarget(createHaste(2));
        skill.setAiPoints(80);
        skill.initCooldown(7);
        skill.setManaCost(140);
        skill.setSchoolType(SchoolTypes.assassinType);
        return skill;
    }

    public static Attack createStunningSpark() {
        Attack skill = new Attack(R.drawable.fire_strip_magic, "Stunning Spark", StatTypes.magicDamage, 32, MoveType.magic);
        // The custom trigger is built from the values 1 and 3 and an unconscious effect.
        skill.setCustomTrigger(new MultiOverturnerEffect(1, 3, createUnconsciousEffect()));
        skill.setManaCost(48);
        skill.initCooldown(6 );
        skill.setMoveAI(new ScoredAiPoints(12));
        skill.setSchoolType(SchoolTypes.generalType);
        return skill;
    }

    public static BenignMove createHaste(Integer... turns) {
        // The duration comes from the optional turns argument passed through singleOrDefault.
        BenignMove overturner = new BenignMove(R.drawable.haste_general_icon, "Haste", singleOrDefault(turns));
        overturner.setExtraHasteCount(1);
        // Stacking of turns is off for Haste.
        overturner.setStackTurns(false);
        return overturner;
    }

    public static BenignMove createOrganicBalm() {
        BenignMove overturner = new BenignMove(R.drawable.organic_balm, "Organic Balm", 30);
        overturner.setRemovable(false);
        overturner.setFood(true);
        overturner.setBonusXpOnWin(5);

        overturner.setDividesVenomTurns(true);
        overturner.setHealingRegenExact(6);
        overturner.setManaRegenPercent(1);
        // Below 20% health the exact regen of 6 is doubled.
        overturner.setDoublesHealingRegenExactBelowHealthPercent(20);
        return overturner;
    }

    public static Attack createUnholyShards() {
        Attack skill = new Attack(R.drawable.purple_bolts, "Unholy Shards", StatTypes.magicDamage, 36, MoveType.magic);
        skill.setMoveAI(new StrategyAiPoints(3));
        // Besides the 36 magic damage, the hit removes buffs through its custom trigger.
        skill.setCustomTrigger(new RemoveBuffsMove());
        skill.setManaCost(105);
        skill.initCooldown(5);
        skill.setSchoolType(SchoolTypes.generalType);
        return skill;
    }

    // Hash map capacity for the expected number of entries, at a load factor of 0.75.
    public static int scaleUpCount(int count) {
        // Negative counts come back unchanged, so the caller still sees the invalid value.
        if (count < 0) return count;
        // Counts 0, 1 and 2 just get one added, so 2 becomes 3.
        if (count < 3) {
            count++;
        } else if (count < 1073741824) {
            count = (int) (count / 0.75F + 1.0F);
        } else {
            // Counts of 1073741824 (2^30) and above are pinned to Integer.MAX_VALUE instead of
            // being computed.
            count = Integer.MAX_VALUE;
        }
        return count;
    }

    /**
     * The list mixes harmful and benign moves, so callers cannot assume every element is a debuff.
     */
    public static ArrayList createDebuffs() {
        ArrayList list = new ArrayList<>();

        Overturner tmp;

        tmp = new HarmfulMove(R.drawable.steal_weapon, "Steal Weapon", 2);
        tmp.setDisarm(true);
        tmp.setSilence(true);
        tmp.setObstacle(true);
        list.add(tmp);

        list.add(createInfectedWoundEffect());

        tmp = new HarmfulMove(R.drawable.frozen_veins, "Frozen Veins", singleOrOne());
        tmp.setVenom(true);
        tmp.setSilence(true);
        tmp.setFreezing(true);
        list.add(tmp);

        tmp = new HarmfulMove(R.drawable.sticky_poison, "Sticky Poison", singleOrOne());
        tmp.setVenom(true);
        tmp.setDisarm(true);
        tmp.setObstacle(true);
        list.add(tmp);

        // Vantage is built without a turn count. It stacks intensity, adding 2 crit chance to each
        // attack type per stack.
        BenignMove buff = new BenignMove(R.drawable.focus, "Vantage");
        buff.setRemovable(false);
        buff.setStacksIntensity(true);
        buff.setMeleeCritChance(2);
        buff.setRangedCritChance(2);
        buff.setMagicCritChance(2);
        list.add(buff);

        buff = new BenignMove(R.drawable.lethal_proximity, "Lethal Proximity");
        buff.setRemovable(false);
        buff.setStacksIntensity(true);
        buff.setMeleeCritDamagePercentBonus(2);
        list.add(buff);

        list.add(createCautionMove());
        list.add(createSentientLotusBuff());
        list.add(createShadow());

        tmp = new HarmfulMove(R.drawable.stacking_poison, "Stacking Poison", singleOrOne());
        tmp.setStacksIntensity(true);
        tmp.setVenom(true);
        // Stacking Poison reduces healing regen by 3 percent and stacks intensity.
        tmp.setHealingRegenPercent(-3);
        list.add(tmp);

        return list;
    }

    public static CombatMove findComboMove(ArrayList<Charm> charms) {

        // Counts charms per charm type; null entries in the list are skipped and not counted.
        HashMap<Object, Integer> map = new HashMap<>();
        Integer tmp;
        // A null list throws NullPointerException here.
        for (Charm charm : charms) {
            if (charm != null) {
                tmp = map.get(charm.getCharmType());
                if (tmp != null) {
                    // tmp++ makes a new Integer rather than changing the stored one, so the put on
                    // the next line is what updates the count.
                    tmp++;
                    map.put(charm.getCharmType(), tmp);
                } else {
                    map.put(charm.getCharmType(), 1);
                }
            }
        }

        // Any type with no charms gives null here, not zero, and that null is passed on to
        // isIntegerEqual.
        Integer fire = map.get(LevelUpPackages.fireCharm);
        Integer frost = map.get(LevelUpPackages.frostCharm);
        Integer earth = map.get(LevelUpPackages.earthCharm);
        Integer unholy = map.get(LevelUpPackages.unholyCharm);
        Integer nature = map.get(LevelUpPackages.natureCharm);

        // The checks run in order and the first match wins. Each check tests only the counts it
        // names, and the counts must equal them exactly. Types a check does not name are not
        // looked at.
        if (isIntegerEqual(4, fire)) {
            return MovePresets.createSkullOfDoomOrb();
        } else if (isIntegerEqual(4, frost)) {
            return MovePresets.coldbringerOrb();
        } else if (isIntegerEqual(4, earth)) {
            return MovePresets.createOrbHardenedSkin();
        } else if (isIntegerEqual(4, unholy)) {
            return MovePresets.createDemonSkinOrb();
        } else if (isIntegerEqual(4, nature)) {
            return MovePresets.createOrbSkillNnnn();
        } else if (isIntegerEqual(3, unholy) && isIntegerEqual(1, frost)) {
            return MovePresets.createOrbSkillWuuu();
        } else if (isIntegerEqual(3, unholy) && isIntegerEqual(1, earth)) {
            return MovePresets.createVoidOrbMove();
        } else if (isIntegerEqual(3, unholy) && isIntegerEqual(1, fire)) {
            return MovePresets.assimilationOrb();
        } else if (isIntegerEqual(3, fire) && isIntegerEqual(1, unholy)) {
            return MovePresets.createMaleficOrb();
        } else if (isIntegerEqual(3, frost) && isIntegerEqual(1, unholy)) {
            return MovePresets.soulFreezingOrb();
        } else if (isIntegerEqual(3, earth) && isIntegerEqual(1, unholy)) {
            return MovePresets.createOverlordOrb();
        } else if (isIntegerEqual(3, fire) && isIntegerEqual(1, frost)) {
            return MovePresets.createOrbSkillSssw();
        } else if (isIntegerEqual(3, fire) && isIntegerEqual(1, earth)) {
            return MovePresets.createFieryRockOrb();
        } else if (isIntegerEqual(3, earth) && isIntegerEqual(1, fire)) {
            return MovePresets.createSplittingOrb();
        } else if (isIntegerEqual(3, earth) && isIntegerEqual(1, frost)) {
            return MovePresets.createFrozenHeartOrb();
        } else if (isIntegerEqual(3, frost) && isIntegerEqual(1, earth)) {
            return MovePresets.createFrostOrbMove();
        } else if (isIntegerEqual(3, frost) && isIntegerEqual(1, fire)) {
            return MovePresets.infirmityOrb();
        } else if (isIntegerEqual(3, nature) && isIntegerEqual(1, fire)) {
            return MovePresets.createBloomingOrbSkill();
        } else if (isIntegerEqual(1, nature) && isIntegerEqual(3, fire)) {
            return MovePresets.createBlindingLightOrbSkill();
        } else if (isIntegerEqual(3, nature) && isIntegerEqual(1, frost)) {
            return MovePresets.createAcidRainOrbSkill();
        } else if (isIntegerEqual(3, frost) && isIntegerEqual(1, nature)) {
            return MovePresets.createWintersWrathOrbSkill();
        } else if (isIntegerEqual(3, earth) && isIntegerEqual(1, nature)) {
            return MovePresets.createOrbSkill();
        } else if (isIntegerEqual(3, nature) && isIntegerEqual(1, unholy)) {
            return MovePresets.createOrbCorruption();
        } else if (isIntegerEqual(2, unholy) && isIntegerEqual(2, frost)) {
            return MovePresets.createOrbSkillWwuu();
        } else if (isIntegerEqual(2, unholy) && isIntegerEqual(2, earth)) {
            return MovePresets.createTaintedShardsOrb();
        } else if (isIntegerEqual(2, unholy) && isIntegerEqual(2, fire)) {
            return MovePresets.createOrbSkillSsuu();
        } else if (isIntegerEqual(2, fire) && isIntegerEqual(2, frost)) {
            return MovePresets.polymageBalanceOrb();
        } else if (isIntegerEqual(2, fire) && isIntegerEqual(2, earth)) {
            return MovePresets.createLavaTrapOrb();
        } else if (isIntegerEqual(2, earth) && isIntegerEqual(2, frost)) {
            return MovePresets.createColdlingOrb();
        } else if (isIntegerEqual(2, nature) && isIntegerEqual(2, fire)) {
            return MovePresets.createFlamingVenomOrbSkill();
        } else if (isIntegerEqual(2, nature) && isIntegerEqual(2, frost)) {
            return MovePresets.createStormOrbSkill();
        } else if (isIntegerEqual(2, nature) && isIntegerEqual(2, earth)) {
            return MovePresets.createOrbSkillNnee();
        } else if (isIntegerEqual(3, nature) && isIntegerEqual(1, earth)) {
            return MovePresets.createOrbSkillNnne();
        } else if (isIntegerEqual(2, nature) && isIntegerEqual(2, unholy)) {
            return MovePresets.createOrbLifeMagic();
        } else if (isIntegerEqual(1, nature) && isIntegerEqual(3, unholy)) {
            return MovePresets.createOrbRottingVines();
        }

            // When no pattern matched, exactly four non-null charms fall back to the disharmonious
            // orb. Any other count, including an empty list, returns null.
            int counter = 0;
            for (Charm charm : charms) {
                if (charm != null) counter++;
            }
            if (counter == 4) return MovePresets.createDisharmoniousOrb();
        return null;
    }

    public static Preparation createShadowPreparation() {
        Preparation skill = new Preparation(R.drawable.shroud_mastery, "Shadow");
        skill.setOverturnerSelfTarget(createShadow(3));
        skill.setSound(R.raw.stealth_sound_generic);
        skill.setMoveAI(new HealAI(5));
        // The swap names its target skill by its exact name string, so renaming that skill would
        // break the link.
        skill.setCustomTrigger(new SwapSkillMove("Acid Shuriken", 1));
        // Cooldown 0 lets the move be used again at once. The custom trigger swaps it for "Acid
        // Shuriken".
        skill.initCooldown(0);
        skill.setManaCost(80);
        skill.setSchoolType(SchoolTypes.assassinType);
        return skill;
    }

    public static Attack createPulverize() {
        Attack skill = new Attack(R.drawable.grey_hammer_attack, "Pulverize", StatTypes.physicalDamage, 40, MoveType.melee);
        skill.setSound(R.raw.se_skill_physical_earth_brutal);
        BenignMove overturner;
        overturner = new BenignMove(R.drawable.dewhold_treasury_guard, "Dewhold Treasury Guard Taunt", 2);
        overturner.setDisplayName("Preparing for Pulverize");
        overturner.modifyStatAtom(StatTypes.physicalDamage, 30);
        overturner.setDescription("This foe is preparing for a devastating blow.");
        // The cast needs this self overturner, which raises physical damage by 30 for its 2 turns
        // and shows the warning description to the opponent.
        skill.setOverturnerSelfNeededForCast(overturner);

        skill.setOverturnerEnemyTarget(createUnconsciousEffect(2));
        // This move costs no mana, so only the cooldown of 6 limits how often it is used.
        skill.setManaCost(0);
        skill.initCooldown(6);
        skill.setAiPoints(99);
        skill.setSchoolType(SchoolTypes.generalType);
        return skill;
    }

    public static HarmfulMove createIgnite(Integer... turns) {
        HarmfulMove overturner = new HarmfulMove(R.drawable.catalyze, "Ignite", singleOrDefault(turns));
        overturner.setHealingRegenPercent(-4);
        overturner.setBurning(true);
        return overturner;
    }

    public static BenignMove createSturdyBoon() {
        BenignMove overturner = new BenignMove(R.drawable.yellow_physical_chest, "Sturdy Boon", 6);
        overturner.setPercentPhysicalArmorPlus(20);
        overturner.setStacksIntensity(true);
        // The boon is infinite and non-removable, so the 6 passed to the constructor is not a real
        // limit on how long it lasts.
        overturner.setInfinite(true);
        overturner.setRemovable(false);
        return overturner;
    }

    public static Preparation createUnholyGrowingMagic() {
        Preparation skill = new Preparation(R.drawable.purple_grow_magic, "Unholy Growing Magic");
        skill.setDisplayName("Growing Magic");
        skill.setAiPoints(50);
        // The self buff uses the same internal name as the skill, and 31 is passed as its turn
        // count. It is infinite, non-removable and stacks intensity.
        BenignMove overturner = new BenignMove(R.drawable.purple_grow_magic, "Unholy Growing Magic", 31);
        overturner.setDisplayName("Growing Magic");
        overturner.setStacksIntensity(true);
        overturner.setInfinite(true);
        overturner.setRemovable(false);
        overturner.setMagicCritChance(5);
        overturner.setPercentMagicDamagePlus(15);
        skill.setOverturnerSelfTarget(overturner);
        skill.setManaCost(72);
        skill.initCooldown(5);
        skill.setSchoolType(SchoolTypes.generalType);
        return skill;
    }

    // Alternates the characters of both strings, starting with the first; the first may be one character longer.
    public static String interleave(String first, String second) {
        // A null argument throws NullPointerException here, before the length check.
        int difference = first.length() - second.length();
        // The second string may be the same length as the first or one shorter, nothing else. For
        // example, "ace" and "bd" give "abcde", while "ab" and "cde" throw.
        if (difference < 0 || difference > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        // The capacity equals the exact output length, so the builder never grows.
        StringBuilder builder = new StringBuilder(first.length() + second.length());
        for (int i = 0; i < first.length(); i++) {
            builder.append(first.charAt(i));
            // This check only fails on the last character of a first string that is one longer,
            // which is then appended alone.
            if (second.length() > i) {
                builder.append(second.charAt(i));
            }
        }
        return builder.toString();
    }

    public static ArrayList createOccultistEffects() {
        ArrayList list = new ArrayList<>();
        list.add(createOccultistBuff());

        BenignMove overturner = new BenignMove(R.drawable.occ_summoner_talent_healing, "Impetus", 3);
        overturner.setHealingRegenPercent(5);
        overturner.setPercentMagicDamagePlus(5);
        overturner.setPercentPhysicalDamagePlus(5);
        overturner.setDividesWoundTurns(true);
        overturner.setHealing(true);
        list.add(overturner);

        // Declared as StatModifier, yet it is a HarmfulMove that lowers both armor types by 20
        // percent for 5 turns.
        StatModifier creepingAura = new HarmfulMove(R.drawable.oc_creeping_aura, "Creeping Aura", 5);
        creepingAura.setPercentMagicArmorPlus(-20);
        creepingAura.setPercentPhysicalArmorPlus(-20);
        list.add(creepingAura);

        // The display name "Silence" hides the internal name "Spellsteal Silence".
        HarmfulMove silence = new HarmfulMove(R.drawable.spell_steal, "Spellsteal Silence", 4);
        silence.setDisplayName("Silence");
        silence.setSilence(true);
        list.add(silence);

        list.add(createOccultistCurse());
        list.add(createOccultistWard());
        list.add(createOccultistHex());
        list.add(createOccultistBoon());
        return list;
    }

    public static int getQualityColor(Context context, int count) {
        // Counts of 500 and above all map to the same red quality color.
        if (count >= 2000) {
            return ContextCompat.getColor(context, R.color.quality_6_color_red);
        } else if (count >= 1000) {
            return ContextCompat.getColor(context, R.color.quality_6_color_red);
        } else if (count >= 500) {
            return ContextCompat.getColor(context, R.color.quality_6_color_red);
        } else if (count >= 250) {
            return ContextCompat.getColor(context, R.color.quality_5_color_yellow);
        } else if (count >= 100) {
            return ContextCompat.getColor(context, R.color.quality_4_color_purple);
        } else if (count >= 50) {
            return ContextCompat.getColor(context, R.color.quality_3_color_blue);
        } else if (count >= 25) {
            return ContextCompat.getColor(context, R.color.quality_2_color_green);
        } else if (count >= 10) {
            // Counts below 10, including zero and negatives, fall through to grey.
            return ContextCompat.getColor(context, R.color.quality_1_color_white);
        }
        return ContextCompat.getColor(context, R.color.quality_0_color_grey);
    }

    public static Attack createSnipe() {
        Attack skill = new Attack(R.drawable.snipe, "Snipe", StatTypes.physicalDamage, 32, MoveType.ranged);
        skill.setSound(R.raw.se_arrow_new);
        skill.setCustomTrigger(new GuardianRemoval());
        skill.setMoveAI(new HealAI(8));
        skill.initCooldown(10);
        skill.setManaCost(48);
        // Snipe does not remove stealth. The custom trigger is a GuardianRemoval.
        skill.setRemovesStealth(false);
        skill.setSchoolType(SchoolTypes.assassinType);
        return skill;
    }

    public static Attack createCircularSaw() {
        Attack skill = new Attack(R.drawable.grey_circle_saw, "Circular Saw", StatTypes.physicalDamage, 32, MoveType.ranged);
        // Each candidate effect keeps its own turn count. Organ failure lasts 2 turns, the others
        // 3.
        Overturner[] array = {createDeepWound(3), createLooseTeeth(3), createOrganFailure(2)};
        skill.setCustomTrigger(new RandomOverturnerEffect(array));
        skill.setManaCost(105);
        skill.initCooldown(6);
        skill.setAiPoints(15);
        skill.setSchoolType(SchoolTypes.generalType);
        return skill;
    }

    public static Preparation createInfamy() {
        Preparation skill = new Preparation(R.drawable.human_shout, "Infamy");
        // This preparation puts a 4-turn harmful move on the enemy. That move hooks into weapon
        // attacks through its own trigger.
        Overturner overturner = new HarmfulMove(R.drawable.human_shout, "Infamy", 4);
        overturner.setCustomTriggerForWeaponAttacks(new MoveEffect());
        skill.setAiPoints(45);
        skill.setOverturnerEnemyTarget(overturner);
        skill.setManaCost(140);
        skill.initCooldown(8);
        skill.setSchoolType(SchoolTypes.generalType);
        return skill;
    }

    public static UtilityMove createRestingMove() {
        UtilityMove m = new UtilityMove(R.drawable.cooldown_icon, "Character Resting");
        m.setDisplayName("Resting");
        VariantEffectMove spec = new VariantEffectMove(5, 1, 2, 0);
        m.setCustomTrigger(spec);
        m.setSound(R.raw.se_skill_cannot_move);
        m.setRemovesStealth(false);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static Attack createShatterblowMove() {
        Attack m = new Attack(R.drawable.purple_fist, "Shatterblow", StatTypes.physicalDamage, 44, MoveType.melee);
        m.setCustomTrigger(new RemoveBuffsMove());
        m.setAiPoints(2);
        m.setManaCost(64);
        m.initCooldown(4);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    /**
     * Returns a value from range.first to range.last, both inclusive, and throws
     * IllegalArgumentException on an empty range. For 1..6 this calls nextInt(1, 7).
     */
    public static final int randomInRange(Random random, IntRange range) {
        if (range.isEmpty()) throw new IllegalArgumentException("Cannot get random in empty range: " + range);
        int first = range.first;
        int last = range.last;
        int result;
        // The upper bound is exclusive, so it is shifted without overflowing at the int limits.
        if (last < Integer.MAX_VALUE) {
            last++;
            result = random.nextInt(first, last);
        } else if (first > Integer.MIN_VALUE) {
            // When last is Integer.MAX_VALUE, both ends are shifted down one and the result is
            // shifted back up. For MAX_VALUE-1..MAX_VALUE this draws from MAX_VALUE-2 or
            // MAX_VALUE-1, then adds 1.
            first--;
            result = random.nextInt(first, last) + 1;
        } else {
            // Only reached when the range spans every int, so an unbounded nextInt() covers it
            // exactly.
            result = random.nextInt();
        }
        return result;
    }

    /**
     * Returns a raw list that mixes StatBlock, StatusEffect and BenignMove entries. Readers must
     * cast each entry, and the order of the adds is the list order.
     */
    public static ArrayList createTalents() {
        ArrayList ar = new ArrayList<>();
        ar.add(makeBravery());

        StatBlock shieldbreaker = new HarmfulMove(R.drawable.talent_berserker_shield_melt, "Shieldbreaker", 4);
        // The negative percentages lower the target's physical and magic armor while the effect
        // lasts.
        shieldbreaker.setPercentPhysicalArmorPlus(-30);
        shieldbreaker.setPercentMagicArmorPlus(-20);
        ar.add(shieldbreaker);

        Overturner advance = new BenignMove(R.drawable.talent_advance, "Advance", 2);
        advance.setExtraCooldownTick(1);
        ar.add(advance);

        StatBlock relentless = new BenignMove(R.drawable.talent_berserker_relentless, "Relentless", 3);
        relentless.setPercentPhysicalDamagePlus(15);
        relentless.setPercentMagicDamagePlus(15);
        relentless.setWeaponCritChance(10);
        ar.add(relentless);


        BenignMove guardingChop = new BenignMove(R.drawable.guarding_chop, "Guarding Chop", 5);
        guardingChop.setPercentPhysicalDamagePlus(12);
        guardingChop.setManaRegenPercent(12);
        ar.add(guardingChop);
        ar.add(makeCommandingShout());
        ar.add(unstoppable());
        ar.add(makeRations());
        StatBlock breakFree = new BenignMove(R.drawable.break_free, "Break Free", 4);
        breakFree.setReactiveDamagePercent(30);
        breakFree.setPercentPhysicalDamagePlus(10);
        breakFree.setPercentMagicDamagePlus(10);
        ar.add(breakFree);

        return ar;
    }

    /**
     * Every element is cast to String, so a non-String element throws ClassCastException. An empty
     * list gives "". For ["a", "b", "c"] the result is "a, b or c", and for ["a", "b"] it is "a or
     * b".
     */
    public static String joinWithOr(ArrayList elements) {
        StringBuilder data = new StringBuilder();
        for (int i = 0; i < elements.size(); i++) {
            String item = (String) elements.get(i);
            if (i + 1 < elements.size()) {
                data.append(item);
                // The comma is skipped before the second-to-last item so that " or " alone joins
                // the last two.
                if (i + 2 < elements.size()) {
                    data.append(", ");
                }
            } else {
                data.append(" or " + item);
            }
        }
        return data.toString();
    }

    public static Preparation createStealWeaponMove() {
        Preparation m = new Preparation(R.drawable.steal_weapon, "Steal Weapon");
        // One two-turn effect carries disarm, silence and obstacle together, so all three are
        // applied as a single effect.
        HarmfulMove ef = new HarmfulMove(R.drawable.steal_weapon, "Steal Weapon", 2);
        ef.setDisarm(true);
        ef.setSilence(true);
        ef.setObstacle(true);
        m.setCustomTrigger(new OverturnerMove(ef, 5));
        m.setAiPoints(3);
        m.initCooldown(8);
        m.setManaCost(72);
        m.setRemovesStealth(false);
        m.setSchoolType(SchoolTypes.assassinType);
        return m;
    }

    public static Preparation createTreasuryGuardTauntMove() {
        Preparation m = new Preparation("Dewhold Treasury Guard Taunt");
        m.setDisplayName("Taunt");
        m.addChat("I WILL CRUSH YOU!");
        m.addChat("I'LL BREAK YOUR BONES!");

        // The buff goes on the caster as a self target, and its display name and description
        // announce the coming blow to the player.
        BenignMove b = new BenignMove(R.drawable.dewhold_treasury_guard, "Dewhold Treasury Guard Taunt", 2);
        b.setDisplayName("Preparing for Pulverize");
        b.modifyStatAtom(StatTypes.physicalDamage, 30);
        b.setDescription("This foe is preparing for a devastating blow.");
        m.setOverturnerSelfTarget(b);
        m.setAiPoints(50);
        m.setManaCost(140);
        m.initCooldown(6);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    /**
     * turns is varargs, so callers may omit it entirely. singleOrOne picks the duration from
     * whatever is passed.
     */
    public static HarmfulMove createInfectedWoundEffect(Integer... turns) {
        HarmfulMove m = new HarmfulMove(R.drawable.infected_wound, "Infected Wound", singleOrOne(turns));
        m.setStacksIntensity(true);
        m.setSelfDamageWhenUsingPreparation(20);
        m.setVenom(true);
        m.setWound(true);
        m.setHealingRegenPercent(-1);
        return m;
    }

    public static BenignMove createPreservedEssenceItem() {
        BenignMove m = new BenignMove(R.drawable.preserved_life, "Preserved Living Essence", 30);
        // The venom proc is attached only to weapon attacks, not to every move.
        m.setCustomTriggerForWeaponAttacks(new RandomOverturnerEffect(venomMove(3)));
        m.setBonusXpOnWin(5);
        m.setHealingRegenExact(15);
        m.setRemovable(false);
        m.setFood(true);
        return m;
    }

    public static Attack createVampireBiteMove() {
        Attack a = new Attack(R.drawable.red_bite_2, "Vampire Bite", StatTypes.physicalDamage, 40, MoveType.melee);
        a.setDisplayName("Bite");
        ChatLine line = new ChatLine();
        line.requiredRace = "Townsfolk";
        line.text = "Oh well puny Human... Your kind are nothing but food for us.";
        line.requiredSchool = null;
        line.fontName = null;
        line.font = R.font.bad_comic;
        // Every field is assigned again before each append, so no value carries over from the
        // previous entry whatever object appendChat returns.
        line = GameUtils.attachChat(a, line);
        line.requiredRace = "Townsfolk";
        line.text = "Humans are good for nothing except for dinner. If you know what I mean.";
        line.requiredSchool = null;
        line.fontName = null;
        line.font = R.font.bad_comic;
        line = GameUtils.attachChat(a, line);
        line.requiredRace = "Orc";
        line.text = "I've heard that Orc blood is delicious. Only one way to find out...";
        line.requiredSchool = null;
        line.fontName = null;
        line.font = R.font.bad_comic;
        line = GameUtils.attachChat(a, line);
        line.requiredRace = "Orc";
        line.text = "They say your kind has poison resistant blood... Is that true?";
        line.requiredSchool = null;
        line.fontName = null;
        line.font = R.font.bad_comic;
        line = GameUtils.attachChat(a, line);
        line.requiredRace = "Risen";
        line.text = "Risen blood... Few and bitter. Just like what's left from your soul.";
        line.requiredSchool = null;
        line.fontName = null;
        line.font = R.font.bad_comic;
        line = GameUtils.attachChat(a, line);
        line.requiredRace = "Risen";
        line.text = "I always thought about your kind like an inferior version of us.";
        line.requiredSchool = null;
        line.fontName = null;
        line.font = R.font.bad_comic;
        line = GameUtils.attachChat(a, line);
        line.requiredRace = "Atula";
        line.text = "You know what we do with spiders? We trample 'em.";
        line.requiredSchool = null;
        line.fontName = null;
        line.font = R.font.bad_comic;
        line = GameUtils.attachChat(a, line);
        line.requiredRace = "Atula";
        line.text = "Not a Human not even a Spider... What are you exactly?";
        line.requiredSchool = null;
        line.fontName = null;
        line.font = R.font.bad_comic;
        line = GameUtils.attachChat(a, line);
        line.requiredRace = "Dirklet";
        line.text = "Your kind is even more hated than us. I'm actually impressed.";
        line.requiredSchool = null;
        line.fontName = null;
        line.font = R.font.bad_comic;
        line = GameUtils.attachChat(a, line);
        line.requiredRace = "Dirklet";
        line.text = "Your blood can barely fill my stomach. You will be just an appetizer tonight.";
        line.requiredSchool = null;
        line.fontName = null;
        line.font = R.font.bad_comic;
        // The last line of each group goes through addChat rather than appendChat, and the line
        // object is not used afterwards.
        a.addChat(line);
        ChatLine nativeLine = new ChatLine();
        nativeLine.requiredRace = "Goblin";
        nativeLine.text = "You came for treasure but won't leave alive greedy Goblin.";
        nativeLine.requiredSchool = null;
        nativeLine.fontName = null;
        nativeLine.font = R.font.bad_comic;
        nativeLine = GameUtils.attachChat(a, nativeLine);
        nativeLine.requiredRace = "Goblin";
        nativeLine.text = "I can't even remember when was the last time I drunk Goblin blood.";
        nativeLine.requiredSchool = null;
        nativeLine.fontName = null;
        nativeLine.font = R.font.bad_comic;
        nativeLine = GameUtils.attachChat(a, nativeLine);
        nativeLine.requiredRace = "Native";
        nativeLine.text = "I always mix up your kind with ordinary Humans. Both insignificant.";
        nativeLine.requiredSchool = null;
        nativeLine.fontName = null;
        nativeLine.font = R.font.bad_comic;
        nativeLine = GameUtils.attachChat(a, nativeLine);
        nativeLine.requiredRace = "Native";
        nativeLine.text = "You are one of the forest people, am I right? Time to taste your kind as well.";
        nativeLine.requiredSchool = null;
        nativeLine.fontName = null;
        nativeLine.font = R.font.bad_comic;
        a.addChat(nativeLine);
        a.addChat("FEED ME!");
        a.addChat("BLOOD! BLOOOOOD!");
        a.addChat("I'M ALWAYS HUNGRY!");
        a.addEmptyChat(3);
        a.setMoveAI(new StrategyAiPoints(18));
        a.setManaCost(105);
        a.initCooldown(4);
        a.setCustomTrigger(new HealEffect(24, 3));
        a.setSchoolType(SchoolTypes.generalType);
        return a;
    }

    /**
     * Does nothing when the quest has no target or the target is neither a CombatMove nor an
     * ItemAbs. CombatMove is checked first, so a target matching both opens the skill dialog.
     */
    public static void showDetailsDialog(Activity activity, Quest2 quest, Player player) {
        if (quest.target != null) {
            if (quest.target instanceof CombatMove) {
                CombatMove skill = (CombatMove) quest.target;
                new SkillDialog(activity, skill, player, null).show();
            } else if (quest.target instanceof ItemAbs) {
                ItemAbs item = (ItemAbs) quest.target;
                new ItemDialog(activity, player, item).show();
            }
        }
    }

    /**
     * Any tier other than 2 to 6, including 0, negative values and values above 6, falls back to
     * the tier 1 background.
     */
    public static int getToastBackgroundForTier(int tier) {
        int backgroundId = R.drawable.toast_background_tier_1;
        if (tier == 2) {
            backgroundId = R.drawable.toast_background_tier_2;
        } else if (tier == 3) {
            backgroundId = R.drawable.toast_background_tier_3;
        } else if (tier == 4) {
            backgroundId = R.drawable.toast_background_tier_4;
        } else if (tier == 5) {
            backgroundId = R.drawable.toast_background_tier_5;
        } else if (tier == 6) {
            backgroundId = R.drawable.toast_background_tier_6;
        }
        return backgroundId;
    }

    /**
     * Returns 0 unless the item defines a price increase and the player has a count recorded under
     * the item's name. The lookup is by name, so items sharing a name share one count.
     */
    public static int getPriceIncreaseFor(Player player, ItemAbs item) {
        if (item.getPriceIncrease() != null && player.getPriceIncreasedItems().containsKey(item.getName())) {
            int quantityPerIncrease = item.getPriceIncrease().first;
            int valueIncrease = item.getPriceIncrease().second;
            int quantity = player.getPriceIncreasedItems().get(item.getName());
            // Integer division runs before the multiply, so only whole steps count. With 3 per
            // step, 10 per step and a quantity of 7, this gives 7 / 3 = 2, then 2 * 10 = 20. A
            // quantityPerIncrease of 0 throws ArithmeticException.
            return quantity / quantityPerIncrease * valueIncrease;
        }
        return 0;
    }

    public static Preparation createStealthMove() {
        Preparation spec = new Preparation(R.drawable.effect_hidden, "Stealth");
        spec.setOverturnerSelfTarget(createHiddenEffect(3));
        spec.setSound(R.raw.stealth_sound_generic);
        spec.setMoveAI(new SummonAITiming(5));
        spec.initCooldown(7);
        spec.setManaCost(48);
        spec.setSchoolType(SchoolTypes.assassinType);
        return spec;
    }

    /**
     * turns is varargs here as well. The duration comes from singleOrDefault rather than
     * singleOrOne.
     */
    public static HarmfulMove createDisarmedEffect(Integer... turns) {
        HarmfulMove st = new HarmfulMove(R.drawable.disarm, "Disarmed", singleOrDefault(turns));
        st.setDisarm(true);
        st.setStackTurns(false);
        return st;
    }

    public static BenignMove createBearFormMove() {
        BenignMove b = new BenignMove(R.drawable.bear_form_1, "Bear Form", 3);
        b.setStackTurns(false);
        b.modifyStatAtom(StatTypes.physicalArmor, 15);
        b.modifyStatAtom(StatTypes.magicDamage, 22);
        b.setHealingRegenExact(10);
        // Each weapon attack can apply one of the four effects listed through a
        // RandomOverturnerEffect.
        b.setCustomTriggerForWeaponAttacks(new RandomOverturnerEffect(createUnconsciousEffect(1), createDeepWound(3), createOrganFailure(1), concussion(3)));
        b.setShapeshift(true, "bear_form_1");
        return b;
    }

    public static BenignMove createRatakaAngerEffect() {
        BenignMove b = new BenignMove(R.drawable.rataka, "Rataka's Growing Anger");
        b.setRemovable(false);
        b.setStacksIntensity(true);
        b.setStacksOnGettingHit(true);
        b.setMeleeCritChance(4);
        b.setPercentPhysicalDamagePlus(10);
        return b;
    }

    public static Preparation createVampireMightMove() {
        Preparation m = new Preparation(R.drawable.vampire_might, "Vampire Might - Physical");
        m.setDisplayName("Growing Might");
        m.setAiPoints(50);
        // The buff stacks in intensity, is infinite and cannot be removed, so every use of the
        // preparation adds another 10% physical damage.
        BenignMove b = new BenignMove(R.drawable.vampire_might, "Vampire Might", 31);
        b.setDisplayName("Growing Might");
        b.setStacksIntensity(true);
        b.setInfinite(true);
        b.setRemovable(false);
        b.setPercentPhysicalDamagePlus(10);
        m.setOverturnerSelfTarget(b);
        m.setManaCost(72);
        m.initCooldown(4);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    // A stored failure is turned back into a failure result; any other value passes through.
    public static final Object unwrapValue(Object obj) {
        return obj instanceof CompletedFailure ? EnemyFactory.createFailure(((CompletedFailure) obj).cause) : obj;
    }

    public static SpecialMove createUnconsciousSpecial() {
        SpecialMove spec = new SpecialMove(R.drawable.effect_unconscious, "Unconscious");
        spec.setSound(R.raw.se_skill_cannot_move);
        spec.setSchoolType(SchoolTypes.generalType);
        return spec;
    }

    /**
     * Tiers outside 2 to 6 get the tier 1 white colour, the same fallback as the toast
     * backgrounds.
     */
    public static int getQualityColor2(Context context, int tier) {
        if (tier == 2) {
            return ColorResources.getColor(context, R.color.quality_2_color_green);
        } else if (tier == 3) {
            return ColorResources.getColor(context, R.color.quality_3_color_blue);
        } else if (tier == 4) {
            return ColorResources.getColor(context, R.color.quality_4_color_purple);
        } else if (tier == 5) {
            return ColorResources.getColor(context, R.color.quality_5_color_yellow);
        } else if (tier == 6) {
            return ColorResources.getColor(context, R.color.quality_6_color_red);
        }
        return ColorResources.getColor(context, R.color.quality_1_color_white);
    }

    public static Trap createSpikesTrap() {
        Trap s = new Trap(R.drawable.trap_3, "Spikes");
        s.addTriggeringMoveType(MoveType.preparation);
        s.addTriggeringMoveType(MoveType.melee);
        s.setAiPoints(25);
        s.initCooldown(6);
        s.setManaCost(48);
        s.setCustomTrigger(new InterruptEnemyMove());
        s.setRemovesStealth(false);
        s.setSchoolType(SchoolTypes.assassinType);
        return s;
    }

    public static HarmfulMove createHeartShrinkingEffect(Integer... turns) {
        HarmfulMove b = new HarmfulMove(R.drawable.disease, "Heart Shrinking", singleOrDefault(turns));
        b.setHealingEfficiencyPercent(-60);
        b.setDisease(true);
        return b;
    }

    public static Attack createLadyStabbingMove() {
        Attack m = new Attack(R.drawable.dagger_blood, "Stabbing - Lady of Dalnatar", StatTypes.physicalDamage, 32, MoveType.melee);
        m.setDisplayName("Stabbing");
        m.setCustomTrigger(new RandomOverturnerEffect(createDeepWound(3), createOrganFailure(2)));
        // The value is drawn each time the move is created, so separate instances can carry
        // different AI points. With nextInt(n) returning 0 to n-1, the result is 20 to 49.
        m.setAiPoints(EnemyFactory.getRandom().nextInt(30) + 20);
        m.setManaCost(140);
        m.initCooldown(7);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static Preparation createRavagerIntimidationMove() {
        Preparation m = new Preparation("Ravager Zombie Intimidation");
        m.setDisplayName("Intimidation");
        m.setSound(R.raw.se_monster_idle);
        ChatLine line = new ChatLine();
        line.requiredRace = null;
        line.text = "YOUR %CLASS% TRICKS WON'T WORK HERE.";
        line.requiredSchool = "Hunter";
        line.fontName = "Help Me";
        line.font = R.font.help_me_font;
        // Each entry sets all five fields again, including the nulls, so nothing leaks from the
        // entry before.
        line = com.google.android.gms.internal.ads.b_2.r(m, line);
        line.requiredRace = null;
        line.text = "YOUR %CLASS% TRICKS WON'T WORK HERE.";
        line.requiredSchool = "Assassin";
        line.fontName = "Help Me";
        line.font = R.font.help_me_font;
        line = com.google.android.gms.internal.ads.b_2.r(m, line);
        line.requiredRace = null;
        line.text = "%CLAZZ%S ARE NO MATCH FOR MY POWER!";
        line.requiredSchool = "Warrior";
        line.fontName = "Help Me";
        line.font = R.font.help_me_font;
        line = com.google.android.gms.internal.ads.b_2.r(m, line);
        line.requiredRace = null;
        line.text = "YOUR KIND MADE US... NOW WE WILL UNMAKE YOU.";
        line.requiredSchool = "Occultist";
        line.fontName = "Help Me";
        line.font = R.font.help_me_font;
        line = com.google.android.gms.internal.ads.b_2.r(m, line);
        line.requiredRace = "Risen";
        line.text = "YOU ARE A %RACE% YET YOU PARADE AS THE LIVING ONES...";
        line.requiredSchool = null;
        line.fontName = "Help Me";
        line.font = R.font.help_me_font;
        line = com.google.android.gms.internal.ads.b_2.r(m, line);
        line.requiredRace = null;
        line.text = "DIE %CLASS%!";
        line.requiredSchool = null;
        line.fontName = "Help Me";
        line.font = R.font.help_me_font;
        // The final line is added with addChat(4, line) instead of through b_2.r, and the line
        // object is not reused after this.
        m.addChat(4, line);
        HarmfulMove effect = new HarmfulMove(R.drawable.zombie_ravager, "Intimidation", 2);
        effect.setPacifism(true);
        m.setOverturnerEnemyTarget(effect);
        m.setAiPoints(50);
        m.initCooldown(5);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static Preparation mirrorWorldMove() {
        final Preparation mirrorWorldMove = new Preparation(R.drawable.vampire_hood, "Mirror World");
        mirrorWorldMove.addChat("Look what you have there... Oops! MINE!");
        mirrorWorldMove.addChat("Good try... Let me see that.");
        mirrorWorldMove.addEmptyChat(3);
        mirrorWorldMove.setMoveAI(new TargetScoringAi(19));
        mirrorWorldMove.setCustomTrigger(new MoveEffect(2, 22, 0));
        mirrorWorldMove.setRemovesStealth(false);
        mirrorWorldMove.setManaCost(72);
        mirrorWorldMove.initCooldown(4);
        mirrorWorldMove.setSchoolType(SchoolTypes.generalType);
        return mirrorWorldMove;
    }

    public static String getCharacterId(Context context) {
        PreferenceStore preferenceStore = PreferenceStore.getInstance(context);
        String id = preferenceStore.getString("character_id_key");
        // An empty stored id is treated as impossible and ends in a RuntimeException, so callers
        // never receive "".
        if (id.equals("")) {
            throw new RuntimeException("Nincs elmentve a character identifier, ez hogyan lehetséges?");
        }
        return id;
    }

    public static String romanNumeral(final int number) {
        // Zero maps to the marker "?0?". Every value above 20, and every negative value, maps to
        // "XX+".
        if (number == 0) return "?0?";
        else if (number == 1) return "I";
        else if (number == 2) return "II";
        else if (number == 3) return "III";
        else if (number == 4) return "IV";
        else if (number == 5) return "V";
        else if (number == 6) return "VI";
        else if (number == 7) return "VII";
        else if (number == 8) return "VIII";
        else if (number == 9) return "IX";
        else if (number == 10) return "X";
        else if (number == 11) return "XI";
        else if (number == 12) return "XII";
        else if (number == 13) return "XIII";
        else if (number == 14) return "XIV";
        else if (number == 15) return "XV";
        else if (number == 16) return "XVI";
        else if (number == 17) return "XVII";
        else if (number == 18) return "XVIII";
        else if (number == 19) return "XIX";
        else if (number == 20) return "XX";
        else return "XX+";
    }

    public static String rarityName(final int rarity) {
        switch (rarity) {
            case 2:
                return "Uncommon";
            case 3:
                return "Rare";
            case 4:
                return "Epic";
            case 5:
                return "Legendary";
            case 6:
                return "Artifact";
            // Any value outside 2..6, including 0 and negatives, is reported as Common.
            default: case 1:
                return "Common";
        }
    }

    // Drops every stack frame up to and including the last one of the given class
    public static void trimStackTrace(final String searchTerm, RuntimeException runtimeException) {
        final StackTraceElement[] stackTrace = runtimeException.getStackTrace();
        final int length = stackTrace.length;
        int startingIndex = -1;
        for (int i = 0; i < length; i++) {
            if (!searchTerm.equals(stackTrace[i].getClassName()))
                continue;
            startingIndex = i;
        }

        // If no frame matches, the index goes from -1 to 0 and the whole trace is kept. If the
        // innermost-last frame matches, the trace becomes empty. Matching is exact class-name
        // equality, not a substring search.
        startingIndex++;
        runtimeException.setStackTrace(Arrays.copyOfRange(stackTrace, startingIndex, length));
    }

    // Twin Blades
    public static Attack twinBladesMove() {
        final Attack twinBladesMove = new Attack(R.drawable.twin_blades, "Twin Blades", StatTypes.physicalDamage, 24, MoveType.melee);
        twinBladesMove.setMoveAI(new HealAI(10));
        twinBladesMove.setSound(R.raw.se_bloody_strike);
        twinBladesMove.setCustomTrigger(new DebuffDamageBonus(40));
        twinBladesMove.setMaxCountOnSkillBar(2);
        twinBladesMove.initCooldown(7);
        twinBladesMove.setManaCost(72);
        twinBladesMove.setSchoolType(SchoolTypes.assassinType);
        return twinBladesMove;
    }

    // Lethargy of Dewhold
    public static Attack lethargyMove() {
        final Attack lethargyMove = new Attack(R.drawable.dewhold_curse, "Lethargy of Dewhold", StatTypes.magicDamage, 24, MoveType.magic);
        final Overturner selfOverturnerEnemyTarget = new HarmfulMove(R.drawable.dewhold_curse, "Lethargy of Dewhold", 4);
        // The debuff holds for 4 and charges 32 self-damage whenever the target uses a
        // preparation.
        selfOverturnerEnemyTarget.setSelfDamageWhenUsingPreparation(32);
        lethargyMove.setOverturnerEnemyTarget(selfOverturnerEnemyTarget);
        lethargyMove.setManaCost(140);
        lethargyMove.initCooldown(6);
        lethargyMove.setAiPoints(65);
        lethargyMove.setSchoolType(SchoolTypes.generalType);
        return lethargyMove;
    }

    // Degeneration - Earl of Dewhold
    public static Preparation degenerationMove() {
        final Preparation degenerationMove = GameUtils.createNamedSkill(R.drawable.blue_fish_skeleton, "Degeneration - Earl of Dewhold", "Degeneration");
        final HarmfulMove harmfulMove = new HarmfulMove(R.drawable.blue_fish_skeleton, "Degeneration - Earl of Dewhold", 7);
        harmfulMove.setDisplayName("Degeneration");
        // Stacking intensity lets repeated casts deepen the -3% regen instead of only renewing it.
        harmfulMove.setStacksIntensity(true);
        harmfulMove.setHealingRegenPercent(-3);
        degenerationMove.setOverturnerEnemyTarget(harmfulMove);
        degenerationMove.setManaCost(105);
        degenerationMove.initCooldown(5);
        degenerationMove.setAiPoints(35);
        degenerationMove.setSchoolType(SchoolTypes.generalType);
        return degenerationMove;
    }

    // Barbed Wire
    public static Trap barbedWireMove() {
        final Trap barbedWireMove = new Trap(R.drawable.barbed_wire, "Barbed Wire");
        barbedWireMove.addChat("YOU CANNOT PASS!");
        barbedWireMove.addChat("THE CASTLE IS NOT OPEN FOR VISITORS!");
        barbedWireMove.addChat("LADY DALNATAR ORDERED YOU TO LEAVE!");
        barbedWireMove.addEmptyChat(3);
        // The interrupt fires only on enemy preparation and melee moves. The debuff then stacks
        // intensity, each stack adding self-damage on preparations and a fixed regen loss.
        barbedWireMove.addTriggeringMoveType(MoveType.preparation);
        barbedWireMove.addTriggeringMoveType(MoveType.melee);
        barbedWireMove.setCustomTrigger(new InterruptEnemyMove());
        final Overturner overturnerEnemyTarget = new HarmfulMove(R.drawable.barbed_wire, "Barbed Wire", 6);
        overturnerEnemyTarget.setSelfDamageWhenUsingPreparation(20);
        overturnerEnemyTarget.setHealingRegenExact(-2);
        overturnerEnemyTarget.setStacksIntensity(true);
        barbedWireMove.setOverturnerEnemyTarget(overturnerEnemyTarget);
        barbedWireMove.setAiPoints(20);
        barbedWireMove.setManaCost(72);
        barbedWireMove.initCooldown(3);
        barbedWireMove.setSchoolType(SchoolTypes.generalType);
        return barbedWireMove;
    }

    // Greed - Lady Dalnatar
    public static Preparation greedMove() {
        final Preparation greedMove = GameUtils.createNamedSkill(R.drawable.greed_dalnatar_lady, "Greed - Lady Dalnatar", "Greed");
        // Each fakeImmortalityMove() call builds its own BenignMove, so the cast requirement and
        // the trigger hold two separate objects.
        greedMove.setOverturnerSelfNeededForCast(fakeImmortalityMove());
        greedMove.setMoveAI(new StrategyAiPoints(10));
        greedMove.setCustomTrigger(new MultiOverturnerEffect(fakeImmortalityMove()));
        greedMove.setManaCost(140);
        greedMove.initCooldown(7);
        greedMove.setSchoolType(SchoolTypes.generalType);
        return greedMove;
    }

    public static Preparation reanimateTreeTrunkMove() {
        final Preparation reanimateTreeTrunkMove = new Preparation(R.drawable.reanimated_tree_trunk, "Reanimate Tree Trunk");
        // The array holds one guardian, so the summon has only the tree trunk to choose from.
        final Guardian[] guardians = new Guardian[1];
        HashMap monsters = MonsterCatalog.monsters;
        final Guardian treeTrunk = new Guardian(R.drawable.reanimated_tree_trunk, "undead_treefolk", "Reanimated Tree Trunk");
        treeTrunk.setMoveToCast(MovePresets.treeTrunkMove());
        guardians[0] = treeTrunk;
        reanimateTreeTrunkMove.setCustomTrigger(new RandomGuardianSummon(guardians));
        reanimateTreeTrunkMove.setMoveAI(new StrategyAiPoints(16));
        reanimateTreeTrunkMove.setManaCost(140);
        reanimateTreeTrunkMove.initCooldown(8);
        reanimateTreeTrunkMove.setSchoolType(SchoolTypes.generalType);
        return reanimateTreeTrunkMove;
    }

    // Oblation
    public static Attack oblationMove() {
        final Attack oblationMove = new Attack(R.drawable.oblation, "Oblation", StatTypes.physicalDamage, 40, MoveType.melee);
        // The AI points are drawn on each call with nextInt(50), so separately built Oblation
        // moves can score differently.
        oblationMove.setAiPoints(RuntimeHelpers.Q().nextInt(50));
        oblationMove.setCustomTrigger(new RemoveBuffsMove(2));
        oblationMove.setMoveAI(new TargetScoringAi(11));
        oblationMove.setManaCost(140);
        oblationMove.initCooldown(8);
        oblationMove.setSchoolType(SchoolTypes.generalType);
        return oblationMove;
    }

    public static BenignMove fakeImmortalityMove() {
        final BenignMove immortalityMove = new BenignMove(R.drawable.heart_red_2, "Fake Immortality");
        immortalityMove.modifyStatAtom(StatTypes.physicalArmor, 10);
        immortalityMove.modifyStatAtom(StatTypes.magicArmor, 10);
        immortalityMove.setHealingRegenPercent(2);

        // Up to 10 stacks add armor and regen together. The buff cannot be removed and loses
        // intensity when its holder is hit.
        immortalityMove.setMaxStacks(10);
        immortalityMove.setOvIntensityStack(10);
        immortalityMove.setLoseIntensityByGettingHit(true);

        immortalityMove.setRemovable(false);
        immortalityMove.setStacksIntensity(true);

        return immortalityMove;
    }

    /**
     * The intensity is a varargs value resolved by singleOrDefault, so callers may omit it.
     */
    public static HarmfulMove venomMove(Integer... intensity) {
        final HarmfulMove venomMove = new HarmfulMove(R.drawable.poisoned, "Venom", singleOrDefault(intensity));
        venomMove.setVenom(true);
        venomMove.setHealingRegenPercent(-4);
        venomMove.setHealingEfficiencyPercent(-25);
        venomMove.setManaRegenPercent(-25);
        return venomMove;
    }

    // Spellsteal Anomaly - Visiting
    public static BenignMove spellstealVisitingMove(Integer... timer) {
        // Exactly one argument is used as the timer. No arguments, or more than one, gives a timer
        // of 1.
        final BenignMove benignMove = new BenignMove(R.drawable.visitor_purple, "Spellsteal Anomaly - Visiting", timer.length == 1 ? timer[0] : 1);
        benignMove.setSound(R.raw.visitor_voice);
        benignMove.setAnimation("Visiting", R.drawable.visiting, R.drawable.visiting, R.anim.avatar_rotate_effect_very_slow, R.anim.avatar_rotate_effect_very_very_slow, 0.3f, 0.5f);
        benignMove.setShapeshift(true, (String)"visitor_purple");
        benignMove.setRevealed(true);

        benignMove.setHealingRegenPercent(3);
        // Not removable, so the shapeshift, the reveal and the full vigilance hold until the timer
        // runs out.
        benignMove.setVigilance(100);

        benignMove.setRemovable(false);

        benignMove.setDescription("The fabric of reality is tearing apart. Both of you are observed from... From nowhere?!");
        return benignMove;
    }

    // Spellsteal Anomaly - Rift
    public static BenignMove spellstealRiftMove(Integer... timer) {
        // As in the visiting anomaly, only a single argument sets the timer; any other count falls
        // back to 1.
        final BenignMove benignMove = new BenignMove(R.drawable.purple_rift, "Spellsteal Anomaly - Rift", timer.length == 1 ? timer[0] : 1);
        benignMove.setSound(R.raw.spellstea_anomaly);
        benignMove.setPercentMagicDamagePlus(60);
        benignMove.setPercentPhysicalDamagePlus(60);
        benignMove.setHealingRegenPercent(-4);
        benignMove.setAnimation("Rift Anomaly", R.drawable.purple_rift, R.drawable.purple_rift, R.anim.avatar_rotate_effect_very_slow, R.anim.avatar_rotate_effect_very_very_slow, 0.3f, 0.5f);
        // Damage rises by 60% for both kinds while healing regen drops by 4%, and the buff cannot
        // be removed before its timer ends.
        benignMove.setRemovable(false);

        benignMove.setDescription("The fabric of reality is tearing apart. Both of you've gained additional powers from... from somewhere else.");
        return benignMove;
    }

    public static BenignMove dragonMove() {
        final BenignMove dragon = new BenignMove(R.drawable.dragon_icon, "Dragon");
        dragon.setVigilance(10);
        dragon.setDividesVenomTurns(true);
        dragon.setDividesWoundTurns(true);
        dragon.setDividesBurningTurns(true);
        dragon.setDividesFreezingTurns(true);
        // Infinite and not removable, so the dragon's vigilance and its divided venom, wound,
        // burning and freezing turns last the whole fight.
        dragon.setInfinite(true);
        dragon.setRemovable(false);
        dragon.setDescription("A real Dragon?!");
        return dragon;
    }

    public static BenignMove victoriousMove() {
        final BenignMove victorious = new BenignMove(R.drawable.victorious, "Victorious", 4);
        victorious.setMaxStacks(10);
        // Stacks add both turns and intensity, capped at 10, with each stack raising physical and
        // magic damage.
        victorious.setStackTurns(true);
        victorious.setStacksIntensity(true);
        victorious.modifyStatAtom(StatTypes.physicalDamage, 6);
        victorious.modifyStatAtom(StatTypes.magicDamage, 6);
        victorious.setDividesWoundTurns(true);
        return victorious;
    }

    public static BenignMove flameCapeMove() {
        final BenignMove flameCape = new BenignMove(R.drawable.yellow_flame_cape, "Flame Cape");
        flameCape.setReactiveDamagePercent(50);
        flameCape.setRemovable(false);
        return flameCape;
    }

    public static UtilityMove evasionMove() {
        final UtilityMove evasion = new UtilityMove(R.drawable.evasion, "Evasion");

        // The self buff lasts 2 and makes the caster untouchable while also raising mana regen and
        // melee crit.
        evasion.setCustomTrigger(new MultiEffectMove(0));
        evasion.setSound(R.raw.se_missed_attack_general);
        final BenignMove evasionBuff = new BenignMove(R.drawable.evasion, "Evasion", 2);
        evasionBuff.setManaRegenPercent(30);
        evasionBuff.setMeleeCritChance(10);
        evasionBuff.setUntouchable(true);
        evasion.setOverturnerSelfTarget(evasionBuff);

        evasion.setMoveAI(new SummonAITiming(6));
        evasion.initCooldown(10);
        evasion.setManaCost(48);
        evasion.setSchoolType(SchoolTypes.assassinType);
        return evasion;
    }

    public static void clearAnimations(View view) {
        // Groups are cleared even when they have no animation of their own, after all their
        // children. Leaf views are cleared only when an animation is set. Recursion depth equals
        // the depth of the view tree.
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup)view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                final View childAt = viewGroup.getChildAt(i);
                clearAnimations(childAt);
            }
            view.clearAnimation();
            Log.i("ANIM_", "cleared anim from view group: " + view);
        } else if (view.getAnimation() != null) {
            view.clearAnimation();
            Log.i("ANIM_", "cleared anim from view: " + view);
        }
    }

    // Sets the elements from fromIndex (inclusive) to toIndex (exclusive) to null
    public static final void resetRange(Object[] array, int fromIndex, int toIndex) {
        // The array is checked before any write. If fromIndex >= toIndex, nothing changes. If
        // toIndex is past the end, the elements before the end are already nulled when the index
        // exception is thrown.
        requireNotNullWrapped(array, "<this>");
        for (; fromIndex < toIndex; fromIndex++) {
            array[fromIndex] = null;
        }
    }

    public static Talent austerityTalent() {
        final Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.austerity,
                "CRAFTING_BOTTOM_TALENT_2", "Crafting", "Tradition", "Austerity");
        talent.setAddExtraCraftedItemInCraftingCategory("Alchemy", 5);
        talent.setChronosCost(1);
        return talent;
    }

    // The shuffle is seeded with the current hour, so the pick stays the same within that hour
    public static int randomArenaArt() {
        final ArrayList<Integer> arts = new ArrayList<>();
        arts.add(Integer.valueOf(R.drawable.arena_art_1));
        arts.add(Integer.valueOf(R.drawable.arena_art_2));
        arts.add(Integer.valueOf(R.drawable.arena_art_3));
        arts.add(Integer.valueOf(R.drawable.arena_art_4));
        arts.add(Integer.valueOf(R.drawable.arena_art_5));
        arts.add(Integer.valueOf(R.drawable.arena_art_6));
        arts.add(Integer.valueOf(R.drawable.arena_art_7));
        arts.add(Integer.valueOf(R.drawable.arena_art_8));
        arts.add(Integer.valueOf(R.drawable.arena_art_9));
        arts.add(Integer.valueOf(R.drawable.arena_art_10));
        arts.add(Integer.valueOf(R.drawable.arena_art_11));
        arts.add(Integer.valueOf(R.drawable.arena_art_12));
        long cachedMillis;
        // Random with a fixed seed gives the same shuffle each time, so the order of the adds
        // above decides the pick. Adding, removing or reordering art changes the result for every
        // hour. Example: 7,199,999 ms / 1000 / 60 / 60 = 1, the same seed as 3,600,000 ms.
        Collections.shuffle(arts,
                new Random(((cachedMillis = ServerTime.getLastServerTime()) == 0L
                ? ServerTime.now() : cachedMillis) / 1000L / 60L / 60L));
        return arts.get(0);
    }

    // Runs the block on the calling thread with an event loop and blocks until it completes
    public static final Object runBlocking(ElementContext context, Function2 block) {
        try {
            Thread thread = Thread.currentThread();
            md.InterceptorKey interceptorKey = md.InterceptorKey.a;
            md.ContinuationInterceptor interceptor = (md.ContinuationInterceptor) context.get(interceptorKey);
            md.CombinedContext emptyContext = md.CombinedContext.a;
            de.EventLoop eventLoop;
            ElementContext newContext;
            // With no interceptor in the context, a fresh loop from ThreadLocalEventLoop.a() is added to the
            // context. Otherwise the loop comes from ThreadLocalEventLoop.a.get() and the caller's context is
            // passed on unchanged.
            if (interceptor == null) {
                eventLoop = ThreadLocalEventLoop.a();
                newContext = RuntimeHelpers.B(emptyContext, context.plus(eventLoop), true);
                je.DefaultDispatcher defaultDispatcher = CoroutineDispatchers.a;
                // The default dispatcher is appended only when the built context is not that
                // dispatcher and still has no interceptor, so an interceptor already present is
                // never replaced.
                if (newContext != defaultDispatcher && newContext.get(interceptorKey) == null) {
                    newContext = newContext.plus(defaultDispatcher);
                }
            } else {
                if (interceptor instanceof de.EventLoop) {
                    de.EventLoop interceptorLoop = (de.EventLoop) interceptor;
                }
                eventLoop = ThreadLocalEventLoop.a.get();
                newContext = RuntimeHelpers.B(emptyContext, context, true);
                je.DefaultDispatcher defaultDispatcher = CoroutineDispatchers.a;
                if (newContext != defaultDispatcher && newContext.get(interceptorKey) == null) {
                    newContext = newContext.plus(defaultDispatcher);
                }
            }
            de.BlockingCoroutine coroutine = new de.BlockingCoroutine(newContext, thread, eventLoop);
            coroutine.P(1, coroutine, block);
            de.EventLoop loop = coroutine.e;
            if (loop != null) {
                int loopFlag = de.EventLoop.e;
                // h0(false) here is paired with f0(false) in the finally below. The finally runs
                // on a normal exit, on interrupt and on any exception, so keep both calls
                // together.
                loop.h0(false);
            }
            awaiting: {
                try {
                    // Thread.interrupted() clears the interrupt flag as it reads it. The interrupt
                    // is passed to the coroutine through l() and then rethrown as an
                    // InterruptedException.
                    while (!Thread.interrupted()) {
                        long parkNanos = loop != null ? loop.i0() : Long.MAX_VALUE;
                        if (!(coroutine.y() instanceof de.Incomplete)) {
                            break awaiting;
                        }
                        LockSupport.parkNanos(coroutine, parkNanos);
                    }
                    InterruptedException interrupted = new InterruptedException();
                    coroutine.l(interrupted);
                    throw interrupted;
                } finally {
                    if (loop != null) {
                        int loopFlag = de.EventLoop.e;
                        loop.f0(false);
                    }
                }
            }
            // A de.CompletedExceptionally result is not returned: its field a is thrown instead. Any other value is
            // returned as is.
            Object result = de.CoroutineStates.unboxState(coroutine.y());
            de.CompletedExceptionally failure;
            if (result instanceof de.CompletedExceptionally) {
                failure = (de.CompletedExceptionally) result;
            } else {
                failure = null;
            }
            if (failure != null) {
                throw failure.a;
            }
            return result;
        } catch (Throwable thrown) {
            // Every Throwable, checked ones included, leaves through sneakyThrow, so callers get
            // the original exception rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    public static Talent fastingTalent() {
        final Talent talent = GameUtils.createTalent(R.drawable.fasting,
                "CRAFTING_BOTTOM_TALENT_3", "Crafting", "Tradition", 1);
        // createTalent takes no display name, so it is set here. Unlike the other crafting
        // talents, no chronos cost is set.
        talent.setDisplayName("Fasting");
        talent.setAddExtraCraftedItemInCraftingCategory("Cooking", 5);
        return talent;
    }

    public static Talent armorsmithTalent() {
        final Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.armorsmith_ic,
                "CRAFTING_BOTTOM_TALENT_4", "Crafting", "Tradition", "Armorsmith");
        talent.setGetBackMaterialAfterCraft("armor", "Basic Material", 5);
        talent.setChronosCost(1);
        return talent;
    }
	// -------------------------------------------------------
	// shields
	// -------------------------------------------------------
	public static Entity createShield(int seed, int tier) {
		// Any tier outside 1 to 6 matches no branch, so an empty list is passed to pickRandom.
		ArrayList<Entity> list = new ArrayList<>();
		if (tier == 1) {
			list.add(new Entity(R.drawable.shield_1_quality_1, ""));
			list.add(new Entity(R.drawable.shield_1_quality_2, ""));
			list.add(new Entity(R.drawable.shield_1_quality_3, ""));
			list.add(new Entity(R.drawable.shield_1_quality_4, ""));
			// adds the last two looks of the tier
			EntityLists.addPair(R.drawable.shield_1_quality_5, "", list, R.drawable.shield_1_quality_6, "");
		} else if (tier == 2) {
			list.add(new Entity(R.drawable.shield_2_quality_1, ""));
			list.add(new Entity(R.drawable.shield_2_quality_2, ""));
			list.add(new Entity(R.drawable.shield_2_quality_3, ""));
			list.add(new Entity(R.drawable.shield_2_quality_4, ""));
			list.add(new Entity(R.drawable.shield_2_quality_5, ""));
			list.add(new Entity(R.drawable.shield_2_quality_6, ""));
			list.add(new Entity(R.drawable.shield_2_quality_7, ""));
			list.add(new Entity(R.drawable.shield_2_quality_8, ""));
			list.add(new Entity(R.drawable.shield_2_quality_9, ""));
			list.add(new Entity(R.drawable.shield_2_quality_10, ""));
			list.add(new Entity(R.drawable.shield_2_quality_11, ""));
			list.add(new Entity(R.drawable.shield_2_quality_12, ""));
			list.add(new Entity(R.drawable.shield_2_quality_13, ""));
			list.add(new Entity(R.drawable.shield_2_quality_14, ""));
			EntityLists.add(R.drawable.shield_2_quality_15, "", list);
		} else if (tier == 3) {
			list.add(new Entity(R.drawable.shield_3_quality_1, ""));
			list.add(new Entity(R.drawable.shield_3_quality_2, ""));
			list.add(new Entity(R.drawable.shield_3_quality_3, ""));
			list.add(new Entity(R.drawable.shield_3_quality_4, ""));
			list.add(new Entity(R.drawable.shield_3_quality_5, ""));
			list.add(new Entity(R.drawable.shield_3_quality_6, ""));
			list.add(new Entity(R.drawable.shield_3_quality_7, ""));
			list.add(new Entity(R.drawable.shield_3_quality_8, ""));
			list.add(new Entity(R.drawable.shield_3_quality_9, ""));
			list.add(new Entity(R.drawable.shield_3_quality_10, ""));
			list.add(new Entity(R.drawable.shield_3_quality_11, ""));
			list.add(new Entity(R.drawable.shield_3_quality_12, ""));
			list.add(new Entity(R.drawable.shield_3_quality_13, ""));
			list.add(new Entity(R.drawable.shield_3_quality_14, ""));
			EntityLists.addPair(R.drawable.shield_3_quality_15, "", list, R.drawable.shield_3_quality_16, "");
		} else if (tier == 4) {
			// From tier 4 up each look carries its resource name as its second argument, while
			// tiers 1 to 3 pass an empty string.
			list.add(new Entity(R.drawable.shield_4_quality_1,
					"shield_4_quality_1"));
			list.add(new Entity(R.drawable.shield_4_quality_2,
					"shield_4_quality_2"));
			list.add(new Entity(R.drawable.shield_4_quality_3,
					"shield_4_quality_3"));
			list.add(new Entity(R.drawable.shield_4_quality_4,
					"shield_4_quality_4"));
			list.add(new Entity(R.drawable.shield_4_quality_5,
					"shield_4_quality_5"));
			list.add(new Entity(R.drawable.shield_4_quality_6,
					"shield_4_quality_6"));
			list.add(new Entity(R.drawable.shield_4_quality_7,
					"shield_4_quality_7"));
			list.add(new Entity(R.drawable.shield_4_quality_8,
					"shield_4_quality_8"));
			list.add(new Entity(R.drawable.shield_4_quality_9,
					"shield_4_quality_9"));
			list.add(new Entity(R.drawable.shield_4_quality_10,
					"shield_4_quality_10"));
			list.add(new Entity(R.drawable.shield_4_quality_11,
					"shield_4_quality_11"));
			list.add(new Entity(R.drawable.shield_4_quality_12,
					"shield_4_quality_12"));
			EntityLists.addPair(R.drawable.shield_4_quality_13, "shield_4_quality_13", list,
					R.drawable.shield_4_quality_14, "shield_4_quality_14");
		} else if (tier == 5) {
			list.add(new Entity(R.drawable.shield_5_quality_1,
					"shield_5_quality_1"));
			list.add(new Entity(R.drawable.shield_5_quality_2,
					"shield_5_quality_2"));
			EntityLists.add(R.drawable.shield_5_quality_3, "shield_5_quality_3", list);
		} else if (tier == 6) {
			EntityLists.addPair(R.drawable.shield_6_quality_1, "shield_6_quality_1", list,
					R.drawable.shield_6_quality_2, "shield_6_quality_2");
		}
		// A fresh Random built from the seed makes the pick repeatable, so the same seed and tier
		// always give the same look. Because the pick goes by position, reordering or inserting
		// entries in a tier changes which look an existing seed yields.
		return GameUtils.pickRandom(list, new Random(seed));
	}

	// -------------------------------------------------------
	// boots
	// -------------------------------------------------------
	public static Entity createBoots(int seed, int tier) {
		ArrayList<Entity> list = new ArrayList<>();
		if (tier == 1) {
			list.add(new Entity(R.drawable.boots_tier_1_leather_1, ""));
			list.add(new Entity(R.drawable.boots_tier_1_leather_2, ""));
			EntityLists.add(R.drawable.boots_tier_1_leather_3, "", list);
		} else if (tier == 2) {
			list.add(new Entity(R.drawable.boots_tier_2_leather_1, ""));
			list.add(new Entity(R.drawable.boots_tier_2_leather_2, ""));
			list.add(new Entity(R.drawable.boots_tier_2_leather_3, ""));
			list.add(new Entity(R.drawable.boots_tier_2_leather_4, ""));
			EntityLists.addPair(R.drawable.boots_tier_2_leather_5, "", list, R.drawable.boots_tier_2_leather_6, "");
		} else if (tier == 3) {
			list.add(new Entity(R.drawable.boots_tier_3_leather_1, ""));
			list.add(new Entity(R.drawable.boots_tier_3_leather_2, ""));
			list.add(new Entity(R.drawable.boots_tier_3_leather_3, ""));
			list.add(new Entity(R.drawable.boots_tier_3_leather_4, ""));
			EntityLists.addPair(R.drawable.boots_tier_3_leather_5, "", list, R.drawable.boots_tier_3_leather_6, "");
		} else if (tier == 4) {
			list.add(new Entity(R.drawable.boots_tier_4_leather_1,
					"boots_tier_4_leather_1"));
			list.add(new Entity(R.drawable.boots_tier_4_leather_2,
					"boots_tier_4_leather_2"));
			EntityLists.addPair(R.drawable.boots_tier_4_leather_3, "boots_tier_4_leather_3", list,
					R.drawable.boots_tier_4_leather_4, "boots_tier_4_leather_4");
		} else if (tier == 5) {
			EntityLists.add(R.drawable.boots_tier_5_leather_1, "boots_tier_5_leather_1", list);
		} else if (tier == 6) {
			EntityLists.add(R.drawable.boots_tier_6_leather_1, "boots_tier_6_leather_1", list);
		}
		// Tiers 5 and 6 hold a single look each, so the seed has no effect there.
		return GameUtils.pickRandom(list, new Random(seed));
	}

	// -------------------------------------------------------
	// dreadface form
	// -------------------------------------------------------
	public static Preparation createDreadfaceForm() {
		// The internal name differs from the display name, so lookups by name must use "Dewhold
		// Shapeshift" and not "Dreadface Form".
		Preparation prep = new Preparation("Dewhold Shapeshift");
		prep.setDisplayName("Dreadface Form");
		// shapeshift buff on the caster
		BenignMove shift = new BenignMove(R.drawable.blue_dreadface_1,
				"Dewhold Shapeshift");
		shift.setDisplayName("Dreadface Form");
		// The same drawable name as the icon is passed as the shapeshift look, so changing one
		// without the other splits icon and form.
		shift.setShapeshift(true, "blue_dreadface_1");
		shift.setRemovable(false);
		shift.setMagicCritChance(40);
		shift.setMeleeCritChance(40);
		shift.setHealingRegenPercent(4);
		shift.setDescription("The Earl of Dewhold has turned into a monstrostiy.");
		prep.setOverturnerSelfTarget(shift);
		prep.setMoveAI(new ScoredAiPoints(13));
		// Speaker, portrait and sound are left null, so the line carries only its text and font.
		ChatLine line = new ChatLine();
		line.requiredRace = null;
		line.text = "It is... Already too late for me...";
		line.requiredSchool = null;
		line.fontName = null;
		line.font = R.font.bad_comic;
		prep.addChat(line);
		prep.setManaCost(0);
		// A cooldown of 999 with no mana cost keeps this usable once and then out of reach for the
		// rest of a normal fight.
		prep.initCooldown(999);
		prep.setSchoolType(SchoolTypes.generalType);
		return prep;
	}

	// -------------------------------------------------------
	// mortality
	// -------------------------------------------------------
	public static UtilityMove createMortality() {
		// Like the form above it, this costs nothing and is held back by a 999 cooldown.
		UtilityMove ult = new UtilityMove(R.drawable.heart_red_2, "Mortality");
		ult.addChat("NOOOOOOOOOO!");
		ult.setOverturnerSelfTarget(createTrueAgeForm());
		ult.setMoveAI(new TargetScoringAi(13));
		ult.setManaCost(0);
		ult.initCooldown(999);
		ult.setSchoolType(SchoolTypes.generalType);
		return ult;
	}

	// -------------------------------------------------------
	// rise
	// -------------------------------------------------------
	public static Preparation createRise() {
		Preparation prep = new Preparation(R.drawable.rise, "Rise");
		// Restores 20 through the guardian trigger. With a mana cost of 48 and a cooldown of 10
		// this is the costly move among these presets.
		prep.setCustomTrigger(new HealOrReactivateGuardian(20));
		prep.setMoveAI(new MoveAiRules(17));
		prep.setManaCost(48);
		prep.initCooldown(10);
		prep.setSchoolType(SchoolTypes.risenType);
		return prep;
	}

	/**
	 * Free and with no cooldown, so how often it fires rests on StrategyAiPoints alone.
	 */
	public static Attack createVoidBeam() {
		Attack b = new Attack(R.drawable.void_beam, "Void Beam", StatTypes.voidDamage, 44,
				MoveType.magic);
		b.setSound(R.raw.se_void_beam);
		b.setCustomTrigger(new HealEffect(40, 3));
		// stacking self buff raising the same stat
		BenignMove o = new BenignMove(R.drawable.void_beam, "Expanse", 31);
		o.setRemovable(false);
		o.setStacksIntensity(true);
		// The stat changed is the beam's own damage type, so changing the beam to another type
		// leaves this buff on voidDamage.
		o.modifyStatAtom(StatTypes.voidDamage, 50);
		b.setOverturnerSelfTarget(o);
		b.setMoveAI(new StrategyAiPoints(1));
		b.setManaCost(0);
		b.initCooldown(0);
		b.setSchoolType(SchoolTypes.generalType);
		return b;
	}

	public static void showLeaveDialog(Context context, DialogInterface.OnClickListener okCl,
			DialogInterface.OnClickListener negCl) {
		// A null context cannot host a dialog, so the call does nothing and neither listener ever
		// runs.
		if (context == null)
			return;
		// Showing a dialog on a destroyed or finishing Activity makes Android throw because its
		// window is gone, so the dialog is skipped.
		if (context instanceof Activity) {
			if (((Activity) context).isDestroyed()
					|| ((Activity) context).isFinishing())
				return;
		}
		ArenaDialog b = new ArenaDialog(context, "Leaving?",
				"Are you sure you want to quit?");
		b.artworkView = okCl;
		// The cancel listener is bound to the neutral button, which is labelled "Characters".
		b.setNeutralAction(negCl);
		b.setNeutralText("Characters");
		b.show();
	}

	public static Talent createCraftingTalent() {
		// The id string "CRAFTING_BOTTOM_TALENT_5" is passed as written, so saved or compared
		// talents must use exactly this text.
		Talent tal = com.google.android.gms.internal.ads.b_2.j(R.drawable.costumes, "CRAFTING_BOTTOM_TALENT_5",
				"Crafting", "Tradition", "Costumes");
		tal.setGetBackMaterialAfterCraft("armor", "Trophy", 5);
		tal.setChronosCost(1);
		return tal;
	}

    // Picks a staff image of the given wood and tier; the same seed always yields the same staff.
    public static Entity pickRandomStaff(int seed, int tier, String wood) {
        // The pool is built in a fixed order and passed to a Random seeded with seed, so adding,
        // removing or reordering entries changes which staff an existing seed returns.
        List<Entity> staffs = new ArrayList<>();

        // Wood is matched by substring after lowercasing with the default locale, and the first
        // matching branch wins, so a name containing both "willow" and "oak" is treated as willow.
        // A null wood throws NullPointerException here.
        if (wood.toLowerCase().contains("willow")) {
            if (tier == 1) {
                String name = "willow_staff_001";
                int id = R.drawable.willow_staff_001;
                staffs.add(new Entity(id, name));
                name = "willow_staff_002";
                id = R.drawable.willow_staff_002;
                staffs.add(new Entity(id, name));
                name = "willow_staff_006";
                id = R.drawable.willow_staff_006;
                EntityLists.addTierGroup(id, name, staffs);
            } else if (tier == 2) {
                String name = "willow_staff_003";
                int id = R.drawable.willow_staff_003;
                staffs.add(new Entity(id, name));
                name = "willow_staff_004";
                id = R.drawable.willow_staff_004;
                staffs.add(new Entity(id, name));
                name = "willow_staff_007";
                id = R.drawable.willow_staff_007;
                String name2 = "willow_staff_005";
                int id2 = R.drawable.willow_staff_005;
                EntityLists.addTierGroupPair(id, name, staffs, id2, name2);
            }
        } else if (wood.toLowerCase().contains("olive")) {
            if (tier == 1) {
                String name = "olive_staff_001";
                int id = R.drawable.olive_staff_001;
                String name2 = "olive_staff_002";
                int id2 = R.drawable.olive_staff_002;
                EntityLists.addTierGroupPair(id, name, staffs, id2, name2);
            } else if (tier == 2) {
                String name = "olive_staff_003";
                int id = R.drawable.olive_staff_003;
                staffs.add(new Entity(id, name));
                name = "olive_staff_004";
                id = R.drawable.olive_staff_004;
                staffs.add(new Entity(id, name));
                name = "olive_staff_005";
                id = R.drawable.olive_staff_005;
                EntityLists.addTierGroup(id, name, staffs);
            } else if (tier == 3) {
                String name = "olive_staff_006";
                int id = R.drawable.olive_staff_006;
                staffs.add(new Entity(id, name));
                name = "olive_staff_007";
                id = R.drawable.olive_staff_007;
                staffs.add(new Entity(id, name));
                name = "olive_staff_008";
                id = R.drawable.olive_staff_008;
                EntityLists.addTierGroup(id, name, staffs);
            }
        } else if (wood.toLowerCase().contains("oak")) {
            if (tier == 2) {
                String name = "oak_staff_010";
                int id = R.drawable.oak_staff_010;
                staffs.add(new Entity(id, name));
                name = "oak_staff_009";
                id = R.drawable.oak_staff_009;
                staffs.add(new Entity(id, name));
                name = "oak_staff_012";
                id = R.drawable.oak_staff_012;
                String name2 = "oak_staff_005";
                int id2 = R.drawable.oak_staff_005;
                EntityLists.addTierGroupPair(id, name, staffs, id2, name2);
            } else if (tier == 3) {
                String name = "oak_staff_017";
                int id = R.drawable.oak_staff_017;
                staffs.add(new Entity(id, name));
                name = "oak_staff_015";
                id = R.drawable.oak_staff_015;
                staffs.add(new Entity(id, name));
                name = "oak_staff_004";
                id = R.drawable.oak_staff_004;
                staffs.add(new Entity(id, name));
                name = "oak_staff_014";
                id = R.drawable.oak_staff_014;
                staffs.add(new Entity(id, name));
                name = "oak_staff_004";
                id = R.drawable.oak_staff_004;
                EntityLists.addTierGroup(id, name, staffs);
            } else if (tier == 4) {
                String name = "oak_staff_008";
                int id = R.drawable.oak_staff_008;
                staffs.add(new Entity(id, name));
                name = "oak_staff_016";
                id = R.drawable.oak_staff_016;
                staffs.add(new Entity(id, name));
                name = "oak_staff_020";
                id = R.drawable.oak_staff_020;
                staffs.add(new Entity(id, name));
                name = "oak_staff_018";
                id = R.drawable.oak_staff_018;
                staffs.add(new Entity(id, name));
                name = "oak_staff_013";
                id = R.drawable.oak_staff_013;
                EntityLists.addTierGroup(id, name, staffs);
            }
        } else if (wood.toLowerCase().contains("cedar")) {
            if (tier == 2) {
                String name = "cedar_staff_011";
                int id = R.drawable.cedar_staff_011;
                staffs.add(new Entity(id, name));
                name = "cedar_staff_001";
                id = R.drawable.cedar_staff_001;
                staffs.add(new Entity(id, name));
                name = "cedar_staff_003";
                id = R.drawable.cedar_staff_003;
                staffs.add(new Entity(id, name));
                name = "cedar_staff_020";
                id = R.drawable.cedar_staff_020;
                staffs.add(new Entity(id, name));
                name = "cedar_staff_012";
                id = R.drawable.cedar_staff_012;
                String name2 = "cedar_staff_015";
                int id2 = R.drawable.cedar_staff_015;
                EntityLists.addTierGroupPair(id, name, staffs, id2, name2);
            } else if (tier == 3) {
                String name = "cedar_staff_022";
                int id = R.drawable.cedar_staff_022;
                staffs.add(new Entity(id, name));
                name = "cedar_staff_009";
                id = R.drawable.cedar_staff_009;
                staffs.add(new Entity(id, name));
                name = "cedar_staff_018";
                id = R.drawable.cedar_staff_018;
                staffs.add(new Entity(id, name));
                name = "cedar_staff_016";
                id = R.drawable.cedar_staff_016;
                staffs.add(new Entity(id, name));
                name = "cedar_staff_017";
                id = R.drawable.cedar_staff_017;
                staffs.add(new Entity(id, name));
                name = "cedar_staff_027";
                id = R.drawable.cedar_staff_027;
                staffs.add(new Entity(id, name));
                name = "cedar_staff_007";
                id = R.drawable.cedar_staff_007;
                String name2 = "cedar_staff_002";
                int id2 = R.drawable.cedar_staff_002;
                EntityLists.addTierGroupPair(id, name, staffs, id2, name2);
            } else if (tier == 4) {
                String name = "cedar_staff_010";
                int id = R.drawable.cedar_staff_010;
                staffs.add(new Entity(id, name));
                name = "cedar_staff_021";
                id = R.drawable.cedar_staff_021;
                staffs.add(new Entity(id, name));
                name = "cedar_staff_024";
                id = R.drawable.cedar_staff_024;
                staffs.add(new Entity(id, name));
                name = "cedar_staff_013";
                id = R.drawable.cedar_staff_013;
                staffs.add(new Entity(id, name));
                name = "cedar_staff_023";
                id = R.drawable.cedar_staff_023;
                staffs.add(new Entity(id, name));
                name = "cedar_staff_028";
                id = R.drawable.cedar_staff_028;
                staffs.add(new Entity(id, name));
                name = "cedar_staff_006";
                id = R.drawable.cedar_staff_006;
                EntityLists.addTierGroup(id, name, staffs);
            } else if (tier == 5) {
                String name = "cedar_staff_002";
                int id = R.drawable.cedar_staff_002;
                String name2 = "cedar_staff_003";
                int id2 = R.drawable.cedar_staff_003;
                EntityLists.addTierGroupPair(id, name, staffs, id2, name2);
            }
        } else if (wood.toLowerCase().contains("sycamore")) {
            // Sycamore ignores tier, so every tier gets the same five images.
            String name = "sycamore_staff_001";
            int id = R.drawable.sycamore_staff_001;
            staffs.add(new Entity(id, name));
            name = "sycamore_staff_002";
            id = R.drawable.sycamore_staff_002;
            staffs.add(new Entity(id, name));
            name = "sycamore_staff_003";
            id = R.drawable.sycamore_staff_003;
            staffs.add(new Entity(id, name));
            name = "sycamore_staff_004";
            id = R.drawable.sycamore_staff_004;
            staffs.add(new Entity(id, name));
            name = "sycamore_staff_005";
            id = R.drawable.sycamore_staff_005;
            EntityLists.addTierGroup(id, name, staffs);
        }

        // A wood that matches no branch, or a tier with no branch for that wood (willow 3, oak 1,
        // cedar 1), reaches this point with an empty list.
        return GameUtils.pickRandom(staffs, new Random(seed));
    }

    // Picks a boots image of the given tier; the same seed always yields the same boots.
    public static Entity pickRandomBoots(int seed, int tier) {
        // The same seeding rule as for staffs applies: changing the order or contents of any
        // tier's list changes the boots an existing seed yields.
        List<Entity> boots = new ArrayList<>();

        // Only tiers 1 through 6 have boots; any other tier leaves the list empty when it reaches
        // pickRandom.
        if (tier == 1) {
            // Tiers 1 to 3 give every entry an empty name, so only the drawable id tells them
            // apart. Tiers 4 and up use the resource name.
            String name = "";
            int id = R.drawable.boots_tier_1_metal_1;
            boots.add(new Entity(id, name));
            name = "";
            id = R.drawable.boots_tier_1_metal_2;
            boots.add(new Entity(id, name));
            name = "";
            id = R.drawable.boots_tier_1_metal_3;
            EntityLists.addTierGroup(id, name, boots);
        } else if (tier == 2) {
            String name = "";
            int id = R.drawable.boots_tier_2_metal_1;
            boots.add(new Entity(id, name));
            name = "";
            id = R.drawable.boots_tier_2_metal_2;
            boots.add(new Entity(id, name));
            name = "";
            id = R.drawable.boots_tier_2_metal_3;
            boots.add(new Entity(id, name));
            name = "";
            id = R.drawable.boots_tier_2_metal_4;
            boots.add(new Entity(id, name));
            name = "";
            id = R.drawable.boots_tier_2_metal_5;
            EntityLists.addTierGroup(id, name, boots);
        } else if (tier == 3) {
            String name = "";
            int id = R.drawable.boots_tier_3_metal_1;
            boots.add(new Entity(id, name));
            name = "";
            id = R.drawable.boots_tier_3_metal_2;
            boots.add(new Entity(id, name));
            name = "";
            id = R.drawable.boots_tier_3_metal_3;
            boots.add(new Entity(id, name));
            name = "";
            id = R.drawable.boots_tier_3_metal_4;
            boots.add(new Entity(id, name));
            name = "";
            id = R.drawable.boots_tier_3_metal_5;
            EntityLists.addTierGroup(id, name, boots);
        } else if (tier == 4) {
            String name = "boots_tier_4_metal_1";
            int id = R.drawable.boots_tier_4_metal_1;
            boots.add(new Entity(id, name));
            name = "boots_tier_4_metal_2";
            id = R.drawable.boots_tier_4_metal_2;
            boots.add(new Entity(id, name));
            name = "boots_tier_4_metal_3";
            id = R.drawable.boots_tier_4_metal_3;
            String name2 = "boots_tier_4_metal_4";
            int id2 = R.drawable.boots_tier_4_metal_4;
            EntityLists.addTierGroupPair(id, name, boots, id2, name2);
        } else if (tier == 5) {
            String name = "boots_tier_5_metal_1";
            int id = R.drawable.boots_tier_5_metal_1;
            String name2 = "boots_tier_5_metal_2";
            int id2 = R.drawable.boots_tier_5_metal_2;
            EntityLists.addTierGroupPair(id, name, boots, id2, name2);
        } else if (tier == 6) {
            String name = "boots_tier_6_metal_1";
            int id = R.drawable.boots_tier_6_metal_1;
            EntityLists.addTierGroup(id, name, boots);
        }

        return GameUtils.pickRandom(boots, new Random(seed));
    }

    public static Attack createThunderstrikeMove() {
        int img = R.drawable.electric_shock;
        Attack attack = new Attack(
                img,
                "Thunderstrike - Earl of Dewhold",
                StatTypes.magicDamage,
                32,
                MoveType.magic
        );

        // The constructor name keeps the "Earl of Dewhold" suffix; only the display label drops
        // it.
        attack.setDisplayName("Thunderstrike");

        ChatLine chat = new ChatLine();
        chat.requiredRace = null;
        chat.text = "THE CYCLES CANNOT BE STOPPED!";
        chat.requiredSchool = null;
        chat.fontName = "Black Magic";
        chat.font = R.font.black_magic_regular;
        attack.addChat(chat);
        attack.addEmptyChat(3);

        // Casting requires the self-target of the Dreadface form. A new form is built on every
        // call only to read that target.
        attack.setOverturnerSelfNeededForCast(createDreadfaceForm().getOverturnerSelfTarget());
        attack.setSound(R.raw.se_electric);
        attack.setCustomTrigger(new RemoveBuffsMove(1));
        attack.setOverturnerEnemyTarget(createShock(2));
        attack.setManaCost(105);

        attack.initCooldown(6);
        attack.setAiPoints(30);
        attack.setSchoolType(SchoolTypes.generalType);

        return attack;
    }

    public static HarmfulMove createTrueAgeForm() {
        String name = "True Age";
        HarmfulMove ho = new HarmfulMove(R.drawable.lady_dalnatar_old, name);

        ho.setShapeshift(true, "lady_dalnatar_old");
        // Unlike the other forms in this class, this regen percent is negative.
        ho.setHealingRegenPercent(-10);
        ho.setRemovable(false);

        return ho;
    }

    public static BenignMove createRisenBalmItem() {
        BenignMove ho = new BenignMove(R.drawable.risen_balm,"Risen Balm", 15);
        ho.setRemovable(false);
        ho.setFood(true);
        ho.setBonusXpOnWin(5);
        ho.modifyStatAtom(StatTypes.magicArmor, 5);
        ho.modifyStatAtom(StatTypes.physicalArmor, 5);
        ho.setHealingRegenExact(4);
        // The heal-and-mana effect is attached to the last-turn trigger, not to the regular custom
        // trigger that the attacks here use.
        ho.setCustomTriggerInLastTurn(new HealManaEffect(70, 50));

        return ho;
    }

    public static Preparation createVoidFormMove() {
        // The Preparation is the castable move. The BenignMove below is set as its self-target,
        // and both share the void_form image.
        Preparation prep = new Preparation(R.drawable.void_form, "Void Form");

        BenignMove bm = new BenignMove(R.drawable.void_form, "Void Form");

        bm.setShapeshift(true, "void_form");
        bm.setRemovable(false);
        // The form stacks automatically and by intensity, and it cannot be removed.
        bm.setStacksAutomatically(true);
        bm.setStacksIntensity(true);
        bm.setHealingRegenPercent(1);
        bm.setCantHealImmunity(true);
        bm.modifyStatAtom(StatTypes.physicalArmor, 40);
        bm.modifyStatAtom(StatTypes.magicArmor, 40);
        bm.setDescription("This entity partly exists in another plane of existence and can hardly be hit in the regular way.");

        prep.setOverturnerSelfTarget(bm);
        prep.setAiPoints(90);
        prep.setManaCost(140);
        prep.initCooldown(30);
        prep.setSchoolType(SchoolTypes.generalType);

        return prep;
    }

    public static void showMessageDialog(Context context, String message) {
        // A null context shows nothing and raises no error.
        if (context == null) {
            return;
        }

        // On Android, showing a dialog tied to a destroyed or finishing Activity fails with a
        // bad-token error, so the dialog is skipped silently. Contexts that are not an Activity
        // are not checked.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }

        ArenaDialog dialog = new ArenaDialog(context, message);
        dialog.setOkText(context.getString(R.string.ok));
        dialog.show();
    }

    public static Talent createSeparationTalent() {
        int id = R.drawable.quality_control;
        String name = "CRAFTING_BOTTOM_TALENT_6";
        String sub = "Crafting";
        String typ = "Tradition";
        Talent talent = TalentFactory.create(id, name, sub, typ, 1);
        talent.setAddExtraCraftedItemInCraftingCategory("Processing", 2);
        String displayName = "Separation";
        talent.setDisplayName(displayName);

        return talent;
    }

    public static Talent createOccultistTalent() {
        int id = R.drawable.oc_summoner_hoodie;
        String name = "SUMMONER_TALENT_1";
        String sub = "Occultist";
        String typ = "Summoner";
        String subType = "Cunning Talent";
        Talent talent = com.google.android.gms.internal.ads.b_2.j(id, name, sub, typ, subType);
        talent.setMaxStacks(3);
        talent.setPercentMagicArmorPlus(3);
        talent.setPercentPhysicalArmorPlus(3);

        return talent;
    }

    public static BenignMove createSummersBlessingMove() {
        BenignMove ov = new BenignMove(R.drawable.yellow_healing_wave_1,"Summer's Blessing", 3);
        ov.setHealingRegenPercent(1);
        ov.setInfinite(true);
        ov.setRemovable(false);
        ov.setStacksIntensity(true);

        String desc = "Tiny bug-sized spirits flying around you leaving behind trails of regenerating magic.";
        ov.setDescription(desc);

        return ov;
    }

    public static Attack createDewholdsTridentMove() {
        int img = R.drawable.blue_trident;
        Attack attack = new Attack(
                img,
                "Dewhold's Trident",
                StatTypes.physicalDamage,
                32,
                MoveType.melee
        );

        attack.setCustomTrigger(new MoveEffect(5, 2, 0));
        // As with Thunderstrike, the cast requirement is read from a freshly built Dreadface form.
        attack.setOverturnerSelfNeededForCast(createDreadfaceForm().getOverturnerSelfTarget());

        ChatLine chat = new ChatLine();
        chat.requiredRace = null;
        chat.text = "ONLY MORTALS CAN BE THIS FOOL LIKE YOU TO COME HERE!";
        chat.requiredSchool = null;
        chat.fontName = "Black Magic";
        chat.font = R.font.black_magic_regular;
        attack.addChat(chat);
        attack.addEmptyChat(3);
        attack.setManaCost(105);

        attack.initCooldown(6);
        attack.setAiPoints(20);
        attack.setSchoolType(SchoolTypes.generalType);

        return attack;
    }

    public static UtilityMove createTauntMove() {
        UtilityMove taunt = new UtilityMove(R.drawable.lady_dalnatar_old, "Lady Dalnatar - Old Form - Taunt");
        taunt.setDisplayName("Taunt");
        taunt.addChat("*ARGH* DIE... DIE ALREADY!");
        taunt.addChat("YOU WILL GO DOWN!");
        taunt.addChat("DIE! DIE! DIE!");
        taunt.addChat("LOOK WHAT HAVE YOU DONE TO ME!");
        taunt.addChat("I'LL EAT YOU!");

        taunt.setMoveAI(new StrategyAiPoints(13));
        taunt.setManaCost(0);
        // With no mana cost and no cooldown the taunt is always available. How often the AI picks
        // it rests on StrategyAiPoints(13), not on setAiPoints as the other moves use.
        taunt.initCooldown(0);
        taunt.setSchoolType(SchoolTypes.generalType);

        return taunt;
    }

    public static BenignMove createMagicShieldRitual() {
        BenignMove ov0 = new BenignMove(R.drawable.blue_spawn_area, "Ritual - Magic Shield");
        ov0.setPercentMagicArmorPlus(5);
        ov0.setPercentPhysicalArmorPlus(5);

        Integer[] turns = {2};
        Overturner mageShield = new BenignMove(R.drawable.frost_shield_2, "Summoned Magic Shield", singleOrDefault(turns));
        mageShield.setMagicBlock(true);
        mageShield.setStackTurns(false);

        ov0.setOvAddOnEachTurn(mageShield);
        ov0.setStacksIntensity(true);
        ov0.setRemovable(false);

        return ov0;
    }

    public static BenignMove createVoidLordAnomaly() {
        BenignMove ov1 = new BenignMove(R.drawable.purple_eye_right, "Spellsteal Anomaly - Void Lord");

        ov1.setSleepImmunity(true);
        ov1.setUnconsciousImmunity(true);
        ov1.setBlindnessImmunity(true);
        ov1.setMeleeCritChance(50);
        ov1.setManaRegenPercent(100);
        ov1.setSound(R.raw.void_lord);
        ov1.setRemovable(false);

        String desc = "The fabric of reality is tearing apart. For some inexplicable reason a Void Lord found it amusing to join the fight...";
        ov1.setDescription(desc);

        return ov1;
    }

    public static void showConfirmDialog(Context context, String text,
                                         Spanned spannedText, DialogInterface.OnClickListener action) {
        if (context == null) {
            return;
        }

        // This uses the same guard as showMessageDialog: it does nothing for a null context or a
        // destroyed or finishing Activity.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }

        ArenaDialog dialog = new ArenaDialog(context, text, spannedText);
        // The listener is set before show() so it is in place before the user can click.
        dialog.artworkView = action;
        dialog.show();
    }

    public static Talent createAbundanceTalent() {
        Talent t = GameUtils.createTalent(R.drawable.bounty_soup, "CRAFTING_BOTTOM_TALENT_8", "Crafting", "Tradition", 1);
        t.setMaxStacks(1);
        t.setAddExtraCraftedItemInCraftingCategory("Cooking", 10);
        t.setDisplayName("Abundance");
        return t;
    }

    /**
     * Guardian hits by "Zombie" get a 20-weighted unconscious effect, and "Zombie" attacks get an
     * extra 3 damage.
     */
    public static Talent createZombieMasteryTalent() {
        Talent t = com.google.android.gms.internal.ads.b_2.j(R.drawable.occultist_zombie_1, "SUMMONER_TALENT_4", "Occultist", "Summoner", "Zombie Mastery");
        t.setOverturnerForGuardianHit("Zombie", 20, createUnconsciousEffect(1));
        t.setIncreaseDamageForAttack("Zombie", 3);
        return t;
    }

    public static Attack createBiteMove() {
        Attack m = new Attack(R.drawable.bite_purple, "Unholy Bite", StatTypes.physicalDamage, 32, MoveType.melee);
        m.setDisplayName("Bite");
        m.setCustomTrigger(new CooldownAdjust(1, MoveType.preparation, 0));
        m.setAiPoints(10);
        m.setManaCost(105);
        m.initCooldown(3);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    /**
     * The Aging, Fickle and Injured effigies share one pattern: a 15-turn curse that stacks
     * automatically and in intensity.
     */
    public static HarmfulMove createAgingEffigy() {
        HarmfulMove e = new HarmfulMove(R.drawable.aging_effigy, "Effigy Aging", 15);
        e.setDisplayName("Aging Effigy");
        e.setStacksAutomatically(true);
        e.setStacksIntensity(true);
        e.setHealingRegenExact(-3);
        e.setCurse(true);
        return e;
    }

    /**
     * The enemy-side debuff stacks in intensity, so repeated hits stack its -1 percent regen
     * rather than refreshing it.
     */
    public static Attack createSiphonMove() {
        Attack m = new Attack(R.drawable.blood_drop, "Siphon", StatTypes.magicDamage, 32, MoveType.magic);

        Overturner e = new HarmfulMove(R.drawable.blood_drop, "Siphoned");
        e.setStacksIntensity(true);
        e.setHealingRegenPercent(-1);
        m.setOverturnerEnemyTarget(e);

        m.setMoveAI(new StrategyAiPoints(11));
        m.setCustomTrigger(new HealEffect(24, 3));

        m.setManaCost(140);
        m.initCooldown(3);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static BenignMove createSandstormAura() {
        BenignMove o = new BenignMove(R.drawable.sandstorm, "Sandstorm", 3);
        // Every weapon attack made under this aura gets a 30-weighted roll to inflict blindness.
        o.setCustomTriggerForWeaponAttacks(new RandomOverturnerEffect2(30, new Overturner[]{createBlindness()}, 0));
        return o;
    }


    public static BenignMove createBrokenRealityAura() {
        BenignMove e = new BenignMove(R.drawable.broken_reality, "Broken Reality", 3);
        e.setStacksIntensity(true);
        e.setMeleeCritDamagePercentBonus(50);
        return e;
    }

    /**
     * Shows a one-button dialog, and silently does nothing when there is no context or the
     * Activity can no longer host a window.
     */
    public static void showMessageDialog(Context context, String title, String value) {
        if (context == null) {
            return;
        }
        // Only an Activity has a lifecycle to check; any other Context goes straight to the
        // dialog.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // Android cannot attach a dialog window to a finishing or destroyed Activity, so
            // showing one here would throw instead of displaying.
            if (activity.isDestroyed() || activity.isFinishing()) {
                return;
            }
        }

        ArenaDialog dialog = new ArenaDialog(context, title, value);
        dialog.setOkText(context.getString(R.string.ok));

        dialog.show();
    }

    public static Talent createPreservationTalent() {
        Talent t = GameUtils.createTalent(R.drawable.preservation, "CRAFTING_BOTTOM_TALENT_12", "Crafting", "Tradition", 1);
        t.setDisplayName("Preservation");
        t.setGetBackMaterialAfterCraft("weapon", "Trophy", 7);
        t.setMaxStacks(1);
        return t;
    }

    /**
     * Mirrors the Zombie talent for "Banshee", applying blindness instead of unconsciousness.
     */
    public static Talent createBansheeMasteryTalent() {
        Talent t = com.google.android.gms.internal.ads.b_2.j(R.drawable.banshee_1, "SUMMONER_TALENT_5", "Occultist", "Summoner", "Banshee Mastery");
        t.setOverturnerForGuardianHit("Banshee", 20, createBlindness(1));
        t.setIncreaseDamageForAttack("Banshee", 3);
        return t;
    }

    /**
     * The chat lines are chained with three variants: one gated on the Shaman class, one on the
     * Risen race, and one with neither set.
     */
    public static Preparation createBlackIceIntimidation() {
        Preparation m = new Preparation("Black Ice Intimidation");
        m.setDisplayName("Intimidation");
        m.setSound(R.raw.se_monster_idle);
        ChatLine line = new ChatLine();
        line.requiredRace = null;
        line.text = "%CLAZZ%... Call the Great Devourer to remove me from the endless cycles.";
        line.requiredSchool = "Shaman";
        line.fontName = "Black Magic";
        line.font = R.font.black_magic_regular;
        ChatLine line2 = com.google.android.gms.internal.ads.b_2.r(m, line);
        line2.requiredRace = "Risen";
        line2.text = "We are alike Risen... I've never found final peace, just like you...";
        line2.requiredSchool = null;
        line2.fontName = "Black Magic";
        line2.font = R.font.black_magic_regular;
        ChatLine line3 = com.google.android.gms.internal.ads.b_2.r(m, line2);
        line3.requiredRace = null;
        line3.text = "Too many cycles... Too... MANY... DEATHS!";
        line3.requiredSchool = null;
        line3.fontName = "Black Magic";
        line3.font = R.font.black_magic_regular;

        // Only the last line of the chain is added, with 4 as the first argument.
        m.addChat(4, line3);

        m.setAiPoints(90);
        m.initCooldown(999);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static HarmfulMove createFickleEffigy() {
        HarmfulMove m = new HarmfulMove(R.drawable.fickle_effigy, "Effigy Fickle", 15);
        m.setDisplayName("Fickle Effigy");
        m.setStacksAutomatically(true);
        m.setStacksIntensity(true);
        m.setMagicCritChance(-2);
        m.setMeleeCritChance(-2);
        m.setRangedCritChance(-2);
        m.setCurse(true);
        return m;
    }


    public static Preparation createSummonEyelingAbility() {
        Preparation m = new Preparation(R.drawable.eyeling, "Summon Eyeling");
        m.setMoveAI(new TargetScoringAi(12));
        m.setCustomTrigger(new RandomGuardianSummon(MonsterCatalog.createEyeling()));
        m.setManaCost(140);
        m.initCooldown(8);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    /**
     * Costs no mana and has no cooldown; its damage trigger is conditional on "Curse".
     */
    public static Preparation createGrownInventoryDemon() {
        Preparation m = new Preparation(R.drawable.inventory_demon, "Grown Inventory Demon");
        m.setCustomTrigger(new ConditionalDamageEffect(new String[]{"Curse"}, 20, 2));
        m.setManaCost(0);
        m.initCooldown(0);
        return m;
    }

    public static Attack createAvengeMove() {
        Attack m = new Attack(R.drawable.avenge, "Avenge", StatTypes.physicalDamage, 32, MoveType.melee);
        m.setSound(R.raw.se_sword_slice);
        m.setCustomTrigger(new BlockOrInactiveGuardianDamage());
        m.setManaCost(72);
        m.initCooldown(6);
        m.setMoveAI(new SkillAiRules(2));
        m.setSchoolType(SchoolTypes.warriorType);
        return m;
    }

    // Starts the block as a cancellable coroutine; a failure is handed to the completion and rethrown.
    public static void runCoroutineBlock(Continuation2 block, BaseCoroutine receiver, BaseCoroutine completion) {
        try {
            DispatchSupport.resumeCancellable(resolveIntercepted(createCoroutine(receiver, completion, block)), UnitValue.INSTANCE, null);
            return;
        } catch (Throwable th2) {
            // The completion is told about the failure before it is rethrown, so both the
            // coroutine chain and the direct caller see the same Throwable.
            completion.resumeWith(EnemyFactory.wrapException(th2));
            throw th2;
        }
    }

    public static Talent createAncientPracticesTalent() {
        Talent t = GameUtils.createTalent(R.drawable.material_teglak, "CRAFTING_BOTTOM_TALENT_13", "Crafting", "Tradition", 1);
        t.setDisplayName("Ancient Practices");
        t.setAddExtraCraftedItemInCraftingCategory("Processing", 5);
        t.setMaxStacks(1);
        return t;
    }

    /**
     * The per-stack triggers scale only the second argument by 20 per stack, giving 20, 40, 60, 80
     * and 100 at stacks 1 through 5.
     */
    public static Talent createBurnCorpseMasteryTalent() {
        Talent t = com.google.android.gms.internal.ads.b_2.j(R.drawable.burn_corpse, "SUMMONER_TALENT_6", "Occultist", "Summoner", "Burn Corpse Mastery");
        t.addCustomTriggerForStack("Burn Corpse", 1, new VariantEffectMove(3, 20, 3, 0));
        t.addCustomTriggerForStack("Burn Corpse", 2, new VariantEffectMove(3, 40, 3, 0));
        t.addCustomTriggerForStack("Burn Corpse", 3, new VariantEffectMove(3, 60, 3, 0));
        t.addCustomTriggerForStack("Burn Corpse", 4, new VariantEffectMove(3, 80, 3, 0));
        t.addCustomTriggerForStack("Burn Corpse", 5, new VariantEffectMove(3, 100, 3, 0));
        return t;

    }

    /**
     * The duration comes from the optional argument through singleOrDefault, so callers may pass
     * nothing.
     */
    public static HarmfulMove createBleedingEffect(Integer... excessTurns) {
        HarmfulMove m = new HarmfulMove(R.drawable.wounded, "Bleeding", singleOrDefault(excessTurns));
        m.setWound(true);
        m.setHealingEfficiencyPercent(-50);
        return m;
    }

    public static HarmfulMove createInjuredEffigy() {
        HarmfulMove e = new HarmfulMove(R.drawable.effigy_injured, "Effigy Injured", 15);
        e.setDisplayName("Injured Effigy");
        e.setStacksAutomatically(true);
        e.setStacksIntensity(true);
        e.setHealingEfficiencyPercent(-5);
        e.setCurse(true);
        return e;
    }

    public static UtilityMove createLadyDalnatarTauntDialog() {
        UtilityMove m = new UtilityMove(R.drawable.lady_dalnatar, "Lady Dalnatar - Young Form - Taunt");
        m.setDisplayName("Taunt");
        m.addChat("You think a little too much about yourself, don't you?");
        m.addChat("Everything which is mortal is a mere animal, nothing more.");
        m.addChat("Time to pray, mortal.");
        m.addChat("This is your last battle. Are you afraid?");
        m.addChat("Everything shall pass. Except for me. I'm eternal.");
        m.setMoveAI(new TargetScoringAi(14));

        m.setManaCost(0);
        m.initCooldown(0);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    /**
     * The debuff shares the attack's icon and name and stops the target's cooldowns for 3 turns.
     */
    public static Attack createSenselessDestructionMove() {
        Attack m = new Attack(R.drawable.wraith_vortex_1, "Senseless Destruction", StatTypes.magicDamage, 40, MoveType.magic);
        HarmfulMove e = new HarmfulMove(R.drawable.wraith_vortex_1, "Senseless Destruction", 3);
        e.setStopCooldown(true);
        e.setHealingEfficiencyPercent(-30);
        m.setOverturnerEnemyTarget(e);
        m.setCustomTrigger(new MoveEffect(5, 4, 0));
        m.setAiPoints(20);
        m.setManaCost(72);
        m.initCooldown(6);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    /**
     * Bonebreaker pairs its wound debuff with a RemoveHealingMove trigger.
     */
    public static Attack createBonebreakerMove() {
        Attack m = new Attack(R.drawable.bonebreaker, "Bonebreaker", StatTypes.physicalDamage, 40, MoveType.melee);
        m.setOverturnerEnemyTarget(createBonebreakerEffect());
        m.setSound(R.raw.se_axe);
        m.setMoveAI(new HealAI(29));
        m.setCustomTrigger(new RemoveHealingMove());
        m.setManaCost(105);
        m.initCooldown(8);
        m.setSchoolType(SchoolTypes.warriorType);
        return m;
    }

    /**
     * The prefix comes first and the object's string form after, so concatWithPrefix(5, "x") gives
     * "x5"; a null object appends "null".
     */
    public static String concatWithPrefix(Object $this$concatWithPrefix, String prefix) {
        return prefix + $this$concatWithPrefix;
    }

    /**
     * Picks one boots appearance for the tier; the same seed and tier always yield the same
     * entity, because the Random is seeded from the argument.
     */
    public static Entity createBootsForTier(int seed, int tier) {
        ArrayList<Entity> set = new ArrayList();
        // Tiers 1 to 3 register entities with an empty name, while tiers 4 to 6 use the drawable's
        // own name.
        if (tier == 1) {
            set.add(new Entity(R.drawable.boots_tier_1_cloth_1, ""));
            set.add(new Entity(R.drawable.boots_tier_1_cloth_2, ""));
            LogTags.addEntity(R.drawable.boots_tier_1_cloth_3, "", set);
        } else if (tier == 2) {
            set.add(new Entity(R.drawable.boots_tier_2_cloth_1, ""));
            set.add(new Entity(R.drawable.boots_tier_2_cloth_2, ""));
            LogTags.addEntity(R.drawable.boots_tier_2_cloth_3, "", set);
        } else if (tier == 3) {
            set.add(new Entity(R.drawable.boots_tier_3_cloth_1, ""));
            set.add(new Entity(R.drawable.boots_tier_3_cloth_2, ""));
            set.add(new Entity(R.drawable.boots_tier_3_cloth_3, ""));
            set.add(new Entity(R.drawable.boots_tier_3_cloth_4, ""));
            LogTags.addEntity(R.drawable.boots_tier_3_cloth_5, "", set);
        } else if (tier == 4) {
            set.add(new Entity(R.drawable.boots_tier_4_cloth_1, "boots_tier_4_cloth_1"));
            set.add(new Entity(R.drawable.boots_tier_4_cloth_2, "boots_tier_4_cloth_2"));
            LogTags.addEntities(R.drawable.boots_tier_4_cloth_3, "boots_tier_4_cloth_3", set, R.drawable.boots_tier_4_cloth_4, "boots_tier_4_cloth_4");
        } else if (tier == 5) {
            LogTags.addEntity(R.drawable.boots_tier_5_cloth_1, "boots_tier_5_cloth_1", set);
        } else if (tier == 6) {
            LogTags.addEntity(R.drawable.boots_tier_6_cloth_1, "boots_tier_6_cloth_1", set);
        }
        // Any tier other than 1 to 6 adds nothing, so the pick runs on an empty list.
        return GameUtils.pickRandom(set, new Random(seed));
    }

    /**
     * Matching is exact and case-sensitive. A null or unlisted role returns "[UNKNOWN_CATEGORY]";
     * calling equals on the literal keeps null from throwing.
     */
    public static String getCategoryDisplayName(String roleName) {
        return ("CRAFTING_WITCHERY".equals(roleName)) ? "Witchery" : ("CRAFTING_ALCHEMY".equals(roleName)) ? "Alchemy" : ("CRAFTING_COOKING".equals(roleName)) ? "Cooking" : ("ARMOR_SMITH_GLOVES".equals(roleName)) ? "Gloves" : ("ARMOR_SMITH_BOOTS".equals(roleName)) ? "Boots" : ("ARMOR_SMITH_HELMET".equals(roleName)) ? "Helmets" : ("WEAPON_SMITH_BOW".equals(roleName)) ? "Bows" : ("WEAPON_SMITH_SHIELD".equals(roleName)) ? "Shields" : ("WEAPON_SMITH_TOME".equals(roleName)) ? "Tomes" : "[UNKNOWN_CATEGORY]";
    }

    /**
     * The max of 3 stacks matches the three registered triggers; the first argument grows by 2 per
     * stack, giving 2, 4 and 6.
     */
    public static Talent createFeebleMasteryTalent() {
        Talent t = com.google.android.gms.internal.ads.b_2.j(R.drawable.feeble, "SUMMONER_TALENT_7", "Occultist", "Summoner", "Feeble Mastery");
        t.setMaxStacks(3);
        t.addCustomTriggerForStack("Feeble", 1, new HealEffect(2, 0));
        t.addCustomTriggerForStack("Feeble", 2, new HealEffect(4, 0));
        t.addCustomTriggerForStack("Feeble", 3, new HealEffect(6, 0));
        return t;
    }

    public static HarmfulMove createBlindingVenomEffect(Integer... excessTurns) {
        HarmfulMove m = new HarmfulMove(R.drawable.blinding_venom, "Blinding Venom", singleOrDefault(excessTurns));
        m.setVenom(true);
        m.setBlindness(true);
        m.setHealingRegenPercent(-1);
        return m;
    }

    /**
     * Not removable in general; setRemovedByEating is the path that clears it, and the description
     * steers the player toward it.
     */
    public static HarmfulMove createGluttonyEffect() {
        HarmfulMove e = new HarmfulMove(R.drawable.endless_hunger, "Gluttony");
        e.setRemovedByEating(true);
        e.setRemovable(false);
        e.setStacksIntensity(true);
        e.setHealingRegenPercent(-7);
        e.setDescription("You can hardly escape the urge to eat something.\nWell, maybe you should.");
        return e;
    }

    /**
     * Infinite and not removable, so this buff lasts for the rest of the adventure.
     */
    public static BenignMove createLastBloodEffect() {
        BenignMove e = new BenignMove(R.drawable.dead_icon, "Last Blood", 31);
        e.setInfinite(true);
        e.setRemovable(false);
        e.setHealingRegenPercent(4);
        e.setDescription("This is your last life during this adventure.\nGive it your all.");
        return e;
    }

    /**
     * Unlike the bleeding and venom effects, the duration goes through singleOrOne here.
     */
    public static BenignMove createSentientLotusBuff(Integer... excessTurns) {
        BenignMove m = new BenignMove(R.drawable.sentient_lotus, "Sentient Lotus", singleOrOne(excessTurns));
        m.setPercentMagicArmorPlus(15);
        m.setPercentPhysicalArmorPlus(15);
        m.setManaRegenPercent(20);
        // Turns and intensity both stay fixed when the buff is reapplied, and it cannot be
        // removed.
        m.setStacksIntensity(false);
        m.setRemovable(false);
        m.setStackTurns(false);
        m.setDescription("The scent of this rare and beautiful flower fills you with energy.");
        // Haste is offered only in the buff's last turn, through a conditional random roll.
        m.setCustomTriggerInLastTurn(new ConditionalRandomOverturnerEffect(createHaste(2)));
        return m;
    }

    public static HarmfulMove createBonebreakerEffect() {
        HarmfulMove m = new HarmfulMove(R.drawable.bonebreaker, "Bonebreaker", 5);
        m.setWound(true);
        m.setHealingEfficiencyPercent(-50);
        m.setHealingRegenPercent(-3);
        return m;
    }

    static {
        enabled = true;
    }

    public static Talent createSummonerTalent8() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.occultist_perk_arm, "SUMMONER_TALENT_8", "Occultist", "Summoner", "Horde");
        // Each of the five ranks adds 20, for 100 at rank 5, and gets its own effect instance.
        talent.addRunCustomTriggerOnGuardianAttack(1, 20, new OverturnBoostEffect(createAbominationBuff()));
        talent.addRunCustomTriggerOnGuardianAttack(2, 40, new OverturnBoostEffect(createAbominationBuff()));
        talent.addRunCustomTriggerOnGuardianAttack(3, 60, new OverturnBoostEffect(createAbominationBuff()));
        talent.addRunCustomTriggerOnGuardianAttack(4, 80, new OverturnBoostEffect(createAbominationBuff()));
        talent.addRunCustomTriggerOnGuardianAttack(5, 100, new OverturnBoostEffect(createAbominationBuff()));
        return talent;
    }

    public static HarmfulMove createBlindness(Integer... turns) {
        HarmfulMove blindness = new HarmfulMove(R.drawable.effect_blind, "Blindness", singleOrDefault(turns));
        blindness.setBlindness(true);
        return blindness;
    }

    public static UtilityMove createPhaseShift() {
        UtilityMove utilityMove = new UtilityMove(R.drawable.otherside, "Phase Shift");
        utilityMove.setCustomTrigger(new MoveEffect(30, 4, 0));
        utilityMove.setMoveAI(new StrategyAiPoints(0));
        Overturner ethereal = new Overturner(createEtherealBuff());
        ethereal.setTurnsLeft(4);
        // The same Overturner instance is both self and enemy target, so a change to one changes
        // the other.
        utilityMove.setOverturnerSelfTarget(ethereal);
        utilityMove.setOverturnerEnemyTarget(ethereal);
        utilityMove.setManaCost(0);
        // A cooldown of 999 keeps the move unusable again within a normal fight.
        utilityMove.initCooldown(999);
        utilityMove.setSchoolType(SchoolType.GENERAL);
        return utilityMove;
    }

    public static HarmfulMove createLeakingSoul() {
        HarmfulMove leakingSoul = new HarmfulMove(R.drawable.leaking_soul, "Leaking Soul");
        leakingSoul.setRemovable(false);
        leakingSoul.setStacksAutomatically(true);
        // Stacks add intensity; each stack lowers mana regen by 10 percent and healing regen by 1
        // percent.
        leakingSoul.setStacksIntensity(true);
        leakingSoul.setManaRegenPercent(-10);
        leakingSoul.setHealingRegenPercent(-1);
        return leakingSoul;
    }

    public static BenignMove createShadow(Integer... turns) {
        BenignMove shadow = new BenignMove(R.drawable.shroud_mastery, "Shadow", singleOrOne(turns));
        shadow.setStealth(true);
        // Recasting does not add turns to an active Shadow.
        shadow.setStackTurns(false);
        shadow.setExtraCooldownTick(1);
        shadow.setAnimation("Assassin - Shadow", R.drawable.wolf_spring_circle, R.drawable.wolf_spring_circle,
                R.anim.avatar_rotate_effect_very_slow, R.anim.avatar_rotate_effect_very_very_slow, 0.1f, 0.3f);
        return shadow;
    }

    public static Preparation createBravery() {
        Preparation preparation = new Preparation(R.drawable.bravery, "Bravery");
        preparation.setMoveAI(new TraceCompressingAi(3, 1, 0));
        preparation.setCustomTrigger(new CooldownAdjust(3, MoveType.melee, 2));
        preparation.setOverturnerPassiveOnHit(makeBravery());
        preparation.setManaCost(32);
        preparation.initCooldown(8);
        preparation.setSchoolType(SchoolType.COMBAT);
        return preparation;
    }

    /**
     * Suppresses or resumes layout on the whole subtree. From API 29 the call is public; below
     * that it is tried once and, if the method is absent, the enabled latch turns off so later
     * calls do nothing.
     */
    public static void setLayoutSuppressed(ViewGroup treeRoot, boolean suppressed) {
        if (Build.VERSION.SDK_INT >= 29) {
            treeRoot.suppressLayout(suppressed);
        } else if (enabled) {
            try {
                treeRoot.suppressLayout(suppressed);
            } catch (NoSuchMethodError ex) {
                // The latch is static and never turns back on, so one failure disables suppression
                // for the rest of the process.
                enabled = false;
            }
        }
    }

    public static void saveTyrantRecord(String compoundId, int regionIndex, Combatant enemy, Tyrant previousRecord, ResultCallback callback) {
        Tyrant tyrantRecord = new Tyrant();
        // Merge still replaces each field it writes, so the damage list of a reused document
        // starts empty again.
        tyrantRecord.setDamageRecords(new ArrayList<>());
        tyrantRecord.setEnemy(enemy.getName());
        tyrantRecord.setEnemyIcon(enemy.getIcon());
        tyrantRecord.setRegionIndex(regionIndex);
        // Spawn time comes from ServerTime, not the device clock.
        tyrantRecord.setSpawnTime(new Timestamp(new Date(ServerTime.now())));
        // Floor for tyrant health; a first spawn gets exactly this value and a respawn never gets
        // less.
        int minimumHealth = 50000;
        if (previousRecord != null) {
            int allDamageTaken = previousRecord.getAllDamageTaken();
            int health;
            // A defeated tyrant comes back stronger, a surviving one weaker.
            if (previousRecord.isDefeated()) {
                health = AppHelpers.applyPercentBonus(10.0F, allDamageTaken);
            } else {
                health = AppHelpers.applyPercentBonus(-20.0F, allDamageTaken);
            }
            // Whatever the previous damage, a result under 50000 is raised to 50000.
            tyrantRecord.setHealth(health >= 50000 ? health : minimumHealth);
        } else {
            tyrantRecord.setHealth(50000);
        }
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        DocumentReference docRef;
        // A respawn overwrites the previous record's document; a first spawn is keyed by enemy
        // name, so there is one document per enemy name under each compoundId.
        if (previousRecord != null) {
            docRef = firestore.collection(compoundId).document("tyrant_records").collection("tyrant_records_collection").document(previousRecord.getDocumentId());
        } else {
            docRef = firestore.collection(compoundId).document("tyrant_records").collection("tyrant_records_collection").document(enemy.getName());
        }
        // Written before the save so the stored record carries its own document ID.
        tyrantRecord.setDocumentId(docRef.getId());
        docRef.set(tyrantRecord, SetOptions.MERGE).addOnSuccessListener(new PayContext(enemy, docRef, callback, tyrantRecord)).addOnFailureListener(new LogSuccessHandler(callback, 3));
    }

    /**
     * Compares color resource IDs, not color values, and returns plain RGB without an alpha byte;
     * any other ID gives white.
     */
    public static int getQualityColor(int resource) {
        if (resource == R.color.quality_6_color_red) {
            return 0xFF0000;
        }
        if (resource == R.color.quality_5_color_yellow) {
            return 0xFFEA00;
        }
        if (resource == R.color.quality_4_color_purple) {
            return 0xD838F4;
        }
        if (resource == R.color.quality_3_color_blue) {
            // Same as 0x00B0FF.
            return 0xB0FF;
        }
        if (resource == R.color.quality_2_color_green) {
            return 0x76FF03;
        }
        return 0xFFFFFF;
    }

    public static Talent createBoneArrowMastery() {
        Talent talent = new Talent(R.drawable.bone_arrow, "SUMMONER_TALENT_8_1", "Occultist", "Summoner");
        talent.setRangedCritChance(2);
        talent.setDisplayName("Bone Arrow Mastery");
        talent.setCustomTriggerPair("Bone Arrow", 20,
                new RandomOverturnerEffect(createFeebleMove().getOverturnerEnemyTarget()));
        return talent;
    }

    // Bit 4 of the mask selects the default minimum, bit 8 the default maximum.
    public static int getIntProperty(String propertyName, int defaultValue, int minValue, int maxValue, int defaultsMask) {
        long value;
        // With bit 4 set, values below 1, such as 0, are rejected.
        if ((defaultsMask & 4) != 0) {
            minValue = 1;
        }
        if ((defaultsMask & 8) != 0) {
            maxValue = Integer.MAX_VALUE;
        }
        value = getLongProperty(propertyName, (long) defaultValue, (long) minValue, (long) maxValue);
        // maxValue is an int, so a value that passes the range check always fits and the cast does
        // not truncate.
        return (int) value;
    }

    // Reads a system property as a long in [minValue, maxValue], or the default when it is not set.
    public static final long getLongProperty(String propertyName, long defaultValue, long minValue, long maxValue) {
        // Reading the field forces the class to initialize.
        int marker = PropertyDefaults.MARKER;
        String value = null;
        try {
            // A property that may not be read is treated as unset.
            value = System.getProperty(propertyName);
        } catch (SecurityException e) {}
        if (value != null) {
            checkRadix(10);
            int length = value.length();
            Long parsed;
            parse: {
                if (length != 0) {
                    int index = 0;
                    char first = value.charAt(0);
                    // Bound for positive input is minus Long.MAX_VALUE, so "9223372036854775808"
                    // overflows and is rejected while "-9223372036854775808" still fits.
                    long limit = -9223372036854775807L;
                    boolean negative;
                    // A first char below '0' can only be accepted as a sign; "+" or "-" alone, or
                    // any other symbol, is unrecognized.
                    if (compare(first, 48) < 0) {
                        if (length == 1) {
                            parsed = null;
                            break parse;
                        }
                        if (first == '-') {
                            negative = true;
                            limit = Long.MIN_VALUE;
                            index = 1;
                        } else if (first == '+') {
                            negative = false;
                            index = 1;
                        } else {
                            parsed = null;
                            break parse;
                        }
                    } else {
                        negative = false;
                    }
                    // The value is accumulated as a negative number to reach Long.MIN_VALUE.
                    long result = 0L;
                    // Cheap first bound. Only when result passes it is the exact bound limit / 10
                    // computed, and passing that one too means overflow.
                    final long limitForMaxRadix = -256204778801521550L;
                    long limitBeforeMul = limitForMaxRadix;
                    while (index < length) {
                        int digit = Character.digit((int) value.charAt(index), 10);
                        if (digit < 0) {
                            parsed = null;
                            break parse;
                        }
                        if (result < limitBeforeMul) {
                            // The exact bound is already in use, so this crossing is an overflow.
                            if (limitBeforeMul != limitForMaxRadix) {
                                parsed = null;
                                break parse;
                            }
                            limitBeforeMul = limit / 10;
                            if (result < limitBeforeMul) {
                                parsed = null;
                                break parse;
                            }
                        }
                        long shifted = result * 10;
                        long digitValue = digit;
                        // Subtracting the digit must not go below limit; this catches overflow on
                        // the last digit, which the multiply bound cannot see.
                        if (shifted < limit + digitValue) {
                            parsed = null;
                            break parse;
                        }
                        result = shifted - digitValue;
                        index++;
                    }
                    // Negative input already holds its value; positive input is flipped back,
                    // which cannot overflow because limit kept it at or above minus
                    // Long.MAX_VALUE.
                    parsed = negative ? result : -result;
                } else {
                    parsed = null;
                }
            }
            // A set but malformed value, including an empty string or a trailing space, throws
            // instead of falling back to the default.
            if (parsed == null) {
                throw new IllegalStateException("System property '" + propertyName + "' has unrecognized value '" + value + "'");
            }
            defaultValue = parsed;
            // The range applies only to a value that was read; the caller's default is returned
            // unchecked.
            if (minValue > defaultValue || defaultValue > maxValue) {
                throw new IllegalStateException("System property '" + propertyName + "' should be in range " + minValue + ".." + maxValue
                        + ", but is '" + defaultValue + "'");
            }
        }
        return defaultValue;
    }

    public static BenignMove createBloodusForm() {
        BenignMove bloodusForm = new BenignMove(R.drawable.bloodus, "Bloodus Form", 3);
        bloodusForm.setStackTurns(false);
        bloodusForm.setHealingRegenExact(-15);
        bloodusForm.setCustomTriggerForWeaponAttacks(new HealEffect(100, 3));
        bloodusForm.setShapeshift(true, "bloodus");
        return bloodusForm;
    }

    public static Preparation createFalseArrows() {
        Preparation preparation = new Preparation(R.drawable.false_arrows, "False Arrows");
        preparation.setAiPoints(70);
        // Held as Overturner but built as a five-turn HarmfulMove.
        Overturner overturner = new HarmfulMove(R.drawable.false_arrows, "False Arrows", 5);
        overturner.setObstacle(true);
        preparation.setOverturnerEnemyTarget(overturner);
        preparation.setManaCost(72);
        preparation.initCooldown(10);
        preparation.setSchoolType(SchoolType.GENERAL);
        return preparation;
    }

    // Returns a copy of the items without the ones to remove; throws if one of them is not in the list.
    public static ArrayList subtractItems(ArrayList items, ArrayList toRemove) {
        ArrayList tempList = new ArrayList();
        Iterator itemsIt = items.iterator();
        while (itemsIt.hasNext()) {
            tempList.add(EnemyFactory.copyItem2((ItemAbs) itemsIt.next()));
        }
        ArrayList itemListCopy = new ArrayList();
        Iterator it = toRemove.iterator();
        while (it.hasNext()) {
            itemListCopy.add(EnemyFactory.copyItem2((ItemAbs) it.next()));
        }
        // Every removal is checked before any is made, so one missing item throws before any copy
        // is altered.
        Iterator it2 = itemListCopy.iterator();
        while (it2.hasNext()) {
            ItemAbs itemToRemove = (ItemAbs) it2.next();
            if (!hasEnoughItems(itemToRemove, tempList)) {
                throw new RuntimeException(itemToRemove.toString() + " item nem szerepel a from list\u00e1ban, l\u00e1sd f\u00fcggv\u00e9ny komment.");
            }
        }
        Iterator it3 = itemListCopy.iterator();
        while (it3.hasNext()) {
            ItemAbs itemToRemove = (ItemAbs) it3.next();
            boolean found = false;
            Iterator fromList = tempList.iterator();
            while (fromList.hasNext() && !found) {
                ItemAbs item = (ItemAbs) fromList.next();
                if (item.equals(itemToRemove)) {
                    // Equal items are assumed to share a type; itemToRemove is cast to Collectible
                    // unchecked.
                    if (item instanceof Collectible) {
                        Collectible collectibleFromList = (Collectible) item;
                        Collectible collectibleToRemove = (Collectible) itemToRemove;
                        int fromQ = collectibleFromList.getQuantity();
                        int removeQ = collectibleToRemove.getQuantity();
                        // Quantities are taken across stacks. With stacks of 5 and 3 and 7 to
                        // remove, the 5-stack goes, 2 remain, and the 3-stack keeps 1.
                        if (fromQ != removeQ) {
                            if (fromQ >= removeQ) {
                                collectibleFromList.setQuantity(fromQ - removeQ);
                                // removeQ is the full amount still owed, so this leaves the item
                                // to remove at 0.
                                collectibleToRemove.setQuantity(collectibleToRemove.getQuantity() - removeQ);
                            } else {
                                fromList.remove();
                                collectibleToRemove.setQuantity(collectibleToRemove.getQuantity() - fromQ);
                            }
                            // The search goes on to later equal stacks; once the amount owed is 0
                            // they are left unchanged.
                            continue;
                        } else {
                            fromList.remove();
                        }
                    } else {
                        fromList.remove();
                    }
                    found = true;
                }
            }
        }
        return tempList;
    }

    public static void saveEnemyRecord(String compoundId, Player player, Combatant enemy, int stage, String enemyRecordDocumentId, ResultCallback callback) {
        EnemyRecord enemyRecord = new EnemyRecord();
        // Timestamped with the device clock.
        enemyRecord.setTimestamp(new Timestamp(new Date()));
        enemyRecord.setPlayerId(player.getDocumentId());
        enemyRecord.setTriggeringPlayer(player.getName());
        enemyRecord.setTriggeringPlayerFirstClass(player.getClazzFirst());
        enemyRecord.setTriggeringPlayerSecondClass(player.getClazzSecond());
        enemyRecord.setTriggeringPlayerIcon(player.getIcon());
        enemyRecord.setEnemy(enemy.getName());
        enemyRecord.setEnemyIcon(enemy.getIcon());
        enemyRecord.setStage(stage);
        enemyRecord.setDocumentId(enemyRecordDocumentId);
        // Logged before the ID is assigned, so a new record shows the passed value, possibly null.
        Log.i("ENEMY_RECORD_", "--------------- refreshOrCreateRecord: (doc id: " + enemyRecordDocumentId + "), " + enemyRecord);
        // Each enemy has its own collection, for example "Bone Golem" gives
        // "bone_golem_enemy_records_collection".
        String name = enemy.getName().toLowerCase().replace(" ", "_") + "_enemy_records_collection";
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();
        DocumentReference docRef;
        // With no ID given, Firestore generates a new document, so each such call adds a record
        // rather than updating one.
        if (enemyRecordDocumentId != null) {
            docRef = firestore.collection(compoundId).document("enemy_records").collection(name).document(enemyRecordDocumentId);
        } else {
            docRef = firestore.collection(compoundId).document("enemy_records").collection(name).document();
        }
        enemyRecord.setDocumentId(docRef.getId());
        docRef.set(enemyRecord, SetOptions.MERGE).addOnSuccessListener(new LogSuccessHandler(callback, 1)).addOnFailureListener(new TaskResultCallback(callback, 1));

    }

    // Uses the delay of the context's interceptor, or the default one when it has none.
    public static final Delayer getDelay(CoroutineContext context) {
        // An interceptor that is not a Delayer is ignored, as if none were set.
        Object element = context.get(Interceptor.KEY);
        Delayer delayer;
        if (element instanceof Delayer) {
            delayer = (Delayer) element;
        } else {
            delayer = null;
        }
        return delayer == null ? Delays.DEFAULT : delayer;
    }

    public static BenignMove createMagicVoidField() {
        BenignMove magicVoidField = new BenignMove(R.drawable.purple_void_field, "Magic Void Field", 6);
        magicVoidField.setPercentMagicArmorPlus(20);
        magicVoidField.setStacksIntensity(true);
        // Marked infinite while also given 6 turns; the 20 percent stacks in intensity and cannot
        // be removed.
        magicVoidField.setInfinite(true);
        magicVoidField.setRemovable(false);
        return magicVoidField;
    }

    public static HarmfulMove createShock(Integer... numberOfTurns) {
        HarmfulMove overturner = new HarmfulMove(R.drawable.electric_shock, "Shock", singleOrDefault(numberOfTurns));
        overturner.setStackTurns(false);
        overturner.setStopCooldown(true);
        return overturner;
    }

    public static Preparation createBreakFree() {
        Preparation breakFree = new Preparation(R.drawable.break_free, "Break Free");
        breakFree.setUpgradeDisabled(true);
        BenignMove burst = new BenignMove(R.drawable.break_free, "Break Free", 4);
        burst.setReactiveDamagePercent(30);
        burst.setPercentPhysicalDamagePlus(10);
        burst.setPercentMagicDamagePlus(10);
        breakFree.setOverturnerSelfTarget(burst);
        breakFree.setCastableDuringNightmare(true);
        breakFree.setCastableDuringUnconscious(true);
        breakFree.setCustomTrigger(new MoveEffect(12, 20));
        breakFree.setManaCost(16);
        breakFree.initCooldown(10);
        breakFree.setMoveAI(new MoveAiRules(2));
        breakFree.setSchoolType(SchoolType.COMBAT);
        return breakFree;
    }

    public static void addWindpeakReputationItem(Collectible collectible, Player player, ArrayList list, int reputationCost) {
        // A copy is priced so the passed collectible keeps its own cost; it is listed only when
        // its level is at most the player's.
        ItemAbs clonedReputationItem = EnemyFactory.copyItem2(collectible);
        clonedReputationItem.setReputationCost("Windpeak Nomads", reputationCost);
        if (collectible.getLevel() <= player.getLevel()) {
            list.add(clonedReputationItem);
        }
    }

    public static SpecialMove createDualWieldFail() {
        SpecialMove dualWieldFail = new SpecialMove(R.drawable.disarm, "Dual Wield Fail");
        dualWieldFail.setDisplayName("Clumsy - The Dual Wield Perk is missing.");
        dualWieldFail.setSound(R.raw.se_skill_cannot_move);
        dualWieldFail.setOverturnerSelfTarget(createDisarmedEffect(3));
        dualWieldFail.setSchoolType(SchoolType.GENERAL);
        return dualWieldFail;
    }

    public static Talent createSoulInfusion() {
        Talent soulInfusion = new Talent(R.drawable.soul_infusion, "SUMMONER_TALENT_9", "Occultist", "Summoner");
        soulInfusion.setGetRandomBuffWhenBurnCorpse(true);
        soulInfusion.setDisplayName("Soul Infusion");
        soulInfusion.setMaxStacks(1);
        return soulInfusion;
    }

    public static BenignMove createBountifulBoneSoup() {
        BenignMove soup = new BenignMove(R.drawable.bone_soup_big, "Bountiful Bone Soup", 30);
        soup.setRemovable(false);
        soup.setFood(true);
        soup.setBonusXpOnWin(5);
        soup.setHealingRegenExact(20);
        // Below 30 percent health the 20 healing per turn is doubled.
        soup.setDoublesHealingRegenExactBelowHealthPercent(30);
        return soup;
    }

    public static HarmfulMove createFalseSisterhood() {
        HarmfulMove falseSisterhood = new HarmfulMove(R.drawable.banshee_talent_max, "False Sisterhood", 5, StatTypes.voidDamage, 16);
        falseSisterhood.setStackTurns(false);
        falseSisterhood.setVigilance(-10);
        // In its last turn this applies the Feeble enemy-target effect through
        // MultiOverturnerEffect.
        falseSisterhood.setCustomTriggerInLastTurn(new MultiOverturnerEffect(10, 4, createFeebleMove().getOverturnerEnemyTarget()));
        return falseSisterhood;
    }

    public static BenignMove createManaBalm() {
        BenignMove manaBalm = new BenignMove(R.drawable.mana_balm, "Mana Balm", 10);
        manaBalm.setRemovable(false);
        manaBalm.setFood(true);
        manaBalm.setBonusXpOnWin(5);
        manaBalm.setManaRegenPercent(2);
        manaBalm.setCustomTriggerInLastTurn(new ManaRestore(80));
        return manaBalm;
    }

    public static BenignMove createShrinkingBalm() {
        BenignMove cancerBalm = new BenignMove(R.drawable.shrinking_phlegm, "Shrinking Balm", 30);
        cancerBalm.setRemovable(false);
        cancerBalm.setFood(true);
        cancerBalm.setBonusXpOnWin(5);
        // Weapon attacks roll the 30 chance on a single three-turn shrinking effect.
        cancerBalm.setCustomTriggerForWeaponAttacks(new RandomOverturnerEffect2(30, new Overturner[]{createHeartShrinkingEffect(3)}, 0));
        return cancerBalm;
    }

    public static Attack createCleave() {
        Attack cleave = new Attack(R.drawable.cleave, "Cleave", StatTypes.physicalDamage, 20, MoveType.melee);
        cleave.setSound(R.raw.se_axe_bloody);
        cleave.setCustomTrigger(new MoveEffect(1, 16, 0));
        cleave.setManaCost(48);
        cleave.initCooldown(5);
        cleave.setMoveAI(new MoveAiRules(1));
        cleave.setSchoolType(SchoolType.COMBAT);
        return cleave;
    }

    public static void addFishfolkReputationItem(ArrayList list, CraftingTool craftingTool, int reputationCost) {
        // Unlike the Windpeak case, this is added with no level check.
        ItemAbs reputationCraftingTool = EnemyFactory.copyItem2(craftingTool);
        reputationCraftingTool.setReputationCost("Fishfolk Fellowship", reputationCost);
        list.add(reputationCraftingTool);
    }

    public static BenignMove createIceBlockEnemyTarget() {
        BenignMove moveEffect = new BenignMove(R.drawable.blue_ice_block, "Ice Block Enemy Target", 2);
        moveEffect.setDisplayName("Ice Block");
        moveEffect.setStopCooldown(true);
        return moveEffect;
    }

    public static Talent createUnholyFlamesTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.unholy_flames, "SUMMONER_TALENT_10", "Occultist", "Summoner", "Unholy Flames");
        talent.setCustomTriggerPair("Burn Corpse", 100, new MoveEffect(5, 1, 0));
        talent.setMaxStacks(1);
        return talent;
    }

    public static BenignMove makeBoneSoup() {
        BenignMove BONE_SOUP = new BenignMove(R.drawable.bone_soup_small, "Bone Soup", 30);
        BONE_SOUP.setRemovable(false);
        BONE_SOUP.setFood(true);
        BONE_SOUP.setBonusXpOnWin(5);
        BONE_SOUP.setHealingRegenExact(5);
        BONE_SOUP.setDoublesHealingRegenExactBelowHealthPercent(30);
        return BONE_SOUP;
    }

    public static HarmfulMove makeFeeble(Integer... turns) {
        HarmfulMove FEEBLE = new HarmfulMove(R.drawable.feeble, "Feeble", singleOrDefault(turns));
        // Feeble only blocks healing. It changes no stats.
        FEEBLE.setCantHeal(true);
        return FEEBLE;
    }

    public static Preparation makeManaShield() {
        Preparation manaShield = new Preparation(R.drawable.mana_shield, "Mana Shield");
        // The self buff lasts 2 turns and acts as a barrier. The preparation itself costs 80 mana
        // with a cooldown of 8.
        Overturner manaShieldSpell = new BenignMove(R.drawable.mana_shield, "Mana Shield", 2);
        manaShieldSpell.setBarrier(true);
        manaShield.setOverturnerSelfTarget(manaShieldSpell);
        manaShield.setMoveAI(new TargetScoringAi(15));
        manaShield.setManaCost(80);
        manaShield.initCooldown(8);
        manaShield.setSchoolType(SchoolTypes.generalType);
        return manaShield;
    }

    public static HarmfulMove makeSilence(Integer... turns) {
        HarmfulMove SILENCE = new HarmfulMove(R.drawable.dewhold_magic_silence, "Silence", singleOrDefault(turns));
        SILENCE.setSilence(true);
        // Besides blocking spells, Silence halves mana regeneration for its duration. The duration
        // comes from singleOrDefault(turns).
        SILENCE.setManaRegenPercent(-50);
        return SILENCE;
    }

    public static BenignMove makeRations() {
        BenignMove rations = new BenignMove(R.drawable.rations, "Rations", 7);
        // Stacks raise intensity and do not extend the 7 turns. The last-turn trigger is keyed to
        // the Food and Elixir consumable types.
        rations.setStackTurns(false);
        rations.setStacksIntensity(true);
        rations.setHealingRegenPercent(1);
        rations.setPercentPhysicalDamagePlus(3);
        rations.setPercentMagicDamagePlus(3);
        rations.setCustomTriggerInLastTurn(new ConsumableTypeTrigger(7, "Food", "Elixir"));
        rations.setRemovable(false);
        return rations;
    }

    /**
     * Always throws UnsupportedOperationException. It exists only to fail any direct call.
     */
    public static void reifiedPlaceholder() {
        throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
    }

    /**
     * Does nothing unless worker equals entity. When they match, exactly one cell is built and
     * appended to list. Gold is always level * 70, for example 350 at level 5.
     */
    public static void addLeveledEntity(ArrayList list, CellFactory cellFactory, String name, int level, Player player, Worker worker, Worker entity) {
        if (worker.equals(entity)) {
            CellView cell = cellFactory.createCell(player);
            cell.setName(name);
            cell.setLevel(level);
            cell.gold = level * 70;
            long duration = cell.durationMillis;
            int minimum = 1;
            // The default duration is replaced by one that grows with the level, in hours
            if (duration == 30000L) {
                // Worked example: level 5 gives (int)(5 * 2.4) = 12 hours, 43,200,000 ms. Level 0
                // truncates to 0 hours and is raised to 1 hour by the check below.
                int hours = (int) (level * 2.4);
                cell.durationMillis = (hours < 1 ? 1 : hours) * 3600000L;
            }

            // The secondary reward is half the level, truncated, with a floor of 1. Level 5 gives
            // 2, and levels 0 and 1 both give 1. The Price uses the entity's currency.
            int i = (int) (level * 0.5);
            int amount = i > 0 ? i : minimum;
            Price secondaryReward = new Price(entity.currency, amount);
            Object item = cell.reward.getValue();
            // By precedence this reads !(ItemAbs) || (not first && not second). So the bonus
            // reward is set for any non-ItemAbs reward, and for every ItemAbs except the two
            // no-bonus catalog items.
            if (!(item instanceof ItemAbs)
                    || !item.equals(ItemCatalog2.firstNoBonusItem())
                    && !item.equals(ItemCatalog2.secondNoBonusItem())) {
                cell.bonusReward = new ErrorHandler(secondaryReward, 20);
            }

            list.add(cell);
        }
    }

    /**
     * Top of the Swordhand line. The base damage is 40, against 8 for II and 12 for III. The self
     * buff's melee crit chance is 100, against 20 and 30. This move has no swap trigger.
     */
    public static Attack makeSwordhandX() {
        Attack swordhandX = new Attack(R.drawable.blue_sword, "Swordhand - X.", StatAtom.physicalDamage, 40, MoveType.melee);

        MoveEffect craftQuality = new MoveEffect(10, 4, 0);
        swordhandX.setCraftQualityCustomTrigger(craftQuality);

        BenignMove swordhand = new BenignMove(R.drawable.blue_sword, "Swordhand X.", 2);
        swordhand.setMeleeCritChance(100);
        swordhandX.setOverturnerSelfTarget(swordhand);

        swordhandX.setAiPoints(15);
        swordhandX.initCooldown(0);
        swordhandX.setManaCost(72);
        swordhandX.setSchoolType(SchoolTypes.duelistType);

        return swordhandX;
    }

    public static Talent makeSacrificeTalent() {
        Talent sacrifice = com.google.android.gms.internal.ads.b_2.j(
                R.drawable.sacrafice_doll,
                "SUMMONER_TALENT_11",
                "Occultist",
                "Summoner",
                "Sacrifice"
        );

        sacrifice.setMagicCritChance(3);

        // The pair ties the Burn Corpse trigger, at a chance of 100, to this MoveEffect.
        sacrifice.setCustomTriggerPair("Burn Corpse", 100, new MoveEffect(2, 18, 0));

        sacrifice.setMaxStacks(1);

        return sacrifice;
    }

    public static BenignMove makeBoneguard() {
        BenignMove boneguard = new BenignMove(
                R.drawable.ratax_chest,
                "Boneguard",
                4
        );

        boneguard.setStacksIntensity(true);
        boneguard.setStackTurns(false);
        // Capped at 5 stacks. Each application carries +4 physical and +6 magic armor.
        boneguard.setMaxStacks(5);

        boneguard.modifyStatAtom(StatAtom.physicalArmor, 4);
        boneguard.modifyStatAtom(StatAtom.magicArmor, 6);

        return boneguard;
    }

    public static BenignMove makeFocusMagic() {
        BenignMove focusMagic = new BenignMove(
                R.drawable.focus_magic,
                "Focus Magic",
                240 / 40
        );

        focusMagic.setPercentMagicDamagePlus(10);
        focusMagic.setManaRegenPercent(10);
        focusMagic.setStacksIntensity(true);
        focusMagic.setInfinite(true);
        focusMagic.setRemovable(false);

        return focusMagic;
    }

    public static Trap makeManaTrap() {
        Trap trap = new Trap(
                R.drawable.mana_trap,
                "Mana Trap"
        );

        // The trap fires on preparation and magic moves only. It interrupts the move and puts a
        // 5-turn -50% mana regeneration debuff on the enemy.
        trap.addTriggeringMoveType(MoveType.preparation);
        trap.addTriggeringMoveType(MoveType.magic);

        trap.setCustomTrigger(
                new InterruptEnemyMove()
        );

        HarmfulMove manaDrain = new HarmfulMove(
                R.drawable.mana_trap,
                "Mana Trap",
                5
        );

        manaDrain.setManaRegenPercent(-50);
        trap.setOverturnerEnemyTarget(manaDrain);

        trap.setManaCost(105);
        trap.initCooldown(9);
        trap.setAiPoints(70);
        trap.setSchoolType(SchoolTypes.generalType);

        return trap;
    }

    public static Attack makeMaceBash() {
        DamageType damageType = StatAtom.physicalDamage;

        MoveType melee = MoveType.melee;

        Attack maceBash = new Attack(
                R.drawable.skeleton_attack_2,
                "Mace Bash",
                damageType,
                40,
                melee
        );

        // This buff's name, icon, duration and description are the same as the buff
        // makeMurderousFury puts on the caster. The damage bonus trigger is built around it, so
        // keep the two in step when editing either.
        BenignMove fury = new BenignMove(
                R.drawable.skeleton_fury,
                "Murderous Fury",
                2
        );

        fury.setDescription("This enemy is preparing for a devastating attack.");

        maceBash.setCustomTrigger(
                new OverturnerDamageBonus(
                        fury
                )
        );

        // Always applies a 1-turn unconscious effect to the target, separate from the fury-based
        // damage bonus.
        maceBash.setOverturnerEnemyTarget(
                createUnconsciousEffect(1)
        );

        maceBash.setMoveAI(new StrategyAiPoints(15));
        maceBash.setSound(R.raw.se_hit_physical_medium);

        maceBash.setManaCost(48);
        maceBash.initCooldown(6);
        maceBash.setSchoolType(SchoolTypes.generalType);

        return maceBash;
    }

    public static BenignMove makeCommandingShout() {
        BenignMove shout = new BenignMove(
                R.drawable.ordit,
                "Commanding Shout",
                7
        );

        shout.setStackTurns(false);
        shout.setStacksIntensity(false);
        shout.setRemovable(false);

        // A random guardian summon is tied to weapon attacks while the shout lasts. The pool is
        // built from the commanding infantry entries of the monster catalog.
        RandomGuardianSummon summon = new RandomGuardianSummon(MonsterCatalog.createCommandingInfantry());
        shout.setCustomTriggerForWeaponAttacks(summon);

        return shout;
    }

    /**
     * Always throws. The stack trace is trimmed against this class's name before the throw, so the
     * topmost frames are not this helper.
     */
    public static void throwUninitialized(String propertyName) {
        String msg = SpecialEffectsUtils.concatThree("lateinit property ", propertyName, " has not been initialized");
        androidx.datastore.preferences.protobuf.InitializationException e = new androidx.datastore.preferences.protobuf.InitializationException(msg);
        trimStackTrace(Skills.class.getName(), e);
        throw e;
    }

    /**
     * Two nulls compare equal and null against non-null is false. Otherwise the result is
     * a.equals(b).
     */
    public static boolean equalsNullSafe(Object a, Object b) {
        return (a == null) ? (b == null) : a.equals(b);
    }

    public static Attack makeSwordhandII() {
        Attack swordhandII = new Attack(R.drawable.blue_sword, "Swordhand - II.", StatAtom.physicalDamage, 8, MoveType.melee);

        // The swap is keyed by name, so this string must match the name makeSwordhandIII builds
        // exactly. A whole move is built here just to read that name.
        SwapSkillMove swapSkill = new SwapSkillMove(makeSwordhandIII().getName(), 0);
        swordhandII.setCustomTrigger(swapSkill);

        MoveEffect craftQuality = new MoveEffect(2, 4, 0);
        swordhandII.setCraftQualityCustomTrigger(craftQuality);

        BenignMove swordhand = new BenignMove(R.drawable.blue_sword, "Swordhand II.", 2);
        swordhand.setMeleeCritChance(20);
        swordhandII.setOverturnerSelfTarget(swordhand);

        swordhandII.setAiPoints(15);
        swordhandII.initCooldown(0);
        swordhandII.setManaCost(72);

        swordhandII.setSchoolType(SchoolTypes.duelistType);

        return swordhandII;
    }

    public static Talent makeUnholyOutburstTalent() {
        Talent unholyOutburstTalent = com.google.android.gms.internal.ads.b_2.j(
                R.drawable.unholy_outburst,
                "SUMMONER_TALENT_12",
                "Occultist",
                "Summoner",
                "Unholy Outburst"
        );

        unholyOutburstTalent.setMoveToLearn(createUnholyOutburst());

        unholyOutburstTalent.setMaxStacks(1);

        return unholyOutburstTalent;
    }

    public static BenignMove makeBravery() {
        BenignMove bravery = new BenignMove(R.drawable.bravery, "Bravery", 31);
        bravery.setStacksIntensity(true);
        bravery.setInfinite(true);
        bravery.setRemovable(false);

        bravery.setPercentPhysicalDamagePlus(1);
        bravery.setPercentMagicDamagePlus(1);

        return bravery;
    }

    public static UtilityMove makeFocusingRiftwalker() {
        UtilityMove focusing = new UtilityMove("Focusing - Riftwalker");
        focusing.setDisplayName("Focusing");

        BenignMove focusingBuff = new BenignMove(R.drawable.riftwalker, "Focusing - Riftwalker", 2);
        focusingBuff.setDisplayName("Focusing");
        focusingBuff.setDescription("This entity is preparing for a devastating strike.");

        focusing.setMoveAI(new TargetScoringAi(1));
        focusing.setOverturnerSelfTarget(focusingBuff);

        focusing.setManaCost(48);
        focusing.initCooldown(4);
        focusing.setSchoolType(SchoolTypes.generalType);

        return focusing;
    }

    public static Preparation makeMarlaDemonForm() {
        Preparation demonForm = GameUtils.createNamedSkill(
                R.drawable.marla_demon,
                "Marla Demon Form",
                "True Form"
        );

        demonForm.setMoveAI(new TargetScoringAi(2));

        // This buff is built without a duration argument and cannot be removed. The shapeshift key
        // names the form the caster changes into.
        BenignMove demonBuff = new BenignMove(R.drawable.marla_demon, "Marla Demon Form");
        demonBuff.setRemovable(false);

        demonBuff.setShapeshift(true, "marla_demon");

        demonBuff.modifyStatAtom(StatAtom.magicDamage, 100);
        demonBuff.setHealingRegenExact(25);

        demonForm.setOverturnerSelfTarget(demonBuff);

        demonForm.setManaCost(0);
        // Zero mana with a 999 cooldown. Marla Taunt below uses the same pair.
        demonForm.initCooldown(999);
        demonForm.setSchoolType(SchoolTypes.generalType);

        return demonForm;
    }

    public static Preparation makeMurderousFury() {
        Preparation fury = new Preparation(R.drawable.skeleton_fury, "Murderous Fury");
        fury.setMoveAI(new StrategyAiPoints(14));

        BenignMove furyBuff = new BenignMove(R.drawable.skeleton_fury, "Murderous Fury", 2);
        furyBuff.setDescription("This enemy is preparing for a devastating attack.");

        fury.setOverturnerSelfTarget(furyBuff);
        fury.setSound(R.raw.se_skeleton_roar);

        fury.setManaCost(48);
        fury.initCooldown(6);
        fury.setSchoolType(SchoolTypes.generalType);

        return fury;
    }

    public static Attack makeCrushingBlow() {
        Attack crushingBlow = new Attack(
                R.drawable.crushing_blow,
                "Crushing Blow",
                StatAtom.physicalDamage,
                36,
                MoveType.melee
        );

        crushingBlow.setSound(R.raw.se_mace);

        // The unconscious effect goes through ApplyOnDebuffedEnemy, not straight onto the target
        // as in Mace Bash.
        ApplyOnDebuffedEnemy trigger = new ApplyOnDebuffedEnemy(createUnconsciousEffect());
        crushingBlow.setCustomTrigger(trigger);

        crushingBlow.setMoveAI(new SummonAITiming(29));
        crushingBlow.initCooldown(10);

        crushingBlow.setManaCost(72);

        crushingBlow.setSchoolType(SchoolTypes.warriorType);

        return crushingBlow;
    }

    /**
     * Takes the first entry in insertion order, which is why the parameter is a LinkedHashMap. An
     * empty map makes iterator().next() throw NoSuchElementException. The result is an immutable
     * single-entry map.
     */
    public static final Map firstEntryAsMap(LinkedHashMap map) {
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        Map singleEntryMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        requireNotNullNamed(singleEntryMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singleEntryMap;
    }

    /**
     * Returns a coroutine that has already been started with block. The caller gets the handle,
     * not a lazy job. The scope's own context comes first, merged with the unconfined context.
     */
    public static StandaloneCoroutine createCoroutineScope(CoroutineScope scope, Continuation2 block) {
        UnconfinedContext emptyContext = UnconfinedContext.INSTANCE;
        CoroutineContext combined = EnemyFactory.combineContexts(scope.getCoroutineContext(), emptyContext, true);
        DefaultScheduler defaultDispatcher = Dispatchers.DEFAULT;
        // Falls back to the default dispatcher when no interceptor is present
        CoroutineContext coroutineContext = combined != defaultDispatcher && combined.get(ContinuationKey.KEY) == null
                ? combined.plus(defaultDispatcher)
                : combined;
        StandaloneCoroutine coroutine = new StandaloneCoroutine(coroutineContext, true);
        coroutine.start(1, coroutine, block);
        return coroutine;
    }

    public static Attack makeSwordhandIII() {
        Attack swordhandIII = new Attack(R.drawable.blue_sword, "Swordhand - III.", StatAtom.physicalDamage, 12, MoveType.melee);

        BenignMove swordhand = new BenignMove(R.drawable.blue_sword, "Swordhand III.", 2);
        swordhand.setMeleeCritChance(30);
        swordhandIII.setOverturnerSelfTarget(swordhand);

        // Continues the chain from II to III to the next Swordhand move, again matched by name
        // only. Renaming any link breaks the swap.
        SwapSkillMove swapSkill = new SwapSkillMove(createSwordhandFourMove().getName(), 0);
        swordhandIII.setCustomTrigger(swapSkill);

        MoveEffect craftQuality = new MoveEffect(3, 4, 0);
        swordhandIII.setCraftQualityCustomTrigger(craftQuality);

        swordhandIII.setAiPoints(15);
        swordhandIII.initCooldown(0);
        swordhandIII.setManaCost(72);
        swordhandIII.setSchoolType(SchoolTypes.duelistType);

        return swordhandIII;
    }

    public static Talent makeFalseSisterhoodTalent() {
        Talent falseSisterhoodTalent = com.google.android.gms.internal.ads.b_2.j(R.drawable.banshee_talent_max, "SUMMONER_TALENT_13", "Occultist", "Summoner", "False Sisterhood");

        // Only hits by the Banshee guardian apply False Sisterhood, at a chance of 100. Its attack
        // damage is raised by 30 as well.
        falseSisterhoodTalent.setOverturnerForGuardianHit("Banshee", 100, createFalseSisterhood());

        falseSisterhoodTalent.setIncreaseDamageForAttack("Banshee", 30);

        falseSisterhoodTalent.setMaxStacks(1);

        return falseSisterhoodTalent;
    }

    public static Attack makeBurden() {
        Attack burden = new Attack(R.drawable.wraith_blue_hand, "Burden", StatAtom.magicDamage, 32, MoveType.magic);

        HarmfulMove burdenSpell = new HarmfulMove(R.drawable.wraith_blue_hand, "Burden", 5);
        // Burden stacks in intensity without extending its 5 turns. Each stack lowers magic armor
        // by 6 and mana regeneration by 10%.
        burdenSpell.setStacksIntensity(true);
        burdenSpell.setStackTurns(false);
        burdenSpell.modifyStatAtom(StatAtom.magicArmor, -6);
        burdenSpell.setManaRegenPercent(-10);
        burden.setOverturnerEnemyTarget(burdenSpell);

        burden.setAiPoints(75);
        burden.setManaCost(72);
        burden.initCooldown(3);
        burden.setSchoolType(SchoolTypes.generalType);

        return burden;
    }

    public static Talent makeVantageTalent() {
        Talent vantageFocus = com.google.android.gms.internal.ads.b_2.j(R.drawable.focus, "FOCUS_TALENT_1", "Assassin", "Focus", "Vantage");

        BenignMove vantageCritBuff = new BenignMove(R.drawable.focus, "Vantage");
        vantageCritBuff.setRemovable(false);
        vantageCritBuff.setStacksIntensity(true);
        vantageCritBuff.setMeleeCritChance(2);
        vantageCritBuff.setRangedCritChance(2);
        vantageCritBuff.setMagicCritChance(2);
        // Each weapon attack has a chance of 15 to apply the Vantage buff. Each stack raises
        // melee, ranged and magic crit chance by 2.
        vantageFocus.addOverturnerChanceForWeaponAttack(15, vantageCritBuff);

        return vantageFocus;
    }

    public static UtilityMove makeMarlaTaunt() {
        UtilityMove tauntMove = new UtilityMove("Marla - Taunt");
        tauntMove.setDisplayName("Taunt");

        ChatLine line = new ChatLine();
        // Portrait, speaker and sound are set to null explicitly. Only the text and font are
        // given.
        line.requiredRace = null;
        line.text = "Oh, darling... So you want to die? The good ol' Marla can give that to you...";
        line.requiredSchool = null;
        line.fontName = null;
        line.font = R.font.bad_comic;
        tauntMove.addChat(line);
        tauntMove.setAiPoints(100);
        tauntMove.setManaCost(0);
        tauntMove.initCooldown(999);
        tauntMove.setSchoolType(SchoolTypes.generalType);

        return tauntMove;
    }

    public static Preparation makeBoneRegeneration() {
        Preparation regeneration = new Preparation(R.drawable.skeleton_healing, "Bone Regeneration");
        Overturner overturner = new BenignMove(R.drawable.skeleton_healing, "Bone Regeneration", 4);
        overturner.setHealingRegenPercent(2);
        regeneration.setOverturnerSelfTarget(overturner);
        regeneration.setMoveAI(new StrategyAiPoints(12));
        regeneration.setSound(R.raw.se_heal);

        regeneration.setManaCost(140);
        regeneration.initCooldown(8);
        regeneration.setSchoolType(SchoolTypes.generalType);

        return regeneration;
    }

    public static Attack makeDismember() {
        Attack dismember = new Attack(
                R.drawable.dismember,
                "Dismember",
                StatAtom.physicalDamage,
                16,
                MoveType.melee
        );
        dismember.setSound(R.raw.se_sword_bloody);

        ArrayList effects = new ArrayList();
        effects.add(createUnconsciousEffect());
        effects.add(createBlindness());
        effects.add(createBleedingEffect());

        effects.add(createLooseTeeth());

        effects.add(createBonebreakerEffect());

        // The five effects are passed in the order they were added above. The list is copied into
        // a typed Overturner array because the trigger takes an array.
        RandomOverturnerEffect2 trigger = new RandomOverturnerEffect2(60, (Overturner[]) effects.toArray(new Overturner[0]), 1);
        dismember.setCustomTrigger(trigger);

        dismember.setMoveAI(new SkillAiRules(1));
        // The secret trigger's charm list receives earth three times and fire once, as written.
        // The secret trigger removes buffs.
        dismember.addCharmTypesForSecretCustomTrigger(LevelUpPackages.earthCharm);
        dismember.addCharmTypesForSecretCustomTrigger(LevelUpPackages.earthCharm);
        dismember.addCharmTypesForSecretCustomTrigger(LevelUpPackages.earthCharm);

        dismember.addCharmTypesForSecretCustomTrigger(LevelUpPackages.fireCharm);
        dismember.setSecretCustomTrigger(new RemoveBuffsMove());
        dismember.initCooldown(5);

        dismember.setManaCost(48);
        dismember.setSchoolType(SchoolTypes.warriorType);

        return dismember;
    }
    public static void finishQuest(final MainActivity mainActivity, final Quest2 quest, final Player player, final ItemPickListener itemPickListener) {
        // Nothing is consumed if the requirements fail. The listener gets onCancel and the player
        // is left untouched.
        if (!quest.canBeCompletedBy(player)) {
            itemPickListener.onCancel();
            return;
        }

        quest.optional = true;
        // Kill counts, required items and gold are taken before any reward is granted.
        for (final Pair<Entity, Integer> reqEnemy : quest.killedEnemyRequirements) {
            player.removeAllKilledEnemy(reqEnemy.first.getName());
        }
        for (final ItemAbs requiredItem : quest.requiredItems) {
            player.removeFromInventory(requiredItem);
        }

        player.removeCurrency(new Price(Currencies.GOLD, quest.minMoney));

        final ArrayList<Entity> finishedQuests = new ArrayList<>();

        final int experienceReward = quest.calculateExperience();
        // XP is granted only below level 25. A true result from increaseXp adds a level-up entry
        // to the dialog queue; otherwise only the XP message is shown.
        if (experienceReward > 0 && player.getLevel() < 25) {
            if (player.increaseXp(experienceReward)) {
                finishedQuests.add(new Entity(0, "LEVEL_UP_KEY"));
                WebhookClient.sendInBackground(DiscordAnnouncements.createForPlayerMaxLevelAnnouncement(player));
                AppHelpers.logLevelUp(mainActivity, player, "quest");
            } else {
                EnemyFactory.showXpMessage(mainActivity, experienceReward);
            }
        }

        final Price reward = quest.calculateGoldReward(player);
        if (reward.getValue() > 0) {
            player.addCurrency(reward);
            EnemyFactory.showEntity(mainActivity, new Reward(R.drawable.gold_coins, "+" + reward.getValue() + " Gold"));
        }

        // Only item and combat move targets are granted. A target of any other type gives nothing
        // and adds no dialog entry.
        if (quest.target != null) {
            if (quest.target instanceof ItemAbs) {
                final ItemAbs item = (ItemAbs) quest.target;
                player.addItemToInventoryOrMailbox(item);
                finishedQuests.add(item);
            } else if (quest.target instanceof CombatMove) {
                final CombatMove moveReward = (CombatMove) quest.target;
                player.addBankSkill(moveReward);
                finishedQuests.add(moveReward);
            }
        }
        // The sound plays only for a quest not yet marked completed.
        if (!quest.completed) {
            SoundEffects.playSound(mainActivity, R.raw.se_quest_done);
        }
        // The listener is told first, then the queued dialogs are shown. The queue may be empty
        // when there was no level-up and no target.
        itemPickListener.onItemSelected(quest);

        final DialogQueue dialogQueue = new DialogQueue(mainActivity, finishedQuests, player);
        dialogQueue.showCurrent();
    }

    /**
     * Returns the task's result, waiting for it when it is not complete yet; a failure or
     * cancellation of the task is thrown.
     */
    public static final Object awaitTask(final Task task, final od.Continuation continuation) {
        try {
            Object result;
            // For a finished task a failure is reported first and cancellation second. The result
            // is read only when neither applies.
            if (task.isComplete()) {
                Exception exception = task.getException();
                if (exception != null) {
                    throw exception;
                }
                if (task.isCanceled()) {
                    throw new CancellationException("Task " + task + " was cancelled normally.");
                }
                result = task.getResult();
            } else {
                de.CancellableContinuation cancellable = new de.CancellableContinuation(1, interceptContinuation(continuation));
                cancellable.t();
                task.addOnCompleteListener(le.DirectExecutor.a, new b1.TaskCompletionResumer(cancellable, 1));
                result = cancellable.s();
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Attack createSwordhandFourMove() {
        final Attack swordhandFour = new Attack(R.drawable.blue_sword, "Swordhand - IV.", StatTypes.physicalDamage, 16, MoveType.melee);
        final BenignMove swordhandFourOv = new BenignMove(R.drawable.blue_sword, "Swordhand IV.", 2);
        swordhandFourOv.setMeleeCritChance(40);
        swordhandFour.setOverturnerSelfTarget(swordhandFourOv);
        // The trigger refers to the next move by name, so renaming "Swordhand - V." breaks this
        // swap.
        swordhandFour.setCustomTrigger(new SwapSkillMove(Skills.createSwordhandFiveMove().getName(), 0));
        swordhandFour.setCraftQualityCustomTrigger(new MoveEffect(4, 4, 0));
        swordhandFour.setAiPoints(15);
        swordhandFour.initCooldown(0);
        swordhandFour.setManaCost(72);
        swordhandFour.setSchoolType(SchoolTypes.duelistType);
        return swordhandFour;
    }

    public static Entity createTomeLoot(final int seed, final int specialTomeFiner, final String origin) {
        final ArrayList<Entity> tomes = new ArrayList<>();

        // Origins are tested in this order, so an origin containing both "willow" and "oak" gives
        // willow tomes. A null origin throws NullPointerException.
        if (origin.toLowerCase().contains("willow")) {
            // Each origin serves only some specialTomeFiner values; for example, oak with 1 leaves
            // the list empty, and the result then depends on pickRandom. Only the higher tiers
            // carry names; the rest have empty names.
            if (specialTomeFiner == 1) {
                tomes.add(new Entity(R.drawable.willow_tome_1, ""));
                tomes.add(new Entity(R.drawable.willow_tome_2, ""));
                tomes.add(new Entity(R.drawable.willow_tome_3, ""));
            } else if (specialTomeFiner == 2) {
                tomes.add(new Entity(R.drawable.willow_tome_4, ""));
                tomes.add(new Entity(R.drawable.willow_tome_5, ""));
                tomes.add(new Entity(R.drawable.willow_tome_6, ""));
            }
        } else if (origin.toLowerCase().contains("olive")) {
            if (specialTomeFiner == 1) {
                tomes.add(new Entity(R.drawable.olive_tome_01, ""));
                tomes.add(new Entity(R.drawable.olive_tome_02, ""));
            } else if (specialTomeFiner == 2) {
                tomes.add(new Entity(R.drawable.olive_tome_03, ""));
                tomes.add(new Entity(R.drawable.olive_tome_04, ""));
                tomes.add(new Entity(R.drawable.olive_tome_05, ""));
            } else if (specialTomeFiner == 3) {
                tomes.add(new Entity(R.drawable.olive_tome_06, ""));
                tomes.add(new Entity(R.drawable.olive_tome_07, ""));
                tomes.add(new Entity(R.drawable.olive_tome_08, ""));
                tomes.add(new Entity(R.drawable.olive_tome_09, ""));
            }
        } else if (origin.toLowerCase().contains("oak")) {
            if (specialTomeFiner == 2) {
                tomes.add(new Entity(R.drawable.oak_tome_01, ""));
                tomes.add(new Entity(R.drawable.oak_tome_02, ""));
                tomes.add(new Entity(R.drawable.oak_tome_03, ""));
                tomes.add(new Entity(R.drawable.oak_tome_04, ""));
            } else if (specialTomeFiner == 3) {
                tomes.add(new Entity(R.drawable.oak_tome_05, ""));
                tomes.add(new Entity(R.drawable.oak_tome_06, ""));
                tomes.add(new Entity(R.drawable.oak_tome_07, ""));
                tomes.add(new Entity(R.drawable.oak_tome_08, ""));
                tomes.add(new Entity(R.drawable.oak_tome_09, ""));
            } else if (specialTomeFiner == 4) {
                tomes.add(new Entity(R.drawable.oak_tome_10, "oak_tome_10"));
                tomes.add(new Entity(R.drawable.oak_tome_11, "oak_tome_11"));
                tomes.add(new Entity(R.drawable.oak_tome_12, "oak_tome_12"));
                tomes.add(new Entity(R.drawable.oak_tome_13, "oak_tome_13"));
            }
        } else if (origin.toLowerCase().contains("cedar")) {
            if (specialTomeFiner == 2) {
                tomes.add(new Entity(R.drawable.cedar_tome_01, ""));
                tomes.add(new Entity(R.drawable.cedar_tome_02, ""));
                tomes.add(new Entity(R.drawable.cedar_tome_03, ""));
                tomes.add(new Entity(R.drawable.cedar_tome_04, ""));
                tomes.add(new Entity(R.drawable.cedar_tome_05, ""));
                tomes.add(new Entity(R.drawable.cedar_tome_06, ""));
            } else if (specialTomeFiner == 3) {
                tomes.add(new Entity(R.drawable.cedar_tome_07, ""));
                tomes.add(new Entity(R.drawable.cedar_tome_08, ""));
                tomes.add(new Entity(R.drawable.cedar_tome_09, ""));
                tomes.add(new Entity(R.drawable.cedar_tome_10, ""));
                tomes.add(new Entity(R.drawable.cedar_tome_11, ""));
                tomes.add(new Entity(R.drawable.cedar_tome_12, ""));
            } else if (specialTomeFiner == 4) {
                tomes.add(new Entity(R.drawable.cedar_tome_13, "cedar_tome_13"));
                tomes.add(new Entity(R.drawable.cedar_tome_14, "cedar_tome_14"));
                tomes.add(new Entity(R.drawable.cedar_tome_15, "cedar_tome_15"));
            } else if (specialTomeFiner == 5) {
                tomes.add(new Entity(R.drawable.cedar_tome_16, "cedar_tome_16"));
            }
        } else if (origin.toLowerCase().contains("sycamore")) {
            // Sycamore ignores specialTomeFiner.
            tomes.add(new Entity(R.drawable.sycamore_tome_1, "sycamore_tome_1"));
            tomes.add(new Entity(R.drawable.sycamore_tome_2, "sycamore_tome_2"));
            tomes.add(new Entity(R.drawable.sycamore_tome_3, "sycamore_tome_3"));
        }

        // Seeding with seed makes the pick repeatable for the same seed and origin.
        return GameUtils.pickRandom(tomes, new Random(seed));
    }

    public static HarmfulMove createBurningEffect(final Integer... damage) {
        final HarmfulMove burning = new HarmfulMove(R.drawable.burning, "Burning", singleOrDefault(damage), StatTypes.magicDamage, 12);
        burning.setBurning(true);
        return burning;
    }

    public static Talent createTwinBladesTalent() {
        final Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.twin_blades, "FOCUS_TALENT_2", "Assassin", "Focus", "Lethality");
        talent.addOverturnerCastByChance("Twin Blades", 2, Skills.createDeepWound(2));

        return talent;
    }

    public static Preparation createMassFearSkill() {
        final Preparation massFear = new Preparation(R.drawable.mass_fear, "Mass Fear");
        massFear.setCustomTrigger(new RemoveGuardianMove());
        final HarmfulMove massFearOv = new HarmfulMove(R.drawable.mass_fear, "Mass Fear", 5);
        massFearOv.setPercentPhysicalDamagePlus(-30);
        massFearOv.setSummonSilence(true);
        massFear.setOverturnerEnemyTarget(massFearOv);
        massFear.setAiPoints(30);
        massFear.setManaCost(80);
        massFear.initCooldown(8);
        massFear.setSchoolType(SchoolTypes.generalType);
        return massFear;
    }

    public static Preparation createPlantingSkill() {
        final Preparation planting = new Preparation(R.drawable.golem_plant, "Planting");
        planting.setMoveAI(new TargetScoringAi(10));
        final Overturner plantingSelfOv = new BenignMove(R.drawable.golem_plant, "Planting", 5);
        // The pool holds a single guardian, so the random summon always produces the blinding
        // plant.
        final Guardian[] guardians = new Guardian[1];
        final HashMap monsters = MonsterCatalog.monsters;
        final Guardian carnPlant = new Guardian(R.drawable.carn_plant, "carn_plant", "Blinding Plant");
        carnPlant.setMoveToCast(MovePresets.createBlindingPlant());
        guardians[0] = carnPlant;
        // The summon fires only in the last turn of the self overturner.
        plantingSelfOv.setCustomTriggerInLastTurn(new RandomGuardianSummon(guardians));
        planting.setOverturnerSelfTarget(plantingSelfOv);
        planting.setManaCost(140);
        planting.initCooldown(7);
        planting.setSchoolType(SchoolTypes.generalType);
        return planting;
    }

    public static Attack createGuardingChopMove() {
        final Attack guardingChop = new Attack(R.drawable.guarding_chop, "Guarding Chop", StatTypes.physicalDamage, 28, MoveType.melee);
        guardingChop.setSound(R.raw.se_mace);
        // AI points are rolled when the move is created and fall between 10 and 79.
        guardingChop.setAiPoints(EnemyFactory.getRandom().nextInt(70) + 10);
        guardingChop.setCustomTrigger(new MoveEffect(30, 12, 0));
        final BenignMove guardingChopOv = new BenignMove(R.drawable.guarding_chop, "Guarding Chop", 5);
        guardingChopOv.setPercentPhysicalDamagePlus(12);
        guardingChopOv.setManaRegenPercent(12);
        // This overturner applies when the attack is blocked, not on a hit.
        guardingChop.setOverturnerOnBlock(guardingChopOv);
        guardingChop.setManaCost(48);
        guardingChop.initCooldown(6);
        guardingChop.setSchoolType(SchoolTypes.warriorType);
        return guardingChop;
    }

    public static void applyCraftModifiers(final WeaponItem item, final String skillId, final String statCraftId, final String ovCraftId, final String triggerCraftId, final int quality, final Random random, final int volatileSeed) {
        final ItemAbs origin = ItemCatalog2.findItem(skillId);

        final int craftItemLevel;
        // Quality 1 keeps the source item's level and any other quality adds a fixed step, with +0
        // for values outside 2 to 6. For example, a level 40 source at quality 4 becomes level 97.
        if (quality == 1) {
            craftItemLevel = origin.getLevel();
        } else {
            final int levelPlus;
            if (quality == 2) {
                levelPlus = 20;
            } else if (quality == 3) {
                levelPlus = 32;
            } else if (quality == 4) {
                levelPlus = 57;
            } else if (quality == 5) {
                levelPlus = 81;
            } else if (quality == 6) {
                levelPlus = 132;
            } else {
                levelPlus = 0;
            }

            craftItemLevel = origin.getLevel() + levelPlus;
        }

        item.setItemQuality(quality);
        final int baseDamage = origin.getCraftDamageBonus();

        // The value passed in is 0 to 9 for qualities below 6, fixed by volatileSeed so the same
        // seed gives the same roll, and always 10 at quality 6.
        int damage = AppHelpers.applyPercentBonus(quality < 6 ? new Random(volatileSeed).nextInt(10) : 10, ((baseDamage)));

        // "bow" is tested before "staff", so a name containing both gets the bow cooldown of 9.
        if (item.getAttack().getName().toLowerCase().contains("bow")) {
            item.getAttack().initCooldown(9);
        } else if (item.getAttack().getName().toLowerCase().contains("staff")) {
            item.getAttack().initCooldown(7);
        } else {
            item.getAttack().initCooldown(6);
        }
        item.getAttack().setManaCost(48);

        final ArrayList<MoveSkill> activeModifiers = generateRandomMoves(volatileSeed, item, quality);
        // Modifiers fill the primary, secondary and third slots in list order. A list of any other
        // size sets none of them.
        if (activeModifiers.size() == 1) {
            item.getAttack().setCraftQualityCustomTrigger(activeModifiers.get(0));
        } else if (activeModifiers.size() == 2) {
            item.getAttack().setCraftQualityCustomTrigger(activeModifiers.get(0));
            item.getAttack().setCraftQualityCustomTriggerSecondary(activeModifiers.get(1));
        } else if (activeModifiers.size() == 3) {
            item.getAttack().setCraftQualityCustomTrigger(activeModifiers.get(0));
            item.getAttack().setCraftQualityCustomTriggerSecondary(activeModifiers.get(1));
            item.getAttack().setCraftQualityCustomTriggerThird(activeModifiers.get(2));
        }
        final int renamedFiner = item.getItemQuality();
        final int tier = origin.getTier();

        // Draws from random happen in a fixed order: this one, then the stat amplitude roll, then
        // the description pick. Adding or moving a draw changes every later roll for the same
        // Random.
        final int plantOdds = random.nextInt(6);
        item.getItemQuality();
        // Quality 6 triples the item's bonus health and mana.
        if (quality == 6) {
            item.setBonusHealth(item.getBonusHealth() * 3);
            item.setBonusMana(item.getBonusMana() * 3);
        }

        // The id "0" means the slot is unused; this holds for all three craft ids.
        if (!statCraftId.equals("0")) {
            final ItemAbs selfMoveItem = ItemCatalog2.findItem(statCraftId);

            final int remainingAmplitude = selfMoveItem.getCraftStatAmplitude() > 0 ? random.nextInt(selfMoveItem.getCraftStatAmplitude()) : 0;
            damage += remainingAmplitude + 2;

            // Cooldown reductions never go below 3. With a max cooldown of 6 and a reduction of 5
            // the result is 1, which is raised to 3.
            final int remainingCdMinus = item.getAttack().getMaxCooldown() - selfMoveItem.getCraftCdMinus();
            item.getAttack().initCooldown(remainingCdMinus < 3 ? 3 : remainingCdMinus);

            item.getAttack().setManaCost(selfMoveItem.getCraftManaCost());
        }

        // Damage is set only after the stat craft step, so it includes the amplitude roll plus the
        // flat 2.
        item.getAttack().setDamage(damage);

        if (!ovCraftId.equals("0")) {
            final ItemAbs itemOv = ItemCatalog2.findItem(ovCraftId);
            final Overturner craftOv = itemOv.getCraftOv();
            // A harmful overturner goes on the enemy; anything else goes on the wielder.
            if (craftOv.isHarmful()) {
                item.getAttack().setOverturnerEnemyTarget(craftOv);
            } else {
                item.getAttack().setOverturnerSelfTarget(craftOv);
            }

            // This reduction stacks with the stat craft reduction above and is also floored at 3.
            final int remainingCdMinus = item.getAttack().getMaxCooldown() - itemOv.getCraftCdMinus();
            item.getAttack().initCooldown(remainingCdMinus >= 3 ? remainingCdMinus : 3);
        }

        if (!triggerCraftId.equals("0")) {
            final ItemAbs itemCdReducedOv = ItemCatalog2.findItem(triggerCraftId);
            item.getAttack().setCustomTrigger(itemCdReducedOv.getCraftCustomTrigger());
        }

        item.setLevel(craftItemLevel);
        final String itemName = item.getDisplayName();

        final String itemDescription;
        if (quality == 5) {
            ArrayList<String> descriptions = new ArrayList<>();
            descriptions.add("Quality piece from one of the finest weapons.");
            descriptions.add("Strong and deathly. Just as every weapon should be.");
            descriptions.add("An elegant and powerful weapon.");
            itemDescription = GameUtils.pickRandom(descriptions, random);
        } else if (quality == 6) {
            ArrayList<String> descriptions = new ArrayList<>();

            descriptions.add("This weapon makes you winning arguments just by showing it.");
            // Every "The " in the display name is removed, not just a leading one, because
            // replaceAll treats it as a pattern over the whole string.
            descriptions.add("May the Great Devourer be generous and save us from the "
                    + itemName.replaceAll("The ", "") + ".' - The natives");
            itemDescription = descriptions.get(random.nextInt(descriptions.size()));
        } else {
            itemDescription = null;
        }
        item.setDescription(itemDescription);
    }

    public static boolean matchesValue(final int value, final Integer candidate) {
        // A null candidate never matches.
        return candidate != null && candidate.intValue() == value;
    }

    public static Attack createSwordhandFiveMove() {
        final Attack swordhandFive = new Attack(R.drawable.blue_sword, "Swordhand - V.", StatTypes.physicalDamage, 20, MoveType.melee);
        final BenignMove swordhandFiveOv = new BenignMove(R.drawable.blue_sword, "Swordhand V.", 2);
        swordhandFiveOv.setMeleeCritChance(50);
        swordhandFive.setOverturnerSelfTarget(swordhandFiveOv);
        // This completes the chain: Four swaps to Five, and Five swaps to the move from
        // createSwordhandMove.
        swordhandFive.setCustomTrigger(new SwapSkillMove(Skills.createSwordhandMove().getName(), 0));
        swordhandFive.setCraftQualityCustomTrigger(new MoveEffect(5, 4, 0));
        swordhandFive.setAiPoints(15);
        swordhandFive.initCooldown(0);
        swordhandFive.setManaCost(72);
        swordhandFive.setSchoolType(SchoolTypes.duelistType);
        return swordhandFive;
    }

	/**
	 * Builds up to three extra moves for one piece of equipment, each from a different category
	 * (default attack, support, debuff, cooldown, summon). All candidate lists are filled first,
	 * so the random draws below always see the full pools.
	 */
	public static ArrayList<MoveSkill> generateRandomMoves(int type, Equipment equipment, int level) {
		ArrayList<MoveSkill> defaultAttacks = new ArrayList<>();
		ArrayList<MoveSkill> supports = new ArrayList<>();
		ArrayList<MoveSkill> debuffs = new ArrayList<>();
		ArrayList<MoveSkill> cooldowns = new ArrayList<>();
		ArrayList<MoveSkill> summons = new ArrayList<>();
		// The type checks run in a fixed order and the first match wins in every block. Equipment
		// that matched two names would always take the earlier branch.
		if (LogTags.matchesType(equipment, "axe")) {
			// For example, level 3 gives a bonus of 3 * 5 + 5 = 20, and the trap bonus below is 3
			// * 10 + 5 = 35.
			int bonus = level * 5 + 5;
			defaultAttacks.add(new DebuffDamageBonus(bonus));
			defaultAttacks.add(new DamageVsOverturnerType(bonus, new String[]{"Wound"}));
			defaultAttacks.add(new DamageVsOverturnerType(bonus, new String[]{"Burning"}));
			defaultAttacks.add(new DamageVsOverturnerType(bonus, new String[]{"Shock", "Venom"}));
			defaultAttacks.add(new TrapDamageBonus(level * 10 + 5));
		} else if (LogTags.matchesType(equipment, "sword")) {
			int bonus = level * 5 + 5;
			defaultAttacks.add(new DebuffDamageBonus(bonus));
			defaultAttacks.add(new DamageVsOverturnerType(bonus, new String[]{"Wound"}));
			defaultAttacks.add(new DamageVsOverturnerType(bonus, new String[]{"Burning"}));
			defaultAttacks.add(new DamageVsOverturnerType(bonus, new String[]{"Shock", "Venom"}));
			defaultAttacks.add(new TrapDamageBonus(level * 10 + 5));
		} else if (LogTags.matchesType(equipment, "staff")) {
			int bonus = level * 5 + 5;
			defaultAttacks.add(new DamageVsOverturnerType(bonus, new String[]{"Feeble", "Wound"}));
			defaultAttacks.add(new DamageVsOverturnerType(bonus, new String[]{"Burning", "Freezing"}));
			defaultAttacks.add(new ManaManipulationDamage(bonus));
		} else if (LogTags.matchesType(equipment, "bow")) {
			defaultAttacks.add(new TrapDamageBonus(level * 10 + 5));
			defaultAttacks.add(new DebuffDamageBonus(level * 5));
			defaultAttacks.add(new DamageVsOverturnerType(level * 5 + 5, new String[]{"Venom"}));
			defaultAttacks.add(new MultiModeEffect(level * 5 + 5, true, 1));
			defaultAttacks.add(new MultiModeEffect(level * 5, false, 1));
			defaultAttacks.add(new CooldownAdjust(30, MoveType.ranged, 1));
		} else if (LogTags.matchesType(equipment, "shield")) {
			// Only level 6 gets 2 here; every other level gets 1.
			int armor = level == 6 ? 2 : 1;
			defaultAttacks.add(new MoveEffect(armor, 17, 0));
			defaultAttacks.add(new DebuffManaRecharge(1, 48));
			defaultAttacks.add(new DebuffCleanseHeal(1, 32));
		} else if (LogTags.matchesType(equipment, "dagger")) {
			int base = level * 5 + 5;
			defaultAttacks.add(new DebuffDamageBonus(base));
			defaultAttacks.add(new DamageVsOverturnerType(base, new String[]{"Venom"}));
			defaultAttacks.add(new DamageVsOverturnerType(base, new String[]{"Wound"}));
			defaultAttacks.add(new DamageVsOverturnerType(base, new String[]{"Wound", "Venom"}));
			defaultAttacks.add(new TrapDamageBonus(level * 10 + 5));
			defaultAttacks.add(new CooldownAdjust(base, MoveType.trap, 1));
			defaultAttacks.add(new CooldownAdjust(base, MoveType.preparation, 1));
			defaultAttacks.add(new ConditionalDamageEffect(new String[]{"Stealth"}, level * 5 + 15, 0));
		} else if (LogTags.matchesType(equipment, "tome")) {
			// Level 3 gives 7.
			int stacks = level + 4;
			defaultAttacks.add(new MoveEffect(stacks, 1, 0));
			defaultAttacks.add(new MultiModeEffect(2, true, 0));
			defaultAttacks.add(new MultiModeEffect(2, false, 0));
			defaultAttacks.add(new MoveEffect(stacks, 3, 0));
			defaultAttacks.add(new MoveEffect(1, 2, 0));
		}
		/// sup supports
		if (LogTags.matchesType(equipment, "axe")) {
			supports.add(new moves.custom.CustomTrigger(16));
		} else if (LogTags.matchesType(equipment, "sword")) {
			supports.add(new moves.custom.CustomTrigger(16));
		} else if (LogTags.matchesType(equipment, "staff")) {
			// Level 3 gives 20, levels 4 and above give 24, and all lower levels give 16.
			int price = level == 3 ? 20 : level >= 4 ? 24 : 16;
			supports.add(new ManaRestore(price));
			supports.add(new VariantEffectMove(16, 8, 5));
		} else if (LogTags.matchesType(equipment, "bow")) {
			supports.add(new VariantEffectMove(16, 8, 5));
		} else if (LogTags.matchesType(equipment, "shield")) {
			supports.add(new moves.custom.CustomTrigger(16));
		} else if (LogTags.matchesType(equipment, "dagger")) {
			supports.add(new moves.custom.CustomTrigger(16));
			supports.add(new HealEffect(8, 3));
		} else if (LogTags.matchesType(equipment, "tome")) {
			supports.add(new moves.custom.CustomTrigger(16));
			supports.add(new HealEffect(8, 3));
			int restoration = level == 3 ? 20 : level >= 4 ? 24 : 16;
			supports.add(new ManaRestore(restoration));
			supports.add(new HealManaEffect(8, 8));
		}
		///// generate debuffs
		if (LogTags.matchesType(equipment, "axe")) {
			debuffs.add(new moves.custom.DebuffManaRecharge(1, 16));
		} else if (LogTags.matchesType(equipment, "sword")) {
			debuffs.add(new moves.custom.DebuffManaRecharge(1, 16));
		} else if (LogTags.matchesType(equipment, "staff")) {
			debuffs.add(new RandomOverturnerEffect(new Overturner[]{createBurningEffect(3), createFreezingCurse(3)}));
			debuffs.add(new RandomOverturnerEffect(new Overturner[]{createShock(1), createFreezingCurse(3), makeFeeble(2)}));
		} else if (LogTags.matchesType(equipment, "bow")) {
			debuffs.add(new RandomOverturnerEffect(new Overturner[]{createShock(1), venomMove(3), createBleedingEffect(3)}));
			debuffs.add(new RandomOverturnerEffect(new Overturner[]{venomMove(3), createBleedingEffect(3)}));
			debuffs.add(new RandomOverturnerEffect(new Overturner[]{createShock(1), createBleedingEffect(3)}));
			debuffs.add(new RandomOverturnerEffect(new Overturner[]{createShock(1), venomMove(3)}));
		} else if (LogTags.matchesType(equipment, "shield")) {
			debuffs.add(new ApplyOnDebuffedEnemy(createBleedingEffect(4)));
			debuffs.add(new ApplyOnDebuffedEnemy(createDeepWound(4)));
			debuffs.add(new ApplyOnDebuffedEnemy(createLooseTeeth(4)));
		} else if (LogTags.matchesType(equipment, "dagger")) {
			// Level 3 gives 3 * 10 + 10 = 40.
			int probability = level * 10 + 10;
			debuffs.add(new RandomOverturnerEffect2(probability, new Overturner[]{createBleedingEffect(3)}, 0));
			debuffs.add(new RandomOverturnerEffect2(probability, new Overturner[]{venomMove(3)}, 0));
		} else if (LogTags.matchesType(equipment, "tome")) {
			int probability = level * 10 + 10;
			// Passing a single argument to singleOrDefault yields that value, here 3.
			Overturner mistify = new HarmfulMove(R.drawable.purple_mistify, "Mistify", singleOrDefault(3));
			mistify.setMystify(true);
			debuffs.add(new RandomOverturnerEffect2(probability, new Overturner[]{mistify}, 0));
			debuffs.add(new RandomOverturnerEffect2(probability, new Overturner[]{makeFeeble(3)}, 0));
		}
		//// cooldowns
		if (LogTags.matchesType(equipment, "axe")) {
			cooldowns.add(new CooldownAdjust(1, MoveType.melee, 2));
			cooldowns.add(new CooldownAdjust(1, MoveType.trap, 2));
			cooldowns.add(new CooldownAdjust(1, MoveType.ranged, 2));
		} else if (LogTags.matchesType(equipment, "sword")) {
			cooldowns.add(new CooldownAdjust(1, MoveType.melee, 2));
			cooldowns.add(new CooldownAdjust(1, MoveType.trap, 2));
			cooldowns.add(new CooldownAdjust(1, MoveType.ranged, 2));
		} else if (LogTags.matchesType(equipment, "staff")) {
			cooldowns.add(new CooldownAdjust(1, MoveType.preparation, 2));
			cooldowns.add(new CooldownAdjust(1, MoveType.magic, 2));
		} else if (LogTags.matchesType(equipment, "bow")) {
			cooldowns.add(new CooldownAdjust(1, MoveType.trap, 2));
			cooldowns.add(new CooldownAdjust(1, MoveType.ranged, 2));
		} else if (LogTags.matchesType(equipment, "shield")) {
			cooldowns.add(new CooldownAdjust(1, MoveType.melee, 2));
			cooldowns.add(new CooldownAdjust(1, MoveType.preparation, 2));
		} else if (LogTags.matchesType(equipment, "dagger")) {
			cooldowns.add(new CooldownAdjust(1, MoveType.melee, 2));
			cooldowns.add(new CooldownAdjust(1, MoveType.trap, 2));
			cooldowns.add(new CooldownAdjust(1, MoveType.preparation, 2));
		} else if (LogTags.matchesType(equipment, "tome")) {
			cooldowns.add(new CooldownAdjust(1, MoveType.melee, 2));
			cooldowns.add(new CooldownAdjust(1, MoveType.preparation, 2));
			cooldowns.add(new CooldownAdjust(1, MoveType.magic, 2));
		}
		/// summons
		if (LogTags.matchesType(equipment, "axe")) {
			summons.add(new RemoveGuardianMove());
		} else if (LogTags.matchesType(equipment, "sword")) {
			summons.add(new RemoveGuardianMove());
		} else if (LogTags.matchesType(equipment, "staff")) {
			Guardian acid = MonsterCatalog.createAcidSkeleton();
			summons.add(new SummonIfNoGuardians(acid));
			summons.add(new MultiEffectMove(6));
		} else if (LogTags.matchesType(equipment, "bow")) {
			summons.add(new TurnLeftmostGuardian());
		} else if (LogTags.matchesType(equipment, "shield")) {
			summons.add(new RemoveGuardianMove());
		} else if (LogTags.matchesType(equipment, "dagger")) {
			// Integer division means levels 3 to 5 give 3 and level 6 gives 4.
			int amount = 2 + level / 3;
			summons.add(new MoveEffect(amount, 18, 0));
		} else if (LogTags.matchesType(equipment, "tome")) {
			Guardian bat = MonsterCatalog.createSwarmOfBats();
			summons.add(new SummonIfNoGuardians(bat));
			Guardian eye = MonsterCatalog.createEyeling();
			summons.add(new SummonIfNoGuardians(eye));
			Guardian banshee = MonsterCatalog.createBanshee();
			summons.add(new SummonIfNoGuardians(banshee));
			Guardian zombie = MonsterCatalog.createZombie();
			summons.add(new SummonIfNoGuardians(zombie));
			summons.add(new MultiEffectMove(6));
		}
		ArrayList<MoveSkill> result = new ArrayList<>();
		// The generator is seeded with type, so the same type, equipment and level always produce
		// the same moves. Adding, removing or reordering any nextBoolean or pickRandom call below
		// changes the moves every existing type maps to.
		Random random = new Random(type);
		final int count;
		// Any level outside 3 to 6 gives 0 and an empty result, because the loop below never
		// starts.
		switch (level) {
			case 3:
			case 4:
				count = 1;
				break;
			case 5:
				count = 2;
				break;
			case 6:
				count = 3;
				break;
			default:
				count = 0;
		}
		// The count is at most 3 and there are five categories, so the loop can always fill the
		// result without reusing a category.
		boolean hasRoom = isLessThan(result.size(), count);
		boolean hasDefaultAttacks = false;
		boolean hasSupports = false;
		boolean hasDebuffs = false;
		boolean hasCooldowns = false;
		boolean hasSummons = false;
		// at most one move is picked from each category
		while (hasRoom) {
			// Each pass gives every category that has not been used a fifty-fifty chance. Passes
			// repeat until count moves are chosen, so a category earlier in the order is more
			// likely to be picked.
			if (hasRoom && !hasDefaultAttacks && random.nextBoolean()) {
				result.add(GameUtils.pickRandom(defaultAttacks, random));
				hasRoom = isLessThan(result.size(), count);
				hasDefaultAttacks = true;
			}
			if (hasRoom && !hasSupports && random.nextBoolean()) {
				result.add(GameUtils.pickRandom(supports, random));
				hasRoom = isLessThan(result.size(), count);
				hasSupports = true;
			}
			if (hasRoom && !hasDebuffs && random.nextBoolean()) {
				result.add(GameUtils.pickRandom(debuffs, random));
				hasRoom = isLessThan(result.size(), count);
				hasDebuffs = true;
			}
			if (hasRoom && !hasCooldowns && random.nextBoolean()) {
				result.add(GameUtils.pickRandom(cooldowns, random));
				hasRoom = isLessThan(result.size(), count);
				hasCooldowns = true;
			}
			if (hasRoom && !hasSummons && random.nextBoolean()) {
				result.add(GameUtils.pickRandom(summons, random));
				hasRoom = isLessThan(result.size(), count);
				hasSummons = true;
			}
		}
		return result;
	}

	public static BenignMove createCauldronMove() {
		BenignMove move = new BenignMove(R.drawable.cauldron_red, "Cauldron of Bloodsucking", 30);
		move.setRemovable(false);
		move.setFood(true);
		move.setBonusXpOnWin(5);
		move.setCustomTriggerForWeaponAttacks(new HealEffect(25, 3));
		return move;
	}

	public static Talent createTwinBladesTalent2() {
		Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.twin_blades, "FOCUS_TALENT_3", "Assassin", "Focus", "Twin Blades Mastery");
		talent.addCritChanceForAbility("Twin Blades", 4);
		talent.setWeaponCritChance(1);
		return talent;
	}

	/**
	 * Each call builds a new Mirage effect through createMirageEffect, so separate skills never
	 * share one effect instance.
	 */
	public static Preparation createMirageSkill() {
		Preparation skill = new Preparation(R.drawable.mirage, "Mirage");
		skill.setOverturnerSelfTarget(createMirageEffect());
		skill.setAiPoints(50);
		skill.setManaCost(140);
		skill.initCooldown(30);
		skill.setDescription("Use this to capture enemy skills.");
		skill.setSchoolType(SchoolTypes.generalType);
		return skill;
	}

	/**
	 * This matches createGrowingMightSkill except that it raises magic damage instead of physical
	 * damage, so changes to one usually belong in both.
	 */
	public static Preparation createGrowingMagicSkill() {
		Preparation prep = new Preparation(R.drawable.green_mass, "Growing Magic");
		prep.setAiPoints(50);
		BenignMove move = new BenignMove(R.drawable.green_mass, "Growing Magic", 31);
		move.setStacksIntensity(true);
		move.setInfinite(true);
		move.setRemovable(false);
		move.setPercentMagicDamagePlus(10);
		prep.setOverturnerSelfTarget(move);
		prep.setManaCost(72);
		prep.initCooldown(4);
		prep.setSchoolType(SchoolTypes.generalType);
		return prep;
	}

	public static Attack createHeavyBlowMove() {
		Attack move = new Attack(R.drawable.heavy_blow, "Heavy Blow", StatTypes.physicalDamage, 40, MoveType.melee);
		move.setSound(R.raw.se_skill_physical_earth_brutal);
		move.setMoveAI(new SkillAiRules(0));
		move.setLateCustomTrigger(new MultiOverturnerEffect(createLooseTeeth(), 0));
		move.initCooldown(8);
		move.setManaCost(140);
		move.setSchoolType(SchoolTypes.warriorType);
		return move;
	}

	/**
	 * Runs block under continuation's context merged with context. It returns the block's result
	 * directly, or CoroutineMarkers.COROUTINE_SUSPENDED when the block suspended and will resume
	 * later.
	 */
	public static final Object withContextInternal(Continuation continuation, CoroutineContext context, Continuation2 block) {
		try {
			CoroutineContext oldContext = continuation.getContext();
			// When the fold over context yields true, the contexts are merged through
			// combineContexts. Otherwise plain plus is enough.
			CoroutineContext newContext = !(Boolean) context.fold(Boolean.FALSE, CopyableElementFold.INSTANCE) ? oldContext.plus(context) : EnemyFactory.combineContexts(oldContext, context, false);
			// This check runs before any of the three paths, so no block starts under a context
			// that fails it.
			throwIfFailed(newContext);
			// An unchanged context needs no dispatch or thread-state switch. The block runs inline
			// in a scope coroutine.
			if (newContext == oldContext) {
				ScopeCoroutine scopeCoroutine = new ScopeCoroutine(continuation, newContext);
				return EnemyFactory.callSuspending(scopeCoroutine, scopeCoroutine, block);
			}
			// The element under ContinuationKey.KEY is the same in both contexts, so the block can
			// run on the current thread without dispatching. Only the thread-bound context state
			// needs switching.
			if (equalsNullSafe(newContext.get(ContinuationKey.KEY), oldContext.get(ContinuationKey.KEY))) {
				UndispatchedCoroutine undispatched = new UndispatchedCoroutine(continuation, newContext);
				CoroutineContext undispatchedContext = undispatched.context;
				// The previous state is restored in the finally block even when the block throws
				// or suspends, so the caller's thread keeps its own context.
				Object oldThreadState = ThreadContextUtil.update(undispatchedContext, null);
				try {
					return EnemyFactory.callSuspending(undispatched, undispatched, block);
				} finally {
					ThreadContextUtil.restore(undispatchedContext, oldThreadState);
				}
			}
			// The element under ContinuationKey.KEY differs, so the block is started through a
			// dispatched coroutine. The decision field below then tells whether it already
			// finished.
			DispatchedCoroutine dispatched = new DispatchedCoroutine(continuation, newContext);
			runCoroutineBlock(block, dispatched, dispatched);
			// DECISION is 0 while undecided, 1 once the caller has been told to suspend, and 2
			// once the block has completed. The compare-and-set races with the completing side, so
			// a 0 seen here is retried until one side wins.
			do {
				int decision = DispatchedCoroutine.DECISION.get(dispatched);
				if (decision != 0) {
					// The block finished before this thread suspended. A failure is rethrown to
					// the caller here instead of being delivered through the continuation.
					if (decision == 2) {
						Object state = CoroutineResult.unbox(dispatched.getState());
						if (state instanceof CompletedFailure) {
							throw ((CompletedFailure) state).cause;
						}
						return state;
					}
					// A value of 1 means suspension was already claimed. Reaching it twice breaks
					// the one-shot contract.
					throw new IllegalStateException("Already suspended");
				}
			} while (!DispatchedCoroutine.DECISION.compareAndSet(dispatched, 0, 1));
			// The swap from 0 to 1 succeeded, so completion will later resume continuation instead
			// of returning here.
			return CoroutineMarkers.COROUTINE_SUSPENDED;
		} catch (Throwable thrown) {
			// rethrow is declared to return a RuntimeException, and writing throw lets the
			// compiler treat this path as ending. The original throwable, checked or not, reaches
			// the caller.
			throw rethrow(thrown);
		}
	}

	/**
	 * A null obj throws with the message suffixed, so "name" becomes "name must not be null". The
	 * trace is trimmed against this class's name before the throw.
	 */
	public static void checkNotNull(Object obj, String message) {
		if (obj == null) {
			IllegalStateException exception = new IllegalStateException(message.concat(" must not be null"));
			trimStackTrace(Skills.class.getName(), exception);
			throw exception;
		}
	}

	/**
	 * The trigger swaps this move for the one named by swordhandVII(). The name string is the
	 * link, so it has to stay equal to the name that method sets.
	 */
	public static Attack createSwordhandMove() {
		Attack move = new Attack(R.drawable.blue_sword, "Swordhand - VI.", StatTypes.physicalDamage, 24, MoveType.melee);
		BenignMove move2 = new BenignMove(R.drawable.blue_sword, "Swordhand VI.", 2);
		move2.setMeleeCritChance(60);
		move.setOverturnerSelfTarget(move2);
		move.setAiPoints(15);
		move.setCustomTrigger(new SwapSkillMove(swordhandVII().getName(), 0));
		move.setCraftQualityCustomTrigger(new MoveEffect(6, 4, 0));
		move.initCooldown(0);
		move.setManaCost(72);
		move.setSchoolType(SchoolTypes.duelistType);
		return move;
	}

	/**
	 * Exactly one argument returns that value. No arguments or two or more return 1. A single null
	 * element throws NullPointerException on unboxing.
	 */
	public static int singleOrDefault(Integer... integer) {
		if (integer.length == 1) {
			return integer[0];
		}
		return 1;
	}

	public static BenignMove createCautionMove() {
		BenignMove move = new BenignMove(R.drawable.caution, "Caution");
		move.setLoseIntensityByGettingHit(true);
		move.setStacksIntensity(true);
		move.setInfinite(true);
		move.setPercentPhysicalDamagePlus(5);
		move.setPercentMagicDamagePlus(5);
		move.setRemovable(false);
		move.setUnconsciousImmunity(true);
		return move;
	}

	public static Talent createOpportunistTalent() {
		Talent opportunist = com.google.android.gms.internal.ads.b_2.j(R.drawable.red_skull_flag, "FOCUS_TALENT_4", "Assassin", "Focus", "Opportunist");
		opportunist.setPercentPhysicalArmorPlus(-2);
		opportunist.setPercentMagicArmorPlus(-2);
		opportunist.setPercentPhysicalDamagePlus(4);
		opportunist.setPercentMagicDamagePlus(4);
		opportunist.setMaxStacks(3);
		return opportunist;
	}

	public static BenignMove createMirageEffect() {
		BenignMove move = new BenignMove(R.drawable.mirage, "Mirage", 3);
		move.setMirage(true);
		move.setAnimation("Mirage", R.drawable.mirage, R.drawable.mirage, R.anim.avatar_rotate_effect_normal, R.anim.avatar_rotate_effect_very_very_slow, 0.2f, 0.4f);
		return move;
	}

	/**
	 * This matches createGrowingMagicSkill except that it raises physical damage instead of magic
	 * damage.
	 */
	public static Preparation createGrowingMightSkill() {
		Preparation prep = new Preparation(R.drawable.green_mass, "Growing Might");
		prep.setAiPoints(50);
		BenignMove move = new BenignMove(R.drawable.green_mass, "Growing Might", 31);
		move.setStacksIntensity(true);
		move.setInfinite(true);
		move.setRemovable(false);
		move.setPercentPhysicalDamagePlus(10);
		prep.setOverturnerSelfTarget(move);
		prep.setManaCost(72);
		prep.initCooldown(4);
		prep.setSchoolType(SchoolTypes.generalType);
		return prep;
	}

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
        HashMap guardianCatalog = MonsterCatalog.monsters;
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

	public static BenignMove createCorrosiveBalm() {
		final BenignMove move = new BenignMove(com.sollaro.duels.rpg.pvp.arena.R.drawable.corrosive_dust,"Corrosive Balm", 30);
		// The buff cannot be removed and is marked as food. Its +5 physical damage and
		// weapon-attack trigger last the 30 turns given above.
		move.setRemovable(false);
		move.setFood(true);
		move.setBonusXpOnWin(5);
		move.modifyStatAtom(StatTypes.physicalDamage,5);
		move.setCustomTriggerForWeaponAttacks(new MoveEffect(10,24));
		return move;
	}

	public static Talent createElementalEvasionTalent() {
		Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.evasion,"FOCUS_TALENT_10","Assassin", "Focus", "Elemental Evasion");

		// The heal grows by 2 per Evasion stack, 2 * stack + 2. That gives 4, 6, 8, 10 and 12 for
		// stacks 1 to 5, always with the same three conditions.
		talent.addCustomTriggerForStack("Evasion",1,new HealDoubledIfAffected(4,"Burning","Freezing","Shock"));
		talent.addCustomTriggerForStack("Evasion",2,new HealDoubledIfAffected(6,"Burning","Freezing","Shock"));
		talent.addCustomTriggerForStack("Evasion",3,new HealDoubledIfAffected(8,"Burning","Freezing","Shock"));
		talent.addCustomTriggerForStack("Evasion",4,new HealDoubledIfAffected(10,"Burning","Freezing","Shock"));
		talent.addCustomTriggerForStack("Evasion",5,new HealDoubledIfAffected(12,"Burning","Freezing","Shock"));

		return talent;
	}

	public static Attack createBurnCorpseMove() {
		final Attack move = new Attack(R.drawable.burn_corpse, "Burn Corpse", StatTypes.magicDamage, 24, MoveType.magic);
		move.setSound(R.raw.se_burn_corpse);
		move.setCustomTrigger(new BurnGuardianMove(15, 30));
		move.setManaCost(48);
		move.initCooldown(4);
		move.setMoveAI(new SummonAITiming(22));
		CharmTypeSource charmType = LevelUpPackages.fireCharm;
		// The same fire charm instance is passed four times, and nothing here collapses the
		// repeats.
		move.addCharmTypesForSecretCustomTrigger(charmType);
		move.addCharmTypesForSecretCustomTrigger(charmType);
		move.addCharmTypesForSecretCustomTrigger(charmType);
		move.addCharmTypesForSecretCustomTrigger(charmType);
		// The secret trigger is set after the charm types above are registered.
		move.setSecretCustomTrigger(new MoveEffect(60,10,0));
		move.setSchoolType(SchoolTypes.occultistType);
		return move;
	}

	public static Attack createObscurityCurseMove() {
		// The base damage is 80/2, which is 40.
		final Attack move = new Attack(R.drawable.skull_curse, "Obscurity Curse", StatTypes.magicDamage, 80/2, MoveType.magic);
		move.setCustomTrigger(new MoveEffect(20,9,0));
		move.setAiPoints(60);
		move.setManaCost(72);
		move.initCooldown(3);

		// The curse reuses the attack's name and icon. It stacks in intensity, so repeated hits
		// deepen the -30 to both damage stats.
		HarmfulMove curse = new HarmfulMove(R.drawable.skull_curse, "Obscurity Curse", 5);
		curse.setStacksIntensity(true);
		curse.setCurse(true);
		curse.modifyStatAtom(StatTypes.physicalDamage, -30);
		curse.modifyStatAtom(StatTypes.magicDamage, -30);

		move.setOverturnerEnemyTarget(curse);
		move.setSchoolType(SchoolTypes.generalType);
		return move;
	}

	public static HarmfulMove createDeepWound(Integer ...turns) {
		// The duration comes from singleOrDefault, so callers may pass one turn count or none.
		HarmfulMove move = new HarmfulMove(R.drawable.deep_wound_rampage, "Deep Wound", singleOrDefault(turns));
		move.setWound(true);
		move.setHealingRegenPercent(-7);
		return move;
	}

	public static void checkRadix(int radix) {
		// The bounds are 2 and 36 with step 1. Any radix the range does not contain throws
		// IllegalArgumentException, and the message names both the value and the range.
		IntRange range = new IntRange(2, 36, 1);
		if (!range.contains(radix)) {
			throw new IllegalArgumentException("radix " + radix + " was not in valid range " + range);
		}
	}

	public static SpecialMove createHesitatingMove() {
		final SpecialMove move = new SpecialMove(com.sollaro.duels.rpg.pvp.arena.R.drawable.cooldown_icon, "hesitating");
		move.setSound(R.raw.se_skill_cannot_move);
		move.setSchoolType(SchoolTypes.generalType);
		return move;
	}

	public static Talent createManifestationTalent() {
		Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.dirt_skull,"UTILITY_TALENT_TOP_13", "Classless", "Spiritual", "Manifestation");
		talent.setMaxStacks(1);
		talent.setChanceToDropExtraMaterialType(new Pair<>(7, "Raw Material"));

		return talent;
	}

	/**
	 * The four Torment builders share the icon, the cast trigger, the mana cost, the 999 cooldown
	 * and the display name "Torment". They differ only in the internal name and the single stat
	 * their curse lowers.
	 */
	public static Preparation createTorment1() {
		final Preparation move = new Preparation(com.sollaro.duels.rpg.pvp.arena.R.drawable.curse_1, "Torment - 1");
		move.setCustomTrigger(new MoveEffect(5,2,0));

		final HarmfulMove curse = new HarmfulMove(com.sollaro.duels.rpg.pvp.arena.R.drawable.curse_1, "Torment - 1");
		curse.setDisplayName("Torment");
		curse.setCurse(true);
		curse.setManaRegenPercent(-30);
		move.setOverturnerEnemyTarget(curse);

		move.setDisplayName("Torment");
		// The AI points are drawn anew on each call with a bound of 100, so two Torments built one
		// after another usually score differently.
		move.setAiPoints(EnemyFactory.getRandom().nextInt(100));
		move.setManaCost(64);
		move.initCooldown(999);
		move.setSchoolType(SchoolTypes.generalType);
		return move;
	}

	public static Talent createLethalProximityTalent() {
		final Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.lethal_proximity, "FOCUS_TALENT_12", "Assassin", "Focus", "Lethal Proximity");

		BenignMove move = new BenignMove(R.drawable.lethal_proximity, "Lethal Proximity");
		move.setRemovable(false);
		move.setStacksIntensity(true);
		move.setMeleeCritDamagePercentBonus(2);

		talent.setOverturnerAddIfAttackWasNotCritical(move);
		talent.setMaxStacks(1);

		return talent;
	}

	public static Attack createDrainMove() {
		Attack move = new Attack(R.drawable.drain,"Drain", StatTypes.magicDamage,36,MoveType.magic);
		move.setSound(R.raw.se_drain);
		move.setMoveAI(new HealAI(23));
		move.setCustomTrigger(new EffectLifesteal());
		move.setManaCost(105);
		move.initCooldown(4);

		// This self buff lasts 2 turns and is applied alongside the lifesteal trigger, which is
		// set before it.
		BenignMove overturner = new BenignMove(R.drawable.drain, "Draining", 2);
		overturner.setHealingRegenPercent(3);
		overturner.setMagicCritChance(50);
		move.setOverturnerSelfTarget(overturner);

		move.setSchoolType(SchoolTypes.occultistType);
		return move;
	}

	public static BenignMove createSoulKey() {
		BenignMove soulKey = new BenignMove(R.drawable.soul_key,"Soul Key",4);
		soulKey.setHealingRegenPercent(1);
		soulKey.setStacksIntensity(true);
		soulKey.setDescription("A liberating feeling comes over you as the Curse leaves your soul. - Maybe you've just been imagining it the whole time?");
		return soulKey;
	}

	public static HarmfulMove createLooseTeeth(Integer ...turns) {
		HarmfulMove move = new HarmfulMove(R.drawable.loose_teeth, "Loose Teeth", singleOrDefault(turns));
		move.setWound(true);
		move.setManaRegenPercent(-25);
		move.setHealingRegenPercent(-4);
		return move;
	}

	// Closes the resource; a failure while closing is attached to an existing cause instead of replacing it.
	public static final void closeFinally(Closeable closeable, Throwable cause) {
		try {
			if (closeable != null) {
				if (cause == null) {
					closeable.close();
				} else {
					try {
						closeable.close();
					} catch (Throwable closeException) {
						EnemyFactory.addSuppressedException(cause, closeException);
					}
				}
			}
		} catch (Throwable thrown) {
			// A null closeable does nothing. A close failure with no earlier cause, or a failure
			// while attaching a suppressed exception, leaves through rethrow.
			throw rethrow(thrown);
		}
	}

	public static Talent createCompanionshipTalent() {
		Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.summon_pet,"HUNTER_BEASTMASTER_TALENT_1","Hunter","Beastmaster", "Companionship");
		// The buff lasts 6 turns, runs its effect only in its last turn, and does not add turns on
		// reapplication.
		Overturner overturner = new BenignMove(R.drawable.summon_pet, "Companionship", 6);
		overturner.setCustomTriggerInLastTurn(new MultiEffectMove(6));
		overturner.setStackTurns(false);
		// It is cast with chance 20 when "Summon Pet" is used.
		talent.addOverturnerCastByChance("Summon Pet", 20,overturner);
		return talent;
	}

	public static Talent createSacredGemsTalent() {
		Talent talent = new Talent(R.drawable.gems, "UTILITY_TALENT_TOP_14", "Classless", "Spiritual");
		talent.setMaxStacks(1);
		// This talent is built with the plain constructor, so its display name is set separately
		// and it costs 1 chronos.
		talent.setChronosCost(1);
		talent.setDisplayName("Sacred Gems");
		talent.setChanceToDropExtraMaterialType(new Pair<>(10, "Gem"));

		return talent;
	}

	public static Preparation createTorment2() {
		final Preparation move = new Preparation(com.sollaro.duels.rpg.pvp.arena.R.drawable.curse_1, "Torment - 2");
		move.setCustomTrigger(new MoveEffect(5,2,0));

		final HarmfulMove curse = new HarmfulMove(com.sollaro.duels.rpg.pvp.arena.R.drawable.curse_1, "Torment - 2");
		curse.setCurse(true);
		curse.setDisplayName("Torment");
		curse.setHealingEfficiencyPercent(-40);
		move.setOverturnerEnemyTarget(curse);

		move.setDisplayName("Torment");
		move.setAiPoints(EnemyFactory.getRandom().nextInt(100));
		move.setManaCost(64);
		move.initCooldown(999);
		move.setSchoolType(SchoolTypes.generalType);
		return move;
	}

	public static Talent createQuickstrikeTalent() {
		final Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.quickstrike,"FOCUS_TALENT_13", "Assassin", "Focus", "Quickstrike");
		// A new Quickstrike move is created for each talent built.
		talent.setMoveToLearn(createQuickstrike());
		talent.setMaxStacks(1);
		return talent;
	}

	public static Preparation createEtherealMove() {
		final Preparation move = new Preparation(R.drawable.ethereal, "Ethereal");
		// A new Ethereal buff from createEtherealBuff is used, lasting 2 turns.
		move.setOverturnerSelfTarget(createEtherealBuff());
		move.setCustomTrigger(new MoveEffect(2,17,0));
		move.setMoveAI(new HealAI(25));
		move.setManaCost(105);
		move.initCooldown(10);
		move.setSchoolType(SchoolTypes.occultistType);
		return move;
	}

	public static Attack createSoulSiphonMove() {
		Attack move = new Attack(R.drawable.soul_siphon, "Soul Siphon", StatTypes.magicDamage, 40, MoveType.magic);
		Overturner overturner = new HarmfulMove(R.drawable.soul_siphon, "Soul Siphon", 10);
		overturner.setHealingRegenPercent(-1);
		overturner.setStacksIntensity(true);
		move.setOverturnerEnemyTarget(overturner);
		move.setMoveAI(new TargetScoringAi(18));
		move.setManaCost(72);
		move.initCooldown(4);
		move.setCustomTrigger(new HealEffect(24,3));
		move.setSchoolType(SchoolTypes.generalType);

		return move;
	}

	public static HarmfulMove createOrganFailure(Integer ...turns) {
		HarmfulMove move = new HarmfulMove(R.drawable.failing_organ, "Organ Failure", singleOrDefault(turns));
		move.setWound(true);
		// Turns do not stack, so reapplying the debuff does not lengthen it. Cooldowns are also
		// stopped while it holds.
		move.setStackTurns(false);
		move.setStopCooldown(true);
		return move;
	}

	public static int compareInts(int left, int right) {
		// This returns exactly -1, 0 or 1 and never subtracts. With left = Integer.MIN_VALUE and
		// right = 1 it gives -1, where left - right would overflow to a positive number.
		return left < right ? -1 : (left == right ? 0 : 1);
	}

	public static Talent createSummonTunAkanaTalent() {
		Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.hunter_bull_1, "HUNTER_BEASTMASTER_TALENT_10", "Hunter", "Beastmaster", "Summon Tun'Akana");
		talent.setMoveToLearn(MoveCatalog.createSummonTunAkana());
		talent.setMaxStacks(1);
		return talent;
	}

	public static Talent createMeticulousnessTalent() {
		// The trailing 1 passed to the builder takes the place of the separate setMaxStacks(1)
		// used in the other talents.
		final Talent talent = TalentFactory.create(R.drawable.meticulousness, "UTILITY_TALENT_TOP_2", "Classless", "Spiritual",1);
		talent.setDisplayName("Meticulousness");
		talent.setChanceToDropExtraMaterialType(new Pair<>(2, "Gem"));
		return talent;
	}

	public static Preparation createTorment3() {
		final Preparation move = new Preparation(com.sollaro.duels.rpg.pvp.arena.R.drawable.curse_1, "Torment - 3");
		move.setCustomTrigger(new MoveEffect(5,2,0));

		final HarmfulMove curse = new HarmfulMove(com.sollaro.duels.rpg.pvp.arena.R.drawable.curse_1, "Torment - 3");
		curse.setCurse(true);
		curse.setDisplayName("Torment");
		curse.setHealingRegenPercent(-20);
		move.setOverturnerEnemyTarget(curse);

		move.setDisplayName("Torment");
		move.setAiPoints(EnemyFactory.getRandom().nextInt(100));
		move.setManaCost(64);
		move.initCooldown(999);
		move.setSchoolType(SchoolTypes.generalType);
		return move;
	}

	public static Talent createStealWeaponTalent() {
		final Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.steal_weapon,"FOCUS_TALENT_14", "Assassin", "Focus", "Steal Weapon");
		talent.setMoveToLearn(createStealWeaponMove());
		talent.setMaxStacks(1);
		return talent;
	}


	public static BenignMove createEtherealBuff() {
		BenignMove ethereal = new BenignMove(R.drawable.ethereal,"Ethereal",2);
		ethereal.setEthereal(true);
		return ethereal;
	}

	public static com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack createHarvestSoulMove(){
		Attack move = new Attack(R.drawable.harvest_soul, "Harvest Soul", StatTypes.magicDamage, 32, MoveType.magic);
		// A whole Soul Siphon move is built only to take its enemy debuff. Each Harvest Soul
		// therefore gets its own debuff instance, and any change to Soul Siphon's debuff carries
		// over here.
		Overturner[] preparations = new Overturner[] {
				createSoulSiphonMove().getOverturnerEnemyTarget()
		};
		move.setCustomTrigger(new RandomOverturnerEffect2(100,preparations,1));
		move.setAiPoints(90);
		move.setManaCost(80);
		move.initCooldown(2);
		move.setSchoolType(SchoolTypes.generalType);

		return move;
	}

	public static BenignMove createMarkOfYolrubaBuff() {
		BenignMove move = new BenignMove(R.drawable.golden_mark, "Mark of Yolruba");
		move.setDisplayName("Feed Consciousness");
		move.setRemovable(false);
		move.setPercentPhysicalDamagePlus(20);
		move.setStacksIntensity(true);
		// The buff stacks on its own each turn and cannot be removed, so its +20% physical damage
		// keeps adding up.
		move.setStacksAutomatically(true);
		move.setDescription("Yulruba is getting stronger in each turn.");
		return move;
	}

	public static final long convertDuration(long duration, TimeUnitHolder sourceUnit, TimeUnitHolder targetUnit) {

		// Both units are checked with their parameter names before the conversion, which goes from
		// the source unit into the target unit.
		requireNotNullWrapped(sourceUnit, "sourceUnit");
		requireNotNullWrapped(targetUnit, "targetUnit");

		return targetUnit.timeUnit.convert(duration, sourceUnit.timeUnit);
	}

	public static Talent createSummonVukkTalent() {
		Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.hunter_fox, "HUNTER_BEASTMASTER_TALENT_11", "Hunter", "Beastmaster", "Summon Vukk");
		talent.setMoveToLearn(MoveCatalog.createSummonVukk());
		talent.setMaxStacks(1);
		return talent;
	}

	public static Talent createTrophyCollectorTalent() {
		final Talent talent = TalentFactory.create(R.drawable.trophy_collector,"UTILITY_TALENT_TOP_5", "Classless", "Spiritual",1);
		talent.setChanceToDropExtraMaterialType(new Pair<>(4, "Trophy"));
		talent.setDisplayName("Trophy Collector");

		return talent;
	}

	public static Preparation createTorment4() {
		final Preparation move = new Preparation(com.sollaro.duels.rpg.pvp.arena.R.drawable.curse_1, "Torment - 4");
		move.setCustomTrigger(new MoveEffect(5,2,0));

		final HarmfulMove curse = new HarmfulMove(com.sollaro.duels.rpg.pvp.arena.R.drawable.curse_1, "Torment - 4");
		curse.setCurse(true);
		curse.setDisplayName("Torment");
		curse.setPercentMagicDamagePlus(-60);
		move.setOverturnerEnemyTarget(curse);

		move.setDisplayName("Torment");
		move.setAiPoints(EnemyFactory.getRandom().nextInt(100));
		move.setManaCost(64);
		move.initCooldown(999);
		move.setSchoolType(SchoolTypes.generalType);
		return move;
	}

	public static Attack createFreezeGroundMove() {
		Attack move = new Attack(R.drawable.blue_freezing_2, "Freeze Ground - I.", StatTypes.magicDamage, 40, MoveType.magic);
		move.setDisplayName("Freeze Ground");
		// The freezing debuff lasts 15 turns and carries its own magic damage of 20. It shares the
		// internal name with the attack, and both show as "Freeze Ground".
		HarmfulMove freezing = new HarmfulMove(R.drawable.blue_freezing_2, "Freeze Ground - I.", 15, StatTypes.magicDamage, 20);
		freezing.setFreezing(true);
		freezing.setDisplayName("Freeze Ground");
		move.setOverturnerEnemyTarget(freezing);
		move.setAiPoints(35);
		move.setManaCost(140);
		move.initCooldown(20);
		move.setSchoolType(SchoolTypes.generalType);
		return move;
	}


	public static UtilityMove createLeftVoidEyeMove() {
		UtilityMove move = new UtilityMove(R.drawable.purple_eye_left, "Left Void Eye");
		// Mana cost and cooldown are both 0, so the move can be used every turn.
		move.setCustomTrigger(new TrapDisarmEffect(createMystifyEffect()));
		move.setManaCost(0);
		move.initCooldown(0);
		move.setSchoolType(SchoolTypes.generalType);

		return move;
	}

	public static Preparation createDeprivationMove() {
		Preparation move = new Preparation(R.drawable.unholy_touch, "Deprivation");
		move.setCustomTrigger(new MoveEffect(2,22,0));
		move.setMoveAI(new StrategyAiPoints(2));
		move.setManaCost(64);
		move.initCooldown(2);
		move.setSchoolType(SchoolTypes.generalType);

		return move;
	}


	public static HarmfulMove createMastermindMove() {
		final HarmfulMove move = new HarmfulMove(R.drawable.brain_yellow,"Mastermind");
		move.setRemovable(false);
		// This is an exact healing amount of -14 per stack, not a percent, and it stacks further
		// each time the holder is hit.
		move.setHealingRegenExact(-14);
		move.setStacksIntensity(true);
		move.setStacksOnGettingHit(true);

		move.setDescription("Controlling other minds is an exhausting task.");

		return move;
	}

	// Builds the continuation for a suspending block, choosing the wrapper by the completion's context.
	public static Continuation createCoroutine(Object receiver, Continuation completion, Continuation2 block) {
		Continuation continuation;

		// Both arguments are checked before either branch runs, so a null fails here with its
		// parameter name even when the block is a creatable function.
		requireNotNullWrapped(block, "<this>");
		requireNotNullWrapped(completion, "completion");

		// A block that can create its own continuation is trusted to do so, and the completion's
		// context is never consulted on this path.
		if (block instanceof CreatableFunction) {
			continuation = ((CreatableFunction)block).create(receiver, completion);
		} else {
			CoroutineContext context = completion.getContext();
			// This is an identity check against the single unconfined instance. Any other context,
			// including one built to behave the same way, goes to the context-bound wrapper.
			if (context == UnconfinedContext.INSTANCE) {
				continuation = new UnconfinedCoroutine( receiver,completion, block);
			} else {
				// The argument order differs from the unconfined wrapper above: completion comes
				// first, then the context, block and receiver. Keep each constructor's order when
				// editing either branch.
				continuation = new ContextCoroutine(completion, context, block, receiver);
			}
		}

		return continuation;
	}
	public static FirestoreSession firestoreSession;

	public static Talent createSummonVenombeakTalent() {
		Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.hunter_roc, "HUNTER_BEASTMASTER_TALENT_12", "Hunter", "Beastmaster", "Summon Venombeak");
		talent.setMoveToLearn(ArenaPresets.createSummonVenombeak());
		talent.setMaxStacks(1);
		return talent;
	}

	public static Talent createSixthSenseTalent() {
		Talent talent = new Talent(R.drawable.green_eye, "UTILITY_TALENT_TOP_6", "Classless", "Spiritual");
		// The pair holds the drop chance and the material category it applies to, here 4 with "Raw
		// Material".
		talent.setChanceToDropExtraMaterialType(new Pair<>(4, "Raw Material"));
		talent.setChronosCost(1);
		talent.setDisplayName("Sixth Sense");
		return talent;
	}

	/**
	 * The wrapper and its curse share the internal name "Torment - 5" while both display
	 * "Torment", so the variant number appears only in the name. This variant cuts physical damage
	 * by 60 percent.
	 */
	public static Preparation createTorment5Curse() {
		Preparation move = new Preparation(R.drawable.curse_1, "Torment - 5");
		move.setCustomTrigger(new MoveEffect(5, 2, 0));

		HarmfulMove curse = new HarmfulMove(R.drawable.curse_1, "Torment - 5");
		curse.setCurse(true);
		curse.setDisplayName("Torment");
		curse.setPercentPhysicalDamagePlus(-60);

		move.setOverturnerEnemyTarget(curse);

		move.setDisplayName("Torment");
		// AI points are drawn once per created move, from 0 to 99, so two Torment instances can
		// score differently for the AI.
		move.setAiPoints(EnemyFactory.getRandom().nextInt(100));
		move.setManaCost(64);
		// A cooldown of 999 keeps the curse from being recast in practice once used; Torment - 6
		// and Cursed Pumpkin use the same value.
		move.initCooldown(999);
		move.setSchoolType(SchoolTypes.generalType);
		return move;
	}

	public static Attack createFreezeGroundIIMove() {
		Attack move = new Attack(R.drawable.blue_freezing_2, "Freeze Ground - II.", StatTypes.magicDamage, 40, MoveType.magic);
		move.setDisplayName("Freeze Ground");

		// The freezing debuff is the part applied to the enemy, alongside the 40 magic-damage hit.
		HarmfulMove move1 = new HarmfulMove(R.drawable.blue_freezing_2, "Freeze Ground - II.", 15, StatTypes.magicDamage, 20);
		move1.setFreezing(true);
		move1.setDisplayName("Freeze Ground");
		move.setOverturnerEnemyTarget(move1);

		move.setAiPoints(35);
		move.setManaCost(140);
		move.initCooldown(20);
		move.setSchoolType(SchoolTypes.generalType);
		return move;
	}

	public static UtilityMove createRightVoidEyeMove() {
		UtilityMove move = new UtilityMove(R.drawable.purple_eye_right, "Right Void Eye");

		move.setCustomTrigger(new TrapDisarmEffect(createBlindness()));

		move.setManaCost(0);
		move.initCooldown(0);
		move.setSchoolType(SchoolTypes.generalType);
		return move;
	}

	/**
	 * Turns are an optional varargs argument; what an omitted argument yields is decided by
	 * singleOrDefault.
	 */
	public static BenignMove createStealthMove(Integer... turns) {
		BenignMove move = new BenignMove(R.drawable.effect_hidden, "Stealth", singleOrDefault(turns));
		move.setStealth(true);
		move.setStackTurns(false);
		return move;
	}

	public static Preparation createMagicBlockMove() {
		Preparation move = GameUtils.createNamedSkill(R.drawable.block_purple, "Yolruba's Magic Block", "Block Magic");
		BenignMove move1 = new BenignMove(R.drawable.block_purple, "Yolruba's Magic Block", 2);
		move1.setDisplayName("Block Magic");
		move1.setMagicBlock(true);
		move.setOverturnerSelfTarget(move1);
		move.setManaCost(105);
		move.initCooldown(3);
		move.setMoveAI(new ScoredAiPoints(11));
		move.setSchoolType(SchoolTypes.generalType);
		return move;
	}

	// Walks the stack past this class's own frames to name the calling method.
	public static String createParameterNullMessage(String parameterName) {
		// Frame order follows the stack, innermost call first, so the scan relies on this class
		// appearing before its caller.
		StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
		String name = Skills.class.getName();
		int i;
		// The first loop skips frames above this class, such as Thread.getStackTrace itself. The
		// second skips this class's own frames, so the element reached is the first caller outside
		// Skills.
		for (i = 0; !stackTrace[i].getClassName().equals(name); i++) {}
		for (; stackTrace[i].getClassName().equals(name); i++) {}
		StackTraceElement element = stackTrace[i];
		return LogTags.concat("Parameter specified as non-null is null: method ", element.getClassName(), ".",
				element.getMethodName(), ", parameter ").append(parameterName).toString();
	}

	public static Talent createFrostArrowMasteryTalent() {
		Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.frost_arrow, "HUNTER_BEASTMASTER_TALENT_13", "Hunter", "Beastmaster", "Frost Arrow Mastery");
		talent.setPercentMagicDamagePlus(1);
		talent.addCritChanceForAbility("Frost Arrow", 3);
		return talent;
	}

	public static Talent createLastRespectTalent() {
		Talent talent = GameUtils.createTalent(R.drawable.last_respect, "UTILITY_TALENT_TOP_7", "Classless", "Spiritual", 1);
		talent.setMaxStacks(1);
		talent.setChanceToGrantExtraDeedOnWantedQuest(10);
		talent.setDisplayName("Last Respect");
		return talent;
	}

	/**
	 * Same shape and trigger as Torment - 5, but this variant cuts magic armor by 70 percent
	 * instead.
	 */
	public static Preparation createTorment6Curse() {
		Preparation move = new Preparation(R.drawable.curse_1, "Torment - 6");
		move.setCustomTrigger(new MoveEffect( 5, 2, 0));

		HarmfulMove curse = new HarmfulMove(R.drawable.curse_1, "Torment - 6");
		curse.setCurse(true);
		curse.setDisplayName("Torment");
		curse.setPercentMagicArmorPlus(-70);

		move.setOverturnerEnemyTarget(curse);

		move.setDisplayName("Torment");
		move.setAiPoints(EnemyFactory.getRandom().nextInt(100));
		move.setManaCost(64);
		move.initCooldown(999);
		move.setSchoolType(SchoolTypes.generalType);
		return move;
	}

	/**
	 * Identical to Freeze Ground - II apart from the internal name, so balance changes must be
	 * made in both.
	 */
	public static Attack createFreezeGroundIIIMove() {
		Attack move = new Attack(R.drawable.blue_freezing_2, "Freeze Ground - III.", StatTypes.magicDamage, 40, MoveType.magic);
		move.setDisplayName("Freeze Ground");

		HarmfulMove move1 = new HarmfulMove(R.drawable.blue_freezing_2, "Freeze Ground - III.", 15, StatTypes.magicDamage, 20);
		move1.setFreezing(true);
		move1.setDisplayName("Freeze Ground");
		move.setOverturnerEnemyTarget(move1);

		move.setAiPoints(35);
		move.setManaCost(140);
		move.initCooldown(20);
		move.setSchoolType(SchoolTypes.generalType);
		return move;
	}

	public static Preparation createFeebleMove() {
		Preparation move = new Preparation(R.drawable.feeble, "Feeble");

		move.setMoveAI(new HealAI(21));
		move.setOverturnerEnemyTarget(makeFeeble(3));

		move.setManaCost(72);
		move.initCooldown(8);
		move.setSchoolType(SchoolTypes.occultistType);
		return move;
	}

	public static BenignMove createAcidSkeletonMove() {
		// With turn stacking off, the summon fires from the last-turn trigger after the three
		// turns.
		BenignMove move = new BenignMove(R.drawable.acid_skeleton, "Summoning Acid Skeleton", 3);
		move.setStackTurns(false);
		move.setCustomTriggerInLastTurn(new RandomGuardianSummon(MonsterCatalog.createAcidSkeleton()));
		return move;
	}

	/**
	 * Mirrors createMagicBlockMove in cost, cooldown and two-turn duration, but uses
	 * ActionScoringAi instead of ScoredAiPoints.
	 */
	public static Preparation createMeleeBlockMove() {
		Preparation move = GameUtils.createNamedSkill(R.drawable.block_yellow, "Yolruba's Melee Block", "Block Melee");
		BenignMove move1 = new BenignMove(R.drawable.block_yellow, "Yolruba's Melee Block", 2);
		move1.setDisplayName("Block Melee");
		move1.setMeleeBlock(true);
		move.setOverturnerSelfTarget(move1);
		move.setManaCost(105);
		move.initCooldown(3);
		move.setMoveAI(new ActionScoringAi(10));
		move.setSchoolType(SchoolTypes.generalType);
		return move;
	}

	// Throws the cancellation cause when the work running in this context is no longer active.
	public static final void ensureActive(ExecutionContext context) {
		// A context with no work under WorkKey.instance is treated as active and returns without
		// throwing.
		Work current = (Work) context.get(WorkKey.instance);
		if (current != null && !current.isActive()) {
			// The cast assumes any Work stored under this key also implements WorkSupport; any
			// other implementation fails here with a ClassCastException.
			throw ((WorkSupport) current).cancellationException();
		}
	}

	public static Talent createPackLeaderTalent() {
		Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.pack_leader, "HUNTER_BEASTMASTER_TALENT_14", "Hunter", "Beastmaster", "Pack Leader");
		talent.setMaxStacks(1);
		talent.addRunCustomTriggerOnGuardianAttack(1, 100, new MoveEffect(5, 1, 0));
		return talent;
	}

	public static Talent createVenisonExpertTalent() {
		Talent talent = GameUtils.createTalent(R.drawable.bounty_meat, "UTILITY_TALENT_TOP_9", "Classless", "Spiritual", 1);
		talent.setDisplayName("Venison Expert");
		talent.setChanceToDropExtraMaterialType(new Pair<>(10, "Primary Ingredient"));
		return talent;
	}

	public static Preparation createDashMove() {
		Preparation move =	new Preparation(R.drawable.goblin_dash, "Dash");
		BenignMove move1 = new BenignMove(R.drawable.goblin_dash, "Dash", 3);
		move1.setRangedCritChance(15);
		move1.setMeleeCritChance(15);
		move1.setManaRegenPercent(10);
		move.setOverturnerSelfTarget(move1);
		move.setMoveAI(new MoveAiRules(16));
		// Using Dash leaves the caster's stealth in place, unlike moves that keep the default.
		move.setRemovesStealth(false);
		move.setCustomTrigger(new UnconsciousCure());

		move.setManaCost(32);
		move.initCooldown(10);
		move.setSchoolType(SchoolTypes.goblinType);
		return move;
	}

	/**
	 * Turns are resolved through singleOrDefault, as in createStealthMove.
	 */
	public static HarmfulMove createFreezingCurse(Integer... turns) {
		HarmfulMove move = new HarmfulMove(R.drawable.freezing, "Freezing", singleOrDefault(turns));
		move.setFreezing(true);
		move.setManaRegenPercent(-50);
		move.setHealingEfficiencyPercent(-25);
		return move;
	}

	public static Attack createLeftVoidArmMove () {
		Attack move = new Attack(R.drawable.purple_squid_arm_left, "Left Void Arm", StatTypes.magicDamage, 40, MoveType.melee);
		move.setOverturnerSelfTarget(createBrokenRealityAura());
		move.setManaCost(64);
		move.initCooldown(8);
		move.setSchoolType(SchoolTypes.generalType);
		return move;
	}

	public static Preparation createCursedPumpkinCurse () {
		Preparation move = new Preparation(R.drawable.cursed_pumpkin_1, "Cursed Pumpkin - 1");

		HarmfulMove curse = new HarmfulMove(R.drawable.cursed_pumpkin_1, "Cursed Pumpkin - 1");
		curse.setDisplayName("Cursed Pumpkin");
		curse.setCurse(true);
		curse.setManaRegenPercent(-20);

		move.setOverturnerEnemyTarget(curse);

		move.setDisplayName("Plant Cursed Pumpkin");
		// Random AI points are drawn per instance, from 0 to 99, as for the Torment curses.
		move.setAiPoints(EnemyFactory.getRandom().nextInt(100));
		move.setManaCost(105);
		move.initCooldown(999);
		move.setSchoolType(SchoolTypes.generalType);
		return move;
	}

	public static Attack createEatMove () {
		Attack move =	new Attack(R.drawable.red_mouth, "Yolruba's Eat", StatTypes.physicalDamage, 40, MoveType.melee);
		move.setDisplayName("Eat");
		move.setCustomTrigger(new HealEffect(10, 0));
		move.setManaCost(105);
		move.initCooldown(3);
		move.setAiPoints(30);
		move.setSchoolType(SchoolTypes.generalType);
		return move;
	}

	/**
	 * Both view hooks are intentionally empty; this class holds no view state.
	 */
	@Override
	public void onAttachView(
		View view
	) {
	}

	@Override
	public void onDetachView(
	) {
	}

    /** True when the count is present and equals the expected number; a null count never does. */
    public static boolean isIntegerEqual(int expected, Integer count) {
        return count != null && count == expected;
    }

    public static HarmfulMove createUnconsciousEffect(Integer... integers) {
        HarmfulMove effect = new HarmfulMove(R.drawable.effect_unconscious, "Unconscious", singleOrDefault(integers));
        effect.setUnconscious(true);
        effect.setStackTurns(false);
        return effect;
    }

    /** The form Unholy Abomination puts on its caster: tougher and harder-hitting, but slow to heal. */
    public static BenignMove createAbominationBuff() {
        BenignMove buff = new BenignMove(R.drawable.abomination_purple, "Unholy Abomination", 4);
        buff.setShapeshift(true, "A");
        buff.setPercentPhysicalDamagePlus(20);
        buff.setPercentPhysicalArmorPlus(20);
        buff.setHealingRegenPercent(-2);
        return buff;
    }

    /** Dismember under the name the NPC factories call it by. */
    public static Attack createDismember() {
        return makeDismember();
    }

    /** Liora's quick repeated strike: two copies sit on her bar. */
    public static Attack lioraRepeatedSkill() {
        final Attack strike = new Attack(R.drawable.liora_icon, "Liora - Amber Strike", StatTypes.physicalDamage, 16, MoveType.melee);
        strike.setDisplayName("Amber Strike");
        strike.setAiPoints(50);
        strike.setManaCost(32);
        strike.initCooldown(2);
        strike.setSchoolType(SchoolTypes.generalType);
        return strike;
    }

    // ---------------------------------------------------------------------------------------
    // Jasper The Collector's and Marla the cook's moves.
    // ---------------------------------------------------------------------------------------

    /** Jasper sizes up the opponent: his next strikes find the weak spots. */
    public static Preparation appraise() {
        final Preparation appraise = new Preparation(R.drawable.trophy_collector, "Appraise");
        final BenignMove eye = new BenignMove(R.drawable.trophy_collector, "Appraise", 3);
        eye.setMeleeCritChance(20);
        eye.setRangedCritChance(20);
        appraise.setOverturnerSelfTarget(eye);
        appraise.setAiPoints(40);
        appraise.setManaCost(48);
        appraise.initCooldown(6);
        appraise.setSchoolType(SchoolTypes.generalType);
        return appraise;
    }

    public static Attack trophyStrike() {
        final Attack strike = new Attack(R.drawable.bone_trophy, "Trophy Strike", StatTypes.physicalDamage, 24, MoveType.melee);
        strike.setOverturnerEnemyTarget(util.Skills.createBleeding(2));
        strike.setAiPoints(60);
        strike.setManaCost(32);
        strike.initCooldown(2);
        strike.setSchoolType(SchoolTypes.generalType);
        return strike;
    }

    /** The collector's greed: more damage the longer he fights for his prize. */
    public static Preparation collectorsGreed() {
        final Preparation greed = new Preparation(R.drawable.greed_purple, "Collector's Greed");
        final BenignMove lust = new BenignMove(R.drawable.greed_purple, "Collector's Greed", 4);
        lust.setStacksIntensity(true);
        lust.setPercentPhysicalDamagePlus(10);
        greed.setOverturnerSelfTarget(lust);
        greed.setAiPoints(50);
        greed.setManaCost(72);
        greed.initCooldown(5);
        greed.setSchoolType(SchoolTypes.generalType);
        return greed;
    }

    public static Attack ladleSmack() {
        final Attack smack = new Attack(R.drawable.goblin_cook, "Ladle Smack", StatTypes.physicalDamage, 16, MoveType.melee);
        smack.setAiPoints(60);
        smack.setManaCost(16);
        smack.initCooldown(1);
        smack.setSchoolType(SchoolTypes.generalType);
        return smack;
    }

    /** A pot of boiling soup thrown at the opponent: it scalds for a few turns. */
    public static Attack boilingSoup() {
        final Attack soup = new Attack(R.drawable.bounty_soup, "Boiling Soup", StatTypes.magicDamage, 24, MoveType.ranged);
        soup.setOverturnerEnemyTarget(util.Skills.createBurning(3));
        soup.setAiPoints(50);
        soup.setManaCost(48);
        soup.initCooldown(3);
        soup.setSchoolType(SchoolTypes.generalType);
        return soup;
    }

    /** A cloud of spice in the opponent's eyes. */
    public static Preparation spiceCloud() {
        final Preparation cloud = new Preparation(R.drawable.spice_inactive, "Spice Cloud");
        cloud.setOverturnerEnemyTarget(util.Skills.createBlindDebuff(2));
        cloud.setAiPoints(40);
        cloud.setManaCost(48);
        cloud.initCooldown(5);
        cloud.setSchoolType(SchoolTypes.generalType);
        return cloud;
    }

    /** The cook eats well mid-fight: a lasting regeneration. */
    public static Preparation heartyMeal() {
        final Preparation meal = new Preparation(R.drawable.bone_soup_big, "Hearty Meal");
        final BenignMove fed = new BenignMove(R.drawable.bone_soup_big, "Hearty Meal", 4);
        fed.setHealing(true);
        fed.setStackTurns(false);
        fed.setHealingRegenPercent(5);
        meal.setOverturnerSelfTarget(fed);
        meal.setSound(R.raw.se_heal);
        meal.setMoveAI(new HealAI(0));
        meal.setManaCost(72);
        meal.initCooldown(8);
        meal.setSchoolType(SchoolTypes.generalType);
        return meal;
    }

    public static Attack pepperBurst() {
        final Attack burst = new Attack(R.drawable.hill_pepper, "Pepper Burst", StatTypes.magicDamage, 32, MoveType.ranged);
        burst.setOverturnerEnemyTarget(util.Skills.createBurning(2));
        burst.setAiPoints(40);
        burst.setManaCost(72);
        burst.initCooldown(4);
        burst.setSchoolType(SchoolTypes.generalType);
        return burst;
    }

    public static Attack kitchenKnife() {
        final Attack knife = new Attack(R.drawable.goblin_cook, "Kitchen Knife", StatTypes.physicalDamage, 24, MoveType.melee);
        knife.setOverturnerEnemyTarget(util.Skills.createBleeding(3));
        knife.setAiPoints(50);
        knife.setManaCost(32);
        knife.initCooldown(3);
        knife.setSchoolType(SchoolTypes.generalType);
        return knife;
    }

    public static Attack fryingPan() {
        final Attack pan = new Attack(R.drawable.cooking, "Frying Pan", StatTypes.physicalDamage, 32, MoveType.melee);
        pan.setOverturnerEnemyTarget(util.Skills.createStunEffect(1));
        pan.setAiPoints(40);
        pan.setManaCost(72);
        pan.initCooldown(5);
        pan.setSchoolType(SchoolTypes.generalType);
        return pan;
    }

    /** Feast time: the cook gorges herself and comes back stronger. */
    public static Preparation feastTime() {
        final Preparation feast = new Preparation(R.drawable.meal_category, "Feast Time");
        final BenignMove full = new BenignMove(R.drawable.meal_category, "Feast Time", 5);
        full.setHealingRegenPercent(3);
        full.setPercentPhysicalDamagePlus(15);
        full.setPercentMagicDamagePlus(15);
        feast.setOverturnerSelfTarget(full);
        feast.setAiPoints(30);
        feast.setManaCost(105);
        feast.initCooldown(10);
        feast.setSchoolType(SchoolTypes.generalType);
        return feast;
    }

    // ---------------------------------------------------------------------------------------
    // Names the presets call for moves that stand elsewhere, and the moves they lack.
    // ---------------------------------------------------------------------------------------

    public static Preparation createMocking() {
        return createMockingSkill();
    }

    public static Preparation createParasiteMove() {
        return parasite();
    }

    public static Talent createTrackBeastTalent() {
        return createHunterTalent6();
    }

    public static int turnsOrDefault(Integer... turns) {
        return singleOrDefault(turns);
    }

    /** The sign of a - b, as Integer.compare gives it (a char compares by its code). */
    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    /** Whether the item has at least one of the material types asked for. */
    public static boolean sharesMaterialType(ArrayList wanted, ArrayList<String> types) {
        for (String type : types) {
            if (wanted.contains(type)) {
                return true;
            }
        }
        return false;
    }

    // The warrior's class set (buildWarriorSkillSet): the class kit moves 1 to 8, War Cry, and
    // the three built here.
    public static Attack createRendingStrike() {
        return util.Skills.createWarriorMove1();
    }

    public static Preparation createBattleShout() {
        return util.Skills.createWarriorMove2();
    }

    public static Attack createShieldBash() {
        return util.Skills.createWarriorMove3();
    }

    public static Attack createOverpower() {
        return util.Skills.createWarriorMove4();
    }

    public static Preparation createWarCry() {
        return MovePresets.createWarCry();
    }

    public static Preparation createIntimidate() {
        return util.Skills.createWarriorMove5();
    }

    public static Preparation createBerserk() {
        return util.Skills.createWarriorMove6();
    }

    public static Preparation createLastStand() {
        return util.Skills.createWarriorMove7();
    }

    public static Attack createWhirlwind() {
        return util.Skills.createWarriorMove8();
    }

    /** A rush at the opponent that knocks it off its feet for a turn. */
    public static Attack createCharge() {
        final Attack charge = new Attack(R.drawable.deep_wound_rampage, "Charge", StatTypes.physicalDamage, 20, MoveType.melee);
        charge.setOverturnerEnemyTarget(util.Skills.createStunEffect(1));
        charge.setAiPoints(50);
        charge.setManaCost(48);
        charge.initCooldown(6);
        charge.setSchoolType(SchoolTypes.warriorType);
        return charge;
    }

    /** Rage at the wounds taken: more damage, less armor, for a few turns. */
    public static Preparation createEnrage() {
        final Preparation enrage = new Preparation(R.drawable.red_claws, "Enrage");
        final BenignMove rage = new BenignMove(R.drawable.red_claws, "Enrage", 4);
        rage.setPercentPhysicalDamagePlus(20);
        rage.setPercentPhysicalArmorPlus(-10);
        enrage.setOverturnerSelfTarget(rage);
        enrage.setAiPoints(40);
        enrage.setManaCost(32);
        enrage.initCooldown(7);
        enrage.setSchoolType(SchoolTypes.warriorType);
        return enrage;
    }

    /** Catches breath: the Second Wind regeneration of health and mana. */
    public static Preparation createSecondWind() {
        final Preparation secondWind = new Preparation(R.drawable.blessing, "Second Wind");
        secondWind.setOverturnerSelfTarget(util.Skills.createExtraOverturner(3));
        secondWind.setSound(R.raw.se_heal);
        secondWind.setMoveAI(new HealAI(0));
        secondWind.setManaCost(48);
        secondWind.initCooldown(10);
        secondWind.setSchoolType(SchoolTypes.warriorType);
        return secondWind;
    }

    /** The Parasite skill needs its caster to host it first. */
    public static BenignMove hostBuff() {
        final BenignMove host = new BenignMove(R.drawable.green_parasite, "Host", 10);
        host.setDisplayName("Parasite Host");
        host.setHealingRegenPercent(1);
        return host;
    }

    /** The stealth the Stealth move grants: unseen, with a first strike that bites deeper. */
    public static BenignMove createHiddenEffect(int turns) {
        final BenignMove hidden = new BenignMove(R.drawable.effect_hidden, "Hidden", turns);
        hidden.setDisplayName("Stealth");
        hidden.setStealth(true);
        hidden.setMeleeCritChance(20);
        hidden.setStackTurns(false);
        return hidden;
    }

    /** A creature from another dimension is tainted: its healing wanes while it stays. */
    public static HarmfulMove createTaintedStatus() {
        final HarmfulMove tainted = new HarmfulMove(R.drawable.tainted_dust, "Tainted", 5);
        tainted.setHealingEfficiencyPercent(-30);
        tainted.setRemovable(false);
        return tainted;
    }

    // The occultist talent effects (createOccultistEffects).
    public static BenignMove createOccultistBuff() {
        final BenignMove pact = new BenignMove(R.drawable.occ_summoner_talent_healing, "Dark Pact", 4);
        pact.setPercentMagicDamagePlus(10);
        pact.setHealingRegenPercent(-1);
        return pact;
    }

    public static BenignMove createOccultistWard() {
        final BenignMove ward = new BenignMove(R.drawable.oc_creeping_aura, "Bone Ward", 4);
        ward.setPercentPhysicalArmorPlus(20);
        return ward;
    }

    public static BenignMove createOccultistBoon() {
        final BenignMove boon = new BenignMove(R.drawable.soul_infusion, "Soul Boon", 5);
        boon.setManaRegenPercent(10);
        return boon;
    }

    public static HarmfulMove createOccultistCurse() {
        final HarmfulMove curse = new HarmfulMove(R.drawable.curse_1, "Occult Curse", 4);
        curse.setHealingRegenPercent(-3);
        return curse;
    }

    public static HarmfulMove createOccultistHex() {
        final HarmfulMove hex = new HarmfulMove(R.drawable.dewhold_curse, "Occult Hex", 3);
        hex.setPercentMagicArmorPlus(-15);
        hex.setPercentPhysicalArmorPlus(-15);
        return hex;
    }

    /** The message of a null non-null parameter: the method that got it and the parameter's name. */
    public static String buildNullParameterMessage(String name) {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        // 0 is getStackTrace, 1 this method, 2 the check, 3 the method whose parameter is null.
        if (trace.length > 3) {
            StackTraceElement caller = trace[3];
            return "Parameter specified as non-null is null: method " + caller.getClassName() + "."
                    + caller.getMethodName() + ", parameter " + name;
        }
        return "Parameter specified as non-null is null: parameter " + name;
    }

    /**
     * Throws the throwable as it is, checked or not; declared to return an exception so that
     * callers can write "throw sneakyThrow(t)" where the compiler wants a throw.
     */
    public static RuntimeException sneakyThrow(Throwable throwable) {
        throw Skills.<RuntimeException>throwAs(throwable);
    }

    public static RuntimeException rethrow(Throwable throwable) {
        throw Skills.<RuntimeException>throwAs(throwable);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T throwAs(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * The continuation as its dispatcher wants it: dispatching happens in the cancellable and
     * blocking continuations themselves, so it is the continuation as given.
     */
    public static od.Continuation interceptContinuation(od.Continuation continuation) {
        return continuation;
    }

    /** The continuation to resume: its intercepted form when it has one. */
    public static Continuation resolveIntercepted(Continuation continuation) {
        return intercepted(continuation);
    }

    /** Throws the cancellation of the job the context runs, when that job is no longer active. */
    public static final void throwIfFailed(CoroutineContext context) {
        Object current = context.get(WorkKey.instance);
        if (current instanceof Work && !((Work) current).isActive()) {
            throw ((WorkSupport) current).cancellationException();
        }
    }
}
