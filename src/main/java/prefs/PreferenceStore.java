package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The game's settings and small saved values, kept in the app's SharedPreferences. Numbers and
 * texts are stored as strings (a number is read back with getString and parsed); a missing string
 * reads as "" and a missing flag as false.
 */
public final class PreferenceStore {
    private static final String FILE = "duels_rpg_preferences";

    private static Context applicationContext;

    private final SharedPreferences preferences;

    private PreferenceStore(Context context) {
        // Every instance overwrites the shared context; appContext() stays null until the first
        // instance.
        applicationContext = context.getApplicationContext();
        this.preferences = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static PreferenceStore getInstance(Context context) {
        // A new store per call; all of them share the same preferences file.
        return new PreferenceStore(context);
    }

    /** The application, as last seen by a settings read (the loaders read the ids from here first). */
    public static Context appContext() {
        return applicationContext;
    }

    public static PreferenceStore of(Context context) {
        return getInstance(context);
    }

    public static PreferenceStore from(Context context) {
        return getInstance(context);
    }

    public String getString(String key) {
        // A missing key gives "", which Integer.parseInt rejects, so parsers must check for empty.
        return preferences.getString(key, "");
    }

    public String get(String key) {
        return getString(key);
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putString(String key, String value) {
        // apply() updates memory at once and writes the file in the background.
        preferences.edit().putString(key, value).apply();
    }

    /** The value comes first, then the key. */
    public void putInt(int value, String key) {
        // Stored as text: 42 is saved as "42" and read back with getString.
        putString(key, String.valueOf(value));
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
