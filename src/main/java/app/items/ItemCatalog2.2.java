package app.items;

import static stats.StatAtom.magicArmor;
import static stats.StatAtom.magicDamage;
import static stats.StatAtom.physicalArmor;
import static stats.StatAtom.physicalDamage;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Charm;
import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.OffHandItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import java.util.HashMap;
import java.util.Random;

import chat.MoveType;

import clazz.DamageCalculator;

import effects.Overturners;

import app.loot.LootTable;

import moves.custom.AttackTrigger;

import app.support.GameUtils;

public abstract class ItemCatalog2 {

	public static final Random random = new Random();

	/**
	 * Static fields initialize in textual order, so this runs before the static initializer
	 * assigns label, mapPartNames and itemMap. Anything createVoodooPainting reads from those
	 * three still sees null here. random is declared above, so it is already set.
	 */
	public final static ChestItem defaultItem = createVoodooPainting();

	// Assigned in the static initializer.
	public static final String label;

	/**
	 * Final and assigned once in the static initializer; this fixes the array reference, not its
	 * elements.
	 */
	public static final String[] mapPartNames;

	/**
	 * Final and assigned once in the static initializer; only the reference is fixed, so entries
	 * can still be added or removed.
	 */
	public static final HashMap itemMap;

	public static Charm createFrostOrb3() {
		Charm orb = new Charm(R.drawable.orb_frost_3, "Orb - Frost - 3", Elements.FROST);
		orb.setUncommon();
		orb.setDisplayName("Orb");
		orb.modifyStatAtom(physicalDamage, 6);
		orb.modifyStatAtom(magicDamage, 3);
		orb.setHealingRegenExact(2);
		return orb;
	}

	/**
	 * The levelAndQuantity varargs go unchanged to createBasicItem; createHankysTreasure shows
	 * that passing none is accepted.
	 */
	public static Eatable createGoblinHideoutMap(Integer... levelAndQuantity) {
		Eatable map = createBasicItem(R.drawable.map_item_icon, "Map: Goblin Hideout", levelAndQuantity);
		// This flag string is what marks the field as unlocked, so it must match the name other
		// code checks. Each map item has its own string.
		map.setVariablePair("GOBLIN_HIDEOUT_UNLOCKED");
		map.setUncommon();
		map.setSellable(false);
		// A cap of 1 holds one unlock map per field in the inventory.
		map.setMaxQuantity(1);
		map.setDescription("Use this item to unlock a new Field.");
		return map;
	}

	/**
	 * Every call builds a new bag and a new LootTable, so changing one returned bag does not touch
	 * other bags.
	 */
	public static ChestItem createResourcesRucksack(Integer... levelAndQuantity) {

		ChestItem bag = createItemWithQuantity(R.drawable.large_ruckshack, "High Quality Resources Bag",
				levelAndQuantity);
		bag.setDisplayName("Resources Rucksack");
		bag.setOpeningSound(R.raw.se_open_bag);

		LootTable shard = new LootTable();
		shard.addItem(createRamieCloth(3));
		shard.addItem(createOliveBranch(6));
		shard.addItem(createOliveRod(3));
		shard.addItem(createBeastHide(3));
		shard.addItem(createRuggedLeather(3));
		shard.addItem(createCopperOre(5));
		shard.addItem(createCopperBar(3));

		// The weight applies to the whole table, not to each item. It is set after the items here,
		// while createHankysTreasure sets it first; both orders are used.
		shard.weight = 3;
		bag.addDropTable(shard);

		bag.setDescription("Contains various crafting materials.");

		return bag;
	}

	/**
	 * setDescription reads the class name back through getSecondaryClazzToTeach, so
	 * setSecondaryClazzToTeach must run first. Otherwise the text would be built from whatever
	 * value was there before.
	 */
	public static Eatable createElementalistScroll(Integer... levelAndQuantity) {

		Eatable scroll = createBasicItem(R.drawable.scroll_of_proficiency, "Elementalist - Secondary Class",
				levelAndQuantity);
		scroll.setClazzPicker("Elementalist");
		// Cap of 1, so only one copy of this scroll can be held.
		scroll.setMaxQuantity(1);
		scroll.setSellable(false);
		scroll.setSecondaryClazzToTeach(DamageCalculator.elementalist().getName());
		scroll.setDescription("Teaches you the " + scroll.getSecondaryClazzToTeach() + " as a secondary class.");

		return scroll;
	}

	public static Equipment createSorcererTrousers() {
		Equipment trousers = GameUtils.createRareItem(R.drawable.pants_10, "Sorcerer's Trousers", "Pants",
				24, true);
		trousers.modifyStatAtom(physicalArmor, 10);
		trousers.modifyStatAtom(magicArmor, 7);
		trousers.modifyStatAtom(magicDamage, 5);
		trousers.setMagicCritChance(3);
		trousers.addPlusMagicDamageWhileEffectedWithOvType("Barrier", 20);
		trousers.setDragonPrice(7);
		return trousers;
	}

	public static Equipment createDaggerband() {

		Equipment daggerband = new Equipment(R.drawable.daggerband, "Daggerband", "Accessory", 20);
		daggerband.setUncommon();
		daggerband.setDailyOffer(true);

		daggerband.setEnchantName(ItemCatalog.minorTwinBladesAmplifier().getName());
		daggerband.modifyStatAtom(physicalArmor, 16);
		daggerband.setMeleeCritDamagePercentBonus(4);
		daggerband.setVigilance(2);

		return daggerband;
	}

	public static Equipment createEliteVambracesWarrior5() {

		Equipment bracers = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_warrior,
				"Elite Vambraces - Warrior - 5", "Wrist", 24, "Elite Vambraces");

		bracers.setMeleeCritChance(2);
		bracers.setMagicCritChance(2);
		bracers.setRare();
		bracers.modifyStatAtom(magicDamage, 7);
		bracers.modifyStatAtom(physicalDamage, 3);
		bracers.setEnchantName(ItemCatalog.minorCleaveAmplifier().getName());

		return bracers;
	}

	/**
	 * The display name "Clue - #2" is what players see instead of "Mark Of Catalus";
	 * createMarkOfInfinus uses "Clue - #1". Keep the numbers in step if clues are added.
	 */
	public static Collectible createMarkOfCatalus(Integer... levelAndQuantity) {
		Collectible mark = createLeveledItem(R.drawable.catalus_mark, "Mark Of Catalus", 25, levelAndQuantity);
		mark.setDisplayName("Clue - #2");
		mark.setRare();
		mark.setDescription("Agewyn of the Infinite Thread would be interested in such an item.");
		mark.setSellable(false);
		return mark;
	}

	public static Collectible createRawSilk(Integer... levelAndQuantity) {
		Collectible silk = createLeveledItem(R.drawable.raw_silk, "Raw Silk", 25, levelAndQuantity);
		silk.setBasicMaterial(4);
		silk.setDescription("This piece of cloth, weathered and worn. Try to dye it in order to soften it.");
		return silk;
	}

	/**
	 * The attack's cooldown and sound are set on the move from getAttack(), not on the WeaponItem
	 * itself.
	 */
	public static WeaponItem createFrostCrystalStaff() {
		WeaponItem staff = new WeaponItem(R.drawable.weapon_example_4, "Frost Crystal Staff", magicDamage, 200,
				MoveType.magic, 1);
		staff.getAttack().setSound(R.raw.se_magic_attack_medium);
		staff.getAttack().initCooldown(3);

		// A new frost debuff is created for each staff, so staffs do not share one debuff object.
		staff.getAttack().setOverturnerEnemyTarget(Overturners.createFrostDebuff(2));

		return staff;
	}

	public static Collectible createVaargHands(Integer... levelAndQuantity) {
		Collectible hands = createLeveledItem(R.drawable.vaarg_hand, "The Hands of Vaarg", 20, levelAndQuantity);
		hands.setQuestItem(true);
		hands.setMaxQuantity(2);
		hands.setSellable(false);
		hands.setDescription(
				"You are sure that someone will be interested in the proof of demise of Vaarg The Defiler.");
		return hands;
	}

	/**
	 * Uses the same drawable as createFrostOrb3 and gets its own stats only from the calls below.
	 */
	public static Charm createFrostOrb4() {
		Charm orb = new Charm(R.drawable.orb_frost_3, "Orb - Frost - 4", Elements.FROST);
		orb.setUncommon();
		orb.setDisplayName("Orb");
		orb.modifyStatAtom(physicalDamage, 3);
		orb.modifyStatAtom(magicDamage, 6);
		orb.setHealingRegenExact(2);
		return orb;
	}

	public static Eatable createGoldstreamMap(Integer... levelAndQuantity) {
		Eatable map = createBasicItem(R.drawable.map_item_icon, "Map: Goldstream Reach", levelAndQuantity);
		map.setVariablePair("GOLDSTREAM_REACH_UNLOCKED");
		map.setUncommon();
		map.setSellable(false);
		map.setMaxQuantity(1);
		map.setDescription("Use this item to unlock a new Field.");
		return map;
	}

	/**
	 * The internal name says Level 20 while players see "Box of Resources". Other code may match
	 * on the internal name, so renaming either is not the same change.
	 */
	public static ChestItem createBoxOfResources(Integer... levelAndQuantity) {

		ChestItem box = createItemWithQuantity(R.drawable.box_of_resources,
				"High Quality Resources Bag - Level 20", levelAndQuantity);
		box.setDisplayName("Box of Resources");
		box.setOpeningSound(R.raw.se_open_bag);

		LootTable shard = new LootTable();
		shard.addItem(createLinenCloth(3));
		shard.addItem(createOakBranch(5));
		shard.addItem(createOakRod(3));
		shard.addItem(createLargeBeastHide(3));
		shard.addItem(createThickLeather(3));
		shard.addItem(createIronOre(5));

		shard.weight = 3;
		box.addDropTable(shard);

		box.setDescription("Contains various crafting materials.");

		return box;
	}

	public static Eatable createHunterScroll(Integer... levelAndQuantity) {

		Eatable scroll = createBasicItem(R.drawable.scroll_of_proficiency, "Hunter - Secondary Class",
				levelAndQuantity);
		scroll.setClazzPicker("Hunter");
		scroll.setMaxQuantity(1);
		scroll.setSellable(false);
		scroll.setSecondaryClazzToTeach(DamageCalculator.hunter().getName());
		scroll.setDescription("Teaches you the " + scroll.getSecondaryClazzToTeach() + " as a secondary class.");

		return scroll;
	}

	public static Equipment createBladeDancerLeggings() {
		Equipment leggings = GameUtils.createRareItem(R.drawable.pants_11, "Blade Dancer Leggings", "Pants",
				24, true);
		leggings.modifyStatAtom(physicalArmor, 3);
		leggings.modifyStatAtom(magicArmor, 10);
		leggings.modifyStatAtom(physicalDamage, 7);
		leggings.setDualWieldPhysicalDamageBonus(5);
		leggings.setWeaponCritChance(2);
		leggings.setMeleeCritChance(2);
		leggings.setDragonPrice(7);
		return leggings;
	}

	public static Equipment createIciclePendant() {
		Equipment pendant = new Equipment(R.drawable.icicle_pendant, "Icicle Pendant", "Accessory", 20);
		pendant.setDailyOffer(true);
		pendant.setRare();
		pendant.setBonusMana(50);
		pendant.modifyStatAtom(magicDamage, 4);
		pendant.setEnchantName(ItemCatalog.minorFrostboltAmplifier().getName());
		pendant.setExtraFreezingTurns(1);
		pendant.setDividesFreezingTurns(true);
		pendant.setDescription(
				"A necklace with a crystal icicle, enhancing frost magic. It boosts icy attacks while providing a protective shield against cold and ice.");
		return pendant;
	}

	public static Equipment createEliteVambracesWarrior6() {

		Equipment bracers = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_warrior,
				"Elite Vambraces - Warrior - 6", "Wrist", 24, "Elite Vambraces");

		bracers.setHealingRegenExact(3);
		bracers.setDoublesHealingRegenExactBelowHealthPercent(30);
		bracers.setBonusHealth(10);
		bracers.setRare();
		bracers.modifyStatAtom(magicDamage, 7);
		bracers.modifyStatAtom(physicalDamage, 3);
		bracers.setEnchantName(ItemCatalog.minorAvengeAmplifier().getName());

		return bracers;
	}

	public static Collectible createMarkOfInfinus(Integer... levelAndQuantity) {
		Collectible mark = createLeveledItem(R.drawable.infinus_mark, "Mark Of Infinus", 25, levelAndQuantity);
		mark.setDisplayName("Clue - #1");
		mark.setRare();
		mark.setDescription("Agewyn of the Infinite Thread would be interested in such an item.");
		mark.setSellable(false);
		return mark;
	}

	public static Collectible createRemainsOfAquaran(Integer... levelAndQuantity) {
		Collectible remains = createLeveledItem(R.drawable.aquaran_trophy, "Remains of Aquaran", 25,
				levelAndQuantity);
		remains.setRare();
		remains.setDescription("Body parts of the Region Tyrant called Aquaran.");
		return remains;
	}

	public static WeaponItem createRustyAxe() {
		WeaponItem axe = new WeaponItem(R.drawable.basic_axe, "Rusty Axe", physicalDamage, 16, MoveType.melee,
				1);
		axe.getAttack().setSound(R.raw.se_hit_physical_medium);

		axe.getAttack().initCooldown(2);

		axe.getAttack().setManaCost(48);

		return axe;
	}

	/**
	 * The self-target buff is attached to the sword's attack, so it is applied when the attack is
	 * used, not while the sword is just equipped.
	 */
	public static WeaponItem createVanatarsSword() {
		WeaponItem sword = new WeaponItem(R.drawable.sword_bronze_1_quality_2, "Vanatar's Sword",
				physicalDamage, 20, MoveType.melee, 1);
		sword.getAttack().setAiPoints(50);

		BenignMove overturner = new BenignMove(R.drawable.sword_bronze_1_quality_2, "Master Dual Wielder",
				3);
		overturner.setMeleeCritChance(15);
		// With stacksIntensity true, repeated uses add up the 15 melee crit chance instead of
		// replacing it.
		overturner.setStacksIntensity(true);

		sword.getAttack().setOverturnerSelfTarget(overturner);

		sword.getAttack().setSound(R.raw.se_hit_physical_medium);

		sword.getAttack().initCooldown(5);

		sword.getAttack().setManaCost(48);

		return sword;
	}

	/**
	 * The internal name "Orb - Frost - 4" is the same as in createFrostOrb4, but the stats differ.
	 * Anything keyed by name cannot tell the two apart.
	 */
	public static Charm createFrostOrb4Alt() {
		Charm orb = new Charm(R.drawable.orb_frost_3, "Orb - Frost - 4", Elements.FROST);
		orb.setUncommon();
		orb.setDisplayName("Orb");
		orb.modifyStatAtom(physicalDamage, 7);
		orb.modifyStatAtom(magicDamage, 7);
		return orb;
	}

	public static Eatable createMossyGrottoMap(Integer... levelAndQuantity) {
		Eatable map = createBasicItem(R.drawable.map_item_icon, "Map: Mossy Grotto", levelAndQuantity);
		map.setVariablePair("MOSSY_GROTTO_UNLOCKED");
		map.setUncommon();
		map.setSellable(false);
		map.setMaxQuantity(1);
		map.setDescription("Use this item to unlock a new Field.");
		return map;
	}

	public static ChestItem createBoxOfGoods(Integer... levelAndQuantity) {
		ChestItem box = createItemWithQuantity(R.drawable.box_of_goods, "High Quality Resources Bag - Level 25",
				levelAndQuantity);
		box.setUncommon();
		box.setDisplayName("Box of Goods");
		box.setOpeningSound(R.raw.se_open_bag);

		LootTable shard = new LootTable();
		shard.addItem(createSilkCloth(4));
		shard.addItem(createCedarBranch(4));
		shard.addItem(createQualityHide(4));
		shard.addItem(createIronOre(4));
		shard.addItem(createCoal(4));
		shard.addItem(createMajesticBeastHide(4));
		shard.addItem(createSturdyLeather(4));

		shard.weight = 4;
		box.addDropTable(shard);

		box.setDescription("Contains various high quality crafting materials.");

		return box;
	}

	public static Eatable createOccultistScroll(Integer... levelAndQuantity) {

		Eatable scroll = createBasicItem(R.drawable.scroll_of_proficiency, "Occultist - Secondary Class",
				levelAndQuantity);
		scroll.setClazzPicker("Occultist");
		scroll.setMaxQuantity(1);
		scroll.setSellable(false);
		scroll.setSecondaryClazzToTeach(DamageCalculator.occultist().getName());
		scroll.setDescription("Teaches you the " + scroll.getSecondaryClazzToTeach() + " as a secondary class.");

		return scroll;
	}

	public static Equipment createVictoriousLegguards() {
		Equipment legguards = GameUtils.createRareItem(R.drawable.pants_12, "Victorious Legguards", "Pants",
				24, true);
		legguards.modifyStatAtom(physicalArmor, 10);
		legguards.modifyStatAtom(magicArmor, 5);
		legguards.setHealingRegenExact(4);
		// Regen of 4 doubles below 50% health, for example 4 becomes 8.
		legguards.setDoublesHealingRegenExactBelowHealthPercent(50);
		legguards.setOverturnerOnPreperationCast(Overturners.createPreparationBuff());
		legguards.setDragonPrice(7);
		return legguards;
	}

	/**
	 * The chest and its loot table are built fresh on each call, with a cap of 1 held and no
	 * selling.
	 */
	public static ChestItem createHankysTreasure() {

		ChestItem treasure = new ChestItem(R.drawable.treasure_chest_1, "Hanky's Treasure");
		treasure.setOpeningSound(R.raw.se_open_chest);
		treasure.setSellable(false);
		treasure.setMaxQuantity(1);

		LootTable loots = new LootTable();
		// Weight is set before any item is added; it is a property of the table as a whole.
		loots.weight = 5;

		loots.addItem(ItemCatalog2.createPiggyBank());
		loots.addItem(ItemCatalog2.createGreenArcaneSpark());
		loots.addItem(ItemCatalog2.createTreasureGold());

		// Called with no levelAndQuantity, so createBasicItem must accept an empty varargs array.
		Eatable lastResortVellum = ItemCatalog2.createBasicItem(R.drawable.vellum, "Vellum - Last Resort");
		Installable lastResortInstallable = new Installable(R.drawable.sigil_shield, "Last Resort");
		// The installable is tied to the offhand slot before its trigger is attached.
		lastResortInstallable.setOffhandSlot();

		// The trigger is created here and owned by this one installable; each treasure gets its
		// own.
		AttackTrigger lastResortTrigger = new AttackTrigger(16);
		lastResortInstallable.setEnchantCustomTrigger(lastResortTrigger);
		// The installable is attached to the vellum only after it is fully set up, so the vellum
		// holds a finished object.
		lastResortVellum.setInstallable(lastResortInstallable);
		loots.addItem(lastResortVellum);

		// This second vellum wraps a prebuilt installable from ItemCatalog instead of building one
		// here.
		Eatable vellum = ItemCatalog2.createBasicItem(R.drawable.vellum, "Vellum - Lesser Magic Amplifier");
		vellum.setInstallable(ItemCatalog.lesserMagicAmplifier());
		loots.addItem(vellum);

		treasure.addDropTable(loots);
		treasure.setDescription("Hanky The Clingy's buried treasure which he guards even after his death.");

		return treasure;
	}

	public static Equipment createEliteVambracesWarrior7() {
		Equipment bracers = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_warrior,
				"Elite Vambraces - Warrior - 7", "Wrist", 24, "Elite Vambraces");

		bracers.setMagicCritChance(1);
		bracers.setHealingEfficiencyPercent(25);
		bracers.setRare();
		bracers.modifyStatAtom(magicDamage, 5);
		bracers.modifyStatAtom(physicalDamage, 7);
		bracers.setEnchantName(ItemCatalog.minorDismemberAmplifier().getName());

		return bracers;
	}

	public static Collectible createCake(Integer... levelAndQuantity) {
		Collectible cake = createLeveledItem(R.drawable.cake, "Cake", 4, levelAndQuantity);
		cake.setMaxQuantity(1);
		cake.setDescription("A cake made with love from Marla to her daughter, Ravenna.");
		return cake;
	}

	public static Collectible createRemainsOfGalramar(Integer... levelAndQuantity) {
		Collectible remains = createLeveledItem(R.drawable.galramar_trophy, "Remains of Galramar", 25,
				levelAndQuantity);
		remains.setRare();
		remains.setDescription("Body parts of the Region Tyrant called Galramar.");
		return remains;
	}

	public static OffHandItem createDustyTome() {

		// Preparation, buff and item all share the starter_book drawable and the name "Dusty
		// Tome", so they look like one thing to the player.
		Preparation preparation = new Preparation(R.drawable.starter_book, "Dusty Tome");
		preparation.initCooldown(7);
		preparation.setManaCost(48);

		Overturner overturner = new Overturner(R.drawable.starter_book, "Dusty Tome", 7);
		overturner.modifyStatAtom(magicDamage, 8);
		overturner.setManaRegenPercent(10);

		// The buff is attached to the preparation, so casting the tome applies it to the caster.
		preparation.setOverturnerSelfTarget(overturner);

		// The preparation has to be fully configured before this point, because the item is built
		// around it.
		OffHandItem tome = new OffHandItem(R.drawable.starter_book, "Dusty Tome", preparation, "Tome", 1);

		return tome;
	}

	public static Eatable createLesserHealthVellum(Integer... levelAndQuantity) {
		Eatable vellum = createBasicItem(R.drawable.vellum, "Vellum - Lesser Health", levelAndQuantity);
		vellum.setInstallable(ItemCatalog.lesserHealth());
		return vellum;
	}

	/**
	 * The epic rarity and the orb_frost_4 drawable set this apart from the uncommon frost orbs
	 * above; it has no healing regen.
	 */
	public static Charm createFrostEpicOrb1() {
		Charm orb = new Charm(R.drawable.orb_frost_4, "Orb - Frost Epic - 1", Elements.FROST);
		orb.setEpic();
		orb.setDisplayName("Orb");
		orb.modifyStatAtom(physicalDamage, 35);
		orb.modifyStatAtom(magicDamage, 22);
		return orb;
	}

}
