package app.items;

import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Meal;
import moves.custom.FoodSpell;
import ai.MoveAi;
import chat.CharmTypeSource;
import moves.custom.ManaSpell;
import androidx.lifecycle.GameContentFactory;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Charm;
import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.CraftingTool;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Buff;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import java.util.HashMap;
import java.util.Random;
import app.arena.presets.ArenaPresets;
import effects.DamageVsOverturnerType;
import effects.HealEffect;
import app.skills.MovePresets;
import game.stats.StatTypes;
import app.support.GameUtils;
import moves.custom.AttackTrigger;
import moves.custom.CustomTrigger;
import util.Skills;
import static stats.StatAtom.magicArmor;
import static stats.StatAtom.magicDamage;
import static stats.StatAtom.physicalArmor;
import static stats.StatAtom.physicalDamage;
import com.sollaro.duels.rpg.pvp.arena.model.item.OffHandItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import chat.MoveType;
import app.loot.LootTable;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.HarmfulMove;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;
import app.arena.util.ItemFactory;
import effects.CooldownAdjust;
import arena.bestiary.MonsterCatalog;
import com.sollaro.duels.rpg.pvp.arena.model.fishing.FishingConfig;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Consumable;
import effects.MoveEffect;
import effects.RandomGuardianSummon;
import overturners.OverturnerPresets;
import app.work.GeneralHelper;
import app.effects.SpecialEffectsUtils;
import effects.MultiModeEffect;
import effects.RandomOverturnerEffect2;
import com.sollaro.duels.rpg.pvp.arena.model.util.ArenaTileGroup;
import com.sollaro.duels.rpg.pvp.arena.model.util.LootEntry;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import menu.TabInfo;
import app.hub.WorldFragment;
import effects.OverturnBoostEffect;
import app.registry.MoveRegistry;
import app.arena.spawn.EnemyFactory;
import app.util.AppHelpers;
import effects.TransferFreezingMove;
import moves.custom.ElixirTrigger;
import moves.custom.HealTrigger;
import moves.custom.MightTrigger;
import moves.custom.GuardianManaRestore;
import moves.custom.ManaRestore;
import combat.DamageCalculator;
import effects.OverturnerMove;
import com.google.android.gms.internal.ads.b_2;
import effects.RemoveCursesMove;
import app.ui.GameState;

/*
 * Static catalogue of item definitions. Every item is built and registered
 * while the class loads.
 */
// Static factory methods that build the game's item definitions.
/** A collection of Items. */
/**
 * Holds shared item factories and constants. Every method builds a new object on each call, so
 * callers can change a result without affecting other callers.
 */
// Factory methods that build the game's named items.
/** Factory methods for item definitions. */
// Builds arcane sparks, orbs, potions, armour pieces, weapons and tomes.
/**
 * Static factory catalog. Each create method builds a new, independently configured item on every
 * call, so callers may mutate what they get back without affecting later calls.
 */
/**
 * Catalog of item factories. Every method builds a new instance on each call, so callers may
 * change the returned item without touching other drops.
 */
/**
 * Static factory catalog: each create method builds and returns a new item instance on every call,
 * so callers may mutate the result without affecting other copies.
 */
// Static factory methods that build the item definitions.
public abstract class ItemCatalog2 extends ItemCatalog {
	
	/**
	 * One shared generator for the whole catalogue, created before any item so that creators
	 * running during class loading can use it.
	 */
	public static final Random random = new Random();
	
	/**
	 * Built during class loading, before the registration block; its fields are set only by the
	 * creator call.
	 */
	public static final ChestItem defaultItem = createVoodooPainting();
	
	/**
	 * Shared hint text for the nine-part scroll. Every part name below follows the pattern "n/9
	 * Voodoo Scroll Scrap".
	 */
	public final static String labelOne = "Find all the nine scraps and combine them into a Voodoo Scroll.";
	
	/**
	 * The nine scrap names are compile-time constants, so they are usable even from creators that
	 * run before this point in class loading.
	 */
	public final static String label = "1/9 Voodoo Scroll Scrap";
	public final static String scrapPart2Name = "2/9 Voodoo Scroll Scrap";
	public final static String placeholderName = "3/9 Voodoo Scroll Scrap";
	public final static String constantG = "4/9 Voodoo Scroll Scrap";
	public final static String constantH = "5/9 Voodoo Scroll Scrap";
	public final static String constantI = "6/9 Voodoo Scroll Scrap";
	public final static String defaultCraftType = "7/9 Voodoo Scroll Scrap";
	public final static String defaultSlotName = "8/9 Voodoo Scroll Scrap";
	public final static String defaultSourceName = "9/9 Voodoo Scroll Scrap";
	
	/**
	 * Ordered from part 1 to part 9. Code that indexes this array expects index 0 to hold "1/9"
	 * and index 8 to hold "9/9"; keep that order when editing.
	 */
	public final static String[] partNames = new String[]{
			label,
			scrapPart2Name,
			placeholderName,
			constantG,
			constantH,
			constantI,
			defaultCraftType,
			defaultSlotName,
			defaultSourceName
			};
	
	/**
	 * Built during class loading. It is created here and again later by a separate
	 * createBlazingFists call, which registers a second instance.
	 */
	public static final Equipment blazlarPart = createBlazingFists();
	
	/**
	 * Shared hint text for the Blazlar fragments.
	 */
	public static final String blazlarDescription = "Find the rest of Blazlar Flamehand's fragments and combine the parts.";
	public static final String blazlarFragment1 = "First fragment Of Blazlar Flamehand";
	public static final String blazlarFragment2 = "Second fragment Of Blazlar Flamehand";
	public static final String blazlarFragment3 = "Third fragment Of Blazlar Flamehand";
	public static final String blazlarFragment4 = "Fourth fragment Of Blazlar Flamehand";
	
	/**
	 * Holds the first three fragment names in order; blazlarFragment4 is declared above but is not
	 * part of this array.
	 */
	public final static String[] blazlarPartNames = new String[]{
			blazlarFragment1,
			blazlarFragment2,
			blazlarFragment3,
			};
	
	/**
	 * Built during class loading. A separate createGoldstreamMap call later registers its own
	 * instance.
	 */
	public static final Eatable defaultResource = createGoldstreamMap();
	
	public static final String mapDescription = "Find the rest of the Treasure Map and combine the parts.";
	
	public final static String mapName = "First Treasure Map Fragment";
	public final static String mapSubtitle = "Second Treasure Map Fragment";
	public final static String scrapKeyPart3 = "Third Treasure Map Fragment";
	public final static String partsCategory = "Fourth Treasure Map Fragment";
	
	/**
	 * The four treasure-map fragment names, in order from first to fourth.
	 */
	public final static String[] mapPartNames = new String[]{
			mapName,
			mapSubtitle,
			scrapKeyPart3,
			partsCategory,
			};
	
	// itemCache, the raw map filled by registerItem, is declared in ItemCatalog: the superclass
	// is initialised first, so the map exists before the first registration below runs.
	
	static{
		registerItem(createOrnateChestLevel1To10());
		registerItem(createOrnateChestLevel10To20());
		registerItem(createOrnateChestLevel20To24());
		registerItem(ornateChest());
		// The level-up packages that Player.levelUp gives, then the chests, bags and rewards
		// that quests, maps, vendors and other chests give.
		registerItem(LevelUpPackages.createLevelUpPackage2());
		registerItem(LevelUpPackages.createLevelUpPackage3());
		registerItem(LevelUpPackages.createLevelUpPackage4());
		registerItem(LevelUpPackages.createLevelUpPackage5());
		registerItem(LevelUpPackages.createLevelUpPackage6());
		registerItem(LevelUpPackages.createLevelUpPackage7());
		registerItem(LevelUpPackages.createLevelUpPackage8());
		registerItem(LevelUpPackages.createLevelUpPackage9());
		registerItem(LevelUpPackages.createLevelUpPackage10());
		registerItem(LevelUpPackages.createLevelUpPackage11());
		registerItem(LevelUpPackages.createLevelUpPackage12());
		registerItem(LevelUpPackages.createLevelUpPackage13());
		registerItem(LevelUpPackages.createLevelUpPackage14());
		registerItem(LevelUpPackages.createLevelUpPackage15());
		registerItem(LevelUpPackages.createLevelUpPackage16());
		registerItem(LevelUpPackages.createLevelUpPackage17());
		registerItem(LevelUpPackages.createLevelUpPackage18());
		registerItem(LevelUpPackages.createLevelUpPackage19());
		registerItem(LevelUpPackages.createLevelUpPackage20());
		registerItem(LevelUpPackages.createTownSagePackage());
		registerItem(createMediumResourcesBag());
		registerItem(createLowResourcesBag());
		registerItem(createLesserPrizeOne());
		registerItem(createLesserPrizeTwo());
		registerItem(createLesserPrizeThree());
		registerItem(createLesserPrizeFour());
		registerItem(createLesserPrizeFive());
		registerItem(createChestUsable());
		registerItem(createChestRareUsable());
		registerItem(createGreaterPrizeOne());
		registerItem(createGreaterPrizeTwo());
		registerItem(createGreaterPrizeThree());
		registerItem(createGreaterPrizeFour());
		registerItem(createGreaterPrizeFive());
		registerItem(createResourcesRucksack());
		registerItem(createBoxOfResources());
		registerItem(createBoxOfGoods());
		registerItem(dragonTreasureBig());
		registerItem(dragonTreasureSmall());
		registerItem(batchOfOliveBranch());
		registerItem(createLargeGemstoneBag());
		registerItem(createLostWinterPurse());
		registerItem(createGlowingChestOpenable());
		registerItem(createTyrantTreasure());
		registerItem(tyrantTreasure());
		registerItem(alchemyResources());
		registerItem(unholyOrbCache());
		registerItem(alchemyResourcesII());
		registerItem(createUnholyOrbCache());
		registerItem(createGemstoneBag());
		registerItem(createUndeadDrop());
		registerItem(createHerbDrop());
		registerItem(createGardenerDrop());
		registerItem(createWantedReward());
		registerItem(createHuntReward());
		registerItem(createStormReward());
		registerItem(createRewardBundle());
		registerItem(createBeastReward());
		registerItem(createRareReward());
		registerItem(createBushesReward());
		registerItem(createBossReward());
		registerItem(createRewardStack());
		registerItem(createCommonReward());
		registerItem(createPixieReward());
		registerItem(createSpiritReward());
		registerItem(createOddityReward());
		registerItem(createExoticReward());
		registerItem(earlyLevelGift());
		registerItem(createEternalGemDrop());
		registerItem(createYetiDrop());
		registerItem(createForestFatherReward());
		registerItem(createFirstThicketReward());
		registerItem(createSecondThicketReward());
		registerItem(createThirdThicketReward());
		registerItem(createFourthThicketReward());
		registerItem(createLuringVoiceReward());
		registerItem(createSpringFigureReward());
		registerItem(createSummerFigureReward());
		registerItem(glowingReachReward());
		registerItem(defilerReward());
		registerItem(priestFirstLoot());
		registerItem(priestSecondLoot());
		registerItem(firstRiftReward());
		registerItem(secondRiftReward());
		registerItem(thirdRiftReward());
		registerItem(createThiefRoomReward());
		registerItem(createThiefRoomTreasure());
		registerItem(createRewardCharges());
		registerItem(createHerbBundle());
		registerItem(createCookingResourcesBag());
		registerItem(createRunicChest());
		registerItem(createLevelOneReward());
		registerItem(createLevelTwoReward());
		registerItem(createLevelSevenThirdReward());
		registerItem(createLevelFourReward());
		registerItem(createLevelFiveFirstReward());
		registerItem(createLevelFiveSecondReward());
		registerItem(createLevelSixReward());
		registerItem(createLevelSevenFirstReward());
		registerItem(createLevelSevenSecondReward());
		registerItem(createLevelEightFirstReward());
		registerItem(createLevelEightSecondReward());
		registerItem(createLevelEightThirdReward());
		registerItem(createLevelEightFourthReward());
		registerItem(createAssassinLevelSevenReward());
		registerItem(createLevelThreeReward());
		registerItem(createElementalistLevelSevenReward());
		registerItem(createShamanLevelSevenReward());
		registerItem(createTownsfolkLevelSevenReward());
		registerItem(createRisenLevelSevenReward());
		registerItem(createDragonTreasureBonus());
		registerItem(createOrnateChestResource());
		registerItem(createOrnateChestMaterial());
		registerItem(createOrnateChestBonus());
		registerItem(arcaneRewardOne());
		registerItem(arcaneRewardTwo());
		registerItem(arcaneRewardThree());
		registerItem(arcaneRewardFour());
		registerItem(arcaneRewardFive());
		registerItem(createCavernLoot());
		registerItem(createStandardDrop());
		registerItem(createLioraDrop());
		registerItem(createLioraWeightedDrop());
		registerItem(createSharedScaledDrop());
		registerItem(createMalrikScaledDrop());
		registerItem(createMalrikWeightedDrop());
		registerItem(createAutophageLoot());
		registerItem(wheatBundles());
		registerItem(createLevelFiveReward());
		registerItem(factory.DamageCalculator.createExplorationReward());
		registerItem(createAgedTuwankaHide());
		// The processed materials are the base of every crafted item, whose key names them.
		registerItem(createCopperBar());
		registerItem(bronzeBar());
		registerItem(createIronBar());
		registerItem(createSteelBar());
		registerItem(createWillowBranch());
		registerItem(createOliveBranch());
		registerItem(createOakBranch());
		registerItem(createCedarBranch());
		registerItem(createTannedLeather());
		registerItem(createRuggedLeather());
		registerItem(createThickLeather());
		registerItem(createSturdyLeather());
		registerItem(createDragonLeather());
		// The Lost Miner's procedural boots, gloves and helmets: their base and parts, which the
		// crafting key names.
		registerItem(createWindyBoots());
		registerItem(createRamieCloth());
		registerItem(createSkeletonHand());
		registerItem(createZombieHand());
		registerItem(createGlacidGem());
		registerItem(createLavidGem());
		registerItem(createRedArcaneSpark());
		registerItem(createYellowArcaneSpark());
		registerItem(createBlueArcaneSpark());
		registerItem(createGreenArcaneSpark());
		// The Lost Miner's chest, after the parts its procedural items are looked up by.
		registerItem(createLostMinerBelongings());
		// The dev item giver's base for procedural boots.
		registerItem(createBootTemplate());
		registerItem(createSilkCloth());
		// Created inline because this item needs a description that the shared leveled creator
		// does not set.
		final Collectible rareEarth = createLeveledItem(R.drawable.rare_earth, "Rare Earth", 18);
		rareEarth.setDescription("A coveted object of geologists.");
		registerItem(rareEarth);
		registerItem(createHookHand());
		registerItem(createQuestMaterial1());
		registerItem(createBloodsuckerFang());
		registerItem(createHoof());
		registerItem(riftRune());
		registerItem(createLeveledItem(R.drawable.ectoplasm, "Orc Ectoplasm", 1));
		registerItem(createTrailBag());
		registerItem(createEnchantedScroll());
		registerItem(autophageHeart());
		registerItem(infinityMark());
		registerItem(createMarkOfInfinus());
		registerItem(createMarkOfCatalus());
		registerItem(createPlagueMask());
		registerItem(createRemainsOfAquaran());
		registerItem(createRemainsOfGalramar());
		registerItem(createScorchedOre());
		registerItem(createHistoryOfIronfangClan());
		registerItem(createScalesOfVoltan());
		registerItem(createLeveledItem(R.drawable.clawthars_pincer, "Clawthar's Pincer", 25));
		registerItem(createLimestone());
		registerItem(createLeveledItem(R.drawable.fishing_net, "Rope Net", 25));
		registerItem(createPork());
		registerItem(createLeveledItem(R.drawable.fangs_of_lupharis, "Fangs of Lupharis", 25));
		registerItem(createLeveledItem(R.drawable.tidalok_scale, "Tidalok Scale", 25));
		registerItem(createRootsOfOakenhart());
		registerItem(createLeveledItem(R.drawable.box_of_tools, "Box Of Tools", 25));
		registerItem(createCake());
		registerItem(createQuestMaterial2());
		registerItem(createOrcBlood());
		registerItem(createHumanBlood());
		registerItem(createLivestockBlood());
		registerItem(createTaintedBlood());
		registerItem(createDraconianBlood());
		registerItem(createGoblinBlood());
		// The description ties this material to a Rustfall character, so it is set before
		// registration.
		final Collectible riverbaneGland = createLeveledItem(R.drawable.riverbane_gland, "Riverbane Gland", 25);
		riverbaneGland.setDescription("Rurik of Rustfall would be grateful for such items.");
		registerItem(riverbaneGland);
		final Collectible wolfJaw = createLeveledItem(R.drawable.wolf_jaw, "Wolf Jaw", 25);
		wolfJaw.setDescription("Garrick of Rustfall would be grateful for such items.");
		registerItem(wolfJaw);
		registerItem(createLeveledItem(R.drawable.milk, "Bucket of Milk", 1));
		registerItem(createBundleOfWood());
		registerItem(createGlacierWater());
		registerItem(createLeveledItem(R.drawable.dna_purple, "Malformed Living Essence", 25));
		final Collectible fertilizer = createLeveledItem(R.drawable.sack_of_fertilizer, "Fertilizer", 25);
		fertilizer.setDescription("Basic resource for the town of Rustfall.");
		registerItem(fertilizer);
		registerItem(createLeveledItem(R.drawable.terror_cone, "Terror Cone", 25));
		registerItem(createWheat());
		registerItem(createBowlOfRice());
		registerItem(createEarsOfKirmil());
		registerItem(scalesOfUngvara());
		registerItem(wingsOfXarashala());
		registerItem(createClawsOfLorsomo());
		registerItem(createVarmythiusToken());
		registerItem(wealthOfVarmythius());
		registerItem(createDepletedRitualScepter());
		registerItem(createRitualScepter());
		registerItem(createFineTunedRitualScepter());
		registerItem(createLeveledItem(R.drawable.corrupted_seed, "Corrupted Seed", 21));
		registerItem(createCorruptedOre());
		registerItem(createLeveledItem(R.drawable.whitestone, "Whitestone", 20));
		registerItem(createPiebaldSeedSpring());
		registerItem(createPiebaldSeedSummer());
		registerItem(createPiebaldSeedAutumn());
		registerItem(createPiebaldSeedWinter());
		registerItem(createLeveledItem(R.drawable.winter_skull, "Ice Skull", 20));
		registerItem(createQuestMaterial3());
		registerItem(createLeveledItem(R.drawable.antler, "Antler", 16));
		registerItem(createSmallAnimalFang());
		registerItem(createQuestMaterial4());
		registerItem(goldenLeaf());
		registerItem(createGlovesCraftingBook());
		registerItem(createSmallFur());
		registerItem(createBeastHide());
		registerItem(createLargeBeastHide());
		registerItem(createMajesticBeastHide());
		registerItem(createPulsingBone());
		registerItem(createWebbedHand());
		// Materials, ingredients and quest items that drops, rewards, vendors and recipes give or
		// ask for.
		registerItem(createWidowsCap());
		registerItem(createCommonMint());
		registerItem(chikPoison());
		registerItem(chik());
		registerItem(alchemistRareDrop());
		registerItem(blueRock());
		registerItem(redRock());
		registerItem(poisonFlask());
		registerItem(lousyGoldBar());
		registerItem(sharpRock(1));
		registerItem(sharpStick());
		registerItem(royalSeal());
		registerItem(createLowTierComponent());
		registerItem(createHumpwort());
		registerItem(createFadeblow());
		registerItem(createSparkmoss());
		registerItem(createMudBlock());
		registerItem(createFirebloomPetal());
		registerItem(createMidTierResource());
		registerItem(createMidTierMaterial());
		registerItem(createMidTierComponent());
		registerItem(createSpringleaf());
		registerItem(createCopperRock());
		registerItem(createDandelionFluff());
		registerItem(createLowTierMaterial());
		registerItem(createHighTierResource());
		registerItem(createHighTierMaterial());
		registerItem(createHighTierComponent());
		registerItem(createRawSilk());
		registerItem(createVaargHands());
		registerItem(venison());
		registerItem(hillPepper());
		registerItem(colorfulDye());
		registerItem(iceRadish());
		registerItem(createSpringsTwist());
		registerItem(createThornyHook());
		registerItem(createInventoryDemonLarva());
		registerItem(createVividRoot());
		registerItem(createWinterGardenRoot());
		registerItem(createIronOre());
		registerItem(createBearPaw());
		registerItem(createWoolCloth());
		registerItem(createTaupeGem());
		registerItem(createChargedRitualScepter());
		registerItem(createAutumnFossil());
		registerItem(createSpiderSilkCloth());
		registerItem(createHoney());
		registerItem(createSpringFossil());
		registerItem(createJadeBrass());
		registerItem(createSummerFossil());
		registerItem(createMudTrout());
		registerItem(createWinterFossil());
		registerItem(createBlazlarFragment());
		registerItem(createWillowRod());
		registerItem(createInfusedCopperBar());
		registerItem(createOliveRod());
		registerItem(createCopperOre());
		registerItem(createOakRod());
		registerItem(createCorn());
		registerItem(createObsidian());
		registerItem(createTanneryS());
		registerItem(createCedarRod());
		registerItem(createCharredGhostLeather());
		registerItem(createFameCup());
		registerItem(createRawDragonLeather());
		registerItem(createAmberArcaneSpark());
		registerItem(createPulsingAmberArcaneSpark());
		registerItem(createFalcon());
		registerItem(createTinOre());
		registerItem(createPulsingBlueArcaneSpark());
		registerItem(createGoldenRing());
		registerItem(createPhoenixFeather());
		registerItem(createScrollOfResurrection());
		registerItem(createPulsingGreenArcaneSpark());
		registerItem(createBloodRay());
		registerItem(createPurpleArcaneSpark());
		registerItem(createBoastfulGubda());
		registerItem(createPulsingPurpleArcaneSpark());
		registerItem(createDiminishedRedArcaneSpark());
		registerItem(createGlimmerfin());
		registerItem(createDiminishedYellowArcaneSpark());
		registerItem(createDistilledWater());
		registerItem(createStarfish());
		registerItem(createPulsingRedArcaneSpark());
		registerItem(createDaggerbeak());
		registerItem(createPulsingYellowArcaneSpark());
		registerItem(createDoransFeather());
		registerItem(createArsicGem());
		registerItem(createGlowingChestLocked());
		registerItem(createTreeblood());
		registerItem(createGoblinAle());
		registerItem(createMalignantSpore());
		registerItem(spellScroll());
		registerItem(broccoli());
		registerItem(mandolin());
		registerItem(goldenGemCasting());
		registerItem(goldenChalice());
		registerItem(createSilverChalice());
		registerItem(createStargazeValleyItem());
		registerItem(createBlackIceForestItem());
		registerItem(createRunefieldItem());
		registerItem(createGardenItem());
		registerItem(createGardenBonusItem());
		registerItem(createShard());
		registerItem(createPouch());
		registerItem(createCoconut());
		registerItem(createLinenCloth());
		registerItem(createFrozenCrystal());
		registerItem(createExplorersPack());
		registerItem(createRedArcaneSparks());
		registerItem(createColdLavaStone());
		registerItem(createPulverizedReagent());
		registerItem(createChronosItem());
		registerItem(gold());
		registerItem(createTradeGood());
		registerItem(createPortWare());
		registerItem(createMarketGood());
		registerItem(createEssence());
		registerItem(createQuestTarget());
		registerItem(createRegionCollectible());
		registerItem(createSickNoMore());
		registerItem(createPoisonRegionItem());
		registerItem(createSpiritShard());
		registerItem(createMixedReagents());
		registerItem(createSoothingHerb());
		registerItem(createArcaneSpark());
		registerItem(createMoonstone());
		registerItem(golemHeart());
		registerItem(stoneShard());
		registerItem(orcTusk());
		registerItem(tamingWhip());
		registerItem(woodenPlanks());
		registerItem(firstVigilanceHerb());
		registerItem(secondVigilanceHerb());
		registerItem(createCoal());
		registerItem(createBlazlarFragmentOne());
		registerItem(createBlazlarFragmentTwo());
		registerItem(createPigHide());
		registerItem(createQualityHide());
		registerItem(createCutGem());
		registerItem(createPolishedGem());
		registerItem(createWeaponsmithToolsTalent6());
		registerItem(createWinterMaterial());
		registerItem(createSharedAlchemyReagent());
		registerItem(createFirstTierCatalyst());
		registerItem(createFirstTierBulkReagent());
		registerItem(createFirstTierReagent());
		registerItem(createSecondTierReagent());
		registerItem(createSecondTierRareReagent());
		registerItem(createSecondTierBulkReagent());
		registerItem(createSecondTierCatalyst());
		registerItem(createShatteredOre());
		registerItem(createFrostFlower());
		registerItem(batchOfTimber());
		registerItem(batchOfPlanks());
		registerItem(createClay());
		registerItem(createFlax());
		registerItem(createHemp());
		registerItem(createIronIngot());
		registerItem(createRareHerb());
		registerItem(createRareFlower());
		registerItem(createRegenerationHerb());
		registerItem(createSilverOre());
		registerItem(createWaterEssence());
		registerItem(createAquaticHerb());
		registerItem(createFrostbloom());
		registerItem(createSnowdrop());
		registerItem(createKaelHelmet());
		registerItem(createCrystalMaterial());
		registerItem(createMightEssence());
		registerItem(createMightHerb());
		registerItem(anomalyHerb());
		registerItem(createGoldenLeafAlternative());
		registerItem(createHillPepperAlternative());
		registerItem(createAmethystCod());
		registerItem(createAlchemyIngredient());
		registerItem(createWarriorRotationItem1());
		registerItem(createWarriorRotationItem2());
		registerItem(createWarriorRotationItem3());
		registerItem(createWarriorShopItem1());
		registerItem(createWarriorShopItem2());
		registerItem(createWarriorShopItem3());
		registerItem(createWarriorShopItem4());
		registerItem(createAutophageReputationItem());
		registerItem(createGem1());
		registerItem(createGem2());
		registerItem(moonpetal());
		registerItem(brewingHerb());
		registerItem(mandrake());
		registerItem(swampWeed());
		registerItem(emberRoot());
		registerItem(lumber());
		registerItem(fireReagent());
		registerItem(waterReagent());
		registerItem(monsterClaw());
		registerItem(monsterHide());
		registerItem(monsterBone());
		registerItem(monsterTooth());
		registerItem(monsterEye());
		registerItem(monsterScale());
		registerItem(monsterHorn());
		registerItem(ancientRoots());
		registerItem(summerFeather());
		registerItem(takaluWebbedHand());
		registerItem(voltanScale());
		registerItem(collectorTrophy());
		registerItem(manaReagent());
		registerItem(spices());
		registerItem(birthdayCake());
		registerItem(orcPork());
		registerItem(vigilanceReagent());
		registerItem(createFineOre());
		registerItem(createWaterSkin());
		registerItem(createSpicedMeat());
		registerItem(createDarkMushroom());
		registerItem(createBloodyCloth());
		registerItem(createBoneDust());
		registerItem(createSwampFern());
		registerItem(createTinyRoot());
		registerItem(createSupplies());
		registerItem(createSpellpowerPrimaryReagent());
		registerItem(createSpellpowerSecondaryReagent());
		registerItem(createThornsPrimaryReagent());
		registerItem(createThornsGrowthReagent());
		registerItem(createGrowthSecondaryReagent());
		registerItem(createEtherealPrimaryReagent());
		registerItem(createEtherealSecondaryReagent());
		registerItem(createHotLavaStone());
		final Collectible atulaBlood = createLeveledItem(R.drawable.blood_sample_brown, "Atula Blood", 25);
		atulaBlood.setDescription("Not regular Atula Blood. The liquid is clearly under the effect of The Anomaly.");
		registerItem(atulaBlood);
		registerItem(factory.DamageCalculator.defaultItem());
		registerItem(factory.DamageCalculator.createNomadicPants());
		// The workshop tools come from DamageCalculator. Some creators are called more than once
		// below, so the same tool definition is registered again.
		registerItem(DamageCalculator.createWorkshopTool1());
		registerItem(DamageCalculator.createWorkshopTool2());
		registerItem(DamageCalculator.createWorkshopTool3());
		registerItem(DamageCalculator.createWorkshopTool4());
		registerItem(DamageCalculator.createWorkshopTool5());
		registerItem(DamageCalculator.createWorkshopTool6());
		registerItem(DamageCalculator.createWorkshopTool7());
		registerItem(DamageCalculator.createWorkshopTool8());
		registerItem(DamageCalculator.createWorkshopTool9());
		registerItem(DamageCalculator.createWorkshopTool10());
		registerItem(DamageCalculator.createWorkshopTool11());
		registerItem(DamageCalculator.createWorkshopTool12());
		registerItem(DamageCalculator.createWorkshopTool13());
		registerItem(DamageCalculator.createWorkshopTool14());
		registerItem(DamageCalculator.createWorkshopTool15());
		registerItem(DamageCalculator.createWorkshopTool16());
		registerItem(DamageCalculator.createWorkshopTool17());
		registerItem(DamageCalculator.createWorkshopTool18());
		registerItem(DamageCalculator.createWorkshopTool19());
		registerItem(DamageCalculator.createWorkshopTool20());
		registerItem(DamageCalculator.createWorkshopTool21());
		registerItem(DamageCalculator.createWorkshopTool22());
		registerItem(DamageCalculator.createWorkshopTool23());
		registerItem(DamageCalculator.createWorkshopTool24());
		registerItem(DamageCalculator.createWorkshopTool25());
		registerItem(DamageCalculator.createWorkshopTool26());
		registerItem(DamageCalculator.createWorkshopTool27());
		registerItem(DamageCalculator.createWorkshopTool28());
		registerItem(DamageCalculator.createWorkshopTool29());
		registerItem(DamageCalculator.createWorkshopTool30());
		registerItem(DamageCalculator.createWorkshopTool31());
		registerItem(DamageCalculator.createWorkshopTool32());
		registerItem(DamageCalculator.createWorkshopTool33());
		registerItem(DamageCalculator.createWorkshopTool34());
		registerItem(DamageCalculator.createWorkshopTool35());
		registerItem(DamageCalculator.createWorkshopTool36());
		registerItem(DamageCalculator.createWorkshopTool37());
		registerItem(DamageCalculator.createWorkshopTool38());
		registerItem(DamageCalculator.createWorkshopTool39());
		registerItem(DamageCalculator.createWorkshopTool40());
		registerItem(DamageCalculator.createWorkshopTool41());
		registerItem(DamageCalculator.createWorkshopTool42());
		registerItem(DamageCalculator.createWorkshopTool43());
		registerItem(DamageCalculator.createWorkshopTool44());
		registerItem(DamageCalculator.createWorkshopTool45());
		registerItem(DamageCalculator.createWorkshopTool46());
		registerItem(DamageCalculator.createWorkshopTool47());
		registerItem(DamageCalculator.createWorkshopTool48());
		registerItem(DamageCalculator.createWorkshopTool49());
		registerItem(DamageCalculator.createWorkshopTool50());
		registerItem(DamageCalculator.createWorkshopTool51());
		registerItem(DamageCalculator.createWorkshopTool30());
		registerItem(DamageCalculator.createWorkshopTool31());
		registerItem(DamageCalculator.createWorkshopTool32());
		registerItem(DamageCalculator.createWorkshopTool33());
		registerItem(DamageCalculator.createWorkshopTool34());
		registerItem(DamageCalculator.createWorkshopTool35());
		registerItem(DamageCalculator.createWorkshopTool36());
		registerItem(DamageCalculator.createWorkshopTool37());
		registerItem(DamageCalculator.createWorkshopTool38());
		registerItem(DamageCalculator.createWorkshopTool39());
		registerItem(DamageCalculator.createWorkshopTool2());
		registerItem(DamageCalculator.createWorkshopTool3());
		registerItem(DamageCalculator.createWorkshopTool4());
		registerItem(DamageCalculator.createWorkshopTool5());
		registerItem(DamageCalculator.createWorkshopTool6());
		registerItem(DamageCalculator.createWorkshopTool7());
		registerItem(DamageCalculator.createWorkshopTool8());
		registerItem(DamageCalculator.createWorkshopTool9());
		registerItem(DamageCalculator.createWorkshopTool10());
		registerItem(DamageCalculator.createWorkshopTool11());
		registerItem(DamageCalculator.createChisel1());
		// Chisels 2 and 3 share an icon, a display name and processing level 1. They differ only
		// in the talent id and in the extra crafted count for "Processing": 2 for one, 3 for the
		// other.
		final CraftingTool chisel2 = new CraftingTool(R.drawable.chisel_2, "Chisel 2", "Chisel");
		chisel2.setDisplayName("Rusty Chisel");
		chisel2.setToolProcessing(1);
		// The talent id string must match the id that the talent system looks up.
		final Talent chiselTalent1 = new Talent("PROCESSING_TOOLS_TALENTS_7");
		chiselTalent1.setAddExtraCraftedItemInCraftingCategory("Processing", 2);
		chisel2.addTalent(chiselTalent1);
		registerItem(chisel2);
		final CraftingTool chisel3 = new CraftingTool(R.drawable.chisel_2, "Chisel 3", "Chisel");
		chisel3.setDisplayName("Rusty Chisel");
		chisel3.setToolProcessing(1);
		final Talent chiselTalent2 = new Talent("PROCESSING_TOOLS_TALENTS_8");
		chiselTalent2.setAddExtraCraftedItemInCraftingCategory("Processing", 3);
		chisel3.addTalent(chiselTalent2);
		registerItem(chisel3);
		registerItem(DamageCalculator.createProcessingTool1());
		registerItem(DamageCalculator.createProcessingTool2());
		registerItem(DamageCalculator.createProcessingTool3());
		registerItem(DamageCalculator.createProcessingTool4());
		registerItem(DamageCalculator.createProcessingTool5());
		registerItem(DamageCalculator.createProcessingTool6());
		registerItem(DamageCalculator.createProcessingTool7());
		registerItem(DamageCalculator.createProcessingTool8());
		registerItem(DamageCalculator.createProcessingTool9());
		registerItem(DamageCalculator.createFurnace1());
		// Weaponsmith level 1, with its talent supplied by MovePresets.
		final CraftingTool furnace2 = new CraftingTool(R.drawable.furnace_1, "Furnace 2", "Furnace");
		furnace2.setDisplayName("Stone Furnace");
		furnace2.setToolWeaponsmith(1);
		furnace2.addTalent(MovePresets.createWeaponsmithTools11Talent());
		registerItem(furnace2);
		registerItem(DamageCalculator.createWeaponsmithTool1());
		registerItem(DamageCalculator.createWeaponsmithTool2());
		registerItem(DamageCalculator.createWeaponsmithTool3());
		registerItem(DamageCalculator.createWeaponsmithTool4());
		registerItem(DamageCalculator.createWeaponsmithTool5());
		registerItem(DamageCalculator.createWeaponsmithTool6());
		registerItem(DamageCalculator.createWeaponsmithTool7());
		registerItem(DamageCalculator.createWeaponsmithTool8());
		registerItem(DamageCalculator.createWeaponsmithTool9());
		registerItem(DamageCalculator.createWeaponsmithTool10());
		registerItem(DamageCalculator.createWeaponsmithTool11());
		registerItem(DamageCalculator.createWeaponsmithTool12());
		registerItem(DamageCalculator.createWeaponsmithTool13());
		registerItem(DamageCalculator.createWrench1());
		// Carries no setToolArmorsmith call, unlike wrench4. Its only effect is the
		// material-return talent: the amount 7 of "Basic Material" for the "armor" category.
		final CraftingTool wrench2 = new CraftingTool(R.drawable.wrench_1, "Wrench 2", "Wrench");
		wrench2.setDisplayName("Simple Wrench");
		final Talent wrench2Talent = new Talent("ARMORSMITH_TOOLS_TALENTS_9");
		wrench2Talent.setGetBackMaterialAfterCraft("armor", "Basic Material", 7);
		wrench2.addTalent(wrench2Talent);
		registerItem(wrench2);
		registerItem(DamageCalculator.createWrench3());
		// Armorsmith level 1, with its talent taken from MovePresets.
		final CraftingTool wrench4 = new CraftingTool(R.drawable.wrench_1, "Wrench 4", "Wrench");
		wrench4.setDisplayName("Simple Wrench");
		wrench4.setToolArmorsmith(1);
		wrench4.addTalent(MovePresets.createArmorsmithTalent());
		registerItem(wrench4);
		registerItem(DamageCalculator.createArmorsmithTool1());
		registerItem(DamageCalculator.createArmorsmithTool2());
		registerItem(DamageCalculator.createArmorsmithTool3());
		registerItem(DamageCalculator.createArmorsmithTool4());
		registerItem(DamageCalculator.createArmorsmithTool5());
		registerItem(DamageCalculator.createArmorsmithTool6());
		// Tools that map rewards and the support gifts give.
		registerItem(factory.DamageCalculator.dailyGift());
		registerItem(factory.DamageCalculator.bonusGift());
		registerItem(factory.DamageCalculator.loyaltyGift());
		registerItem(factory.DamageCalculator.luckyGift());
		registerItem(factory.DamageCalculator.mysteryGift());
		registerItem(factory.DamageCalculator.treasureGift());
		registerItem(factory.DamageCalculator.supplyGift());
		registerItem(factory.DamageCalculator.spareGift());
		registerItem(factory.DamageCalculator.createCookingTool());
		registerItem(factory.DamageCalculator.createAlchemyTool());
		registerItem(createEquipment1());
		registerItem(createEquipment2());
		registerItem(createEquipment3());
		registerItem(createEquipment4());
		registerItem(createEquipment5());
		registerItem(createEquipment6());
		registerItem(createEquipment7());
		registerItem(createEquipment8());
		registerItem(createEquipment9());
		registerItem(createEquipment10());
		registerItem(createEquipment11());
		registerItem(createEquipment12());
		registerItem(createEquipment13());
		registerItem(createEquipment14());
		registerItem(createEquipment15());
		registerItem(createEquipment16());
		registerItem(createEquipment17());
		registerItem(createEquipment18());
		registerItem(createEquipment19());
		registerItem(createEquipment20());
		registerItem(createEquipment21());
		registerItem(createEquipment22());
		registerItem(createEquipment23());
		registerItem(createEquipment24());
		registerItem(createEquipment25());
		registerItem(createEquipment26());
		registerItem(createEquipment27());
		registerItem(createEquipment28());
		registerItem(createEquipment29());
		registerItem(createEquipment30());
		registerItem(createEquipment31());
		registerItem(createEquipment32());
		registerItem(createEquipment33());
		registerItem(createEquipment34());
		registerItem(createEquipment35());
		registerItem(createEquipment36());
		registerItem(createEquipment37());
		registerItem(createEquipment38());
		registerItem(createEquipment39());
		registerItem(createEquipment40());
		registerItem(createEquipment41());
		registerItem(createEquipment42());
		registerItem(createEquipment43());
		registerItem(createEquipment44());
		registerItem(createEquipment45());
		registerItem(createEquipment46());
		registerItem(createEquipment47());
		registerItem(createEquipment48());
		registerItem(createEquipment49());
		registerItem(createEquipment50());
		registerItem(createEquipment51());
		registerItem(createEquipment52());
		registerItem(createEquipment53());
		registerItem(createEquipment54());
		registerItem(createEquipment55());
		// Epic accessory with a flat +400 health bonus at level 25.
		final Equipment magicRing = new Equipment(R.drawable.ring_11, "Lifegiver", "Accessory", 25);
		magicRing.setEpic();
		magicRing.setBonusHealth(400);
		magicRing.setDescription("By putting this ring on your finger you immediately feel younger.");
		registerItem(magicRing);
		registerItem(createRing1());
		registerItem(createRing2());
		registerItem(createRing3());
		registerItem(createOrb1());
		registerItem(createOrb2());
		registerItem(createOrb3());
		registerItem(createOrb4());
		// The twelve low-tier Unholy orbs all use the same icon and display "Orb". Only the
		// internal name, which must stay unique, and a single stat differ. Health rises from 7 to
		// 12 across parts 1 to 6.
		final Charm defaultCharm = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - 1", LevelUpPackages.unholyCharm);
		defaultCharm.setDisplayName("Orb");
		defaultCharm.setBonusHealth(7);
		registerItem(defaultCharm);
		final Charm charm2 = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - 2", LevelUpPackages.unholyCharm);
		charm2.setDisplayName("Orb");
		charm2.setBonusHealth(8);
		registerItem(charm2);
		final Charm charm3 = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - 3", LevelUpPackages.unholyCharm);
		charm3.setDisplayName("Orb");
		charm3.setBonusHealth(9);
		registerItem(charm3);
		final Charm charm4 = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - 4", LevelUpPackages.unholyCharm);
		charm4.setDisplayName("Orb");
		charm4.setBonusHealth(10);
		registerItem(charm4);
		final Charm charm5 = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - 5", LevelUpPackages.unholyCharm);
		charm5.setDisplayName("Orb");
		charm5.setBonusHealth(11);
		registerItem(charm5);
		final Charm charm6 = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - 6", LevelUpPackages.unholyCharm);
		charm6.setDisplayName("Orb");
		charm6.setBonusHealth(12);
		registerItem(charm6);
		final Charm charm7 = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - 7", LevelUpPackages.unholyCharm);
		// Parts 7 to 9 each add 1 point of crit chance, for magic, melee and weapon attacks in
		// turn.
		charm7.setDisplayName("Orb");
		charm7.setMagicCritChance(1);
		registerItem(charm7);
		final Charm charm8 = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - 8", LevelUpPackages.unholyCharm);
		charm8.setDisplayName("Orb");
		charm8.setMeleeCritChance(1);
		registerItem(charm8);
		final Charm charm9 = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - 9", LevelUpPackages.unholyCharm);
		charm9.setDisplayName("Orb");
		charm9.setWeaponCritChance(1);
		registerItem(charm9);
		final Charm charm10 = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - 10", LevelUpPackages.unholyCharm);
		charm10.setDisplayName("Orb");
		charm10.setManaRegenPercent(1);
		registerItem(charm10);
		final Charm charm11 = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - 11", LevelUpPackages.unholyCharm);
		charm11.setDisplayName("Orb");
		charm11.setBonusMana(10);
		registerItem(charm11);
		final Charm charm12 = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - 12", LevelUpPackages.unholyCharm);
		charm12.setDisplayName("Orb");
		charm12.setBonusMana(7);
		charm12.setBonusHealth(7);
		registerItem(charm12);
		// The medium tier switches to the orb_unholy_2 icon. Base health is 15 to 17, and some
		// parts also add crit chance or mana.
		final Charm charm13 = new Charm(R.drawable.orb_unholy_2, "Orb - Unholy Medium - 1", LevelUpPackages.unholyCharm);
		charm13.setDisplayName("Orb");
		charm13.setBonusHealth(15);
		registerItem(charm13);
		final Charm charm14 = new Charm(R.drawable.orb_unholy_2, "Orb - Unholy Medium - 2", LevelUpPackages.unholyCharm);
		charm14.setDisplayName("Orb");
		charm14.setBonusHealth(16);
		registerItem(charm14);
		final Charm charm15 = new Charm(R.drawable.orb_unholy_2, "Orb - Unholy Medium - 3", LevelUpPackages.unholyCharm);
		charm15.setDisplayName("Orb");
		charm15.setBonusHealth(17);
		registerItem(charm15);
		final Charm charm16 = new Charm(R.drawable.orb_unholy_2, "Orb - Unholy Medium - 4", LevelUpPackages.unholyCharm);
		charm16.setDisplayName("Orb");
		charm16.setBonusHealth(15);
		charm16.setMagicCritChance(1);
		registerItem(charm16);
		final Charm charm17 = new Charm(R.drawable.orb_unholy_2, "Orb - Unholy Medium - 5", LevelUpPackages.unholyCharm);
		charm17.setDisplayName("Orb");
		charm17.setBonusHealth(16);
		charm17.setMagicCritChance(1);
		registerItem(charm17);
		final Charm charm18 = new Charm(R.drawable.orb_unholy_2, "Orb - Unholy Medium - 6", LevelUpPackages.unholyCharm);
		charm18.setDisplayName("Orb");
		charm18.setBonusHealth(17);
		charm18.setMagicCritChance(1);
		registerItem(charm18);
		final Charm charm19 = new Charm(R.drawable.orb_unholy_2, "Orb - Unholy Medium - 7", LevelUpPackages.unholyCharm);
		charm19.setDisplayName("Orb");
		charm19.setBonusHealth(17);
		charm19.setBonusMana(10);
		registerItem(charm19);
		registerItem(createUnholyHighOrb1());
		registerItem(createUnholyHighOrb2());
		// The high tier is marked uncommon and uses stat atoms or exact regen instead of plain
		// bonuses.
		final Charm charm38 = new Charm(R.drawable.orb_unholy_3, "Orb - Unholy High - 3", LevelUpPackages.unholyCharm);
		charm38.setUncommon();
		charm38.setDisplayName("Orb");
		charm38.setBonusHealth(14);
		charm38.setBonusMana(14);
		registerItem(charm38);
		final Charm charm39 = new Charm(R.drawable.orb_unholy_3, "Orb - Unholy High - 4", LevelUpPackages.unholyCharm);
		charm39.setUncommon();
		charm39.setDisplayName("Orb");
		charm39.modifyStatAtom(StatTypes.magicDamage, 5);
		registerItem(charm39);
		final Charm charm40 = new Charm(R.drawable.orb_unholy_3, "Orb - Unholy High - 5", LevelUpPackages.unholyCharm);
		charm40.setUncommon();
		charm40.setDisplayName("Orb");
		charm40.modifyStatAtom(StatTypes.physicalDamage, 5);
		registerItem(charm40);
		final Charm charm41 = new Charm(R.drawable.orb_unholy_3, "Orb - Unholy High - 6", LevelUpPackages.unholyCharm);
		charm41.setUncommon();
		charm41.setDisplayName("Orb");
		charm41.setHealingRegenExact(2);
		registerItem(charm41);
		// The rare tier uses the orb_unholy_4 icon. charm22 appears here although the numbering of
		// the names follows "Unholy Rare - n".
		final Charm charm22 = new Charm(R.drawable.orb_unholy_4, "Orb - Unholy Rare - 1", LevelUpPackages.unholyCharm);
		charm22.setRare();
		charm22.setDisplayName("Orb");
		charm22.setHealingRegenExact(4);
		registerItem(charm22);
		final Charm charm42 = new Charm(R.drawable.orb_unholy_4, "Orb - Unholy Rare - 2", LevelUpPackages.unholyCharm);
		charm42.setRare();
		charm42.setDisplayName("Orb");
		charm42.modifyStatAtom(StatTypes.physicalDamage, 14);
		registerItem(charm42);
		final Charm charm43 = new Charm(R.drawable.orb_unholy_4, "Orb - Unholy Rare - 3", LevelUpPackages.unholyCharm);
		charm43.setRare();
		charm43.setDisplayName("Orb");
		charm43.modifyStatAtom(StatTypes.magicDamage, 16);
		registerItem(charm43);
		final Charm charm44 = new Charm(R.drawable.orb_unholy_4, "Orb - Unholy Rare - 4", LevelUpPackages.unholyCharm);
		charm44.setRare();
		charm44.setDisplayName("Orb");
		charm44.setBonusHealth(20);
		charm44.setBonusMana(20);
		registerItem(charm44);
		registerItem(createUnholyRareOrb5());
		registerItem(createUnholyRareOrb6());
		registerItem(createOrb5());
		registerItem(createOrb6());
		registerItem(createOrb7());
		registerItem(createOrb8());
		registerItem(createOrb9());
		registerItem(createOrb10());
		registerItem(createOrb11());
		registerItem(createOrb12());
		registerItem(createOrb13());
		registerItem(createOrb14());
		registerItem(createOrb15());
		registerItem(createOrb16());
		registerItem(createOrb17());
		registerItem(createOrb18());
		registerItem(createOrb19());
		registerItem(createOrb20());
		registerItem(createOrb21());
		registerItem(createOrb22());
		registerItem(createOrb23());
		registerItem(createOrb24());
		registerItem(createOrb25());
		registerItem(createOrb26());
		registerItem(createOrb27());
		registerItem(createOrb28());
		registerItem(createOrb29());
		registerItem(createOrb30());
		// Exact regen of 9 per application, compared with 4 for the rare Unholy orb.
		final Charm springOrb = new Charm(R.drawable.orb_spring_3, "Orb - Spring Rare - 1", LevelUpPackages.natureCharm);
		springOrb.setRare();
		springOrb.setDisplayName("Orb");
		springOrb.setHealingRegenExact(9);
		registerItem(springOrb);
		registerItem(createSpringRareOrb2());
		registerItem(createSpringRareOrb3());
		registerItem(createSpringRareOrb4());
		registerItem(createSpringRareOrb5());
		final Charm charm29 = new Charm(R.drawable.orb_spring_3, "Orb - Spring Rare - 6", LevelUpPackages.natureCharm);
		charm29.setRare();
		charm29.setDisplayName("Orb");
		charm29.setBonusHealth(75);
		registerItem(charm29);
		registerItem(createOrb31());
		registerItem(createOrb32());
		registerItem(createOrb33());
		registerItem(createOrb34());
		final Charm earthOrb1 = new Charm(R.drawable.orb_earth_2, "Orb - Earth Rare - 5", LevelUpPackages.earthCharm);
		earthOrb1.setRare();
		earthOrb1.setDisplayName("Orb");
		earthOrb1.modifyStatAtom(StatTypes.magicArmor, 12);
		registerItem(earthOrb1);
		final Charm earthOrb2 = new Charm(R.drawable.orb_earth_2, "Orb - Earth Rare - 6", LevelUpPackages.earthCharm);
		earthOrb2.setRare();
		earthOrb2.setDisplayName("Orb");
		earthOrb2.modifyStatAtom(StatTypes.physicalArmor, 14);
		registerItem(earthOrb2);
		final Charm fireOrb1 = new Charm(R.drawable.orb_fire_2, "Orb - Fire Rare - 1", LevelUpPackages.fireCharm);
		fireOrb1.setRare();
		fireOrb1.setDisplayName("Orb");
		fireOrb1.modifyStatAtom(StatTypes.magicDamage, 12);
		registerItem(fireOrb1);
		final Charm fireOrb2 = new Charm(R.drawable.orb_fire_2, "Orb - Fire Rare - 2", LevelUpPackages.fireCharm);
		fireOrb2.setRare();
		fireOrb2.setDisplayName("Orb");
		fireOrb2.modifyStatAtom(StatTypes.physicalDamage, 12);
		registerItem(fireOrb2);
		registerItem(createOrb35());
		registerItem(createOrb36());
		registerItem(createOrb37());
		registerItem(createOrb38());
		registerItem(createOrb39());
		registerItem(createOrb40());
		registerItem(createOrb41());
		registerItem(createOrb42());
		registerItem(createOrb43());
		registerItem(createOrb44());
		registerItem(createOrb45());
		registerItem(createOrb46());
		registerItem(createOrb47());
		registerItem(createOrb48());
		registerItem(createOrb49());
		registerItem(createOrb50());
		registerItem(createOrb51());
		registerItem(createOrb52());
		registerItem(createOrb53());
		registerItem(createOrb54());
		registerItem(createOrb55());
		registerItem(createOrb56());
		// The only orb here with an explicit level (14); the other inline charms keep whatever
		// level the Charm constructor gives.
		final Charm earthOrb3 = new Charm(R.drawable.orb_earth, "Orb - Earth - 4", LevelUpPackages.earthCharm);
		earthOrb3.setLevel(14);
		earthOrb3.setDisplayName("Orb");
		earthOrb3.setBonusHealth(26);
		registerItem(earthOrb3);
		registerItem(createOrb57());
		registerItem(createOrb58());
		registerItem(createOrb59());
		// Orbs that quests, encounters and level-up packages give.
		registerItem(createFrostOrbRare1());
		registerItem(createFrostOrbRare2());
		registerItem(createFrostOrbRare3());
		registerItem(leaf());
		registerItem(createFrostOrb4());
		registerItem(frostOrbRare4());
		registerItem(frostOrbRare5());
		registerItem(frostOrbRare6());
		registerItem(createNatureOrb1());
		registerItem(createOrbSpringRare2());
		registerItem(createOrbSpringRare3());
		registerItem(createOrbSpringRare4());
		registerItem(createSpringOrb());
		registerItem(createEarthOrb2());
		registerItem(createEarthOrbVariant3());
		registerItem(createEarthOrbVariant5());
		registerItem(createEarthOrbVariant6());
		registerItem(createEarthOrbRare1());
		registerItem(createEarthOrbRare2());
		registerItem(createEarthOrbRare3());
		registerItem(createEarthOrbRare4());
		registerItem(createFireOrb1());
		registerItem(createOrbFireRare());
		registerItem(orbFireRare4());
		registerItem(orbFireRare5());
		registerItem(orbFireRare6());
		registerItem(createFrostOrb1());
		registerItem(createTrinket1());
		registerItem(createTrinket2());
		registerItem(createTrinket3());
		registerItem(createTrinket4());
		registerItem(createSetItem1());
		registerItem(createSetItem2());
		registerItem(createSetItem3());
		registerItem(createSetItem4());
		registerItem(createSetItem5());
		registerItem(createSetItem6());
		registerItem(createSetItem7());
		registerItem(createSetItem8());
		registerItem(createSetItem9());
		registerItem(createSetItem10());
		registerItem(createSetItem11());
		registerItem(createSetItem12());
		registerItem(createSetItem13());
		registerItem(createSetItem14());
		registerItem(createSetItem15());
		registerItem(createSetItem16());
		registerItem(createSetItem17());
		registerItem(createSetItem18());
		registerItem(createSetItem19());
		registerItem(createSetItem20());
		registerItem(createSetItem21());
		registerItem(createSetItem22());
		registerItem(createSetItem23());
		registerItem(createSetItem24());
		registerItem(createSetItem25());
		registerItem(createSetItem26());
		registerItem(createSetItem27());
		registerItem(createSetItem28());
		registerItem(createSetItem29());
		registerItem(createSetItem30());
		registerItem(createSetItem31());
		registerItem(createSetItem32());
		registerItem(createSetItem33());
		registerItem(createSetItem34());
		registerItem(createVoodooItem1());
		registerItem(createVoodooPainting());
		registerItem(createVoodooItem2());
		registerItem(createVoodooItem3());
		registerItem(createVoodooItem4());
		registerItem(createVoodooItem5());
		// Only one can be held. setVariablePair links this scroll to the "KING_MAKAR_SUMMONED"
		// game variable.
		final Eatable ritualScroll = createBasicItem(R.drawable.spirit_seeker_scroll, "Voodoo Ritual Scroll");
		ritualScroll.setVariablePair("KING_MAKAR_SUMMONED");
		ritualScroll.setMaxQuantity(1);
		// "(Unreadable)" in this text is part of the in-game flavour and is shown to the player as
		// written.
		ritualScroll.setDescription(
				"On the back of the painting you find a worn, barely readable description of a Voodoo Ritual:"
				+ "\n\nFor novices in Voodoo Magic: Make a copy of this list."
				+ "\n\n1. Use this scroll to summon (Unreadable)."
				+ "\n2. Reach the volcano across the lava hills."
				+ "\n3. Face the terrible (Unreadable)."
				+ "\n4. Use as many Spirit (Unreadable) as you can."
				+ "\n5. Now you are prepared to (Unreadable)."
				);
		registerItem(ritualScroll);
		registerItem(createRelic1());
		registerItem(createRelic2());
		registerItem(createRelic3());
		registerItem(createRelic4());
		registerItem(createRelic5());
		registerItem(createRelic6());
		registerItem(createRelic7());
		registerItem(createRelic8());
		registerItem(createRelic9());
		registerItem(createRelic10());
		registerItem(createRelic11());
		registerItem(createRelic12());
		registerItem(createRelic13());
		registerItem(createRelic14());
		registerItem(createRelic15());
		registerItem(createRelic16());
		registerItem(createRelic17());
		// Epic accessory whose effect is an overturner applied on preparation cast.
		final Equipment bloodCharm = new Equipment(R.drawable.bloodcharm, "Bloodus' Bloodcharm", "Accessory", 24);
		bloodCharm.setEpic();
		bloodCharm.setOverturnerOnPreperationCast(Skills.bloodcharmOverturner());
		registerItem(bloodCharm);
		registerItem(createRelic18());
		registerItem(createRelic19());
		registerItem(createRelic20());
		registerItem(createRelic21());
		registerItem(createRelic22());
		registerItem(createRelic23());
		registerItem(createRelic24());
		registerItem(createRelic25());
		// Daily-offer ring. Its buff lasts 6 turns, heals 5% per turn, and does not stack turns
		// when applied again.
		final Equipment mysticismRing = new Equipment(R.drawable.mysticism_ring, "Mysticism Ring", "Accessory", 20);
		mysticismRing.setUncommon();
		mysticismRing.setDailyOffer(true);
		// The buff is built fresh for this ring, so changing its fields here affects only this
		// item.
		Overturner mysticism = new Buff(R.drawable.mysticism, "Mysticism", 6);
		mysticism.setHealing(true);
		mysticism.setStackTurns(false);
		mysticism.setHealingRegenPercent(5);
		mysticismRing.setOverturnerOnPreperationCast(mysticism);
		registerItem(mysticismRing);
		registerItem(createRelic26());
		registerItem(createRelic27());
		registerItem(createRelic28());
		registerItem(createRelic29());
		registerItem(createRelic30());
		registerItem(DamageCalculator.createAccessory1());
		registerItem(DamageCalculator.createAccessory2());
		registerItem(DamageCalculator.createAccessory3());
		registerItem(DamageCalculator.createAccessory4());
		registerItem(DamageCalculator.createAccessory5());
		registerItem(DamageCalculator.createAccessory6());
		registerItem(DamageCalculator.createAccessory7());
		registerItem(DamageCalculator.createAccessory8());
		registerItem(DamageCalculator.createAccessory9());
		registerItem(DamageCalculator.createAccessory10());
		registerItem(DamageCalculator.createAccessory11());
		registerItem(DamageCalculator.createAccessory12());
		registerItem(DamageCalculator.createAccessory13());
		registerItem(DamageCalculator.createAccessory14());
		registerItem(DamageCalculator.createAccessory15());
		registerItem(DamageCalculator.createAccessory16());
		registerItem(DamageCalculator.createAccessory17());
		registerItem(DamageCalculator.createAccessory18());
		registerItem(DamageCalculator.createAccessory19());
		registerItem(DamageCalculator.createAccessory20());
		registerItem(DamageCalculator.createAccessory21());
		registerItem(DamageCalculator.createAccessory22());
		registerItem(DamageCalculator.createAccessory23());
		registerItem(DamageCalculator.createAccessory24());
		registerItem(DamageCalculator.createAccessory25());
		registerItem(createConsumable1());
		registerItem(createConsumable2());
		registerItem(createConsumable3());
		registerItem(createConsumable4());
		registerItem(createConsumable5());
		registerItem(createConsumable6());
		registerItem(createConsumable7());
		registerItem(createConsumable8());
		registerItem(createLeveledItem(R.drawable.flying_skull, "Flying Skull", 1));
		registerItem(createConsumable9());
		registerItem(createConsumable10());
		registerItem(createConsumable11());
		registerItem(createConsumable12());
		registerItem(createConsumable13());
		registerItem(createConsumable14());
		registerItem(createConsumable15());
		registerItem(createConsumable16());
		registerItem(createConsumable17());
		registerItem(createConsumable18());
		registerItem(createConsumable19());
		registerItem(createConsumable20());
		registerItem(createConsumable21());
		registerItem(createConsumable22());
		registerItem(createConsumable23());
		registerItem(createConsumable24());
		registerItem(createConsumable25());
		registerItem(createConsumable26());
		registerItem(createConsumable27());
		registerItem(createConsumable28());
		registerItem(createConsumable29());
		registerItem(createConsumable30());
		registerItem(createConsumable31());
		// Marked supplementary, unlike the other leveled items.
		final ItemAbs olive = createLeveledItem(R.drawable.berries_olive, "Olive", 1);
		olive.setSupplementary();
		registerItem(olive);
		registerItem(createConsumable32());
		registerItem(createConsumable33());
		registerItem(createConsumable34());
		registerItem(createConsumable35());
		registerItem(createConsumable36());
		registerItem(createConsumable37());
		registerItem(createConsumable38());
		registerItem(createConsumable39());
		registerItem(createConsumable40());
		registerItem(createConsumable41());
		registerItem(createConsumable42());
		registerItem(createConsumable43());
		registerItem(createConsumable44());
		registerItem(createConsumable45());
		registerItem(createConsumable46());
		registerItem(createConsumable47());
		registerItem(createConsumable48());
		registerItem(createConsumable49());
		registerItem(createConsumable50());
		registerItem(createConsumable51());
		registerItem(createConsumable52());
		registerItem(createConsumable53());
		registerItem(createConsumable54());
		registerItem(createConsumable55());
		// Potions and foods that vendors and rewards give.
		registerItem(grapeBomb(1));
		registerItem(createVimpusConsumable());
		registerItem(createRegenerativeBalm());
		registerItem(createLesserMagicElixir());
		registerItem(createLesserMightElixir());
		registerItem(createWinterWardingPotion());
		registerItem(createToxicVial());
		registerItem(createSelfHealPotion());
		registerItem(createPoisonVial());
		registerItem(createVenomSalve());
		registerItem(createBloodVial());
		registerItem(createDefaultShopItem1());
		registerItem(createDefaultShopItem2());
		registerItem(createDefaultShopItem3());
		registerItem(createDefaultShopItem4());
		registerItem(createDefaultShopItem5());
		registerItem(createDefaultShopItem6());
		registerItem(createDefaultShopItem7());
		registerItem(createDefaultShopItem8());
		registerItem(createDefaultShopItem9());
		registerItem(createDefaultShopItem10());
		registerItem(createDefaultShopItem11());
		registerItem(createDefaultShopItem12());
		registerItem(createDefaultShopItem13());
		registerItem(createDefaultShopItem14());
		registerItem(createDefaultShopItem15());
		registerItem(createDefaultShopItem16());
		registerItem(createDefaultShopItem17());
		registerItem(createDefaultShopItem18());
		registerItem(wheatBeer());
		registerItem(factory.DamageCalculator.createWarriorPotion1());
		registerItem(factory.DamageCalculator.createWarriorPotion2());
		registerItem(factory.DamageCalculator.createWarriorBooster1());
		registerItem(factory.DamageCalculator.createWarriorBooster2());
		registerItem(factory.DamageCalculator.createWarriorBooster3());
		registerItem(factory.DamageCalculator.createWarriorBooster4());
		registerItem(factory.DamageCalculator.freshBread());
		registerItem(factory.DamageCalculator.createManaBoost(1));
		// The level-1 starter pieces give small flat armor: 2/2 for the helmet, and 1/1 or 1 for
		// the other slots.
		final Equipment basicHelmet = new Equipment(R.drawable.helmet_1, "Basic Helmet", "Helmet", 1);
		basicHelmet.modifyStatAtom(StatTypes.physicalArmor, 2);
		basicHelmet.modifyStatAtom(StatTypes.magicArmor, 2);
		registerItem(basicHelmet);
		registerItem(createBasicArmor1());
		registerItem(createBasicArmor2());
		registerItem(createBasicArmor3());
		final Equipment basicBoots = new Equipment(R.drawable.boots_1, "Basic Boots", "Boots", 1);
		basicBoots.modifyStatAtom(StatTypes.physicalArmor, 1);
		basicBoots.modifyStatAtom(StatTypes.magicArmor, 1);
		registerItem(basicBoots);
		final Equipment basicPants = new Equipment(R.drawable.legs_1, "Basic Pants", "Pants", 1);
		basicPants.modifyStatAtom(StatTypes.physicalArmor, 1);
		basicPants.modifyStatAtom(StatTypes.magicArmor, 1);
		registerItem(basicPants);
		final Equipment basicBelt = new Equipment(R.drawable.belt_1, "Basic Belt", "Waist", 1);
		basicBelt.modifyStatAtom(StatTypes.physicalArmor, 1);
		registerItem(basicBelt);
		registerItem(createArmor1());
		registerItem(createArmor2());
		registerItem(createArmor3());
		registerItem(createArmor4());
		registerItem(createArmor5());
		registerItem(createArmor6());
		registerItem(createArmor7());
		registerItem(createArmor8());
		registerItem(createArmor9());
		registerItem(createArmor10());
		registerItem(createArmor11());
		registerItem(createArmor12());
		registerItem(createArmor13());
		registerItem(createArmor14());
		registerItem(createArmor15());
		registerItem(createArmor16());
		registerItem(createArmor17());
		registerItem(createArmor18());
		registerItem(createArmor19());
		registerItem(createArmor20());
		registerItem(createArmor21());
		registerItem(createArmor22());
		registerItem(createArmor23());
		registerItem(createArmor24());
		registerItem(createArmor25());
		registerItem(createArmor26());
		registerItem(createArmor27());
		registerItem(createArmor28());
		registerItem(createArmor29());
		registerItem(createArmor30());
		registerItem(createArmor31());
		registerItem(createArmor32());
		registerItem(createArmor33());
		registerItem(createArmor34());
		// Converts 80% of magic damage into extra physical damage. The Dusty Cloth Cloak below is
		// the mirror case, converting 80% of physical damage into magic. Both are priced at 300.
		final Equipment rustyArmor = new Equipment(R.drawable.cloak_1, "Rugged Leather Cloak", "Cape", 8);
		rustyArmor.setIncreasePhysicalDamageFromMagicDamageByPercent(80);
		rustyArmor.setPrice(300);
		registerItem(rustyArmor);
		registerItem(createCloak1());
		final Equipment clothArmor = new Equipment(R.drawable.cloak_2, "Dusty Cloth Cloak", "Cape", 8);
		clothArmor.setIncreaseMagicDamageFromPhysicalDamageByPercent(80);
		clothArmor.setPrice(300);
		registerItem(clothArmor);
		registerItem(createCloak2());
		registerItem(createCloak3());
		registerItem(createCloak4());
		registerItem(createCloak5());
		final Equipment basicBracer = new Equipment(R.drawable.bracers_1, "Basic Bracer", "Wrist", 1);
		basicBracer.modifyStatAtom(StatTypes.physicalArmor, 1);
		registerItem(basicBracer);
		registerItem(createArmor35());
		registerItem(createArmor36());
		registerItem(createArmor37());
		registerItem(createArmor38());
		registerItem(createArmor39());
		registerItem(createArmor40());
		registerItem(createArmor41());
		registerItem(createArmor42());
		registerItem(createArmor43());
		registerItem(createArmor44());
		registerItem(createArmor45());
		registerItem(createArmor46());
		registerItem(createArmor47());
		registerItem(createArmor48());
		registerItem(createArmor49());
		registerItem(createArmor50());
		registerItem(createArmor51());
		registerItem(createArmor52());
		registerItem(createArmor53());
		registerItem(createArmor54());
		registerItem(createArmor55());
		registerItem(createArmor56());
		registerItem(createArmor57());
		registerItem(createArmor58());
		// Armor and accessories: the starting hauberk, and what vendors, quests and adventures give.
		registerItem(createNoviceHelmet());
		registerItem(createBasicHauberk());
		registerItem(createDusksilkDrape());
		registerItem(createDaggerband());
		registerItem(createEliteVambracesWarrior5());
		registerItem(createIciclePendant());
		registerItem(createEliteVambracesWarrior6());
		registerItem(createEliteVambracesWarrior7());
		registerItem(basicGloves());
		registerItem(fineLeatherCloak());
		registerItem(shadowmournMantleI());
		registerItem(ringOfReaction());
		registerItem(shadowmournMantleII());
		registerItem(ringOfReanimation());
		registerItem(rustfallJerkin());
		registerItem(createShadowmournMantle3());
		registerItem(createShadowmournMantle4());
		registerItem(createShadowmournMantle5());
		registerItem(createDawnsilkDrape());
		registerItem(createMistveilDrape());
		registerItem(createElegantSilkCloak());
		registerItem(createStormbringerHelmet());
		registerItem(createAquaticBelt());
		registerItem(createBlackIceBracers());
		registerItem(createAblazeShoulderwraps());
		registerItem(createHoodOfDestruction());
		registerItem(createRiftwalkerSpaulders());
		registerItem(createScoutLeggings());
		registerItem(createEliteVambraces3());
		registerItem(createEliteVambracesAssassin6());
		registerItem(createOldHunterBelt());
		registerItem(createGoldenboundWaistcord());
		registerItem(createGoldgemGirdle());
		registerItem(createSwamplandsTiki());
		registerItem(createEliteVambracesAssassin7());
		registerItem(createEliteVambracesElementalist1());
		registerItem(createEliteVambracesElementalist2());
		registerItem(createGoldClaspGirdle());
		registerItem(createEliteVambracesElementalist3());
		registerItem(createSandstormBracers());
		registerItem(createBloodscaleLegplates());
		registerItem(createEliteVambracesElementalist4());
		registerItem(createEliteVambracesElementalist5());
		registerItem(createForeststridePants());
		registerItem(createDreamclothSash());
		registerItem(createEliteVambracesElementalist6());
		registerItem(createNovicePants());
		registerItem(createFanaticKilt());
		registerItem(createEliteVambracesElementalist7());
		registerItem(createRidgeplatePauldrons());
		registerItem(createCharredPendant());
		registerItem(createForgottenTunic());
		registerItem(createHunterVambraces());
		registerItem(createHunterVambracesTwo());
		registerItem(createFrostbiteSpaulders());
		registerItem(createEliteVambracesHunter3());
		registerItem(createWarpedPlateLeggings());
		registerItem(createEliteVambracesHunter4());
		registerItem(createDoomFireShoulderwraps());
		registerItem(createEliteVambracesHunter5());
		registerItem(createLivingGloves());
		registerItem(createNoviceBracer());
		registerItem(createEliteVambracesHunter6());
		registerItem(createEliteVambracesHunter7());
		registerItem(createVambracesOccultist1());
		registerItem(createFineLinenRobe());
		registerItem(createTreebloodBelt());
		registerItem(createDragonSlayerBreastplate());
		registerItem(createVambracesOccultist2());
		registerItem(createVambracesOccultist3());
		registerItem(createVambracesOccultist4());
		registerItem(eliteVambracesOccultist());
		registerItem(verdantThornband());
		registerItem(createWarriorVambraces2());
		registerItem(createMoonstoneBand());
		registerItem(createWarriorVambraces3());
		registerItem(createArmsOfKrithox());
		registerItem(createEmberwroughtCircle());
		registerItem(createWarriorVambraces4());
		registerItem(createBoneguardBreastplate());
		registerItem(createDevotionRing());
		registerItem(createAssassinVambracesOne());
		registerItem(createAssassinVambracesTwo());
		registerItem(createEliteVambracesFour());
		registerItem(createEliteVambracesFive());
		registerItem(createEliteVambracesWarrior());
		registerItem(createRubyRing());
		registerItem(createSapphireRing());
		registerItem(createEmeraldRing());
		registerItem(createTopazRing());
		registerItem(createAmethystRing());
		registerItem(createRunicRing());
		registerItem(factory.DamageCalculator.createWarriorArmor1());
		registerItem(factory.DamageCalculator.createWarriorArmor2());
		registerItem(factory.DamageCalculator.createWarriorArmor3());
		registerItem(factory.DamageCalculator.createWarriorArmor4());
		registerItem(factory.DamageCalculator.createWarriorArmor5());
		registerItem(factory.DamageCalculator.createWarriorTrinket1());
		registerItem(factory.DamageCalculator.createWarriorTrinket2());
		registerItem(factory.DamageCalculator.createWarriorTrinket3());
		registerItem(factory.DamageCalculator.createWarriorTrinket4());
		registerItem(factory.DamageCalculator.createWarriorTrinket5());
		registerItem(factory.DamageCalculator.createWarriorTrinket6());
		registerItem(factory.DamageCalculator.createWarriorEquipment1());
		registerItem(factory.DamageCalculator.createWarriorEquipment2());
		registerItem(factory.DamageCalculator.createWarriorEquipment3());
		registerItem(factory.DamageCalculator.createWarriorEquipment4());
		registerItem(factory.DamageCalculator.createWarriorEquipment5());
		registerItem(factory.DamageCalculator.createWarriorEquipment6());
		registerItem(factory.DamageCalculator.createWarriorEquipment7());
		registerItem(factory.DamageCalculator.createWarriorEquipment8());
		registerItem(factory.DamageCalculator.createWarriorEquipment9());
		registerItem(factory.DamageCalculator.createWarriorEquipment10());
		registerItem(factory.DamageCalculator.createWarriorEquipment11());
		registerItem(factory.DamageCalculator.createWarriorEquipment12());
		registerItem(factory.DamageCalculator.createWarriorEquipment13());
		registerItem(factory.DamageCalculator.createWarriorEquipment14());
		registerItem(factory.DamageCalculator.createWarriorEquipment15());
		registerItem(factory.DamageCalculator.createWarriorEquipment16());
		registerItem(factory.DamageCalculator.createWarriorEquipment17());
		registerItem(factory.DamageCalculator.createWarriorCloth1());
		registerItem(factory.DamageCalculator.createWarriorCloth2());
		registerItem(factory.DamageCalculator.createWarriorCloth3());
		registerItem(factory.DamageCalculator.createShoulderArmor());
		registerItem(factory.DamageCalculator.celebratoryDress());
		registerItem(factory.DamageCalculator.wanderersSash());
		registerItem(createSeasonalItem1());
		// Each seasonal infusion is capped at one and cannot be sold. It is registered right after
		// its matching seasonal item.
		final ItemAbs summerInfusion = createLeveledItem(R.drawable.season_summer, "Infusion: Summer", 1);
		summerInfusion.setMaxQuantity(1);
		summerInfusion.setSellable(false);
		registerItem(summerInfusion);
		registerItem(createSeasonalItem2());
		final ItemAbs springInfusion = createLeveledItem(R.drawable.season_spring, "Infusion: Spring", 1);
		springInfusion.setMaxQuantity(1);
		springInfusion.setSellable(false);
		registerItem(springInfusion);
		registerItem(createSeasonalItem3());
		final ItemAbs autumnInfusion = createLeveledItem(R.drawable.season_autumn, "Infusion: Autumn", 1);
		autumnInfusion.setMaxQuantity(1);
		autumnInfusion.setSellable(false);
		registerItem(autumnInfusion);
		registerItem(createSeasonalItem4());
		final ItemAbs winterInfusion = createLeveledItem(R.drawable.season_winter, "Infusion: Winter", 1);
		winterInfusion.setMaxQuantity(1);
		winterInfusion.setSellable(false);
		registerItem(winterInfusion);
		registerItem(createReagent1());
		registerItem(createReagent2());
		registerItem(createReagent3());
		registerItem(createReagent4());
		registerItem(createReagent5());
		registerItem(createReagent6());
		registerItem(createReagent7());
		registerItem(createReagent8());
		registerItem(createReagent9());
		registerItem(createReagent10());
		registerItem(createReagent11());
		registerItem(createReagent12());
		final Collectible wasteBar = createLeveledItem(R.drawable.waste_bar, "Waste Bar", 1);
		// One Boolean is shared by every junk item below, including Swill further down.
		Boolean isJunk = Boolean.TRUE;
		wasteBar.setJunk(isJunk);
		wasteBar.setDescription("A bad quality alloy. Good for nothing except for selling.");
		registerItem(wasteBar);
		final Collectible wasteConcoction = createLeveledItem(R.drawable.waste_potion, "Waste Concoction", 1);
		wasteConcoction.setJunk(isJunk);
		wasteConcoction.setDescription("The contents of this vial evaporated. Good for nothing except for selling.");
		registerItem(wasteConcoction);
		final Collectible taintedJunk = createLeveledItem(R.drawable.tainted_junk, "Tainted Junk", 1);
		taintedJunk.setJunk(isJunk);
		taintedJunk.setDescription("The worthless end product of an experiment gone wrong.");
		registerItem(taintedJunk);
		registerItem(createReagent13());
		registerItem(createReagent14());
		registerItem(createReagent15());
		registerItem(createReagent16());
		registerItem(createReagent17());
		registerItem(createReagent18());
		registerItem(createReagent19());
		registerItem(createReagent20());
		registerItem(createReagent21());
		registerItem(createReagent22());
		registerItem(createReagent23());
		registerItem(createPotion1());
		registerItem(createPotion2());
		registerItem(createPotion3());
		registerItem(createPotion4());
		registerItem(createPotion5());
		registerItem(createPotion6());
		registerItem(createPotion7());
		registerItem(createPotion8());
		registerItem(createPotion9());
		registerItem(createPotion10());
		registerItem(createPotion11());
		registerItem(createPotion12());
		registerItem(createPotion13());
		registerItem(createPotion14());
		registerItem(createPotion15());
		registerItem(createPotion16());
		registerItem(createPotion17());
		registerItem(createPotion18());
		registerItem(createReagent24());
		registerItem(createReagent25());
		registerItem(createReagent26());
		registerItem(createReagent27());
		registerItem(createReagent28());
		registerItem(createReagent29());
		registerItem(createReagent30());
		registerItem(createReagent31());
		registerItem(createReagent32());
		registerItem(createReagent33());
		registerItem(createReagent34());
		registerItem(createReagent35());
		registerItem(createReagent36());
		registerItem(createReagent37());
		registerItem(createReagent38());
		// Uncommon accessory; its overturner is applied on preparation cast.
		final Equipment necroAmulet = new Equipment(R.drawable.green_amulet, "Necrostone Amulet", "Accessory", 24);
		necroAmulet.setOverturnerOnPreperationCast(Skills.necrostoneOverturner());
		necroAmulet.setUncommon();
		registerItem(necroAmulet);
		registerItem(createAmulet1());
		registerItem(createAmulet2());
		registerItem(createAmulet3());
		registerItem(createAmulet4());
		registerItem(createAmulet5());
		registerItem(createAmulet6());
		registerItem(createAmulet7());
		
		// A pet item teaches its guardian entity when used. The entity is built once, at class
		// load.
		final Eatable warthogPet = createBasicItem(R.drawable.warthog, "Pet: Warthog");
		warthogPet.setGuardianToTeach(ArenaPresets.createWarthogEntity());
		registerItem(warthogPet);
		
		final Eatable ironhideGorillaPet = createBasicItem(R.drawable.gorilla_1, "Pet: Ironhide Gorilla");
		ironhideGorillaPet.setGuardianToTeach(ArenaPresets.createIronhideGorillaEntity());
		registerItem(ironhideGorillaPet);
		registerItem(createBackwashZillaPet());
		
		final Eatable sandRunnerPet = createBasicItem(R.drawable.sand_beast, "Pet: Sand Runner");
		sandRunnerPet.setGuardianToTeach(ArenaPresets.createSandRunner());
		registerItem(sandRunnerPet);
		
		final Eatable brownLurkerPet = createBasicItem(R.drawable.brown_lurker, "Pet: Brown Lurker");
		brownLurkerPet.setGuardianToTeach(ArenaPresets.createBrownLurker());
		registerItem(brownLurkerPet);
		
		final Eatable lionPet = createBasicItem(R.drawable.lion, "Pet: Lion");
		lionPet.setGuardianToTeach(ArenaPresets.createLion());
		registerItem(lionPet);
		
		final Eatable bloodhoundPet = createBasicItem(R.drawable.bloodhound, "Pet: Bloodhound");
		bloodhoundPet.setGuardianToTeach(ArenaPresets.createBloodhound());
		registerItem(bloodhoundPet);
		
		final Eatable bloodwolfPet = createBasicItem(R.drawable.blood_wolf, "Pet: Bloodwolf");
		bloodwolfPet.setGuardianToTeach(ArenaPresets.createBloodwolf());
		registerItem(bloodwolfPet);
		
		final Eatable crocodilePet = createBasicItem(R.drawable.crocodile, "Pet: Crocodile");
		crocodilePet.setGuardianToTeach(ArenaPresets.createCrocodileEntity());
		registerItem(crocodilePet);
		registerItem(createForestWolfPet());
		registerItem(createPetItem1());
		registerItem(createPetItem2());
		registerItem(createPetItem3());
		registerItem(createPetItem4());
		registerItem(createPetItem5());
		registerItem(createPetItem6());
		registerItem(createPetItem7());
		registerItem(createPetItem8());
		registerItem(createPetItem9());
		registerItem(createPetItem10());
		registerItem(createPetItem11());
		registerItem(createGoldstreamMap());
		
		// The crafting books are single-copy unlocks. The category key string must match the key
		// the crafting screens check.
		final Eatable witcheryBook = createBasicItem(R.drawable.book_witchery, "Crafting Book: Witchery");
		witcheryBook.setDisplayName("Witchery");
		witcheryBook.setMaxQuantity(1);
		witcheryBook.setPrice(150);
		witcheryBook.setCraftingCategoryUnlock("CRAFTING_WITCHERY");
		registerItem(witcheryBook);
		
		final Eatable cookbook = createBasicItem(R.drawable.book_cookbook, "Crafting Book: Cooking");
		cookbook.setDisplayName("Cookbook");
		cookbook.setMaxQuantity(1);
		cookbook.setPrice(150);
		cookbook.setCraftingCategoryUnlock("CRAFTING_COOKING");
		registerItem(cookbook);
		
		final Eatable alchemyBook = createBasicItem(R.drawable.book_alchemy, "Crafting Book: Alchemy");
		alchemyBook.setDisplayName("Alchemy Book");
		alchemyBook.setMaxQuantity(1);
		alchemyBook.setPrice(150);
		alchemyBook.setCraftingCategoryUnlock("CRAFTING_ALCHEMY");
		registerItem(alchemyBook);
		
		// The shield and tome books unlock weapon-crafting categories rather than general
		// categories.
		final Eatable newShieldBook = createBasicItem(R.drawable.book_crafting, "Crafting Book: Shields");
		newShieldBook.setLevel(9);
		newShieldBook.setMaxQuantity(1);
		newShieldBook.setPrice(150);
		newShieldBook.setWeaponCraftingCategoryUnlock("WEAPON_SMITH_SHIELD");
		registerItem(newShieldBook);
		
		// Not sellable and has no price, unlike the shield book.
		final Eatable newTomeBook = createBasicItem(R.drawable.book_crafting, "Crafting Book: Tomes");
		newTomeBook.setMaxQuantity(1);
		newTomeBook.setSellable(false);
		newTomeBook.setWeaponCraftingCategoryUnlock("WEAPON_SMITH_TOME");
		registerItem(newTomeBook);
		registerItem(createCraftingBook1());
		registerItem(createCraftingBook2());
		registerItem(createCraftingBook3());
		registerItem(createCraftingBook4());
		registerItem(createCraftingBook5());
		
		// Single copy, not sellable, and unlocks the crafting talents.
		final Eatable craftingCompendium = createBasicItem(R.drawable.crafting_compendium, "Crafting Compendium");
		craftingCompendium.setMaxQuantity(1);
		craftingCompendium.setPrice(100);
		craftingCompendium.setUnlockCraftingTalents(true);
		craftingCompendium.setSellable(false);
		registerItem(craftingCompendium);
		registerItem(createCraftingRecipe1());
		registerItem(createCraftingRecipe2());
		registerItem(createCraftingRecipe3());
		registerItem(createCraftingRecipe4());
		registerItem(createCraftingRecipe5());
		registerItem(createCraftingRecipe6());
		registerItem(createCraftingRecipe7());
		registerItem(createCraftingRecipe8());
		registerItem(createCraftingRecipe9());
		registerItem(createCraftingRecipe10());
		registerItem(createCraftingRecipe11());
		registerItem(createCraftingRecipe12());
		registerItem(createCraftingRecipe13());
		registerItem(createCraftingRecipe14());
		registerItem(createCraftingRecipe15());
		registerItem(createCraftingRecipe16());
		registerItem(createCraftingRecipe17());
		registerItem(createCraftingRecipe18());
		registerItem(createCraftingRecipe19());
		registerItem(createCraftingRecipe20());
		registerItem(createCraftingRecipe21());
		registerItem(createCraftingRecipe22());
		registerItem(createCraftingRecipe23());
		registerItem(createCraftingRecipe24());
		
		// Each vellum wraps an Installable. The slot setter decides where the sigil can be
		// installed; general slots accept any equipment slot that supports them.
		final Eatable majorPhysicalArmorVellum = createBasicItem(
				R.drawable.vellum, "Vellum - Major Physical Armor");
		Installable majorPhysicalArmor = new Installable(R.drawable.sigil_physical_armor, "Major Physical Armor");
		majorPhysicalArmor.modifyStatAtom(StatTypes.physicalArmor, 10);
		majorPhysicalArmor.setGeneralEquipmentSlots();
		majorPhysicalArmorVellum.setInstallable(majorPhysicalArmor);
		
		registerItem(majorPhysicalArmorVellum);
		
		final Eatable majorMagicArmorVellum = createBasicItem(
				R.drawable.vellum, "Vellum - Major Magic Armor");
		Installable majorMagicArmor = new Installable(R.drawable.sigil_magic_armor, "Major Magic Armor");
		majorMagicArmor.modifyStatAtom(StatTypes.magicArmor, 6);
		majorMagicArmor.setGeneralEquipmentSlots();
		majorMagicArmorVellum.setInstallable(majorMagicArmor);
		
		registerItem(majorMagicArmorVellum);
		
		final Eatable venomTurnsVellum = createBasicItem(
				R.drawable.vellum, "Vellum - Poison Mixing Pocket");
		// Level-24 vellums with a dragon price are sold for that currency. The others here have
		// none set.
		venomTurnsVellum.setLevel(24);
		final Installable venomTurnsSigil = new Installable(R.drawable.venom_turns_sigil, "Poison Mixing Pocket");
		venomTurnsSigil.setExtraVenomTurns(1);
		venomTurnsSigil.setLegsSlot();
		venomTurnsVellum.setInstallable(venomTurnsSigil);
		venomTurnsVellum.setDragonPrice(2);
		
		registerItem(venomTurnsVellum);
		
		final Eatable frozenHeartVellum = createBasicItem(
				R.drawable.vellum, "Vellum - Frozen Heart");
		frozenHeartVellum.setLevel(24);
		final Installable frozenHeartSigil = new Installable(R.drawable.frozen_heart, "Frozen Heart");
		frozenHeartSigil.setExtraFreezingTurns(2);
		frozenHeartSigil.setChestSlot();
		frozenHeartVellum.setInstallable(frozenHeartSigil);
		frozenHeartVellum.setDragonPrice(2);
		
		registerItem(frozenHeartVellum);
		
		final Eatable ghostQuiverVellum = createBasicItem(
				R.drawable.vellum, "Vellum - Ghost Quiver");
		ghostQuiverVellum.setLevel(24);
		final Installable ghostQuiverSigil = new Installable(R.drawable.sigil_arrows, "Ghost Quiver");
		ghostQuiverSigil.setBackSlot();
		ghostQuiverSigil.setRangedCritChance(2);
		ghostQuiverVellum.setInstallable(ghostQuiverSigil);
		ghostQuiverVellum.setDragonPrice(2);
		registerItem(ghostQuiverVellum);
		
		// Phantom Quiver has twice the ranged crit of Ghost Quiver (4 against 2) and carries no
		// dragon price.
		final Eatable phantomQuiverVellum = createBasicItem(
				R.drawable.vellum, "Vellum - Phantom Quiver");
		phantomQuiverVellum.setLevel(24);
		final Installable phantomQuiverSigil = new Installable(R.drawable.sigil_arrows, "Phantom Quiver");
		phantomQuiverSigil.setBackSlot();
		phantomQuiverSigil.setRangedCritChance(4);
		phantomQuiverVellum.setInstallable(phantomQuiverSigil);
		registerItem(phantomQuiverVellum);
		final Eatable chillburnVellum = createBasicItem(
				R.drawable.vellum, "Vellum - Chillburn");
		chillburnVellum.setLevel(24);
		chillburnVellum.setInstallable(ItemCatalog.chillburn());
		chillburnVellum.setDragonPrice(2);
		registerItem(chillburnVellum);
		registerItem(createSigilVellum1());
		registerItem(createSigilVellum2());
		final Eatable majorHelmetSigil = createBasicItem(
				R.drawable.vellum, "Vellum - Major Helmet Sigil");
		final Installable majorHelmetSigilInstallable = new Installable(R.drawable.sigil_helmet, "Major Helmet Sigil");
		majorHelmetSigilInstallable.modifyStatAtom(StatTypes.physicalArmor, 14);
		majorHelmetSigilInstallable.setHelmetSlot();
		majorHelmetSigil.setInstallable(majorHelmetSigilInstallable);
		registerItem(majorHelmetSigil);
		final Eatable minorHelmetSigil = createBasicItem(
				R.drawable.vellum, "Vellum - Minor Helmet Sigil");
		final Installable minorHelmetSigilInstallable = new Installable(R.drawable.sigil_helmet, "Minor Helmet Sigil");
		minorHelmetSigilInstallable.modifyStatAtom(StatTypes.physicalArmor, 10);
		minorHelmetSigilInstallable.setHelmetSlot();
		minorHelmetSigil.setInstallable(minorHelmetSigilInstallable);
		registerItem(minorHelmetSigil);
		final Eatable minorPhysicalArmorVellum = createBasicItem(
				R.drawable.vellum, "Vellum - Minor Physical Armor");
		Installable minorPhysicalArmor = new Installable(R.drawable.sigil_physical_armor, "Minor Physical Armor");
		minorPhysicalArmor.modifyStatAtom(StatTypes.physicalArmor, 4);
		minorPhysicalArmor.setGeneralEquipmentSlots();
		minorPhysicalArmorVellum.setInstallable(minorPhysicalArmor);
		registerItem(minorPhysicalArmorVellum);
		final Eatable minorMagicArmorVellum = createBasicItem(
				R.drawable.vellum, "Vellum - Minor Magic Armor");
		Installable minorMagicArmor = new Installable(R.drawable.sigil_magic_armor, "Minor Magic Armor");
		minorMagicArmor.modifyStatAtom(StatTypes.magicArmor, 4);
		minorMagicArmor.setGeneralEquipmentSlots();
		minorMagicArmorVellum.setInstallable(minorMagicArmor);
		registerItem(minorMagicArmorVellum);
		final Eatable minorHealingVellum = createBasicItem(
				R.drawable.vellum, "Vellum - Minor Healing");
		// The healing sigils are built by a shared factory. They differ only in the custom trigger
		// value: 8 for minor, 16 for major.
		Installable minorHealingSigil = com.google.android.gms.internal.ads.b_2.d(R.drawable.sigil_healing, "Minor Healing");
		minorHealingSigil.setEnchantCustomTrigger(new CustomTrigger(8));
		minorHealingVellum.setInstallable(minorHealingSigil);
		registerItem(minorHealingVellum);
		final Eatable majorHealingVellum = createBasicItem(
				R.drawable.vellum, "Vellum - Major Healing");
		Installable majorHealingSigil = com.google.android.gms.internal.ads.b_2.d(R.drawable.sigil_healing, "Major Healing");
		majorHealingSigil.setEnchantCustomTrigger(new CustomTrigger(16));
		majorHealingVellum.setInstallable(majorHealingSigil);
		registerItem(majorHealingVellum);
		final Eatable lastResortVellum = createBasicItem(
				R.drawable.vellum, "Vellum - Last Resort");
		Installable lastResortSigil = new Installable(R.drawable.sigil_shield, "Last Resort");
		lastResortSigil.setOffhandSlot();
		// Offhand sigil fired by an attack trigger of 16.
		lastResortSigil.setEnchantCustomTrigger(new AttackTrigger(16));
		lastResortVellum.setInstallable(lastResortSigil);
		registerItem(lastResortVellum);
		registerItem(createSigilVellum3());
		registerItem(createSigilVellum4());
		final Eatable majorHealthVellum = createBasicItem(
				R.drawable.vellum, "Vellum - Major Health");
		Installable majorHealthSigil = new Installable(R.drawable.sigil_major_health, "Major Health");
		majorHealthSigil.setOffhandSlot();
		majorHealthSigil.setBonusHealth(30);
		majorHealthVellum.setInstallable(majorHealthSigil);
		registerItem(majorHealthVellum);
		final Eatable lesserMagicAmplifierVellum = createBasicItem(
				R.drawable.vellum, "Vellum - Lesser Magic Amplifier");
		lesserMagicAmplifierVellum.setInstallable(ItemCatalog.lesserMagicAmplifier());
		
		registerItem(lesserMagicAmplifierVellum);
		
		final Eatable lesserVampiricAmplifierVellum = createBasicItem(
				R.drawable.vellum, "Vellum - Lesser Vampiric Amplifier");
		// The vampiric tiers heal 12, 15 and 20 in turn. The second HealEffect argument is 3 in
		// every tier.
		Installable lesserVampiricAmplifierSigil = com.google.android.gms.internal.ads.b_2.d(R.drawable.enchant_lifesteal, "Lesser Vampiric Amplifier");
		lesserVampiricAmplifierSigil.setEnchantCustomTrigger(new HealEffect(12, 3));
		lesserVampiricAmplifierVellum.setInstallable(lesserVampiricAmplifierSigil);
		registerItem(lesserVampiricAmplifierVellum);
		final Eatable moderateVampiricAmplifierVellum = createBasicItem(
				R.drawable.vellum, "Vellum - Moderate Vampiric Amplifier");
		Installable moderateVampiricAmplifierSigil = com.google.android.gms.internal.ads.b_2.d(R.drawable.enchant_lifesteal, "Moderate Vampiric Amplifier");
		moderateVampiricAmplifierSigil.setEnchantCustomTrigger(new HealEffect(15, 3));
		moderateVampiricAmplifierVellum.setInstallable(moderateVampiricAmplifierSigil);
		registerItem(moderateVampiricAmplifierVellum);
		final Eatable vampiricAmplifierVellum = createBasicItem(
				R.drawable.vellum, "Vellum - Vampiric Amplifier");
		Installable vampiricAmplifierSigil = com.google.android.gms.internal.ads.b_2.d(R.drawable.enchant_lifesteal, "Vampiric Amplifier");
		vampiricAmplifierSigil.setEnchantCustomTrigger(new HealEffect(20, 3));
		vampiricAmplifierVellum.setInstallable(vampiricAmplifierSigil);
		registerItem(vampiricAmplifierVellum);
		final Eatable majorMagicAmplifierVellum = createBasicItem(
				R.drawable.vellum, "Vellum - Major Magic Amplifier");
		majorMagicAmplifierVellum.setLevel(24);
		majorMagicAmplifierVellum.setInstallable(ItemCatalog.majorMagicAmplifier());
		majorMagicAmplifierVellum.setDragonPrice(5);
		
		registerItem(majorMagicAmplifierVellum);
		final Eatable woundAmplifierVellum = createBasicItem(
				R.drawable.vellum, "Vellum - Wound Amplifier");
		woundAmplifierVellum.setLevel(24);
		final Installable woundAmplifierSigil = new Installable(R.drawable.sigil_wound, "Wound Amplifier");
		woundAmplifierSigil.setWeaponSlot();
		// Weapon sigil that adds 20 damage against targets under an overturner of type "Wound".
		woundAmplifierSigil.setEnchantCustomTrigger(new DamageVsOverturnerType(20, "Wound"));
		woundAmplifierVellum.setInstallable(woundAmplifierSigil);
		woundAmplifierVellum.setDragonPrice(5);
		
		registerItem(woundAmplifierVellum);
		// From here on, vellums are built with createVellum from a ready sigil, and the shop
		// fields are set afterwards.
		final Installable crownOfThornsSigil = new Installable(R.drawable.crown_of_thorns, "Crown of Thorns");
		crownOfThornsSigil.setHelmetSlot();
		crownOfThornsSigil.setReactiveDamageExact(12);
		final Eatable crownOfThornsVellum = createVellum(crownOfThornsSigil);
		crownOfThornsVellum.setLevel(24);
		crownOfThornsVellum.setDragonPrice(4);
		registerItem(crownOfThornsVellum);
		// Regeneration is 25% healing efficiency and Major Regeneration is 35%. Both are level-16
		// gloves sigils.
		final Installable glovesRegenerationSigil = new Installable(R.drawable.hand_healing_efficiency, "Regeneration");
		glovesRegenerationSigil.setGlovesSlot();
		glovesRegenerationSigil.setHealingEfficiencyPercent(25);
		final Eatable glovesRegenerationVellum = createVellum(glovesRegenerationSigil);
		glovesRegenerationVellum.setDailyOffer(true);
		glovesRegenerationVellum.setLevel(16);
		glovesRegenerationVellum.setHonorPrice(25);
		registerItem(glovesRegenerationVellum);
		final Installable glovesRegenerationSigil2 = new Installable(R.drawable.hand_healing_efficiency, "Major Regeneration");
		glovesRegenerationSigil2.setGlovesSlot();
		glovesRegenerationSigil2.setHealingEfficiencyPercent(35);
		final Eatable glovesRegenerationVellum2 = createVellum(glovesRegenerationSigil2);
		glovesRegenerationVellum2.setLevel(16);
		registerItem(glovesRegenerationVellum2);
		final Installable glaciateSigil = new Installable(R.drawable.glaciate, "Glaciate");
		glaciateSigil.setGlovesSlot();
		glaciateSigil.setExtraFreezingTurns(2);
		final Eatable glaciateVellum = createVellum(glaciateSigil);
		glaciateVellum.setLevel(12);
		registerItem(glaciateVellum);
		final Installable glovesHealingTouchSigil = new Installable(R.drawable.hand_green, "Healing Touch");
		glovesHealingTouchSigil.setGlovesSlot();
		glovesHealingTouchSigil.setExtraHealingTurns(1);
		final Eatable glovesHealingTouchVellum = createVellum(glovesHealingTouchSigil);
		glovesHealingTouchVellum.setDailyOffer(true);
		glovesHealingTouchVellum.setLevel(10);
		glovesHealingTouchVellum.setHonorPrice(20);
		registerItem(glovesHealingTouchVellum);
		final Installable glovesHealingTouchSigil2 = new Installable(R.drawable.hand_green, "Greater Healing Touch");
		glovesHealingTouchSigil2.setGlovesSlot();
		glovesHealingTouchSigil2.setExtraHealingTurns(2);
		final Eatable glovesHealingTouchVellum2 = createVellum(glovesHealingTouchSigil2);
		glovesHealingTouchVellum2.setLevel(15);
		registerItem(glovesHealingTouchVellum2);
		final Installable glovesGuardingPalmsSigil = new Installable(R.drawable.hand_blue_vigil, "Guarding Palms");
		glovesGuardingPalmsSigil.setGlovesSlot();
		glovesGuardingPalmsSigil.setVigilance(4);
		final Eatable glovesGuardingPalmsVellum = createVellum(glovesGuardingPalmsSigil);
		glovesGuardingPalmsVellum.setDailyOffer(true);
		glovesGuardingPalmsVellum.setLevel(16);
		glovesGuardingPalmsVellum.setHonorPrice(20);
		registerItem(glovesGuardingPalmsVellum);
		final Installable glovesGuardingPalmsSigil2 = new Installable(R.drawable.hand_blue_vigil, "Protecting Palms");
		glovesGuardingPalmsSigil2.setGlovesSlot();
		glovesGuardingPalmsSigil2.setVigilance(6);
		final Eatable glovesGuardingPalmsVellum2 = createVellum(glovesGuardingPalmsSigil2);
		glovesGuardingPalmsVellum2.setLevel(16);
		registerItem(glovesGuardingPalmsVellum2);
		final Installable metamorphosisSigil = new Installable(R.drawable.hand_of_shapeshift, "Metamorphosis");
		metamorphosisSigil.setGlovesSlot();
		metamorphosisSigil.setExtraShapeshiftTurns(2);
		final Eatable metamorphosisVellum = createVellum(metamorphosisSigil);
		metamorphosisVellum.setDailyOffer(true);
		metamorphosisVellum.setLevel(16);
		metamorphosisVellum.setHonorPrice(25);
		registerItem(metamorphosisVellum);
		final Installable mutantMetamorphosisSigil = new Installable(R.drawable.hand_of_shapeshift, "Mutant Metamorphosis");
		mutantMetamorphosisSigil.setGlovesSlot();
		mutantMetamorphosisSigil.setExtraShapeshiftTurns(3);
		final Eatable mutantMetamorphosisVellum = createVellum(mutantMetamorphosisSigil);
		mutantMetamorphosisVellum.setLevel(16);
		registerItem(mutantMetamorphosisVellum);
		final Installable glovesCreepingTouchSigil = ItemCatalog.creepingTouch();
		final Eatable glovesCreepingTouchVellum = createVellum(glovesCreepingTouchSigil);
		glovesCreepingTouchVellum.setDailyOffer(true);
		glovesCreepingTouchVellum.setLevel(16);
		glovesCreepingTouchVellum.setHonorPrice(30);
		registerItem(glovesCreepingTouchVellum);
		final Installable phantomMaceSigil = new Installable(R.drawable.mace_sigil, "Phantom Mace");
		phantomMaceSigil.setGlovesSlot();
		phantomMaceSigil.setMeleeCritChance(1);
		phantomMaceSigil.modifyStatAtom(StatTypes.physicalDamage, 3);
		final Eatable phantomMaceVellum = createVellum(phantomMaceSigil);
		phantomMaceVellum.setDailyOffer(true);
		phantomMaceVellum.setLevel(10);
		phantomMaceVellum.setHonorPrice(30);
		registerItem(phantomMaceVellum);
		final Installable phantomSwordSigil = new Installable(R.drawable.sword_sigil, "Phantom Sword");
		phantomSwordSigil.setGlovesSlot();
		phantomSwordSigil.modifyStatAtom(StatTypes.physicalDamage, 6);
		final Eatable phantomSwordVellum = createVellum(phantomSwordSigil);
		phantomSwordVellum.setLevel(10);
		registerItem(phantomSwordVellum);
		final Installable phantomHammerSigil = new Installable(R.drawable.hammer_sigil, "Phantom Hammer");
		phantomHammerSigil.setGlovesSlot();
		phantomHammerSigil.setMeleeCritChance(2);
		phantomHammerSigil.setExtraWoundTurns(1);
		final Eatable phantomHammerVellum = createVellum(phantomHammerSigil);
		phantomHammerVellum.setDailyOffer(true);
		phantomHammerVellum.setLevel(10);
		phantomHammerVellum.setHonorPrice(30);
		registerItem(phantomHammerVellum);
		registerItem(createVellum(ItemCatalog.glovesSigil1()));
		registerItem(createVellum(ItemCatalog.glovesSigil2()));
		registerItem(createVellum(ItemCatalog.glovesSigil3()));
		registerItem(createVellum(ItemCatalog.glovesSigil4()));
		registerItem(createVellum(ItemCatalog.glovesSigil5()));
		// The rarity is set on the vellum, not on the sigil.
		final ItemAbs uncommonVellum = createVellum(ItemCatalog.uncommonSigil());
		uncommonVellum.setUncommon();
		registerItem(uncommonVellum);
		final ItemAbs rareVellum = createVellum(ItemCatalog.rareSigil());
		rareVellum.setRare();
		registerItem(rareVellum);
		// Uses its own icon and price, unlike the plain vellum sheets.
		final Eatable herbalistBeltPouchVellum = createBasicItem(
				R.drawable.herbalist_belt_pouch, "Herbalist Belt Pouch");
		herbalistBeltPouchVellum.setPrice(50);
		herbalistBeltPouchVellum.setInstallable(ItemCatalog.herbalistBeltPouch());
		herbalistBeltPouchVellum.setUncommon();
		registerItem(herbalistBeltPouchVellum);
		registerItem(createVellum(ItemCatalog.majorRegeneration()));
		registerItem(createVellum(ItemCatalog.enchantSigil1()));
		registerItem(createVellum(ItemCatalog.enchantSigil2()));
		registerItem(createVellum(ItemCatalog.enchantSigil3()));
		registerItem(createVellum(ItemCatalog.venombaste()));
		registerItem(createVellum(ItemCatalog.enchantSigil4()));
		registerItem(createVellum(ItemCatalog.enchantSigil5()));
		registerItem(createVellum(ItemCatalog.toughSkin()));
		registerItem(createVellum(ItemCatalog.gored()));
		registerItem(createVellum(ItemCatalog.goblinRage()));
		registerItem(createVellum(ItemCatalog.enchantSigil6()));
		registerItem(createVellum(ItemCatalog.enchantSigil7()));
		registerItem(createVellum(ItemCatalog.enchantSigil8()));
		registerItem(createVellum(ItemCatalog.enchantSigil9()));
		registerItem(createVellum(ItemCatalog.vengeance()));
		registerItem(createVellum(ItemCatalog.forBloodAndGlory()));
		registerItem(createVellum(ItemCatalog.enchantSigil10()));
		registerItem(createVellum(ItemCatalog.enchantSigil11()));
		registerItem(createVellum(ItemCatalog.enchantSigil12()));
		registerItem(createVellum(ItemCatalog.frozenHeart()));
		registerItem(createVellum(ItemCatalog.enchantSigil13()));
		registerItem(createVellum(ItemCatalog.tatteredRobe()));
		registerItem(createUtilityItem1());
		registerItem(createUtilityItem2());
		registerItem(createUtilityItem3());
		registerItem(createUtilityItem4());
		registerItem(createUtilityItem5());
		registerItem(createUtilityItem6());
		registerItem(createUtilityItem7());
		registerItem(createUtilityItem8());
		registerItem(createUtilityItem9());
		registerItem(createUtilityItem10());
		registerItem(createUtilityItem11());
		registerItem(createUtilityItem12());
		registerItem(createUtilityItem13());
		registerItem(createUtilityItem14());
		registerItem(createUtilityItem15());
		registerItem(createWorkerUnlock1());
		registerItem(createWorkerUnlock2());
		registerItem(createWorkerUnlock3());
		
		// Single copy, not sellable, and unlocks the worker named "Zanta". The name must match the
		// worker's key.
		final Eatable zantaInvite = createBasicItem(R.drawable.icon_zanta, "New Worker - Zanta");
		zantaInvite.setUncommon();
		zantaInvite.setSellable(false);
		zantaInvite.setMaxQuantity(1);
		zantaInvite.setWorkerToUnlock("Zanta");
		
		registerItem(zantaInvite);
		registerItem(createWorkerUnlock4());
		
		// Each perk book unlocks one perk row, from 2 to 5, and is capped at one copy.
		final Eatable perksLearn2 = createBasicItem(R.drawable.book_perks_learn, "Perks: Row II.");
		perksLearn2.setSellable(false);
		perksLearn2.setMaxQuantity(1);
		perksLearn2.setUnlockPerkRow(2);
		perksLearn2.setDescription("Unlocks the second Perk row.");
		registerItem(perksLearn2);
		
		final Eatable perksLearn3 = createBasicItem(R.drawable.book_perks_learn, "Perks: Row III.");
		perksLearn3.setSellable(false);
		perksLearn3.setMaxQuantity(1);
		perksLearn3.setUnlockPerkRow(3);
		perksLearn3.setDescription("Unlocks the third Perk row.");
		registerItem(perksLearn3);
		
		final Eatable perksLearn4 = createBasicItem(R.drawable.book_perks_learn, "Perks: Row IV.");
		perksLearn4.setSellable(false);
		perksLearn4.setMaxQuantity(1);
		perksLearn4.setUnlockPerkRow(4);
		perksLearn4.setDescription("Unlocks the fourth Perk row.");
		registerItem(perksLearn4);
		
		final Eatable perksLearn5 = createBasicItem(R.drawable.book_perks_learn, "Perks: Row V.");
		perksLearn5.setSellable(false);
		perksLearn5.setMaxQuantity(1);
		perksLearn5.setUnlockPerkRow(5);
		perksLearn5.setDescription("Unlocks the fifth Perk row.");
		registerItem(perksLearn5);
		registerItem(createPerkItem1());
		registerItem(createPerkItem2());
		registerItem(createPerkItem3());
		registerItem(createPerkItem4());
		registerItem(DamageCalculator.createScroll1());
		registerItem(DamageCalculator.createScroll2());
		registerItem(DamageCalculator.createScroll3());
		registerItem(DamageCalculator.createScroll4());
		registerItem(DamageCalculator.createScroll5());
		registerItem(DamageCalculator.createScroll6());
		registerItem(DamageCalculator.createScroll7());
		registerItem(DamageCalculator.createScroll8());
		registerItem(DamageCalculator.createScroll9());
		registerItem(DamageCalculator.createScroll10());
		// Usable items (coins, deeds, gifts, scrolls, books) that rewards and the support screen
		// give.
		registerItem(createStargazeValleyMap());
		registerItem(createVellumMinorHealth());
		registerItem(wallet());
		registerItem(createGoldenDeed());
		registerItem(createDragonCurrency());
		registerItem(createDissolveBeamScroll());
		registerItem(createGoldCoins());
		registerItem(createScalingGoldCoins());
		registerItem(createStackOfGoldCoins());
		registerItem(pickaxeUpgrade());
		registerItem(createStepsResourceUpgradeII());
		registerItem(createStepsResourceUpgradeIII());
		registerItem(createHiddenCaveAdventure());
		registerItem(createSecretPassageAdventure());
		registerItem(createGraveFood());
		registerItem(createRawSpiderMeat());
		registerItem(createSigningDeed());
		registerItem(createPerkBookRowFour());
		registerItem(inventorySlotConsumable());
		registerItem(deed());
		registerItem(inventorySlot());
		registerItem(deedStack());
		registerItem(goldStack());
		registerItem(giftSkillBook());
		registerItem(commonGift());
		registerItem(rareGift());
		registerItem(uncommonGift());
		registerItem(createHelmetCraftingBook());
		registerItem(createFewGoldCoins());
		registerItem(createGratitudeToken());
		registerItem(createTerrorScroll());
		registerItem(woodStacks());
		registerItem(cookbook());
		registerItem(factory.DamageCalculator.targetRequirement(1));
		final Collectible swill = createLeveledItem(R.drawable.swill, "Swill", 1);
		swill.setJunk(isJunk);
		swill.setDescription("'You gonna eat that?' - Probably a pig.");
		registerItem(swill);
		registerItem(createJunkItem());
		// Definitions supplied by GameContentFactory are registered in this order.
		registerItem(GameContentFactory.createCrystalizedIceRadishGem());
		registerItem(GameContentFactory.createFieryBreathElixir());
		registerItem(GameContentFactory.H());
		registerItem(GameContentFactory.createSpellpowerElixir());
		registerItem(GameContentFactory.K());
		registerItem(GameContentFactory.createProtectionElixir());
		registerItem(GameContentFactory.G());
		registerItem(GameContentFactory.L());
		registerItem(GameContentFactory.createRegenerationElixir());
		registerItem(GameContentFactory.createThornsElixir());
		registerItem(GameContentFactory.C0());
		registerItem(GameContentFactory.createEtherealPotion());
		registerItem(GameContentFactory.H0());
		registerItem(GameContentFactory.B());
		registerItem(GameContentFactory.createLesserWaterElementalElixir());
		registerItem(GameContentFactory.createGreaterMightElixir());
		registerItem(GameContentFactory.createGreaterSpellpowerElixir());
		registerItem(GameContentFactory.createLesserProtectionElixir());
		registerItem(GameContentFactory.createMightElixir());
		registerItem(GameContentFactory.createPocketWinterElixir());
		registerItem(GameContentFactory.J());
		registerItem(GameContentFactory.D());
		registerItem(GameContentFactory.E());
		registerItem(GameContentFactory.C());
		registerItem(GameContentFactory.A());
		registerItem(GameContentFactory.createWildGrowthElixir());
		registerItem(GameContentFactory.E0());
		registerItem(GameContentFactory.M());
		registerItem(GameContentFactory.I());
		registerItem(GameContentFactory.D0());
		registerItem(GameContentFactory.createLesserRegenerationElixir());
		registerItem(GameContentFactory.F0());
		registerItem(GameContentFactory.F());
		registerItem(GameContentFactory.G0());
		registerItem(GameContentFactory.createAdventuringElixir());
		// The cooked meals, which the cooking recipes list looks up by name.
		registerItem(DamageCalculator.firstMealRecipe());
		registerItem(DamageCalculator.secondMealRecipe());
		registerItem(DamageCalculator.thirdMealRecipe());
		registerItem(DamageCalculator.fourthMealRecipe());
		registerItem(DamageCalculator.fifthMealRecipe());
		registerItem(DamageCalculator.sixthMealRecipe());
		registerItem(DamageCalculator.seventhMealRecipe());
		registerItem(DamageCalculator.eighthMealRecipe());
		final Collectible scrapMetal = createLeveledItem(R.drawable.scrap_metal, "Scrap Metal", 1);
		scrapMetal.setDescription("'Someone's trash is someone else's treasure.' - Unknown");
		registerItem(scrapMetal);
		final Collectible manaExtract = createLeveledItem(R.drawable.mana_extract, "Mana Extract", 1);
		manaExtract.setDescription("'The Goblin Mystics' utility resource' - The Town Sage");
		registerItem(manaExtract);
		registerItem(createGoblinMaterial1());
		final Collectible seanceJar = createLeveledItem(R.drawable.seance_jar, "Goblin Seance Jar", 1);
		seanceJar.setDescription("Collection of various scents used for Goblin Invention Rituals.");
		registerItem(seanceJar);
		registerItem(createGoblinMaterial2());
		registerItem(createGoblinMaterial3());
		registerItem(createGoblinMaterial4());
		registerItem(createGoblinMaterial5());
		registerItem(createGoblinMaterial6());
		registerItem(createGoblinMaterial7());
		registerItem(createGoblinMaterial8());
		registerItem(createGoblinMaterial9());
		registerItem(createGoblinMaterial10());
		registerItem(createGoblinMaterial11());
		registerItem(createGoblinMaterial12());
		registerItem(createGoblinMaterial13());
		registerItem(createGoblinMaterial14());
		// The internal name omits the hyphen, while the display name shows "Anti-Venom".
		final Collectible recipeAntiVenom = createLeveledItem(R.drawable.recipe_any, "Recipe: Anti Venom Potion", 1);
		recipeAntiVenom.setDisplayName("Recipe: Anti-Venom Potion");
		recipeAntiVenom.setDescription("You can brew an Anti-Venom Potion from Common Mint, Hill Pepper and Distilled Water.");
		recipeAntiVenom.setMaxQuantity(1);
		registerItem(recipeAntiVenom);
		registerItem(createRecipe1());
		registerItem(createRecipe2());
		registerItem(createRecipe3());
		registerItem(createRecipe4());
		registerItem(createRecipe5());
		registerItem(createRecipe6());
		registerItem(createRecipe7());
		registerItem(createRecipe8());
		registerItem(createRecipe9());
		registerItem(createRecipe10());
		registerItem(createRecipe11());
		registerItem(createRecipe12());
		registerItem(createRecipe13());
		registerItem(createRecipe14());
		registerItem(createRecipe15());
		registerItem(createRecipe16());
		registerItem(createRecipe17());
		
		final Collectible drogathHealingTea = createLeveledItem(R.drawable.healing_tea, "Healing Tea", 25);
		drogathHealingTea.setDescription("A general remedy for colds and other ailments, crafted by Drogath using his secret recipe.");
		registerItem(drogathHealingTea);
		registerItem(createRemedy());
		
		final Equipment bandOfStrength = new Equipment(R.drawable.gift_ring_1, "Band of Strength", "Accessory", 12);
		bandOfStrength.setUncommon();
		bandOfStrength.modifyStatAtom(StatTypes.magicArmor, 3);
		bandOfStrength.setHealingRegenExact(2);
		registerItem(bandOfStrength);
		
		registerItem(createRing4());
		
		// Built through the shared uncommon helper instead of calling setUncommon directly.
		final Equipment shadowTwirlRing = GameUtils.createUncommonItem(R.drawable.ring_magic_1, "Shadow Twirl", "Accessory", 15);
		shadowTwirlRing.modifyStatAtom(StatTypes.magicArmor, 5);
		shadowTwirlRing.setBonusHealth(100);
		registerItem(shadowTwirlRing);
		registerItem(createRing5());
		registerItem(createLeveledItem(R.drawable.spider_silk_purple, "Spider Silk", 15));
		registerItem(createCraftMaterial1());
		registerItem(createLeveledItem(R.drawable.nails, "Steel Nails", 15));
		final Collectible venomMixerTools = createLeveledItem(R.drawable.venom_mixer_tools, "Venom Mixer Tools", 15);
		venomMixerTools.setDescription("Used by the Goblin Henchman to brew various toxins.");
		registerItem(venomMixerTools);
		registerItem(createCraftMaterial2());
		registerItem(createCraftMaterial3());
		registerItem(createCraftMaterial4());
		registerItem(createCraftMaterial5());
		registerItem(createCraftMaterial6());
		registerItem(createCraftMaterial7());
		registerItem(createCraftMaterial8());
		// The "Dummy" entries carry only an icon and a name. They sit in the cache so those
		// effects have an item entry.
		registerItem(new ItemAbs(R.drawable.effect_blind, "Dummy Blinding"));
		registerItem(new ItemAbs(R.drawable.poison_small, "Dummy Corrosive"));
		registerItem(new ItemAbs(R.drawable.failing_organ, "Dummy Organ Failure"));
		registerItem(new ItemAbs(R.drawable.infected_wound, "Dummy Infected Wound"));
		registerItem(new ItemAbs(R.drawable.stacking_poison, "Dummy Stacking Poison"));
		registerItem(new ItemAbs(R.drawable.sticky_poison, "Dummy Sticky Poison"));
		registerItem(new ItemAbs(R.drawable.frozen_veins, "Dummy Frozen Veins"));
		registerItem(createBlazingFists());
		registerItem(createArtifact1());
		registerItem(createArtifact2());
		registerItem(DamageCalculator.createGear1());
		registerItem(DamageCalculator.createGear2());
		registerItem(DamageCalculator.createGear3());
		registerItem(DamageCalculator.createGear4());
		registerItem(DamageCalculator.createGear5());
		registerItem(DamageCalculator.createGear6());
		registerItem(DamageCalculator.createGear7());
		registerItem(DamageCalculator.createGear8());
		registerItem(DamageCalculator.createGear9());
		registerItem(DamageCalculator.createGear10());
		registerItem(DamageCalculator.createGear11());
		registerItem(DamageCalculator.createGear12());
		registerItem(DamageCalculator.createGear13());
		registerItem(DamageCalculator.createGear14());
		registerItem(DamageCalculator.createGear15());
		registerItem(DamageCalculator.createGear16());
		registerItem(DamageCalculator.createGear17());
		registerItem(DamageCalculator.createGear18());
		registerItem(DamageCalculator.createGear19());
		registerItem(DamageCalculator.createGear20());
		registerItem(DamageCalculator.createGear21());
		registerItem(DamageCalculator.createGear22());
		registerItem(DamageCalculator.createGear23());
		registerItem(DamageCalculator.createGear24());
		registerItem(DamageCalculator.createGear25());
		registerItem(DamageCalculator.createGear26());
		registerItem(DamageCalculator.createGear27());
		registerItem(DamageCalculator.createGear28());
		registerItem(DamageCalculator.createGear29());
		
		// Epic accessory whose overturner is applied on preparation cast.
		final Equipment forestProtector = new Equipment(R.drawable.forest_protector, "The Forest Protector", "Accessory", 25);
		forestProtector.setEpic();
		forestProtector.setOverturnerOnPreperationCast(Skills.forestProtectorOverturner());
		forestProtector.setDescription("'Contains the stolen power of Emberford Mystics' - Unknown Shaman");
		registerItem(forestProtector);
		
		registerItem(DamageCalculator.createGear30());
		registerItem(DamageCalculator.createGear31());
		registerItem(DamageCalculator.createGear32());
		registerItem(DamageCalculator.createGear33());
		registerItem(DamageCalculator.createGear34());
		registerItem(DamageCalculator.createGear35());
		registerItem(DamageCalculator.createGear36());
		registerItem(DamageCalculator.createGear37());
		registerItem(DamageCalculator.createGear38());
		registerItem(DamageCalculator.createGear39());
		registerItem(DamageCalculator.createGear40());
		registerItem(DamageCalculator.createGear41());
		registerItem(DamageCalculator.createGear42());
		registerItem(DamageCalculator.createGear43());
		registerItem(DamageCalculator.createGear44());
		registerItem(DamageCalculator.createGear45());
		registerItem(DamageCalculator.createGear46());
		registerItem(DamageCalculator.createGear47());
		registerItem(DamageCalculator.createGear48());
		registerItem(DamageCalculator.createGear49());
		registerItem(DamageCalculator.createGear50());
		registerItem(DamageCalculator.createGear51());
		registerItem(DamageCalculator.createGear52());
		registerItem(DamageCalculator.createGear53());
		registerItem(DamageCalculator.createGear54());
		registerItem(DamageCalculator.createGear55());
		registerItem(DamageCalculator.createGear56());
		registerItem(DamageCalculator.createGear57());
		registerItem(DamageCalculator.createGear58());
		registerItem(DamageCalculator.createGear59());
		registerItem(DamageCalculator.createGear60());
		registerItem(DamageCalculator.createGear61());
		registerItem(DamageCalculator.createGear62());
		registerItem(DamageCalculator.createGear63());
		registerItem(DamageCalculator.createGear64());
		registerItem(DamageCalculator.createGear65());
		registerItem(DamageCalculator.createGear66());
		registerItem(DamageCalculator.createGear67());
		registerItem(DamageCalculator.createGear68());
		registerItem(DamageCalculator.createGear69());
		registerItem(DamageCalculator.createGear70());
		registerItem(DamageCalculator.createGear71());
		registerItem(DamageCalculator.createGear72());
		registerItem(DamageCalculator.createGear73());
		registerItem(DamageCalculator.createGear74());
		registerItem(DamageCalculator.createGear75());
		registerItem(DamageCalculator.createGear76());
		registerItem(DamageCalculator.createGear77());
		registerItem(DamageCalculator.createGear78());
		registerItem(DamageCalculator.createGear79());
		registerItem(DamageCalculator.createGear80());
		registerItem(DamageCalculator.createGear81());
		registerItem(DamageCalculator.createGear82());
		registerItem(DamageCalculator.createGear83());
		registerItem(DamageCalculator.createGear84());
		registerItem(DamageCalculator.createGear85());
		registerItem(DamageCalculator.createGear86());
		registerItem(DamageCalculator.createGear87());
		registerItem(DamageCalculator.createGear88());
		registerItem(DamageCalculator.createGear89());
		registerItem(DamageCalculator.createGear90());
		registerItem(DamageCalculator.createGear91());
		registerItem(DamageCalculator.createGear92());
		registerItem(DamageCalculator.createGear93());
		registerItem(DamageCalculator.createGear94());
		// Weapons and off-hands that vendors, drops and rewards give.
		registerItem(cuttingSabre());
		registerItem(createTomeOfGrowing());
		registerItem(haldarsAxe());
		registerItem(haldarsShield());
		registerItem(factory.DamageCalculator.createWarriorWeapon1());
		registerItem(factory.DamageCalculator.createWarriorWeapon2());
		registerItem(factory.DamageCalculator.createWarriorWeapon3());
		registerItem(factory.DamageCalculator.createWarriorWeapon4());
		registerItem(factory.DamageCalculator.createWarriorWeapon5());
		registerItem(factory.DamageCalculator.createWarriorWeapon6());
		registerItem(factory.DamageCalculator.createWarriorWeapon7());
		registerItem(factory.DamageCalculator.createWarriorWeapon8());
		registerItem(factory.DamageCalculator.createWarriorWeapon9());
		registerItem(factory.DamageCalculator.createWarriorWeapon10());
		registerItem(factory.DamageCalculator.createWarriorSideItem1());
		registerItem(factory.DamageCalculator.createWarriorSideItem2());
		registerItem(factory.DamageCalculator.createCommonWeapon());
		registerItem(factory.DamageCalculator.createRustfallSword());
		registerItem(factory.DamageCalculator.createRustfallAxe());
		registerItem(factory.DamageCalculator.createRustfallBow());
		// The elemental items are registered out of numeric order; the order is kept as listed.
		registerItem(createElementalItem11());
		registerItem(createElementalItem14());
		registerItem(createElementalItem15());
		registerItem(createElementalItem16());
		registerItem(createElementalItem17());
		registerItem(createElementalItem18());
		registerItem(createElementalItem19());
		registerItem(createElementalItem20());
		registerItem(createElementalItem1());
		registerItem(createElementalItem2());
		registerItem(createElementalItem3());
		registerItem(createElementalItem4());
		registerItem(createElementalItem5());
		registerItem(createElementalItem6());
		registerItem(createElementalItem7());
		registerItem(createElementalItem8());
		registerItem(createElementalItem9());
		registerItem(createElementalItem10());
		registerItem(createElementalItem12());
		registerItem(createElementalItem13());
		registerItem(createArtifact12());
		final Eatable phantomSigil = createVellum(ItemCatalog.phantomSigil());
		phantomSigil.setLevel(24);
		phantomSigil.setDragonPrice(8);
		registerItem(phantomSigil);
		// The brilliant sockets are accessory sigils. The base versions add 15 damage and are sold
		// for a dragon price of 3. The uncommon versions add 23 damage and have no dragon price.
		final Eatable brilliantSocket2 = createBasicItem(
				R.drawable.vellum, "Vellum - Brilliant Socket - Magic");
		brilliantSocket2.setLevel(24);
		final Installable brilliantSocketBag2 = new Installable(R.drawable.socket_gem_blue, "Brilliant Socket - Magic Damage");
		brilliantSocketBag2.modifyStatAtom(StatTypes.magicDamage, 15);
		brilliantSocketBag2.setAccessorySlot();
		brilliantSocket2.setInstallable(brilliantSocketBag2);
		brilliantSocket2.setDragonPrice(3);
		registerItem(brilliantSocket2);
		final Eatable brilliantSocket = createBasicItem(
				R.drawable.vellum, "Vellum - Brilliant Socket - Physical");
		brilliantSocket.setLevel(24);
		final Installable brilliantSocketBag = new Installable(R.drawable.socket_gem, "Brilliant Socket - Physical Damage");
		brilliantSocketBag.modifyStatAtom(StatTypes.physicalDamage, 15);
		brilliantSocketBag.setAccessorySlot();
		brilliantSocket.setInstallable(brilliantSocketBag);
		brilliantSocket.setDragonPrice(3);
		registerItem(brilliantSocket);
		final Eatable brilliantSocketUncommon2 = createBasicItem(
				R.drawable.vellum, "Vellum - Brilliant Socket - Increased Magic");
		brilliantSocketUncommon2.setUncommon();
		final Installable installBrilliantSocketBag2 = new Installable(R.drawable.socket_gem_blue, "Brilliant Socket - Increased Magic Damage");
		installBrilliantSocketBag2.modifyStatAtom(StatTypes.magicDamage, 23);
		installBrilliantSocketBag2.setAccessorySlot();
		brilliantSocketUncommon2.setInstallable(installBrilliantSocketBag2);
		registerItem(brilliantSocketUncommon2);
		final Eatable brilliantSocketUncommon = createBasicItem(
				R.drawable.vellum, "Vellum - Brilliant Socket - Increased Physical");
		brilliantSocketUncommon.setUncommon();
		final Installable installBrilliantSocketBag = new Installable(R.drawable.socket_gem, "Brilliant Socket - Increased Physical Damage");
		installBrilliantSocketBag.modifyStatAtom(StatTypes.physicalDamage, 23);
		installBrilliantSocketBag.setAccessorySlot();
		brilliantSocketUncommon.setInstallable(installBrilliantSocketBag);
		registerItem(brilliantSocketUncommon);
		registerItem(createArtifact2());
		registerItem(createArtifact3());
		registerItem(createArtifact4());
		registerItem(createArtifact5());
		registerItem(createArtifact6());
		registerItem(createArtifact7());
		registerItem(createArtifact8());
		registerItem(createArtifact9());
		registerItem(createArtifact10());
		registerItem(createArtifact11());
		// Daily-offer level-24 copies of sigils that are also registered above as plain vellums.
		// frozenHeart appears twice here.
		final Eatable toughSkinVellum = createVellum(ItemCatalog.toughSkin());
		toughSkinVellum.setDailyOffer(true);
		toughSkinVellum.setLevel(24);
		registerItem(toughSkinVellum);
		final Eatable frozenHeartVellum2 = createVellum(ItemCatalog.frozenHeart());
		frozenHeartVellum2.setDailyOffer(true);
		frozenHeartVellum2.setLevel(24);
		registerItem(frozenHeartVellum2);
		final Eatable majorRegenerationVellum = createVellum(ItemCatalog.majorRegeneration());
		majorRegenerationVellum.setDailyOffer(true);
		majorRegenerationVellum.setLevel(24);
		registerItem(majorRegenerationVellum);
		final Eatable forBloodandGloryVellum = createVellum(ItemCatalog.forBloodAndGlory());
		forBloodandGloryVellum.setDailyOffer(true);
		forBloodandGloryVellum.setLevel(24);
		registerItem(forBloodandGloryVellum);
		final Eatable goredVellum = createVellum(ItemCatalog.gored());
		goredVellum.setDailyOffer(true);
		goredVellum.setLevel(24);
		registerItem(goredVellum);
		final Eatable tatteredRobeVellum = createVellum(ItemCatalog.tatteredRobe());
		tatteredRobeVellum.setDailyOffer(true);
		tatteredRobeVellum.setLevel(24);
		registerItem(tatteredRobeVellum);
		final Eatable vengeanceVellum = createVellum(ItemCatalog.vengeance());
		vengeanceVellum.setDailyOffer(true);
		vengeanceVellum.setLevel(24);
		registerItem(vengeanceVellum);
		final Eatable goblinRageVellum = createVellum(ItemCatalog.goblinRage());
		goblinRageVellum.setDailyOffer(true);
		goblinRageVellum.setLevel(24);
		registerItem(goblinRageVellum);
		final Eatable frozenHeartVellum3 = createVellum(ItemCatalog.frozenHeart());
		frozenHeartVellum3.setDailyOffer(true);
		frozenHeartVellum3.setLevel(24);
		registerItem(frozenHeartVellum3);
		final Eatable venombasteVellum = createVellum(ItemCatalog.venombaste());
		venombasteVellum.setDailyOffer(true);
		venombasteVellum.setLevel(24);
		registerItem(venombasteVellum);
		final Eatable burningFaithVellum = createVellum(ItemCatalog.burningFaith());
		burningFaithVellum.setDailyOffer(true);
		burningFaithVellum.setLevel(24);
		registerItem(burningFaithVellum);
		final Eatable stillWaterVellum = createVellum(ItemCatalog.stillWater());
		stillWaterVellum.setDailyOffer(true);
		stillWaterVellum.setLevel(24);
		registerItem(stillWaterVellum);
		registerWitchery();
		registerItem(createPoisonWound());
		registerItem(createAlchemyResult21());
		registerItem(createAlchemyResult31());
		registerItem(createAlchemyResult35());
		registerItem(createAlchemyResult38());
		registerItem(createAlchemyResult39());
		registerItem(createAlchemyResult41());
	}

	public static Charm createFrostOrb3() {
		Charm orb = new Charm(R.drawable.orb_frost_3, "Orb - Frost - 3", LevelUpPackages.frostCharm);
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
		staff.getAttack().setOverturnerEnemyTarget(Skills.createChill(2));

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
		Charm orb = new Charm(R.drawable.orb_frost_3, "Orb - Frost - 4", LevelUpPackages.frostCharm);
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
		Charm orb = new Charm(R.drawable.orb_frost_3, "Orb - Frost - 4", LevelUpPackages.frostCharm);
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
		legguards.setOverturnerOnPreperationCast(Skills.createHasteBuff(3));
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
		Charm orb = new Charm(R.drawable.orb_frost_4, "Orb - Frost Epic - 1", LevelUpPackages.frostCharm);
		orb.setEpic();
		orb.setDisplayName("Orb");
		orb.modifyStatAtom(physicalDamage, 35);
		orb.modifyStatAtom(magicDamage, 22);
		return orb;
	}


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
		Charm charm = new Charm(R.drawable.orb_frost_4, "Orb - Frost Rare - 4", LevelUpPackages.frostCharm);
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
		item.setEnchantName(ItemCatalog.fire().getName());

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
		Charm charm = new Charm(R.drawable.orb_frost_4, "Orb - Frost Rare - 5", LevelUpPackages.frostCharm);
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
		item.setEnchantName(ItemCatalog.kinetic().getName());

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
		Charm charm = new Charm(R.drawable.orb_frost_4, "Orb - Frost Rare - 6", LevelUpPackages.frostCharm);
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

    /**
     * Mantles III, IV and V differ only in the internal name and the enchant amplifier. Keep the
     * display name, cape slot, level 12 and the 80% conversion identical across them.
     */
    public static Equipment createShadowmournMantle3() {
        Equipment item = new Equipment(R.drawable.cape_purple, "Shadowmourn Mantle - III.", "Cape", 12);
        item.setDailyOffer(true);
        item.setDisplayName("Shadowmourn Mantle");
        item.setUncommon();
        // Converts magic damage into physical damage at 80%. The Dawnsilk Drape applies the
        // reverse conversion.
        item.setIncreasePhysicalDamageFromMagicDamageByPercent(80);
        // Only the amplifier's name is stored, so a fresh amplifier is built just to read its
        // name.
        item.setEnchantName(ItemCatalog.minorBonebreakerAmplifier().getName());
        return item;
    }

    /**
     * The amount values are passed straight to createUsableItem, which decides what happens when
     * none are given.
     */
    public static Eatable createCraftingBookBoots(Integer... amount) {
        Eatable item = createBasicItem(R.drawable.book_crafting, "Crafting Book: Boots", amount);
        item.setLevel(5);
        // A single copy per stack, since the book only unlocks the boots crafting category.
        item.setMaxQuantity(1);
        item.setPrice(100);
        // This key must match the armor crafting category exactly, or the book unlocks nothing.
        item.setArmorCraftingCategoryUnlock("ARMOR_SMITH_BOOTS");
        return item;
    }

    public static Collectible createGlocium(Integer... amount) {
        Collectible item = createLeveledItem(R.drawable.mushroom_glocium, "Glocium", 1, amount);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setSupplementary();
        return item;
    }

    public static Eatable createPlusTenInventory(Integer... amount) {
        Eatable item = createBasicItem(R.drawable.inventory_big, "+10 Inventory", amount);
        item.setPlusInventorySlots(10);
        item.setMaxQuantity(1);
        return item;
    }

    public static Collectible createUnripeGreenWaste(Integer... amount) {
        Collectible item = createLeveledItem(R.drawable.unripe_plant, "Unripe Green Waste", 1, amount);
        item.setDescription("The harvest of this plant is unripe. Maybe next season.");
        return item;
    }

    /**
     * All five Rustfall rings share the icon, slot, level 21 and display name. They differ only in
     * the internal name and the amplifier.
     */
    public static Equipment createRustfallRingV() {
        Equipment item = com.google.android.gms.internal.ads.b_2.f(R.drawable.rustfall_ring, "Rustfall's Signet Ring - V.", "Accessory", 21, "Rustfall's Signet Ring");

        item.setEnchantName(ItemCatalog.minorVoltLightningAmplifier().getName());
        item.setBonusMana(100);
        item.setUncommon();
        item.setDailyOffer(true);
        return item;
    }

    /**
     * The Small Staff and the Rusty Sword share power 16, cooldown 2 and mana cost 48. They differ
     * in stat, move type and sound.
     */
    public static WeaponItem createSmallStaff() {
        WeaponItem item = new WeaponItem(R.drawable.staff4, "Small Staff", StatTypes.intelligence, 16, MoveType.magic, 1);
        item.getAttack().setSound(R.raw.se_magic_attack_medium);
        // The cooldown is initialised on the attack object the weapon owns, not on the weapon
        // itself.
        item.getAttack().initCooldown(2);
        item.getAttack().setManaCost(48);
        return item;
    }

    /**
     * The level argument is 40 here, and the item is an unsellable artifact.
     */
    public static Collectible createVocriumBar(Integer... amount) {
        Collectible item = createLeveledItem(R.drawable.vocrium_bar, "Vocrium Bar", 40, amount);
        item.setDisplayName("Vocrium");
        item.setSellable(false);
        item.setArtifact();
        // Iron uses (3, 27, 24, 8) and steel uses (4, 32, 24, 8). Change these together with the
        // other bars so their progression stays consistent.
        item.setBar(4, 24, 24, 8);
        // Min and max are equal, so crafting always yields quality 6. Iron yields 2 to 3 and steel
        // yields 2 to 4.
        item.setMinQualityFromCrafting(6);
        item.setMaxQualityFromCrafting(6);
        item.setDescription("<i>'Precious material of the Corrupted Old Ones.'</i> - Unknown");
        return item;
    }

    /**
     * The two nature orbs scale up in strength and intelligence. Orb 1 grants exact healing
     * regeneration, while orb 2 grants mana instead.
     */
    public static Charm createNatureOrb1() {
        Charm item = new Charm(R.drawable.orb_spring, "Orb - Nature - 1", LevelUpPackages.natureCharm);
        item.setDisplayName("Orb");
        item.setUncommon();
        item.modifyStatAtom(StatTypes.strength, 4);
        item.modifyStatAtom(StatTypes.intelligence, 2);
        item.setHealingRegenExact(1);
        return item;
    }

    /**
     * All spellstones stack to 1000 and differ only in icon, name and pickup sound.
     */
    public static Collectible createSpellstonePurple(Integer... amount) {
        Collectible item = createLeveledItem(R.drawable.spellstone_purple, "Spellstone - Purple", 1, amount);
        item.setSpellstone();
        item.setMaxQuantity(1000);
        item.addSound(R.raw.se_spellstone_4);
        return item;
    }

    /**
     * Opening the batch always rolls its single table, which holds 3 Oak Branches.
     */
    public static ChestItem createBatchOfOakBranch(Integer... amount) {
        ChestItem item = createItemWithQuantity(R.drawable.batch_item, "Batch of Oak Branch", amount);
        item.setLevel(20);
        item.setSecondaryIcon(R.drawable.branch_3);
        item.setOpeningSound(R.raw.se_open_bag);
        item.setSellable(false);
        LootTable lootTable = new LootTable();
        lootTable.addItem(createOakBranch(3));
        // Weight 7 for the table as a whole. This is separate from per-item weights such as the
        // ones in the Stash of Goods.
        lootTable.weight = 7;
        item.addDropTable(lootTable);
        // The text is built from a fresh Oak Branch's display name, so it follows any rename of
        // that item.
        item.setDescription("Contains plenty of " + createOakBranch().getDisplayName() + ".");
        return item;
    }

    public static Equipment createShadowmournMantle4() {
        Equipment item = new Equipment(R.drawable.cape_purple, "Shadowmourn Mantle - IV.", "Cape", 12);
        item.setDailyOffer(true);
        item.setDisplayName("Shadowmourn Mantle");
        item.setUncommon();
        item.setIncreasePhysicalDamageFromMagicDamageByPercent(80);
        item.setEnchantName(ItemCatalog.minorVenomArrowAmplifier().getName());
        return item;
    }

    public static Eatable createCraftingBookBows(Integer... amount) {
        Eatable item = createBasicItem(R.drawable.book_crafting, "Crafting Book: Bows", amount);
        item.setMaxQuantity(1);
        item.setWeaponCraftingCategoryUnlock("WEAPON_SMITH_BOW");
        return item;
    }

    public static Collectible createSpringsTwist(Integer... amount) {
        Collectible item = createLeveledItem(R.drawable.springs_twist, "Spring's Twist", 25, amount);
        item.setTier(2);
        item.setUncommon();
        item.setHerbAndExtractForAlchemyMaterial();
        item.setDescription("<i>'Since The Anomaly appeared to the southwest, a few strange things have happened in these lands. I'm certain that it twisted Spring's mind in some way, creating something new and extraordinary.'</i> - Drogath");
        return item;
    }

    /**
     * Kept so that existing copies still load and can be sold for 100.
     */
    public static Collectible createInventoryDemon(Integer... amount) {
        Collectible item = createLeveledItem(R.drawable.question_mark, "Inventory Demon", 1, amount);
        item.setDisplayName("Legacy Item");
        item.setDescription("This item is no longer in the game, you can sell it.");
        item.setPrice(100);
        return item;
    }

    public static Collectible createDeadPlant(Integer... amount) {
        Collectible item = createLeveledItem(R.drawable.dead_plant, "Dead Plant", 1, amount);
        item.setDescription("This was a fruitful plant a while ago.");
        return item;
    }

    public static Equipment createRustfallRingIV() {
        Equipment item = com.google.android.gms.internal.ads.b_2.f(R.drawable.rustfall_ring, "Rustfall's Signet Ring - IV.", "Accessory", 21, "Rustfall's Signet Ring");

        item.setEnchantName(ItemCatalog.minorFireballAmplifier().getName());
        item.setBonusMana(100);
        item.setUncommon();
        item.setDailyOffer(true);
        return item;
    }

    public static WeaponItem createRustySword() {
        WeaponItem item = new WeaponItem(R.drawable.rusty_sword, "Rusty Sword", StatTypes.strength, 16, MoveType.melee, 1);
        item.getAttack().setSound(R.raw.se_hit_physical_medium);
        item.getAttack().initCooldown(2);
        item.getAttack().setManaCost(48);
        return item;
    }

    /**
     * Scraps 1 to 3 share a layout. Each stacks to one and can appear at most once per drop, and
     * the description's part counter must match the part number.
     */
    public static Collectible createSpiritSeekerScrap1(Integer... amount) {
        Collectible item = createLeveledItem(R.drawable.spirit_seeker_scrap, label, 1, amount);
        // Links the scrap to the item it forms together with the list of part names. defaultItem
        // is initialised before this method can run.
        item.setParts(defaultItem, partNames);
        // Reads "Part 1 of 9", so the total here must stay in step with the number of scrap parts.
        item.setDescription(labelOne + "\n\nPart 1 of 9");
        item.setMaxQuantity(1);
        item.setUniqueInDrop(true);
        return item;
    }

    public static Charm createNatureOrb2() {
        Charm item = new Charm(R.drawable.orb_spring_2, "Orb - Nature - 2", LevelUpPackages.natureCharm);
        item.setDisplayName("Orb");
        item.setUncommon();
        item.modifyStatAtom(StatTypes.strength, 6);
        item.modifyStatAtom(StatTypes.intelligence, 5);
        item.setBonusMana(10);
        return item;
    }

    public static Collectible createSpellstoneRed(Integer... amount) {
        Collectible item = createLeveledItem(R.drawable.spellstone_red, "Spellstone - Red", 1, amount);
        item.setSpellstone();
        item.setMaxQuantity(1000);
        item.addSound(R.raw.se_spellstone_5);
        return item;
    }

    /**
     * Unlike the oak batch, the linen batch sets no level but has an honor price of 4, the same as
     * the copper batch.
     */
    public static ChestItem createBatchOfLinenCloth(Integer... amount) {
        ChestItem item = createItemWithQuantity(R.drawable.batch_item, "Batch of Linen Cloth", amount);
        item.setSecondaryIcon(R.drawable.cloth_1);
        item.setOpeningSound(R.raw.se_open_bag);
        item.setSellable(false);
        LootTable lootTable = new LootTable();
        lootTable.addItem(createLinenCloth(3));
        lootTable.weight = 7;
        item.addDropTable(lootTable);
        item.setHonorPrice(4);
        item.setDescription("Contains plenty of " + createLinenCloth().getDisplayName() + ".");
        return item;
    }

    public static Equipment createShadowmournMantle5() {
        Equipment item = new Equipment(R.drawable.cape_purple, "Shadowmourn Mantle - V.", "Cape", 12);
        item.setDailyOffer(true);
        item.setDisplayName("Shadowmourn Mantle");
        item.setUncommon();
        item.setIncreasePhysicalDamageFromMagicDamageByPercent(80);
        item.setEnchantName(ItemCatalog.minorTwinBladesAmplifier().getName());
        return item;
    }

    /**
     * An instant item, so the reward of 1 Chronos is granted as soon as it is picked up.
     */
    public static Eatable createChronometer(Integer... amount) {
        Eatable item = createBasicItem(R.drawable.watch_stopwatch_chronos_res, "Chronometer", amount);
        item.setInstant(true);
        item.setSellable(false);
        item.setDescription("Earns you Chronos.");
        item.setMaxQuantity(1);
        item.addSound(R.raw.se_chronos_pick_up);
        item.setChronos(1);
        return item;
    }

    public static Collectible createThornyHook(Integer... amount) {
        Collectible item = createLeveledItem(R.drawable.herb_thorny_1, "Thorny Hook", 10, amount);
        item.setDailyOffer(true);
        // The two vitality trophies scale together. Thorny Hook uses (1, 60, 5, 7) and Vivid Root
        // uses (2, 70, 7, 10).
        item.setTrophy(1, 60, 5, 7, StatTypes.vitality);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setDescription("A parasite weed living on trees.");
        return item;
    }

    public static Collectible createInventoryDemonLarva(Integer... amount) {
        Collectible item = createLeveledItem(R.drawable.inventory_demon_larva, "Inventory Demon Larva", 8, amount);
        item.setDescription("Absolutely not cute.");
        item.setDemonling();
        item.setPrice(3);
        return item;
    }

    public static Collectible createNatureSpirit(Integer... amount) {
        return createLeveledItem(R.drawable.nature_spirit, "Nature Spirit", 1, amount);
    }

    public static Equipment createRustfallRingI() {
        Equipment item = com.google.android.gms.internal.ads.b_2.f(R.drawable.rustfall_ring, "Rustfall's Signet Ring - I.", "Accessory", 21, "Rustfall's Signet Ring");

        item.setEnchantName(ItemCatalog.minorTwinBladesAmplifier().getName());
        item.setBonusMana(100);
        item.setUncommon();
        item.setDailyOffer(true);
        return item;
    }

    /**
     * Table one has weight 1 and three entries of 33 each, so each material is equally likely
     * (33/99). Table two holds only gold coins, with an item weight of 40.
     */
    public static ChestItem createStashOfGoods(Integer... amount) {
        ChestItem item = createItemWithQuantity(R.drawable.box_1, "Stash of Goods", amount);
        item.setDescription("Contains low level crafting materials and an elixir.");
        LootTable lootTable = new LootTable();
        lootTable.weight = 1;
        // Quantities per roll are 2 copper ore, 4 willow rods or 5 willow branches.
        lootTable.addItemWithWeight(createCopperOre(2), 33);
        lootTable.addItemWithWeight(createWillowRod(4), 33);
        lootTable.addItemWithWeight(createWillowBranch(5), 33);
        item.addDropTable(lootTable);
        LootTable lootTable2 = new LootTable();
        // No table weight is set here, so this table keeps LootTable's default weight.
        lootTable2.addItemWithWeight(createGoldCoins(), 40);
        item.addDropTable(lootTable2);
        return item;
    }

    public static Collectible createSpiritSeekerScrap2(Integer... amount) {
        Collectible item = createLeveledItem(R.drawable.spirit_seeker_scrap, scrapPart2Name, 1, amount);
        item.setParts(defaultItem, partNames);
        item.setDescription(labelOne + "\n\nPart 2 of 9");
        item.setMaxQuantity(1);
        item.setUniqueInDrop(true);
        return item;
    }

    public static Charm createSpringEpicOrb1() {
        Charm item = new Charm(R.drawable.orb_spring_4, "Orb - Spring Epic - 1", LevelUpPackages.natureCharm);
        item.setEpic();
        item.setDisplayName("Orb");
        item.modifyStatAtom(StatTypes.strength, 32);
        item.modifyStatAtom(StatTypes.intelligence, 32);
        item.setBonusMana(200);
        return item;
    }

    public static Collectible createSpellstoneYellow(Integer... amount) {
        Collectible item = createLeveledItem(R.drawable.spellstone_yellow, "Spellstone - Yellow", 1, amount);
        item.setSpellstone();
        item.setMaxQuantity(1000);
        item.addSound(R.raw.se_spellstone_2);
        return item;
    }

    public static ChestItem createBatchOfCopperOre(Integer... amount) {
        ChestItem item = createItemWithQuantity(R.drawable.batch_item, "Batch of Copper Ore", amount);
        item.setSecondaryIcon(R.drawable.copper_ore);
        item.setOpeningSound(R.raw.se_open_bag);
        item.setSellable(false);
        LootTable lootTable = new LootTable();
        lootTable.addItem(createCopperOre(3));
        lootTable.weight = 7;
        item.addDropTable(lootTable);
        item.setHonorPrice(4);
        item.setDescription("Contains plenty of " + createCopperOre().getDisplayName() + ".");
        return item;
    }

    /**
     * Converts physical damage into magic damage at 95%. The bonus of 30 to magic damage applies
     * only while an "Elixir" type effect is active.
     */
    public static Equipment createDawnsilkDrape() {
        Equipment item = new Equipment(R.drawable.cloak_epic_1, "Dawnsilk Drape", "Cape", 25);

        item.setEpic();
        item.setIncreaseMagicDamageFromPhysicalDamageByPercent(95);
        item.setBonusHealth(450);
        item.addPlusMagicDamageWhileEffectedWithOvType("Elixir", 30);
        item.setVigilance(2);
        // Equal crit chance of 3 for magic, ranged and melee, so the drape favours no attack
        // style.
        item.setMagicCritChance(3);
        item.setRangedCritChance(3);
        item.setMeleeCritChance(3);
        return item;
    }

    /**
     * The same as the Chronometer, except that it grants 1000 Chronos.
     */
    public static Eatable createDevChronometer(Integer... amount) {
        Eatable item = createBasicItem(R.drawable.watch_stopwatch_chronos_res, "DEV - Chronometer", amount);
        item.setInstant(true);
        item.setSellable(false);
        item.setDescription("Earns you 1000 Chronos. - TEST item only");
        item.setMaxQuantity(1);
        item.addSound(R.raw.se_chronos_pick_up);
        item.setChronos(1000);
        return item;
    }

    public static Collectible createVividRoot(Integer... amount) {
        Collectible item = createLeveledItem(R.drawable.vivid_root, "Vivid Root", 18, amount);
        item.setDailyOffer(true);
        item.setTrophy(2, 70, 7, 10, StatTypes.vitality);
        item.setTier(2);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setDescription("<i>'Grown on the altruism of Forest Father and the selfishness of Forest Mother.'</i> - Village Sage");
        return item;
    }

    public static Collectible createIronBar(Integer... amount) {
        Collectible item = createLeveledItem(R.drawable.iron_bar, "Iron Bar", 20, amount);
        item.setBar(3, 27, 24, 8);
        item.setMinQualityFromCrafting(2);
        item.setMaxQualityFromCrafting(3);
        return item;
    }

    /**
     * Stacks to one and cannot be sold. Using it teaches the Blinding Strike move built by
     * MovePresets.
     */
    public static Eatable createNewSkillBlindingStrike(Integer... amount) {
        Eatable item = createBasicItem(R.drawable.new_skill_scroll, "New Skill - Blinding Strike", amount);
        item.setSecondaryIcon(R.drawable.effect_blind);
        item.setUncommon();
        item.setMaxQuantity(1);
        item.setSellable(false);
        item.setMoveToLearn(MovePresets.createBlindingStrikeMove());
        return item;
    }

    public static Equipment createRustfallRingIII() {
        Equipment item = com.google.android.gms.internal.ads.b_2.f(R.drawable.rustfall_ring, "Rustfall's Signet Ring - III.", "Accessory", 21, "Rustfall's Signet Ring");

        item.setEnchantName(ItemCatalog.minorHeavyBlowAmplifier().getName());
        item.setBonusMana(100);
        item.setUncommon();
        item.setDailyOffer(true);
        return item;
    }

    /**
     * The steel bar has level 25 and a wider crafted quality range (2 to 4) than the iron bar's 2
     * to 3.
     */
    public static Collectible createSteelBar(Integer... amount) {
        Collectible item = createLeveledItem(R.drawable.steel_bar, "Steel Bar", 25, amount);
        item.setBar(4, 32, 24, 8);
        item.setMinQualityFromCrafting(2);
        item.setMaxQualityFromCrafting(4);
        return item;
    }

    /**
     * Part 3 follows the same rules as parts 1 and 2. Only the name and the "Part 3 of 9" counter
     * change.
     */
    public static Collectible createSpiritSeekerScrap3(Integer... amount) {
        Collectible item = createLeveledItem(R.drawable.spirit_seeker_scrap, placeholderName, 1, amount);
        item.setParts(defaultItem, partNames);
        item.setDescription(labelOne + "\n\nPart 3 of 9");
        item.setMaxQuantity(1);
        item.setUniqueInDrop(true);
        return item;
    }

	public static Charm createOrbSpringRare2() {
		Charm item = new Charm(R.drawable.orb_spring_3, "Orb - Spring Rare - 2", LevelUpPackages.natureCharm);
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
		item.setEnchantName(ItemCatalog.rustfallSignetEnchantment().getName());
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
		Collectible item = createLeveledItem(R.drawable.spirit_seeker_scrap, constantG, 1, personalIds);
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
		Charm item = new Charm(R.drawable.orb_spring_3, "Orb - Spring Rare - 3", LevelUpPackages.natureCharm);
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
		item.addCraftInstallable(EnemyFactory.createInstallable(R.drawable.omen, "Rare Omen Amplifier 1", "Omen Amplifier", "Omen", 26));
		Installable installable = new Installable(R.drawable.omen, "Rare Omen Amplifier 2");
		installable.setDisplayName("Omen Amplifier");
		installable.setOffhandSlot();
		installable.addSkillDamageAmplifier("Omen", 28);
		item.addCraftInstallable(installable);
		item.addCraftInstallable(EnemyFactory.createInstallable(R.drawable.omen, "Rare Omen Amplifier 3", "Omen Amplifier", "Omen", 30));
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
		Equipment item = GameUtils.createUncommonItem(R.drawable.ring_1, "Azure Pearl Ring", "Accessory", 7);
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
		Collectible item = createLeveledItem(R.drawable.spirit_seeker_scrap, constantH, 1, personalIds);
		// Uses the same setParts arguments as parts 4 and 6, so every part refers to one shared
		// target.
		item.setParts(defaultItem, partNames);
		item.setDescription(labelOne + "\n\nPart 5 of 9");
		item.setMaxQuantity(1);
		item.setUniqueInDrop(true);
		return item;
	}

	public static Charm createOrbSpringRare4() {
		Charm item = new Charm(R.drawable.orb_spring_3, "Orb - Spring Rare - 4", LevelUpPackages.natureCharm);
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
		item.addCraftInstallable(EnemyFactory.createInstallable(R.drawable.drain, "Rare Drain Amplifier 1", "Drain Amplifier", "Drain", 30));
		Installable installable = new Installable(R.drawable.drain, "Rare Drain Amplifier 2");
		installable.setDisplayName("Drain Amplifier");
		installable.setOffhandSlot();
		installable.addSkillDamageAmplifier("Drain", 32);
		item.addCraftInstallable(installable);
		item.addCraftInstallable(EnemyFactory.createInstallable(R.drawable.drain, "Rare Drain Amplifier 3", "Drain Amplifier", "Drain", 34));
		Installable installable2 = new Installable(R.drawable.drain, "Rare Drain Amplifier 4");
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
		Collectible item = createLeveledItem(R.drawable.spirit_seeker_scrap, constantI, 1, personalIds);
		// Uses the same setParts arguments as parts 4 and 5. Only constantI and the part
		// number differ.
		item.setParts(defaultItem, partNames);
		item.setDescription(labelOne + "\n\nPart 6 of 9");
		item.setMaxQuantity(1);
		item.setUniqueInDrop(true);
		return item;
	}

    public static Charm createSpringOrb(){
        Charm result = new Charm(R.drawable.orb_spring_3, "Orb - Spring Rare - 5", LevelUpPackages.natureCharm);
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

    public static Eatable createDragonCurrencyThreePieces(Integer...pIds){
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
        result.setSupplementary();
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
     * Builds part 7 of the nine-part Spirit Seeker set. The item name comes from defaultCraftType,
     * while parts 8 and 9 take theirs from defaultSlotName and defaultSourceName, so each part's name is held in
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
        Charm result = new Charm(R.drawable.orb_unholy_6, "Orb - Unholy Epic - 1", LevelUpPackages.unholyCharm);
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
        Collectible result = createLeveledItem(R.drawable.spirit_seeker_scrap, defaultSlotName, 1, pIds);
        result.setParts(defaultItem, partNames);
        result.setDescription(labelOne + "\n\nPart 8 of 9");
        result.setMaxQuantity(1);
        result.setUniqueInDrop(true);
        return result;
    }

    public static Charm createUnholyHighOrb(){
        Charm result = new Charm(R.drawable.orb_unholy_3, "Orb - Unholy High - 1", LevelUpPackages.unholyCharm);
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
        result.setPrimaryIngredient();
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
        Collectible result = createLeveledItem(R.drawable.spirit_seeker_scrap, defaultSourceName, 1, pIds);
        result.setParts(defaultItem, partNames);
        result.setDescription(labelOne + "\n\nPart 9 of 9");
        result.setMaxQuantity(1);
        result.setUniqueInDrop(true);
        return result;
    }

	public static Equipment createScoutLeggings() {
		String name = "Scout's Leggings";
		Equipment leggings = new Equipment(R.drawable.winter_leggings,
				name, "Pants", 20);
		leggings.setUncommon();
		
		leggings.setHealingEfficiencyPercent(20);
		leggings.setBonusHealth(30);
		leggings.modifyStatAtom(StatTypes.physicalArmor, 4);
		leggings.modifyStatAtom(StatTypes.magicArmor, 5);
		leggings.modifyStatAtom(StatTypes.magicDamage, 3);
		leggings.setDualWieldPhysicalDamageBonus(5);
		leggings.setUniqueInDrop(true);
		
		return leggings;
	}

	public static Charm createUnholyOrb() {
		Charm charm = new Charm(
				R.drawable.orb_unholy_5, "Orb - Unholy with Assassin Sigil - 2",
				LevelUpPackages.unholyCharm);
		charm.setRare();
		charm.setDisplayName("Orb");
		
		// The unholy orbs differ only in name and sigil tier, 2 through 5. The display name is
		// always "Orb".
		charm.setEnchantName(ItemCatalog.assassinSigilTier2().getName());
		
		return charm;
	}

	public static Collectible createLargeBeastHide(Integer... qnt) {
		Collectible largeBeastHide = createLeveledItem(
				R.drawable.large_beast_hide, "Large Beast Hide", 20,
				qnt);
		largeBeastHide.setBasicMaterial(3);
		return largeBeastHide;
	}

	public static Collectible createBlazlarFragment(Integer... qnt) {
		Collectible blazlarFragment = createLeveledItem(
				R.drawable.blazlar_fragment, blazlarFragment3,
				1, qnt);
		// The part names are shared with the other Blazlar fragments. This fragment is labelled
		// part 3 of 3 through its name and description.
		blazlarFragment.setParts(blazlarPart,
				blazlarPartNames);
		blazlarFragment.setDescription(blazlarDescription
				+ "\n\nPart 3 of 3");
		// Both limits cap the fragment at one in the inventory and at one per drop.
		blazlarFragment.setMaxQuantity(1);
		blazlarFragment.setUniqueInDrop(true);
		return blazlarFragment;
	}

	public static Collectible createCopperBar(Integer... qnt) {
		Collectible copperBar = createLeveledItem(R.drawable.copper_bar,
				"Copper Bar", 3, qnt);
		// The Copper Bar and Infused Copper Bar share the same bar parameters and differ only in
		// crafting quality.
		copperBar.setBar(1, 24, 24, 8);
		copperBar.setMaxQualityFromCrafting(2);
		
		return copperBar;
	}

	public static WeaponItem createShattererAxe() {
		WeaponItem shatterer = new WeaponItem(
				R.drawable.axe_3_quality_7, "The Shatterer",
				StatTypes.physicalDamage, 16, MoveType.melee, 1);
		
		// The attack fires its overturner through a random trigger that holds a single entry.
		shatterer.getAttack().setMoveAI(new MoveAi(14));
		shatterer.getAttack().setCustomTrigger(new RandomOverturnerEffect2(150, 
				new Overturner[]{
						Skills.shattererOverturner()
				}
				, 2));
		shatterer.getAttack().setSound(R.raw.se_hit_physical_medium);
		shatterer.getAttack().initCooldown(2);
		shatterer.getAttack().setManaCost(48);
		
		return shatterer;
	}

	public static Equipment createEliteVambraces3() {
		Equipment vambrace = com.google.android.gms.internal.ads.b_2.f(
				R.drawable.bracers_assassin, "Elite Vambraces - Assassin - 3",
				"Wrist", 24, "Elite Vambraces");
		
		vambrace.setMeleeCritChance(2);
		vambrace.setBonusHealth(15);
		vambrace.setRare();
		vambrace.modifyStatAtom(StatTypes.magicDamage, 7);
		vambrace.modifyStatAtom(StatTypes.physicalDamage, 3);
		
		vambrace.setEnchantName(ItemCatalog.assassinSigilTier3().getName());
		
		return vambrace;
	}

	public static ChestItem createLargeGemstoneBag(Integer... qnt) {
		ChestItem gemstoneBag = createItemWithQuantity(R.drawable.gemstone_bag_large, "Large Gemstone Bag",
				qnt);
		
		gemstoneBag.setOpeningSound(R.raw.se_open_bag);
		
		// Both quantity arguments here are single values, so the counts inside the bag are fixed,
		// not rolled.
		LootTable lt2 = new LootTable();
		lt2.addItem(createCutGem(7));
		lt2.addItem(createPolishedGem(7));
		// The inner table gets weight 1 and the outer one gets weight 2 below. The two tables are
		// sized relative to each other.
		lt2.weight = 1;
		
		// The table returned here is filled and weighted, then added again with addDropTable. Keep
		// both steps in this order when editing.
		LootTable lt = GameUtils.attachDropTable(gemstoneBag, lt2);
		lt.addItem(createLavidGem(4));
		lt.addItem(createGlacidGem(4));
		lt.addItem(createArsicGem(4));
		lt.addItem(goldenGemCasting(4));
		
		lt.weight = 2;
		
		gemstoneBag.addDropTable(lt);
		
		gemstoneBag.setDescription("Contains various high quality crafting gems.");
		
		return gemstoneBag;
	}

	public static OffHandItem createArtbookOfOccultism() {
		String name = "Artbook of Occultism";
		Preparation artbook = new Preparation(R.drawable.book_purple, name);
		artbook.setMoveAI(new GeneralHelper(13));
		artbook.initCooldown(4);
		artbook.setManaCost(48);
		
		Overturner ot = new Overturner(R.drawable.book_purple, name, 7);
		ot.modifyStatAtom(StatTypes.magicDamage, 8);
		ot.setManaRegenPercent(10);
		// The overturner stacks intensity, so repeated casts add up rather than refresh.
		ot.setStacksIntensity(true);
		
		artbook.setOverturnerSelfTarget(ot);
		
		// Besides the self-targeted buff, the book's move carries a trigger that summons an Acid
		// Skeleton.
		artbook.setCustomTrigger(new RandomGuardianSummon(MonsterCatalog.createAcidSkeleton()));
		
		return new OffHandItem(R.drawable.book_purple, name,
				artbook, "Shield", 1);
	}

	public static Collectible createRustfallWheatBeer(Integer... qnt) {
		Collectible beer = createLeveledItem(
				R.drawable.beer_icon_2, "Rustfall Wheat Beer", 1, qnt);
		
		beer.setCanDropFromEnemy(true);
		beer.setDisplayName("Rustfall Wheat Beer");
		
		Consumable cons = new Consumable(R.drawable.beer_icon_2,
				"Rustfall Wheat Beer");
		cons.setDisplayName("Rustfall Wheat Beer");
		cons.setOverturnerSelfTarget(ArenaPresets.createRustfallWheatBeer());
		
		beer.setConsumable(cons);
		
		return beer;
	}

	public static Eatable createTaupeGemStudy(Integer... qnt) {
		Eatable taupeGemStudy = createBasicItem(R.drawable.book_mining, "Taupe Gem - A Miner's Study", qnt);
		
		taupeGemStudy.setSellable(false);
		taupeGemStudy.setMaxQuantity(1);
		taupeGemStudy.setDescription("Unlocks a Taupe Gem quarry next to Scorchwind Maw.");
		// Using the study sets this variable. It cannot be sold and is capped at one.
		taupeGemStudy.setVariablePair("TAUPE_GEM_QUARRY_FOUND");
		
		return taupeGemStudy;
	}

	public static Collectible createWillowRod(Integer... qnt) {
		Collectible willowWood = createLeveledItem(R.drawable.wood_1, "Willow Rod", 3,
				qnt);
		willowWood.setBasicMaterial(1);
		// Each rod's first wood value matches its basic material tier: Willow 1, Olive 2, Oak 3.
		willowWood.setWood(1, 24);
		return willowWood;
	}

	public static Charm createUnholyOrb3() {
		Charm charm = new Charm(
				R.drawable.orb_unholy_5, "Orb - Unholy with Assassin Sigil - 3",
				LevelUpPackages.unholyCharm);
		charm.setRare();
		charm.setDisplayName("Orb");
		
		charm.setEnchantName(ItemCatalog.assassinSigilTier3().getName());
		
		return charm;
	}

	public static Collectible createMajesticBeastHide(Integer... qnt) {
		Collectible beastHide = createLeveledItem(
				R.drawable.pristine_beast_hide, "Majestic Beast Hide", 25,
				qnt);
		beastHide.setBasicMaterial(4);
		return beastHide;
	}

	public static Eatable createBlindingPoison(Integer... qnt) {
		Eatable blindingPoison = createBasicItem(R.drawable.poison_bottle,
				"Poison - Blinding", qnt);
		
		// Only the name of this throwaway ItemAbs is kept, and it serves as the addendum key. The
		// icon passed to it is not stored.
		blindingPoison.setAddendumItemKey(new ItemAbs(
				R.drawable.effect_blind,
				"Dummy Blinding").getName());
		
		// The order of the materials is the order in which they are listed as ingredients.
		blindingPoison.addMadeOfMaterial(createBlindingHerb());
		blindingPoison.addMadeOfMaterial(createWidowsCap());
		blindingPoison.addMadeOfMaterial(createDistilledWater());
		
		blindingPoison.setPoison(ItemCatalog.blindingPoison());
		
		return blindingPoison;
	}

	public static Collectible createInfusedCopperBar(Integer... qnt) {
		Collectible copperBar = createLeveledItem(
				R.drawable.copper_bar_infused, "Infused Copper Bar", 3,
				qnt);
		// The bar itself is quality 2, while plain Copper Bar caps crafting at 2 but sets no
		// minimum.
		copperBar.setItemQuality(2);
		copperBar.setBar(1, 24, 24, 8);
		// Minimum and maximum are both 2, so crafting with this bar always yields quality 2. This
		// matches the UNCOMMON text in the description.
		copperBar.setMinQualityFromCrafting(2);
		copperBar.setMaxQualityFromCrafting(2);
		copperBar.setDescription("Crafting items from Infused Copper grants <font color=\"#76FF03\"><strong>UNCOMMON</strong></font> quality.");
		return copperBar;
	}
	
	public static WeaponItem createMysticClaws() {
		WeaponItem mysticClaws = new WeaponItem
				(R.drawable.fist_weapon_attack, "Mystic Claws", StatTypes.physicalDamage, 16, MoveType.melee, 10);
		
		BenignMove bm = new BenignMove(
				R.drawable.fist_weapon_attack, "Mystic Claws");
		bm.modifyStatAtom(StatTypes.physicalDamage, 4);
		// Each hit of the claws stacks another +4 physical damage on the wielder.
		bm.setStacksIntensity(true);
		
		mysticClaws.getAttack().setOverturnerSelfTarget(bm);
		mysticClaws.getAttack().setSound(R.raw.se_hit_physical_small);
		mysticClaws.getAttack().initCooldown(2);
		mysticClaws.getAttack().setManaCost(48);
		
		return mysticClaws;
	}
	
	public static Equipment createEliteVambracesIV() {
		Equipment vambraces = com.google.android.gms.internal.ads.b_2.f(
				R.drawable.bracers_assassin, "Elite Vambraces - Assassin - 4",
				"Wrist", 24, "Elite Vambraces");
		
		vambraces.setMeleeCritChance(3);
		vambraces.setRare();
		vambraces.modifyStatAtom(StatTypes.magicDamage, 7);
		vambraces.modifyStatAtom(StatTypes.physicalDamage, 5);
		
		vambraces.setEnchantName(ItemCatalog.assassinSigilTier4().getName());
		
		return vambraces;
	}
	
	public static Collectible createLavidGem(Integer... qnt) {
		Collectible lavidGem = createLeveledItem(
				R.drawable.gem_lava, "Lavid Gem", 1, qnt);
		// The gem comes with four Drain amplifier installables at 8, 10, 12 and 14. Two are built
		// inline with the offhand slot and the same display name; the others come from the helper.
		lavidGem.setGem(3, 0, Skills.lavidGemEffect(2));

		lavidGem.addCraftInstallable(EnemyFactory.createInstallable(
				R.drawable.drain, "Common Drain Amplifier 1", "Drain Amplifier", "Drain", 8));
		Installable i = new Installable(R.drawable.drain, "Common Drain Amplifier 2");
		i.setDisplayName("Drain Amplifier");
		i.setOffhandSlot();
		i.addSkillDamageAmplifier("Drain", 10);
		lavidGem.addCraftInstallable(i);

		lavidGem.addCraftInstallable(EnemyFactory.createInstallable(
				R.drawable.drain, "Common Drain Amplifier 3", "Drain Amplifier", "Drain", 12));
		
		Installable i2 = new Installable(R.drawable.drain, "Common Drain Amplifier 4");
		i2.setDisplayName("Drain Amplifier");
		i2.setOffhandSlot();
		i2.addSkillDamageAmplifier("Drain", 14);
		lavidGem.addCraftInstallable(i2);
		
		return lavidGem;
	}

	public static WeaponItem createVileSpike() {
		String spike = "Vile Spike";
		WeaponItem vileSpike = new WeaponItem(
				R.drawable.noras_dagger, spike, StatTypes.magicDamage, 20, MoveType.magic, 1);
		
		vileSpike.getAttack().setMoveAI(new GeneralHelper(8));
		vileSpike.getAttack().setCustomTrigger(new MultiModeEffect(50, true, 1));
		vileSpike.getAttack().setSound(R.raw.se_magic_attack_medium);
		vileSpike.getAttack().initCooldown(2);
		vileSpike.getAttack().setManaCost(48);

		return vileSpike;
	}

	public static Collectible createWheat(Integer...qnt) {
		Collectible wheat = createLeveledItem(
				R.drawable.wheat, "Wheat",
				25, qnt);
		wheat.setDescription("Basic resource for the town of Rustfall.");
		wheat.setPrimaryIngredient();

		return wheat;
	}

	public static Equipment createTestItem() {
		Equipment testItem = new Equipment(
				R.drawable.fanatic_kilt, "Test Item",
				"Pants", 24);
		
		testItem.setUncommon();
		// Secondary stats unlock only after 2 kills of the named enemy.
		testItem.setKillNeededToUnlockSecondaryStatable(2);
		testItem.setEnemyNeededToKillToUnlockSecStats("Orc Blood Shaman");
		
		StatBlock sb = new StatBlock();
		sb.setMeleeCritChance(1);
		testItem.setSecondaryStatable(sb);

		return testItem;
	}

	public static Collectible createOliveRod(Integer... qnt) {
		Collectible oliveWood = createLeveledItem(
				R.drawable.wood_2, "Olive Rod",
				10, qnt);
		oliveWood.setBasicMaterial(2);
		oliveWood.setWood(2, 24);
		return oliveWood;
	}

	public static Charm createUnholyOrb4() {
		Charm charm = new Charm(
				R.drawable.orb_unholy_5, "Orb - Unholy with Assassin Sigil - 4",
				LevelUpPackages.unholyCharm);
		charm.setRare();
		charm.setDisplayName("Orb");
		
		charm.setEnchantName(ItemCatalog.assassinSigilTier4().getName());
		
		return charm;
	}

	public static Collectible createSmallFur(Integer... qnt) {
		Collectible smallFur = createLeveledItem(
				R.drawable.small_animal_fur, "Small Fur", 3, qnt);
		smallFur.setBasicMaterial(1);
		return smallFur;
	}

	public static Collectible createDraconianBlood(Integer... qnt) {
		Collectible draconianBlood = createLeveledItem(
				R.drawable.blood_sample_light_blue, "Draconian Blood", 25, qnt);
		
		draconianBlood.setDescription("Not regular Draconian Blood. The liquid is clearly under the effect of The Anomaly.");

		return draconianBlood;
	}

	public static Collectible createCopperOre(Integer... qnt) {
		Collectible copperOre = createLeveledItem(
				R.drawable.copper_ore, "Copper Ore", 3, qnt);
		copperOre.setBasicMaterial(1);
		
		return copperOre;
	}

	public static ChestItem createPlunderedGoods() {
		ChestItem ci = new ChestItem(
				R.drawable.plundered_goods, "Plundered Goods");
		ci.setOpeningSound(R.raw.se_open_chest);
		// The bag can be opened but not sold.
		ci.setSellable(false);
		
		LootTable lt = new LootTable();
		// Each item call below creates a new instance. Silver Chalice therefore appears as three
		// separate entries in this table.
		lt.weight  = 3;
		lt.addItem(goldenGemCasting());
		lt.addItem(createSilverChalice());
		lt.addItem(createSilverChalice());
		lt.addItem(createSilverChalice());
		lt.addItem(goldenChalice());
		lt.addItem(createStolenTrinket());
		ci.addDropTable(lt);

		ci.setDescription("Contains various stolen goods of the Emberford pirates.");
		return ci;
	}

	public static Equipment createEliteVambracesV() {
		Equipment vambraces = com.google.android.gms.internal.ads.b_2.f(
				R.drawable.bracers_assassin, "Elite Vambraces - Assassin - 5",
				"Wrist", 24, "Elite Vambraces");
		
		vambraces.setBonusHealth(25);
		vambraces.setRare();
		vambraces.modifyStatAtom(StatTypes.magicDamage, 5);
		vambraces.modifyStatAtom(StatTypes.physicalDamage, 7);
		
		vambraces.setEnchantName(ItemCatalog.assassinVambraceSigilTier5().getName());
		
		return vambraces;
	}

	public static Collectible createRuggedLeather(Integer... qnt) {
		Collectible ruggedLeather = createLeveledItem(
				R.drawable.leather_2, "Rugged Leather",
				10, qnt);
		ruggedLeather.setLeather(2, 16, 16);
		ruggedLeather.setMaxQualityFromCrafting(3);
		
		return ruggedLeather;
	}

	public static Eatable createStickyPoison(Integer... qnt) {
		Eatable stickyPoison = createBasicItem(R.drawable.poison_bottle,
				"Poison - Sticky", qnt);
		// Same pattern as the blinding poison: the key is the dummy item's name.
		stickyPoison.setAddendumItemKey(new ItemAbs(
				R.drawable.sticky_poison,
				"Dummy Sticky Poison").getName());
		
		stickyPoison.addMadeOfMaterial(goldenLeaf());
		stickyPoison.addMadeOfMaterial(createWidowsCap());
		stickyPoison.addMadeOfMaterial(createDistilledWater());
		
		stickyPoison.setPoison(ItemCatalog.stickyPoison());

		return stickyPoison;
	}

	public static Collectible createBundleOfWood(Integer... qnt) {
		Collectible bundleOfWood = createLeveledItem(
				R.drawable.bundle_of_wood, "Bundle of Wood",
				25, qnt);
		bundleOfWood.setDescription("Basic resource for the town of Rustfall.");

		return bundleOfWood;
	}
	
	public static Equipment createTesterRing() {
		Equipment ring = GameUtils.createUncommonItem(R.drawable.ring_physical_1, "Tester Ring",
				"Accessory", 20);
		// The +100 armor values are far above those of the other items in this catalog.
		ring.modifyStatAtom(StatTypes.magicArmor, 100);
		ring.modifyStatAtom(StatTypes.physicalArmor, 100);
		
		return ring;
	}

	public static Collectible createOakRod(Integer... qnt) {
		Collectible oakWood = createLeveledItem(
				R.drawable.wood_3, "Oak Rod",
				20, qnt);
		oakWood.setBasicMaterial(3);
		oakWood.setWood(3, 24);
		return oakWood;
	}

	// One quantity value sets it directly; two values pick a random quantity between them, inclusive.
	public static Collectible createLeveledItem(
			int drawable, String name, int level, Integer... qnt) {
		Collectible c = new Collectible(drawable, name);
		c.setLevel(level);
		
		if(qnt.length == 1)
			c.setQuantity(qnt[0]);
		
		if(qnt.length == 2) {
			int lower = qnt[0];
			int higher = qnt[1];
			
			// Equal bounds are rejected, so a fixed amount must be passed as a single value.
			if(higher <= lower)
				throw new RuntimeException(c.getName() + " has wrong lower and higher random quantity set, lower: "+lower+" higher: "+higher);
			
			// The bound is the inclusive range size. For lower 2 and higher 5, nextInt(4) gives 0
			// to 3, and adding lower gives 2 to 5. If the range is so large that higher - lower +
			// 1 overflows to a non-positive int, nextInt throws IllegalArgumentException.
			int toInt = random.nextInt(higher - lower + 1);
			toInt += lower;
			c.setQuantity(toInt);
		}
		
		return c;
	}

	public static Charm createUnholyOrb5() {
		Charm charm = new Charm(
				R.drawable.orb_unholy_5, "Orb - Unholy with Assassin Sigil - 5",
				LevelUpPackages.unholyCharm);
		charm.setRare();
		charm.setDisplayName("Orb");
		
		charm.setEnchantName(ItemCatalog.assassinSigilTier5().getName());
		
		return charm;
	}

  /**
   * Row 2 to 4 scrolls differ only in name, chapter text and the variable key. Each key ends in
   * its row number, so a new row needs a new key, not a copied one.
   */
  public static Eatable createAnomalyRow2Scroll(Integer... quantities) {
    Eatable eatable = createBasicItem(R.drawable.anomaly_study_book, "Anomaly Unlocker Scroll - Row 2", quantities);
    eatable.setRare();
    eatable.setDisplayName("Anomaly Study - Chapter II.");
    eatable.setDescription("Unlocks the second row on the Anomaly screen.");
    eatable.setMaxQuantity(1);
    eatable.setSellable(false);
    // Consuming the scroll sets this game variable. A max quantity of 1 and uniqueness in the shop
    // keep a second copy from being held or offered.
    eatable.setVariablePair("ANOMALY_PERK_ROW_UNLOCKED_2");
    eatable.setUniqueInShop(true);
    return eatable;
  }

  public static Collectible createGoblinBlood(Integer... quantities) {
    Collectible goblinBlood = createLeveledItem(R.drawable.blood_sample_orange, "Goblin Blood", 25, quantities);
    goblinBlood.setDescription("Not regular Goblin Blood. The liquid is clearly under the effect of The Anomaly.");
    return goblinBlood;
  }

  public static OffHandItem createReanimatorTome() {
    // The move, the overturner and the off-hand item share the same drawable and name "The
    // Reanimator".
    Preparation p = new Preparation(R.drawable.shield_5_quality_2,"The Reanimator" );
    p.setMoveAI(new MoveAi(13));
    p.initCooldown(4);
    p.setManaCost(72);
    p.setCustomTrigger(new MoveEffect(25, 15, 0));

    // The overturner's armour and melee block are applied to the caster through
    // setOverturnerSelfTarget below, not to the opponent.
    Overturner tome = new Overturner(R.drawable.shield_5_quality_2, "The Reanimator", 3);
    tome.modifyStatAtom(StatTypes.magicArmor, 6);
    tome.modifyStatAtom(StatTypes.physicalArmor, 6);
    tome.setMeleeBlock(true);
    // Must run after the overturner is fully configured, because the same instance is handed over.
    p.setOverturnerSelfTarget(tome);
    return new OffHandItem(R.drawable.shield_5_quality_2, "The Reanimator", p, "Tome", 1);
  }

  public static Collectible createCorn(Integer... quantities) {
    Collectible corn =  createLeveledItem(R.drawable.corn, "Corn", 1, quantities);
    corn.setSupplementary();
    return corn;
  }

  public static Eatable createEternalGemBook(Integer... quantities) {
    Eatable eatable =  createBasicItem(R.drawable.book_mining, "Eternal Gem - A Miner's Study", quantities);
    eatable.setSellable(false);
    eatable.setMaxQuantity(1);
    eatable.setDescription("Unlocks an Eternal Gem quarry next to Scorchwind Maw.");
    // The same variable-pair mechanism as the anomaly scrolls, keyed on the quarry flag.
    eatable.setVariablePair("ETERNAL_GEM_QUARRY_FOUND");
    return eatable;
  }

  public static Collectible createEnchantedScroll(Integer... quantities) {
    Collectible enchantedScroll = createLeveledItem(R.drawable.scroll_enchanted, "Enchanted Scroll", 25, quantities);
    enchantedScroll.setDescription("Quality parchment sold by the Infinite Thread.");
    return enchantedScroll;
  }

  public static Collectible createThickLeather(Integer... quantities) {
    Collectible thickLeather = createLeveledItem(R.drawable.leather_3, "Thick Leather", 20, quantities);
    thickLeather.setLeather(3, 16, 16);
    // Crafted products range from quality 2 to 3, one step below the sturdy variant's top of 4.
    thickLeather.setMinQualityFromCrafting(2);
    thickLeather.setMaxQualityFromCrafting(3);
    return thickLeather;
  }

  public static Collectible createObsidian(Integer... quantities) {
    Collectible obsidian = createLeveledItem(R.drawable.obsidian, "Obsidian", 1, quantities);
    obsidian.setRare();
    obsidian.setDescription("Can be used to turn Raw Red Dragon Leather into a high quality crafting material.");
    obsidian.setTier(4);
    obsidian.setReagent();

    return obsidian;
  }

  public static Collectible createTanneryS(Integer... quantities) {
    Collectible tanneryS = createLeveledItem(R.drawable.salt, "Tannery Salt", 24, quantities);
    tanneryS.setTier(4);
    tanneryS.setReagent();
    // The price step is set here only; how the two numbers raise the price is decided by
    // Collectible.
    tanneryS.setPriceIncrease(20, 1);
    tanneryS.setDescription("Can be used to make high quality leather from Pristine Hides.");
    return tanneryS;
  }

  public static Collectible createSturdyLeather(Integer... quantities) {
    Collectible sturdyLeather = createLeveledItem(R.drawable.leather_4, "Sturdy Leather", 25, quantities);
    sturdyLeather.setLeather(4, 16, 16);
    sturdyLeather.setMinQualityFromCrafting(2);
    sturdyLeather.setMaxQualityFromCrafting(4);
    return sturdyLeather;
  }

  public static Collectible createCedarRod(Integer... quantities) {
    Collectible cedarRod = createLeveledItem(R.drawable.wood_4, "Cedar Rod", 24, quantities);
    cedarRod.setBasicMaterial(4);
    cedarRod.setWood(4, 24);
    return cedarRod;
  }

  /**
   * Quantity arguments: none keeps the ChestItem's own default, one sets an exact amount, and two
   * give a random range. Three or more are ignored just like none.
   */
  public static ChestItem createItemWithQuantity(int drawable, String name, Integer... q) {
    ChestItem chestItem =  new ChestItem(drawable, name);
    if (q.length == 1) {
      chestItem.setQuantity(q[0]);
    }
    // Two values give a random quantity between them, both inclusive.
    if (q.length == 2) {
      int lower = q[0];
      int higher = q[1];
      // Equal bounds are rejected as well, so a fixed amount must be passed as a single value, not
      // as (n, n).
      if (higher <= lower) {
        throw new RuntimeException(chestItem.getName() + " has wrong lower and higher random quantity set, lower: " + lower + " higher: " + higher);
      }

      // nextInt excludes its bound, so the +1 makes higher reachable. For example, (2, 5) gives
      // nextInt(4) + 2, which is 2 to 5.
      int quantity = random.nextInt((higher - lower) + 1) + lower;
      chestItem.setQuantity(quantity);
    }
    return chestItem;
  }

  public static ChestItem createCatalusClues() {
    ChestItem chestItem = new ChestItem(R.drawable.red_back_icon, "Clues Across The Land - Catalus");
    chestItem.setDisplayName("Clues - #2");
    chestItem.setMaxQuantity(1);
    chestItem.setOpeningSound(R.raw.se_large_chest_open);
    chestItem.setSellable(false);

    // Nine shuffled pieces form the sliding puzzle shown on opening.
    ArrayList<LootEntry> pieces = new ArrayList<>();
    // Pieces are named catalus_part_1 to catalus_part_9, and the index starts at 1 to match those
    // names.
    for (int i = 1; i <= 9; i++) {
      pieces.add(new LootEntry("catalus_part_" + i));
    }
    // Uses Collections.shuffle's own randomness rather than the shared random field, so every call
    // yields a fresh piece order.
    Collections.shuffle(pieces);
    chestItem.setTiliToli(new ArenaTileGroup("Clues - #2", pieces));

    LootTable lootTable = new LootTable();
    // One drop from a table holding one entry, so opening always yields the Catalus reward.
    lootTable.count = 1;
    lootTable.addItem(createCatalusReward());
    chestItem.addDropTable(lootTable);
    return chestItem;
  }

  public static Equipment createEliteVambracesAssassin6() {
    // The last argument groups the three Elite Vambraces variants under one base name, and the
    // rest of the name tells them apart.
    Equipment vambraces = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_assassin, "Elite Vambraces - Assassin - 6", "Wrist", 24, "Elite Vambraces");
    vambraces.setMeleeCritChance(2);
    vambraces.setRangedCritChance(3);
    vambraces.setRare();
    vambraces.modifyStatAtom(StatTypes.magicDamage, 7);
    vambraces.modifyStatAtom(StatTypes.physicalDamage, 5);
    // Only the sigil's name is stored, so a new Installable is built just to read it.
    vambraces.setEnchantName(ItemCatalog.minorLanceAmplifier().getName());
    return vambraces;
  }

  public static Equipment createOldHunterBelt() {
    Equipment belt = new Equipment(R.drawable.belt_6, "Old Hunter Belt", "Waist", 16);
    belt.setUncommon();
    // Secondary stats stay locked until 3 kills of the enemy named on the next line.
    belt.setKillNeededToUnlockSecondaryStatable(3);
    belt.setEnemyNeededToKillToUnlockSecStats("Snow Jaguar");
    // This block holds only the stats that unlock after the kills. The belt's own stats are set
    // after it.
    StatBlock secondaryStatable = new StatBlock();
    secondaryStatable.setBonusHealth(7);
    secondaryStatable.modifyStatAtom(StatTypes.physicalDamage, 4);
    secondaryStatable.modifyStatAtom(StatTypes.magicDamage, 4);
    belt.setSecondaryStatable(secondaryStatable);
    belt.setRangedCritChance(3);
    belt.setMeleeCritChance(1);
    belt.modifyStatAtom(StatTypes.physicalArmor, 4);
    belt.setHealingRegenExact(1);
    return belt;
  }

  public static Equipment createGoldenboundWaistcord() {
    Equipment belt = new Equipment(R.drawable.sandstorm_belt, "Goldenbound Waistcord", "Waist", 24);
    belt.setRare();
    belt.modifyStatAtom(StatTypes.physicalArmor, 7);
    belt.modifyStatAtom(StatTypes.magicArmor, 5);
    belt.setHealingRegenExact(5);
    belt.setVigilance(7);

    return belt;
  }

  public static Equipment createGoldgemGirdle() {
    Equipment belt = new Equipment(R.drawable.belt_12, "Goldgem Girdle", "Waist", 24);
    belt.setRare();
    belt.modifyStatAtom(StatTypes.physicalArmor, 4);
    belt.modifyStatAtom(StatTypes.magicArmor, 5);
    belt.modifyStatAtom(StatTypes.magicDamage, 3);
    belt.setMeleeCritChance(5);
    belt.setMeleeCritDamagePercentBonus(2);
    return belt;
  }

  public static Equipment createSwamplandsTiki() {
    Equipment equipment =  new Equipment(R.drawable.green_tiki, "Swamplands Tiki", "Accessory", 25);
    equipment.setEpic();
    equipment.setHealingRegenExact(50);
    equipment.setDoublesHealingRegenExactBelowHealthPercent(30);
    equipment.setDescription("'Zangramash couldn't digest this one.' - Town Sage");
    return equipment;
  }

  /**
   * Worker unlock items are capped at one and cannot be sold, so each worker is unlocked only once
   * through this item.
   */
  public static Eatable createNewWorkerItera(Integer... quantities) {
    Eatable eatable =  createBasicItem(R.drawable.itera, "New Worker - Itera", quantities);
    eatable.setUncommon();
    eatable.setSellable(false);
    eatable.setMaxQuantity(1);
    // The worker is matched by this exact string, which must equal the worker's name elsewhere.
    eatable.setWorkerToUnlock("Itera");
    eatable.setDescription("It looks like Roderick was possessed by a Demon.\n\nYou can consume this item to make the Demon work for you.");
    return eatable;
  }

  public static Eatable createNewWorkerJasper(Integer... quantities) {
    Eatable eatable =  createBasicItem(R.drawable.jasper_icon, "New Worker - Jasper The Collector", quantities);
    eatable.setUncommon();
    eatable.setSellable(false);
    eatable.setMaxQuantity(1);
    // Same rule here: "Jasper The Collector" must match exactly.
    eatable.setWorkerToUnlock("Jasper The Collector");
    return eatable;
  }

  public static Eatable createVellum(Installable installable) {
    // The internal name always ends in " Sigil" and is built from getName. The display name below
    // uses getDisplayName and adds " Sigil" only when that name holds neither "Ward" nor "Sigil".
    // So "Frost Ward" shows as "Vellum - Frost Ward", never "Frost Ward Sigil".
    Eatable eatable =  createBasicItem(R.drawable.vellum, "Vellum - "+installable.getName()+" Sigil");

    // The "Ward" check runs first. A display name holding both words gets no suffix either way.
    if(installable.getDisplayName().contains("Ward")){
      eatable.setDisplayName("Vellum - "+installable.getDisplayName());
    }else  if(installable.getDisplayName().contains("Sigil")){
      eatable.setDisplayName("Vellum - "+installable.getDisplayName());
    }
    else{
      eatable.setDisplayName("Vellum - "+installable.getDisplayName()+" Sigil");
    }
    eatable.setInstallable(installable);
    return eatable;
  }

  public static Collectible createTrailBag(Integer... quantities) {
    Collectible trailBag =  createLeveledItem(R.drawable.explorers_satchel, "Trail Bag", 1, quantities);
    trailBag.setDescription("This item can be used to explore The New Land.");
    return trailBag;
  }

  public static Charm createUnholyOrbAssassin6() {
    Charm charm =  new Charm(R.drawable.orb_unholy_5,"Orb - Unholy with Assassin Sigil - 6", LevelUpPackages.unholyCharm);
    charm.setRare();
    charm.setDisplayName("Orb");
    // The Assassin 6 and 7 orbs share one drawable and display name and differ in the enchant name
    // attached.
    charm.setEnchantName(ItemCatalog.assassinOrbSigil().getName());
    return charm;
  }

  public static Charm createUnholyOrbAssassin7() {
    Charm charm =  new Charm(R.drawable.orb_unholy_5,"Orb - Unholy with Assassin Sigil - 7", LevelUpPackages.unholyCharm);
    charm.setRare();
    charm.setDisplayName("Orb");
    charm.setEnchantName(ItemCatalog.minorLanceAmplifier().getName());
    return charm;
  }

  public static Charm createUnholyOrbElementalist1() {
    Charm charm =  new Charm(R.drawable.orb_unholy_5,"Orb - Unholy with Elementalist Sigil - 1", LevelUpPackages.unholyCharm);
    charm.setRare();
    charm.setDisplayName("Orb");
    charm.setEnchantName(ItemCatalog.elementalistOrbSigil().getName());
    return charm;
  }

  public static Eatable createAnomalyRow3Scroll(Integer... quantities) {
    Eatable eatable = createBasicItem(R.drawable.anomaly_study_book, "Anomaly Unlocker Scroll - Row 3", quantities);
    eatable.setRare();
    eatable.setDisplayName("Anomaly Study - Chapter III.");
    eatable.setDescription("Unlocks the third row on the Anomaly screen.");
    eatable.setMaxQuantity(1);
    eatable.setSellable(false);
    eatable.setVariablePair("ANOMALY_PERK_ROW_UNLOCKED_3");
    eatable.setUniqueInShop(true);
    return eatable;
  }

  public static Equipment createThornyGauntlets(){
    Equipment equip=  GameUtils.createUncommonItem(R.drawable.thorny_gauntlets, "Thorny Gauntlets", "Gloves", 7);
    equip.modifyStatAtom(StatTypes.physicalArmor, 5);
    equip.modifyStatAtom(StatTypes.magicArmor, 5);
    equip.modifyStatAtom(StatTypes.magicDamage, 3);

    // This move is attached to the gauntlets and triggers when a preparation is cast. Its name
    // keeps the "Buff" suffix while players see "Thorny".
    BenignMove benignMove = new BenignMove(R.drawable.thorny_gauntlets, "Thorny Gauntlets Buff", 3);
    benignMove.setDisplayName("Thorny");
    benignMove.setReactiveDamageExact(7);
    equip.setOverturnerOnPreperationCast(benignMove);

    equip.setMeleeCritChance(1);

    return equip;
  }

  public static Eatable createAnomalyRow4Scroll(Integer... quantities) {
    Eatable eatable = createBasicItem(R.drawable.anomaly_study_book, "Anomaly Unlocker Scroll - Row 4", quantities);
    eatable.setRare();
    eatable.setDisplayName("Anomaly Study - Chapter IV.");
    eatable.setDescription("Unlocks the fourth row on the Anomaly screen.");
    eatable.setMaxQuantity(1);
    eatable.setSellable(false);
    eatable.setVariablePair("ANOMALY_PERK_ROW_UNLOCKED_4");
    eatable.setUniqueInShop(true);
    return eatable;
  }

  public static Equipment createEliteVambracesAssassin7() {
    Equipment vambraces = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_assassin, "Elite Vambraces - Assassin - 7", "Wrist", 24, "Elite Vambraces");
    vambraces.setMeleeCritChance(2);
    vambraces.setBonusHealth(45);
    vambraces.setRare();
    vambraces.modifyStatAtom(StatTypes.magicDamage, 7);
    vambraces.modifyStatAtom(StatTypes.physicalDamage, 5);
    vambraces.setEnchantName(ItemCatalog.assassinVambraceSigil().getName());
    return vambraces;
  }

  public static Equipment createEliteVambracesElementalist1() {
    Equipment vambraces = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_11, "Elite Vambraces - Elementalist - 1", "Wrist", 24, "Elite Vambraces");
    vambraces.setMagicCritChance(1);
    vambraces.setMagicCritDamagePercentBonus(4);
    vambraces.setBonusMana(30);
    vambraces.setRare();
    vambraces.modifyStatAtom(StatTypes.magicDamage, 7);
    vambraces.modifyStatAtom(StatTypes.physicalDamage, 5);
    vambraces.setEnchantName(ItemCatalog.elementalistSigil().getName());
    return vambraces;
  }

  /**
   * Only a single quantity is applied here. Unlike createItemWithQuantity, two values do not make
   * a range and are ignored, as are none or three or more.
   */
  /** Same as createLeveledItem. */
  public static Collectible createBasicItem(int drawable, String name, int level, Integer... quantity) {
    return createLeveledItem(drawable, name, level, quantity);
  }

  public static Eatable createBasicItem(int drawable, String name, Integer... q) {
    Eatable eatable = new Eatable(drawable, name);
    if (q.length == 1) {
      eatable.setQuantity(q[0]);
    }
    return eatable;
  }

  public static Eatable createCorrosivePoison(Integer... q) {
    Eatable eatable = createBasicItem(R.drawable.poison_bottle, "Poison - Corrosive", q);
    // An ItemAbs is built only to read its name, which becomes the addendum key. The object itself
    // is not kept.
    eatable.setAddendumItemKey(new ItemAbs(R.drawable.poison_small, "Dummy Corrosive").getName());
    // The three ingredients are each created fresh on every call to this factory.
    eatable.addMadeOfMaterial(createWinterWardingPotion());
    eatable.addMadeOfMaterial(createWidowsCap());
    eatable.addMadeOfMaterial(createDistilledWater());
    eatable.setPoison(ItemCatalog.corrosivePoison());
    return eatable;
  }

  public static Collectible createCorruptedOre(Integer... quantities) {
    Collectible corruptedOre =  createLeveledItem(R.drawable.corrupted_ore, "Corrupted Ore", 21, quantities);
    corruptedOre.setDescription("Too mushy for crafting but valuable for collectors.");
    return corruptedOre;
  }

  public static Collectible createHumanBlood(Integer... quantities) {
    Collectible humanBlood = createLeveledItem(R.drawable.blood_sample_red, "Human Blood", 25, quantities);
    humanBlood.setDescription("Not regular Human Blood. The liquid is clearly under the effect of The Anomaly.");
    return humanBlood;
  }

  public static Collectible createLivestockBlood(Integer... quantities) {
    Collectible livestockBlood = createLeveledItem(R.drawable.blood_sample_light_red, "Livestock Blood", 25, quantities);
    livestockBlood.setDescription("Not regular Livestock Blood. The liquid is clearly under the effect of The Anomaly.");
    return livestockBlood;
  }

  public static Collectible createCharredGhostLeather(Integer... quantities) {
    Collectible charredGhostLeather = createLeveledItem(R.drawable.charred_ghost_leather, "Charred Ghost Leather", 20, quantities);
    // This leather starts at quality 3, and crafting bounds of 3 to 3 fix every product at that
    // quality. The description states the same fact.
    charredGhostLeather.setItemQuality(3);
    charredGhostLeather.setLeather(3, 24, 20);
    charredGhostLeather.setMinQualityFromCrafting(3);
    charredGhostLeather.setMaxQualityFromCrafting(3);
    // The description carries HTML markup. The escaped quotes keep the colour attribute intact
    // inside the Java string.
    charredGhostLeather.setDescription("Crafting items from Charred Ghost Leather grants <font color=\"#00B0FF\"><strong>RARE</strong></font> quality.");
    return charredGhostLeather;
  }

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
        equipment.setEnchantName(ItemCatalog.minorFrostboltAmplifier().getName());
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
        Charm charm = new Charm(R.drawable.orb_unholy_5, "Orb - Unholy with Elementalist Sigil - 2", LevelUpPackages.unholyCharm);
        charm.setRare();
        charm.setDisplayName("Orb");
        charm.setEnchantName(ItemCatalog.minorElementalistAmplifier().getName());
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
        equipment.setEnchantName(ItemCatalog.minorFireballAmplifier().getName());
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
        organ.setPoison(ItemCatalog.organPoison());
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

    public static Eatable createRoderickItem(Integer... questKeys) {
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

    public static Charm createUnholyOrbElementalist3() {
        Charm charm = new Charm(R.drawable.orb_unholy_5, "Orb - Unholy with Elementalist Sigil - 3", LevelUpPackages.unholyCharm);
        charm.setRare();
        charm.setDisplayName("Orb");
        charm.setEnchantName(ItemCatalog.minorFireballAmplifier().getName());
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
        equipment.setEnchantName(ItemCatalog.minorHellfireAmplifier().getName());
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

    public static Charm createUnholyOrbElementalist4() {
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
        item.setSupplementary();
        item.setTrophy(1, 60, 3, 4, StatTypes.physicalDamage);
        return item;
    }

    public static Charm createEarthOrb1() {
        Charm item = new Charm(R.drawable.orb_earth, "Orb - Earth - 1", LevelUpPackages.earthCharm);

        item.setDisplayName("Orb");
        item.setBonusHealth(10);
        return item;
    }

    public static Charm createUnholyOrbElementalist5() {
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


	/**
	 * Builds the green healing potion. The consumable move shares the item's icon and name, and
	 * its HealTrigger is given 104.
	 */
	public static Collectible createRegenerativeBalm(Integer...alternativeDescriptions)
	{
		Collectible item = createLeveledItem(R.drawable.potion_green_small, "Regenerative Balm", 6, alternativeDescriptions);
		Consumable consume = new Consumable(R.drawable.potion_green_small, "Regenerative Balm");
		consume.setCustomTrigger(new HealTrigger(104));
		item.addSound(R.raw.se_potion_item);
		item.setConsumable(consume);
		consume.setMoveAI(new GeneralHelper(9));
		item.setPrice(5);
		return item;
	}

	public static Collectible createPhoenixFeather(Integer...alternativeDescriptions)
	{
		Collectible mat = createLeveledItem(R.drawable.phoenix_feather, "Phoenix Feather", 25, alternativeDescriptions);
		mat.setDescription("The warm, friendly flames tickle your fingers without burning them.");
		return mat;
	}

	public static Collectible createScorchedOre(Integer...alternativeDescriptions)
	{
		Collectible mat = createLeveledItem(R.drawable.scorched_ore, "Scorched Ore", 25, alternativeDescriptions);
		mat.setDescription("Unsuitable for crafting, more of a curiosity for geologists and rock collectors.");
		return mat;
	}

	public static Collectible createVarmythiusToken(Integer...alternativeDescriptions)
	{
		Collectible mat = createLeveledItem(R.drawable.malformed_token, "Token of Varmythius", 24, alternativeDescriptions);
		mat.setPrice(50);
		mat.setDescription("The faded currency of Varmythius' worshippers.");
		return mat;
	}

	/**
	 * Resolves an item key to a fresh copy: cached templates first, then keys containing
	 * "procedural" are built on demand. Every branch returns the result of EnemyFactory.copyItem2,
	 * so callers never receive the cached template itself and may change what they get back.
	 */
	public static ItemAbs findItem(String key)
	{
		// A null key is rejected with an exception rather than being looked up or treated as
		// missing.
		if (key == null)
		{
			throw new RuntimeException("n0lPbE");
		}
		else
		{
			ItemAbs cached = (ItemAbs) itemCache.get(key);
			if (cached == null)
			{
				// Only keys containing "procedural" can be built without a cache entry; any other
				// unknown key throws, and the exception message carries the key.
				if (key.contains("procedural"))
				{
					// The "_daily" check is nested inside the procedural check, so a daily key
					// also has to contain "procedural" to reach AppHelpers.createDailyOffer.
					if (key.contains("_daily"))
					{
						return EnemyFactory.copyItem2(AppHelpers.createDailyOffer(key));
					}
					else
					{
						// Procedural items are rebuilt on every lookup and are not put into
						// itemCache here, so two lookups of the same key each build the item
						// again.
						ItemAbs procedural = EnemyFactory.buildProceduralItem(key);
						return EnemyFactory.copyItem2(procedural);
					}
				}
				else
				{
					throw new RuntimeException("xCvv_b@ " + key);
				}
			}
			else
			{
				return EnemyFactory.copyItem2(cached);
			}
		}
	}

	public static Charm createEarthOrbVariant3()
	{
		// The Earth orb variants share the icon, the earthCharm package and level 14, and differ
		// only in their bonuses. Variant 6 is also marked uncommon.
		Charm orb = new Charm(R.drawable.orb_earth, "Orb - Earth - 3", LevelUpPackages.earthCharm);
		orb.setLevel(14);
		orb.setDisplayName("Orb");
		orb.setBonusHealth(12);
		orb.setBonusMana(16);
		return orb;
	}

	public static Charm createUnholyOrbElementalist()
	{
		// Unholy sigil orbs take only the name of their enchant, read from an EnchantCatalog
		// factory call, so each call here builds an enchant object just to read its name.
		Charm orb = new Charm(R.drawable.orb_unholy_5, "Orb - Unholy with Elementalist Sigil - 7", LevelUpPackages.unholyCharm);
		orb.setRare();
		orb.setDisplayName("Orb");
		orb.setEnchantName(ItemCatalog.minorFlamestrikeAmplifier().getName());
		return orb;
	}

	public static Collectible createGreenArcaneSpark(Integer...alternativeDescriptions)
	{
		Collectible material = createLeveledItem(R.drawable.arcane_green, "Green Arcane Spark", 1, alternativeDescriptions);
		material.setUncommon();
		material.setTier(2);
		material.setPlusCraftQualityChance(15);
		// The setArcane arguments are a colour, four numeric values, a move or buff, and a boost
		// effect. Across the sparks in this class, Green uses the third value (0, then 2, 3 and 4
		// for the diminished, normal and pulsing sparks), Blue uses the second, and Purple uses
		// the second and third.
		material.setArcane("Green", 0, 3, 0, 0, MovePresets.aid (), new OverturnBoostEffect(new String[] {"Venom"}, 10, 20));
		material.setDescription("Slightly better quality material than Diminished Arcane Sparks.");
		return material;
	}

	public static Equipment createRidgeplatePauldrons()
	{
		Equipment gear = new Equipment(R.drawable.red_shoulders, "Ridgeplate Pauldrons", "Shoulders", 24);
		gear.setRare();
		gear.modifyStatAtom(StatTypes.physicalArmor, 7);
		gear.modifyStatAtom(StatTypes.magicArmor, 7);
		gear.modifyStatAtom(StatTypes.magicDamage, 8);
		gear.setMeleeCritChance(2);
		gear.setRangedCritDamagePercentBonus(4);
		return gear;
	}

	public static Collectible createDiminishedBlueArcaneSpark(Integer...alternativeDescriptions)
	{
		Collectible material = createLeveledItem(R.drawable.diminshed_arcane_blue, "Diminished Blue Arcane Spark", 8, alternativeDescriptions);
		// The diminished sparks carry an OverturnBoostEffect of 8, 16, and the uncommon ones use
		// 10, 20. The pulsing green spark uses 15, 20. Diminished sparks have an honor price of 5
		// and no tier or rarity set.
		material.setArcane("Blue", 2, 0, 0, 0, MovePresets.freezingMove (), new OverturnBoostEffect(new String[] {"Freezing"}, 8, 16));
		material.setHonorPrice(5);
		return material;
	}

	public static Equipment createCharredPendant()
	{
		Equipment gear = new Equipment(R.drawable.pendant_fire, "Charred Pendant", "Accessory", 20);
		gear.setUncommon();
		gear.setUniqueInDrop(true);
		gear.setDescription("<i>\'Superstitious people often keep this thing in their pockets when dealing with bombs to protect themselves. Little they know the only usage of such thing is to see invisible Fire Ghosts, Spirits and whatnot.\'</i> - The Town Sage");
		return gear;
	}

	public static Equipment createElementalistVambraces()
	{
		// The elite vambraces are built through the b_2.f factory, which takes an extra display
		// base name ("Elite Vambraces") after the item level.
		Equipment gear = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_fire, "Elite Vambraces - Elementalist - 8", "Wrist", 24, "Elite Vambraces");
		gear.setHealingRegenExact(3);
		gear.setMagicCritChance(2);
		gear.setRare();
		gear.modifyStatAtom(StatTypes.magicDamage, 5);
		gear.modifyStatAtom(StatTypes.physicalDamage, 7);
		gear.setEnchantName(ItemCatalog.minorFlamestrikeAmplifier().getName());
		return gear;
	}

	public static Collectible createLesserMagicElixir(Integer...alternativeDescriptions)
	{
		Collectible item = createLeveledItem(R.drawable.potion_medium_magic, "Lesser Magic Elixir", 5, alternativeDescriptions);
		Consumable consume = new Consumable(R.drawable.potion_medium_magic, "Lesser Magic Elixir");
		consume.setCustomTrigger(new ElixirTrigger(160, 48));
		BenignMove enchant = new BenignMove(R.drawable.potion_medium_magic, "Lesser Magic Elixir", 4);
		enchant.modifyStatAtom(StatTypes.magicDamage, 2);
		enchant.setElixir(true);
		consume.setOverturnerSelfTarget(enchant);
		// The elixir applies a 4-argument BuffOverturner to the user that raises magic damage by 2
		// and is marked as an elixir. It is attached as a self-target overturner, not an enemy
		// one.
		consume.setMoveAI(new AiPointCalculator(10));
		item.addSound(R.raw.se_potion_item);
		item.setConsumable(consume);
		item.setPrice(5);
		return item;
	}

	public static Collectible createPiebaldSeedAutumn(Integer...alternativeDescriptions)
	{
		Collectible seed = createLeveledItem(R.drawable.piebald_seed, "Piebald Seed - Autumn", 20, alternativeDescriptions);
		seed.setDisplayName("Piebald Seed - Autumn");
		// The infusion item is created only to read its name for the addendum key. It is capped at
		// a quantity of 1 and cannot be sold.
		Collectible autumn = createLeveledItem(R.drawable.season_autumn, "Infusion: Autumn", 1);
		autumn.setMaxQuantity(1);
		autumn.setSellable(false);
		// The seed stores only the addendum's name, not the item object, so the key has to resolve
		// through findItem for the addendum to be recovered.
		seed.setAddendumItemKey(autumn.getName());
		return seed;
	}

	public static Collectible createScrollOfResurrection(Integer...alternativeDescriptions)
	{
		Collectible item = createLeveledItem(R.drawable.scroll_of_resurrection, "Scroll Of Resurrection", 25, alternativeDescriptions);
		item.setRare();
		item.setDescription("Use this item on a gravestone in an attempt to resurrect the fallen who lie beneath it.");
		return item;
	}

	public static OffHandItem createBanefulGrimoire()
	{
		// The tome's move has cooldown 7 and mana cost 48, and applies a debuff to the enemy for 4
		// (third overturner argument) that gives -4% healing regen and -8 magic armor.
		Preparation ultimate = new Preparation(R.drawable.tome_red_1, "Baneful Grimoire");
		ultimate.initCooldown(7);
		ultimate.setManaCost(48);
		HarmfulMove debuff = new HarmfulMove(R.drawable.tome_red_1, "Baneful Grimoire", 4);
		debuff.setHealingRegenPercent(-4);
		debuff.modifyStatAtom(StatTypes.magicArmor, -8);
		ultimate.setOverturnerEnemyTarget(debuff);
		OffHandItem book = new OffHandItem(R.drawable.tome_red_1, "Baneful Grimoire", ultimate, "Tome", 7);
		book.setUncommon();
		return book;
	}

	public static Charm createEarthOrbVariant5()
	{
		Charm orb = new Charm(R.drawable.orb_earth, "Orb - Earth - 5", LevelUpPackages.earthCharm);
		orb.setLevel(14);
		orb.setDisplayName("Orb");
		orb.setBonusHealth(10);
		orb.setHealingRegenExact(3);
		return orb;
	}

	public static Charm createUnholyOrbOccultistOne()
	{
		Charm orb = new Charm(R.drawable.orb_unholy_5, "Orb - Unholy with Occultist Sigil - 1", LevelUpPackages.unholyCharm);
		orb.setRare();
		orb.setDisplayName("Orb");
		orb.setEnchantName(ItemCatalog.minorOmenAmplifier().getName());
		return orb;
	}

	public static Collectible createPulsingGreenArcaneSpark(Integer...alternativeDescriptions)
	{
		Collectible material = createLeveledItem(R.drawable.arcane_green_2, "Pulsing Green Arcane Spark", 1, alternativeDescriptions);
		material.setRare();
		material.setTier(3);
		material.setPlusCraftQualityChance(17);
		// Instead of a MovePresets entry, the pulsing spark builds its own "Mending" buff, which
		// has 60% healing efficiency, divides wound turns and grants venom immunity.
		BenignMove buff = new BenignMove(R.drawable.mending, "Mending", 7);
		buff.setHealingEfficiencyPercent(60);
		buff.setDividesWoundTurns(true);
		buff.setVenomImmunity(true);
		material.setArcane("Green", 0, 4, 0, 0, buff, new OverturnBoostEffect(new String[] {"Venom"}, 15, 20));
		material.setDescription("Slightly better quality material than regular Arcane Sparks.");
		return material;
	}

	public static WeaponItem createBoneAxe()
	{
		// The Bone Axe and the Lesser Bone Axe share their icon, sound, zero cooldown and mana
		// cost of 48. The lesser axe has 16 damage instead of 32 and shows "Bone Axe" as its
		// display name.
		WeaponItem gear = new WeaponItem(R.drawable.bone_axe, "Bone Axe", StatTypes.physicalDamage, 32, MoveType.melee, 1);
		gear.getAttack().setSound(R.raw.se_hit_physical_medium);
		gear.getAttack().initCooldown(0);
		gear.getAttack().setManaCost(48);
		return gear;
	}

	public static Collectible createDiminishedGreenArcaneSpark(Integer...alternativeDescriptions)
	{
		Collectible material = createLeveledItem(R.drawable.diminished_arcane_green, "Diminished Green Arcane Spark", 9, alternativeDescriptions);
		material.setArcane("Green", 0, 2, 0, 0, MovePresets.aid (), new OverturnBoostEffect(new String[] {"Venom"}, 8, 16));
		material.setHonorPrice(5);
		return material;
	}

	public static Equipment createForgottenTunic()
	{
		Equipment gear = GameUtils.createUncommonItem(R.drawable.vestment_of_bloodbeak, "Forgotten Tunic", "Chest", 7);
		gear.modifyStatAtom(StatTypes.physicalArmor, 4);
		gear.modifyStatAtom(StatTypes.magicArmor, 4);
		gear.setRangedCritChance(4);
		gear.setWeaponCritChance(3);
		gear.setDescription("Left behind by one of Bloodbeak\'s victims.");
		return gear;
	}

	public static Equipment createHunterVambraces()
	{
		Equipment gear = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_hunter, "Elite Vambraces - Hunter - 1", "Wrist", 24, "Elite Vambraces");
		gear.setHealingEfficiencyPercent(30);
		gear.setRangedCritChance(1);
		gear.setBonusHealth(40);
		gear.setRare();
		gear.modifyStatAtom(StatTypes.magicDamage, 3);
		gear.modifyStatAtom(StatTypes.physicalDamage, 7);
		gear.setEnchantName(ItemCatalog.minorBarrageAmplifier().getName());
		return gear;
	}

	public static Collectible createLesserMightElixir(Integer...alternativeDescriptions)
	{
		Collectible item = createLeveledItem(R.drawable.potion_lesser_red, "Lesser Might Elixir", 5, alternativeDescriptions);
		Consumable consume = new Consumable(R.drawable.potion_lesser_red, "Lesser Might Elixir");
		consume.setCustomTrigger(new MightTrigger(184));
		consume.setMoveAI(new AiPointCalculator(9));
		// This is built like the magic elixir, but the buff raises physical damage and the trigger
		// is MightTrigger(184). Here the AI helper is set before the buff is attached, whereas the
		// magic elixir sets it after.
		BenignMove enchant = new BenignMove(R.drawable.potion_lesser_red, "Lesser Might Elixir", 4);
		enchant.modifyStatAtom(StatTypes.physicalDamage, 2);
		enchant.setElixir(true);
		consume.setOverturnerSelfTarget(enchant);
		item.addSound(R.raw.se_potion_item);
		item.setConsumable(consume);
		item.setPrice(5);
		return item;
	}

	public static Collectible createPiebaldSeedSpring(Integer...alternativeDescriptions)
	{
		// Unlike the Autumn seed, this item name has no season suffix. The season appears only in
		// the display name set on the next line.
		Collectible seed = createLeveledItem(R.drawable.piebald_seed, "Piebald Seed", 20, alternativeDescriptions);
		seed.setDisplayName("Piebald Seed - Spring");
		Collectible spring = createLeveledItem(R.drawable.season_spring, "Infusion: Spring", 1);
		spring.setMaxQuantity(1);
		spring.setSellable(false);
		seed.setAddendumItemKey(spring.getName());
		return seed;
	}

	public static Collectible createBloodRay(Integer...alternativeDescriptions)
	{
		Collectible material = createLeveledItem(R.drawable.blood_ray, "Blood Ray", 25, alternativeDescriptions);
		// The five FishingMovement arguments are passed as given (20, 30, 30, 1500, 8), and this
		// is the only item here with fishing behaviour.
		material.setFishingMovement(new FishingConfig(20, 30, 30, 1500, 8));
		material.setUncommon();
		return material;
	}

	public static OffHandItem createTomeOfHealing()
	{
		// The healing tome uses a plain Overturner on the user, not a BuffOverturner, with +4%
		// healing regen. Its item level is 1 and no rarity is set.
		Preparation ultimate = new Preparation(R.drawable.book_healing, "Tome of Healing");
		ultimate.initCooldown(5);
		ultimate.setManaCost(20);
		Overturner buff = new Overturner(R.drawable.book_healing, "Tome of Healing", 4);
		buff.setHealingRegenPercent(4);
		ultimate.setOverturnerSelfTarget(buff);
		OffHandItem book = new OffHandItem(R.drawable.book_healing, "Tome of Healing", ultimate, "Tome", 1);
		return book;
	}

	public static Charm createEarthOrbVariant6()
	{
		Charm orb = new Charm(R.drawable.orb_earth, "Orb - Earth - 6", LevelUpPackages.earthCharm);
		orb.setLevel(14);
		orb.setUncommon();
		orb.setDisplayName("Orb");
		orb.setHealingRegenExact(5);
		return orb;
	}

	public static Charm createUnholyOrbOccultistTwo()
	{
		Charm orb = new Charm(R.drawable.orb_unholy_5, "Orb - Unholy with Occultist Sigil - 2", LevelUpPackages.unholyCharm);
		orb.setRare();
		orb.setDisplayName("Orb");
		orb.setEnchantName(ItemCatalog.minorEnchantAmplifier().getName());
		return orb;
	}

	public static Collectible createPurpleArcaneSpark(Integer...alternativeDescriptions)
	{
		Collectible material = createLeveledItem(R.drawable.arcane_purple, "Purple Arcane Spark", 1, alternativeDescriptions);
		material.setUncommon();
		material.setTier(2);
		material.setPlusCraftQualityChance(15);
		material.setArcane("Purple", 2, 2, 0, 0, MovePresets.feebleMove (), new OverturnBoostEffect(new String[] {"Feeble"}, 10, 20));
		material.setDescription("Slightly better quality material than Diminished Arcane Sparks.");
		return material;
	}

	public static WeaponItem createLesserBoneAxe ()
	{
		WeaponItem gear = new WeaponItem(R.drawable.bone_axe, "Lesser Bone Axe", StatTypes.physicalDamage, 16, MoveType.melee, 1);
		gear.setDisplayName("Bone Axe");
		gear.getAttack().setSound(R.raw.se_hit_physical_medium);
		gear.getAttack().initCooldown(0);
		gear.getAttack().setManaCost(48);
		return gear;
	}

	public static Collectible createDiminishedPurpleArcaneSpark(Integer...alternativeDescriptions)
	{
		Collectible material = createLeveledItem(R.drawable.diminished_arcane_purple, "Diminished Purple Arcane Spark", 10, alternativeDescriptions);
		material.setArcane("Purple", 1, 1, 0, 0, MovePresets.feebleMove (), new OverturnBoostEffect(new String[] {"Feeble"}, 8, 16));
		material.setHonorPrice(5);
		return material;
	}

	public static Collectible createWinterWardingPotion(Integer...alternativeDescriptions)
	{
		Collectible item = createLeveledItem(R.drawable.potion_blue_2, "Winter Warding Potion", 1, alternativeDescriptions);
		Consumable conume = new Consumable(R.drawable.potion_blue_2, "Winter Warding Potion");
		// The freezing transfer move is created with 0, and its limit (the public amount field) is
		// set to 2 directly before it is installed as the custom trigger.
		TransferFreezingMove freeze = new TransferFreezingMove(0);
		freeze.amount = 2;
		conume.setCustomTrigger(freeze);
		item.addSound(R.raw.se_potion_item);
		item.setConsumable(conume);
		// The price increase is set before the base price of 2. Keep this order unless it is
		// certain that setPrice does not reset the increase.
		item.setPriceIncrease(10, 1);
		item.setPrice(2);
		// The Aimless Oak drops it, so the loot check lets its drink through.
		item.setCanDropFromEnemy(true);
		return item;
	}

	public static Equipment createHunterVambracesTwo()
	{
		Equipment gear = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_hunter, "Elite Vambraces - Hunter - 2", "Wrist", 24, "Elite Vambraces");
		gear.setRangedCritChance(4);
		gear.setRare();
		gear.modifyStatAtom(StatTypes.magicDamage, 7);
		gear.modifyStatAtom(StatTypes.physicalDamage, 3);
		gear.setEnchantName(ItemCatalog.minorCatalyzeAmplifier().getName());
		return gear;
	}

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
        charm.setEnchantName(ItemCatalog.occultistSigil3().getName());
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
        equipment.setEnchantName(ItemCatalog.hunterVambraces3().getName());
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
        charm.setEnchantName(ItemCatalog.occultistSigil4().getName());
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
        // The trigger gives back 32 of the mana cost of 48.
        preparation.setCustomTrigger(new ManaRestore(32));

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

        item.setPoison(ItemCatalog.frozenVeins());
        return item;
    }

    public static Equipment createEliteVambracesHunter4() {
        Equipment equipment = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_hunter, "Elite Vambraces - Hunter - 4", "Wrist", 24, "Elite Vambraces");
        equipment.setHealingRegenExact(5);
        equipment.setRangedCritChance(1);
        equipment.setRare();
        equipment.modifyStatAtom(StatTypes.magicDamage, 3);
        equipment.modifyStatAtom(StatTypes.physicalDamage, 7);
        equipment.setEnchantName(ItemCatalog.hunterVambraces4().getName());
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
        charm.setEnchantName(ItemCatalog.occultistSigil5().getName());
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

        HashMap enchantmentRegistry = ItemCatalog.items;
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
        equipment.setEnchantName(ItemCatalog.hunterVambraces5().getName());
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
        Charm result = new Charm(R.drawable.orb_earth_2, "Orb - Earth Rare - 3", LevelUpPackages.earthCharm);
        result.setRare();

        // Several orbs share the display name "Orb". The internal name still tells them apart, so
        // keep it unique.
        result.setDisplayName("Orb");

        result.setBonusHealth(40);
        result.modifyStatAtom(StatTypes.magicArmor, 7);

        return result;
    }

    public static Charm createUnholyOrbOccultistSigil6() {
        Charm result = new Charm(R.drawable.orb_unholy_5, "Orb - Unholy with Occultist Sigil - 6", LevelUpPackages.unholyCharm);
        result.setRare();

        result.setDisplayName("Orb");

        // The enchant is stored by name only. The Enchantment object is created just to read that
        // name.
        result.setEnchantName(ItemCatalog.createOccultistSigil6().getName());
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
        HashMap enchants = ItemCatalog.items;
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
        result.setEnchantName(ItemCatalog.createHunterEnchantment6().getName());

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
        result.setLock(GameContentFactory.createTreeLock());
        LootTable treasure = new LootTable();
        treasure.weight = 1;
        treasure.addItem(ItemCatalog2.createTreeBarkRing());
        result.addDropTable(treasure);
        result.setDescription("<i>'We've found this thing after a great storm. No one knows how to open it though.'</i> - Blacksmith Roara");

        return result;
    }

    public static Charm createEarthOrbRare4() {
        Charm result = new Charm(R.drawable.orb_earth_2, "Orb - Earth Rare - 4", LevelUpPackages.earthCharm);
        result.setRare();

        result.setDisplayName("Orb");

        result.setBonusHealth(40);
        result.modifyStatAtom(StatTypes.physicalArmor, 7);

        return result;
    }

    public static Charm createUnholyOrbWarriorSigil1() {
        Charm result = new Charm(R.drawable.orb_unholy_5, "Orb - Unholy with Warrior Sigil - 1", LevelUpPackages.unholyCharm);
        result.setRare();

        result.setDisplayName("Orb");

        result.setEnchantName(ItemCatalog.createWarriorSigil1().getName());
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
        HashMap enchants = ItemCatalog.items;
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
        result.addCraftInstallable(EnemyFactory.createInstallable(R.drawable.omen, "Common Omen Amplifier 1", "Omen Amplifier", "Omen", 8));
        Installable am2 = new Installable(R.drawable.omen, "Common Omen Amplifier 2");
        am2.setDisplayName("Omen Amplifier");
        am2.setOffhandSlot();
        am2.addSkillDamageAmplifier("Omen", 10);
        result.addCraftInstallable(am2);
        result.addCraftInstallable(EnemyFactory.createInstallable(R.drawable.omen, "Common Omen Amplifier 3", "Omen Amplifier", "Omen", 12));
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
        result.setEnchantName(ItemCatalog.createHunterEnchantment7().getName());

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
        Charm result = new Charm(R.drawable.orb_fire, "Orb - Fire - 1", LevelUpPackages.fireCharm);

        result.setDisplayName("Orb");
        result.modifyStatAtom(StatTypes.magicDamage, 1);
        return result;
    }

    public static Charm createUnholyOrbWarriorSigil2() {
        Charm result = new Charm(R.drawable.orb_unholy_5, "Orb - Unholy with Warrior Sigil - 2", LevelUpPackages.unholyCharm);
        result.setRare();

        result.setDisplayName("Orb");

        result.setEnchantName(ItemCatalog.createWarriorSigil2().getName());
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

    /**
     * The four Occultist vambraces share image, slot, level 24 and display base, and differ only
     * in stats and which minor amplifier name they carry.
     */
    public static Equipment createVambracesOccultist1() {
        Equipment item = b_2.f(
                R.drawable.bracers_unholy,
                "Elite Vambraces - Occultist - 1",
                "Wrist", 24, "Elite Vambraces");
        item.setBonusHealth(15);
        item.setBonusMana(50);
        item.setHealingRegenExact(2);
        item.setRare();
        item.modifyStatAtom(StatTypes.magicDamage, 7);
        item.modifyStatAtom(StatTypes.physicalDamage, 3);
        // Only the amplifier's name is stored, so a new amplifier instance is built just to read
        // it.
        item.setEnchantName(ItemCatalog.minorDrainAmplifier().getName());
        return item;
    }

    public static Equipment createFineLinenRobe() {
        Equipment item = new Equipment(
                R.drawable.chest_2,
                "Fine Linen Robe",
                "Chest", 3);
        item.setBonusHealth(25);
        item.modifyStatAtom(StatTypes.physicalArmor, 4);
        item.modifyStatAtom(StatTypes.magicArmor, 4);
        return item;
    }

    /**
     * Shop-unique, single-quantity, unsellable upgrade priced at 15000; the level is set after the
     * base item is built because createBasicItem takes no level.
     */
    public static Eatable createLifeUpgradeResource(Integer... ids) {
        Eatable e = createBasicItem(
                R.drawable.life_plus,
                "Adventure Resource - Life - I.", ids
        );
        e.setLevel(24);
        e.setUncommon();
        e.setDisplayName("Adventure Upgrade - Life");
        e.setUniqueInShop(true);
        e.setMaxQuantity(1);
        e.setLifeUpgradeOnAdventure(1);
        e.setSellable(false);
        e.setPrice(15000);
        return e;
    }

    public static Collectible createSkeletonHand(Integer... ids) {
        Collectible e = createLeveledItem(
                R.drawable.skeleton_hand,
                "Skeleton Hand", 1, ids
        );
        // Trophy arguments are passed positionally; order matters when tuning the stat bonus on
        // magic damage.
        e.setTrophy(0, 55, 2, 2, StatTypes.magicDamage);
        e.setPrimaryIngredient();
        return e;
    }

    public static Equipment createTreebloodBelt() {
        Equipment item = new Equipment(
                R.drawable.belt_2,
                "Treeblood Belt",
                "Waist",
                5);
        item.modifyStatAtom(StatTypes.physicalArmor, 4);
        item.modifyStatAtom(StatTypes.magicArmor, 5);
        item.setBonusHealth(10);
        return item;
    }

    public static Charm createOrbFire2() {
        Charm item = new Charm(
                R.drawable.orb_fire,
                "Orb - Fire - 2",
                LevelUpPackages.fireCharm);
        item.setUncommon();
        item.setDisplayName("Orb");
        item.modifyStatAtom(StatTypes.magicDamage, 5);
        item.modifyStatAtom(StatTypes.physicalDamage, 3);
        item.setBonusMana(10);
        return item;
    }

    /**
     * These unholy orbs carry no stat changes; their value is only the enchant name, and each tier
     * uses a different amplifier.
     */
    public static Charm createUnholyOrbWarrior3() {
        Charm item = new Charm(
                R.drawable.orb_unholy_5,
                "Orb - Unholy with Warrior Sigil - 3",
                LevelUpPackages.unholyCharm);
        item.setRare();
        item.setDisplayName("Orb");
        item.setEnchantName(ItemCatalog.minorCleaveAmplifier().getName());
        return item;
    }

    public static Collectible createArsicGem(Integer... ids) {
        Collectible e = createLeveledItem(
                R.drawable.gem_arsic,
                "Arsic Gem", 1, ids
        );
        // The gem boon and the four craft installables are independent; the installables are
        // listed in the order the GameContentFactory factories are called.
        e.setGem(
                2,
                2,
                Skills.createGemBoon(Integer.valueOf(2))
        );
        e.addCraftInstallable(GameContentFactory.createUncommonOmenAmplifier1());
        e.addCraftInstallable(GameContentFactory.createUncommonOmenAmplifier2());
        e.addCraftInstallable(GameContentFactory.A0());
        e.addCraftInstallable(GameContentFactory.B0());
        return e;
    }

    /**
     * Branches share the pattern: crafting quality range plus setBranch tier and a second value;
     * Willow is 1/24, Oak 3/27, Cedar 4/32.
     */
    public static Collectible createOakBranch(Integer... ids) {
        Collectible item = createLeveledItem(
                R.drawable.branch_3,
                "Oak Branch",
                20, ids);
        item.setMinQualityFromCrafting(2);
        item.setMaxQualityFromCrafting(3);
        item.setBranch(3, 27);
        return item;
    }

    public static Equipment createDragonSlayerBreastplate() {
        Equipment e = new Equipment(
                R.drawable.dragon_chest_armor,
                "Dragon Slayer Breastplate",
                "Chest",
                24
        );
        e.setEpic();
        e.modifyStatAtom(StatTypes.physicalDamage, 7);
        e.modifyStatAtom(StatTypes.magicDamage, 7);
        e.modifyStatAtom(StatTypes.physicalArmor, 7);
        e.modifyStatAtom(StatTypes.magicArmor, 7);
        e.setBonusHealth(200);
        e.setHealingRegenExact(7);
        e.setDescription("Forged from legendary Dragon Gold, this high-quality " +
                "breastplate offers superb defense and striking beauty.");
        return e;
    }

    /**
     * Locked variant that becomes the openable chest after 24 hours; capped at one and unsellable
     * so it cannot be stacked or flipped for gold while waiting.
     */
    public static Collectible createGlowingChestLocked(Integer... ids) {
        Collectible e = createLeveledItem(
                R.drawable.glowing_chest,
                "Glowing Chest - Locked",
                1,
                ids
        );
        e.setDisplayName("Glowing Chest");
        // The target is built with no ids, so the transformed chest gets whatever defaults
        // createItemWithQuantity applies to an empty id list.
        e.addTransformationInHours(
                createGlowingChestOpenable(),
                24L
        );
        e.setMaxQuantity(1);
        e.setDescription("Ouch! Too hot! Come back tomorrow to open this chest.");
        e.setSellable(false);
        return e;
    }

    public static Equipment createVambracesOccultist2() {
        Equipment item = b_2.f(
                R.drawable.bracers_unholy,
                "Elite Vambraces - Occultist - 2",
                "Wrist", 24, "Elite Vambraces");
        item.setBonusMana(40);
        item.setMagicCritChance(2);
        item.setRare();
        item.modifyStatAtom(StatTypes.magicDamage, 5);
        item.modifyStatAtom(StatTypes.physicalDamage, 7);
        item.setEnchantName(ItemCatalog.minorBansheeAmplifier().getName());
        return item;
    }

    public static Equipment createRedLeatherPants() {
        Equipment item = new Equipment(
                R.drawable.red_leather_pants,
                "Red Leather Pants",
                "Pants", 1);
        item.modifyStatAtom(StatTypes.physicalArmor, 4);
        item.modifyStatAtom(StatTypes.magicArmor, 4);
        item.modifyStatAtom(StatTypes.magicDamage, 1);
        return item;
    }

    public static Eatable createPickaxeResource1(Integer... ids) {
        Eatable e = createBasicItem(
                R.drawable.tool_pickaxe,
                "Field Resource - Pickaxe - I.", ids
        );
        e.setLevel(9);
        e.setDisplayName("Field Resource Upgrade - Pickaxe");
        e.setUniqueInShop(true);
        e.setMaxQuantity(1);
        e.setMapResourceUpgrade(GameState.pickaxeResource(), 1);
        e.setSellable(false);
        e.setPrice(200);
        return e;
    }

    /**
     * Kept so existing inventories still load; the display name and description tell the player to
     * sell it for 10.
     */
    public static Collectible createSkullToken(Integer... ids) {
        Collectible e = createLeveledItem(
                R.drawable.skull_token,
                "Skull Token", 1, ids
        );
        e.setDisplayName("Removed Item");
        e.setDescription("This item has been removed from the game, you can sell it.");
        e.setPrice(10);
        return e;
    }

    /**
     * Treeblood doubles as a gem (boon with healing regen) and as the crafting base for four
     * Banshee amplifier tiers.
     */
    public static Collectible createTreeblood(Integer... ids) {
        Collectible item = createLeveledItem(
                R.drawable.treeblood,
                "Treeblood",
                5, ids);
        BenignMove move = new BenignMove(
                R.drawable.treeblood,
                "Treeblood Boon",
                Skills.createBoonSkill(3).getTurnsLeft()
        );
        move.setHealingRegenExact(4);
        // Below 30 percent health the regen of 4 per tick becomes 8.
        move.setDoublesHealingRegenExactBelowHealthPercent(30);
        item.setGem(
                2,
                2,
                move
        );
        // Tiers 1 and 3 use the helper while tiers 2 and 4 are built by hand with the same display
        // name and offhand slot; amplification rises 8, 10, 12, 14, and the four are added in tier
        // order.
        item.addCraftInstallable(EnemyFactory.createInstallable(R.drawable.banshee_1, "Common Banshee Amplifier 1", "Banshee Amplifier", "Banshee", 8));
        Installable lv2 = new Installable(R.drawable.banshee_1, "Common Banshee Amplifier 2");
        lv2.setDisplayName("Banshee Amplifier");
        lv2.setOffhandSlot();
        lv2.addSkillDamageAmplifier("Banshee", 10);
        item.addCraftInstallable(lv2);
        item.addCraftInstallable(EnemyFactory.createInstallable(R.drawable.banshee_1, "Common Banshee Amplifier 3", "Banshee Amplifier", "Banshee", 12));
        Installable lv4 = new Installable(R.drawable.banshee_1, "Common Banshee Amplifier 4");
        lv4.setDisplayName("Banshee Amplifier");
        lv4.setOffhandSlot();
        lv4.addSkillDamageAmplifier("Banshee", 14);
        item.addCraftInstallable(lv4);
        return item;
    }

    public static Charm createOrbFireEpic() {
        Charm item = new Charm(
                R.drawable.orb_fire_4,
                "Orb - Fire Epic - 1",
                LevelUpPackages.fireCharm);
        item.setEpic();
        item.setDisplayName("Orb");
        item.modifyStatAtom(StatTypes.physicalDamage, 21);
        item.modifyStatAtom(StatTypes.magicDamage, 37);
        return item;
    }

    public static Charm createUnholyOrb42() {
        Charm item = new Charm(
                R.drawable.orb_unholy_5,
                "Orb - Unholy with Warrior Sigil - 4",
                LevelUpPackages.unholyCharm);
        item.setRare();
        item.setDisplayName("Orb");
        item.setEnchantName(ItemCatalog.minorAvengeAmplifier().getName());
        return item;
    }

    public static WeaponItem createAssassinSword() {
        WeaponItem item = new WeaponItem(
                R.drawable.dagger_2,
                "Assassin Sword",
                StatTypes.physicalDamage, 22, MoveType.melee, 1
        );
        item.setDisplayName("Tiny Sword");
        item.getAttack().setSound(R.raw.se_hit_physical_small);
        // Cooldown is set through the attack object, so it applies per use of the weapon's attack
        // move.
        item.getAttack().initCooldown(4);
        // Mana cost is 10 + 19 * 2 = 48; the dirk below uses the same figure.
        item.getAttack().setManaCost(10 + 19 * 2);
        return item;
    }

    public static Collectible createCedarBranch(Integer... ids) {
        Collectible item = createLeveledItem(
                R.drawable.branch_4,
                "Cedar Branch",
                25, ids);
        item.setMinQualityFromCrafting(2);
        item.setMaxQualityFromCrafting(4);
        item.setBranch(4, 32);
        return item;
    }

    public static Collectible createEarsOfKirmil(Integer... ids) {
        Collectible e = createLeveledItem(
                R.drawable.ear_kirmil,
                "Ears of Kirmil", 24, ids
        );
        e.setPrice(100);
        e.setRare();
        return e;
    }

    public static Collectible createSoulKey(Integer... ids) {
        Collectible e = createLeveledItem(
                R.drawable.soul_key,
                "Soul Key", 12, ids
        );
        Consumable consumable = new Consumable(
                R.drawable.soul_key,
                "Soul Key"
        );
        // The trigger is built with 0 and limited to one use per activation via its amount.
        RemoveCursesMove trigger = new RemoveCursesMove(0);
        trigger.amount = 1;
        consumable.setCustomTrigger(trigger);
        e.addSound(R.raw.se_potion_item);
        e.setConsumable(consumable);
        // The AI is attached after the consumable is handed to the item, so this relies on the
        // item holding the same Consumable instance rather than a copy.
        consumable.setMoveAI(new MoveAi(8));
        e.setPrice(5);
        return e;
    }

    /**
     * Two weighted drop tables: the first (weight 2) holds all eleven sparks, the second (weight
     * 1) only the six pulsing ones, so pulsing sparks come up more often than the plain five.
     */
    public static ChestItem createGlowingChestOpenable(Integer... ids) {
        ChestItem e = createItemWithQuantity(
                R.drawable.cool_chest,
                "Glowing Chest - Openable",
                ids
        );
        e.setDisplayName("Chest");
        e.setOpeningSound(R.raw.se_open_bag);
        LootTable lootTable1 = new LootTable();
        lootTable1.addItem(createRedArcaneSpark());
        lootTable1.addItem(createBlueArcaneSpark());
        lootTable1.addItem(createYellowArcaneSpark());
        lootTable1.addItem(createGreenArcaneSpark());
        lootTable1.addItem(createPurpleArcaneSpark());
        lootTable1.addItem(createPulsingRedArcaneSpark());
        lootTable1.addItem(createPulsingBlueArcaneSpark());
        lootTable1.addItem(createPulsingYellowArcaneSpark());
        lootTable1.addItem(createPulsingGreenArcaneSpark());
        lootTable1.addItem(createPulsingPurpleArcaneSpark());
        lootTable1.addItem(createPulsingAmberArcaneSpark());
        // With weights 2 and 1, the full table is picked about two thirds of the time when tables
        // are drawn by weight.
        lootTable1.weight = 2;
        // attachDropTable receives the chest and the first table, and its return value becomes the
        // second table, which is then filled and added explicitly below.
        LootTable lootTable2 = GameUtils.attachDropTable(e, lootTable1);
        lootTable2.addItem(createPulsingRedArcaneSpark());
        lootTable2.addItem(createPulsingBlueArcaneSpark());
        lootTable2.addItem(createPulsingYellowArcaneSpark());
        lootTable2.addItem(createPulsingGreenArcaneSpark());
        lootTable2.addItem(createPulsingPurpleArcaneSpark());
        lootTable2.addItem(createPulsingAmberArcaneSpark());
        lootTable2.weight = 1;
        // Only the second table is added here; the first reaches the chest only through
        // attachDropTable above.
        e.addDropTable(lootTable2);
        e.setMaxQuantity(1);
        e.setDescription("The chest is still warm but now you can lift its lid to open.");
        e.setSellable(false);
        return e;
    }

    public static Equipment createVambracesOccultist3() {
        Equipment item = b_2.f(
                R.drawable.bracers_unholy,
                "Elite Vambraces - Occultist - 3",
                "Wrist", 24, "Elite Vambraces");
        item.setBonusHealth(20);
        item.setBonusMana(80);
        item.setRare();
        item.modifyStatAtom(StatTypes.magicDamage, 7);
        item.modifyStatAtom(StatTypes.physicalDamage, 5);
        item.setEnchantName(ItemCatalog.minorOmenAmplifier().getName());
        return item;
    }

    public static Equipment createRustyMetalLeggings() {
        Equipment item = new Equipment(
                R.drawable.rusty_metal_legging,
                "Rusty Metal Leggings",
                "Pants", 1);
        item.modifyStatAtom(StatTypes.physicalArmor, 4);
        item.modifyStatAtom(StatTypes.magicArmor, 4);
        item.modifyStatAtom(StatTypes.physicalDamage, 1);
        return item;
    }

    public static Eatable createPickaxeResource2(Integer... ids) {
        Eatable e = createBasicItem(
                R.drawable.tool_pickaxe,
                "Field Resource - Pickaxe - II.", ids
        );
        e.setLevel(15);
        e.setDisplayName("Field Resource Upgrade - Pickaxe");
        e.setUniqueInShop(true);
        e.setMaxQuantity(1);
        e.setMapResourceUpgrade(GameState.pickaxeResource(), 1);
        e.setSellable(false);
        e.setPrice(1000);
        return e;
    }

    /**
     * A single table with weight 1 and one entry, so opening always yields the Galramar remains.
     */
    public static ChestItem createTyrantTreasure(Integer... ids) {
        ChestItem item = createItemWithQuantity(
                R.drawable.epic_loot_box,
                "Tyrant Treasure - Giant",
                ids
        );
        item.setEpic();
        item.setDisplayName("Tyrant Treasure");
        item.setOpeningSound(R.raw.se_open_bag);
        item.setSellable(false);
        LootTable lootTable1 = new LootTable();
        lootTable1.weight = 1;
        lootTable1.addItem(createRemainsOfGalramar());
        item.addDropTable(lootTable1);
        item.setDescription("Includes rewards for slaying Region Tyrants.");
        return item;
    }

    public static Charm createOrbFireRare() {
        Charm item = new Charm(
                R.drawable.orb_fire_2,
                "Orb - Fire Rare - 3",
                LevelUpPackages.fireCharm);
        item.setRare();
        item.setDisplayName("Orb");
        item.modifyStatAtom(StatTypes.magicDamage, 8);
        item.modifyStatAtom(StatTypes.physicalDamage, 8);
        return item;
    }

    public static Charm createUnholyOrb52() {
        Charm item = new Charm(
                R.drawable.orb_unholy_5,
                "Orb - Unholy with Warrior Sigil - 5",
                LevelUpPackages.unholyCharm);
        item.setRare();
        item.setDisplayName("Orb");
        item.setEnchantName(ItemCatalog.minorDismemberAmplifier().getName());
        return item;
    }

    public static WeaponItem createAssassinDirk() {
        WeaponItem item = new WeaponItem(
                R.drawable.dagger_0,
                "Assassin Dirk",
                StatTypes.physicalDamage, 22, MoveType.melee, 1
        );
        item.setDisplayName("Rusty Dirk");
        // Differs from the sword only in image, display name and this overturner effect built from
        // 3.
        item.getAttack().setOverturnerEnemyTarget(
                Skills.createEnemyOverturner(3)
        );
        item.getAttack().setSound(R.raw.se_hit_physical_small);
        item.getAttack().initCooldown(4);
        item.getAttack().setManaCost(10 + 19 * 2);
        return item;
    }

    public static Collectible createWillowBranch(Integer... ids) {
        Collectible item = createLeveledItem(
                R.drawable.branch_1,
                "Willow Branch",
                3, ids);
        // Willow sets only a maximum, so its minimum crafting quality keeps the default from
        // createLeveledItem.
        item.setMaxQualityFromCrafting(2);
        item.setBranch(1, 24);
        return item;
    }

    public static Collectible createClawsOfLorsomo(Integer... ids) {
        Collectible e = createLeveledItem(
                R.drawable.claw_lorsomo,
                "Claws of Lorsomo", 24, ids
        );
        e.setPrice(100);
        e.setRare();
        return e;
    }

    public static Collectible createGoblinAle(Integer... ids) {
        Collectible e = createLeveledItem(
                R.drawable.goblin_ale,
                "Goblin Ale", 1, ids
        );
        e.setDescription("0% alcohol, 80% taste and 20% chance to see... Things.");
        return e;
    }

    public static Equipment createVambracesOccultist4() {
        Equipment item = b_2.f(
                R.drawable.bracers_unholy,
                "Elite Vambraces - Occultist - 4",
                "Wrist", 24, "Elite Vambraces");
        item.setHealingEfficiencyPercent(20);
        item.setBonusMana(60);
        item.setRare();
        item.modifyStatAtom(StatTypes.magicDamage, 5);
        item.modifyStatAtom(StatTypes.physicalDamage, 7);
        item.setEnchantName(ItemCatalog.minorBurnCorpseAmplifier().getName());
        return item;
    }

    public static Collectible createMalignantSpore(Integer... ids) {
        Collectible e = createLeveledItem(
                R.drawable.malignant_spore,
                "Malignant Spore", 15, ids
        );
        e.setDescription("<i>'These invasive spores can change the residents " +
                "of the forest for the worse.'</i> - Scholars of the Apothecary");
        return e;
    }



    /**
     * Field resource upgrades are single-purchase: unique in the shop, max quantity 1, not
     * sellable, and each raises its map resource by 1. This one sets no level or price, unlike the
     * saw and steps upgrades.
     */
    public static Eatable pickaxeUpgrade(Integer... quantity) {
        Eatable eatable = createBasicItem(R.drawable.tool_pickaxe, "Field Resource - Pickaxe - III.", quantity);
        eatable.setDisplayName("Field Resource Upgrade - Pickaxe");
        eatable.setUniqueInShop(true);
        eatable.setMaxQuantity(1);
        eatable.setMapResourceUpgrade(GameState.pickaxeResource(), 1);
        eatable.setSellable(false);
        return eatable;
    }
    /**
     * A one-per-player upgrade token: rare, max quantity 1, not sellable.
     */
    public static Collectible spellScroll(Integer... quantity) {
        Collectible spellScroll = createLeveledItem(R.drawable.spell_scroll, "Spell Scroll", 1, quantity);
        spellScroll.setRare();
        spellScroll.setMaxQuantity(1);
        spellScroll.setSellable(false);
        spellScroll.setDescription("Can be used to upgrade one of your abilities in the Skills screen.");
        return spellScroll;
    }
    /**
     * An epic chest with a single weight-1 table holding only the Aquaran remains, so every
     * opening yields that item.
     */
    public static ChestItem tyrantTreasure(Integer... quantity) {
        ChestItem chest = createItemWithQuantity(R.drawable.epic_loot_box, "Tyrant Treasure - Snake", quantity);
        chest.setEpic();
        chest.setDisplayName("Tyrant Treasure");
        chest.setOpeningSound(R.raw.se_open_bag);
        chest.setSellable(false);
        LootTable table = new LootTable();
        table.weight = 1;

        table.addItem(createRemainsOfAquaran());
        chest.addDropTable(table);

        chest.setDescription("Includes rewards for slaying Region Tyrants.");
        return chest;
    }

    public static Charm orbFireRare4() {
        // Fire orb variants 4, 5 and 6 share the same icon and package and differ only in their
        // stat mix. Variant 6 trades damage for 12 magic armor.
        Charm charm = new Charm(R.drawable.orb_fire_2, "Orb - Fire Rare - 4", LevelUpPackages.fireCharm);
        charm.setRare();
        charm.setDisplayName("Orb");
        charm.modifyStatAtom(game.stats.StatTypes.physicalArmor, 4);
        charm.modifyStatAtom(game.stats.StatTypes.magicDamage, 6);
        charm.modifyStatAtom(game.stats.StatTypes.physicalDamage, 6);
        return charm;
    }
    public static Charm orbUnholyWarrior() {
        Charm charm = new Charm(R.drawable.orb_unholy_5, "Orb - Unholy with Warrior Sigil - 6", LevelUpPackages.unholyCharm);
        charm.setRare();
        charm.setDisplayName("Orb");
        // A whole amplifier item is built on each call only so its name can be read. The orb
        // stores the enchant by name, not by reference.
        charm.setEnchantName(ItemCatalog.minorCrushingBlowAmplifier().getName());
        return charm;
    }
    public static Collectible autophageHeart(Integer... quantity) {
        // Level 25, the highest level among the leveled items here.
        Collectible heart = createLeveledItem(R.drawable.autophage_heart, "Autophage Heart", 25, quantity);
        heart.setDescription("The piece of stone pulses with the decayed power of an Autophage.");
        return heart;
    }
    public static Collectible broccoli(Integer... quantity) {
        Collectible broccoli = createLeveledItem(R.drawable.broccoli, "Broccoli", 1, quantity);
        broccoli.setSupplementary();
        broccoli.setDescription("A very healthy ingredient.");
        return broccoli;
    }
    public static Collectible scalesOfUngvara(Integer... quantity) {
        // Level 24 trophy material. It shares the price of 100 and rare tier with
        // wingsOfXarashala.
        Collectible scales = createLeveledItem(R.drawable.scale_of_ungvara, "Scales of Ungvara", 24, quantity);
        scales.setPrice(100);
        scales.setRare();
        return scales;
    }
    /**
     * Applied instantly on receipt. One of the three coin sounds is registered for playback, and
     * the gold granted is the range 100 to 400.
     */
    public static Eatable wealthOfVarmythius(Integer... quantity) {
        Eatable eatable = createBasicItem(R.drawable.gold_chest, "Wealth of Varmythius", quantity);
        eatable.setInstant(true);
        eatable.addSound(R.raw.se_coins_1);
        eatable.addSound(R.raw.se_coins_2);
        eatable.addSound(R.raw.se_coins_3);
        eatable.setMaxQuantity(1);
        eatable.setGoldGive(100, 400);
        return eatable;
    }
    public static Equipment eliteVambracesOccultist() {
        // Created through b_2.f with slot "Wrist", level 24 and base name "Elite Vambraces". The
        // trailing number in the item name tells the variants apart.
        Equipment vambraces = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_unholy, "Elite Vambraces - Occultist - 5", "Wrist", 24, "Elite Vambraces");
        vambraces.setMagicCritChance(1);
        vambraces.setMagicCritDamagePercentBonus(4);
        vambraces.setRare();
        vambraces.modifyStatAtom(game.stats.StatTypes.magicDamage, 7);
        vambraces.modifyStatAtom(game.stats.StatTypes.physicalDamage, 5);
        // The enchant is linked by name only, as with the other orbs and vambraces.
        vambraces.setEnchantName(ItemCatalog.minorUnholyOutburstAmplifier().getName());
        return vambraces;
    }
    public static Collectible mandolin(Integer... quantity) {
        Collectible mandolin = createLeveledItem(R.drawable.mandolin, "Mandolin", 1, quantity);
        mandolin.setDescription("A fine musical instrument with steel strings.\n\n" + "Engraving: <i>'Music makes us greater, so play on.'</i>");
        mandolin.setMaxQuantity(1);
        return mandolin;
    }
    /**
     * Level 9 and price 200. The steps upgrade uses level 8 and price 500.
     */
    public static Eatable sawUpgrade(Integer... quantity) {
        Eatable eatable = createBasicItem(R.drawable.tool_saw, "Field Resource - Saws - I.", quantity);
        eatable.setLevel(9);
        eatable.setDisplayName("Field Resource Upgrade - Saw");
        eatable.setUniqueInShop(true);
        eatable.setMaxQuantity(1);
        eatable.setMapResourceUpgrade(GameState.sawResource(), 1);
        eatable.setSellable(false);
        eatable.setPrice(200);
        return eatable;
    }
    public static Collectible spellstoneFragments(Integer... quantity) {
        return createLeveledItem(R.drawable.shattered_red_spellstone, "Spellstone Fragments", 1, quantity);
    }
    public static Equipment outriderLeggings() {
        Equipment leggings = GameUtils.createUncommonItem(R.drawable.outrider_leggings, "Outrider's Leggings", "Pants", 12);
        leggings.modifyStatAtom(game.stats.StatTypes.physicalArmor, 4);
        leggings.modifyStatAtom(game.stats.StatTypes.magicArmor, 1);
        leggings.modifyStatAtom(game.stats.StatTypes.physicalDamage, 3);
        leggings.setRangedCritChance(3);
        // Can drop only once per the unique-in-drop flag.
        leggings.setUniqueInDrop(true);
        return leggings;
    }

    public static Charm orbFireRare5() {
        Charm charm = new Charm(R.drawable.orb_fire_2, "Orb - Fire Rare - 5", LevelUpPackages.fireCharm);
        charm.setRare();
        charm.setDisplayName("Orb");
        charm.modifyStatAtom(game.stats.StatTypes.magicArmor, 4);
        charm.modifyStatAtom(game.stats.StatTypes.magicDamage, 7);
        charm.modifyStatAtom(game.stats.StatTypes.physicalDamage, 7);
        return charm;
    }
    public static LootTable startingDropTable() {
        LootTable dropTable = new LootTable();
        dropTable.addItem(createRawDragonLeather());
        // The breastplate is given weight 2. The leather is added without a weight, so it gets
        // whatever default addItem uses.
        dropTable.addItemWithWeight(createDragonSlayerBreastplate(), 2);

        dropTable.weight = 1;
        return dropTable;
    }
    public static ChestItem alchemyResources(Integer... quantity) {
        ChestItem chest = createItemWithQuantity(R.drawable.alchemy_bag, "Alchemy Resources", quantity);
        chest.setDisplayName("Alchemy Resources");
        chest.setOpeningSound(R.raw.se_open_bag);
        LootTable alchemy = new LootTable();
        alchemy.addItem(createSharedAlchemyReagent(4));
        alchemy.addItem(createFirstTierCatalyst(4));
        alchemy.addItem(createFirstTierBulkReagent(10));
        alchemy.addItem(createFirstTierReagent(4));

        // The inner table's weight is set before it is passed to attachDropTable, so the value is
        // in place when it is chained into the chest.
        alchemy.weight = 3;
        // The table returned by attachDropTable is the one registered on the chest. Distilled water
        // goes into that outer table with weight 1, beside the weight-3 inner table.
        LootTable alchemyTable = GameUtils.attachDropTable(chest, alchemy);
        alchemyTable.addItem(createDistilledWater(3));
        // The same layout as alchemyResources, but with the second-tier reagents in the inner
        // table.
        alchemyTable.weight = 1;
        chest.addDropTable(alchemyTable);

        chest.setDescription("Contains a few Alchemy materials.");
        return chest;
    }
    public static Collectible bronzeBar(Integer... quantity) {
        Collectible bronzeBar = createLeveledItem(R.drawable.bronze_bar, "Bronze Bar", 10, quantity);
        // Bar parameters are passed in the order the setter expects. Quality from crafting is
        // capped at 3.
        bronzeBar.setBar(2, 24, 24, 8);
        bronzeBar.setMaxQualityFromCrafting(3);
        return bronzeBar;
    }
    public static Collectible wingsOfXarashala(Integer... quantity) {
        Collectible wings = createLeveledItem(R.drawable.wing_of_xarashala, "Wings of Xarashala", 24, quantity);
        wings.setPrice(100);
        wings.setRare();
        return wings;
    }
    public static Collectible goldenGemCasting(Integer... quantity) {
        Collectible gem = createLeveledItem(R.drawable.golden_casting, "Golden Gem Casting", 1, quantity);
        gem.setUncommon();
        // Gem configuration. Skills.listOf(2) is passed as the skill list.
        gem.setGem(4, 4, Skills.listOf(2));

        // Four tiers whose amplifier rises by 2 each time: 16, 18, 20, 22. Tiers 1 and 3 come from
        // SpecialEffectsUtils. Tiers 2 and 4 are built by hand with an offhand slot, display name
        // and skill amplifier. Keep the names and the "Burn Corpse" skill string in step with the
        // helper-built tiers.
        Installable burnCorpse1 = EnemyFactory.createInstallable(R.drawable.burn_corpse, "Common Burn Corpse Amplifier 1", "Burn Corpse Amplifier", "Burn Corpse", 16);
        gem.addCraftInstallable(burnCorpse1);

        Installable burnCorpse2 = new Installable(R.drawable.burn_corpse, "Common Burn Corpse Amplifier 2");
        burnCorpse2.setDisplayName("Burn Corpse Amplifier");
        burnCorpse2.setOffhandSlot();
        burnCorpse2.addSkillDamageAmplifier("Burn Corpse", 18);
        gem.addCraftInstallable(burnCorpse2);

        Installable burnCorpse3 = EnemyFactory.createInstallable(R.drawable.burn_corpse, "Common Burn Corpse Amplifier 3", "Burn Corpse Amplifier", "Burn Corpse", 20);
        gem.addCraftInstallable(burnCorpse3);

        Installable burnCorpse4 = new Installable(R.drawable.burn_corpse, "Common Burn Corpse Amplifier 4");
        burnCorpse4.setDisplayName("Burn Corpse Amplifier");
        burnCorpse4.setOffhandSlot();
        burnCorpse4.addSkillDamageAmplifier("Burn Corpse", 22);
        gem.addCraftInstallable(burnCorpse4);

        gem.setDescription("A fake golden alloy. Also called 'Gold of Fools' and 'Gagyi'.");
        // Sells for 2, in line with the "fake gold" description.
        gem.setPrice(2);
        return gem;
    }
    public static Equipment eliteVambracesWarrior() {
        Equipment vambraces = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_warrior, "Elite Vambraces - Warrior - 1", "Wrist", 24, "Elite Vambraces");
        vambraces.setBonusHealth(40);
        vambraces.setHealingRegenExact(2);
        vambraces.setRare();
        vambraces.modifyStatAtom(game.stats.StatTypes.magicDamage, 5);
        vambraces.modifyStatAtom(game.stats.StatTypes.physicalDamage, 7);
        vambraces.setEnchantName(ItemCatalog.minorCrushingBlowAmplifier().getName());
        return vambraces;
    }
    public static Collectible mapScrap(Integer... quantity) {
        // Depends on the static mapName, mapPartNames, mapDescription and defaultResource fields,
        // so these must be assigned before the first call.
        Collectible mapPart = createLeveledItem(R.drawable.map_scrap, mapName, 1, quantity);
        mapPart.setParts(defaultResource, mapPartNames);
        // The part number is fixed text. It is not derived from the length of mapPartNames.
        mapPart.setDescription(mapDescription + "\n\nPart 1 of 4");
        mapPart.setMaxQuantity(1);
        // At most one scrap is held and it drops only once, which suits a one-of-a-kind map part.
        mapPart.setUniqueInDrop(true);
        return mapPart;
    }
    /**
     * Same single-purchase pattern as the saw upgrade, with its own level and price.
     */
    public static Eatable stepsUpgrade(Integer... quantity) {
        Eatable eatable = createBasicItem(R.drawable.step_icon, "Field Resource - Steps - I.", quantity);
        eatable.setLevel(8);
        eatable.setDisplayName("Field Resource Upgrade - Steps");
        eatable.setUniqueInShop(true);
        eatable.setMaxQuantity(1);
        eatable.setMapResourceUpgrade(GameState.stepsResource(), 1);
        eatable.setSellable(false);
        eatable.setPrice(500);
        return eatable;
    }
    public static Equipment spikedShoulderpads() {
        Equipment shoulderpads =  GameUtils.createUncommonItem(R.drawable.spike_shoulders, "Spiked Shoulderpads", "Shoulders", 12);
        shoulderpads.modifyStatAtom(game.stats.StatTypes.physicalArmor, 5);
        shoulderpads.modifyStatAtom(game.stats.StatTypes.magicArmor, 5);
        shoulderpads.modifyStatAtom(game.stats.StatTypes.physicalDamage, 4);
        // Reactive damage is given as an exact value, not a range.
        shoulderpads.setReactiveDamageExact(6);
        return shoulderpads;
    }
    public static ChestItem unholyOrbCache(Integer... quantity) {
        ChestItem chest = createItemWithQuantity(R.drawable.tainted_jewelry_box, "Unholy Orb Cache - 2", quantity);
        chest.setDisplayName("Unholy Orb Cache");
        chest.setOpeningSound(R.raw.se_open_chest);
        chest.setSellable(false);
        LootTable table = new LootTable();
        table.weight = 1;
        // Seven variants that differ only by small amounts of health, magic crit or mana (health
        // 15 to 17). Each needs its own name suffix so the entries stay distinguishable.
        Charm medium1 = new Charm(R.drawable.orb_unholy_2, "Orb - Unholy Medium - 1", LevelUpPackages.unholyCharm);
        medium1.setDisplayName("Orb");
        medium1.setBonusHealth(15);
        table.addItem(medium1);
        Charm medium2 = new Charm(R.drawable.orb_unholy_2, "Orb - Unholy Medium - 2", LevelUpPackages.unholyCharm);
        medium2.setDisplayName("Orb");
        medium2.setBonusHealth(16);
        table.addItem(medium2);
        Charm medium3 = new Charm(R.drawable.orb_unholy_2, "Orb - Unholy Medium - 3", LevelUpPackages.unholyCharm);
        medium3.setDisplayName("Orb");
        medium3.setBonusHealth(17);
        table.addItem(medium3);
        Charm medium4 = new Charm(R.drawable.orb_unholy_2, "Orb - Unholy Medium - 4", LevelUpPackages.unholyCharm);
        medium4.setDisplayName("Orb");
        medium4.setBonusHealth(15);
        medium4.setMagicCritChance(1);
        table.addItem(medium4);
        Charm medium5 = new Charm(R.drawable.orb_unholy_2, "Orb - Unholy Medium - 5", LevelUpPackages.unholyCharm);
        medium5.setDisplayName("Orb");
        medium5.setBonusHealth(16);
        medium5.setMagicCritChance(1);
        table.addItem(medium5);
        Charm medium6 = new Charm(R.drawable.orb_unholy_2, "Orb - Unholy Medium - 6", LevelUpPackages.unholyCharm);
        medium6.setDisplayName("Orb");
        medium6.setBonusHealth(17);
        medium6.setMagicCritChance(1);
        table.addItem(medium6);
        Charm medium7 = new Charm(R.drawable.orb_unholy_2, "Orb - Unholy Medium - 7", LevelUpPackages.unholyCharm);
        medium7.setDisplayName("Orb");
        medium7.setBonusHealth(17);
        medium7.setBonusMana(10);
        table.addItem(medium7);

        chest.addDropTable(table);
        chest.setDescription("Contains an Unholy Orb.");
        return chest;
    }
    public static Charm orbFireRare6() {
        Charm charm = new Charm(R.drawable.orb_fire_2, "Orb - Fire Rare - 6", LevelUpPackages.fireCharm);
        charm.setRare();
        charm.setDisplayName("Orb");
        charm.modifyStatAtom(game.stats.StatTypes.magicArmor, 12);
        charm.modifyStatAtom(game.stats.StatTypes.magicDamage, 5);
        charm.modifyStatAtom(game.stats.StatTypes.physicalDamage, 5);
        return charm;
    }
    /**
     * Teaching this pet uses a cave wolf entity from ArenaPresets, although the item name says
     * "Forest Wolf".
     */
    public static Eatable forestWolfPet(Integer... quantity) {
        Eatable pet = createBasicItem(R.drawable.wolf_1, "Pet: Forest Wolf", quantity);
        pet.setGuardianToTeach(ArenaPresets.createCaveWolfEntity());
        return pet;
    }
    public static ChestItem alchemyResourcesII(Integer... quantity) {
        ChestItem chest = createItemWithQuantity(R.drawable.alchemy_bag, "Alchemy Resources - II.", quantity);
        chest.setDisplayName("Alchemy Resources");
        chest.setOpeningSound(R.raw.se_open_bag);
        LootTable alchemy = new LootTable();
        alchemy.addItem(createSecondTierReagent(4));
        alchemy.addItem(createSecondTierRareReagent(1));
        alchemy.addItem(createSecondTierBulkReagent(10));
        alchemy.addItem(createSecondTierCatalyst(4));
        alchemy.addItem(createSharedAlchemyReagent(4));

        alchemy.weight = 3;
        // Chained the same way as alchemyResources: inner weight 3, outer table with distilled
        // water at weight 1.
        LootTable alchemyTable = GameUtils.attachDropTable(chest, alchemy);
        alchemyTable.addItem(createDistilledWater(3));
        alchemyTable.weight = 1;
        chest.addDropTable(alchemyTable);

        chest.setDescription("Contains a few Alchemy materials.");
        return chest;
    }
    public static Collectible goldenChalice(Integer... quantity) {
        Collectible chalice = createLeveledItem(R.drawable.chalice_gold, "Golden Chalice", 1, quantity);
        chalice.setUncommon();
        chalice.setPrice(30);
        return chalice;
    }
    public static Equipment rangersGreaves() {
        // Built with createRareItem and flag true, unlike the plain createUncommonItem
        // pieces. It is priced in dragon currency (7).
        Equipment greaves = GameUtils.createRareItem(R.drawable.pants_7, "Ranger's Greaves", "Pants", 24, true);
        greaves.modifyStatAtom(game.stats.StatTypes.physicalArmor, 9);
        greaves.modifyStatAtom(game.stats.StatTypes.magicArmor, 7);
        greaves.setRangedCritDamagePercentBonus(5);
        // Crit bonus tied to an inactive guardian, per the setter's name.
        greaves.setCriticalChanceByInactiveGuardian(3);
        greaves.setBonusHealth(100);
        greaves.setDragonPrice(7);
        return greaves;
    }
    /**
     * The secondary stats are held in their own StatBlock and only unlock after 25 kills. Until
     * then only the base item applies.
     */
    public static Equipment verdantThornband() {
        Equipment thornband = new Equipment(R.drawable.verdant_thornband, "Verdant Thornband", "Accessory", 20);
        thornband.setUncommon();
        thornband.setDailyOffer(true);
        StatBlock secondaryStats = new StatBlock();
        secondaryStats.modifyStatAtom(game.stats.StatTypes.magicDamage, 8);
        secondaryStats.modifyStatAtom(game.stats.StatTypes.physicalDamage, 8);
        secondaryStats.setReactiveDamageExact(5);
        secondaryStats.setRangedCritChance(3);
        secondaryStats.setHealingRegenExact(9);
        thornband.setSecondaryStatable(secondaryStats);
        // The kill count that gates the secondary StatBlock.
        thornband.setKillNeededToUnlockSecondaryStatable(25);
        thornband.setDescription("A ring of entwined vines and thorns, pulsing with Spring's energy.");
        return thornband;
    }

    public static Equipment createWarriorVambraces2() {
        Equipment warriorVambraces1 = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_warrior, "Elite Vambraces - Warrior - 2", "Wrist", 24, "Elite Vambraces");

        warriorVambraces1.setMagicCritChance(1);
        warriorVambraces1.setHealingEfficiencyPercent(20);
        warriorVambraces1.setRare();
        warriorVambraces1.modifyStatAtom(StatTypes.magicDamage, 7);
        warriorVambraces1.modifyStatAtom(StatTypes.physicalDamage, 5);
        // The enchant name is taken from a freshly built enchantment. Vambraces 2, 3 and 4 each
        // use their own matching tier II, III and IV.
        warriorVambraces1.setEnchantName(ItemCatalog.createVambracesEnchantII().getName());
        return warriorVambraces1;
    }

    public static Collectible createScrapPart2(Integer... keyBase) {
        // Each part takes its name from a different static field: mapSubtitle here, scrapKeyPart3
        // and partsCategory in the later parts. That name is what tells the parts apart, so two
        // parts given the same field would collide.
        Collectible scrap2 = createLeveledItem(R.drawable.map_scrap, mapSubtitle, 1, keyBase);
        // Every part points at the same resource and the same mapPartNames list. The set of parts
        // is therefore defined once, not per part.
        scrap2.setParts(defaultResource, mapPartNames);
        // All four scrap parts share mapDescription and differ only by this suffix. Parts 2, 3 and
        // 4 carry "Part 2 of 4", "Part 3 of 4" and "Part 4 of 4".
        scrap2.setDescription(mapDescription+"\n\nPart 2 of 4");
        scrap2.setMaxQuantity(1);
        // Together with a max quantity of 1, only one copy of each part can be held or dropped at
        // a time.
        scrap2.setUniqueInDrop(true);
        return scrap2;
    }

    public static Eatable createStepsResourceUpgradeII(Integer... keyBase) {
        // The tier in the name keeps II and III apart as separate entries. This matters because
        // each is unique in the shop and limited to one.
        Eatable mapResourceUpgrade = createBasicItem(R.drawable.step_icon, "Field Resource - Steps - II.", keyBase);
        mapResourceUpgrade.setDisplayName("Field Resource Upgrade - Steps");
        mapResourceUpgrade.setUniqueInShop(true);
        mapResourceUpgrade.setMaxQuantity(1);
        // Tiers II and III both raise the steps resource by 1. They differ only in name and price:
        // 500 here, 3000 for tier III.
        mapResourceUpgrade.setMapResourceUpgrade(GameState.stepsResource(), 1);
        mapResourceUpgrade.setSellable(false);
        mapResourceUpgrade.setPrice(500);
        return mapResourceUpgrade;
    }

    public static Collectible createSpiritVisageElixir(Integer... keyBase) {
        Collectible elixir = createLeveledItem(R.drawable.spirit_visage_elixir, "Spirit Visage Elixir", 1, keyBase);
        // Kept out of PVP copies of the inventory.
        elixir.setClonableForPVP(false);
        Consumable drinkMove = new Consumable(R.drawable.spirit_visage_elixir, "Spirit Visage Elixir");
        drinkMove.setMoveAI(new GeneralHelper(10));
        BenignMove elixirEffect = new BenignMove(R.drawable.spirit_visage_elixir, "Spirit Visage Elixir");
        // The effect stacks its intensity when applied again, rather than being replaced.
        elixirEffect.setStacksIntensity(true);
        elixirEffect.setElixir(true);
        elixirEffect.setDescription("The precise effect of this elixir is unknown.");
        // The overturner targets the drinker, not the opponent.
        drinkMove.setOverturnerSelfTarget(elixirEffect);
        elixir.addSound(R.raw.se_potion_item);
        elixir.setConsumable(drinkMove);
        elixir.setPrice(5);
        return elixir;
    }

    public static ChestItem createUnholyOrbCache(Integer... keyBase) {
        // The "- 1" in the name keeps this cache distinct from other tiers of the same cache.
        // Players see the plain display name set below.
        ChestItem cache = createItemWithQuantity(R.drawable.tainted_jewelry_box, "Unholy Orb Cache - 1", keyBase);
        cache.setDisplayName("Unholy Orb Cache");
        cache.setOpeningSound(R.raw.se_open_chest);
        cache.setSellable(false);
        // This is the only drop table on the cache, so whatever weight it has, every opening draws
        // from these twelve orbs.
        LootTable orbs = new LootTable();
        orbs.weight = 1;
        CharmTypeSource unholyType = LevelUpPackages.unholyCharm;
        // All twelve orbs reuse one drawable and the display name "Orb". Only the numbered name
        // separates them, so each new orb needs the next free number.
        Charm orb1 = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - 1", unholyType);
        orb1.setDisplayName("Orb");
        // Orbs 1 to 6 step bonus health by one: 7, 8, 9, 10, 11, 12. Orb 12 later pairs 7 health
        // with 7 mana.
        orb1.setBonusHealth(7);
        orbs.addItem(orb1);
        Charm orb2 = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - 2", unholyType);
        orb2.setDisplayName("Orb");
        orb2.setBonusHealth(8);
        orbs.addItem(orb2);
        Charm orb3 = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - 3", unholyType);
        orb3.setDisplayName("Orb");
        orb3.setBonusHealth(9);
        orbs.addItem(orb3);
        Charm orb4 = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - 4", unholyType);
        orb4.setDisplayName("Orb");
        orb4.setBonusHealth(10);
        orbs.addItem(orb4);
        Charm orb5 = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - 5", unholyType);
        orb5.setDisplayName("Orb");
        orb5.setBonusHealth(11);
        orbs.addItem(orb5);
        Charm orb6 = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - 6", unholyType);
        orb6.setDisplayName("Orb");
        orb6.setBonusHealth(12);
        orbs.addItem(orb6);
        Charm orb7 = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - 7", unholyType);
        orb7.setDisplayName("Orb");
        // Orbs 7 to 10 each give a single point of one stat in place of health.
        orb7.setMagicCritChance(1);
        orbs.addItem(orb7);
        Charm orb8 = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - 8", unholyType);
        orb8.setDisplayName("Orb");
        orb8.setMeleeCritChance(1);
        orbs.addItem(orb8);
        Charm orb9 = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - 9", unholyType);
        orb9.setDisplayName("Orb");
        orb9.setWeaponCritChance(1);
        orbs.addItem(orb9);
        Charm orb10 = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - 10", unholyType);
        orb10.setDisplayName("Orb");
        orb10.setManaRegenPercent(1);
        orbs.addItem(orb10);
        Charm orb11 = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - 11", unholyType);
        orb11.setDisplayName("Orb");
        orb11.setBonusMana(10);
        orbs.addItem(orb11);
        Charm orb12 = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - 12", unholyType);
        orb12.setDisplayName("Orb");
        orb12.setBonusMana(7);
        orb12.setBonusHealth(7);
        orbs.addItem(orb12);
        cache.addDropTable(orbs);
        cache.setDescription("Contains an Unholy Orb.");
        return cache;
    }

    public static Charm createFrostOrb1() {
        Charm orb = new Charm(R.drawable.orb_frost, "Orb - Frost - 1", LevelUpPackages.frostCharm);
        orb.setDisplayName("Orb");
        orb.modifyStatAtom(StatTypes.physicalDamage, 1);
        return orb;
    }

    public static Eatable createDustborgMap(Integer... keyBase) {
        Eatable map = createBasicItem(R.drawable.map_item_icon, "Map: Dustborg", keyBase);
        // This flag string is the only link between the map and the Field it unlocks. The item
        // does nothing else when used.
        map.setVariablePair("DUSTBORG_UNLOCKED");
        map.setUncommon();
        map.setSellable(false);
        map.setMaxQuantity(1);
        map.setDescription("Use this item to unlock a new Field.");
        return map;
    }

    public static ChestItem createCookingResources(Integer... keyBase) {
        ChestItem cookingResources = createItemWithQuantity(R.drawable.cooking_bag, "Cooking Resources", keyBase);
        cookingResources.setDisplayName("Cooking Resources");
        cookingResources.setOpeningSound(R.raw.se_open_bag);
        // Corn, broccoli and venison come in amounts of 2. They share one table weighted 3.
        LootTable ingredients = new LootTable();
        ingredients.addItem(createCorn(2));
        ingredients.addItem(broccoli(2));
        ingredients.addItem(venison(2));
        ingredients.weight = 3;
        // The rice table is obtained through GameUtils.attachDropTable rather than constructed
        // here. Its weight of 1 against the ingredients' 3 makes rice the rarer pick.
        LootTable riceTable = GameUtils.attachDropTable(cookingResources, ingredients);
        // The rice table is also added explicitly just below, so the cache ends up holding two
        // drop tables.
        riceTable.addItem(createBowlOfRice(2));
        riceTable.weight = 1;
        cookingResources.addDropTable(riceTable);
        cookingResources.setDescription("Contains a few Cooking materials.");
        return cookingResources;
    }

    public static Collectible createSilverChalice(Integer... keyBase) {
        Collectible chalice = createLeveledItem(R.drawable.chalice_silver, "Silver Chalice", 1, keyBase);
        chalice.setPrice(5);
        return chalice;
    }

    public static Equipment createBrawlersPlateLeggings() {
        // Built through GameUtils.createRareItem, so rarity is set there, unlike the accessories
        // which call setUncommon themselves.
        Equipment brawlersPlate7 = GameUtils.createRareItem(R.drawable.pants_8, "Brawler's Plate Leggings", "Pants", 24, true);
        brawlersPlate7.modifyStatAtom(StatTypes.physicalArmor, 7);
        brawlersPlate7.modifyStatAtom(StatTypes.magicArmor, 9);
        brawlersPlate7.setMeleeCritChance(7);
        brawlersPlate7.setVigilance(2);
        brawlersPlate7.setManaRegenPercent(2);
        brawlersPlate7.setDragonPrice(7);
        return brawlersPlate7;
    }

    public static Equipment createMoonstoneBand() {
        Equipment moonstoneBand = new Equipment(R.drawable.moonstone_band, "Moonstone Band", "Accessory", 20);
        moonstoneBand.setUncommon();
        moonstoneBand.setDailyOffer(true);
        // This is a separate StatBlock, kept apart from the band's own stats so that it can be
        // unlocked later.
        StatBlock statasticable = new StatBlock();
        statasticable.modifyStatAtom(StatTypes.physicalDamage, 16);
        statasticable.setMeleeCritChance(1);
        statasticable.setBonusMana(30);
        statasticable.setBonusHealth(70);
        moonstoneBand.setSecondaryStatable(statasticable);
        // The secondary stat block is attached now but is gated behind 25 kills. The numbers in it
        // do not apply to the band's base stats.
        moonstoneBand.setKillNeededToUnlockSecondaryStatable(25);
        return moonstoneBand;
    }

    public static Equipment createWarriorVambraces3() {
        // Tiers 2 to 4 share the drawable, slot, level 24 and the group name "Elite Vambraces".
        // The tier shows only in the item name and the stats that follow.
        Equipment warriorVambraces3 = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_warrior, "Elite Vambraces - Warrior - 3", "Wrist", 24, "Elite Vambraces");

        warriorVambraces3.setBonusMana(70);
        warriorVambraces3.setBonusHealth(15);
        warriorVambraces3.setRare();
        warriorVambraces3.modifyStatAtom(StatTypes.magicDamage, 5);
        warriorVambraces3.modifyStatAtom(StatTypes.physicalDamage, 7);
        warriorVambraces3.setEnchantName(ItemCatalog.createVambracesEnchantIII().getName());
        return warriorVambraces3;
    }

    public static Collectible createScrapPart3(Integer... keyBase) {
        Collectible scrap3 = createLeveledItem(R.drawable.map_scrap, scrapKeyPart3, 1, keyBase);
        scrap3.setParts(defaultResource, mapPartNames);
        scrap3.setDescription(mapDescription+"\n\nPart 3 of 4");
        scrap3.setMaxQuantity(1);
        scrap3.setUniqueInDrop(true);
        return scrap3;
    }

    public static Eatable createStepsResourceUpgradeIII(Integer... keyBase) {
        Eatable mapResourceUpgrade = createBasicItem(R.drawable.step_icon, "Field Resource - Steps - III.", keyBase);
        mapResourceUpgrade.setDisplayName("Field Resource Upgrade - Steps");
        mapResourceUpgrade.setUniqueInShop(true);
        mapResourceUpgrade.setMaxQuantity(1);
        mapResourceUpgrade.setMapResourceUpgrade(GameState.stepsResource(), 1);
        mapResourceUpgrade.setSellable(false);
        mapResourceUpgrade.setPrice(3000);
        return mapResourceUpgrade;
    }

    public static Equipment createArmsOfKrithox() {
        Equipment equip = new Equipment(R.drawable.squid_gloves, "Arms of Krithox", "Gloves", 24);
        equip.setEpic();
        equip.modifyStatAtom(StatTypes.physicalArmor, 9);
        equip.modifyStatAtom(StatTypes.magicArmor, 9);
        equip.setBonusHealth(600);
        equip.setHealingRegenExact(5);
        // Both bonuses apply only while the wearer carries an effect of type "Healing". The same
        // 33 is used for magic and physical damage.
        equip.addPlusMagicDamageWhileEffectedWithOvType("Healing", 33);
        equip.addPlusPhysicalDamageWhileEffectedWithOvType("Healing", 33);
        equip.setDescription("'These creatures are as old as Autumn. I still can't believe you slain one.' - Unknown Sailor");
        return equip;
    }

    public static Eatable createHiddenCaveAdventure(Integer... keyBase) {
        Eatable adventure = createBasicItem(R.drawable.map_1, "Adventure: Hidden Cave", keyBase);
        adventure.setUncommon();
        adventure.setSellable(false);
        adventure.setMaxQuantity(1);
        // Same pattern as the maps: the flag name is what the adventure unlock is tied to.
        adventure.setVariablePair("HIDDEN_CAVE_UNLOCKED");
        adventure.setDescription("Unlocks an Adventure.");
        return adventure;
    }

    public static Charm createFrostOrb2() {
        Charm orb = new Charm(R.drawable.orb_frost_black_ice, "Orb - Frost - 2", LevelUpPackages.frostCharm);
        orb.setUncommon();
        orb.setDisplayName("Orb");
        orb.modifyStatAtom(StatTypes.physicalDamage, 4);
        orb.modifyStatAtom(StatTypes.magicDamage, 4);
        orb.setDescription("The soul of the Black Ice Wraith wanders inside.");
        return orb;
    }

    public static Eatable createEmberCoveMap(Integer... keyBase) {
        Eatable map = createBasicItem(R.drawable.map_item_icon, "Map: Ember Cove", keyBase);
        map.setVariablePair("EMBER_COVE_UNLOCKED");
        map.setUncommon();
        map.setSellable(false);
        map.setMaxQuantity(1);
        map.setDescription("Use this item to unlock a new Field.");
        return map;
    }

    public static ChestItem createGemstoneBag(Integer... keyBase) {
        ChestItem bag = createItemWithQuantity(R.drawable.gemstone_bag, "Gemstone Bag", keyBase);
        bag.setOpeningSound(R.raw.se_open_bag);
        LootTable gems = new LootTable();
        // The amounts differ per gem: 3 Lavid, 2 Glacid and 4 Arsic.
        gems.addItem(createLavidGem(3));
        gems.addItem(createGlacidGem(2));
        gems.addItem(createArsicGem(4));
        gems.weight = 3;
        bag.addDropTable(gems);
        bag.setDescription("Contains various crafting gems.");
        return bag;
    }

    public static Eatable createAssassinSecondaryClass(Integer... keyBase) {
        Eatable scroll = createBasicItem(R.drawable.scroll_of_proficiency, "Assassin - Secondary Class", keyBase);
        scroll.setClazzPicker("Assassin");
        scroll.setMaxQuantity(1);
        scroll.setSellable(false);
        scroll.setSecondaryClazzToTeach(DamageCalculator.assassinClazz().getName());
        // Reads the class name back from the scroll, so it has to stay after
        // setSecondaryClazzToTeach. If the two lines are swapped, the text is built before the
        // name is set.
        scroll.setDescription("Teaches you the " + scroll.getSecondaryClazzToTeach() + " as a secondary class.");
        return scroll;
    }

    public static Equipment createGloomshroudPants() {
        Equipment gloomshroudPants = GameUtils.createRareItem(R.drawable.pants_9, "Gloomshroud Pants", "Pants", 24, true);
        gloomshroudPants.modifyStatAtom(StatTypes.physicalArmor, 5);
        gloomshroudPants.modifyStatAtom(StatTypes.magicArmor, 10);
        gloomshroudPants.setHealingRegenExact(4);
        gloomshroudPants.setBonusMana(150);
        gloomshroudPants.setBonusHealth(50);
        gloomshroudPants.setExtraVenomTurns(1);
        gloomshroudPants.setDragonPrice(7);
        return gloomshroudPants;
    }

    public static Equipment createEmberwroughtCircle() {
        Equipment emberwroughtCircle = new Equipment(R.drawable.ember_circle, "Emberwrought Circle", "Accessory", 20);
        emberwroughtCircle.setUncommon();
        emberwroughtCircle.setDailyOffer(true);
        emberwroughtCircle.modifyStatAtom(StatTypes.physicalArmor, 16);
        emberwroughtCircle.modifyStatAtom(StatTypes.magicArmor, 16);
        emberwroughtCircle.setVigilance(6);
        return emberwroughtCircle;
    }

    public static Equipment createWarriorVambraces4() {
        Equipment warriorVambraces1 = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_warrior, "Elite Vambraces - Warrior - 4", "Wrist", 24, "Elite Vambraces");

        warriorVambraces1.setMeleeCritDamagePercentBonus(10);
        warriorVambraces1.setBonusHealth(40);
        warriorVambraces1.setRare();
        warriorVambraces1.modifyStatAtom(StatTypes.magicDamage, 5);
        warriorVambraces1.modifyStatAtom(StatTypes.physicalDamage, 7);
        warriorVambraces1.setEnchantName(ItemCatalog.createVambracesEnchantIV().getName());
        return warriorVambraces1;
    }

    public static Collectible createScrapPart4(Integer... keyBase) {
        Collectible scrap4 = createLeveledItem(R.drawable.map_scrap, partsCategory, 1, keyBase);
        scrap4.setParts(defaultResource, mapPartNames);
        scrap4.setDescription(mapDescription+"\n\nPart 4 of 4");
        scrap4.setMaxQuantity(1);
        scrap4.setUniqueInDrop(true);
        return scrap4;
    }

    public static Equipment createBoneguardBreastplate() {
        Equipment breastplate = new Equipment(R.drawable.ratax_chest, "Boneguard Breastplate", "Chest", 24);
        breastplate.setEpic();
        breastplate.modifyStatAtom(StatTypes.physicalArmor, 9);
        breastplate.modifyStatAtom(StatTypes.magicArmor, 10);
        breastplate.setBonusHealth(300);
        // The preparation overturner comes from Skills and is attached when the item is built.
        breastplate.setOverturnerOnPreperationCast(Skills.createBoneguardPreparation());
        breastplate.setVigilance(11);
        breastplate.setHealingEfficiencyPercent(50);
        return breastplate;
    }

    public static Eatable createPoisonStacking(Integer... keyBase) {
        Eatable poison = createBasicItem(R.drawable.poison_bottle, "Poison - Stacking", keyBase);
        // The ItemAbs is created only to read its name. That name becomes the key of the item this
        // poison refers to.
        poison.setAddendumItemKey(new ItemAbs(R.drawable.stacking_poison, "Dummy Stacking Poison").getName());
        // These three materials make up the recipe for the poison.
        poison.addMadeOfMaterial(createPoisonReagent());
        poison.addMadeOfMaterial(createWidowsCap());
        poison.addMadeOfMaterial(createDistilledWater());
        poison.setPoison(ItemCatalog.createStackingPoison());
        return poison;
    }

    public static Eatable createSecretPassageAdventure(Integer... keyBase) {
        Eatable adventure = createBasicItem(R.drawable.map_1, "Adventure: Secret Passage", keyBase);
        adventure.setUncommon();
        adventure.setSellable(false);
        adventure.setMaxQuantity(1);
        // The flag name does not follow the item title. Match on the flag, not on "Secret
        // Passage".
        adventure.setVariablePair("WAILING_THICKET_SECRET_PASSAGE");
        adventure.setDescription("Unlocks an Adventure.");
        return adventure;
    }

    // ---- Catalogue items written from their callers: what each creator is called and what
    // its callers do with it decide its kind, name, icon and level. ----

    public static WeaponItem getUnarmedWeapon() {
        WeaponItem item = new WeaponItem(R.drawable.eq_weapon, "Unarmed Weapon", StatTypes.physicalDamage, 34, MoveType.melee, 17);
        item.setUncommon();
        return item;
    }

    public static OffHandItem getUnarmedOffhand() {
        Preparation guard = new Preparation(R.drawable.shield_basic, "Unarmed Offhand");
        guard.initCooldown(4);
        guard.setManaCost(42);
        Overturner block = new Overturner(R.drawable.shield_basic, "Unarmed Offhand", 2);
        block.setMeleeBlock(true);
        guard.setOverturnerSelfTarget(block);
        OffHandItem item = new OffHandItem(R.drawable.shield_basic, "Unarmed Offhand", guard, "Shield", 18);
        return item;
    }

    public static OffHandItem getRechargeOffhand() {
        Preparation guard = new Preparation(R.drawable.shield_basic, "Recharge Offhand");
        guard.initCooldown(4);
        guard.setManaCost(43);
        Overturner block = new Overturner(R.drawable.shield_basic, "Recharge Offhand", 2);
        block.setMeleeBlock(true);
        guard.setOverturnerSelfTarget(block);
        OffHandItem item = new OffHandItem(R.drawable.shield_basic, "Recharge Offhand", guard, "Shield", 19);
        return item;
    }

    public static WeaponItem createJab() {
        WeaponItem weaponItem = new WeaponItem(R.drawable.knuckle_left, "Jab", StatTypes.physicalDamage, 1, MoveType.melee, 1);
        weaponItem.getAttack().initCooldown(6);
        return weaponItem;
    }

    /**
     * The Right Cross and the Jab are identical apart from icon and name: physical melee with a
     * value of 1 and an attack cooldown of 6. Keep the two in step if one is rebalanced.
     */
    public static WeaponItem createRightCross() {
        WeaponItem weaponItem = new WeaponItem(R.drawable.knuckle_right, "Right Cross", StatTypes.physicalDamage, 1, MoveType.melee, 1);
        weaponItem.getAttack().initCooldown(6);
        return weaponItem;
    }

    public static Collectible getTutorialItem(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bag_of_resources, "Tutorial Item", 3, quantity);
        item.setPrice(5);
        return item;
    }

    public static Collectible firstNoBonusItem(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bag_of_resources, "First No Bonus Item", 8, quantity);
        item.setPrice(10);
        return item;
    }

    public static Collectible secondNoBonusItem(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bag_of_resources, "Second No Bonus Item", 15, quantity);
        item.setPrice(17);
        return item;
    }

    public static Eatable createSkillBook(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.book_leaf, "Skill Book", quantity);
        item.setLevel(16);
        item.setMaxQuantity(1);
        item.setPrice(80);
        return item;
    }

    public static Collectible createStargazeValleyItem(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.ground_layer_stargaze_valley, "Stargaze Valley Item", 5, quantity);
        item.setPrice(7);
        return item;
    }

    public static Collectible createBlackIceForestItem(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.forest_father, "Black Ice Forest Item", 5, quantity);
        item.setPrice(7);
        return item;
    }

    public static Collectible createBeastHide(Integer... integers) {
        Collectible collectible = createLeveledItem(R.drawable.beast_fur, "Beast Hide", 10, integers);
        collectible.setBasicMaterial(2);
        return collectible;
    }

    /**
     * Trophy settings: 1, 65, 4, 6, applied to physical armor.
     */
    public static Collectible createSmallAnimalFang(Integer... integers) {
        Collectible collectible = createLeveledItem(R.drawable.small_animal_fang, "Small Animal Fang", 4, integers);
        collectible.setTrophy(1, 65, 4, 6, StatTypes.physicalArmor);
        collectible.setUncommon();
        return collectible;
    }

    public static Collectible createRunefieldItem(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bag_of_resources, "Runefield Item", 20, quantity);
        item.setPrice(22);
        return item;
    }

    public static Collectible createGardenItem(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bag_of_resources, "Garden Item", 17, quantity);
        item.setPrice(19);
        return item;
    }

    public static Collectible createGardenBonusItem(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bag_of_resources, "Garden Bonus Item", 2, quantity);
        item.setPrice(4);
        return item;
    }

    public static Collectible createShard(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.ice_shards, "Shard", 12, quantity);
        item.setPrice(14);
        return item;
    }

    public static Collectible createPouch(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.herbalist_belt_pouch, "Pouch", 12, quantity);
        item.setPrice(14);
        return item;
    }

    /** Same as createLostMinerBelongings. */
    public static ChestItem lostMinerBelongings() {
        return createLostMinerBelongings();
    }

    public static Collectible createCoconut(Integer... integers) {
        Collectible collectible = createLeveledItem(R.drawable.coconut, "Coconut", 1, integers);
        collectible.setCraftStatType(StatTypes.magicDamage);
        collectible.setCraftStatAmplitude(7);
        collectible.setDescription("Fresh. Cool. Healthy.");
        collectible.setSupplementary();
        return collectible;
    }

    public static ChestItem createUndeadDrop(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.box_of_goods, "Undead Drop");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createSturdyLeather(5));
        loot.addItem(createSilkCloth(4));
        item.addDropTable(loot);
        return item;
    }

    public static Eatable createGraveFood(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.grave_headstone, "Grave Food", quantity);
        item.setLevel(16);
        item.setGoldGive(80, 160);
        item.setPrice(80);
        return item;
    }

    public static ChestItem createHerbDrop(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.herb_blue_1, "Herb Drop");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createSteelBar(4));
        loot.addItem(createSilkCloth(4));
        item.addDropTable(loot);
        return item;
    }

    public static WeaponItem createGardenerWeapon() {
        WeaponItem item = new WeaponItem(R.drawable.eq_weapon, "Gardener Weapon", StatTypes.physicalDamage, 17, MoveType.melee, 1);
        return item;
    }

    public static ChestItem createGardenerDrop(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.box_of_goods, "Gardener Drop");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createSturdyLeather(5));
        loot.addItem(createSteelBar(4));
        item.addDropTable(loot);
        return item;
    }

    public static Eatable createRawSpiderMeat(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.meat_plus, "Raw Spider Meat", quantity);
        item.setLevel(20);
        item.setGoldGive(100, 200);
        item.setPrice(100);
        return item;
    }

    public static WeaponItem createSkeletonHandBow() {
        WeaponItem item = new WeaponItem(R.drawable.bow_1, "Skeleton Hand Bow", StatTypes.physicalDamage, 18, MoveType.ranged, 2);
        return item;
    }

    /**
     * The three cloth values and the crafting quality cap of 2 go together. Linen crafts to at
     * most quality 2.
     */
    public static Collectible createLinenCloth(Integer... integers) {
        Collectible collectible = createLeveledItem(R.drawable.cloth_1, "Linen Cloth", 3, integers);
        collectible.setCloth(1, 8, 24);
        collectible.setMaxQualityFromCrafting(2);
        return collectible;
    }

    public static ChestItem createWantedReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.box_of_goods, "Wanted Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createThickLeather(5));
        loot.addItem(createTaupeGem(4));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createHuntReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.hunter_fox, "Hunt Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createThickLeather(5));
        loot.addItem(createTaupeGem(4));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createStormReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.living_storm, "Storm Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createSteelBar(5));
        loot.addItem(createArsicGem(4));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createRewardBundle(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.bundle_of_wood, "Reward Bundle");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createCedarBranch(5));
        loot.addItem(createTaupeGem(4));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createBeastReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.beast_fur, "Beast Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createThickLeather(5));
        loot.addItem(createSturdyLeather(4));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createRareReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.box_of_goods, "Rare Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createCedarBranch(6));
        loot.addItem(createArsicGem(5));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createBushesReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.toxic_bushes, "Bushes Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createTaupeGem(5));
        loot.addItem(createCedarBranch(4));
        item.addDropTable(loot);
        return item;
    }

    public static Eatable createEatable(int drawable, String name) {
        return createBasicItem(drawable, name);
    }

    public static ChestItem createBossReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.box_of_goods, "Boss Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createCedarBranch(5));
        loot.addItem(createSilkCloth(4));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createRewardStack(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.stacking_poison, "Reward Stack");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createSturdyLeather(5));
        loot.addItem(createTaupeGem(4));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createCommonReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.box_of_goods, "Common Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createArsicGem(5));
        loot.addItem(createCedarBranch(4));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createPixieReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.box_of_goods, "Pixie Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createSteelBar(5));
        loot.addItem(createThickLeather(4));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createSpiritReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.mana_spirit, "Spirit Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createThickLeather(5));
        loot.addItem(createSteelBar(4));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createOddityReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.box_of_goods, "Oddity Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createSteelBar(5));
        loot.addItem(createIronBar(4));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createExoticReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.box_of_goods, "Exotic Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createSteelBar(5));
        loot.addItem(createSilkCloth(4));
        item.addDropTable(loot);
        return item;
    }

    public static Collectible createFrozenCrystal(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.void_crystal, "Frozen Crystal", 20, quantity);
        item.setPrice(22);
        return item;
    }

    public static Collectible createToxicVial(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.vial_of_gust, "Toxic Vial", 16, quantity);
        Consumable drink = new Consumable(R.drawable.vial_of_gust, "Toxic Vial");
        drink.setCustomTrigger(new ManaSpell(126));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(19);
        // Dropped by enemies, so the loot check lets its drink through.
        item.setCanDropFromEnemy(true);
        return item;
    }

    public static Equipment createBlazingFists() {
        Equipment equipment = new Equipment(R.drawable.blazing_fists, "Blazing Fists of Blazlar Flamehand", "Gloves", 24);
        equipment.setRare();
        equipment.setDescription("'The walls of ice know only one enemy:\n" +
                "The Blazing Fists of Blazlar Flamehand.'\n\n" +
                "- Excerpt from the Dead Adventurer's Diary");
        equipment.setPrice(100);
        return equipment;
    }

    public static Eatable createSigningDeed(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.deed, "Signing Deed", quantity);
        item.setLevel(18);
        item.setDragon(1);
        item.setPrice(90);
        return item;
    }

    public static Collectible createExplorersPack(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.pack_leader, "Explorers Pack", 20, quantity);
        item.setPrice(22);
        return item;
    }

    public static Collectible createAgedTuwankaHide(Integer... integers) {
        Collectible collectible = createLeveledItem(R.drawable.aged_tuwanka_leather, "Aged Tuwanka Hide", 15, integers);
        collectible.setDescription("<i>'Useless for equipment but maybe for rugs?'</i> - Master Leatherworkers");
        return collectible;
    }

    public static Collectible createRedArcaneSparks(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.arcane_red, "Red Arcane Sparks", 2, quantity);
        item.setPrice(4);
        return item;
    }

    public static Collectible createColdLavaStone(Integer... integers) {
        Collectible collectible = createLeveledItem(R.drawable.cooled_lava_stone, "Cold Lava Stone", 1, integers);
        collectible.setDescription("A cooled Lava Stone.");
        collectible.setMaxQuantity(1);
        return collectible;
    }

    public static Eatable createPerkBookRowFour(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.book_leaf, "Perk Book Row Four", quantity);
        item.setLevel(5);
        item.setMaxQuantity(1);
        item.setPrice(25);
        return item;
    }

    public static Collectible createPulverizedReagent(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.reagent_inactive, "Pulverized Reagent", 4, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(6);
        return item;
    }

    public static Equipment createDevotionRing() {
        Equipment equipment = GameUtils.createUncommonItem(R.drawable.ring_physical_1, "Devotion Ring", "Accessory", 15);
        equipment.modifyStatAtom(StatTypes.physicalArmor, 7);
        equipment.setBonusHealth(70);
        equipment.setHealingRegenExact(1);
        return equipment;
    }

    public static Collectible createChronosItem(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.watch_stopwatch_chronos_res, "Chronos Item", 18, quantity);
        item.setPrice(20);
        return item;
    }

    public static Eatable inventorySlotConsumable(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.inventory_big, "Inventory Slot Consumable", quantity);
        item.setLevel(4);
        item.setPlusInventorySlots(1);
        item.setPrice(20);
        return item;
    }

    /** Same as createDeed. */
    public static Eatable deed(Integer... quantity) {
        return createDeed(quantity);
    }

    public static Collectible gold(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.gold_few, "Gold", 5, quantity);
        item.setPrice(7);
        return item;
    }

    public static Eatable inventorySlot(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.inventory_big, "Inventory Slot", quantity);
        item.setLevel(14);
        item.setPlusInventorySlots(1);
        item.setPrice(70);
        return item;
    }

    public static Eatable deedStack(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.deed, "Deed Stack", quantity);
        item.setLevel(10);
        item.setGoldGive(100, 200);
        item.setPrice(50);
        return item;
    }

    public static Eatable goldStack(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.gold_few, "Gold Stack", quantity);
        item.setLevel(10);
        item.setGoldGive(100, 200);
        item.setPrice(50);
        return item;
    }

    public static Eatable giftSkillBook(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.book_leaf, "Gift Skill Book", quantity);
        item.setLevel(14);
        item.setMaxQuantity(1);
        item.setPrice(70);
        return item;
    }

    /** A common gift: opening it gives 20 to 40 gold. */
    public static Eatable commonGift(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.gift_treasure, "Common Gift", quantity);
        item.setItemQuality(1);
        item.setGoldGive(20, 40);
        item.setSellable(false);
        return item;
    }

    /** A rare gift: opening it gives 120 to 200 gold. */
    public static Eatable rareGift(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.gift_treasure, "Rare Gift", quantity);
        item.setRare();
        item.setGoldGive(120, 200);
        item.setSellable(false);
        return item;
    }

    /** A uncommon gift: opening it gives 50 to 90 gold. */
    public static Eatable uncommonGift(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.gift_treasure, "Uncommon Gift", quantity);
        item.setUncommon();
        item.setGoldGive(50, 90);
        item.setSellable(false);
        return item;
    }

    public static Eatable newConsumable(int drawable, String name) {
        return createBasicItem(drawable, name);
    }

    public static ChestItem earlyLevelGift(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.gift_ring_1, "Early Level Gift");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createSilkCloth(4));
        loot.addItem(createIronBar(4));
        item.addDropTable(loot);
        return item;
    }

    public static Collectible createTradeGood(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.box_of_goods, "Trade Good", 16, quantity);
        item.setPrice(18);
        return item;
    }

    public static Collectible createPortWare(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bag_of_resources, "Port Ware", 15, quantity);
        item.setPrice(17);
        return item;
    }

    public static Collectible createMarketGood(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.box_of_goods, "Market Good", 17, quantity);
        item.setPrice(19);
        return item;
    }

    public static ChestItem createEternalGemDrop(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.gem_lava, "Eternal Gem Drop");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createOakBranch(1));
        loot.addItem(createWoolCloth(1));
        item.addDropTable(loot);
        return item;
    }

    public static Collectible createEssence(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bag_of_resources, "Essence", 14, quantity);
        item.setPrice(16);
        return item;
    }

    public static Collectible createQuestTarget(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.red_target, "Quest Target", 18, quantity);
        item.setPrice(20);
        return item;
    }

    public static Collectible createRegionCollectible(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.region_locked_texture, "Region Collectible", 4, quantity);
        item.setPrice(6);
        return item;
    }

    public static ChestItem createYetiDrop(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.yeti_roar_ic, "Yeti Drop");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createThickLeather(4));
        loot.addItem(createSilkCloth(4));
        item.addDropTable(loot);
        return item;
    }

    public static Collectible createSelfHealPotion(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.ice_potion, "Self Heal Potion", 1, quantity);
        Consumable drink = new Consumable(R.drawable.ice_potion, "Self Heal Potion");
        drink.setCustomTrigger(new HealTrigger(48));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(4);
        // Dropped by enemies, so the loot check lets its drink through.
        item.setCanDropFromEnemy(true);
        return item;
    }

    public static Collectible createSickNoMore(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.goblin_armored, "Sick No More", 17, quantity);
        item.setPrice(19);
        return item;
    }

    public static Collectible createPoisonRegionItem(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.region_locked_texture, "Poison Region Item", 3, quantity);
        item.setPrice(5);
        return item;
    }

    public static Collectible createSpiritShard(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.mana_spirit, "Spirit Shard", 18, quantity);
        item.setPrice(20);
        return item;
    }

    public static Collectible createMixedReagents(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bag_of_resources, "Mixed Reagents", 20, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(22);
        return item;
    }

    public static Eatable createHelmetCraftingBook(Integer... integers) {
        Eatable eatable = createBasicItem(R.drawable.book_crafting, "Crafting Book: Helmets", integers);
        eatable.setMaxQuantity(1);
        eatable.setArmorCraftingCategoryUnlock("ARMOR_SMITH_HELMET");
        return eatable;
    }

    public static Collectible createPoisonVial(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.vial_of_gust, "Poison Vial", 17, quantity);
        Consumable drink = new Consumable(R.drawable.vial_of_gust, "Poison Vial");
        drink.setCustomTrigger(new HealTrigger(176));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(20);
        return item;
    }

    public static Collectible createSoothingHerb(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.herb_blue_1, "Soothing Herb", 19, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(21);
        return item;
    }

    public static Collectible createArcaneSpark(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.arcane_red, "Arcane Spark", 18, quantity);
        item.setPrice(20);
        return item;
    }

    public static ChestItem createForestFatherReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.forest_father, "Forest Father Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createOakBranch(2));
        loot.addItem(createWoolCloth(2));
        item.addDropTable(loot);
        return item;
    }

    public static Collectible createMoonstone(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.moonstone_band, "Moonstone", 16, quantity);
        item.setPrice(18);
        return item;
    }

    public static ChestItem createFirstThicketReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.wailing_thicket, "First Thicket Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(goldenLeaf(3));
        loot.addItem(createSmallFur(2));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createSecondThicketReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.wailing_thicket, "Second Thicket Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createThickLeather(4));
        loot.addItem(createSturdyLeather(4));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createThirdThicketReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.wailing_thicket, "Third Thicket Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createIronBar(6));
        loot.addItem(createSturdyLeather(5));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createFourthThicketReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.wailing_thicket, "Fourth Thicket Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createIronOre(2));
        loot.addItem(hillPepper(2));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createLuringVoiceReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.luring_scent, "Luring Voice Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createTannedLeather(2));
        loot.addItem(goldenLeaf(1));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createSpringFigureReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.figure_autumn, "Spring Figure Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(hillPepper(2));
        loot.addItem(createWoolCloth(2));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createSummerFigureReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.figure_autumn, "Summer Figure Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(goldenLeaf(2));
        loot.addItem(createCopperOre(2));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem glowingReachReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.goldstream_reach, "Glowing Reach Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createTaupeGem(5));
        loot.addItem(createSteelBar(4));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem defilerReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.box_of_goods, "Defiler Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createSilkCloth(4));
        loot.addItem(createSteelBar(3));
        item.addDropTable(loot);
        return item;
    }

    public static Collectible golemHeart(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.iap_heart, "Golem Heart", 11, quantity);
        item.setPrice(13);
        return item;
    }

    public static Collectible stoneShard(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.stone_egg, "Stone Shard", 11, quantity);
        item.setPrice(13);
        return item;
    }

    public static Collectible orcTusk(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.orc_1, "Orc Tusk", 8, quantity);
        item.setPrice(10);
        return item;
    }

    public static Collectible tamingWhip(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.flame_whip_ov, "Taming Whip", 11, quantity);
        item.setPrice(13);
        return item;
    }

    /** Same as createGoldCoins. */
    public static Eatable goldCoins(Integer... quantity) {
        return createGoldCoins(quantity);
    }

    public static Collectible woodenPlanks(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bag_of_resources, "Wooden Planks", 13, quantity);
        item.setPrice(15);
        return item;
    }

    public static ChestItem priestFirstLoot(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.false_priest, "Priest First Loot");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createIronOre(3));
        loot.addItem(createTannedLeather(2));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem priestSecondLoot(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.false_priest, "Priest Second Loot");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createThickLeather(4));
        loot.addItem(createCedarBranch(4));
        item.addDropTable(loot);
        return item;
    }

    public static Collectible firstVigilanceHerb(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.herb_blue_1, "First Vigilance Herb", 8, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(10);
        return item;
    }

    public static Collectible secondVigilanceHerb(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.herb_blue_1, "Second Vigilance Herb", 15, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(17);
        return item;
    }

    public static ChestItem firstRiftReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.rift_rune, "First Rift Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createOakBranch(3));
        loot.addItem(createWoolCloth(2));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem secondRiftReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.rift_rune, "Second Rift Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createSilkCloth(4));
        loot.addItem(createThickLeather(4));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem thirdRiftReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.rift_rune, "Third Rift Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createThickLeather(6));
        loot.addItem(createIronBar(5));
        item.addDropTable(loot);
        return item;
    }

    /**
     * Coal sets tier 4 and the reagent flag on top of a level-1 base item.
     */
    public static Collectible createCoal(Integer... integers) {
        Collectible collectible = createLeveledItem(R.drawable.coal, "Coal", 1, integers);
        collectible.setTier(4);
        collectible.setReagent();
        return collectible;
    }

    /**
     * Fragment one and fragment two share the same part target and the same part-name list. Only
     * their name and their "Part N of 3" suffix differ, so a change to one description or part
     * list has to be made in both.
     */
    public static Collectible createBlazlarFragmentOne(Integer... integers) {
        Collectible collectible = createLeveledItem(R.drawable.blazlar_fragment, blazlarFragment1, 1, integers);
        collectible.setParts(blazlarPart, blazlarPartNames);
        collectible.setDescription(blazlarDescription + "\n\n" + "Part 1 of 3");
        collectible.setMaxQuantity(1);
        // With this flag and a maximum quantity of 1, a single drop gives at most one copy of this
        // fragment.
        collectible.setUniqueInDrop(true);
        return collectible;
    }

    /**
     * This is the second of three fragments. It uses the same shared fields as fragment one, so
     * the two stay in step as long as those fields are changed and never copied.
     */
    public static Collectible createBlazlarFragmentTwo(Integer... integers) {
        Collectible collectible = createLeveledItem(R.drawable.blazlar_fragment, blazlarFragment2, 1, integers);
        collectible.setParts(blazlarPart, blazlarPartNames);
        collectible.setDescription(blazlarDescription + "\n\n" + "Part 2 of 3");
        collectible.setMaxQuantity(1);
        collectible.setUniqueInDrop(true);
        return collectible;
    }

    public static ChestItem createThiefRoomReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.green_shrooms, "Thief Room Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createSmallFur(1));
        loot.addItem(createCopperOre(1));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createThiefRoomTreasure(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.gift_treasure, "Thief Room Treasure");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createSmallFur(2));
        loot.addItem(createTannedLeather(1));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createRewardCharges(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.box_of_goods, "Reward Charges");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createThickLeather(6));
        loot.addItem(createSteelBar(5));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createHerbBundle(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.bundle_of_wood, "Herb Bundle");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createCedarBranch(5));
        loot.addItem(createTaupeGem(4));
        item.addDropTable(loot);
        return item;
    }

    public static Equipment createAssassinVambracesOne() {
        // Both elite vambraces are built by the same helper with level 24 and the shared display
        // name "Elite Vambraces". Only their stats and their enchantment differ.
        Equipment equipment = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_assassin, "Elite Vambraces - Assassin - 1", "Wrist", 24, "Elite Vambraces");
        equipment.setMeleeCritChance(4);
        equipment.setRare();
        equipment.modifyStatAtom(StatTypes.magicDamage, 5);
        equipment.modifyStatAtom(StatTypes.physicalDamage, 7);
        equipment.setEnchantName(ItemCatalog.enchantmentOne().getName());
        return equipment;
    }

    public static Equipment createAssassinVambracesTwo() {
        Equipment equipment = com.google.android.gms.internal.ads.b_2.f(R.drawable.bracers_assassin, "Elite Vambraces - Assassin - 2", "Wrist", 24, "Elite Vambraces");
        equipment.setBonusHealth(35);
        equipment.setRare();
        equipment.modifyStatAtom(StatTypes.magicDamage, 7);
        equipment.modifyStatAtom(StatTypes.physicalDamage, 5);
        equipment.setEnchantName(ItemCatalog.enchantmentThree().getName());
        return equipment;
    }

    /** Same as createEliteVambraces3. */
    public static Equipment createEliteVambracesThree() {
        return createEliteVambraces3();
    }

    /** Same as createEliteVambracesIV. */
    public static Equipment createEliteVambracesFour() {
        return createEliteVambracesIV();
    }

    /** Same as createEliteVambracesV. */
    public static Equipment createEliteVambracesFive() {
        return createEliteVambracesV();
    }

    /** Same as eliteVambracesWarrior. */
    public static Equipment createEliteVambracesWarrior() {
        return eliteVambracesWarrior();
    }

    public static Collectible createPigHide(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.hide_expert, "Pig Hide", 14, quantity);
        item.setPrice(16);
        return item;
    }

    public static ChestItem createCookingResourcesBag(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.bag_white, "Cooking Resources Bag");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createTannedLeather(2));
        loot.addItem(createCopperOre(2));
        item.addDropTable(loot);
        return item;
    }

    public static Eatable createBasicConsumable(int drawable, String name) {
        return createBasicItem(drawable, name);
    }

    public static ChestItem createRunicChest() {
        ChestItem chest = new ChestItem(R.drawable.rune_chest_treasure, "Runic Chest");
        chest.setMaxQuantity(1);
        chest.setOpeningSound(R.raw.se_large_chest_open);
        chest.setSellable(false);
        // The lock is set before the drop table is attached. The chest is created at quantity 1
        // and cannot be sold.
        chest.setLock(GameContentFactory.createRuneLock());
        // The table gets a weight of 1 and then its one item, the runic ring, with no item weight
        // given. Every opening of this chest therefore yields the ring.
        LootTable lootTable = new LootTable();
        lootTable.weight = 1;
        lootTable.addItem(createRunicRing());
        chest.addDropTable(lootTable);
        chest.setDescription("<i>'One of our trainee found this chest in the Black Ice Forest." +
                " We couldn't open it for the love of Summer.'</i> - Blacksmith Roara");
        return chest;
    }

    /** Same as createWinterGardenRoot. */
    public static Collectible createWinterRoot(Integer... quantity) {
        return createWinterGardenRoot(quantity);
    }

    public static Equipment specialGlovesBase() {
        Equipment item = new Equipment(R.drawable.gloves_1, "Special Gloves Base", "Gloves", 18);
        item.modifyStatAtom(StatTypes.physicalArmor, 11);
        item.modifyStatAtom(StatTypes.magicArmor, 22);
        item.setUncommon();
        item.setPrice(82);
        return item;
    }

    public static Equipment specialGlovesPart() {
        Equipment item = new Equipment(R.drawable.gloves_1, "Special Gloves Part", "Gloves", 18);
        item.modifyStatAtom(StatTypes.physicalArmor, 11);
        item.modifyStatAtom(StatTypes.magicArmor, 22);
        item.setUncommon();
        item.setPrice(82);
        return item;
    }

    public static Equipment specialGloves() {
        Equipment item = new Equipment(R.drawable.gloves_1, "Special Gloves", "Gloves", 14);
        item.modifyStatAtom(StatTypes.physicalArmor, 18);
        item.modifyStatAtom(StatTypes.magicArmor, 9);
        item.setUncommon();
        item.setPrice(66);
        return item;
    }

    public static ChestItem createLevelOneReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.box_of_goods, "Level One Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createIronOre(1));
        loot.addItem(createTannedLeather(1));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createLevelTwoReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.box_of_goods, "Level Two Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createWoolCloth(1));
        loot.addItem(createIronOre(1));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createLevelSevenThirdReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.box_of_goods, "Level Seven Third Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(hillPepper(2));
        loot.addItem(createCopperOre(2));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createLevelFourReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.box_of_goods, "Level Four Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createOakBranch(2));
        loot.addItem(createCopperOre(1));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createLevelFiveFirstReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.box_of_goods, "Level Five First Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createOakBranch(2));
        loot.addItem(createWoolCloth(2));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createLevelFiveSecondReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.box_of_goods, "Level Five Second Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createCopperOre(2));
        loot.addItem(createSmallFur(2));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createLevelSixReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.box_of_goods, "Level Six Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createOakBranch(2));
        loot.addItem(createSmallFur(2));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createLevelSevenFirstReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.box_of_goods, "Level Seven First Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(hillPepper(2));
        loot.addItem(goldenLeaf(2));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createLevelSevenSecondReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.box_of_goods, "Level Seven Second Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createTannedLeather(2));
        loot.addItem(createWoolCloth(2));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createLevelEightFirstReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.weight, "Level Eight First Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(goldenLeaf(3));
        loot.addItem(createWoolCloth(2));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createLevelEightSecondReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.weight, "Level Eight Second Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(goldenLeaf(3));
        loot.addItem(hillPepper(2));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createLevelEightThirdReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.weight, "Level Eight Third Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createIronOre(3));
        loot.addItem(createOakBranch(2));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createLevelEightFourthReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.weight, "Level Eight Fourth Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createIronOre(3));
        loot.addItem(createWoolCloth(2));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createAssassinLevelSevenReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.bracers_assassin, "Assassin Level Seven Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createWoolCloth(2));
        loot.addItem(createSmallFur(2));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createLevelThreeReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.box_of_goods, "Level Three Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createOakBranch(1));
        loot.addItem(hillPepper(1));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createElementalistLevelSevenReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.bag_elementalist, "Elementalist Level Seven Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(goldenLeaf(2));
        loot.addItem(createWoolCloth(2));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createShamanLevelSevenReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.shaman_axe, "Shaman Level Seven Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createIronOre(2));
        loot.addItem(createCopperOre(2));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createTownsfolkLevelSevenReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.townsfolk_1, "Townsfolk Level Seven Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(goldenLeaf(2));
        loot.addItem(createTannedLeather(2));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createRisenLevelSevenReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.risen_1, "Risen Level Seven Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createTannedLeather(2));
        loot.addItem(createCopperOre(2));
        item.addDropTable(loot);
        return item;
    }

    public static Collectible createHookHand(Integer... integers) {
        return createLeveledItem(R.drawable.hook_hand, "Hook Hand", 10, integers);
    }

    public static Collectible createQuestMaterial1(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.goblin_statue, "Strange Idol", 1, quantity);
        item.setPrice(3);
        return item;
    }

    public static Collectible createRootsOfOakenhart(Integer... integers) {
        return createLeveledItem(R.drawable.roots_of_oakenhart, "Roots of Oakenhart", 25, integers);
    }

    public static Collectible createQuestMaterial2(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.map_item_icon, "Torn Map Piece", 4, quantity);
        item.setPrice(6);
        return item;
    }

    public static Collectible createRitualScepter(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.occ_ritualist_face, "Ritual Scepter", 20, quantity);
        item.setPrice(22);
        return item;
    }

    public static Collectible createQuestMaterial3(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.ic_mail_letter_transparent, "Sealed Letter", 7, quantity);
        item.setPrice(9);
        return item;
    }

    public static Collectible createQuestMaterial4(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.keystone_purple, "Old Signet", 10, quantity);
        item.setPrice(12);
        return item;
    }

    public static Collectible createWebbedHand(Integer... integers) {
        Collectible collectible = createLeveledItem(R.drawable.webbed_hand, "Webbed Hand", 25, integers);
        collectible.setDescription("The webbed hand of Takalu, the jungle roamer.");
        return collectible;
    }

    public static Equipment createEquipment1() {
        Equipment item = new Equipment(R.drawable.eq_shoulders, "Duskwalker's Pauldrons", "Shoulders", 8);
        item.modifyStatAtom(StatTypes.physicalArmor, 9);
        item.modifyStatAtom(StatTypes.magicArmor, 18);
        item.setPrice(42);
        return item;
    }

    public static Equipment createEquipment2() {
        Equipment item = new Equipment(R.drawable.eq_chest, "Ironclad Hauberk", "Chest", 15);
        item.modifyStatAtom(StatTypes.physicalArmor, 45);
        item.modifyStatAtom(StatTypes.magicArmor, 22);
        item.setUncommon();
        item.setPrice(70);
        return item;
    }

    public static Equipment createEquipment3() {
        Equipment item = new Equipment(R.drawable.eq_gloves, "Silvered Gauntlets", "Gloves", 22);
        item.modifyStatAtom(StatTypes.physicalArmor, 13);
        item.modifyStatAtom(StatTypes.magicArmor, 26);
        item.setRare();
        item.setPrice(98);
        return item;
    }

    public static Equipment createEquipment4() {
        Equipment item = new Equipment(R.drawable.eq_wrist, "Bloodstained Bracers", "Wrist", 5);
        item.modifyStatAtom(StatTypes.physicalArmor, 2);
        item.modifyStatAtom(StatTypes.magicArmor, 4);
        item.setPrice(30);
        return item;
    }

    public static Equipment createEquipment5() {
        Equipment item = new Equipment(R.drawable.eq_waist, "Moonlit Belt", "Waist", 12);
        item.modifyStatAtom(StatTypes.physicalArmor, 8);
        item.modifyStatAtom(StatTypes.magicArmor, 4);
        item.setUncommon();
        item.setPrice(58);
        return item;
    }

    public static Equipment createEquipment6() {
        Equipment item = new Equipment(R.drawable.eq_pants, "Ashen Legplates", "Pants", 19);
        item.modifyStatAtom(StatTypes.physicalArmor, 22);
        item.modifyStatAtom(StatTypes.magicArmor, 44);
        item.setUncommon();
        item.setPrice(86);
        return item;
    }

    public static Equipment createEquipment7() {
        Equipment item = new Equipment(R.drawable.eq_boots, "Starlit Boots", "Boots", 2);
        item.modifyStatAtom(StatTypes.physicalArmor, 3);
        item.modifyStatAtom(StatTypes.magicArmor, 6);
        item.setPrice(18);
        return item;
    }

    public static Equipment createEquipment8() {
        Equipment item = new Equipment(R.drawable.eq_cape, "Oakheart Cloak", "Cape", 9);
        item.modifyStatAtom(StatTypes.physicalArmor, 12);
        item.modifyStatAtom(StatTypes.magicArmor, 6);
        item.setPrice(46);
        return item;
    }

    public static Equipment createEquipment9() {
        Equipment item = new Equipment(R.drawable.eq_helmet, "Windswept Iron Helm", "Helmet", 16);
        item.modifyStatAtom(StatTypes.physicalArmor, 30);
        item.modifyStatAtom(StatTypes.magicArmor, 15);
        item.setUncommon();
        item.setPrice(74);
        return item;
    }

    public static Equipment createEquipment10() {
        Equipment item = new Equipment(R.drawable.eq_shoulders, "Weathered Pauldrons", "Shoulders", 23);
        item.modifyStatAtom(StatTypes.physicalArmor, 39);
        item.modifyStatAtom(StatTypes.magicArmor, 19);
        item.setRare();
        item.setPrice(102);
        return item;
    }

    public static Equipment createEquipment11() {
        Equipment item = new Equipment(R.drawable.eq_chest, "Sturdy Hauberk", "Chest", 6);
        item.modifyStatAtom(StatTypes.physicalArmor, 25);
        item.modifyStatAtom(StatTypes.magicArmor, 12);
        item.setPrice(34);
        return item;
    }

    public static Equipment createEquipment12() {
        Equipment item = new Equipment(R.drawable.eq_gloves, "Hunter's Gauntlets", "Gloves", 13);
        item.modifyStatAtom(StatTypes.physicalArmor, 8);
        item.modifyStatAtom(StatTypes.magicArmor, 16);
        item.setUncommon();
        item.setPrice(62);
        return item;
    }

    public static Equipment createEquipment13() {
        Equipment item = new Equipment(R.drawable.eq_wrist, "Scholar's Bracers", "Wrist", 20);
        item.modifyStatAtom(StatTypes.physicalArmor, 12);
        item.modifyStatAtom(StatTypes.magicArmor, 6);
        item.setRare();
        item.setPrice(90);
        return item;
    }

    public static Equipment createEquipment14() {
        Equipment item = new Equipment(R.drawable.eq_waist, "Guard's Belt", "Waist", 3);
        item.modifyStatAtom(StatTypes.physicalArmor, 1);
        item.modifyStatAtom(StatTypes.magicArmor, 3);
        item.setPrice(22);
        return item;
    }

    public static Equipment createEquipment15() {
        Equipment item = new Equipment(R.drawable.eq_pants, "Wayfarer's Legplates", "Pants", 10);
        item.modifyStatAtom(StatTypes.physicalArmor, 14);
        item.modifyStatAtom(StatTypes.magicArmor, 28);
        item.setPrice(50);
        return item;
    }

    public static Equipment createEquipment16() {
        Equipment item = new Equipment(R.drawable.eq_boots, "Runed Boots", "Boots", 17);
        item.modifyStatAtom(StatTypes.physicalArmor, 20);
        item.modifyStatAtom(StatTypes.magicArmor, 10);
        item.setUncommon();
        item.setPrice(78);
        return item;
    }

    public static Equipment createEquipment17() {
        Equipment item = new Equipment(R.drawable.eq_cape, "Blackened Cloak", "Cape", 24);
        item.modifyStatAtom(StatTypes.physicalArmor, 28);
        item.modifyStatAtom(StatTypes.magicArmor, 14);
        item.setRare();
        item.setPrice(106);
        return item;
    }

    public static Equipment createEquipment18() {
        Equipment item = new Equipment(R.drawable.eq_helmet, "Gilded Iron Helm", "Helmet", 7);
        item.modifyStatAtom(StatTypes.physicalArmor, 7);
        item.modifyStatAtom(StatTypes.magicArmor, 15);
        item.setPrice(38);
        return item;
    }

    public static Equipment createEquipment19() {
        Equipment item = new Equipment(R.drawable.eq_shoulders, "Thornwoven Pauldrons", "Shoulders", 14);
        item.modifyStatAtom(StatTypes.physicalArmor, 13);
        item.modifyStatAtom(StatTypes.magicArmor, 27);
        item.setUncommon();
        item.setPrice(66);
        return item;
    }

    public static Equipment createEquipment20() {
        Equipment item = new Equipment(R.drawable.eq_chest, "Emberforged Hauberk", "Chest", 21);
        item.modifyStatAtom(StatTypes.physicalArmor, 60);
        item.modifyStatAtom(StatTypes.magicArmor, 30);
        item.setRare();
        item.setPrice(94);
        return item;
    }

    public static Equipment createEquipment21() {
        Equipment item = new Equipment(R.drawable.eq_gloves, "Frostbound Gauntlets", "Gloves", 4);
        item.modifyStatAtom(StatTypes.physicalArmor, 4);
        item.modifyStatAtom(StatTypes.magicArmor, 8);
        item.setPrice(26);
        return item;
    }

    public static Equipment createEquipment22() {
        Equipment item = new Equipment(R.drawable.eq_wrist, "Stormtouched Bracers", "Wrist", 11);
        item.modifyStatAtom(StatTypes.physicalArmor, 7);
        item.modifyStatAtom(StatTypes.magicArmor, 3);
        item.setPrice(54);
        return item;
    }

    public static Equipment createEquipment23() {
        Equipment item = new Equipment(R.drawable.eq_waist, "Gravewarden's Belt", "Waist", 18);
        item.modifyStatAtom(StatTypes.physicalArmor, 5);
        item.modifyStatAtom(StatTypes.magicArmor, 11);
        item.setUncommon();
        item.setPrice(82);
        return item;
    }

    public static Equipment createEquipment24() {
        Equipment item = new Equipment(R.drawable.eq_pants, "Verdant Legplates", "Pants", 1);
        item.modifyStatAtom(StatTypes.physicalArmor, 4);
        item.modifyStatAtom(StatTypes.magicArmor, 8);
        item.setPrice(14);
        return item;
    }

    public static Equipment createEquipment25() {
        Equipment item = new Equipment(R.drawable.eq_boots, "Duskwalker's Sabatons 2", "Boots", 8);
        item.modifyStatAtom(StatTypes.physicalArmor, 6);
        item.modifyStatAtom(StatTypes.magicArmor, 12);
        item.setPrice(42);
        return item;
    }

    public static Equipment createEquipment26() {
        Equipment item = new Equipment(R.drawable.eq_cape, "Ironclad Cape 2", "Cape", 15);
        item.modifyStatAtom(StatTypes.physicalArmor, 18);
        item.modifyStatAtom(StatTypes.magicArmor, 9);
        item.setUncommon();
        item.setPrice(70);
        return item;
    }

    public static Equipment createEquipment27() {
        Equipment item = new Equipment(R.drawable.eq_helmet, "Silvered Scout Cap 2", "Helmet", 22);
        item.modifyStatAtom(StatTypes.physicalArmor, 39);
        item.modifyStatAtom(StatTypes.magicArmor, 19);
        item.setRare();
        item.setPrice(98);
        return item;
    }

    public static Equipment createEquipment28() {
        Equipment item = new Equipment(R.drawable.eq_shoulders, "Bloodstained Spaulders 2", "Shoulders", 5);
        item.modifyStatAtom(StatTypes.physicalArmor, 12);
        item.modifyStatAtom(StatTypes.magicArmor, 6);
        item.setPrice(30);
        return item;
    }

    public static Equipment createEquipment29() {
        Equipment item = new Equipment(R.drawable.eq_chest, "Moonlit Jerkin 2", "Chest", 12);
        item.modifyStatAtom(StatTypes.physicalArmor, 40);
        item.modifyStatAtom(StatTypes.magicArmor, 20);
        item.setUncommon();
        item.setPrice(58);
        return item;
    }

    public static Equipment createEquipment30() {
        Equipment item = new Equipment(R.drawable.eq_gloves, "Ashen Gloves 2", "Gloves", 19);
        item.modifyStatAtom(StatTypes.physicalArmor, 11);
        item.modifyStatAtom(StatTypes.magicArmor, 22);
        item.setUncommon();
        item.setPrice(86);
        return item;
    }

    public static Equipment createEquipment31() {
        Equipment item = new Equipment(R.drawable.eq_wrist, "Starlit Cuffs 2", "Wrist", 2);
        item.modifyStatAtom(StatTypes.physicalArmor, 3);
        item.modifyStatAtom(StatTypes.magicArmor, 1);
        item.setPrice(18);
        return item;
    }

    public static Equipment createEquipment32() {
        Equipment item = new Equipment(R.drawable.eq_waist, "Oakheart Girdle 2", "Waist", 9);
        item.modifyStatAtom(StatTypes.physicalArmor, 6);
        item.modifyStatAtom(StatTypes.magicArmor, 3);
        item.setPrice(46);
        return item;
    }

    public static Equipment createEquipment33() {
        Equipment item = new Equipment(R.drawable.eq_pants, "Windswept Leggings 2", "Pants", 16);
        item.modifyStatAtom(StatTypes.physicalArmor, 40);
        item.modifyStatAtom(StatTypes.magicArmor, 20);
        item.setUncommon();
        item.setPrice(74);
        return item;
    }

    public static Equipment createEquipment34() {
        Equipment item = new Equipment(R.drawable.eq_boots, "Weathered Sabatons 2", "Boots", 23);
        item.modifyStatAtom(StatTypes.physicalArmor, 26);
        item.modifyStatAtom(StatTypes.magicArmor, 13);
        item.setRare();
        item.setPrice(102);
        return item;
    }

    public static Equipment createEquipment35() {
        Equipment item = new Equipment(R.drawable.eq_cape, "Sturdy Cape 2", "Cape", 6);
        item.modifyStatAtom(StatTypes.physicalArmor, 10);
        item.modifyStatAtom(StatTypes.magicArmor, 5);
        item.setPrice(34);
        return item;
    }

    public static Equipment createEquipment36() {
        Equipment item = new Equipment(R.drawable.eq_helmet, "Hunter's Scout Cap 2", "Helmet", 13);
        item.modifyStatAtom(StatTypes.physicalArmor, 24);
        item.modifyStatAtom(StatTypes.magicArmor, 12);
        item.setUncommon();
        item.setPrice(62);
        return item;
    }

    public static Equipment createEquipment37() {
        Equipment item = new Equipment(R.drawable.eq_shoulders, "Scholar's Spaulders 2", "Shoulders", 20);
        item.modifyStatAtom(StatTypes.physicalArmor, 18);
        item.modifyStatAtom(StatTypes.magicArmor, 36);
        item.setRare();
        item.setPrice(90);
        return item;
    }

    public static Equipment createEquipment38() {
        Equipment item = new Equipment(R.drawable.eq_chest, "Guard's Jerkin 2", "Chest", 3);
        item.modifyStatAtom(StatTypes.physicalArmor, 7);
        item.modifyStatAtom(StatTypes.magicArmor, 15);
        item.setPrice(22);
        return item;
    }

    public static Equipment createEquipment39() {
        Equipment item = new Equipment(R.drawable.eq_gloves, "Wayfarer's Gloves 2", "Gloves", 10);
        item.modifyStatAtom(StatTypes.physicalArmor, 14);
        item.modifyStatAtom(StatTypes.magicArmor, 7);
        item.setPrice(50);
        return item;
    }

    public static Equipment createEquipment40() {
        Equipment item = new Equipment(R.drawable.eq_wrist, "Runed Cuffs 2", "Wrist", 17);
        item.modifyStatAtom(StatTypes.physicalArmor, 10);
        item.modifyStatAtom(StatTypes.magicArmor, 5);
        item.setUncommon();
        item.setPrice(78);
        return item;
    }

    public static Equipment createEquipment41() {
        Equipment item = new Equipment(R.drawable.eq_waist, "Blackened Girdle 2", "Waist", 24);
        item.modifyStatAtom(StatTypes.physicalArmor, 14);
        item.modifyStatAtom(StatTypes.magicArmor, 7);
        item.setRare();
        item.setPrice(106);
        return item;
    }

    public static Equipment createEquipment42() {
        Equipment item = new Equipment(R.drawable.eq_pants, "Gilded Leggings 2", "Pants", 7);
        item.modifyStatAtom(StatTypes.physicalArmor, 10);
        item.modifyStatAtom(StatTypes.magicArmor, 20);
        item.setPrice(38);
        return item;
    }

    public static Equipment createEquipment43() {
        Equipment item = new Equipment(R.drawable.eq_boots, "Thornwoven Sabatons 2", "Boots", 14);
        item.modifyStatAtom(StatTypes.physicalArmor, 9);
        item.modifyStatAtom(StatTypes.magicArmor, 18);
        item.setUncommon();
        item.setPrice(66);
        return item;
    }

    public static Equipment createEquipment44() {
        Equipment item = new Equipment(R.drawable.eq_cape, "Emberforged Cape 2", "Cape", 21);
        item.modifyStatAtom(StatTypes.physicalArmor, 24);
        item.modifyStatAtom(StatTypes.magicArmor, 12);
        item.setRare();
        item.setPrice(94);
        return item;
    }

    public static Equipment createEquipment45() {
        Equipment item = new Equipment(R.drawable.eq_helmet, "Frostbound Scout Cap 2", "Helmet", 4);
        item.modifyStatAtom(StatTypes.physicalArmor, 6);
        item.modifyStatAtom(StatTypes.magicArmor, 12);
        item.setPrice(26);
        return item;
    }

    public static Equipment createEquipment46() {
        Equipment item = new Equipment(R.drawable.eq_shoulders, "Stormtouched Spaulders 2", "Shoulders", 11);
        item.modifyStatAtom(StatTypes.physicalArmor, 21);
        item.modifyStatAtom(StatTypes.magicArmor, 10);
        item.setPrice(54);
        return item;
    }

    public static Equipment createEquipment47() {
        Equipment item = new Equipment(R.drawable.eq_chest, "Gravewarden's Jerkin 2", "Chest", 18);
        item.modifyStatAtom(StatTypes.physicalArmor, 27);
        item.modifyStatAtom(StatTypes.magicArmor, 55);
        item.setUncommon();
        item.setPrice(82);
        return item;
    }

    public static Equipment createEquipment48() {
        Equipment item = new Equipment(R.drawable.eq_gloves, "Verdant Gloves 2", "Gloves", 1);
        item.modifyStatAtom(StatTypes.physicalArmor, 4);
        item.modifyStatAtom(StatTypes.magicArmor, 2);
        item.setPrice(14);
        return item;
    }

    public static Equipment createEquipment49() {
        Equipment item = new Equipment(R.drawable.eq_wrist, "Duskwalker's Vambraces 3", "Wrist", 8);
        item.modifyStatAtom(StatTypes.physicalArmor, 3);
        item.modifyStatAtom(StatTypes.magicArmor, 6);
        item.setPrice(42);
        return item;
    }

    public static Equipment createEquipment50() {
        Equipment item = new Equipment(R.drawable.eq_waist, "Ironclad Sash 3", "Waist", 15);
        item.modifyStatAtom(StatTypes.physicalArmor, 4);
        item.modifyStatAtom(StatTypes.magicArmor, 9);
        item.setUncommon();
        item.setPrice(70);
        return item;
    }

    public static Equipment createEquipment51() {
        Equipment item = new Equipment(R.drawable.eq_pants, "Silvered Trousers 3", "Pants", 22);
        item.modifyStatAtom(StatTypes.physicalArmor, 52);
        item.modifyStatAtom(StatTypes.magicArmor, 26);
        item.setRare();
        item.setPrice(98);
        return item;
    }

    public static Equipment createEquipment52() {
        Equipment item = new Equipment(R.drawable.eq_boots, "Bloodstained Treads 3", "Boots", 5);
        item.modifyStatAtom(StatTypes.physicalArmor, 8);
        item.modifyStatAtom(StatTypes.magicArmor, 4);
        item.setPrice(30);
        return item;
    }

    public static Equipment createEquipment53() {
        Equipment item = new Equipment(R.drawable.eq_cape, "Moonlit Mantle 3", "Cape", 12);
        item.modifyStatAtom(StatTypes.physicalArmor, 16);
        item.modifyStatAtom(StatTypes.magicArmor, 8);
        item.setUncommon();
        item.setPrice(58);
        return item;
    }

    public static Equipment createEquipment54() {
        Equipment item = new Equipment(R.drawable.eq_helmet, "Ashen Wool Hood 3", "Helmet", 19);
        item.modifyStatAtom(StatTypes.physicalArmor, 33);
        item.modifyStatAtom(StatTypes.magicArmor, 16);
        item.setUncommon();
        item.setPrice(86);
        return item;
    }

    public static Equipment createEquipment55() {
        Equipment item = new Equipment(R.drawable.eq_shoulders, "Starlit Mantle 3", "Shoulders", 2);
        item.modifyStatAtom(StatTypes.physicalArmor, 4);
        item.modifyStatAtom(StatTypes.magicArmor, 9);
        item.setPrice(18);
        return item;
    }

    /** Same as createRustfallRingI. */
    public static Equipment createRing1() {
        return createRustfallRingI();
    }

    /** Same as createRustfallSignetRing. */
    public static Equipment createRing2() {
        return createRustfallSignetRing();
    }

    /** Same as createRustfallRingIII. */
    public static Equipment createRing3() {
        return createRustfallRingIII();
    }

    public static Charm createOrb1(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_fire, "Orb - Fire - Rune 1", LevelUpPackages.fireCharm);
        item.setDisplayName("Orb");
        item.setLevel(8);
        item.setBonusHealth(14);
        return item;
    }

    public static Charm createOrb2(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_fire, "Orb - Frost - Rune 2", LevelUpPackages.frostCharm);
        item.setDisplayName("Orb");
        item.setLevel(15);
        item.modifyStatAtom(StatTypes.physicalDamage, 4);
        item.setUncommon();
        return item;
    }

    public static Charm createOrb3(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_earth, "Orb - Earth - Rune 3", LevelUpPackages.earthCharm);
        item.setDisplayName("Orb");
        item.setLevel(22);
        item.modifyStatAtom(StatTypes.physicalDamage, 6);
        item.setRare();
        return item;
    }

    public static Charm createOrb4(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_spring, "Orb - Nature - Rune 4", LevelUpPackages.natureCharm);
        item.setDisplayName("Orb");
        item.setLevel(5);
        item.modifyStatAtom(StatTypes.magicDamage, 2);
        return item;
    }

    public static Charm createUnholyHighOrb1(Integer... quantity) {
        return createUnholyHighOrb();
    }

    public static Charm createUnholyHighOrb2(Integer... quantity) {
        return createUncommonOrb();
    }

    public static Charm createUnholyRareOrb5(Integer... quantity) {
        return createRareOrb();
    }

    public static Charm createUnholyRareOrb6(Integer... quantity) {
        return createRareOrbSix();
    }

    public static Charm createOrb5(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - Rune 5", LevelUpPackages.unholyCharm);
        item.setDisplayName("Orb");
        item.setLevel(12);
        item.setMagicCritChance(1);
        item.setUncommon();
        return item;
    }

    public static Charm createOrb6(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_fire, "Orb - Fire - Rune 6", LevelUpPackages.fireCharm);
        item.setDisplayName("Orb");
        item.setLevel(19);
        item.setMagicCritChance(1);
        item.setUncommon();
        return item;
    }

    public static Charm createOrb7(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_fire, "Orb - Frost - Rune 7", LevelUpPackages.frostCharm);
        item.setDisplayName("Orb");
        item.setLevel(2);
        item.modifyStatAtom(StatTypes.magicDamage, 1);
        return item;
    }

    public static Charm createOrb8(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_earth, "Orb - Earth - Rune 8", LevelUpPackages.earthCharm);
        item.setDisplayName("Orb");
        item.setLevel(9);
        item.setMagicCritChance(1);
        return item;
    }

    public static Charm createOrb9(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_spring, "Orb - Nature - Rune 9", LevelUpPackages.natureCharm);
        item.setDisplayName("Orb");
        item.setLevel(16);
        item.setMagicCritChance(1);
        item.setUncommon();
        return item;
    }

    public static Charm createOrb10(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - Rune 10", LevelUpPackages.unholyCharm);
        item.setDisplayName("Orb");
        item.setLevel(23);
        item.setBonusHealth(29);
        item.setRare();
        return item;
    }

    public static Charm createOrb11(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_fire, "Orb - Fire - Rune 11", LevelUpPackages.fireCharm);
        item.setDisplayName("Orb");
        item.setLevel(6);
        item.setMagicCritChance(1);
        return item;
    }

    public static Charm createOrb12(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_fire, "Orb - Frost - Rune 12", LevelUpPackages.frostCharm);
        item.setDisplayName("Orb");
        item.setLevel(13);
        item.setBonusHealth(19);
        item.setUncommon();
        return item;
    }

    public static Charm createOrb13(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_earth, "Orb - Earth - Rune 13", LevelUpPackages.earthCharm);
        item.setDisplayName("Orb");
        item.setLevel(20);
        item.setBonusHealth(26);
        item.setRare();
        return item;
    }

    public static Charm createOrb14(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_spring, "Orb - Nature - Rune 14", LevelUpPackages.natureCharm);
        item.setDisplayName("Orb");
        item.setLevel(3);
        item.setMagicCritChance(1);
        return item;
    }

    public static Charm createOrb15(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - Rune 15", LevelUpPackages.unholyCharm);
        item.setDisplayName("Orb");
        item.setLevel(10);
        item.modifyStatAtom(StatTypes.magicDamage, 3);
        return item;
    }

    public static Charm createOrb16(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_fire, "Orb - Fire - Rune 16", LevelUpPackages.fireCharm);
        item.setDisplayName("Orb");
        item.setLevel(17);
        item.modifyStatAtom(StatTypes.physicalDamage, 5);
        item.setUncommon();
        return item;
    }

    public static Charm createOrb17(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_fire, "Orb - Frost - Rune 17", LevelUpPackages.frostCharm);
        item.setDisplayName("Orb");
        item.setLevel(24);
        item.modifyStatAtom(StatTypes.physicalDamage, 7);
        item.setRare();
        return item;
    }

    public static Charm createOrb18(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_earth, "Orb - Earth - Rune 18", LevelUpPackages.earthCharm);
        item.setDisplayName("Orb");
        item.setLevel(7);
        item.modifyStatAtom(StatTypes.magicDamage, 2);
        return item;
    }

    public static Charm createOrb19(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_spring, "Orb - Nature - Rune 19", LevelUpPackages.natureCharm);
        item.setDisplayName("Orb");
        item.setLevel(14);
        item.setBonusHealth(20);
        item.setUncommon();
        return item;
    }

    public static Charm createOrb20(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - Rune 20", LevelUpPackages.unholyCharm);
        item.setDisplayName("Orb");
        item.setLevel(21);
        item.modifyStatAtom(StatTypes.physicalDamage, 6);
        item.setRare();
        return item;
    }

    public static Charm createOrb21(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_fire, "Orb - Fire - Rune 21", LevelUpPackages.fireCharm);
        item.setDisplayName("Orb");
        item.setLevel(4);
        item.setMagicCritChance(1);
        return item;
    }

    public static Charm createOrb22(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_fire, "Orb - Frost - Rune 22", LevelUpPackages.frostCharm);
        item.setDisplayName("Orb");
        item.setLevel(11);
        item.modifyStatAtom(StatTypes.magicDamage, 3);
        return item;
    }

    public static Charm createOrb23(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_earth, "Orb - Earth - Rune 23", LevelUpPackages.earthCharm);
        item.setDisplayName("Orb");
        item.setLevel(18);
        item.setMagicCritChance(1);
        item.setUncommon();
        return item;
    }

    public static Charm createOrb24(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_spring, "Orb - Nature - Rune 24", LevelUpPackages.natureCharm);
        item.setDisplayName("Orb");
        item.setLevel(1);
        item.setMagicCritChance(1);
        return item;
    }

    public static Charm createOrb25(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - Rune 25", LevelUpPackages.unholyCharm);
        item.setDisplayName("Orb");
        item.setLevel(8);
        item.setBonusHealth(14);
        return item;
    }

    public static Charm createOrb26(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_fire, "Orb - Fire - Rune 26", LevelUpPackages.fireCharm);
        item.setDisplayName("Orb");
        item.setLevel(15);
        item.modifyStatAtom(StatTypes.physicalDamage, 4);
        item.setUncommon();
        return item;
    }

    public static Charm createOrb27(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_fire, "Orb - Frost - Rune 27", LevelUpPackages.frostCharm);
        item.setDisplayName("Orb");
        item.setLevel(22);
        item.setMagicCritChance(1);
        item.setRare();
        return item;
    }

    public static Charm createOrb28(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_earth, "Orb - Earth - Rune 28", LevelUpPackages.earthCharm);
        item.setDisplayName("Orb");
        item.setLevel(5);
        item.setBonusHealth(11);
        return item;
    }

    public static Charm createOrb29(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_spring, "Orb - Nature - Rune 29", LevelUpPackages.natureCharm);
        item.setDisplayName("Orb");
        item.setLevel(12);
        item.setMagicCritChance(1);
        item.setUncommon();
        return item;
    }

    public static Charm createOrb30(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - Rune 30", LevelUpPackages.unholyCharm);
        item.setDisplayName("Orb");
        item.setLevel(19);
        item.modifyStatAtom(StatTypes.magicDamage, 5);
        item.setUncommon();
        return item;
    }

    public static Charm createSpringRareOrb2(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_spring, "Orb - Nature - Spring Rare Orb 2", LevelUpPackages.natureCharm);
        item.setDisplayName("Orb");
        item.setLevel(20);
        item.modifyStatAtom(StatTypes.physicalDamage, 6);
        item.setRare();
        return item;
    }

    public static Charm createSpringRareOrb3(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_spring, "Orb - Nature - Spring Rare Orb 3", LevelUpPackages.natureCharm);
        item.setDisplayName("Orb");
        item.setLevel(20);
        item.modifyStatAtom(StatTypes.physicalDamage, 6);
        item.setRare();
        return item;
    }

    public static Charm createSpringRareOrb4(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_spring, "Orb - Nature - Spring Rare Orb 4", LevelUpPackages.natureCharm);
        item.setDisplayName("Orb");
        item.setLevel(20);
        item.modifyStatAtom(StatTypes.physicalDamage, 6);
        item.setRare();
        return item;
    }

    public static Charm createSpringRareOrb5(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_spring, "Orb - Nature - Spring Rare Orb 5", LevelUpPackages.natureCharm);
        item.setDisplayName("Orb");
        item.setLevel(20);
        item.modifyStatAtom(StatTypes.physicalDamage, 6);
        item.setRare();
        return item;
    }

    public static Charm createOrb31(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_fire, "Orb - Fire - Rune 31", LevelUpPackages.fireCharm);
        item.setDisplayName("Orb");
        item.setLevel(2);
        item.setMagicCritChance(1);
        return item;
    }

    public static Charm createOrb32(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_fire, "Orb - Frost - Rune 32", LevelUpPackages.frostCharm);
        item.setDisplayName("Orb");
        item.setLevel(9);
        item.modifyStatAtom(StatTypes.physicalDamage, 3);
        return item;
    }

    public static Charm createOrb33(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_earth, "Orb - Earth - Rune 33", LevelUpPackages.earthCharm);
        item.setDisplayName("Orb");
        item.setLevel(16);
        item.modifyStatAtom(StatTypes.magicDamage, 5);
        item.setUncommon();
        return item;
    }

    public static Charm createOrb34(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_spring, "Orb - Nature - Rune 34", LevelUpPackages.natureCharm);
        item.setDisplayName("Orb");
        item.setLevel(23);
        item.setBonusHealth(29);
        item.setRare();
        return item;
    }

    public static Charm createOrb35(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - Rune 35", LevelUpPackages.unholyCharm);
        item.setDisplayName("Orb");
        item.setLevel(6);
        item.setMagicCritChance(1);
        return item;
    }

    public static Charm createOrb36(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_fire, "Orb - Fire - Rune 36", LevelUpPackages.fireCharm);
        item.setDisplayName("Orb");
        item.setLevel(13);
        item.setBonusHealth(19);
        item.setUncommon();
        return item;
    }

    public static Charm createOrb37(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_fire, "Orb - Frost - Rune 37", LevelUpPackages.frostCharm);
        item.setDisplayName("Orb");
        item.setLevel(20);
        item.setMagicCritChance(1);
        item.setRare();
        return item;
    }

    public static Charm createOrb38(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_earth, "Orb - Earth - Rune 38", LevelUpPackages.earthCharm);
        item.setDisplayName("Orb");
        item.setLevel(3);
        item.setMagicCritChance(1);
        return item;
    }

    public static Charm createOrb39(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_spring, "Orb - Nature - Rune 39", LevelUpPackages.natureCharm);
        item.setDisplayName("Orb");
        item.setLevel(10);
        item.modifyStatAtom(StatTypes.physicalDamage, 3);
        return item;
    }

    public static Charm createOrb40(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - Rune 40", LevelUpPackages.unholyCharm);
        item.setDisplayName("Orb");
        item.setLevel(17);
        item.modifyStatAtom(StatTypes.physicalDamage, 5);
        item.setUncommon();
        return item;
    }

    public static Charm createOrb41(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_fire, "Orb - Fire - Rune 41", LevelUpPackages.fireCharm);
        item.setDisplayName("Orb");
        item.setLevel(24);
        item.setBonusHealth(30);
        item.setRare();
        return item;
    }

    public static Charm createOrb42(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_fire, "Orb - Frost - Rune 42", LevelUpPackages.frostCharm);
        item.setDisplayName("Orb");
        item.setLevel(7);
        item.modifyStatAtom(StatTypes.physicalDamage, 2);
        return item;
    }

    public static Charm createOrb43(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_earth, "Orb - Earth - Rune 43", LevelUpPackages.earthCharm);
        item.setDisplayName("Orb");
        item.setLevel(14);
        item.modifyStatAtom(StatTypes.physicalDamage, 4);
        item.setUncommon();
        return item;
    }

    public static Charm createOrb44(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_spring, "Orb - Nature - Rune 44", LevelUpPackages.natureCharm);
        item.setDisplayName("Orb");
        item.setLevel(21);
        item.setBonusHealth(27);
        item.setRare();
        return item;
    }

    public static Charm createOrb45(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - Rune 45", LevelUpPackages.unholyCharm);
        item.setDisplayName("Orb");
        item.setLevel(4);
        item.setBonusHealth(10);
        return item;
    }

    public static Charm createOrb46(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_fire, "Orb - Fire - Rune 46", LevelUpPackages.fireCharm);
        item.setDisplayName("Orb");
        item.setLevel(11);
        item.setMagicCritChance(1);
        return item;
    }

    public static Charm createOrb47(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_fire, "Orb - Frost - Rune 47", LevelUpPackages.frostCharm);
        item.setDisplayName("Orb");
        item.setLevel(18);
        item.setMagicCritChance(1);
        item.setUncommon();
        return item;
    }

    public static Charm createOrb48(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_earth, "Orb - Earth - Rune 48", LevelUpPackages.earthCharm);
        item.setDisplayName("Orb");
        item.setLevel(1);
        item.setMagicCritChance(1);
        return item;
    }

    public static Charm createOrb49(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_spring, "Orb - Nature - Rune 49", LevelUpPackages.natureCharm);
        item.setDisplayName("Orb");
        item.setLevel(8);
        item.modifyStatAtom(StatTypes.physicalDamage, 3);
        return item;
    }

    public static Charm createOrb50(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - Rune 50", LevelUpPackages.unholyCharm);
        item.setDisplayName("Orb");
        item.setLevel(15);
        item.modifyStatAtom(StatTypes.magicDamage, 4);
        item.setUncommon();
        return item;
    }

    public static Charm createOrb51(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_fire, "Orb - Fire - Rune 51", LevelUpPackages.fireCharm);
        item.setDisplayName("Orb");
        item.setLevel(22);
        item.setMagicCritChance(1);
        item.setRare();
        return item;
    }

    public static Charm createOrb52(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_fire, "Orb - Frost - Rune 52", LevelUpPackages.frostCharm);
        item.setDisplayName("Orb");
        item.setLevel(5);
        item.setBonusHealth(11);
        return item;
    }

    public static Charm createOrb53(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_earth, "Orb - Earth - Rune 53", LevelUpPackages.earthCharm);
        item.setDisplayName("Orb");
        item.setLevel(12);
        item.modifyStatAtom(StatTypes.magicDamage, 4);
        item.setUncommon();
        return item;
    }

    public static Charm createOrb54(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_spring, "Orb - Nature - Rune 54", LevelUpPackages.natureCharm);
        item.setDisplayName("Orb");
        item.setLevel(19);
        item.setMagicCritChance(1);
        item.setUncommon();
        return item;
    }

    public static Charm createOrb55(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - Rune 55", LevelUpPackages.unholyCharm);
        item.setDisplayName("Orb");
        item.setLevel(2);
        item.setMagicCritChance(1);
        return item;
    }

    public static Charm createOrb56(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_fire, "Orb - Fire - Rune 56", LevelUpPackages.fireCharm);
        item.setDisplayName("Orb");
        item.setLevel(9);
        item.setBonusHealth(15);
        return item;
    }

    public static Charm createOrb57(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_fire, "Orb - Frost - Rune 57", LevelUpPackages.frostCharm);
        item.setDisplayName("Orb");
        item.setLevel(16);
        item.setMagicCritChance(1);
        item.setUncommon();
        return item;
    }

    public static Charm createOrb58(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_earth, "Orb - Earth - Rune 58", LevelUpPackages.earthCharm);
        item.setDisplayName("Orb");
        item.setLevel(23);
        item.setBonusHealth(29);
        item.setRare();
        return item;
    }

    public static Charm createOrb59(Integer... quantity) {
        Charm item = new Charm(R.drawable.orb_spring, "Orb - Nature - Rune 59", LevelUpPackages.natureCharm);
        item.setDisplayName("Orb");
        item.setLevel(6);
        item.setBonusHealth(12);
        return item;
    }

    public static Equipment createTrinket1() {
        Equipment item = new Equipment(R.drawable.eq_accessory, "Gravewarden's Charm", "Accessory", 8);
        item.modifyStatAtom(StatTypes.physicalDamage, 6);
        item.setPrice(42);
        return item;
    }

    public static Equipment createTrinket2() {
        Equipment item = new Equipment(R.drawable.eq_accessory, "Verdant Charm", "Accessory", 15);
        item.modifyStatAtom(StatTypes.physicalDamage, 9);
        item.setBonusHealth(75);
        item.setUncommon();
        item.setPrice(70);
        return item;
    }

    public static Equipment createTrinket3() {
        Equipment item = new Equipment(R.drawable.eq_accessory, "Duskwalker's Charm", "Accessory", 22);
        item.modifyStatAtom(StatTypes.magicDamage, 13);
        item.setBonusHealth(110);
        item.setRare();
        item.setPrice(98);
        return item;
    }

    public static Equipment createTrinket4() {
        Equipment item = new Equipment(R.drawable.eq_accessory, "Ironclad Charm", "Accessory", 5);
        item.modifyStatAtom(StatTypes.magicDamage, 4);
        item.setPrice(30);
        return item;
    }

    public static Equipment createSetItem1() {
        Equipment item = new Equipment(R.drawable.eq_shoulders, "Gravewarden's Shoulderguards", "Shoulders", 8);
        item.modifyStatAtom(StatTypes.physicalArmor, 18);
        item.modifyStatAtom(StatTypes.magicArmor, 9);
        item.setPrice(42);
        return item;
    }

    public static Equipment createSetItem2() {
        Equipment item = new Equipment(R.drawable.eq_chest, "Verdant Brigandine", "Chest", 15);
        item.modifyStatAtom(StatTypes.physicalArmor, 22);
        item.modifyStatAtom(StatTypes.magicArmor, 45);
        item.setUncommon();
        item.setPrice(70);
        return item;
    }

    public static Equipment createSetItem3() {
        Equipment item = new Equipment(R.drawable.eq_gloves, "Duskwalker's Handwraps", "Gloves", 22);
        item.modifyStatAtom(StatTypes.physicalArmor, 26);
        item.modifyStatAtom(StatTypes.magicArmor, 13);
        item.setRare();
        item.setPrice(98);
        return item;
    }

    public static Equipment createSetItem4() {
        Equipment item = new Equipment(R.drawable.eq_wrist, "Ironclad Armguards", "Wrist", 5);
        item.modifyStatAtom(StatTypes.physicalArmor, 2);
        item.modifyStatAtom(StatTypes.magicArmor, 4);
        item.setPrice(30);
        return item;
    }

    public static Equipment createSetItem5() {
        Equipment item = new Equipment(R.drawable.eq_waist, "Silvered Cord", "Waist", 12);
        item.modifyStatAtom(StatTypes.physicalArmor, 4);
        item.modifyStatAtom(StatTypes.magicArmor, 8);
        item.setUncommon();
        item.setPrice(58);
        return item;
    }

    public static Equipment createSetItem6() {
        Equipment item = new Equipment(R.drawable.eq_pants, "Bloodstained Breeches", "Pants", 19);
        item.modifyStatAtom(StatTypes.physicalArmor, 22);
        item.modifyStatAtom(StatTypes.magicArmor, 44);
        item.setUncommon();
        item.setPrice(86);
        return item;
    }

    public static Equipment createSetItem7() {
        Equipment item = new Equipment(R.drawable.eq_boots, "Moonlit Slippers", "Boots", 2);
        item.modifyStatAtom(StatTypes.physicalArmor, 6);
        item.modifyStatAtom(StatTypes.magicArmor, 3);
        item.setPrice(18);
        return item;
    }

    public static Equipment createSetItem8() {
        Equipment item = new Equipment(R.drawable.eq_cape, "Ashen Shroud", "Cape", 9);
        item.modifyStatAtom(StatTypes.physicalArmor, 12);
        item.modifyStatAtom(StatTypes.magicArmor, 6);
        item.setPrice(46);
        return item;
    }

    public static Equipment createSetItem9() {
        Equipment item = new Equipment(R.drawable.eq_helmet, "Starlit Plated Helm", "Helmet", 16);
        item.modifyStatAtom(StatTypes.physicalArmor, 15);
        item.modifyStatAtom(StatTypes.magicArmor, 30);
        item.setUncommon();
        item.setPrice(74);
        return item;
    }

    public static Equipment createSetItem10() {
        Equipment item = new Equipment(R.drawable.eq_shoulders, "Oakheart Shoulderguards", "Shoulders", 23);
        item.modifyStatAtom(StatTypes.physicalArmor, 19);
        item.modifyStatAtom(StatTypes.magicArmor, 39);
        item.setRare();
        item.setPrice(102);
        return item;
    }

    public static Equipment createSetItem11() {
        Equipment item = new Equipment(R.drawable.eq_chest, "Windswept Brigandine", "Chest", 6);
        item.modifyStatAtom(StatTypes.physicalArmor, 25);
        item.modifyStatAtom(StatTypes.magicArmor, 12);
        item.setPrice(34);
        return item;
    }

    public static Equipment createSetItem12() {
        Equipment item = new Equipment(R.drawable.eq_gloves, "Weathered Handwraps", "Gloves", 13);
        item.modifyStatAtom(StatTypes.physicalArmor, 8);
        item.modifyStatAtom(StatTypes.magicArmor, 16);
        item.setUncommon();
        item.setPrice(62);
        return item;
    }

    public static Equipment createSetItem13() {
        Equipment item = new Equipment(R.drawable.eq_wrist, "Sturdy Armguards", "Wrist", 20);
        item.modifyStatAtom(StatTypes.physicalArmor, 12);
        item.modifyStatAtom(StatTypes.magicArmor, 6);
        item.setRare();
        item.setPrice(90);
        return item;
    }

    public static Equipment createSetItem14() {
        Equipment item = new Equipment(R.drawable.eq_waist, "Hunter's Cord", "Waist", 3);
        item.modifyStatAtom(StatTypes.physicalArmor, 3);
        item.modifyStatAtom(StatTypes.magicArmor, 1);
        item.setPrice(22);
        return item;
    }

    public static Equipment createSetItem15() {
        Equipment item = new Equipment(R.drawable.eq_pants, "Scholar's Breeches", "Pants", 10);
        item.modifyStatAtom(StatTypes.physicalArmor, 28);
        item.modifyStatAtom(StatTypes.magicArmor, 14);
        item.setPrice(50);
        return item;
    }

    public static Equipment createSetItem16() {
        Equipment item = new Equipment(R.drawable.eq_boots, "Guard's Slippers", "Boots", 17);
        item.modifyStatAtom(StatTypes.physicalArmor, 10);
        item.modifyStatAtom(StatTypes.magicArmor, 20);
        item.setUncommon();
        item.setPrice(78);
        return item;
    }

    public static Equipment createSetItem17() {
        Equipment item = new Equipment(R.drawable.eq_cape, "Wayfarer's Shroud", "Cape", 24);
        item.modifyStatAtom(StatTypes.physicalArmor, 28);
        item.modifyStatAtom(StatTypes.magicArmor, 14);
        item.setRare();
        item.setPrice(106);
        return item;
    }

    public static Equipment createSetItem18() {
        Equipment item = new Equipment(R.drawable.eq_helmet, "Runed Plated Helm", "Helmet", 7);
        item.modifyStatAtom(StatTypes.physicalArmor, 7);
        item.modifyStatAtom(StatTypes.magicArmor, 15);
        item.setPrice(38);
        return item;
    }

    public static Equipment createSetItem19() {
        Equipment item = new Equipment(R.drawable.eq_shoulders, "Blackened Shoulderguards", "Shoulders", 14);
        item.modifyStatAtom(StatTypes.physicalArmor, 27);
        item.modifyStatAtom(StatTypes.magicArmor, 13);
        item.setUncommon();
        item.setPrice(66);
        return item;
    }

    public static Equipment createSetItem20() {
        Equipment item = new Equipment(R.drawable.eq_chest, "Gilded Brigandine", "Chest", 21);
        item.modifyStatAtom(StatTypes.physicalArmor, 30);
        item.modifyStatAtom(StatTypes.magicArmor, 60);
        item.setRare();
        item.setPrice(94);
        return item;
    }

    public static Equipment createSetItem21() {
        Equipment item = new Equipment(R.drawable.eq_gloves, "Thornwoven Handwraps", "Gloves", 4);
        item.modifyStatAtom(StatTypes.physicalArmor, 8);
        item.modifyStatAtom(StatTypes.magicArmor, 4);
        item.setPrice(26);
        return item;
    }

    public static Equipment createSetItem22() {
        Equipment item = new Equipment(R.drawable.eq_wrist, "Emberforged Armguards", "Wrist", 11);
        item.modifyStatAtom(StatTypes.physicalArmor, 7);
        item.modifyStatAtom(StatTypes.magicArmor, 3);
        item.setPrice(54);
        return item;
    }

    public static Equipment createSetItem23() {
        Equipment item = new Equipment(R.drawable.eq_waist, "Frostbound Cord", "Waist", 18);
        item.modifyStatAtom(StatTypes.physicalArmor, 11);
        item.modifyStatAtom(StatTypes.magicArmor, 5);
        item.setUncommon();
        item.setPrice(82);
        return item;
    }

    public static Equipment createSetItem24() {
        Equipment item = new Equipment(R.drawable.eq_pants, "Stormtouched Breeches", "Pants", 1);
        item.modifyStatAtom(StatTypes.physicalArmor, 4);
        item.modifyStatAtom(StatTypes.magicArmor, 8);
        item.setPrice(14);
        return item;
    }

    public static Equipment createSetItem25() {
        Equipment item = new Equipment(R.drawable.eq_boots, "Gravewarden's Striders 2", "Boots", 8);
        item.modifyStatAtom(StatTypes.physicalArmor, 12);
        item.modifyStatAtom(StatTypes.magicArmor, 6);
        item.setPrice(42);
        return item;
    }

    public static Equipment createSetItem26() {
        Equipment item = new Equipment(R.drawable.eq_cape, "Verdant Drape 2", "Cape", 15);
        item.modifyStatAtom(StatTypes.physicalArmor, 18);
        item.modifyStatAtom(StatTypes.magicArmor, 9);
        item.setUncommon();
        item.setPrice(70);
        return item;
    }

    public static Equipment createSetItem27() {
        Equipment item = new Equipment(R.drawable.eq_helmet, "Duskwalker's Ridge Helm 2", "Helmet", 22);
        item.modifyStatAtom(StatTypes.physicalArmor, 19);
        item.modifyStatAtom(StatTypes.magicArmor, 39);
        item.setRare();
        item.setPrice(98);
        return item;
    }

    public static Equipment createSetItem28() {
        Equipment item = new Equipment(R.drawable.eq_shoulders, "Ironclad Epaulets 2", "Shoulders", 5);
        item.modifyStatAtom(StatTypes.physicalArmor, 6);
        item.modifyStatAtom(StatTypes.magicArmor, 12);
        item.setPrice(30);
        return item;
    }

    public static Equipment createSetItem29() {
        Equipment item = new Equipment(R.drawable.eq_chest, "Silvered Vestments 2", "Chest", 12);
        item.modifyStatAtom(StatTypes.physicalArmor, 40);
        item.modifyStatAtom(StatTypes.magicArmor, 20);
        item.setUncommon();
        item.setPrice(58);
        return item;
    }

    public static Equipment createSetItem30() {
        Equipment item = new Equipment(R.drawable.eq_gloves, "Bloodstained Mitts 2", "Gloves", 19);
        item.modifyStatAtom(StatTypes.physicalArmor, 22);
        item.modifyStatAtom(StatTypes.magicArmor, 11);
        item.setUncommon();
        item.setPrice(86);
        return item;
    }

    public static Equipment createSetItem31() {
        Equipment item = new Equipment(R.drawable.eq_wrist, "Moonlit Wristwraps 2", "Wrist", 2);
        item.modifyStatAtom(StatTypes.physicalArmor, 3);
        item.modifyStatAtom(StatTypes.magicArmor, 1);
        item.setPrice(18);
        return item;
    }

    public static Equipment createSetItem32() {
        Equipment item = new Equipment(R.drawable.eq_waist, "Ashen Waistguard 2", "Waist", 9);
        item.modifyStatAtom(StatTypes.physicalArmor, 6);
        item.modifyStatAtom(StatTypes.magicArmor, 3);
        item.setPrice(46);
        return item;
    }

    public static Equipment createSetItem33() {
        Equipment item = new Equipment(R.drawable.eq_pants, "Starlit Greaves 2", "Pants", 16);
        item.modifyStatAtom(StatTypes.physicalArmor, 20);
        item.modifyStatAtom(StatTypes.magicArmor, 40);
        item.setUncommon();
        item.setPrice(74);
        return item;
    }

    public static Equipment createSetItem34() {
        Equipment item = new Equipment(R.drawable.eq_boots, "Oakheart Striders 2", "Boots", 23);
        item.modifyStatAtom(StatTypes.physicalArmor, 13);
        item.modifyStatAtom(StatTypes.magicArmor, 26);
        item.setRare();
        item.setPrice(102);
        return item;
    }

    public static Collectible createVoodooItem1(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.goblin_statue, "Voodoo Doll", 1, quantity);
        item.setPrice(3);
        return item;
    }

    public static Collectible createVoodooItem2(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.thorns, "Voodoo Pin", 4, quantity);
        item.setPrice(6);
        return item;
    }

    public static Collectible createVoodooItem3(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.skull_curse, "Voodoo Mask", 7, quantity);
        item.setPrice(9);
        return item;
    }

    public static Collectible createVoodooItem4(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.skull_hex_ward, "Voodoo Charm", 10, quantity);
        item.setPrice(12);
        return item;
    }

    public static Collectible createVoodooItem5(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.blood_offering, "Voodoo Candle", 13, quantity);
        item.setPrice(15);
        return item;
    }

    public static Equipment createRelic1() {
        Equipment item = new Equipment(R.drawable.relic_shop_ic, "Frostbound Signet", "Accessory", 8);
        item.modifyStatAtom(StatTypes.magicDamage, 6);
        item.setPrice(42);
        return item;
    }

    public static Equipment createRelic2() {
        Equipment item = new Equipment(R.drawable.relic_shop_ic, "Stormtouched Signet", "Accessory", 15);
        item.modifyStatAtom(StatTypes.physicalDamage, 9);
        item.setBonusHealth(75);
        item.setUncommon();
        item.setPrice(70);
        return item;
    }

    public static Equipment createRelic3() {
        Equipment item = new Equipment(R.drawable.relic_shop_ic, "Gravewarden's Signet", "Accessory", 22);
        item.modifyStatAtom(StatTypes.physicalDamage, 13);
        item.setBonusHealth(110);
        item.setRare();
        item.setPrice(98);
        return item;
    }

    public static Equipment createRelic4() {
        Equipment item = new Equipment(R.drawable.relic_shop_ic, "Verdant Signet", "Accessory", 5);
        item.modifyStatAtom(StatTypes.physicalDamage, 4);
        item.setPrice(30);
        return item;
    }

    public static Equipment createRelic5() {
        Equipment item = new Equipment(R.drawable.relic_shop_ic, "Duskwalker's Signet", "Accessory", 12);
        item.modifyStatAtom(StatTypes.physicalDamage, 8);
        item.setBonusHealth(60);
        item.setUncommon();
        item.setPrice(58);
        return item;
    }

    public static Equipment createRelic6() {
        Equipment item = new Equipment(R.drawable.relic_shop_ic, "Ironclad Signet", "Accessory", 19);
        item.modifyStatAtom(StatTypes.physicalDamage, 11);
        item.setBonusHealth(95);
        item.setUncommon();
        item.setPrice(86);
        return item;
    }

    public static Equipment createRelic7() {
        Equipment item = new Equipment(R.drawable.relic_shop_ic, "Silvered Signet", "Accessory", 2);
        item.modifyStatAtom(StatTypes.physicalDamage, 3);
        item.setPrice(18);
        return item;
    }

    public static Equipment createRelic8() {
        Equipment item = new Equipment(R.drawable.relic_shop_ic, "Bloodstained Signet", "Accessory", 9);
        item.modifyStatAtom(StatTypes.physicalDamage, 6);
        item.setPrice(46);
        return item;
    }

    public static Equipment createRelic9() {
        Equipment item = new Equipment(R.drawable.relic_shop_ic, "Moonlit Signet", "Accessory", 16);
        item.modifyStatAtom(StatTypes.magicDamage, 10);
        item.setBonusHealth(80);
        item.setUncommon();
        item.setPrice(74);
        return item;
    }

    public static Equipment createRelic10() {
        Equipment item = new Equipment(R.drawable.relic_shop_ic, "Ashen Signet", "Accessory", 23);
        item.modifyStatAtom(StatTypes.magicDamage, 13);
        item.setBonusHealth(115);
        item.setRare();
        item.setPrice(102);
        return item;
    }

    public static Equipment createRelic11() {
        Equipment item = new Equipment(R.drawable.relic_shop_ic, "Starlit Signet", "Accessory", 6);
        item.modifyStatAtom(StatTypes.physicalDamage, 5);
        item.setPrice(34);
        return item;
    }

    public static Equipment createRelic12() {
        Equipment item = new Equipment(R.drawable.relic_shop_ic, "Oakheart Signet", "Accessory", 13);
        item.modifyStatAtom(StatTypes.physicalDamage, 8);
        item.setBonusHealth(65);
        item.setUncommon();
        item.setPrice(62);
        return item;
    }

    public static Equipment createRelic13() {
        Equipment item = new Equipment(R.drawable.relic_shop_ic, "Windswept Signet", "Accessory", 20);
        item.modifyStatAtom(StatTypes.magicDamage, 12);
        item.setBonusHealth(100);
        item.setRare();
        item.setPrice(90);
        return item;
    }

    public static Equipment createRelic14() {
        Equipment item = new Equipment(R.drawable.relic_shop_ic, "Weathered Signet", "Accessory", 3);
        item.modifyStatAtom(StatTypes.magicDamage, 3);
        item.setPrice(22);
        return item;
    }

    public static Equipment createRelic15() {
        Equipment item = new Equipment(R.drawable.relic_shop_ic, "Sturdy Signet", "Accessory", 10);
        item.modifyStatAtom(StatTypes.physicalDamage, 7);
        item.setBonusHealth(50);
        item.setPrice(50);
        return item;
    }

    public static Equipment createRelic16() {
        Equipment item = new Equipment(R.drawable.relic_shop_ic, "Hunter's Signet", "Accessory", 17);
        item.modifyStatAtom(StatTypes.magicDamage, 10);
        item.setBonusHealth(85);
        item.setUncommon();
        item.setPrice(78);
        return item;
    }

    public static Equipment createRelic17() {
        Equipment item = new Equipment(R.drawable.relic_shop_ic, "Scholar's Signet", "Accessory", 24);
        item.modifyStatAtom(StatTypes.physicalDamage, 14);
        item.setBonusHealth(120);
        item.setRare();
        item.setPrice(106);
        return item;
    }

    public static Equipment createRelic18() {
        Equipment item = new Equipment(R.drawable.relic_shop_ic, "Guard's Signet", "Accessory", 7);
        item.modifyStatAtom(StatTypes.physicalDamage, 5);
        item.setPrice(38);
        return item;
    }

    public static Equipment createRelic19() {
        Equipment item = new Equipment(R.drawable.relic_shop_ic, "Wayfarer's Signet", "Accessory", 14);
        item.modifyStatAtom(StatTypes.magicDamage, 9);
        item.setBonusHealth(70);
        item.setUncommon();
        item.setPrice(66);
        return item;
    }

    public static Equipment createRelic20() {
        Equipment item = new Equipment(R.drawable.relic_shop_ic, "Runed Signet", "Accessory", 21);
        item.modifyStatAtom(StatTypes.magicDamage, 12);
        item.setBonusHealth(105);
        item.setRare();
        item.setPrice(94);
        return item;
    }

    public static Equipment createRelic21() {
        Equipment item = new Equipment(R.drawable.relic_shop_ic, "Blackened Signet", "Accessory", 4);
        item.modifyStatAtom(StatTypes.physicalDamage, 4);
        item.setPrice(26);
        return item;
    }

    public static Equipment createRelic22() {
        Equipment item = new Equipment(R.drawable.relic_shop_ic, "Gilded Signet", "Accessory", 11);
        item.modifyStatAtom(StatTypes.magicDamage, 7);
        item.setBonusHealth(55);
        item.setPrice(54);
        return item;
    }

    public static Equipment createRelic23() {
        Equipment item = new Equipment(R.drawable.relic_shop_ic, "Thornwoven Signet", "Accessory", 18);
        item.modifyStatAtom(StatTypes.magicDamage, 11);
        item.setBonusHealth(90);
        item.setUncommon();
        item.setPrice(82);
        return item;
    }

    public static Equipment createRelic24() {
        Equipment item = new Equipment(R.drawable.relic_shop_ic, "Emberforged Signet", "Accessory", 1);
        item.modifyStatAtom(StatTypes.magicDamage, 2);
        item.setPrice(14);
        return item;
    }

    public static Equipment createRelic25() {
        Equipment item = new Equipment(R.drawable.relic_shop_ic, "Frostbound Amulet 2", "Accessory", 8);
        item.modifyStatAtom(StatTypes.physicalDamage, 6);
        item.setPrice(42);
        return item;
    }

    public static Equipment createRelic26() {
        Equipment item = new Equipment(R.drawable.relic_shop_ic, "Stormtouched Amulet 2", "Accessory", 15);
        item.modifyStatAtom(StatTypes.physicalDamage, 9);
        item.setBonusHealth(75);
        item.setUncommon();
        item.setPrice(70);
        return item;
    }

    public static Equipment createRelic27() {
        Equipment item = new Equipment(R.drawable.relic_shop_ic, "Gravewarden's Amulet 2", "Accessory", 22);
        item.modifyStatAtom(StatTypes.physicalDamage, 13);
        item.setBonusHealth(110);
        item.setRare();
        item.setPrice(98);
        return item;
    }

    public static Equipment createRelic28() {
        Equipment item = new Equipment(R.drawable.relic_shop_ic, "Verdant Amulet 2", "Accessory", 5);
        item.modifyStatAtom(StatTypes.magicDamage, 4);
        item.setPrice(30);
        return item;
    }

    public static Equipment createRelic29() {
        Equipment item = new Equipment(R.drawable.relic_shop_ic, "Duskwalker's Amulet 2", "Accessory", 12);
        item.modifyStatAtom(StatTypes.magicDamage, 8);
        item.setBonusHealth(60);
        item.setUncommon();
        item.setPrice(58);
        return item;
    }

    public static Equipment createRelic30() {
        Equipment item = new Equipment(R.drawable.relic_shop_ic, "Ironclad Amulet 2", "Accessory", 19);
        item.modifyStatAtom(StatTypes.physicalDamage, 11);
        item.setBonusHealth(95);
        item.setUncommon();
        item.setPrice(86);
        return item;
    }

    public static Collectible createConsumable1(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.healing_tea, "Traveller's Tonic", 1, quantity);
        Consumable drink = new Consumable(R.drawable.healing_tea, "Traveller's Tonic");
        drink.setCustomTrigger(new HealTrigger(48));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(4);
        return item;
    }

    public static Collectible createConsumable2(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.potion_lesser_red, "Herbal Draught", 1, quantity);
        Consumable drink = new Consumable(R.drawable.potion_lesser_red, "Herbal Draught");
        drink.setCustomTrigger(new HealTrigger(48));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(4);
        return item;
    }

    public static Collectible createConsumable3(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.potion_green_small, "Bitter Brew", 1, quantity);
        Consumable drink = new Consumable(R.drawable.potion_green_small, "Bitter Brew");
        drink.setCustomTrigger(new ManaSpell(36));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(4);
        return item;
    }

    public static Collectible createConsumable4(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.blue_potion_2, "Sparkling Cordial", 2, quantity);
        Consumable drink = new Consumable(R.drawable.blue_potion_2, "Sparkling Cordial");
        drink.setCustomTrigger(new HealTrigger(56));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(5);
        return item;
    }

    public static Collectible createConsumable5(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.yellow_potion_4, "Miner's Tea", 2, quantity);
        Consumable drink = new Consumable(R.drawable.yellow_potion_4, "Miner's Tea");
        drink.setCustomTrigger(new HealTrigger(56));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(5);
        return item;
    }

    public static Collectible createConsumable6(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.elixir_green_2, "Ember Tincture", 3, quantity);
        Consumable drink = new Consumable(R.drawable.elixir_green_2, "Ember Tincture");
        drink.setCustomTrigger(new ManaSpell(48));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(6);
        return item;
    }

    public static Collectible createConsumable7(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.potion_blue_2, "Frostmint Draught", 3, quantity);
        Consumable drink = new Consumable(R.drawable.potion_blue_2, "Frostmint Draught");
        drink.setCustomTrigger(new HealTrigger(64));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(6);
        return item;
    }

    public static Collectible createConsumable8(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.potion_dark_blue, "Honeyed Mead", 4, quantity);
        Consumable drink = new Consumable(R.drawable.potion_dark_blue, "Honeyed Mead");
        drink.setCustomTrigger(new HealTrigger(72));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(7);
        return item;
    }

    public static Collectible createConsumable9(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bone_soup_small, "Hunter's Broth", 4, quantity);
        Consumable drink = new Consumable(R.drawable.bone_soup_small, "Hunter's Broth");
        drink.setCustomTrigger(new ManaSpell(54));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(7);
        return item;
    }

    public static Collectible createConsumable10(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bounty_soup, "Soothing Infusion", 4, quantity);
        Consumable drink = new Consumable(R.drawable.bounty_soup, "Soothing Infusion");
        drink.setCustomTrigger(new HealTrigger(72));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(7);
        return item;
    }

    public static Collectible createConsumable11(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.healing_tea, "Stonebrew", 5, quantity);
        Consumable drink = new Consumable(R.drawable.healing_tea, "Stonebrew");
        drink.setCustomTrigger(new HealTrigger(80));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(8);
        return item;
    }

    public static Collectible createConsumable12(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.potion_lesser_red, "Marsh Tonic", 5, quantity);
        Consumable drink = new Consumable(R.drawable.potion_lesser_red, "Marsh Tonic");
        drink.setCustomTrigger(new ManaSpell(60));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(8);
        return item;
    }

    public static Collectible createConsumable13(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.potion_green_small, "Sunflower Cordial", 6, quantity);
        Consumable drink = new Consumable(R.drawable.potion_green_small, "Sunflower Cordial");
        drink.setCustomTrigger(new HealTrigger(88));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(9);
        return item;
    }

    public static Collectible createConsumable14(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.blue_potion_2, "Night Draught", 6, quantity);
        Consumable drink = new Consumable(R.drawable.blue_potion_2, "Night Draught");
        drink.setCustomTrigger(new HealTrigger(88));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(9);
        return item;
    }

    public static Collectible createConsumable15(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.yellow_potion_4, "Pepper Brew", 7, quantity);
        Consumable drink = new Consumable(R.drawable.yellow_potion_4, "Pepper Brew");
        drink.setCustomTrigger(new ManaSpell(72));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(10);
        return item;
    }

    public static Collectible createConsumable16(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.elixir_green_2, "Traveller's Tonic II", 7, quantity);
        Consumable drink = new Consumable(R.drawable.elixir_green_2, "Traveller's Tonic II");
        drink.setCustomTrigger(new HealTrigger(96));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(10);
        return item;
    }

    public static Collectible createConsumable17(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.potion_blue_2, "Herbal Draught II", 7, quantity);
        Consumable drink = new Consumable(R.drawable.potion_blue_2, "Herbal Draught II");
        drink.setCustomTrigger(new HealTrigger(96));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(10);
        return item;
    }

    public static Collectible createConsumable18(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.potion_dark_blue, "Bitter Brew II", 8, quantity);
        Consumable drink = new Consumable(R.drawable.potion_dark_blue, "Bitter Brew II");
        drink.setCustomTrigger(new ManaSpell(78));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(11);
        return item;
    }

    public static Collectible createConsumable19(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bone_soup_small, "Sparkling Cordial II", 8, quantity);
        Consumable drink = new Consumable(R.drawable.bone_soup_small, "Sparkling Cordial II");
        drink.setCustomTrigger(new HealTrigger(104));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(11);
        return item;
    }

    public static Collectible createConsumable20(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bounty_soup, "Miner's Tea II", 9, quantity);
        Consumable drink = new Consumable(R.drawable.bounty_soup, "Miner's Tea II");
        drink.setCustomTrigger(new HealTrigger(112));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(12);
        return item;
    }

    public static Collectible createConsumable21(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.healing_tea, "Ember Tincture II", 9, quantity);
        Consumable drink = new Consumable(R.drawable.healing_tea, "Ember Tincture II");
        drink.setCustomTrigger(new ManaSpell(84));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(12);
        return item;
    }

    public static Collectible createConsumable22(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.potion_lesser_red, "Frostmint Draught II", 10, quantity);
        Consumable drink = new Consumable(R.drawable.potion_lesser_red, "Frostmint Draught II");
        drink.setCustomTrigger(new HealTrigger(120));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(13);
        return item;
    }

    public static Collectible createConsumable23(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.potion_green_small, "Honeyed Mead II", 10, quantity);
        Consumable drink = new Consumable(R.drawable.potion_green_small, "Honeyed Mead II");
        drink.setCustomTrigger(new HealTrigger(120));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(13);
        return item;
    }

    public static Collectible createConsumable24(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.blue_potion_2, "Hunter's Broth II", 11, quantity);
        Consumable drink = new Consumable(R.drawable.blue_potion_2, "Hunter's Broth II");
        drink.setCustomTrigger(new ManaSpell(96));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(14);
        return item;
    }

    public static Collectible createConsumable25(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.yellow_potion_4, "Soothing Infusion II", 11, quantity);
        Consumable drink = new Consumable(R.drawable.yellow_potion_4, "Soothing Infusion II");
        drink.setCustomTrigger(new HealTrigger(128));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(14);
        return item;
    }

    public static Collectible createConsumable26(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.elixir_green_2, "Stonebrew II", 11, quantity);
        Consumable drink = new Consumable(R.drawable.elixir_green_2, "Stonebrew II");
        drink.setCustomTrigger(new HealTrigger(128));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(14);
        return item;
    }

    public static Collectible createConsumable27(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.potion_blue_2, "Marsh Tonic II", 12, quantity);
        Consumable drink = new Consumable(R.drawable.potion_blue_2, "Marsh Tonic II");
        drink.setCustomTrigger(new ManaSpell(102));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(15);
        return item;
    }

    public static Collectible createConsumable28(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.potion_dark_blue, "Sunflower Cordial II", 12, quantity);
        Consumable drink = new Consumable(R.drawable.potion_dark_blue, "Sunflower Cordial II");
        drink.setCustomTrigger(new HealTrigger(136));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(15);
        return item;
    }

    public static Collectible createConsumable29(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bone_soup_small, "Night Draught II", 13, quantity);
        Consumable drink = new Consumable(R.drawable.bone_soup_small, "Night Draught II");
        drink.setCustomTrigger(new HealTrigger(144));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(16);
        return item;
    }

    public static Collectible createConsumable30(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bounty_soup, "Pepper Brew II", 13, quantity);
        Consumable drink = new Consumable(R.drawable.bounty_soup, "Pepper Brew II");
        drink.setCustomTrigger(new ManaSpell(108));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(16);
        return item;
    }

    public static Collectible createConsumable31(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.healing_tea, "Traveller's Tonic III", 14, quantity);
        Consumable drink = new Consumable(R.drawable.healing_tea, "Traveller's Tonic III");
        drink.setCustomTrigger(new HealTrigger(152));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(17);
        return item;
    }

    public static Collectible createConsumable32(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.potion_lesser_red, "Herbal Draught III", 14, quantity);
        Consumable drink = new Consumable(R.drawable.potion_lesser_red, "Herbal Draught III");
        drink.setCustomTrigger(new HealTrigger(152));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(17);
        return item;
    }

    public static Collectible createConsumable33(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.potion_green_small, "Bitter Brew III", 14, quantity);
        Consumable drink = new Consumable(R.drawable.potion_green_small, "Bitter Brew III");
        drink.setCustomTrigger(new ManaSpell(114));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(17);
        return item;
    }

    public static Collectible createConsumable34(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.blue_potion_2, "Sparkling Cordial III", 15, quantity);
        Consumable drink = new Consumable(R.drawable.blue_potion_2, "Sparkling Cordial III");
        drink.setCustomTrigger(new HealTrigger(160));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(18);
        return item;
    }

    public static Collectible createConsumable35(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.yellow_potion_4, "Miner's Tea III", 15, quantity);
        Consumable drink = new Consumable(R.drawable.yellow_potion_4, "Miner's Tea III");
        drink.setCustomTrigger(new HealTrigger(160));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(18);
        return item;
    }

    public static Collectible createConsumable36(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.elixir_green_2, "Ember Tincture III", 16, quantity);
        Consumable drink = new Consumable(R.drawable.elixir_green_2, "Ember Tincture III");
        drink.setCustomTrigger(new ManaSpell(126));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(19);
        return item;
    }

    public static Collectible createConsumable37(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.potion_blue_2, "Frostmint Draught III", 16, quantity);
        Consumable drink = new Consumable(R.drawable.potion_blue_2, "Frostmint Draught III");
        drink.setCustomTrigger(new HealTrigger(168));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(19);
        return item;
    }

    public static Collectible createConsumable38(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.potion_dark_blue, "Honeyed Mead III", 17, quantity);
        Consumable drink = new Consumable(R.drawable.potion_dark_blue, "Honeyed Mead III");
        drink.setCustomTrigger(new HealTrigger(176));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(20);
        return item;
    }

    public static Collectible createConsumable39(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bone_soup_small, "Hunter's Broth III", 17, quantity);
        Consumable drink = new Consumable(R.drawable.bone_soup_small, "Hunter's Broth III");
        drink.setCustomTrigger(new ManaSpell(132));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(20);
        return item;
    }

    public static Collectible createConsumable40(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bounty_soup, "Soothing Infusion III", 18, quantity);
        Consumable drink = new Consumable(R.drawable.bounty_soup, "Soothing Infusion III");
        drink.setCustomTrigger(new HealTrigger(184));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(21);
        return item;
    }

    public static Collectible createConsumable41(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.healing_tea, "Stonebrew III", 18, quantity);
        Consumable drink = new Consumable(R.drawable.healing_tea, "Stonebrew III");
        drink.setCustomTrigger(new HealTrigger(184));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(21);
        return item;
    }

    public static Collectible createConsumable42(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.potion_lesser_red, "Marsh Tonic III", 18, quantity);
        Consumable drink = new Consumable(R.drawable.potion_lesser_red, "Marsh Tonic III");
        drink.setCustomTrigger(new ManaSpell(138));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(21);
        return item;
    }

    public static Collectible createConsumable43(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.potion_green_small, "Sunflower Cordial III", 19, quantity);
        Consumable drink = new Consumable(R.drawable.potion_green_small, "Sunflower Cordial III");
        drink.setCustomTrigger(new HealTrigger(192));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(22);
        return item;
    }

    public static Collectible createConsumable44(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.blue_potion_2, "Night Draught III", 19, quantity);
        Consumable drink = new Consumable(R.drawable.blue_potion_2, "Night Draught III");
        drink.setCustomTrigger(new HealTrigger(192));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(22);
        return item;
    }

    public static Collectible createConsumable45(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.yellow_potion_4, "Pepper Brew III", 20, quantity);
        Consumable drink = new Consumable(R.drawable.yellow_potion_4, "Pepper Brew III");
        drink.setCustomTrigger(new ManaSpell(150));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(23);
        return item;
    }

    public static Collectible createConsumable46(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.elixir_green_2, "Traveller's Tonic IV", 20, quantity);
        Consumable drink = new Consumable(R.drawable.elixir_green_2, "Traveller's Tonic IV");
        drink.setCustomTrigger(new HealTrigger(200));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(23);
        return item;
    }

    public static Collectible createConsumable47(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.potion_blue_2, "Herbal Draught IV", 21, quantity);
        Consumable drink = new Consumable(R.drawable.potion_blue_2, "Herbal Draught IV");
        drink.setCustomTrigger(new HealTrigger(208));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(24);
        return item;
    }

    public static Collectible createConsumable48(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.potion_dark_blue, "Bitter Brew IV", 21, quantity);
        Consumable drink = new Consumable(R.drawable.potion_dark_blue, "Bitter Brew IV");
        drink.setCustomTrigger(new ManaSpell(156));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(24);
        return item;
    }

    public static Collectible createConsumable49(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bone_soup_small, "Sparkling Cordial IV", 21, quantity);
        Consumable drink = new Consumable(R.drawable.bone_soup_small, "Sparkling Cordial IV");
        drink.setCustomTrigger(new HealTrigger(208));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(24);
        return item;
    }

    public static Collectible createConsumable50(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bounty_soup, "Miner's Tea IV", 22, quantity);
        Consumable drink = new Consumable(R.drawable.bounty_soup, "Miner's Tea IV");
        drink.setCustomTrigger(new HealTrigger(216));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(25);
        return item;
    }

    public static Collectible createConsumable51(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.healing_tea, "Ember Tincture IV", 22, quantity);
        Consumable drink = new Consumable(R.drawable.healing_tea, "Ember Tincture IV");
        drink.setCustomTrigger(new ManaSpell(162));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(25);
        return item;
    }

    public static Collectible createConsumable52(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.potion_lesser_red, "Frostmint Draught IV", 23, quantity);
        Consumable drink = new Consumable(R.drawable.potion_lesser_red, "Frostmint Draught IV");
        drink.setCustomTrigger(new HealTrigger(224));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(26);
        return item;
    }

    public static Collectible createConsumable53(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.potion_green_small, "Honeyed Mead IV", 23, quantity);
        Consumable drink = new Consumable(R.drawable.potion_green_small, "Honeyed Mead IV");
        drink.setCustomTrigger(new HealTrigger(224));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(26);
        return item;
    }

    public static Collectible createConsumable54(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.blue_potion_2, "Hunter's Broth IV", 24, quantity);
        Consumable drink = new Consumable(R.drawable.blue_potion_2, "Hunter's Broth IV");
        drink.setCustomTrigger(new ManaSpell(174));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(27);
        return item;
    }

    public static Collectible createConsumable55(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.yellow_potion_4, "Soothing Infusion IV", 24, quantity);
        Consumable drink = new Consumable(R.drawable.yellow_potion_4, "Soothing Infusion IV");
        drink.setCustomTrigger(new HealTrigger(232));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(27);
        return item;
    }

    public static Equipment createBasicArmor1() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Ironclad Spaulders", "Shoulders", 3);
        item.modifyStatAtom(StatTypes.physicalArmor, 4);
        item.modifyStatAtom(StatTypes.magicArmor, 9);
        item.setPrice(22);
        return item;
    }

    public static Equipment createBasicArmor2() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Silvered Jerkin", "Chest", 3);
        item.modifyStatAtom(StatTypes.physicalArmor, 15);
        item.modifyStatAtom(StatTypes.magicArmor, 7);
        item.setPrice(22);
        return item;
    }

    public static Equipment createBasicArmor3() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Bloodstained Gloves", "Gloves", 3);
        item.modifyStatAtom(StatTypes.physicalArmor, 6);
        item.modifyStatAtom(StatTypes.magicArmor, 3);
        item.setPrice(22);
        return item;
    }

    public static Equipment createArmor1() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Frostbound Spaulders", "Shoulders", 8);
        item.modifyStatAtom(StatTypes.physicalArmor, 18);
        item.modifyStatAtom(StatTypes.magicArmor, 9);
        item.setPrice(42);
        return item;
    }

    public static Equipment createArmor2() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Stormtouched Jerkin", "Chest", 15);
        item.modifyStatAtom(StatTypes.physicalArmor, 45);
        item.modifyStatAtom(StatTypes.magicArmor, 22);
        item.setUncommon();
        item.setPrice(70);
        return item;
    }

    public static Equipment createArmor3() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Gravewarden's Gloves", "Gloves", 22);
        item.modifyStatAtom(StatTypes.physicalArmor, 26);
        item.modifyStatAtom(StatTypes.magicArmor, 13);
        item.setRare();
        item.setPrice(98);
        return item;
    }

    public static Equipment createArmor4() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Verdant Cuffs", "Wrist", 5);
        item.modifyStatAtom(StatTypes.physicalArmor, 4);
        item.modifyStatAtom(StatTypes.magicArmor, 2);
        item.setPrice(30);
        return item;
    }

    public static Equipment createArmor5() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Duskwalker's Girdle", "Waist", 12);
        item.modifyStatAtom(StatTypes.physicalArmor, 8);
        item.modifyStatAtom(StatTypes.magicArmor, 4);
        item.setUncommon();
        item.setPrice(58);
        return item;
    }

    public static Equipment createArmor6() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Ironclad Leggings", "Pants", 19);
        item.modifyStatAtom(StatTypes.physicalArmor, 22);
        item.modifyStatAtom(StatTypes.magicArmor, 44);
        item.setUncommon();
        item.setPrice(86);
        return item;
    }

    public static Equipment createArmor7() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Silvered Sabatons", "Boots", 2);
        item.modifyStatAtom(StatTypes.physicalArmor, 6);
        item.modifyStatAtom(StatTypes.magicArmor, 3);
        item.setPrice(18);
        return item;
    }

    public static Equipment createArmor8() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Bloodstained Cape", "Cape", 9);
        item.modifyStatAtom(StatTypes.physicalArmor, 12);
        item.modifyStatAtom(StatTypes.magicArmor, 6);
        item.setPrice(46);
        return item;
    }

    public static Equipment createArmor9() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Moonlit Scout Cap", "Helmet", 16);
        item.modifyStatAtom(StatTypes.physicalArmor, 15);
        item.modifyStatAtom(StatTypes.magicArmor, 30);
        item.setUncommon();
        item.setPrice(74);
        return item;
    }

    public static Equipment createArmor10() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Ashen Spaulders", "Shoulders", 23);
        item.modifyStatAtom(StatTypes.physicalArmor, 19);
        item.modifyStatAtom(StatTypes.magicArmor, 39);
        item.setRare();
        item.setPrice(102);
        return item;
    }

    public static Equipment createArmor11() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Starlit Jerkin", "Chest", 6);
        item.modifyStatAtom(StatTypes.physicalArmor, 25);
        item.modifyStatAtom(StatTypes.magicArmor, 12);
        item.setPrice(34);
        return item;
    }

    public static Equipment createArmor12() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Oakheart Gloves", "Gloves", 13);
        item.modifyStatAtom(StatTypes.physicalArmor, 8);
        item.modifyStatAtom(StatTypes.magicArmor, 16);
        item.setUncommon();
        item.setPrice(62);
        return item;
    }

    public static Equipment createArmor13() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Windswept Cuffs", "Wrist", 20);
        item.modifyStatAtom(StatTypes.physicalArmor, 12);
        item.modifyStatAtom(StatTypes.magicArmor, 6);
        item.setRare();
        item.setPrice(90);
        return item;
    }

    public static Equipment createArmor14() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Weathered Girdle", "Waist", 3);
        item.modifyStatAtom(StatTypes.physicalArmor, 1);
        item.modifyStatAtom(StatTypes.magicArmor, 3);
        item.setPrice(22);
        return item;
    }

    public static Equipment createArmor15() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Sturdy Leggings", "Pants", 10);
        item.modifyStatAtom(StatTypes.physicalArmor, 28);
        item.modifyStatAtom(StatTypes.magicArmor, 14);
        item.setPrice(50);
        return item;
    }

    public static Equipment createArmor16() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Hunter's Sabatons", "Boots", 17);
        item.modifyStatAtom(StatTypes.physicalArmor, 20);
        item.modifyStatAtom(StatTypes.magicArmor, 10);
        item.setUncommon();
        item.setPrice(78);
        return item;
    }

    public static Equipment createArmor17() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Scholar's Cape", "Cape", 24);
        item.modifyStatAtom(StatTypes.physicalArmor, 28);
        item.modifyStatAtom(StatTypes.magicArmor, 14);
        item.setRare();
        item.setPrice(106);
        return item;
    }

    public static Equipment createArmor18() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Guard's Scout Cap", "Helmet", 7);
        item.modifyStatAtom(StatTypes.physicalArmor, 7);
        item.modifyStatAtom(StatTypes.magicArmor, 15);
        item.setPrice(38);
        return item;
    }

    public static Equipment createArmor19() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Wayfarer's Spaulders", "Shoulders", 14);
        item.modifyStatAtom(StatTypes.physicalArmor, 13);
        item.modifyStatAtom(StatTypes.magicArmor, 27);
        item.setUncommon();
        item.setPrice(66);
        return item;
    }

    public static Equipment createArmor20() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Runed Jerkin", "Chest", 21);
        item.modifyStatAtom(StatTypes.physicalArmor, 30);
        item.modifyStatAtom(StatTypes.magicArmor, 60);
        item.setRare();
        item.setPrice(94);
        return item;
    }

    public static Equipment createArmor21() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Blackened Gloves", "Gloves", 4);
        item.modifyStatAtom(StatTypes.physicalArmor, 8);
        item.modifyStatAtom(StatTypes.magicArmor, 4);
        item.setPrice(26);
        return item;
    }

    public static Equipment createArmor22() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Gilded Cuffs", "Wrist", 11);
        item.modifyStatAtom(StatTypes.physicalArmor, 7);
        item.modifyStatAtom(StatTypes.magicArmor, 3);
        item.setPrice(54);
        return item;
    }

    public static Equipment createArmor23() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Thornwoven Girdle", "Waist", 18);
        item.modifyStatAtom(StatTypes.physicalArmor, 5);
        item.modifyStatAtom(StatTypes.magicArmor, 11);
        item.setUncommon();
        item.setPrice(82);
        return item;
    }

    public static Equipment createArmor24() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Emberforged Leggings", "Pants", 1);
        item.modifyStatAtom(StatTypes.physicalArmor, 4);
        item.modifyStatAtom(StatTypes.magicArmor, 8);
        item.setPrice(14);
        return item;
    }

    public static Equipment createArmor25() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Frostbound Treads 2", "Boots", 8);
        item.modifyStatAtom(StatTypes.physicalArmor, 6);
        item.modifyStatAtom(StatTypes.magicArmor, 12);
        item.setPrice(42);
        return item;
    }

    public static Equipment createArmor26() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Stormtouched Mantle 2", "Cape", 15);
        item.modifyStatAtom(StatTypes.physicalArmor, 9);
        item.modifyStatAtom(StatTypes.magicArmor, 18);
        item.setUncommon();
        item.setPrice(70);
        return item;
    }

    public static Equipment createArmor27() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Gravewarden's Wool Hood 2", "Helmet", 22);
        item.modifyStatAtom(StatTypes.physicalArmor, 39);
        item.modifyStatAtom(StatTypes.magicArmor, 19);
        item.setRare();
        item.setPrice(98);
        return item;
    }

    public static Equipment createArmor28() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Verdant Mantle 2", "Shoulders", 5);
        item.modifyStatAtom(StatTypes.physicalArmor, 12);
        item.modifyStatAtom(StatTypes.magicArmor, 6);
        item.setPrice(30);
        return item;
    }

    public static Equipment createArmor29() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Duskwalker's Robe 2", "Chest", 12);
        item.modifyStatAtom(StatTypes.physicalArmor, 40);
        item.modifyStatAtom(StatTypes.magicArmor, 20);
        item.setUncommon();
        item.setPrice(58);
        return item;
    }

    public static Equipment createArmor30() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Ironclad Grips 2", "Gloves", 19);
        item.modifyStatAtom(StatTypes.physicalArmor, 22);
        item.modifyStatAtom(StatTypes.magicArmor, 11);
        item.setUncommon();
        item.setPrice(86);
        return item;
    }

    public static Equipment createArmor31() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Silvered Vambraces 2", "Wrist", 2);
        item.modifyStatAtom(StatTypes.physicalArmor, 3);
        item.modifyStatAtom(StatTypes.magicArmor, 1);
        item.setPrice(18);
        return item;
    }

    public static Equipment createArmor32() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Bloodstained Sash 2", "Waist", 9);
        item.modifyStatAtom(StatTypes.physicalArmor, 6);
        item.modifyStatAtom(StatTypes.magicArmor, 3);
        item.setPrice(46);
        return item;
    }

    public static Equipment createArmor33() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Moonlit Trousers 2", "Pants", 16);
        item.modifyStatAtom(StatTypes.physicalArmor, 20);
        item.modifyStatAtom(StatTypes.magicArmor, 40);
        item.setUncommon();
        item.setPrice(74);
        return item;
    }

    public static Equipment createArmor34() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Ashen Treads 2", "Boots", 23);
        item.modifyStatAtom(StatTypes.physicalArmor, 13);
        item.modifyStatAtom(StatTypes.magicArmor, 26);
        item.setRare();
        item.setPrice(102);
        return item;
    }

    public static Equipment createCloak1() {
        Equipment item = new Equipment(R.drawable.cloak_1, "Frostbound Cape", "Cape", 8);
        item.modifyStatAtom(StatTypes.physicalArmor, 12);
        item.modifyStatAtom(StatTypes.magicArmor, 6);
        item.setPrice(42);
        return item;
    }

    public static Equipment createCloak2() {
        Equipment item = new Equipment(R.drawable.cloak_1, "Stormtouched Cape", "Cape", 15);
        item.modifyStatAtom(StatTypes.physicalArmor, 18);
        item.modifyStatAtom(StatTypes.magicArmor, 9);
        item.setUncommon();
        item.setPrice(70);
        return item;
    }

    public static Equipment createCloak3() {
        Equipment item = new Equipment(R.drawable.cloak_1, "Gravewarden's Cape", "Cape", 22);
        item.modifyStatAtom(StatTypes.physicalArmor, 13);
        item.modifyStatAtom(StatTypes.magicArmor, 26);
        item.setRare();
        item.setPrice(98);
        return item;
    }

    public static Equipment createCloak4() {
        Equipment item = new Equipment(R.drawable.cloak_1, "Verdant Cape", "Cape", 5);
        item.modifyStatAtom(StatTypes.physicalArmor, 4);
        item.modifyStatAtom(StatTypes.magicArmor, 8);
        item.setPrice(30);
        return item;
    }

    public static Equipment createCloak5() {
        Equipment item = new Equipment(R.drawable.cloak_1, "Duskwalker's Cape", "Cape", 12);
        item.modifyStatAtom(StatTypes.physicalArmor, 8);
        item.modifyStatAtom(StatTypes.magicArmor, 16);
        item.setUncommon();
        item.setPrice(58);
        return item;
    }

    public static Equipment createArmor35() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Starlit Mantle 2", "Cape", 6);
        item.modifyStatAtom(StatTypes.physicalArmor, 5);
        item.modifyStatAtom(StatTypes.magicArmor, 10);
        item.setPrice(34);
        return item;
    }

    public static Equipment createArmor36() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Oakheart Wool Hood 2", "Helmet", 13);
        item.modifyStatAtom(StatTypes.physicalArmor, 12);
        item.modifyStatAtom(StatTypes.magicArmor, 24);
        item.setUncommon();
        item.setPrice(62);
        return item;
    }

    public static Equipment createArmor37() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Windswept Mantle 2", "Shoulders", 20);
        item.modifyStatAtom(StatTypes.physicalArmor, 36);
        item.modifyStatAtom(StatTypes.magicArmor, 18);
        item.setRare();
        item.setPrice(90);
        return item;
    }

    public static Equipment createArmor38() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Weathered Robe 2", "Chest", 3);
        item.modifyStatAtom(StatTypes.physicalArmor, 15);
        item.modifyStatAtom(StatTypes.magicArmor, 7);
        item.setPrice(22);
        return item;
    }

    public static Equipment createArmor39() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Sturdy Grips 2", "Gloves", 10);
        item.modifyStatAtom(StatTypes.physicalArmor, 7);
        item.modifyStatAtom(StatTypes.magicArmor, 14);
        item.setPrice(50);
        return item;
    }

    public static Equipment createArmor40() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Hunter's Vambraces 2", "Wrist", 17);
        item.modifyStatAtom(StatTypes.physicalArmor, 10);
        item.modifyStatAtom(StatTypes.magicArmor, 5);
        item.setUncommon();
        item.setPrice(78);
        return item;
    }

    public static Equipment createArmor41() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Scholar's Sash 2", "Waist", 24);
        item.modifyStatAtom(StatTypes.physicalArmor, 7);
        item.modifyStatAtom(StatTypes.magicArmor, 14);
        item.setRare();
        item.setPrice(106);
        return item;
    }

    public static Equipment createArmor42() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Guard's Trousers 2", "Pants", 7);
        item.modifyStatAtom(StatTypes.physicalArmor, 10);
        item.modifyStatAtom(StatTypes.magicArmor, 20);
        item.setPrice(38);
        return item;
    }

    public static Equipment createArmor43() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Wayfarer's Treads 2", "Boots", 14);
        item.modifyStatAtom(StatTypes.physicalArmor, 18);
        item.modifyStatAtom(StatTypes.magicArmor, 9);
        item.setUncommon();
        item.setPrice(66);
        return item;
    }

    public static Equipment createArmor44() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Runed Mantle 2", "Cape", 21);
        item.modifyStatAtom(StatTypes.physicalArmor, 24);
        item.modifyStatAtom(StatTypes.magicArmor, 12);
        item.setRare();
        item.setPrice(94);
        return item;
    }

    public static Equipment createArmor45() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Blackened Wool Hood 2", "Helmet", 4);
        item.modifyStatAtom(StatTypes.physicalArmor, 6);
        item.modifyStatAtom(StatTypes.magicArmor, 12);
        item.setPrice(26);
        return item;
    }

    public static Equipment createArmor46() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Gilded Mantle 2", "Shoulders", 11);
        item.modifyStatAtom(StatTypes.physicalArmor, 21);
        item.modifyStatAtom(StatTypes.magicArmor, 10);
        item.setPrice(54);
        return item;
    }

    public static Equipment createArmor47() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Thornwoven Robe 2", "Chest", 18);
        item.modifyStatAtom(StatTypes.physicalArmor, 55);
        item.modifyStatAtom(StatTypes.magicArmor, 27);
        item.setUncommon();
        item.setPrice(82);
        return item;
    }

    public static Equipment createArmor48() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Emberforged Grips 2", "Gloves", 1);
        item.modifyStatAtom(StatTypes.physicalArmor, 4);
        item.modifyStatAtom(StatTypes.magicArmor, 2);
        item.setPrice(14);
        return item;
    }

    public static Equipment createArmor49() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Frostbound Armguards 3", "Wrist", 8);
        item.modifyStatAtom(StatTypes.physicalArmor, 6);
        item.modifyStatAtom(StatTypes.magicArmor, 3);
        item.setPrice(42);
        return item;
    }

    public static Equipment createArmor50() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Stormtouched Cord 3", "Waist", 15);
        item.modifyStatAtom(StatTypes.physicalArmor, 4);
        item.modifyStatAtom(StatTypes.magicArmor, 9);
        item.setUncommon();
        item.setPrice(70);
        return item;
    }

    public static Equipment createArmor51() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Gravewarden's Breeches 3", "Pants", 22);
        item.modifyStatAtom(StatTypes.physicalArmor, 26);
        item.modifyStatAtom(StatTypes.magicArmor, 52);
        item.setRare();
        item.setPrice(98);
        return item;
    }

    public static Equipment createArmor52() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Verdant Slippers 3", "Boots", 5);
        item.modifyStatAtom(StatTypes.physicalArmor, 8);
        item.modifyStatAtom(StatTypes.magicArmor, 4);
        item.setPrice(30);
        return item;
    }

    public static Equipment createArmor53() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Duskwalker's Shroud 3", "Cape", 12);
        item.modifyStatAtom(StatTypes.physicalArmor, 16);
        item.modifyStatAtom(StatTypes.magicArmor, 8);
        item.setUncommon();
        item.setPrice(58);
        return item;
    }

    public static Equipment createArmor54() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Ironclad Plated Helm 3", "Helmet", 19);
        item.modifyStatAtom(StatTypes.physicalArmor, 33);
        item.modifyStatAtom(StatTypes.magicArmor, 16);
        item.setUncommon();
        item.setPrice(86);
        return item;
    }

    public static Equipment createArmor55() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Silvered Shoulderguards 3", "Shoulders", 2);
        item.modifyStatAtom(StatTypes.physicalArmor, 9);
        item.modifyStatAtom(StatTypes.magicArmor, 4);
        item.setPrice(18);
        return item;
    }

    public static Equipment createArmor56() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Bloodstained Brigandine 3", "Chest", 9);
        item.modifyStatAtom(StatTypes.physicalArmor, 15);
        item.modifyStatAtom(StatTypes.magicArmor, 30);
        item.setPrice(46);
        return item;
    }

    public static Equipment createArmor57() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Moonlit Handwraps 3", "Gloves", 16);
        item.modifyStatAtom(StatTypes.physicalArmor, 20);
        item.modifyStatAtom(StatTypes.magicArmor, 10);
        item.setUncommon();
        item.setPrice(74);
        return item;
    }

    public static Equipment createArmor58() {
        Equipment item = new Equipment(R.drawable.blue_freeze_armor, "Ashen Armguards 3", "Wrist", 23);
        item.modifyStatAtom(StatTypes.physicalArmor, 6);
        item.modifyStatAtom(StatTypes.magicArmor, 13);
        item.setRare();
        item.setPrice(102);
        return item;
    }

    public static Collectible createSeasonalItem1(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.figure_spring, "Spring Blossom", 1, quantity);
        item.setPrice(3);
        return item;
    }

    public static Collectible createSeasonalItem2(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.summer_stone, "Summer Sunstone", 4, quantity);
        item.setPrice(6);
        return item;
    }

    public static Collectible createSeasonalItem3(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.autumn_stone, "Autumn Leaf", 7, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(9);
        return item;
    }

    public static Collectible createSeasonalItem4(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.winter_stone, "Winter Frostflake", 10, quantity);
        item.setPrice(12);
        return item;
    }

    public static Collectible createReagent1(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.herb_blue_1, "Ashroot", 1, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(3);
        return item;
    }

    public static Collectible createReagent2(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.herb_thorny_1, "Bitterleaf", 1, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(3);
        return item;
    }

    public static Collectible createReagent3(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.crystalized_herb, "Bloodmoss", 2, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(4);
        return item;
    }

    public static Collectible createReagent4(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.golden_leaf, "Cinderbloom", 2, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(4);
        return item;
    }

    public static Collectible createReagent5(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.vivid_root, "Duskcap", 3, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(5);
        return item;
    }

    public static Collectible createReagent6(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.mushroom_glocium, "Embergrass", 4, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(6);
        return item;
    }

    public static Collectible createReagent7(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.corrupted_seed, "Frostpetal", 4, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(6);
        return item;
    }

    public static Collectible createReagent8(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.piebald_seed, "Gloomspore", 5, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(7);
        return item;
    }

    public static Collectible createReagent9(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.pacifism_flower, "Ironweed", 6, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(8);
        return item;
    }

    public static Collectible createReagent10(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.hunter_leaf, "Marshroot", 6, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(8);
        return item;
    }

    public static Collectible createReagent11(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.herb_blue_1, "Moonbark", 7, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(9);
        return item;
    }

    public static Collectible createReagent12(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.herb_thorny_1, "Nightshade", 7, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(9);
        return item;
    }

    public static Collectible createReagent13(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.crystalized_herb, "Riverreed", 8, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(10);
        return item;
    }

    public static Collectible createReagent14(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.golden_leaf, "Sagebrush", 9, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(11);
        return item;
    }

    public static Collectible createReagent15(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.vivid_root, "Stonemoss", 9, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(11);
        return item;
    }

    public static Collectible createReagent16(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.mushroom_glocium, "Sunpetal", 10, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(12);
        return item;
    }

    public static Collectible createReagent17(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.corrupted_seed, "Thistledown", 11, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(13);
        return item;
    }

    public static Collectible createReagent18(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.piebald_seed, "Wispweed", 11, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(13);
        return item;
    }

    public static Collectible createReagent19(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.pacifism_flower, "Wolfsbane", 12, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(14);
        return item;
    }

    public static Collectible createReagent20(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.hunter_leaf, "Ashroot II", 13, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(15);
        return item;
    }

    public static Collectible createReagent21(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.herb_blue_1, "Bitterleaf II", 13, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(15);
        return item;
    }

    public static Collectible createReagent22(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.herb_thorny_1, "Bloodmoss II", 14, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(16);
        return item;
    }

    public static Collectible createReagent23(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.crystalized_herb, "Cinderbloom II", 14, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(16);
        return item;
    }

    public static Collectible createPotion1(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.potion_lesser_red, "Minor Healing Potion", 1, quantity);
        Consumable drink = new Consumable(R.drawable.potion_lesser_red, "Minor Healing Potion");
        drink.setCustomTrigger(new HealTrigger(48));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(4);
        return item;
    }

    public static Collectible createPotion2(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.major_health_potion, "Healing Potion", 2, quantity);
        Consumable drink = new Consumable(R.drawable.major_health_potion, "Healing Potion");
        drink.setCustomTrigger(new HealTrigger(56));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(5);
        return item;
    }

    public static Collectible createPotion3(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.potion_blue_2, "Greater Healing Potion", 3, quantity);
        Consumable drink = new Consumable(R.drawable.potion_blue_2, "Greater Healing Potion");
        drink.setCustomTrigger(new ManaSpell(48));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(6);
        return item;
    }

    public static Collectible createPotion4(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.lesser_mana_potion, "Minor Mana Potion", 5, quantity);
        Consumable drink = new Consumable(R.drawable.lesser_mana_potion, "Minor Mana Potion");
        drink.setCustomTrigger(new HealTrigger(80));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(8);
        return item;
    }

    public static Collectible createPotion5(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.potion_medium_magic, "Mana Potion", 6, quantity);
        Consumable drink = new Consumable(R.drawable.potion_medium_magic, "Mana Potion");
        drink.setCustomTrigger(new HealTrigger(88));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(9);
        return item;
    }

    public static Collectible createPotion6(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.blue_potion_3, "Greater Mana Potion", 7, quantity);
        Consumable drink = new Consumable(R.drawable.blue_potion_3, "Greater Mana Potion");
        drink.setCustomTrigger(new ManaSpell(72));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(10);
        return item;
    }

    public static Collectible createPotion7(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.yellow_potion_4, "Restoration Potion", 9, quantity);
        Consumable drink = new Consumable(R.drawable.yellow_potion_4, "Restoration Potion");
        drink.setCustomTrigger(new HealTrigger(112));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(12);
        return item;
    }

    public static Collectible createPotion8(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.potion_green_small, "Vigour Potion", 10, quantity);
        Consumable drink = new Consumable(R.drawable.potion_green_small, "Vigour Potion");
        drink.setCustomTrigger(new HealTrigger(120));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(13);
        return item;
    }

    public static Collectible createPotion9(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.ethereal_potion, "Clarity Potion", 11, quantity);
        Consumable drink = new Consumable(R.drawable.ethereal_potion, "Clarity Potion");
        drink.setCustomTrigger(new ManaSpell(96));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(14);
        return item;
    }

    public static Collectible createPotion10(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.potion_lesser_red, "Minor Healing Potion II", 13, quantity);
        Consumable drink = new Consumable(R.drawable.potion_lesser_red, "Minor Healing Potion II");
        drink.setCustomTrigger(new HealTrigger(144));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(16);
        return item;
    }

    public static Collectible createPotion11(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.major_health_potion, "Healing Potion II", 14, quantity);
        Consumable drink = new Consumable(R.drawable.major_health_potion, "Healing Potion II");
        drink.setCustomTrigger(new HealTrigger(152));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(17);
        return item;
    }

    public static Collectible createPotion12(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.potion_blue_2, "Greater Healing Potion II", 15, quantity);
        Consumable drink = new Consumable(R.drawable.potion_blue_2, "Greater Healing Potion II");
        drink.setCustomTrigger(new ManaSpell(120));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(18);
        return item;
    }

    public static Collectible createPotion13(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.lesser_mana_potion, "Minor Mana Potion II", 17, quantity);
        Consumable drink = new Consumable(R.drawable.lesser_mana_potion, "Minor Mana Potion II");
        drink.setCustomTrigger(new HealTrigger(176));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(20);
        return item;
    }

    public static Collectible createPotion14(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.potion_medium_magic, "Mana Potion II", 18, quantity);
        Consumable drink = new Consumable(R.drawable.potion_medium_magic, "Mana Potion II");
        drink.setCustomTrigger(new HealTrigger(184));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(21);
        return item;
    }

    public static Collectible createPotion15(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.blue_potion_3, "Greater Mana Potion II", 19, quantity);
        Consumable drink = new Consumable(R.drawable.blue_potion_3, "Greater Mana Potion II");
        drink.setCustomTrigger(new ManaSpell(144));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(22);
        return item;
    }

    public static Collectible createPotion16(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.yellow_potion_4, "Restoration Potion II", 21, quantity);
        Consumable drink = new Consumable(R.drawable.yellow_potion_4, "Restoration Potion II");
        drink.setCustomTrigger(new HealTrigger(208));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(24);
        return item;
    }

    public static Collectible createPotion17(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.potion_green_small, "Vigour Potion II", 22, quantity);
        Consumable drink = new Consumable(R.drawable.potion_green_small, "Vigour Potion II");
        drink.setCustomTrigger(new HealTrigger(216));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(25);
        return item;
    }

    public static Collectible createPotion18(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.ethereal_potion, "Clarity Potion II", 23, quantity);
        Consumable drink = new Consumable(R.drawable.ethereal_potion, "Clarity Potion II");
        drink.setCustomTrigger(new ManaSpell(168));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(26);
        return item;
    }

    public static Collectible createReagent24(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.golden_leaf, "Duskcap II", 15, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(17);
        return item;
    }

    public static Collectible createReagent25(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.vivid_root, "Embergrass II", 16, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(18);
        return item;
    }

    public static Collectible createReagent26(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.mushroom_glocium, "Frostpetal II", 16, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(18);
        return item;
    }

    public static Collectible createReagent27(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.corrupted_seed, "Gloomspore II", 17, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(19);
        return item;
    }

    public static Collectible createReagent28(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.piebald_seed, "Ironweed II", 18, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(20);
        return item;
    }

    public static Collectible createReagent29(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.pacifism_flower, "Marshroot II", 18, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(20);
        return item;
    }

    public static Collectible createReagent30(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.hunter_leaf, "Moonbark II", 19, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(21);
        return item;
    }

    public static Collectible createReagent31(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.herb_blue_1, "Nightshade II", 19, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(21);
        return item;
    }

    public static Collectible createReagent32(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.herb_thorny_1, "Riverreed II", 20, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(22);
        return item;
    }

    public static Collectible createReagent33(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.crystalized_herb, "Sagebrush II", 21, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(23);
        return item;
    }

    public static Collectible createReagent34(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.golden_leaf, "Stonemoss II", 21, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(23);
        return item;
    }

    public static Collectible createReagent35(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.vivid_root, "Sunpetal II", 22, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(24);
        return item;
    }

    public static Collectible createReagent36(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.mushroom_glocium, "Thistledown II", 23, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(25);
        return item;
    }

    public static Collectible createReagent37(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.corrupted_seed, "Wispweed II", 23, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(25);
        return item;
    }

    public static Collectible createReagent38(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.piebald_seed, "Wolfsbane II", 24, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(26);
        return item;
    }

    public static Equipment createAmulet1() {
        Equipment item = new Equipment(R.drawable.green_amulet, "Stormtouched Amulet", "Accessory", 8);
        item.modifyStatAtom(StatTypes.magicDamage, 6);
        item.setPrice(42);
        return item;
    }

    public static Equipment createAmulet2() {
        Equipment item = new Equipment(R.drawable.green_amulet, "Gravewarden's Amulet", "Accessory", 15);
        item.modifyStatAtom(StatTypes.physicalDamage, 9);
        item.setBonusHealth(75);
        item.setUncommon();
        item.setPrice(70);
        return item;
    }

    public static Equipment createAmulet3() {
        Equipment item = new Equipment(R.drawable.green_amulet, "Verdant Amulet", "Accessory", 22);
        item.modifyStatAtom(StatTypes.magicDamage, 13);
        item.setBonusHealth(110);
        item.setRare();
        item.setPrice(98);
        return item;
    }

    public static Equipment createAmulet4() {
        Equipment item = new Equipment(R.drawable.green_amulet, "Duskwalker's Amulet", "Accessory", 5);
        item.modifyStatAtom(StatTypes.magicDamage, 4);
        item.setPrice(30);
        return item;
    }

    public static Equipment createAmulet5() {
        Equipment item = new Equipment(R.drawable.green_amulet, "Ironclad Amulet", "Accessory", 12);
        item.modifyStatAtom(StatTypes.physicalDamage, 8);
        item.setBonusHealth(60);
        item.setUncommon();
        item.setPrice(58);
        return item;
    }

    public static Equipment createAmulet6() {
        Equipment item = new Equipment(R.drawable.green_amulet, "Silvered Amulet", "Accessory", 19);
        item.modifyStatAtom(StatTypes.physicalDamage, 11);
        item.setBonusHealth(95);
        item.setUncommon();
        item.setPrice(86);
        return item;
    }

    public static Equipment createAmulet7() {
        Equipment item = new Equipment(R.drawable.green_amulet, "Bloodstained Amulet", "Accessory", 2);
        item.modifyStatAtom(StatTypes.physicalDamage, 3);
        item.setPrice(18);
        return item;
    }

    /** Same as forestWolfPet. */
    public static Eatable createForestWolfPet(Integer... quantity) {
        return forestWolfPet(quantity);
    }

    public static Eatable createPetItem1(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.wolf_1, "Pet - Wolf Pup", quantity);
        item.setLevel(1);
        item.setMaxQuantity(1);
        item.setPrice(25);
        item.setDescription("A wolf pup that follows you around. It is company, if not much help.");
        return item;
    }

    public static Eatable createPetItem2(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.blue_bird_1, "Pet - Cave Bat", quantity);
        item.setLevel(3);
        item.setMaxQuantity(1);
        item.setPrice(35);
        item.setDescription("A cave bat that follows you around. It is company, if not much help.");
        return item;
    }

    public static Eatable createPetItem3(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.egg_green, "Pet - Mud Toad", quantity);
        item.setLevel(5);
        item.setMaxQuantity(1);
        item.setPrice(45);
        item.setDescription("A mud toad that follows you around. It is company, if not much help.");
        return item;
    }

    public static Eatable createPetItem4(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.egg_1, "Pet - Rock Lizard", quantity);
        item.setLevel(7);
        item.setMaxQuantity(1);
        item.setPrice(55);
        item.setDescription("A rock lizard that follows you around. It is company, if not much help.");
        return item;
    }

    public static Eatable createPetItem5(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.hunter_fox, "Pet - Ember Fox", quantity);
        item.setLevel(9);
        item.setMaxQuantity(1);
        item.setPrice(65);
        item.setDescription("A ember fox that follows you around. It is company, if not much help.");
        return item;
    }

    public static Eatable createPetItem6(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.feather_green, "Pet - Frost Owl", quantity);
        item.setLevel(11);
        item.setMaxQuantity(1);
        item.setPrice(75);
        item.setDescription("A frost owl that follows you around. It is company, if not much help.");
        return item;
    }

    public static Eatable createPetItem7(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.slime_fish, "Pet - Marsh Snake", quantity);
        item.setLevel(14);
        item.setMaxQuantity(1);
        item.setPrice(90);
        item.setDescription("A marsh snake that follows you around. It is company, if not much help.");
        return item;
    }

    public static Eatable createPetItem8(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.green_tree_totem, "Pet - Tree Squirrel", quantity);
        item.setLevel(16);
        item.setMaxQuantity(1);
        item.setPrice(100);
        item.setDescription("A tree squirrel that follows you around. It is company, if not much help.");
        return item;
    }

    public static Eatable createPetItem9(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.eyeling, "Pet - Dune Beetle", quantity);
        item.setLevel(18);
        item.setMaxQuantity(1);
        item.setPrice(110);
        item.setDescription("A dune beetle that follows you around. It is company, if not much help.");
        return item;
    }

    public static Eatable createPetItem10(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.grey_feathers, "Pet - Storm Hawk", quantity);
        item.setLevel(20);
        item.setMaxQuantity(1);
        item.setPrice(120);
        item.setDescription("A storm hawk that follows you around. It is company, if not much help.");
        return item;
    }

    public static Eatable createPetItem11(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.ghost_wolf, "Pet - Grave Rat", quantity);
        item.setLevel(22);
        item.setMaxQuantity(1);
        item.setPrice(130);
        item.setDescription("A grave rat that follows you around. It is company, if not much help.");
        return item;
    }

    public static Eatable createCraftingBook1(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.book_crafting, "Crafting Book: Swords", quantity);
        item.setLevel(6);
        item.setMaxQuantity(1);
        item.setWeaponCraftingCategoryUnlock("WEAPON_SMITH_SWORD");
        item.setPrice(90);
        return item;
    }

    public static Eatable createCraftingBook2(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.book_crafting, "Crafting Book: Daggers", quantity);
        item.setLevel(8);
        item.setMaxQuantity(1);
        item.setWeaponCraftingCategoryUnlock("WEAPON_SMITH_DAGGER");
        item.setPrice(120);
        return item;
    }

    public static Eatable createCraftingBook3(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.book_crafting, "Crafting Book: Staves", quantity);
        item.setLevel(10);
        item.setMaxQuantity(1);
        item.setWeaponCraftingCategoryUnlock("WEAPON_SMITH_STAFF");
        item.setPrice(150);
        return item;
    }

    public static Eatable createCraftingBook4(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.book_crafting, "Crafting Book: Axes", quantity);
        item.setLevel(12);
        item.setMaxQuantity(1);
        item.setWeaponCraftingCategoryUnlock("WEAPON_SMITH_AXE");
        item.setPrice(180);
        return item;
    }

    public static Eatable createCraftingBook5(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.book_crafting, "Crafting Book: Helms", quantity);
        item.setLevel(14);
        item.setMaxQuantity(1);
        item.setArmorCraftingCategoryUnlock("ARMOR_SMITH_HELMET");
        item.setPrice(210);
        return item;
    }

    public static Eatable createCraftingRecipe1(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.recipe_any, "Recipe: Hearty Stew", quantity);
        item.setLevel(1);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(15);
        return item;
    }

    public static Eatable createCraftingRecipe2(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.recipe_any, "Recipe: Fish Pie", quantity);
        item.setLevel(2);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(20);
        return item;
    }

    public static Eatable createCraftingRecipe3(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.recipe_any, "Recipe: Roast Boar", quantity);
        item.setLevel(3);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(25);
        return item;
    }

    public static Eatable createCraftingRecipe4(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.recipe_any, "Recipe: Mushroom Soup", quantity);
        item.setLevel(4);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(30);
        return item;
    }

    public static Eatable createCraftingRecipe5(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.recipe_any, "Recipe: Honey Cake", quantity);
        item.setLevel(5);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(35);
        return item;
    }

    public static Eatable createCraftingRecipe6(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.recipe_any, "Recipe: Pepper Skewers", quantity);
        item.setLevel(6);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(40);
        return item;
    }

    public static Eatable createCraftingRecipe7(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.recipe_any, "Recipe: Baked Trout", quantity);
        item.setLevel(7);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(45);
        return item;
    }

    public static Eatable createCraftingRecipe8(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.recipe_any, "Recipe: Barley Bread", quantity);
        item.setLevel(8);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(50);
        return item;
    }

    public static Eatable createCraftingRecipe9(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.recipe_any, "Recipe: Berry Tart", quantity);
        item.setLevel(9);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(55);
        return item;
    }

    public static Eatable createCraftingRecipe10(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.recipe_any, "Recipe: Smoked Ham", quantity);
        item.setLevel(10);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(60);
        return item;
    }

    public static Eatable createCraftingRecipe11(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.recipe_any, "Recipe: Corn Porridge", quantity);
        item.setLevel(11);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(65);
        return item;
    }

    public static Eatable createCraftingRecipe12(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.recipe_any, "Recipe: Herb Omelette", quantity);
        item.setLevel(12);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(70);
        return item;
    }

    public static Eatable createCraftingRecipe13(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.recipe_any, "Recipe: Spiced Sausage", quantity);
        item.setLevel(13);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(75);
        return item;
    }

    public static Eatable createCraftingRecipe14(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.recipe_any, "Recipe: Onion Broth", quantity);
        item.setLevel(14);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(80);
        return item;
    }

    public static Eatable createCraftingRecipe15(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.recipe_any, "Recipe: Venison Pie", quantity);
        item.setLevel(15);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(85);
        return item;
    }

    public static Eatable createCraftingRecipe16(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.recipe_any, "Recipe: Cheese Dumplings", quantity);
        item.setLevel(16);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(90);
        return item;
    }

    public static Eatable createCraftingRecipe17(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.recipe_any, "Recipe: Fried Eel", quantity);
        item.setLevel(17);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(95);
        return item;
    }

    public static Eatable createCraftingRecipe18(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.recipe_any, "Recipe: Nut Loaf", quantity);
        item.setLevel(18);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(100);
        return item;
    }

    public static Eatable createCraftingRecipe19(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.recipe_any, "Recipe: Pumpkin Mash", quantity);
        item.setLevel(19);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(105);
        return item;
    }

    public static Eatable createCraftingRecipe20(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.recipe_any, "Recipe: Garlic Bread", quantity);
        item.setLevel(20);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(110);
        return item;
    }

    public static Eatable createCraftingRecipe21(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.recipe_any, "Recipe: Lamb Roast", quantity);
        item.setLevel(21);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(115);
        return item;
    }

    public static Eatable createCraftingRecipe22(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.recipe_any, "Recipe: Rice Pudding", quantity);
        item.setLevel(22);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(120);
        return item;
    }

    public static Eatable createCraftingRecipe23(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.recipe_any, "Recipe: Fig Jam", quantity);
        item.setLevel(23);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(125);
        return item;
    }

    public static Eatable createCraftingRecipe24(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.recipe_any, "Recipe: Apple Crumble", quantity);
        item.setLevel(24);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(130);
        return item;
    }

    public static Eatable createSigilVellum1(Integer... quantity) {
        Eatable item = createVellum(ItemCatalog.lesserHealth());
        item.setLevel(6);
        item.setDragonPrice(1);
        return item;
    }

    public static Eatable createSigilVellum2(Integer... quantity) {
        Eatable item = createVellum(ItemCatalog.lesserMagicAmplifier());
        item.setLevel(12);
        item.setDragonPrice(2);
        return item;
    }

    public static Eatable createSigilVellum3(Integer... quantity) {
        Eatable item = createVellum(ItemCatalog.majorMagicAmplifier());
        item.setLevel(18);
        item.setDragonPrice(3);
        return item;
    }

    public static Eatable createSigilVellum4(Integer... quantity) {
        Eatable item = createVellum(ItemCatalog.retaliation());
        item.setLevel(24);
        item.setDragonPrice(4);
        return item;
    }

    public static Eatable createUtilityItem1(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.box_of_tools, "Rope Coil", quantity);
        item.setLevel(1);
        item.setPrice(6);
        return item;
    }

    public static Eatable createUtilityItem2(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.barrel, "Lantern Oil", quantity);
        item.setLevel(2);
        item.setPrice(8);
        return item;
    }

    public static Eatable createUtilityItem3(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.box_1, "Lockpick Set", quantity);
        item.setLevel(4);
        item.setPrice(12);
        return item;
    }

    public static Eatable createUtilityItem4(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.stone_wall, "Smoke Bomb", quantity);
        item.setLevel(5);
        item.setPrice(14);
        return item;
    }

    public static Eatable createUtilityItem5(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.stick, "Climbing Hook", quantity);
        item.setLevel(7);
        item.setPrice(18);
        return item;
    }

    public static Eatable createUtilityItem6(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.healing_tea, "Bandage Roll", quantity);
        item.setLevel(9);
        item.setPrice(22);
        return item;
    }

    public static Eatable createUtilityItem7(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.campfire_ic, "Torch Bundle", quantity);
        item.setLevel(10);
        item.setPrice(24);
        return item;
    }

    public static Eatable createUtilityItem8(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.fishing_net, "Fishing Line", quantity);
        item.setLevel(12);
        item.setPrice(28);
        return item;
    }

    public static Eatable createUtilityItem9(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.flux_stone, "Whetstone", quantity);
        item.setLevel(13);
        item.setPrice(30);
        return item;
    }

    public static Eatable createUtilityItem10(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.explorers_satchel, "Camp Kit", quantity);
        item.setLevel(15);
        item.setPrice(34);
        return item;
    }

    public static Eatable createUtilityItem11(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.rations, "Trail Rations", quantity);
        item.setLevel(17);
        item.setPrice(38);
        return item;
    }

    public static Eatable createUtilityItem12(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.keystone_green, "Compass", quantity);
        item.setLevel(18);
        item.setPrice(40);
        return item;
    }

    public static Eatable createUtilityItem13(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.box_of_goods, "Spyglass", quantity);
        item.setLevel(20);
        item.setPrice(44);
        return item;
    }

    public static Eatable createUtilityItem14(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.venom_mixer_tools, "Repair Kit", quantity);
        item.setLevel(21);
        item.setPrice(46);
        return item;
    }

    public static Eatable createUtilityItem15(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.gold_coins, "Lucky Coin", quantity);
        item.setLevel(23);
        item.setPrice(50);
        return item;
    }

    /** Same as createNewWorkerItera. */
    public static Eatable createWorkerUnlock1(Integer... quantity) {
        return createNewWorkerItera(quantity);
    }

    /** Same as createNewWorkerJasper. */
    public static Eatable createWorkerUnlock2(Integer... quantity) {
        return createNewWorkerJasper(quantity);
    }

    /** Same as createLioraWorkerScroll. */
    public static Eatable createWorkerUnlock3(Integer... quantity) {
        return createLioraWorkerScroll(quantity);
    }

    /** Same as createRoderickItem. */
    public static Eatable createWorkerUnlock4(Integer... quantity) {
        return createRoderickItem(quantity);
    }

    /** Same as createAnomalyRow2Scroll. */
    public static Eatable createPerkItem1(Integer... quantity) {
        return createAnomalyRow2Scroll(quantity);
    }

    /** Same as createAnomalyRow3Scroll. */
    public static Eatable createPerkItem2(Integer... quantity) {
        return createAnomalyRow3Scroll(quantity);
    }

    /** Same as createAnomalyRow4Scroll. */
    public static Eatable createPerkItem3(Integer... quantity) {
        return createAnomalyRow4Scroll(quantity);
    }

    /** Same as createAnomalyRow5Scroll. */
    public static Eatable createPerkItem4(Integer... quantity) {
        return createAnomalyRow5Scroll(quantity);
    }

    public static Collectible createJunkItem(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.tainted_junk, "Junk Item", 15, quantity);
        item.setPrice(17);
        return item;
    }

    public static Collectible createGoblinMaterial1(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.box_of_tools, "Goblin Scrap", 1, quantity);
        item.setPrice(3);
        return item;
    }

    public static Collectible createGoblinMaterial2(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.venom_mixer_tools, "Rusty Gear", 2, quantity);
        item.setPrice(4);
        return item;
    }

    public static Collectible createGoblinMaterial3(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.copper_bar, "Bent Nail", 4, quantity);
        item.setPrice(6);
        return item;
    }

    public static Collectible createGoblinMaterial4(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.waste_bar, "Greasy Rag", 6, quantity);
        item.setPrice(8);
        return item;
    }

    public static Collectible createGoblinMaterial5(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.barrel, "Cracked Cog", 7, quantity);
        item.setPrice(9);
        return item;
    }

    public static Collectible createGoblinMaterial6(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.tainted_dust, "Goblin Grease", 9, quantity);
        item.setPrice(11);
        return item;
    }

    public static Collectible createGoblinMaterial7(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.corrosive_dust, "Frayed Rope", 11, quantity);
        item.setPrice(13);
        return item;
    }

    public static Collectible createGoblinMaterial8(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.box_of_tools, "Copper Wire", 13, quantity);
        item.setPrice(15);
        return item;
    }

    public static Collectible createGoblinMaterial9(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.venom_mixer_tools, "Scrap Plate", 14, quantity);
        item.setPrice(16);
        return item;
    }

    public static Collectible createGoblinMaterial10(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.copper_bar, "Spark Powder", 16, quantity);
        item.setPrice(18);
        return item;
    }

    public static Collectible createGoblinMaterial11(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.waste_bar, "Goblin Glue", 18, quantity);
        item.setPrice(20);
        return item;
    }

    public static Collectible createGoblinMaterial12(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.barrel, "Dented Pipe", 19, quantity);
        item.setPrice(21);
        return item;
    }

    public static Collectible createGoblinMaterial13(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.tainted_dust, "Loose Spring", 21, quantity);
        item.setPrice(23);
        return item;
    }

    public static Collectible createGoblinMaterial14(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.corrosive_dust, "Smoky Fuse", 23, quantity);
        item.setPrice(25);
        return item;
    }

    public static Eatable createRecipe1(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.book_cookbook, "Recipe: Hearty Stew (Feast)", quantity);
        item.setLevel(1);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(15);
        return item;
    }

    public static Eatable createRecipe2(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.book_cookbook, "Recipe: Fish Pie (Feast)", quantity);
        item.setLevel(2);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(20);
        return item;
    }

    public static Eatable createRecipe3(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.book_cookbook, "Recipe: Roast Boar (Feast)", quantity);
        item.setLevel(3);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(25);
        return item;
    }

    public static Eatable createRecipe4(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.book_cookbook, "Recipe: Mushroom Soup (Feast)", quantity);
        item.setLevel(5);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(35);
        return item;
    }

    public static Eatable createRecipe5(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.book_cookbook, "Recipe: Honey Cake (Feast)", quantity);
        item.setLevel(6);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(40);
        return item;
    }

    public static Eatable createRecipe6(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.book_cookbook, "Recipe: Pepper Skewers (Feast)", quantity);
        item.setLevel(8);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(50);
        return item;
    }

    public static Eatable createRecipe7(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.book_cookbook, "Recipe: Baked Trout (Feast)", quantity);
        item.setLevel(9);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(55);
        return item;
    }

    public static Eatable createRecipe8(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.book_cookbook, "Recipe: Barley Bread (Feast)", quantity);
        item.setLevel(10);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(60);
        return item;
    }

    public static Eatable createRecipe9(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.book_cookbook, "Recipe: Berry Tart (Feast)", quantity);
        item.setLevel(12);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(70);
        return item;
    }

    public static Eatable createRecipe10(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.book_cookbook, "Recipe: Smoked Ham (Feast)", quantity);
        item.setLevel(13);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(75);
        return item;
    }

    public static Eatable createRecipe11(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.book_cookbook, "Recipe: Corn Porridge (Feast)", quantity);
        item.setLevel(15);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(85);
        return item;
    }

    public static Eatable createRecipe12(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.book_cookbook, "Recipe: Herb Omelette (Feast)", quantity);
        item.setLevel(16);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(90);
        return item;
    }

    public static Eatable createRecipe13(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.book_cookbook, "Recipe: Spiced Sausage (Feast)", quantity);
        item.setLevel(17);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(95);
        return item;
    }

    public static Eatable createRecipe14(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.book_cookbook, "Recipe: Onion Broth (Feast)", quantity);
        item.setLevel(19);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(105);
        return item;
    }

    public static Eatable createRecipe15(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.book_cookbook, "Recipe: Venison Pie (Feast)", quantity);
        item.setLevel(20);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(110);
        return item;
    }

    public static Eatable createRecipe16(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.book_cookbook, "Recipe: Cheese Dumplings (Feast)", quantity);
        item.setLevel(22);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(120);
        return item;
    }

    public static Eatable createRecipe17(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.book_cookbook, "Recipe: Fried Eel (Feast)", quantity);
        item.setLevel(23);
        item.setMaxQuantity(1);
        item.setUnlockCraftingTalents(true);
        item.setPrice(125);
        return item;
    }

    public static Collectible createRemedy(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.potion_lesser_red, "Remedy", 13, quantity);
        Consumable drink = new Consumable(R.drawable.potion_lesser_red, "Remedy");
        drink.setCustomTrigger(new HealTrigger(144));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(16);
        return item;
    }

    /** Same as createRustfallRingIV. */
    public static Equipment createRing4() {
        return createRustfallRingIV();
    }

    /** Same as createRustfallRingV. */
    public static Equipment createRing5() {
        return createRustfallRingV();
    }

    public static Collectible createCraftMaterial1(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.salt, "Tanning Salt", 1, quantity);
        item.setPrice(3);
        return item;
    }

    public static Collectible createCraftMaterial2(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bone_trophy, "Bone Glue", 4, quantity);
        item.setPrice(6);
        return item;
    }

    public static Collectible createCraftMaterial3(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.spider_silk_purple, "Linen Thread", 7, quantity);
        item.setPrice(9);
        return item;
    }

    public static Collectible createCraftMaterial4(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.iron_bar, "Iron Rivets", 10, quantity);
        item.setPrice(12);
        return item;
    }

    public static Collectible createCraftMaterial5(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.sunbark_apples, "Beeswax", 13, quantity);
        item.setPrice(15);
        return item;
    }

    public static Collectible createCraftMaterial6(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.vivid_root, "Pine Resin", 16, quantity);
        item.setPrice(18);
        return item;
    }

    public static Collectible createCraftMaterial7(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.dragon_scale, "Horn Plate", 19, quantity);
        item.setPrice(21);
        return item;
    }

    public static Collectible createCraftMaterial8(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.flux_stone, "Whetstone Dust", 22, quantity);
        item.setPrice(24);
        return item;
    }

    public static Equipment createArtifact1() {
        Equipment item = new Equipment(R.drawable.branch_4_artifact, "Verdant Locket", "Accessory", 8);
        item.modifyStatAtom(StatTypes.magicDamage, 6);
        item.setPrice(42);
        return item;
    }

    public static Equipment createArtifact2() {
        Equipment item = new Equipment(R.drawable.branch_4_artifact, "Duskwalker's Locket", "Accessory", 15);
        item.modifyStatAtom(StatTypes.magicDamage, 9);
        item.setBonusHealth(75);
        item.setUncommon();
        item.setPrice(70);
        return item;
    }

    public static Equipment createArtifact12() {
        Equipment item = new Equipment(R.drawable.branch_4_artifact, "Sturdy Locket", "Accessory", 13);
        item.modifyStatAtom(StatTypes.physicalDamage, 8);
        item.setBonusHealth(65);
        item.setUncommon();
        item.setPrice(62);
        return item;
    }

    public static Equipment createArtifact3() {
        Equipment item = new Equipment(R.drawable.branch_4_artifact, "Ironclad Locket", "Accessory", 22);
        item.modifyStatAtom(StatTypes.magicDamage, 13);
        item.setBonusHealth(110);
        item.setRare();
        item.setPrice(98);
        return item;
    }

    public static Equipment createArtifact4() {
        Equipment item = new Equipment(R.drawable.branch_4_artifact, "Silvered Locket", "Accessory", 5);
        item.modifyStatAtom(StatTypes.magicDamage, 4);
        item.setPrice(30);
        return item;
    }

    public static Equipment createArtifact5() {
        Equipment item = new Equipment(R.drawable.branch_4_artifact, "Bloodstained Locket", "Accessory", 12);
        item.modifyStatAtom(StatTypes.physicalDamage, 8);
        item.setBonusHealth(60);
        item.setUncommon();
        item.setPrice(58);
        return item;
    }

    public static Equipment createArtifact6() {
        Equipment item = new Equipment(R.drawable.branch_4_artifact, "Moonlit Locket", "Accessory", 19);
        item.modifyStatAtom(StatTypes.physicalDamage, 11);
        item.setBonusHealth(95);
        item.setUncommon();
        item.setPrice(86);
        return item;
    }

    public static Equipment createArtifact7() {
        Equipment item = new Equipment(R.drawable.branch_4_artifact, "Ashen Locket", "Accessory", 2);
        item.modifyStatAtom(StatTypes.magicDamage, 3);
        item.setPrice(18);
        return item;
    }

    public static Equipment createArtifact8() {
        Equipment item = new Equipment(R.drawable.branch_4_artifact, "Starlit Locket", "Accessory", 9);
        item.modifyStatAtom(StatTypes.physicalDamage, 6);
        item.setPrice(46);
        return item;
    }

    public static Equipment createArtifact9() {
        Equipment item = new Equipment(R.drawable.branch_4_artifact, "Oakheart Locket", "Accessory", 16);
        item.modifyStatAtom(StatTypes.magicDamage, 10);
        item.setBonusHealth(80);
        item.setUncommon();
        item.setPrice(74);
        return item;
    }

    public static Equipment createArtifact10() {
        Equipment item = new Equipment(R.drawable.branch_4_artifact, "Windswept Locket", "Accessory", 23);
        item.modifyStatAtom(StatTypes.physicalDamage, 13);
        item.setBonusHealth(115);
        item.setRare();
        item.setPrice(102);
        return item;
    }

    public static Equipment createArtifact11() {
        Equipment item = new Equipment(R.drawable.branch_4_artifact, "Weathered Locket", "Accessory", 6);
        item.modifyStatAtom(StatTypes.magicDamage, 5);
        item.setPrice(34);
        return item;
    }

    public static Collectible createQualityHide(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.hide_expert, "Quality Hide", 18, quantity);
        item.setPrice(20);
        return item;
    }

    public static ChestItem createTreasureGold(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.gold_few, "Treasure Gold");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createSilkCloth(5));
        loot.addItem(createSteelBar(4));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createDragonTreasureBonus(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.gift_treasure, "Dragon Treasure Bonus");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createTannedLeather(2));
        loot.addItem(createWoolCloth(2));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createOrnateChestResource(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.chest_1, "Ornate Chest Resource");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createCopperOre(2));
        loot.addItem(hillPepper(2));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createOrnateChestMaterial(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.chest_1, "Ornate Chest Material");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createCopperOre(2));
        loot.addItem(createSmallFur(2));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createOrnateChestBonus(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.chest_1, "Ornate Chest Bonus");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createSmallFur(1));
        loot.addItem(hillPepper(1));
        item.addDropTable(loot);
        return item;
    }

    public static Equipment createBlackIceRing() {
        Equipment equipment = GameUtils.createUncommonItem(R.drawable.black_ice_ring, "Black Ice Ring", "Accessory", 8);
        equipment.modifyStatAtom(StatTypes.physicalArmor, 4);
        equipment.setMagicCritChance(1);
        equipment.setRangedCritChance(1);
        equipment.setBonusMana(15);
        return equipment;
    }

    public static Collectible createCutGem(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.gem_lava, "Cut Gem", 13, quantity);
        item.setPrice(15);
        return item;
    }

    public static Collectible createPolishedGem(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.gem_lava, "Polished Gem", 18, quantity);
        item.setPrice(20);
        return item;
    }

    public static Collectible createBlindingHerb(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.herb_blue_1, "Blinding Herb", 19, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(21);
        return item;
    }

    public static Equipment createStolenTrinket() {
        Equipment item = new Equipment(R.drawable.eq_accessory, "Stolen Trinket", "Accessory", 20);
        item.modifyStatAtom(StatTypes.physicalDamage, 12);
        item.setBonusHealth(100);
        item.setRare();
        item.setPrice(90);
        return item;
    }

    public static ChestItem createCatalusReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.catalus_mark, "Catalus Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createTaupeGem(6));
        loot.addItem(createCedarBranch(5));
        item.addDropTable(loot);
        return item;
    }

    public static Collectible createPoisonBase(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.poison_drops, "Poison Base", 17, quantity);
        item.setPrice(19);
        return item;
    }

    public static Collectible createShattering(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bag_of_resources, "Shattering", 17, quantity);
        item.setPrice(19);
        return item;
    }

    /** A hunter's trophy, the material the weaponsmith tools give back. */
    public static Collectible createWeaponsmithToolsTalent6(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bone_trophy, "Beast Trophy", 12, quantity);
        item.setTrophy(1, 65, 4, 6, StatTypes.physicalDamage);
        item.setPrice(14);
        return item;
    }

    public static Equipment createWindyBoots() {
        Equipment item = new Equipment(R.drawable.boots_1, "Windy Boots", "Boots", 17);
        item.modifyStatAtom(StatTypes.physicalArmor, 20);
        item.modifyStatAtom(StatTypes.magicArmor, 10);
        item.setUncommon();
        item.setPrice(78);
        return item;
    }

    public static Collectible createWinterMaterial(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.wolf_winter, "Winter Material", 1, quantity);
        item.setPrice(3);
        return item;
    }

    public static Collectible createSharedAlchemyReagent(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.reagent_inactive, "Shared Alchemy Reagent", 7, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(9);
        return item;
    }

    public static Collectible createFirstTierCatalyst(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bag_of_resources, "First Tier Catalyst", 8, quantity);
        item.setPrice(10);
        return item;
    }

    public static Collectible createFirstTierBulkReagent(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.reagent_inactive, "First Tier Bulk Reagent", 8, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(10);
        return item;
    }

    public static Collectible createFirstTierReagent(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.reagent_inactive, "First Tier Reagent", 8, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(10);
        return item;
    }

    public static Collectible createSecondTierReagent(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.reagent_inactive, "Second Tier Reagent", 15, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(17);
        return item;
    }

    public static Collectible createSecondTierRareReagent(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.reagent_inactive, "Second Tier Rare Reagent", 20, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(22);
        return item;
    }

    public static Collectible createSecondTierBulkReagent(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.reagent_inactive, "Second Tier Bulk Reagent", 15, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(17);
        return item;
    }

    public static Collectible createSecondTierCatalyst(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bag_of_resources, "Second Tier Catalyst", 15, quantity);
        item.setPrice(17);
        return item;
    }

    public static Collectible createPoisonReagent(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.reagent_inactive, "Poison Reagent", 20, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(22);
        return item;
    }

    public static Collectible tutorialPurchaseItem(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bag_of_resources, "Tutorial Purchase Item", 1, quantity);
        item.setPrice(3);
        return item;
    }

    /**
     * This item is used instantly, stacks to at most 1, and sets a gold amount between 1 and 3.
     * One of three coin sounds is registered for it.
     */
    public static Eatable createFewGoldCoins(Integer... integers) {
        Eatable eatable = createBasicItem(R.drawable.gold_few, "Few Gold Coins", integers);
        eatable.setInstant(true);
        eatable.addSound(R.raw.se_coins_1);
        eatable.addSound(R.raw.se_coins_2);
        eatable.addSound(R.raw.se_coins_3);
        eatable.setMaxQuantity(1);
        eatable.setGoldGive(1, 3);
        return eatable;
    }

    public static ChestItem arcaneRewardOne(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.arcane_red, "Arcane Reward One");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createIronOre(3));
        loot.addItem(createTannedLeather(2));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem arcaneRewardTwo(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.arcane_red, "Arcane Reward Two");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createThickLeather(4));
        loot.addItem(createTaupeGem(4));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem arcaneRewardThree(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.arcane_red, "Arcane Reward Three");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createSilkCloth(6));
        loot.addItem(createTaupeGem(5));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem arcaneRewardFour(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.arcane_red, "Arcane Reward Four");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createOakBranch(2));
        loot.addItem(createCopperOre(2));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem arcaneRewardFive(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.arcane_red, "Arcane Reward Five");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createThickLeather(4));
        loot.addItem(createArsicGem(3));
        item.addDropTable(loot);
        return item;
    }

    /** Same as createTinOre. */
    public static Collectible getTinOre(Integer... quantity) {
        return createTinOre(quantity);
    }

    /** Same as createCopperOre. */
    public static Collectible getCopperOre(Integer... quantity) {
        return createCopperOre(quantity);
    }

    /** Same as createCoal. */
    public static Collectible getCoal(Integer... quantity) {
        return createCoal(quantity);
    }

    /** Same as createIronOre. */
    public static Collectible getIronOre(Integer... quantity) {
        return createIronOre(quantity);
    }

    /** Same as createMajesticBeastHide. */
    public static Collectible getMajesticBeastHide(Integer... quantity) {
        return createMajesticBeastHide(quantity);
    }

    /** Same as createTanneryS. */
    public static Collectible getTanneryS(Integer... quantity) {
        return createTanneryS(quantity);
    }

    /** Same as createRawSilk. */
    public static Collectible getRawSilk(Integer... quantity) {
        return createRawSilk(quantity);
    }

    /** Same as colorfulDye. */
    public static Collectible getColorfulDye(Integer... quantity) {
        return colorfulDye(quantity);
    }

    /** Same as createRawDragonLeather. */
    public static Collectible getRawDragonLeather(Integer... quantity) {
        return createRawDragonLeather(quantity);
    }

    /** Same as createObsidian. */
    public static Collectible getObsidian(Integer... quantity) {
        return createObsidian(quantity);
    }

    /** Same as createWillowRod. */
    public static Collectible getWillowRod(Integer... quantity) {
        return createWillowRod(quantity);
    }

    /** Same as createOliveRod. */
    public static Collectible getOliveRod(Integer... quantity) {
        return createOliveRod(quantity);
    }

    /** Same as createOakRod. */
    public static Collectible getOakRod(Integer... quantity) {
        return createOakRod(quantity);
    }

    /** Same as createCedarRod. */
    public static Collectible getCedarRod(Integer... quantity) {
        return createCedarRod(quantity);
    }

    /** Same as createSmallFur. */
    public static Collectible getSmallFur(Integer... quantity) {
        return createSmallFur(quantity);
    }

    /** Same as createBeastHide. */
    public static Collectible getBeastHide(Integer... quantity) {
        return createBeastHide(quantity);
    }

    /** Same as createLargeBeastHide. */
    public static Collectible getLargeBeastHide(Integer... quantity) {
        return createLargeBeastHide(quantity);
    }

    /** Elixir of Insight: brewed from goldenLeaf and createWidowsCap in createDistilledWater. */
    public static Collectible createAlchemyResult21(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.potion_medium_magic, "Elixir of Insight", 8, quantity);
        item.addMadeOfMaterial(goldenLeaf());
        item.addMadeOfMaterial(createWidowsCap());
        item.addMadeOfMaterial(createDistilledWater());
        Consumable drink = new Consumable(R.drawable.potion_medium_magic, "Elixir of Insight");
        drink.setCustomTrigger(new ManaSpell(80));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(8);
        return item;
    }

    /** Potion of Fortitude: brewed from iceRadish and swampWeed in createDistilledWater. */
    public static Collectible createAlchemyResult31(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.major_health_potion, "Potion of Fortitude", 12, quantity);
        item.addMadeOfMaterial(iceRadish());
        item.addMadeOfMaterial(swampWeed());
        item.addMadeOfMaterial(createDistilledWater());
        Consumable drink = new Consumable(R.drawable.major_health_potion, "Potion of Fortitude");
        drink.setCustomTrigger(new HealTrigger(120));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(12);
        return item;
    }

    /** Ember Draught: brewed from emberRoot and hillPepper in createDistilledWater. */
    public static Collectible createAlchemyResult35(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.fiery_potion, "Ember Draught", 14, quantity);
        item.addMadeOfMaterial(emberRoot());
        item.addMadeOfMaterial(hillPepper());
        item.addMadeOfMaterial(createDistilledWater());
        Consumable drink = new Consumable(R.drawable.fiery_potion, "Ember Draught");
        drink.setCustomTrigger(new MightTrigger(150));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(14);
        return item;
    }

    /** Swamp Tonic: brewed from swampWeed and createWidowsCap in createDistilledWater. */
    public static Collectible createAlchemyResult38(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.potion_green_small, "Swamp Tonic", 16, quantity);
        item.addMadeOfMaterial(swampWeed());
        item.addMadeOfMaterial(createWidowsCap());
        item.addMadeOfMaterial(createDistilledWater());
        Consumable drink = new Consumable(R.drawable.potion_green_small, "Swamp Tonic");
        drink.setCustomTrigger(new HealTrigger(160));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(16);
        return item;
    }

    /** Mandrake Brew: brewed from mandrake and brewingHerb in createDistilledWater. */
    public static Collectible createAlchemyResult39(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.elixir_green_3, "Mandrake Brew", 20, quantity);
        item.addMadeOfMaterial(mandrake());
        item.addMadeOfMaterial(brewingHerb());
        item.addMadeOfMaterial(createDistilledWater());
        Consumable drink = new Consumable(R.drawable.elixir_green_3, "Mandrake Brew");
        drink.setCustomTrigger(new ElixirTrigger(200, 40));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(20);
        return item;
    }

    /** Moonlit Elixir: brewed from moonpetal and mandrake in createDistilledWater. */
    public static Collectible createAlchemyResult41(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.ethereal_potion, "Moonlit Elixir", 24, quantity);
        item.addMadeOfMaterial(moonpetal());
        item.addMadeOfMaterial(mandrake());
        item.addMadeOfMaterial(createDistilledWater());
        Consumable drink = new Consumable(R.drawable.ethereal_potion, "Moonlit Elixir");
        drink.setCustomTrigger(new ElixirTrigger(260, 60));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(24);
        return item;
    }

    public static Collectible createShatteredOre(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.tin_ore, "Shattered Ore", 19, quantity);
        item.setPrice(21);
        return item;
    }

    public static ChestItem createCavernLoot(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.epic_loot_box, "Cavern Loot");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createSteelBar(5));
        loot.addItem(createCedarBranch(4));
        item.addDropTable(loot);
        return item;
    }

    public static Collectible createFrostFlower(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.pacifism_flower, "Frost Flower", 18, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(20);
        return item;
    }

    public static Collectible createVenomSalve(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.spit_venom, "Venom Salve", 17, quantity);
        Consumable drink = new Consumable(R.drawable.spit_venom, "Venom Salve");
        drink.setCustomTrigger(new HealTrigger(176));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(20);
        return item;
    }

    public static Collectible batchOfTimber(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.batch_item, "Batch Of Timber", 14, quantity);
        item.setPrice(16);
        return item;
    }

    public static Equipment createRubyRing() {
        Equipment item = new Equipment(R.drawable.ring_1, "Ruby Ring", "Accessory", 15);
        item.modifyStatAtom(StatTypes.magicDamage, 9);
        item.setBonusHealth(75);
        item.setUncommon();
        item.setPrice(70);
        return item;
    }

    public static Equipment createSapphireRing() {
        Equipment item = new Equipment(R.drawable.ring_1, "Sapphire Ring", "Accessory", 19);
        item.modifyStatAtom(StatTypes.physicalDamage, 11);
        item.setBonusHealth(95);
        item.setUncommon();
        item.setPrice(86);
        return item;
    }

    public static Equipment createEmeraldRing() {
        Equipment item = new Equipment(R.drawable.ring_1, "Emerald Ring", "Accessory", 18);
        item.modifyStatAtom(StatTypes.physicalDamage, 11);
        item.setBonusHealth(90);
        item.setUncommon();
        item.setPrice(82);
        return item;
    }

    public static Equipment createTopazRing() {
        Equipment item = new Equipment(R.drawable.ring_1, "Topaz Ring", "Accessory", 16);
        item.modifyStatAtom(StatTypes.magicDamage, 10);
        item.setBonusHealth(80);
        item.setUncommon();
        item.setPrice(74);
        return item;
    }

    public static Equipment createAmethystRing() {
        Equipment item = new Equipment(R.drawable.ring_1, "Amethyst Ring", "Accessory", 19);
        item.modifyStatAtom(StatTypes.physicalDamage, 11);
        item.setBonusHealth(95);
        item.setUncommon();
        item.setPrice(86);
        return item;
    }

    public static Collectible batchOfPlanks(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.batch_item, "Batch Of Planks", 14, quantity);
        item.setPrice(16);
        return item;
    }

    public static Collectible createClay(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bag_of_resources, "Clay", 11, quantity);
        item.setPrice(13);
        return item;
    }

    public static Collectible createFlax(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bag_of_resources, "Flax", 11, quantity);
        item.setPrice(13);
        return item;
    }

    public static Collectible createHemp(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bag_of_resources, "Hemp", 11, quantity);
        item.setPrice(13);
        return item;
    }

    public static Collectible createIronIngot(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.iron_bar, "Iron Ingot", 16, quantity);
        item.setPrice(18);
        return item;
    }

    public static Collectible createRareHerb(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.herb_blue_1, "Rare Herb", 20, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(22);
        return item;
    }

    public static Collectible createRareFlower(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.pacifism_flower, "Rare Flower", 20, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(22);
        return item;
    }

    public static Collectible createRegenerationHerb(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.herb_blue_1, "Regeneration Herb", 3, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(5);
        return item;
    }

    public static Collectible createSilverOre(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.tin_ore, "Silver Ore", 16, quantity);
        item.setPrice(18);
        return item;
    }

    public static Collectible createWaterEssence(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.liquid_water, "Water Essence", 19, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(21);
        return item;
    }

    public static Collectible createAquaticHerb(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.herb_blue_1, "Aquatic Herb", 18, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(20);
        return item;
    }

    public static Collectible createFrostbloom(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bag_of_resources, "Frostbloom", 17, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(19);
        return item;
    }

    public static Collectible createSnowdrop(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bag_of_resources, "Snowdrop", 15, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(17);
        return item;
    }

    /** Same as createKaelsHelmet. */
    public static Collectible createKaelHelmet(Integer... quantity) {
        return createKaelsHelmet(quantity);
    }

    public static Collectible createCrystalMaterial(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.void_crystal, "Crystal Material", 2, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(4);
        return item;
    }

    public static Collectible createMightEssence(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.might_yellow, "Might Essence", 19, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(21);
        return item;
    }

    public static Collectible createMightHerb(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.herb_blue_1, "Might Herb", 16, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(18);
        return item;
    }

    public static ChestItem createStandardDrop(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.box_of_goods, "Standard Drop");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createSturdyLeather(5));
        loot.addItem(createTaupeGem(4));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createLioraDrop(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.liora_icon, "Liora Drop");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createSilkCloth(5));
        loot.addItem(createSturdyLeather(4));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createLioraWeightedDrop(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.liora_icon, "Liora Weighted Drop");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createOakBranch(2));
        loot.addItem(hillPepper(1));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createSharedScaledDrop(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.box_of_goods, "Shared Scaled Drop");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createCopperOre(1));
        loot.addItem(createIronOre(1));
        item.addDropTable(loot);
        return item;
    }

    public static Collectible anomalyHerb(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.herb_blue_1, "Anomaly Herb", 12, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(14);
        return item;
    }

    /** Same as createPhoenixFeather. */
    public static Collectible phoenixFeather(Integer... quantity) {
        return createPhoenixFeather(quantity);
    }

    public static ChestItem createMalrikScaledDrop(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.box_of_goods, "Malrik Scaled Drop");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(goldenLeaf(1));
        loot.addItem(hillPepper(1));
        item.addDropTable(loot);
        return item;
    }

    public static ChestItem createMalrikWeightedDrop(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.box_of_goods, "Malrik Weighted Drop");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(hillPepper(2));
        loot.addItem(createWoolCloth(2));
        item.addDropTable(loot);
        return item;
    }

    /** Same as createWheat. */
    public static Collectible wheat(Integer... quantity) {
        return createWheat(quantity);
    }

    /** Same as createGlacierWater. */
    public static Collectible glacierWater(Integer... quantity) {
        return createGlacierWater(quantity);
    }

    public static Collectible createLeveledItemWithAmount(int drawable, String name, int level, int amount) {
        return createLeveledItem(drawable, name, level, amount);
    }

    public static Collectible createGoldenLeafAlternative(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.book_leaf, "Golden Leaf Alternative", 8, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(10);
        return item;
    }

    public static Collectible createHillPepperAlternative(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.hill_pepper, "Hill Pepper Alternative", 8, quantity);
        item.setPrice(10);
        return item;
    }

    /**
     * The five values for fishing movement differ for each fish. In this class the fourth value
     * ranges from 1 000 to 1 600.
     */
    public static Collectible createAmethystCod(Integer... integers) {
        Collectible collectible = createLeveledItem(R.drawable.fish_purple, "Amethyst Cod", 25, integers);
        collectible.setFishingMovement(new FishingConfig(14, 30, 30, 1_200, 5));
        return collectible;
    }

    public static Collectible createAlchemyIngredient(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.alchemy_bag, "Alchemy Ingredient", 4, quantity);
        item.setPrice(6);
        return item;
    }

    public static Collectible createSpiderSilk(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.raw_silk, "Spider Silk", 17, quantity);
        item.setPrice(19);
        return item;
    }

    public static Eatable createGratitudeToken(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.skull_token, "Gratitude Token", quantity);
        item.setLevel(1);
        item.setGoldGive(5, 10);
        item.setPrice(5);
        return item;
    }

    public static Collectible createBloodVial(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.vial_of_gust, "Blood Vial", 16, quantity);
        Consumable drink = new Consumable(R.drawable.vial_of_gust, "Blood Vial");
        drink.setCustomTrigger(new HealTrigger(168));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(19);
        return item;
    }

    public static Eatable createTerrorScroll(Integer... integers) {
        Eatable eatable = createBasicItem(R.drawable.new_skill_scroll, "New Skill - Terror", integers);
        eatable.setLevel(14);
        eatable.setSecondaryIcon(R.drawable.terror_new_icon);
        eatable.setUncommon();
        eatable.setMaxQuantity(1);
        eatable.setSellable(false);
        eatable.setMoveToLearn(MovePresets.createTerror());
        return eatable;
    }

    public static Eatable createInstallableItem(Installable installable) {
        return createVellum(installable);
    }

    /** Warrior shop rotation: War Banner Scrap, a keepsake veterans trade. */
    public static Collectible createWarriorRotationItem1(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.red_skull_flag, "War Banner Scrap", 10, quantity);
        item.setPrice(60);
        return item;
    }

    /** Warrior shop rotation: Veteran's Medal, a keepsake veterans trade. */
    public static Collectible createWarriorRotationItem2(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.gift_ring_1, "Veteran's Medal", 14, quantity);
        item.setPrice(84);
        return item;
    }

    /** Warrior shop rotation: Broken Blade Shard, a keepsake veterans trade. */
    public static Collectible createWarriorRotationItem3(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.sword_sigil, "Broken Blade Shard", 18, quantity);
        item.setPrice(108);
        return item;
    }

    /** Warrior shop stock: Warrior's Whetstone. */
    public static Collectible createWarriorShopItem1(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.flux_stone, "Warrior's Whetstone", 6, quantity);
        item.setDescription("Sharpens a blade before a fight.");
        item.setPrice(30);
        return item;
    }

    /** Warrior shop stock: Shield Strap. */
    public static Collectible createWarriorShopItem2(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.rope_belt, "Shield Strap", 8, quantity);
        item.setDescription("Spare straps for a battered shield.");
        item.setPrice(40);
        return item;
    }

    /** Warrior shop stock: Plate Rivets. */
    public static Collectible createWarriorShopItem3(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.iron_bar, "Plate Rivets", 12, quantity);
        item.setDescription("A pouch of rivets for mending armour.");
        item.setPrice(60);
        return item;
    }

    /** Warrior shop stock: Oiled Rag. */
    public static Collectible createWarriorShopItem4(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.venom_mixer_tools, "Oiled Rag", 16, quantity);
        item.setDescription("Keeps steel from rusting.");
        item.setPrice(80);
        return item;
    }

    /** General store stock: Lesser Healing Draught. */
    public static Collectible createDefaultShopItem1(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.potion_lesser_red, "Lesser Healing Draught", 1, quantity);
        Consumable drink = new Consumable(R.drawable.potion_lesser_red, "Lesser Healing Draught");
        drink.setCustomTrigger(new HealTrigger(60));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(6);
        return item;
    }

    /** General store stock: Lesser Mana Draught. */
    public static Collectible createDefaultShopItem2(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.lesser_mana_potion, "Lesser Mana Draught", 1, quantity);
        Consumable drink = new Consumable(R.drawable.lesser_mana_potion, "Lesser Mana Draught");
        drink.setCustomTrigger(new ManaSpell(40));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(6);
        return item;
    }

    /** General store stock: Trail Bread, a meal that heals as it is eaten. */
    public static Collectible createDefaultShopItem3(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.rations, "Trail Bread", 1, quantity);
        Meal meal = new Meal(R.drawable.rations, "Trail Bread");
        FoodSpell food = new FoodSpell();
        food.healing = 46;
        meal.setCustomTrigger(food);
        item.setMeal(meal);
        item.setPrice(5);
        return item;
    }

    /** General store stock: Healing Draught. */
    public static Collectible createDefaultShopItem4(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.major_health_potion, "Healing Draught", 5, quantity);
        Consumable drink = new Consumable(R.drawable.major_health_potion, "Healing Draught");
        drink.setCustomTrigger(new HealTrigger(100));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(14);
        return item;
    }

    /** General store stock: Mana Draught. */
    public static Collectible createDefaultShopItem5(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.potion_blue_2, "Mana Draught", 5, quantity);
        Consumable drink = new Consumable(R.drawable.potion_blue_2, "Mana Draught");
        drink.setCustomTrigger(new ManaSpell(70));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(14);
        return item;
    }

    /** General store stock: Smoked Rations, a meal that heals as it is eaten. */
    public static Collectible createDefaultShopItem6(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.venison_meat, "Smoked Rations", 5, quantity);
        Meal meal = new Meal(R.drawable.venison_meat, "Smoked Rations");
        FoodSpell food = new FoodSpell();
        food.healing = 70;
        meal.setCustomTrigger(food);
        item.setMeal(meal);
        item.setPrice(13);
        return item;
    }

    /** General store stock: Strong Healing Draught. */
    public static Collectible createDefaultShopItem7(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.yellow_potion_4, "Strong Healing Draught", 9, quantity);
        Consumable drink = new Consumable(R.drawable.yellow_potion_4, "Strong Healing Draught");
        drink.setCustomTrigger(new HealTrigger(150));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(22);
        return item;
    }

    /** General store stock: Strong Mana Draught. */
    public static Collectible createDefaultShopItem8(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.blue_potion_3, "Strong Mana Draught", 9, quantity);
        Consumable drink = new Consumable(R.drawable.blue_potion_3, "Strong Mana Draught");
        drink.setCustomTrigger(new ManaSpell(100));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(22);
        return item;
    }

    /** General store stock: Hard Cheese, a meal that heals as it is eaten. */
    public static Collectible createDefaultShopItem9(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.cake, "Hard Cheese", 9, quantity);
        Meal meal = new Meal(R.drawable.cake, "Hard Cheese");
        FoodSpell food = new FoodSpell();
        food.healing = 94;
        meal.setCustomTrigger(food);
        item.setMeal(meal);
        item.setPrice(21);
        return item;
    }

    /** General store stock: Tonic of Vigour. */
    public static Collectible createDefaultShopItem10(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.yellow_might_potion, "Tonic of Vigour", 12, quantity);
        Consumable drink = new Consumable(R.drawable.yellow_might_potion, "Tonic of Vigour");
        drink.setCustomTrigger(new MightTrigger(160));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(28);
        return item;
    }

    /** General store stock: Greater Healing Draught. */
    public static Collectible createDefaultShopItem11(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.healing_tea, "Greater Healing Draught", 14, quantity);
        Consumable drink = new Consumable(R.drawable.healing_tea, "Greater Healing Draught");
        drink.setCustomTrigger(new HealTrigger(200));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(32);
        return item;
    }

    /** General store stock: Greater Mana Draught. */
    public static Collectible createDefaultShopItem12(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.potion_dark_blue, "Greater Mana Draught", 14, quantity);
        Consumable drink = new Consumable(R.drawable.potion_dark_blue, "Greater Mana Draught");
        drink.setCustomTrigger(new ManaSpell(140));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(32);
        return item;
    }

    /** General store stock: Travel Stew, a meal that heals as it is eaten. */
    public static Collectible createDefaultShopItem13(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bone_soup_small, "Travel Stew", 14, quantity);
        Meal meal = new Meal(R.drawable.bone_soup_small, "Travel Stew");
        FoodSpell food = new FoodSpell();
        food.healing = 124;
        meal.setCustomTrigger(food);
        item.setMeal(meal);
        item.setPrice(31);
        return item;
    }

    /** General store stock: Battle Draught. */
    public static Collectible createDefaultShopItem14(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.elixir_green_2, "Battle Draught", 17, quantity);
        Consumable drink = new Consumable(R.drawable.elixir_green_2, "Battle Draught");
        drink.setCustomTrigger(new ElixirTrigger(180, 40));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(38);
        return item;
    }

    /** General store stock: Superior Healing Draught. */
    public static Collectible createDefaultShopItem15(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.ethereal_potion, "Superior Healing Draught", 20, quantity);
        Consumable drink = new Consumable(R.drawable.ethereal_potion, "Superior Healing Draught");
        drink.setCustomTrigger(new HealTrigger(260));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(44);
        return item;
    }

    /** General store stock: Superior Mana Draught. */
    public static Collectible createDefaultShopItem16(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.potion_medium_magic, "Superior Mana Draught", 20, quantity);
        Consumable drink = new Consumable(R.drawable.potion_medium_magic, "Superior Mana Draught");
        drink.setCustomTrigger(new ManaSpell(180));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(44);
        return item;
    }

    /** General store stock: Hunter's Feast, a meal that heals as it is eaten. */
    public static Collectible createDefaultShopItem17(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bounty_soup, "Hunter's Feast", 20, quantity);
        Meal meal = new Meal(R.drawable.bounty_soup, "Hunter's Feast");
        FoodSpell food = new FoodSpell();
        food.healing = 160;
        meal.setCustomTrigger(food);
        item.setMeal(meal);
        item.setPrice(43);
        return item;
    }

    /** General store stock: Elixir of the Road. */
    public static Collectible createDefaultShopItem18(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.golden_elixir_2, "Elixir of the Road", 24, quantity);
        Consumable drink = new Consumable(R.drawable.golden_elixir_2, "Elixir of the Road");
        drink.setCustomTrigger(new ElixirTrigger(300, 80));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(52);
        return item;
    }

    public static ChestItem createAutophageLoot(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.autophage_heart, "Autophage Loot");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createSturdyLeather(6));
        loot.addItem(createSilkCloth(5));
        item.addDropTable(loot);
        return item;
    }

    public static Collectible createAutophageReputationItem(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.autophage_heart, "Autophage Reputation Item", 10, quantity);
        item.setPrice(12);
        return item;
    }

    public static Collectible createGem1(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.gem_lava, "Rough Garnet", 8, quantity);
        item.setPrice(10);
        return item;
    }

    public static Collectible createGem2(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.gem_glacid, "Rough Sapphire", 15, quantity);
        item.setPrice(17);
        return item;
    }

    public static Collectible moonpetal(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bag_of_resources, "Moonpetal", 10, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(12);
        return item;
    }

    public static Collectible brewingHerb(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.herb_blue_1, "Brewing Herb", 12, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(14);
        return item;
    }

    public static Collectible mandrake(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bag_of_resources, "Mandrake", 9, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(11);
        return item;
    }

    public static Collectible swampWeed(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.swamp_fern, "Swamp Weed", 10, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(12);
        return item;
    }

    public static Collectible emberRoot(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.vivid_root, "Ember Root", 10, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(12);
        return item;
    }

    public static WeaponItem haldarsAxe() {
        WeaponItem item = new WeaponItem(R.drawable.bone_axe, "Haldars Axe", StatTypes.physicalDamage, 28, MoveType.melee, 11);
        return item;
    }

    public static Collectible lumber(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.lumberjack, "Lumber", 7, quantity);
        item.setPrice(9);
        return item;
    }

    /** Same as createIronOre. */
    public static Collectible ironOre(Integer... quantity) {
        return createIronOre(quantity);
    }

    public static OffHandItem haldarsShield() {
        Preparation guard = new Preparation(R.drawable.mana_shield, "Haldars Shield");
        guard.initCooldown(4);
        guard.setManaCost(38);
        Overturner block = new Overturner(R.drawable.mana_shield, "Haldars Shield", 2);
        block.setMeleeBlock(true);
        guard.setOverturnerSelfTarget(block);
        OffHandItem item = new OffHandItem(R.drawable.mana_shield, "Haldars Shield", guard, "Shield", 14);
        return item;
    }

    public static Eatable woodStacks(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.wood_1, "Wood Stacks", quantity);
        item.setLevel(11);
        item.setGoldGive(110, 220);
        item.setPrice(55);
        return item;
    }

    public static Collectible fireReagent(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.reagent_inactive, "Fire Reagent", 12, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(14);
        return item;
    }

    public static Collectible waterReagent(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.reagent_inactive, "Water Reagent", 13, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(15);
        return item;
    }

    /** The liquid a potion is brewed in: distilled water. */
    public static Collectible potionMoveType() {
        return createDistilledWater();
    }

    public static Collectible monsterClaw(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.flame_claw, "Monster Claw", 12, quantity);
        item.setPrice(14);
        return item;
    }

    public static Collectible monsterHide(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.hide_expert, "Monster Hide", 12, quantity);
        item.setPrice(14);
        return item;
    }

    public static Collectible monsterBone(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bone_axe, "Monster Bone", 12, quantity);
        item.setPrice(14);
        return item;
    }

    public static Collectible monsterTooth(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.frost_spawn_monster, "Monster Tooth", 13, quantity);
        item.setPrice(15);
        return item;
    }

    public static Collectible monsterEye(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.blood_eye, "Monster Eye", 11, quantity);
        item.setPrice(13);
        return item;
    }

    public static Collectible monsterScale(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.dragon_scale, "Monster Scale", 13, quantity);
        item.setPrice(15);
        return item;
    }

    public static Collectible monsterHorn(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.frost_spawn_monster, "Monster Horn", 12, quantity);
        item.setPrice(14);
        return item;
    }

    public static Collectible ancientRoots(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.roots_of_oakenhart, "Ancient Roots", 13, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(15);
        return item;
    }

    public static Collectible summerFeather(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.feather_green, "Summer Feather", 14, quantity);
        item.setPrice(16);
        return item;
    }

    public static Collectible takaluWebbedHand(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.acid_hand, "Takalu Webbed Hand", 17, quantity);
        item.setPrice(19);
        return item;
    }

    /** Same as createOrcBlood. */
    public static Collectible orcBlood(Integer... quantity) {
        return createOrcBlood(quantity);
    }

    public static Collectible voltanScale(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.dragon_scale, "Voltan Scale", 12, quantity);
        item.setPrice(14);
        return item;
    }

    public static Collectible collectorTrophy(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bone_trophy, "Collector Trophy", 16, quantity);
        item.setPrice(18);
        return item;
    }

    public static Collectible manaReagent(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.reagent_inactive, "Mana Reagent", 12, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(14);
        return item;
    }

    public static Eatable cookbook(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.book_cookbook, "Cookbook", quantity);
        item.setLevel(9);
        item.setMaxQuantity(1);
        item.setPrice(45);
        return item;
    }

    public static Collectible spices(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bag_of_resources, "Spices", 7, quantity);
        item.setPrimaryIngredient();
        item.setPrice(9);
        return item;
    }

    public static Collectible wheatBeer(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.beer_icon_2, "Wheat Beer", 10, quantity);
        Consumable drink = new Consumable(R.drawable.beer_icon_2, "Wheat Beer");
        drink.setCustomTrigger(new HealTrigger(120));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setPrice(13);
        // Dropped by enemies, so the loot check lets its drink through.
        item.setCanDropFromEnemy(true);
        return item;
    }

    public static ChestItem wheatBundles(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.wheat, "Wheat Bundles");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createSilkCloth(4));
        loot.addItem(createThickLeather(3));
        item.addDropTable(loot);
        return item;
    }

    public static Collectible birthdayCake(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.cake, "Birthday Cake", 13, quantity);
        item.setPrice(15);
        return item;
    }

    public static Collectible orcPork(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.pork, "Orc Pork", 8, quantity);
        item.setPrimaryIngredient();
        item.setPrice(10);
        return item;
    }

    public static Collectible vigilanceReagent(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.reagent_inactive, "Vigilance Reagent", 17, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(19);
        return item;
    }

    public static Collectible createFineOre(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.tin_ore, "Fine Ore", 14, quantity);
        item.setPrice(16);
        return item;
    }

    public static Collectible createWaterSkin(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.golem_skin, "Water Skin", 16, quantity);
        item.setPrice(18);
        return item;
    }

    public static Collectible createSpicedMeat(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.meat_plus, "Spiced Meat", 17, quantity);
        item.setPrimaryIngredient();
        item.setPrice(19);
        return item;
    }

    public static Collectible createDarkMushroom(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.mushroom_glocium, "Dark Mushroom", 19, quantity);
        item.setPrice(21);
        return item;
    }

    public static Collectible createBloodyCloth(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.cloth_1, "Bloody Cloth", 18, quantity);
        item.setPrice(20);
        return item;
    }

    public static Charm createRareOrb() {
        Charm charm = new Charm(R.drawable.orb_unholy_4, "Orb - Unholy Rare - 5", LevelUpPackages.unholyCharm);
        charm.setRare();
        charm.setDisplayName("Orb");
        charm.setBonusHealth(26);
        charm.setBonusMana(20);
        return charm;
    }

    public static Charm createRareOrbSix() {
        Charm charm = new Charm(R.drawable.orb_unholy_4, "Orb - Unholy Rare - 6", LevelUpPackages.unholyCharm);
        charm.setRare();
        charm.setDisplayName("Orb");
        charm.setBonusHealth(22);
        charm.setBonusMana(26);
        return charm;
    }

    public static Collectible createBoneDust(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.tainted_dust, "Bone Dust", 15, quantity);
        item.setPrice(17);
        return item;
    }

    public static Collectible createSwampFern(Integer... integers) {
        Collectible collectible = createLeveledItem(R.drawable.swamp_fern, "Swamp Fern", 25, integers);
        collectible.setFishingMovement(new FishingConfig(4, 20, 30, 1_000, 2));
        return collectible;
    }

    public static Collectible createTinyRoot(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.vivid_root, "Tiny Root", 3, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(5);
        return item;
    }

    public static ChestItem createLevelFiveReward(Integer... quantity) {
        ChestItem item = new ChestItem(R.drawable.box_of_goods, "Level Five Reward");
        if (quantity.length == 1) {
            item.setQuantity(quantity[0]);
        }
        item.setOpeningSound(R.raw.se_open_bag);
        LootTable loot = new LootTable();
        loot.weight = 1;
        loot.addItem(createOakBranch(2));
        loot.addItem(createSmallFur(2));
        item.addDropTable(loot);
        return item;
    }

    public static Collectible createSupplies(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bag_of_resources, "Supplies", 15, quantity);
        item.setPrice(17);
        return item;
    }

    /** Same as createResourcesRucksack. */
    public static ChestItem resourcesRucksack(Integer... quantity) {
        return createResourcesRucksack(quantity);
    }

    public static Charm createElementalItem11() {
        Charm item = new Charm(R.drawable.orb_earth, "Orb - Earth - Elemental 3", LevelUpPackages.earthCharm);
        item.setDisplayName("Orb");
        item.setLevel(18);
        item.modifyStatAtom(StatTypes.magicArmor, 8);
        item.setRare();
        return item;
    }

    public static Charm createElementalItem14() {
        Charm item = new Charm(R.drawable.orb_spring, "Orb - Nature - Elemental 2", LevelUpPackages.natureCharm);
        item.setDisplayName("Orb");
        item.setLevel(12);
        item.modifyStatAtom(StatTypes.physicalArmor, 6);
        item.setUncommon();
        return item;
    }

    public static Charm createElementalItem15() {
        Charm item = new Charm(R.drawable.orb_spring, "Orb - Nature - Elemental 3", LevelUpPackages.natureCharm);
        item.setDisplayName("Orb");
        item.setLevel(18);
        item.modifyStatAtom(StatTypes.physicalArmor, 8);
        item.setRare();
        return item;
    }

    public static Charm createElementalItem16() {
        Charm item = new Charm(R.drawable.orb_spring, "Orb - Nature - Elemental 4", LevelUpPackages.natureCharm);
        item.setDisplayName("Orb");
        item.setLevel(24);
        item.modifyStatAtom(StatTypes.physicalArmor, 10);
        item.setEpic();
        return item;
    }

    public static Charm createElementalItem17() {
        Charm item = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - Elemental 1", LevelUpPackages.unholyCharm);
        item.setDisplayName("Orb");
        item.setLevel(6);
        item.modifyStatAtom(StatTypes.magicDamage, 4);
        return item;
    }

    public static Charm createElementalItem18() {
        Charm item = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - Elemental 2", LevelUpPackages.unholyCharm);
        item.setDisplayName("Orb");
        item.setLevel(12);
        item.modifyStatAtom(StatTypes.magicDamage, 6);
        item.setUncommon();
        return item;
    }

    public static Charm createElementalItem19() {
        Charm item = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - Elemental 3", LevelUpPackages.unholyCharm);
        item.setDisplayName("Orb");
        item.setLevel(18);
        item.modifyStatAtom(StatTypes.magicDamage, 8);
        item.setRare();
        return item;
    }

    public static Charm createElementalItem20() {
        Charm item = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - Elemental 4", LevelUpPackages.unholyCharm);
        item.setDisplayName("Orb");
        item.setLevel(24);
        item.modifyStatAtom(StatTypes.magicDamage, 10);
        item.setEpic();
        return item;
    }

    public static Charm createElementalItem1() {
        Charm item = new Charm(R.drawable.orb_fire, "Orb - Fire - Elemental 1", LevelUpPackages.fireCharm);
        item.setDisplayName("Orb");
        item.setLevel(6);
        item.modifyStatAtom(StatTypes.magicDamage, 4);
        return item;
    }

    public static Charm createElementalItem2() {
        Charm item = new Charm(R.drawable.orb_fire, "Orb - Fire - Elemental 2", LevelUpPackages.fireCharm);
        item.setDisplayName("Orb");
        item.setLevel(12);
        item.modifyStatAtom(StatTypes.magicDamage, 6);
        item.setUncommon();
        return item;
    }

    public static Charm createElementalItem3() {
        Charm item = new Charm(R.drawable.orb_fire, "Orb - Fire - Elemental 3", LevelUpPackages.fireCharm);
        item.setDisplayName("Orb");
        item.setLevel(18);
        item.modifyStatAtom(StatTypes.magicDamage, 8);
        item.setRare();
        return item;
    }

    public static Charm createElementalItem4() {
        Charm item = new Charm(R.drawable.orb_fire, "Orb - Fire - Elemental 4", LevelUpPackages.fireCharm);
        item.setDisplayName("Orb");
        item.setLevel(24);
        item.modifyStatAtom(StatTypes.magicDamage, 10);
        item.setEpic();
        return item;
    }

    public static Charm createElementalItem5() {
        Charm item = new Charm(R.drawable.orb_frost, "Orb - Frost - Elemental 1", LevelUpPackages.frostCharm);
        item.setDisplayName("Orb");
        item.setLevel(6);
        item.modifyStatAtom(StatTypes.physicalDamage, 4);
        return item;
    }

    public static Charm createElementalItem6() {
        Charm item = new Charm(R.drawable.orb_frost, "Orb - Frost - Elemental 2", LevelUpPackages.frostCharm);
        item.setDisplayName("Orb");
        item.setLevel(12);
        item.modifyStatAtom(StatTypes.physicalDamage, 6);
        item.setUncommon();
        return item;
    }

    public static Charm createElementalItem7() {
        Charm item = new Charm(R.drawable.orb_frost, "Orb - Frost - Elemental 3", LevelUpPackages.frostCharm);
        item.setDisplayName("Orb");
        item.setLevel(18);
        item.modifyStatAtom(StatTypes.physicalDamage, 8);
        item.setRare();
        return item;
    }

    public static Charm createElementalItem8() {
        Charm item = new Charm(R.drawable.orb_frost, "Orb - Frost - Elemental 4", LevelUpPackages.frostCharm);
        item.setDisplayName("Orb");
        item.setLevel(24);
        item.modifyStatAtom(StatTypes.physicalDamage, 10);
        item.setEpic();
        return item;
    }

    public static Charm createElementalItem9() {
        Charm item = new Charm(R.drawable.orb_earth, "Orb - Earth - Elemental 1", LevelUpPackages.earthCharm);
        item.setDisplayName("Orb");
        item.setLevel(6);
        item.modifyStatAtom(StatTypes.magicArmor, 4);
        return item;
    }

    public static Charm createElementalItem10() {
        Charm item = new Charm(R.drawable.orb_earth, "Orb - Earth - Elemental 2", LevelUpPackages.earthCharm);
        item.setDisplayName("Orb");
        item.setLevel(12);
        item.modifyStatAtom(StatTypes.magicArmor, 6);
        item.setUncommon();
        return item;
    }

    public static Charm createElementalItem12() {
        Charm item = new Charm(R.drawable.orb_earth, "Orb - Earth - Elemental 4", LevelUpPackages.earthCharm);
        item.setDisplayName("Orb");
        item.setLevel(24);
        item.modifyStatAtom(StatTypes.magicArmor, 10);
        item.setEpic();
        return item;
    }

    public static Charm createElementalItem13() {
        Charm item = new Charm(R.drawable.orb_spring, "Orb - Nature - Elemental 1", LevelUpPackages.natureCharm);
        item.setDisplayName("Orb");
        item.setLevel(6);
        item.modifyStatAtom(StatTypes.physicalArmor, 4);
        return item;
    }

    // ---- Herbs of the elixirs that androidx.lifecycle.GameContentFactory brews. ----

    public static Collectible createSpellpowerPrimaryReagent(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.herb_blue_1, "Arcane Lotus", 10, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(12);
        return item;
    }

    public static Collectible createSpellpowerSecondaryReagent(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.pacifism_flower, "Sage Blossom", 10, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(12);
        return item;
    }

    public static Collectible createThornsPrimaryReagent(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.herb_thorny_1, "Thornroot", 10, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(12);
        return item;
    }

    public static Collectible createThornsGrowthReagent(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.vivid_root, "Briar Moss", 12, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(14);
        return item;
    }

    public static Collectible createGrowthSecondaryReagent(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.piebald_seed, "Greenbud", 18, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(20);
        return item;
    }

    public static Collectible createEtherealPrimaryReagent(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.mushroom_glocium, "Ghostcap", 20, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(22);
        return item;
    }

    public static Collectible createEtherealSecondaryReagent(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.crystalized_herb, "Wisp Petal", 20, quantity);
        item.setHerbAndExtractForAlchemyMaterial();
        item.setPrice(22);
        return item;
    }

    /** Same as potionMoveType. */
    public static Collectible createPotionMove() {
        return potionMoveType();
    }

    // ---- Merged from items/MainScreen.java, a piece of this catalogue under another name. ----

    /**
     * The orbs share the display name "Orb". Only the internal name string tells the variants
     * apart, so that string must stay distinct for each orb.
     */
    public static Charm createUncommonOrb() {
        Charm charm = new Charm(R.drawable.orb_unholy_3, "Orb - Unholy High - 2", LevelUpPackages.unholyCharm);
        charm.setUncommon();
        charm.setDisplayName("Orb");
        charm.setBonusHealth(12);
        charm.setBonusMana(18);
        return charm;
    }

    /**
     * A skill scroll holds a single copy, cannot be sold, and teaches its move when used. A
     * created move preset is attached to each scroll instance.
     */
    public static Eatable createMysticismScroll(Integer... integers) {
        Eatable eatable = createBasicItem(R.drawable.new_skill_scroll, "New Skill - Mysticism", integers);
        eatable.setSecondaryIcon(R.drawable.mysticism);
        eatable.setUncommon();
        eatable.setMaxQuantity(1);
        eatable.setSellable(false);
        eatable.setMoveToLearn(MovePresets.createMysticism());
        eatable.setDescription("Consume this item to learn a healing skill.");
        return eatable;
    }

    /**
     * Each support bag holds one loot table with one entry. The entry's weight of 40 is its share
     * within the table, and the table weight of 1 is the table's own share among the chest's
     * tables. With a single entry and a single table, every opening gives that entry.
     */
    public static ChestItem createElementalistBag(Integer... integers) {
        ChestItem chest = createItemWithQuantity(R.drawable.bag_elementalist, "Elementalist Support Bag", integers);
        chest.setOpeningSound(R.raw.se_open_bag);
        LootTable lootTable = new LootTable();
        lootTable.addItemWithWeight(createLinenCloth(), 40);
        // The weight is set after the item is added but before the table is passed to the chest,
        // so the chest receives a table that is already complete.
        lootTable.weight = 1;
        chest.addDropTable(lootTable);
        chest.setSellable(false);
        return chest;
    }

    /**
     * The secondary stat block adds magic damage 2 and mana regen 1 on top of the base stats. It
     * only unlocks once the kill count reaches 10, as set in the line that follows the block.
     */
    public static Equipment createHeadhunterBands() {
        Equipment equipment = GameUtils.createUncommonItem(R.drawable.bracers_6, "Headhunter Bands", "Wrist", 12 );
        equipment.modifyStatAtom(StatTypes.magicDamage, 3);
        equipment.modifyStatAtom(StatTypes.physicalDamage, 2);
        StatBlock statBlock = new StatBlock();
        statBlock.modifyStatAtom(StatTypes.magicDamage, 2);
        statBlock.setManaRegenPercent(1);
        equipment.setSecondaryStatable(statBlock);
        equipment.setKillNeededToUnlockSecondaryStatable(10);
        return equipment;
    }

    /**
     * The cold form is created here as the transformation target, so the hot stone carries its own
     * cold stone from the start. The target is built with no level arguments, whatever was passed
     * in for the hot stone.
     */
    public static Collectible createHotLavaStone(Integer... integers) {
        Collectible collectible = createLeveledItem(R.drawable.hot_lava_stone, "Hot Lava Stone", 1, integers);
        // The duration is a long count of hours: 1L means the stone turns into its cold form one
        // hour later.
        collectible.addTransformationInHours(createColdLavaStone(), 1L);
        // Both the hot and the cold stone are capped at a quantity of 1, so the stone changing
        // form never turns one stack into a larger one.
        collectible.setMaxQuantity(1);
        collectible.setDescription("Ouch! Hot!");
        return collectible;
    }

    public static Collectible createSlimeblobDancer(Integer... integers) {
        Collectible collectible = createLeveledItem(R.drawable.slime_fish, "Slimeblob Dancer", 25, integers);
        collectible.setFishingMovement(new FishingConfig(20, 30, 50, 1_600, 8));
        collectible.setUncommon();
        return collectible;
    }

    /**
     * The level is set to 17 and shown on the scroll. The Terror scroll uses 14 in the same way.
     */
    public static Eatable createRecklessAssaultScroll(Integer... integers) {
        Eatable eatable = createBasicItem(R.drawable.new_skill_scroll, "New Skill - Reckless Assault", integers);
        eatable.setLevel(17);
        eatable.setSecondaryIcon(R.drawable.reckless_assault);
        eatable.setUncommon();
        eatable.setMaxQuantity(1);
        eatable.setSellable(false);
        eatable.setMoveToLearn(MovePresets.createRecklessAssaultMove());
        return eatable;
    }

    public static ChestItem createOccultistBag(Integer... integers) {
        ChestItem chest = createItemWithQuantity(R.drawable.bag_occultist, "Occultist Support Bag", integers);
        chest.setOpeningSound(R.raw.se_open_bag);
        LootTable lootTable = new LootTable();
        lootTable.addItemWithWeight(createTannedLeather(), 40);
        lootTable.weight = 1;
        chest.addDropTable(lootTable);
        chest.setSellable(false);
        return chest;
    }

    /**
     * This item can still be sold and stacks up to 100, so stored copies can be cleared out
     * through selling.
     */
    public static Eatable createFluxStone(Integer... integers) {
        Eatable eatable = createBasicItem(R.drawable.flux_stone, "Flux Stone", integers);
        eatable.setDisplayName("Dried Flux Stone");
        eatable.setSellable(true);
        eatable.setMaxQuantity(100);
        eatable.setDescription("This resource has been removed from the game. You can sell it.");
        return eatable;
    }

    public static Collectible createBristlejawCarp(Integer... integers) {
        Collectible collectible = createLeveledItem(R.drawable.fish_yellow, "Bristlejaw Carp", 25, integers);
        collectible.setFishingMovement(new FishingConfig(10, 15, 25, 1_000, 4));
        return collectible;
    }

    public static ChestItem createWarriorBag(Integer... integers) {
        ChestItem chest = createItemWithQuantity(R.drawable.bag_skeletons, "Warrior Support Bag", integers);
        chest.setOpeningSound(R.raw.se_open_bag);
        LootTable lootTable = new LootTable();
        lootTable.addItemWithWeight(createCopperBar(), 40);
        lootTable.weight = 1;
        chest.addDropTable(lootTable);
        chest.setSellable(false);
        return chest;
    }

    public static Charm createSigilOrb() {
        Charm charm = new Charm(R.drawable.orb_unholy_5, "Orb - Unholy with Assassin Sigil - 1", LevelUpPackages.unholyCharm);
        charm.setRare();
        charm.setDisplayName("Orb");
        charm.setEnchantName(ItemCatalog.enchantmentTwo().getName());
        return charm;
    }

    public static Eatable createShieldCraftingBook(Integer... integers) {
        Eatable eatable = createBasicItem(R.drawable.book_crafting, "Crafting Book: Shields", integers);
        eatable.setMaxQuantity(1);
        eatable.setWeaponCraftingCategoryUnlock("WEAPON_SMITH_SHIELD");
        return eatable;
    }

    /**
     * The damage trigger and the target selector both act on the same attack object returned by
     * getAttack(). The cooldown and the mana cost of 48 are also set on that attack, not on the
     * weapon item.
     */
    public static WeaponItem createVenomousLance() {
        WeaponItem weaponItem = new WeaponItem(R.drawable.lance_1, "Venomous Lance", StatTypes.physicalDamage, 24, MoveType.melee, 15);
        weaponItem.getAttack().setCustomTrigger(new DamageVsOverturnerType(100, "Venom"));
        weaponItem.getAttack().setOverturnerEnemyTarget(Skills.overturnerTarget(2));
        weaponItem.getAttack().setSound(R.raw.se_hit_physical_small);
        weaponItem.getAttack().initCooldown(2);
        weaponItem.getAttack().setManaCost(48);
        return weaponItem;
    }

    public static Eatable createTranquilityScroll(Integer... integers) {
        Eatable eatable = createBasicItem(R.drawable.new_skill_scroll, "New Skill - Tranquility", integers);
        eatable.setSecondaryIcon(R.drawable.tranquility);
        eatable.setUncommon();
        eatable.setMaxQuantity(1);
        eatable.setSellable(false);
        eatable.setMoveToLearn(MovePresets.createTranquility());
        return eatable;
    }

    public static Equipment createRunicRing() {
        Equipment equipment = new Equipment(R.drawable.runic_ring, "Runic Ring", "Accessory", 9);
        equipment.setRare();
        equipment.modifyStatAtom(StatTypes.magicDamage, 5);
        equipment.setWeaponCritChance(5);
        equipment.setHealingRegenExact(4);
        equipment.setBonusHealth(50);
        return equipment;
    }
    // ---- Witchery (WitcheryFragment): two different Trophies and a Demonling make one product.
    // The materials are listed in slot order: Trophy, Trophy, Demonling.

    /** Witchery recipe 1: Grave Salve. */
    public static Collectible createWitcheryRecipe1(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.skull_curse, "Grave Salve", 8, quantity);
        item.addMadeOfMaterial(createZombieHand());
        item.addMadeOfMaterial(createSkeletonHand());
        item.addMadeOfMaterial(createInventoryDemonLarva());
        Consumable drink = new Consumable(R.drawable.skull_curse, "Grave Salve");
        drink.setCustomTrigger(new HealTrigger(48));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setDescription("A grey paste of powdered bone. It closes wounds that should have stayed open.");
        item.setPrice(7);
        return item;
    }

    /** Witchery recipe 2: Fang Tonic. */
    public static Collectible createWitcheryRecipe2(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.bloodcharm, "Fang Tonic", 8, quantity);
        item.addMadeOfMaterial(createSmallAnimalFang());
        item.addMadeOfMaterial(createZombieHand());
        item.addMadeOfMaterial(createInventoryDemonLarva());
        Consumable drink = new Consumable(R.drawable.bloodcharm, "Fang Tonic");
        drink.setCustomTrigger(new HealTrigger(72));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setDescription("Tastes of iron and fur.");
        item.setPrice(8);
        return item;
    }

    /** Witchery recipe 3: Whispering Ash. */
    public static Collectible createWitcheryRecipe3(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.lifeless_charm, "Whispering Ash", 8, quantity);
        item.addMadeOfMaterial(createSmallAnimalFang());
        item.addMadeOfMaterial(createSkeletonHand());
        item.addMadeOfMaterial(createInventoryDemonLarva());
        Consumable drink = new Consumable(R.drawable.lifeless_charm, "Whispering Ash");
        drink.setCustomTrigger(new ManaSpell(48));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setDescription("Ash that murmurs when breathed in; the whispers restore the mind.");
        item.setPrice(7);
        return item;
    }

    /** Witchery recipe 4: Bestial Brew. */
    public static Collectible createWitcheryRecipe4(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.green_tree_totem, "Bestial Brew", 10, quantity);
        item.addMadeOfMaterial(createBearPaw());
        item.addMadeOfMaterial(createSmallAnimalFang());
        item.addMadeOfMaterial(createInventoryDemonLarva());
        Consumable drink = new Consumable(R.drawable.green_tree_totem, "Bestial Brew");
        drink.setCustomTrigger(new HealTrigger(96));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setDescription("A thick brew steeped with a bear's paw.");
        item.setPrice(11);
        return item;
    }

    /** Witchery recipe 5: Thornblood Draught. */
    public static Collectible createWitcheryRecipe5(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.harvest_curse, "Thornblood Draught", 10, quantity);
        item.addMadeOfMaterial(createThornyHook());
        item.addMadeOfMaterial(createZombieHand());
        item.addMadeOfMaterial(createInventoryDemonLarva());
        Consumable drink = new Consumable(R.drawable.harvest_curse, "Thornblood Draught");
        drink.setCustomTrigger(new HealTrigger(104));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setDescription("The parasite weed drinks the rot and leaves the blood clean.");
        item.setPrice(11);
        return item;
    }

    /** Witchery recipe 6: Hexed Sap. */
    public static Collectible createWitcheryRecipe6(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.dewhold_curse, "Hexed Sap", 10, quantity);
        item.addMadeOfMaterial(createThornyHook());
        item.addMadeOfMaterial(createSkeletonHand());
        item.addMadeOfMaterial(createInventoryDemonLarva());
        Consumable drink = new Consumable(R.drawable.dewhold_curse, "Hexed Sap");
        drink.setCustomTrigger(new ManaSpell(72));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setDescription("Sap of the Thorny Hook, bound with a skeletal hex.");
        item.setPrice(9);
        return item;
    }

    /** Witchery recipe 7: Hex - Bleeding. */
    public static Eatable createWitcheryRecipe7(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.poison_bottle, "Hex - Bleeding", quantity);
        item.setLevel(11);
        item.addMadeOfMaterial(createBloodsuckerFang());
        item.addMadeOfMaterial(createZombieHand());
        item.addMadeOfMaterial(createInventoryDemonLarva());
        item.setPoison(ItemCatalog.woundPoison());
        item.setDescription("A witch's coating that keeps wounds weeping.");
        item.setPrice(11);
        return item;
    }

    /** Witchery recipe 8: Hex - Blinding. */
    public static Eatable createWitcheryRecipe8(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.poison_bottle, "Hex - Blinding", quantity);
        item.setLevel(11);
        item.addMadeOfMaterial(createBloodsuckerFang());
        item.addMadeOfMaterial(createSkeletonHand());
        item.addMadeOfMaterial(createInventoryDemonLarva());
        item.setPoison(ItemCatalog.blindingPoison());
        item.setDescription("A witch's coating that clouds the eyes of the one it touches.");
        item.setPrice(11);
        return item;
    }

    /** Witchery recipe 9: Hex - Corrosive. */
    public static Eatable createWitcheryRecipe9(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.poison_bottle, "Hex - Corrosive", quantity);
        item.setLevel(11);
        item.addMadeOfMaterial(createBearPaw());
        item.addMadeOfMaterial(createBloodsuckerFang());
        item.addMadeOfMaterial(createInventoryDemonLarva());
        item.setPoison(ItemCatalog.corrosivePoison());
        item.setDescription("A witch's coating that eats through armor.");
        item.setPrice(11);
        return item;
    }

    /** Witchery recipe 10: Hex - Festering. */
    public static Eatable createWitcheryRecipe10(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.poison_bottle, "Hex - Festering", quantity);
        item.setLevel(12);
        item.addMadeOfMaterial(createWeaponsmithToolsTalent6());
        item.addMadeOfMaterial(createZombieHand());
        item.addMadeOfMaterial(createInventoryDemonLarva());
        item.setPoison(ItemCatalog.createStackingPoison());
        item.setDescription("A witch's coating that grows worse with every strike.");
        item.setPrice(12);
        return item;
    }

    /** Witchery recipe 11: Savage Draught. */
    public static Collectible createWitcheryRecipe11(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.green_tree_totem_2, "Savage Draught", 12, quantity);
        item.addMadeOfMaterial(createWeaponsmithToolsTalent6());
        item.addMadeOfMaterial(createBearPaw());
        item.addMadeOfMaterial(createInventoryDemonLarva());
        Consumable drink = new Consumable(R.drawable.green_tree_totem_2, "Savage Draught");
        drink.setCustomTrigger(new HealTrigger(128));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setDescription("Brewed from the trophies of two great beasts.");
        item.setPrice(14);
        return item;
    }

    /** Witchery recipe 12: Feathered Hex. */
    public static Collectible createWitcheryRecipe12(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.arcane_voodoo, "Feathered Hex", 16, quantity);
        item.addMadeOfMaterial(createDoransFeather());
        item.addMadeOfMaterial(createSkeletonHand());
        item.addMadeOfMaterial(createInventoryDemonLarva());
        Consumable drink = new Consumable(R.drawable.arcane_voodoo, "Feathered Hex");
        drink.setCustomTrigger(new ManaSpell(96));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setDescription("A feather of Doran bound to a bony finger; it returns spent mana.");
        item.setPrice(14);
        return item;
    }

    /** Witchery recipe 13: Warding Brew. */
    public static Collectible createWitcheryRecipe13(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.skull_hex_ward, "Warding Brew", 16, quantity);
        item.addMadeOfMaterial(createDoransFeather());
        item.addMadeOfMaterial(createThornyHook());
        item.addMadeOfMaterial(createInventoryDemonLarva());
        Consumable drink = new Consumable(R.drawable.skull_hex_ward, "Warding Brew");
        drink.setCustomTrigger(new HealTrigger(144));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setDescription("A protective brew that knits flesh under a ward of feathers.");
        item.setPrice(17);
        return item;
    }

    /** Witchery recipe 14: Rootheart Elixir. */
    public static Collectible createWitcheryRecipe14(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.curse_1, "Rootheart Elixir", 18, quantity);
        item.addMadeOfMaterial(createVividRoot());
        item.addMadeOfMaterial(createThornyHook());
        item.addMadeOfMaterial(createInventoryDemonLarva());
        Consumable drink = new Consumable(R.drawable.curse_1, "Rootheart Elixir");
        drink.setCustomTrigger(new HealTrigger(176));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setDescription("Two living roots boiled with a demon larva. Restores a great deal of health.");
        item.setPrice(20);
        return item;
    }

    /** Witchery recipe 15: Hex - Sticky. */
    public static Eatable createWitcheryRecipe15(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.poison_bottle, "Hex - Sticky", quantity);
        item.setLevel(18);
        item.addMadeOfMaterial(createVividRoot());
        item.addMadeOfMaterial(createBloodsuckerFang());
        item.addMadeOfMaterial(createInventoryDemonLarva());
        item.setPoison(ItemCatalog.stickyPoison());
        item.setDescription("A witch's coating that clings and slows.");
        item.setPrice(15);
        return item;
    }

    /** Witchery recipe 16: Pulsing Ichor. */
    public static Collectible createWitcheryRecipe16(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.sacrafice_doll, "Pulsing Ichor", 24, quantity);
        item.addMadeOfMaterial(createPulsingBone());
        item.addMadeOfMaterial(createSkeletonHand());
        item.addMadeOfMaterial(createInventoryDemonLarva());
        Consumable drink = new Consumable(R.drawable.sacrafice_doll, "Pulsing Ichor");
        drink.setCustomTrigger(new ManaSpell(126));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setDescription("It still beats in the vial.");
        item.setPrice(19);
        return item;
    }

    /** Witchery recipe 17: Hex - Frozen Veins. */
    public static Eatable createWitcheryRecipe17(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.poison_bottle, "Hex - Frozen Veins", quantity);
        item.setLevel(24);
        item.addMadeOfMaterial(createPulsingBone());
        item.addMadeOfMaterial(createDoransFeather());
        item.addMadeOfMaterial(createInventoryDemonLarva());
        item.setPoison(ItemCatalog.frozenVeins());
        item.setDescription("A witch's coating that chills the blood.");
        item.setPrice(18);
        return item;
    }

    /** Witchery recipe 18: Demon's Heart Draught. */
    public static Collectible createWitcheryRecipe18(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.demon_1, "Demon's Heart Draught", 24, quantity);
        item.addMadeOfMaterial(createPulsingBone());
        item.addMadeOfMaterial(createVividRoot());
        item.addMadeOfMaterial(createInventoryDemonLarva());
        Consumable drink = new Consumable(R.drawable.demon_1, "Demon's Heart Draught");
        drink.setCustomTrigger(new HealTrigger(224));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setDescription("The strongest of the witchery draughts.");
        item.setPrice(26);
        return item;
    }

    /** Witchery class recipe 1 (Occultist and Shaman): Spirit Fetish. */
    public static Collectible createWitcheryClassRecipe1(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.doll_2, "Spirit Fetish", 24, quantity);
        item.addMadeOfMaterial(createWeaponsmithToolsTalent6());
        item.addMadeOfMaterial(createPulsingBone());
        item.addMadeOfMaterial(createInventoryDemonLarva());
        Consumable drink = new Consumable(R.drawable.doll_2, "Spirit Fetish");
        drink.setCustomTrigger(new ManaSpell(160));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setDescription("A fetish carved for one who speaks to both the dead and the spirits. Only a Occultist and Shaman can make it.");
        item.setPrice(22);
        return item;
    }

    /** Witchery class recipe 2 (Occultist and Elementalist): Cursed Voodoo Doll. */
    public static Eatable createWitcheryClassRecipe2(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.arcane_voodoo, "Cursed Voodoo Doll", quantity);
        item.setLevel(24);
        item.addMadeOfMaterial(createWeaponsmithToolsTalent6());
        item.addMadeOfMaterial(createPulsingBone());
        item.addMadeOfMaterial(createInventoryDemonLarva());
        item.setPoison(ItemCatalog.organPoison());
        item.setDescription("Whatever the doll suffers, the target suffers. Only a Occultist and Elementalist can make it.");
        item.setPrice(18);
        return item;
    }

    /** Witchery class recipe 3 (Occultist and Assassin): Shadow Hex. */
    public static Eatable createWitcheryClassRecipe3(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.skull_curse, "Shadow Hex", quantity);
        item.setLevel(24);
        item.addMadeOfMaterial(createWeaponsmithToolsTalent6());
        item.addMadeOfMaterial(createPulsingBone());
        item.addMadeOfMaterial(createInventoryDemonLarva());
        item.setPoison(ItemCatalog.woundPoison());
        item.setDescription("A coating for the blades of a cursed killer. Only a Occultist and Assassin can make it.");
        item.setPrice(18);
        return item;
    }

    /** Witchery class recipe 4 (Shaman and Elementalist): Storm Totem Brew. */
    public static Collectible createWitcheryClassRecipe4(Integer... quantity) {
        Collectible item = createLeveledItem(R.drawable.green_tree_totem, "Storm Totem Brew", 24, quantity);
        item.addMadeOfMaterial(createWeaponsmithToolsTalent6());
        item.addMadeOfMaterial(createPulsingBone());
        item.addMadeOfMaterial(createInventoryDemonLarva());
        Consumable drink = new Consumable(R.drawable.green_tree_totem, "Storm Totem Brew");
        drink.setCustomTrigger(new HealTrigger(200));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(drink);
        item.setDescription("Brewed under a thunderstorm around a totem. Only a Shaman and Elementalist can make it.");
        item.setPrice(24);
        return item;
    }

    /** Witchery class recipe 5 (Shaman and Assassin): Venom Fetish. */
    public static Eatable createWitcheryClassRecipe5(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.bloodcharm, "Venom Fetish", quantity);
        item.setLevel(24);
        item.addMadeOfMaterial(createWeaponsmithToolsTalent6());
        item.addMadeOfMaterial(createPulsingBone());
        item.addMadeOfMaterial(createInventoryDemonLarva());
        item.setPoison(ItemCatalog.createStackingPoison());
        item.setDescription("A venom prepared with the blessing of the spirits. Only a Shaman and Assassin can make it.");
        item.setPrice(18);
        return item;
    }

    /** Witchery class recipe 6 (Elementalist and Assassin): Frostbite Hex. */
    public static Eatable createWitcheryClassRecipe6(Integer... quantity) {
        Eatable item = createBasicItem(R.drawable.gas_demon, "Frostbite Hex", quantity);
        item.setLevel(24);
        item.addMadeOfMaterial(createWeaponsmithToolsTalent6());
        item.addMadeOfMaterial(createPulsingBone());
        item.addMadeOfMaterial(createInventoryDemonLarva());
        item.setPoison(ItemCatalog.frozenVeins());
        item.setDescription("A coating of elemental frost. Only a Elementalist and Assassin can make it.");
        item.setPrice(18);
        return item;
    }

    /** Registers the witchery products so the learned-recipe list can find them by name. */
    static void registerWitchery() {
        registerItem(createWitcheryRecipe1());
        registerItem(createWitcheryRecipe2());
        registerItem(createWitcheryRecipe3());
        registerItem(createWitcheryRecipe4());
        registerItem(createWitcheryRecipe5());
        registerItem(createWitcheryRecipe6());
        registerItem(createWitcheryRecipe7());
        registerItem(createWitcheryRecipe8());
        registerItem(createWitcheryRecipe9());
        registerItem(createWitcheryRecipe10());
        registerItem(createWitcheryRecipe11());
        registerItem(createWitcheryRecipe12());
        registerItem(createWitcheryRecipe13());
        registerItem(createWitcheryRecipe14());
        registerItem(createWitcheryRecipe15());
        registerItem(createWitcheryRecipe16());
        registerItem(createWitcheryRecipe17());
        registerItem(createWitcheryRecipe18());
        registerItem(createWitcheryClassRecipe1());
        registerItem(createWitcheryClassRecipe2());
        registerItem(createWitcheryClassRecipe3());
        registerItem(createWitcheryClassRecipe4());
        registerItem(createWitcheryClassRecipe5());
        registerItem(createWitcheryClassRecipe6());
    }

}
