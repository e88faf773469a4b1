// Stand-in for Cloud Firestore's OnlineStateHandler as its ComponentProvider makes it (firebase-firestore,
// not served), under the name the app imports. No online state is tracked by the in-memory store.
package store;

public class LocalStoreProvider {
}
