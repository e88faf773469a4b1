// Stand-in for com.android.billingclient.api.Purchase (com.android.billingclient:billing, not served): a purchase as its original JSON (a) and signature.
package com.android.billingclient.api;

public final class Purchase {
    /** The purchase's original JSON. */
    public final String a;
    public final String b;

    public Purchase(String originalJson, String signature) {
        this.a = originalJson;
        this.b = signature;
    }
}
