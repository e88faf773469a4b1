// Stand-in for an internal string helper of Firebase Auth (firebase-auth, not served).
package com.google.android.gms.internal.firebase_auth_api;

public final class zzag {
    private zzag() {
    }

    /** Whether text is null or empty. */
    public static boolean zzc(String text) {
        return text == null || text.isEmpty();
    }
}
