package dice;

import random.RandomSource;

/**
 * Dice for the AI's scores: a base and a random extra.
 */
public final class Dice {

    private Dice() {
    }

    /** base plus an even roll from 0 to spread, so roll(40, 30) gives 40 to 70. */
    public static int roll(int base, int spread) {
        // spread must be 0 or more, because nextInt throws when spread + 1 is not positive.
        return base + RandomSource.getRandom().nextInt(spread + 1);
    }
}
