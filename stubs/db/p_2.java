// Stand-in for Cloud Firestore's util Supplier (firebase-firestore, not served) under its minified name.
package db;

public interface p_2 {
    Object get();
}
