package androidx.lifecycle;

/** A lifecycle state under the game's name, in the order of androidx's Lifecycle.State. */
public enum GameLifecycleState {
    /**
     * Keep this order: compareTo follows declaration order, as Lifecycle.State's does.
     */
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    /** The game's state for androidx's state. */
    public static GameLifecycleState of(Lifecycle.State state) {
        return valueOf(state.name());
    }
}
