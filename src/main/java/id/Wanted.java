package id;

/**
 * The one value a suspending call that produces nothing completes with.
 */
public final class Wanted {
    /**
     * This is the only instance, and it prints the same text as Unit.
     */
    public static final Wanted INSTANCE = new Wanted();

    private Wanted() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
