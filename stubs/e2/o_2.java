// Stand-in for a Firebase Auth helper (firebase-auth, not served) under its minified name: a = its kind; b() = the clock it reads, in ms.
package e2;

public final class o_2 {
    public final int a;

    public o_2(int kind) {
        this.a = kind;
    }

    public long b() {
        return System.currentTimeMillis();
    }
}
