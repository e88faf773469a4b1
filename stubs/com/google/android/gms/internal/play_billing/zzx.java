// Stand-in for Play Billing's internal precondition helper (com.android.billingclient:billing, not served).
package com.google.android.gms.internal.play_billing;

public final class zzx {
    private zzx() {
    }

    public static <T> T zzc(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
