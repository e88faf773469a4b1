// Stand-in for an internal class of the Mobile Ads SDK (play-services-ads, not served): a callback timing one SDK call: zza on success, zzb on failure.
package com.google.android.gms.internal.ads;

public interface zzfsl {
    /** The timed call finished with this code, started at startMs. */
    void zza(int code, long startMs);

    /** The timed call failed with this code and error, started at startMs. */
    void zzb(int code, long startMs, String error);
}
