package de;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.LockSupport;

import md.ElementContext;

/**
 * An event loop run by one thread: blocks dispatched to it wait in a queue until the thread calls
 * i0(), which runs one and tells how long the thread may park (0 while more wait). h0 / f0 count
 * the loop's users; e is the flag value of an ordinary (not unconfined) use.
 */
public class EventLoop implements md.ContinuationInterceptor {
    public static final int e = 0;

    private final Thread thread;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private long useCount;

    public EventLoop(Thread thread) {
        this.thread = thread;
    }

    @Override
    public void a(ElementContext context, Runnable block) {
        queue.add(block);
        // The loop's own thread is already running, so only a call from another thread needs to
        // unpark it.
        if (Thread.currentThread() != thread) {
            LockSupport.unpark(thread);
        }
    }

    public final void h0(boolean unconfined) {
        // Unconfined users count in the upper 32 bits and ordinary users in the lower: one of each
        // gives 0x1_0000_0001.
        useCount += unconfined ? 1L << 32 : 1L;
    }

    public final void f0(boolean unconfined) {
        useCount -= unconfined ? 1L << 32 : 1L;
        // At zero or below no user is left, so blocks still queued are dropped without running.
        if (useCount <= 0) {
            queue.clear();
        }
    }

    public final long i0() {
        Runnable next = queue.poll();
        if (next != null) {
            next.run();
        }
        // Long.MAX_VALUE means the queue is empty and the thread may park until a() unparks it; 0
        // means run i0() again.
        return queue.isEmpty() ? Long.MAX_VALUE : 0L;
    }
}
