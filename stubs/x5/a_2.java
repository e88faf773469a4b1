// Stand-in for the data-transport SDK's Clock (not served) under its minified name: a() = the time in ms.
package x5;

public interface a_2 {
    long a();
}
