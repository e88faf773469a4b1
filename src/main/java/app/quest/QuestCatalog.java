/*
 * Builds every adventure area and errand from one integer index. createArea turns the index into a
 * Quest made of ordered groups: dialogue, fights, overturner picks, choices, morale or life offers
 * and rewards. The two createQuest methods turn the same index into a Quest2 errand with a target
 * reward and its requirements. Most areas are fixed scripts built by private static helpers. The
 * three dungeons at indices 25, 26 and 27 nest their deeper paths inside ChoiceGroup options, and
 * each build of them varies through EnemyFactory's random source, EnemyFactory.rollPercent for the
 * player and remainders of ServerTime.getCachedServerTime(). The final type index is the only
 * state, and each call constructs its own Quest or Quest2.
 */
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
import androidx.lifecycle.GameContentFactory;
import overturners.OverturnerPresets;
import boss.vaarg.VaargMoves;
import combat.CombatSkills;
import combat.DamageCalculator;
import arena.bestiary.MonsterCatalog;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import app.mail.ArtifactItem;
import app.mail.Letter;
import app.quest2.MoraleLifeGroup;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;
import java.util.List;
import game.stats.StatTypes;
import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.google.android.gms.internal.ads.b_2;
import app.items.ItemCatalog;
import moves.custom.CustomTrigger;
import android.content.Context;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import app.quest2.Quest2;
import app.ui.GameState;

// Builds quests, each made from dialogue, enemy groups, overturner groups,
// choice groups and reward groups.
/**
 * 
 * Factory for quests; the index selects which quest is built.
 *
 */
public final class QuestCatalog implements AreaProvider, QuestProvider, ContextQuestProvider {

    /**
     * Index fixed at construction that all three factory methods switch on. The same number
     * selects unrelated content in each method. For example, 26 gives the Crystal Lake dungeon
     * from createArea and the Ungvara bounty from createQuest(Context). Because
     * createQuest(Player) has no case 26, it gives Greenmich's request from its default branch.
     * Repeated calls on one instance differ only through the random and time-based parts of the
     * builders.
     */
    public final int type;

    /**
     * Accepts any int without checking it. An index with no matching case still works because
     * every switch has a default. For example, 40 yields the Gloomhide cave, Greenmich's request
     * and the Samson bounty, and a negative index behaves the same way.
     */
    public QuestCatalog(int type) {
        this.type = type;
    }

    /**
     * Area for index 2. It fights two skeletons, offers a pick from three overturners, fights one
     * more skeleton and then gives a reward group. The four groups are added to the quest in
     * exactly that order. The second floor, built inline in case 13 of createArea, reuses the same
     * quest icon and artwork.
     */
    private static Quest createGloomyCastleQuest() {
        Quest quest = new Quest(R.drawable.quest_black_castle, "Gloomy Castle - First Floor");
        quest.artwork = R.drawable.artwork_quest_golden_dungeon_1;

        EnemyGroup enemyGroup0 = new EnemyGroup();
        // This table is attached only to the raging skeleton and holds two skeleton hands at
        // weight 1. The toxic skeleton joins the group as EnemyFactory builds it, with no extra
        // table added here. Case 13 of createArea gives its Ranger Skeleton a table with the same
        // item and weight.
        CollectibleLootTable lootTable0 = new CollectibleLootTable();
        lootTable0.addItem(ItemCatalog2.createSkeletonHand(2));
        lootTable0.weight = 1;
        Combatant bonesGuy = EnemyFactory.createRagingSkeleton();
        bonesGuy.addDropTable(lootTable0);
        enemyGroup0.addEnemy(bonesGuy);
        enemyGroup0.addEnemy(EnemyFactory.createToxicSkeleton());
        quest.addGroup(enemyGroup0);


        OverturnerGroup overturnerGroup0 = new OverturnerGroup();
        // selectableCount is set to 1 while three overturners are offered. The Emerald Swamplands
        // areas in createArea set 2 against three offers. The Craghorn district groups leave it
        // unset.
        overturnerGroup0.selectableCount = 1;

        overturnerGroup0.addOverturner(Skills.reshapingMove2());
        overturnerGroup0.addOverturner(Skills.invokePhoenix());
        overturnerGroup0.addOverturner(Skills.spiderFormRune());

        quest.addGroup(overturnerGroup0);


        EnemyGroup enemyGroup1 = new EnemyGroup();
        enemyGroup1.addEnemy(EnemyFactory.createBashingSkeleton());
        quest.addGroup(enemyGroup1);

        RewardGroup rewardGroup0 = new RewardGroup();
        // requiredCount 3 matches the three rewards added: ten each of copper bars, willow rods
        // and willow branches. Most reward groups in this class set 1 against several offers
        // instead, so adding a fourth reward here changes that ratio.
        rewardGroup0.requiredCount = 3;
        rewardGroup0.addReward(ItemCatalog2.createCopperBar(10));
        rewardGroup0.addReward(ItemCatalog2.createWillowRod(10));
        rewardGroup0.addReward(ItemCatalog2.createWillowBranch(10));
        quest.addGroup(rewardGroup0);

        return quest;
    }

    /**
     * Area for index 0: an intro dialogue whose group becomes the boss fight, then a closing
     * dialogue in which the boss flees. The dialogue group is passed with the quest to
     * GameUtils.attachEffect. The EnemyGroup it returns receives the boss and is then added with
     * quest.addGroup, an order that later areas repeat. No reward group is added, so the quest
     * closes on the dialogue.
     */
    private static Quest createTheBeastQuest() {
        Quest quest = new Quest(R.drawable.wailing_thicket, "Wailing Thicket - The Beast");
        quest.artwork = R.drawable.artwork_quest_haunted_woods_1;

        // The same list is passed as both of the last two arguments of addEntityAndCreateGroup, as
        // every call in this class does. Several later calls pass an empty list, which leaves the
        // three leading arguments as the only text given for that group.
        ArrayList<Entity> introEntities = new ArrayList<Entity>();
        introEntities.add(new Entity(R.drawable.howl, "Distant Howl", "*RAAAAARRGH*"));

        EnemyGroup beastGroup = GameUtils.attachEffect(quest, SpecialEffectsUtils.addEntityAndCreateGroup(
                R.drawable.question_mark,
                "The Beast",
                "A huge, tree-tall monstrous beast approach you from behind the nearby rocks.",
                introEntities,
                introEntities));

        // Level 17 combatant built inline rather than by EnemyFactory. It has 2000 health and 2000
        // mana overridden, plus +80 damage and +20 armor in both the physical and magic schools.
        // Its aiCleverness of 50 is the lowest value set anywhere in this class; other scripted
        // foes use 70 to 100.
        Combatant boss = new Combatant("the_beast", "The Beast", 17);
        // Attached through addCombatStarterOverturner, which is a separate call from learnSkill.
        // The seven learnSkill calls that follow mix six ArenaPresets moves with one Skills entry.
        boss.addCombatStarterOverturner(Skills.beastCounterOverturner());
        boss.setAiCleverness(50);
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


        boss.learnSkill(Skills.crazedVoodooistSkill());

        beastGroup.addEnemy(boss);

        quest.addGroup(beastGroup);


        // Outro list with two entries, the event text and the fleeing line. Its group is the last
        // one added, so nothing follows the escape.
        ArrayList<Entity> beastEscaped = new ArrayList<Entity>();
        beastEscaped.add(new Entity(
                R.drawable.question_mark,
                "Event",
                "Just before you could finish off The Beast, it escapes from your cornering and starts to flee."));

        beastEscaped.add(new Entity(
                R.drawable.the_beast,
                "The Beast",
                "*Runs away*"));

        quest.addGroup(SpecialEffectsUtils.addEntityAndCreateGroup(
                R.drawable.question_mark,
                "Event",
                "Something tells you that this wasn't the last encounter with it.",
           beastEscaped,
           beastEscaped));

        return quest;
    }

    /**
     * Area for index 1. An intro dialogue leads into two river lizards, then a recovery choice,
     * two crocodiles and a second recovery choice. The last group is a branching choice whose two
     * options each carry their own fight and a single spark reward. No top-level reward group is
     * added, so rewards come only from the chosen option.
     */
    private static Quest createSilentRiverQuest()
    {
        Quest quest = new Quest(R.drawable.wailing_thicket, "Wailing Thicket - Silent River");
        quest.artwork = R.drawable.artwork_quest_haunted_woods_1;

        // Six dialogue entries alternate between the narrator and the two forest rulers. The
        // group's own header text, passed separately, introduces the lizards.
        ArrayList<Entity> text0 = new ArrayList<Entity>();
        text0.add(new Entity(R.drawable.question_mark, "Encounter", "As you enter this part of the forest the humanoid plant creatures approach you yet again."));
        text0.add(new Entity(R.drawable.forest_mother, "Forest Mother", "So... It is true... It really is, even The Beast couldn't stop you."));
        text0.add(new Entity(R.drawable.forest_father, "Forest Father", "And if our brothers were reading its tracks right, it is not dead but on a loose!"));
        text0.add(new Entity(R.drawable.forest_mother, "Forest Mother", "Silence! This is all your fault! Now you need to find out how could we stop the intruder!"));
        text0.add(new Entity(R.drawable.forest_father, "Forest Father", "Excuse me, Forest Mother?!"));
        text0.add(new Entity(R.drawable.forest_mother, "Forest Mother", "You've heard me right. And now pray to Spring and hope the creatures of the river shall slow down the intruder."));

        EnemyGroup enemyGroup0 = GameUtils.attachEffect(quest, SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark,
                "Encounter",
                "The two humanoid plant creature slowly backs away as two lizard like creatures crawl out from the nearby river.",
                text0,
                text0));
        // Two lizards from separate factory calls fill the group returned by attachEffect before
        // it is added to the quest.
        enemyGroup0.addEnemy(EnemyFactory.createBackwashZilla());
        enemyGroup0.addEnemy(EnemyFactory.createBackwashZilla());

        quest.addGroup(enemyGroup0);

        // Recovery stop with no header, offering 150 healing, 100 mana and a cooldown tick of 2.
        // The same three values recur after the river fights here and in the Long And Windy Road.
        // The Foul Mire stops use 700, 700 and 3 plus one debuff removal.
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


        // The fights and rewards of both options go only into the option lists handed to
        // addOptionWithChoices, never into quest.addGroup. They are therefore reachable only
        // through this choice, which is the last group of the quest.
        ChoiceGroup choiceGroup4 = new ChoiceGroup(R.drawable.question_mark,
                "Encounter",
                "You find yourself at a broken bridge. There are two ways you can continue your journey, by swimming through a river or by crossing rock formations through in the shallow water.");

        // Raw ArrayList holding an EnemyGroup followed by a RewardGroup. The shallow-water option
        // gives a blue spark for two eels, and the deep-water option gives a yellow spark for four
        // piranhas. Each reward group has requiredCount 1 against its single reward.
        ArrayList option0 = new ArrayList();
        EnemyGroup enemyGroup1 = new EnemyGroup();
        enemyGroup1.addEnemy(EnemyFactory.createThunderEel());
        enemyGroup1.addEnemy(EnemyFactory.createThunderEel());
        option0.add(enemyGroup1);
        RewardGroup reward1 = new RewardGroup();
        reward1.requiredCount = 1;
        reward1.addReward(ItemCatalog2.createBlueArcaneSpark(1));
        option0.add(reward1);
        choiceGroup4.addOptionWithChoices("Cross the shallow water", option0);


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
     * Area for index 3, in this order: one enemy, a pick of one overturner from two, a gorilla, a
     * second identical pick, the voodooist, and two gorillas with no pick between them. It ends
     * with a reward group of requiredCount 1 against four arsic gems, three poison vials and three
     * soothing herbs.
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

        overturnerGroup0.addOverturner(Skills.reshapingMove2());
        overturnerGroup0.addOverturner(Skills.invokePhoenix());

        quest.addGroup(overturnerGroup0);


        EnemyGroup enemyGroup1 = new EnemyGroup();
        enemyGroup1.addEnemy(EnemyFactory.createIronhideGorilla());
        quest.addGroup(enemyGroup1);

        // This group repeats the two factory calls of the first pick, so both stops offer the same
        // overturner kinds. Editing one list without the other makes the two stops differ.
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
        rewardGroup0.requiredCount = 1;
        rewardGroup0.addReward(ItemCatalog2.createArsicGem(4));
        rewardGroup0.addReward(ItemCatalog2.createPoisonVial(3));
        rewardGroup0.addReward(ItemCatalog2.createSoothingHerb(3));
        quest.addGroup(rewardGroup0);

        return quest;
    }

    /**
     * Area for index 4. A long intro dialogue ends in one dialogue group, followed by a three-way
     * ChoiceGroup that is the quest's last group. Every fight and reward lives inside an option
     * list. The chosen side therefore decides whether the player fights the father, fights the
     * mother, or skips combat altogether.
     */
    private static Quest createMoldyHillsQuest()
    {
        Quest quest = new Quest(R.drawable.wailing_thicket, "Wailing Thicket - Moldy Hills");
        quest.artwork = R.drawable.artwork_quest_haunted_woods_1;

        // Sixteen dialogue entries. The father's reply to the mother's last line is the header
        // argument of the group built from them, not an entry of the list.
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

        introTexts.add(new Entity(R.drawable.forest_mother, "Forest Mother", "FOREST FATHER IS WEAK... LET THE BEAST EAT HIM! I'LL REWARD YOU IF YOU PROTECT ME!"));

        quest.addGroup(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.forest_father,
                "Forest Father",
                "YOU ARE AN UNGRATEFUL MONSTER, FOREST MOTHER! AND I TRUSTED YOU...",
                introTexts,
                introTexts));

        // Three options are added in order: protect the mother, protect the father, stay neutral.
        // Each option list is filled completely before its addOptionWithChoices call.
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

        leftPath.add(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark,
                "Encounter",
                "Forest Father rushes at Forest Mother who you are protecting. It looks like you will fight with The Beast side by side against Forest Father.",
                stepLeft, stepLeft));

        EnemyGroup fatherGroup = new EnemyGroup();


        // Father boss for the left path: level 18, 3000 health and mana, +130 damage and +30 armor
        // in both schools, aiCleverness 90, with the attacked-by-beast starter. The mother on the
        // right path gets identical numbers and the same starter. The two differ only in the
        // skills learned: five here, six there.
        Combatant father = new Combatant("forest_father", "Forest Father", 18);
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

        // The left path's closing dialogue uses addEntityAndCreateGroup with the mother's
        // dismissal as its header. The right path closes with a CompletionGroup built only from
        // its list.
        leftPath.add(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.forest_mother,
                "Forest Mother",
                "And now... Here is your reward. But don't come back... You've made enough mess already.",
                afterFather,
                afterFather));

        // requiredCount 1 against five arcane sparks of one each: yellow, blue, red, amber and the
        // plain spark.
        RewardGroup leftPathReward = new RewardGroup();
        leftPathReward.requiredCount = 1;
        leftPathReward.addReward(ItemCatalog2.createYellowArcaneSpark(1));
        leftPathReward.addReward(ItemCatalog2.createBlueArcaneSpark(1));
        leftPathReward.addReward(ItemCatalog2.createRedArcaneSpark(1));
        leftPathReward.addReward(ItemCatalog2.createAmberArcaneSpark(1));
        leftPathReward.addReward(ItemCatalog2.createArcaneSpark(1));

        leftPath.add(leftPathReward);

        // The left option list is complete here: a dialogue, the father fight, a closing dialogue
        // and the five-spark reward.
        choice0.addOptionWithChoices("Protect Forest Mother", leftPath);

        // Helping right path

        ArrayList rightPath = new ArrayList();

        ArrayList<Entity> stepRight = new ArrayList<Entity>();
        stepRight.add(new Entity(R.drawable.question_mark, "Encounter", "You step in front of Forest Father to protect him from The Beast."));
        stepRight.add(new Entity(R.drawable.the_beast, "The Beast", "*???*"));
        stepRight.add(new Entity(R.drawable.question_mark, "Encounter", "The Beast recognizes you. It changes direction and rushes at Forest Mother."));
        stepRight.add(new Entity(R.drawable.forest_mother, "Forest Mother", "So be it... SO BE IT!\nYou are just worms! ALL OF YOU!\nALL OF YOU DESERVES TO DIE!"));

        rightPath.add(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark,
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

        // A CompletionGroup takes only the dialogue list. The father's thanks is therefore the
        // last entry of afterMother, not a separate header argument as on the other paths.
        rightPath.add(new CompletionGroup(afterMother));

        RewardGroup rightReward = new RewardGroup();
        rightReward.requiredCount = 1;
        rightReward.addReward(ItemCatalog2.createForestFatherReward());

        rightPath.add(rightReward);

        // Right option list: a dialogue, the mother fight, a CompletionGroup and the single reward
        // from createForestFatherReward.
        choice0.addOptionWithChoices("Protect Forest Father", rightPath);

        // Staying neutral

        ArrayList staySidePath = new ArrayList();

        // Neutral path, using the list named step2Right. It has a dialogue of the Beast killing
        // both rulers, then twenty moonstones, with no fight at all.
        ArrayList<Entity> step2Right = new ArrayList<Entity>();
        step2Right.add(new Entity(R.drawable.question_mark, "Encounter", "You step back and let The Beast rush at both Forest Mother and Forest Father."));
        step2Right.add(new Entity(R.drawable.the_beast, "The Beast", "*CHARGES*"));
        step2Right.add(new Entity(R.drawable.question_mark, "Encounter", "The upcoming sight is not for the weak. The Beast finish off the plant creatures in a matter of seconds then turns back to you in a calmed down manner."));
        step2Right.add(new Entity(R.drawable.the_beast, "The Beast", "*Sniff*"));
        step2Right.add(new Entity(R.drawable.question_mark, "Encounter", "This humanoid animal may be a fearsome creature but not a stupid one to say the least. It bows down slowly, then turns around and disappears in the shadows of the woods."));


        staySidePath.add(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark,
                "Encounter",
                "As you approach the dead bodies of Forest Mother and Forest Father, a strange, vivid grass takes root in the soil around them.",
                step2Right, step2Right));

        RewardGroup staySideReward = new RewardGroup();
        staySideReward.requiredCount = 1;
        staySideReward.addReward(ItemCatalog2.createMoonstone(20));

        staySidePath.add(staySideReward);

        // Neutral option added last; its label ends with a period, unlike the other two.
        choice0.addOptionWithChoices("Stay neutral.", staySidePath);

        quest.addGroup(choice0);

        return quest;
    }
    /**
     * Area for index 5: seven fights in sequence. An overturner pick follows the first, second and
     * fourth fights, and a recovery choice follows the fifth and sixth. It ends with a reward
     * group offering four thicket rewards against requiredCount 1.
     */
    private static Quest buildWailingThicketQuest() {
        Quest quest = new Quest(R.drawable.wailing_thicket, "Wailing Thicket - The Long And Windy Road");
        quest.artwork = R.drawable.artwork_quest_haunted_woods_1;

        EnemyGroup round1 = new EnemyGroup();
        round1.addEnemy(EnemyFactory.createRabidBear());
        round1.addEnemy(EnemyFactory.createRabidBear());
        quest.addGroup(round1);

        // Each pick offers the primary and alternative overturners from OverturnerPresets with
        // selectableCount 1. All three picks repeat the same two calls.
        OverturnerGroup with1 = new OverturnerGroup();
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
        rewardGroup.requiredCount = 1;
        rewardGroup.addReward(ItemCatalog2.createFirstThicketReward());
        rewardGroup.addReward(ItemCatalog2.createSecondThicketReward());
        rewardGroup.addReward(ItemCatalog2.createThirdThicketReward());
        rewardGroup.addReward(ItemCatalog2.createFourthThicketReward());
        quest.addGroup(rewardGroup);

        return quest;
    }

    /**
     * Area for index 6. It has one fight against the voice of the thicket inside the intro group,
     * a closing dialogue and a single reward. Its quest icon is the question mark, while the other
     * Wailing Thicket areas use the thicket icon.
     */
    private static Quest buildLuringVoiceQuest() {
        Quest quest = new Quest(R.drawable.question_mark, "A Luring Voice");
        quest.artwork = R.drawable.artwork_quest_haunted_woods_1;

        ArrayList<Entity> entities1 = new ArrayList<>();
        entities1.add(new Entity(R.drawable.question_mark, "Encounter", "As you dive to the forest yet again you cannot ignore the fact that the birds, creeps and even the bugs are avoiding your company.\n\nAs you venture forth, a questioning voice calls you for your attention."));
        EnemyGroup step1 = GameUtils.attachEffect(quest, SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.wailing_thicket, "Wailing Thicket", "You've only caused disturbance here, intruder. Forest Mother and Forest Father are no longer the protectors of these forests.\n\nYou let me no other choice but to stop you myself.", entities1, entities1));
        step1.addEnemy(EnemyFactory.createVoiceOfWailingThicket());
        quest.addGroup(step1);

        ArrayList<Entity> entities2 = new ArrayList<>();
        entities2.add(new Entity(R.drawable.question_mark, "Encounter", "You can only guess whether the the chaotic events are finally over for good in these woods, but one thing is sure. Your name will never be forgotten in the Wailing Thicket."));
        entities2.add(new Entity(R.drawable.question_mark, "Encounter", "The plants and vegetation starts to rot around you and the animals flee from you with hasty steps.\n\nSomething emerges from the ground in front of your feet."));
        quest.addGroup(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.wailing_thicket, "Wailing Thicket", "Take what you were searching for and never return. Your actions caused enough devastation for us to spend years on growing back.", entities2, entities2));

        RewardGroup reward = new RewardGroup();
        reward.requiredCount = 1;
        reward.addReward(ItemCatalog2.createLuringVoiceReward());
        quest.addGroup(reward);

        return quest;
    }

    /**
     * Area for index 7: a trigger letter, a travel dialogue, a one-answer choice, a fight with the
     * Spring figure, a CompletionGroup and a reward of five. Indices 8 and 9 repeat this shape
     * without a trigger. They close with an ordinary dialogue group instead of a CompletionGroup.
     */
    private static Quest buildGlowingReachOneQuest() {
        Quest quest = new Quest(R.drawable.elemental_field, "Glowing Reach - I.");
        quest.artwork = R.drawable.artwork_quest_elemental_background;
        // The trigger is an ArtifactItem held through its Letter type. Its text and postscript are
        // set before it is stored in quest.trigger. The Dog Grove Vale, Craghorn, Foul Mire,
        // Underground Workshop and Emerald Swamplands entrance letters are built the same way.
        Letter letter = new ArtifactItem(R.drawable.ic_mail_letter_transparent, "X", 0);
        letter.text = "FINALLY! THE FOUR ARTIFACTS WILL BE MINE!\n\nThe end of Vaarg The Defiler is coming... However, there is one last thing you have to do before I could consider your job as done.\n\nTravel to the Glowing Reach and attune the four artifacts. You will know what to do when you'll get there.";
        letter.postscript = "Sincerely, X";
        quest.trigger = letter;

        ArrayList<Entity> entities1 = new ArrayList<>();
        entities1.add(new Entity(R.drawable.elemental_field, "Travelling", "You climb down a tiny hill to reach the place called Glowing Reach."));
        entities1.add(new Entity(R.drawable.elemental_field, "Travelling", "There is one strange detail about this place which cannot escape your attention. The temperature is vibrating between hot and cold, there are rivers of flames flowing all around and despite the infertile soil you see a bunch of flowers here and there."));
        entities1.add(new Entity(R.drawable.elemental_field, "Travelling", "It seems like the Seasons had forgotten their purpose on this particular place. The elements are cycling in a crazy dance all around."));
        quest.addGroup(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark, "Encounter", "As you wander around, you spot a ghostly figure in front of you.", entities1, entities1));

        ChoiceGroup choiceGroup1 = new ChoiceGroup(R.drawable.figure_spring, "Figure of Spring", "We rarely see any visitors here. People fear the unpredictable and whimsical weather conditions you know.\n\nI wonder what can I help you with?");
        // Only one empty option is added, so the answer shown here brings no groups with it.
        choiceGroup1.addEmptyOption("I was sent here to attune these stones.");
        quest.addGroup(choiceGroup1);

        ArrayList<Entity> entities3 = new ArrayList<>();
        entities3.add(new Entity(R.drawable.figure_spring, "Figure of Spring", "Stones? May I see them?"));
        entities3.add(new Entity(R.drawable.question_mark, "Encounter", "The figure observes the stones in silence then speak up."));
        entities3.add(new Entity(R.drawable.figure_spring, "Figure of Spring", "Intriguing. Those fossils looks real. Very real."));
        entities3.add(new Entity(R.drawable.question_mark, "Encounter", "It thinks for a while then continues."));
        entities3.add(new Entity(R.drawable.figure_spring, "Figure of Spring", "I can help you with the attunement... But first... Show me your worth!"));
        EnemyGroup round3 = GameUtils.attachEffect(quest, SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark, "Encounter", "The figure starts pulsing with energy. Something tells you that you two are going to fight.", entities3, entities3));

        // Spring figure: level 20, 2000 health and mana, +70 damage and +80 armor in both schools,
        // aiCleverness 100, and seven learned skills. Of the four Glowing Reach figures it has the
        // highest armor (80 against 70) and the lowest magic damage. It is also the only one given
        // a combat starter overturner.
        Combatant quest1Figure = new Combatant("figure_spring", "Figure Of Spring", 20);
        // Each of the four figures sets its combat background to the same resource used as the
        // quest artwork.
        quest1Figure.setCombatBackgroundRes(R.drawable.artwork_quest_elemental_background);
        quest1Figure.addCombatStarterOverturner(MovePresets.wakingSpirits());
        quest1Figure.setAiCleverness(100);
        quest1Figure.setMaxHealthOverridden(2000);
        quest1Figure.setMaxManaOverridden(2000);
        quest1Figure.setBaseMagicDamageBonus(70);
        quest1Figure.setBasePhysicalDamageBonus(70);
        quest1Figure.setBasePhysicalArmorBonus(80);
        quest1Figure.setBaseMagicArmorBonus(80);
        quest1Figure.learnSkill(MovePresets.createThrive());
        quest1Figure.learnSkill(MovePresets.createSpringFigureSkill());
        quest1Figure.learnSkill(MovePresets.createForestSpiritSummonMove());
        quest1Figure.learnSkill(MovePresets.createPacifismMove());
        quest1Figure.learnSkill(MovePresets.createHealingZone());
        quest1Figure.learnSkill(MovePresets.createRandomVenomMove());
        quest1Figure.learnSkill(MovePresets.createAgingTouch());
        round3.addEnemy(quest1Figure);
        quest.addGroup(round3);

        ArrayList<Entity> entities4 = new ArrayList<>();
        entities4.add(new Entity(R.drawable.figure_spring, "Figure of Spring", "Enough."));
        entities4.add(new Entity(R.drawable.question_mark, "Encounter", "The figure stops fighting then looks into your eyes with a peaceful facial expression to acknowledge your victory."));
        entities4.add(new Entity(R.drawable.figure_spring, "Figure of Spring", "The attuning of the artifacts could be dangerous.\n\nBring these stones to the figure of Summer, for Summer is the bravest."));
        entities4.add(new Entity(R.drawable.question_mark, "Encounter", "It slowly dissipates in front of you, leaving a gift behind."));
        // The closing lines go into a CompletionGroup, which takes only the list. Parts II and III
        // use addEntityAndCreateGroup for the same role.
        quest.addGroup(new CompletionGroup(entities4));

        RewardGroup reward = new RewardGroup();
        reward.requiredCount = 1;
        reward.addReward(ItemCatalog2.createSpringFigureReward(5));
        quest.addGroup(reward);

        return quest;
    }

    /**
     * Area for index 8: the same sequence as part I, without a trigger letter. The Summer figure
     * is fought inside the group returned by attachEffect.
     */
    private static Quest buildGlowingReachTwoQuest() {
        Quest quest = new Quest(R.drawable.elemental_field, "Glowing Reach - II.");
        quest.artwork = R.drawable.artwork_quest_elemental_background;

        ArrayList<Entity> entities1 = new ArrayList<>();
        entities1.add(new Entity(R.drawable.elemental_field, "Travelling", "Once again you are wandering around the Glowing Reach to look for a Summer entity, just like the ghostly figure told you to do so."));
        quest.addGroup(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark, "Encounter", "Following the direction of scorched ground you quickly find a creature burning in slow, peaceful flames.", entities1, entities1));

        ChoiceGroup choiceGroup1 = new ChoiceGroup(R.drawable.figure_summer, "Figure of Summer", "Stop, stranger!\n\nWhat is the aspiration of your kind in these lands?");
        choiceGroup1.addEmptyOption("I was sent by an entity of Spring. It said you can help me to attune these stones.");
        quest.addGroup(choiceGroup1);

        ArrayList<Entity> entities3 = new ArrayList<>();
        entities3.add(new Entity(R.drawable.figure_summer, "Figure of Summer", "Stones you say? Show them!"));
        entities3.add(new Entity(R.drawable.question_mark, "Encounter", "The figure observes the stones while keeping an eye of you as well."));
        entities3.add(new Entity(R.drawable.figure_summer, "Figure of Summer", "Hmmm... You ain't lying... I can help you with the attunement... But first things first.\n\nProve me your worth!"));
        EnemyGroup round3 = GameUtils.attachEffect(quest, SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark, "Encounter", "The temperature starts to grow around the figure. You two are going to fight.", entities3, entities3));

        // Summer figure: +100 magic but only +50 physical damage, +70 armor in both schools, 2000
        // health and mana, and four learned skills with no starter overturner.
        Combatant quest2Figure = new Combatant("figure_summer", "Figure Of Summer", 20);
        quest2Figure.setCombatBackgroundRes(R.drawable.artwork_quest_elemental_background);
        quest2Figure.setAiCleverness(100);
        quest2Figure.setMaxHealthOverridden(2000);
        quest2Figure.setMaxManaOverridden(2000);
        quest2Figure.setBaseMagicDamageBonus(100);
        quest2Figure.setBasePhysicalDamageBonus(50);
        quest2Figure.setBasePhysicalArmorBonus(70);
        quest2Figure.setBaseMagicArmorBonus(70);
        quest2Figure.learnSkill(MovePresets.createElementalOverloadMove());
        quest2Figure.learnSkill(MovePresets.createElementalBlazebladeMove());
        quest2Figure.learnSkill(MovePresets.createCatalyze());
        quest2Figure.learnSkill(MovePresets.createHellfire());
        round3.addEnemy(quest2Figure);
        quest.addGroup(round3);

        ArrayList<Entity> entities4 = new ArrayList<>();
        entities4.add(new Entity(R.drawable.figure_summer, "Figure of Summer", "Stop."));
        entities4.add(new Entity(R.drawable.question_mark, "Encounter", "The heat dissipates around the figure. It stops fighting then bows before you to acknowledge your victory."));
        entities4.add(new Entity(R.drawable.figure_summer, "Figure of Summer", "To attune the artifacts you would need someone who knows a lot.\n\nBring these stones to the figure of Autumn, for Autumn is the wisest."));
        quest.addGroup(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark, "Encounter", "The figure slowly dissipates in front of you, leaving a gift behind.", entities4, entities4));

        RewardGroup reward = new RewardGroup();
        reward.requiredCount = 1;
        reward.addReward(ItemCatalog2.createSummerFigureReward(5));
        quest.addGroup(reward);

        return quest;
    }

    /**
     * Area for index 9: the same sequence as part II, this time fighting the Autumn figure.
     */
    private static Quest buildGlowingReachThreeQuest() {
        Quest quest = new Quest(R.drawable.elemental_field, "Glowing Reach - III.");
        quest.artwork = R.drawable.artwork_quest_elemental_background;

        ArrayList<Entity> entities1 = new ArrayList<>();
        entities1.add(new Entity(R.drawable.elemental_field, "Travelling", "After meeting with the entities of Spring and Summer you are searching for a figure of Autumn to finally have those stones attuned in your backpack."));
        quest.addGroup(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark, "Encounter", "The weather turns gloomy and it starts raining. As you've expected, the searched entity actually appears in front of you.", entities1, entities1));

        ChoiceGroup choiceGroup1 = new ChoiceGroup(R.drawable.figure_autumn, "Figure of Autumn", "Well... What am I seeing? A rare visitor?\n\nWhat might you be up to on these lands, stranger?");
        choiceGroup1.addEmptyOption("I was sent by an entity of Summer. It said you can help me to attune these stones.");
        quest.addGroup(choiceGroup1);

        ArrayList<Entity> entities3 = new ArrayList<>();
        entities3.add(new Entity(R.drawable.figure_autumn, "Figure of Autumn", "Depends... Can I take a look on them?"));
        entities3.add(new Entity(R.drawable.question_mark, "Encounter", "The figure carefully observes the stones, then speaks up."));
        entities3.add(new Entity(R.drawable.figure_autumn, "Figure of Autumn", "Something feels odds about these stones but I can try...\n\nYou probably already know what might happen next."));
        EnemyGroup round3 = GameUtils.attachEffect(quest, SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark, "Encounter", "The sky starts thundering as the figure prepares for the fight.", entities3, entities3));

        // Autumn figure: +80 damage and +70 armor in both schools, 2000 health and mana, and five
        // learned skills.
        Combatant quest3Figure = new Combatant("figure_autumn", "Figure Of Autumn", 20);
        quest3Figure.setCombatBackgroundRes(R.drawable.artwork_quest_elemental_background);
        quest3Figure.setAiCleverness(100);
        quest3Figure.setMaxHealthOverridden(2000);
        quest3Figure.setMaxManaOverridden(2000);
        quest3Figure.setBaseMagicDamageBonus(80);
        quest3Figure.setBasePhysicalDamageBonus(80);
        quest3Figure.setBasePhysicalArmorBonus(70);
        quest3Figure.setBaseMagicArmorBonus(70);
        quest3Figure.learnSkill(MovePresets.createThunderstrike());
        quest3Figure.learnSkill(MovePresets.buildRigorMove());
        quest3Figure.learnSkill(MovePresets.createManaStorm());
        quest3Figure.learnSkill(MovePresets.createWindVortexMove());
        quest3Figure.learnSkill(MovePresets.createCarryMove());
        round3.addEnemy(quest3Figure);
        quest.addGroup(round3);

        ArrayList<Entity> entities4 = new ArrayList<>();
        entities4.add(new Entity(R.drawable.figure_autumn, "Figure of Autumn", "I've seen enough."));
        entities4.add(new Entity(R.drawable.question_mark, "Encounter", "The rain stops immediately as you two finishes the fight. The creature nods to acknowledge your victory."));
        entities4.add(new Entity(R.drawable.figure_autumn, "Figure of Autumn", "To attune the artifacts you would need someone who is mighty.\n\nBring these stones to the figure of Winter, for Winter is the strongest."));
        quest.addGroup(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark, "Encounter", "The figure slowly dissipates in front of you, leaving a gift behind.", entities4, entities4));

        RewardGroup reward = new RewardGroup();
        reward.requiredCount = 1;
        // This reward comes from GameContentFactory.createCrystalizedIceRadishGem with a count of
        // 5. The other three Glowing Reach parts take their reward from ItemCatalog2.
        reward.addReward(GameContentFactory.createCrystalizedIceRadishGem(5));
        quest.addGroup(reward);

        return quest;
    }
    /**
     * Area for index 10, part IV; the method returns a new quest and stores nothing. A travel
     * dialogue and a one-answer choice lead to the Winter fight. After it come three dialogue
     * groups alternating with two one-answer choices, then a reward of five.
     */
    private static Quest addGlowingReach(){
        Quest q = new Quest(R.drawable.elemental_field,"Glowing Reach - IV.");
        q.artwork = R.drawable.artwork_quest_elemental_background;
        ArrayList<Entity> travellingToElementalField = new ArrayList<>();
        travellingToElementalField.add(new Entity(R.drawable.elemental_field,"Travelling","The three previous figures were all pointing to each other. You hope this time you can finally get what you've came for."));
        q.addGroup(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark,"Encounter","Something inside you tells that you just simply need to wait to fulfill your next encounter. Which turns out to be true because minutes later it starts snowing and a frigid figure starts to appear in front of you.",travellingToElementalField,travellingToElementalField));
        ChoiceGroup winterIntro = new ChoiceGroup(R.drawable.figure_winter,"Figure of Winter","You came for an attunement?");
        winterIntro.addEmptyOption("Yes... Finally someone who knows what is going on.");
        q.addGroup(winterIntro);
        ArrayList<Entity> elementalFieldBattleEnd = new ArrayList<>();
        elementalFieldBattleEnd.add(new Entity(R.drawable.figure_winter,"Figure of Winter","Show."));
        elementalFieldBattleEnd.add(new Entity(R.drawable.question_mark,"Encounter","As you take out the stones from your backpack the creature immediately turns away after a brief glimpse."));
        elementalFieldBattleEnd.add(new Entity(R.drawable.figure_winter,"Figure of Winter","I don't think I can attune those. But will try."));
        EnemyGroup crimsonEnforcerBattle = GameUtils.attachEffect(q, SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark,"Encounter","As you've used to it by now, a fight is coming.",elementalFieldBattleEnd,elementalFieldBattleEnd));
        // Winter figure: +72 damage and +70 armor in both schools, 2000 health and mana, and six
        // learned skills. It sits in the group returned by attachEffect, here named
        // crimsonEnforcerBattle.
        Combatant finalBoss = new Combatant("figure_winter","Figure Of Winter",20);
        finalBoss.setCombatBackgroundRes(R.drawable.artwork_quest_elemental_background);
        finalBoss.setAiCleverness(100);
        finalBoss.setMaxHealthOverridden(2000);
        finalBoss.setMaxManaOverridden(2000);
        finalBoss.setBaseMagicDamageBonus(72);
        finalBoss.setBasePhysicalDamageBonus(72);
        finalBoss.setBasePhysicalArmorBonus(70);
        finalBoss.setBaseMagicArmorBonus(70);
        finalBoss.learnSkill(MovePresets.frostSkill());
        finalBoss.learnSkill(MovePresets.snowfallSkill());
        finalBoss.learnSkill(MovePresets.iceSkill());
        finalBoss.learnSkill(MovePresets.chillSkill());
        finalBoss.learnSkill(MovePresets.blizzardSkill());
        finalBoss.learnSkill(MovePresets.hailSkill());
        crimsonEnforcerBattle.addEnemy(finalBoss);
        q.addGroup(crimsonEnforcerBattle);
        ArrayList<Entity> elementalFieldOutro = new ArrayList<>();
        elementalFieldOutro.add(new Entity(R.drawable.figure_winter,"Figure of Winter","Interesting..."));
        elementalFieldOutro.add(new Entity(R.drawable.question_mark,"Encounter","The snowing stops as well the fight. The figure starts thinking loudly."));
        elementalFieldOutro.add(new Entity(R.drawable.figure_winter,"Figure of Winter","What I'm experiencing about those stones... About you... Is... Is rare but not impossible."));
        q.addGroup(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark,"Encounter","It seems the figure gives up explaining you what is going on.",elementalFieldOutro,elementalFieldOutro));
        ChoiceGroup elementalFieldOutro2 = new ChoiceGroup(R.drawable.figure_winter,"Figure of Winter","Go and seek for a figure of Spring.\n\nIt may be able to attune the stones for Spring is the most creative.");
        elementalFieldOutro2.addEmptyOption("Can you guys stop sending me to each other?");
        q.addGroup(elementalFieldOutro2);
        ArrayList<Entity> gotoSpringAreaRefused = new ArrayList<>();
        gotoSpringAreaRefused.add(new Entity(R.drawable.figure_winter,"Figure of Winter","If you were already met with the figure of Spring, none of us can help you."));
        q.addGroup(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark,"Encounter","You start thinking about how will you explain this to your contractor when the figure continues.",gotoSpringAreaRefused,gotoSpringAreaRefused));
        ChoiceGroup questEndOption1Continue1 = new ChoiceGroup(R.drawable.figure_winter,"Figure of Winter","I see you still don't understand, stranger... For me it seems the stones are already attuned.");
        questEndOption1Continue1.addEmptyOption("How is that possible?");
        q.addGroup(questEndOption1Continue1);
        ArrayList<Entity> questEndOption2Continue2 = new ArrayList<>();
        questEndOption2Continue2.add(new Entity(R.drawable.figure_winter,"Figure of Winter","You charged them during your adventures. Even we don't know precisely how that can happen but wouldn't be the first time."));
        questEndOption2Continue2.add(new Entity(R.drawable.figure_winter,"Figure of Winter","One more thing before I go... The stones are attuned to your soul. Their powers will unfold as you grow..."));
        q.addGroup(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark,"Encounter","The figure starts to dissipate in front of you, leaving behind uncertainty in your head.",questEndOption2Continue2,questEndOption2Continue2));
        RewardGroup questReward = new RewardGroup();
        questReward.requiredCount = 1;
        questReward.addReward(ItemCatalog2.glowingReachReward(5));
        q.addGroup(questReward);
        return q;
    }



    /**
     * Area for index 11: a trigger letter, then dialogue groups alternating with one-answer
     * choices, a fight with four wolves and a closing dialogue. No reward group is added.
     */
    private static Quest addDogGroveVale(){
        Quest q = new Quest(R.drawable.vaarg_place,"Dog Grove Vale");
        q.artwork = R.drawable.artwork_quest_golden_dungeon_1;
        Letter letter = new ArtifactItem(R.drawable.ic_mail_letter_transparent,"X",0);
        letter.text = "Now that you are done at the Glowing Reach we can finally meet. Look for me at the Dog Grove Vale.\n\n" +
                "And don't forget to bring my attuned artifacts...";
        letter.postscript = "Sincerely, X";
        q.trigger = letter;
        ArrayList<Entity> hohs1 = new ArrayList<>();
        hohs1.add(new Entity(R.drawable.vaarg_place,"Travelling","This region is full of smaller houses, however all of them are abandoned. You don't see people but plenty of wolf packs patrolling the area. For your great surprise they seems neutral... At least, for now."));
        q.addGroup(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark,"Encounter","You don't have to look for too long after this mysterious being called X because in a few minutes of walking a man accosts you from behind.",hohs1,hohs1));
        ChoiceGroup intro1 = new ChoiceGroup(R.drawable.vaarg,"Unknown","I can't believe this is finally happening.");
        intro1.addEmptyOption("Excuse me? Are you...");
        q.addGroup(intro1);
        ArrayList<Entity> hohs2 = new ArrayList<>();
        hohs2.add(new Entity(R.drawable.vaarg,"Unknown","Am I the individual called X? Well..."));
        q.addGroup(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark,"Encounter","The man takes a long break, gather his thoughts then continues with a confident grin.",hohs2,hohs2));
        ChoiceGroup intro2 = new ChoiceGroup(R.drawable.vaarg,"Unknown","Yes... And... No as well.");
        intro2.addEmptyOption("Which means?");
        q.addGroup(intro2);
        // Empty list, so this group has only its header text. hohs8 further down is also empty.
        ArrayList<Entity> hohs3 = new ArrayList<>();
        q.addGroup(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark,"Encounter","He measures you from head to toe, seemingly searching for something with his gaze, then continues.",hohs3,hohs3));
        // From this group on, the speaker title is 'Vaarg The Defiler' instead of 'Unknown'. Every
        // later Vaarg line here and in index 12 uses that title.
        ChoiceGroup intro3 = new ChoiceGroup(R.drawable.vaarg,"Vaarg The Defiler","I'm Vaarg... Vaarg The Defiler... as my enemies call me.");
        intro3.addEmptyOption("Why did you lie about your identity?");
        q.addGroup(intro3);
        ArrayList<Entity> hohs4 = new ArrayList<>();
        hohs4.add(new Entity(R.drawable.vaarg,"Vaarg The Defiler","I have too bad of a reputation to hire heroes you know... I couldn't risk to use my real name in our letters."));
        hohs4.add(new Entity(R.drawable.question_mark,"Encounter","The man's face turns into dead serious as he continues."));
        q.addGroup(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.vaarg,"Vaarg The Defiler","And now... The stones. GIVE ME THE STONES!",hohs4,hohs4));
        ChoiceGroup hohs5 = new ChoiceGroup(R.drawable.question_mark,"Encounter","As you gather your thoughts about the stones a strange feeling comes over your body and mind. Something tells you inside that you just cannot give Vaarg theses stones, fossils, artifacts... Whatever they're called.");
        hohs5.addEmptyOption("I just... I can't.");
        q.addGroup(hohs5);
        ChoiceGroup hohs6 = new ChoiceGroup(R.drawable.vaarg,"Vaarg The Defiler","WHAT DO YOU MEAN YOU CAN'T? GIVE ME MY ARTIFACTS!");
        hohs6.addEmptyOption("I've been told by the figures that the stones are already attuned.");
        q.addGroup(hohs6);
        ArrayList<Entity> hohs7 = new ArrayList<>();
        hohs7.add(new Entity(R.drawable.vaarg,"Vaarg The Defiler","IMPOSSIBLE!"));
        hohs7.add(new Entity(R.drawable.question_mark,"Encounter","It is clearly written on Vaarg's face that he kind of already believes you but just cannot accept the truth for what it is."));
        hohs7.add(new Entity(R.drawable.vaarg,"Vaarg The Defiler","If you... IF YOU WON'T GIVE THEM TO ME THEN... THEN I SHALL TAKE THEM FROM YOUR COLD, DEAD HANDS!"));
        hohs7.add(new Entity(R.drawable.question_mark,"Encounter","Vaarg looks around, seemingly searching for something. As his gaze stops on a nearby wolf pack, he cries a loud howl."));
        hohs7.add(new Entity(R.drawable.vaarg,"Vaarg The Defiler","Say hello to my friends..."));
        EnemyGroup hohsChallenge = GameUtils.attachEffect(q, SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark,"Encounter","Vaarg turns around and leaves while the pack of wolves surrounds you.",hohs7,hohs7));
        // Four wolves, each from its own EnemyFactory.wolf() call, fill the group returned by
        // attachEffect before it is added.
        hohsChallenge.addEnemy(EnemyFactory.wolf());
        hohsChallenge.addEnemy(EnemyFactory.wolf());
        hohsChallenge.addEnemy(EnemyFactory.wolf());
        hohsChallenge.addEnemy(EnemyFactory.wolf());
        q.addGroup(hohsChallenge);
        ArrayList<Entity> hohs8 = new ArrayList<>();
        q.addGroup(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark,"Encounter","While you were fighting with the wolves, Vaarg successfully fled. However deep down you already know you'll come back for him...",hohs8,hohs8));

        return q;
    }

    /**
     * Area for index 12: an opening dialogue, five one-answer choices with the Spring figure, the
     * Vaarg fight inside the group returned by attachEffect, a CompletionGroup and a reward of
     * two.
     */
    private static Quest addReturningToDogGroveVale() {
        Quest q = new Quest(R.drawable.vaarg_place,"Returning to Dog Grove Vale");
        q.artwork = R.drawable.artwork_quest_golden_dungeon_1;
        ArrayList<Entity> hoho1 = new ArrayList<>();
        hoho1.add(new Entity(R.drawable.vaarg_place,"Travelling","You just cannot ignore this whole business with Vaarg and the artifacts so you make up your mind to come back and meet him again."));
        hoho1.add(new Entity(R.drawable.vaarg_place,"Encounter","You go back to the same glade where you fought with the wolf pack to search the area as well with a few abandoned houses but there is no sign of Vaarg at all."));
        q.addGroup(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.vaarg_place,"Encounter","When you almost give up the search, a familiar figure appears in front of your eyes.",hoho1,hoho1));
        ChoiceGroup hoho2 = new ChoiceGroup(R.drawable.figure_spring,"Figure of Spring","Finally... I'm so glad I've actually found you before you face him.");
        hoho2.addEmptyOption("You guys again?");
        q.addGroup(hoho2);
        ChoiceGroup hoho3 = new ChoiceGroup(R.drawable.figure_spring,"Figure of Spring","I had a vision almost immediately after our encounter. I've seen you facing Vaarg The Defiler.");
        hoho3.addEmptyOption("Interesting... Go on...");
        q.addGroup(hoho3);
        ChoiceGroup hoho4 = new ChoiceGroup(R.drawable.figure_spring,"Figure of Spring","You fail...");
        hoho4.addEmptyOption("You aren't the type of a likeable oracle.");
        q.addGroup(hoho4);
        ChoiceGroup hoho5 = new ChoiceGroup(R.drawable.figure_spring,"Figure of Spring","You fail... Unless you use the artifacts correctly.");
        hoho5.addEmptyOption("How would one use them?");
        q.addGroup(hoho5);
        ChoiceGroup hoho6 = new ChoiceGroup(R.drawable.figure_spring,"Figure of Spring","There is the Rule of Five.\n\nSummer overcomes Spring, Autumn overcomes Summer, Winter overcomes Autumn and Spring overcomes Winter.\n\nThe Seasons always follow each other. Always follow the Rule of Five.");
        hoho6.addEmptyOption("This is how I should use them or what?");
        q.addGroup(hoho6);
        ArrayList<Entity> hoho7 = new ArrayList<>();
        hoho7.add(new Entity(R.drawable.figure_spring,"Figure of Spring","I told you everything which you must know. And now go... Face what you must have to face."));
        hoho7.add(new Entity(R.drawable.question_mark,"Encounter","The figure dissipates in front of your eyes and you find Vaarg The Defiler exactly behind it."));
        hoho7.add(new Entity(R.drawable.vaarg,"Vaarg The Defiler","Who did you talk to, psycho?\n\nActually... I don't care. I see you came back to die..."));
        EnemyGroup vaargChallenge = GameUtils.attachEffect(q, SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark,"Encounter","It looks like Vaarg has accepted that he cannot have the artifacts the way he wanted, yet he prepares to destroy you.",hoho7,hoho7));
        // Vaarg: level 20 boss, 2000 health and mana, +50 damage and +70 armor in both schools,
        // aiCleverness 100. It learns fourteen VaargMoves: four wolf forms, four attacks, five
        // taunts and the fossil enchant.
        Combatant vaarg = new Combatant("vaarg","Vaarg The Defiler",20);
        vaarg.setBoss(true);
        vaarg.setAiCleverness(100);
        vaarg.setMaxHealthOverridden(2000);
        vaarg.setMaxManaOverridden(2000);
        vaarg.setBaseMagicDamageBonus(50);
        vaarg.setBasePhysicalDamageBonus(50);
        vaarg.setBasePhysicalArmorBonus(70);
        vaarg.setBaseMagicArmorBonus(70);
        vaarg.learnSkill(VaargMoves.createWolfFormWinter());
        vaarg.learnSkill(VaargMoves.createWolfFormSpring());
        vaarg.learnSkill(VaargMoves.createWolfFormSummer());
        vaarg.learnSkill(VaargMoves.createWolfFormAutumn());
        vaarg.learnSkill(VaargMoves.createIncinerate());
        vaarg.learnSkill(VaargMoves.createAcidSpikes());
        vaarg.learnSkill(VaargMoves.createTornado());
        vaarg.learnSkill(VaargMoves.createIceCage());
        vaarg.learnSkill(VaargMoves.createVaargTaunt());
        vaarg.learnSkill(VaargMoves.createWinterTaunt());
        vaarg.learnSkill(VaargMoves.createSpringTaunt());
        vaarg.learnSkill(VaargMoves.createSummerTaunt());
        vaarg.learnSkill(VaargMoves.createAutumnTaunt());
        vaarg.learnSkill(VaargMoves.createEnchantFossils());
        // The combat tip points the player back to the adventure text. The seasonal rule spelled
        // out in the choices above lists which season overcomes which.
        vaarg.setCombatTip("There must be a hint in the adventure's text. Listen to the Figure of Winter.");
        vaargChallenge.addEnemy(vaarg);
        q.addGroup(vaargChallenge);
        ArrayList<Entity> hoho8 = new ArrayList<>();
        hoho8.add(new Entity(R.drawable.question_mark,"Encounter","Vaarg drops to his knees and says one sentence before he dies."));
        hoho8.add(new Entity(R.drawable.vaarg,"Vaarg The Defiler","The artifacts... You are... It was... Beautiful..."));
        q.addGroup(new CompletionGroup(hoho8));
        RewardGroup hohsReward = new RewardGroup();
        hohsReward.requiredCount = 1;
        hohsReward.addReward(ItemCatalog2.defilerReward(2));
        q.addGroup(hohsReward);
        return q;
    }

    /**
     * Area for index 14: a trigger letter, then a gate fight of the golem tamer between two stone
     * golems. After it come an overturner group with its own header, an armored guard, a breakable
     * gate and a closing dialogue. No reward group is added; the tamer and the gate carry drop
     * tables instead.
     */
    private static Quest addCraghornEntrance() {
        Quest q = new Quest(R.drawable.craghorn,"Craghorn - Town Entrance");
        q.artwork = R.drawable.craghorn_illustration;
        Letter summerEnd = new ArtifactItem(R.drawable.ic_mail_letter_transparent,"Filip",0);
        summerEnd.text = "The word about your deeds spread quickly after you have slain Vaarg The Defiler.\n\nI would require your... services if you may. I've paid a Goblin jeweler called Rataka to make me a wedding ring which he never delivered.\n\nHe was last seen in Craghorn. I think you already know what to do.";
        summerEnd.postscript = "Respectfully, Filip";
        q.trigger = summerEnd;
        ArrayList<Entity> town_gate = new ArrayList<>();
        // The intro list is empty, so the tamer's warning passed as the header is the only text
        // before the fight.
        EnemyGroup town_gate_battle = GameUtils.attachEffect(q, SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.orc_golem_tamer,"Orc Golem Tamer","The town is closed by Rataka's order. Turn back while you can.", town_gate, town_gate));
        town_gate_battle.addEnemy(EnemyFactory.stoneGolem());
        // Level 21 tamer, stored in double_lorc_gole_thralls. Health is overridden to 1200, then
        // SpecialEffectsUtils.setManaDamageAndArmor receives 1200, 120, 120 and 70.
        // setBaseMagicArmorBonus(70) is called explicitly after that. orcFury and golemCallSkill
        // are each passed to learnSkill twice.
        Combatant double_lorc_gole_thralls = new Combatant("orc_golem_tamer","Orc Golem Tamer",21);
        double_lorc_gole_thralls.getInventory().add(GameContentFactory.C());
        double_lorc_gole_thralls.setAiCleverness(70);
        double_lorc_gole_thralls.setMaxHealthOverridden(1200);
        SpecialEffectsUtils.setManaDamageAndArmor(double_lorc_gole_thralls,1200,120,120,70);
        double_lorc_gole_thralls.setBaseMagicArmorBonus(70);
        double_lorc_gole_thralls.learnSkill(Skills.basicAttack());
        double_lorc_gole_thralls.learnSkill(Skills.tamerCommandSkill());
        double_lorc_gole_thralls.learnSkill(MovePresets.golemCommandSkill());
        double_lorc_gole_thralls.learnSkill(MovePresets.golemBindSkill());
        double_lorc_gole_thralls.learnSkill(CombatSkills.orcStrike());
        double_lorc_gole_thralls.learnSkill(CombatSkills.orcFury());
        double_lorc_gole_thralls.learnSkill(CombatSkills.orcFury());
        double_lorc_gole_thralls.learnSkill(MovePresets.golemCallSkill());
        double_lorc_gole_thralls.learnSkill(MovePresets.golemCallSkill());
        // Weighted drop table. The golem heart gets weight 5, half the 10 given to each of the
        // stone shard, orc tusk and taming whip.
        CollectibleLootTable orc_golem_tamer_dropTable = new CollectibleLootTable();
        orc_golem_tamer_dropTable.addItemWithWeight(ItemCatalog2.golemHeart(),5);
        orc_golem_tamer_dropTable.addItemWithWeight(ItemCatalog2.stoneShard(),10);
        orc_golem_tamer_dropTable.addItemWithWeight(ItemCatalog2.orcTusk(),10);
        orc_golem_tamer_dropTable.addItemWithWeight(ItemCatalog2.tamingWhip(),10);
        double_lorc_gole_thralls.addDropTable(orc_golem_tamer_dropTable);
        // Enemies are added golem, tamer, golem, so the tamer sits between the two golems in the
        // group's order.
        town_gate_battle.addEnemy(double_lorc_gole_thralls);
        town_gate_battle.addEnemy(EnemyFactory.stoneGolem());
        q.addGroup(town_gate_battle);
        // Built with header text and one blessing from freedSpiritsBlessing(12); selectableCount
        // is left unset.
        OverturnerGroup on_the_way_to_citadel = new OverturnerGroup(R.drawable.question_mark,"Unknown Magic Source","You feel gratitude as you pass by the slain Stone Golems. Your best guess is that since those creatures were enslaved, you actually just set their spirits free.");
        on_the_way_to_citadel.addOverturner(MovePresets.freedSpiritsBlessing(12));
        q.addGroup(on_the_way_to_citadel);
        EnemyGroup gate_battle = new EnemyGroup();
        // Gate guard: level 21, 500 health and mana, +20 damage but +500 armor in both schools,
        // and nine learned skills. That armor is far above the +70 of the other level 21 foes in
        // this class.
        Combatant orc_town_guard = new Combatant("orc_town_guard","Orc Gate Guard",21);
        orc_town_guard.setAiCleverness(70);
        orc_town_guard.setMaxHealthOverridden(500);
        orc_town_guard.setMaxManaOverridden(500);
        orc_town_guard.setBaseMagicDamageBonus(20);
        orc_town_guard.setBasePhysicalDamageBonus(20);
        orc_town_guard.setBasePhysicalArmorBonus(500);
        orc_town_guard.setBaseMagicArmorBonus(500);
        orc_town_guard.learnSkill(Skills.basicAttack());
        orc_town_guard.learnSkill(MovePresets.gateGuardSkill());
        orc_town_guard.learnSkill(CombatSkills.shieldBash());
        orc_town_guard.learnSkill(CombatSkills.shieldWall());
        orc_town_guard.learnSkill(CombatSkills.spearThrust());
        orc_town_guard.learnSkill(CombatSkills.taunt());
        orc_town_guard.learnSkill(CombatSkills.fortify());
        orc_town_guard.learnSkill(CombatSkills.battleCry());
        orc_town_guard.learnSkill(CombatSkills.secondWind());
        gate_battle.addEnemy(orc_town_guard);
        q.addGroup(gate_battle);
        EnemyGroup gate = new EnemyGroup();
        // The gate is a combatant: level 21, 100 health and mana, all four bonuses explicitly 0,
        // aiCleverness 100, a starter overturner and no learned skills. Its drop table gets five
        // gold coins and two wooden planks through addItem, without weights.
        Combatant town_gate_wood = new Combatant("town_gate","Craghorn's Wooden Gate",21);
        town_gate_wood.addCombatStarterOverturner(MovePresets.gateCombatStarterOverturner());
        town_gate_wood.setAiCleverness(100);
        town_gate_wood.setMaxHealthOverridden(100);
        town_gate_wood.setMaxManaOverridden(100);
        town_gate_wood.setBaseMagicDamageBonus(0);
        town_gate_wood.setBasePhysicalDamageBonus(0);
        town_gate_wood.setBasePhysicalArmorBonus(0);
        town_gate_wood.setBaseMagicArmorBonus(0);
        CollectibleLootTable town_gate_dropTable = new CollectibleLootTable();
        town_gate_dropTable.addItem(ItemCatalog2.goldCoins(5));
        town_gate_dropTable.addItem(ItemCatalog2.woodenPlanks(2));
        town_gate_wood.addDropTable(town_gate_dropTable);
        gate.addEnemy(town_gate_wood);
        q.addGroup(gate);
        ArrayList<Entity> craghorn_entrance = new ArrayList<>();
        q.addGroup(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.craghorn,"Entry to Craghorn","Now you have entry to Craghorn. It is time to look for Rataka in each of the town's districts.",craghorn_entrance,craghorn_entrance));
        return q;
    }
    /**
     * Area for index 15: Samson, an Orc Brawler and an Orc Challenger. Each fight is preceded by
     * dialogue, and the first two are followed by an overturner group. It closes with a dialogue
     * and two DamageCalculator rewards against requiredCount 1.
     */
    private static Quest buildWarriorDistrict() {
        Quest result = new Quest(R.drawable.craghorn, "Craghorn - Warrior District");
        result.artwork = R.drawable.craghorn_illustration;

        ArrayList intro = new ArrayList<>();
        intro.add(new Entity(R.drawable.question_mark,"Encounter","As you enter the Warrior District the biggest human you ever saw stand in your way."));
        EnemyGroup step0 = GameUtils.attachEffect(result,
                SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.samson_the_massive,"Samson The Gigantic","Stop! I don't care about your business here but only true Duelists can enter the Warrior District.\n\nAre you ready for the trial?",intro, intro));
        step0.addEnemy(EnemyFactory.createSamsonTheGigantic());
        result.addGroup(step0);

        // These overturner groups never set selectableCount, so they keep OverturnerGroup's
        // default. All three Craghorn districts use this same trio of interlude overturners
        // between fights.
        OverturnerGroup o1 = new OverturnerGroup();
        o1.addOverturner(Skills.firstInterludeOverturner());
        o1.addOverturner(Skills.secondInterludeOverturner());
        o1.addOverturner(Skills.thirdInterludeOverturner());
        result.addGroup(o1);

        ArrayList intermission1 = new ArrayList<>();
        intermission1.add(new Entity(R.drawable.samson_the_massive,"Samson The Gigantic","What??? You cheated or... something?"));
        intermission1.add(new Entity(R.drawable.samson_the_massive,"Samson The Gigantic","Brawlers! To me! Show this intruder we are not like the soft ones in the Mage District."));
        EnemyGroup step1 = GameUtils.attachEffect(result,
                SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.orc_w_1,"Orc Brawler","Ha ha ha! You are right chief. Show what you got, stranger!",intermission1,intermission1));
        // 20+1 gives level 21. The (int)(x*1.0) expressions evaluate to their bases: 140 weapon
        // damage, 1100 health and 70 armor. Mana is set from the health value, so both pools are
        // 1100.
        Combatant orc_w_1 = new Combatant("orc_w_1","Orc Brawler",20+1);
        int orc_w_1_weaponDamage = (int)(140*1.0);
        orc_w_1.makeSword(orc_w_1_weaponDamage);
        orc_w_1.makeShield();
        orc_w_1.setAiCleverness(70);
        int orc_w_1_maxHealth = (int)(1100*1.0);
        orc_w_1.setMaxHealthOverridden(orc_w_1_maxHealth);
        orc_w_1.setMaxManaOverridden(orc_w_1_maxHealth);
        int orc_w_1_defense = (int)(70*1.0);
        orc_w_1.setBasePhysicalArmorBonus(orc_w_1_defense);
        orc_w_1.setBaseMagicArmorBonus(orc_w_1_defense);
        orc_w_1.learnSkill(ArenaPresets.sharedOpeningSkill());
        orc_w_1.learnSkill(ArenaPresets.brawlerSharedSkill());
        orc_w_1.learnSkill(MovePresets.brawlerFirstMove());
        orc_w_1.learnSkill(MovePresets.brawlerSecondMove());
        orc_w_1.learnSkill(MovePresets.orcSharedMove());
        // An empty CollectibleLootTable is attached and nothing is added to it; the challenger and
        // the false priest get the same.
        orc_w_1.addDropTable(new CollectibleLootTable());
        step1.addEnemy(orc_w_1);
        result.addGroup(step1);

        OverturnerGroup o2 = new OverturnerGroup();
        o2.addOverturner(Skills.firstInterludeOverturner());
        o2.addOverturner(Skills.secondInterludeOverturner());
        o2.addOverturner(Skills.thirdInterludeOverturner());
        result.addGroup(o2);

        ArrayList intermission2 = new ArrayList<>();
        intermission2.add(new Entity(R.drawable.samson_the_massive,"Samson The Gigantic","ARGH! I can't believe there isn't anyone who can put up a fight against this intruder!"));
        intermission2.add(new Entity(R.drawable.samson_the_massive,"Samson The Gigantic","Any more challengers?"));
        EnemyGroup step2 = GameUtils.attachEffect(result,
                SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.orc_w_2,"Orc Brawler","Let me try, chief.",intermission2,intermission2));
        // The challenger reuses the orc_w_1 locals, so both orcs share 140 weapon damage, 1100
        // health and mana and 70 armor; changing one of those locals changes both. It gets
        // makeSword but no makeShield. Its display name is 'Orc Challenger', while the preceding
        // header names 'Orc Brawler'.
        Combatant orc_w_2 = new Combatant("orc_w_2","Orc Challenger",20+1);
        orc_w_2.makeSword(orc_w_1_weaponDamage);
        orc_w_2.setAiCleverness(70);
        orc_w_2.setMaxHealthOverridden(orc_w_1_maxHealth);
        orc_w_2.setMaxManaOverridden(orc_w_1_maxHealth);
        orc_w_2.setBasePhysicalArmorBonus(orc_w_1_defense);
        orc_w_2.setBaseMagicArmorBonus(orc_w_1_defense);
        orc_w_2.learnSkill(ArenaPresets.sharedOpeningSkill());
        orc_w_2.learnSkill(MovePresets.challengerFirstMove());
        orc_w_2.learnSkill(ArenaPresets.brawlerSharedSkill());
        orc_w_2.learnSkill(MovePresets.challengerSecondMove());
        orc_w_2.learnSkill(MovePresets.orcSharedMove());
        orc_w_2.learnSkill(Skills.orcChallengerFirstSkill());
        orc_w_2.learnSkill(Skills.orcChallengerSecondSkill());
        orc_w_2.learnSkill(Skills.orcChallengerThirdSkill());
        orc_w_2.learnSkill(Skills.orcChallengerFourthSkill());
        orc_w_2.addDropTable(new CollectibleLootTable());
        step2.addEnemy(orc_w_2);
        result.addGroup(step2);

        ArrayList outro = new ArrayList<>();
        outro.add(new Entity(R.drawable.question_mark,"Encounter","Just before you could finish off your foe he jumps back and drops his weapon to show you his surrendering."));
        outro.add(new Entity(R.drawable.samson_the_massive,"Samson The Gigantic","That's it. We were the top fighters of the Warrior District and you besten all of us."));

        // The closing dialogue has the two outro lines, then Samson's header about the prize.
        result.addGroup(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.samson_the_massive,"Samson The Gigantic","Guess you are worthy of our yearly prize...\n\nHere, take this. It will surely help you with crafting.",outro, outro));

        RewardGroup rewards_craghorn_warrior_district = new RewardGroup();
        rewards_craghorn_warrior_district.requiredCount = 1;
        rewards_craghorn_warrior_district.addReward(DamageCalculator.warriorDistrictFirstReward());
        rewards_craghorn_warrior_district.addReward(DamageCalculator.warriorDistrictSecondReward());
        result.addGroup(rewards_craghorn_warrior_district);

        return result;
    }
    /**
     * Area for index 16, fought in this order: three abominations, the demonic acolyte, the false
     * priest and three more abominations. An overturner group follows each of the first three
     * fights. It ends with a dialogue and a priest loot group whose requiredCount 2 equals the two
     * rewards offered.
     */
    private static Quest buildOccultistDistrict() {
        Quest result = new Quest(R.drawable.craghorn, "Craghorn - Occultist District");
        result.artwork = R.drawable.craghorn_illustration;

        ArrayList intro = new ArrayList<>();
        intro.add(new Entity(R.drawable.question_mark,"Encounter","As you enter the Occultist District a welcoming Priest walks in front of you."));
        intro.add(new Entity(R.drawable.false_priest,"False Priest","Greetings stranger... The Occultist District is open for everyone unlike the rest but be advised... A grand ritual is about to begin."));
        intro.add(new Entity(R.drawable.unholy_fanatic,"Unholy Acolyte","High Priest... Can we have a word?"));
        intro.add(new Entity(R.drawable.false_priest,"False Priest","Go on my apprentice."));
        intro.add(new Entity(R.drawable.unholy_fanatic,"Unholy Acolyte","Uhm...*looks at you*"));
        intro.add(new Entity(R.drawable.false_priest,"False Priest","Go on... We have no secrets in front of our new guest, remember, we are not like those falsely proud Warriors and Mages."));
        intro.add(new Entity(R.drawable.unholy_fanatic,"Unholy Acolyte","There was... A protocol breach during the ritual."));
        intro.add(new Entity(R.drawable.false_priest,"False Priest","WHAT?"));
        intro.add(new Entity(R.drawable.question_mark,"Encounter","You both look around and realize the acolyte isn't lying. There are numerous unholy creatures running towards you from narrow alleys."));
        // The intro shows nine lines before the abomination's header. The three abominations come
        // from separate factory calls.
        EnemyGroup step0 = GameUtils.attachEffect(result,
                SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.purple_thing_1,"Escaped Abomination","*GLRRRRG*",intro,intro));
        step0.addEnemy(EnemyFactory.createEscapedAbomination());
        step0.addEnemy(EnemyFactory.createEscapedAbomination());
        step0.addEnemy(EnemyFactory.createEscapedAbomination());
        result.addGroup(step0);

        OverturnerGroup o1 = new OverturnerGroup();
        o1.addOverturner(Skills.firstInterludeOverturner());
        o1.addOverturner(Skills.secondInterludeOverturner());
        o1.addOverturner(Skills.thirdInterludeOverturner());
        result.addGroup(o1);

        ArrayList intermission1 = new ArrayList<>();
        intermission1.add(new Entity(R.drawable.false_priest,"False Priest","THE ABOMINATIONS CANNOT LEAVE THE DISTRICT!\n\nI CANNOT RISK MY RANK TAKEN AWAY FROM ME... YET AGAIN..."));
        intermission1.add(new Entity(R.drawable.unholy_fanatic,"Unholy Acolyte","High Priest... I don't feel alright..."));
        intermission1.add(new Entity(R.drawable.false_priest,"False Priest","Wait... What... NO!"));
        intermission1.add(new Entity(R.drawable.question_mark,"Encounter","The acolyte's skin starts to glow in purple light and he grows a pair of horns in a matter of seconds."));
        intermission1.add(new Entity(R.drawable.unholy_fanatic,"Unholy Acolyte","..."));
        EnemyGroup step1 = GameUtils.attachEffect(result,
                SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.demon_1,"Demonic Acolyte","I... BORN... ANEW!",intermission1,intermission1));
        step1.addEnemy(EnemyFactory.createDemonicAcolyte());
        result.addGroup(step1);

        OverturnerGroup o2 = new OverturnerGroup();
        o2.addOverturner(Skills.firstInterludeOverturner());
        o2.addOverturner(Skills.secondInterludeOverturner());
        o2.addOverturner(Skills.thirdInterludeOverturner());
        result.addGroup(o2);

        ArrayList intermission2 = new ArrayList<>();
        intermission2.add(new Entity(R.drawable.false_priest,"False Priest","I... I failed... Again."));
        intermission2.add(new Entity(R.drawable.question_mark,"Encounter","The priest turns to you. His face slowly twists into hatred and anguish in a murderous gaze."));
        EnemyGroup step2 = GameUtils.attachEffect(result,
                SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.false_priest,"False Priest","This must be your fault... Yes... All your fault... Your presence disturbed the ritual!\n\nYOU WILL SUFFER FOR THIS!",intermission2,intermission2));
        // Priest: level 21 with the starter priestStarterOverturner(4) and a staff of 140 damage.
        // It has 1100 health and mana, 70 armor in both schools, seven learned skills and an empty
        // drop table.
        Combatant priest = new Combatant("false_priest","False Priest",20+1);
        priest.addCombatStarterOverturner(ArenaPresets.priestStarterOverturner(4));
        int priest_weaponDamage = (int)(140*1.0);
        priest.makeStaff(priest_weaponDamage);
        priest.setAiCleverness(70);
        int priest_maxHealth = (int)(1100*1.0);
        priest.setMaxHealthOverridden(priest_maxHealth);
        priest.setMaxManaOverridden(priest_maxHealth);
        int priest_defense = (int)(70*1.0);
        priest.setBasePhysicalArmorBonus(priest_defense);
        priest.setBaseMagicArmorBonus(priest_defense);
        priest.learnSkill(ArenaPresets.sharedOpeningSkill());
        priest.learnSkill(ArenaPresets.priestSecondSkill());
        priest.learnSkill(ArenaPresets.priestThirdSkill());
        priest.learnSkill(ArenaPresets.priestFourthSkill());
        priest.learnSkill(ArenaPresets.priestFifthSkill());
        priest.learnSkill(ArenaPresets.priestSixthSkill());
        priest.learnSkill(ArenaPresets.priestSeventhSkill());
        priest.addDropTable(new CollectibleLootTable());
        step2.addEnemy(priest);
        result.addGroup(step2);

        OverturnerGroup o3 = new OverturnerGroup();
        o3.addOverturner(Skills.firstInterludeOverturner());
        o3.addOverturner(Skills.secondInterludeOverturner());
        o3.addOverturner(Skills.thirdInterludeOverturner());
        result.addGroup(o3);

        // The last fight repeats the opening three abominations with no dialogue before it.
        EnemyGroup step3 = new EnemyGroup();
        step3.addEnemy(EnemyFactory.createEscapedAbomination());
        step3.addEnemy(EnemyFactory.createEscapedAbomination());
        step3.addEnemy(EnemyFactory.createEscapedAbomination());
        result.addGroup(step3);

        ArrayList outro = new ArrayList<>();
        // Empty list, so only the header text comes before the loot group.
        result.addGroup(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark,"Encounter","Now that you cleared the streets from all the abominations you have time to loot the priest's belongings.",outro,outro));

        RewardGroup rewards_craghorn_occultist_district = new RewardGroup();
        rewards_craghorn_occultist_district.requiredCount = 2;
        rewards_craghorn_occultist_district.addReward(ItemCatalog2.priestFirstLoot());
        rewards_craghorn_occultist_district.addReward(ItemCatalog2.priestSecondLoot());
        result.addGroup(rewards_craghorn_occultist_district);

        return result;
    }
    /**
     * Area for index 17: four single-enemy fights against the flame, frost and earth conjurers and
     * then Mesa. Each is introduced by dialogue and separated from the next by the shared
     * interlude overturner groups. It closes with a dialogue and two herb rewards of five each
     * against requiredCount 2.
     */
    private static Quest buildMageDistrict() {
        Quest result = new Quest(R.drawable.craghorn, "Craghorn - Mage District");
        result.artwork = R.drawable.craghorn_illustration;

        ArrayList intro = new ArrayList<>();
        intro.add(new Entity(R.drawable.question_mark,"Encounter","By entering the Mage District a strict gazed woman steps in front of you."));
        intro.add(new Entity(R.drawable.mesa,"Mesa","Hello there... Guess you are looking for Rataka don't you? Well, bad idea.\n\nConjurers! Escort the intruder back to the town gates."));
        intro.add(new Entity(R.drawable.flame_conjurer,"Flame Conjurer","Certainly! It will be a great opportunity to practice..."));
        EnemyGroup step0 = GameUtils.attachEffect(result,
                SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.mesa,"Mesa","Whatever... Just show the way out to our new guest. We don't like strangers in the Mage District.",intro, intro));
        step0.addEnemy(EnemyFactory.createFlameConjurer());
        result.addGroup(step0);


        OverturnerGroup o1 = new OverturnerGroup();
        o1.addOverturner(Skills.firstInterludeOverturner());
        o1.addOverturner(Skills.secondInterludeOverturner());
        o1.addOverturner(Skills.thirdInterludeOverturner());
        result.addGroup(o1);

        ArrayList intermission1 = new ArrayList<>();
        intermission1.add(new Entity(R.drawable.mesa,"Mesa","That's... Interesting."));
        intermission1.add(new Entity(R.drawable.frost_conjurer,"Frost Conjurer","Let me handle this."));
        EnemyGroup step1 = GameUtils.attachEffect(result,
                SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.mesa,"Mesa","Well I won't hold you back.",intermission1, intermission1));
        step1.addEnemy(EnemyFactory.createFrostConjurer());
        result.addGroup(step1);


        OverturnerGroup o2 = new OverturnerGroup();
        o2.addOverturner(Skills.firstInterludeOverturner());
        o2.addOverturner(Skills.secondInterludeOverturner());
        o2.addOverturner(Skills.thirdInterludeOverturner());
        result.addGroup(o2);

        ArrayList intermission2 = new ArrayList<>();
        intermission2.add(new Entity(R.drawable.mesa,"Mesa","Things are getting wild here. Is there anyone who can actually stop the intruder?"));
        intermission2.add(new Entity(R.drawable.hunter_earthmancer,"Earth Conjurer","Let me try... Where Fire and Frost fails Earth shall prevail."));
        EnemyGroup step2 = GameUtils.attachEffect(result,
                SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.mesa,"Mesa","Sure...",intermission2, intermission2));
        step2.addEnemy(EnemyFactory.createEarthConjurer());
        result.addGroup(step2);


        OverturnerGroup o3 = new OverturnerGroup();
        o3.addOverturner(Skills.firstInterludeOverturner());
        o3.addOverturner(Skills.secondInterludeOverturner());
        o3.addOverturner(Skills.thirdInterludeOverturner());
        result.addGroup(o3);


        ArrayList intermission3 = new ArrayList<>();
        intermission3.add(new Entity(R.drawable.mesa,"Mesa","I think I'm not getting paid enough for this but here we go..."));
        EnemyGroup step3 = GameUtils.attachEffect(result,
                SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.mesa,"Mesa","Show what you got, intruder!",intermission3, intermission3));
        step3.addEnemy(EnemyFactory.createMesa());
        result.addGroup(step3);


        ArrayList outro = new ArrayList<>();
        outro.add(new Entity(R.drawable.question_mark,"Encounter","Your foe sits on the ground after your last strike and holds her hand up to sign you to stop."));
        outro.add(new Entity(R.drawable.mesa,"Mesa","Alright! alright! I yield!"));
        outro.add(new Entity(R.drawable.mesa,"Mesa","Such a big hustle for a wedding ring but love is love I guess and I won't get killed for it."));

        result.addGroup(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.mesa,"Mesa","Here. Take these herbs. Your winning chance against the dwellers of the Warrior District is tiny without Vigilance Elixirs.\n\nBrew plenty from these!",outro, outro));

        RewardGroup rewards_craghorn_mage_district = new RewardGroup();
        rewards_craghorn_mage_district.requiredCount = 2;
        rewards_craghorn_mage_district.addReward(ItemCatalog2.firstVigilanceHerb(5));
        rewards_craghorn_mage_district.addReward(ItemCatalog2.secondVigilanceHerb(5));
        result.addGroup(rewards_craghorn_mage_district);

        return result;
    }
    /**
     * Area for index 18. The trigger is an ArtifactItem named after the spaulders with third
     * argument 1, where the mail letters elsewhere use 0. The only fight is the Riftwalker inside
     * the group from attachEffect. group1 is never passed to result.addGroup; it goes to
     * GameUtils.attachAbility, and the RewardGroup that returns is the group added.
     */
    private static Quest buildRiftwalking() {
        Quest result = new Quest(R.drawable.purple_rift, "Riftwalking");
        result.artwork = R.drawable.artwork_quest_elemental_background;

        Letter trigger = new ArtifactItem(R.drawable.shoulder_12,"Activated Riftwalker Spaulders",1);
        trigger.text = "Your newly acquired equipment glows on your shoulders, opening a rift to another plane of existence.";
        trigger.postscript = "What could be on the other side?";
        result.trigger = trigger;

        ArrayList entryPrompt = new ArrayList<>();
        EnemyGroup group1 = GameUtils.attachEffect(result,
                SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark,"Encounter","Upon entering the rift, you catch a glimpse of a majestic and fearful creature, adorned with purple crystals, its form partly visible. With grace, it moves, a creature of enchantment and wonder.", entryPrompt, entryPrompt));

        // 20+3 gives level 23. Health and mana are (int)(1100*1.35) = 1485, both armors
        // (int)(70*1.3) = 91 and both damage bonuses (int)(140*1.25) = 175; the casts truncate the
        // double products. Three rift guardians from MonsterCatalog are attached as combat
        // starters.
        Combatant riftwalker = new Combatant("riftwalker","Riftwalker",20+3);
        riftwalker.addCombatStarterOverturner(Skills.riftwalkerStarterOverturner());
        riftwalker.addCombatStarterGuardian(MonsterCatalog.createRiftGuardian());
        riftwalker.addCombatStarterGuardian(MonsterCatalog.createRiftGuardian());
        riftwalker.addCombatStarterGuardian(MonsterCatalog.createRiftGuardian());
        riftwalker.setAiCleverness(70);
        int riftwalker_maxHealth = (int)(1100*1.35);
        riftwalker.setMaxHealthOverridden(riftwalker_maxHealth);
        riftwalker.setMaxManaOverridden(riftwalker_maxHealth);
        int riftwalker_defense = (int)(70*1.3);
        riftwalker.setBasePhysicalArmorBonus(riftwalker_defense);
        riftwalker.setBaseMagicArmorBonus(riftwalker_defense);
        int riftwalker_damage = (int)(140*1.25);
        riftwalker.setBasePhysicalDamageBonus(riftwalker_damage);
        riftwalker.setBaseMagicDamageBonus(riftwalker_damage);
        riftwalker.learnSkill(Skills.riftwalkerFirstSkill());
        riftwalker.learnSkill(Skills.riftwalkerSecondSkill());
        riftwalker.learnSkill(Skills.riftwalkerThirdSkill());
        riftwalker.learnSkill(Skills.riftwalkerFourthSkill());
        riftwalker.learnSkill(Skills.riftwalkerFifthSkill());
        riftwalker.learnSkill(Skills.riftwalkerSixthSkill());
        // riftwalkerStackedSkill is passed to learnSkill three times, each from its own call.
        riftwalker.learnSkill(Skills.riftwalkerStackedSkill());
        riftwalker.learnSkill(Skills.riftwalkerStackedSkill());
        riftwalker.learnSkill(Skills.riftwalkerStackedSkill());
        group1.addEnemy(riftwalker);

        RewardGroup rewards_riftwalking = GameUtils.attachAbility(result, group1);
        // requiredCount 2 against three rift rewards of two each.
        rewards_riftwalking.requiredCount = 2;
        rewards_riftwalking.addReward(ItemCatalog2.firstRiftReward(2));
        rewards_riftwalking.addReward(ItemCatalog2.secondRiftReward(2));
        rewards_riftwalking.addReward(ItemCatalog2.thirdRiftReward(2));
        result.addGroup(rewards_riftwalking);

        return result;
    }

    /**
     * Area for index 19. Each step sits in its own brace block, so locals such as group and
     * prequelLines can reuse their names. The order is: trigger letter, four cranes with an intro,
     * a recovery choice, four cranes, a dialogue, a morale or life pick, and four cranes. Then
     * come a last wave of four with its own intro, two dialogue groups and a red spark.
     */
    private static Quest buildFoulMireEntrance() {

        Quest quest = new Quest(R.drawable.foul_mire, "Foul Mire - Entrance");
        quest.artwork = R.drawable.artwork_quest_haunted_woods_1;

        {
            Letter trigger = new ArtifactItem(R.drawable.ic_mail_letter_transparent, "Filip", 0);
            trigger.text = "Craghorn was a fake lead but I won't let Rataka get away with my ring with such an easy and old trick as mere hiding. I bet he is looking for protection at the Goblin's Guild underground workshop.\n\nYou'll get there through the Foul Mire.";
            trigger.postscript = "Respectfully, Filip";

            quest.trigger = trigger;
        }

        {
            ArrayList<Entity> prequelLines = new ArrayList<>();
            prequelLines.add(
                    new Entity(
                            R.drawable.question_mark,
                            "Encounter",
                            "Upon entering the Foul Mire a very unpleasant smell catch your senses almost immediately. Hence the name, you think."
                    )
            );

            // GameUtils.appendEnemyGroup plays the role attachEffect plays in earlier areas. It
            // takes the quest and the dialogue group and returns the EnemyGroup, which is filled
            // and then added with quest.addGroup.
            EnemyGroup group = GameUtils.appendEnemyGroup(quest,
                    SpecialEffectsUtils.addEntityAndCreateGroup(            R.drawable.question_mark, "Encounter", "Upon trying to follow the only road this place has, you stumble upon a tiny lake with a seemingly endless number of exotic birds.\n\nToo bad they all seem very hungry.",
                    prequelLines, prequelLines));
            group.addEnemy(EnemyFactory.createEmeraldCrane());
            group.addEnemy(EnemyFactory.createEmeraldCrane());
            group.addEnemy(EnemyFactory.createEmeraldCrane());
            group.addEnemy(EnemyFactory.createEmeraldCrane());

            quest.addGroup(group);
        }
        {
            // Heavier recovery than the river areas: 700 healing, 700 mana, a cooldown tick of 3
            // and one debuff removal. Black Willow Lane repeats these values twice.
            ChoiceGroup group = new ChoiceGroup();
            group.addHealing(700);
            group.addMana(700);
            group.addCooldownTick(3);
            group.addDebuffRemoval(1);
            quest.addGroup(group);
        }
        {
            EnemyGroup group = new EnemyGroup();
            group.addEnemy(EnemyFactory.createEmeraldCrane());
            group.addEnemy(EnemyFactory.createEmeraldCrane());
            group.addEnemy(EnemyFactory.createEmeraldCrane());
            group.addEnemy(EnemyFactory.createEmeraldCrane());

            quest.addGroup(group);
        }
        {
            ArrayList<Entity> prequelLines = new ArrayList<>();

            quest.addGroup(SpecialEffectsUtils.addEntityAndCreateGroup(            R.drawable.question_mark, "Encounter", "Your victorious march against the aggressive birds somewhat fills you with an uplifting morale, but as you look up from your final blow it seems the birds just can't stop coming to hunt for their prey.",
                    prequelLines, prequelLines));
        }
        {
            // selectableCount 1 with a 20-point morale boost and a boost of one life, both added
            // with false as the second argument. The Underground Workshop uses this exact group
            // after each of its first four fights.
            MoraleLifeGroup group = new MoraleLifeGroup();
            group.selectableCount = 1;
            group.addMoraleBoost(20, false);
            group.addLifeBoost(1, false);
            quest.addGroup(group);
        }
        {
            EnemyGroup group = new EnemyGroup();
            group.addEnemy(EnemyFactory.createEmeraldCrane());
            group.addEnemy(EnemyFactory.createEmeraldCrane());
            group.addEnemy(EnemyFactory.createEmeraldCrane());
            group.addEnemy(EnemyFactory.createEmeraldCrane());

            quest.addGroup(group);
        }
        {
            ArrayList<Entity> prequelLines = new ArrayList<>();

            EnemyGroup group = GameUtils.appendEnemyGroup(quest,
                    SpecialEffectsUtils.addEntityAndCreateGroup(            R.drawable.question_mark, "Encounter", "'NO MORE BIRDS' - You think, but it seems there are even more. The last wave of birds of prey flew over you to start their bloody food acquiring mission.",
                    prequelLines, prequelLines));
            group.addEnemy(EnemyFactory.createEmeraldCrane());
            group.addEnemy(EnemyFactory.createEmeraldCrane());
            group.addEnemy(EnemyFactory.createEmeraldCrane());
            group.addEnemy(EnemyFactory.createEmeraldCrane());

            quest.addGroup(group);
        }
        {
            ArrayList<Entity> prequelLines = new ArrayList<>();

            quest.addGroup(SpecialEffectsUtils.addEntityAndCreateGroup(            R.drawable.question_mark, "Encounter", "At this point this place should be called Bird Mire, instead of Foul Mire but at least it is finally over. Well, maybe you shouldn't tell stories about your last adventure to people working in aviaries.",
                    prequelLines, prequelLines));
        }
        {
            ArrayList<Entity> prequelLines = new ArrayList<>();

            quest.addGroup(SpecialEffectsUtils.addEntityAndCreateGroup(            R.drawable.ghost_frens, "Curious Eyes", "As you wander further you feel like being watched.\n\nThe owners of those curious eyes gazes every movement of yours as you leave this part of the Foul Mire.\n\nThey let you go. For now.",
                    prequelLines, prequelLines));
        }
        {
            RewardGroup group = new RewardGroup();
            group.requiredCount = 1;
            // Uses the no-argument createRedArcaneSpark, while the river and Moldy Hills areas
            // pass an explicit count of 1 to their spark factories.
            group.addReward(ItemCatalog2.createRedArcaneSpark());
            quest.addGroup(group);
        }

        return quest;
    }

    /**
     * Area for index 20: two willows after an intro, a dialogue, a recovery stop, three lurkers,
     * another dialogue and stop, four willows and a blue spark. Unlike index 19 it sets no trigger
     * letter.
     */
    private static Quest buildBlackWillowLane() {

        Quest quest = new Quest(R.drawable.foul_mire, "Foul Mire - Black Willow Lane");
        quest.artwork = R.drawable.artwork_quest_haunted_woods_1;

        {
            ArrayList<Entity> prequelLines = new ArrayList<>();
            prequelLines.add(
                    new Entity(
                            R.drawable.question_mark,
                            "Encounter",
                            "Your chase against the infamous jeweler called Rataka continues through the Foul Mire. You can only hope there will be no birds involved this time."
                    )
            );

            EnemyGroup group = GameUtils.appendEnemyGroup(quest,
                    SpecialEffectsUtils.addEntityAndCreateGroup(            R.drawable.question_mark, "Encounter", "The stench of this place is so bad that you actually feel worse with each step you take.",
                    prequelLines, prequelLines));
            group.addEnemy(EnemyFactory.createBlackWillow());
            group.addEnemy(EnemyFactory.createBlackWillow());

            quest.addGroup(group);
        }
        {
            ArrayList<Entity> prequelLines = new ArrayList<>();

            quest.addGroup(SpecialEffectsUtils.addEntityAndCreateGroup(            R.drawable.ghost_frens, "Curious Eyes", "Upon slaying those vile trees you feel yet again being watched from the distance. These tiny ghost like creatures has grown in numbers by the time but they still afraid to approach you.\n\nIf you walk towards them they run away, if you walk away from them they follow you. Just like a shadow.",
                    prequelLines, prequelLines));
        }
        {
            ChoiceGroup group = new ChoiceGroup();
            group.addHealing(700);
            group.addMana(700);
            group.addCooldownTick(3);
            group.addDebuffRemoval(1);
            quest.addGroup(group);
        }
        {
            EnemyGroup group = new EnemyGroup();
            group.addEnemy(EnemyFactory.createSwampLurker());
            group.addEnemy(EnemyFactory.createSwampLurker());
            group.addEnemy(EnemyFactory.createSwampLurker());

            quest.addGroup(group);
        }
        {
            ArrayList<Entity> prequelLines = new ArrayList<>();

            quest.addGroup(SpecialEffectsUtils.addEntityAndCreateGroup(            R.drawable.ghost_frens, "Curious Eyes", "Your followers are just a few steps away from you by now. They make a long stare on the slain swamp lurkers then continue with their restless gaze on you.",
                    prequelLines, prequelLines));
        }
        {
            ChoiceGroup group = new ChoiceGroup();
            group.addHealing(700);
            group.addMana(700);
            group.addCooldownTick(3);
            group.addDebuffRemoval(1);
            quest.addGroup(group);
        }
        {
            EnemyGroup group = new EnemyGroup();
            group.addEnemy(EnemyFactory.createBlackWillow());
            group.addEnemy(EnemyFactory.createBlackWillow());
            group.addEnemy(EnemyFactory.createBlackWillow());
            group.addEnemy(EnemyFactory.createBlackWillow());

            quest.addGroup(group);
        }
        {
            RewardGroup group = new RewardGroup();
            group.requiredCount = 1;
            group.addReward(ItemCatalog2.createBlueArcaneSpark());
            quest.addGroup(group);
        }

        return quest;
    }

    /**
     * Area for index 21: an intro dialogue, a blessing group with one overturner, a fight against
     * a spider web, and the fight against Gargalgug with its own intro. A closing dialogue and a
     * green spark end it.
     */
    private static Quest buildGhostValley() {

        Quest quest = new Quest(R.drawable.foul_mire, "Foul Mire - Ghost Valley");
        quest.artwork = R.drawable.artwork_quest_haunted_woods_1;

        {
            ArrayList<Entity> prequelLines = new ArrayList<>();
            prequelLines.add(
                    new Entity(
                            R.drawable.question_mark,
                            "Encounter",
                            "As you travel through the last part of the Foul Mire you just cannot ignore the stench coming from everywhere. At this point it is almost sickening now.\n\nThe whole place has this huge unwelcoming vibe drenched with the unbearable smell."
                    )
            );
            prequelLines.add(
                    new Entity(
                            R.drawable.question_mark,
                            "Encounter",
                            "While you keep walking one of your followers jumps in front of you and starts mimicking humanoid gestures, despite the creature's ghost like form."
                    )
            );
            prequelLines.add(
                    new Entity(
                            R.drawable.ghost_fren,
                            "Curious Ghost",
                            "*Stops you from moving further*"
                    )
            );

            quest.addGroup(SpecialEffectsUtils.addEntityAndCreateGroup(            R.drawable.ghost_frens, "Encounter", "The next moment many other ghost joins to this one, trying to stop you from going further.\n\nYou trying to figure what they possible want as they starts glowing in a green aura.",
                    prequelLines, prequelLines));
        }
        {
            // Overturner group with header text and one overturner; selectableCount is left unset.
            OverturnerGroup group = new OverturnerGroup(            R.drawable.ghost_frens, "Ghostly Magic", "You feel a warmth blessing inside your body as the ghosts finishes their mystical ritual.");
            group.addOverturner(MovePresets.createGhostlyFriends());
            quest.addGroup(group);
        }
        {
            EnemyGroup group = new EnemyGroup();

            // Level 16 obstacle with health and mana of (int)(1100*0.2) = 220. No damage or armor
            // bonus is set, it has one learned skill, and its starter is built inline below.
            Combatant enemy = new Combatant("spider_web", "Sticky Spider Web", 16);
            {
                // The starter is built here rather than taken from a preset. It is shown as
                // 'Immunity', made non-removable and flagged with setDebuffImmunity(true) before
                // it is attached.
                Overturner startMove = new BenignMove(R.drawable.debuff_immunity, "Immunity - Debuffs");
                startMove.setDisplayName("Immunity");
                startMove.setRemovable(false);
                startMove.setDebuffImmunity(true);

                enemy.addCombatStarterOverturner(startMove);
            }
            enemy.setAiCleverness(70);
            int health = (int) (1100 * 0.2);
            enemy.setMaxHealthOverridden(health);
            enemy.setMaxManaOverridden(health);
            {
                enemy.learnSkill(MovePresets.createAcidWeb());
            }
            group.addEnemy(enemy);

            quest.addGroup(group);
        }
        {
            ArrayList<Entity> prequelLines = new ArrayList<>();
            prequelLines.add(
                    new Entity(
                            R.drawable.question_mark,
                            "Encounter",
                            "As you cut your way through the acidic spiderweb you finally meet the source of the foul stench of this place. A terrible eight legged freak descends from a nearby tree then accosts you in a deep rhyming voice."
                    )
            );

            EnemyGroup group = GameUtils.appendEnemyGroup(quest,
                    SpecialEffectsUtils.addEntityAndCreateGroup(            R.drawable.swamp_spider, "Gargalgug The Fetid", "Hasty steps, the prey stumbles,\nBeneath me, they think may cross,\nWe know well, it's really trouble,\nThe stench is grotesque, quickly grows.",
                    prequelLines, prequelLines));
            group.addEnemy(EnemyFactory.createGargalgug());

            quest.addGroup(group);
        }
        {
            ArrayList<Entity> prequelLines = new ArrayList<>();
            prequelLines.add(
                    new Entity(
                            R.drawable.question_mark,
                            "Encounter",
                            "The fetid spider collapses. Its legs drops from its writhing body one by one as the creature halts its movements, forever."
                    )
            );
            prequelLines.add(
                    new Entity(
                            R.drawable.ghost_frens,
                            "Grateful Ghosts",
                            "The ghosts gather all around you to jump in joyful manner to pay respect in front of the slayer of their swamp's public enemy."
                    )
            );

            quest.addGroup(SpecialEffectsUtils.addEntityAndCreateGroup(            R.drawable.question_mark, "Encounter", "You can actually feel as the stench slowly evaporates from the swamp.",
                    prequelLines, prequelLines));
        }
        {
            RewardGroup group = new RewardGroup();
            group.requiredCount = 1;
            group.addReward(ItemCatalog2.createGreenArcaneSpark());
            quest.addGroup(group);
        }

        return quest;
    }

    /**
     * Area for index 22: a trigger letter, then five goblin fights with a morale or life pick
     * after each of the first four, and a closing dialogue. No reward group is added; the only
     * drop table added in this method is the bomber's.
     */
    private static Quest buildUndergroundWorkshop() {

        Quest quest = new Quest(R.drawable.underground_workshop, "Underground Workshop");
        quest.artwork = R.drawable.artwork_quest_haunted_woods_1;

        {
            Letter trigger = new ArtifactItem(R.drawable.ic_mail_letter_transparent, "Filip", 0);
            trigger.text = "I see you are really who they say you are. The Foul Mire rarely lets its victims go. However, not only did you just escape but you also put an end to its stench.\n\nRataka is close by now... I can feel it... Now go. Take my ring back from him!";
            trigger.postscript = "Respectfully, Filip";

            quest.trigger = trigger;
        }

        {
            ArrayList<Entity> prequelLines = new ArrayList<>();
            prequelLines.add(
                    new Entity(
                            R.drawable.question_mark,
                            "Encounter",
                            "You have to enter a small, goblin-sized trap door in order to approach the Underground Workshop."
                    )
            );
            prequelLines.add(
                    new Entity(
                            R.drawable.question_mark,
                            "Encounter",
                            "As you descend into the facility, you hear hasty steps from all across this maze like place."
                    )
            );

            EnemyGroup group = GameUtils.appendEnemyGroup(quest,
                    SpecialEffectsUtils.addEntityAndCreateGroup(            R.drawable.goblin_archer, "Goblin Archer", "The visiting days are over! Leave as you came, or be holed!",
                    prequelLines, prequelLines));
            group.addEnemy(EnemyFactory.createGoblinArcher());

            quest.addGroup(group);
        }
        {
            MoraleLifeGroup group = new MoraleLifeGroup();
            group.selectableCount = 1;
            group.addMoraleBoost(20, false);
            group.addLifeBoost(1, false);
            quest.addGroup(group);
        }
        {
            EnemyGroup group = new EnemyGroup();

            Combatant enemyFirst = EnemyFactory.createGoblinArcher();
            group.addEnemy(enemyFirst);

            // Goblin Bomber built inline at level 23, armed by putting a gnomish rifle into its
            // equipment map under "Weapon". Health and mana are (int)(1100*1.0) = 1100 and armor
            // is (int)(1.0*70) = 70. Both damage bonuses are 70 scaled by 1.4 and truncated by the
            // cast.
            Combatant enemy = new Combatant("goblin_bomber", "Goblin Bomber", 23);
            enemy.getEquipment().put("Weapon", ItemCatalog2.createGnomishRifle());
            enemy.setAiCleverness(70);
            {
                int health = (int) (1100 * 1.0);
                enemy.setMaxHealthOverridden(health);
                enemy.setMaxManaOverridden(health);
            }
            {
                double baseBonus = 70;

                int armor = (int) (1.0 * baseBonus);
                enemy.setBasePhysicalArmorBonus(armor);
                enemy.setBaseMagicArmorBonus(armor);

                int damage = (int) (baseBonus * 1.4);
                enemy.setBaseMagicDamageBonus(damage);
                enemy.setBasePhysicalDamageBonus(damage);
            }
            {
                CollectibleLootTable table = new CollectibleLootTable();

                // Loot
                {
                    // Three ramie cloth at weight 30, the only entry in the bomber's table.
                    table.addItemWithWeight(ItemCatalog2.createRamieCloth(3), 30);
                }

                enemy.addDropTable(table);
            }
            {
                enemy.learnSkill(Skills.createBomberSkill());
            }
            {
                enemy.learnSkill(ArenaPresets.createGeneralTaunt());
            }
            {
                enemy.learnSkill(ArenaPresets.createBigBadBomb());
            }
            {
                enemy.learnSkill(MovePresets.createBrigadeCall());
            }
            {
                enemy.learnSkill(MovePresets.createOrcPunchMove());
            }
            {
                enemy.learnSkill(MovePresets.buildThrowDaggerMove());
            }
            group.addEnemy(enemy);

            // Each flanking archer comes from its own createGoblinArcher call. clone names the
            // second one, and the middle slot holds the fight's special goblin.
            Combatant clone = EnemyFactory.createGoblinArcher();
            group.addEnemy(clone);

            quest.addGroup(group);
        }
        {
            MoraleLifeGroup group = new MoraleLifeGroup();
            group.selectableCount = 1;
            group.addMoraleBoost(20, false);
            group.addLifeBoost(1, false);
            quest.addGroup(group);
        }
        {
            EnemyGroup group = new EnemyGroup();

            Combatant enemyFirst = EnemyFactory.createGoblinArcher();
            group.addEnemy(enemyFirst);

            Combatant enemy = EnemyFactory.createGoblinMystic();
            group.addEnemy(enemy);

            Combatant clone = EnemyFactory.createGoblinArcher();
            group.addEnemy(clone);

            quest.addGroup(group);
        }
        {
            MoraleLifeGroup group = new MoraleLifeGroup();
            group.selectableCount = 1;
            group.addMoraleBoost(20, false);
            group.addLifeBoost(1, false);
            quest.addGroup(group);
        }
        {
            EnemyGroup group = new EnemyGroup();

            Combatant enemyFirst = EnemyFactory.createGoblinArcher();
            group.addEnemy(enemyFirst);

            Combatant enemy = EnemyFactory.createGoblinSage();
            group.addEnemy(enemy);

            Combatant clone = EnemyFactory.createGoblinArcher();
            group.addEnemy(clone);

            quest.addGroup(group);
        }
        {
            MoraleLifeGroup group = new MoraleLifeGroup();
            group.selectableCount = 1;
            group.addMoraleBoost(20, false);
            group.addLifeBoost(1, false);
            quest.addGroup(group);
        }
        {
            ArrayList<Entity> prequelLines = new ArrayList<>();
            prequelLines.add(
                    new Entity(
                            R.drawable.goblin_armored,
                            "Goblin Elite",
                            "You will never find Rataka..."
                    )
            );
            prequelLines.add(
                    new Entity(
                            R.drawable.goblin_armored,
                            "Goblin Elite",
                            "Archers! To me!"
                    )
            );

            EnemyGroup group = GameUtils.appendEnemyGroup(quest,
                    SpecialEffectsUtils.addEntityAndCreateGroup(            R.drawable.goblin_archer, "Goblin Archer", "With pleasure... Ha-ha-ha!",
                    prequelLines, prequelLines));

            group.addEnemy(EnemyFactory.createGoblinArcher());

            Combatant enemy = EnemyFactory.createGoblinElite();
            group.addEnemy(enemy);

            group.addEnemy(EnemyFactory.createGoblinArcher());

            quest.addGroup(group);
        }
        {
            ArrayList<Entity> prequelLines = new ArrayList<>();

            quest.addGroup(SpecialEffectsUtils.addEntityAndCreateGroup(            R.drawable.question_mark, "Encounter", "At the end of a long tunnel you find a room with the letter 'R' painted on it. After all these foes you think it is time for some rest, but you definitely know where your next adventure will lead.",
                    prequelLines, prequelLines));
        }

        return quest;
    }

    /**
     * Area for index 25, a locked dungeon that differs per call. Each two-enemy fight fills both
     * slots with independent coin flips, and ore counts come from randomPercentInRange. Extra
     * groups depend on remainders of the cached server time and on rollPercent for the player, and
     * the boss reward depends on what the player owns. The main line runs: fight, reward, road
     * encounter 0, fight, optional random groups, reward, an optional time-keyed event, then three
     * nested exits.
     */
    private static Quest buildStormstarMines(Player player) {

        Quest q = new Quest(R.drawable.stormstar_mines, "Stormstar Mines");
        q.artwork = R.drawable.artwork_quest_burning;

        // locked is set only in the three exit-based dungeons: this one, Crystal Lake and Red Rock
        // Steppe.
        q.locked = true;

        EnemyGroup encounter = new EnemyGroup();
        // Two independent nextBoolean calls choose the slots, so the pair is one of four outcomes:
        // smoke and smoke, smoke and burning, burning and smoke, or burning and burning. Every
        // mine fight below repeats this pattern.
        if (EnemyFactory.getRandom().nextBoolean())
            encounter.addEnemy(EnemyFactory.createSmokeElemental());
        else encounter.addEnemy(EnemyFactory.createBurningManifestation());

        if (EnemyFactory.getRandom().nextBoolean()) {
            encounter.addEnemy(EnemyFactory.createSmokeElemental());
        } else encounter.addEnemy(EnemyFactory.createBurningManifestation());

        // The first fight is handed to GameUtils.attachAbility, and the RewardGroup it returns is
        // the group added. encounter itself is not passed to q.addGroup.
        RewardGroup rw1 = GameUtils.attachAbility(q, encounter);
        rw1.requiredCount = 1;
        // Coal is added without a chance, while iron ore and the lavid gem go through
        // addRewardWithChance with 30. Each stack size is its own randomPercentInRange(1, 10)
        // call, so the three counts can differ. The same three lines recur in every mine reward
        // group of ore.
        rw1.addReward(ItemCatalog2.createCoal(EnemyFactory.randomPercentInRange(1, 10)));
        rw1.addRewardWithChance(ItemCatalog2.createIronOre(EnemyFactory.randomPercentInRange(1, 10)), 30);
        rw1.addRewardWithChance(ItemCatalog2.createLavidGem(EnemyFactory.randomPercentInRange(1, 10)), 30);
        q.addGroup(rw1);

        // Road encounter 0 is added unconditionally, between the first reward and the second
        // fight.
        q.addGroups(GameContentFactory.createRoadEncounter(0, player));

        EnemyGroup encounter1 = new EnemyGroup();
        if (EnemyFactory.getRandom().nextBoolean())
            encounter1.addEnemy(EnemyFactory.createSmokeElemental());
        else encounter1.addEnemy(EnemyFactory.createBurningManifestation());

        if (EnemyFactory.getRandom().nextBoolean()) {
            encounter1.addEnemy(EnemyFactory.createSmokeElemental());
        } else encounter1.addEnemy(EnemyFactory.createBurningManifestation());

        q.addGroup(encounter1);

        // Random DamageCalculator groups are added only when the cached time's remainder by 100 is
        // below 20. For example, a time ending in 13 qualifies and one ending in 47 does not. Each
        // check in this method calls getCachedServerTime again rather than reusing one saved
        // value.
        if (ServerTime.getCachedServerTime() % 100 < 20) {
            q.addGroups(DamageCalculator.createRandomGroups());
        }

        RewardGroup rw11 = new RewardGroup();
        rw11.requiredCount = 1;
        rw11.addReward(ItemCatalog2.createCoal(EnemyFactory.randomPercentInRange(1, 10)));
        rw11.addRewardWithChance(ItemCatalog2.createIronOre(EnemyFactory.randomPercentInRange(1, 10)), 30);
        rw11.addRewardWithChance(ItemCatalog2.createLavidGem(EnemyFactory.randomPercentInRange(1, 10)), 30);
        q.addGroup(rw11);


        // These three branches are exclusive and tested in this order. A remainder of 1 by 100
        // gives the mouse dialogue, 2 gives the skeleton field, and otherwise a time divisible by
        // 10 adds the groups from GameContentFactory.createRoadEncounter(1, player). A remainder of 1 or 2 by 100 can never be
        // divisible by 10, so the order only decides precedence in principle.
        if (ServerTime.getCachedServerTime() % 100 == 1) {

            // Mouse event. monologue3 collects the narration and the mouse's first lines in order.
            // ec2 then gathers the dialogue group, a MoraleLifeGroup offer and a closing dialogue,
            // and addGroups appends them together.
            ArrayList ec2 = new ArrayList<>();
            ArrayList<Entity> monologue3 = new ArrayList<>();

            Entity document = new Entity(R.drawable.question_mark,
                    "Encounter", "For a while you were ignoring a crumbling sound coming from the inside of the walls which by now got so loud you can't do anything but stop and wait for its source to unveil itself.");

            Entity document2 = new Entity(R.drawable.question_mark,
                    "Encounter", "The very next moment a tiny hole explodes in the wall, shooting debris all around.\n\nFor your great surprise a mouse, yes, a mouse sticks his head out and looks around.");

            Entity rice = new Entity(R.drawable.rice_the_mouse,
                    "Mouse", "*Squeaks*");

            monologue3.add(document);
            monologue3.add(document2);
            monologue3.add(rice);

            Entity document4 = new Entity(R.drawable.question_mark,
                    "Encounter", "The mouse wears a miniature version of a mining suit, he even has a tiny mining hat as well a pickaxe and some explosives on his pocket.\n\nHe seems relieved as your eyes meet.");

            monologue3.add(document4);

            Entity rice2 = new Entity(R.drawable.rice_the_mouse,
                    "Mouse", "Darn it. I must've miscalculated the last bend. Anyways, nice to meet you adventurer! The name is Rice!");

            monologue3.add(rice2);

            Entity document5 = new Entity(R.drawable.question_mark,
                    "Encounter", "For a moment you imagine yourself kneeling down and shaking hands with the creature but then you realize the whole thing could fit in your palm so you just end up not doing it.");

            monologue3.add(document5);

            Entity rice3 = new Entity(R.drawable.rice_the_mouse, "Rice The Talking Mouse",
                    "I'm from the Musculia Explorer Guild and... *looks down on the debris* well, as you can see we are mapping the area.");

            monologue3.add(rice3);

            Entity rice4 = new Entity(R.drawable.rice_the_mouse, "Rice The Talking Mouse",
                    "This mine was a busy workspace until that Torch Spirit rebelled against its masters and made a tomb from their mine...");

            monologue3.add(rice4);

            ec2.add(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.rice_the_mouse, "Rice The Talking Mouse",
                    "You are lucky that we met because these tunnels are completely impassable except for the cold season for sure when the fire spawns retract a little.\n\n*Squeaks*\n\nAnyway... Enough talk! Let's do business!",
                    monologue3,
                    monologue3));

            // Header text plus two offers: addLifeTrade for a ring of reanimation at 1, and a
            // 5-point morale boost with false. selectableCount is left unset here, unlike the Foul
            // Mire and workshop groups that set 1.
            MoraleLifeGroup mlg = new MoraleLifeGroup(R.drawable.rice_the_mouse, "Rice The Talking Mouse",
                    "And why do we require life energy from you? Well, we are an explorer guild and totally not a secret mouse necromancer sect. *Squeaks*");
            mlg.addLifeTrade(ItemCatalog2.ringOfReanimation(), 1);
            mlg.addMoraleBoost(5, false);

            ec2.add(mlg);

            ArrayList<Entity> ec4 = new ArrayList<>();
            ec2.add(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark,
                    "Encounter", "Rice The Talking Mouse disappears in the hole from where he came from. You carry on with your journey.",
                    ec4,
                    ec4));

            q.addGroups(ec2);
        } else if (ServerTime.getCachedServerTime() % 100 == 2) {

            // Skeleton field: one dialogue group with an empty list, appended through ec2 like the
            // mouse event.
            ArrayList ec2 = new ArrayList<>();
            ArrayList<Entity> monologue3 = new ArrayList<>();

            ec2.add(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark,
                    "Encounter", "As you carry on you see an endless field of burnt mouse skeletons on the floor. They are still pulsing with unholy energies. Pest necromancy? Strange.\n\nWell, time to move on.",
                    monologue3,
                    monologue3));

            q.addGroups(ec2);
        } else if (ServerTime.getCachedServerTime() % 10 == 0) {
            // Adds road encounter 1 after the second ore reward. For example, a time of 1230 has
            // remainder 30 by 100 and 0 by 10, so it takes this branch.
            q.addGroups(GameContentFactory.createRoadEncounter(1, player));
        }

        // someone decides he has had enough
        ChoiceGroup cg1 = new ChoiceGroup(R.drawable.exit_to_light, "You found an exit!", "You can leave this place now and take what you've found so far or you can take the risk to go further.\n\nRemember, if you die you lose everything.");

        // The leave option carries an empty list, so taking it adds no further groups. cg1's 'Go
        // deeper' option is attached only at the end of the method, after ogp has been filled down
        // to cg2.
        cg1.addOption("I'm done. Get out.", R.drawable.quest_complete, new ArrayList<>());
        // or traverses the hardest path
        ArrayList ogp = new ArrayList<>();

        // First deeper path, in this order: fight, optional random groups, ore reward, the Blazlar
        // fight, its reward group, then cg2 as the last entry.
        EnemyGroup encounter2 = new EnemyGroup();
        if (EnemyFactory.getRandom().nextBoolean())
            encounter2.addEnemy(EnemyFactory.createSmokeElemental());
        else encounter2.addEnemy(EnemyFactory.createBurningManifestation());

        if (EnemyFactory.getRandom().nextBoolean()) {
            encounter2.addEnemy(EnemyFactory.createSmokeElemental());
        } else encounter2.addEnemy(EnemyFactory.createBurningManifestation());


        ogp.add(encounter2);

        // Remainders 81 to 99 add random groups on this path. For a single time value this range
        // cannot overlap the below-20 check of the main line, so one build gets those groups in at
        // most one of the two places.
        if (ServerTime.getCachedServerTime() % 100 > 80) {
            ogp.addAll(DamageCalculator.createRandomGroups());
        }

        RewardGroup rw12 = new RewardGroup();
        rw12.requiredCount = 1;
        rw12.addReward(ItemCatalog2.createCoal(EnemyFactory.randomPercentInRange(1, 10)));
        rw12.addRewardWithChance(ItemCatalog2.createIronOre(EnemyFactory.randomPercentInRange(1, 10)), 30);
        rw12.addRewardWithChance(ItemCatalog2.createLavidGem(EnemyFactory.randomPercentInRange(1, 10)), 30);
        ogp.add(rw12);

        EnemyGroup boss = new EnemyGroup();

        // Blazlar: level 24, aiCleverness 80, five learned skills. Its magic damage, health and
        // mana, and armor are scaled from the 140, 1100 and 70 bases by 1.2, 1.9 and 1.2, with
        // truncation. No physical damage bonus is set.
        Combatant zlaxor = new Combatant("blazlar", "Blazlar Flamehand", 24);

        zlaxor.setBaseMagicDamageBonus((int) (140 * 1.2));
        zlaxor.setAiCleverness(80);
        zlaxor.setMaxHealthOverridden((int) (1100 * 1.9));
        zlaxor.setMaxManaOverridden((int) (1100 * 1.9));
        zlaxor.setBasePhysicalArmorBonus((int) (70 * 1.2));
        zlaxor.setBaseMagicArmorBonus((int) (70 * 1.2));

        zlaxor.learnSkill(MovePresets.createFlamePillar());
        zlaxor.learnSkill(MovePresets.createFireball());
        zlaxor.learnSkill(MovePresets.createHeatWave());
        zlaxor.learnSkill(MovePresets.createMoltenHeart());
        zlaxor.learnSkill(ArenaPresets.createGeneralTaunt());

        boss.addEnemy(zlaxor);

        ogp.add(boss);

        RewardGroup rwg = new RewardGroup();
        // requiredCount 2 equals the offer when no fragment is added (gold and chest). It is one
        // less than the offer when a fragment is added.
        rwg.requiredCount = 2;
        // Fragments are offered only while the player neither holds nor wears the blazing fists.
        // The first fragment not yet held is then offered, checked in the order one, two, then the
        // plain fragment. A player holding one and two gets the plain fragment, and a player
        // holding all three gets none. Each check compares against the item returned by its own
        // ItemCatalog2 call.
        if (!player.hasItem(ItemCatalog2.createBlazingFists()) && !player.hasEquipment(ItemCatalog2.createBlazingFists())) {
            if (!player.hasItem(ItemCatalog2.createBlazlarFragmentOne())) {
                rwg.addReward(ItemCatalog2.createBlazlarFragmentOne());
            } else if (!player.hasItem(ItemCatalog2.createBlazlarFragmentTwo())) {
                rwg.addReward(ItemCatalog2.createBlazlarFragmentTwo());
            } else if (!player.hasItem(ItemCatalog2.createBlazlarFragment())) {
                rwg.addReward(ItemCatalog2.createBlazlarFragment());
            }
        }

        rwg.addReward(ItemCatalog2.createStackOfGoldCoins());
        rwg.addReward(ItemCatalog2.createGlowingChestLocked(1));

        ogp.add(rwg);

        // Second exit, with the same texts and leave option as cg1. Its deeper option is attached
        // after ogp2 is complete.
        ChoiceGroup cg2 = new ChoiceGroup(R.drawable.exit_to_light, "You found an exit!", "You can leave this place now and take what you've found so far or you can take the risk to go further.\n\nRemember, if you die you lose everything.");

        cg2.addOption("I'm done. Get out.", R.drawable.quest_complete, new ArrayList<>());
        // or traverses the hardest path
        ArrayList ogp2 = new ArrayList<>();

        // Second deeper path, in this order: fight, optional random groups, ore reward, up to two
        // rare fights, another fight and ore reward, optional road encounter 2, then cg3.
        EnemyGroup encounter3 = new EnemyGroup();
        if (EnemyFactory.getRandom().nextBoolean())
            encounter3.addEnemy(EnemyFactory.createSmokeElemental());
        else encounter3.addEnemy(EnemyFactory.createBurningManifestation());

        if (EnemyFactory.getRandom().nextBoolean()) {
            encounter3.addEnemy(EnemyFactory.createSmokeElemental());
        } else encounter3.addEnemy(EnemyFactory.createBurningManifestation());

        ogp2.add(encounter3);


        // These random groups depend on the remainder by 3 being 0, a different test from the
        // remainder-by-100 checks. A time of 3015 has remainder 15 by 100 and 0 by 3, so it adds
        // random groups both on the main line and here.
        if (ServerTime.getCachedServerTime() % 3 == 0) {
            ogp2.addAll(DamageCalculator.createRandomGroups());
        }

        RewardGroup rwg1 = new RewardGroup();
        rwg1.requiredCount = 1;
        rwg1.addReward(ItemCatalog2.createCoal(EnemyFactory.randomPercentInRange(1, 10)));
        rwg1.addRewardWithChance(ItemCatalog2.createIronOre(EnemyFactory.randomPercentInRange(1, 10)), 30);
        rwg1.addRewardWithChance(ItemCatalog2.createLavidGem(EnemyFactory.randomPercentInRange(1, 10)), 30);
        ogp2.add(rwg1);

        // Ablazus appears when rollPercent for the player returns 4 or less; the Ted check further
        // down makes its own rollPercent call. When taken, four groups follow the ore reward: the
        // fight, a dialogue, the shoulderwraps reward and a dialogue.
        if (EnemyFactory.rollPercent(player) <= 4) {

            EnemyGroup encounter12 = new EnemyGroup();

            // Ablazus: level 24 and flagged rare. It has two starter overturners, the fire shield
            // and the eternal fire buff, attached around its learned skills. Health and mana are
            // (int)(1100*1.3) = 1430, and fireball is passed to learnSkill three times.
            Combatant ablaze = new Combatant("ablaze_the_rare", "Ablazus", 24);
            ablaze.setRare(true);
            ablaze.addCombatStarterOverturner(MovePresets.createFireShield());
            ablaze.setBaseMagicDamageBonus((int) (140 * 1.0));
            ablaze.setAiCleverness(80);
            ablaze.setMaxHealthOverridden((int) (1100 * 1.3));
            ablaze.setMaxManaOverridden((int) (1100 * 1.3));
            ablaze.setBasePhysicalArmorBonus((int) (70 * 1.2));
            ablaze.setBaseMagicArmorBonus((int) (70 * 1.2));


            ablaze.learnSkill(MovePresets.createFrostfire());
            ablaze.addCombatStarterOverturner(MovePresets.createEternalFireBuff());
            ablaze.learnSkill(MovePresets.createFireball());
            ablaze.learnSkill(MovePresets.createFireball());
            ablaze.learnSkill(MovePresets.createFireball());
            ablaze.learnSkill(MovePresets.createSmokescreenMove());
            ablaze.learnSkill(ArenaPresets.createGeneralTaunt());

            encounter12.addEnemy(ablaze);

            ogp2.add(encounter12);

            ArrayList<Entity> ec4 = new ArrayList<>();
            ogp2.add(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark,
                    "Encounter", "Your once flaming foe falls into tiny cold pieces, only leaving behind his blazing shoulderwraps.",
                    ec4,
                    ec4));

            RewardGroup rewa2 = new RewardGroup();
            rewa2.requiredCount = 1;
            rewa2.addReward(ItemCatalog2.createAblazeShoulderwraps());
            ogp2.add(rewa2);

            ArrayList<Entity> ec5 = new ArrayList<>();
            ogp2.add(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark,
                    "Encounter", "For some odd reason by picking up the shoulderwraps its flames does not hurt you. Looks like this marvelous piece of magical armor found its new owner.",
                    ec5,
                    ec5));
        }

        // Ted appears when its rollPercent call returns more than 97. When taken, its fight, a
        // dialogue and a reward from DamageCalculator.createMightElixir follow any Ablazus groups.
        if (EnemyFactory.rollPercent(player) > 97) {

            EnemyGroup encounter12 = new EnemyGroup();

            Combatant ted = new Combatant("ted_the_mechanic", "Ted The Mechanic", 24);
            ted.setRare(true);

            // Enrage starter built inline. It stacks intensity and stacks automatically, cannot be
            // removed, and carries an 18-point physical damage stat atom.
            BenignMove enrage = new BenignMove(R.drawable.ted_the_mechanic, "Enrage");
            enrage.setStacksIntensity(true);
            enrage.setStacksAutomatically(true);
            enrage.setRemovable(false);
            enrage.modifyStatAtom(StatTypes.physicalDamage, 18);

            ted.addCombatStarterOverturner(enrage);

            // Ted's numbers: physical damage (int)(140*1.0) = 140, health and mana (int)(1100*1.1)
            // = 1210, and armor (int)(70*1.1) = 77 in both schools.
            ted.setBasePhysicalDamageBonus((int) (140 * 1.0));
            ted.setAiCleverness(80);
            ted.setMaxHealthOverridden((int) (1100 * 1.1));
            ted.setMaxManaOverridden((int) (1100 * 1.1));
            ted.setBasePhysicalArmorBonus((int) (70 * 1.1));
            ted.setBaseMagicArmorBonus((int) (70 * 1.1));


            ted.learnSkill(ArenaPresets.createToxicRake());
            ted.learnSkill(ArenaPresets.createMetalGate());
            ted.learnSkill(ArenaPresets.createEnergize());
            ted.learnSkill(ArenaPresets.createGeneralTaunt());

            encounter12.addEnemy(ted);

            ogp2.add(encounter12);

            ArrayList<Entity> ec4 = new ArrayList<>();
            ogp2.add(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark,
                    "Encounter", "As your foe drops dead, a magnificent crafting tool falls out from one of his loose pockets.",
                    ec4,
                    ec4));

            RewardGroup rewa2 = new RewardGroup();
            rewa2.requiredCount = 1;
            rewa2.addReward(DamageCalculator.createMightElixir());
            ogp2.add(rewa2);
        }

        EnemyGroup encounter4 = new EnemyGroup();
        if (EnemyFactory.getRandom().nextBoolean())
            encounter4.addEnemy(EnemyFactory.createSmokeElemental());
        else encounter4.addEnemy(EnemyFactory.createBurningManifestation());

        if (EnemyFactory.getRandom().nextBoolean()) {
            encounter4.addEnemy(EnemyFactory.createSmokeElemental());
        } else encounter4.addEnemy(EnemyFactory.createBurningManifestation());

        ogp2.add(encounter4);

        RewardGroup rw13 = new RewardGroup();
        rw13.requiredCount = 1;
        rw13.addReward(ItemCatalog2.createCoal(EnemyFactory.randomPercentInRange(1, 10)));
        rw13.addRewardWithChance(ItemCatalog2.createIronOre(EnemyFactory.randomPercentInRange(1, 10)), 30);
        rw13.addRewardWithChance(ItemCatalog2.createLavidGem(EnemyFactory.randomPercentInRange(1, 10)), 30);
        ogp2.add(rw13);

        // A server time divisible by 20 appends the GameContentFactory.createRoadEncounter(2, player) groups after the last ore
        // reward of the second path. Divisibility by 20 implies divisibility by 10, so such a time
        // also met the earlier remainder-by-10 check unless its remainder by 100 was 1 or 2.
        if (ServerTime.getCachedServerTime() % 20 == 0) {
            ogp2.addAll(GameContentFactory.createRoadEncounter(2, player));
        }

        // Third exit. Its deeper path is the last one and holds the Afuyg boss.
        ChoiceGroup cg3 = new ChoiceGroup(R.drawable.exit_to_light, "You found an exit!", "You can leave this place now and take what you've found so far or you can take the risk to go further.\n\nRemember, if you die you lose everything.");

        cg3.addOption("I'm done. Get out.", R.drawable.quest_complete, new ArrayList<>());
        // or traverses the hardest path
        ArrayList ogp3 = new ArrayList<>();

        EnemyGroup encounter5 = new EnemyGroup();
        if (EnemyFactory.getRandom().nextBoolean())
            encounter5.addEnemy(EnemyFactory.createSmokeElemental());
        else encounter5.addEnemy(EnemyFactory.createBurningManifestation());

        if (EnemyFactory.getRandom().nextBoolean()) {
            encounter5.addEnemy(EnemyFactory.createSmokeElemental());
        } else encounter5.addEnemy(EnemyFactory.createBurningManifestation());

        ogp3.add(encounter5);

        RewardGroup rw14 = new RewardGroup();
        rw14.requiredCount = 1;
        rw14.addReward(ItemCatalog2.createCoal(EnemyFactory.randomPercentInRange(1, 10)));
        rw14.addRewardWithChance(ItemCatalog2.createIronOre(EnemyFactory.randomPercentInRange(1, 10)), 30);
        rw14.addRewardWithChance(ItemCatalog2.createLavidGem(EnemyFactory.randomPercentInRange(1, 10)), 30);
        ogp3.add(rw14);

        EnemyGroup boss2 = new EnemyGroup();

        // Afuyg: level 24 boss, aiCleverness 80, with health and mana of (int)(1100*1.3) = 1430.
        // Armor is (int)(70*1.3) = 91 in both schools, magic damage is 140 scaled by 1.2, and it
        // has nine learned skills.
        Combatant trasting = new Combatant("afuyg_the_thorch_spirit", "Afuyg The Torch Spirit", 24);

        trasting.setBoss(true);
        trasting.setBaseMagicDamageBonus((int) (140 * 1.2));
        trasting.setAiCleverness(80);
        trasting.setMaxHealthOverridden((int) (1100 * 1.3));
        trasting.setMaxManaOverridden((int) (1100 * 1.3));
        trasting.setBasePhysicalArmorBonus((int) (70 * 1.3));
        trasting.setBaseMagicArmorBonus((int) (70 * 1.3));


        trasting.learnSkill(MovePresets.createSmokeForm());
        trasting.learnSkill(MovePresets.createSmokescreenMove());
        trasting.learnSkill(MovePresets.createSpiritFlame());
        trasting.learnSkill(MovePresets.createFlameWhipMove());
        trasting.learnSkill(MovePresets.createEruption());
        trasting.learnSkill(MovePresets.createInvokePhoenix());
        trasting.learnSkill(MovePresets.createHellfire());
        trasting.learnSkill(MovePresets.createMarkTraps());
        trasting.learnSkill(MovePresets.createFireball());

        boss2.addEnemy(trasting);


        ogp3.add(boss2);

        // Final reward with requiredCount 1. The ring of reaction and the inline Lifegiver come at
        // chance 2 and the leggings and shoulderwraps at chance 20. A locked chest and ten iron
        // ore are added without a chance.
        RewardGroup rwg2 = new RewardGroup();
        rwg2.requiredCount = 1;
        rwg2.addRewardWithChance(ItemCatalog2.ringOfReaction(), 2);

        // Lifegiver is built inline as a level 25 epic accessory with +400 health and a
        // description, rather than taken from ItemCatalog2.
        Equipment lifegiver = new Equipment(R.drawable.ring_11,
                "Lifegiver", "Accessory", 25);
        lifegiver.setEpic();
        lifegiver.setBonusHealth(400);
        lifegiver.setDescription("By putting this ring on your finger you immediately feel younger.");

        rwg2.addRewardWithChance(lifegiver, 2);

        rwg2.addRewardWithChance(ItemCatalog2.createWarpedPlateLeggings(), 20);
        rwg2.addRewardWithChance(ItemCatalog2.createDoomFireShoulderwraps(), 20);
        rwg2.addReward(ItemCatalog2.createGlowingChestLocked());

        rwg2.addReward(ItemCatalog2.createIronOre(10));

        ogp3.add(rwg2);

        // Nesting is assembled from the inside out. ogp3 becomes cg3's deeper option and cg3 is
        // appended to ogp2. ogp2 becomes cg2's option and cg2 is appended to ogp. ogp becomes
        // cg1's option, and only cg1 is added to the quest, so each deeper path ends at the next
        // exit.
        cg3.addOption("Go deeper and risk it!", R.drawable.go_deeper, ogp3);


        ogp2.add(cg3);

        cg2.addOption("Go deeper and risk it!", R.drawable.go_deeper, ogp2);


        ogp.add(cg2);

        cg1.addOption("Go deeper and risk it!", R.drawable.go_deeper, ogp);

        q.addGroup(cg1);

        return q;
    }

    /**
     * Returns a new area for type. The player is used only by indices 25, 26 and 27. Every index
     * from 0 to 28 has a case, and any other value, negative ones included, reaches the Gloomhide
     * default.
     */
    @Override
    public Quest createArea(Player player) {
        // Case numbers do not follow the order of the private builders: 0 is The Beast and 2 is
        // the castle's first floor. Cases 13, 23, 24, 26, 27 and 28 build their quests inline.
        switch (type) {
            case 0: {
                return createTheBeastQuest();
            }
            case 1: {
                return createSilentRiverQuest();
            }
            case 2: {
                return createGloomyCastleQuest();
            }
            case 3: {
                return createDarkGardenQuest();
            }
            case 4: {
                return createMoldyHillsQuest();
            }
            case 5: {
                return buildWailingThicketQuest();
            }
            case 6: {
                return buildLuringVoiceQuest();
            }
            case 7: {
                return buildGlowingReachOneQuest();
            }
            case 8: {
                return buildGlowingReachTwoQuest();
            }
            case 9: {
                return buildGlowingReachThreeQuest();
            }
            case 10: {
                return addGlowingReach();
            }
            case 11: {
                return addDogGroveVale();
            }
            case 12: {
                return addReturningToDogGroveVale();
            }


            case 13: {
                // Index 13, the castle's second floor: one fight whose rewards come from
                // attachAbility. quest.addGroup is called only with the returned reward group.
                Quest quest = new Quest(R.drawable.quest_black_castle, "Gloomy Castle - Second Floor");
                quest.artwork = R.drawable.artwork_quest_golden_dungeon_1;

                EnemyGroup enemies = new EnemyGroup();

                // Ranger Skeleton at level 3: health 135*2 = 270, mana 200*2 = 400, and physical
                // bonus 36/2 = 18 by integer division. It carries a light bow in the "Weapon"
                // equipment slot and learns five skills.
                Combatant rangerSkeleton = new Combatant("skeleton_6", "Ranger Skeleton", 3);

                rangerSkeleton.getEquipment().put("Weapon", ItemCatalog2.createLightBow());

                rangerSkeleton.setMaxHealthOverridden(135 * 2);
                rangerSkeleton.setMaxManaOverridden(200 * 2);
                rangerSkeleton.setBasePhysicalDamageBonus(36 / 2);

                rangerSkeleton.learnSkill(ArenaPresets.createFrostArrowMove2());
                rangerSkeleton.learnSkill(ArenaPresets.createVenomArrow());
                rangerSkeleton.learnSkill(ArenaPresets.createAim());
                rangerSkeleton.learnSkill(ArenaPresets.createBashMove());
                rangerSkeleton.learnSkill(Skills.createSpiderlingSkill());

                CollectibleLootTable dropTable = new CollectibleLootTable();
                dropTable.addItem(ItemCatalog2.createSkeletonHand(2));
                dropTable.weight = 1;
                rangerSkeleton.addDropTable(dropTable);
                enemies.addEnemy(rangerSkeleton);

                enemies.addEnemy(EnemyFactory.createBashingSkeleton());

                RewardGroup rewards = GameUtils.attachAbility(quest, enemies);
                rewards.requiredCount = 1;
                rewards.addReward(ItemCatalog2.createRewardBundle(3));
                quest.addGroup(rewards);

                return quest;
            }

            case 14: {
                return addCraghornEntrance();
            }

            case 15: {
                return buildWarriorDistrict();
            }


            case 16: {
                return buildOccultistDistrict();
            }

            case 17: {
                return buildMageDistrict();
            }


            case 18: {
                return buildRiftwalking();
            }

            case 19: {
                return buildFoulMireEntrance();
            }

            case 20: {
                return buildBlackWillowLane();
            }

            case 21: {
                return buildGhostValley();
            }

            case 22: {
                return buildUndergroundWorkshop();
            }

            case 23: {
                // Index 23. The fight against Rataka uses a third helper,
                // GameUtils.attachEnemyGroup, in the same take, fill, then add pattern as
                // attachEffect and appendEnemyGroup.
                Quest quest = new Quest(R.drawable.underground_workshop,
                        "The room of 'R'");
                quest.artwork = R.drawable.artwork_quest_haunted_woods_1;

                ArrayList<Entity> dialogue = new ArrayList<>();
                dialogue.add(new Entity(R.drawable.question_mark, "Encounter",
                        "You approach the door marked with 'R'. As you reach for the door knob it, the door busts open revealing a tiny but insanely angry goblin."));
                dialogue.add(new Entity(R.drawable.rataka, "Rataka", "ARGH! It looks like the saying is true after all..."));
                dialogue.add(new Entity(R.drawable.rataka, "Rataka", "If you want to do something, do it yourself!"));

                EnemyGroup enemies = GameUtils.attachEnemyGroup(quest,
                        SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.rataka, "Rataka",
                        "I will be my own bodyguard... PREPARE TO DIE, INTRUDER!",
                        dialogue, dialogue));

                // Rataka: level 23 boss, aiCleverness 90, sword damage (int)(140*1.1) = 154, and
                // health and mana of (int)(1100*1.5) = 1650. Armor is 70 scaled by 1.4 with
                // truncation. It has an execution starter and six learned skills, createDeathSkill
                // among them twice, and its drop table is left empty.
                Combatant rataka = new Combatant("rataka", "Rataka The Jeweler", 23);
                rataka.setBoss(true);
                rataka.setAiCleverness(90);
                rataka.makeSword((int) (140 * 1.1));
                rataka.addCombatStarterOverturner(Skills.createExecutionSkill());
                int healthAndMana = (int) (1100 * 1.5);
                rataka.setMaxHealthOverridden(healthAndMana);
                rataka.setMaxManaOverridden(healthAndMana);
                int armor = (int) (70 * 1.4);
                rataka.setBasePhysicalArmorBonus(armor);
                rataka.setBaseMagicArmorBonus(armor);

                rataka.learnSkill(Skills.createWarlordSkill());
                rataka.learnSkill(Skills.createPoisonSkill());
                rataka.learnSkill(Skills.createBloodSkill());
                rataka.learnSkill(Skills.createDeathSkill());
                rataka.learnSkill(Skills.createDeathSkill());
                rataka.learnSkill(Skills.createChillSkill());

                CollectibleLootTable dropTable = new CollectibleLootTable();
                rataka.addDropTable(dropTable);

                enemies.addEnemy(rataka);
                quest.addGroup(enemies);

                ArrayList<Entity> afterDialogue = new ArrayList<>();

                quest.addGroup(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark, "Encounter",
                        "After defeating Rataka, you can finally examine the thief's room in greater details.", afterDialogue, afterDialogue));

                RewardGroup rewards = new RewardGroup();
                // requiredCount 2 equals the two rewards, the room reward and the treasure.
                rewards.requiredCount = 2;
                rewards.addReward(ItemCatalog2.createThiefRoomReward());
                rewards.addReward(ItemCatalog2.createThiefRoomTreasure());
                quest.addGroup(rewards);

                return quest;
            }

            case 24: {
                // Index 24: trigger letter, two skeletons, a pick with selectableCount 2 from
                // three overturners, a zombie, the same pick again, and a skeleton with a zombie.
                // The reward group has requiredCount 1 against an inline bracer and a bundle of
                // two.
                Quest quest = new Quest(R.drawable.quest_swamplands, "Emerald Swamplands - Entrance");
                quest.artwork = R.drawable.artwork_quest_haunted_woods_1;
                Letter letter = new ArtifactItem(R.drawable.ic_mail_letter_transparent, "X", 0);
                letter.text =
                        "Alright. I think you may just be fit for the job.\n\n" +
                        "You should start looking for the lost Elementalist Artifacts at the Emerald Swamplands. " +
                        "My spies reported that those silly mages might have lost their beloved stones in that zone.";
                letter.postscript = "Sincerely, X";
                quest.trigger = letter;

                EnemyGroup skeletons = new EnemyGroup();
                skeletons.addEnemy(EnemyFactory.createBrittleSkeleton());
                skeletons.addEnemy(EnemyFactory.createReformedSkeleton());
                quest.addGroup(skeletons);

                OverturnerGroup firstOverturners = new OverturnerGroup();
                firstOverturners.selectableCount = 2;
                firstOverturners.addOverturner(Skills.createFlameSkill());
                firstOverturners.addOverturner(Skills.createShadowSkill());
                firstOverturners.addOverturner(Skills.createBurrowSkill());
                quest.addGroup(firstOverturners);

                EnemyGroup zombies = new EnemyGroup();
                zombies.addEnemy(EnemyFactory.createMireZombie());
                quest.addGroup(zombies);

                OverturnerGroup secondOverturners = new OverturnerGroup();
                secondOverturners.selectableCount = 2;
                secondOverturners.addOverturner(Skills.createFlameSkill());
                secondOverturners.addOverturner(Skills.createShadowSkill());
                secondOverturners.addOverturner(Skills.createBurrowSkill());
                quest.addGroup(secondOverturners);
                EnemyGroup finalEnemies = new EnemyGroup();
                finalEnemies.addEnemy(EnemyFactory.createRagingSkeleton());
                finalEnemies.addEnemy(EnemyFactory.createMireZombie());
                quest.addGroup(finalEnemies);

                RewardGroup rewards = new RewardGroup();
                rewards.requiredCount = 1;

                // Level 1 wrist equipment built inline with a single +1 physical armor stat atom.
                Equipment bracer = new Equipment(R.drawable.bracers_1, "Basic Bracer", "Wrist", 1);
                bracer.modifyStatAtom(StatTypes.physicalArmor, 1);
                rewards.addReward(bracer);
                rewards.addReward(ItemCatalog2.createRewardBundle(2));
                quest.addGroup(rewards);

                return quest;
            }

            case 25: {
                return buildStormstarMines(player);
            }

            //CRYSTAL LAKE DUNGEON
            case 26: {
                // Index 26, Crystal Lake: a locked dungeon in the same three-exit shape as
                // Stormstar Mines. Player steps from DamageCalculator.createPlayerStep are
                // inserted around the fights, and slot enemies come from coin flips. Rewards draw
                // counts from randomPercentInRange, and server-time remainders by 3 plus a
                // rollPercent check add optional groups.
                Quest quest = new Quest(R.drawable.raid_lake_ic, "Crystal Lake");
                quest.artwork = R.drawable.art_background_raid_lake;
                quest.locked = true;

                // One player step is added before the first fight and another after it, before the
                // first exit.
                quest.addGroup(DamageCalculator.createPlayerStep(player));

                EnemyGroup firstEnemies = new EnemyGroup();

                // Each slot is an independent coin flip between an aquatic anomaly and a fishman
                // warrior; every two-slot fight in this dungeon repeats the pattern.
                if (EnemyFactory.getRandom().nextBoolean()) {
                    firstEnemies.addEnemy(EnemyFactory.createAquaticAnomaly());
                } else {
                    firstEnemies.addEnemy(EnemyFactory.createFishmanWarrior());
                }

                if (EnemyFactory.getRandom().nextBoolean()) {
                    firstEnemies.addEnemy(EnemyFactory.createAquaticAnomaly());
                } else {
                    firstEnemies.addEnemy(EnemyFactory.createFishmanWarrior());
                }

                quest.addGroup(firstEnemies);

                quest.addGroup(DamageCalculator.createPlayerStep(player));

                // First exit. The leave option gets an empty list, and the deeper option is
                // attached at the end of the case.
                ChoiceGroup firstExit = new ChoiceGroup(
                        R.drawable.exit_to_light,
                        "You found an exit!", "You can leave this place now and take what you've found so far or you can take the risk to go further.\n\n" +
                        "Remember, if you die you lose everything.");

                firstExit.addOption("I'm done. Get out.", R.drawable.quest_complete, new ArrayList<>());

                ArrayList firstBranch = new ArrayList<>();

                EnemyGroup firstBranchEnemies = new EnemyGroup();

                if (EnemyFactory.getRandom().nextBoolean()) {
                    firstBranchEnemies.addEnemy(EnemyFactory.createAquaticAnomaly());
                } else {
                    firstBranchEnemies.addEnemy(EnemyFactory.createFishmanWarrior());
                }

                if (EnemyFactory.getRandom().nextBoolean()) {
                    firstBranchEnemies.addEnemy(EnemyFactory.createAquaticAnomaly());
                } else {
                    firstBranchEnemies.addEnemy(EnemyFactory.createFishmanWarrior());
                }

                firstBranch.add(firstBranchEnemies);

                RewardGroup firstBranchRewards = new RewardGroup();
                firstBranchRewards.requiredCount = 1;
                // Beast hide (1 to 10) is added without a chance. Reward charges (1 to 4) and the
                // glacid gem (1 to 10) each come at chance 30. Every trash reward group in this
                // dungeon repeats these lines.
                firstBranchRewards.addReward(ItemCatalog2.createMajesticBeastHide(EnemyFactory.randomPercentInRange(1, 10)));
                firstBranchRewards.addRewardWithChance(ItemCatalog2.createRewardCharges(EnemyFactory.randomPercentInRange(1, 4)), 30);
                firstBranchRewards.addRewardWithChance(ItemCatalog2.createGlacidGem(EnemyFactory.randomPercentInRange(1, 10)), 30);
                firstBranch.add(firstBranchRewards);

                // extra encounters rotate with the server time
                if (ServerTime.getCachedServerTime() % 3 == 0) {
                    // For a non-negative time exactly one of the three remainder-by-3 checks in
                    // this case holds. Remainder 0 adds road encounter 3 here, after the first
                    // reward. Remainder 1 adds road encounter 4 to the second branch, and
                    // remainder 2 adds road encounter 3 to firstBranch at a later point.
                    firstBranch.addAll(GameContentFactory.createRoadEncounter(3, player));
                }


                firstBranch.add(DamageCalculator.createPlayerStep(player));

                EnemyGroup secondBranchEnemies = new EnemyGroup();

                if (EnemyFactory.getRandom().nextBoolean()) {
                    secondBranchEnemies.addEnemy(EnemyFactory.createAquaticAnomaly());
                } else {
                    secondBranchEnemies.addEnemy(EnemyFactory.createFishmanWarrior());
                }

                if (EnemyFactory.getRandom().nextBoolean()) {
                    secondBranchEnemies.addEnemy(EnemyFactory.createAquaticAnomaly());
                } else {
                    secondBranchEnemies.addEnemy(EnemyFactory.createFishmanWarrior());
                }

                firstBranch.add(secondBranchEnemies);

                RewardGroup secondBranchRewards = new RewardGroup();
                secondBranchRewards.requiredCount = 1;
                secondBranchRewards.addReward(ItemCatalog2.createMajesticBeastHide(EnemyFactory.randomPercentInRange(1, 10)));
                secondBranchRewards.addRewardWithChance(ItemCatalog2.createRewardCharges(EnemyFactory.randomPercentInRange(1, 4)), 30);
                secondBranchRewards.addRewardWithChance(ItemCatalog2.createGlacidGem(EnemyFactory.randomPercentInRange(1, 10)), 30);
                firstBranch.add(secondBranchRewards);

                firstBranch.add(DamageCalculator.createPlayerStep(player));

                EnemyGroup zangramashGroup = new EnemyGroup();
                // Zangramash: level 24, aiCleverness 80, magic damage 140, and seven learned
                // skills with no drop table. Health and mana are 1100 scaled by 1.4 and armor is
                // 70 scaled by 1.2, both with truncation.
                Combatant zangramash = new Combatant("zangramash", "Zangramash", 24);

                int magicDamage = (int) (140 * 1.0); //BASED ON 140
                zangramash.setBaseMagicDamageBonus(magicDamage);

                zangramash.setAiCleverness(80);

                int healthAndMana = (int) (1100 * 1.4); //BASED ON 1100
                zangramash.setMaxHealthOverridden(healthAndMana);
                zangramash.setMaxManaOverridden(healthAndMana);

                int armor = (int) (70 * 1.2); //BASED ON 70
                zangramash.setBasePhysicalArmorBonus(armor);
                zangramash.setBaseMagicArmorBonus(armor);

                zangramash.learnSkill(ArenaPresets.createGeneralTaunt());
                zangramash.learnSkill(ArenaPresets.createBeastCharge());
                zangramash.learnSkill(MovePresets.createGreaterToxicBoltMove());

                zangramash.learnSkill(ArenaPresets.createThorns());
                zangramash.learnSkill(ArenaPresets.createHypnotizeSelfHarm());

                zangramash.learnSkill(ArenaPresets.createPoisonBubbleMove1());
                zangramash.learnSkill(ArenaPresets.createPoisonBubbleMove2());

                zangramashGroup.addEnemy(zangramash);

                firstBranch.add(zangramashGroup);

                RewardGroup zangramashRewards = new RewardGroup();
                zangramashRewards.requiredCount = 1;
                // requiredCount 1. The tiki comes only at chance 1. Ten cedar branches, four
                // golden leaves, six ice radishes and seven herb bundles are added without a
                // chance.
                zangramashRewards.addRewardWithChance(ItemCatalog2.createSwamplandsTiki(), 1);
                zangramashRewards.addReward(ItemCatalog2.createCedarBranch(10));
                zangramashRewards.addReward(ItemCatalog2.goldenLeaf(4));
                zangramashRewards.addReward(ItemCatalog2.iceRadish(6));
                zangramashRewards.addReward(ItemCatalog2.createHerbBundle(7));

                firstBranch.add(zangramashRewards);

                ChoiceGroup secondExit = new ChoiceGroup(
                        R.drawable.exit_to_light,
                        "You found an exit!", "You can leave this place now and take what you've found so far or you can take the risk to go further.\n\n" +
                        "Remember, if you die you lose everything.");

                secondExit.addOption("I'm done. Get out.", R.drawable.quest_complete, new ArrayList<>());

                ArrayList secondBranch = new ArrayList<>();

                EnemyGroup thirdBranchEnemies = new EnemyGroup();

                if (EnemyFactory.getRandom().nextBoolean()) {
                    thirdBranchEnemies.addEnemy(EnemyFactory.createAquaticAnomaly());
                } else {
                    thirdBranchEnemies.addEnemy(EnemyFactory.createFishmanWarrior());
                }

                if (EnemyFactory.getRandom().nextBoolean()) {
                    thirdBranchEnemies.addEnemy(EnemyFactory.createAquaticAnomaly());
                } else {
                    thirdBranchEnemies.addEnemy(EnemyFactory.createFishmanWarrior());
                }

                secondBranch.add(thirdBranchEnemies);

                secondBranch.add(DamageCalculator.createPlayerStep(player));

                // One rollPercent call is stored in roll, and a value of 97 or above adds the
                // Krithox groups. Although this check sits among the second branch's steps, its
                // four groups go into firstBranch. They land after the Zangramash rewards and
                // before secondExit, which is appended to firstBranch only near the end of the
                // case.
                long roll = EnemyFactory.rollPercent(player);

                if (roll >= 97) {
                    ArrayList<Entity> krithoxIntro = new ArrayList<>();

                    firstBranch.add(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark, "Encounter", "All of a sudden from the murky depths a horrific creature with endless arms glimpsed its next dinner.\n\n" +
                            "It is you.", krithoxIntro, krithoxIntro));

                    EnemyGroup krithoxGroup = new EnemyGroup();
                    // Krithox: level 24, flagged rare, aiCleverness 80, with seven learned skills.
                    // Physical damage is (int)(140*1.3) = 182, health and mana (int)(1100*1.6) =
                    // 1760, and armor 70 scaled by 1.2.
                    Combatant krithox = new Combatant("evil_squid", "Krithox The Old One", 24);

                    krithox.setRare(true);

                    int physicalDamage = (int) (140 * 1.3); //BASED ON 140
                    krithox.setBasePhysicalDamageBonus(physicalDamage);

                    krithox.setAiCleverness(80);

                    int krithoxHealthAndMana = (int) (1100 * 1.6); //BASED ON 1100
                    krithox.setMaxHealthOverridden(krithoxHealthAndMana);
                    krithox.setMaxManaOverridden(krithoxHealthAndMana);

                    int krithoxArmor = (int) (70 * 1.2); //BASED ON 70
                    krithox.setBasePhysicalArmorBonus(krithoxArmor);
                    krithox.setBaseMagicArmorBonus(krithoxArmor);

                    krithox.learnSkill(ArenaPresets.createNestParasiteMove());
                    krithox.learnSkill(ArenaPresets.beastCleansingMove());
                    krithox.learnSkill(ArenaPresets.createSquidTerrorMove());

                    krithox.learnSkill(ArenaPresets.createBloodHealing());
                    krithox.learnSkill(ArenaPresets.createHiding());

                    krithox.learnSkill(ArenaPresets.createBloodyBite());
                    krithox.learnSkill(ArenaPresets.createGeneralTaunt());

                    krithoxGroup.addEnemy(krithox);

                    firstBranch.add(krithoxGroup);

                    ArrayList<Entity> krithoxOutro = new ArrayList<>();

                    firstBranch.add(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark, "Encounter", "Your foe is dead, however its ancient and evil " +
                            "energies are still moving the creature's endless arms. From now on these energies are only serving you.", krithoxOutro, krithoxOutro));

                    RewardGroup krithoxRewards = new RewardGroup();
                    krithoxRewards.requiredCount = 1;
                    krithoxRewards.addReward(ItemCatalog2.createArmsOfKrithox());
                    firstBranch.add(krithoxRewards);
                }

                // Although created after the Krithox block, this reward goes into secondBranch,
                // after that branch's player step.
                RewardGroup thirdBranchRewards = new RewardGroup();
                thirdBranchRewards.requiredCount = 1;
                thirdBranchRewards.addReward(ItemCatalog2.createMajesticBeastHide(EnemyFactory.randomPercentInRange(1, 10)));
                thirdBranchRewards.addRewardWithChance(ItemCatalog2.createRewardCharges(EnemyFactory.randomPercentInRange(1, 4)), 30);
                thirdBranchRewards.addRewardWithChance(ItemCatalog2.createGlacidGem(EnemyFactory.randomPercentInRange(1, 10)), 30);
                secondBranch.add(thirdBranchRewards);

                EnemyGroup fourthBranchEnemies = new EnemyGroup();

                if (EnemyFactory.getRandom().nextBoolean()) {
                    fourthBranchEnemies.addEnemy(EnemyFactory.createAquaticAnomaly());
                } else {
                    fourthBranchEnemies.addEnemy(EnemyFactory.createFishmanWarrior());
                }

                if (EnemyFactory.getRandom().nextBoolean()) {
                    fourthBranchEnemies.addEnemy(EnemyFactory.createAquaticAnomaly());
                } else {
                    fourthBranchEnemies.addEnemy(EnemyFactory.createFishmanWarrior());
                }

                secondBranch.add(fourthBranchEnemies);

                // Residue 1 adds extra groups from GameContentFactory.createRoadEncounter with code 4, after the fourth trash
                // group and before the player step.
                if (ServerTime.getCachedServerTime() % 3 == 1) {
                    secondBranch.addAll(GameContentFactory.createRoadEncounter(4, player));
                }

                // This player step comes after any remainder-1 road groups and before the fourth
                // reward.
                secondBranch.add(DamageCalculator.createPlayerStep(player));

                RewardGroup fourthBranchRewards = new RewardGroup();
                fourthBranchRewards.requiredCount = 1;
                fourthBranchRewards.addReward(ItemCatalog2.createMajesticBeastHide(EnemyFactory.randomPercentInRange(1, 10)));
                fourthBranchRewards.addRewardWithChance(ItemCatalog2.createRewardCharges(EnemyFactory.randomPercentInRange(1, 4)), 30);
                fourthBranchRewards.addRewardWithChance(ItemCatalog2.createGlacidGem(EnemyFactory.randomPercentInRange(1, 10)), 30);
                secondBranch.add(fourthBranchRewards);

                ChoiceGroup thirdExit = new ChoiceGroup(
                        R.drawable.exit_to_light,
                        "You found an exit!", "You can leave this place now and take what you've found so far or you can take the risk to go further.\n\n" +
                        "Remember, if you die you lose everything.");

                thirdExit.addOption("I'm done. Get out.", R.drawable.quest_complete, new ArrayList<>());

                ArrayList thirdBranch = new ArrayList<>();

                EnemyGroup thirdExitEnemies = new EnemyGroup();

                if (EnemyFactory.getRandom().nextBoolean()) {
                    thirdExitEnemies.addEnemy(EnemyFactory.createAquaticAnomaly());
                } else {
                    thirdExitEnemies.addEnemy(EnemyFactory.createFishmanWarrior());
                }

                if (EnemyFactory.getRandom().nextBoolean()) {
                    thirdExitEnemies.addEnemy(EnemyFactory.createAquaticAnomaly());
                } else {
                    thirdExitEnemies.addEnemy(EnemyFactory.createFishmanWarrior());
                }

                thirdBranch.add(thirdExitEnemies);

                // Residue 2 appends more GameContentFactory.createRoadEncounter groups. The list targeted here is firstBranch.
                if (ServerTime.getCachedServerTime() % 3 == 2) {
                    // By this point firstBranch already ends with the Zangramash rewards and any
                    // Krithox groups, and secondExit has not yet been appended. With remainder 2,
                    // these road groups therefore play just before the second exit.
                    firstBranch.addAll(GameContentFactory.createRoadEncounter(3, player));
                }

                // thirdBranch runs in this order: fight, player step, the final enemy, then the
                // final rewards.
                thirdBranch.add(DamageCalculator.createPlayerStep(player));

                EnemyGroup finalEnemies = new EnemyGroup();

                // Final fight of the last deeper path: a single enemy from createBlazingFists.
                finalEnemies.addEnemy(EnemyFactory.createBlazingFists());

                thirdBranch.add(finalEnemies);

                RewardGroup finalRewards = new RewardGroup();
                finalRewards.requiredCount = 1;

                // A vellum built around a random item from ItemCatalog, marked rare and offered at
                // chance 10. The belt at chance 25 and the hood at chance 3 follow.
                ItemAbs vellum = ItemCatalog2.createVellum(ItemCatalog.randomItem());
                vellum.setRare();
                finalRewards.addRewardWithChance(vellum, 10);

                finalRewards.addRewardWithChance(ItemCatalog2.createAquaticBelt(), 25);
                finalRewards.addRewardWithChance(ItemCatalog2.createHoodOfDestruction(), 3);

                // Each class check is independent. A player matching several class lists gets one
                // randomly picked bracer from each matching list. A player matching none is
                // offered only the chance items and the locked chest. Picks use
                // GameUtils.pickRandom with EnemyFactory's random source.
                if (player.isAnyClassOf(DamageCalculator.assassinClasses())) {
                    List<ItemAbs> assassinBracers = new ArrayList<>();
                    assassinBracers.add(ItemCatalog2.createAssassinVambracesOne());
                    assassinBracers.add(ItemCatalog2.createAssassinVambracesTwo());
                    assassinBracers.add(ItemCatalog2.createEliteVambracesThree());
                    assassinBracers.add(ItemCatalog2.createEliteVambracesFour());
                    assassinBracers.add(ItemCatalog2.createEliteVambracesFive());
                    assassinBracers.add(ItemCatalog2.createEliteVambracesAssassin6());
                    assassinBracers.add(ItemCatalog2.createEliteVambracesAssassin7());
                    finalRewards.addReward(GameUtils.pickRandom(assassinBracers, EnemyFactory.getRandom()));

                }

                if (player.isAnyClassOf(DamageCalculator.warriorClasses())) {
                    List<ItemAbs> warriorBracers = new ArrayList<>();
                    warriorBracers.add(ItemCatalog2.createEliteVambracesWarrior());
                    warriorBracers.add(ItemCatalog2.createWarriorVambraces2());
                    warriorBracers.add(ItemCatalog2.createWarriorVambraces3());
                    warriorBracers.add(ItemCatalog2.createWarriorVambraces4());
                    warriorBracers.add(ItemCatalog2.createEliteVambracesWarrior5());
                    warriorBracers.add(ItemCatalog2.createEliteVambracesWarrior6());
                    warriorBracers.add(ItemCatalog2.createEliteVambracesWarrior7());
                    finalRewards.addReward(GameUtils.pickRandom(warriorBracers, EnemyFactory.getRandom()));
                }

                if (player.isAnyClassOf(DamageCalculator.elementalistClasses())) {
                    List<ItemAbs> elementalistBracers = new ArrayList<>();
                    elementalistBracers.add(ItemCatalog2.createEliteVambracesElementalist1());
                    elementalistBracers.add(ItemCatalog2.createEliteVambracesElementalist2());
                    elementalistBracers.add(ItemCatalog2.createEliteVambracesElementalist3());
                    elementalistBracers.add(ItemCatalog2.createEliteVambracesElementalist4());
                    elementalistBracers.add(ItemCatalog2.createEliteVambracesElementalist5());
                    elementalistBracers.add(ItemCatalog2.createEliteVambracesElementalist6());
                    elementalistBracers.add(ItemCatalog2.createEliteVambracesElementalist7());
                    finalRewards.addReward(GameUtils.pickRandom(elementalistBracers, EnemyFactory.getRandom()));
                }

                if (player.isAnyClassOf(DamageCalculator.hunterClasses())) {
                    List<ItemAbs> hunterBracers = new ArrayList<>();
                    hunterBracers.add(ItemCatalog2.createHunterVambraces());
                    hunterBracers.add(ItemCatalog2.createHunterVambracesTwo());
                    hunterBracers.add(ItemCatalog2.createEliteVambracesHunter3());
                    hunterBracers.add(ItemCatalog2.createEliteVambracesHunter4());
                    hunterBracers.add(ItemCatalog2.createEliteVambracesHunter5());
                    hunterBracers.add(ItemCatalog2.createEliteVambracesHunter6());
                    hunterBracers.add(ItemCatalog2.createEliteVambracesHunter7());
                    finalRewards.addReward(GameUtils.pickRandom(hunterBracers, EnemyFactory.getRandom()));
                }

                // The occultist list has five bracers, while the other four class lists have
                // seven.
                if (player.isAnyClassOf(DamageCalculator.occultistClasses())) {
                    List<ItemAbs> occultistBracers = new ArrayList<>();
                    occultistBracers.add(ItemCatalog2.createVambracesOccultist1());
                    occultistBracers.add(ItemCatalog2.createVambracesOccultist2());
                    occultistBracers.add(ItemCatalog2.createVambracesOccultist3());
                    occultistBracers.add(ItemCatalog2.createVambracesOccultist4());
                    occultistBracers.add(ItemCatalog2.eliteVambracesOccultist());
                    finalRewards.addReward(GameUtils.pickRandom(occultistBracers, EnemyFactory.getRandom()));
                }

                finalRewards.addReward(ItemCatalog2.createGlowingChestLocked());

                thirdBranch.add(finalRewards);
                // Inside-out nesting again. thirdBranch becomes thirdExit's option and thirdExit
                // ends secondBranch. secondBranch becomes secondExit's option and secondExit ends
                // firstBranch. firstBranch becomes firstExit's option, and only firstExit is added
                // to the quest.
                thirdExit.addOption("Go deeper and risk it!", R.drawable.go_deeper, thirdBranch);

                secondBranch.add(thirdExit);
                secondExit.addOption("Go deeper and risk it!", R.drawable.go_deeper, secondBranch);

                firstBranch.add(secondExit);
                firstExit.addOption("Go deeper and risk it!", R.drawable.go_deeper, firstBranch);


                quest.addGroup(firstExit);

                return quest;
            }

            case 27: {
                // Index 27, Red Rock Steppe: a locked dungeon in the three-exit shape. Most fights
                // are one guaranteed blood shaman plus a coin flip between a second shaman and a
                // tamed hyena; one fight is a fixed pair of shamans. A rollPercent window adds the
                // rare Norgal, and server-time remainders by 3 add road encounters.
                Quest quest = new Quest(R.drawable.red_rock_steppe, "Red Rock Steppe");
                quest.artwork = R.drawable.artwork_quest_blood;
                quest.locked = true;

                EnemyGroup enemies = new EnemyGroup();

                enemies.addEnemy(EnemyFactory.createOrcBloodShaman());

                if (EnemyFactory.getRandom().nextBoolean()) {
                    enemies.addEnemy(EnemyFactory.createOrcBloodShaman());
                } else {
                    enemies.addEnemy(EnemyFactory.createTamedHyena());
                }

                // The first fight goes through attachAbility. The returned RewardGroup adds raw
                // silk (1 to 10) without a chance, and arsic gems (1 to 5) and cedar rods (1 to
                // 10) each at chance 30. The same three lines recur in every trash reward of this
                // dungeon.
                RewardGroup rewards = GameUtils.attachAbility(quest, enemies);
                rewards.requiredCount = 1;

                rewards.addReward(ItemCatalog2.createRawSilk(EnemyFactory.randomPercentInRange(1, 10)));
                rewards.addRewardWithChance(ItemCatalog2.createArsicGem(EnemyFactory.randomPercentInRange(1, 5)), 30);
                rewards.addRewardWithChance(ItemCatalog2.createCedarRod(EnemyFactory.randomPercentInRange(1, 10)), 30);

                quest.addGroup(rewards);

                // The groups from GameContentFactory.createRoadEncounter with code 5 always run here, before the optional Norgal
                // fight and the first exit.
                quest.addGroups(GameContentFactory.createRoadEncounter(5, player));

                // Norgal appears only for a roll of exactly 50, 51 or 52, so a roll of 49 or 53
                // skips it. When taken, its intro fight, a dialogue and the legplates reward are
                // added to the main line before the first exit. Road encounter 5 is always added
                // before this check.
                long roll = EnemyFactory.rollPercent(player);

                if (roll == 50 || roll == 51 || roll == 52) {
                    ArrayList<Entity> norgalIntro = new ArrayList<>();

                    norgalIntro.add(new Entity(R.drawable.question_mark, "Encounter", "Your next foe is somewhat resembles the attributes of an Orc but its intellectual " +
                            "capacity and physical strength has been clearly twisted by some vile magic for the favor of the latter, turning the poor creature into a mindless killing machine."));

                    EnemyGroup norgalGroup = GameUtils.attachEnemyGroup(quest,
                            SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.norgal, "Norgal The Skullbreaker", "NORGAL IS HUNGRY! NORGAL SMASH YOUR HEAD!", norgalIntro, norgalIntro));
                    // Norgal: level 24, flagged rare, aiCleverness 80, with ten learned skills.
                    // Physical damage is 140 scaled by 1.2, health and mana are 1100 scaled by
                    // 1.7, and armor is (int)(70*1.3) = 91 in both schools.
                    Combatant norgal = new Combatant("norgal", "Norgal The Skullbreaker", 24);

                    norgal.setRare(true);

                    int physicalDamage = (int) (140 * 1.2); //BASED ON 140
                    norgal.setBasePhysicalDamageBonus(physicalDamage);

                    norgal.setAiCleverness(80);

                    int healthAndMana = (int) (1100 * 1.7); //BASED ON 1100
                    norgal.setMaxHealthOverridden(healthAndMana);
                    norgal.setMaxManaOverridden(healthAndMana);

                    int armor = (int) (70 * 1.3); //BASED ON 70
                    norgal.setBasePhysicalArmorBonus(armor);
                    norgal.setBaseMagicArmorBonus(armor);

                    norgal.learnSkill(ArenaPresets.createBloodyBite());
                    norgal.learnSkill(ArenaPresets.createBreakTrap());

                    norgal.learnSkill(ArenaPresets.createBloodHealing());
                    norgal.learnSkill(ArenaPresets.createNorgalBloodlust());

                    norgal.learnSkill(Skills.createGuardSkill());
                    norgal.learnSkill(Skills.createRoarSkill());

                    norgal.learnSkill(Skills.createVenomSkill());
                    norgal.learnSkill(Skills.createHealSkill());
                    norgal.learnSkill(MovePresets.buildHasteMoveSimple());

                    norgal.learnSkill(ArenaPresets.createGeneralTaunt());

                    norgalGroup.addEnemy(norgal);
                    quest.addGroup(norgalGroup);

                    ArrayList<Entity> norgalOutro = new ArrayList<>();

                    quest.addGroup(SpecialEffectsUtils.addEntityAndCreateGroup(R.drawable.question_mark, "Encounter", "Much to your surprise, the enemy's legplates were not damaged by " +
                            "your merciless blows. Remarkable blacksmithing work. It also suits you perfectly.", norgalOutro, norgalOutro));

                    RewardGroup norgalRewards = new RewardGroup();
                    norgalRewards.requiredCount = 1;
                    norgalRewards.addReward(ItemCatalog2.createBloodscaleLegplates());
                    quest.addGroup(norgalRewards);
                }


                // The first exit follows the main line and any Norgal groups.
                ChoiceGroup firstExit = new ChoiceGroup(
                        R.drawable.exit_to_light,
                        "You found an exit!", "You can leave this place now and take what you've found so far or you can take the risk to go further.\n\n" +
                        "Remember, if you die you lose everything.");

                firstExit.addOption("I'm done. Get out.", R.drawable.quest_complete, new ArrayList<>());

                ArrayList firstBranch = new ArrayList<>();

                EnemyGroup firstBranchEnemies = new EnemyGroup();

                firstBranchEnemies.addEnemy(EnemyFactory.createOrcBloodShaman());

                if (EnemyFactory.getRandom().nextBoolean()) {
                    firstBranchEnemies.addEnemy(EnemyFactory.createOrcBloodShaman());
                } else {
                    firstBranchEnemies.addEnemy(EnemyFactory.createTamedHyena());
                }
                firstBranch.add(firstBranchEnemies);

                RewardGroup firstBranchRewards = new RewardGroup();
                firstBranchRewards.requiredCount = 1;
                firstBranchRewards.addReward(ItemCatalog2.createRawSilk(EnemyFactory.randomPercentInRange(1, 10)));
                firstBranchRewards.addRewardWithChance(ItemCatalog2.createArsicGem(EnemyFactory.randomPercentInRange(1, 5)), 30);
                firstBranchRewards.addRewardWithChance(ItemCatalog2.createCedarRod(EnemyFactory.randomPercentInRange(1, 10)), 30);
                firstBranch.add(firstBranchRewards);

                // extra encounters rotate with the server time
                if (ServerTime.getCachedServerTime() % 3 == 0) {
                    firstBranch.addAll(GameContentFactory.createRoadEncounter(6, player));
                }

                EnemyGroup secondBranchEnemies = new EnemyGroup();

                secondBranchEnemies.addEnemy(EnemyFactory.createOrcBloodShaman());

                if (EnemyFactory.getRandom().nextBoolean()) {
                    secondBranchEnemies.addEnemy(EnemyFactory.createOrcBloodShaman());
                } else {
                    secondBranchEnemies.addEnemy(EnemyFactory.createTamedHyena());
                }

                firstBranch.add(secondBranchEnemies);

                RewardGroup secondBranchRewards = new RewardGroup();
                secondBranchRewards.requiredCount = 1;
                secondBranchRewards.addReward(ItemCatalog2.createRawSilk(EnemyFactory.randomPercentInRange(1, 10)));
                secondBranchRewards.addRewardWithChance(ItemCatalog2.createArsicGem(EnemyFactory.randomPercentInRange(1, 5)), 30);
                secondBranchRewards.addRewardWithChance(ItemCatalog2.createCedarRod(EnemyFactory.randomPercentInRange(1, 10)), 30);
                firstBranch.add(secondBranchRewards);

                EnemyGroup rataxGroup = new EnemyGroup();
                // Ratax: level 24, aiCleverness 80, with damage 140 in both schools and nine
                // learned skills. Health and mana are (int)(1100*1.1) = 1210 and armor is
                // (int)(70*1.1) = 77.
                Combatant ratax = new Combatant("ratax_the_skeleton", "Ratax The Fallen", 24);

                int rataxDamage = (int) (140 * 1.0); //BASED ON 140
                ratax.setBasePhysicalDamageBonus(rataxDamage);
                ratax.setBaseMagicDamageBonus(rataxDamage);
                ratax.setAiCleverness(80);

                int rataxHealthAndMana = (int) (1100 * 1.1); //BASED ON 1100
                ratax.setMaxHealthOverridden(rataxHealthAndMana);
                ratax.setMaxManaOverridden(rataxHealthAndMana);

                int rataxArmor = (int) (70 * 1.1); //BASED ON 70
                ratax.setBasePhysicalArmorBonus(rataxArmor);
                ratax.setBaseMagicArmorBonus(rataxArmor);

                ratax.learnSkill(Skills.createFrostSkill());
                ratax.learnSkill(Skills.createStormSkill());
                ratax.learnSkill(Skills.createEarthSkill());
                ratax.learnSkill(Skills.createRageSkill());
                ratax.learnSkill(Skills.createStealthSkill());
                ratax.learnSkill(Skills.createHuntSkill());
                ratax.learnSkill(Skills.createDrainSkill());
                ratax.learnSkill(Skills.createCleaveSkill());
                ratax.learnSkill(ArenaPresets.createGeneralTaunt());

                rataxGroup.addEnemy(ratax);

                firstBranch.add(rataxGroup);

                RewardGroup rataxRewards = new RewardGroup();
                rataxRewards.requiredCount = 1;
                // The pulsing bone count comes from randomPercentInRange(2, 7) and is added
                // without a chance. The breastplate comes only at chance 1.
                rataxRewards.addReward(ItemCatalog2.createPulsingBone(EnemyFactory.randomPercentInRange(2, 7)));
                rataxRewards.addRewardWithChance(ItemCatalog2.createBoneguardBreastplate(), 1);

                firstBranch.add(rataxRewards);

                ChoiceGroup secondExit = new ChoiceGroup(
                        R.drawable.exit_to_light,
                        "You found an exit!", "You can leave this place now and take what you've found so far or you can take the risk to go further.\n\n" +
                        "Remember, if you die you lose everything.");

                secondExit.addOption("I'm done. Get out.", R.drawable.quest_complete, new ArrayList<>());

                ArrayList secondBranch = new ArrayList<>();
                EnemyGroup thirdBranchEnemies = new EnemyGroup();

                // This is the only steppe fight with two fixed shamans and no coin flip.
                thirdBranchEnemies.addEnemy(EnemyFactory.createOrcBloodShaman());
                thirdBranchEnemies.addEnemy(EnemyFactory.createOrcBloodShaman());
                secondBranch.add(thirdBranchEnemies);

                RewardGroup thirdBranchRewards = new RewardGroup();
                thirdBranchRewards.requiredCount = 1;
                thirdBranchRewards.addReward(ItemCatalog2.createRawSilk(EnemyFactory.randomPercentInRange(1, 10)));
                thirdBranchRewards.addRewardWithChance(ItemCatalog2.createArsicGem(EnemyFactory.randomPercentInRange(1, 5)), 30);
                thirdBranchRewards.addRewardWithChance(ItemCatalog2.createCedarRod(EnemyFactory.randomPercentInRange(1, 10)), 30);

                secondBranch.add(thirdBranchRewards);

                EnemyGroup fourthBranchEnemies = new EnemyGroup();

                fourthBranchEnemies.addEnemy(EnemyFactory.createOrcBloodShaman());

                if (EnemyFactory.getRandom().nextBoolean()) {
                    fourthBranchEnemies.addEnemy(EnemyFactory.createOrcBloodShaman());
                } else {
                    fourthBranchEnemies.addEnemy(EnemyFactory.createTamedHyena());
                }

                secondBranch.add(fourthBranchEnemies);

                RewardGroup fourthBranchRewards = new RewardGroup();
                fourthBranchRewards.requiredCount = 1;
                fourthBranchRewards.addReward(ItemCatalog2.createRawSilk(EnemyFactory.randomPercentInRange(1, 10)));
                fourthBranchRewards.addRewardWithChance(ItemCatalog2.createArsicGem(EnemyFactory.randomPercentInRange(1, 5)), 30);
                fourthBranchRewards.addRewardWithChance(ItemCatalog2.createCedarRod(EnemyFactory.randomPercentInRange(1, 10)), 30);

                secondBranch.add(fourthBranchRewards);

                // Remainder 1 appends road encounter 7 after the fourth reward, before thirdExit
                // is appended to secondBranch. Remainder 0 adds road encounter 6 to firstBranch
                // earlier, and remainder 2 adds nothing in this case.
                if (ServerTime.getCachedServerTime() % 3 == 1) {
                    secondBranch.addAll(GameContentFactory.createRoadEncounter(7, player));
                }

                ChoiceGroup thirdExit = new ChoiceGroup(
                        R.drawable.exit_to_light,
                        "You found an exit!", "You can leave this place now and take what you've found so far or you can take the risk to go further.\n\n" +
                        "Remember, if you die you lose everything.");

                thirdExit.addOption("I'm done. Get out.", R.drawable.quest_complete, new ArrayList<>());

                ArrayList thirdBranch = new ArrayList<>();
                EnemyGroup thirdExitEnemies = new EnemyGroup();

                thirdExitEnemies.addEnemy(EnemyFactory.createOrcBloodShaman());

                if (EnemyFactory.getRandom().nextBoolean()) {
                    thirdExitEnemies.addEnemy(EnemyFactory.createOrcBloodShaman());
                } else {
                    thirdExitEnemies.addEnemy(EnemyFactory.createTamedHyena());
                }

                thirdBranch.add(thirdExitEnemies);


                RewardGroup thirdExitRewards = new RewardGroup();
                thirdExitRewards.requiredCount = 1;
                thirdExitRewards.addReward(ItemCatalog2.createRawSilk(EnemyFactory.randomPercentInRange(1, 10)));
                thirdExitRewards.addRewardWithChance(ItemCatalog2.createArsicGem(EnemyFactory.randomPercentInRange(1, 5)), 30);
                thirdExitRewards.addRewardWithChance(ItemCatalog2.createCedarRod(EnemyFactory.randomPercentInRange(1, 10)), 30);

                thirdBranch.add(thirdExitRewards);

                EnemyGroup bloodusGroup = new EnemyGroup();
                // Bloodus: level 24 boss, aiCleverness 80, with seven learned skills. Both damage
                // bonuses are 140 scaled by 1.9, health and mana are (int)(1100*1.6) = 1760, and
                // armor is 70 scaled by 1.4.
                Combatant bloodus = new Combatant("bloodus", "Bloodus", 24);
                bloodus.setBoss(true);

                int bloodusDamage = (int) (140 * 1.9); //BASED ON 140
                bloodus.setBaseMagicDamageBonus(bloodusDamage);
                bloodus.setBasePhysicalDamageBonus(bloodusDamage);

                bloodus.setAiCleverness(80);

                int bloodusHealthAndMana = (int) (1100 * 1.6); //BASED ON 1100
                bloodus.setMaxHealthOverridden(bloodusHealthAndMana);
                bloodus.setMaxManaOverridden(bloodusHealthAndMana);

                int bloodusArmor = (int) (70 * 1.4); //BASED ON 70
                bloodus.setBasePhysicalArmorBonus(bloodusArmor);
                bloodus.setBaseMagicArmorBonus(bloodusArmor);

                bloodus.learnSkill(ArenaPresets.createGeneralTaunt());
                bloodus.learnSkill(ArenaPresets.createRainOfHorror());

                bloodus.learnSkill(ArenaPresets.createBloodOffering());
                bloodus.learnSkill(ArenaPresets.createBloodShield());

                bloodus.learnSkill(ArenaPresets.createUnfocusedAggression());
                bloodus.learnSkill(ArenaPresets.createBloodusKiss());

                bloodus.learnSkill(Skills.createSunSkill());

                bloodusGroup.addEnemy(bloodus);

                thirdBranch.add(bloodusGroup);

                // requiredCount 1. Three armor pieces come at chance 20, the bloodcharm at 1 and
                // five vellums at 5 each. A locked chest is added without a chance.
                RewardGroup bloodusRewards = new RewardGroup();
                bloodusRewards.requiredCount = 1;
                bloodusRewards.addRewardWithChance(ItemCatalog2.createFanaticKilt(), 20);
                bloodusRewards.addRewardWithChance(ItemCatalog2.createDreamclothSash(), 20);
                bloodusRewards.addRewardWithChance(ItemCatalog2.createRidgeplatePauldrons(), 20);

                // Level 24 epic accessory built inline. Instead of stats it carries an overturner
                // from Skills.createOverturnerSkill, set through setOverturnerOnPreperationCast.
                Equipment bloodcharm = new Equipment(R.drawable.bloodcharm, "Bloodus' Bloodcharm",
                        "Accessory", 24);
                bloodcharm.setEpic();
                bloodcharm.setOverturnerOnPreperationCast(Skills.createOverturnerSkill());

                bloodusRewards.addRewardWithChance(bloodcharm, 1);

                {
                    // Each vellum is an Eatable from createBasicItem holding an Installable sigil.
                    // This one fits the offhand slot and adds 30 health.
                    Eatable healthVellum = ItemCatalog2.createBasicItem(R.drawable.vellum, "Vellum - Major Health");

                    Installable healthSigil = new Installable(R.drawable.sigil_major_health, "Major Health");
                    healthSigil.setOffhandSlot();
                    healthSigil.setBonusHealth(30);

                    healthVellum.setInstallable(healthSigil);

                    bloodusRewards.addRewardWithChance(healthVellum, 5);
                }

                {
                    Eatable healingVellum = ItemCatalog2.createBasicItem(R.drawable.vellum, "Vellum - Major Healing");

                    // Unlike the other four sigils, this one comes from b_2.d and gets
                    // setEnchantCustomTrigger(new CustomTrigger(16)) instead of a stat or slot.
                    // The Minor Healing vellum in createQuest(Player) is built the same way with
                    // 8.
                    Installable healingSigil = b_2.d(R.drawable.sigil_healing, "Major Healing");
                    healingSigil.setEnchantCustomTrigger(new CustomTrigger(16));

                    healingVellum.setInstallable(healingSigil);

                    bloodusRewards.addRewardWithChance(healingVellum, 5);
                }

                {
                    Eatable helmetVellum = ItemCatalog2.createBasicItem(R.drawable.vellum, "Vellum - Major Helmet Sigil");

                    // Sigil stats: the helmet sigil gives 14 physical armor in the helmet slot.
                    // The magic armor sigil gives 6 and the physical armor sigil gives 10, both in
                    // the general equipment slots.
                    Installable helmetSigil = new Installable(R.drawable.sigil_helmet, "Major Helmet Sigil");
                    helmetSigil.modifyStatAtom(StatTypes.physicalArmor, 14);
                    helmetSigil.setHelmetSlot();

                    helmetVellum.setInstallable(helmetSigil);

                    bloodusRewards.addRewardWithChance(helmetVellum, 5);
                }

                {
                    Eatable magicArmorVellum = ItemCatalog2.createBasicItem(R.drawable.vellum, "Vellum - Major Magic Armor");

                    Installable magicArmorSigil = new Installable(R.drawable.sigil_magic_armor, "Major Magic Armor");
                    magicArmorSigil.modifyStatAtom(StatTypes.magicArmor, 6);
                    magicArmorSigil.setGeneralEquipmentSlots();
                    magicArmorVellum.setInstallable(magicArmorSigil);

                    bloodusRewards.addRewardWithChance(magicArmorVellum, 5);
                }

                {
                    Eatable physicalArmorVellum = ItemCatalog2.createBasicItem(R.drawable.vellum, "Vellum - Major Physical Armor");

                    Installable physicalArmorSigil = new Installable(R.drawable.sigil_physical_armor, "Major Physical Armor");
                    physicalArmorSigil.modifyStatAtom(StatTypes.physicalArmor, 10);
                    physicalArmorSigil.setGeneralEquipmentSlots();

                    physicalArmorVellum.setInstallable(physicalArmorSigil);

                    bloodusRewards.addRewardWithChance(physicalArmorVellum, 5);
                }

                bloodusRewards.addReward(ItemCatalog2.createGlowingChestLocked());

                thirdBranch.add(bloodusRewards);
                thirdExit.addOption("Go deeper and risk it!", R.drawable.go_deeper, thirdBranch);

                secondBranch.add(thirdExit);
                secondExit.addOption("Go deeper and risk it!", R.drawable.go_deeper, secondBranch);

                firstBranch.add(secondExit);
                firstExit.addOption("Go deeper and risk it!", R.drawable.go_deeper, firstBranch);


                quest.addGroup(firstExit);

                return quest;
            }

            case 28: {
                // Index 28: four piglets, a pick with selectableCount 2 from three overturners,
                // the crazed hunter, and thirty pig hides against requiredCount 1.
                Quest quest = new Quest(R.drawable.quest_swamplands, "Emerald Swamplands - Pig Dunes");
                quest.artwork = R.drawable.artwork_quest_haunted_woods_1;
                EnemyGroup piglets = new EnemyGroup();
                piglets.addEnemy(EnemyFactory.createSwampPiglet());
                piglets.addEnemy(EnemyFactory.createSwampPiglet());
                piglets.addEnemy(EnemyFactory.createSwampPiglet());
                piglets.addEnemy(EnemyFactory.createSwampPiglet());
                quest.addGroup(piglets);

                OverturnerGroup overturners = new OverturnerGroup();
                overturners.selectableCount = 2;
                overturners.addOverturner(Skills.createFlameSkill());
                overturners.addOverturner(Skills.createShadowSkill());
                overturners.addOverturner(Skills.createBurrowSkill());
                quest.addGroup(overturners);

                EnemyGroup hunters = new EnemyGroup();
                hunters.addEnemy(EnemyFactory.createCrazedHunter());
                quest.addGroup(hunters);

                RewardGroup rewards = new RewardGroup();
                rewards.requiredCount = 1;
                rewards.addReward(ItemCatalog2.createPigHide(30));
                quest.addGroup(rewards);

                return quest;
            }

            // Default for any unmatched index: the Gloomhide boss at level 4 with 400 health and
            // mana, +2 physical damage, aiCleverness 100 and four learned skills. It is followed
            // by a reward group whose requiredCount 2 equals its two rewards.
            default: {
                Quest quest = new Quest(R.drawable.quest_swamplands, "Emerald Swamplands");
                quest.setDescription("Gloomhides's Cave");
                quest.artwork = R.drawable.artwork_quest_haunted_woods_1;
                EnemyGroup enemies = new EnemyGroup();
                Combatant gloomhide = new Combatant("gloomhide", "Gloomhide", 4);
                gloomhide.setBoss(true);
                gloomhide.setAiCleverness(100);
                gloomhide.setMaxHealthOverridden(400);
                gloomhide.setMaxManaOverridden(400);
                gloomhide.setBasePhysicalDamageBonus(2);
                gloomhide.learnSkill(ArenaPresets.createAcidGraspMove());
                gloomhide.learnSkill(ArenaPresets.createMaul2CdMove());
                gloomhide.learnSkill(ArenaPresets.createBeastCharge());
                gloomhide.learnSkill(ArenaPresets.createBeastRestingMove());
                // Two drop tables. In the weighted one, fangs and fur get 50 each and venison gets
                // 25, half their weight. The separate unweighted table holds only the hoof.
                CollectibleLootTable commonDrops = new CollectibleLootTable();
                commonDrops.addItemWithWeight(ItemCatalog2.createSmallAnimalFang(2), 50);
                commonDrops.addItemWithWeight(ItemCatalog2.createSmallFur(), 50);
                commonDrops.addItemWithWeight(ItemCatalog2.venison(), 25);
                gloomhide.addDropTable(commonDrops);
                CollectibleLootTable hoofDrop = new CollectibleLootTable();
                hoofDrop.addItem(ItemCatalog2.createHoof());
                gloomhide.addDropTable(hoofDrop);
                gloomhide.setCombatTip("Use Regenerative Balm to remove Wounds from you.");
                enemies.addEnemy(gloomhide);
                quest.addGroup(enemies);
                RewardGroup rewards = new RewardGroup();
                rewards.requiredCount = 2;
                rewards.addReward(ItemCatalog2.createSmallFur(3));
                rewards.addReward(ItemCatalog2.createRewardBundle(3));
                quest.addGroup(rewards);
                return quest;
            }
        }
    }
	
	/**
	 * Returns a Quest2 errand for type. Each case sets a target reward and one or more
	 * requirements: required items, a tool-use goal, a crafting level, a crafted quality or a
	 * minimum amount of money. Indices 8 and 13 have no case, so they and any other unmatched
	 * value reach Greenmich's request in default. Case 7 returns straight from a conditional
	 * expression, so it cannot fall through into case 9.
	 */
	@Override
	public Quest2 createQuest(Player player) {
		switch (type) {
		case 0:
			// createDescribedItem takes a title and a description and returns the Quest2, which is
			// then given its target and requirement. Cases that call new Quest2 instead set a
			// description themselves where they have one.
			Quest2 q0 = GameUtils.createDescribedItem("Plundering the Plunderers", "Steal back what was stolen.");
			q0.target = ItemCatalog2.createResourcesRucksack(1);
			q0.addRequiredItem(ItemCatalog2.createSilverChalice(5));
			return q0;
		case 1:
			// Crash-course errands (cases 1, 14, 16 and 17) take their title from b_2.n with the
			// player's second class and the suffix. The target is ArenaPresets.findMoveByIndex for
			// that class. Index 3 here asks for getLevelItems(5), index 2 for level 4 and index 1
			// for level 3. Index 5 in case 14 asks for 2000 money instead.
			Quest2 q15 = new Quest2(com.google.android.gms.internal.ads.b_2.n(player.getClazzSecond(), " crash course"));
			q15.target = ArenaPresets.findMoveByIndex(3, player.getClazzSecond());
			q15.addRequiredItems(ArenaPresets.getLevelItems(5, player));
			
			return q15;
		case 2:
			Quest2 q1 = GameUtils.createDescribedItem("Basics of Cooking", "It shouldn't be hard to get these if you mess around a little with Cooking.");
			q1.target = ItemCatalog2.createCookingResourcesBag(3);
			q1.addRequiredItem(DamageCalculator.createBasicCookedFood(4));
			return q1;
		case 3:
			Quest2 q2 = new Quest2("Explore the Goblin Hideout");
			q2.target = DamageCalculator.createExplorationReward();
			// addToolUse receives 200, the step resource from GameState, the map identifier string
			// and the name shown to the player.
			q2.addToolUse(200, GameState.stepResource(), "MAP_ID_28", "the Goblin Hideout");
			return q2;
		case 4:
			Quest2 q3 = GameUtils.createDescribedItem("Rations", "Cook and deliver a meal made from Venison, Rice and Corn.");
			q3.target = ItemCatalog2.createCookingResourcesBag(2);
			q3.addRequiredItem(DamageCalculator.createRationsMeal());
			
			return q3;
		case 5:
			Quest2 q4 = GameUtils.createDescribedItem("Feeding The Risen Pigs", "Make Risen food from Skeleton Hand and Zombie Hand.");
			
			q4.target = ItemCatalog2.createUnholyOrbCache(2);
			q4.addRequiredItem(DamageCalculator.createRisenFood(5));
			return q4;
		case 6:
			Quest2 q5 = new Quest2("Occultist: Tomes");
			q5.setIcon(R.drawable.school_type_occultist);
			q5.setDescription("Show your prominent weapon crafting skills to learn how to make Tomes.");
			// The target is built inline: a crafting book limited to one, not sellable, that
			// unlocks the WEAPON_SMITH_TOME category. The errand requires crafted quality 1 and
			// minMoney 150 instead of items.
			Eatable tomeBook = ItemCatalog2.createBasicConsumable(R.drawable.book_crafting, "Crafting Book: Tomes");
			tomeBook.setMaxQuantity(1);
			tomeBook.setSellable(false);
			tomeBook.setWeaponCraftingCategoryUnlock("WEAPON_SMITH_TOME");
			q5.target = tomeBook;
			q5.craftedQuality = 1;
			q5.minMoney = 150;
			return q5;
		case 7:
			// The variant is chosen from the player's name. String.hashCode can be negative and
			// Java's % keeps the dividend's sign, so the remainder ranges from -3 to 3. Remainder
			// 1 gives the thorns elixir version and 2 the H(2) version; 0, 3 and every negative
			// remainder give the G0 version. For example, a hash of 10 gives 2 and a hash of -7
			// gives -3. The same name always maps to the same variant.
			return player.getName().hashCode() % 4 == 0 ? GameContentFactory.createCraftingQuest(
					R.drawable.alchemy_quest_icon, 
					GameContentFactory.G0(),
					ItemCatalog2.alchemyResources() 
					) :
					player.getName().hashCode() % 4 == 1 ? GameContentFactory.createCraftingQuest(
						R.drawable.alchemy_quest_icon, 
						GameContentFactory.createThornsElixir(2),
						ItemCatalog2.alchemyResources(3) 
						) 
					: player.getName().hashCode() % 4 == 2 ? GameContentFactory.createCraftingQuest(
						R.drawable.alchemy_quest_icon, 
						GameContentFactory.H(2),
						ItemCatalog2.alchemyResources(3) 
						) : GameContentFactory.createCraftingQuest(
						R.drawable.alchemy_quest_icon, 
						GameContentFactory.G0(),
						ItemCatalog2.alchemyResources() 
					);

		case 9:
			Quest2 q6 = new Quest2("The Blacksmith's Request");
			// The description reads the name from a separate bronzeBar() call, while the twenty
			// required bars come from another call.
			q6.setDescription("Collect some " + ItemCatalog2.bronzeBar().getName() + " for us.");
			q6.target = ItemCatalog2.createRunicChest();
			q6.addRequiredItem(ItemCatalog2.bronzeBar(20));
			return q6;
		case 10:
			Quest2 q7 = new Quest2("The Tannery's Request");
			q7.setDescription("Collect some " + ItemCatalog2.createBeastHide().getName() + " for us.");
			q7.target = ItemCatalog2.createRuggedLeather(10);
			q7.addRequiredItem(ItemCatalog2.createBeastHide(2));
			return q7;
		case 11:
			Quest2 q8 = GameUtils.createDescribedItem("The Cook's Request", "Collect some Winter Root for us.");
			// The target is a vellum holding a healing sigil from b_2.d with CustomTrigger(8); ten
			// winter roots are required.
			Eatable vellum = ItemCatalog2.createBasicConsumable(R.drawable.vellum, "Vellum - Minor Healing");
			Installable healingSigil = com.google.android.gms.internal.ads.b_2.d(R.drawable.sigil_healing, "Minor Healing");
			healingSigil.setEnchantCustomTrigger(new CustomTrigger(8));
			vellum.setInstallable(healingSigil);
			q8.target = vellum;
			q8.addRequiredItem(ItemCatalog2.createWinterRoot(10));
			return q8;
		case 12:
			Quest2 q9 = GameUtils.createDescribedItem("Craftsmanship", "Hone your crafting skills.");
			// The target follows the player's unlocked armor categories: the helmet book until
			// helmets are unlocked, then the gloves book, then a resources rucksack. For example,
			// a player with helmets but not gloves gets the gloves book. Crafted quality 1 is the
			// only requirement.
			if (!player.getArmorCraftingCategoriesUnlocked().contains("ARMOR_SMITH_HELMET")) {
				q9.target = ItemCatalog2.createHelmetCraftingBook();
			} else if (!player.getArmorCraftingCategoriesUnlocked().contains("ARMOR_SMITH_GLOVES")) {
				q9.target = ItemCatalog2.createGlovesCraftingBook();
			} else {
				q9.target = ItemCatalog2.createResourcesRucksack();
			}
			q9.craftedQuality = 1;
			return q9;
		case 14:
			Quest2 q12 = new Quest2(com.google.android.gms.internal.ads.b_2.n(player.getClazzSecond(), " crash course"));
			q12.target = ArenaPresets.findMoveByIndex(5, player.getClazzSecond());
			q12.minMoney = 2000;
			return q12;
		case 15:
			Quest2 q13 = new Quest2("The Lost Bag");
			q13.setDescription("Look for the " + ItemCatalog2.createLostWinterPurse().getDisplayName() + " in the Black Ice Forest.");
			q13.target = ItemCatalog2.createRedArcaneSpark();
			q13.addRequiredItem(ItemCatalog2.createLostWinterPurse());
			return q13;
		case 16:
			Quest2 q14 = new Quest2(com.google.android.gms.internal.ads.b_2.n(player.getClazzSecond(), " crash course"));
			q14.target = ArenaPresets.findMoveByIndex(2, player.getClazzSecond());
			q14.addRequiredItems(ArenaPresets.getLevelItems(4, player));
			return q14;
		case 17:
			Quest2 q16 = new Quest2(com.google.android.gms.internal.ads.b_2.n(player.getClazzSecond(), " crash course"));
			q16.target = ArenaPresets.findMoveByIndex(1, player.getClazzSecond());
			q16.addRequiredItems(ArenaPresets.getLevelItems(3, player));
			return q16;
		case 18:
			Quest2 q17 = new Quest2("Buy a Fame Cup with Honor currency");
			q17.target = ItemCatalog2.createTannedLeather(20);
			q17.addRequiredItem(ItemCatalog2.createFameCup());
			return q17;
		case 19:
			Quest2 q18 = new Quest2("Acquiring Resources");
			// Unlike the crash courses, this errand uses the player's first class and
			// ArenaPresets.getClassMove, and requires the level items of 4.
			q18.target = ArenaPresets.getClassMove(4, player.getClazzFirst());
			q18.addRequiredItems(ArenaPresets.getLevelItems(4, player));
			return q18;
		case 20:
			Quest2 q19 = GameUtils.createDescribedItem("Crafting Weapon", "Advance your Weapon crafting Level by crafting weapons.");
			q19.target = ItemCatalog2.createGreenArcaneSpark();
			// The only requirement is weapon smith level 3; case 21 mirrors it with armor smith
			// level 3.
			q19.weaponSmithLevel = 3;
			return q19;
		case 21:
			Quest2 q20 = GameUtils.createDescribedItem("Crafting Equipment", "Advance your Armor crafting Level by crafting equipment.");
			q20.target = ItemCatalog2.createPurpleArcaneSpark();
			q20.armorSmithLevel = 3;
			return q20;
		case 22:
			Quest2 q21 = GameUtils.createDescribedItem("The Cook's Request", "Collect some Corn for us.");
			q21.target = ItemCatalog2.createInfusedCopperBar(10);
			q21.addRequiredItem(ItemCatalog2.createCorn(5));
			return q21;
		case 23:
			Quest2 q22 = GameUtils.createDescribedItem("The Cook's Request", "Collect some Broccoli for us.");
			q22.target = ItemCatalog2.createStepsResourceUpgradeII();
			q22.addRequiredItem(ItemCatalog2.broccoli(5));
			return q22;
		case 24:
			Quest2 q23 = GameUtils.createDescribedItem("The Aviary's Request", "Collect an adult Vimpus for us.");
			q23.target = ItemCatalog2.createNovicePants();
			q23.addRequiredItem(ItemCatalog2.createVimpusConsumable());
			return q23;
		default:
			Quest2 q = new Quest2("Greenmich's Request");
			q.setIcon(R.drawable.greenmich);
			q.setDescription("I would need some brainstorming booster for my next invention.");
			q.target = ItemCatalog2.createElegantSilkCloak();
			// The required item is built inline as a level 1 collectible with its own description,
			// and the cloak is the target.
			Collectible vo = ItemCatalog2.createLeveledItem(R.drawable.seance_jar, "Goblin Seance Jar", 1);
			vo.setDescription("Collection of various scents used for Goblin Invention Rituals.");
			q.addRequiredItem(vo);
			return q;
		}
		
	}

	/**
	 * Bounty errands. Each case titles the quest 'Wanted', sets a target reward and registers one
	 * kill of a factory-built enemy through addEnemy with the context and a count of 1. Only 26,
	 * 27 and 28 have cases. Any other index yields the Samson bounty, the same factory enemy as
	 * the Warrior District's first fight.
	 */
	@Override
	public Quest2 createQuest(Context context) {
		switch (type) {
		case 26:
			Quest2 q26 = new Quest2("Wanted");
			q26.target = ItemCatalog2.createDragonCurrency();
			q26.addEnemy(context, EnemyFactory.createUngvara(), 1);
			return q26;
		case 27:
			Quest2 q27 = new Quest2("Wanted");
			q27.target = ItemCatalog2.createYellowArcaneSpark(1);
			// Gargalgug comes from the same factory call used for the boss of Ghost Valley, area
			// index 21.
			q27.addEnemy(context, EnemyFactory.createGargalgug(), 1);
			return q27;
		case 28:
			Quest2 q28 = new Quest2("Wanted");
			q28.target = ItemCatalog2.createVellumMinorHealth(2);
			q28.addEnemy(context, EnemyFactory.createGraveyardWraith(), 1);
			return q28;
		default:
			Quest2 q25 = new Quest2("Wanted");
			q25.target = ItemCatalog2.pickaxeUpgrade();
			q25.addEnemy(context, EnemyFactory.createSamsonTheGigantic(), 1);
			return q25;
		
		}
		
	}

}
