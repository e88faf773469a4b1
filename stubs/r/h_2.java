// Stand-in for the enum-ordinal comparison that R8 leaves in unboxed enums (firebase-firestore, not served) under its minified name: b(value, constant) tells whether the two are the same constant.
package r;

public final class h_2 {
    private h_2() {
    }

    public static boolean b(int value, int constant) {
        return value == constant;
    }
}
