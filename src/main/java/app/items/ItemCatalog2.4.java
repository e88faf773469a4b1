package app.items;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.Orb;
import com.sollaro.duels.rpg.pvp.arena.model.item.UsableItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import java.util.Random;

import app.loot.LootTable;
import moves.MoveType;
import app.skills.MovePresets;
import game.stats.StatTypes;

/** A collection of Items. */
public abstract class ItemCatalog2 {

    /**
     * One Random shared by every caller of this catalog, so every roll draws from the same
     * sequence.
     */
    public static final Random random = new Random();
    // The item that the spirit seeker scraps together make up.
    public static final ChestItem defaultItem = createVoodooPainting();
    public static final String scrapDescription;
    public static final String scrapPart1Name;
    public static final String scrapPart2Name;
    public static final String scrapPart3Name;
    public static final String[] partNames;

    /**
     * Mantles III, IV and V differ only in the internal name and the enchant amplifier. Keep the
     * display name, cape slot, level 12 and the 80% conversion identical across them.
     */
    public static Equipment createShadowmournMantle3() {
        Equipment item = new Equipment(R.drawable.cape_purple, "Shadowmourn Mantle - III.", "Cape", 12);
        item.setDailyOffer(true);
        item.setDisplayName("Shadowmourn Mantle");
        item.setUncommon();
        // Converts magic damage into physical damage at 80%. The Dawnsilk Drape applies the
        // reverse conversion.
        item.setIncreasePhysicalDamageFromMagicDamageByPercent(80);
        // Only the amplifier's name is stored, so a fresh amplifier is built just to read its
        // name.
        item.setEnchantName(ItemCatalog.minorBonebreakerAmplifier().getName());
        return item;
    }

    /**
     * The amount values are passed straight to createUsableItem, which decides what happens when
     * none are given.
     */
    public static UsableItem createCraftingBookBoots(Integer... amount) {
        UsableItem item = createUsableItem(R.drawable.book_crafting, "Crafting Book: Boots", amount);
        item.setLevel(5);
        // A single copy per stack, since the book only unlocks the boots crafting category.
        item.setMaxQuantity(1);
        item.setPrice(100);
        // This key must match the armor crafting category exactly, or the book unlocks nothing.
        item.setArmorCraftingCategoryUnlock("ARMOR_SMITH_BOOTS");
        return item;
    }

    public static Collectible createGlocium(Integer... amount) {
        Collectible item = createLeveledItem(R.drawable.mushroom_glocium, "Glocium", 1, amount);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setSupplementary();
        return item;
    }

    public static UsableItem createPlusTenInventory(Integer... amount) {
        UsableItem item = createUsableItem(R.drawable.inventory_big, "+10 Inventory", amount);
        item.setPlusInventorySlots(10);
        item.setMaxQuantity(1);
        return item;
    }

    public static Collectible createUnripeGreenWaste(Integer... amount) {
        Collectible item = createLeveledItem(R.drawable.unripe_plant, "Unripe Green Waste", 1, amount);
        item.setDescription("The harvest of this plant is unripe. Maybe next season.");
        return item;
    }

    /**
     * All five Rustfall rings share the icon, slot, level 21 and display name. They differ only in
     * the internal name and the amplifier.
     */
    public static Equipment createRustfallRingV() {
        Equipment item = com.google.android.gms.internal.ads.b_2.f(R.drawable.rustfall_ring, "Rustfall's Signet Ring - V.", "Accessory", 21, "Rustfall's Signet Ring");

        item.setEnchantName(ItemCatalog.minorVoltLightningAmplifier().getName());
        item.setBonusMana(100);
        item.setUncommon();
        item.setDailyOffer(true);
        return item;
    }

    /**
     * The Small Staff and the Rusty Sword share power 16, cooldown 2 and mana cost 48. They differ
     * in stat, move type and sound.
     */
    public static WeaponItem createSmallStaff() {
        WeaponItem item = new WeaponItem(R.drawable.staff4, "Small Staff", StatTypes.intelligence, 16, MoveType.magic, 1);
        item.getAttack().setSound(R.raw.se_magic_attack_medium);
        // The cooldown is initialised on the attack object the weapon owns, not on the weapon
        // itself.
        item.getAttack().initCooldown(2);
        item.getAttack().setManaCost(48);
        return item;
    }

    /**
     * The level argument is 40 here, and the item is an unsellable artifact.
     */
    public static Collectible createVocriumBar(Integer... amount) {
        Collectible item = createLeveledItem(R.drawable.vocrium_bar, "Vocrium Bar", 40, amount);
        item.setDisplayName("Vocrium");
        item.setSellable(false);
        item.setArtifact();
        // Iron uses (3, 27, 24, 8) and steel uses (4, 32, 24, 8). Change these together with the
        // other bars so their progression stays consistent.
        item.setBar(4, 24, 24, 8);
        // Min and max are equal, so crafting always yields quality 6. Iron yields 2 to 3 and steel
        // yields 2 to 4.
        item.setMinQualityFromCrafting(6);
        item.setMaxQualityFromCrafting(6);
        item.setDescription("<i>'Precious material of the Corrupted Old Ones.'</i> - Unknown");
        return item;
    }

    /**
     * The two nature orbs scale up in strength and intelligence. Orb 1 grants exact healing
     * regeneration, while orb 2 grants mana instead.
     */
    public static Orb createNatureOrb1() {
        Orb item = new Orb(R.drawable.orb_spring, "Orb - Nature - 1", Names.orb);
        item.setDisplayName("Orb");
        item.setUncommon();
        item.modifyStatAtom(StatTypes.strength, 4);
        item.modifyStatAtom(StatTypes.intelligence, 2);
        item.setHealingRegenExact(1);
        return item;
    }

    /**
     * All spellstones stack to 1000 and differ only in icon, name and pickup sound.
     */
    public static Collectible createSpellstonePurple(Integer... amount) {
        Collectible item = createLeveledItem(R.drawable.spellstone_purple, "Spellstone - Purple", 1, amount);
        item.setSpellstone();
        item.setMaxQuantity(1000);
        item.addSound(R.raw.se_spellstone_4);
        return item;
    }

    /**
     * Opening the batch always rolls its single table, which holds 3 Oak Branches.
     */
    public static ChestItem createBatchOfOakBranch(Integer... amount) {
        ChestItem item = createItemWithQuantity(R.drawable.batch_item, "Batch of Oak Branch", amount);
        item.setLevel(20);
        item.setSecondaryIcon(R.drawable.branch_3);
        item.setOpeningSound(R.raw.se_open_bag);
        item.setSellable(false);
        LootTable lootTable = new LootTable();
        lootTable.addItem(createOakBranch(3));
        // Weight 7 for the table as a whole. This is separate from per-item weights such as the
        // ones in the Stash of Goods.
        lootTable.weight = 7;
        item.addDropTable(lootTable);
        // The text is built from a fresh Oak Branch's display name, so it follows any rename of
        // that item.
        item.setDescription("Contains plenty of " + createOakBranch().getDisplayName() + ".");
        return item;
    }

    public static Equipment createShadowmournMantle4() {
        Equipment item = new Equipment(R.drawable.cape_purple, "Shadowmourn Mantle - IV.", "Cape", 12);
        item.setDailyOffer(true);
        item.setDisplayName("Shadowmourn Mantle");
        item.setUncommon();
        item.setIncreasePhysicalDamageFromMagicDamageByPercent(80);
        item.setEnchantName(ItemCatalog.minorVenomArrowAmplifier().getName());
        return item;
    }

    public static UsableItem createCraftingBookBows(Integer... amount) {
        UsableItem item = createUsableItem(R.drawable.book_crafting, "Crafting Book: Bows", amount);
        item.setMaxQuantity(1);
        item.setWeaponCraftingCategoryUnlock("WEAPON_SMITH_BOW");
        return item;
    }

    public static Collectible createSpringsTwist(Integer... amount) {
        Collectible item = createLeveledItem(R.drawable.springs_twist, "Spring's Twist", 25, amount);
        item.setTier(2);
        item.setUncommon();
        item.setHerbAndExtractForAlchemyMaterial();
        item.setDescription("<i>'Since The Anomaly appeared to the southwest, a few strange things have happened in these lands. I'm certain that it twisted Spring's mind in some way, creating something new and extraordinary.'</i> - Drogath");
        return item;
    }

    /**
     * Kept so that existing copies still load and can be sold for 100.
     */
    public static Collectible createInventoryDemon(Integer... amount) {
        Collectible item = createLeveledItem(R.drawable.question_mark, "Inventory Demon", 1, amount);
        item.setDisplayName("Legacy Item");
        item.setDescription("This item is no longer in the game, you can sell it.");
        item.setPrice(100);
        return item;
    }

    public static Collectible createDeadPlant(Integer... amount) {
        Collectible item = createLeveledItem(R.drawable.dead_plant, "Dead Plant", 1, amount);
        item.setDescription("This was a fruitful plant a while ago.");
        return item;
    }

    public static Equipment createRustfallRingIV() {
        Equipment item = com.google.android.gms.internal.ads.b_2.f(R.drawable.rustfall_ring, "Rustfall's Signet Ring - IV.", "Accessory", 21, "Rustfall's Signet Ring");

        item.setEnchantName(ItemCatalog.minorFireballAmplifier().getName());
        item.setBonusMana(100);
        item.setUncommon();
        item.setDailyOffer(true);
        return item;
    }

    public static WeaponItem createRustySword() {
        WeaponItem item = new WeaponItem(R.drawable.rusty_sword, "Rusty Sword", StatTypes.strength, 16, MoveType.melee, 1);
        item.getAttack().setSound(R.raw.se_hit_physical_medium);
        item.getAttack().initCooldown(2);
        item.getAttack().setManaCost(48);
        return item;
    }

    /**
     * Scraps 1 to 3 share a layout. Each stacks to one and can appear at most once per drop, and
     * the description's part counter must match the part number.
     */
    public static Collectible createSpiritSeekerScrap1(Integer... amount) {
        Collectible item = createLeveledItem(R.drawable.spirit_seeker_scrap, scrapPart1Name, 1, amount);
        // Links the scrap to the item it forms together with the list of part names. defaultItem
        // is initialised before this method can run.
        item.setParts(defaultItem, partNames);
        // Reads "Part 1 of 9", so the total here must stay in step with the number of scrap parts.
        item.setDescription(scrapDescription + "\n\nPart 1 of 9");
        item.setMaxQuantity(1);
        item.setUniqueInDrop(true);
        return item;
    }

    public static Orb createNatureOrb2() {
        Orb item = new Orb(R.drawable.orb_spring_2, "Orb - Nature - 2", Names.orb);
        item.setDisplayName("Orb");
        item.setUncommon();
        item.modifyStatAtom(StatTypes.strength, 6);
        item.modifyStatAtom(StatTypes.intelligence, 5);
        item.setBonusMana(10);
        return item;
    }

    public static Collectible createSpellstoneRed(Integer... amount) {
        Collectible item = createLeveledItem(R.drawable.spellstone_red, "Spellstone - Red", 1, amount);
        item.setSpellstone();
        item.setMaxQuantity(1000);
        item.addSound(R.raw.se_spellstone_5);
        return item;
    }

    /**
     * Unlike the oak batch, the linen batch sets no level but has an honor price of 4, the same as
     * the copper batch.
     */
    public static ChestItem createBatchOfLinenCloth(Integer... amount) {
        ChestItem item = createItemWithQuantity(R.drawable.batch_item, "Batch of Linen Cloth", amount);
        item.setSecondaryIcon(R.drawable.cloth_1);
        item.setOpeningSound(R.raw.se_open_bag);
        item.setSellable(false);
        LootTable lootTable = new LootTable();
        lootTable.addItem(createLinenCloth(3));
        lootTable.weight = 7;
        item.addDropTable(lootTable);
        item.setHonorPrice(4);
        item.setDescription("Contains plenty of " + createLinenCloth().getDisplayName() + ".");
        return item;
    }

    public static Equipment createShadowmournMantle5() {
        Equipment item = new Equipment(R.drawable.cape_purple, "Shadowmourn Mantle - V.", "Cape", 12);
        item.setDailyOffer(true);
        item.setDisplayName("Shadowmourn Mantle");
        item.setUncommon();
        item.setIncreasePhysicalDamageFromMagicDamageByPercent(80);
        item.setEnchantName(ItemCatalog.minorTwinBladesAmplifier().getName());
        return item;
    }

    /**
     * An instant item, so the reward of 1 Chronos is granted as soon as it is picked up.
     */
    public static UsableItem createChronometer(Integer... amount) {
        UsableItem item = createUsableItem(R.drawable.watch_stopwatch_chronos_res, "Chronometer", amount);
        item.setInstant(true);
        item.setSellable(false);
        item.setDescription("Earns you Chronos.");
        item.setMaxQuantity(1);
        item.addSound(R.raw.se_chronos_pick_up);
        item.setChronos(1);
        return item;
    }

    public static Collectible createThornyHook(Integer... amount) {
        Collectible item = createLeveledItem(R.drawable.herb_thorny_1, "Thorny Hook", 10, amount);
        item.setDailyOffer(true);
        // The two vitality trophies scale together. Thorny Hook uses (1, 60, 5, 7) and Vivid Root
        // uses (2, 70, 7, 10).
        item.setTrophy(1, 60, 5, 7, StatTypes.vitality);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setDescription("A parasite weed living on trees.");
        return item;
    }

    public static Collectible createInventoryDemonLarva(Integer... amount) {
        Collectible item = createLeveledItem(R.drawable.inventory_demon_larva, "Inventory Demon Larva", 8, amount);
        item.setDescription("Absolutely not cute.");
        item.setDemonling();
        item.setPrice(3);
        return item;
    }

    public static Collectible createNatureSpirit(Integer... amount) {
        return createLeveledItem(R.drawable.nature_spirit, "Nature Spirit", 1, amount);
    }

    public static Equipment createRustfallRingI() {
        Equipment item = com.google.android.gms.internal.ads.b_2.f(R.drawable.rustfall_ring, "Rustfall's Signet Ring - I.", "Accessory", 21, "Rustfall's Signet Ring");

        item.setEnchantName(ItemCatalog.minorTwinBladesAmplifier().getName());
        item.setBonusMana(100);
        item.setUncommon();
        item.setDailyOffer(true);
        return item;
    }

    /**
     * Table one has weight 1 and three entries of 33 each, so each material is equally likely
     * (33/99). Table two holds only gold coins, with an item weight of 40.
     */
    public static ChestItem createStashOfGoods(Integer... amount) {
        ChestItem item = createItemWithQuantity(R.drawable.box_1, "Stash of Goods", amount);
        item.setDescription("Contains low level crafting materials and an elixir.");
        LootTable lootTable = new LootTable();
        lootTable.weight = 1;
        // Quantities per roll are 2 copper ore, 4 willow rods or 5 willow branches.
        lootTable.addItemWithWeight(createCopperOre(2), 33);
        lootTable.addItemWithWeight(createWillowRod(4), 33);
        lootTable.addItemWithWeight(createWillowBranch(5), 33);
        item.addDropTable(lootTable);
        LootTable lootTable2 = new LootTable();
        // No table weight is set here, so this table keeps LootTable's default weight.
        lootTable2.addItemWithWeight(createGoldCoins(), 40);
        item.addDropTable(lootTable2);
        return item;
    }

    public static Collectible createSpiritSeekerScrap2(Integer... amount) {
        Collectible item = createLeveledItem(R.drawable.spirit_seeker_scrap, scrapPart2Name, 1, amount);
        item.setParts(defaultItem, partNames);
        item.setDescription(scrapDescription + "\n\nPart 2 of 9");
        item.setMaxQuantity(1);
        item.setUniqueInDrop(true);
        return item;
    }

    public static Orb createSpringEpicOrb1() {
        Orb item = new Orb(R.drawable.orb_spring_4, "Orb - Spring Epic - 1", Names.orb);
        item.setEpic();
        item.setDisplayName("Orb");
        item.modifyStatAtom(StatTypes.strength, 32);
        item.modifyStatAtom(StatTypes.intelligence, 32);
        item.setBonusMana(200);
        return item;
    }

    public static Collectible createSpellstoneYellow(Integer... amount) {
        Collectible item = createLeveledItem(R.drawable.spellstone_yellow, "Spellstone - Yellow", 1, amount);
        item.setSpellstone();
        item.setMaxQuantity(1000);
        item.addSound(R.raw.se_spellstone_2);
        return item;
    }

    public static ChestItem createBatchOfCopperOre(Integer... amount) {
        ChestItem item = createItemWithQuantity(R.drawable.batch_item, "Batch of Copper Ore", amount);
        item.setSecondaryIcon(R.drawable.copper_ore);
        item.setOpeningSound(R.raw.se_open_bag);
        item.setSellable(false);
        LootTable lootTable = new LootTable();
        lootTable.addItem(createCopperOre(3));
        lootTable.weight = 7;
        item.addDropTable(lootTable);
        item.setHonorPrice(4);
        item.setDescription("Contains plenty of " + createCopperOre().getDisplayName() + ".");
        return item;
    }

    /**
     * Converts physical damage into magic damage at 95%. The bonus of 30 to magic damage applies
     * only while an "Elixir" type effect is active.
     */
    public static Equipment createDawnsilkDrape() {
        Equipment item = new Equipment(R.drawable.cloak_epic_1, "Dawnsilk Drape", "Cape", 25);

        item.setEpic();
        item.setIncreaseMagicDamageFromPhysicalDamageByPercent(95);
        item.setBonusHealth(450);
        item.addPlusMagicDamageWhileEffectedWithOvType("Elixir", 30);
        item.setVigilance(2);
        // Equal crit chance of 3 for magic, ranged and melee, so the drape favours no attack
        // style.
        item.setMagicCritChance(3);
        item.setRangedCritChance(3);
        item.setMeleeCritChance(3);
        return item;
    }

    /**
     * The same as the Chronometer, except that it grants 1000 Chronos.
     */
    public static UsableItem createDevChronometer(Integer... amount) {
        UsableItem item = createUsableItem(R.drawable.watch_stopwatch_chronos_res, "DEV - Chronometer", amount);
        item.setInstant(true);
        item.setSellable(false);
        item.setDescription("Earns you 1000 Chronos. - TEST item only");
        item.setMaxQuantity(1);
        item.addSound(R.raw.se_chronos_pick_up);
        item.setChronos(1000);
        return item;
    }

    public static Collectible createVividRoot(Integer... amount) {
        Collectible item = createLeveledItem(R.drawable.vivid_root, "Vivid Root", 18, amount);
        item.setDailyOffer(true);
        item.setTrophy(2, 70, 7, 10, StatTypes.vitality);
        item.setTier(2);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setDescription("<i>'Grown on the altruism of Forest Father and the selfishness of Forest Mother.'</i> - Village Sage");
        return item;
    }

    public static Collectible createIronBar(Integer... amount) {
        Collectible item = createLeveledItem(R.drawable.iron_bar, "Iron Bar", 20, amount);
        item.setBar(3, 27, 24, 8);
        item.setMinQualityFromCrafting(2);
        item.setMaxQualityFromCrafting(3);
        return item;
    }

    /**
     * Stacks to one and cannot be sold. Using it teaches the Blinding Strike move built by
     * MovePresets.
     */
    public static UsableItem createNewSkillBlindingStrike(Integer... amount) {
        UsableItem item = createUsableItem(R.drawable.new_skill_scroll, "New Skill - Blinding Strike", amount);
        item.setSecondaryIcon(R.drawable.effect_blind);
        item.setUncommon();
        item.setMaxQuantity(1);
        item.setSellable(false);
        item.setMoveToLearn(MovePresets.createBlindingStrikeMove());
        return item;
    }

    public static Equipment createRustfallRingIII() {
        Equipment item = com.google.android.gms.internal.ads.b_2.f(R.drawable.rustfall_ring, "Rustfall's Signet Ring - III.", "Accessory", 21, "Rustfall's Signet Ring");

        item.setEnchantName(ItemCatalog.minorHeavyBlowAmplifier().getName());
        item.setBonusMana(100);
        item.setUncommon();
        item.setDailyOffer(true);
        return item;
    }

    /**
     * The steel bar has level 25 and a wider crafted quality range (2 to 4) than the iron bar's 2
     * to 3.
     */
    public static Collectible createSteelBar(Integer... amount) {
        Collectible item = createLeveledItem(R.drawable.steel_bar, "Steel Bar", 25, amount);
        item.setBar(4, 32, 24, 8);
        item.setMinQualityFromCrafting(2);
        item.setMaxQualityFromCrafting(4);
        return item;
    }

    /**
     * Part 3 follows the same rules as parts 1 and 2. Only the name and the "Part 3 of 9" counter
     * change.
     */
    public static Collectible createSpiritSeekerScrap3(Integer... amount) {
        Collectible item = createLeveledItem(R.drawable.spirit_seeker_scrap, scrapPart3Name, 1, amount);
        item.setParts(defaultItem, partNames);
        item.setDescription(scrapDescription + "\n\nPart 3 of 9");
        item.setMaxQuantity(1);
        item.setUniqueInDrop(true);
        return item;
    }
}
