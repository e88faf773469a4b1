package androidx.lifecycle;

/** A lifecycle event under the game's name, as androidx's Lifecycle.Event. */
public enum GameLifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    /** The game's event for androidx's event. */
    public static GameLifecycleEvent of(Lifecycle.Event event) {
        // Constant names must match Lifecycle.Event's one for one; a name with no match makes
        // valueOf throw IllegalArgumentException.
        return valueOf(event.name());
    }

    /** The state the lifecycle is in right after this event. */
    public GameLifecycleState a() {
        return GameLifecycleState.of(Lifecycle.Event.valueOf(name()).getTargetState());
    }
}
