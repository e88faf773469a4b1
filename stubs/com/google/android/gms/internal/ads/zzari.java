// Stand-in for an internal class of the Mobile Ads SDK (play-services-ads, not served): the listener of attribution events.
package com.google.android.gms.internal.ads;

public interface zzari {
    void zza(zzarn event);
}
