package app.presets;

import app.arena.spawn.d_2;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Utility;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.sollaro.duels.rpg.pvp.arena.network.TimeSource;
import de.j0_2;
import de.v1_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.locks.LockSupport;

import registry.ArenaRegistry;

import combat.MoveType;

import md.j_2;

import td.p_2;
import effects.DebuffDamageBonus;
import effects.InterruptEnemyMove;
import effects.MoveEffect;
import effects.MultiEffectMove;
import effects.MultiOverturnerEffect;
import effects.RandomGuardianSummon;
import effects.RemoveBuffsMove;
import prefs.PreferenceStore;
import app.school.SchoolTypes;
import app.skills.MovePresets;
import game.stats.StatTypes;
import app.support.GameUtils;
import arena.bestiary.HealAI;
import arena.bestiary.MonsterCatalog;
import arena.bestiary.SummonAITiming;
import boss.vaarg.StrategyAiPoints;
import boss.vaarg.TargetScoringAi;

/**
 * Most factories here build a new object with new on each call, so two calls never share one move,
 * buff or talent instance.
 */
public abstract class Skills implements ArenaRegistry {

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
    public static Utility barbedWireMove() {
        final Utility barbedWireMove = new Utility(R.drawable.barbed_wire, "Barbed Wire");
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
        oblationMove.setAiPoints(d_2.Q().nextInt(50));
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
        final BenignMove benignMove = new BenignMove(R.drawable.visitor_purple, "Spellsteal Anomaly - Visiting", timer.length == 1 ? (Integer)timer[0] : 1);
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
        final BenignMove benignMove = new BenignMove(R.drawable.purple_rift, "Spellsteal Anomaly - Rift", timer.length == 1 ? (Integer)timer[0] : 1);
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
        checkNotNullParameter(array, "<this>");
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
                new Random(((cachedMillis = TimeSource.cachedMillis) == 0L
                ? TimeSource.currentMillis() : cachedMillis) / 1000L / 60L / 60L));
        return arts.get(0);
    }

    // Runs the block on the calling thread with an event loop and blocks until it completes
    public static final Object runBlocking(j_2 context, p_2 block) {
        try {
            Thread thread = Thread.currentThread();
            md.f_2 interceptorKey = md.f_2.a;
            md.g_2 interceptor = (md.g_2) context.get(interceptorKey);
            md.k_2 emptyContext = md.k_2.a;
            de.t0_2 eventLoop;
            j_2 newContext;
            // With no interceptor in the context, a fresh loop from v1_2.a() is added to the
            // context. Otherwise the loop comes from v1_2.a.get() and the caller's context is
            // passed on unchanged.
            if (interceptor == null) {
                eventLoop = v1_2.a();
                newContext = d_2.B(emptyContext, context.plus(eventLoop), true);
                je.d_2 defaultDispatcher = j0_2.a;
                // The default dispatcher is appended only when the built context is not that
                // dispatcher and still has no interceptor, so an interceptor already present is
                // never replaced.
                if (newContext != defaultDispatcher && newContext.get(interceptorKey) == null) {
                    newContext = newContext.plus(defaultDispatcher);
                }
            } else {
                if (interceptor instanceof de.t0_2) {
                    de.t0_2 interceptorLoop = (de.t0_2) interceptor;
                }
                eventLoop = (de.t0_2) v1_2.a.get();
                newContext = d_2.B(emptyContext, context, true);
                je.d_2 defaultDispatcher = j0_2.a;
                if (newContext != defaultDispatcher && newContext.get(interceptorKey) == null) {
                    newContext = newContext.plus(defaultDispatcher);
                }
            }
            de.d_2 coroutine = new de.d_2(newContext, thread, eventLoop);
            coroutine.P(1, coroutine, block);
            de.t0_2 loop = coroutine.e;
            if (loop != null) {
                int loopFlag = de.t0_2.e;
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
                        if (!(coroutine.y() instanceof de.x0_2)) {
                            break awaiting;
                        }
                        LockSupport.parkNanos(coroutine, parkNanos);
                    }
                    InterruptedException interrupted = new InterruptedException();
                    coroutine.l(interrupted);
                    throw interrupted;
                } finally {
                    if (loop != null) {
                        int loopFlag = de.t0_2.e;
                        loop.f0(false);
                    }
                }
            }
            // A de.r_2 result is not returned: its field a is thrown instead. Any other value is
            // returned as is.
            Object result = de.b0_2.u(coroutine.y());
            de.r_2 failure;
            if (result instanceof de.r_2) {
                failure = (de.r_2) result;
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
}
