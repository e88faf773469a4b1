package app.presets;

import android.content.Context;

import bestiary.BasicMoveAI;
import bestiary.PriorityMoveAI;
import bestiary.Summons;
import catalog.MoveCatalog;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;
import contexts.ContextUtils;
import coroutinecontext.AbstractContextElement;
import coroutinecontext.ContinuationKey;
import coroutinecontext.CoroutineContext;
import coroutinecontext.EmptyContext;
import coroutines.CoroutineScope;
import coroutines.Dispatchers;
import coroutines.LazyStandaloneCoroutine;
import coroutines.StandaloneCoroutine;
import java.util.ArrayList;

import registry.ArenaRegistry;

import chat.ChatLine;
import chat.DamageType;
import chat.MoveType;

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

import trigger.ApplyEffectTrigger;
import trigger.ChanceTrigger;
import trigger.StatusConditionTrigger;
import trigger.SummonTrigger;
import trigger.ThresholdTrigger;

import app.school.SchoolTypes;
import app.skills.MovePresets;
import game.stats.StatTypes;

/*
 * Factory methods for moves, effects and preset lists, plus a few small helpers.
 */
public abstract class Skills implements ArenaRegistry {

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
        lance.setCustomTrigger(new ThresholdTrigger(30));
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
        tower.setCustomTrigger(new ApplyEffectTrigger(targeted));
        tower.setMoveAI(new SettlementMoveAI(11));
        ChatLine shout = new ChatLine();
        // Speaker, portrait and fontName are left null, so only the font resource styles these
        // lines.
        shout.speaker = null;
        shout.text = "OVER THERE!";
        shout.portrait = null;
        shout.fontName = null;
        shout.font = R.font.bad_comic;
        tower.addChat(shout);
        ChatLine warning = new ChatLine();
        warning.speaker = null;
        warning.text = "WATCH OUT FROM BEHIND!";
        warning.portrait = null;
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
        summon.setCustomTrigger(new SummonTrigger(Summons.banshee()));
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
        meditation.setCustomTrigger(new ChanceTrigger(10, 0));
        meditation.setCastableDuringUnconscious(true);
        Overturner calm = new BenignMove(R.drawable.meditation, "Meditation", 7);
        calm.setHealingRegenPercent(4);
        meditation.setOverturnerSelfTarget(calm);
        meditation.setCustomTrigger(new StatusConditionTrigger(MoveCatalog.meditationEffect(),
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
        summon.setCustomTrigger(new SummonTrigger(Summons.zombie()));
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
        groan.speaker = null;
        groan.text = "URGH...";
        groan.portrait = null;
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
        madness.setCustomTriggerForWeaponAttacks(new ChanceTrigger(25, 3));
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
        mocking.setCustomTrigger(new ChanceTrigger(64, 2));
        mocking.setOverturnerSelfTarget(createMockingMove());
        mocking.initCooldown(10);
        mocking.setManaCost(32);
        mocking.setSchoolType(SchoolTypes.commonType);
        return mocking;
    }
}
