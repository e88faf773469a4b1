// Stand-in for the data-transport SDK's SchemaManager (not served) under its minified name: d = the schema version.
package v5;

public final class p_2 {
    public static final int d = 7;

    private p_2() {
    }
}
