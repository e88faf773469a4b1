// Stand-in for com.google.firebase.firestore.CollectionReference (firebase-firestore, not served): a
// collection's path, handing out references to its documents. c() and d(id) are the names the
// minified callers use.
package com.google.firebase.firestore;

import java.util.UUID;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, false);
        if (path.split("/").length % 2 != 1) {
            throw new IllegalArgumentException("Invalid collection reference. Collection references must have an odd "
                    + "number of segments, but " + path + " has " + path.split("/").length);
        }
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, path + "/" + documentPath);
    }

    /** A reference to a new document with a generated id. */
    public DocumentReference document() {
        // This id is 20 hex characters from a UUID, while real Firestore draws 20 characters from
        // letters and digits.
        return document(UUID.randomUUID().toString().replace("-", "").substring(0, 20));
    }

    /** document(documentPath) under the name the minified callers use. */
    public DocumentReference d(String documentPath) {
        return document(documentPath);
    }

    /** document() under the name the minified callers use. */
    public DocumentReference c() {
        return document();
    }
}
