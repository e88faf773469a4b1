// Stand-in for the Mobile Ads SDK's MediationBannerListener (play-services-ads, not served) under its minified name.
package m6;

import com.google.ads.mediation.AbstractAdViewAdapter;

public interface o_2 {
    void onAdClicked(AbstractAdViewAdapter adapter);

    void onAdClosed(AbstractAdViewAdapter adapter);

    void onAdFailedToLoad(AbstractAdViewAdapter adapter, z5.l_2 error);

    void onAdImpression(AbstractAdViewAdapter adapter);

    void onAdOpened(AbstractAdViewAdapter adapter);
}
