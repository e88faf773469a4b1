// Stand-in for Crashlytics' report Frame (firebase-crashlytics, not served) under its minified name: a = pc, b = symbol, c = file, d = offset, e = importance.
package app.util;

public final class u0 {
    public final Long a;
    public final String b;
    public final String c;
    public final Long d;
    public final Integer e;

    public u0(Long pc, String symbol, String file, Long offset, Integer importance) {
        this.a = pc;
        this.b = symbol;
        this.c = file;
        this.d = offset;
        this.e = importance;
    }

    @Override
    public String toString() {
        return "Frame{pc=" + a + ", symbol=" + b + ", file=" + c + ", offset=" + d + ", importance=" + e + "}";
    }
}
