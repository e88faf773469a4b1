// Stand-in for com.google.firebase.firestore.DocumentReference (firebase-firestore, not served): one
// document's path, with the reads, writes and listeners that act on it in the in-memory store.
// c, d, e, f, g and a(int, listener) are the names the minified callers use.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference extends ua.f_2 {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        if (path.split("/").length % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even "
                    + "number of segments, but " + path + " has " + path.split("/").length);
        }
        this.firestore = firestore;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    /** getId() under the name the minified callers use (the character flow keys its document by it). */
    @Override
    public String f() {
        return getId();
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    public CollectionReference getParent() {
        return new CollectionReference(firestore, path.substring(0, path.lastIndexOf('/')));
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(firestore, path + "/" + collectionPath);
    }

    /** collection(collectionPath) under the name the minified callers use. */
    public CollectionReference c(String collectionPath) {
        return collection(collectionPath);
    }

    public Task<DocumentSnapshot> get() {
        return get(Source.DEFAULT);
    }

    public Task<DocumentSnapshot> get(Source source) {
        // The source is ignored and the in-memory store is read at once, while real Firestore may
        // answer from cache or server.
        return Tasks.forResult(snapshot());
    }

    /** get() under the name the minified callers use. */
    public Task<DocumentSnapshot> d() {
        return get();
    }

    /** get(source) under the name the minified callers use. */
    public Task<DocumentSnapshot> e(Source source) {
        return get(source);
    }

    DocumentSnapshot snapshot() {
        return new app.store.Document(this, firestore.database().read(path));
    }

    public Task<Void> set(Object data) {
        return set(data, SetOptions.DEFAULT);
    }

    public Task<Void> set(Object data, SetOptions options) {
        // Data that cannot be mapped gives a failed task here, while real Firestore throws from
        // set() itself.
        try {
            Map<String, Object> fields = ClassMapper.toFields(data);
            if (options.fieldsToMerge != null) {
                fields = new HashMap<>(fields);
                fields.keySet().retainAll(options.fieldsToMerge);
            }
            firestore.database().write(path, fields, options.merge);
            return Tasks.forResult(null);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    /** set(data, options) under the name the minified callers use. */
    @Override
    public Task<Void> g(Object data, SetOptions options) {
        return set(data, options);
    }

    public Task<Void> update(Map<String, Object> fields) {
        try {
            Map<String, Object> stored = new HashMap<>();
            for (Map.Entry<String, Object> entry : fields.entrySet()) {
                stored.put(entry.getKey(), ClassMapper.serialize(entry.getValue(), 0));
            }
            firestore.database().update(path, stored);
            return Tasks.forResult(null);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> fields = new HashMap<>();
        fields.put(field, value);
        // An odd trailing field name is silently dropped here, while real Firestore throws on an
        // odd argument count.
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            fields.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return update(fields);
    }

    public Task<Void> delete() {
        firestore.database().delete(path);
        return Tasks.forResult(null);
    }

    public session.FirestoreSession addSnapshotListener(final EventListener<DocumentSnapshot> listener) {
        final InMemoryDatabase database = firestore.database();
        final InMemoryDatabase.Watch watch = new InMemoryDatabase.Watch() {
            @Override
            public void changed(String changedPath) {
                if (changedPath.equals(path)) {
                    listener.onEvent(snapshot(), null);
                }
            }
        };
        database.addWatch(watch);
        database.post(new Runnable() {
            @Override
            public void run() {
                listener.onEvent(snapshot(), null);
            }
        });
        return new session.FirestoreSession() {
            @Override
            public void remove() {
                database.removeWatch(watch);
            }
        };
    }

    /** addSnapshotListener under the name the minified callers use; metadataChanges is ignored. */
    public session.FirestoreSession a(int metadataChanges, EventListener<DocumentSnapshot> listener) {
        return addSnapshotListener(listener);
    }

    /** The same, for a listener written against the minified listener type store.EventListener. */
    public session.FirestoreSession a(int metadataChanges, final store.EventListener listener) {
        return addSnapshotListener(new EventListener<DocumentSnapshot>() {
            @Override
            public void onEvent(DocumentSnapshot value, FirebaseFirestoreException error) {
                listener.onEvent(value, (store.FirestoreException) error);
            }
        });
    }

    /** The same, for a listener written against the minified listener type ua.i_2. */
    public session.FirestoreSession a(int metadataChanges, final ua.i_2 listener) {
        return addSnapshotListener(new EventListener<DocumentSnapshot>() {
            @Override
            public void onEvent(DocumentSnapshot value, FirebaseFirestoreException error) {
                listener.a(value, (ua.p_2) error);
            }
        });
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DocumentReference && ((DocumentReference) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
