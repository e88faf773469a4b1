// Stand-in for Play Billing's plain buy-intent call (com.android.billingclient:billing, not served), under
// the name the application imports. No payment can be made here, so the purchase answers "user canceled"
// (unpaid).
package app.arena.presets;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class QueryTask implements Callable<Bundle> {
    public final BillingConnection connection;
    public final String productId;
    public final String productType;
    public final int kind;

    public QueryTask(BillingConnection connection, String productId, String productType, int kind) {
        this.connection = connection;
        this.productId = productId;
        this.productType = productType;
        this.kind = kind;
    }

    /** The buy-intent answer of a purchase the player backed out of: USER_CANCELED (1). */
    static Bundle userCanceled() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", BillingResults.userCanceled.responseCode);
        bundle.putString("DEBUG_MESSAGE", BillingResults.userCanceled.debugMessage);
        return bundle;
    }

    @Override
    public Bundle call() {
        // All fields are ignored, so every product gets the same answer.
        return userCanceled();
    }
}
