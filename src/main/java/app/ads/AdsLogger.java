/*
 * Static logging helpers that write to android.util.Log under the tag "Ads". Each log method first
 * checks isLoggable, which always lets warnings and errors through and leaves debug and info to
 * the platform's per-tag setting. Plain messages over 4000 characters are cut by splitter and
 * logged piece by piece, the first under "Ads" and the rest under "Ads-cont"; the throwable
 * variants log in one call. logException adds the caller's line number before warning.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.internal.ads.zzfyt;

import java.util.Iterator;

public abstract class AdsLogger {
    public static final zzfyt splitter = zzfyt.zzb(4000);

    public static String appendCallerLine(String str) {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        return stackTrace.length >= 4 ? str + " @" + stackTrace[3].getLineNumber() : str;
    }

    public static void debug(String message) {
        if (isLoggable(3)) {
            // A message of exactly 4000 characters is logged whole; at 4001 it is split by
            // splitter.zzd, and the first flag sends the first piece to "Ads" and every later one
            // to "Ads-cont".
            if (message != null && message.length() > 4000) {
                boolean first = true;
                Iterator it = splitter.zzd(message).iterator();
                while (it.hasNext()) {
                    String chunk = (String) it.next();
                    if (first) {
                        Log.d("Ads", chunk);
                    } else {
                        Log.d("Ads-cont", chunk);
                    }
                    first = false;
                }
                return;
            }
            Log.d("Ads", message);
        }
    }

    public static void debugWithThrowable(String message, Throwable throwable) {
        if (isLoggable(3)) Log.d("Ads", message, throwable);
    }

    /**
     * Same chunking as debug, at level 6, which isLoggable always allows.
     */
    public static void error(String message) {
        if (isLoggable(6)) {
            if (message != null && message.length() > 4000) {
                boolean first = true;
                Iterator it = splitter.zzd(message).iterator();
                while (it.hasNext()) {
                    String chunk = (String) it.next();
                    if (first) {
                        Log.e("Ads", chunk);
                    } else {
                        Log.e("Ads-cont", chunk);
                    }
                    first = false;
                }
                return;
            }
            Log.e("Ads", message);
        }
    }

    public static void errorWithThrowable(String message, Throwable throwable) {
        if (isLoggable(6)) Log.e("Ads", message, throwable);
    }

    /**
     * Same chunking as debug, at level 4, shown only when the platform enables info logging for
     * "Ads".
     */
    public static void info(String message) {
        if (isLoggable(4)) {
            if (message != null && message.length() > 4000) {
                boolean first = true;
                Iterator it = splitter.zzd(message).iterator();
                while (it.hasNext()) {
                    String chunk = (String) it.next();
                    if (first) {
                        Log.i("Ads", chunk);
                    } else {
                        Log.i("Ads-cont", chunk);
                    }
                    first = false;
                }
                return;
            }
            Log.i("Ads", message);
        }
    }

    /**
     * Same chunking at level 5, always allowed by isLoggable.
     */
    public static void warn(String message) {
        if (isLoggable(5)) {
            if (message != null && message.length() > 4000) {
                boolean first = true;
                Iterator it = splitter.zzd(message).iterator();
                while (it.hasNext()) {
                    String chunk = (String) it.next();
                    if (first) {
                        Log.w("Ads", chunk);
                    } else {
                        Log.w("Ads-cont", chunk);
                    }
                    first = false;
                }
                return;
            }
            Log.w("Ads", message);
        }
    }

    public static void warnWithThrowable(String message, Throwable throwable) {
        if (isLoggable(5)) Log.w("Ads", message, throwable);
    }

    /**
     * A null exception falls back to warn, which may chunk a long message; otherwise the message
     * and stack trace go out together in one warnWithThrowable call.
     */
    public static void logException(String message, Exception exception) {
        if (isLoggable(5)) {
            if (exception != null) {
                warnWithThrowable(appendCallerLine(message), exception);
                return;
            }
            warn(appendCallerLine(message));
        }
    }

    /**
     * Levels follow android.util.Log: 3 debug, 4 info, 5 warn, 6 error. Level 5 and above returns
     * true without asking Log.isLoggable; lower levels return what it reports for "Ads".
     */
    public static boolean isLoggable(int level) {
        return level >= 5 || Log.isLoggable("Ads", level);
    }
}
