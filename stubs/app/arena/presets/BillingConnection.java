// Stand-in for Play Billing's BillingClientImpl (com.android.billingclient:billing, not served), under
// the name the application imports: the connection to the store's billing service. No billing service
// is ever bound here: the connection never gets ready, a connect attempt answers "billing unavailable",
// and nothing is ever bought (unpaid).
package app.arena.presets;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzhy;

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

    // What the connected billing service supports; never connected here, so nothing.
    public boolean supportsSubscriptions;
    public boolean supportsExtraParams;
    public boolean supportsMultiItem;
    public boolean supportsProductDetails;
    public boolean supportsOfferIdToken;
    public boolean supportsSkuPackageName;
    public boolean pendingPurchasesEnabled;
    public boolean alternativeBillingEnabled;

    private ExecutorService executor;

    public BillingConnection(Context context, PurchaseListener purchasesListener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.broadcastManager = new BroadcastManager(this.context, new PurchaseUpdateReceiver(purchasesListener));
    }

    /** No billing service is bound, so the connection is never ready. */
    public boolean isReady() {
        return false;
    }

    public void connect(final StateListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onBillingSetupFinished(BillingResults.billingUnavailable);
            }
        });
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

    /** Consuming a purchase needs the billing service; with none, the purchase stays as it is. */
    public void consume(Purchase purchase) {
        Log.w("BillingClient", "Billing service unavailable: purchase not consumed.");
    }
}
