// Stand-in for an internal class of the Mobile Ads SDK (play-services-ads, not served), under the name
// the application imports: the proxy of the remote IMobileAdsSettingManagerCreator binder. No ad service answers it here.
package adsclient;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.zzbad;

public final class MobileAdsSettingManagerStub implements zzbad, IInterface {
    private final IBinder remote;

    public MobileAdsSettingManagerStub(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
