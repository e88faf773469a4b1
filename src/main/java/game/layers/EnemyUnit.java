/*
 * Holds one enemy map: LayerStack tiles, moving opponents keyed by tile index, and (key,
 * TrapPassageCell) drop pairs, plus cost, experience and a ground drawable that defaults to green
 * grass. tiles and pendingReplacements are second names for layerStacks and dropTable, not
 * separate lists. The copy constructor gives the copy its own LayerStack objects but shares the
 * pair and cell objects with the source.
 */
package game.layers;

import android.util.Pair;

import com.sollaro.duels.rpg.pvp.arena.R;

import java.util.ArrayList;
import java.util.Iterator;

import app.cell.OpponentCell;
import app.cell.TrapPassageCell;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;

public final class EnemyUnit extends Entity {
    public int cost;
    public int experience;
    public int groundTile;
    public final ArrayList<LayerStack> layerStacks;
    /** (tile index, opponent) pairs of the opponents moving over the map. */
    public final ArrayList<Pair> movingLayers;
    public final ArrayList<Pair> dropTable;
    /**
     * The same lists as layerStacks (the map's tiles) and dropTable (tile index, cell) pairs laid
     * on tiles still unrevealed after a step.
     */
    public final ArrayList<LayerStack> tiles;
    public final ArrayList<Pair> pendingReplacements;

    public EnemyUnit(int i, String str, String str2) {
        // Entity receives a fixed placeholder as its name; str is stored only as the display name.
        super(i, "[NOT_YET_SET]", str2);
        this.movingLayers = new ArrayList<>();
        this.dropTable = new ArrayList();
        this.groundTile = R.drawable.ground_layer_green_grass;
        this.layerStacks = new ArrayList<>();
        this.tiles = this.layerStacks;
        this.pendingReplacements = this.dropTable;
        setDisplayName(str);
    }

    public final void addMovingLayer(int i, OpponentCell layer) {
        // Only an opponent whose reward is set is accepted; a null reward throws.
        if (layer.reward != null) {
            Pair pair = new Pair(Integer.valueOf(i), layer);
            this.movingLayers.add(pair);
        } else {
            throw new RuntimeException("Ez az enemy layer isMoving() == false, ide csak mozgo EnemyLayer jöhet.");
        }
    }

    public final void addDrop(int i, TrapPassageCell trapPassageCell) {
        // The key is scaled by 7, so addDrop(3, cell) stores 21.
        Pair pair = new Pair(Integer.valueOf(i * 7), trapPassageCell);
        this.dropTable.add(pair);
    }

    public EnemyUnit(EnemyUnit enemyUnit) {
        super(enemyUnit.getIcon(), enemyUnit.getName(), enemyUnit.getDescription());
        this.movingLayers = new ArrayList<>();
        this.dropTable = new ArrayList();
        this.groundTile = R.drawable.ground_layer_green_grass;
        this.layerStacks = new ArrayList<>();
        this.tiles = this.layerStacks;
        this.pendingReplacements = this.dropTable;
        this.level = enemyUnit.level;
        this.experience = enemyUnit.experience;
        setDisplayName(enemyUnit.getDisplayName());
        // Overwrites the default ground drawable set above with the source's value.
        this.groundTile = enemyUnit.groundTile;
        this.cost = enemyUnit.cost;
        this.movingLayers.addAll(enemyUnit.movingLayers);
        Iterator it = enemyUnit.layerStacks.iterator();
        while (it.hasNext()) {
            this.layerStacks.add(new LayerStack((LayerStack) it.next()));
        }
        this.dropTable.addAll(enemyUnit.dropTable);
    }
}
