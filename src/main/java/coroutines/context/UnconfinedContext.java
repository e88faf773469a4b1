package coroutines.context;

import coroutines.CoroutineContext;

/**
 * The empty context a new coroutine starts from when nothing is given: no dispatcher, so its
 * continuations run on whatever thread resumes them.
 */
public final class UnconfinedContext implements CoroutineContext {
    public static final UnconfinedContext INSTANCE = new UnconfinedContext();

    private UnconfinedContext() {
    }

    @Override
    public Object get(Object key) {
        return null;
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return context;
    }

    @Override
    public Object fold(Object initial, Object operation) {
        return initial;
    }
}
