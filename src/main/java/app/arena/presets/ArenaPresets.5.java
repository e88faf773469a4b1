package app.arena.presets;

import app.effects.SpecialEffectsUtils;
import app.quest.QuestFactory;
import app.school.SchoolTypes;
import app.support.GameUtils;
import app.arena.spawn.EnemyFactory;
import arena.bestiary.HealAI;
import chat.MoveType;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Trap;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import skills.Skills;
import game.stats.StatTypes;
import effects.ChargeTrigger;
import effects.ConditionalRandomOverturnerEffect;
import effects.CooldownEffect;
import effects.DamageVsOverturnerType;
import effects.InterruptEnemyMove;
import effects.MoveEffect;
import effects.RandomOverturnerEffect;
import effects.RemoveHealingMove;
import effects.RemoveShapeshiftMove;

import java.util.ArrayList;

/**
 * Static factory for preset moves, buffs, elixirs and talents. Every call builds new objects, so
 * callers can change what they get back without affecting other presets.
 */
public abstract class ArenaPresets {
    public static ArrayList presetList;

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

    public static Preparation createSpikesBeastMove() {
        Preparation b = new Preparation(R.drawable.golem_skin, "Spikes - Beast");
        // The internal name carries the " - Beast" suffix, so it differs from the player move with
        // the same display name.
        b.setDisplayName("Spikes");
        b.setAiPoints(20);
        BenignMove o = new BenignMove(R.drawable.golem_skin, "Spikes - Beast", 3);
        o.setDisplayName("Spikes");
        // While the buff lasts, the caster reflects 40 percent of the damage it takes back at the
        // attacker.
        o.setReactiveDamagePercent(40);
        b.setOverturnerSelfTarget(o);
        b.setManaCost(80);
        b.initCooldown(6);
        b.setSchoolType(SchoolTypes.generalType);
        return b;
    }

    public static Preparation createRapidity6Move() {
        // The internal name keeps the " - 6" suffix so it stays distinct from the 7-haste variant.
        // Players see only the shared name "Rapidity".
        Preparation b = GameUtils.createNamedSkill(R.drawable.blue_haste_mark, "Rapidity - 6", "Rapidity");
        BenignMove o = new BenignMove(R.drawable.blue_haste_mark, "Rapidity - 6", 2);
        o.setDisplayName("Rapidity");
        o.setExtraHasteCount(6);
        // The two Rapidity presets differ only in haste count and in this AI value. Adjust them
        // together.
        b.setMoveAI(new QuestFactory(25));
        b.setOverturnerSelfTarget(o);
        // The cooldown of 999 turns makes this move a one-off in practice.
        b.initCooldown(999);
        b.setSchoolType(SchoolTypes.generalType);
        return b;
    }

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

    public static Talent createWarriorGuardianTalent10() {
        // Built through the shared talent helper. The last argument is the display name, which is
        // why no setDisplayName call follows, unlike Talent 12.
        Talent b = com.google.android.gms.internal.ads.b_2.j(R.drawable.ordit, "WARRIOR_GUARDIAN_TALENT_10", "Warrior", "Guardian", "Commanding Shout");
        b.setMaxStacks(5);
        b.setPercentPhysicalDamagePlus(1);
        // At the start of combat the talent applies Commanding Shout to the holder. The talent
        // stacks up to 5 times.
        b.setCombatStartOverturner(Skills.createCommandingShout(), 2, 0);
        return b;
    }

    public static Attack createThunderstrikeBeastMove() {
        Attack b = new Attack(R.drawable.electric_shock, "Thunderstrike - Beast", StatTypes.magicDamage, 24, MoveType.magic);
        b.setDisplayName("Thunderstrike");
        b.setSound(R.raw.se_electric);
        // This is a charged attack. Its effect follows the ChargeTrigger, not the base damage
        // alone.
        b.setCustomTrigger(new ChargeTrigger(1));
        b.setOverturnerEnemyTarget(Skills.createShock(2));
        b.setManaCost(64);
        b.initCooldown(6);
        b.setAiPoints(60);
        b.setSchoolType(SchoolTypes.generalType);
        return b;
    }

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

    public static Preparation createBattueMove() {
        Preparation b = new Preparation(R.drawable.battue, "Battue");
        // The AI decides when to prepare this move through HealAI rather than through fixed AI
        // points.
        b.setMoveAI(new HealAI(15));
        BenignMove o = new BenignMove(R.drawable.battue, "Battue", 4);
        o.modifyStatAtom(StatTypes.physicalDamage, 4);
        o.modifyStatAtom(StatTypes.magicDamage, 8);
        b.setOverturnerSelfTarget(o);
        // Using Battue removes any active shapeshift from the caster.
        b.setCustomTrigger(new RemoveShapeshiftMove());
        b.setManaCost(72);
        b.initCooldown(8);
        b.setSchoolType(SchoolTypes.hunterType);
        return b;
    }

    public static Preparation createMadWinterSpiritMove() {
        Preparation b = new Preparation(R.drawable.blue_winter_spirit, "Mad Winter Spirit");

        BenignMove o = new BenignMove(R.drawable.blue_winter_spirit, "Mad Winter Spirit", 5);
        o.modifyStatAtom(StatTypes.magicDamage, 8);
        o.modifyStatAtom(StatTypes.physicalDamage, 8);
        // Stacking intensity means each recast adds another +8 to both damage stats instead of
        // only refreshing the duration.
        o.setStacksIntensity(true);
        b.setOverturnerSelfTarget(o);
        b.setAiPoints(30);
        b.setManaCost(140);
        b.initCooldown(3);
        b.setSchoolType(SchoolTypes.generalType);
        return b;
    }

    public static Attack createNestParasiteMove() {
        Attack b = new Attack(R.drawable.nest_parasite, "Nest Parasite", StatTypes.physicalDamage, 40, MoveType.ranged);
        b.setAiPoints(40);
        b.setManaCost(64);
        b.initCooldown(6);

        Overturner o = new HarmfulMove(R.drawable.nest_parasite, "Nested Parasite", 3);

        // When the Nested Parasite debuff reaches its last turn, it may be replaced by a Grown
        // Parasite through the conditional effect. Grown Parasite is built here, when the move is
        // created, not when it triggers.
        o.setCustomTriggerInLastTurn(new ConditionalRandomOverturnerEffect(createGrownParasite()));
        b.setOverturnerEnemyTarget(o);

        b.setSchoolType(SchoolTypes.generalType);
        return b;
    }

    public static Talent createWarriorGuardianTalent11() {
        Talent b = com.google.android.gms.internal.ads.b_2.j(R.drawable.guarding_chop, "WARRIOR_GUARDIAN_TALENT_11", "Warrior", "Guardian", "Guarding Chop Mastery");
        b.addCritChanceForAbility("Guarding Chop", 3);
        // Each Guarding Chop has a 20 chance of dealing the bonus damage against targets carrying
        // a Wound.
        b.setCustomTriggerPair("Guarding Chop", 20, new DamageVsOverturnerType(35, "Wound"));
        return b;
    }

    public static Preparation createWhirlpoolBeastMove() {
        Preparation b = GameUtils.createNamedSkill(R.drawable.whirlpool, "Whirlpool - Beast", "Whirlpool");
        // The constructor has no duration argument here, so the buff lasts for whatever BenignMove
        // uses by default. It blocks melee, ranged and magic moves alike.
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

    public static Attack createWingFlapMove() {
        Attack b = new Attack(R.drawable.wing_dragon, "Wing Flap", StatTypes.magicDamage, 44, MoveType.melee);
        b.setOverturnerEnemyTarget(Skills.createStun(3));
        b.setAiPoints(90);
        // Wing Flap can only be cast while the caster has the self buff that Dreadful Cry applies.
        // The buff is taken from a freshly built Dreadful Cry, so any change to that buff also
        // changes this requirement.
        b.setOverturnerSelfNeededForCast(createDreadfulCryMove().getOverturnerSelfTarget());
        b.setManaCost(105);
        b.initCooldown(4);
        b.setSchoolType(SchoolTypes.generalType);
        return b;
    }

    public static Preparation createChaseMove() {
        Preparation b = new Preparation(R.drawable.chase, "Chase");
        b.setAiPoints(30);
        b.setOverturnerSelfTarget(Skills.createChaseBuff(2));
        b.setManaCost(140);
        b.initCooldown(10);
        b.setSchoolType(SchoolTypes.hunterType);
        return b;
    }

    public static BenignMove createMageWaterElixir() {
        // The last three arguments are 12, true and false. The elixir's bonuses below are added on
        // top of what createMoveElixir sets up.
        BenignMove o = SpecialEffectsUtils.createMoveElixir(R.drawable.mage_water_elixir, "Mage Water Elixir", 12, true, false);
        o.setBonusXpOnWin(5);
        o.setMagicCritChance(3);
        o.modifyStatAtom(StatTypes.magicDamage, 24);
        return o;
    }

    public static HarmfulMove createGrownParasite() {
        HarmfulMove o = new HarmfulMove(R.drawable.green_parasite_2, "Grown Parasite", 4);

        // The parasite both stacks its intensity and gains stacks on its own. Its mana
        // regeneration penalty and its self damage on preparations grow with each stack.
        o.setStacksIntensity(true);
        o.setStacksAutomatically(true);
        o.setManaRegenPercent(-5);
        o.setSelfDamageWhenUsingPreparation(60);
        o.setCustomTriggerInLastTurn(new MoveEffect(15, 4, 0));
        return o;
    }

    public static Talent createWarriorGuardianTalent12() {
        Talent b = new Talent(R.drawable.heavy_blow, "WARRIOR_GUARDIAN_TALENT_12", "Warrior", "Guardian");
        b.addCritChanceForAbility("Heavy Blow", 8);
        b.setDisplayName("Heavy Blow Mastery");
        // When the 20 chance hits, Heavy Blow applies the heavy blow effect through a
        // CooldownEffect with the value 3.
        b.setCustomTriggerPair("Heavy Blow", 20, new CooldownEffect(3, Skills.createHeavyBlowEffect()));
        return b;
    }

    public static BenignMove createBelongingBuff() {
        BenignMove b = new BenignMove(R.drawable.belonging, "Belonging", 6);
        // Reapplying Belonging does not extend its 6 turns, and the buff cannot be removed by
        // dispels.
        b.setStackTurns(false);
        b.setPercentMagicArmorPlus(10);
        b.setPercentPhysicalArmorPlus(10);
        b.setDescription("Thinking about your loved ones fills you with the will to live.");
        b.setRemovable(false);
        return b;
    }

    public static BenignMove createDormantDragonFormBuff() {
        BenignMove b = new BenignMove(R.drawable.sleep_blue, "Dormant - Dragon Form", 4);
        b.setDisplayName("Dormant");
        b.setAnimation("Dormant",R.drawable.frozen_icon_2,R.drawable.frozen_icon_2,0,0,0.5f,0.4f);
        // Dormant cannot be removed early, so the creature stays asleep for the full 4 turns.
        b.setRemovable(false);
        b.setDescription("This creature is awaking soon.");
        return b;
    }

    public static Trap createFreezingTrapMove2() {
        Trap b = new Trap(R.drawable.freezing_trap, "Freezing Trap");
        b.setDisplayName("Stun Trap");
        // The trap fires only on enemy preparations and melee moves. Ranged and magic moves pass
        // through it.
        b.addTriggeringMoveType(MoveType.preparation);
        b.addTriggeringMoveType(MoveType.melee);

        // The enemy's triggering move is interrupted before the stun is applied.
        b.setCustomTrigger(new InterruptEnemyMove());
        b.setOverturnerEnemyTarget(Skills.createStun(2));
        b.setManaCost(105);
        b.initCooldown(9);
        b.setAiPoints(70);
        // Setting the trap does not break the caster's stealth.
        b.setRemovesStealth(false);
        b.setSchoolType(SchoolTypes.hunterType);
        return b;
    }

    public static Attack createMaul2CdMove() {
        Attack b = new Attack(R.drawable.beast_maul, "Maul - 2 CD", StatTypes.physicalDamage, 32, MoveType.melee);
        b.setDisplayName("Maul");
        // Maul cannot be cast while the caster carries the overturner from
        // createHumanWerewolfForm. The same block is used on Bite and on the 4-turn Maul, so keep
        // all three in step.
        b.addOverturnersBlockThisMoveFromBeingCast(createHumanWerewolfForm());
        b.setAiPoints(40);
        b.setManaCost(48);
        b.initCooldown(2);
        b.setCustomTrigger(new RemoveHealingMove());
        b.setOverturnerEnemyTarget(Skills.createWound(5));
        b.setSchoolType(SchoolTypes.generalType);
        return b;
    }

    public static Preparation createSquidTerrorMove() {
        Preparation b = GameUtils.createNamedSkill(R.drawable.evil_squid, "Squid Terror", "Terror");
        b.setCustomTrigger(new ChargeTrigger());

        // The internal name is the full name, while players see the short name "Terror". Each
        // application lowers both armor stats by another 7.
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

    public static Talent createWarriorGuardianTalent13() {
        Talent b = new Talent(R.drawable.break_free, "WARRIOR_GUARDIAN_TALENT_13", "Warrior", "Guardian");
        b.setMoveToLearn(Skills.createBreakFreeMove());
        b.setMaxStacks(1);
        return b;
    }

    public static Attack createBiteMove2() {
        Attack b = new Attack(R.drawable.beast_bite, "Bite", StatTypes.physicalDamage, 40, MoveType.melee);
        b.addOverturnersBlockThisMoveFromBeingCast(createHumanWerewolfForm());
        b.setAiPoints(50);
        b.setManaCost(105);
        b.initCooldown(2);
        // Each hit picks one of these five debuffs.
        b.setCustomTrigger(new RandomOverturnerEffect(Skills.createDaze(2), Skills.createWound(4),Skills.createBleed(4),Skills.createCripple(4),Skills.createWeakness(4)));
        b.setSchoolType(SchoolTypes.generalType);
        return b;
    }

    public static Attack createDragonFireMove() {
        Attack b = new Attack(R.drawable.dragon_fire, "Dragon Fire", StatTypes.magicDamage, 48, MoveType.ranged);
        b.setSound(R.raw.se_fire_spell_big);
        b.setCustomTrigger(new MoveEffect(200, 10, 0));
        // Dragon Fire can only be cast while the caster has the ignition buff.
        b.setOverturnerSelfNeededForCast(createIgnitionDragonBuff());
        b.setAiPoints(99);
        b.setManaCost(140);
        b.initCooldown(10);
        b.setAiPoints(99);
        b.setSchoolType(SchoolTypes.generalType);
        return b;
    }

    public static BenignMove createLiquidFireElixir() {
        BenignMove b = SpecialEffectsUtils.createMoveElixir(R.drawable.vial_of_gust, "Liquid Fire Elixir", 5, true, false);
        // While the elixir lasts, each turn adds a 2-turn Burn to the enemy. A final effect fires
        // on the elixir's last turn.
        b.setOvAddOnEachTurnForEnemy(Skills.createBurn(2));
        b.setCustomTriggerInLastTurn(new MoveEffect(50, 24));
        return b;
    }

    public static Attack createFrostArrowMove2() {
        Attack b = new Attack(R.drawable.frost_arrow, "Frost Arrow", StatTypes.magicDamage, 32, MoveType.ranged);
        // The AI weight is rolled once per created move, giving a value from 30 to 99 inclusive.
        // Two Frost Arrows built in the same fight can therefore be weighted differently.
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

    public static Attack createMaul4CdMove() {
        // This Maul is the same as the 2-turn Maul except for its cooldown of 4.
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
}
