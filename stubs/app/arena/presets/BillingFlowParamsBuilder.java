// Stand-in for Play Billing's BillingFlowParams.Builder (com.android.billingclient:billing, not served),
// under the name the application imports.
package app.arena.presets;

public final class BillingFlowParamsBuilder {
    public Object productDetailsParamsList;
    public Object skuDetailsList;
    public Object subscriptionUpdateParams;
    public Object obfuscatedAccountId;
    public Object obfuscatedProfileId;
    public boolean isOfferPersonalized;
}
