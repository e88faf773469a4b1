// Stand-in for com.google.firebase.firestore.SnapshotMetadata (firebase-firestore, not served): an
// in-memory snapshot never comes from a cache and never waits on a server.
package com.google.firebase.firestore;

public final class SnapshotMetadata {
    public final boolean hasPendingWrites;
    public final boolean fromCache;
    /** hasPendingWrites and fromCache under the names the minified callers use. */
    public final boolean a;
    public final boolean b;

    SnapshotMetadata(boolean hasPendingWrites, boolean fromCache) {
        this.hasPendingWrites = hasPendingWrites;
        this.fromCache = fromCache;
        this.a = hasPendingWrites;
        this.b = fromCache;
    }

    public boolean hasPendingWrites() {
        return hasPendingWrites;
    }

    public boolean isFromCache() {
        return fromCache;
    }
}
