package app.items;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.item.Charm;
import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;
import com.sollaro.duels.rpg.pvp.arena.model.util.ArenaTileGroup;
import com.sollaro.duels.rpg.pvp.arena.model.util.LootEntry;

import app.work.GeneralHelper;
import app.support.GameUtils;
import app.loot.LootTable;
import game.stats.StatTypes;
import util.Skills;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import chat.MoveType;

import tabs.TabInfo;
import app.hub.WorldFragment;

import effects.MoveEffect;
import effects.OverturnBoostEffect;

public abstract class ItemCatalog2  {

    public final static Random random = new Random();

    /**
     * The questKeys are forwarded unchanged. Passing none is valid and yields an item with no
     * quest keys.
     */
    public static Eatable createAnomalyRow5Scroll(Integer... questKeys) {
        Eatable slotScroll = createBasicItem(R.drawable.anomaly_study_book, "Anomaly Unlocker Scroll - Row 5", questKeys);
        slotScroll.setRare();
        slotScroll.setDisplayName("Anomaly Study - Chapter V.");
        slotScroll.setDescription("Unlocks the fifth row on the Anomaly screen.");
        // A max quantity of 1, combined with being unique in the shop, keeps the player to at most
        // one copy of the scroll.
        slotScroll.setMaxQuantity(1);
        slotScroll.setSellable(false);
        // This variable pair marks the fifth row as unlocked when the scroll is used. The string
        // must match the key the Anomaly screen checks.
        slotScroll.setVariablePair("ANOMALY_PERK_ROW_UNLOCKED_5");
        slotScroll.setUniqueInShop(true);
        return slotScroll;
    }

    public static Collectible createOrcBlood(Integer... questKeys) {
        Collectible orcBlood = createLeveledItem(R.drawable.blood_sample_green, "Orc Blood", 25, questKeys);
        orcBlood.setDescription("Not regular Orc Blood. The liquid is clearly under the effect of The Anomaly.");
        return orcBlood;
    }


    public static Collectible createFameCup(Integer... questKeys) {
        Collectible fameCup = createLeveledItem(R.drawable.cup_of_fame, "Fame Cup", 7, questKeys);
        fameCup.setMaxQuantity(1);
        fameCup.setUniqueInShop(true);
        fameCup.setSellable(false);
        fameCup.setDescription("A minor prize for those who are brave enough to enter the Arena.");
        fameCup.setHonorPrice(4);
        return fameCup;
    }

    public static Equipment createTunicOfScreamingFrost() {
        Equipment equipment = new Equipment(R.drawable.chest_faction_1_elementalist, "Tunic of Screaming Frost", "Chest", 9);
        equipment.setDailyOffer(true);
        equipment.setUncommon();
        equipment.modifyStatAtom(StatTypes.PHYSICAL_ARMOR, 5);
        equipment.modifyStatAtom(StatTypes.MAGIC_ARMOR, 2);
        equipment.modifyStatAtom(StatTypes.MAGIC_DAMAGE, 4);
        equipment.setBonusHealth(50);

        // This block is kept apart from the base stats above. It only adds to them once unlocked,
        // so the base line is what the item gives from the start.
        StatBlock statBlock = new StatBlock();
        statBlock.modifyStatAtom(StatTypes.PHYSICAL_ARMOR, 2);
        statBlock.modifyStatAtom(StatTypes.MAGIC_DAMAGE, 1);
        statBlock.setHealingRegenExact(2);
        equipment.setSecondaryStatable(statBlock);
        // The secondary StatBlock stays locked until 12 kills are recorded with this item. The
        // same threshold is used for all three daily-offer chest pieces.
        equipment.setKillNeededToUnlockSecondaryStatable(12);
        equipment.setExtraFreezingTurns(1);
        equipment.setHonorPrice(100);
        return equipment;
    }

    public static Equipment createEliteVambracesElementalist2() {
        final String name = "Elite Vambraces";
        // The composed key "Elite Vambraces - Elementalist - 2" and the shared base name are
        // passed separately. Variants 2, 3 and 4 share the base name while keeping distinct keys.
        Equipment equipment = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_11, name + " - Elementalist - 2", "Wrist", 24, name);
        equipment.setMagicCritChance(2);
        equipment.setBonusMana(50);
        equipment.setRare();
        equipment.modifyStatAtom(StatTypes.MAGIC_DAMAGE, 3);
        equipment.modifyStatAtom(StatTypes.PHYSICAL_DAMAGE, 7);
        // The enchant is stored by name, taken from the amplifier object itself. Renaming the
        // effect in EffectCatalog carries through here without editing this string.
        equipment.setEnchantName(EffectCatalog.minorFrostboltAmplifier().getName());
        return equipment;
    }

    public static Collectible createDragonLeather(Integer... questKeys) {
        Collectible basicMaterial = createLeveledItem(R.drawable.dragon_scale_done, "Dragon Leather", 25, questKeys);
        basicMaterial.setEpic();
        basicMaterial.setLeather(4, 24, 24);
        // Setting the minimum and maximum crafting quality to the same value, 4, pins crafted
        // quality at 4 with no spread.
        basicMaterial.setMinQualityFromCrafting(4);
        basicMaterial.setMaxQualityFromCrafting(4);
        basicMaterial.setDescription("'No one could wish for a better quality leather for armor crafting.' - Town Sage");
        return basicMaterial;
    }

    public static WeaponItem createCurvedRavager() {
        WeaponItem weaponItem = new WeaponItem(R.drawable.axe_3_quality_9, "Curved Ravager", StatTypes.PHYSICAL_DAMAGE, 16, MoveType.melee, 1);
        // The trigger values replace the attack's default trigger. The cooldown and mana cost
        // below are set separately.
        weaponItem.getAttack().setCustomTrigger(new MoveEffect(100, 7, 0));
        weaponItem.getAttack().setMoveAI(new GeneralHelper(14));
        weaponItem.getAttack().setSound(R.raw.se_hit_physical_medium);
        weaponItem.getAttack().initCooldown(3);
        weaponItem.getAttack().setManaCost(48);
        return weaponItem;
    }

    public static Equipment createGoldClaspGirdle() {
        Equipment equipment = new Equipment(R.drawable.belt_11, "Gold Clasp Girdle", "Waist", 24);
        equipment.setDisplayName("Gold Clasp Girdle");
        equipment.setRare();
        equipment.modifyStatAtom(StatTypes.PHYSICAL_ARMOR, 5);
        equipment.modifyStatAtom(StatTypes.MAGIC_ARMOR, 7);
        equipment.modifyStatAtom(StatTypes.PHYSICAL_DAMAGE, 3);
        equipment.setVigilance(1);
        equipment.setBonusMana(100);
        equipment.setManaRegenPercent(3);
        return equipment;
    }

    public static com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem createCluesInfinus() {
        com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem clue = new com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem(R.drawable.blue_back_icon, "Clues Across The Land - Infinus");
        clue.setDisplayName("Clues - #1");
        clue.setMaxQuantity(1);
        clue.setOpeningSound(R.raw.se_large_chest_open);
        clue.setSellable(false);

        List<LootEntry> entries = new ArrayList<>();
        // This builds exactly nine entries, keyed "infinus_part_1" through "infinus_part_9". The
        // keys are one-based, so changing the bound adds or drops the highest-numbered part.
        for (int i = 0; i<9; i++) {
            entries.add(new LootEntry("infinus_part_" + (i + 1)));
        }
        // The list is shuffled on every call, before it reaches the tile group. Two clue items
        // made by separate calls therefore usually hold their parts in a different order.
        Collections.shuffle(entries);
        // The group name matches the display name set above, "Clues - #1".
        com.sollaro.duels.rpg.pvp.arena.model.util.ArenaTileGroup tili = new com.sollaro.duels.rpg.pvp.arena.model.util.ArenaTileGroup("Clues - #1", entries);
        clue.setTiliToli(tili);

        LootTable generalLoot = new LootTable();
        // This is the table's weight when the chest picks among its drop tables. With only one
        // table added here, it is the only table that can be chosen.
        generalLoot.weight = 1;
        generalLoot.addItem(createMarkOfInfinus());
        clue.addDropTable(generalLoot);
        return clue;
    }

    public static Eatable createLioraWorkerScroll(Integer... questKeys) {
        Eatable workerScroll = createBasicItem(R.drawable.liora_icon, "New Worker - Liora", questKeys);
        workerScroll.setUncommon();
        workerScroll.setSellable(false);
        workerScroll.setMaxQuantity(1);
        workerScroll.setWorkerToUnlock("Liora");
        return workerScroll;
    }


    /**
     * This is a level 1 accessory with flat damage only. Accessory 2 adds armor on top of the same
     * damage values.
     */
    public static Equipment createAccessory1() {
        Equipment pendant = new Equipment(R.drawable.accessory_1, "Accessory 1", "Accessory", 1);
        pendant.modifyStatAtom(StatTypes.MAGIC_DAMAGE, 1);
        pendant.modifyStatAtom(StatTypes.PHYSICAL_DAMAGE, 2);
        return pendant;
    }

    public static Charm createUnholyOrb2() {
        Charm charm = new Charm(R.drawable.orb_unholy_5, "Orb - Unholy with Elementalist Sigil - 2", CharmTypes.UNHOLY);
        charm.setRare();
        charm.setDisplayName("Orb");
        charm.setEnchantName(EffectCatalog.minorElementalistAmplifier().getName());
        return charm;
    }

    public static Eatable createAnomalyTalentsScroll(Integer... questKeys) {
        Eatable slotScroll = createBasicItem(R.drawable.anomaly_study_book, "Anomaly Unlocker Scroll", questKeys);
        slotScroll.setRare();
        slotScroll.setDisplayName("Anomaly Study - Chapter I.");
        // A TabInfo is constructed only to read its display name. The description therefore
        // follows that tab's display name instead of repeating a literal.
        String location = new TabInfo(R.drawable.icon_explore, WorldFragment.class, "WORLD_TAB_ID", "New Land").getDisplayName();
        slotScroll.setDescription("Unlocks various new powers on the " + location + " screen.");
        slotScroll.setMaxQuantity(1);
        slotScroll.setSellable(false);
        // This is the key set on use. It differs from the row-5 scroll's key, so the two unlock
        // independently.
        slotScroll.setVariablePair("ANOMALY_TALENTS_UNLOCKER");
        slotScroll.setUniqueInShop(true);
        return slotScroll;
    }

    public static Collectible createTaintedBlood(Integer... questKeys) {
        Collectible orcBlood = createLeveledItem(R.drawable.blood_sample_tainted, "Tainted Blood", 25, questKeys);
        orcBlood.setDescription("Not regular Tainted Blood. The liquid is clearly under the effect of The Anomaly.");
        return orcBlood;
    }

    public static Collectible createRemovedItem(Integer... questKeys) {
        // The key comes from blazlarFragment4 rather than a literal, so this item's identity
        // follows whatever that field holds. Only the display name and description say "Removed
        // Item".
        Collectible voodoo = createLeveledItem(R.drawable.question_mark, blazlarFragment4, 4, questKeys);
        voodoo.setDisplayName("Removed Item");
        voodoo.setDescription("This item is no longer in the game, you can sell it.");
        voodoo.setMaxQuantity(1);
        // A max quantity of 1 and unique-in-drop keep at most one copy in the inventory, while it
        // stays sellable.
        voodoo.setUniqueInDrop(true);
        return voodoo;
    }

    public static Equipment createAcolyteVestments() {
        Equipment equipment = new Equipment(R.drawable.chest_faction_1_occultist, "Acolyte Vestments", "Chest", 9);
        equipment.setDailyOffer(true);
        equipment.setUncommon();
        equipment.modifyStatAtom(StatTypes.PHYSICAL_ARMOR, 2);
        equipment.modifyStatAtom(StatTypes.MAGIC_ARMOR, 5);
        equipment.modifyStatAtom(StatTypes.MAGIC_DAMAGE, 4);
        equipment.setBonusHealth(60);

        StatBlock statBlock = new StatBlock();
        statBlock.modifyStatAtom(StatTypes.PHYSICAL_ARMOR, 1);
        statBlock.modifyStatAtom(StatTypes.MAGIC_DAMAGE, 4);
        equipment.setSecondaryStatable(statBlock);
        equipment.setKillNeededToUnlockSecondaryStatable(12);
        equipment.setHonorPrice(100);
        return equipment;
    }

    public static Equipment createEliteVambracesElementalist3() {
        final String name = "Elite Vambraces";
        // Variant 3 reuses the base name but differs from 2 and 4 by its key suffix and its fire
        // amplifier enchant.
        Equipment equipment = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_fire, name + " - Elementalist - 3", "Wrist", 24, name);
        equipment.setBonusHealth(120);
        equipment.setRare();
        equipment.modifyStatAtom(StatTypes.MAGIC_DAMAGE, 7);
        equipment.modifyStatAtom(StatTypes.PHYSICAL_DAMAGE, 3);
        equipment.setEnchantName(EffectCatalog.minorFireballAmplifier().getName());
        return equipment;
    }

    public static Collectible createRawDragonLeather(Integer... questKeys) {
        Collectible basicMaterial = createLeveledItem(R.drawable.dragon_scale, "Dragon Leather - Raw", 25, questKeys);
        basicMaterial.setDisplayName("Raw Dragon Leather");
        basicMaterial.setRare();
        // Extra processing is disabled, and the raw leather is marked as basic material tier 4.
        // That matches the tier of the processed Dragon Leather.
        basicMaterial.setExtraProcessEnabled(false);
        basicMaterial.setBasicMaterial(4);
        basicMaterial.setDescription("'You will need something to process this thing into an actual crafting material.' - Town Sage");
        return basicMaterial;
    }

    public static Eatable createPoisonOrgan(Integer... questKeys) {
        Eatable organ = createBasicItem(R.drawable.poison_bottle, "Poison - Organ", questKeys);
        // A throwaway ItemAbs is created only to read its name. That name becomes the addendum
        // key, so the key and the dummy item's name cannot drift apart.
        organ.setAddendumItemKey(new ItemAbs(R.drawable.failing_organ, "Dummy Organ Failure").getName());
        // These three materials are each added as a fresh instance from their factories. Each call
        // to createPoisonOrgan builds its own recipe objects.
        organ.addMadeOfMaterial(createPoisonBase());
        organ.addMadeOfMaterial(createWidowsCap());
        organ.addMadeOfMaterial(createDistilledWater());
        organ.setPoison(EffectCatalog.organPoison());
        return organ;
    }

    public static Equipment createSandstormBracers() {
        Equipment bracers = new Equipment(R.drawable.bracers_epic_1, "Sandstorm Bracers", "Wrist", 25);
        bracers.setEpic();
        bracers.setOverturnerOnPreperationCast(Skills.sandstorm());
        bracers.setBonusHealth(100);
        bracers.modifyStatAtom(StatTypes.MAGIC_DAMAGE, 5);
        bracers.modifyStatAtom(StatTypes.PHYSICAL_DAMAGE, 5);
        bracers.setDescription("Grains of sand dance behind the translucent metal bands, ready to unleash a sandstorm upon your foes.");
        return bracers;
    }

    public static com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem createFrescoOfSpring() {

        com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem fresco = new com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem(R.drawable.fresco_icon, "Fresco of Spring");
        fresco.setDisplayName("Fragmented Fresco");
        fresco.setMaxQuantity(1);
        fresco.setOpeningSound(R.raw.se_large_chest_open);
        fresco.setSellable(false);

        List<LootEntry> entries = new ArrayList<>();
        // This builds exactly forty-nine entries, keyed "fresco_spring_child_1" through
        // "fresco_spring_child_49", one-based like the clue parts.
        for (int i = 0; i<49; i++) {
            entries.add(new LootEntry("fresco_spring_child_" + (i + 1)));
        }
        // The list is shuffled per created fresco, so entry order is not stable between instances.
        Collections.shuffle(entries);
        com.sollaro.duels.rpg.pvp.arena.model.util.ArenaTileGroup tili = new com.sollaro.duels.rpg.pvp.arena.model.util.ArenaTileGroup("Fresco of Spring", entries);
        fresco.setTiliToli(tili);

        LootTable generalLoot = new LootTable();
        // The weight is 3, but it is still the chest's only drop table. The three sparks below
        // share this one table.
        generalLoot.weight = 3;
        generalLoot.addItem(createGreenArcaneSpark());
        generalLoot.addItem(createAmberArcaneSpark());
        generalLoot.addItem(createYellowArcaneSpark());
        fresco.addDropTable(generalLoot);
        return fresco;
    }

    public static Eatable createRoderickWorkerScroll(Integer... questKeys) {
        Eatable workerScroll = createBasicItem(R.drawable.roderick, "New Worker - Roderick", questKeys);
        workerScroll.setSellable(false);
        workerScroll.setMaxQuantity(1);
        workerScroll.setWorkerToUnlock("Roderick");
        return workerScroll;
    }


    public static Equipment createAccessory2() {
        Equipment pendant = new Equipment(R.drawable.accessory_2, "Accessory 2", "Accessory", 1);
        pendant.modifyStatAtom(StatTypes.MAGIC_DAMAGE, 1);
        pendant.modifyStatAtom(StatTypes.PHYSICAL_DAMAGE, 2);
        pendant.modifyStatAtom(StatTypes.MAGIC_ARMOR, 1);
        pendant.modifyStatAtom(StatTypes.PHYSICAL_ARMOR, 2);
        return pendant;
    }

    public static Charm createUnholyOrb3() {
        Charm charm = new Charm(R.drawable.orb_unholy_5, "Orb - Unholy with Elementalist Sigil - 3", CharmTypes.UNHOLY);
        charm.setRare();
        charm.setDisplayName("Orb");
        charm.setEnchantName(EffectCatalog.minorFireballAmplifier().getName());
        return charm;
    }

    public static Collectible createAmberArcaneSpark(Integer... questKeys) {
        Collectible spark = createLeveledItem(R.drawable.arcane_amber, "Amber Arcane Spark", 1, questKeys);
        spark.setUncommon();
        spark.setTier(2);
        // This adds a 15 percent chance to raise crafted quality when the spark is used as a
        // material.
        spark.setPlusCraftQualityChance(15);
        BenignMove shadow = new BenignMove(R.drawable.amberlight, "Amberlight", 4);
        shadow.setMeleeCritChance(10);
        shadow.setHealingRegenPercent(1);
        // The amber spark pairs the Amberlight move with a boost keyed on the "Wound" effect name.
        // That name must match the effect's actual name, or the boost never applies.
        spark.setArcane("Amber", 0, 0, 2, 2, shadow, new OverturnBoostEffect(new String[]{"Wound"}, 10, 20));
        spark.setDescription("Slightly better quality material than Diminished Arcane Sparks.");
        return spark;
    }

    public static Equipment createBloodscaleLegplates() {
        Equipment chest = new Equipment(R.drawable.plate_leggings, "Bloodscale Legplates", "Pants", 24);
        chest.setEpic();
        chest.modifyStatAtom(StatTypes.PHYSICAL_ARMOR, 45);
        chest.modifyStatAtom(StatTypes.MAGIC_ARMOR, 45);
        chest.setDescription("'Looks unbreakable.' - Unknown admiring blacksmith");
        return chest;
    }

    public static  WeaponItem createDebugWeapon() {
        // The void damage of 2500 is far beyond other weapons here. Keep it out of any drop or
        // shop table.
        WeaponItem debugWeapon = new WeaponItem(R.drawable.frost_dagger, "Debug Weapon", StatTypes.VOID_DAMAGE, 2500, MoveType.melee, 1);
        debugWeapon.getAttack().setCustomTrigger(new MoveEffect(200, 10, 0));
        debugWeapon.getAttack().setSound(R.raw.se_hit_physical_small);
        debugWeapon.getAttack().initCooldown(2);
        debugWeapon.getAttack().setManaCost(48);
        return debugWeapon;
    }

    public static Equipment createGuardianChainmail() {
        Equipment equipment = new Equipment(R.drawable.chest_faction_1_warrior, "Guardian Chainmail", "Chest", 9);
        equipment.setDailyOffer(true);
        equipment.setUncommon();
        equipment.modifyStatAtom(StatTypes.PHYSICAL_ARMOR, 4);
        equipment.modifyStatAtom(StatTypes.MAGIC_ARMOR, 2);
        equipment.modifyStatAtom(StatTypes.PHYSICAL_DAMAGE, 4);
        equipment.setBonusHealth(70);

        StatBlock statBlock = new StatBlock();
        statBlock.modifyStatAtom(StatTypes.PHYSICAL_ARMOR, 2);
        statBlock.setHealingRegenExact(3);
        equipment.setSecondaryStatable(statBlock);
        equipment.setKillNeededToUnlockSecondaryStatable(12);
        equipment.setHonorPrice(100);
        return equipment;
    }

    public static Equipment createEliteVambracesElementalist4() {
        final String name = "Elite Vambraces";
        // Variant 4 uses the same icon as variant 3 and is told apart only by its key and its
        // hellfire enchant.
        Equipment equipment = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_fire, name + " - Elementalist - 4", "Wrist", 24, name);
        equipment.setMagicCritChance(2);
        equipment.setBonusMana(30);
        equipment.setRare();
        equipment.modifyStatAtom(StatTypes.MAGIC_DAMAGE, 5);
        equipment.modifyStatAtom(StatTypes.PHYSICAL_DAMAGE, 7);
        equipment.setEnchantName(EffectCatalog.minorHellfireAmplifier().getName());
        return equipment;
    }

    public static Collectible createTannedLeather(Integer... questKeys) {
        Collectible basicMaterial = createLeveledItem(R.drawable.leather_1, "Tanned Leather", 3, questKeys);
        basicMaterial.setLeather(1, 16, 16);
        // Only a maximum quality is set here, 2, so any lower bound comes from the item's
        // defaults.
        basicMaterial.setMaxQualityFromCrafting(2);
        return basicMaterial;
    }

    public static Equipment createOutsiderBracers() {
        Equipment equipment = GameUtils.createUncommonItem(R.drawable.bracers_7, "Outsider Bracers", "Wrist", 17);
        equipment.modifyStatAtom(StatTypes.PHYSICAL_DAMAGE, 5);
        equipment.setHealingRegenExact(3);
        equipment.setMagicCritChance(1);
        return equipment;
    }

    public static Collectible createScalesOfVoltan(Integer... questKeys) {
        Collectible item = createLeveledItem(R.drawable.scales_of_voltan, "Scales of Voltan The Burrower", 25, questKeys);
        return item;
    }

    /**
     * This is built while the class initializes, in textual order, so it runs before the static
     * fields declared below are assigned. Anything createVoodooPainting reads from those fields at
     * that point is still null.
     */
    public final static ChestItem defaultItem = createVoodooPainting();

    public final static String scrapPart2Name;
    public final static String placeholderName;
    /**
     * A blank final, so it must be assigned exactly once during class initialization.
     * createRemovedItem uses it as the item's key name, so it must hold a value before that method
     * is first called.
     */
    public final static String blazlarFragment4;


}
