// Stand-in for Cloud Firestore's DocumentSnapshot (firebase-firestore, not served) under the name the app imports: every snapshot the in-memory store hands out is one.
package app.store;

import com.google.firebase.firestore.DocumentReference;

import java.util.Map;

public class Document extends ua.h_2 {
    public Document(DocumentReference reference, Map<String, Object> data) {
        super(reference, data);
    }
}
