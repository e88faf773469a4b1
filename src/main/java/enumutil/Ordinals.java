package enumutil;

/** Compares ordinal values (an enum constant's or a switch's position). */
public final class Ordinals {

    private Ordinals() {
    }

    /**
     * This compares positions only, so constants of two different enums can test equal.
     */
    public static boolean isEqual(int first, int second) {
        return first == second;
    }
}
