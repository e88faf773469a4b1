// Stand-in for Play Billing's plain buy-intent call (com.android.billingclient:billing, not served), under
// the name the application imports. No billing service is bound here, so the answer is always "billing
// unavailable".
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

    static Bundle unavailable() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", BillingResults.billingUnavailable.responseCode);
        bundle.putString("DEBUG_MESSAGE", BillingResults.billingUnavailable.debugMessage);
        return bundle;
    }

    @Override
    public Bundle call() {
        return unavailable();
    }
}
