package androidx.lifecycle;
import android.content.Context;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Consumable;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;
import app.effects.SpecialEffectsUtils;
import app.items.ItemCatalog2;
import app.loot.CollectibleLootTable;
import app.arena.presets.ArenaPresets;
import app.arena.spawn.EnemyFactory;
import app.skills.MovePresets;
import app.arena.ui2.QuestGiver;
import app.quest2.Quest2;
import app.work.GeneralHelper;
import moves.custom.ManaSpell;
import app.presets.Skills;
import combat.DamageCalculator;
import ai.MoveAi;

/**
 * Factory methods for story characters with their quests, and for consumable elixirs.
 */
public abstract class l0_2 {


	/**
	 * Builds Haldar as a Rustfall combatant with fixed stats, a drop table and eight skills, and
	 * wraps him in a quest giver. The quest chain runs through three dialogue steps (1 to 2 to 3).
	 * Every task quest then requires HALDAR_QUEST_3.
	 */
	public static QuestGiver createHaldar(Context context) {
		final Combatant haldar = SpecialEffectsUtils.createCharacter("haldar_icon", "Haldar", 10, "ZOMBIE");
		haldar.setFaction(DamageCalculator.rustfallFaction());
		haldar.setBaseMagicDamageBonus(70);
		haldar.setBasePhysicalDamageBonus(70);
		haldar.setAiCleverness(80);
		haldar.setMaxHealthOverridden(1000);
		haldar.setMaxManaOverridden(1000);
		haldar.setBasePhysicalArmorBonus(35);
		haldar.setBaseMagicArmorBonus(35);

		CollectibleLootTable haldarsDropTable = new CollectibleLootTable();
		haldarsDropTable.addDrop(ItemCatalog2.haldarsAxe());
		// The random count is drawn once, when this factory runs, and is passed to the item as a
		// plain number. Both the lumber count and the ore count below are fixed for this Haldar
		// instance.
		haldarsDropTable.addDrop(ItemCatalog2.lumber(EnemyFactory.randomBetween(2, 8)));
		haldarsDropTable.addDrop(ItemCatalog2.ironOre(EnemyFactory.randomBetween(2, 8)));
		haldarsDropTable.addDrop(ItemCatalog2.haldarsShield());
		haldar.addDropTable(haldarsDropTable);

		haldar.learnSkill(ArenaPresets.basicAttack());
		haldar.learnSkill(ArenaPresets.cleave());
		haldar.learnSkill(ArenaPresets.heavyBlow());
		haldar.learnSkill(ArenaPresets.battleCry());
		haldar.learnSkill(ArenaPresets.ironSkin());
		haldar.learnSkill(MovePresets.stoneGuard());
		haldar.learnSkill(MovePresets.earthquake());
		haldar.learnSkill(MovePresets.rockThrow());

		// Every giver built in this class starts in MODE_FIRST_MEETING.
		QuestGiver haldarQuestGiver = new QuestGiver(haldar);
		haldarQuestGiver.currentMode = "MODE_FIRST_MEETING";
		haldarQuestGiver.defaultGreeting = "In memory of Haldar Stoneshield,\nBeloved husband and father,\nHis courage guided us,\nHis spirit lives on.";

		// The display orders set in this class are 0 for Marla, 3 for Haldar and 6 for Jasper.
		haldarQuestGiver.setDisplayOrder(3);
		Quest2 quest = new Quest2("Quest Name");
		quest.setName("HALDAR_QUEST_1");
		quest.setDescription("Hey, you there! I haven't seen your face around here before, but we can't be picky when there's work that needs to be done.");
		quest.sortOrder = 0;
		quest.markAsDialogue();
		haldarQuestGiver.addQuest(quest);

		Quest2 quest2 = new Quest2("Quest Name");
		quest2.setName("HALDAR_QUEST_2");
		String requiredQuest = "HALDAR_QUEST_1";
		String description = "Southwest of Rustfall has the best wood, but those damn Grovewatchers are making our lumberjacks' work a headache.";
		// The helper sets the prerequisite and the description, and its return value becomes the
		// sort order. The first quest sets sortOrder to 0 directly instead.
		quest2.sortOrder = SpecialEffectsUtils.applyRequirementAndDescription(quest2, requiredQuest, description,0);
		quest2.markAsDialogue();
		haldarQuestGiver.addQuest(quest2);

		Quest2 quest3 = new Quest2("Quest Name");
		quest3.setName("HALDAR_QUEST_3");
		requiredQuest = "HALDAR_QUEST_2";
		description = "Go check it out. Help gather wood, and if the Grovewatchers stop interfering... well, no complaints here, if you catch my drift.";
		quest3.sortOrder = SpecialEffectsUtils.applyRequirementAndDescription(quest3, requiredQuest, description,0);
		quest3.markAsDialogue();
		haldarQuestGiver.addQuest(quest3);

		Quest2 quest7 = new Quest2("Two Stacks of Wood");
		// The server-day count is appended once, when this giver is built. The quest name
		// therefore changes from one server day to the next while the prefix stays fixed. A giver
		// built on a different day carries a different name for the same task.
		quest7.setName("HALDAR_QUEST_WOOD_DAILY_1_" + ServerTime.getServerDays());
		requiredQuest = "HALDAR_QUEST_3";
		// HALDAR_QUEST_3 gates both daily wood quests, the tools quest, the Oakenhart kill and
		// Hidden Wares. All five unlock together once the three dialogue steps are finished.
		quest7.setRequiredQuest(requiredQuest);
		quest7.repeatable = true;
		description = "Bundle of wood? Have you gathered a full stack yet?";
		quest7.setDescription(description);
		quest7.addRequiredItem(ItemCatalog2.woodStacks(2));
		String faction = "Rustfall";
		quest7.addReputationReward(5, faction);
		haldarQuestGiver.addQuest(quest7);

		// This quest pays at the same rate as the two-stack quest. 5 reputation for 2 stacks and
		// 25 for 10 stacks both come to 2.5 per stack.
		Quest2 quest9 = new Quest2("Ten Stacks of Wood");
		quest9.setName("HALDAR_QUEST_WOOD_DAILY_2_" + ServerTime.getServerDays());
		requiredQuest = "HALDAR_QUEST_3";
		quest9.setRequiredQuest(requiredQuest);
		quest9.repeatable = true;
		description = "Bundle of wood? Have you gathered a full stack yet?";
		quest9.setDescription(description);
		quest9.addRequiredItem(ItemCatalog2.woodStacks(10));
		faction = "Rustfall";
		quest9.addReputationReward(25, faction);
		haldarQuestGiver.addQuest(quest9);

		Quest2 quest4 = new Quest2("More Tools, More Efficiency");
		quest4.setName("HALDAR_QUEST_REPEATABLE_WOOD_BONUS_" + ServerTime.getServerDays());
		quest4.setRequiredQuest("HALDAR_QUEST_3");
		quest4.repeatable = true;
		quest4.setDescription("The people of Grovewatch are slowing down our tree cutting efforts tremendously. To speed up production, you need to find Rurik, our 'toolsmith'. We'll need his crafts to boost our efficiency.\n\nThis will increase the amount of wood you can gather to the southwest.");
		quest4.addRequiredItem(ItemCatalog2.createItem(R.drawable.box_of_tools, "Box Of Tools", 25));
		quest4.addReputationReward(5, "Rustfall");
		haldarQuestGiver.addQuest(quest4);

		Quest2 quest5 = SpecialEffectsUtils.createQuest("Oakenhart Must Die", "HALDAR_QUEST_5", "HALDAR_QUEST_3",
				"I'm growing weary of Groovewatch's resistance. The forest isn't theirs to claim, its resources are for everyone, wouldn't you agree?\n\nIf you seek to belong somewhere, Rustfall is big and powerful. So, get to work, adventurer...\n\nThere's a sacred trunk to the south of Groovewatch. Cut it down like the tree it is.");
		// This is the only place the Context parameter is used. Removing the kill requirement
		// would leave the parameter unused.
		quest5.addKillRequirement(context, EnemyFactory.oakenhartTrunk(), 1);
		quest5.addReputationReward(25,"Rustfall");
		haldarQuestGiver.addQuest(quest5);

		Quest2 quest6 = new Quest2("Hidden Wares");
		// Hidden Wares is the only Haldar quest with a level set.
		quest6.setLevel(15);
		quest6.setName("HALDAR_QUEST_ITEM_1");
		quest6.setRequiredQuest("HALDAR_QUEST_3");
		quest6.setDescription("I've heard that sometimes there is a magnificent piece of equipment at the local vendors. Interest in it is quite high, so they don't always have it in stock... but would you be able to get me the equipment called the Wanderer's Sash?");
		quest6.addRequiredItem(DamageCalculator.wanderersSash());
		quest6.addReputationReward(20, "Rustfall");
		haldarQuestGiver.addQuest(quest6);

		return haldarQuestGiver;
	}


	/**
	 * Builds the Liquid Fire Elixir. materialAmounts goes straight to createItem. The consumable
	 * is created only after the reagents are added, and it is linked back to the collectible as
	 * the last step.
	 */
	public static Collectible createLiquidFireElixir(Integer... materialAmounts) {
		Collectible flaskOfLiquidFire = ItemCatalog2.createItem(R.drawable.vial_of_gust, "Liquid Fire Elixir", 8, materialAmounts);
		flaskOfLiquidFire.addMadeOfMaterial(ItemCatalog2.fireReagent());
		flaskOfLiquidFire.addMadeOfMaterial(ItemCatalog2.waterReagent());

		Consumable flaskOfLiquidFireConsumable =
				SpecialEffectsUtils.createConsumable(flaskOfLiquidFire, ItemCatalog2.potionMoveType(), R.drawable.vial_of_gust, "Liquid Fire Elixir");
		flaskOfLiquidFireConsumable.setOverturnerSelfTarget(ArenaPresets.liquidFireBuff());
		flaskOfLiquidFireConsumable.setMoveAI(new GeneralHelper(1));

		flaskOfLiquidFire.addSound(R.raw.se_potion_item);
		flaskOfLiquidFire.setConsumable(flaskOfLiquidFireConsumable);

		return flaskOfLiquidFire;
	}


	/**
	 * Builds Jasper and a strictly linear chain of fourteen quests. Each quest names the one
	 * before it as its prerequisite, from JASPER_QUEST_1 to JASPER_QUEST_14, and only
	 * JASPER_QUEST_1 has none. Inserting a step means updating the prerequisite of the quest that
	 * follows it.
	 */
	public static QuestGiver createJasper() {
		final Combatant jasper = SpecialEffectsUtils.createCharacter("jasper_icon", "Jasper The Collector", 10, "ZOMBIE");
		jasper.setFaction(DamageCalculator.rustfallFaction());
		jasper.setBaseMagicDamageBonus(80);
		jasper.setBasePhysicalDamageBonus(80);
		jasper.setAiCleverness(80);
		jasper.setMaxHealthOverridden(1200);
		jasper.setMaxManaOverridden(1200);
		jasper.setBasePhysicalArmorBonus(30);
		jasper.setBaseMagicArmorBonus(30);

		CollectibleLootTable jaspersDropTable = new CollectibleLootTable();
		// Each of the seven monster-part drops carries a count of 4 and its own chance value of
		// 40.
		jaspersDropTable.addDropWithChance(ItemCatalog2.monsterClaw(4), 40);
		jaspersDropTable.addDropWithChance(ItemCatalog2.monsterHide(4), 40);
		jaspersDropTable.addDropWithChance(ItemCatalog2.monsterBone(4), 40);
		jaspersDropTable.addDropWithChance(ItemCatalog2.monsterTooth(4), 40);
		jaspersDropTable.addDropWithChance(ItemCatalog2.monsterEye(4), 40);
		jaspersDropTable.addDropWithChance(ItemCatalog2.monsterScale(4), 40);
		jaspersDropTable.addDropWithChance(ItemCatalog2.monsterHorn(4), 40);
		jasper.addDropTable(jaspersDropTable);

		jasper.learnSkill(ArenaPresets.basicAttack());
		jasper.learnSkill(Skills.appraise());
		jasper.learnSkill(Skills.trophyStrike());
		jasper.learnSkill(Skills.trophyStrike());
		jasper.learnSkill(Skills.collectorsGreed());
		jasper.learnSkill(ArenaPresets.quickStab());
		jasper.learnSkill(ArenaPresets.poisonedBlade());
		jasper.learnSkill(ArenaPresets.smokeBomb());

		QuestGiver jasperQuestGiver = new QuestGiver(jasper);
		jasperQuestGiver.currentMode = "MODE_FIRST_MEETING";
		jasperQuestGiver.setDisplayOrder(6);

		// Steps 1 to 4 are dialogue only, with no required items or rewards. The monster-hunting
		// tasks start at JASPER_QUEST_5.
		Quest2 jasper1 = new Quest2("Quest Name");
		jasper1.setName("JASPER_QUEST_1");
		jasper1.setDescription("So the gossip was true after all. Someone did pass through the Lair of Varmythius...");
		jasper1.markAsDialogue();
		jasperQuestGiver.addQuest(jasper1);

		Quest2 jasper2 = new Quest2("Quest Name");
		jasper2.setName("JASPER_QUEST_2");
		jasper2.setRequiredQuest("JASPER_QUEST_1");
		jasper2.setDescription("Pleasure to meet you, stranger. I'm known as the 'Collector' around here. Let's decide quickly if we can collaborate, rather than wasting each other's time.");
		jasper2.markAsDialogue();
		jasperQuestGiver.addQuest(jasper2);

		Quest2 jasper3 = new Quest2("Quest Name");
		jasper3.setName("JASPER_QUEST_3");
		jasper3.setRequiredQuest("JASPER_QUEST_2");
		jasper3.setDescription("You know, I make my living by selling rarities. Rare trophies from various monsters. A quick glance at your equipment tells me you're no stranger to monster hunting. Am I right?");
		jasper3.markAsDialogue();
		jasperQuestGiver.addQuest(jasper3);

		Quest2 jasper4 = new Quest2("Quest Name");
		jasper4.setName("JASPER_QUEST_4");
		jasper4.setRequiredQuest("JASPER_QUEST_3");
		jasper4.setDescription("If you could bring me a few items from the vicious monsters roaming this land, I'll speak well of your deeds in Rustfall and perhaps offer more in return.");
		jasper4.markAsDialogue();
		jasperQuestGiver.addQuest(jasper4);

		Quest2 jasper5 = SpecialEffectsUtils.createQuest("Monster Hunting", "JASPER_QUEST_5", "JASPER_QUEST_4",
				"The first monster on our list is called Lupharis. It's a wolf-man, or a werewolf, as some might say. Scholars are still debating the correct term. Anyway, bring me the beast's fangs. Werewolf fangs are quite a curiosity these days.");
		jasper5.addRequiredItem(ItemCatalog2.createItem(R.drawable.fangs_of_lupharis, "Fangs of Lupharis", 25));
		jasper5.addReputationReward(25, "Rustfall");
		jasperQuestGiver.addQuest(jasper5);

		Quest2 jasper6 = SpecialEffectsUtils.createQuest("Monster Hunting", "JASPER_QUEST_6", "JASPER_QUEST_5",
				"The second monster is one of those talking trees, often called Old Ones. That tree was here long before Rustfall even existed, I can guarantee it. Well... Story time is over! Fetch me the monster's roots! I already have a buyer lined up.");
		jasper6.addRequiredItem(ItemCatalog2.ancientRoots(3));
		jasper6.addReputationReward(25, "Rustfall");
		jasperQuestGiver.addQuest(jasper6);

		Quest2 jasper7 = SpecialEffectsUtils.createQuest("Monster Hunting", "JASPER_QUEST_7", "JASPER_QUEST_6",
				"The third monster is one of my favorites... one of the few creatures Summer created instead of Spring, or so the old tales say. Bring me one of its feathers, and we can continue our... collaboration.");
		jasper7.addRequiredItem(ItemCatalog2.summerFeather());
		jasper7.addReputationReward(25, "Rustfall");
		jasperQuestGiver.addQuest(jasper7);

		Quest2 jasper8 = SpecialEffectsUtils.createQuest("Monster hunting", "JASPER_QUEST_8", "JASPER_QUEST_7",
				"The fourth monster on our list lives southwest of here, deep in the jungle. Even our best scholars can't identify the exact species, so people simply call it 'Takalu.'\n\nBring me one of its webbed hands. Weapon crafters are willing to pay a fortune for that rare material.");
		jasper8.addRequiredItem(ItemCatalog2.takaluWebbedHand());
		jasper8.addReputationReward(25, "Rustfall");
		jasperQuestGiver.addQuest(jasper8);

		Quest2 jasper9 = SpecialEffectsUtils.createQuest("Monster hunting", "JASPER_QUEST_9", "JASPER_QUEST_8",
				"I like your efficiency. Maybe it's time to raise the stakes, if you catch my drift... Together, there's no monster we can't handle, right, friend?\n\nBring me a few jars of Orc Blood. It's a real rarity on the Black Market.");
		jasper9.addRequiredItem(ItemCatalog2.orcBlood(2));
		jasper9.addReputationReward(25, "Rustfall");
		jasperQuestGiver.addQuest(jasper9);

		Quest2 jasper10 = SpecialEffectsUtils.createQuest("Monster hunting", "JASPER_QUEST_10", "JASPER_QUEST_9",
				"Tidalok. It is called Tidalok. People say it is just a fairy tale to scare little children, but I do believe they are real. Sadly, I cannot tell you where you will find one, but I do know they can take on the form of children.\n\nBring me the monster's scales.");
		jasper10.addRequiredItem(ItemCatalog2.createItem(R.drawable.tidalok_scale, "Tidalok Scale", 25));
		jasper10.addReputationReward(25, "Rustfall");
		jasperQuestGiver.addQuest(jasper10);

		Quest2 jasper11 = SpecialEffectsUtils.createQuest("Monster hunting", "JASPER_QUEST_11", "JASPER_QUEST_10",
				"Have you heard of the Scorchwind Maw? It's south of Rustfall, home to fanatics who worship a dragon called Voltan the Burrower.\n\nBring me the beast's scales. After all, you've survived Varmythius' lair, so another dragon should be no match for you... Right?");
		jasper11.addRequiredItem(ItemCatalog2.voltanScale());
		jasper11.addReputationReward(25, "Rustfall");
		jasperQuestGiver.addQuest(jasper11);

		Quest2 jasper12 = SpecialEffectsUtils.createQuest("Monster hunting", "JASPER_QUEST_12", "JASPER_QUEST_11",
				"Get me one of those large pincers that amphibious sea creatures sometimes have. Well, not always, but some of them do. The coastal village of Goldshore Bay is under attack by the Finshborn or Finborn or whatever they are called.\n\nYour best chance to find one is there.");
		jasper12.addRequiredItem(ItemCatalog2.createItem(R.drawable.clawthars_pincer, "Clawthar's Pincer", 25));
		jasper12.addReputationReward(25, "Rustfall");
		jasperQuestGiver.addQuest(jasper12);

		Quest2 jasper13 = SpecialEffectsUtils.createQuest("Monster hunting", "JASPER_QUEST_13", "JASPER_QUEST_12",
				"This is our thirteenth monster hunting venture. Do you believe in bad luck? Well, I'm not one of those people... They say thirteen is an unlucky number, but what do people know, right?\n\nAnyway, for our thirteenth collaboration, I would like to ask you to bring me something truly ancient... the pulsing heart of an Autophage. A few in Rustfall don't even believe such a thing exists...");
		jasper13.addRequiredItem(ItemCatalog2.autophageHeart());
		jasper13.addReputationReward(25, "Rustfall");
		jasperQuestGiver.addQuest(jasper13);

		Quest2 jasper14 = SpecialEffectsUtils.createQuest("Monster hunting", "JASPER_QUEST_14", "JASPER_QUEST_13",
				"TODO...");
		jasper14.addRequiredItem(ItemCatalog2.collectorTrophy());
		jasper14.addReputationReward(25, "Rustfall");
		jasperQuestGiver.addQuest(jasper14);

		return jasperQuestGiver;
	}


	public static Collectible createMageWaterElixir(Integer... materialAmounts) {
		Collectible mageWaterElixir = ItemCatalog2.createItem(R.drawable.mage_water_elixir, "Mage Water Elixir", 10, materialAmounts);

		mageWaterElixir.addMadeOfMaterial(ItemCatalog2.waterReagent());
		mageWaterElixir.addMadeOfMaterial(ItemCatalog2.manaReagent());
		Consumable mageWaterElixirConsumable = SpecialEffectsUtils.createConsumable(mageWaterElixir,
				ItemCatalog2.potionMoveType(), R.drawable.mage_water_elixir, "Mage Water Elixir");
		// The Mage Water Elixir is the only elixir in this class with a custom trigger. It carries
		// that trigger in addition to its self-target buff.
		mageWaterElixirConsumable.setCustomTrigger(new ManaSpell(48));
		mageWaterElixirConsumable.setOverturnerSelfTarget(ArenaPresets.mageWaterBuff());
		mageWaterElixirConsumable.setMoveAI(new MoveAi(24));

		mageWaterElixir.addSound(R.raw.se_potion_item);
		mageWaterElixir.setConsumable(mageWaterElixirConsumable);

		return mageWaterElixir;
	}




	/**
	 * Builds Marla at level 25 with stats scaled from base values. Every quest after MARLA_QUEST_1
	 * requires only that first quest, so all of them unlock at once rather than in sequence.
	 */
	public static QuestGiver createMarla() {
		final Combatant marla = SpecialEffectsUtils.createCharacter("marla", "Marla", 25, "ZOMBIE");
		marla.setFaction(DamageCalculator.rustfallFaction());
		// Base stats are scaled up by 20%
		int damageBonus = (int)(140 * 1.2);
		SpecialEffectsUtils.setDamageAndCleverness(marla, damageBonus, damageBonus, 80);
		// One value feeds both the health and the mana override, so the two pools are always equal
		// for this character.
		int maxPool = (int)(1100 * 1.2);
		marla.setMaxHealthOverridden(maxPool);
		marla.setMaxManaOverridden(maxPool);
		int armorBonus = (int)(70 * 1.2);

		// The helper sets both armor bonuses and returns the table that the cooking drops are
		// added to. The table only reaches Marla through the addDropTable call that follows.
		CollectibleLootTable marlasDropTable = SpecialEffectsUtils.setArmorAndCreateDropTable(marla, armorBonus, armorBonus);
		marlasDropTable.addDrop(ItemCatalog2.cookbook());
		marlasDropTable.addDrop(ItemCatalog2.spices(8));
		marlasDropTable.addDrop(ItemCatalog2.wheatBeer(6));
		marlasDropTable.addDrop(DamageCalculator.freshBread(8));
		marla.addDropTable(marlasDropTable);

		marla.learnSkill(ArenaPresets.basicAttack());
		marla.learnSkill(Skills.ladleSmack());
		marla.learnSkill(Skills.boilingSoup());
		marla.learnSkill(Skills.spiceCloud());
		marla.learnSkill(Skills.heartyMeal());
		marla.learnSkill(Skills.pepperBurst());
		marla.learnSkill(Skills.kitchenKnife());
		marla.learnSkill(Skills.fryingPan());
		marla.learnSkill(Skills.feastTime());

		QuestGiver marlaQuestGiver = new QuestGiver(marla);
		marlaQuestGiver.currentMode = "MODE_FIRST_MEETING";
		marlaQuestGiver.setDisplayOrder(0);
		marlaQuestGiver.setWelcomeLine("Welcome dear!");
		marlaQuestGiver.setFightPromptLine("Wait... Why?");
		marlaQuestGiver.setPeacefulLine("Oh dear... For a moment, I thought you were going to attack me.");

		Quest2 quest = new Quest2("Quest Name");
		quest.setName("MARLA_QUEST_1");
		quest.setDescription("Nice to meet you! My name is Marla, and I'm the cook of Rustfall. I've got plenty to feed, especially with Groga and Haldar working on expanding our town.");
		quest.sortOrder = 0;
		quest.markAsDialogue();
		marlaQuestGiver.addQuest(quest);

		Quest2 quest2 = new Quest2("Fields to Feast");
		quest2.setName("MARLA_QUEST_2");
		// Only the two wheat quests are highlighted. Both trade wheat bundles for a food or drink
		// reward, 3 bundles for bread and 2 for beer.
		quest2.highlighted = true;
		String requiredQuest = "MARLA_QUEST_1";
		String description = "We gain more territory to feed our people, but this requires more work, which demands more people. More people, in turn, need more food, which means we need even more territory.\n\nSometimes I think this fast paced life is a lie in itself, a falsehood against the truth of life.";
		quest2.sortOrder = SpecialEffectsUtils.applyRequirementAndDescription(quest2, requiredQuest, description, 0);
		quest2.addReputationReward(5, "Rustfall");
		quest2.addRequiredItem(ItemCatalog2.wheatBundles(3));
		quest2.rewardItem = DamageCalculator.freshBread();
		marlaQuestGiver.addQuest(quest2);

		Quest2 quest4 = new Quest2("Liquid Wheat");
		quest4.setName("MARLA_QUEST_3");
		quest4.highlighted = true;
		requiredQuest = "MARLA_QUEST_1";
		description = "From the fields into the stomach. Am I right, traveller?";
		quest4.sortOrder = SpecialEffectsUtils.applyRequirementAndDescription(quest4, requiredQuest, description,0);
		quest4.addReputationReward(5, "Rustfall");
		quest4.addRequiredItem(ItemCatalog2.wheatBundles(2));
		quest4.rewardItem = ItemCatalog2.wheatBeer();

		// Adds the previous quest to the giver and creates the next one
		Quest2 quest5 = SpecialEffectsUtils.addAndCreateNextQuest(marlaQuestGiver, quest4, "My Precious", "MARLA_QUEST_4", "MARLA_QUEST_1");
		quest5.setDescription(
				"I'm heartbroken, traveler. My daughter left town some time ago to join a... magic cult or whatever they're calling themselves. I haven't heard a word from her in ages. I need her to know that I still care.\n\nCould you please deliver this cake to her? Her birthday was not long ago but I haven't find anyone who was brave enough to go there... It's the only way I can show her that her mother still loves her, despite everything.\n\nThe cult resides far to the southwest. You'll find her there... Her name is Ravenna. My sweet Ravenna...");
		// The sort order is set directly here rather than taken from a helper's return value.
		quest5.sortOrder = 0;
		quest5.addReputationReward(5, "Rustfall");
		quest5.rewardItem = ItemCatalog2.birthdayCake();

		// This call registers quest5 (MARLA_QUEST_4) in the same way and returns the last quest of
		// the chain. Like quest4, quest5 is never passed to addQuest directly.
		Quest2 quest3 = SpecialEffectsUtils.addAndCreateNextQuest(marlaQuestGiver, quest5, "Pork From An Orc", "MARLA_QUEST_5", "MARLA_QUEST_1");
		quest3.setDescription(
				"The people of Rustfall are simply insatiable! No matter how delicious my cooking is, they always want more!\n\nPlease, traveler, can you bring me some pork from our neighbors? They have the best in the land! Perhaps a new taste will satisfy the insatiable people of Rustfall.");
		quest3.addRequiredItem(ItemCatalog2.orcPork(10));
		quest3.addReputationReward(10, "Rustfall");
		// No later helper call registers the last quest, so this explicit add is required. Without
		// it MARLA_QUEST_5 never reaches the giver. The variable numbers do not follow the quest
		// names; prerequisites refer to the name strings.
		marlaQuestGiver.addQuest(quest3);

		return marlaQuestGiver;
	}


	/**
	 * Builds the Major Vigilance Elixir from the vigilance and mana reagents. It follows the same
	 * order as the other elixirs: the item first, then its materials, the consumable, the sound,
	 * and finally the link back to the item.
	 */
	public static Collectible createMajorVigilanceElixir(Integer... materialAmounts) {
		Collectible potionOfMajorVigilance = ItemCatalog2.createItem(R.drawable.major_vigilance_potin, "Major Vigilance Elixir", 25, materialAmounts);
		potionOfMajorVigilance.addMadeOfMaterial(ItemCatalog2.vigilanceReagent());
		potionOfMajorVigilance.addMadeOfMaterial(ItemCatalog2.manaReagent());

		Consumable potionOfMajorVigilanceConsumable = SpecialEffectsUtils.createConsumable(potionOfMajorVigilance,
				ItemCatalog2.potionMoveType(), R.drawable.major_vigilance_potin, "Major Vigilance Elixir");
		// Unlike the other two elixirs, this self-target move is not taken from ArenaPresets. It
		// is built here, so its effect values live only in this method.
		BenignMove vigilanceMove = SpecialEffectsUtils.createBenignMove(R.drawable.major_vigilance_potin,
				"Major Vigilance Elixir", 10, true,false);
		vigilanceMove.setUnconsciousImmunity(true);
		vigilanceMove.setVigilance(25);
		potionOfMajorVigilanceConsumable.setOverturnerSelfTarget(vigilanceMove);
		potionOfMajorVigilanceConsumable.setMoveAI(new MoveAi(28));

		potionOfMajorVigilance.addSound(R.raw.se_potion_item);
		potionOfMajorVigilance.setConsumable(potionOfMajorVigilanceConsumable);

		return potionOfMajorVigilance;
	}
}
