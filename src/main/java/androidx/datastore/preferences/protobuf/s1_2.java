package androidx.datastore.preferences.protobuf;

/** An unchecked failure: a missing initialisation, or a failure wrapped from its cause. */
public class s1_2 extends RuntimeException {

    public s1_2(String message) {
        super(message);
    }

    public s1_2(Throwable cause) {
        super(cause);
    }
}
