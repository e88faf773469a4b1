// Stand-in for Firestore's internal Supplier (firebase-firestore, not served), under the name the app
// imports: makes one value.
package app.exec;

public interface ValueSupplier {
    Object get();
}
