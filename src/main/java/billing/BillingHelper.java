package billing;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.Arrays;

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

    /** Asks the store for the products the support shop sells, and lists the shop once they are back. */
    public void onClientReady() {
        client.queryProductDetails(Arrays.asList("iap_supporter_package", "iap_remove_ads", "iap_gold",
                "iap_essence", "iap_inventory"), (result, products) -> {
            // Any nonzero response code is a failure: the shop gets the debug message and no list
            // is built.
            if (result.responseCode != 0) {
                owner.handleLoadResult(result.debugMessage, null);
                return;
            }
            // Order matters: products are stored and the list built before handleLoadResult
            // receives owner.listItems.
            owner.products = products;
            owner.buildItemList();
            owner.handleLoadResult(null, owner.listItems);
        });
    }

    @Override
    public void onBillingSetupFinished(PurchaseResult result) {
        Log.i("IAP_", "Billing setup finished: " + result);
        // 0 is the success code; only then are products queried.
        if (result.responseCode == 0) {
            onClientReady();
        } else {
            // On a failed setup the shop gets the debug message and nothing is queried.
            owner.handleLoadResult(result.debugMessage, null);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Only logged; no reconnect is attempted here.
        Log.i("IAP_", "Billing service disconnected.");
    }

    /** A granted purchase is consumed, so it can be bought again. */
    public void handlePurchase(Purchase purchase) {
        client.consume(purchase);
    }
}
