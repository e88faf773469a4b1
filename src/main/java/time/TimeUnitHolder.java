package time;

import java.util.concurrent.TimeUnit;

/** A duration unit (nanoseconds to days) backed by the JDK's TimeUnit. */
public final class TimeUnitHolder {
    public static final TimeUnitHolder NANOSECONDS = new TimeUnitHolder(TimeUnit.NANOSECONDS);
    public static final TimeUnitHolder MICROSECONDS = new TimeUnitHolder(TimeUnit.MICROSECONDS);
    public static final TimeUnitHolder MILLISECONDS = new TimeUnitHolder(TimeUnit.MILLISECONDS);
    public static final TimeUnitHolder SECONDS = new TimeUnitHolder(TimeUnit.SECONDS);
    public static final TimeUnitHolder MINUTES = new TimeUnitHolder(TimeUnit.MINUTES);
    public static final TimeUnitHolder HOURS = new TimeUnitHolder(TimeUnit.HOURS);
    public static final TimeUnitHolder DAYS = new TimeUnitHolder(TimeUnit.DAYS);

    public final TimeUnit timeUnit;

    public TimeUnitHolder(TimeUnit timeUnit) {
        this.timeUnit = timeUnit;
    }
}
