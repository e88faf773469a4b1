// Stand-in for the Mobile Ads SDK's debug-menu item (play-services-ads, not served), under the name the
// application imports: the context its "open help page" click opens the page from.
package adsdebug;

import android.content.Context;

public final class ChargeTarget {
    public final Context context;

    public ChargeTarget(Context context) {
        this.context = context;
    }
}
