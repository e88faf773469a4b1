// Stand-in for Play Billing's internal table of results (com.android.billingclient:billing, not served),
// under the name the application imports: the results a billing call answers when it can't go ahead.
package app.arena.presets;

public final class BillingResults {
    public static final BillingResult ok = new BillingResult(0, "");
    public static final BillingResult userCanceled = new BillingResult(1, "User canceled.");
    public static final BillingResult serviceTimeout = new BillingResult(-3, "Timeout communicating with service.");
    public static final BillingResult serviceDisconnected = new BillingResult(-1, "Service connection is disconnected.");
    public static final BillingResult missingListener = new BillingResult(5, "Missing purchases updated listener.");
    public static final BillingResult subscriptionsNotSupported = new BillingResult(-2, "Client does not support subscriptions.");
    public static final BillingResult extraParamsNotSupported = new BillingResult(-2, "Client does not support extra params.");
    public static final BillingResult multiItemNotSupported = new BillingResult(-2, "Client does not support multi-item purchases.");
    public static final BillingResult productDetailsNotSupported = new BillingResult(-2, "Client does not support ProductDetails.");
    public static final BillingResult offerTokenNotSupported = new BillingResult(-2, "Client does not support offer_id_token.");

    private BillingResults() {
    }

    public static BillingResult create(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }
}
