package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import app.task.ScrollRunnable;

/**
 * A mutable live value (MutableLiveData) under its short name. i(value) sets it on the main
 * thread; g(value) posts it from any thread: the value waits in f (k while none waits, guarded by
 * a) until the posted drain (ScrollRunnable kind 6) hands it to i. Posting again before the drain
 * ran only replaces the waiting value.
 */
public class PostingLiveData<T> extends MutableLiveData<T> {
    public static final Object k = new Object();

    public final Object a = new Object();
    public volatile Object f = k;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final void i(Object value) {
        setValue((T) value);
    }

    public final void g(Object value) {
        boolean postTask;
        synchronized (a) {
            // Only a post that finds nothing waiting schedules a drain; later posts before the
            // drain runs just swap the value.
            postTask = f == k;
            f = value;
        }
        // The handler is called after the lock is released, so a is held only for the swap.
        if (postTask) {
            mainHandler.post(new ScrollRunnable(this, 6));
        }
    }
}
