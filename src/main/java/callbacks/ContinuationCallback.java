package callbacks;

import android.os.OutcomeReceiver;

import de.SafeContinuation;

/**
 * The platform callback of a suspending call: a result resumes the continuation with it, an error
 * resumes it with the failure.
 */
public final class ContinuationCallback implements OutcomeReceiver {
    private final SafeContinuation continuation;

    public ContinuationCallback(SafeContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onResult(Object result) {
        continuation.resumeWith(result);
    }

    @Override
    public void onError(Throwable error) {
        // The error is wrapped rather than passed bare, so the continuation resumes with a
        // failure, not a value.
        continuation.resumeWith(new de.CompletedExceptionally(error));
    }
}
