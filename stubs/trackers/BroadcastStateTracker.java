// Stand-in for work-runtime's BroadcastReceiverConstraintTracker (androidx.work.impl.constraints.trackers):
// a device state read again whenever one of its system broadcasts arrives.
package trackers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.concurrent.Executor;

public abstract class BroadcastStateTracker extends StateTracker {
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignores the intent and rereads state; work-runtime's subclasses derive state from
            // the intent.
            setState(readState());
        }
    };

    protected BroadcastStateTracker(Context context, Executor executor) {
        super(context, executor);
    }

    protected abstract IntentFilter intentFilter();

    @Override
    protected void startTracking() {
        context.registerReceiver(receiver, intentFilter());
    }

    @Override
    protected void stopTracking() {
        context.unregisterReceiver(receiver);
    }
}
