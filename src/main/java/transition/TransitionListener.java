package transition;

/** A transition listener whose callbacks do nothing until a subclass overrides them. */
public abstract class TransitionListener implements TransitionPropagation {

    /**
     * Empty so a subclass overrides only the callback it needs.
     */
    @Override
    public void onTransitionStart() {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }
}
