// Stand-in for Play Billing's internal logging proto (com.android.billingclient:billing, not served): a purchase's details.
package com.google.android.gms.internal.play_billing;

public final class zzii {
    private zzii() {
    }

    public static zzie zzv() {
        return new zzie();
    }
}
