package math;

import app.util.AppHelpers;

/**
 * Percent arithmetic of the combat effects, the same rules as AppHelpers': percentOf rounds to
 * the nearest whole, applyPercentBonus adds the percent and truncates.
 */
public class PercentMath {

    protected PercentMath() {
    }

    /** percent % of value, rounded: percentOf(200, 15) is 30. */
    public static int percentOf(int value, int percent) {
        // The arguments go in percent first; keep this order if either signature changes.
        return AppHelpers.percentOf(percent, value);
    }

    /** value raised by percent %, truncated: applyPercentBonus(15, 200) is 230. */
    public static int applyPercentBonus(int percent, int value) {
        // Same order as the caller gets: percent, then value.
        return AppHelpers.applyPercentBonus(percent, value);
    }
}
