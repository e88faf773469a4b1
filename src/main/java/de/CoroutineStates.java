package de;

/** Coroutine state helpers: unboxState(state) is the value a completed state stands for. */
public final class CoroutineStates {
    private CoroutineStates() {
    }

    /**
     * Throws while the state is Incomplete; a CompletedExceptionally state is returned as it is,
     * not thrown.
     */
    public static Object unboxState(Object state) {
        if (state instanceof Incomplete) {
            throw new IllegalStateException("The coroutine has not completed: " + state);
        }
        return state;
    }
}
