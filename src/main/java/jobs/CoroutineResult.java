package jobs;

/** Reads a completed coroutine's state as its result (a value, or a CompletedFailure). */
public final class CoroutineResult {

    private CoroutineResult() {
    }

    public static Object unbox(Object state) {
        // The state is returned as is; a failure stays a CompletedFailure for the caller to check.
        return state;
    }
}
