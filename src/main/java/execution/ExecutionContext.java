package execution;

import coroutines.CoroutineContext;

/** The context work runs in (read for its job under WorkKey). */
public interface ExecutionContext extends CoroutineContext {
}
