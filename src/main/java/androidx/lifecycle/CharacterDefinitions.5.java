package androidx.lifecycle;

import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.Pair;
import android.util.TypedValue;
import android.view.InflateException;

import app.animation.ValueEvaluator;
import app.arena.spawn.EnemyFactory;
import app.arena.ui2.QuestGiver;
import app.combat.DamageCalculator;
import app.core.SwitchingHandler;
import app.effects.SpecialEffectsUtils;
import app.graphics.PathNode;
import app.items.ItemCatalog;
import app.items.ItemCatalog2;
import app.items.LevelUpPackages;
import app.quest2.Quest2;
import app.support.VendorStock;
import app.vector.PathDataEvaluator;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Charm;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;
import messages.AdsSdk;
import java.util.ArrayList;

/**
 * Static factories for quest-giver NPCs, their quest chains and shop stock, plus an animator
 * helper. The class is abstract and has no instance members.
 */
public abstract class CharacterDefinitions {

    /**
     * Builds Kael's quest giver. Quests reach addQuest in the order they are built, except q2,
     * which is handed to addAndCreateNamed instead.
     */
    public static QuestGiver createKaelDialogue(Context context) {
        Player kael = EnemyFactory.createKael();
        QuestGiver npc = new QuestGiver(kael);
        npc.setPreferredPosition(1);
        npc.behaviorMode = "MODE_FIRST_MEETING";
        npc.setGreetingLine("Praise to Arkanis, adventurer.");
        npc.setNewcomerLine("Well, well, well... Look what we have here.");
        Quest2 q1 = new Quest2("Quest");
        q1.setName("KAEL_QUEST_1");
        // The two opening quests start completed and pay no gold.
        q1.markCompleted();
        q1.setDescription("Someone found the secret passage to the Necroveil...");
        q1.goldOverride = 0;
        npc.addQuest(q1);
        Quest2 q2 = new Quest2("Quest Todo");
        q2.setName("KAEL_QUEST_2");
        // The argument refers to an earlier quest by the name passed to setName. Renaming that
        // quest requires updating every string that refers to it, including the trailing argument
        // of createNamed below.
        q2.addAdventure("KAEL_QUEST_1");
        q2.markCompleted();
        q2.setDescription("Arkanis told us we’re not recruiting anymore, but since you made it here without clashing with the Deathguards, you might actually have a chance...\n\nBut first, prove your... suitability. The Necroveil is not for typical vigilantes.");
        q2.goldOverride = 0;
        Quest2 q3 = SpecialEffectsUtils.addAndCreateNamed(npc, q2, "The New Trainee", "KAEL_QUEST_3", "KAEL_QUEST_2");
        q3.setDescription("Do you see that woman over there? Her name is Ravenna, and she's a trainee. She believes she can fit into our ranks despite her youth.\n\nThe Necroviel is not for the weak-minded or the fearful. Our Master, Arkanis, won't tolerate any mistakes.\n\nGo and scare her a few times but don't hurt her. I'm curious to see if she can handle it.");
        Player ravenna = EnemyFactory.createRavenna();
        String name = ravenna.getName();
        Pair<String, Integer> pair = new Pair<>(name, 3);
        q3.hostileActRequirements.add(pair);
        q3.goldOverride = 0;
        q3.addPositiveReputation(5, "Necroveil");
        npc.addQuest(q3);
        Quest2 q4 = SpecialEffectsUtils.createNamed("Deathguards", "KAEL_QUEST_4", "KAEL_QUEST_2", "Arkanis has mastered the way to summon loyal and intelligent spawns, which we call the 'Deathguards.'\n\nShould you wish to access our wares in the future, provide us with skeletal donations so Arkanis can continue to summon such spawns.");
        q4.addRequiredItem(ItemCatalog2.createSkeletonHand(3));
        q4.addPositiveReputation(5, "Necroveil");
        npc.addQuest(q4);
        Quest2 q5 = SpecialEffectsUtils.createNamed("Vessels Of The Rift", "KAEL_QUEST_5", "KAEL_QUEST_2", "Since Arkanis is searching for a new way to open Rifts, we’re in urgent need of sacrificial cups or vessels if you prefer. You might find one with the pirates at Emberford. They live off plunder, and treasure is all they care about. I’m sure they're loaded.");
        q5.addRequiredItem(ItemCatalog2.goldenChalice(1));
        q5.addPositiveReputation(10, "Necroveil");
        npc.addQuest(q5);
        Quest2 q6 = SpecialEffectsUtils.createNamed("Dewhold Must Fall", "KAEL_QUEST_6", "KAEL_QUEST_2", "Arkanis had a little disagreement with the Earl of Dewhold recently. They say the Earl found an artifact during one of his sea trips that awakened a great power within him. He refuses to provide it to Arkanis, so... Well... Do I have to continue?\n\nNo one can be disrespectful to Arkanis and the Necroveil.");
        Player earlOfDewhold = EnemyFactory.createEarlOfDewhold();
        q6.addEnemy(context, earlOfDewhold, 1);
        q6.addPositiveReputation(15, "Necroveil");
        npc.addQuest(q6);
        Quest2 q7 = new Quest2("Training With Malformex");
        q7.sharedReward = true;
        // The name includes the current server day, so each day produces a different quest name,
        // and anything keyed by name sees each day's copy as a separate quest.
        q7.setName("KAEL_MALFORMEX_KILL_REPEATABLE_" + ServerTime.getServerDays());
        q7.addAdventure("KAEL_QUEST_2");
        q7.setDescription("So, the local big guy here is named Malformex. They say it was one of Arkanis' first experiments, and it's hard to judge whether it was a failure or a success.\n\nOne thing's for sure: that thing cannot be killed. Go and train with him as much as you like.");
        Player malformex = EnemyFactory.createMalformex();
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
     * Builds Thorne's quest giver and a shop whose stock mixes fixed items with day-rotated picks.
     * The thorne parameter is passed only to addGrovewatchStock, while the NPC itself comes from
     * EnemyFactory.createThorne.
     */
    public static QuestGiver createThorneDialogue(Context context, Player thorne) {
        Player npc = EnemyFactory.createThorne();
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
        // goldOverride takes whatever createKeyedDescription returns, so the quest's gold depends
        // on that call rather than on a literal here.
        q2.goldOverride = SpecialEffectsUtils.createKeyedDescription(q2, "THORNE_QUEST_1", "If you want to be of use, don't just stand there! Help our cause! The wicked folks in Rustfall are DESTROYING THE FORESTS! We must do everything in our power to protect the creation of Spring.", 0);
        q2.markCompleted();
        quest.addQuest(q2);
        Quest2 q3 = new Quest2("Quest Name");
        q3.setName("THORNE_QUEST_3");
        q3.goldOverride = SpecialEffectsUtils.createKeyedDescription(q3, "THORNE_QUEST_2", "You know, as an Orc and a child of Autumn, it's an honor that Grovewatch accepted me into their circle. I can't say the same about Drogath anymore...", 0);
        q3.markCompleted();
        quest.addQuest(q3);
        Quest2 q4 = new Quest2("Quest Name");
        q4.setName("THORNE_QUEST_4");
        q4.goldOverride = SpecialEffectsUtils.createKeyedDescription(q4, "THORNE_QUEST_3", "That puny old moldy geezer! He fled from Grovewatch and set up camp right in the heart of our enemy's territory... I wouldn't be surprised if he's already spilled our secrets to them...", 0);
        q4.markCompleted();
        quest.addQuest(q4);
        Quest2 q5 = new Quest2("Drogath The Traitor");
        q5.setName("THORNE_QUEST_5");
        q5.goldOverride = SpecialEffectsUtils.createKeyedDescription(q5, "THORNE_QUEST_4", "My offer is simple, dear. I'll let you browse the wares of Grovewatch if you take care of the traitor and send him where he belongs.\n\nWho knows, if you prove yourself valuable, I might even let you access our finest goods in the future.", 0);
        Player drogath = EnemyFactory.createDrogath();
        q5.addEnemy(context, drogath, 1);
        q5.addPositiveReputation(25, "Grovewatch");
        Quest2 q6 = SpecialEffectsUtils.addAndCreateNamed(quest, q5, "Quest Name", "THORNE_QUEST_6", "THORNE_QUEST_5");
        q6.setDescription("It's been a pleasure working with you. Now, let me show you what Grovewatch can offer in return for your future services.");
        q6.goldOverride = 0;
        q6.markCompleted();
        quest.addQuest(q6);
        SwitchingHandler shop = new SwitchingHandler("Default Shop");
        ArrayList stock = new ArrayList<>();
        // Each rotating slot picks one daily offer from its list based on the current day
        long rotation = DamageCalculator.getCurrentDay() / 3L;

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
        // With 12 entries, the index changes only every three days: day 30 gives rotation 10, and
        // 10 % 12 = 10 selects vellum11. A negative day would give a negative index and make get
        // throw.
        VendorStock.addGrovewatchStock(stockItems.get((int) (rotation % stockItems.size())), thorne, stock, 20);

        VendorStock.addGrovewatchStock(ItemCatalog2.createForeststridePants(), thorne, stock, 100);
        // Six entries that change every three days, so the whole cycle repeats every 18 days. Day
        // 30 gives rotation 10, and 10 % 6 = 4 selects the Emberwrought Circle.
        long rotation2 = DamageCalculator.getCurrentDay() / 3L;
        ArrayList<ItemAbs> stockItems2 = new ArrayList<>();
        stockItems2.add(ItemCatalog2.createIciclePendant());
        stockItems2.add(ItemCatalog2.verdantThornband());
        // The ring is built inline rather than taken from ItemCatalog2. It carries its own healing
        // move and is flagged as a daily offer.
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
        VendorStock.addGrovewatchStock(createLesserAttributeBoostElixir(), thorne, stock, 3);

        // There are two entries, so the pick flips every three days. Days 0 to 2 give the bracers
        // and days 3 to 5 the radish.
        long rotation3 = DamageCalculator.getCurrentDay() / 3L;
        ArrayList<ItemAbs> stockItems3 = new ArrayList<>();
        stockItems3.add(ItemCatalog2.createBlackIceBracers());
        stockItems3.add(ItemCatalog2.iceRadish());
        VendorStock.addGrovewatchStock(stockItems3.get((int) (rotation3 % stockItems3.size())), thorne, stock, 3);

        VendorStock.addGrovewatchStock(ItemCatalog2.createPlagueMask(), thorne, stock, 100);
        // There is no divisor here, so this pick changes every day and cycles through the five
        // orbs every five days.
        long rotation6 = DamageCalculator.getCurrentDay();
        ArrayList<ItemAbs> stockItems6 = new ArrayList<>();
        stockItems6.add(ItemCatalog2.createEarthOrb2());
        stockItems6.add(ItemCatalog2.createEarthOrbVariant3());

        // The internal name carries the variant, while setDisplayName shows only "Orb" to the
        // player.
        Charm earthOrb = new Charm(R.drawable.orb_earth, "Orb - Earth - 4", LevelUpPackages.earthCharm);
        earthOrb.setLevel(14);
        earthOrb.setDisplayName("Orb");
        earthOrb.setBonusHealth(26);

        stockItems6.add(earthOrb);
        stockItems6.add(ItemCatalog2.createEarthOrbVariant5());
        stockItems6.add(ItemCatalog2.createEarthOrbVariant6());
        VendorStock.addGrovewatchStock(stockItems6.get((int) (rotation6 % stockItems6.size())), thorne, stock, 30);

        VendorStock.addGrovewatchStock(ItemCatalog2.createTomeOfGrowing(), thorne, stock, 100);
        // The divisor is 2 and there are two entries, so each golden leaf stays for two days
        // before the other takes over.
        long rotation7 = DamageCalculator.getCurrentDay() / 2L;
        ArrayList<ItemAbs> stockItems7 = new ArrayList<>();
        stockItems7.add(ItemCatalog2.goldenLeaf());
        stockItems7.add(ItemCatalog2.createGoldenLeafAlternative());
        VendorStock.addGrovewatchStock(stockItems7.get((int) (rotation7 % stockItems7.size())), thorne, stock, 2);

        VendorStock.addGrovewatchStock(ItemCatalog2.createDissolveBeamScroll(), thorne, stock, 100);
        // A daily rotation over two entries means the two peppers simply alternate from one day to
        // the next.
        long rotation8 = DamageCalculator.getCurrentDay();
        ArrayList<ItemAbs> stockItems8 = new ArrayList<>();
        stockItems8.add(ItemCatalog2.createHillPepperAlternative());
        stockItems8.add(ItemCatalog2.hillPepper());
        VendorStock.addGrovewatchStock(stockItems8.get((int) (rotation8 % stockItems8.size())), thorne, stock, 1);
        // Everything added above ends up in this list in the order added, so reordering the calls
        // above changes the shop order.
        shop.owner = stock;
        quest.questReward = shop;
        return quest;
    }

    /**
     * Builds a PropertyValuesHolder from two attributes of a TypedArray. nDepth selects the kind:
     * 0 uses floats, 2 uses path data, 3 uses ints with ValueEvaluator.INSTANCE, and any other
     * value uses ints with the default evaluator. It returns null when neither attribute is
     * present, or for path data when neither string parses.
     */
    public static PropertyValuesHolder createPropertyValuesHolder(TypedArray numberDistance, int nDepth, int valueFromId, int valueToId, String propertyName) {
        TypedValue peekValue = numberDistance.peekValue(valueFromId);
        boolean hasFrom = peekValue != null;
        int fromType = hasFrom ? peekValue.type : 0;
        TypedValue peekValue2 = numberDistance.peekValue(valueToId);
        boolean hasTo = peekValue2 != null;
        int toType = hasTo ? peekValue2.type : 0;
        // Type 4 is resolved to 3 when either value is a color, otherwise to 0
        if (nDepth == 4) {
            nDepth = ((!hasFrom || !isColorType(fromType)) && (!hasTo || !isColorType(toType))) ? 0 : 3;
        }
        boolean getFloats = nDepth == 0;
        PropertyValuesHolder propertyValuesHolder = null;
        if (nDepth == 2) {
            String string = numberDistance.getString(valueFromId);
            String string2 = numberDistance.getString(valueToId);
            PathNode[] parsePathData = AdsSdk.parsePathData(string);
            PathNode[] parsePathData2 = AdsSdk.parsePathData(string2);
            if (parsePathData != null || parsePathData2 != null) {
                if (parsePathData != null) {
                    PathDataEvaluator pathDataEvaluator = new PathDataEvaluator(1);
                    if (parsePathData2 != null) {
                        // Two paths can only be interpolated when canMorph accepts them. A
                        // mismatch fails inflation with both path strings in the message.
                        if (!AdsSdk.canMorph(parsePathData, parsePathData2)) {
                            throw new InflateException(" Can't morph from " + string + " to " + string2);
                        }
                        propertyValuesHolder = PropertyValuesHolder.ofObject(propertyName, pathDataEvaluator, parsePathData, parsePathData2);
                    } else {
                        // With a single value, the holder treats it as the end value, so the start
                        // comes from the property's current value.
                        propertyValuesHolder = PropertyValuesHolder.ofObject(propertyName, pathDataEvaluator, new Object[]{parsePathData});
                    }
                } else if (parsePathData2 != null) {
                    propertyValuesHolder = PropertyValuesHolder.ofObject(propertyName, new PathDataEvaluator(1), new Object[]{parsePathData2});
                }
            }
        } else {
            ValueEvaluator keyframeEvaluator = null;
            if (nDepth == 3) {
                keyframeEvaluator = ValueEvaluator.INSTANCE;
            }
            if (getFloats) {
                if (hasFrom) {
                    // Type 5 is TypedValue.TYPE_DIMENSION, so dimensions are read through
                    // getDimension and scaled to pixels rather than read as a raw float.
                    float dimension = fromType == 5 ? numberDistance.getDimension(valueFromId, 0.0f) : numberDistance.getFloat(valueFromId, 0.0f);
                    if (hasTo) {
                        propertyValuesHolder = PropertyValuesHolder.ofFloat(propertyName, dimension, toType == 5 ? numberDistance.getDimension(valueToId, 0.0f) : numberDistance.getFloat(valueToId, 0.0f));
                    } else {
                        propertyValuesHolder = PropertyValuesHolder.ofFloat(propertyName, dimension);
                    }
                } else {
                    propertyValuesHolder = PropertyValuesHolder.ofFloat(propertyName, toType == 5 ? numberDistance.getDimension(valueToId, 0.0f) : numberDistance.getFloat(valueToId, 0.0f));
                }
            } else if (hasFrom) {
                // In the int branch, dimensions are truncated by the cast, so 2.7px becomes 2.
                // Colors are read with getColor, and everything else with getInt.
                int dimension2 = fromType == 5 ? (int) numberDistance.getDimension(valueFromId, 0.0f) : isColorType(fromType) ? numberDistance.getColor(valueFromId, 0) : numberDistance.getInt(valueFromId, 0);
                if (hasTo) {
                    propertyValuesHolder = PropertyValuesHolder.ofInt(propertyName, dimension2, toType == 5 ? (int) numberDistance.getDimension(valueToId, 0.0f) : isColorType(toType) ? numberDistance.getColor(valueToId, 0) : numberDistance.getInt(valueToId, 0));
                } else {
                    propertyValuesHolder = PropertyValuesHolder.ofInt(propertyName, dimension2);
                }
            } else if (hasTo) {
                propertyValuesHolder = PropertyValuesHolder.ofInt(propertyName, toType == 5 ? (int) numberDistance.getDimension(valueToId, 0.0f) : isColorType(toType) ? numberDistance.getColor(valueToId, 0) : numberDistance.getInt(valueToId, 0));
            }
            // Only type 3 sets an evaluator, and only when a holder was actually built, so a null
            // result is never touched.
            if (propertyValuesHolder != null && keyframeEvaluator != null) {
                propertyValuesHolder.setEvaluator(keyframeEvaluator);
            }
        }
        return propertyValuesHolder;
    }

    /**
     * The first four arguments to createInstallable are passed as literals. Each amplifier entry
     * is keyed by the exact skill name, so these strings must match the skills' names.
     */
    public static Installable createAssassinAmplifier() {
        Installable inst = SpecialEffectsUtils.createInstallable(R.drawable.school_type_assassin, "Common Assassin Amplifier", "Assassin Amplifier", "Twin Blades", 8);
        inst.addSkillDamageAmplifier("Acid Shuriken", 8);
        inst.addSkillDamageAmplifier("Burn Corpse", 4);
        inst.addSkillDamageAmplifier("Omen", 4);
        inst.addSkillDamageAmplifier("Drain", 4);
        return inst;
    }
}
