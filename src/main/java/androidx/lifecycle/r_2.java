package androidx.lifecycle;

/** A lifecycle observer (LifecycleObserver) under its short name. */
public interface r_2 extends LifecycleObserver {
}
