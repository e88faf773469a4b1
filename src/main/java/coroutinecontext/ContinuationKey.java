package coroutinecontext;

/** The key under which a coroutine context holds its dispatcher (the continuation interceptor). */
public final class ContinuationKey {
    public static final ContinuationKey KEY = new ContinuationKey();
    /**
     * The same instance as KEY, so identity lookups work with either.
     */
    public static final ContinuationKey INSTANCE = KEY;

    private ContinuationKey() {
    }
}
