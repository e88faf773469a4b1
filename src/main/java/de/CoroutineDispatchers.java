package de;

/** The dispatchers: a is the default one. */
public final class CoroutineDispatchers {
    public static final je.d_2 a = je.d_2.a;

    private CoroutineDispatchers() {
    }
}
