// Stand-in for Cloud Firestore's FirebaseFirestoreException (firebase-firestore, not served) under the name the app imports.
package store;

public class FirestoreException extends ua.p_2 {
    public FirestoreException(String message, Code code) {
        super(message, code);
    }
}
