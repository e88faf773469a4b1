package items;

import androidx.lifecycle.l0_2;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.fishing.FishingConfig;
import com.sollaro.duels.rpg.pvp.arena.model.item.Charm;
import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;
import java.util.Random;

import chat.MoveType;

import effects.DamageVsOverturnerType;

import app.loot.LootTable;

import app.skills.MovePresets;

import util.Skills;

import game.stats.StatTypes;

import app.support.GameUtils;

// Factory methods for game items: materials, orbs, equipment, weapons, bags and skill scrolls.
public abstract class MainScreen {

    public static final Random random = new Random();
    public static final String label;
    /**
     * Built once when the class loads, so every user of this field shares the same chest instance;
     * any change made to it through one reference is seen by all.
     */
    public static final ChestItem defaultItem = createVoodooPainting();

    /**
     * The orbs share the display name "Orb". Only the internal name string tells the variants
     * apart, so that string must stay distinct for each orb.
     */
    public static Charm createUncommonOrb() {
        Charm charm = new Charm(R.drawable.orb_unholy_3, "Orb - Unholy High - 2", Elements.unholy);
        charm.setUncommon();
        charm.setDisplayName("Orb");
        charm.setBonusHealth(12);
        charm.setBonusMana(18);
        return charm;
    }

    public static Collectible createAgedTuwankaHide(Integer... integers) {
        Collectible collectible = createLeveledItem(R.drawable.aged_tuwanka_leather, "Aged Tuwanka Hide", 15, integers);
        collectible.setDescription("<i>'Useless for equipment but maybe for rugs?'</i> - Master Leatherworkers");
        return collectible;
    }

    public static Equipment createBlackIceRing() {
        Equipment equipment = GameUtils.createUncommonItem(R.drawable.black_ice_ring, "Black Ice Ring", "Accessory", 8);
        equipment.modifyStatAtom(StatTypes.physicalArmor, 4);
        equipment.setMagicCritChance(1);
        equipment.setRangedCritChance(1);
        equipment.setBonusMana(15);
        return equipment;
    }

    /**
     * The three cloth values and the crafting quality cap of 2 go together. Linen crafts to at
     * most quality 2.
     */
    public static Collectible createLinenCloth(Integer... integers) {
        Collectible collectible = createLeveledItem(R.drawable.cloth_1, "Linen Cloth", 3, integers);
        collectible.setCloth(1, 8, 24);
        collectible.setMaxQualityFromCrafting(2);
        return collectible;
    }

    /**
     * This item is used instantly, stacks to at most 1, and sets a gold amount between 1 and 3.
     * One of three coin sounds is registered for it.
     */
    public static Eatable createFewGoldCoins(Integer... integers) {
        Eatable eatable = createBasicItem(R.drawable.gold_few, "Few Gold Coins", integers);
        eatable.setInstant(true);
        eatable.addSound(R.raw.se_coins_1);
        eatable.addSound(R.raw.se_coins_2);
        eatable.addSound(R.raw.se_coins_3);
        eatable.setMaxQuantity(1);
        eatable.setGoldGive(1, 3);
        return eatable;
    }

    public static Collectible createHookHand(Integer... integers) {
        return createLeveledItem(R.drawable.hook_hand, "Hook Hand", 10, integers);
    }

    /**
     * The five values for fishing movement differ for each fish. In this class the fourth value
     * ranges from 1 000 to 1 600.
     */
    public static Collectible createAmethystCod(Integer... integers) {
        Collectible collectible = createLeveledItem(R.drawable.fish_purple, "Amethyst Cod", 25, integers);
        collectible.setFishingMovement(new FishingConfig(14, 30, 30, 1_200, 5));
        return collectible;
    }

    /**
     * A skill scroll holds a single copy, cannot be sold, and teaches its move when used. A
     * created move preset is attached to each scroll instance.
     */
    public static Eatable createMysticismScroll(Integer... integers) {
        Eatable eatable = createBasicItem(R.drawable.new_skill_scroll, "New Skill - Mysticism", integers);
        eatable.setSecondaryIcon(R.drawable.mysticism);
        eatable.setUncommon();
        eatable.setMaxQuantity(1);
        eatable.setSellable(false);
        eatable.setMoveToLearn(MovePresets.createMysticism());
        eatable.setDescription("Consume this item to learn a healing skill.");
        return eatable;
    }

    public static Collectible createRootsOfOakenhart(Integer... integers) {
        return createLeveledItem(R.drawable.roots_of_oakenhart, "Roots of Oakenhart", 25, integers);
    }

    /**
     * Each support bag holds one loot table with one entry. The entry's weight of 40 is its share
     * within the table, and the table weight of 1 is the table's own share among the chest's
     * tables. With a single entry and a single table, every opening gives that entry.
     */
    public static ChestItem createElementalistBag(Integer... integers) {
        ChestItem chest = createItemWithQuantity(R.drawable.bag_elementalist, "Elementalist Support Bag", integers);
        chest.setOpeningSound(R.raw.se_open_bag);
        LootTable lootTable = new LootTable();
        lootTable.addItemWithWeight(createLinenCloth(), 40);
        // The weight is set after the item is added but before the table is passed to the chest,
        // so the chest receives a table that is already complete.
        lootTable.weight = 1;
        chest.addDropTable(lootTable);
        chest.setSellable(false);
        return chest;
    }

    /**
     * The Right Cross and the Jab are identical apart from icon and name: physical melee with a
     * value of 1 and an attack cooldown of 6. Keep the two in step if one is rebalanced.
     */
    public static WeaponItem createRightCross() {
        WeaponItem weaponItem = new WeaponItem(R.drawable.knuckle_right, "Right Cross", StatTypes.physicalDamage, 1, MoveType.melee, 1);
        weaponItem.getAttack().initCooldown(6);
        return weaponItem;
    }

    public static Charm createRareOrb() {
        Charm charm = new Charm(R.drawable.orb_unholy_4, "Orb - Unholy Rare - 5", Elements.unholy);
        charm.setRare();
        charm.setDisplayName("Orb");
        charm.setBonusHealth(26);
        charm.setBonusMana(20);
        return charm;
    }

    /**
     * The secondary stat block adds magic damage 2 and mana regen 1 on top of the base stats. It
     * only unlocks once the kill count reaches 10, as set in the line that follows the block.
     */
    public static Equipment createHeadhunterBands() {
        Equipment equipment = GameUtils.createUncommonItem(R.drawable.bracers_6, "Headhunter Bands", "Wrist", 12 );
        equipment.modifyStatAtom(StatTypes.magicDamage, 3);
        equipment.modifyStatAtom(StatTypes.physicalDamage, 2);
        StatBlock statBlock = new StatBlock();
        statBlock.modifyStatAtom(StatTypes.magicDamage, 2);
        statBlock.setManaRegenPercent(1);
        equipment.setSecondaryStatable(statBlock);
        equipment.setKillNeededToUnlockSecondaryStatable(10);
        return equipment;
    }

    public static Equipment createBlazingFists() {
        Equipment equipment = new Equipment(R.drawable.blazing_fists, "Blazing Fists of Blazlar Flamehand", "Gloves", 24);
        equipment.setRare();
        equipment.setDescription("'The walls of ice know only one enemy:\n" +
                "The Blazing Fists of Blazlar Flamehand.'\n\n" +
                "- Excerpt from the Dead Adventurer's Diary");
        equipment.setPrice(100);
        return equipment;
    }

    /**
     * Coal sets tier 4 and the reagent flag on top of a level-1 base item.
     */
    public static Collectible createCoal(Integer... integers) {
        Collectible collectible = createLeveledItem(R.drawable.coal, "Coal", 1, integers);
        collectible.setTier(4);
        collectible.setReagent();
        return collectible;
    }

    public static Eatable createHelmetCraftingBook(Integer... integers) {
        Eatable eatable = createBasicItem(R.drawable.book_crafting, "Crafting Book: Helmets", integers);
        eatable.setMaxQuantity(1);
        eatable.setArmorCraftingCategoryUnlock("ARMOR_SMITH_HELMET");
        return eatable;
    }

    /**
     * The cold form is created here as the transformation target, so the hot stone carries its own
     * cold stone from the start. The target is built with no level arguments, whatever was passed
     * in for the hot stone.
     */
    public static Collectible createHotLavaStone(Integer... integers) {
        Collectible collectible = createLeveledItem(R.drawable.hot_lava_stone, "Hot Lava Stone", 1, integers);
        // The duration is a long count of hours: 1L means the stone turns into its cold form one
        // hour later.
        collectible.addTransformationInHours(createColdLavaStone(), 1L);
        // Both the hot and the cold stone are capped at a quantity of 1, so the stone changing
        // form never turns one stack into a larger one.
        collectible.setMaxQuantity(1);
        collectible.setDescription("Ouch! Hot!");
        return collectible;
    }

    public static Collectible createSlimeblobDancer(Integer... integers) {
        Collectible collectible = createLeveledItem(R.drawable.slime_fish, "Slimeblob Dancer", 25, integers);
        collectible.setFishingMovement(new FishingConfig(20, 30, 50, 1_600, 8));
        collectible.setUncommon();
        return collectible;
    }

    /**
     * The level is set to 17 and shown on the scroll. The Terror scroll uses 14 in the same way.
     */
    public static Eatable createRecklessAssaultScroll(Integer... integers) {
        Eatable eatable = createBasicItem(R.drawable.new_skill_scroll, "New Skill - Reckless Assault", integers);
        eatable.setLevel(17);
        eatable.setSecondaryIcon(R.drawable.reckless_assault);
        eatable.setUncommon();
        eatable.setMaxQuantity(1);
        eatable.setSellable(false);
        eatable.setMoveToLearn(MovePresets.createRecklessAssaultMove());
        return eatable;
    }

    public static ChestItem createRunicChest() {
        ChestItem chest = new ChestItem(R.drawable.rune_chest_treasure, "Runic Chest");
        chest.setMaxQuantity(1);
        chest.setOpeningSound(R.raw.se_large_chest_open);
        chest.setSellable(false);
        // The lock is set before the drop table is attached. The chest is created at quantity 1
        // and cannot be sold.
        chest.setLock(l0_2.o());
        // The table gets a weight of 1 and then its one item, the runic ring, with no item weight
        // given. Every opening of this chest therefore yields the ring.
        LootTable lootTable = new LootTable();
        lootTable.weight = 1;
        lootTable.addItem(createRunicRing());
        chest.addDropTable(lootTable);
        chest.setDescription("<i>'One of our trainee found this chest in the Black Ice Forest." +
                " We couldn't open it for the love of Summer.'</i> - Blacksmith Roara");
        return chest;
    }

    public static ChestItem createOccultistBag(Integer... integers) {
        ChestItem chest = createItemWithQuantity(R.drawable.bag_occultist, "Occultist Support Bag", integers);
        chest.setOpeningSound(R.raw.se_open_bag);
        LootTable lootTable = new LootTable();
        lootTable.addItemWithWeight(createTannedLeather(), 40);
        lootTable.weight = 1;
        chest.addDropTable(lootTable);
        chest.setSellable(false);
        return chest;
    }

    public static WeaponItem createJab() {
        WeaponItem weaponItem = new WeaponItem(R.drawable.knuckle_left, "Jab", StatTypes.physicalDamage, 1, MoveType.melee, 1);
        weaponItem.getAttack().initCooldown(6);
        return weaponItem;
    }

    public static Charm createRareOrbSix() {
        Charm charm = new Charm(R.drawable.orb_unholy_4, "Orb - Unholy Rare - 6", Elements.unholy);
        charm.setRare();
        charm.setDisplayName("Orb");
        charm.setBonusHealth(22);
        charm.setBonusMana(26);
        return charm;
    }

    /**
     * Trophy settings: 1, 65, 4, 6, applied to physical armor.
     */
    public static Collectible createSmallAnimalFang(Integer... integers) {
        Collectible collectible = createLeveledItem(R.drawable.small_animal_fang, "Small Animal Fang", 4, integers);
        collectible.setTrophy(1, 65, 4, 6, StatTypes.physicalArmor);
        collectible.setUncommon();
        return collectible;
    }

    public static final Equipment blazlarPart;
    public static final String blazlarDescription;
    public static final String blazlarFragment1;
    public static final String blazlarFragment2;
    public static final String[] blazlarPartNames;

    /**
     * Fragment one and fragment two share the same part target and the same part-name list. Only
     * their name and their "Part N of 3" suffix differ, so a change to one description or part
     * list has to be made in both.
     */
    public static Collectible createBlazlarFragmentOne(Integer... integers) {
        Collectible collectible = createLeveledItem(R.drawable.blazlar_fragment, blazlarFragment1, 1, integers);
        collectible.setParts(blazlarPart, blazlarPartNames);
        collectible.setDescription(blazlarDescription + "\n\n" + "Part 1 of 3");
        collectible.setMaxQuantity(1);
        // With this flag and a maximum quantity of 1, a single drop gives at most one copy of this
        // fragment.
        collectible.setUniqueInDrop(true);
        return collectible;
    }

    public static Collectible createCoconut(Integer... integers) {
        Collectible collectible = createLeveledItem(R.drawable.coconut, "Coconut", 1, integers);
        collectible.setCraftStatType(StatTypes.magicDamage);
        collectible.setCraftStatAmplitude(7);
        collectible.setDescription("Fresh. Cool. Healthy.");
        collectible.setSupplementary();
        return collectible;
    }

    /**
     * This item can still be sold and stacks up to 100, so stored copies can be cleared out
     * through selling.
     */
    public static Eatable createFluxStone(Integer... integers) {
        Eatable eatable = createBasicItem(R.drawable.flux_stone, "Flux Stone", integers);
        eatable.setDisplayName("Dried Flux Stone");
        eatable.setSellable(true);
        eatable.setMaxQuantity(100);
        eatable.setDescription("This resource has been removed from the game. You can sell it.");
        return eatable;
    }

    public static Equipment createAssassinVambracesOne() {
        // Both elite vambraces are built by the same helper with level 24 and the shared display
        // name "Elite Vambraces". Only their stats and their enchantment differ.
        Equipment equipment = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_assassin, "Elite Vambraces - Assassin - 1", "Wrist", 24, "Elite Vambraces");
        equipment.setMeleeCritChance(4);
        equipment.setRare();
        equipment.modifyStatAtom(StatTypes.magicDamage, 5);
        equipment.modifyStatAtom(StatTypes.physicalDamage, 7);
        equipment.setEnchantName(Enchantment.enchantmentOne().getName());
        return equipment;
    }

    public static Collectible createBristlejawCarp(Integer... integers) {
        Collectible collectible = createLeveledItem(R.drawable.fish_yellow, "Bristlejaw Carp", 25, integers);
        collectible.setFishingMovement(new FishingConfig(10, 15, 25, 1_000, 4));
        return collectible;
    }

    public static Eatable createTerrorScroll(Integer... integers) {
        Eatable eatable = createBasicItem(R.drawable.new_skill_scroll, "New Skill - Terror", integers);
        eatable.setLevel(14);
        eatable.setSecondaryIcon(R.drawable.terror_new_icon);
        eatable.setUncommon();
        eatable.setMaxQuantity(1);
        eatable.setSellable(false);
        eatable.setMoveToLearn(MovePresets.createTerror());
        return eatable;
    }

    public static Equipment createDevotionRing() {
        Equipment equipment = GameUtils.createUncommonItem(R.drawable.ring_physical_1, "Devotion Ring", "Accessory", 15);
        equipment.modifyStatAtom(StatTypes.physicalArmor, 7);
        equipment.setBonusHealth(70);
        equipment.setHealingRegenExact(1);
        return equipment;
    }

    public static ChestItem createWarriorBag(Integer... integers) {
        ChestItem chest = createItemWithQuantity(R.drawable.bag_skeletons, "Warrior Support Bag", integers);
        chest.setOpeningSound(R.raw.se_open_bag);
        LootTable lootTable = new LootTable();
        lootTable.addItemWithWeight(createCopperBar(), 40);
        lootTable.weight = 1;
        chest.addDropTable(lootTable);
        chest.setSellable(false);
        return chest;
    }

    public static Collectible createWebbedHand(Integer... integers) {
        Collectible collectible = createLeveledItem(R.drawable.webbed_hand, "Webbed Hand", 25, integers);
        collectible.setDescription("The webbed hand of Takalu, the jungle roamer.");
        return collectible;
    }

    public static Charm createSigilOrb() {
        Charm charm = new Charm(R.drawable.orb_unholy_5, "Orb - Unholy with Assassin Sigil - 1", Elements.unholy);
        charm.setRare();
        charm.setDisplayName("Orb");
        charm.setEnchantName(Enchantment.enchantmentTwo().getName());
        return charm;
    }

    public static Collectible createBeastHide(Integer... integers) {
        Collectible collectible = createLeveledItem(R.drawable.beast_fur, "Beast Hide", 10, integers);
        collectible.setBasicMaterial(2);
        return collectible;
    }

    /**
     * This is the second of three fragments. It uses the same shared fields as fragment one, so
     * the two stay in step as long as those fields are changed and never copied.
     */
    public static Collectible createBlazlarFragmentTwo(Integer... integers) {
        Collectible collectible = createLeveledItem(R.drawable.blazlar_fragment, blazlarFragment2, 1, integers);
        collectible.setParts(blazlarPart, blazlarPartNames);
        collectible.setDescription(blazlarDescription + "\n\n" + "Part 2 of 3");
        collectible.setMaxQuantity(1);
        collectible.setUniqueInDrop(true);
        return collectible;
    }

    public static Collectible createColdLavaStone(Integer... integers) {
        Collectible collectible = createLeveledItem(R.drawable.cooled_lava_stone, "Cold Lava Stone", 1, integers);
        collectible.setDescription("A cooled Lava Stone.");
        collectible.setMaxQuantity(1);
        return collectible;
    }

    public static Eatable createShieldCraftingBook(Integer... integers) {
        Eatable eatable = createBasicItem(R.drawable.book_crafting, "Crafting Book: Shields", integers);
        eatable.setMaxQuantity(1);
        eatable.setWeaponCraftingCategoryUnlock("WEAPON_SMITH_SHIELD");
        return eatable;
    }

    public static Equipment createAssassinVambracesTwo() {
        Equipment equipment = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_assassin, "Elite Vambraces - Assassin - 2", "Wrist", 24, "Elite Vambraces");
        equipment.setBonusHealth(35);
        equipment.setRare();
        equipment.modifyStatAtom(StatTypes.magicDamage, 7);
        equipment.modifyStatAtom(StatTypes.physicalDamage, 5);
        equipment.setEnchantName(Enchantment.enchantmentThree().getName());
        return equipment;
    }

    /**
     * The damage trigger and the target selector both act on the same attack object returned by
     * getAttack(). The cooldown and the mana cost of 48 are also set on that attack, not on the
     * weapon item.
     */
    public static WeaponItem createVenomousLance() {
        WeaponItem weaponItem = new WeaponItem(R.drawable.lance_1, "Venomous Lance", StatTypes.physicalDamage, 24, MoveType.melee, 15);
        weaponItem.getAttack().setCustomTrigger(new DamageVsOverturnerType(100, "Venom"));
        weaponItem.getAttack().setOverturnerEnemyTarget(Skills.overturnerTarget(2));
        weaponItem.getAttack().setSound(R.raw.se_hit_physical_small);
        weaponItem.getAttack().initCooldown(2);
        weaponItem.getAttack().setManaCost(48);
        return weaponItem;
    }

    public static Eatable createTranquilityScroll(Integer... integers) {
        Eatable eatable = createBasicItem(R.drawable.new_skill_scroll, "New Skill - Tranquility", integers);
        eatable.setSecondaryIcon(R.drawable.tranquility);
        eatable.setUncommon();
        eatable.setMaxQuantity(1);
        eatable.setSellable(false);
        eatable.setMoveToLearn(MovePresets.createTranquility());
        return eatable;
    }

    public static Equipment createRunicRing() {
        Equipment equipment = new Equipment(R.drawable.runic_ring, "Runic Ring", "Accessory", 9);
        equipment.setRare();
        equipment.modifyStatAtom(StatTypes.magicDamage, 5);
        equipment.setWeaponCritChance(5);
        equipment.setHealingRegenExact(4);
        equipment.setBonusHealth(50);
        return equipment;
    }

    public static Collectible createSwampFern(Integer... integers) {
        Collectible collectible = createLeveledItem(R.drawable.swamp_fern, "Swamp Fern", 25, integers);
        collectible.setFishingMovement(new FishingConfig(4, 20, 30, 1_000, 2));
        return collectible;
    }

}
