// Stand-in for the Mobile Ads SDK's background pinger (play-services-ads, not served), under the name the
// app imports: a thread for one background job of the SDK (kind 1 = pinging a tracking URL). No ad
// service exists here, so nothing is sent; the job is only logged.
package app.threads;

import android.util.Log;

public final class BackgroundThread extends Thread {
    public final int kind;
    public final String value;

    public BackgroundThread(int kind, String value) {
        super("AdsBackground-" + kind);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        Log.d("Ads", "Not sent (no ad service): job " + kind + " for " + value);
    }
}
