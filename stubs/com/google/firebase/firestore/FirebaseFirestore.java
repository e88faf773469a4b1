// Stand-in for com.google.firebase.firestore.FirebaseFirestore (firebase-firestore, not served): the
// entry point to the in-memory document store that replaces Cloud Firestore for the run.
// d(), a(path) and b() are the names the minified callers use; settings, lock and client are the
// fields the application's settings code reaches into.
package com.google.firebase.firestore;

import storesettings.TransferTask;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /** The settings in force; they may change only while no client has started. */
    public TransferTask settings = new TransferTask(true, -1L);
    public final Object lock = new Object();
    /** The store behind this instance, started by the first operation. */
    public InMemoryDatabase client;

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /** getInstance() under the name the minified callers use. */
    public static FirebaseFirestore d() {
        return getInstance();
    }

    InMemoryDatabase database() {
        synchronized (lock) {
            if (client == null) {
                client = new InMemoryDatabase();
            }
            return client;
        }
    }

    /**
     * Accepts any path here; Firestore throws IllegalArgumentException when a collection path has
     * an even number of segments.
     */
    public CollectionReference collection(String collectionPath) {
        database();
        return new CollectionReference(this, collectionPath);
    }

    /** collection(collectionPath) under the name the minified callers use. */
    public CollectionReference a(String collectionPath) {
        return collection(collectionPath);
    }

    public DocumentReference document(String documentPath) {
        database();
        return new DocumentReference(this, documentPath);
    }

    public Query collectionGroup(String collectionId) {
        database();
        return new Query(this, collectionId, true);
    }

    /** The minified collectionGroup call that the name check makes: every user's "characters". */
    public Query b() {
        return collectionGroup("characters");
    }
}
