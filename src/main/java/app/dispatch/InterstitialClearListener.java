/*
 * Bridges a task's outcome to a ResultCallback: a failure forwards the exception's message, and a
 * success completes the callback and then drops the shared static interstitial ad reference.
 */
package app.dispatch;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import messages.AdsSdk;

import app.callbacks.ResultCallback;

/**
 * Reports failures to the callback; on success completes the callback and clears the cached interstitial ad.
 */
public final class InterstitialClearListener implements OnFailureListener, OnSuccessListener {

    public final ResultCallback callback;

    public InterstitialClearListener(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Exception e) {
        // A null callback makes both outcomes do nothing; on success that also means the ad
        // reference is left in place.
        ResultCallback callback = this.callback;
        if (callback != null) {
            callback.reportError(e.getMessage());
        }
    }

    @Override
    public void onSuccess(Object o) {
        // The cast only succeeds for a null or Void result; any other value throws
        // ClassCastException.
        Void unused = (Void) o;
        ResultCallback callback = this.callback;
        if (callback != null) {
            callback.onComplete();

            Log.d("Admob_Interstitial", "Clearing interstitial ad: " + AdsSdk.interstitialAd + " (if it is not null already)");
            AdsSdk.interstitialAd = null;
            Log.d("Admob_Interstitial", "Cleared!");
        }
    }
}
