// Stand-in for com.google.firebase.firestore.FieldPath (firebase-firestore, not served): a path to a
// field inside a document, one name per segment.
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.List;

public final class FieldPath {
    final List<String> segments;

    private FieldPath(List<String> segments) {
        this.segments = segments;
    }

    public static FieldPath of(String... fieldNames) {
        if (fieldNames.length == 0) {
            throw new IllegalArgumentException("Invalid field path. Provided path must not be empty.");
        }
        // Empty field names pass here, while real Firestore rejects them.
        return new FieldPath(Arrays.asList(fieldNames));
    }

    @Override
    public String toString() {
        return String.join(".", segments);
    }
}
