// Stand-in for the data-transport SDK's LogSourceMetrics (not served) under its minified name: a = log source, b = its dropped-event counts.
package s5;

import java.util.List;

public final class e_2 {
    public static final int c = 0;

    public final String a;
    public final List<d_2> b;

    public e_2(String logSource, List<d_2> dropped) {
        this.a = logSource;
        this.b = dropped;
    }
}
