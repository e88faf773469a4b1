// Stand-in for Firebase's component registration (firebase-common, not served): com.google.firebase.components.Lazy, under the name the app imports: a value made on first get().
package app.components;

import java.util.concurrent.Callable;

public final class LazyHolder {
    private final Callable<?> factory;
    private Object value;

    public LazyHolder(Callable<?> factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        // A factory that returns null is called again on the next get(), unlike Firebase's Lazy.
        if (value == null) {
            try {
                value = factory.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return value;
    }
}
