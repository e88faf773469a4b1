// Stand-in for Cloud Firestore's QuerySnapshot (firebase-firestore, not served) under the name the app imports: every query answer of the in-memory store is one.
package app.store;

import com.google.firebase.firestore.Query;

import java.util.List;

public class QueryResult extends ua.b0_2 {
    public QueryResult(Query query, List<app.store.Document> documents) {
        super(query, documents);
    }
}
