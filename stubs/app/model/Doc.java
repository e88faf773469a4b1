// Stand-in for Firestore's Document (firebase-firestore, not served), under the name the app imports: a
// document as the local store sees it.
package app.model;

public interface Doc {
    DocKey getKey();
}
