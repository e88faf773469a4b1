/*
 * Hands each dispatched block to one fixed thread pool made with the singleton, ignoring the
 * context argument; toString gives the dispatcher's display name.
 */
package je;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import md.ElementContext;

/** The default dispatcher: runs blocks on a shared pool of background threads; a is the instance. */
public final class DefaultDispatcher implements md.ContinuationInterceptor {
    public static final DefaultDispatcher a = new DefaultDispatcher();

    /**
     * Pool size is the processor count but at least two: one core gives 2 threads, eight cores
     * give 8.
     */
    private final ExecutorService pool = Executors.newFixedThreadPool(
            Math.max(2, Runtime.getRuntime().availableProcessors()), runnable -> {
                Thread thread = new Thread(runnable, "DefaultDispatcher-worker");
                // Daemon threads do not keep the JVM alive once only they remain.
                thread.setDaemon(true);
                return thread;
            });

    private DefaultDispatcher() {
    }

    @Override
    public void a(ElementContext context, Runnable block) {
        pool.execute(block);
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
