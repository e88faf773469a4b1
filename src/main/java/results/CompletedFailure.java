package results;

import java.io.Serializable;

/** A result that failed: it carries the exception instead of a value. */
public final class CompletedFailure implements Serializable {
    /**
     * Holds only the exception; equals is identity, so two failures never match.
     */
    public final Throwable cause;

    public CompletedFailure(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public String toString() {
        return "Failure(" + cause + ")";
    }
}
