package app.items;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.Charm;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.OffHandItem;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;
import app.arena.util.ItemFactory;
import app.loot.LootTable;
import app.support.GameUtils;
import chat.MoveType;
import game.stats.StatTypes;
import java.util.Random;
import effects.CooldownAdjust;

// Static factory methods that build the game's item definitions.
public abstract class ItemCatalog2 {

    /**
     * One shared generator for the whole catalog; java.util.Random is thread-safe, but callers on
     * many threads contend on its seed.
     */
    public static final Random random = new Random();

    /**
     * Built during class initialization, so createVoodooPainting runs once when ItemCatalog2 is
     * first used, and any static it reads must already be set by then.
     */
    public static final ChestItem defaultItem = createVoodooPainting();

    /**
     * Public mutable static shared across all callers; nothing in this class writes it.
     */
    public static String label;


    public static Equipment basicGloves() {
        Equipment item = new Equipment(R.drawable.gloves_1, "Basic Gloves", "Gloves", 1);
        item.modifyStatAtom(StatTypes.physicalArmor, 1);
        item.modifyStatAtom(StatTypes.magicArmor, 2);

        return item;
    }
    public static Equipment fineLeatherCloak() {
        Equipment item = new Equipment(R.drawable.cloak_3, "Fine Leather Cloak", "Cape", 23);
        item.setUncommon();
        // 85 percent of magic damage is added as physical damage; the Shadowmourn mantles use 80.
        item.setIncreasePhysicalDamageFromMagicDamageByPercent(85);
        item.setBonusHealth(20);
        item.setPrice(300);

        return item;
    }

	//
	// OTHER
	//

    public static ChestItem dragonTreasureBig(Integer... migration) {
		// The variadic argument is passed through unchanged to createItemWithQuantity, and calling
		// with no arguments gives an empty array, not null.
		ChestItem treasure = ItemCatalog2.createItemWithQuantity(R.drawable.chest_wood_2, "Dragon Treasure - Big", migration);
        treasure.setDisplayName("Dragon Treasure Chest");
        treasure.setOpeningSound(R.raw.se_open_bag);

		// The starting drop table is added twice on purpose, giving two rolls from it; this is
		// what makes the big treasure hold more items than the small one, which adds it once.
		treasure.addDropTable(ItemCatalog2.startingDropTable());
		treasure.addDropTable(ItemCatalog2.startingDropTable());

        LootTable lootTable = new LootTable();

        lootTable.addItem(ItemCatalog2.createDragonTreasureBonus());
        lootTable.weight = 1;
        treasure.addDropTable(lootTable);

		treasure.setDescription("Your looted this item while having a Dragon Hunter Badge applied. Number of contained items are increased.");
		// At most one can be held, and it cannot be sold, so the bonus loot cannot be stacked or
		// cashed in.
		treasure.setMaxQuantity(1);
		treasure.setSellable(false);

		return treasure;
	}

	//
	// HERB AND EXTRACT
	//

	public static Collectible goldenLeaf(Integer... migration) {
		Collectible herb = ItemCatalog2.createLeveledItem(R.drawable.golden_leaf, "Golden Leaf", 15, migration);

		herb.setDailyOffer(true);
		herb.setTier(2);
		herb.setHerbAndExtractForAlchemyMaterial();

		herb.setDescription("Strangely sticky by the touch.");

		return herb;
	}

	//
	// CHESTS AND BOXES
	//

    public static ChestItem ornateChest(Integer... migration) {
        // The internal name carries the level, while the display name shown to players drops it.
        ChestItem library = createItemWithQuantity(R.drawable.inactivity_chest, "Ornate Chest - Level 25", migration);
        library.setUncommon();
        library.setDisplayName("Ornate Chest");
        library.setOpeningSound(R.raw.se_open_bag);

        LootTable lootTable = new LootTable();
        lootTable.addItem(ItemCatalog2.createDragonLeather(2));
        lootTable.addItem(ItemCatalog2.createRawDragonLeather(4));
        lootTable.addItem(ItemCatalog2.createObsidian(1));

        lootTable.weight = 3;

        // attachDropTable returns the table to fill next, so each reassignment starts a fresh
        // table; the weight set after filling belongs to the table that was just filled, not to
        // the returned one.
        lootTable = GameUtils.attachDropTable(library, lootTable);
        lootTable.addItem(ItemCatalog2.createOrnateChestResource());
        lootTable.addItem(ItemCatalog2.createPulsingBlueArcaneSpark());
        lootTable.addItem(ItemCatalog2.createOrnateChestMaterial());
        lootTable.addItem(ItemCatalog2.createPulsingGreenArcaneSpark());
        lootTable.addItem(ItemCatalog2.createPulsingPurpleArcaneSpark());

        lootTable.weight = 1;

        lootTable = GameUtils.attachDropTable(library, lootTable);
        lootTable.addItem(ItemCatalog2.createScalingGoldCoins());

        lootTable.weight = 1;

        lootTable = GameUtils.attachDropTable(library, lootTable);
        lootTable.addItem(ItemCatalog2.createOrnateChestBonus());

        lootTable.weight = 1;
        // The last table is added directly rather than through attachDropTable, so no empty
        // trailing table is left on the chest.
        library.addDropTable(lootTable);

        library.setMaxQuantity(1);
        library.setDescription("Contains plenty of various resources.");
        library.setSellable(false);

        return library;
    }

	//
	// ARMOR
	//

	public static Equipment minkoShoulderplates() {
		Equipment shoulder = GameUtils.createUncommonItem(R.drawable.minkos_shoulderpads, "Minko's Shoulderplates", "Shoulders", 10);
		shoulder.modifyStatAtom(StatTypes.physicalArmor, 5);
		shoulder.modifyStatAtom(StatTypes.magicArmor, 4);
		shoulder.setHealingRegenExact(2);
		// The secondary stat block below stays locked until the wearer has 10 kills.
		shoulder.setKillNeededToUnlockSecondaryStatable(10);

        // These stats are added on top of the base stats only once that kill count is reached.
        StatBlock secondaryStatable = new StatBlock();
        secondaryStatable.setBonusHealth(25);
        secondaryStatable.modifyStatAtom(StatTypes.physicalDamage, 6);
        secondaryStatable.modifyStatAtom(StatTypes.magicDamage, 6);

        shoulder.setSecondaryStatable(secondaryStatable);

		shoulder.setDescription(
			"Legend says Minko's shoulder armor is capable of collecting the might of its wearer's enemies."
		);

		return shoulder;
	}

	public static Collectible riftRune(Integer... migration) {
		Collectible rune = ItemCatalog2.createLeveledItem(R.drawable.rift_rune, "Rift Rune", 25, migration);

		rune.setLegendary();
		rune.setSellable(false);

		rune.setDescription("P\u0337\u0313\u031co\u0336\u034b\u0327w\u0336\u035d\u0339e\u0336\u0346\u0317r\u0336\u0346\u0305\u031c \u0335\u0300\u0328i\u0334\u030b\u035b\u0347\u033as\u0334\u033e\u0328\u0317 \u0338\u030a\u0354\u0317f\u0337\u030e\u033d\u0322l\u0337\u0360\u033d\u032d\u031ce\u0337\u0300\u035d\u034ee\u0337\u0357\u0345\u031et\u0338\u030b\u0318\u032fi\u0337\u030d\u030f\u033cn\u0334\u0309\u032b\u0323g\u0338\u0315\u030b\u0330.\u0334\u0341\u0304\u035c");

		return rune;
	}

	public static OffHandItem dustyGrimoire() {
		Preparation prep = new Preparation(R.drawable.willow_tome_5, "Dusty Grimoire");
		// The grimoire's enemy-targeted move deals 4 void damage; the separate 4 before the stat
		// type is the move's own parameter.
		prep.initCooldown(7);
		prep.setManaCost(48);
		prep.setOverturnerEnemyTarget(new HarmfulMove(
			R.drawable.willow_tome_5,
			"Dusty Grimoire",
			4,
			StatTypes.voidDamage, 4
		));

		return new OffHandItem(R.drawable.willow_tome_5, "Dusty Grimoire", prep, "Tome", 1);
	}

	public static Collectible venison(Integer... quantityRange) {
		Collectible venison = ItemCatalog2.createLeveledItem(R.drawable.venison_meat, "Venison", 1, quantityRange);
		venison.setPrimaryIngredient();

		return venison;
	}

	//
	// ORB
	//

	public static Charm frostOrbRare4() {
		Charm charm = new Charm(R.drawable.orb_frost_4, "Orb - Frost Rare - 4", Elements.frost);
		charm.setRare();
		charm.setDisplayName("Orb");

		charm.modifyStatAtom(StatTypes.physicalDamage, 14);
		charm.setBonusMana(80);

		return charm;
	}

	//
	// SPELLSTONE
	//

	public static Collectible blueSpellstone(Integer... migration) {
		Collectible stone = ItemCatalog2.createLeveledItem(R.drawable.spellstone_blue, "Spellstone - Blue", 1, migration);
		stone.setSpellstone();
		stone.setMaxQuantity(1000);
		stone.addSound(R.raw.se_spellstone_3);

		return stone;
	}

	//
	// ARMOR
	//

	public static Equipment basicShoulderpads() {
		Equipment item = new Equipment(R.drawable.shoulder_1, "Basic Shoulderpads", "Shoulders", 1);
		item.modifyStatAtom(StatTypes.physicalArmor, 2);
		item.modifyStatAtom(StatTypes.magicArmor, 1);

		return item;
	}

	public static Equipment shadowmournMantleI() {
		Equipment item = new Equipment(R.drawable.cape_purple, "Shadowmourn Mantle - I.", "Cape", 12);
		item.setDailyOffer(true);

		item.setDisplayName("Shadowmourn Mantle");
		item.setUncommon();
		item.setIncreasePhysicalDamageFromMagicDamageByPercent(80);
		item.setEnchantName(Enchantments.fire().getName());

		return item;
	}

	public static ChestItem dragonTreasureSmall(Integer... migration) {
		ChestItem treasure = ItemCatalog2.createItemWithQuantity(R.drawable.chest_wood_2, "Dragon Treasure - Small", migration);
		treasure.setDisplayName("Dragon Treasure Chest");
		treasure.setOpeningSound(R.raw.se_open_bag);

		treasure.addDropTable(ItemCatalog2.startingDropTable());

		LootTable lootTable = new LootTable();
		lootTable.addItem(ItemCatalog2.createDragonTreasureBonus());
		lootTable.weight = 1;
		treasure.addDropTable(lootTable);

		treasure.setMaxQuantity(1);
		treasure.setSellable(false);

		return treasure;
	}

	//
	// HERB AND EXTRACT
	//

	public static Collectible hillPepper(Integer... migration) {
		Collectible herb = ItemCatalog2.createLeveledItem(R.drawable.hill_pepper, "Hill Pepper", 1, migration);
		herb.setDailyOffer(true);
		herb.setHerbAndExtractForAlchemyMaterial();
		herb.setSupplementary();

		herb.setDescription("Spicy. Also has a disinfecting effect.");

		return herb;
	}

	public static Eatable infinityMark(Integer... migration) {
		Eatable item = ItemCatalog2.createBasicItem(R.drawable.icon_anomaly_small, "Infinity Mark", migration);
		item.setUncommon();
		item.setInstant(true);
		item.setMaxQuantity(1);
		// Once eaten, it unlocks the Infinity effect at level 1; max quantity 1 stops players from
		// holding more than one.
		item.setInfinity(1);
		item.setDescription(
			"Pulsing with the power of The Anomaly." +
			"\nConsume this item to unlock its potential."
		);

		return item;
	}

	//
	// TRINKETS
	//

	public static Equipment mysteryTrinketOfSeeing() {
		Equipment relic = new Equipment(R.drawable.lifeless_charm, "Mystery Trinket of Seeing", "Accessory", 17);
		// A negative value takes 1 health regeneration away from the wearer.
		relic.setHealingRegenExact(-1);
		// At most one of these can come from a single drop.
		relic.setUniqueInDrop(true);
		relic.setDescription(
			"<i>'Never seen anything like this... but be advised, the Voodooist of Ma'Kar may ventured too far in the Spirit Realm this time.'</i> - The Town Sage"
		);

		return relic;
	}

	//
	// RING
	//

	public static Equipment ringOfReaction() {
		Equipment item = new Equipment(R.drawable.ring_10, "Ring of Reaction", "Accessory", 25);
		item.setEpic();
		item.setReactiveDamageExact(36);
		item.setMagicCritChance(2);
		item.modifyStatAtom(StatTypes.physicalDamage, 15);
		item.setBonusMana(80);
		item.setDescription("'For every action there is an equal and opposite reaction' - Some lunatic, probably. Or maybe not.");

		return item;
	}

	public static OffHandItem smallQuiver() {
		Preparation prep = new Preparation(R.drawable.starter_quiver, "Small Quiver");
		BenignMove move = new BenignMove(
			R.drawable.starter_quiver,
			"Small Quiver",
			2
		);
		move.setRangedCritChance(10);
		prep.setOverturnerSelfTarget(move);
		prep.initCooldown(2);
		prep.setManaCost(32);
		// Uses the shared limiter from ItemFactory as this preparation's move AI, so changing it
		// affects every item that uses it.
		prep.setMoveAI(ItemFactory.updateLimiter);
		// Adjusts ranged cooldowns with the values 6 and 2; the order of these arguments is the
		// one CooldownAdjust expects.
		prep.setCustomTrigger(new CooldownAdjust(6, MoveType.ranged, 2));

		return new OffHandItem(R.drawable.starter_quiver, "Small Quiver", prep, "Quiver", 1);
	}

    public static Equipment vestmentOfEastbrook() {
        Equipment item = GameUtils.createUncommonItem(R.drawable.vestment_of_eastbrook, "Vestment of Eastbrook", "Chest", 6);
        item.modifyStatAtom(StatTypes.physicalArmor, 4);
        item.modifyStatAtom(StatTypes.magicArmor, 3);

        item.setBonusHealth(40);

        return item;
    }
	public static Charm frostOrbRare5() {
		// Reuses the rare-4 orb icon; rare 5 and 6 differ only in name and stats.
		Charm charm = new Charm(R.drawable.orb_frost_4, "Orb - Frost Rare - 5", Elements.frost);
		charm.setRare();
		charm.setDisplayName("Orb");

		// Across rare 4, 5 and 6, physical damage rises by 1 per tier (14, 15, 16) while bonus
		// mana falls by 10 (80, 70, 60).
		charm.modifyStatAtom(StatTypes.physicalDamage, 15);
		charm.setBonusMana(70);

		return charm;
	}
	public static Collectible depletedSpellstone(Integer... migration) {
		Collectible stone = ItemCatalog2.createLeveledItem(R.drawable.spellstone_depleted, "Spellstone - Depleted", 1, migration);
		stone.setMaxQuantity(1000);
		stone.addSound(R.raw.se_spellstone_depleted);

		return stone;
	}
	public static ChestItem batchOfAnimalFur(Integer... migration) {
		ChestItem parcel = createItemWithQuantity(R.drawable.batch_item, "Batch of Animal Fur", migration);
		parcel.setSecondaryIcon(R.drawable.small_animal_fur);
		parcel.setOpeningSound(R.raw.se_open_bag);

		parcel.setSellable(false);

		LootTable lootTable = new LootTable();
		lootTable.addItem(ItemCatalog2.createSmallFur(3));
		// A weight of 7 against no other table here gives this table every roll, since it is the
		// chest's only drop table.
		lootTable.weight = 7;

		parcel.addDropTable(lootTable);
		parcel.setHonorPrice(4);
		// A second fur item is built only to read its display name, so the description always
		// matches whatever name createSmallFur gives.
		parcel.setDescription("Contains plenty of " + ItemCatalog2.createSmallFur().getDisplayName() + ".");

		return parcel;
	}

	public static Equipment shadowmournMantleII() {
		Equipment item = new Equipment(R.drawable.cape_purple, "Shadowmourn Mantle - II.", "Cape", 12);
		item.setDailyOffer(true);

		item.setDisplayName("Shadowmourn Mantle");
		item.setUncommon();
		item.setIncreasePhysicalDamageFromMagicDamageByPercent(80);
		item.setEnchantName(Enchantments.kinetic().getName());

		return item;
	}


	public static Collectible colorfulDye(Integer... migration) {
		Collectible dye = ItemCatalog2.createLeveledItem(R.drawable.colorful_dye, "Colorful Dye", 24, migration);

		dye.setTier(4);
		dye.setReagent();
		// Raises the price by 20 for each step of 1, as setPriceIncrease takes them in this order.
		dye.setPriceIncrease(20, 1);

		dye.setDescription("Can be used to make high quality cloth from Raw Silk.");

		return dye;
	}

	public static Collectible iceRadish(Integer... migration) {
		Collectible herb = ItemCatalog2.createLeveledItem(R.drawable.ice_radish, "Ice Radish", 1, migration);

		herb.setDailyOffer(true);
		herb.setHerbAndExtractForAlchemyMaterial();
		herb.setSupplementary();

		return herb;
	}



	public static Eatable inventoryPlusOne(Integer... migration) {
		Eatable item = ItemCatalog2.createBasicItem(R.drawable.inventory_tab, "+1 Inventory", migration);
		item.setPlusInventorySlots(1);
		item.setMaxQuantity(1);

		return item;
	}
	public static Collectible overripeGreenWaste(Integer... migration) {
		Collectible herb = ItemCatalog2.createLeveledItem(R.drawable.overripe_plant, "Green Waste", 1, migration);
		herb.setDisplayName("Overripe Green Waste");
		herb.setDescription("The remains of an overripe plant.");

		return herb;
	}
	
	public static Equipment ringOfReanimation() {
		Equipment item = new Equipment(R.drawable.ring_12, "Ring of Reanimation", "Accessory", 25);
		item.setEpic();
		item.setBonusHealth(-100);
		item.setHealingRegenExact(60);
		// Regeneration of 60 doubles to 120 while health is under 40 percent, offsetting the 100
		// health this ring removes.
		item.setDoublesHealingRegenExactBelowHealthPercent(40);
		item.setVigilance(3);
		item.setDescription("'Everything has a cost.' - Old necromancer proverb.");

		return item;
	}

	public static OffHandItem woodenShield() {
		Preparation prep = new Preparation(R.drawable.shield_basic, "Wooden Shield");
		prep.initCooldown(4);
		prep.setManaCost(32);
		Overturner block = new Overturner(R.drawable.shield_basic, "Wooden Shield", 3);
		// Only melee attacks are blocked.
		block.setMeleeBlock(true);
		prep.setOverturnerSelfTarget(block);

		OffHandItem shield = new OffHandItem(R.drawable.shield_basic, "Wooden Shield", prep, "Shield", 1);
		shield.modifyStatAtom(StatTypes.physicalArmor, 6);

		return shield;
	}

	public static Equipment rustfallJerkin() {
		Equipment item = GameUtils.createUncommonItem(R.drawable.rustfall_chest, "Rustfall Jerkin", "Chest", 13);
		item.modifyStatAtom(StatTypes.physicalArmor, 5);
		item.modifyStatAtom(StatTypes.magicArmor, 3);
		item.setMeleeCritChance(1);

		item.setBonusHealth(70);
		item.setBonusMana(40);

		return item;
	}
	public static Charm frostOrbRare6() {
		Charm charm = new Charm(R.drawable.orb_frost_4, "Orb - Frost Rare - 6", Elements.frost);
		charm.setRare();
		charm.setDisplayName("Orb");

		charm.modifyStatAtom(StatTypes.physicalDamage, 16);
		charm.setBonusMana(60);

		return charm;
	}

	public static Collectible greenSpellstone(Integer... migration) {
		Collectible stone = ItemCatalog2.createLeveledItem(R.drawable.spellstone_green, "Spellstone - Green", 1, migration);
		stone.setSpellstone();
		stone.setMaxQuantity(1000);
		stone.addSound(R.raw.se_spellstone_1);

		return stone;
	}

	public static ChestItem batchOfOliveBranch(Integer... migration) {
		ChestItem parcel = createItemWithQuantity(R.drawable.batch_item, "Batch of Olive Branch", migration);
		parcel.setLevel(10);
		parcel.setSecondaryIcon(R.drawable.branch_2);
		parcel.setOpeningSound(R.raw.se_open_bag);

		parcel.setSellable(false);

		LootTable lootTable = new LootTable();
		lootTable.addItem(ItemCatalog2.createOliveBranch(3));
		lootTable.weight = 7;

		parcel.addDropTable(lootTable);
		// The olive branch is built a second time only to read its display name for the
		// description.
		parcel.setDescription("Contains plenty of " + ItemCatalog2.createOliveBranch().getDisplayName() + ".");

		return parcel;
	}
}
