package plugins;

import coroutines.CoroutineContext;

/**
 * Handles an exception that a coroutine did not catch; found in the coroutine's context or, when
 * there is none there, among the handlers GameUtils.loadPlugins yields.
 */
public interface GuardianSelectListener {

    /**
     * Receives the failed coroutine's context together with its uncaught exception.
     */
    void handleException(CoroutineContext context, Throwable exception);
}
