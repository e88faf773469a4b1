// Stand-in for com.google.firebase.firestore.EventListener (firebase-firestore, not served): what a
// snapshot listener is told on each change.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
