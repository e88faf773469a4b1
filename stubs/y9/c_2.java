// Stand-in for Firebase components' Component (firebase-components, not served) under its minified name: a = its name, f = its factory.
package y9;

public final class c_2 {
    public final String a;
    public final f_2 f;

    public c_2(String name, f_2 factory) {
        this.a = name;
        this.f = factory;
    }
}
