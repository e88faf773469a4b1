package coroutines;

import coroutinecontext.ContinuationKey;

/** The context element that decides on which thread a coroutine's continuations run. */
public interface Interceptor extends ContextElement {
    /**
     * Every interceptor shares this key, so a combined context holds at most one.
     */
    Object KEY = ContinuationKey.KEY;

    void dispatch(CoroutineContext context, Runnable block);

    @Override
    default Object getKey() {
        return KEY;
    }
}
