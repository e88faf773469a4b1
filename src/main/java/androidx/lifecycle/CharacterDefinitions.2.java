package androidx.lifecycle;
import android.content.Context;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Consumable;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import app.arena.presets.ArenaPresets;
import app.arena.spawn.EnemyFactory;
import app.arena.ui2.QuestGiver;
import app.arena.util.ExpTiers;
import combat.DamageCalculator;
import app.core.SwitchingHandler;
import app.effects.SpecialEffectsUtils;
import app.items.AiPointCalculator;
import app.items.ItemCatalog2;
import app.loot.CollectibleLootTable;
import app.presets.Skills;
import app.quest2.Quest2;
import app.work.GeneralHelper;
import moves.custom.MightTrigger;
import java.util.ArrayList;

/**
 * Factory methods for quest-giving characters and elixir items.
 */
public abstract class CharacterDefinitions {

  /**
   * Builds Rurik as a quest giver with a fixed seven-step chain. Each quest names its predecessor
   * through addAdventure, so the name strings must match exactly; a typo still compiles.
   */
  public static QuestGiver createRurik() {

    // Rurik alone uses the monster faction; the other givers in this class use the NPC faction.
    Combatant rurik = SpecialEffectsUtils.createEntityWithResurrection("rurik", "Rurik", 10, "ZOMBIE");

    rurik.setFaction(DamageCalculator.getMonsterFaction());

    rurik.setBaseMagicDamageBonus(90);
    rurik.setBasePhysicalDamageBonus(90);
    rurik.setAiCleverness(80);

    // Health and mana are set directly to 1000 rather than derived from a multiplier as in the
    // other givers.
    rurik.setMaxHealthOverridden(1000);
    rurik.setMaxManaOverridden(1000);

    rurik.setBasePhysicalArmorBonus(70);
    rurik.setBaseMagicArmorBonus(70);


    CollectibleLootTable lootTable = new CollectibleLootTable();

    // Rurik's own drop table includes Box Of Tools, which is also the reward of RURIK_QUEST_7.
    lootTable.addItem(ItemCatalog2.createHumanBlood());
    lootTable.addItem(ItemCatalog2.createLeveledItem(R.drawable.box_of_tools, "Box Of Tools", 25, 15));
    rurik.addDropTable(lootTable);

    rurik.learnSkill(ArenaPresets.createSummonVukk2());
    rurik.learnSkill(Skills.createCleave());
    rurik.learnSkill(Skills.createBonebreakerMove());
    rurik.learnSkill(Skills.createDismember());
    rurik.learnSkill(Skills.keenArrow());
    rurik.learnSkill(Skills.createBravery());
    rurik.learnSkill(ArenaPresets.createBashMove());
    rurik.learnSkill(ArenaPresets.createSummonVukk());

    QuestGiver general = new QuestGiver(rurik);

    // The mode is a plain string, so a misspelling compiles without error.
    general.behaviorMode = "MODE_FIRST_MEETING";
    // Positions used by the givers in this class are 1, 2, 4, 6 and 7, one per giver.
    general.setPreferredPosition(4);

    Quest2 q1 = new Quest2("Quest Name");
    // RURIK_QUEST_1 has no addAdventure, which makes it the first step of the chain.
    q1.setName("RURIK_QUEST_1");
    q1.setDescription("So the tale is true... Someone has indeed passed through the Lair of Varmythius.");
    // Quests 1 to 6 are marked completed at creation and set no required item.
    q1.markCompleted();
    general.addQuest(q1);

    Quest2 q2 = new Quest2("Quest Name");
    q2.setName("RURIK_QUEST_2");
    q2.addAdventure("RURIK_QUEST_1");
    q2.setDescription("Even if you hadn't told me your story, I would have guessed it. I have an eye for these things, you know...");
    q2.markCompleted();
    general.addQuest(q2);

    Quest2 q3 = new Quest2("Quest Name");
    q3.setName("RURIK_QUEST_3");
    q3.addAdventure("RURIK_QUEST_2");
    q3.setDescription("I've passed through that vale myself, a long time ago... Anyway, now that you are here, why don't you help me?");
    q3.markCompleted();
    general.addQuest(q3);

    Quest2 q4 = new Quest2("Quest Name");
    q4.setName("RURIK_QUEST_4");
    q4.addAdventure("RURIK_QUEST_3");
    q4.setDescription("Haldar at the forest frontier is pushing me to double tool production within days. The man is a bit full of himself, to say the least.");
    q4.markCompleted();
    general.addQuest(q4);

    Quest2 q5 = new Quest2("Quest Name");
    q5.setName("RURIK_QUEST_5");
    q5.addAdventure("RURIK_QUEST_4");
    q5.setDescription("I can craft the proper woodcutting tools for him if he brings me Riverbane Glands, as we agreed. The material isn't ideal for making equipment, but its excellent water repellent properties make it perfect for repairing my roof.");
    q5.markCompleted();
    general.addQuest(q5);

    Quest2 q6 = new Quest2("Quest Name");
    q6.setName("RURIK_QUEST_6");
    q6.addAdventure("RURIK_QUEST_5");
    q6.setDescription("Since Haldar failed to uphold our agreement by not turning in the Riverbane Glands, I'm afraid this task now falls to you, unless, of course, you'd prefer not to take it on.");
    q6.markCompleted();
    general.addQuest(q6);


    Quest2 q7 = new Quest2("Glands For Tools");
    q7.setName("RURIK_QUEST_7");
    // This quest waits on RURIK_QUEST_6, so reordering or renaming an earlier step breaks the
    // link.
    q7.addAdventure("RURIK_QUEST_6");

    q7.timed = true;

    q7.setDescription("You'll find these beasts if you follow the river to the north, not too far from here. Bring me plenty of their glands, and I'll provide you with tools in return.");
    Collectible cl = ItemCatalog2.createLeveledItem(R.drawable.riverbane_gland, "Riverbane Gland", 25, 5);
    cl.setDescription("Rurik of Rustfall would be grateful for such items.");

    q7.addRequiredItem(cl);

    q7.target = ItemCatalog2.createLeveledItem(R.drawable.box_of_tools, "Box Of Tools", 25);

    // No gold is given; the rewards are the target item and Rustfall reputation.
    q7.goldOverride = 0;
    // The faction is matched by string, so "Rustfall" must be spelled the same as wherever
    // reputation is read.
    q7.addPositiveReputation(5, "Rustfall");
    general.addQuest(q7);

    return general;
  }

  /**
   * The levels varargs may be empty and is passed to createLeveledItem unchanged. Each call builds
   * fresh materials and a fresh consumable.
   */
  public static Collectible createMightElixir(Integer... levels) {
    Collectible res = ItemCatalog2.createLeveledItem(R.drawable.yellow_might_potion, "Might Elixir", 15, levels);
    res.addMadeOfMaterial(ItemCatalog2.createFrostbloom());
    res.addMadeOfMaterial(ItemCatalog2.goldenLeaf());

    // The consumable is built from res before res.setConsumable links it back, so res exists first
    // and is complete only after the last line.
    Consumable c = SpecialEffectsUtils.createMoveMaterial(res, ItemCatalog2.createDistilledWater(), R.drawable.yellow_might_potion, "Might Elixir" );
    c.setCustomTrigger(new MightTrigger(240));
    c.setOverturnerSelfTarget(ArenaPresets.createMightElixir());
    c.setMoveAI(new AiPointCalculator(2));

    res.addSound(R.raw.se_potion_item);
    res.setConsumable(c);

    return res;
  }

  /**
   * Stats are derived from a base times a multiplier, truncated by the int cast.
   */
  public static QuestGiver createLupharis() {

    Combatant lupharisCombatant = SpecialEffectsUtils.createEntityWithResurrection("lupharis_icon", "Lupharis", 25, "WEREWOLF");
    lupharisCombatant.setFaction(DamageCalculator.getNpcFaction());

    double harderFactor = 1.0;
    double harderFactor2 = 1.1;

    // 140 * 1.0 gives 140, used for both damage bonuses.
    int basicDamage = (int)(140 * harderFactor);
    int ai = 80;

    SpecialEffectsUtils.setDamageBonuses(lupharisCombatant, basicDamage, basicDamage, ai);

    // 1100 * 1.1 is slightly above 1210 in double arithmetic, so the cast gives 1210. A product
    // that landed just under a whole number would lose one point, because the cast truncates
    // toward zero.
    int vital = (int)(1100 * harderFactor2);

    lupharisCombatant.setMaxHealthOverridden(vital);
    // Mana is given the same value as health.
    lupharisCombatant.setMaxManaOverridden(vital);

    // 70 * 1.1 truncates to 77, used for both armor bonuses.
    int armor = (int)(70 * harderFactor2);

    // The loot table used for drops comes back from setArmorBonuses, so the armor call must come
    // before configureMonsterDrops.
    CollectibleLootTable collectibleLootTable = SpecialEffectsUtils.setArmorBonuses(lupharisCombatant, armor, armor);

    Collectible fangsOfLupharis = ItemCatalog2.createLeveledItem(R.drawable.fangs_of_lupharis, "Fangs of Lupharis", 25);

    SpecialEffectsUtils.configureMonsterDrops(collectibleLootTable, fangsOfLupharis, lupharisCombatant, collectibleLootTable);

    QuestGiver lupharisQuestGiver = new QuestGiver(lupharisCombatant);

    lupharisQuestGiver.behaviorMode = "MODE_FIRST_MEETING";
    lupharisQuestGiver.setPreferredPosition(2);
    lupharisQuestGiver.setNewcomerLine("You're far from familiar territory. Lost?");
    lupharisQuestGiver.setNoTaskLine("Maybe it's best if you head back to where you came from.");

    Quest2 lupharisFirstMeeting = new Quest2("Quest Name 1");
    lupharisFirstMeeting.setName("LUPHARIS_QUEST_1");
    // Gated on Thalia's faction unlock quest. Lupharis, Ronan and Varkul all open only after
    // THALIA_QUEST_FACTION_UNLOCK.
    lupharisFirstMeeting.addAdventure("THALIA_QUEST_FACTION_UNLOCK");

    lupharisFirstMeeting.setDescription("You're no longer a stranger but an adventurer in my eyes. Step closer, I have a few tasks for you.");
    lupharisFirstMeeting.markCompleted();

    // lupharisFirstMeeting is handed to addAndCreateNamed here rather than to addQuest.
    Quest2 porkQuest1 = SpecialEffectsUtils.addAndCreateNamed (lupharisQuestGiver, lupharisFirstMeeting,
                    "Meat Beyond the Steppes", "LUPHARIS_QUEST_2", "LUPHARIS_QUEST_1");

    porkQuest1.setDescription("Adventurer, the steppes may be rich with meat, but I can\u2019t even remember the last time I had pork. My kind has a bit more appetite for such things.\n\nThink you can bring me some?");
    porkQuest1.goldOverride = 0;
    Collectible pork = ItemCatalog2.createPork(10);
    porkQuest1.addRequiredItem(pork);
    // "Windpeak Nomads" is repeated as a literal across this class; every copy must match for
    // reputation to add up.
    porkQuest1.addPositiveReputation(15, "Windpeak Nomads");

    lupharisQuestGiver.addQuest(porkQuest1);

    return lupharisQuestGiver;
  }

  public static Collectible createPocketWinterElixir(Integer... levels) {
    Collectible res = ItemCatalog2.createLeveledItem(R.drawable.ice_potion, "Pocket Winter Elixir", 16, levels);

    res.addMadeOfMaterial(ItemCatalog2.createFrostbloom());
    res.addMadeOfMaterial(ItemCatalog2.iceRadish());

    Consumable c = SpecialEffectsUtils.createMoveMaterial(res, ItemCatalog2.createDistilledWater(), R.drawable.ice_potion, "Pocket Winter Elixir" );
    c.setOverturnerSelfTarget(ArenaPresets.createPocketWinterElixir());
    c.setMoveAI(new GeneralHelper(2));

    res.addSound(R.raw.se_potion_item);
    res.setConsumable(c);

    return res;
  }

  /**
   * The stats match Lupharis exactly: 140 damage, 1210 health and mana, 77 armor.
   */
  public static QuestGiver createRonan() {

    Combatant ronanCombatant = SpecialEffectsUtils.createEntityWithResurrection("ronan_icon", "Ronan", 25, "ZOMBIE");
    ronanCombatant.setFaction(DamageCalculator.getNpcFaction());

    double multiplier = 1.0;
    double vitalMultiplier = 1.1;

    int baseDamage = (int)(140 * multiplier);
    int aiValue = 80;

    SpecialEffectsUtils.setDamageBonuses(ronanCombatant, baseDamage, baseDamage, aiValue);

    int baseVital = (int)(1100 * vitalMultiplier);
    ronanCombatant.setMaxHealthOverridden(baseVital);
    ronanCombatant.setMaxManaOverridden(baseVital);

    int baseArmor = (int)(70 * vitalMultiplier);

    CollectibleLootTable ronanLootTable = SpecialEffectsUtils.setArmorBonuses(ronanCombatant, baseArmor, baseArmor);

    Collectible humanBlood = ItemCatalog2.createHumanBlood();

    SpecialEffectsUtils.configureMonsterDrops(ronanLootTable, humanBlood, ronanCombatant, ronanLootTable);

    QuestGiver ronanQuestGiver = new QuestGiver(ronanCombatant);

    ronanQuestGiver.behaviorMode = "MODE_FIRST_MEETING";
    ronanQuestGiver.setPreferredPosition(7);
    ronanQuestGiver.setNewcomerLine("I don't recall inviting company.");
    ronanQuestGiver.setNoTaskLine("Do I need to insist again? Go away.");

    Quest2 ronanFirstQuest = new Quest2("Quest Name 1");
    ronanFirstQuest.setName("RONAN_QUEST_1");
    ronanFirstQuest.addAdventure("THALIA_QUEST_FACTION_UNLOCK");
    ronanFirstQuest.setDescription("You are good for something after all... But slaying the Phoenix on your own? I must admit, that's not bad.");
    ronanFirstQuest.goldOverride = 0;
    ronanFirstQuest.markCompleted();
    ronanQuestGiver.addQuest(ronanFirstQuest);

    Quest2 ronanSecondQuest = new Quest2("Quest Name 1");
    ronanSecondQuest.setName("RONAN_QUEST_2");

    // The prerequisite key and text go through createKeyedDescription instead of addAdventure and
    // setDescription. Its return value, not a literal, is what goldOverride receives.
    ronanSecondQuest.goldOverride = SpecialEffectsUtils.createKeyedDescription(ronanSecondQuest, "RONAN_QUEST_1", "We, the Windpeak Nomads, rarely mingle with outsiders. Those who find their way here often carry heavy burdens. In these isolated mountains, with our small numbers, we learn to let go of the hardships of our past.", 0);

    ronanSecondQuest.markCompleted();

    ronanQuestGiver.addQuest(ronanSecondQuest);

    Quest2 ronanThirdQuest = new Quest2("Quest Name 1");
    ronanThirdQuest.setName("RONAN_QUEST_3");

    ronanThirdQuest.goldOverride = SpecialEffectsUtils.createKeyedDescription(ronanThirdQuest, "RONAN_QUEST_2", "I will never return to the city. Codrer is a scar on humanity. Sometimes, I wish people had wings, so we could fly anywhere, just like birds. Snowy mountaintops or remote islands... Imagine that, stranger.", 0);

    ronanThirdQuest.markCompleted();

    ronanQuestGiver.addQuest(ronanThirdQuest);

    Quest2 ronanFourthQuest = new Quest2("Quest Name 1");
    ronanFourthQuest.setName("RONAN_QUEST_4");

    ronanFourthQuest.goldOverride = SpecialEffectsUtils.createKeyedDescription(ronanFourthQuest, "RONAN_QUEST_3", "Well, speaking of birds and other necessities... I might have a few tasks for you. I'll be honest, if you seek our treasures, you'll need to work hard for the Windpeak Nomads. Only then will Talia allow you to choose from our wares.", 0);

    ronanFourthQuest.markCompleted();

    ronanQuestGiver.addQuest(ronanFourthQuest);

    Quest2 falconQuest = new Quest2("The Birds Knows Something");
    falconQuest.setName("RONAN_QUEST_5");
    // The falcon quest is the only one here that is not marked completed. It is timed and waits on
    // RURIK-style chaining through RONAN_QUEST_4.
    falconQuest.addAdventure("RONAN_QUEST_4");

    falconQuest.setDescription("Lately, the falcons of the mountains have gone missing. Ever since that Anomaly appeared to the southwest, the birds have gone wild and scattered across the land.\n\n" +
            "If you come across any, please bring them back to me. They belong here, in their natural habitat.");

    falconQuest.timed = true;

    Collectible falcon = ItemCatalog2.createFalcon();
    falconQuest.addRequiredItem(falcon);

    // Gives 1 reputation, the smallest reward in this class.
    falconQuest.addPositiveReputation(1, "Windpeak Nomads");

    ronanQuestGiver.addQuest(falconQuest);

    return ronanQuestGiver;
  }

  public static Collectible createProtectionElixir(Integer... levels) {
    Collectible res = ItemCatalog2.createLeveledItem(R.drawable.protection_elixir, "Protection Elixir", 18, levels);

    res.addMadeOfMaterial(ItemCatalog2.iceRadish());
    res.addMadeOfMaterial(ItemCatalog2.createSnowdrop());

    Consumable c = SpecialEffectsUtils.createMoveMaterial(res, ItemCatalog2.createDistilledWater(), R.drawable.protection_elixir, "Protection Elixir" );
    c.setOverturnerSelfTarget(ArenaPresets.createProtectionElixir());
    c.setMoveAI(new GeneralHelper(6));

    res.addSound(R.raw.se_potion_item);
    res.setConsumable(c);

    return res;
  }

  /**
   * Thalia's chain gates the other Windpeak givers. The context is needed for addEnemy, and the
   * player for the reputation-priced shop items.
   */
  public static QuestGiver createThalia(Context context, Player player) {

    Combatant thaliaCombatant = SpecialEffectsUtils.createEntityWithResurrection("thalia_icon", "Thalia", 25, "ZOMBIE");
    thaliaCombatant.setFaction(DamageCalculator.getNpcFaction());

    double multiplier = 1.0;
    double vitalMultiplier = 1.1;

    int baseDamage = (int)(140 * multiplier);
    int aiValue = 80;

    SpecialEffectsUtils.setDamageBonuses(thaliaCombatant, baseDamage, baseDamage, aiValue);

    int baseVital = (int)(1100 * vitalMultiplier);
    thaliaCombatant.setMaxHealthOverridden(baseVital);
    thaliaCombatant.setMaxManaOverridden(baseVital);

    int baseArmor = (int)(70 * vitalMultiplier);

    CollectibleLootTable thaliaLootTable = SpecialEffectsUtils.setArmorBonuses(thaliaCombatant, baseArmor, baseArmor);

    Collectible humanBlood = ItemCatalog2.createHumanBlood();

    SpecialEffectsUtils.configureMonsterDrops(thaliaLootTable, humanBlood, thaliaCombatant, thaliaLootTable);


    QuestGiver general = new QuestGiver(thaliaCombatant);

    general.behaviorMode = "MODE_FIRST_MEETING";
    general.setPreferredPosition(1);
    general.setNewcomerLine("Hi there!");

    Quest2 a = new Quest2("Quest Name 1");
    // THALIA_QUEST_1 has no prerequisite and starts Thalia's chain.
    a.setName("THALIA_QUEST_1");
    a.setDescription("Well, well, what do we have here? Few venture this far into these lands. You're not from around here, are you?");
    a.goldOverride = 0;
    a.markCompleted();

    general.addQuest(a);

    Quest2 b = new Quest2("Quest Name 1");
    b.setName("THALIA_QUEST_2");
    b.goldOverride = SpecialEffectsUtils.createKeyedDescription(b, "THALIA_QUEST_1", "If you've come this far, you must've met my friends. The Windpeak Nomads aren't the friendliest bunch, but once you prove your worth, our friendship could bloom into something as rare as a rose in the wild. If you catch my drift.", 0);
    b.markCompleted();

    general.addQuest(b);

    Quest2 faction = new Quest2("Path to Nomadic Friendship");
    // Other givers check this exact name, so renaming it cuts off Lupharis, Ronan and Varkul.
    faction.setName("THALIA_QUEST_FACTION_UNLOCK");
    faction.addAdventure("THALIA_QUEST_2");
    // Requires the POS_200 tier of Windpeak Nomads reputation. The three Convincing quests below
    // give 80 each, 240 in total.
    faction.setReputationRequirement(ExpTiers.POS_200, "Windpeak Nomads");
    faction.setDescription("I see great potential in you. If you help me with a few tasks, I might be able to convince the rest of the Windpeak Nomads that forming a friendship or even an alliance with you could be worth their while.");
    faction.goldOverride = 0;

    // faction is handed to addAndCreateNamed rather than to addQuest.
    Quest2 varkulQuest = SpecialEffectsUtils.addAndCreateNamed (general, faction,
            "Convincing Varkul", "THALIA_QUEST_3", "THALIA_QUEST_2");

    varkulQuest.setDescription("Varkul is the strangest among us, though, honestly, we're all strange here in the Windpeak Nomads. He used to be one of the Ironfang Clan, but he left without ever explaining why. Our first rule here is no questions asked. We've chosen isolation in these mountains, each of us hiding something we want to leave behind.\n\n" +
            "It's hard to guess what Varkul might think of you, but as an Orc, we should trust in his sense of honor. Prove yourself by defeating the Ironfang Clan's spirit champion. That will surely earn you some respect in his eyes.");
    varkulQuest.goldOverride = 0;
    Combatant orc = EnemyFactory.createOrcChampion();
    // The enemy is added with the context passed into createThalia, which is why this factory
    // takes a Context.
    varkulQuest.addEnemy(context, orc, 1);
    varkulQuest.addPositiveReputation(80, "Windpeak Nomads");


    Quest2 lupharisQuest = SpecialEffectsUtils.addAndCreateNamed (general, varkulQuest,
            "Convincing Lupharis", "THALIA_QUEST_4", "THALIA_QUEST_2");

    lupharisQuest.setDescription("Lupharis is one of our oldest members. Few have seen him in his human form. He claims that the longer he stays away from the crowded streets of towns and cities, the less he feels like himself.\n\n" +
            "Here I am, chatting with a good listener of course I am, but the truth is, Lupharis is still in mourning. It's family business, so I'll keep it brief. An individual named Kael took someone dear from him... You can imagine the rest.\n\n" +
            "Travel to the far southwest and take Kael's life as retribution. Bring back his metallic purple helmet as proof of your deed.");

    Collectible kael = ItemCatalog2.createKaelHelmet();

    lupharisQuest.addRequiredItem(kael);

    lupharisQuest.goldOverride = 0;
    lupharisQuest.addPositiveReputation(80, "Windpeak Nomads");

    general.addQuest(lupharisQuest);

    // Unlike the quests beside it, no goldOverride is assigned to ronanQuest here.
    Quest2 ronanQuest = SpecialEffectsUtils.createNamed ("Convincing Ronan", "THALIA_QUEST_5", "THALIA_QUEST_2",
            "Ronan came from the distant city of Codrer. He had business involving a 'murder under unclear circumstances' with some nobleman, so he chose the mountains over the endless bureaucratic ordeals of the city's corrupt judiciary.\n\n" +
            "Being the free spirit that he is, Ronan is fascinated by birds, especially large ones. The largest I know of is the Sunflame Phoenix, which lives far to the southeast.\n\n" +
            "Go and fetch a feather from the beast. I'm sure Ronan will be flattered."
    );

    Collectible feather = ItemCatalog2.createPhoenixFeather();

    ronanQuest.addRequiredItem(feather);
    ronanQuest.addPositiveReputation(80, "Windpeak Nomads");

    general.addQuest(ronanQuest);

    SwitchingHandler windpeakNomadShop = new SwitchingHandler("Default Shop");

    // A raw ArrayList is filled by addWindpeakReputationItem and then assigned as the shop's item
    // list.
    ArrayList personalInventory = new ArrayList<>();

    Collectible fishingNet = ItemCatalog2.createLeveledItem(R.drawable.fishing_net, "Rope Net", 25);
    // The last argument differs per item: 1, 5 and 50.
    Skills.addWindpeakReputationItem(fishingNet, player, personalInventory, 1);

    Collectible majorPotion = createMajorHealthPotion();
    Skills.addWindpeakReputationItem(majorPotion, player, personalInventory, 5);

    // The vellum is set to level 24, and the installed sigil gives a ranged crit chance of 4.
    int usedReqLevel = 24;
    int rangedCritValue = 4;

    Eatable vellum= ItemCatalog2.createBasicItem(R.drawable.vellum, "Vellum - Phantom Quiver");
    vellum.setLevel(usedReqLevel);

    Installable inst = new Installable(R.drawable.sigil_arrows, "Phantom Quiver");

    // The installable is configured fully before being attached to the vellum.
    inst.setBackSlot();
    inst.setRangedCritChance(rangedCritValue);

    vellum.setInstallable(inst);

    Skills.addWindpeakReputationItem(vellum, player, personalInventory, 50);

    // The list must be filled before this assignment only if items holds a copy; assigning it
    // after the three adds keeps either case correct.
    windpeakNomadShop.items = personalInventory;

    // The shop is stored as questReward on the giver.
    general.questReward = windpeakNomadShop;

    return general;
  }

  public static Collectible createRegenerationElixir(Integer... levels) {
    Collectible res = ItemCatalog2.createLeveledItem(R.drawable.elixir_green_3, "Regeneration Elixir", 18, levels);

    res.addMadeOfMaterial(ItemCatalog2.goldenLeaf());
    res.addMadeOfMaterial(ItemCatalog2.createSnowdrop());

    Consumable c = SpecialEffectsUtils.createMoveMaterial(res, ItemCatalog2.createDistilledWater(), R.drawable.elixir_green_3, "Regeneration Elixir" );
    c.setOverturnerSelfTarget(ArenaPresets.createRegenerationElixir());
    c.setMoveAI(new AiPointCalculator(4));

    res.addSound(R.raw.se_potion_item);
    res.setConsumable(c);

    return res;
  }

  /**
   * The stats match Lupharis exactly: 140 damage, 1210 health and mana, 77 armor.
   */
  public static QuestGiver createVarkul() {

    Combatant varkulCombatant = SpecialEffectsUtils.createEntityWithResurrection("varkul_icon", "Varkul", 25, "ORC");
    varkulCombatant.setFaction(DamageCalculator.getNpcFaction());

    double difficultyMultiplier = 1.0;
    double vitalPenalty = 1.1;

    int baseDamageValue = (int)(140 * difficultyMultiplier);
    int aiLevel = 80;

    SpecialEffectsUtils.setDamageBonuses(varkulCombatant, baseDamageValue, baseDamageValue, aiLevel);

    int baseVitalValue = (int)(1100 * vitalPenalty);
    varkulCombatant.setMaxHealthOverridden(baseVitalValue);
    varkulCombatant.setMaxManaOverridden(baseVitalValue);

    int defenseValue = (int)(70 * vitalPenalty);

    CollectibleLootTable varkulLootTable = SpecialEffectsUtils.setArmorBonuses(varkulCombatant, defenseValue, defenseValue);

    Collectible humanBlood = ItemCatalog2.createHumanBlood();

    SpecialEffectsUtils.configureMonsterDrops(varkulLootTable, humanBlood, varkulCombatant, varkulLootTable);

    QuestGiver varkulGiver = new QuestGiver(varkulCombatant);

    varkulGiver.behaviorMode = "MODE_FIRST_MEETING";
    varkulGiver.setPreferredPosition(6);
    varkulGiver.setNewcomerLine("I didn't expect to meet anyone today. Especially not strangers... And I would like to keep it that way.");
    varkulGiver.setNoTaskLine("You're still here?");

    Quest2 q1 = new Quest2("Quest Name 1");
    q1.setName("VARKUL_QUEST_1");
    // Gated on Thalia's faction unlock, like Lupharis and Ronan.
    q1.addAdventure("THALIA_QUEST_FACTION_UNLOCK");

    q1.setDescription("So Talia was right about you after all. Defeating the Ironfang Clan Spirit Champion is impressive, I give you that. However, let' s start with something smaller and work our way up.\n\n" +
            "I want to see your skills firsthand before allowing anyone too close to our wares.");

    q1.markCompleted();
    varkulGiver.addQuest(q1);


    Quest2 pantsQuest = new Quest2("Fitting the Nomad");
    // Only pantsQuest sets a quest level, which is 12 here.
    pantsQuest.setLevel(12);
    pantsQuest.setName("VARKUL_QUEST_ITEM_1");
    pantsQuest.addAdventure("VARKUL_QUEST_1");
    pantsQuest.setDescription("Can you bring me a nice pair of pants? They're called 'Nomadic,' and I thought they would be a good fit for our faction.");

    Collectible nomadicPants = DamageCalculator.createNomadicPants();
    pantsQuest.addRequiredItem(nomadicPants);
    pantsQuest.addPositiveReputation(20, "Windpeak Nomads");

    // pantsQuest is handed to addAndCreateNamed rather than to addQuest. The tea and materials
    // quests both wait on VARKUL_QUEST_1, not on each other.
    Quest2 teaQuest = SpecialEffectsUtils.addAndCreateNamed (varkulGiver, pantsQuest,
            "Rustfall Remedies: Tea Time", "VARKUL_QUEST_2", "VARKUL_QUEST_1");

    teaQuest.setDescription("Since I left the Ironfang Clan, I' ve been suffering from a bothersome illness. It' s not serious, thank Autumn, but it' s quite uncomfortable.\n\n" +
            "Bring me as many healing teas from Drogath as you can. You' ll find him in Rustfall, not far from the lake.");

    Collectible healingTea = ItemCatalog2.createLeveledItem(R.drawable.healing_tea, "Healing Tea", 25);
    healingTea.setDescription("A general remedy for colds and other ailments, crafted by Drogath using his secret recipe.");

    teaQuest.addRequiredItem(healingTea);
    teaQuest.addPositiveReputation(5, "Windpeak Nomads");

    varkulGiver.addQuest(teaQuest);

    Quest2 xpeditionQuest = SpecialEffectsUtils.createNamed ("Forging Comfort", "VARKUL_QUEST_3", "VARKUL_QUEST_1",
            "The weather around these mountains is far from ideal. I am more accustomed to the heat at the Ironfang Clan's village. I want to create something warm yet worthy of a warrior like myself.\n\n" +
            "Could you please gather these materials for me? I need them to craft proper equipment.");

    // This requires both dragon leather, created with argument 3, and the Scales of Voltan.
    Collectible rawDragon = ItemCatalog2.createRawDragonLeather(3);
    xpeditionQuest.addRequiredItem(rawDragon);
    Collectible dragonScales = ItemCatalog2.createScalesOfVoltan();

    xpeditionQuest.addRequiredItem(dragonScales);
    xpeditionQuest.addPositiveReputation(10, "Windpeak Nomads");

    varkulGiver.addQuest(xpeditionQuest);

    return varkulGiver;
  }
}
