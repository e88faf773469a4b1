package com.sollaro.duels.rpg.pvp.arena.network;
import android.util.Pair;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Resource;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import java.util.ArrayList;

import actions.ActionListener;
import actions.ActionSource;

import arenas.ArenaDescriptor;

import calc.DamageCalculator;

import app.callbacks2.ListenerHub;

import app.cell.BlockCell;
import app.cell.CellSlot;
import cell.DelayTrigger;
import app.cell.ItemCell;
import app.cell.ListCell;
import app.cell.OpponentCell;
import app.cell.ScoutingCell;
import app.cell.TrapCell;
import app.cell.TrapPassageCell;
import app.cell.UniqueItemCell;

import app.arena.presets.ArenaPresets;

import app.effects.SpecialEffectsUtils;

import app.factory.CellFactory;

import grid.PayContext;

import app.items.ItemCatalog2;

import game.layers.EnemySize;
import game.layers.EnemyUnit;
import game.layers.LayerPool;
import game.layers.LayerStack;

import app.library.ArenaObserver;

import lifecycle.Lifecycle;

import app.loot.CollectibleLootTable;

import app.presets.Skills;

import app.quest.AreaProvider;
import app.quest.ContextQuestProvider;
import app.quest.QuestProvider;

import app.skills.MovePresets;

import app.arena.spawn.EnemyFactory;

import state.GameState;

import app.storage.DatabaseFunction;

import tasks.TaskCompleter;

import ui.Clickable;

import util.LogTags;

/**
 * Builds the playable zones as EnemyUnit objects. Each builder fills a PayContext(7) with fixed
 * stacks and pools, passes it to DamageCalculator.populate, and only then adds moving opponents to
 * the unit itself. Most placement is random through EnemyFactory.getRandom(), so two builds of the
 * same zone usually differ.
 */
public final class WantedQuestFactory implements ResponseCallback, TaskCompleter,
        DatabaseFunction, ArenaDescriptor, ArenaObserver, SuccessContinuation,
        Continuation, ActionSource,
        Clickable, Lifecycle,
        AreaProvider, QuestProvider,
        ContextQuestProvider, AiPointsEvaluator, CellFactory, ActionListener {

    /**
     * Rising Fields. Walls run in a column of indices 8, 15, …, 64, spaced by 7, with trap walls
     * and corpses placed around it. The Zalakarias Summoner is added as a moving layer at 115.
     */
    private static EnemyUnit createRisingFieldsZone() {
        EnemyUnit unit = new EnemyUnit(R.drawable.graveyard_red, "Dalnatar - Rising Fields", "An endless field with the endless rising of the unrested.");
        unit.experience = 7;
        unit.cost = R.drawable.menu_background_blood_red;
        unit.groundTile = R.drawable.ground_layer_grey_brown_soil;
        PayContext context = new PayContext(7);

        LayerStack wallLayer = new LayerStack(R.drawable.ground_layer_grey_brown_soil);
        wallLayer.insertLayer(new BlockCell(R.drawable.wall_block));

        LayerStack trapWallLayer = new LayerStack(R.drawable.ground_layer_grey_brown_soil);
        trapWallLayer.insertLayer(new TrapCell(GameState.createDamage(Integer.valueOf(3))));

        // One wallLayer instance is passed for every wall index, and one trapWallLayer for every
        // trap-wall index. No index gets a separate stack object.
        context.setStack(8, wallLayer);
        context.setStack(15, wallLayer);
        context.setStack(22, wallLayer);
        context.setStack(29, wallLayer);
        context.setStack(36, wallLayer);
        context.setStack(43, wallLayer);
        context.setStack(50, wallLayer);
        context.setStack(57, wallLayer);
        context.setStack(64, wallLayer);
        context.setStack(71, trapWallLayer);
        context.setStack(92, trapWallLayer);
        context.setStack(98, trapWallLayer);

        context.setStack(65, wallLayer);
        context.setStack(72, wallLayer);
        context.setStack(77, wallLayer);
        context.setStack(79, wallLayer);
        context.setStack(84, wallLayer);
        context.setStack(86, wallLayer);
        context.setStack(93, wallLayer);
        context.setStack(99, wallLayer);
        // Index 100 also receives corpseLayer further down, after this call. Moving either call
        // changes which stack 100 is given last.
        context.setStack(100, wallLayer);

        ArrayList<CellSlot> openings = new ArrayList<>();

        OpponentCell cell = new OpponentCell(EnemyFactory.createFlyingSkull());
        // This reward hub belongs to the portal's Flying Skull. Its slot values are 100, 30 and
        // 10, with slot three reset, unlike the all-zero hub used for the summoner.
        ListenerHub action2 = new ListenerHub(8);
        action2.setSlotZero(100);
        action2.resetSlotThree();
        action2.setSlotOne(30);
        action2.setSlotTwo(10);
        cell.reward = action2;

        openings.add(new CellSlot(cell, 0));

        // The portal holds a single CellSlot and is created with enabled = false, blocking = true
        // and count = 1.
        ListCell trap = new ListCell(R.drawable.gravestone_light, "Unholy Flame Portal", openings);
        trap.blocking = true;
        trap.count = 1;
        trap.visible = true;
        trap.enabled = false;

        LayerStack corpseLayer = new LayerStack(R.drawable.ground_layer_grey_brown_soil);
        corpseLayer.insertLayer(new TrapCell(GameState.createDamage(Integer.valueOf(-4)), R.drawable.blood_corpse));

        LayerStack trapLayer = new LayerStack(R.drawable.ground_layer_grey_brown_soil);
        // This replaces element 0 of layers instead of calling insertLayer, so the portal is not
        // stacked on top of an existing layer.
        trapLayer.layers.set(0, trap);

        context.setStack(100, corpseLayer);
        context.setStack(101, corpseLayer);
        context.setStack(102, corpseLayer);
        context.setStack(103, corpseLayer);

        context.setStack(106, trapLayer);
        context.setStack(107, trapLayer);
        context.setStack(108, trapLayer);
        context.setStack(109, trapLayer);
        context.setStack(110, trapLayer);

        context.setStack(4, corpseLayer);
        context.setStack(16, corpseLayer);
        context.setStack(17, corpseLayer);
        context.setStack(31, corpseLayer);
        context.setStack(32, corpseLayer);

        ArrayList<Pair<Integer, TrapCell>> twins = new ArrayList<>();
        TrapCell revolverTrap = new TrapCell(GameState.createDamage(Integer.valueOf(-2)), R.drawable.trap_metal);
        twins.add(0, new Pair<>(Integer.valueOf(100), revolverTrap));

        context.setPool(50, new LayerPool());

        // Every setStack, setPool and fillPool call for this zone comes before populate. The
        // moving layer below is added to the unit, not to the context.
        DamageCalculator.populate(context, unit);

        ListenerHub action = new ListenerHub(8);
        action.setSlotZero(0);
        action.setSlotTwo(0);
        action.resetSlotThree();
        action.setSlotOne(0);

        unit.addMovingLayer(115, new OpponentCell(EnemyFactory.createZalakariasSummoner(), action));

        return unit;
    }

    /**
     * Golden Canopies. The player is passed on to every DelayTrigger.create call in the pools.
     */
    private static EnemyUnit createGoldenCanopiesZone(Player player) {
        EnemyUnit unit = new EnemyUnit(R.drawable.deadspring_vale, "Deadspring - Golden Canopies", "Once was a lush and vivid garden. Not anymore.");
        unit.cost = R.drawable.art_autumn_list_background;
        unit.groundTile = R.drawable.ground_layer_yellow_grass;
        PayContext context = new PayContext(7);
        byte treeCount = 4;
        int[] treeCells = new int[treeCount];
        treeCells[0] = 38;
        treeCells[1] = 39;
        treeCells[2] = 45;
        treeCells[3] = 46;

        // The four tree positions go through LogTags.pickIndex(5, …) before use, so the final
        // indices may differ from the literal values 38, 39, 45 and 46.
        for (int i = 0; i < treeCount; ++i) {
            int index = LogTags.pickIndex(5, treeCells[i]);
            LayerStack treeStack = new LayerStack(R.drawable.ground_layer_yellow_grass);
            Collectible leaf = ItemCatalog2.goldenLeaf(4);
            // The leaf ItemCell is inserted before the Golden Canopy passage. Swapping the two
            // calls changes their order in the stack.
            treeStack.insertLayer(new ItemCell(leaf));
            Resource treeResource = GameState.createResource(1);
            treeStack.insertLayer(new TrapPassageCell(R.drawable.golden_tree, "Golden Canopy", "This tree could provide you bountiful resources.", treeResource, true));
            context.setStack(index, treeStack);
        }

        LayerPool bossPool = new LayerPool();
        Combatant boss = EnemyFactory.createLostSpirit();
        bossPool.addCertain(new OpponentCell(boss, 0));
        Eatable adventure = ItemCatalog2.createHiddenCaveAdventure();
        bossPool.addWeighted(100, new UniqueItemCell(adventure));
        Resource bossTrapDamage = GameState.createDamage(5);
        bossPool.addWeighted(50, new TrapCell(bossTrapDamage));
        EnemySize size = EnemySize.MEDIUM;
        // All three DelayTrigger entries in this zone use the same size (MEDIUM) and the value 15.
        bossPool.addWeighted(20, DelayTrigger.create(player, size, 15));
        context.fillPool(bossPool);
        LayerPool pool = new LayerPool();
        Resource trapDamage = GameState.createDamage(5);
        // bindAndAdd returns the pool that later calls must use. Dropping the reassignment would
        // send the following adds to the previous object.
        pool = SpecialEffectsUtils.bindAndAdd(pool, new TrapCell(trapDamage), context, 20, pool);
        Combatant stump = EnemyFactory.createDyingStump();
        pool.addCertain(new OpponentCell(stump));
        pool.addWeighted(50, DelayTrigger.create(player, size, 15));
        // Each Stick, Unlit Torch and special resource is created as its own instance, even where
        // two cells carry the same name and amount.
        Resource stick = GameState.createNamedResource(R.drawable.stick, "Stick", 1);
        pool = SpecialEffectsUtils.bindAndAdd(pool, new TrapCell(stick), context, 20, pool);
        Combatant demon = EnemyFactory.createStenchDemonPlaceholder();
        pool.addCertain(new OpponentCell(demon));
        Resource wasteStick = GameState.createNamedResource(R.drawable.stick, "Stick", 1);
        pool.addCertain(new TrapPassageCell(R.drawable.flammable_waste, "Flammable Waste", "This substance could make a great torch.", wasteStick, false));
        Resource unlitTorch = GameState.createNamedResource(R.drawable.torch_unlit, "Unlit Torch", 1);
        pool.addCertain(new TrapCell(unlitTorch));
        Collectible venomTools = ItemCatalog2.createLeveledItem(R.drawable.venom_mixer_tools, "Venom Mixer Tools", 15);
        venomTools.setDescription("Used by the Goblin Henchman to brew various toxins.");
        pool.addWeighted(70, new ItemCell(venomTools));
        // addAndReturn takes the context first and the pool last, the reverse of bindAndAdd. Its
        // result also replaces pool.
        pool = SpecialEffectsUtils.addAndReturn(context, 20, pool);
        Combatant caveman = EnemyFactory.createCaveman();
        pool.addCertain(new OpponentCell(caveman));
        Resource campfireTorch = GameState.createNamedResource(R.drawable.torch_unlit, "Unlit Torch", 1);
        pool.addCertain(new TrapPassageCell(R.drawable.campfire_ic, "Campfire", "This fire source can lit an unlit torch.", campfireTorch, false));
        pool.addWeighted(20, DelayTrigger.create(player, size, 15));
        Resource special = GameState.createSpecialResource(1);
        pool = SpecialEffectsUtils.bindAndAdd(pool, new TrapCell(special), context, 20, pool);
        Resource caveKey = GameState.createSpecialResource(1);
        // The Cave Entrance and the Golden Canopy pass true as the last TrapPassageCell argument.
        // Flammable Waste and Campfire pass false.
        pool.addCertain(new TrapPassageCell(R.drawable.cave_door, "Cave Entrance", "Who could know what's inside there?", caveKey, true));
        Resource caveResource = GameState.createResource(1);
        pool.addCertain(new TrapCell(caveResource));
        context.setPool(10, pool);
        DamageCalculator.populate(context, unit);
        return unit;
    }

    /**
     * Warm Lake. Its nineteen lake indices do not include 39, so the Secret Passage stack at 39 is
     * never overwritten by a lake.
     */
    private static EnemyUnit createWarmLakeZone() {
        EnemyUnit unit = new EnemyUnit(R.drawable.deadspring_vale, "Deadspring - Warm Lake", "Once was a lush and vivid garden. Not anymore.");
        unit.cost = R.drawable.art_autumn_list_background;
        unit.groundTile = R.drawable.ground_layer_yellow_grass;
        PayContext context = new PayContext(7);
        byte lakeCount = 19;
        int[] lakeCells = new int[lakeCount];
        lakeCells[0] = 12;
        lakeCells[1] = 17;
        lakeCells[2] = 19;
        lakeCells[3] = 24;
        lakeCells[4] = 25;
        lakeCells[5] = 26;
        lakeCells[6] = 30;
        lakeCells[7] = 31;
        lakeCells[8] = 33;
        lakeCells[9] = 37;
        lakeCells[10] = 44;
        lakeCells[11] = 45;
        lakeCells[12] = 46;
        lakeCells[13] = 48;
        lakeCells[14] = 53;
        lakeCells[15] = 55;
        lakeCells[16] = 60;
        lakeCells[17] = 61;
        lakeCells[18] = 62;

        for (int i = 0; i < lakeCount; ++i) {
            int index = lakeCells[i];
            LayerStack lakeStack = new LayerStack(R.drawable.ground_layer_yellow_grass);
            lakeStack.insertLayer(new BlockCell(R.drawable.ground_layer_lake_texture));
            // nextInt(100) < 30 is true for 30 of 100 values. Across the 19 lake cells this
            // averages about 5.7 Backwash Zillas per build.
            if (EnemyFactory.getRandom().nextInt(100) < 30) {
                Combatant lakeEnemy = EnemyFactory.createBackwashZilla();
                lakeStack.insertLayer(new OpponentCell(lakeEnemy));
            }

            context.setStack(index, lakeStack);
        }

        LayerStack passageStack = new LayerStack(R.drawable.ground_layer_yellow_grass);
        Eatable adventure = ItemCatalog2.createSecretPassageAdventure();
        passageStack.insertLayer(new UniqueItemCell(adventure));
        context.setStack(39, passageStack);
        LayerPool waterPool = new LayerPool();
        Collectible water = ItemCatalog2.createDistilledWater();
        waterPool.addWeighted(33, new ItemCell(water));
        waterPool = SpecialEffectsUtils.addAndReturn(context, 20, waterPool);
        Resource trapDamage = GameState.createDamage(Integer.valueOf(-2));
        waterPool.addCertain(new TrapCell(trapDamage, R.drawable.trap_metal));
        Collectible nails = ItemCatalog2.createLeveledItem(R.drawable.nails, "Steel Nails", 15);
        waterPool.addCertain(new ItemCell(nails));
        // setPool is called three times with 15, each time with a different new pool: water,
        // sorcerer and pixie.
        context.setPool(15, waterPool);
        LayerPool sorcererPool = new LayerPool();
        Resource sorcererTrapDamage = GameState.createDamage(Integer.valueOf(3));
        sorcererPool.addWeighted(33, new TrapCell(sorcererTrapDamage));
        sorcererPool = SpecialEffectsUtils.addAndReturn(context, 20, sorcererPool);
        Combatant sorcerer = EnemyFactory.createHybridSorcerer();
        sorcererPool.addCertain(new OpponentCell(sorcerer));
        context.setPool(15, sorcererPool);
        LayerPool pixiePool = new LayerPool();
        Combatant pixie = EnemyFactory.createForestPixie();
        pixiePool.addCertain(new OpponentCell(pixie));
        context.setPool(15, pixiePool);
        DamageCalculator.populate(context, unit);
        ListenerHub action = new ListenerHub(8);
        Combatant brother = EnemyFactory.createBloodgazerBrother();
        // The Bloodgazer Brother moves from index 39, the same index as the Secret Passage stack.
        // Its hub is left with the values set by ListenerHub(8) alone.
        unit.addMovingLayer(39, new OpponentCell(brother, action));
        return unit;
    }

    /**
     * Mossy Grotto. The player's SPIDER_SILK_QUEST_UNLOCKED variable decides the spider pool's
     * extra drops.
     */
    private static EnemyUnit createMossyGrottoZone(Player player) {
        EnemyUnit unit = new EnemyUnit(R.drawable.mossy_cave, "Mossy Grotto", "A gloomy and wet cave system full of mysteries.");
        unit.cost = R.drawable.menu_background_mossy_cave;
        unit.groundTile = R.drawable.ground_layer_grey_mossy_cave;
        PayContext context = new PayContext(7);

        for (int i = 0; i < 70; ++i) {
            // Candidates are i = 9, 12, …, 69, which is 21 indices. At 60% each, this gives about
            // 12.6 water blocks per build. Indices 0 to 7 never get water.
            if (i > 7 && i % 3 == 0 && EnemyFactory.getRandom().nextInt(100) < 60) {
                LayerStack waterStack = new LayerStack(R.drawable.ground_layer_grey_mossy_cave);
                waterStack.insertLayer(new BlockCell(R.drawable.ground_texture_lake_water));
                context.setStack(i, waterStack);
            }
        }

        LayerPool bossPool = new LayerPool();
        Combatant bard = new Combatant("mossy_zombie", "Zombie Hermit Bard", 16);
        bard.getEquipment().put("Weapon", ItemCatalog2.createSmallStaff());
        bard.setAiCleverness(70);
        // The 1200 health appears both here and in setCombatStats, and the 20 appears in both
        // setCombatStats and setBaseMagicArmorBonus. The spider (900/15) and the archer (1000/16)
        // repeat the same pairing.
        bard.setMaxHealthOverridden(1200);
        SpecialEffectsUtils.setCombatStats(bard, 1200, 110, 110, 20);
        bard.setBaseMagicArmorBonus(20);
        bard.learnSkill(Skills.boneArrow());
        bard.learnSkill(Skills.createSummonZombie());
        bard.learnSkill(MovePresets.createTerror());
        bard.learnSkill(Skills.createStealthMove());
        bard.learnSkill(Skills.createAcidShuriken());
        bard.learnSkill(Skills.lesserDrain());
        bard.learnSkill(Skills.weaken());
        bard.learnSkill(Skills.falseSinging());
        bossPool.addCertain(new OpponentCell(bard, 0));
        Collectible mandolin = ItemCatalog2.mandolin();
        bossPool.addWeighted(100, new UniqueItemCell(mandolin));
        Resource bossTrapDamage = GameState.createDamage(5);
        bossPool.addWeighted(50, new TrapCell(bossTrapDamage));
        context.fillPool(bossPool);
        LayerPool scoutingPool = new LayerPool();
        scoutingPool.addCertain(new ScoutingCell());
        context.setPool(30, scoutingPool);
        LayerPool sporePool = new LayerPool();
        Collectible spore = ItemCatalog2.createMalignantSpore();
        sporePool.addCertain(new ItemCell(spore));
        context.setPool(15, sporePool);
        LayerPool spiderPool = new LayerPool();
        Resource trapDamage = GameState.createDamage(3);
        spiderPool = SpecialEffectsUtils.bindAndAdd(spiderPool, new TrapCell(trapDamage), context, 20, spiderPool);
        Combatant spider = SpecialEffectsUtils.createEntityWithAi("spider_moss_walker", "Moss Walker Spider", 16, 55, 900);
        SpecialEffectsUtils.setCombatStats(spider, 900, 155, 155, 15);
        spider.setBaseMagicArmorBonus(15);
        spider.learnSkill(ArenaPresets.createBloodyBite());
        spider.learnSkill(MovePresets.createSpitVenom());
        spider.learnSkill(ArenaPresets.createBeastCharge());
        spider.learnSkill(ArenaPresets.createHiding());
        spider.learnSkill(MovePresets.createSpiderConfusion());
        spider.learnSkill(MovePresets.createSpiderStare());
        spiderPool.addCertain(new OpponentCell(spider));
        Collectible radish = ItemCatalog2.iceRadish(4);
        spiderPool.addWeighted(40, new ItemCell(radish));
        // With the variable set, Spider Silk (30) and a spore (15) are added. Without it, only Raw
        // Spider Meat (20) is added, as a unique item. The ice radish at 40 is present either way.
        if (player.hasVariable("SPIDER_SILK_QUEST_UNLOCKED")) {
            Collectible silk = ItemCatalog2.createLeveledItem(R.drawable.spider_silk_purple, "Spider Silk", 15);
            spiderPool.addWeighted(30, new ItemCell(silk));
            Collectible spiderSpore = ItemCatalog2.createMalignantSpore();
            spiderPool.addWeighted(15, new ItemCell(spiderSpore));
        } else {
            Eatable spiderMeat = ItemCatalog2.createRawSpiderMeat();
            spiderPool.addWeighted(20, new UniqueItemCell(spiderMeat));
        }

        context.setPool(25, spiderPool);
        DamageCalculator.populate(context, unit);
        return unit;
    }

    /**
     * Stormfrog Hills. One Snow Jaguar is always placed at a picked index, and more may appear
     * deep in the zone.
     */
    private static EnemyUnit createStormfrogHillsZone() {
        EnemyUnit unit = new EnemyUnit(R.drawable.stormfrog_hills, "Stormfrog Hills", "Winding valleys and high hills waiting to be explored.");
        unit.cost = R.drawable.artwork_quest_grassy_snowy_mountains;
        unit.groundTile = R.drawable.ground_layer_snowy_grass;
        PayContext context = new PayContext(7);
        int index = LogTags.pickIndex(9, 30);
        LayerStack jaguarStack = new LayerStack(R.drawable.ground_layer_snowy_grass);
        Combatant jaguar = EnemyFactory.createSnowJaguar();
        jaguarStack.insertLayer(new OpponentCell(jaguar));
        context.setStack(index, jaguarStack);

        for (int i = 0; i < 70; ++i) {
            // Only i = 41 to 69 qualify, which is 29 indices at 5% each, or about 1.45 extra
            // jaguars per build. Each gets a fresh stack and combatant.
            if (i > 40 && EnemyFactory.getRandom().nextInt(100) < 5) {
                jaguarStack = new LayerStack(R.drawable.ground_layer_snowy_grass);
                jaguar = EnemyFactory.createSnowJaguar();
                jaguarStack.insertLayer(new OpponentCell(jaguar));
                context.setStack(i, jaguarStack);
            }
        }

        LayerPool bossPool = new LayerPool();
        Combatant giant = EnemyFactory.createFrostGiant();
        bossPool.addCertain(new OpponentCell(giant, 0));
        Collectible radish = ItemCatalog2.iceRadish(7);
        bossPool.addCertain(new ItemCell(radish));
        context.fillPool(bossPool);
        LayerPool pool = new LayerPool();
        Resource trapDamage = GameState.createDamage(3);
        pool.addCertain(new TrapCell(trapDamage));
        context.setPool(20, pool);
        BlockCell blackIce = new BlockCell(R.drawable.pay_res_layer_black_ice);
        // pool is reassigned to a new LayerPool before each setPool, so the trap, black ice and
        // archer pools stay separate objects.
        pool = new LayerPool();
        pool.addCertain(blackIce);
        context.setPool(20, pool);
        pool = new LayerPool();
        Combatant archer = new Combatant("skely_1", "Hybrid Archer", 16);
        archer.getEquipment().put("Weapon", ItemCatalog2.createSkeletonHandBow());
        archer.getEquipment().put("Off Hand", ItemCatalog2.createOliveBranch());
        archer.setAiCleverness(50);
        archer.setMaxHealthOverridden(1000);
        SpecialEffectsUtils.setCombatStats(archer, 1000, 130, 130, 16);
        archer.setBaseMagicArmorBonus(16);
        archer.learnSkill(Skills.createRise());
        archer.learnSkill(Skills.makeManaShield());
        archer.learnSkill(Skills.createMassFearSkill());
        archer.learnSkill(ArenaPresets.createFrostArrowMove2());
        archer.learnSkill(MovePresets.frostBlade());
        CollectibleLootTable lootTable = new CollectibleLootTable();
        lootTable.addItemWithWeight(ItemCatalog2.createGlacidGem(1), 10);
        lootTable.addItemWithWeight(ItemCatalog2.createSkeletonHand(2), 30);
        lootTable.addItemWithWeight(ItemCatalog2.createMalignantSpore(1), 10);
        archer.addDropTable(lootTable);
        pool.addCertain(new OpponentCell(archer));
        context.setPool(25, pool);
        DamageCalculator.populate(context, unit);
        // The same hub instance goes to all three deer. Only slots zero and two are set here.
        ListenerHub action = new ListenerHub(8);
        action.setSlotZero(0);
        action.setSlotTwo(45);
        index = LogTags.pickIndex(7, 7);
        Combatant deer = EnemyFactory.createDeer();
        unit.addMovingLayer(index, new OpponentCell(deer, action));
        // 14 + nextInt(7) gives 14 to 20 and 21 + nextInt(7) gives 21 to 27, so these two deer
        // never start on the same index.
        index = 14 + EnemyFactory.getRandom().nextInt(7);
        deer = EnemyFactory.createDeer();
        unit.addMovingLayer(index, new OpponentCell(deer, action));
        index = 21 + EnemyFactory.getRandom().nextInt(7);
        deer = EnemyFactory.createDeer();
        unit.addMovingLayer(index, new OpponentCell(deer, action));
        return unit;
    }
}
