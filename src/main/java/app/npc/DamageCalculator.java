/*
 * Builds the non-combat characters a player meets. Each public factory makes a friendly QuestGiver
 * through friendly(), attaches one Quest2 built by task(), and sometimes sets a preferred
 * position. Delivery tasks name their required items as task()'s trailing arguments. Combat tasks
 * pass none and add enemies afterwards, which is why those factories take a Context. A few
 * factories read the Player to pick a reward or fishing content, and reputation is granted only
 * when a faction name string reaches task().
 */
package app.npc;

import android.content.Context;

import app.arena.spawn.EnemyFactory;
import app.arena.ui2.FishingWrapper;
import app.arena.ui2.QuestGiver;
import app.items.ItemCatalog2;
import app.quest2.Quest2;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.faction.Faction;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import factions.FactionCatalog;

/**
 * The townsfolk met while exploring the regions: who they are, what they say and the tasks they
 * give. Each call builds a new giver. The fishing spots and faction lookups come from
 * combat.DamageCalculator, which this class extends.
 */
public abstract class DamageCalculator extends combat.DamageCalculator {

    /** Wondor lends out his apprentice Roderick to anyone who brings him tools to work with. */
    public static QuestGiver createWondor() {
        // Wondor stands with rustfallFaction(), yet his task passes a null faction and 0
        // influence, so it grants no reputation; the reward is the Roderick item.
        QuestGiver giver = friendly("townsfolk_4", "Wondor", 12, rustfallFaction(),
                "My apprentice Roderick is wasting away here. Take him along, if you can keep him busy.");
        giver.addQuest(task("WONDOR_QUEST_1", "An Apprentice For Hire",
                "Roderick needs proper tools before he is any use to you. Bring me some copper and wood and he is yours.",
                ItemCatalog2.createRoderickItem(), null, 0,
                ItemCatalog2.createCopperBar(5), ItemCatalog2.createBundleOfWood(5)));
        return giver;
    }

    /** A noble of the second mission, proud and impatient. */
    public static QuestGiver createGladze() {
        // Like every giver placed on getNpcFaction() in this class, Gladze's task passes a null
        // faction, so it pays only its item reward and no reputation.
        QuestGiver giver = friendly("townsfolk_1", "Lady Gladze", 20, getNpcFaction(),
                "Do not waste my time, commoner. Speak, or step aside.");
        giver.addQuest(task("GLADZE_QUEST_1", "A Gift For The Court",
                "The court expects a gift worthy of my house. Fine silk, and plenty of it.",
                createAccessory12(), null, 0, ItemCatalog2.createSilkCloth(6)));
        return giver;
    }

    /** Gladze's rival noble, who pays well for what she wants first. */
    public static QuestGiver createRuald() {
        QuestGiver giver = friendly("townsfolk_4", "Lord Ruald", 20, getNpcFaction(),
                "Whatever Gladze offers you, I will better it. Within reason.");
        giver.addQuest(task("RUALD_QUEST_1", "Outbidding Gladze",
                "Gladze wants silk for her gift. I want the gems she would trim it with. Bring them to me first.",
                createAccessory13(), null, 0, ItemCatalog2.createArsicGem(2), ItemCatalog2.createTaupeGem(2)));
        // Only some givers call setPreferredPosition, always with 5 or 3; every other giver keeps
        // whatever QuestGiver holds by default.
        giver.setPreferredPosition(5);
        return giver;
    }

    /** The blacksmith trades finished gear for the bars to make more of it. */
    public static QuestGiver createBlacksmith() {
        QuestGiver giver = friendly("lumberjack", "Blacksmith", 15, rustfallFaction(),
                "The forge never sleeps and neither do I. Bars, adventurer, I always need bars.");
        // The reputation goes to the name string "Rustfall" given to addPositiveReputation. That
        // string is passed apart from the Faction object that rustfallFaction() set on the giver.
        giver.addQuest(task("BLACKSMITH_QUEST_1", "Feeding The Forge",
                "Bring me iron and I will hammer you a proper helm from it.",
                createGear19(), "Rustfall", 5, ItemCatalog2.createIronBar(6)));
        return giver;
    }

    /** Orda keeps the pond and knows every fish in it. */
    public static QuestGiver createOrda() {
        // Orda's side comes straight from FactionCatalog rather than an inherited lookup, and her
        // task's influence of 10 goes to the name "Fishfolk Fellowship".
        QuestGiver giver = friendly("native_1", "Orda", 10, FactionCatalog.createFishfolkFaction(),
                "Quiet! You will scare the trout. Sit, cast, and wait.");
        giver.addQuest(task("ORDA_QUEST_1", "Trout For Supper",
                "My husband wants trout for supper and my line keeps snapping. Catch three for me.",
                createWorkshopTool5(), "Fishfolk Fellowship", 10, ItemCatalog2.createMudTrout(3)));
        giver.setPreferredPosition(3);
        return giver;
    }

    /** Florenza bakes for half the town and is always short of flour. */
    public static QuestGiver createFlorenza() {
        QuestGiver giver = friendly("townsfolk_1", "Florenza", 8, rustfallFaction(),
                "Mind the oven, dear. What brings you to my kitchen?");
        // Two required items are passed, and task() adds them through addRequiredItem in the order
        // listed: six wheat, then two honey.
        giver.addQuest(task("FLORENZA_QUEST_1", "Flour And Honey",
                "The festival is near and I have wheat for half the loaves only. Bring me wheat and honey.",
                sixthMealRecipe(5), "Rustfall", 5, ItemCatalog2.createWheat(6), ItemCatalog2.createHoney(2)));
        return giver;
    }

    /** Gainor, Florenza's husband, herds pigs and worries about wolves. */
    public static QuestGiver createGainor() {
        QuestGiver giver = friendly("townsfolk_4", "Gainor", 9, rustfallFaction(),
                "Wolves took two of my pigs this week. Two!");
        // The reward can be a stack of crafting material rather than gear, because task() accepts
        // any Entity as the reward.
        giver.addQuest(task("GAINOR_QUEST_1", "Fur For Fences",
                "I pay for every pelt of the beasts that prowl my fences.",
                ItemCatalog2.createTannedLeather(4), "Rustfall", 5, ItemCatalog2.createSmallFur(5)));
        giver.setPreferredPosition(5);
        return giver;
    }

    /** Janor the woodcutter. */
    public static QuestGiver createJanor() {
        QuestGiver giver = friendly("lumberjack", "Janor", 11, rustfallFaction(),
                "Timber! Ha, only joking. Mostly.");
        giver.addQuest(task("JANOR_QUEST_1", "A Sharper Edge",
                "My saw is older than me. Bring me oak and I will show you a trick or two with it.",
                createWorkshopTool8(), "Rustfall", 5, ItemCatalog2.createOakBranch(6)));
        return giver;
    }

    /** Marcus drills the town watch. */
    public static QuestGiver createMarcus() {
        QuestGiver giver = friendly("orc_w_1", "Captain Marcus", 16, rustfallFaction(),
                "Stand straight when you speak to me. Good. Now, what do you want?");
        // Influence 10 here, against 5 for the Blacksmith, Florenza, Gainor and Janor; the amount
        // reaches addPositiveReputation unchanged.
        giver.addQuest(task("MARCUS_QUEST_1", "Arming The Watch",
                "The watch needs blades. Steel, not the copper toys the merchants sell.",
                createWarriorEquipment5(), "Rustfall", 10, ItemCatalog2.createSteelBar(4)));
        return giver;
    }

    /** Enya hunts the walking dead that trouble the graveyard. */
    public static QuestGiver createEnya(Context context) {
        QuestGiver giver = friendly("native_7", "Enya", 18, grovewatchFaction(),
                "The dead do not rest here. Help me put them back where they belong.");
        // This is a combat task, so no required items are passed and task()'s loop adds none. The
        // enemy is attached on the next line because addEnemy needs the Context.
        Quest2 quest = task("ENYA_QUEST_1", "Restless Bones",
                "Skeletons crawl out of the soil every night. Put them down.",
                createAccessory11(), "Grovewatch", 10);
        quest.addEnemy(context, EnemyFactory.createBrittleSkeleton(), 5);
        // The quest is handed to the giver only after its enemy is added, so the giver never holds
        // it with an empty enemy list.
        giver.addQuest(quest);
        return giver;
    }

    /** A priest of the Infinite Thread. */
    public static QuestGiver createPriest() {
        QuestGiver giver = friendly("npc_skill_priest", "Priest of the Thread", 25, infiniteThreadFaction(),
                "Every thread ends somewhere, traveller. Yours is not ready to.");
        giver.addQuest(task("THREAD_PRIEST_QUEST_1", "Offerings For The Loom",
                "The loom takes what the dead leave behind. Bring pulsing bones.",
                createMightElixir(), "Infinite Thread", 10, ItemCatalog2.createPulsingBone(5)));
        return giver;
    }

    /** Amra, a wandering alchemist. */
    public static QuestGiver createAmra() {
        QuestGiver giver = friendly("native_1", "Amra", 25, getNpcFaction(),
                "Careful with that jar, it bites.");
        // Two different required items, five of each, and no faction, so the only payment is the
        // boost item.
        giver.addQuest(task("AMRA_QUEST_1", "Rare Ingredients",
                "Golden leaves and hill pepper: the two things no alchemist ever has enough of.",
                createManaBoost(3), null, 0, ItemCatalog2.goldenLeaf(5), ItemCatalog2.hillPepper(5)));
        return giver;
    }

    /** Odlavar, an old trapper of the Windpeak Nomads. */
    public static QuestGiver createOdlavar() {
        QuestGiver giver = friendly("orc_1", "Odlavar", 20, FactionCatalog.createWindpeakFaction(),
                "The wind tells me you came from the south. It tells me a lot of things.");
        giver.addQuest(task("ODLAVAR_QUEST_1", "Hides For The Winter",
                "Winter comes early on the peaks. Bring me thick hides.",
                createGear25(), "Windpeak Nomads", 10, ItemCatalog2.createThickLeather(4)));
        return giver;
    }

    /** Lino sells smoked meat at the crossroads. */
    public static QuestGiver createLino() {
        QuestGiver giver = friendly("townsfolk_4", "Lino", 12, getNpcFaction(),
                "Smoked venison! Best in three valleys! Well, the only in three valleys.");
        giver.addQuest(task("LINO_QUEST_1", "Fresh Meat",
                "Business is good and my smokehouse is empty. Venison, please, as much as you can carry.",
                secondMealRecipe(3), null, 0, ItemCatalog2.venison(5)));
        return giver;
    }

    /** Ewindat carries on old Agewyn's work; the reward grows with the adventurer. */
    public static QuestGiver createEwindat(Player player) {
        QuestGiver giver = friendly("native_7", "Ewindat", 25, grovewatchFaction(),
                "Agewyn trusted you. So will I.");
        giver.addQuest(task("EWINDAT_QUEST_1", "Agewyn's Legacy",
                "Agewyn's notes speak of a seed that only grows in blood-soaked soil. Bring what the notes ask for.",
                player.getLevel() >= 20 ? createAccessory23() : createAccessory15(), "Grovewatch", 15,
                ItemCatalog2.createHumanBlood(3), ItemCatalog2.goldenLeaf(3)));
        return giver;
    }

    /**
     * Hagrom, an orc smith of the Ironfang Clan, teaches the first kind of weapon smithing the
     * adventurer does not know yet; one who knows them all gets a tonic instead.
     */
    public static QuestGiver createHagrom(Player player) {
        QuestGiver giver = friendly("orc_w_2", "Hagrom", 22, FactionCatalog.createIronfangFaction(),
                "Hrm. Your weapon is badly made. I could teach you better.");
        // This is the fallback reward. It is kept only when every scroll's category is already
        // among the player's unlocked categories.
        ItemAbs lesson = createWarriorBooster2();
        // All seven scrolls are built on each call, even though at most one of them becomes the
        // reward.
        Eatable[] scrolls = {createScroll1(), createScroll2(), createScroll3(), createScroll4(), createScroll5(),
                createScroll6(), createScroll7()};
        // Walking from the last scroll to the first and overwriting on each miss leaves the
        // lowest-index locked scroll. For example, with indices 2 and 4 locked, lesson becomes
        // index 4 and then index 2, so createScroll3() wins.
        for (int i = scrolls.length - 1; i >= 0; i--) {
            // The check uses the player's unlocked set as it stands when the giver is built. The
            // chosen reward is fixed in the quest, so later unlocks do not change it.
            if (!player.getWeaponCraftingCategoriesUnlocked().contains(scrolls[i].getWeaponCraftingCategoryUnlock())) {
                lesson = scrolls[i];
            }
        }
        // Whichever lesson the loop settled on becomes the reward; the five iron bars and Ironfang
        // influence are the same in every case.
        giver.addQuest(task("HAGROM_QUEST_1", "An Orc's Lesson",
                "Bring iron, and I will show you how a real weapon is forged.",
                lesson, "Ironfang Clan", 10, ItemCatalog2.createIronBar(5)));
        return giver;
    }

    /** Ysi, a quiet girl who collects starfish. */
    public static QuestGiver createYsi() {
        QuestGiver giver = friendly("townsfolk_1", "Ysi", 5, getNpcFaction(),
                "Have you seen a starfish? A real one?");
        giver.addQuest(task("YSI_QUEST_1", "Stars Of The Sea",
                "I want to see starfish. Three of them! Please?",
                createAccessory6(), null, 0, ItemCatalog2.createStarfish(3)));
        return giver;
    }

    /** Alfred keeps the inn and listens to everyone. */
    public static QuestGiver createAlfred() {
        QuestGiver giver = friendly("townsfolk_4", "Alfred", 14, getNpcFaction(),
                "A room, a meal, or a rumour? The meal is the safest.");
        giver.addQuest(task("ALFRED_QUEST_1", "An Empty Larder",
                "The guests eat me out of house and home. Pork and corn, as much as you can spare.",
                ItemCatalog2.createGoldCoins(3), null, 0, ItemCatalog2.createPork(4), ItemCatalog2.createCorn(4)));
        giver.setPreferredPosition(5);
        return giver;
    }

    /** Knos guards the mountain pass against bandits. */
    public static QuestGiver createKnos(Context context) {
        QuestGiver giver = friendly("orc_w_1", "Knos", 25, FactionCatalog.createWindpeakFaction(),
                "Bandits again. Always bandits.");
        Quest2 quest = task("KNOS_QUEST_1", "Clearing The Pass",
                "The bandits on the pass rob every caravan. Teach them a lesson.",
                createWarriorTrinket6(), "Windpeak Nomads", 15);
        // Four vile bandits make up the whole enemy list, and clearing them pays the trinket plus
        // 15 Windpeak Nomads influence.
        quest.addEnemy(context, EnemyFactory.createVileBandit(), 4);
        giver.addQuest(quest);
        return giver;
    }

    /** Marlyn, a hunter who fears what lives in the caves. */
    public static QuestGiver createMarlyn(Context context) {
        QuestGiver giver = friendly("native_7", "Marlyn", 25, grovewatchFaction(),
                "Something hunts in those caves that is not an animal.");
        Quest2 quest = task("MARLYN_QUEST_1", "Beasts Of The Caves",
                "The cavemen tame beasts and set them on travellers. Stop them.",
                createAccessory21(), "Grovewatch", 15);
        // Two enemy kinds are added in turn, one addEnemy call per kind with its count: three
        // cavemen, then two trained stonepaws.
        quest.addEnemy(context, EnemyFactory.createCaveman(), 3);
        quest.addEnemy(context, EnemyFactory.createTrainedStonepaw(), 2);
        giver.addQuest(quest);
        return giver;
    }

    /** Homer, a blind storyteller. */
    public static QuestGiver createHomer() {
        QuestGiver giver = friendly("townsfolk_4", "Homer", 20, getNpcFaction(),
                "Sit, sit. Every hero needs a story, and I need a listener.");
        giver.addQuest(task("HOMER_QUEST_1", "Ink For The Tale",
                "My scribe needs wool for his quills' wraps and honey for his throat. Bring both and I will tell your tale.",
                createAccessory9(), null, 0, ItemCatalog2.createWoolCloth(4), ItemCatalog2.createHoney(2)));
        giver.setPreferredPosition(3);
        return giver;
    }

    /** Marten, a dwarf-sized tinkerer. */
    public static QuestGiver createMarten() {
        QuestGiver giver = friendly("goblin_1", "Marten", 20, getNpcFaction(),
                "Don't touch that! Or that. Actually, don't touch anything.");
        giver.addQuest(task("MARTEN_QUEST_1", "Gears And Springs",
                "My contraption needs copper. Lots of copper.",
                createWorkshopTool31(), null, 0, ItemCatalog2.createCopperBar(8)));
        return giver;
    }

    /** Gloin, Marten's partner, deals in gems. */
    public static QuestGiver createGloin() {
        QuestGiver giver = friendly("goblin_1", "Gloin", 20, getNpcFaction(),
                "Gems, friend! Rough or cut, I buy them all.");
        giver.addQuest(task("GLOIN_QUEST_1", "A Glitter Of Gems",
                "Bring me lavid and glacid gems and I'll set you something pretty.",
                createAccessory20(), null, 0, ItemCatalog2.createLavidGem(2), ItemCatalog2.createGlacidGem(2)));
        giver.setPreferredPosition(3);
        return giver;
    }

    /** Minoir, a grave keeper of Necroveil. */
    public static QuestGiver createMinoir() {
        QuestGiver giver = friendly("risen_1", "Minoir", 24, FactionCatalog.createNecroveilFaction(),
                "Shh. The dead are listening.");
        // Both hand types are required, three of each, and the offering count 3 is passed to its
        // factory as given.
        giver.addQuest(task("MINOIR_QUEST_1", "Spare Parts",
                "Necroveil's servants need new hands now and then. Skeleton or zombie, it does not matter.",
                createGraveyardOffering(3), "Necroveil", 10, ItemCatalog2.createSkeletonHand(3), ItemCatalog2.createZombieHand(3)));
        return giver;
    }

    /** Pendre runs the ferry and hates the mud. */
    public static QuestGiver createPendre() {
        QuestGiver giver = friendly("townsfolk_4", "Pendre", 18, getNpcFaction(),
                "Ferry's closed. Unless you're paying. Then it's open.");
        giver.addQuest(task("PENDRE_QUEST_1", "Patching The Ferry",
                "The ferry leaks. Cedar planks would stop it.",
                createWorkshopTool40(), null, 0, ItemCatalog2.createCedarBranch(6)));
        return giver;
    }

    /** Morfar's pier is sea water: the sea's fish, under his name. */
    public static FishingWrapper createMorfarFishing(Player player) {
        // The catch is whatever createSeaFishing builds for this player; only the display name is
        // replaced afterwards.
        FishingWrapper pier = createSeaFishing(player);
        pier.setDisplayName("Morfar's Pier");
        return pier;
    }

    /** Dolgar, a retired miner. */
    public static QuestGiver createDolgar() {
        QuestGiver giver = friendly("orc_1", "Dolgar", 22, rustfallFaction(),
                "Forty years in the mines and all I got was this cough.");
        giver.addQuest(task("DOLGAR_QUEST_1", "One Last Vein",
                "There is iron left in the old shaft. Bring me some, for old times' sake.",
                createWorkshopTool27(), "Rustfall", 10, ItemCatalog2.createIronOre(8)));
        return giver;
    }

    /** Azram, an orc shaman of the Ironfang Clan. */
    public static QuestGiver createAzram() {
        QuestGiver giver = friendly("orc_blood_shaman", "Azram", 24, FactionCatalog.createIronfangFaction(),
                "The spirits are hungry. They want blood, and they want it fresh.");
        // Azram pays with the same booster that Hagrom falls back on for a player who has every
        // weapon category.
        giver.addQuest(task("AZRAM_QUEST_1", "Blood For The Spirits",
                "Bring blood for the ritual and the spirits will favour you.",
                createWarriorBooster2(), "Ironfang Clan", 10, ItemCatalog2.createHumanBlood(4)));
        return giver;
    }

    /** Sebark lives in the poisoned marsh and seems to enjoy it. */
    public static QuestGiver createSebark() {
        // Sebark stands with unholyFaction(), but his task passes a null faction, so it grants no
        // reputation.
        QuestGiver giver = friendly("risen_5", "Sebark", 24, unholyFaction(),
                "Breathe deep. The fumes clear the head. Eventually.");
        giver.addQuest(task("SEBARK_QUEST_1", "Marsh Harvest",
                "The marsh gives pulsing bones to those who dig. Dig, and share.",
                createAccessory22(), null, 0, ItemCatalog2.createPulsingBone(4)));
        return giver;
    }

    /** Hayel guards the desert oasis against the risen. */
    public static QuestGiver createHayel(Context context) {
        QuestGiver giver = friendly("native_7", "Hayel", 25, getNpcFaction(),
                "The spirits walk at night. Will you stand watch with me?");
        // Hayel's combat task grants no reputation (null faction and 0 influence); its only
        // payment is the accessory.
        Quest2 quest = task("HAYEL_QUEST_1", "The Night Watch",
                "Tormented spirits haunt the oasis. Lay them to rest.",
                createAccessory25(), null, 0);
        quest.addEnemy(context, EnemyFactory.createTormentedSpirit(), 4);
        giver.addQuest(quest);
        return giver;
    }

    /** Ophel, Hayel's brother, trades water for anything. */
    public static QuestGiver createOphel() {
        QuestGiver giver = friendly("native_1", "Ophel", 22, getNpcFaction(),
                "Water costs more than gold out here. What have you got?");
        giver.addQuest(task("OPHEL_QUEST_1", "Water For Leather",
                "Sturdy leather for my water skins, and the next drink is on me.",
                firstMealRecipe(3), null, 0, ItemCatalog2.createSturdyLeather(4)));
        giver.setPreferredPosition(5);
        return giver;
    }

    /** Yngeya, a Finborn singer. */
    public static QuestGiver createYngeya() {
        QuestGiver giver = friendly("native_7", "Yngeya", 23, FactionCatalog.createFinbornFaction(),
                "The tide sings. Can you hear it?");
        giver.addQuest(task("YNGEYA_QUEST_1", "Gifts Of The Tide",
                "The Finborn honour those who bring the sea's gifts back to it.",
                createAccessory18(), "Finborn", 10, ItemCatalog2.createStarfish(4)));
        return giver;
    }

    /** Noras, a Finborn warrior with a famous dagger. */
    public static QuestGiver createNoras() {
        // Noras shares the Finborn side with Yngeya, and both tasks grant 10 influence to the name
        // "Finborn".
        QuestGiver giver = friendly("orc_w_2", "Noras", 24, FactionCatalog.createFinbornFaction(),
                "My blade has tasted every monster of the coast. Yours?");
        giver.addQuest(task("NORAS_QUEST_1", "A Blade Of Steel",
                "Steel for a new blade, and I will teach you how to hold one.",
                createGear94(), "Finborn", 10, ItemCatalog2.createSteelBar(4)));
        giver.setPreferredPosition(5);
        return giver;
    }

    /** Meire, a healer who asks little and gives much. */
    public static QuestGiver createMeire() {
        QuestGiver giver = friendly("townsfolk_1", "Meire", 20, grovewatchFaction(),
                "Sit down, you are bleeding all over my floor.");
        giver.addQuest(task("MEIRE_QUEST_1", "Herbs For Healing",
                "I am out of golden leaf. Bring some and I will brew you something for the road.",
                createWarriorPotion2(), "Grovewatch", 5, ItemCatalog2.goldenLeaf(4)));
        return giver;
    }

    /**
     * A friendly giver of that portrait, name and level on the given side, saying the line to
     * everyone. Its health and mana follow its level.
     */
    private static QuestGiver friendly(String icon, String name, int level, Faction faction, String line) {
        // Both maxima below come from the same baseStatForLevel(level) value, so a giver's max
        // health equals its max mana. For example, a level-20 giver gets baseStatForLevel(20) for
        // each.
        Combatant npc = new Combatant(icon, name, level);
        npc.setFaction(faction);
        npc.setMaxHealthOverridden(baseStatForLevel(level));
        npc.setMaxManaOverridden(baseStatForLevel(level));
        QuestGiver giver = new QuestGiver(npc);
        // The mode is written as a plain string into the public field, and every giver built here
        // gets "MODE_FRIENDLY".
        giver.behaviorMode = "MODE_FRIENDLY";
        // The single line passed in is used for all of the giver's dialogue.
        giver.setAllLines(line);
        return giver;
    }

    /**
     * A task under a fixed id: the items to bring, the reward and, for a town's people, some of
     * its influence.
     */
    private static Quest2 task(String id, String title, String description, Entity reward, String faction,
                               int influence, ItemAbs... required) {
        Quest2 quest = new Quest2(title);
        // The constructor takes the shown title, and setName then stores the fixed id, for example
        // "WONDOR_QUEST_1".
        quest.setName(id);
        quest.setDescription(description);
        quest.target = reward;
        // Required items are added in argument order. A combat task passes none, so this loop does
        // nothing.
        for (ItemAbs item : required) {
            quest.addRequiredItem(item);
        }
        // Influence is applied only together with a faction name. With null the influence argument
        // is ignored, which is why callers pass 0 in that case.
        if (faction != null) {
            quest.addPositiveReputation(influence, faction);
        }
        return quest;
    }
}
