// Stand-in for Google Analytics for Firebase's logger (play-services-measurement, not served) under its minified name: f = warnings, n = debug lines; each level's b(msg) / c(msg, value) writes one line.
package a8;

import android.util.Log;

public final class c4_2 {
    /** One log level of the logger. */
    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void b(String message) {
            Log.println(priority, "FA", message);
        }

        public void c(String message, Object value) {
            Log.println(priority, "FA", message + ", " + value);
        }
    }

    public final Level f = new Level(Log.WARN);
    public final Level n = new Level(Log.DEBUG);
}
