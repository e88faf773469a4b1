package app.items;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Charm;
import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.item.OffHandItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Consumable;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.stat.StatBlock;

import app.work.GeneralHelper;
import java.util.Random;

import chat.MoveType;

import app.effects.SpecialEffectsUtils;
import app.loot.LootTable;
import arena.bestiary.MonsterCatalog;
import app.arena.presets.ArenaPresets;
import skills.Skills;
import game.stats.StatTypes;
import effects.MultiModeEffect;
import effects.RandomGuardianSummon;
import effects.RandomOverturnerEffect2;
import app.support.GameUtils;

public abstract class ItemCatalog2 {

	/**
	 * This one shared generator serves every random quantity roll in createLeveledItem.
	 */
	public static final Random random = new Random();
	/**
	 * This runs during class initialization, before the static fields declared below it are
	 * assigned, so createDefaultChest must not read any of them. It can use random, which is
	 * declared above and is assigned first.
	 */
	public static final ChestItem defaultChest = createDefaultChest();
	public static final String sharedName;
	public static final Equipment blazlarPart;
	public static final String blazlarDescription;
	public static final String BLAZLAR_FRAGMENT3;
	public static final String[] blazlarPartNames;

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
				Orb.unholy);
		charm.setRare();
		charm.setDisplayName("Orb");
		
		// The unholy orbs differ only in name and sigil tier, 2 through 5. The display name is
		// always "Orb".
		charm.setEnchantName(EffectCatalog.assassinSigilTier2().getName());
		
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
				R.drawable.blazlar_fragment, BLAZLAR_FRAGMENT3,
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
		shatterer.getAttack().setMoveAI(new MoveAI(14));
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
		
		vambrace.setEnchantName(EffectCatalog.assassinSigilTier3().getName());
		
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
				Orb.unholy);
		charm.setRare();
		charm.setDisplayName("Orb");
		
		charm.setEnchantName(EffectCatalog.assassinSigilTier3().getName());
		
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
		
		blindingPoison.setPoison(EffectCatalog.blindingPoison());
		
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
		
		vambraces.setEnchantName(EffectCatalog.assassinSigilTier4().getName());
		
		return vambraces;
	}
	
	public static Collectible createLavidGem(Integer... qnt) {
		Collectible lavidGem = createLeveledItem(
				R.drawable.gem_lava, "Lavid Gem", 1, qnt);
		// The gem comes with four Drain amplifier installables at 8, 10, 12 and 14. Two are built
		// inline with the offhand slot and the same display name; the others come from the helper.
		lavidGem.setGem(3, 0, Skills.lavidGemEffect(2));

		lavidGem.addCraftInstallable(SpecialEffectsUtils.createInstallable(
				R.drawable.drain, "Common Drain Amplifier 1", "Drain Amplifier", "Drain", 8));
		Installable i = new Installable(R.drawable.drain, "Common Drain Amplifier 2");
		i.setDisplayName("Drain Amplifier");
		i.setOffhandSlot();
		i.addSkillDamageAmplifier("Drain", 10);
		lavidGem.addCraftInstallable(i);

		lavidGem.addCraftInstallable(SpecialEffectsUtils.createInstallable(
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
				Orb.unholy);
		charm.setRare();
		charm.setDisplayName("Orb");
		
		charm.setEnchantName(EffectCatalog.assassinSigilTier4().getName());
		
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
		
		vambraces.setEnchantName(EffectCatalog.assassinVambraceSigilTier5().getName());
		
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
		
		stickyPoison.setPoison(EffectCatalog.stickyPoison());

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
				Orb.unholy);
		charm.setRare();
		charm.setDisplayName("Orb");
		
		charm.setEnchantName(EffectCatalog.assassinSigilTier5().getName());
		
		return charm;
	}


}
