package app.skills;

import java.util.Date;

/**
 * A record's point in time (seconds and nanoseconds), as the records store and compare it; one
 * class with RecordTimestamp, so a Timestamp is accepted wherever the records take RecordTimestamp.
 */
public class Timestamp extends RecordTimestamp {

    /**
     * Takes only a Date, so nanoseconds are always a whole multiple of 1,000,000.
     */
    public Timestamp(Date date) {
        super(date);
    }
}
