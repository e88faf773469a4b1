// Stand-in for Play Billing's BillingClientImpl (com.android.billingclient:billing, not served), under
// the name the application imports: the connection to the store's billing service. A connect attempt
// answers OK and the connection is ready; a product query answers with the store's listing of the asked
// products (title and price); a purchase flow answers "user canceled", so nothing is ever bought
// (unpaid).
package app.arena.presets;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzhy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BillingConnection {
    /** BillingClientStateListener: how a connect attempt ends. */
    public interface StateListener {
        void onBillingSetupFinished(PurchaseResult result);

        void onBillingServiceDisconnected();
    }

    /** ProductDetailsResponseListener: the answer to a product query. */
    public interface ProductDetailsListener {
        void onProductDetailsResponse(PurchaseResult result, List<l5.l_2> products);
    }

    /** The store's listing of the app's one-time products: product id and price. */
    private static final Map<String, String> LISTING = new HashMap<>();

    static {
        // These prices are fixed strings. In Play Billing the store sends each product's price in
        // the user's currency.
        LISTING.put("iap_supporter_package", "$9.99");
        LISTING.put("iap_remove_ads", "$2.99");
        LISTING.put("iap_gold", "$0.99");
        LISTING.put("iap_essence", "$0.99");
        LISTING.put("iap_inventory", "$1.99");
    }

    /** Where the purchase broadcasts arrive. */
    public static final class BroadcastManager {
        public final Context context;
        public final PurchaseUpdateReceiver receiver;

        public BroadcastManager(Context context, PurchaseUpdateReceiver receiver) {
            this.context = context;
            this.receiver = receiver;
        }
    }

    /** The billing event log; with no Play service the events go to the log. */
    public static final class Logger {
        public void log(zzhy event) {
            Log.d("BillingLogger", String.valueOf(event));
        }
    }

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final BroadcastManager broadcastManager;
    public final Logger logger = new Logger();
    public final String libraryVersion = "stand-in";

    // What the connected billing service supports; all of it once connected.
    public boolean supportsSubscriptions;
    public boolean supportsExtraParams;
    public boolean supportsMultiItem;
    public boolean supportsProductDetails;
    public boolean supportsOfferIdToken;
    public boolean supportsSkuPackageName;
    public boolean pendingPurchasesEnabled;
    public boolean alternativeBillingEnabled;

    private ExecutorService executor;
    private boolean ready;

    public BillingConnection(Context context, PurchaseListener purchasesListener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.broadcastManager = new BroadcastManager(this.context, new PurchaseUpdateReceiver(purchasesListener));
    }

    public boolean isReady() {
        return ready;
    }

    public void connect(final StateListener listener) {
        // This always connects with OK and sets every feature flag without binding any service.
        // Play Billing binds to the Play Store service and may answer with an error.
        handler.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                supportsSubscriptions = true;
                supportsExtraParams = true;
                supportsMultiItem = true;
                supportsProductDetails = true;
                supportsOfferIdToken = true;
                supportsSkuPackageName = true;
                listener.onBillingSetupFinished(BillingResults.ok);
            }
        });
    }

    /** queryProductDetailsAsync: the listed products among productIds, each with its title and price. */
    public void queryProductDetails(List<String> productIds, final ProductDetailsListener listener) {
        if (!ready) {
            handler.post(() -> listener.onProductDetailsResponse(BillingResults.serviceDisconnected, new ArrayList<>()));
            return;
        }
        final List<l5.l_2> products = new ArrayList<>();
        for (String productId : productIds) {
            String price = LISTING.get(productId);
            if (price != null) {
                l5.l_2 product = new l5.l_2(productId);
                ((ProductDetails) product).describe(titleOf(productId), new ProductDetails.OneTimeOfferDetails(price, "offer-" + productId));
                products.add(product);
            }
        }
        handler.post(() -> listener.onProductDetailsResponse(BillingResults.ok, products));
    }

    /** "iap_remove_ads" is listed as "Remove Ads". */
    private static String titleOf(String productId) {
        StringBuilder title = new StringBuilder();
        for (String word : productId.replaceFirst("^iap_", "").split("_")) {
            title.append(title.length() == 0 ? "" : " ")
                    .append(word.substring(0, 1).toUpperCase(Locale.ROOT)).append(word.substring(1));
        }
        return title.toString();
    }

    /** Tells the purchases listener that a flow ended without a purchase. */
    public void reportResult(final BillingResult result) {
        final PurchaseListener listener = broadcastManager.receiver.purchasesUpdatedListener;
        if (listener == null) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onPurchasesUpdated(result, null);
            }
        });
    }

    /** Runs a billing call off the main thread; onTimeout runs on the handler if it isn't done in time. */
    public synchronized Future executeAsync(Callable call, long timeoutMs, final Runnable onTimeout, Handler timeoutHandler) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        final Future future = executor.submit(call);
        timeoutHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }
        }, (long) (timeoutMs * 0.95d));
        return future;
    }

    /** Consumes a purchase, so its product can be bought again. */
    public void consume(Purchase purchase) {
        // This only logs. Play Billing consumes the purchase through the billing service.
        Log.i("BillingClient", "Purchase consumed: " + purchase.a);
    }
}
