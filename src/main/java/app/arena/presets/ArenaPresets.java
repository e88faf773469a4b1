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
import common.RandomSource;
import effects.InterruptEnemyMove;
import effects.TrapDamageBonus;
import effects.HealOrReactivateGuardian;
import effects.MoveEffect;
import effects.CooldownAdjust;
import effects.RandomOverturnerEffect;
import effects.ConditionalRandomOverturnerEffect;
import game.stats.StatTypes;
import util.Skills;

/**
 * Static factories for arena talents, moves, guardians and buffs. Every call builds a new object,
 * so callers may change what they get back without touching other holders.
 */
public abstract class ArenaPresets {
  public static ArrayList presetList;

  /**
   * Returns a one-stack crafting talent that lowers the "Basic Material" cost of armor crafting by
   * 1.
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
   * The melee attack's MoveEffect takes the values 3, 22 and 0. The scoring comes from
   * StrategyAiPoints(20), not from setAiPoints.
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
   * This trap can only be cast while the human werewolf form is active on the caster. It fires
   * when the enemy uses a preparation or melee move, interrupts that move, and freezes the enemy
   * for 2.
   */
  public static Trap createFreezingTrapMove() {
    Trap move = new Trap(R.drawable.freezing_trap, "Freezing Trap - Human Form");
    move.setDisplayName("Freezing Trap");
    // Each call builds a new form object, so the form must match by identity or name, not by the
    // same instance.
    move.setOverturnerSelfNeededForCast(createHumanWerewolfForm());
    move.addTriggeringMoveType(MoveType.preparation);
    move.addTriggeringMoveType(MoveType.melee);
    move.setCustomTrigger(new InterruptEnemyMove());
    move.setOverturnerEnemyTarget(Skills.createFreezeOverturner(2));
    move.setManaCost(105);
    move.initCooldown(9);
    move.setAiPoints(70);
    // Casting this trap leaves the caster's stealth in place.
    move.setRemovesStealth(false);
    move.setSchoolType(SchoolTypes.generalType);
    return move;
  }

  /**
   * Orc haste self-buff with a duration of 2. setStackTurns(false) stops a recast while it is
   * active from adding to the remaining turns.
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
   * Can stack up to 5 times, costing 1 infinity per stack. Each stack adds 1 melee crit chance.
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
   * Self-buff lasting 7. Melee attackers take a flat 80 reactive damage and are burned. On a melee
   * hit it also adds the melee-hit overturner with a value of 4.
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
   * Regeneration stacks in intensity, so each recast adds another 1 percent per turn. The custom
   * trigger either heals or reactivates a guardian with a value of 3.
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
   * Returns a crafting talent that adds 3 extra crafted items in the "Processing" category.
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
   * Reflects 400 percent of damage taken for 2.
   */
  public static Preparation createAcidicSkinMove() {
    Preparation move = new Preparation(R.drawable.acid_hand, "Acidic Skin");
    BenignMove ov = new BenignMove(R.drawable.acid_hand, "Acidic Skin", 2);
    ov.setReactiveDamagePercent(400);
    move.setOverturnerSelfTarget(ov);
    // This random AI score is always replaced by the later setAiPoints(1), so only the value 1
    // takes effect. The nextInt call still uses up one value from the shared random source.
    move.setAiPoints(RandomSource.random().nextInt(90));
    move.setManaCost(72);
    move.initCooldown(5);
    move.setAiPoints(1);
    move.setSchoolType(SchoolTypes.generalType);
    return move;
  }

  /**
   * Ranged magic attack that needs the human werewolf form to cast. The debuff it puts on the
   * enemy freezes them and cuts their mana regeneration by 25 percent for 4.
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
    // The debuff keeps the internal name "- Human Form" but shows the plain display name, the same
    // way the attack does.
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
   * Guardian that casts the Ironhide Gorilla move from MovePresets and adds 4 percent physical
   * damage.
   */
  public static Guardian createIronhideGorillaEntity() {
    Guardian entity = new Guardian(R.drawable.gorilla_1, "gorilla_1", "Ironhide Gorilla");
    entity.setMoveToCast(MovePresets.createIronhideGorilla());
    entity.setPercentPhysicalDamagePlus(4);
    return entity;
  }

  /**
   * This move is blocked while King Ma'Kar's spirit visage is active. For 5 it trades 2 percent
   * health regeneration per turn for +100 percent physical damage.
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
   * Tribute buff that cannot be removed: +15 physical damage and +1 melee crit chance.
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
   * Lasts 6 and cannot be removed. setStackTurns(false) keeps a reapply from making it last
   * longer.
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
   * Ranged shot in human form. TrapDamageBonus(60) adds bonus damage tied to traps.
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
   * Physical damage elixir lasting 10. On its last turn it may grant Rock Golem Form through a
   * conditional random effect.
   */
  public static BenignMove createGreaterMightElixir() {
    BenignMove elixir = SpecialEffectsUtils.createMoveElixir(R.drawable.greater_yellow_might_potion, "Greater Might Elixir", 10, true, false);
    elixir.modifyStatAtom(StatTypes.physicalDamage, 60);
    elixir.setCustomTriggerInLastTurn(new ConditionalRandomOverturnerEffect(createRockGolemFormBuff()));
    return elixir;
  }

  /**
   * The first chat line is built by hand so it can use its own font. Speaker, portrait and colour
   * are left null. %race% is a placeholder in the text.
   */
  public static Attack createDaggerStrikeMove() {
    Attack move = new Attack(R.drawable.dagger_blood, "Dagger Strike - King Ma'Kar", StatTypes.physicalDamage, 40, MoveType.melee);
    move.setDisplayName("Dagger Strike");
    move.addOverturnersBlockThisMoveFromBeingCast(createKingMakarSpiritVisage());
    ChatLine chatLine = new ChatLine();
    chatLine.speakerName = null;
    chatLine.text = "Taste my blade... %race%!";
    chatLine.portrait = null;
    chatLine.textColor = null;
    chatLine.fontResId = R.font.bad_comic;
    move.addChat(chatLine);
    move.addChat("Pray while you can.");
    // Adds 2 empty chat entries, so a line is spoken only on some casts.
    move.addEmptyChat(2);
    move.setMoveAI(new ActionScoringAi(5));
    move.setManaCost(105);
    move.initCooldown(3);
    // Grants either the first-strike or the second-strike overturner at random, each with a value
    // of 7.
    move.setCustomTrigger(new RandomOverturnerEffect(Skills.createFirstStrikeOverturner(7), Skills.createSecondStrikeOverturner(7)));
    move.setSchoolType(SchoolTypes.generalType);
    return move;
  }

  /**
   * Shapeshift that lasts 2 and cannot be removed. It makes the holder invulnerable and adds +80
   * physical damage.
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
   * The guardian's strike is a preparation aimed at the enemy and marked as a guardian move.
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

  public static BenignMove createEchoingCavernsBuff() {
    BenignMove um = new BenignMove(R.drawable.waterfalls_icon, "Echoing Caverns Global Buff");
    um.setDisplayName("Tribute: Echoing Caverns");
    um.setRemovable(false);
    um.setHealingRegenExact(15);
    um.setDescription("This character has the most victories against the Echoing Caverns. As a tribute to their accomplishments, they have received this buff.");
    return um;
  }

  public static BenignMove createDiseaseVomitElixir() {
    BenignMove elixir = SpecialEffectsUtils.createMoveElixir(R.drawable.disease_flask, "Disease Vomit Elixir", 3, true, false);
    elixir.setOvAddOnEachTurnForEnemy(Skills.createVomitOverturner(4));
    elixir.setDescription("You will throw up.");
    return elixir;
  }

  /**
   * On its last turn it fires MoveEffect(340, 24).
   */
  public static BenignMove createGreaterSpellpowerElixir() {
    BenignMove elixir = SpecialEffectsUtils.createMoveElixir(R.drawable.greater_spellpower_elixir, "Greater Spellpower Elixir", 10, true, false);
    elixir.setMagicCritChance(3);
    elixir.setMagicCritDamagePercentBonus(5);
    elixir.modifyStatAtom(StatTypes.magicDamage, 45);
    elixir.setCustomTriggerInLastTurn(new MoveEffect(340, 24));
    return elixir;
  }

  /**
   * Costs no mana, has a cooldown of 2 and a very low AI score. It is blocked while the spirit
   * visage is active.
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

  public static Attack createRockShotMove() {
    Attack attack = new Attack(R.drawable.rock_shot, "Rock Shot", StatTypes.physicalDamage, 24, MoveType.ranged);
    // Gives an AI score from 50 to 99 inclusive. The score is chosen once, when the move is built.
    attack.setAiPoints(RandomSource.random().nextInt(50) + 50);
    // The armor debuff stacks in intensity, so each hit takes another 20 percent off physical
    // armor. It lasts 6.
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
   * Stacks on its own and in intensity, so every stack adds 1 percent regeneration and 2 melee
   * crit chance.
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
   * Ties the trigger to "Frostbolt" with a value of 10. The trigger changes the cooldown of magic
   * moves with the values 1 and 2.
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
   * Elixir built by hand instead of through createMoveElixir. It gives +15 bonus XP on a win and
   * heals a flat 4 per turn.
   */
  public static BenignMove createAdventuringElixir() {
    BenignMove um = new BenignMove(R.drawable.adventuring_elixir, "Adventuring Elixir");
    um.setElixir(true);
    um.setRemovable(false);
    um.setBonusXpOnWin(15);
    um.setHealingRegenExact(4);
    return um;
  }

}
