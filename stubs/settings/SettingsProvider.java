// Stand-in for Cloud Firestore's FirebaseFirestoreSettings as its components read them (firebase-firestore,
// not served), under the name the app imports: whether the store persists to disk (the in-memory store
// never does).
package settings;

public final class SettingsProvider {
    public final boolean persistenceEnabled;

    public SettingsProvider(boolean persistenceEnabled) {
        this.persistenceEnabled = persistenceEnabled;
    }
}
