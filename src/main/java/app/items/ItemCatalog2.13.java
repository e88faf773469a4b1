package app.items;

import androidx.lifecycle.l0_2;

import app.effects.SpecialEffectsUtils;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.fishing.FishingConfig;
import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Charm;
import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;
import combat.MoveType;
import damage.DamageCalculator;
import effects.OverturnBoostEffect;
import effects.OverturnerMove;
import app.loot.LootTable;
import app.arena.presets.ArenaPresets;
import app.arena.util.ItemFactory;
import app.skills.MovePresets;
import game.stats.StatTypes;
import app.support.GameUtils;
import util.Skills;
import java.util.HashMap;
import java.util.Random;

/**
 * Catalog of item factories. Every method builds a new instance on each call, so callers may
 * change the returned item without touching other drops.
 */
public abstract class ItemCatalog2 {

    /**
     * One shared generator for the whole catalog. Seeding it would make every roll that uses it
     * repeat in the same order.
     */
    public static final Random random = new Random();

    public static final String label;
    public static final String blazlarFragment1;
    public static final String blazlarFragment2;
    public static final String blazlarFragment3;
    public static final String scrapKeyPart3;

    /**
     * Varargs level. An empty call passes an empty array, and what level that gives depends on
     * createItemWithQuantity.
     */
    public static ChestItem createPiggyBank(Integer... level) {
        ChestItem result = ItemCatalog2.createItemWithQuantity(R.drawable.piggy_bank, "Piggy Bank", level);
        result.setOpeningSound(R.raw.se_glass_crack);
        LootTable solitary = new LootTable();
        // This is the only table on the chest, so its weight has nothing to compete with. It
        // matters only if another table is added later.
        solitary.weight = 12;
        solitary.addItem(ItemCatalog2.createScalingGoldCoins());
        result.addDropTable(solitary);
        result.setSellable(false);
        result.setDescription("Gold coins jingles inside.");

        return result;
    }

    public static Collectible createDaggerbeak(Integer... level) {
        Collectible result = ItemCatalog2.createLeveledItem(R.drawable.swordfish, "Daggerbeak", 25, level);
        // The fishing movement values are used by the fishing minigame for this catch. Changing
        // them changes how hard the fish is to land.
        result.setFishingMovement(new FishingConfig(16, 40, 50, 1400, 7));

        result.setUncommon();
        return result;
    }

    public static WeaponItem createToxicBlade() {
        WeaponItem result = new WeaponItem(R.drawable.green_blade, "Toxic Blade", StatTypes.magicDamage, 24, MoveType.melee, 1);
        result.getAttack().setSound(R.raw.se_magic_attack_medium);
        // Zero cooldown, so the attack can be used again every turn as long as the mana cost of 48
        // can be paid.
        result.getAttack().initCooldown(0);
        result.getAttack().setManaCost(48);

        return result;
    }

    public static Charm createEarthOrbRare3() {
        Charm result = new Charm(R.drawable.orb_earth_2, "Orb - Earth Rare - 3", Elements.earth);
        result.setRare();

        // Several orbs share the display name "Orb". The internal name still tells them apart, so
        // keep it unique.
        result.setDisplayName("Orb");

        result.setBonusHealth(40);
        result.modifyStatAtom(StatTypes.magicArmor, 7);

        return result;
    }

    public static Charm createUnholyOrbOccultistSigil6() {
        Charm result = new Charm(R.drawable.orb_unholy_5, "Orb - Unholy with Occultist Sigil - 6", Elements.unholy);
        result.setRare();

        result.setDisplayName("Orb");

        // The enchant is stored by name only. The Enchantment object is created just to read that
        // name.
        result.setEnchantName(Enchantment.createOccultistSigil6().getName());
        return result;
    }

    public static Collectible createVoodooArcaneSpark(Integer... level) {
        Collectible result = ItemCatalog2.createLeveledItem(R.drawable.arcane_voodoo, "Voodoo Arcane Spark", 1, level);
        result.setUncommon();
        result.setTier(2);

        result.setPlusCraftQualityChance(15);

        BenignMove move = new BenignMove(R.drawable.shakrayalans_bane, "Shakrayalan's Bane", 6);
        move.setDescription("Shakrayalan is afraid of you.");
        // The arcane grants a Blue value of 2 in the second slot. The move is built just above, so
        // its description belongs to this spark alone.
        result.setArcane("Blue", 0, 2, 0, 0, move, new OverturnerMove(ArenaPresets.createArcanicDefense(), 2));

        result.setDescription("Slightly better quality material than Diminished Arcane Sparks.");
        return result;
    }

    public static Equipment createNoviceBracer() {
        Equipment result = GameUtils.createUncommonItem(R.drawable.bracers_2, "Novice Bracer", "Wrist", 6);
        result.modifyStatAtom(StatTypes.physicalDamage, 2);
        result.modifyStatAtom(StatTypes.magicDamage, 3);

        return result;
    }

    public static Equipment createMajorDisruptorChest() {
        Equipment result = GameUtils.createUncommonItem(R.drawable.dissolve_chest, "Major Disruptor Chest", "Chest", 21);
        result.modifyStatAtom(StatTypes.physicalArmor, 7);
        result.modifyStatAtom(StatTypes.magicArmor, 5);
        result.modifyStatAtom(StatTypes.magicDamage, 5);
        result.setHealingRegenExact(5);
        result.setVigilance(3);

        // Read but never used afterwards. The amplifier below is only referenced by name through
        // setEnchantName.
        HashMap enchants = Enchantment.registry;
        Installable power = new Installable(R.drawable.green_beam, "Major Dissolve Beam Amplifier");
        power.setDisplayName("Major Dissolve Beam Amplifier");
        power.setGlovesSlot();
        power.addSkillDamageAmplifier("Dissolve Beam", 20);
        // Only the name is stored. The Installable built above is not registered here, so the name
        // has to match an installable that exists elsewhere for the enchant to resolve.
        result.setEnchantName(power.getName());
        result.setMagicCritChance(3);

        return result;
    }

    // Belt
    public static Equipment createRopeBelt() {
        Equipment result = GameUtils.createUncommonItem(R.drawable.rope_belt, "Rope Belt", "Waist", 14);
        result.modifyStatAtom(StatTypes.magicArmor, 4);
        result.modifyStatAtom(StatTypes.physicalArmor, 5);
        result.setBonusMana(15);
        result.setHealingRegenExact(2);
        // The secondary StatBlock set below stays locked until 4 kills are reached.
        result.setKillNeededToUnlockSecondaryStatable(4);

        StatBlock secondary = new StatBlock();
        secondary.setBonusHealth(15);

        result.setSecondaryStatable(secondary);

        return result;
    }

    public static Equipment createEliteVambracesHunter6() {
        // Builds the base Elite Vambraces at level 24. The last argument is passed as a separate
        // name string next to the full item name.
        Equipment result = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_hunter, "Elite Vambraces - Hunter - 6", "Wrist", 24, "Elite Vambraces");

        result.setBonusMana(80);

        result.setRangedCritChance(2);

        result.setRare();

        result.modifyStatAtom(StatTypes.magicDamage, 7);
        result.modifyStatAtom(StatTypes.physicalDamage, 3);
        // Hunter enchant tier 6, which pairs with the "- 6" in the item name. Keep the two in
        // step.
        result.setEnchantName(Enchantment.createHunterEnchantment6().getName());

        return result;
    }

    public static ChestItem createLostMinerBelongings() {
        ChestItem result = new ChestItem(R.drawable.lost_adv_bag, "Belongings of a Lost Miner");
        result.setOpeningSound(R.raw.se_open_bag);
        result.setSellable(false);
        // Caps the stack at one, so a player never holds two unopened bags at once.
        result.setMaxQuantity(1);

        LootTable t = new LootTable();
        // This table and t2 are both added to the chest, so opening it can draw from each of them.
        t.weight = 1;
        t.addItem(ItemCatalog2.createRamieCloth(8));
        t.addItem(ItemCatalog2.createIronOre(4));
        t.addItem(DamageCalculator.createDropItem(1));
        result.addDropTable(t);

        LootTable t2 = new LootTable();
        // Shared by all nine entries. Changing one entry's weight alone makes that combination
        // more or less likely than the others.
        int w2 = 3;

        // Each of the nine procedural entries gets the same weight, so every combination is
        // equally likely to be picked from this table. A null component leaves that slot empty for
        // the combination; keep the argument order, since the positions carry meaning.
        t2.addItemWithWeight(ItemFactory.createProceduralItem("boots", createWindyBoots(), createSkeletonHand(), createGlacidGem(), null, 1, null, false, 0), w2);
        t2.addItemWithWeight(ItemFactory.createProceduralItem("gloves", createWindyBoots(), createZombieHand(), createLavidGem(), createRedArcaneSpark(), 1, null, false, 0), w2);
        t2.addItemWithWeight(ItemFactory.createProceduralItem("helmet", createWindyBoots(), null, createGlacidGem(), createRedArcaneSpark(), 1, null, false, 0), w2);

        t2.addItemWithWeight(ItemFactory.createProceduralItem("boots", createThickLeather(), createSkeletonHand(), createGlacidGem(), null, 1, null, false, 0), w2);
        t2.addItemWithWeight(ItemFactory.createProceduralItem("gloves", createThickLeather(), createZombieHand(), null, createRedArcaneSpark(), 1, null, false, 0), w2);
        t2.addItemWithWeight(ItemFactory.createProceduralItem("helmet", createThickLeather(), null, createGlacidGem(), createYellowArcaneSpark(), 1, null, false, 0), w2);

        t2.addItemWithWeight(ItemFactory.createProceduralItem("boots", createRamieCloth(), createSkeletonHand(), createGlacidGem(), null, 1, null, false, 0), w2);
        t2.addItemWithWeight(ItemFactory.createProceduralItem("gloves", createRamieCloth(), createZombieHand(), null, createGreenArcaneSpark(), 1, null, false, 0), w2);
        t2.addItemWithWeight(ItemFactory.createProceduralItem("helmet", createRamieCloth(), null, createLavidGem(), createBlueArcaneSpark(), 1, null, false, 0), w2);

        result.addDropTable(t2);


        result.setDescription("Contains the belonging of an unfortunate miner.");
        return result;
    }

    public static WeaponItem createPolishedHandgun() {
        WeaponItem result = new WeaponItem(R.drawable.basic_pistol, "Polished Handgun", StatTypes.physicalDamage, 24, MoveType.ranged, 10);
        result.getAttack().setSound(R.raw.se_pistol_shot);
        // Two turns of cooldown. The handgun has the same mana cost as the Toxic Blade but a
        // cooldown the blade does not have.
        result.getAttack().initCooldown(2);
        result.getAttack().setManaCost(48);

        return result;
    }

    public static Equipment createReinforcedShoulderpads() {
        Equipment result = GameUtils.createUncommonItem(R.drawable.shoulder_3, "Reinforced Shoulderpads", "Shoulders", 7);

        result.modifyStatAtom(StatTypes.physicalArmor, 3);
        result.modifyStatAtom(StatTypes.magicArmor, 4);
        result.modifyStatAtom(StatTypes.physicalDamage, 3);

        return result;
    }

    // treasure

    public static ChestItem createLoneTreeChest() {
        ChestItem result = new ChestItem(R.drawable.rune_chest_treasure, "Lone Tree Chest");
        result.setMaxQuantity(1);
        result.setOpeningSound(R.raw.se_large_chest_open);
        result.setSellable(false);
        // The chest is locked, so it cannot be opened without meeting the lock's condition, and
        // its ring is only reached that way.
        result.setLock(l0_2.r());
        LootTable treasure = new LootTable();
        treasure.weight = 1;
        treasure.addItem(ItemCatalog2.createTreeBarkRing());
        result.addDropTable(treasure);
        result.setDescription("<i>'We've found this thing after a great storm. No one knows how to open it though.'</i> - Blacksmith Roara");

        return result;
    }

    public static Charm createEarthOrbRare4() {
        Charm result = new Charm(R.drawable.orb_earth_2, "Orb - Earth Rare - 4", Elements.earth);
        result.setRare();

        result.setDisplayName("Orb");

        result.setBonusHealth(40);
        result.modifyStatAtom(StatTypes.physicalArmor, 7);

        return result;
    }

    public static Charm createUnholyOrbWarriorSigil1() {
        Charm result = new Charm(R.drawable.orb_unholy_5, "Orb - Unholy with Warrior Sigil - 1", Elements.unholy);
        result.setRare();

        result.setDisplayName("Orb");

        result.setEnchantName(Enchantment.createWarriorSigil1().getName());
        return result;
    }

    public static Collectible createYellowArcaneSpark(Integer... level) {
        Collectible result = ItemCatalog2.createLeveledItem(R.drawable.arcane_yellow, "Yellow Arcane Spark", 1, level);
        result.setUncommon();
        result.setTier(2);

        result.setPlusCraftQualityChance(15);

        // A Yellow value of 3 in the fourth slot, with a Shock boost of 10 and 20.
        result.setArcane("Yellow", 0, 0, 0, 3, MovePresets.createFlameskin(), new OverturnBoostEffect(new String[]{"Shock"}, 10, 20));

        result.setDescription("Slightly better quality material than Diminished Arcane Sparks.");
        return result;
    }

    public static Collectible createSycamoreBranch(Integer... level) {
        Collectible result = ItemCatalog2.createLeveledItem(R.drawable.branch_4_artifact, "Sycamore Branch", 40, level);
        result.setSellable(false);
        result.setArtifact();

        // Minimum and maximum are both 6, so crafting with this branch always yields quality 6.
        result.setMinQualityFromCrafting(6);
        result.setMaxQualityFromCrafting(6);

        result.setBranch(4, 24);

        result.setDescription("<i>'The finest crafting material for bows.'</i> - Unknown");
        return result;
    }

    public static Equipment createMinorDisruptorChest() {
        Equipment result = GameUtils.createUncommonItem(R.drawable.dissolve_chest, "Minor Disruptor Chest", "Chest", 7);
        result.modifyStatAtom(StatTypes.physicalArmor, 3);
        result.modifyStatAtom(StatTypes.magicArmor, 5);
        result.modifyStatAtom(StatTypes.magicDamage, 3);

        // Read but never used afterwards. The amplifier below is only linked by name.
        HashMap enchants = Enchantment.registry;
        Installable power = new Installable(R.drawable.green_beam, "Minor Dissolve Beam Amplifier");
        power.setDisplayName("Minor Dissolve Beam Amplifier");
        power.setGlovesSlot();
        power.addSkillDamageAmplifier("Dissolve Beam", 6);
        // Same name-only link as on the Major chest. The minor version amplifies Dissolve Beam by
        // 6 where the major gives 20.
        result.setEnchantName(power.getName());

        result.setMagicCritChance(1);

        return result;
    }


    public static Collectible createGlacidGem(Integer... level) {
        Collectible result = ItemCatalog2.createLeveledItem(R.drawable.gem_glacid, "Glacid Gem", 1, level);
        result.setGem(0, 4, Skills.createGemSkill(2));

        // Four amplifier tiers for Omen at 8, 10, 12 and 14, added in rising order. Tiers 1 and 3
        // come from the helper, while tiers 2 and 4 are built inline with an offhand slot. Keep
        // the order the same if the list position picks the tier.
        result.addCraftInstallable(SpecialEffectsUtils.createInstallable(R.drawable.omen, "Common Omen Amplifier 1", "Omen Amplifier", "Omen", 8));
        Installable am2 = new Installable(R.drawable.omen, "Common Omen Amplifier 2");
        am2.setDisplayName("Omen Amplifier");
        am2.setOffhandSlot();
        am2.addSkillDamageAmplifier("Omen", 10);
        result.addCraftInstallable(am2);
        result.addCraftInstallable(SpecialEffectsUtils.createInstallable(R.drawable.omen, "Common Omen Amplifier 3", "Omen Amplifier", "Omen", 12));
        Installable am4 = new Installable(R.drawable.omen, "Common Omen Amplifier 4");
        am4.setDisplayName("Omen Amplifier");
        am4.setOffhandSlot();
        am4.addSkillDamageAmplifier("Omen", 14);
        result.addCraftInstallable(am4);

        return result;
    }


    public static Equipment createEliteVambracesHunter7() {
        Equipment result = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_hunter, "Elite Vambraces - Hunter - 7", "Wrist", 24, "Elite Vambraces");

        result.setRangedCritChance(1);
        result.setRangedCritDamagePercentBonus(15);

        result.setRare();
        result.setBonusHealth(30);

        result.modifyStatAtom(StatTypes.magicDamage, 7);
        result.modifyStatAtom(StatTypes.physicalDamage, 3);
        // Hunter enchant tier 7, matching the "- 7" in the item name.
        result.setEnchantName(Enchantment.createHunterEnchantment7().getName());

        return result;
    }

    public static ChestItem createLostWinterPurse(Integer... level) {
        ChestItem result = ItemCatalog2.createItemWithQuantity(R.drawable.bag_white, "Lost Winter Purse", level);
        result.setMaxQuantity(1);
        result.setSellable(false);
        result.setDisplayName("Lost Bag");
        LootTable solitary = new LootTable();
        solitary.weight = 1;
        solitary.addItem(ItemCatalog2.createGoldCoins());
        solitary.addItem(ItemCatalog2.createVellumMinorHealth());
        result.addDropTable(solitary);
        LootTable solitary2 = new LootTable();
        // Weight 2 against the first table's 1. If the tables are picked by weight, this one comes
        // up about two times in three (2 of 3).
        solitary2.weight=2;
        solitary2.addItem(createWinterMaterial(4));
        // Inside this table the orb and the elixir carry weight 5 each. The winter material is
        // added without an explicit weight, so it uses the table's default.
        solitary2.addItemWithWeight(createFrostOrb1(), 5);
        solitary2.addItemWithWeight(createLesserMagicElixir(), 5);
        result.addDropTable(solitary2);

        result.setDescription("Frozen and covered by snow. This bag has must been lost for a long time now.");
        return result;
    }

    public static Collectible createPlagueMask(Integer... level) {
        Collectible plagueMask = ItemCatalog2.createLeveledItem(R.drawable.plague_mask, "Plague Mask", 15, level);
        plagueMask.setUncommon();

        plagueMask.setDescription("Can be used to discover plagued areas in the New Land.");
        return plagueMask;
    }

    public static Equipment createShoulderpadsOfEastbrook() {
        Equipment result = GameUtils.createUncommonItem(R.drawable.shoulder_2, "Shoulderpads of Eastbrook", "Shoulders", 6);

        result.modifyStatAtom(StatTypes.physicalArmor, 5);
        result.modifyStatAtom(StatTypes.magicArmor, 2);
        result.setBonusHealth(15);

        return result;
    }

    // rare ring
    public static Equipment createTreeBarkRing() {
        Equipment result = new Equipment(R.drawable.tree_bark_ring, "Tree Bark Ring", "Accessory", 20);
        result.setRare();

        StatBlock secondary = new StatBlock();
        secondary.modifyStatAtom(StatTypes.magicDamage, 8);
        secondary.modifyStatAtom(StatTypes.physicalDamage, 4);
        secondary.setMeleeCritChance(2);
        secondary.setVigilance(2);
        secondary.setRangedCritDamagePercentBonus(3);

        result.setSecondaryStatable(secondary);
        // The secondary stats are locked until 10 kills are reached with this ring.
        result.setKillNeededToUnlockSecondaryStatable(10);

        result.setDescription("Engraving:\n\n<i>'Spring is the smartest. Summer is the bravest. Autumn is the wisest. Winter is the strongest.\n\nYet they are few without The Five.'</i>");
        return result;
    }

    // charms

    public static Charm createFireOrb1() {
        Charm result = new Charm(R.drawable.orb_fire, "Orb - Fire - 1", Elements.fire);

        result.setDisplayName("Orb");
        result.modifyStatAtom(StatTypes.magicDamage, 1);
        return result;
    }

    public static Charm createUnholyOrbWarriorSigil2() {
        Charm result = new Charm(R.drawable.orb_unholy_5, "Orb - Unholy with Warrior Sigil - 2", Elements.unholy);
        result.setRare();

        result.setDisplayName("Orb");

        result.setEnchantName(Enchantment.createWarriorSigil2().getName());
        return result;
    }

    public static Collectible createPulsingYellowArcaneSpark(Integer... level) {
        Collectible result = ItemCatalog2.createLeveledItem(R.drawable.arcane_yellow_2, "Pulsing Yellow Arcane Spark", 1, level);
        result.setRare();
        result.setTier(3);

        result.setPlusCraftQualityChance(17);

        BenignMove move = new BenignMove(R.drawable.flameskin, "Scorching Flameskin", 8);
        move.setReactiveDamagePercent(25);
        // The stronger variant of the Yellow spark: value 4 instead of 3, and a Shock boost of 15
        // where the Yellow spark has 10.
        result.setArcane("Yellow", 0, 0, 0, 4, move, new OverturnBoostEffect(new String[]{"Shock"}, 15, 20));

        result.setDescription("Slightly better quality material than regular Arcane Sparks.");
        return result;
    }

    public static Collectible createOliveBranch(Integer... level) {
        Collectible result = ItemCatalog2.createLeveledItem(R.drawable.branch_2, "Olive Branch", 10, level);
        result.setMaxQualityFromCrafting(3);

        result.setBranch(2, 24);
        return result;
    }

    public static Collectible createDoransFeather(Integer... level) {
        Collectible result = ItemCatalog2.createLeveledItem(R.drawable.feather_green, "Doran's Feather", 16, level);
        // Trophy stats scale magic armor. The numeric arguments define how the trophy bonus is
        // rolled.
        result.setTrophy(3, 60, 3, 6, StatTypes.magicArmor);
        result.setTier(2);
        result.setUncommon();
        result.setDescription("<i>'Perfect for making a very fast weapon.'</i> - Aviary Laborer");
        return result;
    }

    public static Collectible createGlacierWater(Integer... level) {
        Collectible result = ItemCatalog2.createLeveledItem(R.drawable.glacier_water, "Glacier Water", 25, level);
        return result;
    }
}
