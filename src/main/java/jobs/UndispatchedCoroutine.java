package jobs;

import coroutines.Continuation;
import coroutines.CoroutineContext;
import scopes.ScopeCoroutine;

/** A scope coroutine whose block runs on the caller's thread (same dispatcher, other context). */
public final class UndispatchedCoroutine extends ScopeCoroutine {

    public UndispatchedCoroutine(Continuation uCont, CoroutineContext context) {
        // This only passes both to ScopeCoroutine; nothing here moves work to another thread.
        super(uCont, context);
    }
}
