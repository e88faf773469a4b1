// Stand-in for Firestore's FieldMask (firebase-firestore, not served), under the name the app imports: the
// field paths a write touches.
package app.changes;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.model.FieldRef;

public final class FieldSet {
    public final Set<FieldRef> fields;

    public FieldSet(Set<FieldRef> fields) {
        this.fields = Collections.unmodifiableSet(new HashSet<>(fields));
    }

    public FieldSet union(FieldSet other) {
        Set<FieldRef> all = new HashSet<>(fields);
        all.addAll(other.fields);
        return new FieldSet(all);
    }
}
