// Stand-in for the Mobile Ads SDK's logger (play-services-ads, not served) under its minified name.
package k6;

import android.util.Log;

public final class g_2 {
    private static final String TAG = "Ads";

    private g_2() {
    }

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void d(String message) {
        Log.e(TAG, message);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void g(String message) {
        Log.w(TAG, message);
    }
}
