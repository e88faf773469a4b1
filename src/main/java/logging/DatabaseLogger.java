package logging;

import android.util.Log;

/** Where the database helpers report what goes wrong: warnings, table errors and failed checks. */
public final class DatabaseLogger {
    public final String tag;

    public DatabaseLogger(String tag) {
        this.tag = tag;
    }

    public void warn(String message) {
        Log.w(tag, message);
    }

    public void logError(String table, String message, Object detail) {
        // Prints message, the table in brackets, then the detail, e.g. "Insert failed (items): x";
        // a null detail prints "null".
        Log.e(tag, message + " (" + table + "): " + detail);
    }

    public void report(String message, Object detail) {
        Log.e(tag, message + ": " + detail);
    }
}
