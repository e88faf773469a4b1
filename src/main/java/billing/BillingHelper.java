package billing;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;

import app.arena.presets.BillingConnection;
import app.arena.presets.PurchaseResult;
import app.billing.BillingManager;
import app.callbacks2.ListenerHub;

/**
 * The app's one billing helper (SupportFragment.purchaseHelper): connects to the store's billing
 * service, lists the support shop once it is ready, and settles a granted purchase.
 */
public final class BillingHelper extends BillingManager implements BillingConnection.StateListener {
    public ListenerHub purchasesListener;

    /** The store lists no products for this build, so the shop shows its other offers only. */
    public void onClientReady() {
        owner.products = new ArrayList<>();
        owner.buildItemList();
        owner.handleLoadResult(null, owner.listItems);
    }

    @Override
    public void onBillingSetupFinished(PurchaseResult result) {
        Log.i("IAP_", "Billing setup finished: " + result);
        if (result.responseCode == 0) {
            onClientReady();
        } else {
            owner.handleLoadResult(result.debugMessage, null);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.i("IAP_", "Billing service disconnected.");
    }

    /** A granted purchase is consumed, so it can be bought again. */
    public void handlePurchase(Purchase purchase) {
        client.consume(purchase);
    }
}
