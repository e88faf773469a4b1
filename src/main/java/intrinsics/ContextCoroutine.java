package intrinsics;

import app.arena.spawn.EnemyFactory;

import coroutines.Continuation;
import coroutines.CoroutineContext;
import functions.Continuation2;
import jvminternal.ContinuationImpl;

/**
 * A block not started yet, in the given context: the first resume runs it with its receiver, and
 * its result (unless it suspended) or its failure goes on to the completion.
 */
public final class ContextCoroutine extends ContinuationImpl {
    private final CoroutineContext context;
    private final Continuation2 block;
    private final Object receiver;
    private boolean started;

    public ContextCoroutine(Continuation completion, CoroutineContext context, Continuation2 block, Object receiver) {
        super(completion);
        this.context = context;
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @Override
    public void resumeWith(Object result) {
        if (started) {
            throw new IllegalStateException("This coroutine had already started");
        }
        started = true;
        if (result instanceof EnemyFactory.Failure) {
            completion.resumeWith(result);
            return;
        }
        Object outcome;
        try {
            outcome = block.invoke(receiver, completion);
        } catch (Throwable thrown) {
            completion.resumeWith(EnemyFactory.wrapException(thrown));
            return;
        }
        if (outcome != CoroutineMarkers.COROUTINE_SUSPENDED) {
            completion.resumeWith(outcome);
        }
    }
}
