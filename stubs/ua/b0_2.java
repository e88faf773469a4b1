// Stand-in for Cloud Firestore's QuerySnapshot (firebase-firestore, not served) under its minified name: h() = the documents.
package ua;

import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.List;

public class b0_2 extends QuerySnapshot {
    protected b0_2(Query query, List<app.store.Document> documents) {
        super(query, documents);
    }

    public java.util.ArrayList<app.store.Document> h() {
        return getDocuments();
    }
}
