// Stand-in for Cloud Firestore's PersistentCacheSettings (firebase-firestore, not served), under the
// name the application imports: a persistent cache of sizeBytes (-1 for no limit).
package storesettings;

public final class ShopController {
    public final long sizeBytes;

    public ShopController(long sizeBytes) {
        this.sizeBytes = sizeBytes;
    }
}
