/*
 * Builds, once when the class is loaded, a shared lookup table of guardian creatures, each bound
 * to the single move it casts. The static block creates each guardian, either inline or through
 * one of the public factory methods, and stores it under its getName() value. The factories remain
 * public, so other code can get a fresh guardian that is separate from the one held in the table.
 * Entries from ArenaPresets are added last. HashMap.put replaces any earlier entry with an equal
 * key, so names must stay distinct or earlier guardians are silently lost.
 */
package arena.bestiary;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;

import java.util.HashMap;

import app.arena.presets.ArenaPresets;
import app.skills.MovePresets;
import chat.MoveType;
import game.stats.StatTypes;
import effects.MoveEffect;
import effects.RemoveHasteMove;

/**
 * Declared abstract and given only static members, so it serves purely as a holder for the table
 * and factories and is never instantiated.
 */
public abstract class MonsterCatalog {

  // Guardian entities keyed by their name.
  public static final HashMap monsters = new HashMap<>();

  static {

    // The constructor takes a drawable id, a string that usually repeats the drawable's resource
    // name, and the creature's label. The move is attached before the put so the entry is complete
    // when it is stored.
    Guardian bloodBeak = new Guardian(R.drawable.blood_beak, "blood_beak", "Bloodbeak Chick");
    bloodBeak.setMoveToCast(MovePresets.createBloodbeakChickMove());
    monsters.put(bloodBeak.getName(), bloodBeak);


    Guardian golem = new Guardian(R.drawable.golem_form, "golem_form", "Earth Golem");
    golem.setMoveToCast(MovePresets.earthGolem());
    monsters.put(golem.getName(), golem);

    //In game art: ZOMBIE.
    Entity risenInfantry = createRisenInfantry();
    // Registered under the factory's label "Risen Infantry", so it does not collide with the
    // separate Zombie entry added further down.
    monsters.put(risenInfantry.getName(), risenInfantry);

    Entity impostor = createImpostor();
    monsters.put(impostor.getName(), impostor);

    Guardian coldling = new Guardian(R.drawable.frost_spawn_monster, "frost_spawn_monster", "Coldling");
    coldling.setMoveToCast(MovePresets.createColdlingMove());
    monsters.put(coldling.getName(), coldling);

    Guardian cobra = new Guardian(R.drawable.cobra_green, "cobra_green", "Cobra");
    cobra.setMoveToCast(MovePresets.createCobraMove());
    monsters.put(cobra.getName(), cobra);

    Guardian gargoyle = new Guardian(R.drawable.gargoyle_baby_sleeping, "gargoyle_baby_sleeping", "Dormant Gargoyle Cub");
    // Unlike most guardians, whose move comes from MovePresets, this move is assembled inline as a
    // Preparation that reuses the cub's drawable but has its own label.
    CombatMove sleepingCub = new Preparation(R.drawable.gargoyle_baby_sleeping, "Awakening Gargoyle Cub");
    // Moves built inline here (gargoyle, Dewhold Infantry and snail) set the guardian-move flag
    // explicitly at this point.
    sleepingCub.setGuardianMove(true);
    // The three values go straight to MoveEffect; what they mean is defined in that class.
    sleepingCub.setCustomTrigger(new MoveEffect(-35, 15, 0));
    gargoyle.setMoveToCast(sleepingCub);
    monsters.put(gargoyle.getName(), gargoyle);

    Entity bats = createSwarmOfBats();
    monsters.put(bats.getName(), bats);


    Entity winterSpirit = createGuardianWinterSpirit();
    monsters.put(winterSpirit.getName(), winterSpirit);

    Guardian infantry = new Guardian(R.drawable.dewhold_infantry, "dewhold_infantry", "Dewhold Infantry");
    // A melee Attack built directly from the physicalDamage stat type with the value 16, rather
    // than taken from a preset.
    CombatMove infantryMove = new Attack(R.drawable.dewhold_infantry, "Dewhold Infantry", StatTypes.physicalDamage, 16, MoveType.melee);
    infantryMove.setGuardianMove(true);
    infantry.setMoveToCast(infantryMove);
    monsters.put(infantry.getName(), infantry);

    Entity commandingInfantry = createCommandingInfantry();
    monsters.put(commandingInfantry.getName(), commandingInfantry);

    Entity acidSkeleton = createAcidSkeleton();
    monsters.put(acidSkeleton.getName(), acidSkeleton);

    Entity vimpus = createVimpus();
    monsters.put(vimpus.getName(), vimpus);

    Entity eyeling = createEyeling();
    monsters.put(eyeling.getName(), eyeling);

    // The five fire-spirit tiers come from separate factories so that each gets its own instance
    // and its own label-based key.
    Entity tamedFireSpirit1 = createTamedFireSpirit1();
    monsters.put(tamedFireSpirit1.getName(), tamedFireSpirit1);

    Entity tamedFireSpirit2 = createTamedFireSpirit2();
    monsters.put(tamedFireSpirit2.getName(), tamedFireSpirit2);

    Entity tamedFireSpirit3 = createTamedFireSpirit3();
    monsters.put(tamedFireSpirit3.getName(), tamedFireSpirit3);

    Entity tamedFireSpirit4 = createTamedFireSpirit4();
    monsters.put(tamedFireSpirit4.getName(), tamedFireSpirit4);

    Entity tamedFireSpirit5 = createTamedFireSpirit5();
    monsters.put(tamedFireSpirit5.getName(), tamedFireSpirit5);

    Entity zombie = createZombie();
    monsters.put(zombie.getName(), zombie);

    Guardian tunAkana = new Guardian(R.drawable.hunter_bull_1, "hunter_bull_1", "Tun'Akana");
    tunAkana.setMoveToCast(MovePresets.createTunAkana());
    monsters.put(tunAkana.getName(), tunAkana);

    Guardian vukk = new Guardian(R.drawable.hunter_fox, "hunter_fox", "Vukk");
    vukk.setMoveToCast(MovePresets.createVukk());
    monsters.put(vukk.getName(), vukk);

    Guardian venombeak = new Guardian(R.drawable.hunter_roc, "hunter_roc", "Venombeak");
    venombeak.setMoveToCast(MovePresets.createVenombeak());
    monsters.put(venombeak.getName(), venombeak);

    Entity banshee = createBanshee();
    monsters.put(banshee.getName(), banshee);

    Guardian manaSpirit = new Guardian(R.drawable.mana_spirit, "mana_spirit", "Mana Spirit");
    // Only this guardian and the Forest Spirit below set the mana-guardian flag.
    manaSpirit.setManaGuardian(true);
    manaSpirit.setMoveToCast(MovePresets.createManaSpiritMove());
    monsters.put(manaSpirit.getName(), manaSpirit);

    Guardian forestSpirit = new Guardian(R.drawable.forest_spirit, "forest_spirit", "Forest Spirit");
    forestSpirit.setManaGuardian(true);
    forestSpirit.setMoveToCast(MovePresets.createForestSpirit());
    monsters.put(forestSpirit.getName(), forestSpirit);

    Guardian tamedTiger = new Guardian(R.drawable.tiger, "tiger", "Tamed Tiger");
    tamedTiger.setMoveToCast(MovePresets.createTamedTigerMove());
    monsters.put(tamedTiger.getName(), tamedTiger);

    // The second argument here is not the drawable's resource name, unlike most entries.
    Guardian undeadTreefolk = new Guardian(R.drawable.reanimated_tree_trunk, "undead_treefolk", "Reanimated Tree Trunk");
    undeadTreefolk.setMoveToCast(MovePresets.createReanimatedTreeTrunkMove());
    monsters.put(undeadTreefolk.getName(), undeadTreefolk);

    Guardian carnivorousPlant = new Guardian(R.drawable.carn_plant, "carn_plant", "Blinding Plant");
    carnivorousPlant.setMoveToCast(MovePresets.createBlindingPlant());
    monsters.put(carnivorousPlant.getName(), carnivorousPlant);

    Guardian goblinHenchman = new Guardian(R.drawable.goblin_cutpurse, "goblin_cutpurse", "Goblin Henchman");
    goblinHenchman.setMoveToCast(MovePresets.createGoblinHenchman());
    monsters.put(goblinHenchman.getName(), goblinHenchman);

    Entity salamander = createSalamander();
    monsters.put(salamander.getName(), salamander);


    Entity snail = createSnail();
    monsters.put(snail.getName(), snail);

    Entity wasp = createWasp();
    monsters.put(wasp.getName(), wasp);

    Entity tamedRaptor = createTamedRaptor();
    monsters.put(tamedRaptor.getName(), tamedRaptor);

    // The second argument is capitalised and matches the label rather than following the lowercase
    // resource-name pattern used elsewhere.
    Guardian lioness = new Guardian(R.drawable.lioness, "Lioness", "Lioness");
    lioness.setMoveToCast(MovePresets.createLioness());
    monsters.put(lioness.getName(), lioness);

    Guardian scorpion = new Guardian(R.drawable.scorpion_1, "scorpion_1", "Scorpion");
    scorpion.setMoveToCast(MovePresets.createScorpion());
    monsters.put(scorpion.getName(), scorpion);

    Guardian emeraldRoc = new Guardian(R.drawable.emerald_roc, "emerald_roc", "Emerald Roc");
    emeraldRoc.setMoveToCast(MovePresets.createEmeraldRoc());
    monsters.put(emeraldRoc.getName(), emeraldRoc);

    Entity soulSnake = createSoulSnake();
    monsters.put(soulSnake.getName(), soulSnake);

    Guardian tormentedSpirit = new Guardian(R.drawable.tormented_spirit, "tormented_spirit", "Tormented Spirit");
    tormentedSpirit.setMoveToCast(MovePresets.createTormentedSpiritGuardian());
    monsters.put(tormentedSpirit.getName(), tormentedSpirit);

    Entity voidCrystal = createVoidCrystal();
    monsters.put(voidCrystal.getName(), voidCrystal);

    Guardian spiderling = new Guardian(R.drawable.spider_spell, "spider_spell", "Spiderling");
    spiderling.setMoveToCast(MovePresets.createSpiderling());
    monsters.put(spiderling.getName(), spiderling);

    Guardian ratbat = new Guardian(R.drawable.rat_bat, "rat_bat", "Ratbat");
    ratbat.setMoveToCast(MovePresets.createRatbatMove());
    monsters.put(ratbat.getName(), ratbat);

    Guardian flameDrake = new Guardian(R.drawable.fire_dragon_small, "fire_dragon_small", "Flame Drake");
    flameDrake.setMoveToCast(MovePresets.createFlameDrake());
    monsters.put(flameDrake.getName(), flameDrake);

    // Arena guardians are produced by ArenaPresets and typed only as Entity. They are added last,
    // so one whose name matched an earlier key would replace that entry.
    Entity arenaGuardian1 = ArenaPresets.createFirstArenaGuardian();
    monsters.put(arenaGuardian1.getName(), arenaGuardian1);

    Entity arenaGuardian2 = ArenaPresets.createSecondArenaGuardian();
    monsters.put(arenaGuardian2.getName(), arenaGuardian2);

    Entity arenaGuardian3 = ArenaPresets.createThirdArenaGuardian();
    monsters.put(arenaGuardian3.getName(), arenaGuardian3);

    Entity arenaGuardian4 = ArenaPresets.createFourthArenaGuardian();
    monsters.put(arenaGuardian4.getName(), arenaGuardian4);

    Entity arenaGuardian5 = ArenaPresets.createFifthArenaGuardian();
    monsters.put(arenaGuardian5.getName(), arenaGuardian5);

    Entity arenaGuardian6 = ArenaPresets.createSixthArenaGuardian();
    monsters.put(arenaGuardian6.getName(), arenaGuardian6);

    Entity arenaGuardian7 = ArenaPresets.createSeventhArenaGuardian();
    monsters.put(arenaGuardian7.getName(), arenaGuardian7);

    Entity arenaGuardian8 = ArenaPresets.createEighthArenaGuardian();
    monsters.put(arenaGuardian8.getName(), arenaGuardian8);

    Entity arenaGuardian9 = ArenaPresets.createNinthArenaGuardian();
    monsters.put(arenaGuardian9.getName(), arenaGuardian9);

    Entity arenaGuardian10 = ArenaPresets.createTenthArenaGuardian();
    monsters.put(arenaGuardian10.getName(), arenaGuardian10);

    Entity arenaGuardian11 = ArenaPresets.createEleventhArenaGuardian();
    monsters.put(arenaGuardian11.getName(), arenaGuardian11);

    Entity arenaGuardian12 = ArenaPresets.createTwelfthArenaGuardian();
    monsters.put(arenaGuardian12.getName(), arenaGuardian12);
  }

  /**
   * Each call builds a new Guardian and requests its move from MovePresets again, so the result is
   * a separate object from the one stored in the table.
   */
  public static Guardian createAcidSkeleton() {
    Guardian acidSkeleton = new Guardian(R.drawable.acid_skeleton, "acid_skeleton", "Acid Skeleton");
    acidSkeleton.setMoveToCast(MovePresets.createAcidSkeleton());
    return acidSkeleton;
  }

  public static Guardian createCommandingInfantry() {
    // The long label keeps this entry's key distinct from other infantry, while setDisplayName
    // gives the shorter "Infantry" for showing to players.
    Guardian commandingInfantry = new Guardian(R.drawable.infantry_2, "infantry_2", "Commanding Shout - Infantry");
    commandingInfantry.setDisplayName("Infantry");
    commandingInfantry.setMoveToCast(MovePresets.createInfantryShoutMove());
    return commandingInfantry;
  }

  public static Guardian  createImpostor() {
    Guardian impostor = new Guardian(R.drawable.red_hand_cast, "red_hand_cast", "Impostor");
    impostor.setMoveToCast(MovePresets.createImpostor());
    return impostor;
  }

  /**
   * Uses the green zombie drawable, while createZombie below uses a different drawable and a
   * different label.
   */
  public static Guardian createRisenInfantry() {
    Guardian risenInfantry = new Guardian(R.drawable.green_zombie_1, "green_zombie_1", "Risen Infantry");
    risenInfantry.setMoveToCast(MovePresets.createRisenInfantry());
    return risenInfantry;
  }

  public static Guardian createEyeling() {
    Guardian eyeling = new Guardian(R.drawable.eyeling, "eyeling", "Eyeling");
    eyeling.setMoveToCast(MovePresets.createEyeling());
    return eyeling;
  }

  public static Guardian createBanshee() {
    Guardian banshee = new Guardian(R.drawable.banshee_1, "banshee_1", "Banshee");
    banshee.setMoveToCast(MovePresets.createBansheeMove());
    return banshee;
  }


  public static Guardian createZombie() {
    // The second argument "zombie_1" is not the drawable's resource name, unlike most entries.
    Guardian zombie = new Guardian(R.drawable.occultist_zombie_1, "zombie_1", "Zombie");
    zombie.setMoveToCast(MovePresets.createZombieMove());
    return zombie;
  }


  public static Guardian createSalamander() {
    Guardian salamander = new Guardian(R.drawable.salamander, "salamander", "Salamander");
    salamander.setMoveToCast(MovePresets.createSalamander());
    return salamander;
  }


  public static Guardian createSnail() {
    Guardian snail = new Guardian(R.drawable.snail, "snail", "Snail");
    // Built inline, like the gargoyle: a Preparation whose custom trigger is a RemoveHasteMove
    // rather than a MoveEffect.
    CombatMove snailMove = new Preparation(R.drawable.snail, "Snail");
    snailMove.setCustomTrigger(new RemoveHasteMove());
    snailMove.setGuardianMove(true);
    snail.setMoveToCast(snailMove);
    return snail;
  }

  public static Guardian createSoulSnake() {
    Guardian soulSnake = new Guardian(R.drawable.soul_snake, "soul_snake", "Soul Snake");
    soulSnake.setMoveToCast(MovePresets.createSoulSnakeMove());
    return soulSnake;
  }

  public static Guardian createSwarmOfBats() {
    Guardian bats = new Guardian(R.drawable.bats, "bats", "Swarm of Bats");
    bats.setMoveToCast(MovePresets.createSwarmOfBats());
    return bats;
  }


  /**
   * The five tiers share the drawable, display name and move preset, and differ only in the label
   * suffix and the bonus. Tier n gets 2·n percent, so tier 3 sets 6 for both magic and physical
   * damage and tier 5 sets 10.
   */
  public static Guardian createTamedFireSpirit1() {
    Guardian tamedSpirit1 = new Guardian(
            R.drawable.ele_fire_talent_spirit, "ele_fire_talent_spirit", "Tamed Fire Spirit - 1");
    // The label carries the tier number, which keeps the five keys distinct in the table, while
    // the display name hides the tier.
    tamedSpirit1.setDisplayName("Tamed Fire Spirit");
    // Magic and physical bonuses are always set to the same value within a tier.
    tamedSpirit1.setPercentMagicDamagePlus(2);
    tamedSpirit1.setPercentPhysicalDamagePlus(2);
    tamedSpirit1.setMoveToCast(MovePresets.createTamedFireSpirit());
    return tamedSpirit1;
  }

  public static Guardian createTamedFireSpirit2() {
    Guardian tamedSpirit2 = new Guardian(
            R.drawable.ele_fire_talent_spirit, "ele_fire_talent_spirit", "Tamed Fire Spirit - 2");
    // The display name is shared with the other tiers; only the label differs ("- 2").
    tamedSpirit2.setDisplayName("Tamed Fire Spirit");
    // Tier 2 adds 4 percent to both magic and physical damage.
    tamedSpirit2.setPercentMagicDamagePlus(4);
    tamedSpirit2.setPercentPhysicalDamagePlus(4);
    tamedSpirit2.setMoveToCast(MovePresets.createTamedFireSpirit());
    return tamedSpirit2;
  }

  public static Guardian createTamedFireSpirit3() {
    Guardian tamedSpirit3 = new Guardian(
            R.drawable.ele_fire_talent_spirit, "ele_fire_talent_spirit", "Tamed Fire Spirit - 3");
    // The display name is shared with the other tiers; only the label differs ("- 3").
    tamedSpirit3.setDisplayName("Tamed Fire Spirit");
    // Tier 3 adds 6 percent to both magic and physical damage.
    tamedSpirit3.setPercentMagicDamagePlus(6);
    tamedSpirit3.setPercentPhysicalDamagePlus(6);
    tamedSpirit3.setMoveToCast(MovePresets.createTamedFireSpirit());
    return tamedSpirit3;
  }

  public static Guardian createTamedFireSpirit4() {
    Guardian tamedSpirit4 = new Guardian(
            R.drawable.ele_fire_talent_spirit, "ele_fire_talent_spirit", "Tamed Fire Spirit - 4");
    // The display name is shared with the other tiers; only the label differs ("- 4").
    tamedSpirit4.setDisplayName("Tamed Fire Spirit");
    // Tier 4 adds 8 percent to both magic and physical damage.
    tamedSpirit4.setPercentMagicDamagePlus(8);
    tamedSpirit4.setPercentPhysicalDamagePlus(8);
    tamedSpirit4.setMoveToCast(MovePresets.createTamedFireSpirit());
    return tamedSpirit4;
  }

  public static Guardian createTamedFireSpirit5() {
    Guardian tamedSpirit5 = new Guardian(
            R.drawable.ele_fire_talent_spirit, "ele_fire_talent_spirit", "Tamed Fire Spirit - 5");
    // The display name is shared with the other tiers; only the label differs ("- 5").
    tamedSpirit5.setDisplayName("Tamed Fire Spirit");
    // Tier 5 adds 10 percent to both, the highest bonus among the five tiers.
    tamedSpirit5.setPercentMagicDamagePlus(10);
    tamedSpirit5.setPercentPhysicalDamagePlus(10);
    tamedSpirit5.setMoveToCast(MovePresets.createTamedFireSpirit());

    return tamedSpirit5;
  }

  public static Guardian createTamedRaptor() {
    Guardian tamedRaptor = new Guardian(R.drawable.tamed_raptor, "tamed_raptor", "Tamed Raptor");
    tamedRaptor.setMoveToCast(MovePresets.createTamedRaptor());
    return tamedRaptor;
  }

  public static Guardian createVimpus() {
    Guardian vimpus = new Guardian(R.drawable.vimpus_parrot, "vimpus_parrot", "Vimpus");
    vimpus.setMoveToCast(MovePresets.createVimpusMove());
    return vimpus;
  }

  // The Riftwalker's guardians are the purple void crystals that adorn it.
  public static Guardian createRiftGuardian() {
    // Delegates entirely, so it returns a new Void Crystal with the same label. It adds no table
    // entry of its own, and the table's copy is the one registered as "Void Crystal".
    return createVoidCrystal();
  }

  public static Guardian createVoidCrystal() {
    // The move comes from the void-crystal growth preset. createRiftGuardian returns the same kind
    // of guardian through this method.
    Guardian voidCrystal = new Guardian(R.drawable.void_crystal, "void_crystal", "Void Crystal");
    voidCrystal.setMoveToCast(MovePresets.createGrowVoidCrystalMove());
    return voidCrystal;
  }

  public static Guardian createWasp() {
    Guardian wasp = new Guardian(R.drawable.wasp, "wasp", "Wasp");
    wasp.setMoveToCast(MovePresets.createWasp());
    return wasp;
  }

  /**
   * The constructor arguments are split across lines only for length. The creature is registered
   * in the static block under "Guardian Winter Spirit".
   */
  public static Guardian createGuardianWinterSpirit() {
    Guardian guardianWinterSpirit = new Guardian(
            R.drawable.ele_frost_talent_winter_spirit,
            "ele_frost_talent_winter_spirit",
            "Guardian Winter Spirit");

    guardianWinterSpirit.setMoveToCast(MovePresets.createWinterSpiritGuardian());

    return guardianWinterSpirit;
  }
}
