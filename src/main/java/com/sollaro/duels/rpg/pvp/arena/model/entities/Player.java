/*
 * Holds one player character's whole state and the rules that change it. That state covers level
 * and XP, six crafting professions, currencies, an inventory of fixed slots that overflows into a
 * mailbox, equipped skill slots plus a skill bank, talents, faction reputations, timed jobs and
 * many per-map counters. Inventory, charm and skill lists use null entries as empty slots, so
 * their sizes set the slot counts, and methods fill, clear or scan slots instead of growing the
 * lists. Gaining XP can run levelUp, which raises move proficiencies and delivers a level package
 * through the same inventory-or-mailbox path used for any item. getTalents returns a fresh list,
 * while the other collection getters hand out the stored instances, so callers share and can
 * replace them.
 */
package com.sollaro.duels.rpg.pvp.arena.model.entities;

import android.content.Context;
import android.util.Log;
import android.util.Pair;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.faction.Faction;
import com.sollaro.duels.rpg.pvp.arena.model.item.Charm;
import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.CraftingTool;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.item.OffHandItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.WeaponItem;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Attack;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Preparation;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.Trap;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.UtilityMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.model.talent.Talent;
import com.sollaro.duels.rpg.pvp.arena.network.ServerTime;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;

import annotation.Exposed;
import combat.DamageCalculator;
import common.DateFormats;
import app.arena.util.ExpTiers;
import effects.SummonPetGuardian;
import app.util.AppHelpers;
import app.items.ItemCatalog2;
import app.items.LevelUpPackages;
import game.layers.EnemyUnit;
import prefs.PreferenceStore;
import app.quest2.Quest;
import app.quest2.Quest2;
import app.school.SchoolTypes;
import app.skills.MovePresets;
import sorting.AiPointsComparator;
import app.arena.spawn.EnemyFactory;
import state.ScreenHost;
import chat.ClassDefinition;
import chat.SchoolType;
import util.Skills;
import jobs.CellView;
import work.Worker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Integer and string fields start at Java defaults unless set here: each crafting level and the
 * character level start at 1, and every collection starts empty.
 */
public final class Player {
    String accountIdentifier;
    int alchemyExperience;
    int armorSmithExperience;
    /**
     * Counter raised by increaseBadLuck and set back to 0 by resetBadLuck.
     */
    int badLuck;
    String clazzFirst;
    String clazzSecond;
    int cookingExperience;
    int countOfResurrectedNpcs;
    boolean craftingTalentsUnlocked;
    String documentId;
    /**
     * Currency balance read and changed through the DRAGON branch of the Price-based currency
     * methods.
     */
    int dragon;
    int extraSecondsForNoFillAds;
    boolean hidePVPDiscordLog;
    String history;
    int honor;
    long lastSaveDate;
    int lifeUpgradeOnAdventure;
    /**
     * Currency balance for the OUROB price type; a positive balance also makes isInfinityOk return
     * true.
     */
    int ourob;
    Guardian petGuardian;
    int processingExperience;
    int pvpDefeat;
    int pvpShopNotifState;
    int pvpWin;
    String race;
    /**
     * Stored and returned as is; getSaveStateLog prints it next to the last save date.
     */
    int saveIteration;
    int weaponSmithExperience;
    int witcheryExperience;
    int xp;
    /**
     * Each crafting profession pairs a level starting at 1 with an experience counter that holds
     * only the surplus toward the next level, as kept by the increaseXExperience loops.
     */
    int processingLevel = 1;
    int weaponSmithLevel = 1;
    int armorSmithLevel = 1;
    int cookingLevel = 1;
    int alchemyLevel = 1;
    int witcheryLevel = 1;
    int level = 1;
    HashMap<String, HashMap<String, Integer>> pvpDailyQuests = new HashMap<>();
    HashMap<String, HashMap<String, Integer>> pvpDailyQuestObjectives = new HashMap<>();
    HashMap<String, Integer> killedEnemies = new HashMap<>();
    HashMap<String, Integer> supportMap = new HashMap<>();
    /**
     * Equipped items keyed by slot type: isEquipped and hasEquipment look up the item's
     * getSlotType, and the cooldown reset reads the "Weapon" and "Off Hand" keys.
     */
    HashMap<String, Equipment> equipment = new HashMap<>();
    HashMap<String, Integer> craftedWeaponQualities = new HashMap<>();
    HashMap<String, Integer> craftedArmorQualities = new HashMap<>();
    /**
     * Quest name to the time passed to saveCompletionTimestampForRepeatableAdventure, written only
     * for locked quests.
     */
    HashMap<String, Long> timestampsForRepeatableAdventures = new HashMap<>();
    HashMap<String, Integer> countOfHostileActTowardsNpcs = new HashMap<>();
    HashMap<String, Long> dailyAdventuresOnMapTime = new HashMap<>();
    HashMap<String, Long> dailyEnemiesKilledOnMapTime = new HashMap<>();
    HashMap<String, Long> foundItemsOnMap = new HashMap<>();
    /**
     * Faction name to reputation value; modifyReputations keeps values inside ExpTiers.LOWEST to
     * HIGHEST, and a faction with no entry reads as 0.
     */
    HashMap<String, Integer> reputations = new HashMap<>();
    /**
     * Enemy name to stage; the first increaseStageOfEnemy call for a name writes 2.
     */
    HashMap<String, Integer> mapEnemyStages = new HashMap<>();
    HashMap<String, Integer> mapAdventureStages = new HashMap<>();
    HashMap<String, String> mapEnemyNPCModes = new HashMap<>();
    /**
     * May hold the same id more than once, because addMurderedNPC does not check for duplicates.
     */
    ArrayList<String> murderedNPCs = new ArrayList<>();
    ArrayList<String> failedResurrectNPCs = new ArrayList<>();
    HashMap<String, HashMap<String, Integer>> usedToolsOnMap = new HashMap<>();
    HashMap<String, HashMap<String, Integer>> stepsTakenOnMap = new HashMap<>();
    /**
     * Category name to a map of slot name to tool name, filled by addCraftingTool and resolved
     * back to tools by getTalentsFromCraftingTools.
     */
    HashMap<String, HashMap<String, String>> craftingTools = new HashMap<>();
    ArrayList<String> learnedAlchemyRecipes = new ArrayList<>();
    ArrayList<String> learnedCookingRecipes = new ArrayList<>();
    ArrayList<String> learnedWitcheryRecipes = new ArrayList<>();
    ArrayList<Integer> unlockedRegions = new ArrayList<>();
    ArrayList<Integer> perkRowsUnlocked = new ArrayList<>();
    /**
     * Fixed slots where null marks an empty slot; the public constructor creates 30, and sorting
     * and adding keep the size unchanged.
     */
    ArrayList<ItemAbs> inventory = new ArrayList<>();
    /**
     * Receives whatever addItemToInventoryOrMailbox cannot place; it has no slots and grows by
     * appending.
     */
    ArrayList<ItemAbs> mailbox = new ArrayList<>();
    /**
     * Newest entry first; addItemToBuyBack trims it back to five entries once it holds five or
     * more.
     */
    ArrayList<ItemAbs> buyback = new ArrayList<>();
    ArrayList<Charm> charms = new ArrayList<>();
    /**
     * Equipped move slots, eight from the public constructor, with null as an empty slot; the bank
     * holds learned moves outside these slots.
     */
    ArrayList<CombatMove> skills = new ArrayList<>();
    ArrayList<CombatMove> bank = new ArrayList<>();
    ArrayList<Worker> workers = new ArrayList<>();
    ArrayList<String> adventuresCompleted = new ArrayList<>();
    ArrayList<String> repeteableAdventuresCompleted = new ArrayList<>();
    ArrayList<String> questsCompleted = new ArrayList<>();
    ArrayList<String> craftingScreensUnlocked = new ArrayList<>();
    ArrayList<String> weaponCraftingCategoriesUnlocked = new ArrayList<>();
    ArrayList<String> armorCraftingCategoriesUnlocked = new ArrayList<>();
    /**
     * Read directly by addTalent, getTalentStacks and resetTalents, while getTalents hands out
     * cloned entries.
     */
    ArrayList<Talent> talents = new ArrayList<>();
    ArrayList<Guardian> stabledGuardians = new ArrayList<>();
    ArrayList<String> uniqueItemsBought = new ArrayList<>();
    ArrayList<String> menusUnlocked = new ArrayList<>();
    HashMap<String, Integer> fieldChallengesDoneOnField = new HashMap<>();
    HashMap<String, Integer> fieldResourceUpgrades = new HashMap<>();
    HashMap<String, Integer> notificationsState = new HashMap<>();
    HashMap<String, Integer> supportDuelsWon = new HashMap<>();
    HashMap<String, Integer> mapsCounterMap = new HashMap<>();
    HashMap<String, String> variables = new HashMap<>();
    /**
     * CellView name to job start time; jobDurations holds the matching durations under the same
     * names.
     */
    HashMap<String, Long> jobs = new HashMap<>();
    /** How long each running job takes, by the same names as jobs. */
    HashMap<String, Long> jobDurations = new HashMap<>();
    HashMap<String, Integer> priceIncreasedItems = new HashMap<>();
    HashMap<String, Integer> layersOnMapTriggered = new HashMap<>();
    String name;
    String icon;
    /**
     * Starting balances are set by the public constructor; essence is the balance behind the DEED
     * price type.
     */
    int money;
    int essence;
    int chronos;

    /**
     * Each private levelUpX method only adds one to its profession level; the matching
     * increaseXExperience loop decides when to call it and takes the spent experience off first.
     */
    private void levelUpArmorSmith() {
        this.armorSmithLevel++;
    }
    private void levelUpWeaponSmith() {
        this.weaponSmithLevel++;
    }
    private void levelUpAlchemy() {
        this.alchemyLevel++;
    }
    private void levelUpCooking() {
        this.cookingLevel++;
    }
    private void levelUpProcessing() { this.processingLevel++; }
    private void levelUpWitchery() { this.witcheryLevel++; }

    /**
     * Leaves the slot lists empty, so equipSkill, hasSpaceInInventory and
     * addItemToInventoryOrMailbox find no slot until lists are supplied through the setters.
     */
    public Player() {
    }

    /**
     * Sets up a new character: the charm, inventory and skill lists are pre-filled with nulls, so
     * their sizes of 4, 30 and 8 become the slot counts that other methods fill and scan.
     */
    public Player(String icon, String name, int level) {
        this.name = name;
        this.icon = icon;
        this.level = level;

        weaponSmithLevel = 1;
        armorSmithLevel = 1;
        processingLevel = 1;

        //init currency
        this.money = 300;
        // Essence is the balance that prices of type DEED read and change.
        this.essence = 10;
        this.chronos = 5;

        for (int i = 0; i < 4; i++) {
            charms.add(null);
        }

        for (int i = 0; i < 30; i++) {
            inventory.add(null);
        }

        for (int i = 0; i < 8; i++) {
            skills.add(null);
        }
    }

    /**
     * Builds a one-line summary for logs; a lastSaveDate of 0 is treated as never saved and
     * printed as <No Date> instead of a formatted epoch.
     */
    @Exposed
    public String getSaveStateLog() {

        return getName() + ", " +

                "lvl: " + getLevel() + ", save iter: " + getSaveIteration() +
                ", last save date: " +
                (getLastSaveDate() != 0 ? DateFormats.saveFormat.format(new Date(getLastSaveDate())) :
                        "<No Date>");
    }


    /**
     * With exclusions, a skill is added only when it equals none of the excluded moves. The
     * Uniques variant collapses duplicate equal moves.
     */
    @Exposed
    public ArrayList<CombatMove> getNonNullSkills(CombatMove... exceptCM) {
        // With no exclusions only null slots are dropped. The order follows the skill slots, and
        // equal moves in two slots both appear, e.g. slots A, null, A, B give A, A, B.
        ArrayList<CombatMove> nonNulls = new ArrayList<CombatMove>();
        for (CombatMove m : skills) {
            if (exceptCM.length > 0) {
                boolean excluded = false;
                for (int i = 0; i < exceptCM.length; i++) {
                    if (m != null && m.equals(exceptCM[i])) {
                        excluded = true;
                    }
                }
                if (m != null && !excluded) {
                    nonNulls.add(m);
                }
            } else {
                if (m != null ) {
                    nonNulls.add(m);
                }
            }
        }
        return nonNulls;
    }


    /**
     * Passes the filtered list through a HashSet, so moves equal by equals and hashCode collapse
     * to one, and the order follows the set's iteration order, not the slot order; e.g. slots A,
     * null, A, B give two entries.
     */
    @Exposed
    public ArrayList<CombatMove> getNonNullSkillsButOnlyUniques(CombatMove... exceptCM) {

        Set<CombatMove> representationOfAList = new HashSet<CombatMove>(getNonNullSkills(exceptCM));

        ArrayList<CombatMove> listEqualToTheExceptSize = new ArrayList<CombatMove>(representationOfAList);

        return listEqualToTheExceptSize;
    }

    /**
     * Counts equipped moves after the duplicate collapse; slots A, A, B and five nulls give 2.
     */
    @Exposed
    public int getDistinctCountOfSkills() {
        return getNonNullSkillsButOnlyUniques().size();
    }

    public void setMenusUnlocked(ArrayList<String> menusUnlocked) {
        this.menusUnlocked = menusUnlocked;
    }

    /**
     * Unlocks a menu once; a repeat call with the same name does nothing. The host is cast to
     * MainActivity to call onMenuUnlocked, so it must be one, and that callback runs only when the
     * name is new.
     */
    public void openMenu(String menuName, ScreenHost sh) {
        if (!menusUnlocked.contains(menuName)) {
            menusUnlocked.add(menuName);
            ((MainActivity)sh).onMenuUnlocked();
        }
    }

    /**
     * Scans the equipped slots, skips nulls and matches with equals rather than identity.
     */
    @Exposed
    public boolean hasSkill(CombatMove cm) {
        for (CombatMove sk : this.getSkills()) {
            if (sk != null && sk.equals(cm)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Same equals-based scan as hasSkill, over the bank instead of the equipped slots.
     */
    @Exposed
    public boolean hasSkillInBank(CombatMove cm) {
        for (CombatMove sk : this.getBank()) {
            if (sk != null && sk.equals(cm)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Puts the move into the first null slot and reports success. Returns false when every slot is
     * taken, or when the list is empty as after the no-argument constructor; it does not check
     * whether the move is already equipped.
     */
    public boolean equipSkill(CombatMove cm) {
        for (int i = 0; i < skills.size(); i++) {
            if (skills.get(i) == null) {
                skills.set(i, cm);
                return true;
            }
        }

        return false;
    }

    /**
     * Non-upgradable moves get their proficiency set to the current level on the passed object
     * first, even when the bank already holds an equal move. The bank then receives a new object
     * built by the concrete type's copy constructor, so the bank entry and the caller's object are
     * different instances.
     */
    public void addBankSkill(CombatMove cm) {

        if (!cm.isUpgradable()) {
            cm.setProficiency(getLevel());
        }

        // contains uses equals, so a move equal to a stored one is not added again, and moves of
        // none of the four listed types are not stored at all.
        if (!bank.contains(cm)) {

            if (cm instanceof Attack) {
                Attack cl = new Attack((Attack) cm);
                bank.add(cl);
            } else if (cm instanceof Preparation) {
                Preparation cl = new Preparation((Preparation) cm);
                bank.add(cl);
            } else if (cm instanceof Trap) {
                Trap cl = new Trap((Trap) cm);
                bank.add(cl);
            } else if (cm instanceof UtilityMove) {
                UtilityMove cl = new UtilityMove((UtilityMove) cm);
                bank.add(cl);
            }
        }
    }

    /**
     * Replaces every bank entry and every skill slot equal to the upgraded move with the object
     * EnemyFactory.copyMove returns, so each place holding that move gets the upgraded version;
     * entries that are not equal stay as they are.
     */
    public void reLearnUpgradedSkill(CombatMove upgradedMove) {
        Log.i("UPGRADE_", "upgradedMove: " + upgradedMove);

        for (int i = 0; i < getBank().size(); i++) {
            if (upgradedMove.equals(getBank().get(i))) {
                getBank().set(i, EnemyFactory.copyMove(upgradedMove));
            }
        }

        for (int i = 0; i < getSkills().size(); i++) {
            CombatMove skill = getSkills().get(i);
            if (upgradedMove.equals(skill)) {
                Log.i("UPGRADE_", "before i: " + i + ", up: " + skill + " with " + String.valueOf(getSkills().get(i)));
                getSkills().set(i, EnemyFactory.copyMove(upgradedMove));
                Log.i("UPGRADE_", "after i: " + i + ", up: " + skill + " with " + String.valueOf(getSkills().get(i)));
            }
        }

        // The remaining lines only log every skill slot after the swap and change no state.
        Log.i("UPGRADE_", "====");
        for (int i = 0; i < getSkills().size(); i++) {
            Log.i("UPGRADE_", "i: " + i + " = " + getSkills().get(i));
        }
    }

    /**
     * True when a second class is set and the bank, not the equipped slots, holds at least one
     * move of that class's school type; the type comes from SchoolTypes.forClazz on the name of
     * the class definition.
     */
    @Exposed
    public boolean hasAtLeastOneSecondaryClassSkill() {
        if (getClazzSecond() != null) {
            int size = getSkillsCountForSchoolType(
                    SchoolTypes.forClazz(
                            DamageCalculator.getClazzDefinition
                                    (getClazzSecond()).getName()));

            return size > 0;
        }
        return false;
    }

    /**
     * Counts occurrences per key: an absent key starts at 1 and a present one gains 1, e.g. three
     * calls with one key store 3.
     */
    public void increaseSupportLog(String supportLog) {
        if (supportMap.get(supportLog) != null) {

            supportMap.put(supportLog, supportMap.get(supportLog) + 1);
        } else {
            supportMap.put(supportLog, 1);
        }
    }

    /**
     * Same absent-starts-at-1 counting as increaseSupportLog, logging the key first.
     */
    public void addSupportDuelWon(String key) {
        Log.i("INVOKE_", "key:" + key);
        if (supportDuelsWon.get(key) != null) {
            supportDuelsWon.put(key, supportDuelsWon.get(key) + 1);
        } else {
            supportDuelsWon.put(key, 1);
        }
    }

    /**
     * Logs the start-time map under the given caller label and changes nothing.
     */
    public void printJobs(String from) {
        Log.i("JOBS_", from + ": " + jobs.toString());
    }

    /**
     * Talent points spent on one class may not exceed the character level: the stacks of all
     * talents of that class are summed and compared with getLevel. At level 4, a total of 3 stacks
     * returns true and 4 returns false.
     */
    @Exposed
    public boolean canLearnMoreTalentsFromThisClazz(String clazz) {

        int allTalentPointsLearnedFromThisClazz = 0;
        for (Talent talent : getTalents()) {
            if (talent.getClazz().equals(clazz)) {
                allTalentPointsLearnedFromThisClazz += talent.getStacks();
            }
        }

        return allTalentPointsLearnedFromThisClazz < getLevel();
    }

    /**
     * Sums the stacks of talents whose class matches the class of the passed talent; the argument
     * is used only for its getClazz value.
     */
    @Exposed
    public int getAllTalentPointsLearnedFromThisClazz(Talent clazz) {

        int allTalentPointsLearnedFromThisClazz = 0;
        for (Talent talent : getTalents()) {
            if (talent.getClazz().equals(clazz.getClazz())) {
                allTalentPointsLearnedFromThisClazz += talent.getStacks();
            }
        }

        return allTalentPointsLearnedFromThisClazz;
    }

    /**
     * A known talent, found by equals, gets one more stack on the object in the list itself, and
     * the check after that increment throws when the new count is above 5. An unknown talent is
     * appended as the passed object and must arrive with at most one stack, otherwise it throws
     * before anything is added.
     */
    public void addTalent(Talent talent) {
        int stackIncreased = 0;
        for (Talent t2 : talents) {
            if (t2.equals(talent)) {
                t2.setStacks(t2.getStacks()+1);
                stackIncreased++;

                if (t2.getStacks() > 5) {
                    throw new RuntimeException("Max number of talent points are 5, now it is: "
                            + t2.getStacks());
                }

                break;
            }
        }

        if (stackIncreased == 0) {

            if (talent.getStacks() > 1) {
                throw new RuntimeException("Cannot learn a not yet known talent with more than 1 stack. " +
                        "Current stack: " + talent.getStacks() + ".");

            }

            talents.add(talent);
        }
    }

    /**
     * Counts completions per EnemyUnit name with the absent-starts-at-1 rule; a null unit is
     * ignored.
     */
    public void increaseMapCompletedCount(EnemyUnit current) {
        if (current != null) {
            if (mapsCounterMap.get(current.getName()) != null) {
                mapsCounterMap.put(current.getName(), mapsCounterMap.get(current.getName()) + 1);
            } else {
                mapsCounterMap.put(current.getName(), 1);
            }
        }
    }

    /**
     * Tracks, by item name, the total quantity of items that carry a price increase; items whose
     * getPriceIncrease is null are not recorded. Adding 2 and then 3 of one such item stores 5.
     */
    public void addItemToPriceIncreasedItemsIfNeeded(ItemAbs item) {
        if (item.getPriceIncrease() != null) {

            if (!priceIncreasedItems.containsKey(item.getName())) {
                priceIncreasedItems.put(item.getName(), item.getQuantity());
            } else {
                int newQuantity = priceIncreasedItems.
                        get(item.getName()) + item.getQuantity();
                priceIncreasedItems.put(item.getName(), newQuantity);
            }
        }
    }

    /**
     * Overwrites the NPC mode for a map, so each map keeps only one mode.
     */
    public void changeMapEnemyNPCMode(String map, String npc) {
        this.mapEnemyNPCModes.put(map, npc);
    }

    /**
     * Sums the stacks of all talents whose type matches, read from the objects
     * EnemyFactory.cloneTalent returns.
     */
    public int getTalentsLearnedFromType(String talentType) {
        int t = 0;
        for (Talent talent : talents) {
            Talent copiedTalent = EnemyFactory.cloneTalent(talent);
            if (copiedTalent.getTalentType().equals(talentType)) {
                t += copiedTalent.getStacks();
            }
        }

        return t;
    }

    /**
     * Adds up the quantities of all inventory stacks equal to the collectible and returns the
     * object EnemyFactory.copyItem2 gives for it, with its quantity set to that total. Stacks of
     * 20 and 7 give 27, no stack gives 0, and the result is not placed in the inventory.
     */
    @Exposed
    public ItemAbs getAllFromThisCollectible(Collectible collectible) {
        int m = 0;

        for (ItemAbs item : getInventory()) {
            if (item != null && item.equals(collectible)) {
                m += item.getQuantity();
            }
        }

        ItemAbs itemCopy = (Collectible) EnemyFactory.copyItem2(collectible);
        itemCopy.setQuantity(m);
        return itemCopy;
    }

    /**
     * Compares the balance for the price's currency type with the price value; GOLD maps to money
     * and DEED to essence. An equal amount counts as enough, e.g. 300 gold for a 300 gold price,
     * and an unknown type throws.
     */
    public boolean hasEnoughCurrency(Price price) {
        if (price.getType().equals(Currencies.GOLD)) {
            return money >= price.getValue();
        } else if (price.getType().equals(Currencies.HONOR)) {
            return honor >= price.getValue();
        } else if (price.getType().equals(Currencies.DEED)) {
            return essence >= price.getValue();
        } else if (price.getType().equals(Currencies.CHRONOS)) {
            return chronos >= price.getValue();
        } else if (price.getType().equals(Currencies.DRAGON)) {
            return dragon >= price.getValue();
        } else if (price.getType().equals(Currencies.OUROB)) {
            return ourob >= price.getValue();
        } else {
            throw new RuntimeException("Unknown Currency: " + price.getName());
        }
    }

    /**
     * Only Equipment can count as equipped: the item is compared by equals with whatever sits in
     * its own slot type, so an equal item stored under another slot does not match.
     */
    public boolean isEquipped(ItemAbs itemAbs) {
        if (itemAbs instanceof Equipment) {
            Equipment equipment1 = (Equipment) itemAbs;
            Equipment equipmentFromChara =
                    equipment.get(equipment1.getSlotType());

            return equipment1.equals(equipmentFromChara);
        }

        return false;
    }

    /**
     * Membership in the inventory slots is decided by Skills.containsItem.
     */
    public boolean hasItem(ItemAbs itemAbs) {
        return Skills.containsItem(itemAbs, getInventory());
    }

    /**
     * Same Skills.containsItem test, applied to the mailbox list.
     */
    public boolean hasItemInMailbox(ItemAbs itemAbs) {
        return Skills.containsItem(itemAbs, getMailbox());
    }

    /**
     * Unlike isEquipped this takes Equipment directly and checks the slot for null before
     * comparing.
     */
    public boolean hasEquipment(Equipment equipment1) {

        return equipment.get(equipment1.getSlotType()) != null
                && equipment.get(equipment1.getSlotType()).equals(equipment1);
    }

    /**
     * Scans a copy of the inventory list and reports whether any crafting tool lists the material
     * type; null slots fail the instanceof test.
     */
    @Deprecated
    @Exposed
    public boolean hasCraftingToolOfTypeInInventory_DEPRECATED(String materialType) {

        for (ItemAbs itemAbs : new ArrayList<>(getInventory())) {
            if (itemAbs instanceof CraftingTool) {

                if (((CraftingTool)itemAbs).getMaterialTypes().contains(materialType)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Looks only at the named slot; an empty slot or an item without an enchant returns false.
     */
    public boolean hasEnchantInSlot(String slot, String enchantName) {

        Equipment itemAbs = getEquipment().get(slot);

        if (itemAbs != null) {
            String enchant = itemAbs.getEnchantName();

            return enchant != null && enchant.equals(enchantName);
        }

        return false;
    }

    /**
     * Checks every equipment slot for an enchant with the given name, skipping null slot values.
     */
    public boolean hasEnchantInSlotAny(String itemName) {
        Iterator it = getEquipment().entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pair = (Map.Entry)it.next();

            Equipment value = (Equipment) pair.getValue();

            if (value != null) {
                String enchant = value.getEnchantName();

                if (enchant != null && enchant.equals(itemName)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Returns the first slot index holding an item equal to the argument, or -1 when none does;
     * equals is called on the argument, so it must not be null.
     */
    public int getItemIndex(ItemAbs itemAbs) {
        for (int i = 0; i < inventory.size(); i++) {
            ItemAbs itemAbs1 = inventory.get(i);
            if (itemAbs1 != null && itemAbs.equals(itemAbs1)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Same test as the deprecated variant, but over the list passed in rather than the character's
     * own inventory.
     */
    @Exposed
    public boolean hasCraftingToolOfTypeInInventory(String matType,
                                                    ArrayList<ItemAbs> inventory) {
        for (ItemAbs itemAbs : inventory) {
            if (itemAbs instanceof CraftingTool) {
                if (((CraftingTool)itemAbs).getMaterialTypes().contains(matType)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True when at least one slot is null; an inventory list with no slots returns false.
     */
    @Exposed
    public boolean hasSpaceInInventory() {

        for (ItemAbs itemAbs : getInventory()) {
            if (itemAbs == null) {
                return true;
            }
        }

        return false;
    }

    /**
     * Stores an item and reports whether all of it fit into the inventory. It works on the object
     * EnemyFactory.copyItem2 returns and stamps it with the cached server time. A non-collectible
     * takes the first null slot. A collectible first tops up equal stacks to their max, then fills
     * null slots, splitting amounts larger than one stack into several stacks, and whatever cannot
     * be placed goes to the mailbox.
     */
    public boolean addItemToInventoryOrMailbox(ItemAbs itemAbs) {

        itemAbs = EnemyFactory.copyItem2(itemAbs);

        itemAbs.setTimestampOfAcquiring(ServerTime.getCachedServerTime());

        boolean added = false;

        if (!(itemAbs instanceof Collectible)) {

            for (int i = 0; i < inventory.size(); i++) {
                if (inventory.get(i) == null) {
                    inventory.set(i, itemAbs);
                    added = true;
                    break;
                }
            }

        } else {

            Collectible itemAbsQuantityTracker = (Collectible) itemAbs;

            // first top up the stacks already in the inventory
            for (int i = 0; i < inventory.size(); i++) {
                ItemAbs inventoryItemAbs = inventory.get(i);
                if (inventoryItemAbs != null) {
                    if (inventoryItemAbs instanceof Collectible) {
                        Collectible inventoryCollectible = (Collectible) inventoryItemAbs;
                        if (inventoryCollectible.equals(itemAbsQuantityTracker)) {


                            // Moves one unit at a time until the incoming amount runs out or the
                            // stack reaches its max; a stack of 15 with max 20 takes 5 of an
                            // incoming 30, leaving 25.
                            while (itemAbsQuantityTracker.getQuantity() > 0
                                    && inventoryCollectible.getQuantity() < inventoryCollectible.getMaxQuantity()) {
                                itemAbsQuantityTracker.setQuantity(itemAbsQuantityTracker.getQuantity() - 1);
                                inventoryCollectible.setQuantity(inventoryCollectible.getQuantity() + 1);
                            }
                        }
                    }
                }
            }

            // Everything fit into existing stacks, so the slot pass below is skipped.
            if (itemAbsQuantityTracker.getQuantity() == 0) {
                added = true;
            }

            // Second pass in slot order: null slots receive new stacks, and equal stacks met on
            // the way are topped up again.
            if (!added) {

                for (int i = 0; i < inventory.size(); i++) {
                    ItemAbs inventoryItemAbs = inventory.get(i);
                    if (inventoryItemAbs == null) {

                        // A remainder that fits in one stack takes the slot as it is; the object
                        // stored is the tracker, which is the same object as itemAbs.
                        if (itemAbsQuantityTracker.getQuantity() <= itemAbsQuantityTracker.getMaxQuantity()) {
                            inventory.set(i, itemAbs);
                            added = true;
                            break;
                        } else {
                            // too much for one stack: start a new stack in this free slot and fill it up
                            Collectible newItem = (Collectible) EnemyFactory.copyItem2(itemAbsQuantityTracker);
                            // The new stack starts at 1 and the loop fills it to the max.
                            // Continuing the example with max 20, the remaining 25 become a full
                            // stack of 20 here, and 5 go on to the next null slot.
                            newItem.setQuantity(1);
                            itemAbsQuantityTracker.setQuantity(itemAbsQuantityTracker.getQuantity() - 1);
                            inventory.set(i, newItem);

                            while (itemAbsQuantityTracker.getQuantity() > 0
                                    && inventory.get(i).getQuantity() < inventory.get(i).getMaxQuantity()) {
                                itemAbsQuantityTracker.setQuantity(itemAbsQuantityTracker.getQuantity() - 1);
                                inventory.get(i).setQuantity(inventory.get(i).getQuantity() + 1);
                            }

                            // A remainder used up exactly ends the pass here; otherwise the loop
                            // goes on looking for another slot.
                            if (itemAbsQuantityTracker.getQuantity() == 0) {
                                added = true;
                                break;
                            }
                        }
                    } else {
                        if (inventoryItemAbs instanceof Collectible) {
                            Collectible inventoryCollectible = (Collectible) inventoryItemAbs;
                            if (inventoryCollectible.equals(itemAbsQuantityTracker)) {


                                while (itemAbsQuantityTracker.getQuantity() > 0
                                        && inventoryCollectible.getQuantity() < inventoryCollectible.getMaxQuantity()) {
                                    itemAbsQuantityTracker.setQuantity(itemAbsQuantityTracker.getQuantity() - 1);
                                    inventoryCollectible.setQuantity(inventoryCollectible.getQuantity() + 1);
                                }
                            }
                        }

                        // This check runs for every non-null slot, so a finished top-up stops the
                        // pass at once.
                        if (itemAbsQuantityTracker.getQuantity() == 0) {
                            added = true;
                            break;
                        }
                    }
                }
            }
        }

        // For a partly placed collectible, the object sent to the mailbox carries only the
        // quantity still left, e.g. 5 of the original 30 when no further null slot existed.
        if (!added) {
            // no room left in the inventory, the item goes to the mailbox
            mailbox.add(itemAbs);
        }

        // False tells the caller that something went to the mailbox, even when part of a
        // collectible did fit.
        return added;
    }

    //not Expose!
    public void addDailyEnemyKilledOnMap(String mapName, long duration) {
        // One long value per map name; a new call replaces the previous one.
        this.dailyEnemiesKilledOnMapTime.put(mapName, duration);
    }

    //not Expose!
    public void addDailyAdventureOnMap(String mapName, long duration) {
        // Same per-map overwrite as addDailyEnemyKilledOnMap, in the adventure map.
        this.dailyAdventuresOnMapTime.put(mapName, duration);
    }

    //not Expose!
    public void addToUniqueItemsIfNeeded(ItemAbs item) {
        // Appends the name each time a shop-unique item is passed, without a duplicate check, so
        // repeated calls store repeated names.
        if (item.isUniqueInShop()) {
            uniqueItemsBought.add(item.getName());
        }
    }

    //not Expose!
    public void addToolUsageInOnMap(String map, Resource tool) {
        // Sums the used quantity of each tool per map in a two-level map and creates the inner map
        // on a map's first use; using 2 and then 3 of one tool on a map stores 5.
        if (usedToolsOnMap.containsKey(map)) {
            HashMap<String, Integer> crts = usedToolsOnMap.get(map);
            if (crts.containsKey(tool.getName())) {
                crts.put(tool.getName(), crts.get(tool.getName()) + tool.getQuantity());
            } else {
                crts.put(tool.getName(), tool.getQuantity());
            }

        } else {
            HashMap<String, Integer> crts = new HashMap<>();
            crts.put(tool.getName(), tool.getQuantity());
            usedToolsOnMap.put(map, crts);
        }
    }

    //not Expose!
    public void addStepsTakenOnMap(String map, Resource steps) {
        // Same two-level accumulation as addToolUsageInOnMap, keyed by map and then by resource
        // name.
        if (stepsTakenOnMap.containsKey(map)) {
            HashMap<String, Integer> crts = stepsTakenOnMap.get(map);
            if (crts.containsKey(steps.getName())) {
                crts.put(steps.getName(), crts.get(steps.getName()) + steps.getQuantity());
            } else {
                crts.put(steps.getName(), steps.getQuantity());
            }

        } else {
            HashMap<String, Integer> crts = new HashMap<>();
            crts.put(steps.getName(), steps.getQuantity());
            stepsTakenOnMap.put(map, crts);
        }
    }

    //not Expose!
    public void modifyReputations(HashMap<String, Integer> reputationsGain) {
        // Applies gains with acceptNemesisPurge off, so factions at the lowest tier cannot move.
        modifyReputations(reputationsGain, false);
    }

    //not Expose!
    public void modifyReputations(HashMap<String, Integer> reputationsGain,
                                  boolean acceptNemesisPurge) {

        // Edits the caller's reputationsGain map in place before merging. For a faction at or
        // below ExpTiers.LOWEST the gain is forced to 0, adding a 0 entry if none existed, unless
        // acceptNemesisPurge is set. For a faction at or above HIGHEST a positive gain is forced
        // to 0, while a loss still applies.
        Log.i("REPU_", "- - - - - - - -  modifyReputations");

        for (Map.Entry<String, Integer> entry : reputations.entrySet()) {

            String key = entry.getKey();
            Integer value = entry.getValue();

            if (value <= ExpTiers.LOWEST) {

                if (!acceptNemesisPurge) {
                    reputationsGain.put(key, 0);
                }

                Log.i("REPU_", "- NEMESIS: " + key + ", nem lehet elmozdítani semerre");
            }

            if (value >= ExpTiers.HIGHEST) {

                if (reputationsGain.containsKey(key) && reputationsGain.get(key) > 0) {
                    reputationsGain.put(key, 0);
                    Log.i("REPU_", "- Exalted: " + key + ", nem lehet fölfelé mozgatni, már maxon van");
                }


            }
        }

        // The map returned by AppHelpers.mergeMaps is assigned to the reputations field, so a map
        // obtained earlier through getReputations may not reflect it.
        reputations = AppHelpers.<String, Integer>mergeMaps(reputationsGain, reputations);

        // clamp the merged values back into the allowed range
        for (Map.Entry<String, Integer> entry : reputations.entrySet()) {
            String key = entry.getKey();
            Integer value = entry.getValue();

            // Replacing values of existing keys does not change the map's structure, so the put
            // calls inside this entrySet loop keep the iteration valid; a value past either bound
            // is set to that bound.
            if (value > ExpTiers.HIGHEST) {
                Log.i("REPU_", "- Exalted: " + key + ", max fölé csúszott, most módosítom vissza maxra.");
                reputations.put(key, ExpTiers.HIGHEST);
            }

            if (value < ExpTiers.LOWEST) {
                Log.i("REPU_", "- NEMESIS: " + key + ", min fölé csúszott, most módosítom vissza minre.");
                reputations.put(key, ExpTiers.LOWEST);
            }
        }

        Log.i("REPU_", "Módosítva ezzel: " + reputationsGain);
        Log.i("REPU_", "Modositas utan: " + reputations);
    }

    /**
     * Collects inventory collectibles whose consumable part has a self-target overturner; null
     * slots and non-collectibles are skipped, and the stack objects themselves are returned.
     */
    @Exposed
    public ArrayList<ItemAbs> getElixirsWithOverturnerSelfTarget() {
        ArrayList<ItemAbs> elixirs = new ArrayList<>();

        for (ItemAbs item : getInventory()) {
            if (item != null && item instanceof Collectible) {
                Collectible c = (Collectible) item;
                if (c.getConsumable() != null && c.getConsumable().getOverturnerSelfTarget() != null) {
                    elixirs.add(c);
                }
            }
        }


        return elixirs;
    }

    /**
     * Same scan as getElixirsWithOverturnerSelfTarget, but tests the meal part instead of the
     * consumable part.
     */
    @Exposed
    public ArrayList<ItemAbs> getMealsWithOverturnerSelfTarget() {
        ArrayList<ItemAbs> meals = new ArrayList<>();

        for (ItemAbs item : getInventory()) {
            if (item != null && item instanceof Collectible) {
                Collectible c = (Collectible) item;
                if (c.getMeal() != null && c.getMeal().getOverturnerSelfTarget() != null) {
                    meals.add(c);
                }
            }
        }


        return meals;
    }

    /**
     * For a collectible the quantities of all equal stacks are summed, e.g. stacks of 20 and 4
     * give 24; any other item adds one per slot it matches.
     */
    public int getItemCountInInventory(ItemAbs itemAbs) {

        int n = 0;

        if (!(itemAbs instanceof Collectible)) {
            for (ItemAbs itemAbs1 : getInventory()) {
                if (itemAbs.equals(itemAbs1)) {
                    n++;
                }
            }
        } else {
            for (ItemAbs itemAbs1 : getInventory()) {
                if (itemAbs1 != null && itemAbs1 instanceof Collectible) {
                    Collectible itemAbsQuantityTracker = (Collectible) itemAbs1;
                    if (itemAbs.equals(itemAbsQuantityTracker)) {
                        n += itemAbsQuantityTracker.getQuantity();
                    }
                }
            }
        }

        return n;
    }

    public ArrayList<CombatMove> getBank() {
        return bank;
    }

    public void setBank(ArrayList<CombatMove> bank) {
        this.bank = bank;
    }

    public void setEquipment(HashMap<String, Equipment> equipment) {
        this.equipment = equipment;
    }

    public ArrayList<Charm> getCharms() {
        return charms;
    }

    public String getClazzFirst() {
        return clazzFirst;
    }

    public ArrayList<CombatMove> getSkills() {
        return skills;
    }

    public int getXp() {
        return xp;
    }

    public int getLevel() {
        return level;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public ArrayList<String> getMurderedNPCs() {
        return murderedNPCs;
    }

    public void setMurderedNPCs(ArrayList<String> murderedNPCs) {
        this.murderedNPCs = murderedNPCs;
    }

    public ArrayList<String> getFailedResurrectNPCs() {
        return failedResurrectNPCs;
    }

    public void setFailedResurrectNPCs(ArrayList<String> failedResurrectNPCs) {
        this.failedResurrectNPCs = failedResurrectNPCs;
    }

    public ArrayList<ItemAbs> getInventory() {
        return inventory;
    }

    /**
     * Averages getItemQuality over listEquipables, which includes charms; with nothing equipped
     * the division is 0f/0f, which yields NaN.
     */
    @Exposed
    public float getAverageEquipmentQuality() {
        float counter = 0;
        float q = 0;
        for (Equipment equipment : listEquipables()) {
            counter++;
            q += equipment.getItemQuality();
        }

        return q / counter;
    }

    /**
     * Returns null when no completion time is saved for the quest name.
     */
    public Long getSavedTimestampForRepeatableAdventure(Quest q) {
        return timestampsForRepeatableAdventures.get(q.getName());
    }

    /**
     * Only quests marked locked record a completion time; addAdventureCompleted sends these locked
     * quests to the repeatable list.
     */
    public void saveCompletionTimestampForRepeatableAdventure(Quest q, long now) {
        if (q.locked) {
            timestampsForRepeatableAdventures.put(q.getName(), now);
        }
    }

    /**
     * Resolves the icon name as a drawable in the app package. Resources.getIdentifier returns 0
     * when no such resource exists, so the question-mark fallback applies only to a null icon or a
     * thrown exception.
     */
    @Exposed
    public int getIconFromStringPortrait(Context context) {
        int iconIndex = R.drawable.question_mark;

        try {
            if (icon != null) {
                String resourceIdString = icon;
                iconIndex = context.getResources().getIdentifier(resourceIdString, "drawable", context.getPackageName());
            }
        } catch (Exception ex) {
            iconIndex = R.drawable.question_mark;
        }

        return iconIndex;
    }

    public ArrayList<Integer> getUnlockedRegions() {
        return unlockedRegions;
    }

    /**
     * Appends without a check, so unlocking a region twice stores it twice.
     */
    public void unlockRegion(int r) {
        this.unlockedRegions.add(r);
    }

    public ArrayList<String> getLearnedAlchemyRecipes() {
        return learnedAlchemyRecipes;
    }

    public ArrayList<String> getLearnedCookingRecipes() {
        return learnedCookingRecipes;
    }

    public ArrayList<String> getLearnedWitcheryRecipes() {
        return learnedWitcheryRecipes;
    }

    /**
     * Records which tool name sits in a slot of a category and creates the category map on first
     * use; a second tool for the same slot replaces the first name.
     */
    public void addCraftingTool(String category, CraftingTool tool, String slot) {
        HashMap<String, String> categoryToolHash;

        if (craftingTools.containsKey(category)) {
            categoryToolHash = craftingTools.get(category);
        } else {
            categoryToolHash = new HashMap<>();
        }

        categoryToolHash.put(slot, tool.getName());
        craftingTools.put(category, categoryToolHash);
    }

    public HashMap<String, HashMap<String, String>> getCraftingTools() {
        return craftingTools;
    }

    /**
     * Looks each stored tool name up with ItemCatalog2.findItem and collects that tool's talents;
     * the lookup result is cast to CraftingTool, so every stored name must resolve to one.
     */
    @Exposed
    public ArrayList<Talent> getTalentsFromCraftingTools() {
        ArrayList<Talent> toolTalents = new ArrayList<>();

        for (Map.Entry<String, HashMap<String, String>> category : getCraftingTools().entrySet()) {
            for (Map.Entry<String, String> slot : category.getValue().entrySet()) {
                toolTalents.addAll(((CraftingTool) ItemCatalog2.findItem(slot.getValue()))
                        .getCraftingToolTalents());
            }
        }

        return toolTalents;
    }

    public String getRace() {

        return race;
    }

    /**
     * Jobs are keyed by the CellView name and hold the start time; asking before startJob throws.
     */
    public long getJobStartTime(CellView cellView) {

        Long aLong = jobs.get(cellView.getName());

        if (aLong == null) {
            throw new IllegalStateException("Can't get job " + cellView.getName() + " start time because it is not yet started.");
        }

        return aLong;
    }

    /**
     * A job counts as started from startJob until removeJob, whether or not its time has run out.
     */
    public boolean isJobStarted(CellView cellView) {

        Long aLong = jobs.get(cellView.getName());

        return aLong != null;
    }

    /**
     * A job is done when its start time plus the view's durationMillis is at or before now;
     * started at 1000 with 500 ms, it is done from 1500. It uses the duration on the passed
     * CellView, not the one stored by startJob.
     */
    public boolean isJobDone(CellView cellView, long now) {

        Long aLong = jobs.get(cellView.getName());

        if (aLong == null) {
            throw new IllegalStateException("Can't check if job " + cellView.getName() + " is done because it is null.");
        }

        return aLong + cellView.durationMillis <= now;
    }

    /**
     * Allows one job per name, so starting a name that is running throws. Both the start time and
     * the duration are stored so getJobLeftMillis can work without the CellView.
     */
    public void startJob(CellView cellView, long l) {

        if (jobs.get(cellView.getName()) != null) {
            throw new IllegalStateException("Job " + cellView.getName() + " is already running.");
        }

        jobs.put(cellView.getName(), l);
        jobDurations.put(cellView.getName(), cellView.durationMillis);
    }

    /**
     * True while any job name is in the map, done or not; names leave only through removeJob or a
     * replaced map.
     */
    public boolean isJobInProgress() {
        return !jobs.isEmpty();
    }

    /**
     * Time left until the last running job is done, or 0 or less when all are done.
     */
    public long getJobLeftMillis(long now) {
        // Starts from Long.MIN_VALUE so the first job always sets the result and an empty map can
        // be recognised below; a job with no stored duration counts as finishing at its start
        // time.
        long left = Long.MIN_VALUE;
        for (String name : jobs.keySet()) {
            Long duration = jobDurations.get(name);
            // Keeps the latest finish over all jobs: A started at 1000 for 500 and B at 1200 for
            // 100, at now 1300, give 200 and 0, so 200 is returned.
            left = Math.max(left, jobs.get(name) + (duration == null ? 0 : duration) - now);
        }
        return left == Long.MIN_VALUE ? 0 : left;
    }

    /**
     * Removing a job that was never started throws; the stored duration is dropped along with the
     * start time.
     */
    public void removeJob(CellView cellView) {

        if (jobs.get(cellView.getName()) == null) {
            throw new IllegalStateException("Can't remove job " + cellView.getName() + ", it is not started.");
        }

        jobs.remove(cellView.getName());
        jobDurations.remove(cellView.getName());
    }

    public void setVariables(HashMap<String, String> variables) {
        this.variables = variables;
    }

    /**
     * Replaces only the start times; jobDurations keeps its entries, and getJobLeftMillis treats
     * names missing from it as having zero duration.
     */
    public void setJobs(HashMap<String, Long> jobs) {
        this.jobs = jobs;
    }

    public HashMap<String, String> getVariables() {
        return variables;
    }

    public HashMap<String, Long> getJobs() {
        return jobs;
    }

    /**
     * Stores the pair's second value under its first, replacing any earlier value.
     */
    public void addVariables(Pair<String, String> stringStringPair) {

        getVariables().put(stringStringPair.first, stringStringPair.second);
    }

    public String getVariable(String varKey) {
        return variables.get(varKey);
    }

    /**
     * A key stored with a null value counts as absent.
     */
    public boolean hasVariable(String varKey) {

        return getVariables().get(varKey) != null;
    }

    /**
     * False when the key is missing; otherwise the stored value must equal the required one.
     */
    public boolean hasVariable(String varKey, String requiredVarValue) {

        if (getVariables().get(varKey) == null) {
            return false;
        }

        return getVariables().get(varKey).equals(requiredVarValue);
    }

    /**
     * Counts slots whose item lists the material type, not quantities, so a stack of 20 counts as
     * 1.
     */
    @Exposed
    public int getMaterialsCountByType(String type) {

        int ret = 0;

        for (ItemAbs item : getInventory()) {
            if (item != null && item.getMaterialTypes().contains(type)) {
                ret++;
            }
        }

        return ret;
    }

    public ArrayList<ItemAbs> getMailbox() {
        return mailbox;
    }

    /**
     * True when an equipped move's custom trigger is a SummonPetGuardian; bank moves are not
     * checked.
     */
    @Exposed
    public boolean hasSkillWithSummonPet() {
        for (CombatMove skill : getSkills() ){
            if (skill != null && skill.getCustomTrigger() != null && skill.getCustomTrigger() instanceof SummonPetGuardian){
                return true;
            }
        }

        return false;
    }

    /**
     * Calls setCooldown with each equipped move's max cooldown and skips null slots.
     */
    public void refreshSkillCds() {
        for (CombatMove skill : this.getSkills()) {
            if (skill != null) {
                skill.setCooldown(skill.getMaxCooldown(), "zs");
            }
        }
    }

    /**
     * The "Weapon" slot value is cast to WeaponItem, so that slot must hold one or be empty. The
     * "Off Hand" slot is handled by type: a weapon gets its attack's cooldown set to max, an
     * off-hand item its preparation's, and anything else is left alone.
     */
    public void refreshWeaponAndOffhandCds() {

        WeaponItem weapon = (WeaponItem) getEquipment().get("Weapon");
        if (weapon != null) {
            weapon.getAttack().setCooldown(
                    weapon.getAttack().getMaxCooldown(), "i");
        }

        Equipment offhandItem = getEquipment().get("Off Hand");
        if (offhandItem instanceof WeaponItem) {
            WeaponItem offhandWeapon = (WeaponItem)getEquipment().get("Off Hand");
            if (offhandWeapon != null) {
                offhandWeapon.getAttack().
                        setCooldown(offhandWeapon.getAttack().getMaxCooldown(), "j");
            }
        } else if (offhandItem instanceof OffHandItem) {
            OffHandItem offhandOffhand = (OffHandItem)getEquipment().get("Off Hand");
            if (offhandOffhand != null) {
                offhandOffhand.getPreparation().setCooldown(offhandOffhand.getPreparation().getMaxCooldown(), "k");
            }
        }
    }

    /**
     * Does nothing at level 25 and above. Otherwise it raises the level by one, sets proficiency
     * to the new level on every non-upgradable move in the slots and the bank, and grants one
     * package chosen by the new level.
     */
    public void levelUp() {
        if (getLevel() < 25) {
            this.level++;

            for (CombatMove cm : this.getSkills()) {
                if (cm != null && !cm.isUpgradable()) {
                    cm.setProficiency(getLevel());
                }
            }
            for (CombatMove cm : this.getBank()) {
                if (cm != null && !cm.isUpgradable()) {
                    cm.setProficiency(getLevel());
                }
            }


            // Levels 2 to 20 each have their own package, and any new level above 20 gets the town
            // sage package; going from 9 to 10 grants package 10.
            ItemAbs levelUpPackage = getLevel() == 2 ? LevelUpPackages.createLevelUpPackage2()          :
                                    getLevel() == 3 ? LevelUpPackages.createLevelUpPackage3()           :
                                    getLevel() == 4 ? LevelUpPackages.createLevelUpPackage4()           :
                                    getLevel() == 5 ? LevelUpPackages.createLevelUpPackage5()           :
                                    getLevel() == 6 ? LevelUpPackages.createLevelUpPackage6()           :
                                    getLevel() == 7 ? LevelUpPackages.createLevelUpPackage7()           :
                                    getLevel() == 8 ? LevelUpPackages.createLevelUpPackage8()           :
                                    getLevel() == 9 ? LevelUpPackages.createLevelUpPackage9()           :
                                    getLevel() == 10 ? LevelUpPackages.createLevelUpPackage10()         :
                                    getLevel() == 11 ? LevelUpPackages.createLevelUpPackage11()         :
                                    getLevel() == 12 ? LevelUpPackages.createLevelUpPackage12()         :
                                    getLevel() == 13 ? LevelUpPackages.createLevelUpPackage13()         :
                                    getLevel() == 14 ? LevelUpPackages.createLevelUpPackage14()         :
                                    getLevel() == 15 ? LevelUpPackages.createLevelUpPackage15()         :
                                    getLevel() == 16 ? LevelUpPackages.createLevelUpPackage16()         :
                                    getLevel() == 17 ? LevelUpPackages.createLevelUpPackage17()         :
                                    getLevel() == 18 ? LevelUpPackages.createLevelUpPackage18()         :
                                    getLevel() == 19 ? LevelUpPackages.createLevelUpPackage19()         :
                                    getLevel() == 20 ? LevelUpPackages.createLevelUpPackage20()         :
                                                       LevelUpPackages.createTownSagePackage();

            // The package goes through the normal item path, so with a full inventory it lands in
            // the mailbox.
            addItemToInventoryOrMailbox(levelUpPackage);


        }
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getOurob() {
        return ourob;
    }

    public void setOurob(int ourob) {
        this.ourob = ourob;
    }

    /**
     * Below level 25 the XP is added, and once it reaches level times 100 that amount is taken off
     * and one level is gained, followed by cooldown resets. Level 3 with 250 XP gaining 100 has
     * 350, at least 300, so XP becomes 50 at level 4. At most one level is gained per call, and
     * from level 25 on gains are ignored.
     */
    public boolean increaseXp(int xp1) {
        if (getLevel() < 25) {
            this.xp += xp1;
            if (this.xp >= getXpNeededForLevelUp()) {
                // The requirement is read again before levelUp runs, so it still uses the old
                // level.
                this.xp -= getXpNeededForLevelUp();
                levelUp();

                refreshSkillCds();

                refreshWeaponAndOffhandCds();


                return true;
            }
        }



        return false;
    }

    public int getMoney() {
        return money;
    }

    public void addHonor(int honor) {
        this.honor += honor;
    }

    public void addPVPWin() {
        this.pvpWin++;
    }

    public void addPVPDefeat() {
        this.pvpDefeat++;
    }

    /**
     * Lists only the document id, name, account, inventory and level.
     */
    @Override
    public String toString() {
        return "Chara{" +
                "documentId='" + documentId + '\'' +
                ", name='" + name + '\'' +
                ", accountIdentifier='" + accountIdentifier + '\'' +
                ", inventory=" + inventory +
                ", level=" + level +
                '}';
    }

    public HashMap<String, Equipment> getEquipment() {
        return equipment;
    }

    /**
     * Counts crafted weapons per quality name from Skills.qualityName; a quality of 1 or below is
     * not counted.
     */
    public void addCraftedWeaponQuality(ItemAbs mainhandWeapon) {
        if (mainhandWeapon.getItemQuality() > 1) {
            String keyQuality = Skills.qualityName(mainhandWeapon.getItemQuality());
            if (craftedWeaponQualities.get(keyQuality) != null) {
                craftedWeaponQualities.put(keyQuality, craftedWeaponQualities.get(keyQuality) + 1);
            } else {
                craftedWeaponQualities.put(keyQuality, 1);
            }
        }
    }

    /**
     * Grows linearly with level: 100 at level 1, 2400 at level 24.
     */
    @Exposed
    public int getXpNeededForLevelUp() {
        return getLevel() * 100;
    }
    /**
     * All six professions use the same curve: 1 point at level 1, then level times 10, e.g. 20 at
     * level 2 and 50 at level 5.
     */
    @Exposed
    public int getProcessingXpNeededForLevelUpProcessing() {
        return getProcessingLevel() == 1 ? 1 : (getProcessingLevel() * 10);
    }

    @Exposed
    public int getAlchemyXpNeededForLevelUpAlchemy() {
        return getAlchemyLevel() == 1 ? 1 : (getAlchemyLevel() * 10);
    }

    @Exposed
    public int getArmorSmithXpNeededForLevelUpArmorSmith() {
        return getArmorSmithLevel() == 1 ? 1 : (getArmorSmithLevel() * 10);
    }

    @Exposed
    public int getWeaponSmithXpNeededForLevelUpWeaponSmith() {
        return getWeaponSmithLevel() == 1 ? 1 : (getWeaponSmithLevel() * 10);
    }

    @Exposed
    public int getCookingXpNeededForLevelUpCooking() {
        return getCookingLevel() == 1 ? 1 : (getCookingLevel() * 10);
    }

    /**
     * Reads the witchery level; increaseWitcheryExperience uses it for its requirement.
     */
    @Exposed
    public int getWitcheryXpNeededForLevelUpCooking() {
        return getWitcheryLevel() == 1 ? 1 : (getWitcheryLevel() * 10);
    }

    public boolean isCraftingTalentsUnlocked() {
        return craftingTalentsUnlocked;
    }

    /**
     * Adds experience and levels up as often as the total allows, keeping only the remainder. From
     * level 1 with 0, adding 25: 25 reaches 1, giving level 2 with 24; 24 reaches 20, giving level
     * 3 with 4; 4 is below 30, so it stops and returns true.
     */
    public boolean increaseArmorSmithExperience(int x) {
        this.armorSmithExperience += x;
        boolean levelUp = false;
        while (armorSmithExperience >= getArmorSmithXpNeededForLevelUpArmorSmith()) {
            armorSmithExperience = armorSmithExperience - getArmorSmithXpNeededForLevelUpArmorSmith();
            levelUpArmorSmith();
            levelUp = true;
        }
        return levelUp;
    }

    /**
     * Same multi-level loop as increaseArmorSmithExperience, on the weapon smith counters.
     */
    public boolean increaseWeaponSmithExperience(int x) {
        this.weaponSmithExperience += x;
        boolean levelUp = false;
        while (weaponSmithExperience >= getWeaponSmithXpNeededForLevelUpWeaponSmith()) {
            weaponSmithExperience = weaponSmithExperience - getWeaponSmithXpNeededForLevelUpWeaponSmith();
            levelUpWeaponSmith();
            levelUp = true;
        }
        return levelUp;
    }

    /**
     * Same multi-level loop on the alchemy counters; there is no level cap, so a large gain keeps
     * looping.
     */
    public boolean increaseAlchemyExperience(int x) {
        this.alchemyExperience += x;
        boolean levelUp = false;
        while (alchemyExperience >= getAlchemyXpNeededForLevelUpAlchemy()) {
            alchemyExperience = alchemyExperience - getAlchemyXpNeededForLevelUpAlchemy() ;
            levelUpAlchemy();
            levelUp = true;
        }
        return levelUp;
    } public boolean increaseCookingExperience(int x) {
        // Same multi-level loop on the cooking counters.
        this.cookingExperience += x;
        boolean levelUp = false;
        while (cookingExperience >= getCookingXpNeededForLevelUpCooking()) {
            cookingExperience = cookingExperience - getCookingXpNeededForLevelUpCooking();
            levelUpCooking();
            levelUp = true;
        }
        return levelUp;
    } public boolean increaseWitcheryExperience(int x) {
        // Same multi-level loop on the witchery counters.
        this.witcheryExperience += x;
        boolean levelUp = false;
        while (witcheryExperience >= getWitcheryXpNeededForLevelUpCooking()) {
            witcheryExperience = witcheryExperience - getWitcheryXpNeededForLevelUpCooking();
            levelUpWitchery();
            levelUp = true;
        }
        return levelUp;
    } public boolean increaseProcessingExperience(int x) {
        // Same multi-level loop on the processing counters.
        this.processingExperience += x;
        boolean levelUp = false;
        while (processingExperience >= getProcessingXpNeededForLevelUpProcessing()) {
            processingExperience = processingExperience - getProcessingXpNeededForLevelUpProcessing();
            levelUpProcessing();
            levelUp = true;
        }
        return levelUp;
    }

    public void setExtraSecondsForNoFillAds(int extraSecondsForNoFillAds) {
        this.extraSecondsForNoFillAds = extraSecondsForNoFillAds;
    }

    public int getExtraSecondsForNoFillAds() {
        return this.extraSecondsForNoFillAds;
    }

    /**
     * One timestamp per item key; finding the item again overwrites it.
     */
    public void addFoundItemOnMap(String itemKey, long timestamp) {
        foundItemsOnMap.put(itemKey, timestamp);
    }

    /**
     * Counts non-null charm slots; with the four slots from the public constructor the result lies
     * between 0 and 4.
     */
    @Exposed
    public int getCharmsEquippedSize() {
        int s = 0;

        for (Charm c : getCharms()) {
            if (c != null){
                s++;
            }
        }

        return s;
    }

    /**
     * Dual wielding is allowed by any talent with the flag, otherwise by the first class's
     * definition or, when set, the second class's; the first class must resolve through
     * DamageCalculator.
     */
    public boolean canDuelWield() {

        ArrayList<Talent> talents = getTalents();
        for (Talent talent1 : talents) {
            if (talent1.isCanDualWield()) {
                return true;
            }
        }

        return DamageCalculator.getClazzDefinition(getClazzFirst()).canDualWield ||
                getClazzSecond() != null && DamageCalculator.getClazzDefinition(getClazzSecond()).canDualWield;
    }

    /**
     * Compares class names only; clazzFirst must be set, while clazzSecond may be null.
     */
    public boolean isAnyClassOf(ClassDefinition clazz) {
        if (clazzFirst.equals(clazz.getName())) {
            return true;
        }

        return clazzSecond != null && clazzSecond.equals(clazz.getName());
    }

    public HashMap<String, Long> getFoundItemsOnMap() {
        return foundItemsOnMap;
    }

    public String getAccountIdentifier() {
        return accountIdentifier;
    }

    public void setAccountIdentifier(String accountIdentifier) {
        this.accountIdentifier = accountIdentifier;
    }

    public String getDocumentId() {
        return documentId;
    }

    /**
     * Adds upgrade levels per resource name, so upgrades of 1 and then 2 store 3.
     */
    public void addFieldResourceUpgrade(Resource resource, int upgradeLevel) {
        if (fieldResourceUpgrades.containsKey(resource.getName())) {
            fieldResourceUpgrades.put(resource.getName(), fieldResourceUpgrades.get(resource.getName()) + upgradeLevel);
        } else {
            fieldResourceUpgrades.put(resource.getName(), upgradeLevel);
        }
    }

    public HashMap<String, Integer> getFieldResourceUpgrades() {
        return fieldResourceUpgrades;
    }

    public void setFieldResourceUpgrades(HashMap<String, Integer> fieldResourceUpgrades) {
        this.fieldResourceUpgrades = fieldResourceUpgrades;
    }

    /**
     * Adds the guardian only when no equal one is stabled and returns whether it was added.
     */
    public boolean applyStabledGuardian(Guardian guardian) {

        boolean isKnownGuardian = false;

        for (Guardian g : getStabledGuardians()) {
            if (g.equals(guardian)) {
                isKnownGuardian = true;
            }
        }

        if (!isKnownGuardian) {
            getStabledGuardians().add(guardian);
            return true;
        }

        return false;
    }

    public ArrayList<Guardian> getStabledGuardians() {
        return stabledGuardians;
    }

    public void setStabledGuardians(ArrayList<Guardian> stabledGuardians) {
        this.stabledGuardians = stabledGuardians;
    }

    public Guardian getPetGuardian() {
        return petGuardian;
    }

    public void setPetGuardian(Guardian petGuardian) {
        this.petGuardian = petGuardian;
    }

    public String getHistory() {
        return history;
    }

    /**
     * Returns a new list of the objects EnemyFactory.cloneTalent gives, so adding to or removing
     * from it leaves the stored talents unchanged; addTalent and resetTalents change them.
     */
    public ArrayList<Talent> getTalents() {
        ArrayList<Talent> talentsNow = new ArrayList<>();

        for (Talent talent : talents) {
            Talent copiedTalent = EnemyFactory.cloneTalent(talent);
            talentsNow.add(copiedTalent);
        }

        return talentsNow;
    }

    /**
     * Looks up the reputation by the faction's name.
     */
    @Exposed
    public int getReputationForFaction(Faction faction) {
        return getReputationForFaction(faction.getName());
    }

    /**
     * A faction with no stored entry reads as 0.
     */
    @Exposed
    public int getReputationForFaction(String name) {

        if (reputations.containsKey(name)) {
            return reputations.get(name);
        } else {
            return 0;
        }
    }

    public HashMap<String, Integer> getReputations() {
        return reputations;
    }

    public void setReputations(HashMap<String, Integer> reputations) {
        this.reputations = reputations;
    }

    public HashMap<String, HashMap<String, Integer>> getUsedToolsOnMap() {
        return usedToolsOnMap;
    }

    public HashMap<String, Long> getDailyEnemiesKilledOnMapTime() {
        return dailyEnemiesKilledOnMapTime;
    }

    public HashMap<String, Long> getDailyAdventuresOnMapTime() {
        return dailyAdventuresOnMapTime;
    }

    public HashMap<String, HashMap<String, Integer>> getStepsTakenOnMap() {
        return stepsTakenOnMap;
    }

    /**
     * Counts challenges per field with the absent-starts-at-1 rule.
     */
    public void increaseFieldChallengesDoneByOne(String field) {
        if (fieldChallengesDoneOnField.containsKey(field)) {
            fieldChallengesDoneOnField.put(field, fieldChallengesDoneOnField.get(field) + 1);
        } else {
            fieldChallengesDoneOnField.put(field, 1);
        }
    }

    public HashMap<String, Integer> getFieldChallengesDoneOnField() {
        return fieldChallengesDoneOnField;
    }

    public void setFieldChallengesDoneOnField(HashMap<String, Integer> fieldChallengesDoneOnField) {
        this.fieldChallengesDoneOnField = fieldChallengesDoneOnField;
    }

    public HashMap<String, Integer> getKilledEnemies() {
        return killedEnemies;
    }

    public void setKilledEnemies(HashMap<String, Integer> killedEnemies) {
        this.killedEnemies = killedEnemies;
    }

    public void setAlchemyExperience(int alchemyExperience) {
        this.alchemyExperience = alchemyExperience;
    }

    public void setAlchemyLevel(int alchemyLevel) {
        this.alchemyLevel = alchemyLevel;
    }

    public void setArmorSmithExperience(int armorSmithExperience) {
        this.armorSmithExperience = armorSmithExperience;
    }

    public void setArmorSmithLevel(int armorSmithLevel) {
        this.armorSmithLevel = armorSmithLevel;
    }

    public void setCookingExperience(int cookingExperience) {
        this.cookingExperience = cookingExperience;
    }

    public void setCookingLevel(int cookingLevel) {
        this.cookingLevel = cookingLevel;
    }

    public HashMap<String, Integer> getNotificationsState() {
        return notificationsState;
    }

    public void setNotificationsState(HashMap<String, Integer> notificationsState) {
        this.notificationsState = notificationsState;
    }

    public void addFailedResurrectNPC(String id) {
        failedResurrectNPCs.add(id);
    }

    /**
     * True only when every combatant's name is in the murdered list; an empty list of combatants
     * returns true.
     */
    public boolean isNpcsMurdered(ArrayList<Combatant> combatants) {

        for (Combatant combatant : combatants) {
            if (!murderedNPCs.contains(combatant.getName())){
                return false;
            }
        }

        return true;
    }

    public boolean isNpcMurdered(String id) {
        return murderedNPCs.contains(id);
    }

    /**
     * ArrayList.remove(Object) drops only the first matching id, so an id added twice stays
     * murdered after one resurrection.
     */
    public void resurrectMurderedNpc(String id) {
        murderedNPCs.remove(id);
    }

    public void addMurderedNPC(String id) {
        murderedNPCs.add(id);
    }

    public void setMapEnemyStages(HashMap<String, Integer> mapEnemyStages) {
        this.mapEnemyStages = mapEnemyStages;
    }

    public HashMap<String, Integer> getMapEnemyStages() {
        return mapEnemyStages;
    }

    /**
     * The first increase for a name writes 2 rather than 1, and each later call adds 1, so three
     * calls leave 4.
     */
    public void increaseStageOfEnemy(Combatant curCombatant) {
        if (mapEnemyStages.get(curCombatant.getName()) != null) {

            mapEnemyStages.put(curCombatant.getName(), mapEnemyStages.get(curCombatant.getName()) + 1);
        } else {
            mapEnemyStages.put(curCombatant.getName(), 2);
        }
    }

    public HashMap<String, Integer> getMapAdventureStages() {
        return mapAdventureStages;
    }

    public void setMapAdventureStages(HashMap<String, Integer> mapAdventureStages) {
        this.mapAdventureStages = mapAdventureStages;
    }

    /**
     * Same stage rule as increaseStageOfEnemy, keyed by adventure name.
     */
    public void increaseStageOfAdventure(String adventureName) {

        if (mapAdventureStages.get(adventureName) != null) {

            mapAdventureStages.put(adventureName, mapAdventureStages.get(adventureName) + 1);
        } else {
            mapAdventureStages.put(adventureName, 2);
        }
    }

    public int getSaveIteration() {
        return saveIteration;
    }

    public void setSaveIteration(int saveIteration) {
        this.saveIteration = saveIteration;
    }

    public long getLastSaveDate() {
        return lastSaveDate;
    }

    public void setLastSaveDate(long lastSaveDate) {
        this.lastSaveDate = lastSaveDate;
    }

    public void setArmorCraftingCategoriesUnlocked(ArrayList<String> armorCraftingCategoriesUnlocked) {
        this.armorCraftingCategoriesUnlocked = armorCraftingCategoriesUnlocked;
    }

    public void setWeaponCraftingCategoriesUnlocked(ArrayList<String> weaponCraftingCategoriesUnlocked) {
        this.weaponCraftingCategoriesUnlocked = weaponCraftingCategoriesUnlocked;
    }

    public int getAlchemyExperience() {
        return alchemyExperience;
    }

    public int getAlchemyLevel() {
        return alchemyLevel;
    }

    public int getArmorSmithExperience() {
        return armorSmithExperience;
    }

    public int getArmorSmithLevel() {
        return armorSmithLevel;
    }

    public int getCookingExperience() {
        return cookingExperience;
    }

    public int getCookingLevel() {
        return cookingLevel;
    }

    public HashMap<String, Integer> getCountOfHostileActTowardsNpcs() {
        return countOfHostileActTowardsNpcs;
    }

    /**
     * Counts hostile acts per NPC id with the absent-starts-at-1 rule.
     */
    public void addHostileActTowardNpc(String id) {
        if (countOfHostileActTowardsNpcs.containsKey(id)) {
            countOfHostileActTowardsNpcs.put(id, countOfHostileActTowardsNpcs.get(id) + 1);
        } else {
            countOfHostileActTowardsNpcs.put(id , 1);
        }
    }

    public int getCountOfResurrectedNpcs() {
        return countOfResurrectedNpcs;
    }

    public void setCountOfResurrectedNpcs(int countOfResurrectedNpcs) {
        this.countOfResurrectedNpcs = countOfResurrectedNpcs;
    }

    public void increaseCountOfResurrectedNpcs() {
        this.countOfResurrectedNpcs++;
    }

    public int getBadLuck() {
        return badLuck;
    }

    public void setBadLuck(int badLuck) {
        this.badLuck = badLuck;
    }

    public void increaseBadLuck() {
        this.badLuck++;
    }

    public void resetBadLuck() {
        this.badLuck = 0;
    }

    /**
     * True when the ANOMALY_TALENTS_UNLOCKER variable holds a non-null value or the ourob balance
     * is positive.
     */
    public boolean isInfinityOk() {

        if (hasVariable("ANOMALY_TALENTS_UNLOCKER") || getOurob() > 0) {
            return true;
        }

        return false;
    }

    /**
     * True when any completed quest name contains the text WANTED_ anywhere in it.
     */
    @Exposed
    public boolean isAnyWantedQuestCompleted() {
        for (String questsCompleted : getQuestsCompleted()) {
            if (questsCompleted.contains("WANTED_")) {
                return true;
            }
        }

        return false;
    }

    /**
     * An empty list of names returns true.
     */
    public boolean isCompletedTheseQuestsByNames(ArrayList<String> questNames) {
        for (String questName : questNames) {
            if (!questsCompleted.contains(questName)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Not eligible while the item sits in the inventory or mailbox, or when the variable already
     * holds the required value; a missing variable leaves eligibility to the item checks.
     */
    public boolean isEligibleForUniqueItem(ItemAbs itemAbs, String varKey, String requiredVarValue) {
        if (hasItem(itemAbs)) {
            return false;
        }

        if (hasItemInMailbox(itemAbs)) {
            return false;
        }

        return !hasVariable(varKey, requiredVarValue);
    }

    /**
     * Removes every talent of the given type and returns their total stacks, e.g. stacks of 2 and
     * 3 of that type return 5. The kept talents are the clones from EnemyFactory.cloneTalent,
     * placed in a new list that replaces the field.
     */
    @Exposed
    public int resetTalents(String type) {

        ArrayList<Talent> itemsToAdd = new ArrayList<>();

        int stackCount = 0;

        for (Talent talent : talents) {

            Talent copiedTalent = EnemyFactory.cloneTalent(talent);

            if (!copiedTalent.getTalentType().equals(type)) {

                itemsToAdd.add(copiedTalent);
            } else {
                stackCount+=talent.getStacks();
            }
        }

        this.talents = new ArrayList<>();
        this.talents.addAll(itemsToAdd);

        Log.i("TALENTS_", "Reset Talent Type on chara: " + type);
        Log.i("TALENTS_", "Remaining: " + talents);

        return stackCount;
    }

    /**
     * Collects non-null equipment slot values, in map iteration order, followed by the non-null
     * charms.
     */
    @Exposed
    public List<Equipment> listEquipables() {

        ArrayList<Equipment> eqs = new ArrayList<>();

        HashMap<String, Equipment> equipmentMap = getEquipment();
        for (Map.Entry<String, Equipment> entry : equipmentMap.entrySet()) {
            if (entry.getValue() != null) {
                eqs.add(entry.getValue());
            }
        }

        for (Charm charm : getCharms()) {
            if (charm != null) {
                eqs.add(charm);
            }
        }

        return eqs;
    }

    /**
     * Rearranges the inventory slots; the KEY_SORT_INVENTORY_ALPHABETIC preference picks one of
     * two orderings. Both build a new ordered list, set every slot to null and write the list back
     * from slot 0, so items close up at the front and empty slots gather at the end while the slot
     * count stays the same.
     */
    public void sortInventory(Context context) {

        PreferenceStore sp = PreferenceStore.getInstance(context);

        if (sp.getBoolean("KEY_SORT_INVENTORY_ALPHABETIC")) {
            ArrayList<Eatable> food = new ArrayList<>();
            ArrayList<Collectible> material = new ArrayList<>();
            ArrayList<ItemAbs> restList = new ArrayList<>();

            for (ItemAbs item : getInventory()) {
                if (item != null) {
                    // Eatable is tested before Collectible, so an item matching both lands in the
                    // food group.
                    if (item instanceof Eatable) {
                        food.add((Eatable) item);
                    } else if (item instanceof Collectible) {
                        material.add((Collectible) item);
                    } else {

                        restList.add(item);
                    }
                }
            }

            food = (ArrayList<Eatable>) Skills.sortedCopy(food);
            material = (ArrayList<Collectible>) Skills.sortedCopy(material);

            ArrayList<ItemAbs> inventory = new ArrayList<>();

            inventory.addAll(food);
            inventory.addAll(material);
            inventory.addAll(restList);

            // Collections.sort is stable, so items the comparator rates equal keep the food,
            // material, rest order built above.
            Collections.sort(inventory, new AiPointsComparator(9));

            for (int i = 0; i < getInventory().size(); i++) {
                getInventory().set(i, null);
            }


            for (int i = 0; i < inventory.size(); i++) {
                getInventory().set(i, inventory.get(i));
            }
        } else {

            // Default mode groups items by kind and sorts each group with its own
            // AiPointsComparator argument before joining them.
            ArrayList<WeaponItem> l1 = new ArrayList<>();
            ArrayList<OffHandItem> offhand = new ArrayList<>();


            ArrayList<Eatable> food = new ArrayList<>();
            ArrayList<Collectible> material = new ArrayList<>();
            ArrayList<Collectible> questItems = new ArrayList<>();

            ArrayList<Equipment> loweLevels = new ArrayList<>();
            ArrayList<ChestItem> chests = new ArrayList<>();

            ArrayList<Charm> charms = new ArrayList<>();

            ArrayList<CraftingTool> craftingTools = new ArrayList<>();

            for (ItemAbs item : getInventory()) {
                if (item != null) {
                    // The instanceof chain decides the group: weapons, off-hand items and charms
                    // are split out of Equipment, and collectibles flagged as quest items are kept
                    // apart from materials.
                    if (item instanceof Equipment) {

                        Equipment equipment = (Equipment) item;
                        if (equipment instanceof WeaponItem) {
                            l1.add((WeaponItem) item);
                        } else if (equipment instanceof OffHandItem) {
                            offhand.add((OffHandItem) item);
                        } else if (item instanceof Charm){
                            charms.add((Charm) item);
                        } else {
                            loweLevels.add(equipment);
                        }

                    } else if (item instanceof ChestItem) {
                        chests.add((ChestItem) item);
                    } else if (item instanceof Eatable) {
                        food.add((Eatable) item);
                    } else if (item instanceof CraftingTool) {
                        craftingTools.add((CraftingTool) item);
                    } else if (item instanceof Collectible) {
                        if (item.isQuestItem()) {
                            questItems.add((Collectible) item);
                        } else {
                            material.add((Collectible) item);
                        }
                    }
                }
            }

            // Food and materials go through Skills.sortedCopy and are then sorted by the
            // comparator; the stable sort keeps the sortedCopy order for ties.
            food = (ArrayList<Eatable>) Skills.sortedCopy(food);
            material = (ArrayList<Collectible>) Skills.sortedCopy(material);

            Collections.sort(food, new AiPointsComparator(9));
            Collections.sort(chests, new AiPointsComparator(9));
            Collections.sort(craftingTools, new AiPointsComparator(9));
            Collections.sort(material, new AiPointsComparator(4));
            Collections.sort(questItems, new AiPointsComparator(9));

            Collections.sort(charms, new AiPointsComparator(3));

            Collections.sort(l1, new AiPointsComparator(9));
            Collections.sort(loweLevels, new AiPointsComparator(8));
            Collections.sort(offhand, new AiPointsComparator(9));

            // Join order: charms, weapons, off-hands, other equipment, food, materials, chests,
            // crafting tools, quest items.
            ArrayList<ItemAbs> inventory = new ArrayList<>();

            inventory.addAll(charms);

            inventory.addAll(l1);
            inventory.addAll(offhand);
            inventory.addAll(loweLevels);

            inventory.addAll(food);
            inventory.addAll(material);
            inventory.addAll(chests);
            inventory.addAll(craftingTools);
            inventory.addAll(questItems);


            for (int i = 0; i < getInventory().size(); i++) {
                getInventory().set(i, null);
            }

            for (int i = 0; i < inventory.size(); i++) {
                try {
                    getInventory().set(i, inventory.get(i));
                } catch (Exception ex) {
                    Log.i("EX_", "Rare inventory exception caught, don't know the reason.");
                }
            }
        }

    }

    public int getProcessingLevel() {
        return processingLevel;
    }

    public int getLifeUpgradeOnAdventure() {
        return lifeUpgradeOnAdventure;
    }

    public void setProcessingLevel(int processingLevel) {
        this.processingLevel = processingLevel;
    }

    public ArrayList<ItemAbs> getBuyback() {
        return buyback;
    }

    public void setBuyback(ArrayList<ItemAbs> buyback) {
        this.buyback = buyback;
    }

    /**
     * Keeps the newest entry at index 0. With five or more entries the new item is inserted, and a
     * new list without the last entry replaces the field, so five entries become six and then five
     * again. Because the list object changes, a reference taken earlier with getBuyback stops
     * seeing updates.
     */
    public void addItemToBuyBack(ItemAbs repairedItem) {

        if (buyback.size() >= 5) {

            buyback.add(0, repairedItem);

            // keep everything but the oldest entry
            ArrayList<ItemAbs> newBuyback = new ArrayList<>();
            for (int i = 0; i < buyback.size() - 1; i++) {
                newBuyback.add(buyback.get(i));
            }

            buyback = newBuyback;


        } else {
            buyback.add(0, repairedItem);
        }
    }

    /**
     * Scans from slot 0.
     */
    public void removeFromInventory(ItemAbs item2use) {
        this.removeFromInventory(item2use, 0);
    }

    /**
     * Ignores null. For a collectible, the quantity on the object from EnemyFactory.copyItem2 is
     * taken from equal stacks in slot order starting at from, and emptied stacks become null;
     * removing 25 from stacks of 20 and 10 empties the first and leaves 5. A non-collectible
     * clears the first equal slot. If the inventory holds less, what is found is removed and
     * nothing is reported.
     */
    public void removeFromInventory(ItemAbs item2use, int from) {

        if (item2use == null) {
            return;
        }

        item2use = EnemyFactory.copyItem2(item2use);

        for (int i = from; i < getInventory().size(); i++) {


            if (getInventory().get(i) != null) {

                if (item2use instanceof Collectible) {
                    Collectible itemToRemoveQuantityTracker = (Collectible) item2use;
                    ItemAbs itemAbsFromInventory = getInventory().get(i);

                    if (itemAbsFromInventory.equals(itemToRemoveQuantityTracker)) {

                        Collectible inventoryItemQuantityTracker = (Collectible) getInventory().get(i);

                        // Decrements both counters together until the request is met or the stack
                        // is empty.
                        while (itemToRemoveQuantityTracker.getQuantity() > 0) {

                            if (inventoryItemQuantityTracker.getQuantity() <= 0) {
                                break;
                            }

                            itemToRemoveQuantityTracker.setQuantity(itemToRemoveQuantityTracker.getQuantity() - 1);
                            inventoryItemQuantityTracker.setQuantity(inventoryItemQuantityTracker.getQuantity() - 1);
                        }

                        if (inventoryItemQuantityTracker.getQuantity() == 0) {

                            getInventory().set(i, null);

                        }

                    }

                    // Stops scanning once the whole requested amount has been taken.
                    if (itemToRemoveQuantityTracker.getQuantity() == 0) {
                        break;
                    }
                } else {
                    if (getInventory().get(i).equals(item2use)) {

                        getInventory().set(i, null);
                        break;

                    }
                }



            }
        }

    }

    public int getChronos() {
        return chronos;
    }

    public void setChronos(int chronos) {
        this.chronos = chronos;
    }

    public int getDragon() {
        return dragon;
    }

    public int getEssence() {
        return essence;
    }

    public int getHonor() {
        return honor;
    }

    public void setDragon(int dragon) {
        this.dragon = dragon;
    }

    public void setEssence(int essence) {
        this.essence = essence;
    }

    public void setHonor(int honor) {
        this.honor = honor;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void removeAdventure_DEV(String w) {
        this.adventuresCompleted.remove(w);
    }

    public void removeQuest_DEV(String w) {
        this.questsCompleted.remove(w);
    }

    /**
     * Removal relies on equals between the stored workers and the one
     * MovePresets.createWorkerByName builds for the name.
     */
    public void removeHiredWorker_DEV(String w) {
        this.workers.remove(MovePresets.createWorkerByName(w));
    }

    public void addHiredWorker_DEV(String w) {
        this.workers.add(MovePresets.createWorkerByName(w));
    }

    /**
     * Replaces the last equal worker in the list with the passed one, or appends it when none is
     * equal.
     */
    public void refreshHiredWorker(Worker worker) {
        if (workers.contains(worker)) {
            int index = -1;

            for (int i = 0; i < workers.size(); i++) {
                if (workers.get(i).equals(worker)) {
                    index = i;
                }
            }

            if (index != -1) {
                workers.set(index, worker);
            }
        } else {
            workers.add(worker);
        }
    }

    public void addAdventureCompleted_DEV(String w) {
        this.adventuresCompleted.add(w);
    }

    public void addQuestCompleted_DEV(String w) {
        this.questsCompleted.add(w);
    }

    /**
     * Locked quests go to the repeatable list and others to the completed list; neither list is
     * checked for duplicates.
     */
    public void addAdventureCompleted(Quest q) {

        if (!q.locked) {
            getAdventuresCompleted().add(q.getName());
        } else {
            getRepeteableAdventuresCompleted().add(q.getName());
        }
    }

    /**
     * Repeatable quests are not recorded, so completion lookups only see one-time quests.
     */
    public void addQuestCompleted(Quest2 q) {
        if (!q.repeatable) {
            questsCompleted.add(q.getName());
        }
    }

    /**
     * Keeps the key with a count of 0 instead of removing it.
     */
    public void removeAllKilledEnemy(String enemyName) {

        this.killedEnemies.put(enemyName, 0);
    }

    /**
     * Counts kills per enemy name with the absent-starts-at-1 rule.
     */
    public void addKilledEnemy(String enemyName) {

        if (killedEnemies.get(enemyName) != null) {
            killedEnemies.put(enemyName, killedEnemies.get(enemyName) + 1);
        } else {
            killedEnemies.put(enemyName, 1);
        }
    }

    /**
     * Counts triggers per layer with the absent-starts-at-1 rule.
     */
    public void addLayerOnMapTriggered(String layer) {
        if (layersOnMapTriggered.containsKey(layer)) {
            layersOnMapTriggered.put(layer, layersOnMapTriggered.get(layer) + 1);
        } else {
            layersOnMapTriggered.put(layer, 1);
        }
    }

    /**
     * Appends without a duplicate check; isPerkRowUnlocked only needs one entry.
     */
    public void addPerkRowUnlocked(int row) {
        perkRowsUnlocked.add(row);
    }

    public boolean isPerkRowUnlocked(int row) {
        return perkRowsUnlocked.contains(row);
    }

    /**
     * Subtracts without checking the balance; hasEnoughCurrency makes that check with the same
     * mapping from currency type to field.
     */
    public void removeCurrency(Price price) {
        if (price.getType().equals(Currencies.GOLD)) {
            this.money -= price.getValue();
        } else if (price.getType().equals(Currencies.HONOR)) {
            this.honor -= price.getValue();
        } else if (price.getType().equals(Currencies.DEED)) {
            this.essence -= price.getValue();
        } else if (price.getType().equals(Currencies.CHRONOS)) {
            this.chronos -= price.getValue();
        } else if (price.getType().equals(Currencies.DRAGON)) {
            this.dragon -= price.getValue();
        } else if (price.getType().equals(Currencies.OUROB)) {
            this.ourob -= price.getValue();
        } else {
            throw new RuntimeException("Unknown Currency: " + price.getName());
        }
    }

    /**
     * Adds to the field matching the price type; an unknown type throws.
     */
    public void addCurrency(Price price) {
        if (price.getType().equals(Currencies.GOLD)) {
            this.money += price.getValue();
        } else if (price.getType().equals(Currencies.HONOR)) {
            this.honor += price.getValue();
        } else if (price.getType().equals(Currencies.DEED)) {
            this.essence += price.getValue();
        } else if (price.getType().equals(Currencies.CHRONOS)) {
            this.chronos += price.getValue();
        } else if (price.getType().equals(Currencies.DRAGON)) {
            this.dragon += price.getValue();
        } else if (price.getType().equals(Currencies.OUROB)) {
            this.ourob += price.getValue();
        } else {
            throw new RuntimeException("Unknown Currency: " + price.getName());
        }
    }

    /**
     * Reads the balance through the getters; its unknown-type message reports the type rather than
     * the name.
     */
    @Exposed
    public int getCurrencyValue(Price price) {
        if (price.getType().equals(Currencies.GOLD)) {
            return getMoney();
        } else if (price.getType().equals(Currencies.HONOR)) {
            return getHonor();
        } else if (price.getType().equals(Currencies.DEED)) {
            return getEssence();
        } else if (price.getType().equals(Currencies.CHRONOS)) {
            return getChronos();
        } else if (price.getType().equals(Currencies.DRAGON)) {
            return getDragon();
        } else if (price.getType().equals(Currencies.OUROB)) {
            return getOurob();
        } else {
            throw new RuntimeException("Unknown Currency: " + price.getType());
        }
    }

    /**
     * Same per-quality counting as addCraftedWeaponQuality, into the armor map.
     */
    public void addCraftedArmorQuality(ItemAbs mainhandWeapon) {
        if (mainhandWeapon.getItemQuality() > 1) {
            String keyQuality = Skills.qualityName(mainhandWeapon.getItemQuality());
            if (craftedArmorQualities.get(keyQuality) != null) {
                craftedArmorQualities.put(keyQuality, craftedArmorQualities.get(keyQuality) + 1);
            } else {
                craftedArmorQualities.put(keyQuality, 1);
            }
        }
    }

    public HashMap<String, Integer> getCraftedWeaponQualities() {
        return craftedWeaponQualities;
    }

    public HashMap<String, Integer> getCraftedArmorQualities() {
        return craftedArmorQualities;
    }

    public ArrayList<String> getCraftingScreensUnlocked() {
        return craftingScreensUnlocked;
    }

    /**
     * Adds the title once; repeat calls do nothing, as in the two category methods below.
     */
    public void addCraftingScreenUnlocked(String title) {
        if (!craftingScreensUnlocked.contains(title)) {
            craftingScreensUnlocked.add(title);
        }
    }

    public void addWeaponCraftingCategoryUnlocked(String category) {
        if (!weaponCraftingCategoriesUnlocked.contains(category)) {
            weaponCraftingCategoriesUnlocked.add(category);
        }
    }

    public void addArmorCraftingCategoryUnlocked(String category) {
        if (!armorCraftingCategoriesUnlocked.contains(category)) {
            armorCraftingCategoriesUnlocked.add(category);
        }
    }

    public void setCraftingTalentsUnlocked(boolean craftingTalentsUnlocked) {
        this.craftingTalentsUnlocked = craftingTalentsUnlocked;
    }

    /**
     * Clears the last equipped slot holding an equal move and drops the first equal bank entry
     * through List.remove(Object); other equal slots stay filled.
     */
    public void removeSkillFromEverywhere(CombatMove combatMove) {

        int found = -1;

        for (int i = 0; i < getSkills().size(); i++) {
            CombatMove cmLooped = getSkills().get(i);

            if (cmLooped != null && cmLooped.equals(combatMove)) {
               found = i;
            }
        }

        getBank().remove(combatMove);

        if (found != -1) {
            getSkills().set(found, null);
        }
    }

    /**
     * Reads the stored talents directly and returns the stacks of the first with that name, or 0.
     */
    public int getTalentStacks(String name) {
        for (Talent talent : talents) {

            if (talent.getName().equals(name)) {
                return talent.getStacks();
            }
        }
        return 0;
    }

    /**
     * Counts bank moves whose school type equals the given one, so equipped slots are ignored; a
     * bank move without a school type throws.
     */
    @Exposed
    public int getSkillsCountForSchoolType(SchoolType st) {
        int r = 0;
        for (CombatMove cm : this.getBank()) {
            if (cm.getSchoolType() == null) {
                throw new RuntimeException("Ennek a move-nak nincs school type-ja: "
                        + cm.getName() + ", class: " + cm.getClass().getSimpleName());
            }

            if (cm.getSchoolType().equals(st)) {
                r++;
            }

        }

        return r;
    }

    /**
     * Reports whether the item already exists in any holding place: the buyback list, its
     * equipment slot, the inventory, the mailbox, or, for an Eatable that teaches a guardian, that
     * guardian being stabled already.
     */
    public boolean hasUniqueItemAnywhere(ItemAbs itemAbs) {

        boolean srcBuyback = getBuyback().contains(itemAbs);
        boolean srcEquipment = isEquipped(itemAbs);
        boolean srcInventory = hasItem(itemAbs);
        boolean srcMailbox = hasItemInMailbox(itemAbs);

        boolean srcAnimal = itemAbs instanceof Eatable &&
                ((Eatable)itemAbs).getGuardianToTeach() != null &&
                getStabledGuardians().contains(((Eatable)itemAbs).getGuardianToTeach());

        return srcBuyback ||
                srcEquipment ||
                srcInventory ||
                srcMailbox || srcAnimal;

    }

    public ArrayList<Worker> getWorkers() {
        return workers;
    }

    public void setWorkers(ArrayList<Worker> workers) {
        this.workers = workers;
    }

    public ArrayList<String> getMenusUnlocked() {
        return menusUnlocked;
    }

    public ArrayList<String> getAdventuresCompleted() {
        return adventuresCompleted;
    }

    public void setAdventuresCompleted(ArrayList<String> adventuresCompleted) {
        this.adventuresCompleted = adventuresCompleted;
    }

    public ArrayList<String> getArmorCraftingCategoriesUnlocked() {
        return armorCraftingCategoriesUnlocked;
    }

    public void setCharms(ArrayList<Charm> charms) {
        this.charms = charms;
    }

    public void setClazzFirst(String clazzFirst) {
        this.clazzFirst = clazzFirst;
    }

    public String getClazzSecond() {
        return clazzSecond;
    }

    public void setClazzSecond(String clazzSecond) {
        this.clazzSecond = clazzSecond;
    }

    public void setCountOfHostileActTowardsNpcs(HashMap<String, Integer> countOfHostileActTowardsNpcs) {
        this.countOfHostileActTowardsNpcs = countOfHostileActTowardsNpcs;
    }

    public void setCraftedArmorQualities(HashMap<String, Integer> craftedArmorQualities) {
        this.craftedArmorQualities = craftedArmorQualities;
    }

    public void setCraftedWeaponQualities(HashMap<String, Integer> craftedWeaponQualities) {
        this.craftedWeaponQualities = craftedWeaponQualities;
    }

    public void setCraftingScreensUnlocked(ArrayList<String> craftingScreensUnlocked) {
        this.craftingScreensUnlocked = craftingScreensUnlocked;
    }

    public void setCraftingTools(HashMap<String, HashMap<String, String>> craftingTools) {
        this.craftingTools = craftingTools;
    }

    public void setDailyAdventuresOnMapTime(HashMap<String, Long> dailyAdventuresOnMapTime) {
        this.dailyAdventuresOnMapTime = dailyAdventuresOnMapTime;
    }

    public void setDailyEnemiesKilledOnMapTime(HashMap<String, Long> dailyEnemiesKilledOnMapTime) {
        this.dailyEnemiesKilledOnMapTime = dailyEnemiesKilledOnMapTime;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setFoundItemsOnMap(HashMap<String, Long> foundItemsOnMap) {
        this.foundItemsOnMap = foundItemsOnMap;
    }

    public boolean isHidePVPDiscordLog() {
        return hidePVPDiscordLog;
    }

    public void setHidePVPDiscordLog(boolean hidePVPDiscordLog) {
        this.hidePVPDiscordLog = hidePVPDiscordLog;
    }

    public void setHistory(String history) {
        this.history = history;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setInventory(ArrayList<ItemAbs> inventory) {
        this.inventory = inventory;
    }

    public HashMap<String, Integer> getLayersOnMapTriggered() {
        return layersOnMapTriggered;
    }

    public void setLayersOnMapTriggered(HashMap<String, Integer> layersOnMapTriggered) {
        this.layersOnMapTriggered = layersOnMapTriggered;
    }

    public void setLearnedAlchemyRecipes(ArrayList<String> learnedAlchemyRecipes) {
        this.learnedAlchemyRecipes = learnedAlchemyRecipes;
    }

    public void setLearnedCookingRecipes(ArrayList<String> learnedCookingRecipes) {
        this.learnedCookingRecipes = learnedCookingRecipes;
    }

    public void setLearnedWitcheryRecipes(ArrayList<String> learnedWitcheryRecipes) {
        this.learnedWitcheryRecipes = learnedWitcheryRecipes;
    }

    public void setLifeUpgradeOnAdventure(int lifeUpgradeOnAdventure) {
        this.lifeUpgradeOnAdventure = lifeUpgradeOnAdventure;
    }

    public void setMailbox(ArrayList<ItemAbs> mailbox) {
        this.mailbox = mailbox;
    }

    public HashMap<String, String> getMapEnemyNPCModes() {
        return mapEnemyNPCModes;
    }

    public void setMapEnemyNPCModes(HashMap<String, String> mapEnemyNPCModes) {
        this.mapEnemyNPCModes = mapEnemyNPCModes;
    }

    public HashMap<String, Integer> getMapsCounterMap() {
        return mapsCounterMap;
    }

    public void setMapsCounterMap(HashMap<String, Integer> mapsCounterMap) {
        this.mapsCounterMap = mapsCounterMap;
    }

    public ArrayList<Integer> getPerkRowsUnlocked() {
        return perkRowsUnlocked;
    }

    public void setPerkRowsUnlocked(ArrayList<Integer> perkRowsUnlocked) {
        this.perkRowsUnlocked = perkRowsUnlocked;
    }

    public HashMap<String, Integer> getPriceIncreasedItems() {
        return priceIncreasedItems;
    }

    public void setPriceIncreasedItems(HashMap<String, Integer> priceIncreasedItems) {
        this.priceIncreasedItems = priceIncreasedItems;
    }

    public int getProcessingExperience() {
        return processingExperience;
    }

    public void setProcessingExperience(int processingExperience) {
        this.processingExperience = processingExperience;
    }

    public HashMap<String, HashMap<String, Integer>> getPvpDailyQuestObjectives() {
        return pvpDailyQuestObjectives;
    }

    public void setPvpDailyQuestObjectives(HashMap<String, HashMap<String, Integer>> pvpDailyQuestObjectives) {
        this.pvpDailyQuestObjectives = pvpDailyQuestObjectives;
    }

    public HashMap<String, HashMap<String, Integer>> getPvpDailyQuests() {
        return pvpDailyQuests;
    }

    public void setPvpDailyQuests(HashMap<String, HashMap<String, Integer>> pvpDailyQuests) {
        this.pvpDailyQuests = pvpDailyQuests;
    }

    public int getPvpDefeat() {
        return pvpDefeat;
    }

    public void setPvpDefeat(int pvpDefeat) {
        this.pvpDefeat = pvpDefeat;
    }

    public int getPvpShopNotifState() {
        return pvpShopNotifState;
    }

    public void setPvpShopNotifState(int pvpShopNotifState) {
        this.pvpShopNotifState = pvpShopNotifState;
    }

    public int getPvpWin() {
        return pvpWin;
    }

    public void setPvpWin(int pvpWin) {
        this.pvpWin = pvpWin;
    }

    public ArrayList<String> getQuestsCompleted() {
        return questsCompleted;
    }

    public void setQuestsCompleted(ArrayList<String> questsCompleted) {
        this.questsCompleted = questsCompleted;
    }

    public void setRace(String race) {
        this.race = race;
    }

    public ArrayList<String> getRepeteableAdventuresCompleted() {
        return repeteableAdventuresCompleted;
    }

    public void setRepeteableAdventuresCompleted(ArrayList<String> repeteableAdventuresCompleted) {
        this.repeteableAdventuresCompleted = repeteableAdventuresCompleted;
    }

    public void setSkills(ArrayList<CombatMove> skills) {
        this.skills = skills;
    }

    public void setStepsTakenOnMap(HashMap<String, HashMap<String, Integer>> stepsTakenOnMap) {
        this.stepsTakenOnMap = stepsTakenOnMap;
    }

    public HashMap<String, Integer> getSupportDuelsWon() {
        return supportDuelsWon;
    }

    public void setSupportDuelsWon(HashMap<String, Integer> supportDuelsWon) {
        this.supportDuelsWon = supportDuelsWon;
    }

    public HashMap<String, Integer> getSupportMap() {
        return supportMap;
    }

    public void setSupportMap(HashMap<String, Integer> supportMap) {
        this.supportMap = supportMap;
    }

    public void setTalents(ArrayList<Talent> talents) {
        this.talents = talents;
    }

    public HashMap<String, Long> getTimestampsForRepeatableAdventures() {
        return timestampsForRepeatableAdventures;
    }

    public void setTimestampsForRepeatableAdventures(HashMap<String, Long> timestampsForRepeatableAdventures) {
        this.timestampsForRepeatableAdventures = timestampsForRepeatableAdventures;
    }

    public ArrayList<String> getUniqueItemsBought() {
        return uniqueItemsBought;
    }

    public void setUniqueItemsBought(ArrayList<String> uniqueItemsBought) {
        this.uniqueItemsBought = uniqueItemsBought;
    }

    public void setUnlockedRegions(ArrayList<Integer> unlockedRegions) {
        this.unlockedRegions = unlockedRegions;
    }

    public void setUsedToolsOnMap(HashMap<String, HashMap<String, Integer>> usedToolsOnMap) {
        this.usedToolsOnMap = usedToolsOnMap;
    }

    public ArrayList<String> getWeaponCraftingCategoriesUnlocked() {
        return weaponCraftingCategoriesUnlocked;
    }

    public int getWeaponSmithExperience() {
        return weaponSmithExperience;
    }

    public void setWeaponSmithExperience(int weaponSmithExperience) {
        this.weaponSmithExperience = weaponSmithExperience;
    }

    public int getWeaponSmithLevel() {
        return weaponSmithLevel;
    }

    public void setWeaponSmithLevel(int weaponSmithLevel) {
        this.weaponSmithLevel = weaponSmithLevel;
    }

    public int getWitcheryExperience() {
        return witcheryExperience;
    }

    public void setWitcheryExperience(int witcheryExperience) {
        this.witcheryExperience = witcheryExperience;
    }

    public int getWitcheryLevel() {
        return witcheryLevel;
    }

    public void setWitcheryLevel(int witcheryLevel) {
        this.witcheryLevel = witcheryLevel;
    }

    public void setXp(int xp) {
        this.xp = xp;
    }
}
