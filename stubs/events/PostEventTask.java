// Stand-in for the Mobile Ads SDK's event poster (play-services-ads, not served), under the name the
// application imports: with no ad service the event and its pairs are written to the log.
package events;

import android.util.Log;
import android.util.Pair;

import com.google.android.gms.internal.ads.zzdvh;

import java.util.Arrays;

public final class PostEventTask implements Runnable {
    private final zzdvh type;
    private final String event;
    private final Pair[] pairs;

    public PostEventTask(zzdvh type, String event, Pair... pairs) {
        this.type = type;
        this.event = event;
        this.pairs = pairs;
    }

    @Override
    public void run() {
        Log.d("Ads", "event " + event + " " + Arrays.toString(pairs));
    }
}
