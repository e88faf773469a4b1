package coroutine;

import app.arena.spawn.EnemyFactory;

import contexts.ContextUtils;
import coroutines.ContextElement;
import coroutines.Continuation;
import coroutines.CoroutineContext;
import coroutines.CoroutineScope;
import results.CompletedFailure;
import work.Work;
import work.WorkKey;
import work.WorkSupport;

import java.util.concurrent.CancellationException;

/**
 * A coroutine: the job of its block (found in its own context under WorkKey) and the
 * continuation the block completes. Its state is its result once completed: the value, or a
 * CompletedFailure.
 */
public abstract class BaseCoroutine implements Continuation, CoroutineScope, ContextElement, Work, WorkSupport {
    /**
     * A private sentinel meaning not yet completed, so no result value can equal it.
     */
    private static final Object ACTIVE = new Object();

    public final CoroutineContext context;
    /**
     * Volatile, so a completion on one thread is seen by isActive on another.
     */
    private volatile Object state = ACTIVE;

    protected BaseCoroutine(CoroutineContext parentContext, boolean active) {
        // Adding itself puts this job in its own context under WorkKey, replacing a parent job
        // under that key. The active flag is not read.
        this.context = ContextUtils.combine(parentContext, this, true);
    }

    @Override
    public Object getKey() {
        return WorkKey.instance;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public boolean isActive() {
        return state == ACTIVE;
    }

    @Override
    public CancellationException cancellationException() {
        Object current = state;
        // Made fresh on every call. After a failure, the failure becomes its cause.
        CancellationException exception = new CancellationException("Job " + this + " is no longer active");
        if (current instanceof CompletedFailure) {
            exception.initCause(((CompletedFailure) current).cause);
        }
        return exception;
    }

    public Object getState() {
        return state;
    }

    /** Completes the coroutine with the block's result (a failure arrives as EnemyFactory.Failure). */
    @Override
    public void resumeWith(Object result) {
        // A failure is stored as a CompletedFailure. Any other value, null included, becomes the
        // state as is.
        Object completed = result instanceof EnemyFactory.Failure
                ? new CompletedFailure(((EnemyFactory.Failure) result).exception) : result;
        // State is set before the hook runs, so afterCompletion already sees the coroutine
        // inactive.
        state = completed;
        afterCompletion(completed);
    }

    /** Runs once the coroutine has completed with the given state. */
    protected void afterCompletion(Object completedState) {
    }

    /** The state as a continuation takes it: a failure goes back to EnemyFactory.Failure. */
    protected static Object toResult(Object completedState) {
        // Undoes the wrapping done in resumeWith.
        return completedState instanceof CompletedFailure
                ? EnemyFactory.createFailure(((CompletedFailure) completedState).cause) : completedState;
    }
}
