// Stand-in for Cloud Firestore's ListenerRegistration (firebase-firestore, not served) under the name the app imports: what stops a snapshot listener.
package session;

import com.google.firebase.firestore.ListenerRegistration;

public interface FirestoreSession extends ListenerRegistration {
    /** remove() under the name the callers use. */
    default void stop() {
        remove();
    }
}
