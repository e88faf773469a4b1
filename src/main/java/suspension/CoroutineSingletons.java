package suspension;

/**
 * The marker a suspending call returns when it suspended instead of returning a value: the same
 * object as od.Continuation.SUSPENDED, so either name compares equal.
 */
public final class CoroutineSingletons {
    /**
     * An alias of one object, so test results against it by identity.
     */
    public static final Object COROUTINE_SUSPENDED = od.Continuation.SUSPENDED;

    private CoroutineSingletons() {
    }
}
