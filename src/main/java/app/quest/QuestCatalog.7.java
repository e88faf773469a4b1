package app.quest;

import androidx.lifecycle.l0_2;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;
import com.google.android.gms.internal.ads.b_2;

import java.util.ArrayList;
import java.util.List;

import app.arena.presets.ArenaPresets;
import app.arena.spawn.EnemyFactory;
import app.combat.DamageCalculator;
import app.effects.SpecialEffectsUtils;
import app.items.ItemCatalog;
import app.items.ItemCatalog2;
import app.loot.CollectibleLootTable;
import app.mail.ArtifactItem;
import app.mail.Letter;
import app.quest2.ChoiceGroup;
import app.quest2.EnemyGroup;
import app.quest2.OverturnerGroup;
import app.quest2.Quest;
import app.quest2.RewardGroup;
import app.skills.MovePresets;
import app.support.GameUtils;
import game.stats.StatTypes;
import moves.custom.CustomTrigger;
import util.Skills;

/**
 * Maps a numeric index to one quest built fresh on each call. The enemies, random rolls and
 * rewards are therefore rebuilt every time, and two calls with the same index can produce
 * different quests.
 */
public final class QuestCatalog implements AreaProvider, QuestProvider, ContextQuestProvider {
    public final int index;

    @Override
    public Quest createArea(Player player) {
        switch (index) {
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
                return buildGlowingReach();
            }
            case 11: {
                return buildDogGroveVale();
            }
            case 12: {
                return buildReturningToDogGroveVale();
            }


            case 13: {
                // Index 13 is built inline rather than by a helper. It has one reward group
                // attached after two skeleton fights.
                Quest quest = new Quest(R.drawable.quest_black_castle, "Gloomy Castle - Second Floor");
                quest.artwork = R.drawable.artwork_quest_golden_dungeon_1;

                EnemyGroup enemies = new EnemyGroup();

                Combatant rangerSkeleton = new Combatant("skeleton_6", "Ranger Skeleton", 3);

                rangerSkeleton.getEquipment().put("Weapon", ItemCatalog2.createLightBow());

                // Doubles the base values. 135 * 2 = 270 health and 200 * 2 = 400 mana.
                rangerSkeleton.setMaxHealthOverridden((int) (135 * 2));
                rangerSkeleton.setMaxManaOverridden((int) (200 * 2));
                // Integer division halves the bonus: 36 / 2 = 18.
                rangerSkeleton.setBasePhysicalDamageBonus(36 / 2);

                rangerSkeleton.learnSkill(ArenaPresets.createFrostArrowMove2());
                rangerSkeleton.learnSkill(ArenaPresets.createVenomArrow());
                rangerSkeleton.learnSkill(ArenaPresets.createAim());
                rangerSkeleton.learnSkill(ArenaPresets.createBashMove());
                rangerSkeleton.learnSkill(Skills.createSpiderlingSkill());

                CollectibleLootTable dropTable = new CollectibleLootTable();
                dropTable.addItem(ItemCatalog2.createSkeletonHand(2));
                // The loot table holds a single item with weight 1, so the skeleton hands are its
                // only entry.
                dropTable.weight = 1;
                rangerSkeleton.addDropTable(dropTable);
                enemies.addEnemy(rangerSkeleton);

                enemies.addEnemy(EnemyFactory.createBashingSkeleton());

                // attachAbility returns the reward group that follows the enemy group. The count
                // and reward are set before it is added.
                RewardGroup rewards = GameUtils.attachAbility(quest, enemies);
                rewards.requiredCount = 1;
                rewards.addReward(ItemCatalog2.createRewardBundle(3));
                quest.addGroup(rewards);

                return quest;
            }

            case 14: {
                return buildCraghornEntrance();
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
                // The room of 'R' runs as intro dialogue, then the Rataka fight, then an
                // after-fight encounter, then two rewards.
                Quest quest = new Quest(R.drawable.underground_workshop,
                        "The room of 'R'");
                quest.artwork = R.drawable.artwork_quest_haunted_woods_1;

                List<Entity> dialogue = new ArrayList<>();
                dialogue.add(new Entity(R.drawable.question_mark, "Encounter",
                        "You approach the door marked with 'R'. As you reach for the door knob it, the door busts open revealing a tiny but insanely angry goblin."));
                dialogue.add(new Entity(R.drawable.rataka, "Rataka", "ARGH! It looks like the saying is true after all..."));
                dialogue.add(new Entity(R.drawable.rataka, "Rataka", "If you want to do something, do it yourself!"));

                // The same dialogue list is passed in both argument positions of addEntity. The
                // returned entity leads into the enemy group returned here.
                EnemyGroup enemies = GameUtils.attachEnemyGroup(quest,
                        SpecialEffectsUtils.addEntity(R.drawable.rataka, "Rataka",
                        "I will be my own bodyguard... PREPARE TO DIE, INTRUDER!",
                        dialogue, dialogue));

                Combatant rataka = new Combatant("rataka", "Rataka The Jeweler", 23);
                rataka.setBoss(true);
                rataka.setAiCleverness(90);
                // 140 * 1.1 = 154 for the sword.
                rataka.makeSword((int) (140 * 1.1));
                rataka.addCombatStarterOverturner(Skills.createExecutionSkill());
                // 1100 * 1.5 = 1650, used for both health and mana.
                int healthAndMana = (int) (1100 * 1.5);
                rataka.setMaxHealthOverridden(healthAndMana);
                rataka.setMaxManaOverridden(healthAndMana);
                // 70 * 1.4 = 98, used for both physical and magic armor.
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

                List<Entity> afterDialogue = new ArrayList<>();

                quest.addGroup(SpecialEffectsUtils.addEntity(R.drawable.question_mark, "Encounter",
                        "After defeating Rataka, you can finally examine the thief's room in greater details.", afterDialogue, afterDialogue));

                RewardGroup rewards = new RewardGroup();
                // Two rewards are listed and requiredCount is 2.
                rewards.requiredCount = 2;
                rewards.addReward(ItemCatalog2.createThiefRoomReward());
                rewards.addReward(ItemCatalog2.createThiefRoomTreasure());
                quest.addGroup(rewards);

                return quest;
            }

            case 24: {
                Quest quest = new Quest(R.drawable.quest_swamplands, "Emerald Swamplands - Entrance");
                quest.artwork = R.drawable.artwork_quest_haunted_woods_1;
                // The letter is set as the quest trigger. Its text points the player to this swamp
                // zone.
                Letter letter = new ArtifactItem(R.drawable.ic_mail_letter_transparent, "X", 0);
                letter.body =
                        "Alright. I think you may just be fit for the job.\n\n" +
                        "You should start looking for the lost Elementalist Artifacts at the Emerald Swamplands. " +
                        "My spies reported that those silly mages might have lost their beloved stones in that zone.";
                letter.signature = "Sincerely, X";
                quest.trigger = letter;

                EnemyGroup skeletons = new EnemyGroup();
                skeletons.addEnemy(EnemyFactory.createBrittleSkeleton());
                skeletons.addEnemy(EnemyFactory.createReformedSkeleton());
                quest.addGroup(skeletons);

                // A selectable count of 2 out of three offered overturners lets the player take
                // two of them. The same set is offered again after the zombie fight.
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

                // This level-1 wrist bracer is built inline and gives 1 physical armor.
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
                // Crystal Lake is a nested push-your-luck run. Each exit offers "Get out" with an
                // empty list or "Go deeper" into the next branch. The branches are filled first
                // and wired up from the innermost exit outward near the end of this case.
                Quest quest = new Quest(R.drawable.raid_lake_ic, "Crystal Lake");
                quest.artwork = R.drawable.art_background_raid_lake;
                quest.locked = true;

                // A player step sits before the first fight and between later fights throughout
                // this run. It is built from the current player each time.
                quest.addGroup(DamageCalculator.createPlayerStep(player));

                EnemyGroup firstEnemies = new EnemyGroup();

                // Each of the two slots in a Crystal Lake enemy group is a separate coin flip. A
                // group can therefore be two Aquatic Anomalies, two Fishman Warriors, or one of
                // each, with the mixed pair twice as likely as either matching pair.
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

                ChoiceGroup firstExit = new ChoiceGroup(
                        R.drawable.exit_to_light,
                        "You found an exit!", "You can leave this place now and take what you've found so far or you can take the risk to go further.\n\n" +
                        "Remember, if you die you lose everything.");

                // Picking this option runs an empty list of groups, so the quest ends here with
                // whatever has been collected so far.
                firstExit.addOption("I'm done. Get out.", R.drawable.quest_complete, new ArrayList<>());

                // A raw list is used because it holds mixed group types: enemy groups, reward
                // groups, dialogue entities, player steps and finally the next exit.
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
                // Every trash-fight reward here has the same shape. It is a guaranteed hide with a
                // random amount, plus charges and a gem that each use their own chance value of
                // 30.
                firstBranchRewards.addReward(ItemCatalog2.createMajesticBeastHide(EnemyFactory.randomPercentInRange(1, 10)));
                firstBranchRewards.addRewardWithChance(ItemCatalog2.createRewardCharges(EnemyFactory.randomPercentInRange(1, 4)), 30);
                firstBranchRewards.addRewardWithChance(ItemCatalog2.createGlacidGem(EnemyFactory.randomPercentInRange(1, 10)), 30);
                firstBranch.add(firstBranchRewards);

                // extra encounters rotate with the server time
                if (ServerTime.getCachedServerTime() % 3 == 0) {
                    // The extra groups are appended in the middle of the branch. They come after
                    // this branch's first rewards and before the next player step.
                    firstBranch.addAll(l0_2.l(3, player));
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
                // Zangramash closes the first branch. His numbers start from 140 damage, 1100
                // health/mana and 70 armor, scaled by the multipliers below.
                Combatant zangramash = new Combatant("zangramash", "Zangramash", 24);

                // 140 * 1.0 = 140 magic damage.
                int magicDamage = (int) (140 * 1.0); //BASED ON 140
                zangramash.setBaseMagicDamageBonus(magicDamage);

                zangramash.setAiCleverness(80);

                // 1100 * 1.4 = 1540. The same value is used for both health and mana.
                int healthAndMana = (int) (1100 * 1.4); //BASED ON 1100
                zangramash.setMaxHealthOverridden(healthAndMana);
                zangramash.setMaxManaOverridden(healthAndMana);

                // 70 * 1.2 = 84. The same value is used for physical and magic armor.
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
                // The Tiki has a chance value of 1, so it is rare. The four reagent rewards are
                // always offered.
                zangramashRewards.addRewardWithChance(ItemCatalog2.createSwamplandsTiki(), 1);
                zangramashRewards.addReward(ItemCatalog2.createCedarBranch(10));
                zangramashRewards.addReward(ItemCatalog2.goldenLeaf(4));
                zangramashRewards.addReward(ItemCatalog2.iceRadish(6));
                zangramashRewards.addReward(ItemCatalog2.createHerbBundle(7));

                firstBranch.add(zangramashRewards);

                // The second exit repeats the first one's text. It sits at the end of the first
                // branch and leads into the second branch.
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

                // The roll is drawn once per quest build. The Krithox encounter exists only when
                // the roll is 97 or higher, so most builds never contain it.
                long roll = EnemyFactory.rollPercent(player);

                if (roll >= 97) {
                    List<Entity> krithoxIntro = new ArrayList<>();

                    // The Krithox groups are appended to firstBranch, not secondBranch. This
                    // places them after Zangramash's rewards and before the second exit.
                    firstBranch.add(SpecialEffectsUtils.addEntity(R.drawable.question_mark, "Encounter", "All of a sudden from the murky depths a horrific creature with endless arms glimpsed its next dinner.\n\n" +
                            "It is you.", krithoxIntro, krithoxIntro));

                    EnemyGroup krithoxGroup = new EnemyGroup();
                    // Krithox is marked rare rather than boss. His numbers follow the same
                    // 140/1100/70 base as the other Crystal Lake leaders.
                    Combatant krithox = new Combatant("evil_squid", "Krithox The Old One", 24);

                    krithox.setRare(true);

                    // 140 * 1.3 = 182 physical damage.
                    int physicalDamage = (int) (140 * 1.3); //BASED ON 140
                    krithox.setBasePhysicalDamageBonus(physicalDamage);

                    krithox.setAiCleverness(80);

                    // 1100 * 1.6 = 1760, used for both health and mana.
                    int krithoxHealthAndMana = (int) (1100 * 1.6); //BASED ON 1100
                    krithox.setMaxHealthOverridden(krithoxHealthAndMana);
                    krithox.setMaxManaOverridden(krithoxHealthAndMana);

                    // 70 * 1.2 = 84, used for both armor types.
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

                    List<Entity> krithoxOutro = new ArrayList<>();

                    // The outro entity is added after the fight and before the reward. The text
                    // leads into the Arms of Krithox reward.
                    firstBranch.add(SpecialEffectsUtils.addEntity(R.drawable.question_mark, "Encounter", "Your foe is dead, however its ancient and evil " +
                            "energies are still moving the creature's endless arms. From now on these energies are only serving you.", krithoxOutro, krithoxOutro));

                    RewardGroup krithoxRewards = new RewardGroup();
                    krithoxRewards.requiredCount = 1;
                    krithoxRewards.addReward(ItemCatalog2.createArmsOfKrithox());
                    firstBranch.add(krithoxRewards);
                }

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

                // Residue 1 adds extra groups from l0_2.l with code 4, after the fourth trash
                // group and before the player step.
                if (ServerTime.getCachedServerTime() % 3 == 1) {
                    secondBranch.addAll(l0_2.l(4, player));
                }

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

                // The third branch is the deepest level. Its exit has no further "go deeper"
                // option beyond the Blazing Fists fight and final rewards.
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

                // Residue 2 appends more l0_2.l groups. The list targeted here is firstBranch.
                if (ServerTime.getCachedServerTime() % 3 == 2) {
                    firstBranch.addAll(l0_2.l(3, player));
                }

                thirdBranch.add(DamageCalculator.createPlayerStep(player));

                EnemyGroup finalEnemies = new EnemyGroup();

                finalEnemies.addEnemy(EnemyFactory.createBlazingFists());

                thirdBranch.add(finalEnemies);

                RewardGroup finalRewards = new RewardGroup();
                finalRewards.requiredCount = 1;

                // The vellum wraps a random item and is forced to rare. It is then offered with a
                // chance value of 10.
                ItemAbs vellum = ItemCatalog2.createVellum(ItemCatalog.randomItem());
                vellum.setRare();
                finalRewards.addRewardWithChance(vellum, 10);

                finalRewards.addRewardWithChance(ItemCatalog2.createAquaticBelt(), 25);
                // The Hood of Destruction has the lowest chance value, 3, in this reward group.
                finalRewards.addRewardWithChance(ItemCatalog2.createHoodOfDestruction(), 3);

                // Each class check is independent. A player matching several class sets gets one
                // random bracer from each matching list. A player matching none gets only the
                // chance rewards and the chest.
                if (player.isAnyClassOf(DamageCalculator.assassinClasses())) {
                    List<ItemAbs> assassinBracers = new ArrayList<>();
                    assassinBracers.add(ItemCatalog2.createAssassinVambracesOne());
                    assassinBracers.add(ItemCatalog2.createAssassinVambracesTwo());
                    assassinBracers.add(ItemCatalog2.createEliteVambracesThree());
                    assassinBracers.add(ItemCatalog2.createEliteVambracesFour());
                    assassinBracers.add(ItemCatalog2.createEliteVambracesFive());
                    assassinBracers.add(ItemCatalog2.createEliteVambracesAssassin6());
                    assassinBracers.add(ItemCatalog2.createEliteVambracesAssassin7());
                    // One bracer is drawn uniformly from the seven listed, using the shared enemy
                    // random source.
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

                if (player.isAnyClassOf(DamageCalculator.occultistClasses())) {
                    List<ItemAbs> occultistBracers = new ArrayList<>();
                    occultistBracers.add(ItemCatalog2.createVambracesOccultist1());
                    occultistBracers.add(ItemCatalog2.createVambracesOccultist2());
                    occultistBracers.add(ItemCatalog2.createVambracesOccultist3());
                    occultistBracers.add(ItemCatalog2.createVambracesOccultist4());
                    // The occultist list has five entries, so each occultist bracer has a 1-in-5
                    // pick where the other classes get 1-in-7.
                    occultistBracers.add(ItemCatalog2.eliteVambracesOccultist());
                    finalRewards.addReward(GameUtils.pickRandom(occultistBracers, EnemyFactory.getRandom()));
                }

                // The locked glowing chest is always offered at the end, whatever the class and
                // chance rolls.
                finalRewards.addReward(ItemCatalog2.createGlowingChestLocked());

                thirdBranch.add(finalRewards);
                // Wiring happens innermost first. thirdBranch must be complete before it is
                // attached here, and each exit is added to its parent branch before that parent is
                // attached to the outer exit.
                thirdExit.addOption("Go deeper and risk it!", R.drawable.go_deeper, thirdBranch);

                secondBranch.add(thirdExit);
                secondExit.addOption("Go deeper and risk it!", R.drawable.go_deeper, secondBranch);

                firstBranch.add(secondExit);
                firstExit.addOption("Go deeper and risk it!", R.drawable.go_deeper, firstBranch);


                // Only the first exit is added to the quest. Everything deeper is reachable only
                // through its "go deeper" option.
                quest.addGroup(firstExit);

                return quest;
            }

            case 27: {
                // Red Rock Steppe follows the same three-exit structure as Crystal Lake. The
                // difference is that orc shamans and hyenas fill the trash groups and the fights
                // come before the first exit.
                Quest quest = new Quest(R.drawable.red_rock_steppe, "Red Rock Steppe");
                quest.artwork = R.drawable.artwork_quest_blood;
                quest.locked = true;

                EnemyGroup enemies = new EnemyGroup();

                // Each Red Rock trash group has one fixed Blood Shaman. The second slot is a coin
                // flip between another shaman and a tamed hyena.
                enemies.addEnemy(EnemyFactory.createOrcBloodShaman());

                if (EnemyFactory.getRandom().nextBoolean()) {
                    enemies.addEnemy(EnemyFactory.createOrcBloodShaman());
                } else {
                    enemies.addEnemy(EnemyFactory.createTamedHyena());
                }

                // attachAbility returns the reward group that follows these enemies. The reward
                // lines below fill that group, and it is then added to the quest explicitly.
                RewardGroup rewards = GameUtils.attachAbility(quest, enemies);
                rewards.requiredCount = 1;

                // Red Rock rewards use the same pattern in every group. They give guaranteed raw
                // silk of 1–10 units, with gems of 1–5 and cedar rods of 1–10 each at chance value
                // 30.
                rewards.addReward(ItemCatalog2.createRawSilk(EnemyFactory.randomPercentInRange(1, 10)));
                rewards.addRewardWithChance(ItemCatalog2.createArsicGem(EnemyFactory.randomPercentInRange(1, 5)), 30);
                rewards.addRewardWithChance(ItemCatalog2.createCedarRod(EnemyFactory.randomPercentInRange(1, 10)), 30);

                quest.addGroup(rewards);

                // The groups from l0_2.l with code 5 always run here, before the optional Norgal
                // fight and the first exit.
                quest.addGroups(l0_2.l(5, player));

                long roll = EnemyFactory.rollPercent(player);

                // Norgal appears only on a roll of exactly 50, 51 or 52. That is three values, so
                // it is about 3% if the roll is an even 0–99 or 1–100.
                if (roll == 50 || roll == 51 || roll == 52) {
                    List<Entity> norgalIntro = new ArrayList<>();

                    norgalIntro.add(new Entity(R.drawable.question_mark, "Encounter", "Your next foe is somewhat resembles the attributes of an Orc but its intellectual " +
                            "capacity and physical strength has been clearly twisted by some vile magic for the favor of the latter, turning the poor creature into a mindless killing machine."));

                    // attachEnemyGroup receives the intro entity and returns the enemy group. The
                    // intro therefore plays before this fight.
                    EnemyGroup norgalGroup = GameUtils.attachEnemyGroup(quest,
                            SpecialEffectsUtils.addEntity(R.drawable.norgal, "Norgal The Skullbreaker", "NORGAL IS HUNGRY! NORGAL SMASH YOUR HEAD!", norgalIntro, norgalIntro));
                    Combatant norgal = new Combatant("norgal", "Norgal The Skullbreaker", 24);

                    norgal.setRare(true);

                    // 140 * 1.2 = 168 physical damage.
                    int physicalDamage = (int) (140 * 1.2); //BASED ON 140
                    norgal.setBasePhysicalDamageBonus(physicalDamage);

                    norgal.setAiCleverness(80);

                    // 1100 * 1.7 = 1870, used for both health and mana, the highest pool in this
                    // file.
                    int healthAndMana = (int) (1100 * 1.7); //BASED ON 1100
                    norgal.setMaxHealthOverridden(healthAndMana);
                    norgal.setMaxManaOverridden(healthAndMana);

                    // 70 * 1.3 = 91, used for both armor types.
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

                    List<Entity> norgalOutro = new ArrayList<>();

                    // The outro text leads into the Bloodscale Legplates reward, so the two should
                    // stay together.
                    quest.addGroup(SpecialEffectsUtils.addEntity(R.drawable.question_mark, "Encounter", "Much to your surprise, the enemy's legplates were not damaged by " +
                            "your merciless blows. Remarkable blacksmithing work. It also suits you perfectly.", norgalOutro, norgalOutro));

                    RewardGroup norgalRewards = new RewardGroup();
                    norgalRewards.requiredCount = 1;
                    norgalRewards.addReward(ItemCatalog2.createBloodscaleLegplates());
                    quest.addGroup(norgalRewards);
                }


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
                    firstBranch.addAll(l0_2.l(6, player));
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
                // Ratax closes the first branch. He gets equal physical and magic damage from the
                // same value.
                Combatant ratax = new Combatant("ratax_the_skeleton", "Ratax The Fallen", 24);

                // 140 * 1.0 = 140, applied to both damage types.
                int rataxDamage = (int) (140 * 1.0); //BASED ON 140
                ratax.setBasePhysicalDamageBonus(rataxDamage);
                ratax.setBaseMagicDamageBonus(rataxDamage);
                ratax.setAiCleverness(80);

                // 1100 * 1.1 = 1210, used for both health and mana.
                int rataxHealthAndMana = (int) (1100 * 1.1); //BASED ON 1100
                ratax.setMaxHealthOverridden(rataxHealthAndMana);
                ratax.setMaxManaOverridden(rataxHealthAndMana);

                // 70 * 1.1 = 77, used for both armor types.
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
                // The pulsing bone amount is drawn from 2–7, not 1–10 like the trash rewards. The
                // breastplate has a chance value of 1.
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

                // This trash group is fixed as two Blood Shamans, with no coin flip.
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

                // The residue 1 extras are appended after the fourth reward group, at the end of
                // the second branch's content.
                if (ServerTime.getCachedServerTime() % 3 == 1) {
                    secondBranch.addAll(l0_2.l(7, player));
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
                // Bloodus is the only boss in this quest. He has the highest damage multiplier and
                // gets it for both damage types.
                Combatant bloodus = new Combatant("bloodus", "Bloodus", 24);
                bloodus.setBoss(true);

                // 140 * 1.9 = 266.
                int bloodusDamage = (int) (140 * 1.9); //BASED ON 140
                bloodus.setBaseMagicDamageBonus(bloodusDamage);
                bloodus.setBasePhysicalDamageBonus(bloodusDamage);

                bloodus.setAiCleverness(80);

                // 1100 * 1.6 = 1760, used for both health and mana.
                int bloodusHealthAndMana = (int) (1100 * 1.6); //BASED ON 1100
                bloodus.setMaxHealthOverridden(bloodusHealthAndMana);
                bloodus.setMaxManaOverridden(bloodusHealthAndMana);

                // 70 * 1.4 = 98, used for both armor types.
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

                RewardGroup bloodusRewards = new RewardGroup();
                bloodusRewards.requiredCount = 1;
                // The three armor pieces each have a chance value of 20. The vellums below use 5
                // each, and the epic bloodcharm uses 1.
                bloodusRewards.addRewardWithChance(ItemCatalog2.createFanaticKilt(), 20);
                bloodusRewards.addRewardWithChance(ItemCatalog2.createDreamclothSash(), 20);
                bloodusRewards.addRewardWithChance(ItemCatalog2.createRidgeplatePauldrons(), 20);

                Equipment bloodcharm = new Equipment(R.drawable.bloodcharm, "Bloodus' Bloodcharm",
                        "Accessory", 24);
                bloodcharm.setEpic();
                // The bloodcharm casts the overturner skill on preparation.
                bloodcharm.setOverturnerOnPreperationCast(Skills.createOverturnerSkill());

                bloodusRewards.addRewardWithChance(bloodcharm, 1);

                {
                    Eatable healthVellum = ItemCatalog2.createBasicItem(R.drawable.vellum, "Vellum - Major Health");

                    Installable healthSigil = new Installable(R.drawable.sigil_major_health, "Major Health");
                    healthSigil.setOffhandSlot();
                    // The health sigil fits only the offhand slot and grants 30 bonus health.
                    healthSigil.setBonusHealth(30);

                    healthVellum.setInstallable(healthSigil);

                    bloodusRewards.addRewardWithChance(healthVellum, 5);
                }

                {
                    Eatable healingVellum = ItemCatalog2.createBasicItem(R.drawable.vellum, "Vellum - Major Healing");

                    // This sigil is built through b_2.d instead of the Installable constructor.
                    // Its effect comes from custom trigger 16.
                    Installable healingSigil = b_2.d(R.drawable.sigil_healing, "Major Healing");
                    healingSigil.setEnchantCustomTrigger(new CustomTrigger(16));

                    healingVellum.setInstallable(healingSigil);

                    bloodusRewards.addRewardWithChance(healingVellum, 5);
                }

                {
                    Eatable helmetVellum = ItemCatalog2.createBasicItem(R.drawable.vellum, "Vellum - Major Helmet Sigil");

                    Installable helmetSigil = new Installable(R.drawable.sigil_helmet, "Major Helmet Sigil");
                    // The helmet sigil gives 14 physical armor and fits only the helmet slot. The
                    // general-slot sigils below give less: 6 magic armor or 10 physical armor.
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

                // As in Crystal Lake, the locked glowing chest is always offered after the final
                // boss.
                bloodusRewards.addReward(ItemCatalog2.createGlowingChestLocked());

                thirdBranch.add(bloodusRewards);
                thirdExit.addOption("Go deeper and risk it!", R.drawable.go_deeper, thirdBranch);

                secondBranch.add(thirdExit);
                secondExit.addOption("Go deeper and risk it!", R.drawable.go_deeper, secondBranch);

                firstBranch.add(secondExit);
                // The wiring runs innermost first, as in Crystal Lake. Each branch must be
                // finished before its exit is added to the enclosing branch.
                firstExit.addOption("Go deeper and risk it!", R.drawable.go_deeper, firstBranch);


                quest.addGroup(firstExit);

                return quest;
            }

            case 28: {
                Quest quest = new Quest(R.drawable.quest_swamplands, "Emerald Swamplands - Pig Dunes");
                quest.artwork = R.drawable.artwork_quest_haunted_woods_1;
                EnemyGroup piglets = new EnemyGroup();
                // Four identical piglets are added as separate creations, so each is its own
                // combatant.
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
                // A fixed 30 pig hide is the only reward, with requiredCount 1.
                rewards.addReward(ItemCatalog2.createPigHide(30));
                quest.addGroup(rewards);

                return quest;
            }

            default: {
                Quest quest = new Quest(R.drawable.quest_swamplands, "Emerald Swamplands");
                quest.setDescription("Gloomhides's Cave");
                quest.artwork = R.drawable.artwork_quest_haunted_woods_1;
                EnemyGroup enemies = new EnemyGroup();
                // The default quest also serves any unlisted index. Gloomhide is a level-4 boss
                // with maximum AI cleverness of 100.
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
                CollectibleLootTable commonDrops = new CollectibleLootTable();
                // The drop weights 50, 50 and 25 give fang and fur 2/5 each and venison 1/5, if a
                // draw is proportional to weight.
                commonDrops.addItemWithWeight(ItemCatalog2.createSmallAnimalFang(2), 50);
                commonDrops.addItemWithWeight(ItemCatalog2.createSmallFur(), 50);
                commonDrops.addItemWithWeight(ItemCatalog2.venison(), 25);
                gloomhide.addDropTable(commonDrops);
                // The hoof sits in a separate table, so it is drawn independently of the fang, fur
                // and venison table.
                CollectibleLootTable hoofDrop = new CollectibleLootTable();
                hoofDrop.addItem(ItemCatalog2.createHoof());
                gloomhide.addDropTable(hoofDrop);
                gloomhide.setCombatTip("Use Regenerative Balm to remove Wounds from you.");
                enemies.addEnemy(gloomhide);
                quest.addGroup(enemies);
                RewardGroup rewards = new RewardGroup();
                // requiredCount is 2 to match the two rewards listed.
                rewards.requiredCount = 2;
                rewards.addReward(ItemCatalog2.createSmallFur(3));
                rewards.addReward(ItemCatalog2.createRewardBundle(3));
                quest.addGroup(rewards);
                return quest;
            }
        }
    }
}
