package time;

import java.util.concurrent.TimeUnit;

/**
 * A duration unit; conversions between two units go through the java.util.concurrent TimeUnit
 * it carries.
 */
public final class TimeUnitHolder {

    public final TimeUnit timeUnit;

    public TimeUnitHolder(TimeUnit timeUnit) {
        // Kept as given; a null unit is not rejected here.
        this.timeUnit = timeUnit;
    }
}
