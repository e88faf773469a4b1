// Stand-in for a Mobile Ads SDK task that times its calls (play-services-ads, not served) under its minified name: n = where it reports each call's duration (zzd on success, zze with the error).
package f6;

import android.util.Log;

public final class g_2 {
    /** The latency reporter: with no ad service each report only goes to the log. */
    public static final class Latency {
        public void zzd(int code, long durationMs) {
            Log.d("Ads", "call " + code + " took " + durationMs + " ms");
        }

        public void zze(int code, long durationMs, String error) {
            Log.d("Ads", "call " + code + " failed after " + durationMs + " ms: " + error);
        }
    }

    public final Latency n = new Latency();
}
