// Stand-in for Play services' client-telemetry service proxy (play-services-base, not served) under its minified name: a binder proxy whose call 1 logs telemetry.
package k7;

import android.os.IBinder;

import com.google.android.gms.internal.base.zaa;

public final class a_2 extends zaa {
    public a_2(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
