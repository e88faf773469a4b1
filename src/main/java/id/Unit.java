package id;

/** The unit value, returned by functions that have nothing to return: a is the only instance. */
public final class Unit {
    /**
     * The constructor is private, so every unit is this one object: compare by identity.
     */
    public static final Unit a = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
