// Stand-in for Play Billing's internal logging proto (com.android.billingclient:billing, not served): the builder of a purchase's details.
package com.google.android.gms.internal.play_billing;

public final class zzie {
    String productId;
    String purchaseToken;
    int responseCode;

    public zzie zzk(String productId) {
        this.productId = productId;
        return this;
    }

    public zzie zzj(String purchaseToken) {
        this.purchaseToken = purchaseToken;
        return this;
    }

    public zzie zzl(int responseCode) {
        this.responseCode = responseCode;
        return this;
    }
}
