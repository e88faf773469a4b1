package coroutines;

/** What runs after a suspension: resumed with the result (or the failure) in the context it keeps. */
public interface Continuation {
    CoroutineContext getContext();

    /**
     * result is the value, or an EnemyFactory.Failure carrying the exception.
     */
    void resumeWith(Object result);
}
