package androidx.lifecycle;

import android.content.Context;

import app.arena.presets.ArenaPresets;
import app.arena.spawn.EnemyFactory;
import app.arena.ui2.QuestGiver;
import combat.DamageCalculator;
import app.effects.SpecialEffectsUtils;
import app.items.ItemCatalog2;
import app.loot.CollectibleLootTable;
import app.presets.Skills;
import app.quest2.Quest2;
import app.skills.MovePresets;
import chat.MoveType;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;

/**
 * Holds only static factories. Each call builds new QuestGiver and Quest2 objects, so nothing is
 * shared between two givers built by separate calls.
 */
public abstract class CharacterDefinitions {
    /**
     * The context is passed only to addEnemy.
     */
    public static QuestGiver createLioraNpc(Context context) {
        Combatant creature2 = SpecialEffectsUtils.createEntityWithResurrection("liora_icon", "Liora", 10, "ZOMBIE");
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
        // Each percent is rolled once per call of this factory, from the 2 to 6 range given, and
        // the drop item is built here with that roll. Every drop from one built table therefore
        // carries the same value until the NPC is built again.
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
        q.goldOverride = Integer.valueOf(0);
        // Marked completed as soon as it is built. This opening entry has no enemies, items or
        // reputation attached, only its description.
        q.markCompleted();
        dn.addQuest(q);

        Quest2 q1 = new Quest2("Quest Name 2");
        q1.setName("LIORA_QUEST_2");
        q1.goldOverride = SpecialEffectsUtils.createKeyedDescription(q1, "LIORA_QUEST_1", "Anyway, you can help with our cause. These woods are too precious to be destroyed and exploited for mere resources...", 0);
        // Also completed on creation. Like the entry above, it only carries text.
        q1.markCompleted();
        dn.addQuest(q1);

        Quest2 q3 = new Quest2("Destroying the Destroyers - Part 1");
        q3.setName("LIORA_QUEST_3");
        // addAdventure takes another quest's name exactly as given to setName. Renaming a quest
        // means updating every addAdventure and helper argument that quotes that name.
        q3.addAdventure("LIORA_QUEST_2");
        q3.setDescription("Rustfall's hired goblin forces are speeding up wood gathering. Stop them and show the people of Rustfall that the Grovewatch will do whatever it takes to save these forests.");
        q3.addPositiveReputation(5, "Grovewatch");
        q3.addEnemy(context, EnemyFactory.createGoblinEnemyPart1(), 1);

        // Adds the previous quest to the giver and returns the next one in the chain
        Quest2 q4 = SpecialEffectsUtils.addAndCreateNamed(dn, q3, "Destroying the Destroyers - Part 2", "LIORA_QUEST_4", "LIORA_QUEST_2");
        q4.setDescription("Rustfall's hired goblin forces are speeding up wood gathering. Stop them and show the people of Rustfall that the Grovewatch will do whatever it takes to save these forests.");
        q4.addPositiveReputation(5, "Grovewatch");
        q4.addEnemy(context, EnemyFactory.createGoblinEnemyPart2(), 1);

        Quest2 q5 = SpecialEffectsUtils.addAndCreateNamed(dn, q4, "Herbs Of The Anomaly", "LIORA_QUEST_5", "LIORA_QUEST_3");
        q5.addAdventure("LIORA_QUEST_4");
        q5.timed = true;
        q5.setDescription("Grovewatch urgently needs alchemy ingredients to prepare for a possible attack from Rustfall. We can gather some herbs ourselves, but there is a new rarity in the land. It is said to have started growing days after The Anomaly appeared near Rustfall.");
        q5.addPositiveReputation(10, "Grovewatch");
        q5.addRequiredItem(ItemCatalog2.anomalyHerb());

        // q3 and q4 reach the giver only through addAndCreateNamed. q5 ends that chain, so it
        // needs this explicit call; without it q5 is never added.
        dn.addQuest(q5);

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
        // q8 below builds an item from the same drawable, name and 25. Keep the two calls in step
        // if both quests are to ask for the same essence.
        q7.addRequiredItem(ItemCatalog2.createLeveledItem(R.drawable.dna_purple, "Malformed Living Essence", 25));

        dn.addQuest(q7);

        Quest2 q8 = new Quest2("Grow! Grow! Grow!");
        q8.setLevel(9);
        // The name ends with the server day count, so it changes every day. On day 812 it reads
        // "LIORA_QUEST_MALFORMED_REP_812", and no earlier day's quest has the same name.
        q8.setName("LIORA_QUEST_MALFORMED_REP_" + ServerTime.getServerDays());
        q8.sharedReward = true;
        // Names MALRIK... no, names LIORA_QUEST_MALFORMED_1, so this daily entry hangs off q7
        // rather than off the main LIORA chain.
        q8.addAdventure("LIORA_QUEST_MALFORMED_1");
        q8.setDescription("I think this is working. Bring me more. I’ll deal with the rashes later—we have work to do.");
        q8.addPositiveReputation(10, "Grovewatch");
        q8.addRequiredItem(ItemCatalog2.createLeveledItem(R.drawable.dna_purple, "Malformed Living Essence", 25));

        dn.addQuest(q8);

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
     * The player is read only for its level, which picks the done and no-task lines.
     */
    public static QuestGiver createArkanisDialog(Context context, Player player) {
        QuestGiver dn = new QuestGiver(EnemyFactory.createArkanis());
        dn.setPreferredPosition(6);
        dn.behaviorMode = "MODE_FIRST_MEETING";

        // Only a level of exactly 25 takes this branch. Every other level, including any above 25,
        // gets the "come back stronger" line, and only that path sets a no-task line. The level is
        // read once, when the dialog is built, so a level change shows only after the dialog is
        // built again.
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

        Quest2 q = new Quest2("Arkanis' Acceptance");
        q.setName("ARKANIS_QUEST_1");
        q.setDescription("You dare to speak to me?" + "\n" + "THE GREAT ARKANIS?");
        // This is the only reputation requirement in this giver: 200 with Necroveil. Every later
        // ARKANIS quest names this one through addAdventure, either directly or down the chain 1
        // to 2 to 3 to 4.
        q.setReputationRequirement(200, "Necroveil");

        dn.addQuest(q);

        Quest2 q1 = new Quest2("Quest");
        q1.setName("ARKANIS_QUEST_2");
        q1.addAdventure("ARKANIS_QUEST_1");
        q1.setDescription("Very few manage to even approach my domain... let alone impress me. Not that you're there yet, of course, but Kael and Ravenna have spoken of you with promise.");
        // ARKANIS_QUEST_2 to ARKANIS_QUEST_4 are all completed on creation. Each one names the
        // previous quest, and only ARKANIS_QUEST_4 is named by the task quests that follow.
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
        // Same day-count suffix as the other daily names, so this name is new each server day.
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
     * The player is read only to choose the weapon sentence at the end of MALRIK_QUEST_4's
     * description.
     */
    public static QuestGiver createMalrikNpc(Player player) {
        Combatant creature = SpecialEffectsUtils.createEntityWithResurrection("icon_malrik", "Malrik", 10, "ZOMBIE");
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
        // Rolled once at build time, from 1 to 6 here and 1 to 8 on the next line. The weighted
        // drop below uses a fixed 1 and has no roll.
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
        qa.goldOverride = SpecialEffectsUtils.createKeyedDescription(qa, "MALRIK_QUEST_1", "They don't want to negotiate... They just want to take the very fruits of the forest. Look around! Look at this tall tree! See how majestic everything here is!", 0);
        qa.markCompleted();
        dn.addQuest(qa);

        Quest2 qb = new Quest2("Quest Name");
        qb.setName("MALRIK_QUEST_3");
        qb.goldOverride = SpecialEffectsUtils.createKeyedDescription(qb, "MALRIK_QUEST_2", "Breathe in the air and smell it! Spring is here with us, no doubt about it. Yet, they come every day to kill and rob the forest...", 0);
        qb.markCompleted();
        dn.addQuest(qb);

        Quest2 qc = new Quest2("An Epic Task");
        // The server day count is appended, so the name differs from one day to the next.
        qc.setName("MALRIK_QUEST_DAILY_MILK_" + ServerTime.getServerDays());
        qc.sharedReward = true;

        qc.goldOverride = SpecialEffectsUtils.createKeyedDescription(qc, "MALRIK_QUEST_3", "Anyway... You look capable of doing... Things. Bring me a bucket of milk! We need to hinder the people of Rustfall in every way possible. They can barely feed their workers so don't underestimate the importance of this task, adventurer.", 0);
        qc.addRequiredItem(ItemCatalog2.createLeveledItem(R.drawable.milk, "Bucket of Milk", 1));
        qc.addPositiveReputation(5, "Grovewatch");
        dn.addQuest(qc);

        Quest2 qd = new Quest2("Wheat's the Deal?");
        // Carries the server day suffix like MALRIK_QUEST_DAILY_MILK_, so each day gives a
        // distinct name.
        qd.setName("MALRIK_QUEST_DAILY_WHEAT_" + ServerTime.getServerDays());
        qd.sharedReward = true;
        qd.goldOverride = SpecialEffectsUtils.createKeyedDescription(qd, "MALRIK_QUEST_3", "Look, you've seen that wheat in Rustfall, right? It's just plants, a gift from nature! Farmer Garrick might claim it, but really, it belongs to everyone. Why should he get all the bread? Help out the good people of Grovewatch!", 0);
        qd.addRequiredItem(ItemCatalog2.wheat());
        qd.addNegativeReputation(-10, "Rustfall");
        qd.addPositiveReputation(5, "Grovewatch");
        dn.addQuest(qd);

        String weaponText = "With a weapon like that, you should be able to take down the beast, right? ...Right?";
        String weaponText2;
        // The weapon line is chosen once, from what the player has equipped when this NPC is
        // built, and the description does not follow later changes. The null check guards the cast
        // below. With no weapon, or a move type other than ranged, melee or magic, the generic
        // line is used.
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

        // weaponText2 is always assigned by the branches above: one of the three move-type lines,
        // or the generic weaponText.
        qe.setDescription("There's this little matter of a yeti up in the mountains to the northeast. No big deal, really. All you need to do is... well, you know... And while you're at it, could you grab us some Glacier Water?\n\nEasy peasy, right? " + weaponText2);
        qe.goldOverride = Integer.valueOf(0);
        qe.addPositiveReputation(15, "Grovewatch");
        qe.addRequiredItem(ItemCatalog2.glacierWater());
        dn.addQuest(qe);

        Quest2 qf = new Quest2("Just A Little Something");
        // Day-suffixed like the other dailies; MALRIK_QUEST_4 stays a fixed name because the key
        // passed here refers to it.
        qf.setName("MALRIK_QUEST_DAILY_" + ServerTime.getServerDays());
        qf.sharedReward = true;
        qf.goldOverride = SpecialEffectsUtils.createKeyedDescription(qf, "MALRIK_QUEST_4", "I'm amazed you actually took care of that yeti and got the Glacier Water. I wasn't sure you'd pull it off... The plants are thriving, and we could really use a boost in watering... Again...", 0);
        qf.addPositiveReputation(15, "Grovewatch");
        qf.addRequiredItem(ItemCatalog2.glacierWater());
        dn.addQuest(qf);

        Quest2 q9 = new Quest2("Ectoplasm Experiment");
        q9.setName("MALRIK_ITEM_REPEATABLE_1");
        q9.timed = true;
        q9.goldOverride = SpecialEffectsUtils.createKeyedDescription(q9, "MALRIK_QUEST_3", "There is a strange substance that the Sages simply call Orc Ectoplasm. It may or may not boost the growing potential of certain trees, at least, that is what I would like to test.\n\nYou can obtain this substance from certain Orc Spirits.", 0);
        q9.addPositiveReputation(5, "Grovewatch");
        q9.addRequiredItem(ItemCatalog2.createLeveledItemWithAmount(R.drawable.ectoplasm, "Orc Ectoplasm", 1, 3));
        dn.addQuest(q9);

        return dn;
    }

}
