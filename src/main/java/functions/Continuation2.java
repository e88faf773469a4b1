package functions;

/**
 * A suspending block: run with its receiver and the continuation to resume when it is done; it
 * returns its result, or the suspended marker when it will resume that continuation later.
 */
public interface Continuation2 {
    /**
     * Returning the suspended marker promises to resume the continuation later.
     */
    Object invoke(Object receiver, Object continuation);
}
