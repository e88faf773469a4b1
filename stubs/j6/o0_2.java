// Stand-in for the Mobile Ads SDK's utilities (play-services-ads, not served) under its minified name: w(context, version) = the user agent the SDK reports.
package j6;

import android.content.Context;

public final class o0_2 {
    public final String w(Context context, String sdkVersion) {
        String agent = System.getProperty("http.agent");
        return (agent == null ? "Android" : agent) + " (Mobile; " + sdkVersion + ")";
    }
}
