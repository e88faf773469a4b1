/*
 * Reacts to the full-screen lifecycle of an app open ad held by an AppOpenAdManager. On dismissal
 * or a failed show, the handlers drop the manager's ad, clear its showing flag and call loadAd to
 * fetch the next one; a successful show only logs.
 */
package app.flow;

import android.app.Activity;
import android.util.Log;

import app.errors.ErrorHandler;

import z5.AdError;
import z5.FullScreenContentCallback;

public final class AppOpenFullScreenCallback extends FullScreenContentCallback {

    public final AppOpenAdManager manager;
    public final ErrorHandler callback;
    public final Activity activity;

    public AppOpenFullScreenCallback( Activity activity, ErrorHandler callback, AppOpenAdManager manager ) {
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
    }
    @Override
    public final void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        manager.appOpenAd = null;
        // Clearing appOpenAd first matters: loadAd returns early while a fresh ad is still held,
        // so keeping it would stop the reload below.
        manager.isShowing = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        callback.getClass();
        // preload the next ad
        manager.loadAd( activity );
    }

    @Override
    public final void onAdFailedToShowFullScreenContent( AdError adError ) {
        // Called when fullscreen content failed to show.
        manager.appOpenAd = null;
        manager.isShowing = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.b );
        callback.getClass();
        manager.loadAd( activity );
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
