package tracking;

import android.util.Log;

/** A tracker that is also told when sending a value failed. */
public class Wanted extends Tracker {

    public Wanted(Listener listener) {
        super(listener);
    }

    public void reportError(Throwable error) {
        // Logged at warn level with the stack trace; nothing is rethrown.
        Log.w("TRACKING_", "Sending failed", error);
    }
}
