package com.sollaro.duels.rpg.pvp.arena.network;

import android.util.Pair;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Resource;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import tasks.TaskCompleter;

import app.arena.spawn.EnemyFactory;
import app.arena.presets.ArenaPresets;
import app.callbacks2.ListenerHub;
import cell.BombCell;
import app.cell.Cell;
import app.cell.ExperienceCell;
import app.cell.ItemCell;
import app.cell.OpponentCell;
import app.cell.ScoutingCell;
import app.cell.TrapCell;
import app.cell.TrapPassageCell;
import app.cell.UniqueItemCell;
import app.cell.WarningSignCell;
import app.effects.SpecialEffectsUtils;
import app.factory.CellFactory;
import app.items.ItemCatalog2;
import app.library.ArenaObserver;
import app.loot.CollectibleLootTable;
import app.quest.AreaProvider;
import app.quest.ContextQuestProvider;
import app.quest.QuestProvider;
import app.skills.MovePresets;
import app.storage.DatabaseFunction;

import game.layers.EnemySize;
import game.layers.EnemyUnit;
import game.layers.LayerPool;
import game.layers.LayerStack;

import state.GameState;

import input.Clickable;

import lifecycle.Lifecycle;

import pay.PayContext;

import damage.DamageCalculator;

import actions.ActionListener;
import actions.ActionSource;

import descriptor.ArenaDescriptor;

import wanted.Wanted;

/**
 * Each static builder assembles one area as an EnemyUnit by filling a PayContext with LayerPools
 * or LayerStacks and then calling DamageCalculator.buildLayers.
 */
public final class WantedQuestFactory implements ResponseCallback, TaskCompleter, DatabaseFunction, ArenaDescriptor, ArenaObserver, SuccessContinuation, Continuation, ActionSource, Clickable, Lifecycle, AreaProvider, QuestProvider, ContextQuestProvider, AiPointsEvaluator, CellFactory, ActionListener {
    public final int kind;

    public WantedQuestFactory(int kind) {
        this.kind = kind;
    }

    /**
     * This builds the Pixie Grove area. target must be non-null because equals is called on it.
     * When target is PIXIE_GROVE, the flame and frost pools get hillPepper(2) instead of the
     * no-argument default.
     */
    private static EnemyUnit buildPixieGrove(Player player, Wanted target) {
        EnemyUnit unit = new EnemyUnit(
                R.drawable.forest_grove_1,
                "Pixie Grove - Poly Vale",
                "Birthplace of various Elementals."
        );
        PayContext grid = new PayContext(7);
        LayerPool pool = new LayerPool();
        pool.addCertain(new OpponentCell(
                EnemyFactory.createMysteriousWayfinder(), 0));
        Integer three = Integer.valueOf(3);
        pool.addWeighted(
                50, new TrapCell(GameState.primaryResource(three)));
        pool.addWeighted(
                100, new UniqueItemCell(ItemCatalog2.createStargazeValleyMap()));
        pool.addWeighted(20, ExperienceCell.createForLevel(player, EnemySize.MEDIUM, 6));
        grid.addPool(pool);

        LayerPool trapPool = new LayerPool();
        Integer two = Integer.valueOf(2);
        // The pool returned here is the one filled next. Each later finishPool call takes the
        // previously filled pool, so the order is flame, then frost, then scout.
        LayerPool flamePool = SpecialEffectsUtils.finishPoolWithCell(
                trapPool, new TrapCell(GameState.primaryResource(two)), grid, 50, trapPool);
        flamePool.addCertain(new OpponentCell(
                EnemyFactory.createFlameElemental()));
        flamePool.addWeighted(
                20, ExperienceCell.createForLevel(player, EnemySize.MEDIUM, 6));
        Wanted pixieGrove = Wanted.PIXIE_GROVE;
        if (target.equals(pixieGrove)) {
            flamePool.addCertain(new ItemCell(
                    ItemCatalog2.hillPepper(two)
            ));
        } else {
            flamePool.addCertain(new ItemCell(
                    ItemCatalog2.hillPepper()
            ));
        }
        flamePool.addWeighted(
                50, new TrapCell(GameState.primaryResource(three)));

        LayerPool frostPool = SpecialEffectsUtils.finishPool(grid, 50, flamePool);
        frostPool.addCertain(new OpponentCell(
                EnemyFactory.createTinyFrostElemental()));
        frostPool.addWeighted(
                20, ExperienceCell.createForLevel(player, EnemySize.MEDIUM, 6));
        if (target.equals(pixieGrove)) {
            frostPool.addCertain(new ItemCell(
                    ItemCatalog2.hillPepper(two)
            ));
        } else {
            frostPool.addCertain(new ItemCell(
                    ItemCatalog2.hillPepper()
            ));
        }
        frostPool.addWeighted(
                50, new TrapCell(GameState.primaryResource(three)));

        LayerPool scoutPool = SpecialEffectsUtils.finishPool(grid, 50, frostPool);
        scoutPool.addCertain(new ScoutingCell());
        scoutPool.addWeighted(
                50, ExperienceCell.createForLevel(player, EnemySize.SMALL, 6));
        grid.addWeightedPool(30, scoutPool);
        // This runs last, after every pool has been registered on grid.
        DamageCalculator.buildLayers(grid, unit);
        return unit;
    }

    private static EnemyUnit buildStargazeValleyEntrance(Player player) {
        EnemyUnit unit = new EnemyUnit(
                R.drawable.stargaze_valley_icon,
                "Stargaze Valley - Entrance",
                "Secret place."
        );
        // Here cost holds a drawable id.
        unit.cost = R.drawable.menu_background_occultist;
        unit.groundTile = R.drawable.ground_layer_stargaze_valley;
        PayContext grid = new PayContext(7);

        LayerPool trapPool = new LayerPool();
        Integer one = 1;
        Resource trapResource = GameState.primaryResource(2);
        // The pool returned here receives the scouting cell and is added with weight 50, the same
        // weight as the vein pool.
        LayerPool scoutPool = SpecialEffectsUtils.finishPoolWithCell(
                trapPool, new TrapCell(trapResource), grid, 50, trapPool);
        scoutPool.addCertain(new ScoutingCell());
        grid.addWeightedPool(50, scoutPool);

        LayerPool veinPool = new LayerPool();
        veinPool.addCertain(new TrapPassageCell(
                R.drawable.copper_vein,
                GameState.miningResource(one),
                "Copper Vein", "This vein could provide you bountiful resources."
        ));
        Integer three = 3;
        // The copper ore count is passed as a one-element array.
        veinPool.addCertain(new ItemCell(
                ItemCatalog2.createCopperOre(new Integer[]{three})
        ));
        grid.addWeightedPool(50, veinPool);

        LayerPool willowPool = new LayerPool();
        willowPool.addCertain(new OpponentCell(
                EnemyFactory.createViciousWillow()));
        willowPool.addWeighted(80, new ItemCell(
                ItemCatalog2.createStargazeValleyItem(three)));

        // The hunter pool comes from finishing the willow pool, so willowPool must be fully
        // populated first.
        LayerPool hunterPool = SpecialEffectsUtils.finishPool(grid, 50, willowPool);
        hunterPool.addCertain(new OpponentCell(
                EnemyFactory.createLostHunter()));
        hunterPool.addWeighted(50, new TrapCell(GameState.miningResource(one)));
        hunterPool.addWeighted(
                20, ExperienceCell.createForLevel(player, EnemySize.MEDIUM, 7));
        hunterPool.addWeighted(50, new TrapCell(GameState.primaryResource(three)));

        LayerPool bloodbeakPool = SpecialEffectsUtils.finishPool(grid, 50, hunterPool);
        bloodbeakPool.addCertain(new OpponentCell(
                EnemyFactory.createBloodbeak(), 0));
        bloodbeakPool.addWeighted(50, new TrapCell(GameState.primaryResource(three)));
        bloodbeakPool.addWeighted(100, new UniqueItemCell(
                ItemCatalog2.createForgottenTunic()));
        bloodbeakPool.addWeighted(
                20, ExperienceCell.createForLevel(player, EnemySize.BIG, 7));
        // The bloodbeak pool is added with addPool rather than addWeightedPool.
        grid.addPool(bloodbeakPool);
        DamageCalculator.buildLayers(grid, unit);
        return unit;
    }

    private static EnemyUnit buildBlackIceForestEntrance(Player player, Wanted target) {
        EnemyUnit unit = new EnemyUnit(
                R.drawable.forest_frost_1,
                "Black Ice Forest - Entrance",
                "'Whoever enters here, abandon all hope.'"
        );
        unit.cost = R.drawable.menu_background_snow;
        unit.groundTile = R.drawable.ground_layer_snow;
        PayContext grid = new PayContext(7);

        LayerPool zombiePool = new LayerPool();
        zombiePool.addCertain(new OpponentCell(
                EnemyFactory.createFrostZombie()));
        Integer one = 1;
        zombiePool.addCertain(new TrapCell(GameState.miningResource(one)));
        Wanted blackIceForest = Wanted.BLACK_ICE_FOREST;
        // equals is called on target, so target must be non-null. A BLACK_ICE_FOREST target raises
        // the item count to 2 in both pools. Otherwise the zombie pool gets 1 and the coldling
        // pool gets the no-argument default.
        boolean matches = target.equals(blackIceForest);
        // This also serves as the target-match count in both pools below.
        Integer two = 2;
        if (matches) {
            zombiePool.addCertain(new ItemCell(
                    ItemCatalog2.createBlackIceForestItem(two)));
        } else {
            zombiePool.addCertain(new ItemCell(
                    ItemCatalog2.createBlackIceForestItem(one)));
        }
        zombiePool.addWeighted(
                20, ExperienceCell.createForLevel(player, EnemySize.MEDIUM, 8));

        // The coldling pool comes from finishing the zombie pool, so the zombie pool must be
        // complete before this call.
        LayerPool coldlingPool = SpecialEffectsUtils.finishPool(grid, 50, zombiePool);
        coldlingPool.addCertain(new OpponentCell(
                EnemyFactory.createColdling()));
        coldlingPool.addWeighted(
                20, ExperienceCell.createForLevel(player, EnemySize.MEDIUM, 8));
        if (target.equals(blackIceForest)) {
            coldlingPool.addCertain(new ItemCell(
                    ItemCatalog2.createBlackIceForestItem(two)));
        } else {
            coldlingPool.addCertain(new ItemCell(
                    ItemCatalog2.createBlackIceForestItem()));
        }
        coldlingPool.addWeighted(50, new TrapCell(GameState.primaryResource(3)));

        LayerPool trapPool = SpecialEffectsUtils.finishPool(grid, 50, coldlingPool);
        // The returned pool holds the metal trap with weight 70 and is added to grid with weight
        // 20.
        grid.addWeightedPool(20, SpecialEffectsUtils.finishPoolWithCell(
                trapPool, new TrapCell(GameState.primaryResource(-2), R.drawable.trap_metal), grid, 70, trapPool));
        // This is called before the drops and the wraith below, which address the unit's stacks by
        // index.
        DamageCalculator.buildLayers(grid, unit);

        TrapPassageCell iceVein = new TrapPassageCell(
                R.drawable.pay_res_layer_black_ice,
                GameState.miningResource(1),
                "Black Ice", "This ice vein blocks your way."
        );
        iceVein.locked = true;
        // The single iceVein instance is added at drops 2, 4 and 6.
        unit.addDrop(2, iceVein);
        iceVein.locked = true;
        unit.addDrop(4, iceVein);
        iceVein.locked = true;
        unit.addDrop(6, iceVein);
        var layers2add = new ArrayList<Pair<Integer, Cell>>();
        OpponentCell wraithCell = new OpponentCell(EnemyFactory.createBlackIceWraith());
        layers2add.add(0, new Pair<>(100, wraithCell));
        // The wraith goes onto one random stack among positions 49 to 55.
        Random random = EnemyFactory.getRandom();
        // nextInt(7) yields 0..6, so unit.layerStacks must hold at least 56 entries by this point.
        LayerStack layerStack = (LayerStack) unit.layerStacks.get(random.nextInt(7) + 49);
        for (Pair<Integer, Cell> pair : layers2add) {
            layerStack.insertLayer(pair.second);
        }
        return unit;
    }

    private static EnemyUnit buildBlackIceForestLakeside(Player player) {
        EnemyUnit unit = new EnemyUnit(
                R.drawable.forest_frost_1,
                "Black Ice Forest - Lakeside",
                "'Whoever enters here, abandon all hope.'"
        );
        unit.cost = R.drawable.menu_background_snow;
        unit.groundTile = R.drawable.ground_layer_snow;
        PayContext grid = new PayContext(7);

        LayerPool wolfPool = new LayerPool();
        // The wolf is built inline with eight skills and its own drop table. It is then placed as
        // the guaranteed entry of wolfPool.
        Combatant enemy =
                SpecialEffectsUtils.createEntityWithAi("wolf_deformed", "Deformed Wolf", 8, 50, 900);
        SpecialEffectsUtils.setCombatStats(enemy, 900, 85, 85, 0);
        enemy.setBaseMagicArmorBonus(4);
        enemy.learnSkill(ArenaPresets.createWerewolfHumanForm());
        enemy.learnSkill(ArenaPresets.createBiteMove2());
        enemy.learnSkill(ArenaPresets.createMaul2CdMove());
        enemy.learnSkill(ArenaPresets.createHiding());
        enemy.learnSkill(ArenaPresets.createBeastCharge());
        enemy.learnSkill(ArenaPresets.createFrostArrowMove());
        enemy.learnSkill(ArenaPresets.createBarrageMove());
        enemy.learnSkill(ArenaPresets.createFreezingTrapMove());
        CollectibleLootTable drops = new CollectibleLootTable();
        // Beast hide carries weight 60 against 15 for the fang.
        drops.addItemWithWeight(ItemCatalog2.createBeastHide(2), 60);
        drops.addItemWithWeight(ItemCatalog2.createSmallAnimalFang(), 15);
        enemy.addDropTable(drops);

        wolfPool.addCertain(new OpponentCell(enemy, 0));
        wolfPool.addWeighted(50, new TrapCell(GameState.primaryResource(3)));
        wolfPool.addWeighted(
                100, new ItemCell(ItemCatalog2.createLostWinterPurse()));
        wolfPool.addWeighted(
                20, ExperienceCell.createForLevel(
                        player, EnemySize.BIG, 8));
        // Only wolfPool is added with addPool. The orc and willow pools feed the finishPool chain
        // below.
        grid.addPool(wolfPool);

        LayerPool orcPool = new LayerPool();
        orcPool.addCertain(new OpponentCell(
                EnemyFactory.createOrcFirewoodCollector()));
        orcPool.addWeighted(
                20, ExperienceCell.createForLevel(player, EnemySize.MEDIUM, 8));

        LayerPool willowPool = SpecialEffectsUtils.finishPool(grid, 50, orcPool);
        willowPool.addCertain(new OpponentCell(
                EnemyFactory.createFrozenWillow()));
        willowPool.addWeighted(
                20, ExperienceCell.createForLevel(player, EnemySize.MEDIUM, 8));

        LayerPool trapPool = SpecialEffectsUtils.finishPool(grid, 50, willowPool);
        grid.addWeightedPool(20, SpecialEffectsUtils.finishPoolWithCell(
                trapPool, new TrapCell(GameState.primaryResource(-2), R.drawable.trap_metal), grid, 70, trapPool));
        DamageCalculator.buildLayers(grid, unit);
        return unit;
    }

    private static EnemyUnit buildBlackIceForestRunefield(Player player) {
        EnemyUnit unit = new EnemyUnit(
                R.drawable.forest_frost_1,
                "Black Ice Forest - Runefield",
                "'Whoever enters here, abandon all hope.'"
        );
        unit.cost = R.drawable.menu_background_snow;
        unit.groundTile = R.drawable.ground_layer_snow;
        PayContext grid = new PayContext(7);

        LayerPool pool = new LayerPool();
        pool.addCertain(new OpponentCell(
                EnemyFactory.createAkaraba(), 0));
        pool.addWeighted(
                50, new TrapCell(GameState.primaryResource(Integer.valueOf(3))));
        pool.addWeighted(
                100, new ItemCell(
                        ItemCatalog2.createMediumResourcesBag(4))
        );
        pool.addWeighted(
                100, new ItemCell(
                        ItemCatalog2.createRunefieldItem(5))
        );
        pool.addWeighted(
                20, ExperienceCell.createForLevel(
                        player, EnemySize.BIG, 9));
        grid.addPool(pool);

        LayerPool firstPool = new LayerPool();
        firstPool.addCertain(new OpponentCell(
                EnemyFactory.createFirstRunemaster()));
        firstPool.addWeighted(
                20, ExperienceCell.createForLevel(player, EnemySize.MEDIUM, 9));

        // The four runemasters are chained in order, first through fourth, each through finishPool
        // with weight 20. The other areas use 50 for this step.
        LayerPool secondPool = SpecialEffectsUtils.finishPool(grid, 20, firstPool);
        secondPool.addCertain(new OpponentCell(
                EnemyFactory.createSecondRunemaster()));
        secondPool.addWeighted(
                20, ExperienceCell.createForLevel(player, EnemySize.MEDIUM, 9));

        LayerPool thirdPool = SpecialEffectsUtils.finishPool(grid, 20, secondPool);
        thirdPool.addCertain(new OpponentCell(
                EnemyFactory.createThirdRunemaster()));
        thirdPool.addWeighted(
                20, ExperienceCell.createForLevel(player, EnemySize.MEDIUM, 9));

        LayerPool fourthPool = SpecialEffectsUtils.finishPool(grid, 20, thirdPool);
        fourthPool.addCertain(new OpponentCell(
                EnemyFactory.createFourthRunemaster()));
        fourthPool.addWeighted(
                20, ExperienceCell.createForLevel(player, EnemySize.MEDIUM, 9));

        LayerPool trapPool = SpecialEffectsUtils.finishPool(grid, 20, fourthPool);
        // A trap with a negative primary amount closes the chain, the same as in the other Black
        // Ice Forest areas.
        grid.addWeightedPool(20, SpecialEffectsUtils.finishPoolWithCell(
                trapPool, new TrapCell(GameState.primaryResource(Integer.valueOf(-2)), R.drawable.trap_metal), grid, 70, trapPool));
        DamageCalculator.buildLayers(grid, unit);
        return unit;
    }

    private static EnemyUnit buildYanPlainSpringGarden() {
        EnemyUnit unit =
                new EnemyUnit(R.drawable.talking_tree_spring,
                        "Yan Plain - Spring Garden", "A place of ever-changing colors and mysteries.");
        unit.groundTile = R.drawable.ground_layer_green_grass;
        unit.cost = R.drawable.artwork_elementalist;

        // The seed comes from the clock on every call, so each build of this area rolls a new
        // garden layout. The wraith placement elsewhere draws from EnemyFactory.getRandom()
        // instead.
        long seed = new Date().getTime();
        Random random = new Random(seed);
        PayContext grid = new PayContext(7);
        {
            LayerStack stack = new LayerStack(R.drawable.ground_layer_green_grass);
            // nextInt(3) yields 0..2, so the amount ranges from 2 to 4.
            stack.insertLayer(new TrapCell(GameState.primaryResource(
                    random.nextInt(3) + 2
            )));
            stack.insertLayer(new TrapCell(GameState.trimmingResource(8)));
            stack.insertLayer(new UniqueItemCell(
                    ItemCatalog2.createCharredPendant()
            ));

            stack.insertLayer(
                    new OpponentCell(
                            EnemyFactory.createTeranosBotanist()));
            // Stack 14 holds the botanist together with the pendant and both traps.
            grid.setStack(14, stack);
        }
        {
            LayerStack stack = new LayerStack(R.drawable.ground_layer_green_grass);
            stack.insertLayer(new WarningSignCell(
                    R.drawable.letter_5,
                    "Message posted on a tree",
                    "You see a message posted on a nearby tree. It reads:",
                    "You shall never pass my wall of bushes! And bombs. Lots of BOMBS!"
            ));
            grid.setStack(11, stack);
        }

        // Eleven stacks, 15 through 25, each hold only a vegetation passage and no random content.
        for (int i = 15; i < 26; i++) {
            LayerStack stack = new LayerStack(R.drawable.ground_layer_green_grass);
            Resource resource = GameState.trimmingResource();
            stack.insertLayer(new TrapPassageCell(
                    R.drawable.thick_vegetation,
                    "Thick Vegetation",
                    "You have to trim this thick vegetation to pass through.",
                    resource, true
            ));
            grid.setStack(i, stack);
        }
        // Stacks 26 through 54 are the only randomized band of the garden.
        for (int i = 26; i < 55; i++) {
            LayerStack stack = new LayerStack(R.drawable.ground_layer_green_grass);
            // Each else-if draws a fresh number, so the chances chain: bomb 20%, trimming trap 0.8
            // × 0.2 = 16%, garden item 0.8² × 0.2 = 12.8%, bonus item 0.8³ × 0.2 = 10.24%. About
            // 41% of these stacks get none of the four.
            if (random.nextInt(100) < 20) {
                stack.insertLayer(new BombCell(R.drawable.big_bad_bomb, "Bomb"));
            } else if (random.nextInt(100) < 20) {
                // The trimming amount is 1 or 2.
                stack.insertLayer(new TrapCell(
                        GameState.trimmingResource(random.nextInt(2) + 1)));
            } else if (random.nextInt(100) < 20) {
                stack.insertLayer(new ItemCell(
                        ItemCatalog2.createGardenItem(2))
                );
            } else if (random.nextInt(100) < 20) {
                stack.insertLayer(new ItemCell(
                        ItemCatalog2.createGardenBonusItem(3))
                );
            }
            // This is a new chain with fresh draws. Lizard 30%, primary-resource trap 0.7 × 0.3 =
            // 21%, neither 49%.
            if (random.nextInt(100) < 30) {
                stack.insertLayer(
                        new OpponentCell(
                                EnemyFactory.createHissingLizard()));
            } else if (random.nextInt(100) < 30) {
                // The primary amount is 3 to 5.
                stack.insertLayer(new TrapCell(GameState.primaryResource(
                        random.nextInt(3) + 3
                )));
            }
            // This draw is independent of both chains above. A stack in 26..54 can therefore end
            // up with zero to three inserted layers.
            if (random.nextInt(100) < 50) {
                stack.insertLayer(new TrapPassageCell(
                        R.drawable.thick_vegetation,
                        "Thick Vegetation",
                        "You have to trim this thick vegetation to pass through.",
                        GameState.trimmingResource(), true
                ));
            }

            grid.setStack(i, stack);
        }
        // Stacks 55 through 68 are left empty. The moving dwellers added below start at 56, 58 and
        // 60, inside this band.
        for (int i = 55; i < 69; i++) {
            LayerStack stack = new LayerStack(R.drawable.ground_layer_green_grass);
            grid.setStack(i, stack);
        }
        {
            LayerStack layer = new LayerStack(R.drawable.ground_layer_green_grass);
            layer.insertLayer(new ItemCell(
                    ItemCatalog2.createPiebaldSeedSpring()
            ));
            Combatant elemental = new Combatant("talking_tree_spring", "Lone Spring Tree", 1);
            elemental.learnSkill(
                    MovePresets.createTelepathyMove());
            // Both pools are pinned to 1 regardless of the level passed to the constructor.
            elemental.setMaxHealthOverridden(1);
            elemental.setMaxManaOverridden(1);
            layer.insertLayer(new OpponentCell(elemental, 0));
            // 69 is the highest index set in this method.
            grid.setStack(69, layer);
        }
        // This is called only after every setStack above, and before the moving layers are added.
        DamageCalculator.buildLayers(grid, unit);
        // One timers object is shared by all three dwellers below.
        ListenerHub timers = new ListenerHub(8);
        timers.setSlotZero(20);
        timers.resetSlotThree();
        timers.setSlotOne(0);
        timers.setSlotTwo(30);

        unit.addMovingLayer(56, new OpponentCell(
                EnemyFactory.createGiganticMossDweller(), timers));
        unit.addMovingLayer(58, new OpponentCell(
                EnemyFactory.createGiganticMossDweller(), timers));
        unit.addMovingLayer(60, new OpponentCell(
                EnemyFactory.createGiganticMossDweller(), timers));

        return unit;
    }

}
