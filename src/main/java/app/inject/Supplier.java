package app.inject;

/** Builds or hands out one value. */
public interface Supplier {
    /**
     * Each implementation decides whether calls build a new value or share one.
     */
    Object get();
}
