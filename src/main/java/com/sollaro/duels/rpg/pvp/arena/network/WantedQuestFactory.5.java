package com.sollaro.duels.rpg.pvp.arena.network;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.AiPointsEvaluator;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import java.util.ArrayList;
import java.util.List;

import actions.ActionListener;
import actions.ActionSource;
import bounty.Wanted;
import cells.DelayTrigger;
import app.cell.ItemCell;
import app.cell.OpponentCell;
import app.cell.ScoutingCell;
import app.cell.TrapCell;
import app.cell.TrapPassageCell;
import combat.DamageCalculator;
import context.EventRecordBuilder;
import descriptors.ArenaDescriptor;
import app.effects.SpecialEffectsUtils;
import app.factory.CellFactory;
import app.items.ItemCatalog2;
import game.layers.EnemySize;
import game.layers.EnemyUnit;
import game.layers.LayerPool;
import letters.ArtifactItem;
import letters.Letter;
import lifecycle.Lifecycle;
import app.library.ArenaObserver;
import app.storage.DatabaseFunction;
import persistence.EventStore;
import priority.PriorityMapping;
import app.quest.AreaProvider;
import app.quest.ContextQuestProvider;
import app.quest.QuestProvider;
import app.quest2.EnemyGroup;
import app.quest2.Quest;
import runtime.EventRecord;
import app.arena.spawn.EnemyFactory;
import state.GameState;
import sync.DatabaseTimeoutException;
import tiles.TileGrid;
import transport.EventEncoding;
import transport.TaskCompleter;
import ui.Clickable;

// One class serving many callbacks; kind selects which behaviour apply() runs.
public final class WantedQuestFactory implements ResponseCallback, TaskCompleter, DatabaseFunction, ArenaDescriptor, ArenaObserver,
        SuccessContinuation, Continuation, ActionSource, Clickable, Lifecycle, AreaProvider, QuestProvider,
        ContextQuestProvider, AiPointsEvaluator, CellFactory, ActionListener {

    /**
     * This value selects the branch apply() runs. Values 3 to 10 have their own cases, and any
     * other value falls to the default blob-joining case.
     */
    public final int kind;

    private static EnemyUnit buildPixieGrove() {
        EnemyUnit area = new EnemyUnit(R.drawable.forest_grove_1, "Pixie Grove", "Common proving grounds of the Elementalist apprentices.");
        TileGrid grid = new TileGrid(7);
        LayerPool firstPool = new LayerPool();
        Integer one = 1;

        // Each addAndReturn call receives the pool filled just before it, and the pool it returns
        // is filled next. The final pool in the chain is passed to grid.addLayer itself.
        LayerPool fireBanditPool = SpecialEffectsUtils.bindAndAdd(firstPool, new TrapCell(GameState.levels(3)), grid, 50, firstPool);
        fireBanditPool.addCertain(new OpponentCell(EnemyFactory.createFireElementalistBandit()));
        fireBanditPool.addCertain(new TrapCell(GameState.level(one)));
        fireBanditPool.addWeighted(80, new ItemCell(ItemCatalog2.createLowResourcesBag()));
        fireBanditPool.addWeighted(50, new ItemCell(ItemCatalog2.createGoldCoins()));
        Integer[] levels = new Integer[1];
        Integer four = 4;
        levels[0] = four;
        fireBanditPool.addWeighted(50, new TrapCell(GameState.levels(levels)));

        LayerPool frostBanditPool = SpecialEffectsUtils.addAndReturn(grid, 50, fireBanditPool);
        frostBanditPool.addCertain(new OpponentCell(EnemyFactory.createFrostElementalistBandit()));
        frostBanditPool.addCertain(new TrapCell(GameState.level(one)));
        frostBanditPool.addWeighted(80, new ItemCell(ItemCatalog2.createLowResourcesBag()));
        frostBanditPool.addWeighted(50, new ItemCell(ItemCatalog2.createGoldCoins()));
        frostBanditPool.addWeighted(50, new TrapCell(GameState.levels(four)));

        LayerPool vileBanditPool = SpecialEffectsUtils.addAndReturn(grid, 50, frostBanditPool);
        vileBanditPool.addCertain(new OpponentCell(EnemyFactory.createVileBandit()));
        vileBanditPool.addCertain(new TrapCell(GameState.level(one)));
        vileBanditPool.addWeighted(80, new ItemCell(ItemCatalog2.createLowResourcesBag()));
        vileBanditPool.addWeighted(50, new ItemCell(ItemCatalog2.createGoldCoins()));
        vileBanditPool.addWeighted(50, new TrapCell(GameState.levels(four)));

        LayerPool goatPool = SpecialEffectsUtils.addAndReturn(grid, 50, vileBanditPool);
        goatPool.addCertain(new OpponentCell(EnemyFactory.createHillGoat()));
        goatPool.addWeighted(50, new ItemCell(ItemCatalog2.createSmallFur()));
        goatPool.addWeighted(50, new ItemCell(ItemCatalog2.createSmallFur()));
        goatPool.addWeighted(50, new ItemCell(ItemCatalog2.createHoof()));

        LayerPool treePool = SpecialEffectsUtils.addAndReturn(grid, 50, goatPool);
        treePool.addCertain(new TrapPassageCell(R.drawable.tree_icon, "Tree", "This tree could provide you bountiful resources.", GameState.level(one), true));
        treePool.addCertain(new ItemCell(ItemCatalog2.createWillowRod()));
        treePool.addWeighted(50, new ItemCell(ItemCatalog2.createTreeblood()));
        grid.addLayer(50, treePool);

        // This runs only once the grid holds every layer, so the area receives the complete grid.
        DamageCalculator.assignGrid(grid, area);
        return area;
    }

    private static EnemyUnit buildSwampArea(Player player) {
        EnemyUnit area = new EnemyUnit(R.drawable.forest_grove_1, "Pixie Grove - Swamps", "Favorite spot of Swamp Pigs.");
        TileGrid grid = new TileGrid(7);
        LayerPool firstPool = new LayerPool();

        LayerPool zombiePool = SpecialEffectsUtils.bindAndAdd(firstPool, new TrapCell(GameState.levels(Integer.valueOf(2))), grid, 50, firstPool);
        zombiePool.addCertain(new OpponentCell(EnemyFactory.createToxicPitZombie()));
        EnemySize medium = EnemySize.MEDIUM;
        // The player is passed to every delayed enemy cell in this area. Different sizes (SMALL,
        // MEDIUM, BIG) appear in different pools.
        zombiePool.addWeighted(20, DelayTrigger.createEnemyCell(player, medium, 5));

        LayerPool pigletPool = SpecialEffectsUtils.addAndReturn(grid, 75, zombiePool);
        pigletPool.addCertain(new OpponentCell(EnemyFactory.createSwampPiglet()));
        pigletPool.addWeighted(50, new ItemCell(ItemCatalog2.createSmallFur()));
        pigletPool.addWeighted(20, new ItemCell(ItemCatalog2.createSmallAnimalFang()));
        pigletPool.addWeighted(20, DelayTrigger.createEnemyCell(player, medium, 5));

        LayerPool lootPool = SpecialEffectsUtils.addAndReturn(grid, 75, pigletPool);
        lootPool.addWeighted(50, new ItemCell(ItemCatalog2.createGoldCoins()));
        lootPool.addWeighted(10, DelayTrigger.createEnemyCell(player, EnemySize.BIG, 5));

        LayerPool scoutingPool = SpecialEffectsUtils.addAndReturn(grid, 10, lootPool);
        scoutingPool.addCertain(new ScoutingCell());
        scoutingPool.addWeighted(50, DelayTrigger.createEnemyCell(player, EnemySize.SMALL, 5));
        grid.addLayer(30, scoutingPool);

        DamageCalculator.assignGrid(grid, area);
        return area;
    }

    private static EnemyUnit buildMirrorLakeArea(Player player) {
        EnemyUnit area = new EnemyUnit(R.drawable.forest_grove_1, "Pixie Grove - Mirror Lake", "Birthplace of various Elementals.");
        TileGrid grid = new TileGrid(7);
        LayerPool firstPool = new LayerPool();

        LayerPool riverspawnPool = SpecialEffectsUtils.bindAndAdd(firstPool, new TrapCell(GameState.levels(Integer.valueOf(2))), grid, 50, firstPool);
        riverspawnPool.addCertain(new OpponentCell(EnemyFactory.createRiverspawn()));
        riverspawnPool.addWeighted(80, new ItemCell(ItemCatalog2.createLowResourcesBag()));
        EnemySize medium = EnemySize.MEDIUM;
        riverspawnPool.addWeighted(20, DelayTrigger.createEnemyCell(player, medium, 5));

        LayerPool taintedPool = SpecialEffectsUtils.addAndReturn(grid, 50, riverspawnPool);
        taintedPool.addCertain(new OpponentCell(EnemyFactory.createTaintedRiverspawn()));
        taintedPool.addWeighted(80, new ItemCell(ItemCatalog2.createLowResourcesBag()));
        taintedPool.addWeighted(20, DelayTrigger.createEnemyCell(player, medium, 5));

        LayerPool toxicPool = SpecialEffectsUtils.addAndReturn(grid, 50, taintedPool);
        toxicPool.addCertain(new OpponentCell(EnemyFactory.createToxicRiverspawn()));
        toxicPool.addWeighted(80, new ItemCell(ItemCatalog2.createLowResourcesBag()));
        toxicPool.addWeighted(20, DelayTrigger.createEnemyCell(player, medium, 5));

        LayerPool lootPool = SpecialEffectsUtils.addAndReturn(grid, 50, toxicPool);
        lootPool.addWeighted(50, new ItemCell(ItemCatalog2.createGoldCoins()));
        lootPool.addWeighted(10, DelayTrigger.createEnemyCell(player, EnemySize.BIG, 5));

        LayerPool scoutingPool = SpecialEffectsUtils.addAndReturn(grid, 50, lootPool);
        scoutingPool.addCertain(new ScoutingCell());
        scoutingPool.addWeighted(50, DelayTrigger.createEnemyCell(player, EnemySize.SMALL, 5));
        grid.addLayer(30, scoutingPool);

        DamageCalculator.assignGrid(grid, area);
        return area;
    }

    private static EnemyUnit buildBroccoliFieldArea(Wanted wanted) {
        EnemyUnit area = new EnemyUnit(R.drawable.forest_grove_1, "Pixie Grove - Broccoli Field", "Favorite place of experimenting Elementalists.");
        TileGrid grid = new TileGrid(7);
        LayerPool firstPool = new LayerPool();
        Integer one = 1;
        Integer[] levels = new Integer[1];
        Integer three = levels[0] = 3;

        LayerPool banditPool = SpecialEffectsUtils.bindAndAdd(firstPool, new TrapCell(GameState.levels(levels)), grid, 50, firstPool);
        banditPool.addCertain(new OpponentCell(EnemyFactory.createFireElementalistBandit()));
        banditPool.addCertain(new TrapCell(GameState.level(one)));
        Wanted typeC = Wanted.TYPE_C;
        // Wanted.TYPE_C doubles the broccoli in both the bandit and the elemental pool. Any other
        // value gives the single-broccoli variants. The argument must be non-null, since equals is
        // called on it.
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

        LayerPool elementalPool = SpecialEffectsUtils.addAndReturn(grid, 50, banditPool);
        elementalPool.addCertain(new OpponentCell(EnemyFactory.createLavaMudElemental()));
        elementalPool.addCertain(new ItemCell(ItemCatalog2.createCopperOre(two)));
        if (wanted.equals(typeC)) {
            elementalPool.addCertain(new ItemCell(ItemCatalog2.broccoli(two)));
        } else {
            elementalPool.addCertain(new ItemCell(ItemCatalog2.broccoli()));
        }
        elementalPool.addWeighted(50, new ItemCell(ItemCatalog2.createGoldCoins()));

        LayerPool rewardPool = SpecialEffectsUtils.addAndReturn(grid, 50, elementalPool);
        rewardPool.addCertain(new ItemCell(ItemCatalog2.createNoviceBracer()));
        // The reward pool is the last one in the chain, so it is handed to the grid directly.
        grid.addLayer(3, rewardPool);

        // This tree pool is created on its own rather than returned by addAndReturn. Its addLayer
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

    private static EnemyUnit buildCornFieldArea(Wanted wanted) {
        EnemyUnit area = new EnemyUnit(R.drawable.forest_grove_1, "Pixie Grove - Corn Field", "Birthplace of various Elementals.");
        TileGrid grid = new TileGrid(7);
        LayerPool firstPool = new LayerPool();
        Integer one = 1;
        Integer[] levels = new Integer[1];
        Integer two = 2;
        levels[0] = two;

        LayerPool breezePool = SpecialEffectsUtils.bindAndAdd(firstPool, new TrapCell(GameState.levels(levels)), grid, 50, firstPool);
        breezePool.addCertain(new OpponentCell(EnemyFactory.createTinyBreezeElemental()));
        breezePool.addCertain(new TrapCell(GameState.level(one)));
        Wanted typeB = Wanted.TYPE_B;
        // Wanted.TYPE_B gives two corn in both the breeze and the stone pool. Otherwise
        // createCorn() with no count is used. The argument must be non-null.
        if (wanted.equals(typeB)) {
            breezePool.addCertain(new ItemCell(ItemCatalog2.createCorn(two)));
        } else {
            breezePool.addCertain(new ItemCell(ItemCatalog2.createCorn()));
        }
        breezePool.addWeighted(50, new TrapCell(GameState.levels(3)));

        LayerPool stonePool = SpecialEffectsUtils.addAndReturn(grid, 50, breezePool);
        stonePool.addCertain(new OpponentCell(EnemyFactory.createStoneElemental()));
        stonePool.addCertain(new TrapCell(GameState.level(one)));
        if (wanted.equals(typeB)) {
            stonePool.addCertain(new ItemCell(ItemCatalog2.createCorn(two)));
        } else {
            stonePool.addCertain(new ItemCell(ItemCatalog2.createCorn()));
        }
        stonePool.addWeighted(50, new TrapCell(GameState.levels(3)));

        LayerPool rewardPool = SpecialEffectsUtils.addAndReturn(grid, 50, stonePool);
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

    @Override
    public Quest createArea(Player player) {
        // The quest's trigger is the letter and its single group is one skeleton. Nothing here
        // depends on the player argument.
        Quest quest = new Quest(R.drawable.quest_cave_1, "Cave - Entrance");
        quest.artwork = R.drawable.artwork_quest_golden_dungeon_1;

        Letter letter = new ArtifactItem(R.drawable.ic_mail_letter_transparent, "X", 0);
        letter.body = "Firstly," +
                " I have to get to know your abilities to check if you are fit for the job at all." +
                " Let's see if you can bare with a basic challenge.";
        letter.signature = "Sincerely, X";
        quest.trigger = letter;

        EnemyGroup enemyGroup = new EnemyGroup();
        enemyGroup.addEnemy(EnemyFactory.createBrittleSkeleton());
        quest.addGroup(enemyGroup);
        return quest;
    }

    public Object apply(Object o) {
        switch (kind) {
            case 3: {
                // Every branch casts its argument without a check, so the caller must pass the
                // type that matches kind. That is a database for 3, a Throwable for 4 and 6, and a
                // Cursor otherwise.
                SQLiteDatabase database = (SQLiteDatabase) o;
                // reading the field keeps EventStore initialised before use
                EventEncoding encoding = EventStore.encoding;
                // The SELECT column order is a contract with the kind 7 handler, which reads
                // backend_name, priority and extras by index 1, 2 and 3 and never reads _id.
                // DISTINCT keeps a context that has many events from being returned once per
                // event. The empty array means no bind arguments.
                return (List) EventStore.tryWithCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]), new WantedQuestFactory(7));
            }
            case 4: {
                Throwable cause = (Throwable) o;
                EventEncoding encoding = EventStore.encoding;
                // This branch never returns normally. It always throws, keeping the original
                // failure as the cause.
                throw new DatabaseTimeoutException("Timed out while trying to open db.", cause);
            }
            case 5: {
                Cursor cursor = (Cursor) o;
                EventEncoding encoding = EventStore.encoding;
                // With no row this gives 0, while kind 8 gives null. Callers of kind 8 must
                // therefore handle a null result, and callers of kind 5 cannot tell "no row" from
                // a stored 0.
                return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
            }
            case 6: {
                Throwable cause = (Throwable) o;
                EventEncoding encoding = EventStore.encoding;
                // Like kind 4, this branch always throws. Only the message differs, so callers can
                // tell a failed open from a lock timeout.
                throw new DatabaseTimeoutException("Timed out while trying to acquire the lock.", cause);
            }
            case 7: {
                Cursor cursor = (Cursor) o;
                EventEncoding encoding = EventStore.encoding;
                ArrayList list = new ArrayList<>();
                while (cursor.moveToNext()) {
                    EventRecordBuilder builder = EventRecord.builder();
                    builder.setBackendName(cursor.getString(1));
                    // The stored int is mapped back through PriorityMapping, so it must be a value
                    // that mapping accepts.
                    builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                    String extras = cursor.getString(3);
                    // Extras are stored as Base64 text and decoded with the default flags. A null
                    // column stays null rather than becoming an empty array.
                    builder.extras = extras == null ? null : Base64.decode(extras, 0);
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
                // This checks the row count without moving the cursor, so a later read still
                // starts before the first row.
                return cursor.getCount() > 0;
            }
            case 10:
                // Unlike the other cursor branches, this one reads no field of EventStore. Each
                // call advances the cursor by one row.
                return ((Cursor) o).moveToNext();
            default: {
                // joins the blobs of all rows into one array
                Cursor cursor = (Cursor) o;
                EventEncoding encoding = EventStore.encoding;
                ArrayList list = new ArrayList<>();
                int totalLength = 0;
                while (cursor.moveToNext()) {
                    // Column 0 must be non-null in every row, because its length is read straight
                    // away.
                    byte[] blob = cursor.getBlob(0);
                    list.add(blob);
                    totalLength += blob.length;
                }
                // The first loop only sums lengths, so the result can be allocated once at its
                // exact size. For blobs of 3 and 5 bytes this makes an 8-byte array, with the
                // second chunk copied at offset 3. An empty cursor yields a zero-length array, not
                // null.
                byte[] bytes = new byte[totalLength];
                int offset = 0;
                for (int i = 0; i < list.size(); i++) {
                    byte[] chunk = (byte[]) list.get(i);
                    System.arraycopy(chunk, 0, bytes, offset, chunk.length);
                    offset += chunk.length;
                }
                return bytes;
            }
        }
    }
}
