// Stand-in for an internal class of the Mobile Ads SDK (play-services-ads, not served): the callback of a future (failure, then success).
package com.google.android.gms.internal.ads;

public interface zzgfp {
    void zza(Throwable failure);

    void zzb(Object result);
}
