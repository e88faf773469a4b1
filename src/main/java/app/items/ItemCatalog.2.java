package app.items;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.Charm;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.OffHandItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;

import ai.ArenaCallback;
import chat.MoveType;
import clazz.ClazzCatalog;
import effects.HealEffect;
import effects.MultiEffectMove;
import app.loot.LootTable;
import app.arena.presets.ArenaPresets;
import game.stats.StatTypes;
import app.support.GameUtils;
import util.Skills;
import app.work.GeneralHelper;

import java.util.Random;

/**
 * Static factory catalog: each create method builds a new configured item per call, so callers can
 * change the result without touching other instances.
 */
public abstract class ItemCatalog {
	public static final Random random = new Random();
	/**
	 * Built once when the class loads and shared by every reader, so changes to this object show
	 * everywhere.
	 */
	public static final ChestItem defaultChest = createDefaultChest();
	public static String text;

	public static Eatable createStargazeValleyMap(Integer... ids) {
		Eatable item = createBasicItem(R.drawable.map_item_icon, "Map: Stargaze Valley", ids);
		// The variable set on use unlocks the field; the key must match what the field check
		// reads, so keep the exact spelling.
		item.setVariablePair("STARGAZE_VALLEY_UNLOCKED");
		item.setUncommon();
		item.setSellable(false);
		item.setMaxQuantity(1);
		item.setDescription("Use this item to unlock a new Field.");
		return item;
	}
	public static ChestItem createMediumResourcesBag(Integer... ids) {
		ChestItem chest = createItemWithQuantity(R.drawable.bag_of_resources, "Medium Resources Bag", ids);
		chest.setDisplayName("Medium Resource Bag");
		chest.setOpeningSound(R.raw.se_open_bag);
		LootTable drops = new LootTable();
		drops.addItem(createLowTierComponent(3));
		drops.addItem(createCopperOre(5));
		drops.addItem(createHumpwort(3));
		drops.addItem(createFadeblow(3));
		drops.addItem(createSparkmoss(3));
		drops.addItem(createMudBlock(6));
		drops.addItem(createFirebloomPetal(4));
		// Only table in the bag, so its weight of 2 does not change the chances against anything
		// inside this chest.
		drops.weight = 2;
		chest.addDropTable(drops);
		return chest;
	}
	public static Eatable createShamanSecondaryClassScroll(Integer... ids) {
		Eatable item = createBasicItem(R.drawable.scroll_of_proficiency, "Shaman - Secondary Class", ids);
		item.setClazzPicker("Shaman");
		item.setMaxQuantity(1);
		item.setSellable(false);
		// The picker string and the class taught are set apart; keep them naming the same class.
		item.setSecondaryClazzToTeach(ClazzCatalog.shaman().getName());
		// Reads the name back from the item so the description matches whatever
		// setSecondaryClazzToTeach stored.
		item.setDescription("Teaches you the " + item.getSecondaryClazzToTeach() + " as a secondary class.");
		return item;
	}
	public static Equipment createStarweaverSlacks() {
		Equipment equipment = GameUtils.createRareItem(R.drawable.pants_13, "Starweaver Slacks", "Pants", 24, true);
		equipment.modifyStatAtom(StatTypes.physicalArmor, 7);
		equipment.modifyStatAtom(StatTypes.magicArmor, 7);
		equipment.modifyStatAtom(StatTypes.physicalDamage, 3);
		equipment.modifyStatAtom(StatTypes.magicDamage, 3);
		equipment.setWeaponCritChance(7);
		equipment.setDragonPrice(7);
		return equipment;
	}
	public static Equipment createNoviceHelmet() {
		Equipment equipment = new Equipment(R.drawable.helmet_2, "Novice Helmet", "Helmet", 6);
		equipment.setItemQuality(2);
		equipment.modifyStatAtom(StatTypes.physicalArmor, 3);
		equipment.modifyStatAtom(StatTypes.magicArmor, 2);
		equipment.setBonusHealth(15);
		return equipment;
	}
	public static ChestItem createOrnateChestLevel10To20(Integer... ids) {
		ChestItem chest = createItemWithQuantity(R.drawable.inactivity_chest, "Ornate Chest - Level 10-20", ids);
		chest.setUncommon();
		chest.setDisplayName("Ornate Chest");
		chest.setOpeningSound(R.raw.se_open_bag);
		LootTable drops = new LootTable();
		drops.addItem(createMidTierResource(50));
		drops.addItem(createMidTierMaterial(50));
		drops.addItem(createMidTierComponent(50));
		drops.weight = 2;
		// The table passed in is drops, not chest, so drops gets attached through the helper and a
		// fresh table comes back; each later attachDropTable call attaches the table filled just
		// before it. Only rareUsables is added with chest.addDropTable, so moving or removing one
		// of these calls drops a table from the chest.
		LootTable prizes = GameUtils.attachDropTable(chest, drops);
		prizes.addItem(createLesserPrizeOne());
		prizes.addItem(createLesserPrizeTwo());
		prizes.addItem(createLesserPrizeThree());
		prizes.addItem(createLesserPrizeFour());
		prizes.addItem(createLesserPrizeFive());
		prizes.weight = 1;
		// Same chaining: this call attaches prizes and returns the table that holds the usable
		// item.
		LootTable usables = GameUtils.attachDropTable(chest, prizes);
		usables.addItem(createChestUsable());
		usables.weight = 1;
		// This call attaches usables; rareUsables is never passed to attachDropTable, which is why
		// it is added directly a few lines below.
		LootTable rareUsables = GameUtils.attachDropTable(chest, usables);
		rareUsables.addItem(createChestRareUsable());
		rareUsables.weight = 1;
		// Last table of the chain. With weights 2, 1, 1, 1 the resource table weighs twice as much
		// as each of the others, so if weights pick one table in proportion, resources come up 2
		// times in 5.
		chest.addDropTable(rareUsables);
		chest.setMaxQuantity(1);
		chest.setDescription("Contains plenty of various resources.");
		chest.setSellable(false);
		return chest;
	}
	public static Equipment createMaskOfMadness() {
		Equipment equipment = GameUtils.createUncommonItem(R.drawable.green_mask, "Mask of Madness", "Helmet", 23);
		// The move lasts three turns; during it weapon attacks trigger a heal, and unconsciousness
		// cannot take hold.
		BenignMove ov = new BenignMove(R.drawable.green_mask, "Madness", Skills.duration(3));
		ov.setUnconsciousImmunity(true);
		ov.setCustomTriggerForWeaponAttacks(new HealEffect(25, 3));
		// The move is cast when a preparation is cast, not when the helmet is equipped.
		equipment.setOverturnerOnPreperationCast(ov);
		return equipment;
	}
	public static Collectible createReptileLeather(Integer... ids) {
		Collectible item = createLeveledItem(R.drawable.reptile_skin, "Reptile Leather", 12, ids);
		// Crafting from this leather gives quality 2 to 3, and the description says this is
		// Uncommon; change both together.
		item.setLeather(2, 16, 16);
		item.setMinQualityFromCrafting(2);
		item.setMaxQualityFromCrafting(3);
		item.setUncommon();
		item.setDescription(
				"Crafting items from Reptile Leather grants <font color=\"#76FF03\"><strong>UNCOMMON</strong></font> quality.");
		return item;
	}
	public static WeaponItem createLightBow() {
		WeaponItem weapon = new WeaponItem(R.drawable.starter_bow, "Light Bow", StatTypes.physicalDamage, 16, MoveType.ranged, 1);
		weapon.getAttack().initCooldown(9);
		weapon.getAttack().setManaCost(48);
		return weapon;
	}
	public static Eatable createVellumMinorHealth(Integer... ids) {
		Eatable item = createBasicItem(R.drawable.vellum, "Vellum - Minor Health", ids);
		item.setInstallable(InstallableCatalog.lesserHealth());
		return item;
	}
	public static Charm createFrostOrbRare1() {
		// The three rare frost orbs trade mana for damage: 8/80, 10/70, 12/60, so damage goes up
		// by 2 for each 10 mana given up.
		Charm charm = new Charm(R.drawable.orb_frost_4, "Orb - Frost Rare - 1", LevelUpPackages.frostCharm);
		charm.setRare();
		charm.setDisplayName("Orb");
		charm.modifyStatAtom(StatTypes.magicDamage, 8);
		charm.setBonusMana(80);
		return charm;
	}
	public static Eatable createStormfrogHillsMap(Integer... ids) {
		Eatable item = createBasicItem(R.drawable.map_item_icon, "Map: Stormfrog Hills", ids);
		// Same unlock pattern as the other map, with a different key; one copy per player, and it
		// cannot be sold.
		item.setVariablePair("STORMFROG_HILLS_UNLOCKED");
		item.setUncommon();
		item.setSellable(false);
		item.setMaxQuantity(1);
		item.setDescription("Use this item to unlock a new Field.");
		return item;
	}
	public static ChestItem createLowResourcesBag(Integer... ids) {
		ChestItem chest = createItemWithQuantity(R.drawable.bag_of_resources, "Low Resources Bag", ids);
		chest.setDisplayName("Resource Bag");
		chest.setOpeningSound(R.raw.se_open_bag);
		LootTable drops = new LootTable();
		drops.addItem(createSpringleaf(3));
		drops.addItem(createCopperRock(3));
		drops.addItem(createDandelionFluff(3));
		drops.addItem(createMudBlock(3));
		drops.addItem(createFirebloomPetal(3));
		drops.weight = 2;
		chest.addDropTable(drops);
		return chest;
	}
	public static Eatable createWarriorSecondaryClassScroll(Integer... ids) {
		Eatable item = createBasicItem(R.drawable.scroll_of_proficiency, "Warrior - Secondary Class", ids);
		item.setClazzPicker("Warrior");
		item.setMaxQuantity(1);
		item.setSellable(false);
		item.setSecondaryClazzToTeach(ClazzCatalog.warrior().getName());
		// Same pattern as the Shaman scroll; the text follows the stored class name.
		item.setDescription("Teaches you the " + item.getSecondaryClazzToTeach() + " as a secondary class.");
		return item;
	}
	public static Equipment createIronbarkLegguards() {
		Equipment equipment = GameUtils.createRareItem(R.drawable.pants_14, "Ironbark Legguards", "Pants", 24, true);
		equipment.modifyStatAtom(StatTypes.physicalArmor, 7);
		equipment.modifyStatAtom(StatTypes.magicArmor, 7);
		equipment.setBonusHealth(300);
		equipment.setReactiveDamageExact(10);
		equipment.setExtraHealingTurns(1);
		equipment.setExtraWoundTurns(1);
		equipment.setDragonPrice(7);
		return equipment;
	}
	public static Collectible createWidowsCap(Integer... ids) {
		Collectible item = createLeveledItem(R.drawable.green_shrooms, "Widow's Cap", 1, ids);
		item.setHerbAndExtractForAlchemyMaterial();
		// Only the named class gets this as a drop, as the description says.
		item.addDropForOnlyThisClas("Assassin");
		item.setDescription(
				"Can be easily overlooked by ordinary herbalists, but Assassins have a delightful sense for collecting such mushrooms."
						+ "\n" + "\n" + "Highly poisonous.");
		return item;
	}
	public static ChestItem createOrnateChestLevel1To10(Integer... ids) {
		ChestItem chest = createItemWithQuantity(R.drawable.inactivity_chest, "Ornate Chest - Level 1-10", ids);
		chest.setUncommon();
		chest.setDisplayName("Ornate Chest");
		chest.setOpeningSound(R.raw.se_open_bag);
		LootTable drops = new LootTable();
		drops.addItem(createFadeblow(50));
		drops.addItem(createLowTierMaterial(50));
		drops.addItem(createLowTierComponent(50));
		drops.weight = 2;
		// Same chain as the level 10-20 chest: every attachDropTable call attaches the table built
		// before it, and the last one is added here by hand.
		LootTable prizes = GameUtils.attachDropTable(chest, drops);
		prizes.addItem(createLesserPrizeOne());
		prizes.addItem(createLesserPrizeTwo());
		prizes.addItem(createLesserPrizeThree());
		prizes.addItem(createLesserPrizeFour());
		prizes.addItem(createLesserPrizeFive());
		prizes.weight = 1;
		LootTable usables = GameUtils.attachDropTable(chest, prizes);
		usables.addItem(createChestUsable());
		usables.weight = 1;
		LootTable rareUsables = GameUtils.attachDropTable(chest, usables);
		rareUsables.addItem(createChestRareUsable());
		rareUsables.weight = 1;
		chest.addDropTable(rareUsables);
		chest.setMaxQuantity(1);
		chest.setDescription("Contains plenty of various resources.");
		chest.setSellable(false);
		return chest;
	}
	public static OffHandItem createTomeOfMelissa() {
		Preparation prep = new Preparation(R.drawable.book_healing, "Tome of Melissa");
		prep.initCooldown(6);
		prep.setManaCost(48);
		prep.setMoveAI(new GeneralHelper(12));
		// A self-target benign move of 2 that makes the caster untouchable once the preparation is
		// cast.
		Overturner ov = new BenignMove(R.drawable.book_healing, "Tome of Melissa", 2);
		ov.setUntouchable(true);
		prep.setOverturnerSelfTarget(ov);
		// The off-hand wraps the preparation built above; its own icon and level 1 are set apart
		// from the move's icon.
		return new OffHandItem(R.drawable.starter_book, "Tome of Melissa", prep, "Tome", 1);
	}
	public static Collectible createBowlOfRice(Integer... ids) {
		Collectible item = createLeveledItem(R.drawable.rice, "Bowl of Rice", 10, ids);
		item.setSecondaryIngredient();
		item.setDescription("Goes well with various meats.");
		return item;
	}
	public static WeaponItem createTinySword() {
		WeaponItem weapon = new WeaponItem(R.drawable.dagger_4, "Tiny Sword", StatTypes.physicalDamage, 16, MoveType.melee, 1);
		weapon.getAttack().setSound(R.raw.se_hit_physical_small);
		weapon.getAttack().initCooldown(3);
		weapon.getAttack().setManaCost(48);
		return weapon;
	}
	public static Eatable createVellumRetaliation(Integer... ids) {
		Eatable item = createBasicItem(R.drawable.vellum, "Vellum - Retaliation", ids);
		item.setInstallable(InstallableCatalog.retaliation());
		item.setDragonPrice(2);
		return item;
	}
	public static Charm createFrostOrbRare2() {
		Charm charm = new Charm(R.drawable.orb_frost_4, "Orb - Frost Rare - 2", LevelUpPackages.frostCharm);
		charm.setRare();
		charm.setDisplayName("Orb");
		charm.modifyStatAtom(StatTypes.magicDamage, 10);
		charm.setBonusMana(70);
		return charm;
	}
	public static Eatable createBackwashZillaPet(Integer... ids) {
		Eatable item = createBasicItem(R.drawable.water_lizard_1, "Pet: Backwash Zilla", ids);
		item.setGuardianToTeach(ArenaPresets.createBackwashZilla());
		return item;
	}
	public static Equipment createBasicHauberk() {
		Equipment equipment = new Equipment(R.drawable.chest_1, "Basic Hauberk", "Chest", 1);
		equipment.modifyStatAtom(StatTypes.physicalArmor, 2);
		equipment.modifyStatAtom(StatTypes.magicArmor, 2);
		equipment.setBonusHealth(20);
		return equipment;
	}
	public static Equipment createDusksilkDrape() {
		Equipment equipment = new Equipment(R.drawable.cloak_epic_1, "Dusksilk Drape", "Cape", 25);
		equipment.setEpic();
		// Physical damage grows from magic damage by 95 percent; for example, 100 magic damage
		// adds 95 physical.
		equipment.setIncreasePhysicalDamageFromMagicDamageByPercent(95);
		equipment.setBonusHealth(450);
		equipment.addPlusPhysicalDamageWhileEffectedWithOvType("Elixir", 30);
		equipment.setVigilance(2);
		equipment.setMagicCritChance(3);
		equipment.setRangedCritChance(3);
		equipment.setMeleeCritChance(3);
		return equipment;
	}
	public static Equipment createCrazyJesterPantaloons() {
		Equipment equipment = GameUtils.createRareItem(R.drawable.pants_15, "Crazy Jester's Pantaloons", "Pants", 24, true);
		equipment.modifyStatAtom(StatTypes.physicalArmor, 5);
		equipment.modifyStatAtom(StatTypes.magicArmor, 5);
		equipment.modifyStatAtom(StatTypes.physicalDamage, 2);
		equipment.modifyStatAtom(StatTypes.magicDamage, 2);
		equipment.setBonusHealth(50);
		equipment.setBonusMana(50);
		equipment.setHealingRegenExact(2);
		equipment.setManaRegenPercent(1);
		equipment.addPlusMagicDamageWhileEffectedWithOvType("Stealth", 7);
		equipment.setWeaponCritChance(2);
		equipment.setVigilance(6);
		equipment.setDescription("Readable embroidery: 'Ready for everything but good for noting.'");
		equipment.setDragonPrice(7);
		return equipment;
	}
	public static Collectible createCommonMint(Integer... ids) {
		Collectible item = createLeveledItem(R.drawable.common_mint, "Common Mint", 9, ids);
		item.setHerbAndExtractForAlchemyMaterial();
		item.setSupplementary();
		item.setDescription("Basic material of Alchemy and Cooking.");
		// Raises the price by the given amounts; it comes after the herb and supplementary flags,
		// which this call leaves alone.
		item.setPriceIncrease(50, 1);
		return item;
	}
	public static ChestItem createOrnateChestLevel20To24(Integer... ids) {
		ChestItem chest = createItemWithQuantity(R.drawable.inactivity_chest, "Ornate Chest - Level 20-24", ids);
		chest.setUncommon();
		chest.setDisplayName("Ornate Chest");
		chest.setOpeningSound(R.raw.se_open_bag);
		LootTable drops = new LootTable();
		drops.addItem(createHighTierResource(50));
		drops.addItem(createHighTierMaterial(50));
		drops.addItem(createHighTierComponent(50));
		drops.weight = 2;
		// Same chain with the greater prizes; keep the order of the four tables and the final
		// addDropTable call together when editing any one of them.
		LootTable prizes = GameUtils.attachDropTable(chest, drops);
		prizes.addItem(createGreaterPrizeOne());
		prizes.addItem(createGreaterPrizeTwo());
		prizes.addItem(createGreaterPrizeThree());
		prizes.addItem(createGreaterPrizeFour());
		prizes.addItem(createGreaterPrizeFive());
		prizes.weight = 1;
		LootTable usables = GameUtils.attachDropTable(chest, prizes);
		usables.addItem(createChestUsable());
		usables.weight = 1;
		LootTable rareUsables = GameUtils.attachDropTable(chest, usables);
		rareUsables.addItem(createChestRareUsable());
		rareUsables.weight = 1;
		chest.addDropTable(rareUsables);
		chest.setMaxQuantity(1);
		chest.setDescription("Contains plenty of various resources.");
		chest.setSellable(false);
		return chest;
	}
	public static WeaponItem createStaffOfMelissa() {
		WeaponItem weapon = new WeaponItem(R.drawable.staff3, "Staff of Melissa", StatTypes.magicDamage, 16, MoveType.magic, 1);
		// The attack runs the multi-effect trigger and an AI tied to this weapon; the AI gets the
		// weapon itself, so build the weapon before this call.
		weapon.getAttack().setCustomTrigger(new MultiEffectMove(3));
		weapon.getAttack().setMoveAI(new ArenaCallback(weapon, 23));
		weapon.getAttack().setSound(R.raw.se_magic_attack_medium);
		weapon.getAttack().initCooldown(2);
		weapon.getAttack().setManaCost(48);
		return weapon;
	}
	public static WeaponItem createGnomishRifle() {
		// Level 23 and base damage 40, against 16 at level 1 for the starter weapons here.
		WeaponItem weapon = new WeaponItem(R.drawable.rifle, "Gnomish Rifle", StatTypes.physicalDamage, 40, MoveType.ranged, 23);
		weapon.getAttack().setSound(R.raw.se_pistol_shot);
		weapon.getAttack().initCooldown(2);
		weapon.getAttack().setManaCost(48);
		return weapon;
	}
	public static WeaponItem createRustyDirk() {
		WeaponItem weapon = new WeaponItem(R.drawable.dagger_0, "Rusty Dirk", StatTypes.physicalDamage, 16, MoveType.melee, 1);
		weapon.getAttack().setOverturnerEnemyTarget(Skills.enemyDebuff(2));
		weapon.getAttack().setSound(R.raw.se_hit_physical_small);
		weapon.getAttack().initCooldown(2);
		weapon.getAttack().setManaCost(48);
		return weapon;
	}
	public static Eatable createSuperiorHelmetSigilVellum(Integer... ids) {
		Eatable item = createBasicItem(R.drawable.vellum, "Vellum - Superior Helmet Sigil", ids);
		// Built here rather than taken from InstallableCatalog; it only fits the helmet slot.
		Installable installable = new Installable(R.drawable.sigil_helmet_superior, "Superior Helmet Sigil");
		installable.modifyStatAtom(StatTypes.physicalArmor, 18);
		installable.modifyStatAtom(StatTypes.magicArmor, 18);
		installable.setHelmetSlot();
		item.setInstallable(installable);
		return item;
	}
	public static Charm createFrostOrbRare3() {
		Charm charm = new Charm(R.drawable.orb_frost_4, "Orb - Frost Rare - 3", LevelUpPackages.frostCharm);
		charm.setRare();
		charm.setDisplayName("Orb");
		charm.modifyStatAtom(StatTypes.magicDamage, 12);
		charm.setBonusMana(60);
		return charm;
	}
	public static Collectible createLifelessGiantEgg(Integer... ids) {
		Collectible item = createLeveledItem(R.drawable.egg_2_giant, "Lifeless Giant's Egg", 1, ids);
		item.setTier(2);
		item.setDisplayName("Lifeless Giant Egg");
		// Fixed sell price of 4, as the description promises a few gold coins.
		item.setPrice(4);
		item.setDescription("The local collectors are willing to give a few gold coins for this useless thing.");
		return item;
	}
}
