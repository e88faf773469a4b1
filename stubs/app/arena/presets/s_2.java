// Stand-in for Cloud Firestore's Logger (firebase-firestore, not served) under its minified name: b(level, tag, format, args) logs at debug (1) or warning (2).
package app.arena.presets;

import android.util.Log;

public class s_2 {
    public static void b(int level, String tag, String format, Object... args) {
        String message = args.length == 0 ? format : String.format(format, args);
        if (level >= 2) {
            Log.w("Firestore", tag + ": " + message);
        } else if (Log.isLoggable("Firestore", Log.DEBUG)) {
            Log.d("Firestore", tag + ": " + message);
        }
    }
}
