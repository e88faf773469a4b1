// Stand-in for Play Billing's internal logging proto (com.android.billingclient:billing, not served): a billing event.
package com.google.android.gms.internal.play_billing;

public final class zzhy {
    public final int eventType;
    public final String productId;
    public final String purchaseToken;
    public final int responseCode;

    zzhy(zzhx builder) {
        this.eventType = builder.eventType;
        this.productId = builder.details == null ? null : builder.details.productId;
        this.purchaseToken = builder.details == null ? null : builder.details.purchaseToken;
        this.responseCode = builder.details == null ? 0 : builder.details.responseCode;
    }

    public static zzhx zzv() {
        return new zzhx();
    }
}
