// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics, not served): events are written to the log and kept for the run; nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    /** The measurement client the minified callers reach as a. */
    public static final class Client {
        final List<String> events = new ArrayList<>();
        boolean collectionEnabled = true;

        public void zza(String name, Bundle params) {
            if (!collectionEnabled) {
                return;
            }
            events.add(name);
            Log.i("FirebaseAnalytics", "event " + name + " " + params);
        }
    }

    private static FirebaseAnalytics instance;

    public final Client a = new Client();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        a.zza(name, params);
    }

    /**
     * Kept for this run only; Firebase keeps the setting across app launches.
     */
    public void setAnalyticsCollectionEnabled(boolean enabled) {
        a.collectionEnabled = enabled;
    }
}
