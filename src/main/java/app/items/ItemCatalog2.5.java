package app.items;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Charm;
import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;
import equipment.EquipmentFactory;
import installables.InstallableFactory;
import java.util.Random;
import app.loot.LootTable;
import app.arena.presets.ArenaPresets;
import app.skills.MovePresets;
import game.stats.StatTypes;
import util.Skills;

/**
 * Holds shared item factories and constants. Every method builds a new object on each call, so
 * callers can change a result without affecting other callers.
 */
public abstract class ItemCatalog2 {

	// Random
	public static final Random random = new Random();

	// Special Item
	public static final ChestItem defaultItem = createVoodooPainting();

	// Spirit Seeker scrap texts
	public static final String labelOne;
	public static final String label;
	public static final String scrapNamePart4;
	public static final String scrapNamePart5;
	public static final String scrapNamePart6;
	public static final String[] partNames;

	public static Charm createOrbSpringRare2() {
		Charm item = new Charm(R.drawable.orb_spring_3, "Orb - Spring Rare - 2", Elements.spring);
		item.setRare();
		item.setDisplayName("Orb");
		item.setHealingRegenExact(8);
		item.modifyStatAtom(StatTypes.physicalArmor, 4);
		return item;
	}

	public static Eatable createSilkySpiderWeb(Integer... personalIds) {
		Eatable item = createBasicItem(R.drawable.spider_silk_purple_2, "Particularly Silky Spider Web", personalIds);
		item.setVariablePair("SPIDER_SILK_QUEST_UNLOCKED");
		item.setUncommon();
		item.setSellable(false);
		item.setMaxQuantity(1);
		item.setDescription("This particular material could catch the interest of the local tailors. Consume this item to unlock a new quest.");
		return item;
	}

	public static ChestItem createIronOreBatch(Integer... personalIds) {
		ChestItem item = createItemWithQuantity(R.drawable.batch_item, "Batch of Iron Ore", personalIds);
		item.setLevel(20);
		item.setSecondaryIcon(R.drawable.iron_ore);
		item.setOpeningSound(R.raw.se_open_bag);
		item.setSellable(false);
		LootTable lootTable = new LootTable();
		// The 3 goes into the Integer varargs, which is forwarded to createLeveledItem. It is not
		// the setBasicMaterial value and not a stack size.
		lootTable.addItem(createIronOre(3));
		lootTable.weight = 7;
		item.addDropTable(lootTable);
		// The description reads the name from a fresh Iron Ore, so renaming that item also updates
		// this text.
		item.setDescription("Contains plenty of " + createIronOre().getDisplayName() + ".");
		return item;
	}

	public static Equipment createMistveilDrape() {
		Equipment item = new Equipment(R.drawable.cloak_epic_3, "Mistveil Drape", "Cape", 25);
		item.setEpic();
		item.setIncreaseMagicDamageFromPhysicalDamageByPercent(97);
		item.setBonusHealth(600);
		item.addPlusMagicDamageWhileEffectedWithOvType("Haste", 40);
		item.addPlusMagicDamageWhileEffectedWithOvType("Barrier", 40);
		item.addPlusMagicDamageWhileEffectedWithOvType("Shapeshift", 40);
		return item;
	}

	public static Eatable createDeed(Integer... personalIds) {
		Eatable item = createBasicItem(R.drawable.deed, "Deed", personalIds);
		item.setInstant(true);
		item.setSellable(false);
		item.setDescription("Earns you a Deed.");
		item.setMaxQuantity(1);
		item.addSound(R.raw.se_deed_1);
		item.addSound(R.raw.se_deed_2);
		item.addSound(R.raw.se_deed_3);
		item.addSound(R.raw.se_deed_4);
		item.addSound(R.raw.se_deed_5);
		// One essence matches the description "Earns you a Deed".
		item.setEssence(1);
		return item;
	}

	public static Collectible createWinterGardenRoot(Integer... personalIds) {
		Collectible item = createLeveledItem(R.drawable.herb_blue_1, "Winter Garden Root", 1, personalIds);
		item.setDailyOffer(true);
		item.setHerbAndExtractForAlchemyMaterial();
		item.setDescription("They say the very first garden had plenty of such Winter Fruits. These days only the roots remain.");
		return item;
	}

	public static Collectible createIronOre(Integer... personalIds) {
		Collectible item = createLeveledItem(R.drawable.iron_ore, "Iron Ore", 20, personalIds);
		item.setBasicMaterial(3);
		return item;
	}

	public static Eatable createBloodSkullSkillScroll(Integer... personalIds) {
		Eatable item = createBasicItem(R.drawable.new_skill_scroll, "New Skill - Blood Skull", personalIds);
		item.setSecondaryIcon(R.drawable.blood_skull);
		item.setUncommon();
		item.setMaxQuantity(1);
		item.setSellable(false);
		// The skill is created fresh for each scroll, so learners never share one move object.
		item.setMoveToLearn(MovePresets.createBloodSkullMove());
		return item;
	}

	public static Equipment createRustfallSignetRing() {
		Equipment item = com.google.android.gms.internal.ads.b_2.f(R.drawable.rustfall_ring, "Rustfall's Signet Ring - II.", "Accessory", 21, "Rustfall's Signet Ring");
		// The enchant is linked by name only, taken from a freshly built enchantment.
		item.setEnchantName(Enchantment.rustfallSignetEnchantment().getName());
		item.setBonusMana(100);
		item.setUncommon();
		item.setDailyOffer(true);
		return item;
	}

	public static Collectible createBlessedSteelBar(Integer... personalIds) {
		Collectible item = createLeveledItem(R.drawable.enchanted_steel_bar, "Blessed Steel Bar", 25, personalIds);
		item.setItemQuality(3);
		item.setBar(4, 32, 24, 8);
		// The crafting quality range is 3 to 4, and the base item quality is also 3.
		item.setMinQualityFromCrafting(3);
		item.setMaxQualityFromCrafting(4);
		item.setDescription("Crafting items from Enchanted Steel Bar grants <font color=\"#00B0FF\"><strong>RARE</strong></font> quality.");
		return item;
	}

	public static Collectible createSpiritSeekerScrapPart4(Integer... personalIds) {
		Collectible item = createLeveledItem(R.drawable.spirit_seeker_scrap, scrapNamePart4, 1, personalIds);
		// Each scrap part passes the same defaultItem and partNames to setParts. Only the scrap
		// name and the "Part N of 9" text differ from part to part.
		item.setParts(defaultItem, partNames);
		// The part number is written into the text by hand. Keep it in step with which scrap field
		// this method uses.
		item.setDescription(labelOne + "\n\nPart 4 of 9");
		item.setMaxQuantity(1);
		item.setUniqueInDrop(true);
		return item;
	}

	public static Charm createOrbSpringRare3() {
		Charm item = new Charm(R.drawable.orb_spring_3, "Orb - Spring Rare - 3", Elements.spring);
		item.setRare();
		item.setDisplayName("Orb");
		item.setHealingRegenExact(7);
		item.modifyStatAtom(StatTypes.magicArmor, 7);
		return item;
	}

	public static Collectible createVimpusChick(Integer... personalIds) {
		Collectible item = createLeveledItem(R.drawable.vimpus_baby, "Vimpus Chick", 1, personalIds);
		item.setDisplayName("Vimpus Chick");
		item.addSound(R.raw.se_vimpus_chick);
		// The general sound is added four times after the chick's own sound. Every call is kept,
		// so the list holds five entries.
		item.addSound(R.raw.se_item_general_sound);
		item.addSound(R.raw.se_item_general_sound);
		item.addSound(R.raw.se_item_general_sound);
		item.addSound(R.raw.se_item_general_sound);
		item.setMaxQuantity(1);
		// This 1-hour step adds up to the same 2 hours the egg uses to go straight to the
		// consumable.
		item.addTransformationInHours(createVimpusConsumable(), 1L);
		item.setDescription("*Chirp! Chirp!*");
		return item;
	}

	public static Collectible createBearPaw(Integer... personalIds) {
		Collectible item = createLeveledItem(R.drawable.bear_paws, "Bear Paw", 10, personalIds);
		// The stat this trophy affects is physical damage.
		item.setTrophy(1, 70, 3, 4, StatTypes.physicalDamage);
		return item;
	}

	public static Equipment createElegantSilkCloak() {
		Equipment item = new Equipment(R.drawable.cloak_4, "Elegant Silk Cloak", "Cape", 23);
		item.setUncommon();
		item.setIncreaseMagicDamageFromPhysicalDamageByPercent(85);
		item.setBonusHealth(20);
		item.setPrice(300);
		return item;
	}

	public static Eatable createGoldenDeed(Integer... personalIds) {
		Eatable item = createBasicItem(R.drawable.deed_golden, "Golden Deed", personalIds);
		item.setInstant(true);
		item.setSellable(false);
		item.setDescription("Earns you 10 Deed.");
		item.setMaxQuantity(1);
		item.addSound(R.raw.se_deed_1);
		item.addSound(R.raw.se_deed_2);
		item.addSound(R.raw.se_deed_3);
		item.addSound(R.raw.se_deed_4);
		item.addSound(R.raw.se_deed_5);
		// The essence of 10 matches "10 Deed" in the description. The plain Deed uses 1.
		item.setEssence(10);
		return item;
	}

	public static Collectible createEternalGem(Integer... personalIds) {
		Collectible item = createLeveledItem(R.drawable.eternal_gem, "Eternal Gem", 1, personalIds);
		item.setUncommon();
		item.setTier(2);
		item.setGem(0, 20, Skills.eternalGemSkill(1));
		// The four Omen amplifiers rise from 26 to 32 in steps of 2. Two come from the factory and
		// two are built by hand as off-hand installables.
		item.addCraftInstallable(InstallableFactory.createInstallable(R.drawable.omen, "Rare Omen Amplifier 1", "Omen Amplifier", "Omen", 26));
		Installable installable = new Installable(R.drawable.omen, "Rare Omen Amplifier 2");
		installable.setDisplayName("Omen Amplifier");
		installable.setOffhandSlot();
		installable.addSkillDamageAmplifier("Omen", 28);
		item.addCraftInstallable(installable);
		item.addCraftInstallable(InstallableFactory.createInstallable(R.drawable.omen, "Rare Omen Amplifier 3", "Omen Amplifier", "Omen", 30));
		Installable installable2 = new Installable(R.drawable.omen, "Rare Omen Amplifier 4");
		installable2.setDisplayName("Omen Amplifier");
		installable2.setOffhandSlot();
		installable2.addSkillDamageAmplifier("Omen", 32);
		item.addCraftInstallable(installable2);
		// Passing -3 here matches the "+3 cooldown" in the description below. Change both
		// together.
		item.setCraftCdMinus(-3);
		item.setDescription("Adds a powerful effect to your crafted weapons but as well as +3 cooldown.");
		return item;
	}

	public static Collectible createKaelsHelmet(Integer... personalIds) {
		Collectible item = createLeveledItem(R.drawable.kaels_helmet, "Kael's Helmet", 4, personalIds);
		item.setMaxQuantity(1);
		item.setDescription("The helmet is streaked with dark purple blood, a grim reminder of its deceased owner.");
		return item;
	}

	public static Eatable createBreakShieldSkillScroll(Integer... personalIds) {
		Eatable item = createBasicItem(R.drawable.new_skill_scroll, "New Skill - Break Shield", personalIds);
		item.setSecondaryIcon(R.drawable.break_shield);
		item.setUncommon();
		item.setMaxQuantity(1);
		item.setSellable(false);
		item.setMoveToLearn(ArenaPresets.createBreakShield());
		return item;
	}

	public static Equipment createAzurePearlRing() {
		Equipment item = EquipmentFactory.createUncommonItem(R.drawable.ring_1, "Azure Pearl Ring", "Accessory", 7);
		item.modifyStatAtom(StatTypes.magicArmor, 4);
		item.setHealingRegenExact(2);
		item.setHonorPrice(12);
		return item;
	}

	public static Equipment createStormbringerHelmet() {
		Equipment item = new Equipment(R.drawable.stormbringer_helmet, "Stormbringer Helmet", "Helmet", 20);
		item.setUncommon();
		item.setDescription("Protects the wielder against Living Storms.");
		return item;
	}

	public static Collectible createSpiritSeekerScrapPart5(Integer... personalIds) {
		Collectible item = createLeveledItem(R.drawable.spirit_seeker_scrap, scrapNamePart5, 1, personalIds);
		// Uses the same setParts arguments as parts 4 and 6, so every part refers to one shared
		// target.
		item.setParts(defaultItem, partNames);
		item.setDescription(labelOne + "\n\nPart 5 of 9");
		item.setMaxQuantity(1);
		item.setUniqueInDrop(true);
		return item;
	}

	public static Charm createOrbSpringRare4() {
		Charm item = new Charm(R.drawable.orb_spring_3, "Orb - Spring Rare - 4", Elements.spring);
		item.setRare();
		item.setDisplayName("Orb");
		item.setHealingRegenExact(3);
		item.setBonusMana(50);
		return item;
	}

	public static Collectible createVimpusEgg(Integer... personalIds) {
		Collectible item = createLeveledItem(R.drawable.egg_1, "Vimpus Egg", 1, personalIds);
		item.setDisplayName("Egg");
		// The egg holds two timed results: the chick after 1 hour and the consumable after 2
		// hours. The chick also turns into the consumable 1 hour after it is created.
		item.addTransformationInHours(createVimpusChick(), 1L);
		item.addTransformationInHours(createVimpusConsumable(), 2L);
		item.setMaxQuantity(1);
		return item;
	}

	public static Equipment createAquaticBelt() {
		Equipment item = new Equipment(R.drawable.belt_10, "Aquatic Belt", "Waist", 24);
		item.setRare();
		item.modifyStatAtom(StatTypes.physicalArmor, 7);
		item.modifyStatAtom(StatTypes.magicArmor, 5);
		item.modifyStatAtom(StatTypes.magicDamage, 3);
		item.setBonusHealth(75);
		StatBlock statBlock = new StatBlock();
		statBlock.setBonusHealth(100);
		statBlock.setMeleeCritChance(3);
		statBlock.setRangedCritChance(4);
		item.setSecondaryStatable(statBlock);
		// The secondary stat block stays locked until 10 kills of the named enemy set on the next
		// line.
		item.setKillNeededToUnlockSecondaryStatable(10);
		item.setEnemyNeededToKillToUnlockSecStats("Burning Manifestation");
		return item;
	}

	public static Collectible createWoolCloth(Integer... personalIds) {
		Collectible item = createLeveledItem(R.drawable.cloth_2, "Wool Cloth", 10, personalIds);
		item.setCloth(2, 8, 24);
		item.setMaxQualityFromCrafting(3);
		return item;
	}

	public static Eatable createDragonCurrency(Integer... personalIds) {
		Eatable item = createBasicItem(R.drawable.dragon_gold, "Dragon Currency", personalIds);
		item.setRare();
		item.setDisplayName("Dragon");
		item.setInstant(true);
		item.setSellable(false);
		item.setDescription("Earns you a Dragon currency.");
		item.setMaxQuantity(1);
		item.addSound(R.raw.se_coins_1);
		// Grants one Dragon, matching the description. It is instant, so it is used as soon as it
		// is obtained.
		item.setDragon(1);
		return item;
	}

	public static Collectible createTaupeGem(Integer... personalIds) {
		Collectible item = createLeveledItem(R.drawable.taupe_gem, "Taupe Gem", 1, personalIds);
		item.setUncommon();
		item.setTier(2);
		item.setGem(20, 0, Skills.taupeGemSkill(2));
		// The Drain amplifiers rise from 30 to 36 in steps of 2, built the same mixed way as the
		// Eternal Gem's amplifiers.
		item.addCraftInstallable(InstallableFactory.createInstallable(R.drawable.drain, "Rare Drain Amplifier 1", "Drain Amplifier", "Drain", 30));
		Installable installable = new Installable(R.drawable.drain, "Rare Drain Amplifier 3");
		installable.setDisplayName("Drain Amplifier");
		installable.setOffhandSlot();
		installable.addSkillDamageAmplifier("Drain", 32);
		item.addCraftInstallable(installable);
		item.addCraftInstallable(InstallableFactory.createInstallable(R.drawable.drain, "Rare Drain Amplifier 3", "Drain Amplifier", "Drain", 34));
		Installable installable2 = new Installable(R.drawable.drain, "Rare Drain Amplifier 3");
		installable2.setDisplayName("Drain Amplifier");
		installable2.setOffhandSlot();
		installable2.addSkillDamageAmplifier("Drain", 36);
		item.addCraftInstallable(installable2);
		item.setDescription("Adds a powerful effect to your crafted weapons but as well as +2 cooldown.");
		// Passing -2 here matches the "+2 cooldown" in the description above. Change both
		// together.
		item.setCraftCdMinus(-2);
		return item;
	}

	public static Collectible createKingMakarsShoulderpads(Integer... personalIds) {
		Collectible item = createLeveledItem(R.drawable.king_makars_shoulderpads, "King Ma'Kar's Broken Shoulderpads", 15, personalIds);
		item.setUniqueInDrop(true);
		item.setDescription("Tainted with innocent Blood. A proof that you defeated King Ma'Kar and put an end of his tyranny.");
		return item;
	}

	public static Eatable createChaosSkillScroll(Integer... personalIds) {
		Eatable item = createBasicItem(R.drawable.new_skill_scroll, "New Skill - Chaos", personalIds);
		item.setLevel(20);
		item.setSecondaryIcon(R.drawable.chaos);
		item.setUncommon();
		item.setMaxQuantity(1);
		item.setSellable(false);
		item.setMoveToLearn(MovePresets.buildChaosMove());
		return item;
	}

	public static Collectible createChargedRitualScepter(Integer... personalIds) {
		Collectible item = createLeveledItem(R.drawable.summoning_rod_charged, "Charged Ritual Scepter", 22, personalIds);
		item.setMaxQuantity(1);
		item.setSellable(false);
		// Killing the named enemy replaces this item with the named item, so both strings must
		// match existing names exactly.
		item.setKillEnemyToChangeItem("Tainted Bear", "Fine Tuned Ritual Scepter");
		item.setDescription("The scepter totally lost its physical form and now glows in intense purple lights."
				+ "\n\nYou hear its whispers in your head:"
				+ "\n\n<i>'An old valley, a forbidden dream,\nLife Magic will spread its gleam\nThis scepter, its charge supreme,\nA tainted beast fulfill its dream.'</i>");
		return item;
	}

	public static Collectible createAutumnFossil(Integer... personalIds) {
		Collectible item = createLeveledItem(R.drawable.autumn_stone, "Autumn Fossil", 1, personalIds);
		item.setSound(R.raw.se_small_stone_click);
		item.setQuestItem(true);
		// This infusion is built only to supply its name as the addendum key. Its max quantity and
		// sellable settings are never stored on the fossil.
		Collectible infusion = createLeveledItem(R.drawable.season_autumn, "Infusion: Autumn", 1);
		infusion.setMaxQuantity(1);
		infusion.setSellable(false);
		item.setAddendumItemKey(infusion.getName());
		item.setMaxQuantity(1);
		item.setSellable(false);
		item.setDescription("According to the Elementalist League this stone is contemporary with the first Autumn and holds a great power."
				+ "\n\nThis is one of the stones which your employer called X is looking for.");
		return item;
	}

	public static Collectible createSpiritSeekerScrapPart6(Integer... personalIds) {
		Collectible item = createLeveledItem(R.drawable.spirit_seeker_scrap, scrapNamePart6, 1, personalIds);
		// Uses the same setParts arguments as parts 4 and 5. Only scrapNamePart6 and the part
		// number differ.
		item.setParts(defaultItem, partNames);
		item.setDescription(labelOne + "\n\nPart 6 of 9");
		item.setMaxQuantity(1);
		item.setUniqueInDrop(true);
		return item;
	}

}
