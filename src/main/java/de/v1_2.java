package de;

/** The event loop of each thread: a() is the calling thread's loop, made on first use; a holds them. */
public final class v1_2 {
    public static final ThreadLocal<t0_2> a = new ThreadLocal<>();

    private v1_2() {
    }

    public static t0_2 a() {
        t0_2 loop = a.get();
        if (loop == null) {
            loop = new t0_2(Thread.currentThread());
            a.set(loop);
        }
        return loop;
    }
}
