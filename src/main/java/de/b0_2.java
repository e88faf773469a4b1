package de;

/** Coroutine state helpers: u(state) is the value a completed state stands for. */
public final class b0_2 {
    private b0_2() {
    }

    public static Object u(Object state) {
        if (state instanceof Incomplete) {
            throw new IllegalStateException("The coroutine has not completed: " + state);
        }
        return state;
    }
}
