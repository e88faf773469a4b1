// Stand-in for Cloud Firestore's FirebaseFirestoreSettings (firebase-firestore, not served), under
// the name the application imports: the cache settings the app applies at start.
package storesettings;

public final class TransferTask {
    public final boolean persistenceEnabled;
    public final long cacheSizeBytes;

    public TransferTask(boolean persistenceEnabled, long cacheSizeBytes) {
        this.persistenceEnabled = persistenceEnabled;
        this.cacheSizeBytes = cacheSizeBytes;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TransferTask)) {
            return false;
        }
        TransferTask settings = (TransferTask) other;
        return persistenceEnabled == settings.persistenceEnabled && cacheSizeBytes == settings.cacheSizeBytes;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(persistenceEnabled) * 31 + Long.hashCode(cacheSizeBytes);
    }
}
