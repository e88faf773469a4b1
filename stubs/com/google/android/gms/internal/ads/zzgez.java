// Stand-in for an internal class of the Mobile Ads SDK (play-services-ads, not served): a task callback that hands out the value the task produced (zza).
package com.google.android.gms.internal.ads;

public interface zzgez {
    /** The value the task produced. */
    Object zza();
}
