// Stand-in for the data-transport SDK's SQLiteEventStore.Function (not served) under its minified name.
package v5;

public interface k_2 {
    Object apply(Object input);
}
