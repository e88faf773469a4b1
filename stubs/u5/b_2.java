// Stand-in for the data-transport SDK's SchedulerConfig (not served) under its minified name: a = clock, b = the value of each priority; a(priority, attempt) = the delay before that attempt.
package u5;

import java.util.Map;

import m5.d_2;

public final class b_2 {
    public final x5.a_2 a;
    public final Map<d_2, c_2> b;

    public b_2(x5.a_2 clock, Map<d_2, c_2> values) {
        this.a = clock;
        this.b = values;
    }

    /** The delay in ms before the given attempt: the base delay grown threefold per attempt, capped at the longest delay. */
    public final long a(d_2 priority, long minTimestamp, int attempt) {
        long timeDiff = minTimestamp - a.a();
        c_2 value = b.get(priority);
        long delay = (long) (Math.pow(3, Math.max(0, attempt - 1)) * value.a);
        return Math.min(Math.max(delay, timeDiff), value.b);
    }
}
