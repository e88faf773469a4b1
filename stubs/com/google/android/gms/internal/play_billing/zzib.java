// Stand-in for Play Billing's internal logging proto (com.android.billingclient:billing, not served): the builder of a response log.
package com.google.android.gms.internal.play_billing;

public final class zzib {
    int responseCode;

    public zzib zzj(int responseCode) {
        this.responseCode = responseCode;
        return this;
    }

    public Object zzc() {
        return new zzic(responseCode);
    }
}
