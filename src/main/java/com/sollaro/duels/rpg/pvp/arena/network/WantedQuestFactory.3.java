package com.sollaro.duels.rpg.pvp.arena.network;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Resource;
import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import app.library.ArenaObserver;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import java.util.ArrayList;

import tasks.TaskCompleter;

import app.cell.TrapPassageCell;
import app.cell.CellSlot;
import app.cell.ListCell;
import app.cell.UniqueItemCell;
import app.cell.ExperienceCell;
import app.cell.BlockCell;
import app.cell.ItemCell;
import app.cell.OpponentCell;
import app.cell.ScoutingCell;
import app.cell.TrapCell;
import app.cell.CrossMarkCell;
import app.arena.presets.ArenaPresets;
import app.arena.spawn.EnemyFactory;
import app.callbacks2.ListenerHub;
import app.effects.SpecialEffectsUtils;
import app.items.ItemCatalog2;
import app.loot.CollectibleLootTable;
import app.quest.AreaProvider;
import app.quest.QuestProvider;
import app.quest.ContextQuestProvider;
import app.skills.MovePresets;
import app.storage.DatabaseFunction;
import app.factory.CellFactory;
import game.layers.EnemyUnit;
import game.layers.EnemySize;
import game.layers.LayerPool;
import game.layers.LayerStack;
import app.presets.Skills;
import state.GameState;
import board.PayContext;
import calc.DamageCalculator;
import results.ResultCallback;
import actions.ActionListener;
import actions.ActionSource;
import input.Clickable;
import lifecycle.Lifecycle;
import descriptors.ArenaDescriptor;

/**
 * Static builders for arena locations. Each builder returns a new EnemyUnit, and every random
 * choice comes from EnemyFactory.getRandom(), so two calls can give different layouts.
 */
public final class WantedQuestFactory implements NetworkCallback, TaskCompleter, CellFactory, ArenaDescriptor, ResultCallback,
        SuccessContinuation, Continuation, ActionListener, Clickable, Lifecycle, AreaProvider, QuestProvider,
        ContextQuestProvider, ArenaObserver, DatabaseFunction, ActionSource {

    /**
     * Builds the Greenweed Jungle location; the rare earth item only appears until its quest is completed.
     */
    private static EnemyUnit buildGreenweedJungle(Player player) {
        EnemyUnit greenweedJungle = new EnemyUnit(R.drawable.jungle_with_light_icon, "Greenweed Jungle", "Home of terrifying jungle beasts with a scarce iron mine.");
        greenweedJungle.cost = R.drawable.menu_background_mossy_cave;
        greenweedJungle.groundTile = (R.drawable.ground_layer_rocks_with_vegetation);

        // Scatter lake water over about a quarter of the cells, skipping the last column of each row.
        PayContext payContext = new PayContext(7);
        LayerStack blockingLayer = new LayerStack(R.drawable.ground_layer_rocks_with_vegetation);
        blockingLayer.insertLayer(new BlockCell(R.drawable.ground_texture_lake_water));
        // Indices 0 to 6 are never tested, so the first row never gets water, and the loop stops
        // at 49. With 7 cells per row, as the modulo assumes, i = 13 gives (13 + 1) % 7 == 0 and
        // is skipped, while i = 12 gives 13 % 7 == 6 and stays eligible. Index 69, where the bear
        // goes, is outside this range.
        for (int i = 7; i < 50; i++) {
            // nextInt runs for every index from 7 to 49, last-column ones included, because it
            // comes before the column test. Swapping the two operands would skip those draws and
            // shift every later value taken from the shared random, including the chest roll and
            // the pool picks.
            if (EnemyFactory.getRandom().nextInt(100) < 25 && (i + 1) % 7 != 0) {
                // The same blockingLayer instance is passed for every chosen index.
                payContext.setLayer(i, blockingLayer);
            }
        }

        LayerStack layerStack = new LayerStack(R.drawable.ground_layer_rocks_with_vegetation);
        // A fifty-fifty roll for a resource box, inserted into the bear's stack before the bear.
        if (EnemyFactory.getRandom().nextBoolean()) {
            ChestItem boxOfResources = ItemCatalog2.createBoxOfResources();
            layerStack.insertLayer(new ItemCell(boxOfResources));
        }
        Combatant rabidBear = EnemyFactory.createRabidBear();
        OpponentCell opponentCell = new OpponentCell(rabidBear);
        layerStack.insertLayer(opponentCell);
        payContext.setLayer(69, layerStack);

        LayerPool layerPool = new LayerPool();
        Combatant kingShakrayalan = EnemyFactory.createShakrayalan();
        OpponentCell opponentCell1 = new OpponentCell(kingShakrayalan, 0);
        layerPool.addCertain(opponentCell1);
        Resource low = GameState.createDamageCost(5);
        TrapCell trapCell = new TrapCell(low);
        layerPool.addWeighted(50, trapCell);
        ExperienceCell usual = ExperienceCell.createForLevel(player, EnemySize.MEDIUM, 18);
        layerPool.addWeighted(50, usual);
        payContext.fillRemaining(layerPool);

        LayerPool layerPool1 = new LayerPool();
        Resource iron = GameState.createMiningCost(1);
        TrapPassageCell trapPassageCell = new TrapPassageCell(R.drawable.iron_vein, iron, "Iron Vein", "This vein could provide you bountiful resources.");
        layerPool1.addCertain(trapPassageCell);
        Collectible oreChunks = ItemCatalog2.createIronOre(3);
        ItemCell itemCell = new ItemCell(oreChunks);
        layerPool1.addCertain(itemCell);
        payContext.addPool(10, layerPool1);

        LayerPool layerPool2 = new LayerPool();
        Combatant ironhideGorilla = EnemyFactory.createIronhideGorilla();
        OpponentCell opponentCell2 = new OpponentCell(ironhideGorilla);
        layerPool2.addCertain(opponentCell2);
        Collectible shard = ItemCatalog2.createShard(3);
        ItemCell itemCell2 = new ItemCell(shard);
        layerPool2.addWeighted(50, itemCell2);
        Collectible pouchesOfResources = ItemCatalog2.createPouch();
        ItemCell res = new ItemCell(pouchesOfResources);
        layerPool2.addWeighted(30, res);

        // layerPool1 was already passed to addPool above, so reassigning it here does not lose
        // that pool. The lion and the small experience reward go into the returned pool, not into
        // layerPool2.
        layerPool1 = SpecialEffectsUtils.addAndReturn(payContext, 15, layerPool2);
        Combatant lion = EnemyFactory.createLion();
        OpponentCell opponentCell3 = new OpponentCell(lion);
        layerPool1.addCertain(opponentCell3);
        ExperienceCell reward = ExperienceCell.createForLevel(player, EnemySize.SMALL, 18);
        layerPool1.addWeighted(10, reward);

        // Same swap: layerPool2 now names the pool returned here, and the tuwanka goes into it
        // before addPool below.
        layerPool2 = SpecialEffectsUtils.addAndReturn(payContext, 10, layerPool1);
        Combatant tuwanka = EnemyFactory.createPlainTuwanka();
        OpponentCell opponentCell4 = new OpponentCell(tuwanka);
        layerPool2.addCertain(opponentCell4);
        payContext.addPool(10, layerPool2);

        layerPool1 = new LayerPool();
        ScoutingCell scoutingCell = new ScoutingCell();
        layerPool1.addWeighted(30, scoutingCell);
        Resource high = GameState.createDamageCost(3);
        TrapCell trapCell2 = new TrapCell(high);
        layerPool1.addWeighted(10, trapCell2);

        // layerPool was already used by fillRemaining above, and the variable now holds the pool
        // returned from this call.
        layerPool = SpecialEffectsUtils.addAndReturn(payContext, 30, layerPool1);
        CrossMarkCell crossMarkCell = new CrossMarkCell(R.drawable.volcano_icon, "Volcano");
        layerPool.addWeighted(10, crossMarkCell);
        Resource resourceMedHighCost = GameState.createDamageCost(3);
        TrapCell trapCell3 = new TrapCell(resourceMedHighCost);
        layerPool.addWeighted(10, trapCell3);

        layerPool1 = SpecialEffectsUtils.addAndReturn(payContext, 30, layerPool);
        Combatant rabid2 = EnemyFactory.createRabidBear();
        OpponentCell cell3 = new OpponentCell(rabid2);
        layerPool1.addCertain(cell3);
        // player is dereferenced here, so it must not be null. The test is an exact match on the
        // literal "QUEST_RARE_EARTH_ID". It must equal the id stored in getQuestsCompleted, or the
        // rare earth keeps appearing after the quest is done. The check runs only at build time,
        // so completing the quest affects later builds only.
        if (!player.getQuestsCompleted().contains("QUEST_RARE_EARTH_ID")) {
            Collectible rareEarth = ItemCatalog2.createLeveledItem(R.drawable.rare_earth, "Rare Earth", 18);
            rareEarth.setDescription("A coveted object of geologists.");
            UniqueItemCell cell2 = new UniqueItemCell(rareEarth);
            layerPool1.addWeighted(10, cell2);
        }

        ChestItem lostBelongings = ItemCatalog2.lostMinerBelongings();
        ItemCell cell4 = new ItemCell(lostBelongings);
        layerPool1.addWeighted(30, cell4);
        Resource miningOverheat = GameState.createMiningCost();
        TrapCell trapCell5 = new TrapCell(miningOverheat);
        layerPool1.addWeighted(30, trapCell5);
        Resource resourceMedPayCost = GameState.createDamageCost(3);
        TrapCell trapCell6 = new TrapCell(resourceMedPayCost);
        layerPool1.addWeighted(10, trapCell6);
        payContext.addPool(10, layerPool1);

        // Called after every setLayer, fillRemaining and addPool above, so the location gets the
        // full set of fixed layers and pools.
        DamageCalculator.applyGrid(payContext, greenweedJungle);
        return greenweedJungle;
    }

    /**
     * Builds the Goldstream Reach bay with sea tiles at fixed positions.
     */
    private static EnemyUnit buildGoldstreamReach() {
        EnemyUnit doubloonCove = new EnemyUnit(R.drawable.goldstream_reach, "Goldstream Reach", "A hidden bay with bountiful resources.");
        doubloonCove.cost = R.drawable.menu_background_shaman;
        doubloonCove.groundTile = (R.drawable.ground_layer_sand);

        PayContext payContext = new PayContext(7);
        int[] quarries = new int[]{5, 6, 11, 12, 13, 18, 19, 20, 23, 25, 26, 30, 31, 32, 33, 37, 39, 46, 48, 58, 59, 60, 61, 62};
        for (int i : quarries) {
            // A new stack is built per index because the pirate roll below is made per tile. The
            // jungle water can reuse one stack because it has no per-tile content.
            LayerStack stack = new LayerStack(R.drawable.ground_layer_sand);
            stack.insertLayer(new BlockCell(R.drawable.ground_layer_sea_waves));
            // 30 in 100 per sea tile. Over the 24 indices in quarries, that averages about 24 ×
            // 0.3 = 7.2 pirates per build.
            if (EnemyFactory.getRandom().nextInt(100) < 30) {
                Combatant pirate = EnemyFactory.createSeaWaveEnemy();
                OpponentCell cell = new OpponentCell(pirate);
                stack.insertLayer(cell);
            }
            payContext.setLayer(i, stack);
        }

        LayerStack stack = new LayerStack(R.drawable.ground_layer_sand);
        Combatant ceryl = EnemyFactory.createGoldstreamBoss();
        OpponentCell cell = new OpponentCell(ceryl, 0);
        stack.insertLayer(cell);
        // 27 is not in quarries, so the boss tile is never also a sea tile.
        payContext.setLayer(27, stack);

        LayerPool layerPool = new LayerPool();
        Resource protectTrap = GameState.createDamageCost(3);
        TrapCell trapCell = new TrapCell(protectTrap);
        LayerPool layerPool2 = SpecialEffectsUtils.bindAndAdd(layerPool, trapCell, payContext, 40, layerPool);
        Combatant cerulFrigonKey = EnemyFactory.createGoldstreamFirstGuard();
        OpponentCell opponent2 = new OpponentCell(cerulFrigonKey);
        layerPool2.addCertain(opponent2);
        Resource ruleProtectionTrap = GameState.createToolCost();
        TrapCell trapCell2 = new TrapCell(ruleProtectionTrap);
        LayerPool pool2 = SpecialEffectsUtils.bindAndAdd(layerPool2, trapCell2, payContext, 30, layerPool2);
        Combatant avyor = EnemyFactory.createGoldstreamSecondGuard();
        OpponentCell cell2 = new OpponentCell(avyor);
        pool2.addCertain(cell2);
        payContext.addPool(30, pool2);


        layerPool = new LayerPool();
        ScoutingCell scoutingCell = new ScoutingCell();
        layerPool.addCertain(scoutingCell);
        payContext.addPool(10, layerPool);

        layerPool = new LayerPool();
        Combatant brigand = EnemyFactory.createGoldstreamEnemy();
        OpponentCell opponentCell3 = new OpponentCell(brigand);
        layerPool.addCertain(opponentCell3);
        payContext.addPool(30, layerPool);

        layerPool = new LayerPool();
        TrapPassageCell trapPassageCell = new TrapPassageCell(R.drawable.palm_tree, "Coconut Tree", "You will need a Saw to harvest the fruit of this tree.", GameState.createToolCost(), true);
        layerPool.addCertain(trapPassageCell);
        Collectible coconutHalves = ItemCatalog2.createCoconut();
        ItemCell cell3 = new ItemCell(coconutHalves);
        layerPool.addCertain(cell3);
        payContext.addPool(30, layerPool);

        layerPool = new LayerPool();
        payContext.addPool(20, layerPool);

        DamageCalculator.applyGrid(payContext, doubloonCove);
        return doubloonCove;
    }

    /**
     * Builds the Dalnatar graveyard with a locked crypt entrance and a moving enemy.
     */
    private static EnemyUnit buildDalnatarGraveyard() {
        EnemyUnit doubloonCove = new EnemyUnit(R.drawable.graveyard_red, "Dalnatar - Graveyard", "The ancient graveyard of Dalnatar holds many secrets.");
        doubloonCove.cost = R.drawable.menu_background_blood_red;
        doubloonCove.groundTile = (R.drawable.ground_layer_grey_brown_soil);

        PayContext payContext = new PayContext(7);

        LayerPool layerPool = new LayerPool();
        Resource highestDamageTrap2 = GameState.createDamageCost(3);
        TrapCell trapCell = new TrapCell(highestDamageTrap2);
        LayerPool pool2 = SpecialEffectsUtils.bindAndAdd(layerPool, trapCell, payContext, 40, layerPool);

        // Contents of the Gravestone ListCell, in this order: the Risen Skeleton, then two grave
        // foods, each from its own createGraveFood call.
        ArrayList<CellSlot> cells = new ArrayList<>();
        Combatant unit = SpecialEffectsUtils.createEntityWithAi("skeleton_vampire", "Risen Skeleton", 11, 80, 800);
        SpecialEffectsUtils.setCombatStats(unit, 800, 120, 120, 30);
        unit.setBaseMagicArmorBonus(30);
        unit.learnSkill(ArenaPresets.createSharedMonsterSkill());
        unit.learnSkill(MovePresets.createRisenSkeletonMove());
        unit.learnSkill(MovePresets.createRisenSkeletonExtraMove());
        unit.learnSkill(Skills.createRisenSkeletonSkill());
        unit.learnSkill(Skills.createRisenSkeletonExtraSkill());
        CollectibleLootTable drops = new CollectibleLootTable();
        drops.addItemWithWeight(ItemCatalog2.createUndeadDrop(), 20);
        unit.addDropTable(drops);
        OpponentCell opponentCell = new OpponentCell(unit);
        CellSlot cellSlot = new CellSlot(opponentCell);
        cells.add(cellSlot);
        Eatable food = ItemCatalog2.createGraveFood();
        cells.add(new CellSlot(food));
        Eatable food2 = ItemCatalog2.createGraveFood();
        cells.add(new CellSlot(food2));

        // Each key cost is built separately: this one for the crypt entrance passage, the other
        // for the inner trap below.
        Resource resource2Key = GameState.createItemCost(R.drawable.key, "Key", 1);
        pool2.addCertain(new TrapPassageCell(R.drawable.door_2, "Crypt Entrance", "The entrance is locked. You need a key to enter.", resource2Key, true));
        pool2.addCertain(new ListCell(R.drawable.grave_headstone, "Gravestone", cells));

        // pool2 now names the pool returned by addAndReturn, and the crypt guard goes there. After
        // bindAndAdd below, the inner guard goes into the pool that call returns, which is the one
        // added with 50.
        pool2 = SpecialEffectsUtils.addAndReturn(payContext, 30, pool2);
        Combatant guard3 = EnemyFactory.createCryptGuard();
        OpponentCell guardCell = new OpponentCell(guard3);
        pool2.addCertain(guardCell);
        Resource key2 = GameState.createItemCost(R.drawable.key, "Key", 1);
        pool2 = SpecialEffectsUtils.bindAndAdd(pool2, new TrapCell(key2), payContext, 30, pool2);
        Combatant combatant2 = EnemyFactory.createCryptInnerGuard();
        pool2.addCertain(new OpponentCell(combatant2));

        payContext.addPool(50, pool2);

        layerPool = new LayerPool();
        Combatant combatant = EnemyFactory.createGraveyardEnemy();
        layerPool.addCertain(new OpponentCell(combatant));
        payContext.addPool(50, layerPool);

        payContext.addPool(20, new LayerPool());
        // applyGrid runs before addMovingLayer. The wanderer is placed as a moving layer at index
        // 24, not through any pool.
        DamageCalculator.applyGrid(payContext, doubloonCove);

        ListenerHub mechanics = new ListenerHub(8);
        mechanics.setSlotZero(20);
        mechanics.setSlotTwo(60);
        Combatant slime2 = EnemyFactory.createGraveyardWanderer();
        OpponentCell lootPinataCell = new OpponentCell(slime2, mechanics);
        doubloonCove.addMovingLayer(24, lootPinataCell);
        return doubloonCove;
    }

    /**
     * Builds the walled Dalnatar botanica with two moving enemies.
     */
    private static EnemyUnit buildDalnatarBotanica(Player player) {
        EnemyUnit doubloonCove = new EnemyUnit(R.drawable.graveyard_red, "Dalnatar - Botanica", "The long forgotten garden and herb store of Dalnatar.");
        doubloonCove.cost = R.drawable.menu_background_blood_red;
        doubloonCove.groundTile = (R.drawable.ground_layer_green_grass);

        PayContext payContext = new PayContext(7);

        // One grass-only stack instance is set at all eight indices below before fillRemaining
        // runs.
        LayerStack layerStack = new LayerStack(R.drawable.ground_layer_green_grass);
        payContext.setLayer(1, layerStack);
        payContext.setLayer(10, layerStack);
        payContext.setLayer(11, layerStack);
        payContext.setLayer(12, layerStack);
        payContext.setLayer(14, layerStack);
        payContext.setLayer(15, layerStack);
        payContext.setLayer(16, layerStack);
        payContext.setLayer(17, layerStack);

        // A second shared stack, a wall block on grass, is reused at all fourteen wall indices.
        layerStack = new LayerStack(R.drawable.ground_layer_green_grass);
        layerStack.insertLayer(new BlockCell(R.drawable.wall_block));
        payContext.setLayer(7, layerStack);
        payContext.setLayer(8, layerStack);
        payContext.setLayer(18, layerStack);
        payContext.setLayer(19, layerStack);
        payContext.setLayer(20, layerStack);
        payContext.setLayer(28, layerStack);
        payContext.setLayer(29, layerStack);
        payContext.setLayer(33, layerStack);
        payContext.setLayer(40, layerStack);
        payContext.setLayer(47, layerStack);
        payContext.setLayer(45, layerStack);
        payContext.setLayer(52, layerStack);
        payContext.setLayer(59, layerStack);
        payContext.setLayer(66, layerStack);

        LayerPool layerPool = new LayerPool();
        Combatant oldRustgill = new Combatant("mushroom_monster", "Old Rustgill", 13);
        oldRustgill.addCombatStarterOverturner(Skills.createRustgillCombatStarter());
        oldRustgill.setAiCleverness(40);
        oldRustgill.setMaxHealthOverridden(1400);
        oldRustgill.setMaxManaOverridden(1400);
        oldRustgill.setBaseMagicDamageBonus(105);
        oldRustgill.setBasePhysicalDamageBonus(105);
        oldRustgill.setBasePhysicalArmorBonus(18);
        oldRustgill.setBaseMagicArmorBonus(17);
        oldRustgill.learnSkill(MovePresets.createRustgillMove());
        oldRustgill.learnSkill(MovePresets.createRustgillMove());
        oldRustgill.learnSkill(MovePresets.createRustgillExtraMove());
        oldRustgill.learnSkill(Skills.createRustgillSpecialSkill());
        oldRustgill.learnSkill(ArenaPresets.createRustgillSkill());
        oldRustgill.learnSkill(ArenaPresets.createRustgillExtraSkill());
        CollectibleLootTable rustgillDrops = new CollectibleLootTable();
        rustgillDrops.addItemWithWeight(ItemCatalog2.createHerbDrop(), 100);
        oldRustgill.addDropTable(rustgillDrops);
        OpponentCell opponentCell = new OpponentCell(oldRustgill, 0);
        layerPool.addCertain(opponentCell);
        Resource midDamageNonUniqueTrap = GameState.createDamageCost(5);
        TrapCell trapCell = new TrapCell(midDamageNonUniqueTrap);
        layerPool.addWeighted(50, trapCell);
        Collectible shard = ItemCatalog2.createShard(3);
        ItemCell itemCell = new ItemCell(shard);
        layerPool.addWeighted(100, itemCell);
        ExperienceCell reward = ExperienceCell.createForLevel(player, EnemySize.MEDIUM, 11);
        layerPool.addWeighted(20, reward);
        payContext.fillRemaining(layerPool);

        layerPool = new LayerPool();
        Resource rot = GameState.createDamageCost(3);
        layerPool.addCertain(new TrapCell(rot));
        payContext.addPool(40, layerPool);

        layerPool = new LayerPool();
        Combatant skeletonGardener = new Combatant("skeleton_gardener", "Skeleton Gardener", 13);
        skeletonGardener.getEquipment().put("Weapon", ItemCatalog2.createGardenerWeapon());
        skeletonGardener.setAiCleverness(80);
        skeletonGardener.setMaxHealthOverridden(800);
        SpecialEffectsUtils.setCombatStats(skeletonGardener, 800, 90, 90, 20);
        skeletonGardener.setBaseMagicArmorBonus(16);
        skeletonGardener.learnSkill(ArenaPresets.createSharedMonsterSkill());
        skeletonGardener.learnSkill(Skills.createGardenerSkill());
        skeletonGardener.learnSkill(MovePresets.createGardenerMove());
        CollectibleLootTable drops2 = new CollectibleLootTable();
        // One roll over five entries that all carry weight 40, so none is favoured. Changing a
        // single weight shifts its odds against the other four.
        drops2.rolls = 1;
        drops2.addItemWithWeight(ItemCatalog2.createUndeadDrop(), 40);
        drops2.addItemWithWeight(ItemCatalog2.createShard(3), 40);
        drops2.addItemWithWeight(ItemCatalog2.createPouch(2), 40);
        drops2.addItemWithWeight(ItemCatalog2.createGardenerDrop(), 40);
        drops2.addItemWithWeight(ItemCatalog2.createHerbDrop(), 40);
        skeletonGardener.addDropTable(drops2);
        OpponentCell cell = new OpponentCell(skeletonGardener);
        layerPool.addCertain(cell);
        Resource midArmThorn = GameState.createCuttingCost(2);
        TrapCell armThorn = new TrapCell(midArmThorn);
        // From here layerPool names the pool returned by bindAndAdd. The thorny bush, Fatalmoss
        // and berries go into that pool, and it is the one passed to addPool with 30 below.
        layerPool = SpecialEffectsUtils.bindAndAdd(layerPool, armThorn, payContext, 30, layerPool);
        Resource midDamthorn = GameState.createCuttingCost(1);
        TrapPassageCell thornyBushes = new TrapPassageCell(R.drawable.thorny_bush, "Thorny Bush", "The vegetation here is too thick and thorny to move on.", midDamthorn, true);
        layerPool.addCertain(thornyBushes);
        Combatant fatalmoss = SpecialEffectsUtils.createEntityWithAi("plant_monster_1", "Fatalmoss", 13, 40, 800);
        SpecialEffectsUtils.setCombatStats(fatalmoss, 800, 170, 170, 15);
        fatalmoss.setBaseMagicArmorBonus(20);
        fatalmoss.learnSkill(ArenaPresets.createFatalmossSkill());
        fatalmoss.learnSkill(ArenaPresets.createSharedMonsterSkill());
        CollectibleLootTable drops3 = new CollectibleLootTable();
        drops3.addItemWithWeight(ItemCatalog2.createHerbDrop(), 25);
        fatalmoss.addDropTable(drops3);
        layerPool.addCertain(new OpponentCell(fatalmoss));
        Collectible berries = ItemCatalog2.createPouch();
        ItemCell berryCell = new ItemCell(berries);
        layerPool.addWeighted(50, berryCell);
        payContext.addPool(30, layerPool);

        payContext.addPool(20, new LayerPool());
        DamageCalculator.applyGrid(payContext, doubloonCove);

        ListenerHub botanicaMechanics = new ListenerHub(8);
        botanicaMechanics.setSlotTwo(0);
        botanicaMechanics.setSlotZero(30);
        Combatant farmhand4 = EnemyFactory.createBotanicaWanderer();
        OpponentCell farmhand4Cell = new OpponentCell(farmhand4, botanicaMechanics);
        // Start indices 69 and 63 are not among the wall indices set above.
        doubloonCove.addMovingLayer(69, farmhand4Cell);
        // A separate hub with the same settings as botanicaMechanics, so each moving OpponentCell
        // gets its own ListenerHub instance.
        ListenerHub mechanics2 = new ListenerHub(8);
        mechanics2.setSlotTwo(0);
        mechanics2.setSlotZero(30);
        Combatant drudge = EnemyFactory.createBotanicaPatroller();
        OpponentCell lootPinataCell2 = new OpponentCell(drudge, mechanics2);
        doubloonCove.addMovingLayer(63, lootPinataCell2);

        return doubloonCove;
    }
}
