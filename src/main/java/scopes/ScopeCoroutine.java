package scopes;

import coroutine.BaseCoroutine;
import coroutines.Continuation;
import coroutines.CoroutineContext;

/**
 * Runs a block in a (possibly different) context for a caller: when the block finishes after
 * having suspended, its result resumes the caller's continuation.
 */
public class ScopeCoroutine extends BaseCoroutine {
    protected final Continuation uCont;

    public ScopeCoroutine(Continuation uCont, CoroutineContext context) {
        super(context, true);
        this.uCont = uCont;
    }

    @Override
    protected void afterCompletion(Object completedState) {
        // The caller's continuation receives toResult of the final state, once the block is done.
        uCont.resumeWith(toResult(completedState));
    }
}
