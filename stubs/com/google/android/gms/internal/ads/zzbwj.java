// Stand-in for an internal class of the Mobile Ads SDK (play-services-ads, not served): the crash reporter the SDK reports its own errors to; they go to the log.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class zzbwj {
    private static final zzbwj INSTANCE = new zzbwj();

    public static zzbwj zza(Context context) {
        return INSTANCE;
    }

    public void zzh(Throwable error, String where) {
        Log.w("Ads", where, error);
    }
}
