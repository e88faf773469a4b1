// Stand-in for Cloud Firestore's EventListener (firebase-firestore, not served) under the name the app imports, with its error type FirestoreException.
package store;

public interface EventListener {
    void onEvent(Object value, FirestoreException error);
}
