// Stand-in for Play Billing's buy-intent call (com.android.billingclient:billing, not served), under the
// name the application imports: asks the billing service for a buy intent. No payment can be made here,
// so the purchase answers "user canceled" (unpaid).
package app.arena.presets;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class BuyTask implements Callable<Bundle> {
    public final BillingConnection connection;
    public final int apiVersion;
    public final String productId;
    public final String productType;
    public final BillingFlowParams params;
    public final Bundle extras;

    public BuyTask(BillingConnection connection, int apiVersion, String productId, String productType, BillingFlowParams params, Bundle extras) {
        this.connection = connection;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.params = params;
        this.extras = extras;
    }

    @Override
    public Bundle call() {
        // All fields are ignored, so every product and every set of params gets the same answer.
        return QueryTask.userCanceled();
    }
}
