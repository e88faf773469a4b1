// Stand-in for the Mobile Ads SDK's IAdListener binder interface (play-services-ads, not served), under
// the name the application imports: told across the SDK's process boundary that a load failed.
package ads;

import android.os.RemoteException;

public interface AdLoadListener {
    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
