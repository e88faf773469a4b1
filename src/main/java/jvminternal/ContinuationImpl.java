package jvminternal;

import app.arena.spawn.EnemyFactory;

import coroutines.Continuation;
import coroutines.CoroutineContext;
import functions.Continuation2;
import intrinsics.CoroutineMarkers;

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
        // A subclass without a context of its own runs in the completion's context.
        return completion.getContext();
    }

    public Continuation intercepted() {
        return this;
    }

    /**
     * Runs a block that had not started, on its first resume: the result it returns (unless it
     * suspended) or its failure goes on to the completion; a failed resume is passed on as is.
     */
    protected final void runBlock(Continuation2 block, Object receiver, Object resumedWith) {
        // A failed resume skips the block entirely and fails the completion.
        if (resumedWith instanceof EnemyFactory.Failure) {
            completion.resumeWith(resumedWith);
            return;
        }
        Object outcome;
        try {
            outcome = block.invoke(receiver, completion);
        } catch (Throwable thrown) {
            completion.resumeWith(EnemyFactory.wrapException(thrown));
            return;
        }
        // When the block suspended, it holds the completion and resumes it itself later.
        if (outcome != CoroutineMarkers.COROUTINE_SUSPENDED) {
            completion.resumeWith(outcome);
        }
    }
}
