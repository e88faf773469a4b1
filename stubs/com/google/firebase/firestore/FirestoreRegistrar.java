// Stand-in for com.google.firebase.firestore.FirestoreRegistrar (firebase-firestore, not served): hands the component container the in-memory Firestore.
package com.google.firebase.firestore;

public final class FirestoreRegistrar {
    private FirestoreRegistrar() {
    }

    public static Object a(Object container) {
        // Ignores the container.
        return FirebaseFirestore.getInstance();
    }
}
