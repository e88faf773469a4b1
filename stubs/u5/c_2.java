// Stand-in for the data-transport SDK's SchedulerConfig.ConfigValue (not served) under its minified name: a = base delay ms, b = longest delay ms, c = the constraints.
package u5;

import java.util.Set;

public final class c_2 {
    public final long a;
    public final long b;
    public final Set<e_2> c;

    public c_2(long delta, long maxAllowedDelay, Set<e_2> flags) {
        this.a = delta;
        this.b = maxAllowedDelay;
        this.c = flags;
    }
}
