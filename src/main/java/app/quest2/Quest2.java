/*
 * Describes one quest: add methods fill requirement lists and reward settings, canBeCompletedBy
 * checks each list against the player's progress records, and calculateGoldReward and
 * calculateExperience derive the payout from getLevel() and the same lists. A non-empty
 * dailyObjectives list makes a quest pay no gold and no experience unless experienceOverride is
 * set. markCompleted pins the gold to zero, so call it once the reward has been paid.
 */
package app.quest2;

import android.content.Context;
import android.util.Pair;

import com.sollaro.duels.rpg.pvp.arena.model.entities.Currencies;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Price;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Resource;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;

import stats.TalentStats;
import util.Skills;
import app.util.BillingUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class Quest2 extends Entity {
    /**
     * Faction name and the minimum reputation the player needs with it; null means no reputation
     * check. Only one can be held, so setting it again replaces the earlier one.
     */
    public Pair<String, Integer> reputationRequirement;
    /**
     * Pairs of a key into the player's hostile-act counts and the minimum count the player must
     * have reached.
     */
    public final ArrayList<Pair<String, Integer>> hostileActRequirements = new ArrayList<>();
    public final ArrayList<Pair<String, Integer>> reputationChanges = new ArrayList<>();
    public final ArrayList<String> adventureNames = new ArrayList<>();
    /**
     * canBeCompletedBy only checks that each resource is among the player's completed adventures;
     * the Integer is not read there.
     */
    public final ArrayList<Pair<Resource, Integer>> requiredAdventures = new ArrayList<>();
    /**
     * Filled by addEnemy; matched against the player's kill counts by the entity's name.
     */
    public final ArrayList<Pair<Entity, Integer>> killedEnemyRequirements = new ArrayList<>();
    /**
     * Layer name and trigger count, compared with the player's triggered-layer counts.
     */
    public final ArrayList<Pair<String, Integer>> layerTriggers = new ArrayList<>();
    public final ArrayList<Pair<Pair<String, String>, Integer>> fieldChallenges = new ArrayList<>();
    public final ArrayList<ItemAbs> requiredItems = new ArrayList<>();
    public final ArrayList<String> craftingCategories = new ArrayList<>();
    /**
     * Objective type and goal for today. A non-empty list turns off the level-based gold and
     * experience.
     */
    public ArrayList<Pair<String, Integer>> dailyObjectives = new ArrayList<>();

    /**
     * Layout for these three lists: ((map name, icon name), (resource name, count)). The checks
     * use the map name, the resource name and the count.
     */
    public final ArrayList<Pair<Pair<String, String>, Pair<String, Integer>>> toolUseRequirements = new ArrayList<>();
    public final ArrayList<Pair<Pair<String, String>, Pair<String, Integer>>> stepRequirements = new ArrayList<>();
    public final ArrayList<Pair<Pair<String, String>, Pair<String, Integer>>> resourceRequirements = new ArrayList<>();
    /**
     * Minimum skill levels; each is also multiplied into the experience reward, so zero both skips
     * the requirement and adds nothing.
     */
    public int weaponSmithLevel;
    public int alchemyLevel;
    public int cookingLevel;
    public int craftedQuality;
    /**
     * Minimum crafted quality at tier 3 (and tiers 4 and 2 below); zero turns the check off, so
     * the player's quality map is not read.
     */
    public int craftedQuality3;
    public int craftedQuality4;
    public int craftedQuality2;

    public Entity target;

    /**
     * Zero means no money requirement at all.
     */
    public int minMoney;
    /**
     * When set, returned as the experience as it is, ahead of the daily-quest check.
     */
    public Integer experienceOverride;
    /**
     * When set, it replaces the computed gold after all multipliers; markCompleted sets it to
     * zero.
     */
    public Integer goldOverride;
    public int sound;
    public boolean hidden;
    public boolean timed;
    /**
     * Applied after the talent bonus; null leaves the gold unchanged.
     */
    public Float goldMultiplier;
    public boolean completed;
    public boolean sharedReward, optional;
    /** A repeatable quest is not kept among the completed ones, so it can be taken again. */
    public boolean repeatable;
    /** A dialogue step: completed by talking to the giver, with nothing else to do. */
    public boolean talkOnly;
    /** The quest that must be completed before this one is offered. */
    public String requiredQuest;
    /** Where the giver lists the quest, and whether it is marked out there. */
    public int sortOrder;
    public boolean highlighted;
    /** An item the quest gives on completion besides gold and experience. */
    public ItemAbs rewardItem;
    public int armorSmithLevel;

    public Quest2() {}

    public Quest2(String name) {
        super(0, null);
        setDisplayName(name);
        setDescription("Work towards the goal of this quest to earn rewards.");
    }

    /**
     * Appends a kill requirement for count enemies of the combatant's kind; a count of zero or
     * below throws before anything is added.
     */
    public final void addEnemy(Context context, Combatant combatant, int count) {
        // Quest2(String) already sets a description, so this default only fills in when no
        // description was set.
        if (description == null) {
            setDescription("Find and defeat the following enemies to earn rewards.");
        }
        if (count <= 0) {
            throw new RuntimeException("Count is " + count + " in quest. Illegal value.");
        }
        // The requirement keeps only an icon and the combatant's name, which canBeCompletedBy uses
        // as the key into the player's kill counts.
        Entity entity = new Entity(combatant.getIconFromStringPortrait(context), combatant.getName());
        Pair<Entity, Integer> pair = new Pair<>(entity, count);
        killedEnemyRequirements.add(pair);
    }

    @Override
    public final String toString() {
        return "Quest (" + getName() + ", " + getDisplayName() + ") " + dailyObjectives;
    }

    public final void addRequiredItem(ItemAbs is) {
        requiredItems.add(is);
    }

    public final void addRequiredItems(ArrayList<? extends ItemAbs> is) {
        requiredItems.addAll(is);
    }

    @Override
    public final int getSound() {
        return sound;
    }

    public final void addAdventure(String name) {
        adventureNames.add(name);
    }

    /**
     * Requires count steps, counted under the resource's name, on the named map; the icon name is
     * stored alongside the map name.
     */
    public final void addStepRequirement(int count, Resource resource, String mapName, String iconName) {
        Pair<Pair<String, String>, Pair<String, Integer>> pair = new Pair<>(new Pair<>(mapName, iconName),
                new Pair<>(resource.getName(), count));
        stepRequirements.add(pair);
    }

    /** The callers' name for addStepRequirement: every caller asks for steps walked on a map. */
    public final void addToolUse(int count, Resource resource, String mapName, String iconName) {
        addStepRequirement(count, resource, mapName, iconName);
    }

    public final void addKillRequirement(Context context, Combatant combatant, int count) {
        addEnemy(context, combatant, count);
    }

    public final Price getPrice(Player player) {
        return calculateGoldReward(player);
    }

    /**
     * Computes quest gold: 5.3 per level, plus an item part, raised by the summed talent
     * percentage, then scaled by goldMultiplier, with goldOverride replacing the result.
     */
    public final Price calculateGoldReward(Player player) {
        if (dailyObjectives.size() != 0) {
            return new Price(Currencies.GOLD, 0);
        }
        // Example at level 10: (int) 53.0 gives 53.
        int cost = (int) (getLevel() * 5.3);
        // Only the last required item counts towards the item part of the reward
        int itemCost = 0;
        for (ItemAbs is : requiredItems) {
            // An item with quantity 1 gives level*3.7 (37 at level 10); quantity 4 gives
            // level*4*1.5 (60 at level 10).
            itemCost = (int) (is.getQuantity() == 1 ? getLevel() * 3.7 : getLevel() * is.getQuantity() * 1.5);
        }
        cost += itemCost;

        int costMultiplier = 0;
        for (Talent talent : player.getTalents()) {
            // Folds every talent's quest gold percentage into one stacked value, which
            // applyPercentBonus then applies once to the total.
            costMultiplier = TalentStats.addStackedValue(talent, talent.getIncreaseGoldByPercentForQuest(), costMultiplier);
        }
        cost = BillingUtils.applyPercentBonus(costMultiplier, cost);

        if (goldMultiplier != null) {
            cost = (int) (cost * goldMultiplier);
        }

        if (goldOverride != null) {
            cost = goldOverride;
        }

        return new Price(Currencies.GOLD, cost);
    }

    /**
     * Sums nothing: when a faction appears twice in reputationChanges, the later entry overwrites
     * the earlier one in the map.
     */
    public final HashMap<String, Integer> getReputationMap() {
        HashMap<String, Integer> rep = new HashMap<>();
        for (Pair<String, Integer> p : reputationChanges) {
            rep.put(p.first, p.second);
        }
        return rep;
    }

    /**
     * Starts from 7 per level and adds a level-scaled share for each requirement, so more or
     * harder requirements pay more. Each term is truncated to int on its own.
     */
    public final int calculateExperience() {
        if (experienceOverride != null) {
            return experienceOverride;
        }
        if (dailyObjectives.size() != 0) {
            return 0;
        }

        int exp = getLevel() * 7;
        for (ItemAbs is : requiredItems) {
            exp += (int) (getLevel() * is.getQuantity() * 1.88);
        }

        for (Pair<Entity, Integer> p : killedEnemyRequirements) {
            // A single kill pays 4.3 per level (43 at level 10), while three kills pay 3*1.5*10 =
            // 45, so larger counts are priced lower per kill.
            exp += (int) (p.second == 1 ? p.second * 4.3 * getLevel() : p.second * 1.5 * getLevel());
        }

        for (Pair<Pair<String, String>, Pair<String, Integer>> p : toolUseRequirements) {
            exp += (int) (p.second.second * 1.1 * getLevel());
        }
        for (Pair<Pair<String, String>, Pair<String, Integer>> p : stepRequirements) {
            // Steps are weighted lightly: 500 steps at level 10 give (int) (500*0.1*10) = 500.
            exp += (int) (p.second.second * 0.1 * getLevel());
        }
        for (Pair<String, Integer> p : layerTriggers) {
            exp += (int) (p.second * 0.5 * getLevel());
        }
        exp += (int) (craftedQuality2 * 1.7 * getLevel());
        exp += (int) (craftedQuality3 * 2.6 * getLevel());
        exp += (int) (craftedQuality4 * 2.6 * getLevel());
        exp += (int) (cookingLevel * 1.4f * getLevel());
        exp += (int) (alchemyLevel * 1.4f * getLevel());
        exp += (int) (armorSmithLevel * 1.4f * getLevel());
        exp += (int) (weaponSmithLevel * 1.4f * getLevel());

        for (Pair<Pair<String, String>, Integer> p : fieldChallenges) {
            exp += (int) (p.second * 1.6 * getLevel());
        }
        exp += (int) (craftingCategories.size() * 1.0 * getLevel());
        if (reputationRequirement != null) {
            // Integer division: a required reputation of 201 adds 100.
            exp += reputationRequirement.second / 2;
        }

        return exp;
    }

    /**
     * Computes a flag for each kind of requirement and returns their conjunction, so a single
     * unmet requirement makes the quest not completable. Some loops break on the first failure;
     * the others finish but still only clear their flag.
     */
    public final boolean canBeCompletedBy(Player player) {
        boolean enoughRequiredAdventures = true;
        if (requiredAdventures.size() > 0) {
            for (Pair<Resource, Integer> p : requiredAdventures) {
                if (!player.getAdventuresCompleted().contains(p.first)) {
                    enoughRequiredAdventures = false;
                }
            }
        }
        boolean enoughLevel = true;
        for (Pair<String, Integer> p : hostileActRequirements) {
            String addr = p.first;
            int quantity = p.second;
            // A key the player has no count for fails the same way as a count below the minimum.
            if (!player.getCountOfHostileActTowardsNpcs().containsKey(addr) || player.getCountOfHostileActTowardsNpcs()
                    .get(addr) < quantity) enoughLevel = false;
        }
        boolean reputation = true;
        if (reputationRequirement != null) {
            Pair<String, Integer> p = reputationRequirement;
            String factionName = p.first;
            int level = p.second;
            if (player.getReputationForFaction(factionName) < level) {
                reputation = false;
            }
        }

        boolean allToolsAndSteps = true;
        for (Pair<Pair<String, String>, Pair<String, Integer>> p : stepRequirements) {
            // With no step records at all, any step requirement fails at once.
            if (player.getStepsTakenOnMap().size() == 0) {
                allToolsAndSteps = false;
                break;
            }
            String mapName = p.first.first;
            String tool = p.second.first;
            Integer quantity = p.second.second;
            if (player.getStepsTakenOnMap().containsKey(mapName)) {
                HashMap<String, Integer> tools = player.getStepsTakenOnMap().get(mapName);
                // Passes only when the map has a count for this resource name that is at least the
                // required quantity.
                if (tools.get(tool) == null || tools.get(tool) < quantity) {
                    allToolsAndSteps = false;
                    break;
                }
            } else {
                allToolsAndSteps = false;
                break;
            }
        }
        for (Pair<Pair<String, String>, Pair<String, Integer>> p : toolUseRequirements) {
            if (player.getUsedToolsOnMap().size() == 0) {
                allToolsAndSteps = false;
                break;
            }
            String mapName = p.first.first;
            String tool = p.second.first;
            Integer quantity = p.second.second;
            if (player.getUsedToolsOnMap().containsKey(mapName)) {
                HashMap<String, Integer> tools = player.getUsedToolsOnMap().get(mapName);
                if (tools.get(tool) == null || tools.get(tool) < quantity) {
                    allToolsAndSteps = false;
                    break;
                }
            } else {
                allToolsAndSteps = false;
                break;
            }
        }

        boolean allFieldChallenges = true;
        for (Pair<Pair<String, String>, Integer> p : fieldChallenges) {
            String fieldName = p.first.first;
            int level = p.second;

            boolean found = false;
            for (Map.Entry<String, Integer> entry : player.getFieldChallengesDoneOnField().entrySet()) {
                String fieldN = entry.getKey();
                int num = entry.getValue();
                // Passes when any recorded field with this name has a count at least the required
                // level.
                if (fieldName.equals(fieldN) && level <= num) {
                    found = true;
                }
            }
            if (!found) {
                allFieldChallenges = false;
                break;
            }
        }
        // True from the start only when no triggers are listed; otherwise it turns true as soon as
        // any listed layer has reached its count, and nothing turns it back to false.
        boolean allTriggers = layerTriggers.size() == 0;
        for (Pair<String, Integer> p : layerTriggers) {
            String layerName = p.first;
            int num = p.second;

            for (Map.Entry<String, Integer> entry : player.getLayersOnMapTriggered().entrySet()) {
                String layerN = entry.getKey();
                Integer cnt = entry.getValue();
                if (layerName.equals(layerN) && num <= cnt) {
                    allTriggers = true;
                    break;
                }
            }
        }
        // Check if enough money
        boolean enoughMoney = minMoney == 0 || minMoney <= player.getMoney();

        boolean enoughQuality4 = true;
        if (craftedQuality4 != 0) {
            // A null quality map fails the check; otherwise the stored quality for tier 4 must
            // exist and reach the requirement.
            enoughQuality4 = player.getCraftedWeaponQualities() != null;
            if (player.getCraftedWeaponQualities() != null) {
                Integer quality = player.getCraftedWeaponQualities().get(Skills.getCraftedQualityKey(4));
                enoughQuality4 = quality != null && quality >= craftedQuality4;
            }
        }
        boolean enoughQuality3 = true;
        if (craftedQuality3 != 0) {
            enoughQuality3 = player.getCraftedWeaponQualities() != null;
            if (player.getCraftedWeaponQualities() != null) {
                Integer quality = player.getCraftedWeaponQualities().get(Skills.getCraftedQualityKey(3));
                enoughQuality3 = quality != null && quality >= craftedQuality3;
            }
        }
        boolean enoughQuality2 = true;
        if (craftedQuality2 != 0) {
            enoughQuality2 = player.getCraftedWeaponQualities() != null;
            if (player.getCraftedWeaponQualities() != null) {
                Integer quality = player.getCraftedWeaponQualities().get(Skills.getCraftedQualityKey(2));
                enoughQuality2 = quality != null && quality >= craftedQuality2;
            }
        }

        boolean allDailyDone = true;
        for (Pair<String, Integer> p : dailyObjectives) {
            String typeName = p.first;
            int goal = p.second;

            HashMap<String, HashMap<String, Integer>> everyDay = player.getPvpDailyQuestObjectives();
            // Today's counts are stored under the current day number as a string key, so counts
            // from earlier days are ignored.
            HashMap<String, Integer> today = everyDay == null ? null : everyDay.get("" + BillingUtils.getCurrentDay());
            // Fails when there is no record for any day, none for today, none for this objective
            // type, or a count below the goal.
            if (player.getPvpDailyQuestObjectives() == null || player.getPvpDailyQuestObjectives() != null && (
                    today == null || !today.containsKey(typeName) || today.get(typeName) < goal)) {
                allDailyDone = false;
                break;
            }
        }
        boolean allEnemiesKilled = true;
        for (Pair<Entity, Integer> p : killedEnemyRequirements) {
            Entity entity = p.first;
            int count = p.second;
            if (!player.getKilledEnemies().containsKey(entity.getName()) || player.getKilledEnemies()
                    .get(entity.getName()) < count) {
                allEnemiesKilled = false;
                break;
            }
        }

        // Skill levels are compared directly; a requirement of zero passes for any non-negative
        // player level.
        boolean enoughArmorLevel = armorSmithLevel <= player.getArmorSmithLevel();
        boolean enoughWeaponLevel = weaponSmithLevel <= player.getWeaponSmithLevel();
        boolean enoughAlchemyLevel = alchemyLevel <= player.getAlchemyLevel();
        boolean enoughCookingLevel = cookingLevel <= player.getCookingLevel();

        // Check all required items found
        boolean allItemsFound = true;
        for (ItemAbs is : requiredItems) {
            if (!player.hasItem(is)) {
                allItemsFound = false;
                break;
            }
        }
        boolean allCraftingCategoriesUnlocked = true;
        for (String category : craftingCategories) {
            // A category counts as unlocked if it is in either the armor list or the weapon list.
            boolean armor = player.getArmorCraftingCategoriesUnlocked().contains(category);
            boolean weapon = player.getWeaponCraftingCategoriesUnlocked().contains(category);
            if (!armor && !weapon) {
                allCraftingCategoriesUnlocked = false;
                break;
            }
        }
        return enoughRequiredAdventures && reputation && enoughLevel && enoughMoney && allToolsAndSteps && allFieldChallenges && allTriggers
                && enoughQuality2 && enoughQuality3 && enoughQuality4
                && allDailyDone && allEnemiesKilled && allItemsFound && allCraftingCategoriesUnlocked && enoughCookingLevel
                && enoughAlchemyLevel && enoughArmorLevel && enoughWeaponLevel;
    }

    /**
     * Adds a reputation loss on completion; a positive value throws, while zero is accepted.
     */
    public final void addNegativeReputation(int rep, String factionName) {
        if (rep > 0) {
            throw new RuntimeException("Reputation csak negativ lehet ebben a fuggvenyben.");
        }
        Pair<String, Integer> pair = new Pair<>(factionName, rep);
        reputationChanges.add(pair);
    }

    /**
     * Adds a reputation gain; a negative value throws, while zero is accepted.
     */
    public final void addPositiveReputation(int rep, String factionName) {
        if (rep < 0) {
            throw new RuntimeException("Reputation csak pozitiv lehet ebben a fuggvenyben.");
        }
        Pair<String, Integer> pair = new Pair<>(factionName, rep);
        reputationChanges.add(pair);
    }

    /**
     * Marks the quest done and makes any later gold calculation return zero through goldOverride.
     */
    public final void markCompleted() {
        completed = true;
        goldOverride = 0;
    }

    public final void setReputationRequirement(int rep, String factionName) {
        reputationRequirement = new Pair<>(factionName, rep);
    }

    public final void setRequiredReputation(int rep, String factionName) {
        setReputationRequirement(rep, factionName);
    }

    /** A gain (positive) or loss (negative) of reputation with the faction on completion. */
    public final void addReputationReward(int rep, String factionName) {
        reputationChanges.add(new Pair<>(factionName, rep));
    }

    public final void setRequiredQuest(String requiredQuest) {
        this.requiredQuest = requiredQuest;
    }

    public final void markAsDialogue() {
        talkOnly = true;
    }

    public final void setTalkOnly() {
        markAsDialogue();
    }

    public final void setExperienceOverride(int experienceOverride) {
        this.experienceOverride = experienceOverride;
    }

    @Override
    public final void setSound(int sound) {
        this.sound = sound;
    }
}
