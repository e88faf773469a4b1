package utils;

import java.util.List;
import java.util.Random;

import random.RandomSource;

/**
 * Random picks and rolls.
 */
public final class RandomUtils {

    private RandomUtils() {
    }

    /** One element of the list, drawn with the given generator (a seeded one gives a stable pick). */
    public static Object pick(List<?> list, Random random) {
        // An empty list makes nextInt(0) throw IllegalArgumentException.
        return list.get(random.nextInt(list.size()));
    }

    /** A random whole percent from min to max, both included: 10..25 may give 17. */
    public static int randomPercentInRange(int min, int max) {
        // The +1 makes max reachable: 10..25 is 16 values.
        return min + RandomSource.getRandom().nextInt(max - min + 1);
    }
}
