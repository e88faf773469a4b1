package scopes;

import coroutines.CoroutineContext;

/** The coroutine context the current thread runs under, switched while a block runs undispatched. */
public final class ThreadContextUtil {
    private static final ThreadLocal<CoroutineContext> CURRENT = new ThreadLocal<>();

    private ThreadContextUtil() {
    }

    /** Makes the context the thread's and returns the one it had before. */
    public static Object update(CoroutineContext context, Object countOrElement) {
        // countOrElement is not used; the previous context, possibly null, is what restore needs.
        CoroutineContext previous = CURRENT.get();
        CURRENT.set(context);
        return previous;
    }

    public static void restore(CoroutineContext context, Object oldState) {
        // Pair every update with restore, in a finally block, or the thread keeps the block's
        // context.
        CURRENT.set((CoroutineContext) oldState);
    }
}
