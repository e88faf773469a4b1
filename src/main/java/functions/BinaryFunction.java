package functions;

/** A function of two arguments (a context fold's operation, a coroutine block with its receiver). */
public interface BinaryFunction {
    /**
     * Arguments and result are untyped Objects, so callers cast them.
     */
    Object invoke(Object first, Object second);
}
