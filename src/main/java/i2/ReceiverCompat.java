package i2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

/** A ContextCompat-style helper: s(context, receiver, filter) registers a receiver that only this app may send to (API 33+ needs the flag). */
public final class ReceiverCompat {
    private ReceiverCompat() {
    }

    public static void s(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // API 33 and later require an export flag on this call; NOT_EXPORTED keeps other apps from
        // sending to the receiver.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
