// Stand-in for com.google.firebase.firestore.QuerySnapshot (firebase-firestore, not served): the
// documents a query matched, in the query's order.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    /** The matched documents as the SDK's view snapshot holds them. */
    public static final class ViewSnapshot {
        public final List<QueryDocumentSnapshot> documents;

        ViewSnapshot(List<QueryDocumentSnapshot> documents) {
            this.documents = documents;
        }
    }

    private final Query query;
    public final ViewSnapshot snapshot;
    /** The minified callers reach the view snapshot through result. */
    public final QuerySnapshot result = this;
    public final SnapshotMetadata metadata = new SnapshotMetadata(false, false);

    QuerySnapshot(Query query, List<QueryDocumentSnapshot> documents) {
        this.query = query;
        this.snapshot = new ViewSnapshot(documents);
    }

    public Query getQuery() {
        return query;
    }

    public List<DocumentSnapshot> getDocuments() {
        return new ArrayList<DocumentSnapshot>(snapshot.documents);
    }

    public boolean isEmpty() {
        return snapshot.documents.isEmpty();
    }

    public int size() {
        return snapshot.documents.size();
    }

    public SnapshotMetadata getMetadata() {
        return metadata;
    }

    public <T> List<T> toObjects(Class<T> valueType) {
        List<T> objects = new ArrayList<>();
        for (DocumentSnapshot document : snapshot.documents) {
            objects.add(document.toObject(valueType));
        }
        return objects;
    }

    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        return new ArrayList<>(snapshot.documents).iterator();
    }
}
