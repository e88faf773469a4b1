// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams as the flow keeps it
// (com.android.billingclient:billing, not served), under the name the application imports: the
// subscription a purchase replaces, if any.
package subscription;

public final class ReplacementParams {
    public Object oldPurchaseToken;
    public Object originalExternalTransactionId;
    public int prorationMode;
    public int replacementMode;
}
