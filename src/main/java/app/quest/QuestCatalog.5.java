package app.quest;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.DialogLine;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Overturner;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Fighter;

import java.util.ArrayList;

import app.arena.presets.ArenaPresets;
import app.arena.spawn.EnemyFactory;
import app.effects.SpecialEffectsUtils;
import app.items.ItemCatalog2;
import app.loot.CollectibleLootTable;
import app.mail.ArtifactItem;
import app.mail.Letter;
import app.quest2.ChoiceGroup;
import app.quest2.EnemyGroup;
import app.quest2.MoraleLifeGroup;
import app.quest2.OverturnerGroup;
import app.quest2.Quest;
import app.quest2.RewardGroup;
import app.skills.MovePresets;
import app.support.GameUtils;
import util.Skills;

/**
 * Static builders that each assemble one quest from its mail trigger, dialog encounters, fights,
 * rest choices and final reward. Each builder returns a fresh Quest, so no state is shared between
 * calls.
 */
public final class QuestCatalog implements
        AreaProvider, QuestProvider, ContextQuestProvider {

    /**
     * Builds the first Foul Mire quest. Groups run in the order they are added, so the sequence of
     * addGroup calls below is the quest's script.
     */
    private static Quest buildFoulMireEntrance() {

        Quest quest = new Quest(R.drawable.foul_mire, "Foul Mire - Entrance");
        quest.artwork = R.drawable.artwork_quest_haunted_woods_1;

        {
            // The trailing 0 is passed to ArtifactItem as is. The sender name and signoff are
            // plain text shown in the letter.
            Letter trigger = new ArtifactItem(R.drawable.ic_mail_letter_transparent, "Filip", 0);
            trigger.body = "Craghorn was a fake lead but I won't let Rataka get away with my ring with such an easy and old trick as mere hiding. I bet he is looking for protection at the Goblin's Guild underground workshop.\n\nYou'll get there through the Foul Mire.";
            trigger.signoff = "Respectfully, Filip";

            quest.trigger = trigger;
        }

        {
            ArrayList<DialogLine> prequelLines = new ArrayList<>();
            prequelLines.add(
                    new DialogLine(
                            R.drawable.question_mark,
                            "Encounter",
                            "Upon entering the Foul Mire a very unpleasant smell catch your senses almost immediately. Hence the name, you think."
                    )
            );

            // The encounter entity is built first and handed to appendEnemyGroup together with the
            // quest. The returned group is then filled with four cranes and added to the quest
            // below.
            EnemyGroup group = GameUtils.appendEnemyGroup(quest,
                    SpecialEffectsUtils.addEntity(            R.drawable.question_mark, "Encounter", "Upon trying to follow the only road this place has, you stumble upon a tiny lake with a seemingly endless number of exotic birds.\n\nToo bad they all seem very hungry.",
                    prequelLines, prequelLines));
            group.addEnemy(EnemyFactory.createEmeraldCrane());
            group.addEnemy(EnemyFactory.createEmeraldCrane());
            group.addEnemy(EnemyFactory.createEmeraldCrane());
            group.addEnemy(EnemyFactory.createEmeraldCrane());

            quest.addGroup(group);
        }
        {
            ChoiceGroup group = new ChoiceGroup();
            // Between fights the player picks one of these rest options: 700 healing, 700 mana, 3
            // cooldown ticks or one debuff removal.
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
            // An empty list means this narration entity is shown with no prequel dialog lines.
            ArrayList<DialogLine> prequelLines = new ArrayList<>();

            quest.addGroup(SpecialEffectsUtils.addEntity(            R.drawable.question_mark, "Encounter", "Your victorious march against the aggressive birds somewhat fills you with an uplifting morale, but as you look up from your final blow it seems the birds just can't stop coming to hunt for their prey.",
                    prequelLines, prequelLines));
        }
        {
            MoraleLifeGroup group = new MoraleLifeGroup();
            // With selectableCount of 1, only one option can be taken: either +20 morale or one
            // extra life.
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
            ArrayList<DialogLine> prequelLines = new ArrayList<>();

            EnemyGroup group = GameUtils.appendEnemyGroup(quest,
                    SpecialEffectsUtils.addEntity(            R.drawable.question_mark, "Encounter", "'NO MORE BIRDS' - You think, but it seems there are even more. The last wave of birds of prey flew over you to start their bloody food acquiring mission.",
                    prequelLines, prequelLines));
            group.addEnemy(EnemyFactory.createEmeraldCrane());
            group.addEnemy(EnemyFactory.createEmeraldCrane());
            group.addEnemy(EnemyFactory.createEmeraldCrane());
            group.addEnemy(EnemyFactory.createEmeraldCrane());

            quest.addGroup(group);
        }
        {
            ArrayList<DialogLine> prequelLines = new ArrayList<>();

            quest.addGroup(SpecialEffectsUtils.addEntity(            R.drawable.question_mark, "Encounter", "At this point this place should be called Bird Mire, instead of Foul Mire but at least it is finally over. Well, maybe you shouldn't tell stories about your last adventure to people working in aviaries.",
                    prequelLines, prequelLines));
        }
        {
            ArrayList<DialogLine> prequelLines = new ArrayList<>();

            quest.addGroup(SpecialEffectsUtils.addEntity(            R.drawable.ghost_frens, "Curious Eyes", "As you wander further you feel like being watched.\n\nThe owners of those curious eyes gazes every movement of yours as you leave this part of the Foul Mire.\n\nThey let you go. For now.",
                    prequelLines, prequelLines));
        }
        {
            RewardGroup group = new RewardGroup();
            // With one required reward and one item offered, the single spark is the quest's only
            // completion reward.
            group.requiredCount = 1;
            group.addReward(ItemCatalog2.createRedArcaneSpark());
            quest.addGroup(group);
        }

        return quest;
    }

    /**
     * Builds the second Foul Mire quest. It has no mail trigger, unlike the entrance and workshop
     * quests, which each set one.
     */
    private static Quest buildBlackWillowLane() {

        Quest quest = new Quest(R.drawable.foul_mire, "Foul Mire - Black Willow Lane");
        quest.artwork = R.drawable.artwork_quest_haunted_woods_1;

        {
            ArrayList<DialogLine> prequelLines = new ArrayList<>();
            prequelLines.add(
                    new DialogLine(
                            R.drawable.question_mark,
                            "Encounter",
                            "Your chase against the infamous jeweler called Rataka continues through the Foul Mire. You can only hope there will be no birds involved this time."
                    )
            );

            EnemyGroup group = GameUtils.appendEnemyGroup(quest,
                    SpecialEffectsUtils.addEntity(            R.drawable.question_mark, "Encounter", "The stench of this place is so bad that you actually feel worse with each step you take.",
                    prequelLines, prequelLines));
            group.addEnemy(EnemyFactory.createBlackWillow());
            group.addEnemy(EnemyFactory.createBlackWillow());

            quest.addGroup(group);
        }
        {
            ArrayList<DialogLine> prequelLines = new ArrayList<>();

            quest.addGroup(SpecialEffectsUtils.addEntity(            R.drawable.ghost_frens, "Curious Eyes", "Upon slaying those vile trees you feel yet again being watched from the distance. These tiny ghost like creatures has grown in numbers by the time but they still afraid to approach you.\n\nIf you walk towards them they run away, if you walk away from them they follow you. Just like a shadow.",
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
            ArrayList<DialogLine> prequelLines = new ArrayList<>();

            quest.addGroup(SpecialEffectsUtils.addEntity(            R.drawable.ghost_frens, "Curious Eyes", "Your followers are just a few steps away from you by now. They make a long stare on the slain swamp lurkers then continue with their restless gaze on you.",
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
     * Builds the third Foul Mire quest. Here the ghosts grant an overturner before the web fight
     * and the Gargalgug fight.
     */
    private static Quest buildGhostValley() {

        Quest quest = new Quest(R.drawable.foul_mire, "Foul Mire - Ghost Valley");
        quest.artwork = R.drawable.artwork_quest_haunted_woods_1;

        {
            ArrayList<DialogLine> prequelLines = new ArrayList<>();
            prequelLines.add(
                    new DialogLine(
                            R.drawable.question_mark,
                            "Encounter",
                            "As you travel through the last part of the Foul Mire you just cannot ignore the stench coming from everywhere. At this point it is almost sickening now.\n\nThe whole place has this huge unwelcoming vibe drenched with the unbearable smell."
                    )
            );
            prequelLines.add(
                    new DialogLine(
                            R.drawable.question_mark,
                            "Encounter",
                            "While you keep walking one of your followers jumps in front of you and starts mimicking humanoid gestures, despite the creature's ghost like form."
                    )
            );
            prequelLines.add(
                    new DialogLine(
                            R.drawable.ghost_fren,
                            "Curious Ghost",
                            "*Stops you from moving further*"
                    )
            );

            quest.addGroup(SpecialEffectsUtils.addEntity(            R.drawable.ghost_frens, "Encounter", "The next moment many other ghost joins to this one, trying to stop you from going further.\n\nYou trying to figure what they possible want as they starts glowing in a green aura.",
                    prequelLines, prequelLines));
        }
        {
            // This group grants the ghostly overturner before the web and boss fights that follow
            // it, so it has to stay ahead of them.
            OverturnerGroup group = new OverturnerGroup(            R.drawable.ghost_frens, "Ghostly Magic", "You feel a warmth blessing inside your body as the ghosts finishes their mystical ritual.");
            group.addOverturner(MovePresets.createGhostlyFriends());
            quest.addGroup(group);
        }
        {
            EnemyGroup group = new EnemyGroup();

            // The web is built inline rather than through EnemyFactory, so its stats live only
            // here. Changing the factory will not affect it.
            Fighter enemy = new Fighter("spider_web", "Sticky Spider Web", 16);
            {
                // Added as a combat-starter overturner, so the web starts each fight immune to
                // debuffs. Making it non-removable keeps dispels from stripping that immunity
                // mid-fight.
                Overturner startMove = new Overturner(R.drawable.debuff_immunity, "Immunity - Debuffs");
                startMove.setDisplayName("Immunity");
                startMove.setRemovable(false);
                startMove.setDebuffImmunity(true);

                enemy.addCombatStarterOverturner(startMove);
            }
            // AI cleverness is set to 70 here, the same value the inline bomber uses.
            enemy.setAiCleverness(70);
            // The cast truncates toward zero: 1100 * 0.2 gives 220 health for the web.
            int health = (int) (1100 * 0.2);
            enemy.setMaxHealthOverridden(health);
            // Max mana is tied to the same 220 value as health, not to a separate figure.
            enemy.setMaxManaOverridden(health);
            {
                enemy.learnSkill(MovePresets.createAcidWeb());
            }
            group.addEnemy(enemy);

            quest.addGroup(group);
        }
        {
            ArrayList<DialogLine> prequelLines = new ArrayList<>();
            prequelLines.add(
                    new DialogLine(
                            R.drawable.question_mark,
                            "Encounter",
                            "As you cut your way through the acidic spiderweb you finally meet the source of the foul stench of this place. A terrible eight legged freak descends from a nearby tree then accosts you in a deep rhyming voice."
                    )
            );

            EnemyGroup group = GameUtils.appendEnemyGroup(quest,
                    SpecialEffectsUtils.addEntity(            R.drawable.swamp_spider, "Gargalgug The Fetid", "Hasty steps, the prey stumbles,\nBeneath me, they think may cross,\nWe know well, it's really trouble,\nThe stench is grotesque, quickly grows.",
                    prequelLines, prequelLines));
            group.addEnemy(EnemyFactory.createGargalgug());

            quest.addGroup(group);
        }
        {
            ArrayList<DialogLine> prequelLines = new ArrayList<>();
            prequelLines.add(
                    new DialogLine(
                            R.drawable.question_mark,
                            "Encounter",
                            "The fetid spider collapses. Its legs drops from its writhing body one by one as the creature halts its movements, forever."
                    )
            );
            prequelLines.add(
                    new DialogLine(
                            R.drawable.ghost_frens,
                            "Grateful Ghosts",
                            "The ghosts gather all around you to jump in joyful manner to pay respect in front of the slayer of their swamp's public enemy."
                    )
            );

            quest.addGroup(SpecialEffectsUtils.addEntity(            R.drawable.question_mark, "Encounter", "You can actually feel as the stench slowly evaporates from the swamp.",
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
     * Builds the workshop quest. A mail trigger opens it, and three-goblin fights alternate with
     * morale-or-life choices.
     */
    private static Quest buildUndergroundWorkshop() {

        Quest quest = new Quest(R.drawable.underground_workshop, "Underground Workshop");
        quest.artwork = R.drawable.artwork_quest_haunted_woods_1;

        {
            // This trigger letter follows the same pattern as the entrance quest's letter and is
            // assigned to quest.trigger below.
            Letter trigger = new ArtifactItem(R.drawable.ic_mail_letter_transparent, "Filip", 0);
            trigger.body = "I see you are really who they say you are. The Foul Mire rarely lets its victims go. However, not only did you just escape but you also put an end to its stench.\n\nRataka is close by now... I can feel it... Now go. Take my ring back from him!";
            trigger.signoff = "Respectfully, Filip";

            quest.trigger = trigger;
        }

        {
            ArrayList<DialogLine> prequelLines = new ArrayList<>();
            prequelLines.add(
                    new DialogLine(
                            R.drawable.question_mark,
                            "Encounter",
                            "You have to enter a small, goblin-sized trap door in order to approach the Underground Workshop."
                    )
            );
            prequelLines.add(
                    new DialogLine(
                            R.drawable.question_mark,
                            "Encounter",
                            "As you descend into the facility, you hear hasty steps from all across this maze like place."
                    )
            );

            EnemyGroup group = GameUtils.appendEnemyGroup(quest,
                    SpecialEffectsUtils.addEntity(            R.drawable.goblin_archer, "Goblin Archer", "The visiting days are over! Leave as you came, or be holed!",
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

            Fighter enemyFirst = EnemyFactory.createGoblinArcher();
            group.addEnemy(enemyFirst);

            // The bomber sits between two archers. Fighters are added in list order, which gives
            // the archer, bomber, archer line-up.
            Fighter enemy = new Fighter("goblin_bomber", "Goblin Bomber", 23);
            // The rifle goes into the "Weapon" equipment slot by that exact key, so the key must
            // match the slot name the equipment map uses.
            enemy.getEquipment().put("Weapon", ItemCatalog2.createGnomishRifle());
            enemy.setAiCleverness(70);
            {
                // A multiplier of 1.0 keeps the full 1100 base, so the bomber gets 1100 health and
                // 1100 mana.
                int health = (int) (1100 * 1.0);
                enemy.setMaxHealthOverridden(health);
                enemy.setMaxManaOverridden(health);
            }
            {
                // One base bonus drives both armor and damage. Armor is 70 * 1.0 = 70 for both
                // physical and magic, and damage is 70 * 1.4 = 98 for both kinds after the int
                // cast.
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
                    // The only entry in this table, added with weight 30. With a single entry, the
                    // weight matters only against entries added later.
                    table.addItemWithWeight(ItemCatalog2.createRamieCloth(3), 30);
                }

                enemy.addDropTable(table);
            }
            {
                // Skills are learned one at a time in this order, so the bomber's skill list
                // follows the order of these calls.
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

            Fighter clone = EnemyFactory.createGoblinArcher();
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

            Fighter enemyFirst = EnemyFactory.createGoblinArcher();
            group.addEnemy(enemyFirst);

            // Archer, mystic, archer. The factory builds the middle fighter, unlike the inline
            // bomber in the previous wave.
            Fighter enemy = EnemyFactory.createGoblinMystic();
            group.addEnemy(enemy);

            Fighter clone = EnemyFactory.createGoblinArcher();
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

            Fighter enemyFirst = EnemyFactory.createGoblinArcher();
            group.addEnemy(enemyFirst);

            Fighter enemy = EnemyFactory.createGoblinSage();
            group.addEnemy(enemy);

            Fighter clone = EnemyFactory.createGoblinArcher();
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
            ArrayList<DialogLine> prequelLines = new ArrayList<>();
            prequelLines.add(
                    new DialogLine(
                            R.drawable.goblin_armored,
                            "Goblin Elite",
                            "You will never find Rataka..."
                    )
            );
            prequelLines.add(
                    new DialogLine(
                            R.drawable.goblin_armored,
                            "Goblin Elite",
                            "Archers! To me!"
                    )
            );

            EnemyGroup group = GameUtils.appendEnemyGroup(quest,
                    SpecialEffectsUtils.addEntity(            R.drawable.goblin_archer, "Goblin Archer", "With pleasure... Ha-ha-ha!",
                    prequelLines, prequelLines));

            group.addEnemy(EnemyFactory.createGoblinArcher());

            // The elite is placed between two archers, so the list order gives the same
            // archer-center-archer layout as the earlier waves.
            Fighter enemy = EnemyFactory.createGoblinElite();
            group.addEnemy(enemy);

            group.addEnemy(EnemyFactory.createGoblinArcher());

            quest.addGroup(group);
        }
        {
            ArrayList<DialogLine> prequelLines = new ArrayList<>();

            // This closing narration has no fight or reward after it. The workshop quest ends on
            // this entity.
            quest.addGroup(SpecialEffectsUtils.addEntity(            R.drawable.question_mark, "Encounter", "At the end of a long tunnel you find a room with the letter 'R' painted on it. After all these foes you think it is time for some rest, but you definitely know where your next adventure will lead.",
                    prequelLines, prequelLines));
        }

        return quest;
    }

}
