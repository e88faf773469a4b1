package androidx.datastore.preferences.protobuf;

/** An unchecked failure: a missing initialisation, or a failure wrapped from its cause. */
public class InitializationException extends RuntimeException {

    public InitializationException(String message) {
        super(message);
    }

    /**
     * The message becomes the cause's toString(), as with RuntimeException's cause-only
     * constructor.
     */
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
