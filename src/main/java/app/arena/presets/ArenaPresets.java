/*
 * Builds the arena's preset combat content: attacks, preparations, traps and utility moves, the
 * benign and harmful overturners they put on the caster or the enemy, talents, guardians and
 * elixir buffs, each as a new object on every call. Many presets are tied to one another through
 * shared forms and effects. The King Ma'Kar spirit visage blocks some of his moves and enables
 * others, and the werewolf human form is needed by some moves and blocks others. List builders
 * group presets for registries and skill bars, while getClassMove, findMoveByIndex and
 * getLevelItems map a class and a slot or level to moves and reward items. generateTitledName
 * derives seeded enemy titles, three methods write records to Firestore asynchronously, and the
 * abstract members are left to subclasses.
 */
package app.arena.presets;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Trap;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.google.android.gms.internal.ads.b_2;
import java.util.ArrayList;
import app.skills.MovePresets;
import app.support.GameUtils;
import app.effects.SpecialEffectsUtils;
import app.school.SchoolTypes;
import app.work.GeneralHelper;
import boss.vaarg.ScoredAiPoints;
import boss.vaarg.ActionScoringAi;
import boss.vaarg.StrategyAiPoints;
import chat.ChatLine;
import chat.MoveType;
import random.RandomSource;
import effects.InterruptEnemyMove;
import effects.TrapDamageBonus;
import effects.HealOrReactivateGuardian;
import effects.MoveEffect;
import effects.CooldownAdjust;
import effects.RandomOverturnerEffect;
import effects.ConditionalRandomOverturnerEffect;
import game.stats.StatTypes;
import util.Skills;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import chat.ClassDefinition;
import effects.ApplyAndRevealMove;
import effects.DamageVsOverturnerType;
import effects.RandomOverturnerEffect2;
import effects.RevealAndDisarmMove;
import app.arena.spawn.EnemyFactory;
import app.items.AiPointCalculator;
import arena.bestiary.MonsterCatalog;
import com.sollaro.duels.rpg.pvp.arena.network.WantedQuestFactory;
import effects.HealManaEffect;
import effects.MultiOverturnerEffect;
import effects.OverturnerMove;
import effects.RandomGuardianSummon;
import effects.RemoveBuffsMove;
import effects.SkillReplaceEffect;
import moves.custom.CustomTrigger;
import arena.bestiary.HealAI;
import effects.ConditionalDamageEffect;
import overturners.OverturnerPresets;
import app.quest.QuestFactory;
import java.util.HashMap;
import effects.ChargeTrigger;
import effects.CooldownEffect;
import effects.RemoveHealingMove;
import effects.RemoveShapeshiftMove;
import boss.vaarg.TargetScoringAi;
import duelistai.MystifyAi;
import moves.custom.UnconsciousCure;
import stats.StatType;
import arena.bestiary.SummonAITiming;
import effects.HealEffect;
import effects.MultiEffectMove;
import effects.StealBuffMove;
import android.util.Log;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.util.AdventureRecord;
import com.sollaro.duels.rpg.pvp.arena.model.util.CharacterMove;
import com.sollaro.duels.rpg.pvp.arena.model.util.EnemyRecord;
import app.skills.Timestamp;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.firestore.Source;
import java.util.Date;
import app.arena.ai.MoveAiRules;
import app.callbacks2.EventDispatchTask;
import app.callbacks2.LogSuccessHandler;
import app.callbacks2.TaskResultCallback;
import app.duels.DispatchTask;
import app.quest2.Quest;
import app.callbacks.ResultCallback;
import effects.TurnLeftmostGuardian;
import app.arena.ui2.FishingWrapper;
import app.arena.ui2.QuestGiver;
import app.arena.ui2.ResurrectionManager;
import effects.SummonPetGuardian;
import java.util.Arrays;
import java.util.Random;
import effects.ChanceOverturnerEffect;
import effects.RemoveBlockEffect;
import app.arena.ai.SkillAiRules;
import behavior.MoveLinkedAi;
import effects.VariantEffectMove;
import combat.DamageCalculator;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;
import effects.CleanseDebuffs;
import effects.SoulDefilerTotemTrigger;
import app.items.ItemCatalog2;
import android.util.Pair;
import effects.ConditionalApply;
import chat.DamageType;
import moves.custom.DebuffManaRecharge;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import castai.CastChanceAi;
import db.Entry;
import drawing.DrawTarget;
import flow.FlowSource;
import moveai.WeightedMoveAi;
import results.FlowResult;
import sync.AtomicState;
import sync.CallbackEntry;
import sync.WaitNode;
import effects.BurnGuardianMove;
import trigger.ImpostorTrigger;
import effects.MultiModeEffect;
import triggerai.SingleUseMoveAi;
import triggerai.TriggeredMoveAi;

/**
 * Static factory for preset moves, buffs, elixirs and talents. Every call builds new objects, so
 * callers can change what they get back without affecting other presets.
 */
// 这个类含有战斗相关预设：技能、天赋、守护者、消耗品以及各种效果。
// Builders for preset arena moves, talents and guardians, plus the generator for titled names.
// Builds preset talents, moves and guardians.
// Builds the preset moves, talents and move sets used in the arena.
/**
 * Static factory for preset moves, talents, elixirs and entities. Every call builds new objects,
 * so a caller can change what it gets back without affecting later calls.
 */
// Factory methods for the talents, moves, buffs and creatures used in the arena.
public abstract class ArenaPresets {
  /**
   * Raw, publicly writable static list with no element type. No method in this class reads or
   * assigns it, so it holds null until code outside these methods sets it.
   */
  public static ArrayList presetList;

  /**
   * Crafting Innovation talent made through GameUtils.createTalent with a trailing 1. It is capped
   * at one stack and asks for a decrease of 1 in the Basic Material used by the armor category.
   * The display name is set separately because the second argument is the id
   * CRAFTING_TOP_TALENT_9, not a readable title; createReshapingTalent does the same for the
   * weapons category and Trophy material.
   */
  public static Talent createScalingTalent() {
    Talent talent = GameUtils.createTalent(
        R.drawable.scaling,
        "CRAFTING_TOP_TALENT_9",
        "Crafting",
        "Innovation",
        1
    );
    talent.setMaxStacks(1);
    talent.setDisplayName("Scaling");
    talent.setDecreaseCraftingMaterialType("armor", "Basic Material", 1);
    return talent;
  }

  /**
   * Melee attack that scales on magic damage with base value 44. Its custom trigger is
   * MoveEffect(3, 22, 0), a class used with many different argument triples in this file, so the
   * meaning of each number lives in MoveEffect. The AI weight comes from a StrategyAiPoints object
   * rather than a flat setAiPoints value. createArenaMove1 returns this preset.
   */
  public static Attack createAcidGraspMove() {
    Attack attack = new Attack(R.drawable.acid_grasp, "Acid Grasp", StatTypes.magicDamage, 44, MoveType.melee);
    attack.setCustomTrigger(new MoveEffect(3, 22, 0));
    attack.setMoveAI(new StrategyAiPoints(20));
    attack.setManaCost(72);
    attack.initCooldown(4);
    attack.setSchoolType(SchoolTypes.generalType);
    return attack;
  }

  /**
   * Human-form variant of the trap. setOverturnerSelfNeededForCast with a fresh
   * createHumanWerewolfForm ties casting to the form that createWerewolfHumanForm applies. It
   * springs on the enemy's preparation or melee moves, interrupts that move through
   * InterruptEnemyMove and freezes for 2 turns. createFreezingTrapMove2 is the hunter version,
   * with no form requirement and a 2-turn stun instead of the freeze.
   */
  public static Trap createFreezingTrapMove() {
    Trap move = new Trap(R.drawable.freezing_trap, "Freezing Trap - Human Form");
    move.setDisplayName("Freezing Trap");
    move.setOverturnerSelfNeededForCast(createHumanWerewolfForm());
    move.addTriggeringMoveType(MoveType.preparation);
    move.addTriggeringMoveType(MoveType.melee);
    move.setCustomTrigger(new InterruptEnemyMove());
    move.setOverturnerEnemyTarget(Skills.createFreezeOverturner(2));
    move.setManaCost(105);
    move.initCooldown(9);
    move.setAiPoints(70);
    // Clears the removes-stealth flag, as Stun Trap, Swamp Trap and Soul Defiler Totem also do;
    // Freezing Lake and Vine Trap leave the flag at its default.
    move.setRemovesStealth(false);
    move.setSchoolType(SchoolTypes.generalType);
    return move;
  }

  /**
   * Orc-school preparation that puts a 2-turn Fury buff with one extra haste on the caster. The
   * buff is declared as Overturner but built as a BenignMove, which is enough because only
   * Overturner setters are called on it. A cooldown of 12 against a mana cost of 30 makes it cheap
   * but rare compared with most preparations here.
   */
  public static Preparation createFuryMove() {
    Preparation move = new Preparation(R.drawable.fury, "Fury");
    Overturner ov = new BenignMove(R.drawable.fury, "Fury", 2);
    ov.setExtraHasteCount(1);
    ov.setStackTurns(false);
    move.setOverturnerSelfTarget(ov);
    move.setSound(R.raw.orc_haste);
    move.setAiPoints(15);
    move.initCooldown(12);
    move.setManaCost(30);
    move.setSchoolType(SchoolTypes.orcType);
    return move;
  }

  /**
   * Differs from createInfinusTalent1 through createInfinusTalent11 only in its id,
   * INFINUS_TALENT_12. All twelve use the same icon, the same arguments to b_2.j, melee crit
   * chance 1, five stacks and an infinity cost of 1.
   */
  public static Talent createAnomalyTalent() {
    Talent talent = b_2.j(
        R.drawable.blue_axe_1,
        "INFINUS_TALENT_12",
        "Anomaly",
        "Infinus",
        "TODO Infinus"
    );
    talent.setMeleeCritChance(1);
    talent.setMaxStacks(5);
    talent.setInfinityCost(1);
    return talent;
  }

  /**
   * Seven-turn self buff combining exactly 80 reactive damage, the burning flag and
   * Skills.createMeleeHitOverturner(4) as the overturner added when the bearer is hit in melee. AI
   * points of 95 put it among the highest flat weights set here.
   */
  public static Preparation createRingOfFireMove() {
    Preparation move = new Preparation(R.drawable.ring_of_fire, "Ring of Fire");
    move.setAiPoints(95);
    BenignMove ov = new BenignMove(R.drawable.ring_of_fire, "Ring of Fire", 7);
    ov.setReactiveDamageExact(80);
    ov.setBurning(true);
    ov.setOvAddUponMeleeHit(Skills.createMeleeHitOverturner(4));
    move.setOverturnerSelfTarget(ov);
    move.setManaCost(80);
    move.initCooldown(10);
    move.setSchoolType(SchoolTypes.generalType);
    return move;
  }

  /**
   * The buff is made with the two-argument BenignMove constructor, so its length is that
   * constructor's default, and it stacks intensity with 1 percent healing regeneration per layer.
   * HealOrReactivateGuardian(3) is the cast's own trigger, separate from the buff, and the AI
   * weight comes from GeneralHelper(27).
   */
  public static Preparation createWildGrowMove() {
    Preparation move = new Preparation(R.drawable.wild_grow, "Wild Grow");
    Overturner ov = new BenignMove(R.drawable.wild_grow, "Wild Grow");
    ov.setStacksIntensity(true);
    ov.setHealingRegenPercent(1);
    move.setOverturnerSelfTarget(ov);
    move.setCustomTrigger(new HealOrReactivateGuardian(3));
    move.setManaCost(64);
    move.initCooldown(10);
    move.setMoveAI(new GeneralHelper(27));
    move.setSchoolType(SchoolTypes.generalType);
    return move;
  }

  /**
   * Adds extra crafted items in the Processing category, with 3 as the amount argument. Unlike
   * Scaling, Engineering, Patterns and Reshaping, it sets no stack limit, so the talent keeps the
   * limit that GameUtils.createTalent gives it.
   */
  public static Talent createMassProductionTalent() {
    Talent talent = GameUtils.createTalent(
        R.drawable.ic_mass_prod,
        "CRAFTING_TOP_TALENT_10",
        "Crafting",
        "Innovation",
        1
    );
    talent.setDisplayName("Mass Production");
    talent.setAddExtraCraftedItemInCraftingCategory("Processing", 3);
    return talent;
  }

  /**
   * Two-turn self buff reflecting 400 percent of incoming damage, for 72 mana on a 5-turn
   * cooldown. createCommonSkill1 returns this preset, so it is the first of the creatures' own
   * skills in that numbered set.
   */
  public static Preparation createAcidicSkinMove() {
    Preparation move = new Preparation(R.drawable.acid_hand, "Acidic Skin");
    BenignMove ov = new BenignMove(R.drawable.acid_hand, "Acidic Skin", 2);
    ov.setReactiveDamagePercent(400);
    move.setOverturnerSelfTarget(ov);
    move.setAiPoints(RandomSource.random().nextInt(90));
    move.setManaCost(72);
    move.initCooldown(5);
    move.setAiPoints(1);
    move.setSchoolType(SchoolTypes.generalType);
    return move;
  }

  /**
   * Human-form ranged attack: castable only with createHumanWerewolfForm on the caster, and its
   * 4-turn freezing debuff cuts the target's mana regeneration by 25 percent. The internal name
   * keeps the ' - Human Form' suffix while both the attack and the debuff show plain 'Frost
   * Arrow', which is the internal name of createFrostArrowMove2.
   */
  public static Attack createFrostArrowMove() {
    Attack attack = new Attack(
        R.drawable.frost_arrow,
        "Frost Arrow - Human Form",
        StatTypes.magicDamage,
        32,
        MoveType.ranged
    );
    attack.setDisplayName("Frost Arrow");
    attack.setAiPoints(80);
    attack.setOverturnerSelfNeededForCast(createHumanWerewolfForm());
    attack.setSound(R.raw.se_arrow_new);
    HarmfulMove ov = new HarmfulMove(R.drawable.frost_arrow, "Frost Arrow - Human Form", 4);
    ov.setFreezing(true);
    ov.setDisplayName("Frost Arrow");
    ov.setManaRegenPercent(-25);
    attack.setOverturnerEnemyTarget(ov);
    attack.setManaCost(72);
    attack.initCooldown(4);
    attack.setSchoolType(SchoolTypes.generalType);
    return attack;
  }

  /**
   * First of the twelve arena guardians. Its regular move comes from
   * MovePresets.createIronhideGorilla and it carries 4 percent more physical damage. Like Warthog,
   * and unlike the other ten arena guardians, it has no special move.
   */
  public static Guardian createIronhideGorillaEntity() {
    Guardian entity = new Guardian(R.drawable.gorilla_1, "gorilla_1", "Ironhide Gorilla");
    entity.setMoveToCast(MovePresets.createIronhideGorilla());
    entity.setPercentPhysicalDamagePlus(4);
    return entity;
  }

  /**
   * One of the four King Ma'Kar moves that createKingMakarSpiritVisage blocks: while that form is
   * on the caster this move cannot be cast, whereas Rampage - King Ma'Kar and Tame Raptor require
   * the form. The five-turn buff adds 100 percent physical damage at the price of -2 percent
   * healing regeneration, for 105 mana on a 7-turn cooldown.
   */
  public static Preparation createInnocentsBloodMove() {
    // King Ma'Kar
    Preparation move = GameUtils.createNamedSkill(R.drawable.blood_chalice, "Innocent's Blood - King Ma'Kar", "Innocent's Blood");
    move.addOverturnersBlockThisMoveFromBeingCast(createKingMakarSpiritVisage());
    move.setMoveAI(new ActionScoringAi(4));
    BenignMove ov = new BenignMove(R.drawable.blood_chalice, "Innocent's Blood - King Ma'Kar", 5);
    ov.setDisplayName("Innocent's Blood");
    ov.setHealingRegenPercent(-2);
    ov.setPercentPhysicalDamagePlus(100);
    move.setOverturnerSelfTarget(ov);
    move.setManaCost(105);
    move.initCooldown(7);
    move.setSchoolType(SchoolTypes.generalType);
    return move;
  }

  /**
   * One of the seven tribute buffs that buildBaseList gathers. All seven have no turn count,
   * cannot be removed and share the same description pattern, differing in icon, names and bonus.
   * This one adds 15 physical damage and 1 melee crit chance.
   */
  public static BenignMove createRiverbaneBuff() {
    BenignMove um = new BenignMove(R.drawable.riverbane, "Riverbane Buff");
    um.setDisplayName("Tribute: Riverbane");
    um.setRemovable(false);
    um.modifyStatAtom(StatTypes.physicalDamage, 15);
    um.setMeleeCritChance(1);
    um.setDescription("This character has the most victories against the Riverbane. As a tribute to their accomplishments, they have received this buff.");
    return um;
  }

  /**
   * Six-turn, non-removable buff from the set that buildBeastList collects. It gives 15 percent
   * healing efficiency and 5 percent physical armor, and turn stacking is switched off for it, as
   * for most of that list.
   */
  public static BenignMove createWarStudiesBuff() {
    BenignMove um = new BenignMove(R.drawable.war_studies, "War Studies", 6);
    um.setStackTurns(false);
    um.setHealingEfficiencyPercent(15);
    um.setPercentPhysicalArmorPlus(5);
    um.setDescription("Your knowledge also extends to the great wars of the past.");
    um.setRemovable(false);
    return um;
  }

  /**
   * Single-stack talent with a weapon-smith modifier of 2. createPatternsTalent is its
   * counterpart, with an equipment-smith modifier of 2 and the next id number.
   */
  public static Talent createEngineeringTalent() {
    Talent talent = GameUtils.createTalent(
        R.drawable.engi_icon,
        "CRAFTING_TOP_TALENT_11",
        "Crafting",
        "Innovation",
        1
    );
    talent.setDisplayName("Engineering");
    talent.setMaxStacks(1);
    talent.setWeaponSmithModifier(2);
    return talent;
  }

  /**
   * Tribute buff adding 2 to both melee and magic crit chance. Its internal name ends in 'Global
   * Buff' while the shown name starts with 'Tribute:', the same split the other tribute buffs use.
   */
  public static BenignMove createScorchwindMawBuff() {
    BenignMove um = new BenignMove(R.drawable.scorchwind_maw, "Scorchwind Maw Global Buff");
    um.setDisplayName("Tribute: Scorchwind Maw");
    um.setRemovable(false);
    um.setMeleeCritChance(2);
    um.setMagicCritChance(2);
    um.setDescription("This character has the most victories against the Scorchwind Maw. As a tribute to their accomplishments, they have received this buff.");
    return um;
  }

  /**
   * Human-form ranged attack with a TrapDamageBonus of 60, castable only under
   * createHumanWerewolfForm. createBarrage is the hunter version, with the bonus at 40, a
   * HealAI(18) weight and a cooldown of 12 instead of 5.
   */
  public static Attack createBarrageMove() {
    Attack attack = new Attack(R.drawable.barrage, "Barrage - Human Form", StatTypes.physicalDamage, 40, MoveType.ranged);
    attack.setDisplayName("Barrage");
    attack.setOverturnerSelfNeededForCast(createHumanWerewolfForm());
    attack.setMoveAI(new ScoredAiPoints(10));
    attack.setSound(R.raw.se_barrage);
    attack.setCustomTrigger(new TrapDamageBonus(60));
    attack.setManaCost(105);
    attack.initCooldown(5);
    attack.setSchoolType(SchoolTypes.generalType);
    return attack;
  }

  /**
   * Ten-turn elixir made by SpecialEffectsUtils.createBenignMove with the same true and false
   * flags as the other potion presets. On its last turn it runs ConditionalRandomOverturnerEffect
   * with a fresh Rock Golem Form, the 2-turn invulnerable shapeshift from createRockGolemFormBuff.
   */
  public static BenignMove createGreaterMightElixir() {
    BenignMove elixir = SpecialEffectsUtils.createBenignMove(R.drawable.greater_yellow_might_potion, "Greater Might Elixir", 10, true, false);
    elixir.modifyStatAtom(StatTypes.physicalDamage, 60);
    elixir.setCustomTriggerInLastTurn(new ConditionalRandomOverturnerEffect(createRockGolemFormBuff()));
    return elixir;
  }

  /**
   * Blocked while the spirit visage is on the caster, like Ma'Kar's other moves built with
   * addOverturnersBlockThisMoveFromBeingCast. Its chat pool holds a styled line with a %race%
   * placeholder, a plain line and empty entries. The trigger picks between the 7-turn first and
   * second strike overturners from Skills.
   */
  public static Attack createDaggerStrikeMove() {
    Attack move = new Attack(R.drawable.dagger_blood, "Dagger Strike - King Ma'Kar", StatTypes.physicalDamage, 40, MoveType.melee);
    move.setDisplayName("Dagger Strike");
    move.addOverturnersBlockThisMoveFromBeingCast(createKingMakarSpiritVisage());
    ChatLine chatLine = new ChatLine();
    // Both requiredRace and requiredSchool are null, so the line carries no race or school
    // condition; createWerewolfHumanForm is where these fields are filled.
    chatLine.requiredRace = null;
    chatLine.text = "Taste my blade... %race%!";
    chatLine.requiredSchool = null;
    chatLine.fontName = null;
    chatLine.font = R.font.bad_comic;
    move.addChat(chatLine);
    move.addChat("Pray while you can.");
    move.addEmptyChat(2);
    move.setMoveAI(new ActionScoringAi(5));
    move.setManaCost(105);
    move.initCooldown(3);
    move.setCustomTrigger(new RandomOverturnerEffect(Skills.createFirstStrikeOverturner(7), Skills.createSecondStrikeOverturner(7)));
    move.setSchoolType(SchoolTypes.generalType);
    return move;
  }

  /**
   * Two-turn invulnerable, non-removable shapeshift keyed 'rock_golem_potion_form' with +80
   * physical damage. It is the Greater Might Elixir's last-turn result and is also listed directly
   * in createAllMoves, each time as a new object.
   */
  public static BenignMove createRockGolemFormBuff() {
    BenignMove um = new BenignMove(R.drawable.rock_golem_potion_form, "Rock Golem Form", 2);
    um.setShapeshift(true, "rock_golem_potion_form");
    um.setRemovable(false);
    um.setInvulnerable(true);
    um.modifyStatAtom(StatTypes.physicalDamage, 80);
    return um;
  }

  /**
   * Second arena guardian. Its move is built here rather than in MovePresets: a Preparation
   * flagged as a guardian move that puts Skills.createGuardianStrikeOverturner on the enemy, with
   * the beast sound. No special move is set.
   */
  public static Guardian createWarthogEntity() {
    Guardian entity = new Guardian(R.drawable.warthog, "warthog", "Warthog");
    Preparation moveToCast = new Preparation(R.drawable.warthog, "Warthog");
    moveToCast.setOverturnerEnemyTarget(Skills.createGuardianStrikeOverturner());
    moveToCast.setGuardianMove(true);
    moveToCast.setSound(R.raw.se_beast_1);
    entity.setMoveToCast(moveToCast);
    return entity;
  }

  /**
   * Single-stack talent with an equipment-smith modifier of 2, the counterpart of
   * createEngineeringTalent's weapon-smith modifier.
   */
  public static Talent createPatternsTalent() {
    Talent talent = GameUtils.createTalent(
        R.drawable.engi_watch_icon,
        "CRAFTING_TOP_TALENT_12",
        "Crafting",
        "Innovation",
        1
    );
    talent.setDisplayName("Patterns");
    talent.setMaxStacks(1);
    talent.setEquipmentSmithModifier(2);
    return talent;
  }

  /**
   * Tribute buff giving exactly 15 healing regeneration, the largest regeneration among the
   * tribute buffs; Shadewood Terror gives 10.
   */
  public static BenignMove createEchoingCavernsBuff() {
    BenignMove um = new BenignMove(R.drawable.waterfalls_icon, "Echoing Caverns Global Buff");
    um.setDisplayName("Tribute: Echoing Caverns");
    um.setRemovable(false);
    um.setHealingRegenExact(15);
    um.setDescription("This character has the most victories against the Echoing Caverns. As a tribute to their accomplishments, they have received this buff.");
    return um;
  }

  /**
   * Three-turn elixir that uses setOvAddOnEachTurnForEnemy to hand the enemy a 4-turn vomit
   * overturner from Skills. createDiseaseVomitElixirTarget returns this same build.
   */
  public static BenignMove createDiseaseVomitElixir() {
    BenignMove elixir = SpecialEffectsUtils.createBenignMove(R.drawable.disease_flask, "Disease Vomit Elixir", 3, true, false);
    elixir.setOvAddOnEachTurnForEnemy(Skills.createVomitOverturner(4));
    elixir.setDescription("You will throw up.");
    return elixir;
  }

  /**
   * Ten turns of +45 magic damage, 3 magic crit chance and 5 percent magic crit damage, closing
   * with MoveEffect(340, 24) on the last turn. This is the two-argument MoveEffect form, also used
   * by Liquid Fire Elixir and Unholy Barrage, unlike the three-argument form most moves use.
   */
  public static BenignMove createGreaterSpellpowerElixir() {
    BenignMove elixir = SpecialEffectsUtils.createBenignMove(R.drawable.greater_spellpower_elixir, "Greater Spellpower Elixir", 10, true, false);
    elixir.setMagicCritChance(3);
    elixir.setMagicCritDamagePercentBonus(5);
    elixir.modifyStatAtom(StatTypes.magicDamage, 45);
    elixir.setCustomTriggerInLastTurn(new MoveEffect(340, 24));
    return elixir;
  }

  /**
   * Chat-only move with no icon, free and on a 2-turn cooldown. It is blocked under the spirit
   * visage, so it is only usable while Ma'Kar is out of that form.
   */
  public static UtilityMove createTauntMove() {
    UtilityMove move = new UtilityMove("Taunt - King Ma'Kar");
    move.setManaCost(0);
    move.initCooldown(2);
    move.addChat("King Ma'Kar is invincible!");
    move.addChat("King Ma'Kar is unbeatable!");
    move.addChat("King Ma'Kar is undefeated!");
    move.addOverturnersBlockThisMoveFromBeingCast(createKingMakarSpiritVisage());
    move.setAiPoints(2);
    move.setSchoolType(SchoolTypes.generalType);
    return move;
  }

  /**
   * AI points are drawn once per build from RandomSource, 50 to 99, because nextInt(50) returns 0
   * to 49. The 6-turn debuff stacks intensity with -20 percent physical armor per layer.
   */
  public static Attack createRockShotMove() {
    Attack attack = new Attack(R.drawable.rock_shot, "Rock Shot", StatTypes.physicalDamage, 24, MoveType.ranged);
    attack.setAiPoints(RandomSource.random().nextInt(50) + 50);
    HarmfulMove ov = new HarmfulMove(R.drawable.rock_shot, "Rock Shot", 6);
    ov.setStacksIntensity(true);
    ov.setPercentPhysicalArmorPlus(-20);
    attack.setOverturnerEnemyTarget(ov);
    attack.setManaCost(72);
    attack.initCooldown(2);
    attack.setSchoolType(SchoolTypes.generalType);
    return attack;
  }

  /**
   * Permanent creature buff with no turn count that stacks both automatically and in intensity,
   * adding 1 percent healing regeneration and 2 melee crit chance per layer. It is the first entry
   * of createDefaultMoves.
   */
  public static BenignMove createAquaticBuff() {
    BenignMove um = new BenignMove(R.drawable.ground_layer_sea_waves, "Aquatic");
    um.setRemovable(false);
    um.setStacksAutomatically(true);
    um.setStacksIntensity(true);
    um.setHealingRegenPercent(1);
    um.setMeleeCritChance(2);
    um.setDescription("This creature has a great combat advantage in water.");
    return um;
  }

  /**
   * Pairs the ability named Frostbolt with a trigger registered with the value 10, which runs
   * CooldownAdjust(1, MoveType.magic, 2). The pairing is by ability name string, so it depends on
   * the Frostbolt skill keeping that name.
   */
  public static Talent createFrostboltMasteryTalent() {
    Talent talent = b_2.j(
        R.drawable.frostbolt,
        "FROST_TALENT_1",
        "Elementalist",
        "Elemental Frost",
        "Frostbolt Mastery"
    );
    talent.setCustomTriggerPair(
        "Frostbolt",
        10,
        new CooldownAdjust(1, MoveType.magic, 2)
    );
    return talent;
  }

  /**
   * Built with new BenignMove and setElixir rather than SpecialEffectsUtils.createBenignMove, so
   * it has no turn count and cannot be removed. It gives 15 bonus XP on a win, three times the 5
   * most other elixirs here give, plus 4 exact healing regeneration.
   */
  public static BenignMove createAdventuringElixir() {
    BenignMove um = new BenignMove(R.drawable.adventuring_elixir, "Adventuring Elixir");
    um.setElixir(true);
    um.setRemovable(false);
    um.setBonusXpOnWin(15);
    um.setHealingRegenExact(4);
    return um;
  }
    /**
     * The six daily falcon cells (0 to 99) that the explore screen draws once from the server's
     * daily seed; nothing in this class reads or writes it.
     */
    public static ArrayList<Integer> entries;

    /**
     * Doran the Bloodthirsty's free self buff. The one overturnerName string serves as the
     * internal name of both the move and the buff, so the two carry the same name. Each cast adds
     * a non-removable layer of +2 percent physical damage. Its 99 AI points are shared with
     * Impenetrable, Icy Maul, Dragon Fire and the fishman taunt; only Calm is set higher, at 100.
     */
    public static UtilityMove createObservantMove() {
        String overturnerName = "Observant - Doran The Bloodthirsty";
        UtilityMove observantMove = new UtilityMove(overturnerName);
        observantMove.setDisplayName("Observant");

// set self target
        BenignMove overturnerSelfTarget
                = new BenignMove(R.drawable.blue_bird_1, overturnerName);
        overturnerSelfTarget.setDisplayName("Observant");
        overturnerSelfTarget.setRemovable(false);
        overturnerSelfTarget.setStacksIntensity(true);
        overturnerSelfTarget.setPercentPhysicalDamagePlus(2);

        observantMove.setOverturnerSelfTarget(overturnerSelfTarget);

        observantMove.setManaCost(0);

        // cooldown
        observantMove.initCooldown(2);

        observantMove.setAiPoints(99);
        observantMove.setRemovesStealth(false);
        observantMove.setSchoolType(SchoolTypes.generalType);
        return observantMove;

    }

    /**
     * Internal name 'Beast - Green Bite', shown as Bite. Its trigger DamageVsOverturnerType(30,
     * "Venom") names the Venom type; Flame Smite and Blizzard use the same class with Burning and
     * Freezing. createArenaMove2 returns this preset.
     */
    public static Attack createBiteMove() {
        String name = "Beast - " + "Green Bite";
        String dspName = "Bite";
        int bDamage = 44;
        Attack bite = new Attack(R.drawable.green_bite, name, StatTypes.physicalDamage, bDamage, MoveType.melee);
        bite.setDisplayName(dspName);


// set trigger
        bite.setCustomTrigger(
                new DamageVsOverturnerType(30,
                        "Venom"));

        bite.setAiPoints(20);
        bite.setManaCost(64);
        bite.initCooldown(3);
        bite.setSchoolType(SchoolTypes.generalType);
        return bite;
    }


    /**
     * Blocked under the spirit visage like the other Ma'Kar moves. The 3-turn self buff puts melee
     * crit chance at 100, the same value Swarming uses for magic crits, and the cast runs
     * MoveEffect(1, 17, 0), the trigger Metal Gate also uses.
     */
    public static Preparation createMarkOfKingMakar() {
        String name = "Mark of King Ma'Kar";
        Preparation markOfMakar = new Preparation(R.drawable.makars_mark, name);


        markOfMakar.addOverturnersBlockThisMoveFromBeingCast(createKingMakarSpiritVisage());
// set trigger
        markOfMakar.setCustomTrigger(new MoveEffect(1, 17, 0));

        markOfMakar.setMoveAI(new ScoredAiPoints(5));

// set self target
        BenignMove scurrysSkillPower = new BenignMove(R.drawable.makars_mark, name, 3);
        scurrysSkillPower.setMeleeCritChance(100);


        markOfMakar.setOverturnerSelfTarget(scurrysSkillPower);

// mana cost
        int manaCost = 105;
        markOfMakar.setManaCost(manaCost);

// init cooldown
        markOfMakar.initCooldown(4);
        markOfMakar.setSchoolType(SchoolTypes.generalType);
        return markOfMakar;
    }


    /**
     * Thirty-turn, non-removable elixir with +20 percent mana regeneration. The blue label states
     * that it counts twice as a mana manipulation effect for skill bonuses; nothing here does that
     * counting, the label is text only.
     */
    public static BenignMove createRustfallWheatBeer() {
        BenignMove rustfallWheatBeer = new BenignMove(R.drawable.beer_icon_2,
                "Rustfall Wheat Beer",
                30);


        rustfallWheatBeer.setRemovable(false);
        rustfallWheatBeer.setElixir(true);

        rustfallWheatBeer.setManaRegenPercent(20);
        rustfallWheatBeer.setAdditionalBlueLabel("Counts as two 'Mana manipulation effect' for skill bonuses.");


        rustfallWheatBeer.setDescription("'Lancer's favorite.' - Marla");


        return rustfallWheatBeer;
    }

    /**
     * Third arena guardian, with 2 percent more magic damage. Its special move is the hunter Frost
     * Arrow from createFrostArrowMove2, not the human-form one.
     */
    public static Guardian createBackwashZilla() {
        Guardian backwashZilla = new Guardian(R.drawable.water_lizard_1, "water_lizard_1", "Backwash Zilla");
        backwashZilla.setPercentMagicDamagePlus(2);

        backwashZilla.setMoveToCast(MovePresets.createBackwashZilla());
        backwashZilla.setSpecialMoveToCast(ArenaPresets.createFrostArrowMove2());
        return backwashZilla;

    }


    /**
     * Crit bonuses keyed by ability name: 5 for Frost Blade and Cold Touch, 2 for Frostbolt.
     * createFrostTalentNine adds a further 4 for Frost Blade, so both talents together stack on
     * that ability.
     */
    public static Talent createFrostTalent4() {
        String name = "FROST_TALENT_4";
        String category = "Elementalist";
        String weaponType = "Elemental Frost";
        String displayName = "Frostreaper";

        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.ele_frost_talent_skull, name, category, weaponType, displayName);
        talent.addCritChanceForAbility("Frost Blade", 5);
        talent.addCritChanceForAbility("Cold Touch", 5);
        talent.addCritChanceForAbility("Frostbolt", 2);
        return talent;

    }


    /**
     * Base damage is 0, so all of the move's effect comes from the 5-turn curse, which stacks
     * intensity with -10 percent magic armor and -10 percent mana regeneration per layer. AI
     * points come from EnemyFactory's random source, 30 to 99. createArenaMove3 returns this
     * preset.
     */
    public static Attack createAgingTouch() {


        // name
        String name = "Aging Touch";

        // damage
        int damage = 0;

        Attack attack1 = new Attack(R.drawable.green_tree_touch,
                name, StatTypes.magicDamage, damage, MoveType.melee);
        attack1.setSound(R.raw.se_tree_spell);


        // set enemy target
        HarmfulMove defaultCurse
                = new HarmfulMove(R.drawable.green_tree_touch, name, 5);
        defaultCurse.setPercentMagicArmorPlus(-10);
        defaultCurse.setManaRegenPercent(-10);
        defaultCurse.setStacksIntensity(true);


        attack1.setOverturnerEnemyTarget(defaultCurse);

        // mana cost
        int manaCost = 72;
        attack1.setManaCost(manaCost);

        // cooldown
        attack1.initCooldown(3);

        attack1.setAiPoints(EnemyFactory.getRandom().nextInt(70) + 30);
        attack1.setSchoolType(SchoolTypes.generalType);
        return attack1;
    }


    /**
     * ApplyAndRevealMove wraps Skills.createWeaponsmithToolsTalent1(1), the builder Break Chains
     * and Earth Fist also draw on, each with its own argument. The AI weight comes from
     * AiPointCalculator(21). createCommonSkill2 returns this preset.
     */
    public static Preparation createImprovedSenses() {
        Preparation impMoveDetection = new Preparation(R.drawable.anti_stealth_hearing,
                "Improved Senses");

        impMoveDetection.setCustomTrigger(
                new ApplyAndRevealMove(
                        Skills.createWeaponsmithToolsTalent1(1)));


        impMoveDetection.setMoveAI(new AiPointCalculator(21));

        int manaCost = 80;
        impMoveDetection.setManaCost(manaCost);
        impMoveDetection.initCooldown(6);
        impMoveDetection.setSchoolType(SchoolTypes.generalType);

        return impMoveDetection;
    }


    /**
     * Three shouted lines share the 'Help Me' font and are filled field by field before the last
     * is added with addChat. The 2-turn self buff adds 1100 to both armor types, far above any
     * other armor change in this file, and the cast runs MoveEffect(1, 17, 0). AI points are
     * random from 0 to 99.
     */
    public static Preparation createMetalGate() {
        String chatIcon = "Help Me";
        int iconId = R.font.help_me_font;
        Preparation prep = new Preparation(R.drawable.green_shield_armor, "Metal Gate");

// set chat and icon
        ChatLine firstChat = new ChatLine();
        firstChat.requiredRace = null;
        firstChat.text = "YOU CAN'T HIT ME!";
        firstChat.requiredSchool = null;
        firstChat.fontName = chatIcon;
        firstChat.font = iconId;
        ChatLine secondChat = com.google.android.gms.internal.ads.b_2.r(prep, firstChat);
        secondChat.requiredRace = null;
        secondChat.text = "BYE BYE!";
        secondChat.requiredSchool = null;
        secondChat.fontName = chatIcon;
        secondChat.font = iconId;
        ChatLine thirdChat = com.google.android.gms.internal.ads.b_2.r(prep, secondChat);
        thirdChat.requiredRace = null;
        thirdChat.text = "ATTACK THE WALL, YOU FOOL!";
        thirdChat.requiredSchool = null;
        thirdChat.fontName = chatIcon;
        thirdChat.font = iconId;
        prep.addChat(thirdChat);
        prep.addEmptyChat(3);

        prep.setManaCost(64);
        prep.initCooldown(4);


// set trigger
        prep.setCustomTrigger(new MoveEffect(1, 17, 0));


// set self target
        BenignMove protected2 = new BenignMove(R.drawable.green_shield_armor, "Metal Gate", 2);
        protected2.modifyStatAtom(StatTypes.physicalArmor, 1100);
        protected2.modifyStatAtom(StatTypes.magicArmor, 1100);
        protected2.setDescription("Temporarily impenetrable.");
        prep.setOverturnerSelfTarget(protected2);
        prep.setAiPoints(EnemyFactory.getRandom().nextInt(100));
        prep.setSchoolType(SchoolTypes.generalType);
        return prep;
    }


    /**
     * Needs the spirit visage on the caster, the reverse of the four Ma'Kar moves the visage
     * blocks. Costs 105 on a 2-turn cooldown, and its trigger picks among five Skills overturners:
     * war cry at 3, and coldbringer orb, truth of second rune, waking spirits and soul freezing
     * orb at 7.
     */
    public static Attack createRampageKingMakar() {


        // icon
        int id = R.drawable.deep_wound_rampage;
        String name = "Rampage - King Ma'Kar";
        String eff1 = "Rampage";

        // damage
        int damage = 40;
        Attack rampage = new Attack(id, name, StatTypes.physicalDamage, damage, MoveType.melee);
        rampage.setDisplayName(eff1);
        rampage.setOverturnerSelfNeededForCast(createKingMakarSpiritVisage());
        rampage.setAiPoints(90);
        rampage.setManaCost(105);
        rampage.initCooldown(2);
        rampage.setCustomTrigger(new RandomOverturnerEffect(
                Skills.createWarCry(3),
                Skills.coldbringerOrb(7),
                Skills.createTruthOfSecondRune(7),
                Skills.wakingSpirits(7),
                Skills.soulFreezingOrb(7)

        ));
        rampage.setSchoolType(SchoolTypes.generalType);
        return rampage;

    }


    /**
     * Twelfth arena guardian; its regular move comes from MovePresets.createSandRunner and its
     * special move is Luring Scent, the same as the Rat's.
     */
    public static Guardian createSandRunner() {

        Guardian sandRunner = new Guardian(R.drawable.sand_beast,
                "sand_beast", "Sand Runner");

        sandRunner.setMoveToCast(MovePresets.createSandRunner());
        sandRunner.setSpecialMoveToCast(ArenaPresets.createLuringScent());
        return sandRunner;
    }

    /**
     * Two-turn self buff with +25 percent magic damage and magic crit chance 100. At 140 mana it
     * sits at the top of the cost range used here.
     */
    public static Preparation createSwarming() {
        String name = "Swarming";
        Preparation arcaneRune = new Preparation(R.drawable.lizard_blue_skill, name);

        BenignMove runeEnchantment = new BenignMove(R.drawable.lizard_blue_skill, name, 2);
        runeEnchantment.setPercentMagicDamagePlus(25);

        runeEnchantment.setMagicCritChance(100);
        arcaneRune.setOverturnerSelfTarget(runeEnchantment);

        arcaneRune.setAiPoints(80);

// mana cost
        int manaCost = 140;
        arcaneRune.setManaCost(manaCost);

// init cooldown
        arcaneRune.initCooldown(4);
        arcaneRune.setSchoolType(SchoolTypes.generalType);
        return arcaneRune;


    }


    /**
     * A bare Overturner carrying only the barrier flag is passed as the condition, with 7 and the
     * magic damage type, to setOverturnerConditionForDamageBoost. Only the barrier flag is set on
     * it, so nothing else about the bearer's overturners is part of the condition object.
     */
    public static Talent createBarrierMasteryTalent() {
        String name = "FROST_TALENT_5";
        String category = "Elementalist";
        String weaponType = "Elemental Frost";
        String displayName = "Barrier Mastery";

        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.magic_shield, name, category, weaponType, displayName);
        Overturner barrierCondition = new Overturner();
        barrierCondition.setBarrier(true);
        talent.setOverturnerConditionForDamageBoost(barrierCondition, 7, StatTypes.magicDamage);
        return talent;
    }

    /**
     * Eight-turn, non-removable buff that raises melee, ranged and magic crit chance by the same
     * 15; the power variable keeps the three values equal. It is the last entry of buildBeastList.
     */
    public static BenignMove createAimingMindset() {
        String newName = "Aiming Mindset";
        int duration = 8;
        BenignMove move = new BenignMove(R.drawable.aiming_mindset, newName, duration);
        move.setStackTurns(false);
        int power = 15;
        move.setMagicCritChance(power);
        move.setRangedCritChance(power);
        move.setMeleeCritChance(power);
        move.setDescription("'You can do anything, but not everything.' - Unknown");
        move.setRemovable(false);


        return move;

    }

    /**
     * Plain melee attack with base 48 and no trigger or debuff, for 64 mana on a 3-turn cooldown.
     * createArenaMove4 returns this preset.
     */
    public static Attack createDaggerStrike() {
        String name = "Dagger Strike - Draconian";
        int damage = 48;
        String dspName = "Dagger Strike";


        Attack attack1 = new Attack(R.drawable.red_dagger_strike, name, StatTypes.physicalDamage, damage, MoveType.melee);
        attack1.setDisplayName(dspName);

        attack1.setManaCost(64);
        attack1.initCooldown(3);
        attack1.setAiPoints(30);
        attack1.setSchoolType(SchoolTypes.generalType);
        return attack1;
    }

    /**
     * Shown as Rake. The trigger chooses between the 2-turn toxic rake effect and its 1-turn side
     * effect, both from Skills, and no enemy overturner is set directly.
     */
    public static Attack createToxicRake() {
        String name = "Toxic Rake";
        Attack rake = new Attack(R.drawable.green_rake, name, StatTypes.physicalDamage, 40, MoveType.melee);
        rake.setDisplayName("Rake");
        rake.setAiPoints(50);
        rake.setManaCost(64);
        rake.initCooldown(2);
        rake.setCustomTrigger(new RandomOverturnerEffect(Skills.createToxicRakeEffect(2), Skills.createToxicRakeSideEffect(1)));
        rake.setSchoolType(SchoolTypes.generalType);
        return rake;
    }

    /**
     * The form that splits King Ma'Kar's kit. Innocent's Blood, Dagger Strike, Taunt and Mark of
     * King Ma'Kar are blocked while it is on the caster; Rampage and Tame Raptor require it;
     * Fading Spirit Visage applies a fresh copy through OverturnerMove. No turn count is passed,
     * and it is invulnerable, non-removable and a shapeshift keyed 'king_makar'.
     */
    public static BenignMove createKingMakarSpiritVisage() {
        BenignMove spiritVisage = new BenignMove(R.drawable.king_makar, "King Ma'Kar - Spirit Visage");
        spiritVisage.setDisplayName("King Ma'Kar - Spirit Visage");
        spiritVisage.setAnimation("Spirit Visage Form", R.drawable.spirit_visasge_anim_drawable,
                R.drawable.spirit_visasge_anim_drawable, R.anim.avatar_rotate_effect_very_slow,
                R.anim.avatar_rotate_effect_very_very_slow, 0.2F, 0.3F);
        spiritVisage.setInvulnerable(true);
        spiritVisage.setRemovable(false);
        spiritVisage.setShapeshift(true, "king_makar");
        spiritVisage.setDescription("Self-nominated 'King' of these lands.\n\nThe creature looks very real, but no matter how hard you are trying to hit it, the creature's body dissipates like a fog with each of your attacks.");
        return spiritVisage;
    }

    /**
     * Five-turn beast-list buff whose MoveEffect(3, 18, 0) is attached to the bearer's weapon
     * attacks rather than run on cast; turn stacking is off and it cannot be removed.
     */
    public static BenignMove createTalurAndVorn() {
        BenignMove wolves = new BenignMove(R.drawable.wolves_2, "Talur and Vorn", 5);
        wolves.setCustomTriggerForWeaponAttacks(new MoveEffect(3, 18, 0));
        wolves.setStackTurns(false);
        wolves.setDescription("Your childhood friends may live a different life, but they often helps you when it comes to a prey.");
        wolves.setRemovable(false);
        return wolves;
    }

    /**
     * Tribute buff adding 25 physical damage, the largest flat stat gain among the seven tribute
     * buffs.
     */
    public static BenignMove createWolfPackGlobalBuff() {
        BenignMove tribute = new BenignMove(R.drawable.wolfpack_enemy_icon, "Wolf Pack Global Buff");
        tribute.setDisplayName("Tribute: Wolf Pack");
        tribute.setRemovable(false);
        tribute.modifyStatAtom(StatTypes.physicalDamage, 25);
        tribute.setDescription("This character has the most victories against the Wolf Pack. As a tribute to their accomplishments, they have received this buff.");
        return tribute;
    }


    /**
     * Twelve turns of blindness immunity plus 5 ranged and 5 melee crit chance, with 5 bonus XP on
     * a win. createAimingAndHiddenTarget returns this same build.
     */
    public static BenignMove createAimingElixir() {
        BenignMove aim
                = SpecialEffectsUtils.createBenignMove(R.drawable.aiming_elixir,
                "Aiming Elixir",
                12,
                true, false);
        aim.setBonusXpOnWin(5);
        aim.setBlindnessImmunity(true);
        int power = 5;

        aim.setRangedCritChance(power);
        aim.setMeleeCritChance(power);
        return aim;

    }

    /**
     * Reads the enemy-target debuff out of a freshly built Scorching Purge, the 2-turn silence
     * with -300 percent mana regeneration, and drops the rest of that attack.
     * RandomOverturnerEffect2 receives it with 100 and 1 as its other arguments. createArenaMove5
     * returns this preset.
     */
    public static Attack createExplosion() {
        String exName = "Explosion - Draconian";
        String dispName = "Explosion";
        int damage = 48;
        Attack attack1 = new Attack(R.drawable.explosion_big, exName, StatTypes.magicDamage, damage, MoveType.magic);

        attack1.setDisplayName(dispName);
        attack1.setSound(R.raw.se_fire_spell_big);
        // mana cost
        int manaCost = 64;
        attack1.setManaCost(manaCost);

        // init cooldown
        attack1.initCooldown(5);

        // set trigger

        attack1.setCustomTrigger(new RandomOverturnerEffect2(100,
                new Overturner[]{ArenaPresets.createScorchingPurge().getOverturnerEnemyTarget()},
                1));

        attack1.setMoveAI(new GeneralHelper(23));

        attack1.setSchoolType(SchoolTypes.generalType);
        return attack1;
    }


    /**
     * Hanky's shouts: four chat lines plus empty entries. The 7-turn venom debuff reuses the
     * attack's icon and name and stacks intensity, with -5 percent healing efficiency and -10
     * exact healing regeneration per layer.
     */
    public static Attack createEnvenomedThrowingDagger() {

        String name22 = "Envenomed Throwing Dagger";
        int attack7Id = R.drawable.venom_dagger;
        Attack poisonDagger
                = new Attack(attack7Id, name22, StatTypes.physicalDamage, 24, MoveType.ranged);


        poisonDagger.addChat("MINE! THE TREASURE IS ALL MINE!");
        poisonDagger.addChat("YOU TAKE NO TREASURE!");
        poisonDagger.addChat("LEAVE HANKY ALONE!");
        poisonDagger.addChat("BE GONE... INTRUDER!");
        poisonDagger.addEmptyChat(3);


// set enemy target

        HarmfulMove venomedDagger = new HarmfulMove(attack7Id, name22, 7);
        venomedDagger.setHealingEfficiencyPercent(-5);
        venomedDagger.setHealingRegenExact(-10);
        venomedDagger.setVenom(true);


        venomedDagger.setStacksIntensity(true);
        poisonDagger.setOverturnerEnemyTarget(venomedDagger);


        poisonDagger.setAiPoints(70);
        poisonDagger.setManaCost(72);

// init cooldown
        poisonDagger.initCooldown(2);
        poisonDagger.setSchoolType(SchoolTypes.generalType);
        return poisonDagger;
    }


    /**
     * Free, zero-cooldown utility that runs RevealAndDisarmMove on cast and leaves a revealed
     * 2-turn marker on the enemy with turn stacking off. The marker sets no stats; its description
     * is the only text explaining it to the player.
     */
    public static UtilityMove createVolcanicActivity() {
        String name = "Volcanic Activity";
        UtilityMove preparation = new UtilityMove(R.drawable.tremble, name);


        preparation.setSound(R.raw.se_ground_slam);
// set enemy target
        HarmfulMove harmfulSelf = new HarmfulMove(R.drawable.tremble,
                name, 2);

        harmfulSelf.setRevealed(true);
        harmfulSelf.setStackTurns(false);
        harmfulSelf.setDescription("The landscape is ever changing. It is really difficult to plant any trap here or to hide away.");
        preparation.setOverturnerEnemyTarget(harmfulSelf);

// set stealth effect
        preparation.setCustomTrigger(new RevealAndDisarmMove());

        preparation.setManaCost(0);
        preparation.initCooldown(0);
        preparation.setMoveAI(new ScoredAiPoints(8));
        preparation.setSchoolType(SchoolTypes.generalType);
        return preparation;
    }


    // the first two moves come from the class definition, later ones from getClassMove
    public static CombatMove findMoveByIndex(int index, String name) {
        // Index 1 and 2 read the class definition's move list at positions 0 and 1. From 3 on, the
        // index is shifted down by 2, so 3 asks getClassMove for slot 1 and 10 for slot 8. An
        // index of 0 or below reaches moves.get with a negative position and throws, and 11 or
        // more ends in getClassMove's exception.
        ClassDefinition chatClass = DamageCalculator.findClassDefinition(name);
        CombatMove move = null;
        if (index <= 2)
            move = chatClass.moves.get(index - 1);
        else
            move = getClassMove(index - 2, name);

        return move;
    }

    /**
     * Two turns of invulnerability for 72 mana with 99 AI points. The move and its buff both show
     * 'Impenetrable' while keeping the internal ' - Shield' name.
     */
    public static UtilityMove createImpenetrableShield() {
        String name = "Impenetrable - Shield";
        UtilityMove magnodusShield = new UtilityMove(R.drawable.shield_blue, name);

        magnodusShield.setDisplayName("Impenetrable");
// set self target
        BenignMove defenseMastery = new BenignMove(R.drawable.shield_blue, name, 2);
        defenseMastery.setDisplayName("Impenetrable");

        defenseMastery.setInvulnerable(true);
        magnodusShield.setOverturnerSelfTarget(defenseMastery);
        magnodusShield.setAiPoints(99);
// mana cost
        int manaCost = 72;
        magnodusShield.setManaCost(manaCost);

// init cooldown
        magnodusShield.initCooldown(3);
        magnodusShield.setSchoolType(SchoolTypes.generalType);
        return magnodusShield;

    }

    public static Talent createPolymageFrostTalent() {
        String name = "FROST_TALENT_POLYMAGE_1";
        String category = "Elementalist";
        String weaponType = "Elemental Frost";
        String displayName = "Polymage Contrast - Frost";

        // The icon and the Fire-attack overturner come from two separate
        // createFrostContrastMove calls. A change to that preset changes both.
        Talent talent = new Talent(MovePresets.createFrostContrastMove().getIcon(), name,
                category,
                weaponType);
        talent.setDisplayName(displayName);
        int maxStacks = 1;
        talent.setMaxStacks(maxStacks);
        // The value 100 passed with the Fire element is the same one the Fire talent uses with
        // Frost; Frostbite passes 20 with Frost.
        talent.setOverturnerForElementTypeAttack("Fire", MovePresets.createFrostContrastMove(), 100);
        return talent;
    }

    public static Talent createPolymageFireTalent() {
        String name = "FROST_TALENT_POLYMAGE_2";
        String category = "Elementalist";
        String weaponType = "Elemental Frost";
        String displayName = "Polymage Contrast - Fire";


        // As with the Frost talent, the icon and the Frost-attack overturner come from separate
        // createPolymageFireContrast calls.
        Talent talent = new Talent(MovePresets.createPolymageFireContrast().getIcon(), name,
                category,
                weaponType);
        talent.setDisplayName(displayName);
        int maxStacks = 1;
        talent.setMaxStacks(maxStacks);



        talent.setOverturnerForElementTypeAttack("Frost", MovePresets.createPolymageFireContrast(), 100);


        return talent;
    }

    /**
     * Beast-list buff: 8 turns of +20 weapon crit chance, turn stacking off, not removable.
     */
    public static BenignMove createAnatomyStudies() {
        BenignMove bm = new BenignMove(R.drawable.anatomy, "Anatomy Studies", 8);
        bm.setStackTurns(false);
        bm.setWeaponCritChance(20);
        bm.setDescription("During your excavations you've found enough deceased combatants with critical injuries to know where to strike to.");
        bm.setRemovable(false);
        return bm;
    }

    /**
     * The 7-turn buff sets no stats, only MoveEffect(30, 1, 0) for its last turn, so its effect
     * arrives when it expires. createCommonSkill4 returns this preset.
     */
    public static Preparation createDraconianMethod() {
        Preparation draconianMethod = new Preparation(R.drawable.red_fist, "Draconian Method");
        BenignMove benignMove = new BenignMove(R.drawable.red_fist, "Draconian Method", 7);
        benignMove.setCustomTriggerInLastTurn(new MoveEffect(30, 1, 0));
        benignMove.setStackTurns(false);
        benignMove.setDescription("'Life is not fair.' - The first Draconian lesson.");
        draconianMethod.setOverturnerSelfTarget(benignMove);
        draconianMethod.setAiPoints(80);
        draconianMethod.setManaCost(80);
        draconianMethod.initCooldown(10);
        draconianMethod.setSchoolType(SchoolTypes.generalType);
        return draconianMethod;
    }

    /**
     * Self overturner from Skills.createSelfOverturner(2), priced at 105 with cooldown 4 and
     * weighted by AiPointCalculator(24).
     */
    public static Preparation createHiding() {
        Preparation hiding = new Preparation(R.drawable.effect_hidden, "Hiding");
        hiding.setOverturnerSelfTarget(Skills.createSelfOverturner(2));
        hiding.setMoveAI(new AiPointCalculator(24));
        hiding.setManaCost(105);
        hiding.initCooldown(4);
        hiding.setSchoolType(SchoolTypes.generalType);
        return hiding;
    }

    /**
     * Requires the spirit visage. Its trigger summons from MonsterCatalog.createTamedRaptor;
     * calling that static method runs MonsterCatalog's class initialisation first if it has not
     * yet run, which is what the other summon presets get by reading MonsterCatalog.monsters.
     */
    public static Preparation createTameRaptor() {
        Preparation tameRaptor = com.google.android.gms.internal.ads.b_2.i(R.drawable.tamed_raptor, "Tame Raptor", R.raw.se_raptor_sound);
        tameRaptor.setOverturnerSelfNeededForCast(createKingMakarSpiritVisage());
        tameRaptor.setAiPoints(30);
        tameRaptor.setManaCost(105);
        tameRaptor.initCooldown(2);
        tameRaptor.setCustomTrigger(new RandomGuardianSummon(MonsterCatalog.createTamedRaptor()));
        tameRaptor.setMoveAI(new ScoredAiPoints(4));
        tameRaptor.setSchoolType(SchoolTypes.generalType);
        return tameRaptor;
    }

    /**
     * Tribute buff giving exactly 10 healing regeneration.
     */
    public static BenignMove createShadewoodTerrorBuff() {
        BenignMove benignMove = new BenignMove(R.drawable.shadewood_terror, "Shadewood Terror Global Buff");
        benignMove.setDisplayName("Tribute: Shadewood Terror");
        benignMove.setRemovable(false);
        benignMove.setHealingRegenExact(10);
        benignMove.setDescription("This character has the most victories against the Shadewood Terror. As a tribute to their accomplishments, they have received this buff.");
        return benignMove;
    }

    /**
     * SkillReplaceEffect(0, createWoven()) swaps in Woven, the free zero-cooldown utility whose
     * only effect is MoveEffect(10, 4, 0); 0 is the first argument of the replacement.
     */
    public static Attack createWeaving() {
        Attack attack = new Attack(R.drawable.slejm_blue, "Weaving", StatTypes.magicDamage, 44, MoveType.ranged);
        attack.setCustomTrigger(new SkillReplaceEffect(0, createWoven()));
        attack.setAiPoints(50);
        attack.setManaCost(64);
        attack.initCooldown(5);
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    /**
     * Built with new Talent and a separate setDisplayName. It adds MovePresets.createShattering(3)
     * with the value 20 when the target already has an overturner named Freezing.
     */
    public static Talent createFrostTalentSix() {
        Talent talent = new Talent(R.drawable.ele_frost_talent_strike, "FROST_TALENT_6", "Elementalist", "Elemental Frost");
        talent.setOverturnerAddIfHaveOverturner(20, "Freezing", MovePresets.createShattering(3));
        talent.setDisplayName("Shattering");
        return talent;
    }

    /**
     * Six turns of unconscious immunity and vigilance 20. createAllMoves adds a separate Major
     * Vigilance Elixir built inline with 25 for ten turns.
     */
    public static BenignMove createVigilanceElixir() {
        BenignMove benignMove = SpecialEffectsUtils.createBenignMove(R.drawable.anti_stun_potion, "Vigilance Elixir", 6, true, false);
        benignMove.setBonusXpOnWin(5);
        benignMove.setUnconsciousImmunity(true);
        benignMove.setVigilance(20);
        return benignMove;
    }

    /**
     * Seven-turn debuff that stacks both intensity and turns, with -3 percent healing regeneration
     * per layer. createArenaMove6 returns this preset.
     */
    public static Attack createDraconianRake() {
        Attack attack = new Attack(R.drawable.draconian_rake, "Rake - Draconian", StatTypes.physicalDamage, 44, MoveType.melee);
        attack.setDisplayName("Rake");
        HarmfulMove harmfulMove = new HarmfulMove(R.drawable.draconian_rake, "Rake - Draconian", 7);
        harmfulMove.setDisplayName("Rake");
        harmfulMove.setHealingRegenPercent(-3);
        harmfulMove.setStacksIntensity(true);
        harmfulMove.setStackTurns(true);
        attack.setOverturnerEnemyTarget(harmfulMove);
        attack.setManaCost(64);
        attack.initCooldown(5);
        attack.setAiPoints(70);
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    /**
     * Applies and reveals Skills.createEffect(1). createBlindingLantern is the hunter version,
     * with the same icon and cost but a blinding effect and a SummonAITiming weight.
     */
    public static UtilityMove createGoldenLantern() {
        UtilityMove lantern = new UtilityMove(R.drawable.lantern, "Golden Lantern");
        lantern.setCustomTrigger(new ApplyAndRevealMove(Skills.createEffect(1)));
        lantern.setMoveAI(new ActionScoringAi(29));
        lantern.setManaCost(105);
        lantern.initCooldown(8);
        lantern.setSchoolType(SchoolTypes.generalType);
        return lantern;
    }

    /**
     * Thirty turns of +6 to physical and magic damage and armor, plus 6 exact regeneration and 5
     * bonus XP on a win.
     */
    public static BenignMove createLesserAttributeBoostElixir() {
        BenignMove benignMove = SpecialEffectsUtils.createBenignMove(R.drawable.blue_potion_3, "Lesser Attribute Boost Elixir", 30, true, false);
        benignMove.setBonusXpOnWin(5);
        benignMove.modifyStatAtom(StatTypes.physicalDamage, 6);
        benignMove.modifyStatAtom(StatTypes.magicDamage, 6);
        benignMove.modifyStatAtom(StatTypes.physicalArmor, 6);
        benignMove.modifyStatAtom(StatTypes.magicArmor, 6);
        benignMove.setHealingRegenExact(6);
        return benignMove;
    }

    /**
     * No icon and no cost or cooldown setters: it puts Skills.createFearOverturner(3) on its own
     * caster rather than the enemy, so cost and cooldown stay at the constructor defaults.
     */
    public static UtilityMove createShakraylanFear() {
        UtilityMove shakraylanFear = new UtilityMove("Shakraylan is afraid");
        shakraylanFear.setOverturnerSelfTarget(Skills.createFearOverturner(3));
        shakraylanFear.setMoveAI(new ActionScoringAi(6));
        shakraylanFear.setSchoolType(SchoolTypes.generalType);
        return shakraylanFear;
    }

    /**
     * Weaving's replacement skill. It is free, has cooldown 0 and does nothing but run
     * MoveEffect(10, 4, 0).
     */
    public static UtilityMove createWoven() {
        UtilityMove utilityMove = new UtilityMove(R.drawable.slejm_blue, "Woven");
        utilityMove.setCustomTrigger(new MoveEffect(10, 4, 0));
        utilityMove.setManaCost(0);
        utilityMove.initCooldown(0);
        utilityMove.setSchoolType(SchoolTypes.generalType);
        return utilityMove;
    }

    /**
     * Chance 50 to summon an extra Winter Spirit from MonsterCatalog.createGuardianWinterSpirit
     * whenever a guardian is summoned; two stacks.
     */
    public static Talent createFrostTalentEight() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.ele_frost_talent_winter_spirit,
                "FROST_TALENT_8", "Elementalist", "Elemental Frost", "Guardian Winter Spirit");
        talent.setChanceToSummonGuardianWhenSummoningGuardian(50, MonsterCatalog.createGuardianWinterSpirit());
        talent.setMaxStacks(2);
        return talent;
    }

    /**
     * Thirty turns with venom turns divided, the same flag the Mountain Tuwanka tribute buff sets;
     * 5 bonus XP on a win.
     */
    public static BenignMove createAntiVenomElixir() {
        BenignMove benignMove = SpecialEffectsUtils.createBenignMove(R.drawable.anti_venom_elixir, "Anti-Venom Elixir", 30, true, false);
        benignMove.setBonusXpOnWin(5);
        benignMove.setDividesVenomTurns(true);
        return benignMove;
    }

    /**
     * Removes buffs through RemoveBuffsMove(2) and leaves a 2-turn silence with -300 percent mana
     * regeneration; createExplosion borrows this debuff. createArenaMove7 returns this preset.
     */
    public static Attack createScorchingPurge() {
        Attack attack = new Attack(R.drawable.flame_strife, "Scorching Purge", StatTypes.magicDamage, 44, MoveType.magic);
        attack.setCustomTrigger(new RemoveBuffsMove(2));
        HarmfulMove harmfulMove = new HarmfulMove(R.drawable.flame_strife, "Scorching Purge", 2);
        harmfulMove.setSilence(true);
        harmfulMove.setManaRegenPercent(-300);
        attack.setOverturnerEnemyTarget(harmfulMove);
        attack.setManaCost(64);
        attack.initCooldown(5);
        attack.setMoveAI(new AiPointCalculator(23));
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    /**
     * The self target is a Holy Prayer buff built with the amount 4, and MultiOverturnerEffect(48,
     * ...) offers a counted effect made with Integer 2. Together with Mischief it is one of the
     * two moves here that can be cast while unconscious.
     */
    public static Preparation createHolyPrayer() {
        Preparation holyPrayer = new Preparation(R.drawable.holy_prayer, "Holy Prayer");
        holyPrayer.setOverturnerSelfTarget(createHolyPrayerBuff(4));
        holyPrayer.setCustomTrigger(new MultiOverturnerEffect(48, Skills.createCountedEffect(Integer.valueOf(2))));
        holyPrayer.setCastableDuringUnconscious(true);
        holyPrayer.setManaCost(140);
        holyPrayer.initCooldown(10);
        holyPrayer.setMoveAI(new ScoredAiPoints(28));
        holyPrayer.setSchoolType(SchoolTypes.generalType);
        return holyPrayer;
    }

    /**
     * Thirty turns of +25 physical armor and 5 bonus XP on a win.
     */
    public static BenignMove createLesserPhysicalProtectionElixir() {
        BenignMove benignMove = SpecialEffectsUtils.createBenignMove(R.drawable.golden_elixir_2, "Lesser Physical Protection Elixir", 30, true, false);
        benignMove.setBonusXpOnWin(5);
        benignMove.modifyStatAtom(StatTypes.physicalArmor, 25);
        return benignMove;
    }

    /**
     * Permanent, auto-stacking creature buff with large flat gains per layer: +90 to both armors
     * and +70 to both damages, 30 percent healing efficiency and 30 percent reflected damage.
     */
    public static BenignMove createArcanicDefense() {
        BenignMove benignMove = new BenignMove(R.drawable.arcane_voodoo, "Arcanic Defense");
        benignMove.setRemovable(false);
        benignMove.setStacksAutomatically(true);
        benignMove.setStacksIntensity(true);
        benignMove.setHealingEfficiencyPercent(30);
        benignMove.modifyStatAtom(StatTypes.magicArmor, 90);
        benignMove.modifyStatAtom(StatTypes.physicalArmor, 90);
        benignMove.modifyStatAtom(StatTypes.magicDamage, 70);
        benignMove.modifyStatAtom(StatTypes.physicalDamage, 70);
        benignMove.setReactiveDamagePercent(30);
        benignMove.setDescription("This creature can only be defeated by using the arts of Voodoo Magic.");
        return benignMove;
    }

    /**
     * Melee attack scaling on magic damage with base 8 and cooldown 0, so nothing but mana limits
     * how often it is used.
     */
    public static Attack createStarfall() {
        Attack starfall = new Attack(R.drawable.starfall, "Starfall", StatTypes.magicDamage, 8, MoveType.melee);
        starfall.setAiPoints(50);
        starfall.setManaCost(64);
        starfall.initCooldown(0);
        starfall.setSchoolType(SchoolTypes.generalType);
        return starfall;
    }

    /**
     * Five stacks; Frost Blade gets +4 crit chance and a trigger registered with 20 that runs
     * HealManaEffect(20, 20, 2).
     */
    public static Talent createFrostTalentNine() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.frost_blade,
                "FROST_TALENT_9", "Elementalist", "Elemental Frost", "Improved Frost Blade");
        talent.setMaxStacks(5);
        talent.addCritChanceForAbility("Frost Blade", 4);
        talent.setCustomTriggerPair("Frost Blade", 20, new HealManaEffect(20, 20, 2));
        return talent;
    }

    /**
     * CooldownAdjust(10, MoveType.ranged, 2) runs on cast, while the intensity-stacking buff with
     * no turn count adds 25 ranged crit chance, 10 percent physical damage and 5 percent ranged
     * crit damage.
     */
    public static Preparation createRapidShot() {
        Preparation rs = new Preparation(R.drawable.ranger_buff_1, "Rapid Shot");
        rs.setCustomTrigger(new CooldownAdjust(10, MoveType.ranged, 2));
        rs.setAiPoints(60);
        BenignMove bm = new BenignMove(R.drawable.ranger_buff_1, "Rapid Shot");
        bm.setRangedCritChance(25);
        bm.setPercentPhysicalDamagePlus(10);
        bm.setRangedCritDamagePercentBonus(5);
        bm.setStacksIntensity(true);
        rs.setOverturnerSelfTarget(bm);
        rs.setManaCost(72);
        rs.initCooldown(4);
        rs.setSchoolType(SchoolTypes.generalType);
        return rs;
    }

    /**
     * Eight-turn shield against ranged and magic moves; the cast also runs CustomTrigger(80), the
     * trigger Energize uses.
     */
    public static Preparation createFireShieldDraconian() {
        Preparation preparation = GameUtils.createNamedSkill(R.drawable.fire_shield_big, "Fire Shield - Draconian", "Fire Shield");
        preparation.setCustomTrigger(new CustomTrigger(80));
        BenignMove benignMove = new BenignMove(R.drawable.fire_shield_big, "Fire Shield - Draconian", 8);
        benignMove.setDisplayName("Fire Shield");
        benignMove.setRangedBlock(true);
        benignMove.setMagicBlock(true);
        benignMove.setRangedBlock(true);
        preparation.setOverturnerSelfTarget(benignMove);
        preparation.setAiPoints(5);
        preparation.setManaCost(80);
        preparation.initCooldown(8);
        preparation.setSchoolType(SchoolTypes.generalType);
        return preparation;
    }

    /**
     * The varargs go straight to Skills.createPrayerEffect, which gives the third constructor
     * argument. createHolyPrayer passes 4 and createExtraMoves passes nothing, so the two buffs
     * can differ in that argument while sharing name and stats.
     */
    public static BenignMove createHolyPrayerBuff(Integer...amounts) {
        BenignMove holyPrayerBuff = new BenignMove(R.drawable.holy_prayer, "Holy Prayer", Skills.createPrayerEffect(amounts));
        holyPrayerBuff.setPrayer(true);
        holyPrayerBuff.setHealingRegenPercent(2);
        return holyPrayerBuff;
    }

    /**
     * Thirty turns of +30 to both armors and 5 bonus XP on a win.
     */
    public static BenignMove createLesserProtectionElixir() {
        BenignMove benignMove = SpecialEffectsUtils.createBenignMove(R.drawable.golden_leaf_elixir, "Lesser Protection Elixir", 30, true, false);
        benignMove.setBonusXpOnWin(5);
        benignMove.modifyStatAtom(StatTypes.physicalArmor, 30);
        benignMove.modifyStatAtom(StatTypes.magicArmor, 30);
        return benignMove;
    }

    /**
     * Silvius the Terrible's self-inflicted debuff: a non-removable HarmfulMove placed on the
     * caster, each cast stacking -3 percent healing efficiency. It is free on a 3-turn cooldown.
     */
    public static UtilityMove createTiredDebuff() {
        UtilityMove utilityMove = new UtilityMove("Tired - Silvius The Terrible");
        utilityMove.setDisplayName("Tired");
        HarmfulMove hm = new HarmfulMove(R.drawable.snake_green_1, "Tired - Silvius The Terrible");
        hm.setDisplayName("Tired");
        hm.setStacksIntensity(true);
        hm.setHealingEfficiencyPercent(-3);
        hm.setRemovable(false);
        utilityMove.setOverturnerSelfTarget(hm);
        utilityMove.setManaCost(0);
        utilityMove.initCooldown(3);
        utilityMove.setMoveAI(new ActionScoringAi(9));
        utilityMove.setRemovesStealth(false);
        utilityMove.setSchoolType(SchoolTypes.generalType);
        return utilityMove;
    }

    /**
     * First of seven Rapidity variants. Each puts a 2-turn buff on the caster whose extra haste
     * count equals the number in its internal name, here 1, with cooldown 999 and no mana cost
     * set. The AI object differs: WantedQuestFactory(0) here, QuestFactory with 27, 24, 28, 26, 25
     * and 29 for variants 2 to 7.
     */
    public static Preparation createRapidityBuff() {
        Preparation move = GameUtils.createNamedSkill(R.drawable.blue_haste_mark, "Rapidity - 1", "Rapidity");
        BenignMove hr = new BenignMove(R.drawable.blue_haste_mark, "Rapidity - 1", 2);
        hr.setDisplayName("Rapidity");
        hr.setExtraHasteCount(1);
        move.setMoveAI(new WantedQuestFactory(0));
        move.setOverturnerSelfTarget(hr);
        move.initCooldown(999);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    /**
     * The skill is named by building Cold Touch from MovePresets and reading its name, so the
     * talent follows whatever name that preset carries. It has chance 20 to steal haste, 2 melee
     * crit chance and three stacks.
     */
    public static Talent createFreezingGraspTalent() {
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.cold_touch,
                "FROST_TALENT_10", "Elementalist", "Elemental Frost", "Freezing Grasp");
        talent.setMaxStacks(3);
        talent.setMeleeCritChance(2);
        talent.setSkillChanceToStealHaste(MovePresets.createColdTouch().getName(), 20);
        return talent;
    }

    /**
     * Eight-turn, non-removable shapeshift keyed 'arkanis_dragon_form' with +25 percent to both
     * armors and +50 percent to both damages, cooldown 999. createCommonSkill5 returns this
     * preset.
     */
    public static Preparation createDragonFormAbility() {
        Preparation move = GameUtils.createNamedSkill(R.drawable.arkanis_dragon_form, "Arkanis - Dragon Form", "Dragon Form");
        BenignMove bm = new BenignMove(R.drawable.arkanis_dragon_form, "Arkanis - Dragon Form", 8);
        bm.setDisplayName("Dragon Form");
        bm.setShapeshift(true, "arkanis_dragon_form");
        bm.setRemovable(false);
        bm.setPercentMagicArmorPlus(25);
        bm.setPercentPhysicalArmorPlus(25);
        bm.setPercentMagicDamagePlus(50);
        bm.setPercentPhysicalDamagePlus(50);
        move.setOverturnerSelfTarget(bm);
        move.setMoveAI(new AiPointCalculator(22));
        move.setManaCost(80);
        move.initCooldown(999);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    /**
     * The trigger is OverturnerMove with a counted effect from Skills.createCountedEffect() and 2,
     * while the caster gets a separate counted effect built with 2. createCommonSkill3 returns
     * this preset.
     */
    public static UtilityMove createWeightAbility() {
        UtilityMove utilityMove = new UtilityMove(R.drawable.weight, "Weight");
        utilityMove.setCustomTrigger(new OverturnerMove(Skills.createCountedEffect(), 2));
        utilityMove.setOverturnerSelfTarget(Skills.createCountedEffect(2));
        utilityMove.setMoveAI(new GeneralHelper(21));
        utilityMove.setManaCost(80);
        utilityMove.initCooldown(6);
        utilityMove.setSchoolType(SchoolTypes.generalType);
        return utilityMove;
    }

    /**
     * Two-turn debuff combining disarm, obstacle and silence; AI points random from 50 to 99, cost
     * 105, cooldown 8.
     */
    public static Attack createHookedNet(){
        Attack a = new Attack(R.drawable.hooked_net, "Hooked Net", StatTypes.physicalDamage, 32, MoveType.ranged);
        a.setAiPoints(EnemyFactory.getRandom().nextInt(50) + 50);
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
    /**
     * Sixteen exact regeneration and 30 percent healing efficiency for 30 turns. The plain
     * Regeneration Elixir raises these to 32 and 40 percent and adds doubling below 20 percent
     * health.
     */
    public static BenignMove createLesserRegenElixir(){
        BenignMove bm = SpecialEffectsUtils.createBenignMove(R.drawable.elixir_green_2, "Lesser Regeneration Elixir", 30, true, false);
        bm.setBonusXpOnWin(5);
        bm.setHealingRegenExact(16);
        bm.setHealingEfficiencyPercent(30);
        return bm;
    }

    /**
     * ConditionalDamageEffect names 'Prayer' with 30; the Holy Prayer buff is the one preset here
     * flagged with setPrayer(true). The debuff stacks -5 percent to both armors per layer.
     */
    public static Attack createSmite(){
        Attack a = new Attack(R.drawable.holy_smite, "Smite", StatTypes.magicDamage, 24, MoveType.magic);
        a.setCustomTrigger(new ConditionalDamageEffect(new String[]{"Prayer"}, 30, 0));
        HarmfulMove overturner = new HarmfulMove(R.drawable.holy_smite, "Smite", 4);
        overturner.setStacksIntensity(true);
        overturner.setPercentMagicArmorPlus(-5);
        overturner.setPercentPhysicalArmorPlus(-5);
        a.setOverturnerEnemyTarget(overturner);
        a.setMoveAI(new ActionScoringAi(28));
        a.setManaCost(64);
        a.initCooldown(3);
        a.setSchoolType(SchoolTypes.generalType);
        return a;
    }

    public static Preparation createRapidity2(){
        Preparation m = GameUtils.createNamedSkill(R.drawable.blue_haste_mark, "Rapidity - 2", "Rapidity");
        BenignMove bm = new BenignMove(R.drawable.blue_haste_mark, "Rapidity - 2", 2);
        bm.setDisplayName("Rapidity");
        bm.setExtraHasteCount(2);
        m.setMoveAI(new QuestFactory(27));
        m.setOverturnerSelfTarget(bm);
        m.initCooldown(999);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    /**
     * Chance 20, on casting an off-hand preparation, to add a non-removable, intensity-stacking
     * buff of +2 percent magic damage and +4 percent melee crit damage; five stacks.
     */
    public static Talent createFrostTalent11(){
        Talent t = com.google.android.gms.internal.ads.b_2.j(R.drawable.tome_mastery, "FROST_TALENT_11", "Elementalist", "Elemental Frost", "Battle Mage");
        BenignMove ov = new BenignMove(R.drawable.tome_mastery, "Battle Mage");
        ov.setPercentMagicDamagePlus(2);
        ov.setMeleeCritDamagePercentBonus(4);
        ov.setStacksIntensity(true);
        ov.setRemovable(false);
        t.setAddOvOnOffhandPreparationCast(20, ov);
        t.setMaxStacks(5);
        return t;
    }

    /**
     * Six-turn freezing debuff with -20 percent to both armors and mana regeneration, plus
     * DamageVsOverturnerType(30, "Freezing") on the same attack. The debuff's internal name is
     * 'Blizzard', without the ' - Beast' suffix.
     */
    public static Attack createBlizzard(){
        Attack a = new Attack(R.drawable.ele_frost_talent_blizzard, "Blizzard - Beast", StatTypes.magicDamage, 48, MoveType.magic);
        a.setDisplayName("Blizzard");
        a.setSound(R.raw.se_blizzard);
        HarmfulMove m = new HarmfulMove(R.drawable.ele_frost_talent_blizzard, "Blizzard", 6);
        m.setFreezing(true);
        m.setPercentPhysicalArmorPlus(-20);
        m.setPercentMagicArmorPlus(-20);
        m.setManaRegenPercent(-20);
        a.setOverturnerEnemyTarget(m);
        a.setCustomTrigger(new DamageVsOverturnerType(30, "Freezing"));
        a.setAiPoints(60);
        a.setManaCost(105);
        a.initCooldown(4);
        a.setSchoolType(SchoolTypes.generalType);
        return a;
    }

    /**
     * Chat-only move shown as Awakening, with cooldown 9999, the longest in this file.
     */
    public static UtilityMove createDragonShriek(){
        UtilityMove m = new UtilityMove("Shriek - Dragon");
        m.setDisplayName("Awakening");
        m.addChat("*SHRIEEEEEEEEEK*");
        m.setMoveAI(new ScoredAiPoints(2));
        m.initCooldown(9999);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    /**
     * Hunter preparation that applies a fresh createAimBuff and clears the removes-stealth flag.
     * It is the Eagle's special move and slot 2 for both hunters and townsfolk in getClassMove.
     */
    public static Preparation createAim(){
        Preparation m = com.google.android.gms.internal.ads.b_2.i(R.drawable.aim, "Aim", R.raw.se_aim);
        m.setOverturnerSelfTarget(createAimBuff());
        m.setAiPoints(20);
        m.setRemovesStealth(false);
        m.setManaCost(48);
        m.initCooldown(12);
        m.setSchoolType(SchoolTypes.hunterType);
        return m;
    }

    /**
     * Sixteen magic damage for 30 turns. Spellpower Elixir gives 36 plus 2 magic crit, Greater
     * Spellpower Elixir 45.
     */
    public static BenignMove createLesserSpellpowerElixir(){
        BenignMove bm = SpecialEffectsUtils.createBenignMove(R.drawable.elixir_of_lesser_spellpower, "Lesser Spellpower Elixir", 30, true, false);
        bm.setBonusXpOnWin(5);
        bm.modifyStatAtom(StatTypes.magicDamage, 16);
        return bm;
    }

    /**
     * Soma's tiger is built here with MovePresets.createTamedTigerMove and placed as the only
     * entry of a one-element array, so RandomGuardianSummon has just that guardian on offer.
     */
    public static Preparation createTamedTiger(){
        Preparation m = GameUtils.createNamedSkill(R.drawable.command_finger_yellow, "Soma's Tamed Tiger", "Command Beast");
        Guardian[] guardians = new Guardian[1];
        // reading the catalog makes sure it is loaded before the guardian is built
        HashMap monsters = MonsterCatalog.monsters;
        Guardian tiger = new Guardian(R.drawable.tiger, "tiger", "Tamed Tiger");
        tiger.setMoveToCast(MovePresets.createTamedTigerMove());
        guardians[0] = tiger;
        m.setCustomTrigger(new RandomGuardianSummon(guardians));
        m.setAiPoints(90);
        m.addChat("Let's see how you deal with something really exotic!");
        m.setManaCost(140);
        m.initCooldown(999);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    /**
     * Same as Rapidity - 1 but with three extra hastes and QuestFactory(24).
     */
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

    /**
     * Frost-element attacks get MovePresets.createFrostbite with the value 20;
     * createFrostArrowMove2 and createGlacierArrow are the attacks here that set element Frost.
     */
    public static Talent createFrostbiteTalent(){
        Talent t = com.google.android.gms.internal.ads.b_2.j(R.drawable.ele_frost_talent_ice, "FROST_TALENT_12", "Elementalist", "Elemental Frost", "Frostbite");
        t.setMaxStacks(5);
        t.setOverturnerForElementTypeAttack("Frost", MovePresets.createFrostbite(), 20);
        return t;
    }

    
    /**
     * Three turns of +100 physical damage against -50 to both armors, a trade of defence for
     * damage.
     */
    public static Preparation createUnstoppableFury(){
        Preparation fury= new Preparation(R.drawable.gorilla_cry, "Unstoppable Fury");
        BenignMove furyOverturner = new BenignMove(R.drawable.gorilla_cry, "Unstoppable Fury", 3);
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

    /**
     * Trigger picks among stun for 2 and bleed, poison, weaken and slow for 4 each, all from
     * OverturnerPresets.
     */
    public static Attack createDragonBite(){
        Attack a = new Attack(R.drawable.blue_bite, "Bite - Dragon", StatTypes.physicalDamage, 40, MoveType.melee);
        a.setDisplayName("Bite");
        a.setAiPoints(10);
        a.setManaCost(105);
        a.initCooldown(3);
        a.setCustomTrigger(new RandomOverturnerEffect(
                OverturnerPresets.createStunEffect(2), OverturnerPresets.createBleedEffect(4), OverturnerPresets.createPoisonEffect(4), OverturnerPresets.createWeakenEffect(4), OverturnerPresets.createSlowEffect(4)));
        a.setSchoolType(SchoolTypes.generalType);
        return a;
    }

    /**
     * Five turns of 60 ranged crit chance with flat +10 physical and +6 magic damage; each Aim
     * cast builds a new one.
     */
    public static BenignMove createAimBuff(){
        BenignMove bm = new BenignMove(R.drawable.aim, "Aim", 5);
        bm.setRangedCritChance(60);
        bm.modifyStatAtom(StatTypes.physicalDamage, 10);
        bm.modifyStatAtom(StatTypes.magicDamage, 6);
        return bm;
    }

    /**
     * Built with new BenignMove and setElixir rather than the elixir helper. Weapon attacks
     * trigger a 2-turn soak, and 10 exact regeneration doubles below 30 percent health.
     */
    public static BenignMove createWaterElementalElixir(){
        BenignMove bm = new BenignMove(R.drawable.water_elemental, "Lesser Water Elemental Elixir", 10);
        bm.setCustomTriggerForWeaponAttacks(new RandomOverturnerEffect(OverturnerPresets.createSoakEffect(2)));
        bm.setShapeshift(true, "water_elemental");
        bm.modifyStatAtom(StatTypes.magicDamage, 8);
        bm.setHealingRegenExact(10);
        bm.setDoublesHealingRegenExactBelowHealthPercent(30);
        bm.setElixir(true);
        bm.setRemovable(false);
        return bm;
    }

    /**
     * Chat-only taunt with no icon, AI 90, free, cooldown 999.
     */
    public static Preparation createTaunt(){
        Preparation m = new Preparation("Somga The Collector Taunt");
        m.setDisplayName("Taunt");
        m.setAiPoints(90);
        m.addChat("I bet you don't know who you are working for... You are just an ignorant servant.");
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

    /**
     * setMissingManaIncreaseAllDamage(1, .2f): the int and the 0.2 float together set how missing
     * mana raises all damage; one stack.
     */
    public static Talent createDeterminismTalent(){
        Talent t = com.google.android.gms.internal.ads.b_2.j(R.drawable.ele_frost_talent_sky, "FROST_TALENT_13", "Elementalist", "Elemental Frost", "Determinism");
        t.setMissingManaIncreaseAllDamage(1, .2f);
        t.setMaxStacks(1);
        return t;
    }

    /**
     * The buff is both infinite and given 31 turns, stacks intensity and adds 2 percent physical
     * damage per layer; certainUncertaintyMove uses the same 31 and infinite pairing.
     */
    public static Preparation createGrowingMight(){
        Preparation m = new Preparation(R.drawable.might_yellow, "Growing Might - Beast");
        m.setDisplayName("Growing Might");
        m.setAiPoints(50);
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

    /**
     * Chat lines use the placeholders %CLAZZ% and %RACE%. The 2-turn debuff shapeshifts the target
     * to 'hypnotize' and sets the mystify flag.
     */
    public static Attack createHypnotize(){
        Attack a = new Attack(R.drawable.hypnotize, "Dragon - Hypnotize", StatTypes.magicDamage, 44, MoveType.melee);
        a.setDisplayName("Hypnotize");
        a.addChat("%CLAZZ% TAKE NO TREASURE!");
        a.addChat("YOUR LIFELESS BODY WILL SERVE ME!");
        ChatLine line = new ChatLine();
        line.requiredRace = null;
        line.text = "DIE %RACE%!";
        line.requiredSchool = null;
        line.fontName = null;
        line.font = R.font.bad_comic;
        a.addChat(line);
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

    /**
     * Hunter Barrage: slot 8 for townsfolk and slot 6 for hunters in getClassMove, and an entry of
     * getDuelistMoves.
     */
    public static Attack createBarrage(){
        Attack a = new Attack(R.drawable.barrage, "Barrage", StatTypes.physicalDamage, 40, MoveType.ranged);
        a.setSound(R.raw.se_barrage);
        a.setMoveAI(new HealAI(18));
        a.setCustomTrigger(new TrapDamageBonus(40));
        a.setManaCost(105);
        a.initCooldown(12);
        a.setSchoolType(SchoolTypes.hunterType);
        return a;
    }

    // The twelve hunter pets, in the order the bestiary registers them.
    public static Guardian createFirstArenaGuardian() {
        return createIronhideGorillaEntity();
    }

    public static Guardian createSecondArenaGuardian() {
        return createWarthogEntity();
    }

    public static Guardian createThirdArenaGuardian() {
        return createBackwashZilla();
    }

    public static Guardian createFourthArenaGuardian() {
        return createLion();
    }

    public static Guardian createFifthArenaGuardian() {
        return createBloodhound();
    }

    public static Guardian createSixthArenaGuardian() {
        return createEagle();
    }

    public static Guardian createSeventhArenaGuardian() {
        return createBloodwolf();
    }

    public static Guardian createEighthArenaGuardian() {
        return createBrownLurker();
    }

    public static Guardian createNinthArenaGuardian() {
        return createCaveWolfEntity();
    }

    public static Guardian createTenthArenaGuardian() {
        return ratEntity();
    }

    public static Guardian createEleventhArenaGuardian() {
        return createCrocodileEntity();
    }

    public static Guardian createTwelfthArenaGuardian() {
        return createSandRunner();
    }

    /**
     * Fourth arena guardian; special move Chase.
     */
    public static Guardian createLion(){
        Guardian g = new Guardian(R.drawable.lion, "lion", "Lion");
        g.setMoveToCast(MovePresets.createLion());
        g.setSpecialMoveToCast(createChaseMove());
        return g;
    }

    /**
     * Thirty turns of +36 magic damage and 2 magic crit chance.
     */
    public static BenignMove createSpellpowerElixir(){
        BenignMove bm = SpecialEffectsUtils.createBenignMove(R.drawable.spellpower_elixir, "Spellpower Elixir", 30, true, false);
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

    /**
     * Teaches MovePresets.createHailstorm; single stack.
     */
    public static Talent createHailstormTalent(){
        Talent t = com.google.android.gms.internal.ads.b_2.j(R.drawable.ele_frost_talent_blizzard, "FROST_TALENT_14", "Elementalist", "Elemental Frost", "Hailstorm");
        t.setMoveToLearn(MovePresets.createHailstorm());
        t.setMaxStacks(1);
        return t;
    }

    /**
     * Free 3-turn single extra haste on cooldown 5.
     */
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

    /**
     * Shown as Dormant, with no cost or cooldown set. createDormantDragonFormBuff uses the same
     * icon and internal name but is built separately.
     */
    public static UtilityMove createDormantDragon(){
        UtilityMove m = new UtilityMove(R.drawable.sleep_blue, "Dormant - Dragon Form");
        m.setDisplayName("Dormant");
        m.setMoveAI(new ActionScoringAi(1));
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    /**
     * Hunter melee hit of base 6 that stuns for 1 turn and runs MoveEffect(15, 13, 0), for 140
     * mana on cooldown 8.
     */
    public static Attack createBashMove() {
        Attack b = new Attack(R.drawable.bash, "Bash", StatTypes.physicalDamage, 6, MoveType.melee);
        b.setOverturnerEnemyTarget(Skills.createStun(1));
        b.setCustomTrigger(new MoveEffect(15,13,0));
        b.setAiPoints(70);
        b.setManaCost(140);
        b.initCooldown(8);
        b.setSchoolType(SchoolTypes.hunterType);
        return b;
    }

    /**
     * Three turns of 40 percent reflected damage.
     */
    public static Preparation createSpikesBeastMove() {
        Preparation b = new Preparation(R.drawable.golem_skin, "Spikes - Beast");
        b.setDisplayName("Spikes");
        b.setAiPoints(20);
        BenignMove o = new BenignMove(R.drawable.golem_skin, "Spikes - Beast", 3);
        o.setDisplayName("Spikes");
        o.setReactiveDamagePercent(40);
        b.setOverturnerSelfTarget(o);
        b.setManaCost(80);
        b.initCooldown(6);
        b.setSchoolType(SchoolTypes.generalType);
        return b;
    }

    /**
     * Same as Rapidity - 1 with six extra hastes and QuestFactory(25).
     */
    public static Preparation createRapidity6Move() {
        Preparation b = GameUtils.createNamedSkill(R.drawable.blue_haste_mark, "Rapidity - 6", "Rapidity");
        BenignMove o = new BenignMove(R.drawable.blue_haste_mark, "Rapidity - 6", 2);
        o.setDisplayName("Rapidity");
        o.setExtraHasteCount(6);
        b.setMoveAI(new QuestFactory(25));
        b.setOverturnerSelfTarget(o);
        b.initCooldown(999);
        b.setSchoolType(SchoolTypes.generalType);
        return b;
    }

    /**
     * Same as Rapidity - 1 with seven extra hastes and QuestFactory(29), the highest count of the
     * set.
     */
    public static Preparation createRapidity7Move() {
        Preparation b = GameUtils.createNamedSkill(R.drawable.blue_haste_mark, "Rapidity - 7", "Rapidity");
        BenignMove o = new BenignMove(R.drawable.blue_haste_mark, "Rapidity - 7", 2);
        o.setDisplayName("Rapidity");
        o.setExtraHasteCount(7);
        b.setMoveAI(new QuestFactory(29));
        b.setOverturnerSelfTarget(o);
        b.initCooldown(999);
        b.setSchoolType(SchoolTypes.generalType);
        return b;
    }

    /**
     * Five stacks of +1 percent physical damage; at combat start Skills.createCommandingShout is
     * applied with 2 and 0 as the remaining arguments.
     */
    public static Talent createWarriorGuardianTalent10() {
        Talent b = com.google.android.gms.internal.ads.b_2.j(R.drawable.ordit, "WARRIOR_GUARDIAN_TALENT_10", "Warrior", "Guardian", "Commanding Shout");
        b.setMaxStacks(5);
        b.setPercentPhysicalDamagePlus(1);
        b.setCombatStartOverturner(Skills.createCommandingShout(), 2, 0);
        return b;
    }

    /**
     * ChargeTrigger(1) plus a 2-turn shock from Skills.createShock.
     */
    public static Attack createThunderstrikeBeastMove() {
        Attack b = new Attack(R.drawable.electric_shock, "Thunderstrike - Beast", StatTypes.magicDamage, 24, MoveType.magic);
        b.setDisplayName("Thunderstrike");
        b.setSound(R.raw.se_electric);
        b.setCustomTrigger(new ChargeTrigger(1));
        b.setOverturnerEnemyTarget(Skills.createShock(2));
        b.setManaCost(64);
        b.initCooldown(6);
        b.setAiPoints(60);
        b.setSchoolType(SchoolTypes.generalType);
        return b;
    }

    /**
     * Varmythius's wind-up: a 2-turn self buff with no stats. Wing Flap requires it, reading it
     * from a fresh Dreadful Cry.
     */
    public static UtilityMove createDreadfulCryMove() {
        UtilityMove b = new UtilityMove("Dreadful Cry");
        BenignMove o = new BenignMove(R.drawable.varmythius, "Dreadful Cry", 2);
        o.setDescription("Varmythius is preparing for a devastating attack.");
        b.setSound(R.raw.se_creature_roaw);
        b.setOverturnerSelfTarget(o);
        b.addChat("*RRRGHHH*");
        b.setAiPoints(40);
        b.initCooldown(6);
        b.setSchoolType(SchoolTypes.generalType);
        return b;
    }

    /**
     * Hunter preparation that removes shapeshift via RemoveShapeshiftMove and gives four turns of
     * +4 physical and +8 magic damage. It is the special move of the Bloodhound, Bloodwolf, Brown
     * Lurker and Cave Wolf.
     */
    public static Preparation createBattueMove() {
        Preparation b = new Preparation(R.drawable.battue, "Battue");
        b.setMoveAI(new HealAI(15));
        BenignMove o = new BenignMove(R.drawable.battue, "Battue", 4);
        o.modifyStatAtom(StatTypes.physicalDamage, 4);
        o.modifyStatAtom(StatTypes.magicDamage, 8);
        b.setOverturnerSelfTarget(o);
        b.setCustomTrigger(new RemoveShapeshiftMove());
        b.setManaCost(72);
        b.initCooldown(8);
        b.setSchoolType(SchoolTypes.hunterType);
        return b;
    }

    /**
     * Five turns of +8 to both damages, stacking intensity. createCommonSkill6 returns this
     * preset.
     */
    public static Preparation createMadWinterSpiritMove() {
        Preparation b = new Preparation(R.drawable.blue_winter_spirit, "Mad Winter Spirit");

        BenignMove o = new BenignMove(R.drawable.blue_winter_spirit, "Mad Winter Spirit", 5);
        o.modifyStatAtom(StatTypes.magicDamage, 8);
        o.modifyStatAtom(StatTypes.physicalDamage, 8);
        o.setStacksIntensity(true);
        b.setOverturnerSelfTarget(o);
        b.setAiPoints(30);
        b.setManaCost(140);
        b.initCooldown(3);
        b.setSchoolType(SchoolTypes.generalType);
        return b;
    }

    /**
     * The 3-turn Nested Parasite debuff grows on its last turn: ConditionalRandomOverturnerEffect
     * then offers a Grown Parasite from createGrownParasite.
     */
    public static Attack createNestParasiteMove() {
        Attack b = new Attack(R.drawable.nest_parasite, "Nest Parasite", StatTypes.physicalDamage, 40, MoveType.ranged);
        b.setAiPoints(40);
        b.setManaCost(64);
        b.initCooldown(6);

        Overturner o = new HarmfulMove(R.drawable.nest_parasite, "Nested Parasite", 3);

        o.setCustomTriggerInLastTurn(new ConditionalRandomOverturnerEffect(createGrownParasite()));
        b.setOverturnerEnemyTarget(o);

        b.setSchoolType(SchoolTypes.generalType);
        return b;
    }

    /**
     * Guarding Chop gets +3 crit and a trigger registered with 20 running
     * DamageVsOverturnerType(35, "Wound").
     */
    public static Talent createWarriorGuardianTalent11() {
        Talent b = com.google.android.gms.internal.ads.b_2.j(R.drawable.guarding_chop, "WARRIOR_GUARDIAN_TALENT_11", "Warrior", "Guardian", "Guarding Chop Mastery");
        b.addCritChanceForAbility("Guarding Chop", 3);
        b.setCustomTriggerPair("Guarding Chop", 20, new DamageVsOverturnerType(35, "Wound"));
        return b;
    }

    /**
     * Blocks melee, ranged and magic at once; the buff is made without a turn count.
     */
    public static Preparation createWhirlpoolBeastMove() {
        Preparation b = GameUtils.createNamedSkill(R.drawable.whirlpool, "Whirlpool - Beast", "Whirlpool");
        BenignMove o = new BenignMove(R.drawable.whirlpool, "Whirlpool - Beast");
        o.setDisplayName("Whirlpool");
        o.setMeleeBlock(true);
        o.setRangedBlock(true);
        o.setMagicBlock(true);
        b.setOverturnerSelfTarget(o);
        b.setManaCost(72);
        b.initCooldown(4);
        b.setAiPoints(20);
        b.setSchoolType(SchoolTypes.generalType);
        return b;
    }

    /**
     * Stuns for 3 and is castable only while Dreadful Cry's buff is on the caster. That buff is
     * read from a fresh Dreadful Cry whose move is dropped.
     */
    public static Attack createWingFlapMove() {
        Attack b = new Attack(R.drawable.wing_dragon, "Wing Flap", StatTypes.magicDamage, 44, MoveType.melee);
        b.setOverturnerEnemyTarget(Skills.createStun(3));
        b.setAiPoints(90);
        b.setOverturnerSelfNeededForCast(createDreadfulCryMove().getOverturnerSelfTarget());
        b.setManaCost(105);
        b.initCooldown(4);
        b.setSchoolType(SchoolTypes.generalType);
        return b;
    }

    /**
     * Hunter preparation applying Skills.createChaseBuff(2); Lion's special move, townsfolk slot 4
     * and hunter slot 5.
     */
    public static Preparation createChaseMove() {
        Preparation b = new Preparation(R.drawable.chase, "Chase");
        b.setAiPoints(30);
        b.setOverturnerSelfTarget(Skills.createChaseBuff(2));
        b.setManaCost(140);
        b.initCooldown(10);
        b.setSchoolType(SchoolTypes.hunterType);
        return b;
    }

    /**
     * Twelve turns of +24 magic damage and 3 magic crit chance.
     */
    public static BenignMove createMageWaterElixir() {
        BenignMove o = SpecialEffectsUtils.createBenignMove(R.drawable.mage_water_elixir, "Mage Water Elixir", 12, true, false);
        o.setBonusXpOnWin(5);
        o.setMagicCritChance(3);
        o.modifyStatAtom(StatTypes.magicDamage, 24);
        return o;
    }

    /**
     * Auto-stacking 4-turn debuff with -5 percent mana regeneration, 60 self-damage when the
     * bearer uses a preparation, and MoveEffect(15, 4, 0) on its last turn. It is also listed in
     * createDefaultMoves.
     */
    public static HarmfulMove createGrownParasite() {
        HarmfulMove o = new HarmfulMove(R.drawable.green_parasite_2, "Grown Parasite", 4);

        o.setStacksIntensity(true);
        o.setStacksAutomatically(true);
        o.setManaRegenPercent(-5);
        o.setSelfDamageWhenUsingPreparation(60);
        o.setCustomTriggerInLastTurn(new MoveEffect(15, 4, 0));
        return o;
    }

    /**
     * Built with new Talent and a separate display name; +8 crit and a trigger registered with 20
     * running CooldownEffect(3, Skills.createHeavyBlowEffect()).
     */
    public static Talent createWarriorGuardianTalent12() {
        Talent b = new Talent(R.drawable.heavy_blow, "WARRIOR_GUARDIAN_TALENT_12", "Warrior", "Guardian");
        b.addCritChanceForAbility("Heavy Blow", 8);
        b.setDisplayName("Heavy Blow Mastery");
        b.setCustomTriggerPair("Heavy Blow", 20, new CooldownEffect(3, Skills.createHeavyBlowEffect()));
        return b;
    }

    /**
     * Six turns of +10 percent to both armors, turn stacking off, not removable.
     */
    public static BenignMove createBelongingBuff() {
        BenignMove b = new BenignMove(R.drawable.belonging, "Belonging", 6);
        b.setStackTurns(false);
        b.setPercentMagicArmorPlus(10);
        b.setPercentPhysicalArmorPlus(10);
        b.setDescription("Thinking about your loved ones fills you with the will to live.");
        b.setRemovable(false);
        return b;
    }

    /**
     * Four-turn non-removable marker with the frozen icon animation and 0 for both animation
     * resources after the drawables; listed in createDefaultMoves.
     */
    public static BenignMove createDormantDragonFormBuff() {
        BenignMove b = new BenignMove(R.drawable.sleep_blue, "Dormant - Dragon Form", 4);
        b.setDisplayName("Dormant");
        b.setAnimation("Dormant",R.drawable.frozen_icon_2,R.drawable.frozen_icon_2,0,0,0.5f,0.4f);
        b.setRemovable(false);
        b.setDescription("This creature is awaking soon.");
        return b;
    }

    /**
     * Hunter trap named Freezing Trap but shown as Stun Trap: a 2-turn stun from Skills and no
     * form requirement, unlike createFreezingTrapMove.
     */
    public static Trap createFreezingTrapMove2() {
        Trap b = new Trap(R.drawable.freezing_trap, "Freezing Trap");
        b.setDisplayName("Stun Trap");
        b.addTriggeringMoveType(MoveType.preparation);
        b.addTriggeringMoveType(MoveType.melee);

        b.setCustomTrigger(new InterruptEnemyMove());
        b.setOverturnerEnemyTarget(Skills.createStun(2));
        b.setManaCost(105);
        b.initCooldown(9);
        b.setAiPoints(70);
        b.setRemovesStealth(false);
        b.setSchoolType(SchoolTypes.hunterType);
        return b;
    }

    /**
     * The three Maul builders differ in cooldown (2, 4 and 5) and in the debuff builder:
     * Skills.createWound for 2 and 4, Skills.createEnemyDebuff for 5. All are blocked under the
     * werewolf human form.
     */
    public static Attack createMaul2CdMove() {
        Attack b = new Attack(R.drawable.beast_maul, "Maul - 2 CD", StatTypes.physicalDamage, 32, MoveType.melee);
        b.setDisplayName("Maul");
        b.addOverturnersBlockThisMoveFromBeingCast(createHumanWerewolfForm());
        b.setAiPoints(40);
        b.setManaCost(48);
        b.initCooldown(2);
        b.setCustomTrigger(new RemoveHealingMove());
        b.setOverturnerEnemyTarget(Skills.createWound(5));
        b.setSchoolType(SchoolTypes.generalType);
        return b;
    }

    /**
     * Enemy debuff that auto-stacks, -7 to both armors per layer and 4 self-damage whenever the
     * target uses a preparation; ChargeTrigger is built without an argument, unlike
     * Thunderstrike's 1.
     */
    public static Preparation createSquidTerrorMove() {
        Preparation b = GameUtils.createNamedSkill(R.drawable.evil_squid, "Squid Terror", "Terror");
        b.setCustomTrigger(new ChargeTrigger());

        HarmfulMove o = new HarmfulMove(R.drawable.evil_squid, "Squid Terror");
        o.setStacksAutomatically(true);
        o.setDisplayName("Terror");
        o.setStacksIntensity(true);
        o.modifyStatAtom(StatTypes.physicalArmor, -7);
        o.modifyStatAtom(StatTypes.magicArmor, -7);
        o.setSelfDamageWhenUsingPreparation(4);
        b.setOverturnerEnemyTarget(o);
        b.setAiPoints(15);
        b.setManaCost(48);
        b.initCooldown(10);
        b.setSchoolType(SchoolTypes.generalType);
        return b;
    }

    /**
     * Teaches Skills.createBreakFreeMove; single stack.
     */
    public static Talent createWarriorGuardianTalent13() {
        Talent b = new Talent(R.drawable.break_free, "WARRIOR_GUARDIAN_TALENT_13", "Warrior", "Guardian");
        b.setMoveToLearn(Skills.createBreakFreeMove());
        b.setMaxStacks(1);
        return b;
    }

    /**
     * Blocked under the human form; trigger picks daze for 2 or wound, bleed, cripple or weakness
     * for 4.
     */
    public static Attack createBiteMove2() {
        Attack b = new Attack(R.drawable.beast_bite, "Bite", StatTypes.physicalDamage, 40, MoveType.melee);
        b.addOverturnersBlockThisMoveFromBeingCast(createHumanWerewolfForm());
        b.setAiPoints(50);
        b.setManaCost(105);
        b.initCooldown(2);
        b.setCustomTrigger(new RandomOverturnerEffect(Skills.createDaze(2), Skills.createWound(4),Skills.createBleed(4),Skills.createCripple(4),Skills.createWeakness(4)));
        b.setSchoolType(SchoolTypes.generalType);
        return b;
    }

    /**
     * Needs Ignition's buff on the caster, which createIgnitionDragon applies, and runs
     * MoveEffect(200, 10, 0). createArenaMove8 returns this preset.
     */
    public static Attack createDragonFireMove() {
        Attack b = new Attack(R.drawable.dragon_fire, "Dragon Fire", StatTypes.magicDamage, 48, MoveType.ranged);
        b.setSound(R.raw.se_fire_spell_big);
        b.setCustomTrigger(new MoveEffect(200, 10, 0));
        b.setOverturnerSelfNeededForCast(createIgnitionDragonBuff());
        b.setAiPoints(99);
        b.setManaCost(140);
        b.initCooldown(10);
        b.setAiPoints(99);
        b.setSchoolType(SchoolTypes.generalType);
        return b;
    }

    /**
     * Five turns that add a 2-turn burn to the enemy each turn, closing with MoveEffect(50, 24).
     */
    public static BenignMove createLiquidFireElixir() {
        BenignMove b = SpecialEffectsUtils.createBenignMove(R.drawable.vial_of_gust, "Liquid Fire Elixir", 5, true, false);
        b.setOvAddOnEachTurnForEnemy(Skills.createBurn(2));
        b.setCustomTriggerInLastTurn(new MoveEffect(50, 24));
        return b;
    }

    /**
     * Hunter Frost Arrow with element Frost, the string Frostbite and Polymage Contrast - Fire
     * pass to setOverturnerForElementTypeAttack. AI points random from 30 to 99, cooldown 10.
     */
    public static Attack createFrostArrowMove2() {
        Attack b = new Attack(R.drawable.frost_arrow, "Frost Arrow", StatTypes.magicDamage, 32, MoveType.ranged);
        b.setAiPoints(EnemyFactory.getRandom().nextInt(70)+30);
        b.setSound(R.raw.se_arrow_new);
        HarmfulMove o = new HarmfulMove(R.drawable.frost_arrow, "Frost Arrow", 4);
        o.setFreezing(true);
        o.setManaRegenPercent(-25);
        b.setOverturnerEnemyTarget(o);
        b.setManaCost(72);
        b.initCooldown(10);
        b.setElement("Frost");
        b.setSchoolType(SchoolTypes.hunterType);
        return b;
    }

    /**
     * Maul with a 4-turn cooldown and a 5-turn wound.
     */
    public static Attack createMaul4CdMove() {
        Attack b = new Attack(R.drawable.beast_maul, "Maul - 4 CD", StatTypes.physicalDamage, 32, MoveType.melee);
        b.setDisplayName("Maul");
        b.addOverturnersBlockThisMoveFromBeingCast(createHumanWerewolfForm());
        b.setAiPoints(40);
        b.setManaCost(48);
        b.initCooldown(4);
        b.setCustomTrigger(new RemoveHealingMove());
        b.setOverturnerEnemyTarget(Skills.createWound(5));
        b.setSchoolType(SchoolTypes.generalType);
        return b;
    }

    //PREPARATION

    public static Preparation createStealForce(){
        // StealBuffMove is given the names Barrier, Ethereal and Invulnerable. This is the first
        // entry of getDefaultMoves.
        Preparation move = new Preparation(R.drawable.steal_barrier, "Steal Force");
        move.setCustomTrigger(new StealBuffMove(new String[]{"Barrier", "Ethereal", "Invulnerable"}));
        move.setManaCost(140);
        move.initCooldown(10);
        move.setMoveAI(new TargetScoringAi(0));
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    //TALENT

    public static Talent createLastRefugeTalent(){
        // Teaches Skills.createLastRefuge; single stack.
        Talent talent = b_2.j(R.drawable.final_refuge, "WARRIOR_GUARDIAN_TALENT_14", "Warrior", "Guardian", "Last Refuge");
        talent.setMoveToLearn(Skills.createLastRefuge());
        talent.setMaxStacks(1);
        return talent;
    }

    //MOVES

    public static Attack createBloodyBite(){
        // Uses StatType rather than StatTypes for its damage type, like several later presets. It
        // heals through HealEffect(16, 3), the same values Feeding - Piranha uses.
        Attack bite = new Attack(R.drawable.red_bite, "Bloody Bite", StatType.physicalDamage, 40, MoveType.melee);
        bite.setDisplayName("Bite");
        bite.setMoveAI(new ScoredAiPoints(0));
        bite.setManaCost(105);
        bite.initCooldown(2);
        bite.setCustomTrigger(new HealEffect(16,3));
        bite.setSchoolType(SchoolTypes.generalType);
        return bite;
    }

    /**
     * Two-turn marker with no stats; Dragon Fire requires it, createIgnitionDragon applies it, and
     * createDefaultMoves lists it.
     */
    public static BenignMove createIgnitionDragonBuff(){
        BenignMove ignitionDragon = new BenignMove(R.drawable.dragon_ungvara, "Ignition - Dragon", 2);
        ignitionDragon.setDisplayName("Ignition");
        ignitionDragon.setDescription("Ungvara is preparing for a devastating attack.");
        return ignitionDragon;
    }

    /**
     * Same cost and cooldown as Frost Arrow 2 but with the 6-turn Glacier Arrow debuff from
     * createGlacierArrowDebuff, which adds -30 percent to both armors.
     */
    public static Attack createGlacierArrow(){
        Attack attack = new Attack(R.drawable.glacier_arrow, "Glacier Arrow", StatType.magicDamage, 40, MoveType.ranged);
        attack.setSound(R.raw.glacier_arrow);
        attack.setOverturnerEnemyTarget(createGlacierArrowDebuff());
        attack.setManaCost(72);
        attack.initCooldown(10);
        attack.setAiPoints(RandomSource.getRandom().nextInt(70)+30);
        attack.setElement("Frost");
        attack.setSchoolType(SchoolTypes.hunterType);
        return attack;
    }

    public static Attack createMaul() {
        Attack attack = new Attack(R.drawable.beast_maul, "Maul - 5 CD", StatType.physicalDamage, 32, MoveType.melee);
        attack.setDisplayName("Maul");
        attack.addOverturnersBlockThisMoveFromBeingCast(createHumanWerewolfForm());
        attack.setAiPoints(40);
        attack.setManaCost(48);
        attack.initCooldown(5);
        attack.setCustomTrigger(new RemoveHealingMove());
        attack.setOverturnerEnemyTarget(Skills.createEnemyDebuff(5));
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    public static Preparation createSummonBloodbeakChick(){
        // Summons the Bloodbeak Chick, built here with MovePresets.createBloodbeakChickMove, as
        // the only choice.
        Preparation move = new Preparation(R.drawable.blood_beak, "Summon Bloodbeak Chick");
        // Ensures the registry class is initialized
        HashMap registry = MonsterCatalog.monsters;
        Guardian[] guardianChoices = {new Guardian(R.drawable.blood_beak, "blood_beak", "Bloodbeak Chick")};
        guardianChoices[0].setMoveToCast(MovePresets.createBloodbeakChickMove());
        move.setCustomTrigger(new RandomGuardianSummon((guardianChoices)));
        move.setAiPoints(30);
        move.setManaCost(48);
        move.initCooldown(5);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    //TALENT

    public static Talent createTrainedTalent(){
        // +2 percent physical damage, no stack limit set.
        Talent talent = b_2.j(R.drawable.guardian_talent_muscles, "WARRIOR_GUARDIAN_TALENT_3", "Warrior", "Guardian", "Trained");
        talent.setPercentPhysicalDamagePlus(2);
        return talent;
    }

    //MOVES

    public static Preparation createBloodHealing(){
        // Three turns of 7 percent healing regeneration for 140 mana.
        Preparation move = new Preparation(R.drawable.blood_healing, "Blood Healing");
        Overturner overturnerBehaviour = new BenignMove(R.drawable.blood_healing, "Blood Healing", 3);
        overturnerBehaviour.setHealingRegenPercent(7);
        move.setOverturnerSelfTarget(overturnerBehaviour);
        move.setMoveAI(new AiPointCalculator(19));
        move.setSound(R.raw.se_heal);
        move.setManaCost(140);
        move.initCooldown(7);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    /**
     * Applies the Ignition marker Dragon Fire needs. createCommonSkill7 returns this preset.
     */
    public static Preparation createIgnitionDragon(){
        Preparation move = new Preparation(R.drawable.dragon_ungvara, "Ignition - Dragon");
        move.setDisplayName("Ignition");
        move.setSound(R.raw.se_creature_roaw);
        move.setOverturnerSelfTarget(createIgnitionDragonBuff());
        move.setAiPoints(50);
        move.setManaCost(80);
        move.initCooldown(8);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    //OVERTURNERS

    public static HarmfulMove createGlacierArrowDebuff(){
        // Also listed in buildRangerList; each call builds a new object.
        HarmfulMove glacierArrowDebuff = new HarmfulMove(R.drawable.glacier_arrow, "Glacier Arrow", 6);
        glacierArrowDebuff.setFreezing(true);
        glacierArrowDebuff.setManaRegenPercent(-25);
        glacierArrowDebuff.setPercentPhysicalArmorPlus(-30);
        glacierArrowDebuff.setPercentMagicArmorPlus(-30);
        return glacierArrowDebuff;
    }

    //CONSUMABLES

    public static BenignMove createMightElixir(){
        // Thirty turns of +16 physical damage and 5 bonus XP on a win.
        BenignMove mightPotion = SpecialEffectsUtils.createBenignMove(R.drawable.yellow_might_potion, "Might Elixir", 30,true, false);
        mightPotion.setBonusXpOnWin(5);
        mightPotion.modifyStatAtom(StatType.physicalDamage, 16);
        return mightPotion;
    }

    public static Preparation createSummonFlameDrake(){
        // Summons a Flame Drake built here with MovePresets.createFlameDrake as the only choice.
        Preparation move = b_2.i(R.drawable.fire_dragon_small, "Summon Flame Drake", R.raw.se_fire_generic_spell_2);
        move.setMoveAI(new GeneralHelper(17));
        // Ensures the registry class is initialized
        HashMap registry = MonsterCatalog.monsters;
        Guardian[] guardianChoices = {new Guardian(R.drawable.fire_dragon_small, "fire_dragon_small", "Flame Drake")};
        guardianChoices[0].setMoveToCast(MovePresets.createFlameDrake());
        move.setCustomTrigger(new RandomGuardianSummon((guardianChoices)));
        move.setManaCost(80);
        move.initCooldown(6);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Talent createIndestructibleTalent(){
        // Five triggers for Ignore Pain, one per stack count 1 to 5, each HealEffect(n, 0) with n
        // equal to that count: the one registered for stack 3 carries HealEffect(3, 0).
        Talent talent = b_2.j(R.drawable.ignore_pain, "WARRIOR_GUARDIAN_TALENT_4", "Warrior", "Guardian", "Indestructible");
        talent.addCustomTriggerForStack("Ignore Pain",1, new HealEffect(1, 0));
        talent.addCustomTriggerForStack("Ignore Pain",2, new HealEffect(2, 0));
        talent.addCustomTriggerForStack("Ignore Pain",3, new HealEffect(3, 0));
        talent.addCustomTriggerForStack("Ignore Pain",4, new HealEffect(4, 0));
        talent.addCustomTriggerForStack("Ignore Pain",5, new HealEffect(5, 0));
        return talent;
    }

    public static Guardian createBloodhound(){
        // Fifth arena guardian, with 1 percent more physical damage and Battue as its special
        // move.
        Guardian dirkBat = new Guardian(R.drawable.bloodhound, "bloodhound", "Bloodhound");
        dirkBat.setMoveToCast(MovePresets.createBloodhound());
        dirkBat.setPercentPhysicalDamagePlus(1);
        dirkBat.setSpecialMoveToCast(createBattueMove());
        return dirkBat;
    }

    public static Attack createMystifyMove(){
        // Duelist magic attack with MystifyAi(9). Its debuff is named 'Mistify' and carries the
        // mystify flag. Siphon Hope and Certain Uncertainty each build their own copy of this
        // move.
        Attack attack = new Attack(R.drawable.purple_mistify, "Occultist Duelist Mystify", StatType.magicDamage, 16, MoveType.magic);
        attack.setDisplayName("Mystify");
        attack.setSound(R.raw.se_mistify);
        attack.setMoveAI(new MystifyAi(9));
        Integer[] integers = new Integer[0];
        Overturner overturner = new HarmfulMove(R.drawable.purple_mistify,  "Mistify", Skills.pickRandom(integers));
        overturner.setMystify(true);
        attack.setOverturnerEnemyTarget(overturner);
        attack.initCooldown(6);
        attack.setManaCost(72);
        attack.setSchoolType(SchoolTypes.duelistType);
        return attack;
    }

    public static Attack createInterceptionMove(){
        // Hunter ranged hit of base 8 whose trigger is MultiEffectMove(6), the value
        // Companionship's last-turn trigger uses; hunter slot 8.
        Attack interceptionMove = new Attack(R.drawable.hunter_talent_12, "Interception", StatType.physicalDamage, 8, MoveType.ranged);
        interceptionMove.setSound(R.raw.se_arrow_new);
        interceptionMove.setMoveAI(new SummonAITiming(17));
        interceptionMove.setManaCost(72);
        interceptionMove.initCooldown(10);
        interceptionMove.setCustomTrigger(new MultiEffectMove(6));
        interceptionMove.setSchoolType(SchoolTypes.hunterType);
        return interceptionMove;
    }

    public static Preparation createMischief(){
        // Dirklet-school free move castable while unconscious: it runs UnconsciousCure and grants
        // four turns of unconscious immunity.
        Preparation move = new Preparation(R.drawable.dirklet_mischief, "Mischief");
        BenignMove mischiefBuff = new BenignMove(R.drawable.dirklet_mischief, "Mischief", 4);
        mischiefBuff.setUnconsciousImmunity(true);
        move.setOverturnerSelfTarget(mischiefBuff);
        move.setCastableDuringUnconscious(true);
        move.initCooldown(10);
        move.setManaCost(0);
        move.setCustomTrigger(new UnconsciousCure());
        move.setSchoolType(SchoolTypes.dirkletType);
        return move;
    }

    //GUARDIANS

    public static Preparation createSummonLioness(){
        Preparation move = new Preparation(R.drawable.lioness, "Summon Lioness");
        // Ensures the registry class is initialized
        HashMap registry = MonsterCatalog.monsters;
        // The guardian's id and name are both 'Lioness', capitalised, unlike the lower-case ids of
        // the other guardians here.
        Guardian[] guardianChoices = {new Guardian(R.drawable.lioness, "Lioness", "Lioness")};
        guardianChoices[0].setMoveToCast(MovePresets.createLioness());
        move.setCustomTrigger(new RandomGuardianSummon((guardianChoices)));
        move.setMoveAI(new GeneralHelper(19));
        move.setManaCost(140);
        move.initCooldown(4);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    //TALENT

    public static Talent createCrushingBlowMasteryTalent(){
        // Crushing Blow and Devastating Blow both get +5 crit, so the bonus also covers the skill
        // createDevastatingBlowTalent can swap in.
        Talent talent = b_2.j(R.drawable.crushing_blow, "WARRIOR_GUARDIAN_TALENT_4_0", "Warrior", "Guardian", "Crushing Blow Mastery");
        talent.setStacks(5);
        talent.addCritChanceForAbility("Crushing Blow", 5);
        talent.addCritChanceForAbility("Devastating Blow", 5);
        return talent;
    }

    //MOVES

    public static Preparation createBloodShield(){
        // The cast applies Blood Shield II. directly, and ConditionalRandomOverturnerEffect offers
        // Blood Shield I.; both block magic and melee for 3 turns. createDefaultMoves rebuilds
        // both shields with the same values, separately.
        Preparation move = GameUtils.createNamedSkill(R.drawable.blood_shield, "Bloodus - Shield", "Blood Shield");
        move.setMoveAI(new GeneralHelper(22));
        Overturner overturnerBehaviour = new BenignMove(R.drawable.blood_shield, "Blood Shield II.", 3);
        overturnerBehaviour.setMagicBlock(true);
        overturnerBehaviour.setMeleeBlock(true);
        move.setOverturnerSelfTarget(overturnerBehaviour);
        Overturner[] choices = {new BenignMove(R.drawable.blood_shield, "Blood Shield I.", 3)};
        choices[0].setMagicBlock(true);
        choices[0].setMeleeBlock(true);
        move.setCustomTrigger(new ConditionalRandomOverturnerEffect(choices));
        move.setManaCost(80);
        move.initCooldown(6);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    //OVERTURNERS

    public static BenignMove createStealthBuff(){
        // Three-turn stealth with +20 melee crit and turn stacking off. The duelist Stealth move
        // applies it, and createFateMoves lists it.
        BenignMove stealthBuff = new BenignMove(R.drawable.effect_hidden, "Occultist Duelist Stealth", 3);
        stealthBuff.setDisplayName("Stealth");
        stealthBuff.setMeleeCritChance(20);
        stealthBuff.setStealth(true);
        stealthBuff.setStackTurns(false);
        return stealthBuff;
    }

    public static UtilityMove createBlindingLantern(){
        // Hunter lantern with a blinding effect; hunter slot 3 and townsfolk slot 6.
        UtilityMove blindingLantern = new UtilityMove(R.drawable.lantern, "Blinding Lantern");
        blindingLantern.setCustomTrigger(new ApplyAndRevealMove(Skills.createBlindingEffect(1)));
        blindingLantern.setMoveAI(new SummonAITiming(19));
        blindingLantern.setManaCost(105);
        blindingLantern.initCooldown(8);
        blindingLantern.setSchoolType(SchoolTypes.hunterType);
        return blindingLantern;
    }

    public static BenignMove createMountainTuwankaBuff(){
        // Divides wound and venom turns and adds 3 percent regeneration; like the other tribute
        // buffs it cannot be removed.
        BenignMove ashesBuff = new BenignMove(R.drawable.mountain_tuwanka, "Mountain Tuwanka Buff");
        ashesBuff.setDisplayName("Tribute: Mountain Tuwanka");
        ashesBuff.setRemovable(false);
        ashesBuff.setDividesWoundTurns(true);
        ashesBuff.setDividesVenomTurns(true);
        ashesBuff.setHealingRegenPercent(3);
        ashesBuff.setDescription("This character has the most victories against the Ironfang Spirit Champion. As a tribute to their accomplishments, they have received this buff.");
        return ashesBuff;
    }

    //OVERTURNERS

    public static HarmfulMove createSunViperVenom(){
        // Ten-turn stacking venom with -6 physical damage, -4 exact regeneration and 100
        // self-damage on preparations. Tamed Viper Bite offers two separate copies.
        HarmfulMove venomOne = new HarmfulMove(R.drawable.venom_icon_1, "Sun Viper Venom One", 10);
        venomOne.setDisplayName("Envenomed");
        venomOne.setVenom(true);
        venomOne.modifyStatAtom(StatType.physicalDamage, -6);
        venomOne.setHealingRegenExact(-4);
        venomOne.setStacksIntensity(true);
        venomOne.setSelfDamageWhenUsingPreparation(100);
        return venomOne;
    }


    //TALENT

    public static Talent createAvengerTalent(){
        // The bonus is keyed by building Skills.createAvengeMove and reading its name; +1 weapon
        // crit and five stacks.
        Talent talent = b_2.j(R.drawable.avenge, "WARRIOR_GUARDIAN_TALENT_6", "Warrior", "Guardian", "Avenger");
        talent.setWeaponCritChance(1);
        talent.addCritChanceForAbility(Skills.createAvengeMove().getName(), 5);
        talent.setMaxStacks(5);
        return talent;
    }

    //MOVES

    public static Attack createBloodusKiss(){
        // Melee hit of base 24 with Skills.createEnemyDebuff(5), the debuff createMaul also uses.
        Attack attack = new Attack(R.drawable.kiss, "Bloodus' Kiss", StatType.physicalDamage, 24, MoveType.melee);
        attack.setMoveAI(new ScoredAiPoints(3));
        attack.setOverturnerEnemyTarget(Skills.createEnemyDebuff(5));
        attack.setManaCost(64);
        attack.initCooldown(5);
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    //GUARDIAN

    public static Guardian createEagle(){
        // Sixth arena guardian, its attack built here: base 6 melee flagged as a guardian move,
        // special move Aim.
        Guardian eagle = new Guardian(R.drawable.eagle, "eagle", "Eagle");
        Attack eagleMove = new Attack(R.drawable.eagle, "Eagle", StatType.physicalDamage, 6, MoveType.melee);
        eagleMove.setGuardianMove(true);
        eagleMove.setSound(R.raw.se_eagle);
        eagle.setMoveToCast(eagleMove);
        eagle.setSpecialMoveToCast(createAim());
        return eagle;
    }

    public static HarmfulMove createSunViperVenom2 () {
        // Ten-turn stacking venom like Sun Viper Venom One, but with -10 physical armor and -3
        // exact regeneration.
        HarmfulMove viperVenom = new HarmfulMove(R.drawable.venom_icon_2, "Sun Viper Venom Two", 10);
        viperVenom.setDisplayName("Toxic");

        viperVenom.setVenom(true);
        viperVenom.modifyStatAtom(StatTypes.physicalArmor, -10);
        viperVenom.setHealingRegenExact(-3);
        viperVenom.setStacksIntensity(true);

        viperVenom.setSelfDamageWhenUsingPreparation(100);

        return viperVenom;
    }

    public static BenignMove createSerenityBuff () {
        // Five turns of unconscious immunity, +6 to both damages and 25 ranged crit.
        BenignMove serenityBuff = new BenignMove(R.drawable.serenity, "Serenity", 5);

        serenityBuff.setUnconsciousImmunity(true);

        serenityBuff.modifyStatAtom(StatTypes.physicalDamage, 6);
        serenityBuff.modifyStatAtom(StatTypes.magicDamage, 6);

        serenityBuff.setRangedCritChance(25);

        return serenityBuff;
    }

    public static Trap createFreezingLake () {
        // Same trigger types and interrupt as Freezing Trap, but a 9-turn freezing debuff with -2
        // percent healing and -20 percent mana regeneration.
        Trap freezingLake = new Trap(R.drawable.freezing_lake, "Freezing Lake");

        freezingLake.addTriggeringMoveType(MoveType.preparation);
        freezingLake.addTriggeringMoveType(MoveType.melee);

        freezingLake.setCustomTrigger(new InterruptEnemyMove());

        HarmfulMove overturner = new HarmfulMove(R.drawable.freezing_lake, "Freezing Lake", 9);

        overturner.setHealingRegenPercent(-2);
        overturner.setManaRegenPercent(-20);

        overturner.setFreezing(true);
        overturner.setDescription("Frrrrzt!");

        freezingLake.setOverturnerEnemyTarget(overturner);

        freezingLake.setManaCost(105);
        freezingLake.initCooldown(9);

        freezingLake.setAiPoints(10);

        freezingLake.setSchoolType(SchoolTypes.generalType);

        return freezingLake;
    }

    public static BenignMove createSunbarkApples () {
        // Five turns of 4 percent healing regeneration, turn stacking off, with an eating sound.
        BenignMove apples = new BenignMove(R.drawable.sunbark_apples, "Sunbark Apples", 5);

        apples.setStackTurns(false);
        apples.setSound(R.raw.se_eat_1);

        apples.setHealingRegenPercent(4);

        apples.setDescription("Nutritious and tasty apples from a distant region.");
        apples.setRemovable(false);

        return apples;
    }

    public static BenignMove createBearForm () {
        // Permanent, non-removable shapeshift keyed 'bear_form_1' with +15 physical and +22 magic
        // armor. Weapon attacks pick among claw for 1 and bite, maul or swipe for 3. Used by
        // createBearForm2 and createDefaultMoves2.
        String bearFormKey = "bear_form_1";

        BenignMove bearForm = new BenignMove(R.drawable.bear_form_1, "Bear Form");

        bearForm.modifyStatAtom(StatTypes.physicalArmor, 15);
        bearForm.modifyStatAtom(StatTypes.magicArmor, 22);

        bearForm.setRemovable(false);

        RandomOverturnerEffect customTriggerForWeaponAttacks = new RandomOverturnerEffect(Skills.createClawOverturner(1),
                Skills.createBiteOverturner(3), Skills.createMaulOverturner(3), Skills.createSwipeOverturner(3));

        bearForm.setCustomTriggerForWeaponAttacks(customTriggerForWeaponAttacks);

        bearForm.setShapeshift(true, bearFormKey);

        return bearForm;
    }

    public static Preparation createLuringScent () {
        // TurnLeftmostGuardian runs on cast. The five-turn buff adds 30 percent mana regeneration
        // and 10 percent to both damages and heals through HealEffect(15, 0) on its last turn. It
        // is the special move of the Rat and the Sand Runner.
        Preparation luringScent = new Preparation(R.drawable.luring_scent, "Luring Scent");

        luringScent.setMoveAI(new HealAI(19));

        BenignMove enMoveOverturner = new BenignMove(R.drawable.luring_scent, "Luring Scent", 5);

        enMoveOverturner.setManaRegenPercent(30);

        enMoveOverturner.setPercentMagicDamagePlus(10);
        enMoveOverturner.setPercentPhysicalDamagePlus(10);

        enMoveOverturner.setCustomTriggerInLastTurn(new HealEffect(15, 0));

        luringScent.setOverturnerSelfTarget(enMoveOverturner);

        luringScent.setCustomTrigger(new TurnLeftmostGuardian());

        luringScent.setManaCost(105);
        luringScent.initCooldown(12);

        luringScent.setSchoolType(SchoolTypes.hunterType);

        return luringScent;
    }

    public static Preparation createSerenity () {
        // Two separate Serenity buffs: one applied directly, another offered through the late
        // trigger MultiOverturnerEffect(1, 2, ...); townsfolk slot 5.
        Preparation serenity = new Preparation(R.drawable.serenity, "Serenity");
        serenity.setAiPoints(20);
        serenity.setSound(R.raw.se_owl);

        serenity.setOverturnerSelfTarget(createSerenityBuff());

        serenity.setLateCustomTrigger(new MultiOverturnerEffect(1, 2, createSerenityBuff()));

        serenity.setManaCost(72);
        serenity.initCooldown(10);

        serenity.setSchoolType(SchoolTypes.hunterType);

        return serenity;
    }

    public static Attack createIcyMaul () {
        // Two-turn freezing wound with -5 percent healing and -50 percent mana regeneration, AI
        // 99.
        Attack icyMaul = new Attack(R.drawable.blue_claws, "Icy Maul", StatTypes.magicDamage, 48, MoveType.melee);

        icyMaul.setSound(R.raw.se_sword_bloody);

        HarmfulMove overturner = new HarmfulMove(R.drawable.blue_claws, "Icy Maul", 2);

        overturner.setFreezing(true);
        overturner.setWound(true);

        overturner.setHealingRegenPercent(-5);
        overturner.setManaRegenPercent(-50);

        icyMaul.setOverturnerEnemyTarget(overturner);

        icyMaul.setManaCost(72);
        icyMaul.initCooldown(4);

        icyMaul.setAiPoints(99);

        icyMaul.setSchoolType(SchoolTypes.generalType);

        return icyMaul;
    }

    public static Preparation createYetiRoar () {
        // Removes buffs with RemoveBuffsMove() and adds +30 percent physical damage and 15 melee
        // crit per layer. createCommonSkill8 returns this preset.
        Preparation yetiRoar = new Preparation(R.drawable.yeti_roar_ic, "Mountain Yeti - Roar");

        yetiRoar.setSound(R.raw.yeti_roar);
        yetiRoar.setDisplayName("Roar");

        yetiRoar.setCustomTrigger(new RemoveBuffsMove());

        BenignMove yetiRoarBuff = new BenignMove(R.drawable.yeti_roar_ic, "Mountain Yeti - Roar");

        yetiRoarBuff.setStacksIntensity(true);
        yetiRoarBuff.setDisplayName("Roar");

        yetiRoarBuff.setPercentPhysicalDamagePlus(30);
        yetiRoarBuff.setMeleeCritChance(15);

        yetiRoar.setOverturnerSelfTarget(yetiRoarBuff);

        yetiRoar.setManaCost(72);
        yetiRoar.initCooldown(4);

        yetiRoar.setAiPoints(70);

        yetiRoar.setSchoolType(SchoolTypes.generalType);

        return yetiRoar;
    }

    public static BenignMove createSuperstitious () {
        // Six turns of +15 percent magic armor, turn stacking off, not removable.
        BenignMove superstitious = new BenignMove(R.drawable.doll_2, "Superstitious", 6);

        superstitious.setStackTurns(false);

        superstitious.setPercentMagicArmorPlus(15);
        superstitious.setDescription("Wandering in endless cave systems made you believe in certain things which actually turned out to be true.");
        superstitious.setRemovable(false);

        return superstitious;
    }

    public static Attack createToxicCloud () {
        // Seven-turn stacking venom with -10 exact regeneration and -15 percent mana regeneration.
        Attack toxicCloud = new Attack(R.drawable.green_toxic_cloud, "Emberford Toxic Cloud", StatTypes.magicDamage,
                40, MoveType.ranged);

        toxicCloud.setDisplayName("Toxins");

        toxicCloud.setAiPoints(20);

        toxicCloud.setManaCost(72);
        toxicCloud.initCooldown(4);

        HarmfulMove overturner = new HarmfulMove(R.drawable.green_toxic_cloud, "Emberford Toxic Cloud", 7);

        overturner.setVenom(true);

        overturner.setHealingRegenExact(-10);
        overturner.setManaRegenPercent(-15);

        overturner.setStacksIntensity(true);

        toxicCloud.setOverturnerEnemyTarget(overturner);

        toxicCloud.setSchoolType(SchoolTypes.generalType);

        return toxicCloud;
    }

    public static Attack createBloodOffering () {
        // TurnLeftmostGuardian runs on cast and again on the 5-turn buff's last turn, so one cast
        // brings it twice.
        Attack bloodOffering = new Attack(R.drawable.blood_offering, "Offering - Bloodus", StatTypes.magicDamage,
                40, MoveType.magic);

        bloodOffering.setDisplayName("Offering");

        bloodOffering.setCustomTrigger(new TurnLeftmostGuardian());

        ChatLine chat = new ChatLine();
        chat.requiredRace = null;
        chat.text = "HA HA HA! YOUR MINIONS ARE MINE!";
        chat.requiredSchool = null;
        chat.fontName = "Help Me";
        chat.font = R.font.help_me_font;
        bloodOffering.addChat(chat);

        bloodOffering.addEmptyChat(3);

        Overturner bloodBlessing = new BenignMove(R.drawable.blood_offering, "Offering - Bloodus", 5);

        bloodBlessing.setCustomTriggerInLastTurn(new TurnLeftmostGuardian());

        bloodOffering.setOverturnerSelfTarget(bloodBlessing);

        bloodOffering.setMoveAI(new AiPointCalculator(27));

        bloodOffering.setManaCost(64);
        bloodOffering.initCooldown(5);

        bloodOffering.setSchoolType(SchoolTypes.generalType);

        return bloodOffering;
    }

    /////////////////////
    ////// TALENTS //////
    /////////////////////

    public static Talent createCleaveMasteryTalent () {
        // Five stack triggers for Cleave, MoveEffect(n, 1, 0) with n matching the stack count.
        Talent talentLevelOne = b_2.j(R.drawable.cleave,
                "WARRIOR_GUARDIAN_TALENT_7", "Warrior", "Guardian", "Cleave Mastery");

        talentLevelOne.addCustomTriggerForStack("Cleave", 1, new MoveEffect(1, 1, 0));
        talentLevelOne.addCustomTriggerForStack("Cleave", 2, new MoveEffect(2, 1, 0));
        talentLevelOne.addCustomTriggerForStack("Cleave", 3, new MoveEffect(3, 1, 0));
        talentLevelOne.addCustomTriggerForStack("Cleave", 4, new MoveEffect(4, 1, 0));
        talentLevelOne.addCustomTriggerForStack("Cleave", 5, new MoveEffect(5, 1, 0));

        return talentLevelOne;
    }

    public static Talent createDevastatingBlowTalent () {
        // Chance 20 to replace Crushing Blow with Devastating Blow on cast; single stack.
        Talent talentLevelTwo = b_2.j
                (R.drawable.devastating_blow, "WARRIOR_GUARDIAN_TALENT_9", "Warrior", "Guardian", "Devastating Blow");

        talentLevelTwo.setMaxStacks(1);
        talentLevelTwo.setChanceToReplaceSkillOnCast(20, "Crushing Blow", "Devastating Blow");

        return talentLevelTwo;
    }

    public static Attack createRainOfHorror () {
        // HealEffect(80, 3) on cast, the largest first HealEffect value here.
        Attack rainOfHorror = new Attack(R.drawable.bloodflow, "Rain of Horror", StatTypes.magicDamage, 44, MoveType.magic);

        ChatLine chat1 = new ChatLine();
        chat1.requiredRace = null;
        chat1.text = "FEED ME!";
        chat1.requiredSchool = null;
        chat1.fontName = "Help Me";
        chat1.font = R.font.help_me_font;
        ChatLine chat2 = GameUtils.attachChat(rainOfHorror, chat1);
        chat2.requiredRace = null;
        chat2.text = "DIE!";
        chat2.requiredSchool = null;
        chat2.fontName = "Help Me";
        chat2.font = R.font.help_me_font;
        ChatLine chat3 = GameUtils.attachChat(rainOfHorror, chat2);
        chat3.requiredRace = null;
        chat3.text = "YOUR BLOOD IS MINE!";
        chat3.requiredSchool = null;
        chat3.fontName = "Help Me";
        chat3.font = R.font.help_me_font;

        rainOfHorror.addChat(chat3);
        rainOfHorror.addEmptyChat(3);

        rainOfHorror.setCustomTrigger(new HealEffect(80, 3));

        rainOfHorror.setAiPoints(70);
        rainOfHorror.setManaCost(105);
        rainOfHorror.initCooldown(5);

        rainOfHorror.setSchoolType(SchoolTypes.generalType);

        return rainOfHorror;
    }

    public static void updateMaxDamage(Player player, String collectionPath, CharacterMove maxDamageParam) {

        // A null move is logged and skipped before any Firestore call.
        if (maxDamageParam == null) {
            Log.i("MAX_DMG_", "Aborting, maxDamageParam is NULL!");
            return;
        }

        Log.i("MAX_DMG_", "Starting to update...");
        // The read of collectionPath/max_damage returns at once; the outcome goes to
        // EventDispatchTask with the move, player and path on success and MoveAiRules(18) on
        // failure. Source.DEFAULT lets Firestore fall back to cached data when the server is
        // unreachable.
        FirebaseFirestore.getInstance().collection(collectionPath).document("max_damage").get(Source.DEFAULT)
            .addOnSuccessListener(new EventDispatchTask(maxDamageParam, player, collectionPath, 0)
            ).addOnFailureListener(new MoveAiRules(18));

    }

    public static void saveAdventureRecord(String collectionPath, Player player, Quest adventure, int stageLevel,
                                    String documentId, ResultCallback resultCallback) {

        // Fills an AdventureRecord from the player and quest, then writes it under
        // collectionPath/adventure_records/<collectionName>/<id>.
        AdventureRecord record = new AdventureRecord();

        record.setTimestamp(new Timestamp(new Date()));
        record.setPlayerId(player.getDocumentId());
        record.setTriggeringPlayer(player.getName());

        record.setTriggeringPlayerFirstClass(player.getClazzFirst());
        record.setTriggeringPlayerSecondClass(player.getClazzSecond());
        record.setTriggeringPlayerIcon(player.getIcon());

        record.setAdventure(adventure.getName());
        // The quest's summary field is stored as the adventure icon.
        record.setAdventureIcon(adventure.summary);

        record.setStage(stageLevel);
        record.setDocumentId(documentId);

        // Derived collection name, for example 'Wailing Thicket' becomes
        // 'wailing_thicket_adventure_records_collection': lower case, each space replaced by an
        // underscore.
        String collectionName = adventure.getName().toLowerCase().replace(" ", "_") + "_adventure_records_collection";

        FirebaseFirestore firestore = FirebaseFirestore.getInstance();

        DocumentReference ref;

        // With a null documentId, document() makes a new reference with a random id; with a given
        // one the existing document is targeted and merged.
        if (documentId != null) {
            ref = firestore.collection(collectionPath).document("adventure_records").
                    collection(collectionName).document(documentId);
        }
        else {
            ref = firestore.collection(collectionPath).document("adventure_records").
                    collection(collectionName).document();
        }

        // Overwrites the id set earlier with the reference's id, so for a new document the record
        // carries the generated id; with a given id the two are equal.
        record.setDocumentId(ref.getId());

        // Merges the record into the existing document if there is one
        ref.set(record,  SetOptions.merge())
                .addOnSuccessListener(new LogSuccessHandler(resultCallback, 0))
                .addOnFailureListener(
                        new TaskResultCallback(resultCallback, 0)
                );
    }

    public static void saveDiscordLog(String collectionName, EnemyRecord dataToSave, String documentId, ResultCallback resultCallback) {

        // Same pattern as saveAdventureRecord under
        // collectionName/discord_logs_document/discord_logs; success goes to DispatchTask(24, ...)
        // and failure to TaskResultCallback with 5 rather than 0.
        dataToSave.setDocumentId(documentId);
        FirebaseFirestore firestore = FirebaseFirestore.getInstance();

        DocumentReference ref;

        if (documentId != null) {
            ref = firestore.collection(collectionName).document("discord_logs_document").
                    collection("discord_logs").document(documentId);
        }
        else {
            ref = firestore.collection(collectionName).document("discord_logs_document").
                    collection("discord_logs").document();
        }

        // Replaces the id set first with the reference's id, which for a null documentId is the
        // generated one.
        dataToSave.setDocumentId(ref.getId());

        // Merges the log into the existing document if there is one
        ref.set(dataToSave,
                        SetOptions.merge())
                .addOnSuccessListener(new DispatchTask(24, dataToSave, resultCallback)
                ).addOnFailureListener(new TaskResultCallback(resultCallback, 5)
                );
    }

	// Type 4 prefixes the name with a seeded adjective and moniker; type 5 and above replaces it with a seeded title.
	public static String generateTitledName(int clvl, int type, String baseName, String heroName) {
		// Trims a trailing item word: if ' bar' appears anywhere (case ignored) the last four
		// characters go, so 'Iron Bar' becomes 'Iron'; otherwise ' branch' removes the last seven,
		// 'Oak Branch' becoming 'Oak'. The matched text is as long as the cut, so substring cannot
		// go negative.
		if (baseName.toLowerCase().contains(" bar")) {
			baseName = baseName.substring(0, baseName.length()-4);
		} else if (baseName.toLowerCase().contains(" branch")) {
			baseName = baseName.substring(0, baseName.length()-7);
		}
		// For types below 4 this is the result: the trimmed name, a space and the hero name, so
		// 'Oak Branch' with 'Ash' gives 'Oak Ash'.
		baseName += " " + heroName;
		
		if (type == 4) {
			// The adjective list holds repeats such as Celestial, Radiant and Luminous, so those
			// words take several positions in it.
			ArrayList<String> names = new ArrayList<String>(Arrays.asList(
					"Ancient", "Mystic", "Cursed", "Divine", "Forgotten", "Shadowy", "Glorious", "Celestial",
					"Heroic", "Vengeful", "Arcane", "Eternal", "Sacred", "Wicked", "Fabled", "Infernal", "Phantom",
					"Stellar", "Majestic", "Runic", "Mythic", "Venerated", "Eldritch", "Haunted", "Supreme", "Radiant",
					"Gloomy", "Illustrious", "Spectral", "Transcendent", "Unyielding", "Resolute", "Vigilant", "Valiant",
					"Noble", "Exalted", "Hallowed", "Dreaded", "Infinite", "Arcadian", "Sovereign", "Magnificent",
					"Abyssal", "Glowing", "Mystical", "Eclipsed", "Heavenly", "Celestial", "Radiant", "Blazing", "Frozen",
					"Infernal", "Luminous", "Shadowed", "Haunting", "Exalted", "Phantasmal", "Transcendent", "Spectral",
					"Haunted", "Cryptic", "Mystical", "Majestic", "Twilight", "Sacred", "Stellar", "Phantom", "Mythical",
					"Venerated", "Hallowed", "Wicked", "Celestial", "Infinite", "Sovereign", "Magnificent",
					"Whimsical", "Dreamy", "Luminous", "Serene", "Radiant", "Mystical", "Velvet", "Crimson", "Verdant",
					"Celestial", "Enigmatic", "Translucent", "Nocturnal", "Ephemeral", "Iridescent", "Resplendent",
					"Quixotic", "Phantasmic", "Aetherial", "Spectral", "Elusive", "Mirage", "Glittering", "Zephyr",
					"Nebulous", "Arcadian", "Brilliant", "Harmonious", "Majestic", "Starlit", "Whispering", "Mystic",
					"Luminous", "Blissful", "Resplendent", "Illuminated", "Halcyon", "Auroral", "Twinkling", "Hushed",
					"Celestial", "Stellar", "Crystalline", "Seraphic", "Dazzling", "Abyssal", "Sylvan", "Misty",
					"Verdant", "Harmonic", "Shimmering", "Mirrored", "Transcendent", "Unfathomable", "Effulgent",
					"Enigmatic", "Velvet", "Luminous", "Mystical", "Resplendent", "Elusive", "Crystalline", "Aetherial",
					"Phantasmic", "Seraphic", "Auroral", "Nocturnal", "Gossamer", "Ephemeral", "Nebulous", "Twinkling",
					"Hushed", "Harmonic", "Dazzling", "Brilliant", "Zephyr", "Sublime", "Mirage", "Whimsical",
					"Translucent", "Glimmering", "Abyssal", "Dreamlike", "Piebald", "Crystalized", "Ancient-Forged",
					"Unbreakable", "Tremendous", "Unbelievable", "Unstoppable", "Impending", "Eternal", "Unfair",
					"Celestial", "Hatred", "Dread", "Manic", "Conqueror", "Brave", "Bold", "Valiant", "Indomitable",
					"Fierce", "Mighty", "Fearless", "Relentless", "Dauntless"
					));
			// Filled with add and GameUtils.addAllStrings in batches; it too holds repeats such as
			// Graveheart and Dreadhowl.
			ArrayList<String> monniker = new ArrayList<String>();
			monniker.add("Convergence");
			monniker.add("Peacemaker");
			monniker.add("Rites");
			monniker.add("Phantomsong");
			monniker.add("Doomguard");
			GameUtils.addAllStrings(monniker, "Doomward", "Dreamkiss", "Soulkeeper", "Soulsliver");
			GameUtils.addAllStrings(monniker, "Bonefinder", "Soulbinder", "Willbreaker", "Stormstriker");
			GameUtils.addAllStrings(monniker, "Vindicator", "Beastcaller", "Graveheart", "Blightbringer");
			GameUtils.addAllStrings(monniker, "Dreadhowl", "Runebinder", "Whisperwind", "Doomcry");
			GameUtils.addAllStrings(monniker, "Phantomreach", "Gloomreaper", "Starfury", "Aetherforge");
			GameUtils.addAllStrings(monniker, "Soulrender", "Deathwhisper", "Nightshade", "Voidcleaver");
			GameUtils.addAllStrings(monniker, "Graveheart", "Gloomreaper", "Phantomreach", "Runebinder");
			GameUtils.addAllStrings(monniker, "Starfury", "Aetherforge", "Bloodbane", "Voidbringer");
			GameUtils.addAllStrings(monniker, "Wraithcaller", "Doombringer", "Gravebound", "Bloodreaper");
			GameUtils.addAllStrings(monniker, "Voidcleaver", "Duskbringer", "Grimshade", "Dreadhowl");
			GameUtils.addAllStrings(monniker, "Starcry", "Nightwing", "Impurity", "Cry");
			GameUtils.addAllStrings(monniker, "Vengeance", "Tranquility", "Pestilence", "Malevolence");
			GameUtils.addAllStrings(monniker, "Charming", "Devotion", "Genesis", "Damnation");
			GameUtils.addAllStrings(monniker, "Pandemonium", "Warding", "Scourge", "Benediction");
			GameUtils.addAllStrings(monniker, "Agony", "Isolation", "Malediction", "Decay");
			GameUtils.addAllStrings(monniker, "Hatred's", "Necrotic", "Dreamkiller", "Doom");
			monniker.add("Worldbreaker");
			monniker.add("Victory");
			monniker.add("Justice");
			
			// each pick uses a fresh generator with the same seed
			String name = GameUtils.pickRandom(names, new Random(clvl));
			// Both draws start from new Random(clvl), so as long as pickRandom draws only from the
			// generator it is given, the same character level always yields the same adjective and
			// moniker.
			String monnikerString = GameUtils.pickRandom(monniker, new Random(clvl));
			
			// Type 4 drops the trimmed base name and keeps only the adjective, the moniker and the
			// hero name.
			baseName = SpecialEffectsUtils.appendThree(new StringBuilder().append(name).append(" "), monnikerString, " ", heroName);
			
		} else if (type >= 5) {
			// Type 5 or above ignores the base and hero names and returns one of the twelve titles
			// picked with new Random(clvl).
			String name = "";
			ArrayList<String> names = new ArrayList<String>();
			names.add("The Last Word");
			names.add("The Bravest Edge");
			names.add("Everybody's Nightmare");
			names.add("Unbreakable Force");
			names.add("Unreal Starseeker");
			GameUtils.addAllStrings(names, "The Whisperer", "Howling Fleshreaper",
											"Hungry Soulsniper", "Afterlife Invitation");
			names.add("Last Resort");
			names.add("Unbidden Sigh");
			names.add("Truth Seeker");
			
			name = GameUtils.pickRandom(names, new Random(clvl));
			
			baseName = name;
		}
		return baseName;
	}
	
	public static Attack createUnfocusedAggression() {
		// Enemy debuff with rage and -80 percent to both damages for 3 turns, plus MoveEffect(10,
		// 4, 0) on its last turn.
		Attack m = new Attack(R.drawable.aggressive, "Unfocused Aggression", StatTypes.magicDamage, 44, MoveType.magic);
		
		ChatLine line = new ChatLine();
			line.requiredRace = null; line.text = "SHOW WHAT YOU GOT! HA HA HA!"; line.requiredSchool = null; line.fontName = "Help Me"; line.font = R.font.help_me_font;
		m.addChat(line);
		m.addEmptyChat(3);
		
		HarmfulMove chOv = new HarmfulMove(R.drawable.aggressive, "Unfocused Aggression", 3);
			chOv.setRage(true); chOv.setPercentPhysicalDamagePlus(-80); chOv.setPercentMagicDamagePlus(-80);
			chOv.setCustomTriggerInLastTurn(new MoveEffect(10, 4, 0));
		m.setOverturnerEnemyTarget(chOv);
		m.setMoveAI(new ActionScoringAi(7));
		m.setManaCost(64);
		m.initCooldown(7);
		m.setSchoolType(SchoolTypes.generalType);
		return m;
	}

	public static Preparation createBearForm2() {
		// The Emberford Mystic's skill that applies createBearForm; cooldown 999.
		Preparation bf = GameUtils.createNamedSkill(R.drawable.icon_shapeshift_general, "Bear Form - Emberford Mystic", "Bear Form");
		bf.setMoveAI(new ScoredAiPoints(24));
		bf.setOverturnerSelfTarget(createBearForm());
		bf.setManaCost(105); bf.initCooldown(999); bf.addChat("Let me show you a trick I've learned from the natives...");
		bf.addEmptyChat(3);
		bf.setSchoolType(SchoolTypes.generalType);
		return bf;
	}
	
	public static Preparation createSummonTunAkana() {
		Preparation m = b_2.i(R.drawable.hunter_bull_1, "Summon Tun'Akana", R.raw.se_beast_1);
		// reads the monster catalog before the guardian is built
		HashMap monsters = MonsterCatalog.monsters;
		// Summon moves for Tun'Akana, Vukk and Venombeak share cost 105 and cooldown 16, differing
		// in beast and AI object.
		Guardian tunAkana = new Guardian(R.drawable.hunter_bull_1, "hunter_bull_1", "Tun'Akana");
		tunAkana.setMoveToCast(MovePresets.createTunAkana());
		m.setCustomTrigger(new RandomGuardianSummon(new Guardian[] { tunAkana })); m.setMoveAI(new HealAI(16));
		m.setManaCost(105); m.initCooldown(16);
		m.setSchoolType(SchoolTypes.hunterType);
		return m;
	}

	public static UtilityMove createNorgalBloodlust() {
		// Four styled lines, then a 6-turn stacking buff of +35 physical damage and -3 exact
		// regeneration; no mana cost.
		UtilityMove m = new UtilityMove("Norgal's Bloodlust");
			m.setDisplayName("Bloodlust");
			ChatLine line1 = new ChatLine();
				line1.requiredRace = null; line1.text = "ARRRGH!"; line1.requiredSchool = null; line1.fontName = "Help Me"; line1.font = R.font.help_me_font;
			m.addChat(line1);
			ChatLine line2 = new ChatLine();
				line2.requiredRace = null; line2.text = "DIE!"; line2.requiredSchool = null; line2.fontName = "Help Me"; line2.font = R.font.help_me_font;
			m.addChat(line2);
			ChatLine line3 = new ChatLine();
				line3.requiredRace = null; line3.text = "NORGAL IS HUNGRY!"; line3.requiredSchool = null; line3.fontName = "Help Me"; line3.font = R.font.help_me_font;
			m.addChat(line3);
			ChatLine line4 = new ChatLine();
				line4.requiredRace = null; line4.text = "ME SMASH SKULL!"; line4.requiredSchool = null; line4.fontName = "Help Me"; line4.font = R.font.help_me_font;
			m.addChat(line4);
		BenignMove bl = new BenignMove(R.drawable.norgal, "Norgal's Bloodlust", 6);
			bl.modifyStatAtom(StatTypes.physicalDamage, 35);
			bl.setHealingRegenExact(-3);
			bl.setStacksIntensity(true);
		m.setMoveAI(new ActionScoringAi(3));
		m.setOverturnerSelfTarget(bl);
		m.initCooldown(3);
		m.setSchoolType(SchoolTypes.generalType);
		return m;
	}

	public static Attack createTamedViperBite() {
		Attack m = new Attack(R.drawable.bite_yellow, "Tamed Viper Bite", StatTypes.physicalDamage, 8, MoveType.melee);
			m.setDisplayName("Bite");
			m.setAiPoints(80); m.setManaCost(32); m.initCooldown(1);
			// Skills.chance(3) comes first among the arguments, followed by two Sun Viper Venom
			// One and two Sun Viper Venom Two, each a separate object.
			m.setCustomTrigger(new RandomOverturnerEffect(Skills.chance(3), createSunViperVenom(), createSunViperVenom(), createSunViperVenom2(), createSunViperVenom2()));
			m.setSchoolType(SchoolTypes.generalType);
		return m;
	}
	
	public static Talent createDrainMasteryTalent() {
		// Drain gets +5 crit; no stack limit set.
		Talent t = b_2.j(R.drawable.drain, "RITUALIST_TALENT_1", "Occultist", "Ritualist", "Drain Mastery");
			t.addCritChanceForAbility("Drain", 5);
		return t;
	}

	public static Guardian createBloodwolf() {
		// Seventh arena guardian; special move Battue.
		Guardian g = new Guardian(R.drawable.blood_wolf, "blood_wolf", "Bloodwolf");
		g.setMoveToCast(MovePresets.createBloodwolf());
		g.setSpecialMoveToCast(createBattueMove());
		
		return g;
	}

	public static Preparation createEmberfordTaunt() {
		// Chat-only taunt with three lines, one using %clazz%; free, cooldown 999.
		Preparation m = new Preparation("Emberford Mystic Taunt");
			m.setDisplayName("Taunt");
			m.setAiPoints(90);
		m.addChat("Emberford is not a place for the weak.");
		m.addChat("You shouldn't have come here, %clazz%.");
		m.addChat("Show what you got!");
		m.setManaCost(0); m.initCooldown(999);
		m.setSchoolType(SchoolTypes.generalType);
		return m;
	}

	public static Preparation createSummonVukk() {
		// Summons Vukk, built here with MovePresets.createVukk, as the only choice.
		Preparation m = b_2.i(R.drawable.hunter_fox, "Summon Vukk", R.raw.se_beast_1);
		// reads the monster catalog before the guardian is built
		HashMap monsters = MonsterCatalog.monsters;
		Guardian vukk = new Guardian(R.drawable.hunter_fox, "hunter_fox", "Vukk");
		vukk.setMoveToCast(MovePresets.createVukk());
		m.setCustomTrigger(new RandomGuardianSummon(new Guardian[] { vukk })); m.setManaCost(105); m.initCooldown(16); m.setMoveAI(new SummonAITiming(16));
		m.setSchoolType(SchoolTypes.hunterType);
		return m;
	}

	public static Preparation createNightSpirits() {
		// Four turns of 10 percent healing regeneration. createCommonSkill9 returns this preset.
		Preparation p = new Preparation(R.drawable.green_tree_healing, "Night Spirits");
		Overturner chOv;
		chOv = new BenignMove(R.drawable.green_tree_healing, "Night Spirits", 4);
			chOv.setHealingRegenPercent(10);
		p.setOverturnerSelfTarget(chOv);
		p.setSound(R.raw.se_heal);
		p.setManaCost(140); p.initCooldown(8); p.setMoveAI(new StrategyAiPoints(22));
		p.setSchoolType(SchoolTypes.generalType);
		return p;
	}

	public static UtilityMove createGeneralTaunt() {
		// Minimal taunt with only a display name and school; no chat, cost or cooldown is set.
		UtilityMove m = new UtilityMove("Taunt - General");
		m.setDisplayName("Taunt");
		m.setSchoolType(SchoolTypes.generalType);
		return m;
	}

	public static boolean hasNoBlockingEnemies(ResurrectionManager pending, Player player) {
		// Walks every failed resurrection from pending.buildFailedResurrections: a boss or a
		// preferred position of 1, 4 or 7 makes the answer false. Then any pending fishing spot at
		// position 4 does the same. There is no early exit, so all entries are visited; with both
		// lists empty the result is true.
		boolean ok = true;
		ArrayList<QuestGiver> qgs = pending.buildFailedResurrections(player);
		for (QuestGiver qg : qgs) {
			if (qg.enemyType.isBoss()) {
				ok = false;
			}
			if (contains2(qg.preferredPosition, 1, 4, 7)) {
				ok = false;
			}
		}
		for (FishingWrapper fw : pending.pending) {
			if (contains2(fw.preferredPosition, 4)) {
				ok = false;
			}
		}
		return ok;
	}

	public static Talent createUnholyMightTalent() {
		// Three stacks of +1 percent to both damages.
		Talent t = b_2.j(R.drawable.occ_ritualist_talent_smite, "RITUALIST_TALENT_2", "Occultist", "Ritualist", "Unholy Might");
			t.setMaxStacks(3); t.setPercentMagicDamagePlus(1); t.setPercentPhysicalDamagePlus(1);
		return t;
	}
	
	public static BenignMove createBlueBloodElixir() {
		// Built with new BenignMove and setElixir: 30 turns of +5 exact regeneration and +20
		// percent mana regeneration, with wound turns divided and 5 bonus XP on a win.
		BenignMove elixir = new BenignMove(R.drawable.potion_dark_blue, "Blue Blood Elixir", 30);
			elixir.setDividesWoundTurns(true); elixir.setHealingRegenExact(5);
			elixir.setManaRegenPercent(20); elixir.setDividesWoundTurns(true);
			elixir.setBonusXpOnWin(5); elixir.setElixir(true); elixir.setRemovable(false);
		return elixir;
	}

	public static Preparation createHexEffigy() {
		// Four-turn enemy debuff whose weapon attacks can turn the bearer into a Vimpus Chick, the
		// Emberford Hex shapeshift with pacifism and rage, offered through
		// ConditionalRandomOverturnerEffect. createDefaultMoves2 rebuilds the same hex separately.
		Preparation p = new Preparation(R.drawable.skull_hex_ward, "Hex Effigy");
		p.setMoveAI(new ScoredAiPoints(25));
		Overturner chOverturner = new HarmfulMove(R.drawable.skull_hex_ward, "Hex Effigy", 4);
			HarmfulMove wAove = new HarmfulMove(R.drawable.vimpus_baby, "Emberford Hex", 3);
				wAove.setShapeshift(true, "vimpus_baby");
				wAove.setPacifism(true);
				wAove.setRage(true);
				wAove.setDisplayName("Hex - Vimpus Chick");
			chOverturner.setCustomTriggerForWeaponAttacks(new ConditionalRandomOverturnerEffect(wAove));
		p.setOverturnerEnemyTarget(chOverturner);
		p.setManaCost(105); p.initCooldown(7);
		p.setSchoolType(SchoolTypes.generalType);
		
		return p;
	}

	public static UtilityMove createSummonPet() {
		// Hunter utility running SummonPetGuardian; townsfolk slot 1.
		UtilityMove m = new UtilityMove(R.drawable.summon_pet, "Summon Pet");
		m.setCustomTrigger(new SummonPetGuardian());
		m.setSound(R.raw.se_summon_pet);
		m.setMoveAI(new SummonAITiming(18));
		m.setManaCost(56); m.initCooldown(7);
		m.setSchoolType(SchoolTypes.hunterType);
		return m;
	}

	public static BenignMove createIronfangTributeBuff() {
		// Tribute buff adding 2 melee crit and vigilance 1.
		BenignMove buff = new BenignMove(R.drawable.orc_champion, "Ironfang Spirit Champion Buff");
			buff.setDisplayName("Tribute: Ironfang Spirit Champion");
			buff.setRemovable(false);
			buff.setMeleeCritChance(2); buff.setVigilance(1);
		buff.setDescription("This character has the most victories against the Ironfang Spirit Champion. As a tribute to their accomplishments, "
				+ "they have received this buff.");
		return buff;
	}

	public static BenignMove createStrangeAllyBuff() {
		// Two turns of +50 percent to both damages; Attacked by The Beast hands out a fresh one on
		// each melee, magic or ranged hit.
		BenignMove buff = new BenignMove(R.drawable.the_beast, "Strange Ally", 2);
			buff.setPercentMagicDamagePlus(50); buff.setPercentPhysicalDamagePlus(50);
		buff.setDescription("You are fighting side by side with The Beast.");
		return buff;
	}
	public static Talent createCreepingAuraTalent(){
		// Chance 20 on Unholy Abomination casts to apply a 5-turn -20 percent armor debuff;
		// createAuraOverturner builds the same debuff with an animation added.
		Talent sr=com.google.android.gms.internal.ads.b_2.j(R.drawable.oc_creeping_aura, "RITUALIST_TALENT_4", "Occultist", "Ritualist", "Creeping Aura");
		HarmfulMove o2=new HarmfulMove(R.drawable.oc_creeping_aura, "Creeping Aura", 5);
		o2.setPercentMagicArmorPlus(-20);
		o2.setPercentPhysicalArmorPlus(-20);
		sr.addOverturnerCastByChance("Unholy Abomination", 20, o2);
		return sr;
	}
	public static UtilityMove createBreakChains(){
		// Four turns of unconscious immunity plus RandomOverturnerEffect2 with
		// Skills.createWeaponsmithToolsTalent1(). createCommonSkill10 returns this preset.
		UtilityMove moar=new UtilityMove(R.drawable.green_chains, "Break Chains");
		BenignMove sr=new BenignMove(R.drawable.green_chains, "Break Chains", 4);
		sr.setUnconsciousImmunity(true);
		
		moar.setOverturnerSelfTarget(sr);
		moar.setMoveAI(new TargetScoringAi(21));
		moar.setManaCost(16);
		moar.initCooldown(8);
		moar.setSound(R.raw.se_chains);
		moar.setCustomTrigger(new RandomOverturnerEffect2(util.Skills.createWeaponsmithToolsTalent1()));
		moar.setSchoolType(SchoolTypes.generalType);
		return moar;
	}
	
	
	public static Preparation createBigBadBomb(){
		// A 3-turn debuff dealing 700 to the bearer each time they use a preparation, the largest
		// such value here; Emberford Bomb borrows it.
		Preparation moar=new Preparation(R.drawable.big_bad_bomb, "Emberford Big Bad Bomb");
		moar.setDisplayName("Big Bad Bomb");
		moar.setSound(R.raw.se_big_bad_bomb);
		moar.setMoveAI(new ScoredAiPoints(23));
		
		HarmfulMove sr=new HarmfulMove(R.drawable.big_bad_bomb, "Emberford Big Bad Bomb", 3);
		sr.setDisplayName("Big Bad Bomb");
		sr.setSelfDamageWhenUsingPreparation(700);
		
		moar.setOverturnerEnemyTarget(sr);
		moar.setManaCost(105);
		moar.initCooldown(3);
		moar.setSchoolType(SchoolTypes.generalType);
		return moar;
	}
	
	public static Preparation createSummonVenombeak(){
		Preparation moar=com.google.android.gms.internal.ads.b_2.i(R.drawable.hunter_roc, "Summon Venombeak", R.raw.se_eagle);
		Guardian[] guardians=new Guardian[1];
		// Reading MonsterCatalog.monsters, a static field, forces that class's initialisation
		// before the guardian is built; hunter slot 7.
		HashMap registry=MonsterCatalog.monsters;
		Guardian venombeak=new Guardian(R.drawable.hunter_roc, "hunter_roc", "Venombeak");
		venombeak.setMoveToCast(MovePresets.createVenombeak());
		guardians[0]=venombeak;
		moar.setCustomTrigger(new RandomGuardianSummon(guardians));
		moar.setManaCost(105);
		moar.initCooldown(16);
		moar.setMoveAI(new HealAI(17));
		moar.setSchoolType(SchoolTypes.hunterType);
		return moar;		
	}
	public static Preparation createParasiticHunger(){
		// Six turns of 100 self-damage on preparations for the target.
		Preparation moar=new Preparation(R.drawable.red_parasite, "Parasitic Hunger");
		Overturner sr=new HarmfulMove(R.drawable.red_parasite, "Parasitic Hunger", 6);
		sr.setSelfDamageWhenUsingPreparation(100);
		moar.setOverturnerEnemyTarget(sr);
		moar.setAiPoints(30);
		moar.setManaCost(140);
		moar.initCooldown(7);
		moar.setSchoolType(SchoolTypes.generalType);
		return moar;
	}
	public static HarmfulMove createAttackedByBeast(){
		// Non-removable debuff with no turn count: each melee, magic or ranged hit on the bearer
		// gives a new Strange Ally buff.
		HarmfulMove moar=new HarmfulMove(R.drawable.beast_bite, "Attacked by The Beast");
		moar.setOvAddUponMeleeHit(createStrangeAllyBuff());
		moar.setOvAddUponMagicHit(createStrangeAllyBuff());
		moar.setOvAddUponRangedHit(createStrangeAllyBuff());
		moar.setRemovable(false);
		moar.setDescription("This creature is being attacked not just by you but The Beast itself.");
		return moar;
	}
	public static Talent createImpetusTalent(){
		// Chance 50 on Drain casts to add a 3-turn healing buff with 5 percent regeneration and
		// damage; two stacks.
		Talent sr=com.google.android.gms.internal.ads.b_2.j(R.drawable.occ_summoner_talent_healing, "RITUALIST_TALENT_5", "Occultist", "Ritualist", "Impetus");
		int maxStacks=2;
		sr.setMaxStacks(maxStacks);
		BenignMove moar=new BenignMove(R.drawable.occ_summoner_talent_healing, "Impetus", 3);
		moar.setHealingRegenPercent(5);
		moar.setPercentMagicDamagePlus(5);
		moar.setPercentPhysicalDamagePlus(5);
		moar.setDividesWoundTurns(true);
		moar.setHealing(true);
		
		sr.addOverturnerCastByChance("Drain", 50, moar);
		return sr;
	}
	public static Attack createBreakShield(){
		// RemoveBlockEffect(true, false) on a 36 magic hit, cost 140.
		Attack moar=new Attack(R.drawable.break_shield, "Break Shield", StatTypes.magicDamage, 36, MoveType.magic);
		moar.setCustomTrigger(new RemoveBlockEffect(true, false));
		moar.setMoveAI(new ScoredAiPoints(29));
		moar.setManaCost(140);
		moar.initCooldown(8);
		moar.setSchoolType(SchoolTypes.generalType);
		return moar;
	}
	
	
	
	public static Attack createEmberfordBomb(){
		// Chance 30 through ChanceOverturnerEffect to place the Big Bad Bomb debuff, read from a
		// throwaway createBigBadBomb build.
		Attack moar=new Attack(R.drawable.bomb, "Emberford Bomb", StatTypes.physicalDamage, 40, MoveType.ranged);
		moar.setDisplayName("Petard");
		moar.setSound(R.raw.se_bomb_small);
		moar.setMoveAI(new ActionScoringAi(22));
		moar.setManaCost(72);
		moar.initCooldown(3);
		Overturner sr=createBigBadBomb().getOverturnerEnemyTarget();
		
		moar.setCustomTrigger(new ChanceOverturnerEffect(30, new Overturner[]{sr}, 1));
		moar.setSchoolType(SchoolTypes.generalType);
		return moar;
	}
	
	public static Trap createSwampTrap(){
		// Springs on melee, magic and ranged moves but not preparations, unlike the Freezing
		// traps; puts a revealed Teranos effect for 4. Crocodile's special move.
		Trap moar=new Trap(R.drawable.swamp_trap, "Swamp Trap");
	
		moar.addTriggeringMoveType(MoveType.melee);
		moar.addTriggeringMoveType(MoveType.magic);
		moar.addTriggeringMoveType(MoveType.ranged);
		Overturner sr=util.Skills.createRevealedTeranos(4);

		moar.setOverturnerEnemyTarget(sr);
		
		moar.setManaCost(105);
		moar.initCooldown(7);
		moar.setAiPoints(70);
		moar.setRemovesStealth(false);
		moar.setSchoolType(SchoolTypes.hunterType);
		
	
		return moar;
	}
	public static Preparation createIntestinalWorms(){
		// Four turns of 50 self-damage on preparations for the target.
		Preparation moar=new Preparation(R.drawable.red_teeth_many, "Intestinal Worms");
		Overturner sr=new HarmfulMove(R.drawable.red_teeth_many, "Intestinal Worms", 4);
		sr.setSelfDamageWhenUsingPreparation(50);
		moar.setOverturnerEnemyTarget(sr);
		moar.setAiPoints(40);
		moar.setManaCost(140);
		moar.initCooldown(5);
		moar.setSchoolType(SchoolTypes.generalType);
		return moar;
	}
	public static Attack createEarthFist(){
		Attack moar=new Attack(R.drawable.fist_earth, "Earth Fist", StatTypes.physicalDamage, 40, MoveType.melee);
		
		moar.setAiPoints(75);
		moar.setManaCost(105);
		moar.initCooldown(5);
		moar.addChat("*RAAAAARRGH*");
		moar.setSound(R.raw.se_skill_physical_earth_brutal);
		// tagID 1 is handed to each Skills builder as its argument.
		Integer tagID=1;
		HarmfulMove sr=new HarmfulMove(R.drawable.fist_earth, "Earth Fist");
		sr.setPercentPhysicalArmorPlus(-10);
		
		sr.setStacksIntensity(true);
		moar.setOverturnerEnemyTarget(sr);
	
		// The Earth Fist debuff sr is both the attack's enemy target and the fifth choice of the
		// random trigger; they are one object, so a change to it shows in both places.
		moar.setCustomTrigger(new RandomOverturnerEffect(util.Skills.createWeaponsmithToolsTalent1(tagID),util.Skills.createWarCry(tagID), util.Skills.wakingSpirits(tagID), util.Skills.soulFreezingOrb(tagID), sr));
		
		moar.setSchoolType(SchoolTypes.generalType);
		return moar;
	}
	
	public static Talent createDestroyFleshTalent(){
		// Drain trigger MoveEffect(8, 3, 0) registered with 50; two stacks.
		Talent talent=com.google.android.gms.internal.ads.b_2.j(R.drawable.occ_ritualist_talent_armor_pen, "RITUALIST_TALENT_6", "Occultist", "Ritualist", "Destroy Flesh");
		talent.setCustomTriggerPair("Drain", 50, new MoveEffect(8, 3, 0));
		talent.setMaxStacks(2);
		
		return talent;
	}
	
	public static UtilityMove createBreakTrap(){
		// MultiEffectMove(5); Interception uses 6.
		UtilityMove moar=new UtilityMove(R.drawable.break_trap, "Break Trap");
	
		moar.setManaCost(80);
		moar.initCooldown(7);
		moar.setCustomTrigger(new MultiEffectMove(5));
		moar.setMoveAI(new ScoredAiPoints(9));
		moar.setSchoolType(SchoolTypes.generalType);
		return moar;
	}
	public static BenignMove createYarr(){
		// Auto-stacking permanent buff with HealEffect(1, 0) on weapon attacks and 5 exact
		// regeneration.
		BenignMove sr=new BenignMove(R.drawable.pirate_flag, "Yarr!");
		sr.setStacksAutomatically(true);
		sr.setStacksIntensity(true);
		sr.setRemovable(false);
		sr.setHealingRegenExact(5);
		sr.setCustomTriggerForWeaponAttacks(new HealEffect(1, 0));
		sr.setDescription("The Emberford Outlaws are plundering!");
		
		return sr;
	}
	public static Attack createVenomArrow(){
		// Hunter slot 1 and townsfolk slot 3 through createTownsfolkMove3; first entry of
		// getDuelistMoves.
		Attack moar=new Attack(R.drawable.venom_arrow, "Venom Arrow", StatTypes.physicalDamage, 8, MoveType.ranged);
		HarmfulMove sr=new HarmfulMove(R.drawable.venom_arrow, "Venom Arrow", 3);
		sr.setVenom(true);
		sr.setHealingRegenPercent(-4);
		
		moar.setOverturnerEnemyTarget(sr);
		moar.setSound(R.raw.se_arrow_new);
		moar.setMoveAI(new SummonAITiming(15));
		moar.setManaCost(72);
		moar.initCooldown(12);
		moar.setCustomTrigger(new RemoveBuffsMove(1));
		moar.setSchoolType(SchoolTypes.hunterType);
		return moar;
	}
	
	public static Attack createFeedingPiranha(){
		// Free melee hit healing through HealEffect(16, 3) like Bloody Bite; tagID 4 is the
		// argument to the Skills builders.
		Attack moar=new Attack(R.drawable.red_bite, "Feeding - Piranha", StatTypes.physicalDamage, 40, MoveType.melee);
		moar.setDisplayName("Feeding");
		Integer tagID=4;
		moar.setOverturnerEnemyTarget(util.Skills.coldbringerOrb(tagID));
	
		
		moar.setOverturnerEnemyTarget(util.Skills.createWarCry(tagID));
		
		moar.setMoveAI(new ActionScoringAi(0));
		moar.setManaCost(0);
		moar.initCooldown(2);
		moar.setCustomTrigger(new HealEffect(16, 3));
		
		moar.setSchoolType(SchoolTypes.generalType);
		return moar;
	}
	public static Preparation createThorns(){
		// AI points random from 0 to 29. createCommonSkill11 returns this preset.
		Preparation trap=new Preparation(R.drawable.thorns, "Thorns");
		BenignMove sr=new BenignMove(R.drawable.thorns, "Thorns", 3);
		sr.setStacksIntensity(true);
		sr.setReactiveDamagePercent(20);
		trap.setOverturnerSelfTarget(sr);
		
		trap.setAiPoints(RandomSource.getRandom().nextInt(30));
		trap.setManaCost(72);
		trap.initCooldown(2);
		
		trap.setSchoolType(SchoolTypes.generalType);
		return trap;
	}
	
	public static Guardian createBrownLurker(){
		// Eighth arena guardian; special move Battue.
		Guardian moar=new Guardian(R.drawable.brown_lurker, "brown_lurker", "Brown Lurker");
		moar.setMoveToCast(MovePresets.createBrownLurker());
		moar.setSpecialMoveToCast(createBattueMove());
		return moar;
	}
	public static Attack createRampage(){
		// The trigger picks among the four Flock of Birds variants: createEmeraldCraneEffect1 to 3
		// and createFlockOfBirds.
		Attack moar=new Attack(R.drawable.deep_wound_rampage, "Rampage - Emerald Crane", StatTypes.physicalDamage, 40, MoveType.melee);
		moar.setDisplayName("Rampage");
		moar.setAiPoints(50);
		
		moar.setManaCost(105);
		moar.initCooldown(1);

		moar.setCustomTrigger(new RandomOverturnerEffect(createEmeraldCraneEffect1(), createEmeraldCraneEffect2(), createEmeraldCraneEffect3(), createFlockOfBirds()));
		moar.setAiPoints(10);
		moar.setSchoolType(SchoolTypes.generalType);
		return moar;
	}
	
	public static Talent createMenaceTalent(){
		// Omen gets +10 crit; Drain runs CooldownEffect(2, MovePresets.createThunderingHammer())
		// with 50.
		Talent talent=com.google.android.gms.internal.ads.b_2.j(R.drawable.omen, "RITUALIST_TALENT_7", "Occultist", "Ritualist", "Menace");
		talent.addCritChanceForAbility("Omen", 10);
		talent.setMaxStacks(2);
		
		talent.setCustomTriggerPair("Drain", 50, new CooldownEffect(2, MovePresets.createThunderingHammer()));
		
		return talent;
	}
	public static Preparation createHypnotizeSelfHarm(){
		// Three hundred percent reflected damage for 2 turns, AI random from 0 to 89.
		// createCommonSkill12 returns this preset.
		Preparation trap=new Preparation(R.drawable.green_amazed, "Hypnotize Self Harm");
		BenignMove sr=new BenignMove(R.drawable.green_amazed, "Hypnotize Self Harm", 2);
		sr.setStacksIntensity(true);
		sr.setReactiveDamagePercent(300);
		trap.setOverturnerSelfTarget(sr);
		
		trap.setAiPoints(RandomSource.getRandom().nextInt(90));
		trap.setManaCost(72);
		trap.initCooldown(5);
		
		trap.setSchoolType(SchoolTypes.generalType);
		return trap;
	}
	public static BenignMove createPocketWinterElixir(){
		// Fifteen turns in which weapon attacks run ConditionalDamageEffect naming Freezing with
		// 27 and 1.
		BenignMove sr=SpecialEffectsUtils.createBenignMove(R.drawable.ice_potion, "Pocket Winter Elixir", 15, true, false);
		sr.setBonusXpOnWin(5);
		sr.setCustomTriggerForWeaponAttacks(new ConditionalDamageEffect(new String[]{"Freezing"}, 27, 1));
		return sr;
	}
	public static BenignMove createThornsElixir(){
		// Thirty turns of exactly 20 reflected damage.
		BenignMove sr=SpecialEffectsUtils.createBenignMove(R.drawable.thorns_elixir, "Thorns Elixir", 30, true, false);
		sr.setBonusXpOnWin(5);
		sr.setReactiveDamageExact(20);
		return sr;
	}
	
	// Whether targetId is one of the given options.
	public static boolean contains2(int targetId, Integer... options){
		// Boxes targetId and hands it to MovePresets.arrayContains; with no options given, the
		// array is empty.
		return MovePresets.arrayContains(options, targetId);
	}
	
	public static ArrayList getDefaultMoves(){
		// Six general-school moves in fixed order, fresh each call.
		ArrayList moves=new ArrayList();
		
		moves.add(createStealForce());
		moves.add(createGoldenLantern());
		moves.add(createBreakShield());
		moves.add(createPushbackMove());
		moves.add(createHolyPrayer());
		moves.add(createSmite());
			
		return moves;
		
	}
	
	
	
	public static Talent createUnholyGreedTalent(){
		// Three Drain triggers, HealManaEffect(n + 1, -(n + 2), 0) for stack n: (2, -3), (3, -4),
		// (4, -5).
		Talent talent=new Talent(R.drawable.greed_purple, "RITUALIST_TALENT_9", "Occultist", "Ritualist");
		talent.setMaxStacks(3);
		talent.setDisplayName("Unholy Greed");
		talent.addCustomTriggerForStack("Drain", 1, new HealManaEffect(2, -3, 0));
		talent.addCustomTriggerForStack("Drain", 2, new HealManaEffect(3, -4, 0));
		talent.addCustomTriggerForStack("Drain", 3, new HealManaEffect(4, -5, 0));
		
		return talent;
	}
	
	public static Preparation createPlainTuwankaCharge(){
		// Cooldown written as 3+5, which is 8, the same as Charging 2x to 4x; the haste count
		// matches the number in the name.
		Preparation charge=GameUtils.createNamedSkill(R.drawable.beast_haste, "Plain Tuwanka - Charge - 1", "Charging 1x");
		BenignMove haste=new BenignMove(R.drawable.beast_haste, "Plain Tuwanka - Charge - 1", 2);
		haste.setDisplayName("Charging 1x");
		haste.setExtraHasteCount(1);
		
		charge.setOverturnerSelfTarget(haste);
		
		charge.setManaCost(64);
		charge.initCooldown(3+5);
		charge.setMoveAI(new GeneralHelper(25));
		charge.setSchoolType(SchoolTypes.generalType);
		return charge;

	}
    //Emerald Crane - Rampage 1
    public static HarmfulMove createEmeraldCraneEffect1(){
        // The four Flock of Birds variants share icon, display text, 6 turns and wound flag and
        // differ in one stat: -1 percent regeneration here, -5 physical armor, -2 vigilance and -2
        // percent mana regeneration.
        HarmfulMove move = new HarmfulMove(R.drawable.red_bite,"Rampage - Emerald Crane - 1",6);
        move.setWound(true);
        move.setDisplayName("Flock of Birds");
        move.setDescription("Constantly attacked by a flock of birds.");
        move.setHealingRegenPercent(-1);
        move.setStacksIntensity(true);
        move.setStackTurns(true);
        return move;
    }

    public static Preparation createEnergizedMusclesMove(){
        // Two turns of +200 percent magic damage and 50 melee crit; the Ice Giant's Punch needs
        // this buff and reads it from a fresh build.
        Preparation m = new Preparation(R.drawable.energize_muscle,"Energized Muscles");
        BenignMove b = new BenignMove(R.drawable.energize_muscle,"Energized Muscles",2);
        m.addEmptyChat(3);
        m.addChat("MORE POWER!");

        b.setPercentMagicDamagePlus(200);
        b.setMeleeCritChance(50);
        m.setOverturnerSelfTarget(b);

        m.setAiPoints(80);
        m.setManaCost(140);
        m.initCooldown(5);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static Preparation createPoisonBubbleMove1(){
        // Same as Poison Bubble - II. except for the internal name; neither stacks.
        Preparation m = new Preparation(R.drawable.poison_bubble,"Poison Bubble - I.");
        m.setDisplayName("Poison Bubble");
        m.setAiPoints(80);

        HarmfulMove b = new HarmfulMove(R.drawable.poison_bubble,"Poison Bubble - I.",4);
        b.setDisplayName("Poison Bubble");
        b.setVenom(true);
        b.setStacksIntensity(false);
        b.setStackTurns(false);
        b.setCustomTriggerInLastTurn(new MoveEffect(10,4,0));
        m.setOverturnerEnemyTarget(b);

        m.setManaCost(72);
        m.initCooldown(5);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static Attack createTidalokClawsMove(){
        // Shown as Rake, with no debuff. createArenaMove9 returns this preset.
        Attack a = new Attack(R.drawable.red_claws,"Tidalok - Claws", StatTypes.physicalDamage,44,MoveType.melee);
        a.setDisplayName("Rake");
        ChatLine chatLine = new ChatLine();
        chatLine.requiredRace = null;
        chatLine.text = "DIE!";
        chatLine.requiredSchool = null;
        chatLine.fontName = "Help Me";
        chatLine.font = R.font.help_me_font;
        a.addChat(chatLine);

        a.setManaCost(64);
        a.initCooldown(5);
        a.setMoveAI(new GeneralHelper(24));
        a.setSchoolType(SchoolTypes.generalType);
        return a;
    }

    public static ArrayList getDuelistMoves(){
        // Eighteen moves, each with school hunterType, in the order listed; fresh objects each
        // call.
        ArrayList moves = new ArrayList();
        moves.add(createVenomArrow());
        moves.add(createBashMove());
        moves.add(createFreezingTrapMove2());
        moves.add(createAim());
        moves.add(createSerenity());
        moves.add(createChaseMove());
        moves.add(createBlindingLantern());
        moves.add(createSummonPet());
        moves.add(createFrostArrowMove2());
        moves.add(createBarrage());
        moves.add(createBattueMove());
        moves.add(createSwampTrap());
        moves.add(createGlacierArrow());
        moves.add(createInterceptionMove());
        moves.add(createSummonTunAkana());
        moves.add(createSummonVukk());
        moves.add(createSummonVenombeak());
        moves.add(createLuringScent());
        return moves;
    }

    public static Talent createOccultistSpellstealTalent() {
        // Spellsteal has chance 20 to give a 4-turn silence; five stacks.
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.spell_steal,"RITUALIST_TALENT_11","Occultist","Ritualist","Spellsteal Mastery");
        HarmfulMove overturner = new HarmfulMove(R.drawable.spell_steal,"Spellsteal Silence",4);
        overturner.setDisplayName("Silence");
        overturner.setSilence(true);
        talent.setCustomTriggerPair("Spellsteal",20,new RandomOverturnerEffect(new Overturner[]{overturner}));
        talent.setMaxStacks(5);
        return talent;
    }

    public static Preparation createChargingTuwankaMove2(){
        // Charging 2x; see createPlainTuwankaCharge.
        Preparation move = GameUtils.createNamedSkill(R.drawable.beast_haste,"Plain Tuwanka - Charge - 2","Charging 2x");
        BenignMove benignMove = new BenignMove(R.drawable.beast_haste,"Plain Tuwanka - Charge - 2",2);
        benignMove.setDisplayName("Charging 2x");
        benignMove.setExtraHasteCount(2);
        move.setOverturnerSelfTarget(benignMove);
        move.setManaCost(64);
        move.initCooldown(8);
        move.setMoveAI(new AiPointCalculator(25));
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static HarmfulMove createEmeraldCraneEffect2(){
        HarmfulMove move = new HarmfulMove(R.drawable.red_bite,"Rampage - Emerald Crane - 2",6);
        move.setWound(true);
        move.setDisplayName("Flock of Birds");
        move.setDescription("Constantly attacked by a flock of birds.");
        move.modifyStatAtom(StatTypes.physicalArmor,-5);
        move.setStacksIntensity(true);
        move.setStackTurns(true);
        return move;
    }

    public static Attack createIceShardsMove() {
        // Five-turn stacking debuff with -10 percent mana regeneration and -15 percent physical
        // armor.
        Attack attack = new Attack(R.drawable.ice_shards,"Ice Giant - Ice Shards", StatTypes.magicDamage,24, MoveType.ranged);
        attack.setDisplayName("Ice Shards");

        HarmfulMove hurtTarget = new HarmfulMove(R.drawable.ice_shards,"Ice Giant - Ice Shards",5);
        hurtTarget.setDisplayName("Ice Shards");
        hurtTarget.setStacksIntensity(true);
        hurtTarget.setManaRegenPercent(-10);
        hurtTarget.setPercentPhysicalArmorPlus(-15);
        attack.setOverturnerEnemyTarget(hurtTarget);

        attack.setAiPoints(15);
        attack.setManaCost(80);
        attack.initCooldown(3);
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    public static Preparation createPoisonBubbleMove2(){
        Preparation m = new Preparation(R.drawable.poison_bubble,"Poison Bubble - II.");
        m.setDisplayName("Poison Bubble");
        m.setAiPoints(80);

        HarmfulMove b = new HarmfulMove(R.drawable.poison_bubble,"Poison Bubble - II.",4);
        b.setDisplayName("Poison Bubble");
        b.setVenom(true);
        b.setStacksIntensity(false);
        b.setStackTurns(false);
        b.setCustomTriggerInLastTurn(new MoveEffect(10,4,0));
        m.setOverturnerEnemyTarget(b);

        m.setManaCost(72);
        m.initCooldown(5);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static Preparation createMutationMove(){
        // Self buff of +70 physical per layer with cooldown 0. createCommonSkill13 returns this
        // preset.
        Preparation m = GameUtils.createNamedSkill(R.drawable.mutation,"Tidalok - Mutation","Mutation");
        ChatLine firstLine = new ChatLine();
        firstLine.requiredRace = null;
        firstLine.text = "You will go down.";
        firstLine.requiredSchool = null;
        firstLine.fontName = "Help Me";
        firstLine.font = R.font.help_me_font;
        ChatLine secondLine = com.google.android.gms.internal.ads.b_2.r(m,firstLine);
        secondLine.requiredRace = null;
        secondLine.text = "GROWING POWER!";
        secondLine.requiredSchool = null;
        secondLine.fontName = "Help Me";
        secondLine.font = R.font.help_me_font;
        ChatLine thirdLine = com.google.android.gms.internal.ads.b_2.r(m,secondLine);
        thirdLine.requiredRace = null;
        thirdLine.text = "Yes... Yes... MORE POWER!";
        thirdLine.requiredSchool = null;
        thirdLine.fontName = "Help Me";
        thirdLine.font = R.font.help_me_font;
        m.addChat(thirdLine);
        m.addEmptyChat(3);

        BenignMove overturner = new BenignMove(R.drawable.mutation,"Tidalok - Mutation",3);
        overturner.setDisplayName("Mutation");
        overturner.setStacksIntensity(true);
        overturner.modifyStatAtom(StatTypes.physicalDamage, 70);
        overturner.setHealingRegenExact(-1);
        m.setOverturnerSelfTarget(overturner);

        m.setManaCost(64);
        m.initCooldown(0);
        m.setAiPoints(10);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    public static ArrayList getOccultistStealthMoves(){
        // Ten duelist-school moves built inline. Backstab's ConditionalDamageEffect names
        // 'Stealth', the Stealth buff's display name; Siphon Hope's CooldownEffect and Certain
        // Uncertainty's passive trigger each take their own Mystify build. The Fate, Unholy
        // Concoction and Magic Vulnerability buffs made here are rebuilt separately in
        // createFateMoves.
        ArrayList moves = new ArrayList();
        Preparation stealth = GameUtils.createNamedSkill(R.drawable.effect_hidden,"Occultist Duelist Stealth","Stealth");
        stealth.setOverturnerSelfTarget(ArenaPresets.createStealthBuff());
        stealth.setSound(R.raw.stealth_sound_generic);
        stealth.setMoveAI(new SkillAiRules(10));
        stealth.initCooldown(7);
        stealth.setManaCost(48);
        stealth.setSchoolType(SchoolTypes.duelistType);
        moves.add(stealth);


        Attack backstab = new Attack(R.drawable.purple_dagger,"Occultist Duelist Backstab", StatTypes.physicalDamage,40, MoveType.melee);
        backstab.setDisplayName("Backstab");
        backstab.setCustomTrigger(new ConditionalDamageEffect(new String[]{"Stealth"},100,0));
        backstab.setMoveAI(new MoveAiRules(10));
        backstab.initCooldown(6);
        backstab.setManaCost(105);
        backstab.setSchoolType(SchoolTypes.duelistType);
        moves.add(backstab);

        Preparation multi = new Preparation(R.drawable.unholy_cards,"Fate");
        multi.setMoveAI(new SkillAiRules(11));
        BenignMove fate = new BenignMove(R.drawable.unholy_cards,"Fate",4);
        fate.setMeleeCritChance(40);
        fate.setRangedCritChance(40);
        multi.setCustomTrigger(new MultiOverturnerEffect(20,1,fate));
        multi.setManaCost(140);
        multi.initCooldown(4);
        multi.setSchoolType(SchoolTypes.duelistType);
        moves.add(multi);

        Attack barrage = new Attack(R.drawable.purple_arrows,"Occultist Duelist Barrage", StatTypes.physicalDamage,28, MoveType.ranged);
        barrage.setDisplayName("Unholy Barrage");
        barrage.setSound(R.raw.se_barrage);
        // Unholy Barrage is the only move here with a skill-bar count limit, set to 2.
        barrage.setMaxCountOnSkillBar(2);

        barrage.setCustomTrigger(new MoveEffect(16, 25));
        barrage.setMoveAI(new MoveAiRules(9));
        barrage.initCooldown(6);
        barrage.setManaCost(140);
        barrage.setSchoolType(SchoolTypes.duelistType);
        moves.add(barrage);

        UtilityMove potion = new UtilityMove(R.drawable.purple_potion_1,"Unholy Concoction");

        BenignMove boon = new BenignMove(R.drawable.purple_potion_1,"Unholy Concoction",4);
        boon.setMeleeCritChance(40);
        boon.setRangedCritChance(40);
        potion.setOverturnerSelfTarget(boon);
        potion.setCustomTrigger(new CooldownAdjust(3,2));
        potion.setAiPoints(5);
        potion.initCooldown(7);
        potion.setManaCost(0);
        potion.setRemovesStealth(false);
        potion.setSchoolType(SchoolTypes.duelistType);
        moves.add(potion);

        moves.add(createMystifyMove());

        Attack siphonHope = new Attack(R.drawable.purple_siphon_hope,"Siphon Hope", StatTypes.magicDamage,32, MoveType.magic);
        siphonHope.setMoveAI(new MoveAiRules(8));
        Attack mystify = ArenaPresets.createMystifyMove();
        siphonHope.setCustomTrigger(new CooldownEffect(5,mystify));
        siphonHope.initCooldown(6);
        siphonHope.setManaCost(72);
        siphonHope.setSchoolType(SchoolTypes.duelistType);
        moves.add(siphonHope);

        Attack chaosbolts = new Attack(R.drawable.purple_triple_bolts,"Chaosbolts", StatTypes.magicDamage,40, MoveType.magic);
        HarmfulMove chaosboltsDebuff = new HarmfulMove(R.drawable.purple_triple_bolts,"Chaosbolts",3);
        chaosboltsDebuff.setHealingRegenPercent(-1);
        chaosbolts.setOverturnerEnemyTarget(chaosboltsDebuff);
        // MoveLinkedAi receives chaosbolts itself, so this AI is tied to this very instance.
        chaosbolts.setMoveAI(new MoveLinkedAi(chaosbolts,60,3));

        chaosbolts.setCustomTrigger(new VariantEffectMove(10,60,1,0));
        chaosbolts.initCooldown(10);
        chaosbolts.setManaCost(140);
        chaosbolts.setSchoolType(SchoolTypes.duelistType);
        moves.add(chaosbolts);

        Preparation family = new Preparation(R.drawable.purple_enhance,"Certain Uncertainty");
        family.setMoveAI(new SkillAiRules(8));
        family.setCustomTrigger(new MoveEffect(5,2,0));
        family.setOverturnerPassiveOnMoveCast(ArenaPresets.certainUncertaintyMove());
        family.setOverturnerPassiveMoveTrigger(ArenaPresets.createMystifyMove());
        family.setManaCost(72);
        family.initCooldown(8);
        family.setSchoolType(SchoolTypes.duelistType);
        moves.add(family);

        UtilityMove soul = new UtilityMove(R.drawable.sense_soul,"Sense Soul");
        soul.setMoveAI(new MoveAiRules(7));
        HarmfulMove debuff = new HarmfulMove(R.drawable.sense_soul,"Duelist Occultist Magic Vulnerability",4);
        debuff.setDisplayName("Magic Vulnerability");
        debuff.setPercentMagicArmorPlus(-50);

        soul.setCustomTrigger(new ApplyAndRevealMove(debuff));
        soul.initCooldown(7);
        soul.setManaCost(0);
        soul.setSchoolType(SchoolTypes.duelistType);
        moves.add(soul);
        return moves;
    }

    public static Talent createMystifyTalent() {
        // Teaches Skills.createMystifyMove; single stack.
        Talent talent = new Talent(R.drawable.avatar_effect_mystify_1,"RITUALIST_TALENT_12","Occultist","Ritualist");
        talent.setMaxStacks(1);
        talent.setDisplayName("Mystify");
        talent.setMoveToLearn(Skills.createMystifyMove());
        return talent;
    }

    public static Preparation createChargingTuwankaMove3(){
        // Charging 3x; see createPlainTuwankaCharge.
        Preparation move = GameUtils.createNamedSkill(R.drawable.beast_haste,"Plain Tuwanka - Charge - 3","Charging 3x");
        BenignMove benignMove = new BenignMove(R.drawable.beast_haste,"Plain Tuwanka - Charge - 3",2);
        benignMove.setDisplayName("Charging 3x");
        benignMove.setExtraHasteCount(3);
        move.setOverturnerSelfTarget(benignMove);
        move.setManaCost(64);
        move.initCooldown(8);
        move.setMoveAI(new GeneralHelper(26));
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static HarmfulMove createEmeraldCraneEffect3(){
        // Flock of Birds with -2 vigilance.
        HarmfulMove move = new HarmfulMove(R.drawable.red_bite,"Rampage - Emerald Crane - 3",6);
        move.setWound(true);
        move.setDisplayName("Flock of Birds");
        move.setDescription("Constantly attacked by a flock of birds.");
        move.setVigilance(-2);
        move.setStacksIntensity(true);
        move.setStackTurns(true);
        return move;
    }

    public static Attack createIcePunchMove() {
        // Castable only while Energized Muscles' buff is on the caster; puts a 1-turn weaken on
        // the enemy.
        Attack attack = new Attack(R.drawable.punch_blue,"Ice Giant - Punch", StatTypes.physicalDamage,40, MoveType.melee);
        attack.setDisplayName("Punch");
        attack.setOverturnerSelfNeededForCast(ArenaPresets.createEnergizedMusclesMove().getOverturnerSelfTarget());
        attack.addEmptyChat(3);
        attack.addChat("I'LL CRUSH YOU!");
        attack.addChat("GET OUT OF MY WAY, TINY ONE!");
        attack.addChat("ARGH!");

        Overturner weaken = Skills.createWeakenEffect(1);
        attack.setOverturnerEnemyTarget(weaken);

        attack.setAiPoints(70);
        attack.setSound(R.raw.se_skill_physical_earth_brutal);
        attack.setManaCost(105);
        attack.initCooldown(5);
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    // Returns the class move for the given slot (1-8) of the class named by clazz.
    public static CombatMove getClassMove(int index, String clazz) {
        // Each branch calls DamageCalculator.classOf(clazz) again, so a name matching the last
        // class is resolved up to eight times. Slots 1 to 8 map to fixed builders, for example
        // hunter slot 7 is Summon Venombeak. Townsfolk reuse hunter moves in other slots: Venom
        // Arrow is hunter slot 1 but townsfolk slot 3.
        if (DamageCalculator.classOf(clazz).equals(DamageCalculator.warriorClass())) {
            if (index == 1) {
                return Skills.createWarriorMove1();
            } else if (index == 2) {
                return Skills.createWarriorMove2();
            } else if (index == 3) {
                return Skills.createWarriorMove3();
            } else if (index == 4) {
                return Skills.createWarriorMove4();
            } else if (index == 5) {
                return Skills.createWarriorMove5();
            } else if (index == 6) {
                return Skills.createWarriorMove6();
            } else if (index == 7) {
                return Skills.createWarriorMove7();
            } else if (index == 8) {
                return Skills.createWarriorMove8();
            }

        } else if (DamageCalculator.classOf(clazz).equals(DamageCalculator.assassinClass())) {
            if (index == 1) {
                return MovePresets.createAssassinMove1();
            } else if (index == 2) {
                return MovePresets.createAssassinMove2();
            } else if (index == 3) {
                return MovePresets.createAssassinMove3();
            } else if (index == 4) {
                return MovePresets.createAssassinMove4();
            } else if (index == 5) {
                return MovePresets.createAssassinMove5();
            } else if (index == 6) {
                return MovePresets.createAssassinMove6();
            } else if (index == 7) {
                return MovePresets.createAssassinMove7();
            } else if (index == 8) {
                return MovePresets.createAssassinMove8();
            }

        } else if (DamageCalculator.classOf(clazz).equals(DamageCalculator.elementalistClass())) {
            if (index == 1) {
                return Skills.createElementalistMove1();
            } else if (index == 2) {
                return Skills.createElementalistMove2();
            } else if (index == 3) {
                return Skills.createElementalistMove3();
            } else if (index == 4) {
                return Skills.createElementalistMove4();
            } else if (index == 5) {
                return Skills.createElementalistMove5();
            } else if (index == 6) {
                return Skills.createElementalistMove6();
            } else if (index == 7) {
                return Skills.createElementalistMove7();
            } else if (index == 8) {
                return Skills.createElementalistMove8();
            }

        } else if (DamageCalculator.classOf(clazz).equals(DamageCalculator.shamanClass())) {
            if (index == 1) {
                return Skills.createShamanMove1();
            } else if (index == 2) {
                return Skills.createShamanMove2();
            } else if (index == 3) {
                return Skills.createShamanMove3();
            } else if (index == 4) {
                return Skills.createShamanMove4();
            } else if (index == 5) {
                return Skills.createShamanMove5();
            } else if (index == 6) {
                return Skills.createShamanMove6();
            } else if (index == 7) {
                return Skills.createShamanMove7();
            } else if (index == 8) {
                return Skills.createShamanMove8();
            }
        } else if (DamageCalculator.classOf(clazz).equals(DamageCalculator.townsfolkClass())) {
            if (index == 1) {
                return createSummonPet();
            } else if (index == 2) {
                return createAim();
            } else if (index == 3) {
                return createTownsfolkMove3();
            } else if (index == 4) {
                return createTownsfolkMove4();
            } else if (index == 5) {
                return createSerenity();
            } else if (index == 6) {
                return createTownsfolkMove6();
            } else if (index == 7) {
                return createTownsfolkMove7();
            } else if (index == 8) {
                return createBarrage();
            }
        } else if (DamageCalculator.classOf(clazz).equals(DamageCalculator.risenClass())) {
                if (index == 1) {
                    return MovePresets.createRisenMove1();
                } else if (index == 2) {
                    return MovePresets.createRisenMove2();
                } else if (index == 3) {
                    return MovePresets.createRisenMove3();
                } else if (index == 4) {
                    return MovePresets.createRisenMove4();
                } else if (index == 5) {
                    return MovePresets.createRisenMove5();
                } else if (index == 6) {
                    return MovePresets.createRisenMove6();
                } else if (index == 7) {
                    return MovePresets.createRisenMove7();
                } else if (index == 8) {
                    return MovePresets.createRisenMove8();
                }
            } else if (DamageCalculator.classOf(clazz).equals(DamageCalculator.hunterClasses())) {
            // The hunter's and the occultist's slots are the moves their arena clones learn.
            if (index == 1) {
                return createVenomArrow();
            } else if (index == 2) {
                return createAim();
            } else if (index == 3) {
                return createBlindingLantern();
            } else if (index == 4) {
                return createFrostArrowMove2();
            } else if (index == 5) {
                return createChaseMove();
            } else if (index == 6) {
                return createBarrage();
            } else if (index == 7) {
                return createSummonVenombeak();
            } else if (index == 8) {
                return createInterceptionMove();
            }
        } else if (DamageCalculator.classOf(clazz).equals(DamageCalculator.occultistClasses())) {
            if (index == 1) {
                return Skills.createOccultSkill1();
            } else if (index == 2) {
                return Skills.createOccultSkill2();
            } else if (index == 3) {
                return Skills.createOccultSkill3();
            } else if (index == 4) {
                return Skills.createOccultSkill4();
            } else if (index == 5) {
                return Skills.createOccultSkill5();
            } else if (index == 6) {
                return Skills.createOccultSkill6();
            } else if (index == 7) {
                return Skills.createOccultSkill7();
            } else if (index == 8) {
                return MovePresets.dreamwalking();
            }
        }

        // Reached for any index outside 1 to 8 and also for a class that matches none of the eight
        // branches, even though the message mentions only the index.
        throw new RuntimeException(b_2.l("index should be 1+ now it is: ", index));
    }

    public static Preparation createCarvedTreeTotem() {
        // Five-turn debuff with -80 percent healing efficiency. createCommonSkill14 returns this
        // preset.
        Preparation treeTotem = new Preparation(R.drawable.green_tree_totem_2, "Carved Tree Totem");

        HarmfulMove overturnerEnemyTarget = new HarmfulMove(R.drawable.green_tree_totem_2, "Carved Tree Totem", 5);
        overturnerEnemyTarget.setHealingEfficiencyPercent(-80);
        treeTotem.setOverturnerEnemyTarget(overturnerEnemyTarget);

        treeTotem.setAiPoints(40);
        treeTotem.setManaCost(72);
        treeTotem.initCooldown(7);

        treeTotem.setSchoolType(SchoolTypes.generalType);
        return treeTotem;
    }

    public static ArrayList createFateMoves() {
        // Five overturners rebuilt with the same names, durations and values the duelist moves
        // use; changing one place does not change the other.
        ArrayList fateMoves = new ArrayList();

        StatBlock overturnerSelfTarget = new BenignMove(R.drawable.unholy_cards, "Fate", 4);
        overturnerSelfTarget.setMeleeCritChance(40);
        overturnerSelfTarget.setRangedCritChance(40);
        fateMoves.add(overturnerSelfTarget);

        StatBlock overturnerSelfTarget2 = new BenignMove(R.drawable.purple_potion_1, "Unholy Concoction", 4);
        overturnerSelfTarget2.setMeleeCritChance(40);
        overturnerSelfTarget2.setRangedCritChance(40);
        fateMoves.add(overturnerSelfTarget2);

        fateMoves.add(createStealthBuff());
        fateMoves.add(certainUncertaintyMove());

        HarmfulMove harmfulMove = new HarmfulMove(R.drawable.sense_soul, "Duelist Occultist Magic Vulnerability", 4);
        harmfulMove.setDisplayName("Magic Vulnerability");
        harmfulMove.setPercentMagicArmorPlus(-50);
        fateMoves.add(harmfulMove);

        return fateMoves;
    }

    public static Talent createEtherealTalent() {
        // Teaches Skills.createEtherealMove; single stack.
        Talent talent = new Talent(R.drawable.ethereal, "RITUALIST_TALENT_13", "Occultist", "Ritualist");
        talent.setMaxStacks(1);
        talent.setDisplayName("Ethereal");
        talent.setMoveToLearn(Skills.createEtherealMove());
        return talent;
    }

    public static Preparation createPlainTuwankaCharge2() {
        // Charging 4x; see createPlainTuwankaCharge.
        Preparation plainTutankhaSizeUp = GameUtils.createNamedSkill(R.drawable.beast_haste, "Plain Tuwanka - Charge - 4", "Charging 4x");

        BenignMove overturnerSelfTarget = new BenignMove(R.drawable.beast_haste, "Plain Tuwanka - Charge - 4", 2);
        overturnerSelfTarget.setDisplayName("Charging 4x");
        overturnerSelfTarget.setExtraHasteCount(4);

        plainTutankhaSizeUp.setOverturnerSelfTarget(overturnerSelfTarget);

        plainTutankhaSizeUp.setManaCost(64);
        plainTutankhaSizeUp.initCooldown(8);
        plainTutankhaSizeUp.setMoveAI(new AiPointCalculator(26));
        plainTutankhaSizeUp.setSchoolType(SchoolTypes.generalType);
        return plainTutankhaSizeUp;
    }

    public static HarmfulMove createFlockOfBirds() {
        // Flock of Birds with -2 percent mana regeneration.
        HarmfulMove attackedByBirds = new HarmfulMove(R.drawable.red_bite, "Rampage - Emerald Crane - 4", 6);
        attackedByBirds.setWound(true);
        attackedByBirds.setDisplayName("Flock of Birds");
        attackedByBirds.setDescription("Constantly attacked by a flock of birds.");
        attackedByBirds.setManaRegenPercent(-2);
        attackedByBirds.setStacksIntensity(true);
        attackedByBirds.setStackTurns(true);
        return attackedByBirds;
    }

    public static BenignMove createImpatientKiller() {
        // Permanent, auto-stacking +15 physical damage per layer.
        BenignMove impatientKiller = new BenignMove(R.drawable.green_skeleton_spell_1, "Impatient Killer");
        impatientKiller.setRemovable(false);
        impatientKiller.setStacksAutomatically(true);
        impatientKiller.setStacksIntensity(true);
        impatientKiller.modifyStatAtom(StatTypes.physicalDamage, 15);
        impatientKiller.setDescription("Razok likes to play with his enemies but only for a certain extent, his powers grows gradually.");
        return impatientKiller;
    }

    // Items granted at the given level; from level 3 on they depend on the player's first class.
    public static ArrayList getLevelItems(int level, Player player) {
        // Levels 1 and 2 give the same item to every class; levels 3 to 8 depend on which of six
        // classes the first class resolves to, and level 7 adds a fourth item that differs by
        // class. Any level outside 1 to 8, or a level from 3 up for a class matching none of the
        // six, leaves the list empty, and the check below throws.
        ClassDefinition playerClass = DamageCalculator.classOf(player.getClazzFirst());
        ArrayList levelItems = new ArrayList();

        if (level == 1) {
            levelItems.add(ItemCatalog2.createLevelOneReward());
        } else if (level == 2) {
            levelItems.add(ItemCatalog2.createLevelTwoReward(2));
        }

        if (playerClass.equals(DamageCalculator.warriorClass())) {
            if (level == 3) {
                levelItems.add(ItemCatalog2.createLevelSevenThirdReward(5));
            } else if (level == 4) {
                levelItems.add(ItemCatalog2.createLevelFourReward(10));
            } else if (level == 5) {
                levelItems.add(ItemCatalog2.createLevelFiveFirstReward(2));
                levelItems.add(ItemCatalog2.createLevelFiveSecondReward(2));
            } else if (level == 6) {
                levelItems.add(ItemCatalog2.createLevelSixReward(2));
            } else if (level == 7) {
                levelItems.add(ItemCatalog2.createLevelSevenFirstReward(5));
                levelItems.add(ItemCatalog2.createLevelSevenSecondReward(10));
                levelItems.add(ItemCatalog2.createLevelSevenThirdReward(10));
                levelItems.add(ItemCatalog2.createLevelSixReward(2));
            } else if (level == 8) {
                levelItems.add(ItemCatalog2.createLevelEightFirstReward(1));
                levelItems.add(ItemCatalog2.createLevelEightSecondReward(1));
                levelItems.add(ItemCatalog2.createLevelEightThirdReward(1));
                levelItems.add(ItemCatalog2.createLevelEightFourthReward(1));
            }
        } else if (playerClass.equals(DamageCalculator.assassinClass())) {
            if (level == 3) {
                levelItems.add(ItemCatalog2.createLevelSevenSecondReward(10));
            } else if (level == 4) {
                levelItems.add(ItemCatalog2.createLevelFourReward(10));
            } else if (level == 5) {
                levelItems.add(ItemCatalog2.createLevelFiveFirstReward(2));
                levelItems.add(ItemCatalog2.createLevelFiveSecondReward(2));
            } else if (level == 6) {
                levelItems.add(ItemCatalog2.createLevelSixReward(2));
            } else if (level == 7) {
                levelItems.add(ItemCatalog2.createLevelSevenFirstReward(5));
                levelItems.add(ItemCatalog2.createLevelSevenSecondReward(10));
                levelItems.add(ItemCatalog2.createLevelSevenThirdReward(10));
                levelItems.add(ItemCatalog2.createAssassinLevelSevenReward(1));
            } else if (level == 8) {
                levelItems.add(ItemCatalog2.createLevelEightFirstReward(1));
                levelItems.add(ItemCatalog2.createLevelEightSecondReward(1));
                levelItems.add(ItemCatalog2.createLevelEightThirdReward(1));
                levelItems.add(ItemCatalog2.createLevelEightFourthReward(1));
            }
        } else if (playerClass.equals(DamageCalculator.elementalistClass())) {
            if (level == 3) {
                levelItems.add(ItemCatalog2.createLevelThreeReward(5));
            } else if (level == 4) {
                levelItems.add(ItemCatalog2.createLevelFourReward(10));
            } else if (level == 5) {
                levelItems.add(ItemCatalog2.createLevelFiveFirstReward(2));
                levelItems.add(ItemCatalog2.createLevelFiveSecondReward(2));
            } else if (level == 6) {
                levelItems.add(ItemCatalog2.createLevelSixReward(2));
            } else if (level == 7) {
                levelItems.add(ItemCatalog2.createLevelSevenFirstReward(5));
                levelItems.add(ItemCatalog2.createLevelSevenSecondReward(10));
                levelItems.add(ItemCatalog2.createLevelSevenThirdReward(10));
                levelItems.add(ItemCatalog2.createElementalistLevelSevenReward(1));
            } else if (level == 8) {
                levelItems.add(ItemCatalog2.createLevelEightFirstReward(1));
                levelItems.add(ItemCatalog2.createLevelEightSecondReward(1));
                levelItems.add(ItemCatalog2.createLevelEightThirdReward(1));
                levelItems.add(ItemCatalog2.createLevelEightFourthReward(1));
            }
        } else if (playerClass.equals(DamageCalculator.shamanClass())) {
            if (level == 3) {
                levelItems.add(ItemCatalog2.createLevelThreeReward(10));
            } else if (level == 4) {
                levelItems.add(ItemCatalog2.createLevelFourReward(10));
            } else if (level == 5) {
                levelItems.add(ItemCatalog2.createLevelFiveFirstReward(2));
                levelItems.add(ItemCatalog2.createLevelFiveSecondReward(2));
            } else if (level == 6) {
                levelItems.add(ItemCatalog2.createLevelSixReward(2));
            } else if (level == 7) {
                levelItems.add(ItemCatalog2.createLevelSevenFirstReward(5));
                levelItems.add(ItemCatalog2.createLevelSevenSecondReward(10));
                levelItems.add(ItemCatalog2.createLevelSevenThirdReward(10));
                levelItems.add(ItemCatalog2.createShamanLevelSevenReward(2));
            } else if (level == 8) {
                levelItems.add(ItemCatalog2.createLevelEightFirstReward(1));
                levelItems.add(ItemCatalog2.createLevelEightSecondReward(1));
                levelItems.add(ItemCatalog2.createLevelEightThirdReward(1));
                levelItems.add(ItemCatalog2.createLevelEightFourthReward(1));
            }
        } else if (playerClass.equals(DamageCalculator.townsfolkClass())) {
            if (level == 3) {
                levelItems.add(ItemCatalog2.createLevelThreeReward(10));
            } else if (level == 4) {
                levelItems.add(ItemCatalog2.createLevelFourReward(10));
            } else if (level == 5) {
                levelItems.add(ItemCatalog2.createLevelFiveFirstReward(2));
                levelItems.add(ItemCatalog2.createLevelFiveSecondReward(2));
            } else if (level == 6) {
                levelItems.add(ItemCatalog2.createLevelSixReward(2));
            } else if (level == 7) {
                levelItems.add(ItemCatalog2.createLevelSevenFirstReward(5));
                levelItems.add(ItemCatalog2.createLevelSevenSecondReward(10));
                levelItems.add(ItemCatalog2.createLevelSevenThirdReward(10));
                levelItems.add(ItemCatalog2.createTownsfolkLevelSevenReward(5));
            } else if (level == 8) {
                levelItems.add(ItemCatalog2.createLevelEightFirstReward(1));
                levelItems.add(ItemCatalog2.createLevelEightSecondReward(1));
                levelItems.add(ItemCatalog2.createLevelEightThirdReward(1));
                levelItems.add(ItemCatalog2.createLevelEightFourthReward(1));
            }
        } else if (playerClass.equals(DamageCalculator.risenClass())) {
            if (level == 3) {
                levelItems.add(ItemCatalog2.createLevelThreeReward(10));
            } else if (level == 4) {
                levelItems.add(ItemCatalog2.createLevelFourReward(10));
            } else if (level == 5) {
                levelItems.add(ItemCatalog2.createLevelFiveFirstReward(2));
                levelItems.add(ItemCatalog2.createLevelFiveSecondReward(2));
            } else if (level == 6) {
                levelItems.add(ItemCatalog2.createLevelSixReward(2));
            } else if (level == 7) {
                levelItems.add(ItemCatalog2.createLevelSevenFirstReward(5));
                levelItems.add(ItemCatalog2.createLevelSevenSecondReward(10));
                levelItems.add(ItemCatalog2.createLevelSevenThirdReward(10));
                levelItems.add(ItemCatalog2.createRisenLevelSevenReward(10));
            } else if (level == 8) {
                levelItems.add(ItemCatalog2.createLevelEightFirstReward(1));
                levelItems.add(ItemCatalog2.createLevelEightSecondReward(1));
                levelItems.add(ItemCatalog2.createLevelEightThirdReward(1));
                levelItems.add(ItemCatalog2.createLevelEightFourthReward(1));
            }
        }

        if (levelItems.size() == 0) {
            throw new RuntimeException("\u00dcres az items lista.");
        }
        return levelItems;
    }

    public static Trap createSoulDefilerTotem() {
        // Springs on preparation, magic and melee moves: a 2-turn silence with -7 percent
        // regeneration plus SoulDefilerTotemTrigger. createCommonSkill15 returns this preset.
        Trap soulDefilerTotem = new Trap(R.drawable.green_tree_totem, "Soul Defiler Totem");
        soulDefilerTotem.addTriggeringMoveType(MoveType.preparation);
        soulDefilerTotem.addTriggeringMoveType(MoveType.magic);
        soulDefilerTotem.addTriggeringMoveType(MoveType.melee);

        Overturner overturnerEnemyTarget = new HarmfulMove(R.drawable.green_tree_totem, "Soul Defiler Totem", 2);
        overturnerEnemyTarget.setHealingRegenPercent(-7);
        overturnerEnemyTarget.setSilence(true);
        soulDefilerTotem.setOverturnerEnemyTarget(overturnerEnemyTarget);

        soulDefilerTotem.setAiPoints(25);
        soulDefilerTotem.initCooldown(8);
        soulDefilerTotem.setManaCost(48);
        soulDefilerTotem.setCustomTrigger(new SoulDefilerTotemTrigger());
        soulDefilerTotem.setRemovesStealth(false);
        soulDefilerTotem.setSchoolType(SchoolTypes.generalType);
        return soulDefilerTotem;
    }

    public static ArrayList createDefaultMoves() {
        // Overturners only: creature buffs, the Flock variants, Grown Parasite, an inline Enrage
        // and Malformation, two Blood Shield buffs mirroring createBloodShield, and the dragon
        // markers. buildPriestOverturners returns this list.
        ArrayList defaultMoves = new ArrayList();

        BenignMove aquaticMoveImmobilize = ArenaPresets.createAquaticBuff();
        defaultMoves.add(aquaticMoveImmobilize);
        defaultMoves.add(ArenaPresets.createKingMakarSpiritVisage());

        BenignMove autoRedirect = ArenaPresets.createArcanicDefense();
        defaultMoves.add(autoRedirect);

        defaultMoves.add(ArenaPresets.createAttackedByBeast());
        defaultMoves.add(ArenaPresets.createStrangeAllyBuff());
        defaultMoves.add(ArenaPresets.createEmeraldCraneEffect1());
        defaultMoves.add(ArenaPresets.createEmeraldCraneEffect2());
        defaultMoves.add(ArenaPresets.createEmeraldCraneEffect3());

        defaultMoves.add(ArenaPresets.createFlockOfBirds());
        defaultMoves.add(ArenaPresets.createGrownParasite());

        BenignMove defaultMove1 = new BenignMove(R.drawable.ted_the_mechanic, "Enrage");
        defaultMove1.setStacksIntensity(true);
        defaultMove1.setStacksAutomatically(true);
        defaultMove1.setRemovable(false);
        defaultMove1.modifyStatAtom(StatTypes.physicalDamage, 18);
        defaultMoves.add(defaultMove1);

        defaultMoves.add(ArenaPresets.createGutInfectionMove());
        defaultMoves.add(ArenaPresets.createDormantDragonFormBuff());

        Overturner instance = new BenignMove(R.drawable.blood_shield, "Blood Shield II.", 3);
        instance.setMagicBlock(true);
        instance.setMeleeBlock(true);
        defaultMoves.add(instance);

        Overturner instance2 = new BenignMove(R.drawable.blood_shield, "Blood Shield I.", 3);
        instance2.setMagicBlock(true);
        instance2.setMeleeBlock(true);
        defaultMoves.add(instance2);

        // Malformation stacks on getting hit, +10 magic damage per layer.
        BenignMove handroxArmor = new BenignMove(R.drawable.worshipper_3, "Malformation");
        handroxArmor.modifyStatAtom(StatTypes.magicDamage, 10);
        handroxArmor.setRemovable(false);
        handroxArmor.setStacksOnGettingHit(true);
        handroxArmor.setStacksIntensity(true);
        defaultMoves.add(handroxArmor);

        defaultMoves.add(ArenaPresets.createIgnitionDragonBuff());

        return defaultMoves;
    }

    public static Talent createNightmareTalent() {
        // Teaches Skills.createNightmareMove; single stack.
        Talent talent2 = b_2.j(R.drawable.sleep_unholy, "RITUALIST_TALENT_14", "Occultist", "Ritualist", "Nightmare");
        talent2.setMoveToLearn(Skills.createNightmareMove());
        talent2.setMaxStacks(1);
        return talent2;
    }

    public static Attack createStampede() {

        // Each hit adds a non-removable, intensity-stacking +10 physical damage to the attacker.
        Attack stampede = new Attack(R.drawable.stampede, "Stampede", StatTypes.physicalDamage, 24, MoveType.melee);

        BenignMove stampeding = new BenignMove(R.drawable.stampede, "Stampeding");
        stampeding.setRemovable(false);
        stampeding.modifyStatAtom(StatTypes.physicalDamage, 10);
        stampeding.setStacksIntensity(true);
        stampede.setOverturnerSelfTarget(stampeding);

        stampede.setManaCost(64);
        stampede.initCooldown(2);
        stampede.setMoveAI(new AiPointCalculator(29));
        stampede.setSchoolType(SchoolTypes.generalType);
        return stampede;
    }

    public static Preparation createEnergize() {
        // AI random from 0 to 99; five turns of 70 exact regeneration.
        Preparation energizeMove = new Preparation(R.drawable.energize, "Energize");

        energizeMove.setManaCost(64);
        energizeMove.initCooldown(6);
        energizeMove.setCustomTrigger(new CustomTrigger(80));

        Overturner overturnerSelfTarget = new BenignMove(R.drawable.energize, "Energized", 5);
        overturnerSelfTarget.setHealingRegenExact(70);
        energizeMove.setOverturnerSelfTarget(overturnerSelfTarget);

        energizeMove.setAiPoints(EnemyFactory.getRandom().nextInt(100));
        energizeMove.setSchoolType(SchoolTypes.generalType);

        return energizeMove;
    }

    public static Attack createInfectiousBite() {

        // Applies Gut Infection from createGutInfectionMove.
        Attack infectiousBite = new Attack(R.drawable.green_bite, "Infectious Bite", StatTypes.physicalDamage, 40, MoveType.melee);

        infectiousBite.setAiPoints(30);
        infectiousBite.setManaCost(64);
        infectiousBite.initCooldown(4);
        infectiousBite.setOverturnerEnemyTarget(createGutInfectionMove());
        infectiousBite.setSchoolType(SchoolTypes.generalType);
        return infectiousBite;
    }

    public static BenignMove createProtectionElixir() {
        // Thirty turns of +30 to both armors and vigilance 5.
        BenignMove protectionElixir = SpecialEffectsUtils.createBenignMove(R.drawable.protection_elixir, "Protection Elixir", 30, true, false);
        protectionElixir.setBonusXpOnWin(5);
        protectionElixir.setVigilance(5);
        protectionElixir.modifyStatAtom(StatTypes.physicalArmor, 30);
        protectionElixir.modifyStatAtom(StatTypes.magicArmor, 30);
        return protectionElixir;
    }

    public static Attack createToxicGrasp() {

        // CleanseDebuffs(100, "Venom", 1). createArenaMove10 returns this preset.
        Attack attack = new Attack(R.drawable.toxic_grasp, "Toxic Grasp", StatTypes.magicDamage, 32, MoveType.melee);

        attack.setCustomTrigger(new CleanseDebuffs(100, "Venom", 1));
        attack.setMoveAI(new StrategyAiPoints(21));
        attack.setManaCost(72);
        attack.initCooldown(3);
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    public static ArrayList createDefaultMoves2() {
        // Seven overturners; getDuelistOverturners returns this list.
        ArrayList moves = new ArrayList<>();

        moves.add(ArenaPresets.createBearForm());

        HarmfulMove vimpusChickenHex = new HarmfulMove(R.drawable.vimpus_baby, "Emberford Hex", 3);
        vimpusChickenHex.setShapeshift(true, "vimpus_baby");
        vimpusChickenHex.setPacifism(true);
        vimpusChickenHex.setRage(true);
        vimpusChickenHex.setDisplayName("Hex - Vimpus Chick");
        moves.add(vimpusChickenHex);

        BenignMove pyroSkull = new BenignMove(R.drawable.pyromaniac_skull, "Pyromaniac");
        pyroSkull.setRemovable(false);
        pyroSkull.setDescription("Razok loves fire very much. Maybe even too much...");
        moves.add(pyroSkull);

        moves.add(createImpatientKiller());
        moves.add(createYarr());
        moves.add(createSunViperVenom());
        moves.add(createSunViperVenom2());

        return moves;
    }

    public static Attack createBurnAcidMove() {
        // RandomOverturnerEffect2 with 50 offers Acid Beam's debuff, read from a throwaway build.
        // createArenaMove11 returns this preset.
        Attack burnAcid = new Attack(R.drawable.green_flames, "Burn Acid", StatTypes.magicDamage, 40, MoveType.magic);
        burnAcid.setCustomTrigger(new RandomOverturnerEffect2(50, new Overturner[]{ArenaPresets.createAcidBeamMove().getOverturnerEnemyTarget()}, 1));
        HarmfulMove venom1Overturner = new HarmfulMove(R.drawable.green_flames, "Burn Acid", 4);
        venom1Overturner.setVenom(true);
        venom1Overturner.setStacksIntensity(true);
        venom1Overturner.setPercentPhysicalArmorPlus(-15);
        venom1Overturner.setPercentMagicArmorPlus(-15);
        venom1Overturner.setHealingRegenPercent(-3);
        burnAcid.setOverturnerEnemyTarget(venom1Overturner);

        burnAcid.setMoveAI(new TargetScoringAi(22));
        burnAcid.setManaCost(72);
        burnAcid.initCooldown(3);
        burnAcid.setSchoolType(SchoolTypes.generalType);
        return burnAcid;
    }

    public static BenignMove createFastRegenerationElixir() {
        // Thirty turns of 60 percent healing efficiency with wound turns divided.
        BenignMove fastHealingElixir = SpecialEffectsUtils.createBenignMove(R.drawable.yellow_elixir_1, "Fast Regeneration Elixir", 30, true, false);
        fastHealingElixir.setBonusXpOnWin(5);
        fastHealingElixir.setDividesWoundTurns(true);
        fastHealingElixir.setHealingEfficiencyPercent(60);
        return fastHealingElixir;
    }

    public static HarmfulMove createGutInfectionMove() {
        // Removed by eating, not by ordinary removal; stacks -25 percent mana regeneration.
        HarmfulMove gutInfection = new HarmfulMove(R.drawable.pool_of_blood, "Gut Infection");
        gutInfection.setRemovedByEating(true);
        gutInfection.setRemovable(false);
        gutInfection.setStacksIntensity(true);
        gutInfection.setManaRegenPercent(-25);
        gutInfection.setDescription("Your stomach aches. Maybe eating food could ease the infection.");
        return gutInfection;
    }

    public static Attack createPushbackMove() {
        // ConditionalApply between Skills.createPushbackEffect(2) and createPushbackEffect();
        // fourth entry of getDefaultMoves.
        Attack pushback = new Attack(R.drawable.push_back, "Pushback", StatTypes.magicDamage, 36, MoveType.melee);
        pushback.setCustomTrigger(new ConditionalApply(Skills.createPushbackEffect(2), Skills.createPushbackEffect(), 0));
        pushback.setAiPoints(70);
        pushback.setManaCost(140);
        pushback.initCooldown(8);
        pushback.setSchoolType(SchoolTypes.generalType);
        return pushback;
    }



    public static Preparation createToxicMistForm() {
        // Two-turn shapeshift keyed 'mist_form' that blocks ranged and magic and adds a toxic mist
        // effect on each melee hit.
        Preparation move = new Preparation(R.drawable.mist_form, "Toxic Mist Form");
        move.setSound(R.raw.se_venom_cloud);
        move.setAiPoints(70);
        Overturner toxicMistForm = new BenignMove(R.drawable.mist_form, "Toxic Mist Form", 2);
        toxicMistForm.setShapeshift(true, "mist_form");
        toxicMistForm.setOvAddUponMeleeHit(Skills.createToxicMistHitEffect(2));
        toxicMistForm.setRangedBlock(true);
        toxicMistForm.setMagicBlock(true);
        move.setOverturnerSelfTarget(toxicMistForm);
        move.setManaCost(80);
        move.initCooldown(7);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static ArrayList createExtraMoves() {
        // A one-element list holding a Holy Prayer buff built with no amount, unlike
        // createHolyPrayer's 4.
        ArrayList moves = new ArrayList<>();
        moves.add(createHolyPrayerBuff());
        return moves;
    }
    public static Talent createLightfootTalent() {
        // Lets the player take one extra step during fields; single stack.
        Talent talent = GameUtils.createTalent(R.drawable.lightfoot, "UTILITY_TALENT_BOTTOM_10", "Classless", "Material", 1);
        talent.setMaxStacks(1);
        talent.setExtraStepsDuringFields(1);
        talent.setDisplayName("Lightfoot");
        return talent;
    }

    public static Preparation createCalmMove() {
        // AI 100 and cooldown 100; the caster gets the 4-turn Calm buff from createCalmEffect.
        Preparation move = new Preparation(R.drawable.calm_icon, "Calm");
        move.setAiPoints(100);
        move.setOverturnerSelfTarget(createCalmEffect());
        move.setManaCost(0);
        move.initCooldown(100);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static BenignMove createFieryBreathElixir() {
        // Adds a 2-turn fiery breath effect each turn to both the enemy and the bearer, from two
        // separate effect objects.
        BenignMove fierceCut = new BenignMove(R.drawable.fiery_potion, "Fiery Breath Elixir", 8);
        fierceCut.setElixir(true);
        fierceCut.setOvAddOnEachTurnForEnemy(Skills.createFieryBreathEffect(2));
        fierceCut.setOvAddOnEachTurn(Skills.createFieryBreathEffect(2));
        return fierceCut;
    }

    public static Talent createInfinusTalent1() {
        // One of the eleven Infinus talents, identical except for their ids.
        Talent talent1 = com.google.android.gms.internal.ads.b_2.j(R.drawable.blue_axe_1, "INFINUS_TALENT_1", "Anomaly", "Infinus", "TODO Infinus");
        talent1.setMeleeCritChance(1);
        talent1.setMaxStacks(5);
        talent1.setInfinityCost(1);
        return talent1;
    }

    public static Attack createRabidMarkMove() {
        // Removes one buff and leaves a 3-turn debuff with -100 percent healing efficiency and a
        // rabid effect added each turn.
        Attack bleedingCuts = new Attack(R.drawable.rabid_mark, "Rabid Mark", StatTypes.physicalDamage, 40, MoveType.melee);
        bleedingCuts.setCustomTrigger(new RemoveBuffsMove(1));
        HarmfulMove rabidOv = new HarmfulMove(R.drawable.rabid_mark, "Rabid Mark", 3);
        rabidOv.setHealingEfficiencyPercent(-100);
        rabidOv.setOvAddOnEachTurn(Skills.createRabidMarkEffect(2));
        bleedingCuts.setOverturnerEnemyTarget(rabidOv);
        bleedingCuts.setManaCost(64);
        bleedingCuts.initCooldown(6);
        bleedingCuts.setAiPoints(60);
        bleedingCuts.setSchoolType(SchoolTypes.generalType);
        return bleedingCuts;
    }

    public static Attack createToxicSpitMove() {
        // Eight-turn stacking venom with -10 percent to healing efficiency, mana regeneration and
        // magic armor. createArenaMove12 returns this preset.
        Attack toxicSpit = new Attack(R.drawable.corrosive_shot, "Toxic Spit", StatTypes.magicDamage, 32, MoveType.ranged);
        toxicSpit.setSound(R.raw.se_venom);
        toxicSpit.setAiPoints(50);
        toxicSpit.setManaCost(48);
        toxicSpit.initCooldown(2);
        HarmfulMove venom1Overturner = new HarmfulMove(R.drawable.corrosive_shot, "Toxic Spit", 8);
        venom1Overturner.setStacksIntensity(true);
        venom1Overturner.setVenom(true);
        venom1Overturner.setHealingEfficiencyPercent(-10);
        venom1Overturner.setManaRegenPercent(-10);
        venom1Overturner.setPercentMagicArmorPlus(-10);
        venom1Overturner.setHealingRegenPercent(-2);
        toxicSpit.setOverturnerEnemyTarget(venom1Overturner);
        toxicSpit.setOverturnerEnemyTarget(venom1Overturner);
        toxicSpit.setSchoolType(SchoolTypes.generalType);
        return toxicSpit;
    }

    public static ArrayList createEmptyList(){
        // buildMageOverturners returns this fresh empty list.
        return new ArrayList<>();
    }

    public static Talent createTreasureCollectorTalent() {
        // Raises the drop chance of quality items; the arguments are 2 and 3.
        Talent talent = GameUtils.createTalent(R.drawable.chalice_gold, "UTILITY_TALENT_BOTTOM_11", "Classless", "Material", 1);
        talent.setMaxStacks(1);
        talent.setDisplayName("Treasure Collector");
        talent.setIncreaseDropChanceOfQualityItemsByPercent(2, 3);
        return talent;
    }


    public static BenignMove createCalmEffect() {
        // Four-turn non-removable marker; its description is the only text here about what happens
        // on expiry.
        BenignMove calm = new BenignMove(R.drawable.calm_icon, "Calm", 4);
        calm.setRemovable(false);
        calm.setDescription("On expiration this creature starts a rampage.");
        return calm;
    }

    public static Preparation createFlameForm() {
        // Shapeshift keyed 'fire_dragon_big' with +100 magic damage and exactly 120 reflected
        // damage, cooldown 999.
        Preparation flameForm = com.google.android.gms.internal.ads.b_2.i(R.drawable.fire_dragon_big, "Flame Form", R.raw.se_fire_generic_spell_2);
        flameForm.setMoveAI(new GeneralHelper(18));
        BenignMove fireDragonForm = new BenignMove(R.drawable.fire_dragon_big, "Flame Form");
        fireDragonForm.setShapeshift(true, "fire_dragon_big");
        fireDragonForm.modifyStatAtom(StatTypes.magicDamage, 100);
        fireDragonForm.setReactiveDamageExact(120);
        flameForm.setOverturnerSelfTarget(fireDragonForm);
        flameForm.setManaCost(80);
        flameForm.initCooldown(999);
        flameForm.setSchoolType(SchoolTypes.generalType);
        return flameForm;
    }

    public static Talent createInfinusTalent2() {
        Talent talent1 = com.google.android.gms.internal.ads.b_2.j(R.drawable.blue_axe_1, "INFINUS_TALENT_2", "Anomaly", "Infinus", "TODO Infinus");
        talent1.setMeleeCritChance(1);
        talent1.setMaxStacks(5);
        talent1.setInfinityCost(1);
        return talent1;
    }

    public static Preparation createParoxismForm() {
        // Six turns of immunity to unconsciousness, blindness and venom.
        Preparation paroxysm = new Preparation(R.drawable.paroxysm, "Paroxism");
        BenignMove paroxysmBuff = new BenignMove(R.drawable.paroxysm, "Paroxism", 6);
        paroxysmBuff.setUnconsciousImmunity(true);
        paroxysmBuff.setBlindnessImmunity(true);
        paroxysmBuff.setVenomImmunity(true);
        paroxysm.setOverturnerSelfTarget(paroxysmBuff);
        paroxysm.setAiPoints(30);
        paroxysm.setManaCost(80);
        paroxysm.initCooldown(8);
        paroxysm.setSchoolType(SchoolTypes.generalType);
        return paroxysm;
    }

    public static Preparation createWerewolfHumanForm() {
        // Applies createHumanWerewolfForm, which Freezing Trap, Frost Arrow and Barrage need and
        // which blocks the Maul and Bite beast moves. Five lines target one race each (Townsfolk,
        // Orc, Dirklet, Goblin, Risen) and two target a school (Occultist, Hunter) through
        // requiredRace and requiredSchool.
        Preparation werewolfHuman = GameUtils.createNamedSkill(R.drawable.icon_shapeshift_general, "Human Form - Deformed Werewolf", "Human Form");
        werewolfHuman.setMoveAI(new AiPointCalculator(18));
        werewolfHuman.setOverturnerSelfTarget(createHumanWerewolfForm());
        werewolfHuman.setManaCost(105);
        werewolfHuman.initCooldown(999);
        ChatLine townsfolkLine = new ChatLine();
        townsfolkLine.requiredRace = "Townsfolk";
        townsfolkLine.text = "We barely have anything to eat here in these woods... Now this will change.";
        townsfolkLine.requiredSchool = null;
        townsfolkLine.fontName = null;
        townsfolkLine.font = R.font.bad_comic;
        ChatLine orcLine = com.google.android.gms.internal.ads.b_2.r(werewolfHuman, townsfolkLine);
        orcLine.requiredRace = "Orc";
        orcLine.text = "We barely have anything to eat here in these woods... Now this will change.";
        orcLine.requiredSchool = null;
        orcLine.fontName = null;
        orcLine.font = R.font.bad_comic;
        ChatLine dirkletLine = com.google.android.gms.internal.ads.b_2.r(werewolfHuman, orcLine);
        dirkletLine.requiredRace = "Dirklet";
        dirkletLine.text = "I was hoping for a Human or an Orc... Your kind have so little flesh on their bones.";
        dirkletLine.requiredSchool = null;
        dirkletLine.fontName = null;
        dirkletLine.font = R.font.bad_comic;
        ChatLine goblinLine = com.google.android.gms.internal.ads.b_2.r(werewolfHuman, dirkletLine);
        goblinLine.requiredRace = "Goblin";
        goblinLine.text = "Your money can't buy food in these woods. You have to... Earn it.";
        goblinLine.requiredSchool = null;
        goblinLine.fontName = null;
        goblinLine.font = R.font.bad_comic;
        ChatLine risenLine = com.google.android.gms.internal.ads.b_2.r(werewolfHuman, goblinLine);
        risenLine.requiredRace = "Risen";
        risenLine.text = "We already have enough of your kind here... Go away... Or die AGAIN!";
        risenLine.requiredSchool = null;
        risenLine.fontName = null;
        risenLine.font = R.font.bad_comic;
        ChatLine occultistLine = com.google.android.gms.internal.ads.b_2.r(werewolfHuman, risenLine);
        occultistLine.requiredRace = null;
        occultistLine.text = "You are a freak to the bone and yet people say WE are the monsters...";
        occultistLine.requiredSchool = "Occultist";
        occultistLine.fontName = null;
        occultistLine.font = R.font.bad_comic;
        ChatLine hunterLine = com.google.android.gms.internal.ads.b_2.r(werewolfHuman, occultistLine);
        hunterLine.requiredRace = null;
        hunterLine.text = "You should've learnt to hunt somewhere else. Guess it's too late for you.";
        hunterLine.requiredSchool = "Hunter";
        hunterLine.fontName = null;
        hunterLine.font = R.font.bad_comic;
        werewolfHuman.addChat(hunterLine);
        werewolfHuman.addEmptyChat(3);
        werewolfHuman.setSchoolType(SchoolTypes.generalType);
        return werewolfHuman;
    }


    public static ArrayList createAlchemyBuffs() {
        // One-element list with a 1-turn green buff of +6 to both damages.
        ArrayList buffs = new ArrayList<>();

        StatBlock status2 = new BenignMove(R.drawable.liquid_green, "Alchemy Buff - Green", 1);
        status2.modifyStatAtom(StatTypes.physicalDamage, 6);
        status2.modifyStatAtom(StatTypes.magicDamage, 6);
        buffs.add(status2);
        return buffs;
    }

    public static Talent createProspectingTalent() {
        // Chance 5 to drop an extra Gem.
        Talent talent = GameUtils.createTalent(R.drawable.prospecting, "UTILITY_TALENT_BOTTOM_12", "Classless", "Material", 1);
        talent.setDisplayName("Prospecting");
        talent.setChanceToDropExtraMaterialType(new Pair<>(5, "Gem"));
        return talent;
    }

    public static Guardian createCaveWolfEntity() {
        // Ninth arena guardian, its attack built here with base 16; special move Battue.
        Guardian caveWolf = new Guardian(R.drawable.wolf_1, "wolf_1", "Cave Wolf");
        Attack growl = new Attack(R.drawable.wolf_1, "Cave Wolf", StatTypes.physicalDamage, 16, MoveType.melee);
        growl.setGuardianMove(true);
        growl.setSound(R.raw.se_beast_1);
        caveWolf.setMoveToCast(growl);
        caveWolf.setSpecialMoveToCast(ArenaPresets.createBattueMove());
        return caveWolf;
    }

    public static Preparation createFishScalesForm() {
        // Self buff of 2 percent regeneration per layer with cooldown 0.
        Preparation flameForm = new Preparation(R.drawable.fish_scales, "Fish Scales");
        flameForm.setAiPoints(5);
        Overturner fishScalesForm = new BenignMove(R.drawable.fish_scales, "Fish Scales");
        fishScalesForm.setHealingRegenPercent(2);
        fishScalesForm.setStacksIntensity(true);
        flameForm.setOverturnerSelfTarget(fishScalesForm);
        flameForm.setManaCost(72);
        flameForm.initCooldown(0);
        flameForm.setSchoolType(SchoolTypes.generalType);
        return flameForm;
    }

    public static Talent createInfinusTalent3() {
        // One of the eleven Infinus talents.
        Talent talent1 = com.google.android.gms.internal.ads.b_2.j(R.drawable.blue_axe_1, "INFINUS_TALENT_3", "Anomaly", "Infinus", "TODO Infinus");
        talent1.setMeleeCritChance(1);
        talent1.setMaxStacks(5);
        talent1.setInfinityCost(1);
        return talent1;
    }

    public static HarmfulMove createRainOfArrows(Integer... turnDuration) {
        // The turn count is turnDuration[0] only when exactly one value is passed, otherwise 1:
        // createRainOfArrows(3) lasts 3, while createRainOfArrows() and createRainOfArrows(3, 5)
        // last 1.
        HarmfulMove rainOfArrows = new HarmfulMove(R.drawable.hunter_talent_4, "Rain of Arrows", turnDuration.length == 1 ? turnDuration[0] : 1);
        rainOfArrows.setWound(true);
        rainOfArrows.setHealingRegenPercent(-7);
        return rainOfArrows;
    }

    public static BenignMove createHumanWerewolfForm() {
        // No turn count; non-removable shapeshift keyed 'wolf_man'. Each call returns a new
        // object, so every move that requires or is blocked by the form holds its own copy.
        BenignMove humanWerewolf = new BenignMove(R.drawable.wolf_man, "Human Form - Deformed Werewolf");
        humanWerewolf.setDisplayName("Human Form");
        humanWerewolf.setRemovable(false);
        humanWerewolf.setShapeshift(true, "wolf_man");
        return humanWerewolf;
    }

    public static ArrayList createAllMoves() {
        // Elixir buffs in fixed order, with Wild Growth and Major Vigilance built inline and Rock
        // Golem Form and Rustfall beer included.
        ArrayList buffs = new ArrayList<>();
        buffs.add(createGreaterMightElixir());
        buffs.add(createBlueBloodElixir());
        buffs.add(createFieryBreathElixir());
        buffs.add(createLesserSpellpowerElixir());
        buffs.add(createSpellpowerElixir());
        buffs.add(createThornsElixir());
        buffs.add(createLesserProtectionElixir());
        buffs.add(createFrostboundElixir());
        buffs.add(createLesserRegenElixir());
        buffs.add(createRegenerationElixir());
        buffs.add(createDiseaseVomitElixir());
        buffs.add(createAntiVenomElixir());


        Overturner wildGrowth = new BenignMove(R.drawable.wild_growth_potion, "Wild Growth Elixir", 5);
        wildGrowth.setElixir(true);
        wildGrowth.setRemovable(false);
        wildGrowth.setHealingRegenExact(50);
        buffs.add(wildGrowth);

        buffs.add(createWaterElementalElixir());
        buffs.add(createLesserAttributeBoostElixir());
        buffs.add(createLiquidFireElixir());
        buffs.add(createLesserPhysicalProtectionElixir());
        buffs.add(createFastRegenerationElixir());
        buffs.add(createMageWaterElixir());
        buffs.add(createMightElixir());
        buffs.add(createPocketWinterElixir());
        buffs.add(createProtectionElixir());
        buffs.add(createVigilanceElixir());

        StatBlock vigilance = SpecialEffectsUtils.createBenignMove(R.drawable.major_vigilance_potin, "Major Vigilance Elixir", 10, true, false);
        vigilance.setUnconsciousImmunity(true);
        vigilance.setVigilance(25);
        buffs.add(vigilance);

        buffs.add(createAimingElixir());
        buffs.add(createGreaterSpellpowerElixir());

        buffs.add(createAdventuringElixir());
        buffs.add(createRockGolemFormBuff());

        buffs.add(createRustfallWheatBeer());
        return buffs;
    }
    public static Talent searcherTalent() {
        // Chance 7 for extra Raw Material, chronos cost 1; single stack.
        Talent talent141 = new Talent(R.drawable.searcher, "UTILITY_TALENT_BOTTOM_13", "Classless", "Material");
        talent141.setMaxStacks(1);
        talent141.setChronosCost(1);
        talent141.setChanceToDropExtraMaterialType(new Pair<>(7, "Raw Material"));
        talent141.setDisplayName("Searcher");
        return talent141;
    }

    public static BenignMove certainUncertaintyMove() {
        // Infinite, non-removable, stacking buff with +15 magic crit and -15 percent mana
        // regeneration; Certain Uncertainty applies it passively on cast.
        BenignMove certainUncertainty = new BenignMove(R.drawable.purple_enhance, "Certain Uncertainty", 31);
        certainUncertainty.setInfinite(true);
        certainUncertainty.setStacksIntensity(true);
        certainUncertainty.setRemovable(false);

        certainUncertainty.setMagicCritChance(15);
        certainUncertainty.setManaRegenPercent(-15);
        return certainUncertainty;
    }

    public static UtilityMove fishmanTauntMove() {
        // Three chat lines and a stacking self buff of +15 percent physical damage, 10 melee crit
        // and 5 percent melee crit damage; AI 99.
        UtilityMove taunt = new UtilityMove("Taunt - Fishman");
        taunt.setDisplayName("Taunt");

        ChatLine line1 = new ChatLine();
        line1.requiredRace = null;
        line1.text = "ALL PRAISE HYDRAXUS!";
        line1.requiredSchool = null;
        line1.fontName = "Help Me";
        line1.font = R.font.help_me_font;
        taunt.addChat(line1);
        ChatLine line2 = new ChatLine();
        line2.requiredRace = null;
        line2.text = "DIE, LANDWALKER!";
        line2.requiredSchool = null;
        line2.fontName = "Help Me";
        line2.font = R.font.help_me_font;
        taunt.addChat(line2);
        ChatLine line3 = new ChatLine();
        line3.requiredRace = null;
        line3.text = "MEET YOUR END, LANDWALKER!";
        line3.requiredSchool = null;
        line3.fontName = "Help Me";
        line3.font = R.font.help_me_font;
        taunt.addChat(line3);

        BenignMove taunting = new BenignMove(R.drawable.fishman_1, "Taunting - Fishman");
        taunting.setDisplayName("Taunting");
        taunting.setPercentPhysicalDamagePlus(15);
        taunting.setMeleeCritChance(10);
        taunting.setMeleeCritDamagePercentBonus(5);
        taunt.setAiPoints(99);
        taunting.setStacksIntensity(true);
        taunt.setOverturnerSelfTarget(taunting);

        taunt.setManaCost(64);
        taunt.initCooldown(3);
        taunt.setSchoolType(SchoolTypes.generalType);
        return taunt;
    }

    public static Talent infinusTalent4() {
        // One of the eleven Infinus talents.
        Talent infinusTalent4 = b_2.j(R.drawable.blue_axe_1, "INFINUS_TALENT_4", "Anomaly", "Infinus", "TODO Infinus");
        infinusTalent4.setMeleeCritChance(1);
        infinusTalent4.setMaxStacks(5);
        infinusTalent4.setInfinityCost(1);
        return infinusTalent4;
    }

    public static Attack rampageMove() {
        DamageType physicalDamage = StatTypes.physicalDamage;
        MoveType melee = MoveType.melee;
        // Picks among cripple for 2, bleed, deep wound, rupture and laceration for 6, and stun for
        // 1.
        Attack rampage = new Attack(R.drawable.deep_wound_rampage, "Rampage", physicalDamage, 40, melee);
        rampage.setManaCost(105);
        rampage.initCooldown(1);
        rampage.setCustomTrigger(new RandomOverturnerEffect(Skills.crippleDebuff(2), Skills.bleedDebuff(6), Skills.deepWoundDebuff(6), Skills.ruptureDebuff(6), Skills.lacerationDebuff(6), Skills.stunDebuff(1) ));
        rampage.setMoveAI(new ScoredAiPoints(6));
        rampage.setSchoolType(SchoolTypes.generalType);
        return rampage;
    }

    public static Attack redSpiderPounceMove() {
        // Needs Vyvien's spider form, read from a fresh bloodSpiderMove; bleed or cripple for 3.
        Attack attack = new Attack(R.drawable.red_pounce, "Red Spider Pounce", StatTypes.physicalDamage, 32, MoveType.melee);
        attack.setDisplayName("Pounce");
        attack.setAiPoints(50);
        attack.setOverturnerSelfNeededForCast(bloodSpiderMove().getOverturnerSelfTarget());

        attack.setManaCost(72);
        attack.initCooldown(3);
        attack.setCustomTrigger(new RandomOverturnerEffect(Skills.bleedDebuff(3), Skills.crippleDebuff(3)));
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    public static ArrayList buildBaseList() {
        // The seven tribute buffs, fresh each call.
        ArrayList entities = new ArrayList();
        entities.add(createShadewoodTerrorBuff());
        entities.add(createWolfPackGlobalBuff());
        entities.add(createRiverbaneBuff());
        entities.add(createIronfangTributeBuff());
        entities.add(createEchoingCavernsBuff());
        entities.add(createScorchwindMawBuff());
        entities.add(createMountainTuwankaBuff());
        return entities;
    }

    public static Talent farmingTalent() {
        // Chance 10 for an extra Herb, chronos cost 1.
        Talent talent = b_2.j(R.drawable.farming, "UTILITY_TALENT_BOTTOM_14", "Classless", "Material", "Farming");
        talent.setChronosCost(1);
        talent.setChanceToDropExtraMaterialType(new Pair<>(10, "Herb"));
        talent.setMaxStacks(1);
        return talent;
    }

    public static Preparation chillOutMove() {
        // No icon, free and with cooldown 0; only a GeneralHelper(20) weight.
        Preparation chillOut = new Preparation("Chill Out");
        GeneralHelper chillOutAi = new GeneralHelper(20);
        chillOut.setMoveAI(chillOutAi);
        chillOut.setManaCost(0);
        chillOut.initCooldown(0);
        chillOut.setSchoolType(SchoolTypes.generalType);
        return chillOut;
    }

    public static Attack fishmanCaptureMove() {
        // MoveEffect(2, 22, 0), close to Acid Grasp's (3, 22, 0).
        Attack capture = new Attack(R.drawable.blue_hand_2, "Capture - Fishman", StatTypes.magicDamage, 40, MoveType.magic);
        capture.setDisplayName("Capture");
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
        // Picks between a 1-turn stun and a 3-turn rot. createArenaMove13 returns this preset.
        Attack attack = new Attack(R.drawable.green_sphere_magic, "Spoiling", StatTypes.magicDamage, 32, MoveType.magic);
        attack.setCustomTrigger(new RandomOverturnerEffect(Skills.stunDebuff(1), Skills.rotDebuff(3)));
        attack.setManaCost(72);
        attack.initCooldown(3);
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    public static Attack sightHinderingMove() {
        // Two-turn hindered sight for 140 mana.
        Attack sightHindering = new Attack(R.drawable.blood_eye, "Sight Hindering", StatTypes.magicDamage, 16, MoveType.magic);
        sightHindering.setAiPoints(10);

        sightHindering.setManaCost(140);
        sightHindering.initCooldown(5);
        sightHindering.setOverturnerEnemyTarget(Skills.hinderedSightDebuff(2));

        sightHindering.setSchoolType(SchoolTypes.generalType);
        return sightHindering;
    }

    public static ArrayList buildBeastList() {
        // Twelve buffs, most non-removable with turn stacking off, fresh each call.
        ArrayList entities = new ArrayList();
        entities.add(createSunbarkApples());
        BenignMove spirited = new BenignMove(R.drawable.spirited, "Spirited", 6);
        spirited.setStackTurns(false);
        spirited.setHealingEfficiencyPercent(30);
        spirited.setRemovable(false);
        entities.add(spirited);
        entities.add(createAnatomyStudies());
        BenignMove concentration = new BenignMove(R.drawable.concentration, "Concentration", 6);
        concentration.setStackTurns(false);
        concentration.setManaRegenPercent(40);
        concentration.setRemovable(false);
        entities.add(concentration);
        entities.add(createWarStudiesBuff());
        entities.add(createBelongingBuff());
        entities.add(createSuperstitious());

        BenignMove sturdy = new BenignMove(R.drawable.sturdy, "Sturdy", 4);
        sturdy.setStackTurns(false);
        sturdy.setDebuffImmunity(true);
        sturdy.setDescription("The time you've spent in the harsh environment of the Endless Steppes were worth it after all.");
        sturdy.setRemovable(false);
        entities.add(sturdy);

        BenignMove adaptation = new BenignMove(R.drawable.adaptation, "Adaptation", 4);
        adaptation.setStackTurns(false);
        adaptation.setExtraCooldownTick(1);
        adaptation.setDescription("You always knew how to make the most from certain situations.");
        adaptation.setRemovable(false);
        entities.add(adaptation);
        entities.add(createTalurAndVorn());

        BenignMove blackPack = new BenignMove(R.drawable.wolves_1, "The Black Pack", 3);
        blackPack.setStackTurns(false);
        blackPack.setMeleeBlock(true);
        blackPack.setDescription("One for all, all for one.");
        blackPack.setRemovable(false);
        entities.add(blackPack);

        entities.add(createAimingMindset());
        return entities;
    }

    public static Talent scavengerTalent() {
        // Chance 3 for extra Raw Material.
        Talent talent96 = GameUtils.createTalent(R.drawable.scavenger, "UTILITY_TALENT_BOTTOM_4", "Classless", "Material", 1);
        talent96.setChanceToDropExtraMaterialType(new Pair<>(3, "Raw Material"));
        talent96.setDisplayName("Scavenger");
        return talent96;
    }

    public static Preparation beastCleansingMove() {
        // DebuffManaRecharge(2, 16) as its only effect.
        Preparation cleansing = new Preparation(R.drawable.cleansing, "Beast Cleansing");
        cleansing.setDisplayName("Cleansing");
        cleansing.setSound(R.raw.se_water);
        DebuffManaRecharge purification = new DebuffManaRecharge(2, 16);
        cleansing.setCustomTrigger(purification);
        cleansing.setMoveAI(new ScoredAiPoints(7));
        cleansing.setManaCost(48);
        cleansing.initCooldown(10);
        cleansing.setSchoolType(SchoolTypes.generalType);
        return cleansing;
    }

    public static Attack manaTridentMove() {
        // Two-turn debuff with -150 percent mana regeneration and 100 self-damage on preparations;
        // AI random from 50 to 99.
        Attack mana_trident = new Attack(R.drawable.blue_trident, "Trident - Fishman", StatTypes.physicalDamage, 32, MoveType.melee);
        mana_trident.setDisplayName("Mana Trident");
        mana_trident.setAiPoints(EnemyFactory.getRandom().nextInt(50) + 50);
        HarmfulMove mana_trident_overturner = new HarmfulMove(R.drawable.blue_trident, "Trident - Fishman", 2);
        mana_trident_overturner.setDisplayName("Mana Trident");
        mana_trident_overturner.setManaRegenPercent(-150);
        mana_trident_overturner.setSelfDamageWhenUsingPreparation(100);
        mana_trident.setOverturnerEnemyTarget(mana_trident_overturner);
        mana_trident.setManaCost(64);
        mana_trident.initCooldown(5);
        mana_trident.setSchoolType(SchoolTypes.generalType);
        return mana_trident;
    }

    public static Talent infinusTalent6() {
        // One of the eleven Infinus talents.
        Talent talent = b_2.j(R.drawable.blue_axe_1, "INFINUS_TALENT_6", "Anomaly", "Infinus", "TODO Infinus");
        talent.setMeleeCritChance(1);
        talent.setMaxStacks(5);
        talent.setInfinityCost(1);
        return talent;
    }

    public static Guardian ratEntity() {
        // Tenth arena guardian, its attack built here with base 4; special move Luring Scent.
        Guardian rat = new Guardian(R.drawable.rat_1, "rat_1", "Rat");
        CombatMove atack = new Attack(R.drawable.rat_1, "Rat", StatTypes.physicalDamage, 4, MoveType.melee);
        atack.setGuardianMove(true);
        rat.setMoveToCast(atack);
        rat.setSpecialMoveToCast(createLuringScent());
        return rat;
    }

    public static Preparation bloodSpiderMove() {
        // Seven-turn shapeshift with 20 exact regeneration; Red Spider Pounce requires it.
        Preparation ps = new Preparation(R.drawable.vyvien_spider_form, "Vyvien's Spider Form");
        ps.addChat("*SCREEEEECH*");
        ps.setDisplayName("Blood Spider");
        ps.setMoveAI(new ActionScoringAi(23));
        BenignMove spider = new BenignMove(R.drawable.vyvien_spider_form, "Vyvien's Spider Form", 7);
        spider.setShapeshift(true, "vyvien_spider_form");
        spider.setDisplayName("Blood Spider");
        spider.setHealingRegenExact(20);
        ps.setOverturnerSelfTarget(spider);
        ps.setManaCost(105);
        ps.initCooldown(15);
        ps.setSchoolType(SchoolTypes.generalType);
        return ps;
    }

    public static ArrayList buildRangerList() {
        // Five overturners; Rain of Arrows lasts 1 turn here because it gets no argument.
        ArrayList entities = new ArrayList();
        entities.add(createRainOfArrows());
        entities.add(createGlacierArrowDebuff());

        HarmfulMove rangersMark = new HarmfulMove(R.drawable.hunter_talent_2, "Ranger's Mark", 10);
        rangersMark.setStacksIntensity(true);
        rangersMark.setPercentPhysicalArmorPlus(-2);
        rangersMark.setPercentMagicArmorPlus(-2);
        rangersMark.setStacksOnGettingHit(true);
        entities.add(rangersMark);

        Overturner companionship = new BenignMove(R.drawable.summon_pet, "Companionship", 6);
        companionship.setCustomTriggerInLastTurn(new MultiEffectMove(6));
        companionship.setStackTurns(false);
        entities.add(companionship);

        StatBlock eyeOfTheBeast = new BenignMove(R.drawable.eye_of_the_beast, "Eye of the Beast", 5);
        eyeOfTheBeast.setRangedCritChance(5);
        eyeOfTheBeast.setMeleeCritChance(5);
        eyeOfTheBeast.setMagicCritChance(5);
        eyeOfTheBeast.setCriticalChanceByInactiveGuardian(2);
        entities.add(eyeOfTheBeast);

        return entities;
    }

    public static Talent dapperTalent() {
        // Chance 4 for extra Cloth.
        Talent talent97 = GameUtils.createTalent(R.drawable.dapper, "UTILITY_TALENT_BOTTOM_5", "Classless", "Material", 1);
        talent97.setChanceToDropExtraMaterialType(new Pair<>(4, "Cloth"));
        talent97.setDisplayName("Dapper");
        return talent97;
    }

    public static UtilityMove zoeBoyfriendMove() {
        // Invulnerable shapeshift with +2000 to both damages; Heavy Moo needs it.
        UtilityMove zoeBoyfriend = new UtilityMove(R.drawable.moo_warrior, "Moo - Boyfriend Form");
        zoeBoyfriend.addChat("*Moo*");
        zoeBoyfriend.setDisplayName("Zoe's Boyfriend");
        BenignMove shapeshift = new BenignMove(R.drawable.moo_warrior, "Moo - Boyfriend Form");
        shapeshift.setDisplayName("Zoe's Boyfriend");
        shapeshift.setShapeshift(true, "moo_warrior");
        shapeshift.setRemovable(false);
        shapeshift.setInvulnerable(true);
        shapeshift.modifyStatAtom(StatTypes.magicDamage, 2000);
        shapeshift.modifyStatAtom(StatTypes.physicalDamage, 2000);
        zoeBoyfriend.setOverturnerSelfTarget(shapeshift);
        zoeBoyfriend.setSound(R.raw.se_cow_deep);
        zoeBoyfriend.initCooldown(999);
        zoeBoyfriend.setMoveAI(new ActionScoringAi(2));
        zoeBoyfriend.setSchoolType(SchoolTypes.generalType);
        return zoeBoyfriend;
    }

    public static Attack flameSmiteMove() {
        // DamageVsOverturnerType(20, "Burning") with a 3-turn -30 percent magic armor debuff.
        // createArenaMove14 returns this preset.
        Attack attack = new Attack(R.drawable.flame_smite, "Flame Smite", StatTypes.magicDamage, 44, MoveType.melee);
        DamageVsOverturnerType damageVsOverturnerType = new DamageVsOverturnerType(20, "Burning");
        attack.setCustomTrigger(damageVsOverturnerType);
        HarmfulMove overturner = new HarmfulMove(R.drawable.flame_smite, "Flame Smite", 3);
        overturner.setPercentMagicArmorPlus(-30);
        attack.setOverturnerEnemyTarget(overturner);

        attack.setManaCost(64);
        attack.initCooldown(4);
        attack.setAiPoints(60);

        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }

    public static Talent infinusTalent7() {
        // One of the eleven Infinus talents.
        Talent talent = b_2.j(R.drawable.blue_axe_1, "INFINUS_TALENT_7", "Anomaly", "Infinus", "TODO Infinus");
        talent.setMeleeCritChance(1);
        talent.setMaxStacks(5);
        talent.setInfinityCost(1);
        return talent;
    }

    public static Preparation ignitionMove() {
        // MultiOverturnerEffect(5, 4, ...) with Devastating Flames; Steal Burning and the
        // Flamespawn attack use the same effect.
        Preparation ig = GameUtils.createNamedSkill(R.drawable.ignition, "Razok's Ignition", "Ignition");
        ig.setCustomTrigger(new MultiOverturnerEffect(5, 4, createDevastatingFlamesEffect()));
        ig.setManaCost(105);
        ig.initCooldown(4);
        ig.setSchoolType(SchoolTypes.generalType);
        return ig;
    }

    public static Preparation createCycleOfLifeMove() {
        // Stacking +21 physical damage per cast plus BurnGuardianMove(5, 0).
        Preparation move = new Preparation(R.drawable.cycle_of_life, "Cycle of Life");

        move.addChat("The cycles are endless.");
        move.addChat("Life is a never ending cycle.");
        move.addEmptyChat(5);
        BenignMove memory = new BenignMove(R.drawable.cycle_of_life, "Cycle of Life");
        memory.setStacksIntensity(true);
        memory.modifyStatAtom(StatTypes.physicalDamage, 21);
        memory.setRemovable(false);
        move.setOverturnerSelfTarget(memory);
        move.setCustomTrigger(new BurnGuardianMove(5, 0));
        move.setManaCost(64);
        move.initCooldown(10);
        move.setMoveAI(new WeightedMoveAi(28));
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Talent createHarvestTalent() {
        // Chance 3 for an extra Herb.
        Talent talent = GameUtils.createTalent(R.drawable.harvest, "UTILITY_TALENT_BOTTOM_7", "Classless", "Material", 1);
        talent.setDisplayName("Harvest");
        talent.setChanceToDropExtraMaterialType(new Pair<>(3, "Herb"));
        return talent;
    }

    public static Attack createHeavyMooMove() {
        Attack move = new Attack(R.drawable.moo_warrior, "Moo - Attack", StatTypes.physicalDamage, 1000, MoveType.melee);
        move.addChat("*Moo*");
        move.setDisplayName("Heavy Moo");
        move.setSound(R.raw.se_cow_deep);
        move.initCooldown(0);
        // Requires the self-target form that the Zoe's Boyfriend setup move applies, so Heavy Moo
        // can only be cast while that form is on the caster. A throwaway setup move is built here
        // only to read that effect back.
        move.setOverturnerSelfNeededForCast(zoeBoyfriendMove().getOverturnerSelfTarget());
        move.setAiPoints(10);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Attack createDevastatingFlamesMove() {
        // Applies the 12-turn Devastating Flames debuff on a 16 magic hit.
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
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.blue_axe_1, "INFINUS_TALENT_8", "Anomaly", "Infinus", "TODO Infinus");
        talent.setMeleeCritChance(1);
        talent.setMaxStacks(5);
        talent.setInfinityCost(1);
        return talent;
    }

    public static Preparation createStealBurningMove() {
        // OverturnerMove with Devastating Flames and 4; TriggeredMoveAi(24).
        Preparation move = new Preparation(R.drawable.burning_hand, "Steal Burning");
        move.addChat("TOUCHY TOUCHY!");
        move.addChat("RAZOK WANT FLAMES!");
        move.addChat("MOOOORE BUUUURNING!");
        move.setCustomTrigger(new OverturnerMove(createDevastatingFlamesEffect(), 4));
        move.setMoveAI(new TriggeredMoveAi(24));
        move.setManaCost(0);
        move.initCooldown(999);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Preparation createWailingThicketMove() {
        // Two-turn silence and venom with MultiModeEffect(1, false, 0).
        Preparation move = new Preparation(R.drawable.mark_of_wailing_thicket, "Wailing Thicket - Wailing");
        move.setDisplayName("Wailing");
        move.addChat("You will be one to wail for.");
        move.addChat("Stay silent if silence is more valuable than your speech.");
        move.addChat("You came too far intruder... Came too far.");
        move.addChat("Your body will feed my gardens.");
        move.addEmptyChat(3);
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
        // Returns 1 Trophy after crafting a weapon; chronos cost 1.
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.forgery, "CRAFTING_TOP_TALENT_2", "Crafting", "Innovation", "Forgery");
        talent.setChronosCost(1);
        talent.setGetBackMaterialAfterCraft("weapon", "Trophy", 1);
        return talent;
    }

    public static Talent createPathfinderTalent() {
        // Lowers adventure gold cost by 30 percent; single stack.
        Talent talent = GameUtils.createTalent(R.drawable.pathfinder, "UTILITY_TALENT_BOTTOM_8", "Classless", "Material", 1);
        talent.setMaxStacks(1);
        talent.setDisplayName("Pathfinder");
        talent.setDecreaseAdventureGoldCostByPercent(30);
        return talent;
    }

    // The townsfolk class kit shares the hunter's moves in slots 3, 4, 6 and 7.
    public static Attack createTownsfolkMove3() {
        return createVenomArrow();
    }

    public static CombatMove createTownsfolkMove4() {
        return createChaseMove();
    }

    public static CombatMove createTownsfolkMove6() {
        return createBlindingLantern();
    }

    public static CombatMove createTownsfolkMove7() {
        return createFrostArrowMove2();
    }

    public static UtilityMove createMooCowMove() {
        // The debuff has max stacks 20, the only explicit cap set on an overturner here.
        UtilityMove move = new UtilityMove("Moo - Cow");
        move.addChat("*Moo*");
        HarmfulMove status = new HarmfulMove(R.drawable.cow, "Moo - Cow");
        status.setMaxStacks(20);
        status.setStacksIntensity(true);
        status.setDisplayName("Got Moo-ed!");
        status.setRemovable(false);
        move.setOverturnerEnemyTarget(status);
        move.setSound(R.raw.se_cow);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static HarmfulMove createDevastatingFlamesEffect() {
        // Twelve-turn burning debuff, auto-stacking, -7 exact regeneration.
        HarmfulMove move = new HarmfulMove(R.drawable.yellow_flamepillar, "Devastating Flames", 12);
        move.setBurning(true);
        move.setHealingRegenExact(-7);
        move.setStacksAutomatically(true);
        move.setStacksIntensity(true);

        return move;
    }

    public static Talent createInfinusTalent9() {
        // One of the eleven Infinus talents.
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.blue_axe_1, "INFINUS_TALENT_9", "Anomaly", "Infinus", "TODO Infinus");
        talent.setMeleeCritChance(1);
        talent.setMaxStacks(5);
        talent.setInfinityCost(1);
        return talent;
    }

    public static BenignMove createRegenerationElixir() {
        // Thirty-two exact regeneration, 40 percent healing efficiency, doubling below 20 percent
        // health.
        BenignMove move = SpecialEffectsUtils.createBenignMove(R.drawable.elixir_green_3, "Regeneration Elixir", 30, true, false);
        move.setBonusXpOnWin(5);
        move.setHealingRegenExact(32);
        move.setHealingEfficiencyPercent(40);
        move.setDoublesHealingRegenExactBelowHealthPercent(20);

        return move;
    }

    public static Preparation createEmeraldRocEggMove() {
        // On the egg buff's last turn ImpostorTrigger receives a one-element array holding the
        // Emerald Roc; MonsterCatalog.monsters is read first to initialise that class.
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
        Guardian[] spawns = new Guardian[1];
        HashMap entityMap = MonsterCatalog.monsters;
        Guardian roc = new Guardian(R.drawable.emerald_roc, "emerald_roc", "Emerald Roc");
        roc.setMoveToCast(MovePresets.createEmeraldRoc());
        spawns[0] = roc;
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
        // Lowers processing price by 2 percent; chronos cost 1.
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.efficiency, "CRAFTING_TOP_TALENT_3", "Crafting", "Innovation", "Efficiency");
        talent.setChronosCost(1);
        talent.setDecreaseProcessingPricePercent(2);
        return talent;
    }

    public static Talent createLumberjackTalent() {
        // Chance 2 for extra Wood.
        Talent talent = GameUtils.createTalent(R.drawable.lumberjack, "UTILITY_TALENT_BOTTOM_9", "Classless", "Material", 1);
        talent.setChanceToDropExtraMaterialType(new Pair<>(2, "Wood"));
        talent.setDisplayName("Lumberjack");
        return talent;
    }

    public static Preparation createRaptorFormMove() {
        // Shapeshift keyed 'crazy_dino' with +100 physical damage, cooldown 999.
        Preparation move = new Preparation(R.drawable.crazy_dino, "Raptor Form");
        move.setMoveAI(new CastChanceAi(17));

        BenignMove benignMove = new BenignMove(R.drawable.crazy_dino, "Raptor Form");
        benignMove.setShapeshift(true, "crazy_dino");
        benignMove.modifyStatAtom(StatTypes.physicalDamage, 100);
        move.setOverturnerSelfTarget(benignMove);
        move.setManaCost(80);
        move.initCooldown(999);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static UtilityMove createTauntMove2() {
        // Single-use chat taunt with SingleUseMoveAi(1).
        UtilityMove move = new UtilityMove("Taunt - Formless Spirit Spawn");
        move.setDisplayName("Taunt");
        move.setMoveAI(new SingleUseMoveAi(1));

        move.addChat("You cannot be here... Only The Witness can.");
        move.initCooldown(999);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Talent createInfinusTalent10() {
        // One of the eleven Infinus talents.
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.blue_axe_1, "INFINUS_TALENT_10", "Anomaly", "Infinus", "TODO Infinus");
        talent.setMeleeCritChance(1);
        talent.setMaxStacks(5);
        talent.setInfinityCost(1);
        return talent;
    }

    public static UtilityMove createFadingSpiritVisageMove() {
        // Applies a fresh spirit visage through OverturnerMove with 3, switching Ma'Kar into the
        // form that blocks four of his moves and enables Rampage and Tame Raptor.
        UtilityMove move = new UtilityMove(R.drawable.king_makar_human_form, "Fading Spirit Visage");
        move.addChat("Now you see through my magic... But can you defeat it?");
        move.setManaCost(0);
        move.initCooldown(999);
        move.setCustomTrigger(new OverturnerMove(createKingMakarSpiritVisage(), 3));
        move.setMoveAI(new TriggeredMoveAi(8));
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Preparation createRaptorEggMove() {
        // Same as the Emerald Roc egg but spawns MonsterCatalog.createTamedRaptor.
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
        // Lowers Trophy need by 1 for weapons; single stack.
        Talent talent = GameUtils.createTalent(R.drawable.reshaping, "CRAFTING_TOP_TALENT_8", "Crafting", "Innovation", 1);
        talent.setMaxStacks(1);
        talent.setDisplayName("Reshaping");
        talent.setDecreaseCraftingMaterialType("weapons", "Trophy", 1);
        return talent;
    }

    public static Attack createAcidBeamMove() {
        // Four-turn stacking venom with -10 percent to both armors; Burn Acid borrows it.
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
        // Eleventh arena guardian; special move Swamp Trap.
        Guardian move = new Guardian(R.drawable.crocodile, "crocodile", "Crocodile");
        move.setMoveToCast(MovePresets.createCrocodile());
        move.setSpecialMoveToCast(createSwampTrap());
        return move;
    }

    public static BenignMove createFrostboundElixir() {
        // Twelve turns of 10 reflected damage and a frost effect on melee hits.
        BenignMove move = SpecialEffectsUtils.createBenignMove(R.drawable.some_blue_elixir, "Frostbound Elixir", 12, true, false);
        move.setReactiveDamageExact(10);
        move.setOvAddUponMeleeHit(Skills.createFrostHitEffect(2));
        return move;
    }

    public static Talent createInfinusTalent11() {
        // One of the eleven Infinus talents.
        Talent talent = com.google.android.gms.internal.ads.b_2.j(R.drawable.blue_axe_1, "INFINUS_TALENT_11", "Anomaly", "Infinus", "TODO Infinus");
        talent.setMeleeCritChance(1);
        talent.setMaxStacks(5);
        talent.setInfinityCost(1);
        return talent;
    }

    public static Preparation createBeastRestingMove() {
        // HealManaEffect(48, 80) without removing stealth.
        Preparation move = new Preparation("Beast Resting");
        move.setDisplayName("Resting");
        move.setMoveAI(new CastChanceAi(20));
        move.setCustomTrigger(new HealManaEffect(48, 80));
        move.setRemovesStealth(false);
        move.setManaCost(105);
        move.initCooldown(4);
        move.setSchoolType(SchoolTypes.generalType);
        return move;
    }

    public static Trap createVineTrapMove() {
        // Springs on preparation and melee, interrupting the move and applying a 6-turn vine
        // effect.
        Trap move = new Trap(R.drawable.vine_trap, "Wailing Thicket - Vine Trap");
        move.setDisplayName("Vine Trap");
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

    // ---------------------------------------------------------------------------------------
    // The same presets under the names other callers use.
    // ---------------------------------------------------------------------------------------

    public static Talent createInfinusTalentEight() { return createInfinusTalent8(); }
    public static Talent createInfinusTalentNine() { return createInfinusTalent9(); }
    public static Talent createInfinusTalentTen() { return createInfinusTalent10(); }
    public static Talent createInfinusTalentEleven() { return createInfinusTalent11(); }

    // The elixir items hand these buffs to their consumables.
    public static BenignMove createAimingAndHiddenTarget() { return createAimingElixir(); }
    public static BenignMove createAntiVenomElixirTarget() { return createAntiVenomElixir(); }
    public static BenignMove createVigilanceElixirTarget() { return createVigilanceElixir(); }
    public static BenignMove createDiseaseVomitElixirTarget() { return createDiseaseVomitElixir(); }
    public static BenignMove createFastRegenerationElixirTarget() { return createFastRegenerationElixir(); }
    public static BenignMove createFrostboundElixirTarget() { return createFrostboundElixir(); }
    public static BenignMove createLesserSpellpowerElixirTarget() { return createLesserSpellpowerElixir(); }
    public static BenignMove createLesserAttributeBoostElixirTarget() { return createLesserAttributeBoostElixir(); }
    public static BenignMove createLesserPhysicalProtectionElixirTarget() { return createLesserPhysicalProtectionElixir(); }
    public static BenignMove liquidFireBuff() { return createLiquidFireElixir(); }
    public static BenignMove mageWaterBuff() { return createMageWaterElixir(); }

    // Rustfall townsfolk skills that the skill presets already build.
    public static Attack basicAttack() { return Skills.basicAttack(); }
    public static Attack cleave() { return Skills.createCleaveSkill(); }
    /**
     * Returns Skills.createHeavyBlowEffect, the builder Heavy Blow Mastery passes to
     * CooldownEffect.
     */
    public static Attack heavyBlow() { return Skills.createHeavyBlowEffect(); }
    public static Attack poisonedBlade() { return Skills.createPoisonSkill(); }

    // The overturner lists that MoveRegistry registers.
    public static ArrayList buildPriestOverturners() { return createDefaultMoves(); }
    public static ArrayList getDuelistOverturners() { return createDefaultMoves2(); }
    public static ArrayList getExtraMoves() { return createExtraMoves(); }
    public static ArrayList buildMageOverturners() { return createEmptyList(); }

    // The arena's creature attacks, registered by MoveRegistry in this order.
    public static CombatMove createArenaMove1() { return createAcidGraspMove(); }
    public static CombatMove createArenaMove2() { return createBiteMove(); }
    public static CombatMove createArenaMove3() { return createAgingTouch(); }
    public static CombatMove createArenaMove4() { return createDaggerStrike(); }
    public static CombatMove createArenaMove5() { return createExplosion(); }
    public static CombatMove createArenaMove6() { return createDraconianRake(); }
    public static CombatMove createArenaMove7() { return createScorchingPurge(); }
    public static CombatMove createArenaMove8() { return createDragonFireMove(); }
    public static CombatMove createArenaMove9() { return createTidalokClawsMove(); }
    public static CombatMove createArenaMove10() { return createToxicGrasp(); }
    public static CombatMove createArenaMove11() { return createBurnAcidMove(); }
    public static CombatMove createArenaMove12() { return createToxicSpitMove(); }
    public static CombatMove createArenaMove13() { return spoilingMove(); }
    public static CombatMove createArenaMove14() { return flameSmiteMove(); }

    // The creatures' own skills, registered by MoveRegistry in this order.
    public static CombatMove createCommonSkill1() { return createAcidicSkinMove(); }
    public static CombatMove createCommonSkill2() { return createImprovedSenses(); }
    public static CombatMove createCommonSkill3() { return createWeightAbility(); }
    public static CombatMove createCommonSkill4() { return createDraconianMethod(); }
    public static CombatMove createCommonSkill5() { return createDragonFormAbility(); }
    public static CombatMove createCommonSkill6() { return createMadWinterSpiritMove(); }
    public static CombatMove createCommonSkill7() { return createIgnitionDragon(); }
    public static CombatMove createCommonSkill8() { return createYetiRoar(); }
    public static CombatMove createCommonSkill9() { return createNightSpirits(); }
    public static CombatMove createCommonSkill10() { return createBreakChains(); }
    public static CombatMove createCommonSkill11() { return createThorns(); }
    public static CombatMove createCommonSkill12() { return createHypnotizeSelfHarm(); }
    public static CombatMove createCommonSkill13() { return createMutationMove(); }
    public static CombatMove createCommonSkill14() { return createCarvedTreeTotem(); }
    public static CombatMove createCommonSkill15() { return createSoulDefilerTotem(); }

    // The explore screen's names for two checks of this class.
    public static boolean isOneOf(int value, Integer... options) { return contains2(value, options); }
    // A falcon takes holder 4, so not in the tyrant's cell (98) nor a cell with an adventure,
    // and only where no quest giver or fishing spot blocks it.
    public static boolean canPlaceFalcon(ResurrectionManager pending, Player player) { return pending.spawnCount != 98 && pending.replacements.isEmpty() && hasNoBlockingEnemies(pending, player); }

    // ---------------------------------------------------------------------------------------
    // Skills of the quest, wanted and explore enemies.
    // ---------------------------------------------------------------------------------------

    /** The occultist debuff whose purple aura the combat header draws over its bearer. */
    public static HarmfulMove createAuraOverturner() {
        // Same values as the Creeping Aura talent's debuff, with an animation added.
        HarmfulMove aura = new HarmfulMove(R.drawable.oc_creeping_aura, "Creeping Aura", 5);
        aura.setPercentMagicArmorPlus(-20);
        aura.setPercentPhysicalArmorPlus(-20);
        aura.setAnimation("Creeping Aura", R.drawable.oc_creeping_aura, R.drawable.oc_creeping_aura,
                R.anim.avatar_rotate_effect_very_slow, R.anim.avatar_rotate_effect_very_very_slow, 0.3f, 0.4f);
        return aura;
    }

    /** The plain first strike that townsfolk, orcs and priests open their skill bars with. */
    public static Attack sharedOpeningSkill() {
        // Free, no cooldown, base 24.
        Attack a = new Attack(R.drawable.arrow_warrior, "Opening Blow", StatTypes.physicalDamage, 24, MoveType.melee);
        a.setManaCost(0);
        a.initCooldown(0);
        a.setAiPoints(10);
        a.setSchoolType(SchoolTypes.generalType);
        return a;
    }

    /** The orc brawlers' headbutt: a melee hit that stuns for one turn. */
    public static Attack brawlerSharedSkill() {
        // Orc-school; free, cooldown 5.
        Attack a = new Attack(R.drawable.red_fist, "Brawler's Headbutt", StatTypes.physicalDamage, 28, MoveType.melee);
        a.setOverturnerEnemyTarget(Skills.createStun(1));
        a.setManaCost(0);
        a.initCooldown(5);
        a.setAiPoints(45);
        a.setSchoolType(SchoolTypes.orcType);
        return a;
    }

    public static Preparation battleCry() {
        // Three turns of +20 percent physical damage.
        Preparation p = new Preparation(R.drawable.war_cry, "Battle Cry");
        BenignMove cry = new BenignMove(R.drawable.war_cry, "Battle Cry", 3);
        cry.setPercentPhysicalDamagePlus(20);
        p.setOverturnerSelfTarget(cry);
        p.setManaCost(32);
        p.initCooldown(6);
        p.setAiPoints(40);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    public static Preparation ironSkin() {
        // Three turns of +40 percent physical armor.
        Preparation p = new Preparation(R.drawable.guardian_talent_thick_armor, "Iron Skin");
        BenignMove skin = new BenignMove(R.drawable.guardian_talent_thick_armor, "Iron Skin", 3);
        skin.setPercentPhysicalArmorPlus(40);
        p.setOverturnerSelfTarget(skin);
        p.setManaCost(40);
        p.initCooldown(7);
        p.setAiPoints(35);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    public static Attack quickStab() {
        // Free, cooldown 1, base 20.
        Attack a = new Attack(R.drawable.red_dagger_strike, "Quick Stab", StatTypes.physicalDamage, 20, MoveType.melee);
        a.setManaCost(0);
        a.initCooldown(1);
        a.setAiPoints(25);
        a.setSchoolType(SchoolTypes.generalType);
        return a;
    }

    public static UtilityMove smokeBomb() {
        // Two-turn blind on the enemy.
        UtilityMove m = new UtilityMove(R.drawable.smokescreen, "Smoke Bomb");
        m.setOverturnerEnemyTarget(Skills.createBlind(2));
        m.setManaCost(48);
        m.initCooldown(7);
        m.setAiPoints(40);
        m.setSchoolType(SchoolTypes.generalType);
        return m;
    }

    /** The bosses' heavy basic attack. */
    public static Attack createBossAttack() {
        // Free, no cooldown, base 40.
        Attack a = new Attack(R.drawable.beast_maul, "Brutal Strike", StatTypes.physicalDamage, 40, MoveType.melee);
        a.setManaCost(0);
        a.initCooldown(0);
        a.setAiPoints(10);
        a.setSchoolType(SchoolTypes.generalType);
        return a;
    }

    /** The bosses' enrage: a large damage boost for a few turns. */
    public static Preparation createBossSkill() {
        // Four turns of +30 percent to both damages.
        Preparation p = new Preparation(R.drawable.human_shout, "Boss Enrage");
        p.setDisplayName("Enrage");
        BenignMove rage = new BenignMove(R.drawable.human_shout, "Boss Enrage", 4);
        rage.setDisplayName("Enrage");
        rage.setPercentPhysicalDamagePlus(30);
        rage.setPercentMagicDamagePlus(30);
        p.setOverturnerSelfTarget(rage);
        p.setManaCost(72);
        p.initCooldown(8);
        p.setAiPoints(50);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    /** The Mad Shapeshifter's feral form: harder hits and a tougher hide. */
    public static Preparation createShapeshifterSkill() {
        // Three turns of +35 percent physical damage and +20 percent physical armor.
        Preparation p = new Preparation(R.drawable.hand_of_shapeshift, "Feral Shift");
        BenignMove form = new BenignMove(R.drawable.hand_of_shapeshift, "Feral Shift", 3);
        form.setPercentPhysicalDamagePlus(35);
        form.setPercentPhysicalArmorPlus(20);
        p.setOverturnerSelfTarget(form);
        p.setManaCost(105);
        p.initCooldown(6);
        p.setAiPoints(45);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    public static Attack createYetiBite() {
        // Two-turn bleed on a 36 melee hit.
        Attack a = new Attack(R.drawable.beast_bite, "Yeti Bite", StatTypes.physicalDamage, 36, MoveType.melee);
        a.setOverturnerEnemyTarget(Skills.createBleeding(2));
        a.setManaCost(0);
        a.initCooldown(3);
        a.setAiPoints(35);
        a.setSchoolType(SchoolTypes.generalType);
        return a;
    }

    public static Attack createYetiSlam() {
        // One-turn stun on a 44 melee hit.
        Attack a = new Attack(R.drawable.terrible_ice, "Yeti Slam", StatTypes.physicalDamage, 44, MoveType.melee);
        a.setOverturnerEnemyTarget(Skills.createStun(1));
        a.setManaCost(40);
        a.initCooldown(5);
        a.setAiPoints(45);
        a.setSchoolType(SchoolTypes.generalType);
        return a;
    }

    /** Rurik's stronger Vukk: the fox comes with 10 percent more damage. */
    public static Preparation createSummonVukk2() {
        // Unlike createSummonVukk it does not read MonsterCatalog.monsters; internal name Vukk II,
        // shown as Vukk, cooldown 12 instead of 16.
        Preparation m = b_2.i(R.drawable.hunter_fox, "Summon Vukk II", R.raw.se_beast_1);
        Guardian vukk = new Guardian(R.drawable.hunter_fox, "hunter_fox", "Vukk II");
        vukk.setDisplayName("Vukk");
        vukk.setPercentPhysicalDamagePlus(10);
        vukk.setPercentMagicDamagePlus(10);
        vukk.setMoveToCast(MovePresets.createVukk());
        m.setCustomTrigger(new RandomGuardianSummon(new Guardian[] { vukk }));
        m.setManaCost(105);
        m.initCooldown(12);
        m.setMoveAI(new SummonAITiming(12));
        m.setSchoolType(SchoolTypes.hunterType);
        return m;
    }

    /** Malrik's Grovewatch volley. */
    public static Attack malrikArenaSkill() {
        // Hunter ranged volley of base 30.
        Attack a = new Attack(R.drawable.hunter_leaf, "Grovewatch Volley", StatTypes.physicalDamage, 30, MoveType.ranged);
        a.setSound(R.raw.se_barrage);
        a.setManaCost(32);
        a.initCooldown(3);
        a.setAiPoints(35);
        a.setSchoolType(SchoolTypes.hunterType);
        return a;
    }

    /** Malrik's last stand: more damage and health regeneration for three turns. */
    public static Preparation malrikFinalSkill() {
        // Three turns of +40 percent physical damage and 4 percent regeneration.
        Preparation p = new Preparation(R.drawable.roots_of_oakenhart, "Grovewatch Last Stand");
        BenignMove stand = new BenignMove(R.drawable.roots_of_oakenhart, "Grovewatch Last Stand", 3);
        stand.setDisplayName("Last Stand");
        stand.setPercentPhysicalDamagePlus(40);
        stand.setHealingRegenPercent(4);
        p.setOverturnerSelfTarget(stand);
        p.setManaCost(105);
        p.initCooldown(10);
        p.setAiPoints(40);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    /** The False Priest's ritual at the start of the fight: more magic damage for the given turns. */
    public static BenignMove priestStarterOverturner(int turns) {
        // The turns argument goes straight to the constructor, so the caller decides the length.
        BenignMove ritual = new BenignMove(R.drawable.false_priest, "False Priest - Grand Ritual", turns);
        ritual.setDisplayName("Grand Ritual");
        ritual.setPercentMagicDamagePlus(25);
        ritual.setRemovable(false);
        return ritual;
    }

    public static Attack priestSecondSkill() {
        // Occultist-school magic bolt of base 34.
        Attack a = new Attack(R.drawable.unholy_touch, "False Priest - Unholy Bolt", StatTypes.magicDamage, 34, MoveType.magic);
        a.setDisplayName("Unholy Bolt");
        a.setManaCost(32);
        a.initCooldown(2);
        a.setAiPoints(30);
        a.setSchoolType(SchoolTypes.occultistType);
        return a;
    }

    public static Preparation priestThirdSkill() {
        // Four-turn curse with -4 percent regeneration.
        Preparation p = new Preparation(R.drawable.skull_curse, "False Priest - Curse of Decay");
        p.setDisplayName("Curse of Decay");
        HarmfulMove curse = new HarmfulMove(R.drawable.skull_curse, "False Priest - Curse of Decay", 4);
        curse.setDisplayName("Curse of Decay");
        curse.setHealingRegenPercent(-4);
        p.setOverturnerEnemyTarget(curse);
        p.setManaCost(48);
        p.initCooldown(5);
        p.setAiPoints(40);
        p.setSchoolType(SchoolTypes.occultistType);
        return p;
    }

    public static Preparation priestFourthSkill() {
        // Three turns of 8 percent regeneration.
        Preparation p = new Preparation(R.drawable.skeleton_healing, "False Priest - Dark Mending");
        p.setDisplayName("Dark Mending");
        BenignMove mending = new BenignMove(R.drawable.skeleton_healing, "False Priest - Dark Mending", 3);
        mending.setDisplayName("Dark Mending");
        mending.setHealingRegenPercent(8);
        p.setOverturnerSelfTarget(mending);
        p.setSound(R.raw.se_heal);
        p.setManaCost(72);
        p.initCooldown(7);
        p.setAiPoints(35);
        p.setSchoolType(SchoolTypes.occultistType);
        return p;
    }

    public static Attack priestFifthSkill() {
        // One-turn stun on a 22 magic hit.
        Attack a = new Attack(R.drawable.green_chains, "False Priest - Ritual Chains", StatTypes.magicDamage, 22, MoveType.magic);
        a.setDisplayName("Ritual Chains");
        a.setOverturnerEnemyTarget(Skills.createStun(1));
        a.setSound(R.raw.se_chains);
        a.setManaCost(72);
        a.initCooldown(6);
        a.setAiPoints(45);
        a.setSchoolType(SchoolTypes.occultistType);
        return a;
    }

    public static Preparation priestSixthSkill() {
        // Two-turn magic block.
        Preparation p = new Preparation(R.drawable.skull_hex_ward, "False Priest - Abyssal Ward");
        p.setDisplayName("Abyssal Ward");
        BenignMove ward = new BenignMove(R.drawable.skull_hex_ward, "False Priest - Abyssal Ward", 2);
        ward.setDisplayName("Abyssal Ward");
        ward.setMagicBlock(true);
        p.setOverturnerSelfTarget(ward);
        p.setManaCost(48);
        p.initCooldown(7);
        p.setAiPoints(35);
        p.setSchoolType(SchoolTypes.occultistType);
        return p;
    }

    public static Attack priestSeventhSkill() {
        // Base 52, the highest base among the priest skills.
        Attack a = new Attack(R.drawable.unholy_outburst, "False Priest - Fanatic's Wrath", StatTypes.magicDamage, 52, MoveType.magic);
        a.setDisplayName("Fanatic's Wrath");
        a.setManaCost(105);
        a.initCooldown(6);
        a.setAiPoints(50);
        a.setSchoolType(SchoolTypes.occultistType);
        return a;
    }

    /** The Crazed Alchemist throws his flasks of acid: acid damage and a lingering poison. */
    public static Attack alchemistPrimarySkill() {
        // Three-turn poison on a 26 ranged hit.
        Attack a = new Attack(R.drawable.acid_hand, "Crazed Alchemist - Acid Flask", StatTypes.magicDamage, 26, MoveType.ranged);
        a.setDisplayName("Acid Flask");
        a.setOverturnerEnemyTarget(Skills.createPoison(3));
        a.setManaCost(0);
        a.initCooldown(2);
        a.setAiPoints(30);
        a.setSchoolType(SchoolTypes.generalType);
        return a;
    }

    public static Attack alchemistSecondarySkill() {
        // Two-turn burn on a 36 ranged hit.
        Attack a = new Attack(R.drawable.bomb, "Crazed Alchemist - Volatile Mixture", StatTypes.magicDamage, 36, MoveType.ranged);
        a.setDisplayName("Volatile Mixture");
        a.setOverturnerEnemyTarget(Skills.createBurn(2));
        a.setManaCost(48);
        a.initCooldown(4);
        a.setAiPoints(40);
        a.setSchoolType(SchoolTypes.generalType);
        return a;
    }

    /** Old Rustgill's spores weaken whoever breathes them in. */
    public static Preparation createRustgillSkill() {
        // Three-turn weakness.
        Preparation p = new Preparation(R.drawable.malignant_spore, "Old Rustgill - Rusty Spores");
        p.setDisplayName("Rusty Spores");
        p.setOverturnerEnemyTarget(Skills.createWeakness(3));
        p.setManaCost(48);
        p.initCooldown(5);
        p.setAiPoints(40);
        p.setSchoolType(SchoolTypes.generalType);
        return p;
    }

    public static Attack createRustgillExtraSkill() {
        // Two-turn poison on a 34 melee hit.
        Attack a = new Attack(R.drawable.mushroom_glocium, "Old Rustgill - Cap Slam", StatTypes.physicalDamage, 34, MoveType.melee);
        a.setDisplayName("Cap Slam");
        a.setOverturnerEnemyTarget(Skills.createPoison(2));
        a.setManaCost(32);
        a.initCooldown(3);
        a.setAiPoints(35);
        a.setSchoolType(SchoolTypes.generalType);
        return a;
    }

    /** Fatalmoss wraps its prey in thorny vines. */
    public static Attack createFatalmossSkill() {
        // One-turn stun on a 30 melee hit.
        Attack a = new Attack(R.drawable.golem_vines, "Fatalmoss - Strangling Vines", StatTypes.physicalDamage, 30, MoveType.melee);
        a.setDisplayName("Strangling Vines");
        a.setOverturnerEnemyTarget(Skills.createStun(1));
        a.setManaCost(40);
        a.initCooldown(5);
        a.setAiPoints(45);
        a.setSchoolType(SchoolTypes.generalType);
        return a;
    }

    /** The graveyard and garden monsters' basic claw. */
    public static Attack createSharedMonsterSkill() {
        // Free, no cooldown, base 22.
        Attack a = new Attack(R.drawable.red_claws, "Rending Claws", StatTypes.physicalDamage, 22, MoveType.melee);
        a.setManaCost(0);
        a.initCooldown(0);
        a.setAiPoints(10);
        a.setSchoolType(SchoolTypes.generalType);
        return a;
    }

    // Delivers the failure callback on the main thread.
    public void postFailure(int reason) {
        // A new Handler on the main Looper each call; post queues the lambda, so onFailure runs
        // later even when called from the main thread.
        new Handler(Looper.getMainLooper()).post(() -> onFailure(reason));
    }

    // Delivers the loaded typeface on the main thread.
    public void postTypeface(Typeface typeface) {
        // Same queuing as postFailure, for onTypefaceReady.
        new Handler(Looper.getMainLooper()).post(() -> onTypefaceReady(typeface));
    }

    /**
     * The abstract members have no body in this class; a concrete subclass supplies them, and
     * postFailure and postTypeface call onFailure and onTypefaceReady.
     */
    public abstract void perform();

    public abstract void onFailure(int reason);

    public abstract void onTypefaceReady(Typeface typeface);

    public abstract void applyTypeface(Typeface typeface, boolean flag);

    public abstract FlowResult convert(FlowSource source);

    public abstract void linkNext(WaitNode node, WaitNode next);

    public abstract void setThread(WaitNode node, Thread thread);

    public abstract void handleEntry(Entry entry);

    public abstract boolean compareAndSetCallbacks(AtomicState state, CallbackEntry expected, CallbackEntry update);

    public abstract boolean compareAndSetValue(AtomicState state, Object expected, Object update);

    public abstract boolean compareAndSetWaitNodes(AtomicState state, WaitNode expected, WaitNode update);

    public abstract Task startTask();

    public abstract void drawAt(float x, float y, DrawTarget target);

}
