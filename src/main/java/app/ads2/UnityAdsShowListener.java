/*
 * Reacts to how a Unity Ads show ends, using the request data held in the UnityAdsLoadListener it
 * is given. A completed view hides the SupportFragment's progress bar and grants the stored item
 * and reward. Any other completion state hides the bar and shows an "Ad canceled" message. A show
 * failure runs the request's failure handler, while click and start are only logged.
 */
package app.ads2;

import android.util.Log;
import android.view.View;

import adventure.SupportFragment;

import ui.Notifier;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsShowListener implements IUnityAdsShowListener {

    public final UnityAdsLoadListener config;

    public UnityAdsShowListener(final UnityAdsLoadListener config) {
        this.config = config;
    }

    @Override
    public final void onUnityAdsShowClick(final String placementId) {
        Log.v(UnityAdsLoadListener.TAG_ADS, "onUnityAdsShowClick: " + placementId);
    }

    @Override
    public final void onUnityAdsShowComplete(final String placementId, final UnityAds.UnityAdsShowCompletionState state) {
        Log.v(UnityAdsLoadListener.TAG_ADS, "onUnityAdsShowComplete: " + placementId);
        if (state.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED)) {
            Log.v(UnityAdsLoadListener.TAG_ADS, "Reward the user for watching the ad to completion");
            // The callback field is cast to SupportFragment, so it must hold one, or a
            // ClassCastException is thrown.
            SupportFragment fragment = (SupportFragment) this.config.callback;
            fragment.progressBar.setVisibility(View.GONE);
            fragment.grantSupportReward(this.config.item, this.config.reward);
        } else {
            Log.v(UnityAdsLoadListener.TAG_ADS, "Do not reward the user for skipping the ad");
            SupportFragment fragment = (SupportFragment) this.config.callback;
            fragment.progressBar.setVisibility(View.GONE);
            Notifier.showMessage(fragment.getHostContext(), "Ad canceled");
        }
    }

    @Override
    public final void onUnityAdsShowFailure(final String placementId, final UnityAds.UnityAdsShowError error, final String message) {
        Log.e(UnityAdsLoadListener.TAG_ADS, "Unity Ads failed to show ad for " + placementId + " with error: [" + error + "] " + message);
        error.toString();
        // Unlike completion, this path leaves the progress bar untouched and hands control to the
        // failure handler.
        this.config.failureHandler.execute();
    }

    @Override
    public final void onUnityAdsShowStart(final String placementId) {
        Log.v(UnityAdsLoadListener.TAG_ADS, "onUnityAdsShowStart: " + placementId);
    }
}
