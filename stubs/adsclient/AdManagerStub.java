// Stand-in for an internal class of the Mobile Ads SDK (play-services-ads, not served), under the name
// the application imports: the proxy of the remote IAdManagerCreator binder. No ad service answers it here.
package adsclient;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbad;

public final class AdManagerStub implements zzbad, IInterface {
    private final IBinder remote;

    public AdManagerStub(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
