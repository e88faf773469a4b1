// Stand-in for Firestore's ObjectValue (firebase-firestore, not served), under the name the app imports:
// a document's fields, each value under its field path.
package app.model;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.TreeMap;

import app.changes.FieldSet;
import messages.ValueMessage;

public final class DocData {
    private final TreeMap<FieldRef, ValueMessage> fields = new TreeMap<>();

    public ValueMessage get(FieldRef field) {
        return fields.get(field);
    }

    public DocData set(FieldRef field, ValueMessage value) {
        fields.put(field, value);
        return this;
    }

    /** The fields as they stand. */
    public DocData build() {
        return this;
    }

    public Map<FieldRef, ValueMessage> mapValue() {
        return Collections.unmodifiableMap(fields);
    }

    /** Only the fields the mask names. */
    public DocData only(FieldSet mask) {
        DocData copy = new DocData();
        for (FieldRef field : mask.fields) {
            ValueMessage value = fields.get(field);
            if (value != null) {
                copy.set(field, value);
            }
        }
        return copy;
    }

    /** The field paths the values stand under. */
    public static FieldSet extractMask(Map<FieldRef, ValueMessage> values) {
        return new FieldSet(new HashSet<>(values.keySet()));
    }
}
