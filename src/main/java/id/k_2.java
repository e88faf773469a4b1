package id;

/** The unit value, returned by functions that have nothing to return: a is the only instance. */
public final class k_2 {
    public static final k_2 a = new k_2();

    private k_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
