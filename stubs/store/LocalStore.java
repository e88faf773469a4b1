// Stand-in for Cloud Firestore's LocalStore (firebase-firestore, not served), under the name the app
// imports. The in-memory store keeps its documents itself (see com.google.firebase.firestore), so this
// one holds nothing.
package store;

public class LocalStore {
}
