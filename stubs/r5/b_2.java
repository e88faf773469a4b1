// Stand-in for the dependency-injection factory interface of the data-transport SDK (not served) under its minified name: a provider whose get() builds the value.
package r5;

public interface b_2 extends hd.a_2 {
}
