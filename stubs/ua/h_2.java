// Stand-in for Cloud Firestore's QueryDocumentSnapshot (firebase-firestore, not served) under its minified name: a() = exists, d() = data, d = metadata (d.a = pending writes), e() = id, f = get(field) as a type, g = toObject.
package ua;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.SnapshotMetadata;

import java.util.Map;

public class h_2 extends QueryDocumentSnapshot {
    public final SnapshotMetadata d;

    protected h_2(DocumentReference reference, Map<String, Object> data) {
        super(reference, data);
        this.d = metadata;
    }

    public boolean a() {
        return exists();
    }

    public Map<String, Object> d() {
        return getData();
    }

    public String e() {
        return getId();
    }

    public <T> T f(Class<T> valueType, String field) {
        return get(valueType, field);
    }

    public <T> T g(Class<T> valueType) {
        return toObject(valueType);
    }
}
