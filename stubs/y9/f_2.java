// Stand-in for Firebase components' ComponentFactory (firebase-components, not served) under its minified name: d(container) builds the component's instance.
package y9;

public interface f_2 {
    Object d(app.duels.d4_2 container);
}
