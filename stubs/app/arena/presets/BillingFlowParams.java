// Stand-in for Play Billing's BillingFlowParams (com.android.billingclient:billing, not served), under
// the name the application imports: what a purchase flow is launched with.
package app.arena.presets;

import java.util.ArrayList;

public final class BillingFlowParams {
    public Object productDetailsParamsList;
    public ArrayList skuDetailsList;
    public Object replacementParams;
    public String obfuscatedAccountId;
    public String obfuscatedProfileId;
    public boolean hasSkuPackageName;
    public boolean isOfferPersonalized;
}
