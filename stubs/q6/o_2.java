// Stand-in for the Mobile Ads SDK's generated query info (play-services-ads, not served) under its minified name: a = query string, b = request JSON, d = extras.
package q6;

import android.os.Bundle;

public final class o_2 {
    public final String a;
    public final String b;
    public final Bundle d;

    public o_2(String query, String requestJson, Bundle extras) {
        this.a = query;
        this.b = requestJson;
        this.d = extras;
    }
}
