// Stand-in for an internal class of the Mobile Ads SDK (play-services-ads, not served): a signal
// request; zzr = whether it is a rendering request, zzd = the query info it carries.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.query.QueryInfo;

public final class zzfho {
    public final boolean zzr;
    public final QueryInfo zzd;

    public zzfho(boolean zzr, QueryInfo zzd) {
        this.zzr = zzr;
        this.zzd = zzd;
    }
}
