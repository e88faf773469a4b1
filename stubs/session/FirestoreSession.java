// Stand-in for Cloud Firestore's ListenerRegistration (firebase-firestore, not served) under the name the app imports: what stops a snapshot listener.
package session;

public interface FirestoreSession extends wa.u_2 {
    /** remove() under the name the callers use. */
    default void stop() {
        remove();
    }
}
