package intrinsics;

import coroutines.Continuation;
import functions.Continuation2;
import jvminternal.ContinuationImpl;

/**
 * A block not started yet whose completion has no dispatcher: the first resume runs it on the
 * resuming thread.
 */
public final class UnconfinedCoroutine extends ContinuationImpl {
    private final Object receiver;
    private final Continuation2 block;
    private boolean started;

    /**
     * There is no context of its own here: getContext comes from the completion.
     */
    public UnconfinedCoroutine(Object receiver, Continuation completion, Continuation2 block) {
        super(completion);
        this.receiver = receiver;
        this.block = block;
    }

    @Override
    public void resumeWith(Object result) {
        // Resuming twice throws, so only the first resume runs the block.
        if (started) {
            throw new IllegalStateException("This coroutine had already started");
        }
        started = true;
        runBlock(block, receiver, result);
    }
}
