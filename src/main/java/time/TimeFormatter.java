package time;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows a stored time (milliseconds since the epoch) as a date and time in the device's zone.
 */
public final class TimeFormatter {

    private TimeFormatter() {
    }

    public static String format(long timestamp) {
        // Locale.US fixes month names and field order whatever the device language; the zone stays
        // the device default.
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, Locale.US).format(new Date(timestamp));
    }
}
