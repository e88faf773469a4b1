// Stand-in for Cloud Firestore's SnapshotVersion (firebase-firestore, not served) under its minified name: b = none (zero); a(other) compares two versions.
package za;

public class p_2 {
    public static final p_2 b = new p_2(0L, 0);

    public final long c;
    public final int d;

    public p_2(long seconds, int nanos) {
        this.c = seconds;
        this.d = nanos;
    }

    public int a(p_2 other) {
        int bySeconds = Long.compare(c, other.c);
        return bySeconds != 0 ? bySeconds : Integer.compare(d, other.d);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof p_2 && a((p_2) o) == 0;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(c) * 31 + d;
    }

    @Override
    public String toString() {
        return "SnapshotVersion(seconds=" + c + ", nanos=" + d + ")";
    }
}
