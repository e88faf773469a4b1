// Stand-in for an internal class of the Mobile Ads SDK (play-services-ads, not served): a boolean setting, off with no ad service.
package com.google.android.gms.internal.ads;

public final class zzbgd {
    public static final zzbgd zze = new zzbgd(false);

    private final boolean value;

    private zzbgd(boolean value) {
        this.value = value;
    }

    public Object zze() {
        return value;
    }
}
