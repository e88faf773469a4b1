package lazyinit;

/** A value computed on first use and kept afterwards. */
public interface Lazy {
    Object getValue();

    /**
     * This is true once a value was computed, and calling it never starts the computation.
     */
    boolean isInitialized();
}
