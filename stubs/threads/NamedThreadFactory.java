// Stand-in for Play services' NamedThreadFactory (play-services-basement's NumberedThreadFactory-like
// helper, not under this name), under the name the application imports: threads named after a pool,
// numbered, at a given priority (android.os.Process priority).
package threads;

import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements java.util.concurrent.ThreadFactory {
    private final String name;
    private final int priority;
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(() -> {
            android.os.Process.setThreadPriority(priority);
            runnable.run();
        }, name + "-" + count.incrementAndGet());
        return thread;
    }
}
