// Stand-in for Crashlytics' IdManager (firebase-crashlytics, not served), under the name the app imports:
// the id of this installation, made once and kept in the app's preferences.
package config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class AppConfig {
    private static final String PREFS = "com.google.firebase.crashlytics";
    private static final String KEY = "crashlytics.installation.id";

    private final Context context;

    public AppConfig(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public synchronized String getInstallId() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY, id).apply();
        }
        return id;
    }
}
