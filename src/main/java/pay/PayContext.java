package pay;

import android.app.Dialog;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;
import com.sollaro.duels.rpg.pvp.arena.model.item.Collectible;
import com.sollaro.duels.rpg.pvp.arena.model.move.etc.CombatMove;
import com.sollaro.duels.rpg.pvp.arena.model.pvp.Combatant;
import com.sollaro.duels.rpg.pvp.arena.screen.activity.combat.CombatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import app.arena.spawn.EnemyFactory;
import app.arena.util.SoundEffects;
import app.callbacks.ResultCallback;
import app.dialog.MoveListener;
import app.ui.GameState;
import combat.CellGrid;
import game.layers.LayerPool;
import game.layers.LayerStack;
import lobby.PvpStartFragment;

/**
 * One holder for several jobs:
 * - a map grid (PayContext(columns), 7 cells a row): stacks set at an index, pools rolled into
 *   every free cell with a chance, and pools placed once in a random free cell; buildStacks turns
 *   it into the map's cells;
 * - a map payment (activity, tile view, passage cell, the tile's stack) for the pay dialog;
 * - a meal picked before a PvP match (fragment, meal, its collectible, the list dialog);
 * - a saved tyrant record (enemy, its document, callback, record): success hands the record on;
 * - a clone request (accountKey, ownerDocumentId, combatant, collectionPath);
 * - a rollout assignment read from JSON (parameterKey, parameterValue, rolloutVariant,
 *   templateVersion).
 */
public final class PayContext implements CellGrid, MoveListener, OnSuccessListener {

    /** The cells a grid has at least: ten rows. */
    public static final int MIN_ROWS = 10;

    /**
     * Cells per row; indexes run row by row, so index i sits in row i / columns.
     */
    public final int columns;

    // Grid.
    public final HashMap<Integer, LayerStack> stacks = new HashMap<>();
    /**
     * Each pair is (chance, pool); the same pool added twice is rolled twice.
     */
    public final ArrayList<Pair<Integer, LayerPool>> weightedPools = new ArrayList<>();
    /**
     * One entry per placement: a pool listed twice takes two different cells.
     */
    public final ArrayList<LayerPool> placedPools = new ArrayList<>();

    // Map payment.
    public Object activity;
    public Object tileView;
    public Object cell;
    public Object layerStack;

    // Meal before a match.
    public PvpStartFragment fragment;
    public CombatMove meal;
    public Collectible mealCollectible;
    public Dialog dialog;

    // Tyrant record.
    public Combatant enemy;
    public DocumentReference documentRef;
    public ResultCallback callback;
    public Object record;

    // Clone request.
    public Object accountKey;
    public Object ownerDocumentId;
    public Object combatant;
    public Object collectionPath;

    // Rollout assignment.
    public String parameterKey;
    public String parameterValue;
    public Object rolloutVariant;
    public long templateVersion;

    public PayContext(int columns) {
        this.columns = columns;
    }

    public PayContext() {
        // Every constructor but PayContext(columns) uses 7 columns.
        this(7);
    }

    public PayContext(Object activity, Object tileView, Object cell, LayerStack layerStack) {
        this(7);
        this.activity = activity;
        this.tileView = tileView;
        this.cell = cell;
        this.layerStack = layerStack;
    }

    public PayContext(PvpStartFragment fragment, CombatMove meal, Collectible mealCollectible, Dialog dialog) {
        this(7);
        this.fragment = fragment;
        this.meal = meal;
        this.mealCollectible = mealCollectible;
        this.dialog = dialog;
    }

    public PayContext(Combatant enemy, DocumentReference documentRef, ResultCallback callback, Object record) {
        this(7);
        this.enemy = enemy;
        this.documentRef = documentRef;
        this.callback = callback;
        this.record = record;
    }

    // ---- Grid: a stack at a given index ----

    public void setStack(int index, LayerStack stack) {
        // Setting an index again replaces its stack.
        stacks.put(index, stack);
    }

    public void setLayer(int index, LayerStack stack) {
        setStack(index, stack);
    }

    public void place(int index, LayerStack stack) {
        setStack(index, stack);
    }

    // ---- Grid: a pool that each free cell takes with the given chance (0-100) ----

    public void addWeightedPool(int chance, LayerPool pool) {
        // Pairs keep their insertion order, which is the order rollLayers receives them in.
        weightedPools.add(new Pair<>(chance, pool));
    }

    public void addPool(int chance, LayerPool pool) {
        addWeightedPool(chance, pool);
    }

    public void addLayer(int chance, LayerPool pool) {
        addWeightedPool(chance, pool);
    }

    public void setPool(int chance, LayerPool pool) {
        addWeightedPool(chance, pool);
    }

    public void placePool(int chance, LayerPool pool) {
        addWeightedPool(chance, pool);
    }

    public void putLayer(int chance, LayerPool pool) {
        addWeightedPool(chance, pool);
    }

    // ---- Grid: a pool placed once, in a random free cell ----

    public void addPool(LayerPool pool) {
        placedPools.add(pool);
    }

    public void fillPool(LayerPool pool) {
        addPool(pool);
    }

    public void fillRemaining(LayerPool pool) {
        addPool(pool);
    }

    public void placePoolRandomly(LayerPool pool) {
        addPool(pool);
    }

    public void fill(LayerPool pool) {
        addPool(pool);
    }

    /**
     * Whole rows, at least MIN_ROWS of them, and enough for the highest stack index. Cells without
     * a stack of their own get a new stack on the ground; each pool placed once goes to a
     * different random one of them, and every other one of them rolls the weighted pools.
     */
    @Override
    public ArrayList<LayerStack> buildStacks(int groundTile) {
        // Example: 7 columns give 70 cells; a stack at index 75 raises it to (75 / 7 + 1) * 7 =
        // 77, whole rows.
        int cellCount = MIN_ROWS * columns;
        for (int index : stacks.keySet()) {
            if (index >= cellCount) {
                cellCount = (index / columns + 1) * columns;
            }
        }
        Random random = EnemyFactory.getRandom();
        ArrayList<Integer> freeCells = new ArrayList<>();
        ArrayList<LayerStack> result = new ArrayList<>();
        // Explicit stacks are used as they are; every other cell gets a fresh ground stack and is
        // listed as free.
        for (int index = 0; index < cellCount; index++) {
            LayerStack stack = stacks.get(index);
            if (stack == null) {
                stack = new LayerStack(groundTile);
                freeCells.add(index);
            }
            result.add(stack);
        }
        HashMap<Integer, LayerPool> placed = new HashMap<>();
        // Removing the drawn cell keeps two placed pools from sharing one.
        for (LayerPool pool : placedPools) {
            // Placed pools beyond the free cells are dropped, with a warning, in list order: the
            // last ones lose.
            if (freeCells.isEmpty()) {
                Log.w("MAP_GRID", "No free cell left for a placed pool");
                break;
            }
            placed.put(freeCells.remove(random.nextInt(freeCells.size())), pool);
        }
        for (int index = 0; index < cellCount; index++) {
            // Cells with a stack of their own are never rolled, so their layers stay as set.
            if (stacks.containsKey(index)) {
                continue;
            }
            ArrayList<Pair<Integer, LayerPool>> candidates = new ArrayList<>();
            LayerPool placedPool = placed.get(index);
            if (placedPool != null) {
                // A placed cell rolls only its own pool, at chance 100, and none of the weighted
                // pools.
                candidates.add(new Pair<>(100, placedPool));
            } else {
                candidates.addAll(weightedPools);
            }
            // result holds exactly one stack per index, in order, so the index finds this cell's
            // stack.
            result.get(index).rollLayers(candidates);
        }
        return result;
    }

    /** A rollout assignment: both parameter fields must be there. */
    public PayContext build() {
        String missing = "";
        // parameterKey, parameterValue and rolloutVariant must all be set; templateVersion is a
        // long and needs no check.
        if (parameterKey == null) {
            missing += " parameterKey";
        }
        if (parameterValue == null) {
            missing += " parameterValue";
        }
        if (rolloutVariant == null) {
            missing += " rolloutVariant";
        }
        if (!missing.isEmpty()) {
            // Every missing name is listed at once, e.g. "Missing required properties:
            // parameterKey rolloutVariant".
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return this;
    }

    /** The meal picked before a match: it goes into the meal slot and one is taken from the bag. */
    @Override
    public void applyMove(int action, CombatMove move) {
        // Reads only the fields the meal constructor set; action and move are not used.
        CombatActivity.overturnerSlot3 = meal.overturnerSelfTarget;
        fragment.lastSupperImage.setImageResource(mealCollectible.getIcon());
        fragment.lastSupperText.setText(mealCollectible.getDisplayName());
        SoundEffects.playPotionUse(fragment.getContext(), mealCollectible);
        dialog.dismiss();
        // copyItem2's result, not mealCollectible itself, gets quantity 1 and is handed to
        // removeFromInventory.
        Collectible inventoryItem = (Collectible) EnemyFactory.copyItem2(mealCollectible);
        inventoryItem.setQuantity(1);
        GameState.character.removeFromInventory(inventoryItem);
        // Refreshed only after the bag has changed.
        fragment.refreshInventory();
    }

    /** The tyrant record was saved: the callback gets it. */
    @Override
    public void onSuccess(Object unused) {
        // Needs the tyrant constructor's enemy, documentRef and callback; the task's own result is
        // ignored.
        Log.i("TYRANT_", "Tyrant record saved for " + enemy.getName() + " at " + documentRef.getPath());
        // Hands on the stored record, not the argument.
        callback.onSuccess(record);
    }
}
