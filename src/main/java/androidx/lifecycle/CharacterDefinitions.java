/*
 * Builds game content through static factories: quest-giving characters, elixirs and gems,
 * amplifier installables, rune locks and vendor shops, alongside byte-stream, compression,
 * animator-inflation and WebView-reflection helpers. Each character factory configures a
 * Combatant's faction, stats, loot table and skills, wraps it in a QuestGiver, and registers
 * Quest2 objects whose addAdventure names form prerequisite chains, so a quest's setName must
 * match the name a later quest cites. Shops fill a list, assign it to a SwitchingHandler's owner
 * and either hang that handler on the giver's questReward or return it. Rotating shop slots pick
 * index day % list size, so the offer moves with the day counter. Several chains cross givers; for
 * example, the first quests of the other Windpeak members cite Thalia's
 * THALIA_QUEST_FACTION_UNLOCK.
 */
package androidx.lifecycle;

import android.content.Context;
import ai.MoveAi;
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
import util.Skills;
import app.arena.spawn.EnemyFactory;
import app.support.VendorStock;
import app.work.GeneralHelper;
import app.arena.util.ExpTiers;
import moves.custom.MightTrigger;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import com.sollaro.duels.rpg.pvp.arena.network.WantedQuestFactory;
import triggers.GemTrigger;
import chat.ChatLine;
import androidx.core.content.res.TypedArrayUtils;
import anim.AnimatorStyleables;
import anim.ColorEvaluator;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import chat.MoveType;
import android.util.Pair;
import android.view.InflateException;
import androidx.core.graphics.PathParser;
import app.items.LevelUpPackages;
import app.vector.PathDataEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.item.Charm;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import java.util.List;
import chat.Lock;
import app.support.GameUtils;
import app.util.AppHelpers;
import game.stats.StatTypes;
import java.util.Random;

/**
 * Factory methods for quest-giving characters and elixir items.
 */
public abstract class CharacterDefinitions {

    /**
     * Builds Farmer Garrick's QuestGiver: a Rustfall combatant with fixed stats, a weighted loot
     * table and a skill list, followed by quests chained by name. The context is only handed to
     * addEnemy for the Riverbane quest. The first three quests carry a description and are marked
     * completed as they are built. The daily, wolf, small-investment and Riverbane quests all cite
     * GARRICK_QUEST_3, while the medium and large investment quests each cite the previous
     * investment step.
     */
    public static QuestGiver createGarrick(Context context) {
        // createCombatantWithResurrection receives an icon name, a display name, the number 10 and
        // the resurrection type "ZOMBIE"; the Rustfall and Grovewatch givers in this file pass 10,
        // while the Windpeak and Autophage givers pass 25.
        Combatant garrick = SpecialEffectsUtils.createCombatantWithResurrection("icon_garrick", "Farmer Garrick", 10, "ZOMBIE");
        garrick.setFaction(DamageCalculator.rustfallFaction());
        garrick.setBaseMagicDamageBonus(35);
        garrick.setBasePhysicalDamageBonus(35);
        garrick.setAiCleverness(80);
        // Health and mana are overridden to the same 1100, and both armor bonuses are 18. The
        // damage bonuses of 35 are below Gideon's 80 and Groga's 40, the other two
        // Rustfall-faction givers built with setter calls here.
        garrick.setMaxHealthOverridden(1100);
        garrick.setMaxManaOverridden(1100);
        garrick.setBasePhysicalArmorBonus(18);
        garrick.setBaseMagicArmorBonus(18);

        // Four entries get weight 50 each, so each of them holds a quarter of the weighted total;
        // human blood goes in through addItem, which takes no weight.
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

        // The combatant becomes the giver's body; the giver starts in "MODE_FIRST_MEETING" and
        // requests preferred position 0.
        QuestGiver qg = new QuestGiver(garrick);
        qg.behaviorMode = "MODE_FIRST_MEETING";
        qg.setPreferredPosition(0);
        // The title passed to the constructor is kept, but setName gives the quest the identity
        // that other quests cite through addAdventure. Renaming GARRICK_QUEST_1 would leave
        // GARRICK_QUEST_2 citing a name that no quest here carries.
        Quest2 quest1 = new Quest2("Quest Name");
        quest1.setName("GARRICK_QUEST_1");
        quest1.setDescription("Ah, adventurer! You caught me at a good time. This year's crop is shaping up to be better than usual. Almost too good to be true, if you ask me. But you know what they say, hard work and a bit of luck go a long way.");
        // The step is marked completed as soon as it is built. It has no required item, enemy or
        // reward set, so it only carries the description.
        quest1.markCompleted();
        qg.addQuest(quest1);

        Quest2 quest2 = new Quest2("Quest Name");
        quest2.setName("GARRICK_QUEST_2");
        // This is the second link of the intro chain. It cites GARRICK_QUEST_1, and
        // GARRICK_QUEST_3 cites it in turn.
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
        // The server day count is appended to the name, so each server day produces a distinct
        // quest name; on day 19500 it reads GARRICK_QUEST_DAILY_1_19500. Every day-suffixed quest
        // in this file uses the same pattern.
        d1.setName("GARRICK_QUEST_DAILY_1_" + ServerTime.getServerDays());
        d1.addAdventure("GARRICK_QUEST_3");
        // sharedReward is set on each day-suffixed quest in this file, including this one.
        d1.sharedReward = true;

        d1.setDescription("So, what do you say? Will you bring me that special fertilizer?");

        // The required Fertilizer is a leveled item built from a drawable, a display name and 25.
        // Its description is set on this instance before the quest receives it.
        Collectible reqItem = ItemCatalog2.createLeveledItem(R.drawable.sack_of_fertilizer, "Fertilizer", 25);
        reqItem.setDescription("Basic resource for the town of Rustfall.");

        d1.addRequiredItem(reqItem);
        // The quest's target is a fresh wheat item. The investment and Riverbane quests below each
        // set their own wheat target in the same way.
        d1.target = ItemCatalog2.createWheat();
        d1.addPositiveReputation(5, "Rustfall");

        qg.addQuest(d1);

        Quest2 wolfQuest = new Quest2("Wild Frontier");
        wolfQuest.setName("GARRICK_QUEST_WOLVES_REPEATABLE");
        // timed is set here and on Groga's limestone quest, Rurik's gland quest, Ronan's falcon
        // quest, two of Liora's quests and Malrik's ectoplasm quest.
        wolfQuest.timed = true;
        wolfQuest.addAdventure("GARRICK_QUEST_3");
        wolfQuest.setDescription("The wolves... they've become more than a nuisance. Packs of them, larger and fiercer than ever before, have been coming down from the northwest.\n\nIf you can find their den and chase them away, the people of Rustfall won't forget it.");
        // Wolf Jaw is built with 25 and an extra 5, unlike the one-number Fertilizer call above;
        // Rurik's Riverbane Gland uses the same two numbers.
        Collectible vellum = ItemCatalog2.createLeveledItem(R.drawable.wolf_jaw, "Wolf Jaw", 25, 5);
        vellum.setDescription("Garrick of Rustfall would be grateful for such items.");
        wolfQuest.addRequiredItem(vellum);
        // The wolf quest grants 20 Rustfall reputation, four times the daily fertilizer quest's 5.
        wolfQuest.addPositiveReputation(20, "Rustfall");

        qg.addQuest(wolfQuest);

        // createQuest takes the title, the quest name, the cited prerequisite and the description,
        // in that order. This step cites GARRICK_QUEST_3, and the next two cite GARRICK_QUEST_5
        // and GARRICK_QUEST_6, forming a three-step ladder.
        Quest2 investmentQuest1 = SpecialEffectsUtils.createQuest("Wheat and Wealth - Small Investment", "GARRICK_QUEST_5", "GARRICK_QUEST_3", "I've got a plan to make my fields even more bountiful, but it'll take some gold to set it in motion. If you could help me with the investment, I can make permanent improvements to my crops.\n\nThis would increase the amount of wheat you can harvest from the northern fields.");
        // minMoney doubles along the ladder: 50, then 100, then 200. goldOverride is zeroed on
        // each step, and the Rustfall reward stays at 5.
        investmentQuest1.minMoney = 50;
        investmentQuest1.target = ItemCatalog2.createWheat();
        investmentQuest1.goldOverride = 0;
        investmentQuest1.addPositiveReputation(5, "Rustfall");
        qg.addQuest(investmentQuest1);

        Quest2 investmentQuest2 = SpecialEffectsUtils.createQuest("Wheat and Wealth - Medium Investment",
                "GARRICK_QUEST_6", "GARRICK_QUEST_5", "I've got a plan to make my fields even more bountiful, but it'll take some gold to set it in motion. If you could help me with the investment, I can make permanent improvements to my crops.\n\nThis would increase the amount of wheat you can harvest from the northern fields.");
        investmentQuest2.minMoney = 100;
        investmentQuest2.target = ItemCatalog2.createWheat();
        investmentQuest2.goldOverride = 0;
        investmentQuest2.addPositiveReputation(5, "Rustfall");
        qg.addQuest(investmentQuest2);

        Quest2 investmentQuest3 = SpecialEffectsUtils.createQuest("Wheat and Wealth - Large Investment",
                "GARRICK_QUEST_7", "GARRICK_QUEST_6", "I've got a plan to make my fields even more bountiful, but it'll take some gold to set it in motion. If you could help me with the investment, I can make permanent improvements to my crops.\n\nThis would increase the amount of wheat you can harvest from the northern fields.");
        investmentQuest3.minMoney = 200;
        investmentQuest3.target = ItemCatalog2.createWheat();
        investmentQuest3.goldOverride = 0;
        investmentQuest3.addPositiveReputation(5, "Rustfall");
        qg.addQuest(investmentQuest3);

        Quest2 riverbaneQuest = SpecialEffectsUtils.createQuest("Bane of the River", "GARRICK_QUEST_8", "GARRICK_QUEST_3", "A creature called Riverbane is invading from the northeast waterfalls. It's spreading fast, choking our rivers and driving away the fish. We need someone to stop it before it destroys the river's ecosystem.\n\nWould you help?");
        // addEnemy receives the context, a freshly built Riverbane and the count 5. This is the
        // only use of the method's context parameter.
        riverbaneQuest.addEnemy(context, EnemyFactory.createRiverbane(), 5);
        riverbaneQuest.target = ItemCatalog2.createWheat();
        riverbaneQuest.goldOverride = 0;
        riverbaneQuest.addPositiveReputation(10, "Rustfall");
        qg.addQuest(riverbaneQuest);

        return qg;
    }

    /**
     * Builds the Lesser Protection Elixir in the shape the elixir factories here share. The steps
     * are: a leveled or basic item, two recipe materials, distilled water handed to
     * addMaterialAndCreateConsumable (which returns the Consumable), a self-targeted overturner, a
     * move AI, the potion sound, and finally attaching the consumable. useChances is forwarded
     * unchanged to createLeveledItem, and a call with no arguments forwards an empty array.
     */
    public static Collectible createLesserProtectionElixir(Integer... useChances) {
        // The level argument here is 15. The other lesser elixirs pass 16 or 18, and the greater
        // elixirs pass 25 to createBasicItem.
        Collectible potion = ItemCatalog2.createLeveledItem(R.drawable.golden_leaf_elixir, "Lesser Protection Elixir", 15, useChances);

        potion.addMadeOfMaterial(ItemCatalog2.createCommonMint());
        potion.addMadeOfMaterial(ItemCatalog2.goldenLeaf());

        Consumable consumable = SpecialEffectsUtils.addMaterialAndCreateConsumable(potion, ItemCatalog2.createDistilledWater(), R.drawable.golden_leaf_elixir, "Lesser Protection Elixir");
        consumable.setOverturnerSelfTarget(ArenaPresets.createLesserProtectionElixir());
        // The move AI is an AiPointCalculator built with 6. Other elixirs use GeneralHelper or
        // MoveAi, each with its own number, so AI classes are not shared across the elixir family.
        consumable.setMoveAI(new AiPointCalculator(6));

        potion.addSound(R.raw.se_potion_item);
        potion.setConsumable(consumable);

        return potion;
    }

    /**
     * Builds Gideon, a Rustfall giver whose questReward is a shop. The player is used only by the
     * VendorStock.addRustfallStock calls. Rotating slots index their candidate lists with the day
     * counter, so calls made on the same day produce the same offers, while the next day can shift
     * the ring, weapon and reagent slots.
     */
    public static QuestGiver createGideon(Player player) {
        Combatant gideon = SpecialEffectsUtils.createCombatantWithResurrection("icon_gideon", "Gideon", 10, "ZOMBIE");
        gideon.setFaction(DamageCalculator.rustfallFaction());
        // Damage bonuses of 80 and armor of 25 sit above Garrick's and Groga's, with the same 1100
        // health and mana as Garrick.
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
        // Glaciate is a gloves-slot installable adding 2 freezing turns. createVellum wraps it
        // into an Eatable at level 12, which gets weight 40, the same as the olive branch batch
        // and the jerkin.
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

        // Unlike Garrick, Gideon sets greeting and prompt lines, and his intro chain has only two
        // completed steps before the shop takes over as reward.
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

        // The shop handler receives its stock list through owner only at the end, after every
        // addRustfallStock call has run.
        SwitchingHandler dd = new SwitchingHandler("Default Shop");

        ArrayList stock = new ArrayList<>();

        // rand is the raw day count and drives the two-item reagent slot. rand2 divides it by 4,
        // so the vellum slot changes every fourth day. On day 40, rand2 is 10, and 10 % 12 picks
        // index 10, the Thorns vellum.
        long rand = DamageCalculator.dayCounter();
        long rand2 = DamageCalculator.dayCounter() / 4;

        ArrayList sjl = new ArrayList<>();
        // Each vellum candidate is a daily offer at level 24 built around one installable. Its
        // list index is the order of the add calls, so inserting a candidate shifts which vellum
        // every later index selects.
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
        // Reassigning m leaves the earlier list entry untouched, because the list keeps the
        // reference it was given. The newly built object goes in at index 8.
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

        // The cast is needed because sjl is a raw ArrayList. The modulo keeps the index inside the
        // list only while the day count is non-negative, since Java's % takes the sign of the
        // dividend. Each addRustfallStock call passes the player, the shared stock list, the item
        // and a number, 20 here.
        VendorStock.addRustfallStock(player, stock, (ItemAbs) sjl.get((int) (rand2 % sjl.size())), 20);
        VendorStock.addRustfallStock(player, stock, ItemCatalog2.batchOfTimber(), 20);

        // Rings rotate daily over five entries: day 40 gives 40 % 5 = 0, the ruby ring, and day 41
        // gives the sapphire ring.
        long ringRand = DamageCalculator.dayCounter();

        ArrayList rings = new ArrayList<>();
        rings.add(ItemCatalog2.createRubyRing());
        rings.add(ItemCatalog2.createSapphireRing());
        rings.add(ItemCatalog2.createEmeraldRing());
        rings.add(ItemCatalog2.createTopazRing());
        rings.add(ItemCatalog2.createAmethystRing());

        VendorStock.addRustfallStock(player, stock, (ItemAbs) rings.get((int) (ringRand % rings.size())), 100);
        VendorStock.addRustfallStock(player, stock, ItemCatalog2.batchOfPlanks(), 20);
        VendorStock.addRustfallStock(player, stock, ItemCatalog2.createIronOre(), 50);

        // Weapons rotate daily over three entries: day 40 gives 40 % 3 = 1, the Rustfall axe, and
        // day 42 returns to the sword.
        long weaponRand = DamageCalculator.dayCounter();

        ArrayList weapons = new ArrayList<>();
        weapons.add(DamageCalculator.createRustfallSword());
        weapons.add(DamageCalculator.createRustfallAxe());
        weapons.add(DamageCalculator.createRustfallBow());

        VendorStock.addRustfallStock(player, stock, (ItemAbs) weapons.get((int) (weaponRand % weapons.size())), 25);
        VendorStock.addRustfallStock(player, stock, ItemCatalog2.createClay(), 100);
        VendorStock.addRustfallStock(player, stock, ItemCatalog2.rustfallJerkin(), 50);

        // A second Glaciate is built instead of reusing glac, so the loot table and the shop each
        // hold their own object with identical settings.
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

        // The two reagents alternate by day parity: even days offer the rare herb, odd days the
        // rare flower.
        VendorStock.addRustfallStock(player, stock, (ItemAbs) reagents.get((int) (rand % reagents.size())), 2);

        dd.owner = stock;
        // questReward carries the shop. Garrick, Groga and Rurik set no questReward in their
        // factories.
        qg.questReward = dd;
        return qg;
    }

    /**
     * Builds the Lesser Regeneration Elixir: level 18, mint and regeneration herb as materials, a
     * lesser-regeneration overturner on self, and GeneralHelper(5) as move AI. Otherwise it
     * follows the protection elixir's step order.
     */
    public static Collectible createLesserRegenerationElixir(Integer... useChances) {
        Collectible potion = ItemCatalog2.createLeveledItem(R.drawable.elixir_green_2, "Lesser Regeneration Elixir", 18, useChances);

        potion.addMadeOfMaterial(ItemCatalog2.createCommonMint());
        potion.addMadeOfMaterial(ItemCatalog2.createRegenerationHerb());

        Consumable consumable = SpecialEffectsUtils.addMaterialAndCreateConsumable(potion, ItemCatalog2.createDistilledWater(), R.drawable.elixir_green_2, "Lesser Regeneration Elixir");
        consumable.setOverturnerSelfTarget(ArenaPresets.createLesserRegenElixir());
        consumable.setMoveAI(new GeneralHelper(5));

        potion.addSound(R.raw.se_potion_item);
        potion.setConsumable(consumable);

        return potion;
    }

    /**
     * Builds Groga with a locked giver, a death message and a three-step intro. Two further quests
     * are added only for players with non-negative Rustfall reputation at level 25 or above. The
     * player must be non-null, since its reputation and level are read. Built for a level-24
     * player, or one at -1 Rustfall reputation, the giver holds only GROGA_QUEST_1 to 3.
     */
    public static QuestGiver createGroga(Player player) {

        // Groga is the only giver in this file built with the "GOLDEN_SOUL" resurrection type; the
        // others pass "ZOMBIE", "WEREWOLF", "ORC" or "AUTOPHAGE", or set "UNHOLY" directly.
        Combatant groga = SpecialEffectsUtils.createCombatantWithResurrection("groga", "Groga - Earl of Rustfall", 10, "GOLDEN_SOUL");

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
        // Groga's loot table uses addItem only, with no weighted entries.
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
        // isLocked is set on Groga alone among the givers built here.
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
        // The prerequisite name and the description go to describeQuest instead of addAdventure
        // and setDescription. Its return value becomes goldOverride, with 0 passed as the last
        // argument.
        quest2.goldOverride = SpecialEffectsUtils.describeQuest(quest2, "GROGA_QUEST_1", "We don't particularly like outsiders but I can't say we don't need help from someone as talented as you.\n\nHead southeast and meet my right-hand man, Haldar. He'll assign you plenty of tasks.", 0);
        quest2.markCompleted();
        qg.addQuest(quest2);

        Quest2 quest3 = new Quest2("Blessing of Groga");
        quest3.setName("GROGA_QUEST_3");
        quest3.addAdventure("GROGA_QUEST_2");
        quest3.setDescription("And one more thing... Keep your wits about you. The folks here may seem ordinary, but you never know who might be hiding powerful magic or some unexpected source of power, understand?");
        quest3.markCompleted();
        qg.addQuest(quest3);

        // Both checks must pass. Reputation 0 counts as allowed, and level exactly 25 is enough.
        // Because the checks run while the giver is built, the result reflects the player's state
        // at the moment createGroga is called.
        if (player.getReputationForFaction("Rustfall") >= 0) {
            if (player.getLevel() >= 25) {
                Quest2 quest4 = SpecialEffectsUtils.createQuest("New Beginnings", "GROGA_QUEST_4", "GROGA_QUEST_3",
                        "If you wish to fit in with us, I don't recommend lingering. In fact, you should make yourself useful and head quickly to the southeast. Our friends in Goldshore Bay are in urgent need. They've been attacked by the vicious Finborn.\n\nDon't just stand there, adventurer, go!");
                quest4.addPositiveReputation(5, "Rustfall");
                // Quest 4 pays 5 Rustfall reputation but requires 200 reputation with Goldshore
                // Bay, so it ties the Rustfall chain to that faction.
                quest4.setReputationRequirement(200, "Goldshore Bay");
                qg.addQuest(quest4);
                // Quest 5 is timed, cites GROGA_QUEST_3 directly rather than quest 4, and requires
                // 5 limestone; Liora's timed quest asks for the same 5 limestone.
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
     * The water elixir has level 16 and uses MoveAi(27) for its move AI. Like the other
     * elixirs, it adds its materials before building the consumable.
     */
    public static Collectible createLesserWaterElementalElixir(Integer... useChances) {
        Collectible potion = ItemCatalog2.createLeveledItem(R.drawable.blue_potion_2, "Lesser Water Elemental Elixir", 16, useChances);

        potion.addMadeOfMaterial(ItemCatalog2.createWaterEssence());
        potion.addMadeOfMaterial(ItemCatalog2.createAquaticHerb());

        Consumable consumable = SpecialEffectsUtils.addMaterialAndCreateConsumable(potion, ItemCatalog2.createDistilledWater(), R.drawable.blue_potion_2, "Lesser Water Elemental Elixir");
        consumable.setOverturnerSelfTarget(ArenaPresets.createWaterElementalElixir());
        consumable.setMoveAI(new MoveAi(27));

        potion.addSound(R.raw.se_potion_item);
        potion.setConsumable(consumable);

        return potion;
    }

  /**
   * Builds Rurik in the monster faction rather than Rustfall, with damage bonuses of 90 and armor
   * of 70. Six intro steps are marked completed and chained by name. The seventh is a timed
   * exchange of Riverbane Glands for a Box Of Tools target. No player or context parameter is
   * taken, because nothing here reads either.
   */
  public static QuestGiver createRurik() {

    Combatant rurik = SpecialEffectsUtils.createCombatantWithResurrection("rurik", "Rurik", 10, "ZOMBIE");

    rurik.setFaction(DamageCalculator.getMonsterFaction());

    rurik.setBaseMagicDamageBonus(90);
    rurik.setBasePhysicalDamageBonus(90);
    rurik.setAiCleverness(80);

    rurik.setMaxHealthOverridden(1000);
    rurik.setMaxManaOverridden(1000);

    rurik.setBasePhysicalArmorBonus(70);
    rurik.setBaseMagicArmorBonus(70);


    CollectibleLootTable lootTable = new CollectibleLootTable();

    lootTable.addItem(ItemCatalog2.createHumanBlood());
    // The Box Of Tools drop is built with 25 and 15, while the quest target below is built with 25
    // alone.
    lootTable.addItem(ItemCatalog2.createLeveledItem(R.drawable.box_of_tools, "Box Of Tools", 25, 15));
    rurik.addDropTable(lootTable);

    // Two summon skills bracket the list: createSummonVukk2 is learned first and createSummonVukk
    // last.
    rurik.learnSkill(ArenaPresets.createSummonVukk2());
    rurik.learnSkill(Skills.createCleave());
    rurik.learnSkill(Skills.createBonebreakerMove());
    rurik.learnSkill(Skills.createDismember());
    rurik.learnSkill(Skills.keenArrow());
    rurik.learnSkill(Skills.createBravery());
    rurik.learnSkill(ArenaPresets.createBashMove());
    rurik.learnSkill(ArenaPresets.createSummonVukk());

    QuestGiver general = new QuestGiver(rurik);

    general.behaviorMode = "MODE_FIRST_MEETING";
    general.setPreferredPosition(4);

    Quest2 q1 = new Quest2("Quest Name");
    q1.setName("RURIK_QUEST_1");
    q1.setDescription("So the tale is true... Someone has indeed passed through the Lair of Varmythius.");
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
    q7.addAdventure("RURIK_QUEST_6");

    q7.timed = true;

    q7.setDescription("You'll find these beasts if you follow the river to the north, not too far from here. Bring me plenty of their glands, and I'll provide you with tools in return.");
    // The gland is built with 25 and 5, the same numbers as Garrick's Wolf Jaw, and its
    // description names Rurik.
    Collectible cl = ItemCatalog2.createLeveledItem(R.drawable.riverbane_gland, "Riverbane Gland", 25, 5);
    cl.setDescription("Rurik of Rustfall would be grateful for such items.");

    q7.addRequiredItem(cl);

    // The target is a fresh Box Of Tools built separately from the loot-table entry. goldOverride
    // 0 and 5 Rustfall reputation follow.
    q7.target = ItemCatalog2.createLeveledItem(R.drawable.box_of_tools, "Box Of Tools", 25);

    q7.goldOverride = 0;
    q7.addPositiveReputation(5, "Rustfall");
    general.addQuest(q7);

    return general;
  }

  /**
   * Builds the Might Elixir: level 15, frostbloom and golden leaf, a MightTrigger built with 240
   * set as custom trigger before the self overturner, and AiPointCalculator(2). The Greater Might
   * Elixir repeats this shape with 320.
   */
  public static Collectible createMightElixir(Integer... levels) {
    Collectible res = ItemCatalog2.createLeveledItem(R.drawable.yellow_might_potion, "Might Elixir", 15, levels);
    res.addMadeOfMaterial(ItemCatalog2.createFrostbloom());
    res.addMadeOfMaterial(ItemCatalog2.goldenLeaf());

    Consumable c = SpecialEffectsUtils.addMaterialAndCreateConsumable(res, ItemCatalog2.createDistilledWater(), R.drawable.yellow_might_potion, "Might Elixir" );
    c.setCustomTrigger(new MightTrigger(240));
    c.setOverturnerSelfTarget(ArenaPresets.createMightElixir());
    c.setMoveAI(new AiPointCalculator(2));

    res.addSound(R.raw.se_potion_item);
    res.setConsumable(c);

    return res;
  }

  /**
   * Builds Lupharis, a Windpeak Nomads giver whose stats come from base values times multipliers,
   * the same pattern used for Ronan, Thalia, Varkul, the Rift Gap and both Autophage givers. Its
   * first quest cites THALIA_QUEST_FACTION_UNLOCK, so this chain starts only after that quest in
   * Thalia's chain.
   */
  public static QuestGiver createLupharis() {

    Combatant lupharisCombatant = SpecialEffectsUtils.createCombatantWithResurrection("lupharis_icon", "Lupharis", 25, "WEREWOLF");
    lupharisCombatant.setFaction(DamageCalculator.getNpcFaction());

    // harderFactor scales damage, while harderFactor2 scales health, mana and armor. (int)(140 *
    // 1.0) is 140, (int)(1100 * 1.1) is 1210 and (int)(70 * 1.1) is 77. The cast truncates, so a
    // product that lands just under a whole number would lose one.
    double harderFactor = 1.0;
    double harderFactor2 = 1.1;

    int basicDamage = (int)(140 * harderFactor);
    int ai = 80;

    // setDamageAndAi receives both damage values and the AI number in one call, replacing the
    // separate setters used by the Rustfall givers.
    SpecialEffectsUtils.setDamageAndAi(lupharisCombatant, basicDamage, basicDamage, ai);

    int vital = (int)(1100 * harderFactor2);

    lupharisCombatant.setMaxHealthOverridden(vital);
    lupharisCombatant.setMaxManaOverridden(vital);

    int armor = (int)(70 * harderFactor2);

    // setArmorAndCreateLootTable applies 77 to both armor values and returns a new loot table,
    // which the next call fills.
    CollectibleLootTable collectibleLootTable = SpecialEffectsUtils.setArmorAndCreateLootTable(lupharisCombatant, armor, armor);

    Collectible fangsOfLupharis = ItemCatalog2.createLeveledItem(R.drawable.fangs_of_lupharis, "Fangs of Lupharis", 25);

    // addLootAndLearnTaunt receives the loot table in both its first and last positions, the Fangs
    // of Lupharis as loot, and the combatant.
    SpecialEffectsUtils.addLootAndLearnTaunt(collectibleLootTable, fangsOfLupharis, lupharisCombatant, collectibleLootTable);

    QuestGiver lupharisQuestGiver = new QuestGiver(lupharisCombatant);

    lupharisQuestGiver.behaviorMode = "MODE_FIRST_MEETING";
    lupharisQuestGiver.setPreferredPosition(2);
    // Newcomer and no-task lines take the place of the greeting and prompt lines that the Rustfall
    // givers set.
    lupharisQuestGiver.setNewcomerLine("You're far from familiar territory. Lost?");
    lupharisQuestGiver.setNoTaskLine("Maybe it's best if you head back to where you came from.");

    Quest2 lupharisFirstMeeting = new Quest2("Quest Name 1");
    lupharisFirstMeeting.setName("LUPHARIS_QUEST_1");
    lupharisFirstMeeting.addAdventure("THALIA_QUEST_FACTION_UNLOCK");

    lupharisFirstMeeting.setDescription("You're no longer a stranger but an adventurer in my eyes. Step closer, I have a few tasks for you.");
    lupharisFirstMeeting.markCompleted();

    // lupharisFirstMeeting has no addQuest call of its own, because this call registers it on the
    // giver. The call returns the pork quest, named LUPHARIS_QUEST_2 and citing LUPHARIS_QUEST_1.
    Quest2 porkQuest1 = SpecialEffectsUtils.addQuestAndCreateNext(lupharisQuestGiver, lupharisFirstMeeting,
                    "Meat Beyond the Steppes", "LUPHARIS_QUEST_2", "LUPHARIS_QUEST_1");

    porkQuest1.setDescription("Adventurer, the steppes may be rich with meat, but I can\u2019t even remember the last time I had pork. My kind has a bit more appetite for such things.\n\nThink you can bring me some?");
    porkQuest1.goldOverride = 0;
    // Pork is built with 10. The quest rewards 15 Windpeak Nomads reputation and no gold.
    Collectible pork = ItemCatalog2.createPork(10);
    porkQuest1.addRequiredItem(pork);
    porkQuest1.addPositiveReputation(15, "Windpeak Nomads");

    lupharisQuestGiver.addQuest(porkQuest1);

    return lupharisQuestGiver;
  }

  /**
   * Builds the Pocket Winter Elixir: level 16, frostbloom and ice radish, its own overturner, and
   * GeneralHelper(2), in the shared elixir step order.
   */
  public static Collectible createPocketWinterElixir(Integer... levels) {
    Collectible res = ItemCatalog2.createLeveledItem(R.drawable.ice_potion, "Pocket Winter Elixir", 16, levels);

    res.addMadeOfMaterial(ItemCatalog2.createFrostbloom());
    res.addMadeOfMaterial(ItemCatalog2.iceRadish());

    Consumable c = SpecialEffectsUtils.addMaterialAndCreateConsumable(res, ItemCatalog2.createDistilledWater(), R.drawable.ice_potion, "Pocket Winter Elixir" );
    c.setOverturnerSelfTarget(ArenaPresets.createPocketWinterElixir());
    c.setMoveAI(new GeneralHelper(2));

    res.addSound(R.raw.se_potion_item);
    res.setConsumable(c);

    return res;
  }

  /**
   * Builds Ronan with the same computed stats as Lupharis (140 damage, 1210 health and mana, 77
   * armor) and human blood as extra loot. Four intro steps are completed dialogue, chained by name
   * from THALIA_QUEST_FACTION_UNLOCK. The falcon quest is timed and pays 1 Windpeak reputation.
   */
  public static QuestGiver createRonan() {

    Combatant ronanCombatant = SpecialEffectsUtils.createCombatantWithResurrection("ronan_icon", "Ronan", 25, "ZOMBIE");
    ronanCombatant.setFaction(DamageCalculator.getNpcFaction());

    double multiplier = 1.0;
    double vitalMultiplier = 1.1;

    int baseDamage = (int)(140 * multiplier);
    int aiValue = 80;

    SpecialEffectsUtils.setDamageAndAi(ronanCombatant, baseDamage, baseDamage, aiValue);

    int baseVital = (int)(1100 * vitalMultiplier);
    ronanCombatant.setMaxHealthOverridden(baseVital);
    ronanCombatant.setMaxManaOverridden(baseVital);

    int baseArmor = (int)(70 * vitalMultiplier);

    CollectibleLootTable ronanLootTable = SpecialEffectsUtils.setArmorAndCreateLootTable(ronanCombatant, baseArmor, baseArmor);

    Collectible humanBlood = ItemCatalog2.createHumanBlood();

    SpecialEffectsUtils.addLootAndLearnTaunt(ronanLootTable, humanBlood, ronanCombatant, ronanLootTable);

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

    // describeQuest receives the prerequisite RONAN_QUEST_1 and the description. Steps three and
    // four use the same call shape, each citing the step before.
    ronanSecondQuest.goldOverride = SpecialEffectsUtils.describeQuest(ronanSecondQuest, "RONAN_QUEST_1", "We, the Windpeak Nomads, rarely mingle with outsiders. Those who find their way here often carry heavy burdens. In these isolated mountains, with our small numbers, we learn to let go of the hardships of our past.", 0);

    ronanSecondQuest.markCompleted();

    ronanQuestGiver.addQuest(ronanSecondQuest);

    Quest2 ronanThirdQuest = new Quest2("Quest Name 1");
    ronanThirdQuest.setName("RONAN_QUEST_3");

    ronanThirdQuest.goldOverride = SpecialEffectsUtils.describeQuest(ronanThirdQuest, "RONAN_QUEST_2", "I will never return to the city. Codrer is a scar on humanity. Sometimes, I wish people had wings, so we could fly anywhere, just like birds. Snowy mountaintops or remote islands... Imagine that, stranger.", 0);

    ronanThirdQuest.markCompleted();

    ronanQuestGiver.addQuest(ronanThirdQuest);

    Quest2 ronanFourthQuest = new Quest2("Quest Name 1");
    ronanFourthQuest.setName("RONAN_QUEST_4");

    ronanFourthQuest.goldOverride = SpecialEffectsUtils.describeQuest(ronanFourthQuest, "RONAN_QUEST_3", "Well, speaking of birds and other necessities... I might have a few tasks for you. I'll be honest, if you seek our treasures, you'll need to work hard for the Windpeak Nomads. Only then will Talia allow you to choose from our wares.", 0);

    ronanFourthQuest.markCompleted();

    ronanQuestGiver.addQuest(ronanFourthQuest);

    Quest2 falconQuest = new Quest2("The Birds Knows Something");
    falconQuest.setName("RONAN_QUEST_5");
    falconQuest.addAdventure("RONAN_QUEST_4");

    falconQuest.setDescription("Lately, the falcons of the mountains have gone missing. Ever since that Anomaly appeared to the southwest, the birds have gone wild and scattered across the land.\n\n" +
            "If you come across any, please bring them back to me. They belong here, in their natural habitat.");

    falconQuest.timed = true;

    // One falcon is required, built by createFalcon without a count argument.
    Collectible falcon = ItemCatalog2.createFalcon();
    falconQuest.addRequiredItem(falcon);

    falconQuest.addPositiveReputation(1, "Windpeak Nomads");

    ronanQuestGiver.addQuest(falconQuest);

    return ronanQuestGiver;
  }

  /**
   * Builds the Protection Elixir: level 18, ice radish and snowdrop, its own overturner, and
   * GeneralHelper(6).
   */
  public static Collectible createProtectionElixir(Integer... levels) {
    Collectible res = ItemCatalog2.createLeveledItem(R.drawable.protection_elixir, "Protection Elixir", 18, levels);

    res.addMadeOfMaterial(ItemCatalog2.iceRadish());
    res.addMadeOfMaterial(ItemCatalog2.createSnowdrop());

    Consumable c = SpecialEffectsUtils.addMaterialAndCreateConsumable(res, ItemCatalog2.createDistilledWater(), R.drawable.protection_elixir, "Protection Elixir" );
    c.setOverturnerSelfTarget(ArenaPresets.createProtectionElixir());
    c.setMoveAI(new GeneralHelper(6));

    res.addSound(R.raw.se_potion_item);
    res.setConsumable(c);

    return res;
  }

  /**
   * Builds Thalia, who gates the Windpeak Nomads: her faction quest THALIA_QUEST_FACTION_UNLOCK is
   * cited by the first quests of Lupharis, Ronan and Varkul. After two intro steps come the
   * faction quest and three tasks for winning over Varkul, Lupharis and Ronan. The player is read
   * only while stocking the reputation shop, and the context only by addEnemy.
   */
  public static QuestGiver createThalia(Context context, Player player) {

    Combatant thaliaCombatant = SpecialEffectsUtils.createCombatantWithResurrection("thalia_icon", "Thalia", 25, "ZOMBIE");
    thaliaCombatant.setFaction(DamageCalculator.getNpcFaction());

    double multiplier = 1.0;
    double vitalMultiplier = 1.1;

    int baseDamage = (int)(140 * multiplier);
    int aiValue = 80;

    SpecialEffectsUtils.setDamageAndAi(thaliaCombatant, baseDamage, baseDamage, aiValue);

    int baseVital = (int)(1100 * vitalMultiplier);
    thaliaCombatant.setMaxHealthOverridden(baseVital);
    thaliaCombatant.setMaxManaOverridden(baseVital);

    int baseArmor = (int)(70 * vitalMultiplier);

    CollectibleLootTable thaliaLootTable = SpecialEffectsUtils.setArmorAndCreateLootTable(thaliaCombatant, baseArmor, baseArmor);

    Collectible humanBlood = ItemCatalog2.createHumanBlood();

    SpecialEffectsUtils.addLootAndLearnTaunt(thaliaLootTable, humanBlood, thaliaCombatant, thaliaLootTable);


    QuestGiver general = new QuestGiver(thaliaCombatant);

    general.behaviorMode = "MODE_FIRST_MEETING";
    general.setPreferredPosition(1);
    general.setNewcomerLine("Hi there!");

    Quest2 a = new Quest2("Quest Name 1");
    a.setName("THALIA_QUEST_1");
    a.setDescription("Well, well, what do we have here? Few venture this far into these lands. You're not from around here, are you?");
    // goldOverride is zeroed even on this completed intro step.
    a.goldOverride = 0;
    a.markCompleted();

    general.addQuest(a);

    Quest2 b = new Quest2("Quest Name 1");
    b.setName("THALIA_QUEST_2");
    b.goldOverride = SpecialEffectsUtils.describeQuest(b, "THALIA_QUEST_1", "If you've come this far, you must've met my friends. The Windpeak Nomads aren't the friendliest bunch, but once you prove your worth, our friendship could bloom into something as rare as a rose in the wild. If you catch my drift.", 0);
    b.markCompleted();

    general.addQuest(b);

    Quest2 faction = new Quest2("Path to Nomadic Friendship");
    faction.setName("THALIA_QUEST_FACTION_UNLOCK");
    faction.addAdventure("THALIA_QUEST_2");
    // ExpTiers.POS_200 is the Windpeak Nomads reputation threshold for the faction quest, where
    // other givers here pass a literal such as 200 or 100.
    faction.setReputationRequirement(ExpTiers.POS_200, "Windpeak Nomads");
    faction.setDescription("I see great potential in you. If you help me with a few tasks, I might be able to convince the rest of the Windpeak Nomads that forming a friendship or even an alliance with you could be worth their while.");
    faction.goldOverride = 0;

    // This call registers faction on the giver and returns THALIA_QUEST_3. The returned quest
    // cites THALIA_QUEST_2, the same step the faction quest cites, so the three Convincing tasks
    // do not wait for the faction quest itself.
    Quest2 varkulQuest = SpecialEffectsUtils.addQuestAndCreateNext(general, faction,
            "Convincing Varkul", "THALIA_QUEST_3", "THALIA_QUEST_2");

    varkulQuest.setDescription("Varkul is the strangest among us, though, honestly, we're all strange here in the Windpeak Nomads. He used to be one of the Ironfang Clan, but he left without ever explaining why. Our first rule here is no questions asked. We've chosen isolation in these mountains, each of us hiding something we want to leave behind.\n\n" +
            "It's hard to guess what Varkul might think of you, but as an Orc, we should trust in his sense of honor. Prove yourself by defeating the Ironfang Clan's spirit champion. That will surely earn you some respect in his eyes.");
    varkulQuest.goldOverride = 0;
    Combatant orc = EnemyFactory.createOrcChampion();
    // The enemy is one Orc Champion from EnemyFactory. The reward is 80 Windpeak reputation and no
    // gold.
    varkulQuest.addEnemy(context, orc, 1);
    varkulQuest.addPositiveReputation(80, "Windpeak Nomads");


    // This second call registers varkulQuest and returns THALIA_QUEST_4. No further chaining call
    // follows it, so it is added explicitly below.
    Quest2 lupharisQuest = SpecialEffectsUtils.addQuestAndCreateNext(general, varkulQuest,
            "Convincing Lupharis", "THALIA_QUEST_4", "THALIA_QUEST_2");

    lupharisQuest.setDescription("Lupharis is one of our oldest members. Few have seen him in his human form. He claims that the longer he stays away from the crowded streets of towns and cities, the less he feels like himself.\n\n" +
            "Here I am, chatting with a good listener of course I am, but the truth is, Lupharis is still in mourning. It's family business, so I'll keep it brief. An individual named Kael took someone dear from him... You can imagine the rest.\n\n" +
            "Travel to the far southwest and take Kael's life as retribution. Bring back his metallic purple helmet as proof of your deed.");

    Collectible kael = ItemCatalog2.createKaelHelmet();

    lupharisQuest.addRequiredItem(kael);

    lupharisQuest.goldOverride = 0;
    lupharisQuest.addPositiveReputation(80, "Windpeak Nomads");

    general.addQuest(lupharisQuest);

    // Ronan's task is built with createQuest and then added explicitly, as every createQuest
    // result in this file is.
    Quest2 ronanQuest = SpecialEffectsUtils.createQuest("Convincing Ronan", "THALIA_QUEST_5", "THALIA_QUEST_2",
            "Ronan came from the distant city of Codrer. He had business involving a 'murder under unclear circumstances' with some nobleman, so he chose the mountains over the endless bureaucratic ordeals of the city's corrupt judiciary.\n\n" +
            "Being the free spirit that he is, Ronan is fascinated by birds, especially large ones. The largest I know of is the Sunflame Phoenix, which lives far to the southeast.\n\n" +
            "Go and fetch a feather from the beast. I'm sure Ronan will be flattered."
    );

    Collectible feather = ItemCatalog2.createPhoenixFeather();

    ronanQuest.addRequiredItem(feather);
    ronanQuest.addPositiveReputation(80, "Windpeak Nomads");

    general.addQuest(ronanQuest);

    SwitchingHandler windpeakNomadShop = new SwitchingHandler("Default Shop");

    ArrayList personalInventory = new ArrayList<>();

    // Skills.addWindpeakReputationItem receives the item, the player, the shop list and a number:
    // 1 for the net, 5 for the potion and 50 for the vellum.
    Collectible fishingNet = ItemCatalog2.createLeveledItem(R.drawable.fishing_net, "Rope Net", 25);
    Skills.addWindpeakReputationItem(fishingNet, player, personalInventory, 1);

    Collectible majorPotion = GameContentFactory.createMajorHealthPotion();
    Skills.addWindpeakReputationItem(majorPotion, player, personalInventory, 5);

    int usedReqLevel = 24;
    int rangedCritValue = 4;

    // The Phantom Quiver vellum is assembled by hand: a basic item at level 24 carrying a
    // back-slot installable with ranged crit 4. The Rustfall and Grovewatch shops use the
    // createVellum helper instead.
    Eatable vellum= ItemCatalog2.createBasicItem(R.drawable.vellum, "Vellum - Phantom Quiver");
    vellum.setLevel(usedReqLevel);

    Installable inst = new Installable(R.drawable.sigil_arrows, "Phantom Quiver");

    inst.setBackSlot();
    inst.setRangedCritChance(rangedCritValue);

    vellum.setInstallable(inst);

    Skills.addWindpeakReputationItem(vellum, player, personalInventory, 50);

    // The list must be filled before this assignment only if owner holds a copy; assigning it
    // after the three adds keeps either case correct.
    windpeakNomadShop.owner = personalInventory;

    general.questReward = windpeakNomadShop;

    return general;
  }

  /**
   * Builds the Regeneration Elixir: level 18, golden leaf and snowdrop, its own overturner, and
   * AiPointCalculator(4).
   */
  public static Collectible createRegenerationElixir(Integer... levels) {
    Collectible res = ItemCatalog2.createLeveledItem(R.drawable.elixir_green_3, "Regeneration Elixir", 18, levels);

    res.addMadeOfMaterial(ItemCatalog2.goldenLeaf());
    res.addMadeOfMaterial(ItemCatalog2.createSnowdrop());

    Consumable c = SpecialEffectsUtils.addMaterialAndCreateConsumable(res, ItemCatalog2.createDistilledWater(), R.drawable.elixir_green_3, "Regeneration Elixir" );
    c.setOverturnerSelfTarget(ArenaPresets.createRegenerationElixir());
    c.setMoveAI(new AiPointCalculator(4));

    res.addSound(R.raw.se_potion_item);
    res.setConsumable(c);

    return res;
  }

  /**
   * Builds Varkul with the computed Windpeak stats and resurrection type "ORC". The completed
   * intro cites THALIA_QUEST_FACTION_UNLOCK. Three tasks follow, each citing VARKUL_QUEST_1: the
   * level-12 pants quest, the tea quest and the forging quest.
   */
  public static QuestGiver createVarkul() {

    Combatant varkulCombatant = SpecialEffectsUtils.createCombatantWithResurrection("varkul_icon", "Varkul", 25, "ORC");
    varkulCombatant.setFaction(DamageCalculator.getNpcFaction());

    double difficultyMultiplier = 1.0;
    double vitalPenalty = 1.1;

    int baseDamageValue = (int)(140 * difficultyMultiplier);
    int aiLevel = 80;

    SpecialEffectsUtils.setDamageAndAi(varkulCombatant, baseDamageValue, baseDamageValue, aiLevel);

    int baseVitalValue = (int)(1100 * vitalPenalty);
    varkulCombatant.setMaxHealthOverridden(baseVitalValue);
    varkulCombatant.setMaxManaOverridden(baseVitalValue);

    int defenseValue = (int)(70 * vitalPenalty);

    CollectibleLootTable varkulLootTable = SpecialEffectsUtils.setArmorAndCreateLootTable(varkulCombatant, defenseValue, defenseValue);

    Collectible humanBlood = ItemCatalog2.createHumanBlood();

    SpecialEffectsUtils.addLootAndLearnTaunt(varkulLootTable, humanBlood, varkulCombatant, varkulLootTable);

    QuestGiver varkulGiver = new QuestGiver(varkulCombatant);

    varkulGiver.behaviorMode = "MODE_FIRST_MEETING";
    varkulGiver.setPreferredPosition(6);
    varkulGiver.setNewcomerLine("I didn't expect to meet anyone today. Especially not strangers... And I would like to keep it that way.");
    varkulGiver.setNoTaskLine("You're still here?");

    Quest2 q1 = new Quest2("Quest Name 1");
    q1.setName("VARKUL_QUEST_1");
    q1.addAdventure("THALIA_QUEST_FACTION_UNLOCK");

    q1.setDescription("So Talia was right about you after all. Defeating the Ironfang Clan Spirit Champion is impressive, I give you that. However, let' s start with something smaller and work our way up.\n\n" +
            "I want to see your skills firsthand before allowing anyone too close to our wares.");

    q1.markCompleted();
    varkulGiver.addQuest(q1);


    Quest2 pantsQuest = new Quest2("Fitting the Nomad");
    // setLevel(12) gates the pants quest. The quest is registered by the addQuestAndCreateNext
    // call that creates the tea quest, not by its own addQuest.
    pantsQuest.setLevel(12);
    pantsQuest.setName("VARKUL_QUEST_ITEM_1");
    pantsQuest.addAdventure("VARKUL_QUEST_1");
    pantsQuest.setDescription("Can you bring me a nice pair of pants? They're called 'Nomadic,' and I thought they would be a good fit for our faction.");

    // The required pants come from DamageCalculator.createNomadicPants, and the reward is 20
    // Windpeak reputation.
    Collectible nomadicPants = DamageCalculator.createNomadicPants();
    pantsQuest.addRequiredItem(nomadicPants);
    pantsQuest.addPositiveReputation(20, "Windpeak Nomads");

    Quest2 teaQuest = SpecialEffectsUtils.addQuestAndCreateNext(varkulGiver, pantsQuest,
            "Rustfall Remedies: Tea Time", "VARKUL_QUEST_2", "VARKUL_QUEST_1");

    teaQuest.setDescription("Since I left the Ironfang Clan, I' ve been suffering from a bothersome illness. It' s not serious, thank Autumn, but it' s quite uncomfortable.\n\n" +
            "Bring me as many healing teas from Drogath as you can. You' ll find him in Rustfall, not far from the lake.");

    Collectible healingTea = ItemCatalog2.createLeveledItem(R.drawable.healing_tea, "Healing Tea", 25);
    healingTea.setDescription("A general remedy for colds and other ailments, crafted by Drogath using his secret recipe.");

    teaQuest.addRequiredItem(healingTea);
    teaQuest.addPositiveReputation(5, "Windpeak Nomads");

    varkulGiver.addQuest(teaQuest);

    // The forging task requires two items: raw dragon leather built with 3, and the Scales of
    // Voltan.
    Quest2 xpeditionQuest = SpecialEffectsUtils.createQuest("Forging Comfort", "VARKUL_QUEST_3", "VARKUL_QUEST_1",
            "The weather around these mountains is far from ideal. I am more accustomed to the heat at the Ironfang Clan's village. I want to create something warm yet worthy of a warrior like myself.\n\n" +
            "Could you please gather these materials for me? I need them to craft proper equipment.");

    Collectible rawDragon = ItemCatalog2.createRawDragonLeather(3);
    xpeditionQuest.addRequiredItem(rawDragon);
    Collectible dragonScales = ItemCatalog2.createScalesOfVoltan();

    xpeditionQuest.addRequiredItem(dragonScales);
    xpeditionQuest.addPositiveReputation(10, "Windpeak Nomads");

    varkulGiver.addQuest(xpeditionQuest);

    return varkulGiver;
  }

    public static Method reflectedMethod;

    /** Reads {@code i} bytes as an unsigned little-endian number. */
    public static long readLittleEndianLong(InputStream inputStream, int i) throws IOException {
        byte[] bytes = readBytes(inputStream, i);
        long value = 0;
        // For i = 2 and bytes 0x34, 0x12, the loop adds 0x34 and 0x12 << 8, giving 0x1234 (4660).
        // Shifted bytes never overlap, so += acts like a bitwise or. Results stay non-negative up
        // to 7 bytes; with 8 bytes, a top byte of 0x80 or more sets the sign bit. i = 0 returns 0
        // without reading. writeLittleEndian is the matching writer.
        for (int i2 = 0; i2 < i; i2++) {
            // The & 255 turns the signed byte into 0..255 before widening. Without it, a byte such
            // as 0xFF would widen to -1 and flood every higher byte with ones.
            value += (long) (bytes[i2] & 255) << (i2 * 8);
        }
        return value;
    }

    public static byte[] compress(byte[] bArr) throws IOException {
        // Trades compression ratio for speed.
        Deflater deflater = new Deflater(Deflater.BEST_SPEED);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Closing the DeflaterOutputStream at the end of the try finishes the stream and writes
        // the last compressed block, so toByteArray must come after the try. A caller-supplied
        // Deflater is not ended by that close, so the finally block frees its native memory.
        // Resources close before finally runs, so the finish still sees a live deflater.
        try (DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(byteArrayOutputStream, deflater)) {
            deflaterOutputStream.write(bArr);
        } finally {
            deflater.end();
        }
        // The bytes are in zlib format, with header and checksum, because the Deflater is built
        // without the nowrap flag. An empty input still yields a short non-empty result.
        return byteArrayOutputStream.toByteArray();
    }

    /** The frost amplifiers the Crystalized Ice Radish Gem crafts: Frostbolt, from +18 to +24. */
    public static Installable createCraftInstallable1() {
        return SpecialEffectsUtils.createOffhandInstallable(R.drawable.crystalized_herb, "Crystalized Frostbolt Amplifier 1", "Frostbolt Amplifier", "Frostbolt", 18);
    }

    /**
     * This is the same offhand Frostbolt amplifier as the first, with 20 as the last number. The
     * four variants differ only in name suffix and in that number, which rises by 2 each step.
     */
    public static Installable createCraftInstallable2() {
        return SpecialEffectsUtils.createOffhandInstallable(R.drawable.crystalized_herb, "Crystalized Frostbolt Amplifier 2", "Frostbolt Amplifier", "Frostbolt", 20);
    }

    public static Installable createCraftInstallable3() {
        return SpecialEffectsUtils.createOffhandInstallable(R.drawable.crystalized_herb, "Crystalized Frostbolt Amplifier 3", "Frostbolt Amplifier", "Frostbolt", 22);
    }

    public static Installable createCraftInstallable4() {
        return SpecialEffectsUtils.createOffhandInstallable(R.drawable.crystalized_herb, "Crystalized Frostbolt Amplifier 4", "Frostbolt Amplifier", "Frostbolt", 24);
    }

    /** TypedValue types from TYPE_FIRST_COLOR_INT to TYPE_LAST_COLOR_INT hold colours. */
    public static boolean isColorType(int type) {
        // The colour range covers the platform's ARGB8, RGB8, ARGB4 and RGB4 integer types. The
        // animator code uses this test to decide when values are read with getColor and
        // interpolated with ColorEvaluator.
        return type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT;
    }

    /** Reads exactly n bytes; a stream that ends before that is an error. */
    public static byte[] readBytes(InputStream inputStream, int n) throws IOException {
        byte[] bytes = new byte[n];
        int read = 0;
        // InputStream.read may return fewer bytes than asked for, so the loop keeps requesting the
        // remainder at the next offset. For n = 0 the loop is skipped and an empty array returned;
        // a negative n fails when the array is allocated.
        while (read < n) {
            // With n - read positive, read blocks until at least one byte is available or returns
            // -1 at the end of the stream, so the loop cannot spin on a zero count.
            int count = inputStream.read(bytes, read, n - read);
            if (count < 0) {
                throw new java.io.EOFException("Stream ended after " + read + " of " + n + " bytes");
            }
            read += count;
        }
        return bytes;
    }

    /**
     * Reads an animator element's attributes (duration, start offset, repeat, values,
     * interpolator, and an object animator's property name) into the given animator, or into a
     * new ValueAnimator when none is given, and returns it.
     */
    public static ValueAnimator loadAnimator(Context context, Resources resources, Resources.Theme theme,
            AttributeSet attrs, ValueAnimator animator, XmlResourceParser parser) {
        // The ANIMATOR styleable indices are used directly: 0 interpolator, 1 duration, 2 start
        // offset, 3 repeat count, 4 repeat mode, 5 and 6 value from and to, 7 value type. Each
        // getNamed call falls back to its default when the current element lacks the named
        // attribute.
        TypedArray attributes = TypedArrayUtils.obtainAttributes(resources, theme, attrs, AnimatorStyleables.ANIMATOR);
        if (animator == null) {
            animator = new ValueAnimator();
        }
        // A missing valueType yields 4, which createPropertyValuesHolder resolves by inspecting
        // the values. A colour in either slot gives 3 with ColorEvaluator; otherwise floats are
        // used.
        int valueType = TypedArrayUtils.getNamedInt(attributes, parser, "valueType", 7, 4);
        // The holder gets an empty property name. An ObjectAnimator receives its property name
        // from the separate PROPERTY_ANIMATOR attributes read below.
        PropertyValuesHolder holder = createPropertyValuesHolder(attributes, valueType, 5, 6, "");
        if (holder != null) {
            animator.setValues(holder);
        }
        // Defaults when attributes are absent: 300 ms duration, no start offset, no repeats, and
        // restart mode.
        animator.setDuration(TypedArrayUtils.getNamedInt(attributes, parser, "duration", 1, 300));
        animator.setStartDelay(TypedArrayUtils.getNamedInt(attributes, parser, "startOffset", 2, 0));
        animator.setRepeatCount(TypedArrayUtils.getNamedInt(attributes, parser, "repeatCount", 3, 0));
        animator.setRepeatMode(TypedArrayUtils.getNamedInt(attributes, parser, "repeatMode", 4, ValueAnimator.RESTART));
        if (animator instanceof ObjectAnimator) {
            // The property name lives in a different styleable, so a second TypedArray is obtained
            // and recycled inside this branch.
            TypedArray property = TypedArrayUtils.obtainAttributes(resources, theme, attrs, AnimatorStyleables.PROPERTY_ANIMATOR);
            String propertyName = TypedArrayUtils.getNamedString(property, parser, "propertyName", 0);
            if (propertyName != null) {
                ((ObjectAnimator) animator).setPropertyName(propertyName);
            }
            property.recycle();
        }
        int interpolator = TypedArrayUtils.getNamedResourceId(attributes, parser, "interpolator", 0, 0);
        // A resource id of 0 means no interpolator attribute, so the animator keeps the
        // interpolator it already had.
        if (interpolator > 0) {
            animator.setInterpolator(AnimationUtils.loadInterpolator(context, interpolator));
        }
        // The array is recycled only after its last read, since a TypedArray must not be read
        // after recycle.
        attributes.recycle();
        return animator;
    }

    /**
     * Builds the Crystalized Ice Radish Gem: a basic item at 16 that can craft the four Frostbolt
     * amplifiers, made from crystal material, ice radish and distilled water, at tier 2. Unlike
     * the elixirs, distilled water is added here as a plain material. The Consumable is
     * constructed directly with a GemTrigger(160) and MoveAi(26) instead of through
     * addMaterialAndCreateConsumable.
     */
    public static Collectible createCrystalizedIceRadishGem(Integer... numArr) {
        Collectible item = ItemCatalog2.createBasicItem(R.drawable.crystalized_herb, "Crystalized Ice Radish Gem", 16, numArr);
        item.addCraftInstallable(createCraftInstallable1());
        item.addCraftInstallable(createCraftInstallable2());
        item.addCraftInstallable(createCraftInstallable3());
        item.addCraftInstallable(createCraftInstallable4());
        item.addMadeOfMaterial(ItemCatalog2.createCrystalMaterial());
        item.addMadeOfMaterial(ItemCatalog2.iceRadish());
        item.addMadeOfMaterial(ItemCatalog2.createDistilledWater());
        item.setTier(2);
        // setGem receives 1, 3 and a Shock move built with 1.
        item.setGem(1, 3, Skills.createShock(1));
        Consumable consumable = new Consumable(R.drawable.crystalized_herb, "Crystalized Ice Radish Gem");
        consumable.setCustomTrigger(new GemTrigger(160));
        item.setConsumable(consumable);
        consumable.setMoveAI(new MoveAi(26));
        return item;
    }

    /**
     * Inflates the animator described by the parser's current element and its children. Children are added
     * to {@code parent} (if any), together or in sequence depending on {@code ordering}.
     */
    public static Animator createAnimatorFromXml(Context context, Resources resources, Resources.Theme theme,
            XmlResourceParser parser, AttributeSet attrs, AnimatorSet parent, int ordering)
            throws IOException, XmlPullParserException {
        // The starting depth marks the element whose children this call reads. End tags of deeper
        // children are ignored, and the first end tag at this depth or shallower ends the call.
        int depth = parser.getDepth();
        Animator animator = null;
        ArrayList<Animator> childAnimators = null;
        while (true) {
            int type = parser.next();
            boolean isValuesHolder = false;
            // On exit, collected children are added to parent as one group: played together for
            // ordering 0, one after another for any other value. The returned value is the last
            // animator built at this level, so for a file whose root is a single set it is that
            // set.
            if (type == XmlPullParser.END_TAG && parser.getDepth() <= depth || type == XmlPullParser.END_DOCUMENT) {
                if (parent != null && childAnimators != null) {
                    // The list is copied into an array because playTogether and playSequentially
                    // take an array of animators.
                    Animator[] animators = new Animator[childAnimators.size()];
                    int index = 0;
                    for (Animator child : childAnimators) {
                        animators[index] = child;
                        index++;
                    }
                    if (ordering == 0) {
                        parent.playTogether(animators);
                    } else {
                        parent.playSequentially(animators);
                    }
                }
                return animator;
            }
            // Text, comments and end tags of child elements fall through here, and the loop reads
            // the next event.
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            String name = parser.getName();
            // An objectAnimator has its attributes filled in place. Any propertyValuesHolder
            // children it has arrive next in this same loop, because this branch does not recurse.
            if (name.equals("objectAnimator")) {
                ObjectAnimator objectAnimator = new ObjectAnimator();
                loadAnimator(context, resources, theme, attrs, objectAnimator, parser);
                animator = objectAnimator;
            } else if (name.equals("animator")) {
                animator = loadAnimator(context, resources, theme, attrs, null, parser);
            } else if (name.equals("set")) {
                AnimatorSet childSet = new AnimatorSet();
                TypedArray setAttributes = TypedArrayUtils.obtainAttributes(resources, theme, attrs,
                        AnimatorStyleables.ANIMATOR_SET);
                // The recursive call's return value is discarded; only childSet, now filled with
                // the set's children, becomes this level's animator.
                createAnimatorFromXml(context, resources, theme, parser, attrs, childSet,
                        !TypedArrayUtils.hasAttribute(parser, "ordering") ? 0 : setAttributes.getInt(0, 0));
                setAttributes.recycle();
                animator = childSet;
            } else if (name.equals("propertyValuesHolder")) {
                AttributeSet holderAttrs = Xml.asAttributeSet(parser);
                ArrayList<PropertyValuesHolder> holderList = null;
                while (true) {
                    // This loop starts on the current start tag by reading getEventType instead of
                    // advancing. It stops at the first end tag it sees, which closes the enclosing
                    // element after the run of sibling holders.
                    int eventType = parser.getEventType();
                    if (eventType == XmlPullParser.END_TAG || eventType == XmlPullParser.END_DOCUMENT) {
                        break;
                    }
                    if (eventType != XmlPullParser.START_TAG) {
                        parser.next();
                        continue;
                    }
                    if (parser.getName().equals("propertyValuesHolder")) {
                        TypedArray holderAttributes = TypedArrayUtils.obtainAttributes(resources, theme, holderAttrs,
                                AnimatorStyleables.PROPERTY_VALUES_HOLDER);
                        // PROPERTY_VALUES_HOLDER indices: 3 property name, 2 value type, 0 and 1
                        // value from and to. A missing valueType becomes 4, meaning the type is
                        // inferred from the values.
                        String propertyName = TypedArrayUtils.getNamedString(holderAttributes, parser, "propertyName", 3);
                        int valueType;
                        if (!TypedArrayUtils.hasAttribute(parser, "valueType")) {
                            valueType = 4;
                        } else {
                            valueType = holderAttributes.getInt(2, 4);
                        }
                        int keyframeValueType = valueType;
                        ArrayList<Keyframe> keyframes = null;
                        while (true) {
                            int next = parser.next();
                            if (next == XmlPullParser.END_TAG || next == XmlPullParser.END_DOCUMENT) {
                                break;
                            }
                            if (parser.getName().equals("keyframe")) {
                                int[] keyframeStyleable = AnimatorStyleables.KEYFRAME;
                                // Infer the value type from the first keyframe's value
                                if (keyframeValueType == 4) {
                                    TypedArray inferAttributes = TypedArrayUtils.obtainAttributes(resources, theme,
                                            Xml.asAttributeSet(parser), keyframeStyleable);
                                    TypedValue inferValue;
                                    if (!TypedArrayUtils.hasAttribute(parser, "value")) {
                                        inferValue = null;
                                    } else {
                                        inferValue = inferAttributes.peekValue(0);
                                    }
                                    // After this line keyframeValueType is 0 or 3, so later
                                    // keyframes skip the inference. A first keyframe with a colour
                                    // value makes every keyframe an int keyframe with
                                    // ColorEvaluator; a first keyframe without a value makes them
                                    // all floats.
                                    keyframeValueType = inferValue != null && isColorType(inferValue.type) ? 3 : 0;
                                    inferAttributes.recycle();
                                }
                                TypedArray keyframeAttributes = TypedArrayUtils.obtainAttributes(resources, theme,
                                        Xml.asAttributeSet(parser), keyframeStyleable);
                                // -1 marks a keyframe whose fraction is not given; the
                                // normalization after the loop replaces it.
                                float fraction = -1.0F;
                                if (TypedArrayUtils.hasAttribute(parser, "fraction")) {
                                    fraction = keyframeAttributes.getFloat(3, -1.0F);
                                }
                                TypedValue value;
                                if (!TypedArrayUtils.hasAttribute(parser, "value")) {
                                    value = null;
                                } else {
                                    value = keyframeAttributes.peekValue(0);
                                }
                                boolean hasValue = value != null;
                                int keyframeType;
                                if (keyframeValueType == 4) {
                                    if (hasValue && isColorType(value.type)) {
                                        keyframeType = 3;
                                    } else {
                                        keyframeType = 0;
                                    }
                                } else {
                                    keyframeType = keyframeValueType;
                                }
                                Keyframe keyframe;
                                // A keyframe with a value becomes a float keyframe for type 0 and
                                // an int keyframe for types 1 and 3. Any other type gives null,
                                // which the null check below skips when collecting.
                                if (hasValue) {
                                    if (keyframeType == 0) {
                                        keyframe = Keyframe.ofFloat(fraction,
                                                !TypedArrayUtils.hasAttribute(parser, "value") ? 0.0F
                                                        : keyframeAttributes.getFloat(0, 0.0F));
                                    } else if (keyframeType == 1 || keyframeType == 3) {
                                        keyframe = Keyframe.ofInt(fraction,
                                                !TypedArrayUtils.hasAttribute(parser, "value") ? 0
                                                        : keyframeAttributes.getInt(0, 0));
                                    } else {
                                        keyframe = null;
                                    }
                                } else if (keyframeType == 0) {
                                    keyframe = Keyframe.ofFloat(fraction);
                                } else {
                                    keyframe = Keyframe.ofInt(fraction);
                                }
                                int interpolatorId;
                                if (!TypedArrayUtils.hasAttribute(parser, "interpolator")) {
                                    interpolatorId = 0;
                                } else {
                                    interpolatorId = keyframeAttributes.getResourceId(1, 0);
                                }
                                // The keyframe's interpolator shapes the interval from the
                                // previous keyframe to this one; 0 means none was given.
                                if (interpolatorId > 0) {
                                    keyframe.setInterpolator(AnimationUtils.loadInterpolator(context, interpolatorId));
                                }
                                keyframeAttributes.recycle();
                                if (keyframe != null) {
                                    if (keyframes == null) {
                                        keyframes = new ArrayList<>();
                                    }
                                    keyframes.add(keyframe);
                                }
                                // This advances off the keyframe's start tag so that its end tag
                                // is consumed here. Otherwise the loop's next call would read that
                                // end tag and break as if the holder had ended.
                                parser.next();
                            }
                        }
                        PropertyValuesHolder holder = null;
                        int count;
                        // Endpoints are normalized so the keyframes span 0 to 1. An unset last
                        // fraction becomes 1, and a set one below 1 gets a value-less keyframe of
                        // the same type appended at 1. The first keyframe is treated the same way
                        // at 0, so fractions 0.2 and 0.6 become 0, 0.2, 0.6 and 1.
                        if (keyframes != null && (count = keyframes.size()) > 0) {
                            Keyframe first = keyframes.get(0);
                            Keyframe last = keyframes.get(count - 1);
                            float endFraction = last.getFraction();
                            if (endFraction < 1.0F) {
                                if (endFraction < 0.0F) {
                                    last.setFraction(1.0F);
                                } else {
                                    // The added endpoint copies its neighbour's type so ofKeyframe
                                    // sees one keyframe type throughout. count tracks each
                                    // addition for the array sized below.
                                    keyframes.add(keyframes.size(),
                                            last.getType() == float.class ? Keyframe.ofFloat(1.0F)
                                            : last.getType() == int.class ? Keyframe.ofInt(1.0F)
                                            : Keyframe.ofObject(1.0F));
                                    count++;
                                }
                            }
                            float startFraction = first.getFraction();
                            if (startFraction != 0.0F) {
                                if (startFraction < 0.0F) {
                                    first.setFraction(0.0F);
                                } else {
                                    keyframes.add(0,
                                            first.getType() == float.class ? Keyframe.ofFloat(0.0F)
                                            : first.getType() == int.class ? Keyframe.ofInt(0.0F)
                                            : Keyframe.ofObject(0.0F));
                                    count++;
                                }
                            }
                            Keyframe[] keyframeArray = new Keyframe[count];
                            keyframes.toArray(keyframeArray);
                            // Spread keyframes without a fraction evenly between their neighbours
                            for (int index = 0; index < count; index++) {
                                // A run of unset fractions between two set neighbours is spread
                                // evenly. With fractions 0, -1, -1 and 0.9, index is 1 and end is
                                // 2, the gap is 0.9 / 3 = 0.3, and the run becomes 0.3 and 0.6. An
                                // unset first or last fraction becomes 0 or 1 instead.
                                Keyframe current = keyframeArray[index];
                                if (current.getFraction() < 0.0F) {
                                    if (index == 0) {
                                        current.setFraction(0.0F);
                                    } else {
                                        int lastIndex = count - 1;
                                        if (index == lastIndex) {
                                            current.setFraction(1.0F);
                                        } else {
                                            int end = index;
                                            // The scan stops before the last index, whose fraction
                                            // is set by the normalization above, so end + 1 always
                                            // names a keyframe with a fraction.
                                            for (int k = index + 1; k < lastIndex
                                                    && !(keyframeArray[k].getFraction() >= 0.0F); k++) {
                                                end = k;
                                            }
                                            // The divisor end - index + 2 counts the intervals
                                            // between the two set neighbours, one more than the
                                            // run's length.
                                            float gap = (keyframeArray[end + 1].getFraction()
                                                    - keyframeArray[index - 1].getFraction()) / (end - index + 2);
                                            for (int k = index; k <= end; k++) {
                                                keyframeArray[k].setFraction(keyframeArray[k - 1].getFraction() + gap);
                                            }
                                        }
                                    }
                                }
                            }
                            // The holder is built from every keyframe; colour-typed holders also
                            // receive ColorEvaluator so ints blend as colours.
                            holder = PropertyValuesHolder.ofKeyframe(propertyName, keyframeArray);
                            if (keyframeValueType == 3) {
                                holder.setEvaluator(ColorEvaluator.INSTANCE);
                            }
                        }
                        // With no usable keyframes, the holder is built from the element's own
                        // valueFrom and valueTo, indices 0 and 1, by the same helper loadAnimator
                        // uses.
                        if (holder == null) {
                            holder = createPropertyValuesHolder(holderAttributes, valueType, 0, 1, propertyName);
                        }
                        if (holder != null) {
                            if (holderList == null) {
                                holderList = new ArrayList<>();
                            }
                            holderList.add(holder);
                        }
                        holderAttributes.recycle();
                    }
                    // This advances to the next sibling event; a following propertyValuesHolder
                    // start tag repeats the block above.
                    parser.next();
                }
                PropertyValuesHolder[] holders = null;
                if (holderList != null) {
                    holders = holderList.toArray(new PropertyValuesHolder[holderList.size()]);
                }
                // setValues replaces whatever values the animator had, including any loadAnimator
                // set from valueFrom and valueTo. When animator is an AnimatorSet or still null,
                // the holders are dropped.
                if (holders != null && animator instanceof ValueAnimator) {
                    ((ValueAnimator) animator).setValues(holders);
                }
                // The flag keeps a holder element from being added to the parent's child
                // animators.
                isValuesHolder = true;
            } else {
                // Any other element name aborts inflation with a RuntimeException naming the
                // element.
                throw new RuntimeException("Unknown animator name: " + parser.getName());
            }
            // Child animators are collected only when a parent set was passed, for the grouping
            // done at exit.
            if (parent != null && !isValuesHolder) {
                if (childAnimators == null) {
                    childAnimators = new ArrayList<>();
                }
                childAnimators.add(animator);
            }
        }
    }

    /**
     * Builds the Greater Might Elixir: a basic item at 25 rather than a leveled one, might essence
     * and might herb, a MightTrigger built with 320, and GeneralHelper(3).
     */
    public static Collectible createGreaterMightElixir(Integer... numArr) {
        Collectible item = ItemCatalog2.createBasicItem(R.drawable.greater_yellow_might_potion, "Greater Might Elixir", 25, numArr);
        item.addMadeOfMaterial(ItemCatalog2.createMightEssence());
        item.addMadeOfMaterial(ItemCatalog2.createMightHerb());
        Consumable consumable = SpecialEffectsUtils.addMaterialAndCreateConsumable(item, ItemCatalog2.createDistilledWater(), R.drawable.greater_yellow_might_potion, "Greater Might Elixir");
        consumable.setCustomTrigger(new MightTrigger(320));
        consumable.setOverturnerSelfTarget(ArenaPresets.createGreaterMightElixir());
        consumable.setMoveAI(new GeneralHelper(3));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(consumable);
        return item;
    }

    /**
     * Builds the Greater Spellpower Elixir: a basic item at 25, golden leaf and might essence,
     * MoveAi(21), and no custom trigger.
     */
    public static Collectible createGreaterSpellpowerElixir(Integer... numArr) {
        Collectible item = ItemCatalog2.createBasicItem(R.drawable.greater_spellpower_elixir, "Greater Spellpower Elixir", 25, numArr);
        item.addMadeOfMaterial(ItemCatalog2.goldenLeaf());
        item.addMadeOfMaterial(ItemCatalog2.createMightEssence());
        Consumable consumable = SpecialEffectsUtils.addMaterialAndCreateConsumable(item, ItemCatalog2.createDistilledWater(), R.drawable.greater_spellpower_elixir, "Greater Spellpower Elixir");
        consumable.setOverturnerSelfTarget(ArenaPresets.createGreaterSpellpowerElixir());
        consumable.setMoveAI(new MoveAi(21));
        item.addSound(R.raw.se_potion_item);
        item.setConsumable(consumable);
        return item;
    }

    /**
     * Builds the Finborn commander from an EnemyFactory combatant, friendly and interactable, with
     * one dismissive line in four slots. Four completed intro steps lead to the blood-sample
     * quest, an alliance quest gated on Obsidian Brotherhood reputation, a daily fishing quest,
     * and two daily tyrant quests that cite the blood-sample quest.
     */
    public static QuestGiver createFishbornCommander() {
        QuestGiver questGiver = new QuestGiver(EnemyFactory.createCommanderKelpblade());
        questGiver.isInteractable = true;
        questGiver.behaviorMode = "MODE_FRIENDLY";
        questGiver.setGreetingLine("Go away, land-walker.");
        questGiver.setDismissiveLine("Go away, land-walker.");
        questGiver.setIdleLine("Go away, land-walker.");
        questGiver.setNoTaskLine("Go away, land-walker.");
        questGiver.setPreferredPosition(5);
        Quest2 quest2 = new Quest2("Quest Name");
        quest2.setName("FISHBORN_COMMANDER_QUEST_1");
        quest2.markCompleted();
        quest2.setDescription("Hmm... The land-walker who've defeated the crew of the Saltwind ships. Impressive me say.");
        questGiver.addQuest(quest2);
        Quest2 quest22 = new Quest2("Quest Name");
        quest22.setName("FISHBORN_COMMANDER_QUEST_2");
        quest22.addAdventure("FISHBORN_COMMANDER_QUEST_1");
        quest22.markCompleted();
        quest22.setDescription("We the Finborn don't see a difference among your land-walkers. They say Goblins are different from Humans, who are also different from Orcs... But all I see is dead creatures.");
        questGiver.addQuest(quest22);
        Quest2 quest23 = new Quest2("Quest Name");
        quest23.setName("FISHBORN_COMMANDER_QUEST_3");
        quest23.addAdventure("FISHBORN_COMMANDER_QUEST_2");
        quest23.markCompleted();
        quest23.setDescription("But you've earned me attention, land-walker... Earned me attention...");
        questGiver.addQuest(quest23);
        Quest2 quest24 = new Quest2("Quest Name");
        quest24.setName("FISHBORN_COMMANDER_QUEST_4");
        quest24.addAdventure("FISHBORN_COMMANDER_QUEST_3");
        quest24.markCompleted();
        quest24.setDescription("If you've swum this far, why don't you swim through the sea? You know what I mean? Work for me, and I shall reward you with the bountiful treasures of the sea.");
        questGiver.addQuest(quest24);
        Quest2 quest25 = new Quest2("Land-Walker Blood");
        quest25.setName("FISHBORN_COMMANDER_QUEST_5");
        quest25.addAdventure("FISHBORN_COMMANDER_QUEST_4");
        // One sample each of human, goblin and orc blood is required, each built with 1.
        quest25.addRequiredItem(ItemCatalog2.createHumanBlood(1));
        quest25.addRequiredItem(ItemCatalog2.createGoblinBlood(1));
        quest25.addRequiredItem(ItemCatalog2.createOrcBlood(1));
        quest25.setDescription("Bring me one from each of the land-walker blood samples. Our Tidecallers would love to study the effect of The Anomaly on the creatures of this land.");
        quest25.addPositiveReputation(5, "Finborn");
        // This call registers quest25 and returns the alliance quest. The alliance quest cites
        // FISHBORN_COMMANDER_QUEST_4 like quest25, rather than quest25 itself, and requires 200
        // Obsidian Brotherhood reputation.
        Quest2 allyQuest = SpecialEffectsUtils.addQuestAndCreateNext(questGiver, quest25, "An Unexpected Ally", "FISHBORN_COMMANDER_QUEST_6", "FISHBORN_COMMANDER_QUEST_4");
        allyQuest.setReputationRequirement(200, "Obsidian Brotherhood");
        allyQuest.setDescription("The Draconians to the north are a strange kind. We the Finborn don't particularly see them as land-walkers. We rule the seas. They rule the skies.\n\nGo and bring a word to them. Befriend them. The Finborn are in great need of their resources.");
        allyQuest.addPositiveReputation(25, "Finborn");
        questGiver.addQuest(allyQuest);
        Quest2 quest26 = new Quest2("Testing the Waters");
        // The fishing quest is day-suffixed like the tyrant quests below and requires 3
        // Glimmerfin.
        quest26.setName("FISHBORN_COMMANDER_QUEST_FISHING_" + ServerTime.getServerDays());
        quest26.addAdventure("FISHBORN_COMMANDER_QUEST_4");
        quest26.sharedReward = true;
        quest26.addRequiredItem(ItemCatalog2.createGlimmerfin(3));
        quest26.setDescription("We're too busy fighting this war with the land-walkers. Can you help me provide my troops with the gifts of the sea?\n\nYou might need some proficient fishing equipment though. Sea fishing is more challenging than lake fishing.");
        quest26.addPositiveReputation(15, "Finborn");
        questGiver.addQuest(quest26);
        Quest2 quest27 = new Quest2("Aquaran The Tyrant");
        quest27.setName("FISHBORN_COMMANDER_QUEST_TYRANT_1_" + ServerTime.getServerDays());
        // Both tyrant quests cite FISHBORN_COMMANDER_QUEST_5, the blood-sample quest, share one
        // description, and differ in name, title and required remains. Each pays 30 Finborn
        // reputation.
        quest27.addAdventure("FISHBORN_COMMANDER_QUEST_5");
        quest27.sharedReward = true;
        quest27.addRequiredItem(ItemCatalog2.createRemainsOfAquaran());
        quest27.addPositiveReputation(30, "Finborn");
        quest27.setDescription("Just as I thought. My tidecallers have informed me that the land-walker blood samples you brought have the same properties as the samples we took earlier from the sea behemoths.\n\nThe presence of The Anomaly is everywhere... I'm afraid our worshipped giants are not what they used to be. We are better off without their menacing and unpredictable behavior.\n\nThe coast is ours, not theirs to take.");
        questGiver.addQuest(quest27);
        Quest2 quest28 = new Quest2("Galramar The Tyrant");
        quest28.setName("FISHBORN_COMMANDER_QUEST_TYRANT_2_" + ServerTime.getServerDays());
        quest28.addAdventure("FISHBORN_COMMANDER_QUEST_5");
        quest28.sharedReward = true;
        quest28.addRequiredItem(ItemCatalog2.createRemainsOfGalramar());
        quest28.addPositiveReputation(30, "Finborn");
        quest28.setDescription("Just as I thought. My tidecallers have informed me that the land-walker blood samples you brought have the same properties as the samples we took earlier from the sea behemoths.\n\nThe presence of The Anomaly is everywhere... I'm afraid our worshipped giants are not what they used to be. We are better off without their menacing and unpredictable behavior.\n\nThe coast is ours, not theirs to take.");
        questGiver.addQuest(quest28);
        return questGiver;
    }

    /**
     * Returns the WebView implementation's provider factory as an InvocationHandler. It loads a
     * support-library glue class through the WebView implementation's class loader and calls that
     * class's static no-argument factory method.
     */
    public static InvocationHandler createWebViewProviderFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ClassLoader classLoader;
        // From API 28 the loader comes from the public WebView.getWebViewClassLoader. Below that,
        // the non-public static WebView.getFactory is called reflectively, and the class loader of
        // the returned factory's class is used.
        if (Build.VERSION.SDK_INT >= 28) {
            classLoader = WebView.getWebViewClassLoader();
        } else {
            try {
                Method declaredMethod = WebView.class.getDeclaredMethod("getFactory", new Class[0]);
                // setAccessible is needed because getFactory is not public. Its three reflective
                // failures are wrapped in RuntimeException, while the same exception types from
                // the final lookup propagate as declared.
                declaredMethod.setAccessible(true);
                classLoader = declaredMethod.invoke(null, new Object[0]).getClass().getClassLoader();
            } catch (NoSuchMethodException e) {
                throw new RuntimeException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        // Class.forName with false skips running the glue class's static initializer at lookup.
        // invoke(null, ...) calls the static method, and the result is cast to InvocationHandler.
        return (InvocationHandler) Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, classLoader).getDeclaredMethod("createWebViewProviderFactory", new Class[0]).invoke(null, new Object[0]);
    }

    /** Writes the lowest {@code i} bytes of {@code value} in little-endian order. */
    public static void writeLittleEndian(ByteArrayOutputStream byteArrayOutputStream, long value, int i) throws IOException {
        // Byte k holds bits 8k to 8k+7 of value, so 0x1234 with i = 2 writes 0x34 then 0x12. Bits
        // above the lowest i bytes are dropped: 70000 (0x11170) with i = 2 writes 0x70, 0x11. For
        // negative values the arithmetic shift fills with ones, so -1 with i = 4 writes four 0xFF
        // bytes.
        byte[] bytes = new byte[i];
        for (int i2 = 0; i2 < i; i2++) {
            bytes[i2] = (byte) ((value >> (i2 * 8)) & 255);
        }
        byteArrayOutputStream.write(bytes);
    }

    public static void writeUnsignedShort(ByteArrayOutputStream byteArrayOutputStream, int i) throws IOException {
        // Writes the low 16 bits of i as two little-endian bytes. readLittleEndianLong with 2
        // reads them back as 0 to 65535, so -1 comes back as 65535 and 65536 as 0.
        writeLittleEndian(byteArrayOutputStream, i, 2);
    }

    /**
     * Builds the list of map entries by calling DamageCalculator.addMapEntry once per map, each
     * with a WantedQuestFactory, a map id, a number, the player and an optional requirement. The
     * list is then reversed. null is passed where no requirement map applies; four entries get
     * one.
     */
    public static ArrayList buildMapEntries(Player player, ChatLine chatMessage) {
        ArrayList arrayList = new ArrayList();
        DamageCalculator.addMapEntry(arrayList, chatMessage, new WantedQuestFactory(0), "MAP_ID_11", 10, player, null);
        // Each requirement is a one-entry map from an unlock key to "1".
        HashMap emberCoveRequirement = SpecialEffectsUtils.singletonMap("EMBER_COVE_UNLOCKED", "1");
        DamageCalculator.addMapEntry(arrayList, chatMessage, new WantedQuestFactory(3), "MAP_ID_12", 11, player, emberCoveRequirement);
        HashMap goldstreamRequirement = SpecialEffectsUtils.singletonMap("GOLDSTREAM_REACH_UNLOCKED", "1");
        DamageCalculator.addMapEntry(arrayList, chatMessage, new WantedQuestFactory(4), "MAP_ID_16", 11, player, goldstreamRequirement);
        DamageCalculator.addMapEntry(arrayList, chatMessage, new WantedQuestFactory(5), "MAP_ID_13", 12, player, null);
        DamageCalculator.addMapEntry(arrayList, chatMessage, new WantedQuestFactory(6), "MAP_ID_14", 13, player, null);
        DamageCalculator.addMapEntry(arrayList, chatMessage, new WantedQuestFactory(7), "MAP_ID_15", 14, player, null);
        DamageCalculator.addMapEntry(arrayList, chatMessage, new WantedQuestFactory(8), "MAP_ID_17", 15, player, null);
        DamageCalculator.addMapEntry(arrayList, chatMessage, new WantedQuestFactory(9), "MAP_ID_18", 16, player, null);
        HashMap mossyGrottoRequirement = SpecialEffectsUtils.singletonMap("MOSSY_GROTTO_UNLOCKED", "1");
        DamageCalculator.addMapEntry(arrayList, chatMessage, new WantedQuestFactory(10), "MAP_ID_19", 16, player, mossyGrottoRequirement);
        HashMap stormfrogRequirement = SpecialEffectsUtils.singletonMap("STORMFROG_HILLS_UNLOCKED", "1");
        DamageCalculator.addMapEntry(arrayList, chatMessage, new WantedQuestFactory(11), "MAP_ID_20", 16, player, stormfrogRequirement);
        DamageCalculator.addMapEntry(arrayList, chatMessage, new WantedQuestFactory(1), "MAP_ID_21", 17, player, null);
        DamageCalculator.addMapEntry(arrayList, chatMessage, new WantedQuestFactory(2), "MAP_ID_22", 18, player, null);
        // Reversing puts the entries in the opposite order of the calls, so if every call appends,
        // MAP_ID_22 comes first and MAP_ID_11 last.
        Collections.reverse(arrayList);
        return arrayList;
    }
    /**
     * Builds Liora, a Grovewatch giver: a combatant with fixed stats, a loot table, eight learned
     * skills and a death message, followed by quests. Two completed intro steps lead to the goblin
     * quests, the timed anomaly-herb quest, and level-gated tasks that mostly cite both
     * LIORA_QUEST_3 and LIORA_QUEST_4. The context is used only by addEnemy.
     */
    public static QuestGiver createLioraNpc(Context context) {
        Combatant creature2 = SpecialEffectsUtils.createCombatantWithResurrection("liora_icon", "Liora", 10, "ZOMBIE");
        creature2.setFaction(DamageCalculator.grovewatchFaction());
        creature2.setBaseMagicDamageBonus(85);
        creature2.setBasePhysicalDamageBonus(85);
        creature2.setAiCleverness(80);
        creature2.setMaxHealthOverridden(900);
        creature2.setMaxManaOverridden(900);
        creature2.setBasePhysicalArmorBonus(14);
        creature2.setBaseMagicArmorBonus(14);
        CollectibleLootTable cft = new CollectibleLootTable();
        cft.addItem(ItemCatalog2.createStandardDrop());
        cft.addItem(ItemCatalog2.createLioraDrop());
        // randomPercentInRange(2, 6) runs when the giver is built, so each built giver fixes its
        // own rolled value for these two weighted drops. Each drop carries weight 50.
        cft.addItemWithWeight(ItemCatalog2.createLioraWeightedDrop(EnemyFactory.randomPercentInRange(2, 6)), 50);
        cft.addItemWithWeight(ItemCatalog2.createSharedScaledDrop(EnemyFactory.randomPercentInRange(2, 6)), 50);
        creature2.addDropTable(cft);
        creature2.learnSkill(ArenaPresets.sharedOpeningSkill());
        creature2.learnSkill(MovePresets.lioraPrimarySkill());
        creature2.learnSkill(MovePresets.lioraSecondarySkill());
        creature2.learnSkill(MovePresets.sharedSupportSkill());
        creature2.learnSkill(MovePresets.lioraSupportSkill());
        creature2.learnSkill(Skills.lioraRepeatedSkill());
        creature2.learnSkill(Skills.lioraRepeatedSkill());
        creature2.learnSkill(MovePresets.lioraFinalSkill());

        QuestGiver dn = new QuestGiver(creature2);
        dn.deathMessage = "Liora Mosswind\n\nBeloved guardian of nature.\nLover of trees and flowers,\na gentle healer, a true friend.\nHer spirit blooms in every leaf and petal,\nforever in our hearts and the whispering woods.";
        dn.behaviorMode = "MODE_FIRST_MEETING";
        dn.setPreferredPosition(7);


        Quest2 q = new Quest2("Quest Name 1");
        q.setName("LIORA_QUEST_1");
        q.setDescription("You're not from around here, are you? The people of Rustfall... Those forest wreckers... They dress differently.");
        // Integer.valueOf(0) boxes the same zero that other givers assign directly.
        q.goldOverride = Integer.valueOf(0);
        q.markCompleted();
        dn.addQuest(q);

        Quest2 q1 = new Quest2("Quest Name 2");
        q1.setName("LIORA_QUEST_2");
        q1.goldOverride = SpecialEffectsUtils.describeQuest(q1, "LIORA_QUEST_1", "Anyway, you can help with our cause. These woods are too precious to be destroyed and exploited for mere resources...", 0);
        q1.markCompleted();
        dn.addQuest(q1);

        Quest2 q3 = new Quest2("Destroying the Destroyers - Part 1");
        q3.setName("LIORA_QUEST_3");
        q3.addAdventure("LIORA_QUEST_2");
        q3.setDescription("Rustfall's hired goblin forces are speeding up wood gathering. Stop them and show the people of Rustfall that the Grovewatch will do whatever it takes to save these forests.");
        q3.addPositiveReputation(5, "Grovewatch");
        q3.addEnemy(context, EnemyFactory.createGoblinEnemyPart1(), 1);

        // Adds the previous quest to the giver and returns the next one in the chain
        Quest2 q4 = SpecialEffectsUtils.addQuestAndCreateNext(dn, q3, "Destroying the Destroyers - Part 2", "LIORA_QUEST_4", "LIORA_QUEST_2");
        q4.setDescription("Rustfall's hired goblin forces are speeding up wood gathering. Stop them and show the people of Rustfall that the Grovewatch will do whatever it takes to save these forests.");
        q4.addPositiveReputation(5, "Grovewatch");
        q4.addEnemy(context, EnemyFactory.createGoblinEnemyPart2(), 1);

        // This call registers q4 and returns q5 citing LIORA_QUEST_3; the next line adds
        // LIORA_QUEST_4 as a second cited quest.
        Quest2 q5 = SpecialEffectsUtils.addQuestAndCreateNext(dn, q4, "Herbs Of The Anomaly", "LIORA_QUEST_5", "LIORA_QUEST_3");
        q5.addAdventure("LIORA_QUEST_4");
        q5.timed = true;
        q5.setDescription("Grovewatch urgently needs alchemy ingredients to prepare for a possible attack from Rustfall. We can gather some herbs ourselves, but there is a new rarity in the land. It is said to have started growing days after The Anomaly appeared near Rustfall.");
        q5.addPositiveReputation(10, "Grovewatch");
        q5.addRequiredItem(ItemCatalog2.anomalyHerb());

        dn.addQuest(q5);

        // The runemaster quest lists four enemies, one of each, and cites both goblin quests.
        Quest2 q6 = new Quest2("Rival Sect");
        q6.setLevel(9);
        q6.setName("LIORA_QUEST_WANTED_RUNEMASTERS");
        q6.addAdventure("LIORA_QUEST_3");
        q6.addAdventure("LIORA_QUEST_4");
        q6.setDescription("There was a misunderstanding among our ranks, and a few individuals thought it was a good idea to form their own sect. Here at the Grovewatch, we do not tolerate disloyalty.\n\nGo and... take care of them.");
        q6.addPositiveReputation(15,"Grovewatch");
        q6.addEnemy(context, EnemyFactory.createWantedRunemasterSecond(), 1);
        q6.addEnemy(context, EnemyFactory.createWantedRunemasterFourth(), 1);
        q6.addEnemy(context, EnemyFactory.createWantedRunemasterThird(), 1);
        q6.addEnemy(context, EnemyFactory.createWantedRunemasterFirst(), 1);

        dn.addQuest(q6);

        Quest2 q7 = new Quest2("The 'Unnatural' Way");
        q7.setLevel(9);
        q7.setName("LIORA_QUEST_MALFORMED_1");
        q7.addAdventure("LIORA_QUEST_3");
        q7.addAdventure("LIORA_QUEST_4");
        q7.setDescription("We have to try everything to restore the parts of the forest that the people of Rustfall took from us.\n\nPlease bring me living essences. I've heard that so-called 'unnatural' magic can sometimes boost growth.\n\nLet's hope there won’t be any negative consequences.");
        q7.addPositiveReputation(10, "Grovewatch");
        q7.addRequiredItem(ItemCatalog2.createLeveledItem(R.drawable.dna_purple, "Malformed Living Essence", 25));

        dn.addQuest(q7);

        Quest2 q8 = new Quest2("Grow! Grow! Grow!");
        q8.setLevel(9);
        // This quest is day-suffixed and shares rewards like the other dailies. It cites
        // LIORA_QUEST_MALFORMED_1, so the one-time essence quest comes first.
        q8.setName("LIORA_QUEST_MALFORMED_REP_" + ServerTime.getServerDays());
        q8.sharedReward = true;
        q8.addAdventure("LIORA_QUEST_MALFORMED_1");
        q8.setDescription("I think this is working. Bring me more. I’ll deal with the rashes later—we have work to do.");
        q8.addPositiveReputation(10, "Grovewatch");
        q8.addRequiredItem(ItemCatalog2.createLeveledItem(R.drawable.dna_purple, "Malformed Living Essence", 25));

        dn.addQuest(q8);

        // The dress quest cites only LIORA_QUEST_2, opening earlier than the goblin-gated tasks,
        // and requires the item from DamageCalculator.celebratoryDress.
        Quest2 q9 = new Quest2("Woodland Elegance");
        q9.setLevel(12);
        q9.setName("LIORA_QUEST_ITEM_1");
        q9.addAdventure("LIORA_QUEST_2");
        q9.setDescription("I would like to pay my respects to this beautiful forest. These trees are truly... mystical.\n\nCan you bring me a proper celebratory dress for the occasion?");
        q9.addRequiredItem(DamageCalculator.celebratoryDress());
        q9.addPositiveReputation(20,"Grovewatch");

        dn.addQuest(q9);

        Quest2 q10 = new Quest2("Malignant Spores");
        q10.setLevel(15);
        q10.setName("LIORA_QUEST_MALIGNANT_1");
        q10.addAdventure("LIORA_QUEST_3");
        q10.addAdventure("LIORA_QUEST_4");
        q10.setDescription("The hidden forest, called Wailing Thicket, hides many secrets, but one of the most puzzling is the origin of its corruption. Bring me plenty of spores so I can study their cause.\n\nThis may help us protect our woods from malicious forces in the future.");
        q10.addPositiveReputation(5, "Grovewatch");
        q10.addRequiredItem(ItemCatalog2.createMalignantSpore(5));

        dn.addQuest(q10);

        // This quest is level 25, timed, and requires 5 limestone, the same request Groga's timed
        // quest makes.
        Quest2 q11 = new Quest2("Saboteur's Stone");
        q11.setLevel(25);
        q11.setName("LIORA_QUEST_6");
        q11.addAdventure("LIORA_QUEST_3");
        q11.addAdventure("LIORA_QUEST_4");
        q11.timed = true;
        q11.setDescription("We cannot let that fool Haldar take all the resources to build their invasive town. But if we act quickly, we can gather what they need first.\n\nBring me as much limestone as you can. They must not get any.");
        q11.addPositiveReputation(10, "Grovewatch");
        q11.addRequiredItem(ItemCatalog2.createLimestone(5));

        dn.addQuest(q11);

        return dn;
    }

    /**
     * Builds Arkanis's giver around an EnemyFactory combatant. The done and no-task lines depend
     * on the player's level when the giver is built. The first quest requires 200 Necroveil
     * reputation and is not marked completed. After the intro, the daily feather quest and four
     * level-gated kill quests each cite ARKANIS_QUEST_4.
     */
    public static QuestGiver createArkanisDialog(Context context, Player player) {
        QuestGiver dn = new QuestGiver(EnemyFactory.createArkanis());
        dn.setPreferredPosition(6);
        dn.behaviorMode = "MODE_FIRST_MEETING";

        // Only level exactly 25 gets the final done line. Every other level gets the "still weak"
        // done line plus a no-task line; at 25, no no-task line is set here.
        if(player.getLevel() == 25) {
            dn.setDoneLine("I have no more tasks for you. Now leave.");
        } else {
            dn.setDoneLine("Still weak for my next task. Come back when you are stronger.");
            dn.setNoTaskLine("I have no time for you.");
        }

        dn.setGreetingLine("Hmmm...");
        dn.setNewcomerLine("Hmmm...");
        dn.setWarningLine("Do you really think you have a chance?");
        dn.setThanksLine("Just what I thought...");
        dn.setUnforgivableLine("You had only one chance. Now it's gone.");

        // The first quest cites no prerequisite and stays uncompleted. Its only gate is 200
        // Necroveil reputation.
        Quest2 q = new Quest2("Arkanis' Acceptance");
        q.setName("ARKANIS_QUEST_1");
        q.setDescription("You dare to speak to me?" + "\n" + "THE GREAT ARKANIS?");
        q.setReputationRequirement(200, "Necroveil");

        dn.addQuest(q);

        Quest2 q1 = new Quest2("Quest");
        q1.setName("ARKANIS_QUEST_2");
        q1.addAdventure("ARKANIS_QUEST_1");
        q1.setDescription("Very few manage to even approach my domain... let alone impress me. Not that you're there yet, of course, but Kael and Ravenna have spoken of you with promise.");
        q1.markCompleted();

        dn.addQuest(q1);

        Quest2 q3 = new Quest2("Quest");
        q3.setName("ARKANIS_QUEST_3");
        q3.addAdventure("ARKANIS_QUEST_2");
        q3.setDescription("I bet you've never seen a Draconian tainted by Unholy Magic before. Our kind is rare... rare and powerful. If you ever deceive the great Arkanis, I'll turn your body into a mindless abomination.\n\nRemember that, adventurer.");
        q3.markCompleted();

        dn.addQuest(q3);

        Quest2 q4 = new Quest2("Quest");
        q4.setName("ARKANIS_QUEST_4");
        q4.addAdventure("ARKANIS_QUEST_3");
        q4.setDescription("Now that you know the rules, you can start working for me.");
        q4.markCompleted();

        dn.addQuest(q4);

        Quest2 q5 = new Quest2("The Price of Unholy Magic");
        q5.setName("ARKANIS_PHOENIX_DAILY_" + ServerTime.getServerDays());
        q5.sharedReward = true;
        q5.setLevel(10);
        q5.addAdventure("ARKANIS_QUEST_4");
        q5.setDescription("My best decision in life was embracing the Unholy Magic. My kin cannot understand this, how could anyone understand anything until they've tried it?\n\nHowever, there is a small side effect. It seems my Fire Magic has weakened... Bring me as many Phoenix Feathers as you can. I will need them to regain my power.");
        q5.addRequiredItem(ItemCatalog2.phoenixFeather());
        q5.addPositiveReputation(10, "Necroveil");

        dn.addQuest(q5);

        Quest2 q6 = new Quest2("Clearing The Way");
        q6.setLevel(12);
        q6.setName("ARKANIS_QUEST_5");
        q6.addAdventure("ARKANIS_QUEST_4");
        q6.setDescription("I will send Ravenna on a small investigative task. Nothing special, but I don't want her to get hurt. Her talent is unmatched, but her strength is still blunt, unrefined, undeveloped, if you know what I mean.\n\nGo and smooth her path a little, thin out the crypt guards, as I will send her there. Let her have an easier time.");
        // Kill counts track the level gates: 4 crypt guards at 12, 8 Dalnatar lackeys at 14, one
        // false king at 17, and one spring boss at 19.
        q6.addEnemy(context, EnemyFactory.createCryptGuard(), 4);
        q6.addPositiveReputation(10, "Necroveil");

        dn.addQuest(q6);

        Quest2 q7 = new Quest2("Magic Of The Worthless");
        q7.setLevel(14);
        q7.setName("ARKANIS_QUEST_6");
        q7.addAdventure("ARKANIS_QUEST_4");
        q7.setDescription("Lady Dalnatar and her lackeys think they can mock me by sending skulls flying around, as if that’s some great display. Go there and make them understand that their pathetic magic is worth nothing.\n\nThere is only one true summoner, and that is me.");
        q7.addEnemy(context, EnemyFactory.createDalnatarLackey(), 8);
        q7.addPositiveReputation(15, "Necroveil");

        dn.addQuest(q7);

        Quest2 q8 = new Quest2("The False King Must Die");
        q8.setLevel(17);
        q8.setName("ARKANIS_QUEST_7");
        q8.addAdventure("ARKANIS_QUEST_4");
        q8.setDescription("I've heard whispers of an individual in a distant land who dares to call himself 'King.' What arrogance. I will not tolerate such boasting. Everyone must know that I am the strongest of them all.\n\nGo and shatter his joy. Without my approval, no one shall rule anywhere.");
        q8.addEnemy(context, EnemyFactory.createFalseKing(), 1);
        q8.addPositiveReputation(25, "Necroveil");

        dn.addQuest(q8);

        Quest2 q9 = new Quest2("To Mute Spring");
        q9.setName("ARKANIS_QUEST_8");
        q9.setLevel(19);
        q9.addAdventure("ARKANIS_QUEST_4");
        q9.setDescription("In the current cycle, Spring has become particularly strong. We don't fully understand why, but we do know that every bit of natural magic in the lands suppresses our powers, the so called 'Unnatural' arts.\n\nTravel to the Wailing Thicket and silence its voice forever.");
        q9.addEnemy(context, EnemyFactory.createSpringBoss(), 1);
        q9.addPositiveReputation(25, "Necroveil");

        dn.addQuest(q9);

        return dn;
    }

    /**
     * Builds Malrik for Grovewatch. Three completed intro steps lead to two daily delivery quests,
     * the yeti quest whose text depends on the player's equipped weapon, a daily glacier-water
     * repeat, and a timed ectoplasm quest. The player must be non-null because its equipment is
     * read.
     */
    public static QuestGiver createMalrikNpc(Player player) {
        Combatant creature = SpecialEffectsUtils.createCombatantWithResurrection("icon_malrik", "Malrik", 10, "ZOMBIE");
        creature.setFaction(DamageCalculator.grovewatchFaction());
        creature.setBaseMagicDamageBonus(40);
        creature.setBasePhysicalDamageBonus(40);
        creature.setAiCleverness(80);
        creature.setMaxHealthOverridden(1000);
        creature.setMaxManaOverridden(1000);
        creature.setBasePhysicalArmorBonus(20);
        creature.setBaseMagicArmorBonus(20);
        CollectibleLootTable cft = new CollectibleLootTable();
        cft.addItem(ItemCatalog2.createStandardDrop());
        // Both scaled drops roll their percentages when the giver is built, 1 to 6 and 1 to 8.
        cft.addItem(ItemCatalog2.createSharedScaledDrop(EnemyFactory.randomPercentInRange(1, 6)));
        cft.addItem(ItemCatalog2.createMalrikScaledDrop(EnemyFactory.randomPercentInRange(1, 8)));
        cft.addItemWithWeight(ItemCatalog2.createMalrikWeightedDrop(1), 50);
        creature.addDropTable(cft);
        creature.learnSkill(ArenaPresets.sharedOpeningSkill());
        creature.learnSkill(MovePresets.malrikPrimarySkill());
        creature.learnSkill(MovePresets.malrikSecondarySkill());
        creature.learnSkill(MovePresets.sharedSupportSkill());
        creature.learnSkill(MovePresets.malrikSupportSkill());
        creature.learnSkill(MovePresets.malrikUtilitySkill());
        creature.learnSkill(ArenaPresets.malrikArenaSkill());
        creature.learnSkill(ArenaPresets.malrikFinalSkill());

        QuestGiver dn = new QuestGiver(creature);
        dn.behaviorMode = "MODE_FIRST_MEETING";
        dn.setPreferredPosition(8);

        Quest2 q = new Quest2("Quest Name");
        q.setName("MALRIK_QUEST_1");
        q.setDescription("Ah... A new face. It's refreshing to meet someone different after dealing with the useless and arrogant envoys of Rustfall.");
        q.goldOverride = 0;
        q.markCompleted();
        dn.addQuest(q);

        Quest2 qa = new Quest2("Quest Name");
        qa.setName("MALRIK_QUEST_2");
        qa.goldOverride = SpecialEffectsUtils.describeQuest(qa, "MALRIK_QUEST_1", "They don't want to negotiate... They just want to take the very fruits of the forest. Look around! Look at this tall tree! See how majestic everything here is!", 0);
        qa.markCompleted();
        dn.addQuest(qa);

        Quest2 qb = new Quest2("Quest Name");
        qb.setName("MALRIK_QUEST_3");
        qb.goldOverride = SpecialEffectsUtils.describeQuest(qb, "MALRIK_QUEST_2", "Breathe in the air and smell it! Spring is here with us, no doubt about it. Yet, they come every day to kill and rob the forest...", 0);
        qb.markCompleted();
        dn.addQuest(qb);

        Quest2 qc = new Quest2("An Epic Task");
        qc.setName("MALRIK_QUEST_DAILY_MILK_" + ServerTime.getServerDays());
        qc.sharedReward = true;

        qc.goldOverride = SpecialEffectsUtils.describeQuest(qc, "MALRIK_QUEST_3", "Anyway... You look capable of doing... Things. Bring me a bucket of milk! We need to hinder the people of Rustfall in every way possible. They can barely feed their workers so don't underestimate the importance of this task, adventurer.", 0);
        qc.addRequiredItem(ItemCatalog2.createLeveledItem(R.drawable.milk, "Bucket of Milk", 1));
        qc.addPositiveReputation(5, "Grovewatch");
        dn.addQuest(qc);

        Quest2 qd = new Quest2("Wheat's the Deal?");
        qd.setName("MALRIK_QUEST_DAILY_WHEAT_" + ServerTime.getServerDays());
        qd.sharedReward = true;
        qd.goldOverride = SpecialEffectsUtils.describeQuest(qd, "MALRIK_QUEST_3", "Look, you've seen that wheat in Rustfall, right? It's just plants, a gift from nature! Farmer Garrick might claim it, but really, it belongs to everyone. Why should he get all the bread? Help out the good people of Grovewatch!", 0);
        qd.addRequiredItem(ItemCatalog2.wheat());
        // addNegativeReputation receives -10 for Rustfall, while the same quest grants 5
        // Grovewatch.
        qd.addNegativeReputation(-10, "Rustfall");
        qd.addPositiveReputation(5, "Grovewatch");
        dn.addQuest(qd);

        String weaponText = "With a weapon like that, you should be able to take down the beast, right? ...Right?";
        String weaponText2;
        // The equipment map is read with the key "Weapon", and no entry leaves the generic line.
        // With a weapon, its attack's move type picks the line: ranged for a bow, melee for a
        // blade, magic for a staff; any other type keeps the generic text. getAttack and
        // getMoveType are dereferenced, so an equipped weapon needs an attack.
        if(player.getEquipment().get("Weapon") != null) {
            ItemAbs weapon = (ItemAbs)player.getEquipment().get("Weapon");
            if(weapon.getAttack().getMoveType().equals(MoveType.ranged)) {
                weaponText2 = "With a bow like that, you should be able to take down the beast, right? ...Right?";

            } else if (weapon.getAttack().getMoveType().equals(MoveType.melee)) {
                weaponText2 = "With a sword or dagger or whatever you have, you should be able to take down the beast, right? ...Right?";

            } else if (weapon.getAttack().getMoveType().equals(MoveType.magic)) {
                weaponText2 = "With a staff like that, you should be able to take down the beast, right? ...Right?";

            } else{
                weaponText2 = weaponText;
            }
        } else{
            weaponText2 = weaponText;
        }

        Quest2 qe = new Quest2("Just A Little Something");
        qe.setName("MALRIK_QUEST_4");
        qe.addAdventure("MALRIK_QUEST_3");

        // weaponText2 ends the yeti description, so the line chosen above is the last sentence the
        // player reads.
        qe.setDescription("There's this little matter of a yeti up in the mountains to the northeast. No big deal, really. All you need to do is... well, you know... And while you're at it, could you grab us some Glacier Water?\n\nEasy peasy, right? " + weaponText2);
        qe.goldOverride = Integer.valueOf(0);
        qe.addPositiveReputation(15, "Grovewatch");
        qe.addRequiredItem(ItemCatalog2.glacierWater());
        dn.addQuest(qe);

        Quest2 qf = new Quest2("Just A Little Something");
        qf.setName("MALRIK_QUEST_DAILY_" + ServerTime.getServerDays());
        qf.sharedReward = true;
        // The daily repeat cites MALRIK_QUEST_4, so it opens only after the one-time yeti quest.
        qf.goldOverride = SpecialEffectsUtils.describeQuest(qf, "MALRIK_QUEST_4", "I'm amazed you actually took care of that yeti and got the Glacier Water. I wasn't sure you'd pull it off... The plants are thriving, and we could really use a boost in watering... Again...", 0);
        qf.addPositiveReputation(15, "Grovewatch");
        qf.addRequiredItem(ItemCatalog2.glacierWater());
        dn.addQuest(qf);

        Quest2 q9 = new Quest2("Ectoplasm Experiment");
        q9.setName("MALRIK_ITEM_REPEATABLE_1");
        q9.timed = true;
        q9.goldOverride = SpecialEffectsUtils.describeQuest(q9, "MALRIK_QUEST_3", "There is a strange substance that the Sages simply call Orc Ectoplasm. It may or may not boost the growing potential of certain trees, at least, that is what I would like to test.\n\nYou can obtain this substance from certain Orc Spirits.", 0);
        q9.addPositiveReputation(5, "Grovewatch");
        // createLeveledItemWithAmount is called with 1 and 3 for the Orc Ectoplasm.
        q9.addRequiredItem(ItemCatalog2.createLeveledItemWithAmount(R.drawable.ectoplasm, "Orc Ectoplasm", 1, 3));
        dn.addQuest(q9);

        return dn;
    }

    /**
     * Builds Kael's giver from an EnemyFactory combatant. Two completed intro steps lead to the
     * Ravenna scare quest, three createQuest tasks, a daily Malformex kill and a shoulder-armor
     * item quest, each citing KAEL_QUEST_2.
     */
    public static QuestGiver createKaelDialogue(Context context) {
        Combatant kael = EnemyFactory.createKael();
        QuestGiver npc = new QuestGiver(kael);
        npc.setPreferredPosition(1);
        npc.behaviorMode = "MODE_FIRST_MEETING";
        npc.setGreetingLine("Praise to Arkanis, adventurer.");
        npc.setNewcomerLine("Well, well, well... Look what we have here.");
        Quest2 q1 = new Quest2("Quest");
        q1.setName("KAEL_QUEST_1");
        q1.markCompleted();
        q1.setDescription("Someone found the secret passage to the Necroveil...");
        q1.goldOverride = 0;
        npc.addQuest(q1);
        Quest2 q2 = new Quest2("Quest Todo");
        q2.setName("KAEL_QUEST_2");
        q2.addAdventure("KAEL_QUEST_1");
        q2.markCompleted();
        q2.setDescription("Arkanis told us we’re not recruiting anymore, but since you made it here without clashing with the Deathguards, you might actually have a chance...\n\nBut first, prove your... suitability. The Necroveil is not for typical vigilantes.");
        q2.goldOverride = 0;
        // This call registers q2 and returns q3, which cites KAEL_QUEST_2.
        Quest2 q3 = SpecialEffectsUtils.addQuestAndCreateNext(npc, q2, "The New Trainee", "KAEL_QUEST_3", "KAEL_QUEST_2");
        q3.setDescription("Do you see that woman over there? Her name is Ravenna, and she's a trainee. She believes she can fit into our ranks despite her youth.\n\nThe Necroviel is not for the weak-minded or the fearful. Our Master, Arkanis, won't tolerate any mistakes.\n\nGo and scare her a few times but don't hurt her. I'm curious to see if she can handle it.");
        Combatant ravenna = EnemyFactory.createRavenna();
        // The hostile-act requirement stores a combatant name paired with 3. The name is read from
        // a freshly built Ravenna, so it follows whatever name EnemyFactory gives her.
        String name = ravenna.getName();
        Pair<String, Integer> pair = new Pair<>(name, 3);
        q3.hostileActRequirements.add(pair);
        q3.goldOverride = 0;
        q3.addPositiveReputation(5, "Necroveil");
        npc.addQuest(q3);
        Quest2 q4 = SpecialEffectsUtils.createQuest("Deathguards", "KAEL_QUEST_4", "KAEL_QUEST_2", "Arkanis has mastered the way to summon loyal and intelligent spawns, which we call the 'Deathguards.'\n\nShould you wish to access our wares in the future, provide us with skeletal donations so Arkanis can continue to summon such spawns.");
        q4.addRequiredItem(ItemCatalog2.createSkeletonHand(3));
        q4.addPositiveReputation(5, "Necroveil");
        npc.addQuest(q4);
        Quest2 q5 = SpecialEffectsUtils.createQuest("Vessels Of The Rift", "KAEL_QUEST_5", "KAEL_QUEST_2", "Since Arkanis is searching for a new way to open Rifts, we’re in urgent need of sacrificial cups or vessels if you prefer. You might find one with the pirates at Emberford. They live off plunder, and treasure is all they care about. I’m sure they're loaded.");
        q5.addRequiredItem(ItemCatalog2.goldenChalice(1));
        q5.addPositiveReputation(10, "Necroveil");
        npc.addQuest(q5);
        Quest2 q6 = SpecialEffectsUtils.createQuest("Dewhold Must Fall", "KAEL_QUEST_6", "KAEL_QUEST_2", "Arkanis had a little disagreement with the Earl of Dewhold recently. They say the Earl found an artifact during one of his sea trips that awakened a great power within him. He refuses to provide it to Arkanis, so... Well... Do I have to continue?\n\nNo one can be disrespectful to Arkanis and the Necroveil.");
        Combatant earlOfDewhold = EnemyFactory.createEarlOfDewhold();
        q6.addEnemy(context, earlOfDewhold, 1);
        q6.addPositiveReputation(15, "Necroveil");
        npc.addQuest(q6);
        Quest2 q7 = new Quest2("Training With Malformex");
        q7.sharedReward = true;
        // The Malformex quest is day-suffixed and shares rewards; its enemy is a single Malformex.
        q7.setName("KAEL_MALFORMEX_KILL_REPEATABLE_" + ServerTime.getServerDays());
        q7.addAdventure("KAEL_QUEST_2");
        q7.setDescription("So, the local big guy here is named Malformex. They say it was one of Arkanis' first experiments, and it's hard to judge whether it was a failure or a success.\n\nOne thing's for sure: that thing cannot be killed. Go and train with him as much as you like.");
        Combatant malformex = EnemyFactory.createMalformex();
        q7.addEnemy(context, malformex, 1);
        q7.addPositiveReputation(15, "Necroveil");
        npc.addQuest(q7);
        Quest2 q8 = new Quest2("Forged for the Necroveil");
        q8.setLevel(14);
        q8.setName("KAEL_QUEST_ITEM_1");
        q8.addAdventure("KAEL_QUEST_2");
        q8.setDescription("Now that you've made your way to us, you should make yourself useful. Bring me shoulder armor worthy of the Necroveil's traits.");
        q8.addRequiredItem(DamageCalculator.createShoulderArmor());
        q8.addPositiveReputation(20, "Necroveil");
        npc.addQuest(q8);
        return npc;
    }

    /**
     * Builds Thorne's giver and his Grovewatch shop. The Player parameter is named thorne and is
     * used only by addGrovewatchStock. Four intro steps lead to the Drogath kill and a completed
     * closing step. The shop mixes fixed offers with slots rotated by the current day.
     */
    public static QuestGiver createThorneDialogue(Context context, Player thorne) {
        Combatant npc = EnemyFactory.createThorne();
        QuestGiver quest = new QuestGiver(npc);
        quest.behaviorMode = "MODE_FIRST_MEETING";
        quest.deathMessage = "Mighty Warrior, Child of Autumn, Friend of Spring.";
        quest.setPreferredPosition(1);
        quest.setWarningLine("DO YOU THINK YOU CAN DEFEAT THE GREAT THORNE?");
        Quest2 q1 = new Quest2("Quest Name");
        q1.setName("THORNE_QUEST_1");
        q1.setDescription("Are you a spy from Rustfall?! Watch your step, stranger, for you're in the presence of Thorne, the champion of Grovewatch!");
        q1.goldOverride = 0;
        q1.markCompleted();
        quest.addQuest(q1);
        Quest2 q2 = new Quest2("Quest Name");
        q2.setName("THORNE_QUEST_2");
        q2.goldOverride = SpecialEffectsUtils.describeQuest(q2, "THORNE_QUEST_1", "If you want to be of use, don't just stand there! Help our cause! The wicked folks in Rustfall are DESTROYING THE FORESTS! We must do everything in our power to protect the creation of Spring.", 0);
        q2.markCompleted();
        quest.addQuest(q2);
        Quest2 q3 = new Quest2("Quest Name");
        q3.setName("THORNE_QUEST_3");
        q3.goldOverride = SpecialEffectsUtils.describeQuest(q3, "THORNE_QUEST_2", "You know, as an Orc and a child of Autumn, it's an honor that Grovewatch accepted me into their circle. I can't say the same about Drogath anymore...", 0);
        q3.markCompleted();
        quest.addQuest(q3);
        Quest2 q4 = new Quest2("Quest Name");
        q4.setName("THORNE_QUEST_4");
        q4.goldOverride = SpecialEffectsUtils.describeQuest(q4, "THORNE_QUEST_3", "That puny old moldy geezer! He fled from Grovewatch and set up camp right in the heart of our enemy's territory... I wouldn't be surprised if he's already spilled our secrets to them...", 0);
        q4.markCompleted();
        quest.addQuest(q4);
        Quest2 q5 = new Quest2("Drogath The Traitor");
        q5.setName("THORNE_QUEST_5");
        q5.goldOverride = SpecialEffectsUtils.describeQuest(q5, "THORNE_QUEST_4", "My offer is simple, dear. I'll let you browse the wares of Grovewatch if you take care of the traitor and send him where he belongs.\n\nWho knows, if you prove yourself valuable, I might even let you access our finest goods in the future.", 0);
        Combatant drogath = EnemyFactory.createDrogath();
        q5.addEnemy(context, drogath, 1);
        q5.addPositiveReputation(25, "Grovewatch");
        // This call registers q5 and returns q6, a completed closing step citing THORNE_QUEST_5.
        Quest2 q6 = SpecialEffectsUtils.addQuestAndCreateNext(quest, q5, "Quest Name", "THORNE_QUEST_6", "THORNE_QUEST_5");
        q6.setDescription("It's been a pleasure working with you. Now, let me show you what Grovewatch can offer in return for your future services.");
        q6.goldOverride = 0;
        q6.markCompleted();
        quest.addQuest(q6);
        SwitchingHandler shop = new SwitchingHandler("Default Shop");
        ArrayList stock = new ArrayList<>();
        // Each rotating slot picks one daily offer from its list based on the current day
        long rotation = DamageCalculator.getCurrentDay() / 3L;

        // With rotation = day / 3, the vellum slot changes every third day; on day 30, rotation is
        // 10 and index 10 is vellum11, the tenth-skill vellum. addGrovewatchStock takes the item
        // first, then the player, list and number, unlike addRustfallStock.
        ArrayList<ItemAbs> stockItems = new ArrayList<>();
        Eatable vellum1 = ItemCatalog2.createVellum(ItemCatalog.firstVellumSkill());
        vellum1.setDailyOffer(true);
        vellum1.setLevel(24);
        stockItems.add(vellum1);
        Eatable vellum2 = ItemCatalog2.createVellum(ItemCatalog.secondVellumSkill());
        vellum2.setDailyOffer(true);
        vellum2.setLevel(24);
        stockItems.add(vellum2);
        Eatable vellum3 = ItemCatalog2.createVellum(ItemCatalog.thirdVellumSkill());
        vellum3.setDailyOffer(true);
        vellum3.setLevel(24);
        stockItems.add(vellum3);
        Eatable vellum4 = ItemCatalog2.createVellum(ItemCatalog.fourthVellumSkill());
        vellum4.setDailyOffer(true);
        vellum4.setLevel(24);
        stockItems.add(vellum4);
        Eatable vellum5 = ItemCatalog2.createVellum(ItemCatalog.fifthVellumSkill());
        vellum5.setDailyOffer(true);
        vellum5.setLevel(24);
        stockItems.add(vellum5);
        Eatable vellum6 = ItemCatalog2.createVellum(ItemCatalog.sixthVellumSkill());
        vellum6.setDailyOffer(true);
        vellum6.setLevel(24);
        stockItems.add(vellum6);
        Eatable vellum7 = ItemCatalog2.createVellum(ItemCatalog.seventhVellumSkill());
        vellum7.setDailyOffer(true);
        vellum7.setLevel(24);
        stockItems.add(vellum7);
        Eatable vellum8 = ItemCatalog2.createVellum(ItemCatalog.eighthVellumSkill());
        vellum8.setDailyOffer(true);
        vellum8.setLevel(24);
        stockItems.add(vellum8);
        Eatable vellum9 = ItemCatalog2.createVellum(ItemCatalog.secondVellumSkill());
        vellum9.setDailyOffer(true);
        vellum9.setLevel(24);
        stockItems.add(vellum9);
        Eatable vellum10 = ItemCatalog2.createVellum(ItemCatalog.ninthVellumSkill());
        vellum10.setDailyOffer(true);
        vellum10.setLevel(24);
        stockItems.add(vellum10);
        Eatable vellum11 = ItemCatalog2.createVellum(ItemCatalog.tenthVellumSkill());
        vellum11.setDailyOffer(true);
        vellum11.setLevel(24);
        stockItems.add(vellum11);
        Eatable vellum12 = ItemCatalog2.createVellum(ItemCatalog.eleventhVellumSkill());
        vellum12.setDailyOffer(true);
        vellum12.setLevel(24);
        stockItems.add(vellum12);
        VendorStock.addGrovewatchStock(stockItems.get((int) (rotation % stockItems.size())), thorne, stock, 20);

        VendorStock.addGrovewatchStock(ItemCatalog2.createForeststridePants(), thorne, stock, 100);
        // rotation2 equals rotation. On day 30, 10 % 6 = 4 selects the Emberwrought Circle.
        long rotation2 = DamageCalculator.getCurrentDay() / 3L;
        ArrayList<ItemAbs> stockItems2 = new ArrayList<>();
        stockItems2.add(ItemCatalog2.createIciclePendant());
        stockItems2.add(ItemCatalog2.verdantThornband());
        // The Mysticism Ring is built inline as an uncommon daily-offer accessory at 20. Its
        // preparation cast is a non-stacking healing move with 5 percent regeneration.
        Equipment mysticismRing = new Equipment(R.drawable.mysticism_ring, "Mysticism Ring", "Accessory", 20);
        mysticismRing.setUncommon();
        mysticismRing.setDailyOffer(true);
        Overturner mysticism = new BenignMove(R.drawable.mysticism, "Mysticism", 6);
        mysticism.setHealing(true);
        mysticism.setStackTurns(false);
        mysticism.setHealingRegenPercent(5);
        mysticismRing.setOverturnerOnPreperationCast(mysticism);
        stockItems2.add(mysticismRing);
        stockItems2.add(ItemCatalog2.createMoonstoneBand());
        stockItems2.add(ItemCatalog2.createEmberwroughtCircle());
        stockItems2.add(ItemCatalog2.createDaggerband());
        VendorStock.addGrovewatchStock(stockItems2.get((int) (rotation2 % stockItems2.size())), thorne, stock, 100);
        VendorStock.addGrovewatchStock(ItemCatalog2.createLivingGloves(), thorne, stock, 100);
        VendorStock.addGrovewatchStock(GameContentFactory.createLesserAttributeBoostElixir(), thorne, stock, 3);

        // This two-item slot also uses day / 3: day 30 gives 10 % 2 = 0, the Black Ice Bracers.
        long rotation3 = DamageCalculator.getCurrentDay() / 3L;
        ArrayList<ItemAbs> stockItems3 = new ArrayList<>();
        stockItems3.add(ItemCatalog2.createBlackIceBracers());
        stockItems3.add(ItemCatalog2.iceRadish());
        VendorStock.addGrovewatchStock(stockItems3.get((int) (rotation3 % stockItems3.size())), thorne, stock, 3);

        VendorStock.addGrovewatchStock(ItemCatalog2.createPlagueMask(), thorne, stock, 100);
        // The orb slot rotates daily over five: day 30 gives 0, the createEarthOrb2 orb. The third
        // candidate is a Charm built inline at level 14 with 26 bonus health.
        long rotation6 = DamageCalculator.getCurrentDay();
        ArrayList<ItemAbs> stockItems6 = new ArrayList<>();
        stockItems6.add(ItemCatalog2.createEarthOrb2());
        stockItems6.add(ItemCatalog2.createEarthOrbVariant3());

        Charm earthOrb = new Charm(R.drawable.orb_earth, "Orb - Earth - 4", LevelUpPackages.earthCharm);
        earthOrb.setLevel(14);
        earthOrb.setDisplayName("Orb");
        earthOrb.setBonusHealth(26);

        stockItems6.add(earthOrb);
        stockItems6.add(ItemCatalog2.createEarthOrbVariant5());
        stockItems6.add(ItemCatalog2.createEarthOrbVariant6());
        VendorStock.addGrovewatchStock(stockItems6.get((int) (rotation6 % stockItems6.size())), thorne, stock, 30);

        VendorStock.addGrovewatchStock(ItemCatalog2.createTomeOfGrowing(), thorne, stock, 100);
        // The golden leaf pair alternates every two days: day 30 gives 15 % 2 = 1, the alternative
        // leaf.
        long rotation7 = DamageCalculator.getCurrentDay() / 2L;
        ArrayList<ItemAbs> stockItems7 = new ArrayList<>();
        stockItems7.add(ItemCatalog2.goldenLeaf());
        stockItems7.add(ItemCatalog2.createGoldenLeafAlternative());
        VendorStock.addGrovewatchStock(stockItems7.get((int) (rotation7 % stockItems7.size())), thorne, stock, 2);

        VendorStock.addGrovewatchStock(ItemCatalog2.createDissolveBeamScroll(), thorne, stock, 100);
        // The pepper pair alternates daily: day 30 gives index 0, the alternative pepper.
        long rotation8 = DamageCalculator.getCurrentDay();
        ArrayList<ItemAbs> stockItems8 = new ArrayList<>();
        stockItems8.add(ItemCatalog2.createHillPepperAlternative());
        stockItems8.add(ItemCatalog2.hillPepper());
        VendorStock.addGrovewatchStock(stockItems8.get((int) (rotation8 % stockItems8.size())), thorne, stock, 1);
        // The stock list is handed to the shop only after all additions, and the shop becomes the
        // giver's questReward.
        shop.owner = stock;
        quest.questReward = shop;
        return quest;
    }

    /**
     * Builds a PropertyValuesHolder from two attributes of a TypedArray. nDepth selects the kind:
     * 0 uses floats, 2 uses path data, 3 uses ints with ColorEvaluator.INSTANCE, and any other
     * value uses ints with the default evaluator. It returns null when neither attribute is
     * present, or for path data when neither string parses.
     */
    public static PropertyValuesHolder createPropertyValuesHolder(TypedArray numberDistance, int nDepth, int valueFromId, int valueToId, String propertyName) {
        // peekValue returns null for an attribute the element does not set, which is how presence
        // is detected. The type stays 0 when the value is absent.
        TypedValue peekValue = numberDistance.peekValue(valueFromId);
        boolean hasFrom = peekValue != null;
        int fromType = hasFrom ? peekValue.type : 0;
        TypedValue peekValue2 = numberDistance.peekValue(valueToId);
        boolean hasTo = peekValue2 != null;
        int toType = hasTo ? peekValue2.type : 0;
        // Type 4 is resolved to 3 when either value is a color, otherwise to 0
        if (nDepth == 4) {
            // A valueFrom of "#ff0000" with no valueTo resolves to 3; two plain numbers resolve to
            // 0.
            nDepth = ((!hasFrom || !isColorType(fromType)) && (!hasTo || !isColorType(toType))) ? 0 : 3;
        }
        boolean getFloats = nDepth == 0;
        PropertyValuesHolder propertyValuesHolder = null;
        if (nDepth == 2) {
            String string = numberDistance.getString(valueFromId);
            String string2 = numberDistance.getString(valueToId);
            PathParser.PathDataNode[] parsePathData = PathParser.createNodesFromPathData(string);
            PathParser.PathDataNode[] parsePathData2 = PathParser.createNodesFromPathData(string2);
            // When both strings parse, canMorph must accept the pair or inflation fails with
            // InflateException. A single parsed path gives a one-value holder, and when neither
            // parses the result stays null.
            if (parsePathData != null || parsePathData2 != null) {
                if (parsePathData != null) {
                    PathDataEvaluator pathDataEvaluator = new PathDataEvaluator(1);
                    if (parsePathData2 != null) {
                        if (!PathParser.canMorph(parsePathData, parsePathData2)) {
                            throw new InflateException(" Can't morph from " + string + " to " + string2);
                        }
                        propertyValuesHolder = PropertyValuesHolder.ofObject(propertyName, pathDataEvaluator, parsePathData, parsePathData2);
                    } else {
                        propertyValuesHolder = PropertyValuesHolder.ofObject(propertyName, pathDataEvaluator, new Object[]{parsePathData});
                    }
                } else if (parsePathData2 != null) {
                    propertyValuesHolder = PropertyValuesHolder.ofObject(propertyName, new PathDataEvaluator(1), new Object[]{parsePathData2});
                }
            }
        } else {
            // ColorEvaluator is chosen only for type 3 and attached after the holder exists.
            ColorEvaluator keyframeEvaluator = null;
            if (nDepth == 3) {
                keyframeEvaluator = ColorEvaluator.INSTANCE;
            }
            if (getFloats) {
                if (hasFrom) {
                    // Dimensions are read through
                    // getDimension and scaled to pixels rather than read as a raw float.
                    float dimension = fromType == TypedValue.TYPE_DIMENSION ? numberDistance.getDimension(valueFromId, 0.0f) : numberDistance.getFloat(valueFromId, 0.0f);
                    if (hasTo) {
                        propertyValuesHolder = PropertyValuesHolder.ofFloat(propertyName, dimension, toType == TypedValue.TYPE_DIMENSION ? numberDistance.getDimension(valueToId, 0.0f) : numberDistance.getFloat(valueToId, 0.0f));
                    } else {
                        propertyValuesHolder = PropertyValuesHolder.ofFloat(propertyName, dimension);
                    }
                } else {
                    // Without a valueFrom, the float branch builds a one-value holder from
                    // valueTo. When valueTo is also absent, that single value reads as 0.
                    propertyValuesHolder = PropertyValuesHolder.ofFloat(propertyName, toType == TypedValue.TYPE_DIMENSION ? numberDistance.getDimension(valueToId, 0.0f) : numberDistance.getFloat(valueToId, 0.0f));
                }
            } else if (hasFrom) {
                // In the int branch a dimension is converted to pixels and truncated, so "12dp" at
                // density 2.0 becomes 24. Colours go through getColor and everything else through
                // getInt. If neither value is present, the holder stays null.
                int dimension2 = fromType == TypedValue.TYPE_DIMENSION ? (int) numberDistance.getDimension(valueFromId, 0.0f) : isColorType(fromType) ? numberDistance.getColor(valueFromId, 0) : numberDistance.getInt(valueFromId, 0);
                if (hasTo) {
                    propertyValuesHolder = PropertyValuesHolder.ofInt(propertyName, dimension2, toType == TypedValue.TYPE_DIMENSION ? (int) numberDistance.getDimension(valueToId, 0.0f) : isColorType(toType) ? numberDistance.getColor(valueToId, 0) : numberDistance.getInt(valueToId, 0));
                } else {
                    propertyValuesHolder = PropertyValuesHolder.ofInt(propertyName, dimension2);
                }
            } else if (hasTo) {
                propertyValuesHolder = PropertyValuesHolder.ofInt(propertyName, toType == TypedValue.TYPE_DIMENSION ? (int) numberDistance.getDimension(valueToId, 0.0f) : isColorType(toType) ? numberDistance.getColor(valueToId, 0) : numberDistance.getInt(valueToId, 0));
            }
            // The evaluator is attached only when a holder was built and the type was colour.
            if (propertyValuesHolder != null && keyframeEvaluator != null) {
                propertyValuesHolder.setEvaluator(keyframeEvaluator);
            }
        }
        return propertyValuesHolder;
    }

    /**
     * Builds the Common Assassin Amplifier: an offhand installable built with Twin Blades and 8,
     * plus 8 for Acid Shuriken and 4 each for Burn Corpse, Omen and Drain. The other common
     * amplifiers follow the same 8/8/4/4/4 pattern with their own skills; the Rare versions use
     * 10/10/8/8/8.
     */
    public static Installable createAssassinAmplifier() {
        Installable inst = SpecialEffectsUtils.createOffhandInstallable(R.drawable.school_type_assassin, "Common Assassin Amplifier", "Assassin Amplifier", "Twin Blades", 8);
        inst.addSkillDamageAmplifier("Acid Shuriken", 8);
        inst.addSkillDamageAmplifier("Burn Corpse", 4);
        inst.addSkillDamageAmplifier("Omen", 4);
        inst.addSkillDamageAmplifier("Drain", 4);
        return inst;
    }

    /**
     * Builds the Common Hunter Amplifier: built with Venom Arrow and 8, with Bash at 8 and the
     * three shared skills at 4.
     */
    public static Installable createHunterAmplifier() {
        Installable i = SpecialEffectsUtils.createOffhandInstallable(R.drawable.school_type_hunter, "Common Hunter Amplifier", "Hunter Amplifier", "Venom Arrow", 8);
        i.addSkillDamageAmplifier("Bash", 8);
        i.addSkillDamageAmplifier("Burn Corpse", 4);
        i.addSkillDamageAmplifier("Omen", 4);
        i.addSkillDamageAmplifier("Drain", 4);
        return i;
    }

    /**
     * Builds the Common Elementalist Amplifier: built with Fireball and 8, with Frostbolt at 8 and
     * the three shared skills at 4.
     */
    public static Installable createElementalistAmplifier() {
        Installable i = SpecialEffectsUtils.createOffhandInstallable(R.drawable.school_type_elementalist, "Common Elementalist Amplifier", "Elementalist Amplifier", "Fireball", 8);
        i.addSkillDamageAmplifier("Frostbolt", 8);
        i.addSkillDamageAmplifier("Burn Corpse", 4);
        i.addSkillDamageAmplifier("Omen", 4);
        i.addSkillDamageAmplifier("Drain", 4);
        return i;
    }

    /**
     * Builds the Common Shaman Amplifier: built with Thunderstrike and 8, with Ghostly Strike at 8
     * and the three shared skills at 4.
     */
    public static Installable createShamanAmplifier() {
        Installable i = SpecialEffectsUtils.createOffhandInstallable(R.drawable.school_type_shaman, "Common Shaman Amplifier", "Shaman Amplifier", "Thunderstrike", 8);
        i.addSkillDamageAmplifier("Ghostly Strike", 8);
        i.addSkillDamageAmplifier("Burn Corpse", 4);
        i.addSkillDamageAmplifier("Omen", 4);
        i.addSkillDamageAmplifier("Drain", 4);
        return i;
    }

    /**
     * Builds the Common Warrior Amplifier: built with Bonebreaker and 8, with Crushing Blow at 8
     * and the three shared skills at 4.
     */
    public static Installable createWarriorAmplifier() {
        Installable i = SpecialEffectsUtils.createOffhandInstallable(R.drawable.school_type_warrior, "Common Warrior Amplifier", "Warrior Amplifier", "Bonebreaker", 8);
        i.addSkillDamageAmplifier("Crushing Blow", 8);
        i.addSkillDamageAmplifier("Burn Corpse", 4);
        i.addSkillDamageAmplifier("Omen", 4);
        i.addSkillDamageAmplifier("Drain", 4);
        return i;
    }

    /**
     * Builds Ravenna's friendly giver with extra warning and thanks lines, one completed intro, a
     * cake quest that also cites a quest from another giver, delivery quests, and a five-step
     * blood chain. The context is used only by addEnemy.
     */
    public static QuestGiver createRavennaGiver(Context context) {
        QuestGiver ravenna = new QuestGiver(EnemyFactory.createRavenna());
        ravenna.behaviorMode = "MODE_FRIENDLY";
        ravenna.setGreetingLine("Praise to Arkanis, adventurer");
        ravenna.setWarningLine("What is it that you want!? A fight?!");
        {
            // The surrounding braces are plain blocks with no effect on behaviour. The two add
            // calls append entries to the public warnings list after setWarningLine.
            ravenna.warnings.add("Did Kael send you? If this is another one of his games, it won't work. I'm not afraid of you.");
            ravenna.warnings.add("Is that supposed to scare me? Why do you look like that?");
        }
        ravenna.setThanksLine("I knew you'd back down eventually.");
        {
            ravenna.thanksLines.add("All talk and no action. Just as I expected.");
            ravenna.thanksLines.add("If Kael sent you, you can tell him to dig his own grave!");
        }
        ravenna.setPreferredPosition(3);

        Quest2 q = new Quest2("Quest");
        q.setName("RAVENNA_QUEST_1");
        q.markCompleted();
        q.setDescription("A new face... Here? Kind of rare. Anyway, greetings.");
        ravenna.addQuest(q);

        Quest2 q2 = new Quest2("Unconditional Love");
        q2.setName("RAVENNA_QUEST_2");
        // Two quests are cited: MARLA_QUEST_4, from another giver's chain, and RAVENNA_QUEST_1.
        q2.addAdventure("MARLA_QUEST_4");
        q2.addAdventure("RAVENNA_QUEST_1");
        q2.setDescription("This... This is for me? Mother sent this to me? There hasn't been a night I haven't thought about her. Yet... She has to understand. I can't go back to Rustfall. That place stifles my... talents.");
        q2.addRequiredItem(ItemCatalog2.createCake());
        q2.addPositiveReputation(5, "Necroveil");
        ravenna.addQuest(q2);

        Quest2 repeatable = new Quest2("Tainted Fish");
        repeatable.setName("RAVENNA_REPEATABLE_FISH_1_" + ServerTime.getServerDays());
        repeatable.sharedReward = true;
        repeatable.addAdventure("RAVENNA_QUEST_1");
        repeatable.setDescription("There is a lake far to the northeast. Well, it's more like a pond, but don’t underestimate it. The fish it houses can be very valuable in this region, if you know where to sell them.");
        repeatable.addRequiredItem(ItemCatalog2.createAmethystCod());
        // The fish quest's target comes from DamageCalculator.targetRequirement(3) rather than an
        // item factory.
        repeatable.target = DamageCalculator.targetRequirement(3);
        repeatable.addPositiveReputation(10, "Necroveil");
        ravenna.addQuest(repeatable);

        Quest2 alchemicalReagents = new Quest2("Restocking the Shelves");
        alchemicalReagents.setName("RAVENNA_QUEST_3");
        alchemicalReagents.addAdventure("RAVENNA_QUEST_1");
        // A separate alchemy ingredient is built only so its name can be spliced into the
        // description. The target set below is another instance built with 10.
        alchemicalReagents.setDescription("Our apothecary is stacked with " + ItemCatalog2.createAlchemyIngredient().getName() + ", but we're a bit short on nearly every other alchemy ingredient.\n\nI think Arkanis would appreciate it if you could lend a hand in restocking.");
        alchemicalReagents.addRequiredItem(ItemCatalog2.hillPepper(5));
        alchemicalReagents.target = ItemCatalog2.createAlchemyIngredient(10);
        alchemicalReagents.addPositiveReputation(10, "Necroveil");
        ravenna.addQuest(alchemicalReagents);

        Quest2 clothOfTheSpiders = SpecialEffectsUtils.createQuest("Cloth Of The Spiders", "RAVENNA_QUEST_4", "RAVENNA_QUEST_1", "The Plague Nest to the east occasionally try to expand their territory towards us. When they do, they leave behind precious spider silk. I have everything except the cloth needed to make a higher quality fabric.\n\nCan you help me gather it?");
        clothOfTheSpiders.addRequiredItem(ItemCatalog2.createSpiderSilk(10));
        clothOfTheSpiders.target = ItemCatalog2.createSpiderSilkCloth(10);
        clothOfTheSpiders.addPositiveReputation(10, "Necroveil");
        ravenna.addQuest(clothOfTheSpiders);

        // The blood chain runs five level-12 steps, each citing the one before: fangs, livestock
        // blood, six vampire initiates, the Dalnatar boss, then a completed reward step.
        Quest2 totallyNotBloodMagic1 = new Quest2("Totally Not Blood Magic - I.");
        totallyNotBloodMagic1.setLevel(12);
        totallyNotBloodMagic1.setName("RAVENNA_BLOOD_CHAIN_1");
        totallyNotBloodMagic1.addAdventure("RAVENNA_QUEST_1");
        totallyNotBloodMagic1.setDescription("There is a castle called the Castle of Dalnatar, inhabited by a very old lady and her blood-hungry worshippers.\n\nWe, the Necroveil, are not particularly interested in Blood Magic, but I would like to run a few tests with my new ritual idea.\n\nCan you gather these for me to test my invention?");
        totallyNotBloodMagic1.addRequiredItem(ItemCatalog2.createBloodsuckerFang(4));
        totallyNotBloodMagic1.addPositiveReputation(10, "Necroveil");
        ravenna.addQuest(totallyNotBloodMagic1);

        Quest2 totallyNotBloodMagic2 = new Quest2("Totally Not Blood Magic - II.");
        totallyNotBloodMagic2.setLevel(12);
        totallyNotBloodMagic2.setName("RAVENNA_BLOOD_CHAIN_2");
        totallyNotBloodMagic2.addAdventure("RAVENNA_BLOOD_CHAIN_1");
        totallyNotBloodMagic2.setDescription("The fangs didn't work as I hoped... I think we may need something more... alive.\n\nI'm still new here, so I can't, and won't, ask you to bring me Human Blood, but perhaps this could work with the essence of livestock.\n\nMake sure the samples come from animals affected by The Anomaly's presence, so they must be from this land.");
        totallyNotBloodMagic2.addRequiredItem(ItemCatalog2.createLivestockBlood(2));
        totallyNotBloodMagic2.addPositiveReputation(10, "Necroveil");
        ravenna.addQuest(totallyNotBloodMagic2);

        Quest2 totallyNotBloodMagic3 = new Quest2("Totally Not Blood Magic - III.");
        totallyNotBloodMagic3.setLevel(12);
        totallyNotBloodMagic3.setName("RAVENNA_BLOOD_CHAIN_3");
        totallyNotBloodMagic3.addAdventure("RAVENNA_BLOOD_CHAIN_2");
        totallyNotBloodMagic3.setDescription("Something just doesn’t add up... Mother taught me well in such crafts, yet I can’t seem to complete this ritual.\n\nFor now, I have no better idea than to lessen the Blood Magic influence from the forces of Dalnatar.\n\nI’m not sure if it will work, but it’s worth a try.");
        totallyNotBloodMagic3.addEnemy(context, EnemyFactory.createVampireInitiate(), 6);
        totallyNotBloodMagic3.addPositiveReputation(10, "Necroveil");
        ravenna.addQuest(totallyNotBloodMagic3);

        Quest2 totallyNotBloodMagic4 = new Quest2("Totally Not Blood Magic - IV.");
        totallyNotBloodMagic4.setLevel(12);
        totallyNotBloodMagic4.setName("RAVENNA_BLOOD_CHAIN_4");
        totallyNotBloodMagic4.addAdventure("RAVENNA_BLOOD_CHAIN_3");
        totallyNotBloodMagic4.setDescription("After you've slain those wretched bloodsuckers, I certainly feel more capable of finishing the ritual. Why don't you head there and finish the job?\n\nI never liked Lady Dalnatar anyway...");
        totallyNotBloodMagic4.addEnemy(context, EnemyFactory.createDalnatarBoss(), 1);
        totallyNotBloodMagic4.addPositiveReputation(25, "Necroveil");
        totallyNotBloodMagic4.target = ItemCatalog2.createSpiderSilkCloth(10);
        ravenna.addQuest(totallyNotBloodMagic4);

        Quest2 totallyNotBloodMagic5 = new Quest2("Successful Ritual");
        totallyNotBloodMagic5.setLevel(12);
        totallyNotBloodMagic5.setName("RAVENNA_BLOOD_CHAIN_5");
        totallyNotBloodMagic5.addAdventure("RAVENNA_BLOOD_CHAIN_4");
        totallyNotBloodMagic5.setDescription("I can't believe it actually worked... Arkanis will be proud of me! Oh, and by the way, please accept this small token from me to express my gratitude, adventurer.");
        totallyNotBloodMagic5.addPositiveReputation(5, "Necroveil");
        totallyNotBloodMagic5.target = ItemCatalog2.createGratitudeToken();
        ravenna.addQuest(totallyNotBloodMagic5);

        return ravenna;
    }

    /**
     * Builds the Rift Gap as a Necroveil portal. The combatant is made with its constructor, its
     * resurrection type set directly, and its stats computed like the Windpeak givers'. It gets an
     * empty loot table and only the taunt skill. Four steps, one of them a human-blood payment,
     * precede a Necroveil shop.
     */
    public static QuestGiver createRiftGapEntity(Player player) {
        Combatant entity = new Combatant("rift_gap", "Rift Gap", 25);
        entity.setFaction(DamageCalculator.unholyFaction());
        entity.setResurrectionType("UNHOLY");
        double dmgDealtMultiplier = 1;
        int baseDamage = (int)(140 * dmgDealtMultiplier);
        double entityHealthMultiplier = 1.1;
        // (int)(1100 * 1.1) gives 1210 for health and mana, and (int)(70 * 1.1) gives 77 for both
        // armor values, matching the computed Windpeak stats.
        int baseLife = (int)(1100 * entityHealthMultiplier);
        double armorBonus = 70 * entityHealthMultiplier;
        int baseArmor = (int) armorBonus;
        SpecialEffectsUtils.setDamageAndAi(entity, baseDamage, baseDamage, 80);
        entity.setMaxHealthOverridden(baseLife);
        entity.setMaxManaOverridden(baseLife);
        entity.setBasePhysicalArmorBonus(baseArmor);
        entity.setBaseMagicArmorBonus(baseArmor);
        entity.addDropTable(new CollectibleLootTable());
        entity.learnSkill(ArenaPresets.createGeneralTaunt());
        QuestGiver portal = new QuestGiver(entity);
        portal.behaviorMode = "MODE_FRIENDLY";
        // isAvailable is false on this giver, unlike every other one built in this file.
        portal.isAvailable = false;
        portal.setPreferredPosition(6);
        portal.setGreetingLine("Greetings, entity.");
        portal.setNewcomerLine("Greetings, entity.");
        portal.setWarningLine("Activating H.A.T.E (Hostile Actions Towards Entity) protocol.");
        portal.setThanksLine("Deactivating H.A.T.E protocol.");
        portal.setDismissiveLine("Enemy of the Necroveil detected. Access denied.");
        portal.setHostileLine("Enemy of the Necroveil detected. Access denied.");
        portal.setUnforgivableLine("Enemy of the Necroveil detected. Access denied.");

        Quest2 questIntro = new Quest2("Quest");
        questIntro.setName("UNHOLY_PORTAL_QUEST_1");
        questIntro.markCompleted();
        questIntro.setDescription("Analyzing entity...");
        portal.addQuest(questIntro);

        Quest2 questPay = new Quest2("Quest");
        questPay.setName("UNHOLY_PORTAL_QUEST_2");
        questPay.addAdventure("UNHOLY_PORTAL_QUEST_1");
        // The payment step requires human blood and is not marked completed, while the steps
        // around it are.
        questPay.setDescription("Unauthorized entity detected. Rift access is denied.\n\nYou must pay to see the wares we can offer. Show your commitment to the Necroveil.\n\nMorality is deemed immoral in our ranks. Bring me Human Blood tainted by The Anomaly's presence.");
        questPay.addRequiredItem(ItemCatalog2.createHumanBlood());
        portal.addQuest(questPay);

        Quest2 questSuccess = new Quest2("Quest");
        questSuccess.setName("UNHOLY_PORTAL_QUEST_3");
        questSuccess.addAdventure("UNHOLY_PORTAL_QUEST_2");
        questSuccess.markCompleted();
        questSuccess.setDescription("Murderer detected. Access...");
        portal.addQuest(questSuccess);

        Quest2 questFinished = new Quest2("Quest");
        questFinished.setName("UNHOLY_PORTAL_QUEST_4");
        questFinished.addAdventure("UNHOLY_PORTAL_QUEST_3");
        questFinished.markCompleted();
        questFinished.setDescription("GRANTED.");
        portal.addQuest(questFinished);

        SwitchingHandler portalStore = new SwitchingHandler("Default Shop");
        ArrayList<Object> sellable = new ArrayList<>();
        VendorStock.addNecroveilStock(player, sellable, ItemCatalog2.createPulsingBone(), 10);
        // The Necrostone Amulet is an uncommon accessory at 24 whose preparation cast is the acid
        // skeleton move.
        Equipment amulet = new Equipment(R.drawable.green_amulet, "Necrostone Amulet", "Accessory", 24);
        amulet.setOverturnerOnPreperationCast(Skills.createAcidSkeletonMove());
        amulet.setUncommon();
        VendorStock.addNecroveilStock(player, sellable, amulet, 200);
        VendorStock.addNecroveilStock(player, sellable, ItemCatalog2.createBloodVial(), 100);
        VendorStock.addNecroveilStock(player, sellable, ItemCatalog2.createPlagueMask(), 100);
        VendorStock.addNecroveilStock(player, sellable, ItemCatalog2.createTerrorScroll(), 100);

        // One of the mantle variants is offered, chosen by the seed
        long luck = DamageCalculator.randomSeed();
        // The mantle is chosen by randomSeed() modulo 5; a seed of 12 gives index 2, the third
        // Shadowmourn Mantle.
        List<ItemAbs> mantles = new ArrayList<>();
        mantles.add(ItemCatalog2.shadowmournMantleI());
        mantles.add(ItemCatalog2.shadowmournMantleII());
        mantles.add(ItemCatalog2.createShadowmournMantle3());
        mantles.add(ItemCatalog2.createShadowmournMantle4());
        mantles.add(ItemCatalog2.createShadowmournMantle5());
        ItemAbs slimMantle = mantles.get((int)(luck % mantles.size()));

        VendorStock.addNecroveilStock(player, sellable, slimMantle, 100);


        VendorStock.addNecroveilStock(player, sellable, DamageCalculator.defaultItem(), 2);
        VendorStock.addNecroveilStock(player, sellable, ItemCatalog2.createAlchemyIngredient(), 3);

        portalStore.owner = sellable;
        portal.questReward = portalStore;
        return portal;
    }

    /**
     * Builds the rune lock's symbol list in insertion order: five letters added one by one, twelve
     * passed to three addAllStrings calls of four, then U, Y and Z. The list goes to the Lock
     * together with the leviathan font.
     */
    public static Lock createRuneLock() {
        ArrayList<String> moves = new ArrayList<>();
        moves.add("B");
        moves.add("C");
        moves.add("D");
        moves.add("G");
        moves.add("H");
        GameUtils.addAllStrings(moves, "I", "J", "K", "L");
        GameUtils.addAllStrings(moves, "M", "O", "P", "Q");
        GameUtils.addAllStrings(moves, "R", "S", "T", "V");
        moves.add("U");
        moves.add("Y");
        moves.add("Z");
        return new Lock(R.font.leviathan, "Rune Lock", moves);
    }

/** Offers the item only when its level is not above the player's (as GameContentFactory.addItemIfLevelNotAbove does for collectibles). */
public static void addItemIfLevelNotAbove(Player player, ItemAbs item, ArrayList list) {
    // Equal levels pass: a level-9 item is offered to a level-9 player but not to a level-8 one.
    if (item.getLevel() <= player.getLevel()) {
        list.add(item);
    }
}

/** Offers the item only inside the 15-level window at or below the player (GameContentFactory.addItemIfLevelInRange). */
public static void addItemIfLevelInRange(Player player, ItemAbs item, ArrayList list) {
    // The window rule is applied entirely by GameContentFactory.addItemIfLevelInRange.
    GameContentFactory.addItemIfLevelInRange(player, item, list);
}

/**
 * Each NewInstanceFactory creates a ViewModel through its class's no-argument constructor. Both
 * are held in static finals, so one instance of each is shared for the life of the class.
 */
public static final ViewModelProvider.NewInstanceFactory defaultHolderA = new ViewModelProvider.NewInstanceFactory();
public static final ViewModelProvider.NewInstanceFactory defaultHolderB = new ViewModelProvider.NewInstanceFactory();

/**
 * Builds the warrior shop. One item is picked from each of several candidate lists by the whole
 * server day and kept only if addItemIfLevelInRange accepts it for the player. Two capes and four
 * fixed items then pass through the same filter. Two lists are shuffled with day-seeded Random
 * objects before their pick.
 */
public static SwitchingHandler createWarriorShop(Player player)
{
    SwitchingHandler switchingHandler = new SwitchingHandler("Warrior Shop");

    // Whole days of server time; selects today's pick from each rotation.
    long currentServerTime = ServerTime.getCachedServerTime() / 1000 / 60 / 60 / 24;

    // itemList collects everything that passes the level filter and becomes the handler's owner at
    // the end.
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

    // Day 20000 gives 20000 % 10 = 0, the first warrior weapon; the next day picks the second.
    addItemIfLevelInRange(player, (ItemAbs) itemTypeList.get((int) (currentServerTime % (long) itemTypeList.size())), itemList);

    ArrayList<ItemAbs> itemTypeList2 = new ArrayList<>();

    itemTypeList2.add(DamageCalculator.createWarriorArmor1());
    itemTypeList2.add(DamageCalculator.createWarriorArmor2());
    itemTypeList2.add(DamageCalculator.createWarriorArmor3());
    itemTypeList2.add(DamageCalculator.createWarriorArmor4());
    itemTypeList2.add(DamageCalculator.createWarriorArmor5());

    // Seeding with day / 2 keeps the shuffled armor order identical across a pair of days, such as
    // 20000 and 20001, while the index day % 5 still moves daily. java.util.Random yields the same
    // sequence for the same seed, so every run on those days shuffles identically.
    Random random1 = new Random(currentServerTime / 2);

    Collections.shuffle(itemTypeList2, random1);

    addItemIfLevelInRange(player, itemTypeList2.get((int) (currentServerTime % (long) itemTypeList2.size())), itemList);

    ArrayList itemTypeList3 = new ArrayList();

    itemTypeList3.add(DamageCalculator.createWarriorTrinket1());
    itemTypeList3.add(DamageCalculator.createWarriorTrinket2());
    itemTypeList3.add(DamageCalculator.createWarriorTrinket3());
    itemTypeList3.add(DamageCalculator.createWarriorTrinket4());
    itemTypeList3.add(DamageCalculator.createWarriorTrinket5());
    itemTypeList3.add(DamageCalculator.createWarriorTrinket6());

    // The trinkets get a fresh day-seeded order every day before the day % 6 pick.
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

    // The feature flag changes the list length (15 entries without the two flagged items, 17 with
    // both), and so which item every day maps to: day 20000 gives index 5 with 15 entries and 8
    // with 17.
    if (DamageCalculator.getFeatureFlags().enabled) itemTypeList4.add(DamageCalculator.createWarriorEquipment11());

    itemTypeList4.add(DamageCalculator.createWarriorEquipment12());
    itemTypeList4.add(DamageCalculator.createWarriorEquipment13());
    itemTypeList4.add(DamageCalculator.createWarriorEquipment14());
    itemTypeList4.add(DamageCalculator.createWarriorEquipment15());
    itemTypeList4.add(DamageCalculator.createWarriorEquipment16());

    if (DamageCalculator.getFeatureFlags().enabled) itemTypeList4.add(DamageCalculator.createWarriorEquipment17());

    addItemIfLevelInRange(player, itemTypeList4.get((int) (currentServerTime % (long) itemTypeList4.size())), itemList);

    ArrayList itemTypeList5 = new ArrayList();

    itemTypeList5.add(DamageCalculator.createWarriorPotion1());
    itemTypeList5.add(DamageCalculator.createWarriorPotion2());

    addItemIfLevelInRange(player, (ItemAbs) itemTypeList5.get((int) (currentServerTime % (long) itemTypeList5.size())), itemList);

    ArrayList itemTypeList6 = new ArrayList();

    Random random3 = ItemCatalog2.random;

    HashMap globalItemEntryMap = ItemCatalog.items;

    // This gloves slot holds four installable items at level 16 with honor prices 25, 25, 30 and
    // 20; day 20000 gives 20000 % 4 = 0, Regeneration.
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

    // This slot holds three level-10 gloves items with honor prices 30, 30 and 20; day 20000 gives
    // 20000 % 3 = 2, Healing Touch.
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

    // Two capes at 8 with price 300 are offered every day. One sets 80 through
    // setIncreaseMagicDamageFromPhysicalDamageByPercent, the other through the reverse setter.
    // Both pass through the same range filter as the rotating picks.
    Equipment equipment = new Equipment(R.drawable.cloak_2, "Dusty Cloth Cloak", "Cape", 8);

    equipment.setIncreaseMagicDamageFromPhysicalDamageByPercent(80);
    equipment.setPrice(300);

    addItemIfLevelInRange(player, equipment, itemList);


    Equipment equipment2 = new Equipment(R.drawable.cloak_1, "Rugged Leather Cloak", "Cape", 8);

    equipment2.setIncreasePhysicalDamageFromMagicDamageByPercent(80);
    equipment2.setPrice(300);

    addItemIfLevelInRange(player, equipment2, itemList);


    // Four fixed shop items close the list, each still subject to the level-range filter.
    addItemIfLevelInRange(player, ItemCatalog2.createWarriorShopItem1(), itemList);
    addItemIfLevelInRange(player, ItemCatalog2.createWarriorShopItem2(), itemList);
    addItemIfLevelInRange(player, ItemCatalog2.createWarriorShopItem3(), itemList);
    addItemIfLevelInRange(player, ItemCatalog2.createWarriorShopItem4(), itemList);


    switchingHandler.owner = itemList;

    return switchingHandler;
}

/**
 * Builds the Rare Assassin Amplifier: built with Twin Blades and 10, with Acid Shuriken at 10 and
 * Burn Corpse, Omen and Drain at 8 each.
 */
public static Installable createAssassinAmplifier2()
{
    Installable installable = SpecialEffectsUtils.createOffhandInstallable(R.drawable.school_type_assassin, "Rare Assassin Amplifier", "Assassin Amplifier", "Twin Blades", 10);

    installable.addSkillDamageAmplifier("Acid Shuriken", 10);

    installable.addSkillDamageAmplifier("Burn Corpse", 8);

    installable.addSkillDamageAmplifier("Omen", 8);
    installable.addSkillDamageAmplifier("Drain", 8);

    return installable;
}

/**
 * Builds the default shop: a fixed list of items, including a shields crafting book, each kept
 * only when its level does not exceed the player's. Players whose history is "Trader" also get a
 * procedural daily offer. Both the player and its history must be non-null.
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

    // The crafting book is level 9, max quantity 1, price 150, and unlocks the WEAPON_SMITH_SHIELD
    // crafting category.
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

    // The history comparison is exact and case-sensitive, so only the string "Trader" adds the
    // daily offer.
    if (player.getHistory().equals("Trader"))
    {
        long currentDay = ServerTime.getCachedServerTime() / 1000 / 60 / 60 / 24;

        // The offer key joins a fixed prefix, the player's level and the whole server day: level
        // 12 on day 20000 gives "procedural_daily;sea_trader_item;12;20000". A new day or a
        // level-up therefore yields a different key.
        Collectible dailyOffer = AppHelpers.createDailyOffer("procedural_daily;sea_trader_item;" + player.getLevel() + ";" + currentDay);

        addItemIfLevelNotAbove(player, dailyOffer, itemList);
    }

    switchingHandler.owner = itemList;

    return switchingHandler;
}

/**
 * Builds the Rare Elementalist Amplifier: built with Fireball and 10, with Frostbolt at 10 and the
 * three shared skills at 8.
 */
public static Installable createElementalistAmplifier2()
{
    Installable installable = SpecialEffectsUtils.createOffhandInstallable(R.drawable.school_type_elementalist, "Rare Elementalist Amplifier", "Elementalist Amplifier", "Fireball", 10);

    installable.addSkillDamageAmplifier("Frostbolt", 10);
    installable.addSkillDamageAmplifier("Burn Corpse", 8);
    installable.addSkillDamageAmplifier("Omen", 8);
    installable.addSkillDamageAmplifier("Drain", 8);

    return installable;
}

/**
 * Builds the tree lock's symbol list: the digits 0 to 9 in order, nine added one by one or through
 * one addAllStrings call of four, used with the bad_comic font.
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

/**
 * Builds the Rare Hunter Amplifier: built with Venom Arrow and 10, with Bash at 10 and the three
 * shared skills at 8.
 */
public static Installable createHunterAmplifier2()
{
    Installable installable = SpecialEffectsUtils.createOffhandInstallable(R.drawable.school_type_hunter, "Rare Hunter Amplifier", "Hunter Amplifier", "Venom Arrow", 10);

    installable.addSkillDamageAmplifier("Bash", 10);
    installable.addSkillDamageAmplifier("Burn Corpse", 8);
    installable.addSkillDamageAmplifier("Omen", 8);
    installable.addSkillDamageAmplifier("Drain", 8);

    return installable;
}

/**
 * Builds Basaltor, an Autophage giver with the computed stats. The chain runs: intro, a step gated
 * on 200 Autophage reputation, three completed dialogue steps, then three kill quests escalating
 * from five Death Guards to Kael and Ravenna to Arkanis. The shop offers one reputation-priced
 * item. The context is used only by addEnemy.
 */
public static QuestGiver createBasaltor(Context context)
{
    Combatant combatant = SpecialEffectsUtils.createCombatantWithResurrection("auto_3", "Basaltor The Unmoving", 25, "AUTOPHAGE");

    combatant.setFaction(DamageCalculator.getMonsterFaction());

    int damageMinMax = (int) (140 * 1.0);
    SpecialEffectsUtils.setDamageAndAi(combatant, damageMinMax, damageMinMax, 80);

    int maxHealth = (int) (1100 * 1.1);
    combatant.setMaxHealthOverridden(maxHealth);
    combatant.setMaxManaOverridden(maxHealth);

    int physicalResistanceMinMax = (int) (70 * 1.1);
    CollectibleLootTable lootTable = SpecialEffectsUtils.setArmorAndCreateLootTable(combatant, physicalResistanceMinMax, physicalResistanceMinMax);
    SpecialEffectsUtils.addLootAndLearnTaunt(lootTable, ItemCatalog2.createAutophageLoot(), combatant, lootTable);

    QuestGiver questGiver = new QuestGiver(combatant);
    questGiver.behaviorMode = "MODE_FIRST_MEETING";

    // The prompt line carries a %name% token inside the text passed to setPromptLine.
    questGiver.setPromptLine("%name%, friend of the Autophage, what is it you seek in this perilous world?");

    questGiver.setGreetingLine("*Zzz... Zzz... Zzz...*");

    questGiver.setPreferredPosition(5);

    Quest2 quest1 = new Quest2("Quest Name");
    quest1.setName("BASALTOR_QUEST_1");
    quest1.markCompleted();
    quest1.setDescription("Great... Another walker. Go away. Let us decay in peace.");
    questGiver.addQuest(quest1);

    // createQuest builds the reputation-gated step, which cites BASALTOR_QUEST_1, requires 200
    // Autophage reputation and is not marked completed.
    Quest2 quest2 = SpecialEffectsUtils.createQuest("A Hopeless Rock", "BASALTOR_QUEST_2", "BASALTOR_QUEST_1", "I said... Go away...");
    quest2.setReputationRequirement(200, "Autophage");
    questGiver.addQuest(quest2);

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

    // The first Death Guard is built with the constructor and configured by
    // EnemyFactory.configureGuardian. Guards 2 to 5 come from SpecialEffectsUtils.createGuardian
    // with the same icon and 25.
    Combatant combatant2 = new Combatant("deathguard", "Death Guard #1", 25);
    EnemyFactory.configureGuardian(combatant2);
    quest7.addEnemy(context, combatant2, 1);
    quest7.addEnemy(context, SpecialEffectsUtils.createGuardian("deathguard", "Death Guard #2", 25), 1);
    quest7.addEnemy(context, SpecialEffectsUtils.createGuardian("deathguard", "Death Guard #3", 25), 1);
    quest7.addEnemy(context, SpecialEffectsUtils.createGuardian("deathguard", "Death Guard #4", 25), 1);
    quest7.addEnemy(context, SpecialEffectsUtils.createGuardian("deathguard", "Death Guard #5", 25), 1);
    quest7.addPositiveReputation(25, "Autophage");
    questGiver.addQuest(quest7);

    Quest2 quest8 = SpecialEffectsUtils.createQuest("Kael And Ravenna", "BASALTOR_QUEST_8", "BASALTOR_QUEST_7", "Good job, adventurer. Let's move on... The Necroviel must perish.");
    // Kael and Ravenna come from the same factories their own givers use, here added as enemies
    // with count 1.
    quest8.addEnemy(context, EnemyFactory.createKael(), 1);
    quest8.addEnemy(context, EnemyFactory.createRavenna(), 1);
    quest8.addPositiveReputation(25, "Autophage");
    questGiver.addQuest(quest8);

    Quest2 quest9 = SpecialEffectsUtils.createQuest("The Head Of The Snake", "BASALTOR_QUEST_9", "BASALTOR_QUEST_8", "Yes... Now go and defeat their master, the evil Arkanis.");
    quest9.addEnemy(context, EnemyFactory.createArkanis(), 1);
    quest9.addPositiveReputation(50, "Autophage");
    questGiver.addQuest(quest9);

    SwitchingHandler switchingHandler = new SwitchingHandler("Default Shop");

    ArrayList itemList = new ArrayList();
    // copyItem2 makes the offer from a freshly built reputation item, whose cost is then set to 1
    // Autophage reputation.
    ItemAbs item = EnemyFactory.copyItem2(ItemCatalog2.createAutophageReputationItem());
    item.setReputationCost("Autophage", 1);
    itemList.add(item);
    switchingHandler.owner = itemList;

    questGiver.questReward = switchingHandler;

    return questGiver;
}

/**
 * Builds the Rare Shaman Amplifier: built with Thunderstrike and 10, with Ghostly Strike at 10 and
 * the three shared skills at 8.
 */
public static Installable createShamanAmplifier2()
{
    Installable installable = SpecialEffectsUtils.createOffhandInstallable(R.drawable.school_type_shaman, "Rare Shaman Amplifier", "Shaman Amplifier", "Thunderstrike", 10);

    installable.addSkillDamageAmplifier("Ghostly Strike", 10);
    installable.addSkillDamageAmplifier("Burn Corpse", 8);
    installable.addSkillDamageAmplifier("Omen", 8);
    installable.addSkillDamageAmplifier("Drain", 8);

    return installable;
}

/**
 * Builds Gravelon, an Autophage giver with the computed stats. An intro leads to a step gated on
 * 100 Autophage reputation, a completed dialogue step, and a daily gem quest. No player or context
 * is taken, since nothing here reads either.
 */
public static QuestGiver createGravelon()
{
    Combatant combatant = SpecialEffectsUtils.createCombatantWithResurrection("auto_1", "Gravelon The Everstill", 25, "AUTOPHAGE");

    combatant.setFaction(DamageCalculator.getMonsterFaction());

    int damageMinMax = (int) (140 * 1.0);
    SpecialEffectsUtils.setDamageAndAi(combatant, damageMinMax, damageMinMax, 80);

    int maxHealth = (int) (1100 * 1.1);
    combatant.setMaxHealthOverridden(maxHealth);
    combatant.setMaxManaOverridden(maxHealth);

    int physicalResistanceMinMax = (int) (70 * 1.1);
    CollectibleLootTable lootTable = SpecialEffectsUtils.setArmorAndCreateLootTable(combatant, physicalResistanceMinMax, physicalResistanceMinMax);
    SpecialEffectsUtils.addLootAndLearnTaunt(lootTable, ItemCatalog2.createAutophageLoot(), combatant, lootTable);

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
    // This step requires 100 Autophage reputation, half of Basaltor's 200 gate, and is not marked
    // completed.
    quest2.setReputationRequirement(100, "Autophage");
    questGiver.addQuest(quest2);

    Quest2 quest3 = new Quest2("Quest Name");
    quest3.setName("GRAVELON_QUEST_3");
    quest3.addAdventure("GRAVELON_QUEST_2");
    quest3.markCompleted();
    quest3.setDescription("Hmm... well, let's see if you're good for anything...");
    questGiver.addQuest(quest3);

    // The gem quest is day-suffixed and shares rewards. It requires 3 each of two gems and pays 10
    // Autophage reputation.
    Quest2 quest4 = new Quest2("Tasty Gems");
    quest4.setName("GRAVELON_QUEST_4_" + ServerTime.getServerDays());
    quest4.sharedReward = true;
    quest4.addAdventure("GRAVELON_QUEST_3");
    quest4.setDescription("Cycles ago, this place was a paradise filled with nourishment deep inside the rocks. But as we slowly digested everything, only a few of us remain without gems to feed on.\n\nPerhaps you could help by retrieving some for me?");
    quest4.addRequiredItem(ItemCatalog2.createGem1(3));
    quest4.addRequiredItem(ItemCatalog2.createGem2(3));
    quest4.addPositiveReputation(10, "Autophage");
    questGiver.addQuest(quest4);

    return questGiver;
}
}
