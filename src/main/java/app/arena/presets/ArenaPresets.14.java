package app.arena.presets;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Trap;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.google.android.gms.tasks.Task;
import arena.bestiary.MonsterCatalog;
import castai.CastChanceAi;
import chat.MoveType;
import db.Entry;
import drawing.DrawTarget;
import app.effects.SpecialEffectsUtils;
import flow.FlowSource;
import java.util.HashMap;
import moveai.WeightedMoveAi;
import results.FlowResult;
import app.school.SchoolTypes;
import app.skills.MovePresets;
import game.stats.StatTypes;
import sync.AtomicState;
import sync.CallbackEntry;
import sync.WaitNode;
import talents.TalentFactory;
import effects.BurnGuardianMove;
import effects.HealManaEffect;
import trigger.ImpostorTrigger;
import effects.InterruptEnemyMove;
import effects.MultiModeEffect;
import effects.OverturnerMove;
import triggerai.SingleUseMoveAi;
import triggerai.TriggeredMoveAi;
import util.Skills;

/**
 * Static factories that each build a fresh move, talent or creature preset per call, plus abstract
 * hooks for main-thread callbacks, task start, drawing and atomic state swaps that subclasses
 * supply.
 */
public abstract class ArenaPresets  {

    public static Preparation createCycleOfLifeMove() {
        Preparation move = new Preparation(R.drawable.cycle_of_life, "Cycle of Life");

        move.addChat("The cycles are endless.");
        move.addChat("Life is a never ending cycle.");
        move.addEmptyChat(5);
        BenignMove memory = new BenignMove(R.drawable.cycle_of_life, "Cycle of Life");
        memory.setStacksIntensity(true);
        memory.modifyStatAtom(StatTypes.physicalDamage, 21);
        memory.setRemovable(false);
        // The caster gains a non-removable buff that stacks physical damage by 21 per application.
        // Cleanse effects therefore never reset the ramp during a fight.
        move.setOverturnerSelfTarget(memory);
        // Cycle of Life also burns a guardian through this custom trigger with arguments 5 and 0.
        // The buff above is applied alongside it.
        move.setCustomTrigger(new BurnGuardianMove(5, 0));
        move.setManaCost(64);
        move.initCooldown(10);
        move.setMoveAI(new WeightedMoveAi(28));
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Talent createHarvestTalent() {
        Talent talent = TalentFactory.createTalent(R.drawable.harvest, "UTILITY_TALENT_BOTTOM_7", "Classless", "Material", 1);
        talent.setDisplayName("Harvest");
        // A 3 in the pair sets the extra-drop chance for the "Herb" material type. Lumberjack uses
        // 2 for "Wood".
        talent.setChanceToDropExtraMaterialType(new Pair<>(3, "Herb"));
        return talent;
    }

    public static Attack createHeavyMooMove() {
        // The 1000 base damage and zero cooldown are balanced by the cast requirement below, which
        // gates the hit behind the setup effect.
        Attack move = new Attack(R.drawable.moo_warrior, "Moo - Attack", StatTypes.physicalDamage, 1000, MoveType.melee);
        move.addChat("*Moo*");
        move.setDisplayName("Heavy Moo");
        move.setSound(R.raw.se_cow_deep);
        move.initCooldown(0);
        // Requires the self-target effect that the Moo setup move applies, so Heavy Moo can only
        // be cast while that status is on the caster. A throwaway setup move is built here only to
        // read that effect back.
        move.setOverturnerSelfNeededForCast(createMooSetupMove().getOverturnerSelfTarget());
        move.setAiPoints(10);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Attack createDevastatingFlamesMove() {
        Attack move = new Attack(R.drawable.yellow_flamepillar, "Flamespawn Devastation", StatTypes.magicDamage, 16, MoveType.magic);
        move.setDisplayName("Devastating Flames");
        move.setSound(R.raw.se_fire_generic_spell_2);
        move.setAiPoints(50);
        move.setManaCost(72);
        move.initCooldown(3);
        move.setOverturnerEnemyTarget(createDevastatingFlamesEffect());
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Talent createInfinusTalent8() {
        // The Infinus talents 8 to 11 are identical apart from the ID: each costs 1 Infinity,
        // stacks to 5, and adds 1 melee crit chance per stack.
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.blue_axe_1, "INFINUS_TALENT_8", "Anomaly", "Infinus", "TODO Infinus");
        talent.setMeleeCritChance(1);
        talent.setMaxStacks(5);
        talent.setInfinityCost(1);
        return talent;
    }

    public static Preparation createStealBurningMove() {
        Preparation move = new Preparation(R.drawable.burning_hand, "Steal Burning");
        move.addChat("TOUCHY TOUCHY!");
        move.addChat("RAZOK WANT FLAMES!");
        move.addChat("MOOOORE BUUUURNING!");
        // Reuses the Devastating Flames effect as the stolen payload, so changes to that effect
        // also change what this move applies.
        move.setCustomTrigger(new OverturnerMove(createDevastatingFlamesEffect(), 4));
        move.setMoveAI(new TriggeredMoveAi(24));
        move.setManaCost(0);
        // A cooldown of 999 makes the move castable once per fight in practice, and the triggered
        // AI decides when that one cast happens.
        move.initCooldown(999);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Preparation createWailingThicketMove() {
        Preparation move = new Preparation(R.drawable.mark_of_wailing_thicket, "Wailing Thicket - Wailing");
        move.setDisplayName("Wailing");
        move.addChat("You will be one to wail for.");
        move.addChat("Stay silent if silence is more valuable than your speech.");
        move.addChat("You came too far intruder... Came too far.");
        move.addChat("Your body will feed my gardens.");
        move.addEmptyChat(3);
        // Wailing is applied through this multi-mode trigger. The enemy debuff below silences and
        // poisons for 2 turns and cuts healing by 1 percent.
        move.setCustomTrigger(new MultiModeEffect(1, false, 0));
        HarmfulMove debuff = new HarmfulMove(R.drawable.mark_of_wailing_thicket, "Wailing Thicket - Wailing", 2);
        debuff.setSilence(true);
        debuff.setVenom(true);
        debuff.setHealingRegenPercent(-1);
        debuff.setDisplayName("Wailing");
        move.setOverturnerEnemyTarget(debuff);
        move.setManaCost(64);
        move.initCooldown(3);
        move.setAiPoints(10);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Talent createForgeryTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.forgery, "CRAFTING_TOP_TALENT_2", "Crafting", "Innovation", "Forgery");
        talent.setChronosCost(1);
        talent.setGetBackMaterialAfterCraft("weapon", "Trophy", 1);
        return talent;
    }

    public static Talent createPathfinderTalent() {
        Talent talent = TalentFactory.createTalent(R.drawable.pathfinder, "UTILITY_TALENT_BOTTOM_8", "Classless", "Material", 1);
        talent.setMaxStacks(1);
        talent.setDisplayName("Pathfinder");
        // A 30 percent discount means an adventure costing 100 gold costs 70 with this talent.
        talent.setDecreaseAdventureGoldCostByPercent(30);
        return talent;
    }

    public static UtilityMove createMooCowMove() {
        UtilityMove move = new UtilityMove("Moo - Cow");
        move.addChat("*Moo*");
        HarmfulMove status = new HarmfulMove(R.drawable.cow, "Moo - Cow");
        // Capped at 20 stacks and non-removable, so the stacks persist until the fight ends.
        status.setMaxStacks(20);
        status.setStacksIntensity(true);
        status.setDisplayName("Got Moo-ed!");
        status.setRemovable(false);
        move.setOverturnerEnemyTarget(status);
        move.setSound(R.raw.se_cow);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    /**
     * Shared by Devastating Flames and Steal Burning, so an edit here changes both. It lasts 12
     * turns and takes away 7 healing per turn on top of burning.
     */
    public static HarmfulMove createDevastatingFlamesEffect() {
        HarmfulMove move = new HarmfulMove(R.drawable.yellow_flamepillar, "Devastating Flames", 12);
        move.setBurning(true);
        move.setHealingRegenExact(-7);
        // Stacks automatically and by intensity, so repeated applications from Devastating Flames
        // or Steal Burning add up instead of refreshing one instance.
        move.setStacksAutomatically(true);
        move.setStacksIntensity(true);

        return move;
    }

    public static Talent createInfinusTalent9() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.blue_axe_1, "INFINUS_TALENT_9", "Anomaly", "Infinus", "TODO Infinus");
        talent.setMeleeCritChance(1);
        talent.setMaxStacks(5);
        talent.setInfinityCost(1);
        return talent;
    }

    public static BenignMove createRegenerationElixir() {
        BenignMove move = SpecialEffectsUtils.createMoveElixir(R.drawable.elixir_green_3, "Regeneration Elixir", 30, true, false);
        move.setBonusXpOnWin(5);
        move.setHealingRegenExact(32);
        move.setHealingEfficiencyPercent(40);
        // Healing regen is doubled while health is below 20 percent, for example 32 becomes 64 per
        // turn.
        move.setDoublesHealingRegenExactBelowHealthPercent(20);

        return move;
    }

    public static Preparation createEmeraldRocEggMove() {
        Preparation move = new Preparation(R.drawable.egg_green, "Children of the Forest - Emerald Roc");
        move.setDisplayName("Children of the Forest");
        move.addChat("Grow child! Grow!");
        move.addChat("Grow!");
        move.addChat("Protect your home, child!");
        move.addEmptyChat(3);
        BenignMove status = new BenignMove(R.drawable.egg_green, "Children of the Forest - Emerald Roc", 5);
        status.setHealingRegenPercent(1);
        status.setHealing(true);
        status.setDisplayName("Children of the Forest");
        // A one-slot spawn array is built inline, unlike the Raptor egg, which takes its spawn
        // from the monster catalog.
        Guardian[] spawns = new Guardian[1];
        HashMap entityMap = MonsterCatalog.registry;
        Guardian roc = new Guardian(R.drawable.emerald_roc, "emerald_roc", "Emerald Roc");
        roc.setMoveToCast(MovePresets.createEmeraldRoc());
        spawns[0] = roc;
        // The spawn fires only in the status's last turn, so the egg must survive its full 5-turn
        // duration. The creature does not appear if the status ends early.
        status.setCustomTriggerInLastTurn(new ImpostorTrigger(spawns));
        status.setDescription("This egg will spawn a creature soon.");
        move.setOverturnerSelfTarget(status);
        move.setManaCost(64);
        move.initCooldown(7);
        move.setMoveAI(new CastChanceAi(28));
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Talent createEfficiencyTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.efficiency, "CRAFTING_TOP_TALENT_3", "Crafting", "Innovation", "Efficiency");
        talent.setChronosCost(1);
        talent.setDecreaseProcessingPricePercent(2);
        return talent;
    }

    public static Talent createLumberjackTalent() {
        Talent talent = TalentFactory.createTalent(R.drawable.lumberjack, "UTILITY_TALENT_BOTTOM_9", "Classless", "Material", 1);
        talent.setChanceToDropExtraMaterialType(new Pair<>(2, "Wood"));
        talent.setDisplayName("Lumberjack");
        return talent;
    }

    public static Preparation createRaptorFormMove() {
        Preparation move = new Preparation(R.drawable.crazy_dino, "Raptor Form");
        move.setMoveAI(new CastChanceAi(17));

        BenignMove benignMove = new BenignMove(R.drawable.crazy_dino, "Raptor Form");
        // Shapeshifts into the "crazy_dino" form and adds 100 physical damage. The cooldown of 999
        // means it is cast at most once per fight in practice.
        benignMove.setShapeshift(true, "crazy_dino");
        benignMove.modifyStatAtom(StatTypes.physicalDamage, 100);
        move.setOverturnerSelfTarget(benignMove);
        move.setManaCost(80);
        move.initCooldown(999);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static UtilityMove createTauntMove2() {
        UtilityMove move = new UtilityMove("Taunt - Formless Spirit Spawn");
        move.setDisplayName("Taunt");
        // Single-use AI plus a cooldown of 999, so the taunt line is spoken at most once.
        move.setMoveAI(new SingleUseMoveAi(1));

        move.addChat("You cannot be here... Only The Witness can.");
        move.initCooldown(999);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Talent createInfinusTalent10() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.blue_axe_1, "INFINUS_TALENT_10", "Anomaly", "Infinus", "TODO Infinus");
        talent.setMeleeCritChance(1);
        talent.setMaxStacks(5);
        talent.setInfinityCost(1);
        return talent;
    }

    public static UtilityMove createFadingSpiritVisageMove() {
        UtilityMove move = new UtilityMove(R.drawable.king_makar_human_form, "Fading Spirit Visage");
        move.addChat("Now you see through my magic... But can you defeat it?");
        move.setManaCost(0);
        move.initCooldown(999);
        // Applies the Spirit Visage buff through a trigger with argument 3. The cooldown of 999
        // and zero mana cost leave the timing to the triggered AI.
        move.setCustomTrigger(new OverturnerMove(createSpiritVisageBuff(), 3));
        move.setMoveAI(new TriggeredMoveAi(8));
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Preparation createRaptorEggMove() {
        Preparation move = new Preparation(R.drawable.egg_green, "Children of the Forest - Raptor");
        move.addChat("Grow child! Grow!");
        move.addChat("Grow!");
        move.addChat("Protect your home, child!");
        move.addEmptyChat(3);
        move.setDisplayName("Children of the Forest");
        BenignMove status = new BenignMove(R.drawable.egg_green, "Children of the Forest - Raptor", 5);
        status.setHealingRegenPercent(1);
        status.setHealing(true);
        status.setDisplayName("Children of the Forest");
        // Same egg pattern as the Emerald Roc, but the spawn comes from the catalog's tamed
        // raptor. It uses a weighted AI rather than a cast-chance AI.
        status.setCustomTriggerInLastTurn(new ImpostorTrigger(MonsterCatalog.createTamedRaptor()));
        status.setDescription("This egg will spawn a creature soon.");
        move.setOverturnerSelfTarget(status);
        move.setManaCost(64);
        move.initCooldown(7);
        move.setMoveAI(new WeightedMoveAi(29));
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Talent createReshapingTalent() {
        Talent talent = TalentFactory.createTalent(R.drawable.reshaping, "CRAFTING_TOP_TALENT_8", "Crafting", "Innovation", 1);
        talent.setMaxStacks(1);
        talent.setDisplayName("Reshaping");
        talent.setDecreaseCraftingMaterialType("weapons", "Trophy", 1);
        return talent;
    }

    public static Attack createAcidBeamMove() {
        Attack move = new Attack(R.drawable.green_laser_1, "Acid Beam", StatTypes.magicDamage, 40, MoveType.magic);

        HarmfulMove debuff = new HarmfulMove(R.drawable.green_laser_1, "Acid Beam", 4);
        debuff.setVenom(true);
        debuff.setStacksIntensity(true);
        debuff.setPercentPhysicalArmorPlus(-10);
        debuff.setPercentMagicArmorPlus(-10);
        debuff.setHealingRegenPercent(-1);
        move.setOverturnerEnemyTarget(debuff);

        move.setAiPoints(5);
        move.setManaCost(72);
        move.initCooldown(3);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Guardian createCrocodileEntity() {
        Guardian move = new Guardian(R.drawable.crocodile, "crocodile", "Crocodile");
        move.setMoveToCast(MovePresets.createCrocodile());
        // The crocodile casts its regular move and can also lay the swamp trap as its special
        // move.
        move.setSpecialMoveToCast(createSwampTrap());
        return move;
    }

    public static BenignMove createFrostboundElixir() {
        BenignMove move = SpecialEffectsUtils.createMoveElixir(R.drawable.some_blue_elixir, "Frostbound Elixir", 12, true, false);
        move.setReactiveDamageExact(10);
        move.setOvAddUponMeleeHit(Skills.createFrostHitEffect(2));
        return move;
    }

    public static Talent createInfinusTalent11() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.blue_axe_1, "INFINUS_TALENT_11", "Anomaly", "Infinus", "TODO Infinus");
        talent.setMeleeCritChance(1);
        talent.setMaxStacks(5);
        talent.setInfinityCost(1);
        return talent;
    }

    public static Preparation createBeastRestingMove() {
        Preparation move = new Preparation("Beast Resting");
        move.setDisplayName("Resting");
        move.setMoveAI(new CastChanceAi(20));
        move.setCustomTrigger(new HealManaEffect(48, 80));
        // Resting does not break the caster's stealth, unlike moves left at the default.
        move.setRemovesStealth(false);
        move.setManaCost(105);
        move.initCooldown(4);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Trap createVineTrapMove() {
        Trap move = new Trap(R.drawable.vine_trap, "Wailing Thicket - Vine Trap");
        move.setDisplayName("Vine Trap");
        // Springs only on enemy preparation or melee moves, interrupting that move and applying a
        // 6-turn vine effect.
        move.addTriggeringMoveType(MoveType.preparation);
        move.addTriggeringMoveType(MoveType.melee);
        move.setCustomTrigger(new InterruptEnemyMove());
        move.setOverturnerEnemyTarget(Skills.createVineTrapEffect(6));
        move.setManaCost(105);
        move.initCooldown(9);
        move.setAiPoints(70);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    // Delivers the failure callback on the main thread.
    public void postFailure(int reason) {
        // A new main-looper Handler is created per call, so the callback runs later on the UI
        // thread and never on the caller's thread.
        new Handler(Looper.getMainLooper()).post(() -> onFailure(reason));
    }

    // Delivers the loaded typeface on the main thread.
    public void postTypeface(Typeface typeface) {
        // Posted rather than called directly, so UI code in onTypefaceReady may touch views even
        // when loading finished on a background thread.
        new Handler(Looper.getMainLooper()).post(() -> onTypefaceReady(typeface));
    }

    public abstract void perform();

    public abstract void onFailure(int reason);

    public abstract void onTypefaceReady(Typeface typeface);

    public abstract void applyTypeface(Typeface typeface, boolean flag);

    public abstract FlowResult convert(FlowSource source);

    public abstract void linkNext(WaitNode node, WaitNode next);

    public abstract void setThread(WaitNode node, Thread thread);

    public abstract void handleEntry(Entry entry);

    /**
     * These compare-and-set hooks return true only if the field still held the expected value and
     * was swapped. Callers should retry on false.
     */
    public abstract boolean compareAndSetCallbacks(AtomicState state, CallbackEntry expected, CallbackEntry update);

    public abstract boolean compareAndSetValue(AtomicState state, Object expected, Object update);

    public abstract boolean compareAndSetWaitNodes(AtomicState state, WaitNode expected, WaitNode update);

    public abstract Task startTask();

    public abstract void drawAt(float x, float y, DrawTarget target);
}
