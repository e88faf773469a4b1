package chat;

import android.util.Log;

/**
 * The map screen's trace log: whatever was buffered while a field was being built or refreshed
 * goes to the system log on flush().
 */
public final class ChatLog {

    private static final StringBuilder pending = new StringBuilder();

    private ChatLog() {
    }

    /**
     * Synchronized on the class, so code appending to pending must hold the same lock; an empty
     * buffer logs nothing.
     */
    public static synchronized void flush() {
        if (pending.length() > 0) {
            Log.i("MAP_LOG", pending.toString());
            // Cleared after logging, so each flush writes only what came since the last one.
            pending.setLength(0);
        }
    }
}
