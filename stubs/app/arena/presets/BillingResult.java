// Stand-in for Play Billing's BillingResult (com.android.billingclient:billing, not served), under the
// second name the application imports: the same result as PurchaseResult.
package app.arena.presets;

public class BillingResult extends PurchaseResult {
    public BillingResult(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
