package app.items;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.item.Orb;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.ConsumableMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.EffectOverturner;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;

import app.work.GeneralHelper;
import java.util.Random;

import o1.DamageCalculator;
import app.support.GameUtils;
import f3.GameState;
import game.stats.StatTypes;
import cd.Skills;
import app.loot.LootTable;
import l4.OrbType;

// Static factory methods that build the item definitions.
public abstract class ItemCatalog2 {
    public static final Random random = new Random();
    /**
     * Built while the class initialises, so createVoodooPainting runs the first time anything in
     * ItemCatalog2 is touched. It must not read any static field declared below it, because those
     * are not yet assigned at that point.
     */
    public static final ChestItem defaultItem = createVoodooPainting();
    public static final String label;
    public static final Eatable defaultResource;
    public static final String mapDescription;
    public static final String mapSubtitle;
    public static final String scrapKeyPart3;
    public static final String partsCategory;
    public static final String[] mapPartNames;

    public static Equipment createWarriorVambraces2() {
        Equipment warriorVambraces1 = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_warrior, "Elite Vambraces - Warrior - 2", "Wrist", 24, "Elite Vambraces");

        warriorVambraces1.setMagicCritChance(1);
        warriorVambraces1.setHealingEfficiencyPercent(20);
        warriorVambraces1.setRare();
        warriorVambraces1.modifyStatAtom(StatTypes.magicDamage, 7);
        warriorVambraces1.modifyStatAtom(StatTypes.physicalDamage, 5);
        // The enchant name is taken from a freshly built enchantment. Vambraces 2, 3 and 4 each
        // use their own matching tier II, III and IV.
        warriorVambraces1.setEnchantName(Enchantment.createVambracesEnchantII().getName());
        return warriorVambraces1;
    }

    public static Collectible createScrapPart2(Integer... keyBase) {
        // Each part takes its name from a different static field: mapSubtitle here, scrapKeyPart3
        // and partsCategory in the later parts. That name is what tells the parts apart, so two
        // parts given the same field would collide.
        Collectible scrap2 = createLeveledItem(R.drawable.map_scrap, mapSubtitle, 1, keyBase);
        // Every part points at the same resource and the same mapPartNames list. The set of parts
        // is therefore defined once, not per part.
        scrap2.setParts(defaultResource, mapPartNames);
        // All four scrap parts share mapDescription and differ only by this suffix. Parts 2, 3 and
        // 4 carry "Part 2 of 4", "Part 3 of 4" and "Part 4 of 4".
        scrap2.setDescription(mapDescription+"\n\nPart 2 of 4");
        scrap2.setMaxQuantity(1);
        // Together with a max quantity of 1, only one copy of each part can be held or dropped at
        // a time.
        scrap2.setUniqueInDrop(true);
        return scrap2;
    }

    public static Eatable createStepsResourceUpgradeII(Integer... keyBase) {
        // The tier in the name keeps II and III apart as separate entries. This matters because
        // each is unique in the shop and limited to one.
        Eatable mapResourceUpgrade = createBasicItem(R.drawable.step_icon, "Field Resource - Steps - II.", keyBase);
        mapResourceUpgrade.setDisplayName("Field Resource Upgrade - Steps");
        mapResourceUpgrade.setUniqueInShop(true);
        mapResourceUpgrade.setMaxQuantity(1);
        // Tiers II and III both raise the steps resource by 1. They differ only in name and price:
        // 500 here, 3000 for tier III.
        mapResourceUpgrade.setMapResourceUpgrade(GameState.stepsResource(), 1);
        mapResourceUpgrade.setSellable(false);
        mapResourceUpgrade.setPrice(500);
        return mapResourceUpgrade;
    }

    public static Collectible createSpiritVisageElixir(Integer... keyBase) {
        Collectible elixir = createLeveledItem(R.drawable.spirit_visage_elixir, "Spirit Visage Elixir", 1, keyBase);
        // Kept out of PVP copies of the inventory.
        elixir.setClonableForPVP(false);
        ConsumableMove drinkMove = new ConsumableMove(R.drawable.spirit_visage_elixir, "Spirit Visage Elixir");
        drinkMove.setMoveAI(new GeneralHelper(10));
        EffectOverturner elixirEffect = new EffectOverturner(R.drawable.spirit_visage_elixir, "Spirit Visage Elixir");
        // The effect stacks its intensity when applied again, rather than being replaced.
        elixirEffect.setStacksIntensity(true);
        elixirEffect.setElixir(true);
        elixirEffect.setDescription("The precise effect of this elixir is unknown.");
        // The overturner targets the drinker, not the opponent.
        drinkMove.setOverturnerSelfTarget(elixirEffect);
        elixir.addSound(R.raw.se_potion_item);
        elixir.setConsumable(drinkMove);
        elixir.setPrice(5);
        return elixir;
    }

    public static ChestItem createUnholyOrbCache(Integer... keyBase) {
        // The "- 1" in the name keeps this cache distinct from other tiers of the same cache.
        // Players see the plain display name set below.
        ChestItem cache = createItemWithQuantity(R.drawable.tainted_jewelry_box, "Unholy Orb Cache - 1", keyBase);
        cache.setDisplayName("Unholy Orb Cache");
        cache.setOpeningSound(R.raw.se_open_chest);
        cache.setSellable(false);
        // This is the only drop table on the cache, so whatever weight it has, every opening draws
        // from these twelve orbs.
        LootTable orbs = new LootTable();
        orbs.weight = 1;
        OrbType unholyType = OrbTypes.unholy;
        // All twelve orbs reuse one drawable and the display name "Orb". Only the numbered name
        // separates them, so each new orb needs the next free number.
        Orb orb1 = new Orb(R.drawable.orb_unholy_1, "Orb - Unholy - 1", unholyType);
        orb1.setDisplayName("Orb");
        // Orbs 1 to 6 step bonus health by one: 7, 8, 9, 10, 11, 12. Orb 12 later pairs 7 health
        // with 7 mana.
        orb1.setBonusHealth(7);
        orbs.addItem(orb1);
        Orb orb2 = new Orb(R.drawable.orb_unholy_1, "Orb - Unholy - 2", unholyType);
        orb2.setDisplayName("Orb");
        orb2.setBonusHealth(8);
        orbs.addItem(orb2);
        Orb orb3 = new Orb(R.drawable.orb_unholy_1, "Orb - Unholy - 3", unholyType);
        orb3.setDisplayName("Orb");
        orb3.setBonusHealth(9);
        orbs.addItem(orb3);
        Orb orb4 = new Orb(R.drawable.orb_unholy_1, "Orb - Unholy - 4", unholyType);
        orb4.setDisplayName("Orb");
        orb4.setBonusHealth(10);
        orbs.addItem(orb4);
        Orb orb5 = new Orb(R.drawable.orb_unholy_1, "Orb - Unholy - 5", unholyType);
        orb5.setDisplayName("Orb");
        orb5.setBonusHealth(11);
        orbs.addItem(orb5);
        Orb orb6 = new Orb(R.drawable.orb_unholy_1, "Orb - Unholy - 6", unholyType);
        orb6.setDisplayName("Orb");
        orb6.setBonusHealth(12);
        orbs.addItem(orb6);
        Orb orb7 = new Orb(R.drawable.orb_unholy_1, "Orb - Unholy - 7", unholyType);
        orb7.setDisplayName("Orb");
        // Orbs 7 to 10 each give a single point of one stat in place of health.
        orb7.setMagicCritChance(1);
        orbs.addItem(orb7);
        Orb orb8 = new Orb(R.drawable.orb_unholy_1, "Orb - Unholy - 8", unholyType);
        orb8.setDisplayName("Orb");
        orb8.setMeleeCritChance(1);
        orbs.addItem(orb8);
        Orb orb9 = new Orb(R.drawable.orb_unholy_1, "Orb - Unholy - 9", unholyType);
        orb9.setDisplayName("Orb");
        orb9.setWeaponCritChance(1);
        orbs.addItem(orb9);
        Orb orb10 = new Orb(R.drawable.orb_unholy_1, "Orb - Unholy - 10", unholyType);
        orb10.setDisplayName("Orb");
        orb10.setManaRegenPercent(1);
        orbs.addItem(orb10);
        Orb orb11 = new Orb(R.drawable.orb_unholy_1, "Orb - Unholy - 11", unholyType);
        orb11.setDisplayName("Orb");
        orb11.setBonusMana(10);
        orbs.addItem(orb11);
        Orb orb12 = new Orb(R.drawable.orb_unholy_1, "Orb - Unholy - 12", unholyType);
        orb12.setDisplayName("Orb");
        orb12.setBonusMana(7);
        orb12.setBonusHealth(7);
        orbs.addItem(orb12);
        cache.addDropTable(orbs);
        cache.setDescription("Contains an Unholy Orb.");
        return cache;
    }

    public static Orb createFrostOrb1() {
        Orb orb = new Orb(R.drawable.orb_frost, "Orb - Frost - 1", OrbTypes.frost);
        orb.setDisplayName("Orb");
        orb.modifyStatAtom(StatTypes.physicalDamage, 1);
        return orb;
    }

    public static Eatable createDustborgMap(Integer... keyBase) {
        Eatable map = createBasicItem(R.drawable.map_item_icon, "Map: Dustborg", keyBase);
        // This flag string is the only link between the map and the Field it unlocks. The item
        // does nothing else when used.
        map.setVariablePair("DUSTBORG_UNLOCKED");
        map.setUncommon();
        map.setSellable(false);
        map.setMaxQuantity(1);
        map.setDescription("Use this item to unlock a new Field.");
        return map;
    }

    public static ChestItem createCookingResources(Integer... keyBase) {
        ChestItem cookingResources = createItemWithQuantity(R.drawable.cooking_bag, "Cooking Resources", keyBase);
        cookingResources.setDisplayName("Cooking Resources");
        cookingResources.setOpeningSound(R.raw.se_open_bag);
        // Corn, broccoli and venison come in amounts of 2. They share one table weighted 3.
        LootTable ingredients = new LootTable();
        ingredients.addItem(createCorn(2));
        ingredients.addItem(broccoli(2));
        ingredients.addItem(venison(2));
        ingredients.weight = 3;
        // The rice table is obtained through GameUtils.attachDropTable rather than constructed
        // here. Its weight of 1 against the ingredients' 3 makes rice the rarer pick.
        LootTable riceTable = GameUtils.attachDropTable(cookingResources, ingredients);
        // The rice table is also added explicitly just below, so the cache ends up holding two
        // drop tables.
        riceTable.addItem(createBowlOfRice(2));
        riceTable.weight = 1;
        cookingResources.addDropTable(riceTable);
        cookingResources.setDescription("Contains a few Cooking materials.");
        return cookingResources;
    }

    public static Collectible createSilverChalice(Integer... keyBase) {
        Collectible chalice = createLeveledItem(R.drawable.chalice_silver, "Silver Chalice", 1, keyBase);
        chalice.setPrice(5);
        return chalice;
    }

    public static Equipment createBrawlersPlateLeggings() {
        // Built through GameUtils.createRareItem, so rarity is set there, unlike the accessories
        // which call setUncommon themselves.
        Equipment brawlersPlate7 = GameUtils.createRareItem(R.drawable.pants_8, "Brawler's Plate Leggings", "Pants", 24, true);
        brawlersPlate7.modifyStatAtom(StatTypes.physicalArmor, 7);
        brawlersPlate7.modifyStatAtom(StatTypes.magicArmor, 9);
        brawlersPlate7.setMeleeCritChance(7);
        brawlersPlate7.setVigilance(2);
        brawlersPlate7.setManaRegenPercent(2);
        brawlersPlate7.setDragonPrice(7);
        return brawlersPlate7;
    }

    public static Equipment createMoonstoneBand() {
        Equipment moonstoneBand = new Equipment(R.drawable.moonstone_band, "Moonstone Band", "Accessory", 20);
        moonstoneBand.setUncommon();
        moonstoneBand.setDailyOffer(true);
        // This is a separate StatBlock, kept apart from the band's own stats so that it can be
        // unlocked later.
        StatBlock statasticable = new StatBlock();
        statasticable.modifyStatAtom(StatTypes.physicalDamage, 16);
        statasticable.setMeleeCritChance(1);
        statasticable.setBonusMana(30);
        statasticable.setBonusHealth(70);
        moonstoneBand.setSecondaryStatable(statasticable);
        // The secondary stat block is attached now but is gated behind 25 kills. The numbers in it
        // do not apply to the band's base stats.
        moonstoneBand.setKillNeededToUnlockSecondaryStatable(25);
        return moonstoneBand;
    }

    public static Equipment createWarriorVambraces3() {
        // Tiers 2 to 4 share the drawable, slot, level 24 and the group name "Elite Vambraces".
        // The tier shows only in the item name and the stats that follow.
        Equipment warriorVambraces3 = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_warrior, "Elite Vambraces - Warrior - 3", "Wrist", 24, "Elite Vambraces");

        warriorVambraces3.setBonusMana(70);
        warriorVambraces3.setBonusHealth(15);
        warriorVambraces3.setRare();
        warriorVambraces3.modifyStatAtom(StatTypes.magicDamage, 5);
        warriorVambraces3.modifyStatAtom(StatTypes.physicalDamage, 7);
        warriorVambraces3.setEnchantName(Enchantment.createVambracesEnchantIII().getName());
        return warriorVambraces3;
    }

    public static Collectible createScrapPart3(Integer... keyBase) {
        Collectible scrap3 = createLeveledItem(R.drawable.map_scrap, scrapKeyPart3, 1, keyBase);
        scrap3.setParts(defaultResource, mapPartNames);
        scrap3.setDescription(mapDescription+"\n\nPart 3 of 4");
        scrap3.setMaxQuantity(1);
        scrap3.setUniqueInDrop(true);
        return scrap3;
    }

    public static Eatable createStepsResourceUpgradeIII(Integer... keyBase) {
        Eatable mapResourceUpgrade = createBasicItem(R.drawable.step_icon, "Field Resource - Steps - III.", keyBase);
        mapResourceUpgrade.setDisplayName("Field Resource Upgrade - Steps");
        mapResourceUpgrade.setUniqueInShop(true);
        mapResourceUpgrade.setMaxQuantity(1);
        mapResourceUpgrade.setMapResourceUpgrade(GameState.stepsResource(), 1);
        mapResourceUpgrade.setSellable(false);
        mapResourceUpgrade.setPrice(3000);
        return mapResourceUpgrade;
    }

    public static Equipment createArmsOfKrithox() {
        Equipment equip = new Equipment(R.drawable.squid_gloves, "Arms of Krithox", "Gloves", 24);
        equip.setEpic();
        equip.modifyStatAtom(StatTypes.physicalArmor, 9);
        equip.modifyStatAtom(StatTypes.magicArmor, 9);
        equip.setBonusHealth(600);
        equip.setHealingRegenExact(5);
        // Both bonuses apply only while the wearer carries an effect of type "Healing". The same
        // 33 is used for magic and physical damage.
        equip.addPlusMagicDamageWhileEffectedWithOvType("Healing", 33);
        equip.addPlusPhysicalDamageWhileEffectedWithOvType("Healing", 33);
        equip.setDescription("'These creatures are as old as Autumn. I still can't believe you slain one.' - Unknown Sailor");
        return equip;
    }

    public static Eatable createHiddenCaveAdventure(Integer... keyBase) {
        Eatable adventure = createBasicItem(R.drawable.map_1, "Adventure: Hidden Cave", keyBase);
        adventure.setUncommon();
        adventure.setSellable(false);
        adventure.setMaxQuantity(1);
        // Same pattern as the maps: the flag name is what the adventure unlock is tied to.
        adventure.setVariablePair("HIDDEN_CAVE_UNLOCKED");
        adventure.setDescription("Unlocks an Adventure.");
        return adventure;
    }

    public static Orb createFrostOrb2() {
        Orb orb = new Orb(R.drawable.orb_frost_black_ice, "Orb - Frost - 2", OrbTypes.frost);
        orb.setUncommon();
        orb.setDisplayName("Orb");
        orb.modifyStatAtom(StatTypes.physicalDamage, 4);
        orb.modifyStatAtom(StatTypes.magicDamage, 4);
        orb.setDescription("The soul of the Black Ice Wraith wanders inside.");
        return orb;
    }

    public static Eatable createEmberCoveMap(Integer... keyBase) {
        Eatable map = createBasicItem(R.drawable.map_item_icon, "Map: Ember Cove", keyBase);
        map.setVariablePair("EMBER_COVE_UNLOCKED");
        map.setUncommon();
        map.setSellable(false);
        map.setMaxQuantity(1);
        map.setDescription("Use this item to unlock a new Field.");
        return map;
    }

    public static ChestItem createGemstoneBag(Integer... keyBase) {
        ChestItem bag = createItemWithQuantity(R.drawable.gemstone_bag, "Gemstone Bag", keyBase);
        bag.setOpeningSound(R.raw.se_open_bag);
        LootTable gems = new LootTable();
        // The amounts differ per gem: 3 Lavid, 2 Glacid and 4 Arsic.
        gems.addItem(createLavidGem(3));
        gems.addItem(createGlacidGem(2));
        gems.addItem(createArsicGem(4));
        gems.weight = 3;
        bag.addDropTable(gems);
        bag.setDescription("Contains various crafting gems.");
        return bag;
    }

    public static Eatable createAssassinSecondaryClass(Integer... keyBase) {
        Eatable scroll = createBasicItem(R.drawable.scroll_of_proficiency, "Assassin - Secondary Class", keyBase);
        scroll.setClazzPicker("Assassin");
        scroll.setMaxQuantity(1);
        scroll.setSellable(false);
        scroll.setSecondaryClazzToTeach(DamageCalculator.assassinClazz().getName());
        // Reads the class name back from the scroll, so it has to stay after
        // setSecondaryClazzToTeach. If the two lines are swapped, the text is built before the
        // name is set.
        scroll.setDescription("Teaches you the " + scroll.getSecondaryClazzToTeach() + " as a secondary class.");
        return scroll;
    }

    public static Equipment createGloomshroudPants() {
        Equipment gloomshroudPants = GameUtils.createRareItem(R.drawable.pants_9, "Gloomshroud Pants", "Pants", 24, true);
        gloomshroudPants.modifyStatAtom(StatTypes.physicalArmor, 5);
        gloomshroudPants.modifyStatAtom(StatTypes.magicArmor, 10);
        gloomshroudPants.setHealingRegenExact(4);
        gloomshroudPants.setBonusMana(150);
        gloomshroudPants.setBonusHealth(50);
        gloomshroudPants.setExtraVenomTurns(1);
        gloomshroudPants.setDragonPrice(7);
        return gloomshroudPants;
    }

    public static Equipment createEmberwroughtCircle() {
        Equipment emberwroughtCircle = new Equipment(R.drawable.ember_circle, "Emberwrought Circle", "Accessory", 20);
        emberwroughtCircle.setUncommon();
        emberwroughtCircle.setDailyOffer(true);
        emberwroughtCircle.modifyStatAtom(StatTypes.physicalArmor, 16);
        emberwroughtCircle.modifyStatAtom(StatTypes.magicArmor, 16);
        emberwroughtCircle.setVigilance(6);
        return emberwroughtCircle;
    }

    public static Equipment createWarriorVambraces4() {
        Equipment warriorVambraces1 = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_warrior, "Elite Vambraces - Warrior - 4", "Wrist", 24, "Elite Vambraces");

        warriorVambraces1.setMeleeCritDamagePercentBonus(10);
        warriorVambraces1.setBonusHealth(40);
        warriorVambraces1.setRare();
        warriorVambraces1.modifyStatAtom(StatTypes.magicDamage, 5);
        warriorVambraces1.modifyStatAtom(StatTypes.physicalDamage, 7);
        warriorVambraces1.setEnchantName(Enchantment.createVambracesEnchantIV().getName());
        return warriorVambraces1;
    }

    public static Collectible createScrapPart4(Integer... keyBase) {
        Collectible scrap4 = createLeveledItem(R.drawable.map_scrap, partsCategory, 1, keyBase);
        scrap4.setParts(defaultResource, mapPartNames);
        scrap4.setDescription(mapDescription+"\n\nPart 4 of 4");
        scrap4.setMaxQuantity(1);
        scrap4.setUniqueInDrop(true);
        return scrap4;
    }

    public static Equipment createBoneguardBreastplate() {
        Equipment breastplate = new Equipment(R.drawable.ratax_chest, "Boneguard Breastplate", "Chest", 24);
        breastplate.setEpic();
        breastplate.modifyStatAtom(StatTypes.physicalArmor, 9);
        breastplate.modifyStatAtom(StatTypes.magicArmor, 10);
        breastplate.setBonusHealth(300);
        // The preparation overturner comes from Skills and is attached when the item is built.
        breastplate.setOverturnerOnPreperationCast(Skills.createBoneguardPreparation());
        breastplate.setVigilance(11);
        breastplate.setHealingEfficiencyPercent(50);
        return breastplate;
    }

    public static Eatable createPoisonStacking(Integer... keyBase) {
        Eatable poison = createBasicItem(R.drawable.poison_bottle, "Poison - Stacking", keyBase);
        // The ItemAbs is created only to read its name. That name becomes the key of the item this
        // poison refers to.
        poison.setAddendumItemKey(new ItemAbs(R.drawable.stacking_poison, "Dummy Stacking Poison").getName());
        // These three materials make up the recipe for the poison.
        poison.addMadeOfMaterial(createPoisonReagent());
        poison.addMadeOfMaterial(createWidowsCap());
        poison.addMadeOfMaterial(createDistilledWater());
        poison.setPoison(Enchantment.createStackingPoison());
        return poison;
    }

    public static Eatable createSecretPassageAdventure(Integer... keyBase) {
        Eatable adventure = createBasicItem(R.drawable.map_1, "Adventure: Secret Passage", keyBase);
        adventure.setUncommon();
        adventure.setSellable(false);
        adventure.setMaxQuantity(1);
        // The flag name does not follow the item title. Match on the flag, not on "Secret
        // Passage".
        adventure.setVariablePair("WAILING_THICKET_SECRET_PASSAGE");
        adventure.setDescription("Unlocks an Adventure.");
        return adventure;
    }
}
