package jvminternal;

import coroutines.Continuation;
import coroutines.CoroutineContext;

/**
 * A continuation that finishes into another (its completion). Its intercepted form is itself:
 * moving it to its dispatcher's thread is done when it is resumed (DispatchSupport).
 */
public abstract class ContinuationImpl implements Continuation {
    protected final Continuation completion;

    protected ContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    public Continuation intercepted() {
        return this;
    }
}
