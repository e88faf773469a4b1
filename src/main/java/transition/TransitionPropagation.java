package transition;

/** Told when a transition starts and when it ends. */
public interface TransitionPropagation {
    void onTransitionStart();

    /**
     * Gets the ended transition, so a listener can detach itself from it.
     */
    void onTransitionEnd(Transition transition);
}
