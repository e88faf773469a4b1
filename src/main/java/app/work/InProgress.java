/*
 * Stateless result marker that prints as IN_PROGRESS and carries no data.
 */
package app.work;

import app.callbacks.ResultCallback;

public final class InProgress extends ResultCallback {
    public InProgress() {
    }

    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }
}
