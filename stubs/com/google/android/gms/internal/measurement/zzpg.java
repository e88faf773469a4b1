// Stand-in for an internal class of Google Analytics for Firebase (play-services-measurement, not served): a feature switch, off here.
package com.google.android.gms.internal.measurement;

public final class zzpg {
    private zzpg() {
    }

    public static boolean zza() {
        return false;
    }
}
