// Stand-in for the int-backed enum helper of minified SDK code (not served), under the name the app
// imports: same(a, b) tells whether two enum ordinals name the same constant.
package app.flags;

public final class IntEnums {
    private IntEnums() {
    }

    public static boolean same(int first, int second) {
        return first == second;
    }
}
