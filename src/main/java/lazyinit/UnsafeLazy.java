package lazyinit;

import functions.Initializer;

/** A lazy value for one thread: no locking; the initializer is dropped once it has run. */
public final class UnsafeLazy implements Lazy {
    public Initializer initializer;
    public Object value = UninitializedValue.INSTANCE;

    @Override
    public Object getValue() {
        // There is no lock here, so two threads could both run the initializer; read it from one
        // thread only.
        if (value == UninitializedValue.INSTANCE) {
            value = initializer.invoke();
            // The initializer is dropped once it has run; if it throws, it runs again on the next
            // call.
            initializer = null;
        }
        return value;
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
