package app.flow;

import android.app.Activity;
import android.util.Log;

import b6.AppOpenAd;

import java.util.Date;

/**
 * Hears how an app-open ad load ended: a loaded ad is kept with its load time; either way the
 * manager may load again.
 */
public final class Resource extends AppOpenAd.AppOpenAdLoadCallback {

    public final AppOpenAdManager manager;
    public final Activity activity;

    public Resource(AppOpenAdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        manager.appOpenAd = ad;
        manager.isLoading = false;
        // Load time in epoch milliseconds, stored alongside the ad.
        manager.loadTime = new Date().getTime();
        Log.d("AppOpenAdManager", "Ad was loaded.");
    }

    @Override
    public void onAdFailedToLoad(z5.l_2 error) {
        // Cleared on failure too, so the manager may load again; no ad is kept.
        manager.isLoading = false;
        Log.d("AppOpenAdManager", "Ad failed to load: " + error);
    }
}
