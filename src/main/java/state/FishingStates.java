package state;

/**
 * The states of the fishing dialog: 1 shown and idle, 2 and 4 after a catch or an escape, 3
 * while a cast is running.
 */
public final class FishingStates {

    private FishingStates() {
    }

    /** Whether the dialog is in the given state. */
    public static boolean hasState(int current, int state) {
        return current == state;
    }
}
