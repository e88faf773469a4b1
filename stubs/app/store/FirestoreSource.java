// Stand-in for Cloud Firestore's Source (firebase-firestore, not served) under the name the app imports.
package app.store;

import com.google.firebase.firestore.Source;

public final class FirestoreSource extends Source {
    public static final FirestoreSource DEFAULT = new FirestoreSource("DEFAULT");
    public static final FirestoreSource SERVER = new FirestoreSource("SERVER");
    public static final FirestoreSource CACHE = new FirestoreSource("CACHE");

    private FirestoreSource(String name) {
        super(name);
    }
}
