package results;

/** The value of a computation that returns nothing. */
public final class UnitValue {
    /**
     * The single instance; compare with == since no other can be built.
     */
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
