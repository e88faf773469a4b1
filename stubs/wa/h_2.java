// Stand-in for Cloud Firestore's DocumentViewChange.Type (firebase-firestore, not served) under its minified name.
package wa;

public enum h_2 {
    REMOVED,
    ADDED,
    MODIFIED,
    METADATA
}
