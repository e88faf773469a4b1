// Stand-in for the Mobile Ads SDK's event reporting (play-services-ads, not served), under the name the
// app imports: an ad event goes to the analytics stand-in (logged and kept for the run, nothing sent),
// named by its "action", with the ad unit it concerns.
package app.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AdManager {
    public static void sendEvent(Context context, String unitId, Bundle params, Object listener) {
        Bundle event = new Bundle(params);
        event.putString("ad_unit_id", unitId);
        String action = params.getString("action");
        FirebaseAnalytics.getInstance(context).logEvent(action != null ? action : "ad_event", event);
    }
}
