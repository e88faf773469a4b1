package de;

/** The state of a coroutine that failed: a is the failure. */
public class CompletedExceptionally {
    /**
     * Kept as given; nothing here checks the cause for null.
     */
    public final Throwable a;

    public CompletedExceptionally(Throwable cause) {
        this.a = cause;
    }

    @Override
    public String toString() {
        return "CompletedExceptionally[" + a + "]";
    }
}
