package transition;

/** In a sequential set, starts the next child once the previous one has ended. */
public final class SequenceListener extends TransitionListener {
    public final int kind;
    public final TransitionSet transitionSet;
    public final Transition next;

    public SequenceListener(int kind, TransitionSet transitionSet, Transition next) {
        this.kind = kind;
        this.transitionSet = transitionSet;
        this.next = next;
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        // kind and transitionSet are not read here.
        next.start();
        // Removed so a later end of the same transition does not start next again.
        transition.removeListener(this);
    }
}
