/*
 * Holds a record's time as whole seconds plus a nanosecond part kept within one second. It
 * converts to and from Date at millisecond precision and orders and compares by both parts.
 */
package app.skills;

import java.io.Serializable;
import java.util.Date;

/** A point in time as stored with the game's records: a = whole seconds since the epoch, b = nanoseconds. */
public class RecordTimestamp implements Comparable<RecordTimestamp>, Serializable {

    public final long a;
    public final int b;

    public RecordTimestamp(long seconds, int nanoseconds) {
        // The range is 0 to 999999999, so a negative time carries its sign in the seconds alone.
        if (nanoseconds < 0 || nanoseconds >= 1000000000) {
            throw new IllegalArgumentException("Timestamp nanoseconds out of range: " + nanoseconds);
        }
        this.a = seconds;
        this.b = nanoseconds;
    }

    public RecordTimestamp(Date date) {
        // floorDiv and floorMod keep the nanoseconds non-negative for times before the epoch. For
        // example, -1500 ms gives seconds -2 and nanoseconds 500000000, which passes the range
        // check.
        this(Math.floorDiv(date.getTime(), 1000L), (int) Math.floorMod(date.getTime(), 1000L) * 1000000);
    }

    /** This time as a Date, to the millisecond. */
    public Date c() {
        // Dividing by 1000000 drops any sub-millisecond part, so b = 1999999 adds 1 ms.
        return new Date(a * 1000L + b / 1000000);
    }

    public Date toDate() {
        return c();
    }

    @Override
    public int compareTo(RecordTimestamp other) {
        // The seconds decide first, and the nanoseconds only break a tie.
        return a == other.a ? Integer.compare(b, other.b) : Long.compare(a, other.a);
    }

    @Override
    public boolean equals(Object other) {
        // Since this uses instanceof, a Timestamp equals a RecordTimestamp holding the same
        // seconds and nanoseconds.
        return other instanceof RecordTimestamp && compareTo((RecordTimestamp) other) == 0;
    }

    @Override
    public int hashCode() {
        return (int) (a ^ (a >>> 32)) * 31 + b;
    }

    @Override
    public String toString() {
        return "Timestamp(seconds=" + a + ", nanoseconds=" + b + ")";
    }
}
