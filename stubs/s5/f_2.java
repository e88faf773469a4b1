// Stand-in for the data-transport SDK's StorageMetrics (not served) under its minified name: a = bytes used, b = bytes allowed.
package s5;

public final class f_2 {
    public final long a;
    public final long b;

    public f_2(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.a = currentCacheSizeBytes;
        this.b = maxCacheSizeBytes;
    }
}
