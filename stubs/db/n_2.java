// Stand-in for Cloud Firestore's util Function (firebase-firestore, not served) under its minified name.
package db;

public interface n_2 {
    Object apply(Object input);
}
