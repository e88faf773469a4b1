package com.sollaro.duels.rpg.pvp.arena.network;

import androidx.lifecycle.l0_2;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Resource;
import com.sollaro.duels.rpg.pvp.arena.model.item.Charm;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.item.TreasureItem;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.CombatListener;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import actions.ActionListener;
import actions.ActionSource;
import callbacks.Callback;
import app.cell.CrossMarkCell;
import app.cell.ExperienceCell;
import app.cell.ItemCell;
import app.cell.OpponentCell;
import cells.ResourceCell;
import app.cell.TrapCell;
import app.cell.UniqueItemCell;
import damage.DamageCalculator;
import descriptors.ArenaDescriptor;
import dialogs.DialogClickListener;
import dialogs.DialogDismissListener;
import dialogs.DialogShowListener;
import app.effects.SpecialEffectsUtils;
import events.EventHandler;
import grid.GroundTile;
import input.Clickable;
import items.ItemCatalog;
import game.layers.EnemySize;
import game.layers.EnemyUnit;
import game.layers.LayerPool;
import game.layers.LayerStack;
import lifecycle.LifecycleHandler;
import app.loot.CollectibleLootTable;
import app.skills.MovePresets;
import app.arena.presets.ArenaPresets;
import results.ResultHandler;
import app.presets.Skills;
import app.arena.spawn.EnemyFactory;
import state.GameState;
import app.support.GameUtils;
import tasks.TaskCompleter;

/**
 * Builds the quest maps as EnemyUnit objects. Each builder fills a GroundTile with fixed stacks or
 * random pools, then passes the finished grid to DamageCalculator.applyGrid together with the map.
 */
public final class WantedQuestFactory implements NetworkCallback, TaskCompleter, ResultHandler, ArenaDescriptor, EventHandler,
        SuccessContinuation, Continuation, ActionListener, Clickable, LifecycleHandler,
        DialogShowListener, DialogClickListener, DialogDismissListener, CombatListener, Callback, ActionSource {

    /**
     * Lays out 70 rows in contiguous bands: 0-11 green grass, 12-20 yellow grass, 21-32 pebbles
     * with apples, 33-41 smelted rock, 42-50 pebbles, 51-59 yellow grass and 60-69 green grass.
     * Row 69 is then replaced by the boss cell.
     */
    private static EnemyUnit buildYanPlainMap(Player player) {
        EnemyUnit map = new EnemyUnit(R.drawable.talking_tree_summer , "Yan Plain - Summer Garden" , "A place of ever-changing colors and mysteries.");
        map.groundTile = R.drawable.ground_layer_green_grass;

        map.cost = R.drawable.artwork_elementalist;

        // Seeded from the current time, so apple counts and opponent placement differ on every
        // build. Tile images come from EnemyFactory.getRandom() instead, a separate generator.
        final long seed = (new Date()).getTime();
        Random appleRandom = new Random(seed);

        GroundTile groundTile = new GroundTile(7);

        for (int y = 0; y < 12; y++) {
            List<Integer> possibleGroundTiles = new ArrayList<>();
            possibleGroundTiles.add(R.drawable.ground_layer_green_grass);
            // The list holds a single entry, so the pick always returns green grass. Adding
            // entries to the list is what makes the tile vary.
            int imageResource = GameUtils.pickRandom(possibleGroundTiles , EnemyFactory.getRandom());

            groundTile.setStack(y, new LayerStack(imageResource));
        }

        for (int y = 12; y < 21; y++) {
            List<Integer> possibleGroundTiles = new ArrayList<>();
            possibleGroundTiles.add(R.drawable.ground_layer_yellow_grass);
            int imageResource = GameUtils.pickRandom(possibleGroundTiles, EnemyFactory.getRandom());

            groundTile.setStack(y, new LayerStack(imageResource));
        }

        for (int y = 21; y < 33; y++) {
            List<Integer> possibleGroundTiles = new ArrayList<>();
            possibleGroundTiles.add(R.drawable.ground_pebble_1);
            int imageResource = GameUtils.pickRandom(possibleGroundTiles, EnemyFactory.getRandom());
            LayerStack layerStack = new LayerStack(imageResource);

            // Each pebble row gets apples and an opponent together 60% of the time. Over 12 rows
            // that averages about 7 rows.
            if( appleRandom.nextInt(100) < 60 ) {
                // Gives 1 to 3 apples; nextInt(3) yields 0-2 before the +1.
                int appleCount = appleRandom.nextInt(3) + 1;
                Collectible hungryApple = l0_2.z(appleCount);
                ItemCell apple = new ItemCell(hungryApple);
                // The apple layer is inserted before the opponent. Both are added together or
                // neither is.
                layerStack.insertLayer(apple);

                Combatant aiCombatant = EnemyFactory.pebbleOpponent();
                OpponentCell aiCombatCell = new OpponentCell(aiCombatant);
                layerStack.insertLayer(aiCombatCell);
            }

            groundTile.setStack(y, layerStack);
        }

        int leafsAppearChance = 60;
        for (int y = 33; y < 42; y++) {
            List<Integer> possibleGroundTiles = new ArrayList<>();
            possibleGroundTiles.add(R.drawable.ground_smelted_rock_1);
            possibleGroundTiles.add(R.drawable.ground_smelted_rock_2);
            possibleGroundTiles.add(R.drawable.ground_smelted_rock_3);
            possibleGroundTiles.add(R.drawable.ground_smelted_rock_4);
            possibleGroundTiles.add(R.drawable.ground_smelted_rock_5);
            possibleGroundTiles.add(R.drawable.ground_smelted_rock_6);
            possibleGroundTiles.add(R.drawable.ground_smelted_rock_7);
            possibleGroundTiles.add(R.drawable.ground_smelted_rock_8);
            int imageResource = GameUtils.pickRandom(possibleGroundTiles, EnemyFactory.getRandom());
            LayerStack layerStack = new LayerStack(imageResource);

            // Null when no accessory is equipped, which the check below handles. A stored value
            // that is not an Equipment would throw ClassCastException here.
            Equipment playerAccessory = (Equipment) player.getEquipment().get("Accessory");
            // Short-circuit order matters. appleRandom is only advanced when the garden accessory
            // is worn, so wearing it shifts every later random draw from the same seed.
            if( playerAccessory != null && playerAccessory.equals(ItemCatalog.gardenAccessory()) && appleRandom.nextInt(100) < leafsAppearChance ) {

                // Nested inside the 60% branch, so a leaf appears in about 6% of rows (60% × 10%),
                // and always alongside an opponent.
                if( appleRandom.nextInt(100) < 10 ) {
                    Charm game_leaf = ItemCatalog.leaf();
                    ItemCell leaf = new ItemCell(game_leaf);
                    layerStack.insertLayer(leaf);
                }

                Combatant aiCombatant = EnemyFactory.smeltedRockOpponent();
                OpponentCell aiCombatCell = new OpponentCell(aiCombatant);
                layerStack.insertLayer(aiCombatCell);
            }

            groundTile.setStack(y, layerStack);
        }

        for (int y = 42; y < 51; y++) {
            List<Integer> possibleGroundTiles = new ArrayList<>();
            possibleGroundTiles.add(R.drawable.ground_pebble_1);
            int imageResource = GameUtils.pickRandom(possibleGroundTiles, EnemyFactory.getRandom());

            groundTile.setStack(y, new LayerStack(imageResource));
        }
        for (int y = 51; y < 60; y++) {
            List<Integer> possibleGroundTiles = new ArrayList<>();
            possibleGroundTiles.add(R.drawable.ground_layer_yellow_grass);
            int imageResource = GameUtils.pickRandom(possibleGroundTiles, EnemyFactory.getRandom());

            groundTile.setStack(y, new LayerStack(imageResource));
        }

        for (int y = 60; y < 70; y++) {
            List<Integer> possibleGroundTiles = new ArrayList<>();
            possibleGroundTiles.add(R.drawable.ground_layer_green_grass);
            int imageResource = GameUtils.pickRandom(possibleGroundTiles, EnemyFactory.getRandom());

            groundTile.setStack(y, new LayerStack(imageResource));
        }

        // Overwrites the stack set for row 69 by the last green-grass loop. The final row
        // therefore always holds the poison item and the tree.
        LayerStack lastCell = new LayerStack(R.drawable.ground_layer_green_grass);
        Collectible chikPoison = ItemCatalog.chikPoison();
        ItemCell chikPoisonCell = new ItemCell(chikPoison);
        lastCell.insertLayer(chikPoisonCell);

        Combatant aiCombatant = new Combatant("talking_tree_summer" , "Lone Summer Tree" , 1);
        aiCombatant.learnSkill(MovePresets.treeSkill());
        // Health and mana are both forced to 1 on this level-1 combatant.
        aiCombatant.setMaxHealthOverridden(1);
        aiCombatant.setMaxManaOverridden(1);
        OpponentCell aiCombatCell = new OpponentCell(aiCombatant, 0);
        lastCell.insertLayer(aiCombatCell);
        groundTile.setStack(69, lastCell);

        // Runs only after every row, including the replaced row 69, has been set.
        DamageCalculator.applyGrid(groundTile, map);

        return map;
    }

    private static EnemyUnit buildEmberfordMinefieldMap(Player player) {
        EnemyUnit emberminesMap = new EnemyUnit(R.drawable.map_icon_islands, "Emberford Minefield", "Proving grounds of wannabe pirates of Emberford.");
        emberminesMap.cost = R.drawable.menu_background_elementalist;
        emberminesMap.groundTile = R.drawable.ground_layer_grey_rock_sand_cave_ground;

        GroundTile emberminesGroundCells = new GroundTile(7);

        // Bad Jack is added with addCertain. The trap, the sabre and the experience cell are
        // weighted entries at 50, 100 and 20, so the sabre has the largest weight of the three.
        LayerPool hiddenBigCollidable = new LayerPool();
        Combatant aiDiffBadJack = EnemyFactory.badJack();
        hiddenBigCollidable.addCertain(new OpponentCell(aiDiffBadJack, 0));
        TrapCell trapCellInBigCollidable = new TrapCell( GameState.trapResource(5) );
        hiddenBigCollidable.addWeighted(50, trapCellInBigCollidable);
        Equipment cuttingSabre = ItemCatalog.cuttingSabre();
        hiddenBigCollidable.addWeighted(100, new UniqueItemCell(cuttingSabre));
        hiddenBigCollidable.addWeighted(20, ExperienceCell.create(player, EnemySize.MEDIUM, 10));
        emberminesGroundCells.placePoolRandomly(hiddenBigCollidable);

        LayerPool leftUpCornerPool = new LayerPool();
        TrapCell trapCell = new TrapCell( GameState.trapResource(3) );
        // The same pool is passed as both the first and last argument. The returned pool replaces
        // leftUpCornerPool, so the opponent below goes into the returned pool.
        leftUpCornerPool = SpecialEffectsUtils.addAndPlacePool(leftUpCornerPool, trapCell, emberminesGroundCells, 30, leftUpCornerPool);
        Combatant aiDiffShallow = EnemyFactory.shallowOpponent();
        OpponentCell aiCombatCell = new OpponentCell(aiDiffShallow);
        leftUpCornerPool.addCertain(aiCombatCell);
        emberminesGroundCells.placePool(50, leftUpCornerPool);

        LayerPool upperPool = new LayerPool();
        Combatant aiDiffCrazed = new Combatant("crazed_alchemist" , "Crazed Alchemist" , 10);

        aiDiffCrazed.getEquipment().put("Weapon", ItemCatalog.flaskOfAcid());
        aiDiffCrazed.getEquipment().put("Off Hand", ItemCatalog.flaskOfAcid());
        // The only inventory item is built with a count of 1.
        aiDiffCrazed.getInventory().add(l0_2.z(1));
        aiDiffCrazed.setAiCleverness(70);
        aiDiffCrazed.setMaxHealthOverridden(700);
        // The 700 here matches the overridden max health set just above.
        SpecialEffectsUtils.applyBaseStats(aiDiffCrazed, 700, 100, 100, 12);
        aiDiffCrazed.setBaseMagicArmorBonus(12);
        aiDiffCrazed.learnSkill(ArenaPresets.alchemistPrimarySkill());
        aiDiffCrazed.learnSkill(ArenaPresets.alchemistSecondarySkill());
        aiDiffCrazed.learnSkill(Skills.alchemistSupportSkill());
        aiDiffCrazed.learnSkill(Skills.alchemistUtilitySkill());
        aiDiffCrazed.learnSkill(MovePresets.alchemistFinisherSkill());
        // Drop weights are 10 for the rare drop, 70 blue rock, 30 wallet, 25 red rock and 25
        // poison flask.
        CollectibleLootTable collectibleLootTable = new CollectibleLootTable();
        collectibleLootTable.addDrop(ItemCatalog.alchemistRareDrop(), 10);

        Collectible blueRock = ItemCatalog.blueRock();
        collectibleLootTable.addDrop(blueRock, 70);

        ItemAbs wallet = ItemCatalog.wallet();
        collectibleLootTable.addDrop(wallet, 30);

        Collectible redRock = ItemCatalog.redRock();
        collectibleLootTable.addDrop(redRock, 25);

        Collectible poison_flask = ItemCatalog.poisonFlask();
        collectibleLootTable.addDrop(poison_flask, 25);

        aiDiffCrazed.addDropTable(collectibleLootTable);

        upperPool.addCertain(new OpponentCell(aiDiffCrazed));
        Collectible grapeBomb = ItemCatalog.grapeBomb(1);
        upperPool.addWeighted(80, new ItemCell(grapeBomb));
        // upperPool is reassigned here. The alchemist and grape bomb were added before the call,
        // and the Bomb marker is added after it, into the pool that gets placed at 70.
        upperPool = SpecialEffectsUtils.placePoolAndRenew(emberminesGroundCells, 50, upperPool);
        upperPool.addCertain(new CrossMarkCell(R.drawable.big_bad_bomb, "Bomb"));
        emberminesGroundCells.placePool(70, upperPool);

        DamageCalculator.applyGrid(emberminesGroundCells, emberminesMap);
        return emberminesMap;
    }

    private static EnemyUnit buildEmberfordCoveMap() {
        EnemyUnit gameMap = new EnemyUnit(R.drawable.map_icon_islands, "Emberford Cove", "A volcanic cove which serves as a hideout for outlaws.");
        gameMap.cost = R.drawable.menu_background_elementalist;
        gameMap.groundTile = R.drawable.ground_layer_grey_rock_sand_cave_ground;

        final GroundTile emberminesGroundCells = new GroundTile(7);

        final LayerPool leftUpCornerPool = new LayerPool();
        TrapCell trapCell = new TrapCell(GameState.trapResource(3));
        // The returned pool, not leftUpCornerPool, receives the guard and the copper trap.
        LayerPool leftUpCornerSmallPool = SpecialEffectsUtils.addAndPlacePool(leftUpCornerPool, trapCell, emberminesGroundCells, 50, leftUpCornerPool);
        Combatant aiDiffHardly = EnemyFactory.hardOpponent();
        OpponentCell guardHardly = new OpponentCell(aiDiffHardly);
        leftUpCornerSmallPool.addCertain(guardHardly);
        Resource hiddenCopper = GameState.mineralResource(1);
        TrapCell trapCellKinda = new TrapCell(hiddenCopper);
        leftUpCornerSmallPool.addWeighted(50, trapCellKinda);

        // Each placePoolAndRenew call places the given pool at 50 and hands back the pool the next
        // entries go into. The chain runs guard pool, then olive-tree pool, then the volcano and
        // boss pool placed at 20.
        final LayerPool hiddenOliveTreePool = SpecialEffectsUtils.placePoolAndRenew(emberminesGroundCells, 50, leftUpCornerSmallPool);
        Combatant aiDiffWeak = EnemyFactory.weakOpponent();
        hiddenOliveTreePool.addCertain(new OpponentCell(aiDiffWeak));
        TrapCell regretHere = new TrapCell(GameState.plantResource(1));
        hiddenOliveTreePool.addWeighted(50, regretHere);
        final LayerPool hiddenOliveTreeSmallPool = SpecialEffectsUtils.placePoolAndRenew(emberminesGroundCells, 50, hiddenOliveTreePool);
        hiddenOliveTreeSmallPool.addCertain(new CrossMarkCell(R.drawable.volcano_icon, "Volcano"));
        Combatant aiDiffBanditBoss = EnemyFactory.banditBoss();
        hiddenOliveTreeSmallPool.addCertain(new OpponentCell(aiDiffBanditBoss));
        emberminesGroundCells.placePool(20, hiddenOliveTreeSmallPool);

        final LayerPool hiddenCopperVeinPool = new LayerPool();
        Resource olive = GameState.mineralResource(1);
        hiddenCopperVeinPool.addCertain(new ResourceCell(R.drawable.murky_stone_vein, olive, "Murky Vein", "This vein looks artificially created. Maybe it hides something."));
        TreasureItem lousyGoldBar = ItemCatalog.lousyGoldBar();
        hiddenCopperVeinPool.addCertain(new ItemCell(lousyGoldBar));
        emberminesGroundCells.placePool(5, hiddenCopperVeinPool);

        final LayerPool hiddenCopperVeinSmall = new LayerPool();
        final LayerPool hiddenCopperVeinSmallPool = SpecialEffectsUtils.placePoolAndRenew(emberminesGroundCells, 20, hiddenCopperVeinSmall);
        TrapCell metalTrap = new TrapCell(GameState.trapResource(-2), R.drawable.trap_metal);
        // Chained from the pool returned just above. The copper vein and sharp rock are added
        // afterwards and placed at 50.
        final LayerPool copperVeinPool = SpecialEffectsUtils.addAndPlacePool(hiddenCopperVeinSmallPool, metalTrap, emberminesGroundCells, 10, hiddenCopperVeinSmallPool);
        Resource copper = GameState.mineralResource(1);
        copperVeinPool.addCertain(new ResourceCell(R.drawable.copper_vein, copper, "Copper Vein", "This vein could provide you bountiful resources."));
        Collectible sharpRock = ItemCatalog.sharpRock(3);
        copperVeinPool.addCertain(new ItemCell(sharpRock));
        emberminesGroundCells.placePool(50, copperVeinPool);

        LayerPool hiddenFruit = new LayerPool();
        Resource olivePool = GameState.plantResource(1);
        hiddenFruit.addCertain( new ResourceCell( R.drawable.olive_tree , "Olive Tree" , "This olive tree could provide you bountiful resources.", olivePool, true ) );
        Collectible sharpStick = ItemCatalog.sharpStick();
        hiddenFruit.addCertain( new ItemCell(sharpStick) );
        ItemAbs olives = ItemCatalog.createItem(R.drawable.berries_olive, "Olive" , 1, 3);
        olives.setSupplementary();
        // The olives are a weighted entry at 25, while the olive tree and stick are added with
        // addCertain.
        hiddenFruit.addWeighted(25, new ItemCell(olives));
        emberminesGroundCells.placePool(50, hiddenFruit);

        DamageCalculator.applyGrid(emberminesGroundCells, gameMap);
        return gameMap;
    }

    private static EnemyUnit buildLandOfMakarMap(Player player) {
        EnemyUnit gameMap = new EnemyUnit(R.drawable.jungle_with_light_icon, "Land of Ma'Kar", "A land of crazed Voodoo Shamans and their tamed beasts.");
        gameMap.cost = R.drawable.menu_background_mossy_cave;
        gameMap.groundTile = R.drawable.ground_layer_rocks_with_vegetation;

        GroundTile containerMap = new GroundTile(7);

        //The cross shaped pathway in the middle
        final int pathSize = 15;
        // pathSize must equal the number of entries here, currently 15. A larger value overruns
        // the array, and a smaller one leaves the trailing cells unset.
        final int[] pathArray = {
                29,
                35, 36, 37,
                42, 43, 44, 45,
                51, 52, 53,
                57, 58,
                64, 65
        };
        for(int i = 0; i < pathSize; i++){
            LayerStack pathStack = new LayerStack(R.drawable.ground_layer_grey_rock_sand_cave_ground);
            // Only cell 35 can hold the cold lava stone. It is offered only while the player has
            // neither stone variant.
            if( pathArray[i] == 35 && !player.hasItem(ItemCatalog.coldLavaStone()) && !player.hasItem(ItemCatalog.coldLavaStoneVariant())) {
                // Also withheld once the quest is completed, so the stone is not handed out a
                // second time.
                if( !player.getQuestsCompleted().contains("QUEST_COLD_LAVA_STONE_ID") ) {
                    pathStack.insertLayer( new ItemCell(ItemCatalog.coldLavaStone()) );
                }
            }
            // Inserted after the optional stone, so every path cell ends with a rock formation
            // layer.
            ResourceCell rockFormation = new ResourceCell(R.drawable.lava_rock_formations, "Lava Rock Formation", "You would need a Pickaxe to go through.", GameState.mineralResource(), true);
            pathStack.insertLayer(rockFormation);
            containerMap.setStack(pathArray[i], pathStack);
        }

        //head of body
        LayerStack bodyPart = new LayerStack(R.drawable.ground_layer_grey_rock_sand_cave_ground);

        //the Volcano
        if(player.hasVariable("KING_MAKAR_SUMMONED")){
            ItemCell royalSeal = new ItemCell(ItemCatalog.royalSeal());
            bodyPart.insertLayer(royalSeal);
            OpponentCell shuggahCombat = new OpponentCell(EnemyFactory.shuggah(), 0);
            bodyPart.insertLayer(shuggahCombat);
        }
        bodyPart.insertLayer(new CrossMarkCell(R.drawable.volcano_icon, "Volcano"));

        // Cell 50 is not in pathArray, so the path loop never overwrites the volcano stack.
        containerMap.setStack(50, bodyPart);

        //the foot on one hand
        final LayerPool leftUpCornerPool = new LayerPool();
        final int lowerPoolChance = 20;
        final TrapCell trapCell = new TrapCell(GameState.trapResource(3));
        // lowerPoolChance (20) is the placement value for this chained pool. The foot minion is
        // added to the returned pool, which is then placed at 20.
        final LayerPool leftUpCornerSmallPool = SpecialEffectsUtils.addAndPlacePool(leftUpCornerPool, trapCell, containerMap, lowerPoolChance, leftUpCornerPool);
        Combatant aiDiffWeak = EnemyFactory.footMinion();
        OpponentCell footMinion = new OpponentCell(aiDiffWeak);
        leftUpCornerSmallPool.addCertain(footMinion);

        containerMap.placePool(20, leftUpCornerSmallPool);

        //the claws
        final LayerPool rightUpCornerSmallPool = new LayerPool();

        OpponentCell clawMinion = new OpponentCell(EnemyFactory.clawMinion());
        rightUpCornerSmallPool.addCertain(clawMinion);
        ItemCell chik = new ItemCell(ItemCatalog.chik());
        rightUpCornerSmallPool.addWeighted(40, chik);

        //the leg on the other hand
        final LayerPool leftDownCornerPool = SpecialEffectsUtils.placePoolAndRenew(containerMap, 20, rightUpCornerSmallPool);

        OpponentCell genjuTheStalker = new OpponentCell(EnemyFactory.genjuTheStalker());
        leftDownCornerPool.addCertain(genjuTheStalker);

        containerMap.placePool(20, leftDownCornerPool);

        DamageCalculator.applyGrid(containerMap, gameMap);
        return gameMap;
    }

}
