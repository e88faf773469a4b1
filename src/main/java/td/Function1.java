package td;

/** A function of one argument. */
public interface Function1 {
    /**
     * Untyped: argument and result are plain Objects, so the casts are the caller's.
     */
    Object invoke(Object argument);
}
