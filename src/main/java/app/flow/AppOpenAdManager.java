package app.flow;

import android.app.Activity;

import b6.AppOpenAd;

import com.google.android.gms.ads.AdRequest;

import java.util.Date;

public final class AppOpenAdManager {

    /**
     * isLoading and isShowing guard against parallel loads and overlapping shows; appOpenAd with
     * loadTime is the cached ad and when it arrived.
     */
    private static final String ad_unit_id = "ca-app-pub-0000000000000000/0000000000";

    public boolean isLoading;
    public boolean isShowing;

    public AppOpenAd appOpenAd;
    public long loadTime;

    public final void loadAd( Activity activity ) {

        // Do not load ad if there is an unused ad or one is already loading.
        // A loaded ad counts as expired after four hours.
        if ( isLoading || !( appOpenAd == null || (new Date()).getTime() - loadTime >= ( (long) 1000 * 3600 * 4 ) ) ) {
            return;
        }

        // The flag is set before the async load starts, so calls made in the meantime return
        // early; the Resource callback given to load is the only shown place it could be cleared.
        isLoading = true;

        AdRequest request = new AdRequest( new AdRequest.Builder( 2 ) );
        AppOpenAd.load(
                activity, ad_unit_id, request, new Resource( this, activity )
        );

    }

}
