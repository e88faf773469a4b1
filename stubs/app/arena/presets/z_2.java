// Stand-in for Play Billing's log transport (not served) under its minified name: b(entry) sends one billing log entry, which goes to the log with no Play service.
package app.arena.presets;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.play_billing.zziv;

public final class z_2 {
    public final Context a;

    public z_2(Context context) {
        this.a = context;
    }

    public void b(zziv entry) {
        Log.d("BillingLogger", String.valueOf(entry));
    }
}
