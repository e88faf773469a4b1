// Stand-in for the data-transport SDK's EventInternal (not served) under its minified name: a = transport name, b = code, c = payload, d = event time, e = uptime, f = metadata.
package p5;

import java.util.Map;

public final class h_2 {
    public final String a;
    public final Integer b;
    public final l_2 c;
    public final long d;
    public final long e;
    public final Map<String, String> f;

    public h_2(String transportName, Integer code, l_2 payload, long eventMillis, long uptimeMillis, Map<String, String> metadata) {
        this.a = transportName;
        this.b = code;
        this.c = payload;
        this.d = eventMillis;
        this.e = uptimeMillis;
        this.f = metadata;
    }
}
