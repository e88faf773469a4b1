// Stand-in for an internal class of the Mobile Ads SDK (play-services-ads, not served): the reporter of signal timing records; nothing is reported without an ad service.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class zzfmn {
    private final List<zzfmc> records = new ArrayList<>();

    public void zza(zzfmc record) {
        records.add(record);
    }

    public void zzi() {
        records.clear();
    }
}
