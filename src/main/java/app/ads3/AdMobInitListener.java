/*
 * Logs the result of Mobile Ads SDK start-up. When the SDK reports that initialization is
 * complete, it writes the number of entries in the adapter status map, then writes one info line
 * for each adapter name with its status.
 */
package app.ads3;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

public final class AdMobInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        // With an empty map this logs size 0, and the loop below then writes nothing more.
        Log.i("AdMob", "MobileAds.initializationComplete() size: " + initializationStatus.getAdapterStatusMap().size() + ", good if bigger than 0, bad otherwise.");
        for (Map.Entry<String, AdapterStatus> entry : initializationStatus.getAdapterStatusMap().entrySet()) {
            Log.i("AdMob", "MobileAds.initializationComplete(): " + entry.getKey() + ", " + entry.getValue());
        }
    }
}
