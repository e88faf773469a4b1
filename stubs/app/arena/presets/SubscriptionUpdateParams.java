// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams (com.android.billingclient:
// billing, not served), under the name the application imports.
package app.arena.presets;

public final class SubscriptionUpdateParams {
    /** Whether a purchase may go ahead without an old purchase to replace. */
    public boolean oldPurchaseOptional;
}
