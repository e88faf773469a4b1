// Stand-in for an internal class of the Mobile Ads SDK (play-services-ads, not served): the stub that wraps a remote ad-service binder; no such service exists here.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class zzbvb {
    private zzbvb() {
    }

    public static Object zzb(IBinder binder) {
        return binder;
    }
}
