package intrinsics;

import suspension.CoroutineSingletons;

/** What a suspending call returns when it suspended instead of returning a value. */
public final class CoroutineMarkers {
    /**
     * Compare a result with this object by identity before treating it as a value.
     */
    public static final Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;

    private CoroutineMarkers() {
    }
}
