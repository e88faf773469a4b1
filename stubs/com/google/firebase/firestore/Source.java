// Stand-in for com.google.firebase.firestore.Source (firebase-firestore, not served): where a get()
// reads from; the in-memory store answers every source alike.
package com.google.firebase.firestore;

public enum Source {
    DEFAULT,
    SERVER,
    CACHE
}
