package intrinsics;

import app.arena.spawn.EnemyFactory;

import coroutines.Continuation;
import functions.Continuation2;
import jvminternal.ContinuationImpl;

/**
 * A block not started yet whose completion has no dispatcher: the first resume runs it on the
 * resuming thread, and its result (unless it suspended) or its failure goes on to the completion.
 */
public final class UnconfinedCoroutine extends ContinuationImpl {
    private final Object receiver;
    private final Continuation2 block;
    private boolean started;

    public UnconfinedCoroutine(Object receiver, Continuation completion, Continuation2 block) {
        super(completion);
        this.receiver = receiver;
        this.block = block;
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
