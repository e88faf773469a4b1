package app.quest;

import android.content.Context;

import androidx.lifecycle.l0_2;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import combat.DamageCalculator;
import app.items.ItemCatalog2;
import moves.custom.CustomTrigger;
import app.arena.presets.ArenaPresets;
import app.quest2.Quest2;
import app.arena.spawn.EnemyFactory;
import state.GameState;
import app.support.GameUtils;

/**
 * 
 * Factory for quests; the index selects which quest is built.
 *
 */
public final class QuestCatalog implements AreaProvider, QuestProvider, ContextQuestProvider {

	public final int index;
	
	@Override
	public Quest2 createQuest(Player player) {
		// Indexes 8, 13 and 25 have no case here and, like any index from 25 up, fall to the
		// default quest, so a new quest needs its own case before it can be reached.
		switch (index) {
		case 0:
			Quest2 q0 = GameUtils.createDescribedItem("Plundering the Plunderers", "Steal back what was stolen.");
			q0.target = ItemCatalog2.createResourcesRucksack(1);
			q0.addRequiredItem(ItemCatalog2.createSilverChalice(5));
			return q0;
		case 1:
			// Cases 1, 14, 16 and 17 build the same course title from the second class; they
			// differ only in the move index fetched and the cost, level items 5, 4 and 3 or 2000
			// money.
			Quest2 q15 = new Quest2(com.google.android.gms.internal.ads.b_2.n(player.getClazzSecond(), " crash course"));
			q15.target = ArenaPresets.findMoveByIndex(3, player.getClazzSecond());
			q15.addRequiredItems(ArenaPresets.getLevelItems(5, player));
			
			return q15;
		case 2:
			Quest2 q1 = GameUtils.createDescribedItem("Basics of Cooking", "It shouldn't be hard to get these if you mess around a little with Cooking.");
			q1.target = ItemCatalog2.createCookingResourcesBag(3);
			q1.addRequiredItem(DamageCalculator.createBasicCookedFood(4));
			return q1;
		case 3:
			Quest2 q2 = new Quest2("Explore the Goblin Hideout");
			q2.target = DamageCalculator.createExplorationReward();
			// The map id string must match the area id used by the tool-use check; 200 is passed
			// as the amount the quest asks for there.
			q2.addToolUse(200, GameState.current(), "MAP_ID_28", "the Goblin Hideout");
			return q2;
		case 4:
			Quest2 q3 = GameUtils.createDescribedItem("Rations", "Cook and deliver a meal made from Venison, Rice and Corn.");
			q3.target = ItemCatalog2.createCookingResourcesBag(2);
			q3.addRequiredItem(DamageCalculator.createRationsMeal());
			
			return q3;
		case 5:
			Quest2 q4 = GameUtils.createDescribedItem("Feeding The Risen Pigs", "Make Risen food from Skeleton Hand and Zombie Hand.");
			
			q4.target = ItemCatalog2.createUnholyOrbCache(2);
			q4.addRequiredItem(DamageCalculator.createRisenFood(5));
			return q4;
		case 6:
			Quest2 q5 = new Quest2("Occultist: Tomes");
			q5.setIcon(R.drawable.school_type_occultist);
			q5.setDescription("Show your prominent weapon crafting skills to learn how to make Tomes.");
			Eatable tomeBook = ItemCatalog2.createBasicConsumable(R.drawable.book_crafting, "Crafting Book: Tomes");
			// Capping the book at 1 and making it unsellable keeps the unlock a one-off reward
			// rather than a stackable trade good.
			tomeBook.setMaxQuantity(1);
			tomeBook.setSellable(false);
			tomeBook.setWeaponCraftingCategoryUnlock("WEAPON_SMITH_TOME");
			q5.target = tomeBook;
			// Completion is judged on crafting at quality 1 plus at least 150 money, not on
			// handing over items.
			q5.craftedQuality = 1;
			q5.minMoney = 150;
			return q5;
		case 7:
			// The hash bucket depends only on the name, so the same player always gets the same
			// alchemy variant. String.hashCode can be negative, and Java's % keeps the sign,
			// giving -1, -2 or -3; those fall through every test to the last branch, so only
			// bucket 3 and negative remainders share that variant.
			return player.getName().hashCode() % 4 == 0 ? l0_2.Z0(
					R.drawable.alchemy_quest_icon, 
					l0_2.G0(),
					ItemCatalog2.alchemyResources() 
					) :
					player.getName().hashCode() % 4 == 1 ? l0_2.Z0(
						R.drawable.alchemy_quest_icon, 
						l0_2.V(2),
						ItemCatalog2.alchemyResources(3) 
						) 
					: player.getName().hashCode() % 4 == 2 ? l0_2.Z0(
						R.drawable.alchemy_quest_icon, 
						l0_2.H(2),
						ItemCatalog2.alchemyResources(3) 
						) : l0_2.Z0(
						R.drawable.alchemy_quest_icon, 
						l0_2.G0(),
						ItemCatalog2.alchemyResources() 
					);

		case 9:
			Quest2 q6 = new Quest2("The Blacksmith's Request");
			// The item name is read from a fresh bronzeBar() so the text follows the catalog name
			// if it changes.
			q6.setDescription("Collect some " + ItemCatalog2.bronzeBar().getName() + " for us.");
			q6.target = ItemCatalog2.createRunicChest();
			q6.addRequiredItem(ItemCatalog2.bronzeBar(20));
			return q6;
		case 10:
			Quest2 q7 = new Quest2("The Tannery's Request");
			q7.setDescription("Collect some " + ItemCatalog2.createBeastHide().getName() + " for us.");
			q7.target = ItemCatalog2.createRuggedLeather(10);
			q7.addRequiredItem(ItemCatalog2.createBeastHide(2));
			return q7;
		case 11:
			Quest2 q8 = GameUtils.createDescribedItem("The Cook's Request", "Collect some Winter Root for us.");
			Eatable vellum = ItemCatalog2.createBasicConsumable(R.drawable.vellum, "Vellum - Minor Healing");
			Installable healingSigil = com.google.android.gms.internal.ads.b_2.d(R.drawable.sigil_healing, "Minor Healing");
			// The sigil is attached to the vellum, so using the consumable grants the installable
			// with trigger 8.
			healingSigil.setEnchantCustomTrigger(new CustomTrigger(8));
			vellum.setInstallable(healingSigil);
			q8.target = vellum;
			q8.addRequiredItem(ItemCatalog2.createWinterRoot(10));
			return q8;
		case 12:
			Quest2 q9 = GameUtils.createDescribedItem("Craftsmanship", "Hone your crafting skills.");
			// Books unlock in order: helmet first, then gloves, and once both are known the reward
			// falls back to a rucksack, so the quest stays completable after every unlock.
			if (!player.getArmorCraftingCategoriesUnlocked().contains("ARMOR_SMITH_HELMET")) {
				q9.target = ItemCatalog2.createHelmetCraftingBook();
			} else if (!player.getArmorCraftingCategoriesUnlocked().contains("ARMOR_SMITH_GLOVES")) {
				q9.target = ItemCatalog2.createGlovesCraftingBook();
			} else {
				q9.target = ItemCatalog2.createResourcesRucksack();
			}
			q9.craftedQuality = 1;
			return q9;
		case 14:
			Quest2 q12 = new Quest2(com.google.android.gms.internal.ads.b_2.n(player.getClazzSecond(), " crash course"));
			q12.target = ArenaPresets.findMoveByIndex(5, player.getClazzSecond());
			q12.minMoney = 2000;
			return q12;
		case 15:
			Quest2 q13 = new Quest2("The Lost Bag");
			q13.setDescription("Look for the " + ItemCatalog2.createLostWinterPurse().getDisplayName() + " in the Black Ice Forest.");
			q13.target = ItemCatalog2.createRedArcaneSpark();
			q13.addRequiredItem(ItemCatalog2.createLostWinterPurse());
			return q13;
		case 16:
			Quest2 q14 = new Quest2(com.google.android.gms.internal.ads.b_2.n(player.getClazzSecond(), " crash course"));
			q14.target = ArenaPresets.findMoveByIndex(2, player.getClazzSecond());
			q14.addRequiredItems(ArenaPresets.getLevelItems(4, player));
			return q14;
		case 17:
			Quest2 q16 = new Quest2(com.google.android.gms.internal.ads.b_2.n(player.getClazzSecond(), " crash course"));
			q16.target = ArenaPresets.findMoveByIndex(1, player.getClazzSecond());
			q16.addRequiredItems(ArenaPresets.getLevelItems(3, player));
			return q16;
		case 18:
			Quest2 q17 = new Quest2("Buy a Fame Cup with Honor currency");
			q17.target = ItemCatalog2.createTannedLeather(20);
			q17.addRequiredItem(ItemCatalog2.createFameCup());
			return q17;
		case 19:
			Quest2 q18 = new Quest2("Acquiring Resources");
			// Unlike the crash courses, this reward is keyed to the first class, not the second.
			q18.target = ArenaPresets.getClassMove(4, player.getClazzFirst());
			q18.addRequiredItems(ArenaPresets.getLevelItems(4, player));
			return q18;
		case 20:
			Quest2 q19 = GameUtils.createDescribedItem("Crafting Weapon", "Advance your Weapon crafting Level by crafting weapons.");
			q19.target = ItemCatalog2.createGreenArcaneSpark();
			// Progress here is a weapon smith level of 3 rather than items delivered; case 21 does
			// the same for armor.
			q19.weaponSmithLevel = 3;
			return q19;
		case 21:
			Quest2 q20 = GameUtils.createDescribedItem("Crafting Equipment", "Advance your Armor crafting Level by crafting equipment.");
			q20.target = ItemCatalog2.createPurpleArcaneSpark();
			q20.armorSmithLevel = 3;
			return q20;
		case 22:
			Quest2 q21 = GameUtils.createDescribedItem("The Cook's Request", "Collect some Corn for us.");
			q21.target = ItemCatalog2.createInfusedCopperBar(10);
			q21.addRequiredItem(ItemCatalog2.createCorn(5));
			return q21;
		case 23:
			Quest2 q22 = GameUtils.createDescribedItem("The Cook's Request", "Collect some Broccoli for us.");
			q22.target = ItemCatalog2.createStepsResourceUpgradeII();
			q22.addRequiredItem(ItemCatalog2.broccoli(5));
			return q22;
		case 24:
			Quest2 q23 = GameUtils.createDescribedItem("The Aviary's Request", "Collect an adult Vimpus for us.");
			q23.target = ItemCatalog2.createNovicePants();
			q23.addRequiredItem(ItemCatalog2.createVimpusConsumable());
			return q23;
		default:
			Quest2 q = new Quest2("Greenmich's Request");
			q.setIcon(R.drawable.greenmich);
			q.setDescription("I would need some brainstorming booster for my next invention.");
			q.target = ItemCatalog2.createElegantSilkCloak();
			Collectible vo = ItemCatalog2.createLeveledItem(R.drawable.seance_jar, "Goblin Seance Jar", 1);
			vo.setDescription("Collection of various scents used for Goblin Invention Rituals.");
			q.addRequiredItem(vo);
			return q;
		}
		
	}

	@Override
	public Quest2 createQuest(Context context) {
		// This overload covers the enemy-hunt quests only; any index other than 26 to 28,
		// including those the Player overload handles, yields the default hunt for
		// createSamsonTheGigantic.
		switch (index) {
		case 26:
			Quest2 q26 = new Quest2("Wanted");
			q26.target = ItemCatalog2.createDragonCurrency();
			// Each hunt asks for exactly one kill of the given enemy; the context is passed
			// through to addEnemy.
			q26.addEnemy(context, EnemyFactory.createUngvara(), 1);
			return q26;
		case 27:
			Quest2 q27 = new Quest2("Wanted");
			q27.target = ItemCatalog2.createYellowArcaneSpark(1);
			q27.addEnemy(context, EnemyFactory.createGargalgug(), 1);
			return q27;
		case 28:
			Quest2 q28 = new Quest2("Wanted");
			q28.target = ItemCatalog2.createVellumMinorHealth(2);
			q28.addEnemy(context, EnemyFactory.createGraveyardWraith(), 1);
			return q28;
		default:
			Quest2 q25 = new Quest2("Wanted");
			q25.target = ItemCatalog2.pickaxeUpgrade();
			q25.addEnemy(context, EnemyFactory.createSamsonTheGigantic(), 1);
			return q25;
		
		}
		
	}
	
	
}
