package de;

import md.ElementContext;

/**
 * A continuation that may be resumed before or after its owner suspends: s() returns the result
 * if it is already there (throwing a failure), else od.Continuation.SUSPENDED, and a later resumeWith
 * passes the result on to the delegate. t() readies it for cancellation; b is the resume mode.
 */
public final class CancellableContinuation implements od.Continuation {
    private static final Object NONE = new Object();

    public final int b;
    private final od.Continuation delegate;
    private Object result = NONE;
    private boolean suspended;

    public CancellableContinuation(int resumeMode, od.Continuation delegate) {
        this.b = resumeMode;
        this.delegate = delegate;
    }

    @Override
    public ElementContext getContext() {
        return delegate.getContext();
    }

    public void t() {
    }

    public synchronized Object s() {
        // No result yet, so remember the suspension; a later resumeWith then forwards to the
        // delegate.
        if (result == NONE) {
            suspended = true;
            return od.Continuation.SUSPENDED;
        }
        if (result instanceof CompletedExceptionally) {
            Throwable failure = ((CompletedExceptionally) result).a;
            // Unchecked failures are rethrown as they are, and checked ones are wrapped in a
            // RuntimeException.
            if (failure instanceof RuntimeException) {
                throw (RuntimeException) failure;
            }
            if (failure instanceof Error) {
                throw (Error) failure;
            }
            throw new RuntimeException(failure);
        }
        return result;
    }

    @Override
    public void resumeWith(Object value) {
        boolean passOn;
        synchronized (this) {
            // Only the first resume counts, and later ones are ignored.
            if (result != NONE) {
                return;
            }
            result = value;
            passOn = suspended;
        }
        // Forwards only if s() already returned SUSPENDED; otherwise s() returns the stored result
        // itself. The call runs outside the lock.
        if (passOn) {
            delegate.resumeWith(value);
        }
    }
}
