package app.quest;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;

import java.util.ArrayList;

import app.arena.presets.ArenaPresets;
import app.arena.spawn.EnemyFactory;
import app.items.ItemCatalog2;
import app.effects.SpecialEffectsUtils;
import app.loot.CollectibleLootTable;
import app.quest2.ChoiceGroup;
import app.quest2.CompletionGroup;
import app.quest2.EnemyGroup;
import app.quest2.OverturnerGroup;
import app.quest2.Quest;
import app.quest2.RewardGroup;
import app.skills.MovePresets;
import app.support.GameUtils;
import util.Skills;

// Builds quests, each made from dialogue, enemy groups, overturner groups,
// choice groups and reward groups.
public final class QuestCatalog implements AreaProvider, QuestProvider, ContextQuestProvider2 {

    public final int type;

    public QuestCatalog(int type) {
        this.type = type;
    }

    /**
     * Builds the first-floor quest as four steps in this order: a two-skeleton fight, a pick of
     * one overturner from three, a single-skeleton fight, then the reward group.
     */
    private static Quest createGloomyCastleQuest() {
        Quest quest = new Quest(R.drawable.quest_black_castle, "Gloomy Castle - First Floor");
        quest.artwork = R.drawable.artwork_quest_golden_dungeon_1;

        EnemyGroup enemyGroup0 = new EnemyGroup();
        // Only the raging skeleton carries this drop table. The toxic skeleton added next gets no
        // extra drop from it.
        CollectibleLootTable lootTable0 = new CollectibleLootTable();
        lootTable0.addItem(ItemCatalog2.createSkeletonHand(2));
        lootTable0.weight = 1;
        Combatant bonesGuy = EnemyFactory.createRagingSkeleton();
        bonesGuy.addDropTable(lootTable0);
        enemyGroup0.addEnemy(bonesGuy);
        enemyGroup0.addEnemy(EnemyFactory.createToxicSkeleton());
        quest.addGroup(enemyGroup0);


        OverturnerGroup overturnerGroup0 = new OverturnerGroup();
        // The player takes one of the three overturners below. Raising this to 3 would hand out
        // all of them.
        overturnerGroup0.selectableCount = 1;

        overturnerGroup0.addOverturner(Skills.reshapingMove2());
        overturnerGroup0.addOverturner(Skills.invokePhoenix());
        overturnerGroup0.addOverturner(Skills.spiderFormRune());

        quest.addGroup(overturnerGroup0);


        EnemyGroup enemyGroup1 = new EnemyGroup();
        enemyGroup1.addEnemy(EnemyFactory.createBashingSkeleton());
        quest.addGroup(enemyGroup1);

        RewardGroup rewardGroup0 = new RewardGroup();
        // Three rewards are listed and requiredCount is 3, so this group asks for every one of
        // them. Adding a fourth reward without raising the count turns it into a pick of three.
        rewardGroup0.requiredCount = 3;
        rewardGroup0.addReward(ItemCatalog2.createCopperBar(10));
        rewardGroup0.addReward(ItemCatalog2.createWillowRod(10));
        rewardGroup0.addReward(ItemCatalog2.createWillowBranch(10));
        quest.addGroup(rewardGroup0);

        return quest;
    }

    /**
     * The Beast quest runs an intro dialogue, then one boss fight, then a closing event that tells
     * the player the creature escaped rather than died.
     */
    private static Quest createTheBeastQuest() {
        Quest quest = new Quest(R.drawable.wailing_thicket, "Wailing Thicket - The Beast");
        quest.artwork = R.drawable.artwork_quest_haunted_woods_1;

        // The same list goes in as both list arguments of addEntity below. Editing it changes both
        // uses.
        ArrayList<Entity> introEntities = new ArrayList<Entity>();
        introEntities.add(new Entity(R.drawable.howl, "Distant Howl", "*RAAAAARRGH*"));

        // attachEffect adds the dialogue to the quest and returns the EnemyGroup that the boss
        // joins. That group is still added through quest.addGroup further down.
        EnemyGroup beastGroup = GameUtils.attachEffect(quest, SpecialEffectsUtils.addEntity(
                R.drawable.question_mark,
                "The Beast",
                "A huge, tree-tall monstrous beast approach you from behind the nearby rocks.",
                introEntities,
                introEntities));

        // The third constructor argument is 17 here and 18 for the forest rulers in Moldy Hills.
        // Keep that gap in mind when retuning either fight.
        Combatant boss = new Combatant("the_beast", "The Beast", 17);
        // The counter overturner is put on the boss at combat start. This is the Beast's only
        // combat-start overturner.
        boss.addCombatStarterOverturner(Skills.beastCounterOverturner());
        boss.setAiCleverness(50);
        // Health and mana are overridden to 2000 each, below the 3000 that the forest rulers get
        // later. The damage bonuses are 80 against their 130, and the armor bonuses 20 against
        // their 30.
        boss.setMaxHealthOverridden(2000);
        boss.setMaxManaOverridden(2000);
        boss.setBaseMagicDamageBonus(80);
        boss.setBasePhysicalDamageBonus(80);
        boss.setBasePhysicalArmorBonus(20);
        boss.setBaseMagicArmorBonus(20);

        boss.learnSkill(ArenaPresets.createBiteMove2());
        boss.learnSkill(ArenaPresets.createGeneralTaunt());
        boss.learnSkill(ArenaPresets.createBreakTrap());

        boss.learnSkill(ArenaPresets.createGrowingMight());
        boss.learnSkill(ArenaPresets.createSpikesBeastMove());
        boss.learnSkill(ArenaPresets.createEarthFist());


        // The boss learns the skill taken from the Skills helper as well as the ArenaPresets moves
        // above it. The crazed voodooist enemy in Dark Garden is a separate combatant.
        boss.learnSkill(Skills.crazedVoodooistSkill());

        beastGroup.addEnemy(boss);

        quest.addGroup(beastGroup);


        // The escape text comes after the boss group. The story assumes the Beast lives on and
        // returns in Silent River and Moldy Hills.
        ArrayList<Entity> beastEscaped = new ArrayList<Entity>();
        beastEscaped.add(new Entity(
                R.drawable.question_mark,
                "Event",
                "Just before you could finish off The Beast, it escapes from your cornering and starts to flee."));

        beastEscaped.add(new Entity(
                R.drawable.the_beast,
                "The Beast",
                "*Runs away*"));

        // This trailing dialogue group is added straight to the quest with no fight attached.
        quest.addGroup(SpecialEffectsUtils.addEntity(
                R.drawable.question_mark,
                "Event",
                "Something tells you that this wasn't the last encounter with it.",
           beastEscaped,
           beastEscaped));

        return quest;
    }

    /**
     * Silent River runs a dialogue then a zilla pair, a restock choice, a crocodile pair, another
     * restock choice, and finally a two-way branch. Each branch holds its own fight and a reward.
     */
    private static Quest createSilentRiverQuest()
    {
        Quest quest = new Quest(R.drawable.wailing_thicket, "Wailing Thicket - Silent River");
        quest.artwork = R.drawable.artwork_quest_haunted_woods_1;

        // The plant rulers in this dialogue set up the Moldy Hills quest, where the player chooses
        // between them.
        ArrayList<Entity> text0 = new ArrayList<Entity>();
        text0.add(new Entity(R.drawable.question_mark, "Encounter", "As you enter this part of the forest the humanoid plant creatures approach you yet again."));
        text0.add(new Entity(R.drawable.forest_mother, "Forest Mother", "So... It is true... It really is, even The Beast couldn't stop you."));
        text0.add(new Entity(R.drawable.forest_father, "Forest Father", "And if our brothers were reading its tracks right, it is not dead but on a loose!"));
        text0.add(new Entity(R.drawable.forest_mother, "Forest Mother", "Silence! This is all your fault! Now you need to find out how could we stop the intruder!"));
        text0.add(new Entity(R.drawable.forest_father, "Forest Father", "Excuse me, Forest Mother?!"));
        text0.add(new Entity(R.drawable.forest_mother, "Forest Mother", "You've heard me right. And now pray to Spring and hope the creatures of the river shall slow down the intruder."));

        EnemyGroup enemyGroup0 = GameUtils.attachEffect(quest, SpecialEffectsUtils.addEntity(R.drawable.question_mark,
                "Encounter",
                "The two humanoid plant creature slowly backs away as two lizard like creatures crawl out from the nearby river.",
                text0,
                text0));
        enemyGroup0.addEnemy(EnemyFactory.createBackwashZilla());
        enemyGroup0.addEnemy(EnemyFactory.createBackwashZilla());

        quest.addGroup(enemyGroup0);

        // The restock is healing 150, mana 100 and 2 cooldown ticks. It is repeated word for word
        // in choiceGroup3, so a retune has to change both.
        ChoiceGroup choiceGroup1 = new ChoiceGroup();
        choiceGroup1.addHealing(150);
        choiceGroup1.addMana(100);
        choiceGroup1.addCooldownTick(2);
        quest.addGroup(choiceGroup1);


        EnemyGroup enemyGroup2 = new EnemyGroup();
        enemyGroup2.addEnemy(EnemyFactory.createSaltwaterCrocodile());
        enemyGroup2.addEnemy(EnemyFactory.createSaltwaterCrocodile());
        quest.addGroup(enemyGroup2);

        ChoiceGroup choiceGroup3 = new ChoiceGroup();
        choiceGroup3.addHealing(150);
        choiceGroup3.addMana(100);
        choiceGroup3.addCooldownTick(2);
        quest.addGroup(choiceGroup3);


        // Each option is an ordered list of groups that runs only when that option is picked: a
        // fight first, then a one-item reward.
        ChoiceGroup choiceGroup4 = new ChoiceGroup(R.drawable.question_mark,
                "Encounter",
                "You find yourself at a broken bridge. There are two ways you can continue your journey, by swimming through a river or by crossing rock formations through in the shallow water.");

        // The option lists are raw ArrayLists mixing EnemyGroup and RewardGroup. Only group
        // objects should be added to them.
        ArrayList option0 = new ArrayList();
        EnemyGroup enemyGroup1 = new EnemyGroup();
        enemyGroup1.addEnemy(EnemyFactory.createThunderEel());
        enemyGroup1.addEnemy(EnemyFactory.createThunderEel());
        option0.add(enemyGroup1);
        RewardGroup reward1 = new RewardGroup();
        // A single reward with a required count of 1, so the player always gets the spark for the
        // chosen path. The shallow-water path gives blue and the deep-water path gives yellow.
        reward1.requiredCount = 1;
        reward1.addReward(ItemCatalog2.createBlueArcaneSpark(1));
        option0.add(reward1);
        choiceGroup4.addOptionWithChoices("Cross the shallow water", option0);


        // Four piranhas against two eels. The harder-looking path is balanced only by the other
        // spark colour.
        ArrayList option1 = new ArrayList();
        EnemyGroup enemyGroup3 = new EnemyGroup();
        enemyGroup3.addEnemy(EnemyFactory.createPiranha());
        enemyGroup3.addEnemy(EnemyFactory.createPiranha());
        enemyGroup3.addEnemy(EnemyFactory.createPiranha());
        enemyGroup3.addEnemy(EnemyFactory.createPiranha());
        option1.add(enemyGroup3);
        RewardGroup reward2 = new RewardGroup();
        reward2.requiredCount = 1;
        reward2.addReward(ItemCatalog2.createYellowArcaneSpark(1));
        option1.add(reward2);
        choiceGroup4.addOptionWithChoices("Swim through the deep water", option1);


        quest.addGroup(choiceGroup4);
        return quest;
    }

    /**
     * Dark Garden alternates fights with two single-pick overturner offers, then ends with two
     * gorillas and a reward group.
     */
    private static Quest createDarkGardenQuest()
    {
        Quest quest = new Quest(R.drawable.wailing_thicket, "Wailing Thicket - Dark Garden");
        quest.artwork = R.drawable.artwork_quest_haunted_woods_1;

        EnemyGroup enemyGroup0 = new EnemyGroup();
        enemyGroup0.addEnemy(EnemyFactory.createBloodscaleLegplates());
        quest.addGroup(enemyGroup0);


        OverturnerGroup overturnerGroup0 = new OverturnerGroup();
        overturnerGroup0.selectableCount = 1;

        // Both overturner groups offer the same two skills. Each group builds fresh instances
        // through its own calls, not shared objects.
        overturnerGroup0.addOverturner(Skills.reshapingMove2());
        overturnerGroup0.addOverturner(Skills.invokePhoenix());

        quest.addGroup(overturnerGroup0);


        EnemyGroup enemyGroup1 = new EnemyGroup();
        enemyGroup1.addEnemy(EnemyFactory.createIronhideGorilla());
        quest.addGroup(enemyGroup1);

        OverturnerGroup overturnerGroup1 = new OverturnerGroup();
        overturnerGroup1.selectableCount = 1;

        overturnerGroup1.addOverturner(Skills.reshapingMove2());
        overturnerGroup1.addOverturner(Skills.invokePhoenix());

        quest.addGroup(overturnerGroup1);

        EnemyGroup enemyGroup2 = new EnemyGroup();
        enemyGroup2.addEnemy(EnemyFactory.createCrazedVoodooist());
        quest.addGroup(enemyGroup2);

        EnemyGroup enemyGroup3 = new EnemyGroup();
        enemyGroup3.addEnemy(EnemyFactory.createIronhideGorilla());
        enemyGroup3.addEnemy(EnemyFactory.createIronhideGorilla());
        quest.addGroup(enemyGroup3);

        RewardGroup rewardGroup0 = new RewardGroup();
        // Three rewards with required count 1, so the player takes one of the gem, vial or herb
        // stacks.
        rewardGroup0.requiredCount = 1;
        rewardGroup0.addReward(ItemCatalog2.createArsicGem(4));
        rewardGroup0.addReward(ItemCatalog2.createPoisonVial(3));
        rewardGroup0.addReward(ItemCatalog2.createSoothingHerb(3));
        quest.addGroup(rewardGroup0);

        return quest;
    }

    /**
     * Moldy Hills is one long intro followed by a three-way choice: protect Forest Mother, protect
     * Forest Father, or stay neutral. Each path has its own dialogue, and the two protect paths
     * add a boss fight.
     */
    private static Quest createMoldyHillsQuest()
    {
        Quest quest = new Quest(R.drawable.wailing_thicket, "Wailing Thicket - Moldy Hills");
        quest.artwork = R.drawable.artwork_quest_haunted_woods_1;

        ArrayList<Entity> introTexts = new ArrayList<Entity>();
        introTexts.add(new Entity(R.drawable.question_mark, "Encounter", "As you enter this part of the forest you hear a rumbling noise coming out of the woods."));
        introTexts.add(new Entity(R.drawable.forest_mother, "Forest Mother", "IT IS COMING!"));
        introTexts.add(new Entity(R.drawable.question_mark, "Encounter", "Forest Mother, one of the rulers of these woods is running out from the bushes in great panic."));
        introTexts.add(new Entity(R.drawable.question_mark, "Encounter", "The very next moment Forest Father, the other ruler joins the former and tries to persuade her to aid with something."));
        introTexts.add(new Entity(R.drawable.forest_father, "Forest Father", "DON'T RUN YOU WRETCHED OLD STUMP! HELP ME FIGHT WITH IT! TOGETHER WE CAN DEFEAT IT!"));
        introTexts.add(new Entity(R.drawable.question_mark, "Encounter", "Soon enough, you figure out what they are fleeing from because in the very next moment The Beast jumps down from the heights of the trees in front of the two plant creatures."));
        introTexts.add(new Entity(R.drawable.the_beast, "The Beast", "*ROAAAAAAAAR!!!*"));
        introTexts.add(new Entity(R.drawable.question_mark, "Encounter", "For your great surprise The Beast totally ignores you. It is chasing Forest Mother and Forest Father in a murderous rage.\n\nThe persecuted are starting to argue in fleeing terror."));
        introTexts.add(new Entity(R.drawable.forest_mother, "Forest Mother", "IT IS HERE YOU IDIOT! DO SOMETHING!"));
        introTexts.add(new Entity(R.drawable.forest_father, "Forest Father", "HELP ME AT LEAST! I CANNOT DO IT ALONE!"));
        introTexts.add(new Entity(R.drawable.forest_mother, "Forest Mother", "IT IS ALL YOUR FAULT! WHY DON'T YOU HANDLE IT YOURSELF?"));
        introTexts.add(new Entity(R.drawable.question_mark, "Encounter", "In the great panic they didn't realize all the while that you are here too. Now their gaze turns at you as they are interrupting each other trying to ask you for help."));
        introTexts.add(new Entity(R.drawable.forest_mother, "Forest Mother", "YOU! HELP ME! I'LL PAY YOU WITH GIFTS! LOTS OF GIFTS!"));
        introTexts.add(new Entity(R.drawable.forest_father, "Forest Father", "DON'T LISTEN TO HER! SHE IS WICKED! WICKED IN THE SOUL!"));
        introTexts.add(new Entity(R.drawable.question_mark, "Encounter", "The Beast yet again shows disinterest towards you as it starts to approach its true prey, Forest Mother and Forest Father.\n\nYou don't have much time to make a choice, you need to act now."));

        // This is the last line of the intro list. The Forest Father reply passed to addEntity
        // below answers it.
        introTexts.add(new Entity(R.drawable.forest_mother, "Forest Mother", "FOREST FATHER IS WEAK... LET THE BEAST EAT HIM! I'LL REWARD YOU IF YOU PROTECT ME!"));

        // The intro is added as a plain group, not through attachEffect, because no fight follows
        // it directly. The choice group comes next.
        quest.addGroup(SpecialEffectsUtils.addEntity(R.drawable.forest_father,
                "Forest Father",
                "YOU ARE AN UNGRATEFUL MONSTER, FOREST MOTHER! AND I TRUSTED YOU...",
                introTexts,
                introTexts));

        ChoiceGroup choice0 = new ChoiceGroup(R.drawable.question_mark,
                "Encounter",
                "The Beast starts to charge towards them. It is time to pick a side.");

        // Helping left path

        ArrayList leftPath = new ArrayList();

        ArrayList<Entity> stepLeft = new ArrayList<Entity>();
        stepLeft.add(new Entity(R.drawable.question_mark, "Encounter", "You step in front of Forest Mother to protect her from The Beast."));
        stepLeft.add(new Entity(R.drawable.the_beast, "The Beast", "*???*"));
        stepLeft.add(new Entity(R.drawable.question_mark, "Encounter", "The Beast recognizes you. It changes direction and rushes at Forest Father."));
        stepLeft.add(new Entity(R.drawable.forest_father, "Forest Father", "I never feared death but also never ever thought it will be you who bring it to me, Forest Mother...\n\nBut you will die with me on this damned day."));

        leftPath.add(SpecialEffectsUtils.addEntity(R.drawable.question_mark,
                "Encounter",
                "Forest Father rushes at Forest Mother who you are protecting. It looks like you will fight with The Beast side by side against Forest Father.",
                stepLeft, stepLeft));

        EnemyGroup fatherGroup = new EnemyGroup();


        // Father and mother share level 18, the 3000 health and mana overrides, the 130 damage
        // bonuses, the 30 armor bonuses, AI cleverness 90 and the attacked-by-Beast opener. Only
        // their skill lists differ, so keep the two blocks in step when balancing.
        Combatant father = new Combatant("forest_father", "Forest Father", 18);
        // The combat-start overturner matches the story where the Beast fights alongside the
        // player against this ruler.
        father.addCombatStarterOverturner(ArenaPresets.createAttackedByBeast());
        father.setBoss(true);
        father.setAiCleverness(90);
        father.setMaxHealthOverridden(3000);
        father.setMaxManaOverridden(3000);
        father.setBaseMagicDamageBonus(130);
        father.setBasePhysicalDamageBonus(130);
        father.setBasePhysicalArmorBonus(30);
        father.setBaseMagicArmorBonus(30);

        father.learnSkill(MovePresets.createToxicBoltMove());
        father.learnSkill(MovePresets.createHealingZone());
        father.learnSkill(ArenaPresets.createNightSpirits());
        father.learnSkill(ArenaPresets.createAgingTouch());
        father.learnSkill(ArenaPresets.createCarvedTreeTotem());

        fatherGroup.addEnemy(father);

        leftPath.add(fatherGroup);

        ArrayList<Entity> afterFather = new ArrayList<Entity>();
        afterFather.add(new Entity(R.drawable.question_mark, "Encounter", "After you and The Beast finish off Forest Father, it turns to you."));
        afterFather.add(new Entity(R.drawable.the_beast, "The Beast", "*Sniff*"));
        afterFather.add(new Entity(R.drawable.question_mark, "Encounter", "This humanoid animal may be a fearsome creature but not a stupid one to say the least. It bows down slowly, then turns around and disappears in the shadows of the woods."));
        afterFather.add(new Entity(R.drawable.forest_mother, "Forest Mother", "Finally... This is what he deserved."));
        afterFather.add(new Entity(R.drawable.question_mark, "Encounter", "Forest Mother turns to you and measures you from head to toe."));

        leftPath.add(SpecialEffectsUtils.addEntity(R.drawable.forest_mother,
                "Forest Mother",
                "And now... Here is your reward. But don't come back... You've made enough mess already.",
                afterFather,
                afterFather));

        // Required count is 1 out of five sparks, so the left path gives one spark of the player's
        // choice.
        RewardGroup leftPathReward = new RewardGroup();
        leftPathReward.requiredCount = 1;
        leftPathReward.addReward(ItemCatalog2.createYellowArcaneSpark(1));
        leftPathReward.addReward(ItemCatalog2.createBlueArcaneSpark(1));
        leftPathReward.addReward(ItemCatalog2.createRedArcaneSpark(1));
        leftPathReward.addReward(ItemCatalog2.createAmberArcaneSpark(1));
        leftPathReward.addReward(ItemCatalog2.createArcaneSpark(1));

        leftPath.add(leftPathReward);

        // Option labels are what the player sees. The neutral label ends with a period and the two
        // protect labels do not.
        choice0.addOptionWithChoices("Protect Forest Mother", leftPath);

        // Helping right path

        ArrayList rightPath = new ArrayList();

        ArrayList<Entity> stepRight = new ArrayList<Entity>();
        stepRight.add(new Entity(R.drawable.question_mark, "Encounter", "You step in front of Forest Father to protect him from The Beast."));
        stepRight.add(new Entity(R.drawable.the_beast, "The Beast", "*???*"));
        stepRight.add(new Entity(R.drawable.question_mark, "Encounter", "The Beast recognizes you. It changes direction and rushes at Forest Mother."));
        stepRight.add(new Entity(R.drawable.forest_mother, "Forest Mother", "So be it... SO BE IT!\nYou are just worms! ALL OF YOU!\nALL OF YOU DESERVES TO DIE!"));

        rightPath.add(SpecialEffectsUtils.addEntity(R.drawable.question_mark,
                "Encounter",
                "Forest Mother rushes at Forest Father who you are protecting. It looks like you will fight with The Beast side by side against Forest Mother.",
                stepRight, stepRight));

        EnemyGroup motherGroup = new EnemyGroup();


        Combatant mother = new Combatant("forest_mother", "Forest Mother", 18);
        mother.setBoss(true);
        mother.addCombatStarterOverturner(ArenaPresets.createAttackedByBeast());
        mother.setAiCleverness(90);
        mother.setMaxHealthOverridden(3000);
        mother.setMaxManaOverridden(3000);
        mother.setBaseMagicDamageBonus(130);
        mother.setBasePhysicalDamageBonus(130);
        mother.setBasePhysicalArmorBonus(30);
        mother.setBaseMagicArmorBonus(30);

        mother.learnSkill(MovePresets.createToxicBoltMove());
        mother.learnSkill(MovePresets.createBlindingGas());
        mother.learnSkill(ArenaPresets.createThorns());
        mother.learnSkill(ArenaPresets.createAgingTouch());
        mother.learnSkill(ArenaPresets.spoilingMove());
        mother.learnSkill(MovePresets.createMananomaly());

        motherGroup.addEnemy(mother);

        rightPath.add(motherGroup);

        ArrayList<Entity> afterMother = new ArrayList<Entity>();
        afterMother.add(new Entity(R.drawable.question_mark, "Encounter", "After you and The Beast finish off Forest Mother, it turns to you."));
        afterMother.add(new Entity(R.drawable.the_beast, "The Beast", "*Sniff*"));
        afterMother.add(new Entity(R.drawable.question_mark, "Encounter", "This humanoid animal may be a fearsome creature but not a stupid one to say the least. It bows down slowly, then turns around and disappears in the shadows of the woods."));
        afterMother.add(new Entity(R.drawable.forest_father, "Forest Father", "I can't believe it... I can't believe how she went crazy and turned against me..."));
        afterMother.add(new Entity(R.drawable.question_mark, "Encounter", "Forest Father turns to you and expresses his gratitude."));
        afterMother.add(new Entity(R.drawable.forest_father, "Forest Father", "Thank you stranger. From foe to friend, right? Here, take this as a sign of my gratitude."));

        // Unlike the left path, the closing dialogue here is a CompletionGroup built only from the
        // list, with no extra final line.
        rightPath.add(new CompletionGroup(afterMother));

        RewardGroup rightReward = new RewardGroup();
        rightReward.requiredCount = 1;
        // The right path's single reward is a dedicated item with required count 1, so it is
        // always granted.
        rightReward.addReward(ItemCatalog2.createForestFatherReward());

        rightPath.add(rightReward);

        choice0.addOptionWithChoices("Protect Forest Father", rightPath);

        // Staying neutral

        ArrayList staySidePath = new ArrayList();

        // The neutral path has no fight, only dialogue followed by the moonstone reward.
        ArrayList<Entity> step2Right = new ArrayList<Entity>();
        step2Right.add(new Entity(R.drawable.question_mark, "Encounter", "You step back and let The Beast rush at both Forest Mother and Forest Father."));
        step2Right.add(new Entity(R.drawable.the_beast, "The Beast", "*CHARGES*"));
        step2Right.add(new Entity(R.drawable.question_mark, "Encounter", "The upcoming sight is not for the weak. The Beast finish off the plant creatures in a matter of seconds then turns back to you in a calmed down manner."));
        step2Right.add(new Entity(R.drawable.the_beast, "The Beast", "*Sniff*"));
        step2Right.add(new Entity(R.drawable.question_mark, "Encounter", "This humanoid animal may be a fearsome creature but not a stupid one to say the least. It bows down slowly, then turns around and disappears in the shadows of the woods."));


        staySidePath.add(SpecialEffectsUtils.addEntity(R.drawable.question_mark,
                "Encounter",
                "As you approach the dead bodies of Forest Mother and Forest Father, a strange, vivid grass takes root in the soil around them.",
                step2Right, step2Right));

        RewardGroup staySideReward = new RewardGroup();
        staySideReward.requiredCount = 1;
        // Twenty moonstones make one reward entry, granted whole since the required count is 1.
        staySideReward.addReward(ItemCatalog2.createMoonstone(20));

        staySidePath.add(staySideReward);

        choice0.addOptionWithChoices("Stay neutral.", staySidePath);

        quest.addGroup(choice0);

        return quest;
    }

}
