// Stand-in for the data-transport SDK's ClientMetrics builder (not served) under its minified name: a = window, b = per-source metrics, c = global metrics, d = app namespace.
package l2;

import java.util.ArrayList;

public final class h_2 {
    public Object a;
    public Object b = new ArrayList<>();
    public Object c;
    public Object d = "";
}
