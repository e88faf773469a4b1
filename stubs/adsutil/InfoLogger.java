// Stand-in for the Mobile Ads SDK's logger (play-services-ads, not served), under the name the
// application imports.
package adsutil;

import android.util.Log;

public final class InfoLogger {
    private InfoLogger() {
    }

    public static void info(String message) {
        Log.i("Ads", message);
    }
}
