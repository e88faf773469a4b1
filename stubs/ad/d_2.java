// Stand-in for Cloud Firestore's persistence (firebase-firestore, not served) under its minified name: d0() = its reference delegate; z3 is the SDK's hard assertion.
package ad;

public class d_2 {
    private final ya.k_2 referenceDelegate;

    public d_2(ya.k_2 referenceDelegate) {
        this.referenceDelegate = referenceDelegate;
    }

    public ya.k_2 d0() {
        return referenceDelegate;
    }

    public static void z3(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, args));
        }
    }
}
