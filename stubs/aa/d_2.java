// Stand-in for Firebase Crashlytics (not served) under its minified name: a() = the instance, b(error) records a non-fatal error, which goes to the log with no Crashlytics service.
package aa;

import android.util.Log;

public final class d_2 {
    private static final d_2 INSTANCE = new d_2();

    private d_2() {
    }

    public static d_2 a() {
        return INSTANCE;
    }

    public void b(Throwable error) {
        if (error == null) {
            Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.");
            return;
        }
        Log.e("FirebaseCrashlytics", "Non-fatal error recorded", error);
    }
}
