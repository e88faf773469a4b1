// Stand-in for Firestore's internal Consumer (firebase-firestore, not served), under the name the app
// imports: takes one value.
package app.exec;

public interface ValueConsumer {
    void consume(Object value);
}
