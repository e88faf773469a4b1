package continuations;

import coroutines.Continuation;

/** A suspending block that builds its own continuation for a receiver and a completion. */
public interface CreatableFunction {
    /**
     * Returns the block's continuation for this receiver; completion is where that continuation
     * ends.
     */
    Continuation create(Object receiver, Continuation completion);
}
