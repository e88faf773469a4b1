// Stand-in for an internal class of the Mobile Ads SDK (play-services-ads, not served): watches a future and logs its failure.
package com.google.android.gms.internal.ads;

import android.util.Log;

import java.util.concurrent.Future;

public final class zzccl {
    private zzccl() {
    }

    public static void zza(final Future<?> future, final String where) {
        zzcci.zza.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    future.get();
                } catch (Exception e) {
                    Log.w("Ads", where, e);
                }
            }
        });
    }
}
