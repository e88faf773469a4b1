// Stand-in for an internal class of the Mobile Ads SDK (play-services-ads, not served): the listener of overlay display events.
package com.google.android.gms.internal.ads;

public interface zzfws {
    void zza(zzfwr event);
}
