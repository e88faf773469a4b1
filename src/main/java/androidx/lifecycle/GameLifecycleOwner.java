package androidx.lifecycle;

/** A lifecycle owner under the game's name: E is its lifecycle. */
public interface GameLifecycleOwner {
    /**
     * Typed as Object, so callers cast the result themselves.
     */
    Object E();
}
