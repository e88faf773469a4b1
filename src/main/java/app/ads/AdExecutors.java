/*
 * Holds two shared executors: one grows with demand, the other runs tasks singly in submission
 * order.
 */
package app.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import threads.NamedThreadFactory;

public abstract class AdExecutors {
    /**
     * A SynchronousQueue stores no tasks, so each task that no idle thread can take starts a new
     * thread; threads beyond the two core ones end after 10 idle seconds.
     */
    public static final ThreadPoolExecutor defaultExecutor = new ThreadPoolExecutor(2, Integer.MAX_VALUE, 10L,
            TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), new NamedThreadFactory("ClientDefault", 2));
    public static final ExecutorService singleExecutor = Executors
            .newSingleThreadExecutor(new NamedThreadFactory("ClientSingle", 2));
}
