package app.arena.presets;

import combat.DamageCalculator;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Trap;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.google.android.gms.internal.ads.b_2;
import chat.ClassDefinition;
import chat.MoveType;
import moves.custom.CustomTrigger;
import effects.CleanseDebuffs;
import effects.SoulDefilerTotemTrigger;
import app.items.AiPointCalculator;
import app.items.ItemCatalog2;
import app.school.SchoolTypes;
import app.skills.MovePresets;
import app.arena.spawn.EnemyFactory;
import app.effects.SpecialEffectsUtils;
import game.stats.StatTypes;
import boss.vaarg.StrategyAiPoints;
import app.support.GameUtils;
import util.Skills;

import java.util.ArrayList;

/**
 * Static factories for arena moves, talents and level rewards; the class holds no instance state
 * and every call builds new objects.
 */
public abstract class ArenaPresets {

    /**
     * Raw list with no element type; nothing in this class reads or writes it.
     */
    public static ArrayList entries;

    // Returns the class move for the given slot (1-8) of the class named by clazz.
    public static CombatMove getClassMove(int index, String clazz) {
        // classOf is re-evaluated for each branch, so it must return objects that compare equal
        // with equals against the class constants on every call.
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
            // Townsfolk slots are built by factories in this class, unlike the other classes,
            // whose slots come from Skills or MovePresets.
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
            }

        // Reached for any index outside 1 to 8 and also for a class that matches none of the six
        // branches, even though the message mentions only the index.
        throw new RuntimeException(b_2.l("index should be 1+ now it is: ", index));
    }

    /**
     * The enemy-side effect lasts 5 turns and sets healing efficiency to -80 percent.
     */
    public static Preparation createCarvedTreeTotem() {
        Preparation treeTotem = new Preparation(R.drawable.green_tree_totem_2, "Carved Tree Totem");

        // The effect carries the same icon and name as the totem, so it shows up under the totem's
        // name.
        HarmfulMove overturnerEnemyTarget = new HarmfulMove(R.drawable.green_tree_totem_2, "Carved Tree Totem", 5);
        overturnerEnemyTarget.setHealingEfficiencyPercent(-80);
        treeTotem.setOverturnerEnemyTarget(overturnerEnemyTarget);

        treeTotem.setAiPoints(40);
        treeTotem.setManaCost(72);
        treeTotem.initCooldown(7);

        treeTotem.setSchoolType(SchoolTypes.generalType);
        return treeTotem;
    }

    /**
     * Returns a new list of five effects in a fixed order: Fate, Unholy Concoction, the stealth
     * buff, the Certain Uncertainty move and Magic Vulnerability.
     */
    public static ArrayList createFateMoves() {
        ArrayList fateMoves = new ArrayList();

        // Each of the two crit buffs lasts 4 turns and adds 40 to both melee and ranged crit
        // chance.
        StatBlock overturnerSelfTarget = new BenignMove(R.drawable.unholy_cards, "Fate", 4);
        overturnerSelfTarget.setMeleeCritChance(40);
        overturnerSelfTarget.setRangedCritChance(40);
        fateMoves.add(overturnerSelfTarget);

        StatBlock overturnerSelfTarget2 = new BenignMove(R.drawable.purple_potion_1, "Unholy Concoction", 4);
        overturnerSelfTarget2.setMeleeCritChance(40);
        overturnerSelfTarget2.setRangedCritChance(40);
        fateMoves.add(overturnerSelfTarget2);

        fateMoves.add(createStealthBuff());
        fateMoves.add(createCertainUncertaintyMove());

        // The internal name stays distinct from the shorter display name set on the next line.
        HarmfulMove harmfulMove = new HarmfulMove(R.drawable.sense_soul, "Duelist Occultist Magic Vulnerability", 4);
        harmfulMove.setDisplayName("Magic Vulnerability");
        // Lowers the target's magic armor by 50 percent for 4 turns.
        harmfulMove.setPercentMagicArmorPlus(-50);
        fateMoves.add(harmfulMove);

        return fateMoves;
    }

    public static Talent createEtherealTalent() {
        // Only one stack of this talent can be held, and learning it grants the Ethereal move.
        Talent talent = new Talent(R.drawable.ethereal, "RITUALIST_TALENT_13", "Occultist", "Ritualist");
        talent.setMaxStacks(1);
        talent.setDisplayName("Ethereal");
        talent.setMoveToLearn(Skills.createEtherealMove());
        return talent;
    }

    public static Preparation createPlainTuwankaCharge2() {
        // The skill and its self effect share the name "Plain Tuwanka - Charge - 4"; the self
        // effect grants 4 extra haste for 2 turns.
        Preparation plainTutankhaSizeUp = GameUtils.createNamedSkill(R.drawable.beast_haste, "Plain Tuwanka - Charge - 4", "Charging 4x");

        BenignMove overturnerSelfTarget = new BenignMove(R.drawable.beast_haste, "Plain Tuwanka - Charge - 4", 2);
        overturnerSelfTarget.setDisplayName("Charging 4x");
        overturnerSelfTarget.setExtraHasteCount(4);

        plainTutankhaSizeUp.setOverturnerSelfTarget(overturnerSelfTarget);

        plainTutankhaSizeUp.setManaCost(64);
        plainTutankhaSizeUp.initCooldown(8);
        // AI weight comes from an AiPointCalculator with 26 rather than a fixed setAiPoints value.
        plainTutankhaSizeUp.setMoveAI(new AiPointCalculator(26));
        plainTutankhaSizeUp.setSchoolType(SchoolTypes.generalType);
        return plainTutankhaSizeUp;
    }

    public static HarmfulMove createFlockOfBirds() {
        // This 6-turn debuff wounds the target and drains 2 percent of mana regeneration per turn.
        HarmfulMove attackedByBirds = new HarmfulMove(R.drawable.red_bite, "Rampage - Emerald Crane - 4", 6);
        attackedByBirds.setWound(true);
        attackedByBirds.setDisplayName("Flock of Birds");
        attackedByBirds.setDescription("Constantly attacked by a flock of birds.");
        attackedByBirds.setManaRegenPercent(-2);
        // Both intensity and duration stack, so repeated applications grow stronger and last
        // longer.
        attackedByBirds.setStacksIntensity(true);
        attackedByBirds.setStackTurns(true);
        return attackedByBirds;
    }

    public static BenignMove createImpatientKiller() {
        // The constructor is given no duration here. The buff cannot be removed and stacks on its
        // own, adding 15 physical damage per stack.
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
        // The reward set is chosen only by the player's first class.
        ClassDefinition playerClass = DamageCalculator.classOf(player.getClazzFirst());
        ArrayList levelItems = new ArrayList();

        // Levels 1 and 2 give the same single reward to every class, and no class branch adds
        // anything at those levels.
        if (level == 1) {
            levelItems.add(ItemCatalog2.createLevelOneReward());
        } else if (level == 2) {
            levelItems.add(ItemCatalog2.createLevelTwoReward(2));
        }

        // Each class has its own reward list for levels 3 to 8, and the numeric arguments differ
        // per class and per level. At level 7, every class gets the three shared level-seven
        // rewards plus one extra item.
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

        // Any level outside 1 to 8, or a level of 3 or more for an unmatched class, leaves the
        // list empty and ends in this exception, so callers never receive an empty list.
        if (levelItems.size() == 0) {
            throw new RuntimeException("\u00dcres az items lista.");
        }
        return levelItems;
    }

    /**
     * The trap fires on preparation, magic and melee moves. It then gives the enemy a 2-turn
     * effect that silences and sets healing regeneration to -7 percent.
     */
    public static Trap createSoulDefilerTotem() {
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
        // Unlike other moves, setting off this trap does not break stealth.
        soulDefilerTotem.setRemovesStealth(false);
        soulDefilerTotem.setSchoolType(SchoolTypes.generalType);
        return soulDefilerTotem;
    }

    /**
     * Builds a new list of the predefined buffs and debuffs in a fixed order. Code that looks
     * entries up by position depends on this order.
     */
    public static ArrayList createDefaultMoves() {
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

        // Cannot be removed and stacks on its own, adding 18 physical damage per stack.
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

        // Stacks each time its holder is hit, adding 10 magic damage per stack, and cannot be
        // removed.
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
        // One stack at most, and learning it grants the Nightmare move.
        Talent talent2 = b_2.j(R.drawable.sleep_unholy, "RITUALIST_TALENT_14", "Occultist", "Ritualist", "Nightmare");
        talent2.setMoveToLearn(Skills.createNightmareMove());
        talent2.setMaxStacks(1);
        return talent2;
    }

    public static Attack createStampede() {

        Attack stampede = new Attack(R.drawable.stampede, "Stampede", StatTypes.physicalDamage, 24, MoveType.melee);

        // The self buff has no duration argument, cannot be removed, and adds 10 physical damage
        // each time Stampede lands.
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
        Preparation energizeMove = new Preparation(R.drawable.energize, "Energize");

        energizeMove.setManaCost(64);
        energizeMove.initCooldown(6);
        // The custom trigger is built with 80; the self effect restores exactly 70 health per turn
        // for 5 turns.
        energizeMove.setCustomTrigger(new CustomTrigger(80));

        Overturner overturnerSelfTarget = new BenignMove(R.drawable.energize, "Energized", 5);
        overturnerSelfTarget.setHealingRegenExact(70);
        energizeMove.setOverturnerSelfTarget(overturnerSelfTarget);

        // AI points are drawn again on each call in the range 0 to 99, so two Energize instances
        // can score differently.
        energizeMove.setAiPoints(EnemyFactory.getRandom().nextInt(100));
        energizeMove.setSchoolType(SchoolTypes.generalType);

        return energizeMove;
    }

    public static Attack createInfectiousBite() {

        Attack infectiousBite = new Attack(R.drawable.green_bite, "Infectious Bite", StatTypes.physicalDamage, 40, MoveType.melee);

        infectiousBite.setAiPoints(30);
        infectiousBite.setManaCost(64);
        infectiousBite.initCooldown(4);
        // Each bite creates a new gut infection effect instead of sharing one instance.
        infectiousBite.setOverturnerEnemyTarget(createGutInfectionMove());
        infectiousBite.setSchoolType(SchoolTypes.generalType);
        return infectiousBite;
    }

    public static BenignMove createProtectionElixir() {
        // The 30 and the two flags are passed to the elixir factory. On top of that, this elixir
        // grants 5 bonus XP on a win, 5 vigilance and 30 to both armor stats.
        BenignMove protectionElixir = SpecialEffectsUtils.createMoveElixir(R.drawable.protection_elixir, "Protection Elixir", 30, true, false);
        protectionElixir.setBonusXpOnWin(5);
        protectionElixir.setVigilance(5);
        protectionElixir.modifyStatAtom(StatTypes.physicalArmor, 30);
        protectionElixir.modifyStatAtom(StatTypes.magicArmor, 30);
        return protectionElixir;
    }

    public static Attack createToxicGrasp() {

        Attack attack = new Attack(R.drawable.toxic_grasp, "Toxic Grasp", StatTypes.magicDamage, 32, MoveType.melee);

        // On hit, the custom trigger is built with 100, "Venom" and 1.
        attack.setCustomTrigger(new CleanseDebuffs(100, "Venom", 1));
        // AI weight uses StrategyAiPoints with 21 instead of the AiPointCalculator used by other
        // moves.
        attack.setMoveAI(new StrategyAiPoints(21));
        attack.setManaCost(72);
        attack.initCooldown(3);
        attack.setSchoolType(SchoolTypes.generalType);
        return attack;
    }
}
