// Stand-in for the data-transport SDK's Priority (not served) under its minified name.
package m5;

public enum d_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
