package de;

/** The state of a coroutine that failed: a is the failure. */
public class r_2 {
    public final Throwable a;

    public r_2(Throwable cause) {
        this.a = cause;
    }

    @Override
    public String toString() {
        return "CompletedExceptionally[" + a + "]";
    }
}
