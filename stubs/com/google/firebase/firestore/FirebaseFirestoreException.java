// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException (firebase-firestore, not
// served): the error a failed operation or listener reports, with its code.
package com.google.firebase.firestore;

/**
 * Unchecked here; the SDK's extends checked FirebaseException.
 */
public class FirebaseFirestoreException extends RuntimeException {
    public enum Code {
        OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, DEADLINE_EXCEEDED, NOT_FOUND, ALREADY_EXISTS,
        PERMISSION_DENIED, RESOURCE_EXHAUSTED, FAILED_PRECONDITION, ABORTED, OUT_OF_RANGE,
        UNIMPLEMENTED, INTERNAL, UNAVAILABLE, DATA_LOSS, UNAUTHENTICATED
    }

    public final Code code;

    public FirebaseFirestoreException(String message, Code code) {
        super(message);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
