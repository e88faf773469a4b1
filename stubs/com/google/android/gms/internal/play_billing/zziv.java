// Stand-in for Play Billing's internal logging proto (com.android.billingclient:billing, not served): a log entry.
package com.google.android.gms.internal.play_billing;

public final class zziv {
    public final zzio details;
    public final zzhy event;
    public final zzic response;

    zziv(zziu builder) {
        this.details = builder.details;
        this.event = builder.event;
        this.response = builder.response;
    }

    public static zziu zzv() {
        return new zziu();
    }
}
