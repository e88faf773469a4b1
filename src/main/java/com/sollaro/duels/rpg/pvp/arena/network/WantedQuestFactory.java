/*
 * Builds game zones and several small adapters from one class whose kind field chooses what each
 * interface method does. The static builders fill a PayContext with fixed LayerStacks, LayerPools
 * or both, hand that grid and an EnemyUnit to a DamageCalculator method, and add any moving
 * opponents to the unit only afterwards. buildArena maps kind to one builder, or lays out the zone
 * inline. The other switch methods read database cursors, parse JSON objects, create components,
 * quests, cells and AI scores. kind is the only state an instance holds.
 */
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
import app.library.d_2;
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
import app.ui.GameState;
import input.Clickable;
import lifecycle.Lifecycle;
import pay.PayContext;
import combat.DamageCalculator;
import actions.ActionListener;
import actions.ActionSource;
import wanted.Wanted;
import androidx.lifecycle.GameContentFactory;
import com.sollaro.duels.rpg.pvp.arena.model.item.Charm;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.item.Equipment;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.sollaro.duels.rpg.pvp.arena.model.item.TreasureItem;
import java.util.List;
import app.cell.CrossMarkCell;
import descriptors.ArenaDescriptor;
import app.items.ItemCatalog;
import util.Skills;
import app.support.GameUtils;
import com.sollaro.duels.rpg.pvp.arena.model.item.ChestItem;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import app.cell.CellSlot;
import app.cell.ListCell;
import app.cell.BlockCell;
import logging.LogTags;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import context.EventRecordBuilder;
import app.mail.ArtifactItem;
import app.mail.Letter;
import persistence.EventStore;
import priority.PriorityMapping;
import app.quest2.EnemyGroup;
import app.quest2.Quest;
import app.transport.EventRecord;
import sync.DatabaseTimeoutException;
import transport.EventEncoding;
import android.content.Context;
import android.util.JsonReader;
import com.sollaro.duels.rpg.pvp.arena.model.installable.Installable;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import app.util.FileBlobBuilder;
import app.util.GuardianTrigger;
import app.util.MatchHistoryViewHolder;
import app.util.NativeLibraryInfo;
import app.components.LazyHolder;
import app.concurrent.MainThreadExecutor;
import app.crash.CodeGeneratorJsonAdapter;
import com.google.android.gms.common.api.Result;
import app.quest.QuestFactory;
import app.quest2.Quest2;
import app.library.VersionEntry;
import app.library.VersionPublisher;
import app.library.VersionRegistry;
import app.duels.DependencyContainer;
import app.report.FrameSetBuilder;
import game.stats.StatTypes;
import java.io.IOException;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import app.cell.DialogCell;
import app.cell.EmptyCell;
import app.cell.ItemPassageCell;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.item.CraftingTool;
import messages.HostListener;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Guardian;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import app.skills.ErrorDetail;
import app.rewards.ItemReward;
import arena.bestiary.MonsterCatalog;
import boss.vaarg.VaargMoves;
import java.util.HashMap;
import app.remote.RemoteResponse;
import jobs.CellView;
import app.responses.ParsedResponse;
import app.responses.RawResponse;
import app.responses.ResponseParser;

/**
 * Builds the playable zones as EnemyUnit objects. Each builder fills a PayContext(7) with fixed
 * stacks and pools, passes it to DamageCalculator.populate, and only then adds moving opponents to
 * the unit itself. Most placement is random through EnemyFactory.getRandom(), so two builds of the
 * same zone usually differ.
 */
// One class serving many callbacks; kind selects which behaviour apply() runs.
/*
 * One implementation for many small callbacks: the variant picks which JSON
 * parser, component factory or quest builder each method stands for.
 */
/*
 * This file holds one section of WantedQuestFactory: the buildArena method, which picks a map
 * builder from the stored kind and, for kinds 24 to 27 and the default, lays out the arena cells
 * itself. The other members live in other sections and are listed here by signature.
 * Members used here and declared elsewhere in the class:
 *   EnemyUnit buildEmberfordMinefieldMap(Player player)
 *   EnemyUnit buildLandOfMakarMap(Player player)
 *   EnemyUnit buildGreenweedJungle(Player player)
 *   EnemyUnit buildEmberfordCoveMap()
 *   EnemyUnit buildGoldstreamReach()
 *   EnemyUnit buildDalnatarGraveyard()
 *   EnemyUnit buildDalnatarBotanica(Player player)
 *   EnemyUnit createRisingFieldsZone()
 *   EnemyUnit createGoldenCanopiesZone(Player player)
 *   EnemyUnit createWarmLakeZone()
 *   EnemyUnit createMossyGrottoZone(Player player)
 *   EnemyUnit createStormfrogHillsZone()
 *   EnemyUnit buildPixieGrove()
 *   EnemyUnit buildSwampArea(Player player)
 *   EnemyUnit buildMirrorLakeArea(Player player)
 *   EnemyUnit buildBroccoliFieldArea(Wanted wanted)
 *   EnemyUnit buildCornFieldArea(Wanted wanted)
 *   EnemyUnit buildPixieGrove(Player player, Wanted target)
 *   EnemyUnit buildStargazeValleyEntrance(Player player)
 *   EnemyUnit buildBlackIceForestEntrance(Player player, Wanted wanted)
 *   EnemyUnit buildBlackIceForestLakeside(Player player)
 *   EnemyUnit buildBlackIceForestRunefield(Player player)
 *   EnemyUnit buildYanPlainSpringGarden()
 *   EnemyUnit buildYanPlainMap(Player player)
 */
public final class WantedQuestFactory implements ResponseCallback, TaskCompleter, DatabaseFunction, ArenaDescriptor, ArenaObserver, SuccessContinuation, Continuation, ActionSource, Clickable, Lifecycle, AreaProvider, QuestProvider, ContextQuestProvider, AiPointsEvaluator, CellFactory, ActionListener, d_2 {
    /**
     * Set once at construction and never changed. Most methods below switch on it, and each switch
     * numbers its cases on its own: kind 3 means a cursor query in apply, Emberford Cove in
     * buildArena and a storm quest in createQuest(Context). A value with no matching case goes to
     * that switch's default branch. In read and createQuest(Context) it goes to the code after the
     * switch instead.
     */
    public final int kind;

    /**
     * Stores the selector and does nothing else, so one instance serves whichever interface method
     * the caller invokes. apply's case 3 creates a second instance with kind 7 and uses it to turn
     * its query cursor into event records.
     */
    public WantedQuestFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Lays out the Poly Vale part of Pixie Grove. The first pool goes in alone with addPool. The
     * flame, frost and scout pools form a putLayer chain whose last link is attached with
     * addWeightedPool(30). The target decides the pepper entries. When it equals
     * Wanted.PIXIE_GROVE, both the flame and the frost pool get hillPepper(two); any other target
     * gets hillPepper() with no count in both. Every ExperienceCell here uses the player with 6,
     * at MEDIUM or SMALL size.
     */
    private static EnemyUnit buildPixieGrove(Player player, Wanted target) {
        EnemyUnit unit = new EnemyUnit(
                R.drawable.forest_grove_1,
                "Pixie Grove - Poly Vale",
                "Birthplace of various Elementals."
        );
        // A fresh grid for this build only. Every zone builder in this class starts from
        // PayContext(7), and no grid outlives its call.
        PayContext grid = new PayContext(7);
        LayerPool pool = new LayerPool();
        // The Wayfinder uses the two-argument OpponentCell form with 0. This class uses the same
        // form for Bloodbeak, Akaraba, King Shakrayalan, the Deformed Wolf and the Lone trees.
        pool.addCertain(new OpponentCell(
                EnemyFactory.createMysteriousWayfinder(), 0));
        // One boxed 3 serves every primaryResource(3) trap in this method, and two holds 2 the
        // same way for the first trap and the doubled peppers.
        Integer three = Integer.valueOf(3);
        pool.addWeighted(
                50, new TrapCell(GameState.primaryResource(three)));
        pool.addWeighted(
                100, new UniqueItemCell(ItemCatalog2.createStargazeValleyMap()));
        pool.addWeighted(20, ExperienceCell.createForLevel(player, EnemySize.MEDIUM, 6));
        // Attached with addPool, so this pool stands apart from the putLayer chain built next.
        grid.addPool(pool);

        LayerPool trapPool = new LayerPool();
        Integer two = Integer.valueOf(2);
        // The pool returned here is the one filled next. Each later putLayer call takes the
        // previously filled pool, so the order is flame, then frost, then scout.
        LayerPool flamePool = SpecialEffectsUtils.addTrapAndPutLayer(
                trapPool, new TrapCell(GameState.primaryResource(two)), grid, 50, trapPool);
        flamePool.addCertain(new OpponentCell(
                EnemyFactory.createFlameElemental()));
        flamePool.addWeighted(
                20, ExperienceCell.createForLevel(player, EnemySize.MEDIUM, 6));
        // Looked up once and compared twice, for the flame pool and for the frost pool. equals is
        // called on target, so target must be non-null or a NullPointerException is thrown here.
        Wanted pixieGrove = Wanted.PIXIE_GROVE;
        // A PIXIE_GROVE target gives this pool hillPepper(two); every other target gives
        // hillPepper() with no count argument.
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

        LayerPool frostPool = SpecialEffectsUtils.putLayer(grid, 50, flamePool);
        frostPool.addCertain(new OpponentCell(
                EnemyFactory.createTinyFrostElemental()));
        frostPool.addWeighted(
                20, ExperienceCell.createForLevel(player, EnemySize.MEDIUM, 6));
        // Same test as for the flame pool, so a PIXIE_GROVE target raises both pepper entries
        // together and never only one of them.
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

        LayerPool scoutPool = SpecialEffectsUtils.putLayer(grid, 50, frostPool);
        scoutPool.addCertain(new ScoutingCell());
        scoutPool.addWeighted(
                50, ExperienceCell.createForLevel(player, EnemySize.SMALL, 6));
        // Only the chain's last link is handed to the grid directly. The earlier links reach it
        // through the putLayer calls that received them.
        grid.addWeightedPool(30, scoutPool);
        // Runs once every pool and chain link is attached. The unit goes back to the caller
        // without further changes.
        DamageCalculator.buildLayers(grid, unit);
        return unit;
    }

    /**
     * Lays out Stargaze Valley's entrance from three parts. The first is a trap pool leading to a
     * scout pool. The second is a copper vein pool. The third is a chain of willow, hunter and
     * Bloodbeak pools, whose last link goes in with addPool. Unlike the Pixie Grove builders, this
     * one also sets cost and groundTile on the unit. The player only feeds the three
     * ExperienceCell entries, all given 7, at MEDIUM and BIG size.
     */
    private static EnemyUnit buildStargazeValleyEntrance(Player player) {
        EnemyUnit unit = new EnemyUnit(
                R.drawable.stargaze_valley_icon,
                "Stargaze Valley - Entrance",
                "Secret place."
        );
        unit.cost = R.drawable.menu_background_occultist;
        unit.groundTile = R.drawable.ground_layer_stargaze_valley;
        PayContext grid = new PayContext(7);

        LayerPool trapPool = new LayerPool();
        Integer one = 1;
        Resource trapResource = GameState.primaryResource(2);
        LayerPool scoutPool = SpecialEffectsUtils.addTrapAndPutLayer(
                trapPool, new TrapCell(trapResource), grid, 50, trapPool);
        scoutPool.addCertain(new ScoutingCell());
        // The scout pool returned by addTrapAndPutLayer goes in with addWeightedPool(50), which
        // closes this short chain. Every addTrapAndPutLayer call in this class passes the same
        // pool as both its first and last argument.
        grid.addWeightedPool(50, scoutPool);

        LayerPool veinPool = new LayerPool();
        // The vein pool is a TrapPassageCell costing miningResource(one), followed by a copper ore
        // item. Both go in with addCertain, and the pool is attached with addWeightedPool(50).
        veinPool.addCertain(new TrapPassageCell(
                R.drawable.copper_vein,
                GameState.miningResource(one),
                "Copper Vein", "This vein could provide you bountiful resources."
        ));
        Integer three = 3;
        // createCopperOre takes its count wrapped in a one-element Integer array, here holding 3.
        veinPool.addCertain(new ItemCell(
                ItemCatalog2.createCopperOre(new Integer[]{three})
        ));
        grid.addWeightedPool(50, veinPool);

        LayerPool willowPool = new LayerPool();
        willowPool.addCertain(new OpponentCell(
                EnemyFactory.createViciousWillow()));
        willowPool.addWeighted(80, new ItemCell(
                ItemCatalog2.createStargazeValleyItem(three)));

        // willowPool is never attached on its own. It reaches the grid only as the argument of
        // this putLayer call, and the returned hunterPool takes the next entries.
        LayerPool hunterPool = SpecialEffectsUtils.putLayer(grid, 50, willowPool);
        hunterPool.addCertain(new OpponentCell(
                EnemyFactory.createLostHunter()));
        hunterPool.addWeighted(50, new TrapCell(GameState.miningResource(one)));
        hunterPool.addWeighted(
                20, ExperienceCell.createForLevel(player, EnemySize.MEDIUM, 7));
        hunterPool.addWeighted(50, new TrapCell(GameState.primaryResource(three)));

        // Bloodbeak uses the 0 form and heads the last link. This link is attached with addPool,
        // so the chain reaches the grid through putLayer plus this single call.
        LayerPool bloodbeakPool = SpecialEffectsUtils.putLayer(grid, 50, hunterPool);
        bloodbeakPool.addCertain(new OpponentCell(
                EnemyFactory.createBloodbeak(), 0));
        bloodbeakPool.addWeighted(50, new TrapCell(GameState.primaryResource(three)));
        bloodbeakPool.addWeighted(100, new UniqueItemCell(
                ItemCatalog2.createForgottenTunic()));
        bloodbeakPool.addWeighted(
                20, ExperienceCell.createForLevel(player, EnemySize.BIG, 7));
        grid.addPool(bloodbeakPool);
        DamageCalculator.buildLayers(grid, unit);
        return unit;
    }

    /**
     * Lays out Black Ice Forest's entrance in two steps. First comes a chain from the zombie pool
     * through the coldling pool to a metal trap pool, handed to buildLayers. Then three locked
     * Black Ice veins go in through addDrop at 2, 4 and 6, and a Black Ice Wraith goes into one
     * random stack. When target equals Wanted.BLACK_ICE_FOREST, both Black Ice item entries use
     * createBlackIceForestItem(two).
     */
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
        // The comparison is computed once into matches for the zombie pool. The coldling pool
        // repeats it inline against the same Wanted value, so both give the same answer.
        boolean matches = target.equals(blackIceForest);
        Integer two = 2;
        // A matching target gives createBlackIceForestItem(two). Otherwise this pool passes one,
        // while the coldling branch below uses the no-argument form.
        if (matches) {
            zombiePool.addCertain(new ItemCell(
                    ItemCatalog2.createBlackIceForestItem(two)));
        } else {
            zombiePool.addCertain(new ItemCell(
                    ItemCatalog2.createBlackIceForestItem(one)));
        }
        zombiePool.addWeighted(
                20, ExperienceCell.createForLevel(player, EnemySize.MEDIUM, 8));

        LayerPool coldlingPool = SpecialEffectsUtils.putLayer(grid, 50, zombiePool);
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

        LayerPool trapPool = SpecialEffectsUtils.putLayer(grid, 50, coldlingPool);
        // The metal trap is primaryResource(-2) with the trap_metal image and is passed to
        // addTrapAndPutLayer with 70. The pool it returns goes in through addWeightedPool(20) and
        // ends the chain.
        grid.addWeightedPool(20, SpecialEffectsUtils.addTrapAndPutLayer(
                trapPool, new TrapCell(GameState.primaryResource(-2), R.drawable.trap_metal), grid, 70, trapPool));
        // Comes before the veins and the wraith. Those go straight onto the unit through addDrop
        // and unit.layerStacks, not through grid.
        DamageCalculator.buildLayers(grid, unit);

        // One TrapPassageCell object serves all three drop positions. Its locked flag is set to
        // true before each addDrop call that receives it.
        TrapPassageCell iceVein = new TrapPassageCell(
                R.drawable.pay_res_layer_black_ice,
                GameState.miningResource(1),
                "Black Ice", "This ice vein blocks your way."
        );
        iceVein.locked = true;
        // Drops go in at 2, 4 and 6, each time passing the same iceVein object.
        unit.addDrop(2, iceVein);
        iceVein.locked = true;
        unit.addDrop(4, iceVein);
        iceVein.locked = true;
        unit.addDrop(6, iceVein);
        // Each pair holds a number and a cell. The loop below reads only each pair's cell and
        // inserts it into the chosen stack.
        var layers2add = new ArrayList<Pair<Integer, Cell>>();
        OpponentCell wraithCell = new OpponentCell(EnemyFactory.createBlackIceWraith());
        layers2add.add(0, new Pair<>(100, wraithCell));
        // The wraith goes onto one random stack among positions 49 to 55.
        Random random = EnemyFactory.getRandom();
        // Example: nextInt(7) returning 3 gives index 52, so the wraith joins the stack at
        // position 52.
        LayerStack layerStack = unit.layerStacks.get(random.nextInt(7) + 49);
        // The list holds one pair, so the loop inserts exactly one wraith cell into that stack.
        for (Pair<Integer, Cell> pair : layers2add) {
            layerStack.insertLayer(pair.second);
        }
        return unit;
    }

    /**
     * Lays out the Black Ice Forest lakeside. The Deformed Wolf is assembled here instead of
     * coming from EnemyFactory. createCombatantWithAi receives its sprite key, name, 8, 50 and
     * 900. setManaDamageAndArmor and a magic armor bonus follow, then eight learned skills and a
     * two-entry loot table. The wolf's pool holds the wolf, a trap, the Lost Winter Purse and an
     * ExperienceCell at BIG with 8.
     */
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
        Combatant enemy =
                SpecialEffectsUtils.createCombatantWithAi("wolf_deformed", "Deformed Wolf", 8, 50, 900);
        // setManaDamageAndArmor receives 900, 85, 85 and 0. The magic armor bonus of 4 is set by a
        // separate call right after.
        SpecialEffectsUtils.setManaDamageAndArmor(enemy, 900, 85, 85, 0);
        enemy.setBaseMagicArmorBonus(4);
        enemy.learnSkill(ArenaPresets.createWerewolfHumanForm());
        enemy.learnSkill(ArenaPresets.createBiteMove2());
        enemy.learnSkill(ArenaPresets.createMaul2CdMove());
        enemy.learnSkill(ArenaPresets.createHiding());
        enemy.learnSkill(ArenaPresets.createBeastCharge());
        enemy.learnSkill(ArenaPresets.createFrostArrowMove());
        enemy.learnSkill(ArenaPresets.createBarrageMove());
        enemy.learnSkill(ArenaPresets.createFreezingTrapMove());
        // Two loot entries go in through addItemWithWeight: createBeastHide(2) with 60 and
        // createSmallAnimalFang() with 15. addDropTable then attaches the table to the wolf.
        CollectibleLootTable drops = new CollectibleLootTable();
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
        // Only wolfPool is added with addPool. The orc and willow pools feed the putLayer chain
        // below.
        grid.addPool(wolfPool);

        LayerPool orcPool = new LayerPool();
        orcPool.addCertain(new OpponentCell(
                EnemyFactory.createOrcFirewoodCollector()));
        orcPool.addWeighted(
                20, ExperienceCell.createForLevel(player, EnemySize.MEDIUM, 8));

        LayerPool willowPool = SpecialEffectsUtils.putLayer(grid, 50, orcPool);
        willowPool.addCertain(new OpponentCell(
                EnemyFactory.createFrozenWillow()));
        willowPool.addWeighted(
                20, ExperienceCell.createForLevel(player, EnemySize.MEDIUM, 8));

        LayerPool trapPool = SpecialEffectsUtils.putLayer(grid, 50, willowPool);
        grid.addWeightedPool(20, SpecialEffectsUtils.addTrapAndPutLayer(
                trapPool, new TrapCell(GameState.primaryResource(-2), R.drawable.trap_metal), grid, 70, trapPool));
        DamageCalculator.buildLayers(grid, unit);
        return unit;
    }

    /**
     * Lays out the Runefield. Akaraba's pool uses the 0 form and goes in alone with addPool. The
     * four Runemaster pools then run first to fourth, and a metal trap pool closes the chain with
     * addWeightedPool(20). Every ExperienceCell here is given 9: BIG for Akaraba's pool and MEDIUM
     * for each Runemaster.
     */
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

        // firstPool is never attached on its own. Like willowPool in the Stargaze builder, it
        // reaches the grid only as the argument to the first putLayer call.
        LayerPool firstPool = new LayerPool();
        firstPool.addCertain(new OpponentCell(
                EnemyFactory.createFirstRunemaster()));
        firstPool.addWeighted(
                20, ExperienceCell.createForLevel(player, EnemySize.MEDIUM, 9));

        // The four runemasters are chained in order, first through fourth, each through putLayer
        // with weight 20. The other areas use 50 for this step.
        LayerPool secondPool = SpecialEffectsUtils.putLayer(grid, 20, firstPool);
        secondPool.addCertain(new OpponentCell(
                EnemyFactory.createSecondRunemaster()));
        secondPool.addWeighted(
                20, ExperienceCell.createForLevel(player, EnemySize.MEDIUM, 9));

        LayerPool thirdPool = SpecialEffectsUtils.putLayer(grid, 20, secondPool);
        thirdPool.addCertain(new OpponentCell(
                EnemyFactory.createThirdRunemaster()));
        thirdPool.addWeighted(
                20, ExperienceCell.createForLevel(player, EnemySize.MEDIUM, 9));

        LayerPool fourthPool = SpecialEffectsUtils.putLayer(grid, 20, thirdPool);
        fourthPool.addCertain(new OpponentCell(
                EnemyFactory.createFourthRunemaster()));
        fourthPool.addWeighted(
                20, ExperienceCell.createForLevel(player, EnemySize.MEDIUM, 9));

        LayerPool trapPool = SpecialEffectsUtils.putLayer(grid, 20, fourthPool);
        grid.addWeightedPool(20, SpecialEffectsUtils.addTrapAndPutLayer(
                trapPool, new TrapCell(GameState.primaryResource(Integer.valueOf(-2)), R.drawable.trap_metal), grid, 70, trapPool));
        DamageCalculator.buildLayers(grid, unit);
        return unit;
    }

    /**
     * Lays out Yan Plain's spring garden cell by cell with setStack, without pools. Fixed stacks
     * go at 14, 11 and 69. Thick vegetation fills 15 to 25, randomly stocked cells fill 26 to 54,
     * and bare grass fills 55 to 68. After buildLayers, three Gigantic Moss Dwellers are added as
     * moving layers at 56, 58 and 60.
     */
    private static EnemyUnit buildYanPlainSpringGarden() {
        EnemyUnit unit =
                new EnemyUnit(R.drawable.talking_tree_spring,
                        "Yan Plain - Spring Garden", "A place of ever-changing colors and mysteries.");
        unit.groundTile = R.drawable.ground_layer_green_grass;
        unit.cost = R.drawable.artwork_elementalist;

        // Seeded from the current time in milliseconds, so builds differ. Two builds started in
        // the same millisecond roll the same layout. Every roll in this method uses this Random,
        // not EnemyFactory.getRandom().
        long seed = new Date().getTime();
        Random random = new Random(seed);
        PayContext grid = new PayContext(7);
        {
            LayerStack stack = new LayerStack(R.drawable.ground_layer_green_grass);
            // primaryResource receives nextInt(3) + 2, which is 2, 3 or 4.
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

        // Eleven cells, 15 to 25, each get their own stack holding one thick vegetation passage.
        // Its resource comes from trimmingResource() with no argument, and it passes true as the
        // last argument.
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
        // Twenty-nine cells, 26 to 54. Each test in the first chain draws a fresh nextInt(100), so
        // the odds fall along the else-if. Bomb is 20 percent, trimming trap 0.8 × 0.2 = 16,
        // garden item 12.8 and bonus item 10.24 percent. That leaves 40.96 percent with none of
        // them.
        for (int i = 26; i < 55; i++) {
            LayerStack stack = new LayerStack(R.drawable.ground_layer_green_grass);
            if (random.nextInt(100) < 20) {
                stack.insertLayer(new CrossMarkCell(R.drawable.big_bad_bomb, "Bomb"));
            } else if (random.nextInt(100) < 20) {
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
            // A second, independent chain. The Hissing Lizard comes 30 percent of the time.
            // Otherwise a primary trap of 3 to 5 (nextInt(3) + 3) comes at 0.7 × 0.3 = 21 percent,
            // leaving 49 percent with neither.
            if (random.nextInt(100) < 30) {
                stack.insertLayer(
                        new OpponentCell(
                                EnemyFactory.createHissingLizard()));
            } else if (random.nextInt(100) < 30) {
                stack.insertLayer(new TrapCell(GameState.primaryResource(
                        random.nextInt(3) + 3
                )));
            }
            // An independent 50 percent roll adds a vegetation passage after the other layers. A
            // single cell in this band can therefore carry up to three layers from this loop.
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
        // Fourteen bare grass stacks, 55 to 68. The dwellers added as moving layers later start at
        // 56, 58 and 60, inside this band.
        for (int i = 55; i < 69; i++) {
            LayerStack stack = new LayerStack(R.drawable.ground_layer_green_grass);
            grid.setStack(i, stack);
        }
        {
            LayerStack layer = new LayerStack(R.drawable.ground_layer_green_grass);
            layer.insertLayer(new ItemCell(
                    ItemCatalog2.createPiebaldSeedSpring()
            ));
            // The Lone Spring Tree gets 1 in its constructor and in both max overrides, and only
            // the telepathy move. Its cell uses the 0 form and shares stack 69 with the Piebald
            // Seed item.
            Combatant elemental = new Combatant("talking_tree_spring", "Lone Spring Tree", 1);
            elemental.learnSkill(
                    MovePresets.createTelepathyMove());
            elemental.setMaxHealthOverridden(1);
            elemental.setMaxManaOverridden(1);
            layer.insertLayer(new OpponentCell(elemental, 0));
            grid.setStack(69, layer);
        }
        DamageCalculator.buildLayers(grid, unit);
        // One hub, built with 8, is given 20 in slot zero, 0 in slot one and 30 in slot two, with
        // slot three reset. The same hub object is passed to all three dwellers below.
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

    /**
     * Lays out Yan Plain's summer garden as consecutive index ranges of ground stacks from 0 to
     * 69. The pebble range at 21 to 32 holds elixirs paired with fights. The smelted rock range
     * holds fights only for a player wearing the garden accessory. A last stack at 69 holds Chik
     * poison and the Lone Summer Tree. Ground images go through pickRandom with
     * EnemyFactory.getRandom(); the apple, leaf and fight rolls use a separate time-seeded
     * appleRandom.
     */
    private static EnemyUnit buildYanPlainMap(Player player) {
        EnemyUnit map = new EnemyUnit(R.drawable.talking_tree_summer , "Yan Plain - Summer Garden" , "A place of ever-changing colors and mysteries.");
        map.groundTile = R.drawable.ground_layer_green_grass;

        map.cost = R.drawable.artwork_elementalist;

        final long seed = (new Date()).getTime();
        Random appleRandom = new Random(seed);

        PayContext groundTile = new PayContext(7);

        // Indices 0 to 11 get green grass. Each list here holds a single drawable, so pickRandom
        // has only that one to choose from.
        for (int y = 0; y < 12; y++) {
            List<Integer> possibleGroundTiles = new ArrayList<>();
            possibleGroundTiles.add(R.drawable.ground_layer_green_grass);
            int imageResource = GameUtils.pickRandom(possibleGroundTiles , EnemyFactory.getRandom());

            groundTile.setStack(y, new LayerStack(imageResource));
        }

        for (int y = 12; y < 21; y++) {
            List<Integer> possibleGroundTiles = new ArrayList<>();
            possibleGroundTiles.add(R.drawable.ground_layer_yellow_grass);
            int imageResource = GameUtils.pickRandom(possibleGroundTiles, EnemyFactory.getRandom());

            groundTile.setStack(y, new LayerStack(imageResource));
        }

        // Indices 21 to 32 use pebble ground and are the only range in this method with items
        // before the accessory band.
        for (int y = 21; y < 33; y++) {
            List<Integer> possibleGroundTiles = new ArrayList<>();
            possibleGroundTiles.add(R.drawable.ground_pebble_1);
            int imageResource = GameUtils.pickRandom(possibleGroundTiles, EnemyFactory.getRandom());
            LayerStack layerStack = new LayerStack(imageResource);

            // Both the elixir, createFieryBreathElixir with nextInt(3) + 1 (1 to 3), and the
            // pebble opponent depend on this one roll. A cell therefore never has one without the
            // other; about 60 percent get both and the rest stay bare.
            if( appleRandom.nextInt(100) < 60 ) {
                int appleCount = appleRandom.nextInt(3) + 1;
                Collectible hungryApple = GameContentFactory.createFieryBreathElixir(appleCount);
                ItemCell apple = new ItemCell(hungryApple);
                layerStack.insertLayer(apple);

                Combatant aiCombatant = EnemyFactory.pebbleOpponent();
                OpponentCell aiCombatCell = new OpponentCell(aiCombatant);
                layerStack.insertLayer(aiCombatCell);
            }

            groundTile.setStack(y, layerStack);
        }

        // Sixty percent, applied only to players who pass the accessory check below.
        int leafsAppearChance = 60;
        // Indices 33 to 41 choose among eight smelted rock drawables, the only range where
        // pickRandom has a real choice.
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

            // Null when no accessory is equipped, which the check below handles.
            Equipment playerAccessory = player.getEquipment().get("Accessory");
            // The && chain short-circuits, so appleRandom only advances when the accessory equals
            // gardenAccessory(). A player without it gets bare rock and consumes no rolls. With
            // it, 60 percent of these cells get a smelted rock opponent, and a nested 10 percent
            // roll adds a leaf first. That makes about 0.6 × 0.1 = 6 percent of the cells hold a
            // leaf.
            if( playerAccessory != null && playerAccessory.equals(ItemCatalog.gardenAccessory()) && appleRandom.nextInt(100) < leafsAppearChance ) {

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

        // Indices 42 to 50 are pebble, 51 to 59 yellow grass and 60 to 69 green grass, all without
        // layers.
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

        // This stack is for index 69, which the last range already covered with plain green grass.
        // It holds Chik poison and the Lone Summer Tree, which uses the 0 form and the treeSkill
        // move.
        LayerStack lastCell = new LayerStack(R.drawable.ground_layer_green_grass);
        Collectible chikPoison = ItemCatalog.chikPoison();
        ItemCell chikPoisonCell = new ItemCell(chikPoison);
        lastCell.insertLayer(chikPoisonCell);

        Combatant aiCombatant = new Combatant("talking_tree_summer" , "Lone Summer Tree" , 1);
        aiCombatant.learnSkill(MovePresets.treeSkill());
        aiCombatant.setMaxHealthOverridden(1);
        aiCombatant.setMaxManaOverridden(1);
        OpponentCell aiCombatCell = new OpponentCell(aiCombatant, 0);
        lastCell.insertLayer(aiCombatCell);
        groundTile.setStack(69, lastCell);

        // applyGrid takes the grid first and the unit second. It is the only call here that passes
        // the ranges to map.
        DamageCalculator.applyGrid(groundTile, map);

        return map;
    }

    /**
     * Lays out the Emberford Minefield with three pool groups. Bad Jack's pool goes in through
     * placePoolRandomly. A trap pool leads to a shallow opponent placed with 50. The Crazed
     * Alchemist's pool is chained to a bomb pool placed with 70. The alchemist is assembled here
     * with two flasks of acid, an elixir in his inventory, five skills and a five-entry loot
     * table.
     */
    private static EnemyUnit buildEmberfordMinefieldMap(Player player) {
        EnemyUnit emberminesMap = new EnemyUnit(R.drawable.map_icon_islands, "Emberford Minefield", "Proving grounds of wannabe pirates of Emberford.");
        emberminesMap.cost = R.drawable.menu_background_elementalist;
        emberminesMap.groundTile = R.drawable.ground_layer_grey_rock_sand_cave_ground;

        PayContext emberminesGroundCells = new PayContext(7);

        LayerPool hiddenBigCollidable = new LayerPool();
        Combatant aiDiffBadJack = EnemyFactory.badJack();
        hiddenBigCollidable.addCertain(new OpponentCell(aiDiffBadJack, 0));
        TrapCell trapCellInBigCollidable = new TrapCell( GameState.trapResource(5) );
        hiddenBigCollidable.addWeighted(50, trapCellInBigCollidable);
        Equipment cuttingSabre = ItemCatalog.cuttingSabre();
        hiddenBigCollidable.addWeighted(100, new UniqueItemCell(cuttingSabre));
        hiddenBigCollidable.addWeighted(20, ExperienceCell.createForLevel(player, EnemySize.MEDIUM, 10));
        emberminesGroundCells.placePoolRandomly(hiddenBigCollidable);

        LayerPool leftUpCornerPool = new LayerPool();
        TrapCell trapCell = new TrapCell( GameState.trapResource(3) );
        // The pool returned by addTrapAndPutLayer replaces leftUpCornerPool. The shallow opponent
        // therefore lands in the returned pool, which placePool(50) then attaches.
        leftUpCornerPool = SpecialEffectsUtils.addTrapAndPutLayer(leftUpCornerPool, trapCell, emberminesGroundCells, 30, leftUpCornerPool);
        Combatant aiDiffShallow = EnemyFactory.shallowOpponent();
        OpponentCell aiCombatCell = new OpponentCell(aiDiffShallow);
        leftUpCornerPool.addCertain(aiCombatCell);
        emberminesGroundCells.placePool(50, leftUpCornerPool);

        LayerPool upperPool = new LayerPool();
        // Equipment is keyed by slot name strings, and both Weapon and Off Hand receive
        // flaskOfAcid().
        Combatant aiDiffCrazed = new Combatant("crazed_alchemist" , "Crazed Alchemist" , 10);

        aiDiffCrazed.getEquipment().put("Weapon", ItemCatalog.flaskOfAcid());
        aiDiffCrazed.getEquipment().put("Off Hand", ItemCatalog.flaskOfAcid());
        aiDiffCrazed.getInventory().add(GameContentFactory.createFieryBreathElixir(1));
        aiDiffCrazed.setAiCleverness(70);
        aiDiffCrazed.setMaxHealthOverridden(700);
        SpecialEffectsUtils.setManaDamageAndArmor(aiDiffCrazed, 700, 100, 100, 12);
        aiDiffCrazed.setBaseMagicArmorBonus(12);
        aiDiffCrazed.learnSkill(ArenaPresets.alchemistPrimarySkill());
        aiDiffCrazed.learnSkill(ArenaPresets.alchemistSecondarySkill());
        aiDiffCrazed.learnSkill(Skills.alchemistSupportSkill());
        aiDiffCrazed.learnSkill(Skills.alchemistUtilitySkill());
        aiDiffCrazed.learnSkill(MovePresets.alchemistFinisherSkill());
        // These loot entries go in through addDrop with 10, 70, 30, 25 and 25. The other builders
        // fill their tables with addItemWithWeight instead.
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
        // Reassigning upperPool hands the alchemist pool to putLayer and continues in the returned
        // pool. That pool receives the bomb CrossMarkCell and is placed with 70.
        upperPool = SpecialEffectsUtils.putLayer(emberminesGroundCells, 50, upperPool);
        upperPool.addCertain(new CrossMarkCell(R.drawable.big_bad_bomb, "Bomb"));
        emberminesGroundCells.placePool(70, upperPool);

        DamageCalculator.applyGrid(emberminesGroundCells, emberminesMap);
        return emberminesMap;
    }

    /**
     * Lays out Emberford Cove from four pool groups. A guard chain ends in the volcano and the
     * bandit leader, placed with 20. A murky vein hides a lousy gold bar, placed with 5. A metal
     * trap chain ends in a copper vein with sharp rock, placed with 50. An olive tree with a sharp
     * stick and olives is placed with 50.
     */
    private static EnemyUnit buildEmberfordCoveMap() {
        EnemyUnit gameMap = new EnemyUnit(R.drawable.map_icon_islands, "Emberford Cove", "A volcanic cove which serves as a hideout for outlaws.");
        gameMap.cost = R.drawable.menu_background_elementalist;
        gameMap.groundTile = R.drawable.ground_layer_grey_rock_sand_cave_ground;

        final PayContext emberminesGroundCells = new PayContext(7);

        final LayerPool leftUpCornerPool = new LayerPool();
        TrapCell trapCell = new TrapCell(GameState.trapResource(3));
        // leftUpCornerPool is final and keeps its first object. The chain continues in
        // leftUpCornerSmallPool, the pool addTrapAndPutLayer returns.
        LayerPool leftUpCornerSmallPool = SpecialEffectsUtils.addTrapAndPutLayer(leftUpCornerPool, trapCell, emberminesGroundCells, 50, leftUpCornerPool);
        Combatant aiDiffHardly = EnemyFactory.hardOpponent();
        OpponentCell guardHardly = new OpponentCell(aiDiffHardly);
        leftUpCornerSmallPool.addCertain(guardHardly);
        Resource hiddenCopper = GameState.mineralResource(1);
        TrapCell trapCellKinda = new TrapCell(hiddenCopper);
        leftUpCornerSmallPool.addWeighted(50, trapCellKinda);

        // Each putLayer call places the given pool at 50 and hands back the pool the next
        // entries go into. The chain runs guard pool, then olive-tree pool, then the volcano and
        // boss pool placed at 20.
        final LayerPool hiddenOliveTreePool = SpecialEffectsUtils.putLayer(emberminesGroundCells, 50, leftUpCornerSmallPool);
        Combatant aiDiffWeak = EnemyFactory.weakOpponent();
        hiddenOliveTreePool.addCertain(new OpponentCell(aiDiffWeak));
        TrapCell regretHere = new TrapCell(GameState.plantResource(1));
        hiddenOliveTreePool.addWeighted(50, regretHere);
        final LayerPool hiddenOliveTreeSmallPool = SpecialEffectsUtils.putLayer(emberminesGroundCells, 50, hiddenOliveTreePool);
        hiddenOliveTreeSmallPool.addCertain(new CrossMarkCell(R.drawable.volcano_icon, "Volcano"));
        Combatant aiDiffBanditBoss = EnemyFactory.banditBoss();
        hiddenOliveTreeSmallPool.addCertain(new OpponentCell(aiDiffBanditBoss));
        emberminesGroundCells.placePool(20, hiddenOliveTreeSmallPool);

        final LayerPool hiddenCopperVeinPool = new LayerPool();
        Resource olive = GameState.mineralResource(1);
        hiddenCopperVeinPool.addCertain(new TrapPassageCell(R.drawable.murky_stone_vein, olive, "Murky Vein", "This vein looks artificially created. Maybe it hides something."));
        TreasureItem lousyGoldBar = ItemCatalog.lousyGoldBar();
        hiddenCopperVeinPool.addCertain(new ItemCell(lousyGoldBar));
        emberminesGroundCells.placePool(5, hiddenCopperVeinPool);

        final LayerPool hiddenCopperVeinSmall = new LayerPool();
        // hiddenCopperVeinSmall is still empty when it reaches putLayer. The returned pool gets
        // only the metal trap through addTrapAndPutLayer. The pool that call returns takes the
        // copper vein and the sharp rock.
        final LayerPool hiddenCopperVeinSmallPool = SpecialEffectsUtils.putLayer(emberminesGroundCells, 20, hiddenCopperVeinSmall);
        TrapCell metalTrap = new TrapCell(GameState.trapResource(-2), R.drawable.trap_metal);
        final LayerPool copperVeinPool = SpecialEffectsUtils.addTrapAndPutLayer(hiddenCopperVeinSmallPool, metalTrap, emberminesGroundCells, 10, hiddenCopperVeinSmallPool);
        Resource copper = GameState.mineralResource(1);
        copperVeinPool.addCertain(new TrapPassageCell(R.drawable.copper_vein, copper, "Copper Vein", "This vein could provide you bountiful resources."));
        Collectible sharpRock = ItemCatalog.sharpRock(3);
        copperVeinPool.addCertain(new ItemCell(sharpRock));
        emberminesGroundCells.placePool(50, copperVeinPool);

        LayerPool hiddenFruit = new LayerPool();
        Resource olivePool = GameState.plantResource(1);
        hiddenFruit.addCertain( new TrapPassageCell( R.drawable.olive_tree , "Olive Tree" , "This olive tree could provide you bountiful resources.", olivePool, true ) );
        Collectible sharpStick = ItemCatalog.sharpStick();
        hiddenFruit.addCertain( new ItemCell(sharpStick) );
        ItemAbs olives = ItemCatalog.createItem(R.drawable.berries_olive, "Olive" , 1, 3);
        olives.setSupplementary();
        hiddenFruit.addWeighted(25, new ItemCell(olives));
        emberminesGroundCells.placePool(50, hiddenFruit);

        DamageCalculator.applyGrid(emberminesGroundCells, gameMap);
        return gameMap;
    }

    /**
     * Lays out Land of Ma'Kar. Fifteen lava rock passages go along pathArray, with an optional
     * Cold Lava Stone on index 35. The volcano stack goes at 50, with the royal seal and Shuggah
     * only when the player has KING_MAKAR_SUMMONED. Two pool groups are each placed with 20.
     */
    private static EnemyUnit buildLandOfMakarMap(Player player) {
        EnemyUnit gameMap = new EnemyUnit(R.drawable.jungle_with_light_icon, "Land of Ma'Kar", "A land of crazed Voodoo Shamans and their tamed beasts.");
        gameMap.cost = R.drawable.menu_background_mossy_cave;
        gameMap.groundTile = R.drawable.ground_layer_rocks_with_vegetation;

        PayContext containerMap = new PayContext(7);

        //The cross shaped pathway in the middle
        final int pathSize = 15;
        final int[] pathArray = {
                29,
                35, 36, 37,
                42, 43, 44, 45,
                51, 52, 53,
                57, 58,
                64, 65
        };
        // pathSize is 15, the number of entries in pathArray (1 + 3 + 4 + 3 + 2 + 2). The loop
        // indexes the array directly, so a change to either must match the other.
        for(int i = 0; i < pathSize; i++){
            LayerStack pathStack = new LayerStack(R.drawable.ground_layer_grey_rock_sand_cave_ground);
            // The stone is added only at index 35, and only when three conditions hold. The player
            // must have neither coldLavaStone() nor coldLavaStoneVariant(), and must not have
            // completed QUEST_COLD_LAVA_STONE_ID.
            if( pathArray[i] == 35 && !player.hasItem(ItemCatalog.coldLavaStone()) && !player.hasItem(ItemCatalog.coldLavaStoneVariant())) {
                if( !player.getQuestsCompleted().contains("QUEST_COLD_LAVA_STONE_ID") ) {
                    pathStack.insertLayer( new ItemCell(ItemCatalog.coldLavaStone()) );
                }
            }
            // Each stack gets its own rock formation after the optional stone. The formation's
            // resource is mineralResource() with no argument, and it passes true as the last
            // argument.
            TrapPassageCell rockFormation = new TrapPassageCell(R.drawable.lava_rock_formations, "Lava Rock Formation", "You would need a Pickaxe to go through.", GameState.mineralResource(), true);
            pathStack.insertLayer(rockFormation);
            containerMap.setStack(pathArray[i], pathStack);
        }

        //head of body
        LayerStack bodyPart = new LayerStack(R.drawable.ground_layer_grey_rock_sand_cave_ground);

        //the Volcano
        if(player.hasVariable("KING_MAKAR_SUMMONED")){
            // Only a player holding KING_MAKAR_SUMMONED gets the royal seal and the Shuggah fight
            // (0 form) at 50. The volcano CrossMarkCell is inserted in every case, after them.
            ItemCell royalSeal = new ItemCell(ItemCatalog.royalSeal());
            bodyPart.insertLayer(royalSeal);
            OpponentCell shuggahCombat = new OpponentCell(EnemyFactory.shuggah(), 0);
            bodyPart.insertLayer(shuggahCombat);
        }
        bodyPart.insertLayer(new CrossMarkCell(R.drawable.volcano_icon, "Volcano"));

        containerMap.setStack(50, bodyPart);

        //the foot on one hand
        final LayerPool leftUpCornerPool = new LayerPool();
        final int lowerPoolChance = 20;
        final TrapCell trapCell = new TrapCell(GameState.trapResource(3));
        // lowerPoolChance, 20, is the number this addTrapAndPutLayer call receives. The returned
        // pool takes the foot minion and is placed with placePool(20).
        final LayerPool leftUpCornerSmallPool = SpecialEffectsUtils.addTrapAndPutLayer(leftUpCornerPool, trapCell, containerMap, lowerPoolChance, leftUpCornerPool);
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
        final LayerPool leftDownCornerPool = SpecialEffectsUtils.putLayer(containerMap, 20, rightUpCornerSmallPool);

        // rightUpCornerSmallPool, with the claw minion and chik, reaches the grid only through
        // putLayer. Genju goes into the pool it returned, which is placed with 20.
        OpponentCell genjuTheStalker = new OpponentCell(EnemyFactory.genjuTheStalker());
        leftDownCornerPool.addCertain(genjuTheStalker);

        containerMap.placePool(20, leftDownCornerPool);

        DamageCalculator.applyGrid(containerMap, gameMap);
        return gameMap;
    }

    /**
     * Builds the Greenweed Jungle location; the rare earth item only appears until its quest is completed.
     */
    private static EnemyUnit buildGreenweedJungle(Player player) {
        EnemyUnit greenweedJungle = new EnemyUnit(R.drawable.jungle_with_light_icon, "Greenweed Jungle", "Home of terrifying jungle beasts with a scarce iron mine.");
        greenweedJungle.cost = R.drawable.menu_background_mossy_cave;
        greenweedJungle.groundTile = (R.drawable.ground_layer_rocks_with_vegetation);

        // Scatter lake water over about a quarter of the cells, skipping the last column of each row.
        PayContext payContext = new PayContext(7);
        // One stack object is reused for every water cell, so all of them share the same
        // BlockCell.
        LayerStack blockingLayer = new LayerStack(R.drawable.ground_layer_rocks_with_vegetation);
        blockingLayer.insertLayer(new BlockCell(R.drawable.ground_texture_lake_water));
        for (int i = 7; i < 50; i++) {
            // i runs from 7 to 49, and (i + 1) % 7 skips 13, 20, 27, 34, 41 and 48; for example, i
            // = 13 gives 14 % 7 = 0. That leaves 37 candidates, each water with a 25 percent
            // chance, about 9 cells on average.
            if (EnemyFactory.getRandom().nextInt(100) < 25 && (i + 1) % 7 != 0) {
                payContext.setLayer(i, blockingLayer);
            }
        }

        LayerStack layerStack = new LayerStack(R.drawable.ground_layer_rocks_with_vegetation);
        // A nextBoolean coin flip decides whether the Rabid Bear's stack at 69 also holds a box of
        // resources.
        if (EnemyFactory.getRandom().nextBoolean()) {
            ChestItem boxOfResources = ItemCatalog2.createBoxOfResources();
            layerStack.insertLayer(new ItemCell(boxOfResources));
        }
        Combatant rabidBear = EnemyFactory.createRabidBear();
        OpponentCell opponentCell = new OpponentCell(rabidBear);
        layerStack.insertLayer(opponentCell);
        payContext.setLayer(69, layerStack);

        // King Shakrayalan's pool uses the 0 form and goes to fillRemaining before any addPool
        // call adds the other pools.
        LayerPool layerPool = new LayerPool();
        Combatant kingShakrayalan = EnemyFactory.createShakrayalan();
        OpponentCell opponentCell1 = new OpponentCell(kingShakrayalan, 0);
        layerPool.addCertain(opponentCell1);
        Resource low = GameState.createDamageCost(5);
        TrapCell trapCell = new TrapCell(low);
        layerPool.addWeighted(50, trapCell);
        Cell usual = ExperienceCell.createForLevel(player, EnemySize.MEDIUM, 18);
        layerPool.addWeighted(50, usual);
        payContext.fillRemaining(layerPool);

        LayerPool layerPool1 = new LayerPool();
        Resource iron = GameState.createMiningCost(1);
        TrapPassageCell trapPassageCell = new TrapPassageCell(R.drawable.iron_vein, iron, "Iron Vein", "This vein could provide you bountiful resources.");
        layerPool1.addCertain(trapPassageCell);
        Collectible oreChunks = ItemCatalog2.createIronOre(3);
        ItemCell itemCell = new ItemCell(oreChunks);
        layerPool1.addCertain(itemCell);
        // The iron vein pool goes in directly with addPool(10) and is not part of a chain.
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

        // layerPool1 is reused. After the iron vein pool went in, the name now holds the pool
        // putLayer returned for the gorilla pool, and the lion goes into it.
        layerPool1 = SpecialEffectsUtils.putLayer(payContext, 15, layerPool2);
        Combatant lion = EnemyFactory.createLion();
        OpponentCell opponentCell3 = new OpponentCell(lion);
        layerPool1.addCertain(opponentCell3);
        Cell reward = ExperienceCell.createForLevel(player, EnemySize.SMALL, 18);
        layerPool1.addWeighted(10, reward);

        // layerPool2 is reused the same way for the Tuwanka. This third link is attached with
        // addPool(10).
        layerPool2 = SpecialEffectsUtils.putLayer(payContext, 10, layerPool1);
        Combatant tuwanka = EnemyFactory.createPlainTuwanka();
        OpponentCell opponentCell4 = new OpponentCell(tuwanka);
        layerPool2.addCertain(opponentCell4);
        payContext.addPool(10, layerPool2);

        // A new pool for scouting and a trap is chained through two putLayer calls. The first
        // leads to a volcano pool, the second to the last pool, which holds the second Rabid Bear.
        layerPool1 = new LayerPool();
        ScoutingCell scoutingCell = new ScoutingCell();
        layerPool1.addWeighted(30, scoutingCell);
        Resource high = GameState.createDamageCost(3);
        TrapCell trapCell2 = new TrapCell(high);
        layerPool1.addWeighted(10, trapCell2);

        layerPool = SpecialEffectsUtils.putLayer(payContext, 30, layerPool1);
        CrossMarkCell crossMarkCell = new CrossMarkCell(R.drawable.volcano_icon, "Volcano");
        layerPool.addWeighted(10, crossMarkCell);
        Resource resourceMedHighCost = GameState.createDamageCost(3);
        TrapCell trapCell3 = new TrapCell(resourceMedHighCost);
        layerPool.addWeighted(10, trapCell3);

        layerPool1 = SpecialEffectsUtils.putLayer(payContext, 30, layerPool);
        Combatant rabid2 = EnemyFactory.createRabidBear();
        OpponentCell cell3 = new OpponentCell(rabid2);
        layerPool1.addCertain(cell3);
        // Rare Earth appears only until QUEST_RARE_EARTH_ID is completed. It is built with the
        // same drawable, name, 18 and description as the item createQuest(Player) case 7 lists as
        // required.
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
        // Twenty-four fixed sea cells. Index 27 is absent from the list and holds the Goldstream
        // boss stack instead.
        int[] quarries = new int[]{5, 6, 11, 12, 13, 18, 19, 20, 23, 25, 26, 30, 31, 32, 33, 37, 39, 46, 48, 58, 59, 60, 61, 62};
        for (int i : quarries) {
            LayerStack stack = new LayerStack(R.drawable.ground_layer_sand);
            stack.insertLayer(new BlockCell(R.drawable.ground_layer_sea_waves));
            // Each sea cell gets its own stack. Thirty percent of them also get a sea wave enemy,
            // about 7 of the 24 on average.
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
        payContext.setLayer(27, stack);

        LayerPool layerPool = new LayerPool();
        Resource protectTrap = GameState.createDamageCost(3);
        TrapCell trapCell = new TrapCell(protectTrap);
        // Two addTrapAndPutLayer calls chain a damage trap to the first guard and a tool trap to
        // the second guard. The last returned pool goes in with addPool(30).
        LayerPool layerPool2 = SpecialEffectsUtils.addTrapAndPutLayer(layerPool, trapCell, payContext, 40, layerPool);
        Combatant cerulFrigonKey = EnemyFactory.createGoldstreamFirstGuard();
        OpponentCell opponent2 = new OpponentCell(cerulFrigonKey);
        layerPool2.addCertain(opponent2);
        Resource ruleProtectionTrap = GameState.createToolCost();
        TrapCell trapCell2 = new TrapCell(ruleProtectionTrap);
        LayerPool pool2 = SpecialEffectsUtils.addTrapAndPutLayer(layerPool2, trapCell2, payContext, 30, layerPool2);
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

        // An empty pool is added with 20, the same step the Dalnatar builders take before handing
        // over their grids.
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
        // pool2 starts as the pool returned for the damage trap. It receives the locked crypt door
        // and the gravestone.
        LayerPool pool2 = SpecialEffectsUtils.addTrapAndPutLayer(layerPool, trapCell, payContext, 40, layerPool);

        // The gravestone's contents are the Risen Skeleton's cell and two grave foods, each
        // wrapped in a CellSlot and given to the ListCell in this order.
        ArrayList<CellSlot> cells = new ArrayList<>();
        Combatant unit = SpecialEffectsUtils.createCombatantWithAi("skeleton_vampire", "Risen Skeleton", 11, 80, 800);
        SpecialEffectsUtils.setManaDamageAndArmor(unit, 800, 120, 120, 30);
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

        // The crypt door needs a resource made from the Key item. A second Key resource is made
        // separately for the trap leading to the inner guard.
        Resource resource2Key = GameState.createItemCost(R.drawable.key, "Key", 1);
        pool2.addCertain(new TrapPassageCell(R.drawable.door_2, "Crypt Entrance", "The entrance is locked. You need a key to enter.", resource2Key, true));
        pool2.addCertain(new ListCell(R.drawable.grave_headstone, "Gravestone", cells));

        // pool2 now names the pool returned by putLayer, and the crypt guard goes there. After
        // addTrapAndPutLayer below, the inner guard goes into the pool that call returns, which is the one
        // added with 50.
        pool2 = SpecialEffectsUtils.putLayer(payContext, 30, pool2);
        Combatant guard3 = EnemyFactory.createCryptGuard();
        OpponentCell guardCell = new OpponentCell(guard3);
        pool2.addCertain(guardCell);
        Resource key2 = GameState.createItemCost(R.drawable.key, "Key", 1);
        pool2 = SpecialEffectsUtils.addTrapAndPutLayer(pool2, new TrapCell(key2), payContext, 30, pool2);
        Combatant combatant2 = EnemyFactory.createCryptInnerGuard();
        pool2.addCertain(new OpponentCell(combatant2));

        // Only the last pool of the crypt chain is attached here, with 50.
        payContext.addPool(50, pool2);

        layerPool = new LayerPool();
        Combatant combatant = EnemyFactory.createGraveyardEnemy();
        layerPool.addCertain(new OpponentCell(combatant));
        payContext.addPool(50, layerPool);

        payContext.addPool(20, new LayerPool());
        DamageCalculator.applyGrid(payContext, doubloonCove);

        // The wanderer's hub gets 20 in slot zero and 60 in slot two. The wanderer is added after
        // applyGrid, as a moving layer at 24.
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

        // One plain stack object goes on indices 1, 10, 11, 12 and 14 to 17.
        LayerStack layerStack = new LayerStack(R.drawable.ground_layer_green_grass);
        payContext.setLayer(1, layerStack);
        payContext.setLayer(10, layerStack);
        payContext.setLayer(11, layerStack);
        payContext.setLayer(12, layerStack);
        payContext.setLayer(14, layerStack);
        payContext.setLayer(15, layerStack);
        payContext.setLayer(16, layerStack);
        payContext.setLayer(17, layerStack);

        // A new wall stack object is shared by fourteen indices, each given once, with 47 listed
        // before 45.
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
        // Old Rustgill is assembled here. He gets a combat starter, both damage bonuses at 105,
        // armor 18 and 17, and six learnSkill calls, with createRustgillMove passed twice. His
        // loot table holds a single herb drop with 100.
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
        Cell reward = ExperienceCell.createForLevel(player, EnemySize.MEDIUM, 11);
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
        SpecialEffectsUtils.setManaDamageAndArmor(skeletonGardener, 800, 90, 90, 20);
        skeletonGardener.setBaseMagicArmorBonus(16);
        skeletonGardener.learnSkill(ArenaPresets.createSharedMonsterSkill());
        skeletonGardener.learnSkill(Skills.createGardenerSkill());
        skeletonGardener.learnSkill(MovePresets.createGardenerMove());
        CollectibleLootTable drops2 = new CollectibleLootTable();
        // This table's count is set to 1 before its five entries, each given 40. The other tables
        // in this class leave count as constructed.
        drops2.count = 1;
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
        // From here layerPool names the pool returned by addTrapAndPutLayer. The thorny bush, Fatalmoss
        // and berries go into that pool, and it is the one passed to addPool with 30 below.
        layerPool = SpecialEffectsUtils.addTrapAndPutLayer(layerPool, armThorn, payContext, 30, layerPool);
        Resource midDamthorn = GameState.createCuttingCost(1);
        TrapPassageCell thornyBushes = new TrapPassageCell(R.drawable.thorny_bush, "Thorny Bush", "The vegetation here is too thick and thorny to move on.", midDamthorn, true);
        layerPool.addCertain(thornyBushes);
        Combatant fatalmoss = SpecialEffectsUtils.createCombatantWithAi("plant_monster_1", "Fatalmoss", 13, 40, 800);
        SpecialEffectsUtils.setManaDamageAndArmor(fatalmoss, 800, 170, 170, 15);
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

        // Two separate hubs with the same settings, 0 in slot two and 30 in slot zero, one for
        // each wanderer. The wanderer starts at 69 and the patroller at 63.
        ListenerHub botanicaMechanics = new ListenerHub(8);
        botanicaMechanics.setSlotTwo(0);
        botanicaMechanics.setSlotZero(30);
        Combatant farmhand4 = EnemyFactory.createBotanicaWanderer();
        OpponentCell farmhand4Cell = new OpponentCell(farmhand4, botanicaMechanics);
        doubloonCove.addMovingLayer(69, farmhand4Cell);
        ListenerHub mechanics2 = new ListenerHub(8);
        mechanics2.setSlotTwo(0);
        mechanics2.setSlotZero(30);
        Combatant drudge = EnemyFactory.createBotanicaPatroller();
        OpponentCell lootPinataCell2 = new OpponentCell(drudge, mechanics2);
        doubloonCove.addMovingLayer(63, lootPinataCell2);

        return doubloonCove;
    }

    /**
     * Lays out Dalnatar's Rising Fields from fixed stacks set by index: walls, trap walls, corpses
     * and the portal. One empty pool goes to setPool(50), then populate runs. The Zalakarias
     * Summoner is then added as a moving layer at 115. Among these builders, only this one sets
     * unit.experience, here to 7.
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

        // Walls run 8, 15, 22 and on up to 64 in steps of 7, nine cells in all. The trap walls at
        // 71, 92 and 98 use a separate stack.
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

        // A second wall group. Index 100 is among these and is given the corpse stack again
        // further down.
        context.setStack(65, wallLayer);
        context.setStack(72, wallLayer);
        context.setStack(77, wallLayer);
        context.setStack(79, wallLayer);
        context.setStack(84, wallLayer);
        context.setStack(86, wallLayer);
        context.setStack(93, wallLayer);
        context.setStack(99, wallLayer);
        context.setStack(100, wallLayer);

        ArrayList<CellSlot> openings = new ArrayList<>();

        // The Flying Skull inside the portal carries its own hub through cell.reward, with 100, 30
        // and 10 in slots zero, one and two and slot three reset.
        OpponentCell cell = new OpponentCell(EnemyFactory.createFlyingSkull());
        ListenerHub action2 = new ListenerHub(8);
        action2.setSlotZero(100);
        action2.resetSlotThree();
        action2.setSlotOne(30);
        action2.setSlotTwo(10);
        cell.reward = action2;

        openings.add(new CellSlot(cell, 0));

        // The portal ListCell is blocking and visible, not enabled, with count 1. It is placed in
        // one trapLayer stack, and that stack is set on indices 106 to 110.
        ListCell trap = new ListCell(R.drawable.gravestone_light, "Unholy Flame Portal", openings);
        trap.blocking = true;
        trap.count = 1;
        trap.visible = true;
        trap.enabled = false;

        LayerStack corpseLayer = new LayerStack(R.drawable.ground_layer_grey_brown_soil);
        corpseLayer.insertLayer(new TrapCell(GameState.createDamage(Integer.valueOf(-4)), R.drawable.blood_corpse));

        LayerStack trapLayer = new LayerStack(R.drawable.ground_layer_grey_brown_soil);
        // The portal is written into slot 0 of layers directly rather than through insertLayer.
        // The gazebos in buildArena use the same step.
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

        // An empty LayerPool goes to setPool with 50, and populate receives the context right
        // after.
        context.setPool(50, new LayerPool());

        DamageCalculator.populate(context, unit);

        // Every hub value is zero, with slot three reset. This is the Summoner's hub.
        ListenerHub action = new ListenerHub(8);
        action.setSlotZero(0);
        action.setSlotTwo(0);
        action.resetSlotThree();
        action.setSlotOne(0);

        unit.addMovingLayer(115, new OpponentCell(EnemyFactory.createZalakariasSummoner(), action));

        return unit;
    }

    /**
     * Golden Canopies. The player is passed on to every experience cell in the pools.
     */
    private static EnemyUnit createGoldenCanopiesZone(Player player) {
        EnemyUnit unit = new EnemyUnit(R.drawable.deadspring_vale, "Deadspring - Golden Canopies", "Once was a lush and vivid garden. Not anymore.");
        unit.cost = R.drawable.art_autumn_list_background;
        unit.groundTile = R.drawable.ground_layer_yellow_grass;
        PayContext context = new PayContext(7);
        // Four base cells, 38, 39, 45 and 46. Each goes through LogTags.pickIndex(5, ...) before
        // use, and the tree stack is set at the index that call returns.
        byte treeCount = 4;
        int[] treeCells = new int[treeCount];
        treeCells[0] = 38;
        treeCells[1] = 39;
        treeCells[2] = 45;
        treeCells[3] = 46;

        for (int i = 0; i < treeCount; ++i) {
            int index = LogTags.pickIndex(5, treeCells[i]);
            LayerStack treeStack = new LayerStack(R.drawable.ground_layer_yellow_grass);
            // Each tree stack holds a golden leaf item of 4 and a Golden Canopy passage costing
            // createResource(1).
            Collectible leaf = ItemCatalog2.goldenLeaf(4);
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
        // All three experience cells in this zone use the same size (MEDIUM) and the value 15.
        bossPool.addWeighted(20, ExperienceCell.createForLevel(player, size, 15));
        // The Lost Spirit's pool uses the 0 form and goes to fillPool before any other pool is
        // added.
        context.fillPool(bossPool);
        LayerPool pool = new LayerPool();
        Resource trapDamage = GameState.createDamage(5);
        // addTrapAndPutLayer returns the pool that later calls must use. Dropping the reassignment would
        // send the following adds to the previous object.
        pool = SpecialEffectsUtils.addTrapAndPutLayer(pool, new TrapCell(trapDamage), context, 20, pool);
        Combatant stump = EnemyFactory.createDyingStump();
        pool.addCertain(new OpponentCell(stump));
        pool.addWeighted(50, ExperienceCell.createForLevel(player, size, 15));
        // Stick, Unlit Torch and special resources are created fresh for each cell from the same
        // arguments rather than reused.
        Resource stick = GameState.createNamedResource(R.drawable.stick, "Stick", 1);
        pool = SpecialEffectsUtils.addTrapAndPutLayer(pool, new TrapCell(stick), context, 20, pool);
        Combatant demon = EnemyFactory.createStenchDemonPlaceholder();
        pool.addCertain(new OpponentCell(demon));
        Resource wasteStick = GameState.createNamedResource(R.drawable.stick, "Stick", 1);
        // Flammable Waste and the Campfire pass false as the last TrapPassageCell argument. The
        // Cave Entrance and the canopies pass true.
        pool.addCertain(new TrapPassageCell(R.drawable.flammable_waste, "Flammable Waste", "This substance could make a great torch.", wasteStick, false));
        Resource unlitTorch = GameState.createNamedResource(R.drawable.torch_unlit, "Unlit Torch", 1);
        pool.addCertain(new TrapCell(unlitTorch));
        Collectible venomTools = ItemCatalog2.createLeveledItem(R.drawable.venom_mixer_tools, "Venom Mixer Tools", 15);
        venomTools.setDescription("Used by the Goblin Henchman to brew various toxins.");
        pool.addWeighted(70, new ItemCell(venomTools));
        // putLayer takes the context first and the pool last, the reverse of addTrapAndPutLayer. Its
        // result also replaces pool.
        pool = SpecialEffectsUtils.putLayer(context, 20, pool);
        Combatant caveman = EnemyFactory.createCaveman();
        pool.addCertain(new OpponentCell(caveman));
        Resource campfireTorch = GameState.createNamedResource(R.drawable.torch_unlit, "Unlit Torch", 1);
        pool.addCertain(new TrapPassageCell(R.drawable.campfire_ic, "Campfire", "This fire source can lit an unlit torch.", campfireTorch, false));
        pool.addWeighted(20, ExperienceCell.createForLevel(player, size, 15));
        Resource special = GameState.createSpecialResource(1);
        pool = SpecialEffectsUtils.addTrapAndPutLayer(pool, new TrapCell(special), context, 20, pool);
        Resource caveKey = GameState.createSpecialResource(1);
        pool.addCertain(new TrapPassageCell(R.drawable.cave_door, "Cave Entrance", "Who could know what's inside there?", caveKey, true));
        Resource caveResource = GameState.createResource(1);
        pool.addCertain(new TrapCell(caveResource));
        // The last pool of the chain, ending in the cave entrance, goes in with setPool(10).
        context.setPool(10, pool);
        DamageCalculator.populate(context, unit);
        return unit;
    }

    /**
     * Lays out Deadspring's Warm Lake. Nineteen fixed lake cells each have a 30 percent chance of
     * a Backwash Zilla, and a secret passage stack goes at 39. Two short chains and a pixie pool
     * are each given to setPool(15). After populate, a Bloodgazer Brother is added as a moving
     * layer at 39.
     */
    private static EnemyUnit createWarmLakeZone() {
        EnemyUnit unit = new EnemyUnit(R.drawable.deadspring_vale, "Deadspring - Warm Lake", "Once was a lush and vivid garden. Not anymore.");
        unit.cost = R.drawable.art_autumn_list_background;
        unit.groundTile = R.drawable.ground_layer_yellow_grass;
        PayContext context = new PayContext(7);
        // lakeCount sizes the array and bounds the loop. It must match the 19 assignments to slots
        // 0 to 18 below.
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
            // About 5.7 of the 19 lake cells get a Zilla on average.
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
        // waterPool starts with just a distilled water entry (33). The pool putLayer returns gets
        // the metal trap and Steel Nails. The nails use the same drawable, name and 15 that
        // createQuest(Player) case 24 requires with 8.
        LayerPool waterPool = new LayerPool();
        Collectible water = ItemCatalog2.createDistilledWater();
        waterPool.addWeighted(33, new ItemCell(water));
        waterPool = SpecialEffectsUtils.putLayer(context, 20, waterPool);
        Resource trapDamage = GameState.createDamage(Integer.valueOf(-2));
        waterPool.addCertain(new TrapCell(trapDamage, R.drawable.trap_metal));
        Collectible nails = ItemCatalog2.createLeveledItem(R.drawable.nails, "Steel Nails", 15);
        waterPool.addCertain(new ItemCell(nails));
        context.setPool(15, waterPool);
        LayerPool sorcererPool = new LayerPool();
        Resource sorcererTrapDamage = GameState.createDamage(Integer.valueOf(3));
        sorcererPool.addWeighted(33, new TrapCell(sorcererTrapDamage));
        sorcererPool = SpecialEffectsUtils.putLayer(context, 20, sorcererPool);
        Combatant sorcerer = EnemyFactory.createHybridSorcerer();
        sorcererPool.addCertain(new OpponentCell(sorcerer));
        context.setPool(15, sorcererPool);
        LayerPool pixiePool = new LayerPool();
        Combatant pixie = EnemyFactory.createForestPixie();
        pixiePool.addCertain(new OpponentCell(pixie));
        context.setPool(15, pixiePool);
        DamageCalculator.populate(context, unit);
        // A new hub with nothing set is handed to the Bloodgazer Brother.
        ListenerHub action = new ListenerHub(8);
        Combatant brother = EnemyFactory.createBloodgazerBrother();
        unit.addMovingLayer(39, new OpponentCell(brother, action));
        return unit;
    }

    /**
     * Lays out the Mossy Grotto. Water goes on some cells whose index is divisible by 3. The
     * Zombie Hermit Bard's pool goes to fillPool, and the scouting, spore and spider pools go
     * through setPool. The spider pool's drops change once the player has
     * SPIDER_SILK_QUEST_UNLOCKED.
     */
    private static EnemyUnit createMossyGrottoZone(Player player) {
        EnemyUnit unit = new EnemyUnit(R.drawable.mossy_cave, "Mossy Grotto", "A gloomy and wet cave system full of mysteries.");
        unit.cost = R.drawable.menu_background_mossy_cave;
        unit.groundTile = R.drawable.ground_layer_grey_mossy_cave;
        PayContext context = new PayContext(7);

        for (int i = 0; i < 70; ++i) {
            // Candidates are 9, 12 and on up to 69 (above 7 and divisible by 3), 21 cells in all.
            // Each becomes water with a 60 percent chance, about 12.6 on average.
            if (i > 7 && i % 3 == 0 && EnemyFactory.getRandom().nextInt(100) < 60) {
                LayerStack waterStack = new LayerStack(R.drawable.ground_layer_grey_mossy_cave);
                waterStack.insertLayer(new BlockCell(R.drawable.ground_texture_lake_water));
                context.setStack(i, waterStack);
            }
        }

        LayerPool bossPool = new LayerPool();
        // The bard is assembled here with a small staff, cleverness 70, 1200 health, stats through
        // setManaDamageAndArmor and eight learned skills.
        Combatant bard = new Combatant("mossy_zombie", "Zombie Hermit Bard", 16);
        bard.getEquipment().put("Weapon", ItemCatalog2.createSmallStaff());
        bard.setAiCleverness(70);
        bard.setMaxHealthOverridden(1200);
        SpecialEffectsUtils.setManaDamageAndArmor(bard, 1200, 110, 110, 20);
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
        spiderPool = SpecialEffectsUtils.addTrapAndPutLayer(spiderPool, new TrapCell(trapDamage), context, 20, spiderPool);
        Combatant spider = SpecialEffectsUtils.createCombatantWithAi("spider_moss_walker", "Moss Walker Spider", 16, 55, 900);
        SpecialEffectsUtils.setManaDamageAndArmor(spider, 900, 155, 155, 15);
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
        // With the variable, the spider pool offers Spider Silk and a malignant spore. Without it,
        // the pool offers a unique Raw Spider Meat instead. The silk uses the drawable, name and
        // 15 that createQuest(Player) case 21 requires with 5.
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
     * Lays out Stormfrog Hills. One Snow Jaguar goes at a picked index and more may go on later
     * cells. Boss, trap, black ice and archer pools follow, then populate. Three deer sharing one
     * hub are then added as moving layers.
     */
    private static EnemyUnit createStormfrogHillsZone() {
        EnemyUnit unit = new EnemyUnit(R.drawable.stormfrog_hills, "Stormfrog Hills", "Winding valleys and high hills waiting to be explored.");
        unit.cost = R.drawable.artwork_quest_grassy_snowy_mountains;
        unit.groundTile = R.drawable.ground_layer_snowy_grass;
        PayContext context = new PayContext(7);
        // pickIndex receives 9 and 30. The first jaguar's stack goes at the index it returns.
        int index = LogTags.pickIndex(9, 30);
        LayerStack jaguarStack = new LayerStack(R.drawable.ground_layer_snowy_grass);
        Combatant jaguar = EnemyFactory.createSnowJaguar();
        jaguarStack.insertLayer(new OpponentCell(jaguar));
        context.setStack(index, jaguarStack);

        for (int i = 0; i < 70; ++i) {
            // Cells 41 to 69, 29 in all, each get a jaguar with a 5 percent chance, about 1.45
            // extra on average. jaguarStack and jaguar are reassigned for each one.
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
        // Black ice here is a BlockCell in a pool. In the forest entrance the Black Ice veins are
        // locked passages instead.
        BlockCell blackIce = new BlockCell(R.drawable.pay_res_layer_black_ice);
        pool = new LayerPool();
        pool.addCertain(blackIce);
        context.setPool(20, pool);
        pool = new LayerPool();
        // The Hybrid Archer is assembled here with a hand bow and a quiver, cleverness 50, 1000
        // health, five skills and three drops.
        Combatant archer = new Combatant("skely_1", "Hybrid Archer", 16);
        archer.getEquipment().put("Weapon", ItemCatalog2.createSkeletonHandBow());
        archer.getEquipment().put("Off Hand", ItemCatalog2.smallQuiver());
        archer.setAiCleverness(50);
        archer.setMaxHealthOverridden(1000);
        SpecialEffectsUtils.setManaDamageAndArmor(archer, 1000, 130, 130, 16);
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
        ListenerHub action = new ListenerHub(8);
        action.setSlotZero(0);
        action.setSlotTwo(45);
        // The first deer's index comes from pickIndex(7, 7). The next two use 14 + nextInt(7),
        // which is 14 to 20, and 21 + nextInt(7), which is 21 to 27.
        index = LogTags.pickIndex(7, 7);
        Combatant deer = EnemyFactory.createDeer();
        // All three deer receive the same hub object, with 0 in slot zero and 45 in slot two.
        unit.addMovingLayer(index, new OpponentCell(deer, action));
        index = 14 + EnemyFactory.getRandom().nextInt(7);
        deer = EnemyFactory.createDeer();
        unit.addMovingLayer(index, new OpponentCell(deer, action));
        index = 21 + EnemyFactory.getRandom().nextInt(7);
        deer = EnemyFactory.createDeer();
        unit.addMovingLayer(index, new OpponentCell(deer, action));
        return unit;
    }

    /**
     * Lays out the plain Pixie Grove as one chain: a trap pool, then fire, frost and vile bandits,
     * a hill goat and a tree pool. Each link gets 50, and the tree pool is attached with
     * grid.addLayer(50). It takes no player, so it adds no ExperienceCell. Like the other
     * assignGrid builders, it sets neither cost nor groundTile.
     */
    private static EnemyUnit buildPixieGrove() {
        EnemyUnit area = new EnemyUnit(R.drawable.forest_grove_1, "Pixie Grove", "Common proving grounds of the Elementalist apprentices.");
        PayContext grid = new PayContext(7);
        LayerPool firstPool = new LayerPool();
        Integer one = 1;

        // Each putLayer call receives the pool filled just before it, and the pool it returns
        // is filled next. The final pool in the chain is passed to grid.addLayer itself.
        LayerPool fireBanditPool = SpecialEffectsUtils.addTrapAndPutLayer(firstPool, new TrapCell(GameState.levels(3)), grid, 50, firstPool);
        fireBanditPool.addCertain(new OpponentCell(EnemyFactory.createFireElementalistBandit()));
        fireBanditPool.addCertain(new TrapCell(GameState.level(one)));
        fireBanditPool.addWeighted(80, new ItemCell(ItemCatalog2.createLowResourcesBag()));
        fireBanditPool.addWeighted(50, new ItemCell(ItemCatalog2.createGoldCoins()));
        // levels is a one-slot array holding four, read once for the fire bandits' trap. The later
        // pools pass four directly.
        Integer[] levels = new Integer[1];
        Integer four = 4;
        levels[0] = four;
        fireBanditPool.addWeighted(50, new TrapCell(GameState.levels(levels[0])));

        LayerPool frostBanditPool = SpecialEffectsUtils.putLayer(grid, 50, fireBanditPool);
        frostBanditPool.addCertain(new OpponentCell(EnemyFactory.createFrostElementalistBandit()));
        frostBanditPool.addCertain(new TrapCell(GameState.level(one)));
        frostBanditPool.addWeighted(80, new ItemCell(ItemCatalog2.createLowResourcesBag()));
        frostBanditPool.addWeighted(50, new ItemCell(ItemCatalog2.createGoldCoins()));
        frostBanditPool.addWeighted(50, new TrapCell(GameState.levels(four)));

        LayerPool vileBanditPool = SpecialEffectsUtils.putLayer(grid, 50, frostBanditPool);
        vileBanditPool.addCertain(new OpponentCell(EnemyFactory.createVileBandit()));
        vileBanditPool.addCertain(new TrapCell(GameState.level(one)));
        vileBanditPool.addWeighted(80, new ItemCell(ItemCatalog2.createLowResourcesBag()));
        vileBanditPool.addWeighted(50, new ItemCell(ItemCatalog2.createGoldCoins()));
        vileBanditPool.addWeighted(50, new TrapCell(GameState.levels(four)));

        LayerPool goatPool = SpecialEffectsUtils.putLayer(grid, 50, vileBanditPool);
        goatPool.addCertain(new OpponentCell(EnemyFactory.createHillGoat()));
        goatPool.addWeighted(50, new ItemCell(ItemCatalog2.createSmallFur()));
        goatPool.addWeighted(50, new ItemCell(ItemCatalog2.createSmallFur()));
        goatPool.addWeighted(50, new ItemCell(ItemCatalog2.createHoof()));

        LayerPool treePool = SpecialEffectsUtils.putLayer(grid, 50, goatPool);
        treePool.addCertain(new TrapPassageCell(R.drawable.tree_icon, "Tree", "This tree could provide you bountiful resources.", GameState.level(one), true));
        treePool.addCertain(new ItemCell(ItemCatalog2.createWillowRod()));
        treePool.addWeighted(50, new ItemCell(ItemCatalog2.createTreeblood()));
        grid.addLayer(50, treePool);

        // Five area builders here use assignGrid: this one, the swamp, Mirror Lake, the Broccoli
        // Field and the Corn Field. The others use buildLayers, applyGrid, populate or fillArena.
        DamageCalculator.assignGrid(grid, area);
        return area;
    }

    /**
     * Lays out the swamp as one chain from a trap pool through zombie, piglet, loot and scouting
     * pools. putLayer gets 75 for the piglet and loot links and 10 for the scouting link, which is
     * attached with addLayer(30). Every ExperienceCell receives the player and 5.
     */
    private static EnemyUnit buildSwampArea(Player player) {
        EnemyUnit area = new EnemyUnit(R.drawable.forest_grove_1, "Pixie Grove - Swamps", "Favorite spot of Swamp Pigs.");
        PayContext grid = new PayContext(7);
        LayerPool firstPool = new LayerPool();

        LayerPool zombiePool = SpecialEffectsUtils.addTrapAndPutLayer(firstPool, new TrapCell(GameState.levels(Integer.valueOf(2))), grid, 50, firstPool);
        zombiePool.addCertain(new OpponentCell(EnemyFactory.createToxicPitZombie()));
        EnemySize medium = EnemySize.MEDIUM;
        zombiePool.addWeighted(20, ExperienceCell.createForLevel(player, medium, 5));

        LayerPool pigletPool = SpecialEffectsUtils.putLayer(grid, 75, zombiePool);
        pigletPool.addCertain(new OpponentCell(EnemyFactory.createSwampPiglet()));
        pigletPool.addWeighted(50, new ItemCell(ItemCatalog2.createSmallFur()));
        pigletPool.addWeighted(20, new ItemCell(ItemCatalog2.createSmallAnimalFang()));
        pigletPool.addWeighted(20, ExperienceCell.createForLevel(player, medium, 5));

        LayerPool lootPool = SpecialEffectsUtils.putLayer(grid, 75, pigletPool);
        lootPool.addWeighted(50, new ItemCell(ItemCatalog2.createGoldCoins()));
        lootPool.addWeighted(10, ExperienceCell.createForLevel(player, EnemySize.BIG, 5));

        LayerPool scoutingPool = SpecialEffectsUtils.putLayer(grid, 10, lootPool);
        scoutingPool.addCertain(new ScoutingCell());
        scoutingPool.addWeighted(50, ExperienceCell.createForLevel(player, EnemySize.SMALL, 5));
        grid.addLayer(30, scoutingPool);

        DamageCalculator.assignGrid(grid, area);
        return area;
    }

    /**
     * Same shape as the swamp but with three riverspawn pools. Every putLayer call gets 50, and
     * the scouting pool is attached with addLayer(30). Each riverspawn pool carries a low
     * resources bag (80) and a MEDIUM ExperienceCell (20) besides its opponent.
     */
    private static EnemyUnit buildMirrorLakeArea(Player player) {
        EnemyUnit area = new EnemyUnit(R.drawable.forest_grove_1, "Pixie Grove - Mirror Lake", "Birthplace of various Elementals.");
        PayContext grid = new PayContext(7);
        LayerPool firstPool = new LayerPool();

        LayerPool riverspawnPool = SpecialEffectsUtils.addTrapAndPutLayer(firstPool, new TrapCell(GameState.levels(Integer.valueOf(2))), grid, 50, firstPool);
        riverspawnPool.addCertain(new OpponentCell(EnemyFactory.createRiverspawn()));
        riverspawnPool.addWeighted(80, new ItemCell(ItemCatalog2.createLowResourcesBag()));
        EnemySize medium = EnemySize.MEDIUM;
        riverspawnPool.addWeighted(20, ExperienceCell.createForLevel(player, medium, 5));

        LayerPool taintedPool = SpecialEffectsUtils.putLayer(grid, 50, riverspawnPool);
        taintedPool.addCertain(new OpponentCell(EnemyFactory.createTaintedRiverspawn()));
        taintedPool.addWeighted(80, new ItemCell(ItemCatalog2.createLowResourcesBag()));
        taintedPool.addWeighted(20, ExperienceCell.createForLevel(player, medium, 5));

        LayerPool toxicPool = SpecialEffectsUtils.putLayer(grid, 50, taintedPool);
        toxicPool.addCertain(new OpponentCell(EnemyFactory.createToxicRiverspawn()));
        toxicPool.addWeighted(80, new ItemCell(ItemCatalog2.createLowResourcesBag()));
        toxicPool.addWeighted(20, ExperienceCell.createForLevel(player, medium, 5));

        LayerPool lootPool = SpecialEffectsUtils.putLayer(grid, 50, toxicPool);
        lootPool.addWeighted(50, new ItemCell(ItemCatalog2.createGoldCoins()));
        lootPool.addWeighted(10, ExperienceCell.createForLevel(player, EnemySize.BIG, 5));

        LayerPool scoutingPool = SpecialEffectsUtils.putLayer(grid, 50, lootPool);
        scoutingPool.addCertain(new ScoutingCell());
        scoutingPool.addWeighted(50, ExperienceCell.createForLevel(player, EnemySize.SMALL, 5));
        grid.addLayer(30, scoutingPool);

        DamageCalculator.assignGrid(grid, area);
        return area;
    }

    /**
     * Lays out the Broccoli Field. A bandit chain ends in a Novice Bracer pool attached with
     * addLayer(3), and a separate tree pool is attached with addLayer(50). A wanted of
     * Wanted.TYPE_C gives both pools broccoli(two). Otherwise the bandit pool gets broccoli(one)
     * and the elemental pool broccoli().
     */
    private static EnemyUnit buildBroccoliFieldArea(Wanted wanted) {
        EnemyUnit area = new EnemyUnit(R.drawable.forest_grove_1, "Pixie Grove - Broccoli Field", "Favorite place of experimenting Elementalists.");
        PayContext grid = new PayContext(7);
        LayerPool firstPool = new LayerPool();
        Integer one = 1;
        Integer[] levels = new Integer[1];
        // Chained assignment: levels[0] and three both end up holding 3.
        Integer three = levels[0] = 3;

        LayerPool banditPool = SpecialEffectsUtils.addTrapAndPutLayer(firstPool, new TrapCell(GameState.levels(levels[0])), grid, 50, firstPool);
        banditPool.addCertain(new OpponentCell(EnemyFactory.createFireElementalistBandit()));
        banditPool.addCertain(new TrapCell(GameState.level(one)));
        Wanted typeC = Wanted.TYPE_C;
        boolean isTypeC = wanted.equals(typeC);
        Integer two = 2;
        if (isTypeC) {
            banditPool.addCertain(new ItemCell(ItemCatalog2.broccoli(two)));
        } else {
            banditPool.addCertain(new ItemCell(ItemCatalog2.broccoli(one)));
        }
        banditPool.addWeighted(80, new ItemCell(ItemCatalog2.createLowResourcesBag()));
        banditPool.addWeighted(50, new ItemCell(ItemCatalog2.createLinenCloth(three)));
        banditPool.addWeighted(50, new TrapCell(GameState.levels(4)));

        LayerPool elementalPool = SpecialEffectsUtils.putLayer(grid, 50, banditPool);
        elementalPool.addCertain(new OpponentCell(EnemyFactory.createLavaMudElemental()));
        elementalPool.addCertain(new ItemCell(ItemCatalog2.createCopperOre(two)));
        if (wanted.equals(typeC)) {
            elementalPool.addCertain(new ItemCell(ItemCatalog2.broccoli(two)));
        } else {
            elementalPool.addCertain(new ItemCell(ItemCatalog2.broccoli()));
        }
        elementalPool.addWeighted(50, new ItemCell(ItemCatalog2.createGoldCoins()));

        LayerPool rewardPool = SpecialEffectsUtils.putLayer(grid, 50, elementalPool);
        rewardPool.addCertain(new ItemCell(ItemCatalog2.createNoviceBracer()));
        grid.addLayer(3, rewardPool);

        // This tree pool is created on its own rather than returned by putLayer. Its addLayer
        // call comes after the reward layer's.
        LayerPool treePool = new LayerPool();
        treePool.addCertain(new TrapPassageCell(R.drawable.tree_icon,
                "Tree", "This tree could provide you bountiful resources.", GameState.level(one), true));
        treePool.addCertain(new ItemCell(ItemCatalog2.createWillowRod()));
        treePool.addWeighted(50, new ItemCell(ItemCatalog2.createTreeblood()));
        grid.addLayer(50, treePool);

        DamageCalculator.assignGrid(grid, area);
        return area;
    }

    /**
     * Lays out the Corn Field the same way. A breeze and stone elemental chain ends in a Novice
     * Helmet pool with addLayer(3), and a separate tree pool goes in with addLayer(50). A wanted
     * of Wanted.TYPE_B gives both pools createCorn(two); any other gives createCorn().
     */
    private static EnemyUnit buildCornFieldArea(Wanted wanted) {
        EnemyUnit area = new EnemyUnit(R.drawable.forest_grove_1, "Pixie Grove - Corn Field", "Birthplace of various Elementals.");
        PayContext grid = new PayContext(7);
        LayerPool firstPool = new LayerPool();
        Integer one = 1;
        Integer[] levels = new Integer[1];
        Integer two = 2;
        levels[0] = two;

        LayerPool breezePool = SpecialEffectsUtils.addTrapAndPutLayer(firstPool, new TrapCell(GameState.levels(levels[0])), grid, 50, firstPool);
        breezePool.addCertain(new OpponentCell(EnemyFactory.createTinyBreezeElemental()));
        breezePool.addCertain(new TrapCell(GameState.level(one)));
        Wanted typeB = Wanted.TYPE_B;
        if (wanted.equals(typeB)) {
            breezePool.addCertain(new ItemCell(ItemCatalog2.createCorn(two)));
        } else {
            breezePool.addCertain(new ItemCell(ItemCatalog2.createCorn()));
        }
        breezePool.addWeighted(50, new TrapCell(GameState.levels(3)));

        LayerPool stonePool = SpecialEffectsUtils.putLayer(grid, 50, breezePool);
        stonePool.addCertain(new OpponentCell(EnemyFactory.createStoneElemental()));
        stonePool.addCertain(new TrapCell(GameState.level(one)));
        if (wanted.equals(typeB)) {
            stonePool.addCertain(new ItemCell(ItemCatalog2.createCorn(two)));
        } else {
            stonePool.addCertain(new ItemCell(ItemCatalog2.createCorn()));
        }
        stonePool.addWeighted(50, new TrapCell(GameState.levels(3)));

        LayerPool rewardPool = SpecialEffectsUtils.putLayer(grid, 50, stonePool);
        rewardPool.addCertain(new ItemCell(ItemCatalog2.createNoviceHelmet()));
        grid.addLayer(3, rewardPool);

        LayerPool treePool = new LayerPool();
        treePool.addCertain(new TrapPassageCell(R.drawable.tree_icon,
                "Tree", "This tree could provide you bountiful resources.", GameState.level(one), true));
        treePool.addCertain(new ItemCell(ItemCatalog2.createWillowRod()));
        treePool.addWeighted(50, new ItemCell(ItemCatalog2.createTreeblood()));
        grid.addLayer(50, treePool);

        DamageCalculator.assignGrid(grid, area);
        return area;
    }

    /**
     * Builds the cave entrance quest. A letter signed X becomes its trigger, and one enemy group
     * holding a Brittle Skeleton is its only fight.
     */
    @Override
    public Quest createArea(Player player) {
        Quest quest = new Quest(R.drawable.quest_cave_1, "Cave - Entrance");
        quest.artwork = R.drawable.artwork_quest_golden_dungeon_1;

        // An ArtifactItem serves as the Letter. Its text and postscript are set before it becomes
        // the quest's trigger.
        Letter letter = new ArtifactItem(R.drawable.ic_mail_letter_transparent, "X", 0);
        letter.text = "Firstly," +
                " I have to get to know your abilities to check if you are fit for the job at all." +
                " Let's see if you can bare with a basic challenge.";
        letter.postscript = "Sincerely, X";
        quest.trigger = letter;

        EnemyGroup enemyGroup = new EnemyGroup();
        enemyGroup.addEnemy(EnemyFactory.createBrittleSkeleton());
        quest.addGroup(enemyGroup);
        return quest;
    }

    /**
     * Processes an event store value by kind. Case 3 queries contexts that have events, and case 7
     * turns a cursor into event records. Cases 5 and 8 read one long, and 9 and 10 test for rows.
     * Any other kind joins the row blobs into one array. Cases 4 and 6 take a Throwable and always
     * throw DatabaseTimeoutException wrapping it.
     */
    public Object apply(Object o) {
        switch (kind) {
            case 3: {
                SQLiteDatabase database = (SQLiteDatabase) o;
                // reading the field keeps EventStore initialised before use
                EventEncoding encoding = EventStore.encoding;
                // The join yields one row per matching event. distinct collapses these to one row
                // per context, and contexts without events never appear. The empty String array
                // supplies no selection arguments, matching a query with no placeholders. The
                // cursor goes to a new kind-7 instance, which reads it into EventRecords, and the
                // result is cast to List.
                return (List) EventStore.tryWithCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]), new WantedQuestFactory(7));
            }
            case 4: {
                Throwable cause = (Throwable) o;
                EventEncoding encoding = EventStore.encoding;
                throw new DatabaseTimeoutException("Timed out while trying to open db.", cause);
            }
            case 5: {
                Cursor cursor = (Cursor) o;
                EventEncoding encoding = EventStore.encoding;
                // An empty cursor yields 0, the same as a row holding 0. Case 8 returns null
                // instead, so its caller can tell no row from zero.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
            }
            case 6: {
                Throwable cause = (Throwable) o;
                EventEncoding encoding = EventStore.encoding;
                throw new DatabaseTimeoutException("Timed out while trying to acquire the lock.", cause);
            }
            case 7: {
                Cursor cursor = (Cursor) o;
                EventEncoding encoding = EventStore.encoding;
                ArrayList list = new ArrayList<>();
                // Column 0, _id, is not read; columns 1 to 3 follow the select order backend_name,
                // priority, extras. A null extras stays null, and any other value is
                // Base64-decoded with DEFAULT flags. Malformed text makes decode throw
                // IllegalArgumentException.
                while (cursor.moveToNext()) {
                    EventRecordBuilder builder = EventRecord.builder();
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(PriorityMapping.fromValue(cursor.getInt(2)));
                    String extras = cursor.getString(3);
                    builder.extras = extras == null ? null : Base64.decode(extras, Base64.DEFAULT);
                    list.add(builder.build());
                }
                return list;
            }
            case 8: {
                Cursor cursor = (Cursor) o;
                EventEncoding encoding = EventStore.encoding;
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
            }
            case 9: {
                Cursor cursor = (Cursor) o;
                EventEncoding encoding = EventStore.encoding;
                // Only checks that the cursor has rows. getCount does not move the cursor.
                return cursor.getCount() > 0;
            }
            case 10:
                // Advances the cursor once and returns whether a row was there.
                return ((Cursor) o).moveToNext();
            default: {
                // joins the blobs of all rows into one array
                Cursor cursor = (Cursor) o;
                EventEncoding encoding = EventStore.encoding;
                ArrayList list = new ArrayList<>();
                int totalLength = 0;
                // First pass: keep each blob and total the lengths so the result is allocated
                // once. Example: blobs of 3 and 5 bytes give a totalLength of 8.
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    list.add(blob);
                    totalLength += blob.length;
                }
                byte[] bytes = new byte[totalLength];
                int offset = 0;
                // Second pass: copy each chunk at the running offset. In the example above, the
                // second blob starts at offset 3. An empty cursor gives a zero-length array.
                for (int i = 0; i < list.size(); i++) {
                    byte[] chunk = (byte[]) list.get(i);
                    System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                    offset += chunk.length;
                }
                return bytes;
            }
        }
    }

    /**
     * Parses one JSON value by kind. Kinds 22, 25, 26 and 27 delegate to CodeGeneratorJsonAdapter.
     * Kind 23 builds a MatchHistoryViewHolder, 24 a rollout from parameter and variant fields, and
     * 28 a NativeLibraryInfo. Any other kind reads a frame set after the switch. The object
     * parsers skip unknown names with skipValue. Kinds 23 and 28 check their required fields after
     * endObject.
     */
    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        switch (this.kind) {
            case 22: {
                return CodeGeneratorJsonAdapter.readEntry(jsonReader);
            }
            case 23: {
                // Reading the field initialises the adapter class.
                com.google.android.material.datepicker.i_2 converter = CodeGeneratorJsonAdapter.converter;
                // The builder starts with 0 and null, so filename and contents stay null until
                // their names are read.
                FileBlobBuilder fileBlobBuilder = new FileBlobBuilder(0, null);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    if (name.equals("filename")) {
                        String filename = jsonReader.nextString();
                        if (filename == null) {
                            throw new NullPointerException("Null filename");
                        }
                        fileBlobBuilder.filename = filename;
                        continue;
                    }
                    if (name.equals("contents")) {
                        // Malformed Base64 makes decode throw
                        // IllegalArgumentException, which aborts the whole read.
                        byte[] contents = Base64.decode(jsonReader.nextString(), Base64.NO_WRAP);
                        if (contents == null) {
                            throw new NullPointerException("Null contents");
                        }
                        fileBlobBuilder.contents = contents;
                        continue;
                    }
                    jsonReader.skipValue();
                }
                jsonReader.endObject();
                // Each absent name is appended with a leading space. An object with neither field
                // gives "Missing required properties: filename contents".
                String missing = "";
                if (fileBlobBuilder.filename == null) {
                    missing = missing + " filename";
                }
                if (fileBlobBuilder.contents == null) {
                    missing = missing + " contents";
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:" + missing);
                }
                // The builder's fields are cast to String and byte[] as they are handed to the
                // view holder.
                return new MatchHistoryViewHolder((String) fileBlobBuilder.filename, (byte[]) fileBlobBuilder.contents);
            }
            case 24: {
                com.google.android.material.datepicker.i_2 converter = CodeGeneratorJsonAdapter.converter;
                // A PayContext made with 16 serves as the builder here. Its parameterKey,
                // parameterValue, rolloutVariant and templateVersion fields collect the values,
                // and build() produces the result.
                PayContext rolloutBuilder = new PayContext(16);
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    switch (name) {
                        case "parameterKey": {
                            String parameterKey = jsonReader.nextString();
                            if (parameterKey == null) {
                                throw new NullPointerException("Null parameterKey");
                            }
                            rolloutBuilder.parameterKey = parameterKey;
                            break;
                        }
                        case "parameterValue": {
                            String parameterValue = jsonReader.nextString();
                            if (parameterValue == null) {
                                throw new NullPointerException("Null parameterValue");
                            }
                            rolloutBuilder.parameterValue = parameterValue;
                            break;
                        }
                        // rolloutVariant is a nested object, and both rolloutId and variantId must
                        // appear in it. If either is absent, the IllegalStateException leaves from
                        // inside the outer loop before the outer endObject runs.
                        case "rolloutVariant": {
                            jsonReader.beginObject();
                            String rolloutId = null;
                            String variantId = null;
                            while (jsonReader.hasNext()) {
                                String variantField = jsonReader.nextName();
                                if (variantField.equals("rolloutId")) {
                                    rolloutId = jsonReader.nextString();
                                    if (rolloutId == null) {
                                        throw new NullPointerException("Null rolloutId");
                                    }
                                    continue;
                                }
                                if (variantField.equals("variantId")) {
                                    variantId = jsonReader.nextString();
                                    if (variantId == null) {
                                        throw new NullPointerException("Null variantId");
                                    }
                                    continue;
                                }
                                jsonReader.skipValue();
                            }
                            jsonReader.endObject();
                            String missing = "";
                            if (rolloutId == null) {
                                // Built from the empty string. With only rolloutId absent the
                                // message ends in " rolloutId"; with both absent it ends in "
                                // rolloutId variantId".
                                missing = "" + " rolloutId";
                            }
                            if (variantId == null) {
                                missing = missing + " variantId";
                            }
                            if (missing.isEmpty()) {
                                rolloutBuilder.rolloutVariant = new GuardianTrigger(rolloutId, variantId);
                                break;
                            }
                            throw new IllegalStateException("Missing required properties:" + missing);
                        }
                        case "templateVersion": {
                            // Read with nextLong, so a value that is not an integral number within
                            // long range makes JsonReader throw.
                            rolloutBuilder.templateVersion = jsonReader.nextLong();
                            break;
                        }
                        default: {
                            jsonReader.skipValue();
                        }
                    }
                }
                jsonReader.endObject();
                return rolloutBuilder.build();
            }
            case 25: {
                // Kinds 25 and 26 both go through readAttribute.
                return CodeGeneratorJsonAdapter.readAttribute(jsonReader);
            }
            case 26: {
                return CodeGeneratorJsonAdapter.readAttribute(jsonReader);
            }
            case 27: {
                return CodeGeneratorJsonAdapter.readItem(jsonReader);
            }
            case 28: {
                com.google.android.material.datepicker.i_2 converter = CodeGeneratorJsonAdapter.converter;
                jsonReader.beginObject();
                String buildId = null;
                String arch = null;
                String libraryName = null;
                while (jsonReader.hasNext()) {
                    String name = jsonReader.nextName();
                    switch (name) {
                        case "libraryName": {
                            libraryName = jsonReader.nextString();
                            if (libraryName == null) {
                                throw new NullPointerException("Null libraryName");
                            }
                            break;
                        }
                        case "arch": {
                            arch = jsonReader.nextString();
                            if (arch == null) {
                                throw new NullPointerException("Null arch");
                            }
                            break;
                        }
                        case "buildId": {
                            buildId = jsonReader.nextString();
                            if (buildId == null) {
                                throw new NullPointerException("Null buildId");
                            }
                            break;
                        }
                        default: {
                            jsonReader.skipValue();
                        }
                    }
                }
                jsonReader.endObject();
                // Absent names are appended in the order arch, libraryName, buildId, whatever
                // order the JSON used.
                String missing = "";
                if (arch == null) {
                    missing = missing + " arch";
                }
                if (libraryName == null) {
                    missing = missing + " libraryName";
                }
                if (buildId == null) {
                    missing = com.google.android.gms.internal.ads.b_2.n(missing, " buildId");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException("Missing required properties:" + missing);
                }
                // NativeLibraryInfo receives arch first, then libraryName, then buildId.
                return new NativeLibraryInfo(arch, libraryName, buildId);
            }
        }
        // Reached for every kind outside 22 to 28, since each of those cases returns or throws.
        // Reads a frames list, an importance int and a name. Each frame is read through readList
        // with a QuestFactory built with 1.
        com.google.android.material.datepicker.i_2 converter = CodeGeneratorJsonAdapter.converter;
        // FrameSetBuilder(9) collects the fields, and build() produces the result. Unlike cases 23
        // and 28, no required-field message is built here.
        FrameSetBuilder frameSetBuilder = new FrameSetBuilder(9);
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            switch (name) {
                case "frames": {
                    List list = CodeGeneratorJsonAdapter.readList(jsonReader, new QuestFactory(1));
                    if (list == null) {
                        throw new NullPointerException("Null frames");
                    }
                    frameSetBuilder.frames = list;
                    break;
                }
                case "importance": {
                    frameSetBuilder.importance = jsonReader.nextInt();
                    break;
                }
                case "name": {
                    String threadName = jsonReader.nextString();
                    if (threadName == null) {
                        throw new NullPointerException("Null name");
                    }
                    frameSetBuilder.name = threadName;
                    break;
                }
                default: {
                    jsonReader.skipValue();
                }
            }
        }
        jsonReader.endObject();
        return frameSetBuilder.build();
    }

    /**
     * Returns the registrar's own component list.
     */
    @Override
    public List collectComponents(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    /**
     * Creates a component from the dependency container by kind. Kinds 0 to 2 return executors
     * held by ExecutorsRegistrar, and 3 returns the main-thread executor. Kind 8 publishes every
     * VersionEntry, and the rest pass the container to a registrar's static factory. Any Throwable
     * goes through rethrowUnchecked, so callers only see unchecked exceptions or Errors.
     */
    @Override
    public Object createComponent(DependencyContainer container) {
        try {
            switch (this.kind) {
                case 0:
                    // The value from the holder's get() is cast to ScheduledExecutorService. Cases
                    // 1 and 2 do the same with their own holders.
                    return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
                case 1:
                    return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
                case 2:
                    return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
                case 3: {
                    // Reading the field initialises ExecutorsRegistrar.
                    LazyHolder lazyExecutor = ExecutorsRegistrar.a;
                    return MainThreadExecutor.INSTANCE;
                }
                case 4:
                    return TransportRegistrar.a(container);
                case 5:
                    return FirestoreRegistrar.a(container);
                case 6:
                    return FirebaseInstallationsRegistrar.a(container);
                case 7:
                    return FirebaseMessagingRegistrar.a(container);
                case 8: {
                    // getAll collects every VersionEntry the container provides, and the publisher
                    // receives them with the shared registry.
                    Set set = container.getAll(VersionEntry.class);
                    VersionRegistry registry = VersionRegistry.instance;
                    // Double-checked creation. The first read skips the lock once a registry
                    // exists. Inside the lock the field is read again, so two threads racing here
                    // still create only one VersionRegistry.
                    if (registry == null) {
                        synchronized (VersionRegistry.class) {
                            registry = VersionRegistry.instance;
                            if (registry == null) {
                                registry = new VersionRegistry(0);
                                VersionRegistry.instance = registry;
                            }
                        }
                    }
                    return new VersionPublisher(set, registry);
                }
                case 9:
                    return FirebaseSessionsRegistrar.e(container);
                case 10:
                    return FirebaseSessionsRegistrar.b(container);
                case 11:
                    return FirebaseSessionsRegistrar.d(container);
                case 12:
                    return FirebaseSessionsRegistrar.f(container);
                case 13:
                    return FirebaseSessionsRegistrar.c(container);
                default:
                    return FirebaseSessionsRegistrar.a(container);
            }
        }
        catch (Throwable throwable) {
            // rethrowUnchecked returns the RuntimeException to throw here, or throws an Error
            // itself. Writing throw also tells the compiler that this path ends.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Returns what a factory failure is thrown as: a RuntimeException as it is, an Error thrown
     * at once, any checked exception wrapped.
     */
    private static RuntimeException rethrowUnchecked(Throwable throwable) {
        // Example: an IllegalStateException comes back unchanged, an IOException comes back as the
        // cause of a new RuntimeException, and an OutOfMemoryError is thrown directly.
        if (throwable instanceof RuntimeException) return (RuntimeException) throwable;
        if (throwable instanceof Error) throw (Error) throwable;
        return new RuntimeException(throwable);
    }

    /**
     * Builds a quest for the wanted board by kind. Each case sets a title and a reward in target,
     * then adds enemies, each with a number, through addEnemy along with the context. Most titles
     * are Wanted, and kinds 8, 11, 12 and 26 have their own. Kinds outside 0 to 28 get the Yellow
     * Arcane Spark quest after the switch.
     */
    @Override
    public Quest2 createQuest(Context context) {
        switch (this.kind) {
            case 0: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createWantedReward();
                quest.addEnemy(context, EnemyFactory.createTormentedSpirit(), 3);
                quest.addEnemy(context, EnemyFactory.createDemonicAcolyte(), 6);
                return quest;
            }
            case 1: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createHuntReward();
                quest.addEnemy(context, EnemyFactory.createFrostConjurer(), 1);
                quest.addEnemy(context, EnemyFactory.createFlameConjurer(), 1);
                quest.addEnemy(context, EnemyFactory.createEarthConjurer(), 1);
                quest.addEnemy(context, EnemyFactory.createMesa(), 1);
                return quest;
            }
            case 2: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createWantedReward();
                quest.addEnemy(context, EnemyFactory.createAgedGlacierElemental(), 7);
                return quest;
            }
            case 3: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createStormReward();
                quest.addEnemy(context, EnemyFactory.createLivingStorm(), 1);
                return quest;
            }
            case 4: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createRewardBundle(10);
                quest.addEnemy(context, EnemyFactory.createFireGhost(), 6);
                return quest;
            }
            case 5: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createBeastReward();
                quest.addEnemy(context, EnemyFactory.createHissingLizard(), 6);
                quest.addEnemy(context, EnemyFactory.createGiganticMossDweller(), 3);
                return quest;
            }
            case 6: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createWantedReward();
                quest.addEnemy(context, EnemyFactory.createHakrashTheStormbringer(), 1);
                return quest;
            }
            case 7: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createRareReward();
                quest.addEnemy(context, EnemyFactory.createLorsomo(), 1);
                return quest;
            }
            case 8: {
                // The Teranos Botanist is also the opponent placed at 14 in the spring garden.
                Quest2 quest = new Quest2("Doing Stuff... In The Bushes");
                quest.target = ItemCatalog2.createBushesReward();
                quest.addEnemy(context, EnemyFactory.createTeranosBotanist(), 1);
                return quest;
            }
            case 9: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createHuntReward();
                quest.addEnemy(context, EnemyFactory.createGreaterFlamespawn(), 6);
                return quest;
            }
            case 10: {
                Quest2 quest = new Quest2("Wanted");
                Eatable eatable = ItemCatalog2.createEatable(R.drawable.vellum, "Vellum - Minor Helmet Sigil");
                // Case 10's reward is built inline. An Installable given 10 for
                // StatTypes.physicalArmor and set to the helmet slot is attached to a vellum
                // eatable.
                Installable installable = new Installable(R.drawable.sigil_helmet, "Minor Helmet Sigil");
                installable.modifyStatAtom(StatTypes.physicalArmor, 10);
                installable.setHelmetSlot();
                eatable.setInstallable(installable);
                quest.target = eatable;
                quest.addEnemy(context, EnemyFactory.createZetos(), 1);
                return quest;
            }
            case 11: {
                Quest2 quest = new Quest2("Hunting Season");
                quest.target = ItemCatalog2.createBeastReward();
                quest.addEnemy(context, EnemyFactory.createGoblinHenchman(), 8);
                return quest;
            }
            case 12: {
                Quest2 quest = new Quest2("Overgrown Predators");
                quest.target = ItemCatalog2.createHuntReward();
                // The gorilla, lion and Rabid Bear are the opponents the Greenweed Jungle builder
                // places.
                quest.addEnemy(context, EnemyFactory.createIronhideGorilla(), 8);
                quest.addEnemy(context, EnemyFactory.createLion(), 5);
                quest.addEnemy(context, EnemyFactory.createRabidBear(), 5);
                return quest;
            }
            case 13: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createBossReward();
                quest.addEnemy(context, EnemyFactory.createShakrayalan(), 1);
                return quest;
            }
            case 14: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createRewardStack(3);
                quest.addEnemy(context, EnemyFactory.createCrazedVoodooist(), 6);
                quest.addEnemy(context, EnemyFactory.createMadShaman(), 6);
                return quest;
            }
            case 15: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createBeastReward();
                quest.addEnemy(context, EnemyFactory.createTamedRaptor(), 8);
                return quest;
            }
            case 16: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createCommonReward();
                quest.addEnemy(context, EnemyFactory.createFrostGiant(), 1);
                return quest;
            }
            case 17: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createCommonReward();
                quest.addEnemy(context, EnemyFactory.createHybridSorcerer(), 8);
                return quest;
            }
            case 18: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createRareReward();
                quest.addEnemy(context, EnemyFactory.createXarashala(), 1);
                return quest;
            }
            case 19: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createPixieReward();
                quest.addEnemy(context, EnemyFactory.createForestPixie(), 10);
                return quest;
            }
            case 20: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createWantedReward();
                quest.addEnemy(context, EnemyFactory.createYetiCub(), 1);
                return quest;
            }
            case 21: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createSpiritReward();
                // The Lost Spirit heads the Golden Canopies pool that goes to fillPool.
                quest.addEnemy(context, EnemyFactory.createLostSpirit(), 1);
                return quest;
            }
            case 22: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createCommonReward();
                quest.addEnemy(context, EnemyFactory.createDyingStump(), 8);
                return quest;
            }
            case 23: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createCommonReward();
                quest.addEnemy(context, EnemyFactory.createCampRaider(), 8);
                quest.addEnemy(context, EnemyFactory.createCampfireSpirit(), 4);
                return quest;
            }
            case 24: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createCommonReward();
                // The Zalakarias Summoner is the moving opponent that Rising Fields adds at 115.
                quest.addEnemy(context, EnemyFactory.createZalakariasSummoner(), 1);
                return quest;
            }
            case 25: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createOddityReward();
                quest.addEnemy(context, EnemyFactory.createHankyTheClingy(), 1);
                return quest;
            }
            case 26: {
                Quest2 quest = new Quest2("Exotic Beasts");
                quest.target = ItemCatalog2.createExoticReward();
                quest.addEnemy(context, EnemyFactory.createEmberfordPlunderer(), 3);
                quest.addEnemy(context, EnemyFactory.createSandRunner(), 5);
                quest.addEnemy(context, EnemyFactory.createLootPinata(), 1);
                return quest;
            }
            case 27: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createWantedReward();
                quest.addEnemy(context, EnemyFactory.createSkeletonDrudge(), 3);
                quest.addEnemy(context, EnemyFactory.createSkeletonFarmhand(), 3);
                return quest;
            }
            case 28: {
                Quest2 quest = new Quest2("Wanted");
                quest.target = ItemCatalog2.createCommonReward();
                quest.addEnemy(context, EnemyFactory.createEmberfordBandit(), 7);
                return quest;
            }
        }
        // Reached for kinds outside 0 to 28, since every case returns.
        Quest2 quest = new Quest2("Wanted");
        quest.target = ItemCatalog2.createRareReward();
        quest.addEnemy(context, EnemyFactory.createYellowArcaneSpark(), 1);
        return quest;
    }

    @Override
    public void onSuccess(Result result) {
    }

    @Override
    public void onFailure(Exception exception) {
    }

    /**
     * Dispatches on kind to one zone builder. The player goes only to builders that read it, and
     * randomWanted only to kinds 15, 16, 17 and 19, whose item counts depend on it. Kinds 12 and
     * 17 both build Pixie Grove zones, through the no-argument and the two-argument overloads.
     * Kinds 24 to 27 and every other value lay out their zone inline, each calling
     * DamageCalculator.fillArena.
     */
    public EnemyUnit buildArena(Player player, Wanted randomWanted) {
        switch (kind) {
            case 0: return buildEmberfordMinefieldMap(player);
            case 1: return buildLandOfMakarMap(player);
            case 2: return buildGreenweedJungle(player);
            case 3: return buildEmberfordCoveMap();
            case 4: return buildGoldstreamReach();
            case 5: return buildDalnatarGraveyard();
            case 6: return buildDalnatarBotanica(player);
            case 7: return createRisingFieldsZone();
            case 8: return createGoldenCanopiesZone(player);
            case 9: return createWarmLakeZone();
            case 10: return createMossyGrottoZone(player);
            case 11: return createStormfrogHillsZone();
            case 12: return buildPixieGrove();
            case 13: return buildSwampArea(player);
            case 14: return buildMirrorLakeArea(player);
            case 15: return buildBroccoliFieldArea(randomWanted);
            case 16: return buildCornFieldArea(randomWanted);
            case 17: return buildPixieGrove(player, randomWanted);
            case 18: return buildStargazeValleyEntrance(player);
            case 19: return buildBlackIceForestEntrance(player, randomWanted);
            case 20: return buildBlackIceForestLakeside(player);
            case 21: return buildBlackIceForestRunefield(player);
            case 22: return buildYanPlainSpringGarden();
            case 23: return buildYanPlainMap(player);
            // Yan Plain's autumn garden. Two gazebos are each shared by two cells, Hakrash stands
            // at 45 and the Lone Autumn Tree at 69. Three single-cell pools of traps and walls are
            // placed with 30, 10 and 10.
            case 24: {
                final EnemyUnit response = new EnemyUnit(R.drawable.talking_tree_autumn, "Yan Plain - Autumn Garden", "A place of ever-changing colors and mysteries.");
                response.groundTile = R.drawable.ground_layer_yellow_grass;
                response.cost = R.drawable.artwork_elementalist;
                PayContext area = new PayContext(7);

                // Autumn's Gazebo, shared by cells 35 and 49
                ArrayList<CellSlot> layers = new ArrayList<>();
                Combatant enemy = EnemyFactory.createLivingStorm();
                OpponentCell opponent = new OpponentCell(enemy);
                ListenerHub k = new ListenerHub(8);
                // This hub sets 80 in slot one and resets slot three. The second gazebo's hub, k2,
                // sets only the 80 in slot one.
                k.setSlotOne(80);
                k.resetSlotThree();
                opponent.reward = k;
                CellSlot slot = new CellSlot(opponent, 0);
                layers.add(slot);

                // The gazebo ListCell is blocking and visible, not enabled, with count 3. It holds
                // the Living Storm slot built just above.
                final ListCell s = new ListCell(R.drawable.gazebo, "Autumn's Gazebo", layers);
                s.blocking = true;
                s.count = 3;
                s.visible = true;
                s.enabled = false;
                LayerStack l = new LayerStack(R.drawable.ground_layer_yellow_grass);
                // The gazebo is written into slot 0 of layers directly. The Whitestone item then
                // goes onto the same stack through insertLayer.
                l.layers.set(0, s);

                Collectible runeShard = ItemCatalog2.createLeveledItem(R.drawable.whitestone, "Whitestone", 20);
                ItemCell desc = new ItemCell(runeShard);
                l.insertLayer(desc);
                area.place(35, l);
                area.place(49, l);

                // Autumn's Gazebo, shared by cells 41 and 55
                ArrayList<CellSlot> layers2 = new ArrayList<>();
                Combatant enemy2 = EnemyFactory.createLivingStorm();
                OpponentCell opponent2 = new OpponentCell(enemy2);
                ListenerHub k2 = new ListenerHub(8);
                k2.setSlotOne(80);
                opponent2.reward = k2;
                CellSlot slot2 = new CellSlot(opponent2, 0);
                layers2.add(slot2);

                final ListCell s2 = new ListCell(R.drawable.gazebo, "Autumn's Gazebo", layers2);
                s2.blocking = true;
                s2.count = 3;
                s2.visible = true;
                s2.enabled = false;
                LayerStack l2 = new LayerStack(R.drawable.ground_layer_yellow_grass);
                l2.layers.set(0, s2);

                Collectible runeShard2 = ItemCatalog2.createLeveledItem(R.drawable.whitestone, "Whitestone", 20);
                ItemCell desc2 = new ItemCell(runeShard2);
                l2.insertLayer(desc2);
                area.place(41, l2);
                area.place(55, l2);

                LayerStack stormCell = new LayerStack(R.drawable.ground_layer_yellow_grass);
                Combatant hakrash = EnemyFactory.createHakrashTheStormbringer();
                stormCell.insertLayer(new OpponentCell(hakrash));
                area.place(45, stormCell);

                LayerStack treeCell = new LayerStack(R.drawable.ground_layer_yellow_grass);
                Collectible seed = ItemCatalog2.createPiebaldSeedAutumn();
                treeCell.insertLayer(new ItemCell(seed));
                Combatant talker = new Combatant("talking_tree_autumn", "Lone Autumn Tree", 1);
                talker.learnSkill(MovePresets.createTelepathyMove());
                talker.setMaxHealthOverridden(1);
                talker.setMaxManaOverridden(1);
                treeCell.insertLayer(new OpponentCell(talker, 0));
                area.place(69, treeCell);

                LayerPool trapPool = new LayerPool();
                // resourceOf(3) serves plain traps, and resourceOf(-2) with trap_metal serves
                // metal traps, the same pairing the other builders use with their own resource
                // calls.
                final Resource trapDefinition = GameState.resourceOf(3);
                trapPool.addCertain(new TrapCell(trapDefinition));
                area.placePool(30, trapPool);

                LayerPool metalTrapPool = new LayerPool();
                final Resource metalTrapDefinition = GameState.resourceOf(-2);
                metalTrapPool.addCertain(new TrapCell(metalTrapDefinition, R.drawable.trap_metal));
                area.placePool(10, metalTrapPool);

                LayerPool wallPool = new LayerPool();
                int obstacleImage = R.drawable.wall_block;
                wallPool.addCertain(new BlockCell(obstacleImage));
                area.placePool(10, wallPool);

                // Takes the area first and the unit second, and runs once all stacks and pools are
                // in place.
                DamageCalculator.fillArena(area, response);
                return response;
            }
            // Yan Plain's winter garden. Zetos's pool fills the area, and a Scout Leggings pool is
            // placed with 2. A chain runs crystal and radish entries, the Glacier Dweller, the
            // Aged Glacier Elemental and a frozen mineral, placed with 17. Fixed stacks go at 21,
            // 57 and 69.
            case 25: {
                final EnemyUnit baseEnemy = new EnemyUnit(R.drawable.talking_tree_winter, "Yan Plain - Winter Garden", "A place of ever-changing colors and mysteries.");
                baseEnemy.groundTile = R.drawable.ground_layer_snow;
                baseEnemy.cost = R.drawable.artwork_elementalist;

                final long seed = new Date().getTime();
                // Time-seeded like the other inline zones. Here it only sets the iron ore count.
                final Random random = new Random(seed);
                PayContext area = new PayContext(7);

                LayerPool p = new LayerPool();

                final Combatant zetos = EnemyFactory.createZetos();
                p.addCertain(new OpponentCell(zetos, 0));

                final Resource greaterSpiritTrap = GameState.resourceOf(5);
                p.addWeighted(50, new TrapCell(greaterSpiritTrap));

                p.addWeighted(20, ExperienceCell.createForLevel(player, EnemySize.MEDIUM, 20));
                area.fill(p);

                LayerPool rewardPool = new LayerPool();
                final Equipment reward = ItemCatalog2.createScoutLeggings();
                rewardPool.addCertain(new UniqueItemCell(reward));
                area.placePool(2, rewardPool);

                p = new LayerPool();

                final Collectible frozenCrystal = ItemCatalog2.createFrozenCrystal();
                p.addWeighted(10, new ItemCell(frozenCrystal));

                final Collectible iceRadish = ItemCatalog2.iceRadish();
                p.addWeighted(10, new ItemCell(iceRadish));

                final Resource trap = GameState.resourceOf(6);
                p.addWeighted(10, new TrapCell(trap));

                p = SpecialEffectsUtils.putLayer(area, 10, p);

                // The Glacier Dweller is assembled here with 20, 60 and 1400, nine learned skills
                // and an empty loot table.
                Combatant enemy = SpecialEffectsUtils.createCombatantWithAi("glacier_dweller", "Glacier Dweller", 20, 60, 1400);

                SpecialEffectsUtils.setManaDamageAndArmor(enemy, 1400, 120, 120, 24);
                enemy.setBaseMagicArmorBonus(24);

                enemy.learnSkill(MovePresets.createFrostbolt());
                enemy.learnSkill(MovePresets.createFrostBlade());
                enemy.learnSkill(MovePresets.createFrozenShield());
                enemy.learnSkill(MovePresets.createColdTouch());
                enemy.learnSkill(ArenaPresets.createBlindingLantern());
                enemy.learnSkill(Skills.createBravery());
                enemy.learnSkill(Skills.createBreakFree());

                enemy.learnSkill(Skills.createHeavyBlowMove());
                enemy.learnSkill(Skills.createDismember());

                enemy.addDropTable(new CollectibleLootTable());

                p.addCertain(new OpponentCell(enemy));

                final Resource dwellerTrap = GameState.resourceOf(6);
                p.addWeighted(10, new TrapCell(dwellerTrap));

                final Collectible dwellerCrystal = ItemCatalog2.createFrozenCrystal();
                p.addWeighted(30, new ItemCell(dwellerCrystal));

                final Collectible dwellerRadish = ItemCatalog2.iceRadish();
                p.addWeighted(10, new ItemCell(dwellerRadish));

                final Collectible skull = ItemCatalog2.createLeveledItem(R.drawable.winter_skull, "Ice Skull", 20);
                p.addWeighted(60, new ItemCell(skull));

                p = SpecialEffectsUtils.putLayer(area, 20, p);

                final Combatant elemental = EnemyFactory.createAgedGlacierElemental();
                p.addCertain(new OpponentCell(elemental));

                final Resource elementalTrap = GameState.resourceOf(6);
                p.addWeighted(10, new TrapCell(elementalTrap));

                final Collectible elementalCrystal = ItemCatalog2.createFrozenCrystal();
                p.addWeighted(30, new ItemCell(elementalCrystal));

                // Two frost orb charms enter with 4 each, against 30 for the crystal and 10 for
                // the trap.
                final Charm rewardCharm05 = ItemCatalog2.createFrostOrb4();
                p.addWeighted(4, new ItemCell(rewardCharm05));

                final Charm rewardCharm06 = ItemCatalog2.createFrostOrb4Alt();
                p.addWeighted(4, new ItemCell(rewardCharm06));

                p = SpecialEffectsUtils.putLayer(area, 20, p);

                final Resource frozenMineral = GameState.lockedResourceOf(1);
                p.addCertain(new TrapPassageCell(R.drawable.frozen_block, "Frozen Mineral", "You stumble across a frozen mineral. You would need a torch to extract its contents.", frozenMineral, true));

                // The iron ore count is nextInt(3) + 3, so 3, 4 or 5.
                final Collectible stoneItem = ItemCatalog2.createIronOre(random.nextInt(3) + 3);
                p.addCertain(new ItemCell(stoneItem));

                area.placePool(17, p);

                final LayerStack l = new LayerStack(R.drawable.ground_layer_snow);

                final Equipment spaulders = ItemCatalog2.createFrostbiteSpaulders();
                final Collectible fallbackReward = ItemCatalog2.createGlacidGem(2);
                // Created empty, then given Frostbite Spaulders as its item and two Glacid Gems as
                // fallbackItem.
                UniqueItemCell transaction = new UniqueItemCell();
                transaction.item = spaulders;
                transaction.fallbackItem = fallbackReward;
                l.insertLayer(transaction);

                // Frozen vein of ore
                final Resource bigMineral = GameState.lockedResourceOf(3);
                // The larger mineral costs lockedResourceOf(3), where the chain's frozen mineral
                // costs lockedResourceOf(1).
                TrapPassageCell gate = new TrapPassageCell(R.drawable.frozen_block, "Frozen Mineral", "This mineral looks bigger than the rest...", bigMineral, true);
                l.insertLayer(gate);
                area.place(21, l);

                // The artifact only turns into a fight once the player carries ten Ice Skulls
                final LayerStack artifact = new LayerStack(R.drawable.ground_layer_snow);
                // Compares against a fresh Ice Skull built with the same drawable, name and 20 as
                // the skull in the Glacier Dweller pool. Nine skulls give the warning sign; ten or
                // more give the trap and the Frozen Manifestation.
                if (player.getItemCountInInventory(ItemCatalog2.createLeveledItem(R.drawable.winter_skull, "Ice Skull", 20)) >= 10) {
                    final Resource triggerResource = GameState.lockedResourceOf(6);
                    TrapCell explosive = new TrapCell(triggerResource);
                    artifact.insertLayer(explosive);

                    // The manifestation is assembled here. It gets a frozen-form combat starter,
                    // 1500 health and mana, damage bonuses of 250, armor of 24, six skills and an
                    // empty loot table.
                    Combatant manifestation = new Combatant("ice_cube_large", "Frozen Manifestation", 20);
                    manifestation.addCombatStarterOverturner(MovePresets.createFrozenFormMove());
                    manifestation.setAiCleverness(60);
                    manifestation.setMaxHealthOverridden(1500);
                    manifestation.setMaxManaOverridden(1500);
                    manifestation.setBaseMagicDamageBonus(250);
                    manifestation.setBasePhysicalDamageBonus(250);
                    manifestation.setBasePhysicalArmorBonus(24);
                    manifestation.setBaseMagicArmorBonus(24);

                    manifestation.learnSkill(Skills.createQuickstrike());
                    manifestation.learnSkill(Skills.createSnipe());

                    manifestation.learnSkill(Skills.createAcidShuriken());
                    manifestation.learnSkill(Skills.createSpikesTrap());

                    manifestation.learnSkill(MovePresets.createFrostBlade());
                    manifestation.learnSkill(MovePresets.createMananomaly());

                    manifestation.addDropTable(new CollectibleLootTable());

                    artifact.insertLayer(new OpponentCell(manifestation, 0));
                } else {
                    artifact.insertLayer(new WarningSignCell(R.drawable.ice_cube_large, "Colossal Frozen Artifact",
                            "As you approach this huge ice cube you hear a humming voice in your head.", "More... I demand a tribute! More Ice Skulls!"));
                }
                area.place(57, artifact);

                final LayerStack treeCell = new LayerStack(R.drawable.ground_layer_snow);

                final Collectible treeSeed = ItemCatalog2.createPiebaldSeedWinter();
                treeCell.insertLayer(new ItemCell(treeSeed));

                Combatant talker = new Combatant("talking_tree_winter", "Lone Winter Tree", 1);
                talker.learnSkill(MovePresets.createTelepathyMove());
                talker.setMaxHealthOverridden(1);
                talker.setMaxManaOverridden(1);
                treeCell.insertLayer(new OpponentCell(talker, 0));
                area.place(69, treeCell);

                DamageCalculator.fillArena(area, baseEnemy);
                return baseEnemy;
            }
            // Dustborg. A chain holds the Aimless Oak and Tainted Bear pools. Four keystones are
            // each guarded by a Demonic Acolyte, and four keystone gates and a negotiator stack go
            // at fixed indices. Walls and optional glowing walls follow, then nine graves at 53 to
            // 55, 60 to 62 and 67 to 69. A Graveyard Wraith is added as a moving layer at 69 after
            // fillArena.
            case 26: {
                final EnemyUnit baseEnemy = new EnemyUnit(R.drawable.dustborg_icon, "Dustborg", "An abandoned town in a secluded valley with fanatic acolytes.");
                baseEnemy.groundTile = R.drawable.ground_purple_2;
                baseEnemy.cost = R.drawable.artwork_occultist;

                final long seed = new Date().getTime();
                final Random random = new Random(seed);
                PayContext area = new PayContext(7);

                LayerPool p = new LayerPool();

                // Aimless Oak (level 21)
                final Resource commonTrap = GameState.resourceOf(3);
                p = SpecialEffectsUtils.addTrapAndPutLayer(p, new TrapCell(commonTrap), area, 30, p);

                Combatant enemy = new Combatant("tree_purple", "Aimless Oak", 21);

                enemy.setAiCleverness(40);

                // The (int)(value * factor) form scales base stats. The oak uses 1.0 throughout,
                // so 1100, 70 and 140 pass through unchanged.
                enemy.setMaxHealthOverridden((int)(1100 * 1.0));
                enemy.setMaxManaOverridden((int)(1100 * 1.0));
                enemy.setBasePhysicalArmorBonus((int)(70 * 1.0));
                enemy.setBaseMagicArmorBonus((int)(70 * 1.0));
                enemy.setBasePhysicalDamageBonus((int)(140 * 1.0));
                enemy.setBaseMagicDamageBonus((int)(140 * 1.0));

                enemy.learnSkill(ArenaPresets.createGeneralTaunt());
                enemy.learnSkill(ArenaPresets.createAgingTouch());
                enemy.learnSkill(ArenaPresets.createThorns());
                enemy.learnSkill(ArenaPresets.spoilingMove());
                enemy.learnSkill(ArenaPresets.createSoulDefilerTotem());

                enemy.learnSkill(Skills.unholyClaws());
                enemy.learnSkill(Skills.createBiteMove());

                CollectibleLootTable lootTable = new CollectibleLootTable();
                lootTable.addItemWithWeight(ItemCatalog2.createOakRod(4), 40);
                lootTable.addItemWithWeight(ItemCatalog2.createLeveledItem(R.drawable.corrupted_seed, "Corrupted Seed", 21, 1), 30);
                lootTable.addItemWithWeight(ItemCatalog2.createToxicVial(2), 10);
                lootTable.addItemWithWeight(ItemCatalog2.createWinterWardingPotion(3), 10);
                lootTable.addItemWithWeight(ItemCatalog2.createWidowsCap(2), 10);
                enemy.addDropTable(lootTable);

                p.addCertain(new OpponentCell(enemy));

                // Tainted Bear (level 22)
                final Resource commonBeastTrap = GameState.resourceOf(4);
                p = SpecialEffectsUtils.addTrapAndPutLayer(p, new TrapCell(commonBeastTrap), area, 30, p);

                enemy = new Combatant("tainted_bear", "Tainted Bear", 22);

                enemy.addCombatStarterOverturner(Skills.createTaintedStatus());
                enemy.setAiCleverness(70);

                // For the bear, (int)(1100 * 1.3) gives 1430 health and mana and (int)(140 * 1.2)
                // gives 168 for both damage bonuses. Armor stays 70.
                enemy.setMaxHealthOverridden((int)(1100 * 1.3));
                enemy.setMaxManaOverridden((int)(1100 * 1.3));
                enemy.setBasePhysicalArmorBonus((int)(70 * 1.0));
                enemy.setBaseMagicArmorBonus((int)(70 * 1.0));
                enemy.setBasePhysicalDamageBonus((int)(140 * 1.2));
                enemy.setBaseMagicDamageBonus((int)(140 * 1.2));

                enemy.learnSkill(ArenaPresets.createGeneralTaunt());
                enemy.learnSkill(ArenaPresets.createBiteMove2());
                enemy.learnSkill(ArenaPresets.createGrowingMight());
                enemy.learnSkill(ArenaPresets.createMaul2CdMove());
                enemy.learnSkill(ArenaPresets.rampageMove());

                CollectibleLootTable bearLoot = new CollectibleLootTable();
                bearLoot.addItemWithWeight(ItemCatalog2.createLargeBeastHide(5), 40);
                enemy.addDropTable(bearLoot);

                p.addCertain(new OpponentCell(enemy));

                final Resource bearTrap = GameState.resourceOf(4);
                p.addCertain(new TrapCell(bearTrap));

                area.placePool(30, p);

                // Red Keystone, guarded by an acolyte in one of four random corner cells
                LayerStack redKeystone = new LayerStack(R.drawable.ground_purple_2);
                final Resource red = GameState.keystoneOf(R.drawable.keystone_red, "Red Keystone");
                redKeystone.insertLayer(new TrapCell(red));
                final Combatant redGuard = EnemyFactory.createDemonicAcolyte();
                redKeystone.insertLayer(new OpponentCell(redGuard));

                // nextInt(4) picks 0, 7, 6 or 13 with equal odds for the red keystone. The other
                // three keystones have fixed indices.
                int randLoad = random.nextInt(4);
                if (randLoad == 0) area.place(0, redKeystone);
                else if (randLoad == 1) area.place(7, redKeystone);
                else if (randLoad == 2) area.place(6, redKeystone);
                else area.place(13, redKeystone);

                LayerStack yellowKeystone = new LayerStack(R.drawable.ground_purple_2);
                final Resource yellow = GameState.keystoneOf(R.drawable.keystone_yellow, "Yellow Keystone");
                yellowKeystone.insertLayer(new TrapCell(yellow));
                final Combatant yellowGuard = EnemyFactory.createDemonicAcolyte();
                yellowKeystone.insertLayer(new OpponentCell(yellowGuard));
                area.place(21, yellowKeystone);

                LayerStack greenKeystone = new LayerStack(R.drawable.ground_purple_2);
                final Resource green = GameState.keystoneOf(R.drawable.keystone_green, "Green Keystone");
                greenKeystone.insertLayer(new TrapCell(green));
                final Combatant greenGuard = EnemyFactory.createDemonicAcolyte();
                greenKeystone.insertLayer(new OpponentCell(greenGuard));
                area.place(49, greenKeystone);

                LayerStack purpleKeystone = new LayerStack(R.drawable.ground_purple_2);
                final Resource purple = GameState.keystoneOf(R.drawable.keystone_purple, "Purple Keystone");
                purpleKeystone.insertLayer(new TrapCell(purple));
                final Combatant purpleGuard = EnemyFactory.createDemonicAcolyte();
                purpleKeystone.insertLayer(new OpponentCell(purpleGuard));
                area.place(37, purpleKeystone);

                LayerStack wall = new LayerStack(R.drawable.ground_purple_2);

                // Keystone gates, each opened by the matching keystone
                String gateName = "Keystone Gate";
                String gateDesc = "There is a gem shaped empty slot on the knob.";

                LayerStack redGate = new LayerStack(R.drawable.ground_purple_2);
                // Each gate builds its own keystone resource from the same drawable and name as
                // the keystone placed earlier.
                final Resource redKey = GameState.keystoneOf(R.drawable.keystone_red, "Red Keystone");
                redGate.insertLayer(new TrapPassageCell(R.drawable.door_2, gateName, gateDesc, redKey, true));

                LayerStack yellowGate = new LayerStack(R.drawable.ground_purple_2);
                final Resource yellowKey = GameState.keystoneOf(R.drawable.keystone_yellow, "Yellow Keystone");
                yellowGate.insertLayer(new TrapPassageCell(R.drawable.door_2, gateName, gateDesc, yellowKey, true));

                LayerStack greenGate = new LayerStack(R.drawable.ground_purple_2);
                final Resource greenKey = GameState.keystoneOf(R.drawable.keystone_green, "Green Keystone");
                greenGate.insertLayer(new TrapPassageCell(R.drawable.door_2, gateName, gateDesc, greenKey, true));

                // Scepter negotiator: the cell depends on which scepter the player carries
                LayerStack negotiator = new LayerStack(R.drawable.ground_purple_2);
                // The checks run in order. A player carrying the fine-tuned scepter gets the trade
                // even while holding a charged or depleted one. Only a player with none of the
                // three meets a Demonic Acolyte at 41.
                if (player.hasItem(ItemCatalog2.createFineTunedRitualScepter())) {
                    final Collectible reqItem = ItemCatalog2.createFineTunedRitualScepter();
                    final Equipment reward = ItemCatalog2.createRiftwalkerSpaulders();
                    negotiator.insertLayer(new ItemPassageCell(R.drawable.demon_1, "Negotiating Acolyte", "The acolyte greets you without a word but a greedy smile. He would like to exchange your Scepter for a payment in return.", reqItem, reward));
                } else if (player.hasItem(ItemCatalog2.createChargedRitualScepter())) {
                    negotiator.insertLayer(new WarningSignCell(R.drawable.demon_1, "Negotiating Acolyte", "As you are preparing for combat, your foe raises both of his hands signing you to stop.", "Ah yes... You've charged the Scepter very well... But your work is not done yet. Go and find a source of Life Magic!"));
                } else if (player.hasItem(ItemCatalog2.createDepletedRitualScepter())) {
                    negotiator.insertLayer(new WarningSignCell(R.drawable.demon_1, "Negotiating Acolyte", "As you are preparing for combat, your foe raises both of his hands signing you to stop.", "NO! Wait! My brethren aren't too friendly with trespassers but I might have a deal for you which would be lucrative for the both of us.\n\nBring me a Fine Tuned Summoning Scepter and I shall reward you with something great..."));
                } else {
                    final Combatant acolyte = EnemyFactory.createDemonicAcolyte();
                    negotiator.insertLayer(new OpponentCell(acolyte));
                }

                LayerStack purpleGate = new LayerStack(R.drawable.ground_purple_2);
                final Resource purpleKey = GameState.keystoneOf(R.drawable.keystone_purple, "Purple Keystone");
                purpleGate.insertLayer(new TrapPassageCell(R.drawable.door_2, gateName, gateDesc, purpleKey, true));

                LayerStack glowingWall = new LayerStack(R.drawable.ground_purple_2);

                // Corrupted ore of 1 to 3 and iron ore of 3 to 5, both from the time-seeded
                // random.
                final Collectible stoneItem = ItemCatalog2.createCorruptedOre(random.nextInt(3) + 1);
                glowingWall.insertLayer(new ItemCell(stoneItem));

                final Collectible ironOreItem = ItemCatalog2.createIronOre(random.nextInt(3) + 3);
                glowingWall.insertLayer(new ItemCell(ironOreItem));

                final Resource purpleVein = GameState.purpleVeinOf(1);
                glowingWall.insertLayer(new TrapPassageCell(R.drawable.purple_vein_wall, purpleVein, "Glowing Wall", "A thick purple mineral is glowing on the surface of this stone wall."));

                wall.insertLayer(new BlockCell(R.drawable.wall_block));

                // Each glowing wall spot shows up with a coin flip
                if (random.nextBoolean()) {
                    // Five independent coin flips, so on average 2.5 of the five spots receive the
                    // same glowingWall stack. Index 64 is also given yellowGate further down,
                    // after these flips.
                    area.place(36, glowingWall);
                }
                if (random.nextBoolean()) {
                    area.place(31, glowingWall);
                }
                if (random.nextBoolean()) {
                    area.place(63, glowingWall);
                }
                if (random.nextBoolean()) {
                    area.place(64, glowingWall);
                }
                if (random.nextBoolean()) {
                    area.place(28, glowingWall);
                }

                // One wall stack object goes on twenty indices.
                area.place(45, wall);
                area.place(46, wall);
                area.place(47, wall);
                area.place(48, wall);
                area.place(52, wall);
                area.place(66, wall);
                area.place(42, wall);
                area.place(43, wall);
                area.place(50, wall);
                area.place(57, wall);
                area.place(14, wall);
                area.place(15, wall);
                area.place(16, wall);
                area.place(17, wall);
                area.place(18, wall);
                area.place(20, wall);
                area.place(22, wall);
                area.place(29, wall);
                area.place(33, wall);
                area.place(34, wall);

                area.place(19, redGate);
                area.place(64, yellowGate);
                area.place(40, greenGate);
                area.place(41, negotiator);
                area.place(59, purpleGate);

                LayerStack grave = new LayerStack(R.drawable.ground_purple_2);

                // One gravestone ListCell, with a Tormented Spirit and two gold coin slots, sits
                // in a single stack shared by all nine grave cells.
                ArrayList<CellSlot> list = new ArrayList<>();
                Combatant spirit = EnemyFactory.createTormentedSpirit();
                OpponentCell encounter = new OpponentCell(spirit);
                list.add(new CellSlot(encounter));

                final Eatable goldItem = ItemCatalog2.createGoldCoins();
                list.add(new CellSlot(goldItem));

                final Eatable goldItem2 = ItemCatalog2.createGoldCoins();
                list.add(new CellSlot(goldItem2));

                grave.insertLayer(new ListCell(R.drawable.grave_headstone, "Gravestone", list));

                area.place(53, grave);
                area.place(54, grave);
                area.place(55, grave);
                area.place(60, grave);
                area.place(61, grave);
                area.place(62, grave);
                area.place(67, grave);
                area.place(68, grave);
                area.place(69, grave);

                DamageCalculator.fillArena(area, baseEnemy);

                // Every hub value is zero, with slot three reset. The wraith starts at 69, one of
                // the grave cells.
                final ListenerHub spawn = new ListenerHub(8);
                spawn.setSlotOne(0);
                spawn.setSlotTwo(0);
                spawn.resetSlotThree();
                spawn.setSlotZero(0);
                final Combatant jumper = EnemyFactory.createGraveyardWraith();
                baseEnemy.addMovingLayer(69, new OpponentCell(jumper, spawn));
                return baseEnemy;
            }
            // Goblin Hideout. A chain of Goblin Mystic, Sage and Elite pools comes first. A statue
            // and a chef follow, whose cells depend on the player's items and race. Then come
            // bronze walls, a warning letter, and a grass patch with Qnar larvae and two crafting
            // tools.
            case 27: {
                final EnemyUnit baseEnemy = new EnemyUnit(R.drawable.goblin_hideout, "Goblin Hideout", "Floors and walls made of metal. Goblin styled effort of hiding.");
                baseEnemy.groundTile = R.drawable.ground_metal_texture;
                baseEnemy.cost = R.drawable.artwork_warrior;

                final long seed = new Date().getTime();
                new Random(seed);
                PayContext area = new PayContext(7);

                LayerPool p = new LayerPool();

                final Resource commonBeastTrap = GameState.resourceOf(5);
                // The chain's links use 10 and then 30 twice, and the Elite pool at its end is
                // placed with 30.
                p = SpecialEffectsUtils.addTrapAndPutLayer(p, new TrapCell(commonBeastTrap), area, 10, p);

                Combatant enemy = EnemyFactory.createGoblinMystic();
                p.addCertain(new OpponentCell(enemy));

                // Sprinkle common trap on ground
                final Resource commonTrap = GameState.resourceOf(3);
                p.addWeighted(50, new TrapCell(commonTrap));

                p = SpecialEffectsUtils.putLayer(area, 30, p);
                enemy = EnemyFactory.createGoblinSage();
                p.addCertain(new OpponentCell(enemy));

                // Sprinkle common trap on ground
                final Resource commonTrapB = GameState.resourceOf(3);
                p.addWeighted(50, new TrapCell(commonTrapB));

                final Collectible growler = ItemCatalog2.createGoblinAle();
                p.addWeighted(10, new ItemCell(growler));

                p = SpecialEffectsUtils.putLayer(area, 30, p);
                enemy = EnemyFactory.createGoblinElite();
                p.addCertain(new OpponentCell(enemy));

                // Sprinkle common trap on ground
                final Resource commonTrapC = GameState.resourceOf(3);
                p.addWeighted(50, new TrapCell(commonTrapC));

                area.placePool(30, p);

                // A player holding a Goblin Ale gets a sign plus an ItemPassageCell that trades an
                // Ale for a Goblin Seance Jar. Anyone else finds only a sign.
                LayerStack statue = new LayerStack(R.drawable.ground_metal_texture);

                // Purple Goblin Statue trades a Goblin Ale for a Goblin Seance Jar
                if (player.hasItem(ItemCatalog2.createGoblinAle())) {
                    statue.insertLayer(new WarningSignCell(R.drawable.goblin_statue, "Purple Goblin Statue", "You placed your empty mug next to the rest at the statue's feet. Suddenly, your pocket feels heavier."));

                    Collectible request = ItemCatalog2.createGoblinAle();
                    Collectible reward = ItemCatalog2.createLeveledItem(R.drawable.seance_jar, "Goblin Seance Jar", 1);
                    reward.setDescription("Collection of various scents used for Goblin Invention Rituals.");

                    statue.insertLayer(new ItemPassageCell(R.drawable.goblin_statue, "Purple Goblin Statue", "You feel a great urge to take out a Goblin Ale from your inventory and drink it.", request, reward));
                } else {
                    statue.insertLayer(new WarningSignCell(R.drawable.goblin_statue, "Purple Goblin Statue", "You find a goblin statue carved from purple stone. There are couple of empty mugs around it."));
                }
                area.place(43, statue);

                // Goblin Chef: a fight for Risen players, otherwise a trade or a request
                LayerStack l = new LayerStack(R.drawable.ground_metal_texture);

                // The race must equal the exact string Risen. For those players the chef is a
                // fight guarding honey. Others holding the item from findInventoryItem(3) get a
                // honey trade, and the rest see the chef's request.
                if (player.getRace().equals("Risen")) {
                    Collectible calorieItem = ItemCatalog2.createHoney();
                    l.insertLayer(new ItemCell(calorieItem));

                    final Combatant chef = new Combatant("goblin_cook", "Goblin Cook", 23);

                    chef.addCombatStarterOverturner(HostListener.createRiseBuff());

                    chef.getInventory().add(GameContentFactory.createLesserProtectionElixir(2));

                    // (int)(140 * 0.9) gives 126 for makeStaff. Health is (int)(1100 * 0.8) = 880,
                    // mana 990 and both armors 63.
                    chef.makeStaff((int)(140 * 0.9));

                    chef.setAiCleverness(70);
                    chef.setMaxHealthOverridden((int)(1100 * 0.8));
                    chef.setMaxManaOverridden((int)(1100 * 0.9));
                    chef.setBasePhysicalArmorBonus((int)(70 * 0.9));
                    chef.setBaseMagicArmorBonus((int)(70 * 0.9));

                    CollectibleLootTable chefTable = new CollectibleLootTable();
                    chef.addDropTable(chefTable);

                    chef.learnSkill(Skills.createDashMove());
                    chef.learnSkill(MovePresets.buildThrowDaggerMove());
                    chef.learnSkill(MovePresets.createThrowBarrel());
                    chef.learnSkill(MovePresets.createJellyMove());
                    chef.learnSkill(MovePresets.createIngredientMove());
                    chef.learnSkill(MovePresets.createRationMove());
                    chef.learnSkill(MovePresets.createSpillOilMove());
                    chef.learnSkill(ArenaPresets.createGeneralTaunt());
                    l.insertLayer(new OpponentCell(chef));
                } else {
                    // findInventoryItem(3) is called twice, once for this check and once for the
                    // item the passage asks for.
                    if (player.hasItem(DamageCalculator.findInventoryItem(3))) {
                        // Give honey for ingredient
                        final Collectible requestedItem = DamageCalculator.findInventoryItem(3);
                        final Collectible givenItem = ItemCatalog2.createHoney(1);
                        l.insertLayer(new ItemPassageCell(R.drawable.goblin_cook, "Goblin Chef", "The Goblin Chef looks at you with a satisfied smile.", requestedItem, givenItem));
                    } else {
                        l.insertLayer(new WarningSignCell(R.drawable.goblin_cook, "Goblin Chef", "You find an angry looking Goblin Chef standing behind a blazing pot. He immediately starts shouting with you, while stirring the soup with busy haste.",
                                "No no no! Sheathe your weapon, intruder!\n\nDo you have an idea how difficult it is to feed this many goblins?! Do not open your mouth! I do not care about your rivalry here.\n\nI only care about cooking so... HELP ME ALREADY!\n\nBring me three Winter themed meals and I shall change my mind about you!"));
                    }
                }
                area.place(48, l);

                // Put some limits to the passableness of the land
                LayerStack bronzeWall = new LayerStack(R.drawable.ground_metal_texture);
                final int obstacleImage = R.drawable.wall_bronze;
                bronzeWall.insertLayer( new BlockCell(obstacleImage) );
                area.place(26, bronzeWall);
                area.place(27, bronzeWall);
                area.place(37, bronzeWall);
                area.place(39, bronzeWall);
                area.place(40, bronzeWall);
                area.place(41, bronzeWall);
                area.place(44, bronzeWall);
                area.place(50, bronzeWall);
                area.place(51, bronzeWall);
                area.place(53, bronzeWall);
                area.place(57, bronzeWall);
                area.place(60, bronzeWall);
                area.place(64, bronzeWall);
                area.place(67, bronzeWall);

                // Letter to warn the player
                LayerStack letter = new LayerStack(R.drawable.ground_metal_texture);
                letter.insertLayer( new WarningSignCell(R.drawable.assignment, "Lost Letter", "You found a piece of paper on the ground with a single sentence written on it.", "Watch out, the Qnar has breached into the facility!"));
                area.place(24, letter);

                // Change to grassland
                LayerStack grass = new LayerStack(R.drawable.ground_metal_texture);
                // grass is a metal-ground stack holding an EmptyCell with the yellow grass image.
                // The same object is placed at 49, 58, 59, 65, 54, 61, 62 and 68.
                grass.insertLayer( new EmptyCell(R.drawable.ground_layer_yellow_grass));
                area.place(49, grass);

                // The larva and tool stacks use yellow grass as their ground. grass and larvaGrass
                // keep the metal ground and add the grass through an EmptyCell.
                LayerStack larva = new LayerStack(R.drawable.ground_layer_yellow_grass);
                // Each larva passage and larva trap builds its own larvaOf() resource.
                final Resource qnarLarvaTrap = GameState.larvaOf();
                larva.insertLayer( new TrapPassageCell(R.drawable.qnar_larv, "Qnar Larv", "'Squish squish squish?'", qnarLarvaTrap, true));
                area.place(33, larva);

                LayerStack cookingCell = new LayerStack(R.drawable.ground_layer_yellow_grass);
                CraftingTool cookingTool = DamageCalculator.createCookingTool();
                cookingCell.insertLayer( new ItemCell(cookingTool) );
                area.place(34, cookingCell);

                LayerStack larva2 = new LayerStack(R.drawable.ground_layer_yellow_grass);
                final Resource qnarLarvaTrap2 = GameState.larvaOf();
                larva2.insertLayer( new TrapPassageCell(R.drawable.qnar_larv, "Qnar Larv", "'Squish squish squish?'", qnarLarvaTrap2, true));
                area.place(56, larva2);

                LayerStack toolCell = new LayerStack(R.drawable.ground_layer_yellow_grass);
                CraftingTool toolItem = DamageCalculator.createAlchemyTool();
                toolCell.insertLayer( new ItemCell(toolItem) );
                area.place(63, toolCell);

                area.place(58, grass);
                area.place(59, grass);
                area.place(65, grass);

                LayerStack larvaGrass = new LayerStack(R.drawable.ground_metal_texture);
                larvaGrass.insertLayer( new EmptyCell(R.drawable.ground_layer_yellow_grass) );
                // Add qnar larvae trap
                final Resource larvaTrap = GameState.larvaOf();
                larvaGrass.insertLayer( new TrapCell(larvaTrap) );
                area.place(66, larvaGrass);

                area.place(54, grass);
                area.place(61, grass);
                area.place(62, grass);
                area.place(68, grass);

                LayerStack larvaGrass2 = new LayerStack(R.drawable.ground_metal_texture);
                larvaGrass2.insertLayer( new EmptyCell(R.drawable.ground_layer_yellow_grass) );
                // Add qnar larvae trap
                final Resource larvaTrap2 = GameState.larvaOf();
                larvaGrass2.insertLayer( new TrapCell(larvaTrap2) );
                area.place(69, larvaGrass2);

                DamageCalculator.fillArena(area, baseEnemy);
                return baseEnemy;
            }
            // Lair of Varmythius, for any kind without its own case. A worshipper chain is placed
            // with 20 and a diary goes at 38. Varmythius stands at 52, and whether his cell and
            // borders can be passed depends on the Blazing Fists.
            default: {
                final EnemyUnit baseEnemy = new EnemyUnit(R.drawable.cave_skull, "Lair of Varmythius", "A treasure-filled cavern within the snowy mountains.");
                baseEnemy.groundTile = R.drawable.ground_layer_snow;
                baseEnemy.cost = R.drawable.artwork_snowy_2;

                new Random();
                PayContext area = new PayContext(7);

                LayerPool p = new LayerPool();

                final Resource commonBeastTrap = GameState.resourceOf(5);
                p = SpecialEffectsUtils.addTrapAndPutLayer(p, new TrapCell(commonBeastTrap), area, 10, p);

                Combatant enemy = EnemyFactory.createMalformedWorshipper();
                // Worshippers enter with addWeighted(90) rather than addCertain, next to traps at
                // 50, tokens at 25 and wealth at 5.
                p.addWeighted(90, new OpponentCell(enemy));

                // Sprinkle common trap on ground
                final Resource commonTrap = GameState.resourceOf(3);
                p.addWeighted(50, new TrapCell(commonTrap));

                final Collectible dogoTokenItem = ItemCatalog2.createVarmythiusToken();
                p.addWeighted(25, new ItemCell(dogoTokenItem));

                final Eatable wealthItem = ItemCatalog2.wealthOfVarmythius();
                p.addWeighted(5, new ItemCell(wealthItem));

                p = SpecialEffectsUtils.putLayer(area, 20, p);

                enemy = EnemyFactory.createGrotesqueWorshipper();
                p.addWeighted(90, new OpponentCell(enemy));

                // Sprinkle common trap on ground
                final Resource commonTrapB = GameState.resourceOf(3);
                p.addWeighted(50, new TrapCell(commonTrapB));

                final Collectible dogoTokenItemB = ItemCatalog2.createVarmythiusToken();
                p.addWeighted(25, new ItemCell(dogoTokenItemB));

                final Eatable wealthItemB = ItemCatalog2.wealthOfVarmythius();
                p.addWeighted(5, new ItemCell(wealthItemB));

                p = SpecialEffectsUtils.putLayer(area, 20, p);

                enemy = EnemyFactory.createBanishedWorshipper();
                p.addWeighted(90, new OpponentCell(enemy));

                // Sprinkle common trap on ground
                final Resource commonTrapC = GameState.resourceOf(3);
                p.addWeighted(50, new TrapCell(commonTrapC));

                final Collectible dogoTokenItemC = ItemCatalog2.createVarmythiusToken();
                p.addWeighted(25, new ItemCell(dogoTokenItemC));

                final Eatable wealthItemC = ItemCatalog2.wealthOfVarmythius();
                p.addWeighted(5, new ItemCell(wealthItemC));

                area.placePool(20, p);

                // Diary near the entrance
                LayerStack l = new LayerStack(R.drawable.ground_layer_snow);

                final int obstacleImage = R.drawable.letter_5;
                l.insertLayer( new WarningSignCell(obstacleImage, "Dead Adventurer's Diary",
                        "As one of Winter's resigned weapons himself, Varmythius is long gone but his ancient memory still lies frozen deep in his cave, waiting for the next careless victim to walk into his trap and freeze to death, then serve him as a mindless servant like the many before.\n\nThe otherwise impenetrable walls of ice that cage his domain know only one enemy: the Blazing Fists of Blazlar Flamehand."));
                area.place(38, l);

                // Varmythius' lair is only open while the player wears the Blazing Fists
                int i;

                // Seven border indices. Both branches below loop i from 0 to 6 over exactly these
                // entries.
                int[] availBorders = {51,44,45,46,60,59,58};

                // Uses hasEquipment, so carrying the fists is not enough. With them, 52 holds the
                // dragon-summon dialog and Varmythius, and the borders get plain floor. Without
                // them, 52 holds Varmythius with a frozen dragon wall BlockCell inserted after
                // him, and the borders get frozen walls.
                if (player.hasEquipment(ItemCatalog2.createBlazingFists())) {
                    LayerStack last = new LayerStack(R.drawable.ground_layer_snow);
                    DialogCell summonCell = new DialogCell();

                    // Four entities, each with a drawable, a title, a description and a display
                    // name set through setDisplayName.
                    ArrayList<Entity> listA = new ArrayList<>();
                    Entity elm = new Entity(R.drawable.dragon_xarashala, "Summon Xarashala The Cunning", "A new Adventure has been unlocked for the day. (Level 24+)\nXarashala The Cunning is waiting to duel brave challengers.");
                    elm.setDisplayName("dragon_purple");
                    listA.add(elm);

                    Entity elmA = new Entity(R.drawable.dragon_kirmil, "Summon Kirmil The Relentless", "A new Adventure has been unlocked for the day. (Level 24+)\nKirmil The Relentless is waiting to duel brave challengers.");
                    elmA.setDisplayName("dragon_blue");
                    listA.add(elmA);

                    Entity elmB = new Entity(R.drawable.dragon_lorsomo, "Summon Lorsomo The Menacing", "A new Adventure has been unlocked for the day. (Level 24+)\nLorsomo The Menacing is waiting to duel brave challengers.");
                    elmB.setDisplayName("dragon_green");
                    listA.add(elmB);

                    Entity elmC = new Entity(R.drawable.dragon_ungvara, "Summon Ungvara The Fierce", "A new Adventure has been unlocked for the day. (Level 24+)\nUngvara The Fierce is waiting to duel brave challengers.");
                    elmC.setDisplayName("dragon_brown");
                    listA.add(elmC);

                    // The dialog also gets the GLOBAL_VARIABLE_SUMMON_DRAGONS key in extra and the
                    // four entities as its messages.
                    summonCell.timeoutSeconds = 1440L;
                    summonCell.extra = "GLOBAL_VARIABLE_SUMMON_DRAGONS";
                    summonCell.messages = listA;
                    last.insertLayer(summonCell);

                    final Combatant varmythius = EnemyFactory.createVarmythius();
                    last.insertLayer(new OpponentCell(varmythius));
                    area.place(52, last);

                    LayerStack floor = new LayerStack(R.drawable.ground_layer_snow);
                    for (i = 0; i < 7; i++) {
                        area.place(availBorders[i], floor);
                    }
                } else {
                    LayerStack last = new LayerStack(R.drawable.ground_layer_snow);

                    final Combatant varmythius = EnemyFactory.createVarmythius();
                    last.insertLayer(new OpponentCell(varmythius));

                    last.insertLayer(new BlockCell(R.drawable.frozen_wall_dragon));
                    area.place(52, last);

                    LayerStack floor = new LayerStack(R.drawable.ground_layer_snow);
                    floor.insertLayer(new BlockCell(R.drawable.frozen_wall));

                    for (i = 0; i < 7; i++) {
                        area.place(availBorders[i], floor);
                    }
                }

                DamageCalculator.fillArena(area, baseEnemy);
                return baseEnemy;
            }
        }
    }

    @Override
    public void onResult(String result) {
        String url = ServerTime.timeApiUrl;
    }

    /**
     * Returns AI points for the combatant by kind, from its own state and, in case 2, the
     * opponent's guardians. Cases 0 to 2 return -1 when their condition fails, and case 3 and the
     * shapeshift cases return 0. Case 8 and the default grow with the number of active guardians.
     */
    @Override
    public int returnAIPoints(Combatant aiCombatant, Combatant opponentCombatant) {
        switch (kind) {
            case 0:
                return aiCombatant.hasOverturnerWithType("Haste") ? -1 : 90;
            case 1:
                // Strictly below 40: 39 gives 100, and 40 gives -1.
                return aiCombatant.getHealthPercent() < 40 ? 100 : -1;
            case 2:
                if (aiCombatant.getAnyHaste() == null) {
                    // The loop runs only when the combatant has no haste. It returns 90 at the
                    // first active guardian equal to a fresh createVimpus(), and -1 otherwise.
                    for (Guardian g : opponentCombatant.getHpGuardians()) {
                        if (g.equals(MonsterCatalog.createVimpus()) && g.isActive()) {
                            return 90;
                        }
                    }
                }
                return -1;
            case 3:
                // getLastCastedMove is null-checked before equals, so a combatant that has cast
                // nothing scores 0.
                if (aiCombatant.getLastCastedMove() != null && aiCombatant.getLastCastedMove().equals(Skills.createRavagerIntimidationMove())) {
                    return 80;
                }
                return 0;
            case 4: {
                // Cases 4 to 7 return the same thing: 90 with no shapeshift, 0 with one.
                int formCooldown = VaargMoves.FORM_COOLDOWN;
                return aiCombatant.getAnyShapeshift() == null ? 90 : 0;
            }
            case 5: {
                int formCooldown = VaargMoves.FORM_COOLDOWN;
                return aiCombatant.getAnyShapeshift() == null ? 90 : 0;
            }
            case 6: {
                int formCooldown = VaargMoves.FORM_COOLDOWN;
                return aiCombatant.getAnyShapeshift() == null ? 90 : 0;
            }
            case 7: {
                int formCooldown = VaargMoves.FORM_COOLDOWN;
                return aiCombatant.getAnyShapeshift() == null ? 90 : 0;
            }
            case 8:
                // 30 + 1 plus 5 for each active guardian. With 2 guardians this gives 41, where
                // the default gives 40.
                return 30 + 1 + aiCombatant.getActiveGuardians().size() * 5;
            default:
                return 30 + aiCombatant.getActiveGuardians().size() * 5;
        }
    }

    /**
     * Parses a RawResponse with ResponseParser and returns it in an already completed Task. Every
     * kind takes this one path, and a parse exception leaves this method uncaught.
     */
    @Override
    public Task then(Object o) {
        return switch (kind) {
            default -> Tasks.forResult(ResponseParser.parse((RawResponse) o));
        };
    }

    /**
     * Turns a finished task into a completed Task holding a ParsedResponse. On success the
     * RemoteResponse result is parsed. On failure a ParsedResponse is built from a fixed Base64
     * string and an ErrorDetail carrying the exception and its message. Either way the returned
     * Task has succeeded, so a failure reaches the next step as a value.
     */
    @Override
    public Object then(Task task) {
        Task thenWith;
        if (task.isSuccessful()) {
            thenWith = Tasks.forResult(ParsedResponse.parse((RemoteResponse) task.getResult()));
        } else {
            Exception e = task.getException();
            ErrorDetail errorDetail = new ErrorDetail(e.getMessage(), e);
            thenWith = Tasks.forResult(new ParsedResponse("eyJlcnJvciI6IlVOS05PV05fRVJST1IifQ==", errorDetail));
        }
        return thenWith;
    }

    /**
     * Builds an activity CellView by kind, each with an icon, a title and mostly an ItemReward.
     * Kinds 22 and up, and any value without a case, get the same placeholder cell with no reward.
     */
    @Override
    public CellView createCell(Player captain) {
        return switch (kind) {
            case 10 -> {
                CellView coterieCell1 = new CellView(R.drawable.deed, "Signing Deeds");
                Eatable deed1 = ItemCatalog2.createSigningDeed();
                coterieCell1.reward = new ItemReward(deed1);
                // 86,400,000 milliseconds is 86,400 seconds, or 24 hours. Kind 11 builds the same
                // deed cell with the same cooldown.
                coterieCell1.cooldownMillis = 86400000L;
                yield coterieCell1;
            }
            case 11 -> {
                CellView coterieCell2 = new CellView(R.drawable.deed, "Signing Deeds");
                Eatable deed2 = ItemCatalog2.createSigningDeed();
                coterieCell2.reward = new ItemReward(deed2);
                coterieCell2.cooldownMillis = 86400000L;
                yield coterieCell2;
            }
            case 12 -> {
                CellView exploreCell = new CellView(R.drawable.icon_explore, "Exploring");
                Collectible explorePack = ItemCatalog2.createExplorersPack();
                exploreCell.reward = new ItemReward(explorePack);
                yield exploreCell;
            }
            case 13 -> {
                CellView labsGatherFull = new CellView(R.drawable.vellum, "Botanic Studies");
                ChestItem alchemyBox;
                // Captains at level 20 and above get alchemyResourcesII; a level-19 captain gets
                // alchemyResources.
                if (captain.getLevel() >= 20) {
                    alchemyBox = ItemCatalog2.alchemyResourcesII();
                } else {
                    alchemyBox = ItemCatalog2.alchemyResources();
                }
                labsGatherFull.reward = new ItemReward(alchemyBox);
                yield labsGatherFull;
            }
            case 14 -> {
                CellView labsSanguineCell = new CellView(R.drawable.vellum, "Sanguine Arts Study");
                Random labsRandom = ItemCatalog2.random;
                HashMap labsModsIndex = ItemCatalog.items;
                // Cases 14 to 17 each wrap a gloves-slot Installable in a vellum and set the
                // vellum's level: 15 for this one and 16 for the next three.
                Installable sanguineMod = new Installable(R.drawable.hand_green, "Greater Healing Touch");
                sanguineMod.setGlovesSlot();
                sanguineMod.setExtraHealingTurns(2);
                Eatable sanguineVellum = ItemCatalog2.createVellum(sanguineMod);
                sanguineVellum.setLevel(15);
                labsSanguineCell.reward = new ItemReward(sanguineVellum);
                yield labsSanguineCell;
            }
            case 15 -> {
                CellView labsTransCell = new CellView(R.drawable.vellum, "Transfiguration Study");
                Random labsRandom2 = ItemCatalog2.random;
                HashMap labsModsIndex2 = ItemCatalog.items;
                Installable transMod = new Installable(R.drawable.hand_of_shapeshift, "Mutant Metamorphosis");
                transMod.setGlovesSlot();
                transMod.setExtraShapeshiftTurns(3);
                Eatable transVellum = ItemCatalog2.createVellum(transMod);
                transVellum.setLevel(16);
                labsTransCell.reward = new ItemReward(transVellum);
                yield labsTransCell;
            }
            case 16 -> {
                CellView labsNecrotCell = new CellView(R.drawable.vellum, "Necrotic Revival Study");
                Random labsRandom3 = ItemCatalog2.random;
                HashMap labsModsIndex3 = ItemCatalog.items;
                Installable necrotMod = new Installable(R.drawable.hand_healing_efficiency, "Major Regeneration");
                necrotMod.setGlovesSlot();
                necrotMod.setHealingEfficiencyPercent(35);
                Eatable necrotVellum = ItemCatalog2.createVellum(necrotMod);
                necrotVellum.setLevel(16);
                labsNecrotCell.reward = new ItemReward(necrotVellum);
                yield labsNecrotCell;
            }
            case 17 -> {
                CellView labsShadowCell = new CellView(R.drawable.vellum, "Shadow Combat Study");
                Random labsRandom4 = ItemCatalog2.random;
                HashMap labsModsIndex4 = ItemCatalog.items;
                Installable shadowMod = new Installable(R.drawable.hand_blue_vigil, "Protecting Palms");
                shadowMod.setGlovesSlot();
                shadowMod.setVigilance(6);
                Eatable shadowVellum = ItemCatalog2.createVellum(shadowMod);
                shadowVellum.setLevel(16);
                labsShadowCell.reward = new ItemReward(shadowVellum);
                yield labsShadowCell;
            }
            case 18 -> {
                CellView labsApoCell = new CellView(R.drawable.vellum, "Apothecary Connections");
                Collectible greaterHealingPotion = GameContentFactory.E0(6);
                labsApoCell.reward = new ItemReward(greaterHealingPotion);
                yield labsApoCell;
            }
            case 19 -> {
                CellView labsManifestCell = new CellView(R.drawable.vellum, "Arcane Manifestation");
                Collectible manifestSpark = ItemCatalog2.createRedArcaneSpark();
                labsManifestCell.reward = new ItemReward(manifestSpark);
                yield labsManifestCell;
            }
            case 20 -> {
                CellView labsRiftwalkCell = new CellView(R.drawable.anomaly_study_book, "Riftwalking");
                Collectible portalRune = ItemCatalog2.riftRune();
                labsRiftwalkCell.reward = new ItemReward(portalRune);
                yield labsRiftwalkCell;
            }
            case 21 -> {
                CellView exploreCell2 = new CellView(R.drawable.icon_explore, "Exploring");
                Collectible riftwalkerKit = ItemCatalog2.createExplorersPack();
                exploreCell2.reward = new ItemReward(riftwalkerKit);
                yield exploreCell2;
            }
            case 22 -> new CellView(R.drawable.vellum, "This is a mission here");
            case 23 -> new CellView(R.drawable.vellum, "This is a mission here");
            case 24 -> new CellView(R.drawable.vellum, "This is a mission here");
            case 25 -> new CellView(R.drawable.vellum, "This is a mission here");
            case 26 -> new CellView(R.drawable.vellum, "This is a mission here");
            case 27 -> new CellView(R.drawable.vellum, "This is a mission here");
            case 28 -> new CellView(R.drawable.vellum, "This is a mission here");
            default -> new CellView(R.drawable.vellum, "This is a mission here");
        };
    }

    /**
     * Builds a player-specific quest by kind, asking for required items, crafting levels or tool
     * use, with the reward in target. Kinds 5 and default choose an elixir crafting quest from the
     * player's name hash. Kinds without a case, namely 2, 3, 4, 10, 15 and 23, fall to default.
     */
    @Override
    public Quest2 createQuest(Player player) {
        return switch (kind) {
            case 0 -> {
                Quest2 attunementQuest = new Quest2("Attunement");
                attunementQuest.setIcon(R.drawable.figure_spring);
                attunementQuest.setDescription("Reach your maximum potential with the attunement.");
                Eatable attuneReward1 = ItemCatalog2.createBasicItem(R.drawable.book_perks_learn, "Perks: Row V.");
                attuneReward1.setSellable(false);
                attuneReward1.setMaxQuantity(1);
                attuneReward1.setUnlockPerkRow(5);
                attuneReward1.setDescription("Unlocks the fifth Perk row.");
                attunementQuest.target = attuneReward1;
                // Five required items: Vaarg hands and the four seasonal fossils. The perk book
                // reward is unsellable, capped at 1 and unlocks row 5, and case 12 builds a row-4
                // book the same way.
                attunementQuest.addRequiredItem(ItemCatalog2.createVaargHands());
                attunementQuest.addRequiredItem(ItemCatalog2.createSpringFossil());
                attunementQuest.addRequiredItem(ItemCatalog2.createSummerFossil());
                attunementQuest.addRequiredItem(ItemCatalog2.createAutumnFossil());
                attunementQuest.addRequiredItem(ItemCatalog2.createWinterFossil());
                yield attunementQuest;
            }
            case 1 -> {
                Quest2 defilerQuest = new Quest2("Last days of The Defiler");
                defilerQuest.setIcon(R.drawable.figure_spring);
                defilerQuest.setDescription("The defiler is nothing but a purulent ulcer on these lands.");
                defilerQuest.target = ItemCatalog2.spellScroll();
                defilerQuest.addRequiredItem(ItemCatalog2.createVaargHands());
                yield defilerQuest;
            }
            // hashCode % 4 is negative for a negative hash; for example, -6 % 4 = -2, which
            // matches none of 0, 1 or 2. The last branch therefore covers remainders 3, -1, -2 and
            // -3. The 0 branch and the last branch both pass GameContentFactory.A(2).
            case 5 -> player.getName().hashCode() % 4 == 0 ? GameContentFactory.createCraftingQuest(R.drawable.alchemy_quest_icon, GameContentFactory.A(2), ItemCatalog2.alchemyResources(3)) : player.getName().hashCode() % 4 == 1 ? GameContentFactory.createCraftingQuest(R.drawable.alchemy_quest_icon, GameContentFactory.createProtectionElixir(2), ItemCatalog2.alchemyResources(3)) : player.getName().hashCode() % 4 == 2 ? GameContentFactory.createCraftingQuest(R.drawable.alchemy_quest_icon, GameContentFactory.L(2), ItemCatalog2.alchemyResources(3)) : GameContentFactory.createCraftingQuest(R.drawable.alchemy_quest_icon, GameContentFactory.A(2), ItemCatalog2.alchemyResources(3));
            case 6 -> {
                Quest2 greenmichQuest1 = new Quest2("Greenmich's request");
                greenmichQuest1.setIcon(R.drawable.greenmich);
                greenmichQuest1.setDescription("Bring me an Aged Tuwanka Hide. Could use one for a rug in my hut.");
                Collectible gReward1 = ItemCatalog2.createYellowArcaneSpark();
                greenmichQuest1.target = gReward1;
                greenmichQuest1.addRequiredItem(ItemCatalog2.createAgedTuwankaHide());
                yield greenmichQuest1;
            }
            case 7 -> {
                Quest2 greenmichQuest2 = new Quest2("Greenmich's request");
                greenmichQuest2.setIcon(R.drawable.greenmich);
                greenmichQuest2.setDescription("You'll find Rare Earth in Greenweed Jungle. Just search for the belongings of miners.");
                Collectible gReward2 = ItemCatalog2.createPurpleArcaneSpark();
                greenmichQuest2.target = gReward2;
                Collectible rareEarth = ItemCatalog2.createLeveledItem(R.drawable.rare_earth, "Rare Earth", 18);
                rareEarth.setDescription("A coveted object of geologists.");
                greenmichQuest2.addRequiredItem(rareEarth);
                yield greenmichQuest2;
            }
            case 8 -> {
                Quest2 craftQuest2 = GameUtils.createDescribedItem("Crafting Mastery", "Advance various crafting Levels.");
                craftQuest2.target = ItemCatalog2.createBoxOfGoods(2);
                // Crafting Mastery quests set required crafting levels as fields instead of
                // listing items.
                craftQuest2.armorSmithLevel = 7;
                yield craftQuest2;
            }
            case 9 -> {
                Quest2 craftQuest1 = GameUtils.createDescribedItem("Crafting Mastery", "Advance various crafting Levels to gain access to crafting Perks.");
                craftQuest1.target = ItemCatalog2.createRedArcaneSparks(2);
                craftQuest1.weaponSmithLevel = 6;
                craftQuest1.armorSmithLevel = 6;
                yield craftQuest1;
            }
            case 11 -> {
                Quest2 archMissionCell1 = new Quest2("The Archeologist's Request");
                archMissionCell1.target = ItemCatalog2.createGemstoneBag();
                archMissionCell1.addRequiredItem(ItemCatalog2.createColdLavaStone());
                yield archMissionCell1;
            }
            case 12 -> {
                Quest2 classQuest = new Quest2("Class Expertise");
                Eatable classReward = ItemCatalog2.createBasicItem(R.drawable.book_perks_learn, "Perks: Row IV.");
                classReward.setSellable(false);
                classReward.setMaxQuantity(1);
                classReward.setUnlockPerkRow(4);
                classReward.setDescription("Unlocks the fourth Perk row.");
                classQuest.target = classReward;
                classQuest.addRequiredItem(ItemCatalog2.createPerkBookRowFour());
                yield classQuest;
            }
            case 13 -> {
                Quest2 stepsQuest = new Quest2("Explore the Warm Lake");
                stepsQuest.target = ItemCatalog2.createStepsResourceUpgradeIII(1);
                // addToolUse receives 100, the step resource, and the id and name of the Warm Lake
                // map.
                stepsQuest.addToolUse(100, GameState.stepResource(), "MAP_ID_18", "Deadspring - Warm Lake");
                yield stepsQuest;
            }
            case 14 -> {
                Quest2 craftQuest3 = GameUtils.createDescribedItem("Crafting Mastery", "Advance various crafting Levels.");
                craftQuest3.target = ItemCatalog2.createCharredGhostLeather(10);
                craftQuest3.weaponSmithLevel = 6;
                yield craftQuest3;
            }
            case 16 -> {
                Quest2 waysQuest2 = new Quest2("Breakfast for Travelling Mages");
                waysQuest2.target = ItemCatalog2.createPurpleArcaneSpark(1);
                waysQuest2.addRequiredItem(DamageCalculator.createTravelerRation(3));
                yield waysQuest2;
            }
            case 17 -> {
                Quest2 waysQuest3 = new Quest2("Charity in the graveyard");
                waysQuest3.target = ItemCatalog2.unholyOrbCache(2);
                waysQuest3.addRequiredItem(DamageCalculator.createGraveyardOffering(3));
                yield waysQuest3;
            }
            case 18 -> {
                Quest2 arenaQuest1 = new Quest2("Acquiring Resources");
                // The reward depends on the player's first class and the required items on the
                // player, both looked up with 7.
                arenaQuest1.target = ArenaPresets.getClassMove(7, player.getClazzFirst());
                arenaQuest1.addRequiredItems(ArenaPresets.getLevelItems(7, player));
                yield arenaQuest1;
            }
            case 19 -> {
                Quest2 craftQuest4 = GameUtils.createDescribedItem("Craftsmanship", "Hone your crafting skills.");
                craftQuest4.target = ItemCatalog2.createBoxOfGoods(3);
                craftQuest4.craftedQuality4 = 1;
                yield craftQuest4;
            }
            case 20 -> {
                Quest2 waysQuest4 = GameUtils.createDescribedItem("Antlers for a collector", "An old hunter in the local town is looking for Deer antlers.");
                waysQuest4.target = ItemCatalog2.createOldHunterBelt();
                waysQuest4.addRequiredItem(ItemCatalog2.createLeveledItem(R.drawable.antler, "Antler", 16, 12));
                yield waysQuest4;
            }
            case 21 -> {
                Quest2 waysQuest5 = GameUtils.createDescribedItem("Local Tailors", "The local tailors have a great interest in acquiring Spider Silk.");
                waysQuest5.target = ItemCatalog2.createSpiderSilkCloth(10);
                waysQuest5.addRequiredItem(ItemCatalog2.createLeveledItem(R.drawable.spider_silk_purple, "Spider Silk", 15, 5));
                yield waysQuest5;
            }
            case 22 -> {
                Quest2 laughingSisterMission2 = new Quest2("Laughing Sister's request");
                laughingSisterMission2.setIcon(R.drawable.laughing_sister);
                laughingSisterMission2.setDescription("If I could play along while I sing oh... That would be great! Ha ha ha!");
                ItemAbs lsReward = ItemCatalog2.createNatureOrb1();
                laughingSisterMission2.target = lsReward;
                laughingSisterMission2.addRequiredItem(ItemCatalog2.mandolin());
                yield laughingSisterMission2;
            }
            case 24 -> {
                Quest2 greenmichQuest3 = new Quest2("Greenmich's request");
                greenmichQuest3.setIcon(R.drawable.greenmich);
                greenmichQuest3.setDescription("You'll find the Steel Nails in disarmed traps across Deadspring.");
                Collectible grLastReward = ItemCatalog2.createYellowArcaneSpark();
                greenmichQuest3.target = grLastReward;
                Collectible venomMixerTools = ItemCatalog2.createLeveledItem(R.drawable.venom_mixer_tools, "Venom Mixer Tools", 15, 4);
                venomMixerTools.setDescription("Used by the Goblin Henchman to brew various toxins.");
                greenmichQuest3.addRequiredItem(venomMixerTools);
                greenmichQuest3.addRequiredItem(ItemCatalog2.createLeveledItem(R.drawable.nails, "Steel Nails", 15, 8));
                greenmichQuest3.addRequiredItem(ItemCatalog2.createPulverizedReagent(10));
                greenmichQuest3.addRequiredItem(ItemCatalog2.createDistilledWater(2));
                yield greenmichQuest3;
            }
            case 25 -> {
                Quest2 apothecaryQuest = GameUtils.createDescribedItem("The Apothecary's request", "Gather these invasive spores for the Apothecary.");
                apothecaryQuest.target = ItemCatalog2.createNatureOrb1();
                apothecaryQuest.addRequiredItem(ItemCatalog2.createMalignantSpore(30));
                yield apothecaryQuest;
            }
            case 26 -> GameContentFactory.createCraftingQuest(R.drawable.alchemy_quest_icon, GameContentFactory.C0(2), ItemCatalog2.alchemyResources(3));
            case 27 -> {
                Quest2 cookingQuest2 = GameUtils.createDescribedItem("Cooking", "Advance your Cooking crafting Level by making food.");
                cookingQuest2.target = ItemCatalog2.createDevotionRing();
                cookingQuest2.cookingLevel = 4;
                yield cookingQuest2;
            }
            case 28 -> {
                Quest2 witchQuest1 = GameUtils.createDescribedItem("Mana Witchery", "It shouldn't be hard to get these if you mess around a little with Witchery.");
                witchQuest1.addRequiredItem(DamageCalculator.createManaBoost(5));
                witchQuest1.target = ItemCatalog2.createDevotionRing();
                yield witchQuest1;
            }
            // Same name-hash choice as case 5 with different elixirs. String.hashCode depends only
            // on the characters, so a given name always lands on the same branch.
            default -> player.getName().hashCode() % 4 == 0 ? GameContentFactory.createCraftingQuest(R.drawable.alchemy_quest_icon, GameContentFactory.createMightElixir(2), ItemCatalog2.alchemyResources(3)) : player.getName().hashCode() % 4 == 1 ? GameContentFactory.createCraftingQuest(R.drawable.alchemy_quest_icon, GameContentFactory.K(2), ItemCatalog2.alchemyResources(3)) : player.getName().hashCode() % 4 == 2 ? GameContentFactory.createCraftingQuest(R.drawable.alchemy_quest_icon, GameContentFactory.J(2), ItemCatalog2.alchemyResources(3)) : GameContentFactory.createCraftingQuest(R.drawable.alchemy_quest_icon, GameContentFactory.createMightElixir(2), ItemCatalog2.alchemyResources(3));
        };
    }

    // Throws any throwable without the compiler demanding it be declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing at run time, and the given throwable, checked or
        // not, leaves this method as it is. The RuntimeException return type lets a caller write
        // throw sneakyThrow(e).
        throw (T) thrown;
    }

}
