package app.arena.util;

import android.util.Log;

import java.util.Date;

/** Logs the moments of a cooldown (when a global event was triggered, when it may run again). */
public final class CooldownLog {

    private CooldownLog() {
    }

    public static void logTimestamp(long millis) {
        // Logs the raw epoch millis and the same moment as a Date in the device's default time
        // zone.
        Log.i("COOLDOWN_", millis + " (" + new Date(millis) + ")");
    }
}
