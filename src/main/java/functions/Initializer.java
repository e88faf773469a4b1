package functions;

/** Computes a value with no arguments (a lazy value's initializer). */
public interface Initializer {
    /**
     * The result comes back untyped, so the caller casts it.
     */
    Object invoke();
}
