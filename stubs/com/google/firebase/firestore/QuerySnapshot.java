// Stand-in for com.google.firebase.firestore.QuerySnapshot (firebase-firestore, not served): the
// documents a query matched, in the query's order.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class QuerySnapshot implements Iterable<app.store.Document> {
    /** The matched documents as the SDK's view snapshot holds them. */
    public static final class ViewSnapshot {
        public final List<app.store.Document> documents;

        ViewSnapshot(List<app.store.Document> documents) {
            this.documents = documents;
        }
    }

    private final Query query;
    public final ViewSnapshot snapshot;
    /** The minified callers reach the view snapshot through result. */
    public final QuerySnapshot result = this;
    public final SnapshotMetadata metadata = new SnapshotMetadata(false, false);

    protected QuerySnapshot(Query query, List<app.store.Document> documents) {
        this.query = query;
        this.snapshot = new ViewSnapshot(documents);
    }

    public Query getQuery() {
        return query;
    }

    /** The matched documents; an ArrayList of the app's Document, as the callers cast it. */
    public ArrayList<app.store.Document> getDocuments() {
        return new ArrayList<>(snapshot.documents);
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
    public Iterator<app.store.Document> iterator() {
        return new ArrayList<>(snapshot.documents).iterator();
    }
}
