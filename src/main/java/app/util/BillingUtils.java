package app.util;

/**
 * The helpers that screens and quests reach under this name: AppHelpers' own (decodeBitmap,
 * getCurrentDay, logLevelUp, logAdRevenue, applyPercentBonus, percentOf; percentOf gives the same
 * figure in either argument order), and the percent steps of a damage breakdown.
 */
public abstract class BillingUtils extends AppHelpers {

    /** value raised by percent %: applyPercent(25, 40) is 50. */
    public static int applyPercent(float percent, int value) {
        // Arguments are passed on in applyPercentBonus's order: percent first, then value.
        return applyPercentBonus(percent, value);
    }

    /** What percent % adds to value: percentDelta(40, 25) is 10. */
    public static int percentDelta(int value, float percent) {
        // Only the increase, which is the raised value minus the original.
        return applyPercentBonus(percent, value) - value;
    }
}
