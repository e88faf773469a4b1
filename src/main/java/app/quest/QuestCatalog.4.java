package app.quest;

import com.sollaro.duels.rpg.pvp.arena.R;

import java.util.ArrayList;

import app.arena.presets.ArenaPresets;
import app.arena.spawn.EnemyFactory;
import app.effects.SpecialEffectsUtils;
import app.combat.DamageCalculator;
import app.items.ItemCatalog2;
import app.loot.CollectibleLootTable;
import app.quest.rewards.ArtifactItem;
import app.quest.rewards.Letter;
import app.quest2.EnemyGroup;
import app.quest2.OverturnerGroup;
import app.quest2.Quest;
import app.quest2.RewardGroup;
import app.support.GameUtils;
import arena.bestiary.MonsterCatalog;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import util.Skills;
import app.skills.MovePresets;

/**
 * Catalog of hand-built quests. Each builder adds its groups to the Quest in the order they should
 * play, so moving an addGroup call reorders the quest.
 */
public final class QuestCatalog implements AreaProvider, QuestProvider, ContextQuestProvider {
    /**
     * Warrior District order: Samson fight, interlude, Orc Brawler, interlude, Orc Challenger,
     * surrender dialogue, reward group.
     */
    private static Quest buildWarriorDistrict() {
        Quest result = new Quest(R.drawable.craghorn, "Craghorn - Warrior District");
        result.artwork = R.drawable.craghorn_illustration;

        // Raw ArrayList of dialogue entries shown before the encounter. The same list is passed as
        // both list arguments of addEntity below.
        ArrayList intro = new ArrayList<>();
        intro.add(new Entity(R.drawable.question_mark,"Encounter","As you enter the Warrior District the biggest human you ever saw stand in your way."));
        // attachEffect ties the dialogue entity to this quest and hands back the EnemyGroup that
        // holds the opponents of this step.
        EnemyGroup step0 = GameUtils.attachEffect(result,
                SpecialEffectsUtils.addEntity(R.drawable.samson_the_massive,"Samson The Gigantic","Stop! I don't care about your business here but only true Duelists can enter the Warrior District.\n\nAre you ready for the trial?",intro, intro));
        step0.addEnemy(EnemyFactory.createSamsonTheGigantic());
        result.addGroup(step0);

        // Interlude between fights. It uses the same three overturners in the same order as every
        // other interlude in this class, so a change to the set belongs in all of them.
        OverturnerGroup o1 = new OverturnerGroup();
        o1.addOverturner(Skills.firstInterludeOverturner());
        o1.addOverturner(Skills.secondInterludeOverturner());
        o1.addOverturner(Skills.thirdInterludeOverturner());
        result.addGroup(o1);

        ArrayList intermission1 = new ArrayList<>();
        intermission1.add(new Entity(R.drawable.samson_the_massive,"Samson The Gigantic","What??? You cheated or... something?"));
        intermission1.add(new Entity(R.drawable.samson_the_massive,"Samson The Gigantic","Brawlers! To me! Show this intruder we are not like the soft ones in the Mage District."));
        EnemyGroup step1 = GameUtils.attachEffect(result,
                SpecialEffectsUtils.addEntity(R.drawable.orc_w_1,"Orc Brawler","Ha ha ha! You are right chief. Show what you got, stranger!",intermission1,intermission1));
        // Level is written as 20+1 = 21. The Orc Challenger and the False Priest use the same
        // level; the Riftwalker uses 20+3 = 23.
        Combatant orc_w_1 = new Combatant("orc_w_1","Orc Brawler",20+1);
        // The factor 1.0 leaves the base value as it is: (int)(140*1.0) = 140. Health and defense
        // below follow the same pattern with 1100 and 70.
        int orc_w_1_weaponDamage = (int)(140*1.0);
        orc_w_1.makeSword(orc_w_1_weaponDamage);
        orc_w_1.makeShield();
        orc_w_1.setAiCleverness(70);
        int orc_w_1_maxHealth = (int)(1100*1.0);
        orc_w_1.setMaxHealthOverridden(orc_w_1_maxHealth);
        // Max mana is given the health value (1100), not a separate number.
        orc_w_1.setMaxManaOverridden(orc_w_1_maxHealth);
        int orc_w_1_defense = (int)(70*1.0);
        orc_w_1.setBasePhysicalArmorBonus(orc_w_1_defense);
        // Physical and magic armor both get the same value (70).
        orc_w_1.setBaseMagicArmorBonus(orc_w_1_defense);
        orc_w_1.learnSkill(ArenaPresets.sharedOpeningSkill());
        orc_w_1.learnSkill(ArenaPresets.brawlerSharedSkill());
        orc_w_1.learnSkill(MovePresets.brawlerFirstMove());
        orc_w_1.learnSkill(MovePresets.brawlerSecondMove());
        orc_w_1.learnSkill(MovePresets.orcSharedMove());
        // Each enemy gets its own new CollectibleLootTable instance.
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
                SpecialEffectsUtils.addEntity(R.drawable.orc_w_2,"Orc Brawler","Let me try, chief.",intermission2,intermission2));
        // The Orc Challenger reuses the Brawler's weapon, health and defense variables. Changing
        // orc_w_1_* retunes both orcs. Unlike the Brawler, this one gets no makeShield call.
        Combatant orc_w_2 = new Combatant("orc_w_2","Orc Challenger",20+1);
        orc_w_2.makeSword(orc_w_1_weaponDamage);
        orc_w_2.setAiCleverness(70);
        orc_w_2.setMaxHealthOverridden(orc_w_1_maxHealth);
        orc_w_2.setMaxManaOverridden(orc_w_1_maxHealth);
        orc_w_2.setBasePhysicalArmorBonus(orc_w_1_defense);
        orc_w_2.setBaseMagicArmorBonus(orc_w_1_defense);
        // The skills are learned in this order: the shared opening skill, then challenger and
        // brawler moves interleaved, then four Challenger skills.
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

        // Closing dialogue is added as its own group after the last fight and before the rewards.
        result.addGroup(SpecialEffectsUtils.addEntity(R.drawable.samson_the_massive,"Samson The Gigantic","Guess you are worthy of our yearly prize...\n\nHere, take this. It will surely help you with crafting.",outro, outro));

        RewardGroup rewards_craghorn_warrior_district = new RewardGroup();
        // requiredCount is set to 1 here while two rewards are added.
        rewards_craghorn_warrior_district.requiredCount = 1;
        rewards_craghorn_warrior_district.addReward(DamageCalculator.warriorDistrictFirstReward());
        rewards_craghorn_warrior_district.addReward(DamageCalculator.warriorDistrictSecondReward());
        result.addGroup(rewards_craghorn_warrior_district);

        return result;
    }
    /**
     * Occultist District order: three Escaped Abominations, interlude, Demonic Acolyte, interlude,
     * False Priest, interlude, a second set of three abominations, closing text, reward group.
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
        EnemyGroup step0 = GameUtils.attachEffect(result,
                SpecialEffectsUtils.addEntity(R.drawable.purple_thing_1,"Escaped Abomination","*GLRRRRG*",intro,intro));
        // Three separate createEscapedAbomination calls give three enemy objects in one group. The
        // count here sets how many appear at once.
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
                SpecialEffectsUtils.addEntity(R.drawable.demon_1,"Demonic Acolyte","I... BORN... ANEW!",intermission1,intermission1));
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
                SpecialEffectsUtils.addEntity(R.drawable.false_priest,"False Priest","This must be your fault... Yes... All your fault... Your presence disturbed the ritual!\n\nYOU WILL SUFFER FOR THIS!",intermission2,intermission2));
        // The False Priest copies the orc numbers: level 21, weapon 140, health and mana 1100,
        // armor 70. It has its own variables, so changing one boss does not change the other.
        Combatant priest = new Combatant("false_priest","False Priest",20+1);
        // A combat-start overturner built with the argument 4 is added before the weapon and stats
        // are set.
        priest.addCombatStarterOverturner(ArenaPresets.priestStarterOverturner(4));
        int priest_weaponDamage = (int)(140*1.0);
        // makeStaff instead of makeSword, with the same 140 damage as the orcs.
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

        // This group is created directly instead of through attachEffect, so no dialogue comes
        // before this fight. It follows the interlude right after the priest.
        EnemyGroup step3 = new EnemyGroup();
        step3.addEnemy(EnemyFactory.createEscapedAbomination());
        step3.addEnemy(EnemyFactory.createEscapedAbomination());
        step3.addEnemy(EnemyFactory.createEscapedAbomination());
        result.addGroup(step3);

        // This list stays empty, so the closing entry has no preceding dialogue lines. Only the
        // entity text itself is shown.
        ArrayList outro = new ArrayList<>();
        result.addGroup(SpecialEffectsUtils.addEntity(R.drawable.question_mark,"Encounter","Now that you cleared the streets from all the abominations you have time to loot the priest's belongings.",outro,outro));

        RewardGroup rewards_craghorn_occultist_district = new RewardGroup();
        // Two priest loot items are added with requiredCount 2.
        rewards_craghorn_occultist_district.requiredCount = 2;
        rewards_craghorn_occultist_district.addReward(ItemCatalog2.priestFirstLoot());
        rewards_craghorn_occultist_district.addReward(ItemCatalog2.priestSecondLoot());
        result.addGroup(rewards_craghorn_occultist_district);

        return result;
    }
    /**
     * Mage District order: Flame, Frost and Earth Conjurer, each followed by an interlude, then
     * Mesa, closing dialogue and herb rewards. The enemies come from EnemyFactory, so their stats
     * are not set here.
     */
    private static Quest buildMageDistrict() {
        Quest result = new Quest(R.drawable.craghorn, "Craghorn - Mage District");
        result.artwork = R.drawable.craghorn_illustration;

        ArrayList intro = new ArrayList<>();
        intro.add(new Entity(R.drawable.question_mark,"Encounter","By entering the Mage District a strict gazed woman steps in front of you."));
        intro.add(new Entity(R.drawable.mesa,"Mesa","Hello there... Guess you are looking for Rataka don't you? Well, bad idea.\n\nConjurers! Escort the intruder back to the town gates."));
        intro.add(new Entity(R.drawable.flame_conjurer,"Flame Conjurer","Certainly! It will be a great opportunity to practice..."));
        EnemyGroup step0 = GameUtils.attachEffect(result,
                SpecialEffectsUtils.addEntity(R.drawable.mesa,"Mesa","Whatever... Just show the way out to our new guest. We don't like strangers in the Mage District.",intro, intro));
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
                SpecialEffectsUtils.addEntity(R.drawable.mesa,"Mesa","Well I won't hold you back.",intermission1, intermission1));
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
                SpecialEffectsUtils.addEntity(R.drawable.mesa,"Mesa","Sure...",intermission2, intermission2));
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
                SpecialEffectsUtils.addEntity(R.drawable.mesa,"Mesa","Show what you got, intruder!",intermission3, intermission3));
        // Mesa appears both as the speaker in the dialogue and as the enemy of the final step.
        step3.addEnemy(EnemyFactory.createMesa());
        result.addGroup(step3);


        ArrayList outro = new ArrayList<>();
        outro.add(new Entity(R.drawable.question_mark,"Encounter","Your foe sits on the ground after your last strike and holds her hand up to sign you to stop."));
        outro.add(new Entity(R.drawable.mesa,"Mesa","Alright! alright! I yield!"));
        outro.add(new Entity(R.drawable.mesa,"Mesa","Such a big hustle for a wedding ring but love is love I guess and I won't get killed for it."));

        result.addGroup(SpecialEffectsUtils.addEntity(R.drawable.mesa,"Mesa","Here. Take these herbs. Your winning chance against the dwellers of the Warrior District is tiny without Vigilance Elixirs.\n\nBrew plenty from these!",outro, outro));

        RewardGroup rewards_craghorn_mage_district = new RewardGroup();
        rewards_craghorn_mage_district.requiredCount = 2;
        // Both herbs are created with the argument 5, and requiredCount is 2 for these two
        // rewards.
        rewards_craghorn_mage_district.addReward(ItemCatalog2.firstVigilanceHerb(5));
        rewards_craghorn_mage_district.addReward(ItemCatalog2.secondVigilanceHerb(5));
        result.addGroup(rewards_craghorn_mage_district);

        return result;
    }
    /**
     * Riftwalking has a trigger item and a single fight. It has no interludes.
     */
    private static Quest buildRiftwalking() {
        Quest result = new Quest(R.drawable.purple_rift, "Riftwalking");
        result.artwork = R.drawable.artwork_quest_elemental_background;

        // The trigger is an ArtifactItem held through the Letter type. message and prompt are set
        // on it before it is assigned to the quest.
        Letter trigger = new ArtifactItem(R.drawable.shoulder_12,"Activated Riftwalker Spaulders",1);
        trigger.message = "Your newly acquired equipment glows on your shoulders, opening a rift to another plane of existence.";
        trigger.prompt = "What could be on the other side?";
        result.trigger = trigger;

        // Left empty, so the rift encounter shows only its own entity text.
        ArrayList entryPrompt = new ArrayList<>();
        EnemyGroup group1 = GameUtils.attachEffect(result,
                SpecialEffectsUtils.addEntity(R.drawable.question_mark,"Encounter","Upon entering the rift, you catch a glimpse of a majestic and fearful creature, adorned with purple crystals, its form partly visible. With grace, it moves, a creature of enchantment and wonder.", entryPrompt, entryPrompt));

        // Level 20+3 = 23, above the district bosses at 21.
        Combatant riftwalker = new Combatant("riftwalker","Riftwalker",20+3);
        riftwalker.addCombatStarterOverturner(Skills.riftwalkerStarterOverturner());
        // Three separate createRiftGuardian calls add three guardian objects at combat start, next
        // to the starter overturner.
        riftwalker.addCombatStarterGuardian(MonsterCatalog.createRiftGuardian());
        riftwalker.addCombatStarterGuardian(MonsterCatalog.createRiftGuardian());
        riftwalker.addCombatStarterGuardian(MonsterCatalog.createRiftGuardian());
        riftwalker.setAiCleverness(70);
        // Scaled stats, truncated by the int cast: health (int)(1100*1.35) = 1485, also used as
        // max mana; armor (int)(70*1.3) = 91.
        int riftwalker_maxHealth = (int)(1100*1.35);
        riftwalker.setMaxHealthOverridden(riftwalker_maxHealth);
        riftwalker.setMaxManaOverridden(riftwalker_maxHealth);
        int riftwalker_defense = (int)(70*1.3);
        riftwalker.setBasePhysicalArmorBonus(riftwalker_defense);
        riftwalker.setBaseMagicArmorBonus(riftwalker_defense);
        // The Riftwalker gets no weapon. Instead (int)(140*1.25) = 175 goes into the base physical
        // and the base magic damage bonus.
        int riftwalker_damage = (int)(140*1.25);
        riftwalker.setBasePhysicalDamageBonus(riftwalker_damage);
        riftwalker.setBaseMagicDamageBonus(riftwalker_damage);
        riftwalker.learnSkill(Skills.riftwalkerFirstSkill());
        riftwalker.learnSkill(Skills.riftwalkerSecondSkill());
        riftwalker.learnSkill(Skills.riftwalkerThirdSkill());
        riftwalker.learnSkill(Skills.riftwalkerFourthSkill());
        riftwalker.learnSkill(Skills.riftwalkerFifthSkill());
        riftwalker.learnSkill(Skills.riftwalkerSixthSkill());
        // The same stacked skill is learned three times in a row. Adding or removing a call
        // changes how often it appears in the skill list.
        riftwalker.learnSkill(Skills.riftwalkerStackedSkill());
        riftwalker.learnSkill(Skills.riftwalkerStackedSkill());
        riftwalker.learnSkill(Skills.riftwalkerStackedSkill());
        group1.addEnemy(riftwalker);

        // The reward group comes from attachAbility with the fight group instead of a plain new
        // RewardGroup, and is then added with addGroup.
        RewardGroup rewards_riftwalking = GameUtils.attachAbility(result, group1);
        // Three rift rewards, each built with the argument 2, are added with requiredCount 2.
        rewards_riftwalking.requiredCount = 2;
        rewards_riftwalking.addReward(ItemCatalog2.firstRiftReward(2));
        rewards_riftwalking.addReward(ItemCatalog2.secondRiftReward(2));
        rewards_riftwalking.addReward(ItemCatalog2.thirdRiftReward(2));
        result.addGroup(rewards_riftwalking);

        return result;
    }
}
