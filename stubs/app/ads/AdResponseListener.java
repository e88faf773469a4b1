// Stand-in for com.google.android.gms.ads.OnPaidEventListener (play-services-ads, not served), under the
// name the app imports: told what an ad that was paid for is worth. With no ad service no ad is ever
// paid for; an ad that took this listener tells it through onPaidEvent.
package app.ads;

import z5.AdValue;
import z5.OnPaidEventListener;

public interface AdResponseListener extends OnPaidEventListener {
    void onAdResponse(AdValue value);

    @Override
    default void onPaidEvent(AdValue value) {
        onAdResponse(value);
    }
}
