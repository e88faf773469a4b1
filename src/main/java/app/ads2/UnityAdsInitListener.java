/*
 * Receives the outcome of Unity Ads initialization: success is only logged, while failure is
 * logged and also sent to the crash reporter.
 */
package app.ads2;

import crash.CrashReporter;

import android.util.Log;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsInitListener implements IUnityAdsInitializationListener {
    @Override
    public final void onInitializationComplete() {
        Log.i(UnityAdsLoadListener.TAG_ADS, "onInitializationComplete()");
    }

    @Override
    public final void onInitializationFailed(final UnityAds.UnityAdsInitializationError error, final String message) {
        Log.i(UnityAdsLoadListener.TAG_ADS, error.toString());
        Log.i(UnityAdsLoadListener.TAG_ADS, message);
        // Error and message are joined with a comma so that one exception text carries both.
        CrashReporter.getInstance().recordException(new Exception(error.toString() + ", " + message));
    }
}
