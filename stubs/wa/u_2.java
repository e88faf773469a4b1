// Stand-in for Cloud Firestore's ListenerRegistration (firebase-firestore, not served) under its minified name: a() stops the listener.
package wa;

import com.google.firebase.firestore.ListenerRegistration;

public interface u_2 extends ListenerRegistration {
    default void a() {
        remove();
    }
}
