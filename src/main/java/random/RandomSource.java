package random;

import java.util.Random;

/**
 * The one random generator that combat rolls, AI scores and presets draw from.
 */
public final class RandomSource {

    private static final Random RANDOM = new Random();

    private RandomSource() {
    }

    /**
     * All three names return one unseeded instance, so runs cannot be replayed.
     */
    public static Random getRandom() {
        return RANDOM;
    }

    public static Random random() {
        return RANDOM;
    }

    public static Random get() {
        return RANDOM;
    }
}
