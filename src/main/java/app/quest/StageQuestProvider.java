/*
 * Builds game content from a single stage number that is fixed when the object is created.
 * createQuest maps the stage to a Quest2 and sets its target, which may be an item, a class move
 * or, for stage 11, a race's monsters. Each quest also gets one kind of requirement: items to hand
 * in, a crafting level, a crafted quality or a crafting category. createArea builds a Quest from a
 * repeating shape of enemy group, skill-choice group, enemy group, skill-choice group, enemy group
 * and reward group. The Player argument is read only by createQuest, in stages 4, 11, 16, 17 and
 * 26; createArea ignores it.
 */
package app.quest;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;

import app.ads.resolve.RaceCatalog;
import app.arena.presets.ArenaPresets;
import app.arena.spawn.EnemyFactory;
import app.items.ItemCatalog2;
import app.quest2.EnemyGroup;
import app.quest2.OverturnerGroup;
import app.quest2.Quest;
import app.quest2.Quest2;
import app.quest2.RewardGroup;
import app.support.GameUtils;

import app.mail.ArtifactItem;
import app.mail.Letter;

import util.Skills;

/**
 * One instance serves both provider interfaces, so the same stage value drives both the quest and
 * the area it returns.
 */
public final class StageQuestProvider implements AreaProvider, QuestProvider {

    /**
     * The stage is public and final, so it cannot change after construction. createQuest has cases
     * for 3 to 20, 22, 23 and 25 to 28; any other value, including 0, 1, 2, 21, 24, negatives and
     * anything above 28, takes its default. createArea tells apart only 0 and everything else.
     */
    public final int stage;

    public StageQuestProvider(int stage) {
        this.stage = stage;
    }

    @Override
    public final Quest2 createQuest(Player heroes) {
        // Every case returns from inside its own block, so no case falls through into the next
        // one. The stage number, not the title, is what picks a quest, because several titles
        // repeat.
        switch (stage) {
            case 3: {
                // The helper sets the title and description in one call. Cases that use the Quest2
                // constructor instead either call setDescription themselves or have no
                // description.
                Quest2 quest = GameUtils.createDescribedItem("The Botany's Request", "Collect some Glocium for us.");
                quest.target = ItemCatalog2.createInfusedCopperBar(10);
                quest.addRequiredItem(ItemCatalog2.createSpiritShard(8));
                return quest;
            }
            case 4: {
                Quest2 quest = new Quest2("Acquiring Resources");
                // The same level index goes into both ArenaPresets calls, so the move handed out
                // matches the items asked for. For example, stage 4 uses index 3 for both; stages
                // 17, 16 and 26 use 1, 2 and 8 in the same way. The move depends on the hero's
                // first class.
                quest.target = ArenaPresets.getClassMove(3, heroes.getClazzFirst());
                quest.addRequiredItems(ArenaPresets.getLevelItems(3, heroes));
                return quest;
            }
            case 5: {
                Quest2 quest = GameUtils.createDescribedItem("Exchanging Copper", "Smelt Copper Ore to make Copper Bars.");
                quest.target = ItemCatalog2.createLinenCloth(15);
                quest.addRequiredItem(ItemCatalog2.createCopperBar(5));
                return quest;
            }
            case 6: {
                Quest2 quest = GameUtils.createDescribedItem("Wood and Treeblood", "Cut down trees in the Fields screen to acquire Treeblood.");
                quest.target = ItemCatalog2.createTreebloodBelt();
                quest.addRequiredItem(ItemCatalog2.createTreeblood(1));
                quest.addRequiredItem(ItemCatalog2.createWillowRod(5));
                return quest;
            }
            case 7: {
                Quest2 quest = GameUtils.createDescribedItem("Craftsmanship", "Hone your crafting skills by using trophies and gems during crafting.");
                quest.target = ItemCatalog2.createLowResourcesBag(5);
                // This quest adds no required items, so crafted quality 2 is its only condition.
                quest.craftedQuality2 = 2;
                return quest;
            }
            case 8: {
                Quest2 quest = GameUtils.createDescribedItem("Crafting Weapon", "Advance your Weapon crafting Level by crafting weapons.");
                quest.target = ItemCatalog2.createLesserMightElixir(5);
                // The requirement here is weapon smith level 2, not an item. Stage 9 does the same
                // with the armor smith level.
                quest.weaponSmithLevel = 2;
                return quest;
            }
            case 9: {
                Quest2 quest = GameUtils.createDescribedItem("Crafting Equipment", "Advance your Armor crafting Level by crafting equipment.");
                quest.target = ItemCatalog2.createLesserMagicElixir(5);
                quest.armorSmithLevel = 2;
                return quest;
            }
            case 10: {
                Quest2 quest = GameUtils.createDescribedItem("Learn to craft Boots", "Buy the Crafting Book from the local vendor and learn its contents.");
                quest.target = ItemCatalog2.createLinenCloth(10);
                // The requirement is a crafting category entry, not an item count. The string must
                // be written exactly as it appears here to name that category.
                quest.craftingCategories.add("ARMOR_SMITH_BOOTS");
                return quest;
            }
            case 11: {
                Quest2 quest = new Quest2("Hunting");
                // The race lookup runs only when a race is set. With a null race the target is
                // never assigned, but the two required items are still added.
                if (heroes.getRace() != null) {
                    quest.target = RaceCatalog.findRace(heroes.getRace()).monsters;
                }
                quest.addRequiredItem(ItemCatalog2.createSmallFur(1));
                quest.addRequiredItem(ItemCatalog2.venison(1));
                return quest;
            }
            case 12: {
                // This quest shares the title "Hunting" with stage 11 but has a different target
                // and requirement.
                Quest2 quest = new Quest2("Hunting");
                quest.target = ItemCatalog2.createRegenerativeBalm(10);
                quest.addRequiredItem(ItemCatalog2.createHoof());
                return quest;
            }
            case 13: {
                Quest2 quest = new Quest2("Greenmich's Request");
                // Only the quests that name a requester or a mystery set an icon; the others keep
                // whatever icon Quest2 starts with.
                quest.setIcon(R.drawable.greenmich);
                quest.setDescription("Get me something sweet, can you?");
                quest.target = ItemCatalog2.fineLeatherCloak();
                quest.addRequiredItem(ItemCatalog2.createHoney());
                return quest;
            }
            case 14: {
                Quest2 quest = new Quest2("Collection");
                quest.target = ItemCatalog2.createMixedReagents(10);
                quest.addRequiredItem(ItemCatalog2.createZombieHand(8));
                return quest;
            }
            case 15: {
                Quest2 quest = new Quest2("Zombie hands");
                quest.target = ItemCatalog2.createFineLinenRobe();
                quest.addRequiredItem(ItemCatalog2.createZombieHand(2));
                return quest;
            }
            case 16: {
                Quest2 quest = new Quest2("Skeleton Hands");
                quest.target = ArenaPresets.getClassMove(2, heroes.getClazzFirst());
                quest.addRequiredItems(ArenaPresets.getLevelItems(2, heroes));
                return quest;
            }
            case 17: {
                Quest2 quest = new Quest2("Skeleton Hands");
                quest.target = ArenaPresets.getClassMove(1, heroes.getClazzFirst());
                quest.addRequiredItems(ArenaPresets.getLevelItems(1, heroes));
                return quest;
            }
            case 18: {
                Quest2 quest = new Quest2("Greenmich's Request");
                quest.setIcon(R.drawable.greenmich);
                quest.setDescription("One of the Goblin casters usually have this.");
                quest.target = ItemCatalog2.createBlueArcaneSpark();
                // The required item is built here, and its description is set before
                // addRequiredItem is called, so the quest gets the copy that carries the flavour
                // text.
                Collectible item = ItemCatalog2.createLeveledItem(R.drawable.mana_extract, "Mana Extract", 1, 2);
                item.setDescription("'The Goblin Mystics' utility resource' - The Town Sage");
                quest.addRequiredItem(item);
                return quest;
            }
            case 19: {
                Quest2 quest = new Quest2("Greenmich's Request");
                quest.setIcon(R.drawable.greenmich);
                quest.setDescription("Look for this by defeating heavy armored foes.");
                quest.target = ItemCatalog2.createRedArcaneSpark();
                // This follows the same inline pattern as stage 18, with a different icon, name
                // and number arguments.
                Collectible item = ItemCatalog2.createLeveledItem(R.drawable.scrap_metal, "Scrap Metal", 1, 15);
                item.setDescription("'Someone's trash is someone else's treasure.' - Unknown");
                quest.addRequiredItem(item);
                return quest;
            }
            case 20: {
                Quest2 quest = new Quest2("To catch a Thief");
                quest.setIcon(R.drawable.question_mark);
                quest.setDescription("Search for Rataka and acquire the stolen ring of Filip.");
                quest.target = ItemCatalog2.spellScroll();
                // The quest asks for a single ring and gives a spell scroll as its target.
                quest.addRequiredItem(ItemCatalog2.createGoldenRing());
                return quest;
            }
            case 22: {
                Quest2 quest = new Quest2("Mushy Ore");
                quest.target = ItemCatalog2.createPurpleArcaneSpark();
                quest.addRequiredItem(ItemCatalog2.createCorruptedOre(12));
                return quest;
            }
            case 23: {
                Quest2 quest = GameUtils.createDescribedItem("Tainted Oaks", "You should be able to get these from Oaks corrupted by Unholy Magic.");
                quest.target = ItemCatalog2.createAmberArcaneSpark();
                // The leveled item is created inline here without setting a description, unlike
                // stages 18 and 19.
                quest.addRequiredItem(ItemCatalog2.createLeveledItem(R.drawable.corrupted_seed, "Corrupted Seed", 21, 5));
                return quest;
            }
            case 25: {
                Quest2 quest = new Quest2("Acquiring Resources");
                quest.target = ItemCatalog2.createBlueArcaneSpark();
                quest.addRequiredItem(ItemCatalog2.createLeveledItem(R.drawable.winter_skull, "Ice Skull", 20, 5));
                return quest;
            }
            case 26: {
                Quest2 quest = new Quest2("Acquiring Resources");
                quest.target = ArenaPresets.getClassMove(8, heroes.getClazzFirst());
                quest.addRequiredItems(ArenaPresets.getLevelItems(8, heroes));
                return quest;
            }
            case 27: {
                Quest2 quest = GameUtils.createDescribedItem("Crafting Mastery", "Advance various crafting Levels.");
                // Stage 27 and the default share this title and description. Stage 27 asks for
                // weapon smith level 7 with gemstone bags as its target; the default asks for
                // armor smith level 6 with charred ghost leather.
                quest.target = ItemCatalog2.createLargeGemstoneBag(2);
                quest.weaponSmithLevel = 7;
                return quest;
            }
            case 28: {
                Quest2 quest = new Quest2("The Stormbringer");
                quest.target = ItemCatalog2.createStormbringerHelmet();
                quest.addRequiredItem(ItemCatalog2.createLeveledItem(R.drawable.whitestone, "Whitestone", 20, 4));
                return quest;
            }
            // Any stage without its own case ends up here.
            default: {
                Quest2 quest = GameUtils.createDescribedItem("Crafting Mastery", "Advance various crafting Levels.");
                quest.target = ItemCatalog2.createCharredGhostLeather(10);
                quest.armorSmithLevel = 6;
                return quest;
            }
        }
    }

    // Stage 0 builds the entrance; every other stage builds the first tunnel.
    @Override
    public final Quest createArea(Player heroes) {
        // Both branches build the same six-group shape and differ only in enemies, rewards and
        // whether a letter is attached.
        switch (stage) {
            case 0: {
                Quest quest = new Quest(R.drawable.cave_desert, "Blood Den - Entrance");
                quest.artwork = R.drawable.artwork_quest_haunted_woods_1;
                // The ArtifactItem is stored as a Letter, which lets it fill the quest's trigger
                // after its text and postscript are set. Only the entrance gets a trigger.
                Letter letter = new ArtifactItem(R.drawable.ic_mail_letter_transparent, "X", 0);
                letter.text = "The Blood Den might be worth taking a look too for the lost artifacts. And remember, every challenge you face makes you stronger in the end. Try to use every item you find to overcome your enemies whether with crafting or with cunning trickery.";
                letter.postscript = "Sincerely, X";
                quest.trigger = letter;
                EnemyGroup enemyGroup = new EnemyGroup();
                enemyGroup.addEnemy(EnemyFactory.createBloodwolf());
                enemyGroup.addEnemy(EnemyFactory.createBloodwolf());
                quest.addGroup(enemyGroup);
                OverturnerGroup overturnerGroup = new OverturnerGroup();
                // Three skills are offered and selectableCount is 2, so two of the three can be
                // chosen. The later skill groups in both branches repeat this setup.
                overturnerGroup.selectableCount = 2;
                overturnerGroup.addOverturner(Skills.createWarriorSkill());
                overturnerGroup.addOverturner(Skills.createRogueSkill());
                overturnerGroup.addOverturner(Skills.createMageSkill());
                quest.addGroup(overturnerGroup);
                EnemyGroup enemyGroup2 = new EnemyGroup();
                enemyGroup2.addEnemy(EnemyFactory.createSwampPiglet());
                enemyGroup2.addEnemy(EnemyFactory.createSwampPiglet());
                enemyGroup2.addEnemy(EnemyFactory.createCrazedHunter());
                enemyGroup2.addEnemy(EnemyFactory.createMireZombie());
                quest.addGroup(enemyGroup2);
                OverturnerGroup overturnerGroup2 = new OverturnerGroup();
                overturnerGroup2.selectableCount = 2;
                overturnerGroup2.addOverturner(Skills.createWarriorSkill());
                overturnerGroup2.addOverturner(Skills.createRogueSkill());
                overturnerGroup2.addOverturner(Skills.createMageSkill());
                quest.addGroup(overturnerGroup2);
                EnemyGroup enemyGroup3 = new EnemyGroup();
                enemyGroup3.addEnemy(EnemyFactory.createBloodwolf());
                enemyGroup3.addEnemy(EnemyFactory.createBloodwolf());
                enemyGroup3.addEnemy(EnemyFactory.createBloodwolf());
                quest.addGroup(enemyGroup3);
                RewardGroup rewardGroup = new RewardGroup();
                // Two crafting books are offered and requiredCount is 1 on this group.
                rewardGroup.requiredCount = 1;
                rewardGroup.addReward(ItemCatalog2.createHelmetCraftingBook());
                rewardGroup.addReward(ItemCatalog2.createGlovesCraftingBook());
                quest.addGroup(rewardGroup);
                return quest;
            }
            default: {
                // No trigger is assigned here, so only the entrance carries a letter.
                Quest quest = new Quest(R.drawable.cave_desert, "Blood Den - First Tunnel");
                quest.artwork = R.drawable.artwork_quest_haunted_woods_1;
                EnemyGroup enemyGroup = new EnemyGroup();
                enemyGroup.addEnemy(EnemyFactory.createToxicPitZombie());
                quest.addGroup(enemyGroup);
                OverturnerGroup overturnerGroup = new OverturnerGroup();
                overturnerGroup.selectableCount = 2;
                overturnerGroup.addOverturner(Skills.createWarriorSkill());
                overturnerGroup.addOverturner(Skills.createRogueSkill());
                overturnerGroup.addOverturner(Skills.createMageSkill());
                quest.addGroup(overturnerGroup);
                EnemyGroup enemyGroup2 = new EnemyGroup();
                enemyGroup2.addEnemy(EnemyFactory.createBloodwolf());
                enemyGroup2.addEnemy(EnemyFactory.createMireZombie());
                enemyGroup2.addEnemy(EnemyFactory.createToxicPitZombie());
                quest.addGroup(enemyGroup2);
                OverturnerGroup overturnerGroup2 = new OverturnerGroup();
                overturnerGroup2.selectableCount = 2;
                overturnerGroup2.addOverturner(Skills.createWarriorSkill());
                overturnerGroup2.addOverturner(Skills.createRogueSkill());
                overturnerGroup2.addOverturner(Skills.createMageSkill());
                quest.addGroup(overturnerGroup2);
                EnemyGroup enemyGroup3 = new EnemyGroup();
                enemyGroup3.addEnemy(EnemyFactory.createOccultPitZombie());
                quest.addGroup(enemyGroup3);
                RewardGroup rewardGroup = new RewardGroup();
                rewardGroup.requiredCount = 1;
                // The tunnel offers raw materials where the entrance offers crafting books, with
                // the same requiredCount of 1.
                rewardGroup.addReward(ItemCatalog2.createSmallFur(10));
                rewardGroup.addReward(ItemCatalog2.createCopperOre(10));
                quest.addGroup(rewardGroup);
                return quest;
            }
        }
    }

}
