package app.transition;

/** What runs when a view's exit transition has ended. */
public interface TransitionRunner {
    /**
     * Takes no arguments, so anything it needs must be captured beforehand.
     */
    void run();
}
