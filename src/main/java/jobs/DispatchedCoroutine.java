package jobs;

import coroutines.Continuation;
import coroutines.CoroutineContext;
import dispatch.DispatchSupport;
import scopes.ScopeCoroutine;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * A scope coroutine whose block runs on another dispatcher. decision is 0 while undecided, 1
 * once the caller suspended (the result then resumes it on its own dispatcher) and 2 once the
 * block completed first (the caller then takes the state itself).
 */
public final class DispatchedCoroutine extends ScopeCoroutine {
    public static final AtomicIntegerFieldUpdater<DispatchedCoroutine> DECISION =
            AtomicIntegerFieldUpdater.newUpdater(DispatchedCoroutine.class, "decision");

    private volatile int decision;

    public DispatchedCoroutine(Continuation uCont, CoroutineContext context) {
        super(uCont, context);
    }

    @Override
    protected void afterCompletion(Object completedState) {
        while (true) {
            int current = DECISION.get(this);
            // The block finished before the caller decided: marking 2 lets the caller read the
            // state itself without suspending.
            if (current == 0) {
                // A failed swap means the caller changed decision meanwhile, so the loop reads it
                // again.
                if (DECISION.compareAndSet(this, 0, 2)) {
                    return;
                }
            } else if (current == 1) {
                // The caller has already suspended, so it must be resumed, through its own
                // dispatcher.
                DispatchSupport.resumeCancellable(uCont, toResult(completedState), null);
                return;
            } else {
                throw new IllegalStateException("Already resumed");
            }
        }
    }
}
