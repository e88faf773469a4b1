/*
 * Builds two name-keyed lookup tables when the class is first initialized: one for combat moves
 * and one for overturners, the objects that moves carry as enemy-target, self-target or on-block
 * effects. The static block collects move objects from preset factories and a few inline
 * definitions and passes them in batches to registerMoves, which hands each one to registerMove.
 * registerMove stores the move and forwards its attached overturners to registerOverturner, which
 * stores each one together with its on-hit overturners. Standalone overturner lists go through
 * registerOverturners. Callers read moves back through getMove, which returns a new object built
 * from the stored one, or builds a procedural item's move when an unknown name contains
 * "procedural". Both tables are HashMaps keyed by name, so a later registration under the same
 * name replaces an earlier one, and the order of the static block decides which object remains.
 */
package app.registry;

import app.arena.spawn.EnemyFactory;

import util.Skills;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.item.OffHandItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Consumable;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.SpecialMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Trap;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.arena.ai.SkillAiRules;
import app.arena.presets.ArenaPresets;
import app.arena.presets.ExtraPresets;
import app.school.SchoolTypes;
import app.skills.MovePresets;
import arena.bestiary.HealAI;
import boss.vaarg.TargetScoringAi;
import boss.vaarg.VaargMoves;
import app.library.ArenaCallback;
import catalog.BuffCatalog;
import chat.MoveType;
import effects.CleanseDebuffs;
import effects.HealEffect;
import effects.MoveEffect;
import effects.RandomGuardianSummon;
import effects.RemoveHasteMove;
import effects.VariantEffectMove;
import game.stats.StatTypes;
import moves.custom.CustomTrigger;
import text.StringConcat;

/**
 * Every member is static and the class is abstract, so it is used only through its class name. The
 * two maps are the only state, and every caller in the same class loader shares them.
 */
public abstract class MoveRegistry {

    /**
     * Maps an overturner's getName value to the overturner. Entries come from registerOverturner,
     * either directly or through the getters that registerMove reads. The map is declared raw, so
     * get returns Object and each reader must cast. It is a separate map from movesByName, so a
     * move and an overturner can share a name without one replacing the other, as "Blessing" and
     * "Mirror of Self Doubt" do below.
     */
    public static final HashMap overturnersByName = new HashMap<>();
    /**
     * Maps a move's getName value to the stored move object. getMove reads from it and never
     * returns the stored object itself, only a new one built by a copy constructor. Both maps are
     * declared above the static block because Java runs static initializers in textual order. If
     * they were declared below the block, they would still be null while the block registers
     * moves, and the first put would throw a NullPointerException.
     */
    public static final HashMap movesByName = new HashMap<>();

    static {
        // The block runs once, the first time a static method is called or one of the maps is read
        // from outside. Any getMove call made while the block is still running sees only the
        // entries registered so far. After that, a name always resolves to whichever object was
        // registered last under it.
        registerMoves(Skills.buildFirstMoveList());

        // This first batch mixes preset factory results with inline definitions. An entry's
        // position in the list matters only when two entries share a name; then the later one's
        // put replaces the earlier one in movesByName.
        ArrayList<CombatMove> arrayList = new ArrayList<>();
        arrayList.add(MovePresets.createEyeling());
        arrayList.add(MovePresets.createBlindingPlant());
        arrayList.add(MovePresets.createPlainTuwanka());
        arrayList.add(MovePresets.createVimpusMove());
        arrayList.add(MovePresets.createAcidSkeleton());
        arrayList.add(MovePresets.createTamedFireSpirit());

        // The Attack constructor takes an image resource, the name used as the map key, a stat
        // type, a number and a move type. The guardian flag and sound are set before the batch is
        // registered. The map stores this same reference, so setters called after registration
        // would also change the stored object that getMove copies from.
        Attack attack = new Attack(
                R.drawable.wolf_1,
                "Cave Wolf",
                StatTypes.physicalDamage,
                16,
                MoveType.melee);
        attack.setGuardianMove(true);
        attack.setSound(R.raw.se_beast_1);
        arrayList.add(attack);
        arrayList.add(MovePresets.createIronhideGorilla());
        arrayList.add(MovePresets.createLion());
        arrayList.add(MovePresets.createBloodhound());
        arrayList.add(MovePresets.createCrocodile());
        // The variable is declared as CombatMove but holds an Attack. getMove chooses its copy
        // constructor by runtime type, so this entry is still copied as an Attack.
        CombatMove attack2 = new Attack(
                R.drawable.rat_1,
                "Rat",
                StatTypes.physicalDamage,
                4,
                MoveType.melee);
        attack2.setGuardianMove(true);
        arrayList.add(attack2);
        CombatMove attack3 = new Attack(
                R.drawable.eagle,
                "Eagle",
                StatTypes.physicalDamage,
                6,
                MoveType.melee);
        attack3.setGuardianMove(true);
        attack3.setSound(R.raw.se_eagle);
        arrayList.add(attack3);

        // The Warthog is a Preparation, not an Attack. Its enemy-target overturner from Skills is
        // added to overturnersByName automatically when this batch is registered, because
        // registerMove reads getOverturnerEnemyTarget.
        Preparation preparation = new Preparation(R.drawable.warthog, "Warthog");
        preparation.setOverturnerEnemyTarget(Skills.createWarthogOverturner());
        preparation.setGuardianMove(true);
        preparation.setSound(R.raw.se_beast_1);
        arrayList.add(preparation);
        arrayList.add(MovePresets.createRisenInfantry());
        arrayList.add(MovePresets.createImpostor());
        arrayList.add(MovePresets.buildWinterSpiritGuardian());
        arrayList.add(MovePresets.buildZombieMove());
        arrayList.add(MovePresets.createTunAkana());
        arrayList.add(MovePresets.createVukk());
        arrayList.add(MovePresets.createVenombeak());
        arrayList.add(MovePresets.createBansheeMove());
        arrayList.add(MovePresets.earthGolem());
        arrayList.add(MovePresets.createForestSpirit());
        arrayList.add(MovePresets.createManaSpiritMove());
        arrayList.add(MovePresets.createColdlingMove());
        arrayList.add(MovePresets.createCobraMove());
        CombatMove infantryAttack = new Attack(
                R.drawable.dewhold_infantry,
                "Dewhold Infantry",
                StatTypes.physicalDamage,
                16,
                MoveType.melee);
        infantryAttack.setGuardianMove(true);
        arrayList.add(infantryAttack);
        arrayList.add(MovePresets.createInfantryShoutMove());
        arrayList.add(MovePresets.createTamedTigerMove());
        Preparation preparation2 = new Preparation(
                R.drawable.gargoyle_baby_sleeping,
                "Awakening Gargoyle Cub"
        );
        // The MoveEffect trigger stays reachable only through this move. registerMove reads only
        // the three overturner getters and never stores custom triggers in either map.
        preparation2.setGuardianMove(true);
        preparation2.setCustomTrigger(new MoveEffect(-99 + 64, 10 + 5, 0));
        arrayList.add(preparation2);
        arrayList.add(MovePresets.createSwarmOfBats());
        arrayList.add(MovePresets.createReanimatedTreeTrunkMove());
        arrayList.add(MovePresets.createGoblinHenchman());
        // The Snail preparation gets a RemoveHasteMove trigger and the guardian flag. Unlike the
        // Warthog, it sets no sound.
        Preparation preparation3 = new Preparation(R.drawable.snail, "Snail");
        preparation3.setCustomTrigger(new RemoveHasteMove());
        preparation3.setGuardianMove(true);
        arrayList.add(preparation3);
        arrayList.add(MovePresets.createWasp());
        arrayList.add(MovePresets.createSalamander());
        arrayList.add(MovePresets.createTamedRaptor());
        arrayList.add(MovePresets.createBackwashZilla());
        arrayList.add(MovePresets.createSandRunner());
        arrayList.add(MovePresets.createBrownLurker());
        arrayList.add(MovePresets.createLioness());
        arrayList.add(MovePresets.createScorpion());
        arrayList.add(MovePresets.createEmeraldRoc());
        arrayList.add(MovePresets.createBloodwolf());
        arrayList.add(MovePresets.createEmeraldRoc());
        arrayList.add(MovePresets.createSoulSnakeMove());
        arrayList.add(MovePresets.buildTormentedSpiritGuardian());
        arrayList.add(MovePresets.createGrowVoidCrystalMove());
        arrayList.add(MovePresets.createSpiderling());
        arrayList.add(MovePresets.createRatbatMove());
        arrayList.add(MovePresets.createFlameDrake());
        // This registers the whole first batch in list order. After that, the second Skills list
        // and the later batches can replace any entry that reuses one of these names.
        registerMoves(arrayList);
        registerMoves(Skills.buildSecondMoveList());
        ArrayList<CombatMove> arrayList2 = new ArrayList<>();
        // The Cursed Blade attack deals magic damage, has a mana cost of zero and its cooldown
        // initialized to 0. It gets the occultist school and a VariantEffectMove trigger. It goes
        // into its own one-element batch, so registering it is the same as a single registerMove
        // call.
        Attack attack4 = new Attack(
                R.drawable.cursed_blade,
                "Cursed Blade Attack",
                StatTypes.magicDamage,
                6,
                MoveType.melee);
        attack4.setCustomTrigger(new VariantEffectMove(40, 20, 5));
        attack4.setManaCost(0);
        attack4.initCooldown(0);
        attack4.setSchoolType(SchoolTypes.occultistType);
        arrayList2.add(attack4);
        registerMoves(arrayList2);
        registerMoves(MovePresets.createAllSkills());
        ArrayList<CombatMove> arrayList3 = new ArrayList<>();
        // The Ablaze attack carries an enemy-target overturner built by createAblazeOverturner(3).
        // That overturner is stored under its own name by registerMove, and the attack is stored
        // under "Ablaze Attack". The element string and elementalist school are set before the
        // two-element batch is registered.
        Attack attack5 = new Attack(
                R.drawable.ablaze,
                "Ablaze Attack",
                StatTypes.magicDamage,
                6,
                MoveType.melee);
        attack5.setOverturnerEnemyTarget(Skills.createAblazeOverturner(3));
        attack5.setManaCost(0);
        attack5.initCooldown(0);
        attack5.setElement("Fire");
        attack5.setSchoolType(SchoolTypes.elementalistType);
        arrayList3.add(attack5);
        arrayList3.add(MovePresets.createSupportMove());
        registerMoves(arrayList3);
        registerMoves(Skills.buildThirdMoveList());

        // These lists are registered exactly as the factories return them. registerMoves takes a
        // raw ArrayList and passes each element to registerMove as a CombatMove, so an element of
        // any other type would throw a ClassCastException partway through. The elements before it
        // would already be registered by then.
        registerMoves(ArenaPresets.getDuelistMoves());
        registerMoves(MovePresets.buildMoveList());
        ArrayList<CombatMove> arrayList4 = new ArrayList<>();
        // Three inline SpecialMoves, interleaved with the Skills status moves, share the same
        // cannot-move sound and the general school. Only "Sleeping" sets removesStealth to false
        // explicitly; the other two keep whatever SpecialMove defaults to.
        SpecialMove specialMove = new SpecialMove(R.drawable.unprepared, "Unprepared - Cannot cast anything");
        specialMove.setSound(R.raw.se_skill_cannot_move);
        specialMove.setSchoolType(SchoolTypes.generalType);
        arrayList4.add(specialMove);
        arrayList4.add(Skills.createStatusMove1());
        arrayList4.add(Skills.createStatusMove2());
        SpecialMove specialMove2 = new SpecialMove(R.drawable.tired, "Tired - Out of Mana");
        specialMove2.setSound(R.raw.se_skill_cannot_move);
        specialMove2.setSchoolType(SchoolTypes.generalType);
        arrayList4.add(specialMove2);
        arrayList4.add(Skills.createStatusMove3());
        arrayList4.add(Skills.createStatusMove4());
        arrayList4.add(Skills.createStatusMove5());
        SpecialMove specialMove3 = new SpecialMove(R.drawable.sleep_unholy, "Sleeping");
        specialMove3.setSound(R.raw.se_skill_cannot_move);
        specialMove3.setRemovesStealth(false);
        specialMove3.setSchoolType(SchoolTypes.generalType);
        arrayList4.add(specialMove3);
        registerMoves(arrayList4);
        ArrayList<CombatMove> arrayList5 = new ArrayList<>();
        arrayList5.add(MovePresets.createTerror());
        // Two objects are both named "Blessing". The Preparation goes into movesByName, and the
        // BenignMove attached as its self-target overturner goes into overturnersByName. They
        // never collide because they live in separate maps.
        Preparation preparation4 = new Preparation(
                R.drawable.blessing, "Blessing"
        );
        // The BenignMove is fully configured before setOverturnerSelfTarget attaches it: healing
        // on, no turn stacking, healing regen percent 4. registerMove later stores that same
        // reference.
        BenignMove benignMove = new BenignMove(R.drawable.blessing, "Blessing", 3);
        benignMove.setHealing(true);
        benignMove.setStackTurns(false);
        benignMove.setHealingRegenPercent(4);
        preparation4.setOverturnerSelfTarget(benignMove);
        preparation4.setSound(R.raw.se_heal);
        // The Blessing preparation is given a CustomTrigger, a HealAI, a cooldown of 12, a mana
        // cost of 48 and the general school. Of these, only the attached overturner ends up in a
        // registry map.
        preparation4.setCustomTrigger(new CustomTrigger(48));
        preparation4.setMoveAI(new HealAI(0));
        preparation4.initCooldown(12);
        preparation4.setManaCost(48);
        preparation4.setSchoolType(SchoolTypes.generalType);
        arrayList5.add(preparation4);
        arrayList5.add(MovePresets.createManaGeyser());
        arrayList5.add(MovePresets.createBlindingStrikeMove());
        arrayList5.add(MovePresets.createAdvancedBlindingStrikeMove());
        // The Disarm attack deals physical damage. It carries an enemy-target overturner from
        // createDisarmOverturner(1), an AI point value of 50, a mana cost of 105 and a cooldown of
        // 7. Its overturner is registered under that overturner's own name.
        Attack attack6 = new Attack(
                R.drawable.disarm, "Disarm",
                StatTypes.physicalDamage,
                8,
                MoveType.melee);
        attack6.setOverturnerEnemyTarget(Skills.createDisarmOverturner(1));
        attack6.setAiPoints(50);
        attack6.setManaCost(105);
        attack6.initCooldown(7);
        attack6.setSchoolType(SchoolTypes.generalType);
        arrayList5.add(attack6);
        arrayList5.add(MovePresets.createManaBurn());
        arrayList5.add(MovePresets.buildHasteMoveSimple());
        arrayList5.add(MovePresets.buildHasteMove());
        // The "Test Skill" preparation carries a "Tester Ov" self-target overturner. Near the end
        // of the block, a second BenignMove with the same name and settings is registered directly
        // and replaces this one in overturnersByName. The copy attached to this move still refers
        // to the first object.
        Preparation preparation5 = new Preparation(
                R.drawable.target_dummy, "Test Skill"
        );
        preparation5.setAiPoints(99);
        BenignMove benignMove2 = new BenignMove(R.drawable.target_dummy, "Tester Ov", 20);
        benignMove2.setMeleeCritChance(50);
        preparation5.setOverturnerSelfTarget(benignMove2);
        preparation5.initCooldown(3);
        preparation5.setManaCost(0);
        preparation5.setSchoolType(SchoolTypes.generalType);
        arrayList5.add(preparation5);
        arrayList5.add(MovePresets.createMysticism());
        arrayList5.add(MovePresets.createTranquility());
        arrayList5.add(MovePresets.buildChaosMove());
        arrayList5.add(MovePresets.dreamwalking());
        arrayList5.add(MovePresets.dissolveBeam());
        arrayList5.add(MovePresets.createRecklessAssaultMove());
        arrayList5.add(MovePresets.createHurryMove());
        arrayList5.add(MovePresets.createBloodSkullMove());
        registerMoves(arrayList5);

        // Each factory that calls for a priest, ranger or mage is followed by a move for that
        // figure, and all six are registered as one batch.
        ArrayList<CombatMove> arrayList6 = new ArrayList<>();
        arrayList6.add(MovePresets.createCallForPriest());
        arrayList6.add(MovePresets.createPriestHealingNpcMove());
        arrayList6.add(MovePresets.createCallForRanger());
        arrayList6.add(MovePresets.createRangerArrowShot());
        arrayList6.add(MovePresets.createCallForMage());
        arrayList6.add(MovePresets.createMageStunMove());
        registerMoves(arrayList6);
        // An empty list leaves both maps unchanged, because the iterator in registerMoves has no
        // elements.
        registerMoves(new ArrayList<>());

        ArrayList<CombatMove> arrayList7 = new ArrayList<>();
        arrayList7.add(MovePresets.createSpiderFormMove());
        registerMoves(arrayList7);
        ArrayList<CombatMove> arrayList8 = new ArrayList<>();
        //Human Form
        Preparation preparation6 = new Preparation(R.drawable.human_form, "Human Form");
        preparation6.setCustomTrigger(new CleanseDebuffs());
        preparation6.setOverturnerSelfNeededForCast(MovePresets.createSpiderForm());
        preparation6.setMoveAI(new SkillAiRules(16));
        preparation6.setSchoolType(SchoolTypes.atulaType);
        arrayList8.add(preparation6);
        //Spider Bite
        arrayList8.add(MovePresets.createSpiderBite());
        registerMoves(arrayList8);

        // Each of the next several batches holds a single move. Registering each one is the same
        // as calling registerMove once, in the order shown.
        ArrayList<CombatMove> arrayList9 = new ArrayList<>();
        arrayList9.add(ArenaPresets.createMischief());
        registerMoves(arrayList9);

        ArrayList<CombatMove> arrayList10 = new ArrayList<>();
        arrayList10.add(MovePresets.createMarkOfGisrah());
        registerMoves(arrayList10);

        ArrayList<CombatMove> arrayList11 = new ArrayList<>();
        arrayList11.add(ArenaPresets.createFuryMove());
        registerMoves(arrayList11);

        ArrayList<CombatMove> arrayList12 = new ArrayList<>();
        arrayList12.add(Skills.createSingleMove1());
        registerMoves(arrayList12);

        ArrayList<CombatMove> arrayList13 = new ArrayList<>();
        arrayList13.add(MovePresets.createWarCry());
        registerMoves(arrayList13);

        ArrayList<CombatMove> arrayList14 = new ArrayList<>();
        arrayList14.add(Skills.createSingleMove2());
        registerMoves(arrayList14);

        ArrayList<CombatMove> arrayList15 = new ArrayList<>();
        // The Preparation and the HarmfulMove share the name "Mirror of Self Doubt". The
        // HarmfulMove is declared as Overturner and attached as the enemy-target overturner, so it
        // lands in overturnersByName and the Preparation lands in movesByName.
        Preparation preparation7 = new Preparation(
                R.drawable.red_mirror, "Mirror of Self Doubt"
        );
        Overturner overturner = new HarmfulMove(
                R.drawable.red_mirror, "Mirror of Self Doubt"
        );
        // The HarmfulMove is set to deal 15 self-damage when used through a preparation, and to
        // stack intensity. Both values are set before the overturner is attached and registered.
        overturner.setSelfDamageWhenUsingPreparation(15);
        overturner.setStacksIntensity(true);
        preparation7.setOverturnerEnemyTarget(overturner);
        // The ArenaCallback AI is given a reference to the preparation it belongs to, along with
        // the number 25. It is followed by a mana cost of 140, a cooldown of 4 and the general
        // school.
        preparation7.setMoveAI(new ArenaCallback(preparation7, 25));
        preparation7.setManaCost(140);
        preparation7.initCooldown(4);
        preparation7.setSchoolType(SchoolTypes.generalType);
        arrayList15.add(preparation7);
        arrayList15.add(Skills.createSpell1());
        arrayList15.add(Skills.createSpell2());
        // The map key is whatever getName returns for this Attack. The constructor receives the
        // longer name, and the display name is set separately afterwards. getMove matches the key
        // string exactly, so the shorter display name works as a lookup key only if getName
        // returns it.
        Attack attack7 = new Attack(
                R.drawable.green_bolt, "Skeleton Venom Bolt - 5 CD",
                StatTypes.magicDamage,
                40,
                MoveType.magic
        );
        attack7.setDisplayName("Venom Bolt");
        attack7.setAiPoints(50);
        attack7.setManaCost(72);
        attack7.initCooldown(5);
        // The Venom Bolt carries an enemy-target overturner from createVenomOverturner(2), which
        // is registered alongside it. The bolt also gets an AI point value of 50, a mana cost of
        // 72 and a cooldown of 5.
        attack7.setOverturnerEnemyTarget(Skills.createVenomOverturner(2));
        attack7.setSchoolType(SchoolTypes.generalType);
        arrayList15.add(attack7);
        arrayList15.add(Skills.createSpell3());
        arrayList15.add(Skills.createSpell4());
        arrayList15.add(Skills.createSpell5());
        arrayList15.add(Skills.createSpell6());
        arrayList15.add(Skills.createSpell7());
        arrayList15.add(Skills.createSpell8());
        arrayList15.add(Skills.createSpell9());
        arrayList15.add(Skills.createSpell10());
        arrayList15.add(Skills.createSpell11());
        arrayList15.add(Skills.createSpell12());
        arrayList15.add(Skills.createSpell13());
        arrayList15.add(Skills.createSpell14());
        arrayList15.add(Skills.createSpell15());
        arrayList15.add(Skills.createSpell16());
        arrayList15.add(Skills.createSpell17());
        arrayList15.add(Skills.createSpell18());
        arrayList15.add(Skills.createSpell19());
        arrayList15.add(Skills.createSpell20());
        arrayList15.add(Skills.createSpell21());
        arrayList15.add(Skills.createSpell22());
        arrayList15.add(Skills.createSpell23());
        arrayList15.add(Skills.createSpell24());
        arrayList15.add(Skills.createSpell25());
        arrayList15.add(Skills.createSpell26());
        arrayList15.add(Skills.createSpell27());
        arrayList15.add(Skills.createSpell28());
        arrayList15.add(Skills.createSpell29());
        arrayList15.add(Skills.createSpell30());
        arrayList15.add(Skills.createSpell31());
        arrayList15.add(Skills.createSpell32());
        arrayList15.add(Skills.createSpell33());
        arrayList15.add(Skills.createSpell34());
        arrayList15.add(Skills.createSpell35());
        arrayList15.add(Skills.createSpell36());
        arrayList15.add(Skills.createSpell37());
        arrayList15.add(Skills.createSpell38());
        arrayList15.add(Skills.createSpell39());
        arrayList15.add(Skills.createSpell40());
        arrayList15.add(Skills.createSpell41());
        arrayList15.add(Skills.createSpell42());
        arrayList15.add(Skills.createSpell43());
        arrayList15.add(Skills.createSpell44());
        arrayList15.add(Skills.createSpell45());
        arrayList15.add(Skills.createSpell46());
        arrayList15.add(Skills.createSpell47());
        arrayList15.add(Skills.createSpell48());
        arrayList15.add(Skills.createSpell49());
        arrayList15.add(Skills.createSpell50());
        arrayList15.add(Skills.createSpell51());
        registerMoves(arrayList15);
        // The Skills abilities numbered 1 to 25 are registered as one batch in numeric order.
        ArrayList<CombatMove> arrayList16 = new ArrayList<>();
        arrayList16.add(Skills.createAbility1());
        arrayList16.add(Skills.createAbility2());
        arrayList16.add(Skills.createAbility3());
        arrayList16.add(Skills.createAbility4());
        arrayList16.add(Skills.createAbility5());
        arrayList16.add(Skills.createAbility6());
        arrayList16.add(Skills.createAbility7());
        arrayList16.add(Skills.createAbility8());
        arrayList16.add(Skills.createAbility9());
        arrayList16.add(Skills.createAbility10());
        arrayList16.add(Skills.createAbility11());
        arrayList16.add(Skills.createAbility12());
        arrayList16.add(Skills.createAbility13());
        arrayList16.add(Skills.createAbility14());
        arrayList16.add(Skills.createAbility15());
        arrayList16.add(Skills.createAbility16());
        arrayList16.add(Skills.createAbility17());
        arrayList16.add(Skills.createAbility18());
        arrayList16.add(Skills.createAbility19());
        arrayList16.add(Skills.createAbility20());
        arrayList16.add(Skills.createAbility21());
        arrayList16.add(Skills.createAbility22());
        arrayList16.add(Skills.createAbility23());
        arrayList16.add(Skills.createAbility24());
        arrayList16.add(Skills.createAbility25());
        registerMoves(arrayList16);

        ArrayList<CombatMove> arrayList17 = new ArrayList<>();
        arrayList17.add(ArenaPresets.createEmberfordTaunt());
        arrayList17.add(ArenaPresets.createBearForm2());
        arrayList17.add(ArenaPresets.createHexEffigy());
        arrayList17.add(ArenaPresets.createStealBurningMove());
        arrayList17.add(ArenaPresets.createDevastatingFlamesMove());
        arrayList17.add(ArenaPresets.ignitionMove());
        arrayList17.add(ArenaPresets.createEmberfordBomb());
        arrayList17.add(ArenaPresets.createBigBadBomb());
        arrayList17.add(ArenaPresets.createTaunt());
        arrayList17.add(ArenaPresets.bloodSpiderMove());
        arrayList17.add(ArenaPresets.redSpiderPounceMove());
        arrayList17.add(ArenaPresets.sightHinderingMove());
        arrayList17.add(ArenaPresets.createTamedViperBite());
        arrayList17.add(ArenaPresets.createToxicCloud());
        arrayList17.add(ArenaPresets.createTamedTiger());
        arrayList17.add(ArenaPresets.createEnvenomedThrowingDagger());
        registerMoves(arrayList17);

        ArrayList<CombatMove> arrayList18 = new ArrayList<>();
        // The serenity buff is put into overturnersByName right away, before any move in this
        // batch is registered. If one of these moves carries an overturner with the same name,
        // registering the batch later replaces this buff.
        registerOverturner(ArenaPresets.createSerenityBuff());
        arrayList18.add(ArenaPresets.createIcyMaul());
        arrayList18.add(ArenaPresets.createFreezingLake());
        arrayList18.add(ArenaPresets.createRingOfFireMove());
        arrayList18.add(ArenaPresets.beastCleansingMove());
        arrayList18.add(ArenaPresets.createBloodyBite());
        arrayList18.add(ArenaPresets.createBiteMove2());
        arrayList18.add(ArenaPresets.createMaul2CdMove());
        arrayList18.add(ArenaPresets.createMaul4CdMove());
        arrayList18.add(ArenaPresets.createMaul());
        arrayList18.add(ArenaPresets.createHiding());
        arrayList18.add(ArenaPresets.createBeastRestingMove());
        arrayList18.add(ArenaPresets.createBeastCharge());
        arrayList18.add(ArenaPresets.createBloodHealing());
        arrayList18.add(ArenaPresets.createParasiticHunger());
        arrayList18.add(ArenaPresets.createIntestinalWorms());
        arrayList18.add(ArenaPresets.createCalmMove());
        arrayList18.add(ArenaPresets.rampageMove());
        arrayList18.add(ArenaPresets.chillOutMove());

        arrayList18.add(ArenaPresets.createSummonBloodbeakChick());
        arrayList18.add(ArenaPresets.createWerewolfHumanForm());

        arrayList18.add(ArenaPresets.createFrostArrowMove());
        arrayList18.add(ArenaPresets.createPoisonBubbleMove1());
        arrayList18.add(ArenaPresets.createPoisonBubbleMove2());
        arrayList18.add(ArenaPresets.createBarrageMove());
        arrayList18.add(ArenaPresets.createFreezingTrapMove());
        arrayList18.add(ArenaPresets.createSwarming());
        arrayList18.add(ArenaPresets.createObservantMove());

        arrayList18.add(ArenaPresets.createTiredDebuff());

        arrayList18.add(ArenaPresets.createIcePunchMove());

        arrayList18.add(ArenaPresets.createEnergizedMusclesMove());
        arrayList18.add(ArenaPresets.createIceShardsMove());

        arrayList18.add(ArenaPresets.createBreakTrap());

        arrayList18.add(ArenaPresets.createGeneralTaunt());

        arrayList18.add(ArenaPresets.createGrowingMight());
        arrayList18.add(ArenaPresets.createSpikesBeastMove());
        arrayList18.add(ArenaPresets.createEarthFist());
        arrayList18.add(ArenaPresets.createThunderstrikeBeastMove());
        arrayList18.add(ArenaPresets.createWhirlpoolBeastMove());
        arrayList18.add(ArenaPresets.createFeedingPiranha());

        arrayList18.add(ArenaPresets.createFadingSpiritVisageMove());
        arrayList18.add(ArenaPresets.createVolcanicActivity());

        arrayList18.add(ArenaPresets.createTauntMove());

        arrayList18.add(ArenaPresets.createRampageKingMakar());
        arrayList18.add(ArenaPresets.createTameRaptor());
        arrayList18.add(ArenaPresets.createDaggerStrikeMove());
        arrayList18.add(ArenaPresets.createMarkOfKingMakar());
        arrayList18.add(ArenaPresets.createInnocentsBloodMove());
        arrayList18.add(ArenaPresets.createTauntMove2());
        arrayList18.add(ArenaPresets.createShakraylanFear());
        arrayList18.add(ArenaPresets.createRampage());
        arrayList18.add(ArenaPresets.createInfectiousBite());
        arrayList18.add(ArenaPresets.createStampede());
        arrayList18.add(ArenaPresets.createParoxismForm());
        arrayList18.add(ArenaPresets.createRabidMarkMove());
        arrayList18.add(ArenaPresets.createPlainTuwankaCharge());
        arrayList18.add(ArenaPresets.createChargingTuwankaMove2());
        arrayList18.add(ArenaPresets.createChargingTuwankaMove3());
        arrayList18.add(ArenaPresets.createPlainTuwankaCharge2());
        arrayList18.add(ArenaPresets.createUnstoppableFury());
        arrayList18.add(ArenaPresets.createSummonLioness());
        arrayList18.add(ArenaPresets.createRaptorEggMove());
        arrayList18.add(ArenaPresets.createEmeraldRocEggMove());
        arrayList18.add(ArenaPresets.createCycleOfLifeMove());
        arrayList18.add(ArenaPresets.createWildGrowMove());
        arrayList18.add(ArenaPresets.createVineTrapMove());
        arrayList18.add(ArenaPresets.createWailingThicketMove());

        arrayList18.add(ArenaPresets.createNorgalBloodlust());
        arrayList18.add(ArenaPresets.createNestParasiteMove());

        arrayList18.add(ArenaPresets.createSquidTerrorMove());

        arrayList18.add(ArenaPresets.createMooCowMove());
        arrayList18.add(ArenaPresets.zoeBoyfriendMove());

        arrayList18.add(ArenaPresets.createHeavyMooMove());
        arrayList18.add(ArenaPresets.createMetalGate());
        arrayList18.add(ArenaPresets.createStarfall());
        arrayList18.add(ArenaPresets.createRapidityBuff());
        arrayList18.add(ArenaPresets.createRapidity2());
        arrayList18.add(ArenaPresets.createRapidity3());
        arrayList18.add(ArenaPresets.createRapidity4());
        arrayList18.add(ArenaPresets.createRapidity5());
        arrayList18.add(ArenaPresets.createRapidity6Move());
        arrayList18.add(ArenaPresets.createRapidity7Move());
        arrayList18.add(ArenaPresets.createToxicRake());
        arrayList18.add(ArenaPresets.createDragonShriek());
        arrayList18.add(ArenaPresets.createDormantDragon());
        arrayList18.add(ArenaPresets.createEnergize());
        arrayList18.add(ArenaPresets.createDreadfulCryMove());
        arrayList18.add(ArenaPresets.createWingFlapMove());
        arrayList18.add(ArenaPresets.createBlizzard());
        arrayList18.add(ArenaPresets.createHypnotize());
        arrayList18.add(ArenaPresets.createDragonBite());
        arrayList18.add(ArenaPresets.createRainOfHorror());
        arrayList18.add(ArenaPresets.createBloodOffering());
        arrayList18.add(ArenaPresets.createBloodShield());
        arrayList18.add(ArenaPresets.createUnfocusedAggression());
        arrayList18.add(ArenaPresets.createBloodusKiss());
        arrayList18.add(ArenaPresets.createWeaving());
        arrayList18.add(ArenaPresets.createWoven());
        arrayList18.add(ArenaPresets.createImpenetrableShield());

        arrayList18.add(ArenaPresets.createFlameForm());
        arrayList18.add(ArenaPresets.createSummonFlameDrake());
        // The devastating flames effect is stored directly while the batch is still being
        // assembled. Like the serenity buff, it can be replaced when the batch's own overturners
        // are registered.
        registerOverturner(ArenaPresets.createDevastatingFlamesEffect());
        arrayList18.add(ArenaPresets.createCommonSkill1());
        arrayList18.add(ArenaPresets.createCommonSkill2());
        arrayList18.add(ArenaPresets.createCommonSkill3());
        arrayList18.add(ArenaPresets.createCommonSkill4());

        arrayList18.add(ArenaPresets.createFireShieldDraconian());

        // The lesser spellpower elixir is another overturner stored immediately, ahead of the
        // surrounding batch's moves and their attached overturners.
        registerOverturner(ArenaPresets.createLesserSpellpowerElixir());
        arrayList18.add(ArenaPresets.createCommonSkill5());
        arrayList18.add(ArenaPresets.createCommonSkill6());
        arrayList18.add(ArenaPresets.createCommonSkill7());
        arrayList18.add(ArenaPresets.createCommonSkill8());
        arrayList18.add(ArenaPresets.createCommonSkill9());
        arrayList18.add(ArenaPresets.createCommonSkill10());
        arrayList18.add(ArenaPresets.createCommonSkill11());
        arrayList18.add(ArenaPresets.createCommonSkill12());
        arrayList18.add(ArenaPresets.createCommonSkill13());
        arrayList18.add(ArenaPresets.createCommonSkill14());
        arrayList18.add(ArenaPresets.createCommonSkill15());
        // This single call stores every move collected since the serenity buff, along with each
        // move's enemy-target, self-target and on-block overturners.
        registerMoves(arrayList18);
        ArrayList<CombatMove> arrayList19 = new ArrayList<>();
        arrayList19.add(MovePresets.createStandaloneMove());
        registerMoves(arrayList19);
        int i = VaargMoves.FORM_COOLDOWN;
        ArrayList<CombatMove> arrayList20 = new ArrayList<>();
        //Vaarg's moves
        arrayList20.add(VaargMoves.createWolfFormWinter());
        // The Vaarg batch holds four seasonal wolf forms, four attacks, four taunts and the fossil
        // moves. Two of its overturners are registered directly partway through, so they enter the
        // map before the batch's own moves do.
        arrayList20.add(VaargMoves.createWolfFormSpring());
        arrayList20.add(VaargMoves.createWolfFormSummer());
        arrayList20.add(VaargMoves.createWolfFormAutumn());

        arrayList20.add(VaargMoves.createIncinerate());
        arrayList20.add(VaargMoves.createAcidSpikes());
        arrayList20.add(VaargMoves.createTornado());
        arrayList20.add(VaargMoves.createIceCage());

        arrayList20.add(VaargMoves.createVaargTaunt());
        arrayList20.add(VaargMoves.createWinterTaunt());
        arrayList20.add(VaargMoves.createSummerTaunt());
        arrayList20.add(VaargMoves.createAutumnTaunt());

        arrayList20.add(VaargMoves.createEnchantFossils());
        // The ice cage effect is registered on its own here, not taken from the ice cage move's
        // getters. It enters overturnersByName before the batch is registered, so a same-named
        // overturner carried by a move in this batch would replace it.
        registerOverturner(VaargMoves.createIceCageEffect());

        arrayList20.add(VaargMoves.createSpringFossil());
        arrayList20.add(VaargMoves.createSummerFossil());
        arrayList20.add(VaargMoves.createWinterFossil());
        registerOverturner(VaargMoves.createElementalFog());
        arrayList20.add(VaargMoves.createBreakIce());
        registerMoves(arrayList20);

        // The arena moves numbered 1 to 14 are registered together. Their ArenaPresets factories
        // have no shown configuration here.
        ArrayList<CombatMove> arenaMoves = new ArrayList<>();
        arenaMoves.add(ArenaPresets.createArenaMove1());
        arenaMoves.add(ArenaPresets.createArenaMove2());
        arenaMoves.add(ArenaPresets.createArenaMove3());
        arenaMoves.add(ArenaPresets.createArenaMove4());
        arenaMoves.add(ArenaPresets.createArenaMove5());
        arenaMoves.add(ArenaPresets.createArenaMove6());
        arenaMoves.add(ArenaPresets.createArenaMove7());
        arenaMoves.add(ArenaPresets.createArenaMove8());
        arenaMoves.add(ArenaPresets.createArenaMove9());
        arenaMoves.add(ArenaPresets.createArenaMove10());
        arenaMoves.add(ArenaPresets.createArenaMove11());
        arenaMoves.add(ArenaPresets.createArenaMove12());
        arenaMoves.add(ArenaPresets.createArenaMove13());
        arenaMoves.add(ArenaPresets.createArenaMove14());
        registerMoves(arenaMoves);

        // The Skills techniques numbered 1 to 7 are registered as one batch.
        ArrayList<CombatMove> techniqueMoves = new ArrayList<>();
        techniqueMoves.add(Skills.createTechnique1());
        techniqueMoves.add(Skills.createTechnique2());
        techniqueMoves.add(Skills.createTechnique3());
        techniqueMoves.add(Skills.createTechnique4());
        techniqueMoves.add(Skills.createTechnique5());
        techniqueMoves.add(Skills.createTechnique6());
        techniqueMoves.add(Skills.createTechnique7());
        registerMoves(techniqueMoves);

        ArrayList<CombatMove> creatureMoves = new ArrayList<>();
        creatureMoves.add(MovePresets.createCreatureMove1());
        creatureMoves.add(MovePresets.createCreatureMove2());
        creatureMoves.add(MovePresets.createCreatureMove3());
        creatureMoves.add(MovePresets.createCreatureMove4());
        creatureMoves.add(MovePresets.createCreatureMove5());
        creatureMoves.add(MovePresets.createCreatureMove6());
        creatureMoves.add(MovePresets.createCreatureMove7());
        creatureMoves.add(MovePresets.createCreatureMove8());
        creatureMoves.add(MovePresets.createCreatureMove9());
        creatureMoves.add(MovePresets.createCreatureMove10());
        creatureMoves.add(MovePresets.createCreatureMove11());
        creatureMoves.add(MovePresets.createCreatureMove12());
        creatureMoves.add(MovePresets.createCreatureMove13());
        creatureMoves.add(MovePresets.createCreatureMove14());
        creatureMoves.add(MovePresets.createCreatureMove15());
        creatureMoves.add(MovePresets.createCreatureMove16());
        creatureMoves.add(MovePresets.createCreatureMove17());
        creatureMoves.add(MovePresets.createCreatureMove18());
        creatureMoves.add(MovePresets.createCreatureMove19());
        creatureMoves.add(MovePresets.createCreatureMove20());
        creatureMoves.add(MovePresets.createCreatureMove21());
        creatureMoves.add(MovePresets.createCreatureMove22());
        creatureMoves.add(MovePresets.createCreatureMove23());
        creatureMoves.add(MovePresets.createCreatureMove24());
        creatureMoves.add(MovePresets.createCreatureMove25());
        creatureMoves.add(MovePresets.createCreatureMove26());
        creatureMoves.add(MovePresets.createCreatureMove27());
        creatureMoves.add(MovePresets.createCreatureMove28());
        creatureMoves.add(MovePresets.createCreatureMove29());
        creatureMoves.add(MovePresets.createCreatureMove30());
        creatureMoves.add(MovePresets.createCreatureMove31());
        creatureMoves.add(MovePresets.createCreatureMove32());
        creatureMoves.add(MovePresets.createCreatureMove33());
        creatureMoves.add(MovePresets.createCreatureMove34());
        creatureMoves.add(MovePresets.createCreatureMove35());
        creatureMoves.add(MovePresets.createCreatureMove36());
        // The creature moves numbered 1 to 36 are registered as one batch, in numeric order.
        registerMoves(creatureMoves);

        ArrayList<CombatMove> commonMoves = new ArrayList<>();
        commonMoves.add(MovePresets.createCommonMove1());
        commonMoves.add(MovePresets.createCommonMove2());
        commonMoves.add(MovePresets.createCommonMove3());
        commonMoves.add(MovePresets.createCommonMove4());
        commonMoves.add(MovePresets.createCommonMove5());
        commonMoves.add(MovePresets.createCommonMove6());
        commonMoves.add(MovePresets.createCommonMove7());
        commonMoves.add(MovePresets.createCommonMove8());
        commonMoves.add(MovePresets.createCommonMove9());
        commonMoves.add(MovePresets.createCommonMove10());
        commonMoves.add(MovePresets.createCommonMove11());
        commonMoves.add(MovePresets.createCommonMove12());
        commonMoves.add(MovePresets.createCommonMove13());
        commonMoves.add(MovePresets.createCommonMove14());
        commonMoves.add(MovePresets.createCommonMove15());
        commonMoves.add(MovePresets.createCommonMove16());
        commonMoves.add(MovePresets.createCommonMove17());
        commonMoves.add(MovePresets.createCommonMove18());
        commonMoves.add(MovePresets.createCommonMove19());
        commonMoves.add(MovePresets.createCommonMove20());
        commonMoves.add(MovePresets.createCommonMove21());
        commonMoves.add(MovePresets.createCommonMove22());
        commonMoves.add(MovePresets.createCommonMove23());
        commonMoves.add(MovePresets.createCommonMove24());
        commonMoves.add(MovePresets.createCommonMove25());
        commonMoves.add(MovePresets.createCommonMove26());
        commonMoves.add(MovePresets.createCommonMove27());
        commonMoves.add(MovePresets.createCommonMove28());
        commonMoves.add(MovePresets.createCommonMove29());
        commonMoves.add(MovePresets.createCommonMove30());
        commonMoves.add(MovePresets.createCommonMove31());
        commonMoves.add(MovePresets.createCommonMove32());
        commonMoves.add(MovePresets.createCommonMove33());
        commonMoves.add(MovePresets.createCommonMove34());
        commonMoves.add(MovePresets.createCommonMove35());
        commonMoves.add(MovePresets.createCommonMove36());
        commonMoves.add(MovePresets.createCommonMove37());
        commonMoves.add(MovePresets.createCommonMove38());
        commonMoves.add(MovePresets.createCommonMove39());
        commonMoves.add(MovePresets.createCommonMove40());
        commonMoves.add(MovePresets.createCommonMove41());
        commonMoves.add(MovePresets.createCommonMove42());
        commonMoves.add(MovePresets.createCommonMove43());
        commonMoves.add(MovePresets.createCommonMove44());
        commonMoves.add(MovePresets.createCommonMove45());
        commonMoves.add(MovePresets.createCommonMove46());
        commonMoves.add(MovePresets.createCommonMove47());
        commonMoves.add(MovePresets.createCommonMove48());
        commonMoves.add(MovePresets.createCommonMove49());
        commonMoves.add(MovePresets.createCommonMove50());
        commonMoves.add(MovePresets.createCommonMove51());
        commonMoves.add(MovePresets.createCommonMove52());
        commonMoves.add(MovePresets.createCommonMove53());
        commonMoves.add(MovePresets.createCommonMove54());
        commonMoves.add(MovePresets.createCommonMove55());
        commonMoves.add(MovePresets.createCommonMove56());
        commonMoves.add(MovePresets.createCommonMove57());
        commonMoves.add(MovePresets.createCommonMove58());
        commonMoves.add(MovePresets.createCommonMove59());
        commonMoves.add(MovePresets.createCommonMove60());
        commonMoves.add(MovePresets.createCommonMove61());
        commonMoves.add(MovePresets.createCommonMove62());
        commonMoves.add(MovePresets.createCommonMove63());
        commonMoves.add(MovePresets.createCommonMove64());
        commonMoves.add(MovePresets.createCommonMove65());
        commonMoves.add(MovePresets.createCommonMove66());
        commonMoves.add(MovePresets.createCommonMove67());
        commonMoves.add(MovePresets.createCommonMove68());
        commonMoves.add(MovePresets.createCommonMove69());
        commonMoves.add(MovePresets.createCommonMove70());
        commonMoves.add(MovePresets.createCommonMove71());
        commonMoves.add(MovePresets.createCommonMove72());
        commonMoves.add(MovePresets.createCommonMove73());
        commonMoves.add(MovePresets.createCommonMove74());
        commonMoves.add(MovePresets.createCommonMove75());
        commonMoves.add(MovePresets.createCommonMove76());
        commonMoves.add(MovePresets.createCommonMove77());
        commonMoves.add(MovePresets.createCommonMove78());
        commonMoves.add(MovePresets.createCommonMove79());
        commonMoves.add(MovePresets.createCommonMove80());
        // The common moves numbered 1 to 80 are registered as one batch. If any of them share a
        // name, the higher-numbered one remains.
        registerMoves(commonMoves);

        ArrayList<CombatMove> combatSkillMoves = new ArrayList<>();
        combatSkillMoves.add(Skills.createCombatSkill1());
        combatSkillMoves.add(Skills.createCombatSkill2());
        combatSkillMoves.add(Skills.createCombatSkill3());
        combatSkillMoves.add(Skills.createCombatSkill4());
        combatSkillMoves.add(Skills.createCombatSkill5());
        combatSkillMoves.add(Skills.createCombatSkill6());
        combatSkillMoves.add(Skills.createCombatSkill7());
        combatSkillMoves.add(Skills.createCombatSkill8());
        combatSkillMoves.add(Skills.createCombatSkill9());
        combatSkillMoves.add(Skills.createCombatSkill10());
        combatSkillMoves.add(Skills.createCombatSkill11());
        combatSkillMoves.add(Skills.createCombatSkill12());
        combatSkillMoves.add(Skills.createCombatSkill13());
        combatSkillMoves.add(Skills.createCombatSkill14());
        combatSkillMoves.add(Skills.createCombatSkill15());
        combatSkillMoves.add(Skills.createCombatSkill16());
        combatSkillMoves.add(Skills.createCombatSkill17());
        combatSkillMoves.add(Skills.createCombatSkill18());
        combatSkillMoves.add(Skills.createCombatSkill19());
        combatSkillMoves.add(Skills.createCombatSkill20());
        combatSkillMoves.add(Skills.createCombatSkill21());
        combatSkillMoves.add(Skills.createCombatSkill22());
        combatSkillMoves.add(Skills.createCombatSkill23());
        combatSkillMoves.add(Skills.createCombatSkill24());
        // The Skills combat skills numbered 1 to 24 are registered as one batch.
        registerMoves(combatSkillMoves);

        ArrayList<CombatMove> encounterMoves = new ArrayList<>();
        encounterMoves.add(MovePresets.createEncounterMove1());
        encounterMoves.add(MovePresets.createEncounterMove2());
        encounterMoves.add(MovePresets.createEncounterMove3());
        // The ratbat summon is built inline and placed between encounter moves 3 and 4. It is
        // declared as CombatMove but is a Preparation at runtime, so getMove copies it with the
        // Preparation constructor.
        CombatMove summonRatbat = new Preparation(R.drawable.rat_bat, "Summon Ratbat");
        summonRatbat.setMoveAI(new TargetScoringAi(6));
        // The guardian array has exactly one slot, filled with a Ratbat guardian whose cast move
        // comes from createRatbatMove. The array is handed to RandomGuardianSummon. Neither the
        // guardian nor its move is put in a map by registerMove, which reads only the overturner
        // getters.
        Guardian[] guardians = new Guardian[1];
        Guardian ratbat = new Guardian(R.drawable.rat_bat, "rat_bat", "Ratbat");
        ratbat.setMoveToCast(MovePresets.createRatbatMove());
        guardians[0] = ratbat;
        summonRatbat.setCustomTrigger(new RandomGuardianSummon(guardians));
        // The summon costs 64 mana, uses TargetScoringAi(6) as its AI, has a cooldown of 4 and
        // belongs to the general school.
        summonRatbat.setManaCost(64);
        summonRatbat.initCooldown(4);
        summonRatbat.setSchoolType(SchoolTypes.generalType);
        encounterMoves.add(summonRatbat);
        encounterMoves.add(MovePresets.createEncounterMove4());
        encounterMoves.add(MovePresets.createEncounterMove5());
        encounterMoves.add(MovePresets.createEncounterMove6());
        encounterMoves.add(MovePresets.createEncounterMove7());
        encounterMoves.add(MovePresets.createEncounterMove8());
        encounterMoves.add(MovePresets.createEncounterMove9());
        encounterMoves.add(MovePresets.createEncounterMove10());
        encounterMoves.add(MovePresets.createEncounterMove11());
        encounterMoves.add(MovePresets.createEncounterMove12());
        encounterMoves.add(MovePresets.createEncounterMove13());
        encounterMoves.add(MovePresets.createEncounterMove14());
        encounterMoves.add(MovePresets.createEncounterMove15());
        encounterMoves.add(MovePresets.createEncounterMove16());
        encounterMoves.add(MovePresets.createEncounterMove17());
        encounterMoves.add(MovePresets.createEncounterMove18());
        encounterMoves.add(MovePresets.createEncounterMove19());
        encounterMoves.add(MovePresets.createEncounterMove20());
        encounterMoves.add(MovePresets.createEncounterMove21());
        encounterMoves.add(MovePresets.createEncounterMove22());
        encounterMoves.add(MovePresets.createEncounterMove23());
        encounterMoves.add(MovePresets.createEncounterMove24());
        registerMoves(encounterMoves);

        ArrayList<CombatMove> arrayList21 = new ArrayList<>();
        arrayList21.add(ArenaPresets.createHookedNet());
        arrayList21.add(ArenaPresets.createRapidShot());

        arrayList21.add(ArenaPresets.createRockShotMove());
        arrayList21.add(ArenaPresets.manaTridentMove());
        arrayList21.add(ArenaPresets.fishmanTauntMove());
        arrayList21.add(ArenaPresets.createFishScalesForm());
        arrayList21.add(ArenaPresets.fishmanCaptureMove());
        // This batch registers the fishman and ranged moves from ArenaPresets in list order.
        registerMoves(arrayList21);

        registerMoves(ArenaPresets.getOccultistStealthMoves());

        registerMoves(MovePresets.buildEarthGolemMoveList());
        registerMoves(Skills.buildFourthMoveList());

        ArrayList<CombatMove> arrayList22 = new ArrayList<>();
        arrayList22.add(MovePresets.createEnvenomMove());
        arrayList22.add(MovePresets.createBlindingGas());
        arrayList22.add(MovePresets.createForestCreatureTaunt());
        arrayList22.add(MovePresets.createChokingConcoction());
        arrayList22.add(MovePresets.createHealingZone());
        arrayList22.add(MovePresets.createWickedSister());
        arrayList22.add(MovePresets.createButterflies());
        arrayList22.add(MovePresets.flamingClaws());
        arrayList22.add(MovePresets.createIncomprehension());
        arrayList22.add(MovePresets.createRandomVenomMove());
        registerMoves(arrayList22);

        ArrayList<CombatMove> arrayList23 = new ArrayList<>();
        arrayList23.add(MovePresets.createSpiderConfusion());
        arrayList23.add(MovePresets.createSpiderStare());
        arrayList23.add(MovePresets.createSpitVenom());
        arrayList23.add(MovePresets.createAcidWeb());

        arrayList23.add(MovePresets.createSpiderBite2());
        arrayList23.add(MovePresets.createSpawnSpiderling());
        registerMoves(arrayList23);

        // These lists come straight from the preset classes. registerMoves only reads them, so the
        // lists are left unchanged.
        ArrayList<CombatMove> arrayList24 = ArenaPresets.getDefaultMoves();
        registerMoves(arrayList24);

        ArrayList<CombatMove> arrayList28 = ExtraPresets.getMoves();
        registerMoves(arrayList28);

        ArrayList<CombatMove> arrayList29 = new ArrayList<>();
        arrayList29.add(Skills.createFinalMove1());
        arrayList29.add(Skills.createFinalMove2());
        registerMoves(arrayList29);

        // All move batches are registered by this point, and from here on only overturners are
        // added. Any overturner in these lists replaces a same-named one stored earlier through a
        // move's getters. Among the lists themselves, the later call wins.
        ArrayList<Overturner> arrayList25 = ArenaPresets.buildBaseList();
        registerOverturners(arrayList25);
//        OVERTURNERS
        registerOverturners(MovePresets.getJellyMoves());
        registerOverturners(Skills.buildOverturnerList1());
        registerOverturners(MovePresets.placeholderList());
        registerOverturners(ExtraPresets.getOverturners());
        registerOverturners(ArenaPresets.buildPriestOverturners());
        registerOverturners(VaargMoves.getStartingMoves());
        registerOverturners(ArenaPresets.getDuelistOverturners());
        registerOverturners(Skills.buildOverturnerList2());
        registerOverturners(MovePresets.createTalentsSetB());
        registerOverturners(ArenaPresets.getExtraMoves());

        registerOverturners(Skills.buildOverturnerList3());

        registerOverturners(MovePresets.createTalentsSetA());
        registerOverturners(ArenaPresets.buildMageOverturners());

        registerOverturners(Skills.buildOverturnerList4());
        registerOverturners(Skills.buildOverturnerList5());
        registerOverturners(MovePresets.createTalentsSetC());

        registerOverturners(Skills.buildOverturnerList6());
        registerOverturners(ArenaPresets.buildRangerList());

        registerOverturners(Skills.buildOverturnerList7());

        registerOverturners(Skills.buildOverturnerList8());

        registerOverturners(MovePresets.getDebuffMoves());

        registerOverturners(Skills.buildOverturnerList9());

        registerOverturners(ArenaPresets.buildBeastList());

        registerOverturners(Skills.buildOverturnerList10());
        registerOverturners(MovePresets.createTalentsSetD());

        // BuffCatalog's overturners are registered between two Skills lists, so a name shared with
        // either of those lists resolves to whichever list comes later.
        registerOverturners(BuffCatalog.getOverturners());
        registerOverturners(Skills.buildOverturnerList11());

        registerOverturners(ArenaPresets.createAllMoves());

        registerOverturners(ArenaPresets.createAlchemyBuffs());

        registerOverturners(ArenaPresets.createFateMoves());

        registerOverturners(MovePresets.golemBuffList());

        registerOverturners(Skills.buildOverturnerList12());

        //OTHER SMALL ADDITIONS
        ArrayList<Overturner> overturners = new ArrayList<>();
        //rippingGround
        BenignMove benignMove3 = new BenignMove(R.drawable.ripping_ground, "Ripping Ground", 5);
        // Each of the seven inline BenignMoves below is marked not removable. Ripping Ground
        // combines a healing regen percent of -2 with a reactive damage percent of 50. Brilliance,
        // further down, uses a positive regen percent instead.
        benignMove3.setRemovable(false);
        benignMove3.setHealingRegenPercent(-2);
        benignMove3.setReactiveDamagePercent(50);
        overturners.add(benignMove3);
        //maskOfLongevity
        BenignMove benignMove4 = new BenignMove(R.drawable.mask_of_longevity, "Mask of Longevity", 10);
        benignMove4.setRemovable(false);
        // The HealEffect is attached as a trigger for weapon attacks. registerOverturner never
        // stores triggers, so the HealEffect is reachable only through the Mask of Longevity
        // overturner.
        benignMove4.setCustomTriggerForWeaponAttacks(new HealEffect(5, 0));
        overturners.add(benignMove4);
        //magicArmor
        BenignMove benignMove5 = new BenignMove(R.drawable.scroll_blue_magic, "Incantation: Magic Armor", 6);
        benignMove5.setRemovable(false);
        // The Magic Armor incantation raises the percent magic armor value by 60.
        benignMove5.setPercentMagicArmorPlus(60);
        overturners.add(benignMove5);
        //scorchingGround
        BenignMove benignMove6 = new BenignMove(R.drawable.scorching_ground, "Scorching Ground", 6);
        benignMove6.setRemovable(false);
        benignMove6.setReactiveDamagePercent(25);
        overturners.add(benignMove6);
        //realityBlock
        BenignMove benignMove7 = new BenignMove(R.drawable.reality_block, "Reality Block", 3);
        benignMove7.setRemovable(false);
        // Reality Block sets all three block flags, for magic, melee and ranged.
        benignMove7.setMagicBlock(true);
        benignMove7.setMeleeBlock(true);
        benignMove7.setRangedBlock(true);
        overturners.add(benignMove7);
        //brilliance
        BenignMove benignMove8 = new BenignMove(R.drawable.simple_healing, "Brilliance", 5);
        benignMove8.setRemovable(false);
        benignMove8.setHealingRegenPercent(2);
        overturners.add(benignMove8);
        //cosmicConstellation
        BenignMove benignMove9 = new BenignMove(R.drawable.cosmic_crit, "Cosmic Constellation", 5);
        benignMove9.setRemovable(false);
        // Cosmic Constellation sets a magic crit chance of 50.
        benignMove9.setMagicCritChance(50);
        overturners.add(benignMove9);
        // All seven inline overturners are registered together after they are fully configured.
        registerOverturners(overturners);
        // This "Tester Ov" is registered after the one attached to "Test Skill", so this object is
        // the one overturnersByName returns under that name from now on.
        BenignMove benignMove10 = new BenignMove(R.drawable.target_dummy, "Tester Ov", 20);
        benignMove10.setMeleeCritChance(50);
        registerOverturner(benignMove10);
        registerOverturner(Skills.createExtraOverturner());
        // registers eight numbered copies of the ranked buff
        for (int i2 = 0; i2 < 8; i2++) {
            // Each pass calls createRankedBuff twice: once as the source for the Overturner copy
            // constructor and once only to read the base name. new Overturner always builds a
            // plain Overturner, whatever subtype the factory returns. The pass index is shifted by
            // one, so the suffixes come from rankLabel(1) through rankLabel(8). The base buff is
            // not registered here under its unsuffixed name.
            Overturner overturner2 = new Overturner(Skills.createRankedBuff());
            overturner2.setName(Skills.createRankedBuff().getName() + " - " + Skills.rankLabel(i2 + 1));
            registerOverturner(overturner2);
        }
    }

    /**
     * The method walks the list with an iterator and forwards each element to registerMove in
     * order. Nothing is checked for duplicates: an element whose name is already present replaces
     * the older entry. An empty list does nothing, and a null list throws a NullPointerException
     * when iterator is called.
     */
    public static void registerMoves(ArrayList list) {
        Iterator<CombatMove> it = list.iterator();
        while (it.hasNext()) {
            registerMove(it.next());
        }
    }

    /**
     * The move an item holds is chosen by its runtime type. A WeaponItem gives its attack and an
     * OffHandItem its preparation. A Collectible gives its consumable and its meal, each only when
     * it is not null. Any other item type registers nothing.
     */
    public static void registerItem(ItemAbs item) {
        if (item instanceof WeaponItem) {
            registerMove(((WeaponItem) item).getAttack());
        } else if (item instanceof OffHandItem) {
            registerMove(((OffHandItem) item).getPreparation());
        } else if (item instanceof Collectible) {
            Collectible collectible = (Collectible) item;
            if (collectible.getConsumable() != null) {
                registerMove(collectible.getConsumable());
            }
            if (collectible.getMeal() != null) {
                registerMove(collectible.getMeal());
            }
        }
    }

    /**
     * The name is looked up exactly as given. Known names come back as a new object built by the
     * copy constructor that matches the stored move's runtime type, so the stored prototype itself
     * is never handed out. How deep that copy goes depends on each copy constructor.
     */
    public static CombatMove getMove(String str) {
        CombatMove attack;
        CombatMove combatMove = (CombatMove) movesByName.get(str);
        // A null name passes the map lookup, because HashMap allows a null key, and then throws a
        // NullPointerException at contains. An unknown name containing "procedural" is handed to
        // EnemyFactory.buildProceduralItem. The result is neither stored nor copied, so every such
        // call builds a new item.
        if (combatMove == null && str.contains("procedural")) {
            ItemAbs buildProceduralItem = EnemyFactory.buildProceduralItem(str);
            // For a procedural name, a WeaponItem yields its attack and every other item type
            // yields getPreparation. Both getters are declared on ItemAbs.
            if (buildProceduralItem instanceof WeaponItem) {
                attack = buildProceduralItem.getAttack();
            } else {
                attack = buildProceduralItem.getPreparation();
            }
            return attack;
        }
        // The instanceof checks run in order, and the first match chooses the copy constructor. A
        // move whose class extends one of the earlier types would be copied as that earlier type.
        if (combatMove instanceof Attack) {
            return new Attack((Attack) combatMove);
        }
        if (combatMove instanceof Preparation) {
            return new Preparation((Preparation) combatMove);
        }
        if (combatMove instanceof Trap) {
            return new Trap((Trap) combatMove);
        }
        if (combatMove instanceof UtilityMove) {
            return new UtilityMove((UtilityMove) combatMove);
        }
        if (combatMove instanceof SpecialMove) {
            return new SpecialMove((SpecialMove) combatMove);
        }
        if (combatMove instanceof Consumable) {
            return new Consumable((Consumable) combatMove);
        }
        // A missing name is reported here only after every type check has failed. Those checks are
        // all false for null, so the procedural branch is the only way an unregistered name avoids
        // this exception.
        if (combatMove == null) {
            throw new RuntimeException(StringConcat.concatThree("null move, wrong spell name: '", str, "' - ?"));
        }
        // This is reached when a stored move matches none of the six copied types. The message
        // names the move's class and registered name, so adding a new move subclass needs another
        // branch above this line.
        throw new RuntimeException("What is this move? -> " + combatMove.getClass().getSimpleName() + " -> " + combatMove.getName());
    }

    /**
     * The move is stored under getName, replacing any earlier move with that name, and a null move
     * throws a NullPointerException there. Only the enemy-target, self-target and on-block
     * overturners are forwarded, each only when not null. Triggers, AI objects and other attached
     * objects are not stored anywhere.
     */
    public static void registerMove(CombatMove move) {
        movesByName.put(move.getName(), move);
        if (move.getOverturnerEnemyTarget() != null) {
            registerOverturner(move.getOverturnerEnemyTarget());
        }
        if (move.getOverturnerSelfTarget() != null) {
            registerOverturner(move.getOverturnerSelfTarget());
        }
        if (move.getOverturnerOnBlock() != null) {
            registerOverturner(move.getOverturnerOnBlock());
        }
    }

    /**
     * The overturner is stored first, then up to three overturners it adds on melee, magic and
     * ranged hits. Those nested ones are put directly rather than through a recursive call, so
     * only one level is registered: an overturner attached to a nested one is not stored. Each put
     * replaces any earlier entry with the same name, including the parent if a nested overturner
     * shares its name.
     */
    public static void registerOverturner(Overturner overturner) {
        overturnersByName.put(overturner.getName(), overturner);
        if (overturner.getOvAddUponMeleeHit() != null) {
            overturnersByName.put(overturner.getOvAddUponMeleeHit().getName(), overturner.getOvAddUponMeleeHit());
        }
        if (overturner.getOvAddUponMagicHit() != null) {
            overturnersByName.put(overturner.getOvAddUponMagicHit().getName(), overturner.getOvAddUponMagicHit());
        }
        if (overturner.getOvAddUponRangedHit() != null) {
            overturnersByName.put(overturner.getOvAddUponRangedHit().getName(), overturner.getOvAddUponRangedHit());
        }
    }

    /**
     * Like registerMoves, this iterates a raw list, so every element must be an Overturner or a
     * ClassCastException stops the loop partway through. Each element goes through
     * registerOverturner, which also picks up its on-hit overturners.
     */
    public static void registerOverturners(ArrayList list) {
        Iterator<Overturner> it = list.iterator();
        while (it.hasNext()) {
            registerOverturner(it.next());
        }
    }


}
