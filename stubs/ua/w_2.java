// Stand-in for Cloud Firestore's LruGarbageCollector.Params (firebase-firestore, not served) under its minified name: a = the cache size in bytes at which collection starts, -1 to never collect.
package ua;

public final class w_2 {
    public final long a;

    public w_2(long cacheSizeCollectionThreshold) {
        this.a = cacheSizeCollectionThreshold;
    }
}
