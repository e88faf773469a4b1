// Stand-in for Cloud Firestore's SyncEngine (firebase-firestore, not served), under the name the app
// imports. The in-memory store answers queries itself, so nothing is synchronised.
package sync;

public class SyncEngine {
}
