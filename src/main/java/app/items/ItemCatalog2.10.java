package app.items;

import app.loot.LootTable;
import app.registry.MoveRegistry;
import app.skills.MovePresets;
import app.support.GameUtils;
import app.work.GeneralHelper;

import chat.MoveType;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.item.Charm;
import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.item.OffHandItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;
import com.sollaro.duels.rpg.pvp.arena.model.util.ArenaTileGroup;
import com.sollaro.duels.rpg.pvp.arena.model.util.LootEntry;

import effects.HealEffect;
import effects.MultiModeEffect;
import effects.OverturnBoostEffect;

import game.stats.StatTypes;

import util.Skills;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

public abstract class ItemCatalog2 {
    public static final Random random = new Random();
    /**
     * This is built while the class initializes, in declaration order, so it runs before the
     * fields declared below it are assigned. A new shuffle is also fixed at that moment and shared
     * by every use of this constant.
     */
    public static final ChestItem voodooPainting = createVoodooPainting();
    public static final String labelText;
    public static final String titleText;
    public static final String captionText;
    public static final String noteText;
    public static final HashMap itemCache;

    public static ChestItem createFrescoOfSummer() {
        ChestItem ci = new ChestItem(R.drawable.fresco_icon, "Fresco of Summer");

        ci.setDisplayName("Fragmented Fresco");
        ci.setMaxQuantity(1);
        ci.setOpeningSound(R.raw.se_large_chest_open);
        ci.setSellable(false);

        ArrayList<LootEntry> tiliToli = new ArrayList<>();
        int i = 0;
        // Pre-increment inside the key makes the keys run from 1 to 49, e.g. "fresco_summer_1" …
        // "fresco_summer_49", with no key ending in 0. Changing the bound changes how many pieces
        // the group holds.
        while (i < 49) {
            LootEntry le = new LootEntry("fresco_summer_" + ++i);
            tiliToli.add(le);
        }
        // Collections.shuffle uses its own default randomness, not the random field. Each call to
        // this factory therefore yields a different tile order.
        Collections.shuffle(tiliToli);
        // The group title matches the chest name, so both refer to the same artwork.
        ArenaTileGroup atg = new ArenaTileGroup("Fresco of Summer", tiliToli);
        ci.setTiliToli(atg);

        LootTable lt1 = new LootTable();
        // The weight is set before the table is attached. It is the only table on this chest, so
        // its value only matters relative to the tables of other chests, if those are compared.
        lt1.weight = 3;
        lt1.addItem(createRedArcaneSpark());
        lt1.addItem(createBlueArcaneSpark());
        lt1.addItem(createYellowArcaneSpark());
        ci.addDropTable(lt1);

        return ci;
    }

    public static Eatable createPoisonWound(Integer... rarity) {
        Eatable item = createBasicItem(R.drawable.poison_bottle, "Poison - Wound", rarity);

        // This item is never registered or returned. It exists only so its name can be passed as
        // the addendum key, so the key is exactly the constructor's name string.
        ItemAbs infectedWound = new ItemAbs(R.drawable.infected_wound, "Dummy Infected Wound");
        item.setAddendumItemKey(infectedWound.getName());

        // Ingredients are added in this order. The recipe lists mint, widow's cap and distilled
        // water.
        item.addMadeOfMaterial(createCommonMint());
        item.addMadeOfMaterial(createWidowsCap());
        item.addMadeOfMaterial(createDistilledWater());

        // The poison comes from the other catalog. It is a fresh object per call whenever that
        // factory builds one.
        item.setPoison(ItemCatalog.woundPoison());

        return item;
    }

    public static Equipment createAccessory3() {
        Equipment item = new Equipment(R.drawable.accessory_3, "Accessory 3", "Accessory", 1);
        item.modifyStatAtom(StatTypes.magicDamage, 100);
        return item;
    }

    public static Charm createUnholyOrb4() {
        Charm item = new Charm(R.drawable.orb_unholy_5, "Orb - Unholy with Elementalist Sigil - 4", LevelUpPackages.unholyCharm);

        item.setRare();
        item.setDisplayName("Orb");
        item.setEnchantName(ItemCatalog.minorInvokePhoenixAmplifier().getName());

        return item;
    }

    public static Collectible createPulsingAmberArcaneSpark(Integer... rarity) {
        Collectible item = createLeveledItem(R.drawable.arcane_amber_2, "Pulsing Amber Arcane Spark", 1, rarity);

        item.setRare();
        item.setTier(3);
        item.setPlusCraftQualityChance(17);

        BenignMove selfBuff = new BenignMove(R.drawable.amber_spell, "Sunwielder", 4);
        selfBuff.setMeleeCritChance(12);
        selfBuff.setHealingRegenPercent(2);
        selfBuff.setVigilance(4);
        // This boost is keyed by the effect name "Wound" with the two numbers 15 and 20. The
        // regular blue spark uses 10 and 20 for "Freezing", so the pulsing tier raises only the
        // first number.
        OverturnBoostEffect obe = new OverturnBoostEffect(new String[]{"Wound"}, 15, 20);
        // The four integers are per-colour slots. Amber fills the last two, and the blue sparks
        // fill only the first.
        item.setArcane("Amber", 0, 0, 3, 3, selfBuff, obe);

        item.setDescription("Slightly better quality material than regular Arcane Sparks.");

        return item;
    }

    public static Collectible createBloodsuckerFang(Integer... rarity) {
        Collectible item = createLeveledItem(R.drawable.vampire_fang, "Bloodsucker Fang", 11, rarity);
        item.setTrophy(0, 70, 3, 5, StatTypes.physicalDamage);
        return item;
    }

    public static OffHandItem createScareTome() {

        Preparation scare = new Preparation(R.drawable.blue_hand, "Scare");
        scare.initCooldown(12);
        scare.setManaCost(48);

        // The local is named damage, but the trigger is a HealEffect built from 48 and 4. The mana
        // cost above is also 48.
        HealEffect damage = new HealEffect(48, 4);
        scare.setCustomTrigger(damage);

        AiPointCalculator ai = new AiPointCalculator(11);
        scare.setMoveAI(ai);

        // The tome's move is named "Scare", the same as the item, so a name lookup finds either.
        return new OffHandItem(R.drawable.starter_book, "Scare", scare, "Tome", 1);
    }

    public static Collectible createFalcon(Integer... rarity) {
        Collectible item = createLeveledItem(R.drawable.falcon, "Falcon", 25, rarity);
        item.setMaxQuantity(1);
        item.setDescription("Ronan of the Windpeak Nomads with his deep love for birds would be intrigued by this one.");
        return item;
    }

    public static Equipment createEliteVambracesElementalist5() {
        Equipment item = new Equipment(R.drawable.bracers_6, "Elite Vambraces - Elementalist - 5", "Wrist", 24);
        item.setMagicCritDamagePercentBonus(6);
        item.setDisplayName("Elite Vambraces");
        item.setRare();
        item.modifyStatAtom(StatTypes.magicDamage, 5);
        item.modifyStatAtom(StatTypes.physicalDamage, 7);
        item.setEnchantName(ItemCatalog.minorElementalistAmplifier().getName());

        return item;
    }

    public static Equipment createForeststridePants() {

        Equipment item = GameUtils.createUncommonItem(R.drawable.foreststride_pants, "Foreststride Pants", "Pants", 22);

        item.modifyStatAtom(StatTypes.physicalArmor, 5);
        item.modifyStatAtom(StatTypes.magicDamage, 1);

        item.setHealingEfficiencyPercent(15);
        item.setHealingRegenExact(3);

        item.setBonusHealth(80);
        item.setWeaponCritChance(2);

        return item;
    }

    public static Equipment createOutsiderVestments() {
        Equipment item = GameUtils.createUncommonItem(R.drawable.chest_6, "Outsider Vestments", "Chest", 17);
        item.modifyStatAtom(StatTypes.physicalArmor, 7);
        item.modifyStatAtom(StatTypes.magicArmor, 5);
        item.modifyStatAtom(StatTypes.physicalDamage, 1);

        item.setMeleeCritChance(1);
        item.setBonusHealth(70);
        return item;
    }

    public static Eatable createScalingGoldCoins(Integer... rarity) {
        Eatable item = createBasicItem(R.drawable.gold_coins, "Scaling Gold Coins", rarity);

        item.setInstant(true);
        item.setDisplayName("Gold Coins");
        item.addSound(R.raw.se_coins_1);
        item.addSound(R.raw.se_coins_2);
        item.addSound(R.raw.se_coins_3);
        item.setMaxQuantity(1);

        // The gold amount is given as a range of 20 to 35. The stack variant uses exactly ten
        // times both bounds.
        item.setGoldGiveScalable(20, 35);

        return item;
    }

    public static ChestItem createVoodooPainting() {

        ChestItem ci = new ChestItem(R.drawable.fresco_icon, "Voodoo Painting");

        ci.setDisplayName("Fragmented Voodoo Painting");
        ci.setMaxQuantity(1);
        ci.setOpeningSound(R.raw.se_scroll_open);
        ci.setSellable(false);

        ArrayList<LootEntry> tiliToli = new ArrayList<>();
        int i = 0;
        // Same key scheme as the fresco: "voodoo_part_1" to "voodoo_part_16", sixteen pieces in
        // all.
        while (i < 16) {
            LootEntry le = new LootEntry("voodoo_part_" + ++i);
            tiliToli.add(le);
        }
        Collections.shuffle(tiliToli);
        ArenaTileGroup atg = new ArenaTileGroup("Voodoo Painting", tiliToli);
        ci.setTiliToli(atg);

        LootTable lt1 = new LootTable();

        Eatable vrs = createBasicItem(R.drawable.spirit_seeker_scroll, "Voodoo Ritual Scroll");
        // The scroll is paired with this variable name. Whatever reads the pair must use the
        // identical string.
        vrs.setVariablePair("KING_MAKAR_SUMMONED");
        // With a maximum of one, the drop can't stack, so opening another painting can't give a
        // second scroll in the same slot.
        vrs.setMaxQuantity(1);
        vrs.setDescription("On the back of the painting you find a worn, barely readable description of a Voodoo Ritual:\n\nFor novices in Voodoo Magic: Make a copy of this list.\n\n1. Use this scroll to summon (Unreadable).\n2. Reach the volcano across the lava hills.\n3. Face the terrible (Unreadable).\n4. Use as many Spirit (Unreadable) as you can.\n5. Now you are prepared to (Unreadable).");
        lt1.addItem(vrs);
        ci.addDropTable(lt1);

        return ci;
    }

    public static Collectible createZombieHand(Integer... rarity) {
        Collectible item = createLeveledItem(R.drawable.zombie_hand, "Zombie Hand", 1, rarity);
        item.setTrophy(1, 60, 3, 4, StatTypes.physicalDamage);
        return item;
    }

    public static Charm createEarthOrb1() {
        Charm item = new Charm(R.drawable.orb_earth, "Orb - Earth - 1", LevelUpPackages.earthCharm);

        item.setDisplayName("Orb");
        item.setBonusHealth(10);
        return item;
    }

    public static Charm createUnholyOrb5() {
        Charm item = new Charm(R.drawable.orb_unholy_5, "Orb - Unholy with Elementalist Sigil - 5", LevelUpPackages.unholyCharm);

        item.setRare();
        item.setDisplayName("Orb");
        item.setEnchantName(ItemCatalog.minorFrostboltAmplifier().getName());

        return item;
    }

    public static Collectible createBlueArcaneSpark(Integer... rarity) {
        Collectible item = createLeveledItem(R.drawable.arcane_blue, "Blue Arcane Spark", 1, rarity);

        item.setUncommon();
        item.setTier(2);
        item.setPlusCraftQualityChance(15);
        item.setArcane("Blue", 3, 0, 0, 0, MovePresets.createInfiniteMoment(), new OverturnBoostEffect(new String[]{"Freezing"}, 10, 20));
        item.setDescription("Slightly better quality material than Diminished Arcane Sparks.");

        return item;
    }

    public static Equipment createDreamclothSash() {
        Equipment item = new Equipment(R.drawable.blood_sash, "Dreamcloth Sash", "Waist", 24);

        item.setRare();
        item.modifyStatAtom(StatTypes.physicalArmor, 5);
        item.modifyStatAtom(StatTypes.magicArmor, 8);
        item.modifyStatAtom(StatTypes.physicalDamage, 5);
        item.setBonusHealth(100);
        item.setHealingRegenExact(3);

        return item;
    }

    public static WeaponItem createConjuredDaggers() {
        WeaponItem item = new WeaponItem(R.drawable.blue_dagger_throw, "Conjured Daggers", StatTypes.physicalDamage, 16, MoveType.magic, 1);

        // The normal hit and the craft-quality hit use different modes: 10 with true over 4, and
        // 50 with false over 2. Craft quality replaces the normal trigger rather than adding to
        // it.
        MultiModeEffect damage = new MultiModeEffect(10, true, 4);
        item.getAttack().setCustomTrigger(damage);
        MultiModeEffect superDamage = new MultiModeEffect(50, false, 2);
        item.getAttack().setCraftQualityCustomTrigger(superDamage);

        HarmfulMove debuff = new HarmfulMove(R.drawable.blue_dagger_throw, "Conjured Daggers", 4);
        // A -70 percent healing efficiency on the target is applied through the overturner hook,
        // not on every hit.
        debuff.setHealingEfficiencyPercent(-70);
        item.getAttack().setOverturnerEnemyTarget(debuff);

        GeneralHelper ai = new GeneralHelper(11);
        item.getAttack().setMoveAI(ai);

        item.getAttack().setSound(R.raw.se_skill_physical_ranged_throw);
        // Cooldown 2 and mana 48 are set after the trigger and AI. The pitchfork uses the same
        // pair.
        item.getAttack().initCooldown(2);
        item.getAttack().setManaCost(48);

        return item;
    }

    public static WeaponItem createPitchfork() {
        WeaponItem item = new WeaponItem(R.drawable.pitchfork, "Pitchfork", StatTypes.physicalDamage, 16, MoveType.melee, 1);

        item.getAttack().setOverturnerEnemyTarget(Skills.createEnemyDebuff(3));
        item.getAttack().setSound(R.raw.se_hit_physical_small);

        item.getAttack().initCooldown(2);
        item.getAttack().setManaCost(48);

        return item;
    }

    public static Equipment createEliteVambracesElementalist6() {
        Equipment item = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_fire, "Elite Vambraces - Elementalist - 6", "Wrist", 24, "Elite Vambraces");

        item.setMagicCritChance(3);
        item.setRare();
        item.modifyStatAtom(StatTypes.magicDamage, 5);
        item.modifyStatAtom(StatTypes.physicalDamage, 7);
        item.setEnchantName(ItemCatalog.minorInvokePhoenixAmplifier().getName());

        return item;
    }

    public static Equipment createNovicePants() {
        Equipment item = GameUtils.createUncommonItem(R.drawable.leggs_novice_1, "Novice Pants", "Pants", 6);

        item.modifyStatAtom(StatTypes.physicalArmor, 5);
        item.modifyStatAtom(StatTypes.magicArmor, 5);

        item.modifyStatAtom(StatTypes.physicalDamage, 1);
        item.modifyStatAtom(StatTypes.magicDamage, 1);

        item.setWeaponCritChance(3);

        return item;
    }

    public static Equipment createOutsiderSpaulders() {

        Equipment item = GameUtils.createUncommonItem(R.drawable.shoulder_7, "Outsider Spaulders", "Shoulders", 17);
        item.modifyStatAtom(StatTypes.physicalArmor, 7);
        item.modifyStatAtom(StatTypes.magicArmor, 7);

        item.setBonusMana(14);

        item.setRangedCritChance(1);
        item.setMeleeCritChance(1);

        return item;
    }

    public static Eatable createStackOfGoldCoins(Integer... rarity) {
        // The internal name keeps its trailing space. Cache and registry keys come from getName,
        // so lookups must include the space.
        Eatable item = createBasicItem(R.drawable.gold_general_icon, "Stack of Scaling Gold Coins ", rarity);

        item.setInstant(true);
        item.setDisplayName("Stack of Gold Coins");
        item.addSound(R.raw.se_coins_1);
        item.addSound(R.raw.se_coins_2);
        item.addSound(R.raw.se_coins_3);
        item.setMaxQuantity(1);

        // This is a range of 200 to 350, ten times the single-coin range, while the display name
        // differs from the internal name.
        item.setGoldGiveScalable(200, 350);

        return item;
    }

    public static Collectible createTinOre(Integer... rarity) {
        Collectible item = createLeveledItem(R.drawable.tin_ore, "Tin Ore", 8, rarity);
        item.setReagent();
        item.setDescription("Can be melted with copper to make bronze.");
        return item;
    }

    /**
     * Stores the item in the cache under its name and registers it.
     *
     * @param item the item to register
     */
    public static void registerItem(ItemAbs item) {
        // The key is the item's internal name, not its display name. Many orbs share the display
        // name "Orb" but keep distinct keys.
        String key = item.getName();

        // HashMap.put replaces any earlier item with the same name, so a duplicate name silently
        // overwrites the cached entry.
        itemCache.put(key, item);
        // The registry is updated after the cache, so the cache already holds the item when
        // registration runs.
        MoveRegistry.registerItem(item);
    }

    public static Charm createEarthOrb2() {
        Charm item = new Charm(R.drawable.orb_earth, "Orb - Earth - 2", LevelUpPackages.earthCharm);

        // Only the second earth orb sets a level explicitly, at 14. The first keeps whatever the
        // Charm constructor gives.
        item.setLevel(14);
        item.setDisplayName("Orb");
        item.setBonusHealth(16);
        item.setBonusMana(12);

        return item;
    }

    public static Charm createUnholyOrb6() {
        Charm item = new Charm(R.drawable.orb_unholy_5, "Orb - Unholy with Elementalist Sigil - 6", LevelUpPackages.unholyCharm);

        item.setRare();
        item.setDisplayName("Orb");
        item.setEnchantName(ItemCatalog.minorCatalyzeAmplifier().getName());

        return item;
    }

    public static Collectible createPulsingBlueArcaneSpark(Integer... rarity) {
        Collectible item = createLeveledItem(R.drawable.arcane_blue_2, "Pulsing Blue Arcane Spark", 1, rarity);

        item.setRare();
        item.setTier(3);
        // A negative argument is passed here. This is the only spark in this class that sets this
        // value.
        item.setCraftCdMinus(-2);
        item.setPlusCraftQualityChance(17);
        BenignMove blueBuff = Skills.createSelfBuff(1);
        OverturnBoostEffect obe = new OverturnBoostEffect(new String[]{"Freezing"}, 15, 20);
        item.setArcane("Blue", 4, 0, 0, 0, blueBuff, obe);
        item.setDescription("Slightly better quality material than regular Arcane Sparks.");

        return item;
    }

    public static Equipment createFanaticKilt() {
        Equipment item = new Equipment(R.drawable.fanatic_kilt, "Fanatic Kilt", "Pants", 24);

        item.setRare();
        item.setHealingEfficiencyPercent(20);

        item.modifyStatAtom(StatTypes.physicalArmor, 10);
        item.modifyStatAtom(StatTypes.magicArmor, 9);

        // The secondary stats stay locked until 20 kills of the named enemy. Both the count and
        // the enemy name must be set for the unlock rule to apply.
        item.setKillNeededToUnlockSecondaryStatable(20);
        item.setEnemyNeededToKillToUnlockSecStats("Orc Blood Shaman");

        // Each of the three crit chances is set to 5 and takes effect only after the unlock.
        StatBlock secondaryStats = new StatBlock();
        secondaryStats.setMeleeCritChance(5);
        secondaryStats.setMagicCritChance(5);
        secondaryStats.setRangedCritChance(5);
        item.setSecondaryStatable(secondaryStats);

        item.setDescription("Made for sacrificial ceremonies. Stylish as well, nevertheless.");

        return item;
    }

    public static ChestItem createDeveloperMaterialBag(Integer... rarity) {
        // The 100 passed to each entry goes through the rarity varargs, so every drop is built
        // with that same value.
        ChestItem item = createItemWithQuantity(R.drawable.bag_occultist, "Developer Material Bag", rarity);
        item.setOpeningSound(R.raw.se_open_bag);

        LootTable lt1 = new LootTable();
        lt1.addItem(createGlacidGem(100));
        lt1.addItem(createRedArcaneSpark(100));
        lt1.addItem(createShattering(100));
        lt1.addItem(createPulsingBone(100));
        lt1.addItem(createCedarBranch(100));
        lt1.addItem(createWeaponsmithToolsTalent6(100));
        item.addDropTable(lt1);

        // The chest is marked not sellable after its table is added. The order doesn't matter,
        // since the two setters touch different settings.
        item.setSellable(false);
        return item;
    }

    /// collectibles
    public static Collectible createGoldenRing(Integer... rarity) {
        Collectible item = createLeveledItem(R.drawable.filips_ring, "Golden Ring", 23, rarity);
        // As a quest item with a maximum of one that can't be sold, the ring can't be duplicated
        // through stacking or sold off.
        item.setQuestItem(true);
        item.setMaxQuantity(1);
        item.setSellable(false);
        item.setDescription("Engraving: 'Anna & Filip forever and ever.'");
        return item;
    }

    public static Equipment createEliteVambracesElementalist7() {
        Equipment item = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_fire, "Elite Vambraces - Elementalist - 7", "Wrist", 24, "Elite Vambraces");

        item.setBonusHealth(40);
        item.setBonusMana(40);
        item.setRare();
        item.modifyStatAtom(StatTypes.magicDamage, 7);
        item.modifyStatAtom(StatTypes.physicalDamage, 5);
        item.setEnchantName(ItemCatalog.minorCatalyzeAmplifier().getName());

        return item;
    }
}
