// Stand-in for Cloud Firestore's EventListener (firebase-firestore, not served) under its minified name: a is onEvent.
package ua;

public interface i_2 {
    void a(Object value, p_2 error);
}
