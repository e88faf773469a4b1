package com.sollaro.duels.rpg.pvp.arena.network;

import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server's clock. A fetch writes a server timestamp to the store and reads it back; between
 * fetches the time runs on from the last answer by this device's clock. Days are whole UTC days
 * since the epoch, so the day key and the daily seed stay the same all day and change at midnight.
 */
public final class ServerTime {
    /**
     * 24 × 60 × 60 × 1000 milliseconds.
     */
    public static final long DAY_MILLIS = 86400000L;
    /** A fetch older than this is refreshed when a screen resumes. */
    public static final long STALE_AFTER_MILLIS = 600000L;
    /** The address of a time service, from the "duels.time_api_url" setting; the store answers instead. */
    public static String timeApiUrl = System.getProperty("duels.time_api_url");

    /** The server time minus this device's time at the last answer. */
    private static volatile long offset;
    /**
     * lastFetchLocalTime stays 0 until the first answer arrives; getLastServerTime and
     * refreshIfStale read 0 as never fetched.
     */
    private static volatile long lastServerTime;
    private static volatile long lastFetchLocalTime;
    /**
     * One thread, so background tasks run one at a time in the order they were given. Webhook
     * posts queue here too.
     */
    private static final ExecutorService background = Executors.newSingleThreadExecutor();

    private ServerTime() {
    }

    /** The server time now, in milliseconds. */
    public static long now() {
        // Before the first answer offset is 0, so this is the device's own clock.
        return System.currentTimeMillis() + offset;
    }

    public static long currentTimeMillis() {
        return now();
    }

    /**
     * Reads no store: the same value as now().
     */
    public static long getCachedServerTime() {
        return now();
    }

    /** The time the server gave at the last fetch; the current time while none was made. */
    public static long getLastServerTime() {
        return lastFetchLocalTime == 0L ? now() : lastServerTime;
    }

    public static long getServerDays() {
        return daysAt(now());
    }

    /**
     * The same value as getDayKey.
     */
    public static long getStartOfDayMillis() {
        return dayKeyAt(now());
    }

    /** Names today: the start of the day in milliseconds. */
    public static long getDayKey() {
        return dayKeyAt(now());
    }

    public static long getDailySeed() {
        return dailySeedAt(now());
    }

    /** Whole UTC days from the epoch to the given time. */
    static long daysAt(long millis) {
        // floorDiv, not /, so a time before the epoch falls on day -1 rather than day 0. 2 ×
        // 86400000 + 5 gives day 2.
        return Math.floorDiv(millis, DAY_MILLIS);
    }

    /** The start of the UTC day that holds the given time. */
    static long dayKeyAt(long millis) {
        // 90000000 is in day 1, so the key is 86400000.
        return daysAt(millis) * DAY_MILLIS;
    }

    /**
     * The seed is the day number itself, so it equals getServerDays and changes only at UTC
     * midnight.
     */
    static long dailySeedAt(long millis) {
        return daysAt(millis);
    }

    /**
     * Unlike the daily seed, this changes with every fetch.
     */
    public static long getRandomSeed() {
        return getLastServerTime();
    }

    public static void fetchServerTime(final ResponseCallback callback) {
        // Every fetch overwrites this one document.
        final DocumentReference clock = FirebaseFirestore.getInstance().collection("server_time").document("clock");
        HashMap<String, Object> stamp = new HashMap<>();
        stamp.put("time", FieldValue.serverTimestamp());
        // Writing first makes the store stamp the document with its own clock. The read that
        // follows then returns a time from this round trip, not one left by an earlier writer.
        clock.set(stamp)
                .continueWithTask(task -> {
                    if (!task.isSuccessful()) {
                        // Rethrowing fails the chain, so no read is made and the failure listener
                        // receives the write's error.
                        throw task.getException();
                    }
                    return clock.get();
                })
                .addOnSuccessListener(snapshot -> {
                    Timestamp time = (Timestamp) snapshot.get("time");
                    long local = System.currentTimeMillis();
                    lastServerTime = time.toDate().getTime();
                    // offset is set from the same local reading, so now() equals the server's
                    // answer at this moment and runs on from it.
                    lastFetchLocalTime = local;
                    offset = lastServerTime - local;
                    // refresh passes null, so the callback is optional.
                    if (callback != null) {
                        callback.onResult(null);
                    }
                })
                .addOnFailureListener(e -> {
                    if (callback != null) {
                        // Falls back to toString when the exception has no message, so a failure
                        // never reaches the callback as null, which would read as success.
                        callback.onResult(e.getMessage() != null ? e.getMessage() : e.toString());
                    }
                });
    }

    /** The combat screen's fetch: the server time, before the fight's data is read. */
    public static void fetchCombatData(ResponseCallback callback) {
        fetchServerTime(callback);
    }

    public static void refresh() {
        fetchServerTime(null);
    }

    public static void refreshIfStale() {
        // Refreshes when no fetch was ever answered or the last answer is more than 10 minutes
        // old. A fetch that is still under way does not count, so a second one can start.
        if (lastFetchLocalTime == 0L || System.currentTimeMillis() - lastFetchLocalTime > STALE_AFTER_MILLIS) {
            refresh();
        }
    }

    public static void runInBackground(Runnable task) {
        // Shares the single thread: a slow task delays every task queued behind it.
        background.execute(task);
    }
}
