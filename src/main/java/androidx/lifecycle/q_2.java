package androidx.lifecycle;

/** An observer of a lifecycle owner's events, under the game's names. */
public interface q_2 extends LifecycleObserver {
    void onStateChanged(s_2 source, GameLifecycleEvent event);
}
