package defaults;

import coroutines.CoroutineContext;

import plugins.GuardianSelectListener;

/**
 * The built-in handler for uncaught coroutine exceptions: it hands the exception to the current
 * thread's uncaught-exception handler, as an exception thrown on that thread would be.
 */
public final class DefaultGuardianSelect implements GuardianSelectListener {

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        // The handler runs synchronously on the current thread; with a null handler the exception
        // goes nowhere from here.
        if (handler != null) {
            handler.uncaughtException(thread, exception);
        }
    }
}
