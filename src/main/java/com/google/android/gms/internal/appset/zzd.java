package com.google.android.gms.internal.appset;

import com.google.android.gms.common.internal.f_2;

/**
 * The client of the app set service; its service interface is zzg.
 */
public final class zzd extends f_2 {
    public zzd(f_2.FailedListener failedListener) {
        // Only the failure listener is passed on; the rest is f_2's.
        super(failedListener);
    }
}
