package coroutines.context;

import coroutinecontext.EmptyContext;

/**
 * The empty context a new coroutine starts from when nothing is given: no dispatcher, so its
 * continuations run on whatever thread resumes them.
 */
public final class UnconfinedContext extends EmptyContext {
    /**
     * The only instance, since the constructor is private; a new coroutine with no context gets
     * this one.
     */
    public static final UnconfinedContext INSTANCE = new UnconfinedContext();

    private UnconfinedContext() {
    }
}
