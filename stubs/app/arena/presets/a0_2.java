// Stand-in for Play Billing's purchase broadcast receiver (not served) under its minified name: c = whether it is registered, d = its registration (b = context, c = the receiver); a purchase broadcast goes to the listener with its response code.
package app.arena.presets;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.SwitchingHandler;

public final class a0_2 extends BroadcastReceiver {
    /** Where the receiver is registered: b = the context, c = the receiver. */
    public static final class Registration {
        public final Object b;
        public final Object c;

        public Registration(Object context, Object receiver) {
            this.b = context;
            this.c = receiver;
        }
    }

    public boolean c;
    public final Registration d;
    public final p_2 a;
    public final SwitchingHandler b;

    public a0_2(SwitchingHandler manager, p_2 listener, SwitchingHandler logger) {
        this.d = new Registration(manager.payload, this);
        this.a = listener;
        this.b = logger;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (a == null) {
            return;
        }
        int responseCode = intent.getIntExtra("RESPONSE_CODE", 6);
        String message = intent.getStringExtra("DEBUG_MESSAGE");
        // Purchases are always null here. Play Billing parses them from the broadcast's extras.
        a.onPurchasesUpdated(new i_2(responseCode, message == null ? "" : message), null);
    }
}
