package coroutines;

import scheduling.DefaultScheduler;

/** The dispatchers coroutines start on when their context names none. */
public final class Dispatchers {
    public static final DefaultScheduler DEFAULT = new DefaultScheduler();
    /**
     * The same scheduler instance as DEFAULT.
     */
    public static final DefaultScheduler defaultDispatcher = DEFAULT;

    private Dispatchers() {
    }
}
