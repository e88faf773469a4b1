// Stand-in for the data-transport SDK's ClientMetrics (not served) under its minified name: the window, the per-source drop counts, the global metrics and the app namespace.
package s5;

import java.util.List;

public final class a_2 {
    public final g_2 a;
    public final List<e_2> b;
    public final b_2 c;
    public final String d;

    public a_2(g_2 window, List<e_2> logSourceMetrics, b_2 globalMetrics, String appNamespace) {
        this.a = window;
        this.b = logSourceMetrics;
        this.c = globalMetrics;
        this.d = appNamespace;
    }
}
