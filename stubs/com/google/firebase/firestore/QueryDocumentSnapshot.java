// Stand-in for com.google.firebase.firestore.QueryDocumentSnapshot (firebase-firestore, not served):
// a document a query found, which always exists.
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    protected QueryDocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        super(reference, data);
    }
}
