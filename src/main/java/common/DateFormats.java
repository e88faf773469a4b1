package common;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date formats the save log prints.
 */
public final class DateFormats {

    /**
     * Only holds the shared format, so no instances are made.
     */
    private DateFormats() {
    }

    /** The time of a save, down to the second. */
    public static final SimpleDateFormat saveFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
}
