package scheduling;

import coroutines.Dispatchers;

/** The delay source used when a context's dispatcher has none of its own: the default dispatcher. */
public final class Delays {
    /**
     * The same object as Dispatchers.DEFAULT, not a separate scheduler.
     */
    public static final Delayer DEFAULT = Dispatchers.DEFAULT;

    private Delays() {
    }
}
