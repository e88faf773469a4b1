package app.quest;

import androidx.lifecycle.l0_2;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import java.util.ArrayList;

import app.effects.SpecialEffectsUtils;
import app.items.ItemCatalog2;
import mail.ArtifactItem;
import mail.Letter;
import app.skills.MovePresets;
import overturners.OverturnerPresets;
import app.quest2.ChoiceGroup;
import app.quest2.CompletionGroup;
import app.quest2.EnemyGroup;
import app.quest2.OverturnerGroup;
import app.quest2.Quest;
import app.quest2.RewardGroup;
import skills.SkillPresets;
import app.arena.spawn.EnemyFactory;
import app.support.GameUtils;

/**
 * Builds the quest definitions. Each builder returns a new Quest whose groups run in the order
 * they are added, so reordering addGroup calls reorders the quest.
 */
public final class QuestCatalog implements AreaProvider, QuestProvider, ContextQuestProvider {
    /**
     * Seven enemy rounds, with picks and recovery choices between some of them. Rounds 3 and 4 run
     * back to back with nothing in between, and rounds 5 to 7 offer no overturner pick.
     */
    private static Quest buildWailingThicketQuest() {
        Quest quest = new Quest(R.drawable.wailing_thicket, "Wailing Thicket - The Long And Windy Road");
        quest.artwork = R.drawable.artwork_quest_haunted_woods_1;

        EnemyGroup round1 = new EnemyGroup();
        round1.addEnemy(EnemyFactory.createRabidBear());
        round1.addEnemy(EnemyFactory.createRabidBear());
        quest.addGroup(round1);

        // Every overturner group calls the presets again, so each pick point holds its own
        // instances rather than sharing objects with earlier groups.
        OverturnerGroup with1 = new OverturnerGroup();
        // With selectableCount at 1 and two offers, the player takes one of the two overturners.
        with1.selectableCount = 1;
        with1.addOverturner(OverturnerPresets.createPrimaryOverturner());
        with1.addOverturner(OverturnerPresets.createAlternativeOverturner());
        quest.addGroup(with1);

        EnemyGroup round2 = new EnemyGroup();
        round2.addEnemy(EnemyFactory.createTamedRaptor());
        round2.addEnemy(EnemyFactory.createTamedRaptor());
        quest.addGroup(round2);

        OverturnerGroup with2 = new OverturnerGroup();
        with2.selectableCount = 1;
        with2.addOverturner(OverturnerPresets.createPrimaryOverturner());
        with2.addOverturner(OverturnerPresets.createAlternativeOverturner());
        quest.addGroup(with2);

        EnemyGroup round3 = new EnemyGroup();
        round3.addEnemy(EnemyFactory.createMadShaman());
        quest.addGroup(round3);

        EnemyGroup round4 = new EnemyGroup();
        round4.addEnemy(EnemyFactory.createPlainTuwanka());
        round4.addEnemy(EnemyFactory.createPlainTuwanka());
        round4.addEnemy(EnemyFactory.createPlainTuwanka());
        quest.addGroup(round4);

        OverturnerGroup with3 = new OverturnerGroup();
        with3.selectableCount = 1;
        with3.addOverturner(OverturnerPresets.createPrimaryOverturner());
        with3.addOverturner(OverturnerPresets.createAlternativeOverturner());
        quest.addGroup(with3);

        EnemyGroup round5 = new EnemyGroup();
        round5.addEnemy(EnemyFactory.createPiranha());
        round5.addEnemy(EnemyFactory.createPiranha());
        round5.addEnemy(EnemyFactory.createPiranha());
        round5.addEnemy(EnemyFactory.createPiranha());
        quest.addGroup(round5);

        // The same three options (150 healing, 100 mana, 2 cooldown ticks) are offered before
        // round 6 and again before the final lion.
        ChoiceGroup choice1 = new ChoiceGroup();
        choice1.addHealing(150);
        choice1.addMana(100);
        choice1.addCooldownTick(2);
        quest.addGroup(choice1);

        EnemyGroup round6 = new EnemyGroup();
        round6.addEnemy(EnemyFactory.createIronhideGorilla());
        round6.addEnemy(EnemyFactory.createIronhideGorilla());
        round6.addEnemy(EnemyFactory.createIronhideGorilla());
        quest.addGroup(round6);

        ChoiceGroup choice2 = new ChoiceGroup();
        choice2.addHealing(150);
        choice2.addMana(100);
        choice2.addCooldownTick(2);
        quest.addGroup(choice2);

        EnemyGroup round7 = new EnemyGroup();
        round7.addEnemy(EnemyFactory.createLion());
        quest.addGroup(round7);

        RewardGroup rewardGroup = new RewardGroup();
        // requiredCount 1 with four rewards added, so one of the four thicket rewards is granted,
        // not all of them.
        rewardGroup.requiredCount = 1;
        rewardGroup.addReward(ItemCatalog2.createFirstThicketReward());
        rewardGroup.addReward(ItemCatalog2.createSecondThicketReward());
        rewardGroup.addReward(ItemCatalog2.createThirdThicketReward());
        rewardGroup.addReward(ItemCatalog2.createFourthThicketReward());
        quest.addGroup(rewardGroup);

        return quest;
    }

    /**
     * A story quest: a dialogue that leads into one fight, a closing dialogue, then a single
     * reward.
     */
    private static Quest buildLuringVoiceQuest() {
        Quest quest = new Quest(R.drawable.question_mark, "A Luring Voice");
        quest.artwork = R.drawable.artwork_quest_haunted_woods_1;

        // The same list is passed as both entity arguments of addEntity below. Changing it after
        // that call affects both uses.
        ArrayList<Entity> entities1 = new ArrayList<>();
        entities1.add(new Entity(R.drawable.question_mark, "Encounter", "As you dive to the forest yet again you cannot ignore the fact that the birds, creeps and even the bugs are avoiding your company.\n\nAs you venture forth, a questioning voice calls you for your attention."));
        // attachEffect returns the EnemyGroup that the dialogue is attached to. That group still
        // has to be filled and added to the quest, which the next two lines do.
        EnemyGroup step1 = GameUtils.attachEffect(quest, SpecialEffectsUtils.addEntity(R.drawable.wailing_thicket, "Wailing Thicket", "You've only caused disturbance here, intruder. Forest Mother and Forest Father are no longer the protectors of these forests.\n\nYou let me no other choice but to stop you myself.", entities1, entities1));
        step1.addEnemy(EnemyFactory.createVoiceOfWailingThicket());
        quest.addGroup(step1);

        // Both closing entries share one list, which is passed for both arguments, as in step1.
        ArrayList<Entity> entities2 = new ArrayList<>();
        entities2.add(new Entity(R.drawable.question_mark, "Encounter", "You can only guess whether the the chaotic events are finally over for good in these woods, but one thing is sure. Your name will never be forgotten in the Wailing Thicket."));
        entities2.add(new Entity(R.drawable.question_mark, "Encounter", "The plants and vegetation starts to rot around you and the animals flee from you with hasty steps.\n\nSomething emerges from the ground in front of your feet."));
        // This dialogue group is added directly, without attachEffect, so no fight follows it. The
        // reward comes next.
        quest.addGroup(SpecialEffectsUtils.addEntity(R.drawable.wailing_thicket, "Wailing Thicket", "Take what you were searching for and never return. Your actions caused enough devastation for us to spend years on growing back.", entities2, entities2));

        RewardGroup reward = new RewardGroup();
        // Only one reward is added, so requiredCount 1 grants exactly that item.
        reward.requiredCount = 1;
        reward.addReward(ItemCatalog2.createLuringVoiceReward());
        quest.addGroup(reward);

        return quest;
    }

    /**
     * First of the Glowing Reach chain. It is the only one of the three with a trigger letter.
     * Parts II and III set no trigger.
     */
    private static Quest buildGlowingReachOneQuest() {
        Quest quest = new Quest(R.drawable.elemental_field, "Glowing Reach - I.");
        quest.artwork = R.drawable.artwork_quest_elemental_background;
        // The letter is built as an ArtifactItem but stored through the Letter type, so the code
        // here sets only Letter fields.
        Letter letter = new ArtifactItem(R.drawable.ic_mail_letter_transparent, "X", 0);
        letter.body = "FINALLY! THE FOUR ARTIFACTS WILL BE MINE!\n\nThe end of Vaarg The Defiler is coming... However, there is one last thing you have to do before I could consider your job as done.\n\nTravel to the Glowing Reach and attune the four artifacts. You will know what to do when you'll get there.";
        letter.signature = "Sincerely, X";
        // Setting trigger ties the start of this quest to the letter above.
        quest.trigger = letter;

        ArrayList<Entity> entities1 = new ArrayList<>();
        entities1.add(new Entity(R.drawable.elemental_field, "Travelling", "You climb down a tiny hill to reach the place called Glowing Reach."));
        entities1.add(new Entity(R.drawable.elemental_field, "Travelling", "There is one strange detail about this place which cannot escape your attention. The temperature is vibrating between hot and cold, there are rivers of flames flowing all around and despite the infertile soil you see a bunch of flowers here and there."));
        entities1.add(new Entity(R.drawable.elemental_field, "Travelling", "It seems like the Seasons had forgotten their purpose on this particular place. The elements are cycling in a crazy dance all around."));
        // The travel dialogue is added on its own as a plain group before the conversation starts.
        quest.addGroup(SpecialEffectsUtils.addEntity(R.drawable.question_mark, "Encounter", "As you wander around, you spot a ghostly figure in front of you.", entities1, entities1));

        // A choice group with a single empty option. It shows the figure's line and lets the
        // player answer, but offers no real branch.
        ChoiceGroup choiceGroup1 = new ChoiceGroup(R.drawable.figure_spring, "Figure of Spring", "We rarely see any visitors here. People fear the unpredictable and whimsical weather conditions you know.\n\nI wonder what can I help you with?");
        choiceGroup1.addEmptyOption("I was sent here to attune these stones.");
        quest.addGroup(choiceGroup1);

        ArrayList<Entity> entities3 = new ArrayList<>();
        entities3.add(new Entity(R.drawable.figure_spring, "Figure of Spring", "Stones? May I see them?"));
        entities3.add(new Entity(R.drawable.question_mark, "Encounter", "The figure observes the stones in silence then speak up."));
        entities3.add(new Entity(R.drawable.figure_spring, "Figure of Spring", "Intriguing. Those fossils looks real. Very real."));
        entities3.add(new Entity(R.drawable.question_mark, "Encounter", "It thinks for a while then continues."));
        entities3.add(new Entity(R.drawable.figure_spring, "Figure of Spring", "I can help you with the attunement... But first... Show me your worth!"));
        // The fight intro is attached through attachEffect. round3 only enters the quest at the
        // addGroup call after the combatant is configured.
        EnemyGroup round3 = GameUtils.attachEffect(quest, SpecialEffectsUtils.addEntity(R.drawable.question_mark, "Encounter", "The figure starts pulsing with energy. Something tells you that you two are going to fight.", entities3, entities3));

        // Quest boss built inline rather than through EnemyFactory. The stat and skill calls below
        // make up its whole definition.
        Combatant quest1Figure = new Combatant("figure_spring", "Figure Of Spring", 20);
        quest1Figure.setCombatBackgroundRes(R.drawable.artwork_quest_elemental_background);
        // Unlike the Summer and Autumn figures, this one gets a combat-starter overturner in
        // addition to its learned skills.
        quest1Figure.addCombatStarterOverturner(SkillPresets.wakingSpirits());
        quest1Figure.setAiCleverness(100);
        // Health and mana are overridden to 2000 for all three season figures. The figures differ
        // in their damage and armor bonuses and their skill sets.
        quest1Figure.setMaxHealthOverridden(2000);
        quest1Figure.setMaxManaOverridden(2000);
        quest1Figure.setBaseMagicDamageBonus(70);
        quest1Figure.setBasePhysicalDamageBonus(70);
        quest1Figure.setBasePhysicalArmorBonus(80);
        quest1Figure.setBaseMagicArmorBonus(80);
        quest1Figure.learnSkill(SkillPresets.createThrive());
        quest1Figure.learnSkill(SkillPresets.createSpringFigureSkill());
        quest1Figure.learnSkill(SkillPresets.createForestSpiritSummonMove());
        quest1Figure.learnSkill(SkillPresets.createPacifismMove());
        quest1Figure.learnSkill(SkillPresets.createHealingZone());
        quest1Figure.learnSkill(SkillPresets.createRandomVenomMove());
        quest1Figure.learnSkill(MovePresets.createAgingTouch());
        round3.addEnemy(quest1Figure);
        quest.addGroup(round3);

        ArrayList<Entity> entities4 = new ArrayList<>();
        entities4.add(new Entity(R.drawable.figure_spring, "Figure of Spring", "Enough."));
        entities4.add(new Entity(R.drawable.question_mark, "Encounter", "The figure stops fighting then looks into your eyes with a peaceful facial expression to acknowledge your victory."));
        entities4.add(new Entity(R.drawable.figure_spring, "Figure of Spring", "The attuning of the artifacts could be dangerous.\n\nBring these stones to the figure of Summer, for Summer is the bravest."));
        entities4.add(new Entity(R.drawable.question_mark, "Encounter", "It slowly dissipates in front of you, leaving a gift behind."));
        // Spring closes with a CompletionGroup. Summer and Autumn close with an addEntity group
        // instead.
        quest.addGroup(new CompletionGroup(entities4));

        RewardGroup reward = new RewardGroup();
        reward.requiredCount = 1;
        // Each Glowing Reach quest grants one reward built with the argument 5.
        reward.addReward(ItemCatalog2.createSpringFigureReward(5));
        quest.addGroup(reward);

        return quest;
    }

    /**
     * Same layout as part I: travel, a one-option conversation, the figure fight, the outro, then
     * one reward.
     */
    private static Quest buildGlowingReachTwoQuest() {
        Quest quest = new Quest(R.drawable.elemental_field, "Glowing Reach - II.");
        quest.artwork = R.drawable.artwork_quest_elemental_background;

        ArrayList<Entity> entities1 = new ArrayList<>();
        entities1.add(new Entity(R.drawable.elemental_field, "Travelling", "Once again you are wandering around the Glowing Reach to look for a Summer entity, just like the ghostly figure told you to do so."));
        quest.addGroup(SpecialEffectsUtils.addEntity(R.drawable.question_mark, "Encounter", "Following the direction of scorched ground you quickly find a creature burning in slow, peaceful flames.", entities1, entities1));

        ChoiceGroup choiceGroup1 = new ChoiceGroup(R.drawable.figure_summer, "Figure of Summer", "Stop, stranger!\n\nWhat is the aspiration of your kind in these lands?");
        choiceGroup1.addEmptyOption("I was sent by an entity of Spring. It said you can help me to attune these stones.");
        quest.addGroup(choiceGroup1);

        ArrayList<Entity> entities3 = new ArrayList<>();
        entities3.add(new Entity(R.drawable.figure_summer, "Figure of Summer", "Stones you say? Show them!"));
        entities3.add(new Entity(R.drawable.question_mark, "Encounter", "The figure observes the stones while keeping an eye of you as well."));
        entities3.add(new Entity(R.drawable.figure_summer, "Figure of Summer", "Hmmm... You ain't lying... I can help you with the attunement... But first things first.\n\nProve me your worth!"));
        // As in part I, round3 comes back from attachEffect and is added only after the figure has
        // been put in it.
        EnemyGroup round3 = GameUtils.attachEffect(quest, SpecialEffectsUtils.addEntity(R.drawable.question_mark, "Encounter", "The temperature starts to grow around the figure. You two are going to fight.", entities3, entities3));

        // Compared with Spring: magic damage is higher (100), physical damage is lower (50), and
        // both armors drop to 70. No combat-starter overturner is set.
        Combatant quest2Figure = new Combatant("figure_summer", "Figure Of Summer", 20);
        quest2Figure.setCombatBackgroundRes(R.drawable.artwork_quest_elemental_background);
        quest2Figure.setAiCleverness(100);
        quest2Figure.setMaxHealthOverridden(2000);
        quest2Figure.setMaxManaOverridden(2000);
        quest2Figure.setBaseMagicDamageBonus(100);
        quest2Figure.setBasePhysicalDamageBonus(50);
        quest2Figure.setBasePhysicalArmorBonus(70);
        quest2Figure.setBaseMagicArmorBonus(70);
        quest2Figure.learnSkill(SkillPresets.createElementalOverloadMove());
        quest2Figure.learnSkill(SkillPresets.createElementalBlazebladeMove());
        quest2Figure.learnSkill(SkillPresets.createCatalyze());
        quest2Figure.learnSkill(SkillPresets.createHellfire());
        round3.addEnemy(quest2Figure);
        quest.addGroup(round3);

        ArrayList<Entity> entities4 = new ArrayList<>();
        entities4.add(new Entity(R.drawable.figure_summer, "Figure of Summer", "Stop."));
        entities4.add(new Entity(R.drawable.question_mark, "Encounter", "The heat dissipates around the figure. It stops fighting then bows before you to acknowledge your victory."));
        entities4.add(new Entity(R.drawable.figure_summer, "Figure of Summer", "To attune the artifacts you would need someone who knows a lot.\n\nBring these stones to the figure of Autumn, for Autumn is the wisest."));
        // The outro is an addEntity group, not a CompletionGroup as in part I.
        quest.addGroup(SpecialEffectsUtils.addEntity(R.drawable.question_mark, "Encounter", "The figure slowly dissipates in front of you, leaving a gift behind.", entities4, entities4));

        RewardGroup reward = new RewardGroup();
        reward.requiredCount = 1;
        reward.addReward(ItemCatalog2.createSummerFigureReward(5));
        quest.addGroup(reward);

        return quest;
    }

    /**
     * Third of the chain. Its outro sends the player to the figure of Winter.
     */
    private static Quest buildGlowingReachThreeQuest() {
        Quest quest = new Quest(R.drawable.elemental_field, "Glowing Reach - III.");
        quest.artwork = R.drawable.artwork_quest_elemental_background;

        ArrayList<Entity> entities1 = new ArrayList<>();
        entities1.add(new Entity(R.drawable.elemental_field, "Travelling", "After meeting with the entities of Spring and Summer you are searching for a figure of Autumn to finally have those stones attuned in your backpack."));
        quest.addGroup(SpecialEffectsUtils.addEntity(R.drawable.question_mark, "Encounter", "The weather turns gloomy and it starts raining. As you've expected, the searched entity actually appears in front of you.", entities1, entities1));

        ChoiceGroup choiceGroup1 = new ChoiceGroup(R.drawable.figure_autumn, "Figure of Autumn", "Well... What am I seeing? A rare visitor?\n\nWhat might you be up to on these lands, stranger?");
        choiceGroup1.addEmptyOption("I was sent by an entity of Summer. It said you can help me to attune these stones.");
        quest.addGroup(choiceGroup1);

        ArrayList<Entity> entities3 = new ArrayList<>();
        entities3.add(new Entity(R.drawable.figure_autumn, "Figure of Autumn", "Depends... Can I take a look on them?"));
        entities3.add(new Entity(R.drawable.question_mark, "Encounter", "The figure carefully observes the stones, then speaks up."));
        entities3.add(new Entity(R.drawable.figure_autumn, "Figure of Autumn", "Something feels odds about these stones but I can try...\n\nYou probably already know what might happen next."));
        // round3 is filled below and added only after the figure is configured.
        EnemyGroup round3 = GameUtils.attachEffect(quest, SpecialEffectsUtils.addEntity(R.drawable.question_mark, "Encounter", "The sky starts thundering as the figure prepares for the fight.", entities3, entities3));

        // Damage is split evenly at 80/80, and both armors are at 70, the same as Summer.
        Combatant quest3Figure = new Combatant("figure_autumn", "Figure Of Autumn", 20);
        quest3Figure.setCombatBackgroundRes(R.drawable.artwork_quest_elemental_background);
        quest3Figure.setAiCleverness(100);
        quest3Figure.setMaxHealthOverridden(2000);
        quest3Figure.setMaxManaOverridden(2000);
        quest3Figure.setBaseMagicDamageBonus(80);
        quest3Figure.setBasePhysicalDamageBonus(80);
        quest3Figure.setBasePhysicalArmorBonus(70);
        quest3Figure.setBaseMagicArmorBonus(70);
        quest3Figure.learnSkill(SkillPresets.createThunderstrike());
        quest3Figure.learnSkill(SkillPresets.buildRigorMove());
        quest3Figure.learnSkill(SkillPresets.createManaStorm());
        quest3Figure.learnSkill(SkillPresets.createWindVortexMove());
        quest3Figure.learnSkill(SkillPresets.createCarryMove());
        round3.addEnemy(quest3Figure);
        quest.addGroup(round3);

        ArrayList<Entity> entities4 = new ArrayList<>();
        entities4.add(new Entity(R.drawable.figure_autumn, "Figure of Autumn", "I've seen enough."));
        entities4.add(new Entity(R.drawable.question_mark, "Encounter", "The rain stops immediately as you two finishes the fight. The creature nods to acknowledge your victory."));
        entities4.add(new Entity(R.drawable.figure_autumn, "Figure of Autumn", "To attune the artifacts you would need someone who is mighty.\n\nBring these stones to the figure of Winter, for Winter is the strongest."));
        quest.addGroup(SpecialEffectsUtils.addEntity(R.drawable.question_mark, "Encounter", "The figure slowly dissipates in front of you, leaving a gift behind.", entities4, entities4));

        RewardGroup reward = new RewardGroup();
        reward.requiredCount = 1;
        reward.addReward(l0_2.e0(5));
        quest.addGroup(reward);

        return quest;
    }
}
