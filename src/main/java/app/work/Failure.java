/*
 * Failed result holding a Throwable; toString shows the cause's message as "FAILURE (message)".
 */
package app.work;

import app.callbacks.ResultCallback;

public final class Failure extends ResultCallback {
    public final Throwable cause;

    public Failure(Throwable th) {
        this.cause = th;
    }

    @Override
    public final String toString() {
        return String.format("FAILURE (%s)", this.cause.getMessage());
    }
}
