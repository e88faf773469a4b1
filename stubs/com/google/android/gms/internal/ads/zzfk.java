// Stand-in for an internal class of the Mobile Ads SDK (play-services-ads, not served): its logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzfk {
    private zzfk() {
    }

    public static void zzf(String tag, String message) {
        Log.w(tag, message);
    }
}
