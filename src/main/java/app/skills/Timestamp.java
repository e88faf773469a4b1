package app.skills;

import java.util.Date;

/**
 * A record's point in time (seconds and nanoseconds), as the records store and compare it; one
 * class with o_2, so a Timestamp is accepted wherever the records take o_2.
 */
public class Timestamp extends o_2 {

    public Timestamp(Date date) {
        super(date);
    }
}
