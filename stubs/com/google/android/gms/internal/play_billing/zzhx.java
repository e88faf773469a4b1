// Stand-in for Play Billing's internal logging proto (com.android.billingclient:billing, not served): the builder of a billing event.
package com.google.android.gms.internal.play_billing;

public final class zzhx {
    zzie details;
    int eventType;

    public zzhx zzi(zzie details) {
        this.details = details;
        return this;
    }

    public zzhx zzk(int eventType) {
        this.eventType = eventType;
        return this;
    }

    public Object zzc() {
        return new zzhy(this);
    }
}
