package lazyinit;

/** Marks a lazy value not computed yet (so a computed null is told apart from "not yet"). */
public final class UninitializedValue {
    /**
     * This is the only marker, and the lazies compare against it with ==.
     */
    public static final UninitializedValue INSTANCE = new UninitializedValue();

    private UninitializedValue() {
    }
}
