package androidx.lifecycle;

import android.content.Context;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;
import app.arena.spawn.EnemyFactory;
import app.arena.ui2.QuestGiver;
import app.arena.util.ExpTiers;
import app.core.SwitchingHandler;
import app.effects.SpecialEffectsUtils;
import app.items.ItemCatalog;
import app.items.ItemCatalog2;
import app.loot.CollectibleLootTable;
import app.quest2.Quest2;
import app.support.GameUtils;
import app.util.AppHelpers;
import locks.Lock;
import game.stats.StatTypes;
import content.DamageCalculator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Random;

/**
 * Static factories for shops, class amplifiers, a lock and two Autophage quest givers. Every call
 * builds new objects, so callers may change what they get back.
 */
public abstract class CharacterDefinitions {

public static final q0_2 defaultHolderA = new q0_2();
public static final q0_2 defaultHolderB = new q0_2();

/**
 * Builds the Warrior shop: one pick from each of eleven rotations, then two cloaks and four fixed
 * items, all passed through addItemIfLevelInRange. The same server day always yields the same
 * picks, because every index and shuffle seed comes only from the day count.
 */
public static SwitchingHandler createWarriorShop(Player player)
{
    SwitchingHandler switchingHandler = new SwitchingHandler("Warrior Shop");

    // Whole days of server time; selects today's pick from each rotation.
    long currentServerTime = ServerTime.getCachedServerTime() / 1000 / 60 / 60 / 24;

    ArrayList itemList = new ArrayList();

    ArrayList itemTypeList = new ArrayList();

    itemTypeList.add(DamageCalculator.createWarriorWeapon1());
    itemTypeList.add(DamageCalculator.createWarriorWeapon2());
    itemTypeList.add(DamageCalculator.createWarriorWeapon3());
    itemTypeList.add(DamageCalculator.createWarriorWeapon4());
    itemTypeList.add(DamageCalculator.createWarriorWeapon5());
    itemTypeList.add(DamageCalculator.createWarriorWeapon6());
    itemTypeList.add(DamageCalculator.createWarriorWeapon7());
    itemTypeList.add(DamageCalculator.createWarriorWeapon8());
    itemTypeList.add(DamageCalculator.createWarriorWeapon9());
    itemTypeList.add(DamageCalculator.createWarriorWeapon10());

    // Index is day % list size. For example, 1,700,000,000,000 ms gives day 19675, so 19675 % 10 =
    // 5 picks the sixth weapon. Adding or removing a list entry moves every later day's pick.
    addItemIfLevelInRange(player, (ItemAbs) itemTypeList.get((int) (currentServerTime % (long) itemTypeList.size())), itemList);

    ArrayList<ItemAbs> itemTypeList2 = new ArrayList<>();

    itemTypeList2.add(DamageCalculator.createWarriorArmor1());
    itemTypeList2.add(DamageCalculator.createWarriorArmor2());
    itemTypeList2.add(DamageCalculator.createWarriorArmor3());
    itemTypeList2.add(DamageCalculator.createWarriorArmor4());
    itemTypeList2.add(DamageCalculator.createWarriorArmor5());

    // The seed is day / 2, so the shuffled order holds for two days in a row while the index still
    // moves. Days 19674 and 19675 both seed 9837 and pick positions 4 and 0 of the same order.
    Random random1 = new Random(currentServerTime / 2);

    Collections.shuffle(itemTypeList2, random1);

    addItemIfLevelInRange(player, (ItemAbs) itemTypeList2.get((int) (currentServerTime % (long) itemTypeList2.size())), itemList);

    ArrayList itemTypeList3 = new ArrayList();

    itemTypeList3.add(DamageCalculator.createWarriorTrinket1());
    itemTypeList3.add(DamageCalculator.createWarriorTrinket2());
    itemTypeList3.add(DamageCalculator.createWarriorTrinket3());
    itemTypeList3.add(DamageCalculator.createWarriorTrinket4());
    itemTypeList3.add(DamageCalculator.createWarriorTrinket5());
    itemTypeList3.add(DamageCalculator.createWarriorTrinket6());

    // This list is seeded with the day itself, so its order is reshuffled every day before the day
    // % 6 index is applied.
    Random random2 = new Random(currentServerTime);

    Collections.shuffle(itemTypeList3, random2);

    addItemIfLevelInRange(player, (ItemAbs) itemTypeList3.get((int) (currentServerTime % (long) itemTypeList3.size())), itemList);

    ArrayList<ItemAbs> itemTypeList4 = new ArrayList<>();

    itemTypeList4.add(DamageCalculator.createWarriorEquipment1());
    itemTypeList4.add(DamageCalculator.createWarriorEquipment2());
    itemTypeList4.add(DamageCalculator.createWarriorEquipment3());
    itemTypeList4.add(DamageCalculator.createWarriorEquipment4());
    itemTypeList4.add(DamageCalculator.createWarriorEquipment5());
    itemTypeList4.add(DamageCalculator.createWarriorEquipment6());
    itemTypeList4.add(DamageCalculator.createWarriorEquipment7());
    itemTypeList4.add(DamageCalculator.createWarriorEquipment8());
    itemTypeList4.add(DamageCalculator.createWarriorEquipment9());
    itemTypeList4.add(DamageCalculator.createWarriorEquipment10());

    // With the flag on, the list has 17 entries, and with it off it has 15. Flipping the flag
    // shifts later entries and changes the pick on the same day: day 19675 gives 19675 % 17 = 6
    // against 19675 % 15 = 10.
    if (DamageCalculator.getFeatureFlags().enabled) itemTypeList4.add(DamageCalculator.createWarriorEquipment11());

    itemTypeList4.add(DamageCalculator.createWarriorEquipment12());
    itemTypeList4.add(DamageCalculator.createWarriorEquipment13());
    itemTypeList4.add(DamageCalculator.createWarriorEquipment14());
    itemTypeList4.add(DamageCalculator.createWarriorEquipment15());
    itemTypeList4.add(DamageCalculator.createWarriorEquipment16());

    if (DamageCalculator.getFeatureFlags().enabled) itemTypeList4.add(DamageCalculator.createWarriorEquipment17());

    addItemIfLevelInRange(player, (ItemAbs) itemTypeList4.get((int) (currentServerTime % (long) itemTypeList4.size())), itemList);

    ArrayList itemTypeList5 = new ArrayList();

    itemTypeList5.add(DamageCalculator.createWarriorPotion1());
    itemTypeList5.add(DamageCalculator.createWarriorPotion2());

    addItemIfLevelInRange(player, (ItemAbs) itemTypeList5.get((int) (currentServerTime % (long) itemTypeList5.size())), itemList);

    ArrayList itemTypeList6 = new ArrayList();

    Random random3 = ItemCatalog2.random;

    HashMap globalItemEntryMap = ItemCatalog.items;

    // Hand-built glove rotation of four daily-offer items priced in honor, so each appears every
    // fourth day.
    Installable installable = new Installable(R.drawable.hand_healing_efficiency, "Regeneration");
    installable.setGlovesSlot();
    installable.setHealingEfficiencyPercent(25);
    Eatable item = ItemCatalog2.createInstallableItem(installable);
    item.setDailyOffer(true);
    item.setLevel(16);
    item.setHonorPrice(25);

    itemTypeList6.add(item);


    Installable installable2 = new Installable(R.drawable.hand_of_shapeshift, "Metamorphosis");

    installable2.setGlovesSlot();
    installable2.setExtraShapeshiftTurns(2);

    Eatable item2 = ItemCatalog2.createInstallableItem(installable2);
    item2.setDailyOffer(true);
    item2.setLevel(16);
    item2.setHonorPrice(25);

    itemTypeList6.add(item2);


    Eatable item3 = ItemCatalog2.createInstallableItem(ItemCatalog.createHonorGloves());
    item3.setDailyOffer(true);
    item3.setLevel(16);
    item3.setHonorPrice(30);

    itemTypeList6.add(item3);


    Installable installable3 = new Installable(R.drawable.hand_blue_vigil, "Guarding Palms");
    installable3.setGlovesSlot();
    installable3.setVigilance(4);
    Eatable item4 = ItemCatalog2.createInstallableItem(installable3);
    item4.setDailyOffer(true);
    item4.setLevel(16);
    item4.setHonorPrice(20);

    itemTypeList6.add(item4);

    addItemIfLevelInRange(player, (ItemAbs) itemTypeList6.get((int) (currentServerTime % (long) itemTypeList6.size())), itemList);

    ArrayList itemTypeList7 = new ArrayList();

    itemTypeList7.add(DamageCalculator.createWarriorSideItem1());
    itemTypeList7.add(DamageCalculator.createWarriorSideItem2());

    addItemIfLevelInRange(player, (ItemAbs) itemTypeList7.get((int) (currentServerTime % (long) itemTypeList7.size())), itemList);

    ArrayList itemTypeList8 = new ArrayList();

    itemTypeList8.add(DamageCalculator.createWarriorBooster1());
    itemTypeList8.add(DamageCalculator.createWarriorBooster2());
    itemTypeList8.add(DamageCalculator.createWarriorBooster3());
    itemTypeList8.add(DamageCalculator.createWarriorBooster4());

    addItemIfLevelInRange(player, (ItemAbs) itemTypeList8.get((int) (currentServerTime % (long) itemTypeList8.size())), itemList);

    ArrayList itemTypeList9 = new ArrayList();

    itemTypeList9.add(DamageCalculator.createWarriorCloth1());
    itemTypeList9.add(DamageCalculator.createWarriorCloth2());
    itemTypeList9.add(DamageCalculator.createWarriorCloth3());

    addItemIfLevelInRange(player, (ItemAbs) itemTypeList9.get((int) (currentServerTime % (long) itemTypeList9.size())), itemList);


    ArrayList itemTypeList10 = new ArrayList();

    // Second hand-built glove rotation. It has three entries at level 10, so it repeats every
    // three days.
    Installable installable50 = new Installable(R.drawable.hammer_sigil, "Phantom Hammer");

    installable50.setGlovesSlot();
    installable50.setMeleeCritChance(2);
    installable50.setExtraWoundTurns(1);

    Eatable item50 = ItemCatalog2.createInstallableItem(installable50);
    item50.setDailyOffer(true);
    item50.setLevel(10);
    item50.setHonorPrice(30);

    itemTypeList10.add(item50);


    Installable installable51 = new Installable(R.drawable.mace_sigil, "Phantom Mace");

    installable51.setGlovesSlot();
    installable51.setMeleeCritChance(1);
    installable51.modifyStatAtom(StatTypes.physicalDamage, 3);

    Eatable item51 = ItemCatalog2.createInstallableItem(installable51);
    item51.setDailyOffer(true);
    item51.setLevel(10);
    item51.setHonorPrice(30);

    itemTypeList10.add(item51);


    Installable installable52 = new Installable(R.drawable.hand_green, "Healing Touch");

    installable52.setGlovesSlot();
    installable52.setExtraHealingTurns(1);

    Eatable item52 = ItemCatalog2.createInstallableItem(installable52);
    item52.setDailyOffer(true);
    item52.setLevel(10);
    item52.setHonorPrice(20);

    itemTypeList10.add(item52);

    addItemIfLevelInRange(player, (ItemAbs) itemTypeList10.get((int) (currentServerTime % (long) itemTypeList10.size())), itemList);

    ArrayList itemTypeList11 = new ArrayList();

    itemTypeList11.add(ItemCatalog2.createWarriorRotationItem1());
    itemTypeList11.add(ItemCatalog2.createWarriorRotationItem2());
    itemTypeList11.add(ItemCatalog2.createWarriorRotationItem3());

    addItemIfLevelInRange(player, (ItemAbs) itemTypeList11.get((int) (currentServerTime % (long) itemTypeList11.size())), itemList);

    // Both cloaks skip the rotations and go in on every call. They convert 80 percent of one
    // damage type into the other, in opposite directions.
    Equipment equipment = new Equipment(R.drawable.cloak_2, "Dusty Cloth Cloak", "Cape", 8);

    equipment.setIncreaseMagicDamageFromPhysicalDamageByPercent(80);
    equipment.setPrice(300);

    addItemIfLevelInRange(player, equipment, itemList);


    Equipment equipment2 = new Equipment(R.drawable.cloak_1, "Rugged Leather Cloak", "Cape", 8);

    equipment2.setIncreasePhysicalDamageFromMagicDamageByPercent(80);
    equipment2.setPrice(300);

    addItemIfLevelInRange(player, equipment2, itemList);


    addItemIfLevelInRange(player, ItemCatalog2.createWarriorShopItem1(), itemList);
    addItemIfLevelInRange(player, ItemCatalog2.createWarriorShopItem2(), itemList);
    addItemIfLevelInRange(player, ItemCatalog2.createWarriorShopItem3(), itemList);
    addItemIfLevelInRange(player, ItemCatalog2.createWarriorShopItem4(), itemList);


    // The shop exposes its items only through owner. Assigning it last means the list is complete
    // when it is handed over.
    switchingHandler.owner = itemList;

    return switchingHandler;
}

/**
 * All four class amplifiers give Burn Corpse, Omen and Drain 8 each, and only the first two skills
 * differ per class.
 */
public static Installable createAssassinAmplifier2()
{
    Installable installable = SpecialEffectsUtils.createInstallable(R.drawable.school_type_assassin, "Rare Assassin Amplifier", "Assassin Amplifier", "Twin Blades", 10);

    installable.addSkillDamageAmplifier("Acid Shuriken", 10);

    installable.addSkillDamageAmplifier("Burn Corpse", 8);

    installable.addSkillDamageAmplifier("Omen", 8);
    installable.addSkillDamageAmplifier("Drain", 8);

    return installable;
}

/**
 * Builds the default shop from fixed entries. Unlike the Warrior shop, it filters with
 * addItemIfLevelNotAbove, and only its Trader branch depends on the day.
 */
public static SwitchingHandler shop(Player player)
{
    SwitchingHandler switchingHandler = new SwitchingHandler("Default Shop");

    ArrayList itemList = new ArrayList();

    addItemIfLevelNotAbove(player, ItemCatalog2.createDefaultShopItem1(), itemList);
    addItemIfLevelNotAbove(player, ItemCatalog2.createDefaultShopItem2(), itemList);

    Integer integer = ExpTiers.LOWEST;

    addItemIfLevelNotAbove(player, ItemCatalog2.createDefaultShopItem3(), itemList);

    addItemIfLevelNotAbove(player, ItemCatalog2.createDefaultShopItem4(), itemList);
    addItemIfLevelNotAbove(player, ItemCatalog2.createDefaultShopItem5(), itemList);

    addItemIfLevelNotAbove(player, ItemCatalog2.createDefaultShopItem6(), itemList);
    addItemIfLevelNotAbove(player, ItemCatalog2.createDefaultShopItem7(), itemList);

    addItemIfLevelNotAbove(player, ItemCatalog2.createDefaultShopItem8(), itemList);

    addItemIfLevelNotAbove(player, ItemCatalog2.createDefaultShopItem9(), itemList);

    // One-time unlock: max quantity 1 so the shields crafting category is bought once.
    Eatable eatable = ItemCatalog2.createEatable(R.drawable.book_crafting, "Crafting Book: Shields");
    eatable.setLevel(9);
    eatable.setMaxQuantity(1);
    eatable.setPrice(150);
    eatable.setWeaponCraftingCategoryUnlock("WEAPON_SMITH_SHIELD");
    addItemIfLevelNotAbove(player, eatable, itemList);

    addItemIfLevelNotAbove(player, ItemCatalog2.createDefaultShopItem10(), itemList);
    addItemIfLevelNotAbove(player, ItemCatalog2.createDefaultShopItem11(), itemList);
    addItemIfLevelNotAbove(player, ItemCatalog2.createDefaultShopItem12(), itemList);
    addItemIfLevelNotAbove(player, DamageCalculator.createCommonWeapon(), itemList);

    addItemIfLevelNotAbove(player, ItemCatalog2.createDefaultShopItem13(), itemList);

    addItemIfLevelNotAbove(player, ItemCatalog2.createDefaultShopItem14(), itemList);
    addItemIfLevelNotAbove(player, ItemCatalog2.createDefaultShopItem15(), itemList);
    addItemIfLevelNotAbove(player, ItemCatalog2.createDefaultShopItem16(), itemList);
    addItemIfLevelNotAbove(player, ItemCatalog2.createDefaultShopItem17(), itemList);

    addItemIfLevelNotAbove(player, ItemCatalog2.createDefaultShopItem18(), itemList);

    // getHistory() must be non-null here, since equals is called on it directly.
    if (player.getHistory().equals("Trader"))
    {
        long currentDay = ServerTime.getCachedServerTime() / 1000 / 60 / 60 / 24;

        // Offer key is "procedural_daily;sea_trader_item;<level>;<day>". A level-up or a new day
        // gives a different key, while players with the same level on the same day share one.
        Collectible dailyOffer = AppHelpers.createDailyOffer("procedural_daily;sea_trader_item;" + player.getLevel() + ";" + currentDay);

        addItemIfLevelNotAbove(player, dailyOffer, itemList);
    }

    switchingHandler.owner = itemList;

    return switchingHandler;
}

public static Installable createElementalistAmplifier()
{
    Installable installable = SpecialEffectsUtils.createInstallable(R.drawable.school_type_elementalist, "Rare Elementalist Amplifier", "Elementalist Amplifier", "Fireball", 10);

    installable.addSkillDamageAmplifier("Frostbolt", 10);
    installable.addSkillDamageAmplifier("Burn Corpse", 8);
    installable.addSkillDamageAmplifier("Omen", 8);
    installable.addSkillDamageAmplifier("Drain", 8);

    return installable;
}

/**
 * Lock built from the ten digit strings "0" to "9". Entries "5" to "8" are added in one
 * addAllStrings call between "4" and "9".
 */
public static Lock createTreeLock()
{
    ArrayList itemList = new ArrayList();
    itemList.add("0");
    itemList.add("1");
    itemList.add("2");
    itemList.add("3");
    itemList.add("4");

    GameUtils.addAllStrings(itemList, "5", "6", "7", "8");

    itemList.add("9");

    return new Lock(R.font.bad_comic, "Tree Lock", itemList);
}

public static Installable createHunterAmplifier()
{
    Installable installable = SpecialEffectsUtils.createInstallable(R.drawable.school_type_hunter, "Rare Hunter Amplifier", "Hunter Amplifier", "Venom Arrow", 10);

    installable.addSkillDamageAmplifier("Bash", 10);
    installable.addSkillDamageAmplifier("Burn Corpse", 8);
    installable.addSkillDamageAmplifier("Omen", 8);
    installable.addSkillDamageAmplifier("Drain", 8);

    return installable;
}

/**
 * Builds Basaltor: an Autophage NPC with loot, a nine-step quest chain and a shop paid in
 * Autophage reputation. The context is needed only to add quest enemies.
 */
public static QuestGiver createBasaltor(Context context)
{
    Combatant combatant = SpecialEffectsUtils.createNpc("auto_3", "Basaltor The Unmoving", 25, "AUTOPHAGE");

    combatant.setFaction(DamageCalculator.getMonsterFaction());

    // The 1.0 factor leaves damage at 140.
    int damageMinMax = (int) (140 * 1.0);
    SpecialEffectsUtils.setDamage(combatant, damageMinMax, damageMinMax, 80);

    // (int) (1100 * 1.1) truncates to 1210. Mana is given the same value as health.
    int maxHealth = (int) (1100 * 1.1);
    combatant.setMaxHealthOverridden(maxHealth);
    combatant.setMaxManaOverridden(maxHealth);

    // (int) (70 * 1.1) truncates to 77.
    int physicalResistanceMinMax = (int) (70 * 1.1);
    CollectibleLootTable lootTable = SpecialEffectsUtils.setResistance(combatant, physicalResistanceMinMax, physicalResistanceMinMax);
    SpecialEffectsUtils.addLootDrop(lootTable, ItemCatalog2.createAutophageLoot(), combatant, lootTable);

    QuestGiver questGiver = new QuestGiver(combatant);
    questGiver.behaviorMode = "MODE_FIRST_MEETING";

    questGiver.setPromptLine("%name%, friend of the Autophage, what is it you seek in this perilous world?");

    questGiver.setGreetingLine("*Zzz... Zzz... Zzz...*");

    questGiver.setPreferredPosition(5);

    Quest2 quest1 = new Quest2("Quest Name");
    quest1.setName("BASALTOR_QUEST_1");
    quest1.markCompleted();
    quest1.setDescription("Great... Another walker. Go away. Let us decay in peace.");
    questGiver.addQuest(quest1);

    // Second step of the chain, gated on 200 Autophage reputation. Each quest names the one before
    // it, so renaming a quest id breaks every later link.
    Quest2 quest2 = SpecialEffectsUtils.createQuest("A Hopeless Rock", "BASALTOR_QUEST_2", "BASALTOR_QUEST_1", "I said... Go away...");
    quest2.setReputationRequirement(200, "Autophage");
    questGiver.addQuest(quest2);

    // Steps 3 to 6 are marked completed at creation and each requires the previous step, carrying
    // Basaltor's dialogue up to the fight quests.
    Quest2 quest3 = new Quest2("Quest Name");
    quest3.setName("BASALTOR_QUEST_3");
    quest3.addAdventure("BASALTOR_QUEST_2");
    quest3.markCompleted();
    quest3.setDescription("Maybe I was wrong. Perhaps there are still good souls among a few walkers. Thank you for helping us.");
    questGiver.addQuest(quest3);

    Quest2 quest4 = new Quest2("Quest Name");
    quest4.setName("BASALTOR_QUEST_4");
    quest4.markCompleted();
    quest4.addAdventure("BASALTOR_QUEST_3");
    quest4.setDescription("There would be one more thing before we can discuss trade...");
    questGiver.addQuest(quest4);

    Quest2 quest5 = new Quest2("Quest Name");
    quest5.setName("BASALTOR_QUEST_5");
    quest5.markCompleted();
    quest5.addAdventure("BASALTOR_QUEST_4");
    quest5.setDescription("The twisted, unnatural beings to the west. They call themselves the Necroveil. A few risen and some human mages of the Unholy Arts... Their guards come here every once in a while, painting runes on our rocks, desecrating them while loudly shrieking... We have had enough of this.");
    questGiver.addQuest(quest5);

    Quest2 quest6 = new Quest2("Quest Name");
    quest6.setName("BASALTOR_QUEST_6");
    quest6.markCompleted();
    quest6.addAdventure("BASALTOR_QUEST_5");
    quest6.setDescription("I don't know what malice they intend to bring to this land, but I know one thing... I don't want them here. We want our peace back.");
    questGiver.addQuest(quest6);

    Quest2 quest7 = SpecialEffectsUtils.createQuest("Death To The Dead", "BASALTOR_QUEST_7", "BASALTOR_QUEST_6", "Go and slay those guards. Once you are done, we can move against their high ranks.");

    // Only the first Death Guard goes through configureGuardian. The other four come from
    // createEnemy.
    Combatant combatant2 = new Combatant("deathguard", "Death Guard #1", 25);
    EnemyFactory.configureGuardian(combatant2);
    quest7.addEnemy(context, combatant2, 1);
    quest7.addEnemy(context, SpecialEffectsUtils.createEnemy("deathguard", "Death Guard #2", 25), 1);
    quest7.addEnemy(context, SpecialEffectsUtils.createEnemy("deathguard", "Death Guard #3", 25), 1);
    quest7.addEnemy(context, SpecialEffectsUtils.createEnemy("deathguard", "Death Guard #4", 25), 1);
    quest7.addEnemy(context, SpecialEffectsUtils.createEnemy("deathguard", "Death Guard #5", 25), 1);
    // Quests 7 and 8 each add 25 reputation and quest 9 adds 50, for 100 Autophage reputation over
    // the fight quests.
    quest7.addPositiveReputation(25, "Autophage");
    questGiver.addQuest(quest7);

    Quest2 quest8 = SpecialEffectsUtils.createQuest("Kael And Ravenna", "BASALTOR_QUEST_8", "BASALTOR_QUEST_7", "Good job, adventurer. Let's move on... The Necroviel must perish.");
    quest8.addEnemy(context, EnemyFactory.createKael(), 1);
    quest8.addEnemy(context, EnemyFactory.createRavenna(), 1);
    quest8.addPositiveReputation(25, "Autophage");
    questGiver.addQuest(quest8);

    Quest2 quest9 = SpecialEffectsUtils.createQuest("The Head Of The Snake", "BASALTOR_QUEST_9", "BASALTOR_QUEST_8", "Yes... Now go and defeat their master, the evil Arkanis.");
    quest9.addEnemy(context, EnemyFactory.createArkanis(), 1);
    quest9.addPositiveReputation(50, "Autophage");
    questGiver.addQuest(quest9);

    // Shop with a single entry, costing 1 Autophage reputation instead of a price.
    SwitchingHandler switchingHandler = new SwitchingHandler("Default Shop");

    ArrayList itemList = new ArrayList();
    ItemAbs item = EnemyFactory.copyItem2(ItemCatalog2.createAutophageReputationItem());
    item.setReputationCost("Autophage", 1);
    itemList.add(item);
    switchingHandler.owner = itemList;

    questGiver.shop = switchingHandler;

    return questGiver;
}

public static Installable createShamanAmplifier()
{
    Installable installable = SpecialEffectsUtils.createInstallable(R.drawable.school_type_shaman, "Rare Shaman Amplifier", "Shaman Amplifier", "Thunderstrike", 10);

    installable.addSkillDamageAmplifier("Ghostly Strike", 10);
    installable.addSkillDamageAmplifier("Burn Corpse", 8);
    installable.addSkillDamageAmplifier("Omen", 8);
    installable.addSkillDamageAmplifier("Drain", 8);

    return installable;
}

/**
 * Builds Gravelon, a second Autophage NPC with the same combat stats as Basaltor (140 damage, 1210
 * health and mana, 77 resistance) and a shorter chain gated at 100 reputation.
 */
public static QuestGiver createGravelon()
{
    Combatant combatant = SpecialEffectsUtils.createNpc("auto_1", "Gravelon The Everstill", 25, "AUTOPHAGE");

    combatant.setFaction(DamageCalculator.getMonsterFaction());

    int damageMinMax = (int) (140 * 1.0);
    SpecialEffectsUtils.setDamage(combatant, damageMinMax, damageMinMax, 80);

    int maxHealth = (int) (1100 * 1.1);
    combatant.setMaxHealthOverridden(maxHealth);
    combatant.setMaxManaOverridden(maxHealth);

    int physicalResistanceMinMax = (int) (70 * 1.1);
    CollectibleLootTable lootTable = SpecialEffectsUtils.setResistance(combatant, physicalResistanceMinMax, physicalResistanceMinMax);
    SpecialEffectsUtils.addLootDrop(lootTable, ItemCatalog2.createAutophageLoot(), combatant, lootTable);

    QuestGiver questGiver = new QuestGiver(combatant);
    questGiver.behaviorMode = "MODE_FIRST_MEETING";

    questGiver.setPreferredPosition(0);

    questGiver.setGreetingLine("*Zzz... Zzz... Zzz...*");

    Quest2 quest1 = new Quest2("Quest Name");
    quest1.setName("GRAVELON_QUEST_1");
    quest1.markCompleted();
    quest1.setDescription("A walker... around here? The last time someone came, he slain one of us. I don't think I want you here.");
    questGiver.addQuest(quest1);

    Quest2 quest2 = new Quest2("Building Trust");
    quest2.setName("GRAVELON_QUEST_2");
    quest2.addAdventure("GRAVELON_QUEST_1");
    quest2.setDescription("What do you want?!");
    quest2.setReputationRequirement(100, "Autophage");
    questGiver.addQuest(quest2);

    Quest2 quest3 = new Quest2("Quest Name");
    quest3.setName("GRAVELON_QUEST_3");
    quest3.addAdventure("GRAVELON_QUEST_2");
    quest3.markCompleted();
    quest3.setDescription("Hmm... well, let's see if you're good for anything...");
    questGiver.addQuest(quest3);

    Quest2 quest4 = new Quest2("Tasty Gems");
    // The name includes the server day count, so day 19675 gives "GRAVELON_QUEST_4_19675". A new
    // quest id each day makes the gem hand-in repeatable daily, and it still requires only
    // GRAVELON_QUEST_3.
    quest4.setName("GRAVELON_QUEST_4_" + ServerTime.getServerDays());
    quest4.sharedReward = true;
    quest4.addAdventure("GRAVELON_QUEST_3");
    quest4.setDescription("Cycles ago, this place was a paradise filled with nourishment deep inside the rocks. But as we slowly digested everything, only a few of us remain without gems to feed on.\n\nPerhaps you could help by retrieving some for me?");
    // Needs three of each gem type, and each hand-in adds 10 Autophage reputation.
    quest4.addRequiredItem(ItemCatalog2.createGem1(3));
    quest4.addRequiredItem(ItemCatalog2.createGem2(3));
    quest4.addPositiveReputation(10, "Autophage");
    questGiver.addQuest(quest4);

    return questGiver;
}
}
