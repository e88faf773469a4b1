// Stand-in for Cloud Firestore's FirebaseFirestoreSettings.Builder (firebase-firestore, not served),
// under the name the application imports: starts from the current settings and builds new ones.
package storesettings;

public final class DelayTrigger {
    /** Set when the deprecated persistence or cache-size options were used on this builder. */
    public boolean legacyCacheSettingsUsed;
    public ShopController cacheSettings;
    private final boolean persistenceEnabled;
    private final long cacheSizeBytes;

    public DelayTrigger(TransferTask settings) {
        this.persistenceEnabled = settings.persistenceEnabled;
        this.cacheSizeBytes = settings.cacheSizeBytes;
    }

    public TransferTask build() {
        if (cacheSettings != null) {
            return new TransferTask(true, cacheSettings.sizeBytes);
        }
        return new TransferTask(persistenceEnabled, cacheSizeBytes);
    }
}
