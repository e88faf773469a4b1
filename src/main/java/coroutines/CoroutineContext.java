package coroutines;

/**
 * The set of elements a coroutine runs with (its dispatcher, job, ...), each under its key:
 * read one with get, combine two sets with plus, and walk them with fold.
 */
public interface CoroutineContext {
    Object get(Object key);

    CoroutineContext plus(CoroutineContext context);

    /**
     * operation is a BinaryFunction taking (accumulated, element) and returning the next
     * accumulated value.
     */
    Object fold(Object initial, Object operation);
}
