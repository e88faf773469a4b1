// Stand-in for Play Billing's purchase broadcast receiver (com.android.billingclient:billing, not
// served), under the name the application imports: a purchase broadcast goes to the listener with its
// response code.
package app.arena.presets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class PurchaseUpdateReceiver extends BroadcastReceiver {
    public final PurchaseListener purchasesUpdatedListener;

    public PurchaseUpdateReceiver(PurchaseListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (purchasesUpdatedListener == null) {
            return;
        }
        String message = intent.getStringExtra("DEBUG_MESSAGE");
        // Purchases are always null here. Play Billing reads them from the broadcast.
        purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(intent.getIntExtra("RESPONSE_CODE", 6), message == null ? "" : message), null);
    }
}
