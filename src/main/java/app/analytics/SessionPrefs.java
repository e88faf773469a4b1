package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.settings.Settings;

/** The analytics session's stored preferences, its settings and its logger. */
public class SessionPrefs {
    /** One log channel; warn(message, args...) logs the message followed by the arguments. */
    public static final class Channel {
        private final String tag;

        Channel(String tag) {
            this.tag = tag;
        }

        public void warn(String message, Object... args) {
            // Each argument follows the message after ", "; for example, warn("Bad", 1, null) logs
            // "Bad, 1, null".
            StringBuilder sb = new StringBuilder(message);
            for (Object arg : args) {
                sb.append(", ").append(arg);
            }
            // Logged at warning level under the channel's tag, "SessionPrefs" for the errors
            // channel.
            Log.w(tag, sb.toString());
        }
    }

    /** The session's logger; {@link #errors} is its error channel. */
    public static final class Logger {
        public final Channel errors = new Channel("SessionPrefs");
    }

    private final SharedPreferences sharedPreferences;
    private final Settings settings;
    private final Logger logger = new Logger();

    public SessionPrefs(Context context, Settings settings) {
        // getSharedPreferences returns one instance per name within a process, so every
        // SessionPrefs shares this "session_prefs" file.
        this.sharedPreferences = context.getSharedPreferences("session_prefs", Context.MODE_PRIVATE);
        this.settings = settings;
    }

    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public Settings getSettings() {
        return settings;
    }

    public Logger getLogger() {
        return logger;
    }
}
