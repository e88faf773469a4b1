package androidx.lifecycle;

/** An observer of a lifecycle owner's events, under the game's names. */
public interface q_2 extends LifecycleObserver {
    void onStateChanged(GameLifecycleOwner source, GameLifecycleEvent event);
}
