/*
 * Computes the value on the first getValue call and keeps it, using double-checked locking on this
 * object.
 */
package lazyinit;

import functions.Initializer;

/** A lazy value safe across threads: the initializer runs once, under the lazy's own lock. */
public final class SynchronizedLazy implements Lazy {
    private Initializer initializer;
    private volatile Object value = UninitializedValue.INSTANCE;

    public SynchronizedLazy(Initializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        // One volatile read; once the value is set, it is returned without locking.
        Object current = value;
        if (current != UninitializedValue.INSTANCE) {
            return current;
        }
        synchronized (this) {
            // Checked again under the lock, since another thread may have set the value while this
            // one waited.
            if (value == UninitializedValue.INSTANCE) {
                value = initializer.invoke();
                // The initializer is dropped after its single run.
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UninitializedValue.INSTANCE;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(value) : "Lazy value not initialized yet.";
    }
}
