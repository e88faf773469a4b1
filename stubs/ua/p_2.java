// Stand-in for Cloud Firestore's FirebaseFirestoreException (firebase-firestore, not served) under its minified name.
package ua;

import com.google.firebase.firestore.FirebaseFirestoreException;

public class p_2 extends FirebaseFirestoreException {
    public p_2(String message, Code code) {
        super(message, code);
    }
}
