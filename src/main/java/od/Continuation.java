package od;

/**
 * A continuation: resumeWith(result) hands a suspended computation its result (a de.CompletedExceptionally for a
 * failure). SUSPENDED is what a call returns when it suspended instead of returning a value.
 */
public interface Continuation {
    /**
     * Compared by identity; only toString is overridden, for readable logs.
     */
    Object SUSPENDED = new Object() {
        @Override
        public String toString() {
            return "COROUTINE_SUSPENDED";
        }
    };

    md.ElementContext getContext();

    void resumeWith(Object result);
}
