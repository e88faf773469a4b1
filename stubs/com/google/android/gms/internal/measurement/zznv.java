// Stand-in for an internal class of Google Analytics for Firebase (play-services-measurement, not served): a feature switch, off here.
package com.google.android.gms.internal.measurement;

public final class zznv {
    private zznv() {
    }

    public static boolean zza() {
        return false;
    }
}
