/*
 * Hands each dispatched block straight to a cached thread pool, which reuses idle threads and
 * makes new ones as needed; the context is not used, so blocks may run at the same time and in any
 * order.
 */
package scheduling;

import coroutines.CoroutineContext;
import coroutines.Interceptor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** The default dispatcher: runs continuations on a shared pool of background (daemon) threads. */
public final class DefaultScheduler implements Interceptor, Delayer {
    /**
     * Static, so worker names keep counting up across instances: worker-1, worker-2 and so on.
     */
    private static final AtomicInteger COUNT = new AtomicInteger();

    private final ExecutorService pool = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "DefaultDispatcher-worker-" + COUNT.incrementAndGet());
        // Daemon threads let the JVM exit without waiting for pending work.
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        pool.execute(block);
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
