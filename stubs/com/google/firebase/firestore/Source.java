// Stand-in for com.google.firebase.firestore.Source (firebase-firestore, not served): where a get()
// reads from; the in-memory store answers every source alike. A class rather than an enum so that
// the names the app imports it under (FirestoreSource, f0_2) can stand for it too.
package com.google.firebase.firestore;

public class Source {
    public static final Source DEFAULT = new Source("DEFAULT");
    public static final Source SERVER = new Source("SERVER");
    public static final Source CACHE = new Source("CACHE");

    private final String name;

    protected Source(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Source && ((Source) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
