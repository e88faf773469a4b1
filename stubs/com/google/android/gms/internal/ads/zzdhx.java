// Stand-in for an internal class of the Mobile Ads SDK (play-services-ads, not served): the receiver of a loaded ad or its error.
package com.google.android.gms.internal.ads;

public interface zzdhx {
    void zza(Object result);

    void zzb(String error);
}
