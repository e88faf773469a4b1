package crash;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The non-fatal error report. No crash-reporting service is reachable here, so a report is written
 * to the log and kept in memory for the run (recorded()).
 */
public final class CrashReporter {
    private static final String TAG = "CrashReporter";
    private static final CrashReporter instance = new CrashReporter();

    private final List<Throwable> recorded = new ArrayList<>();

    private CrashReporter() {
    }

    public static CrashReporter getInstance() {
        return instance;
    }

    /**
     * Synchronized with recorded(), so the list is never read while another thread adds to it.
     */
    public synchronized void recordException(Throwable error) {
        recorded.add(error);
        Log.w(TAG, "Non-fatal error reported", error);
    }

    /**
     * record, report and logException all end in recordException and behave the same.
     */
    public void record(Throwable error) {
        recordException(error);
    }

    public void report(Throwable error) {
        recordException(error);
    }

    public void logException(Throwable error) {
        recordException(error);
    }

    /**
     * Returns a copy, so callers may keep or change it without touching the reporter's own list.
     */
    public synchronized List<Throwable> recorded() {
        return new ArrayList<>(recorded);
    }
}
