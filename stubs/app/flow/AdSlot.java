// Stand-in for the Mobile Ads SDK's paid-event plumbing (play-services-ads, not served), under the name
// the app imports: the context a full-screen ad was loaded for and the holder of that ad, which a paid
// event is logged against.
package app.flow;

import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdSlot {
    /** Holds the loaded ad. */
    public static final class Holder {
        public InterstitialAd ad;
    }

    public final Context context;
    public final Holder holder;

    public AdSlot(Context context, Holder holder) {
        this.context = context;
        this.holder = holder;
    }
}
