// Stand-in for an internal class of the Mobile Ads SDK (play-services-ads, not served): the SDK's background executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class zzcci {
    public static final Executor zza = Executors.newSingleThreadExecutor();

    private zzcci() {
    }
}
