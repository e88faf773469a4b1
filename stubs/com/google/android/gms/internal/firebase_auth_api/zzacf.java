// Stand-in for an internal error mapper of Firebase Auth (firebase-auth, not served): passes an exception on unchanged.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzacf {
    private zzacf() {
    }

    public static Exception zzb(Exception error) {
        return error;
    }
}
