// Stand-in for com.google.firebase.firestore.DocumentSnapshot (firebase-firestore, not served): the
// fields of one document as they were stored when it was read, or none when it does not exist.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;
    public final SnapshotMetadata metadata;

    protected DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data;
        // Snapshots here are never from cache and never have pending writes, unlike real ones.
        this.metadata = new SnapshotMetadata(false, false);
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public SnapshotMetadata getMetadata() {
        return metadata;
    }

    public boolean exists() {
        return data != null;
    }

    /** A copy of the stored fields, or null when the document does not exist. */
    public Map<String, Object> getData() {
        return data == null ? null : new HashMap<>(ClassMapper.deepCopy(data));
    }

    /**
     * A field stored as null counts as absent here, while real Firestore reports it as present.
     */
    public boolean contains(String field) {
        return get(field) != null;
    }

    public Object get(String field) {
        return get(FieldPath.of(field.split("\\.")));
    }

    public Object get(FieldPath path) {
        Object value = data;
        for (String segment : path.segments) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(segment);
        }
        return ClassMapper.copyValue(value);
    }

    /** get(field) converted to valueType; the minified callers pass the type first. */
    public <T> T get(Class<T> valueType, String field) {
        return ClassMapper.convert(get(field), valueType);
    }

    /** get(field) as a type, under the name the callers use. */
    public <T> T getValue(Class<T> valueType, String field) {
        return get(valueType, field);
    }

    public <T> T get(String field, Class<T> valueType) {
        return get(valueType, field);
    }

    public String getString(String field) {
        return (String) get(field);
    }

    public Long getLong(String field) {
        Number value = (Number) get(field);
        return value == null ? null : value.longValue();
    }

    public Double getDouble(String field) {
        Number value = (Number) get(field);
        return value == null ? null : value.doubleValue();
    }

    public Boolean getBoolean(String field) {
        return (Boolean) get(field);
    }

    /** The document as an object of valueType, or null when it does not exist. */
    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : ClassMapper.convert(ClassMapper.deepCopy(data), valueType);
    }
}
