package app.callbacks;

/** Run once an animation or a task has come to its end. */
public interface EndCallback {
    /**
     * Called with no arguments once the animation or task has ended.
     */
    void run();
}
