package combat;

import game.layers.LayerStack;

import java.util.ArrayList;

/**
 * A map laid out cell by cell (the map builders' grids), which DamageCalculator turns into the
 * map's cells.
 */
public interface CellGrid {

    /**
     * One stack per cell, in index order: the stack placed at that index, or a new stack on the
     * given ground, with the weighted pools placed at that index rolled into it.
     */
    ArrayList<LayerStack> buildStacks(int groundTile);
}
