/*
 * Static factories each build one chest item for a level-up package, numbered 2 through 20, plus
 * one Town Sage package. Every factory follows the same steps. It passes an icon, a title, a
 * subtitle, a sound resource and false to b_2.g and keeps the returned ChestItem. It then sets the
 * chest's max quantity to 1 and fills one new LootTable of weight 1 with items, taken from
 * ItemCatalog2 or, for package 4, a belt built in place. Finally it attaches that table to the
 * chest and sets a quoted flavour description. Five charm type constants are also defined here and
 * are built once when the class is initialised.
 */
package app.items;

import app.loot.LootTable;
import chat.CharmTypeSource;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.google.android.gms.internal.ads.b_2;
import constants.ItemConstants;
import game.stats.StatTypes;

import java.util.Random;

/**
 * Declared abstract and holding only static members, so it is never instantiated directly; callers
 * use the charm constants and the factory methods through the class name. The five charm constants
 * each pair an icon drawable, a display name and a color resource, and all callers share the same
 * objects.
 */
abstract public class LevelUpPackages {

	//Charms
	final public static CharmTypeSource
			unholyCharm = new CharmTypeSource(
			R.drawable.charm_type_unholy,
			"Unholy",
			R.color.charm_color_unholy),
			fireCharm = new CharmTypeSource(
					R.drawable.charm_type_fire,
					"Fire",
					R.color.charm_color_fire),
			frostCharm = new CharmTypeSource(
					R.drawable.charm_type_frost,
					"Frost",
					R.color.charm_color_frost),
			earthCharm = new CharmTypeSource(
					R.drawable.charm_type_earth,
					"Earth",
					R.color.charm_color_earth),
			natureCharm = new CharmTypeSource(
					R.drawable.charm_type_nature,
					"Nature",
					R.color.charm_color_nature);

	/**
	 * Package 2 holds a single item, the gloves from ItemCatalog2.basicGloves.
	 */
	public static ChestItem createLevelUpPackage2() {
		// Every package passes the same icon, sound and trailing false; only the title and, for
		// the Town Sage, the subtitle differ.
		final ChestItem chestItem = b_2.g(
				R.drawable.batch_item,
				"Level Up Package - 2",
				"Package from X",
				R.raw.se_item_general_sound,
				false);
		// Each factory in this class sets a max quantity of 1 before filling the chest.
		chestItem.setMaxQuantity(1);
		// Each chest gets exactly one loot table, and every one of them is given weight 1.
		final LootTable lootTable = new LootTable();
		lootTable.weight = 1;
		lootTable.addItem(ItemCatalog2.basicGloves());
		chestItem.addDropTable(lootTable);
		// The same quoted line is the description of packages 2 through 20; only the Town Sage
		// package uses a different one.
		chestItem.setDescription("'Just a few things to help you on your way.' - X");
		return chestItem;
	}

	/**
	 * Package 3 holds one item, the lesser might elixir built with the argument 50.
	 */
	public static ChestItem createLevelUpPackage3() {
		final ChestItem chestItem = b_2.g(
				R.drawable.batch_item,
				"Level Up Package - 3",
				"Package from X",
				R.raw.se_item_general_sound,
				false);
		chestItem.setMaxQuantity(1);
		final LootTable lootTable = new LootTable();
		lootTable.weight = 1;
		lootTable.addItem(ItemCatalog2.createLesserMightElixir(50));
		chestItem.addDropTable(lootTable);
		chestItem.setDescription("'Just a few things to help you on your way.' - X");
		return chestItem;
	}

	/**
	 * Package 4 is the only one whose item is not taken from ItemCatalog2: the belt is constructed
	 * here with its own icon, name, the slot "Waist" and the value 1.
	 */
	public static ChestItem createLevelUpPackage4() {
		final ChestItem chestItem = b_2.g(
				R.drawable.batch_item,
				"Level Up Package - 4",
				"Package from X",
				R.raw.se_item_general_sound,
				false);
		chestItem.setMaxQuantity(1);
		final LootTable lootTable = new LootTable();
		lootTable.weight = 1;
		final Random random = ItemCatalog2.random;
		final Equipment basicBelt = new Equipment(R.drawable.belt_1, "Basic Belt", "Waist", 1);
		// The stat change is made on the belt before it goes into the table, so the item placed in
		// the chest already carries it.
		basicBelt.modifyStatAtom(StatTypes.baseStat, 1);
		lootTable.addItem(basicBelt);
		chestItem.addDropTable(lootTable);
		chestItem.setDescription("'Just a few things to help you on your way.' - X");
		return chestItem;
	}

	/**
	 * Package 5 holds one item, built by createLevelFiveReward with the argument 2.
	 */
	public static ChestItem createLevelUpPackage5() {
		final ChestItem chestItem = b_2.g(
				R.drawable.batch_item,
				"Level Up Package - 5",
				"Package from X",
				R.raw.se_item_general_sound,
				false);
		chestItem.setMaxQuantity(1);
		final LootTable lootTable = new LootTable();
		lootTable.weight = 1;
		lootTable.addItem(ItemCatalog2.createLevelFiveReward(2));
		chestItem.addDropTable(lootTable);
		chestItem.setDescription("'Just a few things to help you on your way.' - X");
		return chestItem;
	}

	/**
	 * Package 6 holds a single fire orb from ItemCatalog2.createFireOrb1.
	 */
	public static ChestItem createLevelUpPackage6() {
		final ChestItem chestItem = b_2.g(
				R.drawable.batch_item,
				"Level Up Package - 6",
				"Package from X",
				R.raw.se_item_general_sound,
				false);
		chestItem.setMaxQuantity(1);
		final LootTable lootTable = new LootTable();
		lootTable.weight = 1;
		lootTable.addItem(ItemCatalog2.createFireOrb1());
		chestItem.addDropTable(lootTable);
		chestItem.setDescription("'Just a few things to help you on your way.' - X");
		return chestItem;
	}

	/**
	 * Package 7 holds a single frost orb from ItemCatalog2.createFrostOrb1.
	 */
	public static ChestItem createLevelUpPackage7() {
		final ChestItem chestItem = b_2.g(
				R.drawable.batch_item,
				"Level Up Package - 7",
				"Package from X",
				R.raw.se_item_general_sound,
				false);
		chestItem.setMaxQuantity(1);
		final LootTable lootTable = new LootTable();
		lootTable.weight = 1;
		lootTable.addItem(ItemCatalog2.createFrostOrb1());
		chestItem.addDropTable(lootTable);
		chestItem.setDescription("'Just a few things to help you on your way.' - X");
		return chestItem;
	}

	/**
	 * Package 8 puts four items into its one table: the lesser magic and lesser might elixirs and
	 * hill pepper, each built with 7, and supplies built with 5.
	 */
	public static ChestItem createLevelUpPackage8() {
		final ChestItem chestItem = b_2.g(
				R.drawable.batch_item,
				"Level Up Package - 8",
				"Package from X",
				R.raw.se_item_general_sound,
				false);
		chestItem.setMaxQuantity(1);
		final Integer defaultValue = ItemConstants.defaultValue;
		final LootTable lootTable = new LootTable();
		lootTable.weight = 1;
		lootTable.addItem(ItemCatalog2.createLesserMagicElixir(7));
		lootTable.addItem(ItemCatalog2.createLesserMightElixir(7));
		lootTable.addItem(ItemCatalog2.hillPepper(7));
		lootTable.addItem(ItemCatalog2.createSupplies(5));
		chestItem.addDropTable(lootTable);
		chestItem.setDescription("'Just a few things to help you on your way.' - X");
		return chestItem;
	}

	/**
	 * Package 9 also holds four items: glacid and lavid gems built with 2 each, plus the same hill
	 * pepper and supplies calls as package 8.
	 */
	public static ChestItem createLevelUpPackage9() {
		final ChestItem chestItem = b_2.g(
				R.drawable.batch_item,
				"Level Up Package - 9",
				"Package from X",
				R.raw.se_item_general_sound,
				false);
		chestItem.setMaxQuantity(1);
		final Integer defaultValue = ItemConstants.defaultValue;
		final LootTable lootTable = new LootTable();
		lootTable.weight = 1;
		lootTable.addItem(ItemCatalog2.createGlacidGem(2));
		lootTable.addItem(ItemCatalog2.createLavidGem(2));
		lootTable.addItem(ItemCatalog2.hillPepper(7));
		lootTable.addItem(ItemCatalog2.createSupplies(5));
		chestItem.addDropTable(lootTable);
		chestItem.setDescription("'Just a few things to help you on your way.' - X");
		return chestItem;
	}

	/**
	 * Package 10 holds five arcane sparks, one of each color (yellow, green, red, blue, purple),
	 * added in that order; packages 15 to 20 and the Town Sage package add the same five in the
	 * same order.
	 */
	public static ChestItem createLevelUpPackage10() {
		final ChestItem chestItem = b_2.g(
				R.drawable.batch_item,
				"Level Up Package - 10",
				"Package from X",
				R.raw.se_item_general_sound,
				false);
		chestItem.setMaxQuantity(1);
		final Integer defaultValue = ItemConstants.defaultValue;
		final LootTable lootTable = new LootTable();
		lootTable.weight = 1;
		lootTable.addItem(ItemCatalog2.createYellowArcaneSpark());
		lootTable.addItem(ItemCatalog2.createGreenArcaneSpark());
		lootTable.addItem(ItemCatalog2.createRedArcaneSpark());
		lootTable.addItem(ItemCatalog2.createBlueArcaneSpark());
		lootTable.addItem(ItemCatalog2.createPurpleArcaneSpark());
		chestItem.addDropTable(lootTable);
		chestItem.setDescription("'Just a few things to help you on your way.' - X");
		return chestItem;
	}

	/**
	 * Package 11 holds a single item from ItemCatalog2.spellScroll.
	 */
	public static ChestItem createLevelUpPackage11() {
		final ChestItem chestItem = b_2.g(
				R.drawable.batch_item,
				"Level Up Package - 11",
				"Package from X",
				R.raw.se_item_general_sound,
				false);
		chestItem.setMaxQuantity(1);
		final Integer defaultValue = ItemConstants.defaultValue;
		final LootTable lootTable = new LootTable();
		lootTable.weight = 1;
		lootTable.addItem(ItemCatalog2.spellScroll());
		chestItem.addDropTable(lootTable);
		chestItem.setDescription("'Just a few things to help you on your way.' - X");
		return chestItem;
	}

	/**
	 * Package 12 holds one resources rucksack built with the argument 2; package 14 has the same
	 * contents.
	 */
	public static ChestItem createLevelUpPackage12() {
		final ChestItem chestItem = b_2.g(
				R.drawable.batch_item,
				"Level Up Package - 12",
				"Package from X",
				R.raw.se_item_general_sound,
				false);
		chestItem.setMaxQuantity(1);
		final Integer defaultValue = ItemConstants.defaultValue;
		final LootTable lootTable = new LootTable();
		lootTable.weight = 1;
		lootTable.addItem(ItemCatalog2.resourcesRucksack(2));
		chestItem.addDropTable(lootTable);
		chestItem.setDescription("'Just a few things to help you on your way.' - X");
		return chestItem;
	}

	/**
	 * Package 13 holds one item, built by alchemyResources with the argument 4.
	 */
	public static ChestItem createLevelUpPackage13() {
		final ChestItem chestItem = b_2.g(
				R.drawable.batch_item,
				"Level Up Package - 13",
				"Package from X",
				R.raw.se_item_general_sound,
				false);
		chestItem.setMaxQuantity(1);
		final Integer defaultValue = ItemConstants.defaultValue;
		final LootTable lootTable = new LootTable();
		lootTable.weight = 1;
		lootTable.addItem(ItemCatalog2.alchemyResources(4));
		chestItem.addDropTable(lootTable);
		chestItem.setDescription("'Just a few things to help you on your way.' - X");
		return chestItem;
	}

	/**
	 * Package 14 repeats package 12's single rucksack call with 2; only the title differs.
	 */
	public static ChestItem createLevelUpPackage14() {
		final ChestItem chestItem = b_2.g(
				R.drawable.batch_item,
				"Level Up Package - 14",
				"Package from X",
				R.raw.se_item_general_sound,
				false);
		chestItem.setMaxQuantity(1);
		final Integer defaultValue = ItemConstants.defaultValue;
		final LootTable lootTable = new LootTable();
		lootTable.weight = 1;
		lootTable.addItem(ItemCatalog2.resourcesRucksack(2));
		chestItem.addDropTable(lootTable);
		chestItem.setDescription("'Just a few things to help you on your way.' - X");
		return chestItem;
	}

	/**
	 * Package 15 has the five-spark table of package 10; only its title differs.
	 */
	public static ChestItem createLevelUpPackage15() {
		final ChestItem chestItem = b_2.g(
				R.drawable.batch_item,
				"Level Up Package - 15",
				"Package from X",
				R.raw.se_item_general_sound,
				false);
		chestItem.setMaxQuantity(1);
		final Integer defaultValue = ItemConstants.defaultValue;
		final LootTable lootTable = new LootTable();
		lootTable.weight = 1;
		lootTable.addItem(ItemCatalog2.createYellowArcaneSpark());
		lootTable.addItem(ItemCatalog2.createGreenArcaneSpark());
		lootTable.addItem(ItemCatalog2.createRedArcaneSpark());
		lootTable.addItem(ItemCatalog2.createBlueArcaneSpark());
		lootTable.addItem(ItemCatalog2.createPurpleArcaneSpark());
		chestItem.addDropTable(lootTable);
		chestItem.setDescription("'Just a few things to help you on your way.' - X");
		return chestItem;
	}

	/**
	 * Package 16 has the same five sparks as package 10 under its own title.
	 */
	public static ChestItem createLevelUpPackage16() {
		final ChestItem chestItem = b_2.g(
				R.drawable.batch_item,
				"Level Up Package - 16",
				"Package from X",
				R.raw.se_item_general_sound,
				false);
		chestItem.setMaxQuantity(1);
		final Integer defaultValue = ItemConstants.defaultValue;
		final LootTable lootTable = new LootTable();
		lootTable.weight = 1;
		lootTable.addItem(ItemCatalog2.createYellowArcaneSpark());
		lootTable.addItem(ItemCatalog2.createGreenArcaneSpark());
		lootTable.addItem(ItemCatalog2.createRedArcaneSpark());
		lootTable.addItem(ItemCatalog2.createBlueArcaneSpark());
		lootTable.addItem(ItemCatalog2.createPurpleArcaneSpark());
		chestItem.addDropTable(lootTable);
		chestItem.setDescription("'Just a few things to help you on your way.' - X");
		return chestItem;
	}

	/**
	 * Package 17 has the same five sparks as package 10 under its own title.
	 */
	public static ChestItem createLevelUpPackage17() {
		final ChestItem chestItem = b_2.g(
				R.drawable.batch_item,
				"Level Up Package - 17",
				"Package from X",
				R.raw.se_item_general_sound,
				false);
		chestItem.setMaxQuantity(1);
		final Integer defaultValue = ItemConstants.defaultValue;
		final LootTable lootTable = new LootTable();
		lootTable.weight = 1;
		lootTable.addItem(ItemCatalog2.createYellowArcaneSpark());
		lootTable.addItem(ItemCatalog2.createGreenArcaneSpark());
		lootTable.addItem(ItemCatalog2.createRedArcaneSpark());
		lootTable.addItem(ItemCatalog2.createBlueArcaneSpark());
		lootTable.addItem(ItemCatalog2.createPurpleArcaneSpark());
		chestItem.addDropTable(lootTable);
		chestItem.setDescription("'Just a few things to help you on your way.' - X");
		return chestItem;
	}

	/**
	 * Package 18 has the same five sparks as package 10 under its own title.
	 */
	public static ChestItem createLevelUpPackage18() {
		final ChestItem chestItem = b_2.g(
				R.drawable.batch_item,
				"Level Up Package - 18",
				"Package from X",
				R.raw.se_item_general_sound,
				false);
		chestItem.setMaxQuantity(1);
		final Integer defaultValue = ItemConstants.defaultValue;
		final LootTable lootTable = new LootTable();
		lootTable.weight = 1;
		lootTable.addItem(ItemCatalog2.createYellowArcaneSpark());
		lootTable.addItem(ItemCatalog2.createGreenArcaneSpark());
		lootTable.addItem(ItemCatalog2.createRedArcaneSpark());
		lootTable.addItem(ItemCatalog2.createBlueArcaneSpark());
		lootTable.addItem(ItemCatalog2.createPurpleArcaneSpark());
		chestItem.addDropTable(lootTable);
		chestItem.setDescription("'Just a few things to help you on your way.' - X");
		return chestItem;
	}

	/**
	 * Package 19 has the same five sparks as package 10 under its own title.
	 */
	public static ChestItem createLevelUpPackage19() {
		final ChestItem chestItem = b_2.g(
				R.drawable.batch_item,
				"Level Up Package - 19",
				"Package from X",
				R.raw.se_item_general_sound,
				false);
		chestItem.setMaxQuantity(1);
		final Integer defaultValue = ItemConstants.defaultValue;
		final LootTable lootTable = new LootTable();
		lootTable.weight = 1;
		lootTable.addItem(ItemCatalog2.createYellowArcaneSpark());
		lootTable.addItem(ItemCatalog2.createGreenArcaneSpark());
		lootTable.addItem(ItemCatalog2.createRedArcaneSpark());
		lootTable.addItem(ItemCatalog2.createBlueArcaneSpark());
		lootTable.addItem(ItemCatalog2.createPurpleArcaneSpark());
		chestItem.addDropTable(lootTable);
		chestItem.setDescription("'Just a few things to help you on your way.' - X");
		return chestItem;
	}

	/**
	 * Package 20, the highest numbered package, has the same five sparks as package 10.
	 */
	public static ChestItem createLevelUpPackage20() {
		final ChestItem chestItem = b_2.g(
				R.drawable.batch_item,
				"Level Up Package - 20",
				"Package from X",
				R.raw.se_item_general_sound,
				false);
		chestItem.setMaxQuantity(1);
		final Integer defaultValue = ItemConstants.defaultValue;
		final LootTable lootTable = new LootTable();
		lootTable.weight = 1;
		lootTable.addItem(ItemCatalog2.createYellowArcaneSpark());
		lootTable.addItem(ItemCatalog2.createGreenArcaneSpark());
		lootTable.addItem(ItemCatalog2.createRedArcaneSpark());
		lootTable.addItem(ItemCatalog2.createBlueArcaneSpark());
		lootTable.addItem(ItemCatalog2.createPurpleArcaneSpark());
		chestItem.addDropTable(lootTable);
		chestItem.setDescription("'Just a few things to help you on your way.' - X");
		return chestItem;
	}

	/**
	 * Follows the same steps as the numbered packages. Its title and subtitle name the Town Sage
	 * instead of a level, and its table holds the five arcane sparks of package 10.
	 */
	public static ChestItem createTownSagePackage() {
		final ChestItem chestItem = b_2.g(
				R.drawable.batch_item,
				"Level Up Package - Town Sage",
				"Gratitude Package from the Town Sage",
				R.raw.se_item_general_sound,
				false);
		chestItem.setMaxQuantity(1);
		final Integer defaultValue = ItemConstants.defaultValue;
		final LootTable lootTable = new LootTable();
		lootTable.weight = 1;
		lootTable.addItem(ItemCatalog2.createYellowArcaneSpark());
		lootTable.addItem(ItemCatalog2.createGreenArcaneSpark());
		lootTable.addItem(ItemCatalog2.createRedArcaneSpark());
		lootTable.addItem(ItemCatalog2.createBlueArcaneSpark());
		lootTable.addItem(ItemCatalog2.createPurpleArcaneSpark());
		chestItem.addDropTable(lootTable);
		// This is the only description in the class that differs from the line shared by packages
		// 2 through 20.
		chestItem.setDescription("'I hope these will help you grow stronger.' - The Town Sage");
		return chestItem;
	}

}
