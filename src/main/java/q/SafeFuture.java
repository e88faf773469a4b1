package q;

import java.util.concurrent.CompletableFuture;

/** A future that a Completer resolves: b is the future itself, with h(value) / i(failure) to settle it. */
public final class SafeFuture {
    /** The settable future: h sets its value, i its failure; each tells whether it took. */
    public static final class Settable extends CompletableFuture<Object> {
        public boolean h(Object value) {
            // Only the first settle takes: later h or i calls return false and change nothing.
            return complete(value);
        }

        public boolean i(Throwable failure) {
            return completeExceptionally(failure);
        }
    }

    public final Settable b = new Settable();
}
