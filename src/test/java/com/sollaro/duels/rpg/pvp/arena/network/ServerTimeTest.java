/*
 * Checks ServerTime's static API in two ways. The first test uses pure functions on timestamps
 * placed on either side of a fixed midnight. The second fetches the time, with the callback run by
 * idling the main looper, and then reads the cached values that the fetch leaves behind.
 */
package com.sollaro.duels.rpg.pvp.arena.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// The game's application class may not be in the build yet.
@Config(application = Application.class)
public class ServerTimeTest {
    // 2026-03-10 00:00:00 UTC
    private static final long MIDNIGHT = 1773100800000L;

    @Test
    public void dayKeyAndSeedHoldForTheWholeDayAndChangeAtMidnight() {
        long morning = MIDNIGHT + 1;
        // The last millisecond of one day and the first of the next straddle exactly one boundary,
        // so key and seed must match within a day and differ across it.
        long lastMoment = MIDNIGHT + ServerTime.DAY_MILLIS - 1;
        long nextDay = MIDNIGHT + ServerTime.DAY_MILLIS;

        assertEquals(MIDNIGHT, ServerTime.dayKeyAt(morning));
        assertEquals(ServerTime.dayKeyAt(morning), ServerTime.dayKeyAt(lastMoment));
        assertEquals(ServerTime.dailySeedAt(morning), ServerTime.dailySeedAt(lastMoment));

        assertEquals(MIDNIGHT + ServerTime.DAY_MILLIS, ServerTime.dayKeyAt(nextDay));
        assertNotEquals(ServerTime.dailySeedAt(lastMoment), ServerTime.dailySeedAt(nextDay));
        // The seed must also change across the earlier midnight, testing the boundary from the day
        // before.
        assertNotEquals(ServerTime.dailySeedAt(MIDNIGHT - 1), ServerTime.dailySeedAt(MIDNIGHT));
    }

    @Test
    public void fetchedTimeComesFromTheStoreAndTodaysKeyHoldsIt() {
        // Starts non-null so that assertNull proves the callback ran and passed null; if the
        // callback never ran, "no answer" remains.
        AtomicReference<String> error = new AtomicReference<>("no answer");
        long before = System.currentTimeMillis();
        ServerTime.fetchServerTime(error::set);
        // The fetch answers through the main looper, so nothing is set until it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        long after = System.currentTimeMillis();

        assertNull(error.get());
        long fetched = ServerTime.getLastServerTime();
        // One second of slack on each side of the local clock readings taken around the fetch.
        assertTrue(fetched >= before - 1000 && fetched <= after + 1000);
        long key = ServerTime.getDayKey();
        long now = ServerTime.now();
        assertTrue(key <= now && now < key + ServerTime.DAY_MILLIS);
        assertEquals(key, ServerTime.getStartOfDayMillis());
        // The test requires the daily seed to equal the count of server days.
        assertEquals(ServerTime.getServerDays(), ServerTime.getDailySeed());
    }
}
