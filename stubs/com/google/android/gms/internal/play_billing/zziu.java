// Stand-in for Play Billing's internal logging proto (com.android.billingclient:billing, not served): the builder of a log entry.
package com.google.android.gms.internal.play_billing;

public final class zziu {
    zzio details;
    zzhy event;
    zzic response;

    public zziu zzk(zzio details) {
        this.details = details;
        return this;
    }

    public zziu zzi(zzhy event) {
        this.event = event;
        return this;
    }

    public zziu zzj(zzic response) {
        this.response = response;
        return this;
    }

    public Object zzc() {
        return new zziv(this);
    }
}
