// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (play-services-ads, not served):
// with no ad service every load answers no fill, so no interstitial is ever loaded or shown.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import ads.AdResponse;
import z5.FullScreenContentCallback;
import z5.OnPaidEventListener;

public abstract class InterstitialAd {
    /** What a load reports: an ad, or the error that stopped it. */
    public abstract static class InterstitialAdLoadCallback {
        public void onAdLoaded(InterstitialAd ad) {
        }

        public void onAdFailedToLoad(z5.l_2 error) {
        }
    }

    /**
     * Always fails with no fill; the real SDK requests an ad.
     */
    public static void load(Context context, String adUnitId, AdRequest request, final InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(new z5.l_2(z5.l_2.ERROR_CODE_NO_FILL, "No fill."));
            }
        });
    }

    public abstract String getAdUnitId();

    public abstract AdResponse getResponseInfo();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public abstract void show(Activity activity);
}
