package app.items;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Charm;
import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.item.OffHandItem;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;
import com.sollaro.duels.rpg.pvp.arena.model.util.ArenaTileGroup;
import com.sollaro.duels.rpg.pvp.arena.model.util.PuzzlePiece;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import effects.MoveEffect;
import app.loot.LootTable;
import game.stats.StatTypes;
import app.support.GameUtils;

/** Factory methods for item definitions. */
public abstract class ItemCatalog2 {

  /**
   * One shared generator for every factory that rolls a random quantity.
   */
  public static final Random random = new Random();

  /**
   * Built while the class loads, after random is set, because static fields initialise in source
   * order. Moving this line above random would leave random null during that call if the factory
   * uses it.
   */
  public static final ChestItem defaultItem = createVoodooPainting();

  public static String labelOne;
  public static String label;

  /**
   * Row 2 to 4 scrolls differ only in name, chapter text and the variable key. Each key ends in
   * its row number, so a new row needs a new key, not a copied one.
   */
  public static Eatable createAnomalyRow2Scroll(Integer... quantities) {
    Eatable eatable = createBasicItem(R.drawable.anomaly_study_book, "Anomaly Unlocker Scroll - Row 2", quantities);
    eatable.setRare();
    eatable.setDisplayName("Anomaly Study - Chapter II.");
    eatable.setDescription("Unlocks the second row on the Anomaly screen.");
    eatable.setMaxQuantity(1);
    eatable.setSellable(false);
    // Consuming the scroll sets this game variable. A max quantity of 1 and uniqueness in the shop
    // keep a second copy from being held or offered.
    eatable.setVariablePair("ANOMALY_PERK_ROW_UNLOCKED_2");
    eatable.setUniqueInShop(true);
    return eatable;
  }

  public static Collectible createGoblinBlood(Integer... quantities) {
    Collectible goblinBlood = createLeveledItem(R.drawable.blood_sample_orange, "Goblin Blood", 25, quantities);
    goblinBlood.setDescription("Not regular Goblin Blood. The liquid is clearly under the effect of The Anomaly.");
    return goblinBlood;
  }

  public static OffHandItem createReanimatorTome() {
    // The move, the overturner and the off-hand item share the same drawable and name "The
    // Reanimator".
    Preparation p = new Preparation(R.drawable.shield_5_quality_2,"The Reanimator" );
    p.setMoveAI(new MoveAI(13));
    p.initCooldown(4);
    p.setManaCost(72);
    p.setCustomTrigger(new MoveEffect(25, 15, 0));

    // The overturner's armour and melee block are applied to the caster through
    // setOverturnerSelfTarget below, not to the opponent.
    Overturner tome = new Overturner(R.drawable.shield_5_quality_2, "The Reanimator", 3);
    tome.modifyStatAtom(StatTypes.magicArmor, 6);
    tome.modifyStatAtom(StatTypes.physicalArmor, 6);
    tome.setMeleeBlock(true);
    // Must run after the overturner is fully configured, because the same instance is handed over.
    p.setOverturnerSelfTarget(tome);
    return new OffHandItem(R.drawable.shield_5_quality_2, "The Reanimator", p, "Tome", 1);
  }

  public static Collectible createCorn(Integer... quantities) {
    Collectible corn =  createLeveledItem(R.drawable.corn, "Corn", 1, quantities);
    corn.setSupplementary();
    return corn;
  }

  public static Eatable createEternalGemBook(Integer... quantities) {
    Eatable eatable =  createBasicItem(R.drawable.book_mining, "Eternal Gem - A Miner's Study", quantities);
    eatable.setSellable(false);
    eatable.setMaxQuantity(1);
    eatable.setDescription("Unlocks an Eternal Gem quarry next to Scorchwind Maw.");
    // The same variable-pair mechanism as the anomaly scrolls, keyed on the quarry flag.
    eatable.setVariablePair("ETERNAL_GEM_QUARRY_FOUND");
    return eatable;
  }

  public static Collectible createEnchantedScroll(Integer... quantities) {
    Collectible enchantedScroll = createLeveledItem(R.drawable.scroll_enchanted, "Enchanted Scroll", 25, quantities);
    enchantedScroll.setDescription("Quality parchment sold by the Infinite Thread.");
    return enchantedScroll;
  }

  public static Collectible createThickLeather(Integer... quantities) {
    Collectible thickLeather = createLeveledItem(R.drawable.leather_3, "Thick Leather", 20, quantities);
    thickLeather.setLeather(3, 16, 16);
    // Crafted products range from quality 2 to 3, one step below the sturdy variant's top of 4.
    thickLeather.setMinQualityFromCrafting(2);
    thickLeather.setMaxQualityFromCrafting(3);
    return thickLeather;
  }

  public static Collectible createObsidian(Integer... quantities) {
    Collectible obsidian = createLeveledItem(R.drawable.obsidian, "Obsidian", 1, quantities);
    obsidian.setRare();
    obsidian.setDescription("Can be used to turn Raw Red Dragon Leather into a high quality crafting material.");
    obsidian.setTier(4);
    obsidian.setReagent();

    return obsidian;
  }

  public static Collectible createTanneryS(Integer... quantities) {
    Collectible tanneryS = createLeveledItem(R.drawable.salt, "Tannery Salt", 24, quantities);
    tanneryS.setTier(4);
    tanneryS.setReagent();
    // The price step is set here only; how the two numbers raise the price is decided by
    // Collectible.
    tanneryS.setPriceIncrease(20, 1);
    tanneryS.setDescription("Can be used to make high quality leather from Pristine Hides.");
    return tanneryS;
  }

  public static Collectible createSturdyLeather(Integer... quantities) {
    Collectible sturdyLeather = createLeveledItem(R.drawable.leather_4, "Sturdy Leather", 25, quantities);
    sturdyLeather.setLeather(4, 16, 16);
    sturdyLeather.setMinQualityFromCrafting(2);
    sturdyLeather.setMaxQualityFromCrafting(4);
    return sturdyLeather;
  }

  public static Collectible createCedarRod(Integer... quantities) {
    Collectible cedarRod = createLeveledItem(R.drawable.wood_4, "Cedar Rod", 24, quantities);
    cedarRod.setBasicMaterial(4);
    cedarRod.setWood(4, 24);
    return cedarRod;
  }

  /**
   * Quantity arguments: none keeps the ChestItem's own default, one sets an exact amount, and two
   * give a random range. Three or more are ignored just like none.
   */
  public static ChestItem createItemWithQuantity(int drawable, String name, Integer... q) {
    ChestItem chestItem =  new ChestItem(drawable, name);
    if (q.length == 1) {
      chestItem.setQuantity(q[0]);
    }
    // Two values give a random quantity between them, both inclusive.
    if (q.length == 2) {
      int lower = q[0];
      int higher = q[1];
      // Equal bounds are rejected as well, so a fixed amount must be passed as a single value, not
      // as (n, n).
      if (higher <= lower) {
        throw new RuntimeException(chestItem.getName() + " has wrong lower and higher random quantity set, lower: " + lower + " higher: " + higher);
      }

      // nextInt excludes its bound, so the +1 makes higher reachable. For example, (2, 5) gives
      // nextInt(4) + 2, which is 2 to 5.
      int quantity = random.nextInt((higher - lower) + 1) + lower;
      chestItem.setQuantity(quantity);
    }
    return chestItem;
  }

  public static ChestItem createCatalusClues() {
    ChestItem chestItem = new ChestItem(R.drawable.red_back_icon, "Clues Across The Land - Catalus");
    chestItem.setDisplayName("Clues - #2");
    chestItem.setMaxQuantity(1);
    chestItem.setOpeningSound(R.raw.se_large_chest_open);
    chestItem.setSellable(false);

    // Nine shuffled pieces form the sliding puzzle shown on opening.
    ArrayList<PuzzlePiece> pieces = new ArrayList<>();
    // Pieces are named catalus_part_1 to catalus_part_9, and the index starts at 1 to match those
    // names.
    for (int i = 1; i <= 9; i++) {
      pieces.add(new PuzzlePiece("catalus_part_" + i));
    }
    // Uses Collections.shuffle's own randomness rather than the shared random field, so every call
    // yields a fresh piece order.
    Collections.shuffle(pieces);
    chestItem.setTiliToli(new ArenaTileGroup("Clues - #2", pieces));

    LootTable lootTable = new LootTable();
    // One drop from a table holding one entry, so opening always yields the Catalus reward.
    lootTable.dropCount = 1;
    lootTable.addItem(createCatalusReward());
    chestItem.addDropTable(lootTable);
    return chestItem;
  }

  public static Equipment createEliteVambracesAssassin6() {
    // The last argument groups the three Elite Vambraces variants under one base name, and the
    // rest of the name tells them apart.
    Equipment vambraces = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_assassin, "Elite Vambraces - Assassin - 6", "Wrist", 24, "Elite Vambraces");
    vambraces.setMeleeCritChance(2);
    vambraces.setRangedCritChance(3);
    vambraces.setRare();
    vambraces.modifyStatAtom(StatTypes.magicDamage, 7);
    vambraces.modifyStatAtom(StatTypes.physicalDamage, 5);
    // Only the sigil's name is stored, so a new Installable is built just to read it.
    vambraces.setEnchantName(Installables.minorLanceAmplifier().getName());
    return vambraces;
  }

  public static Equipment createOldHunterBelt() {
    Equipment belt = new Equipment(R.drawable.belt_6, "Old Hunter Belt", "Waist", 16);
    belt.setUncommon();
    // Secondary stats stay locked until 3 kills of the enemy named on the next line.
    belt.setKillNeededToUnlockSecondaryStatable(3);
    belt.setEnemyNeededToKillToUnlockSecStats("Snow Jaguar");
    // This block holds only the stats that unlock after the kills. The belt's own stats are set
    // after it.
    StatBlock secondaryStatable = new StatBlock();
    secondaryStatable.setBonusHealth(7);
    secondaryStatable.modifyStatAtom(StatTypes.physicalDamage, 4);
    secondaryStatable.modifyStatAtom(StatTypes.magicDamage, 4);
    belt.setSecondaryStatable(secondaryStatable);
    belt.setRangedCritChance(3);
    belt.setMeleeCritChance(1);
    belt.modifyStatAtom(StatTypes.physicalArmor, 4);
    belt.setHealingRegenExact(1);
    return belt;
  }

  public static Equipment createGoldenboundWaistcord() {
    Equipment belt = new Equipment(R.drawable.sandstorm_belt, "Goldenbound Waistcord", "Waist", 24);
    belt.setRare();
    belt.modifyStatAtom(StatTypes.physicalArmor, 7);
    belt.modifyStatAtom(StatTypes.magicArmor, 5);
    belt.setHealingRegenExact(5);
    belt.setVigilance(7);

    return belt;
  }

  public static Equipment createGoldgemGirdle() {
    Equipment belt = new Equipment(R.drawable.belt_12, "Goldgem Girdle", "Waist", 24);
    belt.setRare();
    belt.modifyStatAtom(StatTypes.physicalArmor, 4);
    belt.modifyStatAtom(StatTypes.magicArmor, 5);
    belt.modifyStatAtom(StatTypes.magicDamage, 3);
    belt.setMeleeCritChance(5);
    belt.setMeleeCritDamagePercentBonus(2);
    return belt;
  }

  public static Equipment createSwamplandsTiki() {
    Equipment equipment =  new Equipment(R.drawable.green_tiki, "Swamplands Tiki", "Accessory", 25);
    equipment.setEpic();
    equipment.setHealingRegenExact(50);
    equipment.setDoublesHealingRegenExactBelowHealthPercent(30);
    equipment.setDescription("'Zangramash couldn't digest this one.' - Town Sage");
    return equipment;
  }

  /**
   * Worker unlock items are capped at one and cannot be sold, so each worker is unlocked only once
   * through this item.
   */
  public static Eatable createNewWorkerItera(Integer... quantities) {
    Eatable eatable =  createBasicItem(R.drawable.itera, "New Worker - Itera", quantities);
    eatable.setUncommon();
    eatable.setSellable(false);
    eatable.setMaxQuantity(1);
    // The worker is matched by this exact string, which must equal the worker's name elsewhere.
    eatable.setWorkerToUnlock("Itera");
    eatable.setDescription("It looks like Roderick was possessed by a Demon.\n\nYou can consume this item to make the Demon work for you.");
    return eatable;
  }

  public static Eatable createNewWorkerJasper(Integer... quantities) {
    Eatable eatable =  createBasicItem(R.drawable.jasper_icon, "New Worker - Jasper The Collector", quantities);
    eatable.setUncommon();
    eatable.setSellable(false);
    eatable.setMaxQuantity(1);
    // Same rule here: "Jasper The Collector" must match exactly.
    eatable.setWorkerToUnlock("Jasper The Collector");
    return eatable;
  }

  public static Eatable createVellum(Installable installable) {
    // The internal name always ends in " Sigil" and is built from getName. The display name below
    // uses getDisplayName and adds " Sigil" only when that name holds neither "Ward" nor "Sigil".
    // So "Frost Ward" shows as "Vellum - Frost Ward", never "Frost Ward Sigil".
    Eatable eatable =  createBasicItem(R.drawable.vellum, "Vellum - "+installable.getName()+" Sigil");

    // The "Ward" check runs first. A display name holding both words gets no suffix either way.
    if(installable.getDisplayName().contains("Ward")){
      eatable.setDisplayName("Vellum - "+installable.getDisplayName());
    }else  if(installable.getDisplayName().contains("Sigil")){
      eatable.setDisplayName("Vellum - "+installable.getDisplayName());
    }
    else{
      eatable.setDisplayName("Vellum - "+installable.getDisplayName()+" Sigil");
    }
    eatable.setInstallable(installable);
    return eatable;
  }

  public static Collectible createTrailBag(Integer... quantities) {
    Collectible trailBag =  createLeveledItem(R.drawable.explorers_satchel, "Trail Bag", 1, quantities);
    trailBag.setDescription("This item can be used to explore The New Land.");
    return trailBag;
  }

  public static Charm createUnholyOrbAssassin6() {
    Charm charm =  new Charm(R.drawable.orb_unholy_5,"Orb - Unholy with Assassin Sigil - 6", Elements.UNHOLY);
    charm.setRare();
    charm.setDisplayName("Orb");
    // The Assassin 6 and 7 orbs share one drawable and display name and differ in the enchant name
    // attached.
    charm.setEnchantName(Installables.assassinOrbSigil().getName());
    return charm;
  }

  public static Charm createUnholyOrbAssassin7() {
    Charm charm =  new Charm(R.drawable.orb_unholy_5,"Orb - Unholy with Assassin Sigil - 7", Elements.UNHOLY);
    charm.setRare();
    charm.setDisplayName("Orb");
    charm.setEnchantName(Installables.minorLanceAmplifier().getName());
    return charm;
  }

  public static Charm createUnholyOrbElementalist1() {
    Charm charm =  new Charm(R.drawable.orb_unholy_5,"Orb - Unholy with Elementalist Sigil - 1", Elements.UNHOLY);
    charm.setRare();
    charm.setDisplayName("Orb");
    charm.setEnchantName(Installables.elementalistOrbSigil().getName());
    return charm;
  }

  public static Eatable createAnomalyRow3Scroll(Integer... quantities) {
    Eatable eatable = createBasicItem(R.drawable.anomaly_study_book, "Anomaly Unlocker Scroll - Row 3", quantities);
    eatable.setRare();
    eatable.setDisplayName("Anomaly Study - Chapter III.");
    eatable.setDescription("Unlocks the third row on the Anomaly screen.");
    eatable.setMaxQuantity(1);
    eatable.setSellable(false);
    eatable.setVariablePair("ANOMALY_PERK_ROW_UNLOCKED_3");
    eatable.setUniqueInShop(true);
    return eatable;
  }

  public static Equipment createThornyGauntlets(){
    Equipment equip=  GameUtils.createUncommonItem(R.drawable.thorny_gauntlets, "Thorny Gauntlets", "Gloves", 7);
    equip.modifyStatAtom(StatTypes.physicalArmor, 5);
    equip.modifyStatAtom(StatTypes.magicArmor, 5);
    equip.modifyStatAtom(StatTypes.magicDamage, 3);

    // This move is attached to the gauntlets and triggers when a preparation is cast. Its name
    // keeps the "Buff" suffix while players see "Thorny".
    BenignMove benignMove = new BenignMove(R.drawable.thorny_gauntlets, "Thorny Gauntlets Buff", 3);
    benignMove.setDisplayName("Thorny");
    benignMove.setReactiveDamageExact(7);
    equip.setOverturnerOnPreperationCast(benignMove);

    equip.setMeleeCritChance(1);

    return equip;
  }

  public static Eatable createAnomalyRow4Scroll(Integer... quantities) {
    Eatable eatable = createBasicItem(R.drawable.anomaly_study_book, "Anomaly Unlocker Scroll - Row 4", quantities);
    eatable.setRare();
    eatable.setDisplayName("Anomaly Study - Chapter IV.");
    eatable.setDescription("Unlocks the fourth row on the Anomaly screen.");
    eatable.setMaxQuantity(1);
    eatable.setSellable(false);
    eatable.setVariablePair("ANOMALY_PERK_ROW_UNLOCKED_4");
    eatable.setUniqueInShop(true);
    return eatable;
  }

  public static Equipment createEliteVambracesAssassin7() {
    Equipment vambraces = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_assassin, "Elite Vambraces - Assassin - 7", "Wrist", 24, "Elite Vambraces");
    vambraces.setMeleeCritChance(2);
    vambraces.setBonusHealth(45);
    vambraces.setRare();
    vambraces.modifyStatAtom(StatTypes.magicDamage, 7);
    vambraces.modifyStatAtom(StatTypes.physicalDamage, 5);
    vambraces.setEnchantName(Installables.assassinVambraceSigil().getName());
    return vambraces;
  }

  public static Equipment createEliteVambracesElementalist1() {
    Equipment vambraces = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_11, "Elite Vambraces - Elementalist - 1", "Wrist", 24, "Elite Vambraces");
    vambraces.setMagicCritChance(1);
    vambraces.setMagicCritDamagePercentBonus(4);
    vambraces.setBonusMana(30);
    vambraces.setRare();
    vambraces.modifyStatAtom(StatTypes.magicDamage, 7);
    vambraces.modifyStatAtom(StatTypes.physicalDamage, 5);
    vambraces.setEnchantName(Installables.elementalistSigil().getName());
    return vambraces;
  }

  /**
   * Only a single quantity is applied here. Unlike createItemWithQuantity, two values do not make
   * a range and are ignored, as are none or three or more.
   */
  public static Eatable createBasicItem(int drawable, String name, Integer... q) {
    Eatable eatable = new Eatable(drawable, name);
    if (q.length == 1) {
      eatable.setQuantity(q[0]);
    }
    return eatable;
  }

  public static Eatable createCorrosivePoison(Integer... q) {
    Eatable eatable = createBasicItem(R.drawable.poison_bottle, "Poison - Corrosive", q);
    // An ItemAbs is built only to read its name, which becomes the addendum key. The object itself
    // is not kept.
    eatable.setAddendumItemKey(new ItemAbs(R.drawable.poison_small, "Dummy Corrosive").getName());
    // The three ingredients are each created fresh on every call to this factory.
    eatable.addMadeOfMaterial(createWinterWardingPotion());
    eatable.addMadeOfMaterial(createWidowsCap());
    eatable.addMadeOfMaterial(createDistilledWater());
    eatable.setPoison(Installables.corrosivePoison());
    return eatable;
  }

  public static Collectible createCorruptedOre(Integer... quantities) {
    Collectible corruptedOre =  createLeveledItem(R.drawable.corrupted_ore, "Corrupted Ore", 21, quantities);
    corruptedOre.setDescription("Too mushy for crafting but valuable for collectors.");
    return corruptedOre;
  }

  public static Collectible createHumanBlood(Integer... quantities) {
    Collectible humanBlood = createLeveledItem(R.drawable.blood_sample_red, "Human Blood", 25, quantities);
    humanBlood.setDescription("Not regular Human Blood. The liquid is clearly under the effect of The Anomaly.");
    return humanBlood;
  }

  public static Collectible createLivestockBlood(Integer... quantities) {
    Collectible livestockBlood = createLeveledItem(R.drawable.blood_sample_light_red, "Livestock Blood", 25, quantities);
    livestockBlood.setDescription("Not regular Livestock Blood. The liquid is clearly under the effect of The Anomaly.");
    return livestockBlood;
  }

  public static Collectible createCharredGhostLeather(Integer... quantities) {
    Collectible charredGhostLeather = createLeveledItem(R.drawable.charred_ghost_leather, "Charred Ghost Leather", 20, quantities);
    // This leather starts at quality 3, and crafting bounds of 3 to 3 fix every product at that
    // quality. The description states the same fact.
    charredGhostLeather.setItemQuality(3);
    charredGhostLeather.setLeather(3, 24, 20);
    charredGhostLeather.setMinQualityFromCrafting(3);
    charredGhostLeather.setMaxQualityFromCrafting(3);
    // The description carries HTML markup. The escaped quotes keep the colour attribute intact
    // inside the Java string.
    charredGhostLeather.setDescription("Crafting items from Charred Ghost Leather grants <font color=\"#00B0FF\"><strong>RARE</strong></font> quality.");
    return charredGhostLeather;
  }
}
