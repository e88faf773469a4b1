package de;

import coroutines.Continuation;
import coroutines.CoroutineContext;

import suspension.CoroutineSingletons;

/**
 * A continuation that a callback-based call resumes, whether the callback fires before the caller
 * asks for the result (getResult() then returns it at once) or after (getResult() returns the
 * suspension marker and the wrapped continuation is resumed later). A de.CompletedExceptionally result is a failure,
 * which getResult() throws. mode is the resume mode (1 = cancellable).
 */
public final class SafeContinuation implements Continuation {
    private static final Object UNDECIDED = new Object();
    private static final Object SUSPENDED = new Object();

    public final int mode;
    private final Continuation delegate;
    private Object state = UNDECIDED;
    private boolean started;

    public SafeContinuation(int mode, Continuation delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    public synchronized void start() {
        started = true;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        synchronized (this) {
            // Resumed before getResult(): the result is kept for getResult() to return directly,
            // and the delegate is not resumed.
            if (state == UNDECIDED) {
                state = result;
                return;
            }
            // Any state other than the two markers means a result is already stored, so a second
            // resume throws.
            if (state != SUSPENDED) {
                throw new IllegalStateException("Already resumed");
            }
            state = result;
        }
        // Called after the lock is released, and only when getResult() had already returned the
        // suspension marker.
        delegate.resumeWith(result);
    }

    public synchronized Object getResult() {
        if (state == UNDECIDED) {
            // No result yet: mark it suspended so that the later resumeWith forwards to the
            // delegate.
            state = SUSPENDED;
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
        if (state instanceof CompletedExceptionally) {
            throw sneaky(((CompletedExceptionally) state).a);
        }
        return state;
    }

    /**
     * Errors are thrown here directly, and checked throwables are wrapped in a RuntimeException.
     */
    private static RuntimeException sneaky(Throwable t) {
        if (t instanceof RuntimeException) {
            return (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
        return new RuntimeException(t);
    }
}
