// Stand-in for Firebase's Deferred.DeferredHandler (firebase-components, not served) under its minified name: f(provider) runs once the deferred instance is there.
package gb;

public interface a_2 {
    void f(c_2 provider);
}
