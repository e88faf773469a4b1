// Stand-in for the data-transport SDK's TimeWindow (not served) under its minified name: a = start, b = end, in ms.
package s5;

public final class g_2 {
    public final long a;
    public final long b;

    public g_2(long startMs, long endMs) {
        this.a = startMs;
        this.b = endMs;
    }
}
