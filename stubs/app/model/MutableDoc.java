// Stand-in for Firestore's MutableDocument (firebase-firestore, not served), under the name the app
// imports: a document's key, kind (1 = invalid, 2 = found, 3 = no document, 4 = unknown), fields and the
// time it was read at.
package app.model;

public final class MutableDoc implements Doc {
    public static final int INVALID = 1;
    public static final int FOUND = 2;
    public static final int NO_DOCUMENT = 3;
    public static final int UNKNOWN = 4;

    public final DocKey key;
    public int type;
    public DocData data;
    public SnapshotTime readTime = SnapshotTime.MIN;

    public MutableDoc(DocKey key, int type, DocData data) {
        this.key = key;
        this.type = type;
        // Null data is kept; Firestore gives invalid documents empty data.
        this.data = data;
    }

    @Override
    public DocKey getKey() {
        return key;
    }

    public MutableDoc setReadTime(SnapshotTime readTime) {
        this.readTime = readTime;
        return this;
    }
}
