package app.items;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.fishing.FishingConfig;
import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Charm;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.item.MiscItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.OffHandItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;

import java.util.HashMap;
import java.util.Random;

import chat.MoveType;

import app.support.GameUtils;
import app.skills.MovePresets;
import effects.OverturnBoostEffect;
import moves.custom.GuardianManaRestore;
import custom.ManaCostCoolDownDecrement;
import game.stats.StatTypes;

/**
 * Static factory catalog. Each create method builds a new, independently configured item on every
 * call, so callers may mutate what they get back without affecting later calls.
 */
public abstract class ItemCatalog2 {

    /**
     * One generator shared by every user of this class.
     */
    public static final Random RANDOM = new Random();
    /**
     * Built once when the class initializes, so every reader of this field sees the same instance.
     */
    public static final MiscItem MISC_ITEM = createMiscItem();
    public static final String[] LABELS;
    public static final Equipment EQUIPMENT;
    public static final String LABEL;

    /**
     * The varargs chances are passed through unchanged. Calling with no arguments gives an empty
     * array, not null.
     */
    public static Collectible createLimestone(Integer... craftingMaterialChances) {
        Collectible item = createLeveledItem(R.drawable.limestone, "Limestone", 25, craftingMaterialChances);
        item.setDescription("A basic building material, sought after by many factions.");
        return item;
    }

    /**
     * Summer and Winter seeds share the same drawable and level. Only the names and the infusion
     * item tell them apart.
     */
    public static Collectible createPiebaldSeedSummer(Integer... craftingMaterialChances) {
        Collectible item = createLeveledItem(R.drawable.piebald_seed, "Piebald Seed - Summer", 20, craftingMaterialChances);
        item.setDisplayName("Piebald Seed - Summer");

        // Built with no chances. Only its name is kept below, so the item itself is linked to the
        // seed by key, not by reference.
        Collectible addendumItem = createLeveledItem(R.drawable.season_summer, "Infusion: Summer", 1);
        addendumItem.setMaxQuantity(1);
        addendumItem.setSellable(false);

        // The link is by name string. Renaming "Infusion: Summer" without renaming whatever
        // resolves this key breaks the link.
        item.setAddendumItemKey(addendumItem.getName());
        return item;
    }

    public static Collectible createBoastfulGubda(Integer... craftingMaterialChances) {
        Collectible item = createLeveledItem(R.drawable.boastful_gubda, "Boastful Gubda", 25, craftingMaterialChances);
        // Same FishingConfig shape as Glimmerfin and Starfish. Compare those calls when tuning one
        // of them.
        item.setFishingMovement(new FishingConfig(20, 30, 70, 1800, 8));
        item.setEpic();
        item.setDescription("Distance relative of the Polite Gubda.");
        return item;
    }

    /**
     * The attack is configured after construction. The trigger, self-target, sound, cooldown and
     * mana cost all act on the same attack object returned by getAttack().
     */
    public static WeaponItem createLifebinderStaff() {
        WeaponItem item = new WeaponItem(R.drawable.staff3, "Lifebinder",StatTypes.physicalDamage, 16, MoveType.magic, 1);
        // The restore range of 32 to 48 has an upper bound equal to the mana cost of 48 set below.
        item.getAttack().setCustomTrigger(new GuardianManaRestore(32, 48));

        // The "- From Weapon" suffix keeps this move's internal name distinct. The display name
        // hides the suffix from the player.
        BenignMove plantSummon = new BenignMove(R.drawable.golem_plant, "Earth's Calling - From Weapon", 4);
        plantSummon.setDisplayName("Earth's Calling");
        plantSummon.setRangedCritChance(20);
        plantSummon.modifyStatAtom(StatTypes.physicalDamage, 2);
        // Attached as a self-target, so the summon applies to the caster rather than to the
        // opponent.
        item.getAttack().setOverturnerSelfTarget(plantSummon);

        item.getAttack().setSound(R.raw.se_magic_attack_medium);
        // Cooldown and mana cost are set last. They only have to be in place before the item is
        // used.
        item.getAttack().initCooldown(2);
        item.getAttack().setManaCost(48);
        return item;
    }

    /**
     * Epic tier. It gives far more than the Rare orbs: 23 to each damage type and 400 health,
     * against 40 to 45 health.
     */
    public static Charm createEarthOrbEpic() {
        Charm charm = new Charm(R.drawable.orb_earth_3, "Orb - Earth Epic - 1", LevelUpPackages.earthCharm);
        charm.setEpic();
        charm.setDisplayName("Orb");
        charm.modifyStatAtom(StatTypes.physicalDamage, 23);
        charm.modifyStatAtom(StatTypes.magicDamage, 23);
        charm.setBonusHealth(400);
        return charm;
    }

    public static Charm createUnholyOrbSigil3() {
        Charm charm = new Charm(R.drawable.orb_unholy_5, "Orb - Unholy with Occultist Sigil - 3", LevelUpPackages.unholyCharm);
        charm.setRare();
        charm.setDisplayName("Orb");
        // Only the enchantment's name is stored. The Enchantments instance is built just to read
        // that name.
        charm.setEnchantName(Enchantments.occultistSigil3().getName());
        return charm;
    }

    /**
     * A tier 3 Rare, like the Pulsing Red spark. Both use 17 as their plus-quality chance.
     */
    public static Collectible createPulsingPurpleArcaneSpark(Integer... craftingMaterialChances) {
        Collectible item = createLeveledItem(R.drawable.arcane_purple_2, "Pulsing Purple Arcane Spark", 1, craftingMaterialChances);
        item.setRare();
        item.setTier(3);
        item.setPlusCraftQualityChance(17);

        // The move's name says Unholy while the spark colour is Purple. Both strings are kept as
        // they stand.
        BenignMove vampirism = new BenignMove(R.drawable.purple_spark_1, "Greater Unholy Spark", 7);
        vampirism.setMagicCritChance(10);
        vampirism.setPercentMagicArmorPlus(25);

        // The argument order matches the Red and Yellow spark calls. The colour comes first, then
        // two numeric pairs, then the move, then a boost against the named status, here "Feeble".
        item.setArcane("Purple", 3,3, 0,0, vampirism, new OverturnBoostEffect(new String[]{"Feeble"}, 15, 20));
        item.setDescription("Slightly better quality material than regular Arcane Sparks.");
        return item;
    }

    public static Collectible createPulsingBone(Integer... craftingMaterialChances) {
        Collectible item = createLeveledItem(R.drawable.bone_trophy, "Pulsing Bone", 24, craftingMaterialChances);
        // Trophy parameters end with the stat the trophy affects, here magic armor.
        item.setTrophy(2, 75, 9, 12, StatTypes.magicArmor);
        item.setPlusCraftQualityChance(5);
        item.setTier(3);
        item.setRare();
        item.setDescription("<i>'The stuck risen energies inside this trophy making it a high quality crafting material.'</i> - Village Sage");
        return item;
    }

    public static Collectible createDiminishedRedArcaneSpark(Integer... craftingMaterialChances) {
        Collectible item = createLeveledItem(R.drawable.diminished_arcane_red, "Diminished Red Arcane Spark", 8, craftingMaterialChances);
        // The diminished sparks are tier-less and priced at 5 honor. The Red and Pulsing Red
        // versions raise the third numeric arg from 2 to 3 to 4 and the boost from 8-16 to 10-20
        // to 15-20.
        item.setArcane("Red", 0,0, 2,0, MovePresets.createVampirismBuff(),  new OverturnBoostEffect(new String[]{"Burning"}, 8, 16));
        item.setHonorPrice(5);
        return item;
    }

    public static Equipment createFrostbiteSpaulders() {
        Equipment item = GameUtils.createUncommonItem(R.drawable.shoulder_11, "Frostbite Spaulders","Shoulders", 17);
        item.modifyStatAtom(StatTypes.physicalArmor, 8);
        item.modifyStatAtom(StatTypes.magicArmor, 9);
        item.setExtraFreezingTurns(1);
        item.setHealingRegenExact(3);
        item.setBonusMana(50);
        return item;
    }

    public static Equipment createEliteVambracesHunter3() {
        // The arguments follow the same shape as the Equipment constructor: drawable, name, slot,
        // level. The last string "Elite Vambraces" is shared by variants 3, 4 and 5.
        Equipment equipment = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_hunter, "Elite Vambraces - Hunter - 3", "Wrist", 24, "Elite Vambraces");
        equipment.setRangedCritChance(1);
        equipment.setBonusHealth(15);
        equipment.setRare();
        equipment.modifyStatAtom(StatTypes.magicDamage, 3);
        equipment.modifyStatAtom(StatTypes.physicalDamage, 7);
        // Variants 3 to 5 differ in their secondary stats and in which hunterVambraces enchantment
        // name they carry.
        equipment.setEnchantName(Enchantments.hunterVambraces3().getName());
        return equipment;
    }

    public static Eatable createLimestoneMinersStudy(Integer... craftingMaterialChances) {
        Eatable item = createBasicItem(R.drawable.book_mining, "Limestone - A Miner's Study", craftingMaterialChances);
        // Not sellable and capped at one, because its use is the one-time unlock recorded below.
        item.setSellable(false);
        item.setMaxQuantity(1);
        item.setDescription("Unlocks a Limestone quarry next to Scorchwind Maw.");
        // The key string must match wherever the quarry unlock is checked.
        item.setVariablePair("LIMESTONE_QUARRY_FOUND");
        return item;
    }

    public static Collectible createPiebaldSeedWinter(Integer... craftingMaterialChances) {
        Collectible item = createLeveledItem(R.drawable.piebald_seed, "Piebald Seed - Winter", 20, craftingMaterialChances);
        item.setDisplayName("Piebald Seed - Winter");

        Collectible addendumItem = createLeveledItem(R.drawable.season_winter, "Infusion: Winter", 1);
        addendumItem.setMaxQuantity(1);
        addendumItem.setSellable(false);

        item.setAddendumItemKey(addendumItem.getName());
        return item;
    }

    public static Collectible createGlimmerfin(Integer... craftingMaterialChances) {
        Collectible item = createLeveledItem(R.drawable.glimmerfin, "Glimmerfin", 25, craftingMaterialChances);
        item.setFishingMovement(new FishingConfig(18, 60, 70, 900, 10));
        item.setUncommon();
        return item;
    }

    public static Equipment createWarpedPlateLeggings() {
        Equipment item = new Equipment(R.drawable.legs_2, "Warped Plate Leggings", "Pants", 24);
        item.setRare();
        item.setBonusHealth(30);
        item.modifyStatAtom(StatTypes.physicalArmor, 5);
        item.modifyStatAtom(StatTypes.magicArmor, 8);
        item.modifyStatAtom(StatTypes.physicalDamage, 3);
        item.setMeleeCritChance(4);
        item.setVigilance(2);
        return item;
    }

    public static Charm createEarthOrbRare1() {
        Charm charm = new Charm(R.drawable.orb_earth_2, "Orb - Earth Rare - 1", LevelUpPackages.earthCharm);
        charm.setRare();
        charm.setDisplayName("Orb");
        charm.setBonusHealth(40);
        charm.setBonusMana(20);
        return charm;
    }

    public static Charm createUnholyOrbSigil4() {
        Charm charm = new Charm(R.drawable.orb_unholy_5, "Orb - Unholy with Occultist Sigil - 4", LevelUpPackages.unholyCharm);
        charm.setRare();
        charm.setDisplayName("Orb");
        charm.setEnchantName(Enchantments.occultistSigil4().getName());
        return charm;
    }

    public static Collectible createRedArcaneSpark(Integer... craftingMaterialChances) {
        Collectible item = createLeveledItem(R.drawable.arcane_red, "Red Arcane Spark", 1, craftingMaterialChances);
        item.setUncommon();
        item.setTier(2);
        item.setPlusCraftQualityChance(15);
        item.setArcane("Red", 0,0, 3,0, MovePresets.createVampirismBuff(),  new OverturnBoostEffect(new String[]{"Burning"}, 10, 20));
        item.setDescription("Slightly better quality material than Diminished Arcane Sparks.");
        return item;
    }

    public static OffHandItem createTomeOfGrowing() {
        // A Preparation built from its drawable, name and sound. It becomes the active move of the
        // off-hand item below.
        Preparation preparation = com.google.android.gms.internal.ads.b_2.i(R.drawable.book_leaf, "Tome Of Growing", R.raw.se_heal);
        // The AI value of 12 matches the cooldown and the off-hand level.
        preparation.setMoveAI(new AiPointCalculator(12));
        preparation.initCooldown(12);
        preparation.setManaCost(48);

        // This shares its name with the preparation and the item. The three are kept consistent by
        // literal strings.
        Overturner selfEffect = new Overturner(R.drawable.book_leaf, "Tome Of Growing",12);
        selfEffect.setHealingEfficiencyPercent(20);
        selfEffect.setHealingRegenExact(3);
        preparation.setOverturnerSelfTarget(selfEffect);
        // The trigger's 32 is less than the mana cost of 48.
        preparation.setCustomTrigger(new ManaCostCoolDownDecrement(32));

        // Wraps the configured preparation, so all move setup has to happen before this line.
        OffHandItem item = new OffHandItem(R.drawable.book_leaf, "Tome Of Growing", preparation, "Tome", 12);
        item.setUncommon();
        return item;
    }

    public static Collectible createDiminishedYellowArcaneSpark(Integer... craftingMaterialChances) {
        Collectible item = createLeveledItem(R.drawable.diminished_arcane_yellow, "Diminished Yellow Arcane Spark", 9, craftingMaterialChances);
        item.setArcane("Yellow", 0,0, 0,2, MovePresets.createFlameskin(),  new OverturnBoostEffect(new String[]{"Shock"}, 8, 16));
        item.setHonorPrice(5);
        return item;
    }

    public static Eatable createPoisonFrozenVeins(Integer... craftingMaterialChances) {
        Eatable item = createBasicItem(R.drawable.poison_bottle, "Poison - Frozen Veins", craftingMaterialChances);

        // A placeholder ItemAbs that exists only to supply the addendum key name.
        item.setAddendumItemKey(new ItemAbs(R.drawable.frozen_veins, "Dummy Frozen Veins").getName());

        // Each material is built with no chances. The recipe is ice radish, widow's cap and
        // distilled water.
        item.addMadeOfMaterial(iceRadish());
        item.addMadeOfMaterial(createWidowsCap());
        item.addMadeOfMaterial(createDistilledWater());

        item.setPoison(Enchantments.frozenVeins());
        return item;
    }

    public static Equipment createEliteVambracesHunter4() {
        Equipment equipment = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_hunter, "Elite Vambraces - Hunter - 4", "Wrist", 24, "Elite Vambraces");
        equipment.setHealingRegenExact(5);
        equipment.setRangedCritChance(1);
        equipment.setRare();
        equipment.modifyStatAtom(StatTypes.magicDamage, 3);
        equipment.modifyStatAtom(StatTypes.physicalDamage, 7);
        equipment.setEnchantName(Enchantments.hunterVambraces4().getName());
        return equipment;
    }

    public static Collectible createDistilledWater(Integer... craftingMaterialChances) {
        Collectible item = createLeveledItem(R.drawable.liquid_water, "Distilled Water", 10, craftingMaterialChances);
        item.setLiquid();
        return item;
    }

    public static Collectible createPork(Integer... craftingMaterialChances) {
        Collectible item = createLeveledItem(R.drawable.pork, "Pork", 8, craftingMaterialChances);
        item.setDescription("The plump pigs of the Ironfang Clan are the land's main source of pork.");
        return item;
    }

    public static Collectible createStarfish(Integer... craftingMaterialChances) {
        Collectible item = createLeveledItem(R.drawable.starfish, "Starfish", 25, craftingMaterialChances);
        item.setFishingMovement(new FishingConfig(3, 5, 60, 1800, 3));
        item.setUncommon();
        return item;
    }

    public static Equipment createDoomFireShoulderwraps() {
        Equipment item = new Equipment(R.drawable.shoulder_13, "Doom Fire Shoulderwraps","Shoulders", 24);
        item.setRare();
        item.modifyStatAtom(StatTypes.physicalArmor, 5);
        item.modifyStatAtom(StatTypes.magicArmor, 9);
        item.setReactiveDamageExact(8);
        item.setBonusHealth(100);
        // The secondary stats unlock after 6 kills of the enemy named on the next line. Both
        // values must be set together.
        item.setKillNeededToUnlockSecondaryStatable(6);
        item.setEnemyNeededToKillToUnlockSecStats("Burning Manifestation");

        // Kept separate from the item's base stats and granted only once that kill condition is
        // met.
        StatBlock secondaryStatable = new StatBlock();
        secondaryStatable.modifyStatAtom(StatTypes.physicalDamage, 8);
        secondaryStatable.modifyStatAtom(StatTypes.magicDamage, 4);
        secondaryStatable.setBonusHealth(60);
        item.setSecondaryStatable(secondaryStatable);
        return item;
    }

    public static Charm createEarthOrbRare2() {
        Charm charm = new Charm(R.drawable.orb_earth_2, "Orb - Earth Rare - 2", LevelUpPackages.earthCharm);
        charm.setRare();
        charm.setDisplayName("Orb");
        charm.setBonusHealth(45);
        charm.setBonusMana(5);
        return charm;
    }

    public static Charm createUnholyOrbSigil5() {
        Charm charm = new Charm(R.drawable.orb_unholy_5, "Orb - Unholy with Occultist Sigil - 5", LevelUpPackages.unholyCharm);
        charm.setRare();
        charm.setDisplayName("Orb");
        charm.setEnchantName(Enchantments.occultistSigil5().getName());
        return charm;
    }

    public static Collectible createPulsingRedArcaneSpark(Integer... craftingMaterialChances) {
        Collectible item = createLeveledItem(R.drawable.arcane_red_2, "Pulsing Red Arcane Spark", 1, craftingMaterialChances);
        item.setRare();
        item.setTier(3);
        item.setPlusCraftQualityChance(17);
        item.setArcane("Red", 0,0, 4,0, MovePresets.createGreaterVampirismBuff(),  new OverturnBoostEffect(new String[]{"Burning"}, 15, 20));
        item.setDescription("Slightly better quality material than regular Arcane Sparks.");
        return item;
    }

    public static Collectible createHistoryOfIronfangClan(Integer... craftingMaterialChances) {
        Collectible item = createLeveledItem(R.drawable.book_ironfang, "History Of The Ironfang Clan", 4, craftingMaterialChances);
        item.setMaxQuantity(1);
        item.setDescription("A half finished book about the history of the Ironfang Clan. Written by Tara of Ironfang.");
        return item;
    }

    public static Equipment createModerateDisruptorChest() {
        Equipment item = GameUtils.createUncommonItem(R.drawable.dissolve_chest, "Moderate Disruptor Chest","Chest", 14);
        item.modifyStatAtom(StatTypes.physicalArmor, 5);
        item.modifyStatAtom(StatTypes.magicArmor, 5);
        item.modifyStatAtom(StatTypes.magicDamage, 5);
        item.setHealingRegenExact(2);

        HashMap enchantmentRegistry = Enchantments.registry;
        // Built here rather than read from the registry. Only its name reaches the item, through
        // setEnchantName.
        Installable enchant = new Installable(R.drawable.green_beam, "Moderate Dissolve Beam Amplifier");
        enchant.setDisplayName("Moderate Dissolve Beam Amplifier");
        enchant.setGlovesSlot();
        // Amplifies the skill named "Dissolve Beam" by 14. The string must match that skill's name
        // exactly.
        enchant.addSkillDamageAmplifier("Dissolve Beam", 14);
        item.setEnchantName(enchant.getName());
        item.setMagicCritChance(2);
        return item;
    }

    public static Collectible createHideOfSilvius(Integer... craftingMaterialChances) {
        Collectible item = createLeveledItem(R.drawable.green_leather_hide, "Hide of Silvius", 16, craftingMaterialChances);
        // Leather quality is bounded to 2 through 3 when crafted, as set just below.
        item.setLeather(2, 24, 20);
        item.setMinQualityFromCrafting(2);
        item.setMaxQualityFromCrafting(3);
        item.setUncommon();
        item.setDescription("<i>'Very fitting material for making a good quality leather armor.'</i> - Unknown Hunter");
        return item;
    }

    public static Equipment createEliteVambracesHunter5() {
        Equipment equipment = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_hunter, "Elite Vambraces - Hunter - 5", "Wrist", 24, "Elite Vambraces");
        equipment.setBonusMana(70);
        equipment.setBonusHealth(20);
        equipment.setRare();
        equipment.modifyStatAtom(StatTypes.magicDamage, 7);
        equipment.modifyStatAtom(StatTypes.physicalDamage, 3);
        equipment.setEnchantName(Enchantments.hunterVambraces5().getName());
        return equipment;
    }

    public static Equipment createLivingGloves() {
        Equipment item = new Equipment(R.drawable.living_gloves, "Living Gloves","Gloves", 19);
        item.setUncommon();
        item.setHealingRegenExact(12);
        item.setHealingEfficiencyPercent(7);
        item.setBonusMana(80);
        item.setRangedCritChance(2);
        return item;
    }

}
