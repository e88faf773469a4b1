/*
 * Loads a Unity Ads placement and, once it has loaded, shows it only if the shared SupportFragment
 * lifecycle state is set and not DESTROYED; otherwise it just logs. The same object carries the
 * request's activity, placement, item, reward, target and failure hook into UnityAdsShowListener.
 */
package app.ads2;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.Lifecycle;

import adventure.SupportFragment;

import app.duel.AdMeta;
import app.duel.Callback;

import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

public final class UnityAdsLoadListener implements IUnityAdsLoadListener {

    static final String TAG_ADS = "Unity_Ads";

    /**
     * These are read here and again by UnityAdsShowListener through its config field.
     */
    public Activity activity;
    public String placementId;
    public ItemAbs item;
    public int reward;
    public AdMeta callback;
    public Callback failureHandler;

    @Override
    public final void onUnityAdsAdLoaded(final String placementId) {
        if (SupportFragment.lifecycleState != null) {
            if (!SupportFragment.lifecycleState.equals(Lifecycle.State.DESTROYED)) {
                Log.i(TAG_ADS, "Showing ads, because lifecycle state = " + SupportFragment.lifecycleState + "");
                // Shows the placementId field rather than the callback argument, and passes this
                // object on so the show outcome can reach the reward target.
                UnityAds.show(this.activity, this.placementId, new UnityAdsShowOptions(), new UnityAdsShowListener(this));
                return;
            }
        }
        Log.i(TAG_ADS, "CANNOT run ads, lifecycle lastState = " + SupportFragment.lifecycleState);
    }

    @Override
    public final void onUnityAdsFailedToLoad(final String placementId, final UnityAds.UnityAdsLoadError error, final String message) {
        Log.e(TAG_ADS, "Unity Ads failed to load ad for " + placementId + " with error: [" + error + "] " + message);
        error.toString();
        // A load failure goes to the failure handler, and no show is attempted.
        this.failureHandler.execute();
    }
}
