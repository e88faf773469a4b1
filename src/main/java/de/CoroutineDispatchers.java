package de;

/** The dispatchers: a is the default one. */
public final class CoroutineDispatchers {
    /**
     * The same object as je.DefaultDispatcher.a, read when this class initialises.
     */
    public static final je.DefaultDispatcher a = je.DefaultDispatcher.a;

    private CoroutineDispatchers() {
    }
}
