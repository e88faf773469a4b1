package work;

/** The key under which a coroutine context holds its job. */
public final class WorkKey {
    /**
     * The only instance; the private constructor allows no other.
     */
    public static final WorkKey instance = new WorkKey();

    private WorkKey() {
    }
}
