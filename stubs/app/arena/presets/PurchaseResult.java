// Stand-in for Play Billing's BillingResult (com.android.billingclient:billing, not served), under the
// name the application imports: the response code of a billing call (0 = OK) with its debug message,
// and the product and purchase token it concerns when there is one.
package app.arena.presets;

public class PurchaseResult {
    public final int responseCode;
    public final String debugMessage;
    public String productId;
    public String purchaseToken;

    public PurchaseResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
