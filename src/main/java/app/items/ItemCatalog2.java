package app.items;

import androidx.lifecycle.l0_2;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Charm;
import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.CraftingTool;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.item.Material;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Buff;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import java.util.HashMap;
import java.util.Random;

import app.arena.presets.ArenaPresets;

import effects.DamageVsOverturnerType;
import effects.HealEffect;

import factory.DamageCalculator;

import app.skills.MovePresets;

import game.stats.StatTypes;

import app.support.GameUtils;

import moves.custom.AttackTrigger;
import moves.custom.CustomTrigger;

import util.Skills;

/*
 * Static catalogue of item definitions. Every item is built and registered
 * while the class loads.
 */
public abstract class ItemCatalog2 {
	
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
	
	/**
	 * Raw map filled by registerItem. It must be declared before the static block: static
	 * initialisers run in textual order, so the map exists before the first registration runs.
	 */
	public static final HashMap itemCache = new HashMap();
	
	static{
		registerItem(createOrnateChestLevel1To10());
		registerItem(createOrnateChestLevel10To20());
		registerItem(createOrnateChestLevel20To24());
		registerItem(ornateChest());
		registerItem(createAgedTuwankaHide());
		// Created inline because this item needs a description that the shared leveled creator
		// does not set.
		final Material rareEarth = createLeveledItem(R.drawable.rare_earth, "Rare Earth", 18);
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
		final Material riverbaneGland = createLeveledItem(R.drawable.riverbane_gland, "Riverbane Gland", 25);
		riverbaneGland.setDescription("Rurik of Rustfall would be grateful for such items.");
		registerItem(riverbaneGland);
		final Material wolfJaw = createLeveledItem(R.drawable.wolf_jaw, "Wolf Jaw", 25);
		wolfJaw.setDescription("Garrick of Rustfall would be grateful for such items.");
		registerItem(wolfJaw);
		registerItem(createLeveledItem(R.drawable.milk, "Bucket of Milk", 1));
		registerItem(createBundleOfWood());
		registerItem(createGlacierWater());
		registerItem(createLeveledItem(R.drawable.dna_purple, "Malformed Living Essence", 25));
		final Material fertilizer = createLeveledItem(R.drawable.sack_of_fertilizer, "Fertilizer", 25);
		fertilizer.setDescription("Basic resource for the town of Rustfall.");
		registerItem(fertilizer);
		registerItem(createLeveledItem(R.drawable.terror_cone, "Terror Cone", 25));
		registerItem(createWheat());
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
		final Charm defaultCharm = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - 1", Elements.unholy);
		defaultCharm.setDisplayName("Orb");
		defaultCharm.setBonusHealth(7);
		registerItem(defaultCharm);
		final Charm charm2 = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - 2", Elements.unholy);
		charm2.setDisplayName("Orb");
		charm2.setBonusHealth(8);
		registerItem(charm2);
		final Charm charm3 = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - 3", Elements.unholy);
		charm3.setDisplayName("Orb");
		charm3.setBonusHealth(9);
		registerItem(charm3);
		final Charm charm4 = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - 4", Elements.unholy);
		charm4.setDisplayName("Orb");
		charm4.setBonusHealth(10);
		registerItem(charm4);
		final Charm charm5 = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - 5", Elements.unholy);
		charm5.setDisplayName("Orb");
		charm5.setBonusHealth(11);
		registerItem(charm5);
		final Charm charm6 = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - 6", Elements.unholy);
		charm6.setDisplayName("Orb");
		charm6.setBonusHealth(12);
		registerItem(charm6);
		final Charm charm7 = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - 7", Elements.unholy);
		// Parts 7 to 9 each add 1 point of crit chance, for magic, melee and weapon attacks in
		// turn.
		charm7.setDisplayName("Orb");
		charm7.setMagicCritChance(1);
		registerItem(charm7);
		final Charm charm8 = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - 8", Elements.unholy);
		charm8.setDisplayName("Orb");
		charm8.setMeleeCritChance(1);
		registerItem(charm8);
		final Charm charm9 = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - 9", Elements.unholy);
		charm9.setDisplayName("Orb");
		charm9.setWeaponCritChance(1);
		registerItem(charm9);
		final Charm charm10 = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - 10", Elements.unholy);
		charm10.setDisplayName("Orb");
		charm10.setManaRegenPercent(1);
		registerItem(charm10);
		final Charm charm11 = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - 11", Elements.unholy);
		charm11.setDisplayName("Orb");
		charm11.setBonusMana(10);
		registerItem(charm11);
		final Charm charm12 = new Charm(R.drawable.orb_unholy_1, "Orb - Unholy - 12", Elements.unholy);
		charm12.setDisplayName("Orb");
		charm12.setBonusMana(7);
		charm12.setBonusHealth(7);
		registerItem(charm12);
		// The medium tier switches to the orb_unholy_2 icon. Base health is 15 to 17, and some
		// parts also add crit chance or mana.
		final Charm charm13 = new Charm(R.drawable.orb_unholy_2, "Orb - Unholy Medium - 1", Elements.unholy);
		charm13.setDisplayName("Orb");
		charm13.setBonusHealth(15);
		registerItem(charm13);
		final Charm charm14 = new Charm(R.drawable.orb_unholy_2, "Orb - Unholy Medium - 2", Elements.unholy);
		charm14.setDisplayName("Orb");
		charm14.setBonusHealth(16);
		registerItem(charm14);
		final Charm charm15 = new Charm(R.drawable.orb_unholy_2, "Orb - Unholy Medium - 3", Elements.unholy);
		charm15.setDisplayName("Orb");
		charm15.setBonusHealth(17);
		registerItem(charm15);
		final Charm charm16 = new Charm(R.drawable.orb_unholy_2, "Orb - Unholy Medium - 4", Elements.unholy);
		charm16.setDisplayName("Orb");
		charm16.setBonusHealth(15);
		charm16.setMagicCritChance(1);
		registerItem(charm16);
		final Charm charm17 = new Charm(R.drawable.orb_unholy_2, "Orb - Unholy Medium - 5", Elements.unholy);
		charm17.setDisplayName("Orb");
		charm17.setBonusHealth(16);
		charm17.setMagicCritChance(1);
		registerItem(charm17);
		final Charm charm18 = new Charm(R.drawable.orb_unholy_2, "Orb - Unholy Medium - 6", Elements.unholy);
		charm18.setDisplayName("Orb");
		charm18.setBonusHealth(17);
		charm18.setMagicCritChance(1);
		registerItem(charm18);
		final Charm charm19 = new Charm(R.drawable.orb_unholy_2, "Orb - Unholy Medium - 7", Elements.unholy);
		charm19.setDisplayName("Orb");
		charm19.setBonusHealth(17);
		charm19.setBonusMana(10);
		registerItem(charm19);
		registerItem(createUnholyHighOrb1());
		registerItem(createUnholyHighOrb2());
		// The high tier is marked uncommon and uses stat atoms or exact regen instead of plain
		// bonuses.
		final Charm charm38 = new Charm(R.drawable.orb_unholy_3, "Orb - Unholy High - 3", Elements.unholy);
		charm38.setUncommon();
		charm38.setDisplayName("Orb");
		charm38.setBonusHealth(14);
		charm38.setBonusMana(14);
		registerItem(charm38);
		final Charm charm39 = new Charm(R.drawable.orb_unholy_3, "Orb - Unholy High - 4", Elements.unholy);
		charm39.setUncommon();
		charm39.setDisplayName("Orb");
		charm39.modifyStatAtom(StatTypes.magicDamage, 5);
		registerItem(charm39);
		final Charm charm40 = new Charm(R.drawable.orb_unholy_3, "Orb - Unholy High - 5", Elements.unholy);
		charm40.setUncommon();
		charm40.setDisplayName("Orb");
		charm40.modifyStatAtom(StatTypes.physicalDamage, 5);
		registerItem(charm40);
		final Charm charm41 = new Charm(R.drawable.orb_unholy_3, "Orb - Unholy High - 6", Elements.unholy);
		charm41.setUncommon();
		charm41.setDisplayName("Orb");
		charm41.setHealingRegenExact(2);
		registerItem(charm41);
		// The rare tier uses the orb_unholy_4 icon. charm22 appears here although the numbering of
		// the names follows "Unholy Rare - n".
		final Charm charm22 = new Charm(R.drawable.orb_unholy_4, "Orb - Unholy Rare - 1", Elements.unholy);
		charm22.setRare();
		charm22.setDisplayName("Orb");
		charm22.setHealingRegenExact(4);
		registerItem(charm22);
		final Charm charm42 = new Charm(R.drawable.orb_unholy_4, "Orb - Unholy Rare - 2", Elements.unholy);
		charm42.setRare();
		charm42.setDisplayName("Orb");
		charm42.modifyStatAtom(StatTypes.physicalDamage, 14);
		registerItem(charm42);
		final Charm charm43 = new Charm(R.drawable.orb_unholy_4, "Orb - Unholy Rare - 3", Elements.unholy);
		charm43.setRare();
		charm43.setDisplayName("Orb");
		charm43.modifyStatAtom(StatTypes.magicDamage, 16);
		registerItem(charm43);
		final Charm charm44 = new Charm(R.drawable.orb_unholy_4, "Orb - Unholy Rare - 4", Elements.unholy);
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
		final Charm springOrb = new Charm(R.drawable.orb_spring_3, "Orb - Spring Rare - 1", Elements.spring);
		springOrb.setRare();
		springOrb.setDisplayName("Orb");
		springOrb.setHealingRegenExact(9);
		registerItem(springOrb);
		registerItem(createSpringRareOrb2());
		registerItem(createSpringRareOrb3());
		registerItem(createSpringRareOrb4());
		registerItem(createSpringRareOrb5());
		final Charm charm29 = new Charm(R.drawable.orb_spring_3, "Orb - Spring Rare - 6", Elements.spring);
		charm29.setRare();
		charm29.setDisplayName("Orb");
		charm29.setBonusHealth(75);
		registerItem(charm29);
		registerItem(createOrb31());
		registerItem(createOrb32());
		registerItem(createOrb33());
		registerItem(createOrb34());
		final Charm earthOrb1 = new Charm(R.drawable.orb_earth_2, "Orb - Earth Rare - 5", Elements.earth);
		earthOrb1.setRare();
		earthOrb1.setDisplayName("Orb");
		earthOrb1.modifyStatAtom(StatTypes.magicArmor, 12);
		registerItem(earthOrb1);
		final Charm earthOrb2 = new Charm(R.drawable.orb_earth_2, "Orb - Earth Rare - 6", Elements.earth);
		earthOrb2.setRare();
		earthOrb2.setDisplayName("Orb");
		earthOrb2.modifyStatAtom(StatTypes.physicalArmor, 14);
		registerItem(earthOrb2);
		final Charm fireOrb1 = new Charm(R.drawable.orb_fire_2, "Orb - Fire Rare - 1", Elements.fire);
		fireOrb1.setRare();
		fireOrb1.setDisplayName("Orb");
		fireOrb1.modifyStatAtom(StatTypes.magicDamage, 12);
		registerItem(fireOrb1);
		final Charm fireOrb2 = new Charm(R.drawable.orb_fire_2, "Orb - Fire Rare - 2", Elements.fire);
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
		final Charm earthOrb3 = new Charm(R.drawable.orb_earth, "Orb - Earth - 4", Elements.earth);
		earthOrb3.setLevel(14);
		earthOrb3.setDisplayName("Orb");
		earthOrb3.setBonusHealth(26);
		registerItem(earthOrb3);
		registerItem(createOrb57());
		registerItem(createOrb58());
		registerItem(createOrb59());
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
		final Material wasteBar = createLeveledItem(R.drawable.waste_bar, "Waste Bar", 1);
		// One Boolean is shared by every junk item below, including Swill further down.
		Boolean isJunk = Boolean.TRUE;
		wasteBar.setJunk(isJunk);
		wasteBar.setDescription("A bad quality alloy. Good for nothing except for selling.");
		registerItem(wasteBar);
		final Material wasteConcoction = createLeveledItem(R.drawable.waste_potion, "Waste Concoction", 1);
		wasteConcoction.setJunk(isJunk);
		wasteConcoction.setDescription("The contents of this vial evaporated. Good for nothing except for selling.");
		registerItem(wasteConcoction);
		final Material taintedJunk = createLeveledItem(R.drawable.tainted_junk, "Tainted Junk", 1);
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
		final Material swill = createLeveledItem(R.drawable.swill, "Swill", 1);
		swill.setJunk(isJunk);
		swill.setDescription("'You gonna eat that?' - Probably a pig.");
		registerItem(swill);
		registerItem(createJunkItem());
		// Definitions supplied by l0_2 are registered in this order.
		registerItem(l0_2.e0());
		registerItem(l0_2.z());
		registerItem(l0_2.H());
		registerItem(l0_2.U());
		registerItem(l0_2.K());
		registerItem(l0_2.S());
		registerItem(l0_2.G());
		registerItem(l0_2.L());
		registerItem(l0_2.T());
		registerItem(l0_2.V());
		registerItem(l0_2.C0());
		registerItem(l0_2.Y());
		registerItem(l0_2.H0());
		registerItem(l0_2.B());
		registerItem(l0_2.P());
		registerItem(l0_2.f0());
		registerItem(l0_2.g0());
		registerItem(l0_2.N());
		registerItem(l0_2.Q());
		registerItem(l0_2.R());
		registerItem(l0_2.J());
		registerItem(l0_2.D());
		registerItem(l0_2.E());
		registerItem(l0_2.C());
		registerItem(l0_2.A());
		registerItem(l0_2.W());
		registerItem(l0_2.E0());
		registerItem(l0_2.M());
		registerItem(l0_2.I());
		registerItem(l0_2.D0());
		registerItem(l0_2.O());
		registerItem(l0_2.F0());
		registerItem(l0_2.F());
		registerItem(l0_2.G0());
		registerItem(l0_2.X());
		final Material scrapMetal = createLeveledItem(R.drawable.scrap_metal, "Scrap Metal", 1);
		scrapMetal.setDescription("'Someone's trash is someone else's treasure.' - Unknown");
		registerItem(scrapMetal);
		final Material manaExtract = createLeveledItem(R.drawable.mana_extract, "Mana Extract", 1);
		manaExtract.setDescription("'The Goblin Mystics' utility resource' - The Town Sage");
		registerItem(manaExtract);
		registerItem(createGoblinMaterial1());
		final Material seanceJar = createLeveledItem(R.drawable.seance_jar, "Goblin Seance Jar", 1);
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
		final Material recipeAntiVenom = createLeveledItem(R.drawable.recipe_any, "Recipe: Anti Venom Potion", 1);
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
		
		final Material drogathHealingTea = createLeveledItem(R.drawable.healing_tea, "Healing Tea", 25);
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
		final Material venomMixerTools = createLeveledItem(R.drawable.venom_mixer_tools, "Venom Mixer Tools", 15);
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
		// The elemental items are registered out of numeric order; the order is kept as listed.
		registerItem(Elements.createElementalItem11());
		registerItem(Elements.createElementalItem14());
		registerItem(Elements.createElementalItem15());
		registerItem(Elements.createElementalItem16());
		registerItem(Elements.createElementalItem17());
		registerItem(Elements.createElementalItem18());
		registerItem(Elements.createElementalItem19());
		registerItem(Elements.createElementalItem20());
		registerItem(Elements.createElementalItem1());
		registerItem(Elements.createElementalItem2());
		registerItem(Elements.createElementalItem3());
		registerItem(Elements.createElementalItem4());
		registerItem(Elements.createElementalItem5());
		registerItem(Elements.createElementalItem6());
		registerItem(Elements.createElementalItem7());
		registerItem(Elements.createElementalItem8());
		registerItem(Elements.createElementalItem9());
		registerItem(Elements.createElementalItem10());
		registerItem(Elements.createElementalItem12());
		registerItem(Elements.createElementalItem13());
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
	}
}
