/*
 * start wraps the block in a Runnable that passes this coroutine as the block's continuation, so a
 * suspended block completes later through resumeWith; afterCompletion hands a failure to
 * Skills.handleCoroutineException.
 */
package coroutines;

import app.arena.spawn.EnemyFactory;
import util.Skills;

import coroutine.BaseCoroutine;
import functions.BinaryFunction;
import functions.Continuation2;
import intrinsics.CoroutineMarkers;
import results.CompletedFailure;

/**
 * A launched coroutine: nobody waits for its result, so a failure goes to the context's exception
 * handling. Started with mode 1 it runs at once on the calling thread; otherwise on its
 * dispatcher's.
 */
public class StandaloneCoroutine extends BaseCoroutine {

    public StandaloneCoroutine(CoroutineContext context, boolean active) {
        super(context, active);
    }

    public void start(int mode, Object receiver, Object block) {
        Runnable run = () -> {
            Object outcome;
            try {
                outcome = invokeBlock(block, receiver, this);
            } catch (Throwable thrown) {
                resumeWith(EnemyFactory.wrapException(thrown));
                return;
            }
            // The suspension marker means the block will resume this coroutine itself later; any
            // other value is the finished result.
            if (outcome != CoroutineMarkers.COROUTINE_SUSPENDED) {
                resumeWith(outcome);
            }
        };
        Object interceptor = context.get(Interceptor.KEY);
        // Mode 1, or a context with no Interceptor under its key, runs the block right here on the
        // calling thread.
        if (mode != 1 && interceptor instanceof Interceptor) {
            ((Interceptor) interceptor).dispatch(context, run);
        } else {
            run.run();
        }
    }

    static Object invokeBlock(Object block, Object receiver, Object completion) {
        // Continuation2 is tried first; any other block is cast to BinaryFunction, and a
        // ClassCastException from that is caught in start's Runnable and completes the coroutine
        // as a failure.
        if (block instanceof Continuation2) {
            return ((Continuation2) block).invoke(receiver, completion);
        }
        return ((BinaryFunction) block).invoke(receiver, completion);
    }

    @Override
    protected void afterCompletion(Object completedState) {
        if (completedState instanceof CompletedFailure) {
            Skills.handleCoroutineException(context, ((CompletedFailure) completedState).cause);
        }
    }
}
