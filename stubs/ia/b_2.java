// Stand-in for the data-transport SDK's EventInternal builder (not served) under its minified name: b = transport name, c = code, e = event ms, f = uptime ms, g = metadata; x(payload) sets the payload and g() builds the event.
package ia;

import java.util.Map;

import p5.h_2;
import p5.l_2;

public final class b_2 {
    public final int a;
    public String b;
    public Integer c;
    public l_2 d;
    public long e;
    public long f;
    public Map<String, String> g;

    public b_2(int kind) {
        this.a = kind;
    }

    public final b_2 x(l_2 payload) {
        if (payload == null) {
            throw new NullPointerException("Null encodedPayload");
        }
        this.d = payload;
        return this;
    }

    /**
     * e and f default to 0 here; the SDK's builder throws when they are unset.
     */
    public final h_2 g() {
        String missing = "";
        if (b == null) {
            missing = " transportName";
        }
        if (d == null) {
            missing += " encodedPayload";
        }
        if (g == null) {
            missing += " autoMetadata";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new h_2(b, c, d, e, f, g);
    }
}
