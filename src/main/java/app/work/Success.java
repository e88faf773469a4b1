/*
 * Stateless result marker that prints as SUCCESS and carries nothing.
 */
package app.work;

import app.callbacks.ResultCallback;

public final class Success extends ResultCallback {
    public Success() {
    }

    @Override
    public final String toString() {
        return "SUCCESS";
    }
}
