package combat;

import android.content.Context;
import android.util.Pair;

import app.arena.spawn.EnemyFactory;
import app.arena.ui2.FishingWrapper;
import app.arena.ui2.QuestGiver;
import app.core.SwitchingHandler;
import app.items.ItemCatalog2;
import app.loot.LootTable;
import app.quest.AreaProvider;
import app.quest.QuestCatalog;
import app.quest.QuestProvider;
import app.quest.StageQuestProvider;
import app.quest2.EnemyGroup;
import app.quest2.MoraleLifeGroup;
import app.quest2.OverturnerGroup;
import app.quest2.Quest;
import app.quest2.Quest2;
import app.quest2.RequirementGroup;
import app.quest2.RewardGroup;
import app.util.AppHelpers;

import chat.ClassDefinition;

import clazz.ClazzCatalog;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.faction.Faction;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.BenignMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.network.WantedQuestFactory;

import factions.FactionCatalog;

import game.layers.EnemyUnit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The game's rules and lookups: proficiency and level scaling, base health and mana, the class
 * and faction lookups, the day counter, map and quest lists, the map grids, the shops and the
 * fishing spots. The item factories it reaches come from factory.DamageCalculator, which it
 * extends so its callers find both under one name.
 */
public abstract class DamageCalculator extends factory.DamageCalculator {

    // ---- Proficiency and level scaling ----

    /**
     * A move's numbers grow by a tenth of their base for every proficiency level above 1, so 80
     * stays 80 at proficiency 1 and becomes 160 at proficiency 11 and 272 at 25. Proficiency 0
     * (an unlearned move) counts as 1. Negative amounts (a drain) scale the same way.
     */
    public static int scaleByProficiency(int amount, int proficiency) {
        // Multiplying before dividing keeps precision. Integer division rounds toward zero: 25 at
        // proficiency 2 gives 25 × 11 / 10 = 27, and -25 gives -27. A very large amount can
        // overflow int in the multiplication.
        return amount * (Math.max(proficiency, 1) + 9) / 10;
    }

    /**
     * This and the next four methods give exactly scaleByProficiency under other names.
     */
    public static int scaledValue(int amount, int proficiency) {
        return scaleByProficiency(amount, proficiency);
    }

    public static int scaleWithProficiency(int amount, int proficiency) {
        return scaleByProficiency(amount, proficiency);
    }

    /** The damage an attack of that base deals at its proficiency, before any bonus. */
    public static int calculateDamage(int damage, int proficiency) {
        return scaleByProficiency(damage, proficiency);
    }

    public static int calculateBaseDamage(int damage, int proficiency) {
        return scaleByProficiency(damage, proficiency);
    }

    public static int getBaseDamage(int damage, int proficiency) {
        return scaleByProficiency(damage, proficiency);
    }

    /** The upper end of a move's damage (it rolls from 1 up to this). */
    public static int damageRange(int damage, int proficiency) {
        return scaleByProficiency(damage, proficiency);
    }

    /** Mana costs grow with proficiency as the move's power does, so a move keeps its efficiency. */
    public static int calculateManaCost(int manaCost, int proficiency) {
        return scaleByProficiency(manaCost, proficiency);
    }

    /** Values tied to an item's or an effect's level grow like a move's do with its proficiency. */
    public static int scaleByLevel(int value, int level) {
        // An item's or effect's level 0 counts as 1, as proficiency does.
        return scaleByProficiency(value, level);
    }

    public static int scaleToLevel(int value, int level) {
        return scaleByLevel(value, level);
    }

    /** Base health, and base mana alike: 100 at level 1 and 40 more each level (1060 at 25). */
    public static int baseStatForLevel(int level) {
        // Level 0 or below counts as level 1, giving 100. Level 10 gives 100 + 40 × 9 = 460.
        return 100 + 40 * (Math.max(level, 1) - 1);
    }

    public static int baseForLevel(int level) {
        return baseStatForLevel(level);
    }

    // ---- Classes ----

    /** The class of that name with its starting moves; null for a name no class carries. */
    public static ClassDefinition findClassDefinition(String name) {
        // Goes through forClazz, unlike classOf and its other names, which go through find.
        return ClazzCatalog.forClazz(name);
    }

    /** The class of that name, for comparing and showing it; null for a name no class carries. */
    public static ClassDefinition classOf(String name) {
        return ClazzCatalog.find(name);
    }

    public static ClassDefinition findClassByName(String name) {
        return classOf(name);
    }

    public static ClassDefinition forClazz(String name) {
        return classOf(name);
    }

    public static ClassDefinition forClass(String name) {
        return classOf(name);
    }

    public static ClassDefinition classFor(String name) {
        return classOf(name);
    }

    public static ClassDefinition getClassDefinition(String name) {
        return classOf(name);
    }

    public static ClassDefinition getClazzDefinition(String name) {
        return classOf(name);
    }

    public static ClassDefinition getClassInfo(String name) {
        return classOf(name);
    }

    public static ClassDefinition getClazzType(String name) {
        return classOf(name);
    }

    public static Entity getClassEntity(String name) {
        // A ClassDefinition is an Entity, so this is classOf under the wider type.
        return classOf(name);
    }

    public static Entity getClazzEntity(String name) {
        return classOf(name);
    }

    /** Every class with its starting moves, for the class screen. */
    public static List<ClassDefinition> getClasses() {
        return ClazzCatalog.getAll();
    }

    public static ClassDefinition warriorClass() {
        return ClazzCatalog.warrior();
    }

    public static ClassDefinition warrior() {
        return warriorClass();
    }

    public static ClassDefinition warriorClasses() {
        return warriorClass();
    }

    public static ClassDefinition assassinClass() {
        return ClazzCatalog.assassin();
    }

    public static ClassDefinition assassin() {
        return assassinClass();
    }

    public static ClassDefinition assassinClazz() {
        return assassinClass();
    }

    public static ClassDefinition assassinClasses() {
        return assassinClass();
    }

    public static ClassDefinition elementalistClass() {
        return ClazzCatalog.elementalist();
    }

    public static ClassDefinition elementalist() {
        return elementalistClass();
    }

    public static ClassDefinition elementalistClasses() {
        return elementalistClass();
    }

    public static ClassDefinition hunter() {
        return ClazzCatalog.hunter();
    }

    public static ClassDefinition hunterClasses() {
        return hunter();
    }

    public static ClassDefinition occultist() {
        return ClazzCatalog.occultist();
    }

    public static ClassDefinition occultistClasses() {
        return occultist();
    }

    public static ClassDefinition shamanClass() {
        return ClazzCatalog.shaman();
    }

    public static ClassDefinition townsfolkClass() {
        return ClazzCatalog.townsfolk();
    }

    public static ClassDefinition risenClass() {
        return ClazzCatalog.risen();
    }

    // ---- Factions ----

    public static Faction getPlayerFaction() {
        return FactionCatalog.createPlayerFaction();
    }

    public static Faction getMonsterFaction() {
        return FactionCatalog.createMonsterFaction();
    }

    public static Faction getNpcFaction() {
        return FactionCatalog.createNpcFaction();
    }

    public static Faction rustfallFaction() {
        return FactionCatalog.createRustfallFaction();
    }

    public static Faction grovewatchFaction() {
        return FactionCatalog.createGrovewatchFaction();
    }

    public static Faction unholyFaction() {
        return FactionCatalog.createUnholyFaction();
    }

    public static Faction infiniteThreadFaction() {
        return FactionCatalog.createInfiniteThreadFaction();
    }

    /** The faction of that name; a name no faction carries gets a hidden stand-in. */
    public static Faction findFaction(String name) {
        return FactionCatalog.findByName(name);
    }

    public static Faction getFaction(String name) {
        return findFaction(name);
    }

    public static Faction forFaction(String name) {
        return findFaction(name);
    }

    public static ArrayList<Faction> getAllFactions() {
        return FactionCatalog.getAll();
    }

    public static ArrayList<Faction> getFactions() {
        return getAllFactions();
    }

    /**
     * A town's standing task: deliver three of a material it lives on for 10 influence. Hidden
     * factions and those without a town have none.
     */
    public static Quest2 getStanding(Player player, Faction faction) {
        ItemAbs wanted;
        // Switching on a null faction name throws. Finborn and Fishfolk Fellowship ask for the
        // same fish.
        switch (faction.getName()) {
            case "Rustfall":
                wanted = ItemCatalog2.createIronOre(3);
                break;
            case "Grovewatch":
                wanted = ItemCatalog2.goldenLeaf(3);
                break;
            case "Necroveil":
                wanted = ItemCatalog2.createHumanBlood(3);
                break;
            case "Ironfang Clan":
                wanted = ItemCatalog2.createIronBar(3);
                break;
            case "Finborn":
            case "Fishfolk Fellowship":
                wanted = ItemCatalog2.createMudTrout(3);
                break;
            case "Windpeak Nomads":
                wanted = ItemCatalog2.createSmallFur(3);
                break;
            default:
                return null;
        }
        Quest2 quest = new Quest2("Standing with " + faction.getDisplayName());
        // "Ironfang Clan" on day 19000 gives IRONFANG_CLAN_STANDING_19000, so each day brings a
        // new task name.
        quest.setName(faction.getName().toUpperCase().replace(' ', '_') + "_STANDING_" + getCurrentDay());
        quest.setIcon(faction.getIcon());
        quest.setDescription(faction.getDisplayName() + " is short of " + wanted.getName() + ". Bring some and they will remember it.");
        quest.addRequiredItem(wanted);
        quest.addPositiveReputation(10, faction.getName());
        return quest;
    }

    // ---- Days ----

    /** Whole days of server time; shop rotations and daily picks turn on it. */
    public static long getCurrentDay() {
        return AppHelpers.getCurrentDay();
    }

    public static long dayCounter() {
        return getCurrentDay();
    }

    /** The seed of the daily picks, the same for every player on a given day. */
    public static long randomSeed() {
        // Equal to the day number, so it changes once a day.
        return getCurrentDay();
    }

    /** Switches for stock that can be held back; every switch is on in this build. */
    public static final class FeatureFlags {
        public final boolean enabled;

        FeatureFlags(boolean enabled) {
            this.enabled = enabled;
        }
    }

    public static FeatureFlags getFeatureFlags() {
        // Every call returns a new FeatureFlags with enabled set to true.
        return new FeatureFlags(true);
    }

    // ---- Maps ----

    /**
     * Adds the map that the builder makes under the given id and level, unless it waits for a
     * variable (a single key/value pair) that the player doesn't hold. The maps listed this way
     * read no wanted target, so the builder gets none; the message stays with the caller.
     */
    public static void addMapEntry(ArrayList list, Object message, WantedQuestFactory builder, String mapId,
                                   int level, Player player, HashMap<String, String> requirement) {
        // A null or empty requirement lets the map through. Otherwise every pair must match; one
        // miss skips the map.
        if (requirement != null) {
            for (Map.Entry<String, String> entry : requirement.entrySet()) {
                if (!player.hasVariable(entry.getKey(), entry.getValue())) {
                    return;
                }
            }
        }
        EnemyUnit map = builder.buildArena(player, null);
        // Name and level are set after building, so they replace whatever the builder gave.
        map.setName(mapId);
        map.setLevel(level);
        list.add(map);
    }

    /** The maps of levels 1 to 9. */
    public static ArrayList getLevel1Maps(Player player, ArrayList maps) {
        return mapsInBand(maps, 1, 9);
    }

    /** The maps of levels 20 to 29. */
    public static ArrayList getLevel20Maps(Player player, ArrayList maps) {
        return mapsInBand(maps, 20, 29);
    }

    /**
     * Both bounds are inclusive and the maps keep their order. Levels 10 to 19 fall in neither
     * band, and a list element that is not an EnemyUnit throws.
     */
    private static ArrayList mapsInBand(ArrayList maps, int lowest, int highest) {
        ArrayList band = new ArrayList();
        for (Object o : maps) {
            EnemyUnit map = (EnemyUnit) o;
            if (map.getLevel() >= lowest && map.getLevel() <= highest) {
                band.add(map);
            }
        }
        return band;
    }

    // ---- Map grids: the finished grid becomes the map's cells, one stack a cell ----

    public static void applyGrid(CellGrid grid, EnemyUnit map) {
        // Replaces the map's cells rather than adding to them. The clear runs before buildStacks,
        // so if the build throws the map is left with no cells.
        map.layerStacks.clear();
        map.layerStacks.addAll(grid.buildStacks(map.groundTile));
    }

    public static void buildLayers(CellGrid grid, EnemyUnit map) {
        applyGrid(grid, map);
    }

    public static void populate(CellGrid grid, EnemyUnit map) {
        applyGrid(grid, map);
    }

    public static void assignGrid(CellGrid grid, EnemyUnit map) {
        applyGrid(grid, map);
    }

    public static void fillArena(CellGrid grid, EnemyUnit map) {
        applyGrid(grid, map);
    }

    // ---- Adventures and quests ----

    /**
     * The adventures of the quest catalogue. Without all, only those the player's level reaches
     * and that are not locked away (locked ones open from their region).
     */
    public static ArrayList<Quest> getAvailableAdventures(Player player, boolean all) {
        ArrayList<Quest> adventures = new ArrayList<>();
        // Catalogue types 0 to 28 inclusive. Each adventure is built even when it is then left
        // out.
        for (int type = 0; type <= 28; type++) {
            Quest adventure = ((AreaProvider) new QuestCatalog(type)).createArea(player);
            // With all, both the lock and the level are ignored. A level equal to the player's is
            // reachable.
            if (all || (!adventure.locked && adventure.getLevel() <= player.getLevel())) {
                adventures.add(adventure);
            }
        }
        return adventures;
    }

    public static ArrayList<Quest> getAdventures(Player player, boolean all) {
        return getAvailableAdventures(player, all);
    }

    /**
     * The assignments of the three quest catalogues. The n-th quest of a catalogue opens at level
     * n (at least 1, at most 24) and, once done, is gone; with all, every one is listed.
     */
    public static ArrayList<Quest2> getAssignmentQuests(Player player, boolean all) {
        ArrayList<Quest2> quests = new ArrayList<>();
        // Only the types listed here are offered as assignments.
        int[] catalogue = {0, 1, 2, 3, 4, 5, 6, 7, 9, 10, 11, 12, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24};
        for (int type : catalogue) {
            // Types 1, 14, 16 and 17 teach the second class's moves: none for a one-class character.
            if (player.getClazzSecond() == null && (type == 1 || type == 14 || type == 16 || type == 17)) continue;
            // The type doubles as the order, so type 0 opens at level 1 after clamping.
            addAssignment(quests, new QuestCatalog(type), "ASSIGNMENT_QUEST_ID_" + type, type, player, all);
        }
        // The clamp to 24 makes stages 25 to 28 open at level 24, the same as stage 24 would.
        int[] stages = {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 22, 23, 25, 26, 27, 28};
        for (int stage : stages) {
            addAssignment(quests, new StageQuestProvider(stage), "STAGE_QUEST_ID_" + stage, stage, player, all);
        }
        int[] crafting = {0, 1, 5, 6, 7, 8, 9, 11, 12, 13, 14, 16, 17, 18, 19, 20, 21, 22, 24, 25, 26, 27, 28};
        for (int kind : crafting) {
            // Each catalogue has its own id prefix, so a number shared between catalogues is
            // tracked as a separate completion.
            addAssignment(quests, new WantedQuestFactory(kind), "CRAFTING_QUEST_ID_" + kind, kind, player, all);
        }
        return quests;
    }

    public static ArrayList<Quest2> getQuests(Player player, boolean all) {
        return getAssignmentQuests(player, all);
    }

    private static void addAssignment(ArrayList<Quest2> quests, QuestProvider provider, String id, int order,
                                      Player player, boolean all) {
        // Order 0 gives level 1, order 12 gives 12, order 28 gives 24.
        int level = Math.max(1, Math.min(24, order));
        if (all || (player.getLevel() >= level && !player.getQuestsCompleted().contains(id))) {
            // The quest is built only when it will be listed.
            Quest2 quest = provider.createQuest(player);
            // The name is set to the id, so the completion check above matches the name the quest
            // carries.
            quest.setName(id);
            quest.setLevel(level);
            quests.add(quest);
        }
    }

    /**
     * Each name must match a class known to classOf; a name that doesn't gives null and makes
     * getPvpQuests throw.
     */
    private static final String[] PVP_CLASSES = {"Warrior", "Assassin", "Elementalist", "Hunter", "Occultist"};

    /**
     * Today's three arena tasks: beat one to three players of a class, the classes picked by the
     * day. Tasks done today are left out.
     */
    public static ArrayList<Quest2> getPvpQuests(Player player) {
        long day = getCurrentDay();
        ArrayList<String> classes = new ArrayList<>();
        Collections.addAll(classes, PVP_CLASSES);
        // Seeded by the day, so every player gets the same classes and counts that day. The draws
        // come in a fixed order: one shuffle, then three nextInt calls. Adding or moving a draw
        // changes everyone's tasks.
        Random random = new Random(day);
        Collections.shuffle(classes, random);
        HashMap<String, HashMap<String, Integer>> done = player.getPvpDailyQuests();
        // Completions are keyed by the day as a string, so earlier days' entries never hide
        // today's tasks.
        HashMap<String, Integer> doneToday = done == null ? null : done.get("" + day);
        ArrayList<Quest2> quests = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            String clazz = classes.get(i);
            // 1 to 3 players.
            int count = 1 + random.nextInt(3);
            // A count of 1 gives "Defeat a Hunter"; 3 gives "Defeat 3 Warriors".
            Quest2 quest = new Quest2(count == 1 ? "Defeat a " + clazz : "Defeat " + count + " " + clazz + "s");
            // For example PVP_DAILY_QUEST_19000_2. Completion is looked up by this name.
            quest.setName("PVP_DAILY_QUEST_" + day + "_" + (i + 1));
            quest.setIcon(classOf(clazz).getIcon());
            quest.setDescription("Win arena duels against " + clazz + " players today.");
            quest.hidden = true;
            quest.dailyObjectives.add(new Pair<>(clazz, count));
            // Every task is built and drawn even when it is done and left out, so the remaining
            // tasks keep their counts.
            if (doneToday == null || !doneToday.containsKey(quest.getName())) {
                quests.add(quest);
            }
        }
        return quests;
    }

    /** The arena tasks still open today; the clone search looks for their classes. */
    public static ArrayList<Quest2> getActiveQuests(Player player) {
        return getPvpQuests(player);
    }

    // ---- Adventure segments ----

    /** A breather between fights: a little morale back. */
    public static RequirementGroup createPlayerStep(Player player) {
        MoraleLifeGroup step = new MoraleLifeGroup(R.drawable.campfire_ic, player.getName(),
                "You catch your breath before pressing on.");
        step.addMoraleBoost(5, false);
        return step;
    }

    /**
     * A shrine offering a damage boon, physical or magic, to pick one of. Variant 0 is a war
     * shrine, 1 a rune stone; both last for the next three fights' worth of turns.
     */
    public static ArrayList<RequirementGroup> computeDamageBonus(int variant, Player player) {
        // Variant 0 makes the war shrine at 10 per cent; any other value makes the rune stone at
        // 15.
        OverturnerGroup shrine = variant == 0
                ? new OverturnerGroup(R.drawable.might_yellow, "War Shrine", "Old blood stains the stone. Lay your hand on it and pick your gift.")
                : new OverturnerGroup(R.drawable.sigil_magic_amp, "Rune Stone", "The runes hum. Trace one of them.");
        int percent = variant == 0 ? 10 : 15;
        BenignMove might = new BenignMove(R.drawable.might_yellow, "Shrine Might", 9);
        might.setPercentPhysicalDamagePlus(percent);
        BenignMove insight = new BenignMove(R.drawable.sigil_magic_amp, "Shrine Insight", 9);
        insight.setPercentMagicDamagePlus(percent);
        // Both boons go into one group, so the player picks one of the two.
        shrine.addOverturner(might);
        shrine.addOverturner(insight);
        ArrayList<RequirementGroup> groups = new ArrayList<>();
        groups.add(shrine);
        return groups;
    }

    /** A spring: variant 0 gives back a life, variant 1 lifts morale more. */
    public static ArrayList<RequirementGroup> computeHealthBonus(int variant, Player player) {
        MoraleLifeGroup spring = new MoraleLifeGroup(R.drawable.fountain_1, "Clear Spring",
                "Cold, clean water wells up between the rocks.");
        // Variant 0 gives a life and 5 morale; any other value gives 15 morale.
        if (variant == 0) {
            spring.addLifeBoost(1, false);
            spring.addMoraleBoost(5, false);
        } else {
            spring.addMoraleBoost(15, false);
        }
        ArrayList<RequirementGroup> groups = new ArrayList<>();
        groups.add(spring);
        return groups;
    }

    /** A chance fight: two of the caves' beasts, then a little ore. */
    public static ArrayList<RequirementGroup> createRandomGroups() {
        // Draws from EnemyFactory's shared random: two booleans, then one nextInt. A caveman can
        // fill both places.
        Random random = EnemyFactory.getRandom();
        EnemyGroup enemies = new EnemyGroup();
        enemies.addEnemy(random.nextBoolean() ? EnemyFactory.createCaveman() : EnemyFactory.createTrainedStonepaw());
        enemies.addEnemy(random.nextBoolean() ? EnemyFactory.createTrainedFirepaw() : EnemyFactory.createCaveman());
        RewardGroup reward = new RewardGroup();
        reward.requiredCount = 1;
        // 1 to 3 copper ore.
        reward.addReward(ItemCatalog2.createCopperOre(1 + random.nextInt(3)));
        ArrayList<RequirementGroup> groups = new ArrayList<>();
        groups.add(enemies);
        groups.add(reward);
        return groups;
    }

    // ---- Givers ----

    /** Whatever came back from a failed resurrection of an ordinary soul: a lost, hostile shade. */
    public static QuestGiver createDefaultGiver() {
        Combatant shade = new Combatant("ghost_fren", "Failed Resurrection", 25);
        shade.setFaction(getMonsterFaction());
        shade.setMaxHealthOverridden(1100);
        shade.setMaxManaOverridden(1100);
        QuestGiver giver = new QuestGiver(shade);
        // Not interactable and in enemy mode.
        giver.isInteractable = false;
        giver.behaviorMode = "MODE_ENEMY";
        giver.setAllLines("Why... did you... wake me...");
        return giver;
    }

    /** Every quest giver of the towns, for the developer screens. */
    public static ArrayList<QuestGiver> getNpcs(Context context, Player player) {
        ArrayList<QuestGiver> npcs = new ArrayList<>();
        npcs.add(androidx.lifecycle.CharacterDefinitions.createGarrick(context));
        npcs.add(androidx.lifecycle.CharacterDefinitions.createGideon(player));
        npcs.add(androidx.lifecycle.CharacterDefinitions.createGroga(player));
        npcs.add(androidx.lifecycle.CharacterDefinitions.createKaelDialogue(context));
        npcs.add(androidx.lifecycle.CharacterDefinitions.createThorneDialogue(context, player));
        npcs.add(androidx.lifecycle.CharacterDefinitions.createFishbornCommander());
        npcs.add(androidx.lifecycle.CharacterDefinitions.createLioraNpc(context));
        npcs.add(androidx.lifecycle.CharacterDefinitions.createArkanisDialog(context, player));
        npcs.add(androidx.lifecycle.CharacterDefinitions.createMalrikNpc(player));
        npcs.add(androidx.lifecycle.CharacterDefinitions.createBasaltor(context));
        npcs.add(androidx.lifecycle.CharacterDefinitions.createGravelon());
        npcs.add(androidx.lifecycle.CharacterDefinitions.createRurik());
        npcs.add(androidx.lifecycle.CharacterDefinitions.createLupharis());
        npcs.add(androidx.lifecycle.CharacterDefinitions.createRonan());
        npcs.add(androidx.lifecycle.CharacterDefinitions.createThalia(context, player));
        npcs.add(androidx.lifecycle.CharacterDefinitions.createVarkul());
        npcs.add(androidx.lifecycle.CharacterDefinitions.createRavennaGiver(context));
        npcs.add(androidx.lifecycle.CharacterDefinitions.createRiftGapEntity(player));
        npcs.add(androidx.lifecycle.GameContentFactory.createHaldar(context));
        npcs.add(androidx.lifecycle.GameContentFactory.createJasper());
        npcs.add(androidx.lifecycle.GameContentFactory.createMarla());
        npcs.add(androidx.lifecycle.GameContentFactory.createZoeTheCow());
        return npcs;
    }

    public static ArrayList<QuestGiver> loadQuestGivers(Context context, Player player) {
        return getNpcs(context, player);
    }

    // ---- Shops ----

    /**
     * The settlement's arcane merchant: diminished sparks first, full sparks from level 15 and
     * pulsing ones from level 22, each priced in honor.
     */
    public static SwitchingHandler getArcaneShop(Player player) {
        SwitchingHandler shop = new SwitchingHandler("Arcane Shop");
        // The shop's stock is the list in owner, filled in place. The tiers are appended in order.
        ArrayList<ItemAbs> stock = (ArrayList<ItemAbs>) shop.owner;
        stock.add(ItemCatalog2.createDiminishedRedArcaneSpark());
        stock.add(ItemCatalog2.createDiminishedYellowArcaneSpark());
        // The tiers add up: at level 22 and above, all ten sparks are listed.
        if (player.getLevel() >= 15) {
            stock.add(ItemCatalog2.createRedArcaneSpark());
            stock.add(ItemCatalog2.createBlueArcaneSpark());
            stock.add(ItemCatalog2.createYellowArcaneSpark());
            stock.add(ItemCatalog2.createAmberArcaneSpark());
        }
        if (player.getLevel() >= 22) {
            stock.add(ItemCatalog2.createPulsingRedArcaneSpark());
            stock.add(ItemCatalog2.createPulsingBlueArcaneSpark());
            stock.add(ItemCatalog2.createPulsingYellowArcaneSpark());
            stock.add(ItemCatalog2.createPulsingAmberArcaneSpark());
        }
        return shop;
    }

    /** The reliquary: the rare accessories, priced in Dragon currency. */
    public static SwitchingHandler getReliquaryShop() {
        SwitchingHandler shop = new SwitchingHandler("Reliquary");
        ArrayList<ItemAbs> stock = (ArrayList<ItemAbs>) shop.owner;
        ItemAbs[] relics = {createAccessory16(), createAccessory17(), createAccessory18(), createAccessory19(),
                createAccessory20(), createAccessory21(), createAccessory22(), createAccessory23(),
                createAccessory24(), createAccessory25()};
        for (ItemAbs relic : relics) {
            // Level divided by 4, rounded down: level 30 costs 7, and a level below 4 costs 0.
            relic.setDragonPrice(relic.getLevel() / 4);
            stock.add(relic);
        }
        return shop;
    }

    /** A trade: the item is had for the price item. */
    public static void addPair(ArrayList shopData, ItemAbs item, ItemAbs price) {
        // Changes the item itself; the same item object passed twice carries the last price given.
        item.setPriceItem(price);
        shopData.add(item);
    }

    // ---- Fishing ----

    /** Lake fish; the rarer ones bite for players of level 15 and more. */
    public static FishingWrapper createLakeFishing(Player player) {
        LootTable fish = new LootTable();
        // The weights sum to 160 below level 15 and to 210 from level 15.
        fish.addItemWithWeight(ItemCatalog2.createMudTrout(), 100);
        fish.addItemWithWeight(ItemCatalog2.createJadeBrass(), 60);
        if (player.getLevel() >= 15) {
            fish.addItemWithWeight(ItemCatalog2.createGlimmerfin(), 30);
            fish.addItemWithWeight(ItemCatalog2.createBoastfulGubda(), 20);
        }
        return new FishingWrapper("LAKE_FISHING", "Lake", fish);
    }

    /** Sea fish; the daggerbeak bites for players of level 15 and more. */
    public static FishingWrapper createSeaFishing(Player player) {
        LootTable fish = new LootTable();
        // The weights sum to 150 below level 15 and to 175 from level 15.
        fish.addItemWithWeight(ItemCatalog2.createStarfish(), 100);
        fish.addItemWithWeight(ItemCatalog2.createBloodRay(), 50);
        if (player.getLevel() >= 15) {
            fish.addItemWithWeight(ItemCatalog2.createDaggerbeak(), 25);
        }
        return new FishingWrapper("SEA_FISHING", "Sea", fish);
    }

    /** Orda's pond is lake water: the same fish, under her name. */
    public static FishingWrapper createOrdaFishing(Player player) {
        FishingWrapper pond = createLakeFishing(player);
        // Only the shown name changes; the spot keeps the id LAKE_FISHING and the lake's table,
        // built anew.
        pond.setDisplayName("Orda's Pond");
        return pond;
    }

    // ---- Witchery (WitcheryFragment): the products live in ItemCatalog2 (createWitcheryRecipeN /
    // createWitcheryClassRecipeN), registered there so learned recipes are found by name.
    /** Witchery recipe 1 (Grave Salve); the int is the stack size. */
    public static ItemAbs recipe1(Integer... quantity) {
        return ItemCatalog2.createWitcheryRecipe1(quantity);
    }

    /** Witchery recipe 2 (Fang Tonic); the int is the stack size. */
    public static ItemAbs recipe2(Integer... quantity) {
        return ItemCatalog2.createWitcheryRecipe2(quantity);
    }

    /** Witchery recipe 3 (Whispering Ash); the int is the stack size. */
    public static ItemAbs recipe3(Integer... quantity) {
        return ItemCatalog2.createWitcheryRecipe3(quantity);
    }

    /** Witchery recipe 4 (Bestial Brew); the int is the stack size. */
    public static ItemAbs recipe4(Integer... quantity) {
        return ItemCatalog2.createWitcheryRecipe4(quantity);
    }

    /** Witchery recipe 5 (Thornblood Draught); the int is the stack size. */
    public static ItemAbs recipe5(Integer... quantity) {
        return ItemCatalog2.createWitcheryRecipe5(quantity);
    }

    /** Witchery recipe 6 (Hexed Sap); the int is the stack size. */
    public static ItemAbs recipe6(Integer... quantity) {
        return ItemCatalog2.createWitcheryRecipe6(quantity);
    }

    /** Witchery recipe 7 (Hex - Bleeding); the int is the stack size. */
    public static ItemAbs recipe7(Integer... quantity) {
        return ItemCatalog2.createWitcheryRecipe7(quantity);
    }

    /** Witchery recipe 8 (Hex - Blinding); the int is the stack size. */
    public static ItemAbs recipe8(Integer... quantity) {
        return ItemCatalog2.createWitcheryRecipe8(quantity);
    }

    /** Witchery recipe 9 (Hex - Corrosive); the int is the stack size. */
    public static ItemAbs recipe9(Integer... quantity) {
        return ItemCatalog2.createWitcheryRecipe9(quantity);
    }

    /** Witchery recipe 10 (Hex - Festering); the int is the stack size. */
    public static ItemAbs recipe10(Integer... quantity) {
        return ItemCatalog2.createWitcheryRecipe10(quantity);
    }

    /** Witchery recipe 11 (Savage Draught); the int is the stack size. */
    public static ItemAbs recipe11(Integer... quantity) {
        return ItemCatalog2.createWitcheryRecipe11(quantity);
    }

    /** Witchery recipe 12 (Feathered Hex); the int is the stack size. */
    public static ItemAbs recipe12(Integer... quantity) {
        return ItemCatalog2.createWitcheryRecipe12(quantity);
    }

    /** Witchery recipe 13 (Warding Brew); the int is the stack size. */
    public static ItemAbs recipe13(Integer... quantity) {
        return ItemCatalog2.createWitcheryRecipe13(quantity);
    }

    /** Witchery recipe 14 (Rootheart Elixir); the int is the stack size. */
    public static ItemAbs recipe14(Integer... quantity) {
        return ItemCatalog2.createWitcheryRecipe14(quantity);
    }

    /** Witchery recipe 15 (Hex - Sticky); the int is the stack size. */
    public static ItemAbs recipe15(Integer... quantity) {
        return ItemCatalog2.createWitcheryRecipe15(quantity);
    }

    /** Witchery recipe 16 (Pulsing Ichor); the int is the stack size. */
    public static ItemAbs recipe16(Integer... quantity) {
        return ItemCatalog2.createWitcheryRecipe16(quantity);
    }

    /** Witchery recipe 17 (Hex - Frozen Veins); the int is the stack size. */
    public static ItemAbs recipe17(Integer... quantity) {
        return ItemCatalog2.createWitcheryRecipe17(quantity);
    }

    /** Witchery recipe 18 (Demon's Heart Draught); the int is the stack size. */
    public static ItemAbs recipe18(Integer... quantity) {
        return ItemCatalog2.createWitcheryRecipe18(quantity);
    }

    /** Witchery class recipe 1: the Occultist and Shaman product (Spirit Fetish). */
    public static ItemAbs classRecipe1(Integer... quantity) {
        return ItemCatalog2.createWitcheryClassRecipe1(quantity);
    }

    /** Witchery class recipe 2: the Occultist and Elementalist product (Cursed Voodoo Doll). */
    public static ItemAbs classRecipe2(Integer... quantity) {
        return ItemCatalog2.createWitcheryClassRecipe2(quantity);
    }

    /** Witchery class recipe 3: the Occultist and Assassin product (Shadow Hex). */
    public static ItemAbs classRecipe3(Integer... quantity) {
        return ItemCatalog2.createWitcheryClassRecipe3(quantity);
    }

    /** Witchery class recipe 4: the Shaman and Elementalist product (Storm Totem Brew). */
    public static ItemAbs classRecipe4(Integer... quantity) {
        return ItemCatalog2.createWitcheryClassRecipe4(quantity);
    }

    /** Witchery class recipe 5: the Shaman and Assassin product (Venom Fetish). */
    public static ItemAbs classRecipe5(Integer... quantity) {
        return ItemCatalog2.createWitcheryClassRecipe5(quantity);
    }

    /** Witchery class recipe 6: the Elementalist and Assassin product (Frostbite Hex). */
    public static ItemAbs classRecipe6(Integer... quantity) {
        return ItemCatalog2.createWitcheryClassRecipe6(quantity);
    }

    /** The four classes whose pairs unlock the witchery class recipes: Occultist. */
    public static ClassDefinition classOne() {
        // find returns null when the catalogue holds no class of that name, as do the three below.
        return ClazzCatalog.find("Occultist");
    }

    /** Shaman. */
    public static ClassDefinition classTwo() {
        return ClazzCatalog.find("Shaman");
    }

    /** Elementalist. */
    public static ClassDefinition classThree() {
        return ClazzCatalog.find("Elementalist");
    }

    /** Assassin. */
    public static ClassDefinition classFour() {
        return ClazzCatalog.find("Assassin");
    }
}
