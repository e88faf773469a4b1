// Stand-in for Firebase's inject Provider (firebase-components, not served) under its minified name: get() = the provided instance.
package gb;

public interface c_2 {
    Object get();
}
