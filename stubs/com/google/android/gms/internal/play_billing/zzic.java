// Stand-in for Play Billing's internal logging proto (com.android.billingclient:billing, not served): a response log.
package com.google.android.gms.internal.play_billing;

public final class zzic {
    public final int responseCode;

    zzic(int responseCode) {
        this.responseCode = responseCode;
    }

    public static zzib zzv() {
        return new zzib();
    }
}
