// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (play-services-ads, not served).
package z5;

/**
 * Unlike the SDK's class, this stub has no onAdClicked or onAdImpression callback to override.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
