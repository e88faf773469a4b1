package app.items;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Charm;
import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;
import java.util.Random;

import app.effects.SpecialEffectsUtils;
import app.loot.LootTable;
import app.arena.presets.ArenaPresets;
import skills.Skills;
import state.GameState;
import app.support.GameUtils;

public abstract class ItemCatalog2 {

    /**
     * A single Random shared by every caller of this class.
     */
    public static final Random random = new Random();

    /**
     * Runs during class initialisation, so createVoodooPainting executes the first time any member
     * of this class is touched. It must not read static fields declared further down, because
     * those are not assigned yet at that point.
     */
    public static final ChestItem defaultItem = ItemCatalog2.createVoodooPainting();
    public static final Eatable defaultResource;

    public static final String[] mapPartNames;
    public static final String mapName;
    public static final String mapDescription;
    public static final String mapSubtitle;
    public static final String label;



    /**
     * Field resource upgrades are single-purchase: unique in the shop, max quantity 1, not
     * sellable, and each raises its map resource by 1. This one sets no level or price, unlike the
     * saw and steps upgrades.
     */
    public static Eatable pickaxeUpgrade(Integer... quantity) {
        Eatable eatable = createBasicItem(R.drawable.tool_pickaxe, "Field Resource - Pickaxe - III.", quantity);
        eatable.setDisplayName("Field Resource Upgrade - Pickaxe");
        eatable.setUniqueInShop(true);
        eatable.setMaxQuantity(1);
        eatable.setMapResourceUpgrade(GameState.pickaxeResource(), 1);
        eatable.setSellable(false);
        return eatable;
    }
    /**
     * A one-per-player upgrade token: rare, max quantity 1, not sellable.
     */
    public static Collectible spellScroll(Integer... quantity) {
        Collectible spellScroll = createLeveledItem(R.drawable.spell_scroll, "Spell Scroll", 1, quantity);
        spellScroll.setRare();
        spellScroll.setMaxQuantity(1);
        spellScroll.setSellable(false);
        spellScroll.setDescription("Can be used to upgrade one of your abilities in the Skills screen.");
        return spellScroll;
    }
    /**
     * An epic chest with a single weight-1 table holding only the Aquaran remains, so every
     * opening yields that item.
     */
    public static ChestItem tyrantTreasure(Integer... quantity) {
        ChestItem chest = createItemWithQuantity(R.drawable.epic_loot_box, "Tyrant Treasure - Snake", quantity);
        chest.setEpic();
        chest.setDisplayName("Tyrant Treasure");
        chest.setOpeningSound(R.raw.se_open_bag);
        chest.setSellable(false);
        LootTable table = new LootTable();
        table.weight = 1;

        table.addItem(createRemainsOfAquaran());
        chest.addDropTable(table);

        chest.setDescription("Includes rewards for slaying Region Tyrants.");
        return chest;
    }

    public static Charm orbFireRare4() {
        // Fire orb variants 4, 5 and 6 share the same icon and package and differ only in their
        // stat mix. Variant 6 trades damage for 12 magic armor.
        Charm charm = new Charm(R.drawable.orb_fire_2, "Orb - Fire Rare - 4", LevelUpPackages.fire);
        charm.setRare();
        charm.setDisplayName("Orb");
        charm.modifyStatAtom(game.stats.StatTypes.physicalArmor, 4);
        charm.modifyStatAtom(game.stats.StatTypes.magicDamage, 6);
        charm.modifyStatAtom(game.stats.StatTypes.physicalDamage, 6);
        return charm;
    }
    public static Charm orbUnholyWarrior() {
        Charm charm = new Charm(R.drawable.orb_unholy_5, "Orb - Unholy with Warrior Sigil - 6", LevelUpPackages.unholy);
        charm.setRare();
        charm.setDisplayName("Orb");
        // A whole amplifier item is built on each call only so its name can be read. The orb
        // stores the enchant by name, not by reference.
        charm.setEnchantName(ItemCatalog.minorCrushingBlowAmplifier().getName());
        return charm;
    }
    public static Collectible autophageHeart(Integer... quantity) {
        // Level 25, the highest level among the leveled items here.
        Collectible heart = createLeveledItem(R.drawable.autophage_heart, "Autophage Heart", 25, quantity);
        heart.setDescription("The piece of stone pulses with the decayed power of an Autophage.");
        return heart;
    }
    public static Collectible broccoli(Integer... quantity) {
        Collectible broccoli = createLeveledItem(R.drawable.broccoli, "Broccoli", 1, quantity);
        broccoli.setSupplementary();
        broccoli.setDescription("A very healthy ingredient.");
        return broccoli;
    }
    public static Collectible scalesOfUngvara(Integer... quantity) {
        // Level 24 trophy material. It shares the price of 100 and rare tier with
        // wingsOfXarashala.
        Collectible scales = createLeveledItem(R.drawable.scale_of_ungvara, "Scales of Ungvara", 24, quantity);
        scales.setPrice(100);
        scales.setRare();
        return scales;
    }
    /**
     * Applied instantly on receipt. One of the three coin sounds is registered for playback, and
     * the gold granted is the range 100 to 400.
     */
    public static Eatable wealthOfVarmythius(Integer... quantity) {
        Eatable eatable = createBasicItem(R.drawable.gold_chest, "Wealth of Varmythius", quantity);
        eatable.setInstant(true);
        eatable.addSound(R.raw.se_coins_1);
        eatable.addSound(R.raw.se_coins_2);
        eatable.addSound(R.raw.se_coins_3);
        eatable.setMaxQuantity(1);
        eatable.setGoldGive(100, 400);
        return eatable;
    }
    public static Equipment eliteVambracesOccultist() {
        // Created through b_2.f with slot "Wrist", level 24 and base name "Elite Vambraces". The
        // trailing number in the item name tells the variants apart.
        Equipment vambraces = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_unholy, "Elite Vambraces - Occultist - 5", "Wrist", 24, "Elite Vambraces");
        vambraces.setMagicCritChance(1);
        vambraces.setMagicCritDamagePercentBonus(4);
        vambraces.setRare();
        vambraces.modifyStatAtom(game.stats.StatTypes.magicDamage, 7);
        vambraces.modifyStatAtom(game.stats.StatTypes.physicalDamage, 5);
        // The enchant is linked by name only, as with the other orbs and vambraces.
        vambraces.setEnchantName(ItemCatalog.minorUnholyOutburstAmplifier().getName());
        return vambraces;
    }
    public static Collectible mandolin(Integer... quantity) {
        Collectible mandolin = createLeveledItem(R.drawable.mandolin, "Mandolin", 1, quantity);
        mandolin.setDescription("A fine musical instrument with steel strings.\n\n" + "Engraving: <i>'Music makes us greater, so play on.'</i>");
        mandolin.setMaxQuantity(1);
        return mandolin;
    }
    /**
     * Level 9 and price 200. The steps upgrade uses level 8 and price 500.
     */
    public static Eatable sawUpgrade(Integer... quantity) {
        Eatable eatable = createBasicItem(R.drawable.tool_saw, "Field Resource - Saws - I.", quantity);
        eatable.setLevel(9);
        eatable.setDisplayName("Field Resource Upgrade - Saw");
        eatable.setUniqueInShop(true);
        eatable.setMaxQuantity(1);
        eatable.setMapResourceUpgrade(GameState.sawResource(), 1);
        eatable.setSellable(false);
        eatable.setPrice(200);
        return eatable;
    }
    public static Collectible spellstoneFragments(Integer... quantity) {
        return createLeveledItem(R.drawable.shattered_red_spellstone, "Spellstone Fragments", 1, quantity);
    }
    public static Equipment outriderLeggings() {
        Equipment leggings = GameUtils.createEquipment(R.drawable.outrider_leggings, "Outrider's Leggings", "Pants", 12);
        leggings.modifyStatAtom(game.stats.StatTypes.physicalArmor, 4);
        leggings.modifyStatAtom(game.stats.StatTypes.magicArmor, 1);
        leggings.modifyStatAtom(game.stats.StatTypes.physicalDamage, 3);
        leggings.setRangedCritChance(3);
        // Can drop only once per the unique-in-drop flag.
        leggings.setUniqueInDrop(true);
        return leggings;
    }

    public static Charm orbFireRare5() {
        Charm charm = new Charm(R.drawable.orb_fire_2, "Orb - Fire Rare - 5", LevelUpPackages.fire);
        charm.setRare();
        charm.setDisplayName("Orb");
        charm.modifyStatAtom(game.stats.StatTypes.magicArmor, 4);
        charm.modifyStatAtom(game.stats.StatTypes.magicDamage, 7);
        charm.modifyStatAtom(game.stats.StatTypes.physicalDamage, 7);
        return charm;
    }
    public static LootTable startingDropTable() {
        LootTable dropTable = new LootTable();
        dropTable.addItem(createRawDragonLeather());
        // The breastplate is given weight 2. The leather is added without a weight, so it gets
        // whatever default addItem uses.
        dropTable.addItemWithWeight(createDragonSlayerBreastplate(), 2);

        dropTable.weight = 1;
        return dropTable;
    }
    public static ChestItem alchemyResources(Integer... quantity) {
        ChestItem chest = createItemWithQuantity(R.drawable.alchemy_bag, "Alchemy Resources", quantity);
        chest.setDisplayName("Alchemy Resources");
        chest.setOpeningSound(R.raw.se_open_bag);
        LootTable alchemy = new LootTable();
        alchemy.addItem(createSharedAlchemyReagent(4));
        alchemy.addItem(createFirstTierCatalyst(4));
        alchemy.addItem(createFirstTierBulkReagent(10));
        alchemy.addItem(createFirstTierReagent(4));

        // The inner table's weight is set before it is passed to chainDropTable, so the value is
        // in place when it is chained into the chest.
        alchemy.weight = 3;
        // The table returned by chainDropTable is the one registered on the chest. Distilled water
        // goes into that outer table with weight 1, beside the weight-3 inner table.
        LootTable alchemyTable = GameUtils.chainDropTable(chest, alchemy);
        alchemyTable.addItem(createDistilledWater(3));
        // The same layout as alchemyResources, but with the second-tier reagents in the inner
        // table.
        alchemyTable.weight = 1;
        chest.addDropTable(alchemyTable);

        chest.setDescription("Contains a few Alchemy materials.");
        return chest;
    }
    public static Collectible bronzeBar(Integer... quantity) {
        Collectible bronzeBar = createLeveledItem(R.drawable.bronze_bar, "Bronze Bar", 10, quantity);
        // Bar parameters are passed in the order the setter expects. Quality from crafting is
        // capped at 3.
        bronzeBar.setBar(2, 24, 24, 8);
        bronzeBar.setMaxQualityFromCrafting(3);
        return bronzeBar;
    }
    public static Collectible wingsOfXarashala(Integer... quantity) {
        Collectible wings = createLeveledItem(R.drawable.wing_of_xarashala, "Wings of Xarashala", 24, quantity);
        wings.setPrice(100);
        wings.setRare();
        return wings;
    }
    public static Collectible goldenGemCasting(Integer... quantity) {
        Collectible gem = createLeveledItem(R.drawable.golden_casting, "Golden Gem Casting", 1, quantity);
        gem.setUncommon();
        // Gem configuration. Skills.listOf(2) is passed as the skill list.
        gem.setGem(4, 4, Skills.listOf(2));

        // Four tiers whose amplifier rises by 2 each time: 16, 18, 20, 22. Tiers 1 and 3 come from
        // SpecialEffectsUtils. Tiers 2 and 4 are built by hand with an offhand slot, display name
        // and skill amplifier. Keep the names and the "Burn Corpse" skill string in step with the
        // helper-built tiers.
        Installable burnCorpse1 = SpecialEffectsUtils.createSkillDamageAmplifier(R.drawable.burn_corpse, "Common Burn Corpse Amplifier 1", "Burn Corpse Amplifier", "Burn Corpse", 16);
        gem.addCraftInstallable(burnCorpse1);

        Installable burnCorpse2 = new Installable(R.drawable.burn_corpse, "Common Burn Corpse Amplifier 2");
        burnCorpse2.setDisplayName("Burn Corpse Amplifier");
        burnCorpse2.setOffhandSlot();
        burnCorpse2.addSkillDamageAmplifier("Burn Corpse", 18);
        gem.addCraftInstallable(burnCorpse2);

        Installable burnCorpse3 = SpecialEffectsUtils.createSkillDamageAmplifier(R.drawable.burn_corpse, "Common Burn Corpse Amplifier 3", "Burn Corpse Amplifier", "Burn Corpse", 20);
        gem.addCraftInstallable(burnCorpse3);

        Installable burnCorpse4 = new Installable(R.drawable.burn_corpse, "Common Burn Corpse Amplifier 4");
        burnCorpse4.setDisplayName("Burn Corpse Amplifier");
        burnCorpse4.setOffhandSlot();
        burnCorpse4.addSkillDamageAmplifier("Burn Corpse", 22);
        gem.addCraftInstallable(burnCorpse4);

        gem.setDescription("A fake golden alloy. Also called 'Gold of Fools' and 'Gagyi'.");
        // Sells for 2, in line with the "fake gold" description.
        gem.setPrice(2);
        return gem;
    }
    public static Equipment eliteVambracesWarrior() {
        Equipment vambraces = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_warrior, "Elite Vambraces - Warrior - 1", "Wrist", 24, "Elite Vambraces");
        vambraces.setBonusHealth(40);
        vambraces.setHealingRegenExact(2);
        vambraces.setRare();
        vambraces.modifyStatAtom(game.stats.StatTypes.magicDamage, 5);
        vambraces.modifyStatAtom(game.stats.StatTypes.physicalDamage, 7);
        vambraces.setEnchantName(ItemCatalog.minorCrushingBlowAmplifier().getName());
        return vambraces;
    }
    public static Collectible mapScrap(Integer... quantity) {
        // Depends on the static mapName, mapPartNames, mapDescription and defaultResource fields,
        // so these must be assigned before the first call.
        Collectible mapPart = createLeveledItem(R.drawable.map_scrap, mapName, 1, quantity);
        mapPart.setParts(defaultResource, mapPartNames);
        // The part number is fixed text. It is not derived from the length of mapPartNames.
        mapPart.setDescription(mapDescription + "\n\nPart 1 of 4");
        mapPart.setMaxQuantity(1);
        // At most one scrap is held and it drops only once, which suits a one-of-a-kind map part.
        mapPart.setUniqueInDrop(true);
        return mapPart;
    }
    /**
     * Same single-purchase pattern as the saw upgrade, with its own level and price.
     */
    public static Eatable stepsUpgrade(Integer... quantity) {
        Eatable eatable = createBasicItem(R.drawable.step_icon, "Field Resource - Steps - I.", quantity);
        eatable.setLevel(8);
        eatable.setDisplayName("Field Resource Upgrade - Steps");
        eatable.setUniqueInShop(true);
        eatable.setMaxQuantity(1);
        eatable.setMapResourceUpgrade(GameState.stepsResource(), 1);
        eatable.setSellable(false);
        eatable.setPrice(500);
        return eatable;
    }
    public static Equipment spikedShoulderpads() {
        Equipment shoulderpads =  GameUtils.createEquipment(R.drawable.spike_shoulders, "Spiked Shoulderpads", "Shoulders", 12);
        shoulderpads.modifyStatAtom(game.stats.StatTypes.physicalArmor, 5);
        shoulderpads.modifyStatAtom(game.stats.StatTypes.magicArmor, 5);
        shoulderpads.modifyStatAtom(game.stats.StatTypes.physicalDamage, 4);
        // Reactive damage is given as an exact value, not a range.
        shoulderpads.setReactiveDamageExact(6);
        return shoulderpads;
    }
    public static ChestItem unholyOrbCache(Integer... quantity) {
        ChestItem chest = createItemWithQuantity(R.drawable.tainted_jewelry_box, "Unholy Orb Cache - 2", quantity);
        chest.setDisplayName("Unholy Orb Cache");
        chest.setOpeningSound(R.raw.se_open_chest);
        chest.setSellable(false);
        LootTable table = new LootTable();
        table.weight = 1;
        // Seven variants that differ only by small amounts of health, magic crit or mana (health
        // 15 to 17). Each needs its own name suffix so the entries stay distinguishable.
        Charm medium1 = new Charm(R.drawable.orb_unholy_2, "Orb - Unholy Medium - 1", LevelUpPackages.unholy);
        medium1.setDisplayName("Orb");
        medium1.setBonusHealth(15);
        table.addItem(medium1);
        Charm medium2 = new Charm(R.drawable.orb_unholy_2, "Orb - Unholy Medium - 2", LevelUpPackages.unholy);
        medium2.setDisplayName("Orb");
        medium2.setBonusHealth(16);
        table.addItem(medium2);
        Charm medium3 = new Charm(R.drawable.orb_unholy_2, "Orb - Unholy Medium - 3", LevelUpPackages.unholy);
        medium3.setDisplayName("Orb");
        medium3.setBonusHealth(17);
        table.addItem(medium3);
        Charm medium4 = new Charm(R.drawable.orb_unholy_2, "Orb - Unholy Medium - 4", LevelUpPackages.unholy);
        medium4.setDisplayName("Orb");
        medium4.setBonusHealth(15);
        medium4.setMagicCritChance(1);
        table.addItem(medium4);
        Charm medium5 = new Charm(R.drawable.orb_unholy_2, "Orb - Unholy Medium - 5", LevelUpPackages.unholy);
        medium5.setDisplayName("Orb");
        medium5.setBonusHealth(16);
        medium5.setMagicCritChance(1);
        table.addItem(medium5);
        Charm medium6 = new Charm(R.drawable.orb_unholy_2, "Orb - Unholy Medium - 6", LevelUpPackages.unholy);
        medium6.setDisplayName("Orb");
        medium6.setBonusHealth(17);
        medium6.setMagicCritChance(1);
        table.addItem(medium6);
        Charm medium7 = new Charm(R.drawable.orb_unholy_2, "Orb - Unholy Medium - 7", LevelUpPackages.unholy);
        medium7.setDisplayName("Orb");
        medium7.setBonusHealth(17);
        medium7.setBonusMana(10);
        table.addItem(medium7);

        chest.addDropTable(table);
        chest.setDescription("Contains an Unholy Orb.");
        return chest;
    }
    public static Charm orbFireRare6() {
        Charm charm = new Charm(R.drawable.orb_fire_2, "Orb - Fire Rare - 6", LevelUpPackages.fire);
        charm.setRare();
        charm.setDisplayName("Orb");
        charm.modifyStatAtom(game.stats.StatTypes.magicArmor, 12);
        charm.modifyStatAtom(game.stats.StatTypes.magicDamage, 5);
        charm.modifyStatAtom(game.stats.StatTypes.physicalDamage, 5);
        return charm;
    }
    /**
     * Teaching this pet uses a cave wolf entity from ArenaPresets, although the item name says
     * "Forest Wolf".
     */
    public static Eatable forestWolfPet(Integer... quantity) {
        Eatable pet = createBasicItem(R.drawable.wolf_1, "Pet: Forest Wolf", quantity);
        pet.setGuardianToTeach(ArenaPresets.createCaveWolfEntity());
        return pet;
    }
    public static ChestItem alchemyResourcesII(Integer... quantity) {
        ChestItem chest = createItemWithQuantity(R.drawable.alchemy_bag, "Alchemy Resources - II.", quantity);
        chest.setDisplayName("Alchemy Resources");
        chest.setOpeningSound(R.raw.se_open_bag);
        LootTable alchemy = new LootTable();
        alchemy.addItem(createSecondTierReagent(4));
        alchemy.addItem(createSecondTierRareReagent(1));
        alchemy.addItem(createSecondTierBulkReagent(10));
        alchemy.addItem(createSecondTierCatalyst(4));
        alchemy.addItem(createSharedAlchemyReagent(4));

        alchemy.weight = 3;
        // Chained the same way as alchemyResources: inner weight 3, outer table with distilled
        // water at weight 1.
        LootTable alchemyTable = GameUtils.chainDropTable(chest, alchemy);
        alchemyTable.addItem(createDistilledWater(3));
        alchemyTable.weight = 1;
        chest.addDropTable(alchemyTable);

        chest.setDescription("Contains a few Alchemy materials.");
        return chest;
    }
    public static Collectible goldenChalice(Integer... quantity) {
        Collectible chalice = createLeveledItem(R.drawable.chalice_gold, "Golden Chalice", 1, quantity);
        chalice.setUncommon();
        chalice.setPrice(30);
        return chalice;
    }
    public static Equipment rangersGreaves() {
        // Built with createEquipmentWithOption and flag true, unlike the plain createEquipment
        // pieces. It is priced in dragon currency (7).
        Equipment greaves = GameUtils.createEquipmentWithOption(R.drawable.pants_7, "Ranger's Greaves", "Pants", 24, true);
        greaves.modifyStatAtom(game.stats.StatTypes.physicalArmor, 9);
        greaves.modifyStatAtom(game.stats.StatTypes.magicArmor, 7);
        greaves.setRangedCritDamagePercentBonus(5);
        // Crit bonus tied to an inactive guardian, per the setter's name.
        greaves.setCriticalChanceByInactiveGuardian(3);
        greaves.setBonusHealth(100);
        greaves.setDragonPrice(7);
        return greaves;
    }
    /**
     * The secondary stats are held in their own StatBlock and only unlock after 25 kills. Until
     * then only the base item applies.
     */
    public static Equipment verdantThornband() {
        Equipment thornband = new Equipment(R.drawable.verdant_thornband, "Verdant Thornband", "Accessory", 20);
        thornband.setUncommon();
        thornband.setDailyOffer(true);
        StatBlock secondaryStats = new StatBlock();
        secondaryStats.modifyStatAtom(game.stats.StatTypes.magicDamage, 8);
        secondaryStats.modifyStatAtom(game.stats.StatTypes.physicalDamage, 8);
        secondaryStats.setReactiveDamageExact(5);
        secondaryStats.setRangedCritChance(3);
        secondaryStats.setHealingRegenExact(9);
        thornband.setSecondaryStatable(secondaryStats);
        // The kill count that gates the secondary StatBlock.
        thornband.setKillNeededToUnlockSecondaryStatable(25);
        thornband.setDescription("A ring of entwined vines and thorns, pulsing with Spring's energy.");
        return thornband;
    }

}
