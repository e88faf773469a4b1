// Stand-in for a provider interface used by the Firebase/data-transport SDKs (not served) under its minified name: get() hands out the provided value.
package hd;

public interface a_2 {
    Object get();
}
