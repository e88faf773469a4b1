// Stand-in for Play Billing's PurchasesUpdatedListener (com.android.billingclient:billing, not served),
// under the name the application imports.
package app.arena.presets;

import java.util.List;

public interface PurchaseListener {
    void onPurchasesUpdated(PurchaseResult result, List purchases);
}
