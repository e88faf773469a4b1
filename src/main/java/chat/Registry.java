package chat;

/**
 * Marks the game's static content (races, classes, enemies) as set up before a list reads its
 * opponents; the first call does the marking, later calls find it done.
 */
public final class Registry {
    private static volatile boolean initialized;

    private Registry() {
    }

    /**
     * After the first call the volatile read alone returns, with no locking.
     */
    public static void ensureInitialized() {
        if (!initialized) {
            synchronized (Registry.class) {
                initialized = true;
            }
        }
    }
}
