// Stand-in for the data-transport SDK's GlobalMetrics (not served) under its minified name: a = storage metrics.
package s5;

public final class b_2 {
    public static final int b = 0;

    public final f_2 a;

    public b_2(f_2 storageMetrics) {
        this.a = storageMetrics;
    }
}
