package coroutines;

/** A launched coroutine that waits to be started: start() runs its block then. */
public final class LazyStandaloneCoroutine extends StandaloneCoroutine {
    private Object block;
    private Object receiver;
    private int mode;

    public LazyStandaloneCoroutine(CoroutineContext context, Object block) {
        super(context, false);
        this.block = block;
    }

    /** Remembers how to start; the block runs on start(). */
    @Override
    public void start(int mode, Object receiver, Object block) {
        // Overrides the parent's start so nothing runs yet; the given block replaces the
        // constructor's.
        this.mode = mode;
        this.receiver = receiver;
        this.block = block;
    }

    /** Starts the block once; later calls do nothing. */
    public void start() {
        // block is cleared before running, so a second start() sees null and does nothing. A null
        // block never runs.
        Object toRun = block;
        if (toRun != null) {
            block = null;
            super.start(mode, receiver, toRun);
        }
    }
}
