// Stand-in for an internal helper of Firebase Auth (firebase-auth, not served): zzb(error) tells whether a failed call failed on an invalid or expired reCAPTCHA Enterprise token (then the caller refreshes the config and retries).
package com.google.android.gms.internal.firebase_auth_api;

public final class zzacf {
    private zzacf() {
    }

    public static boolean zzb(Exception error) {
        String message = error == null ? null : error.getMessage();
        return message != null && (message.contains("INVALID_RECAPTCHA_TOKEN")
                || message.contains("RECAPTCHA_ENTERPRISE_TOKEN"));
    }
}
