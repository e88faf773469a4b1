// Stand-in for the data-transport SDK's LogEventDropped (not served) under its minified name: a = count, b = reason.
package s5;

public final class d_2 {
    public final long a;
    public final c_2 b;

    public d_2(long count, c_2 reason) {
        this.a = count;
        this.b = reason;
    }
}
