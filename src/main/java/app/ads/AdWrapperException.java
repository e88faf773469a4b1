/*
 * Checked exception that only wraps another throwable as its cause.
 */
package app.ads;

public final class AdWrapperException extends Exception {
    public AdWrapperException(Throwable th) {
        super(th);
    }
}
