package app.common;

/** Kind codes of an index segment (1 ascending, 2 descending, 3 array-contains). */
public final class BitFlags {
    private BitFlags() {
    }

    /** Whether the code is that kind; the kinds are exclusive, so 3 is not 1 and 2 together. */
    public static boolean hasFlag(int code, int kind) {
        // Plain equality, not a bit test: code 3 matches only kind 3.
        return code == kind;
    }
}
