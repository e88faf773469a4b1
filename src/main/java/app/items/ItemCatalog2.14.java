package app.items;

import androidx.lifecycle.l0_2;

import app.effects.SpecialEffectsUtils;
import app.loot.LootTable;
import app.support.GameUtils;
import chat.MoveType;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Charm;
import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Consumable;
import com.google.android.gms.internal.ads.b_2;
import effects.RemoveCursesMove;
import game.stats.StatTypes;
import java.util.Random;
import util.Skills;
import world.Occupations;

/**
 * Static factory catalog: each create method builds and returns a new item instance on every call,
 * so callers may mutate the result without affecting other copies.
 */
public abstract class ItemCatalog2 {

    /**
     * One shared generator for the whole catalog; java.util.Random is thread-safe but contended,
     * so heavy parallel use shares a single seed stream.
     */
    public static final Random random = new Random();

    /**
     * The four Occultist vambraces share image, slot, level 24 and display base, and differ only
     * in stats and which minor amplifier name they carry.
     */
    public static Equipment createVambracesOccultist1() {
        Equipment item = b_2.f(
                R.drawable.bracers_unholy,
                "Elite Vambraces - Occultist - 1",
                "Wrist", 24, "Elite Vambraces");
        item.setBonusHealth(15);
        item.setBonusMana(50);
        item.setHealingRegenExact(2);
        item.setRare();
        item.modifyStatAtom(StatTypes.magicDamage, 7);
        item.modifyStatAtom(StatTypes.physicalDamage, 3);
        // Only the amplifier's name is stored, so a new amplifier instance is built just to read
        // it.
        item.setEnchantName(ItemCatalog.minorDrainAmplifier().getName());
        return item;
    }

    public static Equipment createFineLinenRobe() {
        Equipment item = new Equipment(
                R.drawable.chest_2,
                "Fine Linen Robe",
                "Chest", 3);
        item.setBonusHealth(25);
        item.modifyStatAtom(StatTypes.physicalArmor, 4);
        item.modifyStatAtom(StatTypes.magicArmor, 4);
        return item;
    }

    public static final String label;

    /**
     * Shop-unique, single-quantity, unsellable upgrade priced at 15000; the level is set after the
     * base item is built because createBasicItem takes no level.
     */
    public static Eatable createLifeUpgradeResource(Integer... ids) {
        Eatable e = createBasicItem(
                R.drawable.life_plus,
                "Adventure Resource - Life - I.", ids
        );
        e.setLevel(24);
        e.setUncommon();
        e.setDisplayName("Adventure Upgrade - Life");
        e.setUniqueInShop(true);
        e.setMaxQuantity(1);
        e.setLifeUpgradeOnAdventure(1);
        e.setSellable(false);
        e.setPrice(15000);
        return e;
    }

    public static Collectible createSkeletonHand(Integer... ids) {
        Collectible e = createLeveledItem(
                R.drawable.skeleton_hand,
                "Skeleton Hand", 1, ids
        );
        // Trophy arguments are passed positionally; order matters when tuning the stat bonus on
        // magic damage.
        e.setTrophy(0, 55, 2, 2, StatTypes.magicDamage);
        return e;
    }

    public static Equipment createTreebloodBelt() {
        Equipment item = new Equipment(
                R.drawable.belt_2,
                "Treeblood Belt",
                "Waist",
                5);
        item.modifyStatAtom(StatTypes.physicalArmor, 4);
        item.modifyStatAtom(StatTypes.magicArmor, 5);
        item.setBonusHealth(10);
        return item;
    }

    public static Charm createOrbFire2() {
        Charm item = new Charm(
                R.drawable.orb_fire,
                "Orb - Fire - 2",
                Elements.fire);
        item.setUncommon();
        item.setDisplayName("Orb");
        item.modifyStatAtom(StatTypes.magicDamage, 5);
        item.modifyStatAtom(StatTypes.physicalDamage, 3);
        item.setBonusMana(10);
        return item;
    }

    /**
     * These unholy orbs carry no stat changes; their value is only the enchant name, and each tier
     * uses a different amplifier.
     */
    public static Charm createUnholyOrbWarrior3() {
        Charm item = new Charm(
                R.drawable.orb_unholy_5,
                "Orb - Unholy with Warrior Sigil - 3",
                Elements.unholy);
        item.setRare();
        item.setDisplayName("Orb");
        item.setEnchantName(ItemCatalog.minorCleaveAmplifier().getName());
        return item;
    }

    public static Collectible createArsicGem(Integer... ids) {
        Collectible e = createLeveledItem(
                R.drawable.gem_arsic,
                "Arsic Gem", 1, ids
        );
        // The gem boon and the four craft installables are independent; the installables are
        // listed in the order the l0_2 factories are called.
        e.setGem(
                2,
                2,
                Skills.createGemBoon(Integer.valueOf(2))
        );
        e.addCraftInstallable(l0_2.y0());
        e.addCraftInstallable(l0_2.z0());
        e.addCraftInstallable(l0_2.A0());
        e.addCraftInstallable(l0_2.B0());
        return e;
    }

    /**
     * Branches share the pattern: crafting quality range plus setBranch tier and a second value;
     * Willow is 1/24, Oak 3/27, Cedar 4/32.
     */
    public static Collectible createOakBranch(Integer... ids) {
        Collectible item = createLeveledItem(
                R.drawable.branch_3,
                "Oak Branch",
                20, ids);
        item.setMinQualityFromCrafting(2);
        item.setMaxQualityFromCrafting(3);
        item.setBranch(3, 27);
        return item;
    }

    public static Equipment createDragonSlayerBreastplate() {
        Equipment e = new Equipment(
                R.drawable.dragon_chest_armor,
                "Dragon Slayer Breastplate",
                "Chest",
                24
        );
        e.setEpic();
        e.modifyStatAtom(StatTypes.physicalDamage, 7);
        e.modifyStatAtom(StatTypes.magicDamage, 7);
        e.modifyStatAtom(StatTypes.physicalArmor, 7);
        e.modifyStatAtom(StatTypes.magicArmor, 7);
        e.setBonusHealth(200);
        e.setHealingRegenExact(7);
        e.setDescription("Forged from legendary Dragon Gold, this high-quality " +
                "breastplate offers superb defense and striking beauty.");
        return e;
    }

    /**
     * Locked variant that becomes the openable chest after 24 hours; capped at one and unsellable
     * so it cannot be stacked or flipped for gold while waiting.
     */
    public static Collectible createGlowingChestLocked(Integer... ids) {
        Collectible e = createLeveledItem(
                R.drawable.glowing_chest,
                "Glowing Chest - Locked",
                1,
                ids
        );
        e.setDisplayName("Glowing Chest");
        // The target is built with no ids, so the transformed chest gets whatever defaults
        // createItemWithQuantity applies to an empty id list.
        e.addTransformationInHours(
                createGlowingChestOpenable(),
                24L
        );
        e.setMaxQuantity(1);
        e.setDescription("Ouch! Too hot! Come back tomorrow to open this chest.");
        e.setSellable(false);
        return e;
    }

    public static Equipment createVambracesOccultist2() {
        Equipment item = b_2.f(
                R.drawable.bracers_unholy,
                "Elite Vambraces - Occultist - 2",
                "Wrist", 24, "Elite Vambraces");
        item.setBonusMana(40);
        item.setMagicCritChance(2);
        item.setRare();
        item.modifyStatAtom(StatTypes.magicDamage, 5);
        item.modifyStatAtom(StatTypes.physicalDamage, 7);
        item.setEnchantName(ItemCatalog.minorBansheeAmplifier().getName());
        return item;
    }

    public static Equipment createRedLeatherPants() {
        Equipment item = new Equipment(
                R.drawable.red_leather_pants,
                "Red Leather Pants",
                "Pants", 1);
        item.modifyStatAtom(StatTypes.physicalArmor, 4);
        item.modifyStatAtom(StatTypes.magicArmor, 4);
        item.modifyStatAtom(StatTypes.magicDamage, 1);
        return item;
    }

    public static Eatable createPickaxeResource1(Integer... ids) {
        Eatable e = createBasicItem(
                R.drawable.tool_pickaxe,
                "Field Resource - Pickaxe - I.", ids
        );
        e.setLevel(9);
        e.setDisplayName("Field Resource Upgrade - Pickaxe");
        e.setUniqueInShop(true);
        e.setMaxQuantity(1);
        e.setMapResourceUpgrade(Occupations.miner(), 1);
        e.setSellable(false);
        e.setPrice(200);
        return e;
    }

    /**
     * Kept so existing inventories still load; the display name and description tell the player to
     * sell it for 10.
     */
    public static Collectible createSkullToken(Integer... ids) {
        Collectible e = createLeveledItem(
                R.drawable.skull_token,
                "Skull Token", 1, ids
        );
        e.setDisplayName("Removed Item");
        e.setDescription("This item has been removed from the game, you can sell it.");
        e.setPrice(10);
        return e;
    }

    /**
     * Treeblood doubles as a gem (boon with healing regen) and as the crafting base for four
     * Banshee amplifier tiers.
     */
    public static Collectible createTreeblood(Integer... ids) {
        Collectible item = createLeveledItem(
                R.drawable.treeblood,
                "Treeblood",
                5, ids);
        BenignMove move = new BenignMove(
                R.drawable.treeblood,
                "Treeblood Boon",
                Skills.createBoonSkill(3)
        );
        move.setHealingRegenExact(4);
        // Below 30 percent health the regen of 4 per tick becomes 8.
        move.setDoublesHealingRegenExactBelowHealthPercent(30);
        item.setGem(
                2,
                2,
                move
        );
        // Tiers 1 and 3 use the helper while tiers 2 and 4 are built by hand with the same display
        // name and offhand slot; amplification rises 8, 10, 12, 14, and the four are added in tier
        // order.
        item.addCraftInstallable(SpecialEffectsUtils.createInstallable(R.drawable.banshee_1, "Common Banshee Amplifier 1", "Banshee Amplifier", "Banshee", 8));
        Installable lv2 = new Installable(R.drawable.banshee_1, "Common Banshee Amplifier 2");
        lv2.setDisplayName("Banshee Amplifier");
        lv2.setOffhandSlot();
        lv2.addSkillDamageAmplifier("Banshee", 10);
        item.addCraftInstallable(lv2);
        item.addCraftInstallable(SpecialEffectsUtils.createInstallable(R.drawable.banshee_1, "Common Banshee Amplifier 3", "Banshee Amplifier", "Banshee", 12));
        Installable lv4 = new Installable(R.drawable.banshee_1, "Common Banshee Amplifier 4");
        lv4.setDisplayName("Banshee Amplifier");
        lv4.setOffhandSlot();
        lv4.addSkillDamageAmplifier("Banshee", 14);
        item.addCraftInstallable(lv4);
        return item;
    }

    public static Charm createOrbFireEpic() {
        Charm item = new Charm(
                R.drawable.orb_fire_4,
                "Orb - Fire Epic - 1",
                Elements.fire);
        item.setEpic();
        item.setDisplayName("Orb");
        item.modifyStatAtom(StatTypes.physicalDamage, 21);
        item.modifyStatAtom(StatTypes.magicDamage, 37);
        return item;
    }

    public static Charm createUnholyOrb42() {
        Charm item = new Charm(
                R.drawable.orb_unholy_5,
                "Orb - Unholy with Warrior Sigil - 4",
                Elements.unholy);
        item.setRare();
        item.setDisplayName("Orb");
        item.setEnchantName(ItemCatalog.minorAvengeAmplifier().getName());
        return item;
    }

    public static WeaponItem createAssassinSword() {
        WeaponItem item = new WeaponItem(
                R.drawable.dagger_2,
                "Assassin Sword",
                StatTypes.physicalDamage, 22, MoveType.melee, 1
        );
        item.setDisplayName("Tiny Sword");
        item.getAttack().setSound(R.raw.se_hit_physical_small);
        // Cooldown is set through the attack object, so it applies per use of the weapon's attack
        // move.
        item.getAttack().initCooldown(4);
        // Mana cost is 10 + 19 * 2 = 48; the dirk below uses the same figure.
        item.getAttack().setManaCost(10 + 19 * 2);
        return item;
    }

    public static Collectible createCedarBranch(Integer... ids) {
        Collectible item = createLeveledItem(
                R.drawable.branch_4,
                "Cedar Branch",
                25, ids);
        item.setMinQualityFromCrafting(2);
        item.setMaxQualityFromCrafting(4);
        item.setBranch(4, 32);
        return item;
    }

    public static Collectible createEarsOfKirmil(Integer... ids) {
        Collectible e = createLeveledItem(
                R.drawable.ear_kirmil,
                "Ears of Kirmil", 24, ids
        );
        e.setPrice(100);
        e.setRare();
        return e;
    }

    public static Collectible createSoulKey(Integer... ids) {
        Collectible e = createLeveledItem(
                R.drawable.soul_key,
                "Soul Key", 12, ids
        );
        Consumable consumable = new Consumable(
                R.drawable.soul_key,
                "Soul Key"
        );
        // The trigger is built with 0 and limited to one use per activation via limit.
        RemoveCursesMove trigger = new RemoveCursesMove(0);
        trigger.limit = 1;
        consumable.setCustomTrigger(trigger);
        e.addSound(R.raw.se_potion_item);
        e.setConsumable(consumable);
        // The AI is attached after the consumable is handed to the item, so this relies on the
        // item holding the same Consumable instance rather than a copy.
        consumable.setMoveAI(new MoveAI(8));
        e.setPrice(5);
        return e;
    }

    /**
     * Two weighted drop tables: the first (weight 2) holds all eleven sparks, the second (weight
     * 1) only the six pulsing ones, so pulsing sparks come up more often than the plain five.
     */
    public static ChestItem createGlowingChestOpenable(Integer... ids) {
        ChestItem e = createItemWithQuantity(
                R.drawable.cool_chest,
                "Glowing Chest - Openable",
                ids
        );
        e.setDisplayName("Chest");
        e.setOpeningSound(R.raw.se_open_bag);
        LootTable lootTable1 = new LootTable();
        lootTable1.addItem(createRedArcaneSpark());
        lootTable1.addItem(createBlueArcaneSpark());
        lootTable1.addItem(createYellowArcaneSpark());
        lootTable1.addItem(createGreenArcaneSpark());
        lootTable1.addItem(createPurpleArcaneSpark());
        lootTable1.addItem(createPulsingRedArcaneSpark());
        lootTable1.addItem(createPulsingBlueArcaneSpark());
        lootTable1.addItem(createPulsingYellowArcaneSpark());
        lootTable1.addItem(createPulsingGreenArcaneSpark());
        lootTable1.addItem(createPulsingPurpleArcaneSpark());
        lootTable1.addItem(createPulsingAmberArcaneSpark());
        // With weights 2 and 1, the full table is picked about two thirds of the time when tables
        // are drawn by weight.
        lootTable1.weight = 2;
        // attachDropTable receives the chest and the first table, and its return value becomes the
        // second table, which is then filled and added explicitly below.
        LootTable lootTable2 = GameUtils.attachDropTable(e, lootTable1);
        lootTable2.addItem(createPulsingRedArcaneSpark());
        lootTable2.addItem(createPulsingBlueArcaneSpark());
        lootTable2.addItem(createPulsingYellowArcaneSpark());
        lootTable2.addItem(createPulsingGreenArcaneSpark());
        lootTable2.addItem(createPulsingPurpleArcaneSpark());
        lootTable2.addItem(createPulsingAmberArcaneSpark());
        lootTable2.weight = 1;
        // Only the second table is added here; the first reaches the chest only through
        // attachDropTable above.
        e.addDropTable(lootTable2);
        e.setMaxQuantity(1);
        e.setDescription("The chest is still warm but now you can lift its lid to open.");
        e.setSellable(false);
        return e;
    }

    public static Equipment createVambracesOccultist3() {
        Equipment item = b_2.f(
                R.drawable.bracers_unholy,
                "Elite Vambraces - Occultist - 3",
                "Wrist", 24, "Elite Vambraces");
        item.setBonusHealth(20);
        item.setBonusMana(80);
        item.setRare();
        item.modifyStatAtom(StatTypes.magicDamage, 7);
        item.modifyStatAtom(StatTypes.physicalDamage, 5);
        item.setEnchantName(ItemCatalog.minorOmenAmplifier().getName());
        return item;
    }

    public static Equipment createRustyMetalLeggings() {
        Equipment item = new Equipment(
                R.drawable.rusty_metal_legging,
                "Rusty Metal Leggings",
                "Pants", 1);
        item.modifyStatAtom(StatTypes.physicalArmor, 4);
        item.modifyStatAtom(StatTypes.magicArmor, 4);
        item.modifyStatAtom(StatTypes.physicalDamage, 1);
        return item;
    }

    public static Eatable createPickaxeResource2(Integer... ids) {
        Eatable e = createBasicItem(
                R.drawable.tool_pickaxe,
                "Field Resource - Pickaxe - II.", ids
        );
        e.setLevel(15);
        e.setDisplayName("Field Resource Upgrade - Pickaxe");
        e.setUniqueInShop(true);
        e.setMaxQuantity(1);
        e.setMapResourceUpgrade(Occupations.miner(), 1);
        e.setSellable(false);
        e.setPrice(1000);
        return e;
    }

    /**
     * A single table with weight 1 and one entry, so opening always yields the Galramar remains.
     */
    public static ChestItem createTyrantTreasure(Integer... ids) {
        ChestItem item = createItemWithQuantity(
                R.drawable.epic_loot_box,
                "Tyrant Treasure - Giant",
                ids
        );
        item.setEpic();
        item.setDisplayName("Tyrant Treasure");
        item.setOpeningSound(R.raw.se_open_bag);
        item.setSellable(false);
        LootTable lootTable1 = new LootTable();
        lootTable1.weight = 1;
        lootTable1.addItem(createRemainsOfGalramar());
        item.addDropTable(lootTable1);
        item.setDescription("Includes rewards for slaying Region Tyrants.");
        return item;
    }

    public static Charm createOrbFireRare() {
        Charm item = new Charm(
                R.drawable.orb_fire_2,
                "Orb - Fire Rare - 3",
                Elements.fire);
        item.setRare();
        item.setDisplayName("Orb");
        item.modifyStatAtom(StatTypes.magicDamage, 8);
        item.modifyStatAtom(StatTypes.physicalDamage, 8);
        return item;
    }

    public static Charm createUnholyOrb52() {
        Charm item = new Charm(
                R.drawable.orb_unholy_5,
                "Orb - Unholy with Warrior Sigil - 5",
                Elements.unholy);
        item.setRare();
        item.setDisplayName("Orb");
        item.setEnchantName(ItemCatalog.minorDismemberAmplifier().getName());
        return item;
    }

    public static WeaponItem createAssassinDirk() {
        WeaponItem item = new WeaponItem(
                R.drawable.dagger_0,
                "Assassin Dirk",
                StatTypes.physicalDamage, 22, MoveType.melee, 1
        );
        item.setDisplayName("Rusty Dirk");
        // Differs from the sword only in image, display name and this overturner effect built from
        // 3.
        item.getAttack().setOverturnerEnemyTarget(
                Skills.createEnemyOverturner(3)
        );
        item.getAttack().setSound(R.raw.se_hit_physical_small);
        item.getAttack().initCooldown(4);
        item.getAttack().setManaCost(10 + 19 * 2);
        return item;
    }

    public static Collectible createWillowBranch(Integer... ids) {
        Collectible item = createLeveledItem(
                R.drawable.branch_1,
                "Willow Branch",
                3, ids);
        // Willow sets only a maximum, so its minimum crafting quality keeps the default from
        // createLeveledItem.
        item.setMaxQualityFromCrafting(2);
        item.setBranch(1, 24);
        return item;
    }

    public static Collectible createClawsOfLorsomo(Integer... ids) {
        Collectible e = createLeveledItem(
                R.drawable.claw_lorsomo,
                "Claws of Lorsomo", 24, ids
        );
        e.setPrice(100);
        e.setRare();
        return e;
    }

    public static Collectible createGoblinAle(Integer... ids) {
        Collectible e = createLeveledItem(
                R.drawable.goblin_ale,
                "Goblin Ale", 1, ids
        );
        e.setDescription("0% alcohol, 80% taste and 20% chance to see... Things.");
        return e;
    }

    public static Equipment createVambracesOccultist4() {
        Equipment item = b_2.f(
                R.drawable.bracers_unholy,
                "Elite Vambraces - Occultist - 4",
                "Wrist", 24, "Elite Vambraces");
        item.setHealingEfficiencyPercent(20);
        item.setBonusMana(60);
        item.setRare();
        item.modifyStatAtom(StatTypes.magicDamage, 5);
        item.modifyStatAtom(StatTypes.physicalDamage, 7);
        item.setEnchantName(ItemCatalog.minorBurnCorpseAmplifier().getName());
        return item;
    }

    public static Collectible createMalignantSpore(Integer... ids) {
        Collectible e = createLeveledItem(
                R.drawable.malignant_spore,
                "Malignant Spore", 15, ids
        );
        e.setDescription("<i>'These invasive spores can change the residents " +
                "of the forest for the worse.'</i> - Scholars of the Apothecary");
        return e;
    }

    /**
     * Built during class initialization, so createVoodooPainting runs the first time ItemCatalog2
     * is touched; any exception there makes the whole class unusable.
     */
    public static final ChestItem defaultItem = createVoodooPainting();

    public static final String blazlarFragment4;

    public static final String[] names;

    public static final Eatable eatable;

}
