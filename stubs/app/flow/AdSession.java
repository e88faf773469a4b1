// Stand-in for the Mobile Ads SDK's paid-event plumbing (play-services-ads, not served), under the name
// the app imports: like AdSlot, for an ad shown in a session of its own.
package app.flow;

import android.content.Context;

public final class AdSession {
    public final Context context;
    public final AdSlot.Holder holder;

    public AdSession(Context context, AdSlot.Holder holder) {
        this.context = context;
        this.holder = holder;
    }
}
