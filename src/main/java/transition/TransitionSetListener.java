/*
 * Shared by every child of a TransitionSet during start: it fires the set's start on the first
 * child start and the set's end once the last child ends.
 */
package transition;

public final class TransitionSetListener extends TransitionListener {
    public TransitionSet transitionSet;

    @Override
    public final void onTransitionEnd(Transition transition) {
        TransitionSet transitionSet = this.transitionSet;
        --transitionSet.activeListenerCount;
        if (transitionSet.activeListenerCount == 0) {
            transitionSet.started = false;
            transitionSet.dispatchEnd();
        }

        // Detaches from each child as it ends, so the next start attaches a fresh listener.
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionStart() {
        TransitionSet transitionSet = this.transitionSet;
        if (!transitionSet.started) {
            transitionSet.dispatchStart();
            transitionSet.started = true;
        }
    }
}
