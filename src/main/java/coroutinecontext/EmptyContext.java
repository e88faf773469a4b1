/*
 * Acts as the neutral context: lookups find nothing, plus returns the other context unchanged, and
 * fold returns the initial value without calling the operation.
 */
package coroutinecontext;

import coroutines.CoroutineContext;

/** The context with no elements. */
public class EmptyContext implements CoroutineContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    protected EmptyContext() {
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
