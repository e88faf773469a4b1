// Stand-in for a helper of the Mobile Ads SDK (play-services-ads, not served) under its minified name: b(bytes) = base64 text, t(kind, event, pairs) posts an SDK event, which only goes to the log with no ad service.
package x5;

import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.internal.ads.zzdvh;

public final class b_2 {
    private b_2() {
    }

    public static String b(byte[] bytes) {
        return bytes == null ? null : Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static void t(zzdvh kind, String event, Pair... pairs) {
        StringBuilder line = new StringBuilder(event);
        for (Pair pair : pairs) {
            line.append(' ').append(pair.first).append('=').append(pair.second);
        }
        Log.d("Ads", line.toString());
    }
}
