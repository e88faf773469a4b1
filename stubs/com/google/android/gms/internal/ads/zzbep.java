// Stand-in for an internal class of the Mobile Ads SDK (play-services-ads, not served): the registry of config flags; none is ever switched on here.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbep {
    public static final zzbeg zzeA = new zzbeg("zzeA");
    public static final zzbeg zzez = new zzbeg("zzez");
    public static final zzbeg zzhK = new zzbeg("zzhK");
    public static final zzbeg zzhP = new zzbeg("zzhP");
    public static final zzbeg zzhj = new zzbeg("zzhj");
    public static final zzbeg zzjI = new zzbeg("zzjI");
    public static final zzbeg zzjJ = new zzbeg("zzjJ");
    public static final zzbeg zzlx = new zzbeg("zzlx");

    private zzbep() {
    }

    /** Loads the flags for context; there is no ad service to load them from. */
    public static void zza(Context context) {
    }
}
