// Stand-in for com.google.android.gms.ads.appopen.AppOpenAd (play-services-ads, not served), under the
// package the callers import: with no ad service every load answers no fill, so no ad is ever shown.
package b6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import z5.FullScreenContentCallback;

public abstract class AppOpenAd {
    /** What a load reports: an ad, or the error that stopped it. */
    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd ad) {
        }

        public void onAdFailedToLoad(z5.l_2 error) {
        }
    }

    /**
     * Always fails with no fill; the real SDK requests an ad.
     */
    public static void load(Context context, String adUnitId, AdRequest request, final AppOpenAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(new z5.l_2(z5.l_2.ERROR_CODE_NO_FILL, "No fill."));
            }
        });
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void show(android.app.Activity activity);
}
