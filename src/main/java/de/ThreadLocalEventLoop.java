package de;

/** The event loop of each thread: a() is the calling thread's loop, made on first use; a holds them. */
public final class ThreadLocalEventLoop {
    public static final ThreadLocal<EventLoop> a = new ThreadLocal<>();

    private ThreadLocalEventLoop() {
    }

    public static EventLoop a() {
        EventLoop loop = a.get();
        // The first call on a thread makes a loop bound to that thread; later calls return the
        // same loop.
        if (loop == null) {
            loop = new EventLoop(Thread.currentThread());
            a.set(loop);
        }
        return loop;
    }
}
