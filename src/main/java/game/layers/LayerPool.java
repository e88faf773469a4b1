/*
 * Holds (chance, cell) pairs, newest first, which LayerStack.rollLayers inserts when the chance
 * beats a 0–99 roll; the 100 used by addCertain always wins.
 */
package game.layers;

import android.util.Pair;

import java.util.ArrayList;

import app.cell.Cell;

public final class LayerPool {
    public final ArrayList entries = new ArrayList();

    public final void addWeighted(int i, Cell cell) {
        this.entries.add(0, new Pair(Integer.valueOf(i), cell));
    }

    public final void addCertain(Cell cell) {
        this.entries.add(0, new Pair(100, cell));
    }
}
