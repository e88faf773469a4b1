package coroutines;

/** What coroutines are launched in: it gives them its context. */
public interface CoroutineScope {
    /**
     * The context handed to coroutines launched in this scope.
     */
    CoroutineContext getCoroutineContext();
}
