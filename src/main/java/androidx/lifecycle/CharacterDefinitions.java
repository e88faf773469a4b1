package androidx.lifecycle;
import android.content.Context;

import ai.KeyHelper;
import combat.DamageCalculator;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Consumable;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;
import app.effects.SpecialEffectsUtils;
import app.items.AiPointCalculator;
import app.items.ItemCatalog;
import app.items.ItemCatalog2;
import java.util.ArrayList;
import java.util.HashMap;
import app.loot.CollectibleLootTable;
import app.skills.MovePresets;
import app.arena.ui2.QuestGiver;
import app.arena.presets.ArenaPresets;
import app.quest2.Quest2;
import app.core.SwitchingHandler;
import app.presets.Skills;
import app.arena.spawn.EnemyFactory;
import app.support.VendorStock;
import app.work.GeneralHelper;

/**
 * This class holds only static factories. Each call builds new objects, so two callers never share
 * a giver, quest or item instance.
 */
public abstract class CharacterDefinitions {

    /**
     * This builds Garrick's combatant, drop table, skills and quest list. Three introductory
     * quests are marked completed at construction, and later quests branch off the third one.
     */
    public static QuestGiver createGarrick(Context context) {
        Combatant garrick = SpecialEffectsUtils.createEntityWithResurrection("icon_garrick", "Farmer Garrick", 10, "ZOMBIE");
        garrick.setFaction(DamageCalculator.rustfallFaction());
        garrick.setBaseMagicDamageBonus(35);
        garrick.setBasePhysicalDamageBonus(35);
        garrick.setAiCleverness(80);
        garrick.setMaxHealthOverridden(1100);
        garrick.setMaxManaOverridden(1100);
        garrick.setBasePhysicalArmorBonus(18);
        garrick.setBaseMagicArmorBonus(18);

        // The four weighted items each have weight 50. Human blood is added through addItem,
        // without a weight.
        CollectibleLootTable lt = new CollectibleLootTable();
        lt.addItemWithWeight(ItemCatalog2.goldenChalice(), 50);
        lt.addItemWithWeight(ItemCatalog2.createOliveRod(10), 50);
        lt.addItemWithWeight(ItemCatalog2.createBundleOfWood(5), 50);
        lt.addItemWithWeight(ItemCatalog2.createWheat(5), 50);
        lt.addItem(ItemCatalog2.createHumanBlood());
        garrick.addDropTable(lt);

        garrick.learnSkill(ArenaPresets.createGeneralTaunt());
        garrick.learnSkill(Skills.createCleave());
        garrick.learnSkill(Skills.createBonebreakerMove());
        garrick.learnSkill(ArenaPresets.createStealForce());
        garrick.learnSkill(ArenaPresets.createGoldenLantern());
        garrick.learnSkill(ArenaPresets.createHolyPrayer());
        garrick.learnSkill(ArenaPresets.createPushbackMove());
        garrick.learnSkill(ArenaPresets.createSmite());
        garrick.learnSkill(MovePresets.createBuffHaste());
        garrick.learnSkill(MovePresets.createMysticism());
        garrick.learnSkill(ArenaPresets.createGeneralTaunt());

        QuestGiver qg = new QuestGiver(garrick);
        qg.behaviorMode = "MODE_FIRST_MEETING";
        qg.setPreferredPosition(0);
        Quest2 quest1 = new Quest2("Quest Name");
        quest1.setName("GARRICK_QUEST_1");
        quest1.setDescription("Ah, adventurer! You caught me at a good time. This year's crop is shaping up to be better than usual. Almost too good to be true, if you ask me. But you know what they say, hard work and a bit of luck go a long way.");
        quest1.markCompleted();
        qg.addQuest(quest1);

        Quest2 quest2 = new Quest2("Quest Name");
        quest2.setName("GARRICK_QUEST_2");
        // This string must equal the setName value of the earlier quest exactly. Names are plain
        // strings, so the compiler will not catch a mismatch. The same holds for every
        // addAdventure call and every prerequisite name passed to createNamed.
        quest2.addAdventure("GARRICK_QUEST_1");
        quest2.setDescription("Now, between you and me, there's more to this success than just good weather and toil. I've been using a special kind of fertilizer, not your everyday stuff. It's rare, mind you, but with it, my yields have nearly doubled.");
        quest2.markCompleted();
        qg.addQuest(quest2);

        Quest2 quest3 = new Quest2("Quest Name");
        quest3.setName("GARRICK_QUEST_3");
        quest3.addAdventure("GARRICK_QUEST_2");
        quest3.setDescription("If I could get my hands on more of it, I'd be able to feed half of Rustfall with what I grow here. But alas, it's not easy to come by. There is a majestic beast that yields what I need. It lives to the east, in the mountains.");
        quest3.markCompleted();
        qg.addQuest(quest3);

        Quest2 d1 = new Quest2("Harvest of the Highlands");
        // The server day is appended to the name, so each server day produces a quest with a
        // different name. For example, day 300 gives GARRICK_QUEST_DAILY_1_300. Any code matching
        // this quest by its exact name would see a new quest each day.
        d1.setName("GARRICK_QUEST_DAILY_1_" + ServerTime.getServerDays());
        d1.addAdventure("GARRICK_QUEST_3");
        d1.sharedReward = true;

        d1.setDescription("So, what do you say? Will you bring me that special fertilizer?");

        // The level passed here is 25. The wolf jaw below also passes 25, plus one extra argument,
        // 5, which is forwarded through the varargs parameter.
        Collectible reqItem = ItemCatalog2.createLeveledItem(R.drawable.sack_of_fertilizer, "Fertilizer", 25);
        reqItem.setDescription("Basic resource for the town of Rustfall.");

        d1.addRequiredItem(reqItem);
        d1.target = ItemCatalog2.createWheat();
        d1.addPositiveReputation(5, "Rustfall");

        qg.addQuest(d1);

        Quest2 wolfQuest = new Quest2("Wild Frontier");
        wolfQuest.setName("GARRICK_QUEST_WOLVES_REPEATABLE");
        wolfQuest.timed = true;
        wolfQuest.addAdventure("GARRICK_QUEST_3");
        wolfQuest.setDescription("The wolves... they've become more than a nuisance. Packs of them, larger and fiercer than ever before, have been coming down from the northwest.\n\nIf you can find their den and chase them away, the people of Rustfall won't forget it.");
        Collectible vellum = ItemCatalog2.createLeveledItem(R.drawable.wolf_jaw, "Wolf Jaw", 25, 5);
        vellum.setDescription("Garrick of Rustfall would be grateful for such items.");
        wolfQuest.addRequiredItem(vellum);
        wolfQuest.addPositiveReputation(20, "Rustfall");

        qg.addQuest(wolfQuest);

        // The second name is this quest's own name, and the third is the quest it follows. Quests
        // 5, 6 and 7 form a chain in which each one names the previous one.
        Quest2 investmentQuest1 = SpecialEffectsUtils.createNamed("Wheat and Wealth - Small Investment", "GARRICK_QUEST_5", "GARRICK_QUEST_3", "I've got a plan to make my fields even more bountiful, but it'll take some gold to set it in motion. If you could help me with the investment, I can make permanent improvements to my crops.\n\nThis would increase the amount of wheat you can harvest from the northern fields.");
        // The investment tiers ask for 50, 100 and then 200 money. goldOverride is 0 on all three,
        // and each grants 5 Rustfall reputation.
        investmentQuest1.minMoney = 50;
        investmentQuest1.target = ItemCatalog2.createWheat();
        investmentQuest1.goldOverride = 0;
        investmentQuest1.addPositiveReputation(5, "Rustfall");
        qg.addQuest(investmentQuest1);

        Quest2 investmentQuest2 = SpecialEffectsUtils.createNamed("Wheat and Wealth - Medium Investment",
                "GARRICK_QUEST_6", "GARRICK_QUEST_5", "I've got a plan to make my fields even more bountiful, but it'll take some gold to set it in motion. If you could help me with the investment, I can make permanent improvements to my crops.\n\nThis would increase the amount of wheat you can harvest from the northern fields.");
        investmentQuest2.minMoney = 100;
        investmentQuest2.target = ItemCatalog2.createWheat();
        investmentQuest2.goldOverride = 0;
        investmentQuest2.addPositiveReputation(5, "Rustfall");
        qg.addQuest(investmentQuest2);

        Quest2 investmentQuest3 = SpecialEffectsUtils.createNamed("Wheat and Wealth - Large Investment",
                "GARRICK_QUEST_7", "GARRICK_QUEST_6", "I've got a plan to make my fields even more bountiful, but it'll take some gold to set it in motion. If you could help me with the investment, I can make permanent improvements to my crops.\n\nThis would increase the amount of wheat you can harvest from the northern fields.");
        investmentQuest3.minMoney = 200;
        investmentQuest3.target = ItemCatalog2.createWheat();
        investmentQuest3.goldOverride = 0;
        investmentQuest3.addPositiveReputation(5, "Rustfall");
        qg.addQuest(investmentQuest3);

        // This quest hangs off GARRICK_QUEST_3, like the daily, wolf and first investment quests.
        // It does not follow the investment chain.
        Quest2 riverbaneQuest = SpecialEffectsUtils.createNamed("Bane of the River", "GARRICK_QUEST_8", "GARRICK_QUEST_3", "A creature called Riverbane is invading from the northeast waterfalls. It's spreading fast, choking our rivers and driving away the fish. We need someone to stop it before it destroys the river's ecosystem.\n\nWould you help?");
        // The Context passed to createGarrick is used only here, to register five Riverbane
        // enemies.
        riverbaneQuest.addEnemy(context, EnemyFactory.createRiverbane(), 5);
        riverbaneQuest.target = ItemCatalog2.createWheat();
        riverbaneQuest.goldOverride = 0;
        riverbaneQuest.addPositiveReputation(10, "Rustfall");
        qg.addQuest(riverbaneQuest);

        return qg;
    }

    /**
     * useChances is forwarded unchanged to createLeveledItem. Calling with no arguments passes an
     * empty array. The elixir level is 15.
     */
    public static Collectible createLesserProtectionElixir(Integer... useChances) {
        Collectible potion = ItemCatalog2.createLeveledItem(R.drawable.golden_leaf_elixir, "Lesser Protection Elixir", 15, useChances);

        potion.addMadeOfMaterial(ItemCatalog2.createCommonMint());
        potion.addMadeOfMaterial(ItemCatalog2.goldenLeaf());

        // Distilled water is passed in addition to the two materials added above. The icon and
        // name must match the ones used for the potion.
        Consumable consumable = SpecialEffectsUtils.createMoveMaterial(potion, ItemCatalog2.createDistilledWater(), R.drawable.golden_leaf_elixir, "Lesser Protection Elixir");
        consumable.setOverturnerSelfTarget(ArenaPresets.createLesserProtectionElixir());
        consumable.setMoveAI(new AiPointCalculator(6));

        potion.addSound(R.raw.se_potion_item);
        potion.setConsumable(consumable);

        return potion;
    }

    /**
     * This builds Gideon and his shop. The player is needed only so addRustfallStock can tailor
     * each stock entry. The rotating picks depend on DamageCalculator.dayCounter(), so the shop
     * content changes with the day.
     */
    public static QuestGiver createGideon(Player player) {
        Combatant gideon = SpecialEffectsUtils.createEntityWithResurrection("icon_gideon", "Gideon", 10, "ZOMBIE");
        gideon.setFaction(DamageCalculator.rustfallFaction());
        gideon.setBaseMagicDamageBonus(80);
        gideon.setBasePhysicalDamageBonus(80);
        gideon.setAiCleverness(80);
        gideon.setMaxHealthOverridden(1100);
        gideon.setMaxManaOverridden(1100);
        gideon.setBasePhysicalArmorBonus(25);
        gideon.setBaseMagicArmorBonus(25);

        CollectibleLootTable lt = new CollectibleLootTable();
        lt.addItem(ItemCatalog2.createHumanBlood());
        HashMap puf = ItemCatalog.items;
        Installable glaciate = new Installable(R.drawable.glaciate, "Glaciate");
        glaciate.setGlovesSlot();
        glaciate.setExtraFreezingTurns(2);
        Eatable glac = ItemCatalog2.createVellum(glaciate);
        glac.setLevel(12);
        lt.addItemWithWeight(glac, 40);
        lt.addItemWithWeight(ItemCatalog2.batchOfOliveBranch(), 40);
        lt.addItemWithWeight(ItemCatalog2.rustfallJerkin(), 40);
        gideon.addDropTable(lt);

        gideon.learnSkill(ArenaPresets.createGeneralTaunt());
        gideon.learnSkill(ArenaPresets.createSerenity());
        gideon.learnSkill(ArenaPresets.createVenomArrow());
        gideon.learnSkill(ArenaPresets.createFrostArrowMove2());
        gideon.learnSkill(ArenaPresets.createGlacierArrow());
        gideon.learnSkill(Skills.createAcidShuriken());
        gideon.learnSkill(Skills.createLance());
        gideon.learnSkill(ArenaPresets.createBarrage());
        gideon.learnSkill(ArenaPresets.createAim());

        QuestGiver qg = new QuestGiver(gideon);
        qg.behaviorMode = "MODE_FIRST_MEETING";
        qg.setPreferredPosition(0);
        qg.setGreetingLine("Hi there!");
        qg.setPromptLine("Friends of Rustfall, come closer! Have a look at my wares!");

        Quest2 quest1 = new Quest2("Quest Name");
        quest1.setName("GIDEON_QUEST_1");
        quest1.setDescription("A new face, here in Rustfall? Am I not hallucinating?");
        quest1.markCompleted();
        qg.addQuest(quest1);

        Quest2 quest2 = new Quest2("Quest Name");
        quest2.setName("GIDEON_QUEST_2");
        quest2.addAdventure("GIDEON_QUEST_1");
        quest2.setDescription("Well... Listen, new face... Groga's command is for me to sell our wares only to the friends of Rustfall. If you want to buy from us, you have to work for it, you know what I mean?");
        quest2.markCompleted();
        qg.addQuest(quest2);

        SwitchingHandler dd = new SwitchingHandler("Default Shop");

        // This list is filled by every addRustfallStock call below. At the end it is stored in the
        // shop's owner field, and the shop becomes this giver's questReward.
        ArrayList stock = new ArrayList<>();

        // The counter is read again for the ring and the weapon. If the day rolls over between
        // these calls, the picks could come from different days.
        long rand = DamageCalculator.dayCounter();
        // The day counter is divided by 4, so the vellum pick only moves every four days. Days 0
        // to 3 give 0, days 4 to 7 give 1, and day 10 gives 2. The other picks below use the raw
        // counter and change daily.
        long rand2 = DamageCalculator.dayCounter() / 4;

        ArrayList sjl = new ArrayList<>();
        Eatable m11 = ItemCatalog2.createVellum(ItemCatalog.createEmberInstallable());
        m11.setDailyOffer(true);
        m11.setLevel(24);
        sjl.add(m11);

        Eatable m = ItemCatalog2.createVellum(ItemCatalog.createStoneskinInstallable());
        m.setDailyOffer(true);
        m.setLevel(24);
        sjl.add(m);
        Eatable m2 = ItemCatalog2.createVellum(ItemCatalog.createVampiricInstallable());
        m2.setDailyOffer(true);
        m2.setLevel(24);
        sjl.add(m2);
        Eatable m3 = ItemCatalog2.createVellum(ItemCatalog.createStormInstallable());
        m3.setDailyOffer(true);
        m3.setLevel(24);
        sjl.add(m3);
        Eatable m4 = ItemCatalog2.createVellum(ItemCatalog.createVenomInstallable());
        m4.setDailyOffer(true);
        m4.setLevel(24);
        sjl.add(m4);
        Eatable m5 = ItemCatalog2.createVellum(ItemCatalog.createWardInstallable());
        m5.setDailyOffer(true);
        m5.setLevel(24);
        sjl.add(m5);
        Eatable m6 = ItemCatalog2.createVellum(ItemCatalog.createSwiftnessInstallable());
        m6.setDailyOffer(true);
        m6.setLevel(24);
        sjl.add(m6);
        Eatable m7 = ItemCatalog2.createVellum(ItemCatalog.createBerserkInstallable());
        m7.setDailyOffer(true);
        m7.setLevel(24);
        sjl.add(m7);
        m = ItemCatalog2.createVellum(ItemCatalog.createStoneskinInstallable());
        m.setDailyOffer(true);
        m.setLevel(24);
        sjl.add(m);
        Eatable m8 = ItemCatalog2.createVellum(ItemCatalog.createFocusInstallable());
        m8.setDailyOffer(true);
        m8.setLevel(24);
        sjl.add(m8);
        Eatable m9 = ItemCatalog2.createVellum(ItemCatalog.createThornsInstallable());
        m9.setDailyOffer(true);
        m9.setLevel(24);
        sjl.add(m9);
        Eatable m10 = ItemCatalog2.createVellum(ItemCatalog.createRadianceInstallable());
        m10.setDailyOffer(true);
        m10.setLevel(24);
        sjl.add(m10);

        // The modulo is taken on the long before the int cast, so the index stays below sjl.size()
        // even for a large day count. With the 12 entries above, day 10 gives rand2 = 2, which
        // selects index 2, the vampiric vellum. Adding or removing an entry reshuffles which
        // vellum appears on every day.
        VendorStock.addRustfallStock(player, stock, (ItemAbs) sjl.get((int) (rand2 % sjl.size())), 20);
        VendorStock.addRustfallStock(player, stock, ItemCatalog2.batchOfTimber(), 20);

        long ringRand = DamageCalculator.dayCounter();

        ArrayList rings = new ArrayList<>();
        rings.add(ItemCatalog2.createRubyRing());
        rings.add(ItemCatalog2.createSapphireRing());
        rings.add(ItemCatalog2.createEmeraldRing());
        rings.add(ItemCatalog2.createTopazRing());
        rings.add(ItemCatalog2.createAmethystRing());

        // The ring changes every day and cycles through the five rings every five days. Day 7
        // gives 7 % 5 = 2, which is the emerald ring. Its stock limit of 100 is passed the same
        // way as for the fixed items.
        VendorStock.addRustfallStock(player, stock, (ItemAbs) rings.get((int) (ringRand % rings.size())), 100);
        VendorStock.addRustfallStock(player, stock, ItemCatalog2.batchOfPlanks(), 20);
        VendorStock.addRustfallStock(player, stock, ItemCatalog2.createIronOre(), 50);

        long weaponRand = DamageCalculator.dayCounter();

        ArrayList weapons = new ArrayList<>();
        weapons.add(DamageCalculator.createRustfallSword());
        weapons.add(DamageCalculator.createRustfallAxe());
        weapons.add(DamageCalculator.createRustfallBow());

        // The weapon cycles through sword, axe and bow. Day 7 gives 7 % 3 = 1, which is the axe.
        // Reordering the three add calls changes which weapon appears on a given day.
        VendorStock.addRustfallStock(player, stock, (ItemAbs) weapons.get((int) (weaponRand % weapons.size())), 25);
        VendorStock.addRustfallStock(player, stock, ItemCatalog2.createClay(), 100);
        VendorStock.addRustfallStock(player, stock, ItemCatalog2.rustfallJerkin(), 50);

        // This builds a fresh Installable and vellum instead of reusing glac from the loot table.
        // The dropped item and the sold item are therefore separate objects, even though they are
        // configured the same way.
        Installable glaciate2 = new Installable(R.drawable.glaciate, "Glaciate");
        glaciate2.setGlovesSlot();
        glaciate2.setExtraFreezingTurns(2);
        Eatable glac2 = ItemCatalog2.createVellum(glaciate2);
        glac2.setLevel(12);
        VendorStock.addRustfallStock(player, stock, glac2, 20);
        VendorStock.addRustfallStock(player, stock, ItemCatalog2.batchOfOliveBranch(), 3);
        VendorStock.addRustfallStock(player, stock, ItemCatalog2.createFlax(), 50);
        VendorStock.addRustfallStock(player, stock, ItemCatalog2.createHemp(), 50);
        VendorStock.addRustfallStock(player, stock, ItemCatalog2.createIronIngot(), 50);

        ArrayList reagents = new ArrayList<>();
        reagents.add(ItemCatalog2.createRareHerb());
        reagents.add(ItemCatalog2.createRareFlower());

        // With two reagents this alternates daily: even day counts give the rare herb and odd ones
        // give the rare flower. It reuses rand, taken at the start of stock building, rather than
        // a fresh counter call.
        VendorStock.addRustfallStock(player, stock, (ItemAbs) reagents.get((int) (rand % reagents.size())), 2);

        dd.owner = stock;
        qg.questReward = dd;
        return qg;
    }

    /**
     * The regeneration elixir has level 18 and uses GeneralHelper(5) for its move AI. The rest
     * follows the same steps as the protection elixir.
     */
    public static Collectible createLesserRegenerationElixir(Integer... useChances) {
        Collectible potion = ItemCatalog2.createLeveledItem(R.drawable.elixir_green_2, "Lesser Regeneration Elixir", 18, useChances);

        potion.addMadeOfMaterial(ItemCatalog2.createCommonMint());
        potion.addMadeOfMaterial(ItemCatalog2.createRegenerationHerb());

        Consumable consumable = SpecialEffectsUtils.createMoveMaterial(potion, ItemCatalog2.createDistilledWater(), R.drawable.elixir_green_2, "Lesser Regeneration Elixir");
        consumable.setOverturnerSelfTarget(ArenaPresets.createLesserRegenElixir());
        consumable.setMoveAI(new GeneralHelper(5));

        potion.addSound(R.raw.se_potion_item);
        potion.setConsumable(consumable);

        return potion;
    }

    /**
     * Groga's giver is created locked. It carries a death message and takes preferred position 8,
     * where the other givers use 0.
     */
    public static QuestGiver createGroga(Player player) {

        Combatant groga = SpecialEffectsUtils.createEntityWithResurrection("groga", "Groga - Earl of Rustfall", 10, "GOLDEN_SOUL");

        groga.setFaction(DamageCalculator.rustfallFaction());
        groga.setBaseMagicDamageBonus(40);
        groga.setBasePhysicalDamageBonus(40);
        groga.setAiCleverness(80);
        groga.setMaxHealthOverridden(1200);
        groga.setMaxManaOverridden(1200);
        groga.setBasePhysicalArmorBonus(20);
        groga.setBaseMagicArmorBonus(20);

        CollectibleLootTable lt = new CollectibleLootTable();
        lt.addItem(ItemCatalog2.createHumanBlood());
        lt.addItem(ItemCatalog2.createSilverOre());
        groga.addDropTable(lt);

        groga.learnSkill(ArenaPresets.createGeneralTaunt());
        groga.learnSkill(ArenaPresets.createStealForce());
        groga.learnSkill(ArenaPresets.createGoldenLantern());
        groga.learnSkill(ArenaPresets.createBreakShield());
        groga.learnSkill(ArenaPresets.createHolyPrayer());
        groga.learnSkill(ArenaPresets.createPushbackMove());
        groga.learnSkill(ArenaPresets.createSmite());
        groga.learnSkill(MovePresets.createBuffHaste());
        groga.learnSkill(MovePresets.createMysticism());

        QuestGiver qg = new QuestGiver(groga);
        qg.isLocked = true;
        qg.deathMessage = "Here lies Groga Stoneshield,\nA guardian to all,\nBrave in battle, wise in council,\nHis heart led our path,\nHis sword defended our lives.\nForever in our hearts,\nHe now rests in peace.";
        qg.behaviorMode = "MODE_FIRST_MEETING";
        qg.setPreferredPosition(8);

        Quest2 quest1 = new Quest2("Quest Name");
        quest1.setName("GROGA_QUEST_1");
        quest1.setDescription("Well... You are the first one to successfully pass through the Lair of Varmythius since... I don't even know when exactly...");
        quest1.goldOverride = 0;
        quest1.markCompleted();
        qg.addQuest(quest1);

        Quest2 quest2 = new Quest2("Quest Name");
        quest2.setName("GROGA_QUEST_2");
        // The return value of createKeyedDescription is stored in goldOverride. Its prerequisite
        // name and description go in as arguments, instead of through addAdventure and
        // setDescription.
        quest2.goldOverride = SpecialEffectsUtils.createKeyedDescription(quest2, "GROGA_QUEST_1", "We don't particularly like outsiders but I can't say we don't need help from someone as talented as you.\n\nHead southeast and meet my right-hand man, Haldar. He'll assign you plenty of tasks.", 0);
        quest2.markCompleted();
        qg.addQuest(quest2);

        Quest2 quest3 = new Quest2("Blessing of Groga");
        quest3.setName("GROGA_QUEST_3");
        quest3.addAdventure("GROGA_QUEST_2");
        quest3.setDescription("And one more thing... Keep your wits about you. The folks here may seem ordinary, but you never know who might be hiding powerful magic or some unexpected source of power, understand?");
        quest3.markCompleted();
        qg.addQuest(quest3);

        // Both checks run once, when this giver is built. Quests 4 and 5 are added only if
        // Rustfall reputation is at least 0 and the player is level 25 or higher. A reputation of
        // exactly 0 passes, and level 24 does not.
        if (player.getReputationForFaction("Rustfall") >= 0) {
            if (player.getLevel() >= 25) {
                Quest2 quest4 = SpecialEffectsUtils.createNamed("New Beginnings", "GROGA_QUEST_4", "GROGA_QUEST_3",
                        "If you wish to fit in with us, I don't recommend lingering. In fact, you should make yourself useful and head quickly to the southeast. Our friends in Goldshore Bay are in urgent need. They've been attacked by the vicious Finborn.\n\nDon't just stand there, adventurer, go!");
                quest4.addPositiveReputation(5, "Rustfall");
                // Quest 4 also carries a Goldshore Bay reputation requirement of 200. This is
                // separate from the Rustfall condition checked above.
                quest4.setReputationRequirement(200, "Goldshore Bay");
                qg.addQuest(quest4);
                // Quest 5 follows GROGA_QUEST_3, not quest 4, so the two can be open side by side.
                // It requires five limestone.
                Quest2 quest5 = new Quest2("Stone Hunt in the Maw");
                quest5.setName("GROGA_QUEST_5");
                quest5.timed = true;
                quest5.addAdventure("GROGA_QUEST_3");
                quest5.setDescription("We require not only wood but also limestone to build the town. I do not have time to go to the Scorchwind Maw myself, but perhaps you do.\n\nGo and gather some for me. You will find it to the south, then slightly eastward of the orc village.");
                quest5.addRequiredItem(ItemCatalog2.createLimestone(5));
                quest5.addPositiveReputation(10, "Rustfall");
                qg.addQuest(quest5);
            }
        }

        return qg;
    }

    /**
     * The water elixir has level 16 and uses KeyHelper(27, null) for its move AI. Like the other
     * elixirs, it adds its materials before building the consumable.
     */
    public static Collectible createLesserWaterElementalElixir(Integer... useChances) {
        Collectible potion = ItemCatalog2.createLeveledItem(R.drawable.blue_potion_2, "Lesser Water Elemental Elixir", 16, useChances);

        potion.addMadeOfMaterial(ItemCatalog2.createWaterEssence());
        potion.addMadeOfMaterial(ItemCatalog2.createAquaticHerb());

        Consumable consumable = SpecialEffectsUtils.createMoveMaterial(potion, ItemCatalog2.createDistilledWater(), R.drawable.blue_potion_2, "Lesser Water Elemental Elixir");
        consumable.setOverturnerSelfTarget(ArenaPresets.createWaterElementalElixir());
        consumable.setMoveAI(new KeyHelper(27, null));

        potion.addSound(R.raw.se_potion_item);
        potion.setConsumable(consumable);

        return potion;
    }
}
