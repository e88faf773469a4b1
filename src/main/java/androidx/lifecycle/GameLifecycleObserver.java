package androidx.lifecycle;

/** An observer of a lifecycle owner's events, under the game's names. */
public interface GameLifecycleObserver extends LifecycleObserver {
    /**
     * Receives the owner whose lifecycle moved and the event it moved by.
     */
    void onStateChanged(GameLifecycleOwner source, GameLifecycleEvent event);
}
