// Stand-in for Play Billing's service connection (com.android.billingclient:billing, not served), under
// the name the application imports: holds the connection state (index: 0 = disconnected, pending = the
// bound service, logger) and tells the connect listener how the attempt ended.
package billing;

import app.arena.presets.BillingConnection;
import app.arena.presets.PurchaseResult;
import app.core.SwitchingHandler;

public final class PresetLoader {
    /** The connection state the loader works on. */
    public static final class Holder {
        public int index;
        public Object pending;
        public SwitchingHandler logger;
    }

    public final Holder holder;
    public final BillingConnection.StateListener listener;

    public PresetLoader(Holder holder, BillingConnection.StateListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    public void publish(PurchaseResult result) {
        listener.onBillingSetupFinished(result);
    }
}
