// Stand-in for the data-transport SDK's PriorityMapping (not served) under its minified name: a(priority) = the number stored for it.
package y5;

import m5.d_2;

public final class a_2 {
    private a_2() {
    }

    public static int a(d_2 priority) {
        switch (priority) {
            case VERY_LOW:
                return 1;
            case HIGHEST:
                return 2;
            default:
                return 0;
        }
    }
}
