// Stand-in for Play Billing's internal table of results (com.android.billingclient:billing, not served),
// under the name the application imports: defaultResult is what a connect attempt that timed out answers.
package billing;

import app.arena.presets.BillingResults;
import app.arena.presets.PurchaseResult;

public final class BillingResponses {
    public static final PurchaseResult defaultResult = BillingResults.serviceTimeout;

    private BillingResponses() {
    }
}
