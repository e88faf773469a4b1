/*
 * Keeps one tile's cells as an ordered list, with overlayIndex marking the layer shown now; a new
 * stack starts as an UnrevealedCell over an EmptyCell. advance moves the index one layer deeper,
 * and getOverlayCell clamps it into range before reading. insertLayer, rollLayers and addLayer
 * place cells relative to the top or to the index.
 */
package game.layers;

import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Random;

import app.cell.BlockCell;
import app.cell.Cell;
import app.cell.EmptyCell;
import app.cell.OpponentCell;
import app.cell.UnrevealedCell;
import app.effects.SpecialEffectsUtils;

public final class LayerStack {
    public final ArrayList layers;
    public int overlayIndex;

    /**
     * Copies the list but not the cells: both stacks share the same Cell objects.
     */
    public LayerStack(LayerStack source) {
        this.layers = new ArrayList();
        this.overlayIndex = 0;
        this.overlayIndex = source.overlayIndex;
        this.layers.addAll(source.layers);
    }

    /**
     * Writes the clamped index back; with 2 layers and overlayIndex 5 it becomes 1, and an empty
     * stack returns null.
     */
    public final Cell getOverlayCell() {
        ArrayList<Cell> layers = this.layers;
        if (layers.size() == 0) {
            return null;
        }
        if (this.overlayIndex >= layers.size()) {
            this.overlayIndex = layers.size() - 1;
        }
        if (this.overlayIndex == -1) {
            this.overlayIndex = 0;
        }
        return layers.get(this.overlayIndex);
    }

    /** The layer the player sees now, as the map screens call it. */
    public final Cell getCurrentLayer() {
        return getOverlayCell();
    }

    public final boolean containsBlockingLayer() {
        ArrayList arrayList = this.layers;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            if (((Cell) it.next()) instanceof BlockCell) {
                return true;
            }
        }
        return false;
    }

    public final void insertLayer(Cell cell) {
        // Needs at least one layer; [Unrevealed, Empty] becomes [Unrevealed, cell, Empty], so each
        // later insert lands above the earlier ones.
        this.layers.add(1, cell);
    }

    /**
     * Shuffles the caller's list in place and tries the pools in that order. A pool with chance 30
     * is taken when nextInt(100) gives 0–29, and each of its cells is inserted on its own roll.
     * The loop stops after the first pool taken, so at most one pool is used.
     */
    public final void rollLayers(ArrayList arrayList) {
        Collections.shuffle(arrayList);
        Iterator it = arrayList.iterator();
        boolean z = false;
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            int intValue = ((Integer) pair.first).intValue();
            LayerPool layerPool = (LayerPool) pair.second;
            if (intValue > new Random().nextInt(100)) {
                Iterator it2 = layerPool.entries.iterator();
                while (it2.hasNext()) {
                    Pair pair2 = (Pair) it2.next();
                    if (((Integer) pair2.first).intValue() > new Random().nextInt(100)) {
                        insertLayer((Cell) pair2.second);
                    }
                }
                z = true;
            }
            if (z) {
                return;
            }
        }
    }

    public final boolean advance() {
        // At the last layer this returns false and leaves the index unchanged.
        if (this.overlayIndex + 1 < this.layers.size()) {
            this.overlayIndex++;
            return true;
        }
        return false;
    }

    public final void addLayer(Cell cell) {
        // Once any BlockCell is present, no further cell is added.
        if (containsBlockingLayer()) {
            return;
        }
        boolean z = cell instanceof OpponentCell;
        ArrayList arrayList = this.layers;
        // A moving opponent goes in at overlayIndex and so becomes the current layer; the layer
        // names are logged before and after.
        if (z && ((OpponentCell) cell).reward != null) {
            int i = 0;
            while (i < arrayList.size()) {
                Cell cell2 = (Cell) arrayList.get(i);
                StringBuilder m = SpecialEffectsUtils.newStringBuilder(i, ". ");
                m.append(cell2.getClass().getSimpleName());
                Log.i("SUMM_LAYER_BEFORE", m.toString());
                i++;
            }
            // ArrayList.add accepts an index up to size, which appends, but throws above it.
            if (this.overlayIndex > this.layers.size()) {
                this.overlayIndex = this.layers.size();
            }
            this.layers.add(this.overlayIndex, cell);
            int i2 = 0;
            while (i2 < arrayList.size()) {
                Cell cell3 = (Cell) arrayList.get(i2);
                StringBuilder m2 = SpecialEffectsUtils.newStringBuilder(i2, ". ");
                m2.append(cell3.getClass().getSimpleName());
                Log.i("SUMM_LAYER_AFTER", m2.toString());
                i2++;
            }
            return;
        }
        // An unrevealed cover stays on top with the new cell just under it; otherwise the new cell
        // becomes the current layer.
        if (getOverlayCell() instanceof UnrevealedCell) {
            arrayList.add(this.overlayIndex + 1, cell);
        } else {
            arrayList.add(this.overlayIndex, cell);
        }
    }

    public LayerStack(int i) {
        this.layers = new ArrayList();
        this.overlayIndex = 0;
        this.layers.add(new UnrevealedCell());
        this.layers.add(new EmptyCell(i));
    }
}
