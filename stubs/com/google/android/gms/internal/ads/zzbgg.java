// Stand-in for an internal class of the Mobile Ads SDK (play-services-ads, not served): a boolean setting, off with no ad service.
package com.google.android.gms.internal.ads;

public final class zzbgg {
    public static final zzbgg zza = new zzbgg(false);

    private final boolean value;

    private zzbgg(boolean value) {
        this.value = value;
    }

    public Object zze() {
        return value;
    }
}
