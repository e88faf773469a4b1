/*
 * Builds the spawn list for an arena area and tracks which region stays blocked.
 * buildFailedResurrections walks the stored spawns in order and returns a new list. In that list,
 * each spawn whose enemy name appears in the player's failed-resurrection list is replaced by a
 * hostile or quest-giving QuestGiver, picked by the enemy's resurrection type. All other spawns
 * are copied through unchanged. The add methods fill the event and spawn lists, which must be
 * assigned beforehand because the class sets up no collections itself. updateRegion separately
 * records a single blocked region from the player's unlocked regions.
 */
package app.arena.ui2;

import app.core.SwitchingHandler;
import app.arena.spawn.EnemyFactory;
import app.effects.SpecialEffectsUtils;
import app.items.ItemCatalog2;
import app.loot.CollectibleLootTable;
import app.arena.presets.ArenaPresets;
import app.quest2.Quest2;
import app.support.GameUtils;
import world.Region;
import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import combat.DamageCalculator;

import java.util.ArrayList;

public final class ResurrectionManager {

    public int spawnLimit;
    public int spawnCount;

    /**
     * Appended to by addEvent; it has no initializer, so a list must be assigned before the first
     * addEvent call or the add throws a NullPointerException.
     */
    public ArrayList<ItemWrapper> events;
    /**
     * Source list for buildFailedResurrections, which only reads it, so the stored spawns stay
     * untouched and the method can be called repeatedly for different players.
     */
    public ArrayList<QuestGiver> spawns;
    public ArrayList<AdventureWrapper> replacements;
    public ArrayList<FishingWrapper> pending;
    /**
     * Written only by updateRegion: the region passed in while the boss ID is not unlocked, or
     * null once it is, so null means nothing is blocked.
     */
    public Region blockedRegion;

    /**
     * Appends without checking for duplicates or null; the list must already be assigned.
     */
    public final void addEvent(ItemWrapper wrapper){
        events.add(wrapper);
    }

    /**
     * Insertion order matters, because buildFailedResurrections emits its replacements at the same
     * positions.
     */
    public final void addSpawn(QuestGiver giver){
        spawns.add(giver);
    }

    // Replaces every spawn whose NPC the player failed to resurrect with its resurrected form.
    public final ArrayList<QuestGiver> buildFailedResurrections(Player player) {
        // Fresh list with one entry per stored spawn, in the same order, so the result always has
        // the same size as spawns.
        ArrayList<QuestGiver> realSpawns = new ArrayList<>();
        for (QuestGiver questGiver: spawns) {
            String normalEnemyName = questGiver.enemyType.getName();
            // Membership is tested with the enemy's current name, so a renamed enemy no longer
            // matches an entry recorded under its old name.
            boolean resurrected = player.getFailedResurrectNPCs().contains(normalEnemyName);
            if (resurrected) {
                String resurrectionType = questGiver.enemyType.getResurrectionType();
                QuestGiver failedGiver;
                // Checked before any equals call so an enemy with no resurrection type gets the
                // default giver instead of a NullPointerException; that giver starts in
                // first-meeting mode.
                if (resurrectionType == null) {
                    failedGiver = DamageCalculator.createDefaultGiver();
                    failedGiver.behaviorMode = "MODE_FIRST_MEETING";
                } else{
                    if(resurrectionType.equals("ORC")) {
                        // Each branch builds its own Combatant with a branch-specific identifier
                        // and display name; the display name is extended with the original enemy
                        // name after the branch ends.
                        Combatant orc_ghost = new Combatant("orc_ghost", "Failed Resurrection", 25);

                        // Worked values shared by every hostile branch: damage bonuses 140 and 140
                        // with 80; max health and mana (int)(1100*1.1) = 1210.
                        EnemyFactory.setDamageBonuses(orc_ghost, (int) (140*1.0), (int) (140*1.0), 80);
                        orc_ghost.setMaxHealthOverridden((int) (1100*1.1));
                        orc_ghost.setMaxManaOverridden((int) (1100*1.1));

                        // Armor is (int)(70*1.1) = 77 for both kinds. This branch sets armor
                        // directly, teaches a taunt and adds an ectoplasm drop table, while the
                        // other branches pass the same 77 values to GameUtils.applyPvpBonuses and
                        // add no skill or drops.
                        orc_ghost.setBasePhysicalArmorBonus((int) (70*1.1));
                        orc_ghost.setBaseMagicArmorBonus((int) (70*1.1));

                        orc_ghost.learnSkill(ArenaPresets.createGeneralTaunt());

                        CollectibleLootTable orc_ghostDropTable = new CollectibleLootTable();
                        orc_ghostDropTable.addItem(ItemCatalog2.createLeveledItem(R.drawable.ectoplasm,"Orc Ectoplasm",1));
                        orc_ghost.addDropTable(orc_ghostDropTable);

                        // The giver wraps the combatant, is made non-interactive, set to enemy
                        // mode, and gives one line for every dialogue slot.
                        failedGiver = new QuestGiver(orc_ghost);
                        failedGiver.isInteractable = false;
                        failedGiver.behaviorMode = "MODE_ENEMY";

                        failedGiver.setAllLines("BE CURSED FOR DOING THIS TO ME!");
                        failedGiver.behaviorMode = "MODE_ENEMY";

                    }   else if (resurrectionType.equals("AUTOPHAGE")){
                        Combatant autophage_spirit = new Combatant("autophage_spirit", "Failed Resurrection", 25);

                        EnemyFactory.setDamageBonuses(autophage_spirit, (int) (140*1.0), (int) (140*1.0), 80);
                        autophage_spirit.setMaxHealthOverridden((int) (1100*1.1));
                        autophage_spirit.setMaxManaOverridden((int) (1100*1.1));

                        // Same 77 and 77 armor figures as the first branch, applied through the
                        // shared PvP bonus helper rather than the armor setters.
                        GameUtils.applyPvpBonuses(autophage_spirit, (int) (70*1.1), (int) (70*1.1));


                        failedGiver = new QuestGiver(autophage_spirit);
                        failedGiver.isInteractable = false;
                        failedGiver.behaviorMode = "MODE_ENEMY";

                        failedGiver.setAllLines("In my previous form, at least I knew my suffering would end...");
                        failedGiver.behaviorMode = "MODE_ENEMY";

                    } else if (resurrectionType.equals("GOBLIN")){
                        Combatant goblin_zombie = new Combatant("goblin_zombie", "Failed Resurrection", 25);

                        EnemyFactory.setDamageBonuses(goblin_zombie, (int) (140*1.0), (int) (140*1.0), 80);
                        goblin_zombie.setMaxHealthOverridden((int) (1100*1.1));
                        goblin_zombie.setMaxManaOverridden((int) (1100*1.1));

                        GameUtils.applyPvpBonuses(goblin_zombie, (int) (70*1.1), (int) (70*1.1));


                        failedGiver = new QuestGiver(goblin_zombie);
                        failedGiver.isInteractable = false;
                        failedGiver.behaviorMode = "MODE_ENEMY";

                        failedGiver.setAllLines("BLOOD! BLOOOOOD!");
                        failedGiver.behaviorMode = "MODE_ENEMY";

                    } else if (resurrectionType.equals("ANOMALY_ZOMBIE")){
                        Combatant anomaly_zombie = new Combatant("anomaly_zombie", "Failed Resurrection", 25);

                        EnemyFactory.setDamageBonuses(anomaly_zombie, (int) (140*1.0), (int) (140*1.0), 80);
                        anomaly_zombie.setMaxHealthOverridden((int) (1100*1.1));
                        anomaly_zombie.setMaxManaOverridden((int) (1100*1.1));

                        GameUtils.applyPvpBonuses(anomaly_zombie, (int) (70*1.1), (int) (70*1.1));


                        failedGiver = new QuestGiver(anomaly_zombie);
                        failedGiver.isInteractable = false;
                        failedGiver.behaviorMode = "MODE_ENEMY";

                        failedGiver.setAllLines("*GRRRHH*");
                        failedGiver.behaviorMode = "MODE_ENEMY";

                    } else if (resurrectionType.equals("GOLDEN_SOUL")) {
                        Combatant golden_soul = new Combatant("golden_soul", "Failed Resurrection", 25);

                        EnemyFactory.setDamageBonuses(golden_soul, (int) (140*1.0), (int) (140*1.0), 80);
                        golden_soul.setMaxHealthOverridden((int) (1100*1.1));
                        golden_soul.setMaxManaOverridden((int) (1100*1.1));

                        GameUtils.applyPvpBonuses(golden_soul, (int) (70*1.1), (int) (70*1.1));

                        failedGiver = new QuestGiver(golden_soul);
                        failedGiver.isInteractable = false;
                        failedGiver.behaviorMode = "MODE_ENEMY";

                        failedGiver.setAllLines("I have been trapped between worlds... all because of you. " +
                                "You meddled where you should not have, and now I am neither here nor there.");
                        failedGiver.behaviorMode = "MODE_ENEMY";

                    } else if (resurrectionType.equals("ZOMBIE")){
                        Combatant zombie = new Combatant("human_zombie_res", "Failed Resurrection", 25);

                        EnemyFactory.setDamageBonuses(zombie, (int) (140*1.0), (int) (140*1.0), 80);
                        zombie.setMaxHealthOverridden((int) (1100*1.1));
                        zombie.setMaxManaOverridden((int) (1100*1.1));

                        GameUtils.applyPvpBonuses(zombie, (int) (70*1.1), (int) (70*1.1));


                        failedGiver = new QuestGiver(zombie);
                        failedGiver.isInteractable = false;
                        failedGiver.behaviorMode = "MODE_ENEMY";

                        failedGiver.setAllLines("*RRRGHHH*");
                        failedGiver.behaviorMode = "MODE_ENEMY";
                    } else if (resurrectionType.equals("WEREWOLF")){
                        Combatant werewolf_zombie = new Combatant("werewolf_zombie", "Failed Resurrection", 25);

                        EnemyFactory.setDamageBonuses(werewolf_zombie, (int) (140*1.0), (int) (140*1.0), 80);
                        werewolf_zombie.setMaxHealthOverridden((int) (1100*1.1));
                        werewolf_zombie.setMaxManaOverridden((int) (1100*1.1));

                        GameUtils.applyPvpBonuses(werewolf_zombie, (int) (70*1.1), (int) (70*1.1));


                        failedGiver = new QuestGiver(werewolf_zombie);
                        failedGiver.isInteractable = false;
                        failedGiver.behaviorMode = "MODE_ENEMY";

                        failedGiver.setAllLines("*RRRRGHHHH*");
                        failedGiver.behaviorMode = "MODE_ENEMY";
                    } else if (resurrectionType.equals("DRAGON_SOUL")){
                        Combatant dragon_soul = new Combatant("dragon_soul", "Failed Resurrection", 25);

                        EnemyFactory.setDamageBonuses(dragon_soul, (int) (140*1.0), (int) (140*1.0), 80);
                        dragon_soul.setMaxHealthOverridden((int) (1100*1.1));
                        dragon_soul.setMaxManaOverridden((int) (1100*1.1));

                        GameUtils.applyPvpBonuses(dragon_soul, (int) (70*1.1), (int) (70*1.1));


                        failedGiver = new QuestGiver(dragon_soul);
                        failedGiver.isInteractable = false;
                        failedGiver.behaviorMode = "MODE_ENEMY";

                        failedGiver.setAllLines("What have you done...");
                        failedGiver.behaviorMode = "MODE_ENEMY";
                    } else if (resurrectionType.equals("DRAGON_SOUL_UNHOLY")){

                        Combatant dragon_soul_unholy = new Combatant("dragon_soul_unholy", "Failed Resurrection", 25);

                        EnemyFactory.setDamageBonuses(dragon_soul_unholy, (int) (140*1.0), (int) (140*1.0), 80);
                        dragon_soul_unholy.setMaxHealthOverridden((int) (1100*1.1));
                        dragon_soul_unholy.setMaxManaOverridden((int) (1100*1.1));

                        GameUtils.applyPvpBonuses(dragon_soul_unholy, (int) (70*1.1), (int) (70*1.1));


                        failedGiver = new QuestGiver(dragon_soul_unholy);
                        failedGiver.isInteractable = false;
                        failedGiver.behaviorMode = "MODE_ENEMY";

                        failedGiver.setAllLines("Wait... This form may be more powerful than my previous one.");
                        failedGiver.behaviorMode = "MODE_ENEMY";

                    } else if (resurrectionType.equals("TREE")) {
                        // Unlike most branches, the display name here is a fixed title; the rename
                        // after the branches first appends the original name, then the Oakenhart
                        // check resets it to this title.
                        Combatant bloodTree = new Combatant("blood_tree", "Oakenhart's Memory", 25);

                        EnemyFactory.setDamageBonuses(bloodTree, (int) (140*1.0), (int) (140*1.0), 80);
                        bloodTree.setMaxHealthOverridden((int) (1100*1.1));
                        bloodTree.setMaxManaOverridden((int) (1100*1.1));

                        GameUtils.applyPvpBonuses(bloodTree, (int) (70*1.1), (int) (70*1.1));


                        failedGiver = new QuestGiver(bloodTree);
                        failedGiver.isInteractable = false;
                        failedGiver.behaviorMode = "MODE_ENEMY";

                        failedGiver.setAllLines("Why didn't you let me rest?");
                        failedGiver.behaviorMode = "MODE_ENEMY";

                    } else if (resurrectionType.equals("COW")) {
                        // Also uses its own display name; the Zoe check below resets the final
                        // name to the failed-resurrection form of this title.
                        Combatant zombieCow = new Combatant("cow_zombie", "Zoe The Disturbed", 25);

                        EnemyFactory.setDamageBonuses(zombieCow, (int) (140*1.0), (int) (140*1.0), 80);
                        zombieCow.setMaxHealthOverridden((int) (1100*1.1));
                        zombieCow.setMaxManaOverridden((int) (1100*1.1));

                        GameUtils.applyPvpBonuses(zombieCow, (int) (70*1.1), (int) (70*1.1));


                        failedGiver = new QuestGiver(zombieCow);
                        failedGiver.isInteractable = false;
                        failedGiver.behaviorMode = "MODE_ENEMY";

                        failedGiver.setAllLines("*Not Moo...*");
                        failedGiver.behaviorMode = "MODE_ENEMY";
                    } else if (resurrectionType.equals("FINBORN")) {

                        Combatant finborn_ghost = new Combatant("finborn_ghost", "Failed Resurrection", 25);

                        EnemyFactory.setDamageBonuses(finborn_ghost, (int) (140*1.0), (int) (140*1.0), 80);
                        finborn_ghost.setMaxHealthOverridden((int) (1100*1.1));
                        finborn_ghost.setMaxManaOverridden((int) (1100*1.1));

                        GameUtils.applyPvpBonuses(finborn_ghost, (int) (70*1.1), (int) (70*1.1));


                        failedGiver = new QuestGiver(finborn_ghost);
                        failedGiver.isInteractable = false;
                        failedGiver.behaviorMode = "MODE_ENEMY";

                        failedGiver.setAllLines("From one form to another... I'm even grateful for you, adventurer... " +
                                "Now come and meet your end.");
                        failedGiver.behaviorMode = "MODE_ENEMY";
                    } else if (resurrectionType.equals("THIRST_OTHER_FORM")) {
                        // Unlike the hostile branches, this one yields a first-meeting giver with
                        // separate thanks, warning, greeting and prompt lines, a quest and a shop
                        // reward, and it never sets enemy mode.
                        Combatant thirst_other_form = new Combatant("greed_monster", "Greed", 25);

                        EnemyFactory.setDamageBonuses(thirst_other_form, (int) (140*1.0), (int) (140*1.0), 80);
                        thirst_other_form.setMaxHealthOverridden((int) (1100*1.1));
                        thirst_other_form.setMaxManaOverridden((int) (1100*1.1));

                        GameUtils.applyPvpBonuses(thirst_other_form, (int) (70*1.1), (int) (70*1.1));


                        failedGiver = new QuestGiver(thirst_other_form);
                        failedGiver.behaviorMode = "MODE_FIRST_MEETING";

                        failedGiver.setThanksLine("Now matter how many times you kill me, you cannot bring back Thirst.");
                        failedGiver.setWarningLine("Again? Really? This is my worst form you can believe me.");
                        failedGiver.setGreetingLine("You?");
                        failedGiver.setPromptLine("Now that you've killed Thirst, you have me... The worst version of Thirst, called Greed.");

                        // The quest is marked completed before it is attached, so the giver offers
                        // it in a finished state.
                        Quest2 resurrectedThirstQuest = new Quest2("Quest");
                        resurrectedThirstQuest.setName("RESURRECTED_THIRST_QUEST_1");
                        resurrectedThirstQuest.markCompleted();
                        resurrectedThirstQuest.setDescription("Ah... A new form. I am not the same... Yet I am. I'm somewhat new, somewhat old. Nothing ever changes while also everything changes.\n\nRight, my murderer?");

                        failedGiver.addQuest(resurrectedThirstQuest);


                        // The reward shop's data is a raw list of collectible pairs. Each addPair
                        // call appends one pair: one with a hoof and six with a scroll of
                        // resurrection, each scroll matched with a different blood item, seven
                        // pairs in all.
                        SwitchingHandler thirstReward = new SwitchingHandler("Default Shop");
                        ArrayList thirstShopData = new ArrayList<>();
                        DamageCalculator.addPair(thirstShopData, ItemCatalog2.createHoof(), ItemCatalog2.createHumanBlood(1));
                        DamageCalculator.addPair(thirstShopData, ItemCatalog2.createScrollOfResurrection(), ItemCatalog2.createHumanBlood(2));
                        DamageCalculator.addPair(thirstShopData, ItemCatalog2.createScrollOfResurrection(), ItemCatalog2.createGoblinBlood(2));
                        DamageCalculator.addPair(thirstShopData, ItemCatalog2.createScrollOfResurrection(), ItemCatalog2.createOrcBlood(2));
                        DamageCalculator.addPair(thirstShopData, ItemCatalog2.createScrollOfResurrection(), ItemCatalog2.createTaintedBlood(2));
                        DamageCalculator.addPair(thirstShopData, ItemCatalog2.createScrollOfResurrection(), ItemCatalog2.createDraconianBlood(2));

                        Collectible scrollOfResurrection = ItemCatalog2.createScrollOfResurrection();
                        // A leveled item built with an extra argument, then given its own
                        // description so it reads differently from the stock item.
                        Collectible atulaInExchangeForScroll = ItemCatalog2.createLeveledItem(R.drawable.blood_sample_brown, "Atula Blood", 25, 2);
                        atulaInExchangeForScroll.setDescription("Not regular Atula Blood. The liquid is clearly under the effect of The Anomaly.");
                        // A fresh scroll instance is created here rather than reusing one from the
                        // earlier pairs.
                        DamageCalculator.addPair(thirstShopData, scrollOfResurrection, atulaInExchangeForScroll);

                        // Assigned only after all seven pairs are added, so the shop sees the
                        // complete list.
                        thirstReward.owner = thirstShopData;

                        failedGiver.questReward = thirstReward;
                        failedGiver.behaviorMode = "MODE_FIRST_MEETING";


                    } else {
                        failedGiver = DamageCalculator.createDefaultGiver();
                        failedGiver.behaviorMode = "MODE_FIRST_MEETING";
                    }
                }

                // Applied after every branch, so the replacement is non-interactive even in
                // branches that did not set this themselves, including the quest-giving one and
                // the default ones.
                failedGiver.isInteractable = false;

                // Every replacement gets a 4-hour cooldown, whichever branch built it.
                failedGiver.hasCooldown = true;
                failedGiver.cooldownHours = 4;

                // Exact match only; a Thirst enemy keeps its branch's display name, for example
                // Greed, without a suffix.
                boolean isThirst = normalEnemyName.equals("Thirst");

                if (!isThirst) {
                    // Example: an ORC-type enemy named X becomes "Failed Resurrection - X".
                    failedGiver.enemyType.setName(failedGiver.enemyType.getName() + " - " + normalEnemyName);
                }
                // These substring checks run after the suffix step and overwrite it. If a name
                // matched more than one, the last matching check decides the final name. Example:
                // a name containing Groga ends as "Failed Resurrection - Groga" whatever else it
                // contains.
                if(normalEnemyName.contains("Groga"))
                    failedGiver.enemyType.setName("Failed Resurrection - " + "Groga");
                if(normalEnemyName.contains("Oakenhart"))
                    failedGiver.enemyType.setName("Oakenhart's Memory");
                if(normalEnemyName.contains("Zoe The Cow"))
                    failedGiver.enemyType.setName("Failed Resurrection - " + "Zoe The Disturbed");
                // The replacement takes the original spawn's preferred position, so it appears
                // where the enemy it replaces would have.
                failedGiver.setPreferredPosition(questGiver.preferredPosition);

                realSpawns.add(failedGiver);
            } else {
                // Spawns not in the failed list are passed through as the same object, not a copy.
                realSpawns.add(questGiver);
            }
        }
        return realSpawns;
    }

    // The region stays blocked until the given boss region has been unlocked.
    public final void updateRegion(Player player, Region region, int resurrectedBossID){
        // Each call overwrites the previous value, so only the most recently checked region can be
        // blocked at once.
        if (!player.getUnlockedRegions().contains(resurrectedBossID))
            blockedRegion = region;
        else
            blockedRegion = null;
    }


}
