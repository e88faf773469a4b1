// Stand-in for com.google.android.gms.ads.AdView (play-services-ads, not served), under the name the
// application imports: a banner view that, with no ad service, never gets an ad.
package app.ads;

import android.content.Context;

public final class BannerView extends z5.h_2 {
    private BannerSize adSize;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }
}
