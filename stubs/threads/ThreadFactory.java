// Stand-in for WorkManager's WorkTimer thread factory (androidx.work's inner class, not under this
// name), under the name the application imports: numbered threads named after the work timer.
package threads;

import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadFactory implements java.util.concurrent.ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();

    public ThreadFactory(Object owner) {
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = java.util.concurrent.Executors.defaultThreadFactory().newThread(runnable);
        thread.setName("WorkManager-WorkTimer-thread-" + count.getAndIncrement());
        return thread;
    }
}
