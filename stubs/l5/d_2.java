// Stand-in for the Mobile Ads SDK's overlay display service (play-services-ads, not served) under its minified name: a = the session token, b = the shown overlay, c = whether it is showing; e(event, params) reports an overlay event, only to the log with no ad service.
package l5;

import android.util.Log;

import java.util.Map;

public final class d_2 {
    public String a;
    public Object b;
    public boolean c;

    public void e(String event, Map params) {
        Log.d("Ads", event + " " + params);
    }
}
