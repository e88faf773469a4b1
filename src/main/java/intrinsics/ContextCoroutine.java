/*
 * Holds a suspending block and its receiver until the first resumeWith, which runs it through the
 * inherited runBlock with the resume value; getContext reports the context given at construction.
 */
package intrinsics;

import coroutines.Continuation;
import coroutines.CoroutineContext;
import functions.Continuation2;
import jvminternal.ContinuationImpl;

/** A block not started yet, in the given context: the first resume runs it with its receiver. */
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
        // A second resume throws at once, so the block runs at most once per instance.
        if (started) {
            throw new IllegalStateException("This coroutine had already started");
        }
        // Set before running, so a resume from inside the block is refused too.
        started = true;
        runBlock(block, receiver, result);
    }
}
