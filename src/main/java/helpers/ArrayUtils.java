package helpers;

/** Index arithmetic for the map's row-major tile grids. */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    /**
     * The tile index an entry's index stands for: an index on the grid stays as it is; a negative
     * one (a marker for an entry that has left the grid) is folded into the first row.
     */
    public static int calculateInnerIndex(int width, int index) {
        // floorMod keeps the result within [0, width): for width 5 and index -2 it gives 3, where
        // % would give -2. A width of 0 throws ArithmeticException, but only for negative indexes.
        return index >= 0 ? index : Math.floorMod(index, width);
    }
}
