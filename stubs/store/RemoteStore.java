// Stand-in for Cloud Firestore's RemoteStore (firebase-firestore, not served), under the name the app
// imports. The in-memory store has no backend to talk to, so there is no remote store.
package store;

public class RemoteStore {
}
