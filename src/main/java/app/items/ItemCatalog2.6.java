package app.items;

import app.loot.LootTable;
import app.skills.MovePresets;
import app.support.GameUtils;
import arena.bestiary.MonsterCatalog;
import chat.MoveType;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.fishing.FishingConfig;
import com.sollaro.duels.rpg.pvp.arena.model.item.Charm;
import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.OffHandItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Consumable;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;
import effects.MoveEffect;
import effects.RandomGuardianSummon;
import game.stats.StatTypes;
import java.util.Random;
import overturners.OverturnerPresets;

// Factory methods that build the game's named items.
public abstract class ItemCatalog2 {

    /**
     * Shared by every caller of this class; java.util.Random allows concurrent use, but calls from
     * many threads compete for its single seed.
     */
    public static final Random random = new Random();

    public static Charm createSpringOrb(){
        Charm result = new Charm(R.drawable.orb_spring_3, "Orb - Spring Rare - 5", Elements.SPRING);
        result.setRare();
        result.setDisplayName("Orb");
        result.setHealingRegenExact(3);
        result.setBonusHealth(40);
        return result;
    }

    /**
     * The collectible and its embedded consumable are built separately but given the same icon,
     * name and display name, so the two stay consistent in the UI.
     */
    public static Collectible createVimpusConsumable(Integer...pIds){
        Collectible result = createLeveledItem(R.drawable.vimpus_parrot, "Consumable Vimpus",1, pIds);
        result.setDisplayName("Vimpus");
        Consumable consumable = new Consumable (R.drawable.vimpus_parrot, "Consumable Vimpus");
        consumable.setDisplayName("Vimpus");
        // Each call builds a new guardian through MonsterCatalog, so no monster instance is shared
        // between two Vimpus items.
        RandomGuardianSummon randomSummonThusIndefiniteTurn = new RandomGuardianSummon(MonsterCatalog.createVimpus());
        consumable.setCustomTrigger(randomSummonThusIndefiniteTurn);
        result.addSound(R.raw.se_vimpus_adult);
        // The general item sound is added four times alongside one Vimpus sound; if addSound keeps
        // a list, this makes the general sound more likely whenever one entry is chosen from it.
        result.addSound(R.raw.se_item_general_sound);
        result.addSound(R.raw.se_item_general_sound);
        result.addSound(R.raw.se_item_general_sound);
        result.addSound(R.raw.se_item_general_sound);
        result.setConsumable(consumable);
        return result;
    }

    public static Equipment createBlackIceBracers(){
        Equipment result = GameUtils.createUncommonItem(R.drawable.black_ice_bracers, "Black Ice Bracer", "Wrist", 8);
        result.modifyStatAtom(StatTypes.physicalDamage, 1);
        result.modifyStatAtom(StatTypes.magicDamage, 2);
        result.setHealingRegenExact(2);
        return result;
    }

    public static Collectible createSpiderSilkCloth(Integer...pIds){
        Collectible result = createLeveledItem(R.drawable.spider_silk_cloth, "Spider Silk Cloth",10, pIds);
        result.setItemQuality(3);
        // The cloth's minimum and maximum crafting quality are both set to 3, so crafted items
        // always come out at the quality the description calls RARE.
        result.setCloth(2, 16, 32);
        result.setMinQualityFromCrafting(3);
        result.setMaxQualityFromCrafting(3);
        result.setDescription("Crafting items from Spider Silk Cloth grants <font color=\"#00B0FF\"><strong>RARE</strong></font> quality.");
        return result;
    }

    public static Eatable createDragonCurrency(Integer...pIds){
        Eatable result = createBasicItem(R.drawable.dragon_gold_random, "Dragon Currency - Three Pieces", pIds);
        result.setRare();
        result.setDisplayName("Dragon - Three Pieces");
        result.setInstant(true);
        result.setSellable(false);
        result.setDescription("Earns you three Dragon currency.");
        result.setMaxQuantity(1);
        result.addSound(R.raw.se_coins_1);
        result.setDragon(3);
        return result;
    }


    public static Collectible createHoney(Integer...pIds){
        Collectible result = createLeveledItem(R.drawable.honey, "Honey", 1, pIds);
        result.setDescription("'Goblin's Favorite' - The Town Sage");
        return result;
    }

    public static OffHandItem createKruterusTome(){
        Preparation p = new Preparation(R.drawable.kuteru_tome, "Kruteru's Tome");
        p.initCooldown(7);
        p.setManaCost(48);
        BenignMove enchantMove = new BenignMove(R.drawable.kuteru_tome, "Kruteru's Tome", 4);
        enchantMove.setHealingRegenPercent(4);
        enchantMove.modifyStatAtom(StatTypes.magicDamage, 8);
        enchantMove.modifyStatAtom(StatTypes.magicArmor, 8);
        p.setOverturnerSelfTarget(enchantMove);
        // The MoveEffect arguments are passed as raw numbers with no names, so check the
        // MoveEffect constructor before changing them.
        MoveEffect moveEffect = new MoveEffect(1, 17, 0);
        p.setCustomTrigger(moveEffect);
        OffHandItem result = new OffHandItem(R.drawable.kuteru_tome, "Kruteru's Tome", p, "Tome", 7);
        result.setUncommon();
        return result;
    }

    public static Eatable createDissolveBeamScroll(Integer...pIds) {
        Eatable result =  createBasicItem (R.drawable.new_skill_scroll, "New Skill - Dissolve Beam",  pIds);
        result.setLevel(8);
        result.setSecondaryIcon(R.drawable.green_beam);
        result.setUncommon();
        result.setMaxQuantity(1);
        result.setSellable(false);
        result.setMoveToLearn(MovePresets.dissolveBeam());
        return result;
    }

    public static Collectible createDepletedRitualScepter(Integer...pIds){
        Collectible result = createLeveledItem(R.drawable.summoning_rod, "Depleted Ritual Scepter", 22, pIds);
        result.setMaxQuantity(1);
        result.setSellable(false);

        // Both names are plain strings that must exactly match an enemy name and the name of the
        // charged scepter item, or the conversion will never match.
        result.setKillEnemyToChangeItem("Hakrash The Stormbringer", "Charged Ritual Scepter");
        result.setDescription("Engraving:\n\n" +
                "'<i>In deep shadows, the scepter lies,\n" +
                "For a stormbringer, its hunger thrives.\n" +
                "Charge it well with thunderous cries,\n" +
                "In greedy feast, our power rise.</i>'");
        return result;
    }

    public static Collectible createSpringFossil(Integer...pIdS){
        Collectible result = createLeveledItem(R.drawable.spring_stone, "Spring Fossil",1, pIdS);
        result.setSound(R.raw.se_small_stone_click);
        result.setQuestItem(true);
        // The infusion item is built here only so its name can be read as the addendum key, and it
        // is not returned. This means the key always matches the "Infusion: Spring" name as
        // createLeveledItem stores it.
        Collectible infusion = createLeveledItem(R.drawable.season_spring,"Infusion: Spring", 1);
        infusion.setMaxQuantity(1);
        infusion.setSellable(false);
        // This links the fossil to its infusion by name rather than by reference, so renaming the
        // infusion string changes which item gets linked.
        result.setAddendumItemKey(infusion.getName());
        result.setMaxQuantity(1);
        result.setSellable(false);
        result.setDescription("According to the Elementalist League this stone is contemporary with the first Spring and holds a great power.\n" +
                "\n" +
                "This is one of the stones which your employer called X is looking for.");
        return result;
    }

    /**
     * These seven final fields are declared without initializers, so each must be assigned exactly
     * once before the class finishes initializing; the scrap part factories read them, and any
     * left unassigned fails compilation.
     */
    public static final String labelOne;
    public static final String partOneName;
    public static final String defaultCraftType;
    public static final String partEightName;
    public static final String label;
    public static final String[] partNames;
    public static final String extraLabel;

    /**
     * Built during class initialization, in declaration order, so it must stay after the static
     * fields it depends on; every Spirit Seeker scrap part shares this one instance as the item
     * its parts assemble into.
     */
    public static final ChestItem defaultItem = createVoodooPainting();

    /**
     * Builds part 7 of the nine-part Spirit Seeker set. The item name comes from defaultCraftType,
     * while parts 8 and 9 take theirs from partEightName and label, so each part's name is held in
     * its own field.
     */
    public static Collectible createSpiritSeekerScrapPart7(Integer...pIds){
        Collectible result = createLeveledItem(R.drawable.spirit_seeker_scrap, defaultCraftType, 1, pIds);
        // Every part points at the same shared defaultItem and partNames array, so all nine parts
        // agree on what they combine into and which names make up the set.
        result.setParts(defaultItem, partNames);
        result.setDescription(labelOne + "\n\nPart 7 of 9");
        result.setMaxQuantity(1);
        // Marking the part unique in a drop, with a max quantity of 1, stops one drop from handing
        // out duplicates of the same scrap part.
        result.setUniqueInDrop(true);
        return result;
    }

    public static Charm createUnholyEpicOrb(){
        Charm result = new Charm(R.drawable.orb_unholy_6, "Orb - Unholy Epic - 1", Elements.UNHOLY);
        result.setEpic();
        result.setDisplayName("Orb");
        result.modifyStatAtom(StatTypes.physicalDamage, 18);
        result.modifyStatAtom(StatTypes.magicDamage, 18);
        result.setBonusMana(150);
        result.setBonusHealth(150);
        return result;
    }

    public static Equipment createAblazeShoulderwraps(){
        Equipment result = new Equipment(R.drawable.shoulder_14,"Ablaze Shoulderwraps", "Shoulders", 24);
        result.setEpic();
        result.setReactiveDamageExact(18);
        result.modifyStatAtom(StatTypes.physicalArmor, 10);
        result.modifyStatAtom(StatTypes.magicArmor, 10);
        result.addPlusMagicDamageWhileEffectedWithOvType("Burning", 40);
        result.addPlusPhysicalDamageWhileEffectedWithOvType("Burning", 40);
        result.setOverturnerOnPreperationCast(OverturnerPresets.createOverturner(2));
        return result;
    }

    public static Equipment createBlackIceLeggings(){
        Equipment result = GameUtils.createUncommonItem(R.drawable.black_ice_leggings, "Black Ice Leggings", "Pants", 8);
        result.modifyStatAtom(StatTypes.physicalArmor, 2);
        result.modifyStatAtom(StatTypes.physicalDamage, 3);
        result.setMagicCritChance(4);
        return result;
    }

    public static Collectible createRamieCloth(Integer...pIds){
        Collectible result = createLeveledItem(R.drawable.cloth_3, "Ramie Cloth",20, pIds);
        result.setCloth(3, 8, 24);
        result.setMinQualityFromCrafting(2);
        result.setMaxQualityFromCrafting(3);
        return result;
    }

    public static Eatable createGlovesCraftingBook(Integer...pIds){
        Eatable b = createBasicItem(R.drawable.book_crafting, "Crafting Book: Gloves", pIds);
        b.setMaxQuantity(1);
        b.setArmorCraftingCategoryUnlock("ARMOR_SMITH_GLOVES");
        return b;
    }

    public static Equipment createHoodOfDestruction(){
        Equipment result = new Equipment(R.drawable.hood_of_destruction, "Hood of Destruction", "Helmet", 24);
        result.setEpic();
        result.modifyStatAtom(StatTypes.physicalDamage, 28);
        result.setMagicCritChance(7);
        result.setMagicCritDamagePercentBonus(6);
        StatBlock hoodStats = new StatBlock ();
        hoodStats.setBonusHealth(100);
        hoodStats.setBonusMana(100);
        result.setSecondaryStatable(hoodStats);
        // The secondary stats are only unlocked after one kill of the enemy named on the next
        // line, and that name must match the enemy's name exactly.
        result.setKillNeededToUnlockSecondaryStatable(1);
        result.setEnemyNeededToKillToUnlockSecStats("Afuyg The Torch Spirit");
        result.setDescription("'By Water Be Purged!' - Hydraxus");
        return result;
    }

    public static Collectible createJadeBrass(Integer...pIds){
        Collectible result = createLeveledItem(R.drawable.fish_green, "Jade Brass", 25, pIds);
        // The FishingConfig arguments are raw numbers that only the FishingConfig constructor
        // gives meaning to; Mud Trout uses the same argument layout.
        result.setFishingMovement(new FishingConfig(8,50,40,1000, 3));
        return result;
    }
    public static Eatable createDreamwalkingScroll(Integer...pIds) {
        Eatable result =  createBasicItem (R.drawable.new_skill_scroll, "New Skill - Dreamwalking",  pIds);
        result.setSecondaryIcon(R.drawable.dreamwalking);
        result.setUncommon();
        result.setMaxQuantity(1);
        result.setSellable(false);
        result.setMoveToLearn(MovePresets.dreamwalking());
        return result;
    }

    public static Collectible createFineTunedRitualScepter(Integer...pIds){
        Collectible result = createLeveledItem(R.drawable.summoning_rod, "Fine Tuned Ritual Scepter", 22, pIds);
        result.setMaxQuantity(1);
        result.setSellable(false);
        result.setDescription("The scepter restored its physical form. It whispers no more but somehow you feel it complete.");
        return result;
    }

    public static Collectible createSummerFossil(Integer...pIds){
        // The summer fossil follows the same steps as the spring and winter fossils; only the
        // icons and names differ, and all three should be changed together.
        Collectible result = createLeveledItem(R.drawable.summer_stone, "Summer Fossil", 1, pIds);
        result.setSound(R.raw.se_small_stone_click);
        result.setQuestItem(true);
        Collectible infusion = createLeveledItem(R.drawable.season_summer,"Infusion: Summer", 1);
        infusion.setMaxQuantity(1);
        infusion.setSellable(false);
        result.setAddendumItemKey(infusion.getName());
        result.setMaxQuantity(1);
        result.setSellable(false);
        result.setDescription("According to the Elementalist League this stone is contemporary with the first Summer and holds a great power.\n" +
                "\n" +
                "This is one of the stones which your employer called X is looking for.");
        return result;
    }

    /**
     * Part 8 follows the same pattern as parts 7 and 9; only the name field and the "Part 8 of 9"
     * suffix differ, and the suffix text must match the position this part holds in partNames.
     */
    public static Collectible createSpiritSeekerScrapPart8(Integer...pIds){
        Collectible result = createLeveledItem(R.drawable.spirit_seeker_scrap, partEightName, 1, pIds);
        result.setParts(defaultItem, partNames);
        result.setDescription(labelOne + "\n\nPart 8 of 9");
        result.setMaxQuantity(1);
        result.setUniqueInDrop(true);
        return result;
    }

    public static Charm createUnholyHighOrb(){
        Charm result = new Charm(R.drawable.orb_unholy_3, "Orb - Unholy High - 1", Elements.UNHOLY);
        result.setUncommon();
        result.setDisplayName("Orb");
        result.setBonusHealth(18);
        result.setBonusMana(12);
        return result;
    }

    public static WeaponItem createAeropesStaff(){
        WeaponItem result = new WeaponItem(R.drawable.cedar_staff_003, "Aerope's Staff",StatTypes.magicDamage, 24, MoveType.magic, 1);
        // These attack settings are applied through getAttack() after the weapon is built, so they
        // act on the attack object the WeaponItem constructor created.
        result.getAttack().setCustomTrigger(new MoveEffect(100, 11, 0));
        result.getAttack().setSound(R.raw.se_magic_attack_medium);
        result.getAttack().initCooldown(2);
        result.getAttack().setManaCost(48);
        return result;
    }

    /**
     * This chest picks from three loot tables with weights 1, 3 and 2. If the weights are used as
     * relative odds, the gear table is chosen about 1 time in 6, gold 3 in 6, and materials 2 in
     * 6.
     */
    public static ChestItem createBlackIceWraithQuestReward(Integer...pIds){
        ChestItem result = createItemWithQuantity(R.drawable.general_quest_chest_box, "Black Ice Wraith Quest Reward", pIds);
        result.setMaxQuantity(1);
        result.setDisplayName("Quest Reward Chest");
        result.setOpeningSound(R.raw.se_open_chest);

        LootTable table1 = new LootTable();
        table1.weight = 1;
        // Every call to this factory builds new item instances, so no two chests share item
        // objects.
        table1.addItem(createBlackIceBracers());
        table1.addItem(createBlackIceLeggings());
        table1.addItem(createBlackIceRing());
        table1.addItem(createFrostOrb2());
        result.addDropTable(table1);

        LootTable table2 = new LootTable();
        table2.weight = 3;
        table2.addItem(createGoldCoins());
        result.addDropTable(table2);

        LootTable table3 = new LootTable();
        table3.weight = 2;
        // Each number passed here becomes the pIds vararg of the ore or leather factory, not a
        // drop quantity.
        table3.addItem(createIronOre(3));
        table3.addItem(createRuggedLeather(2));
        table3.addItem(createCopperOre(4));
        table3.addItem(createTinOre(3));
        result.addDropTable(table3);

        result.setDescription("Rewards for defeating the Black Ice Wraith.");
        result.setSellable(false);
        return result;
    }

    public static Collectible createSilkCloth(Integer...pIds){
        Collectible result = createLeveledItem(R.drawable.cloth_4, "Silk Cloth",25, pIds);
        result.setCloth(4, 8, 24);
        result.setMinQualityFromCrafting(2);
        result.setMaxQualityFromCrafting(4);
        return result;
    }

    public static Eatable createGoldCoins(Integer...pIds){
        Eatable result = createBasicItem(R.drawable.gold_coins, "Gold Coins", pIds);
        result.setInstant(true);
        result.addSound(R.raw.se_coins_1);
        result.addSound(R.raw.se_coins_2);
        result.addSound(R.raw.se_coins_3);
        result.setMaxQuantity(1);
        // The gold range is passed as 4 to 8; whether the upper bound is inclusive depends on
        // setGoldGive.
        result.setGoldGive(4,8);
        return result;
    }

    public static Collectible createHoof(Integer...pIds){
        Collectible result = createLeveledItem(R.drawable.goat_hoof, "Hoof", 4, pIds);
        return result;
    }


    public static Collectible createMudTrout(Integer...pIds){
        Collectible result = createLeveledItem(R.drawable.fish_grey, "Mud Trout", 25, pIds);
        result.setFishingMovement(new FishingConfig(18,20,40,1500, 7));
        result.setUncommon();
        return result;
    }


    public static Eatable createHurryScroll(Integer...pIds) {
        Eatable result =  createBasicItem (R.drawable.new_skill_scroll, "New Skill - Hurry",  pIds);
        result.setLevel(19);
        result.setSecondaryIcon(R.drawable.hurry_ic);
        result.setUncommon();
        result.setMaxQuantity(1);
        result.setSellable(false);
        result.setMoveToLearn(MovePresets.createHurryMove());
        return result;
    }

    public static Equipment createRiftwalkerSpaulders(){
        Equipment result = new Equipment(R.drawable.shoulder_12, "Riftwalker Spaulders","Shoulders", 22);
        result.setRare();
        result.modifyStatAtom(StatTypes.physicalArmor, 8);
        result.modifyStatAtom(StatTypes.magicArmor, 8);
        result.setHealingRegenExact(4);
        result.setBonusHealth(150);
        // Five kills of the enemy named here unlock the secondary stats (+6 physical and +6 magic
        // damage). The block is attached after these settings, so whatever depends on it must not
        // rely on it being set first.
        result.setKillNeededToUnlockSecondaryStatable(5);
        result.setEnemyNeededToKillToUnlockSecStats("Graveyard Wraith");

        StatBlock spaulders = new StatBlock();
        spaulders.modifyStatAtom(StatTypes.physicalDamage, 6);
        spaulders.modifyStatAtom(StatTypes.magicDamage, 6);
        result.setSecondaryStatable(spaulders);
        result.setDescription("Engraving: '<i>Use with caution. May cause unexpected rift breaks.</i>'");
        return result;
    }

    public static Collectible createWinterFossil(Integer...pIdS){
        Collectible result = createLeveledItem(R.drawable.winter_stone, "Winter Fossil",1, pIdS);
        result.setSound(R.raw.se_small_stone_click);
        result.setQuestItem(true);
        Collectible infusion = createLeveledItem(R.drawable.season_winter,"Infusion: Winter", 1);
        infusion.setMaxQuantity(1);
        infusion.setSellable(false);
        result.setAddendumItemKey(infusion.getName());
        result.setMaxQuantity(1);
        result.setSellable(false);
        result.setDescription("According to the Elementalist League this stone is contemporary with the first Winter and holds a great power.\n" +
                "\n" +
                "This is one of the stones which your employer called X is looking for.");
        return result;
    }

    /**
     * Final part; its description reads "Part 9 of 9", so adding more parts means updating the
     * count text in every part factory.
     */
    public static Collectible createSpiritSeekerScrapPart9(Integer...pIds){
        Collectible result = createLeveledItem(R.drawable.spirit_seeker_scrap, label, 1, pIds);
        result.setParts(defaultItem, partNames);
        result.setDescription(labelOne + "\n\nPart 9 of 9");
        result.setMaxQuantity(1);
        result.setUniqueInDrop(true);
        return result;
    }

}
