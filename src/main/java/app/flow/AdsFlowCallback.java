package app.flow;

import android.util.Log;

import com.sollaro.duels.rpg.pvp.arena.screen.activity.base.MainActivity;

import app.callbacks.ResultCallback;
import messages.AdsSdk;

/**
 * Gets whether the player has turned ads off (FirestoreRequest action 2): with ads on, the screen's
 * interstitial is loaded ahead, so AdsSdk.showInterstitial finds it ready; with ads off, a waiting
 * one is dropped.
 */
public final class AdsFlowCallback extends ResultCallback {
    public final MainActivity activity;
    public final String adUnitId;

    public AdsFlowCallback(MainActivity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onResult(Object... result) {
        // Only an explicit true turns ads off; an empty, null or non-Boolean result keeps them on.
        boolean adsTurnedOff = result != null && result.length > 0 && Boolean.TRUE.equals(result[0]);
        if (adsTurnedOff) {
            AdsSdk.interstitialAd = null;
        } else if (AdsSdk.interstitialAd == null && activity != null) {
            AdsSdk.loadInterstitial(activity, adUnitId);
        }
    }

    @Override
    public void onError(String message) {
        Log.w("ADS_", "Ads status not loaded: " + message);
    }
}
