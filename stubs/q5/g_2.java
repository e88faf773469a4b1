// Stand-in for the data-transport SDK's SchedulerConfig builder (not served) under its minified name: b = clock, c = the per-priority values.
package q5;

import java.util.HashMap;

public final class g_2 {
    public final int a;
    public Object b;
    public Object c = new HashMap<>();

    public g_2(int kind) {
        this.a = kind;
    }
}
